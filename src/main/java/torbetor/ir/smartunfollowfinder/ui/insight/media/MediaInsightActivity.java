/*
 * Lists post-insight entries drawn from the feed table and, on request, rebuilds that data from
 * the account's own posts. A click on an entry opens UsersActivity with a sort type, but first
 * checks whether an update is needed and offers to run it. An update clears the user and feed
 * tables, pages through the self feed, and then fetches likers and comment pages for each post.
 * Each post is stored, and each user's likes and comments are counted in the user table. Every
 * request and insert is wrapped in statusJobStarted and statusJobEnded. A background poller turns
 * those counters into progress, and once no job is open it closes the dialog, marks the media
 * update done and recreates the activity.
 */
package torbetor.ir.smartunfollowfinder.ui.insight.media;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableInt;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Window;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.database.InstaBlockedDao;
import torbetor.ir.smartunfollowfinder.database.InstaBlockerDao;
import torbetor.ir.smartunfollowfinder.database.InstaFeed;
import torbetor.ir.smartunfollowfinder.database.InstaFollowerDao;
import torbetor.ir.smartunfollowfinder.database.InstaFollowingDao;
import torbetor.ir.smartunfollowfinder.database.InstaUser;
import torbetor.ir.smartunfollowfinder.database.InstaUserDao;
import torbetor.ir.smartunfollowfinder.database.SettingHelper;
import torbetor.ir.smartunfollowfinder.databinding.ActivityInsightBinding;
import torbetor.ir.smartunfollowfinder.databinding.DialogUpdate3Binding;
import torbetor.ir.smartunfollowfinder.dependencyInjection.instaAPI.InstaApiException;
import torbetor.ir.smartunfollowfinder.dependencyInjection.instaAPI.InstagramApi;
import torbetor.ir.smartunfollowfinder.model.data.ApiInterface;
import torbetor.ir.smartunfollowfinder.model.insta.FeedsData;
import torbetor.ir.smartunfollowfinder.model.insta.InstaCommentsData;
import torbetor.ir.smartunfollowfinder.model.insta.InstaLikesData;
import torbetor.ir.smartunfollowfinder.model.insta.InstaUserData;
import torbetor.ir.smartunfollowfinder.ui.adapter.InsightAdapter;
import torbetor.ir.smartunfollowfinder.ui.users.UsersActivity;
import torbetor.ir.smartunfollowfinder.ui.util.OnBackPressedInterface;

import dagger.android.AndroidInjection;
import android.databinding.DataBindingUtil;
import unnamed.DebugLog;
import android.databinding.ObservableField;

public class MediaInsightActivity extends AppCompatActivity implements OnInsightUpdateClick, OnBackPressedInterface {

    /**
     * Set by the members injector during AndroidInjection.inject in onCreate; they stay null until
     * then.
     */
    AppDatabase appDatabase;
    ApiInterface apiInterface;


