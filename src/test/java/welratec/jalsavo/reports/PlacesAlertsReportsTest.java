package welratec.jalsavo.reports;

import static app.network.Screens.launch;
import static app.network.Screens.layOut;
import static app.network.Screens.pick;
import static app.network.Screens.startLoggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static welratec.jalsavo.reports.ReportDetailTest.openFirstRow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.gpssolutions.traksolution.R;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

import app.date.DateRanges;
import app.map.Resource2;
import com.welratec.report.overview.FixTableLayout;
import overview.table.BaseTableAdapter;
import overview.table.TableRowProvider;
import app.report.sendcommand.SendCommandSummaryFragment;
import app.network.ApiClientManager;
import app.network.Screens;
import app.network.ServerJobsTest;
import app.report.BaseReportDetailActivity;
import stubs.server.FleetServer;
import welratec.jalsavo.models.ADASDetailModel;
import welratec.jalsavo.models.ADASSummaryModel;
import welratec.jalsavo.models.AlertDetailCardItem;
import welratec.jalsavo.reports.adas.ADASDetailActivity;
import welratec.jalsavo.reports.adas.ADASImageVideoActivity;
import welratec.jalsavo.models.ElockStatusItem;
import welratec.jalsavo.reports.debit.DebitDetail;
import welratec.jalsavo.reports.smsemail.SMSEmailDetailActivity;
import welratec.jalsavo.reports.adas.AdasDmsDriverDetail;
import welratec.jalsavo.reports.adas.AdasDmsObjectDetail;
import welratec.jalsavo.reports.alert.AlertDetailActivity;
import welratec.jalsavo.reports.alert.AlertDetailMapActivity;
import welratec.jalsavo.reports.driveralert.DriverAlertDetailActivity;
import welratec.jalsavo.reports.ecodriving.EcoDrivingDetailActivity;
import welratec.jalsavo.reports.elockstatus.ElockStatusMapActivity;
import welratec.jalsavo.reports.geofence.GeofenceReportDetailActivity;
import welratec.jalsavo.reports.geofence.GeoFenceMapActivity;
import welratec.jalsavo.reports.lockunlock.LockUnlockDetailActivity;
import welratec.jalsavo.reports.poisummary.PoiDetailActivity;
import welratec.jalsavo.reports.violation.ViolationDetailActivity;

/**
 * Report screens of places, alerts, drivers, ADAS and locks (report list part 2), opened through ReportActivity as the
 * report list opens them, against the stand-in fleet server: the summary shows the rows the stand-in computed from its
 * events of today, and a tapped row opens its detail with that vehicle's (driver's) rows.
 */
@RunWith(RobolectricTestRunner.class)
public class PlacesAlertsReportsTest {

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

    /** The detail's rows once loaded (a load sent before the screen had its row's range may answer none first); its table shows as many. */
    private static <T> ArrayList<T> detailRows(BaseReportDetailActivity<?> screen, LiveData<? extends Resource2<?>> data) throws Exception {
        ServerJobsTest.waitFor(() -> data.getValue() instanceof Resource2.Error
                || data.getValue() instanceof Resource2.Success && !((ArrayList<?>) ((Resource2.Success<?>) data.getValue()).getData()).isEmpty());
        ArrayList<T> rows = ReportDetailTest.rows(data.getValue());
        assertEquals(rows.size(), Screens.table(screen).rows.size());
        layOut(screen.getWindow().getDecorView());
        assertEquals("", MovementReportsTest.nullValue(screen.getWindow().getDecorView()));
        return rows;
    }

    @Test
    public void poiVisitRowOpensTheVehiclesVisits() throws Exception {
        PoiDetailActivity screen = openFirstRow("2316", PoiDetailActivity.class);
        assertEquals(2, detailRows(screen, screen.getViewModel().getPoiDetails()).size());
        assertEquals("MH12AB1234", screen.getReportHeader());
    }

    @Test
    public void geofenceRowOpensTheVehiclesVisits() throws Exception {
        GeofenceReportDetailActivity screen = openFirstRow("2317", GeofenceReportDetailActivity.class);
        assertEquals(2, detailRows(screen, screen.getViewModel().getGeofenceReportDetails()).size());
        assertEquals("MH12AB1234", screen.getReportHeader());
    }

