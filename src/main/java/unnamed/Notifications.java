package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * The SDK's notifications, on its own channel.
 */
public final class Notifications {
    static final String CHANNEL = "pushe";

    private Notifications() {
    }

    public static class NotificationBuilder extends NotificationCompat.Builder {
        public NotificationBuilder(Context context) {
            super(context, CHANNEL);
            // Channels exist only from Android O; on older versions the builder ignores the
            // channel id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                        new NotificationChannel(CHANNEL, "Pushe", NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
    }
}
