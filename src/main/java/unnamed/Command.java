package unnamed;

import co.ronash.pushe.Constants;

/**
 * A message the push server sends to be carried out: its type says how it is parsed and which
 * handler carries it out.
 */
public abstract class Command extends Message {

    public abstract CommandType getType();

    @Override
    public MessageDirection getDirection() {
        return MessageDirection.DOWNSTREAM;
    }

    /**
     * Every command received is reported delivered.
     */
    public boolean isEnabled() {
        return true;
    }

    @Override
    public Params toMap() {
        Params params = super.toMap();
        params.putString(Constants.do__3(""), String.valueOf(getType().getCode()));
        return params;
    }

    public enum CommandType {
        NOTIFICATION(1, new ConfigMessage.Parser(), new CommandHandlers.NotificationHandler(null)),
        VARIABLE_DEVICE_DATA(4, new VariableDeviceData.VariableDeviceDataParser(), new CommandHandlers.DeviceDataHandler(null)),
        SEND_PUSH_NOTIF_RECEIVERS(12, new ReceiversMessage.ReceiversFactory(), new CommandHandlers.ReceiversHandler(null)),
        UPDATE_SUBSCRIPTIONS(13, new SubscriptionsMessage.SubscriptionsFactory(), new CommandHandlers.SubscriptionsHandler(null)),
        SYNC_APPS(14, new AppsSyncMessage.AppsSyncFactory(), new CommandHandlers.SyncAppsHandler(null)),
        USER_INPUT(15, new UserInputMessage.UserInputFactory(), new CommandHandlers.UserInputHandler(null)),
        WIFI_LIST(16, new WifiList.WifiListParser(), new CommandHandlers.WifiListHandler(null)),
        CONFIG_USER_SENTRY(17, new UserSentryConfig.UserSentryConfigParser(), new CommandHandlers.SentryConfigHandler(null)),
        WEBVIEW_NOT_SHOW_NOTIFICATION(18, new WebViewNotification.WebViewNotificationParser(), new CommandHandlers.WebViewHandler(null));

        private final int code;
        private final CommandParser parser;
        private final MessageHandler handler;

        CommandType(int code, CommandParser parser, MessageHandler handler) {
            this.code = code;
            this.parser = parser;
            this.handler = handler;
        }

        /**
         * The type of a code; null for a code no type has.
         */
        public static CommandType fromCode(int code) {
            for (CommandType type : values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return null;
        }

        public int getCode() {
            return code;
        }

        public CommandParser getParser() {
            return parser;
        }

        /**
         * The handler's kind; create gives one that works in a context.
         */
        public MessageHandler getHandler() {
            return handler;
        }
    }
}
