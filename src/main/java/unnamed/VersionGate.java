/*
 * Adds a minimum app version and a stored once-only flag to commands. isOutdated compares
 * minVersion with the installed package's versionCode. isFlagSet, tryMarkOnce and markUpdateSeen
 * read and update booleans inside a JSON object kept in SettingsStore.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import co.ronash.pushe.Constants;

public abstract class VersionGate extends Command {
    private boolean pendingUpdate;
    private int minVersion;

    public int getMinVersion() {
        return minVersion;
    }

    public void setMinVersion(int minVersion) {
        this.minVersion = minVersion;
    }

    /**
     * Zero, the default, or any negative value counts as no minimum.
     */
    public boolean hasMinVersion() {
        return getMinVersion() > 0;
    }

    /**
     * True only when minVersion exceeds the installed versionCode, e.g. minVersion 12 against
     * versionCode 10; if the package lookup fails it returns false.
     */
    public boolean isOutdated(Context context) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int appVersion = pInfo.versionCode;
            return getMinVersion() > appVersion;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        return false;
    }

    public boolean isPendingUpdate() {
        return pendingUpdate;
    }

    public void setPendingUpdate(boolean pendingUpdate) {
        this.pendingUpdate = pendingUpdate;
    }

    public static boolean isFlagSet(Context context, String tag) {
        Params j = SettingsStore.getInstance(context).getJsonObjectOrDefault(Constants.do__3(""), null);
        boolean result;
        if (j != null) {
            result = j.getBoolean(tag, false);
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Returns true and calls markUpdateSeen when the checked flag is unset, otherwise returns
     * false without writing anything.
     */
    public boolean tryMarkOnce(Context context) {
        if (!isFlagSet(context, Constants.do__3(""))) {
            markUpdateSeen(context);
            return true;
        } else {
            return false;
        }
    }

    public static void markUpdateSeen(Context context) {
        // Reads the stored object, or starts a new one when none exists, sets the boolean, and
        // writes the whole object back, so other flags already in it are kept.
        Params j = SettingsStore.getInstance(context).getJsonObjectOrDefault(Constants.do__3(""), null);
        if (j == null) {
            j = new Params();
        }
        j.putBoolean(Constants.do__3(""), true);
        SettingsStore.getInstance(context).putJsonObject(Constants.do__3(""), j);
    }
}
