package torbetor.ir.smartunfollowfinder.dependencyInjection;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import torbetor.ir.smartunfollowfinder.util.BooleanSerializer;

/**
 * Builds Gson through NetworkModule with the BooleanSerializer from the provider. Each get calls
 * the module again rather than reusing an earlier Gson.
 */
public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  private final Provider<BooleanSerializer> booleanSerializerProvider;

  public NetworkModule_ProvideGsonFactory(NetworkModule module, Provider<BooleanSerializer> booleanSerializerProvider) {
    this.module = module;
    this.booleanSerializerProvider = booleanSerializerProvider;
  }

  @Override
  public Gson get() {
    // A null from provideGson throws a NullPointerException here instead of being handed on.
    return Preconditions.checkNotNull(
        module.provideGson(booleanSerializerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideGsonFactory create(NetworkModule module, Provider<BooleanSerializer> booleanSerializerProvider) {
    return new NetworkModule_ProvideGsonFactory(module, booleanSerializerProvider);
  }
}
