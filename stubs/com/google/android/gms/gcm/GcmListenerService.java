package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Stand-in for Google Play services' GcmListenerService (not served): the service GCM starts with
 * a RECEIVE intent. A message goes to onMessageReceived with the sender in "from"; the intent's
 * message_type "send_event", "send_error" and "deleted_messages" go to onMessageSent, onSendError
 * and onDeletedMessages.
 */
public abstract class GcmListenerService extends Service {
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

    public void onMessageReceived(String from, Bundle data) {
    }

    public void onMessageSent(String msgId) {
    }

    public void onSendError(String msgId, String error) {
    }

    public void onDeletedMessages() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_RECEIVE.equals(intent.getAction())) {
            Bundle data = intent.getExtras() == null ? new Bundle() : new Bundle(intent.getExtras());
            String type = data.getString("message_type");
            String msgId = data.getString("google.message_id");
            // Called at once on the caller's thread; Play services' listener calls these on a
            // background thread.
            if ("send_event".equals(type)) {
                onMessageSent(msgId);
            } else if ("send_error".equals(type)) {
                onSendError(msgId, data.getString("error"));
            } else if ("deleted_messages".equals(type)) {
                onDeletedMessages();
            } else {
                String from = data.getString("from");
                data.remove("from");
                data.remove("message_type");
                onMessageReceived(from, data);
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
