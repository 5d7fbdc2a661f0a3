package torbetor.ir.smartunfollowfinder.ui.login;

import dagger.Module;
import dagger.Provides;
import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.model.data.ApiInterface;

@Module
public class LoginActivityModule {

    /**
     * A new view model on each request, tied to this activity instance.
     */
    @Provides
    LoginViewModel provideLoginViewModel(LoginActivity loginActivity, ApiInterface apiInterface, AppDatabase appDatabase) {
        return new LoginViewModel(loginActivity, apiInterface, appDatabase);
    }
}
