package torbetor.ir.smartunfollowfinder.ui.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static torbetor.ir.smartunfollowfinder.InstagramTestSupport.serve;
import static torbetor.ir.smartunfollowfinder.InstagramTestSupport.signedIn;
import static torbetor.ir.smartunfollowfinder.InstagramTestSupport.waitFor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import standin.instagram.InstagramServer;
import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.database.InstaBlocked;
import torbetor.ir.smartunfollowfinder.database.InstaBlocker;
import torbetor.ir.smartunfollowfinder.database.InstaFeed;
import torbetor.ir.smartunfollowfinder.database.InstaFollower;
import torbetor.ir.smartunfollowfinder.database.InstaFollowerFirst;
import torbetor.ir.smartunfollowfinder.database.InstaFollowing;
import torbetor.ir.smartunfollowfinder.database.InstaUser;
import torbetor.ir.smartunfollowfinder.database.InstaWhiteList;
import torbetor.ir.smartunfollowfinder.database.SettingHelper;
import torbetor.ir.smartunfollowfinder.databinding.ActivityUserBinding;
import torbetor.ir.smartunfollowfinder.databinding.UsersBestFollowersRowBinding;
import torbetor.ir.smartunfollowfinder.databinding.UsersBlockedRowBinding;
import torbetor.ir.smartunfollowfinder.databinding.UsersGhostRowBinding;
import torbetor.ir.smartunfollowfinder.databinding.UsersNotFollowBackRowBinding;
import torbetor.ir.smartunfollowfinder.databinding.UsersNotFollowWhiteListBinding;
import torbetor.ir.smartunfollowfinder.ui.adapter.UsersAdapter;
import torbetor.ir.smartunfollowfinder.ui.insight.media.FollowerInsightActivity;
import torbetor.ir.smartunfollowfinder.ui.shop.ShopActivity;

