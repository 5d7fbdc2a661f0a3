/*
 * Binds one follower insight row to an InsightItemModel and sends row taps to a
 * FollowerInsightActivity. Each setter stores its value, marks bit 0x1 (model) or 0x2 (item) in
 * the shared mDirtyFlags under synchronized (this), and schedules a rebind. executeBindings shows
 * the item's name, and on the full-rebind bit 0x4 it also attaches the root click listener and
 * sets the font. A tap goes to _internalCallbackOnClick, which calls the activity's click with the
 * item's method once both values are present.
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
import torbetor.ir.smartunfollowfinder.ui.insight.media.FollowerInsightActivity;
import torbetor.ir.smartunfollowfinder.ui.insight.media.InsightItemModel;
import torbetor.ir.smartunfollowfinder.ui.util.DataBindingUtilHelpers;

import unnamed.OnClickListener;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;

public class InsightMediaRowBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    /**
     * No view in this layout is looked up by id alone, so the map is null.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;
    public final TextView textView3;
    // variables
    private FollowerInsightActivity mModel;
    private InsightItemModel mObj;
    // listeners
    private final View.OnClickListener mCallback45;

    // runtime
    private long mDirtyFlags = -1l;

    public InsightMediaRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two bound views: index 0 is the row root and index 1 the text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView3 = (TextView) bindings[1];
        this.textView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 1);
        // Starts a full bind so the listener, font and text are all applied before first display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x4, which passes both masks in executeBindings and so
            // redoes every view.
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
            setModel((FollowerInsightActivity) variable);
        } else if (BR.obj == variableId) {
            setObj((InsightItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(FollowerInsightActivity model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 0x1 triggers a rebind but matches neither 0x4 nor 0x6, so no view changes; the
            // activity is used only by the click callback.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public FollowerInsightActivity getModel() {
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
        // Copy then clear under the lock: a setter that runs during the view updates leaves its
        // bit for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowerInsightActivity model = mModel;
        InsightItemModel obj = mObj;
        java.lang.String objName = null;

        // If no item is set, objName stays null and the text view is given null.
        if ((dirtyFlags & 0x6l) != 0) {


                if (obj != null) {
                    // read obj.name
                    objName = obj.name;
                }
        }

        // Runs only on a full bind: with flags 0x2 alone, 0x2 & 0x4 is 0, so a new item skips the
        // listener and font and only updates the text.
        if ((dirtyFlags & 0x4l) != 0) {

            this.mboundView0.setOnClickListener(mCallback45);
            DataBindingUtilHelpers.setFont(this.textView3, "iran-sans");
        }
        if ((dirtyFlags & 0x6l) != 0) {

            // 0x6 matches either a new item (0x2) or a full bind (0x4).
            TextViewBindingAdapter.setText(this.textView3, objName);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        FollowerInsightActivity model = mModel;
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


                // The current model and item are read when the row is tapped; if either is null
                // the tap is ignored, and sourceId is not checked because only one listener
                // exists.
                model.click(obj.method);
            }
        }
    }

    public static InsightMediaRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InsightMediaRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (InsightMediaRowBinding)DataBindingUtil.inflate(inflater, R.layout.insight_media_row, root, attachToRoot, bindingComponent);
    }

    public static InsightMediaRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static InsightMediaRowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The detached inflate still goes through bind, so the tag check applies to it.
        return bind(inflater.inflate(R.layout.insight_media_row, null, false), bindingComponent);
    }

    public static InsightMediaRowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InsightMediaRowBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name this layout's first variant, otherwise a RuntimeException is
        // thrown.
        if (!"layout/insight_media_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InsightMediaRowBinding(bindingComponent, view);
    }
}
