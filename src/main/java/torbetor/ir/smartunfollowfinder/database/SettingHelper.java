/*
 * Keeps app state as string key-value rows through the settings DAO, where reading a missing key
 * stores and returns the literal "none", so callers test for that sentinel instead of null. Static
 * helpers take the AppDatabase on every call and pair a getter and an updater for each fixed key.
 * Updaters read first, then update the existing row or insert a new one. Purchase flags count as
 * set for any value other than "none", and every feature check also passes once isBoughtAll is
 * set. Time-based entries hold epoch milliseconds as decimal text and are compared with the
 * current clock to decide expiry and daily windows.
 */
package torbetor.ir.smartunfollowfinder.database;

import java.sql.Timestamp;

import unnamed.DebugLog;

public class SettingHelper {


    /**
     * The DAO is fetched once in the constructor and is used only by the two instance methods at
     * the end of the class. The static helpers ask the database for the DAO on every call.
     */
    private SettingDao settingDao;

    /**
     * settingDao() is called on the argument right away, so appDatabase must be non-null.
     */
    public SettingHelper(AppDatabase appDatabase) {

        settingDao = appDatabase.settingDao();

    }

    /**
     * When the DAO returns null, this inserts a row holding "none" and returns "none", so the
     * method never returns null. The first read of any key also creates its row, which later sends
     * updateSetting down its update path. A row whose value is NULL also reads as null here and
     * leads to an insert.
     */
    public static String getSetting(AppDatabase appDatabase, String key) {

        String setting = appDatabase.settingDao().getSetting(key);
        if (setting == null) {
            appDatabase.settingDao().insertSetting(new Setting(key, "none"));

            setting = "none";
        }
        return setting;

    }

    /**
     * A non-null read means a row exists and the UPDATE by key runs; otherwise a new Setting row
     * is inserted. The read and the write are separate DAO calls.
     */
    public static void updateSetting(AppDatabase appDatabase, String key, String value) {
        String setting = appDatabase.settingDao().getSetting(key);

        if (setting != null) {
            appDatabase.settingDao().updateSetting(key, value);
        } else {
            appDatabase.settingDao().insertSetting(new Setting(key, value));
        }

    }


    /**
     * Each getter from here on passes one fixed key to getSetting, so each returns the stored text
     * or "none" and never null.
     */
    public static String getSettingJwtToken(AppDatabase appDatabase) {

        return getSetting(appDatabase, "jwtToken");

    }

    public static String getSettingInstaToken(AppDatabase appDatabase) {

        return getSetting(appDatabase, "instaToken");

    }

    public static String getSettingInstaCookie(AppDatabase appDatabase) {

        return getSetting(appDatabase, "instaCookie");

    }

    public static String getSettingInstaUsername(AppDatabase appDatabase) {

        return getSetting(appDatabase, "instaUsername");

    }

    public static String getSettingInstaWebsite(AppDatabase appDatabase) {

        return getSetting(appDatabase, "instaWebsite");

    }

    public static String getSettingInstaProfilePicture(AppDatabase appDatabase) {

        return getSetting(appDatabase, "instaProfilePicture");

    }

    public static String getSettingInstaFullName(AppDatabase appDatabase) {

        return getSetting(appDatabase, "instaFullName");

    }

    public static String getSettingInstaId(AppDatabase appDatabase) {

        return getSetting(appDatabase, "instaId");

    }

    public static String getSettingInstaBio(AppDatabase appDatabase) {

        return getSetting(appDatabase, "instaBio");

    }

    public static String getSettingInstaLikesCount(AppDatabase appDatabase) {

        return getSetting(appDatabase, "instaLikesCount");

    }

    public static String getSettingInstaCommentsCount(AppDatabase appDatabase) {

        return getSetting(appDatabase, "instaCommentsCount");

    }

    public static String getSettingInstaPostsCount(AppDatabase appDatabase) {

        return getSetting(appDatabase, "instaPostsCount");

    }

    public static String getSettingInstaMostLikedCount(AppDatabase appDatabase) {

        return getSetting(appDatabase, "instaMostLikedCount");

    }

