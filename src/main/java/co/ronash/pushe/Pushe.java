package co.ronash.pushe;

import android.content.Context;

import unnamed.EventDispatcher;
import unnamed.RegisterGcmTask;

/**
 * The push SDK's start: registration with GCM runs through the SDK's dispatcher (RegisterGcmTask),
 * and a saved token goes on to register with the push server.
 */
public final class Pushe {
    /**
     * Only static entry points; never instantiated.
     */
    private Pushe() {
    }

    /**
     * showDialog asks for a dialog when Google Play services are missing; the GCM client here is
     * always there, so no dialog is needed.
     */
    public static void initialize(Context context, boolean showDialog) {
        // showDialog is not read here. Every call dispatches RegisterGcmTask again with no
        // parameters.
        EventDispatcher.getInstance(context).dispatch(RegisterGcmTask.class, null);
    }
}
