package co.ronash.pushe.service;

import android.os.Bundle;

import com.google.android.gms.gcm.GcmListenerService;

import unnamed.GcmMessageHandler;

/**
 * What GCM tells the app: received messages, acknowledged and failed upstream sends, and deleted
 * messages, each handed to GcmMessageHandler.
 */
public class PusheGcmListenerService extends GcmListenerService {

    @Override
    public void onMessageReceived(String from, Bundle data) {
        // A new GcmMessageHandler per callback, so no handler state carries over between messages.
        new GcmMessageHandler(this).onMessageReceived(from, data);
    }

    @Override
    public void onMessageSent(String msgId) {
        // GCM calls onMessageSent once it has accepted an upstream message; it is handled as an
        // acknowledgement.
        new GcmMessageHandler(this).onMessageAcked(msgId);
    }

    @Override
    public void onSendError(String msgId, String error) {
        new GcmMessageHandler(this).onSendError(msgId, error);
    }

    @Override
    public void onDeletedMessages() {
        new GcmMessageHandler(this).onMessagesDeleted();
    }
}
