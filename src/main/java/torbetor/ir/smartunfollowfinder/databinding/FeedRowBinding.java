/*
 * Binds one feed row layout to an InstaFeed item. The constructor locates the row's views, setObj
 * records the item and marks it dirty, and executeBindings later copies the item's url, like count
 * and comment count into the image and two text views. mDirtyFlags is a bit set shared under
 * synchronized (this): bit 0x2 marks a new item and bit 0x4 forces a full rebind, which
 * invalidateAll sets during construction. The static inflate and bind helpers create an instance
 * from the feed_row layout.
 */
package torbetor.ir.smartunfollowfinder.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import torbetor.ir.smartunfollowfinder.BR;
import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.database.InstaFeed;
import torbetor.ir.smartunfollowfinder.ui.users.UsersActivity;
import torbetor.ir.smartunfollowfinder.ui.util.DataBindingUtilHelpers;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;

public class FeedRowBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps views that have an id but no binding expression; the media detail layout is found
        // by its id and stored at index 4 of the bindings array.
        sViewsWithIds.put(R.id.media_detail_layout, 4);
    }

    // views
    public final ImageView mainImg;
    public final LinearLayout mediaDetailLayout;
    private final RelativeLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // variables
    private UsersActivity mModel;
    private InstaFeed mObj;
    // runtime
    private long mDirtyFlags = -1l;

    public FeedRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects five views, indices 0 to 4, from the inflated tree: the row root is index 0 and
        // the views that carry expressions are 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mainImg = (ImageView) bindings[1];
        // Clearing the tag removes the data binding marker from the view; the media detail layout
        // keeps its tag because it is reached by id instead.
        this.mainImg.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mediaDetailLayout = (LinearLayout) bindings[4];
        setRootTag(root);
        // Schedules the first full bind, so a new row shows its values without any setter being
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending 0x1 or 0x2 bit, and 0x4 alone already
            // passes the mask in executeBindings.
            mDirtyFlags = 0x4l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((torbetor.ir.smartunfollowfinder.ui.users.UsersActivity) variable);
        } else if (BR.obj == variableId) {
            setObj((torbetor.ir.smartunfollowfinder.database.InstaFeed) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, because no
     * expression in this row reads the model.
     */
    public void setModel(UsersActivity model) {
        this.mModel = model;
    }

    public UsersActivity getModel() {
        return mModel;
    }

    public void setObj(InstaFeed obj) {
        this.mObj = obj;
        synchronized (this) {
            // Bit 0x2 marks the item as changed; requestRebind then schedules executeBindings
            // instead of updating the views here.
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    public InstaFeed getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0), so no field change applies
        // to this row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setObj that arrives while views are
        // being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InstaFeed obj = mObj;
        java.lang.String objUrl = null;
        int objCommentCount = 0;
        int objLikeCount = 0;
        java.lang.String objCommentCountString = null;
        java.lang.String objLikeCountString = null;

        // Mask 0x6 matches a new item or a full rebind. With a null item the counts stay 0 and the
        // url stays null, so both texts read "0"; with like_count 12 and comment_count 3 the texts
        // become "12" and "3".
        if ((dirtyFlags & 0x6l) != 0) {


                if (obj != null) {
                    // read obj.comment_count
                    objCommentCount = obj.comment_count;
                    // read obj.url
                    objUrl = obj.url;
                    // read obj.like_count
                    objLikeCount = obj.like_count;
                }


                // read ("") + (obj.comment_count)
                objCommentCountString = "" + objCommentCount;
                // read ("") + (obj.like_count)
                objLikeCountString = "" + objLikeCount;
        }
        if ((dirtyFlags & 0x6l) != 0) {

                // The image helper gets the loading drawable and the item's url, which is null
                // when no item is set.
                DataBindingUtilHelpers.setPlaceHolderNo(this.mainImg, getDrawableFromResource(mainImg, R.drawable.loading), objUrl);
            TextViewBindingAdapter.setText(this.mboundView2, objLikeCountString);
            TextViewBindingAdapter.setText(this.mboundView3, objCommentCountString);
        }
    }

    public static FeedRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FeedRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FeedRowBinding)DataBindingUtil.inflate(inflater, R.layout.feed_row, root, attachToRoot, bindingComponent);
    }

    public static FeedRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FeedRowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag before wrapping it.
        return bind(inflater.inflate(R.layout.feed_row, null, false), bindingComponent);
    }

    public static FeedRowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FeedRowBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must name this layout's first variant; a view from any other layout is rejected
        // with a RuntimeException instead of being cast.
        if (!"layout/feed_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeedRowBinding(bindingComponent, view);
    }
}
