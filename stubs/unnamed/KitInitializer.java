package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Replacement for the kit runtime's first task: it waits for the module scan, which every kit
 * then waits for in turn.
 */
class KitInitializer<T> extends Kit<Boolean> {
    private final Future<Map<String, ModuleInfo>> moduleInfo;

    KitInitializer(Future<Map<String, ModuleInfo>> moduleInfo, Collection<Kit> kits) {
        this.moduleInfo = moduleInfo;
    }

    @Override
    protected Boolean doInBackground() {
        try {
            moduleInfo.get();
            return true;
        } catch (InterruptedException | ExecutionException e) {
            return false;
        }
    }

    @Override
    public String getIdentifier() {
        return "io.fabric.sdk.android:fabric";
    }

    @Override
    public String getVersion() {
        return "1.3.17.dev";
    }
}
