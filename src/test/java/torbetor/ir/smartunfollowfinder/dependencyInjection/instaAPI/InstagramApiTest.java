package torbetor.ir.smartunfollowfinder.dependencyInjection.instaAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import standin.instagram.InstagramServer;
import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.database.InstagramApiUserHelper;
import torbetor.ir.smartunfollowfinder.database.SettingHelper;
import torbetor.ir.smartunfollowfinder.dependencyInjection.DatabaseModule;
import torbetor.ir.smartunfollowfinder.dependencyInjection.DatabaseModule_ProvideAppDatabaseFactory;

@RunWith(RobolectricTestRunner.class)
public class InstagramApiTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void requestsNeedAStoredAccountAndAnAcceptedSession() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppDatabase db = DatabaseModule_ProvideAppDatabaseFactory.create(new DatabaseModule(), () -> application).get();
        InstagramApi api = InstagramApi.getInstance(db, null);
        InstagramApi.ResponseHandler ignored = new InstagramApi.ResponseHandler() {
            @Override
            public void OnSuccess(JSONObject response) {
            }

            @Override
            public void OnFailure(int statusCode, Throwable error, JSONObject obj) {
            }
        };
        // With no stored account, requests throw at once, before any server exists or any handler
        // runs.
        assertThrows(InstaApiException.class, () -> api.GetSelfFeed(ignored));
        assertThrows(InstaApiException.class, () -> api.getComments("p1", "", ignored));

        File data = folder.newFile("instagram.json");
        // Account 1 accepts only the session "good". Post p1 belongs to it, so the feed later
        // holds exactly one item.
        Files.write(data.toPath(), ("{\"accounts\": [{\"pk\": 1, \"session\": \"good\"}],"
                + " \"posts\": [{\"id\": \"p1\", \"owner\": 1}]}").getBytes(StandardCharsets.UTF_8));
        InstagramServer server = InstagramServer.start(data);
        try {
            InstagramApi.baseUrl = server.apiUrl();
            InstagramApiUserHelper.saveUser(db, "one", "pw", "1", "token", "uuid", "One", "");
            // A session that the data does not list is answered with 403 and the message
            // login_required.
            SettingHelper.updateSettingInstaCookie(db, "sessionid=expired");

            CompletableFuture<String> failure = new CompletableFuture<>();
            // Handlers run off the test thread. The futures carry their results back and allow ten
            // seconds for them to arrive.
            api.getLikers("p1", new InstagramApi.ResponseHandler() {
                @Override
                public void OnSuccess(JSONObject response) {
                    // Completing with a value instead of failing makes an unexpected success show
                    // up in the assert's message.
                    failure.complete("answered");
                }

                @Override
                public void OnFailure(int statusCode, Throwable error, JSONObject obj) {
                    failure.complete(statusCode + " " + obj.optString("message"));
                }
            });
            assertEquals("403 login_required", failure.get(10, TimeUnit.SECONDS));

            // The same api instance picks up the new cookie, so the session is read on each
            // request.
            SettingHelper.updateSettingInstaCookie(db, "sessionid=good");
            CompletableFuture<JSONObject> feed = new CompletableFuture<>();
            api.GetSelfFeed(new InstagramApi.ResponseHandler() {
                @Override
                public void OnSuccess(JSONObject response) {
                    feed.complete(response);
                }

                @Override
                public void OnFailure(int statusCode, Throwable error, JSONObject obj) {
                    feed.completeExceptionally(new AssertionError("status " + statusCode));
                }
            });
            assertEquals(1, feed.get(10, TimeUnit.SECONDS).getJSONArray("items").length());
        } finally {
            // The finally block stops the server even when an assert fails.
            server.stop();
        }
    }
}
