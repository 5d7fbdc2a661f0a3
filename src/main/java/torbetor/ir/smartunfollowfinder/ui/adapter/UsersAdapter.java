package torbetor.ir.smartunfollowfinder.ui.adapter;

import android.app.Activity;

import java.util.ArrayList;

import torbetor.ir.smartunfollowfinder.BR;
import torbetor.ir.smartunfollowfinder.database.InstaUser;

/**
 * Single-layout adapter for the users rows, which bind each user and the hosting activity.
 */
public class UsersAdapter extends SingleLayoutAdapter {
    /**
     * Held, not copied. The caller must tell the adapter after changing it.
     */
    public ArrayList<InstaUser> data;
    public Activity activity;

    public UsersAdapter(ArrayList<InstaUser> data, int layoutId, Activity activity) {
        super(layoutId);
        this.data = data;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Every row's model variable is the hosting activity, set again on each bind.
        holder.binding.setVariable(BR.model, activity);
    }

    @Override
    protected Object getObjForPosition(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
