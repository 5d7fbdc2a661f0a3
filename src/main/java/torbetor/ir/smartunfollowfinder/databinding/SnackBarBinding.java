/*
 * Wraps the snack_bar layout, a root RelativeLayout holding one TextView, and sets the sahel.ttf
 * font on that text. The constructor maps the two views, then invalidateAll sets the single dirty
 * bit and requests a rebind. executeBindings then clears that bit and applies the font. No
 * variables are bound, so nothing requests another pass unless invalidateAll is called again.
 */
package torbetor.ir.smartunfollowfinder.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.ui.util.DataBindingUtilHelpers;

import android.databinding.DataBindingUtil;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

public class SnackBarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both stay null: the layout has no included layouts and no views found only by id, so every
     * bound view is found through its layout tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final RelativeLayout mboundView0;
    public final TextView snackbarText;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x1, the only
     * bit executeBindings tests.
     */
    private long mDirtyFlags = -1;

    public SnackBarBinding(DataBindingComponent bindingComponent, View root) {
        
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the root RelativeLayout and index 1 the text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.snackbarText = (TextView) bindings[1];
        this.snackbarText.setTag(null);
        setRootTag(root);
        // Runs after both view fields are assigned, so the font pass it requests finds
        // snackbarText ready.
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
            // Nonzero means a rebind was requested and executeBindings has not yet copied and
            // cleared the flags.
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
            // The flags are copied and cleared under the lock. An invalidateAll that arrives
            // during this pass sets the bit again for a later pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // The bit is set only through invalidateAll, so the font is applied on the first pass and
        // on any later full invalidate.
        if ((dirtyFlags & 0x1L) != 0) {

            DataBindingUtilHelpers.setFont(this.snackbarText, "sahel.ttf");
        }
    }
    public static SnackBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SnackBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SnackBarBinding) DataBindingUtil.inflate(inflater, torbetor.ir.smartunfollowfinder.R.layout.snack_bar, root, attachToRoot, bindingComponent);
    }
    public static SnackBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SnackBarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then sends the root through bind so the tag
        // check still applies.
        return bind(inflater.inflate(torbetor.ir.smartunfollowfinder.R.layout.snack_bar, null, false), bindingComponent);
    }
    public static SnackBarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SnackBarBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, null included, throws a
        // RuntimeException whose message shows the tag that was found.
        if (!"layout/snack_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SnackBarBinding(bindingComponent, view);
    }

}
