package co.ronash.pushe.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.EventDispatcher;
import unnamed.GcmManager;
import unnamed.MessageTask;
import unnamed.PackConverter;

/**
 * Runs the fallback job engine's due tasks, each on its own thread, and the action of a tapped
 * notification (MessageTask, through the dispatcher).
 */
public class FallbackGcmTaskRunner extends Service {
    public static final String ACTION_TASK_READY = "co.ronash.pushe.ACTION_TASK_READY";
    public static final String ACTION_NOTIFICATION_CLICK = "co.ronash.pushe.ACTION_NOTIFICATION_CLICK";

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        // the dispatcher registers the job creator the task's job comes from
        final EventDispatcher dispatcher = EventDispatcher.getInstance(this);
        // A null intent counts as an unknown action and only stops the service.
        String action = intent == null ? null : intent.getAction();
        if (ACTION_NOTIFICATION_CLICK.equals(action)) {
            dispatcher.dispatch(MessageTask.class, PackConverter.fromBundle(intent.getExtras()));
            stopSelf(startId);
        } else if (ACTION_TASK_READY.equals(action)) {
            // onStartCommand runs on the main thread, so the task runs on its own thread. The stop
            // comes only after the task returns.
            new Thread(() -> {
                GcmManager.getInstance(this).runTask(intent.getStringExtra("task_tag"));
                // With startId, the service stops only if no newer start has arrived, so a later
                // task is not cut off.
                stopSelf(startId);
            }, "FallbackGcmTaskRunner").start();
        } else {
            stopSelf(startId);
        }
        // A killed process is not restarted to redeliver this intent.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
