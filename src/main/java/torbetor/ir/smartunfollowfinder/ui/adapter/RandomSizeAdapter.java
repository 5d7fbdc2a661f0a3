/*
 * Lays InsightItemModel items in a staggered grid with one layout, giving them a repeating
 * eight-item pattern of full-width, half and quarter cells chosen only by position. Each new
 * holder gets a one-shot pre-draw listener that resizes it from its measured size and invalidates
 * span assignments. Binding sets the model variable to the activity after the base bind.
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

public class RandomSizeAdapter extends SingleLayoutAdapter {
    private static final int TYPE_FULL = 0;
    private static final int TYPE_HALF = 1;
    private static final int TYPE_QUARTER = 2;

    public ArrayList<InsightItemModel> data;
    public Activity activity;

    public RandomSizeAdapter(ArrayList<InsightItemModel> data, int layoutId, final Activity activity) {
        super(layoutId);
        this.data = data;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {

        int type = TYPE_FULL;

        // Pattern over position % 8: 0 and 5 give TYPE_HALF, 1, 2, 4 and 6 give TYPE_QUARTER, 3
        // and 7 give TYPE_FULL; position 13 gives 13 % 8 = 5, so TYPE_HALF.
        switch (position % 8) {
            case 0:
            case 5:

                type = TYPE_HALF;
                break;
            case 1:
            case 2:
            case 4:
            case 6:

                type = TYPE_QUARTER;
                break;
            default:
                type = TYPE_FULL;
                break;

        }
        return type;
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
                        // Only a StaggeredGridLayoutManager parent supplies these params, so other
                        // parents leave the view as inflated.
                        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                            StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) lp;

                            switch (type) {

                                case TYPE_FULL:

                                    // Full span stretches the item over every column; width and
                                    // height are left unchanged.
                                    sglp.setFullSpan(true);


                                    break;
                                case TYPE_HALF:
                                    sglp.setFullSpan(false);

                                    // Integer halving of the measured width for both sides: 401 px
                                    // gives a 200 by 200 cell.
                                    sglp.width = binding.getRoot().getWidth() / 2;
                                    sglp.height = binding.getRoot().getWidth() / 2;
                                    break;
                                case TYPE_QUARTER:
                                    sglp.setFullSpan(false);

                                    // Width and height are each halved from their own measured
                                    // values, so 400 by 300 becomes 200 by 150.
                                    sglp.width = binding.getRoot().getWidth() / 2;
                                    sglp.height = binding.getRoot().getHeight() / 2;
                                    break;
                            }



                            // Reapplying the params and invalidating span assignments makes the
                            // grid re-place items at the new sizes.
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
