/*
 * Stores and reads InstaFollower rows in the x_insta_follower table through the Room database
 * passed to the constructor. Writes go through one reusable insert adapter and two shared delete
 * statements, and each write runs in its own transaction. Reads build a RoomSQLiteQuery, copy the
 * cursor rows into objects, and close the cursor and release the query in finally. The ghost
 * queries left-join x_insta_user on pk and keep only followers with no matching user row;
 * selectAllGhost also joins x_insta_following to report whether each of those followers has a
 * following row.
 */
package torbetor.ir.smartunfollowfinder.database;

import android.database.Cursor;

import java.util.ArrayList;

import torbetor.ir.smartunfollowfinder.model.InstaUserWithFollowingNoLikeCount;

import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.db.SupportSQLiteStatement;

public class InstaFollowerDao_Impl implements InstaFollowerDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and shared by both insert methods; its bind step maps
   * InstaFollower fields to the five placeholders in column order.
   */
  private final EntityInsertionAdapter __insertionAdapterOfInstaFollower;

  /**
   * Shared statements are taken with acquire and handed back with release, so each compiled delete
   * is reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public InstaFollowerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInstaFollower = new EntityInsertionAdapter<InstaFollower>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL and any other id unchanged; OR REPLACE makes a
        // conflicting insert overwrite the existing row instead of failing.
        return "INSERT OR REPLACE INTO `x_insta_follower`(`insta_follower_id`,`pk`,`username`,`full_name`,`profile_pic_url`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstaFollower value) {
        // Placeholder numbers follow the column list in createQuery (1 id, 2 pk, 3 username, 4
        // full_name, 5 profile_pic_url); changing one side without the other puts values in the
        // wrong columns.
        stmt.bindLong(1, value.instaFollowerId);
        stmt.bindLong(2, value.pk);
        // A null string goes through bindNull so it is stored as SQL NULL.
        if (value.username == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.username);
        }
        if (value.full_name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.full_name);
        }
        if (value.profile_pic_url == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.profile_pic_url);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM x_insta_follower";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM x_insta_follower WHERE pk=?";
        return _query;
      }
    };
  }

  @Override
  public void insertInstaUser(InstaFollower instaUser) {
    // The insert commits only if setTransactionSuccessful is reached; if insert throws,
    // endTransaction in finally rolls it back and the exception propagates.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInstaFollower.insert(instaUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertInstaUserAll(ArrayList<InstaFollower> instaUser) {
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure partway through discards the
      // rows already inserted as well.
      __insertionAdapterOfInstaFollower.insert(instaUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void delete(long pk) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // pk fills the single placeholder; every row with that pk is removed, and when none match
      // the delete changes nothing but still commits.
      _stmt.bindLong(_argIndex, pk);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public InstaFollower[] selectAll() {
    final String _sql = "SELECT * FROM x_insta_follower";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfInstaFollowerId = _cursor.getColumnIndexOrThrow("insta_follower_id");
      final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
      final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
      // The array is sized from the row count up front and filled in cursor order; an empty table
      // yields a zero-length array, not null.
      final InstaFollower[] _result = new InstaFollower[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final long _tmpPk;
        _tmpPk = _cursor.getLong(_cursorIndexOfPk);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        final String _tmpFull_name;
        _tmpFull_name = _cursor.getString(_cursorIndexOfFullName);
        final String _tmpProfile_pic_url;
        _tmpProfile_pic_url = _cursor.getString(_cursorIndexOfProfilePicUrl);
        final InstaFollower _item;
        _item = new InstaFollower(_tmpPk,_tmpUsername,_tmpFull_name,_tmpProfile_pic_url);
        // The row id is set after construction because the constructor takes only pk and the three
        // strings.
        _item.instaFollowerId = _cursor.getInt(_cursorIndexOfInstaFollowerId);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public InstaUserWithFollowingNoLikeCount[] selectAllGhost() {
    // The WHERE clause keeps only followers whose pk has no row in x_insta_user. isFollowing
    // carries the matching insta_following_id, or NULL when no following row matches; a pk that
    // matches several following rows appears once per match.
    final String _sql = "SELECT x_insta_follower.*, x_insta_following.insta_following_id AS isFollowing, x_insta_user.insta_user_id FROM x_insta_follower  LEFT OUTER JOIN x_insta_following ON x_insta_follower.pk = x_insta_following.pk LEFT OUTER JOIN x_insta_user ON x_insta_follower.pk = x_insta_user.pk WHERE x_insta_user.insta_user_id IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
      final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
      final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("isFollowing");
      final int _cursorIndexOfInstaUserId = _cursor.getColumnIndexOrThrow("insta_user_id");
      final InstaUserWithFollowingNoLikeCount[] _result = new InstaUserWithFollowingNoLikeCount[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final long _tmpPk;
        _tmpPk = _cursor.getLong(_cursorIndexOfPk);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        final String _tmpFull_name;
        _tmpFull_name = _cursor.getString(_cursorIndexOfFullName);
        final String _tmpProfile_pic_url;
        _tmpProfile_pic_url = _cursor.getString(_cursorIndexOfProfilePicUrl);
        final String _tmpIsFollowing;
        // isFollowing is read as text, so a null here means the following join found no row for
        // this pk.
        _tmpIsFollowing = _cursor.getString(_cursorIndexOfIsFollowing);
        final InstaUserWithFollowingNoLikeCount _item;
        _item = new InstaUserWithFollowingNoLikeCount(_tmpPk,_tmpUsername,_tmpFull_name,_tmpProfile_pic_url,_tmpIsFollowing);
        // The WHERE clause makes insta_user_id NULL in every row this query returns.
        _item.instaUserId = _cursor.getInt(_cursorIndexOfInstaUserId);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int selectCountAllGhost() {
    // Counts the same followers as selectAllGhost but without the x_insta_following join, so
    // several following rows for one pk do not raise this number.
    final String _sql = "SELECT count(*) FROM x_insta_follower LEFT OUTER JOIN x_insta_user ON x_insta_follower.pk = x_insta_user.pk WHERE x_insta_user.insta_user_id IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) always returns one row, so the 0 branch only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int selectCountAll() {
    final String _sql = "SELECT count(*) FROM x_insta_follower ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public InstaFollower selectByPK(long pk) {
    final String _sql = "SELECT * FROM x_insta_follower WHERE pk=?";
    // The 1 reserves the single bind slot that pk fills below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pk);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfInstaFollowerId = _cursor.getColumnIndexOrThrow("insta_follower_id");
      final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
      final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
      final InstaFollower _result;
      // Only the first matching row is read; when nothing matches the method returns null instead
      // of throwing.
      if(_cursor.moveToFirst()) {
        final long _tmpPk;
        _tmpPk = _cursor.getLong(_cursorIndexOfPk);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        final String _tmpFull_name;
        _tmpFull_name = _cursor.getString(_cursorIndexOfFullName);
        final String _tmpProfile_pic_url;
        _tmpProfile_pic_url = _cursor.getString(_cursorIndexOfProfilePicUrl);
        _result = new InstaFollower(_tmpPk,_tmpUsername,_tmpFull_name,_tmpProfile_pic_url);
        _result.instaFollowerId = _cursor.getInt(_cursorIndexOfInstaFollowerId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String selectPicFirstGhost() {
    // LIMIT 1 without ORDER BY returns whichever ghost row SQLite yields first; the result is null
    // both when there are no ghosts and when that row's picture URL is NULL.
    final String _sql = "SELECT x_insta_follower.profile_pic_url FROM x_insta_follower LEFT OUTER JOIN x_insta_user ON x_insta_follower.pk = x_insta_user.pk WHERE x_insta_user.insta_user_id IS NULL LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
