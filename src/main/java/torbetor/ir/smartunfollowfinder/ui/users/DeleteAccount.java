package torbetor.ir.smartunfollowfinder.ui.users;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebViewClient;

import dagger.android.AndroidInjection;
import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.databinding.ActivityDeleteAccountBinding;
import torbetor.ir.smartunfollowfinder.dependencyInjection.instaAPI.InstagramApi;

/**
 * Shows Instagram's own page for deleting the account, signed in by the session the login left in
 * the web view's cookies.
 */
public class DeleteAccount extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActivityDeleteAccountBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_delete_account);
        // Without a WebViewClient the web view hands links to another app; with it, pages and
        // redirects stay here, where the cookie session is.
        binding.deleteWebView.setWebViewClient(new WebViewClient());
        // Scripts are allowed so the page runs as it would in a browser.
        binding.deleteWebView.getSettings().setJavaScriptEnabled(true);
        binding.deleteWebView.loadUrl(InstagramApi.webUrl("accounts/remove/request/permanent/"));
    }
}
