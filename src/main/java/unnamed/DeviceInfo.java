package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * The device the app runs on.
 */
public class DeviceInfo {
    /**
     * The context is read only for the screen configuration.
     */
    private final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public Platform getPlatform() {
        return Platform.ANDROID;
    }

    /**
     * A tablet's smallest side is 600dp or more.
     */
    public DeviceType getDeviceType() {
        // For example, a smallest width of 411dp gives PHONE, while 600dp or more gives TABLET.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? DeviceType.TABLET : DeviceType.PHONE;
    }
}
