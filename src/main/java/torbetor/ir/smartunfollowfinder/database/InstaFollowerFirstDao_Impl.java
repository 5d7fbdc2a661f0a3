/*
 * Persists InstaFollowerFirst objects in the x_insta_follower_first table through the Room
 * database passed to the constructor. Both insert methods share one insert adapter and the clear
 * uses one shared delete statement, and each write runs in its own transaction. Reads run a
 * RoomSQLiteQuery, copy the cursor rows into objects, and close the cursor and release the query
 * in finally. It follows the same pattern as InstaFollowerDao_Impl for a separate table, with no
 * single-row delete and no join queries.
 */
package torbetor.ir.smartunfollowfinder.database;

import android.database.Cursor;

import java.util.ArrayList;

import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.db.SupportSQLiteStatement;

public class InstaFollowerFirstDao_Impl implements InstaFollowerFirstDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfInstaFollowerFirst;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InstaFollowerFirstDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInstaFollowerFirst = new EntityInsertionAdapter<InstaFollowerFirst>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL and any other id as given; OR REPLACE overwrites
        // a conflicting row instead of throwing.
        return "INSERT OR REPLACE INTO `x_insta_follower_first`(`insta_follower_first_id`,`pk`,`username`,`full_name`,`profile_pic_url`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstaFollowerFirst value) {
        // Placeholders 1 to 5 match the column order in createQuery; null strings go through
        // bindNull so they are stored as SQL NULL.
        stmt.bindLong(1, value.instaFollowerFirstId);
        stmt.bindLong(2, value.pk);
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
        final String _query = "Delete FROM x_insta_follower_first";
        return _query;
      }
    };
  }

  @Override
  public void insertInstaFollowerFirst(InstaFollowerFirst instaUser) {
    // setTransactionSuccessful runs only if the insert returns, so on an exception endTransaction
    // rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInstaFollowerFirst.insert(instaUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertInstaFollowerFirstAll(ArrayList<InstaFollowerFirst> instaUser) {
    // Every item in the list is inserted in one transaction: a failure on any item also discards
    // the earlier ones.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInstaFollowerFirst.insert(instaUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Released in finally after endTransaction, so the shared statement is returned even if the
    // delete throws.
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
  public InstaFollowerFirst[] selectAll() {
    final String _sql = "SELECT * FROM x_insta_follower_first";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfInstaFollowerFirstId = _cursor.getColumnIndexOrThrow("insta_follower_first_id");
      final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
      final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
      // Sized from getCount before the loop; an empty table gives a zero-length array.
      final InstaFollowerFirst[] _result = new InstaFollowerFirst[_cursor.getCount()];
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
        final InstaFollowerFirst _item;
        _item = new InstaFollowerFirst(_tmpPk,_tmpUsername,_tmpFull_name,_tmpProfile_pic_url);
        // The id is assigned after construction because the constructor takes only pk and the
        // three strings.
        _item.instaFollowerFirstId = _cursor.getInt(_cursorIndexOfInstaFollowerFirstId);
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
    final String _sql = "SELECT count(*) FROM x_insta_follower_first ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) yields one row, so the 0 fallback only covers an empty cursor.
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
  public InstaFollowerFirst selectByPK(long pk) {
    final String _sql = "SELECT * FROM x_insta_follower_first WHERE pk=?";
    // One bind slot, filled with pk below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pk);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfInstaFollowerFirstId = _cursor.getColumnIndexOrThrow("insta_follower_first_id");
      final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
      final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
      final InstaFollowerFirst _result;
      // Returns the first row with that pk, or null when there is none.
      if(_cursor.moveToFirst()) {
        final long _tmpPk;
        _tmpPk = _cursor.getLong(_cursorIndexOfPk);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        final String _tmpFull_name;
        _tmpFull_name = _cursor.getString(_cursorIndexOfFullName);
        final String _tmpProfile_pic_url;
        _tmpProfile_pic_url = _cursor.getString(_cursorIndexOfProfilePicUrl);
        _result = new InstaFollowerFirst(_tmpPk,_tmpUsername,_tmpFull_name,_tmpProfile_pic_url);
        _result.instaFollowerFirstId = _cursor.getInt(_cursorIndexOfInstaFollowerFirstId);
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
