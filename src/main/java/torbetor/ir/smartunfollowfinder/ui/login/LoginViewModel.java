package torbetor.ir.smartunfollowfinder.ui.login;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.UUID;

import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.database.InstagramApiUserHelper;
import torbetor.ir.smartunfollowfinder.database.SettingHelper;
import torbetor.ir.smartunfollowfinder.dependencyInjection.instaAPI.InstaApiException;
import torbetor.ir.smartunfollowfinder.dependencyInjection.instaAPI.InstagramApi;
import torbetor.ir.smartunfollowfinder.model.data.ApiInterface;
import torbetor.ir.smartunfollowfinder.model.insta.InstaUserData;
import torbetor.ir.smartunfollowfinder.ui.main.MainActivity;

/**
 * The login screen's state and actions, bound to activity_login.
 */
public class LoginViewModel extends BaseObservable {
    final LoginActivity activity;
    final ApiInterface apiInterface;
    final AppDatabase appDatabase;

    public LoginViewModel(LoginActivity activity, ApiInterface apiInterface, AppDatabase appDatabase) {
        this.activity = activity;
        this.apiInterface = apiInterface;
        this.appDatabase = appDatabase;
    }

    /**
     * Opens the service's sign-in page; each page that finishes loading is checked for the session
     * the sign-in leaves in the cookies.
     */
    public void loginInstagram() {
        WebView webView = activity.binding.myWebView;
        // Without accepted cookies the WebView keeps no session cookie, and onPageLoaded would
        // never find one.
        CookieManager.getInstance().setAcceptCookie(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // onPageFinished runs on the UI thread after every page load, including each redirect
        // during sign-in.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                onPageLoaded(url);
            }
        });
        webView.loadUrl(InstagramApi.webUrl("accounts/login/"));
    }

    /**
     * With the session cookie the login is done: the account's own info is asked for with it, and
     * stored once it comes. Without it the sign-in page stays.
     */
    void onPageLoaded(String url) {
        // This is in Cookie header form, or null when the URL has no cookies. cookie() returns
        // null for a null input.
        final String cookies = CookieManager.getInstance().getCookie(url);
        if (cookie(cookies, "sessionid") == null) {
            return;
        }
        String csrf = cookie(cookies, "csrftoken");
        // A missing csrftoken is passed on as empty rather than null, both here and in what
        // signedIn stores.
        final String csrfToken = csrf == null ? "" : csrf;
        try {
            InstagramApi.getInstance(appDatabase, apiInterface).getCurrentUser(cookies, csrfToken, new InstagramApi.ResponseHandler() {
                @Override
                public void OnSuccess(JSONObject response) {
                    JSONObject user = response.optJSONObject("user");
                    // A successful reply with no "user" object is reported as a failure with
                    // status 200.
                    if (user == null) {
                        OnFailure(200, null, response);
                        return;
                    }
                    InstaUserData account = new Gson().fromJson(user.toString(), InstaUserData.class);
                    // runOnUiThread runs at once on the UI thread and otherwise posts. Starting
                    // activities and showing toasts need that thread.
                    activity.runOnUiThread(() -> signedIn(cookies, csrfToken, account));
                }

                @Override
                public void OnFailure(int statusCode, Throwable error, JSONObject obj) {
                    activity.runOnUiThread(() -> Toast.makeText(activity, R.string.login_failed, Toast.LENGTH_LONG).show());
                }
            });
        } catch (InstaApiException e) {
            // No thread switch is needed here because onPageLoaded is called from onPageFinished,
            // which runs on the UI thread.
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void signedIn(String cookies, String csrfToken, InstaUserData user) {
        SettingHelper.updateSettingInstaCookie(appDatabase, cookies);
        SettingHelper.updateSettingInstaToken(appDatabase, csrfToken);
        SettingHelper.updateSettingInstaId(appDatabase, String.valueOf(user.pk));
        SettingHelper.updateSettingInstaUsername(appDatabase, user.username);
        SettingHelper.updateSettingInstaFullName(appDatabase, user.full_name);
        SettingHelper.updateSettingInstaProfilePicture(appDatabase, user.profile_pic_url);
        // Each sign-in saves the user with a newly generated random UUID.
        InstagramApiUserHelper.saveUser(appDatabase, user.username, "", String.valueOf(user.pk), csrfToken,
                UUID.randomUUID().toString(), user.full_name, user.profile_pic_url);
        activity.startActivity(new Intent(activity, MainActivity.class));
        // finish() takes the login screen off the back stack, so Back from the main screen does
        // not return to it.
        activity.finish();
    }

    /**
     * One cookie's value out of a Cookie header's "name=value; name=value" text.
     */
    private static String cookie(String cookies, String name) {
        if (cookies == null) {
            return null;
        }
        for (String part : cookies.split(";")) {
            // Limit 2 keeps any '=' inside the value: "a=b=c" gives name "a" and value "b=c".
            // Parts without '=' are skipped, and the first match wins.
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals(name)) {
                return pair[1];
            }
        }
        return null;
    }
}
