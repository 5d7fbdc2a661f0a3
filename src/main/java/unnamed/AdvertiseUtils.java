/*
 * Looks up the device's advertising identifier through Google Play services. It returns an empty
 * string when the lookup fails or gives no info.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class AdvertiseUtils {
    static String TAG = "AdvertiseUtils";

    public static String getAdvertisingId(Context context) {
        String adId = "";
        // Known Play-services, I/O and IllegalStateException failures are ignored silently, while
        // any other Throwable is logged. Every path returns the current value of adId.
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (adInfo != null) adId = adInfo.getId();
        } catch (IOException | IllegalStateException | GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException ex) {
        } catch (Throwable t) {
            Logger.error("Throwable", "Throwable", t);
        }
        return adId;
    }
}
