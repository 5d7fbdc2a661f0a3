/*
 * Binds the dialog_update_3 layout to a MediaInsightActivity: textView8 displays progressString
 * from the activity, and textView24 receives a font. Model assignment and changes to the observed
 * field only record dirty bits and request a rebind. executeBindings consumes the recorded bits,
 * refreshes the field listener and writes to the views. Callers obtain instances through the
 * static inflate or bind methods, which verify the root view's layout tag first.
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
import torbetor.ir.smartunfollowfinder.ui.insight.media.MediaInsightActivity;

import android.databinding.DataBindingUtil;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;

public class DialogUpdate3Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 3 is resolved by this id lookup; textView25 takes no bound value, so its tag is
        // never reset.
        sViewsWithIds.put(R.id.textView25, 3);
    }

    // views
    private final LinearLayout mboundView0;

    public final TextView textView24;

    public final TextView textView25;

    public final TextView textView8;
    // variables
    private MediaInsightActivity mModel;

    /**
     * 0x1 means progressString changed, 0x2 a new model, 0x4 a full refresh; -1 at construction
     * makes every check pass until the first pass.
     */
    private long mDirtyFlags = -1L;

    public DialogUpdate3Binding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single listener slot, slot 0, for model.progressString.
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
        // Requests the first full pass, so the first executeBindings sets both the font and the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 falls inside 0x7, so the progressString read still
                // runs on a full refresh.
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
        // Returns false for any id but BR.model; a wrong value type throws ClassCastException.
        if (BR.model == variableId) {
            setModel((MediaInsightActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(MediaInsightActivity Model) {
        // The new model is stored before the 0x2 mark, so the next pass reads it and moves the
        // slot-0 listener to its progressString.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public MediaInsightActivity getModel() {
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
        // Only BR._all counts as a change here and sets 0x1; any other field id is ignored with
        // false.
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
            dirtyFlags = mDirtyFlags;
            // Swapping the flags out under the lock lets later changes mark new bits for a
            // following pass instead of being cleared unseen.
            mDirtyFlags = 0;
        }
        java.lang.String modelProgressStringGet = null;
        MediaInsightActivity model = mModel;
        android.databinding.ObservableField<java.lang.String> modelProgressString = null;

        // Example: flags 0x1 from a field change enter this block, reread the text and skip the
        // 0x4 font step.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.progressString
                    modelProgressString = model.progressString;
                }
                // Slot 0 follows the current model's field; a null model passes null, which
                // removes the listener left from any earlier field.
                updateRegistration(0, modelProgressString);


                if (modelProgressString != null) {
                    // read model.progressString.get()
                    modelProgressStringGet = modelProgressString.get();
                }
        }
        // Reached only after invalidateAll, because no other path sets 0x4.
        if ((0x4L & dirtyFlags) != 0) {


                torbetor.ir.smartunfollowfinder.ui.util.DataBindingUtilHelpers.setFont(this.textView24, "iran-sans");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any of the three bits is set; with no model the text is set from null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, modelProgressStringGet);
        }
    }

    public static DialogUpdate3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogUpdate3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogUpdate3Binding) DataBindingUtil.inflate(inflater, R.layout.dialog_update_3, root, attachToRoot, bindingComponent);
    }
    public static DialogUpdate3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogUpdate3Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_update_3, null, false), bindingComponent);
    }
    public static DialogUpdate3Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogUpdate3Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for dialog_update_3 is accepted; anything else throws
        // RuntimeException with the tag it found.
        if (!"layout/dialog_update_3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogUpdate3Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.progressString
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
