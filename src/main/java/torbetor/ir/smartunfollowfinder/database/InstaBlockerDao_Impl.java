/*
 * Room data-access implementation for the x_insta_blocker table, built around one RoomDatabase
 * handle. The constructor prepares one insert adapter and two reusable delete statements. Each
 * write method wraps its statement in a transaction that commits only when
 * setTransactionSuccessful is reached. The read methods acquire a pooled query, walk the returned
 * Cursor into InstaBlocker objects or single values, and close the cursor and release the query in
 * finally, so both are freed even when mapping throws.
 */
package torbetor.ir.smartunfollowfinder.database;

import android.database.Cursor;

import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public class InstaBlockerDao_Impl implements InstaBlockerDao {
  /**
   * Every transaction, statement and cursor in this class goes through this one handle.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfInstaBlocker;

  /**
   * Compiled once and reused; each acquire in delete is paired with a release in its finally
   * block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InstaBlockerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInstaBlocker = new EntityInsertionAdapter<InstaBlocker>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL when the bound id is 0, so an object with instaBlockerId 0
        // stores NULL in insta_blocker_id, while id 7 stores 7. OR REPLACE makes a row that
        // conflicts on a unique or primary key overwrite the stored row instead of failing.
        return "INSERT OR REPLACE INTO `x_insta_blocker`(`insta_blocker_id`,`pk`,`username`,`full_name`,`profile_pic_url`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstaBlocker value) {
        // Bind positions 1 to 5 follow the column order in the query above, so reordering either
        // side would put values in the wrong columns.
        stmt.bindLong(1, value.instaBlockerId);
        stmt.bindLong(2, value.pk);
        // Null strings are bound with bindNull rather than passed to bindString.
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
        final String _query = "Delete FROM x_insta_blocker WHERE pk=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM x_insta_blocker";
        return _query;
      }
    };
  }

  @Override
  public void insertInstaBlocker(final InstaBlocker instaBlocker) {
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
      // back.
      __insertionAdapterOfInstaBlocker.insert(instaBlocker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long pk) {
    // The statement is acquired before the transaction and released last in finally, so it is
    // returned for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Removes every row whose pk matches. A pk with no rows simply deletes nothing.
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
      // The DELETE has no WHERE clause, so it empties the table. The affected-row count it returns
      // is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public InstaBlocker[] selectAll() {
    final String _sql = "SELECT * FROM x_insta_blocker";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfInstaBlockerId = _cursor.getColumnIndexOrThrow("insta_blocker_id");
      final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
      final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
      // The array is sized from getCount before the loop, so an empty table yields a zero-length
      // array rather than null. _index fills it in cursor order.
      final InstaBlocker[] _result = new InstaBlocker[_cursor.getCount()];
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
        final InstaBlocker _item;
        // The constructor takes no id, so the stored key is copied onto the object afterwards.
        _item = new InstaBlocker(_tmpPk,_tmpUsername,_tmpFull_name,_tmpProfile_pic_url);
        _item.instaBlockerId = _cursor.getInt(_cursorIndexOfInstaBlockerId);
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
  public String selectPicFirst() {
    // Without ORDER BY, SQL does not fix which row LIMIT 1 picks. Null comes back for an empty
    // table, and also when the chosen row's profile_pic_url is NULL.
    final String _sql = "SELECT profile_pic_url FROM x_insta_blocker LIMIT 1";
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
    final String _sql = "SELECT count(*) FROM x_insta_blocker ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) always yields exactly one row, so the 0 branch only covers a cursor with no rows.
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
  public InstaBlocker selectByPK(final long pk) {
    final String _sql = "SELECT * FROM x_insta_blocker WHERE pk=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pk);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfInstaBlockerId = _cursor.getColumnIndexOrThrow("insta_blocker_id");
      final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
      final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
      final InstaBlocker _result;
      // Only the first matching row is mapped. If several rows share this pk, the others are
      // ignored; if none match, null is returned.
      if(_cursor.moveToFirst()) {
        final long _tmpPk;
        _tmpPk = _cursor.getLong(_cursorIndexOfPk);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        final String _tmpFull_name;
        _tmpFull_name = _cursor.getString(_cursorIndexOfFullName);
        final String _tmpProfile_pic_url;
        _tmpProfile_pic_url = _cursor.getString(_cursorIndexOfProfilePicUrl);
        _result = new InstaBlocker(_tmpPk,_tmpUsername,_tmpFull_name,_tmpProfile_pic_url);
        _result.instaBlockerId = _cursor.getInt(_cursorIndexOfInstaBlockerId);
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
