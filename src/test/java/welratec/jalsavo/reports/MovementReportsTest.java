package welratec.jalsavo.reports;

import static app.network.Screens.apply;
import static app.network.Screens.find;
import static app.network.Screens.launch;
import static app.network.Screens.layOut;
import static app.network.Screens.pick;
import static app.network.Screens.startLoggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Polyline;

import app.base.FilterDialog;
import app.network.ApiClientManager;
import app.network.Screens;
import app.network.ServerJobsTest;
import app.report.BaseReportDetailActivity;
import app.report.BaseReportFragment;
import stubs.server.FleetServer;
import welratec.jalsavo.reports.ac.AcDetailActivity;
import welratec.jalsavo.reports.ac.AcDetailMapActivity;
import welratec.jalsavo.reports.acmisused.AcMisusedDetailActivity;
import welratec.jalsavo.reports.acmisused.AcMisusedMapActivity;
import welratec.jalsavo.reports.digitalport.DigitalPortDetailActivity;
import welratec.jalsavo.reports.efficiency.ObjectEfficiencyDetailActivity;
import welratec.jalsavo.reports.fueltripcostsummary.FuelTripDetailActivity;
import welratec.jalsavo.reports.fueltripcostsummary.FuelTripDetailMapActivity;
import welratec.jalsavo.reports.idle.IdleDetail;
import welratec.jalsavo.reports.idle.IdleMapActivity;
import welratec.jalsavo.reports.ignition.IgnitionDetailActivity;
import welratec.jalsavo.reports.ignition.IgnitionDetailMapActivity;
import welratec.jalsavo.reports.inactive.InactiveDetail;
import welratec.jalsavo.reports.inactive.InactiveMapActivity;
import welratec.jalsavo.reports.rpm.RPMSummaryDetailActivity;
import welratec.jalsavo.reports.stoppage.StoppageDetailActivity;
import welratec.jalsavo.reports.stoppage.StoppageMapActivity;

/**
 * Movement reports (report list part 1) against the stand-in fleet server: each summary, opened as the report list opens it
 * (ReportActivity with extra screenId), shows one row per vehicle or per event of today; its first row (vehicle 101,
 * MH12AB1234) opens that vehicle's detail with its events of today (stubs/server/data/fleet/*.json).
 */
@RunWith(RobolectricTestRunner.class)
public class MovementReportsTest {

    private FleetServer server;

    @Before
    public void login() throws Exception {
        server = startLoggedIn();
        Screens.mainScreenLoaded();
    }

    @After
    public void stop() {
        Screens.closeScreens();
        server.stop();
        ApiClientManager.factory.resetClient();
    }

