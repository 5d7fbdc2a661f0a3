/*
 * Builds delivery acknowledgements for a message id and turns them into key/value Params. The
 * nested factory creates one from a raw id, from a Command's payload, or from Params written
 * earlier, and it also serves as a MessageParser through parse.
 */
package unnamed;

import co.ronash.pushe.Constants;

public class DeliveryReport extends UpstreamMessage {
    private String messageId;

    @Override
    public Params toMap() {
        // Starts from the superclass map and adds the id, a fixed decoded value and the current
        // time in milliseconds as text.
        Params params = super.toMap();
        params.putString(Constants.decode(""),messageId);
        params.putString(Constants.decode(""),Constants.decode(""));
        params.putString(Constants.decode(""), String.valueOf(System.currentTimeMillis()));
        return params;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
    @Override
    public MessageType getMessageType() {
        return MessageType.DELIVERY;
    }

    public static class DeliveryReportFactory extends MessageParser {

        public DeliveryReport fromId(String id) {
            DeliveryReport dr = new DeliveryReport();
            applyKey(dr);
            dr.setMessageId(id);
            return dr;
        }


        public DeliveryReport fromMessage(Command command) {
            // The command payload is used directly as the acknowledged message id.
            return fromId(command.getPayload());
        }

        public DeliveryReport fromParams(Params params) {
            DeliveryReport dr = new DeliveryReport();
            applyKeyFromPayload(dr, params);
            dr.setMessageId(params.getString(Constants.decode("")));
            return dr;
        }

        @Override
        public UpstreamMessage parse(Params data) {
            return fromParams(data);
        }
    }
}
