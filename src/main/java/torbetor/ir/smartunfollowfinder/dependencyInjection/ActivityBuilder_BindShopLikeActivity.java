package torbetor.ir.smartunfollowfinder.dependencyInjection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import torbetor.ir.smartunfollowfinder.ui.shop.ShopLikeActivity;

/**
 * Declares the subcomponent that injects ShopLikeActivity; a component installs it by listing this
 * module.
 */
@Module(subcomponents = ActivityBuilder_BindShopLikeActivity.ShopLikeActivitySubcomponent.class)
public abstract class ActivityBuilder_BindShopLikeActivity {
  private ActivityBuilder_BindShopLikeActivity() {}

  @Subcomponent
  public interface ShopLikeActivitySubcomponent extends AndroidInjector<ShopLikeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShopLikeActivity> {}
  }
}
