/*
 * Binds ShopLikeItemModel items into a RecyclerView with one layout for all rows, using the base
 * inflation and then setting the model variable to the activity.
 */
package torbetor.ir.smartunfollowfinder.ui.adapter;

import android.app.Activity;

import java.util.ArrayList;

import torbetor.ir.smartunfollowfinder.BR;
import torbetor.ir.smartunfollowfinder.ui.shop.ShopLikeItemModel;

public class ShopLikeAdapter extends SingleLayoutAdapter {
    public ArrayList<ShopLikeItemModel> data;
    public Activity activity;

    public ShopLikeAdapter(ArrayList<ShopLikeItemModel> data, int layoutId, Activity activity) {
        super(layoutId);
        this.data = data;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.binding.setVariable(BR.model, activity);
    }

    @Override
    protected Object getObjForPosition(int position) {
        // Reads the live list, so positions beyond its current size throw
        // IndexOutOfBoundsException.
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
