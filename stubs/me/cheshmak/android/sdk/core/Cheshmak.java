package me.cheshmak.android.sdk.core;

import android.content.Context;

/**
 * Stand-in for the analytics service's client: the service can't be had here, so nothing is
 * tracked or sent.
 */
public final class Cheshmak {
    private Cheshmak() {
    }

    public static void with(Context context) {
    }

    public static void initTracker(String trackerId) {
    }
}
