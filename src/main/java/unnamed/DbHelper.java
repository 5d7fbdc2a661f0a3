package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * TaskManager's database of tasks, by type: waiting for the network, waiting for nothing, or
 * started and not finished.
 */
public class DbHelper extends SQLiteOpenHelper {

    /**
     * These numbers are stored in the type column and read back as a task's priority, so changing
     * them changes what saved rows mean.
     */
    public enum TaskType {
        DB_TASK_TYPE_NETWORK(1),
        DB_TASK_TYPE_NONE_NETWORK(2),
        DB_TASK_TYPE_PENDING(3);

        private final int value;

        TaskType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private SQLiteDatabase db;

    public DbHelper(Context context) {
        // This is version 1, and onUpgrade does nothing, so raising the version leaves the task
        // table as it is.
        super(context, "pushe_tasks.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE task (id INTEGER PRIMARY KEY AUTOINCREMENT, tag TEXT NOT NULL, type INTEGER NOT NULL,"
                + " network INTEGER NOT NULL, execute_at INTEGER NOT NULL, initial_delay INTEGER NOT NULL, retries INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Call this before any other method here, because db stays null until then.
     */
    public void open() {
        db = getWritableDatabase();
    }

    public List<TaskManager.Task> loadTasksByType(int type) {
        List<TaskManager.Task> tasks = new ArrayList<>();
        // The column order here matches the cursor indexes read below, and try-with-resources
        // closes the cursor.
        try (Cursor cursor = db.rawQuery("SELECT id, tag, network, execute_at, initial_delay, retries FROM task WHERE type = ?",
                new String[]{String.valueOf(type)})) {
            while (cursor.moveToNext()) {
                TaskManager.Task task = new TaskManager.Task();
                task.setDbId(cursor.getLong(0));
                task.setTag(cursor.getString(1));
                task.setNetworkRequired(cursor.getInt(2) != 0);
                task.setExecuteAt(cursor.getLong(3));
                task.setInitialDelay(cursor.getLong(4));
                task.setRetryCount(cursor.getInt(5));
                // The row's type becomes the task's priority, which mirrors saveTask writing the
                // priority into type.
                task.setPriority(type);
                tasks.add(task);
            }
        }
        return tasks;
    }

    /**
     * Stores the task under its id, or under a new one when it has none or its row is gone; returns
     * the id.
     */
    public long saveTask(TaskManager.Task task) {
        ContentValues values = new ContentValues();
        values.put("tag", task.getTag());
        values.put("type", task.getPriority());
        values.put("network", task.isNetworkRequired() ? 1 : 0);
        values.put("execute_at", task.getExecuteAt());
        values.put("initial_delay", task.getInitialDelay());
        values.put("retries", task.getRetryCount());
        // An id of 0 or less, or an update that touches no row, falls through to insert, which
        // returns -1 if it fails.
        if (task.getDbId() > 0 && db.update("task", values, "id = ?", new String[]{String.valueOf(task.getDbId())}) > 0) {
            return task.getDbId();
        }
        return db.insert("task", null, values);
    }

    public void deleteTask(long id) {
        db.delete("task", "id = ?", new String[]{String.valueOf(id)});
    }
}
