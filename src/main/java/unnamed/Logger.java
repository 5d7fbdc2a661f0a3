package unnamed;

public interface Logger {

    void d(String tag, String text);

    void d(String tag, String text, Throwable throwble);

    void v(String tag, String text);

    void i(String tag, String text);

    void i(String tag, String text, Throwable throwble);

    void w(String tag, String text);

    void e(String tag, String text);

    void e(String tag, String text, Throwable throwble);

    /**
     * level uses android.util.Log priorities; FabricRuntime checks Log.DEBUG before building
     * costly output.
     */
    boolean isLoggable(final String tag, final int level);

    void log(final int level, final String tag, final String text);

    void log(final int level, final String tag, final String text, final boolean force);

    /**
     * An error to the kit runtime's logger, for code that holds no logger.
     */
    static void error(String tag, String text, Throwable throwable) {
        FabricRuntime.getLogger().e(tag, text, throwable);
    }
}
