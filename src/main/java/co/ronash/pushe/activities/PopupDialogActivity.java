package co.ronash.pushe.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import co.ronash.pushe.Constants;
import unnamed.PackConverter;
import unnamed.Params;

/**
 * The SDK's dialog, over whatever shows: its title and text come from the starting intent; one
 * shows at a time.
 */
public class PopupDialogActivity extends Activity {
    /**
     * Shared by every instance. It is read and written only through the synchronized accessors
     * below, which hold the class lock.
     */
    private static boolean dialogShowing;

    public static synchronized boolean isDialogShowing() {
        return dialogShowing;
    }

    /**
     * Cleared in onDestroy, so the flag covers the whole life of the activity, not just the
     * visible dialog.
     */
    public static synchronized void setDialogShowing(boolean showing) {
        dialogShowing = showing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Params params = PackConverter.fromBundle(getIntent().getExtras());
        new AlertDialog.Builder(this)
                .setTitle(params.getString(Constants.get(""), ""))
                .setMessage(params.getString(Constants.get(""), ""))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .setOnDismissListener(dialog -> finish())
                .show();
    }

    @Override
    protected void onDestroy() {
        setDialogShowing(false);
        super.onDestroy();
    }
}
