package unnamed;

import android.arch.lifecycle.LifecycleRegistry;

@Deprecated
public interface MessageBuilderProvider extends LifecycleOwner {
    LifecycleRegistry provide();
}
