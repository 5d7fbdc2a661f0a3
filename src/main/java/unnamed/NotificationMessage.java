/*
 * Holds a notification's title, body and optional priority. The parser either creates one from
 * given values with a fresh key or rebuilds one from Params, and toMap writes it back, stamping
 * the current time.
 */
package unnamed;

import co.ronash.pushe.Constants;

public class NotificationMessage extends UpstreamMessage {

    private String title;
    private Integer priority;
    private String body;

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setBody(String body) {
        this.body = body;
    }

    @Override
    public Params toMap() {
        // Starts from an empty Params rather than super.toMap, so only the fields written here
        // appear in the output.
        Params params = new Params();
        params.putString(Constants.decode(""), title);
        params.putString(Constants.decode(""), body);
        // A null priority is left out entirely instead of being written as text.
        if (priority != null) {
            params.putString(Constants.decode(""), String.valueOf(priority));
        }
        params.putString(Constants.decode(""), String.valueOf(System.currentTimeMillis()));
        return params;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public MessageType getMessageType() {
        return MessageType.NOTIFICATION;
    }

    public static class NotificationMessageParser extends MessageParser {


        public NotificationMessage create(String title, String body, Integer priority) {
            NotificationMessage nm = new NotificationMessage();
            applyKey(nm);
            nm.setTitle(title);
            nm.setBody(body);
            nm.setPriority(priority);
            return nm;
        }


        @Override
        public UpstreamMessage parse(Params data) {
            NotificationMessage nm = new NotificationMessage();
            applyKeyFromPayload(nm, data);
            nm.setTitle(data.getString(Constants.decode(""), ""));
            nm.setBody(data.getString(Constants.decode(""), ""));
            Integer priority = null;
            try {
                // A missing value falls back to an empty default, which parseInt rejects, so an
                // absent or non-numeric priority ends as null; e.g. "3" gives 3, "high" gives
                // null, and toMap then omits it.
                priority = Integer.parseInt(data.getString(Constants.decode(""), ""));
            } catch (NumberFormatException ignored) {
            }
            nm.setPriority(priority);
            return nm;
        }
    }
}
