/*
 * Shows MainRecyclerModel items with a single layout and lets callers either append items or just
 * refresh after editing the list themselves.
 */
package torbetor.ir.smartunfollowfinder.ui.adapter;

import java.util.ArrayList;

import torbetor.ir.smartunfollowfinder.model.MainRecyclerModel;

public class MainAdapter extends SingleLayoutAdapter {
    public ArrayList<MainRecyclerModel> data;

    public MainAdapter(ArrayList<MainRecyclerModel> data, int layoutId) {
        super(layoutId);
        this.data = data;
    }

    /**
     * Appends without dropping duplicates and redraws every row; a null argument throws.
     */
    public void load(ArrayList<MainRecyclerModel> data) {
        this.data.addAll(data);
        notifyDataSetChanged();

    }

    /**
     * For callers that changed the shared list directly.
     */
    public void load() {
        notifyDataSetChanged();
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
