package welratec.jalsavo.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dashboard2.LoginViewModel;
import app.date.AppPreferences;
import app.date.AppUtils;
import app.map.Resource2;
import app.network.ApiClientManager;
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
        server = new FleetServer(0).start();
        AppPreferences.setInstance(null);
        ApiClientManager.factory.resetClient();
        AppPreferences preferences = AppPreferences.factory.getInstance(RuntimeEnvironment.getApplication());
        preferences.saveServerConfig("", "stand-in", "127.0.0.1", server.baseUrl());
        server.markPaid("demo");
        LoginViewModel viewModel = new LoginViewModel();
        viewModel.doLogin("demo", "demo123", new AppUtils(RuntimeEnvironment.getApplication()));
        ServerJobsTest.waitFor(() -> viewModel.getLoginResult().getValue() != null);
    }

    @After
    public void stop() {
        server.stop();
        ApiClientManager.factory.resetClient();
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The row's view that listens for clicks: the adapters listen on a view inside the row. */
    static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = clickable(((ViewGroup) view).getChildAt(i));
            if (child != null) return child;
        }
        return null;
    }

    /** Opens the report screen, waits for its rows from the server and taps the first; the detail it starts is launched. */
    static <T extends Activity> T openFirstRow(String screenId, Class<T> detail) throws Exception {
        Intent summary = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", screenId);
        ReportActivity report = launch(ReportActivity.class, summary);
        RecyclerView rows = report.findViewById(R.id.rvCardReportData);
        ServerJobsTest.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        layOut(rows);
        clickable(rows.getChildAt(0)).performClick();
        Intent intent = shadowOf(report).getNextStartedActivity();
        assertNotNull("a summary row of " + screenId + " opens nothing", intent);
        assertEquals(detail.getName(), intent.getComponent().getClassName());
        return launch(detail, intent);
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
        assertEquals(days.size(), screen.getCardAdapter().getItemCount());
    }

    @Test
    public void tripSummaryRowOpensTheVehiclesTrips() throws Exception {
        TripDetailActivity screen = openFirstRow("1374", TripDetailActivity.class);
        ServerJobsTest.waitFor(() -> screen.getViewModel().getTripList().getValue() != null);
        ArrayList<TripListItem> days = rows(screen.getViewModel().getTripList().getValue());
        assertEquals(2, days.get(0).getTripData().size());
        assertEquals("MH12AB1234", screen.getReportHeader());
        assertEquals(101, screen.getPageNumber());
        assertEquals(2, screen.getCardAdapter().getItemCount());
    }

    @Test
    public void tollSummaryRowOpensTheVehiclesTollPassages() throws Exception {
        TollDistanceDetailActivity screen = openFirstRow("3465", TollDistanceDetailActivity.class);
        ServerJobsTest.waitFor(() -> screen.getViewModel().getTollDistanceDetailList().getValue() != null);
        ArrayList<TollDistanceDetailItem> passages = rows(screen.getViewModel().getTollDistanceDetailList().getValue());
        assertEquals(2, passages.size());
        assertEquals("MH12AB1234", screen.getReportHeader());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, screen.getCardAdapter().getItemCount());
    }
}