    private static ReportActivity open(String screenId) {
        return launch(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", screenId));
    }

    private static BaseReportFragment<?> report(ReportActivity activity) {
        return (BaseReportFragment<?>) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Waits for the filter dialog the report opens first (the report is ready then). */
    private static void filterShown() throws Exception {
        ServerJobsTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof FilterDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    /** Waits for the summary's rows as its table shows them (Screens.table); where the report has a card list, it shows as many. */
    private static Screens.Table rows(ReportActivity activity, int count) throws Exception {
        BaseReportFragment<?> fragment = report(activity);
        Screens.Table table = Screens.table(fragment);
        assertEquals(count, table.rows.size());
        if (fragment.getRecyclerAdapter() != null) {
            assertEquals(count, fragment.getRecyclerAdapter().getItemCount());
        }
        return table;
    }

    /** Waits for the detail's rows: vehicle 101's events of today. */
    private static void showsVehicle101(BaseReportDetailActivity<?> screen, int count) throws Exception {
        Screens.Table table = Screens.table(screen);
        assertEquals("MH12AB1234", screen.getReportHeader());
        assertEquals(count, table.rows.size());
        if (screen.getCardAdapter() != null) {
            assertEquals(count, screen.getCardAdapter().getItemCount());
        }
        layOut(screen.getWindow().getDecorView());
        assertEquals("", nullValue(screen.getWindow().getDecorView()));
    }

    /** The first text shown that holds a "null" value, or "" when none does. */
    static String nullValue(android.view.View view) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains("null")) {
            return ((android.widget.TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String found = nullValue(((ViewGroup) view).getChildAt(i));
            if (!found.isEmpty()) return found;
        }
        return "";
    }

    /** Taps the first row of the detail's table: the map screen it opens draws the server's points of that row. */
    private static List<GeoPoint> mapOfFirstRow(Activity detail, Class<? extends Activity> mapScreen) throws Exception {
        Screens.tapRow(Screens.table(detail), 0);
        return openedMap(detail, mapScreen);
    }

    /** The map screen that openedMap opened last. */
    private static Activity lastMap;

    private static List<GeoPoint> openedMap(Activity detail, Class<? extends Activity> mapScreen) throws Exception {
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertNotNull("the first row's map opens nothing", intent);
        assertEquals(mapScreen.getName(), intent.getComponent().getClassName());
        Activity map = launch(mapScreen, intent);
        lastMap = map;
        layOut(map.getWindow().getDecorView());
        MapView view = find(map.getWindow().getDecorView(), MapView.class);
        ServerJobsTest.waitFor(() -> !points(view).isEmpty());
        return points(view);
    }

    private static List<GeoPoint> points(MapView map) {
        List<GeoPoint> points = new ArrayList<>();
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof Marker) points.add(((Marker) overlay).getPosition());
            if (overlay instanceof Polyline) points.addAll(((Polyline) overlay).getActualPoints());
        }
        return points;
    }

    /** Whether the map drew the point (latitude, longitude). */
    private static boolean drawn(List<GeoPoint> points, double latitude, double longitude) {
        for (GeoPoint point : points) {
            if (Math.abs(point.getLatitude() - latitude) < 1e-4 && Math.abs(point.getLongitude() - longitude) < 1e-4) return true;
        }
        return false;
    }

    @Test
    public void fuelTripSummaryOpensTheVehiclesTrips() throws Exception {
        ReportActivity summary = open("3287");
        // vehicle 101's two trips of today: 22.4 + 25.8 km
        assertEquals("48.2", rows(summary, 4).cell(0, summary.getString(R.string.master_distance)));
        FuelTripDetailActivity detail = Screens.openFirstRow(report(summary), FuelTripDetailActivity.class);
        showsVehicle101(detail, 2);
        // the odometer after each trip less the one before it is the trip's distance
        ReportDetailTest.assertOdometersAgree(Screens.table(detail));
        // the first trip's route: Pune Depot to Hinjewadi Phase 1
        assertTrue(drawn(mapOfFirstRow(detail, FuelTripDetailMapActivity.class), 18.5912, 73.7389));
    }

    @Test
    public void stoppageSummaryOpensTheVehiclesStops() throws Exception {
        ReportActivity summary = open("1217");
        rows(summary, 4);
        StoppageDetailActivity detail = Screens.openFirstRow(report(summary), StoppageDetailActivity.class);
        showsVehicle101(detail, 2);
        // the first stop: Hinjewadi Phase 1
        assertTrue(drawn(mapOfFirstRow(detail, StoppageMapActivity.class), 18.5912, 73.7389));
    }

    @Test
    public void idleSummaryOpensTheVehiclesIdles() throws Exception {
        ReportActivity summary = open("1246");
        pick("Object", "MH12AB1234");
        rows(summary, 1);
        IdleDetail detail = Screens.openFirstRow(report(summary), IdleDetail.class);
        showsVehicle101(detail, 2);
        // the first idle: Pune Depot
        assertTrue(drawn(mapOfFirstRow(detail, IdleMapActivity.class), 18.5204, 73.8567));
    }

    @Test
    public void ignitionSummaryOpensTheVehiclesIgnitionSpans() throws Exception {
        ReportActivity summary = open("1427");
        pick("Object", "MH12AB1234");
        rows(summary, 1);
        IgnitionDetailActivity detail = Screens.openFirstRow(report(summary), IgnitionDetailActivity.class);
        showsVehicle101(detail, 2);
        // the first span's idle (4 min from 08:28) and the stop it ends in (95 min from 08:52)
        welratec.jalsavo.models.IgnitionDetailItem first = (welratec.jalsavo.models.IgnitionDetailItem) detail.getTableAdapter().getData().get(0);
        assertEquals("00:04", first.getIdle());
        assertEquals("01:35", first.getOffDuration());
        // the first ignition span's route: Pune Depot to Hinjewadi Phase 1
        assertTrue(drawn(mapOfFirstRow(detail, IgnitionDetailMapActivity.class), 18.5912, 73.7389));
        // its start: the trip's departure, today at 08:05 from Pune Depot (fleet/events.json)
        assertEquals(new java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.ENGLISH).format(new java.util.Date()) + " 08:05 Pune Depot",
                ((android.widget.TextView) lastMap.findViewById(R.id.tvStartLocation)).getText().toString());
    }

