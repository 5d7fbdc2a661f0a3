package unnamed;

import android.content.Context;

/**
 * Schedules a job queue's jobs; start hands it the context and the listener it reports to.
 */
public abstract class JobScheduler {
    protected Context context;
    protected JobListener listener;

    /**
     * Until start is called, context and listener stay null, so schedule or cancel before it finds
     * neither.
     */
    public void start(Context context, JobListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public abstract void clearAll();

    public abstract void schedule(ScheduledJob job);

    public abstract void cancel(ScheduledJob job, boolean reschedule);
}
