package unnamed;

import java.util.EnumSet;

/**
 * The job library's settings: which engines it may use, and the AlarmManager fallback (TaskManager)
 * for when none of them is there.
 */
public final class GcmConfig {
    /**
     * When this is set, GcmManager logs each job it schedules.
     */
    private static boolean debug;
    /**
     * This is on by default, and GcmManager.schedule throws when it is off.
     */
    private static boolean useFallback = true;
    /**
     * Every kind starts enabled, and it is only read or changed under the class lock.
     */
    private static final EnumSet<GcmTaskKind> ENABLED = EnumSet.allOf(GcmTaskKind.class);

    private GcmConfig() {
    }

    public static void setDebug(boolean debug) {
        GcmConfig.debug = debug;
    }

    static boolean isDebug() {
        return debug;
    }

    public static void setUseFallback(boolean useFallback) {
        GcmConfig.useFallback = useFallback;
    }

    static boolean isUseFallback() {
        return useFallback;
    }

    public static synchronized void setKindEnabled(GcmTaskKind kind, boolean enabled) {
        if (enabled) {
            ENABLED.add(kind);
        } else {
            ENABLED.remove(kind);
        }
    }

    static synchronized boolean isKindEnabled(GcmTaskKind kind) {
        return ENABLED.contains(kind);
    }
}
