/*
 * Connects a shop screen of fifteen tappable rows to a ShopLikeActivity model. Each row shows the
 * count, old price and new price of one ShopLikeItemModel from the model's data list. The
 * constructor takes all 72 views from the inflated layout, builds one click listener per row and
 * schedules a full rebind, and setModel later marks a model bit and schedules another.
 * executeBindings, run by the binding framework after requestRebind, takes the dirty bits under
 * this object's lock, does font, strike and listener setup only on a full rebind, and copies item
 * texts on every rebind. Row taps come back through _internalCallbackOnClick, which turns the
 * listener's source id into a zero-based item index for the model's click.
 */
package torbetor.ir.smartunfollowfinder.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import torbetor.ir.smartunfollowfinder.BR;
import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.ui.shop.ShopLikeActivity;
import torbetor.ir.smartunfollowfinder.ui.shop.ShopLikeItemModel;
import torbetor.ir.smartunfollowfinder.ui.util.DataBindingUtilHelpers;

import android.databinding.DataBindingUtil;
import unnamed.OnClickListener;
import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;

/**
 * Each row is a LinearLayout followed by three TextViews holding count, old price and new price.
 * The class itself is the Listener that every row's OnClickListener reports back to, so one
 * dispatch method serves all fifteen rows.
 */
