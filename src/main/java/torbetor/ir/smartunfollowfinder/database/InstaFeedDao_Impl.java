/*
 * Room data-access implementation for the x_insta_feed table, covering insert, clear-all and read
 * paths. Writes run inside a RoomDatabase transaction that commits only after
 * setTransactionSuccessful. Reads acquire a pooled RoomSQLiteQuery, map the Cursor, and close and
 * release it in finally. Five array queries differ only in their ORDER BY and share the same
 * row-to-InstaFeed mapping. Five single-value queries return the url of the first row under those
 * orderings, or null on an empty table, and selectByPK matches on the string id column, not on
 * insta_feed_id.
 */
package torbetor.ir.smartunfollowfinder.database;

import android.database.Cursor;

import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public class InstaFeedDao_Impl implements InstaFeedDao {
  /**
   * Handle used for every transaction and query in this class.
   */
  private final RoomDatabase __db;

  /**
   * Built once per DAO instance; it holds the INSERT statement and binds InstaFeed fields into it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfInstaFeed;

  /**
   * Reused DELETE statement, which deleteAll acquires and releases around each run.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InstaFeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInstaFeed = new EntityInsertionAdapter<InstaFeed>(__db) {
      @Override
      public String createQuery() {
        // A zero insta_feed_id, the value the InstaFeed constructor leaves, is sent as NULL by
        // nullif. For example, a new feed stores NULL for the key, while one read back with key 4
        // stores 4 and, through OR REPLACE, overwrites any row it conflicts with on a unique or
        // primary key.
        return "INSERT OR REPLACE INTO `x_insta_feed`(`insta_feed_id`,`like_count`,`comment_count`,`id`,`url`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstaFeed value) {
        // The int fields are bound with bindLong. Positions 1 to 5 must match the column list in the
        // query.
        stmt.bindLong(1, value.insta_feed_id);
        stmt.bindLong(2, value.like_count);
        stmt.bindLong(3, value.comment_count);
        // A null id is stored as SQL NULL, and such a row can never be matched by selectByPK
        // because id=? is never true against NULL.
        if (value.id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.id);
        }
        if (value.url == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.url);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM x_insta_feed";
        return _query;
      }
    };
  }

  @Override
  public void insert(final InstaFeed instaFeed) {
    __db.beginTransaction();
    try {
      // A throw from insert skips setTransactionSuccessful, so endTransaction rolls the change
      // back.
      __insertionAdapterOfInstaFeed.insert(instaFeed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released last in finally, so the shared statement is
    // returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause, every feed row is removed in one statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public InstaFeed[] selectAll() {
    // With no ORDER BY, the array follows whatever order SQLite returns the rows in.
    final String _sql = "SELECT * FROM x_insta_feed";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Column indexes are looked up by name once per query, and getColumnIndexOrThrow throws if any
    // of the five columns is absent from the result.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfInstaFeedId = _cursor.getColumnIndexOrThrow("insta_feed_id");
      final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("like_count");
      final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("comment_count");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      // The array is sized from getCount up front, so an empty table gives a zero-length array,
      // never null.
      final InstaFeed[] _result = new InstaFeed[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final int _tmpLike_count;
        _tmpLike_count = _cursor.getInt(_cursorIndexOfLikeCount);
        final int _tmpComment_count;
        _tmpComment_count = _cursor.getInt(_cursorIndexOfCommentCount);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final InstaFeed _item;
        // The constructor has no key argument, so insta_feed_id is set afterwards. Without that
        // line every returned object would carry 0, which the insert adapter turns into NULL.
        _item = new InstaFeed(_tmpLike_count,_tmpComment_count,_tmpId,_tmpUrl);
        _item.insta_feed_id = _cursor.getInt(_cursorIndexOfInstaFeedId);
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
  public InstaFeed[] selectAllOrderByLikeCountMost() {
    // Highest like_count comes first: rows with 5, 12 and 3 likes come back as 12, 5, 3. Rows with
    // equal counts have no fixed order among themselves.
    final String _sql = "SELECT * FROM x_insta_feed ORDER BY like_count DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfInstaFeedId = _cursor.getColumnIndexOrThrow("insta_feed_id");
      final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("like_count");
      final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("comment_count");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final InstaFeed[] _result = new InstaFeed[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final int _tmpLike_count;
        _tmpLike_count = _cursor.getInt(_cursorIndexOfLikeCount);
        final int _tmpComment_count;
        _tmpComment_count = _cursor.getInt(_cursorIndexOfCommentCount);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final InstaFeed _item;
        _item = new InstaFeed(_tmpLike_count,_tmpComment_count,_tmpId,_tmpUrl);
        _item.insta_feed_id = _cursor.getInt(_cursorIndexOfInstaFeedId);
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
  public InstaFeed[] selectAllOrderByCommentCountMost() {
    // Same mapping as selectAll, ordered by comment_count from highest to lowest.
    final String _sql = "SELECT * FROM x_insta_feed ORDER BY comment_count DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfInstaFeedId = _cursor.getColumnIndexOrThrow("insta_feed_id");
      final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("like_count");
      final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("comment_count");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final InstaFeed[] _result = new InstaFeed[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final int _tmpLike_count;
        _tmpLike_count = _cursor.getInt(_cursorIndexOfLikeCount);
        final int _tmpComment_count;
        _tmpComment_count = _cursor.getInt(_cursorIndexOfCommentCount);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final InstaFeed _item;
        _item = new InstaFeed(_tmpLike_count,_tmpComment_count,_tmpId,_tmpUrl);
        _item.insta_feed_id = _cursor.getInt(_cursorIndexOfInstaFeedId);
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
  public InstaFeed[] selectAllOrderByLikeCountLeast() {
    // Lowest like_count comes first: rows with 5, 12 and 3 likes come back as 3, 5, 12.
    final String _sql = "SELECT * FROM x_insta_feed ORDER BY like_count ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfInstaFeedId = _cursor.getColumnIndexOrThrow("insta_feed_id");
      final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("like_count");
      final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("comment_count");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final InstaFeed[] _result = new InstaFeed[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final int _tmpLike_count;
        _tmpLike_count = _cursor.getInt(_cursorIndexOfLikeCount);
        final int _tmpComment_count;
        _tmpComment_count = _cursor.getInt(_cursorIndexOfCommentCount);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final InstaFeed _item;
        _item = new InstaFeed(_tmpLike_count,_tmpComment_count,_tmpId,_tmpUrl);
        _item.insta_feed_id = _cursor.getInt(_cursorIndexOfInstaFeedId);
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
  public InstaFeed[] selectAllOrderByCommentCountLeast() {
    // Ascending comment_count. Rows with equal counts keep no guaranteed relative order.
    final String _sql = "SELECT * FROM x_insta_feed ORDER BY comment_count ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfInstaFeedId = _cursor.getColumnIndexOrThrow("insta_feed_id");
      final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("like_count");
      final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("comment_count");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final InstaFeed[] _result = new InstaFeed[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final int _tmpLike_count;
        _tmpLike_count = _cursor.getInt(_cursorIndexOfLikeCount);
        final int _tmpComment_count;
        _tmpComment_count = _cursor.getInt(_cursorIndexOfCommentCount);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final InstaFeed _item;
        _item = new InstaFeed(_tmpLike_count,_tmpComment_count,_tmpId,_tmpUrl);
        _item.insta_feed_id = _cursor.getInt(_cursorIndexOfInstaFeedId);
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
    // LIMIT 1 without ORDER BY leaves the chosen row up to SQLite. Null comes back for an empty
    // table or for a NULL url.
    final String _sql = "SELECT url FROM x_insta_feed LIMIT 1";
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
  public String selectPicFirstOrderByLikeCountMost() {
    // Returns the url of the row with the most likes, such as the 12-like row among 5, 12 and 3.
    // With ties, any of the tied rows may be chosen.
    final String _sql = "SELECT url FROM x_insta_feed ORDER BY like_count DESC LIMIT 1";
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
  public String selectPicFirstOrderByCommentCountMost() {
    // Same as the like-count variant but ranked by comment_count, and it returns null if the table
    // is empty.
    final String _sql = "SELECT url FROM x_insta_feed ORDER BY comment_count DESC LIMIT 1";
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
  public String selectPicFirstOrderByLikeCountLeast() {
    // Returns the url of the least-liked row, such as the 3-like row among 5, 12 and 3.
    final String _sql = "SELECT url FROM x_insta_feed ORDER BY like_count ASC LIMIT 1";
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
  public String selectPicFirstOrderByCommentCountLeast() {
    // Returns the url of the row with the fewest comments, or null on an empty table.
    final String _sql = "SELECT url FROM x_insta_feed ORDER BY comment_count ASC LIMIT 1";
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
  public InstaFeed selectByPK(final String id) {
    final String _sql = "SELECT * FROM x_insta_feed WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, and id=NULL is never true in SQL, so a null id always
    // returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfInstaFeedId = _cursor.getColumnIndexOrThrow("insta_feed_id");
      final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("like_count");
      final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("comment_count");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final InstaFeed _result;
      // Only the first matching row is read. Other rows with the same id are ignored, and no match
      // returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpLike_count;
        _tmpLike_count = _cursor.getInt(_cursorIndexOfLikeCount);
        final int _tmpComment_count;
        _tmpComment_count = _cursor.getInt(_cursorIndexOfCommentCount);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result = new InstaFeed(_tmpLike_count,_tmpComment_count,_tmpId,_tmpUrl);
        _result.insta_feed_id = _cursor.getInt(_cursorIndexOfInstaFeedId);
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
