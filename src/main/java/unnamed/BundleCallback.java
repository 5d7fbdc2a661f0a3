/*
 * Callback through which requestSync hands back a request's result.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {
    void onResult(Bundle bundle);
}
