package torbetor.ir.smartunfollowfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.crashlytics.android.Crashlytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.database.InstagramApiUserHelper;
import torbetor.ir.smartunfollowfinder.dependencyInjection.DatabaseModule;
import torbetor.ir.smartunfollowfinder.dependencyInjection.DatabaseModule_ProvideAppDatabaseFactory;
import torbetor.ir.smartunfollowfinder.ui.login.LoginActivity;
import torbetor.ir.smartunfollowfinder.ui.main.MainActivity;
import torbetor.ir.smartunfollowfinder.work.AdWorker;
import unnamed.FabricRuntime;
import unnamed.PeriodicRequest;
import unnamed.StringDecoder;
import unnamed.TaskScheduler;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Starts the manifest's launcher activity and returns the activity it opens. */
    private static String openedByLauncher() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // The launcher is read from the manifest, so these tests follow whichever activity it
        // names.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // The launcher must finish itself after starting the next screen. If it starts no screen,
        // the next line fails.
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withNoStoredAccountTheLauncherOpensLogin() throws Exception {
        assertEquals(LoginActivity.class.getName(), openedByLauncher());
    }

    @Test
    public void withAStoredAccountTheLauncherOpensMain() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // This uses the same factory as the app's injection, so the launcher sees the account
        // saved here.
        AppDatabase db = DatabaseModule_ProvideAppDatabaseFactory.create(new DatabaseModule(), () -> application).get();
        InstagramApiUserHelper.saveUser(db, "mina.photos", "pw", "1001", "token", "uuid", "Mina", "");
        assertEquals(MainActivity.class.getName(), openedByLauncher());
    }

    @Test
    public void startSchedulesTheAdWorkAndStartsTheCrashKit() {
        // The request is looked up under the same decoded name that the app schedules the work
        // with.
        PeriodicRequest request = TaskScheduler.getInstance().getRequest(StringDecoder.decode(120));
        assertEquals(AdWorker.class, request.getWorkerClass());
        // 30 minutes is 1,800,000 ms.
        assertEquals(TimeUnit.MINUTES.toMillis(30), request.getIntervalMillis());
        // The Crashlytics kit must already be registered when the app starts.
        assertNotNull(FabricRuntime.getKit(Crashlytics.class));
    }
}
