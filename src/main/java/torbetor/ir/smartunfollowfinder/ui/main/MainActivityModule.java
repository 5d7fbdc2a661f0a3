package torbetor.ir.smartunfollowfinder.ui.main;

import dagger.Module;
import dagger.Provides;
import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.model.data.ApiInterface;

@Module
public class MainActivityModule {

    /**
     * Each call builds a new view model around the activity instance it is given.
     */
    @Provides
    MainViewModel provideMainViewModel(MainActivity mainActivity, ApiInterface apiInterface, AppDatabase appDatabase) {
        return new MainViewModel(mainActivity, apiInterface, appDatabase);
    }
}
