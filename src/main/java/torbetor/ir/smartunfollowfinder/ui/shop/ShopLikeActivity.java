package torbetor.ir.smartunfollowfinder.ui.shop;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import java.util.ArrayList;

import dagger.android.AndroidInjection;
import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.SmartUnfollowFinderApplication;
import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.databinding.ActivityShopLikeBinding;
import torbetor.ir.smartunfollowfinder.util.MarketBilling;

/**
 * Sells like packages; a row's click carries its index.
 */
public class ShopLikeActivity extends AppCompatActivity {

    /**
     * Priced 30 per like: 100 likes cost 3000, and the largest, 20000, cost 600000, well within
     * int.
     */
    private static final int[] COUNTS = {100, 200, 300, 500, 700, 1000, 1500, 2000, 3000, 4000, 5000, 7000, 10000, 15000, 20000};

    AppDatabase appDatabase;
    public ArrayList<ShopLikeItemModel> data = packages(COUNTS, 30);
    private MarketBilling billing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActivityShopLikeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_like);
        binding.setModel(this);
        billing = new MarketBilling(this, SmartUnfollowFinderApplication.base64EncodedPublicKey);
    }

    /**
     * Rows send their index, which equals their id as packages numbers them; an index outside 0 to
     * 14 throws.
     */
    public void click(int index) {
        buyPackage(this, billing, "likes_" + data.get(index).count);
    }

    /**
     * Packages of the counts, priced per unit, with the old price half as much again.
     */
    static ArrayList<ShopLikeItemModel> packages(int[] counts, int unitPrice) {
        ArrayList<ShopLikeItemModel> packages = new ArrayList<>();
        for (int i = 0; i < counts.length; i++) {
            // Whole numbers only. The old price is price * 3 / 2, e.g. 3000 gives 4500; it is
            // exact here because every price is even.
            int price = counts[i] * unitPrice;
            // The "," flag groups digits by the default locale, e.g. 4500 as "4,500" in English.
            packages.add(new ShopLikeItemModel(i, String.valueOf(counts[i]),
                    String.format("%,d تومان", price * 3 / 2), String.format("%,d تومان", price)));
        }
        return packages;
    }

    /**
     * A package is consumed once bought, so that it can be bought again.
     */
    static void buyPackage(Activity activity, MarketBilling billing, String product) {
        billing.purchase(product, (success, productId, purchaseToken) -> {
            // Success is shown only when the consume also succeeds; a purchase whose consume fails
            // shows as refused.
            boolean done = success && billing.consume(purchaseToken);
            Toast.makeText(activity, done ? R.string.purchase_done : R.string.purchase_refused, Toast.LENGTH_LONG).show();
        });
    }
}
