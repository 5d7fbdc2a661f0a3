package torbetor.ir.smartunfollowfinder.ui.shop;

import torbetor.ir.smartunfollowfinder.database.AppDatabase;

/**
 * Sets the activity's package-visible fields; DaggerAppComponent calls these before onCreate reads
 * them.
 */
public final class ShopActivity_MembersInjector {
  /**
   * Only static setters; never instantiated.
   */
  private ShopActivity_MembersInjector() {}

  /**
   * Fills the field that ShopActivity.keep writes purchase flags through.
   */
  public static void injectAppDatabase(ShopActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
