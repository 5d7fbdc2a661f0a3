/*
 * Binds the nav_layout view tree to a MainViewModel. It keeps typed references to the views, fills
 * imageView7, textView and textView20 from the model's imageProfile, instaUserName and instaName
 * observable fields, and routes taps on imageView7 and nine row layouts back to the model. Setting
 * the model, or a change fired by one of those fields, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and refreshes only the
 * views those bits cover. Click listeners and fonts are applied once, on the pass that follows
 * invalidateAll, and every tap is dropped while no model is set.
 */
package torbetor.ir.smartunfollowfinder.databinding;

import android.support.design.internal.ScrimInsetsFrameLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;

import torbetor.ir.smartunfollowfinder.BR;
import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.ui.main.MainViewModel;
import torbetor.ir.smartunfollowfinder.ui.util.DataBindingUtilHelpers;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import unnamed.OnClickListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;

public class NavLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression. Their slots, 31 and 32, follow the bound
     * views in the mapBindings array, and their tags are never cleared.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.navScroller, 31);
        sViewsWithIds.put(R.id.navHeader, 32);
    }

    public final CircularImageView imageView7;
    public final ImageView navHeader;
    public final ScrimInsetsFrameLayout navLayoutRoot;
    public final ScrollView navScroller;
    public final TextView textView;
    public final TextView textView20;
    /**
     * Ten click callbacks, each given a source id from 1 to 10 in the constructor. The numeric
     * suffix does not equal the id: mCallback31 carries id 1 and mCallback40 carries id 10.
     */
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback34;
    // Bits: 1 model, 2 instaUserName, 4 instaName, 8 imageProfile, 16 one-time static bindings
    private long mDirtyFlags = -1;
    /**
     * Bound views named by their binding slot. Each LinearLayout is a tappable row, and the two
     * TextViews in the next two slots get the fonts set in executeBindings.
     */
    private final LinearLayout mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final LinearLayout mboundView13;
    private final TextView mboundView14;
    private final TextView mboundView15;
    private final LinearLayout mboundView16;
    private final TextView mboundView17;
    private final TextView mboundView18;
    private final LinearLayout mboundView19;
    private final TextView mboundView20;
    private final TextView mboundView21;
    private final LinearLayout mboundView22;
    private final TextView mboundView23;
    private final TextView mboundView24;
    private final LinearLayout mboundView25;
    private final TextView mboundView26;
    private final TextView mboundView27;
    private final LinearLayout mboundView28;
    private final TextView mboundView29;
    private final TextView mboundView30;
    private final LinearLayout mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final LinearLayout mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    /**
     * Null until setModel is called; every click case and every field read checks it for null
     * first.
     */
    private MainViewModel mModel;

    public NavLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots: 0 for the model, and 1 to 3 for instaUserName,
        // instaName and imageProfile. These match the ids used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Walks the view tree once and returns 33 entries indexed by slot. Slot 0 is the root, 1
        // to 30 come from binding tags, and 31 and 32 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.imageView7 = (CircularImageView) bindings[3];
        this.imageView7.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.navHeader = (ImageView) bindings[32];
        this.navLayoutRoot = (ScrimInsetsFrameLayout) bindings[0];
        this.navLayoutRoot.setTag(null);
        this.navScroller = (ScrollView) bindings[31];
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        this.textView20 = (TextView) bindings[1];
        this.textView20.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Source ids follow the order of the rows, not the field names. Id 1 is imageView7, and
        // ids 2 to 10 are the LinearLayouts mboundView4, 7, 10 and so on, every third slot up to
        // 28.
        this.mCallback39 = new OnClickListener(this, 9);
        this.mCallback32 = new OnClickListener(this, 2);
        this.mCallback31 = new OnClickListener(this, 1);
        this.mCallback37 = new OnClickListener(this, 7);
        this.mCallback40 = new OnClickListener(this, 10);
        this.mCallback38 = new OnClickListener(this, 8);
        this.mCallback35 = new OnClickListener(this, 5);
        this.mCallback36 = new OnClickListener(this, 6);
        this.mCallback33 = new OnClickListener(this, 3);
        this.mCallback34 = new OnClickListener(this, 4);
        // Queues the first executeBindings with only the one-time bit set.
        invalidateAll();
    }

    public static NavLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NavLayoutBinding bind(View view, DataBindingComponent component) {
        // Only a root carrying the nav_layout binding tag is accepted. Any other tag, including
        // null, makes equals return false, so the method throws.
        if ("layout/nav_layout_0".equals(view.getTag())) {
            return new NavLayoutBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static NavLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NavLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates with no parent and without attaching, then checks the root tag and builds the
        // binding.
        return bind(inflater.inflate(R.layout.nav_layout, null, false), component);
    }

    public static NavLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NavLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, DataBindingComponent component) {
        // Lets DataBindingUtil inflate under parent and create the binding, which is then cast to
        // this type.
        return (NavLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.nav_layout, parent, attachToRoot, component);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Every case forwards
        // to the model only when one is set. For example, a tap on mboundView7 carries id 3 and
        // calls click(31).
        switch(sourceId) {
            case 1:
                boolean modelNotNull = this.mModel != null;
                if (modelNotNull) {
                    this.mModel.click(100);
                    return;
                }
                return;
            case 2:
                boolean modelNotNull1 = this.mModel != null;
                if (modelNotNull1) {
                    this.mModel.click(1);
                    return;
                }
                return;
            case 3:
                boolean modelNotNull2 = this.mModel != null;
                if (modelNotNull2) {
                    this.mModel.click(31);
                    return;
                }
                return;
            case 4:
                boolean modelNotNull3 = this.mModel != null;
                if (modelNotNull3) {
                    // Id 4, the mboundView10 row, is the only case routed to clickShowTutorial
                    // instead of click.
                    this.mModel.clickShowTutorial();
                    return;
                }
                return;
            case 5:
                boolean modelNotNull4 = this.mModel != null;
                if (modelNotNull4) {
                    this.mModel.click(7);
                    return;
                }
                return;
            case 6:
                boolean modelNotNull5 = this.mModel != null;
                if (modelNotNull5) {
                    this.mModel.click(6);
                    return;
                }
                return;
            case 7:
                boolean modelNotNull6 = this.mModel != null;
                if (modelNotNull6) {
                    this.mModel.click(33);
                    return;
                }
                return;
            case 8:
                boolean modelNotNull7 = this.mModel != null;
                if (modelNotNull7) {
                    this.mModel.click(8);
                    return;
                }
                return;
            case 9:
                boolean modelNotNull8 = this.mModel != null;
                if (modelNotNull8) {
                    this.mModel.click(9);
                    return;
                }
                return;
            case 10:
                boolean modelNotNull9 = this.mModel != null;
                if (modelNotNull9) {
                    this.mModel.click(10);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public MainViewModel getModel() {
        return this.mModel;
    }

    public void setModel(MainViewModel Model) {
        // Moves the slot-0 observer from the previous model to this one, so its changes reach
        // onFieldChange. Passing null drops the observer.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 1 makes the next pass reread all three fields, because the masks 19, 21 and 25
            // each include it.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags in one locked step. A change that arrives during this
            // pass sets fresh bits and triggers another rebind rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainViewModel Model = this.mModel;
        ObservableField<String> model$InstaUserName = null;
        String modelInstaUserName = null;
        ObservableField<String> model$InstaName = null;
        String modelInstaName = null;
        ObservableField<String> model$ImageProfile = null;
        String modelImageProfile = null;
        // 31 covers every bit. Each field is reread when its own bit, the model bit or the
        // one-time bit is set: 19 is 16|2|1, 21 is 16|4|1 and 25 is 16|8|1. For example, if only
        // instaName fired, the flags are 4, so only the 21 check matches and only textView20 is
        // updated.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 19) != 0) {
                if (Model != null) {
                    model$InstaUserName = Model.instaUserName;
                }
                // Points slot 1 at the current field, or clears it when the model or the field is
                // null, so later set calls on that field reach onChangeModelInstaUserName.
                updateRegistration(1, model$InstaUserName);
                // A null model or a null field gives null text rather than an exception.
                modelInstaUserName = model$InstaUserName != null ? model$InstaUserName.get() : null;
            }
            if ((dirtyFlags & 21) != 0) {
                if (Model != null) {
                    model$InstaName = Model.instaName;
                }
                updateRegistration(2, model$InstaName);
                modelInstaName = model$InstaName != null ? model$InstaName.get() : null;
            }

            if ((dirtyFlags & 25) != 0) {
                if (Model != null) {
                    model$ImageProfile = Model.imageProfile;
                }
                updateRegistration(3, model$ImageProfile);
                modelImageProfile = model$ImageProfile != null ? model$ImageProfile.get() : null;
            }
        }
        // Wires all ten click listeners and sets the fonts. Only invalidateAll sets bit 16, so
        // later passes triggered by the model or its fields skip this block.
        if ((dirtyFlags & 16) != 0) {
            this.imageView7.setOnClickListener(this.mCallback31);
            this.mboundView10.setOnClickListener(this.mCallback34);
            DataBindingUtilHelpers.setFont(this.mboundView11, "iran-sans");
            DataBindingUtilHelpers.setFont(this.mboundView12, "material");
            this.mboundView13.setOnClickListener(this.mCallback35);
            DataBindingUtilHelpers.setFont(this.mboundView14, "iran-sans");
            DataBindingUtilHelpers.setFont(this.mboundView15, "material");
            this.mboundView16.setOnClickListener(this.mCallback36);
            DataBindingUtilHelpers.setFont(this.mboundView17, "iran-sans");
            DataBindingUtilHelpers.setFont(this.mboundView18, "material");
            this.mboundView19.setOnClickListener(this.mCallback37);
            DataBindingUtilHelpers.setFont(this.mboundView20, "iran-sans");
            DataBindingUtilHelpers.setFont(this.mboundView21, "material");
            this.mboundView22.setOnClickListener(this.mCallback38);
            DataBindingUtilHelpers.setFont(this.mboundView23, "iran-sans");
            DataBindingUtilHelpers.setFont(this.mboundView24, "material");
            this.mboundView25.setOnClickListener(this.mCallback39);
            DataBindingUtilHelpers.setFont(this.mboundView26, "iran-sans");
            DataBindingUtilHelpers.setFont(this.mboundView27, "material");
            this.mboundView28.setOnClickListener(this.mCallback40);
            DataBindingUtilHelpers.setFont(this.mboundView29, "iran-sans");
            DataBindingUtilHelpers.setFont(this.mboundView30, "material");
            this.mboundView4.setOnClickListener(this.mCallback32);
            DataBindingUtilHelpers.setFont(this.mboundView5, "iran-sans");
            DataBindingUtilHelpers.setFont(this.mboundView6, "material");
            this.mboundView7.setOnClickListener(this.mCallback33);
            DataBindingUtilHelpers.setFont(this.mboundView8, "iran-sans");
            DataBindingUtilHelpers.setFont(this.mboundView9, "material");
        }
        if ((dirtyFlags & 25) != 0) {
            // Loads the image named by modelImageProfile into imageView7 and passes the
            // empty_profile drawable to the helper as its placeholder.
            DataBindingUtilHelpers.setPlaceHolderNo(this.imageView7, getDrawableFromResource(this.imageView7, R.drawable.empty_profile), modelImageProfile);
        }
        if ((dirtyFlags & 19) != 0) {
            TextViewBindingAdapter.setText(this.textView, modelInstaUserName);
        }
        if ((dirtyFlags & 21) != 0) {
            TextViewBindingAdapter.setText(this.textView20, modelInstaName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the one-time bit left by invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the one-time bit. Because 16 is part of 19, 21 and 25, that pass still
            // rereads all three model fields.
            this.mDirtyFlags = 16;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true tells the base
        // class to schedule a rebind.
        switch(localFieldId) {
            case 0:
                return onChangeModel((MainViewModel) object, fieldId);
            case 1:
                return onChangeModelInstaUserName((ObservableField) object, fieldId);
            case 2:
                return onChangeModelInstaName((ObservableField) object, fieldId);
            case 3:
                return onChangeModelImageProfile((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(MainViewModel Model, int fieldId) {
        // Only a whole-object notification (BR._all) dirties the binding. A notification naming a
        // single property of the model is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelInstaUserName(ObservableField<String> ModelInstaUserName, int fieldId) {
        // Same rule with bit 2. ObservableField.set notifies with BR._all, so each new value lands
        // here.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelInstaName(ObservableField<String> ModelInstaName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelImageProfile(ObservableField<String> ModelImageProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than BR.model, so a generic caller can tell the variable
        // was not applied.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
