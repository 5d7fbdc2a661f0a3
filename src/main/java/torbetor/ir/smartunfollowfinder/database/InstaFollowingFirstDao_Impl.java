/*
 * Implements InstaFollowingFirstDao with Room over the SQLite table x_insta_following_first. It
 * inserts and clears saved rows, reads them back as InstaFollowingFirst objects, and compares
 * saved snapshot tables with current ones. The constructor builds an insert adapter and a shared
 * delete statement bound to one RoomDatabase. Every write runs in a transaction on that database.
 * Every read acquires a RoomSQLiteQuery, maps its Cursor, then closes the cursor and releases the
 * query in a finally block. The comparison queries anti-join a current table against its *_first
 * counterpart on pk, and the follower ones also left-join x_insta_following to report whether each
 * user is followed.
 */
package torbetor.ir.smartunfollowfinder.database;

import android.database.Cursor;

import java.util.ArrayList;

import torbetor.ir.smartunfollowfinder.model.InstaUserWithFollowingNoLikeCount;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;

public class InstaFollowingFirstDao_Impl implements InstaFollowingFirstDao {
  /**
   * Database that all statements and transactions here run against; it is passed to the adapter
   * and shared statement at construction.
   */
  private final RoomDatabase __db;

  /**
   * Reusable insert helper for InstaFollowingFirst; used by both the single and the list insert.
   */
  private final EntityInsertionAdapter<InstaFollowingFirst> __insertionAdapterOfInstaFollowingFirst;

