/*
 * Binds one row of a ghost-user list: a round profile picture, the username and a block button,
 * all filled from an InstaUser, with a UsersActivity kept for the click. Setters mark bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears that mask under a lock and
 * refreshes the views. A click on the button returns through OnClickListener with source id 1, and
 * _internalCallbackOnClick then asks the activity to block the user. This row shows no full name,
 * leaves the button background unchanged, and takes its button labels from two string literals
 * rather than from resources.
 */
package torbetor.ir.smartunfollowfinder.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;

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

public class UsersGhostRowBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No id-only views are mapped, so every slot in the bindings array comes from a tagged
        // view with an expression.
        sViewsWithIds = null;
    }

    // views
    public final CircularImageView circularImageView;
    private final LinearLayout mboundView0;
    public final Button textView2;
    public final TextView textView3;
    // variables
    private UsersActivity mModel;
    private InstaUser mObj;
    // runtime: 0x1 model changed, 0x2 obj changed, 0x4 one-time bindings pending
    private long mDirtyFlags = -1;
    // listeners
    private final View.OnClickListener mCallback70;

    public UsersGhostRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root layout, 1 the picture, 2 the username text and 3 the button.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.circularImageView = (CircularImageView) bindings[1];
        this.circularImageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView2 = (Button) bindings[3];
        this.textView2.setTag(null);
        this.textView3 = (TextView) bindings[2];
        this.textView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new OnClickListener(this, 1);
        // The first executeBindings runs with only bit 0x4 set. That attaches the listener and
        // fonts and, since 0x4 is inside the 0x6 test, also fills the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending model or obj bits are dropped; 0x4 still covers
            // the full refresh.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bit 0x1 from setModel alone reports pending work here, though executeBindings
            // updates no view for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than BR.model or BR.obj. A value of the wrong type fails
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
        // The model is used only on click, so bit 0x1 never drives a view update.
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
        // Bit 0x2 falls inside the 0x6 test, so the next pass rewrites the picture, button and
        // username.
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
        String textView2Text = null;
        boolean textView2Enabled = false;
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock lets a setter that runs during the update
        // schedule another pass instead of losing its bit.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UsersActivity model = mModel;
        InstaUser obj = mObj;
        String profile_picUrlObj;
        String objUsername;

        if ((dirtyFlags & 0x6L) != 0) {
            long objPk;
            if (obj != null) {
                // read obj.username
                objUsername = obj.username;
                // read obj.profile_pic_url
                profile_picUrlObj = obj.profile_pic_url;
                // read obj.pk
                objPk = obj.pk;
            } else {
                // A null obj gives pk 0, so the button ends up disabled with the first literal,
                // the username is empty and the picture shows the placeholder.
                objPk = 0L;
                profile_picUrlObj = null;
                objUsername = null;
            }
            // read obj.pk == 0
            boolean objPkZero = objPk == 0L;
            // These branches only add bits to the local copy of the mask; nothing later reads
            // them.
            if ((dirtyFlags & 0x6L) != 0) {
                if (objPkZero) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            // read !obj.pk == 0
            if (!objPkZero) {
                // textView2Enabled starts false, so only a nonzero pk enables the button. For
                // example, pk 7 gives an enabled button with the second literal, and pk 0 a
                // disabled one with the first.
                textView2Enabled = true;
            }
            textView2Text = objPkZero ? "بلاک شده" : "بلاک";
        } else {
            // When neither 0x2 nor 0x4 is set, these nulls are never used, because the view block
            // below is skipped for the same mask.
            profile_picUrlObj = null;
            objUsername = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes the empty_profile drawable as the placeholder along with the possibly null
            // URL.
            DataBindingUtilHelpers.setPlaceHolderNo(this.circularImageView, getDrawableFromResource(circularImageView, R.drawable.empty_profile), profile_picUrlObj);
            this.textView2.setEnabled(textView2Enabled);
            TextViewBindingAdapter.setText(this.textView2, textView2Text);
            TextViewBindingAdapter.setText(this.textView3, objUsername);
        }
        // The listener and fonts do not depend on model or obj, so they are set only on the
        // one-time pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.textView2.setOnClickListener(mCallback70);
            DataBindingUtilHelpers.setFont(this.textView2, "sahel");
            DataBindingUtilHelpers.setFont(this.textView3, "sahel");
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads both fields at click time so the latest values are used. If either is null, the
        // tap does nothing.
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
                // full_name is passed along even though this row never displays it.
                model.blockUser(obj.pk, obj.full_name);
            }
        }
    }

    /**
     * Both inflate paths reach the constructor: this one through DataBindingUtil, and the
     * parentless one below through bind.
     */
    public static UsersGhostRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UsersGhostRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UsersGhostRowBinding) DataBindingUtil.inflate(inflater, R.layout.users_ghost_row, root, attachToRoot, bindingComponent);
    }

    public static UsersGhostRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UsersGhostRowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.users_ghost_row, null, false), bindingComponent);
    }

    public static UsersGhostRowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UsersGhostRowBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the users_ghost_row layout tag; any other tag, null included, throws
        // with the tag found in the message.
        if (!"layout/users_ghost_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UsersGhostRowBinding(bindingComponent, view);
    }
}
