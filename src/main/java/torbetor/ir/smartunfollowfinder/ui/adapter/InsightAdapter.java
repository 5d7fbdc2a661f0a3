/*
 * Feeds InsightItemModel items into a staggered grid with one layout, where each item's size field
 * picks its cell shape: 0 gives a square and 1 a cell 1.7 times as tall as it is wide. A one-shot
 * pre-draw listener on each new holder sets these sizes from the measured width and makes the
 * layout manager redo span assignments. Binding then sets the model variable to the activity.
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
import torbetor.ir.smartunfollowfinder.ui.insight.media.InsightItemModel;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

public class InsightAdapter extends SingleLayoutAdapter {
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_DOUBLE_HEIGHT = 1;
    public ArrayList<InsightItemModel> data;
    public Activity activity;

    public InsightAdapter(ArrayList<InsightItemModel> data, int layoutId, Activity activity) {
        super(layoutId);
        this.data = data;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {

        // The type comes from the item's own size field, so holders are reused only between items
        // of equal size; values other than 0 and 1 leave width and height as inflated.
        return data.get(position).size;

    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), layoutId, parent, false);

        binding.getRoot().getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        final int type = viewType;

                        ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
                        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                            StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) lp;

                            switch (type) {

                                case TYPE_NORMAL:

                                    sglp.setFullSpan(false);
                                    sglp.width = binding.getRoot().getWidth();
                                    sglp.height = binding.getRoot().getWidth();
                                    break;
                                case TYPE_DOUBLE_HEIGHT:
                                    sglp.setFullSpan(false);
                                    sglp.width = binding.getRoot().getWidth();
                                    // Multiplying before dividing keeps integer precision: width
                                    // 300 gives 300*2*85/100 = 510, and width 301 gives 511.
                                    sglp.height = binding.getRoot().getWidth() * 2 * 85 / 100;
                                    break;
                            }

                            binding.getRoot().setLayoutParams(sglp);
                            ((StaggeredGridLayoutManager) ((RecyclerView) parent).getLayoutManager()).invalidateSpanAssignments();
                        }

                        // Removing the listener makes the resize run once per holder; returning
                        // true lets this draw proceed.
                        binding.getRoot().getViewTreeObserver().removeOnPreDrawListener(this);
                        return true;
                    }
                });

        return new MyViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Set after the base bind, so the activity is what the model variable holds.
        holder.binding.setVariable(BR.model, activity);

    }

    @Override
    protected Object getObjForPosition(int position) {
        // Positions outside the list throw; RecyclerView asks only for positions below
        // getItemCount.
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

}
