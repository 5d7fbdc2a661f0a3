/*
 * Sets the activity's two package-private fields from providers when Dagger injects it. create
 * wraps the two providers, and injectMembers takes one instance from each and hands it to a static
 * setter that other code can also call directly.
 */
package torbetor.ir.smartunfollowfinder.ui.insight.media;

import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.model.data.ApiInterface;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MediaInsightActivity_MembersInjector implements MembersInjector<MediaInsightActivity> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  public MediaInsightActivity_MembersInjector(Provider<AppDatabase> appDatabaseProvider,
      Provider<ApiInterface> apiInterfaceProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  public static MembersInjector<MediaInsightActivity> create(
      Provider<AppDatabase> appDatabaseProvider, Provider<ApiInterface> apiInterfaceProvider) {
    return new MediaInsightActivity_MembersInjector(appDatabaseProvider, apiInterfaceProvider);
  }

  @Override
  public void injectMembers(MediaInsightActivity instance) {
    // A fresh get() happens on every injection; whether the instance is shared depends on the
    // provider's binding.
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectApiInterface(instance, apiInterfaceProvider.get());
  }

  public static void injectAppDatabase(MediaInsightActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectApiInterface(MediaInsightActivity instance, ApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }
}
