/*
 * Binds one row of a blocked-users list: full name, username, profile picture and an unblock
 * button. obj, an InstaUser, and model, the UsersActivity, come in through setters that set dirty
 * bits and request a rebind. When obj changes or on a full invalidate, executeBindings builds the
 * button from obj: the background from isFollowing, and the label and enabled state from pk. The
 * click listener and fonts are set only on a full invalidate. A click sends obj's pk and full name
 * to model.unBlockUser and does nothing when either variable is null.
 */
package torbetor.ir.smartunfollowfinder.databinding;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import torbetor.ir.smartunfollowfinder.BR;
import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.database.InstaUser;
import torbetor.ir.smartunfollowfinder.ui.users.UsersActivity;
import torbetor.ir.smartunfollowfinder.ui.util.DataBindingUtilHelpers;

import android.databinding.DataBindingUtil;
import android.databinding.DataBindingComponent;
import unnamed.OnClickListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.ViewDataBinding;

public class UsersBlockedRowBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 hold views found only by id, after the tagged views 0 to 4. Nothing is
        // bound to them, so they are stored but their tags are not cleared.
        sViewsWithIds.put(R.id.cardViewUsers, 5);
        sViewsWithIds.put(R.id.background_color, 6);
    }

    // views
    public final View backgroundColor;
    public final CardView cardViewUsers;
    public final Button followButton;
    private final LinearLayout mboundView0;
    public final TextView name;
    public final CircleImageView profileImage;
    public final TextView userText;
    // variables
    private InstaUser mObj;
    private UsersActivity mModel;

    /**
     * Bits: 0x1 model set, 0x2 obj set, 0x4 full invalidate. It starts with all bits set until the
     * constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1;
    /**
     * Created once in the constructor with source id 1 and this binding as listener, so rebinds
     * reuse it instead of creating a new listener.
     */
    private final View.OnClickListener mCallback1;

    public UsersBlockedRowBinding(DataBindingComponent bindingComponent, View root) {
        
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.backgroundColor = (View) bindings[6];
        this.cardViewUsers = (CardView) bindings[5];
        this.followButton = (Button) bindings[3];
        this.followButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.profileImage = (CircleImageView) bindings[4];
        this.profileImage.setTag(null);
        this.userText = (TextView) bindings[2];
        this.userText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both the 0x6 view mask and the 0x4 listener mask in
                // executeBindings, so one full pass sets everything.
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
        // Unknown variable ids change nothing and return false.
        if (BR.model == variableId) {
            setModel((UsersActivity) variable);
        }
        else if (BR.obj == variableId) {
            setObj((InstaUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested by no view update, so a new model changes nothing on screen. It is read
     * again at the next click.
     */
    public void setModel(UsersActivity Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public UsersActivity getModel() {
        return mModel;
    }
    /**
     * Bit 0x2 is inside the 0x6 mask, so every obj-driven view is recomputed on the next pass, and
     * a null obj is accepted.
     */
    public void setObj(InstaUser Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }
    public InstaUser getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setter that runs during the
            // pass marks its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // obj.username
        java.lang.String objUsername = null;
        // obj.full_name
        java.lang.String objFullName = null;
        // obj.pk != 0
        boolean followButtonEnabled = false;
        // obj.pk == 0 ? followButton.getResources().getString(R.string.unblocked) : followButton.getResources().getString(R.string.unblock)
        java.lang.String objPk0FollowButtonGetResourcesGetStringUnblockedFollowButtonGetResourcesGetStringUnblock = null;
        // obj.isFollowing == null ? @drawable/bg_unflw_btn : @drawable/bg_flw_btn
        android.graphics.drawable.Drawable objIsFollowingNullBgUnflwBtnBgFlwBtn = null;
        torbetor.ir.smartunfollowfinder.ui.users.UsersActivity model = mModel;
        // obj.profile_pic_url
        java.lang.String objProfilePicUrl = null;
        // obj.pk
        long objPk = 0;
        // obj
        torbetor.ir.smartunfollowfinder.database.InstaUser obj = mObj;

        // Runs when obj changed (0x2) or on a full invalidate (0x4). A model-only change (0x1)
        // skips this block and the view update below.
        if ((dirtyFlags & 0x6L) != 0) {
            // obj.isFollowing
            java.lang.String objIsFollowing = null;
            // A null obj leaves objPk at 0 and isFollowing null. The button then gets bg_unflw_btn
            // and the unblocked label, and it is disabled.
            if (obj != null) {
                // read obj.username
                objUsername = obj.username;
                // read obj.full_name
                objFullName = obj.full_name;
                // read obj.isFollowing
                objIsFollowing = obj.isFollowing;
                // read obj.profile_pic_url
                objProfilePicUrl = obj.profile_pic_url;
                // read obj.pk
                objPk = obj.pk;
            }
            // read obj.isFollowing == null
            boolean objIsFollowingNull = (objIsFollowing) == (null);
            // read obj.pk == 0
            boolean objPk0 = (objPk) == (0);

            if ((dirtyFlags & 0x6L) != 0) {
                if(objIsFollowingNull) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(objPk0) {
                    dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read obj.isFollowing == null ? @drawable/bg_unflw_btn : @drawable/bg_flw_btn
                objIsFollowingNullBgUnflwBtnBgFlwBtn = ((objIsFollowingNull) ? (getDrawableFromResource(followButton, R.drawable.bg_unflw_btn)) : (getDrawableFromResource(followButton, R.drawable.bg_flw_btn)));
                // read obj.pk != 0
                followButtonEnabled = !objPk0;
                // read obj.pk == 0 ? followButton.getResources().getString(R.string.unblocked) : followButton.getResources().getString(R.string.unblock)
                objPk0FollowButtonGetResourcesGetStringUnblockedFollowButtonGetResourcesGetStringUnblock = ((objPk0) ? (followButton.getResources().getString(R.string.unblocked)) : (followButton.getResources().getString(R.string.unblock)));
        }

        // Example: obj with pk 42 and isFollowing null gives bg_unflw_btn, an enabled button and
        // the unblock label. The same row with pk 0 keeps that background but is disabled and
        // shows the unblocked label.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.followButton, objIsFollowingNullBgUnflwBtnBgFlwBtn);
            // The click handler does not check pk. Disabling the button when pk is 0 keeps such a
            // row from calling unBlockUser through the button.
            this.followButton.setEnabled(followButtonEnabled);
            TextViewBindingAdapter.setText(this.followButton, objPk0FollowButtonGetResourcesGetStringUnblockedFollowButtonGetResourcesGetStringUnblock);
            TextViewBindingAdapter.setText(this.name, objFullName);
            // empty_profile is passed as the placeholder together with the picture URL, which is
            // null when obj is null.
            DataBindingUtilHelpers.setPlaceHolderNo(this.profileImage, getDrawableFromResource(profileImage, R.drawable.empty_profile), objProfilePicUrl);
            TextViewBindingAdapter.setText(this.userText, objUsername);
        }
        // Only a full invalidate reaches this block, so the listener and the sahel fonts are set
        // once, not on each obj change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.followButton.setOnClickListener(mCallback1);
            DataBindingUtilHelpers.setFont(this.followButton, "sahel");
            DataBindingUtilHelpers.setFont(this.name, "sahel");
            DataBindingUtilHelpers.setFont(this.userText, "sahel");
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        torbetor.ir.smartunfollowfinder.ui.users.UsersActivity model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // obj != null
        boolean objJavaLangObjectNull = false;
        // obj.full_name
        java.lang.String objFullName = null;
        // obj
        torbetor.ir.smartunfollowfinder.database.InstaUser obj = mObj;
        // obj.pk
        long objPk = 0;


        // mModel and mObj are read once into locals, so the checks and the call below use the same
        // pair even if a setter runs in between.
        modelJavaLangObjectNull = (model) != (null);
        objJavaLangObjectNull = (obj) != (null);
        if (objJavaLangObjectNull) {

            objFullName = obj.full_name;
            objPk = obj.pk;
        }

        // Unlike the best-followers row, isFollowing plays no part here: every click with both
        // variables set calls unBlockUser with pk and full name.
        if (objJavaLangObjectNull) {

            if (modelJavaLangObjectNull) {
                model.unBlockUser(objPk, objFullName);
            }
        }
    }
    public static UsersBlockedRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UsersBlockedRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the binding for users_blocked_row under root, and
        // attaches it only when attachToRoot is true.
        return (UsersBlockedRowBinding) DataBindingUtil.inflate(inflater, torbetor.ir.smartunfollowfinder.R.layout.users_blocked_row, root, attachToRoot, bindingComponent);
    }
    public static UsersBlockedRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UsersBlockedRowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds through bind so the root tag check still runs.
        return bind(inflater.inflate(torbetor.ir.smartunfollowfinder.R.layout.users_blocked_row, null, false), bindingComponent);
    }
    public static UsersBlockedRowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UsersBlockedRowBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this layout's root tag, null included, throws a RuntimeException with
        // the tag that was found.
        if (!"layout/users_blocked_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UsersBlockedRowBinding(bindingComponent, view);
    }

}
