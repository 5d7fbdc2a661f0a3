package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONException;

/**
 * The upstream messages sent and not yet acknowledged by GCM, by message id, so that a failed one
 * can be sent again.
 */
public class UpstreamMessageDb extends SQLiteOpenHelper {
    private static UpstreamMessageDb instance;

    private final Context context;
    private SQLiteDatabase db;

    private UpstreamMessageDb(Context context) {
        super(context, "pushe_upstream.db", null, 1);
        this.context = context;
    }

    /**
     * A call with a different application context closes the open helper and replaces it. Contexts
     * are compared by identity.
     */
    public static synchronized UpstreamMessageDb getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            if (instance != null) {
                instance.close();
            }
            instance = new UpstreamMessageDb(application);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is the primary key, so inserting an id that is already stored replaces its row.
        db.execSQL("CREATE TABLE message (id TEXT PRIMARY KEY, data TEXT NOT NULL)");
    }

    /**
     * Only version 1 exists. Raising the version would leave the old table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The database is opened once and kept open; every query method calls this first.
     */
    public synchronized void openDatabase() {
        if (db == null) {
            db = getWritableDatabase();
        }
    }

    public synchronized boolean containsMessageId(String id) {
        openDatabase();
        // String.valueOf turns a null id into the text "null", so a null is never bound.
        try (Cursor cursor = db.rawQuery("SELECT 1 FROM message WHERE id = ?", new String[]{String.valueOf(id)})) {
            return cursor.moveToFirst();
        }
    }

    public void insertMessage(UpstreamMessage message) {
        insertUpstreamData(message.toMap(), message.getPayload());
    }

    public synchronized void insertUpstreamData(Params data, String id) {
        openDatabase();
        ContentValues values = new ContentValues();
        values.put("id", String.valueOf(id));
        values.put("data", data.toJsonString());
        db.insertWithOnConflict("message", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The rows removed: 1 for a message that was there.
     */
    public synchronized int deleteMessageId(String id) {
        openDatabase();
        return db.delete("message", "id = ?", new String[]{String.valueOf(id)});
    }

    public synchronized Params getMessageData(String id) {
        openDatabase();
        try (Cursor cursor = db.rawQuery("SELECT data FROM message WHERE id = ?", new String[]{String.valueOf(id)})) {
            return cursor.moveToFirst() ? Params.fromJson(cursor.getString(0)) : null;
        } catch (JSONException e) {
            // Stored data that fails to parse reads as null, the same as a missing row.
            return null;
        }
    }
}
