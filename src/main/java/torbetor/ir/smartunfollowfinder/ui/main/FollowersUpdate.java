package torbetor.ir.smartunfollowfinder.ui.main;

import android.databinding.ObservableField;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;

import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.database.InstaBlocker;
import torbetor.ir.smartunfollowfinder.database.InstaFollower;
import torbetor.ir.smartunfollowfinder.database.InstaFollowerFirst;
import torbetor.ir.smartunfollowfinder.database.InstaFollowerSummery;
import torbetor.ir.smartunfollowfinder.database.InstaFollowing;
import torbetor.ir.smartunfollowfinder.database.InstaFollowingFirst;
import torbetor.ir.smartunfollowfinder.database.InstagramApiUserHelper;
import torbetor.ir.smartunfollowfinder.database.SettingHelper;
import torbetor.ir.smartunfollowfinder.dependencyInjection.instaAPI.InstaApiException;
import torbetor.ir.smartunfollowfinder.dependencyInjection.instaAPI.InstagramApi;
import torbetor.ir.smartunfollowfinder.model.data.ApiInterface;
import torbetor.ir.smartunfollowfinder.model.insta.InstaFollowsData;
import torbetor.ir.smartunfollowfinder.model.insta.InstaUserData;

/**
 * The followers/following update, which the main screen and the follower insight screen both run:
 * reads every page of the account's followers and followings, asks for the info of each user who
 * left the followers (the service answers 404 for one who no longer shows itself to the account:
 * a blocker), then stores it all at once: the new rows replace the old, the first update also
 * fills the first-time tables, and a summary row records the follower count. A failed request ends
 * the update and leaves the tables as they were.
 */
public class FollowersUpdate {

    /**
     * Called on the main thread when the update has ended; message says why it failed.
     */
    public interface OnUpdateEnd {
        void onUpdateEnd(boolean success, String message);
    }

    /**
     * A step may throw while it starts the next request. pageHandler turns that into a failed end.
     */
    private interface PageStep {
        void next(InstaFollowsData page) throws InstaApiException;
    }

    private final AppDatabase appDatabase;
    private final InstagramApi instagramApi;
    private final ObservableField<String> progressString;
    private final OnUpdateEnd onUpdateEnd;
    private final String userId;
    /**
     * These lists are filled across callbacks. start() makes a new instance for each run, so
     * nothing carries over between runs.
     */
    private final ArrayList<InstaUserData> followers = new ArrayList<>();
    private final ArrayList<InstaUserData> following = new ArrayList<>();
    private final ArrayList<InstaFollower> lostFollowers = new ArrayList<>();
    private final ArrayList<InstaFollower> blockers = new ArrayList<>();

    private FollowersUpdate(AppDatabase appDatabase, ApiInterface apiInterface, ObservableField<String> progressString, OnUpdateEnd onUpdateEnd) {
        this.appDatabase = appDatabase;
        this.instagramApi = InstagramApi.getInstance(appDatabase, apiInterface);
        this.progressString = progressString;
        this.onUpdateEnd = onUpdateEnd;
        this.userId = InstagramApiUserHelper.getUserId(appDatabase);
    }

    public static void start(AppDatabase appDatabase, ApiInterface apiInterface, ObservableField<String> progressString, OnUpdateEnd onUpdateEnd) {
        FollowersUpdate update = new FollowersUpdate(appDatabase, apiInterface, progressString, onUpdateEnd);
        try {
            // A null maxId asks for the first page.
            update.getFollowers(null);
        } catch (InstaApiException e) {
            update.end(false, e.getMessage());
        }
    }

    private void getFollowers(String maxId) throws InstaApiException {
        // Pages are fetched one at a time. Each reply starts the next request until next_max_id is
        // null, and only then do the followings start. The count shown is cumulative.
        instagramApi.getFollowers(userId, maxId, pageHandler(page -> {
            followers.addAll(page.users);
            progressString.set("دنبال کننده ها: " + followers.size());
            if (page.next_max_id != null) {
                getFollowers(page.next_max_id);
            } else {
                getFollowing(null);
            }
        }));
    }

    private void getFollowing(String maxId) throws InstaApiException {
        instagramApi.getFollowing(userId, maxId, pageHandler(page -> {
            following.addAll(page.users);
            progressString.set("دنبال شونده ها: " + following.size());
            if (page.next_max_id != null) {
                getFollowing(page.next_max_id);
            } else {
                // The follower table still holds the previous run, because store() writes last.
                // Stored {1,2,3} and now {2,3,4} gives lost {1}.
                HashSet<Long> now = new HashSet<>();
                for (InstaUserData user : followers) {
                    now.add(user.pk);
                }
                for (InstaFollower before : appDatabase.instaFollowerDao().selectAll()) {
                    if (!now.contains(before.pk)) {
                        lostFollowers.add(before);
                    }
                }
                checkLostFollowers();
            }
        }));
    }

