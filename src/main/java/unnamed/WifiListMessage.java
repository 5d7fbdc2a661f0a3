/*
 * An upstream message carrying a list of entries kept as raw Params records, serialized as a JSON
 * list on top of the base message map. Its parser either creates a fresh message with a new key by
 * copying the records out of a JsonList, or rebuilds one from a stored map.
 */
package unnamed;

import co.ronash.pushe.Constants;

import java.util.ArrayList;
import java.util.List;

public class WifiListMessage extends UpstreamMessage {
    private List<Params> entries;

    public void setEntries(List<Params> entries) {
        this.entries = entries;
    }

    @Override
    public Params toMap() {
        JsonList jsonList = new JsonList();
        // Each entry is inserted at its own index, so the JSON list keeps the order of the entries
        // list, and a null list gives an empty one.
        if (entries != null)
            for (int i = 0; i < entries.size(); i++)
                jsonList.insertRecord(i, entries.get(i));

        Params payload = super.toMap();
        payload.putList(Constants.decode(""), jsonList);
        return payload;
    }

    @Override
    public MessageType getMessageType() {
        return MessageType.WIFI_LIST;
    }

    public static class WifiListParser extends MessageParser {

        public WifiListMessage create(JsonList wifiEntries) {
            WifiListMessage message = new WifiListMessage();

            applyKey(message);

            // entries is always null on a newly built message, so this starts the empty list that
            // the loop fills. wifiEntries must be non-null because its size is read directly.
            if (message.entries == null)
                message.entries = new ArrayList<>();

            for (int i = 0; i < wifiEntries.size(); i++)
                message.entries.add(wifiEntries.getRecord(i));

            return message;
        }

        @Override
        public UpstreamMessage parse(Params payload) {
            WifiListMessage message = new WifiListMessage();

            applyKeyFromPayload(message, payload);

            JsonList entries = payload.getList(Constants.decode(""), null);
            // When the list is absent, entries stays null, and toMap writes it as an empty list.
            if (entries != null) {
                List<Params> entriesList = new ArrayList<>();

                for (int i = 0; i < entries.size(); i++)
                    entriesList.add(entries.getRecord(i));

                message.setEntries(entriesList);
            }

            return message;
        }
    }
}
