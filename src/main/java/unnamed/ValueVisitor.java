package unnamed;

/**
 * Receives the bound values of a query, one call per argument index.
 */
public interface ValueVisitor {
    void onNull(int index);

    void onLong(int index, long value);

    void onDouble(int index, double value);

    void onString(int index, String value);

    void onBytes(int index, byte[] value);

    void close();
}
