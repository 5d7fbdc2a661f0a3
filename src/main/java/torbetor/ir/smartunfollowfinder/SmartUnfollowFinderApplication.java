package torbetor.ir.smartunfollowfinder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import co.ronash.pushe.Pushe;

import com.crashlytics.android.Crashlytics;

import java.util.concurrent.TimeUnit;

import me.cheshmak.android.sdk.core.Cheshmak;

import torbetor.ir.smartunfollowfinder.dependencyInjection.DaggerAppComponent;
import torbetor.ir.smartunfollowfinder.ui.util.FontCache;
import torbetor.ir.smartunfollowfinder.work.AdWorker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import unnamed.FabricRuntime;
import unnamed.StringDecoder;
import unnamed.WorkPolicy;
import unnamed.PeriodicRequest;
import unnamed.TaskScheduler;

public class SmartUnfollowFinderApplication extends Application implements HasActivityInjector {


    /**
     * Set in onCreate; getAppContext returns null until that has run.
     */
    private static Context applicationContext;
    public static String base64EncodedPublicKey;

    public static Context getAppContext() {
        return SmartUnfollowFinderApplication.applicationContext;
    }

    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;


    @Override
    public void onCreate() {
        super.onCreate();
        // Inject first so activityDispatchingAndroidInjector is set before any activity calls
        // activityInjector.
        DaggerAppComponent.builder().application(this).build().inject(this);

        applicationContext = this.getApplicationContext();
        Pushe.initialize(this, true);
        base64EncodedPublicKey = StringDecoder.decode(116);
        Cheshmak.with(this.getApplicationContext());
        Cheshmak.initTracker(StringDecoder.decode(117));

        // periodic ad work interval in minutes, 30 unless stored otherwise
        int adWorkIntervalMinutes = getSharedPreferences(StringDecoder.decode(118), Context.MODE_PRIVATE).getInt(StringDecoder.decode(119), 30);
        // The interval comes from stored preferences and defaults to 30 minutes, so a stored value
        // only takes effect on the next start.
        PeriodicRequest adWorkRequest = new PeriodicRequest.Builder(AdWorker.class, adWorkIntervalMinutes, TimeUnit.MINUTES).build();
        // REPLACE makes each start swap any pending request under this name for the new one
        // instead of queueing a second copy.
        TaskScheduler.getInstance().enqueueUnique(StringDecoder.decode(120), WorkPolicy.REPLACE, adWorkRequest);

        FabricRuntime.with(this, new Crashlytics());

        // Fonts are added to the cache at startup so later lookups by name find them.
        FontCache.getInstance(this).addFont(StringDecoder.decode(121), StringDecoder.decode(122));
        FontCache.getInstance(this).addFont(StringDecoder.decode(123), StringDecoder.decode(124));
        FontCache.getInstance(this).addFont(StringDecoder.decode(125), StringDecoder.decode(126));
        FontCache.getInstance(this).addFont(StringDecoder.decode(127), StringDecoder.decode(128));
        FontCache.getInstance(this).addFont(StringDecoder.decode(129), StringDecoder.decode(130));
        FontCache.getInstance(this).addFont(StringDecoder.decode(131), StringDecoder.decode(132));
        FontCache.getInstance(this).addFont(StringDecoder.decode(133), StringDecoder.decode(134));
        FontCache.getInstance(this).addFont(StringDecoder.decode(135), StringDecoder.decode(136));
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityDispatchingAndroidInjector;
    }
}
