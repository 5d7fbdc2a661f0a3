package torbetor.ir.smartunfollowfinder.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import torbetor.ir.smartunfollowfinder.database.AppDatabase;

/**
 * Supplies NetworkModule's OkHttpClient, built from the logging interceptor and the app database.
 * Both providers are asked on every get.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both dependencies are resolved before the module runs, so a failure in either one surfaces
    // from this get. A null client throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(httpLoggingInterceptorProvider.get(), appDatabaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, httpLoggingInterceptorProvider, appDatabaseProvider);
  }
}
