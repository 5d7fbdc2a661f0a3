/*
 * Stores InstaFollowerSummery records in x_insta_follower_summery through the Room database passed
 * to the constructor. Insert and clear each run in their own transaction, and selectAll maps a
 * grouped, date-ordered query back into objects.
 */
package torbetor.ir.smartunfollowfinder.database;

import android.database.Cursor;

import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.db.SupportSQLiteStatement;

public class InstaFollowerSummeryDao_Impl implements InstaFollowerSummeryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfInstaFollowerSummery;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InstaFollowerSummeryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInstaFollowerSummery = new EntityInsertionAdapter<InstaFollowerSummery>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an unset id of 0 as NULL; OR REPLACE overwrites a conflicting row
        // instead of failing.
        return "INSERT OR REPLACE INTO `x_insta_follower_summery`(`id`,`count`,`name`,`date`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstaFollowerSummery value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.count);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        // date is bound as a long, the epoch milliseconds the constructors record.
        stmt.bindLong(4, value.date);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM x_insta_follower_summery";
        return _query;
      }
    };
  }

  @Override
  public void insert(InstaFollowerSummery instaFollowerSummery) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfInstaFollowerSummery.insert(instaFollowerSummery);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even when the delete throws.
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
  public InstaFollowerSummery[] selectAll() {
    // GROUP BY name gives one row per distinct name; when several rows share a name, SQLite
    // decides which row's id, count and date appear. The groups are then sorted with the newest
    // date first.
    final String _sql = "SELECT * FROM x_insta_follower_summery GROUP BY name ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final InstaFollowerSummery[] _result = new InstaFollowerSummery[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final InstaFollowerSummery _item;
        // The one-argument constructor generates a name and stamps the current time; the lines
        // below overwrite both with the stored values, so the item matches the row.
        _item = new InstaFollowerSummery(_tmpCount);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.date = _cursor.getLong(_cursorIndexOfDate);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
