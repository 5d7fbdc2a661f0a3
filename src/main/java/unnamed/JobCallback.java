package unnamed;

public interface JobCallback {
        void onJobFinished(LifecycleOwner owner, Lifecycle.Event event, boolean eventOccured, TagCounter counts);
}
