/*
 * Binds the main screen layout to a MainViewModel: it finds the layout's views once in the
 * constructor, wires nine click listeners back to the model, and copies the model's observable
 * counts, names and profile image into text views and the circular image. Observable changes
 * arrive through onFieldChange, which routes each registration slot to an onChange method that
 * sets one bit in mDirtyFlags. executeBindings later takes and clears those bits and updates only
 * the views whose masks match them. setModel registers the model in slot 4 and sets bit 0x10,
 * which every value mask includes, so replacing the model refreshes every model-driven view. The
 * included nav layout binding gets the same model and is rebound at the end of each pass.
 */
package torbetor.ir.smartunfollowfinder.databinding;

import android.databinding.ObservableInt;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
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

/**
 * Implements OnClickListener.Listener so that each of its nine OnClickListener instances, built
 * with this binding and a source id from 1 to 9, is answered by _internalCallbackOnClick.
 */
public class ActivityMainBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Describes the one include: inside the root view at index 0, the "nav_layout" include takes
     * index 26 of the 32-slot view array and is bound as its own NavLayoutBinding.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; their ids map to array slots 27 to 31,
     * which is where the constructor reads scrollView, toolbar, mainRecycler, linearLayout and
     * chart.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button StatFollowers;
    public final Button StatPosts;
    public final LineChart chart;
    public final CircularImageView circularImageView;
    public final LinearLayout itemGhost;
    public final LinearLayout itemLikedNotFollowed;
    public final LinearLayout linearLayout;
    public final DrawerLayout mainDrawer;
    public final RecyclerView mainRecycler;
    public final NavLayoutBinding navLayout;
    public final ScrollView scrollView;
    public final TextView textView10;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView9;
    public final Toolbar toolbar;
    public final TextView updateIcon;
    public final TextView updateIcon2;
    /**
     * The listeners mCallback22 to mCallback30 carry source ids 1 to 9 in that order, so the
     * number in a name is not its id: mCallback27, for example, carries id 6.
     */
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each mboundViewN is the view at index N of the mapped array; these views get only fonts,
     * text or listeners from this class.
     */
    private final TextView mboundView11;
    private final TextView mboundView13;
    private final TextView mboundView14;
    private final TextView mboundView16;
    private final TextView mboundView17;
    private final LinearLayout mboundView18;
    private final TextView mboundView19;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback22;
    private final TextView mboundView20;
    private final LinearLayout mboundView21;
    private final TextView mboundView22;
    private final TextView mboundView23;
    private final TextView mboundView3;
    /**
     * One bit per source: 0x1 followedBack, 0x2 ghostCount, 0x4 followingUnFollowdBack, 0x8
     * instaFolowerCount, 0x10 the model itself, 0x20 instaFollowingCount, 0x40
     * notFollowedLikedCountCount, 0x80 instaUserName, 0x100 instaName, 0x200 navLayout, 0x400
     * imageProfile, and 0x800 for a full rebind. Each bit's position matches the slot number used
     * in onFieldChange.
     */
    private long mDirtyFlags;
    /**
     * May be null; every click case and every value lookup checks it before use.
     */
    private MainViewModel mModel;

    static {
        sIncludes = new IncludedLayouts(32);
        sIncludes.setIncludes(0, new String[] { "nav_layout" }, new int[] { 26 }, new int[] { R.layout.nav_layout });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 27);
        sViewsWithIds.put(R.id.toolbar, 28);
        sViewsWithIds.put(R.id.mainRecycler, 29);
        sViewsWithIds.put(R.id.linearLayout, 30);
        sViewsWithIds.put(R.id.chart, 31);
    }

    public ActivityMainBinding(final DataBindingComponent bindingComponent, final View root) {
        // 11 is the number of observable slots, 0 to 10, that onFieldChange tells apart.
        super(bindingComponent, root, 11);
        // All bits stay set only until invalidateAll at the end of the constructor replaces them
        // with 0x800.
        this.mDirtyFlags = -1;
        // Returns the 32 views indexed the way the layout's bindings number them, with the include
        // at 26 and the id-only views at 27 to 31.
        final Object[] array = mapBindings(bindingComponent, root, 32, ActivityMainBinding.sIncludes, ActivityMainBinding.sViewsWithIds);
        // Views located through binding tags get their tag cleared; the id-only views (chart,
        // linearLayout, mainRecycler, scrollView, toolbar) are stored without touching their tags.
        this.StatFollowers = (Button) array[24];
        this.StatFollowers.setTag(null);
        this.StatPosts = (Button) array[25];
        this.StatPosts.setTag(null);
        this.chart = (LineChart) array[31];
        (this.circularImageView = (CircularImageView) array[6]).setTag(null);
        (this.itemGhost = (LinearLayout) array[12]).setTag(null);
        (this.itemLikedNotFollowed = (LinearLayout) array[15]).setTag(null);
        this.linearLayout = (LinearLayout) array[30];
        (this.mainDrawer = (DrawerLayout) array[0]).setTag(null);
        this.mainRecycler = (RecyclerView) array[29];
        (this.mboundView11 = (TextView) array[11]).setTag(null);
        (this.mboundView13 = (TextView) array[13]).setTag(null);
        (this.mboundView14 = (TextView) array[14]).setTag(null);
        (this.mboundView16 = (TextView) array[16]).setTag(null);
        (this.mboundView17 = (TextView) array[17]).setTag(null);
        (this.mboundView18 = (LinearLayout) array[18]).setTag(null);
        (this.mboundView19 = (TextView) array[19]).setTag(null);
        (this.mboundView20 = (TextView) array[20]).setTag(null);
        (this.mboundView21 = (LinearLayout) array[21]).setTag(null);
        (this.mboundView22 = (TextView) array[22]).setTag(null);
        (this.mboundView23 = (TextView) array[23]).setTag(null);
        (this.mboundView3 = (TextView) array[3]).setTag(null);
        // The include's binding is registered as contained in this one; hasPendingBindings,
        // invalidateAll and executeBindings each also forward to it.
        this.navLayout = (NavLayoutBinding) array[26];
        this.setContainedBinding(this.navLayout);
        this.scrollView = (ScrollView) array[27];
        (this.textView10 = (TextView) array[7]).setTag(null);
        (this.textView4 = (TextView) array[10]).setTag(null);
        (this.textView5 = (TextView) array[5]).setTag(null);
        (this.textView6 = (TextView) array[4]).setTag(null);
        (this.textView7 = (TextView) array[8]).setTag(null);
        (this.textView9 = (TextView) array[9]).setTag(null);
        this.toolbar = (Toolbar) array[28];
        (this.updateIcon = (TextView) array[1]).setTag(null);
        (this.updateIcon2 = (TextView) array[2]).setTag(null);
        this.setRootTag(root);
        // Source ids map to views as follows: 1 updateIcon, 2 updateIcon2, 3 mboundView3, 4
        // itemGhost, 5 itemLikedNotFollowed, 6 mboundView18, 7 mboundView21, 8 StatFollowers and 9
        // StatPosts. The listeners are only attached to those views in the 0x800 block of
        // executeBindings.
        this.mCallback27 = new OnClickListener(this, 6);
        this.mCallback30 = new OnClickListener(this, 9);
        this.mCallback28 = new OnClickListener(this, 7);
        this.mCallback25 = new OnClickListener(this, 4);
        this.mCallback26 = new OnClickListener(this, 5);
        this.mCallback23 = new OnClickListener(this, 2);
        this.mCallback24 = new OnClickListener(this, 3);
        this.mCallback29 = new OnClickListener(this, 8);
        this.mCallback22 = new OnClickListener(this, 1);
        // Schedules the first full pass, which is when fonts and click listeners are first
        // applied.
        this.invalidateAll();
    }

    /**
     * Uses the default DataBindingComponent; the view must be the root of this layout.
     */
    public static ActivityMainBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // Only a root tagged "layout/activity_main_0" is accepted. A null tag or a root from
        // another layout fails the equals check and throws, with the actual tag in the message.
        if ("layout/activity_main_0".equals(view.getTag())) {
            return new ActivityMainBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityMainBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and attachToRoot false, then runs the tag check in bind on the
        // new root.
        return bind(layoutInflater.inflate(R.layout.activity_main, null, false), dataBindingComponent);
    }

    public static ActivityMainBinding inflate(final LayoutInflater layoutInflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(final LayoutInflater layoutInflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        // Leaves parent handling and attachment to DataBindingUtil.inflate, which builds the
        // binding for this layout.
        return DataBindingUtil.<ActivityMainBinding>inflate(layoutInflater, R.layout.activity_main, root, attachToRoot, dataBindingComponent);
    }

    /**
     * Only a change reported as BR._all counts; any other fieldId returns false and marks nothing.
     * Bit 0x10 is part of every value mask and of 0x810, so one change of the model object
     * re-reads all nine values and hands the model to the nav layout again.
     */
    private boolean onChangeModel(final MainViewModel mainViewModel, final int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
        }
    }

    /**
     * Same pattern for every observable: bit 0x1 only matches mask 0x811, so a followedBack change
     * recomputes just the text of mboundView22.
     */
    private boolean onChangeModelFollowedBack(final ObservableInt observableInt, final int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * Bit 0x4 matches mask 0x814 and updates only mboundView19.
     */
    private boolean onChangeModelFollowingUnFollowdBack(final ObservableInt observableInt, final int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }

    /**
     * Bit 0x2 matches mask 0x812 and updates only mboundView13.
     */
    private boolean onChangeModelGhostCount(final ObservableInt observableInt, final int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Bit 0x400 matches mask 0xC10 and reloads only circularImageView.
     */
    private boolean onChangeModelImageProfile(final ObservableField<String> observableField, final int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
            return true;
        }
    }

    /**
     * Bit 0x8 matches mask 0x818 and updates only textView10.
     */
    private boolean onChangeModelInstaFolowerCount(final ObservableField<String> observableField, final int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
        }
    }

    /**
     * Bit 0x20 matches mask 0x830 and updates only textView6.
     */
    private boolean onChangeModelInstaFollowingCount(final ObservableField<String> observableField, final int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
            return true;
        }
    }

    /**
     * Bit 0x100 matches mask 0x910 and updates only textView9.
     */
    private boolean onChangeModelInstaName(final ObservableField<String> observableField, final int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
            return true;
        }
    }

    /**
     * Bit 0x80 matches mask 0x890 and updates only textView4.
     */
    private boolean onChangeModelInstaUserName(final ObservableField<String> observableField, final int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
            return true;
        }
    }

    /**
     * Bit 0x40 matches mask 0x850 and updates only mboundView16.
     */
    private boolean onChangeModelNotFollowedLikedCountCount(final ObservableInt observableInt, final int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
            return true;
        }
    }

    /**
     * Bit 0x200 is in none of the value masks and is left out of 0xDFF. A nav change therefore
     * reads no model values; it only keeps hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeNavLayout(final NavLayoutBinding navLayoutBinding, final int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
            return true;
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // An unknown id runs default, which clears callModel and falls into case 1. There callModel
        // is false, so nothing is called.
        boolean callModel = true;
        // Each case clears callModel when mModel is null, so a click before setModel does nothing.
        // Otherwise the case makes one model call and returns. For example, id 4 from itemGhost
        // calls click("GhostFollowers").
        switch (sourceId) {
            default: {
                callModel = false;
            }
            case 1: {
                if (this.mModel == null) {
                    callModel = false;
                }
                if (callModel) {
                    this.mModel.click(20);
                    return;
                }
                break;
            }
            case 2: {
                if (this.mModel == null) {
                    callModel = false;
                }
                if (callModel) {
                    this.mModel.click(21);
                    return;
                }
                break;
            }
            case 3: {
                if (this.mModel == null) {
                    callModel = false;
                }
                if (callModel) {
                    this.mModel.openDrawer();
                    return;
                }
                break;
            }
            case 4: {
                if (this.mModel == null) {
                    callModel = false;
                }
                if (callModel) {
                    this.mModel.click("GhostFollowers");
                    return;
                }
                break;
            }
            case 5: {
                if (this.mModel == null) {
                    callModel = false;
                }
                if (callModel) {
                    this.mModel.click("notFollowedLiked");
                    return;
                }
                break;
            }
            case 6: {
                if (this.mModel == null) {
                    callModel = false;
                }
                if (callModel) {
                    this.mModel.onGoToNotFollowedBackUsers();
                    return;
                }
                break;
            }
            case 7: {
                if (this.mModel == null) {
                    callModel = false;
                }
                if (callModel) {
                    this.mModel.onGoToFollowedBack();
                    return;
                }
                break;
            }
            case 8: {
                if (this.mModel == null) {
                    callModel = false;
                }
                if (callModel) {
                    this.mModel.onGoToInsightFollower();
                    return;
                }
                break;
            }
            // The last case has no return or break and leaves the switch either way.
            case 9: {
                if (this.mModel == null) {
                    callModel = false;
                }
                if (callModel) {
                    this.mModel.onGoToInsightMedia();
                }
            }
        }
    }

    /**
     * Runs one pass: it reads only the observables whose bits are dirty, re-registers them,
     * converts them to text, and then pushes each result to its view under the same mask.
     */
    protected void executeBindings() {
        long mDirtyFlags;
        // Takes the bits and clears them under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MainViewModel mModel = this.mModel;
        String followedBackText = null;
        String ghostCountText = null;
        String followingUnFollowdBackText = null;
        String instaFolowerCountText = null;
        String instaFollowingCountText = null;
        String notFollowedLikedCountText = null;
        String instaUserNameValue = null;
        String instaNameValue = null;
        String imageProfileValue = null;
        // 0xDFF covers every bit except 0x200, so a change that touches only the nav layout skips
        // all model reads.
        if ((0xDFFL & mDirtyFlags) != 0x0L) {
            // Each mask is 0x800 | 0x10 | the field's own bit. Example: ghostCount changes, so the
            // flags are 0x2; 0x811 & 0x2 is 0 and this block is skipped, while 0x812 & 0x2 is not,
            // so only ghostCountText is built.
            if ((0x811L & mDirtyFlags) != 0x0L) {
                ObservableInt followedBack;
                if (mModel != null) {
                    followedBack = mModel.followedBack;
                }
                else {
                    followedBack = null;
                }
                // Points slot 0 at the current model's followedBack, so after the model is
                // replaced the new observable is the one that reports to
                // onChangeModelFollowedBack.
                this.updateRegistration(0, followedBack);
                // A missing model or observable gives the text "0".
                followedBackText = "" + (followedBack != null ? followedBack.get() : 0);
            }
            if ((0x812L & mDirtyFlags) != 0x0L) {
                ObservableInt ghostCount;
                if (mModel != null) {
                    ghostCount = mModel.ghostCount;
                }
                else {
                    ghostCount = null;
                }
                this.updateRegistration(1, ghostCount);
                ghostCountText = "" + (ghostCount != null ? ghostCount.get() : 0);
            }
            if ((0x814L & mDirtyFlags) != 0x0L) {
                ObservableInt followingUnFollowdBack;
                if (mModel != null) {
                    followingUnFollowdBack = mModel.followingUnFollowdBack;
                }
                else {
                    followingUnFollowdBack = null;
                }
                this.updateRegistration(2, followingUnFollowdBack);
                followingUnFollowdBackText = "" + (followingUnFollowdBack != null ? followingUnFollowdBack.get() : 0);
            }
            if ((0x818L & mDirtyFlags) != 0x0L) {
                ObservableField<String> instaFolowerCount;
                if (mModel != null) {
                    instaFolowerCount = mModel.instaFolowerCount;
                }
                else {
                    instaFolowerCount = null;
                }
                this.updateRegistration(3, instaFolowerCount);
                // String concatenation turns a null model, observable or value into the text
                // "null". For example, on the first pass before setModel, textView10 receives
                // "null".
                instaFolowerCountText = "" + (instaFolowerCount != null ? instaFolowerCount.get() : null);
            }
            if ((0x830L & mDirtyFlags) != 0x0L) {
                ObservableField<String> instaFollowingCount;
                if (mModel != null) {
                    instaFollowingCount = mModel.instaFollowingCount;
                }
                else {
                    instaFollowingCount = null;
                }
                this.updateRegistration(5, instaFollowingCount);
                instaFollowingCountText = "" + (instaFollowingCount != null ? instaFollowingCount.get() : null);
            }
            if ((0x850L & mDirtyFlags) != 0x0L) {
                ObservableInt notFollowedLikedCountCount;
                if (mModel != null) {
                    notFollowedLikedCountCount = mModel.notFollowedLikedCountCount;
                }
                else {
                    notFollowedLikedCountCount = null;
                }
                this.updateRegistration(6, notFollowedLikedCountCount);
                notFollowedLikedCountText = "" + (notFollowedLikedCountCount != null ? notFollowedLikedCountCount.get() : 0);
            }
            if ((0x890L & mDirtyFlags) != 0x0L) {
                ObservableField<String> instaUserName;
                if (mModel != null) {
                    instaUserName = mModel.instaUserName;
                }
                else {
                    instaUserName = null;
                }
                this.updateRegistration(7, instaUserName);
                // Unlike the count fields, these values stay null when anything is missing, and
                // that null is passed to setText as it is.
                if (instaUserName != null) {
                    instaUserNameValue = instaUserName.get();
                }
            }
            if ((0x910L & mDirtyFlags) != 0x0L) {
                ObservableField<String> instaName;
                if (mModel != null) {
                    instaName = mModel.instaName;
                }
                else {
                    instaName = null;
                }
                this.updateRegistration(8, instaName);
                if (instaName != null) {
                    instaNameValue = instaName.get();
                }
            }
            if ((0xC10L & mDirtyFlags) != 0x0L) {
                ObservableField<String> imageProfile;
                if (mModel != null) {
                    imageProfile = mModel.imageProfile;
                }
                else {
                    imageProfile = null;
                }
                this.updateRegistration(10, imageProfile);
                if (imageProfile != null) {
                    imageProfileValue = imageProfile.get();
                }
            }
        }
        // Only invalidateAll sets bit 0x800, so listeners and fonts are applied on the first pass
        // and after each invalidateAll, not on model changes.
        if ((0x800L & mDirtyFlags) != 0x0L) {
            this.StatFollowers.setOnClickListener(this.mCallback29);
            // Font names go to DataBindingUtilHelpers.setFont as strings: mboundView3, updateIcon
            // and updateIcon2 get "material", and the other text views get one of the "iran-sans"
            // names.
            DataBindingUtilHelpers.setFont(this.StatFollowers, "iran-sans");
            this.StatPosts.setOnClickListener(this.mCallback30);
            DataBindingUtilHelpers.setFont(this.StatPosts, "iran-sans");
            this.itemGhost.setOnClickListener(this.mCallback25);
            this.itemLikedNotFollowed.setOnClickListener(this.mCallback26);
            DataBindingUtilHelpers.setFont(this.mboundView11, "iran-sans");
            DataBindingUtilHelpers.setFont(this.mboundView13, "iran-sans");
            DataBindingUtilHelpers.setFont(this.mboundView14, "iran-sans");
            DataBindingUtilHelpers.setFont(this.mboundView16, "iran-sans");
            DataBindingUtilHelpers.setFont(this.mboundView17, "iran-sans");
            this.mboundView18.setOnClickListener(this.mCallback27);
            DataBindingUtilHelpers.setFont(this.mboundView19, "iran-sans");
            DataBindingUtilHelpers.setFont(this.mboundView20, "iran-sans");
            this.mboundView21.setOnClickListener(this.mCallback28);
            DataBindingUtilHelpers.setFont(this.mboundView22, "iran-sans");
            DataBindingUtilHelpers.setFont(this.mboundView23, "iran-sans");
            this.mboundView3.setOnClickListener(this.mCallback24);
            DataBindingUtilHelpers.setFont(this.mboundView3, "material");
            DataBindingUtilHelpers.setFont(this.textView10, "iran-sans-medium");
            DataBindingUtilHelpers.setFont(this.textView4, "iran-sans");
            DataBindingUtilHelpers.setFont(this.textView5, "iran-sans-light");
            DataBindingUtilHelpers.setFont(this.textView6, "iran-sans-medium");
            DataBindingUtilHelpers.setFont(this.textView7, "iran-sans-light");
            DataBindingUtilHelpers.setFont(this.textView9, "iran-sans");
            this.updateIcon.setOnClickListener(this.mCallback22);
            DataBindingUtilHelpers.setFont(this.updateIcon, "material");
            this.updateIcon2.setOnClickListener(this.mCallback23);
            DataBindingUtilHelpers.setFont(this.updateIcon2, "material");
        }
        if ((0xC10L & mDirtyFlags) != 0x0L) {
            // Passes the empty_profile drawable along with imageProfileValue, which is null when
            // the model, the field or its value is missing.
            DataBindingUtilHelpers.setPlaceHolderNo(this.circularImageView,
                    this.getDrawableFromResource(this.circularImageView, R.drawable.empty_profile), imageProfileValue);
        }
        if ((0x812L & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView13, ghostCountText);
        }
        if ((0x850L & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView16, notFollowedLikedCountText);
        }
        if ((0x814L & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView19, followingUnFollowdBackText);
        }
        if ((0x811L & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView22, followedBackText);
        }
        // The nav layout receives the model only when it is replaced or everything is invalidated,
        // not when one of its observables changes.
        if ((0x810L & mDirtyFlags) != 0x0L) {
            this.navLayout.setModel(mModel);
        }
        if ((0x818L & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.textView10, instaFolowerCountText);
        }
        if ((0x890L & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.textView4, instaUserNameValue);
        }
        if ((0x830L & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.textView6, instaFollowingCountText);
        }
        if ((0x910L & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.textView9, instaNameValue);
        }
        // Called whatever the flags are, so the nav include is brought up to date in the same
        // pass.
        this.executeBindingsOn(this.navLayout);
    }

    public MainViewModel getModel() {
        return this.mModel;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the nav-only 0x200, counts as pending; if there is none, the
        // answer comes from the nav binding.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.navLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so any single bits are dropped; 0x800 is in every mask,
            // so nothing they would have updated is missed.
            this.mDirtyFlags = 2048L;
        }
        this.navLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot numbers match the updateRegistration calls: slots 0 to 3, 5 to 8 and 10 come from
        // executeBindings, slot 4 from setModel, and slot 9 belongs to the nav binding. An unknown
        // slot returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeModelFollowedBack((ObservableInt)object, fieldId);
            }
            case 1: {
                return this.onChangeModelGhostCount((ObservableInt)object, fieldId);
            }
            case 2: {
                return this.onChangeModelFollowingUnFollowdBack((ObservableInt)object, fieldId);
            }
            case 3: {
                return this.onChangeModelInstaFolowerCount((ObservableField<String>)object, fieldId);
            }
            case 4: {
                return this.onChangeModel((MainViewModel)object, fieldId);
            }
            case 5: {
                return this.onChangeModelInstaFollowingCount((ObservableField<String>)object, fieldId);
            }
            case 6: {
                return this.onChangeModelNotFollowedLikedCountCount((ObservableInt)object, fieldId);
            }
            case 7: {
                return this.onChangeModelInstaUserName((ObservableField<String>)object, fieldId);
            }
            case 8: {
                return this.onChangeModelInstaName((ObservableField<String>)object, fieldId);
            }
            case 9: {
                return this.onChangeNavLayout((NavLayoutBinding)object, fieldId);
            }
            case 10: {
                return this.onChangeModelImageProfile((ObservableField<String>)object, fieldId);
            }
        }
    }

    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted. Any other id returns false and leaves the binding unchanged,
        // and a value that isn't a MainViewModel fails the cast.
        if (BR.model == variableId) {
            this.setModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(final MainViewModel mModel) {
        // Slot 4 ties later changes of the model object to onChangeModel through onFieldChange.
        this.updateRegistration(4, mModel);
        this.mModel = mModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BR.model);
        // Bit 0x10 makes the next pass re-read every value from the new model. A null model resets
        // the counts to "0".
        super.requestRebind();
    }
}
