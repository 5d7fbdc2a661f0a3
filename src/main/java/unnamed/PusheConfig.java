package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The SDK's registration state: the GCM token and its state (0 none, 1 token saved, 2 registered
 * with the push server), the instance id, and the GCM sender id the app's manifest gives as
 * meta-data "pushe_sender_id".
 */
public class PusheConfig {
    static final String TOKEN = "$token";
    static final String TOKEN_STATE = "$token_state";
    static final String INSTANCE_ID = "$instance_id";
    private static PusheConfig instance;

    private final Context context;

    private PusheConfig(Context context) {
        this.context = context;
    }

    public static synchronized PusheConfig getInstance(Context context) {
        Context application = context.getApplicationContext();
        // The instance is rebuilt when another application context comes in, so it keeps only the
        // application context, never an activity.
        if (instance == null || instance.context != application) {
            instance = new PusheConfig(application);
        }
        return instance;
    }

    public int getTokenState() {
        // The state is 0 when none was ever saved, which means there is no token.
        return SettingsStore.getInstance(context).getInt(TOKEN_STATE, 0);
    }

    public void setTokenState(int state) {
        SettingsStore.getInstance(context).putInt(TOKEN_STATE, state);
    }

    public String getToken() {
        // Null until a token has been saved.
        return SettingsStore.getInstance(context).getString(TOKEN, null);
    }

    public String getInstanceId() {
        return SettingsStore.getInstance(context).getString(INSTANCE_ID, null);
    }

    public String getSenderId() throws DataException {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // The meta-data may be missing entirely; a numeric value in the manifest comes back as
            // a number, hence String.valueOf.
            Object senderId = metaData == null ? null : metaData.get("pushe_sender_id");
            if (senderId == null) {
                throw new DataException("No pushe_sender_id in the manifest");
            }
            return String.valueOf(senderId);
        } catch (PackageManager.NameNotFoundException e) {
            throw new DataException("No application info for " + context.getPackageName());
        }
    }
}
