/*
 * Binds the users screen layout to a UsersActivity model and an OnBackPressedInterface, which are
 * two independent variables each with its own dirty bit. Three text views act as buttons. Their
 * listeners send clicks to onWhiteListView and onAutoUnFollow on the model, or to
 * onBackPressedToolBar on the back handler. executeBindings attaches those listeners and applies
 * the font named material only when the setup bit 0x4 is pending. The toolbar and the recycler
 * view are exposed as fields but get no listeners or fonts here.
 */
package torbetor.ir.smartunfollowfinder.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import torbetor.ir.smartunfollowfinder.BR;
import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.ui.users.UsersActivity;
import torbetor.ir.smartunfollowfinder.ui.util.DataBindingUtilHelpers;
import torbetor.ir.smartunfollowfinder.ui.util.OnBackPressedInterface;

import android.databinding.DataBindingUtil;
import android.databinding.DataBindingComponent;
import unnamed.OnClickListener;
import android.databinding.ViewDataBinding;

public class ActivityUserBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar and usersRecyclerView are located by id and placed in slots 4 and 5, so the
        // constructor does not reset their tags.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.usersRecyclerView, 5);
    }
    public final TextView autoUnFollow;
    private final ConstraintLayout mboundView0;
    private final TextView mboundView3;
    public final Toolbar toolbar;
    public final RecyclerView usersRecyclerView;
    public final TextView whiteListView;
    /**
     * Read only when the back button (mboundView3) is tapped; the value may be null, in which case
     * the tap is ignored.
     */
    private OnBackPressedInterface mBack;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private UsersActivity mModel;
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Bit 0x1 marks a new back handler, 0x2 a new model and 0x4 the listener and font setup; the
     * value starts at -1 and the constructor's invalidateAll reduces it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 whiteListView, 2 autoUnFollow, 3 the back button
        // mboundView3, 4 the toolbar, 5 the recycler view.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.autoUnFollow = (TextView) bindings[2];
        this.autoUnFollow.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar = (Toolbar) bindings[4];
        this.usersRecyclerView = (RecyclerView) bindings[5];
        this.whiteListView = (TextView) bindings[1];
        this.whiteListView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, so setup runs again on the next pass whatever was
                // pending.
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
        // Two variable ids are recognised; any other id returns false without storing anything.
        if (BR.back == variableId) {
            setBack((OnBackPressedInterface) variable);
        }
        else if (BR.model == variableId) {
            setModel((UsersActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBack(OnBackPressedInterface Back) {
        this.mBack = Back;
        synchronized(this) {
            // OR-ing leaves other pending bits intact: with 0x2 from setModel pending, setBack
            // gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.back);
        super.requestRebind();
    }
    public OnBackPressedInterface getBack() {
        return mBack;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the flags are cleared in one synchronized step, so a
            // setter that runs later marks a new pass instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final OnBackPressedInterface back = mBack;
        final UsersActivity model = mModel;

        // Only the setup bit matters; changing back or model alone (0x1 or 0x2) does not re-attach
        // listeners, because clicks read the fields at tap time.
        if ((dirtyFlags & 0x4L) != 0) {
                // api target 1

                this.autoUnFollow.setOnClickListener(mCallback5);
                DataBindingUtilHelpers.setFont(this.autoUnFollow, "material");
                // The back button is mboundView3, which is private and has no public field, so its
                // listener is reachable only through this binding.
                this.mboundView3.setOnClickListener(mCallback6);
                DataBindingUtilHelpers.setFont(this.mboundView3, "material");
                this.whiteListView.setOnClickListener(mCallback4);
                DataBindingUtilHelpers.setFont(this.whiteListView, "material");
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                UsersActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onWhiteListView();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                UsersActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onAutoUnFollow();
                }
                break;
            }
            // Case 3 uses the back handler rather than the model, so it still works when only
            // setBack has been called.
            case 3: {
                // localize variables for thread safety
                // back
                OnBackPressedInterface back = mBack;
                // back != null
                boolean backJavaLangObjectNull = false;



                backJavaLangObjectNull = (back) != (null);
                if (backJavaLangObjectNull) {


                    back.onBackPressedToolBar();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.activity_user through DataBindingUtil; attachToRoot decides whether
        // the view is added to root.
        return (ActivityUserBinding)DataBindingUtil.inflate(inflater, R.layout.activity_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_user, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not exactly layout/activity_user_0 makes this throw before a
        // binding is built.
        if (!"layout/activity_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): back
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