public class ActivityShopLikeBinding extends ViewDataBinding implements OnClickListener.Listener {
	/**
	 * Both lookup tables are null because this layout has no included layouts and no views kept
	 * only by id, so mapBindings fills its array purely from tagged views.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	/**
	 * Root of the layout at binding index 0. Every mboundViewN field holds the view that
	 * mapBindings put at index N, and the cast types below must match the layout or the
	 * constructor throws ClassCastException.
	 */
	private final ScrollView mboundView0;
	private final TextView mboundView1;
	private final TextView mboundView11;
	private final TextView mboundView12;
	private final TextView mboundView13;
	private final TextView mboundView15;
	private final TextView mboundView16;
	private final TextView mboundView17;
	private final TextView mboundView19;
	private final TextView mboundView20;
	private final TextView mboundView21;
	private final TextView mboundView23;
	private final TextView mboundView24;
	private final TextView mboundView25;
	private final TextView mboundView27;
	private final TextView mboundView28;
	private final TextView mboundView29;
	private final TextView mboundView3;
	private final TextView mboundView30;
	private final TextView mboundView31;
	private final TextView mboundView32;
	private final TextView mboundView33;
	private final TextView mboundView34;
	private final TextView mboundView35;
	private final TextView mboundView36;
	private final TextView mboundView38;
	private final TextView mboundView39;
	private final TextView mboundView4;
	private final TextView mboundView40;
	private final TextView mboundView42;
	private final TextView mboundView43;
	private final TextView mboundView44;
	private final TextView mboundView46;
	private final TextView mboundView47;
	private final TextView mboundView48;
	private final TextView mboundView5;
	private final TextView mboundView50;
	private final TextView mboundView51;
	private final TextView mboundView52;
	private final TextView mboundView54;
	private final TextView mboundView55;
	private final TextView mboundView56;
	private final TextView mboundView58;
	private final TextView mboundView59;
	private final TextView mboundView60;
	private final TextView mboundView62;
	private final TextView mboundView63;
	private final TextView mboundView64;
	private final TextView mboundView66;
	private final TextView mboundView67;
	private final TextView mboundView68;
	private final TextView mboundView69;
	private final TextView mboundView7;
	private final TextView mboundView70;
	private final TextView mboundView71;
	private final TextView mboundView8;
	private final TextView mboundView9;
	/**
	 * Row containers that receive the click listeners. A row's TextViews follow its index:
	 * container 10 owns texts 11, 12 and 13, which show item 2.
	 */
	private final LinearLayout mboundView10;
	private final LinearLayout mboundView14;
	private final LinearLayout mboundView18;
	private final LinearLayout mboundView2;
	private final LinearLayout mboundView22;
	private final LinearLayout mboundView26;
	private final LinearLayout mboundView37;
	private final LinearLayout mboundView41;
	private final LinearLayout mboundView45;
	private final LinearLayout mboundView49;
	private final LinearLayout mboundView53;
	private final LinearLayout mboundView57;
	private final LinearLayout mboundView6;
	private final LinearLayout mboundView61;
	private final LinearLayout mboundView65;
	/**
	 * Read on every rebind and every click. It stays null until setModel, so until then texts bind
	 * as null and taps do nothing.
	 */
	private ShopLikeActivity mModel;
	/**
	 * One listener per row, numbered so that mCallbackK carries source id K minus 70. For example,
	 * mCallback79 is built with id 9, is attached to container 41 and ends up calling click(8),
	 * the row that shows item 8.
	 */
	private final View.OnClickListener mCallback79;
	private final View.OnClickListener mCallback82;
	private final View.OnClickListener mCallback83;
	private final View.OnClickListener mCallback71;
	private final View.OnClickListener mCallback77;
	private final View.OnClickListener mCallback80;
	private final View.OnClickListener mCallback78;
	private final View.OnClickListener mCallback81;
	private final View.OnClickListener mCallback74;
	private final View.OnClickListener mCallback76;
	private final View.OnClickListener mCallback75;
	private final View.OnClickListener mCallback72;
	private final View.OnClickListener mCallback84;
	private final View.OnClickListener mCallback85;
	private final View.OnClickListener mCallback73;
	
	
	/**
	 * Expects root to be a view inflated from activity_shop_like; the public inflate and bind
	 * methods check the layout tag before reaching here.
	 */
	public ActivityShopLikeBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// Walks the view tree once and returns 72 slots, one per tagged view, indexed by the
		// number in each view's binding tag. The casts below assume each slot's type.
		Object[] bindings = mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds);
		this.mboundView0 = ((ScrollView) bindings[0]);
		// Each view's binding tag is cleared right after the view is captured, so the lookup tags
		// don't stay on the views.
		this.mboundView0.setTag(null);
		this.mboundView1 = ((TextView) bindings[1]);
		this.mboundView1.setTag(null);
		this.mboundView11 = ((TextView) bindings[11]);
		this.mboundView11.setTag(null);
		this.mboundView12 = ((TextView) bindings[12]);
		this.mboundView12.setTag(null);
		this.mboundView13 = ((TextView) bindings[13]);
		this.mboundView13.setTag(null);
		this.mboundView15 = ((TextView) bindings[15]);
		this.mboundView15.setTag(null);
		this.mboundView16 = ((TextView) bindings[16]);
		this.mboundView16.setTag(null);
		this.mboundView17 = ((TextView) bindings[17]);
		this.mboundView17.setTag(null);
		this.mboundView19 = ((TextView) bindings[19]);
		this.mboundView19.setTag(null);
		this.mboundView20 = ((TextView) bindings[20]);
		this.mboundView20.setTag(null);
		this.mboundView21 = ((TextView) bindings[21]);
		this.mboundView21.setTag(null);
		this.mboundView23 = ((TextView) bindings[23]);
		this.mboundView23.setTag(null);
		this.mboundView24 = ((TextView) bindings[24]);
		this.mboundView24.setTag(null);
		this.mboundView25 = ((TextView) bindings[25]);
		this.mboundView25.setTag(null);
		this.mboundView27 = ((TextView) bindings[27]);
		this.mboundView27.setTag(null);
		this.mboundView28 = ((TextView) bindings[28]);
		this.mboundView28.setTag(null);
		this.mboundView29 = ((TextView) bindings[29]);
		this.mboundView29.setTag(null);
		this.mboundView3 = ((TextView) bindings[3]);
		this.mboundView3.setTag(null);
		this.mboundView30 = ((TextView) bindings[30]);
		this.mboundView30.setTag(null);
		this.mboundView31 = ((TextView) bindings[31]);
		this.mboundView31.setTag(null);
		this.mboundView32 = ((TextView) bindings[32]);
		this.mboundView32.setTag(null);
		this.mboundView33 = ((TextView) bindings[33]);
		this.mboundView33.setTag(null);
		this.mboundView34 = ((TextView) bindings[34]);
		this.mboundView34.setTag(null);
		this.mboundView35 = ((TextView) bindings[35]);
		this.mboundView35.setTag(null);
		this.mboundView36 = ((TextView) bindings[36]);
		this.mboundView36.setTag(null);
		this.mboundView38 = ((TextView) bindings[38]);
		this.mboundView38.setTag(null);
		this.mboundView39 = ((TextView) bindings[39]);
		this.mboundView39.setTag(null);
		this.mboundView4 = ((TextView) bindings[4]);
		this.mboundView4.setTag(null);
		this.mboundView40 = ((TextView) bindings[40]);
		this.mboundView40.setTag(null);
		this.mboundView42 = ((TextView) bindings[42]);
		this.mboundView42.setTag(null);
		this.mboundView43 = ((TextView) bindings[43]);
		this.mboundView43.setTag(null);
		this.mboundView44 = ((TextView) bindings[44]);
		this.mboundView44.setTag(null);
		this.mboundView46 = ((TextView) bindings[46]);
		this.mboundView46.setTag(null);
		this.mboundView47 = ((TextView) bindings[47]);
		this.mboundView47.setTag(null);
		this.mboundView48 = ((TextView) bindings[48]);
		this.mboundView48.setTag(null);
		this.mboundView5 = ((TextView) bindings[5]);
		this.mboundView5.setTag(null);
		this.mboundView50 = ((TextView) bindings[50]);
		this.mboundView50.setTag(null);
		this.mboundView51 = ((TextView) bindings[51]);
		this.mboundView51.setTag(null);
		this.mboundView52 = ((TextView) bindings[52]);
		this.mboundView52.setTag(null);
		this.mboundView54 = ((TextView) bindings[54]);
		this.mboundView54.setTag(null);
		this.mboundView55 = ((TextView) bindings[55]);
		this.mboundView55.setTag(null);
		this.mboundView56 = ((TextView) bindings[56]);
		this.mboundView56.setTag(null);
		this.mboundView58 = ((TextView) bindings[58]);
		this.mboundView58.setTag(null);
		this.mboundView59 = ((TextView) bindings[59]);
		this.mboundView59.setTag(null);
		this.mboundView60 = ((TextView) bindings[60]);
		this.mboundView60.setTag(null);
		this.mboundView62 = ((TextView) bindings[62]);
		this.mboundView62.setTag(null);
		this.mboundView63 = ((TextView) bindings[63]);
		this.mboundView63.setTag(null);
		this.mboundView64 = ((TextView) bindings[64]);
		this.mboundView64.setTag(null);
		this.mboundView66 = ((TextView) bindings[66]);
		this.mboundView66.setTag(null);
		this.mboundView67 = ((TextView) bindings[67]);
		this.mboundView67.setTag(null);
		this.mboundView68 = ((TextView) bindings[68]);
		this.mboundView68.setTag(null);
		this.mboundView69 = ((TextView) bindings[69]);
		this.mboundView69.setTag(null);
		this.mboundView7 = ((TextView) bindings[7]);
		this.mboundView7.setTag(null);
		this.mboundView70 = ((TextView) bindings[70]);
		this.mboundView70.setTag(null);
		this.mboundView71 = ((TextView) bindings[71]);
		this.mboundView71.setTag(null);
		this.mboundView8 = ((TextView) bindings[8]);
		this.mboundView8.setTag(null);
		this.mboundView9 = ((TextView) bindings[9]);
		this.mboundView9.setTag(null);
		this.mboundView10 = ((LinearLayout) bindings[10]);
		this.mboundView10.setTag(null);
		this.mboundView14 = ((LinearLayout) bindings[14]);
		this.mboundView14.setTag(null);
		this.mboundView18 = ((LinearLayout) bindings[18]);
		this.mboundView18.setTag(null);
		this.mboundView2 = ((LinearLayout) bindings[2]);
		this.mboundView2.setTag(null);
		this.mboundView22 = ((LinearLayout) bindings[22]);
		this.mboundView22.setTag(null);
		this.mboundView26 = ((LinearLayout) bindings[26]);
		this.mboundView26.setTag(null);
		this.mboundView37 = ((LinearLayout) bindings[37]);
		this.mboundView37.setTag(null);
		this.mboundView41 = ((LinearLayout) bindings[41]);
		this.mboundView41.setTag(null);
		this.mboundView45 = ((LinearLayout) bindings[45]);
		this.mboundView45.setTag(null);
		this.mboundView49 = ((LinearLayout) bindings[49]);
		this.mboundView49.setTag(null);
		this.mboundView53 = ((LinearLayout) bindings[53]);
		this.mboundView53.setTag(null);
		this.mboundView57 = ((LinearLayout) bindings[57]);
		this.mboundView57.setTag(null);
		this.mboundView6 = ((LinearLayout) bindings[6]);
		this.mboundView6.setTag(null);
		this.mboundView61 = ((LinearLayout) bindings[61]);
		this.mboundView61.setTag(null);
		this.mboundView65 = ((LinearLayout) bindings[65]);
		this.mboundView65.setTag(null);
		// Stores this binding on the root view so the framework can later get back from the view
		// to its binding.
		this.setRootTag(root);
		// listeners
		mCallback79 = new OnClickListener(this, 9);
		// The number given to each listener is the source id that _internalCallbackOnClick
		// switches on. Ids 1 to 15 map to click indexes 0 to 14, and the order of these
		// assignments does not matter.
		mCallback82 = new OnClickListener(this, 12);
		mCallback83 = new OnClickListener(this, 13);
		mCallback71 = new OnClickListener(this, 1);
		mCallback77 = new OnClickListener(this, 7);
		mCallback80 = new OnClickListener(this, 10);
		mCallback78 = new OnClickListener(this, 8);
		mCallback81 = new OnClickListener(this, 11);
		mCallback74 = new OnClickListener(this, 4);
		mCallback76 = new OnClickListener(this, 6);
		mCallback75 = new OnClickListener(this, 5);
		mCallback72 = new OnClickListener(this, 2);
		mCallback84 = new OnClickListener(this, 14);
		mCallback85 = new OnClickListener(this, 15);
		mCallback73 = new OnClickListener(this, 3);
		// At this point mDirtyFlags still holds -1 from its field initializer, which runs before
		// the constructor body. invalidateAll replaces that with 2 and schedules the first full
		// rebind.
		invalidateAll();
	}
	
	// dirty flags: 0x1 = model changed, 0x2 = full rebind
	private long mDirtyFlags = -1L;
	
	/**
	 * Uses plain assignment, not OR, so a pending model bit is dropped. Nothing is lost, because
	 * the 0x3 test in executeBindings re-reads the model texts whenever bit 2 is set.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 2;
		}
		// Called outside the synchronized block; only the flag write needs the lock.
		requestRebind();
	}
	
	/**
	 * True from construction until the first executeBindings clears the flags, and again after any
	 * setModel or invalidateAll. The result is only a snapshot, since another thread may change
	 * the flags right after the lock is released.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Only BR.model is recognized; any other id returns false without touching state. A matching
	 * id whose value is not a ShopLikeActivity throws ClassCastException at the cast, while null
	 * is accepted and clears the model.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.model == variableId) {
			setModel((ShopLikeActivity) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	/**
	 * The model is stored before the dirty bit is set, so the rebind that the bit requests reads
	 * the new model. Calling this again with the same model still repaints all fifteen rows,
	 * because the text pass re-reads data from scratch.
	 */
	public void setModel(ShopLikeActivity Model) {
		this.mModel = Model;
		synchronized(this) {
			// OR keeps a pending full-rebind bit 2 intact, so a setModel between invalidateAll and
			// the rebind still gets the full setup.
			mDirtyFlags |= 1L;
		}
		// Tells observers of this binding that the model property changed, then schedules the
		// rebind that applies it.
		notifyPropertyChanged(BR.model);
		super.requestRebind();
	}
	
	/**
	 * Returns the last value passed to setModel or setVariable, or null before either.
	 */
	public ShopLikeActivity getModel() {
		return mModel;
	}
	
	/**
	 * The super call declared zero observed fields, so no observable field is registered here and
	 * this always reports no change.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	/**
	 * Runs after requestRebind. It takes and clears the dirty bits in one step, gathers values
	 * from the model into locals, then writes the views. With flags 2 both the setup block and the
	 * text block run; with flags 1 (setModel only) just the text block runs, because 1 & 0x2 is 0.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copy and reset happen inside one lock, so a setModel that arrives while views are being
		// written sets a fresh bit and causes another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The model is read once into a local, so every row in this pass comes from the same model
		// even if setModel runs meanwhile.
		ShopLikeActivity Model = mModel;
		ArrayList<ShopLikeItemModel> ModelData = null;
		ShopLikeItemModel ModelData0 = null;
		ShopLikeItemModel ModelData1 = null;
		ShopLikeItemModel ModelData2 = null;
		ShopLikeItemModel ModelData3 = null;
		ShopLikeItemModel ModelData4 = null;
		ShopLikeItemModel ModelData5 = null;
		ShopLikeItemModel ModelData6 = null;
		ShopLikeItemModel ModelData7 = null;
		ShopLikeItemModel ModelData8 = null;
		ShopLikeItemModel ModelData9 = null;
		ShopLikeItemModel ModelData10 = null;
		ShopLikeItemModel ModelData11 = null;
		ShopLikeItemModel ModelData12 = null;
		ShopLikeItemModel ModelData13 = null;
		ShopLikeItemModel ModelData14 = null;
		String ModelData0Count = null;
		String ModelData0OldPrice = null;
		String ModelData0NewPrice = null;
		String ModelData1Count = null;
		String ModelData1OldPrice = null;
		String ModelData1NewPrice = null;
		String ModelData2Count = null;
		String ModelData2OldPrice = null;
		String ModelData2NewPrice = null;
		String ModelData3Count = null;
		String ModelData3OldPrice = null;
		String ModelData3NewPrice = null;
		String ModelData4Count = null;
		String ModelData4OldPrice = null;
		String ModelData4NewPrice = null;
		String ModelData5Count = null;
		String ModelData5OldPrice = null;
		String ModelData5NewPrice = null;
		String ModelData6Count = null;
		String ModelData6OldPrice = null;
		String ModelData6NewPrice = null;
		String ModelData7Count = null;
		String ModelData7OldPrice = null;
		String ModelData7NewPrice = null;
		String ModelData8Count = null;
		String ModelData8OldPrice = null;
		String ModelData8NewPrice = null;
		String ModelData9Count = null;
		String ModelData9OldPrice = null;
		String ModelData9NewPrice = null;
		String ModelData10Count = null;
		String ModelData10OldPrice = null;
		String ModelData10NewPrice = null;
		String ModelData11Count = null;
		String ModelData11OldPrice = null;
		String ModelData11NewPrice = null;
		String ModelData12Count = null;
		String ModelData12OldPrice = null;
		String ModelData12NewPrice = null;
		String ModelData13Count = null;
		String ModelData13OldPrice = null;
		String ModelData13NewPrice = null;
		String ModelData14Count = null;
		String ModelData14OldPrice = null;
		String ModelData14NewPrice = null;
		// Either bit triggers a fresh read. When the model or its data is null, all item locals
		// stay null and every text view below is set with null.
		if ((dirtyFlags & 0x3) != 0) {
			if (Model != null) {
				// read model.data
				ModelData = Model.data;
			}
			
			// Indexes 0 through 14 are read unconditionally, so a non-null data list must hold at
			// least 15 entries; ArrayList.get throws IndexOutOfBoundsException on a shorter list.
			// Entries past index 14 are never shown, and the read order does not matter.
			if (ModelData != null) {
				ModelData14 = ModelData.get(14);
				ModelData3 = ModelData.get(3);
				ModelData5 = ModelData.get(5);
				ModelData7 = ModelData.get(7);
				ModelData10 = ModelData.get(10);
				ModelData12 = ModelData.get(12);
				ModelData9 = ModelData.get(9);
				ModelData0 = ModelData.get(0);
				ModelData2 = ModelData.get(2);
				ModelData4 = ModelData.get(4);
				ModelData11 = ModelData.get(11);
				ModelData6 = ModelData.get(6);
				ModelData1 = ModelData.get(1);
				ModelData8 = ModelData.get(8);
				ModelData13 = ModelData.get(13);
			}
			
			// A null entry leaves its three strings null. That row's count, old price and new
			// price are then bound as null while the other rows still fill in.
			if (ModelData0 != null) {
				ModelData0Count = ModelData0.count;
				ModelData0OldPrice = ModelData0.oldPrice;
				ModelData0NewPrice = ModelData0.newPrice;
			}
			if (ModelData1 != null) {
				ModelData1Count = ModelData1.count;
				ModelData1OldPrice = ModelData1.oldPrice;
				ModelData1NewPrice = ModelData1.newPrice;
			}
			if (ModelData2 != null) {
				ModelData2Count = ModelData2.count;
				ModelData2OldPrice = ModelData2.oldPrice;
				ModelData2NewPrice = ModelData2.newPrice;
			}
			if (ModelData3 != null) {
				ModelData3Count = ModelData3.count;
				ModelData3OldPrice = ModelData3.oldPrice;
				ModelData3NewPrice = ModelData3.newPrice;
			}
			if (ModelData4 != null) {
				ModelData4Count = ModelData4.count;
				ModelData4OldPrice = ModelData4.oldPrice;
				ModelData4NewPrice = ModelData4.newPrice;
			}
			if (ModelData5 != null) {
				ModelData5Count = ModelData5.count;
				ModelData5OldPrice = ModelData5.oldPrice;
				ModelData5NewPrice = ModelData5.newPrice;
			}
			if (ModelData6 != null) {
				ModelData6Count = ModelData6.count;
				ModelData6OldPrice = ModelData6.oldPrice;
				ModelData6NewPrice = ModelData6.newPrice;
			}
			if (ModelData7 != null) {
				ModelData7Count = ModelData7.count;
				ModelData7OldPrice = ModelData7.oldPrice;
				ModelData7NewPrice = ModelData7.newPrice;
			}
			if (ModelData8 != null) {
				ModelData8Count = ModelData8.count;
				ModelData8OldPrice = ModelData8.oldPrice;
				ModelData8NewPrice = ModelData8.newPrice;
			}
			if (ModelData9 != null) {
				ModelData9Count = ModelData9.count;
				ModelData9OldPrice = ModelData9.oldPrice;
				ModelData9NewPrice = ModelData9.newPrice;
			}
			if (ModelData10 != null) {
				ModelData10Count = ModelData10.count;
				ModelData10OldPrice = ModelData10.oldPrice;
				ModelData10NewPrice = ModelData10.newPrice;
			}
			if (ModelData11 != null) {
				ModelData11Count = ModelData11.count;
				ModelData11OldPrice = ModelData11.oldPrice;
				ModelData11NewPrice = ModelData11.newPrice;
			}
			if (ModelData12 != null) {
				ModelData12Count = ModelData12.count;
				ModelData12OldPrice = ModelData12.oldPrice;
				ModelData12NewPrice = ModelData12.newPrice;
			}
			if (ModelData13 != null) {
				ModelData13Count = ModelData13.count;
				ModelData13OldPrice = ModelData13.oldPrice;
				ModelData13NewPrice = ModelData13.newPrice;
			}
			if (ModelData14 != null) {
				ModelData14Count = ModelData14.count;
				ModelData14OldPrice = ModelData14.oldPrice;
				ModelData14NewPrice = ModelData14.newPrice;
			}
		}
		// Setup that depends on no model value runs only when bit 2 is set. Each text view gets
		// the same bold font by name, each old-price view (the middle text of a row) is passed to
		// setStrike with 1, and each row container gets its listener. A setModel on its own skips
		// this block.
		if ((dirtyFlags & 0x2) != 0) {
			DataBindingUtilHelpers.setFont(this.mboundView1, "iran-sans-bold");
			this.mboundView10.setOnClickListener(mCallback73);
			DataBindingUtilHelpers.setFont(this.mboundView11, "iran-sans-bold");
			DataBindingUtilHelpers.setFont(this.mboundView12, "iran-sans-bold");
			DataBindingUtilHelpers.setStrike(this.mboundView12, 1);
			DataBindingUtilHelpers.setFont(this.mboundView13, "iran-sans-bold");
			this.mboundView14.setOnClickListener(mCallback74);
			DataBindingUtilHelpers.setFont(this.mboundView15, "iran-sans-bold");
			DataBindingUtilHelpers.setFont(this.mboundView16, "iran-sans-bold");
			DataBindingUtilHelpers.setStrike(this.mboundView16, 1);
			DataBindingUtilHelpers.setFont(this.mboundView17, "iran-sans-bold");
			this.mboundView18.setOnClickListener(mCallback75);
			DataBindingUtilHelpers.setFont(this.mboundView19, "iran-sans-bold");
			// Container 2 is the first row, so mCallback71, with source id 1, leads to click(0).
			this.mboundView2.setOnClickListener(mCallback71);
			DataBindingUtilHelpers.setFont(this.mboundView20, "iran-sans-bold");
			DataBindingUtilHelpers.setStrike(this.mboundView20, 1);
			DataBindingUtilHelpers.setFont(this.mboundView21, "iran-sans-bold");
			this.mboundView22.setOnClickListener(mCallback76);
			DataBindingUtilHelpers.setFont(this.mboundView23, "iran-sans-bold");
			DataBindingUtilHelpers.setFont(this.mboundView24, "iran-sans-bold");
			DataBindingUtilHelpers.setStrike(this.mboundView24, 1);
			DataBindingUtilHelpers.setFont(this.mboundView25, "iran-sans-bold");
			this.mboundView26.setOnClickListener(mCallback77);
			DataBindingUtilHelpers.setFont(this.mboundView27, "iran-sans-bold");
			DataBindingUtilHelpers.setFont(this.mboundView28, "iran-sans-bold");
			DataBindingUtilHelpers.setStrike(this.mboundView28, 1);
			DataBindingUtilHelpers.setFont(this.mboundView29, "iran-sans-bold");
			DataBindingUtilHelpers.setFont(this.mboundView3, "iran-sans-bold");
			// Views 30 to 36 and 69 to 71 get only the font here, and 31, 34 and 70 are also
			// passed to setStrike. None of them is given text in the block below.
			DataBindingUtilHelpers.setFont(this.mboundView30, "iran-sans-bold");
			DataBindingUtilHelpers.setFont(this.mboundView31, "iran-sans-bold");
			DataBindingUtilHelpers.setStrike(this.mboundView31, 1);
			DataBindingUtilHelpers.setFont(this.mboundView32, "iran-sans-bold");
			DataBindingUtilHelpers.setFont(this.mboundView33, "iran-sans-bold");
			DataBindingUtilHelpers.setFont(this.mboundView34, "iran-sans-bold");
			DataBindingUtilHelpers.setStrike(this.mboundView34, 1);
			DataBindingUtilHelpers.setFont(this.mboundView35, "iran-sans-bold");
			DataBindingUtilHelpers.setFont(this.mboundView36, "iran-sans-bold");
			this.mboundView37.setOnClickListener(mCallback78);
			DataBindingUtilHelpers.setFont(this.mboundView38, "iran-sans-bold");
			DataBindingUtilHelpers.setFont(this.mboundView39, "iran-sans-bold");
			DataBindingUtilHelpers.setStrike(this.mboundView39, 1);
			DataBindingUtilHelpers.setFont(this.mboundView4, "iran-sans-bold");
			DataBindingUtilHelpers.setStrike(this.mboundView4, 1);
			DataBindingUtilHelpers.setFont(this.mboundView40, "iran-sans-bold");
			this.mboundView41.setOnClickListener(mCallback79);
			DataBindingUtilHelpers.setFont(this.mboundView42, "iran-sans-bold");
			DataBindingUtilHelpers.setFont(this.mboundView43, "iran-sans-bold");
			DataBindingUtilHelpers.setStrike(this.mboundView43, 1);
			DataBindingUtilHelpers.setFont(this.mboundView44, "iran-sans-bold");
			this.mboundView45.setOnClickListener(mCallback80);
			DataBindingUtilHelpers.setFont(this.mboundView46, "iran-sans-bold");
			DataBindingUtilHelpers.setFont(this.mboundView47, "iran-sans-bold");
			DataBindingUtilHelpers.setStrike(this.mboundView47, 1);
			DataBindingUtilHelpers.setFont(this.mboundView48, "iran-sans-bold");
			this.mboundView49.setOnClickListener(mCallback81);
			DataBindingUtilHelpers.setFont(this.mboundView5, "iran-sans-bold");
			DataBindingUtilHelpers.setFont(this.mboundView50, "iran-sans-bold");
			DataBindingUtilHelpers.setFont(this.mboundView51, "iran-sans-bold");
			DataBindingUtilHelpers.setStrike(this.mboundView51, 1);
			DataBindingUtilHelpers.setFont(this.mboundView52, "iran-sans-bold");
			this.mboundView53.setOnClickListener(mCallback82);
			DataBindingUtilHelpers.setFont(this.mboundView54, "iran-sans-bold");
			DataBindingUtilHelpers.setFont(this.mboundView55, "iran-sans-bold");
			DataBindingUtilHelpers.setStrike(this.mboundView55, 1);
			DataBindingUtilHelpers.setFont(this.mboundView56, "iran-sans-bold");
			this.mboundView57.setOnClickListener(mCallback83);
			DataBindingUtilHelpers.setFont(this.mboundView58, "iran-sans-bold");
			DataBindingUtilHelpers.setFont(this.mboundView59, "iran-sans-bold");
			DataBindingUtilHelpers.setStrike(this.mboundView59, 1);
			this.mboundView6.setOnClickListener(mCallback72);
			DataBindingUtilHelpers.setFont(this.mboundView60, "iran-sans-bold");
			this.mboundView61.setOnClickListener(mCallback84);
			DataBindingUtilHelpers.setFont(this.mboundView62, "iran-sans-bold");
			DataBindingUtilHelpers.setFont(this.mboundView63, "iran-sans-bold");
			DataBindingUtilHelpers.setStrike(this.mboundView63, 1);
			DataBindingUtilHelpers.setFont(this.mboundView64, "iran-sans-bold");
			this.mboundView65.setOnClickListener(mCallback85);
			DataBindingUtilHelpers.setFont(this.mboundView66, "iran-sans-bold");
			DataBindingUtilHelpers.setFont(this.mboundView67, "iran-sans-bold");
			DataBindingUtilHelpers.setStrike(this.mboundView67, 1);
			DataBindingUtilHelpers.setFont(this.mboundView68, "iran-sans-bold");
			DataBindingUtilHelpers.setFont(this.mboundView69, "iran-sans-bold");
			DataBindingUtilHelpers.setFont(this.mboundView7, "iran-sans-bold");
			DataBindingUtilHelpers.setFont(this.mboundView70, "iran-sans-bold");
			DataBindingUtilHelpers.setStrike(this.mboundView70, 1);
			DataBindingUtilHelpers.setFont(this.mboundView71, "iran-sans-bold");
			DataBindingUtilHelpers.setFont(this.mboundView8, "iran-sans-bold");
			DataBindingUtilHelpers.setStrike(this.mboundView8, 1);
			DataBindingUtilHelpers.setFont(this.mboundView9, "iran-sans-bold");
		}
		// Uses the same mask as the read above, so views are only written in a pass that gathered
		// fresh values. Each row takes count, old price and new price in view order: item 2 fills
		// views 11, 12 and 13, and item 7 fills 38, 39 and 40.
		if ((dirtyFlags & 0x3) != 0) {
			TextViewBindingAdapter.setText(this.mboundView11, ModelData2Count);
			TextViewBindingAdapter.setText(this.mboundView12, ModelData2OldPrice);
			TextViewBindingAdapter.setText(this.mboundView13, ModelData2NewPrice);
			TextViewBindingAdapter.setText(this.mboundView15, ModelData3Count);
			TextViewBindingAdapter.setText(this.mboundView16, ModelData3OldPrice);
			TextViewBindingAdapter.setText(this.mboundView17, ModelData3NewPrice);
			TextViewBindingAdapter.setText(this.mboundView19, ModelData4Count);
			TextViewBindingAdapter.setText(this.mboundView20, ModelData4OldPrice);
			TextViewBindingAdapter.setText(this.mboundView21, ModelData4NewPrice);
			TextViewBindingAdapter.setText(this.mboundView23, ModelData5Count);
			TextViewBindingAdapter.setText(this.mboundView24, ModelData5OldPrice);
			TextViewBindingAdapter.setText(this.mboundView25, ModelData5NewPrice);
			TextViewBindingAdapter.setText(this.mboundView27, ModelData6Count);
			TextViewBindingAdapter.setText(this.mboundView28, ModelData6OldPrice);
			TextViewBindingAdapter.setText(this.mboundView29, ModelData6NewPrice);
			// Item 0's texts go to views 3, 4 and 5, and item 1's to 7, 8 and 9. The statements
			// are sorted by view name, not by item, so these appear out of row order.
			TextViewBindingAdapter.setText(this.mboundView3, ModelData0Count);
			TextViewBindingAdapter.setText(this.mboundView38, ModelData7Count);
			TextViewBindingAdapter.setText(this.mboundView39, ModelData7OldPrice);
			TextViewBindingAdapter.setText(this.mboundView4, ModelData0OldPrice);
			TextViewBindingAdapter.setText(this.mboundView40, ModelData7NewPrice);
			TextViewBindingAdapter.setText(this.mboundView42, ModelData8Count);
			TextViewBindingAdapter.setText(this.mboundView43, ModelData8OldPrice);
			TextViewBindingAdapter.setText(this.mboundView44, ModelData8NewPrice);
			TextViewBindingAdapter.setText(this.mboundView46, ModelData9Count);
			TextViewBindingAdapter.setText(this.mboundView47, ModelData9OldPrice);
			TextViewBindingAdapter.setText(this.mboundView48, ModelData9NewPrice);
			TextViewBindingAdapter.setText(this.mboundView5, ModelData0NewPrice);
			TextViewBindingAdapter.setText(this.mboundView50, ModelData10Count);
			TextViewBindingAdapter.setText(this.mboundView51, ModelData10OldPrice);
			TextViewBindingAdapter.setText(this.mboundView52, ModelData10NewPrice);
			TextViewBindingAdapter.setText(this.mboundView54, ModelData11Count);
			TextViewBindingAdapter.setText(this.mboundView55, ModelData11OldPrice);
			TextViewBindingAdapter.setText(this.mboundView56, ModelData11NewPrice);
			TextViewBindingAdapter.setText(this.mboundView58, ModelData12Count);
			TextViewBindingAdapter.setText(this.mboundView59, ModelData12OldPrice);
			TextViewBindingAdapter.setText(this.mboundView60, ModelData12NewPrice);
			TextViewBindingAdapter.setText(this.mboundView62, ModelData13Count);
			TextViewBindingAdapter.setText(this.mboundView63, ModelData13OldPrice);
			TextViewBindingAdapter.setText(this.mboundView64, ModelData13NewPrice);
			TextViewBindingAdapter.setText(this.mboundView66, ModelData14Count);
			TextViewBindingAdapter.setText(this.mboundView67, ModelData14OldPrice);
			TextViewBindingAdapter.setText(this.mboundView68, ModelData14NewPrice);
			TextViewBindingAdapter.setText(this.mboundView7, ModelData1Count);
			TextViewBindingAdapter.setText(this.mboundView8, ModelData1OldPrice);
			TextViewBindingAdapter.setText(this.mboundView9, ModelData1NewPrice);
		}
	}
	
	/**
	 * Receives every row tap from the shared listeners. sourceId is the number each listener got
	 * in the constructor, and callbackArg_0, the tapped view, is not used. Each case calls click
	 * with sourceId minus one: a tap on container 57 carries id 13 and calls click(12), for the
	 * row that shows item 12.
	 */
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		switch(sourceId) {
			case 1: {
				// localize variables for thread safety
				ShopLikeActivity model = mModel;
				// A tap before any model is set, or after setModel(null), is dropped without
				// error.
				boolean modelJavaLangObjectNull = (model) != (null);
				if (modelJavaLangObjectNull) {
					model.click(0);
				}
				break;
			}
			case 2: {
				// localize variables for thread safety
				ShopLikeActivity model = mModel;
				boolean modelJavaLangObjectNull = (model) != (null);
				if (modelJavaLangObjectNull) {
					model.click(1);
				}
				break;
			}
			case 3: {
				// localize variables for thread safety
				ShopLikeActivity model = mModel;
				boolean modelJavaLangObjectNull = (model) != (null);
				if (modelJavaLangObjectNull) {
					model.click(2);
				}
				break;
			}
			case 4: {
				// localize variables for thread safety
				ShopLikeActivity model = mModel;
				boolean modelJavaLangObjectNull = (model) != (null);
				if (modelJavaLangObjectNull) {
					model.click(3);
				}
				break;
			}
			case 5: {
				// localize variables for thread safety
				ShopLikeActivity model = mModel;
				boolean modelJavaLangObjectNull = (model) != (null);
				if (modelJavaLangObjectNull) {
					model.click(4);
				}
				break;
			}
			case 6: {
				// localize variables for thread safety
				ShopLikeActivity model = mModel;
				boolean modelJavaLangObjectNull = (model) != (null);
				if (modelJavaLangObjectNull) {
					model.click(5);
				}
				break;
			}
			case 7: {
				// localize variables for thread safety
				ShopLikeActivity model = mModel;
				boolean modelJavaLangObjectNull = (model) != (null);
				if (modelJavaLangObjectNull) {
					model.click(6);
				}
				break;
			}
			case 8: {
				// localize variables for thread safety
				ShopLikeActivity model = mModel;
				boolean modelJavaLangObjectNull = (model) != (null);
				if (modelJavaLangObjectNull) {
					model.click(7);
				}
				break;
			}
			case 9: {
				// localize variables for thread safety
				ShopLikeActivity model = mModel;
				boolean modelJavaLangObjectNull = (model) != (null);
				if (modelJavaLangObjectNull) {
					model.click(8);
				}
				break;
			}
			case 10: {
				// localize variables for thread safety
				ShopLikeActivity model = mModel;
				boolean modelJavaLangObjectNull = (model) != (null);
				if (modelJavaLangObjectNull) {
					model.click(9);
				}
				break;
			}
			case 11: {
				// localize variables for thread safety
				ShopLikeActivity model = mModel;
				boolean modelJavaLangObjectNull = (model) != (null);
				if (modelJavaLangObjectNull) {
					model.click(10);
				}
				break;
			}
			case 12: {
				// localize variables for thread safety
				ShopLikeActivity model = mModel;
				boolean modelJavaLangObjectNull = (model) != (null);
				if (modelJavaLangObjectNull) {
					model.click(11);
				}
				break;
			}
			case 13: {
				// localize variables for thread safety
				ShopLikeActivity model = mModel;
				boolean modelJavaLangObjectNull = (model) != (null);
				if (modelJavaLangObjectNull) {
					model.click(12);
				}
				break;
			}
			case 14: {
				// localize variables for thread safety
				ShopLikeActivity model = mModel;
				boolean modelJavaLangObjectNull = (model) != (null);
				if (modelJavaLangObjectNull) {
					model.click(13);
				}
				break;
			}
			case 15: {
				// localize variables for thread safety
				ShopLikeActivity model = mModel;
				boolean modelJavaLangObjectNull = (model) != (null);
				if (modelJavaLangObjectNull) {
					model.click(14);
				}
				break;
			}
			// Ids outside 1 to 15 are ignored; the constructor creates none.
			default:
				break;
		}
	}
	/**
	 * Delegates with the default component. With attachToRoot false, the parent is used only to
	 * compute layout params for the inflated root.
	 */
	public static ActivityShopLikeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Goes through DataBindingUtil, so the inflated root carries the layout tag that bind checks.
	 */
	public static ActivityShopLikeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (ActivityShopLikeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_shop_like, root, attachToRoot, bindingComponent);
	}
	/**
	 * Inflates with no parent, so layout params declared on the layout's root are not resolved
	 * against one, and the result is not attached anywhere.
	 */
	public static ActivityShopLikeBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Passes the newly inflated view through bind, so it gets the same tag check as any other
	 * view.
	 */
	public static ActivityShopLikeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.activity_shop_like, null, false), bindingComponent);
	}
	/**
	 * For a view already inflated from activity_shop_like, using the default component.
	 */
	public static ActivityShopLikeBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityShopLikeBinding bind(View view, DataBindingComponent bindingComponent) {
		// The layout root must carry the tag layout/activity_shop_like_0. Any other view,
		// including one with a null tag, fails here with a RuntimeException that names the tag it
		// found, instead of failing later in a cast.
		if (!"layout/activity_shop_like_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		// Each call constructs a new binding, which schedules its own full rebind.
		return new ActivityShopLikeBinding(bindingComponent, view);
	}
}