    /**
     * One info request per user who left the followers, one after another.
     */
    private void checkLostFollowers() throws InstaApiException {
        if (lostFollowers.isEmpty()) {
            store();
            return;
        }
        // The user is removed before the request, so the progress shows how many remain after this
        // one.
        final InstaFollower user = lostFollowers.remove(0);
        progressString.set("بررسی دنبال کننده های رفته: " + lostFollowers.size());
        instagramApi.getUserInfo(user.pk, new InstagramApi.ResponseHandler() {
            @Override
            public void OnSuccess(JSONObject response) {
                // Any successful reply means the user can still be seen, so the user is not a
                // blocker.
                next();
            }

            @Override
            public void OnFailure(int statusCode, Throwable error, JSONObject obj) {
                // Only a 404 marks a blocker. Any other failure ends the update before store(), so
                // no table changes.
                if (statusCode == 404) {
                    blockers.add(user);
                    next();
                } else {
                    fail(statusCode);
                }
            }

            private void next() {
                try {
                    checkLostFollowers();
                } catch (InstaApiException e) {
                    end(false, e.getMessage());
                }
            }
        });
    }

    private void store() {
        // All writes happen in one transaction. If the transaction throws, the old rows stay and
        // end(true) is never reached.
        appDatabase.runInTransaction(() -> {
            ArrayList<InstaFollower> followerRows = new ArrayList<>();
            ArrayList<InstaFollowerFirst> followerFirstRows = new ArrayList<>();
            for (InstaUserData user : followers) {
                followerRows.add(new InstaFollower(user.pk, user.username, user.full_name, user.profile_pic_url));
                followerFirstRows.add(new InstaFollowerFirst(user.pk, user.username, user.full_name, user.profile_pic_url));
            }
            ArrayList<InstaFollowing> followingRows = new ArrayList<>();
            ArrayList<InstaFollowingFirst> followingFirstRows = new ArrayList<>();
            for (InstaUserData user : following) {
                followingRows.add(new InstaFollowing(user.pk, user.username, user.full_name, user.profile_pic_url));
                followingFirstRows.add(new InstaFollowingFirst(user.pk, user.username, user.full_name, user.profile_pic_url));
            }
            appDatabase.instaFollowerDao().deleteAll();
            appDatabase.instaFollowerDao().insertInstaUserAll(followerRows);
            appDatabase.instaFollowingDao().deleteAll();
            appDatabase.instaFollowingDao().insertInstaUserAll(followingRows);
            // The first-time tables are filled only while the flag is "none": on the first stored
            // update, and again after logOut resets it.
            if (SettingHelper.getSettingIsFirstFollowerTime(appDatabase).equals("none")) {
                appDatabase.instaFollowerFirstDao().insertInstaFollowerFirstAll(followerFirstRows);
                SettingHelper.updateSettingIsFirstFollowerTime(appDatabase, "updated");
            }
            if (SettingHelper.getSettingIsFirstFollowingTime(appDatabase).equals("none")) {
                appDatabase.instaFollowingFirstDao().insertInstaUserFirstAll(followingFirstRows);
                SettingHelper.updateSettingIsFirstFollowingTime(appDatabase, "updated");
            }
            for (InstaFollower user : blockers) {
                // A blocker already stored is not inserted again.
                if (appDatabase.instaBlockerDao().selectByPK(user.pk) == null) {
                    appDatabase.instaBlockerDao().insertInstaBlocker(new InstaBlocker(user.pk, user.username, user.full_name, user.profile_pic_url));
                }
            }
            // Each successful update adds one summary row, and MainActivity.showChart draws one
            // point per row.
            appDatabase.instaFollowerSummeryDao().insert(new InstaFollowerSummery(followers.size()));
            SettingHelper.setUpdatedToday(appDatabase);
        });
        end(true, null);
    }

    private InstagramApi.ResponseHandler pageHandler(final PageStep step) {
        return new InstagramApi.ResponseHandler() {
            @Override
            public void OnSuccess(JSONObject response) {
                try {
                    // The whole reply is parsed into InstaFollowsData. Its users and next_max_id
                    // drive the paging.
                    step.next(new Gson().fromJson(response.toString(), InstaFollowsData.class));
                } catch (InstaApiException e) {
                    end(false, e.getMessage());
                }
            }

            @Override
            public void OnFailure(int statusCode, Throwable error, JSONObject obj) {
                fail(statusCode);
            }
        };
    }

    private void fail(int statusCode) {
        end(false, "بروزرسانی انجام نشد (" + statusCode + ")");
    }

    private void end(final boolean success, final String message) {
        // The callback is posted to the main looper, so it can touch views whatever thread the
        // reply arrived on.
        new Handler(Looper.getMainLooper()).post(() -> onUpdateEnd.onUpdateEnd(success, message));
    }
}
