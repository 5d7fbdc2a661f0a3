/*
 * Feeds a list of InstaFeed items into a RecyclerView that uses one layout for every row but sizes
 * rows by position: position 0 spans the full grid and every later position becomes a square cell.
 * Each holder is inflated from that layout, then a one-shot pre-draw listener rewrites its
 * StaggeredGridLayoutManager params from the measured width. Binding hands the item to the base
 * bind and then sets the model variable to the activity.
 */
package torbetor.ir.smartunfollowfinder.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

import torbetor.ir.smartunfollowfinder.BR;
import torbetor.ir.smartunfollowfinder.database.InstaFeed;

import android.databinding.DataBindingUtil;
import unnamed.DebugLog;
import android.databinding.ViewDataBinding;

public class FeedAdapter extends SingleLayoutAdapter {
    private static final int TYPE_FULL = 0;
    private static final int TYPE_HALF = 1;
    private static final int TYPE_QUARTER = 2;

    public ArrayList<InstaFeed> data;
    public Activity activity;

    public FeedAdapter(ArrayList<InstaFeed> data, int layoutId, Activity activity) {
        super(layoutId);
        this.data = data;
        this.activity = activity;
        DebugLog.log("start");
    }

    @Override
    public int getItemViewType(int position) {


        switch (position) {
            case 0:
                return TYPE_FULL;
            default:
                return TYPE_QUARTER;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), layoutId, parent, false);

        // Runs just before the first draw, once getWidth is known, and removes itself, so sizing
        // happens once per holder; a recycled holder keeps the size of its view type.
        binding.getRoot().getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        final int type = viewType;

                        ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
                        // Only a StaggeredGridLayoutManager parent gives these params; for any
                        // other parent the view is left as inflated.
                        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {

                            DebugLog.log("start" + viewType);
                            StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) lp;

                            switch (type) {

                                case TYPE_FULL:
                                    sglp.setFullSpan(true);
                                    break;
                                case TYPE_HALF:
                                    sglp.setFullSpan(false);
                                    sglp.width = binding.getRoot().getWidth() * 2;
                                    sglp.height = binding.getRoot().getWidth() * 2;
                                    break;
                                case TYPE_QUARTER:
                                    // Square cell: a view 320 px wide gets width 320 and height
                                    // 320.
                                    sglp.setFullSpan(false);
                                    sglp.width = binding.getRoot().getWidth();
                                    sglp.height = binding.getRoot().getWidth();
                                    break;
                            }

                            DebugLog.log("width= " + sglp.width + " height: " + sglp.height);
                            // Reapplying the params and invalidating span assignments makes the
                            // grid re-place items at the new size.
                            binding.getRoot().setLayoutParams(sglp);
                            ((StaggeredGridLayoutManager) ((RecyclerView) parent).getLayoutManager()).invalidateSpanAssignments();
                        }

                        binding.getRoot().getViewTreeObserver().removeOnPreDrawListener(this);
                        return true;
                    }
                });

        return new MyViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Runs after the base bind, so the model variable ends up holding the activity.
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
