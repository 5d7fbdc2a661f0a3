package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * The network the device is on: "wifi", "mobile", another type's name, or "none".
 */
public class NetworkInfo {
    private static final String PERMISSION = "android.permission.ACCESS_NETWORK_STATE";
    private final Context context;

    public NetworkInfo(Context context) {
        this.context = context;
    }

    /**
     * The network's name, or "unknown" when the app may not look.
     */
    public String getNetworkInfo() {
        try {
            return getNetworkName(context);
        } catch (PermissionException e) {
            return "unknown";
        }
    }

    public static String getNetworkName(Context context) throws PermissionException {
        // This check comes first because getActiveNetworkInfo needs this permission; without it
        // the caller gets PermissionException instead of a SecurityException.
        if (!PermissionUtils.hasPermission(context, PERMISSION)) {
            throw new PermissionException(PERMISSION);
        }
        android.net.NetworkInfo active = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A missing active network, or one that is still connecting, counts as none.
        if (active == null || !active.isConnected()) {
            return "none";
        }
        // Any other type is named by the platform's type name in lower case.
        return active.getType() == ConnectivityManager.TYPE_WIFI ? "wifi"
                : active.getType() == ConnectivityManager.TYPE_MOBILE ? "mobile" : active.getTypeName().toLowerCase();
    }
}