    @Test
    public void geofenceVisitMapDrawsTheFenceAndThePath() throws Exception {
        GeofenceReportDetailActivity visits = openFirstRow("2317", GeofenceReportDetailActivity.class);
        detailRows(visits, visits.getViewModel().getGeofenceReportDetails());
        Screens.tapRow(Screens.table(visits), 0);
        Intent intent = shadowOf(visits).getNextStartedActivity();
        assertEquals(GeoFenceMapActivity.class.getName(), intent.getComponent().getClassName());
        GeoFenceMapActivity screen = launch(GeoFenceMapActivity.class, intent);
        org.osmdroid.views.MapView[] shown = {null};
        ServerJobsTest.waitFor(() -> {
            try {
                shown[0] = (org.osmdroid.views.MapView) screen.getMapProviderView();
            } catch (RuntimeException notReady) {
                return false;
            }
            return shown[0].getOverlays().stream().anyMatch(o -> o instanceof org.osmdroid.views.overlay.Polyline);
        });
        org.osmdroid.views.MapView map = shown[0];
        // the Pune Depot circle, 0.3 km around the depot (the geofence list), and MH12AB1234's path during its 07:40 to
        // 07:50 visit: its four points from and back to the depot (fleet/maps-and-form-extras.json)
        org.osmdroid.views.overlay.Polygon fence = (org.osmdroid.views.overlay.Polygon) map.getOverlays().stream()
                .filter(o -> o instanceof org.osmdroid.views.overlay.Polygon).findFirst().get();
        assertEquals(300, new org.osmdroid.util.GeoPoint(18.5204, 73.8567).distanceToAsDouble(fence.getActualPoints().get(0)), 1);
        org.osmdroid.views.overlay.Polyline path = (org.osmdroid.views.overlay.Polyline) map.getOverlays().stream()
                .filter(o -> o instanceof org.osmdroid.views.overlay.Polyline && !(o instanceof org.osmdroid.views.overlay.Polygon)).findFirst().get();
        assertEquals(4, path.getActualPoints().size());
        assertEquals(73.8598, path.getActualPoints().get(2).getLongitude(), 1e-6);
    }

    @Test
    public void alertRowOpensTheVehiclesAlertsAndAnAlertsMap() throws Exception {
        AlertDetailActivity screen = openFirstRow("2326", AlertDetailActivity.class);
        ArrayList<AlertDetailCardItem> alerts = detailRows(screen, screen.getViewModel().getAlertDetailCards());
        // the first row is MH12AB1234's overspeed alerts of today: fleet/events.json has one, at 08:31, lasting 3 minutes
        assertEquals(1, alerts.size());
        assertEquals("00:03", Screens.table(screen).cell(0, "Alert duration"));
        assertEquals("MH12AB1234", screen.getReportHeader());
        Screens.tapRow(Screens.table(screen), 0);
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals(AlertDetailMapActivity.class.getName(), map.getComponent().getClassName());
        assertFalse(launch(AlertDetailMapActivity.class, map).isFinishing());
    }

    @Test
    public void driverAlertRowOpensTheDriversAlerts() throws Exception {
        DriverAlertDetailActivity screen = openFirstRow("2329", DriverAlertDetailActivity.class);
        // Ravi Kumar drives MH12AB1234 (fleet.json), whose alerts of today (fleet/events.json) are the overspeed at 08:31 and
        // the geofence out at 07:50; their SMS flags are those of the messages sent for them (fleet/visits-messages-events.json)
        assertEquals(2, detailRows(screen, screen.getViewModel().getDriverAlertDetails()).size());
        Screens.Table alerts = Screens.table(screen);
        assertEquals(java.util.Arrays.asList("true", "false"), java.util.Arrays.asList(alerts.cell(0, "SMS"), alerts.cell(1, "SMS")));
    }

