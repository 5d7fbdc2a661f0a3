/*
 * Wires the support screen's layout to a SupportActivity so that taps on its two images call that
 * activity. The constructor finds the views, then schedules a first bind pass. executeBindings
 * then attaches the click listeners and sets the fonts of the two text views. The listeners look
 * up the current model only when a click arrives, so setModel does not need to re-run that setup.
 * The static inflate and bind methods are the entry points, and bind rejects any view whose tag is
 * not the one expected for this layout.
 */
package torbetor.ir.smartunfollowfinder.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import torbetor.ir.smartunfollowfinder.BR;
import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.ui.shop.SupportActivity;
import torbetor.ir.smartunfollowfinder.ui.util.DataBindingUtilHelpers;

import android.databinding.DataBindingUtil;
import android.databinding.DataBindingComponent;
import unnamed.OnClickListener;
import android.databinding.ViewDataBinding;

public class ActivitySupportBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.imageView6 to slot 5 of the array that mapBindings fills; the other views in this
     * layout are located through their layout tags instead of an id entry.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView6, 5);
    }
    public final ImageView imageView6;
    public final ImageView imageView8;
    public final ImageView imageView9;
    private final ConstraintLayout mboundView0;
    public final TextView textView22;
    public final TextView textView23;
    private SupportActivity mModel;
    /**
     * Bit 0x1 marks a new model and bit 0x2 marks the one-time listener and font setup; the value
     * starts at -1 with every bit set, and the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback88;

    public ActivitySupportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills six slots: 0 is the root, 1 and 2 the text views, 3 and 4 the clickable images, 5
        // imageView6.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageView6 = (ImageView) bindings[5];
        this.imageView8 = (ImageView) bindings[3];
        // Views found by tag have that tag reset to null once they are held in a field; imageView6
        // was found by id, so its tag is left alone.
        this.imageView8.setTag(null);
        this.imageView9 = (ImageView) bindings[4];
        this.imageView9.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView22 = (TextView) bindings[1];
        this.textView22.setTag(null);
        this.textView23 = (TextView) bindings[2];
        this.textView23.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new OnClickListener(this, 1);
        mCallback88 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any pending model bit is dropped; nothing in
                // executeBindings depends on that bit.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and the object is not stored.
        if (BR.model == variableId) {
            setModel((SupportActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(SupportActivity Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps bits already pending: with 0x2 pending, setModel leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public SupportActivity getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock the setters use, so a setModel
            // that arrives after the copy sets a fresh bit and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SupportActivity model = mModel;

        // Only the setup bit triggers work here; a flags value of 0x1 from setModel alone skips
        // this block, because clicks read mModel when they happen.
        if ((dirtyFlags & 0x2L) != 0) {
                // api target 1

                this.imageView8.setOnClickListener(mCallback87);
                this.imageView9.setOnClickListener(mCallback88);
                DataBindingUtilHelpers.setFont(this.textView22, "iran-sans-medium");
                DataBindingUtilHelpers.setFont(this.textView23, "iran-sans");
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                SupportActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // A tap before any model is set does nothing.
                    model.insta();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                SupportActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.tele();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form inflates
        // R.layout.activity_support through DataBindingUtil and may attach the result to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySupportBinding)DataBindingUtil.inflate(inflater, R.layout.activity_support, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then validates and wraps the view through bind.
        return bind(inflater.inflate(R.layout.activity_support, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySupportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySupportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_support_0; any other tag, including null,
        // throws a RuntimeException naming the tag found.
        if (!"layout/activity_support_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySupportBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
