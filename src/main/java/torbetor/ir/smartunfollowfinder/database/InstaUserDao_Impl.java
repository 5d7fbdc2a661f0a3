/*
 * Stores and reads rows of x_insta_user, each holding a user's pk, names, profile picture URL and
 * like and comment counters, through a RoomDatabase. Writes go through one insertion adapter or
 * three reusable statements, each wrapped in a transaction that commits only when no exception
 * escapes. Reads build a RoomSQLiteQuery, run it, map cursor columns by name into InstaUser or
 * InstaUserWithFollowing objects, then close the cursor and release the query in a finally block.
 * Several reads left-join on pk against x_insta_follower or x_insta_following to filter users or
 * flag them. Most single-picture readers reuse a list reader's ordering with LIMIT 1.
 */
package torbetor.ir.smartunfollowfinder.database;

import android.database.Cursor;

import torbetor.ir.smartunfollowfinder.model.InstaUserWithFollowing;

import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.db.SupportSQLiteStatement;

/**
 * Holds one database handle and four helpers built once in the constructor. Each write method uses
 * one of those helpers, and each read method builds its own one-off RoomSQLiteQuery.
 */
public class InstaUserDao_Impl implements InstaUserDao {
  /**
   * Supplies transactions and query execution to every method, and is passed to each helper so
   * their statements compile against this same database.
   */
  private final RoomDatabase __db;

  /**
   * Declared raw but built for InstaUser, and insertInstaUser is its only caller.
   */
  private final EntityInsertionAdapter __insertionAdapterOfInstaUser;

