package unnamed;

/**
 * Data the SDK needs is missing or wrong, such as its sender id.
 */
public class DataException extends Exception {
    /**
     * This is a checked exception, so callers must catch or declare it.
     */
    public DataException(String message) {
        super(message);
    }
}
