package unnamed;

import android.content.Context;

/**
 * Counts the SDK's events, each under its own name in the settings.
 */
public final class StatsCounter {
    private StatsCounter() {
    }

    /**
     * Synchronized so two increments cannot both read the same count. A name not yet stored starts
     * at 0, so its first increment stores 1.
     */
    public static synchronized void increment(Context context, String name) {
        SettingsStore store = SettingsStore.getInstance(context);
        store.putInt(name, store.getInt(name, 0) + 1);
    }
}
