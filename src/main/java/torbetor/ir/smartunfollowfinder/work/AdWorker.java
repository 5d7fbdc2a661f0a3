package torbetor.ir.smartunfollowfinder.work;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import torbetor.ir.smartunfollowfinder.SmartUnfollowFinderApplication;
import unnamed.AdvertiseUtils;
import unnamed.ApiUrls;
import unnamed.DebugLog;
import unnamed.NetworkManager;

/**
 * The periodic work the Application schedules for the ad client: it asks the ad server for a
 * banner with the device's advertising id. Nothing in the app shows banners, so the answer is
 * logged.
 */
public class AdWorker implements Runnable {

    @Override
    public void run() {
        Context context = SmartUnfollowFinderApplication.getAppContext();
        JSONObject request = new JSONObject();
        try {
            request.put("advertising_id", AdvertiseUtils.getAdvertisingId(context));
            request.put("package", context.getPackageName());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        NetworkManager.getInstance().requestSync(ApiUrls.baseUrl + ApiUrls.bannerUrl, request.toString(),
                answer -> DebugLog.log("ad banner " + answer.getInt("responseCode") + " " + answer.getString("response")));
    }
}