  /**
   * Shared statements are reused between calls, so a method must acquire one, use it, and release
   * it before another call can take the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfIncreaseLikeCount;

  private final SharedSQLiteStatement __preparedStmtOfIncreaseCommentCount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the helper objects. The SQL text in each createQuery is compiled by its helper
   * when a statement is needed, not during construction.
   */
  public InstaUserDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInstaUser = new EntityInsertionAdapter<InstaUser>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes with an existing key replaces it instead of failing. nullif turns an
        // id of 0 into NULL, so an entity that has not yet been given an id is written without
        // one, and the table definition decides the stored value.
        return "INSERT OR REPLACE INTO `x_insta_user`(`insta_user_id`,`pk`,`username`,`full_name`,`profile_pic_url`,`like_count`,`comment_count`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final InstaUser entity) {
        // Placeholder numbers follow the column list in createQuery: 1 is insta_user_id, then pk,
        // username, full_name, profile_pic_url, like_count and comment_count. Reordering one side
        // without the other writes values into the wrong columns.
        statement.bindLong(1, entity.instaUserId);
        statement.bindLong(2, entity.pk);
        // Nullable text fields go through bindNull instead of bindString, so a missing username,
        // full name or picture URL is stored as SQL NULL.
        if (entity.username == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.username);
        }
        if (entity.full_name == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.full_name);
        }
        if (entity.profile_pic_url == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.profile_pic_url);
        }
        statement.bindLong(6, entity.like_count);
        statement.bindLong(7, entity.comment_count);
      }
    };
    // Adds one to like_count on every row whose pk equals the bound value, for example 4 becomes
    // 5. If no row matches, nothing changes and no error is raised.
    this.__preparedStmtOfIncreaseLikeCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE x_insta_user SET like_count=like_count+1 WHERE pk=?";
        return _query;
      }
    };
    // Same shape as the like counter but on comment_count: a matching row goes from 2 to 3, and an
    // unknown pk changes nothing.
    this.__preparedStmtOfIncreaseCommentCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE x_insta_user SET comment_count=comment_count+1 WHERE pk=?";
        return _query;
      }
    };
    // There is no WHERE clause, so running it empties the whole table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM x_insta_user";
        return _query;
      }
    };
  }

  @Override
  public void insertInstaUser(final InstaUser user) {
    // The transaction opens before the insert and is marked successful only after the insert
    // returns, so a failing insert leaves the table as it was.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInstaUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both paths: it commits if setTransactionSuccessful was reached and rolls back
      // otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void increaseLikeCount(final long pk) {
    // The statement is acquired before the transaction opens and released in the finally block
    // after the transaction ends, so it goes back to the shared helper even when the update
    // throws.
    SupportSQLiteStatement _stmt_generated = __preparedStmtOfIncreaseLikeCount.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // pk fills the statement's only placeholder, at index 1.
      _stmt_generated.bindLong(_argIndex, pk);
      // The number of changed rows is discarded, so a caller cannot tell from this method whether
      // the pk existed.
      _stmt_generated.executeUpdateDelete();
      // If executeUpdateDelete throws, this line is skipped and endTransaction rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncreaseLikeCount.release(_stmt_generated);
    }
  }

  @Override
  public void increaseCommentCount(final long pk) {
    // Follows the same acquire, bind, update, commit, end and release order as increaseLikeCount,
    // with comment_count as the target column.
    SupportSQLiteStatement _stmt_generated = __preparedStmtOfIncreaseCommentCount.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt_generated.bindLong(_argIndex, pk);
      _stmt_generated.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the statement is released, so the statement stays held
      // until the commit or rollback finishes.
      __db.endTransaction();
      __preparedStmtOfIncreaseCommentCount.release(_stmt_generated);
    }
  }

  @Override
  public void deleteAll() {
    // No arguments are bound. Every row is removed inside one transaction, so a failure partway
    // through rolls back and all rows remain.
    SupportSQLiteStatement _stmt_generated = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt_generated.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt_generated);
    }
  }

  @Override
  public InstaUser[] selectAll() {
    final String _method_sql = "SELECT * FROM x_insta_user";
    // The second argument to acquire matches the number of ? placeholders. It is 0 here and 1 in
    // selectByPK.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_method_sql, 0);
    // Returns a cursor over the result. The finally block below closes it and releases the query
    // whether mapping succeeds or throws.
    final Cursor _cursor = __db.query(_stmt);
    try {
      // Columns are found by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException when a name is absent from the result, so renaming a table column
      // breaks these lookups.
      final int _cursorIndexOfInstaUserId = _cursor.getColumnIndexOrThrow("insta_user_id");
      final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
      final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
      final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("like_count");
      final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("comment_count");
      int _awaitIndex = 0;
      // The array is sized from getCount before any row is read, so an empty table yields a
      // zero-length array, not null. Each pass fills the next slot through _awaitIndex; for
      // example, 3 rows fill indexes 0, 1 and 2.
      final InstaUser[] _rawData = new InstaUser[_cursor.getCount()];
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop stops after the last row.
      while (_cursor.moveToNext()) {
        final long _item_pk;
        _item_pk = _cursor.getLong(_cursorIndexOfPk);
        final String _item_username;
        _item_username = _cursor.getString(_cursorIndexOfUsername);
        final String _item_full_name;
        _item_full_name = _cursor.getString(_cursorIndexOfFullName);
        final String _item_profile_pic_url;
        _item_profile_pic_url = _cursor.getString(_cursorIndexOfProfilePicUrl);
        final int _item_like_count;
        _item_like_count = _cursor.getInt(_cursorIndexOfLikeCount);
        final int _item_comment_count;
        _item_comment_count = _cursor.getInt(_cursorIndexOfCommentCount);
        // The constructor takes the six data columns but not the row id.
        final InstaUser _item_generated = new InstaUser(_item_pk,_item_username,_item_full_name,_item_profile_pic_url,_item_like_count,_item_comment_count);
        // instaUserId is assigned after construction and read back with getInt.
        _item_generated.instaUserId = _cursor.getInt(_cursorIndexOfInstaUserId);
        _rawData[_awaitIndex] = _item_generated;
        _awaitIndex++;
      }
      final InstaUser[] _result = _rawData;
      return _result;
    } finally {
      // The cursor is closed before the query is released. Once released, the RoomSQLiteQuery may
      // be handed to another acquire call, so nothing may touch it afterward.
      _cursor.close();
      _stmt.release();
    }
  }

  @Override
  public InstaUser selectByPK(final long pk) {
    final String _method_sql = "SELECT * FROM x_insta_user WHERE pk=?";
    // One placeholder is declared because the WHERE clause has a single pk parameter.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_method_sql, 1);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pk);
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _cursorIndexOfInstaUserId = _cursor.getColumnIndexOrThrow("insta_user_id");
      final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
      final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
      final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("like_count");
      final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("comment_count");
      final InstaUser _result;
      // Only the first row is mapped. With no matching pk the method returns null, and if several
      // rows shared a pk, the others would be ignored.
      if (_cursor.moveToFirst()) {
        final long _tmpPk;
        _tmpPk = _cursor.getLong(_cursorIndexOfPk);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        final String _tmpFull_name;
        _tmpFull_name = _cursor.getString(_cursorIndexOfFullName);
        final String _tmpProfile_pic_url;
        _tmpProfile_pic_url = _cursor.getString(_cursorIndexOfProfilePicUrl);
        final int _tmpLike_count;
        _tmpLike_count = _cursor.getInt(_cursorIndexOfLikeCount);
        final int _tmpComment_count;
        _tmpComment_count = _cursor.getInt(_cursorIndexOfCommentCount);
        _result = new InstaUser(_tmpPk,_tmpUsername,_tmpFull_name,_tmpProfile_pic_url,_tmpLike_count,_tmpComment_count);
        _result.instaUserId = _cursor.getInt(_cursorIndexOfInstaUserId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @Override
  public InstaUserWithFollowing[] selectAllٔNotFollowedLiked() {
    // The left outer join keeps every user and leaves the follower columns NULL when no
    // x_insta_follower row has the same pk. The IS NULL filter then keeps only those unmatched
    // users. Selecting x_insta_user.* alone leaves a single pk column for the name lookups below.
    final String _method_sql = "SELECT x_insta_user.* FROM x_insta_user LEFT OUTER JOIN x_insta_follower ON x_insta_user.pk = x_insta_follower.pk WHERE x_insta_follower.insta_follower_id IS NULL";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_method_sql, 0);
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _cursorIndexOfInstaUserId = _cursor.getColumnIndexOrThrow("insta_user_id");
      final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
      final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
      final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("like_count");
      final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("comment_count");
      int _awaitIndex = 0;
      // As in selectAll, the array length comes from getCount, so no unmatched users means an
      // empty array.
      final InstaUserWithFollowing[] _rawData = new InstaUserWithFollowing[_cursor.getCount()];
      while (_cursor.moveToNext()) {
        final long _item_pk;
        _item_pk = _cursor.getLong(_cursorIndexOfPk);
        final String _item_username;
        _item_username = _cursor.getString(_cursorIndexOfUsername);
        final String _item_full_name;
        _item_full_name = _cursor.getString(_cursorIndexOfFullName);
        final String _item_profile_pic_url;
        _item_profile_pic_url = _cursor.getString(_cursorIndexOfProfilePicUrl);
        final int _item_like_count;
        _item_like_count = _cursor.getInt(_cursorIndexOfLikeCount);
        final int _item_comment_count;
        _item_comment_count = _cursor.getInt(_cursorIndexOfCommentCount);
        // This query reads no following status, so the last constructor argument is null for every
        // item.
        final InstaUserWithFollowing _item_generated = new InstaUserWithFollowing(_item_pk,_item_username,_item_full_name,_item_profile_pic_url,_item_like_count,_item_comment_count,null);
        _item_generated.instaUserId = _cursor.getInt(_cursorIndexOfInstaUserId);
        _rawData[_awaitIndex] = _item_generated;
        _awaitIndex++;
      }
      final InstaUserWithFollowing[] _result = _rawData;
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @Override
  public int selectAllٔNotFollowedLikedCount() {
    // Counts the same unmatched users that the list query above returns. For example, 10 users of
    // whom 4 have a follower row with the same pk gives 6.
    final String _method_sql = "SELECT COUNT(*) FROM x_insta_user LEFT OUTER JOIN x_insta_follower ON x_insta_user.pk = x_insta_follower.pk WHERE x_insta_follower.insta_follower_id IS NULL";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_method_sql, 0);
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _result;
      // COUNT(*) produces one row even for an empty table, so the 0 branch only covers a cursor
      // that unexpectedly has no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @Override
  public String selectPicFirstٔNotFollowedLiked() {
    // LIMIT 1 without ORDER BY returns one unmatched user's picture URL, and SQL fixes no choice
    // among several. Null comes back both when no user is unmatched and when that user's URL is
    // NULL.
    final String _method_sql = "SELECT x_insta_user.profile_pic_url FROM x_insta_user LEFT OUTER JOIN x_insta_follower ON x_insta_user.pk = x_insta_follower.pk WHERE x_insta_follower.insta_follower_id IS NULL LIMIT 1";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_method_sql, 0);
    final Cursor _cursor = __db.query(_stmt);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @Override
  public InstaUserWithFollowing[] selectAllOrderByBest() {
    // Joins each user to x_insta_following by pk and exposes insta_following_id as isFollowing,
    // which stays NULL when there is no match. If x_insta_following held several rows with one pk,
    // that user would appear once per row. Rows sort by likes plus comments, highest first: 0
    // likes and 5 comments (5) come before 3 likes and 1 comment (4). Equal totals have no fixed
    // order.
    final String _method_sql = "SELECT x_insta_user.* , x_insta_following.insta_following_id AS isFollowing FROM x_insta_user LEFT OUTER JOIN x_insta_following ON x_insta_user.pk = x_insta_following.pk ORDER BY (like_count+ comment_count) DESC";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_method_sql, 0);
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _cursorIndexOfInstaUserId = _cursor.getColumnIndexOrThrow("insta_user_id");
      final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
      final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
      final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("like_count");
      final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("comment_count");
      // isFollowing is the alias set by the AS clause in the SELECT, not a table column, so this
      // lookup depends on that clause.
      final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("isFollowing");
      int _awaitIndex = 0;
      final InstaUserWithFollowing[] _rawData = new InstaUserWithFollowing[_cursor.getCount()];
      while (_cursor.moveToNext()) {
        final long _item_pk;
        _item_pk = _cursor.getLong(_cursorIndexOfPk);
        final String _item_username;
        _item_username = _cursor.getString(_cursorIndexOfUsername);
        final String _item_full_name;
        _item_full_name = _cursor.getString(_cursorIndexOfFullName);
        final String _item_profile_pic_url;
        _item_profile_pic_url = _cursor.getString(_cursorIndexOfProfilePicUrl);
        final int _item_like_count;
        _item_like_count = _cursor.getInt(_cursorIndexOfLikeCount);
        final int _item_comment_count;
        _item_comment_count = _cursor.getInt(_cursorIndexOfCommentCount);
        final String _item_isFollowing;
        // getString yields null when no following row matched. A non-null value is the matched
        // insta_following_id read as text.
        _item_isFollowing = _cursor.getString(_cursorIndexOfIsFollowing);
        final InstaUserWithFollowing _item_generated = new InstaUserWithFollowing(_item_pk,_item_username,_item_full_name,_item_profile_pic_url,_item_like_count,_item_comment_count,_item_isFollowing);
        _item_generated.instaUserId = _cursor.getInt(_cursorIndexOfInstaUserId);
        _rawData[_awaitIndex] = _item_generated;
        _awaitIndex++;
      }
      final InstaUserWithFollowing[] _result = _rawData;
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @Override
  public InstaUserWithFollowing[] selectAllOrderByWorst() {
    // Uses the same join and mapping as selectAllOrderByBest but sorts ascending, so a user with 0
    // likes and 0 comments comes before one with 2 likes and 1 comment.
    final String _method_sql = "SELECT x_insta_user.* , x_insta_following.insta_following_id AS isFollowing FROM x_insta_user LEFT OUTER JOIN x_insta_following ON x_insta_user.pk = x_insta_following.pk ORDER BY (like_count+ comment_count) ASC";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_method_sql, 0);
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _cursorIndexOfInstaUserId = _cursor.getColumnIndexOrThrow("insta_user_id");
      final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
      final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
      final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("like_count");
      final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("comment_count");
      final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("isFollowing");
      int _awaitIndex = 0;
      final InstaUserWithFollowing[] _rawData = new InstaUserWithFollowing[_cursor.getCount()];
      while (_cursor.moveToNext()) {
        final long _item_pk;
        _item_pk = _cursor.getLong(_cursorIndexOfPk);
        final String _item_username;
        _item_username = _cursor.getString(_cursorIndexOfUsername);
        final String _item_full_name;
        _item_full_name = _cursor.getString(_cursorIndexOfFullName);
        final String _item_profile_pic_url;
        _item_profile_pic_url = _cursor.getString(_cursorIndexOfProfilePicUrl);
        final int _item_like_count;
        _item_like_count = _cursor.getInt(_cursorIndexOfLikeCount);
        final int _item_comment_count;
        _item_comment_count = _cursor.getInt(_cursorIndexOfCommentCount);
        final String _item_isFollowing;
        _item_isFollowing = _cursor.getString(_cursorIndexOfIsFollowing);
        final InstaUserWithFollowing _item_generated = new InstaUserWithFollowing(_item_pk,_item_username,_item_full_name,_item_profile_pic_url,_item_like_count,_item_comment_count,_item_isFollowing);
        _item_generated.instaUserId = _cursor.getInt(_cursorIndexOfInstaUserId);
        _rawData[_awaitIndex] = _item_generated;
        _awaitIndex++;
      }
      final InstaUserWithFollowing[] _result = _rawData;
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @Override
  public InstaUserWithFollowing[] selectAllOrderByMostLiker() {
    // Orders by like_count alone, highest first. Comments do not affect the order, so 9 likes with
    // no comments come before 8 likes with 50 comments.
    final String _method_sql = "SELECT x_insta_user.* , x_insta_following.insta_following_id AS isFollowing FROM x_insta_user LEFT OUTER JOIN x_insta_following ON x_insta_user.pk = x_insta_following.pk ORDER BY like_count DESC";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_method_sql, 0);
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _cursorIndexOfInstaUserId = _cursor.getColumnIndexOrThrow("insta_user_id");
      final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
      final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
      final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("like_count");
      final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("comment_count");
      final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("isFollowing");
      int _awaitIndex = 0;
      final InstaUserWithFollowing[] _rawData = new InstaUserWithFollowing[_cursor.getCount()];
      while (_cursor.moveToNext()) {
        final long _item_pk;
        _item_pk = _cursor.getLong(_cursorIndexOfPk);
        final String _item_username;
        _item_username = _cursor.getString(_cursorIndexOfUsername);
        final String _item_full_name;
        _item_full_name = _cursor.getString(_cursorIndexOfFullName);
        final String _item_profile_pic_url;
        _item_profile_pic_url = _cursor.getString(_cursorIndexOfProfilePicUrl);
        final int _item_like_count;
        _item_like_count = _cursor.getInt(_cursorIndexOfLikeCount);
        final int _item_comment_count;
        _item_comment_count = _cursor.getInt(_cursorIndexOfCommentCount);
        final String _item_isFollowing;
        _item_isFollowing = _cursor.getString(_cursorIndexOfIsFollowing);
        final InstaUserWithFollowing _item_generated = new InstaUserWithFollowing(_item_pk,_item_username,_item_full_name,_item_profile_pic_url,_item_like_count,_item_comment_count,_item_isFollowing);
        _item_generated.instaUserId = _cursor.getInt(_cursorIndexOfInstaUserId);
        _rawData[_awaitIndex] = _item_generated;
        _awaitIndex++;
      }
      final InstaUserWithFollowing[] _result = _rawData;
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @Override
  public InstaUserWithFollowing[] selectAllOrderByMostLikerNot() {
    // Sorts ascending by like_count, so users with the fewest likes come first, and comment_count
    // plays no part.
    final String _method_sql = "SELECT x_insta_user.* , x_insta_following.insta_following_id AS isFollowing FROM x_insta_user LEFT OUTER JOIN x_insta_following ON x_insta_user.pk = x_insta_following.pk ORDER BY like_count ASC";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_method_sql, 0);
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _cursorIndexOfInstaUserId = _cursor.getColumnIndexOrThrow("insta_user_id");
      final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
      final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
      final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("like_count");
      final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("comment_count");
      final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("isFollowing");
      int _awaitIndex = 0;
      final InstaUserWithFollowing[] _rawData = new InstaUserWithFollowing[_cursor.getCount()];
      while (_cursor.moveToNext()) {
        final long _item_pk;
        _item_pk = _cursor.getLong(_cursorIndexOfPk);
        final String _item_username;
        _item_username = _cursor.getString(_cursorIndexOfUsername);
        final String _item_full_name;
        _item_full_name = _cursor.getString(_cursorIndexOfFullName);
        final String _item_profile_pic_url;
        _item_profile_pic_url = _cursor.getString(_cursorIndexOfProfilePicUrl);
        final int _item_like_count;
        _item_like_count = _cursor.getInt(_cursorIndexOfLikeCount);
        final int _item_comment_count;
        _item_comment_count = _cursor.getInt(_cursorIndexOfCommentCount);
        final String _item_isFollowing;
        _item_isFollowing = _cursor.getString(_cursorIndexOfIsFollowing);
        final InstaUserWithFollowing _item_generated = new InstaUserWithFollowing(_item_pk,_item_username,_item_full_name,_item_profile_pic_url,_item_like_count,_item_comment_count,_item_isFollowing);
        _item_generated.instaUserId = _cursor.getInt(_cursorIndexOfInstaUserId);
        _rawData[_awaitIndex] = _item_generated;
        _awaitIndex++;
      }
      final InstaUserWithFollowing[] _result = _rawData;
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @Override
  public InstaUserWithFollowing[] selectAllOrderByMostCommenter() {
    // Orders by comment_count alone, highest first. A user with 7 comments and 0 likes comes
    // before one with 6 comments and 40 likes.
    final String _method_sql = "SELECT x_insta_user.* , x_insta_following.insta_following_id AS isFollowing FROM x_insta_user LEFT OUTER JOIN x_insta_following ON x_insta_user.pk = x_insta_following.pk ORDER BY comment_count DESC";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_method_sql, 0);
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _cursorIndexOfInstaUserId = _cursor.getColumnIndexOrThrow("insta_user_id");
      final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
      final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
      final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("like_count");
      final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("comment_count");
      final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("isFollowing");
      int _awaitIndex = 0;
      final InstaUserWithFollowing[] _rawData = new InstaUserWithFollowing[_cursor.getCount()];
      while (_cursor.moveToNext()) {
        final long _item_pk;
        _item_pk = _cursor.getLong(_cursorIndexOfPk);
        final String _item_username;
        _item_username = _cursor.getString(_cursorIndexOfUsername);
        final String _item_full_name;
        _item_full_name = _cursor.getString(_cursorIndexOfFullName);
        final String _item_profile_pic_url;
        _item_profile_pic_url = _cursor.getString(_cursorIndexOfProfilePicUrl);
        final int _item_like_count;
        _item_like_count = _cursor.getInt(_cursorIndexOfLikeCount);
        final int _item_comment_count;
        _item_comment_count = _cursor.getInt(_cursorIndexOfCommentCount);
        final String _item_isFollowing;
        _item_isFollowing = _cursor.getString(_cursorIndexOfIsFollowing);
        final InstaUserWithFollowing _item_generated = new InstaUserWithFollowing(_item_pk,_item_username,_item_full_name,_item_profile_pic_url,_item_like_count,_item_comment_count,_item_isFollowing);
        _item_generated.instaUserId = _cursor.getInt(_cursorIndexOfInstaUserId);
        _rawData[_awaitIndex] = _item_generated;
        _awaitIndex++;
      }
      final InstaUserWithFollowing[] _result = _rawData;
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @Override
  public InstaUserWithFollowing[] selectAllOrderByMostCommenterNot() {
    // Sorts ascending by comment_count, so users with the fewest comments come first, and
    // like_count plays no part.
    final String _method_sql = "SELECT x_insta_user.* , x_insta_following.insta_following_id AS isFollowing FROM x_insta_user LEFT OUTER JOIN x_insta_following ON x_insta_user.pk = x_insta_following.pk ORDER BY comment_count ASC";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_method_sql, 0);
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _cursorIndexOfInstaUserId = _cursor.getColumnIndexOrThrow("insta_user_id");
      final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
      final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
      final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("like_count");
      final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("comment_count");
      final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("isFollowing");
      int _awaitIndex = 0;
      final InstaUserWithFollowing[] _rawData = new InstaUserWithFollowing[_cursor.getCount()];
      while (_cursor.moveToNext()) {
        final long _item_pk;
        _item_pk = _cursor.getLong(_cursorIndexOfPk);
        final String _item_username;
        _item_username = _cursor.getString(_cursorIndexOfUsername);
        final String _item_full_name;
        _item_full_name = _cursor.getString(_cursorIndexOfFullName);
        final String _item_profile_pic_url;
        _item_profile_pic_url = _cursor.getString(_cursorIndexOfProfilePicUrl);
        final int _item_like_count;
        _item_like_count = _cursor.getInt(_cursorIndexOfLikeCount);
        final int _item_comment_count;
        _item_comment_count = _cursor.getInt(_cursorIndexOfCommentCount);
        final String _item_isFollowing;
        _item_isFollowing = _cursor.getString(_cursorIndexOfIsFollowing);
        final InstaUserWithFollowing _item_generated = new InstaUserWithFollowing(_item_pk,_item_username,_item_full_name,_item_profile_pic_url,_item_like_count,_item_comment_count,_item_isFollowing);
        _item_generated.instaUserId = _cursor.getInt(_cursorIndexOfInstaUserId);
        _rawData[_awaitIndex] = _item_generated;
        _awaitIndex++;
      }
      final InstaUserWithFollowing[] _result = _rawData;
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @Override
  public String selectFirstPicOrderByBest() {
    // Reads the picture URL of the user with the highest likes-plus-comments total, using the
    // ordering of selectAllOrderByBest without the join. Returns null for an empty table or a NULL
    // URL.
    final String _method_sql = "SELECT profile_pic_url from x_insta_user ORDER BY (like_count+ comment_count) DESC LIMIT 1";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_method_sql, 0);
    final Cursor _cursor = __db.query(_stmt);
    try {
      final String _result;
      // Index 0 is used because the query selects only one column.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @Override
  public String selectFirstPicOrderByMostLiker() {
    // Takes the picture URL of the user with the most likes. An empty table gives null.
    final String _method_sql = "SELECT profile_pic_url from x_insta_user ORDER BY like_count DESC LIMIT 1";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_method_sql, 0);
    final Cursor _cursor = __db.query(_stmt);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @Override
  public String selectFirstPicOrderByMostCommenter() {
    // Takes the picture URL of the user with the most comments. An empty table gives null.
    final String _method_sql = "SELECT profile_pic_url from x_insta_user ORDER BY comment_count DESC LIMIT 1";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_method_sql, 0);
    final Cursor _cursor = __db.query(_stmt);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @Override
  public String selectFirstPicOrderByBestNot() {
    // Ascending by likes plus comments, so the row with the lowest total supplies the URL. For
    // example, a user with 0 and 0 wins over one with 1 and 0.
    final String _method_sql = "SELECT profile_pic_url from x_insta_user ORDER BY (like_count+ comment_count) ASC LIMIT 1";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_method_sql, 0);
    final Cursor _cursor = __db.query(_stmt);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @Override
  public String selectFirstPicOrderByMostLikerNot() {
    // Ascending by like_count, so the URL belongs to a user with the fewest likes.
    final String _method_sql = "SELECT profile_pic_url from x_insta_user ORDER BY like_count ASC LIMIT 1";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_method_sql, 0);
    final Cursor _cursor = __db.query(_stmt);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @Override
  public String selectFirstPicOrderByMostCommenterNot() {
    // Ascending by comment_count, so the URL belongs to a user with the fewest comments. Null
    // comes back for an empty table or a NULL URL.
    final String _method_sql = "SELECT profile_pic_url from x_insta_user ORDER BY comment_count ASC LIMIT 1";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_method_sql, 0);
    final Cursor _cursor = __db.query(_stmt);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }
}
