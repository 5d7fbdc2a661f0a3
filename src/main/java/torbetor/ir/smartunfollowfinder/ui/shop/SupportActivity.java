package torbetor.ir.smartunfollowfinder.ui.shop;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.databinding.ActivitySupportBinding;

/**
 * The support screen: the support account's Instagram page and its Telegram address.
 */
public class SupportActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySupportBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_support);
        // The layout calls insta and tele through this model.
        binding.setModel(this);
    }

    public void insta() {
        view(getString(R.string.support_instagram));
    }

    public void tele() {
        view(getString(R.string.support_telegram));
    }

    /**
     * Addresses come from string resources; ACTION_VIEW lets whatever installed app handles them
     * open them.
     */
    private void view(String address) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.no_app_for_this, Toast.LENGTH_LONG).show();
        }
    }
}
