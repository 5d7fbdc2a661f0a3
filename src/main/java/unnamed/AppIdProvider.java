package unnamed;

import android.content.Context;

/**
 * The app as the push server knows it.
 */
public class AppIdProvider {
    private final Context context;

    public AppIdProvider(Context context) {
        this.context = context;
    }

    public String getAppId() {
        return context.getPackageName();
    }
}
