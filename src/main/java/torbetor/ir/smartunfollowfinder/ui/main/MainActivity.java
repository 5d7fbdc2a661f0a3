package torbetor.ir.smartunfollowfinder.ui.main;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Window;
import android.widget.Toast;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

import dagger.android.AndroidInjection;
import torbetor.ir.smartunfollowfinder.BR;
import torbetor.ir.smartunfollowfinder.BuildConfig;
import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.database.InstaFollowerSummery;
import torbetor.ir.smartunfollowfinder.database.SettingHelper;
import torbetor.ir.smartunfollowfinder.databinding.ActivityMainBinding;
import torbetor.ir.smartunfollowfinder.databinding.DialogExitBinding;
import torbetor.ir.smartunfollowfinder.model.MainRecyclerModel;
import torbetor.ir.smartunfollowfinder.model.data.ApiInterface;
import torbetor.ir.smartunfollowfinder.ui.adapter.MainAdapter;

/**
 * The main screen: the account's counts and the ways into each list.
 */
public class MainActivity extends AppCompatActivity {

    MainViewModel mainViewModel;
    AppDatabase appDatabase;
    ApiInterface apiInterface;

    /**
     * The progress of the update the screen starts itself, shown by dialog_update_2.
     */
    public ObservableField<String> progressString = new ObservableField<>();
    ActivityMainBinding binding;
    private MainAdapter mainAdapter;
    private Dialog dialogSupport;
    private Dialog dialogSupportt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fields are set before super.onCreate, so everything that runs from here on finds
        // them present.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setModel(mainViewModel);

        // The list starts empty. Rows arrive through refresh() in onResume, which follows
        // onCreate.
        mainAdapter = new MainAdapter(new ArrayList<>(), R.layout.main_row);
        binding.mainRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.mainRecycler.setAdapter(mainAdapter);

        // An account that was never read gets its followers and followings read right away.
        if (SettingHelper.getSettingIsFirstFollowerTime(appDatabase).equals("none")) {
            // The dialog is not cancelable, so Back cannot hide it. It closes only when the update
            // ends.
            mainViewModel.update(progressString, showDialog(R.layout.dialog_update_2, this, false));
        }
    }

    /**
     * The counts, rows and chart are read again each time the screen shows, since another screen
     * may have changed them.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mainViewModel.refresh();
    }

    void showRows(ArrayList<MainRecyclerModel> rows) {
        // Old rows are cleared first, so repeated refreshes do not add up.
        mainAdapter.data.clear();
        mainAdapter.load(rows);
    }

    /**
     * One point per follower summary, oldest first.
     */
    void showChart(InstaFollowerSummery[] summaries) {
        ArrayList<Entry> entries = new ArrayList<>();
        // The array is walked from its end, so its last element becomes x = 0. For [c,b,a] this
        // gives (0,a), (1,b), (2,c). An empty array gives an empty chart.
        for (int i = summaries.length - 1; i >= 0; i--) {
            entries.add(new Entry(entries.size(), summaries[i].count));
        }
        binding.chart.setData(new LineData(new LineDataSet(entries, "فالوورها")));
        binding.chart.invalidate();
    }

    /**
     * The layout must declare a variable named "model" for setVariable to bind it.
     */
    Dialog showDialog(int layoutId, Object model, boolean cancelable) {
        ViewDataBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, null, false);
        dialogBinding.setVariable(BR.model, model);
        return showDialog(dialogBinding, cancelable);
    }

    private Dialog showDialog(ViewDataBinding dialogBinding, boolean cancelable) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    void showDialogSupport() {
        // The dialog is kept so dismissDialogSupport can close it. That field is null until this
        // has run once.
        dialogSupport = showDialog(R.layout.dialog_support, this, true);
    }

    void showDialogSupportt() {
        // The dialog is kept so dismissDialogSupportt can close it. That field is null until this
        // has run once.
        dialogSupportt = showDialog(R.layout.dialog_supportt, this, true);
    }

    public void sendMailDialogSupport() {
        sendMail(getString(R.string.support_subject));
        dismissDialogSupport();
    }

    public void dismissDialogSupport() {
        dialogSupport.dismiss();
    }

    public void sendMailDialogSupportt() {
        sendMail(getString(R.string.support_subject_problem));
        dismissDialogSupportt();
    }

    public void dismissDialogSupportt() {
        dialogSupportt.dismiss();
    }

    private void sendMail(String subject) {
        // ACTION_SENDTO with a mailto URI offers only apps that handle mailto.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.support_email)))
                .putExtra(Intent.EXTRA_SUBJECT, subject);
        start(intent);
    }

    /**
     * Opens the app's page in the market app to rate it.
     */
    void rate() {
        // The rated flag is set before the market opens, even when no app can open it.
        SettingHelper.setRatedDialog(appDatabase);
        // setPackage limits the intent to that one market app. When it is absent, start() shows a
        // toast instead.
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("bazaar://details?id=" + BuildConfig.APPLICATION_ID))
                .setPackage(BuildConfig.MARKET_APPLICATION_ID_2));
    }

    void share() {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " https://cafebazaar.ir/app/" + BuildConfig.APPLICATION_ID);
        start(Intent.createChooser(intent, getString(R.string.share)));
    }

    /**
     * Routes intents through this method so a missing handler shows a toast rather than ending in
     * an exception.
     */
    private void start(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.no_app_for_this, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Back closes the drawer first; otherwise it asks whether to leave, with rate and share beside.
     */
    @Override
    public void onBackPressed() {
        if (binding.mainDrawer.isDrawerOpen(GravityCompat.START)) {
            binding.mainDrawer.closeDrawer(GravityCompat.START);
            return;
        }
        DialogExitBinding exit = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_exit, null, false);
        Dialog dialog = showDialog(exit, true);
        exit.txtDialogExitRate.setOnClickListener(v -> {
            dialog.dismiss();
            rate();
        });
        exit.txtDialogExitShare.setOnClickListener(v -> {
            dialog.dismiss();
            share();
        });
        exit.txtDialogExitYes.setOnClickListener(v -> {
            dialog.dismiss();
            // The screen is left only through "yes". Rate and share close the dialog and stay.
            finish();
        });
    }
}
