package torbetor.ir.smartunfollowfinder.dependencyInjection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import torbetor.ir.smartunfollowfinder.ui.insight.media.MediaInsightActivity;

/**
 * Declares the subcomponent that injects MediaInsightActivity; a component installs it by listing
 * this module.
 */
@Module(subcomponents = ActivityBuilder_BindMediaInsightActivity.MediaInsightActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMediaInsightActivity {
  private ActivityBuilder_BindMediaInsightActivity() {}

  @Subcomponent
  public interface MediaInsightActivitySubcomponent extends AndroidInjector<MediaInsightActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MediaInsightActivity> {}
  }
}
