/*
 * Wraps another Store, forwards every call to it, and caches the result of count() in remaining.
 * add, store, replace, remove, clear and contains each drop the cached value, so the next count()
 * asks the delegate again. poll lowers the cached value by one on each successful poll. Once the
 * cache reaches zero, poll and countOf answer without touching the delegate.
 */
package unnamed;

import java.util.Set;

public class CachedCounter implements Store {

    private Store delegate;
    /**
     * Cached count; null means unknown, and the next count() must re-read it from the delegate.
     */
    private Integer remaining;

    public CachedCounter(Store delegate) {
        this.delegate = delegate;
    }

    private void invalidate() {
        remaining = null;
    }

    private boolean isExhausted() {
        // Only a cached zero counts as exhausted; a null (unknown) cache is not, so the delegate
        // is still asked.
        return remaining != null && remaining == 0;
    }

    @Override
    public int count() {
        // Lazy fill: if the delegate reports 3, later calls return 3 until an invalidation or
        // polls lower it.
        if (remaining == null) {
            remaining = delegate.count();
        }

        return remaining;
    }

    @Override
    public int countOf(Key key) {
        return isExhausted() ? 0 : delegate.countOf(key);
    }

    @Override
    public Value lookup(String id) {
        return delegate.lookup(id);
    }

    @Override
    public void replace(Value old, Value replacement) {
        invalidate();
        delegate.replace(old, replacement);
    }

    @Override
    public boolean remove(Value value) {
        invalidate();
        return delegate.remove(value);
    }

    @Override
    public Long timestampOf(Key key) {
        return delegate.timestampOf(key);
    }

    @Override
    public void add(Value value) {
        invalidate();
        delegate.add(value);
    }

    @Override
    public Value poll(Key key) {
        Value value;

        if (isExhausted()) {
            value = null;
        } else {
            value = delegate.poll(key);
            // Decrement only a known count and only when something came back; with a cache of 1,
            // one successful poll makes it 0 and later polls return null without reaching the
            // delegate.
            if (value != null && remaining != null) {
                remaining--;
            }
        }

        return value;
    }

    @Override
    public void clear() {
        invalidate();
        delegate.clear();
    }

    @Override
    public boolean contains(Value value) {
        invalidate();
        return delegate.contains(value);
    }

    @Override
    public Set<Value> keysOf(Key key) {
        return delegate.keysOf(key);
    }

    @Override
    public void store(Value message) {
        invalidate();
        delegate.store(message);
    }
}
