package torbetor.ir.smartunfollowfinder.dependencyInjection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import torbetor.ir.smartunfollowfinder.ui.shop.ShopCommentActivity;

/**
 * Declares the subcomponent that injects ShopCommentActivity; a component installs it by listing
 * this module.
 */
@Module(subcomponents = ActivityBuilder_BindShopCommentActivity.ShopCommentActivitySubcomponent.class)
public abstract class ActivityBuilder_BindShopCommentActivity {
  private ActivityBuilder_BindShopCommentActivity() {}

  @Subcomponent
  public interface ShopCommentActivitySubcomponent extends AndroidInjector<ShopCommentActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShopCommentActivity> {}
  }
}
