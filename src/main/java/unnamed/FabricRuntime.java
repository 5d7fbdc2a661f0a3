/*
 * Holds the process-wide runtime that registers kits, orders their initialization and reports when
 * all have started. with() builds a runtime through Builder once, publishes it in the static
 * instance, registers activity lifecycle callbacks and then runs initializeKits. initializeKits
 * starts a background module scan, injects shared parameters into a KitInitializer and every kit,
 * adds each kit's task dependencies, then calls initialize on each kit in sorted order. Kits
 * report back through one shared countdown callback, which marks the runtime initialized and
 * notifies the user callback once every kit has succeeded. Static getters read the published
 * instance, and getLogger and isDebuggable fall back to defaults when none exists.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public class FabricRuntime {
    /**
     * Written by start(); volatile so the double-checked read in with() sees a fully built runtime
     * from other threads.
     */
    static volatile FabricRuntime instance;
    static final Logger DEFAULT_LOGGER = new NoOpLogger();
    private final Context context;
    /**
     * Keyed by each kit's runtime class, with kits nested in a KitGroup flattened in; its size
     * fixes how many successes the countdown waits for.
     */
    private final Map<Class<? extends Kit>, Kit> kits;
    private final ExecutorService executorService;
    private final Handler mainHandler;
    final Logger logger;
    final boolean debuggable;
    private final Callback<FabricRuntime> initializationCallback;
    /**
     * False until the countdown callback has seen every kit succeed.
     */
    private AtomicBoolean initialized;
    /**
     * Shared by all kits, while the KitInitializer gets EMPTY_CALLBACK instead, so only kits count
     * toward completion.
     */
    private final Callback<?> latchCallback;
    private final AppInfo appInfo;
    private ActivityLifecycleManager lifecycleManager;
    /**
     * Weak, so remembering the activity does not keep it from being garbage collected.
     */
    private WeakReference<Activity> currentActivity;

    /**
     * Throws instead of returning null, so getKit fails at once when called before with().
     */
    static FabricRuntime getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Must Initialize Fabric before using singleton()");
        }
        return instance;
    }

    FabricRuntime(final Context context, final Map<Class<? extends Kit>, Kit> kits,
                  final IdManager idManager, final Handler mainHandler, final Logger logger,
                  final boolean debuggable, final Callback<FabricRuntime> initializationCallback,
                  final AppInfo appInfo, final Activity activity) {
        this.context = context;
        this.kits = kits;
        // The IdManager is stored as the executor, so it must be an ExecutorService; scanModules
        // submits the module scan to it.
        this.executorService = idManager;
        this.mainHandler = mainHandler;
        this.logger = logger;
        this.debuggable = debuggable;
        this.initializationCallback = initializationCallback;
        this.initialized = new AtomicBoolean(!true);
        // Sized by the flattened map, e.g. a KitGroup holding two kits gives a count of three.
        this.latchCallback = createCountDownCallback(kits.size());
        this.appInfo = appInfo;
        // activity is null unless the builder's context was an Activity; null still yields a
        // WeakReference whose get returns null.
        setCurrentActivity(activity);
    }

    /**
     * Only the first call builds a runtime; later calls return the existing instance and ignore
     * the kits passed. The class lock plus the volatile field stop two threads from building two
     * runtimes.
     */
    public static FabricRuntime with(Context context, Kit... kits) {
        if (instance == null) {
            synchronized (FabricRuntime.class) {
                if (instance == null) {
                    FabricRuntime.start(new FabricRuntime.Builder(context).kits(kits).build());
                }
            }
        }

        return instance;
    }

    /**
     * instance is set before kits initialize, so getKit and getLogger called from kit code during
     * initialization see this runtime instead of throwing or falling back to DEFAULT_LOGGER.
     */
    private static void start(FabricRuntime fabricRuntime) {
        FabricRuntime.instance = fabricRuntime;
        fabricRuntime.setUpActivityLifecycle();
    }

    public FabricRuntime setCurrentActivity(final Activity activity) {
        this.currentActivity = new WeakReference<>(activity);
        return this;
    }

    public Activity getCurrentActivity() {
        // Null when no activity was recorded or the recorded one has been collected.
        return currentActivity != null ? currentActivity.get() : null;
    }

    private void setUpActivityLifecycle() {
        lifecycleManager = new ActivityLifecycleManager(context);

        // Created, started and resumed activities each replace the current one, so the latest to
        // reach any of these stages wins.
        lifecycleManager.registerCallbacks(new ActivityLifecycleManager.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
                setCurrentActivity(activity);
            }

            @Override
            public void onActivityStarted(final Activity activity) {
                setCurrentActivity(activity);
            }

            @Override
            public void onActivityResumed(final Activity activity) {
                setCurrentActivity(activity);
            }
        });

        // Kits initialize only after the callbacks are registered, so activities reaching those
        // stages while kits start are still tracked.
        initializeKits(context);
    }

    public String getVersion() {
        return "1.3.17.dev";
    }

    public String getIdentifier() {
        return "io.fabric.sdk.android:fabric";
    }

    void initializeKits(Context context) {
        // Submitted to the executor and not awaited here; the Future goes to KitInitializer.
        final Future<Map<String, ModuleInfo>> moduleInfo = scanModules(context);
        final Collection<Kit> allKits = getKits();
        final KitInitializer<FabricRuntime> initializer = new KitInitializer<>(moduleInfo, allKits);
        final List<Kit> sortedKits = new ArrayList<>(allKits);
        // Order comes from Kit's compareTo; the same sorted list drives injection, initialization
        // and the debug listing.
        Collections.sort(sortedKits);
        // Injection for the initializer and every kit finishes before any initialize call, so no
        // kit starts without its context, runtime and callback.
        initializer.injectParameters(context, this, Callback.EMPTY_CALLBACK, appInfo);

        for (final Kit kit : sortedKits) {
            kit.injectParameters(context, this, latchCallback, appInfo);
        }

        initializer.initialize();

        StringBuilder sb = null;

        // The kit listing is only built when debug output would be shown.
        if (getLogger().isLoggable("Fabric", Log.DEBUG)) {
            sb = new StringBuilder("Initializing ").append(getIdentifier()).append(" [Version: ")
                    .append(getVersion()).append("], with the following kits:\n");
        }

        for (final Kit kit : sortedKits) {
            // Every dependency edge for a kit, the initializer's task first and then DependsOn
            // targets, is added before that kit's own initialize call.
            kit.initializationTask.addDependency(initializer.initializationTask);
            resolveDependencies(kits, kit);
            kit.initialize();

            if (sb != null) {
                sb.append(kit.getIdentifier()).append(" [Version: ").append(kit.getVersion())
                        .append("]\n");
            }
        }

        if (sb != null) {
            getLogger().d("Fabric", sb.toString());
        }
    }

    /**
     * Interface dependencies match every registered kit whose class implements them, possibly
     * none; class dependencies must be an exact map key, so a subclass of the named kit does not
     * match and a missing key throws KitInitializationException. A kit without a DependsOn
     * annotation gains no edges.
     */
    void resolveDependencies(final Map<Class<? extends Kit>, Kit> kitsMap, final Kit kit) {
        final DependsOn dependsOnAnnotation = kit.dependsOnAnnotation;

        if (dependsOnAnnotation != null) {
            for (final Class<?> dependency : dependsOnAnnotation.value()) {
                if (dependency.isInterface()) {
                    // Search for a class implementing the dependency class
                    for (final Kit otherKit : kitsMap.values()) {
                        if (dependency.isAssignableFrom(otherKit.getClass())) {
                            kit.initializationTask.addDependency(otherKit.initializationTask);
                        }
                    }
                } else {
                    final Kit dependencyKit = kitsMap.get(dependency);

                    if (dependencyKit == null) {
                        throw new KitInitializationException("Referenced Kit was null, does the kit exist?");
                    }

                    kit.initializationTask.addDependency(kitsMap.get(dependency).initializationTask);
                }
            }
        }
    }

    private static Activity getActivity(Context context) {
        // An application or service context gives null, leaving no current activity until a
        // lifecycle callback fires.
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return null;
    }

    public ActivityLifecycleManager getLifecycleManager() {
        return lifecycleManager;
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }

    public Collection<Kit> getKits() {
        // A view of the map's values, so it reflects the map rather than a snapshot.
        return kits.values();
    }

    public static <T extends Kit> T getKit(Class<T> kitClass) {
        // Looks up by exact class, so a kit registered under a subclass yields null. The unchecked
        // cast holds because addKits pairs each key with an instance of that very class.
        return (T) getInstance().kits.get(kitClass);
    }

    public static Logger getLogger() {
        // Usable before with(): returns DEFAULT_LOGGER until an instance exists.
        return instance == null ? DEFAULT_LOGGER : instance.logger;
    }

    public static boolean isDebuggable() {
        return instance == null ? false : instance.debuggable;
    }

    private static Map<Class<? extends Kit>, Kit> toKitMap(final Collection<? extends Kit> kits) {
        // Presized to the top-level count; kits from groups may grow the map past that.
        final Map<Class<? extends Kit>, Kit> result =
                new HashMap<Class<? extends Kit>, Kit>(kits.size());
        addKits(result, kits);
        return result;
    }

    private static void addKits(final Map<Class<? extends Kit>, Kit> map,
                                final Collection<? extends Kit> kits) {

        for (final Kit kit : kits) {
            // A second kit of the same class replaces the first, and a group stays registered
            // beside its members.
            map.put(kit.getClass(), kit);

            if (kit instanceof KitGroup) {
                // Recursion also flattens groups nested inside groups.
                addKits(map, ((KitGroup)kit).getKits());
            }
        }
    }

    /**
     * Each kit's success counts down once, one success at a time, so only the last one sees zero.
     * At zero the runtime is marked initialized and the user callback receives it. Failures are
     * forwarded without counting down.
     */
    Callback<?> createCountDownCallback(final int size) {
        return new Callback<Object>() {
            // With no kits the latch starts at zero and no kit holds this callback, so the user
            // callback's success is not reached.
            final CountDownLatch latch = new CountDownLatch(size);

            @Override
            public synchronized void success(Object o) {
                latch.countDown();

                // With three kits the count goes 3, 2, 1, 0, and only the third success sets
                // initialized and calls the user callback.
                if (latch.getCount() == 0) {
                    initialized.set(true);
                    initializationCallback.success(FabricRuntime.this);
                }
            }

            @Override
            public void failure(Exception exception) {
                // A failing kit leaves the count above zero, so initialized stays false unless
                // enough other successes arrive.
                initializationCallback.failure(exception);
            }
        };
    }

    Future<Map<String, ModuleInfo>> scanModules(Context context) {
        // Scans the installed package file given by Context.getPackageCodePath.
        final ModuleScanner moduleScanner = new ModuleScanner(context.getPackageCodePath());
        return getExecutorService().submit(moduleScanner);
    }

    /**
     * Collects optional settings; build() fills each unset one with a default, so only the context
     * is required.
     */
    public static class Builder {
        private final Context context;

        private Kit[] kits;
        private Handler mainHandler;
        private IdManager idManager;
        private Logger logger;
        private boolean debuggable;
        private String packageName;
        private String installerPackage;
        private Callback<FabricRuntime> callback;

        public Builder(final Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }

            this.context = context;
        }

        public Builder kits(Kit... kits) {

            // Kits may be set once; a second call throws even if the first passed an empty array.
            if (this.kits != null) {
                throw new IllegalStateException("Kits already set.");
            }

            this.kits = kits;

            return this;
        }

        public FabricRuntime build() {
            if (idManager == null) {
                idManager = IdManager.create();
            }

            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }

            if (logger == null) {
                // debuggable selects the logger's level: Log.DEBUG when true, otherwise the
                // no-argument NoOpLogger.
                if (debuggable) {
                    logger = new NoOpLogger(Log.DEBUG);
                } else {
                    logger = new NoOpLogger();
                }
            }

            if (packageName == null) {
                packageName = context.getPackageName();
            }

            if (callback == null) {
                callback = Callback.EMPTY_CALLBACK;
            }

            Map<Class<? extends Kit>, Kit> kitMap;

            if (kits == null) {
                // No kits gives an empty map and therefore a zero countdown.
                kitMap = new HashMap<>();
            } else {
                kitMap = FabricRuntime.toKitMap(Arrays.asList(kits));
            }

            // The runtime keeps the application context, while the original context is still
            // checked for an Activity to record as current.
            final Context appContext = context.getApplicationContext();
            final AppInfo appInfo = new AppInfo(appContext, packageName, installerPackage, kitMap.values());
            return new FabricRuntime(appContext, kitMap, idManager, mainHandler,
                    logger, debuggable, callback, appInfo, getActivity(context));
        }
    }
}
