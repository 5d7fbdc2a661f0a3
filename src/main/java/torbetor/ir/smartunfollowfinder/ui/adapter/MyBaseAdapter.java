/*
 * Uses the layout id itself as the view type: getItemViewType returns the subclass's layout id for
 * the position, onCreateViewHolder inflates that id with data binding, and onBindViewHolder passes
 * the subclass's item for the position to the holder.
 */
package torbetor.ir.smartunfollowfinder.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

public abstract class MyBaseAdapter extends RecyclerView.Adapter<MyViewHolder> {


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int layoutId) {
        final ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), layoutId, parent, false);


        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.bind(getObjForPosition(position));
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutIdForPosition(position);
    }

    protected abstract Object getObjForPosition(int position);


    protected abstract int getLayoutIdForPosition(int position);
}
