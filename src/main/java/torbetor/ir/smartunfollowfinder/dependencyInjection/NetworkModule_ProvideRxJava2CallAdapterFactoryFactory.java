package torbetor.ir.smartunfollowfinder.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Supplies NetworkModule's RxJava2 call adapter factory, which needs no other dependency.
 */
public final class NetworkModule_ProvideRxJava2CallAdapterFactoryFactory implements Factory<RxJava2CallAdapterFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideRxJava2CallAdapterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRxJava2CallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideRxJava2CallAdapterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideRxJava2CallAdapterFactoryFactory(module);
  }
}
