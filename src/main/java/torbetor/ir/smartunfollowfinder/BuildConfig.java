package torbetor.ir.smartunfollowfinder;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.novinsoft.unfollowfinders";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "bazaar";
  public static final int VERSION_CODE = 50104;
  public static final String VERSION_NAME = "5.1.4";
  // Fields from product flavor: bazaar
  public static final boolean IS_BAZAAR = true;
  public static final boolean IS_FREE = false;
  public static final boolean IS_MYKET = false;
  public static final String MARKET_APPLICATION_ID = "ir.cafebazaar.pardakht";
  public static final String MARKET_APPLICATION_ID_2 = "com.farsitel.bazaar";
}
