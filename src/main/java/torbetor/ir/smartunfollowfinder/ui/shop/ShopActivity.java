package torbetor.ir.smartunfollowfinder.ui.shop;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import java.util.ArrayList;

import dagger.android.AndroidInjection;
import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.SmartUnfollowFinderApplication;
import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.database.SettingHelper;
import torbetor.ir.smartunfollowfinder.databinding.ActivityShopBinding;
import torbetor.ir.smartunfollowfinder.util.MarketBilling;

/**
 * Sells the app's features: a card for each list and for deleting the account, and four offers
 * beside them, all features (19) and the unfollow time packs of one, two and four hours (30, 31,
 * 32). A purchase the market confirms is kept in SettingHelper's flag for the product.
 */
public class ShopActivity extends AppCompatActivity {

    /**
     * Set by ShopActivity_MembersInjector during AndroidInjection.inject, before onCreate; keep
     * writes every purchase flag through it.
     */
    AppDatabase appDatabase;

    /**
     * The cards' products: the purchase flags' names, the card of item K having id K + 1.
     */
    private static final String[] FEATURES = {"Feeds", "MostLikedFeed", "LeastLikedFeed", "MostCommentedFeed",
            "LeastCommentedFeed", "Followers", "FollowedBack", "LikedNotFollowed", "BestFollowers", "WorstFollowers",
            "BestLikers", "WorstLikers", "BestCommenter", "WorstCommenter", "LostFollower", "AddedFollower",
            "AddedFollowing", "DeleteInsta"};
    /**
     * Display names in the same order as FEATURES: NAMES[i] labels FEATURES[i], so both arrays
     * must keep the same length and order.
     */
    private static final String[] NAMES = {"برآورد پست ها", "پر لایک ترین پست ها", "کم لایک ترین پست ها",
            "پر کامنت ترین پست ها", "کم کامنت ترین پست ها", "همه فالوورها", "فالو بک کرده‌اند", "لایک کرده ولی فالو نکرده",
            "بهترین فالوورها", "بدترین فالوورها", "بیشترین لایک کننده ها", "کمترین لایک کننده ها", "بیشترین کامنت گذاران",
            "کمترین کامنت گذاران", "فالوورهای از دست رفته", "فالوورهای جدید", "فالووینگ های جدید", "حذف حساب اینستاگرام"};

    public ArrayList<ShopItemModel> data = new ArrayList<>();
    private MarketBilling billing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so appDatabase is set before anything on this
        // screen reads it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        for (int i = 0; i < FEATURES.length; i++) {
            // Card i + 1 gets NAMES[i]; even indexes take the odd colour, so ids 1, 3, 5 and
            // onwards do.
            data.add(new ShopItemModel(i + 1, NAMES[i], i % 2 == 0));
        }
        ActivityShopBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_shop);
        binding.setModel(this);
        // Every purchase from this screen goes through this one billing object, made with the
        // app's public key.
        billing = new MarketBilling(this, SmartUnfollowFinderApplication.base64EncodedPublicKey);
    }

    /**
     * Buys the product of a card (its item's id) or of an offer.
     */
    public void click(int id) {
        String product;
        switch (id) {
            // 19 is one past the 18 cards. A nineteenth entry in FEATURES would get card id 19,
            // and that card would sell "All" instead, since this case comes before default.
            case 19:
                product = "All";
                break;
            case 30:
                product = "LimitBronse";
                break;
            case 31:
                product = "LimitSilver";
                break;
            case 32:
                product = "LimitGold";
                break;
            default:
                // Ids 1 to FEATURES.length pick a card's product; any other id gets null and
                // nothing is bought.
                product = id >= 1 && id <= FEATURES.length ? FEATURES[id - 1] : null;
        }
        if (product == null) {
            return;
        }
        // Unlike the like and comment packages, these purchases are not consumed; the kept flag
        // records them.
        billing.purchase(product, (success, productId, purchaseToken) -> {
            if (success) {
                // The flag follows the productId the market reports, not the product that was
                // asked for.
                keep(productId);
            }
            // A toast shows on both outcomes; a refusal keeps no flag.
            Toast.makeText(this, success ? R.string.purchase_done : R.string.purchase_refused, Toast.LENGTH_LONG).show();
        });
    }

    /**
     * The names here must match FEATURES and the four offers in click; a name with no case keeps
     * nothing.
     */
    private void keep(String product) {
        switch (product) {
            case "All":
                SettingHelper.setBoughtAll(appDatabase);
                break;
            case "LimitBronse":
                SettingHelper.setBoughtLimitBronse(appDatabase);
                break;
            case "LimitSilver":
                SettingHelper.setBoughtLimitSilver(appDatabase);
                break;
            case "LimitGold":
                SettingHelper.setBoughtLimitGold(appDatabase);
                break;
            case "Feeds":
                SettingHelper.setBoughtFeeds(appDatabase);
                break;
            case "MostLikedFeed":
                SettingHelper.setBoughtMostLikedFeed(appDatabase);
                break;
            case "LeastLikedFeed":
                SettingHelper.setBoughtLeastLikedFeed(appDatabase);
                break;
            case "MostCommentedFeed":
                SettingHelper.setBoughtMostCommentedFeed(appDatabase);
                break;
            case "LeastCommentedFeed":
                SettingHelper.setBoughtLeastCommentedFeed(appDatabase);
                break;
            case "Followers":
                SettingHelper.setBoughtFollowers(appDatabase);
                break;
            case "FollowedBack":
                SettingHelper.setBoughtFollowedBack(appDatabase);
                break;
            case "LikedNotFollowed":
                SettingHelper.setBoughtLikedNotFollowed(appDatabase);
                break;
            case "BestFollowers":
                SettingHelper.setBoughtBestFollowers(appDatabase);
                break;
            case "WorstFollowers":
                SettingHelper.setBoughtWorstFollowers(appDatabase);
                break;
            case "BestLikers":
                SettingHelper.setBoughtBestLikers(appDatabase);
                break;
            case "WorstLikers":
                SettingHelper.setBoughtWorstLikers(appDatabase);
                break;
            case "BestCommenter":
                SettingHelper.setBoughtBestCommenter(appDatabase);
                break;
            case "WorstCommenter":
                SettingHelper.setBoughtWorstCommenter(appDatabase);
                break;
            case "LostFollower":
                SettingHelper.setBoughtLostFollower(appDatabase);
                break;
            case "AddedFollower":
                SettingHelper.setBoughtAddedFollower(appDatabase);
                break;
            case "AddedFollowing":
                SettingHelper.setBoughtAddedFollowing(appDatabase);
                break;
            case "DeleteInsta":
                SettingHelper.setBoughtDeleteInsta(appDatabase);
                break;
        }
    }
}
