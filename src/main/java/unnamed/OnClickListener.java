package unnamed;

import android.view.View;

/**
 * The click listener the bindings create for each clickable view: it hands the click to the
 * binding's _internalCallbackOnClick with the source id the binding gave it.
 */
public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The source id tells the listener which view was clicked, since one listener serves every
        // clickable view of a binding.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
