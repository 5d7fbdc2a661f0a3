package torbetor.ir.smartunfollowfinder.dependencyInjection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import torbetor.ir.smartunfollowfinder.ui.insight.media.FollowerInsightActivity;

/**
 * Declares the subcomponent that injects FollowerInsightActivity; a component installs it by
 * listing this module.
 */
@Module(subcomponents = ActivityBuilder_BindFollowerInsightActivity.FollowerInsightActivitySubcomponent.class)
public abstract class ActivityBuilder_BindFollowerInsightActivity {
  private ActivityBuilder_BindFollowerInsightActivity() {}

  @Subcomponent
  public interface FollowerInsightActivitySubcomponent extends AndroidInjector<FollowerInsightActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FollowerInsightActivity> {}
  }
}
