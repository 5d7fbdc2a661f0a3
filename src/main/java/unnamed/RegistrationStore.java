package unnamed;

import android.content.Context;

import co.ronash.pushe.Constants;

/**
 * Keeps the GCM registration: a saved token moves the state to 1 and starts the registration with
 * the push server (RegisterTask).
 */
public class RegistrationStore {
    private final Context context;

    public RegistrationStore(Context context) {
        this.context = context;
    }

    public void saveToken(String token) {
        // The token is written before the state and the dispatch; apply updates memory at once, so
        // RegisterTask reads the new token.
        SettingsStore.getInstance(context).putString(PusheConfig.TOKEN, token);
        PusheConfig.getInstance(context).setTokenState(1);
        EventDispatcher.getInstance(context).dispatch(RegisterTask.class, null);
    }

    public void clearToken() {
        SettingsStore.getInstance(context).remove(PusheConfig.TOKEN);
    }

    /**
     * Forgets the push server's registration id.
     */
    public void clearRegistration() {
        SettingsStore.getInstance(context).remove(Constants.decode(""));
    }

    public void reset() {
        clearToken();
        clearRegistration();
        // Back to state 0, with both the token and the registration id gone.
        PusheConfig.getInstance(context).setTokenState(0);
    }

    /**
     * The id of this installation of the app, made the first time it is asked for.
     */
    public String getInstanceId() {
        SettingsStore store = SettingsStore.getInstance(context);
        String id = store.getString(PusheConfig.INSTANCE_ID, null);
        if (id == null) {
            // The id is made once and stored; later calls return it until the settings are
            // cleared.
            id = IdGenerator.generate(11);
            store.putString(PusheConfig.INSTANCE_ID, id);
        }
        return id;
    }
}
