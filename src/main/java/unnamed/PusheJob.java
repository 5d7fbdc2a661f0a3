package unnamed;

import android.content.Context;

/**
 * A job the push SDK runs through its dispatcher, with the data it was dispatched with.
 */
public interface PusheJob {
    /**
     * The result tells the dispatcher whether to run the job again.
     */
    JobResult execute(Context context, Params data);
}
