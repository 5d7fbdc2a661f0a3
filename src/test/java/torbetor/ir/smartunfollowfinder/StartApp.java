package torbetor.ir.smartunfollowfinder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import standin.ads.AdServer;
import standin.instagram.InstagramServer;
import torbetor.ir.smartunfollowfinder.dependencyInjection.instaAPI.InstagramApi;
import torbetor.ir.smartunfollowfinder.ui.login.LoginActivity;
import torbetor.ir.smartunfollowfinder.ui.login.WebLogin;
import unnamed.ApiUrls;

/**
 * Starts the app under Robolectric as Android would: the Instagram stand-in runs with its data
 * file (-Dinstagram.data, stubs/instagram-data.json by default) and InstagramApi talks to it, the
 * ad client's ApiUrls.baseUrl points at the ad server stand-in, the
 * Application comes from the manifest, the launcher activity starts, each activity it opens is
 * followed, and the screen that shows is written to -Dscreenshot (target/start.png by default).
 * With -Dlogin=username:password the login screen is signed in against the stand-in, doing the
 * browser's part that a WebView does not do here (WebLogin).
 * Not a test: run it with mvn test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Both base URLs are set before the first activity is built, so its requests reach these
        // local servers.
        InstagramServer server = InstagramServer.start(new File(System.getProperty("instagram.data", "stubs/instagram-data.json")));
        InstagramApi.baseUrl = server.apiUrl();
        AdServer ads = AdServer.start();
        ApiUrls.baseUrl = ads.baseUrl();
        // The finally block stops both servers even when a screen or the screenshot throws.
        try {
            Application application = RuntimeEnvironment.getApplication();
            Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
            Activity activity = null;
            String login = System.getProperty("login");
            // Each activity that is built replaces the last. The loop ends when an activity starts
            // nothing, and that last one is photographed.
            while (intent != null) {
                Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(next, intent).setup().get();
                System.out.println("started " + next.getName());
                if (activity instanceof LoginActivity && login != null) {
                    // The limit of 2 keeps colons in the password: "me:a:b" signs in "me" with
                    // "a:b". With no colon the password is empty.
                    String[] pair = login.split(":", 2);
                    WebLogin.signIn((LoginActivity) activity, pair[0], pair.length > 1 ? pair[1] : "");
                }
                // the screen's own requests (a sign-in, a first update) answer on other threads
                for (int i = 0; i < 200 && (working(activity)); i++) {
                    ShadowLooper.idleMainLooper();
                    Thread.sleep(50);
                }
                // A last idle runs the replies posted during the final sleep, so an activity they
                // start is still caught below.
                ShadowLooper.idleMainLooper();
                intent = shadowOf(activity).getNextStartedActivity();
            }
            File file = new File(System.getProperty("screenshot", "target/start.png"));
            screenshot(activity, file);
            System.out.println("screenshot " + file.getAbsolutePath());
        } finally {
            server.stop();
            ads.stop();
        }
    }

    /**
     * A login that has not moved on yet, or a progress dialog still showing.
     */
    private static boolean working(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The login property is read again here, as start reads it. The dialog is the latest of
        // the whole run, not only this activity's.
        return (activity instanceof LoginActivity && System.getProperty("login") != null && !activity.isFinishing())
                || (dialog != null && dialog.isShowing());
    }

    /**
     * Drawing into a Bitmap gives real pixels only under the class's NATIVE graphics mode.
     */
    private static void screenshot(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // The view is measured and laid out at the display's pixel size before drawing, so the
        // bitmap matches the screen.
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // getAbsoluteFile comes first, so a bare name like "start.png" still has a parent
        // directory.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
