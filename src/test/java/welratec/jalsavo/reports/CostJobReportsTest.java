/*
 * Robolectric tests that start a logged-in FleetServer before each test and open ReportActivity
 * with a "screenId" extra to pick a report. Each test sets that report's filter through the
 * Screens helpers, then checks its summary rows, either in the table or in the view model's
 * LiveData. It then follows each started intent into the next screen: detail, entries, checkpoints
 * or map, launching each one from the intent the previous one started. The server field is shared
 * by setup, teardown and the expiry test. Teardown closes the screens, stops the server and resets
 * the shared API client, in that order. The openFiltered, tapFirstCard and overlays helpers hold
 * the steps that several tests repeat.
 */
package welratec.jalsavo.reports;

import static app.network.Screens.tapMenuItem;
import static app.network.Screens.clickable;
import static app.network.Screens.launch;
import static app.network.Screens.pick;
import static app.network.Screens.layOut;
import static app.network.Screens.startLoggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.ApiClientManager;
import app.network.Screens;
import app.network.ServerJobsTest;
import app.report.BaseReportFragment;
import overview.table.TableRowProvider;
import stubs.server.FleetServer;
import welratec.jalsavo.models.ExpenseDetail;
import welratec.jalsavo.models.ExpenseSummaryItem;
import welratec.jalsavo.reports.expense.ExpenseDetailSummaryActivity;
import welratec.jalsavo.reports.expense.ExpenseWiseDetail;

/** Cost, expiry, reminder and job reports against the stand-in: summary rows, then a row's detail. */
@RunWith(RobolectricTestRunner.class)
public class CostJobReportsTest {

    private FleetServer server;

    /**
     * Runs before each test, so every report below opens with a session already logged in.
     */
    @Before
    public void login() throws Exception {
        // startLoggedIn returns the running server, and it is kept here so the teardown can stop
        // it.
        server = startLoggedIn();
        Screens.mainScreenLoaded();
    }

    /**
     * Teardown after each test, including failed ones, so that no screen, server or client carries
     * over into the next test.
     */
    @After
    public void stop() {
        // Screens are closed before the server stops; the factory is reached statically, so its
        // client is reset last to keep it from outliving this test's server.
        Screens.closeScreens();
        server.stop();
        ApiClientManager.factory.resetClient();
    }

    /**
     * Opens a report whose filter dialog asks for a vehicle first, picks the vehicle on its Object tab and applies;
     * waits for the server's rows in its table.
     */
    static ReportActivity openFiltered(String screenId, String vehicle) throws Exception {
        // The "screenId" extra is the only thing that tells ReportActivity which report to build,
        // and every test in this class uses the same key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", screenId);
        ReportActivity report = launch(ReportActivity.class, intent);
        // This runs straight after launch, because the dialog asking for a vehicle is what the
        // report shows first.
        pick("Object", vehicle);
        // The returned Table is discarded; the call is made so that callers get the activity only
        // once its rows are in.
        Screens.table(ReportToolsTest.fragment(report));
        return report;
    }

    /**
     * Switches the report to its cards with the Card item of its toolbar and taps the first card where it shows its
     * vehicle (the view of the id; the card's chart takes its own taps); answers the started intent.
     */
    static Intent tapFirstCard(ReportActivity report, int vehicleView) {
        // The card list is filled only after the toolbar switch, so the RecyclerView below would
        // have no card to tap without this step.
        tapMenuItem(report, R.id.menu_card);
        RecyclerView cards = report.findViewById(R.id.rvCardReportData);
        // A RecyclerView creates its child views during layout, so without this pass getChildAt(0)
        // would return null.
        layOut(cards.getRootView());
        Screens.tap(cards.getChildAt(0).findViewById(vehicleView));
        // getNextStartedActivity takes the intent from the application's queue and returns null
        // when nothing was started, which the assert turns into a readable failure.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the first card opens nothing", intent);
        return intent;
    }

    /** The overlays on a map screen's OSM map, or -1 before its map is ready. */
    private static int overlays(app.map.BaseMapActivity<?> screen) {
        // A RuntimeException here, such as a failed cast or a null view before the map exists, is
        // read as "not ready", so a polling waitFor keeps waiting instead of throwing.
        try {
            return ((org.osmdroid.views.MapView) screen.getMapProviderView()).getOverlays().size();
        } catch (RuntimeException notReady) {
            return -1;
        }
    }

