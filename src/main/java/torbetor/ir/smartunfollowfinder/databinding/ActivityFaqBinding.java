/*
 * Binds the FAQ layout: a toolbar, four expandable text blocks with their text and toggle views,
 * and a text view that acts as the back control. The constructor maps the views into 15 slots and
 * creates one click listener with source id 1. When the full-rebind bit is set, executeBindings
 * attaches that listener and the "material" font. A click reads the back handler at that moment,
 * so a handler given through setBack takes effect even though setting it changes no view.
 */
package torbetor.ir.smartunfollowfinder.databinding;

import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ms.square.android.expandabletextview.ExpandableTextView;

import torbetor.ir.smartunfollowfinder.BR;
import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.ui.util.DataBindingUtilHelpers;
import torbetor.ir.smartunfollowfinder.ui.util.OnBackPressedInterface;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import unnamed.OnClickListener;
import android.databinding.ViewDataBinding;

public class ActivityFaqBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * May be null, in which case clicks on the back view do nothing.
     */
    private OnBackPressedInterface mBack;
    /**
     * Created with source id 1, which _internalCallbackOnClick handles without checking the id.
     */
    private final View.OnClickListener mCallback90;
    /**
     * Bit 1 marks a new back handler and bit 2 a full rebind. Starting at -1 sets every bit, so a
     * rebind is pending from creation.
     */
    private long mDirtyFlags = -1;
    public final ImageButton expandCollapse;
    public final ImageButton expandCollapse1;
    public final ImageButton expandCollapse2;
    public final ImageButton expandCollapse3;
    public final ExpandableTextView expandTextView1;
    public final ExpandableTextView expandTextView2;
    public final ExpandableTextView expandTextView3;
    public final ExpandableTextView expandTextView4;
    public final TextView expandableText;
    public final TextView expandableText1;
    public final TextView expandableText2;
    public final TextView expandableText3;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    public final Toolbar toolbar;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.expand_text_view1, 3);
        sViewsWithIds.put(R.id.expandable_text, 4);
        sViewsWithIds.put(R.id.expand_collapse, 5);
        sViewsWithIds.put(R.id.expand_text_view2, 6);
        sViewsWithIds.put(R.id.expandable_text, 7);
        sViewsWithIds.put(R.id.expand_collapse, 8);
        sViewsWithIds.put(R.id.expand_text_view3, 9);
        sViewsWithIds.put(R.id.expandable_text, 10);
        sViewsWithIds.put(R.id.expand_collapse, 11);
        sViewsWithIds.put(R.id.expand_text_view4, 12);
        sViewsWithIds.put(R.id.expandable_text, 13);
        sViewsWithIds.put(R.id.expand_collapse, 14);
    }

    public ActivityFaqBinding(DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 0);
        // Fifteen slots. The casts below fix the type each slot must hold, so a layout with
        // another view type in a slot fails here with ClassCastException.
        Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 15, sIncludes, sViewsWithIds);
        ImageButton button = (ImageButton) mapBindings[5];
        this.expandCollapse = button;
        ImageButton button2 = (ImageButton) mapBindings[8];
        this.expandCollapse1 = button2;
        ImageButton button3 = (ImageButton) mapBindings[11];
        this.expandCollapse2 = button3;
        ImageButton button4 = (ImageButton) mapBindings[14];
        this.expandCollapse3 = button4;
        ExpandableTextView expandableTextView = (ExpandableTextView) mapBindings[3];
        this.expandTextView1 = expandableTextView;
        ExpandableTextView expandableTextView2 = (ExpandableTextView) mapBindings[6];
        this.expandTextView2 = expandableTextView2;
        ExpandableTextView expandableTextView3 = (ExpandableTextView) mapBindings[9];
        this.expandTextView3 = expandableTextView3;
        ExpandableTextView expandableTextView4 = (ExpandableTextView) mapBindings[12];
        this.expandTextView4 = expandableTextView4;
        TextView textView = (TextView) mapBindings[4];
        this.expandableText = textView;
        TextView textView2 = (TextView) mapBindings[7];
        this.expandableText1 = textView2;
        TextView textView3 = (TextView) mapBindings[10];
        this.expandableText2 = textView3;
        TextView textView4 = (TextView) mapBindings[13];
        this.expandableText3 = textView4;
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        this.mboundView0 = linearLayout;
        this.mboundView0.setTag(null);
        TextView textView5 = (TextView) mapBindings[1];
        this.mboundView1 = textView5;
        // The root and the back text view are not in sViewsWithIds; each has its tag cleared once
        // it is mapped.
        this.mboundView1.setTag(null);
        this.toolbar = (Toolbar) mapBindings[2];
        setRootTag(rootView);
        // Created before invalidateAll, so the listener exists when the pass that attaches it
        // runs.
        this.mCallback90 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-rebind bit only; a pending bit 1 is dropped, and
            // bit 1 drives no view work.
            this.mDirtyFlags = 2;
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
        // Accepts only variable id 1, as the back handler; a value of another type throws
        // ClassCastException in the cast below.
        if (1 != variableId) {
            return false;
        }
        setBack((OnBackPressedInterface) variable);
        return true;
    }

    /**
     * Stores the handler, sets bit 1, notifies observers of BR.back and requests a rebind. The
     * rebind changes no view, because executeBindings acts only on bit 2.
     */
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
        // Only invalidateAll sets bit 2, so the listener and font are applied on the first pass
        // and again after each later invalidateAll.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback90);
            DataBindingUtilHelpers.setFont(this.mboundView1, "material");
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the field at click time, so the handler that is current when the user taps is the
        // one called.
        OnBackPressedInterface back = this.mBack;
        if (back != null) {
            back.onBackPressedToolBar();
        }
    }

    public static ActivityFaqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFaqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFaqBinding) DataBindingUtil.inflate(inflater, R.layout.activity_faq, root, attachToRoot, bindingComponent);
    }

    public static ActivityFaqBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFaqBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_faq, null, false), bindingComponent);
    }

    public static ActivityFaqBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFaqBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_faq_0".equals(view.getTag())) {
            return new ActivityFaqBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