    @Test
    public void ecoDrivingRowOpensTheDriversViolations() throws Exception {
        androidx.fragment.app.Fragment summary = ReportDetailTest.summary("2811", null);
        // the driver's running time (hh:mm) is his vehicle's trips' time today (fleet/events.json: MH12AB1234's 47 + 51 minutes)
        assertEquals("01:38", Screens.table(summary).cell(0, summary.getString(R.string.running)));
        // on the filter's Rating tab the user keeps the 5-star drivers: Ravi Kumar's two violations today (eco_events of
        // fleet/visits-messages-events.json) rate him 1 + 4 / (1 + 2), rounded: 2, so the table empties; with All he is back
        Screens.tapMenuItem(summary.requireActivity(), R.id.menu_filter);
        pick("Rating", "All", "5 star");
        ServerJobsTest.waitFor(() -> table(summary.requireActivity()).getItemCount() == 0);
        Screens.tapMenuItem(summary.requireActivity(), R.id.menu_filter);
        pick("Rating", "All");
        ServerJobsTest.waitFor(() -> table(summary.requireActivity()).getItemCount() == 1);
        EcoDrivingDetailActivity screen = Screens.openFirstRow(summary, EcoDrivingDetailActivity.class);
        assertEquals(3, detailRows(screen, screen.getViewModel().getEcoDrivingDetails()).size());
        // his Total violations cell lists today's by kind: the speeding of 3 penalty points and the harsh braking of 2
        Screens.tapCell(Screens.table(summary), 0, summary.getString(R.string.total_violations));
        Screens.Table kinds = Screens.table(launch(welratec.jalsavo.reports.ecodriving.EcoDrivingViolationActivityNew.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        assertEquals(java.util.Arrays.asList(java.util.Arrays.asList("Speeding", "1", "3.0", "3.0"),
                java.util.Arrays.asList("Harsh braking", "1", "2.0", "2.0")), kinds.rows);
    }

    @Test
    public void objectAdasRowOpensTheVehiclesEvents() throws Exception {
        AdasDmsObjectDetail screen = openFirstRow("3363", AdasDmsObjectDetail.class,
                "Object", "MH12AB1234");
        assertEquals(2, detailRows(screen, screen.getViewModel().getAdasDmsObjectDetails()).size());
    }

    @Test
    public void driverAdasRowOpensTheDriversEvents() throws Exception {
        AdasDmsDriverDetail screen = openFirstRow("3366", AdasDmsDriverDetail.class,
                "Driver");
        assertEquals(3, detailRows(screen, screen.getViewModel().getAdasDmsDetailList()).size());
    }

    @Test
    public void violationRowOpensTheVehiclesViolations() throws Exception {
        ViolationDetailActivity screen = openFirstRow("3230", ViolationDetailActivity.class,
                "Object", "MH12AB1234");
        assertEquals(1, detailRows(screen, screen.getViewModel().getViolationDetails()).size());
    }

    @Test
    public void elockStatusRowOpensItsMap() throws Exception {
        ElockStatusMapActivity screen = openFirstRow("3229", ElockStatusMapActivity.class,
                "Company");
        assertEquals("MH12AB1234", ((ElockStatusItem) screen.getIntent().getSerializableExtra("elockStatusItem")).getVehicleName());
    }

    @Test
    public void elockStatusShowsTheBatteryPercentage() throws Exception {
        androidx.fragment.app.Fragment summary = ReportDetailTest.summary("3229", "Company");
        // MH12AB1234's first e-lock event today (fleet/visits-messages-events.json): battery "Good", at 86 %
        assertEquals("86 % ", Screens.table(summary).cell(0, summary.getString(R.string.battery_status)));
    }

    @Test
    public void lockUnlockRowOpensTheVehiclesLockEvents() throws Exception {
        LockUnlockDetailActivity screen = openFirstRow("3232", LockUnlockDetailActivity.class);
        assertEquals(2, detailRows(screen, screen.getViewModel().getLockUnlockDetails()).size());
        assertEquals("MH12AB1234", screen.getReportHeader());
    }

    /** The send-command report, once it lists the commands of the device model Teltonika FMB920 picked in its filter. */
    private static ReportActivity openSendCommandsOfTheFmb920() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "3544");
        ReportActivity report = launch(ReportActivity.class, intent);
        SendCommandSummaryFragment screen = (SendCommandSummaryFragment) report.getSupportFragmentManager().findFragmentById(R.id.container);
        // every vehicle is picked as the dialog opens; the user picks the device model on its tab
        pick("Device type", "All", "Teltonika FMB920");
        ServerJobsTest.waitFor(() -> screen.getTableAdapter() != null && screen.getTableAdapter().getItemCount() > 0);
        return report;
    }

    @Test
    public void sendCommandReportListsTheSentCommands() throws Exception {
        ReportActivity report = openSendCommandsOfTheFmb920();
        SendCommandSummaryFragment screen = (SendCommandSummaryFragment) report.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(3, screen.getTableAdapter().getItemCount());
        // a command's device type is its vehicle's (fleet.json: MH12AB1234's device_type)
        assertEquals("Teltonika FMB920", Screens.table(screen).cell(0, "Device type"));
    }

    @Test
    public void sendCommandFilterCancelKeepsTheAppliedDeviceType() throws Exception {
        ReportActivity report = openSendCommandsOfTheFmb920();
        SendCommandSummaryFragment screen = (SendCommandSummaryFragment) report.getSupportFragmentManager().findFragmentById(R.id.container);
        // the user opens the filter again, unticks the device model, leaves with back, then applies anew
        Screens.tapMenuItem(report, R.id.menu_filter);
        Screens.choose("Device type", "Teltonika FMB920");
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        filter.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(filter.isShowing());
        Screens.tapMenuItem(report, R.id.menu_filter);
        Screens.apply();
        // the applied device model was kept: the filter closes and the report still lists its three commands
        assertFalse(filter.isShowing());
        ServerJobsTest.waitFor(() -> screen.getTableAdapter().getItemCount() > 0);
        assertEquals(3, Screens.table(screen).rows.size());
    }

