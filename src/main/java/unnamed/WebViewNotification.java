/*
 * A VersionGate command carrying a URL and text. The parser reads both from Params after
 * applyCommonFields has filled the inherited fields from the same Params.
 */
package unnamed;

import co.ronash.pushe.Constants;

public class WebViewNotification extends VersionGate {
    private String url;
    private String text;

    @Override
    public CommandType getType() {
        return CommandType.WEBVIEW_NOT_SHOW_NOTIFICATION;
    }

    public String getUrl() {
        return url;
    }

    public String getText() {
        return text;
    }

    public static class WebViewNotificationParser extends CommandParser {

        @Override
        public Command parse(Params params) {
            WebViewNotification wvn = new WebViewNotification();
            // Inherited fields are filled first, before the fields specific to this command.
            applyCommonFields(wvn,params);
            wvn.url = params.getString(Constants.decode(""));
            wvn.text = params.getString(Constants.decode(""));
            return wvn;
        }
    }
}
