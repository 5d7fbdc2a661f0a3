package torbetor.ir.smartunfollowfinder.dependencyInjection;

import android.app.Application;
import android.arch.persistence.room.Room;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import torbetor.ir.smartunfollowfinder.database.AppDatabase;

@Module
public class DatabaseModule {

    /**
     * Renaming this opens a new, empty database file; data under the old name is left behind.
     */
    static final String DATABASE_NAME = "smart_unfollow_finder.db";

    /**
     * Screens read the database on the UI thread (MediaInsightActivity.onCreate), so main-thread
     * queries are allowed.
     */
    @Provides
    @Singleton
    AppDatabase provideAppDatabase(Application application) {
        return Room.databaseBuilder(application, AppDatabase.class, DATABASE_NAME)
                .allowMainThreadQueries()
                .build();
    }
}
