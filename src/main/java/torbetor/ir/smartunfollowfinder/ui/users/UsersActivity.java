package torbetor.ir.smartunfollowfinder.ui.users;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import org.json.JSONObject;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import dagger.android.AndroidInjection;
import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.database.InstaBlocked;
import torbetor.ir.smartunfollowfinder.database.InstaFeed;
import torbetor.ir.smartunfollowfinder.database.InstaFeedDao;
import torbetor.ir.smartunfollowfinder.database.InstaFollowing;
import torbetor.ir.smartunfollowfinder.database.InstaFollowingFirstDao;
import torbetor.ir.smartunfollowfinder.database.InstaUser;
import torbetor.ir.smartunfollowfinder.database.InstaUserDao;
import torbetor.ir.smartunfollowfinder.database.InstaWhiteList;
import torbetor.ir.smartunfollowfinder.database.SettingHelper;
import torbetor.ir.smartunfollowfinder.databinding.ActivityUserBinding;
import torbetor.ir.smartunfollowfinder.databinding.DialogUnfollowBinding;
import torbetor.ir.smartunfollowfinder.databinding.SnackBarBinding;
import torbetor.ir.smartunfollowfinder.dependencyInjection.instaAPI.InstaApiException;
import torbetor.ir.smartunfollowfinder.dependencyInjection.instaAPI.InstagramApi;
import torbetor.ir.smartunfollowfinder.model.data.ApiInterface;
import torbetor.ir.smartunfollowfinder.ui.adapter.FeedAdapter;
import torbetor.ir.smartunfollowfinder.ui.adapter.UsersAdapter;
import torbetor.ir.smartunfollowfinder.ui.shop.ShopActivity;
import torbetor.ir.smartunfollowfinder.ui.util.OnBackPressedInterface;

/**
 * Lists users or posts of the kind named by the "type" extra, with the actions their rows offer.
 * The types are the posts' (feed, feedLikeCountMost, feedLikeCountLeast, feedCommentCountMost,
 * feedCommentCountLeast) and the users': the free NotFollowedBack, WhiteList, GhostFollowers,
 * Blocked and Blockers, and the lists sold in the shop, named after their purchase flags. A list
 * that is not bought opens the shop in its place.
 */
public class UsersActivity extends AppCompatActivity implements OnBackPressedInterface {

    /**
     * Both set by the members injector during AndroidInjection.inject, before onCreate reads them.
     */
    AppDatabase appDatabase;
    ApiInterface apiInterface;

    /**
     * The auto-unfollow's progress, shown by dialog_unfollow.
     */
    public ObservableField<String> progressString = new ObservableField<>();
    private ActivityUserBinding binding;
    private InstagramApi instagramApi;
    /**
     * Changed by onWhiteListView; load reads it each time.
     */
    private String type;
    /**
     * Stays null for post lists and when a list opened the shop instead; row and every user action
     * read it.
     */
    private UsersAdapter usersAdapter;

    /**
     * Turns one table's row into the user the users rows bind.
     */
    private interface ToUser<T> {
        InstaUser user(T row);
    }

