package unnamed;

/**
 * Replacement for the kit runtime's silent logger: it writes nothing, and reports a level as
 * loggable from the level it was made with (ERROR by default).
 */
public class NoOpLogger implements Logger {
    private final int logLevel;

    public NoOpLogger() {
        this(android.util.Log.ERROR);
    }

    public NoOpLogger(int logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public boolean isLoggable(String tag, int level) {
        return level >= logLevel;
    }

    @Override
    public void d(String tag, String text) {
    }

    @Override
    public void d(String tag, String text, Throwable throwble) {
    }

    @Override
    public void v(String tag, String text) {
    }

    @Override
    public void i(String tag, String text) {
    }

    @Override
    public void i(String tag, String text, Throwable throwble) {
    }

    @Override
    public void w(String tag, String text) {
    }

    @Override
    public void e(String tag, String text) {
    }

    @Override
    public void e(String tag, String text, Throwable throwble) {
    }

    @Override
    public void log(int level, String tag, String text) {
    }

    @Override
    public void log(int level, String tag, String text, boolean force) {
    }
}
