/*
 * Binds the shop screen's layout to a ShopActivity held as the "model" variable. The constructor
 * captures 109 views from the inflated tree, gives 22 click listeners fixed source ids and marks
 * the binding for a full rebind. executeBindings later reads the first 18 entries of model.data
 * into 18 cards: name for the text, isOdd for the card colour. On a full rebind it also assigns
 * fonts and listeners. Each click comes back as a source id to _internalCallbackOnClick, which
 * calls model.click with a fixed number or with an item's id. The static inflate and bind methods
 * are the entry points that build an instance.
 */
package torbetor.ir.smartunfollowfinder.databinding;

import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import torbetor.ir.smartunfollowfinder.BR;
import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.ui.shop.ShopActivity;
import torbetor.ir.smartunfollowfinder.ui.shop.ShopItemModel;
import torbetor.ir.smartunfollowfinder.ui.util.DataBindingUtilHelpers;

import unnamed.OnClickListener;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;

/**
 * Holds references to every view of the shop layout and pushes model values into them. It also
 * acts as the single receiver for all click callbacks, so that it can read the current model at
 * click time rather than when the listener was attached.
 */
public class ActivityShopBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included sub-layouts, so mapBindings has no nested
     * bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression.
     * mapBindings uses this map to find those views by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static{
        // Slots 71 to 108 are reserved for id-only views. Slots 0 to 70 are filled from the
        // layout's binding tags, and the constructor's casts depend on these exact slot numbers.
        sViewsWithIds.put(R.id.imageView5, 71);
        sViewsWithIds.put(R.id.linearLayout3, 72);
        sViewsWithIds.put(R.id.background_color0, 73);
        sViewsWithIds.put(R.id.imageViewW0, 74);
        sViewsWithIds.put(R.id.background_color1, 75);
        sViewsWithIds.put(R.id.imageViewW1, 76);
        sViewsWithIds.put(R.id.background_color2, 77);
        sViewsWithIds.put(R.id.imageViewW2, 78);
        sViewsWithIds.put(R.id.background_color3, 79);
        sViewsWithIds.put(R.id.imageViewW3, 80);
        sViewsWithIds.put(R.id.background_color4, 81);
        sViewsWithIds.put(R.id.imageViewW4, 82);
        sViewsWithIds.put(R.id.background_color5, 83);
        sViewsWithIds.put(R.id.imageViewW5, 84);
        sViewsWithIds.put(R.id.background_color6, 85);
        sViewsWithIds.put(R.id.imageViewW6, 86);
        sViewsWithIds.put(R.id.background_color7, 87);
        sViewsWithIds.put(R.id.imageViewW7, 88);
        sViewsWithIds.put(R.id.background_color8, 89);
        sViewsWithIds.put(R.id.imageViewW8, 90);
        sViewsWithIds.put(R.id.background_color9, 91);
        sViewsWithIds.put(R.id.imageViewW9, 92);
        sViewsWithIds.put(R.id.background_color10, 93);
        sViewsWithIds.put(R.id.imageViewW10, 94);
        sViewsWithIds.put(R.id.background_color11, 95);
        sViewsWithIds.put(R.id.imageViewW11, 96);
        sViewsWithIds.put(R.id.background_color12, 97);
        sViewsWithIds.put(R.id.imageViewW12, 98);
        sViewsWithIds.put(R.id.background_color13, 99);
        sViewsWithIds.put(R.id.imageViewW13, 100);
        sViewsWithIds.put(R.id.background_color14, 101);
        sViewsWithIds.put(R.id.imageViewW14, 102);
        sViewsWithIds.put(R.id.background_color15, 103);
        sViewsWithIds.put(R.id.imageViewW15, 104);
        sViewsWithIds.put(R.id.background_color16, 105);
        sViewsWithIds.put(R.id.imageViewW16, 106);
        sViewsWithIds.put(R.id.background_color17, 107);
        sViewsWithIds.put(R.id.imageViewW17, 108);
    }

    /**
     * The backgroundColor and imageViewW views are captured by id only. No code here writes to
     * them, so they are exposed purely for callers that want direct access.
     */
    public final View backgroundColor0;
    public final View backgroundColor1;
    public final View backgroundColor10;
    public final View backgroundColor11;
    public final View backgroundColor12;
    public final View backgroundColor13;
    public final View backgroundColor14;
    public final View backgroundColor15;
    public final View backgroundColor16;
    public final View backgroundColor17;
    public final View backgroundColor2;
    public final View backgroundColor3;
    public final View backgroundColor4;
    public final View backgroundColor5;
    public final View backgroundColor6;
    public final View backgroundColor7;
    public final View backgroundColor8;
    public final View backgroundColor9;
    /**
     * The top-level button; executeBindings gives it the listener with source id 1, which leads to
     * model.click(19).
     */
    public final Button button;
    /**
     * ButtonW0 through buttonW17 are the per-item buttons. ButtonWk is wired to the listener with
     * source id k+5, whose click passes model.data.get(k).id to model.click.
     */
    public final Button buttonW0;
    public final Button buttonW1;
    public final Button buttonW10;
    public final Button buttonW11;
    public final Button buttonW12;
    public final Button buttonW13;
    public final Button buttonW14;
    public final Button buttonW15;
    public final Button buttonW16;
    public final Button buttonW17;
    public final Button buttonW2;
    public final Button buttonW3;
    public final Button buttonW4;
    public final Button buttonW5;
    public final Button buttonW6;
    public final Button buttonW7;
    public final Button buttonW8;
    public final Button buttonW9;
    /**
     * CardViewUsers0 through cardViewUsers17 receive a background colour chosen from
     * model.data.get(k).isOdd for the card with the same index k.
     */
    public final CardView cardViewUsers0;
    public final CardView cardViewUsers1;
    public final CardView cardViewUsers10;
    public final CardView cardViewUsers11;
    public final CardView cardViewUsers12;
    public final CardView cardViewUsers13;
    public final CardView cardViewUsers14;
    public final CardView cardViewUsers15;
    public final CardView cardViewUsers16;
    public final CardView cardViewUsers17;
    public final CardView cardViewUsers2;
    public final CardView cardViewUsers3;
    public final CardView cardViewUsers4;
    public final CardView cardViewUsers5;
    public final CardView cardViewUsers6;
    public final CardView cardViewUsers7;
    public final CardView cardViewUsers8;
    public final CardView cardViewUsers9;
    public final ImageView imageView5;
    public final ImageView imageViewW0;
    public final ImageView imageViewW1;
    public final ImageView imageViewW10;
    public final ImageView imageViewW11;
    public final ImageView imageViewW12;
    public final ImageView imageViewW13;
    public final ImageView imageViewW14;
    public final ImageView imageViewW15;
    public final ImageView imageViewW16;
    public final ImageView imageViewW17;
    public final ImageView imageViewW2;
    public final ImageView imageViewW3;
    public final ImageView imageViewW4;
    public final ImageView imageViewW5;
    public final ImageView imageViewW6;
    public final ImageView imageViewW7;
    public final ImageView imageViewW8;
    public final ImageView imageViewW9;
    public final LinearLayout linearLayout3;
    /**
     * These three text views are only given a font on a full rebind; none of their text comes from
     * the model.
     */
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView17;
    /**
     * TextViewW0 through textViewW17 show model.data.get(k).name for the matching index k.
     */
    public final TextView textViewW0;
    public final TextView textViewW1;
    public final TextView textViewW10;
    public final TextView textViewW11;
    public final TextView textViewW12;
    public final TextView textViewW13;
    public final TextView textViewW14;
    public final TextView textViewW15;
    public final TextView textViewW16;
    public final TextView textViewW17;
    public final TextView textViewW2;
    public final TextView textViewW3;
    public final TextView textViewW4;
    public final TextView textViewW5;
    public final TextView textViewW6;
    public final TextView textViewW7;
    public final TextView textViewW8;
    public final TextView textViewW9;
    /**
     * The root ScrollView, in slot 0; it is kept so that its binding tag can be cleared in the
     * constructor.
     */
    private final ScrollView mboundView0;
    /**
     * The private mbound views have no id of their own and are reached only through their tag
     * slots. The buttons among them, in slots 8, 12 and 16, get listeners with source ids 2, 3 and
     * 4.
     */
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final Button mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView14;
    private final TextView mboundView15;
    private final Button mboundView16;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final Button mboundView8;
    private final TextView mboundView9;
    /**
     * Read without locking by both executeBindings and the click handler. Each of them copies it
     * into a local first, so one pass works on a single model even if setModel runs meanwhile.
     */
    private ShopActivity mModel;
    // bit 0x1: model changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    /**
     * One listener per clickable button, each built with a source id equal to its field number
     * minus 45. For example, mCallback50 carries id 5. The id is the only thing telling
     * _internalCallbackOnClick which button was pressed.
     */
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback59;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback57;
    private final View.OnClickListener mCallback58;
    private final View.OnClickListener mCallback46;
    private final View.OnClickListener mCallback67;
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback65;
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback64;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback66;
    private final View.OnClickListener mCallback53;
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback62;
    private final View.OnClickListener mCallback63;
    private final View.OnClickListener mCallback51;
    private final View.OnClickListener mCallback60;
    private final View.OnClickListener mCallback61;

    /**
     * Must be given the root of a view tree built from the activity_shop layout. The casts below
     * assume each slot holds the view type declared for it, and a tree with a different shape
     * fails with ClassCastException.
     */
    public ActivityShopBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that this binding observes no model fields, which is
        // consistent with onFieldChange returning false.
        super(bindingComponent, root, 0);
        // Walks the tree under root once. It fills 109 slots, placing tagged views at their tag
        // index and id-only views at the slots given by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 109, sIncludes, sViewsWithIds);
        // Id-only views are stored as they are, because no tag was used to find them and so there
        // is nothing to reset.
        this.backgroundColor0 = (View) bindings[73];
        this.backgroundColor1 = (View) bindings[75];
        this.backgroundColor10 = (View) bindings[93];
        this.backgroundColor11 = (View) bindings[95];
        this.backgroundColor12 = (View) bindings[97];
        this.backgroundColor13 = (View) bindings[99];
        this.backgroundColor14 = (View) bindings[101];
        this.backgroundColor15 = (View) bindings[103];
        this.backgroundColor16 = (View) bindings[105];
        this.backgroundColor17 = (View) bindings[107];
        this.backgroundColor2 = (View) bindings[77];
        this.backgroundColor3 = (View) bindings[79];
        this.backgroundColor4 = (View) bindings[81];
        this.backgroundColor5 = (View) bindings[83];
        this.backgroundColor6 = (View) bindings[85];
        this.backgroundColor7 = (View) bindings[87];
        this.backgroundColor8 = (View) bindings[89];
        this.backgroundColor9 = (View) bindings[91];
        // Views found through a binding tag have that tag cleared right after capture. This leaves
        // each view's tag free for other code once the binding owns the reference.
        this.button = (Button) bindings[4];
        this.button.setTag(null);
        this.buttonW0 = (Button) bindings[19];
        this.buttonW0.setTag(null);
        this.buttonW1 = (Button) bindings[22];
        this.buttonW1.setTag(null);
        this.buttonW10 = (Button) bindings[49];
        this.buttonW10.setTag(null);
        this.buttonW11 = (Button) bindings[52];
        this.buttonW11.setTag(null);
        this.buttonW12 = (Button) bindings[55];
        this.buttonW12.setTag(null);
        this.buttonW13 = (Button) bindings[58];
        this.buttonW13.setTag(null);
        this.buttonW14 = (Button) bindings[61];
        this.buttonW14.setTag(null);
        this.buttonW15 = (Button) bindings[64];
        this.buttonW15.setTag(null);
        this.buttonW16 = (Button) bindings[67];
        this.buttonW16.setTag(null);
        this.buttonW17 = (Button) bindings[70];
        this.buttonW17.setTag(null);
        this.buttonW2 = (Button) bindings[25];
        this.buttonW2.setTag(null);
        this.buttonW3 = (Button) bindings[28];
        this.buttonW3.setTag(null);
        this.buttonW4 = (Button) bindings[31];
        this.buttonW4.setTag(null);
        this.buttonW5 = (Button) bindings[34];
        this.buttonW5.setTag(null);
        this.buttonW6 = (Button) bindings[37];
        this.buttonW6.setTag(null);
        this.buttonW7 = (Button) bindings[40];
        this.buttonW7.setTag(null);
        this.buttonW8 = (Button) bindings[43];
        this.buttonW8.setTag(null);
        this.buttonW9 = (Button) bindings[46];
        this.buttonW9.setTag(null);
        this.cardViewUsers0 = (CardView) bindings[17];
        this.cardViewUsers0.setTag(null);
        this.cardViewUsers1 = (CardView) bindings[20];
        this.cardViewUsers1.setTag(null);
        this.cardViewUsers10 = (CardView) bindings[47];
        this.cardViewUsers10.setTag(null);
        this.cardViewUsers11 = (CardView) bindings[50];
        this.cardViewUsers11.setTag(null);
        this.cardViewUsers12 = (CardView) bindings[53];
        this.cardViewUsers12.setTag(null);
        this.cardViewUsers13 = (CardView) bindings[56];
        this.cardViewUsers13.setTag(null);
        this.cardViewUsers14 = (CardView) bindings[59];
        this.cardViewUsers14.setTag(null);
        this.cardViewUsers15 = (CardView) bindings[62];
        this.cardViewUsers15.setTag(null);
        this.cardViewUsers16 = (CardView) bindings[65];
        this.cardViewUsers16.setTag(null);
        this.cardViewUsers17 = (CardView) bindings[68];
        this.cardViewUsers17.setTag(null);
        this.cardViewUsers2 = (CardView) bindings[23];
        this.cardViewUsers2.setTag(null);
        this.cardViewUsers3 = (CardView) bindings[26];
        this.cardViewUsers3.setTag(null);
        this.cardViewUsers4 = (CardView) bindings[29];
        this.cardViewUsers4.setTag(null);
        this.cardViewUsers5 = (CardView) bindings[32];
        this.cardViewUsers5.setTag(null);
        this.cardViewUsers6 = (CardView) bindings[35];
        this.cardViewUsers6.setTag(null);
        this.cardViewUsers7 = (CardView) bindings[38];
        this.cardViewUsers7.setTag(null);
        this.cardViewUsers8 = (CardView) bindings[41];
        this.cardViewUsers8.setTag(null);
        this.cardViewUsers9 = (CardView) bindings[44];
        this.cardViewUsers9.setTag(null);
        // ImageViews and the LinearLayout are found by id, so unlike the tagged views they keep
        // their tags.
        this.imageView5 = (ImageView) bindings[71];
        this.imageViewW0 = (ImageView) bindings[74];
        this.imageViewW1 = (ImageView) bindings[76];
        this.imageViewW10 = (ImageView) bindings[94];
        this.imageViewW11 = (ImageView) bindings[96];
        this.imageViewW12 = (ImageView) bindings[98];
        this.imageViewW13 = (ImageView) bindings[100];
        this.imageViewW14 = (ImageView) bindings[102];
        this.imageViewW15 = (ImageView) bindings[104];
        this.imageViewW16 = (ImageView) bindings[106];
        this.imageViewW17 = (ImageView) bindings[108];
        this.imageViewW2 = (ImageView) bindings[78];
        this.imageViewW3 = (ImageView) bindings[80];
        this.imageViewW4 = (ImageView) bindings[82];
        this.imageViewW5 = (ImageView) bindings[84];
        this.imageViewW6 = (ImageView) bindings[86];
        this.imageViewW7 = (ImageView) bindings[88];
        this.imageViewW8 = (ImageView) bindings[90];
        this.imageViewW9 = (ImageView) bindings[92];
        this.linearLayout3 = (LinearLayout) bindings[72];
        // Slot 0 is the layout root. Clearing its tag also removes the layout marker that bind
        // checked before this constructor ran.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView14 = (TextView) bindings[1];
        this.textView14.setTag(null);
        this.textView15 = (TextView) bindings[2];
        this.textView15.setTag(null);
        this.textView17 = (TextView) bindings[3];
        this.textView17.setTag(null);
        this.textViewW0 = (TextView) bindings[18];
        this.textViewW0.setTag(null);
        this.textViewW1 = (TextView) bindings[21];
        this.textViewW1.setTag(null);
        this.textViewW10 = (TextView) bindings[48];
        this.textViewW10.setTag(null);
        this.textViewW11 = (TextView) bindings[51];
        this.textViewW11.setTag(null);
        this.textViewW12 = (TextView) bindings[54];
        this.textViewW12.setTag(null);
        this.textViewW13 = (TextView) bindings[57];
        this.textViewW13.setTag(null);
        this.textViewW14 = (TextView) bindings[60];
        this.textViewW14.setTag(null);
        this.textViewW15 = (TextView) bindings[63];
        this.textViewW15.setTag(null);
        this.textViewW16 = (TextView) bindings[66];
        this.textViewW16.setTag(null);
        this.textViewW17 = (TextView) bindings[69];
        this.textViewW17.setTag(null);
        this.textViewW2 = (TextView) bindings[24];
        this.textViewW2.setTag(null);
        this.textViewW3 = (TextView) bindings[27];
        this.textViewW3.setTag(null);
        this.textViewW4 = (TextView) bindings[30];
        this.textViewW4.setTag(null);
        this.textViewW5 = (TextView) bindings[33];
        this.textViewW5.setTag(null);
        this.textViewW6 = (TextView) bindings[36];
        this.textViewW6.setTag(null);
        this.textViewW7 = (TextView) bindings[39];
        this.textViewW7.setTag(null);
        this.textViewW8 = (TextView) bindings[42];
        this.textViewW8.setTag(null);
        this.textViewW9 = (TextView) bindings[45];
        this.textViewW9.setTag(null);
        // Stores this binding on the root view so the data binding library can later return it for
        // that view.
        setRootTag(root);
        // Listeners are built after every view is captured, but they are only attached in
        // executeBindings under the full-rebind bit. Until the first pass has run, no button
        // responds to clicks through this binding.
        this.mCallback49 = new OnClickListener(this, 4);
        this.mCallback47 = new OnClickListener(this, 2);
        this.mCallback59 = new OnClickListener(this, 14);
        this.mCallback48 = new OnClickListener(this, 3);
        this.mCallback57 = new OnClickListener(this, 12);
        this.mCallback58 = new OnClickListener(this, 13);
        this.mCallback46 = new OnClickListener(this, 1);
        this.mCallback67 = new OnClickListener(this, 22);
        this.mCallback55 = new OnClickListener(this, 10);
        this.mCallback56 = new OnClickListener(this, 11);
        this.mCallback65 = new OnClickListener(this, 20);
        this.mCallback52 = new OnClickListener(this, 7);
        this.mCallback64 = new OnClickListener(this, 19);
        this.mCallback54 = new OnClickListener(this, 9);
        this.mCallback66 = new OnClickListener(this, 21);
        this.mCallback53 = new OnClickListener(this, 8);
        this.mCallback50 = new OnClickListener(this, 5);
        this.mCallback62 = new OnClickListener(this, 17);
        this.mCallback63 = new OnClickListener(this, 18);
        this.mCallback51 = new OnClickListener(this, 6);
        this.mCallback60 = new OnClickListener(this, 15);
        this.mCallback61 = new OnClickListener(this, 16);
        // Leaves only the full-rebind bit set and schedules the first pass. That first pass both
        // wires the static parts and reads whatever model is present, which may still be null.
        invalidateAll();
    }

    /**
     * Forces the next pass to reapply fonts and listeners and to re-read every model value. This
     * is the way to refresh after model.data changes in place, since this binding does not observe
     * its contents.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment rather than OR: it discards any pending model bit, but bit 0x2
                // alone still passes the 0x3 test, so model values are recomputed anyway.
                mDirtyFlags = 0x2L;
        }
        // Only schedules the pass; the views are not updated until executeBindings actually runs.
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set. That includes the initial all-ones value before
     * the constructor replaces it, and any state between setModel and the pass it schedules.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings uses to swap the flags to zero, so it
            // never sees a half-updated value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry used by the library to set a variable by id. It returns true only for BR.model
     * and leaves any other id unhandled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the id of the "model" variable
        if (BR.model == variableId) {
            // The cast throws ClassCastException if the value passed under the model id is not a
            // ShopActivity; null passes the cast and clears the model.
            setModel((ShopActivity) variable);
        }
        else {
            // Unknown ids are reported back as not set rather than ignored silently, so the caller
            // can tell the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model and sets only bit 0x1. The next pass therefore refreshes card colours
     * and texts but does not reapply fonts or reattach listeners.
     */
    public void setModel(ShopActivity Model) {
        // Assigned before the flag update, so the pass that this call schedules is guaranteed to
        // see the new reference.
        this.mModel = Model;
        synchronized(this) {
            // ORed rather than assigned, so a pending full rebind requested through invalidateAll
            // is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that the model variable changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.model);
        // Schedules the pass instead of running it, so several changes made before the next frame
        // collapse into one executeBindings call.
        super.requestRebind();
    }

    /**
     * Returns the last model passed to setModel or setVariable, or null if none has been set.
     */
    public ShopActivity getModel() {
        return mModel;
    }

    /**
     * Always false because no observable model fields are registered. A change inside the model
     * never triggers a rebind on its own.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one pass. It takes and clears the dirty bits, computes each card's name and colour when
     * bit 0x1 or 0x2 is set, applies fonts and listeners only for 0x2, then writes colours and
     * texts.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means that a setModel arriving during the pass sets a
        // fresh bit and gets a later pass, rather than being wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These locals default to null names and false isOdd. Any item, list or model that is
        // missing therefore produces a card with null text and the even colour.
        boolean modelDataGet14IsOdd = false;
        java.lang.String modelDataGet14Name = null;
        java.lang.String modelDataGet3Name = null;
        boolean modelDataGet3IsOdd = false;
        boolean modelDataGet7IsOdd = false;
        java.lang.String modelDataGet7Name = null;
        boolean modelDataGet10IsOdd = false;
        java.lang.String modelDataGet10Name = null;
        java.lang.String modelDataGet0Name = null;
        boolean modelDataGet0IsOdd = false;
        boolean modelDataGet2IsOdd = false;
        java.lang.String modelDataGet2Name = null;
        boolean modelDataGet15IsOdd = false;
        java.lang.String modelDataGet15Name = null;
        boolean modelDataGet11IsOdd = false;
        java.lang.String modelDataGet11Name = null;
        boolean modelDataGet6IsOdd = false;
        java.lang.String modelDataGet6Name = null;
        boolean modelDataGet1IsOdd = false;
        java.lang.String modelDataGet1Name = null;
        boolean modelDataGet16IsOdd = false;
        java.lang.String modelDataGet16Name = null;
        boolean modelDataGet5IsOdd = false;
        java.lang.String modelDataGet5Name = null;
        boolean modelDataGet12IsOdd = false;
        java.lang.String modelDataGet12Name = null;
        boolean modelDataGet9IsOdd = false;
        java.lang.String modelDataGet9Name = null;
        boolean modelDataGet17IsOdd = false;
        java.lang.String modelDataGet17Name = null;
        boolean modelDataGet4IsOdd = false;
        java.lang.String modelDataGet4Name = null;
        boolean modelDataGet8IsOdd = false;
        java.lang.String modelDataGet8Name = null;
        boolean modelDataGet13IsOdd = false;
        java.lang.String modelDataGet13Name = null;
        // Stays null when the model is null, and every later read is guarded against that, so a
        // missing model does not throw here.
        ArrayList<ShopItemModel> modelData = null;
        // A single snapshot of mModel is used for the whole pass.
        ShopActivity model = mModel;
        torbetor.ir.smartunfollowfinder.ui.shop.ShopItemModel modelDataGet14 = null;
        torbetor.ir.smartunfollowfinder.ui.shop.ShopItemModel modelDataGet3 = null;
        torbetor.ir.smartunfollowfinder.ui.shop.ShopItemModel modelDataGet7 = null;
        torbetor.ir.smartunfollowfinder.ui.shop.ShopItemModel modelDataGet10 = null;
        torbetor.ir.smartunfollowfinder.ui.shop.ShopItemModel modelDataGet0 = null;
        torbetor.ir.smartunfollowfinder.ui.shop.ShopItemModel modelDataGet2 = null;
        torbetor.ir.smartunfollowfinder.ui.shop.ShopItemModel modelDataGet15 = null;
        torbetor.ir.smartunfollowfinder.ui.shop.ShopItemModel modelDataGet11 = null;
        torbetor.ir.smartunfollowfinder.ui.shop.ShopItemModel modelDataGet6 = null;
        torbetor.ir.smartunfollowfinder.ui.shop.ShopItemModel modelDataGet1 = null;
        torbetor.ir.smartunfollowfinder.ui.shop.ShopItemModel modelDataGet16 = null;
        torbetor.ir.smartunfollowfinder.ui.shop.ShopItemModel modelDataGet5 = null;
        torbetor.ir.smartunfollowfinder.ui.shop.ShopItemModel modelDataGet12 = null;
        torbetor.ir.smartunfollowfinder.ui.shop.ShopItemModel modelDataGet9 = null;
        torbetor.ir.smartunfollowfinder.ui.shop.ShopItemModel modelDataGet17 = null;
        torbetor.ir.smartunfollowfinder.ui.shop.ShopItemModel modelDataGet4 = null;
        torbetor.ir.smartunfollowfinder.ui.shop.ShopItemModel modelDataGet8 = null;
        torbetor.ir.smartunfollowfinder.ui.shop.ShopItemModel modelDataGet13 = null;
        // These values start at zero but are overwritten within the same 0x3 block that later
        // applies them, so the zero is never pushed to a card.
        int cardViewUsers14Color = 0;
        int cardViewUsers3Color = 0;
        int cardViewUsers7Color = 0;
        int cardViewUsers10Color = 0;
        int cardViewUsers0Color = 0;
        int cardViewUsers2Color = 0;
        int cardViewUsers15Color = 0;
        int cardViewUsers11Color = 0;
        int cardViewUsers6Color = 0;
        int cardViewUsers1Color = 0;
        int cardViewUsers16Color = 0;
        int cardViewUsers5Color = 0;
        int cardViewUsers12Color = 0;
        int cardViewUsers9Color = 0;
        int cardViewUsers17Color = 0;
        int cardViewUsers4Color = 0;
        int cardViewUsers8Color = 0;
        int cardViewUsers13Color = 0;

        // Either bit selects this block: 0x1 after setModel and 0x2 after invalidateAll. Example:
        // dirty 0x1 gives 0x1 & 0x3 = 1, so the block runs; dirty 0x2 gives 2, so it also runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // Guards the read of model.data; a null model leaves modelData null and skips
                // every item read below.
                if (model != null) {
                    // read model.data
                    modelData = model.data;
                }


                // All 18 indices are read without a size check. The list must therefore hold at
                // least 18 entries, or get throws IndexOutOfBoundsException during the pass.
                if (modelData != null) {
                    // read model.data.get(14)
                    modelDataGet14 = modelData.get(14);
                    // read model.data.get(3)
                    modelDataGet3 = modelData.get(3);
                    // read model.data.get(7)
                    modelDataGet7 = modelData.get(7);
                    // read model.data.get(10)
                    modelDataGet10 = modelData.get(10);
                    // read model.data.get(0)
                    modelDataGet0 = modelData.get(0);
                    // read model.data.get(2)
                    modelDataGet2 = modelData.get(2);
                    // read model.data.get(15)
                    modelDataGet15 = modelData.get(15);
                    // read model.data.get(11)
                    modelDataGet11 = modelData.get(11);
                    // read model.data.get(6)
                    modelDataGet6 = modelData.get(6);
                    // read model.data.get(1)
                    modelDataGet1 = modelData.get(1);
                    // read model.data.get(16)
                    modelDataGet16 = modelData.get(16);
                    // read model.data.get(5)
                    modelDataGet5 = modelData.get(5);
                    // read model.data.get(12)
                    modelDataGet12 = modelData.get(12);
                    // read model.data.get(9)
                    modelDataGet9 = modelData.get(9);
                    // read model.data.get(17)
                    modelDataGet17 = modelData.get(17);
                    // read model.data.get(4)
                    modelDataGet4 = modelData.get(4);
                    // read model.data.get(8)
                    modelDataGet8 = modelData.get(8);
                    // read model.data.get(13)
                    modelDataGet13 = modelData.get(13);
                }


                // Each item is handled alike: name and isOdd are read if the item is non-null. The
                // colour is then taken from the item's card view: cardViewColorOdd when isOdd is
                // true, otherwise cardViewColorEven. Example: a non-null item 14 with isOdd true
                // makes cardViewUsers14 odd-coloured.
                if (modelDataGet14 != null) {
                    // read model.data.get(14).isOdd
                    modelDataGet14IsOdd = modelDataGet14.isOdd;
                    // read model.data.get(14).name
                    modelDataGet14Name = modelDataGet14.name;
                }
            // The branch bits ORed here all lie above 0x3. The later tests, which use masks 0x2
            // and 0x3, give the same result with or without them, so they do not change which
            // blocks run.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDataGet14IsOdd) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }


                // Same pattern as item 14, only with the name read before isOdd; the order makes
                // no difference since both are plain field reads.
                if (modelDataGet3 != null) {
                    // read model.data.get(3).name
                    modelDataGet3Name = modelDataGet3.name;
                    // read model.data.get(3).isOdd
                    modelDataGet3IsOdd = modelDataGet3.isOdd;
                }
            // Item 3 records its branch with 0x8000000 or 0x4000000. Like the others, these bits
            // lie outside the masks tested later.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDataGet3IsOdd) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                if (modelDataGet7 != null) {
                    // read model.data.get(7).isOdd
                    modelDataGet7IsOdd = modelDataGet7.isOdd;
                    // read model.data.get(7).name
                    modelDataGet7Name = modelDataGet7.name;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDataGet7IsOdd) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }


                if (modelDataGet10 != null) {
                    // read model.data.get(10).isOdd
                    modelDataGet10IsOdd = modelDataGet10.isOdd;
                    // read model.data.get(10).name
                    modelDataGet10Name = modelDataGet10.name;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDataGet10IsOdd) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // Item 0 feeds textViewW0 and cardViewUsers0. If this entry is null, that card
                // shows null text with the even colour.
                if (modelDataGet0 != null) {
                    // read model.data.get(0).isOdd
                    modelDataGet0IsOdd = modelDataGet0.isOdd;
                    // read model.data.get(0).name
                    modelDataGet0Name = modelDataGet0.name;
                }
            // Item 0's branch bits are 0x800 and 0x400, still above the two low bits that control
            // which blocks run.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDataGet0IsOdd) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                if (modelDataGet2 != null) {
                    // read model.data.get(2).isOdd
                    modelDataGet2IsOdd = modelDataGet2.isOdd;
                    // read model.data.get(2).name
                    modelDataGet2Name = modelDataGet2.name;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDataGet2IsOdd) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }


                if (modelDataGet15 != null) {
                    // read model.data.get(15).isOdd
                    modelDataGet15IsOdd = modelDataGet15.isOdd;
                    // read model.data.get(15).name
                    modelDataGet15Name = modelDataGet15.name;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDataGet15IsOdd) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                if (modelDataGet11 != null) {
                    // read model.data.get(11).name
                    modelDataGet11Name = modelDataGet11.name;
                    // read model.data.get(11).isOdd
                    modelDataGet11IsOdd = modelDataGet11.isOdd;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDataGet11IsOdd) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                if (modelDataGet6 != null) {
                    // read model.data.get(6).isOdd
                    modelDataGet6IsOdd = modelDataGet6.isOdd;
                    // read model.data.get(6).name
                    modelDataGet6Name = modelDataGet6.name;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDataGet6IsOdd) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // Item 1 feeds textViewW1 and cardViewUsers1 in the same way as the other items.
                if (modelDataGet1 != null) {
                    // read model.data.get(1).isOdd
                    modelDataGet1IsOdd = modelDataGet1.isOdd;
                    // read model.data.get(1).name
                    modelDataGet1Name = modelDataGet1.name;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDataGet1IsOdd) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                if (modelDataGet16 != null) {
                    // read model.data.get(16).isOdd
                    modelDataGet16IsOdd = modelDataGet16.isOdd;
                    // read model.data.get(16).name
                    modelDataGet16Name = modelDataGet16.name;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDataGet16IsOdd) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                if (modelDataGet5 != null) {
                    // read model.data.get(5).isOdd
                    modelDataGet5IsOdd = modelDataGet5.isOdd;
                    // read model.data.get(5).name
                    modelDataGet5Name = modelDataGet5.name;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDataGet5IsOdd) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                if (modelDataGet12 != null) {
                    // read model.data.get(12).name
                    modelDataGet12Name = modelDataGet12.name;
                    // read model.data.get(12).isOdd
                    modelDataGet12IsOdd = modelDataGet12.isOdd;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDataGet12IsOdd) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (modelDataGet9 != null) {
                    // read model.data.get(9).isOdd
                    modelDataGet9IsOdd = modelDataGet9.isOdd;
                    // read model.data.get(9).name
                    modelDataGet9Name = modelDataGet9.name;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDataGet9IsOdd) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                if (modelDataGet17 != null) {
                    // read model.data.get(17).isOdd
                    modelDataGet17IsOdd = modelDataGet17.isOdd;
                    // read model.data.get(17).name
                    modelDataGet17Name = modelDataGet17.name;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDataGet17IsOdd) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }


                if (modelDataGet4 != null) {
                    // read model.data.get(4).isOdd
                    modelDataGet4IsOdd = modelDataGet4.isOdd;
                    // read model.data.get(4).name
                    modelDataGet4Name = modelDataGet4.name;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDataGet4IsOdd) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                if (modelDataGet8 != null) {
                    // read model.data.get(8).name
                    modelDataGet8Name = modelDataGet8.name;
                    // read model.data.get(8).isOdd
                    modelDataGet8IsOdd = modelDataGet8.isOdd;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDataGet8IsOdd) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                if (modelDataGet13 != null) {
                    // read model.data.get(13).isOdd
                    modelDataGet13IsOdd = modelDataGet13.isOdd;
                    // read model.data.get(13).name
                    modelDataGet13Name = modelDataGet13.name;
                }
            // Item 13 is the last item read. After it, the block looks up the colour resource for
            // all 18 cards using each card's own context.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDataGet13IsOdd) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


            // read (model.data.get(14).isOdd) ? @color/cardViewColorOdd : @color/cardViewColorEven
            cardViewUsers14Color = modelDataGet14IsOdd ? getColorFromResource(cardViewUsers14, R.color.cardViewColorOdd) : getColorFromResource(cardViewUsers14, R.color.cardViewColorEven);
            // read (model.data.get(3).isOdd) ? @color/cardViewColorOdd : @color/cardViewColorEven
            cardViewUsers3Color = modelDataGet3IsOdd ? getColorFromResource(cardViewUsers3, R.color.cardViewColorOdd) : getColorFromResource(cardViewUsers3, R.color.cardViewColorEven);
            // read (model.data.get(7).isOdd) ? @color/cardViewColorOdd : @color/cardViewColorEven
            cardViewUsers7Color = modelDataGet7IsOdd ? getColorFromResource(cardViewUsers7, R.color.cardViewColorOdd) : getColorFromResource(cardViewUsers7, R.color.cardViewColorEven);
            // read (model.data.get(10).isOdd) ? @color/cardViewColorOdd : @color/cardViewColorEven
            cardViewUsers10Color = modelDataGet10IsOdd ? getColorFromResource(cardViewUsers10, R.color.cardViewColorOdd) : getColorFromResource(cardViewUsers10, R.color.cardViewColorEven);
            // read (model.data.get(0).isOdd) ? @color/cardViewColorOdd : @color/cardViewColorEven
            cardViewUsers0Color = modelDataGet0IsOdd ? getColorFromResource(cardViewUsers0, R.color.cardViewColorOdd) : getColorFromResource(cardViewUsers0, R.color.cardViewColorEven);
            // read (model.data.get(2).isOdd) ? @color/cardViewColorOdd : @color/cardViewColorEven
            cardViewUsers2Color = modelDataGet2IsOdd ? getColorFromResource(cardViewUsers2, R.color.cardViewColorOdd) : getColorFromResource(cardViewUsers2, R.color.cardViewColorEven);
            // read (model.data.get(15).isOdd) ? @color/cardViewColorOdd : @color/cardViewColorEven
            cardViewUsers15Color = modelDataGet15IsOdd ? getColorFromResource(cardViewUsers15, R.color.cardViewColorOdd) : getColorFromResource(cardViewUsers15, R.color.cardViewColorEven);
            // read (model.data.get(11).isOdd) ? @color/cardViewColorOdd : @color/cardViewColorEven
            cardViewUsers11Color = modelDataGet11IsOdd ? getColorFromResource(cardViewUsers11, R.color.cardViewColorOdd) : getColorFromResource(cardViewUsers11, R.color.cardViewColorEven);
            // read (model.data.get(6).isOdd) ? @color/cardViewColorOdd : @color/cardViewColorEven
            cardViewUsers6Color = modelDataGet6IsOdd ? getColorFromResource(cardViewUsers6, R.color.cardViewColorOdd) : getColorFromResource(cardViewUsers6, R.color.cardViewColorEven);
            // read (model.data.get(1).isOdd) ? @color/cardViewColorOdd : @color/cardViewColorEven
            cardViewUsers1Color = modelDataGet1IsOdd ? getColorFromResource(cardViewUsers1, R.color.cardViewColorOdd) : getColorFromResource(cardViewUsers1, R.color.cardViewColorEven);
            // read (model.data.get(16).isOdd) ? @color/cardViewColorOdd : @color/cardViewColorEven
            cardViewUsers16Color = modelDataGet16IsOdd ? getColorFromResource(cardViewUsers16, R.color.cardViewColorOdd) : getColorFromResource(cardViewUsers16, R.color.cardViewColorEven);
            // read (model.data.get(5).isOdd) ? @color/cardViewColorOdd : @color/cardViewColorEven
            cardViewUsers5Color = modelDataGet5IsOdd ? getColorFromResource(cardViewUsers5, R.color.cardViewColorOdd) : getColorFromResource(cardViewUsers5, R.color.cardViewColorEven);
            // read (model.data.get(12).isOdd) ? @color/cardViewColorOdd : @color/cardViewColorEven
            cardViewUsers12Color = modelDataGet12IsOdd ? getColorFromResource(cardViewUsers12, R.color.cardViewColorOdd) : getColorFromResource(cardViewUsers12, R.color.cardViewColorEven);
            // read (model.data.get(9).isOdd) ? @color/cardViewColorOdd : @color/cardViewColorEven
            cardViewUsers9Color = modelDataGet9IsOdd ? getColorFromResource(cardViewUsers9, R.color.cardViewColorOdd) : getColorFromResource(cardViewUsers9, R.color.cardViewColorEven);
            // read (model.data.get(17).isOdd) ? @color/cardViewColorOdd : @color/cardViewColorEven
            cardViewUsers17Color = modelDataGet17IsOdd ? getColorFromResource(cardViewUsers17, R.color.cardViewColorOdd) : getColorFromResource(cardViewUsers17, R.color.cardViewColorEven);
            // read (model.data.get(4).isOdd) ? @color/cardViewColorOdd : @color/cardViewColorEven
            cardViewUsers4Color = modelDataGet4IsOdd ? getColorFromResource(cardViewUsers4, R.color.cardViewColorOdd) : getColorFromResource(cardViewUsers4, R.color.cardViewColorEven);
            // read (model.data.get(8).isOdd) ? @color/cardViewColorOdd : @color/cardViewColorEven
            cardViewUsers8Color = modelDataGet8IsOdd ? getColorFromResource(cardViewUsers8, R.color.cardViewColorOdd) : getColorFromResource(cardViewUsers8, R.color.cardViewColorEven);
            // read (model.data.get(13).isOdd) ? @color/cardViewColorOdd : @color/cardViewColorEven
            cardViewUsers13Color = modelDataGet13IsOdd ? getColorFromResource(cardViewUsers13, R.color.cardViewColorOdd) : getColorFromResource(cardViewUsers13, R.color.cardViewColorEven);
        }
        // Taken only after invalidateAll, including the first pass from the constructor. Fonts and
        // listeners are not reapplied when only the model changes.
        if ((dirtyFlags & 0x2L) != 0) {

                // The top button, textView14 to textView17, and the mbound views in slots 5, 9 and
                // 13 receive the "iran-sans-bold" name. The per-item views receive "iran-sans" and
                // the remaining mbound text views receive "iran-sans-light".
                DataBindingUtilHelpers.setFont(this.button, "iran-sans-bold");
                // Attaching the listeners here rather than in the constructor means buttons stay
                // unwired until the first full pass has executed.
                this.button.setOnClickListener(mCallback46);
                // Per-item button k gets the callback whose source id is k+5. Example: buttonW0
                // gets mCallback50 with id 5, which handles index 0.
                this.buttonW0.setOnClickListener(mCallback50);
                DataBindingUtilHelpers.setFont(this.buttonW0, "iran-sans");
                this.buttonW1.setOnClickListener(mCallback51);
                DataBindingUtilHelpers.setFont(this.buttonW1, "iran-sans");
                this.buttonW10.setOnClickListener(mCallback60);
                DataBindingUtilHelpers.setFont(this.buttonW10, "iran-sans");
                this.buttonW11.setOnClickListener(mCallback61);
                DataBindingUtilHelpers.setFont(this.buttonW11, "iran-sans");
                this.buttonW12.setOnClickListener(mCallback62);
                DataBindingUtilHelpers.setFont(this.buttonW12, "iran-sans");
                this.buttonW13.setOnClickListener(mCallback63);
                DataBindingUtilHelpers.setFont(this.buttonW13, "iran-sans");
                this.buttonW14.setOnClickListener(mCallback64);
                DataBindingUtilHelpers.setFont(this.buttonW14, "iran-sans");
                this.buttonW15.setOnClickListener(mCallback65);
                DataBindingUtilHelpers.setFont(this.buttonW15, "iran-sans");
                this.buttonW16.setOnClickListener(mCallback66);
                DataBindingUtilHelpers.setFont(this.buttonW16, "iran-sans");
                this.buttonW17.setOnClickListener(mCallback67);
                DataBindingUtilHelpers.setFont(this.buttonW17, "iran-sans");
                this.buttonW2.setOnClickListener(mCallback52);
                DataBindingUtilHelpers.setFont(this.buttonW2, "iran-sans");
                this.buttonW3.setOnClickListener(mCallback53);
                DataBindingUtilHelpers.setFont(this.buttonW3, "iran-sans");
                this.buttonW4.setOnClickListener(mCallback54);
                DataBindingUtilHelpers.setFont(this.buttonW4, "iran-sans");
                this.buttonW5.setOnClickListener(mCallback55);
                DataBindingUtilHelpers.setFont(this.buttonW5, "iran-sans");
                this.buttonW6.setOnClickListener(mCallback56);
                DataBindingUtilHelpers.setFont(this.buttonW6, "iran-sans");
                this.buttonW7.setOnClickListener(mCallback57);
                DataBindingUtilHelpers.setFont(this.buttonW7, "iran-sans");
                this.buttonW8.setOnClickListener(mCallback58);
                DataBindingUtilHelpers.setFont(this.buttonW8, "iran-sans");
                this.buttonW9.setOnClickListener(mCallback59);
                DataBindingUtilHelpers.setFont(this.buttonW9, "iran-sans");
                // The mbound text views, in slots 5, 6, 7, 9, 10, 11, 13, 14 and 15, get a font
                // only. No model data reaches them.
                DataBindingUtilHelpers.setFont(this.mboundView10, "iran-sans-light");
                DataBindingUtilHelpers.setFont(this.mboundView11, "iran-sans-light");
                // Slot 12 gets id 3, which leads to click(31). Slot 8 gets id 2 and slot 16 gets
                // id 4, which lead to click(30) and click(32).
                this.mboundView12.setOnClickListener(mCallback48);
                DataBindingUtilHelpers.setFont(this.mboundView13, "iran-sans-bold");
                DataBindingUtilHelpers.setFont(this.mboundView14, "iran-sans-light");
                DataBindingUtilHelpers.setFont(this.mboundView15, "iran-sans-light");
                this.mboundView16.setOnClickListener(mCallback49);
                DataBindingUtilHelpers.setFont(this.mboundView5, "iran-sans-bold");
                DataBindingUtilHelpers.setFont(this.mboundView6, "iran-sans-light");
                DataBindingUtilHelpers.setFont(this.mboundView7, "iran-sans-light");
                this.mboundView8.setOnClickListener(mCallback47);
                DataBindingUtilHelpers.setFont(this.mboundView9, "iran-sans-bold");
                DataBindingUtilHelpers.setFont(this.textView14, "iran-sans-bold");
                DataBindingUtilHelpers.setFont(this.textView15, "iran-sans-bold");
                DataBindingUtilHelpers.setFont(this.textView17, "iran-sans-bold");
                DataBindingUtilHelpers.setFont(this.textViewW0, "iran-sans");
                DataBindingUtilHelpers.setFont(this.textViewW1, "iran-sans");
                DataBindingUtilHelpers.setFont(this.textViewW10, "iran-sans");
                DataBindingUtilHelpers.setFont(this.textViewW11, "iran-sans");
                DataBindingUtilHelpers.setFont(this.textViewW12, "iran-sans");
                DataBindingUtilHelpers.setFont(this.textViewW13, "iran-sans");
                DataBindingUtilHelpers.setFont(this.textViewW14, "iran-sans");
                DataBindingUtilHelpers.setFont(this.textViewW15, "iran-sans");
                DataBindingUtilHelpers.setFont(this.textViewW16, "iran-sans");
                DataBindingUtilHelpers.setFont(this.textViewW17, "iran-sans");
                DataBindingUtilHelpers.setFont(this.textViewW2, "iran-sans");
                DataBindingUtilHelpers.setFont(this.textViewW3, "iran-sans");
                DataBindingUtilHelpers.setFont(this.textViewW4, "iran-sans");
                DataBindingUtilHelpers.setFont(this.textViewW5, "iran-sans");
                DataBindingUtilHelpers.setFont(this.textViewW6, "iran-sans");
                DataBindingUtilHelpers.setFont(this.textViewW7, "iran-sans");
                DataBindingUtilHelpers.setFont(this.textViewW8, "iran-sans");
                DataBindingUtilHelpers.setFont(this.textViewW9, "iran-sans");
        }
        // Applies the values computed in the first block, so this block must use the same 0x3
        // mask. Otherwise a card could be written with a colour of zero that was never computed.
        if ((dirtyFlags & 0x3L) != 0) {

                // Every one of the 18 cards is written on each model or full pass, even when its
                // item did not change.
                this.cardViewUsers0.setCardBackgroundColor(cardViewUsers0Color);
                this.cardViewUsers1.setCardBackgroundColor(cardViewUsers1Color);
                this.cardViewUsers10.setCardBackgroundColor(cardViewUsers10Color);
                this.cardViewUsers11.setCardBackgroundColor(cardViewUsers11Color);
                this.cardViewUsers12.setCardBackgroundColor(cardViewUsers12Color);
                this.cardViewUsers13.setCardBackgroundColor(cardViewUsers13Color);
                this.cardViewUsers14.setCardBackgroundColor(cardViewUsers14Color);
                this.cardViewUsers15.setCardBackgroundColor(cardViewUsers15Color);
                this.cardViewUsers16.setCardBackgroundColor(cardViewUsers16Color);
                this.cardViewUsers17.setCardBackgroundColor(cardViewUsers17Color);
                this.cardViewUsers2.setCardBackgroundColor(cardViewUsers2Color);
                this.cardViewUsers3.setCardBackgroundColor(cardViewUsers3Color);
                this.cardViewUsers4.setCardBackgroundColor(cardViewUsers4Color);
                this.cardViewUsers5.setCardBackgroundColor(cardViewUsers5Color);
                this.cardViewUsers6.setCardBackgroundColor(cardViewUsers6Color);
                this.cardViewUsers7.setCardBackgroundColor(cardViewUsers7Color);
                this.cardViewUsers8.setCardBackgroundColor(cardViewUsers8Color);
                this.cardViewUsers9.setCardBackgroundColor(cardViewUsers9Color);
                // Names are passed as read, so a missing model, list or item hands null to setText
                // for that row.
                TextViewBindingAdapter.setText(this.textViewW0, modelDataGet0Name);
                TextViewBindingAdapter.setText(this.textViewW1, modelDataGet1Name);
                TextViewBindingAdapter.setText(this.textViewW10, modelDataGet10Name);
                TextViewBindingAdapter.setText(this.textViewW11, modelDataGet11Name);
                TextViewBindingAdapter.setText(this.textViewW12, modelDataGet12Name);
                TextViewBindingAdapter.setText(this.textViewW13, modelDataGet13Name);
                TextViewBindingAdapter.setText(this.textViewW14, modelDataGet14Name);
                TextViewBindingAdapter.setText(this.textViewW15, modelDataGet15Name);
                TextViewBindingAdapter.setText(this.textViewW16, modelDataGet16Name);
                TextViewBindingAdapter.setText(this.textViewW17, modelDataGet17Name);
                TextViewBindingAdapter.setText(this.textViewW2, modelDataGet2Name);
                TextViewBindingAdapter.setText(this.textViewW3, modelDataGet3Name);
                TextViewBindingAdapter.setText(this.textViewW4, modelDataGet4Name);
                TextViewBindingAdapter.setText(this.textViewW5, modelDataGet5Name);
                TextViewBindingAdapter.setText(this.textViewW6, modelDataGet6Name);
                TextViewBindingAdapter.setText(this.textViewW7, modelDataGet7Name);
                TextViewBindingAdapter.setText(this.textViewW8, modelDataGet8Name);
                TextViewBindingAdapter.setText(this.textViewW9, modelDataGet9Name);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 4 call click with a fixed number. Ids 5 to 22 call click with the id of
        // item sourceId minus 5. An id outside 1 to 22 matches no case and does nothing.
        switch(sourceId) {
            // Id 1 belongs to the top-level button.
            case 1: {
                // localize variables for thread safety
                // model
                ShopActivity model = mModel;
                // model.click(19)
                // (model != null)
                boolean modelNotNull = false;



                // With no model set, the click is dropped without any effect.
                modelNotNull = (model != null);
                if(modelNotNull) {
                    // The argument is fixed for this button and does not depend on model.data.
                    model.click(19);
                }
                break;
            }
            // Id 2 belongs to the button in slot 8 and passes 30.
            case 2: {
                // localize variables for thread safety
                // model
                ShopActivity model = mModel;
                // model.click(30)
                // (model != null)
                boolean modelNotNull = false;



                modelNotNull = (model != null);
                if(modelNotNull) {
                    model.click(30);
                }
                break;
            }
            // Id 3 belongs to the button in slot 12 and passes 31.
            case 3: {
                // localize variables for thread safety
                // model
                ShopActivity model = mModel;
                // model.click(31)
                // (model != null)
                boolean modelNotNull = false;



                modelNotNull = (model != null);
                if(modelNotNull) {
                    model.click(31);
                }
                break;
            }
            // Id 4 belongs to the button in slot 16 and passes 32.
            case 4: {
                // localize variables for thread safety
                // model
                ShopActivity model = mModel;
                // model.click(32)
                // (model != null)
                boolean modelNotNull = false;



                modelNotNull = (model != null);
                if(modelNotNull) {
                    model.click(32);
                }
                break;
            }
            // Id 5 belongs to buttonW0 and maps to index 0. Each of the cases from here on follows
            // this same chain: model, then data, then item, then click with item.id.
            case 5: {
                // localize variables for thread safety
                // model
                ShopActivity model = mModel;
                // Each link in the chain is checked for null, and a null link drops the click
                // without error.
                if (model != null) {
                    ArrayList<ShopItemModel> modelData = model.data;
                    // A null list skips the click, but a non-null list shorter than the index
                    // makes get throw IndexOutOfBoundsException.
                    if (modelData != null) {
                        // The item is read at click time, not when the pass ran. If the list was
                        // changed in place, the click can reach an item different from the one the
                        // card shows.
                        ShopItemModel modelDataGet0 = modelData.get(0);
                        // model.click(model.data.get(0).id)
                        if (modelDataGet0 != null) {
                            // Passes the item's id field, not the list index. Two items that share
                            // an id lead to the same call.
                            model.click(modelDataGet0.id);
                        }
                    }
                }
                break;
            }
            // Id 6 belongs to buttonW1 and maps to index 1.
            case 6: {
                // localize variables for thread safety
                // model
                ShopActivity model = mModel;
                if (model != null) {
                    ArrayList<ShopItemModel> modelData = model.data;
                    if (modelData != null) {
                        ShopItemModel modelDataGet1 = modelData.get(1);
                        // model.click(model.data.get(1).id)
                        if (modelDataGet1 != null) {
                            model.click(modelDataGet1.id);
                        }
                    }
                }
                break;
            }
            // Id 7 belongs to buttonW2 and maps to index 2.
            case 7: {
                // localize variables for thread safety
                // model
                ShopActivity model = mModel;
                if (model != null) {
                    ArrayList<ShopItemModel> modelData = model.data;
                    if (modelData != null) {
                        ShopItemModel modelDataGet2 = modelData.get(2);
                        // model.click(model.data.get(2).id)
                        if (modelDataGet2 != null) {
                            model.click(modelDataGet2.id);
                        }
                    }
                }
                break;
            }
            // Id 8 belongs to buttonW3 and maps to index 3.
            case 8: {
                // localize variables for thread safety
                // model
                ShopActivity model = mModel;
                if (model != null) {
                    ArrayList<ShopItemModel> modelData = model.data;
                    if (modelData != null) {
                        ShopItemModel modelDataGet3 = modelData.get(3);
                        // model.click(model.data.get(3).id)
                        if (modelDataGet3 != null) {
                            model.click(modelDataGet3.id);
                        }
                    }
                }
                break;
            }
            // Id 9 belongs to buttonW4 and maps to index 4.
            case 9: {
                // localize variables for thread safety
                // model
                ShopActivity model = mModel;
                if (model != null) {
                    ArrayList<ShopItemModel> modelData = model.data;
                    if (modelData != null) {
                        ShopItemModel modelDataGet4 = modelData.get(4);
                        // model.click(model.data.get(4).id)
                        if (modelDataGet4 != null) {
                            model.click(modelDataGet4.id);
                        }
                    }
                }
                break;
            }
            // Id 10 belongs to buttonW5 and maps to index 5.
            case 10: {
                // localize variables for thread safety
                // model
                ShopActivity model = mModel;
                if (model != null) {
                    ArrayList<ShopItemModel> modelData = model.data;
                    if (modelData != null) {
                        ShopItemModel modelDataGet5 = modelData.get(5);
                        // model.click(model.data.get(5).id)
                        if (modelDataGet5 != null) {
                            model.click(modelDataGet5.id);
                        }
                    }
                }
                break;
            }
            // Id 11 belongs to buttonW6 and maps to index 6.
            case 11: {
                // localize variables for thread safety
                // model
                ShopActivity model = mModel;
                if (model != null) {
                    ArrayList<ShopItemModel> modelData = model.data;
                    if (modelData != null) {
                        ShopItemModel modelDataGet6 = modelData.get(6);
                        // model.click(model.data.get(6).id)
                        if (modelDataGet6 != null) {
                            model.click(modelDataGet6.id);
                        }
                    }
                }
                break;
            }
            // Id 12 belongs to buttonW7 and maps to index 7.
            case 12: {
                // localize variables for thread safety
                // model
                ShopActivity model = mModel;
                if (model != null) {
                    ArrayList<ShopItemModel> modelData = model.data;
                    if (modelData != null) {
                        ShopItemModel modelDataGet7 = modelData.get(7);
                        // model.click(model.data.get(7).id)
                        if (modelDataGet7 != null) {
                            model.click(modelDataGet7.id);
                        }
                    }
                }
                break;
            }
            // Id 13 belongs to buttonW8 and maps to index 8.
            case 13: {
                // localize variables for thread safety
                // model
                ShopActivity model = mModel;
                if (model != null) {
                    ArrayList<ShopItemModel> modelData = model.data;
                    if (modelData != null) {
                        ShopItemModel modelDataGet8 = modelData.get(8);
                        // model.click(model.data.get(8).id)
                        if (modelDataGet8 != null) {
                            model.click(modelDataGet8.id);
                        }
                    }
                }
                break;
            }
            // Id 14 belongs to buttonW9 and maps to index 9.
            case 14: {
                // localize variables for thread safety
                // model
                ShopActivity model = mModel;
                if (model != null) {
                    ArrayList<ShopItemModel> modelData = model.data;
                    if (modelData != null) {
                        ShopItemModel modelDataGet9 = modelData.get(9);
                        // model.click(model.data.get(9).id)
                        if (modelDataGet9 != null) {
                            model.click(modelDataGet9.id);
                        }
                    }
                }
                break;
            }
            // Id 15 belongs to buttonW10 and maps to index 10.
            case 15: {
                // localize variables for thread safety
                // model
                ShopActivity model = mModel;
                if (model != null) {
                    ArrayList<ShopItemModel> modelData = model.data;
                    if (modelData != null) {
                        ShopItemModel modelDataGet10 = modelData.get(10);
                        // model.click(model.data.get(10).id)
                        if (modelDataGet10 != null) {
                            model.click(modelDataGet10.id);
                        }
                    }
                }
                break;
            }
            // Id 16 belongs to buttonW11 and maps to index 11.
            case 16: {
                // localize variables for thread safety
                // model
                ShopActivity model = mModel;
                if (model != null) {
                    ArrayList<ShopItemModel> modelData = model.data;
                    if (modelData != null) {
                        ShopItemModel modelDataGet11 = modelData.get(11);
                        // model.click(model.data.get(11).id)
                        if (modelDataGet11 != null) {
                            model.click(modelDataGet11.id);
                        }
                    }
                }
                break;
            }
            // Id 17 belongs to buttonW12 and maps to index 12.
            case 17: {
                // localize variables for thread safety
                // model
                ShopActivity model = mModel;
                if (model != null) {
                    ArrayList<ShopItemModel> modelData = model.data;
                    if (modelData != null) {
                        ShopItemModel modelDataGet12 = modelData.get(12);
                        // model.click(model.data.get(12).id)
                        if (modelDataGet12 != null) {
                            model.click(modelDataGet12.id);
                        }
                    }
                }
                break;
            }
            // Id 18 belongs to buttonW13 and maps to index 13.
            case 18: {
                // localize variables for thread safety
                // model
                ShopActivity model = mModel;
                if (model != null) {
                    ArrayList<ShopItemModel> modelData = model.data;
                    if (modelData != null) {
                        ShopItemModel modelDataGet13 = modelData.get(13);
                        // model.click(model.data.get(13).id)
                        if (modelDataGet13 != null) {
                            model.click(modelDataGet13.id);
                        }
                    }
                }
                break;
            }
            // Id 19 belongs to buttonW14 and maps to index 14.
            case 19: {
                // localize variables for thread safety
                // model
                ShopActivity model = mModel;
                if (model != null) {
                    ArrayList<ShopItemModel> modelData = model.data;
                    if (modelData != null) {
                        ShopItemModel modelDataGet14 = modelData.get(14);
                        // model.click(model.data.get(14).id)
                        if (modelDataGet14 != null) {
                            model.click(modelDataGet14.id);
                        }
                    }
                }
                break;
            }
            // Id 20 belongs to buttonW15 and maps to index 15.
            case 20: {
                // localize variables for thread safety
                // model
                ShopActivity model = mModel;
                if (model != null) {
                    ArrayList<ShopItemModel> modelData = model.data;
                    if (modelData != null) {
                        ShopItemModel modelDataGet15 = modelData.get(15);
                        // model.click(model.data.get(15).id)
                        if (modelDataGet15 != null) {
                            model.click(modelDataGet15.id);
                        }
                    }
                }
                break;
            }
            // Id 21 belongs to buttonW16 and maps to index 16.
            case 21: {
                // localize variables for thread safety
                // model
                ShopActivity model = mModel;
                if (model != null) {
                    ArrayList<ShopItemModel> modelData = model.data;
                    if (modelData != null) {
                        ShopItemModel modelDataGet16 = modelData.get(16);
                        // model.click(model.data.get(16).id)
                        if (modelDataGet16 != null) {
                            model.click(modelDataGet16.id);
                        }
                    }
                }
                break;
            }
            // Id 22 belongs to buttonW17 and maps to index 17, the highest index any case reads,
            // which is why the list needs 18 entries.
            case 22: {
                // localize variables for thread safety
                // model
                ShopActivity model = mModel;
                if (model != null) {
                    ArrayList<ShopItemModel> modelData = model.data;
                    if (modelData != null) {
                        ShopItemModel modelDataGet17 = modelData.get(17);
                        // model.click(model.data.get(17).id)
                        if (modelDataGet17 != null) {
                            // The final item's id is passed in the same way as in every other
                            // per-item case.
                            model.click(modelDataGet17.id);
                        }
                    }
                }
                break;
            }
        }
    }
    /**
     * Convenience overload that uses the application-wide default binding component.
     */
    public static ActivityShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, which alone performs the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates under the given parent, attaching it to that parent only if attachToRoot is true,
     * and lets DataBindingUtil build the binding.
     */
    public static ActivityShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds only if activity_shop resolves to this binding class. DataBindingUtil
        // picks the class from the inflated layout.
        return (ActivityShopBinding) DataBindingUtil.inflate(inflater, R.layout.activity_shop, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, using the default binding component.
     */
    public static ActivityShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent or attachment, then binds by hand, so the root's layout tag must
     * be present for bind to accept it.
     */
    public static ActivityShopBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passing a null parent with attach false yields a detached root that the caller must add
        // to a view hierarchy.
        return bind(inflater.inflate(R.layout.activity_shop, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated root view using the default component.
     */
    public static ActivityShopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Checks that the view is the root of an activity_shop tree before building the binding. A
     * wrong or missing tag makes it throw instead of mis-casting the slots.
     */
    public static ActivityShopBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag string is compared with equals on the literal. A null tag therefore fails the
        // check and does not throw NullPointerException at this point.
        if (!"layout/activity_shop_0".equals(view.getTag())) {
            // The message includes the tag that was actually found, and a missing tag appears as
            // "null", to help track down which view was passed.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor clears the root tag, so binding the same root view a second time fails
        // the check above.
        return new ActivityShopBinding(bindingComponent, view);
    }
}
