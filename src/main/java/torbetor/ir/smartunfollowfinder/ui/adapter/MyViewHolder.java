package torbetor.ir.smartunfollowfinder.ui.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import torbetor.ir.smartunfollowfinder.BR;

/**
 * A row and its binding; bind sets the row's item as the binding's obj.
 */
public class MyViewHolder extends RecyclerView.ViewHolder {
    /**
     * The binding that bind fills through its obj variable.
     */
    public final ViewDataBinding binding;

    public MyViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Object obj) {
        binding.setVariable(BR.obj, obj);
        // Applies the new values at once, so the row is drawn with this item rather than the
        // previous one.
        binding.executePendingBindings();
    }
}
