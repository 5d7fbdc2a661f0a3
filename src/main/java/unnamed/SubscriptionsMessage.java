/*
 * Parses a topic-subscription command. After the common fields are applied, the factory reads two
 * string lists from the message, wraps each string in a TopicData, and stores the results as
 * subscriptions and unsubscriptions.
 */
package unnamed;

import co.ronash.pushe.Constants;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionsMessage extends Command {
    private List<TopicData> subscriptions;
    private List<TopicData> unsubscriptions;

    public List<TopicData> getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions(List<TopicData> subscriptions) {
        this.subscriptions = subscriptions;
    }

    public List<TopicData> getUnsubscriptions() {
        return unsubscriptions;
    }

    public void setUnsubscriptions(List<TopicData> unsubscriptions) {
        this.unsubscriptions = unsubscriptions;
    }

    @Override
    public CommandType getType() {
        return CommandType.UPDATE_SUBSCRIPTIONS;
    }

    public static class SubscriptionsFactory extends CommandParser {
        @Override
        public Command parse(Params msg) {
            SubscriptionsMessage subsMsg = new SubscriptionsMessage();
            applyCommonFields(subsMsg, msg);
            JsonList subscriptionList = msg.getList(Constants.do__3(""));
            JsonList unsubscriptionList = msg.getList(Constants.do__3(""));

            // Both lists are created before reading, so after parsing the getters return a list,
            // empty when the source key was absent, rather than null.
            List<TopicData> subs = new ArrayList<>();
            List<TopicData> unsubs = new ArrayList<>();
            if (subscriptionList != null) {
                for (int i = 0; i < subscriptionList.size(); i++) {
                    // Strings are wrapped in list order, one TopicData per element, without
                    // filtering duplicates or empty strings.
                    subs.add(new TopicData(subscriptionList.getStringAt(i)));
                }
            }

            if (unsubscriptionList != null) {
                for (int i = 0; i < unsubscriptionList.size(); i++) {
                    unsubs.add(new TopicData(unsubscriptionList.getStringAt(i)));
                }
            }

            subsMsg.setSubscriptions(subs);
            subsMsg.setUnsubscriptions(unsubs);

            return subsMsg;
        }
    }
}
