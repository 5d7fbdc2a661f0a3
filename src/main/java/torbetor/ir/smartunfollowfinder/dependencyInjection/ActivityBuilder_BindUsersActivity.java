package torbetor.ir.smartunfollowfinder.dependencyInjection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import torbetor.ir.smartunfollowfinder.ui.users.UsersActivity;

/**
 * Declares the subcomponent that injects UsersActivity; a component installs it by listing this
 * module.
 */
@Module(subcomponents = ActivityBuilder_BindUsersActivity.UsersActivitySubcomponent.class)
public abstract class ActivityBuilder_BindUsersActivity {
  private ActivityBuilder_BindUsersActivity() {}

  @Subcomponent
  public interface UsersActivitySubcomponent extends AndroidInjector<UsersActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UsersActivity> {}
  }
}
