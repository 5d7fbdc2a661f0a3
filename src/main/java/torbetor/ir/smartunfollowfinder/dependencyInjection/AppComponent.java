package torbetor.ir.smartunfollowfinder.dependencyInjection;

import android.app.Application;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import torbetor.ir.smartunfollowfinder.SmartUnfollowFinderApplication;

@Singleton
@Component(modules = {AndroidInjectionModule.class, NetworkModule.class, DatabaseModule.class})
public interface AppComponent {
    void inject(SmartUnfollowFinderApplication application);

    @Component.Builder
    interface Builder {
        /**
         * The Application comes in at build time, not from a module, and the database module needs
         * it.
         */
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
