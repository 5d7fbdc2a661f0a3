package torbetor.ir.smartunfollowfinder.ui.insight.media;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import dagger.android.AndroidInjection;
import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.model.data.ApiInterface;

/**
 * Follower insights: best and worst likers and commenters.
 */
public class FollowerInsightActivity extends AppCompatActivity {

    AppDatabase appDatabase;
    ApiInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
