/*
 * Persists whitelist entries in the x_insta_white_list table of a Room database and reads them
 * back. The constructor prepares one upsert adapter and two reusable delete statements, all tied
 * to the same database. Each write runs inside its own transaction. Each read binds a one-off
 * query, copies cursor rows into InstaWhiteList objects and closes the cursor. Lookups and single
 * deletes go by the pk column, while the table's own key column insta_white_list_id is filled from
 * the object's instaFollowerId field.
 */
package torbetor.ir.smartunfollowfinder.database;

import android.database.Cursor;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;

public class InstaWhiteListDao_Impl implements InstaWhiteListDao {
    private final RoomDatabase __db;

    /**
     * Upserts one InstaWhiteList; its bind method must fill the placeholders in the same column
     * order as the INSERT text, so the two change together.
     */
    private final EntityInsertionAdapter<InstaWhiteList> __insertionAdapterOfInstaWhiteList;

    /**
     * Compiled once and reused across calls; every acquire below is paired with a release in a
     * finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public InstaWhiteListDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfInstaWhiteList = new EntityInsertionAdapter<InstaWhiteList>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends an instaFollowerId of 0 as NULL, so an object not yet stored
                // does not supply its own key. A nonzero key names an existing row, and OR REPLACE
                // deletes any row it clashes with before inserting.
                return "INSERT OR REPLACE INTO `x_insta_white_list`(`insta_white_list_id`,`pk`,`username`,`full_name`,`profile_pic_url`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, InstaWhiteList value) {
                // Placeholder 1 is insta_white_list_id, which the class keeps in the field
                // instaFollowerId.
                stmt.bindLong(1, value.instaFollowerId);
                stmt.bindLong(2, value.pk);
                // Each text column is checked on its own, since a null string has to be bound with
                // bindNull.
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
                final String _query = "Delete FROM x_insta_white_list";
                return _query;
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete FROM x_insta_white_list WHERE pk=?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final InstaWhiteList insta) {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfInstaWhiteList.insert(insta);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // Released only after endTransaction, in finally, so the statement goes back for reuse
        // even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // runs the prepared delete statement
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void delete(final long pk) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // pk fills the single placeholder; if no row has that pk, nothing is deleted and no
            // error is raised.
            _stmt.bindLong(_argIndex, pk);
            // runs the prepared delete statement
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public InstaWhiteList[] selectAll() {
        final String _sql = "SELECT * FROM x_insta_white_list";
        // Zero bound arguments, as the query has no placeholders; release in finally returns the
        // query object to Room's pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Indices are resolved by name once, before the loop; getColumnIndexOrThrow throws if
            // a column is missing rather than reading a wrong one.
            final int _cursorIndexOfInstaFollowerId = _cursor.getColumnIndexOrThrow("insta_white_list_id");
            final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
            final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
            final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
            final int _cursorIndexOfProfileUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
            // Sized from getCount before moving the cursor, so each row has a slot; an empty table
            // gives a zero-length array, never null.
            final InstaWhiteList[] _result = new InstaWhiteList[_cursor.getCount()];
            int _index = 0;
            while (_cursor.moveToNext()) {
                final InstaWhiteList _item;
                final long _tmpPk;
                _tmpPk = _cursor.getLong(_cursorIndexOfPk);
                final String _tmpUsername;
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                final String _tmpFullName;
                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                final String _tmpProfileUrl;
                _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
                // The constructor takes pk, username, full_name and profile_pic_url in that order;
                // the key column is copied into instaFollowerId after it.
                _item = new InstaWhiteList(_tmpPk,_tmpUsername,_tmpFullName,_tmpProfileUrl);
                final int _tmpInstaFollowerId;
                _tmpInstaFollowerId = _cursor.getInt(_cursorIndexOfInstaFollowerId);
                _item.instaFollowerId = _tmpInstaFollowerId;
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
    public InstaWhiteList select(final long pk) {
        final String _sql = "SELECT * FROM x_insta_white_list WHERE pk=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, pk);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfInstaFollowerId = _cursor.getColumnIndexOrThrow("insta_white_list_id");
            final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
            final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
            final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
            final int _cursorIndexOfProfileUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
            final InstaWhiteList _result;
            // Only the first matching row is read, even if several share the pk; with no match the
            // method returns null, which callers have to handle.
            if(_cursor.moveToFirst()) {
                final InstaWhiteList _item;
                final long _tmpPk;
                _tmpPk = _cursor.getLong(_cursorIndexOfPk);
                final String _tmpUsername;
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                final String _tmpFullName;
                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                final String _tmpProfileUrl;
                _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
                _item = new InstaWhiteList(_tmpPk,_tmpUsername,_tmpFullName,_tmpProfileUrl);
                final int _tmpInstaFollowerId;
                _tmpInstaFollowerId = _cursor.getInt(_cursorIndexOfInstaFollowerId);
                _item.instaFollowerId = _tmpInstaFollowerId;
                _result = _item;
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
        final String _sql = "SELECT count(*) FROM x_insta_white_list ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            // count(*) always returns one row, so the 0 branch only guards a cursor that has none.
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
