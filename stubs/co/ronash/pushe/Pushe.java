package co.ronash.pushe;

import android.content.Context;

/**
 * Stand-in for the push service's entry point: the push server (GCM) can't be had here, so
 * initialize registers nowhere and returns.
 */
public final class Pushe {
    private Pushe() {
    }

    public static void initialize(Context context, boolean showDialog) {
    }
}
