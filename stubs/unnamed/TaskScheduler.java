package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for a periodic-work library (WorkManager is not served): it keeps one request per
 * unique name and runs a new instance of the request's worker once every interval, on a
 * background thread, while the process lives.
 */
public final class TaskScheduler {
    private static TaskScheduler instance;

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "TaskScheduler");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, PeriodicRequest> requests = new HashMap<>();
    private final Map<String, ScheduledFuture<?>> runs = new HashMap<>();

    private TaskScheduler() {
    }

    public static synchronized TaskScheduler getInstance() {
        if (instance == null) {
            instance = new TaskScheduler();
        }
        return instance;
    }

    public synchronized void enqueueUnique(String uniqueName, WorkPolicy policy, final PeriodicRequest request) {
        ScheduledFuture<?> pending = runs.remove(uniqueName);
        if (pending != null) {
            pending.cancel(false);
        }
        requests.put(uniqueName, request);
        long interval = request.getIntervalMillis();
        // The first run waits a full interval, whereas WorkManager starts new periodic work soon
        // after enqueueing.
        runs.put(uniqueName, executor.scheduleAtFixedRate(() -> runWorker(request), interval, interval, TimeUnit.MILLISECONDS));
    }

    /**
     * The request kept under the name, or null.
     */
    public synchronized PeriodicRequest getRequest(String uniqueName) {
        return requests.get(uniqueName);
    }

    private static void runWorker(PeriodicRequest request) {
        try {
            request.getWorkerClass().newInstance().run();
        } catch (InstantiationException | IllegalAccessException | RuntimeException e) {
            DebugLog.log("worker failed: " + e);
        }
    }
}
