package torbetor.ir.smartunfollowfinder.ui.insight.media;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.Toast;

import java.util.ArrayList;

import dagger.android.AndroidInjection;
import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.database.InstaFollowingFirstDao;
import torbetor.ir.smartunfollowfinder.database.InstaUserDao;
import torbetor.ir.smartunfollowfinder.database.SettingHelper;
import torbetor.ir.smartunfollowfinder.databinding.ActivityInsightFollowersBinding;
import torbetor.ir.smartunfollowfinder.model.data.ApiInterface;
import torbetor.ir.smartunfollowfinder.ui.adapter.InsightAdapter;
import torbetor.ir.smartunfollowfinder.ui.adapter.RandomSizeAdapter;
import torbetor.ir.smartunfollowfinder.ui.main.FollowersUpdate;
import torbetor.ir.smartunfollowfinder.ui.users.UsersActivity;
import torbetor.ir.smartunfollowfinder.ui.util.OnBackPressedInterface;

/**
 * Follower insights: best and worst followers, likers and commenters, and how the followers
 * changed. Each row's key is the users list it opens, once the followers have been read.
 */
public class FollowerInsightActivity extends AppCompatActivity implements OnInsightUpdateClick, OnBackPressedInterface {

    AppDatabase appDatabase;
    ApiInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate and the reads of appDatabase below, which
        // would be null otherwise.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActivityInsightFollowersBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_insight_followers);
        binding.setBack(this);
        binding.setModel(this);

        // Pictures are read once here. After an update, recreate() runs onCreate again to reload
        // them.
        InstaUserDao users = appDatabase.instaUserDao();
        ArrayList<InsightItemModel> audience = new ArrayList<>();
        // The second argument is the type handed to UsersActivity on click. The last is the cell
        // size: 1 tall, 0 square.
        audience.add(new InsightItemModel("بهترین فالوورها", "BestFollowers", users.selectFirstPicOrderByBest(), 1));
        audience.add(new InsightItemModel("بدترین فالوورها", "WorstFollowers", users.selectFirstPicOrderByBestNot(), 0));
        audience.add(new InsightItemModel("بیشترین لایک کننده ها", "BestLikers", users.selectFirstPicOrderByMostLiker(), 0));
        audience.add(new InsightItemModel("کمترین لایک کننده ها", "WorstLikers", users.selectFirstPicOrderByMostLikerNot(), 1));
        audience.add(new InsightItemModel("بیشترین کامنت گذاران", "BestCommenter", users.selectFirstPicOrderByMostCommenter(), 1));
        audience.add(new InsightItemModel("کمترین کامنت گذاران", "WorstCommenter", users.selectFirstPicOrderByMostCommenterNot(), 0));

        InstaFollowingFirstDao first = appDatabase.instaFollowingFirstDao();
        ArrayList<InsightItemModel> changes = new ArrayList<>();
        // Has no picture, so its picUrl is null.
        changes.add(new InsightItemModel("همه فالوورها", "Followers", null, 0));
        changes.add(new InsightItemModel("فالو بک کرده‌اند", "FollowedBack", appDatabase.instaFollowingDao().selectPicFirstFollowedBack(), 0));
        changes.add(new InsightItemModel("فالوورهای جدید", "AddedFollower", first.selectPicFirstFollowerAdded(), 0));
        changes.add(new InsightItemModel("فالووینگ های جدید", "AddedFollowing", first.selectPicFirstFollowingAdded(), 0));
        changes.add(new InsightItemModel("فالوورهای از دست رفته", "LostFollower", first.selectPicFirstFollowerLost(), 0));
        changes.add(new InsightItemModel("لایک کرده ولی فالو نکرده", "LikedNotFollowed", users.selectPicFirstٔNotFollowedLiked(), 0));
        changes.add(new InsightItemModel("بلاک کرده‌اند", "Blockers", appDatabase.instaBlockerDao().selectPicFirst(), 0));
        changes.add(new InsightItemModel("بلاک شده ها", "Blocked", appDatabase.instaBlockedDao().selectPicFirst(), 0));

        // Both lists are two-column staggered grids, which lets tall and square cells mix.
        binding.usersRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.usersRecyclerView.setAdapter(new InsightAdapter(audience, R.layout.insight_media_row, this));
        binding.usersRecyclerView2.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.usersRecyclerView2.setAdapter(new RandomSizeAdapter(changes, R.layout.insight_media_row, this));
    }

    /**
     * Opens the list the key names once the followers have been read; before that it offers the
     * update.
     */
    public void click(String key) {
        // "none" means the followers have never been read. Instead of opening a list, the dialog
        // offers the update.
        if (SettingHelper.getSettingIsFirstFollowerTime(appDatabase).equals("none")) {
            new AlertDialog.Builder(this, R.style.AlertDialogCustomBlackWhite)
                    .setTitle("دریافت اطلاعات فالوورها")
                    .setMessage("برای نشان دادن اطلاعات این بخش ابتدا باید بروزرسانی اولیه انجام شود؟")
                    .setPositiveButton("بروزرسانی کن", (dialog, which) -> onInsightUpdateClick())
                    .setNegativeButton("بیخیال", (dialog, which) -> dialog.dismiss())
                    .setIcon(R.drawable.icon)
                    .show();
            return;
        }
        startActivity(new Intent(this, UsersActivity.class).putExtra("type", key));
    }

    /**
     * Runs the followers/following update, then shows the screen again with what it read.
     */
    @Override
    public void onInsightUpdateClick() {
        // The update may report progress off the UI thread, so each change is posted with
        // runOnUiThread.
        final ObservableField<String> progressString = new ObservableField<>();
        // Not cancelable, so the dialog stays up until the update's callback dismisses it.
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.AlertDialogCustomBlackWhite)
                .setTitle("در حال بروزرسانی")
                .setMessage("لطفا صبر کنید")
                .setCancelable(false)
                .show();
        progressString.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                runOnUiThread(() -> dialog.setMessage(progressString.get()));
            }
        });
        FollowersUpdate.start(appDatabase, apiInterface, progressString, (success, message) -> {
            dialog.dismiss();
            if (success) {
                // Runs onCreate again so every row shows what the update stored.
                recreate();
            } else {
                // Failure keeps the old screen and shows the update's message.
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onBackPressedToolBar() {
        finish();
    }
}
