/*
 * Binds the support dialog layout to a MainActivity, so that its two buttons call that activity
 * and its text view gets a font. The constructor maps the views and creates two click listeners
 * numbered 1 and 2. The first bind pass attaches those listeners and calls setFont on textView24.
 * On a tap, _internalCallbackOnClick reads the current model and calls sendMailDialogSupport or
 * dismissDialogSupport on it. It does nothing if no model has been set.
 */
package torbetor.ir.smartunfollowfinder.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import torbetor.ir.smartunfollowfinder.BR;
import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.ui.main.MainActivity;
import torbetor.ir.smartunfollowfinder.ui.util.DataBindingUtilHelpers;

import android.databinding.DataBindingUtil;
import android.databinding.DataBindingComponent;
import unnamed.OnClickListener;
import android.databinding.ViewDataBinding;

public class DialogSupportBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is found through layout tags rather than by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final Button button5;
    public final Button button6;
    private final LinearLayout mboundView0;
    public final TextView textView24;
    private final android.view.View.OnClickListener mCallback42;
    private MainActivity mModel;
    private final android.view.View.OnClickListener mCallback41;
    /**
     * Bit 0x1 marks a new model and 0x2 the listener and font setup; the value starts at -1 and
     * the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogSupportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root LinearLayout, 1 textView24, 2 button6, 3 button5.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.button5 = (Button) bindings[3];
        this.button5.setTag(null);
        this.button6 = (Button) bindings[2];
        this.button6.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView24 = (TextView) bindings[1];
        this.textView24.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new OnClickListener(this, 2);
        mCallback41 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards any pending model bit; clicks read mModel directly, so
                // that bit carries no view work.
                mDirtyFlags = 0x2L;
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
        // Only BR.model is recognised; the cast throws if the object is not a MainActivity.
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
        synchronized(this) {
            // Starting from 0 after a pass, this leaves 0x1, which schedules a pass that reapplies
            // nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public MainActivity getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen under one lock, so a concurrent setModel either lands in
        // this snapshot or triggers the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MainActivity model = mModel;

        // Runs only when the setup bit is set, which happens at construction or after
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
                // api target 1

                this.button5.setOnClickListener(mCallback42);
                this.button6.setOnClickListener(mCallback41);
                DataBindingUtilHelpers.setFont(this.textView24, "iran-sans");
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                MainActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.sendMailDialogSupport();
                }
                break;
            }
            // Dismissal also depends on a model being set; if none is set, the tap has no effect.
            case 2: {
                // localize variables for thread safety
                // model
                MainActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.dismissDialogSupport();
                }
                break;
            }
        }
    }
    @NonNull
    public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.dialog_support through DataBindingUtil; the root and attachToRoot
        // arguments control how it is attached.
        return (DialogSupportBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_support, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.dialog_support, null, false), bindingComponent);
    }
    @NonNull
    public static DialogSupportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSupportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged anything other than layout/dialog_support_0 makes this throw with the tag
        // in the message.
        if (!"layout/dialog_support_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSupportBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
