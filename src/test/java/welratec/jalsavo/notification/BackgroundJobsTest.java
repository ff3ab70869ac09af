/*
 * Tests three background paths against a FleetServer started by standIn(), with the "demo" account
 * marked paid before logging in. FireBaseMessagingReceiver is built as a service and fed
 * RemoteMessages assembled from key/value pairs. The expiry notification is checked after
 * BottomNavigationActivity starts, and its mail action is fired. ApiLogWorker is run directly on a
 * same-thread executor and also checked as enqueued work after SplashActivity starts. Room's
 * suspend DAO methods are called from Java through await. Data the server kept is read back over
 * plain HTTP with read.
 */
package welratec.jalsavo.notification;

import static app.network.Screens.standIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import com.gpssolutions.traksolution.R;

import app.apilog.ApiLogEntry;
import app.date.AppPreferences;
import app.network.ApiClientManager;
import app.network.ServerJobsTest;
import app.network.Screens;
import stubs.server.FleetServer;
import welratec.jalsavo.extra.apilog.ApiLogWorker;
import welratec.jalsavo.main.BottomNavigationActivity;
import welratec.jalsavo.models.Header;
import welratec.jalsavo.roomdatabase.AppDatabase;

/** Background jobs: the push receiver, the object-expiry notification and the API log upload, against the stand-in (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    private FleetServer server;
    private AppPreferences preferences;
    private Application context;

    @Before
    public void login() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = standIn();
        preferences = AppPreferences.factory.getInstance(context);
        // Marked paid before logging in, so the login reply already reports a paid account.
        server.markPaid("demo");
        Screens.login();
    }

    @After
    public void stop() {
        Screens.closeScreens();
        // Stopped after the screens close, then the client factory is reset so the next test
        // starts without this server's client.
        server.stop();
        ApiClientManager.factory.resetClient();
    }

    private ShadowNotificationManager notifications() {
        // The shadow records every notification posted through the system NotificationManager, so
        // tests can read them back by list or by id.
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** Runs a suspend DAO call from Java. */
    private static <T> T await(Function1<Continuation<? super T>, Object> call) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private RemoteMessage push(String... pairs) {
        Bundle bundle = new Bundle();
        // Arguments are read as key, value, key, value. An odd count throws
        // ArrayIndexOutOfBoundsException at pairs[i + 1], and a repeated key keeps its last value.
        for (int i = 0; i < pairs.length; i += 2) bundle.putString(pairs[i], pairs[i + 1]);
        return new RemoteMessage(bundle);
    }

    @Test
    public void pushShowsTheAlertSwitchesTheServerAndResetsReportColumns() throws Exception {
        AppDatabase db = AppDatabase.getDatabase(context);
        // A column the report customization screen saved for screen 1228.
        Header header = new Header(0, 1228, "left", "Object", true, 0, "vehicle_no", 0, true, "vehicle_no", 1, true, false, true, 0, "", true, "", 100);
        ArrayList<Header> headers = new ArrayList<>(Collections.singletonList(header));
        await(c -> db.headerDao().replaceHeaders(headers, c));
        // create() runs the service's onCreate, as the system does before it delivers messages.
        FireBaseMessagingReceiver receiver = Robolectric.buildService(FireBaseMessagingReceiver.class).create().get();

        // The moved address points at the same server's port, so requests still reach it after the
        // base URL changes.
        String moved = "http://localhost:" + server.port() + "/";
        // alert_type -1 carries base_url, ip_address and server_name; the assertions below show
        // they end up in AppPreferences.
        receiver.onMessageReceived(push("title", "Server moved", "body", "Reconnecting", "alert_type", "-1",
                "base_url", moved, "ip_address", "localhost", "server_name", "moved"));
        receiver.onMessageReceived(push("title", "Overspeed", "body", "MH12AB1234 at 92 km/h", "alert_type", "4", "screen_id", "1228"));

        assertEquals(moved, preferences.getBaseUrl());
        assertEquals("moved", preferences.getServerName());
        List<Notification> shown = notifications().getAllNotifications();
        // Each of the two messages shows one notification, including the server-change message.
        assertEquals(2, shown.size());
        assertTrue(String.valueOf(shown), shown.stream().anyMatch(n ->
                "Overspeed".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))
                        && "MH12AB1234 at 92 km/h".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))));
        // The headers are cleared in the background, so the test polls the DAO until screen 1228
        // has none.
        ServerJobsTest.waitFor(() -> BackgroundJobsTest.<List<Header>>await(c -> db.headerDao().getHeadersByScreen(1228, c)).isEmpty());
    }

    @Test
    public void expiredVehiclesNotifyAndTheMailActionWritesToSupport() throws Exception {
        Screens.launch(BottomNavigationActivity.class, null);
        // The expiry notification is posted after the activity starts, so the test waits for id
        // 100 to appear.
        ServerJobsTest.waitFor(() -> notifications().getNotification(100) != null);
        Notification expiry = notifications().getNotification(100);
        assertEquals(context.getString(R.string.payment_expired_vehicle),
                String.valueOf(expiry.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals(3, expiry.actions.length);

        // Call, WhatsApp, mail. Robolectric's PendingIntents keep the one Intent the three actions share (a device
        // keeps a copy each), so only the last, mail, is tapped here.
        assertEquals(context.getString(R.string.email), String.valueOf(expiry.actions[2].title));
        expiry.actions[2].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        // Sending the mail action removes the expiry notification.
        assertNull(notifications().getNotification(100));
        // The next started activity is the mail composer, with a mailto URI built from the support
        // address stored in AppPreferences.
        Intent mail = shadowOf(context).getNextStartedActivity();
        assertNotNull(mail);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + preferences.getSupportMail(), String.valueOf(mail.getData()));
    }

    @Test
    public void apiLogWorkerUploadsTheLoggedCallsToTheApiLogSetting() throws Exception {
        AppDatabase db = AppDatabase.getDatabase(context);
        ApiLogEntry entry = new ApiLogEntry();
        entry.setMethod("getLiveTrackingData");
        entry.setUserId(preferences.getUserId());
        // The entry is inserted without a sync flag set, so getUnsynced returns it before the
        // worker runs.
        await(c -> db.apiLogDao().insert(entry, c));
        // The setting runs and tests point at this machine instead of the app's fixed upload address.
        context.getSharedPreferences("spTrack", Context.MODE_PRIVATE).edit()
                .putString("apiLogUrl", server.baseUrl() + "mobileservice?method=insertMobileApiLog").commit();

        // As WorkManager does: the default factory builds the worker, startWork runs doWork on the background executor.
        Executor direct = Runnable::run;
        // Run attempt 1, no tags, no input data, and no progress or foreground updaters; the
        // default factory is also passed in as the worker factory.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, direct, new WorkManagerTaskExecutor(direct),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        // The worker is created by class name through the default reflective factory, as
        // WorkManager does when no custom factory is configured.
        ListenableWorker worker = WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(context, ApiLogWorker.class.getName(), parameters);
        // get() blocks until the future holds the worker's Result; anything other than Success
        // fails the test.
        assertTrue(worker.startWork().get() instanceof ListenableWorker.Result.Success);

        // Success is reported once the calls are uploaded and deleted, so WorkManager may end the process then
        assertTrue(BackgroundJobsTest.<List<ApiLogEntry>>await(c -> db.apiLogDao().getUnsynced(c)).isEmpty());
        // One upload reached the server for the one inserted entry.
        JsonArray uploads = read("mobileApiLog");
        assertEquals(1, uploads.size());
        // The uploaded rows sit under "body" in the first upload, and the first row is the
        // inserted entry.
        JsonObject row = uploads.get(0).getAsJsonObject().getAsJsonArray("body").get(0).getAsJsonObject();
        assertEquals("getLiveTrackingData", row.get("method").getAsString());
        assertEquals(preferences.getUserId(), row.get("user_id").getAsInt());
    }

    /**
     * The app's start (the launcher, SplashActivity) enqueues the API-log upload with WorkManager. Robolectric's
     * JobScheduler runs no job, so the work stays enqueued here; the test above runs the worker itself.
     */
    @Test
    public void theStartEnqueuesTheApiLogUpload() throws Exception {
        // The upload URL is set before SplashActivity starts, so the enqueued work is built with
        // the local server's address.
        context.getSharedPreferences("spTrack", Context.MODE_PRIVATE).edit()
                .putString("apiLogUrl", server.baseUrl() + "mobileservice?method=insertMobileApiLog").commit();
        Screens.launch(welratec.jalsavo.main.SplashActivity.class, null);
        androidx.work.WorkManager work = androidx.work.WorkManager.getInstance(context);
        ServerJobsTest.waitFor(() -> {
            try {
                // Work is looked up by the tag equal to the worker's class name. Any WorkInfo, in
                // any state, ends the wait.
                return !work.getWorkInfosByTag(ApiLogWorker.class.getName()).get().isEmpty();
            } catch (Exception e) {
                // Checked exceptions from get() are rethrown unchecked, because the poll's lambda
                // cannot throw them.
                throw new RuntimeException(e);
            }
        });
    }

    /** What the stand-in kept of a store's list (stores.json). */
    private JsonArray read(String list) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "mobileservice?method=" + list).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write("{}".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("DATA");
        }
    }
}