  /**
   * Shared compiled DELETE; acquire must be paired with release so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InstaFollowingFirstDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInstaFollowingFirst = new EntityInsertionAdapter<InstaFollowingFirst>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL, so an object whose id was never set does not store 0 in
        // the key column. INSERT OR REPLACE deletes any existing row that conflicts on a unique
        // column before inserting the new one.
        return "INSERT OR REPLACE INTO `x_insta_following_first`(`insta_following_first_id`,`pk`,`username`,`full_name`,`profile_pic_url`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstaFollowingFirst value) {
        // Parameter indexes 1 to 5 follow the column order listed in createQuery; reordering
        // either side misplaces values.
        stmt.bindLong(1, value.instaFollowingFirstId);
        stmt.bindLong(2, value.pk);
        // Null strings are bound as SQL NULL explicitly rather than passed to bindString.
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
        // Has no WHERE clause, so it empties the whole table.
        final String _query = "Delete FROM x_insta_following_first";
        return _query;
      }
    };
  }

  @Override
  public void insertInstaUserFirst(final InstaFollowingFirst instaFollowingFirst) {
    // setTransactionSuccessful must run before endTransaction. If insert throws, it is skipped and
    // endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInstaFollowingFirst.insert(instaFollowingFirst);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertInstaUserFirstAll(final ArrayList<InstaFollowingFirst> arrayList) {
    __db.beginTransaction();
    try {
      // All rows of the list are written in one transaction, so a failure part way rolls back
      // every row of this call.
      __insertionAdapterOfInstaFollowingFirst.insert(arrayList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts and released only after it ends,
    // inside finally, so it is returned even when the delete throws.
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
  public InstaFollowingFirst[] selectAll() {
    final String _sql = "SELECT * FROM x_insta_following_first";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfInstaFollowingFirstId = _cursor.getColumnIndexOrThrow("insta_following_first_id");
      final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
      final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
      // The array is sized from the cursor's row count and filled in cursor order. An empty table
      // gives a zero-length array, never null.
      final InstaFollowingFirst[] _result = new InstaFollowingFirst[_cursor.getCount()];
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
        final InstaFollowingFirst _item;
        // The constructor takes only the four user fields, so the key is read separately and
        // assigned to the field after construction.
        _item = new InstaFollowingFirst(_tmpPk,_tmpUsername,_tmpFull_name,_tmpProfile_pic_url);
        final int _tmpInstaFollowingFirstId;
        _tmpInstaFollowingFirstId = _cursor.getInt(_cursorIndexOfInstaFollowingFirstId);
        _item.instaFollowingFirstId = _tmpInstaFollowingFirstId;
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
  public int selectCountAll() {
    final String _sql = "SELECT count(*) FROM x_insta_following_first ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) yields one row; the else branch returns 0 if the cursor has none.
      if(_cursor.moveToFirst()) {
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
  public InstaFollowingFirst selectByPK(final long pk) {
    // Only the first matching row is mapped; when no row has this pk the method returns null.
    final String _sql = "SELECT * FROM x_insta_following_first WHERE pk=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pk);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfInstaFollowingFirstId = _cursor.getColumnIndexOrThrow("insta_following_first_id");
      final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
      final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
      final InstaFollowingFirst _result;
      if(_cursor.moveToFirst()) {
        final long _tmpPk;
        _tmpPk = _cursor.getLong(_cursorIndexOfPk);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        final String _tmpFull_name;
        _tmpFull_name = _cursor.getString(_cursorIndexOfFullName);
        final String _tmpProfile_pic_url;
        _tmpProfile_pic_url = _cursor.getString(_cursorIndexOfProfilePicUrl);
        _result = new InstaFollowingFirst(_tmpPk,_tmpUsername,_tmpFull_name,_tmpProfile_pic_url);
        final int _tmpInstaFollowingFirstId;
        _tmpInstaFollowingFirstId = _cursor.getInt(_cursorIndexOfInstaFollowingFirstId);
        _result.instaFollowingFirstId = _tmpInstaFollowingFirstId;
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
  public InstaUserWithFollowingNoLikeCount[] selectFollowerAdded() {
    // Finds current followers with no saved first-snapshot row of the same pk: the LEFT JOIN
    // leaves insta_follower_first_id NULL for them. For example, first pks {1,2} and current pks
    // {2,3} give {3}. isFollowing is the matching x_insta_following id, or NULL when that user is
    // not in x_insta_following.
    final String _sql = "SELECT x_insta_follower.insta_follower_id AS insta_user_id , x_insta_follower.* , x_insta_following.insta_following_id AS isFollowing FROM x_insta_follower LEFT OUTER JOIN x_insta_follower_first ON x_insta_follower_first.pk = x_insta_follower.pk LEFT OUTER JOIN x_insta_following ON x_insta_follower.pk = x_insta_following.pk WHERE x_insta_follower_first.insta_follower_first_id IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfInstaUserId = _cursor.getColumnIndexOrThrow("insta_user_id");
      final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
      final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
      final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("isFollowing");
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
        // getString returns the id as text, or null when the following join found no row; this
        // string is what marks a user as followed.
        _tmpIsFollowing = _cursor.getString(_cursorIndexOfIsFollowing);
        final InstaUserWithFollowingNoLikeCount _item;
        _item = new InstaUserWithFollowingNoLikeCount(_tmpPk,_tmpUsername,_tmpFull_name,_tmpProfile_pic_url,_tmpIsFollowing);
        final int _tmpInstaUserId;
        _tmpInstaUserId = _cursor.getInt(_cursorIndexOfInstaUserId);
        _item.instaUserId = _tmpInstaUserId;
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
  public InstaUserWithFollowingNoLikeCount[] selectFollowerLost() {
    // Lists rows of x_insta_follower_first whose pk has no row in x_insta_follower. The user
    // fields and the id come from x_insta_follower_first.*, since the follower row is missing.
    final String _sql = "SELECT x_insta_follower.insta_follower_id AS insta_user_id , x_insta_follower_first.* , x_insta_following.insta_following_id AS isFollowing FROM x_insta_follower_first LEFT OUTER JOIN x_insta_follower ON x_insta_follower.pk = x_insta_follower_first.pk LEFT OUTER JOIN x_insta_following ON x_insta_follower_first.pk = x_insta_following.pk WHERE x_insta_follower.insta_follower_id IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Reads the id of the first-snapshot row, because the aliased insta_user_id column comes
      // from the missing follower row and is always NULL here.
      final int _cursorIndexOfInstaUserId = _cursor.getColumnIndexOrThrow("insta_follower_first_id");
      final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
      final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
      final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("isFollowing");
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
        _tmpIsFollowing = _cursor.getString(_cursorIndexOfIsFollowing);
        final InstaUserWithFollowingNoLikeCount _item;
        _item = new InstaUserWithFollowingNoLikeCount(_tmpPk,_tmpUsername,_tmpFull_name,_tmpProfile_pic_url,_tmpIsFollowing);
        final int _tmpInstaUserId;
        _tmpInstaUserId = _cursor.getInt(_cursorIndexOfInstaUserId);
        _item.instaUserId = _tmpInstaUserId;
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
  public InstaUserWithFollowingNoLikeCount[] selectFollowingAdded() {
    // Finds followed users whose pk has no row in x_insta_following_first. isFollowing is the
    // row's own insta_following_id, so it is never NULL for these results.
    final String _sql = "SELECT x_insta_following.insta_following_id AS insta_user_id , x_insta_following.* , x_insta_following.insta_following_id AS isFollowing  FROM x_insta_following LEFT OUTER JOIN x_insta_following_first ON x_insta_following_first.pk = x_insta_following.pk WHERE x_insta_following_first.insta_following_first_id IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfInstaUserId = _cursor.getColumnIndexOrThrow("insta_user_id");
      final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
      final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
      final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("isFollowing");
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
        _tmpIsFollowing = _cursor.getString(_cursorIndexOfIsFollowing);
        final InstaUserWithFollowingNoLikeCount _item;
        _item = new InstaUserWithFollowingNoLikeCount(_tmpPk,_tmpUsername,_tmpFull_name,_tmpProfile_pic_url,_tmpIsFollowing);
        final int _tmpInstaUserId;
        _tmpInstaUserId = _cursor.getInt(_cursorIndexOfInstaUserId);
        _item.instaUserId = _tmpInstaUserId;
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
  public String selectPicFirstFollowerAdded() {
    // Same anti-join as selectFollowerAdded, but it returns only one picture URL. With no ORDER
    // BY, the query does not fix which matching row is returned.
    final String _sql = "SELECT x_insta_follower.profile_pic_url FROM x_insta_follower LEFT OUTER JOIN x_insta_follower_first ON x_insta_follower_first.pk = x_insta_follower.pk LEFT OUTER JOIN x_insta_following ON x_insta_follower.pk = x_insta_following.pk WHERE x_insta_follower_first.insta_follower_first_id IS NULL LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // Returns null both when nothing matches and when the chosen row's URL is NULL.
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

  @Override
  public String selectPicFirstFollowerLost() {
    // Picks one picture from the lost-follower set (first-snapshot rows with no current follower
    // row). It returns null when that set is empty.
    final String _sql = "SELECT x_insta_follower_first.profile_pic_url FROM x_insta_follower_first LEFT OUTER JOIN x_insta_follower ON x_insta_follower.pk = x_insta_follower_first.pk LEFT OUTER JOIN x_insta_following ON x_insta_follower_first.pk = x_insta_following.pk WHERE x_insta_follower.insta_follower_id IS NULL LIMIT 1";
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

  @Override
  public String selectPicFirstFollowingAdded() {
    // Picks one picture from the following-added set. It returns null when the set is empty.
    final String _sql = "SELECT x_insta_following.profile_pic_url FROM x_insta_following LEFT OUTER JOIN x_insta_following_first ON x_insta_following_first.pk = x_insta_following.pk WHERE x_insta_following_first.insta_following_first_id IS NULL LIMIT 1";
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

  @Override
  public int selectFollowerAddedCount() {
    // Counts the rows the selectFollowerAdded query would list, using the same joins and WHERE
    // condition.
    final String _sql = "SELECT count(*) FROM x_insta_follower LEFT OUTER JOIN x_insta_follower_first ON x_insta_follower_first.pk = x_insta_follower.pk LEFT OUTER JOIN x_insta_following ON x_insta_follower.pk = x_insta_following.pk WHERE x_insta_follower_first.insta_follower_first_id IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
  public int selectFollowerLostCount() {
    // Counts the rows the selectFollowerLost query would list, using the same joins and WHERE
    // condition.
    final String _sql = "SELECT count(*)  FROM x_insta_follower_first LEFT OUTER JOIN x_insta_follower ON x_insta_follower.pk = x_insta_follower_first.pk LEFT OUTER JOIN x_insta_following ON x_insta_follower_first.pk = x_insta_following.pk WHERE x_insta_follower.insta_follower_id IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
}
