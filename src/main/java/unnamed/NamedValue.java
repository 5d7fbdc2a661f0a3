/*
 * Holds an immutable name and value pair. The two nested subclasses add no behaviour, so callers
 * can tell primary and secondary values apart only by their type.
 */
package unnamed;

public abstract class NamedValue {
    public static class PrimaryValue extends NamedValue {
        public PrimaryValue(String name, String value) {
            super(name, value);
        }
    }
    public static class SecondaryValue extends NamedValue {
        public SecondaryValue(String name, String value) {
            super(name, value);
        }
    }
    private final String key;
    private final String value;

    public NamedValue(String name, String value) {
        this.key = name;
        this.value = value;
    }

    public String getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }
}
