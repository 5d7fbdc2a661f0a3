package unnamed;

import android.arch.lifecycle.Lifecycle;

public interface LifecycleOwner {

    Lifecycle getLifecycle();
}
