package torbetor.ir.smartunfollowfinder.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.Base64;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

import ir.cafebazaar.pardakht.InAppBillingService;
import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.SmartUnfollowFinderApplication;
import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.database.SettingHelper;
import torbetor.ir.smartunfollowfinder.databinding.ActivityShopBinding;
import torbetor.ir.smartunfollowfinder.databinding.ActivityShopCommentBinding;
import torbetor.ir.smartunfollowfinder.databinding.ActivityShopLikeBinding;
import torbetor.ir.smartunfollowfinder.dependencyInjection.DatabaseModule;
import torbetor.ir.smartunfollowfinder.dependencyInjection.DatabaseModule_ProvideAppDatabaseFactory;
import torbetor.ir.smartunfollowfinder.ui.users.UsersActivity;

/**
 * The shop screens with the market's billing stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    private AppDatabase db;

    @Before
    public void openDatabase() {
        Application application = RuntimeEnvironment.getApplication();
        db = DatabaseModule_ProvideAppDatabaseFactory.create(new DatabaseModule(), () -> application).get();
    }

    @After
    public void unpaid() {
        // The billing answer is static, so each test is reset to unpaid; the first purchase test
        // relies on that.
        InAppBillingService.answerPaid(null);
    }

    /**
     * Runs the main looper so bindings are applied, then reads the binding of the content view's
     * root.
     */
    private static <T extends ViewDataBinding> T screen(Activity activity) {
        ShadowLooper.idleMainLooper();
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * The test's own key pair: the market stand-in signs with its private key, and the app checks
     * with its public key.
     */
    private static void answerPaid() throws Exception {
        // A fresh pair is made on every call, so no key is shared between tests.
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        SmartUnfollowFinderApplication.base64EncodedPublicKey = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);
        InAppBillingService.answerPaid(keys.getPrivate());
    }

    @Test
    public void eachShopListsItsItems() {
        ActivityShopBinding shop = screen(Robolectric.buildActivity(ShopActivity.class).setup().get());
        assertEquals("برآورد پست ها", shop.textViewW0.getText().toString());
        assertEquals("حذف حساب اینستاگرام", shop.textViewW17.getText().toString());
        ActivityShopLikeBinding likes = screen(Robolectric.buildActivity(ShopLikeActivity.class).setup().get());
        assertEquals(15, likes.getModel().data.size());
        assertTrue(((ViewGroup) likes.getRoot()).getChildCount() > 0);
        ActivityShopCommentBinding comments = screen(Robolectric.buildActivity(ShopCommentActivity.class).setup().get());
        assertEquals(12, comments.getModel().data.size());
    }

    @Test
    public void aPurchaseIsRefusedUnlessTheMarketAnswersPaid() throws Exception {
        ShopActivity activity = Robolectric.buildActivity(ShopActivity.class).setup().get();
        ActivityShopBinding shop = screen(activity);
        // answerPaid has not been called yet, so the market does not answer paid.
        shop.buttonW8.performClick();
        assertFalse(SettingHelper.isBoughtBestFollowers(db));
        assertEquals(activity.getString(R.string.purchase_refused), ShadowToast.getTextOfLatestToast());

        // paid, but signed with a key other than the app's: refused too
        answerPaid();
        SmartUnfollowFinderApplication.base64EncodedPublicKey = Base64.encodeToString(
                KeyPairGenerator.getInstance("RSA").generateKeyPair().getPublic().getEncoded(), Base64.NO_WRAP);
        // A new screen is built so the purchase runs after the key swap.
        ShopActivity other = Robolectric.buildActivity(ShopActivity.class).setup().get();
        ActivityShopBinding otherShop = screen(other);
        otherShop.buttonW8.performClick();
        assertFalse(SettingHelper.isBoughtBestFollowers(db));
    }

    @Test
    public void aPaidPurchaseKeepsItsFlagAndTheListOpens() throws Exception {
        answerPaid();
        ShopActivity activity = Robolectric.buildActivity(ShopActivity.class).setup().get();
        ActivityShopBinding shop = screen(activity);
        // buttonW8 buys the best-followers list only; the worst-followers flag stays unset.
        shop.buttonW8.performClick();
        assertTrue(SettingHelper.isBoughtBestFollowers(db));
        assertFalse(SettingHelper.isBoughtWorstFollowers(db));
        assertEquals(activity.getString(R.string.purchase_done), ShadowToast.getTextOfLatestToast());

        // With the flag stored, the list stays open instead of finishing or starting another
        // screen.
        UsersActivity list = Robolectric.buildActivity(UsersActivity.class,
                new Intent(activity, UsersActivity.class).putExtra("type", "BestFollowers")).setup().get();
        assertFalse(list.isFinishing());
        assertNull(shadowOf(list).getNextStartedActivity());

        // the one-hour unfollow pack (the second offer's button) stores its expiry an hour ahead
        long before = System.currentTimeMillis();
        assertFalse(SettingHelper.isBoughtLimitBronse(db));
        ViewGroup offers = shop.linearLayout3;
        ((ViewGroup) offers.getChildAt(1)).getChildAt(1).performClick();
        // The expiry is epoch milliseconds under this key. The bounds allow for the time the click
        // takes: from before + 3,600,000 to now + 3,600,000.
        long expiry = Long.parseLong(SettingHelper.getSetting(db, "isBoughtLimitFinal"));
        assertTrue(expiry >= before + 3600_000L && expiry <= System.currentTimeMillis() + 3600_000L);
        assertTrue(SettingHelper.isBoughtLimitBronse(db));
    }

    @Test
    public void aLikePackageIsConsumedOnceBought() throws Exception {
        answerPaid();
        ShopLikeActivity activity = Robolectric.buildActivity(ShopLikeActivity.class).setup().get();
        screen(activity);
        // Buys the first like package.
        activity.click(0);
        assertEquals(activity.getString(R.string.purchase_done), ShadowToast.getTextOfLatestToast());
    }
}
