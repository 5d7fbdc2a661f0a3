package unnamed;

/**
 * A job of the job library the SDK schedules through, run by its tag.
 */
public abstract class Job {
    /**
     * The tag is null until the first run.
     */
    private String tag;

    public enum JobResult {
        SUCCESS,
        FAILURE,
        RESCHEDULE
    }

    /**
     * What a run knows of its request.
     */
    public static final class JobParams {
        private final String tag;

        JobParams(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }
    }

    protected abstract JobResult runJob(JobParams params);

    public String getTag() {
        return tag;
    }

    /**
     * The tag is set before runJob, so getTag works inside it.
     */
    JobResult run(String tag) {
        this.tag = tag;
        return runJob(new JobParams(tag));
    }
}
