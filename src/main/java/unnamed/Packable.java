package unnamed;

/**
 * A query text with its bound values, replayed into a ValueVisitor.
 */
public interface Packable {
    String getName();

    void replay(ValueVisitor visitor);
}
