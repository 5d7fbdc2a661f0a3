/*
 * An upstream message carrying the list of installed apps, serialized as a JSON list of each app's
 * params on top of the base message map. Its parser either creates a fresh message with a new key
 * from a list supplied by the caller, or rebuilds one from a stored map by reading the key and app
 * records back.
 */
package unnamed;

import android.content.Context;

import co.ronash.pushe.Constants;

import java.util.ArrayList;
import java.util.List;

public class SyncAppsMessage extends UpstreamMessage {
    private List<InstalledApp> apps;

    public void setApps(List<InstalledApp> apps) {
        this.apps = apps;
    }

    @Override
    public Params toMap() {
        JsonList jsonList = new JsonList();

        // A null app list still produces an empty JSON list, so the list entry is written on every
        // call.
        if (apps != null)
            for (InstalledApp app : apps)
                jsonList.addRecord(app.toParams());

        Params payload = super.toMap();
        payload.putList(Constants.decode(""), jsonList);
        return payload;
    }

    @Override
    public MessageType getMessageType() {
        return MessageType.SYNC_APPS;
    }

    public static class SyncAppsParser extends MessageParser {

        public SyncAppsMessage create(Context context, List<InstalledApp> apps) {
            SyncAppsMessage message = new SyncAppsMessage();

            applyKey(message);

            message.setApps(apps);

            return message;
        }

        @Override
        public UpstreamMessage parse(Params payload) {
            SyncAppsMessage message = new SyncAppsMessage();

            applyKeyFromPayload(message, payload);

            JsonList apps = payload.getList(Constants.decode(""), null);
            // When the list is absent, the apps field stays null, and toMap later writes that as
            // an empty list.
            if (apps != null) {
                List<InstalledApp> appsList = new ArrayList<>();

                for (int i = 0; i < apps.size(); i++)
                    appsList.add(InstalledApp.fromParams(apps.getRecord(i)));

                message.setApps(appsList);
            }

            return message;
        }
    }
}
