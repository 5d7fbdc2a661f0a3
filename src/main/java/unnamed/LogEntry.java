package unnamed;

/**
 * The details of a log line: names and values, in pairs.
 */
public class LogEntry {
    private final String[] pairs;

    public LogEntry(String... pairs) {
        this.pairs = pairs;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        // An odd last name has no value and is left out: ("a", "1", "b") prints {a=1}.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            text.append(i == 0 ? "" : ", ").append(pairs[i]).append('=').append(pairs[i + 1]);
        }
        return text.append('}').toString();
    }
}
