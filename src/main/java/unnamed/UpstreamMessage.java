/*
 * Base for messages sent from the device: it fixes their direction to UPSTREAM and requires each
 * subclass to name its MessageType. The nested enum ties each numeric type code to a parser and,
 * for REGISTER only, to a handler. MessageStore uses these parsers to rebuild stored messages, and
 * DownstreamMessage uses the codes to match a response. fromCode maps codes back to constants and
 * returns null for any code it does not list.
 */
package unnamed;

public abstract class UpstreamMessage extends Message {

    @Override
    public MessageDirection getDirection() {
        return MessageDirection.UPSTREAM;
    }

    @Override
    public Params toMap() {
        return super.toMap();
    }

    public abstract MessageType getMessageType();

    public static enum MessageType {
        /**
         * Each parser is created once along with its constant, so every lookup of that constant
         * returns the same parser object.
         */
        NOTIFICATION(1, new NotificationMessage.NotificationMessageParser(), null),
        DELIVERY(2, new DeliveryReport.DeliveryReportFactory(), null),

        REGISTER(10, new RegisterMessage.RegisterMessageParser(), new RegisterHandler()),
        SYNC_APPS(14, new SyncAppsMessage.SyncAppsParser(), null),
        OPEN_APP(11, new OpenApp.OpenAppParser(), null),
        WIFI_LIST(16, new WifiListMessage.WifiListParser(), null),

        // Refactored device data
        CONSTANT_DEVICE_DATA(3, new RefactoredUpstream.RefactoredUpstreamParser(), null),
        VARIABLE_DEVICE_DATA(4, new RefactoredUpstream.RefactoredUpstreamParser(), null),
        FLOATING_DEVICE_DATA(5, new RefactoredUpstream.RefactoredUpstreamParser(), null),

        // Refactored Upstream
        REFACTORED_UPSTREAM(500, new RefactoredUpstream.RefactoredUpstreamParser(), null);

        private int code;
        private MessageParser parser;
        private MessageHandler handler;

        /**
         * No two constants share a code, which lets fromCode map each listed code back to exactly
         * one constant.
         */
        MessageType(int code, MessageParser parser, MessageHandler handler) {
            this.code = code;
            this.parser = parser;
            this.handler = handler;
        }

        /**
         * Any code without a case, such as 6 or a negative number, returns null.
         * DownstreamMessage's parser and MessageStore.retrieveMessage both treat null as an
         * unknown type and give up.
         */
        public static MessageType fromCode(int code) {
            // REFACTORED_UPSTREAM is not resolved from its code
            MessageType foundValue;
            switch (code) {
                case 1:
                    foundValue = NOTIFICATION;
                    break;
                case 2:
                    foundValue = DELIVERY;
                    break;
                case 3:
                    foundValue = CONSTANT_DEVICE_DATA;
                    break;
                case 4:
                    foundValue = VARIABLE_DEVICE_DATA;
                    break;
                case 5:
                    foundValue = FLOATING_DEVICE_DATA;
                    break;
                case 10:
                    foundValue = REGISTER;
                    break;
                case 11:
                    foundValue = OPEN_APP;
                    break;
                case 14:
                    foundValue = SYNC_APPS;
                    break;
                case 16:
                    foundValue = WIFI_LIST;
                    break;
                default:
                    foundValue = null;
                    break;
            }
            return foundValue;

        }

        public int getCode() {
            return code;
        }

        public MessageHandler getHandler() {
            return handler;
        }

        public MessageParser getParser() {
            return parser;
        }
    }
}
