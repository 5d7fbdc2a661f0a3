package torbetor.ir.smartunfollowfinder.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import torbetor.ir.smartunfollowfinder.dependencyInjection.DatabaseModule;
import torbetor.ir.smartunfollowfinder.dependencyInjection.DatabaseModule_ProvideAppDatabaseFactory;
import torbetor.ir.smartunfollowfinder.model.InstaUserWithFollowing;

/**
 * The queries the list screens rest on, over one account: followers 1, 2, 3; followings 2, 3, 4, 5.
 */
@RunWith(RobolectricTestRunner.class)
public class DaoQueriesTest {
    private AppDatabase db;

    @Before
    public void fill() {
        Application application = RuntimeEnvironment.getApplication();
        db = DatabaseModule_ProvideAppDatabaseFactory.create(new DatabaseModule(), () -> application).get();
        ArrayList<InstaFollower> followers = new ArrayList<>();
        for (long pk : new long[]{1, 2, 3}) {
            followers.add(new InstaFollower(pk, "u" + pk, "User " + pk, "pic" + pk));
        }
        db.instaFollowerDao().insertInstaUserAll(followers);
        ArrayList<InstaFollowing> followings = new ArrayList<>();
        for (long pk : new long[]{2, 3, 4, 5}) {
            followings.add(new InstaFollowing(pk, "u" + pk, "User " + pk, "pic" + pk));
        }
        db.instaFollowingDao().insertInstaUserAll(followings);
    }

    /**
     * Keeps the query's order, for the asserts that check order.
     */
    private static long[] pks(InstaUser[] users) {
        return Arrays.stream(users).mapToLong(u -> u.pk).toArray();
    }

    /**
     * Sorts the result, so asserts made through this helper ignore the query's order.
     */
    private static long[] followingPks(InstaFollowing[] users) {
        return Arrays.stream(users).mapToLong(u -> u.pk).sorted().toArray();
    }

    @Test
    public void followingsSplitIntoFollowedBackAndNotAndTheWhiteListIsLeftOut() {
        // Followed back means followings that are also followers: {2,3,4,5} ∩ {1,2,3} = {2,3}. The
        // rest, {4,5}, are not followed back.
        assertArrayEquals(new long[]{2, 3}, followingPks(db.instaFollowingDao().selectAllFollowedBack()));
        assertEquals(2, db.instaFollowingDao().selectCountAllFollowedBack());
        assertArrayEquals(new long[]{4, 5}, followingPks(db.instaFollowingDao().selectAllUnfollowedBack()));
        assertEquals(2, db.instaFollowingDao().selectCountAllUnfolowedBack());

        // Adding 4 to the white list leaves 5 as the only non-follower listed.
        db.instaWhiteListDao().insert(new InstaWhiteList(4, "u4", "User 4", "pic4"));
        assertArrayEquals(new long[]{5}, followingPks(db.instaFollowingDao().selectAllUnfollowedBackBlack()));
        assertEquals("pic5", db.instaFollowingDao().selectAllUnfollowedBackBlack()[0].profile_pic_url);
    }

    @Test
    public void ghostsAreFollowersWhoNeitherLikedNorCommented() {
        // User 2 has 3 likes and 0 comments, so of the followers {1,2,3} only 1 and 3 are ghosts.
        db.instaUserDao().insertInstaUser(new InstaUser(2, "u2", "User 2", "pic2", 3, 0));
        assertArrayEquals(new long[]{1, 3}, Arrays.stream(pks(db.instaFollowerDao().selectAllGhost())).sorted().toArray());
        assertEquals(2, db.instaFollowerDao().selectCountAllGhost());
        assertNotNull(db.instaFollowerDao().selectPicFirstGhost());
    }

