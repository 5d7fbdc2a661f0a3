/*
 * Base for parsers that either stamp a new message with a key freshly made by IdGenerator or copy
 * the key out of a stored Params map.
 */
package unnamed;

import co.ronash.pushe.Constants;

public abstract class MessageParser {
    public static String getKey() {
        return IdGenerator.generate(15);
    }

    protected void applyKey(Message message) {
        message.setPayload(MessageParser.getKey());
    }

    protected void applyKeyFromPayload(Message message, Params payload) {
        message.setPayload(payload.getString(Constants.decode(""), null));
    }

    public abstract UpstreamMessage parse(Params payload);
}
