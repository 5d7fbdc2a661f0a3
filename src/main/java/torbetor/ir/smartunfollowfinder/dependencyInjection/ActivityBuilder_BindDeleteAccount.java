package torbetor.ir.smartunfollowfinder.dependencyInjection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import torbetor.ir.smartunfollowfinder.ui.users.DeleteAccount;

/**
 * Declares the subcomponent that injects DeleteAccount; a component installs it by listing this
 * module.
 */
@Module(subcomponents = ActivityBuilder_BindDeleteAccount.DeleteAccountSubcomponent.class)
public abstract class ActivityBuilder_BindDeleteAccount {
  private ActivityBuilder_BindDeleteAccount() {}

  @Subcomponent
  public interface DeleteAccountSubcomponent extends AndroidInjector<DeleteAccount> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeleteAccount> {}
  }
}
