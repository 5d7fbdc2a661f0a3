/*
 * Binds one insight list row to an InsightItemModel and routes row clicks to a
 * MediaInsightActivity. setModel and setObj store their value, set bit 0x1 or 0x2 in mDirtyFlags
 * under synchronized (this), and request a rebind; executeBindings then writes the item's name
 * into the single text view. The full-rebind bit 0x4, set by invalidateAll, also attaches the
 * click listener to the root and applies the font. On a click, _internalCallbackOnClick reads the
 * current model and item and passes the item's method to the activity's click.
 */
package torbetor.ir.smartunfollowfinder.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import torbetor.ir.smartunfollowfinder.BR;
import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.ui.insight.media.InsightItemModel;
import torbetor.ir.smartunfollowfinder.ui.insight.media.MediaInsightActivity;
import torbetor.ir.smartunfollowfinder.ui.util.DataBindingUtilHelpers;

import unnamed.OnClickListener;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;

public class InsightMediaMediaRowBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because this layout has no views that are reached only by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;
    public final TextView textView3;
    // variables
    private MediaInsightActivity mModel;
    private InsightItemModel mObj;
    // listeners
    private final View.OnClickListener mCallback89;

    // runtime
    private long mDirtyFlags = -1l;

    public InsightMediaMediaRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two views: the root at index 0 and the text view at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView3 = (TextView) bindings[1];
        this.textView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 1);
        // The first full bind sets the click listener and font as well as the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setModel((MediaInsightActivity) variable);
        } else if (BR.obj == variableId) {
            setObj((InsightItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(MediaInsightActivity model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 0x1 is outside both masks in executeBindings, so a model change updates no view;
            // the click callback reads the model only when the row is tapped.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public MediaInsightActivity getModel() {
        return mModel;
    }

    public void setObj(InsightItemModel obj) {
        this.mObj = obj;
        synchronized (this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    public InsightItemModel getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a setter call made during this pass
        // from being lost; it sets a new bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediaInsightActivity model = mModel;
        InsightItemModel obj = mObj;
        java.lang.String objName = null;

        // With a null item the name stays null, and the text view receives null.
        if ((dirtyFlags & 0x6l) != 0) {


                if (obj != null) {
                    // read obj.name
                    objName = obj.name;
                }
        }

        // Only the full bind (0x4) attaches the listener and sets the font, so this runs after
        // construction or invalidateAll, not on each item change.
        if ((dirtyFlags & 0x4l) != 0) {

            this.mboundView0.setOnClickListener(mCallback89);
            DataBindingUtilHelpers.setFont(this.textView3, "iran-sans");
        }
        // Runs after the font is set, so on the first bind the text is written into a view that
        // already has its font.
        if ((dirtyFlags & 0x6l) != 0) {

            TextViewBindingAdapter.setText(this.textView3, objName);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        MediaInsightActivity model = mModel;
        // obj
        InsightItemModel obj = mObj;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // obj != null
        boolean objJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        objJavaLangObjectNull = (obj) != (null);



        if (modelJavaLangObjectNull) {
            if (objJavaLangObjectNull) {


                // Reads the model and item at click time and checks both for null, so a tap before
                // either is set does nothing; sourceId is ignored because the row has one
                // listener.
                model.click(obj.method);
            }
        }
    }

    public static InsightMediaMediaRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InsightMediaMediaRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (InsightMediaMediaRowBinding)DataBindingUtil.inflate(inflater, R.layout.insight_media_media_row, root, attachToRoot, bindingComponent);
    }

    public static InsightMediaMediaRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static InsightMediaMediaRowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.insight_media_media_row, null, false), bindingComponent);
    }

    public static InsightMediaMediaRowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InsightMediaMediaRowBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout, throwing a RuntimeException
        // instead of casting.
        if (!"layout/insight_media_media_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InsightMediaMediaRowBinding(bindingComponent, view);
    }
}
