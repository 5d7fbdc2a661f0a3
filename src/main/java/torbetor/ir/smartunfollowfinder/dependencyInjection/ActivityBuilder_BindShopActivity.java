package torbetor.ir.smartunfollowfinder.dependencyInjection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import torbetor.ir.smartunfollowfinder.ui.shop.ShopActivity;

/**
 * Declares the subcomponent that injects ShopActivity; a component installs it by listing this
 * module.
 */
@Module(subcomponents = ActivityBuilder_BindShopActivity.ShopActivitySubcomponent.class)
public abstract class ActivityBuilder_BindShopActivity {
  private ActivityBuilder_BindShopActivity() {}

  @Subcomponent
  public interface ShopActivitySubcomponent extends AndroidInjector<ShopActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShopActivity> {}
  }
}
