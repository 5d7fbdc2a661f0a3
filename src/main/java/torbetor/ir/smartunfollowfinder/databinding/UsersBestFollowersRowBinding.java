/*
 * Binds one row of a user list: full name, username, round profile picture and a follow or
 * unfollow button. Two variables drive it. obj is the InstaUser shown, and model is the
 * UsersActivity that handles button clicks. Each setter sets its own dirty bit and requests a
 * rebind. executeBindings refreshes the texts, image and button look only when obj changed or on a
 * full invalidate. It attaches the click listener and fonts only on a full invalidate. On a click,
 * the current obj and model are read, and model.followUser or model.unfollowUser is called
 * depending on whether isFollowing is null.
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

public class UsersBestFollowersRowBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have no binding expressions and are found by id. They take slots 5 and
        // 6, after the tagged views at 0 to 4, so the constructor only stores them and never
        // clears their tags.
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
     * Bits: 0x1 model set, 0x2 obj set, 0x4 full invalidate. It starts with all bits set, and the
     * constructor's invalidateAll replaces that with 0x4.
     */
    private long mDirtyFlags = -1;
    /**
     * Built once in the constructor with this binding as its listener and source id 1, so every
     * rebind attaches the same object.
     */
    private final View.OnClickListener mCallback94;

    public UsersBestFollowersRowBinding(DataBindingComponent bindingComponent, View root) {
        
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
        this.mCallback94 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is needed. It still matches the 0x6 mask in executeBindings, so a full
                // invalidate refreshes the obj-driven views as well as the listener and fonts.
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
        // Any id other than model or obj leaves the binding untouched and returns false.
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
     * Sets only bit 0x1, which no view update tests. A new model therefore changes no view and is
     * used from the next click on, because the click handler reads mModel directly.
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
     * Bit 0x2 falls inside the 0x6 mask, so the next pass rewrites name, username, picture and
     * button. A null obj is accepted: every value read from it then stays null.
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets its bit again for a later pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        torbetor.ir.smartunfollowfinder.ui.users.UsersActivity model = mModel;
        // obj.profile_pic_url
        java.lang.String objProfilePicUrl = null;
        // obj.username
        java.lang.String objUsername = null;
        // obj.full_name
        java.lang.String objFullName = null;
        // obj.isFollowing
        java.lang.String objIsFollowing = null;
        // obj.isFollowing == null
        boolean objIsFollowingNull = false;
        // obj
        torbetor.ir.smartunfollowfinder.database.InstaUser obj = mObj;
        // obj.isFollowing == null ? @drawable/bg_unflw_btn : @drawable/bg_flw_btn
        android.graphics.drawable.Drawable objIsFollowingNullBgUnflwBtnBgFlwBtn = null;
        // obj.isFollowing == null ? followButton.getResources().getString(R.string.follow) : followButton.getResources().getString(R.string.unfollow)
        java.lang.String objIsFollowingNullFollowButtonGetResourcesGetStringFollowFollowButtonGetResourcesGetStringUnfollow = null;


        // 0x6 means obj changed (0x2) or a full invalidate (0x4). Example: after setModel alone
        // the flags are 0x1, and 0x1 & 0x6 = 0, so no view is touched.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null obj every read stays null. isFollowing then counts as null, so the
            // button gets the follow label on bg_unflw_btn and both texts are cleared.
            if (obj != null) {
                // read obj.username
                objUsername = obj.username;
                // read obj.full_name
                objFullName = obj.full_name;
                // read obj.isFollowing
                objIsFollowing = obj.isFollowing;
                // read obj.profile_pic_url
                objProfilePicUrl = obj.profile_pic_url;
            }
            // read obj.isFollowing == null
            objIsFollowingNull = (objIsFollowing) == (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if(objIsFollowingNull) {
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
                // read obj.isFollowing == null ? followButton.getResources().getString(R.string.follow) : followButton.getResources().getString(R.string.unfollow)
                objIsFollowingNullFollowButtonGetResourcesGetStringFollowFollowButtonGetResourcesGetStringUnfollow = ((objIsFollowingNull) ? (followButton.getResources().getString(R.string.follow)) : (followButton.getResources().getString(R.string.unfollow)));
        }

        // The same mask as the compute block, so all values computed there are applied together.
        // The picture goes through setPlaceHolderNo with empty_profile as the placeholder drawable
        // and a URL that may be null.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.followButton, objIsFollowingNullBgUnflwBtnBgFlwBtn);
            TextViewBindingAdapter.setText(this.followButton, objIsFollowingNullFollowButtonGetResourcesGetStringFollowFollowButtonGetResourcesGetStringUnfollow);
            TextViewBindingAdapter.setText(this.name, objFullName);
            DataBindingUtilHelpers.setPlaceHolderNo(this.profileImage, getDrawableFromResource(profileImage, R.drawable.empty_profile), objProfilePicUrl);
            TextViewBindingAdapter.setText(this.userText, objUsername);
        }
        // Only a full invalidate sets 0x4, so the listener and the sahel fonts are set on the
        // first pass and not again when obj changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.followButton.setOnClickListener(mCallback94);
            DataBindingUtilHelpers.setFont(this.followButton, "sahel");
            DataBindingUtilHelpers.setFont(this.name, "sahel");
            DataBindingUtilHelpers.setFont(this.userText, "sahel");
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // obj != null
        boolean objJavaLangObjectNull = false;
        // obj.isFollowing == null
        boolean objIsFollowingNull = false;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // obj
        torbetor.ir.smartunfollowfinder.database.InstaUser obj = mObj;
        // model
        torbetor.ir.smartunfollowfinder.ui.users.UsersActivity model = mModel;


        // mObj and mModel were read once into locals, so the null checks and the calls below all
        // work on the same objects.
        modelJavaLangObjectNull = (model) != (null);
        objJavaLangObjectNull = (obj) != (null);

        if (objJavaLangObjectNull) {
            objIsFollowingNull = (obj.isFollowing) == (null);

            // A null isFollowing matches the follow label set in executeBindings, so the click
            // calls followUser(pk, full_name, true). Any non-null value calls unfollowUser with
            // the same arguments. A null model or null obj drops the click without any call.
            if(objIsFollowingNull) {
                if (modelJavaLangObjectNull) {
                    model.followUser(obj.pk, obj.full_name, true);
                }
            }
            else {
                if (modelJavaLangObjectNull) {
                    model.unfollowUser(obj.pk, obj.full_name, true);
                }
            }
        }
    }
    public static UsersBestFollowersRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UsersBestFollowersRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds this binding for users_best_followers_row under root, and
        // attaches the row only when attachToRoot is true.
        return (UsersBestFollowersRowBinding) DataBindingUtil.inflate(inflater, torbetor.ir.smartunfollowfinder.R.layout.users_best_followers_row, root, attachToRoot, bindingComponent);
    }
    public static UsersBestFollowersRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UsersBestFollowersRowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(torbetor.ir.smartunfollowfinder.R.layout.users_best_followers_row, null, false), bindingComponent);
    }
    public static UsersBestFollowersRowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UsersBestFollowersRowBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, a null tag included, with a
        // RuntimeException that names the tag found.
        if (!"layout/users_best_followers_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UsersBestFollowersRowBinding(bindingComponent, view);
    }

}
