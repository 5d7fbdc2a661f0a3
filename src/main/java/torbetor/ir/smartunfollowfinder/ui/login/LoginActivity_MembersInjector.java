package torbetor.ir.smartunfollowfinder.ui.login;

import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.model.data.ApiInterface;

/**
 * Sets the activity's package-visible fields; DaggerAppComponent calls these before onCreate reads
 * them.
 */
public final class LoginActivity_MembersInjector {
  private LoginActivity_MembersInjector() {}

  public static void injectAppDatabase(LoginActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectApiInterface(LoginActivity instance, ApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }

  /**
   * These are plain field writes, so the three fields must stay package-visible and non-final for
   * this class to compile.
   */
  public static void injectLoginViewModel(LoginActivity instance, LoginViewModel loginViewModel) {
    instance.loginViewModel = loginViewModel;
  }
}
