package torbetor.ir.smartunfollowfinder.ui.shop;

import torbetor.ir.smartunfollowfinder.database.AppDatabase;

/**
 * Sets the activity's package-visible fields; DaggerAppComponent calls these before onCreate reads
 * them.
 */
public final class ShopCommentActivity_MembersInjector {
  /**
   * Only static setters; never instantiated.
   */
  private ShopCommentActivity_MembersInjector() {}

  /**
   * Called before onCreate, while this activity has no reader of the field yet.
   */
  public static void injectAppDatabase(ShopCommentActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
