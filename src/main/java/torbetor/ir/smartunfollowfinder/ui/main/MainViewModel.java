package torbetor.ir.smartunfollowfinder.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v4.view.GravityCompat;
import android.webkit.CookieManager;
import android.widget.Toast;

import java.util.ArrayList;

import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.database.InstaFollowingFirstDao;
import torbetor.ir.smartunfollowfinder.database.InstagramApiUser;
import torbetor.ir.smartunfollowfinder.database.InstagramApiUserHelper;
import torbetor.ir.smartunfollowfinder.database.SettingHelper;
import torbetor.ir.smartunfollowfinder.model.MainRecyclerModel;
import torbetor.ir.smartunfollowfinder.model.data.ApiInterface;
import torbetor.ir.smartunfollowfinder.ui.insight.media.FollowerInsightActivity;
import torbetor.ir.smartunfollowfinder.ui.insight.media.MediaInsightActivity;
import torbetor.ir.smartunfollowfinder.ui.login.LoginActivity;
import torbetor.ir.smartunfollowfinder.ui.shop.FaqActivity;
import torbetor.ir.smartunfollowfinder.ui.shop.ShopActivity;
import torbetor.ir.smartunfollowfinder.ui.shop.ShopCommentActivity;
import torbetor.ir.smartunfollowfinder.ui.shop.ShopLikeActivity;
import torbetor.ir.smartunfollowfinder.ui.shop.SupportActivity;
import torbetor.ir.smartunfollowfinder.ui.users.DeleteAccount;
import torbetor.ir.smartunfollowfinder.ui.users.UsersActivity;
import unnamed.DebugLog;

/**
 * The main screen's state and actions, bound to activity_main and nav_layout.
 */
public class MainViewModel extends BaseObservable {
    final MainActivity activity;
    final ApiInterface apiInterface;
    final AppDatabase appDatabase;

    public final ObservableInt followedBack = new ObservableInt();
    public final ObservableInt ghostCount = new ObservableInt();
    public final ObservableInt followingUnFollowdBack = new ObservableInt();
    public final ObservableInt notFollowedLikedCountCount = new ObservableInt();
    public final ObservableField<String> instaFolowerCount = new ObservableField<>();
    public final ObservableField<String> instaFollowingCount = new ObservableField<>();
    public final ObservableField<String> instaUserName = new ObservableField<>();
    public final ObservableField<String> instaName = new ObservableField<>();
    public final ObservableField<String> imageProfile = new ObservableField<>();
    public final ObservableField<String> progressString = new ObservableField<>();

    public MainViewModel(MainActivity activity, ApiInterface apiInterface, AppDatabase appDatabase) {
        this.activity = activity;
        this.apiInterface = apiInterface;
        this.appDatabase = appDatabase;
    }

    /**
     * Reads the stored account and the database's counts into the fields, the rows and the chart.
     */
    public void refresh() {
        // When no stored user matches the current id, the three name fields keep their previous
        // values.
        InstagramApiUser user = appDatabase.instagramApiUserDao().selectById(SettingHelper.getSettingInstaCurrentUser(appDatabase));
        if (user != null) {
            instaUserName.set(user.username);
            instaName.set(user.fullname);
            imageProfile.set(user.profile_url);
        }
        instaFolowerCount.set("" + appDatabase.instaFollowerDao().selectCountAll());
        instaFollowingCount.set("" + appDatabase.instaFollowingDao().selectCountAll());
        ghostCount.set(appDatabase.instaFollowerDao().selectCountAllGhost());
        followingUnFollowdBack.set(appDatabase.instaFollowingDao().selectCountAllUnfolowedBack());
        followedBack.set(appDatabase.instaFollowingDao().selectCountAllFollowedBack());
        notFollowedLikedCountCount.set(appDatabase.instaUserDao().selectAllٔNotFollowedLikedCount());

        InstaFollowingFirstDao firstDao = appDatabase.instaFollowingFirstDao();
        ArrayList<MainRecyclerModel> rows = new ArrayList<>();
        // The lost and new follower counts are both read through the following-first DAO.
        rows.add(new MainRecyclerModel("فالوورهای از دست رفته", "" + firstDao.selectFollowerLostCount()));
        rows.add(new MainRecyclerModel("فالوورهای جدید", "" + firstDao.selectFollowerAddedCount()));
        // New followings are counted by the length of the selected rows, not by a count query.
        rows.add(new MainRecyclerModel("فالووینگ های جدید", "" + firstDao.selectFollowingAdded().length));
        activity.showRows(rows);
        activity.showChart(appDatabase.instaFollowerSummeryDao().selectAll());
    }

