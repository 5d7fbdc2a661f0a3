package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The job manager: jobs are made by the registered creators and run by their tags. GCM's network
 * manager is not available here, so every job goes to the AlarmManager fallback, TaskManager,
 * which keeps it in its database and starts FallbackGcmTaskRunner when it is due.
 */
public class GcmManager {
    /**
     * This is the settings key prefix for a tag's retry-on-failure flag, which is removed once the
     * task completes.
     */
    private static final String RETRY = "$job_retry_";
    private static GcmManager instance;

    private final Context context;
    private final DbHelper db;
    private final List<JobCreator> creators = new ArrayList<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    private GcmManager(Context context) {
        this.context = context;
        this.db = new DbHelper(context);
        db.open();
    }

    public static synchronized GcmManager getInstance(Context context) {
        Context application = context.getApplicationContext();
        // A different application context closes the old database before the instance is replaced.
        if (instance == null || instance.context != application) {
            if (instance != null) {
                instance.db.close();
            }
            instance = new GcmManager(application);
        }
        return instance;
    }

    /**
     * This throws until getInstance has run in this process.
     */
    public static synchronized GcmManager getJobManager() {
        if (instance == null) {
            throw new IllegalStateException("The job manager is not set up");
        }
        return instance;
    }

    public synchronized void addJobCreator(JobCreator creator) {
        // A creator that is added twice (by equals) is kept once.
        if (!creators.contains(creator)) {
            creators.add(creator);
        }
    }

    synchronized int schedule(JobRequest request) {
        if (!GcmConfig.isUseFallback()) {
            throw new IllegalStateException("No job engine: GCM's network manager is not available and the fallback is off");
        }
        // Only CONNECTED requires the network; ANY goes to the non-network task type.
        boolean network = request.networkType == JobRequest.NetworkType.CONNECTED;
        TaskManager.Task task = new TaskManager.Task();
        task.setTag(request.tag);
        task.setNetworkRequired(network);
        task.setInitialDelay(request.startDelay);
        task.computeExecuteAt();
        task.setPriority((network ? DbHelper.TaskType.DB_TASK_TYPE_NETWORK : DbHelper.TaskType.DB_TASK_TYPE_NONE_NETWORK).getValue());
        long id = db.saveTask(task);
        // runTask reads this flag when a job fails.
        SettingsStore.getInstance(context).putBoolean(RETRY + request.tag, request.retryOnFailure);
        if (GcmConfig.isDebug()) {
            PusheLogger.debug("Job scheduled", new LogEntry("Tag", request.tag, "Id", String.valueOf(id)));
        }
        // TaskManager reloads from the database so it sees the new row before it checks.
        TaskManager manager = TaskManager.getInstance(context);
        manager.loadTasks();
        manager.checkTasks();
        // checkTasks passes over calls within 500 ms of its last check, so it looks again after that
        mainThread.postDelayed(manager::checkTasks, 600);
        // The returned row id is the job id that cancelJob takes back.
        return (int) id;
    }

    public synchronized void cancelJob(int id) {
        // TaskManager reloads afterwards so it stops holding the deleted task.
        db.deleteTask(id);
        TaskManager.getInstance(context).loadTasks();
    }

    /**
     * Runs the due task's job; it is done, or tried again later when it asks to be or fails and
     * was to be retried.
     */
    public void runTask(String tag) {
        TaskManager.Task task = TaskManager.getInstance(context).getTask(tag);
        // A tag that TaskManager no longer knows, such as a cancelled one, is skipped.
        if (task == null) {
            return;
        }
        // If no creator knows the tag, the run counts as a failure.
        Job.JobResult result = Job.JobResult.FAILURE;
        List<JobCreator> known;
        // The creators are copied under the lock, so the job runs without holding it.
        synchronized (this) {
            known = new ArrayList<>(creators);
        }
        for (JobCreator creator : known) {
            Job job = creator.createJob(tag);
            if (job != null) {
                result = job.run(tag);
                break;
            }
        }
        SettingsStore store = SettingsStore.getInstance(context);
        // RESCHEDULE always retries, FAILURE retries only when the request asked for it, and
        // SUCCESS completes.
        if (result == Job.JobResult.RESCHEDULE || (result == Job.JobResult.FAILURE && store.getBoolean(RETRY + tag, false))) {
            task.retry();
        } else {
            task.complete();
            // The flag is removed only on completion, because a retried task reads it again.
            store.remove(RETRY + tag);
        }
    }
}
