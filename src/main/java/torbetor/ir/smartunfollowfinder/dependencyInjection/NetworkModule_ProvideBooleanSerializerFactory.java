package torbetor.ir.smartunfollowfinder.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import torbetor.ir.smartunfollowfinder.util.BooleanSerializer;

public final class NetworkModule_ProvideBooleanSerializerFactory implements Factory<BooleanSerializer> {
  private final NetworkModule module;

  public NetworkModule_ProvideBooleanSerializerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public BooleanSerializer get() {
    // Fails here on a null from the module, before Gson could register it.
    return Preconditions.checkNotNull(
        module.provideBooleanSerializer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideBooleanSerializerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideBooleanSerializerFactory(module);
  }
}