    @Test
    public void acSummaryOpensTheVehiclesAcSpans() throws Exception {
        ReportActivity summary = open("1429");
        pick("Object", "MH12AB1234");
        // the distance driven with the AC off: vehicle 101's trips of today (22.4 + 25.8 km, fleet/events.json) less its AC on
        // spans (21.6 + 25.1 km, fleet/movement-readings.json ac_on)
        assertEquals(1.5, rows(summary, 1).amount(0, R.string.ac_off_distance), 1e-9);
        AcDetailActivity detail = Screens.openFirstRow(report(summary), AcDetailActivity.class);
        showsVehicle101(detail, 2);
        // the first span's AC stays off from 08:50 to the next span's on at 17:40
        assertEquals("08:50", Screens.table(detail).cell(0, detail.getString(R.string.off_duration)));
        // the first AC span's route: Pune Depot to Hinjewadi Phase 1
        // the path icon of the table's first row (its eighth column; a card opens its map in place)
        FixTableLayout table = detail.findViewById(R.id.fixTableLayout);
        layOut(table);
        ((ViewGroup) table.getBinding().recyclerView.getChildAt(0)).getChildAt(7).findViewById(android.R.id.icon).performClick();
        assertTrue(drawn(openedMap(detail, AcDetailMapActivity.class), 18.5912, 73.7389));
    }

    @Test
    public void acMisusedSummaryOpensTheVehiclesMisuses() throws Exception {
        ReportActivity summary = open("1361");
        // the limit as per the AC misuse alert: 20 minutes (fleet/movement-readings.json ac_misuse_alert_minutes)
        Screens.tapMenuItem(summary, R.id.menu_filter);
        pick("Limit", "As per alert");
        rows(summary, 4);
        AcMisusedDetailActivity detail = Screens.openFirstRow(report(summary), AcMisusedDetailActivity.class);
        // of vehicle 101's two misuses of today (28 and 15 minutes), the one of 28 minutes reaches it
        showsVehicle101(detail, 1);
        // the first misuse: Hinjewadi Phase 1
        assertTrue(drawn(mapOfFirstRow(detail, AcMisusedMapActivity.class), 18.5912, 73.7389));
    }

    @Test
    public void speedVsDistanceShowsEachVehiclesDistanceBySpeed() throws Exception {
        ReportActivity summary = open("1259");
        Screens.Table rows = rows(summary, 4);
        assertEquals(48.2, rows.amount(0, R.string.master_distance), 0.01);
    }

    @Test
    public void inactiveSummaryOpensTheVehiclesInactiveSpans() throws Exception {
        ReportActivity summary = open("1328");
        rows(summary, 4);
        InactiveDetail detail = Screens.openFirstRow(report(summary), InactiveDetail.class);
        showsVehicle101(detail, 1);
        // the inactive span: FC Road, Pune
        assertTrue(drawn(mapOfFirstRow(detail, InactiveMapActivity.class), 18.5236, 73.8478));
    }

