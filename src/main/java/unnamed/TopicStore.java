/*
 * Keeps the subscribed topic names as one JSON object in SettingsStore under "$#topics", each name
 * mapped to "1". Every subscribe or unsubscribe overload goes through updateTopic, which reads,
 * changes and writes back the whole object; the single instance is created lazily with
 * double-checked locking.
 */
package unnamed;

import android.content.Context;

public class TopicStore {

    /**
     * volatile makes the double-checked lock in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile TopicStore instance;

    private TopicStore() {
    }

    public static TopicStore getInstance() {
        if (instance == null) {
            synchronized (TopicStore.class) {
                if (instance == null) {
                    instance = new TopicStore();
                }
            }
        }
        return instance;
    }

    private void updateTopic(Context context, String topic, int op) {
        Params topicsJson = SettingsStore.getInstance(context)
                .getJsonObjectOrDefault("$#topics", null);
        if (topicsJson == null) {
            topicsJson = new Params();
        }
        // Op 0 adds only an absent topic, so a repeated subscribe keeps the entry; op 1 removes
        // it. Any other op changes nothing, but the object is still written back.
        if (op == 0 && topicsJson.getString(topic, null) == null) {
            // Subscribe and topic not existing, add topic
            topicsJson.putString(topic, "1");
        } else if (op == 1) {
            // Unsubscribe
            topicsJson.remove(topic);
        }
        SettingsStore.getInstance(context).putJsonObject("$#topics", topicsJson);
    }

    public void subscribe(Context context, String topic) {
        updateTopic(context, topic, 0);
    }

    public void subscribe(Context context, TopicData topicMsg) {
        String topic = topicMsg.getTopic();
        subscribe(context, topic);
    }

    public void unsubscribe(Context context, String topic) {
        updateTopic(context, topic, 1);
    }

    public void unsubscribe(Context context, TopicData topicMsg) {
        String topic = topicMsg.getTopic();
        unsubscribe(context, topic);
    }
}
