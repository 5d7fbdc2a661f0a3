package unnamed;

/**
 * What a Store holds; the store decides what it is.
 */
public interface Value {
}
