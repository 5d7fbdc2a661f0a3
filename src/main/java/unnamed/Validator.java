package unnamed;

/**
 * Checks the tags the dispatcher gives its jobs: a job class's name, '#', and an id.
 */
public final class Validator {
    private Validator() {
    }

    public static void validateTag(String tag) {
        // The '#' must have at least one character on each side: "A#1" passes, while "#1", "A#"
        // and "A" fail.
        if (tag == null || tag.indexOf('#') <= 0 || tag.endsWith("#")) {
            throw new IllegalArgumentException("Not a job tag: " + tag);
        }
    }
}
