package torbetor.ir.smartunfollowfinder.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.CookieManager;
import android.webkit.WebView;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The browser's part of the web sign-in, which a WebView does not do under Robolectric: after the
 * login screen has opened the sign-in page, posts the form to it, puts the answer's cookies into
 * CookieManager, and tells the login screen's WebViewClient the next page finished.
 */
public final class WebLogin {
    private WebLogin() {
    }

    public static void signIn(LoginActivity activity, String username, String password) throws IOException {
        activity.binding.button2.performClick();
        WebView webView = activity.binding.myWebView;
        String page = shadowOf(webView).getLastLoadedUrl();
        HttpURLConnection connection = (HttpURLConnection) new URL(page).openConnection();
        // Redirects are not followed, so the 302's own Set-Cookie headers and Location can be
        // read.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("username=" + URLEncoder.encode(username, "UTF-8") + "&password="
                    + URLEncoder.encode(password, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        // With no redirect, for example after a refused pair, the sign-in page itself is reported
        // as finished.
        String next = page;
        if (connection.getResponseCode() == 302) {
            // Location is resolved against the page, so a relative value such as "/" also works.
            next = new URL(new URL(page), connection.getHeaderField("Location")).toString();
        }
        // Index 0 is the status line, whose key is null. Each Set-Cookie is read by index because
        // getHeaderField(name) gives only the last one.
        for (int i = 1; connection.getHeaderFieldKey(i) != null; i++) {
            if (connection.getHeaderFieldKey(i).equalsIgnoreCase("Set-Cookie")) {
                CookieManager.getInstance().setCookie(page, connection.getHeaderField(i));
            }
        }
        connection.disconnect();
        shadowOf(webView).getWebViewClient().onPageFinished(webView, next);
    }
}
