/*
 * Keeps one whitelist row's views in step with an InstaUser and a UsersActivity. Each setter
 * stores its value, marks a dirty bit (0x1 for model, 0x2 for obj) and requests a rebind;
 * invalidateAll sets 0x4 instead. executeBindings later takes and clears those bits under the
 * object's lock and rewrites only the views they cover. The name, username, picture and the
 * button's text, colour and enabled state follow obj, while listeners and fonts are set only on
 * the 0x4 pass. Click handlers read model and obj when the click happens, not when the row was
 * bound.
 */
package torbetor.ir.smartunfollowfinder.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import torbetor.ir.smartunfollowfinder.BR;
import torbetor.ir.smartunfollowfinder.R;

import android.databinding.DataBindingUtil;
import unnamed.OnClickListener;
import android.databinding.adapters.Converters;
import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;

/**
 * Binds one whitelist row to an InstaUser (obj) and the UsersActivity (model). Clicks reach
 * _internalCallbackOnClick through OnClickListener with source id 1 for the row container and 2 for
 * the follow button.
 */
public class UsersNotFollowWhiteListBinding extends ViewDataBinding
    implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression get slots 6 and 7, after the six bound
        // views in slots 0 to 5; that makes the array length 8 used in the constructor.
        sViewsWithIds.put(R.id.cardViewUsers, 6);
        sViewsWithIds.put(R.id.background_color, 7);
    }
    @NonNull
    public final android.view.View backgroundColor;
    @NonNull
    public final android.support.v7.widget.CardView cardViewUsers;
    @NonNull
    public final android.widget.Button followButton;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    @NonNull
    public final android.widget.TextView userText;
    // variables
    private torbetor.ir.smartunfollowfinder.ui.users.UsersActivity mModel;
    private torbetor.ir.smartunfollowfinder.database.InstaUser mObj;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the bits to 0x4.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback44;

    public UsersNotFollowWhiteListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Finds the six bound views by their layout tags and the two id-only views by id, giving
        // an array of 8 indexed as described above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.backgroundColor = (android.view.View) bindings[7];
        this.cardViewUsers = (android.support.v7.widget.CardView) bindings[6];
        this.followButton = (android.widget.Button) bindings[5];
        this.followButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name = (android.widget.TextView) bindings[3];
        this.name.setTag(null);
        this.profileImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.profileImage.setTag(null);
        this.userText = (android.widget.TextView) bindings[4];
        this.userText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 1);
        mCallback44 = new OnClickListener(this, 2);
        // Queues the first pass, which sets the listeners and fonts as well as the obj-driven
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than adding to them. On its own, 0x4 passes
                // both the 0x6 check and the 0x4 check in executeBindings, so the next pass redoes
                // everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id leaves the binding untouched and returns false. A known id given
        // an object of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((torbetor.ir.smartunfollowfinder.ui.users.UsersActivity) variable);
        }
        else if (BR.obj == variableId) {
            setObj((torbetor.ir.smartunfollowfinder.database.InstaUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable torbetor.ir.smartunfollowfinder.ui.users.UsersActivity Model) {
        this.mModel = Model;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x1, so a model change on its own repaints
            // nothing; the new model is used the next time a click reads mModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Nullable
    public torbetor.ir.smartunfollowfinder.ui.users.UsersActivity getModel() {
        return mModel;
    }
    public void setObj(@Nullable torbetor.ir.smartunfollowfinder.database.InstaUser Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new obj rewrites every obj-driven view on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }
    @Nullable
    public torbetor.ir.smartunfollowfinder.database.InstaUser getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed under the lock. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objUsername = null;
        java.lang.String objFullName = null;
        boolean followButtonEnabled = false;
        torbetor.ir.smartunfollowfinder.ui.users.UsersActivity model = mModel;
        java.lang.String stringDeletedWhiteListDeleteWhiteList = null;
        java.lang.String objProfilePicUrl = null;
        int followButtonTextColor = 0;
        long objPk = 0L;
        torbetor.ir.smartunfollowfinder.database.InstaUser obj = mObj;

        // 0x2: obj changed, 0x4: initial binding
        if ((dirtyFlags & 0x6L) != 0) {
                java.lang.String objIsFollowing;
                // A null obj leaves objPk at 0 and every string null. The row then shows a
                // disabled button with the deletedWhiteList text in the purple colour, and empty
                // name fields.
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
                } else {
                    objProfilePicUrl = null;
                    objIsFollowing = null;
                }

                // read obj.isFollowing == null
                boolean objIsFollowingNull1 = (objIsFollowing) == (null);
                // read obj.pk == 0
                boolean objPkLong01 = (objPk) == (0L);
            if((dirtyFlags & 0x6L) != 0) {
                if(objIsFollowingNull1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(objPkLong01) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read obj.isFollowing == null ? @color/text_color_purple : @color/text_color_red
                followButtonTextColor = ((objIsFollowingNull1) ? (getColorFromResource(followButton, R.color.text_color_purple)) : (getColorFromResource(followButton, R.color.text_color_red)));
                // read !obj.pk == 0
                followButtonEnabled = !(objPkLong01);
                // read obj.pk == 0 ? @string/deletedWhiteList : @string/deleteWhiteList
                stringDeletedWhiteListDeleteWhiteList = ((objPkLong01) ? (followButton.getResources().getString(R.string.deletedWhiteList)) : (followButton.getResources().getString(R.string.deleteWhiteList)));
        }
        // Example: an obj with pk 12345 and a null isFollowing gives an enabled button showing
        // deleteWhiteList in text_color_purple. An obj with pk 0 and a non-null isFollowing gives
        // a disabled button showing deletedWhiteList in text_color_red. The picture helper always
        // receives the empty_profile drawable along with the URL, which may be null.
        if ((dirtyFlags & 0x6L) != 0) {
                this.followButton.setTextColor(Converters.convertColorToColorStateList(followButtonTextColor));
                this.followButton.setEnabled(followButtonEnabled);
                TextViewBindingAdapter.setText(this.followButton, stringDeletedWhiteListDeleteWhiteList);
                // read obj.full_name
                TextViewBindingAdapter.setText(this.name, objFullName);
                // read obj.profile_pic_url
                torbetor.ir.smartunfollowfinder.ui.util.DataBindingUtilHelpers.setPlaceHolderNo(this.profileImage, getDrawableFromResource(profileImage, R.drawable.empty_profile), objProfilePicUrl);
                // read obj.username
                TextViewBindingAdapter.setText(this.userText, objUsername);
        }
        // Listeners and the sahel font depend on neither obj nor model, so only the initial pass
        // applies them.
        if ((dirtyFlags & 0x4L) != 0) {
                this.followButton.setOnClickListener(mCallback44);
                torbetor.ir.smartunfollowfinder.ui.util.DataBindingUtilHelpers.setFont(this.followButton, "sahel");
                this.mboundView1.setOnClickListener(mCallback43);
                torbetor.ir.smartunfollowfinder.ui.util.DataBindingUtilHelpers.setFont(this.name, "sahel");
                torbetor.ir.smartunfollowfinder.ui.util.DataBindingUtilHelpers.setFont(this.userText, "sahel");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids act the same way. When model and obj are both set, the row's pk goes to
        // model.addToWhiteList; if either is null, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                torbetor.ir.smartunfollowfinder.ui.users.UsersActivity model = mModel;
                // obj
                torbetor.ir.smartunfollowfinder.database.InstaUser obj = mObj;
                if ((model != null) && (obj != null)) {
                model.addToWhiteList(obj.pk);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                torbetor.ir.smartunfollowfinder.ui.users.UsersActivity model = mModel;
                // obj
                torbetor.ir.smartunfollowfinder.database.InstaUser obj = mObj;
                if ((model != null) && (obj != null)) {
                model.addToWhiteList(obj.pk);
                }
                break;
            }
        }
    }
    @NonNull
    public static UsersNotFollowWhiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload lets a caller supply
        // its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UsersNotFollowWhiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (UsersNotFollowWhiteListBinding)DataBindingUtil.inflate(inflater, R.layout.users_not_follow_white_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UsersNotFollowWhiteListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UsersNotFollowWhiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, LayoutInflater ignores the root's layout_ attributes. Use the
        // ViewGroup overload when the row is placed inside a container.
        return bind(inflater.inflate(R.layout.users_not_follow_white_list, null, false), bindingComponent);
    }
    @NonNull
    public static UsersNotFollowWhiteListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UsersNotFollowWhiteListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must match this layout's tag. A view from any other layout, or one with a
        // null tag, throws here before any views are looked up.
        if (!"layout/users_not_follow_white_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UsersNotFollowWhiteListBinding(bindingComponent, view);
    }

}
