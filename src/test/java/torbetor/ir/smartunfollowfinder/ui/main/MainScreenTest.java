package torbetor.ir.smartunfollowfinder.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static torbetor.ir.smartunfollowfinder.InstagramTestSupport.signedIn;
import static torbetor.ir.smartunfollowfinder.InstagramTestSupport.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import standin.instagram.InstagramServer;
import torbetor.ir.smartunfollowfinder.InstagramTestSupport;
import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.database.InstaFollower;
import torbetor.ir.smartunfollowfinder.database.InstaFollowing;
import torbetor.ir.smartunfollowfinder.database.InstaUser;
import torbetor.ir.smartunfollowfinder.database.InstagramApiUserHelper;
import torbetor.ir.smartunfollowfinder.database.SettingHelper;
import torbetor.ir.smartunfollowfinder.dependencyInjection.instaAPI.InstagramApi;
import torbetor.ir.smartunfollowfinder.ui.login.LoginActivity;
import torbetor.ir.smartunfollowfinder.ui.shop.FaqActivity;
import torbetor.ir.smartunfollowfinder.ui.shop.ShopActivity;
import torbetor.ir.smartunfollowfinder.ui.shop.SupportActivity;
import torbetor.ir.smartunfollowfinder.ui.users.DeleteAccount;

