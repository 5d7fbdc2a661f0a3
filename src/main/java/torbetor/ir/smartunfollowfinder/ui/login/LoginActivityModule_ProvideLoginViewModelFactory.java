package torbetor.ir.smartunfollowfinder.ui.login;

import dagger.internal.Preconditions;
import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.model.data.ApiInterface;

public final class LoginActivityModule_ProvideLoginViewModelFactory {
  /**
   * Static helpers only; never instantiated.
   */
  private LoginActivityModule_ProvideLoginViewModelFactory() {}

  public static LoginViewModel proxyProvideLoginViewModel(
      LoginActivityModule instance,
      LoginActivity loginActivity,
      ApiInterface apiInterface,
      AppDatabase appDatabase) {
    // A null view model throws a NullPointerException with this message instead of being injected
    // into LoginActivity.
    return Preconditions.checkNotNull(
        instance.provideLoginViewModel(loginActivity, apiInterface, appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
