/*
 * Binds one row of a list of users who do not follow back: full name, username, profile picture
 * and an unfollow button, all taken from an InstaUser, with a UsersActivity kept for clicks.
 * Setters flag changes in mDirtyFlags and request a rebind. executeBindings copies and clears that
 * mask under a lock and refreshes the views the mask calls for. Two OnClickListener instances
 * share _internalCallbackOnClick and are told apart by source id. Id 1, on the button, asks the
 * activity to unfollow the user; id 2, on an inner RelativeLayout, adds the user to the white
 * list. The static inflate and bind factories build rows, and bind checks the root's layout tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import torbetor.ir.smartunfollowfinder.BR;
import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.database.InstaUser;
import torbetor.ir.smartunfollowfinder.ui.users.UsersActivity;
import torbetor.ir.smartunfollowfinder.ui.util.DataBindingUtilHelpers;

import android.databinding.DataBindingUtil;
import unnamed.OnClickListener;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;

public class UsersNotFollowBackRowBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-only views get slots 6 and 7, after the six tagged views that fill slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewUsers, 6);
        sViewsWithIds.put(R.id.background_color, 7);
    }

    // views
    public final View backgroundColor;
    public final CardView cardViewUsers;
    public final Button followButton;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView4;
    public final TextView name;
    public final CircleImageView profileImage;
    public final TextView userText;
    // variables
    private UsersActivity mModel;
    private InstaUser mObj;
    // runtime: 0x1 model changed, 0x2 obj changed, 0x4 one-time bindings pending
    private long mDirtyFlags = -1;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public UsersNotFollowBackRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once into 8 slots: 0 to 5 from tagged views and 6 to 7 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.backgroundColor = (View) bindings[7];
        this.cardViewUsers = (CardView) bindings[6];
        this.followButton = (Button) bindings[3];
        this.followButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This inner layout is the second click target, wired to callback id 2.
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.profileImage = (CircleImageView) bindings[5];
        this.profileImage.setTag(null);
        this.userText = (TextView) bindings[2];
        this.userText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // The distinct ids 1 and 2 let one callback method route taps from the button and from the
        // inner layout.
        mCallback3 = new OnClickListener(this, 2);
        // The first pass has only bit 0x4 set. It attaches both listeners and the fonts and, since
        // 0x4 is inside the 0x6 test, also fills the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending model or obj bits are dropped; 0x4 alone still
            // forces the full refresh.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bit 0x1 from setModel alone reports pending work here, though no view depends on the
            // model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an id other than BR.model or BR.obj. A value of the wrong type fails
        // on the cast.
        boolean variableSet = true;
        // 2: model, 3: obj
        if (BR.model == variableId) {
            setModel((UsersActivity) variable);
        } else if (BR.obj == variableId) {
            setObj((InstaUser) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(UsersActivity Model) {
        // The model is read only in the click handler, so bit 0x1 never causes a view update.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public UsersActivity getModel() {
        return mModel;
    }

    public void setObj(InstaUser Obj) {
        // Bit 0x2 is inside the 0x6 test, so the next pass rewrites every view that depends on
        // obj.
        this.mObj = Obj;
        synchronized (this) {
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
        // Copying and zeroing the mask under the lock lets a setter that runs mid-update schedule
        // another pass instead of losing its bit.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String objUsername = null;
        String objFull_name = null;
        boolean followButtonEnabled = false;
        Drawable followButtonBackground = null;
        UsersActivity model = mModel;
        String profile_picUrlObj = null;
        String followButtonText = null;
        long objPk = 0L;
        InstaUser obj = mObj;

        if ((dirtyFlags & 0x6L) != 0) {
            String objIsFollowing;
            if (obj != null) {
                // read obj.username
                objUsername = obj.username;
                // read obj.full_name
                objFull_name = obj.full_name;
                // read obj.isFollowing
                objIsFollowing = obj.isFollowing;
                // read obj.profile_pic_url
                profile_picUrlObj = obj.profile_pic_url;
                // read obj.pk
                objPk = obj.pk;
            } else {
                // objPk keeps its initial 0 and the strings stay null, so a null obj shows empty
                // texts, the placeholder picture, the unflw background and a disabled button with
                // the unfollowed label.
                objIsFollowing = null;
            }
            // read obj.isFollowing == null
            boolean objIsFollowingNull = objIsFollowing == null;
            // read obj.pk == 0
            boolean objPkZero = objPk == 0L;
            // These branches only add bits to the local copy of the mask; nothing later in the
            // method tests them.
            if ((dirtyFlags & 0x6L) != 0) {
                if (objIsFollowingNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (objPkZero) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                }
            }

            // A null isFollowing picks bg_unflw_btn and any other value picks bg_flw_btn. For
            // example, a non-null isFollowing with pk 42 gives the flw background, an enabled
            // button and the unfollow label.
            followButtonBackground = objIsFollowingNull ? getDrawableFromResource(followButton, R.drawable.bg_unflw_btn) : getDrawableFromResource(followButton, R.drawable.bg_flw_btn);
            // read !obj.pk == 0
            followButtonEnabled = !objPkZero;
            // A pk of 0 shows the unfollowed label on a disabled button; a nonzero pk shows the
            // unfollow label.
            followButtonText = objPkZero ? followButton.getResources().getString(R.string.unfollowed) : followButton.getResources().getString(R.string.unfollow);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.followButton, followButtonBackground);
            this.followButton.setEnabled(followButtonEnabled);
            TextViewBindingAdapter.setText(this.followButton, followButtonText);
            TextViewBindingAdapter.setText(this.name, objFull_name);
            // Passes the empty_profile drawable as the placeholder along with the URL, which may
            // be null.
            DataBindingUtilHelpers.setPlaceHolderNo(this.profileImage, getDrawableFromResource(profileImage, R.drawable.empty_profile), profile_picUrlObj);
            TextViewBindingAdapter.setText(this.userText, objUsername);
        }
        // Listeners and fonts do not depend on model or obj, so they are set only on the one-time
        // pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.followButton.setOnClickListener(mCallback2);
            DataBindingUtilHelpers.setFont(this.followButton, "sahel");
            this.mboundView4.setOnClickListener(mCallback3);
            DataBindingUtilHelpers.setFont(this.name, "sahel");
            DataBindingUtilHelpers.setFont(this.userText, "sahel");
        }
    }

    // callback impls: 1 follow button, 2 row container
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A source id other than 1 or 2 matches no case, so the tap is ignored.
        switch (sourceId) {
            case 1: {
                // Reads model and obj at click time, so the latest setter values apply. A null in
                // either one makes the tap do nothing.
                UsersActivity model = mModel;
                InstaUser obj = mObj;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // obj != null
                boolean objJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                objJavaLangObjectNull = (obj) != (null);
                if (modelJavaLangObjectNull) {
                    if (objJavaLangObjectNull) {
                        // The third argument passed from this row is always false.
                        model.unfollowUser(obj.pk, obj.full_name, false);
                    }
                }
                break;
            }
            case 2: {
                UsersActivity model = mModel;
                InstaUser obj = mObj;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // obj != null
                boolean objJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                objJavaLangObjectNull = (obj) != (null);
                if (modelJavaLangObjectNull) {
                    if (objJavaLangObjectNull) {
                        // Only pk is sent to the white list. The RelativeLayout tap runs even when
                        // pk is 0, unlike the button, which is disabled then.
                        model.addToWhiteList(obj.pk);
                    }
                }
                break;
            }
        }
    }

    /**
     * Both inflate paths reach the constructor: this one through DataBindingUtil, and the
     * parentless one below through bind and its tag check.
     */
    public static UsersNotFollowBackRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UsersNotFollowBackRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UsersNotFollowBackRowBinding) DataBindingUtil.inflate(inflater, R.layout.users_not_follow_back_row, root, attachToRoot, bindingComponent);
    }

    public static UsersNotFollowBackRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UsersNotFollowBackRowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.users_not_follow_back_row, null, false), bindingComponent);
    }

    public static UsersNotFollowBackRowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UsersNotFollowBackRowBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the users_not_follow_back_row layout tag; any other tag, null
        // included, throws a RuntimeException that shows the tag found.
        if (!"layout/users_not_follow_back_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UsersNotFollowBackRowBinding(bindingComponent, view);
    }
}
