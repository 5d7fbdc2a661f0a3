/*
 * Binds one main-screen row to a MainRecyclerModel, showing its name and value in two text views
 * with fixed fonts. setObj stores the item, sets bit 0x2 in mDirtyFlags under synchronized (this),
 * and requests a rebind, after which executeBindings copies the name and value into the views. The
 * base class gets one observable field slot; onFieldChange routes slot 0 to onChangeModel, which
 * marks bit 0x1 on a whole-object change. Fonts are applied only on a full rebind (bit 0x4), which
 * invalidateAll sets during construction.
 */
package torbetor.ir.smartunfollowfinder.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import torbetor.ir.smartunfollowfinder.BR;
import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.model.MainRecyclerModel;
import torbetor.ir.smartunfollowfinder.ui.main.MainViewModel;
import torbetor.ir.smartunfollowfinder.ui.util.DataBindingUtilHelpers;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;

public class MainRowBinding extends ViewDataBinding  {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;
    public final TextView textView2;
    public final TextView textView3;
    // variables
    private MainViewModel mModel;
    private MainRecyclerModel mObj;

    // runtime
    private long mDirtyFlags = -1l;

    public MainRowBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable local field slot, which onFieldChange handles as slot 0.
        super(bindingComponent, root, 1);
        // Three views: the root at 0, the value text at 1 and the name text at 2, so textView3
        // comes before textView2 in the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView2 = (TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView3 = (TextView) bindings[1];
        this.textView3.setTag(null);
        setRootTag(root);
        // Starts the first full bind so fonts and texts are set without a setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((MainViewModel) variable);
        } else if (BR.obj == variableId) {
            setObj((MainRecyclerModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(MainViewModel model) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mModel = model;
    }

    public MainViewModel getModel() {
        return mModel;
    }

    public void setObj(MainRecyclerModel obj) {
        this.mObj = obj;
        synchronized (this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    public MainRecyclerModel getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one observable slot reserved in the constructor; any other slot id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(MainViewModel Model, int fieldId) {
        // Only BR._all counts; a single-property id returns false and does not mark the row dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock lets a setObj made during this pass set a fresh bit
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainRecyclerModel obj = mObj;
        java.lang.String objValue = null;
        java.lang.String objName = null;
        java.lang.String objValueStringValueOf = null;

        // Mask 0x6 covers a new item or a full rebind; bit 0x1 from onChangeModel matches neither
        // mask in this method.
        if ((dirtyFlags & 0x6l) != 0) {


                if (obj != null) {
                    // read obj.value
                    objValue = obj.value;
                    // read obj.name
                    objName = obj.name;
                }


                // read String.valueOf(obj.value)
                objValueStringValueOf = String.valueOf(objValue);
        }
        if ((dirtyFlags & 0x6l) != 0) {

            TextViewBindingAdapter.setText(this.textView2, objName);
            TextViewBindingAdapter.setText(this.textView3, objValueStringValueOf);
        }
        // Fonts are set only on a full bind and after the texts: the name uses iran-sans and the
        // value uses iran-sans-medium.
        if ((dirtyFlags & 0x4l) != 0) {

            DataBindingUtilHelpers.setFont(this.textView2, "iran-sans");
            DataBindingUtilHelpers.setFont(this.textView3, "iran-sans-medium");
        }
    }

    public static MainRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MainRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MainRowBinding)DataBindingUtil.inflate(inflater, R.layout.main_row, root, attachToRoot, bindingComponent);
    }

    public static MainRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MainRowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.main_row, null, false), bindingComponent);
    }

    public static MainRowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainRowBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag does not name main_row's first variant is rejected with a
        // RuntimeException.
        if (!"layout/main_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainRowBinding(bindingComponent, view);
    }
}
