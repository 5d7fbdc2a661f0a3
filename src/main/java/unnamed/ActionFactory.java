package unnamed;

public abstract class ActionFactory {
    public abstract Action create(Params options);
}