    public static String getSettingInstaMostLikedUrl(AppDatabase appDatabase) {

        return getSetting(appDatabase, "instaMostLikedUrl");

    }

    /**
     * The isFirst* values are plain text that nothing in this class interprets, so callers decide
     * what a value other than "none" means.
     */
    public static String getSettingIsFirstFollowerTime(AppDatabase appDatabase) {

        return getSetting(appDatabase, "isFirstFollowerTime");

    }

    public static String getSettingIsFirstMediaTime(AppDatabase appDatabase) {

        return getSetting(appDatabase, "isFirstMediaTime");

    }


    public static String getSettingIsFirstGhost(AppDatabase appDatabase) {

        return getSetting(appDatabase, "isFirstGhost");

    }

    public static String getSettingIsFirstFollowingTime(AppDatabase appDatabase) {

        return getSetting(appDatabase, "isFirstFollowingTime");

    }
    public static String getSettingMarketHash(AppDatabase appDatabase) {

        return getSetting(appDatabase, "marketHash");

    }

    /**
     * Returns 0 while the key reads "none"; otherwise it parses the stored text, e.g. "12345"
     * gives 12345L. The first read also creates the row on first use. Text that is not a decimal
     * long makes Long.parseLong throw NumberFormatException. The capitalised key must match the
     * one used by updateSettingInstaCurrentUser.
     */
    public static long getSettingInstaCurrentUser(AppDatabase appDatabase) {

        return getSetting(appDatabase, "InstaCurrentUser").equals("none") ? 0 : Long.parseLong(getSetting(appDatabase, "InstaCurrentUser"));

    }


    /**
     * Each updater stores its argument unchanged under the same key its getter reads. A null
     * argument reaches updateSetting, and if a row exists it is bound as a NULL value.
     */
    public static void updateSettingJwtToken(AppDatabase appDatabase, String jwtToken) {

        updateSetting(appDatabase, "jwtToken", jwtToken);

    }

    public static void updateSettingInstaToken(AppDatabase appDatabase, String instaToken) {

        updateSetting(appDatabase, "instaToken", instaToken);

    }

    public static void updateSettingInstaCookie(AppDatabase appDatabase, String instaCookie) {

        updateSetting(appDatabase, "instaCookie", instaCookie);

    }

    public static void updateSettingInstaUsername(AppDatabase appDatabase, String instaUsername) {

        updateSetting(appDatabase, "instaUsername", instaUsername);

    }

    public static void updateSettingInstaWebsite(AppDatabase appDatabase, String instaWebsite) {

        updateSetting(appDatabase, "instaWebsite", instaWebsite);

    }

    public static void updateSettingInstaProfilePicture(AppDatabase appDatabase, String instaProfilePicture) {

        updateSetting(appDatabase, "instaProfilePicture", instaProfilePicture);

    }

    public static void updateSettingInstaFullName(AppDatabase appDatabase, String instaFullName) {

        updateSetting(appDatabase, "instaFullName", instaFullName);

    }

    public static void updateSettingInstaId(AppDatabase appDatabase, String instaId) {

        updateSetting(appDatabase, "instaId", instaId);

    }

    public static void updateSettingInstaBio(AppDatabase appDatabase, String instaBio) {

        updateSetting(appDatabase, "instaBio", instaBio);

    }

    public static void updateSettingInstaLikesCount(AppDatabase appDatabase, String instaLikesCount) {

        updateSetting(appDatabase, "instaLikesCount", instaLikesCount);

    }

    public static void updateSettingInstaCommentsCount(AppDatabase appDatabase, String instaCommentsCount) {

        updateSetting(appDatabase, "instaCommentsCount", instaCommentsCount);

    }

    public static void updateSettingInstaPostsCount(AppDatabase appDatabase, String instaPostsCount) {

        updateSetting(appDatabase, "instaPostsCount", instaPostsCount);

    }

    public static void updateSettingInstaMostLikedCount(AppDatabase appDatabase, String instaMostLikedCount) {

        updateSetting(appDatabase, "instaMostLikedCount", instaMostLikedCount);

    }