    @Test
    public void expenseSummaryRowOpensTheVehiclesCostsAndTheirEntries() throws Exception {
        // Only one vehicle is picked, so the summary should hold exactly one row, for MH12AB1234.
        ReportActivity report = openFiltered("3030", "MH12AB1234");
        assertEquals(1, Screens.table(ReportToolsTest.fragment(report)).rows.size());
        // The adapter holds rows as TableRowProvider, and the cast to ExpenseSummaryItem relies on
        // this report's row type.
        ExpenseSummaryItem first = (ExpenseSummaryItem) ReportToolsTest.fragment(report).getTableAdapter().getData().get(0);
        assertEquals("MH12AB1234", first.getVehicleInfo());
        // today: fuel 2400 and a toll of 120
        assertEquals(2520.0, first.getTotalExpense(), 0.01);
        // the table's Fuel cell (category 4472, fleet/expenses-reminders-jobs.json) lists the vehicle's fuel fill of today
        Screens.tapCell(Screens.table(ReportToolsTest.fragment(report)), 0, "Fuel");
        // The cell tap only starts an intent; the screen is launched from that intent so its table
        // can be read, and there the amount shows as "2400.0".
        ExpenseDetailSummaryActivity cell = launch(ExpenseDetailSummaryActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("2400.0", Screens.table(cell).cell(0, cell.getString(R.string.master_amount)));
        // a fuel entry's columns include where it was filled
        assertEquals("Pune Depot", Screens.table(cell).cell(0, cell.getString(R.string.location)));

        // A card tap leads somewhere other than a cell tap: the cost breakdown screen
        // ExpenseWiseDetail instead of the entries list.
        Intent intent = tapFirstCard(report, R.id.tvVehicleNumber);
        assertEquals(ExpenseWiseDetail.class.getName(), intent.getComponent().getClassName());
        ExpenseWiseDetail costs = launch(ExpenseWiseDetail.class, intent);
        // The total on the breakdown screen is 2400 + 120 = 2520, shown as the text "2520.0", the
        // same sum as the summary row's total.
        assertEquals("2520.0", costs.requireBinding().tvTotalAmt.getText().toString());
        RecyclerView unavoidable = costs.requireBinding().rvUnavoidable;
        layOut(unavoidable);
        // The first row of the unavoidable list is the one that must start the entries screen; its
        // intent is read right after the click.
        clickable(unavoidable.getChildAt(0)).performClick();
        Intent entries = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExpenseDetailSummaryActivity.class.getName(), entries.getComponent().getClassName());

        ExpenseDetailSummaryActivity detail = launch(ExpenseDetailSummaryActivity.class, entries);
        // waitFor polls until the view model has loaded a value, and ReportDetailTest.rows unwraps
        // that value into a list of entries.
        ServerJobsTest.waitFor(() -> detail.getViewModel().getExpenseDetails().getValue() != null);
        ArrayList<ExpenseDetail> fuel = ReportDetailTest.rows(detail.getViewModel().getExpenseDetails().getValue());
        assertEquals(1, fuel.size());
        assertEquals(2400.0, fuel.get(0).getAmount(), 0.01);
        // The header of the entries screen is the vehicle number that the summary row carried.
        assertEquals("MH12AB1234", detail.getReportHeader());
        // Idling the main looper runs the posted work that fills the table, so the adapter count
        // is read only after the entry is in.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, detail.getTableAdapter().getItemCount());
    }

