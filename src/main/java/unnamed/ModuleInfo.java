/*
 * Immutable name, version and type of a module; FabricRuntime's background scan produces a map of
 * these, which KitInitializer receives as a Future.
 */
package unnamed;

public class ModuleInfo {
    private final String name;
    private final String version;
    private final String type;

    public ModuleInfo(final String name, final String version, final String type) {
        this.name = name;
        this.version = version;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getType() {
        return type;
    }
}