    public static void updateSettingInstaMostLikedUrl(AppDatabase appDatabase, String instaMostLikedUrl) {

        updateSetting(appDatabase, "instaMostLikedUrl", instaMostLikedUrl);

    }

    public static void updateSettingIsFirstFollowerTime(AppDatabase appDatabase, String isFirstFollowerTime) {

        updateSetting(appDatabase, "isFirstFollowerTime", isFirstFollowerTime);

    }

    public static void updateSettingIsFirstMediaTime(AppDatabase appDatabase, String isFirstMediaTime) {

        updateSetting(appDatabase, "isFirstMediaTime", isFirstMediaTime);

    }

    public static void updateSettingIsFirstGhost(AppDatabase appDatabase, String updateSettingIsFirstGhost) {
        updateSetting(appDatabase, "isFirstGhost", updateSettingIsFirstGhost);

    }

    public static void updateSettingIsFirstFollowingTime(AppDatabase appDatabase, String isFirstFollowingTime) {
        updateSetting(appDatabase, "isFirstFollowingTime", isFirstFollowingTime);

    }

    public static void updateSettingMarketHash(AppDatabase appDatabase, String marketHash) {
        updateSetting(appDatabase, "marketHash", marketHash);

    }

    public static void updateSettingInstaCurrentUser(AppDatabase appDatabase, long instaCurrentUser) {
        // The long is stored as decimal text ("" + 42 gives "42") so the getter can parse it back.
        // Storing 0 reads back as 0, the same result as an unset key.
        updateSetting(appDatabase, "InstaCurrentUser", "" + instaCurrentUser);

    }


    ///PREMIUM

    public static boolean isBoughtBestFollowers(AppDatabase appDatabase) {

        // Each feature check below follows this pattern: true when isBoughtAll holds, or when the
        // feature's own key holds anything but "none". Because || short-circuits, the feature key
        // is read, and on first use created, only when isBoughtAll is false.
        return (isBoughtAll(appDatabase) || (!getSetting(appDatabase, "isBoughtBestFollowers").equals("none")));
    }

    /**
     * Each setBought* method writes the marker "bought". The checks only test for "not none", so
     * any other stored value would also count as bought.
     */
    public static void setBoughtBestFollowers(AppDatabase appDatabase) {
        updateSetting(appDatabase, "isBoughtBestFollowers", "bought");

    }

    public static boolean isBoughtWorstFollowers(AppDatabase appDatabase) {

        return (isBoughtAll(appDatabase) || (!getSetting(appDatabase, "isBoughtWorstFollowers").equals("none")));
    }

    public static void setBoughtWorstFollowers(AppDatabase appDatabase) {
        updateSetting(appDatabase, "isBoughtWorstFollowers", "bought");

    }

    public static boolean isBoughtBestLikers(AppDatabase appDatabase) {

        return (isBoughtAll(appDatabase) || (!getSetting(appDatabase, "isBoughtBestLikers").equals("none")));
    }

    public static void setBoughtBestLikers(AppDatabase appDatabase) {
        updateSetting(appDatabase, "isBoughtBestLikers", "bought");

    }

    public static boolean isBoughtWorstLikers(AppDatabase appDatabase) {

        return (isBoughtAll(appDatabase) || (!getSetting(appDatabase, "isBoughtWorstLikers").equals("none")));
    }

    public static void setBoughtWorstLikers(AppDatabase appDatabase) {
        updateSetting(appDatabase, "isBoughtWorstLikers", "bought");

    }

    public static boolean isBoughtBestCommenter(AppDatabase appDatabase) {

        return (isBoughtAll(appDatabase) || (!getSetting(appDatabase, "isBoughtBestCommenter").equals("none")));
    }

    public static void setBoughtBestCommenter(AppDatabase appDatabase) {
        updateSetting(appDatabase, "isBoughtBestCommenter", "bought");

    }

    public static boolean isBoughtWorstCommenter(AppDatabase appDatabase) {

        return (isBoughtAll(appDatabase) || (!getSetting(appDatabase, "isBoughtWorstCommenter").equals("none")));
    }

    public static void setBoughtWorstCommenter(AppDatabase appDatabase) {
        updateSetting(appDatabase, "isBoughtWorstCommenter", "bought");

    }

