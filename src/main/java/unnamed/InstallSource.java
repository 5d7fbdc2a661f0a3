/*
 * Lists install sources, each carrying a fixed integer code. fromInstallerPackageName chooses one
 * from the installer package name.
 */
package unnamed;

public enum InstallSource {
    DEVELOPER(1), USER_SIDELOAD(2), TEST_DISTRIBUTION(3), APP_STORE(4);
    private final int value;

    private InstallSource(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        // Returns the numeric code rather than the constant name, for example APP_STORE → "4".
        return Integer.toString(this.value);
    }

    /**
     * One specific installer name gives TEST_DISTRIBUTION, any other non-null name gives APP_STORE
     * and null gives DEVELOPER; USER_SIDELOAD is never returned here.
     */
    public static InstallSource fromInstallerPackageName(String installerPackageName) {
        if ("io.crash.air".equals(installerPackageName)) {
            return TEST_DISTRIBUTION;
        }
        if (installerPackageName != null) {
            return APP_STORE;
        }
        return DEVELOPER;
    }
}
