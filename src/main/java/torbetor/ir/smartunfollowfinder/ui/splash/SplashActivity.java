package torbetor.ir.smartunfollowfinder.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import dagger.android.AndroidInjection;
import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.database.InstagramApiUserHelper;
import torbetor.ir.smartunfollowfinder.model.data.ApiInterface;
import torbetor.ir.smartunfollowfinder.ui.login.LoginActivity;
import torbetor.ir.smartunfollowfinder.ui.main.MainActivity;

/**
 * The launcher: opens the main screen when an account is stored and the login screen otherwise.
 */
public class SplashActivity extends AppCompatActivity {

    AppDatabase appDatabase;
    ApiInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate because appDatabase is read within this same call.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Decided once per launch from the stored login; this screen shows nothing of its own.
        Class<?> next = InstagramApiUserHelper.isLogedIn(appDatabase) ? MainActivity.class : LoginActivity.class;
        startActivity(new Intent(this, next));
        // Finished so that back from the next screen does not return here.
        finish();
    }
}