    public static boolean isBoughtMostLikedFeed(AppDatabase appDatabase) {

        return (isBoughtAll(appDatabase) || (!getSetting(appDatabase, "isBoughtMostLikedFeed").equals("none")));
    }

    public static void setBoughtMostLikedFeed(AppDatabase appDatabase) {
        updateSetting(appDatabase, "isBoughtMostLikedFeed", "bought");

    }

    public static boolean isBoughtLeastLikedFeed(AppDatabase appDatabase) {

        return (isBoughtAll(appDatabase) || (!getSetting(appDatabase, "isBoughtLeastLikedFeed").equals("none")));
    }

    public static void setBoughtLeastLikedFeed(AppDatabase appDatabase) {
        updateSetting(appDatabase, "isBoughtLeastLikedFeed", "bought");

    }

    public static boolean isBoughtMostCommentedFeed(AppDatabase appDatabase) {

        return (isBoughtAll(appDatabase) || (!getSetting(appDatabase, "isBoughtMostCommentedFeed").equals("none")));
    }

    public static void setBoughtMostCommentedFeed(AppDatabase appDatabase) {
        updateSetting(appDatabase, "isBoughtMostCommentedFeed", "bought");

    }

    public static boolean isBoughtLeastCommentedFeed(AppDatabase appDatabase) {

        return (isBoughtAll(appDatabase) || (!getSetting(appDatabase, "isBoughtLeastCommentedFeed").equals("none")));
    }

    public static void setBoughtLeastCommentedFeed(AppDatabase appDatabase) {
        updateSetting(appDatabase, "isBoughtLeastCommentedFeed", "bought");

    }

    public static boolean isBoughtFollowers(AppDatabase appDatabase) {

        return (isBoughtAll(appDatabase) || (!getSetting(appDatabase, "isBoughtFollowers").equals("none")));
    }

    public static void setBoughtFollowers(AppDatabase appDatabase) {
        updateSetting(appDatabase, "isBoughtFollowers", "bought");

    }

    public static boolean isBoughtFollowedBack(AppDatabase appDatabase) {

        return (isBoughtAll(appDatabase) || (!getSetting(appDatabase, "isBoughtFollowedBack").equals("none")));
    }

    public static void setBoughtFollowedBack(AppDatabase appDatabase) {
        updateSetting(appDatabase, "isBoughtFollowedBack", "bought");

    }

    public static boolean isBoughtAddedFollower(AppDatabase appDatabase) {

        return (isBoughtAll(appDatabase) || (!getSetting(appDatabase, "isBoughtAddedFollower").equals("none")));
    }

    public static void setBoughtAddedFollower(AppDatabase appDatabase) {
        updateSetting(appDatabase, "isBoughtAddedFollower", "bought");

    }

    public static boolean isBoughtAddedFollowing(AppDatabase appDatabase) {

        return (isBoughtAll(appDatabase) || (!getSetting(appDatabase, "isBoughtAddedFollowing").equals("none")));
    }

    public static void setBoughtAddedFollowing(AppDatabase appDatabase) {
        updateSetting(appDatabase, "isBoughtAddedFollowing", "bought");

    }

    public static boolean isBoughtLostFollower(AppDatabase appDatabase) {

        return (isBoughtAll(appDatabase) || (!getSetting(appDatabase, "isBoughtLostFollower").equals("none")));
    }

    public static void setBoughtLostFollower(AppDatabase appDatabase) {
        updateSetting(appDatabase, "isBoughtLostFollower", "bought");

    }

    public static boolean isBoughtLikedNotFollowed(AppDatabase appDatabase) {
        return (isBoughtAll(appDatabase) || (!getSetting(appDatabase, "isBoughtLikedNotFollowed").equals("none")));
    }

    public static void setBoughtLikedNotFollowed(AppDatabase appDatabase) {
        updateSetting(appDatabase, "isBoughtLikedNotFollowed", "bought");

    }

    public static boolean isBoughtFeeds(AppDatabase appDatabase) {
        return (isBoughtAll(appDatabase) || (!getSetting(appDatabase, "isBoughtFeeds").equals("none")));
    }

