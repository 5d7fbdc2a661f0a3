package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.List;

/**
 * The push SDK's log, to logcat under "Pushe". A message's details may be LogEntry pairs, a
 * Throwable, or values for the message's format.
 */
public final class PusheLogger {
    private static final String TAG = "Pushe";

    private PusheLogger() {
    }

    public static void verbose(String message, Object... details) {
        print(Log.VERBOSE, null, message, details);
    }

    public static void debug(String message, Object... details) {
        print(Log.DEBUG, null, message, details);
    }

    public static void info(String message, Object... details) {
        print(Log.INFO, null, message, details);
    }

    public static void warn(String message, Object... details) {
        print(Log.WARN, null, message, details);
    }

    public static void warnWithTag(String tag, String message, Object... details) {
        print(Log.WARN, tag, message, details);
    }

    public static void error(String message, Object... details) {
        print(Log.ERROR, null, message, details);
    }

    public static void errorWithTag(String tag, String message, Object... details) {
        print(Log.ERROR, tag, message, details);
    }

    private static void print(int priority, String tag, String message, Object... details) {
        StringBuilder text = new StringBuilder(String.valueOf(message));
        List<Object> formatValues = new ArrayList<>();
        Throwable error = null;
        // Details are sorted by type: LogEntry pairs are appended in order, the last Throwable
        // wins, and anything else feeds the format.
        for (Object detail : details) {
            if (detail instanceof LogEntry) {
                text.append(' ').append(detail);
            } else if (detail instanceof Throwable) {
                error = (Throwable) detail;
            } else {
                formatValues.add(detail);
            }
        }
        String line = text.toString();
        // Formatting runs only when there are values, so a bare % in a message without values
        // prints as it is.
        if (!formatValues.isEmpty()) {
            try {
                line = String.format(line, formatValues.toArray());
            } catch (IllegalFormatException e) {
                // A format mismatch does not stop the line: "count %d" with "x" prints "count %d
                // [x]".
                line = line + ' ' + formatValues;
            }
        }
        if (error != null) {
            line = line + '\n' + Log.getStackTraceString(error);
        }
        // A null tag falls back to "Pushe".
        Log.println(priority, tag == null ? TAG : tag, line);
    }
}
