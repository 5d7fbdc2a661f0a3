/*
 * Gathers the app and device details sent on registration. The parser either fills them from the
 * running app's Context and its providers, or rebuilds them from Params. toMap writes the text
 * fields, version code, protocol version and registration id into one map on top of the superclass
 * map.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import co.ronash.pushe.Constants;

public class RegisterMessage extends UpstreamMessage {


    private String appId;
    private String osVersion;
    private String model;
    private String appVersionName;
    /**
     * Stays 0 when the package lookup or parsing of the version code fails.
     */
    private int appVersionCode;
    private String manufacturer;
    private String pushToken;
    private String senderId;
    /**
     * Travels as an int through putInt and getInt, unlike appVersionCode, which is written as a
     * string.
     */
    private int protocolVersion;
    private String registrationId;

    private Platform platform;
    private DeviceType deviceType;

    @Override
    public Params toMap() {
        Params params = super.toMap();
        params.putString(Constants.decode(""), appId);
        params.putString(Constants.decode(""), osVersion);
        params.putString(Constants.decode(""), model);
        params.putString(Constants.decode(""), manufacturer);
        params.putString(Constants.decode(""), pushToken);
        // Stored as a string, which parse turns back into an int with Integer.parseInt.
        params.putString(Constants.decode(""), String.valueOf(appVersionCode));
        params.putString(Constants.decode(""), appVersionName);
        params.putString(Constants.decode(""), senderId);
        params.putInt(Constants.decode(""), protocolVersion);
        params.putString(Constants.decode(""), registrationId);
        return params;
    }


    public static class RegisterMessageParser extends MessageParser {

        public RegisterMessage fromContext(Context context) {
            // Creates default providers from the same Context; build takes them as arguments, so
            // other instances can be passed in.
            return this.build(context, new AppIdProvider(context), new DeviceInfo(context), new InstalledAppsCollector(context));
        }

        public RegisterMessage build(Context context, AppIdProvider appIdProvider, DeviceInfo deviceInfo, InstalledAppsCollector iac) {
            RegisterMessage rm = new RegisterMessage();
            rm.appId = appIdProvider.getAppId();


            rm.manufacturer = deviceInfo.getManufacturer();
            rm.deviceType = deviceInfo.getDeviceType();
            rm.platform = deviceInfo.getPlatform();
            rm.model = deviceInfo.getModel();
            rm.osVersion = deviceInfo.getOsVersion();

            // The push token comes from the PusheConfig instance obtained for this Context.
            rm.pushToken = PusheConfig.getInstance(context).getToken();

            // If the package manager can't find this app's own package, version name stays null
            // and version code 0, and building continues after a debug log.
            try {
                PackageInfo pInfo;
                pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                rm.appVersionName = pInfo.versionName;
                rm.appVersionCode = pInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                PusheLogger.debug("");
            }
            rm.senderId = "";
            rm.protocolVersion = 10040;
            // Falls back to a decoded default when no registration id has been stored.
            rm.registrationId = SettingsStore.getInstance(context).getString(Constants.decode(""), Constants.decode(""));
            return rm;
        }

        @Override
        public UpstreamMessage parse(Params data) {
            RegisterMessage rm = new RegisterMessage();
            applyKeyFromPayload(rm, data);
            rm.appId = data.getString(Constants.decode(""));
            rm.osVersion = data.getString(Constants.decode(""));
            rm.model = data.getString(Constants.decode(""));
            rm.appVersionName = data.getString(Constants.decode(""));
            try {
                // A non-numeric version code leaves appVersionCode at 0, with only a debug log.
                rm.appVersionCode = Integer.parseInt(data.getString(Constants.decode("")));
            } catch (NumberFormatException e) {
                PusheLogger.debug("", data.getString(Constants.decode("")));
            }
            rm.manufacturer = data.getString(Constants.decode(""));
            rm.pushToken = data.getString(Constants.decode(""));
            rm.senderId = data.getString(Constants.decode(""));
            try {
                // Any exception from getInt is caught, so protocolVersion stays 0 rather than
                // failing the whole parse.
                rm.protocolVersion = data.getInt(Constants.decode(""));
            } catch (Exception e) {
                PusheLogger.debug("", data.getString(Constants.decode("")));
            }
            return rm;
        }
    }

    @Override
    public MessageType getMessageType() {
        return MessageType.REGISTER;
    }
}
