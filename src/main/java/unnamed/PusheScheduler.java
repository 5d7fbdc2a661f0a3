package unnamed;

import android.content.Context;

/**
 * Collections the server asked for later: each is scheduled as a CollectTask, and a removed one is
 * skipped when its task comes.
 */
public class PusheScheduler {
    private static final String SCHEDULED = "$collector_";
    private static final PusheScheduler INSTANCE = new PusheScheduler();

    private PusheScheduler() {
    }

    public static PusheScheduler getInstance() {
        return INSTANCE;
    }

    public void scheduleCollectionDelayed(Context context, CollectorType type, long delayMillis) {
        // The flag is set before the dispatch so that the task finds it; scheduling the same type
        // again sets it for every pending task of that type.
        SettingsStore.getInstance(context).putBoolean(SCHEDULED + type.name(), true);
        Params data = new Params();
        data.putString(CollectTask.COLLECTOR, type.name());
        EventDispatcher.getInstance(context).dispatchDelayed(CollectTask.class, data, delayMillis);
    }

    public void removeCollector(Context context, CollectorType type) {
        // Only the flag is cleared, so a pending CollectTask of this type skips its collection
        // when it comes.
        SettingsStore.getInstance(context).remove(SCHEDULED + type.name());
    }

    boolean isScheduled(Context context, CollectorType type) {
        return SettingsStore.getInstance(context).getBoolean(SCHEDULED + type.name(), false);
    }
}
