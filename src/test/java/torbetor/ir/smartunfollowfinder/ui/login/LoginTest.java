package torbetor.ir.smartunfollowfinder.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static torbetor.ir.smartunfollowfinder.InstagramTestSupport.database;
import static torbetor.ir.smartunfollowfinder.InstagramTestSupport.serve;

import android.webkit.CookieManager;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.instagram.InstagramServer;
import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.database.InstagramApiUserHelper;
import torbetor.ir.smartunfollowfinder.database.SettingHelper;
import torbetor.ir.smartunfollowfinder.ui.main.MainActivity;
import torbetor.ir.smartunfollowfinder.ui.users.DeleteAccount;

/**
 * The web sign-in and the delete-account page against the Instagram stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private InstagramServer server;
    private AppDatabase db;

    @Before
    public void startServer() throws Exception {
        // Signing in as owner/secret should store the session s1. The token checked below,
        // "csrf-s1", is the one the test server gives for that session.
        server = serve(folder, "{\"accounts\": [{\"pk\": 1001, \"username\": \"owner\", \"password\": \"secret\", \"session\": \"s1\"}],"
                + " \"users\": [{\"pk\": 1001, \"username\": \"owner\", \"full_name\": \"Owner Name\"}]}");
        db = database();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static LoginActivity login() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void aGoodPairStoresTheAccountAndOpensTheMainScreen() throws Exception {
        LoginActivity activity = login();
        WebLogin.signIn(activity, "owner", "secret");
        assertEquals(server.loginUrl(), shadowOf(activity.binding.myWebView).getLastLoadedUrl());
        // Waits up to 200 × 25 ms = 5 s for the account info request to finish the login screen.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(InstagramApiUserHelper.isLogedIn(db));
        assertEquals("1001", InstagramApiUserHelper.getUserId(db));
        assertEquals("owner", InstagramApiUserHelper.getUsername(db));
        assertEquals("Owner Name", SettingHelper.getSettingInstaFullName(db));
        assertTrue(SettingHelper.getSettingInstaCookie(db).contains("sessionid=s1"));
        assertEquals("csrf-s1", SettingHelper.getSettingInstaToken(db));
    }

    @Test
    public void aWrongPairOrARefusedInfoRequestStoresNothing() throws Exception {
        LoginActivity activity = login();
        // After a wrong password nothing is stored and no screen opens, even though the login
        // screen is still told that a page finished.
        WebLogin.signIn(activity, "owner", "wrong");
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // a session the service does not know: its info request is refused
        CookieManager.getInstance().setCookie(server.loginUrl(), "sessionid=unknown; Path=/");
        WebView webView = activity.binding.myWebView;
        // Calls the WebViewClient directly, as WebLogin does, so the screen reads the unknown
        // session.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, server.loginUrl());
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertEquals(activity.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(InstagramApiUserHelper.isLogedIn(db));
        // "none" is what the cookie setting reads when nothing was stored.
        assertEquals("none", SettingHelper.getSettingInstaCookie(db));
    }

    @Test
    public void deleteAccountLoadsTheServicesPageForTheSession() throws Exception {
        // The session cookie is in CookieManager as soon as signIn returns, so the delete page can
        // be checked without waiting for the login screen to finish.
        WebLogin.signIn(login(), "owner", "secret");
        DeleteAccount activity = Robolectric.buildActivity(DeleteAccount.class).setup().get();
        String page = shadowOf((WebView) activity.findViewById(R.id.deleteWebView)).getLastLoadedUrl();
        // The "login/" part of the sign-in address is replaced by "remove/request/permanent/".
        assertEquals(server.loginUrl().replace("login/", "remove/request/permanent/"), page);

        HttpURLConnection connection = (HttpURLConnection) new URL(page).openConnection();
        // Sends the WebView's cookies by hand, because a plain HttpURLConnection does not read
        // CookieManager.
        connection.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(page));
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Delete owner"));
        }
    }
}
