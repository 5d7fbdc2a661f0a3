/*
 * Stores the accounts the user follows in x_insta_following through Room, and compares them with
 * x_insta_follower and x_insta_white_list by joining on pk. The constructor builds one insertion
 * adapter and two delete statements, and every write reuses them. Each read builds its own
 * RoomSQLiteQuery and maps rows into InstaFollowing arrays, a single record, counts or one picture
 * URL. Every follower comparison uses a LEFT OUTER JOIN on pk, so a NULL follower pk marks an
 * account that has no matching follower row.
 */
package torbetor.ir.smartunfollowfinder.database;

import android.database.Cursor;

import java.util.ArrayList;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;

/**
 * Implements InstaFollowingDao over x_insta_following. Each write runs in its own transaction.
 * Each read closes its cursor and releases its RoomSQLiteQuery in a finally block, so both are
 * released even when mapping a row throws.
 */
public class InstaFollowingDao_Impl implements InstaFollowingDao {
	/**
	 * Every statement and query runs on this database, so the transactions opened here apply to
	 * all of them.
	 */
	private final RoomDatabase __db;

	/**
	 * Built once and reused for every insert, single or batch.
	 */
	private final EntityInsertionAdapter __insertionAdapterOfInstaFollowing;

	private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

	private final SharedSQLiteStatement __preparedStmtOfDelete;

