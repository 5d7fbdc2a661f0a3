/*
 * Gives typed access to the three text views of the exit dialog layout, which are found by id, and
 * to its root. No variables, listeners or fonts are bound here. The dirty flag only tracks whether
 * a bind pass is still pending. Callers obtain an instance through inflate or bind, and bind
 * checks the root view's tag first.
 */
package torbetor.ir.smartunfollowfinder.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import torbetor.ir.smartunfollowfinder.R;

import android.databinding.DataBindingUtil;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

public class DialogExitBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each of the three ids maps to its own slot, 1 to 3, of the array mapBindings returns;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.txt_dialog_exit_rate, 1);
        sViewsWithIds.put(R.id.txt_dialog_exit_share, 2);
        sViewsWithIds.put(R.id.txt_dialog_exit_yes, 3);
    }
    private final LinearLayout mboundView0;
    public final TextView txtDialogExitRate;
    public final TextView txtDialogExitShare;
    public final TextView txtDialogExitYes;
    /**
     * Only bit 0x1 exists, standing for a pending pass; the value starts at -1 and the
     * constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogExitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots are requested: the root plus the three text views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root has its tag reset to null; the three text views are found by id and keep
        // whatever tag they have.
        this.mboundView0.setTag(null);
        this.txtDialogExitRate = (TextView) bindings[1];
        this.txtDialogExitShare = (TextView) bindings[2];
        this.txtDialogExitYes = (TextView) bindings[3];
        setRootTag(root);
        // Schedules one pass so that hasPendingBindings turns false after it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flag, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag under the lock is the only effect of a pass, because this layout
            // has nothing to bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.dialog_exit through DataBindingUtil with the given component,
        // optionally attaching to root.
        return (DialogExitBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_exit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the dialog unattached, then validates and wraps it through bind.
        return bind(inflater.inflate(R.layout.dialog_exit, null, false), bindingComponent);
    }
    @NonNull
    public static DialogExitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogExitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries the tag layout/dialog_exit_0, which also rejects a null
        // tag.
        if (!"layout/dialog_exit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogExitBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
