package unnamed;

import android.arch.lifecycle.LifecycleRegistry;

@Deprecated
public interface LifecycleRegistryOwner extends LifecycleOwner {
    /**
     * Returns the LifecycleRegistry itself, which a caller can also use to move its state.
     */
    LifecycleRegistry getLifecycle();
}
