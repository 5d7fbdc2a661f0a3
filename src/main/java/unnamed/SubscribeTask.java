/*
 * Passes an action name and a parsed topic list to TopicManager.subscribe and writes any topics it
 * returns back into the job's Params. It asks for a reschedule while that list is not empty.
 */
package unnamed;

import android.content.Context;

import co.ronash.pushe.Constants;

import java.util.List;

public class SubscribeTask implements PusheJob {

    @Override
    public JobResult execute(Context context, Params data) {
        String action;
        TopicManager manager;
        String topics;

        if (data == null) {
            PusheLogger.debug("Null task passed to SubscribeTask, task execution aborted.");
            return JobResult.FAIL;
        }

        try {
            // If reading the action throws NumberFormatException, a fixed default action is used
            // instead of failing.
            action = data.getString(Constants.get(""));
        } catch (NumberFormatException exc) {
            PusheLogger.error("No action defined for SubscribeTask");
            action = Constants.get("");
        }

        manager = new TopicManager(context);
        topics = data.getString(Constants.get(""), null);
        if (topics == null) {
            PusheLogger.debug("No topic list given for SubscribeTask, aborting task");
            return JobResult.FAIL;
        }

        List<TopicData> dataList;
        dataList = manager.subscribe(action, manager.parseTopics(topics));
        // An empty result ends the job; otherwise the returned topics are serialized into data for
        // the next run.
        if (dataList.size() == 0) {
            return JobResult.SUCCESS;
        } else {
            data.put(Constants.get(""), manager.serializeTopics(dataList));
            return JobResult.RESCHEDULE;
        }
    }

}
