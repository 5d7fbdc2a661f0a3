package torbetor.ir.smartunfollowfinder.ui.insight.media;

import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.model.data.ApiInterface;

/**
 * Sets the activity's package-visible fields; DaggerAppComponent calls these before onCreate reads
 * them.
 */
public final class FollowerInsightActivity_MembersInjector {
  /**
   * Only static setters; never instantiated.
   */
  private FollowerInsightActivity_MembersInjector() {}

  /**
   * Writes the field directly, so it must stay package-visible and non-final.
   */
  public static void injectAppDatabase(FollowerInsightActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectApiInterface(FollowerInsightActivity instance, ApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }
}
