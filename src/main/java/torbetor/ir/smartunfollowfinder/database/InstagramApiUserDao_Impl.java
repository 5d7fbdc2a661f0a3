/*
 * Implements account storage over the x_instagram_api_user table of a Room database. The
 * constructor prepares an upsert adapter and two reusable delete statements. Inserts and deletes
 * each run in their own transaction, so a failure rolls back only that write. The four readers
 * share one pattern: bind arguments into a pooled query, resolve all eight column indices by name,
 * map rows into InstagramApiUser objects, then close the cursor and release the query in finally.
 * Single-row readers return null when nothing matches, while selectAll returns an array sized to
 * the result.
 */
package torbetor.ir.smartunfollowfinder.database;

import android.database.Cursor;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;

public class InstagramApiUserDao_Impl implements InstagramApiUserDao {
    private final RoomDatabase __db;

    /**
     * Upserts one account; the bind method below fills the eight placeholders in the exact column
     * order of the INSERT text, so reordering either side misassigns values.
     */
    private final EntityInsertionAdapter<InstagramApiUser> __insertionAdapterOfInstagramApiUser;

    /**
     * Delete statements are compiled once and lent out per call; each acquire is matched by a
     * release in the method's finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public InstagramApiUserDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfInstagramApiUser = new EntityInsertionAdapter<InstagramApiUser>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL, so a new account lets the database choose
                // its key. A nonzero id targets that row, and OR REPLACE removes the clashing row
                // before the insert, which is how an existing account gets overwritten.
                return "INSERT OR REPLACE INTO `x_instagram_api_user`(`id`,`username`,`password`,`userId`,`token`,`uuid`,`profile_url`,`fullname`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, InstagramApiUser value) {
                // Placeholder 1 is the key; the others follow the column list, with profile_url at
                // 7 before fullname at 8.
                stmt.bindLong(1, value.id);
                // Every string field is tested for null separately, because a null has to be bound
                // with bindNull rather than bindString.
                if (value.username == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.username);
                }
                if (value.password == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.password);
                }
                if (value.userId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.userId);
                }
                // A null token is stored as SQL NULL, not as an empty string, and reads back as
                // null.
                if (value.token == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.token);
                }
                if (value.uuid == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.uuid);
                }
                if (value.profile_url == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.profile_url);
                }
                if (value.fullname == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.fullname);
                }
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete FROM x_instagram_api_user WHERE id=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete FROM x_instagram_api_user";
                return _query;
            }
        };
    }

    @Override
    public long insertInstaUser(final InstagramApiUser instagramApiUser) {
        // The transaction makes the upsert all-or-nothing: if it throws, setTransactionSuccessful
        // is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
            // insertAndReturnId gives the SQLite row id of the written row; InstagramApiUserHelper
            // keeps that value as the current account's key.
            long _result = __insertionAdapterOfInstagramApiUser.insertAndReturnId(instagramApiUser);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final long id) {
        // Acquired before the transaction starts and released after it ends, so the statement is
        // returned for reuse even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // id fills the only placeholder; an id with no matching row deletes nothing and raises
            // no error.
            _stmt.bindLong(_argIndex, id);
            // runs the prepared delete statement
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        // No arguments to bind: every row of the table is removed by one statement, inside its own
        // transaction.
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
    public InstagramApiUser[] selectAll() {
        final String _sql = "SELECT * FROM x_instagram_api_user";
        // Acquired with zero arguments because the query has no placeholders; release in finally
        // hands the object back to Room's query pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column indices are looked up by name once per query; getColumnIndexOrThrow fails
            // fast if the table lacks a column the mapping expects.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
            final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
            final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
            final int _cursorIndexOfProfileUrl = _cursor.getColumnIndexOrThrow("profile_url");
            final int _cursorIndexOfFullname = _cursor.getColumnIndexOrThrow("fullname");
            // The array length comes from getCount before the cursor moves, so every row gets a
            // slot; an empty table returns a zero-length array, not null.
            final InstagramApiUser[] _result = new InstagramApiUser[_cursor.getCount()];
            int _index = 0;
            // The cursor starts before the first row, so moveToNext visits each row once, filling
            // slots in cursor order through _index.
            while (_cursor.moveToNext()) {
                final InstagramApiUser _item;
                final String _tmpUsername;
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                final String _tmpPassword;
                _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                final String _tmpProfile_url;
                _tmpProfile_url = _cursor.getString(_cursorIndexOfProfileUrl);
                final String _tmpFullname;
                _tmpFullname = _cursor.getString(_cursorIndexOfFullname);
                // The constructor takes fullname before profile_url, the reverse of the column
                // order, so the last two arguments are swapped relative to the columns.
                _item = new InstagramApiUser(_tmpUsername,_tmpPassword,_tmpUserId,_tmpToken,_tmpUuid,_tmpFullname,_tmpProfile_url);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                // The key is set after construction, since the constructor has no id parameter; it
                // is read from the cursor as an int.
                _item.id = _tmpId;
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
    public InstagramApiUser selectByUsername(final String username) {
        final String _sql = "SELECT * FROM x_instagram_api_user WHERE username=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null username is bound as NULL, but username=NULL is never true in SQL, so such a call
        // finds nothing and returns null.
        if (username == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, username);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
            final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
            final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
            final int _cursorIndexOfProfileUrl = _cursor.getColumnIndexOrThrow("profile_url");
            final int _cursorIndexOfFullname = _cursor.getColumnIndexOrThrow("fullname");
            final InstagramApiUser _result;
            // moveToFirst reads only the first match; when there is none, the method returns null
            // rather than throwing, so callers must check.
            if(_cursor.moveToFirst()) {
                final InstagramApiUser _item;
                final String _tmpUsername;
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                final String _tmpPassword;
                _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                final String _tmpProfile_url;
                _tmpProfile_url = _cursor.getString(_cursorIndexOfProfileUrl);
                final String _tmpFullname;
                _tmpFullname = _cursor.getString(_cursorIndexOfFullname);
                _item = new InstagramApiUser(_tmpUsername,_tmpPassword,_tmpUserId,_tmpToken,_tmpUuid,_tmpFullname,_tmpProfile_url);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                _result = _item;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query in finally frees both on the found path,
            // the not-found path and any exception.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public InstagramApiUser selectById(final long id) {
        // Lookup by key; InstagramApiUserHelper calls this with the stored current-account id, so
        // an id of 0 or a deleted id yields null.
        final String _sql = "SELECT * FROM x_instagram_api_user WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
            final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
            final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
            final int _cursorIndexOfProfileUrl = _cursor.getColumnIndexOrThrow("profile_url");
            final int _cursorIndexOfFullname = _cursor.getColumnIndexOrThrow("fullname");
            final InstagramApiUser _result;
            if(_cursor.moveToFirst()) {
                final InstagramApiUser _item;
                final String _tmpUsername;
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                final String _tmpPassword;
                _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                final String _tmpProfile_url;
                _tmpProfile_url = _cursor.getString(_cursorIndexOfProfileUrl);
                final String _tmpFullname;
                _tmpFullname = _cursor.getString(_cursorIndexOfFullname);
                _item = new InstagramApiUser(_tmpUsername,_tmpPassword,_tmpUserId,_tmpToken,_tmpUuid,_tmpFullname,_tmpProfile_url);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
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
    public InstagramApiUser selectFirst() {
        // LIMIT 1 with no ORDER BY: which row comes back is left to SQLite, so callers should not
        // rely on it being the oldest or newest account.
        final String _sql = "SELECT * FROM x_instagram_api_user LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
            final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
            final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
            final int _cursorIndexOfProfileUrl = _cursor.getColumnIndexOrThrow("profile_url");
            final int _cursorIndexOfFullname = _cursor.getColumnIndexOrThrow("fullname");
            final InstagramApiUser _result;
            // An empty table leaves the cursor with no rows, and the method returns null.
            if(_cursor.moveToFirst()) {
                final InstagramApiUser _item;
                final String _tmpUsername;
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                final String _tmpPassword;
                _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                final String _tmpProfile_url;
                _tmpProfile_url = _cursor.getString(_cursorIndexOfProfileUrl);
                final String _tmpFullname;
                _tmpFullname = _cursor.getString(_cursorIndexOfFullname);
                _item = new InstagramApiUser(_tmpUsername,_tmpPassword,_tmpUserId,_tmpToken,_tmpUuid,_tmpFullname,_tmpProfile_url);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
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
    public int count() {
        final String _sql = "SELECT count(*) FROM x_instagram_api_user";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            // count(*) always produces exactly one row, so the else branch returning 0 only covers
            // a cursor that has none.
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
