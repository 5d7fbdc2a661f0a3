/*
 * Unchecked exception carrying only a message, so throwers need no throws clause.
 */
package unnamed;

public class FabricException extends RuntimeException {

    public FabricException(final String message) {
        super(message);
    }
}
