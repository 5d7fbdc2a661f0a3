package co.ronash.pushe.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.TaskManager;

/**
 * The fallback job engine's alarm: each time it goes off, the due tasks start.
 */
public class FallbackGcmNetworkManagerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The application context keeps the TaskManager singleton from holding this receiver's
        // short-lived context.
        TaskManager.getInstance(context.getApplicationContext()).checkTasks();
    }
}
