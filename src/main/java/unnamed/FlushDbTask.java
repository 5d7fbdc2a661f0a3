/*
 * Persisted periodic job that logs its start, calls SendManager's flushToServer with true and
 * returns SUCCESS without checking the outcome.
 */
package unnamed;

import android.content.Context;

@JobConfig(persisted = true, periodic = true, startDelay = 86400000)
@JobMarker
public class FlushDbTask implements PusheJob {

    @Override
    public JobResult execute(Context context, Params params) {
        PusheLogger.info("FlushDB task is running...");
        SendManager.getInstance(context).flushToServer(true);
        return JobResult.SUCCESS;
    }
}
