package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONException;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The records SendManager collects before sending them, by collection; each record's size is
 * added to the total the settings keep under "_$_sch_total_size".
 */
public class CollectionDb extends SQLiteOpenHelper {
    private static final String TOTAL_SIZE = "_$_sch_total_size";
    private final Context context;

    public CollectionDb(Context context) {
        super(context, "pushe_collections.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE record (id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT NOT NULL, data TEXT NOT NULL,"
                + " is_object INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private synchronized long insert(String type, String data, boolean isObject) {
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("data", data);
        values.put("is_object", isObject ? 1 : 0);
        long id = getWritableDatabase().insert("record", null, values);
        if (id > 0) {
            SettingsStore store = SettingsStore.getInstance(context);
            store.putInt(TOTAL_SIZE, store.getInt(TOTAL_SIZE, 0) + data.getBytes().length);
        }
        return id;
    }

    public long insertJson(String data, String type) {
        return insert(type, data, false);
    }

    public long insertJsonObject(Params data, String type) {
        return insert(type, data.toJsonString(), true);
    }

    /**
     * Each of the list's records and texts becomes a record of the collection.
     */
    public void insertJsonArray(JsonList data, String type) {
        for (Object value : data) {
            if (value instanceof Params) {
                insert(type, ((Params) value).toJsonString(), true);
            } else {
                insert(type, String.valueOf(value), false);
            }
        }
    }

    public synchronized Map<String, JsonList> getAllCollections() {
        Map<String, JsonList> collections = new LinkedHashMap<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT type, data, is_object FROM record ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                JsonList records = collections.get(cursor.getString(0));
                if (records == null) {
                    records = new JsonList();
                    collections.put(cursor.getString(0), records);
                }
                try {
                    records.add(cursor.getInt(2) != 0 ? Params.fromJson(cursor.getString(1)) : cursor.getString(1));
                } catch (JSONException e) {
                    records.addString(cursor.getString(1));
                }
            }
        }
        return collections;
    }

    public synchronized void clearAll() {
        getWritableDatabase().delete("record", null, null);
    }
}
