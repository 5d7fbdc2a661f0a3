/*
 * Binds the dialog_supportt layout to a MainActivity with the same view set as the support dialog
 * binding. Here it calls sendMailDialogSupportt and dismissDialogSupportt instead. The constructor
 * maps four views, creates listeners numbered 1 and 2, and schedules a pass. That pass attaches
 * the listeners and calls setFont on textView24. A tap looks up the current model at that moment
 * and is ignored while the model is null.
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

public class DialogSupporttBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookup table: the root, the text view and both buttons are all found through layout
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final Button button5;
    public final Button button6;
    private final LinearLayout mboundView0;
    public final TextView textView24;
    private final android.view.View.OnClickListener mCallback68;
    private MainActivity mModel;
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Bit 0x1 is the model and 0x2 the one-time setup; the initial -1 becomes 0x2 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogSupporttBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 root, 1 textView24, 2 button6, 3 button5.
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
        mCallback68 = new OnClickListener(this, 1);
        mCallback69 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 clears a pending model bit, which no bind step reads anyway.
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
        // Returns false for any id other than BR.model, and the object is then ignored.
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
            // The OR keeps the setup bit if it is still pending: 0x2 becomes 0x3, and a single
            // pass handles both.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so a bit set after this point
            // starts a new pass.
            mDirtyFlags = 0;
        }
        final MainActivity model = mModel;

        // Listeners and font are applied only on the setup pass; a later setModel is picked up at
        // click time instead.
        if ((dirtyFlags & 0x2L) != 0) {
                // api target 1

                this.button5.setOnClickListener(mCallback69);
                this.button6.setOnClickListener(mCallback68);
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

                    model.sendMailDialogSupportt();
                }
                break;
            }
            // Case 2 is the dismiss path; it is skipped entirely while no model is set.
            case 2: {
                // localize variables for thread safety
                // model
                MainActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.dismissDialogSupportt();
                }
                break;
            }
        }
    }
    @NonNull
    public static DialogSupporttBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSupporttBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.dialog_supportt through DataBindingUtil, optionally attaching the view
        // to root.
        return (DialogSupporttBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_supportt, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSupporttBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSupporttBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached without a parent, then checks and wraps the view through bind.
        return bind(inflater.inflate(R.layout.dialog_supportt, null, false), bindingComponent);
    }
    @NonNull
    public static DialogSupporttBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSupporttBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/dialog_supportt_0 is accepted; any other tag, including null,
        // throws a RuntimeException.
        if (!"layout/dialog_supportt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSupporttBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
