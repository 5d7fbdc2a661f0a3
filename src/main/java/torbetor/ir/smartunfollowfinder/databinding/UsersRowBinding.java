/*
 * Fills a users row with an InstaUser's full name and profile picture, and sets the sahel font on
 * the button and the name text once. setObj marks bit 0x2 and requests a rebind. executeBindings
 * takes and clears the pending bits under the lock, then redraws the picture and name whenever 0x2
 * or the initial 0x4 is set. The UsersActivity passed to setModel is only stored: no binding reads
 * it and this class attaches no click listener.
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
import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;

public class UsersRowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, mapBindings finds all four views through their binding tags, in
        // slots 0 to 3.
        sViewsWithIds = null;
    }
    @NonNull
    public final com.mikhaellopez.circularimageview.CircularImageView circularImageView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.Button textView2;
    @NonNull
    public final android.widget.TextView textView3;
    // variables
    private torbetor.ir.smartunfollowfinder.ui.users.UsersActivity mModel;
    private torbetor.ir.smartunfollowfinder.database.InstaUser mObj;
    /**
     * Every bit is set at first, so a pass counts as pending until the constructor's invalidateAll
     * narrows the bits to 0x4.
     */
    private long mDirtyFlags = -1L;

    public UsersRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.circularImageView = (com.mikhaellopez.circularimageview.CircularImageView) bindings[1];
        this.circularImageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView2 = (android.widget.Button) bindings[3];
        this.textView2.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[2];
        this.textView3.setTag(null);
        setRootTag(root);
        // Queues the first pass, which applies the fonts and shows the name and picture; both stay
        // empty while obj is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true only for model and obj, so a false result tells the caller this layout has
        // no such variable.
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
        // No dirty bit and no rebind, because executeBindings never reads mModel, so a change to
        // it needs no redraw.
        this.mModel = Model;
    }
    @Nullable
    public torbetor.ir.smartunfollowfinder.ui.users.UsersActivity getModel() {
        return mModel;
    }
    public void setObj(@Nullable torbetor.ir.smartunfollowfinder.database.InstaUser Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so the next pass redraws the name and picture from
            // the new obj.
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
        java.lang.String objProfilePicUrl = null;
        long dirtyFlags = 0;
        // Zeroing the bits under the lock lets a setter that runs during this pass schedule a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        torbetor.ir.smartunfollowfinder.database.InstaUser obj = mObj;
        java.lang.String objFullName;

        // 0x2: obj changed, 0x4: initial binding
        if ((dirtyFlags & 0x6L) != 0 && obj != null) {
                    // read obj.full_name
                    objFullName = obj.full_name;
                    // read obj.profile_pic_url
                    objProfilePicUrl = obj.profile_pic_url;
        } else {
                    // This branch runs both when obj is null and when no obj bit is set. In the
                    // second case the null is never used, because the block below is skipped as
                    // well.
                    objFullName = null;
        }
        // Example: an obj with full_name set and a null profile_pic_url puts the name in textView3
        // and hands the helper a null URL together with empty_profile. A null obj sets the text to
        // null, which a TextView shows as empty.
        if ((dirtyFlags & 0x6L) != 0) {
                // read obj.profile_pic_url
                torbetor.ir.smartunfollowfinder.ui.util.DataBindingUtilHelpers.setPlaceHolderNo(this.circularImageView, getDrawableFromResource(circularImageView, R.drawable.empty_profile), objProfilePicUrl);
                // read obj.full_name
                TextViewBindingAdapter.setText(this.textView3, objFullName);
        }
        // Fonts do not depend on obj, so only the initial pass applies them.
        if ((dirtyFlags & 0x4L) != 0) {
                torbetor.ir.smartunfollowfinder.ui.util.DataBindingUtilHelpers.setFont(this.textView2, "sahel");
                torbetor.ir.smartunfollowfinder.ui.util.DataBindingUtilHelpers.setFont(this.textView3, "sahel");
        }
    }
    @NonNull
    public static UsersRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UsersRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (UsersRowBinding)DataBindingUtil.inflate(inflater, R.layout.users_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UsersRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UsersRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, LayoutInflater ignores the root's layout_ attributes before bind
        // checks the tag.
        return bind(inflater.inflate(R.layout.users_row, null, false), bindingComponent);
    }
    @NonNull
    public static UsersRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UsersRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from users_row carries this tag; any other view, or a null tag,
        // throws before any lookup.
        if (!"layout/users_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UsersRowBinding(bindingComponent, view);
    }

}
