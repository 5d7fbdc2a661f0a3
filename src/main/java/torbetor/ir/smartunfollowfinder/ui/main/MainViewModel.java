package torbetor.ir.smartunfollowfinder.ui.main;

import android.databinding.BaseObservable;

import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.model.data.ApiInterface;

/**
 * The main screen's state and actions, bound to activity_main.
 */
public class MainViewModel extends BaseObservable {
    final MainActivity activity;
    final ApiInterface apiInterface;
    final AppDatabase appDatabase;

    public MainViewModel(MainActivity activity, ApiInterface apiInterface, AppDatabase appDatabase) {
        this.activity = activity;
        this.apiInterface = apiInterface;
        this.appDatabase = appDatabase;
    }
}
