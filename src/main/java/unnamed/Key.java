package unnamed;

/**
 * What a Store looks values up by; the store decides what it is.
 */
public interface Key {
}
