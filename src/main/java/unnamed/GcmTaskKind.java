package unnamed;

/**
 * The engines jobs can run on: GCM's network manager.
 */
public enum GcmTaskKind {
    /**
     * This is the only kind, and GcmConfig starts with it enabled.
     */
    GCM
}
