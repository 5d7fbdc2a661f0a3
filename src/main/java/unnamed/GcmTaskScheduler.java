/*
 * Maps tag-based scheduling onto GcmManager's job manager. The constructor sets up GcmConfig with
 * fallback on and the GCM kind off, then registers the instance as a job creator, so each tag that
 * fires later becomes a TagJob through createJob. schedule builds a one-off request when the start
 * delay is zero or negative and a windowed request otherwise. It then stores the returned job id
 * in SettingsStore under the tag. cancel reads that id back, so scheduling and cancelling must use
 * the same tag.
 */
package unnamed;

import android.content.Context;

public class GcmTaskScheduler implements JobCreator, TagScheduler {

    public GcmTaskScheduler(Context context) {
        GcmManager.getInstance(context);
        GcmConfig.setDebug(false);
        GcmConfig.setUseFallback(true);
        GcmConfig.setKindEnabled(GcmTaskKind.GCM, false);
        GcmManager.getJobManager().addJobCreator(this);
    }

    private JobRequest createOneOff(String tag, JobParams jobParams) {
        JobRequest.JobRequestBuilder jobRequestBuilder = new JobRequest.JobRequestBuilder(tag);
        applyParams(jobRequestBuilder, jobParams);
        jobRequestBuilder.setBackoffCriteria(jobParams.getDeadline() + 1, jobParams.getInitialBackoffSeconds());
        return jobRequestBuilder.build();
    }

    private void applyParams(JobRequest.JobRequestBuilder builder, JobParams jobParams) {

        builder.setRetryOnFailure(jobParams.getRetryOnFailure());
        // Periodic jobs wait for a connected network, while any other job may run with no network
        // at all.
        if (jobParams.getPeriodic()) {
            builder.setRequiredNetworkType(JobRequest.NetworkType.CONNECTED);
        } else {
            builder.setRequiredNetworkType(JobRequest.NetworkType.ANY);
        }
    }

    private JobRequest createWindowed(String tag, JobParams jobParams) {
        long startDelay = jobParams.getStartDelay();
        // Random jitter of up to a quarter of the start delay
        long endDelay = (int) ((startDelay / 4) * Math.random());
        JobRequest.JobRequestBuilder jobRequestBuilder = new JobRequest.JobRequestBuilder(tag);
        applyParams(jobRequestBuilder, jobParams);
        // Example: a startDelay of 4000 gives a jitter of 0 to 999, so the window ends between
        // 4000 and 4999. Integer division means a delay below 4 gets no jitter.
        jobRequestBuilder.setExecutionWindow(startDelay + endDelay);
        return jobRequestBuilder.build();
    }

    @Override
    public Job createJob(String tag) {
        return new TagJob(tag);
    }

    @Override
    public void cancel(Context context, String tag) {
        SettingsStore settingsStore = SettingsStore.getInstance(context);
        // Tags that were never scheduled, or whose stored id is zero or negative, cancel nothing.
        if (settingsStore.contains(tag)) {
            int jobId = settingsStore.getInt(tag, 0);
            if (jobId > 0) {
                GcmManager.getInstance(context).cancelJob(jobId);
                PusheLogger.info("Cancel job :" + jobId);
            }
        }
    }

    @Override
    public void schedule(Context context, String tag, JobParams jobParams) {
        assert jobParams.getStartDelay() != null;
        int jobId = (jobParams.getStartDelay() <= 0L ? createOneOff(tag, jobParams) : createWindowed(tag, jobParams)).schedule();
        SettingsStore.getInstance(context).putInt(tag, jobId);
    }
}
