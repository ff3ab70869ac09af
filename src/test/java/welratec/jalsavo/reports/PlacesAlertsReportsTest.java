package welratec.jalsavo.reports;

import static org.junit.Assert.assertEquals;
import static welratec.jalsavo.reports.ReportDetailTest.openFirstRow;

import android.content.Intent;
import android.os.Looper;

import com.gpssolutions.traksolution.R;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import app.map.Resource2;
import app.report.adas.DriverAdasReportFragment;
import app.report.adas.ObjectAdasReportFragment;
import app.report.elockstatus.ElockStatusFragment;
import app.report.sendcommand.SendCommandSummaryFragment;
import app.violation.summary.ViolationSummaryFragment;
import app.network.ApiClientManager;
import app.network.ServerJobsTest;
import app.report.BaseReportDetailActivity;
import stubs.server.FleetServer;
import welratec.jalsavo.models.ElockStatusItem;
import welratec.jalsavo.reports.adas.AdasDmsDriverDetail;
import welratec.jalsavo.reports.adas.AdasDmsObjectDetail;
import welratec.jalsavo.reports.alert.AlertDetailActivity;
import welratec.jalsavo.reports.driveralert.DriverAlertDetailActivity;
import welratec.jalsavo.reports.ecodriving.EcoDrivingDetailActivity;
import welratec.jalsavo.reports.elockstatus.ElockStatusMapActivity;
import welratec.jalsavo.reports.geofence.GeofenceReportDetailActivity;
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

    /** The vehicles a filter applies: the stand-in's fleet. */
    private static final String VEHICLES = "101,102,103,104";

    private FleetServer server;

    @Before
    public void login() throws Exception {
        server = ReportDetailTest.startLoggedIn();
    }

    @After
    public void stop() {
        server.stop();
        ApiClientManager.factory.resetClient();
    }

    /** The detail's rows once loaded; the card list shows as many. */
    private static <T> ArrayList<T> detailRows(BaseReportDetailActivity<?> screen, LiveData<? extends Resource2<?>> data) throws Exception {
        ServerJobsTest.waitFor(() -> data.getValue() != null);
        ArrayList<T> rows = ReportDetailTest.rows(data.getValue());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(rows.size(), screen.getCardAdapter().getItemCount());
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
    public void alertRowOpensTheVehiclesAlerts() throws Exception {
        AlertDetailActivity screen = openFirstRow("2326", AlertDetailActivity.class);
        assertEquals(2, detailRows(screen, screen.getViewModel().getAlertDetailCards()).size());
        assertEquals("MH12AB1234", screen.getReportHeader());
    }

    @Test
    public void driverAlertRowOpensTheDriversAlerts() throws Exception {
        DriverAlertDetailActivity screen = openFirstRow("2329", DriverAlertDetailActivity.class);
        assertEquals(3, detailRows(screen, screen.getViewModel().getDriverAlertDetails()).size());
    }

    @Test
    public void ecoDrivingRowOpensTheDriversViolations() throws Exception {
        EcoDrivingDetailActivity screen = openFirstRow("2811", EcoDrivingDetailActivity.class);
        assertEquals(3, detailRows(screen, screen.getViewModel().getEcoDrivingDetails()).size());
    }

    @Test
    public void objectAdasRowOpensTheVehiclesEvents() throws Exception {
        AdasDmsObjectDetail screen = openFirstRow("3363", AdasDmsObjectDetail.class,
                report -> ((ObjectAdasReportFragment) report).onFilterApplied("1", "1", VEHICLES));
        assertEquals(2, detailRows(screen, screen.getViewModel().getAdasDmsObjectDetails()).size());
    }

    @Test
    public void driverAdasRowOpensTheDriversEvents() throws Exception {
        AdasDmsDriverDetail screen = openFirstRow("3366", AdasDmsDriverDetail.class,
                report -> ((DriverAdasReportFragment) report).onSelected("1", "1", "1"));
        assertEquals(3, detailRows(screen, screen.getViewModel().getAdasDmsDetailList()).size());
    }

    @Test
    public void violationRowOpensTheVehiclesViolations() throws Exception {
        ViolationDetailActivity screen = openFirstRow("3230", ViolationDetailActivity.class,
                report -> ((ViolationSummaryFragment) report).onFilterApplied("1", "1", VEHICLES));
        assertEquals(1, detailRows(screen, screen.getViewModel().getViolationDetails()).size());
    }

    @Test
    public void elockStatusRowOpensItsMap() throws Exception {
        ElockStatusMapActivity screen = openFirstRow("3229", ElockStatusMapActivity.class,
                report -> ((ElockStatusFragment) report).apply("1", "1", 0));
        assertEquals("MH12AB1234", ((ElockStatusItem) screen.getIntent().getSerializableExtra("elockStatusItem")).getVehicleName());
    }

    @Test
    public void lockUnlockRowOpensTheVehiclesLockEvents() throws Exception {
        LockUnlockDetailActivity screen = openFirstRow("3232", LockUnlockDetailActivity.class);
        assertEquals(2, detailRows(screen, screen.getViewModel().getLockUnlockDetails()).size());
        assertEquals("MH12AB1234", screen.getReportHeader());
    }

    @Test
    public void sendCommandReportListsTheSentCommands() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "3544");
        ReportActivity report = ReportDetailTest.launch(ReportActivity.class, intent);
        SendCommandSummaryFragment screen = (SendCommandSummaryFragment) report.getSupportFragmentManager().findFragmentById(R.id.container);
        screen.onVehicleSelected(VEHICLES, "-1");
        ServerJobsTest.waitFor(() -> screen.getTableAdapter() != null && screen.getTableAdapter().getItemCount() > 0);
        assertEquals(3, screen.getTableAdapter().getItemCount());
    }
}
