package unnamed;

/**
 * An app installed on the device.
 */
public class InstalledApp {
    private final String packageName;
    private final String versionName;
    private final long installTime;

    public InstalledApp(String packageName, String versionName, long installTime) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.installTime = installTime;
    }

    /**
     * These keys must match the ones fromParams reads.
     */
    public Params toParams() {
        Params params = new Params();
        params.putString("package", packageName);
        params.putString("version", versionName);
        params.putLong("install_time", installTime);
        return params;
    }

    public static InstalledApp fromParams(Params params) {
        long installTime;
        try {
            // When getLong throws ClassCastException, the value is read as a string and parsed,
            // and a non-number throws NumberFormatException.
            installTime = params.getLong("install_time");
        } catch (ClassCastException e) {
            installTime = Long.parseLong(params.getString("install_time"));
        }
        return new InstalledApp(params.getString("package"), params.getString("version"), installTime);
    }
}
