package torbetor.ir.smartunfollowfinder.ui.shop;

import torbetor.ir.smartunfollowfinder.database.AppDatabase;

/**
 * Sets the activity's package-visible fields; DaggerAppComponent calls these before onCreate reads
 * them.
 */
public final class ShopLikeActivity_MembersInjector {
  private ShopLikeActivity_MembersInjector() {}

  /**
   * Called before onCreate; the field is kept alongside the billing object.
   */
  public static void injectAppDatabase(ShopLikeActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
