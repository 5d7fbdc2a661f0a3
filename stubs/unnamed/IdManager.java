package unnamed;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Replacement for the kit runtime's background executor, on which the module scan and every
 * kit's initialization run. Threads are daemons and end when idle.
 */
public class IdManager extends ThreadPoolExecutor {

    private IdManager() {
        super(0, Integer.MAX_VALUE, 30, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), runnable -> {
            Thread thread = new Thread(runnable, "Kit");
            thread.setDaemon(true);
            return thread;
        });
    }

    public static IdManager create() {
        return new IdManager();
    }

    /**
     * The kinds of device identifier a kit may be given.
     */
    public enum DeviceIdentifierType {
        ANDROID_ID
    }
}
