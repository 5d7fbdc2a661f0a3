package unnamed;

import co.ronash.pushe.Constants;

/**
 * Holds a topic name and an optional payload.
 */
public class TopicData {

    private String topic;
    private String payload;

    public TopicData() {
    }

    /**
     * Creates a new Topic message an a single topic.
     * @param topic topic's name
     */
    public TopicData(String topic) {
        this.topic = topic;
    }

    /**
     * Creates a new Topic message with topic name and a payload.
     * @param topic topic's name
     * @param payload topic payload
     */
    public TopicData(String topic, String payload) {
        this.topic = topic;
        this.payload = payload;
    }

    /**
     * @return topic's name
     */
    public String getTopic() {
        return topic;
    }

    /**
     * Params for this topic
     * @return messagePack that contains topic info
     */
    public Params toPack() {
        Params pack = new Params();
        pack.putString(Constants.do__3(""), topic);
        pack.putString(Constants.do__3(""), payload);
        pack.putString(Constants.do__3(""), String.valueOf(System.currentTimeMillis()));
        return pack;
    }
}
