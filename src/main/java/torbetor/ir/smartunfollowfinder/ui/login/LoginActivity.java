package torbetor.ir.smartunfollowfinder.ui.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import dagger.android.AndroidInjection;
import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.databinding.ActivityLoginBinding;
import torbetor.ir.smartunfollowfinder.model.data.ApiInterface;

/**
 * Signs an Instagram account in through the service's own sign-in page.
 */
public class LoginActivity extends AppCompatActivity {

    AppDatabase appDatabase;
    ApiInterface apiInterface;
    LoginViewModel loginViewModel;
    ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection before super.onCreate sets loginViewModel before the binding receives it
        // below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // A null loginViewModel here would leave the layout with no model to bind.
        binding.setModel(loginViewModel);
    }
}
