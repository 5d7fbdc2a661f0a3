/*
 * Gives every position the same layout id, so the base adapter sees one view type.
 */
package torbetor.ir.smartunfollowfinder.ui.adapter;

public abstract class SingleLayoutAdapter extends MyBaseAdapter {

    protected final int layoutId;


    public SingleLayoutAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    protected int getLayoutIdForPosition(int position) {
        return layoutId;
    }
}
