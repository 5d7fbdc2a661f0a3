package unnamed;

/**
 * Replacement for the kit runtime's error for a kit that can't be wired up.
 */
public class KitInitializationException extends RuntimeException {
    public KitInitializationException(String message) {
        super(message);
    }
}
