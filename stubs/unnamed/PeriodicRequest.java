package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for a periodic-work library's request (WorkManager is not served): a worker class, a
 * Runnable with a no-argument constructor, to run once every interval.
 */
public final class PeriodicRequest {
    private final Class<? extends Runnable> workerClass;
    private final long intervalMillis;

    private PeriodicRequest(Class<? extends Runnable> workerClass, long intervalMillis) {
        this.workerClass = workerClass;
        this.intervalMillis = intervalMillis;
    }

    public Class<? extends Runnable> getWorkerClass() {
        return workerClass;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public static final class Builder {
        private final Class<? extends Runnable> workerClass;
        private final long intervalMillis;

        public Builder(Class<? extends Runnable> workerClass, long interval, TimeUnit unit) {
            this.workerClass = workerClass;
            // Unlike WorkManager, which raises shorter periods to 15 minutes, this keeps any
            // interval.
            this.intervalMillis = unit.toMillis(interval);
        }

        public PeriodicRequest build() {
            return new PeriodicRequest(workerClass, intervalMillis);
        }
    }
}
