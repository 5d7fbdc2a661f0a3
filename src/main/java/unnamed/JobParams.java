package unnamed;

/**
 * When and how a dispatched job runs.
 */
public class JobParams {
    /**
     * This is boxed, but the builder starts it at 0, so build never leaves it null.
     */
    private final Long startDelay;
    private final long deadline;
    private final long initialBackoffSeconds;
    private final boolean retryOnFailure;
    private final boolean periodic;

    private JobParams(Builder builder) {
        startDelay = builder.startDelay;
        deadline = builder.deadline;
        initialBackoffSeconds = builder.initialBackoffSeconds;
        retryOnFailure = builder.retryOnFailure;
        periodic = builder.periodic;
    }

    /**
     * The parameters a job class's JobConfig gives, or the defaults without one.
     */
    static JobParams of(Class<?> job) {
        // Deadline and backoff always keep the builder's defaults.
        JobConfig config = job.getAnnotation(JobConfig.class);
        Builder builder = new Builder();
        // Without a JobConfig, the job keeps the builder's defaults, which include retrying on
        // failure.
        if (config != null) {
            builder.setStartDelay(config.startDelay()).setRetryOnFailure(config.retryOnFailure()).setPeriodic(config.periodic());
        }
        return builder.build();
    }

    public Long getStartDelay() {
        return startDelay;
    }

    public long getDeadline() {
        return deadline;
    }

    public long getInitialBackoffSeconds() {
        return initialBackoffSeconds;
    }

    public boolean getRetryOnFailure() {
        return retryOnFailure;
    }

    public boolean getPeriodic() {
        return periodic;
    }

    public static class Builder {
        /**
         * By default there is no delay, a 30-second backoff, a deadline of 0, retrying on failure,
         * and a one-off run.
         */
        private Long startDelay = 0L;
        private long deadline;
        private long initialBackoffSeconds = 30;
        private boolean retryOnFailure = true;
        private boolean periodic;

        public Builder setStartDelay(long startDelay) {
            this.startDelay = startDelay;
            return this;
        }

        Builder setRetryOnFailure(boolean retryOnFailure) {
            this.retryOnFailure = retryOnFailure;
            return this;
        }

        Builder setPeriodic(boolean periodic) {
            this.periodic = periodic;
            return this;
        }

        public JobParams build() {
            return new JobParams(this);
        }
    }
}
