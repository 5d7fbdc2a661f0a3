/*
 * Binds a screen of twelve tappable rows to the ShopCommentActivity set as its model. Each row is
 * a LinearLayout followed by three TextViews that show count, oldPrice and newPrice from entries 0
 * to 11 of the model's data list. The constructor takes the 51 views from the inflated tree and
 * calls invalidateAll. setModel and invalidateAll raise bits in mDirtyFlags, and executeBindings
 * later takes and clears those bits under the same lock, then applies fonts, strike flags, click
 * listeners and text. A tap on row k reaches _internalCallbackOnClick with source id k+1, which
 * passes the id of the current model's entry k to its click method; the static inflate and bind
 * factories create instances, and bind throws for a view not tagged as this layout.
 */
package torbetor.ir.smartunfollowfinder.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import torbetor.ir.smartunfollowfinder.BR;
import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.ui.shop.ShopCommentActivity;
import torbetor.ir.smartunfollowfinder.ui.shop.ShopLikeItemModel;
import torbetor.ir.smartunfollowfinder.ui.util.DataBindingUtilHelpers;

import android.databinding.DataBindingUtil;
import android.databinding.DataBindingComponent;
import unnamed.OnClickListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;

/**
 * Implements OnClickListener.Listener so the twelve listener objects built in the constructor can
 * call back into _internalCallbackOnClick with their source id. One instance owns one inflated
 * view tree. mModel and mDirtyFlags are its only mutable state, and mDirtyFlags is read and
 * written only inside synchronized (this).
 */
