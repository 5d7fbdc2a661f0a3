package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * The device's Android id.
 */
public class DeviceIdProvider {
    private final Context context;

    private DeviceIdProvider(Context context) {
        this.context = context;
    }

    public static DeviceIdProvider getInstance(Context context) {
        // This keeps only the application context, so a passed activity is not held, and every
        // call makes a new provider.
        return new DeviceIdProvider(context.getApplicationContext());
    }

    public String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
