package unnamed;

/**
 * A request to run a tagged job once, after its execution window's start.
 */
public class JobRequest {
    public enum NetworkType {
        ANY,
        CONNECTED
    }

    /**
     * These fields are package-private so GcmManager reads them directly.
     */
    final String tag;
    final boolean retryOnFailure;
    final NetworkType networkType;
    final long startDelay;

    private JobRequest(JobRequestBuilder builder) {
        tag = builder.tag;
        retryOnFailure = builder.retryOnFailure;
        networkType = builder.networkType;
        startDelay = builder.startDelay;
    }

    /**
     * Hands the request to the job manager; the id cancels it.
     */
    public int schedule() {
        // This throws until GcmManager.getInstance has run, and the returned id goes to cancelJob.
        return GcmManager.getJobManager().schedule(this);
    }

    public static class JobRequestBuilder {
        private final String tag;
        /**
         * This is false unless it is set.
         */
        private boolean retryOnFailure;
        /**
         * ANY is the default, so the task is stored as non-network unless CONNECTED is set.
         */
        private NetworkType networkType = NetworkType.ANY;
        private long startDelay;

        public JobRequestBuilder(String tag) {
            this.tag = tag;
        }

        public JobRequestBuilder setRetryOnFailure(boolean retryOnFailure) {
            this.retryOnFailure = retryOnFailure;
            return this;
        }

        public JobRequestBuilder setRequiredNetworkType(NetworkType networkType) {
            this.networkType = networkType;
            return this;
        }

        /**
         * The fallback engine, the only one here, backs off exponentially on its own
         * (TaskManager.Task), so the criteria are not kept.
         */
        public JobRequestBuilder setBackoffCriteria(long backoffMillis, long backoffSeconds) {
            return this;
        }

        /**
         * Only the window's start is kept, and it becomes the task's initial delay.
         */
        public JobRequestBuilder setExecutionWindow(long startDelay) {
            this.startDelay = startDelay;
            return this;
        }

        public JobRequest build() {
            return new JobRequest(this);
        }
    }
}
