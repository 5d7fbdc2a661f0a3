/*
 * Sends upstream messages through GoogleCloudMessaging, either as UpstreamMessage objects
 * (sendMessage, sendUpstream) or as raw Params (sendRefactoredMessage, sendPack). Both paths stamp
 * device and network fields onto the outgoing pack, send it, and then record the message in
 * UpstreamMessageDb unless its id is already there. The two public wrappers catch IOException and
 * DataException, store the message through MessageStore and dispatch UpstreamSendTask so that
 * sending is retried later.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import co.ronash.pushe.Constants;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

public class UpstreamSender {

    private Context context;
    /**
     * Created on first use in addDeviceInfo and then reused for every later send from this sender.
     */
    private CellInfoCollector cellInfoCollector;

    /**
     * Constructor for Upstream Sender
     *
     * @param ctx Context
     */
    public UpstreamSender(Context ctx) {
        context = ctx;
    }

    /**
     * Stores the upstream message and schedules a task to retry sending it.
     *
     * @param msg upstream message to be stored
     */
    private void storeUpstreamRecord(UpstreamMessage msg) {
        // The message is stored before the retry task is dispatched, and the task payload carries
        // only the message's payload string under one key, not the whole message.
        MessageStore.getInstance().storeMessage(context, msg);
        Params payload = new Params();
        payload.putString(Constants.do__3(""), msg.getPayload());
        EventDispatcher.getInstance(context).dispatch(UpstreamSendTask.class, payload);
    }

    /**
     * Adds device info to upstream message
     *
     * @param pack pack to add params
     */
    private void addDeviceInfo(Params pack) {
        // A missing instance id resets the token state to 0 and clears RegistrationStore; the pack
        // below still receives whatever getInstanceId returns, possibly null.
        if (PusheConfig.getInstance(context).getInstanceId() == null) {
            PusheLogger.verbose("InstanceId is null, resetting token state to 0.");
            PusheConfig.getInstance(context).setTokenState(0);
            new RegistrationStore(context).reset();
        }

        NetworkInfo networkInfo = new NetworkInfo(context);
        pack.putString(Constants.do__3(""), PusheConfig.getInstance(context).getInstanceId());
        pack.putString(Constants.do__3(""), networkInfo.getNetworkInfo());
        pack.putString(Constants.do__3(""), String.valueOf(System.currentTimeMillis()));
        if (cellInfoCollector == null) {
            cellInfoCollector = new CellInfoCollector(context);
        }
        Params cellLocation = cellInfoCollector.collectCellLocation();
        // Cell location is attached only when the collector returns a non-null pack with at least
        // one value.
        if (cellLocation != null && cellLocation.values().size() > 0) {
            pack.putParams(Constants.do__3(""), cellLocation);
        }
        // The device id is added only on Android 8.0 (API 26) or newer; if the provider throws, an
        // empty string is sent instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String deviceId = "";
            try {
                deviceId = DeviceIdProvider.getInstance(context).getDeviceId();
            } catch (Exception ignored) {
            }
            pack.putString(Constants.do__3(""), deviceId);
        }
    }

    /**
     * Sends message using Upstream sender
     *
     * @param msg upstream message to be sent
     */
    public void sendMessage(UpstreamMessage msg) {
        try {
            sendUpstream(msg);
        } catch (IOException | DataException o_O) {
            PusheLogger.error("Sending Upstream Message failed in UpstreamSender.sendMessage() - "
                    + o_O.getLocalizedMessage(),
                    new LogEntry(
                            "Message ID", msg.getPayload(),
                            "Message", msg.toMap().toJsonString()));
            // Whatever the failure, the message is kept and handed to UpstreamSendTask rather than
            // dropped.
            storeUpstreamRecord(msg);
        }
    }

    /**
     * Sends message using Upstream sender
     *
     * @param msg upstream message to be sent
     */
    public void sendRefactoredMessage(Params msg) {
        // The id is read before sendPack runs, so the log entry and the stored record use the same
        // key even when sending fails.
        String id = msg.getString(Constants.do__3(""));
        try {
            sendPack(msg);
        } catch (IOException | DataException o_O) {
            PusheLogger.error("Sending Upstream Message failed in UpstreamSender.sendMessage() - "
                    + o_O.getLocalizedMessage(),
                    new LogEntry(
                            "Message ID", id,
                            "Message Type", "Refactored Upstream Message"));
            // sendPack writes device fields into msg itself, so a payload stored here may already
            // carry them.
            MessageStore.getInstance().storeUpstreamPayload(context, msg, id);
            // Post new job to reschedule this message
            EventDispatcher.getInstance(context).dispatch(UpstreamSendTask.class, msg);
        }
    }

    /**
     * Sends given upstream message to GCM-send api
     *
     * @param msg upstream message to be sent
     * @throws IOException if sending fails
     */
    public void sendUpstream(UpstreamMessage msg) throws IOException, DataException {

        // The attempt counter goes up before any conversion or sending, so attempts that throw are
        // counted too.
        StatsCounter.increment(context, "$stats_send_attempts");

        Params message = msg.toMap();
        addDeviceInfo(message);
        Bundle data = PackConverter.toBundle(message);
        PusheLogger.info("Sending Upstream Message",
                new LogEntry(
                        "Message ID", msg.getPayload(),
                        "Data", data.toString(),
                        "Size", String.valueOf(message.toJsonString().length())));
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(context);
        // The destination is the sender id followed by "@gcm.googleapis.com"; the message's
        // payload string serves as the GCM message id.
        gcm.send(PusheConfig.getInstance(context).getSenderId() + "@gcm.googleapis.com", msg.getPayload(), data);
        UpstreamMessageDb upstreamMessageDb = UpstreamMessageDb.getInstance(context);
        upstreamMessageDb.openDatabase();
        // The record is inserted only after send returns without throwing, and a message id
        // already in the DB is not inserted again.
        if (!upstreamMessageDb.containsMessageId(msg.getPayload())) {
            upstreamMessageDb.insertMessage(msg);
            PusheLogger.debug("Sent Upstream Message stored in DB",
                    new LogEntry(
                            "Message ID", msg.getPayload(),
                            "Size", String.valueOf(message.toJsonString().length())));
        }
        StatsCounter.increment(context, "$stats_sent_messages");
    }

    /**
     * Sends given upstream message to GCM-send api
     *
     * @param msg upstream message to be sent
     * @throws IOException if sending fails
     */
    public void sendPack(Params msg) throws DataException, IOException {

        StatsCounter.increment(context, "$stats_send_attempts");

        // Device info is added to the caller's Params rather than a copy, so callers see these
        // fields after the call.
        addDeviceInfo(msg);
        Bundle data = PackConverter.toBundle(msg);
        String id = msg.getString(Constants.do__3(""));
        PusheLogger.info("Sending Upstream Message",
                new LogEntry(
                        "Message ID", id,
                        "Message Type", UpstreamMessage.MessageType.REFACTORED_UPSTREAM.toString(),
                        "Data", data.toString(),
                        "Size", String.valueOf(msg.toJsonString().getBytes().length)));
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(context);
        gcm.send(PusheConfig.getInstance(context).getSenderId() + "@gcm.googleapis.com", id, data);
        UpstreamMessageDb upstreamMessageDb = UpstreamMessageDb.getInstance(context);
        upstreamMessageDb.openDatabase();
        // As in sendUpstream, a message id already in the DB is skipped, so resending the same id
        // does not create a second row.
        if (!upstreamMessageDb.containsMessageId(id)) {
            upstreamMessageDb.insertUpstreamData(msg, id);
            PusheLogger.debug("Sent Upstream Message stored in DB",
                    new LogEntry(
                            "Message ID", id,
                            "Message Type ", "refactored upstream",
                            "Size", String.valueOf(msg.toJsonString().getBytes().length)));
        }
    }
}