    public static void setBoughtFeeds(AppDatabase appDatabase) {
        updateSetting(appDatabase, "isBoughtFeeds", "bought");

    }

    public static boolean isBoughtFeedsMostComment(AppDatabase appDatabase) {
        return (isBoughtAll(appDatabase) || (!getSetting(appDatabase, "isBoughtFeedsMostComment").equals("none")));
    }

    public static void setBoughtFeedsMostComment(AppDatabase appDatabase) {
        updateSetting(appDatabase, "isBoughtFeedsMostComment", "bought");

    }

    public static boolean isBoughtFeedsLeastComment(AppDatabase appDatabase) {
        return (isBoughtAll(appDatabase) || (!getSetting(appDatabase, "isBoughtFeedsLeastComment").equals("none")));
    }

    public static void setBoughtFeedsLeastComment(AppDatabase appDatabase) {
        updateSetting(appDatabase, "isBoughtFeedsLeastComment", "bought");

    }

    public static boolean isBoughtFeedsMostLike(AppDatabase appDatabase) {
        return (isBoughtAll(appDatabase) || (!getSetting(appDatabase, "isBoughtFeedsMostLike").equals("none")));
    }

    public static void setBoughtFeedsMostLike(AppDatabase appDatabase) {
        updateSetting(appDatabase, "isBoughtFeedsMostLike", "bought");

    }

    public static boolean isBoughtFeedsLeastLike(AppDatabase appDatabase) {
        return (isBoughtAll(appDatabase) || (!getSetting(appDatabase, "isBoughtFeedsLeastLike").equals("none")));
    }

    public static void setBoughtFeedsLeastLike(AppDatabase appDatabase) {
        updateSetting(appDatabase, "isBoughtFeedsLeastLike", "bought");

    }

    public static boolean isBoughtDeleteInsta(AppDatabase appDatabase) {
        return (isBoughtAll(appDatabase) || (!getSetting(appDatabase, "isBoughtDeleteInsta").equals("none")));
    }

    public static void setBoughtDeleteInsta(AppDatabase appDatabase) {
        updateSetting(appDatabase, "isBoughtDeleteInsta", "bought");

    }

    /**
     * This master flag is consulted first by every isBought* feature check above, so setting it
     * unlocks all of them at once.
     */
    public static boolean isBoughtAll(AppDatabase appDatabase) {
        return (!getSetting(appDatabase, "isBoughtAll").equals("none"));
    }

    public static void setBoughtAll(AppDatabase appDatabase) {
        updateSetting(appDatabase, "isBoughtAll", "bought");

    }

    /**
     * Returns 100 while the key reads "none"; otherwise it returns the stored text parsed as an
     * int, e.g. "250" gives 250. Non-integer text makes Integer.parseInt throw
     * NumberFormatException.
     */
    public static int isBoughtLimit(AppDatabase appDatabase) {

        return getSetting(appDatabase, "isBoughtLimit").equals("none") ? 100 : Integer.parseInt(getSetting(appDatabase, "isBoughtLimit"));

    }
    //unfollow
    //// and limit

    public static void setIntroDone(AppDatabase appDatabase) {
        // Any value other than "none" marks the intro as done; "done" is the value written here.
        updateSetting(appDatabase, "isIntroDone", "done");

    }

    public static boolean isIntroDone(AppDatabase appDatabase) {
        return !getSetting(appDatabase, "isIntroDone").equals("none");
    }

    /**
     * The gold, silver and bronze checks all read the single isBoughtLimitFinal key, so they
     * always give the same answer. The result is true only while the stored expiry in epoch
     * milliseconds is later than now.
     */
    public static boolean isBoughtLimitGold(AppDatabase appDatabase) {
        // Timestamp.getTime returns the millisecond value the Timestamp was built from, so this is
        // simply the current epoch time.
        Long currentTime = new Timestamp(System.currentTimeMillis()).getTime();
        // An unset key reads as 0 and therefore counts as expired. Stored text that is not a long
        // makes parseLong throw NumberFormatException.
        Long isBoughtLimit = getSetting(appDatabase, "isBoughtLimitFinal").equals("none") ? 0 : Long.parseLong(getSetting(appDatabase, "isBoughtLimitFinal"));
        DebugLog.log("unfollow " + isBoughtLimit);
        DebugLog.log("unfollow " + currentTime);
        if (isBoughtLimit > currentTime) {
            return true;

        } else {
            return false;

        }

    }

