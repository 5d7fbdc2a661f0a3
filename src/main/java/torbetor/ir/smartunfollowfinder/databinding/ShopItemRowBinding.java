/*
 * Binds one shop_item_row view to a ShopItemModel and a ShopActivity. The item's name fills
 * textView19, its isOdd flag picks the card background colour, and a tap on button3 calls the
 * activity's click with the item's id. Nothing is observed, so views change only when setObj,
 * setModel or invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then
 * clears the bits and refreshes what they cover, while the activity itself is read only when the
 * button is tapped.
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
import android.widget.TextView;

import torbetor.ir.smartunfollowfinder.BR;
import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.ui.shop.ShopActivity;
import torbetor.ir.smartunfollowfinder.ui.shop.ShopItemModel;
import torbetor.ir.smartunfollowfinder.ui.util.DataBindingUtilHelpers;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import unnamed.OnClickListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;

public class ShopItemRowBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with ids but no binding expression, placed in slots 4 and 5 after the bound views.
        sViewsWithIds.put(R.id.background_color, 4);
        sViewsWithIds.put(R.id.imageView4, 5);
    }

    public final View backgroundColor;
    public final Button button3;
    public final CardView cardViewUsers;
    public final ImageView imageView4;
    /**
     * The only click callback, attached to button3 with source id 1.
     */
    private final View.OnClickListener mCallback91;
    // Bits: 1 model, 2 obj, 4 one-time static bindings, 8/16 even/odd row colour
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final TextView textView19;
    private ShopActivity mModel;
    private ShopItemModel mObj;

    public ShopItemRowBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so neither object is watched. A change to a field inside a
        // ShopItemModel shows only after setObj is called again.
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 to 3 come from binding tags, and 4 and 5 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.backgroundColor = (View) bindings[4];
        this.button3 = (Button) bindings[3];
        this.button3.setTag(null);
        this.cardViewUsers = (CardView) bindings[1];
        this.cardViewUsers.setTag(null);
        this.imageView4 = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView19 = (TextView) bindings[2];
        this.textView19.setTag(null);
        setRootTag(root);
        this.mCallback91 = new OnClickListener(this, 1);
        // Sets only bit 4, which the 6 mask in executeBindings also covers, so the first pass
        // fills the row from whatever obj is set by then.
        invalidateAll();
    }

    public static ShopItemRowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShopItemRowBinding bind(View view, DataBindingComponent component) {
        // Accepts only a root tagged for shop_item_row. Any other tag, or null, throws.
        if ("layout/shop_item_row_0".equals(view.getTag())) {
            return new ShopItemRowBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ShopItemRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ShopItemRowBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.shop_item_row, null, false), component);
    }

    public static ShopItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ShopItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, DataBindingComponent component) {
        return (ShopItemRowBinding) DataBindingUtil.inflate(inflater, R.layout.shop_item_row, parent, attachToRoot, component);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because there is only one callback. Model and obj are read at
        // tap time, so the id passed belongs to the item bound when the tap happens. If either one
        // is null, the tap does nothing.
        ShopActivity model = this.mModel;
        boolean modelNotNull = model != null;
        ShopItemModel obj = this.mObj;
        if (modelNotNull) {
            boolean objNotNull = obj != null;
            if (objNotNull) {
                model.click(obj.id);
            }
        }
    }

    public ShopActivity getModel() {
        return this.mModel;
    }

    public void setModel(ShopActivity Model) {
        // Sets bit 1 only. No check in executeBindings tests that bit by itself, so a new model
        // changes no view and is used only by later taps.
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public ShopItemModel getObj() {
        return this.mObj;
    }

    public void setObj(ShopItemModel Obj) {

        this.mObj = Obj;
        synchronized (this) {
            // Bit 2 makes the next pass reread the name and the colour.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ShopActivity model = this.mModel;
        ShopItemModel obj = this.mObj;
        boolean objIsOdd = false;
        String objName = null;
        int cardViewUsersAndroidCardBackgroundColor = 0;
        // 6 means obj (2) or one-time (4). With a null obj, isOdd stays false and the name stays
        // null, so the row gets the even colour and null text.
        if ((dirtyFlags & 6) != 0) {
            if (obj != null) {
                objIsOdd = obj.isOdd;
                objName = obj.name;
            }

            // Records the chosen colour branch in the local flags: 16 for odd, 8 for even.
            if ((dirtyFlags & 6) != 0) {
                if (objIsOdd) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }

            // For example, an item with isOdd true gets cardViewColorOdd, and any other item gets
            // cardViewColorEven.
            if (objIsOdd) {
                cardViewUsersAndroidCardBackgroundColor = getColorFromResource(this.cardViewUsers, R.color.cardViewColorOdd);
            } else {
                cardViewUsersAndroidCardBackgroundColor = getColorFromResource(this.cardViewUsers, R.color.cardViewColorEven);
            }
        }

        // The listener and fonts are set only on the pass after invalidateAll, the one place bit 4
        // is set.
        if ((dirtyFlags & 4) != 0) {
            this.button3.setOnClickListener(this.mCallback91);
            DataBindingUtilHelpers.setFont(this.button3, "iran-sans");
            DataBindingUtilHelpers.setFont(this.textView19, "iran-sans");
        }

        if ((dirtyFlags & 6) != 0) {
            this.cardViewUsers.setCardBackgroundColor(cardViewUsersAndroidCardBackgroundColor);
            TextViewBindingAdapter.setText(this.textView19, objName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no object was ever registered for changes.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts BR.model and BR.obj; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((ShopActivity)variable);
        } else if (BR.obj == variableId) {
            setObj((ShopItemModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
