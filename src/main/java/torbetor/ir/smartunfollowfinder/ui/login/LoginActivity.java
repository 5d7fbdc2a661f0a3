package torbetor.ir.smartunfollowfinder.ui.login;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import dagger.android.AndroidInjection;
import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.model.data.ApiInterface;

/**
 * Signs an Instagram account in.
 */
public class LoginActivity extends AppCompatActivity {

    AppDatabase appDatabase;
    ApiInterface apiInterface;
    LoginViewModel loginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
