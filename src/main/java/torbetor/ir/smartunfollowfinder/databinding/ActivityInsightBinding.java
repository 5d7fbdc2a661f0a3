/*
 * Binds the insight screen's layout: a toolbar, a users list, a back text view and an update icon,
 * with two handlers supplied as variables. setVariable routes BR.back and BR.model to their
 * setters, and each setter records a dirty bit and requests a rebind. When the full-rebind bit is
 * set, executeBindings attaches two click listeners and the "material" font. A click goes by
 * source id to whichever handler is set at that moment.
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

public class ActivityInsightBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private OnBackPressedInterface mBack;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;
    /**
     * Bit 1 is back, bit 2 is model and bit 4 is a full rebind; starting at -1 sets them all.
     */
    private long mDirtyFlags = -1;
    private OnInsightUpdateClick mModel;
    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;
    public final Toolbar toolbar;
    public final TextView updateIcon;
    public final RecyclerView usersRecyclerView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.usersRecyclerView, 4);
    }

    public ActivityInsightBinding(DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 0);
        // Five slots: 0 root, 1 back text view, 2 update icon, 3 toolbar and 4 the list.
        Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 5, sIncludes, sViewsWithIds);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        this.mboundView0 = constraintLayout;
        this.mboundView0.setTag(null);
        TextView textView = (TextView) mapBindings[1];
        this.mboundView1 = textView;
        this.mboundView1.setTag(null);
        this.toolbar = (Toolbar) mapBindings[3];
        TextView textView2 = (TextView) mapBindings[2];
        this.updateIcon = textView2;
        this.updateIcon.setTag(null);
        this.usersRecyclerView = (RecyclerView) mapBindings[4];
        setRootTag(rootView);
        // Source ids 1 and 2 match the cases in _internalCallbackOnClick: 1 calls the back
        // handler, 2 the model.
        this.mCallback9 = new OnClickListener(this, 2);
        this.mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown id, so the caller knows the variable was not taken.
        if (BR.back == variableId) {
            setBack((OnBackPressedInterface) variable);
        } else if (BR.model == variableId) {
            setModel((OnInsightUpdateClick) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setBack(OnBackPressedInterface Back) {
        this.mBack = Back;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.back);
        super.requestRebind();
    }

    public OnBackPressedInterface getBack() {
        return this.mBack;
    }

    /**
     * Sets only bit 2, which executeBindings does not act on. The new model is still used, because
     * the click handler reads it at click time.
     */
    public void setModel(OnInsightUpdateClick Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public OnInsightUpdateClick getModel() {
        return this.mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnBackPressedInterface back = this.mBack;
        OnInsightUpdateClick model = this.mModel;
        // Runs on the first pass and after invalidateAll. For example, invalidateAll sets the
        // flags to 4, 4 & 4 is non-zero, and so both listeners and both fonts are applied.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback8);
            DataBindingUtilHelpers.setFont(this.mboundView1, "material");
            this.updateIcon.setOnClickListener(this.mCallback9);
            DataBindingUtilHelpers.setFont(this.updateIcon, "material");
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1 comes from the back text view and 2 from the update icon. A null handler makes
        // the click do nothing, and any other id is ignored.
        switch (sourceId) {
            case 1:
                OnBackPressedInterface back = this.mBack;
                if (back != null) {
                    back.onBackPressedToolBar();
                }
                return;
            case 2:
                OnInsightUpdateClick model = this.mModel;
                if (model != null) {
                    model.onInsightUpdateClick();
                }
                return;
            default:
                return;
        }
    }

    public static ActivityInsightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInsightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityInsightBinding) DataBindingUtil.inflate(inflater, R.layout.activity_insight, root, attachToRoot, bindingComponent);
    }

    public static ActivityInsightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInsightBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_insight, null, false), bindingComponent);
    }

    public static ActivityInsightBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException for any view whose tag does not mark it as the root of this layout.
     */
    public static ActivityInsightBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_insight_0".equals(view.getTag())) {
            return new ActivityInsightBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
