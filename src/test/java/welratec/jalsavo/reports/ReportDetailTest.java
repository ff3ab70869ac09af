package welratec.jalsavo.reports;

import static app.network.Screens.startLoggedIn;
import static app.network.Screens.launch;
import static app.network.Screens.pick;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.map.Resource2;
import app.network.ApiClientManager;
import app.network.Screens;
import stubs.server.FleetServer;
import welratec.jalsavo.reports.tolldistance.TollDistanceDetailActivity;
import welratec.jalsavo.reports.travelsummary.TravelDetailActivity;
import welratec.jalsavo.reports.tripsummary.TripDetailActivity;

/** Report summary screens and the detail screens their rows open, against the stand-in fleet server (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class ReportDetailTest {

    private FleetServer server;

    @Before
    public void login() throws Exception {
        server = startLoggedIn();
    }

    @After
    public void stop() {
        Screens.closeScreens();
        server.stop();
        ApiClientManager.factory.resetClient();
    }

    /** Opens the report screen, waits for its rows from the server as its table shows them and taps the first; the detail it starts is launched. */
    static <T extends Activity> T openFirstRow(String screenId, Class<T> detail) throws Exception {
        return openFirstRow(screenId, detail, null);
    }

    /** As above, for a report that asks for its filter first: the user picks on its tab (Screens.pick) and applies. */
    static <T extends Activity> T openFirstRow(String screenId, Class<T> detail, String tab, String... picks) throws Exception {
        return Screens.openFirstRow(summary(screenId, tab, picks), detail);
    }

    /** Opens the report screen from the report list's id; for a report that asks for its filter first the user picks on the tab (Screens.pick) and applies. */
    static Fragment summary(String screenId, String tab, String... picks) throws Exception {
        Intent summary = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", screenId);
        ReportActivity report = launch(ReportActivity.class, summary);
        if (tab != null) pick(tab, picks);
        return report.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static <T> ArrayList<T> rows(Resource2<?> result) {
        assertTrue(String.valueOf(result), result instanceof Resource2.Success);
        return ((Resource2.Success<ArrayList<T>>) result).getData();
    }

    /** In each row the table shows, the end odometer less the start odometer is the distance shown. */
    static void assertOdometersAgree(Screens.Table table) {
        for (int i = 0; i < table.rows.size(); i++) {
            assertEquals(table.rows.get(i).toString(), Double.parseDouble(table.cell(i, "Distance")),
                    Double.parseDouble(table.cell(i, "End odometer")) - Double.parseDouble(table.cell(i, "Start odometer")), 0.001);
        }
    }

    @Test
    public void travelSummaryRowOpensTheVehiclesTravelDetail() throws Exception {
        Fragment summary = summary("1228", null);
        Screens.Table vehicles = Screens.table(summary);
        assertOdometersAgree(vehicles);
        TravelDetailActivity screen = Screens.openFirstRow(summary, TravelDetailActivity.class);
        Screens.Table days = Screens.table(screen);
        assertEquals("MH12AB1234", screen.getReportHeader());
        assertEquals(asList("45212.2", "45260.4", "48.2"), asList(days.cell(0, "Start odometer"), days.cell(0, "End odometer"), days.cell(0, "Distance")));
        assertOdometersAgree(days);
    }

    @Test
    public void tripSummaryRowOpensTheVehiclesTrips() throws Exception {
        Fragment summary = summary("1374", null);
        Screens.Table vehicles = Screens.table(summary);
        // MH12AB1234's Overspeed alerts of today in fleet/events.json: the one at 08:31 (its Geofence out alert is another)
        assertTrue(vehicles.rows.get(0).toString(), vehicles.rows.get(0).contains("MH12AB1234"));
        assertEquals("1", vehicles.cell(0, "Overspeed only"));
        TripDetailActivity screen = Screens.openRow(summary, TripDetailActivity.class, "MH12CD5678");
        Screens.Table trips = Screens.table(screen);
        assertEquals("MH12CD5678", screen.getReportHeader());
        assertEquals(102, screen.getPageNumber());
        assertEquals(1, trips.rows.size());
        assertEquals(asList("12.5", "Pune Depot", "Baner Road, Pune", ""),
                asList(trips.cell(0, "Distance"), trips.cell(0, "Start location"), trips.cell(0, "Reach location"), trips.cell(0, "Driver")));
        assertTrue(trips.cell(0, "Start time"), trips.cell(0, "Start time").endsWith(" 07:20"));
    }

    @Test
    public void tollSummaryRowOpensTheVehiclesTollPassages() throws Exception {
        Fragment summary = summary("3465", null);
        Screens.Table vehicles = Screens.table(summary);
        assertEquals(asList("MH12AB1234", "Ravi Kumar", "17.0", "2", "90 INR"), vehicles.rows.get(0));
        assertEquals(asList("MH12CD5678", "", "7.2", "1", "85 INR"), vehicles.rows.get(1));
        TollDistanceDetailActivity screen = Screens.openRow(summary, TollDistanceDetailActivity.class, "MH12CD5678");
        Screens.Table passages = Screens.table(screen);
        assertEquals("MH12CD5678", screen.getReportHeader());
        assertEquals(1, passages.rows.size());
        assertEquals(asList("Pashan Toll Plaza", "Baner Toll Plaza", "7.2", "85"), asList(passages.cell(0, "Start toll address"),
                passages.cell(0, "End toll address"), passages.cell(0, "Travel distance"), passages.cell(0, "Approx toll cost")));
    }
}
