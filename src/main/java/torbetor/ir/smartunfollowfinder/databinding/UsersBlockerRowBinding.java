/*
 * Binds one row of a list of users to block: it holds the row's views, keeps a UsersActivity and
 * an InstaUser, and copies the user's full name, username, picture and block state onto those
 * views. Setters record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears that mask under a lock, then updates only the views the mask calls for. A
 * click on the follow button returns through OnClickListener with source id 1 to
 * _internalCallbackOnClick, which asks the activity to block the user. Rows are built through the
 * static inflate or bind factories, and bind checks the root's layout tag first.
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
import unnamed.OnClickListener;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;

public class UsersBlockerRowBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps views that have an id but no binding expression to array slots 5 and 6, after the
        // five tagged bound views that fill slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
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
    private UsersActivity mModel;
    private InstaUser mObj;
    // runtime: 0x1 model changed, 0x2 obj changed, 0x4 one-time bindings pending
    private long mDirtyFlags = -1;
    // listeners
    private final View.OnClickListener mCallback7;

    public UsersBlockerRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills an array of 7 entries: tagged bound views at indices
        // 0 to 4, and the two id-only views at the slots given by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.backgroundColor = (View) bindings[6];
        this.cardViewUsers = (CardView) bindings[5];
        this.followButton = (Button) bindings[3];
        // Once a bound view is mapped, its binding tag is cleared so the tag is free again; each
        // bound view below gets the same step.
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
        mCallback7 = new OnClickListener(this, 1);
        // The first executeBindings runs with only the one-time bit 0x4 set. That sets the
        // listener and fonts and, because 0x4 is inside the 0x6 test, also fills the views from
        // whatever obj is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier model or obj bits are dropped; 0x4 alone still
            // forces the full refresh.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts, including 0x1 from setModel, even though executeBindings
            // does no view work for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an id that is neither BR.model nor BR.obj so the caller knows the
        // value was not taken. A value of the wrong type fails on the cast.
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
        // The model is read only when the button is clicked, so bit 0x1 never drives a view
        // update; the next click simply sees the new reference.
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
        // Bit 0x2 lies inside the 0x6 test, so the next executeBindings rewrites every view that
        // depends on obj.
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
        // Copying and zeroing the mask under the lock means a setter running during the update
        // sets fresh bits and gets another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String objUsername = null;
        String objFull_name = null;
        boolean followButtonEnabled = false;
        String followButtonText = null;
        Drawable followButtonBackground = null;
        UsersActivity model = mModel;
        String profile_picUrlObj = null;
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
                // With a null obj, the strings stay null and objPk stays 0. The row then shows
                // empty texts, the placeholder picture, the unfollow-style background and a
                // disabled button with the blocked label.
                profile_picUrlObj = null;
                objIsFollowing = null;
            }
            // read obj.isFollowing == null
            boolean objIsFollowingNull = objIsFollowing == null;
            // read obj.pk == 0
            boolean objPkZero = objPk == 0L;
            // These branches only add bits to the local copy of the mask; nothing later in this
            // method tests those bits.
            if ((dirtyFlags & 0x6L) != 0) {
                if (objIsFollowingNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (objPkZero) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            // A null isFollowing picks bg_unflw_btn and any non-null value picks bg_flw_btn. For
            // example, isFollowing null with pk 42 gives the unflw background, an enabled button
            // and the block label.
            followButtonBackground = objIsFollowingNull ? getDrawableFromResource(followButton, R.drawable.bg_unflw_btn) : getDrawableFromResource(followButton, R.drawable.bg_flw_btn);
            // read !obj.pk == 0
            followButtonEnabled = !objPkZero;
            // A pk of 0 means the row shows the blocked label on a disabled button; any other pk
            // shows the block label and can be tapped.
            followButtonText = objPkZero ? followButton.getResources().getString(R.string.blocked) : followButton.getResources().getString(R.string.block);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.followButton, followButtonBackground);
            this.followButton.setEnabled(followButtonEnabled);
            TextViewBindingAdapter.setText(this.followButton, followButtonText);
            TextViewBindingAdapter.setText(this.name, objFull_name);
            // Passes the empty_profile drawable as the placeholder together with the URL, which is
            // null when obj is null.
            DataBindingUtilHelpers.setPlaceHolderNo(this.profileImage, getDrawableFromResource(profileImage, R.drawable.empty_profile), profile_picUrlObj);
            TextViewBindingAdapter.setText(this.userText, objUsername);
        }
        // The listener and fonts do not depend on model or obj, so they are applied only on the
        // one-time pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.followButton.setOnClickListener(mCallback7);
            DataBindingUtilHelpers.setFont(this.followButton, "sahel");
            DataBindingUtilHelpers.setFont(this.name, "sahel");
            DataBindingUtilHelpers.setFont(this.userText, "sahel");
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads both fields at click time, so the latest setModel and setObj values are used. If
        // either one is null, the click does nothing. sourceId is not checked because 1 is the
        // only callback id.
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
                model.blockUser(obj.pk, obj.full_name);
            }
        }
    }

    /**
     * Both inflate paths end in the constructor: this one through DataBindingUtil, and the
     * parentless one below through bind and its tag check.
     */
    public static UsersBlockerRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UsersBlockerRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UsersBlockerRowBinding) DataBindingUtil.inflate(inflater, R.layout.users_blocker_row, root, attachToRoot, bindingComponent);
    }

    public static UsersBlockerRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UsersBlockerRowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.users_blocker_row, null, false), bindingComponent);
    }

    public static UsersBlockerRowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UsersBlockerRowBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout tag for users_blocker_row; any other tag, including null,
        // throws a RuntimeException that shows the tag found.
        if (!"layout/users_blocker_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UsersBlockerRowBinding(bindingComponent, view);
    }
}
