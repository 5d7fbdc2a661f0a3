package unnamed;

/**
 * Throws a checked exception where none is declared.
 */
public final class Util {
    private Util() {
    }

    public static void sneakyRethrow(Throwable t) {
        // T is inferred as Error, which is unchecked, so no throws clause is needed. Erasure means
        // t is thrown unchanged.
        Util.<Error>sneakyThrow(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