    /**
     * Runs the followers/following update with its progress in the given field, closes the dialog
     * that shows it when it ends, and reads the counts again.
     */
    public void update(ObservableField<String> progress, final Dialog dialog) {
        // The callback arrives on the main thread because FollowersUpdate.end posts it there, so
        // the dialog and toast are touched directly.
        FollowersUpdate.start(appDatabase, apiInterface, progress, (success, message) -> {
            dialog.dismiss();
            if (!success) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
            // refresh() also runs after a failure, when the tables are as they were before.
            refresh();
        });
    }

    /**
     * The toolbar's, the profile picture's and the drawer's codes.
     */
    public void click(int code) {
        // The drawer is closed for every code, unknown ones included.
        activity.binding.mainDrawer.closeDrawers();
        switch (code) {
            case 20:
                // This uses the view model's own progress field, which dialog_update binds through
                // this model. The update in onCreate uses the activity's field with
                // dialog_update_2.
                update(progressString, activity.showDialog(R.layout.dialog_update, this, false));
                break;
            case 21:
                activity.showDialogSupport();
                break;
            case 100:
                activity.showDialogSupportt();
                break;
            case 1:
                open(ShopActivity.class);
                break;
            case 31:
                open(ShopLikeActivity.class);
                break;
            case 33:
                open(ShopCommentActivity.class);
                break;
            case 7:
                open(SupportActivity.class);
                break;
            case 6:
                // DeleteAccount opens only once it has been bought; otherwise the shop opens.
                open(SettingHelper.isBoughtDeleteInsta(appDatabase) ? DeleteAccount.class : ShopActivity.class);
                break;
            case 8:
                activity.share();
                break;
            case 9:
                activity.rate();
                break;
            case 10:
                logOut();
                break;
            default:
                // Unknown codes are only logged.
                DebugLog.log("code clicked: " + code);
        }
    }

    /**
     * The main screen's list items, by their keys.
     */
    public void click(String key) {
        // Unknown keys are ignored. "notFollowedLiked" is passed on as the type
        // "LikedNotFollowed".
        switch (key) {
            case "GhostFollowers":
                openUsers("GhostFollowers");
                break;
            case "notFollowedLiked":
                openUsers("LikedNotFollowed");
                break;
        }
    }

    public void openDrawer() {
        activity.binding.mainDrawer.openDrawer(GravityCompat.START);
    }

    public void clickShowTutorial() {
        activity.binding.mainDrawer.closeDrawers();
        open(FaqActivity.class);
    }

    public void onGoToNotFollowedBackUsers() {
        openUsers("NotFollowedBack");
    }

    public void onGoToFollowedBack() {
        openUsers("FollowedBack");
    }

    public void onGoToInsightFollower() {
        open(FollowerInsightActivity.class);
    }

    public void onGoToInsightMedia() {
        open(MediaInsightActivity.class);
    }

    /**
     * Forgets the account, its web session and what was read for it, then asks for a login.
     */
    void logOut() {
        InstagramApiUserHelper.deleteUser(appDatabase);
        // Removing all cookies clears the session, so the next login page finds no sessionid and
        // the sign-in form stays.
        CookieManager.getInstance().removeAllCookies(null);
        // One transaction, so either all tables and flags are cleared or none are.
        appDatabase.runInTransaction(() -> {
            appDatabase.instaUserDao().deleteAll();
            appDatabase.instaFollowerDao().deleteAll();
            appDatabase.instaFollowingDao().deleteAll();
            appDatabase.instaFollowerFirstDao().deleteAll();
            appDatabase.instaFollowingFirstDao().deleteAll();
            appDatabase.instaFollowerSummeryDao().deleteAll();
            appDatabase.instaBlockedDao().deleteAll();
            appDatabase.instaBlockerDao().deleteAll();
            appDatabase.instaWhiteListDao().deleteAll();
            appDatabase.instaFeedDao().deleteAll();
            SettingHelper.updateSettingInstaCookie(appDatabase, "none");
            SettingHelper.updateSettingInstaToken(appDatabase, "none");
            // With the first-time flags back at "none", the next update refills the first-time
            // tables, and MainActivity starts one right away.
            SettingHelper.updateSettingIsFirstFollowerTime(appDatabase, "none");
            SettingHelper.updateSettingIsFirstFollowingTime(appDatabase, "none");
            SettingHelper.updateSettingIsFirstMediaTime(appDatabase, "none");
        });
        open(LoginActivity.class);
        // finish() drops the main screen, so Back from login does not return to it.
        activity.finish();
    }

    private void open(Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
    }

    private void openUsers(String type) {
        activity.startActivity(new Intent(activity, UsersActivity.class).putExtra("type", type));
    }
}
