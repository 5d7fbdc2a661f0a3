package unnamed;

/**
 * Stand-in for a periodic-work library's policy for a name already in use: REPLACE cancels the
 * pending request and keeps the new one.
 */
public enum WorkPolicy {
    /**
     * WorkManager also offers KEEP.
     */
    REPLACE
}