    /**
     * Bound to the update dialog's layout through b.setModel(this): progress holds a 0 to 100
     * percentage, and progressString holds the finished and started job counts.
     */
    public ObservableInt progress = new ObservableInt(0);
    public ObservableField<String> progressString = new ObservableField<>();
    private InstaUserDao instaUserDao;
    private InstaFollowerDao instaFollowerDao;
    private InstaFollowingDao instaFollowingDao;
    private InstaBlockedDao instaBlockedDao;
    private InstaBlockerDao instaBlockerDao;
    private Gson gson;
    private InstagramApi instagramApi;
    /**
     * Collects every feed page in arrival order; calculateFeedsDetails,
     * getAllPostCommenterAndLikes and insertFeedInDb read it only after the last page has arrived.
     */
    public ArrayList<FeedsData.FeedData> allItems = new ArrayList<>();
    ArrayList<InstaUserData> instaAllLikesData = new ArrayList<>();
    /**
     * Written under the instance lock but read by the poller thread without it, hence volatile.
     */
    private volatile int allStatus = 0;
    private volatile int allProgress = 0;
    private FeedsData feedsData;
    /**
     * Buffers comment pages until a post's last page arrives; insertCommentsUsersInDb then swaps
     * it for a fresh list.
     */
    private ArrayList<InstaCommentsData.InstaCommentData> instaAllCommentsData = new ArrayList<>();
    /**
     * Running totals filled by calculateFeedsDetails; posts is set from allItems.size() just
     * before that call.
     */
    private int likes = 0;
    private int mostLiked = 0;
    private int comments = 0;
    private int posts = 0;
    private String imageMostUrl;
    /**
     * isUpdate forces the prompt in checkFirstUpdate and lets onGetAllInstaPosts proceed, and it
     * is cleared once an update starts. isRun is set by the first job start, and the poller stops
     * only when it is true and no job is open.
     */
    public static boolean isUpdate = false;
    public static volatile boolean isRun = false;
    Dialog dialogUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate and the DAO calls below, because appDatabase is null
        // until injection.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Get layout view using data binding util
        ActivityInsightBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_insight);
        binding.setBack(this);
        binding.setModel(this);

        // Each entry gets a label, the key later passed to click, a picture from the feed table in
        // the named order, and a trailing int passed on unchanged. Two entries share the
        // "MostLikedFeed" key, so both open the same list.
        ArrayList<InsightItemModel> items = new ArrayList<>();
        items.add(new InsightItemModel("براورد پست ها", "Feeds",
                appDatabase.instaFeedDao().selectPicFirst(), 1));
        items.add(new InsightItemModel("محبوب ترین پست ها", "MostLikedFeed",
                appDatabase.instaFeedDao().selectPicFirstOrderByLikeCountMost(), 0));
        items.add(new InsightItemModel("پر لایک ترین پست ها", "MostLikedFeed",
                appDatabase.instaFeedDao().selectPicFirstOrderByLikeCountMost(), 1));
        items.add(new InsightItemModel("کم لایک ترین پست ها", "LeastLikedFeed",
                appDatabase.instaFeedDao().selectPicFirstOrderByLikeCountLeast(), 1));
        items.add(new InsightItemModel("پر کامنت ترین پست ها", "MostCommentedFeed",
                appDatabase.instaFeedDao().selectPicFirstOrderByCommentCountMost(), 1));
        items.add(new InsightItemModel("کم کامنت ترین پست ها", "LeastCommentedFeed",
                appDatabase.instaFeedDao().selectPicFirstOrderByCommentCountLeast(), 0));

        recyclerView = binding.usersRecyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        insightAdapter = new InsightAdapter(items, R.layout.insight_media_media_row ,MediaInsightActivity.this);
        recyclerView.setAdapter(insightAdapter);
    }

    /**
     * Maps each key to a type extra for UsersActivity; for example, "LeastLikedFeed" becomes
     * "feedLikeCountLeast". Each opening is gated by checkFirstUpdate, and an unknown key opens
     * nothing but is still logged.
     */
    public void click(String model) {
        Intent intent;

        switch (model) {
            case "Feeds":
                if (checkFirstUpdate()) {
                    intent = new Intent(MediaInsightActivity.this, UsersActivity.class).putExtra("type", "feed");
                    startActivity(intent);
                }
                break;
            case "MostLikedFeed":
                if (checkFirstUpdate()) {
                    intent = new Intent(MediaInsightActivity.this, UsersActivity.class).putExtra("type", "feedLikeCountMost");
                    startActivity(intent);
                }
                break;
            case "LeastLikedFeed":
                if (checkFirstUpdate()) {
                    intent = new Intent(MediaInsightActivity.this, UsersActivity.class).putExtra("type", "feedLikeCountLeast");
                    startActivity(intent);
                }
                break;
            case "MostCommentedFeed":
                if (checkFirstUpdate()) {
                    intent = new Intent(MediaInsightActivity.this, UsersActivity.class).putExtra("type", "feedCommentCountMost");
                    startActivity(intent);
                }
                break;
            case "LeastCommentedFeed":
                if (checkFirstUpdate()) {
                    intent = new Intent(MediaInsightActivity.this, UsersActivity.class).putExtra("type", "feedCommentCountLeast");
                    startActivity(intent);
                }
                break;
        }

        DebugLog.log("method clicked: " + model);
    }

    /**
     * Returns true only when no update is forced and the first-media setting is not "none".
     * Otherwise it shows a dialog whose positive button runs onUpdateData, and returns false so
     * nothing opens. After a finished update the setting is "updated", so with isUpdate false the
     * list opens directly.
     */
    private boolean checkFirstUpdate() {
        if (isUpdate || SettingHelper.getSettingIsFirstMediaTime(appDatabase).equals("none")) {
            AlertDialog.Builder builder;
            // The custom dialog theme is applied only from Lollipop up; older versions use the
            // default builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder = new AlertDialog.Builder(this, R.style.AlertDialogCustomBlackWhite);
            } else {
                builder = new AlertDialog.Builder(this);
            }
            builder.setTitle("دریافت اطلاعات پست ها")
                    .setMessage("برای نشان دادن اطلاعات این بخش ابتدا باید بروزرسانی اولیه انجام شود؟")
                    .setPositiveButton("بروزرسانی کن", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            onUpdateData();
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("بیخیال", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setIcon(R.drawable.icon)
                    .show();
            return false;
        } else {
            return true;
        }
    }

    RecyclerView recyclerView;

    InsightAdapter insightAdapter;

    @Override
    public void onBackPressedToolBar() {
        finish();
    }

    public void onUpdateData() {
        // Setting the flag first makes onGetAllInstaPosts pass its check whatever the stored
        // setting holds.
        isUpdate = true;
        onGetAllInstaPosts();
    }

    public void updateDataStart() {
        // onGetAllInstaPosts needs these DAOs cached before it deletes through instaUserDao.
        instaUserDao = appDatabase.instaUserDao();
        instaFollowerDao = appDatabase.instaFollowerDao();
        instaFollowingDao = appDatabase.instaFollowingDao();
        instaBlockedDao = appDatabase.instaBlockedDao();
        instaBlockerDao = appDatabase.instaBlockerDao();
        gson = new Gson();
        instagramApi = InstagramApi.getInstance(appDatabase, apiInterface);
    }

    @Override
    public void onInsightUpdateClick() {
        onUpdateData();
    }

    public void onGetAllInstaPosts() {
        // Runs only when an update is forced or the first-follower setting is "none". Clearing
        // isUpdate right after the dialog opens means a later click is not forced again.
        if (isUpdate || SettingHelper.getSettingIsFirstFollowerTime(appDatabase).equals("none")) {
            onShowDialogUpdate();
            isUpdate = false;
            // The poller starts before any job opens; it keeps polling until statusJobStarted sets
            // isRun and allStatus drops back to zero.
            new LongOperation().execute("");
            updateDataStart();
            // Both tables are emptied so counts from this fetch are not added to the rows of an
            // earlier one.
            instaUserDao.deleteAll();
            appDatabase.instaFeedDao().deleteAll();
            instagramApi = InstagramApi.getInstance(appDatabase, apiInterface);

            try {
                // The job opened here is closed on each outcome: failure, success, or a thrown
                // InstaApiException.
                statusJobStarted();
                instagramApi.GetSelfFeed(new InstagramApi.ResponseHandler() {
                    @Override
                    public void OnFailure(int statusCode, Throwable error, JSONObject obj) {
                        statusJobEnded();
                    }

                    @Override
                    public void OnSuccess(JSONObject response) {
                        DebugLog.log(response.toString());
                        Gson gson = new Gson();

                        // Kept in the field because getFeed reads the last item's id from it as
                        // the next page cursor.
                        feedsData = gson.fromJson(response.toString(), FeedsData.class);
                        allItems.addAll(feedsData.items);
                        DebugLog.log("" + feedsData.items.size());

                        // getFeed opens its own job before this one closes at the end of the
                        // callback, so allStatus stays above zero between pages.
                        if (feedsData.more_available) {
                            getFeed();
                        } else {
                            // After the last page, totals are computed first, then per-post likers
                            // and comments requests are sent, then the feed rows are inserted.
                            posts = allItems.size();
                            calculateFeedsDetails();
                            DebugLog.log("all done");
                            getAllPostCommenterAndLikes();
                            insertFeedInDb();
                        }

                        statusJobEnded();
                    }
                });
            } catch (InstaApiException e) {
                e.printStackTrace();
                statusJobEnded();
            }
        }
    }

    /**
     * Requests the page after the previous page's last item, and recurses the same way until
     * more_available is false. It then runs the same final steps as the first page.
     */
    private void getFeed() {
        DebugLog.log("posts start");

        try {
            statusJobStarted();
            instagramApi.GetSelfFeed(feedsData.items.get(feedsData.items.size() - 1).id, new InstagramApi.ResponseHandler() {
                @Override
                public void OnFailure(int statusCode, Throwable error, JSONObject obj) {
                    statusJobEnded();
                }

                @Override
                public void OnSuccess(JSONObject response) {
                    DebugLog.log("posts " + response.toString());
                    Gson gson = new Gson();

                    feedsData = gson.fromJson(response.toString(), FeedsData.class);
                    allItems.addAll(feedsData.items);
                    DebugLog.log("" + feedsData.items.size());
                    DebugLog.log("" + allItems.size());

                    if (feedsData.more_available) {
                        getFeed();
                    } else {
                        posts = allItems.size();
                        calculateFeedsDetails();
                        DebugLog.log("all done");
                        getAllPostCommenterAndLikes();

                        insertFeedInDb();
                    }
                    statusJobEnded();
                }
            });
        } catch (InstaApiException e) {
            e.printStackTrace();
            statusJobEnded();
        }
    }

    private void getComments(String mediaId, String pk) {
        try {
            statusJobStarted();
            // The first request of each post sends an empty cursor. Later ones send the pk of the
            // last comment of that post's previous page.
            instagramApi.getComments(mediaId, pk, new InstagramApi.ResponseHandler() {
                @Override
                public void OnFailure(int statusCode, Throwable error, JSONObject obj) {
                    statusJobEnded();
                }

                @Override
                public void OnSuccess(JSONObject response) {
                    Gson gson = new Gson();

                    InstaCommentsData instaCommentsData = gson.fromJson(response.toString(), InstaCommentsData.class);
                    instaAllCommentsData.addAll(instaCommentsData.comments);
                    DebugLog.log(response.toString());
                    DebugLog.log("" + instaCommentsData.comments.size());
                    DebugLog.log("" + instaAllCommentsData.size());

                    // Chaining the next page before this job ends keeps allStatus above zero. The
                    // last page flushes all buffered comments into the user table.
                    if (instaCommentsData.has_more_comments) {
                        getComments(mediaId, instaCommentsData.comments.get(instaCommentsData.comments.size() - 1).pk + "");
                    } else {
                        insertCommentsUsersInDb();
                        DebugLog.log("all done");
                    }
                    statusJobEnded();
                }
            });
        } catch (InstaApiException e) {
            e.printStackTrace();
            statusJobEnded();
        }
    }

    /**
     * Inserts one InstaFeed per post with its like count, comment count, id and first image
     * candidate URL; the whole loop counts as a single job.
     */
    private void insertFeedInDb() {
        statusJobStarted();
        String urlImage = "";
        for (FeedsData.FeedData feedData :
                allItems) {
            if (feedData.image_versions2 != null) {
                urlImage = feedData.image_versions2.candidates.get(0).url;
            } else {
                urlImage = feedData.carousel_media.get(0).image_versions2.candidates.get(0).url;
            }

            appDatabase.instaFeedDao().insert(new InstaFeed(feedData.like_count,
                    feedData.comment_count, feedData.id, urlImage));
        }

        statusJobEnded();
    }

    /**
     * Synchronized on the activity, the same lock the likes thread takes. The buffer is swapped
     * out first, so pages arriving later start a new list. A user first seen in a comment is
     * inserted with trailing counts 0 and 1, the reverse of the likes path. For example, a user
     * with three comments gets one insert and two increaseCommentCount calls.
     */
    private synchronized void insertCommentsUsersInDb() {
        ArrayList<InstaCommentsData.InstaCommentData> instaAllData = instaAllCommentsData;
        instaAllCommentsData = new ArrayList<>();

        statusJobStarted();
        for (InstaCommentsData.InstaCommentData commentData :
                instaAllData) {
            if (instaUserDao.selectByPK(commentData.user.pk) == null) {
                instaUserDao.insertInstaUser(
                        new InstaUser(commentData.user.pk, commentData.user.username, commentData.user.full_name,
                        commentData.user.profile_pic_url, 0, 1));
            } else {
                instaUserDao.increaseCommentCount(commentData.user.pk);
            }
        }
        statusJobEnded();
    }

    private void insertLikesUsersInDb(ArrayList<InstaUserData> instaUserDataArrayList) {
        // The caller passes the old list, so the loop runs over just the newly added users while
        // the field starts empty again. Five likers, two of them already stored, give three
        // inserts and two increaseLikeCount calls.
        instaAllLikesData = new ArrayList<>();

        statusJobStarted();
        for (InstaUserData instaUserData :
                instaUserDataArrayList) {
            if (instaUserDao.selectByPK(instaUserData.pk) == null) {
                instaUserDao.insertInstaUser(new InstaUser(instaUserData.pk, instaUserData.username, instaUserData.full_name,
                        instaUserData.profile_pic_url, 1, 0));
            } else {
                instaUserDao.increaseLikeCount(instaUserData.pk);
            }
        }
        statusJobEnded();
    }

    /**
     * Fires one likers request and a first comments request per post without waiting, so many jobs
     * can be open at once. The comments request is sent even when getLikers threw.
     */
    private void getAllPostCommenterAndLikes() {
        for (final FeedsData.FeedData feedData :
                allItems) {
            try {
                statusJobStarted();
                instagramApi.getLikers(feedData.id, new InstagramApi.ResponseHandler() {
                    @Override
                    public void OnFailure(int statusCode, Throwable error, JSONObject obj) {
                        statusJobEnded();
                    }

                    @Override
                    public void OnSuccess(final JSONObject paramJSONObject) {
                        // Parsing and inserts run on a new thread, the inserts one response at a
                        // time. The job ends only after the inserts, so the poller waits for them.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                InstaLikesData instaLikesData = new Gson().fromJson(paramJSONObject.toString(), InstaLikesData.class);
                                // Serializes buffer use and user-table updates with
                                // insertCommentsUsersInDb, since several likers responses may be
                                // handled at the same time.
                                synchronized (MediaInsightActivity.this) {
                                    instaAllLikesData.addAll(instaLikesData.users);

                                    insertLikesUsersInDb(instaAllLikesData);
                                }

                                statusJobEnded();
                            }
                        }).start();
                    }
                });
            } catch (InstaApiException e) {
                e.printStackTrace();
                statusJobEnded();
            }
            getComments(feedData.id, "");
        }
    }

    /**
     * Sums like and comment counts over all posts and stores them as settings strings. The strict
     * > keeps the first post that reaches the highest like count; for likes 4, 9, 9, mostLiked is
     * 9 with the second post's image.
     */
    private void calculateFeedsDetails() {
        statusJobStarted();

        for (FeedsData.FeedData feedData :
                allItems) {
            likes += feedData.like_count;
            comments += feedData.comment_count;

            if (feedData.like_count > mostLiked) {
                mostLiked = feedData.like_count;

                DebugLog.logId(feedData.id + "");

                if (feedData.image_versions2 != null) {
                    imageMostUrl = feedData.image_versions2.candidates.get(0).url;
                } else {
                    imageMostUrl = feedData.carousel_media.get(0).image_versions2.candidates.get(0).url;
                }
            }
        }

        DebugLog.log(likes + "");
        DebugLog.log(comments + "");

        SettingHelper.updateSettingInstaLikesCount(appDatabase, likes + "");
        SettingHelper.updateSettingInstaCommentsCount(appDatabase, comments + "");
        SettingHelper.updateSettingInstaPostsCount(appDatabase, posts + "");
        SettingHelper.updateSettingInstaMostLikedCount(appDatabase, mostLiked + "");
        SettingHelper.updateSettingInstaMostLikedUrl(appDatabase, imageMostUrl);

        statusJobEnded();
    }

    /**
     * Starting a job also marks the run as begun for the poller, however soon the job ends.
     * allStatus counts jobs still open, and allProgress counts every job started. Progress is
     * done/started: for 10 started and 3 open, (10-3)/10*100 = 70. allProgress is raised first, so
     * the division is never by zero.
     */
    private synchronized void statusJobStarted() {
        allStatus++;
        isRun = true;
        allProgress++;
        int res = (int) ((allProgress - allStatus) / (double) (allProgress) * 100);
        progress.set(res);
    }

    private synchronized void statusJobEnded() {
        // Only decrements; the poller recomputes the percentage on its next pass.
        allStatus--;
    }

    //region Background operation
    class LongOperation extends AsyncTask<String, Void, String> {
        private LongOperation() {
        }

        @Override
        protected String doInBackground(String... params) {
            // Polls every 100 ms on the task's background thread and exits once a job has started
            // and none is open. For 12 started and 4 open, progress is (12-4)/12*100 = 66.67,
            // truncated to 66, and the text shows 8 of 12.
            while (true) {
                if (allStatus > 0) {
                    isRun = true;
                }
                try {
                    Thread.sleep(100);

                    Log.d("yeah", "res = " + allStatus);
                    int res = (int) ((allProgress - allStatus) / (double) (allProgress) * 100);
                    progress.set(res);
                    progressString.set(allProgress - allStatus + " از " + allProgress);

                    if (allStatus == 0 && isRun) {
                        Log.d("yeah", "doneeeeeee");
                        break;
                    }
                } catch (InterruptedException e) {
                    // Clears the interrupt flag so the loop goes on; the loop ends only through
                    // the done check.
                    Thread.interrupted();
                }
            }
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            // Back on the main thread, this records the media update as done so checkFirstUpdate
            // stops prompting. It then recreates the activity so the list is rebuilt from the new
            // feed table.
            dismissDialogUpdate();
            SettingHelper.updateSettingIsFirstMediaTime(appDatabase, "updated");
            recreate();
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }
    //endregion

    public void onShowDialogUpdate() {
        // Builds a titleless, non-cancelable dialog bound to this activity so it shows progress
        // and progressString until onPostExecute dismisses it.
        dialogUpdate = new Dialog(this);

        dialogUpdate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogUpdate3Binding b = DataBindingUtil.inflate(LayoutInflater.from(dialogUpdate.getContext()), R.layout.dialog_update_3, null, false);
        b.setModel(this);
        dialogUpdate.setContentView(b.getRoot());

        dialogUpdate.setCancelable(false);
        dialogUpdate.show();
    }

    public void dismissDialogUpdate() {
        // Assumes onShowDialogUpdate ran first; dialogUpdate is null before that.
        dialogUpdate.dismiss();
    }
}
