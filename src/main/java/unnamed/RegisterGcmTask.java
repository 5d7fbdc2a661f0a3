/*
 * Persisted periodic job that gets a GCM registration token and stores it through
 * RegistrationStore. When PusheConfig's token state is 1, it saves the token already configured
 * and succeeds without contacting GCM. Otherwise it requests a token for the configured sender id
 * and accepts it only if it is at least 100 characters long. A null or short token, or an
 * IOException or DataException, returns RESCHEDULE so the job runs again.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

@JobConfig(persisted = true, periodic = true, retryOnFailure = true)
@JobMarker
public class RegisterGcmTask implements PusheJob {
    @Override
    public JobResult execute(Context context, Params params) {
        RegistrationStore store = new RegistrationStore(context);
        if (PusheConfig.getInstance(context).getTokenState() == 1) {
            store.saveToken(PusheConfig.getInstance(context).getToken());
            return JobResult.SUCCESS;
        }
        Log.i("Pushe", "Trying to register to GCM");
        new AppIdProvider(context);
        // The instance id is read only for the success log entry.
        String instanceId = store.getInstanceId();
        try {
            String senderId = PusheConfig.getInstance(context).getSenderId();
            String token = InstanceID.getInstance(context).getToken(senderId, "GCM", null);
            if (token == null) {
                PusheLogger.warn("GCM register, Invalid token received from GCM, token is null ");
                return JobResult.RESCHEDULE;
            }
            if (token.length() >= 100) {
                PusheLogger.info("Successfully registered to GCM", new LogEntry("Instance ID", instanceId, "Sender ID", PusheConfig.getInstance(context).getSenderId()));
                // A token that differs from the configured one clears the stored token before the
                // new one is saved.
                if (!token.equals(PusheConfig.getInstance(context).getToken())) {
                    store.clearToken();
                }
                store.saveToken(token);
                Log.i("Pushe", "Successfully registered to GCM");
                return JobResult.SUCCESS;
            }
            PusheLogger.warn("GCM register, Invalid token received from GCM, token length is less than 100", new LogEntry("token length", String.valueOf(token.length())));
            return JobResult.RESCHEDULE;
        } catch (IOException | DataException e) {
            PusheLogger.error("Registering with GCM server failed - " + e.getLocalizedMessage(), new LogEntry("Message", e.getMessage()));
            Log.e("Pushe", "Registering with GCM server failed. " + e.getLocalizedMessage());
            return JobResult.RESCHEDULE;
        }
    }

}