    /**
     * Extends the shared expiry by four hours (4 * 3600 * 1000 = 14,400,000 ms), starting from the
     * later of the stored expiry and now. With 30 minutes left, the new expiry is now plus 4.5
     * hours; an expired or unset entry restarts from now.
     */
    public static void setBoughtLimitGold(AppDatabase appDatabase) {
        Long isBoughtLimit = getSetting(appDatabase, "isBoughtLimitFinal").equals("none") ? 0 : Long.parseLong(getSetting(appDatabase, "isBoughtLimitFinal"));
        Long currentTime = new Timestamp(System.currentTimeMillis()).getTime();
        if (isBoughtLimit <= currentTime) {
            isBoughtLimit=currentTime;
        }
        updateSetting(appDatabase, "isBoughtLimitFinal", "" + (isBoughtLimit + (4 * 3600) * 1000));

    }

    /**
     * Overwrites the shared expiry with now plus ten 365-day years and ignores any time still
     * left; the previously stored value is only logged. 10 * 365 * 24 * 3600 = 315,360,000 fits in
     * int arithmetic before the cast, and the multiply by 1000 then runs as long, giving
     * 315,360,000,000 ms.
     */
    public static void setBoughtLimitAllTime(AppDatabase appDatabase) {
        Long isBoughtLimit = getSetting(appDatabase, "isBoughtLimitFinal").equals("none") ? 0 : Long.parseLong(getSetting(appDatabase, "isBoughtLimitFinal"));
        Long currentTime = new Timestamp(System.currentTimeMillis()).getTime();
        DebugLog.log("unfollow current " + currentTime);
        DebugLog.log("unfollow current " + isBoughtLimit);
        DebugLog.log("unfollow current " + (currentTime + (long)(10 * 365 * 24 * 3600) * 1000));
        updateSetting(appDatabase, "isBoughtLimitFinal", "" + (currentTime + (long)(10 * 365 * 24 * 3600) * 1000));

    }

    /**
     * Unlike the purchase flags, this tests for the exact text "rated", so any other stored value,
     * including "none", reads as false.
     */
    public static boolean isRatedDialog(AppDatabase appDatabase) {
        return getSetting(appDatabase, "isRatedDialog").equals("rated");

    }

    public static void setRatedDialog(AppDatabase appDatabase) {
        updateSetting(appDatabase, "isRatedDialog", "rated");

    }


    /**
     * Same shared-expiry test as isBoughtLimitGold, without the logging.
     */
    public static boolean isBoughtLimitBronse(AppDatabase appDatabase) {
        Long currentTime = new Timestamp(System.currentTimeMillis()).getTime();
        Long isBoughtLimit = getSetting(appDatabase, "isBoughtLimitFinal").equals("none") ? 0 : Long.parseLong(getSetting(appDatabase, "isBoughtLimitFinal"));
        if (isBoughtLimit > currentTime) {

            return true;
        } else {
            return false;

        }

    }

    /**
     * Extends the shared expiry by one hour (3,600,000 ms) from the later of the stored expiry and
     * now. For example, an unset entry becomes now plus 3,600,000.
     */
    public static void setBoughtLimitBronse(AppDatabase appDatabase) {
        Long isBoughtLimit = getSetting(appDatabase, "isBoughtLimitFinal").equals("none") ? 0 : Long.parseLong(getSetting(appDatabase, "isBoughtLimitFinal"));
        Long currentTime = new Timestamp(System.currentTimeMillis()).getTime();
        if (isBoughtLimit <= currentTime) {
            isBoughtLimit=currentTime;
        }
        updateSetting(appDatabase, "isBoughtLimitFinal", "" + (isBoughtLimit + (60 * 60) * 1000));

    }

