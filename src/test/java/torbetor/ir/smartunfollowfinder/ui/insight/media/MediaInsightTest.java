package torbetor.ir.smartunfollowfinder.ui.insight.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static torbetor.ir.smartunfollowfinder.InstagramTestSupport.serve;
import static torbetor.ir.smartunfollowfinder.InstagramTestSupport.signedIn;
import static torbetor.ir.smartunfollowfinder.InstagramTestSupport.waitFor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import standin.instagram.InstagramServer;
import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.database.InstaFeed;
import torbetor.ir.smartunfollowfinder.database.InstaUser;
import torbetor.ir.smartunfollowfinder.database.InstagramApiUserHelper;
import torbetor.ir.smartunfollowfinder.database.SettingHelper;
import torbetor.ir.smartunfollowfinder.ui.users.UsersActivity;

/**
 * The media insight screen against the Instagram stand-in: five posts in pages of two, and posts
 * whose comments take two pages.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaInsightTest {
    /**
     * Worked counts behind the assertions: five posts at two per page make three feed pages, and
     * p1 and p2 have three comments each, so their comments take two pages. Users 21, 22 and 23
     * have 3, 2 and 2 likes and 2, 2 and 3 comments. The totals are 7 likes and 7 comments, and p2
     * is the most liked post with 3.
     */
    private static final String DATA = "{\"page_size\": 2,"
            + "\"accounts\": [{\"pk\": 1001, \"username\": \"owner\", \"session\": \"s1\"}],"
            + "\"users\": [{\"pk\": 1001, \"username\": \"owner\"}, {\"pk\": 21, \"username\": \"u21\"},"
            + " {\"pk\": 22, \"username\": \"u22\"}, {\"pk\": 23, \"username\": \"u23\"}],"
            + "\"posts\": ["
            + " {\"id\": \"p1\", \"owner\": 1001, \"likers\": [21, 22], \"comments\": ["
            + "   {\"pk\": 1, \"user\": 21}, {\"pk\": 2, \"user\": 22}, {\"pk\": 3, \"user\": 21}]},"
            + " {\"id\": \"p2\", \"owner\": 1001, \"carousel\": true, \"likers\": [21, 22, 23], \"comments\": ["
            + "   {\"pk\": 4, \"user\": 23}, {\"pk\": 5, \"user\": 23}, {\"pk\": 6, \"user\": 23}]},"
            + " {\"id\": \"p3\", \"owner\": 1001, \"likers\": [21], \"comments\": []},"
            + " {\"id\": \"p4\", \"owner\": 1001, \"likers\": [], \"comments\": [{\"pk\": 7, \"user\": 22}]},"
            + " {\"id\": \"p5\", \"owner\": 1001, \"likers\": [23], \"comments\": []}]}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private InstagramServer server;
    private AppDatabase db;

    @Before
    public void startServerAndSignIn() throws Exception {
        server = serve(folder, DATA);
        db = signedIn("Owner");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Runs the paused main looper first so posted work is done before the list is read. The view
     * is looked up again on every call, so the rebuilt screen is seen after an update.
     */
    private static RecyclerView rows(ActivityController<MediaInsightActivity> controller) {
        ShadowLooper.idleMainLooper();
        return controller.get().findViewById(R.id.usersRecyclerView);
    }

    @Test
    public void updateFetchesEveryPageAndOpensTheListsAfterwards() throws Exception {
        ActivityController<MediaInsightActivity> controller = Robolectric.buildActivity(MediaInsightActivity.class).setup();
        RecyclerView rows = rows(controller);
        assertEquals(6, rows.getAdapter().getItemCount());
        assertEquals(6, rows.getChildCount());
        assertEquals("پر کامنت ترین پست ها", ((TextView) ((ViewGroup) rows.getChildAt(4)).getChildAt(0)).getText().toString());

        // before any update a row offers the update instead of opening its list
        rows.getChildAt(0).performClick();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(offer.isShowing());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits up to 400 × 50 ms = 20 s for the background update, running the main looper
        // between checks so work it posts there can run.
        for (int i = 0; i < 400 && !SettingHelper.getSettingIsFirstMediaTime(db).equals("updated"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals("updated", SettingHelper.getSettingIsFirstMediaTime(db));

        // every post across the three feed pages, the carousel one by its first picture
        InstaFeed[] feeds = db.instaFeedDao().selectAll();
        assertEquals(5, feeds.length);
        // The expected address swaps the API path for the picture path: ".../api/v1/" becomes
        // ".../pictures/p2.png".
        assertEquals(server.apiUrl().replace("api/v1/", "pictures/p2.png"), db.instaFeedDao().selectByPK("p2").url);
        assertEquals(3, db.instaFeedDao().selectByPK("p2").like_count);
        assertEquals(3, db.instaFeedDao().selectByPK("p1").comment_count);

        // likes and comments per user, comments read across both pages of p1 and p2
        assertEquals(Arrays.asList(3, 2), counts(21));
        assertEquals(Arrays.asList(2, 2), counts(22));
        // Only p1's third comment (by 21) and p2's third comment (by 23) sit on second pages.
        // Reading one page would give 21 one comment and 23 two.
        assertEquals(Arrays.asList(2, 3), counts(23));

        // Totals are stored as strings: 2+3+1+0+1 = 7 likes and 3+3+0+1+0 = 7 comments.
        assertEquals("7", SettingHelper.getSettingInstaLikesCount(db));
        assertEquals("7", SettingHelper.getSettingInstaCommentsCount(db));
        assertEquals("5", SettingHelper.getSettingInstaPostsCount(db));
        assertEquals("3", SettingHelper.getSettingInstaMostLikedCount(db));
        assertEquals(db.instaFeedDao().selectByPK("p2").url, SettingHelper.getSettingInstaMostLikedUrl(db));

        // the screen was rebuilt; a row now opens its list
        rows = rows(controller);
        rows.getChildAt(1).performClick();
        Intent opened = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(UsersActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("feedLikeCountMost", opened.getStringExtra("type"));
    }

    @Test
    public void anUpdateWhoseFirstRequestCannotBeMadeClosesItsProgress() throws Exception {
        // With no stored account the first request cannot be built, so the update itself has to
        // close the progress dialog.
        InstagramApiUserHelper.deleteUser(db);
        // as in a new process, where no update has run yet
        MediaInsightActivity.isRun = false;
        ActivityController<MediaInsightActivity> controller = Robolectric.buildActivity(MediaInsightActivity.class).setup();
        controller.get().onInsightUpdateClick();
        Dialog progress = controller.get().dialogUpdate;
        assertTrue(progress.isShowing());
        waitFor(() -> !progress.isShowing());
    }

    /**
     * Returns [like_count, comment_count] of the stored user with this pk.
     */
    private java.util.List<Integer> counts(long pk) {
        InstaUser user = db.instaUserDao().selectByPK(pk);
        return Arrays.asList(user.like_count, user.comment_count);
    }
}
