package torbetor.ir.smartunfollowfinder.ui.main;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import dagger.android.AndroidInjection;
import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.model.data.ApiInterface;

/**
 * The main screen: the account's counts and the ways into each list.
 */
public class MainActivity extends AppCompatActivity {

    MainViewModel mainViewModel;
    AppDatabase appDatabase;
    ApiInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
