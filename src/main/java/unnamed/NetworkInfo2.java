package unnamed;

import android.content.Context;

/**
 * The app as the push server knows it.
 */
public class NetworkInfo2 {
    private final Context context;

    public NetworkInfo2(Context context) {
        this.context = context;
    }

    public String getAppId() {
        return context.getPackageName();
    }
}
