package unnamed;

import co.ronash.pushe.Constants;

/**
 * A message to or from the push server; its payload is the message's id.
 */
public abstract class Message {
    private String payload;

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public abstract MessageDirection getDirection();

    /**
     * The map holds only the payload, and a null payload is kept as a null value.
     */
    public Params toMap() {
        Params params = new Params();
        params.putString(Constants.decode(""), payload);
        return params;
    }
}
