/*
 * Binds the dialog_update_2 layout to a MainActivity, keeping textView8 in step with the
 * activity's progressString and setting a font on textView24. Changes reach the views in two
 * stages: setModel and the field listener mark bits in mDirtyFlags and request a rebind, then
 * executeBindings applies whatever was marked. The static inflate and bind methods are the entry
 * points; bind rejects a root view whose tag does not name this layout.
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
import torbetor.ir.smartunfollowfinder.ui.main.MainActivity;

import android.databinding.DataBindingUtil;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;

public class DialogUpdate2Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // textView25 is found through this id entry at index 3, not through a binding tag, so its
        // tag is left as it is.
        sViewsWithIds.put(R.id.textView25, 3);
    }

    // views
    private final LinearLayout mboundView0;

    public final TextView textView24;

    public final TextView textView25;

    public final TextView textView8;
    // variables
    private MainActivity mModel;

    /**
     * Bits: 0x1 progressString content, 0x2 model reference, 0x4 full refresh. The initial -1
     * reports pending work until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public DialogUpdate2Binding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used in executeBindings for model.progressString.
        super(bindingComponent, root, 1);
        // Four views land in indices 0 to 3; indices 0 to 2 were found by binding tag, and those
        // tags are cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView24 = (TextView) bindings[1];
        this.textView24.setTag(null);
        this.textView25 = (TextView) bindings[3];
        this.textView8 = (TextView) bindings[2];
        this.textView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which still satisfies the 0x7 checks, so both the
                // font and the text are reapplied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown variable ids return false; a non-MainActivity value for BR.model throws on the
        // cast.
        if (BR.model == variableId) {
            setModel((MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(MainActivity Model) {
        this.mModel = Model;
        // Marks 0x2 only; re-registering the listener on the new model's field waits until
        // executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public MainActivity getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelProgressString((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProgressString(ObservableField<String> ModelProgressString, int fieldId) {
        // Reacts only to BR._all, setting 0x1; other field ids return false and leave the flags
        // untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a change made while this method
            // runs is not lost but queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelProgressStringGet = null;
        MainActivity model = mModel;
        android.databinding.ObservableField<java.lang.String> modelProgressString = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.progressString
                    modelProgressString = model.progressString;
                }
                // Re-points slot 0 at the current field; with a null model this is null and the
                // old listener is removed.
                updateRegistration(0, modelProgressString);


                if (modelProgressString != null) {
                    // read model.progressString.get()
                    modelProgressStringGet = modelProgressString.get();
                }
        }
        // Example: a progress change sets only 0x1, so this font step is skipped and only the text
        // below is refreshed.
        if ((0x4L & dirtyFlags) != 0) {


                torbetor.ir.smartunfollowfinder.ui.util.DataBindingUtilHelpers.setFont(this.textView24, "iran-sans");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or field leaves modelProgressStringGet null, and that null is what the
            // TextView receives.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, modelProgressStringGet);
        }
    }

    public static DialogUpdate2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogUpdate2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogUpdate2Binding) DataBindingUtil.inflate(inflater, R.layout.dialog_update_2, root, attachToRoot, bindingComponent);
    }
    public static DialogUpdate2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogUpdate2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_update_2, null, false), bindingComponent);
    }
    public static DialogUpdate2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogUpdate2Binding bind(View view, DataBindingComponent bindingComponent) {
        // Guards against binding a view from another layout; a mismatched tag throws
        // RuntimeException.
        if (!"layout/dialog_update_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogUpdate2Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.progressString
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
