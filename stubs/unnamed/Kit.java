package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Replacement for the kit runtime's base class: a kit is initialized once, on the runtime's
 * executor, after every kit it depends on has finished, and then reports its result to the
 * runtime's callback.
 */
public abstract class Kit<Result> implements Comparable<Kit> {
    final InitializationTask initializationTask = new InitializationTask();
    final DependsOn dependsOnAnnotation = getClass().getAnnotation(DependsOn.class);
    protected Context context;
    protected FabricRuntime fabric;
    protected AppInfo appInfo;
    Callback<Result> initializationCallback;

    void injectParameters(Context context, FabricRuntime fabric, Callback<Result> callback, AppInfo appInfo) {
        this.context = context;
        this.fabric = fabric;
        this.initializationCallback = callback;
        this.appInfo = appInfo;
    }

    /**
     * Starts the kit's task; it waits for its dependencies on the executor, not here.
     */
    void initialize() {
        fabric.getExecutorService().submit(initializationTask);
    }

    /**
     * Runs on the executor once the dependencies are done.
     */
    protected abstract Result doInBackground();

    public abstract String getIdentifier();

    public abstract String getVersion();

    boolean dependsOn(Kit other) {
        if (dependsOnAnnotation != null) {
            for (Class<?> dependency : dependsOnAnnotation.value()) {
                if (dependency.isAssignableFrom(other.getClass())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A kit sorts after the kits it depends on.
     */
    @Override
    public int compareTo(Kit other) {
        if (dependsOn(other)) {
            return 1;
        }
        if (other.dependsOn(this)) {
            return -1;
        }
        return 0;
    }

    /**
     * The kit's one run, which waits for the tasks it was made to depend on.
     */
    final class InitializationTask implements Runnable {
        private final List<InitializationTask> dependencies = new ArrayList<>();
        private final CountDownLatch done = new CountDownLatch(1);

        synchronized void addDependency(InitializationTask task) {
            dependencies.add(task);
        }

        @Override
        public void run() {
            try {
                List<InitializationTask> waitFor;
                synchronized (this) {
                    waitFor = new ArrayList<>(dependencies);
                }
                for (InitializationTask dependency : waitFor) {
                    dependency.done.await();
                }
                // Only doInBackground runs here, with no pre- or post-execute hook around it,
                // unlike the runtime's own Kit, where an onPreExecute that returns false cancels
                // the run.
                Result result = doInBackground();
                initializationCallback.success(result);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                initializationCallback.failure(e);
            } catch (RuntimeException e) {
                initializationCallback.failure(e);
            } finally {
                done.countDown();
            }
        }
    }
}
