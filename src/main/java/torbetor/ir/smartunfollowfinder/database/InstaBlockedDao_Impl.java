package torbetor.ir.smartunfollowfinder.database;

import android.database.Cursor;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.db.SupportSQLiteStatement;

public class InstaBlockedDao_Impl implements InstaBlockedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InstaBlocked> __insertionAdapterOfInstaBlocked;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InstaBlockedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInstaBlocked = new EntityInsertionAdapter<InstaBlocked>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a conflicting row instead of failing. nullif(?, 0) inserts id 0 as
        // null so a new id is assigned, while id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `x_insta_blocked`(`insta_blocked_id`,`pk`,`username`,`full_name`,`profile_pic_url`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstaBlocked value) {
        // Bind indexes follow the column order in the query: 1 is id, 2 is pk, 3 to 5 are the
        // strings.
        stmt.bindLong(1, value.instaBlockedId);
        stmt.bindLong(2, value.pk);
        // Null strings must go through bindNull and are stored as SQL NULL.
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
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM x_insta_blocked WHERE pk=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM x_insta_blocked";
        return _query;
      }
    };
  }

  @Override
  public void insertInstaBlocked(InstaBlocked instaBlocked) {
    // endTransaction in finally rolls the insert back if it throws before
    // setTransactionSuccessful.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInstaBlocked.insert(instaBlocked);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(long pk) {
    // The shared statement is taken before the transaction and released in finally, so it comes
    // back even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Removes every row with this pk; no match is not an error.
      _stmt.bindLong(_argIndex, pk);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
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
  public InstaBlocked[] selectAll() {
    final String _sql = "SELECT * FROM x_insta_blocked";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfInstaBlockedId = _cursor.getColumnIndexOrThrow("insta_blocked_id");
      final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
      final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
      // The array is sized from the row count first, so an empty table gives a zero-length array.
      final InstaBlocked[] _result = new InstaBlocked[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final InstaBlocked _item;
        final long _tmpPk;
        _tmpPk = _cursor.getLong(_cursorIndexOfPk);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        final String _tmpFull_name;
        _tmpFull_name = _cursor.getString(_cursorIndexOfFullName);
        final String _tmpProfile_pic_url;
        _tmpProfile_pic_url = _cursor.getString(_cursorIndexOfProfilePicUrl);
        _item = new InstaBlocked(_tmpPk,_tmpUsername,_tmpFull_name,_tmpProfile_pic_url);
        // The id is not a constructor argument, so it is set after construction.
        _item.instaBlockedId = _cursor.getInt(_cursorIndexOfInstaBlockedId);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // Close the cursor before recycling the statement it was read from.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String selectPicFirst() {
    // Without ORDER BY the chosen row is not defined. Returns null on an empty table or when the
    // stored url is null.
    final String _sql = "SELECT profile_pic_url FROM x_insta_blocked LIMIT 1";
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
  public int selectCountAll() {
    final String _sql = "SELECT count(*) FROM x_insta_blocked ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) always returns one row, so the else branch is only a fallback.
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
  public InstaBlocked selectByPK(long pk) {
    final String _sql = "SELECT * FROM x_insta_blocked WHERE pk=?";
    // The second argument is the bound-parameter count and must match the number of ?
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pk);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfInstaBlockedId = _cursor.getColumnIndexOrThrow("insta_blocked_id");
      final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
      final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
      final InstaBlocked _result;
      // Only the first match is read; returns null when no row has this pk.
      if(_cursor.moveToFirst()) {
        final long _tmpPk;
        _tmpPk = _cursor.getLong(_cursorIndexOfPk);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        final String _tmpFull_name;
        _tmpFull_name = _cursor.getString(_cursorIndexOfFullName);
        final String _tmpProfile_pic_url;
        _tmpProfile_pic_url = _cursor.getString(_cursorIndexOfProfilePicUrl);
        _result = new InstaBlocked(_tmpPk,_tmpUsername,_tmpFull_name,_tmpProfile_pic_url);
        _result.instaBlockedId = _cursor.getInt(_cursorIndexOfInstaBlockedId);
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
