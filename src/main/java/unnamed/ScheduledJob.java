package unnamed;

/**
 * A job of the job queue: its id, its group, and the window it may run in, in milliseconds from
 * when it is scheduled (no latest time when latestMillis is null).
 */
public class ScheduledJob {
    private final String id;
    private final int group;
    private long earliestMillis;
    /**
     * Null means no latest time, so check for it before unboxing.
     */
    private Long latestMillis;

    public ScheduledJob(String id, int group, long earliestMillis, Long latestMillis) {
        this.id = id;
        this.group = group;
        // Both times are offsets from scheduling: 5000 and 60000 mean between 5 s and 1 min later.
        this.earliestMillis = earliestMillis;
        this.latestMillis = latestMillis;
    }

    public String getId() {
        return id;
    }

    public int getGroup() {
        return group;
    }

    public long getEarliestMillis() {
        return earliestMillis;
    }

    public void setEarliestMillis(long earliestMillis) {
        this.earliestMillis = earliestMillis;
    }

    public Long getLatestMillis() {
        return latestMillis;
    }

    public void setLatestMillis(Long latestMillis) {
        this.latestMillis = latestMillis;
    }
}
