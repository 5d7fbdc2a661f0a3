/*
 * Binds the login screen to a LoginViewModel: one button calls loginInstagram on the current
 * model, and the web view is looked up by id. The model is registered as an observable in slot 0.
 * Its whole-object change notices set dirty bit 0x1 through onFieldChange and onChangeModel.
 * executeBindings acts only on the full-refresh bit 0x2, which sets the button's listener and font
 * once.
 */
package torbetor.ir.smartunfollowfinder.databinding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import torbetor.ir.smartunfollowfinder.BR;
import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.ui.login.LoginViewModel;
import torbetor.ir.smartunfollowfinder.ui.util.DataBindingUtilHelpers;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import unnamed.OnClickListener;
import android.databinding.ViewDataBinding;

public class ActivityLoginBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the web view is found by id, in slot 2; slots 0 and 1 are the bound root and
        // button.
        sViewsWithIds.put(R.id.myWebView, 2);
    }

    /**
     * All bits start set; 0x1 marks the model and 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;
    public final Button button2;
    private final ConstraintLayout mboundView0;
    public final WebView myWebView;

    private LoginViewModel mModel;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot is reserved, and setModel fills it through updateRegistration with
        // index 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.button2 = (Button) bindings[1];
        this.button2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myWebView = (WebView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback86 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning only 0x2 leaves the one bit executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(LoginViewModel Model) {
        // Registering the model in slot 0 routes its change notices to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public LoginViewModel getModel() {
        return mModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel model = mModel;

        // A setModel or model change sets only 0x1, so this block runs after a full invalidation
        // only.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button2.setOnClickListener(mCallback86);
            DataBindingUtilHelpers.setFont(button2, "sahel");
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, and any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeModel((LoginViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModel(LoginViewModel Model, int fieldId) {
        // Only a whole-object notice marks the binding dirty; a notice for one named property
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    private final View.OnClickListener mCallback86;

    /**
     * There is a single listener, so sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // model.loginInstagram()
        LoginViewModel model = mModel;

        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model != null);
        // Tapping the button before a model is set does nothing.
        if (modelJavaLangObjectNull) {

            model.loginInstagram();
        }
    }

    // Inflate
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's marker, or is null, is rejected with a
        // RuntimeException.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