    @Test
    public void categoryWiseExpenseRowsOpenTheSubTypesEntries() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "3213");
        ReportActivity report = launch(ReportActivity.class, intent);
        // ViewModelProvider returns the instance stored for the activity as owner, so the test
        // reads the same ExpenseViewModel that an activity-scoped lookup in the report gets.
        app.dashboard2.ExpenseViewModel expenses = new androidx.lifecycle.ViewModelProvider(report).get(app.dashboard2.ExpenseViewModel.class);
        ServerJobsTest.waitFor(() -> expenses.getSubTypeSummaryResult().getValue() != null);
        ArrayList<welratec.jalsavo.models.ExpenseSubtypeSummaryItem> rows = ReportDetailTest.rows(expenses.getSubTypeSummaryResult().getValue());
        // today's expenses of every vehicle: 101's fuel and toll, 102's fuel and insurance, 103's parking
        assertEquals(5, rows.size());
        assertEquals("Pump", rows.get(0).getSubType());
        // Sub-type totals come as strings without decimals, unlike the double total of
        // ExpenseSummaryItem.
        assertEquals("2400", rows.get(0).getTotalExpense());

        // This report's table sits in the fragment inside R.id.container, so it is found through
        // the fragment manager rather than through ReportToolsTest.fragment.
        Screens.Table table = Screens.table(report.getSupportFragmentManager().findFragmentById(R.id.container));
        assertEquals(5, table.rows.size());
        Screens.tapRow(table, 0);
        // shadowOf(report) reads the intents started by this activity, which is where the row tap
        // lands.
        Intent detail = shadowOf(report).getNextStartedActivity();
        assertEquals(welratec.jalsavo.reports.subtype.CategoryWiseExpenseDetailActivity.class.getName(), detail.getComponent().getClassName());
        welratec.jalsavo.reports.subtype.CategoryWiseExpenseDetailActivity screen =
                launch(welratec.jalsavo.reports.subtype.CategoryWiseExpenseDetailActivity.class, detail);
        app.dashboard2.ExpenseViewModel entries = new androidx.lifecycle.ViewModelProvider(screen).get(app.dashboard2.ExpenseViewModel.class);
        ServerJobsTest.waitFor(() -> entries.getSubTypeDetailSummaryResult().getValue() != null);
        ArrayList<welratec.jalsavo.models.ExpenseSubTypeSummaryDetail.ExpenseSubtypeSummaryDetailItem> pump =
                ReportDetailTest.rows(entries.getSubTypeDetailSummaryResult().getValue());
        // the fuel-pump entries of the range: 101's and 102's
        assertEquals(2, pump.size());
        assertEquals("MH12AB1234", pump.get(0).getVehicle());

        // the filter's expense category Fix (4471) keeps today's fixed expenses (fleet_expense_id 4471 in
        // fleet/expenses-reminders-jobs.json): 102's insurance and 103's parking; the tab first loads the category's types
        tapMenuItem(report, R.id.menu_filter);
        Screens.choose("Expense category");
        pick("Expense category", "Fix");
        Screens.settle();
        // The five rows of the unfiltered report shrink to the two fixed-expense rows once the
        // category is applied.
        assertEquals(2, Screens.table(report.getSupportFragmentManager().findFragmentById(R.id.container)).rows.size());
    }

    /** Turning the device while a sub type's entries show keeps the screen, and it shows the entries again. */
    @Test
    public void categoryWiseExpenseEntriesStayWhenTheDeviceTurns() throws Exception {
        // This test does not use the filter dialog and taps the first row of the unfiltered list,
        // the Pump sub type.
        ReportActivity report = launch(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "3213"));
        Screens.tapRow(Screens.table(report.getSupportFragmentManager().findFragmentById(R.id.container)), 0);
        // The detail screen is built through a controller rather than launch, because only the
        // controller can apply a configuration change.
        org.robolectric.android.controller.ActivityController<welratec.jalsavo.reports.subtype.CategoryWiseExpenseDetailActivity> detail =
                org.robolectric.Robolectric.buildActivity(welratec.jalsavo.reports.subtype.CategoryWiseExpenseDetailActivity.class,
                        shadowOf(report).getNextStartedActivity()).setup();
        try {
            // Pump: 101's and 102's entries
            assertEquals(2, Screens.table(detail.get()).rows.size());
            // The configuration is copied so that only the orientation differs from the one the
            // screen started with.
            android.content.res.Configuration turned = new android.content.res.Configuration(detail.get().getResources().getConfiguration());
            turned.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
            // visible() brings the screen back after the change, and detail.get() then returns the
            // activity as it stands after turning, which the second count reads.
            detail.configurationChange(turned).visible();
            Screens.settle();
            assertEquals(2, Screens.table(detail.get()).rows.size());
        } finally {
            // close() in finally destroys the screen even when an assert fails, so it cannot leak
            // into the teardown.
            detail.close();
        }
    }

    @Test
    public void reminderStatusShowsTheRequestedVehiclesReminders() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "3026");
        ReportActivity report = launch(ReportActivity.class, intent);
        // The filter is picked only after the adapter exists, so the result has a table to land
        // in.
        ServerJobsTest.waitFor(() -> ReportToolsTest.fragment(report).getTableAdapter() != null);
        BaseReportFragment<TableRowProvider> fragment = ReportToolsTest.fragment(report);
        pick("Object", "All", "MH12AB1234", "MH12CD5678");
        // The two vehicles have three reminders between them, and the overdue one of MH12CD5678 is
        // the last row.
        assertEquals(3, Screens.table(fragment).rows.size());
        ArrayList<TableRowProvider> rows = fragment.getTableAdapter().getData();
        // The cast relies on the reminder status report's rows being ReminderStatusReportItem.
        welratec.jalsavo.models.ReminderStatusReportItem overdue = (welratec.jalsavo.models.ReminderStatusReportItem) rows.get(2);
        assertEquals("MH12CD5678", overdue.getObjectName());
        assertEquals("Overdue", overdue.getStatus());
        // the status Expired (3) keeps, of the two vehicles', the reminder whose status_id is 3 (fleet/expenses-reminders-jobs.json):
        // 102's overdue service
        tapMenuItem(report, R.id.menu_filter);
        // Picking Expired cuts the three rows down to one.
        pick("Status", "Expired");
        Screens.settle();
        assertEquals(1, Screens.table(fragment).rows.size());
        // the server's login names no schedule for this screen: its schedule item stays hidden
        org.junit.Assert.assertFalse(ReportToolsTest.menuItem(report, R.id.menu_schedule).isVisible());
    }

    @Test
    public void reminderStatusRowIsAcknowledged() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "3026");
        ReportActivity report = launch(ReportActivity.class, intent);
        ServerJobsTest.waitFor(() -> ReportToolsTest.fragment(report).getTableAdapter() != null);
        BaseReportFragment<TableRowProvider> fragment = ReportToolsTest.fragment(report);
        // One vehicle only, so row 0 below is one of MH12AB1234's reminders.
        pick("Object", "All", "MH12AB1234");
        // The wait makes sure a row exists before its Acknowledge cell is tapped.
        ServerJobsTest.waitFor(() -> fragment.getTableAdapter().getItemCount() > 0);
        Screens.tapCell(Screens.table(fragment), 0, "Acknowledge reminder");
        Intent open = shadowOf(report).getNextStartedActivity();
        welratec.jalsavo.reports.reminder.ReminderStatusAcknowledgeActivity ack =
                launch(welratec.jalsavo.reports.reminder.ReminderStatusAcknowledgeActivity.class, open);
        app.dashboard2.ReminderViewModel model = new androidx.lifecycle.ViewModelProvider(ack).get(app.dashboard2.ReminderViewModel.class);
        // The LiveData holds a Resource2 value; a value other than Success would fail the cast
        // below, and the test with it.
        ServerJobsTest.waitFor(() -> model.getReminderStatusAckLiveData().getValue() != null);
        // 101's last odometer reading of its expense entries
        assertEquals(48240, ((welratec.jalsavo.models.ReminderStatusAckItem)
                ((app.map.Resource2.Success<?>) model.getReminderStatusAckLiveData().getValue()).getData()).getOdometer());
        // Saving from the toolbar should finish the screen, so the test waits on isFinishing
        // before reading the result.
        tapMenuItem(ack, R.id.menu_save);
        ServerJobsTest.waitFor(ack::isFinishing);
        // RESULT_OK is the result that the acknowledge screen sets once its save goes through.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(ack).getResultCode());
    }

    @Test
    public void jobSummaryRowOpensTheJobRunAndItsCheckpoints() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "3263");
        ReportActivity report = launch(ReportActivity.class, intent);
        // As in the other reports, the table must exist before the filter dialog is answered.
        ServerJobsTest.waitFor(() -> ReportToolsTest.fragment(report).getTableAdapter() != null);
        BaseReportFragment<TableRowProvider> fragment = ReportToolsTest.fragment(report);
        // every town, zone and ward is picked as the dialog opens
        pick("Company");
        // today's runs: JOB-1 (101) and JOB-3 (102)
        assertEquals(2, Screens.table(fragment).rows.size());

        // tapFirstRow hands back the intent that the first row's tap started.
        Intent open = Screens.tapFirstRow(ReportToolsTest.fragment(report));
        assertEquals(welratec.jalsavo.reports.jobwaste.JobWasteDetailActivity.class.getName(), open.getComponent().getClassName());
        welratec.jalsavo.reports.jobwaste.JobWasteDetailActivity run =
                launch(welratec.jalsavo.reports.jobwaste.JobWasteDetailActivity.class, open);
        ServerJobsTest.waitFor(() -> run.getViewModel().getJobDetailSummaryList().getValue() != null);
        ArrayList<welratec.jalsavo.models.JobDetailSummaryItem> runs = ReportDetailTest.rows(run.getViewModel().getJobDetailSummaryList().getValue());
        // The table and the view model's list are read separately; the table shows one run, and
        // the list gives that run's vehicle and its three planned checkpoints.
        assertEquals(1, Screens.table(run).rows.size());
        assertEquals("MH12AB1234", runs.get(0).getVehicle());
        assertEquals(3, runs.get(0).getPlannedCheckpoints());

        Intent points = Screens.tapFirstRow(run);
        assertEquals(welratec.jalsavo.reports.jobwaste.JobDetailCheckPointActivity.class.getName(), points.getComponent().getClassName());
        welratec.jalsavo.reports.jobwaste.JobDetailCheckPointActivity checkpoints =
                launch(welratec.jalsavo.reports.jobwaste.JobDetailCheckPointActivity.class, points);
        // The checkpoint list loads on its own, so the test polls until the view model holds it.
        ServerJobsTest.waitFor(() -> checkpoints.getViewModel().getRaldeViaDetails().getValue() != null);
        ArrayList<welratec.jalsavo.models.RaldeViaDetailItem> visits = ReportDetailTest.rows(checkpoints.getViewModel().getRaldeViaDetails().getValue());
        assertEquals(3, visits.size());
        // The third of the three visits, index 2, is the missed one.
        assertEquals("Missed", visits.get(2).getStatus());

        // a point of interest opens on the map at its place
        Intent onMap = Screens.tapFirstRow(checkpoints);
        assertEquals(welratec.jalsavo.reports.jobwaste.JobDetailMapActivity.class.getName(), onMap.getComponent().getClassName());
        welratec.jalsavo.reports.jobwaste.JobDetailMapActivity map =
                launch(welratec.jalsavo.reports.jobwaste.JobDetailMapActivity.class, onMap);
        // The map screen loads its place later than the screen itself, so the test waits until the
        // title shows the checkpoint's address.
        ServerJobsTest.waitFor(() -> "Karve Road, Pune".equals(map.requireBinding().topPanel.tvTitle.getText().toString()));

        // a geofence checkpoint opens its fence: a marker at each of its four corners
        Screens.tapRow(Screens.table(checkpoints), 2);
        Intent fence = shadowOf(checkpoints).getNextStartedActivity();
        assertEquals(welratec.jalsavo.reports.jobwaste.ShowGeofenceActivity.class.getName(), fence.getComponent().getClassName());
        welratec.jalsavo.reports.jobwaste.ShowGeofenceActivity geofence =
                launch(welratec.jalsavo.reports.jobwaste.ShowGeofenceActivity.class, fence);
        // overlays returns -1 until the map is ready, so this wait passes only once at least the
        // four corner markers are on the map.
        ServerJobsTest.waitFor(() -> overlays(geofence) >= 4);
    }

    @Test
    public void objectSummaryRowOpensTheVehiclesJobRunsAndCheckpoints() throws Exception {
        // One vehicle picked, so only its summary row appears.
        ReportActivity report = openFiltered("3240", "MH12AB1234");
        assertEquals(1, Screens.table(ReportToolsTest.fragment(report)).rows.size());
        ArrayList<TableRowProvider> rows = ReportToolsTest.fragment(report).getTableAdapter().getData();
        // today: 101 ran JOB-1 (with an issue), 102 failed JOB-3
        welratec.jalsavo.models.ObjectSummaryItem first = (welratec.jalsavo.models.ObjectSummaryItem) rows.get(0);
        assertEquals("MH12AB1234", first.getVehicle());
        // Of the three checkpoints, two were visited and the third was not.
        assertEquals(3, first.getTotalCheckPoints());
        assertEquals(2, first.getVisitedCheckPoints());

        // Tapping the row, not a cell, opens the vehicle's runs.
        Intent open = Screens.tapFirstRow(ReportToolsTest.fragment(report));
        assertEquals(welratec.jalsavo.reports.objectsummary.ObjectDetailActivity.class.getName(), open.getComponent().getClassName());
        welratec.jalsavo.reports.objectsummary.ObjectDetailActivity runs =
                launch(welratec.jalsavo.reports.objectsummary.ObjectDetailActivity.class, open);
        ServerJobsTest.waitFor(() -> runs.getViewModel().getObjectDetails().getValue() != null);
        ArrayList<welratec.jalsavo.models.ObjectDetailItem> jobs = ReportDetailTest.rows(runs.getViewModel().getObjectDetails().getValue());
        // every run of vehicle 101: JOB-1 and JOB-2
        assertEquals(2, Screens.table(runs).rows.size());
        assertEquals("JOB-1", jobs.get(0).getEntityId());
        // JOB-1's playback (it had an alert) covers the summary's range: today, 00:00 to 23:59
        Screens.Table runTable = Screens.table(runs);
        ((android.view.ViewGroup) runTable.view.getBinding().recyclerView.getChildAt(0)).getChildAt(runTable.header.indexOf(runs.getString(R.string.playback)))
                .findViewById(android.R.id.icon).performClick();
        // The playback icon starts PlaybackActivity from the runs screen, so the intent is read
        // from that activity's queue.
        Intent playback = shadowOf(runs).getNextStartedActivity();
        assertEquals(welratec.jalsavo.main.PlaybackActivity.class.getName(), playback.getComponent().getClassName());
        // from and to are epoch milliseconds; both are formatted to the minute with the same
        // pattern, so the check does not depend on seconds or milliseconds.
        String today = new java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.ENGLISH).format(new java.util.Date());
        java.text.SimpleDateFormat minute = new java.text.SimpleDateFormat("dd-MM-yyyy HH:mm", java.util.Locale.ENGLISH);
        // The range runs from 00:00 to 23:59 of the current day, matching the summary's filter.
        assertEquals(today + " 00:00", minute.format(new java.util.Date(playback.getLongExtra("from", 0))));
        assertEquals(today + " 23:59", minute.format(new java.util.Date(playback.getLongExtra("to", 0))));

        // A tap on the row itself, outside the playback icon, opens the run's checkpoints.
        Intent points = Screens.tapFirstRow(runs);
        assertEquals(welratec.jalsavo.reports.objectsummary.ObjectCheckPointActivity.class.getName(), points.getComponent().getClassName());
        welratec.jalsavo.reports.objectsummary.ObjectCheckPointActivity checkpoints =
                launch(welratec.jalsavo.reports.objectsummary.ObjectCheckPointActivity.class, points);
        ServerJobsTest.waitFor(() -> checkpoints.getViewModel().getRaldeViaDetails().getValue() != null);
        assertEquals(3, ReportDetailTest.<welratec.jalsavo.models.RaldeViaDetailItem>rows(checkpoints.getViewModel().getRaldeViaDetails().getValue()).size());

        // its first checkpoint, a point of interest, on the map
        Intent onMap = Screens.tapFirstRow(checkpoints);
        assertEquals(welratec.jalsavo.reports.objectsummary.ObjectDetailMapActivity.class.getName(), onMap.getComponent().getClassName());
        welratec.jalsavo.reports.objectsummary.ObjectDetailMapActivity map =
                launch(welratec.jalsavo.reports.objectsummary.ObjectDetailMapActivity.class, onMap);
        // This map screen shows the address in its bottom sheet rather than in a title, and it
        // fills the address in later, hence the wait.
        ServerJobsTest.waitFor(() -> "Karve Road, Pune".equals(map.requireBinding().panelBottomSheet.tvAddress.getText().toString()));
    }

    @Test
    public void raldeViaWasteRowOpensTheJobsCheckpoints() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "3236");
        ReportActivity report = launch(ReportActivity.class, intent);
        // The table must exist before the filter dialog is answered.
        ServerJobsTest.waitFor(() -> ReportToolsTest.fragment(report).getTableAdapter() != null);
        BaseReportFragment<TableRowProvider> fragment = ReportToolsTest.fragment(report);
        // every town, zone, ward and status is picked as the dialog opens
        pick("Town");
        // today's jobs: JOB-1 and JOB-3
        assertEquals(2, Screens.table(fragment).rows.size());

        // The first job row opens that job's checkpoint visits.
        Intent open = Screens.tapFirstRow(ReportToolsTest.fragment(report));
        assertEquals(welratec.jalsavo.reports.todaysjobsummary.RaldeViaDetailActivity.class.getName(), open.getComponent().getClassName());
        welratec.jalsavo.reports.todaysjobsummary.RaldeViaDetailActivity detail =
                launch(welratec.jalsavo.reports.todaysjobsummary.RaldeViaDetailActivity.class, open);
        ServerJobsTest.waitFor(() -> detail.getViewModel().getRaldeViaDetails().getValue() != null);
        ArrayList<welratec.jalsavo.models.RaldeViaDetailItem> visits = ReportDetailTest.rows(detail.getViewModel().getRaldeViaDetails().getValue());
        assertEquals(3, Screens.table(detail).rows.size());
        // The first visit belongs to MH12AB1234, the vehicle of JOB-1.
        assertEquals("MH12AB1234", visits.get(0).getVehicleNumber());

        // the town Pune, its zone West and its ward Ward 4 (the job runs' town, zone and ward in fleet/expenses-reminders-jobs.json)
        // keep today's run in Ward 4, JOB-1; JOB-3 is in Ward 7
        tapMenuItem(report, R.id.menu_filter);
        // Town and zone are chosen, in this order, before the ward is picked, which also applies
        // the filter.
        Screens.choose("Town", "Pune");
        Screens.choose("Zone", "West");
        pick("Ward", "Ward 4");
        Screens.settle();
        Screens.Table ward4 = Screens.table(fragment);
        assertEquals(1, ward4.rows.size());
        // The one row left is checked by its job name column, which must read Ward 4's job.
        assertEquals("Ward 4 collection", ward4.cell(0, report.getString(R.string.job_name)));
    }

    @Test
    public void objectExpiryListsTheVehiclesTheServerCallsExpired() throws Exception {
        // Vehicle 101, shown as MH12AB1234, is marked paid on the server before any screen fetches
        // the expiry list, so it comes back with status 1.
        server.markVehiclePaid("101");
        // a fresh install's empty expiry table (the database outlives a test)
        welratec.jalsavo.roomdatabase.AppDatabase db = welratec.jalsavo.roomdatabase.AppDatabase.getDatabase(RuntimeEnvironment.getApplication());
        // deleteAll is a suspend function, so it is called through runBlocking, with the
        // continuation c passed in from Java.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> db.objectExpiryDao().deleteAll(c));
        // the main screen keeps the server's expiry list in the database, which the report shows
        launch(welratec.jalsavo.main.BottomNavigationActivity.class, null);
        // The "0000" id opens the report that reads the expiry list from the database.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "0000");
        ReportActivity report = launch(ReportActivity.class, intent);
        // The list reaches the database asynchronously after the main screen loads it, so the wait
        // needs both the adapter and all four rows.
        ServerJobsTest.waitFor(() -> ReportToolsTest.fragment(report).getTableAdapter() != null
                && ReportToolsTest.fragment(report).getTableAdapter().getItemCount() == 4);
        assertEquals(4, Screens.table(ReportToolsTest.fragment(report)).rows.size());
        ArrayList<TableRowProvider> rows = ReportToolsTest.fragment(report).getTableAdapter().getData();
        // expired first, the paid vehicle last
        assertEquals(0, ((app.expiry.ObjectExpiryItem) rows.get(0)).getExpiryStatus());
        // The expired rows, status 0, come first, and the paid vehicle, status 1, is the fourth
        // and last row at index 3.
        app.expiry.ObjectExpiryItem paid = (app.expiry.ObjectExpiryItem) rows.get(3);
        assertEquals("MH12AB1234", paid.getVehicleNumber());
        assertEquals(1, paid.getExpiryStatus());
    }

    @Test
    public void categoryWiseExpenseSortsByTotalExpenseAsAmounts() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "3213");
        ReportActivity report = launch(ReportActivity.class, intent);
        // The fragment is looked up once and the table is read from it again after the sort.
        androidx.fragment.app.Fragment screen = report.getSupportFragmentManager().findFragmentById(R.id.container);
        Screens.Table table = Screens.table(screen);
        assertEquals(5, table.rows.size());
        // today's totals (fleet/expenses-reminders-jobs.json): 2400, 120, 3600, 1500 and 800; a tap on the column's
        // caption orders them from the smallest amount
        Screens.tapHeader(table, "Total expense");
        // Settling lets the re-sorted rows be bound before the table is read again.
        Screens.settle();
        Screens.Table sorted = Screens.table(screen);
        java.util.List<String> totals = new java.util.ArrayList<>();
        // The cells are collected as shown, so the check below tests the order of the displayed
        // text.
        for (int i = 0; i < sorted.rows.size(); i++) totals.add(sorted.cell(i, "Total expense"));
        // Sorted as numbers the order is 120, 800, 1500, 2400, 3600; a sort on the text would give
        // 120, 1500, 2400, 3600, 800, which this assert rejects.
        assertEquals(java.util.List.of("120", "800", "1500", "2400", "3600"), totals);
    }

    @Test
    public void vehicleCostRowOpensTheVehiclesCostsPerPeriod() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "3031");
        ReportActivity report = launch(ReportActivity.class, intent);
        ServerJobsTest.waitFor(() -> ReportToolsTest.fragment(report).getTableAdapter() != null);
        BaseReportFragment<TableRowProvider> fragment = ReportToolsTest.fragment(report);
        pick("Object", "All", "MH12AB1234", "MH12CD5678");
        // The view model's summary and the table are both checked for the two picked vehicles.
        ServerJobsTest.waitFor(() -> fragment.getViewModel().getVehicleCostSummary().getValue() != null);
        assertEquals(2, ReportDetailTest.rows(fragment.getViewModel().getVehicleCostSummary().getValue()).size());
        assertEquals(2, Screens.table(fragment).rows.size());
        ArrayList<TableRowProvider> rows = fragment.getTableAdapter().getData();
        // The cast relies on this report's rows being VehicleCostSummaryItem; row 0 is MH12AB1234.
        welratec.jalsavo.models.VehicleCostSummaryItem first = (welratec.jalsavo.models.VehicleCostSummaryItem) rows.get(0);
        // this month: 4320 of expenses over 94.9 km and 30 days; nothing the month before
        assertEquals("45.52", first.getCostPerDistance1());
        // Per distance, 4320 / 94.9 = 45.5216 rounds to "45.52"; per day, 4320 / 30 = 144, shown
        // as "144.0"; the earlier period has no costs, so its cost per distance is "0.0".
        assertEquals("144.0", first.getCostPerDay1());
        assertEquals("0.0", first.getCostPerDistance2());

        // On this report's cards the vehicle sits in tvVehicle, not tvVehicleNumber as on the
        // expense cards.
        Intent open = tapFirstCard(report, R.id.tvVehicle);
        assertEquals(welratec.jalsavo.reports.expense.VehicleCostCardDetail.class.getName(), open.getComponent().getClassName());
        // The card passes its whole VehicleCostSummaryItem as the serializable extra
        // "vehicleCostDetails" instead of a bare vehicle id.
        assertEquals("MH12AB1234", ((welratec.jalsavo.models.VehicleCostSummaryItem) open.getSerializableExtra("vehicleCostDetails")).getVehicleInfo());
        // The detail screen is launched from that intent only to check that it starts with the
        // extra.
        launch(welratec.jalsavo.reports.expense.VehicleCostCardDetail.class, open);
    }
}
