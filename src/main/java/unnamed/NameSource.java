package unnamed;

/**
 * The two parts a summary row's name is made of, filled in by NameGenerator.
 */
public class NameSource {
    private String first;
    private String second;

    /**
     * Package-private, so only this package sets the parts; both are null until then.
     */
    void set(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }
}
