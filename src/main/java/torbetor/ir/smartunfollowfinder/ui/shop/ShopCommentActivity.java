package torbetor.ir.smartunfollowfinder.ui.shop;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;

import dagger.android.AndroidInjection;
import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.SmartUnfollowFinderApplication;
import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.databinding.ActivityShopCommentBinding;
import torbetor.ir.smartunfollowfinder.util.MarketBilling;

/**
 * Sells comment packages; a row's click carries its package's id.
 */
public class ShopCommentActivity extends AppCompatActivity {

    /**
     * Priced 500 per comment: 10 comments cost 5000, shown against an old price of 7500.
     */
    private static final int[] COUNTS = {10, 20, 30, 50, 70, 100, 150, 200, 300, 500, 700, 1000};

    AppDatabase appDatabase;
    /**
     * Built when the activity is constructed, before onCreate binds it. Row ids are the indexes 0
     * to 11.
     */
    public ArrayList<ShopLikeItemModel> data = ShopLikeActivity.packages(COUNTS, 500);
    private MarketBilling billing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActivityShopCommentBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_comment);
        binding.setModel(this);
        billing = new MarketBilling(this, SmartUnfollowFinderApplication.base64EncodedPublicKey);
    }

    public void click(int id) {
        for (ShopLikeItemModel item : data) {
            // Ids are unique indexes, so at most one package matches, and an unknown id buys
            // nothing. The product is "comments_" plus the count, e.g. "comments_50".
            if (item.id == id) {
                ShopLikeActivity.buyPackage(this, billing, "comments_" + item.count);
            }
        }
    }
}
