package unnamed;

import android.content.Context;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Topic subscriptions as SubscribeTask carries them: a JSON list of topic names, subscribed or,
 * for the action "unsubscribe", unsubscribed, in TopicStore's topic set.
 */
public class TopicManager {
    private final Context context;

    public TopicManager(Context context) {
        this.context = context;
    }

    /**
     * Text that is not a JSON list becomes one topic, the whole string: "news" gives one
     * TopicData, ["a","b"] gives two.
     */
    public List<TopicData> parseTopics(String topics) {
        List<TopicData> list = new ArrayList<>();
        try {
            JsonList names = JsonList.fromJson(topics);
            for (int i = 0; i < names.size(); i++) {
                list.add(new TopicData(names.getStringAt(i)));
            }
        } catch (JSONException e) {
            list.add(new TopicData(topics));
        }
        return list;
    }

    /**
     * The topics that could not be done: none are left over locally.
     */
    public List<TopicData> subscribe(String action, List<TopicData> topics) {
        List<TopicData> failed = new ArrayList<>();
        for (TopicData topic : topics) {
            // Null or empty names are returned to the caller and never reach the store.
            if (topic.getTopic() == null || topic.getTopic().isEmpty()) {
                failed.add(topic);
            } else if ("unsubscribe".equals(action)) {
                TopicStore.getInstance().unsubscribe(context, topic);
            } else {
                TopicStore.getInstance().subscribe(context, topic);
            }
        }
        return failed;
    }

    /**
     * Writes the names as a JSON list, the form parseTopics reads back.
     */
    public String serializeTopics(List<TopicData> topics) {
        List<String> names = new ArrayList<>();
        for (TopicData topic : topics) {
            names.add(topic.getTopic());
        }
        return new JsonList(names).toJsonString();
    }
}
