package torbetor.ir.smartunfollowfinder.dependencyInjection.instaAPI;

/**
 * A request that can't be sent, such as one made with no stored account.
 */
public class InstaApiException extends Exception {
    /**
     * Carries only a message, with no cause or status code.
     */
    public InstaApiException(String message) {
        super(message);
    }
}
