package unnamed;

import android.content.Context;

public interface TagScheduler {
    /**
     * Jobs are keyed by tag: cancel takes the tag that schedule was given.
     */
    void schedule(Context context, String tag, JobParams jobParams);

    void cancel(Context context, String tag);
}
