/*
 * Describes a request to open the app, optionally naming an activity and a URI and whether to
 * start a new task. The parser rebuilds it from Params, and toMap writes it back on top of the
 * superclass map.
 */
package unnamed;

import co.ronash.pushe.Constants;

public class OpenApp extends UpstreamMessage {
    private boolean newTask;
    private String uri;
    private String activityName;



    @Override
    public Params toMap() {
        Params params = super.toMap();
        // newTask is always written, as "true" or "false", while the two optional fields are
        // written only when non-null.
        params.putString(Constants.decode(""), String.valueOf(newTask));
        if (activityName != null)
            params.putString(Constants.decode(""), activityName);
        if (uri != null)
            params.putString(Constants.decode(""), uri);
        return params;
    }


    @Override
    public MessageType getMessageType() {
        return MessageType.OPEN_APP;
    }

    public static class OpenAppParser extends MessageParser {


        public OpenApp fromParams(Params params) {
            OpenApp oa = new OpenApp();
            applyKeyFromPayload(oa, params);
            // Only the exact string "true" sets the flag; a missing key defaults to "false", and
            // values such as "TRUE" or "yes" also give false.
            oa.newTask = "true".equals(params.getString(Constants.decode(""), "false"));
            oa.activityName = params.getString(Constants.decode(""), null);
            oa.uri = params.getString(Constants.decode(""));
            return oa;
        }
        @Override
        public UpstreamMessage parse(Params data) {
            return fromParams(data);
        }
    }
}
