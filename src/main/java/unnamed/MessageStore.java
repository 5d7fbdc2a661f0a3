/*
 * Persists messages as JSON objects in SettingsStore, keyed by the id that getPayload returns, and
 * rebuilds them later. storeMessage and storeUpstreamPayload write the map together with a
 * direction name and the id. retrieveMessage reads the direction and a type code back, then
 * dispatches to the parser registered on Command.CommandType for downstream entries or on
 * UpstreamMessage.MessageType for upstream ones. retrievePayload returns the raw map, and both
 * delete methods remove the entry under the same key. One lazily created instance is shared.
 */
package unnamed;

import android.content.Context;

import co.ronash.pushe.Constants;

public class MessageStore {
    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a partly constructed instance.
     */
    private static volatile MessageStore instance = null;

    private MessageStore() {
    }

    /**
     * Every read, write and delete goes through this mapping, so an entry can only be found again
     * with the same id string it was stored under.
     */
    private String toKey(String messageId) {
        return "" + messageId;
    }

    private String keyOf(Message message) {
        return toKey(message.getPayload());
    }

    public static MessageStore getInstance() {
        // The instance is checked once without the lock, then again inside it, so that two threads
        // racing here create only one instance.
        if (instance == null) {
            synchronized (MessageStore.class) {
                if (instance == null) {
                    instance = new MessageStore();
                }
            }
        }
        return instance;
    }

    public void deleteMessageById(Context context, String messageId) {
        SettingsStore.getInstance(context).remove(toKey(messageId));
    }

    public void storeMessage(Context context, Message message) {
        // A missing id only logs a warning, and the write still goes ahead.
        if (message.getPayload() == null)
            PusheLogger.warn("Storing message without id");
        Params payload = message.toMap();
        // retrieveMessage passes the name written here to MessageDirection.valueOf, so it has to
        // remain the enum constant's name.
        payload.putString(Constants.decode(""), message.getDirection().toString());
        payload.putString(Constants.decode(""), message.getPayload());
        SettingsStore.getInstance(context).putJsonObject(keyOf(message), payload);
    }

    public void storeUpstreamPayload(Context context, Params payload, String id) {
        if (id == null)
            PusheLogger.warn("Storing message without id");
        payload.putString(Constants.decode(""), MessageDirection.UPSTREAM.toString());
        payload.putString(Constants.decode(""), id);
        SettingsStore.getInstance(context).putJsonObject(toKey(id), payload);
    }

    public Message retrieveMessage(Context context, String messageId) throws MessageNotFoundException {
        if (messageId == null)
            throw new MessageNotFoundException(null);
        Params payload = SettingsStore.getInstance(context).getJsonObject(toKey(messageId));
        if (payload == null)
            throw new MessageNotFoundException(messageId);

        // An entry with no direction, or with one that is not a MessageDirection constant, is
        // reported as not found rather than as malformed.
        String directionStr = payload.getString(Constants.decode(""), null);
        if (directionStr == null) {
            PusheLogger.warn("Invalid message json when retrieving from message store: no message direction");
            throw new MessageNotFoundException(messageId);
        }

        MessageDirection direction;
        try {
            direction = MessageDirection.valueOf(directionStr);
        } catch (IllegalArgumentException exp) {
            PusheLogger.error("Invalid message direction when retrieving from message store",
                    new LogEntry("Message Direction", directionStr));
            throw new MessageNotFoundException(messageId);
        }

        Message message;
        String type = payload.getString(Constants.decode(""), null);
        if (direction.equals(MessageDirection.DOWNSTREAM)) {
            Command.CommandType messageType;
            try {
                // Integer.parseInt throws NumberFormatException, a subclass of
                // IllegalArgumentException, for a null or non-numeric type. An unknown code is
                // turned into the same exception, so all three cases end in the single catch
                // below.
                messageType = Command.CommandType.fromCode(Integer.parseInt(type));
                if (messageType == null)
                    throw new IllegalArgumentException();
            } catch (IllegalArgumentException exp) {
                PusheLogger.error("Invalid message type when retrieving from message store",
                        new LogEntry("Message Type", type, "Message Direction", directionStr));
                throw new MessageNotFoundException(messageId);
            }
            // Downstream entries are rebuilt by the parser attached to their Command.CommandType,
            // and upstream ones further down by their MessageType's parser.
            message = messageType.getParser().parse(payload);
        } else if (direction.equals(MessageDirection.UPSTREAM)) {
            UpstreamMessage.MessageType messageType;
            try {
                messageType = UpstreamMessage.MessageType.fromCode(Integer.parseInt(type));
                if (messageType == null)
                    throw new IllegalArgumentException();
            } catch (IllegalArgumentException exp) {
                PusheLogger.error("Invalid message type when retrieving from message store",
                        new LogEntry("Message Type", type));
                throw new MessageNotFoundException(messageId);
            }
            message = messageType.getParser().parse(payload);
        } else {
            // Any other MessageDirection value is treated as not found.
            throw new MessageNotFoundException(messageId);
        }
        return message;
    }

    /**
     * Returns the stored map unparsed, still holding the direction and id fields that were added
     * at store time. A null id or an absent entry raises PackNotFoundException instead.
     */
    public Params retrievePayload(Context context, String messageId) throws PackNotFoundException {
        if (messageId == null)
            throw new PackNotFoundException(null);
        Params payload = SettingsStore.getInstance(context).getJsonObject(toKey(messageId));
        if (payload == null)
            throw new PackNotFoundException(messageId);
        return payload;
    }

    public void deleteMessage(Context context, Message message) {
        if (message.getPayload() == null)
            PusheLogger.warn("Deleting message without id");
        SettingsStore.getInstance(context).remove(keyOf(message));
    }

    public static class PackNotFoundException extends Exception {
        public PackNotFoundException(String messageId) {
            super("No pack stored with message id " + messageId);
        }
    }

    public static class MessageNotFoundException extends Exception {
        public MessageNotFoundException(String messageId) {
            super("No message stored with message id " + messageId);
        }
    }
}
