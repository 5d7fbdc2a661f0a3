/*
 * Adapts a job-manager Job to the app's handlers. runJob validates the tag, dispatches it through
 * EventDispatcher and maps the handler's result onto the job manager's JobResult.
 */
package unnamed;

class TagJob extends Job {
    private String tag;

    public TagJob(String tag) {
        this.tag = tag;
    }

    @Override
    protected JobResult runJob(Job.JobParams params) {
        PusheLogger.debug(getTag());
        Validator.validateTag(getTag());
        // The handler is chosen by getTag(), but runTask receives the tag given to the
        // constructor.
        unnamed.JobResult jobResult = EventDispatcher.getHandler(getTag()).runTask(tag);
        JobResult result;
        switch (jobResult) {
            case SUCCESS:
                result = JobResult.SUCCESS;
                break;
            case FAIL:
                result = JobResult.FAILURE;
                break;
            case RESCHEDULE:
                result = JobResult.RESCHEDULE;
                break;
            // Any result value not matched above counts as a failure.
            default:
                result = JobResult.FAILURE;
                break;
        }
        return result;
    }
}
