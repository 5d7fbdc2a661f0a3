package unnamed;

import android.arch.lifecycle.Lifecycle;

public interface GeneratedAdapter {
        /**
         * This is called with the owner and the lifecycle event it went through.
         */
        void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
