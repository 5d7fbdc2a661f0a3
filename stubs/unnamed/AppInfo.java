package unnamed;

import android.content.Context;

import java.util.Collection;

/**
 * Replacement for the kit runtime's description of the app the kits run in.
 */
public class AppInfo {
    final Context context;
    final String packageName;
    final String installerPackage;
    final Collection<Kit> kits;

    public AppInfo(Context context, String packageName, String installerPackage, Collection<Kit> kits) {
        this.context = context;
        this.packageName = packageName;
        this.installerPackage = installerPackage;
        this.kits = kits;
    }
}
