package torbetor.ir.smartunfollowfinder;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/**
 * Copies the provided injector into the application's package-visible field; the field must not
 * become private.
 */
public final class SmartUnfollowFinderApplication_MembersInjector implements MembersInjector<SmartUnfollowFinderApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;

  public SmartUnfollowFinderApplication_MembersInjector(Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider) {
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<SmartUnfollowFinderApplication> create(Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider) {
    return new SmartUnfollowFinderApplication_MembersInjector(activityDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(SmartUnfollowFinderApplication instance) {
    // Calls get() each time, so the provider decides whether the same instance is shared.
    injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
  }

  /**
   * Static so the field can be set without creating an injector instance.
   */
  public static void injectActivityDispatchingAndroidInjector(
      SmartUnfollowFinderApplication instance,
      DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }
}