	public InstaFollowingDao_Impl(RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfInstaFollowing = new EntityInsertionAdapter<InstaFollowing>(__db) {
			@Override
			public String createQuery() {
				// nullif turns an id of 0 into NULL, so a new record's id column gets NULL instead
				// of 0. OR REPLACE overwrites any existing row that clashes with the new one on a
				// unique or primary key.
				return "INSERT OR REPLACE INTO `x_insta_following`(`insta_following_id`,`pk`,`username`,`full_name`,`profile_pic_url`) VALUES (nullif(?, 0),?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, InstaFollowing value) {
				// The int id is widened to long for binding; an id of 0 becomes NULL through the
				// nullif in the query.
				stmt.bindLong(1, value.instaFollowingId);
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
		// Shared statements are acquired before each use and released afterwards, so one compiled
		// statement can serve repeated calls.
		this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = "Delete FROM x_insta_following";
				return _query;
			}
		};
		this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = "Delete FROM x_insta_following WHERE pk=?";
				return _query;
			}
		};
	}

	@Override
	public void insertInstaUser(final InstaFollowing user) {
		__db.beginTransaction();
		try {
			// If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
			// insert back.
			__insertionAdapterOfInstaFollowing.insert(user);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void insertInstaUserAll(final ArrayList<InstaFollowing> users) {
		__db.beginTransaction();
		try {
			// All elements go in one transaction, so a failure on any element rolls back the whole
			// batch. An empty list commits nothing.
			__insertionAdapterOfInstaFollowing.insert(users);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void deleteAll() {
		// The statement is acquired outside the try but released in the finally, after
		// endTransaction, so it is returned whether the delete succeeds or fails.
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
		__db.beginTransaction();
		try {
			// The count of deleted rows that executeUpdateDelete returns is discarded.
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfDeleteAll.release(_stmt);
		}
	}

	@Override
	public void delete(final long pkx) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
		__db.beginTransaction();
		try {
			int _argIndex = 1;
			// This deletes every row carrying this pk. A pk with no row deletes nothing and does
			// not throw.
			_stmt.bindLong(_argIndex, pkx);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfDelete.release(_stmt);
		}
	}

	@Override
	public InstaFollowing[] selectAll() {
		final String _sql = "SELECT * FROM x_insta_following";
		// The query has no placeholders, so 0 arguments are declared.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		final Cursor _cursor = __db.query(_statement);
		try {
			final int _cursorIndexOfInstaFollowingId = _cursor.getColumnIndexOrThrow("insta_following_id");
			final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
			final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
			final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
			final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
			// The array is sized from getCount before the loop, so _index stays within bounds and
			// an empty table yields an empty array, not null.
			final InstaFollowing[] _result = new InstaFollowing[_cursor.getCount()];
			int _index = 0;
			while (_cursor.moveToNext()) {
				final long _tmpPk;
				_tmpPk = _cursor.getLong(_cursorIndexOfPk);
				final String _tmpUsername;
				_tmpUsername = _cursor.getString(_cursorIndexOfUsername);
				final String _tmpFull_name;
				_tmpFull_name = _cursor.getString(_cursorIndexOfFullName);
				final String _tmpProfile_pic_url;
				_tmpProfile_pic_url = _cursor.getString(_cursorIndexOfProfilePicUrl);
				final InstaFollowing _item;
				// The constructor takes no id, so the row id is read and assigned after the object
				// is built.
				_item = new InstaFollowing(_tmpPk,_tmpUsername,_tmpFull_name,_tmpProfile_pic_url);
				final int _tmpInstaFollowingId;
				// The id column is read with getInt, so it is held as an int while pk is read as a
				// long.
				_tmpInstaFollowingId = _cursor.getInt(_cursorIndexOfInstaFollowingId);
				_item.instaFollowingId = _tmpInstaFollowingId;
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
	public InstaFollowing[] selectAllUnfollowedBack() {
		// The LEFT OUTER JOIN keeps every following row and fills the follower columns with NULL
		// where no follower has the same pk. For example, following pks {1,2,3} and follower pks
		// {2} return rows 1 and 3.
		final String _sql = "SELECT x_insta_following.* FROM x_insta_following LEFT OUTER JOIN x_insta_follower ON x_insta_following.pk = x_insta_follower.pk WHERE x_insta_follower.pk IS NULL";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		final Cursor _cursor = __db.query(_statement);
		try {
			final int _cursorIndexOfInstaFollowingId = _cursor.getColumnIndexOrThrow("insta_following_id");
			final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
			final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
			final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
			final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
			final InstaFollowing[] _result = new InstaFollowing[_cursor.getCount()];
			int _index = 0;
			while (_cursor.moveToNext()) {
				final long _tmpPk;
				_tmpPk = _cursor.getLong(_cursorIndexOfPk);
				final String _tmpUsername;
				_tmpUsername = _cursor.getString(_cursorIndexOfUsername);
				final String _tmpFull_name;
				_tmpFull_name = _cursor.getString(_cursorIndexOfFullName);
				final String _tmpProfile_pic_url;
				_tmpProfile_pic_url = _cursor.getString(_cursorIndexOfProfilePicUrl);
				final InstaFollowing _item;
				_item = new InstaFollowing(_tmpPk,_tmpUsername,_tmpFull_name,_tmpProfile_pic_url);
				final int _tmpInstaFollowingId;
				_tmpInstaFollowingId = _cursor.getInt(_cursorIndexOfInstaFollowingId);
				_item.instaFollowingId = _tmpInstaFollowingId;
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
	public InstaFollowing[] selectAllUnfollowedBackBlack() {
		// A second LEFT OUTER JOIN also drops any pk that has a white-list row. For example,
		// following {1,2,3}, follower {2} and white list {3} return only row 1.
		final String _sql = "SELECT x_insta_following.* FROM x_insta_following LEFT OUTER JOIN x_insta_follower ON x_insta_following.pk = x_insta_follower.pk  LEFT OUTER JOIN x_insta_white_list ON x_insta_following.pk = x_insta_white_list.pk WHERE x_insta_follower.pk IS NULL AND x_insta_white_list.insta_white_list_id IS NULL";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		final Cursor _cursor = __db.query(_statement);
		try {
			final int _cursorIndexOfInstaFollowingId = _cursor.getColumnIndexOrThrow("insta_following_id");
			final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
			final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
			final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
			final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
			final InstaFollowing[] _result = new InstaFollowing[_cursor.getCount()];
			int _index = 0;
			while (_cursor.moveToNext()) {
				final long _tmpPk;
				_tmpPk = _cursor.getLong(_cursorIndexOfPk);
				final String _tmpUsername;
				_tmpUsername = _cursor.getString(_cursorIndexOfUsername);
				final String _tmpFull_name;
				_tmpFull_name = _cursor.getString(_cursorIndexOfFullName);
				final String _tmpProfile_pic_url;
				_tmpProfile_pic_url = _cursor.getString(_cursorIndexOfProfilePicUrl);
				final InstaFollowing _item;
				_item = new InstaFollowing(_tmpPk,_tmpUsername,_tmpFull_name,_tmpProfile_pic_url);
				final int _tmpInstaFollowingId;
				_tmpInstaFollowingId = _cursor.getInt(_cursorIndexOfInstaFollowingId);
				_item.instaFollowingId = _tmpInstaFollowingId;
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
	public InstaFollowing[] selectAllFollowedBack() {
		// IS NOT NULL keeps only followed accounts that also appear as followers. With following
		// {1,2,3} and follower {2}, only row 2 is returned.
		final String _sql = "SELECT x_insta_following.* FROM x_insta_following LEFT OUTER JOIN x_insta_follower ON x_insta_following.pk = x_insta_follower.pk WHERE x_insta_follower.pk IS NOT NULL";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		final Cursor _cursor = __db.query(_statement);
		try {
			final int _cursorIndexOfInstaFollowingId = _cursor.getColumnIndexOrThrow("insta_following_id");
			final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
			final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
			final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
			final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
			final InstaFollowing[] _result = new InstaFollowing[_cursor.getCount()];
			int _index = 0;
			while (_cursor.moveToNext()) {
				final long _tmpPk;
				_tmpPk = _cursor.getLong(_cursorIndexOfPk);
				final String _tmpUsername;
				_tmpUsername = _cursor.getString(_cursorIndexOfUsername);
				final String _tmpFull_name;
				_tmpFull_name = _cursor.getString(_cursorIndexOfFullName);
				final String _tmpProfile_pic_url;
				_tmpProfile_pic_url = _cursor.getString(_cursorIndexOfProfilePicUrl);
				final InstaFollowing _item;
				_item = new InstaFollowing(_tmpPk,_tmpUsername,_tmpFull_name,_tmpProfile_pic_url);
				final int _tmpInstaFollowingId;
				_tmpInstaFollowingId = _cursor.getInt(_cursorIndexOfInstaFollowingId);
				_item.instaFollowingId = _tmpInstaFollowingId;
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
	public int selectCountAllUnfolowedBack() {
		// This counts with the same join and filter as selectAllUnfollowedBack, so on unchanged
		// data it matches that array's length.
		final String _sql = "SELECT count(*) FROM x_insta_following LEFT OUTER JOIN x_insta_follower ON x_insta_following.pk = x_insta_follower.pk WHERE x_insta_follower.pk IS NULL";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		final Cursor _cursor = __db.query(_statement);
		try {
			final int _result;
			// count(*) yields one row even on an empty table, giving 0. The else branch only
			// covers a cursor with no row.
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
	public int selectCountAllFollowedBack() {
		final String _sql = "SELECT count(*) FROM x_insta_following LEFT OUTER JOIN x_insta_follower ON x_insta_following.pk = x_insta_follower.pk WHERE x_insta_follower.pk IS NOT NULL";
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
	public int selectCountAll() {
		// This counts every row in the table without any join.
		final String _sql = "SELECT count(*) FROM x_insta_following ";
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
	public InstaFollowing selectByPK(final long pkx) {
		final String _sql = "SELECT * FROM x_insta_following WHERE pk=?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// The pk is bound to the single placeholder declared in acquire(_sql, 1).
		_statement.bindLong(_argIndex, pkx);
		final Cursor _cursor = __db.query(_statement);
		try {
			final int _cursorIndexOfInstaFollowingId = _cursor.getColumnIndexOrThrow("insta_following_id");
			final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
			final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
			final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
			final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
			final InstaFollowing _result;
			// Only the first matching row is mapped; with no match the method returns null.
			if(_cursor.moveToFirst()) {
				final long _tmpPk;
				_tmpPk = _cursor.getLong(_cursorIndexOfPk);
				final String _tmpUsername;
				_tmpUsername = _cursor.getString(_cursorIndexOfUsername);
				final String _tmpFull_name;
				_tmpFull_name = _cursor.getString(_cursorIndexOfFullName);
				final String _tmpProfile_pic_url;
				_tmpProfile_pic_url = _cursor.getString(_cursorIndexOfProfilePicUrl);
				final InstaFollowing _item;
				_item = new InstaFollowing(_tmpPk,_tmpUsername,_tmpFull_name,_tmpProfile_pic_url);
				final int _tmpInstaFollowingId;
				_tmpInstaFollowingId = _cursor.getInt(_cursorIndexOfInstaFollowingId);
				_item.instaFollowingId = _tmpInstaFollowingId;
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
	public String selectPicFirstUnfollowedBack() {
		// LIMIT 1 has no ORDER BY, so the query does not fix which unfollowed account's picture
		// comes back. Null is returned both when nothing matches and when the stored URL is NULL.
		final String _sql = "SELECT x_insta_following.profile_pic_url FROM x_insta_following LEFT OUTER JOIN x_insta_follower ON x_insta_following.pk = x_insta_follower.pk WHERE x_insta_follower.pk IS NULL LIMIT 1";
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
	public String selectPicFirstFollowedBack() {
		// This mirrors selectPicFirstUnfollowedBack with IS NOT NULL. It likewise returns null
		// when no row matches or when the URL is NULL.
		final String _sql = "SELECT x_insta_following.profile_pic_url FROM x_insta_following LEFT OUTER JOIN x_insta_follower ON x_insta_following.pk = x_insta_follower.pk WHERE x_insta_follower.pk IS NOT NULL LIMIT 1";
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
