package unnamed;

@Deprecated
public interface MessageBuilderProvider extends LifecycleOwner {
    LifecycleRegistry provide();
}
