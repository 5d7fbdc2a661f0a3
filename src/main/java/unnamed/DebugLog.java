package unnamed;

import android.util.Log;

/**
 * Debug output to logcat: log for general traces, logId for ids being processed, write for
 * account events.
 */
public final class DebugLog {
    /**
     * All three methods log under this tag: log and logId at debug level, and write at info level.
     */
    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logId(String id) {
        Log.d(TAG, "id " + id);
    }

    public static void write(String message) {
        Log.i(TAG, message);
    }
}
