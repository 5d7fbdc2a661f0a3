/*
 * Keeps a fallback schedule of tasks saved through DbHelper and held in three in-memory lists
 * keyed by tag: network, non-network and pending. checkTasks runs at most once per 500 ms. It
 * moves every due task into pending and starts FallbackGcmTaskRunner with that task's tag, but it
 * moves network tasks only while a network is available. A running task later calls complete,
 * finish or retry. Each of these removes the task from pending, and a repeating or retried task
 * gets a new time and goes back into its list. A repeating AlarmManager broadcast stays registered
 * while any non-pending task exists and is cancelled when none remain.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import co.ronash.pushe.receiver.FallbackGcmNetworkManagerReceiver;
import co.ronash.pushe.service.FallbackGcmTaskRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TaskManager {

    /**
     * Declared volatile so the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile TaskManager instance;
    private DbHelper dbHelper;
    private Context context;
    /**
     * Null when this instance has no alarm registered. scheduleAlarm and cancelAlarm use it as
     * their flag.
     */
    private PendingIntent alarmIntent;
    private AlarmManager alarmManager;
    /**
     * Wall-clock millis of the last checkTasks pass that ran, used to skip calls that come within
     * 500 ms.
     */
    private long lastCheckTime;
    private TaskList networkTasks;
    private TaskList nonNetworkTasks;
    /**
     * Holds tasks already handed to the runner service that are waiting for complete, finish or
     * retry.
     */
    private TaskList pendingTasks;

    private TaskManager(Context context) {
        this.context = context;
        loadTasks();
    }

    private void cancelAlarm() {
        if (alarmIntent != null) {
            if (alarmManager == null) {
                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            }
            alarmManager.cancel(alarmIntent);
            alarmIntent = null;
        }
    }

    public static TaskManager getInstance(Context context) {
        // The instance is rebuilt whenever the caller's application context differs from the
        // stored one, and the old DbHelper is closed first. The check is repeated inside the lock
        // so two threads cannot both create an instance.
        if (instance == null || instance.context != context.getApplicationContext()) {
            synchronized (TaskManager.class) {
                if (instance == null || instance.context != context.getApplicationContext()) {
                    if (instance != null) {
                        instance.dbHelper.close();
                    }
                    instance = new TaskManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private synchronized void addPendingTask(Task task) {
        // The priority value doubles as the stored task type, which loadTasks uses to put each row
        // back into the right list.
        task.setPriority(DbHelper.TaskType.DB_TASK_TYPE_PENDING.getValue());
        pendingTasks.putTask(task);
        pendingTasks.refreshTasks();
    }

    private synchronized void addTask(Task task, boolean applyChanges) {
        if (task.isNetworkRequired()) {
            task.setPriority(DbHelper.TaskType.DB_TASK_TYPE_NETWORK.getValue());
            networkTasks.putTask(task);
            if (applyChanges) {
                networkTasks.refreshTasks();
            }
        } else {
            task.setPriority(DbHelper.TaskType.DB_TASK_TYPE_NONE_NETWORK.getValue());
            nonNetworkTasks.putTask(task);
            if (applyChanges) {
                nonNetworkTasks.refreshTasks();
            }
        }
    }

    private synchronized void runReadyTasks(TaskList tasks) {
        // Due tasks are collected first because moving them removes entries from the map being
        // iterated.
        List<Task> readyTasks = new ArrayList<Task>();
        long millis = new Date().getTime();
        for (Task task : tasks) {
            if (task.getExecuteAt() <= millis) {
                readyTasks.add(task);
            }
        }
        for (Task task : readyTasks) {
            removeTask(task, false);
            // addPendingTask saves the task again under the pending type, since removeTask just
            // deleted its old row.
            addPendingTask(task);
            Intent intent = new Intent(context, FallbackGcmTaskRunner.class);
            intent.setAction("co.ronash.pushe.ACTION_TASK_READY");
            intent.putExtra("task_tag", task.getTag());
            // Each due task starts the service separately and carries only its tag. getTask can
            // then find it among the pending tasks.
            context.startService(intent);
        }
    }

    private synchronized void removePendingTask(Task task) {
        pendingTasks.removeTask(task);
        pendingTasks.refreshTasks();
    }

    /**
     * With applyChanges false, TaskList.removeTask still deletes the task's row; only the resave
     * of the remaining tasks is skipped.
     */
    private synchronized void removeTask(Task task, boolean applyChanges) {
        if (task.isNetworkRequired()) {
            networkTasks.removeTask(task);
            if (applyChanges) {
                networkTasks.refreshTasks();
            }
        } else {
            nonNetworkTasks.removeTask(task);
            if (applyChanges) {
                nonNetworkTasks.refreshTasks();
            }
        }
    }

    private boolean isNetworkAvailable() {
        // Without the ACCESS_NETWORK_STATE permission the network is assumed to be available, so
        // network tasks still run.
        if (PermissionUtils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
                return false;
            }
        }
        return true;
    }

    private void scheduleAlarm() {
        // While alarmIntent is set, repeated calls register nothing new.
        if (alarmIntent == null) {
            if (alarmManager == null) {
                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            }
            Intent intent = new Intent(context, FallbackGcmNetworkManagerReceiver.class);
            intent.setAction("co.ronash.pushe.CHECK_TASKS");
            alarmIntent = PendingIntent.getBroadcast(context, 51729, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Registers an inexact, non-waking alarm on the elapsed-realtime clock, repeating
            // every 900000 ms and broadcasting CHECK_TASKS to FallbackGcmNetworkManagerReceiver.
            alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME, 900000, 900000, alarmIntent);
        }
    }

    class TaskList implements Iterable<Task> {
        /**
         * The map is keyed by tag, so adding a task whose tag is already present replaces the
         * earlier task.
         */
        private Map<String, Task> tasksByTag = new HashMap<>();

        public TaskList(List<Task> tasks) {
            if (tasks != null) {
                for (int i = 0; i < tasks.size(); i++) {
                    putTask(tasks.get(i));
                }
            }
        }

        public Task getTask(String tag) {
            return tasksByTag.get(tag);
        }

        public void refreshTasks() {
            Task task;
            // Saves every task in the list and writes the id that saveTask returns back into the
            // task. The save runs in the loop's update part, after each next().
            for (Iterator<Task> iterator = tasksByTag.values().iterator();
                 iterator.hasNext(); task.setDbId(dbHelper.saveTask(task))) {
                task = iterator.next();
            }
        }

        public void putTask(Task task) {
            tasksByTag.put(task.getTag(), task);
        }

        public int size() {
            return tasksByTag.size();
        }

        public void removeTask(Task task) {
            tasksByTag.remove(task.getTag());
            // Deletes the database row by the task's current dbId as well as removing the task
            // from memory.
            dbHelper.deleteTask(task.getDbId());
        }

        @Override
        public Iterator<Task> iterator() {
            return tasksByTag.values().iterator();
        }
    }

    public static class Task {
        private long dbId;
        private String tag;
        private boolean networkRequired;
        private boolean repeating;
        /**
         * Holds the DbHelper task type of the list the task belongs to, not an ordering.
         */
        private int priority;
        /**
         * Wall-clock milliseconds at or after which checkTasks treats the task as due.
         */
        private long executeAt;
        private long initialDelay;
        private int retryCount;

        public int getRetryCount() {
            return retryCount;
        }

        public long getInitialDelay() {
            return initialDelay;
        }

        public boolean isRepeating() {
            return repeating;
        }

        public void finish() {
            // Uses the shared instance, so getInstance must have been called first. A task that
            // does not repeat is simply dropped.
            instance.removePendingTask(this);
            if (repeating) {
                computeExecuteAt();
                instance.addTask(this, true);
            }
        }

        public void setRetryCount(int retries) {
            retryCount = retries;
        }

        public void setExecuteAt(long executeAt) {
            this.executeAt = executeAt;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setNetworkRequired(boolean networkRequired) {
            this.networkRequired = networkRequired;
        }

        /**
         * Example: with retryCount 3, executeAt is now + 2000 + 8 * 1000 = now + 10000 ms. Because
         * incrementRetry stops at 10, the longest retry delay is 2000 + 1024000 ms. With no
         * retries, the task waits initialDelay.
         */
        public void computeExecuteAt() {
            if (retryCount == 0) {
                executeAt = new Date().getTime() + initialDelay;
            } else {
                // Exponential backoff based on the retry count
                executeAt = new Date().getTime() + 2000 + ((int) Math.pow(2, retryCount) * 1000);
            }
        }

        /**
         * Moves the task from pending back to its network or non-network list with a backoff time.
         * It also makes sure the alarm is registered so that checkTasks runs again.
         */
        public void retry() {
            instance.removePendingTask(this);
            incrementRetry();
            computeExecuteAt();
            instance.addTask(this, true);
            instance.scheduleAlarm();
        }

        public void setDbId(long dbId) {
            this.dbId = dbId;
        }

        public void incrementRetry() {
            if (retryCount < 10) {
                retryCount++;
            }
        }

        public void complete() {
            instance.removePendingTask(this);
            if (repeating) {
                computeExecuteAt();
                instance.addTask(this, true);
            }
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setInitialDelay(long initialDelay) {
            this.initialDelay = initialDelay;
        }

        /**
         * Clearing repeating makes the next complete or finish drop the task instead of
         * rescheduling it.
         */
        public void disableRepeat(boolean onGoing) {
            repeating = false;
        }

        public String getTag() {
            return tag;
        }

        public long getDbId() {
            return dbId;
        }

        public boolean isNetworkRequired() {
            return networkRequired;
        }

        public int getPriority() {
            return priority;
        }

        public long getExecuteAt() {
            return executeAt;
        }
    }

    public synchronized Task getTask(String tag) {
        // Searches only pending tasks, so a task still waiting in the network or non-network list
        // gives null.
        return pendingTasks.getTask(tag);
    }

    /**
     * Rebuilds all three lists from the database, replacing the in-memory ones. dbHelper must be
     * open before any save or delete.
     */
    public void loadTasks() {
        if (dbHelper == null) {
            dbHelper = new DbHelper(context);
        }
        dbHelper.open();
        networkTasks = new TaskList(dbHelper.loadTasksByType(DbHelper.TaskType.DB_TASK_TYPE_NETWORK.getValue()));
        nonNetworkTasks = new TaskList(dbHelper.loadTasksByType(DbHelper.TaskType.DB_TASK_TYPE_NONE_NETWORK.getValue()));
        pendingTasks = new TaskList(dbHelper.loadTasksByType(DbHelper.TaskType.DB_TASK_TYPE_PENDING.getValue()));
    }

    public int getTaskCount() {
        // Pending tasks are not counted, so the alarm is cancelled once every remaining task is
        // running.
        return networkTasks.size() + nonNetworkTasks.size();
    }

    public synchronized void checkTasks() {
        long time = new Date().getTime();
        // Calls that come within 500 ms of the last pass return without doing anything.
        if (time - lastCheckTime >= 500) {
            lastCheckTime = time;
            runReadyTasks(nonNetworkTasks);
            // Resaves the tasks that stayed in the list, because runReadyTasks removed due tasks
            // without refreshing.
            nonNetworkTasks.refreshTasks();
            if (isNetworkAvailable()) {
                runReadyTasks(networkTasks);
                networkTasks.refreshTasks();
            }
            if (getTaskCount() > 0) {
                scheduleAlarm();
            } else {
                cancelAlarm();
            }
        }
    }
}