    @Test
    public void smsEmailRowOpensTheVehiclesMessages() throws Exception {
        SMSEmailDetailActivity screen = openFirstRow("1244", SMSEmailDetailActivity.class,
                "Object", "MH12AB1234");
        assertEquals(2, detailRows(screen, screen.getViewModel().getSmsEmailDetails()).size());
        assertEquals(101, screen.getPageNumber());
    }

    @Test
    public void debitRowOpensTheDaysDebits() throws Exception {
        ReportActivity report = launch(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "2450"));
        Screens.Table days = Screens.table(report);
        assertEquals(1, days.rows.size());
        // the day closes at its opening balance less its debit
        assertEquals(days.amount(0, R.string.master_opening_balance) - days.amount(0, R.string.master_debit_amount),
                days.amount(0, R.string.master_closing_balance), 0.001);
        Screens.tapRow(days, 0);
        Intent intent = shadowOf(report).getNextStartedActivity();
        assertEquals(DebitDetail.class.getName(), intent.getComponent().getClassName());
        DebitDetail screen = launch(DebitDetail.class, intent);
        Screens.Table vehicles = Screens.table(screen);
        assertEquals(4, vehicles.rows.size());
        // the vehicles' debits chain from the day's opening balance to its closing one
        double balance = days.amount(0, R.string.master_opening_balance);
        for (int row = 0; row < vehicles.rows.size(); row++) {
            assertEquals(balance, vehicles.amount(row, R.string.master_opening_balance), 0.001);
            balance -= vehicles.amount(row, R.string.master_debit_amount);
            assertEquals(balance, vehicles.amount(row, R.string.master_closing_balance), 0.001);
        }
        assertEquals(days.amount(0, R.string.master_closing_balance), balance, 0.001);
    }

    /** The report table of a screen: the rows its fixed table shows. */
    private static <T extends TableRowProvider> BaseTableAdapter<T> table(Activity screen) {
        FixTableLayout table = screen.findViewById(R.id.fixTableLayout);
        return (BaseTableAdapter<T>) table.getBinding().recyclerView.getAdapter();
    }

    @Test
    public void adasEventRowOpensTheDriversEventsAndAnEventsImage() throws Exception {
        ReportActivity report = launch(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "2831"));
        // The report loads once a date range is picked (its filter dialog waits for a choice).
        report.findViewById(R.id.btnDateFilter).performClick();
        Intent picker = shadowOf(report).getNextStartedActivity();
        shadowOf(report).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("from", DateRanges.INSTANCE.startOfToday().getTimeInMillis())
                .putExtra("to", DateRanges.INSTANCE.currentDayEnd().getTimeInMillis()).putExtra("datePosition", 1));
        ServerJobsTest.waitFor(() -> table(report) != null && table(report).getItemCount() > 0);
        BaseTableAdapter<ADASSummaryModel.AdasEventSummary> drivers = table(report);
        assertEquals(1, drivers.getItemCount());
        assertEquals(3, drivers.getItem(0).getTotalCount());
        // on the filter's ADAS tab the user keeps one event: the row shows it and its duration (fleet/visits-messages-events.json:
        // the driver's one lane departure warning of today, 06:45 to 06:46)
        pick("ADAS event name", "All", "Lane departure warning");
        ServerJobsTest.waitFor(() -> table(report).getItemCount() > 0
                && PlacesAlertsReportsTest.<ADASSummaryModel.AdasEventSummary>table(report).getItem(0).getTotalCount() == 1);
        Screens.Table picked = Screens.table(report);
        assertEquals(java.util.Arrays.asList("Lane departure warning", "00:01"), java.util.Arrays.asList(picked.cell(0, "ADAS event name"), picked.cell(0, "Event duration")));
        Screens.tapRow(Screens.table(report), 0);
        Intent intent = shadowOf(report).getNextStartedActivity();
        assertEquals(ADASDetailActivity.class.getName(), intent.getComponent().getClassName());
        ADASDetailActivity screen = launch(ADASDetailActivity.class, intent);
        ServerJobsTest.waitFor(() -> screen.getTableAdapter() != null && screen.getTableAdapter().getItemCount() > 0);
        BaseTableAdapter<ADASDetailModel.AdasEventDetail> events = screen.getTableAdapter();
        assertEquals(4, events.getItemCount());
        Screens.tapRow(Screens.table(screen), 0);
        Intent media = shadowOf(screen).getNextStartedActivity();
        assertEquals(ADASImageVideoActivity.class.getName(), media.getComponent().getClassName());
        assertEquals("image", media.getStringExtra("imageVideoType"));
        assertEquals("MH12AB1234", ((ADASDetailModel.AdasEventDetail) media.getSerializableExtra("adasDetailData")).getVehicleNumber());
        assertFalse(launch(ADASImageVideoActivity.class, media).isFinishing());
    }
}
