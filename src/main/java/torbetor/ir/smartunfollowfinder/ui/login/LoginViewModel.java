package torbetor.ir.smartunfollowfinder.ui.login;

import android.databinding.BaseObservable;

import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.model.data.ApiInterface;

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
}