    /**
     * Same shared-expiry test as the gold and bronze checks.
     */
    public static boolean isBoughtLimitSilver(AppDatabase appDatabase) {
        Long currentTime = new Timestamp(System.currentTimeMillis()).getTime();
        Long isBoughtLimit = getSetting(appDatabase, "isBoughtLimitFinal").equals("none") ? 0 : Long.parseLong(getSetting(appDatabase, "isBoughtLimitFinal"));
        if (isBoughtLimit > currentTime) {

            return true;
        } else {
            return false;

        }

    }

    /**
     * Adds two hours (7,200,000 ms) to the later of the stored expiry and now. For example, with
     * one hour remaining the new expiry is three hours from now.
     */
    public static void setBoughtLimitSilver(AppDatabase appDatabase) {
        Long isBoughtLimit = getSetting(appDatabase, "isBoughtLimitFinal").equals("none") ? 0 : Long.parseLong(getSetting(appDatabase, "isBoughtLimitFinal"));
        Long currentTime = new Timestamp(System.currentTimeMillis()).getTime();
        if (isBoughtLimit <= currentTime) {
            isBoughtLimit=currentTime;
        }
        updateSetting(appDatabase, "isBoughtLimitFinal", "" + (isBoughtLimit + (2 * 60 * 60) * 1000));
    }

    /**
     * True while less than 86,400,000 ms (24 hours) have passed since the time stored by
     * setUpdatedToday; this is a rolling window from that moment, not a calendar day. An unset key
     * reads as 0, giving 86,400,000, which is below the current epoch time, so the result is
     * false.
     */
    public static boolean isUpdatedToday(AppDatabase appDatabase) {
        Long currentTime = new Timestamp(System.currentTimeMillis()).getTime();
        Long isBoughtLimit = getSetting(appDatabase, "isUpdatedToday").equals("none") ? 0 : Long.parseLong(getSetting(appDatabase, "isUpdatedToday"));
        if ((isBoughtLimit + (86400) * 1000) > currentTime) {

            return true;
        } else {
            return false;

        }

    }

    /**
     * Stores the current epoch milliseconds as text, which starts a new 24-hour window for
     * isUpdatedToday.
     */
    public static void setUpdatedToday(AppDatabase appDatabase) {
        updateSetting(appDatabase, "isUpdatedToday", "" + (new Timestamp(System.currentTimeMillis()).getTime()));
    }

    /**
     * True once at least 24 hours have passed since lastUnfollow, and the <= means exactly 24
     * hours counts as allowed. An unset key reads as 0, so the first check returns true. The
     * 86400L literal keeps the product in long arithmetic.
     */
    public static boolean isAllowedUnfollow(AppDatabase appDatabase) {
        Long currentTime = new Timestamp(System.currentTimeMillis()).getTime();
        Long isLastUnfollow = getSetting(appDatabase, "lastUnfollow").equals("none") ? 0 : Long.parseLong(getSetting(appDatabase, "lastUnfollow"));
        if ((isLastUnfollow + (86400L) * 1000) <= currentTime) {

            return true;
        } else {
            return false;

        }
    }

    /**
     * Records now as the last unfollow time, which makes isAllowedUnfollow return false for the
     * next 24 hours.
     */
    public static void setAllowedUnfollow(AppDatabase appDatabase) {
        updateSetting(appDatabase, "lastUnfollow", "" + (new Timestamp(System.currentTimeMillis()).getTime()));
    }

    /**
     * Instance counterpart of the static getSetting that uses the DAO cached by the constructor. A
     * missing key gets the same "none" insertion.
     */
    public String getSetting(String key) {

        String setting = settingDao.getSetting(key);
        if (setting == null) {
            settingDao.insertSetting(new Setting(key, "none"));

            setting = "none";
        }
        return setting;

    }

    /**
     * Instance counterpart of the static updateSetting, with the same choice between updating an
     * existing row and inserting a new one.
     */
    public void updateSetting(String key, String value) {
        if (settingDao.getSetting(key) != null) {
            settingDao.updateSetting(key, value);
        } else {
            settingDao.insertSetting(new Setting(key, value));
        }

    }

}