    @Test
    public void digitalPortSummaryOpensThePortsEvents() throws Exception {
        ReportActivity summary = open("1285");
        pick("Object", "MH12AB1234");
        rows(summary, 1);
        showsVehicle101(Screens.openFirstRow(report(summary), DigitalPortDetailActivity.class), 3);
    }

    @Test
    public void systemLogRowShowsItsErrorList() throws Exception {
        ReportActivity summary = open("1288");
        // every vehicle is picked as the dialog opens
        pick("Object");
        rows(summary, 4);
        Screens.tapRow(Screens.table(report(summary)), 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView errors = dialog.findViewById(R.id.rvSystemLog);
        assertEquals(1, errors.getAdapter().getItemCount());
    }

    @Test
    public void rpmSummaryOpensTheVehiclesWorkingSpans() throws Exception {
        ReportActivity summary = open("1865");
        pick("Object", "MH12AB1234");
        rows(summary, 1);
        showsVehicle101(Screens.openFirstRow(report(summary), RPMSummaryDetailActivity.class), 2);
    }

    @Test
    public void rpmStatusShowsEachVehiclesRpm() throws Exception {
        ReportActivity summary = open("1864");
        pick("Object", "MH12AB1234");
        rows(summary, 1);
    }

    @Test
    public void rfidReportShowsTodaysSwipes() throws Exception {
        ReportActivity summary = open("1785");
        pick("Object", "MH12AB1234");
        rows(summary, 2);
    }

    @Test
    public void efficiencySummaryOpensTheVehiclesDays() throws Exception {
        ReportActivity summary = open("2891");
        // vehicle 101's work of today in percent of its minimum working hours (08:00)
        Screens.Table vehicles = rows(summary, 4);
        String[] work = vehicles.cell(0, summary.getString(R.string.master_object_total_work)).split(":");
        assertEquals((Integer.parseInt(work[0]) * 60 + Integer.parseInt(work[1])) / 4.8,
                Double.parseDouble(vehicles.cell(0, summary.getString(R.string.master_object_efficiency)).replace("%", "")), 0.01);
        showsVehicle101(Screens.openFirstRow(report(summary), ObjectEfficiencyDetailActivity.class), 1);
    }

    @Test
    public void efficiencyDetailShowsEachColumnOnce() throws Exception {
        ReportActivity summary = open("2891");
        rows(summary, 4);
        List<String> header = Screens.table(Screens.openFirstRow(report(summary), ObjectEfficiencyDetailActivity.class)).header;
        assertEquals(header.toString(), new java.util.HashSet<>(header).size(), header.size());
    }

    @Test
    public void workHourVsFuelMileageShowsEachVehiclesDay() throws Exception {
        ReportActivity summary = open("3471");
        pick("Object", "MH12AB1234");
        rows(summary, 1);
    }

    @Test
    public void fuelStatusShowsEachTank() throws Exception {
        ReportActivity summary = open("1443");
        pick("Object", "MH12AB1234");
        FixTableLayout table = summary.findViewById(R.id.fixTableLayout);
        RecyclerView left = table.getBinding().leftViews;
        ServerJobsTest.waitFor(() -> left.getAdapter() != null && left.getAdapter().getItemCount() > 0);
        assertEquals(1, left.getAdapter().getItemCount());
    }

    @Test
    public void applyingTheFilterWithNoVehiclePickedShowsTheCodesMessage() throws Exception {
        ReportActivity summary = open("1785");
        filterShown();
        apply();
        assertEquals(summary.getString(R.string.please_select_vehicle), ShadowToast.getTextOfLatestToast());
        assertTrue(report(summary).getTableAdapter().getData().isEmpty());
    }
}
