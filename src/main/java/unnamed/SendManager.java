package unnamed;

import android.content.Context;

import co.ronash.pushe.Constants;

import java.util.Map;

/**
 * Singleton class which is used to save or send String, {@link JsonList} or {@link Params}
 * based on the setting of each type. The {@code type} parameter is used as a collection name for
 * local collection of generated items prior to sending.
 */
public class SendManager {

    private static SendManager instance;
    private Context context;

    /**
     * @param ctx Context
     */
    public SendManager(Context ctx) {
        context = ctx;
    }

    /**
     * @param context Context
     * @return single instance of SendManager
     */
    public static SendManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SendManager.class) {
                if (instance == null) {
                    instance = new SendManager(context);
                }
            }
        }
        instance.setContext(context);
        return instance;
    }

    /**
     * This method is used by {@link #saveString(String, String)} for storing string in a collection
     * by saving the data to SQLite DB.
     * @param type  collection name
     * @param data  string data
     */
    private synchronized void saveStringToDb(final String type, String data) {
        long lastId = new CollectionDb(getContext()).insertJson(data, type);
        if (lastId > 0) {
            PusheLogger.info("SendManager saved string to DB",
                    new LogEntry(
                            "Type", type,
                            "data", data,
                            "size", String.valueOf(data.getBytes().length)));
        }
        flushIfOverLimit();
    }

    /**
     * This method is used by {@link #saveListPack(String, JsonList)} for storing a {@link JsonList}
     * in a collection by saving the data to SQLite DB.
     * @param type  collection name
     * @param data  JsonList data
     */
    private synchronized void saveListPackToDb(final String type, JsonList data) {
        new CollectionDb(getContext()).insertJsonArray(data, type);
        PusheLogger.info("SendManager saved ListPack to DB",
                new LogEntry(
                        "Type", type,
                        "listPack", data.toJsonString(),
                        "size", String.valueOf(data.toJsonString().getBytes().length)));
        flushIfOverLimit();
    }

    /**
     * This method is used by {@link #savePack(String, Params)} for storing a {@link Params}
     * in a collection by saving the data to SQLite DB.
     * @param type  collection name
     * @param data  Params data
     */
    private synchronized void savePackToDb(final String type, Params data) {
        long lastId = new CollectionDb(getContext()).insertJsonObject(data, type);
        if (lastId > 0) {
            PusheLogger.info("SendManager saved pack to DB",
                    new LogEntry(
                            "Type", type,
                            "data", data.toJsonString(),
                            "size", String.valueOf(data.toJsonString().getBytes().length)));
        }
        flushIfOverLimit();
    }

    /**
     * Whenever a message is saved, we check if the size of saved items is greater than the limit
     * and if so, we send the messages to upstream in a single message.
     */
    private synchronized void flushIfOverLimit() {
        long totalSize = SettingsStore.getInstance(context).getInt("_$_sch_total_size", 0);
        if (totalSize >= 3000) {
            // Send items in DB
            flushToServer(false);
        }
    }

    /**
     * When sending data is done in the context of instant sending, we first wrap the string if it's
     * not Params or JsonList and then we call {@link #sendPackNow(String, Params)}
     * @param type type of the string data
     * @param data string data
     */
    private void queueStringMessage(String type, String data) {
        Params message;
        message = new Params();
        message.putString(type, data);
        sendPackNow(type, message);
    }

    /**
     * When sending data is done in the context of instant sending, we first wrap the JsonList in a
     * Params after converting it to refactored upstream sending format and then sending it
     * directly to upstream server
     * @param type type of the string data
     * @param data string data
     */
    private void sendListPackNow(String type, JsonList data) {
        Params upstreamPack = new Params();
        RefactoredUpstream.RefactoredUpstreamParser parser = new RefactoredUpstream.RefactoredUpstreamParser();
        upstreamPack = parser.writeTo(upstreamPack);
        upstreamPack.putList(type, data);
        UpstreamSender sender = new UpstreamSender(getContext());
        sender.sendRefactoredMessage(upstreamPack);
    }

    /**
     * When sending data is done in the context of instant sending, we first wrap the Params in a
     * JsonList and then we call {@link #sendListPackNow(String, JsonList)}
     * @param type type of the string data
     * @param data string data
     */
    private void sendPackNow(String type, Params data) {
        JsonList list =new JsonList();
        list.addRecord(data);
        sendListPackNow(type, list);
    }

    /**
     * Checks if a message type is allowed to be sent
     *
     * @param type type of the data sent
     * @return returns true if it is allowed
     */
    private boolean isTypeAllowed(String type){
        return true;
    }

    /**
     *
     * @return context
     */
    public Context getContext() {
        return context;
    }

    /**
     * Saves the given string as a record of collection named {@code type}
     * @param type type of the string data
     * @param data string data
     */
    public void saveString(String type, String data) {
        if (isTypeAllowed(type)) {
            if (isSendImmediate(type)) {
                queueStringMessage(type, data);
            } else {
                saveStringToDb(type, data);
            }
        }
    }

    /**
     * Saves a list of MessagePacks as a record of collection named {@code type}
     * @param type type of the string data
     * @param data JsonList data
     */
    public void saveListPack(String type, JsonList data) {
        if (isTypeAllowed(type)) {
            if (isSendImmediate(type)) {
                sendListPackNow(type, data);
            } else {
                saveListPackToDb(type, data);
            }
        }
    }

    /**
     * Saves a Params as a record of collection named {@code type}
     * @param type type of the string data
     * @param data Params data
     */
    public void savePack(String type, Params data) {
        if (isTypeAllowed(type)) {
            if (isSendImmediate(type)) {
                sendPackNow(type, data);
            } else {
                savePackToDb(type, data);
            }
        }
    }

    /**
     * Sets whether instant sending should be used for messages with the given {@code type}.
     *
     * @param type  type of the string data (collection name)
     * @param state instant sending condition
     */
    public void setSendImmediate(String type, boolean state) {
        SettingsStore.getInstance(getContext())
                .putBoolean("$send_immediate_" + type, state);
    }

    /**
     * To limit the upstream messages only 3KB of data is sent at a time. If at any point the total
     * size of messages to be sent in a single batch exceeds this limit, the upstream sender sends
     * the batch. Receiving a true state forces the upstream sender to send the remaining data in DB.
     * @param force should be true if there is no possibility for getting more messages and the
     *              upstream sender should send remaining data
     */
    public synchronized void flushToServer(boolean force) {
        CollectionDb db = new CollectionDb(getContext());
        Map<String, JsonList> backup = db.getAllCollections();
        UpstreamSender sender = new UpstreamSender(getContext());
        Params upstreamPack = new Params();
        long packSize = 0;
        for (String type : backup.keySet()) {
            for (int x = 0; x < backup.get(type).size(); x++) {
                if (!upstreamPack.containsKey(type)) {
                    upstreamPack.put(type, new JsonList());
                }
                try {
                    Params pack = backup.get(type).getRecord(x);
                    upstreamPack.getList(type).addRecord(pack);
                    packSize += pack.toJsonString().getBytes().length;

                } catch (ClassCastException ignored) {
                    String stringData = backup.get(type).getStringAt(x);
                    upstreamPack.getList(type).addString(stringData);
                    packSize += stringData.getBytes().length;
                }
                if (packSize >= 3000) {
                    // Send upstream pack
                    RefactoredUpstream.RefactoredUpstreamParser parser = new RefactoredUpstream.RefactoredUpstreamParser();
                    sender.sendRefactoredMessage(parser.writeTo(upstreamPack));
                    // Clean up upstream pack
                    upstreamPack = new Params();
                    packSize = 0;
                }
            }
        }
        db.clearAll();
        // Reset stored total data size
        SettingsStore.getInstance(context).putInt("_$_sch_total_size", 0);
        if (force && packSize > 0) {
            RefactoredUpstream.RefactoredUpstreamParser parser = new RefactoredUpstream.RefactoredUpstreamParser();
            sender.sendRefactoredMessage(parser.writeTo(upstreamPack));
        }
        if (!force) {
            for (String type : upstreamPack.keySet()) {
                db.insertJsonArray(upstreamPack.getList(type), type);
            }
        }
    }

    /**
     * Checks if a given message type is allowed to be sent INSTANTLY
     * @param type message type
     * @return true if it should be sent instantly
     */
    public boolean isSendImmediate(String type) {
        if (type.equals(Constants.do__3(""))) {
            return SettingsStore.getInstance(getContext())
                    .getBoolean("$send_immediate_" + type, true);
        } else {
            return SettingsStore.getInstance(getContext())
                    .getBoolean("$send_immediate_" + type, false);
        }
    }

    /**
     * @param context context
     */
    public void setContext(Context context) {
        this.context = context;
    }
}
