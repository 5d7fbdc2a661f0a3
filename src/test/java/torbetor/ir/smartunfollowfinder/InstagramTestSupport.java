package torbetor.ir.smartunfollowfinder;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import standin.instagram.InstagramServer;
import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.database.InstagramApiUserHelper;
import torbetor.ir.smartunfollowfinder.database.SettingHelper;
import torbetor.ir.smartunfollowfinder.dependencyInjection.DatabaseModule;
import torbetor.ir.smartunfollowfinder.dependencyInjection.DatabaseModule_ProvideAppDatabaseFactory;
import torbetor.ir.smartunfollowfinder.dependencyInjection.instaAPI.InstagramApi;

/**
 * The screen tests' setup: the Instagram stand-in on a data file, and the app's database.
 */
public final class InstagramTestSupport {
    private InstagramTestSupport() {
    }

    /**
     * Starts the stand-in on the given data and points the app's API at it.
     */
    public static InstagramServer serve(TemporaryFolder folder, String data) throws IOException {
        // newFile() creates an empty file, and the data is written before the server is given it.
        File file = folder.newFile();
        Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
        InstagramServer server = InstagramServer.start(file);
        // baseUrl is static, so every later request uses this address until it is set again.
        InstagramApi.baseUrl = server.apiUrl();
        return server;
    }

    /**
     * The database as the app's injection makes it.
     */
    public static AppDatabase database() {
        Application application = RuntimeEnvironment.getApplication();
        return DatabaseModule_ProvideAppDatabaseFactory.create(new DatabaseModule(), () -> application).get();
    }

    /**
     * The database with the stand-in's account 1001 ("owner", session s1) stored as signed in.
     */
    public static AppDatabase signedIn(String fullName) {
        AppDatabase db = database();
        InstagramApiUserHelper.saveUser(db, "owner", "pw", "1001", "token", "uuid", fullName, "");
        // InstagramApiTest shows that requests carrying a session the data does not list are
        // refused.
        SettingHelper.updateSettingInstaCookie(db, "sessionid=s1");
        return db;
    }

    /**
     * Runs the main looper until done holds, ten seconds at most.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 400 rounds of 25 ms make the ten seconds of sleep; the time spent idling adds to that.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // One more idle runs whatever was posted during the last sleep, before the final check can
        // fail the test.
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }
}
