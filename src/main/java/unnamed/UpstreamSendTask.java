/*
 * Sends one stored upstream message by id. It loads the payload from MessageStore and fails on a
 * missing or non-upstream message. It asks for a reschedule when sending throws an I/O or data
 * error. The stored message is deleted only after a successful send.
 */
package unnamed;

import android.content.Context;

import co.ronash.pushe.Constants;

import java.io.IOException;

public class UpstreamSendTask implements PusheJob {

    @Override
    public JobResult execute(Context context, Params task) {
        Params message;
        String id;

        if (task == null) {
            PusheLogger.error("No data given to UpstreamSendTask, possibly because of a clean data");
            return JobResult.FAIL;
        }

        id = task.getString(Constants.get(""), null);

        try {
            message = MessageStore.getInstance().retrievePayload(context, id);
        } catch (MessageStore.PackNotFoundException exc) {
            PusheLogger.debug(
                    "Invalid message id given for Upstream Send Task",
                    new LogEntry("Message ID", id));
            return JobResult.FAIL;
        }
        // Calling equals on the constant name means a null direction value fails here instead of
        // throwing.
        if (!MessageDirection.UPSTREAM.name().equals(message.getString(Constants.get("")))) {
            PusheLogger.debug("Downstream message given for Upstream Send Task");
            return JobResult.FAIL;
        }

        try {
            (new UpstreamSender(context)).sendPack(message);
        } catch (IOException | DataException exc) {
            PusheLogger.error("Sending Upstream Message failed in UpstreamSendTask class- " + exc.getLocalizedMessage());
            return JobResult.RESCHEDULE;
        }

        // Deletion comes last, so a failed send keeps the message stored for the rescheduled run.
        MessageStore.getInstance().deleteMessageById(context, id);

        return JobResult.SUCCESS;
    }

}
