package unnamed;

import android.content.Context;

/**
 * The server's response to the register message: status 0 completes the registration.
 */
public class RegisterHandler extends MessageHandler {

    /**
     * This instance has no context and handle would pass null to PusheConfig, so handle only on a
     * handler from create.
     */
    public RegisterHandler() {
        super(null);
    }

    private RegisterHandler(Context context) {
        super(context);
    }

    @Override
    public MessageHandler create(Context context) {
        return new RegisterHandler(context);
    }

    @Override
    public void handle(DownstreamMessage response) {
        if (response.getStatus() == 0) {
            // State 2 means registered with the push server; any other status leaves the state as
            // it was.
            PusheConfig.getInstance(context).setTokenState(2);
            PusheLogger.info("Registered with the push server", new LogEntry("Message ID", response.getPayload()));
        } else {
            PusheLogger.warn("Registration refused by the push server", new LogEntry("Status", String.valueOf(response.getStatus())));
        }
    }
}
