package unnamed;

/**
 * How a PusheJob ended: RESCHEDULE runs it again later.
 */
public enum JobResult {
    SUCCESS,
    FAIL,
    RESCHEDULE
}
