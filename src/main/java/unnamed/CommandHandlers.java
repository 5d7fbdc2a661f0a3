package unnamed;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import co.ronash.pushe.Constants;
import co.ronash.pushe.service.FallbackGcmTaskRunner;

/**
 * The handler of each command type.
 */
final class CommandHandlers {
    private CommandHandlers() {
    }

    /**
     * Shows the notification; tapping it runs its action through MessageTask.
     */
    static class NotificationHandler extends MessageHandler {
        NotificationHandler(Context context) {
            super(context);
        }

        @Override
        public MessageHandler create(Context context) {
            return new NotificationHandler(context);
        }

        @Override
        public void handle(Command command) {
            ConfigMessage notification = (ConfigMessage) command;
            if (notification.isOutdated(context)) {
                PusheLogger.info("Notification for a newer app version dropped", new LogEntry("Message ID", notification.getPayload()));
                return;
            }
            int id = IdGenerator.nextId();
            Params task = new Params();
            task.putString(Constants.get(""), String.valueOf(id));
            if (notification.getAction() != null) {
                task.putParams(Constants.get(""), notification.getAction().toParams());
            }
            Intent click = new Intent(context, FallbackGcmTaskRunner.class)
                    .setAction(FallbackGcmTaskRunner.ACTION_NOTIFICATION_CLICK)
                    .putExtras(PackConverter.toBundle(task));
            Notifications.NotificationBuilder builder = new Notifications.NotificationBuilder(context);
            builder.setSmallIcon(context.getApplicationInfo().icon);
            builder.setContentTitle(notification.getTitle());
            builder.setContentText(notification.getMessage());
            builder.setAutoCancel(notification.isAutoCancel());
            builder.setContentIntent(PendingIntent.getService(context, id, click,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, builder.build());
        }
    }

    /**
     * Reports the network and cell the device is on.
     */
    static class DeviceDataHandler extends MessageHandler {
        DeviceDataHandler(Context context) {
            super(context);
        }

        @Override
        public MessageHandler create(Context context) {
            return new DeviceDataHandler(context);
        }

        @Override
        public void handle(Command command) {
            Params data = new CellInfoCollector(context).collectCellLocation();
            data.putString("network", new NetworkInfo(context).getNetworkInfo());
            SendManager.getInstance(context).savePack(String.valueOf(command.getType().getCode()), data);
        }
    }

    /**
     * Reports the apps on the device that receive push messages.
     */
    static class ReceiversHandler extends MessageHandler {
        ReceiversHandler(Context context) {
            super(context);
        }

        @Override
        public MessageHandler create(Context context) {
            return new ReceiversHandler(context);
        }

        @Override
        public void handle(Command command) {
            JsonList receivers = new JsonList();
            for (ResolveInfo info : context.getPackageManager().queryIntentServices(
                    new Intent("com.google.android.c2dm.intent.RECEIVE"), 0)) {
                if (!receivers.contains(info.serviceInfo.packageName)) {
                    receivers.addString(info.serviceInfo.packageName);
                }
            }
            SendManager.getInstance(context).saveListPack(String.valueOf(command.getType().getCode()), receivers);
        }
    }

    static class SubscriptionsHandler extends MessageHandler {
        SubscriptionsHandler(Context context) {
            super(context);
        }

        @Override
        public MessageHandler create(Context context) {
            return new SubscriptionsHandler(context);
        }

        @Override
        public void handle(Command command) {
            SubscriptionsMessage message = (SubscriptionsMessage) command;
            for (TopicData topic : message.getSubscriptions()) {
                TopicStore.getInstance().subscribe(context, topic);
            }
            for (TopicData topic : message.getUnsubscriptions()) {
                TopicStore.getInstance().unsubscribe(context, topic);
            }
        }
    }

    /**
     * Reports the apps installed on the device.
     */
    static class SyncAppsHandler extends MessageHandler {
        SyncAppsHandler(Context context) {
            super(context);
        }

        @Override
        public MessageHandler create(Context context) {
            return new SyncAppsHandler(context);
        }

        @Override
        public void handle(Command command) {
            new UpstreamSender(context).sendMessage(new SyncAppsMessage.SyncAppsParser()
                    .create(context, new InstalledAppsCollector(context).collect()));
        }
    }

    /**
     * Asks the user in the SDK's dialog.
     */
    static class UserInputHandler extends MessageHandler {
        UserInputHandler(Context context) {
            super(context);
        }

        @Override
        public MessageHandler create(Context context) {
            return new UserInputHandler(context);
        }

        @Override
        public void handle(Command command) {
            new DialogAction.DialogActionFactory().create(command.toMap()).execute(context);
        }
    }

    /**
     * Reports the Wi-Fi networks the device sees.
     */
    static class WifiListHandler extends MessageHandler {
        WifiListHandler(Context context) {
            super(context);
        }

        @Override
        public MessageHandler create(Context context) {
            return new WifiListHandler(context);
        }

        @Override
        public void handle(Command command) {
            JsonList networks = new JsonList();
            if (PermissionUtils.hasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
                WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                for (ScanResult result : wifi.getScanResults()) {
                    Params network = new Params();
                    network.putString("ssid", result.SSID);
                    network.putString("bssid", result.BSSID);
                    network.putInt("level", result.level);
                    networks.addRecord(network);
                }
            }
            new UpstreamSender(context).sendMessage(new WifiListMessage.WifiListParser().create(networks));
        }
    }

    /**
     * Keeps the crash reporting settings the server sends.
     */
    static class SentryConfigHandler extends MessageHandler {
        SentryConfigHandler(Context context) {
            super(context);
        }

        @Override
        public MessageHandler create(Context context) {
            return new SentryConfigHandler(context);
        }

        @Override
        public void handle(Command command) {
            UserSentryConfig config = (UserSentryConfig) command;
            SettingsStore.getInstance(context).putString("$sentry_dsn", config.getDsn());
            SettingsStore.getInstance(context).putInt("$sentry_sample_size", config.getSampleSize());
        }
    }

    /**
     * Opens the page in the SDK's web view, with no notification.
     */
    static class WebViewHandler extends MessageHandler {
        WebViewHandler(Context context) {
            super(context);
        }

        @Override
        public MessageHandler create(Context context) {
            return new WebViewHandler(context);
        }

        @Override
        public void handle(Command command) {
            Params page = new Params();
            page.putString(Constants.get(""), ((WebViewNotification) command).getUrl());
            new ShowInWebviewAction.ShowInWebviewActionFactory().create(page).execute(context);
        }
    }
}