/**
 * The main screen against the Instagram stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final String USERS = "\"users\": [{\"pk\": 1001, \"username\": \"owner\"}, {\"pk\": 21, \"username\": \"u21\"},"
            + " {\"pk\": 22, \"username\": \"u22\"}, {\"pk\": 23, \"username\": \"u23\"}, {\"pk\": 24, \"username\": \"u24\"},"
            + " {\"pk\": 25, \"username\": \"u25\"}, {\"pk\": 26, \"username\": \"u26\"}]";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private InstagramServer server;
    private AppDatabase db;

    /**
     * Each call replaces the server and its data, stopping the old one first so only one runs. At
     * two per page, five followers take three pages.
     */
    private void serve(String followers, String following, String blockedBy) throws Exception {
        if (server != null) {
            server.stop();
        }
        server = InstagramTestSupport.serve(folder, "{\"page_size\": 2, \"accounts\": [{\"pk\": 1001, \"username\": \"owner\", \"session\": \"s1\","
                + " \"followers\": " + followers + ", \"following\": " + following + ", \"blocked_by\": " + blockedBy + "}], "
                + USERS + "}");
    }

    @Before
    public void signIn() {
        db = signedIn("Owner Name");
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * The count text of a main-list row is the row's second child.
     */
    private static String text(MainActivity activity, int row) {
        ViewGroup rows = activity.binding.mainRecycler;
        return ((TextView) ((ViewGroup) rows.getChildAt(row)).getChildAt(1)).getText().toString();
    }

    @Test
    public void showsTheStoredAccountAndTheCountsTheDatabaseGives() {
        // Marks followers as read before, so the screen starts no update of its own and no dialog
        // shows.
        SettingHelper.updateSettingIsFirstFollowerTime(db, "updated");
        db.instaFollowerDao().insertInstaUser(new InstaFollower(21, "u21", "", ""));
        db.instaFollowerDao().insertInstaUser(new InstaFollower(22, "u22", "", ""));
        db.instaFollowingDao().insertInstaUser(new InstaFollowing(22, "u22", "", ""));
        db.instaFollowingDao().insertInstaUser(new InstaFollowing(23, "u23", "", ""));
        db.instaUserDao().insertInstaUser(new InstaUser(21, "u21", "", "", 2, 0));
        db.instaUserDao().insertInstaUser(new InstaUser(24, "u24", "", "", 1, 0));

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("Owner Name", activity.binding.textView9.getText().toString());
        assertEquals("owner", activity.binding.textView4.getText().toString());
        assertEquals("Owner Name", activity.binding.navLayout.textView20.getText().toString());
        assertEquals("2", activity.binding.textView10.getText().toString());
        // Followers 21 and 22 and following 22 and 23 give one followed back (22) and one not
        // following back (23).
        assertEquals("2", activity.binding.textView6.getText().toString());
        MainViewModel model = activity.binding.getModel();
        assertEquals(1, model.ghostCount.get());
        assertEquals(1, model.followingUnFollowdBack.get());
        assertEquals(1, model.followedBack.get());
        assertEquals(1, model.notFollowedLikedCountCount.get());

        // another screen changed the tables: the counts are read again when the screen shows again
        db.instaFollowerDao().insertInstaUser(new InstaFollower(25, "u25", "", ""));
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals("3", activity.binding.textView10.getText().toString());
        // Follower 25 has no stored user row, and the ghost count goes from 1 to 2.
        assertEquals(2, model.ghostCount.get());
    }

    @Test
    public void updatesReadEveryPageAndShowLostAndNewFollowers() throws Exception {
        // Five followers take three pages and three followings take two; the first-seen tables get
        // the same 5 and 3 rows.
        serve("[21, 22, 23, 24, 25]", "[21, 26, 22]", "[]");
        // an account never read: the screen starts the first update itself
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertNotNull(progress.findViewById(R.id.textView25));
        waitFor(() -> !progress.isShowing());

        assertEquals(5, db.instaFollowerDao().selectCountAll());
        assertEquals(3, db.instaFollowingDao().selectCountAll());
        assertEquals(5, db.instaFollowerFirstDao().selectCountAll());
        assertEquals(3, db.instaFollowingFirstDao().selectCountAll());
        assertEquals("5", activity.binding.textView10.getText().toString());
        assertEquals(1, activity.binding.chart.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals("0", text(activity, 0));
        assertTrue(SettingHelper.isUpdatedToday(db));
        // the summary taken today is kept as a day's point: make it yesterday's
        db.getOpenHelper().getWritableDatabase().execSQL("UPDATE x_insta_follower_summery SET name = 'yesterday'");

        // 22 and 24 left, 22 no longer shows itself to the account; 26 started to follow
        serve("[21, 23, 25, 26]", "[21, 26]", "[22]");
        activity.binding.updateIcon.performClick();
        Dialog update = ShadowDialog.getLatestDialog();
        // Each update makes a new dialog. Waiting on the old one, already closed, would pass at
        // once.
        assertTrue(update != progress);
        waitFor(() -> !update.isShowing());

        // Against the first read, 22 and 24 were lost (2) and 26 is new (1).
        assertEquals("2", text(activity, 0));
        assertEquals("1", text(activity, 1));
        assertEquals("0", text(activity, 2));
        assertEquals(1, db.instaBlockerDao().selectCountAll());
        assertNotNull(db.instaBlockerDao().selectByPK(22));
        // The first-seen follower table keeps the first read's 5 rows after a later update.
        assertEquals(5, db.instaFollowerFirstDao().selectCountAll());
        assertEquals("4", activity.binding.textView10.getText().toString());
        assertEquals(2, activity.binding.chart.getData().getDataSetByIndex(0).getEntryCount());
        // The second chart point is today's follower count, 4.
        assertEquals(4f, activity.binding.chart.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0);

        // a refused request ends the update with a message and leaves the tables as they were
        SettingHelper.updateSettingInstaCookie(db, "sessionid=expired");
        // This data would give 1 follower and 0 following, so the unchanged 4 and 2 show that
        // nothing was written.
        serve("[21]", "[]", "[]");
        activity.binding.updateIcon.performClick();
        Dialog refused = ShadowDialog.getLatestDialog();
        waitFor(() -> !refused.isShowing());
        assertEquals(4, db.instaFollowerDao().selectCountAll());
        assertEquals(2, db.instaFollowingDao().selectCountAll());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("403"));
    }

    /**
     * Drawer rows start at the scroller's fifth child, so row 0 is child 4.
     */
    private static Intent clickDrawerRow(MainActivity activity, int row) {
        ViewGroup rows = (ViewGroup) activity.binding.navLayout.navScroller.getChildAt(0);
        rows.getChildAt(4 + row).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerRowsOpenTheirScreensAndDeleteAccountNeedsItsPurchase() {
        SettingHelper.updateSettingIsFirstFollowerTime(db, "updated");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(ShopActivity.class.getName(), clickDrawerRow(activity, 0).getComponent().getClassName());
        assertEquals(FaqActivity.class.getName(), clickDrawerRow(activity, 2).getComponent().getClassName());
        assertEquals(SupportActivity.class.getName(), clickDrawerRow(activity, 3).getComponent().getClassName());
        // Row 4 opens the shop until the delete purchase is stored, and the delete page after
        // that.
        assertEquals(ShopActivity.class.getName(), clickDrawerRow(activity, 4).getComponent().getClassName());
        SettingHelper.setBoughtDeleteInsta(db);
        assertEquals(DeleteAccount.class.getName(), clickDrawerRow(activity, 4).getComponent().getClassName());
        // Row 7 starts an ACTION_VIEW intent and sets the rated flag.
        assertEquals(Intent.ACTION_VIEW, clickDrawerRow(activity, 7).getAction());
        assertTrue(SettingHelper.isRatedDialog(db));
    }

    @Test
    public void logOutForgetsTheAccountAndAsksForALogin() {
        SettingHelper.updateSettingIsFirstFollowerTime(db, "updated");
        db.instaFollowerDao().insertInstaUser(new InstaFollower(21, "u21", "", ""));
        // The cookie is set on the web sign-in page, and logging out must remove it there.
        String page = InstagramApi.webUrl("accounts/login/");
        CookieManager.getInstance().setCookie(page, "sessionid=s1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = clickDrawerRow(activity, 8);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertFalse(InstagramApiUserHelper.isLogedIn(db));
        assertEquals(0, db.instaFollowerDao().selectCountAll());
        assertEquals("none", SettingHelper.getSettingIsFirstFollowerTime(db));
        assertNull(CookieManager.getInstance().getCookie(page));
    }
}
