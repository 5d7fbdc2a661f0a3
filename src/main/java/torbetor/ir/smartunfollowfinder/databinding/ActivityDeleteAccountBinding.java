/*
 * Holds typed references to the delete-account layout's views and applies the "sahel" font to
 * button2 on a full rebind. The static inflate and bind helpers create the object. The constructor
 * maps the views into fixed slots, and invalidateAll then marks everything dirty so the next
 * executeBindings pass sets the font. The layout takes no variables, so invalidateAll sets the
 * only dirty bit.
 */
package torbetor.ir.smartunfollowfinder.databinding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.ui.util.DataBindingUtilHelpers;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

public class ActivityDeleteAccountBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are reached only by id to their slot in the mapBindings array;
     * here the web view sits in slot 2.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView button2;
    public final WebView deleteWebView;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.deleteWebView, 2);
    }

    public ActivityDeleteAccountBinding(DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 0);
        // Three slots: 0 is the root layout, 1 the text view and 2 the web view.
        Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 3, sIncludes, sViewsWithIds);
        TextView button22 = (TextView) mapBindings[1];
        this.button2 = button22;
        // The text view and the root are not in sViewsWithIds; each has its tag cleared once it is
        // mapped.
        this.button2.setTag(null);
        this.deleteWebView = (WebView) mapBindings[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        this.mboundView0 = constraintLayout;
        this.mboundView0.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
        // The layout declares no variables, so every id is reported as handled and nothing is
        // stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset under the lock. An invalidateAll that arrives during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // Runs only when bit 1 is set, which happens after invalidateAll; otherwise the font
            // is not applied again.
            DataBindingUtilHelpers.setFont(this.button2, "sahel");
        }
    }

    public static ActivityDeleteAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDeleteAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityDeleteAccountBinding) DataBindingUtil.inflate(inflater, R.layout.activity_delete_account, root, attachToRoot, bindingComponent);
    }

    public static ActivityDeleteAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDeleteAccountBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds directly, so the tag check in bind decides whether
        // the view is accepted.
        return bind(inflater.inflate(R.layout.activity_delete_account, null, false), bindingComponent);
    }

    public static ActivityDeleteAccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDeleteAccountBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag marks it as the root of this layout; any other view,
        // including one with a null tag, throws.
        if ("layout/activity_delete_account_0".equals(view.getTag())) {
            return new ActivityDeleteAccountBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
