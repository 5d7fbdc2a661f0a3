package unnamed;

import android.arch.lifecycle.Lifecycle;

public interface JobCallback {
        void onJobFinished(LifecycleOwner owner, Lifecycle.Event event, boolean eventOccured, TagCounter counts);
}
