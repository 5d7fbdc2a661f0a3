package torbetor.ir.smartunfollowfinder.ui.users;

import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.model.data.ApiInterface;

/**
 * Sets the activity's package-visible fields; DaggerAppComponent calls these before onCreate reads
 * them.
 */
public final class UsersActivity_MembersInjector {
  private UsersActivity_MembersInjector() {}

  public static void injectAppDatabase(UsersActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectApiInterface(UsersActivity instance, ApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }
}
