package torbetor.ir.smartunfollowfinder.dependencyInjection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import torbetor.ir.smartunfollowfinder.ui.main.MainActivity;

/**
 * Declares the subcomponent that injects MainActivity; a component installs it by listing this
 * module.
 */
@Module(subcomponents = ActivityBuilder_BindMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMainActivity {
  private ActivityBuilder_BindMainActivity() {}

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
