/*
 * Stores and reads string settings in the Room table x_setting, which has setting_id, key and
 * value columns. Inserts go through an entity insertion adapter, updates through a shared prepared
 * statement, and reads through pooled RoomSQLiteQuery objects. Each write runs inside a
 * transaction that commits only if setTransactionSuccessful is reached. Each read closes its
 * cursor and releases its query in a finally block, so pooled objects are returned even when a
 * read throws.
 */
package torbetor.ir.smartunfollowfinder.database;

import android.database.Cursor;

import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.db.SupportSQLiteStatement;

public class SettingDao_Impl implements SettingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSetting;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSetting;

  public SettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSetting = new EntityInsertionAdapter<Setting>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a settingId of 0 into NULL, so an unsaved Setting (id 0) does not insert an
        // explicit id of 0. With OR REPLACE, a row that clashes on a unique constraint is replaced
        // instead of failing.
        return "INSERT OR REPLACE INTO `x_setting`(`setting_id`,`key`,`value`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Setting value) {
        // Placeholder indexes follow the column order in the INSERT text. Null key or value fields
        // are bound as SQL NULL rather than passed to bindString.
        stmt.bindLong(1, value.getSettingId());
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
      }
    };
    this.__preparedStmtOfUpdateSetting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The value placeholder comes first and the key second, which is the order updateSetting
        // binds them.
        final String _query = "UPDATE x_setting SET value=? WHERE key=?";
        return _query;
      }
    };
  }

  @Override
  public void insertSetting(Setting setting) {
    // If insert throws, setTransactionSuccessful is skipped, so endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSetting.insert(setting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSetting(String key, String value) {
    // The shared statement is reused across calls and must be released in the finally block so the
    // next caller can acquire it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSetting.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (value == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, value);
      }
      _argIndex = 2;
      if (key == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, key);
      }
      // The affected-row count is discarded. A key with no row updates nothing, which is why
      // SettingHelper reads the key first and inserts when it is absent.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSetting.release(_stmt);
    }
  }

  @Override
  public String getSetting(String key) {
    final String _sql = "SELECT value from x_setting WHERE key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // Only the first row is read. A missing key and a row whose value is NULL both return null,
      // so callers cannot tell the two apart.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        _tmp = _cursor.getString(0);
        _result = _tmp;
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
  public Setting getSettingFull(String key) {
    final String _sql = "SELECT * from x_setting WHERE key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if the result set lacks the named
      // column.
      final int _cursorIndexOfSettingId = _cursor.getColumnIndexOrThrow("setting_id");
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final Setting _result;
      if(_cursor.moveToFirst()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        // Setting is built from key and value only, and the database id is applied afterwards
        // through its setter.
        _result = new Setting(_tmpKey,_tmpValue);
        _result.setSettingId(_cursor.getInt(_cursorIndexOfSettingId));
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
