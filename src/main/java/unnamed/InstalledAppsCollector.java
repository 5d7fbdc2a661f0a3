package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps installed on the device.
 */
public class InstalledAppsCollector {
    private final Context context;

    public InstalledAppsCollector(Context context) {
        this.context = context;
    }

    public List<InstalledApp> collect() {
        List<InstalledApp> apps = new ArrayList<>();
        // Flags of 0 return only basic package info.
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            // versionName can be null, and firstInstallTime is in milliseconds since the epoch.
            apps.add(new InstalledApp(info.packageName, info.versionName, info.firstInstallTime));
        }
        return apps;
    }
}
