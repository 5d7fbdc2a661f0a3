package co.ronash.pushe;

/**
 * Stand-in for the push SDK's string hiding: the SDK's keys and values are hidden behind these
 * three calls, each given "" in the code. Nothing is decoded here: each hands back its argument.
 */
public final class Constants {
    private Constants() {
    }

    public static String do__3(String hidden) {
        return hidden;
    }

    public static String decode(String hidden) {
        return hidden;
    }

    public static String get(String hidden) {
        return hidden;
    }
}
