package unnamed;

import android.content.Context;
import android.os.Bundle;

import co.ronash.pushe.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class GcmMessageHandler {
    private boolean needsPlainParse = true;
    private Context appContext;


    /**
     * List containing all known keys for message types
     */
    private String[] knownKeys = {Constants.do__3(""), Constants.do__3(""), Constants.do__3(""),
            Constants.do__3(""), Constants.do__3(""), Constants.do__3(""), Constants.do__3(""), Constants.do__3(""),
            Constants.do__3(""), Constants.do__3(""), Constants.do__3(""), Constants.do__3(""), Constants.do__3(""),
            Constants.do__3(""), Constants.do__3(""), Constants.do__3(""), Constants.do__3(""), Constants.do__3(""),
            Constants.do__3(""), Constants.do__3(""), Constants.do__3(""), Constants.do__3(""), Constants.do__3(""),
            Constants.do__3(""), Constants.do__3("")};

    /**
     * Creates a new GCMMessageHandler Instance
     *
     * @param ctx context that is used for interaction with Android system
     */
    public GcmMessageHandler(final Context ctx) {
        appContext = ctx;
    }

    /**
     * Constructs a new pushe MessageId and sends the payload with the new MsgId after storing the
     * message in the db to prevent duplicate IDs
     */
    public static String newMessageId(Params payload, final Context context) {
        String msgId = IdGenerator.generate(15);
        payload.putString(Constants.do__3(""), msgId);
        // Stored payload will first be stored to DB to prevent duplicate IDs
        MessageStore.getInstance().storeUpstreamPayload(context, payload, msgId);
        // and After that upstream task is scheduled
        EventDispatcher.getInstance(context).dispatch(UpstreamSendTask.class, payload);
        return msgId;
    }

    /**
     * Checks whether given string is a notification message type code
     *
     * @param msgType Message Type
     * @return true if it is the code for notification, otherwise false
     */
    public static boolean isNotificationMessage(String msgType) {
        if (msgType != null) {
            int intVal = -1;
            try {
                intVal = Integer.parseInt(msgType.replace("", ""));
            } catch (Exception ignored) {
            }
            return Constants.do__3("").equals(msgType) || Constants.do__3("").equals(msgType) ||
                    Constants.do__3("").equals(msgType) ||
                    (intVal == Command.CommandType.NOTIFICATION.getCode());
        } else {
            return false;
        }
    }

    /**
     * Check if this is a response - if so, handles it.
     *
     * @param payload Params containing response data downloaded from server
     * @return true if response is targeted for this device, otherwise false
     */
    private boolean handleResponse(Params payload) {
        if (payload.getString(Constants.do__3(""), null) != null) {
            final DownstreamMessage message =
                    new DownstreamMessage.ResponseParser().parse(payload);
            if (message != null) {
                EventDispatcher.getInstance(appContext).runOnContext(new ContextCallback() {
                    @Override
                    public void run(final Context context) {
                        MessageHandler hdl = message.getMessageType().getHandler();
                        if (hdl != null) {
                            hdl.create(appContext).handle(message);
                        }
                    }
                });
                PusheLogger.info("Message Response Received", new LogEntry(
                        "Data", payload.toString(),
                        "Message Type", message.getMessageType().toString()
                ));
            }
            return true;
        }
        return false;
    }

    /**
     * Adds the message type info and the index of the indexed message type to the payload and
     * passes the payload to the handleResponse() method
     *
     * @param payload  payload Params containing response data downloaded from server
     * @param msgType  info for the message type
     * @param msgIndex actual message type in indexed format
     */
    private boolean handleIndexedResponse(Params payload, String msgType, int msgIndex) {
        payload.putString(Constants.do__3(""), msgType);
        payload.putString(Constants.do__3(""), String.valueOf(msgIndex));
        return handleResponse(payload);
    }

    /**
     * handle commands for sending messages
     *
     * @param payload payload data received from gcm.send service
     */
    private void handleScheduleCommand(Params payload) {
        Params commandMsg = payload.getParams(Constants.do__3(""));
        if (commandMsg != null) {
            PusheLogger.debug("Send schedule command received dict:" + commandMsg);
            Long delayMillis = 0L;
            if (commandMsg.getBoolean(Constants.do__3(""), false)) {
                new FlushDbTask().execute(appContext, null);
            } else {
                delayMillis = 0L;
                try {
                    delayMillis = commandMsg.getLong(Constants.do__3(""));
                } catch (Exception e) {
                    delayMillis = Long.valueOf(commandMsg.getString(Constants.do__3("")));
                }
                if (delayMillis >= 60 * 1000) {
                    EventDispatcher.getInstance(appContext)
                            .schedule(FlushDbTask.class, new JobParams.Builder()
                                    .setStartDelay(delayMillis).build());
                }
            }
        }
    }

    /**
     * Checks if the received message is delayed and stores it to SP if needed
     *
     * @param payload Messagepack containing message data
     * @param msgType message type
     */
    private void saveDelayedMessage(Params payload, String msgType) {
        if (isNotificationMessage(msgType)) {
            String activity = payload.getString(Constants.do__3(""), "");
            if (!activity.isEmpty()) {
                SettingsStore.getInstance(appContext).remove(Constants.do__3(""));
            } else {
                int ttl = payload.getInt(Constants.do__3(""), -1);
                if (ttl > 0) {
                    payload.putString(Constants.do__3(""), String.valueOf(System.currentTimeMillis()));
                    payload.putString(Constants.do__3(""), msgType.replace("", ""));
                    SettingsStore.getInstance(appContext)
                            .putJsonObject(Constants.do__3(""), payload);
                }
            }
        }
    }

    /**
     * Divides and resend an oversized gcm message
     *
     * @param payload gcm payload
     */
    private void splitOversizedMessage(Params payload) {
        Object[] elements = payload.keySet().toArray();
        List<String> foundKeys = new ArrayList<>();
        List<String> keysLookup = new ArrayList<>(Arrays.asList(knownKeys));
        for (Object element : elements) {
            String key = (String) element;
            if (keysLookup.contains(key)) {
                foundKeys.add(key);
            }
        }
        // At least two keys are needed to split the message
        if (foundKeys.size() < 2) {
            PusheLogger.error("MessageTooBig contains only one key and can not split it.",
                    new LogEntry(
                            "type", foundKeys.size() > 0 ? foundKeys.get(0) : "is empty"
                    ));
        } else {
            // Find oversized key to send in new message1
            String message1Type = "";
            int message1Size = 0;
            for (String keyName : foundKeys) {
                int keySize = payload.getList(keyName).toJsonString().length();
                if (keySize > message1Size) {
                    message1Size = keySize;
                    message1Type = keyName;
                }
            }
            Params message1 = new Params();
            // Add oversized key to message1
            message1.putList(message1Type, payload.getList(message1Type));
            newMessageId(message1, appContext);

            Params message2 = new Params();
            for (String key : foundKeys) {
                if (!key.equals(message1Type) && keysLookup.contains(key)) {
                    message2.putList(key, payload.getList(key));
                }
            }
            newMessageId(message2, appContext);
        }
    }

    /**
     * checks if a delayed message is received and adds it to stored message if they are related
     *
     * @param payload Message payload
     * @param msgType type of the message
     * @return true if related delayed message was received, else if this is a regular message false
     */
    private boolean storeMessageIfPending(Params payload, String msgType) {
        boolean isInstantMsg = false;
        if (isNotificationMessage(msgType)) {
            String activity = payload.getString(Constants.do__3(""), "");
            if (!activity.isEmpty() && activity.equals(Constants.do__3(""))) {
                payload.putString(Constants.do__3(""), String.valueOf(System.currentTimeMillis()));
                payload.putString(Constants.do__3(""), msgType.replace("", ""));
                SettingsStore.getInstance(appContext)
                        .putJsonObject(Constants.do__3(""), payload);
                isInstantMsg = true;
            }
        }
        return isInstantMsg;
    }

    /**
     * Invokes message handlers for received gcm messages
     *
     * @param msgId   message id
     * @param payload message payload
     */
    public void onMessageReceived(String msgId, Bundle payload) {

        Params payloadMap = PackConverter.fromBundle(payload);
        PusheLogger.debug("Message Received from GCM. msg=" + payloadMap.toJsonString());
        dispatchMessage(payloadMap, msgId);
    }

    /**
     * Dispatches the received message to appropriate destination handlers
     *
     * @param payloadMap Messagepack containing received message
     * @param msgId      message id
     */
    public void dispatchMessage(Params payloadMap, String msgId) {
        needsPlainParse = true;
        // Calling the command handler if needed
        handleScheduleCommand(payloadMap);

        String directionKey = payloadMap.getString(Constants.do__3(""));
        // handling a new message in new indexed message type
        for (int i = 0; ; i++) {
            Params indexedMsg = payloadMap.getParams(knownKeys[i]);
            int msgIndex = Integer.parseInt(knownKeys[i].substring(1));
            if (indexedMsg != null) {
                if (knownKeys[i].equals(Constants.do__3("")) && !indexedMsg.isEmpty()) {
                    needsPlainParse = false;
                }
                // Removing existing message type info
                payloadMap.remove(knownKeys[i]);
                // Handling message in indexed message type format
                boolean isResponse = handleIndexedResponse(indexedMsg, directionKey, msgIndex);
                if (isResponse) {
                    StatsCounter.increment(appContext, "$stats_recv_response");
                } else {
                    processMessage(directionKey, indexedMsg, knownKeys[i], msgId);
                }
            }
            if (i + 1 == knownKeys.length) {
                break;
            }
        }
        // Handling message in old message type format
        if (needsPlainParse) {
            String msgType = payloadMap.getString(Constants.do__3(""));
            if (msgType == null) {
                // this is neither a command nor a recognisable message
                StatsCounter.increment(appContext, "$stats_bad_recv_messages");
            } else {
                this.processMessage(directionKey, payloadMap, msgType, msgId);
            }
        }
    }

    /**
     * Process the received message
     *
     * @param dir     msg direction
     * @param msgBody message body
     * @param msgType msg type
     */
    public void processMessage(String dir, Params msgBody, String msgType, String msgId) {

        boolean isNotification = isNotificationMessage(msgType);
        Command.CommandType commandTypeCode = null;
        try {
            commandTypeCode = Command.CommandType.fromCode(Integer.parseInt(msgType.replace(
                    "", "")));
        } catch (Exception ignored) {
        }
        if (commandTypeCode == null) {
            PusheLogger.warn("Unsupported Message Received from GCM.",
                    new LogEntry(
                            "msg", msgBody.toString(),
                            "Message Type", msgType
                    ));
            StatsCounter.increment(appContext, "$stats_bad_recv_messages");
        } else {
            // find the appropriate command parser
            final CommandParser parser = commandTypeCode.getParser();

            boolean isPending = storeMessageIfPending(msgBody, msgType);
            saveDelayedMessage(msgBody, msgType);

            // parse the command using the given parser
            final Command command = parser.parse(msgBody);
            // Adding message ID to command
            command.setPayload(dir);
            boolean sendImmediate;
            if (isNotification) {
                sendImmediate = msgBody.getBoolean(Constants.do__3(""), true);
            } else {
                sendImmediate = msgBody.getBoolean(Constants.do__3(""), false);
            }
            String collectorType = msgBody.getString(Constants.do__3(""), "");

            if (isNotification) {
                SendManager.getInstance(appContext)
                        .setSendImmediate(Constants.do__3(""), sendImmediate);
            } else {
                SendManager.getInstance(appContext)
                        .setSendImmediate(msgType, sendImmediate);
            }

            if (command.isEnabled()) {
                DeliveryReport delReport = (new DeliveryReport.DeliveryReportFactory()).fromMessage(command);
                SendManager.getInstance(appContext)
                        .savePack(Constants.do__3(""), delReport.toMap());
            }


            String rescheduleKey = Constants.do__3("");
            CollectorType cType = CollectorType.fromName(msgType);
            if (cType != null && rescheduleKey.equals(collectorType)) {
                Long delayMillis = 0L;
                try {
                    delayMillis = msgBody.getLong(rescheduleKey);
                } catch (Exception e) {
                    delayMillis = Long.valueOf(msgBody.getString(rescheduleKey));
                }
                if (delayMillis >= 60 * 1000) {
                    PusheScheduler.getInstance().scheduleCollectionDelayed(appContext, cType, delayMillis);
                } else if (delayMillis == -1) {
                    PusheScheduler.getInstance().removeCollector(appContext, cType);
                }
            }

            if (cType != null && !Constants.do__3("").equals(collectorType)) {
                return;
            }

            // run the command handler
            StatsCounter.increment(appContext, "$stats_recv_messages");
            long lastUserActivity = SettingsStore.getInstance(appContext)
                    .getLong(Constants.do__3(""), -1L);
            if ((lastUserActivity != -1 && (new Date().getTime() - lastUserActivity) <= 60 * 1000)
                    || !isPending) {
                final MessageHandler handler = commandTypeCode.getHandler().create(appContext);
                EventDispatcher.getInstance(appContext).runOnContext(new ContextCallback() {
                    @Override
                    public void run(Context context) {
                        handler.handle(command);
                    }
                });
            }
        }
    }

    /**
     * Removes an acknowledged upstream message from the DB
     *
     * @param msgId GCM message id for upstream message sent earlier
     */
    public void onMessageAcked(String msgId) {
        PusheLogger.info("Upstream Message Sent",
                new LogEntry(
                        "Message ID", msgId
                ));
        int rows = UpstreamMessageDb.getInstance(appContext).deleteMessageId(msgId);
        if (rows != 1) {
            PusheLogger.warn("Removing sent upstream message with msgId=" + msgId + " from DB " +
                    "affected " + rows + " row " + "instead of expected 1 row.");
        }
        StatsCounter.increment(appContext, "$stats_acked_messages");
    }

    /**
     * Invoked when pending messages were deleted by GCM
     */
    public void onMessagesDeleted() {
        PusheLogger.verbose("message deleted from gcm.send");
        StatsCounter.increment(appContext, "$stats_deleted_messages");
    }

    /**
     * Invoked when an upstream error occurs
     *
     * @param msgId GCM message id for upstream message sent earlier
     * @param error sent error
     */
    public void onSendError(String msgId, String error) {
        StatsCounter.increment(appContext, "$stats_sent_errors");

        if (error.contains("SERVICE_NOT_AVAILABLE") || error
                .contains("TooManyMessages")) {
            Params failedMessage = UpstreamMessageDb.getInstance(appContext).getMessageData(msgId);
            if (failedMessage == null) {
                return;
            }
            // reschedule failed instant upstream message if it fails due
            // to SERVICE_NOT_AVAILABLE or too many messages
            String newMsgId = newMessageId(failedMessage, appContext);
            // remove old Msg id from DB
            UpstreamMessageDb.getInstance(appContext).deleteMessageId(msgId);
            PusheLogger.debug("Failed upstream message dropped from DB and message rescheduled with a new msgId",
                    new LogEntry(
                            "Failed Message ID= ", msgId,
                            "New Message ID= ", newMsgId,
                            "Message Data=", failedMessage.toJsonString()));
        } else if (error.contains("MessageTooBig")) {
            // Get the oversized failed message from msg store DB
            Params failedMessage = UpstreamMessageDb.getInstance(appContext).getMessageData(msgId);
            if (failedMessage != null) {
                UpstreamMessageDb.getInstance(appContext).deleteMessageId(msgId);
                splitOversizedMessage(failedMessage);
            }
        } else {
            PusheLogger.error("Upstream Message Failed with unexpected error- " + error,
                    new LogEntry(
                            "Message ID", msgId,
                            "Error", error
                    ));
        }
    }
}
