package torbetor.ir.smartunfollowfinder.ui.main;

import dagger.internal.Preconditions;
import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.model.data.ApiInterface;

public final class MainActivityModule_ProvideMainViewModelFactory {
  private MainActivityModule_ProvideMainViewModelFactory() {}

  public static MainViewModel proxyProvideMainViewModel(
      MainActivityModule instance,
      MainActivity mainActivity,
      ApiInterface apiInterface,
      AppDatabase appDatabase) {
    // A null from the module throws here, so the injected field is never set to null by this path.
    return Preconditions.checkNotNull(
        instance.provideMainViewModel(mainActivity, apiInterface, appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
