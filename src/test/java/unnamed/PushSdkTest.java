package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.google.android.gms.gcm.GcmListenerService;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import co.ronash.pushe.service.FallbackGcmTaskRunner;
import co.ronash.pushe.service.PusheGcmListenerService;

/**
 * The push SDK as the app starts it, with the GCM stand-in as its server.
 */
@RunWith(RobolectricTestRunner.class)
public class PushSdkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Polls up to 200 times, 25 ms apart (about 5 s of sleeping), idling the main looper each
     * round so posted work runs; fails the test if the condition never holds.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Starts the due tasks' runner services as Android would, and waits for each task's thread.
     */
    private void runStartedTasks() throws InterruptedException {
        Intent started;
        // Drains every started service; intents that are not a task runner's are dropped.
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (FallbackGcmTaskRunner.ACTION_TASK_READY.equals(started.getAction())) {
                String tag = started.getStringExtra("task_tag");
                Robolectric.buildService(FallbackGcmTaskRunner.class, started).create().startCommand(0, 1);
                // The task leaving TaskManager is taken as its thread having finished.
                waitFor(() -> TaskManager.getInstance(app).getTask(tag) == null);
            }
        }
    }

    /**
     * What the alarm does: TaskManager checks for due tasks (more than 500 ms after its last check).
     */
    private void alarm() throws InterruptedException {
        // 600 ms clears the 500 ms gap since the last check, so the receiver checks rather than
        // skips.
        Thread.sleep(600);
        // Runs anything posted with a delay of up to a second before the check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        new co.ronash.pushe.receiver.FallbackGcmNetworkManagerReceiver().onReceive(app, new Intent("co.ronash.pushe.CHECK_TASKS"));
    }

    private static int sentTo(String to) {
        int count = 0;
        for (GoogleCloudMessaging.Upstream message : GoogleCloudMessaging.sent()) {
            count += message.to.equals(to) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void theStartRegistersWithGcmAndSendsTheRegisterMessage() throws Exception {
        String server = app.getString(torbetor.ir.smartunfollowfinder.R.string.pushe_sender_id) + "@gcm.googleapis.com";
        // Sends are kept in a static list shared across tests, so only the rise is checked.
        int sentBefore = sentTo(server);
        // the Application's start dispatched RegisterGcmTask
        runStartedTasks();
        assertEquals(1, PusheConfig.getInstance(app).getTokenState());
        // The InstanceID stub's token is "APA91b" and 128 hex digits, 134 characters in all.
        assertTrue(PusheConfig.getInstance(app).getToken().startsWith("APA91b"));
        assertTrue(PusheConfig.getInstance(app).getToken().length() >= 100);

        // the saved token dispatched RegisterTask, which sends the register message upstream
        alarm();
        runStartedTasks();
        assertTrue(sentTo(server) > sentBefore);
        assertEquals(1, PusheConfig.getInstance(app).getTokenState());
    }

    @Test
    public void aCommandReachesItsHandlerAndItsDeliveryIsReportedUpstream() {
        // The sent list is shared by every test in the run, so counts are relative.
        int sentBefore = GoogleCloudMessaging.sent().size();
        // Null sender; the command gives one notification and one delivery report upstream.
        new GcmMessageHandler(app).processMessage(null, new Params(), String.valueOf(Command.CommandType.NOTIFICATION.getCode()), "m1");
        ShadowLooper.idleMainLooper();
        assertEquals(1, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
        assertEquals(sentBefore + 1, GoogleCloudMessaging.sent().size());
        assertEquals(1, SettingsStore.getInstance(app).getInt("$stats_recv_messages", 0));

        Params sentry = new Params();
        // The SDK's hidden keys are all "" here, since the Constants stub hands its argument back,
        // so the value goes under "".
        sentry.putString("", "https://key@sentry.example/1");
        new GcmMessageHandler(app).processMessage(null, sentry, String.valueOf(Command.CommandType.CONFIG_USER_SENTRY.getCode()), "m2");
        ShadowLooper.idleMainLooper();
        assertEquals("https://key@sentry.example/1", SettingsStore.getInstance(app).getString("$sentry_dsn", null));

        // A code no command has is counted as a bad message.
        new GcmMessageHandler(app).processMessage(null, new Params(), "99", "m3");
        assertEquals(1, SettingsStore.getInstance(app).getInt("$stats_bad_recv_messages", 0));
    }

    @Test
    public void actionsRunFromTheirFields() throws Exception {
        new LaunchAppAction.LaunchAppActionFactory().create(new Params()).execute(app);
        Intent launched = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), launched.getComponent());

        new DismissAction.DismissActionFactory().create(new Params()).execute(app);
        // Dismissing starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());

        // the rate action goes to the market app's page for this app, once the market is there
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.farsitel.bazaar", "com.farsitel.bazaar.Details"));
        IntentFilter edit = new IntentFilter(Intent.ACTION_EDIT);
        edit.addCategory(Intent.CATEGORY_DEFAULT);
        edit.addDataScheme("bazaar");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("com.farsitel.bazaar", "com.farsitel.bazaar.Details"), edit);
        new CafeBazaarRateAction.CafeBazaarRateActionFactory().create(new Params()).execute(app);
        Intent rate = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, rate.getAction());
        assertEquals("bazaar://details?id=" + app.getPackageName(), rate.getDataString());

        // an intent action from its fields; a URL action from its data; nothing starts for no handler
        IntentAction intent = new IntentAction();
        intent.action = Intent.ACTION_EDIT;
        intent.data = "bazaar://details?id=other";
        intent.execute(app);
        assertEquals("bazaar://details?id=other", shadowOf(app).getNextStartedActivity().getDataString());
        Params url = new Params();
        url.putString("", "https://example.org/page");
        new UrlAction.UrlActionFactory().create(url).execute(app);
        assertNull(shadowOf(app).getNextStartedActivity());

        // the download action fetches the file and hands it to the installer
        byte[] apk = "not really an apk".getBytes();
        // Port 0 picks a free port on the loopback address.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
        try {
            Params download = new Params();
            download.putString("", "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk");
            new DownloadAction.DownloadActionFactory().create(download).execute(app);
        } finally {
            // The file check below passes only because execute has fetched the whole file before
            // it returns.
            server.stop(0);
        }
        assertEquals(new String(apk), new String(Files.readAllBytes(new File(app.getFilesDir(), "temp.apk").toPath())));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        assertEquals("content", install.getData().getScheme());
        // Needed to start an activity from the application context rather than from an activity.
        assertTrue((install.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    private void gcmSays(Bundle data) {
        Intent intent = new Intent(GcmListenerService.ACTION_RECEIVE).putExtras(data);
        // The listener stub dispatches on this thread, so assertions can follow the call directly.
        Robolectric.buildService(PusheGcmListenerService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void ackedDeletedAndFailedUpstreamMessagesAreHandled() throws Exception {
        UpstreamMessageDb db = UpstreamMessageDb.getInstance(app);
        Params sent = new Params();
        sent.putString("kind", "report");
        // Two rows with the same payload, one per upstream id.
        db.insertUpstreamData(sent, "up-1");
        db.insertUpstreamData(sent, "up-2");

        Bundle acked = new Bundle();
        acked.putString("message_type", "send_event");
        acked.putString("google.message_id", "up-1");
        gcmSays(acked);
        assertFalse(db.containsMessageId("up-1"));
        assertEquals(1, SettingsStore.getInstance(app).getInt("$stats_acked_messages", 0));

        Bundle deleted = new Bundle();
        deleted.putString("message_type", "deleted_messages");
        gcmSays(deleted);
        assertEquals(1, SettingsStore.getInstance(app).getInt("$stats_deleted_messages", 0));

        // a send the service could not take is stored again under a new id and sent again
        Bundle failed = new Bundle();
        failed.putString("message_type", "send_error");
        failed.putString("google.message_id", "up-2");
        failed.putString("error", "SERVICE_NOT_AVAILABLE");
        gcmSays(failed);
        // The failed message's row is gone under its old id; the retry below finds the payload
        // under the new one.
        assertFalse(db.containsMessageId("up-2"));
        alarm();
        // Skips other started services until the UpstreamSendTask runner for the retry.
        Intent retry = shadowOf(app).getNextStartedService();
        while (retry != null && !retry.getStringExtra("task_tag").startsWith(UpstreamSendTask.class.getName())) {
            retry = shadowOf(app).getNextStartedService();
        }
        assertNotNull(retry);
        // The job data also sits under "", the hidden key as the Constants stub leaves it.
        String newId = SettingsStore.getInstance(app).getJsonObject("$job_data_" + retry.getStringExtra("task_tag")).getString("");
        assertEquals(15, newId.length());
        assertEquals("report", MessageStore.getInstance().retrievePayload(app, newId).getString("kind"));
    }

    @Test
    public void topicsSubscribeAndPersist() {
        Params task = new Params();
        // The topic list is a JSON array under the hidden "" key.
        task.putString("", "[\"news\",\"sport\"]");
        assertEquals(JobResult.SUCCESS, new SubscribeTask().execute(app, task));
        TopicStore.getInstance().unsubscribe(app, "sport");
        Params topics = SettingsStore.getInstance(app).getJsonObject("$#topics");
        assertEquals("1", topics.getString("news"));
        assertFalse(topics.containsKey("sport"));
        // With no topic list the task fails.
        assertEquals(JobResult.FAIL, new SubscribeTask().execute(app, new Params()));
    }

    @Test
    public void aScheduledTaskRunsWhenItsAlarmComes() throws Exception {
        // Clears the start-up tasks first, so their runner intents don't reach the check below.
        runStartedTasks();
        // Keeps savePack from sending at once, so the record waits for FlushDbTask.
        SendManager.getInstance(app).setSendImmediate("apps", false);
        Params record = new Params();
        record.putString("package", "a.b");
        SendManager.getInstance(app).savePack("apps", record);
        int sentBefore = GoogleCloudMessaging.sent().size();

        // a second's delay, and up to a quarter more of jitter (GcmTaskScheduler)
        EventDispatcher.getInstance(app).schedule(FlushDbTask.class, new JobParams.Builder().setStartDelay(1000).build());
        Thread.sleep(600);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // not due yet: no runner for it, and the alarm is set
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            assertFalse(started.getStringExtra("task_tag").startsWith(FlushDbTask.class.getName()));
        }
        assertNotNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
        // 600 + 200 + the alarm's 600 ms is about 1400 ms, past the latest due time of 1250 ms.
        Thread.sleep(200);
        alarm();
        runStartedTasks();
        // The flush sends the waiting record as one upstream message and empties the collection
        // store.
        assertEquals(sentBefore + 1, GoogleCloudMessaging.sent().size());
        assertTrue(new CollectionDb(app).getAllCollections().isEmpty());
    }

    @Test
    public void theMessageStoreKeepsReturnsAndDeletesPayloads() throws Exception {
        Params payload = new Params();
        payload.putString("text", "hello");
        MessageStore.getInstance().storeUpstreamPayload(app, payload, "id-1");
        assertEquals("hello", MessageStore.getInstance().retrievePayload(app, "id-1").getString("text"));
        MessageStore.getInstance().deleteMessageById(app, "id-1");
        assertThrows(MessageStore.PackNotFoundException.class, () -> MessageStore.getInstance().retrievePayload(app, "id-1"));
        // A null id gives the same exception, not a NullPointerException.
        assertThrows(MessageStore.PackNotFoundException.class, () -> MessageStore.getInstance().retrievePayload(app, null));
    }
}
