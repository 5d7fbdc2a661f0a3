package torbetor.ir.smartunfollowfinder.dependencyInjection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import torbetor.ir.smartunfollowfinder.ui.login.LoginActivity;

/**
 * Declares the subcomponent that injects LoginActivity; a component installs it by listing this
 * module.
 */
@Module(subcomponents = ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLoginActivity {
  private ActivityBuilder_BindLoginActivity() {}

  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
