package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;

/**
 * The SDK's settings, in its own shared preferences; a Params value is kept as its JSON text.
 */
public class SettingsStore {
    private static SettingsStore instance;

    private final Context context;
    private final SharedPreferences preferences;

    private SettingsStore(Context context) {
        this.context = context;
        // Private mode keeps the file to this app; all SDK settings share this one file.
        this.preferences = context.getSharedPreferences("pushe_settings", Context.MODE_PRIVATE);
    }

    public static synchronized SettingsStore getInstance(Context context) {
        Context application = context.getApplicationContext();
        // Same rule as PusheConfig: only the application context is kept, and a new one rebuilds
        // the store.
        if (instance == null || instance.context != application) {
            instance = new SettingsStore(application);
        }
        return instance;
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        // apply writes to memory at once and to disk in the background, so a get right after sees
        // the value.
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * The object kept under the key; null when there is none or it is not an object.
     */
    public Params getJsonObject(String key) {
        return getJsonObjectOrDefault(key, null);
    }

    public Params getJsonObjectOrDefault(String key, Params defaultValue) {
        String json = preferences.getString(key, null);
        if (json == null) {
            return defaultValue;
        }
        try {
            // Text that is not a JSON object, an array for example, logs a warning and gives the
            // default.
            return Params.fromJson(json);
        } catch (JSONException e) {
            PusheLogger.warn("Not a JSON object in the settings", new LogEntry("Key", key));
            return defaultValue;
        }
    }

    public void putJsonObject(String key, Params value) {
        // A null value throws NullPointerException here.
        putString(key, value.toJsonString());
    }
}
