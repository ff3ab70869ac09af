/*
 * Runs the app's login, vehicle-list, live-tracking and travel-summary network calls against a
 * local FleetServer started fresh for each test. connect resets the AppPreferences singleton and
 * the ApiClientManager client, then saves the server's URL so the app's client talks to it; stop
 * shuts the server and resets the client again. Tests drive the view models and wait with waitFor,
 * which pumps the main looper until a result value appears. Every test except the login test logs
 * in as demo first, and the live-tracking call reads its user id from the preferences that login
 * fills.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dashboard2.LoginViewModel;
import app.dashboard2.MainViewModel;
import app.date.AppPreferences;
import app.date.AppUtils;
import app.map.Resource2;
import app.report.ReportViewModel;
import stubs.server.FleetServer;
import welratec.jalsavo.extra.VTSApplication;
import welratec.jalsavo.models.LiveTrackingItems;
import welratec.jalsavo.models.TravelAndStopSummaryItem;
import filter.FilterItem;

/**
 * The app's network jobs against the stand-in fleet server (stubs/server): the client is the app's own
 * ApiClientManager, built from the baseUrl preference that server connect saves.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {

    private FleetServer server;
    private AppPreferences preferences;

    @Before
    public void connect() throws Exception {
        server = new FleetServer(0).start();
        // The preferences are a process-wide singleton; each test starts from a fresh install.
        AppPreferences.setInstance(null);
        // Reset before the preferences change so the next getClient call builds its client for
        // this test's server URL.
        ApiClientManager.factory.resetClient();
        preferences = AppPreferences.factory.getInstance(RuntimeEnvironment.getApplication());
        // The last argument is the base URL that getBaseUrl later returns, as the live-tracking
        // test reads it.
        preferences.saveServerConfig("", "stand-in", "127.0.0.1", server.baseUrl());
    }

    @After
    public void stop() {
        server.stop();
        // Reset again after stopping so the next test's connect starts without a client for this
        // server.
        ApiClientManager.factory.resetClient();
    }

    /** Runs the main looper until the condition holds (at most 30 s, for a loaded machine); the server answers on OkHttp's threads. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The deadline is 30000 ms from the first check.
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            // fail throws an AssertionError, which ends the loop.
            if (System.currentTimeMillis() > end) fail("timed out");
            // Runs the tasks posted to the main looper, where the network results are delivered to
            // the view models.
            shadowOf(Looper.getMainLooper()).idle();
            // Gives the network threads time before the condition is checked again.
            Thread.sleep(20);
        }
    }

    private LoginViewModel login(String user, String password) throws InterruptedException {
        LoginViewModel viewModel = new LoginViewModel();
        viewModel.doLogin(user, password, new AppUtils(RuntimeEnvironment.getApplication()));
        // Waits for any result, error or success, so a wrong password returns here too.
        waitFor(() -> viewModel.getLoginResult().getValue() != null);
        return viewModel;
    }

    @Test
    public void loginChecksThePasswordAndSavesTheSession() throws Exception {
        Resource2<?> wrong = login("demo", "wrong").getLoginResult().getValue();
        assertTrue(wrong instanceof Resource2.Error);
        assertFalse(((Resource2.Error<?>) wrong).getMessage().isEmpty());
        // A rejected login must leave no session saved.
        assertFalse(preferences.isLoggedIn());

        Resource2<?> right = login("demo", "demo123").getLoginResult().getValue();
        assertTrue(right instanceof Resource2.Success);
        assertTrue(preferences.isLoggedIn());
        // Unpaid until a test marks the account paid.
        assertTrue(preferences.isPaymentExpired());
    }

    @Test
    public void vehicleListComesFromTheServersFleet() throws Exception {
        login("demo", "demo123");
        new MainViewModel().getVehicleData("0", "0");
        // The test reads the FilterItem list from index 3 of the summary data and waits until
        // getVehicleData's response has filled it.
        waitFor(() -> VTSApplication.INSTANCE.getSummaryData().get(3) != null);
        ArrayList<FilterItem> vehicles = VTSApplication.INSTANCE.getSummaryData().get(3);
        // The fleet has four vehicles, with MH12AB1234 listed first.
        assertEquals(4, vehicles.size());
        assertEquals("MH12AB1234", vehicles.get(0).getName());
    }

    @Test
    public void liveTrackingAndATravelSummaryComeFromTheServersFleet() throws Exception {
        login("demo", "demo123");
        // Live tracking's own call (LiveTracking.getLiveTrackingData) on the app's client.
        LiveTrackingItems live = ApiClientManager.factory
                .getClient(preferences.getBaseUrl(), preferences.getUserId(), preferences.getSelectedProjectId())
                .create(MobileServiceApi.class)
                .getLiveTrackingData(preferences.getUserId(), "Open", "2032", "Overview", null, "0", "flitrackpro")
                .blockingFirst().getData();
        // blockingFirst waits on the test thread for the first response, so no looper pumping is
        // needed for this call.
        assertEquals("4", live.getTotal());

        ReportViewModel reports = new ReportViewModel();
        // Both dates are the current moment.
        reports.loadTravelSummaryData(Calendar.getInstance(), Calendar.getInstance(), "101", "");
        waitFor(() -> reports.getTravelAndStopSummaryList().getValue() != null);
        Resource2<?> summary = reports.getTravelAndStopSummaryList().getValue();
        assertTrue(summary instanceof Resource2.Success);
        // Unchecked cast; the Success type check above only tests the outer class.
        ArrayList<TravelAndStopSummaryItem> rows = ((Resource2.Success<ArrayList<TravelAndStopSummaryItem>>) summary).getData();
        assertEquals("MH12AB1234", rows.get(0).getVehicleNumber());
    }
}
