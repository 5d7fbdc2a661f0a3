package torbetor.ir.smartunfollowfinder.ui.login;

import dagger.internal.Preconditions;
import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.model.data.ApiInterface;

public final class LoginActivityModule_ProvideSplashViewModelFactory {
  private LoginActivityModule_ProvideSplashViewModelFactory() {}

  public static LoginViewModel proxyProvideSplashViewModel(
      LoginActivityModule instance,
      LoginActivity loginActivity,
      ApiInterface apiInterface,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideSplashViewModel(loginActivity, apiInterface, appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
