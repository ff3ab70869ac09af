package welratec.jalsavo.reports;

import static app.network.Screens.startLoggedIn;
import static app.network.Screens.launch;
import static app.network.Screens.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.map.Resource2;
import app.network.ApiClientManager;
import app.network.Screens;
import app.network.ServerJobsTest;
import stubs.server.FleetServer;
import welratec.jalsavo.models.TollDistanceDetailItem;
import welratec.jalsavo.models.TravelDetailItem;
import welratec.jalsavo.models.TripListItem;
import welratec.jalsavo.models.TravelDetailWithGraphItem;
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
        Intent summary = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", screenId);
        ReportActivity report = launch(ReportActivity.class, summary);
        if (tab != null) pick(tab, picks);
        return Screens.openFirstRow(report.getSupportFragmentManager().findFragmentById(R.id.container), detail);
    }

    static <T> ArrayList<T> rows(Resource2<?> result) {
        assertTrue(String.valueOf(result), result instanceof Resource2.Success);
        return ((Resource2.Success<ArrayList<T>>) result).getData();
    }

    @Test
    public void travelSummaryRowOpensTheVehiclesTravelDetail() throws Exception {
        TravelDetailActivity screen = openFirstRow("1228", TravelDetailActivity.class);
        ServerJobsTest.waitFor(() -> screen.getViewModel().getTravelDetailWithGraph().getValue() != null);
        Resource2<?> result = screen.getViewModel().getTravelDetailWithGraph().getValue();
        assertTrue(String.valueOf(result), result instanceof Resource2.Success);
        ArrayList<TravelDetailItem> days = ((Resource2.Success<TravelDetailWithGraphItem>) result).getData().getReportData();
        assertTrue(days.size() > 0);
        assertEquals("MH12AB1234", screen.getReportHeader());
        assertEquals(days.size(), Screens.table(screen).rows.size());
    }

    @Test
    public void tripSummaryRowOpensTheVehiclesTrips() throws Exception {
        TripDetailActivity screen = openFirstRow("1374", TripDetailActivity.class);
        ServerJobsTest.waitFor(() -> screen.getViewModel().getTripList().getValue() != null);
        ArrayList<TripListItem> days = rows(screen.getViewModel().getTripList().getValue());
        assertEquals(2, days.get(0).getTripData().size());
        assertEquals("MH12AB1234", screen.getReportHeader());
        assertEquals(101, screen.getPageNumber());
        assertEquals(2, Screens.table(screen).rows.size());
    }

    @Test
    public void tollSummaryRowOpensTheVehiclesTollPassages() throws Exception {
        TollDistanceDetailActivity screen = openFirstRow("3465", TollDistanceDetailActivity.class);
        ServerJobsTest.waitFor(() -> screen.getViewModel().getTollDistanceDetailList().getValue() != null);
        ArrayList<TollDistanceDetailItem> passages = rows(screen.getViewModel().getTollDistanceDetailList().getValue());
        assertEquals(2, passages.size());
        assertEquals("MH12AB1234", screen.getReportHeader());
        assertEquals(2, Screens.table(screen).rows.size());
    }
}
