package torbetor.ir.smartunfollowfinder.ui.splash;

import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.model.data.ApiInterface;

/**
 * Sets the activity's package-visible fields; DaggerAppComponent calls these before onCreate reads
 * them.
 */
public final class SplashActivity_MembersInjector {
  /**
   * Only static setters; never instantiated.
   */
  private SplashActivity_MembersInjector() {}

  /**
   * Read in onCreate, so it must be set before then.
   */
  public static void injectAppDatabase(SplashActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  /**
   * Set here, though onCreate uses only appDatabase.
   */
  public static void injectApiInterface(SplashActivity instance, ApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }
}
