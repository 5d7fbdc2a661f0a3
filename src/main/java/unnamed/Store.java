package unnamed;

import java.util.Set;

/**
 * The job queue's store of values, looked up by key or id.
 */
public interface Store {
    int count();

    int countOf(Key key);

    Value lookup(String id);

    void replace(Value old, Value replacement);

    boolean remove(Value value);

    /**
     * This returns a boxed Long, so unboxing the result without a null check can throw.
     */
    Long timestampOf(Key key);

    void add(Value value);

    Value poll(Key key);

    void clear();

    boolean contains(Value value);

    Set<Value> keysOf(Key key);

    void store(Value value);
}