    /**
     * One Instagram call, given the handler that receives its result; it may throw before anything
     * is sent.
     */
    private interface Request {
        void send(InstagramApi.ResponseHandler handler) throws InstaApiException;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user);
        binding.setBack(this);
        binding.setModel(this);
        instagramApi = InstagramApi.getInstance(appDatabase, apiInterface);
        type = getIntent().getStringExtra("type");
        load();
    }

    private void load() {
        // Only these two lists show the white-list switch and the auto-unfollow button; any other
        // type hides them.
        boolean unfollowList = type.equals("NotFollowedBack") || type.equals("WhiteList");
        binding.whiteListView.setVisibility(unfollowList ? View.VISIBLE : View.GONE);
        binding.autoUnFollow.setVisibility(unfollowList ? View.VISIBLE : View.GONE);
        AppDatabase db = appDatabase;
        InstaFeedDao feeds = db.instaFeedDao();
        InstaUserDao users = db.instaUserDao();
        InstaFollowingFirstDao first = db.instaFollowingFirstDao();
        // A type that matches no case shows an empty list.
        switch (type) {
            case "feed":
                // Each post list checks its own purchase flag first; if it is not bought, the shop
                // opens and this screen finishes.
                showFeeds(SettingHelper.isBoughtFeeds(db), feeds.selectAll());
                break;
            case "feedLikeCountMost":
                showFeeds(SettingHelper.isBoughtMostLikedFeed(db), feeds.selectAllOrderByLikeCountMost());
                break;
            case "feedLikeCountLeast":
                showFeeds(SettingHelper.isBoughtLeastLikedFeed(db), feeds.selectAllOrderByLikeCountLeast());
                break;
            case "feedCommentCountMost":
                showFeeds(SettingHelper.isBoughtMostCommentedFeed(db), feeds.selectAllOrderByCommentCountMost());
                break;
            case "feedCommentCountLeast":
                showFeeds(SettingHelper.isBoughtLeastCommentedFeed(db), feeds.selectAllOrderByCommentCountLeast());
                break;
            case "NotFollowedBack":
                // Free lists pass true. Rows come from different tables and are turned into
                // InstaUser by the given converter.
                showUsers(true, R.layout.users_not_follow_back_row, users(db.instaFollowingDao().selectAllUnfollowedBack(), this::following));
                break;
            case "WhiteList":
                // These tables give only identity fields, so the two trailing numbers are 0.
                showUsers(true, R.layout.users_not_follow_white_list, users(db.instaWhiteListDao().selectAll(),
                        u -> new InstaUser(u.pk, u.username, u.full_name, u.profile_pic_url, 0, 0)));
                break;
            case "GhostFollowers":
                showUsers(true, R.layout.users_ghost_row, db.instaFollowerDao().selectAllGhost());
                break;
            case "Blocked":
                showUsers(true, R.layout.users_blocked_row, users(db.instaBlockedDao().selectAll(),
                        u -> new InstaUser(u.pk, u.username, u.full_name, u.profile_pic_url, 0, 0)));
                break;
            case "Blockers":
                showUsers(true, R.layout.users_blocker_row, users(db.instaBlockerDao().selectAll(),
                        u -> new InstaUser(u.pk, u.username, u.full_name, u.profile_pic_url, 0, 0)));
                break;
            case "FollowedBack":
                // Sold lists pass their own flag; the case names match ShopActivity's FEATURES.
                showUsers(SettingHelper.isBoughtFollowedBack(db), R.layout.users_row, users(db.instaFollowingDao().selectAllFollowedBack(), this::following));
                break;
            case "Followers":
                showUsers(SettingHelper.isBoughtFollowers(db), R.layout.users_row, users(db.instaFollowerDao().selectAll(),
                        u -> new InstaUser(u.pk, u.username, u.full_name, u.profile_pic_url, 0, 0)));
                break;
            case "LikedNotFollowed":
                showUsers(SettingHelper.isBoughtLikedNotFollowed(db), R.layout.users_best_followers_row, users.selectAllٔNotFollowedLiked());
                break;
            case "BestFollowers":
                showUsers(SettingHelper.isBoughtBestFollowers(db), R.layout.users_best_followers_row, users.selectAllOrderByBest());
                break;
            case "WorstFollowers":
                showUsers(SettingHelper.isBoughtWorstFollowers(db), R.layout.users_best_followers_row, users.selectAllOrderByWorst());
                break;
            case "BestLikers":
                showUsers(SettingHelper.isBoughtBestLikers(db), R.layout.users_best_followers_row, users.selectAllOrderByMostLiker());
                break;
            case "WorstLikers":
                showUsers(SettingHelper.isBoughtWorstLikers(db), R.layout.users_best_followers_row, users.selectAllOrderByMostLikerNot());
                break;
            case "BestCommenter":
                showUsers(SettingHelper.isBoughtBestCommenter(db), R.layout.users_best_followers_row, users.selectAllOrderByMostCommenter());
                break;
            case "WorstCommenter":
                showUsers(SettingHelper.isBoughtWorstCommenter(db), R.layout.users_best_followers_row, users.selectAllOrderByMostCommenterNot());
                break;
            case "LostFollower":
                showUsers(SettingHelper.isBoughtLostFollower(db), R.layout.users_row, first.selectFollowerLost());
                break;
            case "AddedFollower":
                showUsers(SettingHelper.isBoughtAddedFollower(db), R.layout.users_row, first.selectFollowerAdded());
                break;
            case "AddedFollowing":
                showUsers(SettingHelper.isBoughtAddedFollowing(db), R.layout.users_row, first.selectFollowingAdded());
                break;
        }
    }

    private InstaUser following(InstaFollowing row) {
        // The extra argument fills isFollowing, which followUser and unfollowUser later set to a
        // pk or to null; here it is the row's instaFollowingId.
        return new InstaUser(row.pk, row.username, row.full_name, row.profile_pic_url, 0, 0, String.valueOf(row.instaFollowingId));
    }

    /**
     * Keeps order and length; an empty array gives an empty list.
     */
    private static <T> InstaUser[] users(T[] rows, ToUser<T> toUser) {
        InstaUser[] users = new InstaUser[rows.length];
        for (int i = 0; i < rows.length; i++) {
            users[i] = toUser.user(rows[i]);
        }
        return users;
    }

    private void showUsers(boolean bought, int layoutId, InstaUser[] rows) {
        if (!bought) {
            openShop();
            return;
        }
        // A resizable copy of the rows, since Arrays.asList alone is fixed in size.
        usersAdapter = new UsersAdapter(new ArrayList<>(Arrays.asList(rows)), layoutId, this);
        binding.usersRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.usersRecyclerView.setAdapter(usersAdapter);
    }

    private void showFeeds(boolean bought, InstaFeed[] feeds) {
        if (!bought) {
            openShop();
            return;
        }
        // Posts in three vertical columns.
        binding.usersRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.usersRecyclerView.setAdapter(new FeedAdapter(new ArrayList<>(Arrays.asList(feeds)), R.layout.feed_row, this));
    }

    private void openShop() {
        startActivity(new Intent(this, ShopActivity.class));
        // Finished so that back from the shop does not return to a list that is not bought.
        finish();
    }

    /**
     * The shown row of the user.
     */
    private InstaUser row(long pk) {
        // Linear search over the shown rows; returns null when none has this pk.
        for (InstaUser user : usersAdapter.data) {
            if (user.pk == pk) {
                return user;
            }
        }
        return null;
    }

    public void followUser(long pk, String name, boolean fromBest) {
        send(handler -> instagramApi.createFriendship(pk, handler), () -> {
            InstaUser user = row(pk);
            // Deleted before inserting, so a user already stored is replaced rather than added
            // twice.
            appDatabase.instaFollowingDao().delete(pk);
            appDatabase.instaFollowingDao().insertInstaUser(new InstaFollowing(pk, user.username, user.full_name, user.profile_pic_url));
            // A non-null isFollowing marks the row as followed.
            user.isFollowing = String.valueOf(pk);
        }, name, R.string.followed);
    }

    /**
     * From the best followers' rows the row offers the follow again; elsewhere it shows the user as
     * unfollowed.
     */
    public void unfollowUser(long pk, String name, boolean fromBest) {
        send(handler -> instagramApi.destroyFriendship(pk, handler), () -> {
            appDatabase.instaFollowingDao().delete(pk);
            if (fromBest) {
                // Null marks the user as not followed. A pk of 0 marks the row as gone: row() can
                // no longer find it, and addToWhiteList ignores pk 0.
                row(pk).isFollowing = null;
            } else {
                row(pk).pk = 0;
            }
        }, name, R.string.unfollowed);
    }

    public void blockUser(long pk, String name) {
        send(handler -> instagramApi.block(pk, handler), () -> {
            InstaUser user = row(pk);
            // Blocking also drops the user from the following and follower tables, so the user
            // leaves those lists.
            appDatabase.instaBlockedDao().insertInstaBlocked(new InstaBlocked(pk, user.username, user.full_name, user.profile_pic_url));
            appDatabase.instaFollowingDao().delete(pk);
            appDatabase.instaFollowerDao().delete(pk);
            user.pk = 0;
        }, name, R.string.blocked);
    }

    public void unBlockUser(long pk, String name) {
        send(handler -> instagramApi.unblock(pk, handler), () -> {
            appDatabase.instaBlockedDao().delete(pk);
            row(pk).pk = 0;
        }, name, R.string.unblocked);
    }

    /**
     * Sends the request; once the service has done it, the tables and the row follow and the result
     * shows. A refusal changes nothing.
     */
    private void send(Request request, Runnable done, String name, int doneText) {
        try {
            request.send(new InstagramApi.ResponseHandler() {
                @Override
                public void OnSuccess(JSONObject response) {
                    // The result arrives through the handler. Tables, rows and the view change
                    // only on the UI thread, and done runs before notifyDataSetChanged so the
                    // adapter shows the changed rows.
                    runOnUiThread(() -> {
                        done.run();
                        usersAdapter.notifyDataSetChanged();
                        showMessage(name + " " + getString(doneText));
                    });
                }

                @Override
                public void OnFailure(int statusCode, Throwable error, JSONObject obj) {
                    // Nothing changes on refusal; the refused string takes the name as its
                    // argument.
                    runOnUiThread(() -> showMessage(getString(R.string.refused, name)));
                }
            });
        } catch (InstaApiException e) {
            // The exception comes before the request goes out, so nothing has changed.
            showMessage(e.getMessage());
        }
    }

    /**
     * Puts the user on the white list, which auto-unfollow passes over, or takes it off when it is
     * there.
     */
    public void addToWhiteList(long pk) {
        InstaUser user = row(pk);
        // Pk 0 belongs to a row already taken out, and a pk no shown row has is ignored too.
        if (pk == 0 || user == null) {
            return;
        }
        // A user already on the list is removed, so repeated calls toggle.
        if (appDatabase.instaWhiteListDao().select(pk) != null) {
            appDatabase.instaWhiteListDao().delete(pk);
            // On the white list itself the row is marked gone; on the not-followed-back list it
            // stays.
            if (type.equals("WhiteList")) {
                user.pk = 0;
            }
            showMessage(user.full_name + " " + getString(R.string.deletedWhiteList));
        } else {
            appDatabase.instaWhiteListDao().insert(new InstaWhiteList(pk, user.username, user.full_name, user.profile_pic_url));
            showMessage(user.full_name + " " + getString(R.string.addedWhiteList));
        }
        usersAdapter.notifyDataSetChanged();
    }

    /**
     * Switches between the users who do not follow back and the white-listed ones.
     */
    public void onWhiteListView() {
        // Toggles only between the two lists that show this switch.
        type = type.equals("WhiteList") ? "NotFollowedBack" : "WhiteList";
        load();
    }

    /**
     * Unfollows, one after another, the users who do not follow back and are not white-listed: once
     * a day, at most isBoughtLimit of them, or all of them at any time while a time pack runs.
     */
    public void onAutoUnFollow() {
        // Any of the three time packs lifts both the daily check and the count limit.
        boolean timePack = SettingHelper.isBoughtLimitGold(appDatabase) || SettingHelper.isBoughtLimitSilver(appDatabase)
                || SettingHelper.isBoughtLimitBronse(appDatabase);
        if (!timePack && !SettingHelper.isAllowedUnfollow(appDatabase)) {
            // lastUnfollow is read as milliseconds; the next allowed time is one day later, 86400
            // × 1000 = 86400000 ms.
            long next = Long.parseLong(SettingHelper.getSetting(appDatabase, "lastUnfollow")) + 86400L * 1000;
            showMessage(getString(R.string.auto_unfollow_later, DateFormat.getDateTimeInstance().format(new Date(next))));
            return;
        }
        // The queue is fixed at the start; changes to the tables during the run do not alter it.
        List<InstaFollowing> queue = Arrays.asList(appDatabase.instaFollowingDao().selectAllUnfollowedBackBlack());
        if (!timePack) {
            // Math.min keeps subList within the queue: a limit of 50 with 20 users takes all 20.
            queue = queue.subList(0, Math.min(queue.size(), SettingHelper.isBoughtLimit(appDatabase)));
        }
        DialogUnfollowBinding progress = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_unfollow, null, false);
        progress.setModel(this);
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(progress.getRoot());
        // The dialog cannot be cancelled, so only endAutoUnfollow closes it.
        dialog.setCancelable(false);
        dialog.show();
        // Starts at 0; an empty queue ends at once with nothing unfollowed.
        unfollowNext(queue, 0, dialog);
    }

    private void unfollowNext(final List<InstaFollowing> queue, final int done, final Dialog dialog) {
        // Shows done and then the queue size, e.g. 3 and 10, before each step and at the end.
        progressString.set(done + " از " + queue.size());
        if (done == queue.size()) {
            endAutoUnfollow(dialog, done, getString(R.string.auto_unfollow_done, done));
            return;
        }
        final InstaFollowing user = queue.get(done);
        try {
            // One request at a time: the next starts only from this one's success, so requests
            // never overlap.
            instagramApi.destroyFriendship(user.pk, new InstagramApi.ResponseHandler() {
                @Override
                public void OnSuccess(JSONObject response) {
                    runOnUiThread(() -> {
                        appDatabase.instaFollowingDao().delete(user.pk);
                        unfollowNext(queue, done + 1, dialog);
                    });
                }

                @Override
                public void OnFailure(int statusCode, Throwable error, JSONObject obj) {
                    // The first refusal ends the run; users unfollowed before it stay unfollowed.
                    runOnUiThread(() -> endAutoUnfollow(dialog, done, getString(R.string.refused, user.full_name)));
                }
            });
        } catch (InstaApiException e) {
            endAutoUnfollow(dialog, done, e.getMessage());
        }
    }

    private void endAutoUnfollow(Dialog dialog, int done, String message) {
        // A run that unfollowed nobody leaves the setting as it was.
        if (done > 0) {
            SettingHelper.setAllowedUnfollow(appDatabase);
        }
        dialog.dismiss();
        // The list is reloaded so that unfollowed users drop out of it.
        load();
        showMessage(message);
    }

    /**
     * A message in the app's snack_bar layout.
     */
    private void showMessage(String text) {
        // The snackbar's own views are replaced by the snack_bar layout, so the text passed to
        // make is not what shows.
        SnackBarBinding message = DataBindingUtil.inflate(getLayoutInflater(), R.layout.snack_bar, null, false);
        message.snackbarText.setText(text);
        Snackbar snackbar = Snackbar.make(binding.getRoot(), text, Snackbar.LENGTH_LONG);
        ViewGroup view = (ViewGroup) snackbar.getView();
        view.removeAllViews();
        view.addView(message.getRoot());
        snackbar.show();
    }

    @Override
    public void onBackPressedToolBar() {
        finish();
    }
}
