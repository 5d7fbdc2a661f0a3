/*
 * Builds the app's object graph with Dagger: a root component holds cached network and database
 * objects, and one subcomponent per activity fills that activity's fields from them. A caller gets
 * a Builder, passes the Application, calls build, then calls inject on the application object.
 * That injection installs a DispatchingAndroidInjector whose map sends each of ten activity
 * classes to a fresh subcomponent builder. The injector seeds that builder with the activity,
 * builds it and calls its inject, which pulls AppDatabase, ApiInterface or a view model through
 * the root's providers. Each cached object is created lazily, on the first get of its provider.
 */
package torbetor.ir.smartunfollowfinder.dependencyInjection;

import android.app.Activity;
import android.app.Application;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import torbetor.ir.smartunfollowfinder.SmartUnfollowFinderApplication;
import torbetor.ir.smartunfollowfinder.SmartUnfollowFinderApplication_MembersInjector;
import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.model.data.ApiInterface;
import torbetor.ir.smartunfollowfinder.ui.insight.media.FollowerInsightActivity;
import torbetor.ir.smartunfollowfinder.ui.insight.media.FollowerInsightActivity_MembersInjector;
import torbetor.ir.smartunfollowfinder.ui.insight.media.MediaInsightActivity;
import torbetor.ir.smartunfollowfinder.ui.insight.media.MediaInsightActivity_MembersInjector;
import torbetor.ir.smartunfollowfinder.ui.login.LoginActivity;
import torbetor.ir.smartunfollowfinder.ui.login.LoginActivityModule;
import torbetor.ir.smartunfollowfinder.ui.login.LoginActivityModule_ProvideLoginViewModelFactory;
import torbetor.ir.smartunfollowfinder.ui.login.LoginActivity_MembersInjector;
import torbetor.ir.smartunfollowfinder.ui.login.LoginViewModel;
import torbetor.ir.smartunfollowfinder.ui.main.MainActivity;
import torbetor.ir.smartunfollowfinder.ui.main.MainActivityModule;
import torbetor.ir.smartunfollowfinder.ui.main.MainActivityModule_ProvideMainViewModelFactory;
import torbetor.ir.smartunfollowfinder.ui.main.MainActivity_MembersInjector;
import torbetor.ir.smartunfollowfinder.ui.main.MainViewModel;
import torbetor.ir.smartunfollowfinder.ui.shop.ShopActivity;
import torbetor.ir.smartunfollowfinder.ui.shop.ShopActivity_MembersInjector;
import torbetor.ir.smartunfollowfinder.ui.shop.ShopCommentActivity;
import torbetor.ir.smartunfollowfinder.ui.shop.ShopCommentActivity_MembersInjector;
import torbetor.ir.smartunfollowfinder.ui.shop.ShopLikeActivity;
import torbetor.ir.smartunfollowfinder.ui.shop.ShopLikeActivity_MembersInjector;
import torbetor.ir.smartunfollowfinder.ui.splash.SplashActivity;
import torbetor.ir.smartunfollowfinder.ui.splash.SplashActivity_MembersInjector;
import torbetor.ir.smartunfollowfinder.ui.users.DeleteAccount;
import torbetor.ir.smartunfollowfinder.ui.users.UsersActivity;
import torbetor.ir.smartunfollowfinder.ui.users.UsersActivity_MembersInjector;
import torbetor.ir.smartunfollowfinder.util.BooleanSerializer;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Root component. Its provider fields are filled once in initialize and then read by the inner
 * subcomponent classes. Those classes are non-static, so every activity injection reaches this
 * instance's cached objects rather than making its own.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached serializer handed to the Gson factory; it is the first link of the JSON chain that ends
   * at the Retrofit converter.
   */
  private Provider<BooleanSerializer> provideBooleanSerializerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  /**
   * Wraps the Application given to the Builder; the database factory takes it as its only input
   * besides the module.
   */
  private Provider<Application> applicationProvider;

  /**
   * One AppDatabase shared by the HTTP client factory and by every activity subcomponent that
   * injects a database field.
   */
  private Provider<AppDatabase> provideAppDatabaseProvider;

  /**
   * The client factory takes both the logging interceptor and the AppDatabase, so the first get of
   * the client also creates the database.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<RxJava2CallAdapterFactory> provideRxJava2CallAdapterFactoryProvider;

  /**
   * Retrofit joins three branches: the Gson converter, the OkHttpClient and the RxJava2 call
   * adapter.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * End of the network chain; its first get creates Retrofit and, through it, the client,
   * database, converter, Gson and serializer that have not been created yet.
   */
  private Provider<ApiInterface> provideApiInterfaceProvider;

  /**
   * Each of these ten fields yields a new subcomponent builder on every get, so each injected
   * activity gets its own subcomponent and seed.
   */
  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindUsersActivity.UsersActivitySubcomponent.Builder>
      usersActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindMediaInsightActivity.MediaInsightActivitySubcomponent.Builder>
      mediaInsightActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindFollowerInsightActivity
      .FollowerInsightActivitySubcomponent.Builder>
      followerInsightActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindDeleteAccount.DeleteAccountSubcomponent.Builder>
      deleteAccountSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindShopActivity.ShopActivitySubcomponent.Builder>
      shopActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindShopLikeActivity.ShopLikeActivitySubcomponent.Builder>
      shopLikeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindShopCommentActivity.ShopCommentActivitySubcomponent.Builder>
      shopCommentActivitySubcomponentBuilderProvider;

  /**
   * Private, so the only way in is Builder.build, which has already filled the modules and checked
   * the application.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point; callers must set the application on the returned builder before build, or build
   * throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The raw (Provider) casts let each specifically typed builder provider go in under the map's
   * wildcard value type. Those casts are why this method suppresses unchecked warnings.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // There are ten activity classes, each keyed to its own builder provider, and the 10 passed in
    // matches the number of put entries below. Adding an activity means adding a provider field,
    // assigning it in initialize and listing it here.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(10)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(UsersActivity.class, (Provider) usersActivitySubcomponentBuilderProvider)
        .put(MediaInsightActivity.class, (Provider) mediaInsightActivitySubcomponentBuilderProvider)
        .put(
            FollowerInsightActivity.class,
            (Provider) followerInsightActivitySubcomponentBuilderProvider)
        .put(DeleteAccount.class, (Provider) deleteAccountSubcomponentBuilderProvider)
        .put(ShopActivity.class, (Provider) shopActivitySubcomponentBuilderProvider)
        .put(ShopLikeActivity.class, (Provider) shopLikeActivitySubcomponentBuilderProvider)
        .put(ShopCommentActivity.class, (Provider) shopCommentActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Builds a new map and a new injector on each call; here it runs once per inject of the
   * application. The injector looks up an activity's class, gets a builder, seeds it with the
   * activity, builds it and injects. An activity class not in the map cannot be injected through
   * it.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * The order of the assignments below matters: each create call receives a provider field's
   * current value, so a provider must be assigned before any factory that depends on it, or that
   * factory would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous provider creates an inner builder bound to this component, so the
    // subcomponents it builds read this component's providers.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.usersActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindUsersActivity.UsersActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindUsersActivity.UsersActivitySubcomponent.Builder get() {
            return new UsersActivitySubcomponentBuilder();
          }
        };
    this.mediaInsightActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindMediaInsightActivity.MediaInsightActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindMediaInsightActivity.MediaInsightActivitySubcomponent.Builder
              get() {
            return new MediaInsightActivitySubcomponentBuilder();
          }
        };
    this.followerInsightActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindFollowerInsightActivity.FollowerInsightActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBuilder_BindFollowerInsightActivity.FollowerInsightActivitySubcomponent
                  .Builder
              get() {
            return new FollowerInsightActivitySubcomponentBuilder();
          }
        };
    this.deleteAccountSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindDeleteAccount.DeleteAccountSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindDeleteAccount.DeleteAccountSubcomponent.Builder get() {
            return new DeleteAccountSubcomponentBuilder();
          }
        };
    this.shopActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindShopActivity.ShopActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindShopActivity.ShopActivitySubcomponent.Builder get() {
            return new ShopActivitySubcomponentBuilder();
          }
        };
    this.shopLikeActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindShopLikeActivity.ShopLikeActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindShopLikeActivity.ShopLikeActivitySubcomponent.Builder get() {
            return new ShopLikeActivitySubcomponentBuilder();
          }
        };
    this.shopCommentActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindShopCommentActivity.ShopCommentActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindShopCommentActivity.ShopCommentActivitySubcomponent.Builder
              get() {
            return new ShopCommentActivitySubcomponentBuilder();
          }
        };
    // DoubleCheck.provider memoizes: the first get calls the wrapped factory and later gets return
    // that same instance, with locking so concurrent first calls still yield one object.
    this.provideBooleanSerializerProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideBooleanSerializerFactory.create(builder.networkModule));
    // Takes the serializer provider assigned just above; moving this line earlier would pass null.
    this.provideGsonProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGsonFactory.create(
                builder.networkModule, provideBooleanSerializerProvider));
    this.provideGsonConverterFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGsonConverterFactoryFactory.create(
                builder.networkModule, provideGsonProvider));
    // The interceptor has no inputs, so its position relative to the Gson chain is free; it must
    // only come before the client below.
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpLoggingInterceptorFactory.create(builder.networkModule));
    // InstanceFactory hands back the exact Application passed in and needs no DoubleCheck, since
    // nothing is created.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Must follow applicationProvider, which is its input.
    this.provideAppDatabaseProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideAppDatabaseFactory.create(
                builder.databaseModule, applicationProvider));
    // Needs both the interceptor and the database providers, so it comes after both are assigned.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule,
                provideHttpLoggingInterceptorProvider,
                provideAppDatabaseProvider));
    // The call adapter has no inputs; it only has to be assigned before Retrofit.
    this.provideRxJava2CallAdapterFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRxJava2CallAdapterFactoryFactory.create(builder.networkModule));
    // Assigned after all three of its inputs; its cached instance becomes the single source for
    // the API interface below.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule,
                provideGsonConverterFactoryProvider,
                provideOkHttpClientProvider,
                provideRxJava2CallAdapterFactoryProvider));
    // Last step, because it depends on Retrofit; all activity subcomponents share the ApiInterface
    // this provider caches.
    this.provideApiInterfaceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideApiInterfaceFactory.create(
                builder.networkModule, provideRetrofitProvider));
  }

  /**
   * Sets the application's activity injector; before this runs, no activity can be injected
   * through the application.
   */
  @Override
  public void inject(SmartUnfollowFinderApplication smartUnfollowFinderApplication) {
    injectSmartUnfollowFinderApplication(smartUnfollowFinderApplication);
  }

  /**
   * Returns the instance for chaining, though inject ignores the result.
   */
  private SmartUnfollowFinderApplication injectSmartUnfollowFinderApplication(
      SmartUnfollowFinderApplication instance) {
    SmartUnfollowFinderApplication_MembersInjector.injectActivityDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Collects the modules and Application for the component; only application has a setter here, so
   * build creates both modules itself.
   */
  static final class Builder implements AppComponent.Builder {
    private NetworkModule networkModule;

    private DatabaseModule databaseModule;

    private Application application;

    private Builder() {}

    /**
     * Fills absent modules with default instances, then requires the application. For example,
     * builder().build() with no application call throws IllegalStateException with the message
     * "android.app.Application must be set".
     */
    @Override
    public AppComponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // checkNotNull throws NullPointerException on null, so build's null check only catches a
      // builder whose application was never set.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Holds the activity and module until build; each builder comes from
   * mainActivitySubcomponentBuilderProvider and serves one activity.
   */
  final class MainActivitySubcomponentBuilder
      extends ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder {
    private MainActivityModule mainActivityModule;

    private MainActivity seedInstance;

    private MainActivitySubcomponentBuilder() {}

    @Override
    public ActivityBuilder_BindMainActivity.MainActivitySubcomponent build() {
      if (mainActivityModule == null) {
        this.mainActivityModule = new MainActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Copies the module and activity from its builder; both are needed each time a view model is
   * made.
   */
  final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    private MainActivityModule mainActivityModule;

    private MainActivity seedInstance;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Not cached: each call asks the module for a new MainViewModel, built from the seeded
     * activity plus the shared ApiInterface and AppDatabase. One inject call therefore makes
     * exactly one view model.
     */
    @SuppressWarnings("unchecked")
    private MainViewModel getMainViewModel() {
      return MainActivityModule_ProvideMainViewModelFactory.proxyProvideMainViewModel(
          mainActivityModule,
          seedInstance,
          provideApiInterfaceProvider.get(),
          provideAppDatabaseProvider.get());
    }

    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.mainActivityModule = builder.mainActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Setting the view model first triggers the ApiInterface and AppDatabase gets. The two gets
     * after it return those same cached objects, so the activity and its view model share one
     * database and one API instance.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectMainViewModel(instance, getMainViewModel());
      MainActivity_MembersInjector.injectAppDatabase(instance, provideAppDatabaseProvider.get());
      MainActivity_MembersInjector.injectApiInterface(instance, provideApiInterfaceProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern as the main builder: a default LoginActivityModule is used when none is set, and
   * the activity is required.
   */
  final class LoginActivitySubcomponentBuilder
      extends ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivityModule loginActivityModule;

    private LoginActivity seedInstance;

    private LoginActivitySubcomponentBuilder() {}

    @Override
    public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent build() {
      if (loginActivityModule == null) {
        this.loginActivityModule = new LoginActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Keeps the module and activity for making the login view model.
   */
  final class LoginActivitySubcomponentImpl
      implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent {
    private LoginActivityModule loginActivityModule;

    private LoginActivity seedInstance;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each call makes a new LoginViewModel from the activity and the shared ApiInterface and
     * AppDatabase.
     */
    @SuppressWarnings("unchecked")
    private LoginViewModel getLoginViewModel() {
      return LoginActivityModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(
          loginActivityModule,
          seedInstance,
          provideApiInterfaceProvider.get(),
          provideAppDatabaseProvider.get());
    }

    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      this.loginActivityModule = builder.loginActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Unlike the main activity, the database and API fields are set before the view model. The
     * view model still receives the same cached instances, so this order changes nothing it holds.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectAppDatabase(instance, provideAppDatabaseProvider.get());
      LoginActivity_MembersInjector.injectApiInterface(instance, provideApiInterfaceProvider.get());
      LoginActivity_MembersInjector.injectLoginViewModel(instance, getLoginViewModel());
      return instance;
    }
  }

  /**
   * This builder has no module, so build only checks that the activity was seeded.
   */
  final class SplashActivitySubcomponentBuilder
      extends ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    private SplashActivitySubcomponentBuilder() {}

    @Override
    public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Keeps nothing from its builder, since its injection reads only root-level objects and not the
   * seeded activity.
   */
  final class SplashActivitySubcomponentImpl
      implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Sets the shared database and API on the splash activity; the API get may build the whole
     * network chain if this is its first use.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectAppDatabase(instance, provideAppDatabaseProvider.get());
      SplashActivity_MembersInjector.injectApiInterface(instance, provideApiInterfaceProvider.get());
      return instance;
    }
  }

  /**
   * The activity is required even though the impl never reads it; build fails without it.
   */
  final class UsersActivitySubcomponentBuilder
      extends ActivityBuilder_BindUsersActivity.UsersActivitySubcomponent.Builder {
    private UsersActivity seedInstance;

    private UsersActivitySubcomponentBuilder() {}

    @Override
    public ActivityBuilder_BindUsersActivity.UsersActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UsersActivity.class.getCanonicalName() + " must be set");
      }
      return new UsersActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UsersActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  final class UsersActivitySubcomponentImpl
      implements ActivityBuilder_BindUsersActivity.UsersActivitySubcomponent {
    /**
     * Ignores the builder, since injection needs only root-level objects.
     */
    private UsersActivitySubcomponentImpl(UsersActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(UsersActivity activity) {
      injectUsersActivity(activity);
    }

    /**
     * Gives the users screen the same shared database and API instances as every other activity.
     */
    private UsersActivity injectUsersActivity(UsersActivity instance) {
      UsersActivity_MembersInjector.injectAppDatabase(instance, provideAppDatabaseProvider.get());
      UsersActivity_MembersInjector.injectApiInterface(instance, provideApiInterfaceProvider.get());
      return instance;
    }
  }

  /**
   * Seed-only builder: build throws IllegalStateException until seedInstance has received a
   * non-null activity.
   */
  final class MediaInsightActivitySubcomponentBuilder
      extends ActivityBuilder_BindMediaInsightActivity.MediaInsightActivitySubcomponent.Builder {
    private MediaInsightActivity seedInstance;

    private MediaInsightActivitySubcomponentBuilder() {}

    @Override
    public ActivityBuilder_BindMediaInsightActivity.MediaInsightActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            MediaInsightActivity.class.getCanonicalName() + " must be set");
      }
      return new MediaInsightActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MediaInsightActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  final class MediaInsightActivitySubcomponentImpl
      implements ActivityBuilder_BindMediaInsightActivity.MediaInsightActivitySubcomponent {
    /**
     * Stores nothing, since its inject depends only on the root's providers.
     */
    private MediaInsightActivitySubcomponentImpl(MediaInsightActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(MediaInsightActivity activity) {
      injectMediaInsightActivity(activity);
    }

    /**
     * Sets the database and API fields, both from the root's cached providers.
     */
    private MediaInsightActivity injectMediaInsightActivity(MediaInsightActivity instance) {
      MediaInsightActivity_MembersInjector.injectAppDatabase(
          instance, provideAppDatabaseProvider.get());
      MediaInsightActivity_MembersInjector.injectApiInterface(
          instance, provideApiInterfaceProvider.get());
      return instance;
    }
  }

  /**
   * Same seed-only pattern as the other insight screen; build needs the activity set first.
   */
  final class FollowerInsightActivitySubcomponentBuilder
      extends ActivityBuilder_BindFollowerInsightActivity.FollowerInsightActivitySubcomponent
          .Builder {
    private FollowerInsightActivity seedInstance;

    private FollowerInsightActivitySubcomponentBuilder() {}

    @Override
    public ActivityBuilder_BindFollowerInsightActivity.FollowerInsightActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            FollowerInsightActivity.class.getCanonicalName() + " must be set");
      }
      return new FollowerInsightActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FollowerInsightActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  final class FollowerInsightActivitySubcomponentImpl
      implements ActivityBuilder_BindFollowerInsightActivity.FollowerInsightActivitySubcomponent {
    /**
     * The builder is accepted only to match the build call; no state is copied from it.
     */
    private FollowerInsightActivitySubcomponentImpl(
        FollowerInsightActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(FollowerInsightActivity activity) {
      injectFollowerInsightActivity(activity);
    }

    /**
     * Sets the database field before the API field; both come from the shared root providers.
     */
    private FollowerInsightActivity injectFollowerInsightActivity(
        FollowerInsightActivity instance) {
      FollowerInsightActivity_MembersInjector.injectAppDatabase(
          instance, provideAppDatabaseProvider.get());
      FollowerInsightActivity_MembersInjector.injectApiInterface(
          instance, provideApiInterfaceProvider.get());
      return instance;
    }
  }

  /**
   * Requires the DeleteAccount instance before build, like every other builder in this class.
   */
  final class DeleteAccountSubcomponentBuilder
      extends ActivityBuilder_BindDeleteAccount.DeleteAccountSubcomponent.Builder {
    private DeleteAccount seedInstance;

    private DeleteAccountSubcomponentBuilder() {}

    @Override
    public ActivityBuilder_BindDeleteAccount.DeleteAccountSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DeleteAccount.class.getCanonicalName() + " must be set");
      }
      return new DeleteAccountSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeleteAccount instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  final class DeleteAccountSubcomponentImpl
      implements ActivityBuilder_BindDeleteAccount.DeleteAccountSubcomponent {
    private DeleteAccountSubcomponentImpl(DeleteAccountSubcomponentBuilder builder) {}

    @Override
    public void inject(DeleteAccount account) {}
  }

  /**
   * Seed-only builder for the shop screen; build throws when no activity was set.
   */
  final class ShopActivitySubcomponentBuilder
      extends ActivityBuilder_BindShopActivity.ShopActivitySubcomponent.Builder {
    private ShopActivity seedInstance;

    private ShopActivitySubcomponentBuilder() {}

    @Override
    public ActivityBuilder_BindShopActivity.ShopActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ShopActivity.class.getCanonicalName() + " must be set");
      }
      return new ShopActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShopActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  final class ShopActivitySubcomponentImpl
      implements ActivityBuilder_BindShopActivity.ShopActivitySubcomponent {
    /**
     * Keeps nothing from its builder.
     */
    private ShopActivitySubcomponentImpl(ShopActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ShopActivity activity) {
      injectShopActivity(activity);
    }

    /**
     * Only the database is set here; no ApiInterface is requested, so injecting this screen never
     * creates Retrofit or the HTTP client.
     */
    private ShopActivity injectShopActivity(ShopActivity instance) {
      ShopActivity_MembersInjector.injectAppDatabase(instance, provideAppDatabaseProvider.get());
      return instance;
    }
  }

  /**
   * Seed-only builder; the seeded activity is checked but not passed on.
   */
  final class ShopLikeActivitySubcomponentBuilder
      extends ActivityBuilder_BindShopLikeActivity.ShopLikeActivitySubcomponent.Builder {
    private ShopLikeActivity seedInstance;

    private ShopLikeActivitySubcomponentBuilder() {}

    @Override
    public ActivityBuilder_BindShopLikeActivity.ShopLikeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ShopLikeActivity.class.getCanonicalName() + " must be set");
      }
      return new ShopLikeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShopLikeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  final class ShopLikeActivitySubcomponentImpl
      implements ActivityBuilder_BindShopLikeActivity.ShopLikeActivitySubcomponent {
    private ShopLikeActivitySubcomponentImpl(ShopLikeActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ShopLikeActivity activity) {
      injectShopLikeActivity(activity);
    }

    /**
     * Sets only the shared database, so, as with the shop screen, the network chain is not
     * touched.
     */
    private ShopLikeActivity injectShopLikeActivity(ShopLikeActivity instance) {
      ShopLikeActivity_MembersInjector.injectAppDatabase(instance, provideAppDatabaseProvider.get());
      return instance;
    }
  }

  /**
   * Seed-only builder; build throws IllegalStateException naming ShopCommentActivity when no
   * activity was seeded.
   */
  final class ShopCommentActivitySubcomponentBuilder
      extends ActivityBuilder_BindShopCommentActivity.ShopCommentActivitySubcomponent.Builder {
    private ShopCommentActivity seedInstance;

    private ShopCommentActivitySubcomponentBuilder() {}

    @Override
    public ActivityBuilder_BindShopCommentActivity.ShopCommentActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ShopCommentActivity.class.getCanonicalName() + " must be set");
      }
      return new ShopCommentActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShopCommentActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  final class ShopCommentActivitySubcomponentImpl
      implements ActivityBuilder_BindShopCommentActivity.ShopCommentActivitySubcomponent {
    /**
     * Stores nothing from its builder, since injection reads only the root's database provider.
     */
    private ShopCommentActivitySubcomponentImpl(ShopCommentActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ShopCommentActivity activity) {
      injectShopCommentActivity(activity);
    }

    /**
     * Sets only the shared AppDatabase, the same instance every other subcomponent receives.
     */
    private ShopCommentActivity injectShopCommentActivity(ShopCommentActivity instance) {
      ShopCommentActivity_MembersInjector.injectAppDatabase(
          instance, provideAppDatabaseProvider.get());
      return instance;
    }
  }
}
