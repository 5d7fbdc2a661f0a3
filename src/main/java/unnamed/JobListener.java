package unnamed;

/**
 * What a job scheduler reports to; every report is optional.
 */
public interface JobListener {
}
