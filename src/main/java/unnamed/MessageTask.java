/*
 * Handles a job that carries one notification's data, in three steps in fixed order. First it
 * cancels the shown notification by its numeric id. Next it runs an action parsed from a nested
 * parameter set. Last it sends a package-scoped broadcast and queues a report message that carries
 * network details. Each step reads its own values from the same Params and returns early on
 * missing or malformed input, so missing input for one step does not stop the next.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import co.ronash.pushe.Constants;

public class MessageTask implements PusheJob {

    private void dispatchMessage(Context context, Params task) {
        // The action lives in a nested Params; if it is missing, or has no type name, nothing
        // runs.
        Params action = task.getParams(Constants.get(""));
        if (action == null) return;

        String type = action.getString(Constants.get(""), null);
        if (type == null) return;

        // Unknown type names are logged and dropped rather than failing the job.
        ActionType actionType = ActionType.fromName(type);
        if (actionType == null) {
            PusheLogger.debug("", type);
            return;
        }

        actionType.getParser()
                .create(action)
                .execute(context);
    }

    private void handleAction(Context context, Params task) {
        String id = task.getString(Constants.get(""), "");
        String cuid = task.getString(Constants.get(""), "");
        // Read with a null default so the missing case can be told apart below; the same value is
        // also parsed as the notification id.
        String cruid = task.getString(Constants.get(""), null);
        Integer nid = null;

        try {
            // A null or non-numeric value leaves nid null, because Integer.parseInt throws
            // NumberFormatException for null as well.
            nid = Integer.parseInt(cruid);
        } catch (NumberFormatException ignored) {
        }

        if (cuid.equals(Constants.get(""))) {
            // When a value is present it goes along as an extra; otherwise a broadcast is sent
            // with no extra.
            if (cruid != null && !cruid.isEmpty()) {
                Intent intent = new Intent();
                intent.setAction(context.getPackageName() + Constants.get(""));
                intent.putExtra(Constants.get(""), cruid);
                context.sendBroadcast(intent);
            } else {
                context.sendBroadcast(new Intent().setAction(context.getPackageName() + Constants.get("")));
            }
        } else if (cuid.equals(Constants.get(""))) {
            context.sendBroadcast(new Intent().setAction(context.getPackageName() + Constants.get("")));
        }

        Params message = (new NotificationMessage.NotificationMessageParser()).create(id, cuid, nid).toMap();

        String networkName;
        // If reading the network fails for lack of permission, a fixed fallback name is used so
        // the message is still built.
        try {
            networkName = NetworkInfo.getNetworkName(context);
        } catch (PermissionException exc) {
            networkName = Constants.get("");
        }

        if (Constants.get("").equals(networkName)) {
            message.put(Constants.get(""), Constants.get(""));
        } else if (!Constants.get("").equals(networkName)) {
            message.put(Constants.get(""), Constants.get(""));
            message.put(Constants.get(""), networkName);
        } else {
            message.put(Constants.get(""), networkName);
        }
        // The message is handed to the send manager to be stored, not sent from here.
        SendManager.getInstance(context)
                .savePack(Constants.get(""), message);
    }

    private void cancelNotification(Context context, Params task) {
        Integer nid;
        try {
            // A missing or non-numeric id ends this step without cancelling anything or
            // broadcasting.
            nid = Integer.parseInt(task.getString(Constants.get("")));
        } catch (NumberFormatException ignored) {
            return;
        }

        ((NotificationManager) context.getSystemService("")).cancel(nid);

        if (!task.getString(Constants.get(""), "").equals(Constants.get(""))) {
            context.sendBroadcast(new Intent(""));
        }
    }

    @Override
    public JobResult execute(Context context, Params data) {
        // Steps run in this order, and the job reports SUCCESS whenever none of them throws.
        cancelNotification(context, data);
        dispatchMessage(context, data);
        handleAction(context, data);
        return JobResult.SUCCESS;
    }

}
