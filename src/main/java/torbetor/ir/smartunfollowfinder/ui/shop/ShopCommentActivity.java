package torbetor.ir.smartunfollowfinder.ui.shop;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import dagger.android.AndroidInjection;
import torbetor.ir.smartunfollowfinder.database.AppDatabase;

/**
 * Sells comment packages.
 */
public class ShopCommentActivity extends AppCompatActivity {

    AppDatabase appDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
