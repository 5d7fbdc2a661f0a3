package torbetor.ir.smartunfollowfinder.database;

import android.arch.persistence.room.RoomDatabase;

/**
 * Each accessor returns the DAO for one table, and a generated subclass supplies the
 * implementations.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract UserDao userDao();

    public abstract InstaUserDao instaUserDao();

    public abstract InstaBlockedDao instaBlockedDao();

    public abstract InstaBlockerDao instaBlockerDao();

    public abstract InstaFollowerDao instaFollowerDao();

    public abstract InstaFollowingDao instaFollowingDao();

    public abstract InstaFollowerFirstDao instaFollowerFirstDao();

    public abstract InstaFollowingFirstDao instaFollowingFirstDao();

    public abstract InstaFollowerSummeryDao instaFollowerSummeryDao();

    public abstract InstaFeedDao instaFeedDao();

    public abstract SettingDao settingDao();

    public abstract InstaWhiteListDao instaWhiteListDao();

    public abstract InstagramApiUserDao instagramApiUserDao();
}
