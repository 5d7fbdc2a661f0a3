/*
 * Represents a downstream response to an earlier upstream message. It carries an integer status
 * and the upstream MessageType that it answers, and its nested ResponseParser builds one from a
 * Params map. Parsing tolerates a missing or non-numeric status by substituting sentinel codes. It
 * rejects the whole response by returning null when the type string is not a number or is not
 * recognised by MessageType.fromCode.
 */
package unnamed;

import co.ronash.pushe.Constants;

public class DownstreamMessage extends Message {
    private int status;
    private UpstreamMessage.MessageType messageType;
    private String messageId;

    @Override
    public MessageDirection getDirection() {
        return MessageDirection.DOWNSTREAM;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessageType(UpstreamMessage.MessageType messageType) {
        this.messageType = messageType;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public int getStatus() {
        return status;
    }

    public UpstreamMessage.MessageType getMessageType() {
        return messageType;
    }

    public static class ResponseParser {
        public DownstreamMessage parse(Params payload) {
            DownstreamMessage message = new DownstreamMessage();

            // The value stored through setPayload serves as the message id in the log entries
            // below, and it is null when the key is absent.
            message.setPayload(payload.getString(Constants.decode(""), null));
            String statusString = payload.getString(Constants.decode(""), null);
            // A missing status becomes the string "-1", so the parse below succeeds and the status
            // ends as -1. A non-numeric status instead ends as -2, which lets callers tell the two
            // cases apart.
            if (statusString == null) {
                statusString = String.valueOf(-1);
                PusheLogger.errorWithTag(null, "Missing status in response",
                        new LogEntry("Message ID", message.getPayload()));
            }
            try {
                message.setStatus(Integer.parseInt(statusString));
            } catch (NumberFormatException exp) {
                PusheLogger.errorWithTag(null, "Invalid status in response",
                        new LogEntry("Status", statusString, "Message ID", message.getPayload()));
                message.setStatus(-2);
            }

            message.setMessageId(payload.getString(Constants.decode("")));
            UpstreamMessage.MessageType messageType;
            try {
                // A numeric code with no case in fromCode, for example 500 or 7, yields null and
                // is handled below. A non-numeric string throws and is caught here, and in both
                // cases the method returns null.
                messageType = UpstreamMessage.MessageType.fromCode(Integer.parseInt(payload.getString(Constants.decode(""))));
            } catch (NumberFormatException exp) {
                PusheLogger.warnWithTag(null, "Invalid Message Type for Response message: %s",
                        payload.getString(Constants.decode("")));
                return null;
            }

            if (messageType == null) {
                PusheLogger.warnWithTag(null, "Response received for invalid message type",
                        new LogEntry("Message Type", payload.getString(Constants.decode(""))));
                return null;
            } else {
                message.setMessageType(messageType);
            }

            return message;
        }
    }
}
