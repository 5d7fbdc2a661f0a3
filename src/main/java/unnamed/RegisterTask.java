/*
 * Acts on the stored token state. State 0 clears the saved registration. State 1 sends a
 * registration pack upstream and asks to be rescheduled. State 2 just succeeds, and any other
 * value fails the job.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import co.ronash.pushe.Constants;

public class RegisterTask implements PusheJob {

    private void registerWithServer(Context context) {
        String token = PusheConfig.getInstance(context).getToken();
        // With no token yet, the state is reset to 0 so the next run clears the registration
        // instead of sending.
        if (token == null) {
            PusheConfig.getInstance(context).setTokenState(0);
            return;
        }

        RegisterMessage message = new RegisterMessage.RegisterMessageParser().fromContext(context);
        // Any failure while building or sending is only logged; the caller still returns
        // RESCHEDULE for state 1.
        try {
            Log.i("Pushe", "Trying to register to Pushe");
            Params task = new Params();
            task.put(Constants.get(""), message.toMap());
            task.put(Constants.get(""), token);
            task.put(Constants.get(""), MessageParser.getKey());
            (new UpstreamSender(context)).sendPack(task);
        } catch (Exception exc) {
            PusheLogger.error("Sending Upstream Message failed in ServerRegisterTask class - " + exc.getLocalizedMessage());
        }
    }

    @Override
    public JobResult execute(Context context, Params data) {
        int state = PusheConfig.getInstance(context).getTokenState();
        RegistrationStore registrationStore = new RegistrationStore(context);
        switch (state) {
            case 0: {
                registrationStore.clearRegistration();
                return JobResult.SUCCESS;
            }

            case 1: {
                registerWithServer(context);
                // RESCHEDULE is returned whether or not the send succeeded.
                return JobResult.RESCHEDULE;
            }

            case 2: {
                return JobResult.SUCCESS;
            }

            default: {
                PusheLogger.debug("Invalid value for Sender Info Token State: %d", state);
                return JobResult.FAIL;
            }
        }

    }

}
