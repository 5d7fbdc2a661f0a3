package unnamed;

/**
 * Makes the job for a tag; null for a tag it does not know.
 */
public interface JobCreator {
    /**
     * GcmManager asks each creator in turn, and the first non-null job runs.
     */
    Job createJob(String tag);
}