    @Test
    public void lostAndAddedAreMeasuredAgainstTheFirstSnapshot() {
        ArrayList<InstaFollowerFirst> firstFollowers = new ArrayList<>();
        for (long pk : new long[]{1, 6}) {
            firstFollowers.add(new InstaFollowerFirst(pk, "u" + pk, "User " + pk, "first" + pk));
        }
        db.instaFollowerFirstDao().insertInstaFollowerFirstAll(firstFollowers);
        ArrayList<InstaFollowingFirst> firstFollowings = new ArrayList<>();
        for (long pk : new long[]{2, 3, 4}) {
            firstFollowings.add(new InstaFollowingFirst(pk, "u" + pk, "User " + pk, "first" + pk));
        }
        db.instaFollowingFirstDao().insertInstaUserFirstAll(firstFollowings);

        // The first followers {1,6} are compared with the current {1,2,3}: 6 was lost, and 2 and 3
        // were added.
        assertArrayEquals(new long[]{6}, pks(db.instaFollowingFirstDao().selectFollowerLost()));
        assertEquals(1, db.instaFollowingFirstDao().selectFollowerLostCount());
        // the lost follower is only in the first snapshot, so its picture comes from there
        assertEquals("first6", db.instaFollowingFirstDao().selectPicFirstFollowerLost());

        long[] added = pks(db.instaFollowingFirstDao().selectFollowerAdded());
        Arrays.sort(added);
        assertArrayEquals(new long[]{2, 3}, added);
        assertEquals(2, db.instaFollowingFirstDao().selectFollowerAddedCount());
        // The first followings {2,3,4} are compared with the current {2,3,4,5}: only 5 was added,
        // and its picture comes from the current table.
        assertArrayEquals(new long[]{5}, pks(db.instaFollowingFirstDao().selectFollowingAdded()));
        assertEquals("pic5", db.instaFollowingFirstDao().selectPicFirstFollowingAdded());
    }

    @Test
    public void likersAreRankedWithTheirFollowingFlag() {
        InstaUserDao users = db.instaUserDao();
        users.insertInstaUser(new InstaUser(2, "u2", "User 2", "pic2", 1, 5));
        users.insertInstaUser(new InstaUser(7, "u7", "User 7", "pic7", 4, 0));
        users.insertInstaUser(new InstaUser(8, "u8", "User 8", "pic8", 2, 1));
        // User 8 goes from 2 likes and 1 comment to 3 likes and 2 comments.
        users.increaseLikeCount(8);
        users.increaseCommentCount(8);

        InstaUserWithFollowing[] best = users.selectAllOrderByBest();
        // Best is ordered by likes plus comments: 2 has 6, 8 has 5 and 7 has 4. Worst is the
        // reverse order.
        assertArrayEquals(new long[]{2, 8, 7}, pks(best));
        // 2 is among the followings and 8 is not, so only 8's flag is null.
        assertNotNull(best[0].isFollowing);
        assertNull(best[1].isFollowing);
        assertEquals("pic2", users.selectFirstPicOrderByBest());
        assertArrayEquals(new long[]{7, 8, 2}, pks(users.selectAllOrderByWorst()));

        // Ordered by likes the users are 7, 8, 2 (4, 3, 1 likes); ordered by comments they are 2,
        // 8, 7 (5, 2, 0 comments).
        assertArrayEquals(new long[]{7, 8, 2}, pks(users.selectAllOrderByMostLiker()));
        assertEquals("pic7", users.selectFirstPicOrderByMostLiker());
        assertArrayEquals(new long[]{2, 8, 7}, pks(users.selectAllOrderByMostCommenter()));
        assertEquals("pic7", users.selectFirstPicOrderByMostCommenterNot());

        // liked or commented without following the account: 7 and 8 are not followers
        long[] notFollowed = pks(users.selectAllٔNotFollowedLiked());
        Arrays.sort(notFollowed);
        assertArrayEquals(new long[]{7, 8}, notFollowed);
        assertEquals(2, users.selectAllٔNotFollowedLikedCount());
    }

    @Test
    public void feedsAreOrderedByLikesAndComments() {
        InstaFeedDao feeds = db.instaFeedDao();
        // The arguments are likes, comments, pk and url: likes are a 10, b 30, c 20, and comments
        // are a 1, b 0, c 5.
        feeds.insert(new InstaFeed(10, 1, "a", "url-a"));
        feeds.insert(new InstaFeed(30, 0, "b", "url-b"));
        feeds.insert(new InstaFeed(20, 5, "c", "url-c"));

        assertEquals("url-b", feeds.selectAllOrderByLikeCountMost()[0].url);
        assertEquals("url-a", feeds.selectAllOrderByLikeCountLeast()[0].url);
        assertEquals("url-c", feeds.selectAllOrderByCommentCountMost()[0].url);
        assertEquals("url-b", feeds.selectPicFirstOrderByLikeCountMost());
        assertEquals("url-b", feeds.selectPicFirstOrderByCommentCountLeast());
        assertEquals(20, feeds.selectByPK("c").like_count);
    }
}
