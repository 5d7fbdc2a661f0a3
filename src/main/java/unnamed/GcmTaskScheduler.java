package unnamed;

import android.content.Context;

public class GcmTaskScheduler implements JobCreator, TagScheduler {

    public GcmTaskScheduler(Context context2) {
        GcmManager.getInstance(context2);
        GcmConfig.setDebug(false);
        GcmConfig.setUseFallback(true);
        GcmConfig.setKindEnabled(GcmTaskKind.GCM, false);
        GcmManager.getJobManager().addJobCreator(this);
    }

    private JobRequest createOneOff(String str, JobParams jobRunner2) {
        JobRequest.JobRequestBuilder jobRequestBuilder = new JobRequest.JobRequestBuilder(str);
        applyParams(jobRequestBuilder, jobRunner2);
        jobRequestBuilder.setBackoffCriteria(jobRunner2.getDeadline() + 1, jobRunner2.getInitialBackoffSeconds());
        JobRequest jobRequest = jobRequestBuilder.build();
        return jobRequest;
    }

    private void applyParams(JobRequest.JobRequestBuilder builder, JobParams dispatcher) {

        builder.setRetryOnFailure(dispatcher.getRetryOnFailure());
        if (dispatcher.getPeriodic()) {
            builder.setRequiredNetworkType(JobRequest.NetworkType.CONNECTED);
        } else {
            builder.setRequiredNetworkType(JobRequest.NetworkType.ANY);
        }
    }

    private JobRequest createWindowed(String str, JobParams jobRunner2) {
        long startDelay = jobRunner2.getStartDelay();
        // Random jitter of up to a quarter of the start delay
        Long endDelay = (long) ((int) (((double) (startDelay / 4)) * Math.random()));
        JobRequest.JobRequestBuilder jobRequestBuilder = new JobRequest.JobRequestBuilder(str);
        applyParams(jobRequestBuilder, jobRunner2);
        jobRequestBuilder.setExecutionWindow((long) (startDelay + endDelay));
        JobRequest jobRequest = jobRequestBuilder.build();
        return jobRequest;
    }

    @Override
    public Job createJob(String str) {
        return new TagJob(str);
    }

    @Override
    public void cancel(Context context, String str) {
        SettingsStore jobRunnerUtil = SettingsStore.getInstance(context);
        if (jobRunnerUtil.contains(str)) {
            int i = jobRunnerUtil.getInt(str, 0);
            if (i > 0) {
                GcmManager.getInstance(context).cancelJob(i);
                PusheLogger.info("Cancel job :" + i);
            }
        }
    }

    @Override
    public void schedule(Context context, String str, JobParams jobRunner2) {
        assert jobRunner2.getStartDelay() != null;
        int schedule2 = (jobRunner2.getStartDelay().longValue() <= 0L ? createOneOff(str, jobRunner2) : createWindowed(str, jobRunner2)).schedule();
        SettingsStore.getInstance(context).putInt(str, schedule2);
    }
}
