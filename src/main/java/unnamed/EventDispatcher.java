package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs the SDK's jobs: a dispatched job is kept with its data under a tag and scheduled through
 * the job scheduler, which runs it by its tag; work that needs the SDK's context runs on the main
 * thread.
 */
public class EventDispatcher {
    /**
     * This is the settings key prefix for a job's data, and the job's tag follows it.
     */
    private static final String DATA = "$job_data_";
    private static EventDispatcher instance;

    private final Context context;
    private final TagScheduler scheduler;
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    private EventDispatcher(Context context) {
        this.context = context;
        this.scheduler = new GcmTaskScheduler(context);
    }

    public static synchronized EventDispatcher getInstance(Context context) {
        Context application = context.getApplicationContext();
        // A different application context replaces the instance, so getHandler returns the latest
        // one.
        if (instance == null || instance.context != application) {
            instance = new EventDispatcher(application);
        }
        return instance;
    }

    /**
     * The dispatcher that runs the job of a tag.
     */
    public static synchronized EventDispatcher getHandler(String tag) {
        // This fails until getInstance has run in this process; the tag only names the job in the
        // message.
        if (instance == null) {
            throw new IllegalStateException("No dispatcher to run " + tag);
        }
        return instance;
    }

    /**
     * Runs the job with the data, as its JobConfig says.
     */
    public void dispatch(Class<? extends PusheJob> job, Params data) {
        schedule(job, data, JobParams.of(job));
    }

    public void schedule(Class<? extends PusheJob> job, JobParams params) {
        schedule(job, null, params);
    }

    /**
     * Runs the job with the data once the delay has passed.
     */
    void dispatchDelayed(Class<? extends PusheJob> job, Params data, long delayMillis) {
        schedule(job, data, new JobParams.Builder().setStartDelay(delayMillis).build());
    }

    private void schedule(Class<? extends PusheJob> job, Params data, JobParams params) {
        // A tag is the class name, '#', then 10 random letters or digits, for example
        // unnamed.SomeJob#aB3kZ9qR0t, and runTask reads the class back from before the '#'.
        String tag = job.getName() + "#" + IdGenerator.generate(10);
        // The data is stored before scheduling so the run can find it, and null data is stored as
        // an empty Params.
        SettingsStore.getInstance(context).putJsonObject(DATA + tag, data == null ? new Params() : data);
        scheduler.schedule(context, tag, params);
    }

    public void runOnContext(final ContextCallback callback) {
        // The callback always runs later on the main thread, never on the caller's thread.
        mainThread.post(() -> callback.run(context));
    }

    /**
     * Runs the tag's job once; its data is kept for the next run when it asks to run again.
     */
    public JobResult runTask(String tag) {
        SettingsStore store = SettingsStore.getInstance(context);
        Params data = store.getJsonObject(DATA + tag);
        JobResult result;
        try {
            Class<?> job = Class.forName(tag.substring(0, tag.indexOf('#')));
            // The job class needs a no-argument constructor; a missing class, or one that is not a
            // PusheJob, yields FAIL.
            result = ((PusheJob) job.getDeclaredConstructor().newInstance()).execute(context, data);
        } catch (ReflectiveOperationException | ClassCastException e) {
            PusheLogger.error("No job for tag " + tag, e);
            result = JobResult.FAIL;
        }
        // Only RESCHEDULE with data keeps the data, and every other outcome removes it.
        if (result == JobResult.RESCHEDULE && data != null) {
            store.putJsonObject(DATA + tag, data);
        } else {
            store.remove(DATA + tag);
        }
        return result;
    }
}