public class ActivityShopCommentBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Both are null, so mapBindings gets no included layouts and no views held by id alone; every
     * entry it returns comes from the tagged views of this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Fields named mboundViewN hold bindings[N]. The LinearLayouts at 2, 6, 10, 14, 18, 22, 27,
     * 31, 35, 39, 43 and 47 are the row click targets. The three TextViews after each one show
     * count, oldPrice and newPrice of one list entry; for example, 3, 4 and 5 show entry 0.
     */
    private final ScrollView mboundView0;
    private final LinearLayout mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final LinearLayout mboundView14;
    private final TextView mboundView15;
    private final TextView mboundView16;
    private final TextView mboundView17;
    private final LinearLayout mboundView18;
    private final TextView mboundView19;
    private final LinearLayout mboundView2;
    private final TextView mboundView20;
    private final TextView mboundView21;
    private final LinearLayout mboundView22;
    private final TextView mboundView23;
    private final TextView mboundView24;
    private final TextView mboundView25;
    private final TextView mboundView26;
    private final LinearLayout mboundView27;
    private final TextView mboundView28;
    private final TextView mboundView29;
    private final TextView mboundView3;
    private final TextView mboundView30;
    private final LinearLayout mboundView31;
    private final TextView mboundView32;
    private final TextView mboundView33;
    private final TextView mboundView34;
    private final LinearLayout mboundView35;
    private final TextView mboundView36;
    private final TextView mboundView37;
    private final TextView mboundView38;
    private final LinearLayout mboundView39;
    private final TextView mboundView4;
    private final TextView mboundView40;
    private final TextView mboundView41;
    private final TextView mboundView42;
    private final LinearLayout mboundView43;
    private final TextView mboundView44;
    private final TextView mboundView45;
    private final TextView mboundView46;
    private final LinearLayout mboundView47;
    private final TextView mboundView48;
    private final TextView mboundView49;
    private final TextView mboundView5;
    private final TextView mboundView50;
    private final LinearLayout mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    /**
     * Public and taken from bindings[1], not bindings[21]; executeBindings only gives it the font
     * and never any model text.
     */
    public final TextView textView21;
    /**
     * The bound ShopCommentActivity: executeBindings reads its data list to fill the text views,
     * and _internalCallbackOnClick calls its click method. It may be null, in which case every row
     * text is set to null and taps do nothing.
     */
    private ShopCommentActivity mModel;
    /**
     * Each callback is created in the constructor with a source id equal to its suffix minus 9, so
     * mCallback10 carries id 1 and mCallback21 carries id 12. That id picks the case in
     * _internalCallbackOnClick, and so the list index, which is the id minus 1.
     */
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback18;
    /**
     * Bit value 1 marks a model change and bit value 2 marks a full invalidation. Starting at -1
     * sets every bit, but the constructor's invalidateAll replaces it with 2 before any bind runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Expects a root whose tagged children came from this layout; bind checks the root tag before
     * calling here. The 0 passed to super registers no observable fields, which matches
     * onFieldChange always returning false.
     */
    public ActivityShopCommentBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Collects 51 views, indexes 0 to 50, into an array whose positions match the mboundView
        // suffixes. Each view is then cast to the type this class declares, so a layout change
        // that alters a view's type fails at the matching cast below.
        Object[] bindings = mapBindings(component, root, 51, sIncludes, sViewsWithIds);
        // The root at index 0 is a ScrollView and is bound here only so its tag can be cleared;
        // nothing else in this class touches it.
        this.mboundView0 = (ScrollView) bindings[0];
        // Each view's tag is cleared once the view is captured, after mapBindings has used the
        // tags to find it.
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (LinearLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (LinearLayout) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (LinearLayout) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (TextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (TextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView21 = (TextView) bindings[1];
        this.textView21.setTag(null);
        // Associates this binding with the root view. It runs after all the per-view tags have
        // been cleared.
        setRootTag(root);
        // The listeners are built after every view field is assigned and before invalidateAll, so
        // they already exist when the first executeBindings attaches them.
        this.mCallback15 = new OnClickListener(this, 6);
        this.mCallback16 = new OnClickListener(this, 7);
        this.mCallback13 = new OnClickListener(this, 4);
        this.mCallback14 = new OnClickListener(this, 5);
        this.mCallback11 = new OnClickListener(this, 2);
        this.mCallback19 = new OnClickListener(this, 10);
        this.mCallback12 = new OnClickListener(this, 3);
        this.mCallback17 = new OnClickListener(this, 8);
        this.mCallback21 = new OnClickListener(this, 12);
        this.mCallback20 = new OnClickListener(this, 11);
        this.mCallback10 = new OnClickListener(this, 1);
        this.mCallback18 = new OnClickListener(this, 9);
        // Sets mDirtyFlags to 2 and requests a rebind. The first executeBindings therefore applies
        // fonts, strike flags and listeners. Because the text block tests mask 3, it also fills
        // the text from whatever model is set by then, possibly none.
        invalidateAll();
    }

    /**
     * Overwrites mDirtyFlags with 2 rather than OR-ing it in. That is still a full refresh: the
     * static block tests bit 2, and the text block tests mask 3, which contains 2.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, for example 2 right after construction or 1 after
     * setModel, until executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only BR.model is recognised. The variable is cast to ShopCommentActivity, so a value of
     * another type under that id throws ClassCastException. Any other id leaves the binding
     * untouched and returns false, so the caller can tell it was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((ShopCommentActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, raises bit 1 under the lock, notifies BR.model and asks for a rebind. Only
     * the text block runs for this bit: 1 & 3 is nonzero but 1 & 2 is zero, so fonts and listeners
     * are not reapplied. Passing null is allowed and later clears all row texts to null.
     */
    public void setModel(ShopCommentActivity Model) {
        // The field write happens outside the synchronized block; only the flag update is guarded
        // by the lock.
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Returns the instance last given to setModel or setVariable, or null if none was given.
     */
    public ShopCommentActivity getModel() {
        return this.mModel;
    }

    /**
     * No observable fields were registered, so there is never a field change to react to. Changes
     * made inside the model or its data list after binding show only when setModel or
     * invalidateAll marks the binding dirty again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the pending bind. The flags are copied and zeroed in one synchronized step, so a
     * setModel arriving during the rest of the method raises a fresh bit and gets another pass.
     * Model values are first read into locals, then the views are updated in two blocks keyed on
     * the copied bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing here, before any view is touched, makes hasPendingBindings return false from
            // this point unless a new change arrives.
            this.mDirtyFlags = 0;
        }
        // Every local starts at null, so a missing model, list or entry reaches the views as null
        // text rather than as an exception.
        ArrayList<ShopLikeItemModel> modelData = null;
        ShopLikeItemModel modelData0 = null;
        ShopLikeItemModel modelData1 = null;
        ShopLikeItemModel modelData2 = null;
        ShopLikeItemModel modelData3 = null;
        ShopLikeItemModel modelData4 = null;
        ShopLikeItemModel modelData5 = null;
        ShopLikeItemModel modelData6 = null;
        ShopLikeItemModel modelData7 = null;
        ShopLikeItemModel modelData8 = null;
        ShopLikeItemModel modelData9 = null;
        ShopLikeItemModel modelData10 = null;
        ShopLikeItemModel modelData11 = null;
        // The model is read once here; a setModel made later in this pass does not change what
        // this pass shows.
        ShopCommentActivity model = this.mModel;
        String modelData0Count = null;
        String modelData0OldPrice = null;
        String modelData0NewPrice = null;
        String modelData1Count = null;
        String modelData1OldPrice = null;
        String modelData1NewPrice = null;
        String modelData2Count = null;
        String modelData2OldPrice = null;
        String modelData2NewPrice = null;
        String modelData3Count = null;
        String modelData3OldPrice = null;
        String modelData3NewPrice = null;
        String modelData4Count = null;
        String modelData4OldPrice = null;
        String modelData4NewPrice = null;
        String modelData5Count = null;
        String modelData5OldPrice = null;
        String modelData5NewPrice = null;
        String modelData6Count = null;
        String modelData6OldPrice = null;
        String modelData6NewPrice = null;
        String modelData7Count = null;
        String modelData7OldPrice = null;
        String modelData7NewPrice = null;
        String modelData8Count = null;
        String modelData8OldPrice = null;
        String modelData8NewPrice = null;
        String modelData9Count = null;
        String modelData9OldPrice = null;
        String modelData9NewPrice = null;
        String modelData10Count = null;
        String modelData10OldPrice = null;
        String modelData10NewPrice = null;
        String modelData11Count = null;
        String modelData11OldPrice = null;
        String modelData11NewPrice = null;
        // Mask 3 covers both the model bit and the full-invalidation bit, so text is recomputed
        // after either setModel or invalidateAll.
        if ((dirtyFlags & 3) != 0) {
            // With a null model, modelData stays null, and so every string below stays null.
            if (model != null) {
                modelData = model.data;
            }
            // When the list exists, each index from 0 to 11 is read, so it must hold at least 12
            // entries. With only 11 entries, get(11) throws IndexOutOfBoundsException and no text
            // is updated in this pass. Entries past index 11 are never shown.
            if (modelData != null) {
                modelData3 = modelData.get(3);
                modelData5 = modelData.get(5);
                modelData7 = modelData.get(7);
                modelData10 = modelData.get(10);
                modelData9 = modelData.get(9);
                modelData0 = modelData.get(0);
                modelData2 = modelData.get(2);
                modelData4 = modelData.get(4);
                modelData11 = modelData.get(11);
                modelData6 = modelData.get(6);
                modelData1 = modelData.get(1);
                modelData8 = modelData.get(8);
            }
            // A null entry is tolerated: its three strings stay null and its row's views receive
            // null below. The twelve checks are independent, so one null entry leaves the other
            // rows unaffected.
            if (modelData3 != null) {
                modelData3NewPrice = modelData3.newPrice;
                modelData3Count = modelData3.count;
                modelData3OldPrice = modelData3.oldPrice;
            }
            if (modelData5 != null) {
                modelData5OldPrice = modelData5.oldPrice;
                modelData5Count = modelData5.count;
                modelData5NewPrice = modelData5.newPrice;
            }
            if (modelData7 != null) {
                modelData7Count = modelData7.count;
                modelData7OldPrice = modelData7.oldPrice;
                modelData7NewPrice = modelData7.newPrice;
            }
            if (modelData10 != null) {
                modelData10NewPrice = modelData10.newPrice;
                modelData10OldPrice = modelData10.oldPrice;
                modelData10Count = modelData10.count;
            }
            if (modelData9 != null) {
                modelData9OldPrice = modelData9.oldPrice;
                modelData9NewPrice = modelData9.newPrice;
                modelData9Count = modelData9.count;
            }
            if (modelData0 != null) {
                modelData0Count = modelData0.count;
                modelData0OldPrice = modelData0.oldPrice;
                modelData0NewPrice = modelData0.newPrice;
            }
            if (modelData2 != null) {
                modelData2Count = modelData2.count;
                modelData2NewPrice = modelData2.newPrice;
                modelData2OldPrice = modelData2.oldPrice;
            }
            if (modelData4 != null) {
                modelData4NewPrice = modelData4.newPrice;
                modelData4Count = modelData4.count;
                modelData4OldPrice = modelData4.oldPrice;
            }
            if (modelData11 != null) {
                modelData11NewPrice = modelData11.newPrice;
                modelData11OldPrice = modelData11.oldPrice;
                modelData11Count = modelData11.count;
            }
            if (modelData6 != null) {
                modelData6Count = modelData6.count;
                modelData6OldPrice = modelData6.oldPrice;
                modelData6NewPrice = modelData6.newPrice;
            }
            if (modelData1 != null) {
                modelData1NewPrice = modelData1.newPrice;
                modelData1OldPrice = modelData1.oldPrice;
                modelData1Count = modelData1.count;
            }
            if (modelData8 != null) {
                modelData8NewPrice = modelData8.newPrice;
                modelData8OldPrice = modelData8.oldPrice;
                modelData8Count = modelData8.count;
            }
        }
        // Bit 2 is set only by invalidateAll. Fonts, strike flags and click listeners are
        // therefore applied at construction and on each later invalidateAll, but not on setModel.
        if ((dirtyFlags & 2) != 0) {
            // Each row layout gets the callback whose id is its row number plus one. Here row 2,
            // the layout before views 11 to 13, gets mCallback12 with id 3, which later reads
            // data.get(2).
            this.mboundView10.setOnClickListener(this.mCallback12);
            // Every TextView in the layout is passed the font name iran-sans-bold through
            // DataBindingUtilHelpers.setFont. This includes mboundView26 and textView21, which get
            // no model text.
            DataBindingUtilHelpers.setFont(this.mboundView11, "iran-sans-bold");
            DataBindingUtilHelpers.setFont(this.mboundView12, "iran-sans-bold");
            // setStrike is called with 1 on exactly the twelve views that later receive an
            // oldPrice value: 4, 8, 12, 16, 20, 24, 29, 33, 37, 41, 45 and 49.
            DataBindingUtilHelpers.setStrike(this.mboundView12, 1);
            DataBindingUtilHelpers.setFont(this.mboundView13, "iran-sans-bold");
            this.mboundView14.setOnClickListener(this.mCallback13);
            DataBindingUtilHelpers.setFont(this.mboundView15, "iran-sans-bold");
            DataBindingUtilHelpers.setFont(this.mboundView16, "iran-sans-bold");
            DataBindingUtilHelpers.setStrike(this.mboundView16, 1);
            DataBindingUtilHelpers.setFont(this.mboundView17, "iran-sans-bold");
            this.mboundView18.setOnClickListener(this.mCallback14);
            DataBindingUtilHelpers.setFont(this.mboundView19, "iran-sans-bold");
            // Row 0's layout, mboundView2, gets mCallback10 with id 1, which maps to data.get(0).
            this.mboundView2.setOnClickListener(this.mCallback10);
            DataBindingUtilHelpers.setFont(this.mboundView20, "iran-sans-bold");
            DataBindingUtilHelpers.setStrike(this.mboundView20, 1);
            DataBindingUtilHelpers.setFont(this.mboundView21, "iran-sans-bold");
            this.mboundView22.setOnClickListener(this.mCallback15);
            DataBindingUtilHelpers.setFont(this.mboundView23, "iran-sans-bold");
            DataBindingUtilHelpers.setFont(this.mboundView24, "iran-sans-bold");
            DataBindingUtilHelpers.setStrike(this.mboundView24, 1);
            DataBindingUtilHelpers.setFont(this.mboundView25, "iran-sans-bold");
            DataBindingUtilHelpers.setFont(this.mboundView26, "iran-sans-bold");
            this.mboundView27.setOnClickListener(this.mCallback16);
            DataBindingUtilHelpers.setFont(this.mboundView28, "iran-sans-bold");
            DataBindingUtilHelpers.setFont(this.mboundView29, "iran-sans-bold");
            DataBindingUtilHelpers.setStrike(this.mboundView29, 1);
            DataBindingUtilHelpers.setFont(this.mboundView3, "iran-sans-bold");
            DataBindingUtilHelpers.setFont(this.mboundView30, "iran-sans-bold");
            this.mboundView31.setOnClickListener(this.mCallback17);
            DataBindingUtilHelpers.setFont(this.mboundView32, "iran-sans-bold");
            DataBindingUtilHelpers.setFont(this.mboundView33, "iran-sans-bold");
            DataBindingUtilHelpers.setStrike(this.mboundView33, 1);
            DataBindingUtilHelpers.setFont(this.mboundView34, "iran-sans-bold");
            this.mboundView35.setOnClickListener(this.mCallback18);
            DataBindingUtilHelpers.setFont(this.mboundView36, "iran-sans-bold");
            DataBindingUtilHelpers.setFont(this.mboundView37, "iran-sans-bold");
            DataBindingUtilHelpers.setStrike(this.mboundView37, 1);
            DataBindingUtilHelpers.setFont(this.mboundView38, "iran-sans-bold");
            this.mboundView39.setOnClickListener(this.mCallback19);
            DataBindingUtilHelpers.setFont(this.mboundView4, "iran-sans-bold");
            DataBindingUtilHelpers.setStrike(this.mboundView4, 1);
            DataBindingUtilHelpers.setFont(this.mboundView40, "iran-sans-bold");
            DataBindingUtilHelpers.setFont(this.mboundView41, "iran-sans-bold");
            DataBindingUtilHelpers.setStrike(this.mboundView41, 1);
            DataBindingUtilHelpers.setFont(this.mboundView42, "iran-sans-bold");
            this.mboundView43.setOnClickListener(this.mCallback20);
            DataBindingUtilHelpers.setFont(this.mboundView44, "iran-sans-bold");
            DataBindingUtilHelpers.setFont(this.mboundView45, "iran-sans-bold");
            DataBindingUtilHelpers.setStrike(this.mboundView45, 1);
            DataBindingUtilHelpers.setFont(this.mboundView46, "iran-sans-bold");
            this.mboundView47.setOnClickListener(this.mCallback21);
            DataBindingUtilHelpers.setFont(this.mboundView48, "iran-sans-bold");
            DataBindingUtilHelpers.setFont(this.mboundView49, "iran-sans-bold");
            DataBindingUtilHelpers.setStrike(this.mboundView49, 1);
            DataBindingUtilHelpers.setFont(this.mboundView5, "iran-sans-bold");
            DataBindingUtilHelpers.setFont(this.mboundView50, "iran-sans-bold");
            this.mboundView6.setOnClickListener(this.mCallback11);
            DataBindingUtilHelpers.setFont(this.mboundView7, "iran-sans-bold");
            DataBindingUtilHelpers.setFont(this.mboundView8, "iran-sans-bold");
            DataBindingUtilHelpers.setStrike(this.mboundView8, 1);
            DataBindingUtilHelpers.setFont(this.mboundView9, "iran-sans-bold");
            DataBindingUtilHelpers.setFont(this.textView21, "iran-sans-bold");
        }
        // Uses the same mask as the read block, so the strings computed above are written exactly
        // when they were recomputed; otherwise the views keep their previous text.
        if ((dirtyFlags & 3) != 0) {
            // Each row writes count, oldPrice and newPrice to the three views after its layout;
            // for row 2 that is views 11, 12 and 13 from data.get(2). A null string from a missing
            // model, list or entry is passed straight to setText.
            TextViewBindingAdapter.setText(this.mboundView11, modelData2Count);
            TextViewBindingAdapter.setText(this.mboundView12, modelData2OldPrice);
            TextViewBindingAdapter.setText(this.mboundView13, modelData2NewPrice);
            TextViewBindingAdapter.setText(this.mboundView15, modelData3Count);
            TextViewBindingAdapter.setText(this.mboundView16, modelData3OldPrice);
            TextViewBindingAdapter.setText(this.mboundView17, modelData3NewPrice);
            TextViewBindingAdapter.setText(this.mboundView19, modelData4Count);
            TextViewBindingAdapter.setText(this.mboundView20, modelData4OldPrice);
            TextViewBindingAdapter.setText(this.mboundView21, modelData4NewPrice);
            TextViewBindingAdapter.setText(this.mboundView23, modelData5Count);
            TextViewBindingAdapter.setText(this.mboundView24, modelData5OldPrice);
            TextViewBindingAdapter.setText(this.mboundView25, modelData5NewPrice);
            TextViewBindingAdapter.setText(this.mboundView28, modelData6Count);
            TextViewBindingAdapter.setText(this.mboundView29, modelData6OldPrice);
            // The calls are not in row order: row 0's views 3, 4 and 5 are set here and further
            // down. When changing a row, match views by index rather than by position in this
            // list.
            TextViewBindingAdapter.setText(this.mboundView3, modelData0Count);
            TextViewBindingAdapter.setText(this.mboundView30, modelData6NewPrice);
            TextViewBindingAdapter.setText(this.mboundView32, modelData7Count);
            TextViewBindingAdapter.setText(this.mboundView33, modelData7OldPrice);
            TextViewBindingAdapter.setText(this.mboundView34, modelData7NewPrice);
            TextViewBindingAdapter.setText(this.mboundView36, modelData8Count);
            TextViewBindingAdapter.setText(this.mboundView37, modelData8OldPrice);
            TextViewBindingAdapter.setText(this.mboundView38, modelData8NewPrice);
            TextViewBindingAdapter.setText(this.mboundView4, modelData0OldPrice);
            TextViewBindingAdapter.setText(this.mboundView40, modelData9Count);
            TextViewBindingAdapter.setText(this.mboundView41, modelData9OldPrice);
            TextViewBindingAdapter.setText(this.mboundView42, modelData9NewPrice);
            TextViewBindingAdapter.setText(this.mboundView44, modelData10Count);
            TextViewBindingAdapter.setText(this.mboundView45, modelData10OldPrice);
            TextViewBindingAdapter.setText(this.mboundView46, modelData10NewPrice);
            TextViewBindingAdapter.setText(this.mboundView48, modelData11Count);
            TextViewBindingAdapter.setText(this.mboundView49, modelData11OldPrice);
            TextViewBindingAdapter.setText(this.mboundView5, modelData0NewPrice);
            TextViewBindingAdapter.setText(this.mboundView50, modelData11NewPrice);
            TextViewBindingAdapter.setText(this.mboundView7, modelData1Count);
            TextViewBindingAdapter.setText(this.mboundView8, modelData1OldPrice);
            TextViewBindingAdapter.setText(this.mboundView9, modelData1NewPrice);
        }
    }

    /**
     * Receives every row tap, with sourceId taken from the OnClickListener that fired. Each case
     * reads this.mModel at tap time rather than the values captured by the last executeBindings,
     * so a model swapped in since then handles the tap. Case k uses data.get(k - 1) and passes
     * that entry's id to the model's click method.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Every case makes the same three null checks, on the model, its data list and the
        // selected entry, and returns without calling click if any of them is null.
        switch (sourceId) {
            // Row 0, layout mboundView2, fired through mCallback10.
            case 1:
                ShopCommentActivity modelClickData1 = this.mModel;
                boolean modelClickDataJavaLangObjectNull1 = false;
                if (modelClickData1 != null) {
                    modelClickDataJavaLangObjectNull1 = true;
                }
                if (modelClickDataJavaLangObjectNull1) {
                    ArrayList<ShopLikeItemModel> modelClickDataData1 = modelClickData1.data;
                    boolean modelClickDataDataJavaLangObjectNull1 = false;
                    if (modelClickDataData1 != null) {
                        modelClickDataDataJavaLangObjectNull1 = true;
                    }
                    if (modelClickDataDataJavaLangObjectNull1) {
                        // The get itself is not bounds-checked, so an empty list throws
                        // IndexOutOfBoundsException here rather than returning quietly.
                        ShopLikeItemModel modelClickDataDataI1 = modelClickDataData1.get(0);
                        boolean modelClickDataDataIJavaLangObjectNull1 = false;
                        if (modelClickDataDataI1 != null) {
                            modelClickDataDataIJavaLangObjectNull1 = true;
                        }
                        if (modelClickDataDataIJavaLangObjectNull1) {
                            // Only the entry's id reaches the model; its count and prices are not
                            // passed.
                            modelClickData1.click(modelClickDataDataI1.id);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Row 1, layout mboundView6, fired through mCallback11.
            case 2:
                ShopCommentActivity modelClickData2 = this.mModel;
                boolean modelClickDataJavaLangObjectNull2 = false;
                if (modelClickData2 != null) {
                    modelClickDataJavaLangObjectNull2 = true;
                }
                if (modelClickDataJavaLangObjectNull2) {
                    ArrayList<ShopLikeItemModel> modelClickDataData2 = modelClickData2.data;
                    boolean modelClickDataDataJavaLangObjectNull2 = false;
                    if (modelClickDataData2 != null) {
                        modelClickDataDataJavaLangObjectNull2 = true;
                    }
                    if (modelClickDataDataJavaLangObjectNull2) {
                        // Index 1, following the rule that case k reads index k minus 1.
                        ShopLikeItemModel modelClickDataDataI2 = modelClickDataData2.get(1);
                        boolean modelClickDataDataIJavaLangObjectNull2 = false;
                        if (modelClickDataDataI2 != null) {
                            modelClickDataDataIJavaLangObjectNull2 = true;
                        }
                        if (modelClickDataDataIJavaLangObjectNull2) {
                            modelClickData2.click(modelClickDataDataI2.id);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Row 2, layout mboundView10, fired through mCallback12.
            case 3:
                ShopCommentActivity modelClickData3 = this.mModel;
                boolean modelClickDataJavaLangObjectNull3 = false;
                if (modelClickData3 != null) {
                    modelClickDataJavaLangObjectNull3 = true;
                }
                if (modelClickDataJavaLangObjectNull3) {
                    ArrayList<ShopLikeItemModel> modelClickDataData3 = modelClickData3.data;
                    boolean modelClickDataDataJavaLangObjectNull3 = false;
                    if (modelClickDataData3 != null) {
                        modelClickDataDataJavaLangObjectNull3 = true;
                    }
                    if (modelClickDataDataJavaLangObjectNull3) {
                        ShopLikeItemModel modelClickDataDataI3 = modelClickDataData3.get(2);
                        boolean modelClickDataDataIJavaLangObjectNull3 = false;
                        if (modelClickDataDataI3 != null) {
                            modelClickDataDataIJavaLangObjectNull3 = true;
                        }
                        if (modelClickDataDataIJavaLangObjectNull3) {
                            modelClickData3.click(modelClickDataDataI3.id);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Row 3, layout mboundView14, fired through mCallback13.
            case 4:
                ShopCommentActivity modelClickData4 = this.mModel;
                boolean modelClickDataJavaLangObjectNull4 = false;
                if (modelClickData4 != null) {
                    modelClickDataJavaLangObjectNull4 = true;
                }
                if (modelClickDataJavaLangObjectNull4) {
                    ArrayList<ShopLikeItemModel> modelClickDataData4 = modelClickData4.data;
                    boolean modelClickDataDataJavaLangObjectNull4 = false;
                    if (modelClickDataData4 != null) {
                        modelClickDataDataJavaLangObjectNull4 = true;
                    }
                    if (modelClickDataDataJavaLangObjectNull4) {
                        ShopLikeItemModel modelClickDataDataI4 = modelClickDataData4.get(3);
                        boolean modelClickDataDataIJavaLangObjectNull4 = false;
                        if (modelClickDataDataI4 != null) {
                            modelClickDataDataIJavaLangObjectNull4 = true;
                        }
                        if (modelClickDataDataIJavaLangObjectNull4) {
                            modelClickData4.click(modelClickDataDataI4.id);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Row 4, layout mboundView18, fired through mCallback14.
            case 5:
                ShopCommentActivity modelClickData5 = this.mModel;
                boolean modelClickDataJavaLangObjectNull5 = false;
                if (modelClickData5 != null) {
                    modelClickDataJavaLangObjectNull5 = true;
                }
                if (modelClickDataJavaLangObjectNull5) {
                    ArrayList<ShopLikeItemModel> modelClickDataData5 = modelClickData5.data;
                    boolean modelClickDataDataJavaLangObjectNull5 = false;
                    if (modelClickDataData5 != null) {
                        modelClickDataDataJavaLangObjectNull5 = true;
                    }
                    if (modelClickDataDataJavaLangObjectNull5) {
                        ShopLikeItemModel modelClickDataDataI5 = modelClickDataData5.get(4);
                        boolean modelClickDataDataIJavaLangObjectNull5 = false;
                        if (modelClickDataDataI5 != null) {
                            modelClickDataDataIJavaLangObjectNull5 = true;
                        }
                        if (modelClickDataDataIJavaLangObjectNull5) {
                            modelClickData5.click(modelClickDataDataI5.id);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Row 5, layout mboundView22, fired through mCallback15.
            case 6:
                ShopCommentActivity modelClickData6 = this.mModel;
                boolean modelClickDataJavaLangObjectNull6 = false;
                if (modelClickData6 != null) {
                    modelClickDataJavaLangObjectNull6 = true;
                }
                if (modelClickDataJavaLangObjectNull6) {
                    ArrayList<ShopLikeItemModel> modelClickDataData6 = modelClickData6.data;
                    boolean modelClickDataDataJavaLangObjectNull6 = false;
                    if (modelClickDataData6 != null) {
                        modelClickDataDataJavaLangObjectNull6 = true;
                    }
                    if (modelClickDataDataJavaLangObjectNull6) {
                        ShopLikeItemModel modelClickDataDataI6 = modelClickDataData6.get(5);
                        boolean modelClickDataDataIJavaLangObjectNull6 = false;
                        if (modelClickDataDataI6 != null) {
                            modelClickDataDataIJavaLangObjectNull6 = true;
                        }
                        if (modelClickDataDataIJavaLangObjectNull6) {
                            modelClickData6.click(modelClickDataDataI6.id);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Row 6, layout mboundView27, fired through mCallback16.
            case 7:
                ShopCommentActivity modelClickData7 = this.mModel;
                boolean modelClickDataJavaLangObjectNull7 = false;
                if (modelClickData7 != null) {
                    modelClickDataJavaLangObjectNull7 = true;
                }
                if (modelClickDataJavaLangObjectNull7) {
                    ArrayList<ShopLikeItemModel> modelClickDataData7 = modelClickData7.data;
                    boolean modelClickDataDataJavaLangObjectNull7 = false;
                    if (modelClickDataData7 != null) {
                        modelClickDataDataJavaLangObjectNull7 = true;
                    }
                    if (modelClickDataDataJavaLangObjectNull7) {
                        ShopLikeItemModel modelClickDataDataI7 = modelClickDataData7.get(6);
                        boolean modelClickDataDataIJavaLangObjectNull7 = false;
                        if (modelClickDataDataI7 != null) {
                            modelClickDataDataIJavaLangObjectNull7 = true;
                        }
                        if (modelClickDataDataIJavaLangObjectNull7) {
                            modelClickData7.click(modelClickDataDataI7.id);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Row 7, layout mboundView31, fired through mCallback17.
            case 8:
                ShopCommentActivity modelClickData8 = this.mModel;
                boolean modelClickDataJavaLangObjectNull8 = false;
                if (modelClickData8 != null) {
                    modelClickDataJavaLangObjectNull8 = true;
                }
                if (modelClickDataJavaLangObjectNull8) {
                    ArrayList<ShopLikeItemModel> modelClickDataData8 = modelClickData8.data;
                    boolean modelClickDataDataJavaLangObjectNull8 = false;
                    if (modelClickDataData8 != null) {
                        modelClickDataDataJavaLangObjectNull8 = true;
                    }
                    if (modelClickDataDataJavaLangObjectNull8) {
                        ShopLikeItemModel modelClickDataDataI8 = modelClickDataData8.get(7);
                        boolean modelClickDataDataIJavaLangObjectNull8 = false;
                        if (modelClickDataDataI8 != null) {
                            modelClickDataDataIJavaLangObjectNull8 = true;
                        }
                        if (modelClickDataDataIJavaLangObjectNull8) {
                            modelClickData8.click(modelClickDataDataI8.id);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Row 8, layout mboundView35, fired through mCallback18.
            case 9:
                ShopCommentActivity modelClickData9 = this.mModel;
                boolean modelClickDataJavaLangObjectNull9 = false;
                if (modelClickData9 != null) {
                    modelClickDataJavaLangObjectNull9 = true;
                }
                if (modelClickDataJavaLangObjectNull9) {
                    ArrayList<ShopLikeItemModel> modelClickDataData9 = modelClickData9.data;
                    boolean modelClickDataDataJavaLangObjectNull9 = false;
                    if (modelClickDataData9 != null) {
                        modelClickDataDataJavaLangObjectNull9 = true;
                    }
                    if (modelClickDataDataJavaLangObjectNull9) {
                        ShopLikeItemModel modelClickDataDataI9 = modelClickDataData9.get(8);
                        boolean modelClickDataDataIJavaLangObjectNull9 = false;
                        if (modelClickDataDataI9 != null) {
                            modelClickDataDataIJavaLangObjectNull9 = true;
                        }
                        if (modelClickDataDataIJavaLangObjectNull9) {
                            modelClickData9.click(modelClickDataDataI9.id);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Row 9, layout mboundView39, fired through mCallback19.
            case 10:
                ShopCommentActivity modelClickData10 = this.mModel;
                boolean modelClickDataJavaLangObjectNull10 = false;
                if (modelClickData10 != null) {
                    modelClickDataJavaLangObjectNull10 = true;
                }
                if (modelClickDataJavaLangObjectNull10) {
                    ArrayList<ShopLikeItemModel> modelClickDataData10 = modelClickData10.data;
                    boolean modelClickDataDataJavaLangObjectNull10 = false;
                    if (modelClickDataData10 != null) {
                        modelClickDataDataJavaLangObjectNull10 = true;
                    }
                    if (modelClickDataDataJavaLangObjectNull10) {
                        ShopLikeItemModel modelClickDataDataI10 = modelClickDataData10.get(9);
                        boolean modelClickDataDataIJavaLangObjectNull10 = false;
                        if (modelClickDataDataI10 != null) {
                            modelClickDataDataIJavaLangObjectNull10 = true;
                        }
                        if (modelClickDataDataIJavaLangObjectNull10) {
                            modelClickData10.click(modelClickDataDataI10.id);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Row 10, layout mboundView43, fired through mCallback20.
            case 11:
                ShopCommentActivity modelClickData11 = this.mModel;
                boolean modelClickDataJavaLangObjectNull11 = false;
                if (modelClickData11 != null) {
                    modelClickDataJavaLangObjectNull11 = true;
                }
                if (modelClickDataJavaLangObjectNull11) {
                    ArrayList<ShopLikeItemModel> modelClickDataData11 = modelClickData11.data;
                    boolean modelClickDataDataJavaLangObjectNull11 = false;
                    if (modelClickDataData11 != null) {
                        modelClickDataDataJavaLangObjectNull11 = true;
                    }
                    if (modelClickDataDataJavaLangObjectNull11) {
                        ShopLikeItemModel modelClickDataDataI11 = modelClickDataData11.get(10);
                        boolean modelClickDataDataIJavaLangObjectNull11 = false;
                        if (modelClickDataDataI11 != null) {
                            modelClickDataDataIJavaLangObjectNull11 = true;
                        }
                        if (modelClickDataDataIJavaLangObjectNull11) {
                            modelClickData11.click(modelClickDataDataI11.id);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Row 11, layout mboundView47, fired through mCallback21.
            case 12:
                ShopCommentActivity modelClickData12 = this.mModel;
                boolean modelClickDataJavaLangObjectNull12 = false;
                if (modelClickData12 != null) {
                    modelClickDataJavaLangObjectNull12 = true;
                }
                if (modelClickDataJavaLangObjectNull12) {
                    ArrayList<ShopLikeItemModel> modelClickDataData12 = modelClickData12.data;
                    boolean modelClickDataDataJavaLangObjectNull12 = false;
                    if (modelClickDataData12 != null) {
                        modelClickDataDataJavaLangObjectNull12 = true;
                    }
                    if (modelClickDataDataJavaLangObjectNull12) {
                        // Index 11 is the highest index used anywhere in this class, so this row
                        // needs a list of at least 12 entries.
                        ShopLikeItemModel modelClickDataDataI12 = modelClickDataData12.get(11);
                        boolean modelClickDataDataIJavaLangObjectNull12 = false;
                        if (modelClickDataDataI12 != null) {
                            modelClickDataDataIJavaLangObjectNull12 = true;
                        }
                        if (modelClickDataDataIJavaLangObjectNull12) {
                            modelClickData12.click(modelClickDataDataI12.id);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Ids outside 1 to 12 are ignored; the constructor creates no listener with such an
            // id.
            default:
                return;
        }
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    public static ActivityShopCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShopCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation and binding go through DataBindingUtil with this layout id. When attachToRoot is
        // true, the root is added to the given parent.
        return (ActivityShopCommentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_shop_comment, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, using the default component.
     */
    public static ActivityShopCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the new view is attached to nothing,
     * then goes through bind and its tag check.
     */
    public static ActivityShopCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_shop_comment, null, false), bindingComponent);
    }

    /**
     * Wraps an already inflated view, using the default component.
     */
    public static ActivityShopCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root tag must equal the tag string this layout's root carries. Any other tag, including
     * null, throws a RuntimeException naming the tag found, so a view from a different layout is
     * never wrapped.
     */
    public static ActivityShopCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_shop_comment_0".equals(view.getTag())) {
            return new ActivityShopCommentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
