/*
 * Binds the dialog_unfollow layout to a UsersActivity: textView8 shows the activity's
 * progressString, and textView24 gets a font. Setters and observable callbacks only set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes those bits
 * and updates the views. Instances come from the static inflate and bind methods, which check the
 * root view's layout tag before building the binding.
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
import torbetor.ir.smartunfollowfinder.ui.users.UsersActivity;

import android.databinding.DataBindingUtil;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;

public class DialogUnfollowBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps textView25's id to slot 3 so mapBindings finds it by id; it has no binding
        // expression, which is why the constructor never clears its tag.
        sViewsWithIds.put(R.id.textView25, 3);
    }

    // views
    private final LinearLayout mboundView0;

    public final TextView textView24;

    public final TextView textView25;

    public final TextView textView8;
    // variables
    private UsersActivity mModel;

    /**
     * Pending work as bits: 0x1 progressString changed, 0x2 model replaced, 0x4 full refresh.
     * Starting at -1 keeps hasPendingBindings true until the first executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public DialogUnfollowBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; slot 0 is the listener on model.progressString.
        super(bindingComponent, root, 1);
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
                // This overwrites rather than ORs. 0x4 alone already passes the 0x7 test in
                // executeBindings, so a full pass still rereads progressString.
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
        // Only BR.model is accepted; any other id returns false, and a value of another type fails
        // the cast.
        if (BR.model == variableId) {
            setModel((UsersActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(UsersActivity Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public UsersActivity getModel() {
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
        // Only a whole-object change (BR._all) marks 0x1; any other id returns false, so no rebind
        // is queued.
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
            // The flags are read and zeroed in one locked step, so changes that arrive during this
            // pass set fresh bits and get their own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelProgressStringGet = null;
        UsersActivity model = mModel;
        android.databinding.ObservableField<java.lang.String> modelProgressString = null;

        // Example: after setModel alone the flags are 0x2, so this block and the text update run,
        // while the 0x4 font step below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.progressString
                    modelProgressString = model.progressString;
                }
                // Moves the slot-0 listener to the current field, or drops it when the model or
                // field is null, so a replaced model's field stops marking this binding.
                updateRegistration(0, modelProgressString);


                if (modelProgressString != null) {
                    // read model.progressString.get()
                    modelProgressStringGet = modelProgressString.get();
                }
        }
        // Only invalidateAll sets 0x4, so the font is applied on full refreshes and not on each
        // progress change.
        if ((0x4L & dirtyFlags) != 0) {


                torbetor.ir.smartunfollowfinder.ui.util.DataBindingUtilHelpers.setFont(this.textView24, "iran-sans");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, modelProgressStringGet);
        }
    }

    public static DialogUnfollowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogUnfollowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogUnfollowBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_unfollow, root, attachToRoot, bindingComponent);
    }
    public static DialogUnfollowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogUnfollowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_unfollow, null, false), bindingComponent);
    }
    public static DialogUnfollowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogUnfollowBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view inflated from any other layout throws
        // RuntimeException naming the tag it found.
        if (!"layout/dialog_unfollow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogUnfollowBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.progressString
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
