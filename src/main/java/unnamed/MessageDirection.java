/*
 * Tells apart the two directions a message can travel, with exactly two values.
 */
package unnamed;

public enum MessageDirection {
    DOWNSTREAM,
    UPSTREAM;
}
