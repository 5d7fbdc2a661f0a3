package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the GCM client (Google Play services' gcm, which no registry serves): GCM is the
 * push server, and can't be had here. send keeps each upstream message, in order, where sent()
 * reads it back; what the server sends reaches the app as Android's GCM service would hand it,
 * through the app's GcmListenerService (see GcmListenerService).
 */
public class GoogleCloudMessaging {
    private static final List<Upstream> SENT = Collections.synchronizedList(new ArrayList<>());

    /**
     * One upstream message as sent.
     */
    public static final class Upstream {
        public final String to;
        public final String msgId;
        public final Bundle data;

        Upstream(String to, String msgId, Bundle data) {
            this.to = to;
            this.msgId = msgId;
            this.data = data;
        }
    }

    private GoogleCloudMessaging() {
    }

    public static GoogleCloudMessaging getInstance(Context context) {
        return new GoogleCloudMessaging();
    }

    public void send(String to, String msgId, Bundle data) throws IOException {
        if (to == null || !to.endsWith("@gcm.googleapis.com")) {
            throw new IOException("INVALID_PARAMETERS");
        }
        // Only recorded: nothing goes out and no send_event comes back, unlike the real client.
        SENT.add(new Upstream(to, msgId, new Bundle(data)));
    }

    /**
     * The upstream messages sent so far.
     */
    public static List<Upstream> sent() {
        synchronized (SENT) {
            return new ArrayList<>(SENT);
        }
    }
}
