/*
 * Binds the dialog_update layout to a MainViewModel, showing its progressString in textView8 and
 * setting a font on textView24. Unlike the other dialog bindings, it observes two things: the view
 * model itself in slot 0 and its progressString field in slot 1. Each source marks its own dirty
 * bit and asks for a rebind, and executeBindings applies the marked work. The static inflate and
 * bind methods create instances after checking the root view's layout tag.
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
import torbetor.ir.smartunfollowfinder.ui.main.MainViewModel;

import android.databinding.DataBindingUtil;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;

public class DialogUpdateBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // textView25 is looked up by id into index 3; it carries no expression, so its tag is not
        // cleared.
        sViewsWithIds.put(R.id.textView25, 3);
    }

    // views
    private final LinearLayout mboundView0;

    public final TextView textView24;

    public final TextView textView25;

    public final TextView textView8;
    // variables
    private MainViewModel mModel;

    /**
     * Bits here differ from the sibling bindings: 0x1 model (replaced or changed), 0x2
     * progressString content, 0x4 full refresh. -1 keeps work pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public DialogUpdateBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the MainViewModel, 1 for its progressString.
        super(bindingComponent, root, 2);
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
                // Resets to 0x4 only; since 0x4 is inside 0x7, a full pass still rereads the field
                // and sets the text.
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
        // Only BR.model is handled; other ids give false, and a value of another type fails the
        // cast.
        if (BR.model == variableId) {
            setModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(MainViewModel Model) {
        // Registers the model in slot 0 before storing it, so a whole-model change notification
        // from the new model also marks 0x1; null removes the old listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public MainViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers must match the updateRegistration calls: 0 for the model in
                // setModel, 1 for the field in executeBindings.
                return onChangeModel((MainViewModel) object, fieldId);
            case 1 :
                return onChangeModelProgressString((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(MainViewModel Model, int fieldId) {
        // A specific property id from the model is ignored; only BR._all marks 0x1 and causes a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProgressString(ObservableField<String> ModelProgressString, int fieldId) {
        // Sets 0x2, the field bit in this binding, only when BR._all is reported.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means updates that arrive
            // mid-pass are marked again and rebound later.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelProgressStringGet = null;
        MainViewModel model = mModel;
        android.databinding.ObservableField<java.lang.String> modelProgressString = null;

        // Example: a model-wide change sets 0x1, so this block reads progressString again and the
        // text is rewritten; the font is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.progressString
                    modelProgressString = model.progressString;
                }
                // Slot 1 moves to the current model's field; null, from a missing model or field,
                // drops the listener.
                updateRegistration(1, modelProgressString);


                if (modelProgressString != null) {
                    // read model.progressString.get()
                    modelProgressStringGet = modelProgressString.get();
                }
        }
        if ((0x4L & dirtyFlags) != 0) {


                // Runs only after invalidateAll, which alone sets 0x4.
                torbetor.ir.smartunfollowfinder.ui.util.DataBindingUtilHelpers.setFont(this.textView24, "iran-sans");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Set on any of the three bits; a null model or field yields null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, modelProgressStringGet);
        }
    }

    public static DialogUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogUpdateBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_update, root, attachToRoot, bindingComponent);
    }
    public static DialogUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogUpdateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_update, null, false), bindingComponent);
    }
    public static DialogUpdateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogUpdateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's, throwing RuntimeException with the tag
        // found.
        if (!"layout/dialog_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogUpdateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.progressString
        flag 2 (0x4L): null
    flag mapping end*/
}
