package unnamed;

/**
 * Stand-in for the code's own string hiding: the hidden strings are not decoded here. Each call
 * gives a distinct, non-null text made from the index alone.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(int index) {
        return String.valueOf(index);
    }
}
