/*
 * Binds the insight-followers screen's views to two click handlers, a back handler and an update
 * handler, and sets fonts on its text views. The constructor takes eight views from mapBindings by
 * slot, wraps two click listeners with source ids 1 and 2, and calls invalidateAll so the first
 * rebind runs. executeBindings reacts only to the full-refresh bit 0x4, so listeners and fonts are
 * applied once. setBack and setModel set other bits and change no views; the click callback reads
 * mBack or mModel at click time, so the latest handler is used.
 */
package torbetor.ir.smartunfollowfinder.databinding;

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
import torbetor.ir.smartunfollowfinder.ui.insight.media.OnInsightUpdateClick;
import torbetor.ir.smartunfollowfinder.ui.util.DataBindingUtilHelpers;
import torbetor.ir.smartunfollowfinder.ui.util.OnBackPressedInterface;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import unnamed.OnClickListener;
import android.databinding.ViewDataBinding;

/**
 * Acts as the listener for both wrapped click listeners, so every click comes back into
 * _internalCallbackOnClick with its source id.
 */
public class ActivityInsightFollowersBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Toolbar and the two lists are found by id and placed in slots 5, 6 and 7 of the array
        // mapBindings fills; slots 0 to 4 hold the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.usersRecyclerView, 6);
        sViewsWithIds.put(R.id.usersRecyclerView2, 7);
    }

    /**
     * Starts with every bit set so hasPendingBindings is true before invalidateAll runs; bit 0x1
     * marks back, 0x2 marks model and 0x4 marks a full refresh.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView3;
    public final TextView textView3;
    public final Toolbar toolbar;
    public final TextView updateIcon;
    public final RecyclerView usersRecyclerView;
    public final RecyclerView usersRecyclerView2;

    private OnBackPressedInterface mBack;
    private OnInsightUpdateClick mModel;

    public ActivityInsightFollowersBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has eight slots, indices 0 to 7, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The bound views have their tags cleared once mapping is done; toolbar and the lists are
        // found by id and keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView3 = (TextView) bindings[4];
        this.textView3.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        this.updateIcon = (TextView) bindings[2];
        this.updateIcon.setTag(null);
        this.usersRecyclerView = (RecyclerView) bindings[6];
        this.usersRecyclerView2 = (RecyclerView) bindings[7];
        setRootTag(root);
        // listeners
        mCallback92 = new OnClickListener(this, 1);
        // Ids 1 and 2 must match the cases in _internalCallbackOnClick.
        mCallback93 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so the starting -1 is replaced by the one bit
            // executeBindings checks.
            mDirtyFlags = 0x4L;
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
        if (BR.back == variableId) {
            setBack((OnBackPressedInterface) variable);
        } else if (BR.model == variableId) {
            setModel((OnInsightUpdateClick) variable);
        } else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    public void setBack(OnBackPressedInterface Back) {
        this.mBack = Back;
        synchronized (this) {
            // executeBindings never tests 0x1, so this rebind changes no views; the new handler
            // still works because clicks read mBack when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.back);
        super.requestRebind();
    }

    public OnBackPressedInterface getBack() {
        return mBack;
    }

    public void setModel(OnInsightUpdateClick Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public OnInsightUpdateClick getModel() {
        return mModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter running at the same time lands in
            // the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        OnBackPressedInterface back = mBack;
        OnInsightUpdateClick model = mModel;

        // After construction the flags are 0x4, so this runs; a later setModel leaves only 0x2,
        // and 0x2 & 0x4 is 0, so the block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback92);
            DataBindingUtilHelpers.setFont(mboundView1, "material");
            DataBindingUtilHelpers.setFont(mboundView3, "iran-sans");
            DataBindingUtilHelpers.setFont(textView3, "iran-sans");
            this.updateIcon.setOnClickListener(mCallback93);
            DataBindingUtilHelpers.setFont(updateIcon, "material");
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 observable slots, so no field change can arrive here.
        return false;
    }

    // Listener Stub Implementations
    private final View.OnClickListener mCallback92;
    private final View.OnClickListener mCallback93;

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Case 1 comes from mboundView1 and case 2 from updateIcon, by the ids given when the
        // listeners were built.
        switch (sourceId) {
            case 1: {
                // back.onBackPressedToolBar()
                OnBackPressedInterface back = mBack;

                boolean modelBackJavaLangObjectNull = false;

                modelBackJavaLangObjectNull = (back != null);
                // A click before setBack has been called does nothing.
                if (modelBackJavaLangObjectNull) {

                    back.onBackPressedToolBar();
                }
                break;
            }
            case 2: {
                // model.onInsightUpdateClick()
                OnInsightUpdateClick model = mModel;

                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model != null);
                // A click before setModel has been called does nothing.
                if (modelJavaLangObjectNull) {

                    model.onInsightUpdateClick();
                }
                break;
            }
        }
    }

    // Inflate
    public static ActivityInsightFollowersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInsightFollowersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityInsightFollowersBinding) DataBindingUtil.inflate(inflater, R.layout.activity_insight_followers, root, attachToRoot, bindingComponent);
    }

    public static ActivityInsightFollowersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInsightFollowersBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then passes the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_insight_followers, null, false), bindingComponent);
    }

    public static ActivityInsightFollowersBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInsightFollowersBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails this check and a
        // RuntimeException is thrown instead of mapping the wrong views.
        if (!"layout/activity_insight_followers_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInsightFollowersBinding(bindingComponent, view);
    }
}
