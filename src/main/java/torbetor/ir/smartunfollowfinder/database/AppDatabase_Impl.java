/*
 * Describes a fixed SQLite schema of fourteen entity tables for the app's database class and hands
 * out cached data-access objects for them. createOpenHelper builds a RoomOpenHelper delegate whose
 * createAllTables, dropAllTables and validateMigration must all describe the same tables, columns
 * and indices. onOpen stores the live database in mDatabase and starts the invalidation tracker,
 * which watches the table names listed in createInvalidationTracker. clearAllTables empties the
 * fourteen tables in one transaction and then compacts the file. Each DAO getter builds its
 * implementation once, under a lock on this object, and caches it in a volatile field, so all
 * callers share one instance per database.
 */
package torbetor.ir.smartunfollowfinder.database;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.util.TableInfo;
import android.arch.persistence.room.InvalidationTracker;

@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Filled on the first call to userDao() and reused afterwards. It is volatile so that the
   * getter's unlocked null check, when run on another thread, sees either null or a fully built
   * instance.
   */
  private volatile UserDao _userDao;

  /**
   * Cached by settingDao() with the same lazy, volatile scheme as _userDao.
   */
  private volatile SettingDao _settingDao;

  /**
   * Cached by instaUserDao(); stays null until that getter is first called.
   */
  private volatile InstaUserDao _instaUserDao;

  /**
   * Cached by instaFollowerDao(); stays null until that getter is first called.
   */
  private volatile InstaFollowerDao _instaFollowerDao;

  /**
   * Cached by instaFollowingDao(); stays null until that getter is first called.
   */
  private volatile InstaFollowingDao _instaFollowingDao;

  /**
   * Cached by instaFollowerFirstDao(); stays null until that getter is first called.
   */
  private volatile InstaFollowerFirstDao _instaFollowerFirstDao;

  /**
   * Cached by instaFollowingFirstDao(); stays null until that getter is first called.
   */
  private volatile InstaFollowingFirstDao _instaFollowingFirstDao;

  /**
   * Cached by instaBlockedDao(); stays null until that getter is first called.
   */
  private volatile InstaBlockedDao _instaBlockedDao;

  /**
   * Cached by instaBlockerDao(); stays null until that getter is first called.
   */
  private volatile InstaBlockerDao _instaBlockerDao;

  /**
   * Cached by instaFeedDao(); stays null until that getter is first called.
   */
  private volatile InstaFeedDao _instaFeedDao;

  /**
   * Cached by instaWhiteListDao(); stays null until that getter is first called.
   */
  private volatile InstaWhiteListDao _instaWhiteListDao;

  /**
   * Cached by instagramApiUserDao(); stays null until that getter is first called.
   */
  private volatile InstagramApiUserDao _instagramApiUserDao;

  /**
   * Cached by instaFollowerSummeryDao(); stays null until that getter is first called.
   */
  private volatile InstaFollowerSummeryDao _instaFollowerSummeryDao;

  /**
   * Builds the open helper. The delegate supplies schema creation, dropping and validation, and
   * the factory from config makes the actual SupportSQLiteOpenHelper.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 25 given to the delegate is the schema version. RoomOpenHelper compares it with the
    // version stored in the file to choose between creating the schema and upgrading it. The two
    // strings after the delegate are the identity hash and the legacy hash that it checks against
    // room_master_table on open. The first of them must equal the literal that createAllTables
    // writes.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(25) {
      // Room calls this for a brand-new file, and again after dropAllTables when it rebuilds the
      // schema destructively. These statements and the expectations in validateMigration describe
      // one schema. A column changed in only one place would leave fresh installs and migrated
      // installs with different tables.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT on the INTEGER PRIMARY KEY makes SQLite keep the highest id ever used in
        // sqlite_sequence and never reuse it. An insert that leaves user_id NULL gets the next
        // value above that highest id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `x_user` (`user_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `first_name` TEXT, `last_name` TEXT)");
        // key and value are both nullable TEXT, and no UNIQUE constraint is declared. Several rows
        // can therefore share one key, and the index created next only speeds lookups.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `x_setting` (`setting_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `value` TEXT)");
        // A non-unique index, matching the false flag in validateMigration. The indices are
        // created without IF NOT EXISTS, so this method expects a file that does not yet hold
        // them. That holds on a new file, and also after dropAllTables, because dropping a table
        // drops its indices too.
        _db.execSQL("CREATE  INDEX `index_x_setting_key` ON `x_setting` (`key`)");
        // pk is a NOT NULL integer kept apart from the row key insta_user_id. With no unique
        // constraint, the same pk may appear in several rows. like_count and comment_count are NOT
        // NULL, so every insert must supply numbers for them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `x_insta_user` (`insta_user_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pk` INTEGER NOT NULL, `username` TEXT, `full_name` TEXT, `profile_pic_url` TEXT, `like_count` INTEGER NOT NULL, `comment_count` INTEGER NOT NULL)");
        // Non-unique index that lets lookups by pk avoid a full table scan.
        _db.execSQL("CREATE  INDEX `index_x_insta_user_pk` ON `x_insta_user` (`pk`)");
        // The follower, following, blocked, blocker, follower_first, following_first and
        // white-list tables share this five-column shape. Each has its own autoincrement key, a
        // NOT NULL integer pk, and three nullable text columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `x_insta_follower` (`insta_follower_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pk` INTEGER NOT NULL, `username` TEXT, `full_name` TEXT, `profile_pic_url` TEXT)");
        // Each table of this shape gets a non-unique index on pk, named index_<table>_pk.
        _db.execSQL("CREATE  INDEX `index_x_insta_follower_pk` ON `x_insta_follower` (`pk`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `x_insta_following` (`insta_following_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pk` INTEGER NOT NULL, `username` TEXT, `full_name` TEXT, `profile_pic_url` TEXT)");
        _db.execSQL("CREATE  INDEX `index_x_insta_following_pk` ON `x_insta_following` (`pk`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `x_insta_blocked` (`insta_blocked_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pk` INTEGER NOT NULL, `username` TEXT, `full_name` TEXT, `profile_pic_url` TEXT)");
        _db.execSQL("CREATE  INDEX `index_x_insta_blocked_pk` ON `x_insta_blocked` (`pk`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `x_insta_blocker` (`insta_blocker_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pk` INTEGER NOT NULL, `username` TEXT, `full_name` TEXT, `profile_pic_url` TEXT)");
        _db.execSQL("CREATE  INDEX `index_x_insta_blocker_pk` ON `x_insta_blocker` (`pk`)");
        // Same layout as x_insta_follower, but held in its own table, so rows stored here never
        // mix with rows in that table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `x_insta_follower_first` (`insta_follower_first_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pk` INTEGER NOT NULL, `username` TEXT, `full_name` TEXT, `profile_pic_url` TEXT)");
        _db.execSQL("CREATE  INDEX `index_x_insta_follower_first_pk` ON `x_insta_follower_first` (`pk`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `x_insta_following_first` (`insta_following_first_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pk` INTEGER NOT NULL, `username` TEXT, `full_name` TEXT, `profile_pic_url` TEXT)");
        _db.execSQL("CREATE  INDEX `index_x_insta_following_first_pk` ON `x_insta_following_first` (`pk`)");
        // Here id is nullable TEXT and not the row key; the key is insta_feed_id. The index on the
        // next line covers this text id, not the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `x_insta_feed` (`insta_feed_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `like_count` INTEGER NOT NULL, `comment_count` INTEGER NOT NULL, `id` TEXT, `url` TEXT)");
        _db.execSQL("CREATE  INDEX `index_x_insta_feed_id` ON `x_insta_feed` (`id`)");
        // Holds only an autoincrement key and a NOT NULL integer timeMili, and the next line
        // indexes timeMili.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `x_insta_limit_follow` (`insta_limit_follow_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeMili` INTEGER NOT NULL)");
        _db.execSQL("CREATE  INDEX `index_x_insta_limit_follow_timeMili` ON `x_insta_limit_follow` (`timeMili`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `x_insta_white_list` (`insta_white_list_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pk` INTEGER NOT NULL, `username` TEXT, `full_name` TEXT, `profile_pic_url` TEXT)");
        _db.execSQL("CREATE  INDEX `index_x_insta_white_list_pk` ON `x_insta_white_list` (`pk`)");
        // The key column here is named id. Every other column, userId included, is nullable TEXT,
        // and no index is declared for this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `x_instagram_api_user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `username` TEXT, `password` TEXT, `userId` TEXT, `token` TEXT, `uuid` TEXT, `profile_url` TEXT, `fullname` TEXT)");
        // count and date are NOT NULL integers, so callers must store the date as a number. name
        // is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `x_insta_follower_summery` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `count` INTEGER NOT NULL, `name` TEXT, `date` INTEGER NOT NULL)");
        // room_master_table holds the identity hash that RoomOpenHelper reads on open. It compares
        // that value with the first hash passed to its constructor and refuses the file if they
        // differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id 42. dropAllTables leaves this
        // table in place, so a destructive rebuild overwrites the stored hash instead of adding a
        // second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"9cce19b24c18bbaa9625df345cb46571\")");
      }

      // Drops only the fourteen entity tables, so room_master_table survives. That is why
      // createAllTables uses IF NOT EXISTS and INSERT OR REPLACE for that table. IF EXISTS lets a
      // rebuild run even on a file that lacks some of these tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `x_user`");
        _db.execSQL("DROP TABLE IF EXISTS `x_setting`");
        _db.execSQL("DROP TABLE IF EXISTS `x_insta_user`");
        _db.execSQL("DROP TABLE IF EXISTS `x_insta_follower`");
        _db.execSQL("DROP TABLE IF EXISTS `x_insta_following`");
        _db.execSQL("DROP TABLE IF EXISTS `x_insta_blocked`");
        _db.execSQL("DROP TABLE IF EXISTS `x_insta_blocker`");
        _db.execSQL("DROP TABLE IF EXISTS `x_insta_follower_first`");
        _db.execSQL("DROP TABLE IF EXISTS `x_insta_following_first`");
        _db.execSQL("DROP TABLE IF EXISTS `x_insta_feed`");
        _db.execSQL("DROP TABLE IF EXISTS `x_insta_limit_follow`");
        _db.execSQL("DROP TABLE IF EXISTS `x_insta_white_list`");
        _db.execSQL("DROP TABLE IF EXISTS `x_instagram_api_user`");
        _db.execSQL("DROP TABLE IF EXISTS `x_insta_follower_summery`");
      }

      // Runs after createAllTables on a new file. It forwards the event to each callback
      // registered on the database builder, in the order they were added.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // A null list means no callbacks were registered, so nothing is forwarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Room calls this every time the file is opened, after any create or upgrade step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is stored first, so the invalidation tracker set up on the next line and any
        // later user callback find the opened handle in place.
        mDatabase = _db;
        // Sets up change tracking on the opened file, for the tables named in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        // User callbacks run last, when tracking is already set up.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations have upgraded an older file. For each table it builds the expected
      // TableInfo, reads the actual one with TableInfo.read, and compares the two. It throws
      // IllegalStateException at the first mismatch, and the message prints both the expected and
      // the found description.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(3);
        // The Column arguments are the name, the declared type, the NOT NULL flag and the position
        // in the primary key. 1 marks the single key column and 0 any other column. user_id is
        // therefore INTEGER, not null, key position 1, as in its CREATE statement.
        _columnsUser.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1));
        _columnsUser.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0));
        _columnsUser.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0));
        // An empty foreign-key set means the table is expected to declare none.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("x_user", _columnsUser, _foreignKeysUser, _indicesUser);
        // Reads the table as it actually exists in the file after the migrations have run.
        final TableInfo _existingUser = TableInfo.read(_db, "x_user");
        // Any difference stops the open. Because the checks run in this fixed order, only the
        // first bad table appears in the message.
        if (! _infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle x_user(torbetor.ir.smartunfollowfinder.database.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsSetting = new HashMap<String, TableInfo.Column>(3);
        _columnsSetting.put("setting_id", new TableInfo.Column("setting_id", "INTEGER", true, 1));
        _columnsSetting.put("key", new TableInfo.Column("key", "TEXT", false, 0));
        _columnsSetting.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSetting = new HashSet<TableInfo.Index>(1);
        // false marks the index as non-unique. The name and column list must match the CREATE
        // INDEX statement exactly.
        _indicesSetting.add(new TableInfo.Index("index_x_setting_key", false, Arrays.asList("key")));
        final TableInfo _infoSetting = new TableInfo("x_setting", _columnsSetting, _foreignKeysSetting, _indicesSetting);
        final TableInfo _existingSetting = TableInfo.read(_db, "x_setting");
        if (! _infoSetting.equals(_existingSetting)) {
          throw new IllegalStateException("Migration didn't properly handle x_setting(torbetor.ir.smartunfollowfinder.database.Setting).\n"
                  + " Expected:\n" + _infoSetting + "\n"
                  + " Found:\n" + _existingSetting);
        }
        final HashMap<String, TableInfo.Column> _columnsInstaUser = new HashMap<String, TableInfo.Column>(7);
        _columnsInstaUser.put("insta_user_id", new TableInfo.Column("insta_user_id", "INTEGER", true, 1));
        // pk is flagged not null because the schema declares it INTEGER NOT NULL. The text columns
        // below it are nullable.
        _columnsInstaUser.put("pk", new TableInfo.Column("pk", "INTEGER", true, 0));
        _columnsInstaUser.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsInstaUser.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0));
        _columnsInstaUser.put("profile_pic_url", new TableInfo.Column("profile_pic_url", "TEXT", false, 0));
        // like_count and comment_count are expected as NOT NULL integers, as in the CREATE
        // statement.
        _columnsInstaUser.put("like_count", new TableInfo.Column("like_count", "INTEGER", true, 0));
        _columnsInstaUser.put("comment_count", new TableInfo.Column("comment_count", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstaUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstaUser = new HashSet<TableInfo.Index>(1);
        _indicesInstaUser.add(new TableInfo.Index("index_x_insta_user_pk", false, Arrays.asList("pk")));
        final TableInfo _infoInstaUser = new TableInfo("x_insta_user", _columnsInstaUser, _foreignKeysInstaUser, _indicesInstaUser);
        final TableInfo _existingInstaUser = TableInfo.read(_db, "x_insta_user");
        if (! _infoInstaUser.equals(_existingInstaUser)) {
          throw new IllegalStateException("Migration didn't properly handle x_insta_user(torbetor.ir.smartunfollowfinder.database.InstaUser).\n"
                  + " Expected:\n" + _infoInstaUser + "\n"
                  + " Found:\n" + _existingInstaUser);
        }
        // The same five-column expectation repeats below for each table of that shape. Only the
        // table, key and index names change.
        final HashMap<String, TableInfo.Column> _columnsInstaFollower = new HashMap<String, TableInfo.Column>(5);
        _columnsInstaFollower.put("insta_follower_id", new TableInfo.Column("insta_follower_id", "INTEGER", true, 1));
        _columnsInstaFollower.put("pk", new TableInfo.Column("pk", "INTEGER", true, 0));
        _columnsInstaFollower.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsInstaFollower.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0));
        _columnsInstaFollower.put("profile_pic_url", new TableInfo.Column("profile_pic_url", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstaFollower = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstaFollower = new HashSet<TableInfo.Index>(1);
        // The expected index must carry exactly the name used by CREATE INDEX, here
        // index_x_insta_follower_pk on the pk column.
        _indicesInstaFollower.add(new TableInfo.Index("index_x_insta_follower_pk", false, Arrays.asList("pk")));
        final TableInfo _infoInstaFollower = new TableInfo("x_insta_follower", _columnsInstaFollower, _foreignKeysInstaFollower, _indicesInstaFollower);
        final TableInfo _existingInstaFollower = TableInfo.read(_db, "x_insta_follower");
        if (! _infoInstaFollower.equals(_existingInstaFollower)) {
          throw new IllegalStateException("Migration didn't properly handle x_insta_follower(torbetor.ir.smartunfollowfinder.database.InstaFollower).\n"
                  + " Expected:\n" + _infoInstaFollower + "\n"
                  + " Found:\n" + _existingInstaFollower);
        }
        final HashMap<String, TableInfo.Column> _columnsInstaFollowing = new HashMap<String, TableInfo.Column>(5);
        _columnsInstaFollowing.put("insta_following_id", new TableInfo.Column("insta_following_id", "INTEGER", true, 1));
        _columnsInstaFollowing.put("pk", new TableInfo.Column("pk", "INTEGER", true, 0));
        _columnsInstaFollowing.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsInstaFollowing.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0));
        _columnsInstaFollowing.put("profile_pic_url", new TableInfo.Column("profile_pic_url", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstaFollowing = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstaFollowing = new HashSet<TableInfo.Index>(1);
        _indicesInstaFollowing.add(new TableInfo.Index("index_x_insta_following_pk", false, Arrays.asList("pk")));
        final TableInfo _infoInstaFollowing = new TableInfo("x_insta_following", _columnsInstaFollowing, _foreignKeysInstaFollowing, _indicesInstaFollowing);
        final TableInfo _existingInstaFollowing = TableInfo.read(_db, "x_insta_following");
        if (! _infoInstaFollowing.equals(_existingInstaFollowing)) {
          throw new IllegalStateException("Migration didn't properly handle x_insta_following(torbetor.ir.smartunfollowfinder.database.InstaFollowing).\n"
                  + " Expected:\n" + _infoInstaFollowing + "\n"
                  + " Found:\n" + _existingInstaFollowing);
        }
        final HashMap<String, TableInfo.Column> _columnsInstaBlocked = new HashMap<String, TableInfo.Column>(5);
        _columnsInstaBlocked.put("insta_blocked_id", new TableInfo.Column("insta_blocked_id", "INTEGER", true, 1));
        _columnsInstaBlocked.put("pk", new TableInfo.Column("pk", "INTEGER", true, 0));
        _columnsInstaBlocked.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsInstaBlocked.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0));
        _columnsInstaBlocked.put("profile_pic_url", new TableInfo.Column("profile_pic_url", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstaBlocked = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstaBlocked = new HashSet<TableInfo.Index>(1);
        _indicesInstaBlocked.add(new TableInfo.Index("index_x_insta_blocked_pk", false, Arrays.asList("pk")));
        final TableInfo _infoInstaBlocked = new TableInfo("x_insta_blocked", _columnsInstaBlocked, _foreignKeysInstaBlocked, _indicesInstaBlocked);
        final TableInfo _existingInstaBlocked = TableInfo.read(_db, "x_insta_blocked");
        if (! _infoInstaBlocked.equals(_existingInstaBlocked)) {
          throw new IllegalStateException("Migration didn't properly handle x_insta_blocked(torbetor.ir.smartunfollowfinder.database.InstaBlocked).\n"
                  + " Expected:\n" + _infoInstaBlocked + "\n"
                  + " Found:\n" + _existingInstaBlocked);
        }
        final HashMap<String, TableInfo.Column> _columnsInstaBlocker = new HashMap<String, TableInfo.Column>(5);
        _columnsInstaBlocker.put("insta_blocker_id", new TableInfo.Column("insta_blocker_id", "INTEGER", true, 1));
        _columnsInstaBlocker.put("pk", new TableInfo.Column("pk", "INTEGER", true, 0));
        _columnsInstaBlocker.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsInstaBlocker.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0));
        _columnsInstaBlocker.put("profile_pic_url", new TableInfo.Column("profile_pic_url", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstaBlocker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstaBlocker = new HashSet<TableInfo.Index>(1);
        _indicesInstaBlocker.add(new TableInfo.Index("index_x_insta_blocker_pk", false, Arrays.asList("pk")));
        final TableInfo _infoInstaBlocker = new TableInfo("x_insta_blocker", _columnsInstaBlocker, _foreignKeysInstaBlocker, _indicesInstaBlocker);
        final TableInfo _existingInstaBlocker = TableInfo.read(_db, "x_insta_blocker");
        if (! _infoInstaBlocker.equals(_existingInstaBlocker)) {
          throw new IllegalStateException("Migration didn't properly handle x_insta_blocker(torbetor.ir.smartunfollowfinder.database.InstaBlocker).\n"
                  + " Expected:\n" + _infoInstaBlocker + "\n"
                  + " Found:\n" + _existingInstaBlocker);
        }
        final HashMap<String, TableInfo.Column> _columnsInstaFollowerFirst = new HashMap<String, TableInfo.Column>(5);
        _columnsInstaFollowerFirst.put("insta_follower_first_id", new TableInfo.Column("insta_follower_first_id", "INTEGER", true, 1));
        _columnsInstaFollowerFirst.put("pk", new TableInfo.Column("pk", "INTEGER", true, 0));
        _columnsInstaFollowerFirst.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsInstaFollowerFirst.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0));
        _columnsInstaFollowerFirst.put("profile_pic_url", new TableInfo.Column("profile_pic_url", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstaFollowerFirst = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstaFollowerFirst = new HashSet<TableInfo.Index>(1);
        _indicesInstaFollowerFirst.add(new TableInfo.Index("index_x_insta_follower_first_pk", false, Arrays.asList("pk")));
        final TableInfo _infoInstaFollowerFirst = new TableInfo("x_insta_follower_first", _columnsInstaFollowerFirst, _foreignKeysInstaFollowerFirst, _indicesInstaFollowerFirst);
        final TableInfo _existingInstaFollowerFirst = TableInfo.read(_db, "x_insta_follower_first");
        if (! _infoInstaFollowerFirst.equals(_existingInstaFollowerFirst)) {
          throw new IllegalStateException("Migration didn't properly handle x_insta_follower_first(torbetor.ir.smartunfollowfinder.database.InstaFollowerFirst).\n"
                  + " Expected:\n" + _infoInstaFollowerFirst + "\n"
                  + " Found:\n" + _existingInstaFollowerFirst);
        }
        final HashMap<String, TableInfo.Column> _columnsInstaFollowingFirst = new HashMap<String, TableInfo.Column>(5);
        _columnsInstaFollowingFirst.put("insta_following_first_id", new TableInfo.Column("insta_following_first_id", "INTEGER", true, 1));
        _columnsInstaFollowingFirst.put("pk", new TableInfo.Column("pk", "INTEGER", true, 0));
        _columnsInstaFollowingFirst.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsInstaFollowingFirst.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0));
        _columnsInstaFollowingFirst.put("profile_pic_url", new TableInfo.Column("profile_pic_url", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstaFollowingFirst = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstaFollowingFirst = new HashSet<TableInfo.Index>(1);
        _indicesInstaFollowingFirst.add(new TableInfo.Index("index_x_insta_following_first_pk", false, Arrays.asList("pk")));
        final TableInfo _infoInstaFollowingFirst = new TableInfo("x_insta_following_first", _columnsInstaFollowingFirst, _foreignKeysInstaFollowingFirst, _indicesInstaFollowingFirst);
        final TableInfo _existingInstaFollowingFirst = TableInfo.read(_db, "x_insta_following_first");
        if (! _infoInstaFollowingFirst.equals(_existingInstaFollowingFirst)) {
          throw new IllegalStateException("Migration didn't properly handle x_insta_following_first(torbetor.ir.smartunfollowfinder.database.InstaFollowingFirst).\n"
                  + " Expected:\n" + _infoInstaFollowingFirst + "\n"
                  + " Found:\n" + _existingInstaFollowingFirst);
        }
        // id is expected as nullable TEXT, separate from the key insta_feed_id. The index
        // expectation names id, so changing the column or the index on only one side fails
        // validation.
        final HashMap<String, TableInfo.Column> _columnsInstaFeed = new HashMap<String, TableInfo.Column>(5);
        _columnsInstaFeed.put("insta_feed_id", new TableInfo.Column("insta_feed_id", "INTEGER", true, 1));
        _columnsInstaFeed.put("like_count", new TableInfo.Column("like_count", "INTEGER", true, 0));
        _columnsInstaFeed.put("comment_count", new TableInfo.Column("comment_count", "INTEGER", true, 0));
        _columnsInstaFeed.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsInstaFeed.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstaFeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstaFeed = new HashSet<TableInfo.Index>(1);
        _indicesInstaFeed.add(new TableInfo.Index("index_x_insta_feed_id", false, Arrays.asList("id")));
        final TableInfo _infoInstaFeed = new TableInfo("x_insta_feed", _columnsInstaFeed, _foreignKeysInstaFeed, _indicesInstaFeed);
        final TableInfo _existingInstaFeed = TableInfo.read(_db, "x_insta_feed");
        if (! _infoInstaFeed.equals(_existingInstaFeed)) {
          throw new IllegalStateException("Migration didn't properly handle x_insta_feed(torbetor.ir.smartunfollowfinder.database.InstaFeed).\n"
                  + " Expected:\n" + _infoInstaFeed + "\n"
                  + " Found:\n" + _existingInstaFeed);
        }
        // Only two columns are expected: the key and timeMili, a NOT NULL integer.
        final HashMap<String, TableInfo.Column> _columnsInstaLimitFollow = new HashMap<String, TableInfo.Column>(2);
        _columnsInstaLimitFollow.put("insta_limit_follow_id", new TableInfo.Column("insta_limit_follow_id", "INTEGER", true, 1));
        _columnsInstaLimitFollow.put("timeMili", new TableInfo.Column("timeMili", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstaLimitFollow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstaLimitFollow = new HashSet<TableInfo.Index>(1);
        _indicesInstaLimitFollow.add(new TableInfo.Index("index_x_insta_limit_follow_timeMili", false, Arrays.asList("timeMili")));
        final TableInfo _infoInstaLimitFollow = new TableInfo("x_insta_limit_follow", _columnsInstaLimitFollow, _foreignKeysInstaLimitFollow, _indicesInstaLimitFollow);
        final TableInfo _existingInstaLimitFollow = TableInfo.read(_db, "x_insta_limit_follow");
        if (! _infoInstaLimitFollow.equals(_existingInstaLimitFollow)) {
          throw new IllegalStateException("Migration didn't properly handle x_insta_limit_follow(torbetor.ir.smartunfollowfinder.database.InstaLimitFollow).\n"
                  + " Expected:\n" + _infoInstaLimitFollow + "\n"
                  + " Found:\n" + _existingInstaLimitFollow);
        }
        final HashMap<String, TableInfo.Column> _columnsInstaWhiteList = new HashMap<String, TableInfo.Column>(5);
        _columnsInstaWhiteList.put("insta_white_list_id", new TableInfo.Column("insta_white_list_id", "INTEGER", true, 1));
        _columnsInstaWhiteList.put("pk", new TableInfo.Column("pk", "INTEGER", true, 0));
        _columnsInstaWhiteList.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsInstaWhiteList.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0));
        _columnsInstaWhiteList.put("profile_pic_url", new TableInfo.Column("profile_pic_url", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstaWhiteList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstaWhiteList = new HashSet<TableInfo.Index>(1);
        _indicesInstaWhiteList.add(new TableInfo.Index("index_x_insta_white_list_pk", false, Arrays.asList("pk")));
        final TableInfo _infoInstaWhiteList = new TableInfo("x_insta_white_list", _columnsInstaWhiteList, _foreignKeysInstaWhiteList, _indicesInstaWhiteList);
        final TableInfo _existingInstaWhiteList = TableInfo.read(_db, "x_insta_white_list");
        if (! _infoInstaWhiteList.equals(_existingInstaWhiteList)) {
          throw new IllegalStateException("Migration didn't properly handle x_insta_white_list(torbetor.ir.smartunfollowfinder.database.InstaWhiteList).\n"
                  + " Expected:\n" + _infoInstaWhiteList + "\n"
                  + " Found:\n" + _existingInstaWhiteList);
        }
        // Eight columns and no indices are expected. Only the id key is not null.
        final HashMap<String, TableInfo.Column> _columnsInstagramApiUser = new HashMap<String, TableInfo.Column>(8);
        _columnsInstagramApiUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsInstagramApiUser.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsInstagramApiUser.put("password", new TableInfo.Column("password", "TEXT", false, 0));
        _columnsInstagramApiUser.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsInstagramApiUser.put("token", new TableInfo.Column("token", "TEXT", false, 0));
        _columnsInstagramApiUser.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        _columnsInstagramApiUser.put("profile_url", new TableInfo.Column("profile_url", "TEXT", false, 0));
        _columnsInstagramApiUser.put("fullname", new TableInfo.Column("fullname", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstagramApiUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstagramApiUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstagramApiUser = new TableInfo("x_instagram_api_user", _columnsInstagramApiUser, _foreignKeysInstagramApiUser, _indicesInstagramApiUser);
        final TableInfo _existingInstagramApiUser = TableInfo.read(_db, "x_instagram_api_user");
        if (! _infoInstagramApiUser.equals(_existingInstagramApiUser)) {
          throw new IllegalStateException("Migration didn't properly handle x_instagram_api_user(torbetor.ir.smartunfollowfinder.database.InstagramApiUser).\n"
                  + " Expected:\n" + _infoInstagramApiUser + "\n"
                  + " Found:\n" + _existingInstagramApiUser);
        }
        // count and date are expected as NOT NULL integers and name as nullable. No index is
        // expected.
        final HashMap<String, TableInfo.Column> _columnsInstaFollowerSummery = new HashMap<String, TableInfo.Column>(4);
        _columnsInstaFollowerSummery.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsInstaFollowerSummery.put("count", new TableInfo.Column("count", "INTEGER", true, 0));
        _columnsInstaFollowerSummery.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsInstaFollowerSummery.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstaFollowerSummery = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstaFollowerSummery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstaFollowerSummery = new TableInfo("x_insta_follower_summery", _columnsInstaFollowerSummery, _foreignKeysInstaFollowerSummery, _indicesInstaFollowerSummery);
        final TableInfo _existingInstaFollowerSummery = TableInfo.read(_db, "x_insta_follower_summery");
        if (! _infoInstaFollowerSummery.equals(_existingInstaFollowerSummery)) {
          throw new IllegalStateException("Migration didn't properly handle x_insta_follower_summery(torbetor.ir.smartunfollowfinder.database.InstaFollowerSummery).\n"
                  + " Expected:\n" + _infoInstaFollowerSummery + "\n"
                  + " Found:\n" + _existingInstaFollowerSummery);
        }
      }
    }, "9cce19b24c18bbaa9625df345cb46571", "6b6e21827236307ffd3479e78359fcf3");
    // Registers the RoomOpenHelper as the SQLite callback, so it receives the create, upgrade and
    // open events for the file named in config.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
    // The factory taken from config builds the actual helper. Room uses it for every later read or
    // write.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Room uses this tracker to tell observers which tables changed.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only the tables listed here notify observers when they change. Each name must match a CREATE
    // statement above, and a table left out of this list would change without notifying anyone.
    return new InvalidationTracker(this, "x_user","x_setting","x_insta_user","x_insta_follower","x_insta_following","x_insta_blocked","x_insta_blocker","x_insta_follower_first","x_insta_following_first","x_insta_feed","x_insta_limit_follow","x_insta_white_list","x_instagram_api_user","x_insta_follower_summery");
  }

  /**
   * Empties all fourteen entity tables while keeping their schema and the room_master_table row.
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    // Taking the writable handle opens the file if that has not happened yet, which runs create or
    // migration first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the database object rather than the raw handle. All
      // fourteen deletes commit together, and if one throws, setTransactionSuccessful is skipped
      // and endTransaction rolls them all back.
      super.beginTransaction();
      // DELETE FROM does not reset the AUTOINCREMENT counters in sqlite_sequence. For example, if
      // x_user last handed out user_id 7, the next insert after clearing still gets 8.
      _db.execSQL("DELETE FROM `x_user`");
      _db.execSQL("DELETE FROM `x_setting`");
      _db.execSQL("DELETE FROM `x_insta_user`");
      _db.execSQL("DELETE FROM `x_insta_follower`");
      _db.execSQL("DELETE FROM `x_insta_following`");
      _db.execSQL("DELETE FROM `x_insta_blocked`");
      _db.execSQL("DELETE FROM `x_insta_blocker`");
      _db.execSQL("DELETE FROM `x_insta_follower_first`");
      _db.execSQL("DELETE FROM `x_insta_following_first`");
      _db.execSQL("DELETE FROM `x_insta_feed`");
      _db.execSQL("DELETE FROM `x_insta_limit_follow`");
      _db.execSQL("DELETE FROM `x_insta_white_list`");
      _db.execSQL("DELETE FROM `x_instagram_api_user`");
      _db.execSQL("DELETE FROM `x_insta_follower_summery`");
      // Reached only if all fourteen deletes succeed; without this call endTransaction discards
      // them.
      super.setTransactionSuccessful();
    } finally {
      // The finally block closes the transaction even when a delete throws. The checkpoint and
      // VACUUM after it also run in that case.
      super.endTransaction();
      // A FULL WAL checkpoint copies logged changes back into the main file before compacting. The
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If the caller was already inside an outer transaction, endTransaction above leaves that
      // transaction open. SQLite refuses VACUUM inside a transaction, so compaction is skipped in
      // that case.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file and returns to the filesystem the pages that the deletes freed.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Uses double-checked lazy creation. The unlocked read serves the common case cheaply. The
   * second null check under the lock stops two threads that both saw null from building two
   * instances, so each caller gets the same UserDao_Impl bound to this database.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * All getters lock on this same object, so first-time creation of different DAOs runs one at a
   * time. Once a field is set, its getter never takes the lock again.
   */
  @Override
  public SettingDao settingDao() {
    if (_settingDao != null) {
      return _settingDao;
    } else {
      synchronized(this) {
        // The check is repeated inside the lock because another thread may have filled the field
        // while this one waited.
        if(_settingDao == null) {
          _settingDao = new SettingDao_Impl(this);
        }
        return _settingDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building InstaUserDao_Impl on first use.
   */
  @Override
  public InstaUserDao instaUserDao() {
    if (_instaUserDao != null) {
      return _instaUserDao;
    } else {
      synchronized(this) {
        if(_instaUserDao == null) {
          _instaUserDao = new InstaUserDao_Impl(this);
        }
        return _instaUserDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building InstaFollowerDao_Impl on first use.
   */
  @Override
  public InstaFollowerDao instaFollowerDao() {
    if (_instaFollowerDao != null) {
      return _instaFollowerDao;
    } else {
      synchronized(this) {
        if(_instaFollowerDao == null) {
          _instaFollowerDao = new InstaFollowerDao_Impl(this);
        }
        return _instaFollowerDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building InstaFollowingDao_Impl on first use.
   */
  @Override
  public InstaFollowingDao instaFollowingDao() {
    if (_instaFollowingDao != null) {
      return _instaFollowingDao;
    } else {
      synchronized(this) {
        if(_instaFollowingDao == null) {
          _instaFollowingDao = new InstaFollowingDao_Impl(this);
        }
        return _instaFollowingDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building InstaFollowerFirstDao_Impl on first use.
   */
  @Override
  public InstaFollowerFirstDao instaFollowerFirstDao() {
    if (_instaFollowerFirstDao != null) {
      return _instaFollowerFirstDao;
    } else {
      synchronized(this) {
        if(_instaFollowerFirstDao == null) {
          _instaFollowerFirstDao = new InstaFollowerFirstDao_Impl(this);
        }
        return _instaFollowerFirstDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building InstaFollowingFirstDao_Impl on first use.
   */
  @Override
  public InstaFollowingFirstDao instaFollowingFirstDao() {
    if (_instaFollowingFirstDao != null) {
      return _instaFollowingFirstDao;
    } else {
      synchronized(this) {
        if(_instaFollowingFirstDao == null) {
          _instaFollowingFirstDao = new InstaFollowingFirstDao_Impl(this);
        }
        return _instaFollowingFirstDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building InstaBlockedDao_Impl on first use.
   */
  @Override
  public InstaBlockedDao instaBlockedDao() {
    if (_instaBlockedDao != null) {
      return _instaBlockedDao;
    } else {
      synchronized(this) {
        if(_instaBlockedDao == null) {
          _instaBlockedDao = new InstaBlockedDao_Impl(this);
        }
        return _instaBlockedDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building InstaBlockerDao_Impl on first use.
   */
  @Override
  public InstaBlockerDao instaBlockerDao() {
    if (_instaBlockerDao != null) {
      return _instaBlockerDao;
    } else {
      synchronized(this) {
        if(_instaBlockerDao == null) {
          _instaBlockerDao = new InstaBlockerDao_Impl(this);
        }
        return _instaBlockerDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building InstaFeedDao_Impl on first use.
   */
  @Override
  public InstaFeedDao instaFeedDao() {
    if (_instaFeedDao != null) {
      return _instaFeedDao;
    } else {
      synchronized(this) {
        if(_instaFeedDao == null) {
          _instaFeedDao = new InstaFeedDao_Impl(this);
        }
        return _instaFeedDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building InstaWhiteListDao_Impl on first use.
   */
  @Override
  public InstaWhiteListDao instaWhiteListDao() {
    if (_instaWhiteListDao != null) {
      return _instaWhiteListDao;
    } else {
      synchronized(this) {
        if(_instaWhiteListDao == null) {
          _instaWhiteListDao = new InstaWhiteListDao_Impl(this);
        }
        return _instaWhiteListDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building InstagramApiUserDao_Impl on first use.
   */
  @Override
  public InstagramApiUserDao instagramApiUserDao() {
    if (_instagramApiUserDao != null) {
      return _instagramApiUserDao;
    } else {
      synchronized(this) {
        if(_instagramApiUserDao == null) {
          _instagramApiUserDao = new InstagramApiUserDao_Impl(this);
        }
        return _instagramApiUserDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building InstaFollowerSummeryDao_Impl on first use.
   */
  @Override
  public InstaFollowerSummeryDao instaFollowerSummeryDao() {
    if (_instaFollowerSummeryDao != null) {
      return _instaFollowerSummeryDao;
    } else {
      synchronized(this) {
        if(_instaFollowerSummeryDao == null) {
          _instaFollowerSummeryDao = new InstaFollowerSummeryDao_Impl(this);
        }
        // Returned inside the lock, so a thread that built the instance returns it without another
        // volatile read.
        return _instaFollowerSummeryDao;
      }
    }
  }
}