/**
 * The users lists and the follower insight screen against the Instagram stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UsersScreenTest {
    private static final String DATA = "{\"page_size\": 2, \"accounts\": [{\"pk\": 1001, \"username\": \"owner\", \"session\": \"s1\","
            + " \"followers\": [21, 22, 23], \"following\": [22, 24, 25, 26], \"blocked_by\": [27]}],"
            + " \"users\": [{\"pk\": 1001, \"username\": \"owner\"}, {\"pk\": 21, \"username\": \"u21\"}, {\"pk\": 22, \"username\": \"u22\"},"
            + " {\"pk\": 23, \"username\": \"u23\"}, {\"pk\": 24, \"username\": \"u24\"}, {\"pk\": 25, \"username\": \"u25\"},"
            + " {\"pk\": 26, \"username\": \"u26\"}, {\"pk\": 27, \"username\": \"u27\"}]}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private InstagramServer server;
    private AppDatabase db;

    @Before
    public void startServerAndSignIn() throws Exception {
        server = serve(folder, DATA);
        db = signedIn("Owner");

        for (long pk : new long[]{21, 22, 23}) {
            db.instaFollowerDao().insertInstaUser(new InstaFollower(pk, "u" + pk, "name" + pk, ""));
        }
        for (long pk : new long[]{22, 24, 25, 26}) {
            db.instaFollowingDao().insertInstaUser(new InstaFollowing(pk, "u" + pk, "name" + pk, ""));
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static UsersActivity open(String type) {
        UsersActivity activity = Robolectric.buildActivity(UsersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UsersActivity.class).putExtra("type", type)).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static RecyclerView list(Activity activity) {
        ShadowLooper.idleMainLooper();
        return activity.findViewById(R.id.usersRecyclerView);
    }

    private static <T extends ViewDataBinding> T row(Activity activity, int position) {
        return DataBindingUtil.getBinding(list(activity).getChildAt(position));
    }

    private static ActivityUserBinding screen(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void eachListShowsTheRowsItsQueryGives() {
        SettingHelper.setBoughtAll(db);
        db.instaUserDao().insertInstaUser(new InstaUser(21, "u21", "name21", "", 3, 1));
        db.instaUserDao().insertInstaUser(new InstaUser(24, "u24", "name24", "", 1, 0));
        db.instaUserDao().insertInstaUser(new InstaUser(27, "u27", "name27", "", 0, 5));
        db.instaBlockedDao().insertInstaBlocked(new InstaBlocked(30, "u30", "name30", ""));
        db.instaBlockerDao().insertInstaBlocker(new InstaBlocker(31, "u31", "name31", ""));
        db.instaWhiteListDao().insert(new InstaWhiteList(25, "u25", "name25", ""));
        db.instaFollowerFirstDao().insertInstaFollowerFirst(new InstaFollowerFirst(21, "u21", "name21", ""));
        db.instaFollowerFirstDao().insertInstaFollowerFirst(new InstaFollowerFirst(28, "u28", "name28", ""));
        db.instaFeedDao().insert(new InstaFeed(5, 1, "p1", ""));
        db.instaFeedDao().insert(new InstaFeed(9, 0, "p2", ""));

        String[][] expected = {
                {"NotFollowedBack", "24", "25", "26"}, {"WhiteList", "25"}, {"GhostFollowers", "22", "23"},
                {"FollowedBack", "22"}, {"Followers", "21", "22", "23"}, {"LikedNotFollowed", "24", "27"},
                {"BestFollowers", "27", "21", "24"}, {"WorstFollowers", "24", "21", "27"}, {"BestLikers", "21", "24", "27"},
                {"WorstLikers", "27", "24", "21"}, {"BestCommenter", "27", "21", "24"}, {"WorstCommenter", "24", "21", "27"},
                {"LostFollower", "28"}, {"AddedFollower", "22", "23"}, {"AddedFollowing", "22", "24", "25", "26"},
                {"Blocked", "30"}, {"Blockers", "31"}};
        for (String[] list : expected) {
            UsersActivity activity = open(list[0]);
            RecyclerView rows = list(activity);
            String[] shown = new String[rows.getAdapter().getItemCount()];
            for (int i = 0; i < shown.length; i++) {
                shown[i] = String.valueOf(((UsersAdapter) rows.getAdapter()).data.get(i).pk);
            }
            assertEquals(list[0], Arrays.asList(list).subList(1, list.length), Arrays.asList(shown));
            assertTrue(list[0], shows(rows, "name" + list[1]) || shows(rows, "u" + list[1]));
        }

        UsersActivity feeds = open("feedLikeCountMost");
        assertEquals(2, list(feeds).getAdapter().getItemCount());
        assertTrue(shows(list(feeds).getChildAt(0), "9"));
    }

    @Test
    public void anUnboughtListOpensTheShopAndABoughtOneShows() {
        UsersActivity unbought = open("BestFollowers");
        assertTrue(unbought.isFinishing());
        assertEquals(ShopActivity.class.getName(), shadowOf(unbought).getNextStartedActivity().getComponent().getClassName());

        SettingHelper.setBoughtBestFollowers(db);
        UsersActivity bought = open("BestFollowers");
        assertFalse(bought.isFinishing());
        assertNull(shadowOf(bought).getNextStartedActivity());

        UsersActivity free = open("GhostFollowers");
        assertEquals(3, list(free).getAdapter().getItemCount());
    }

    @Test
    public void followUnfollowBlockAndUnblockChangeTheServiceAndTheTables() throws Exception {
        // unfollow from the users who do not follow back: the row shows it done
        UsersActivity notFollowing = open("NotFollowedBack");
        UsersNotFollowBackRowBinding first = row(notFollowing, 0);
        first.followButton.performClick();
        waitFor(() -> db.instaFollowingDao().selectByPK(24) == null);
        assertEquals(Arrays.asList(22L, 25L, 26L), server.relations("owner", "following"));
        ShadowLooper.idleMainLooper();
        assertFalse(first.followButton.isEnabled());
        assertEquals(notFollowing.getString(R.string.unfollowed), first.followButton.getText().toString());
        assertTrue(shows(notFollowing.getWindow().getDecorView(), notFollowing.getString(R.string.unfollowed)));

        // follow and unfollow again from the best followers
        SettingHelper.setBoughtAll(db);
        db.instaUserDao().insertInstaUser(new InstaUser(21, "u21", "name21", "", 3, 1));
        UsersActivity best = open("BestFollowers");
        UsersBestFollowersRowBinding liker = row(best, 0);
        assertEquals(best.getString(R.string.follow), liker.followButton.getText().toString());
        liker.followButton.performClick();
        waitFor(() -> db.instaFollowingDao().selectByPK(21) != null);
        assertTrue(server.relations("owner", "following").contains(21L));
        waitFor(() -> liker.followButton.getText().toString().equals(best.getString(R.string.unfollow)));
        liker.followButton.performClick();
        waitFor(() -> db.instaFollowingDao().selectByPK(21) == null);
        assertFalse(server.relations("owner", "following").contains(21L));

        // following a liker the account already follows keeps one row for it
        db.instaUserDao().insertInstaUser(new InstaUser(25, "u25", "name25", "", 1, 0));
        UsersActivity likedNotFollowed = open("LikedNotFollowed");
        UsersBestFollowersRowBinding followed = row(likedNotFollowed, 0);
        followed.followButton.performClick();
        waitFor(() -> followed.followButton.getText().toString().equals(best.getString(R.string.unfollow)));
        assertEquals(3, db.instaFollowingDao().selectCountAll());

        // block a ghost follower, then unblock it from the blocked users
        UsersActivity ghosts = open("GhostFollowers");
        UsersGhostRowBinding ghost = row(ghosts, 0);
        ghost.textView2.performClick();
        waitFor(() -> db.instaBlockedDao().selectByPK(22) != null);
        assertEquals(Arrays.asList(22L), server.relations("owner", "blocked"));
        assertNull(db.instaFollowerDao().selectByPK(22));
        UsersActivity blocked = open("Blocked");
        UsersBlockedRowBinding blockedRow = row(blocked, 0);
        assertEquals(blocked.getString(R.string.unblock), blockedRow.followButton.getText().toString());
        blockedRow.followButton.performClick();
        waitFor(() -> db.instaBlockedDao().selectByPK(22) == null);
        assertTrue(server.relations("owner", "blocked").isEmpty());
        waitFor(() -> blockedRow.followButton.getText().toString().equals(blocked.getString(R.string.unblocked)));
        assertFalse(blockedRow.followButton.isEnabled());

        // the service refuses a user who no longer shows itself: nothing changes
        db.instaFollowingDao().insertInstaUser(new InstaFollowing(27, "u27", "name27", ""));
        UsersActivity refused = open("NotFollowedBack");
        RecyclerView rows = list(refused);
        int last = rows.getAdapter().getItemCount() - 1;
        UsersNotFollowBackRowBinding hidden = row(refused, last);
        hidden.followButton.performClick();
        waitFor(() -> shows(refused.getWindow().getDecorView(), "name27:"));
        assertNotNull(db.instaFollowingDao().selectByPK(27));
        assertTrue(hidden.followButton.isEnabled());
    }

    @Test
    public void theWhiteListTogglesAndItsViewShowsIt() {
        UsersActivity activity = open("NotFollowedBack");
        UsersNotFollowBackRowBinding first = row(activity, 0);
        ((View) first.profileImage.getParent().getParent()).performClick();
        assertNotNull(db.instaWhiteListDao().select(24));
        ShadowLooper.idleMainLooper();
        assertTrue(shows(activity.getWindow().getDecorView(), activity.getString(R.string.addedWhiteList)));

        screen(activity).whiteListView.performClick();
        assertEquals(1, list(activity).getAdapter().getItemCount());
        UsersNotFollowWhiteListBinding listed = row(activity, 0);
        listed.followButton.performClick();
        assertNull(db.instaWhiteListDao().select(24));
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.deletedWhiteList), listed.followButton.getText().toString());
        assertFalse(listed.followButton.isEnabled());
    }

    @Test
    public void autoUnfollowTakesTheNonWhiteListedNonFollowersUpToTheLimitOnceADay() throws Exception {
        db.instaWhiteListDao().insert(new InstaWhiteList(25, "u25", "name25", ""));
        SettingHelper.updateSetting(db, "isBoughtLimit", "1");
        ActivityUserBinding screen = screen(open("NotFollowedBack"));
        screen.autoUnFollow.performClick();
        waitFor(() -> !SettingHelper.isAllowedUnfollow(db));
        assertEquals(Arrays.asList(22L, 25L, 26L), server.relations("owner", "following"));
        assertNull(db.instaFollowingDao().selectByPK(24));

        // a second run the same day is refused
        screen.autoUnFollow.performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(db.instaFollowingDao().selectByPK(26));

        // a time pack lifts the day and the limit; the white-listed user stays
        SettingHelper.setBoughtLimitBronse(db);
        screen.autoUnFollow.performClick();
        waitFor(() -> db.instaFollowingDao().selectByPK(26) == null);
        assertEquals(Arrays.asList(22L, 25L), server.relations("owner", "following"));
    }

    @Test
    public void followerInsightRowsOfferTheUpdateFirstThenOpenTheirLists() throws Exception {
        db.instaFollowerDao().deleteAll();
        db.instaFollowingDao().deleteAll();
        FollowerInsightActivity activity = Robolectric.buildActivity(FollowerInsightActivity.class).setup().get();
        RecyclerView changes = activity.findViewById(R.id.usersRecyclerView2);
        ShadowLooper.idleMainLooper();
        changes.getChildAt(1).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> SettingHelper.getSettingIsFirstFollowerTime(db).equals("updated"));
        assertEquals(3, db.instaFollowerDao().selectCountAll());
        assertEquals(4, db.instaFollowingDao().selectCountAll());

        FollowerInsightActivity updated = Robolectric.buildActivity(FollowerInsightActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ((RecyclerView) updated.findViewById(R.id.usersRecyclerView2)).getChildAt(1).performClick();
        Intent opened = shadowOf(updated).getNextStartedActivity();
        assertEquals(UsersActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("FollowedBack", opened.getStringExtra("type"));
    }
}
