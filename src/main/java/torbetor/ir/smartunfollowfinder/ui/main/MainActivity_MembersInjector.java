package torbetor.ir.smartunfollowfinder.ui.main;

import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.model.data.ApiInterface;

/**
 * Sets the activity's package-visible fields; DaggerAppComponent calls these before onCreate reads
 * them.
 */
public final class MainActivity_MembersInjector {
  private MainActivity_MembersInjector() {}

  /**
   * These are plain field writes, so the fields must stay package-visible and non-final for this
   * class to compile.
   */
  public static void injectMainViewModel(MainActivity instance, MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }

  public static void injectAppDatabase(MainActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectApiInterface(MainActivity instance, ApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }
}
