package unnamed;

import android.content.Context;

/**
 * Work that needs the SDK's context.
 */
public interface ContextCallback {
    /**
     * EventDispatcher.runOnContext calls this on the main thread with the application context.
     */
    void run(Context context);
}
