package welratec.jalsavo.fragment.dashboard;

import static app.network.Screens.tapMenuItem;
import static app.network.Screens.standIn;
import static app.network.Screens.launch;
import static app.network.Screens.layOut;
import static app.network.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.dashboard3.AdasChartWidget;
import app.dashboard3.DistanceWidgetView;
import app.dashboard3.ElockViolationWidget;
import app.dashboard3.AlertWidgetView;
import app.dashboard3.BarChartWidgetView;
import app.dashboard3.ChartWidgetView2;
import app.dashboard3.FilterableWidgetView;
import app.dashboard3.FleetUsageWidget;
import app.dashboard3.FuelPriceWidget;
import app.dashboard3.JobMissedPointsWidgetView;
import app.dashboard3.ProgressWidgetView;
import app.dashboard3.SocChartWidgetView;
import app.dashboard3.TableWidget;
import app.dashboard3.VehicleHaltAreaWidget;
import app.dashboard3.VehicleRuntimeStatusWidget;
import app.dashboard3.ZoneFilterPieView;
import app.ui.MoreAlertAdapter;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import welratec.jalsavo.models.MoreObjectAlertItem;
import app.dashboard3.FleetStatusWidget;
import app.date.AppPreferences;
import app.filter.TollTaxWidget;
import app.network.ApiClientManager;
import app.network.Screens;
import app.network.ServerJobsTest;
import overview.table2.DashboardTableAdapter;
import stubs.server.FleetServer;
import welratec.jalsavo.main.AnnouncementsActivity;
import welratec.jalsavo.main.BottomNavigationActivity;
import welratec.jalsavo.main.DashboardWidgetEditActivity;
import welratec.jalsavo.main.LoginActivity;
import welratec.jalsavo.models.ObjectStatusItem;
import welratec.jalsavo.reports.objectstatus.ObjectStatus;
import welratec.jalsavo.widget.filter.datefilter.ReportDateDialogFilter;

/**
 * Dashboard jobs against the stand-in fleet server (stubs/server): the widget dashboard, a widget's drill-down table,
 * editing the widgets, the announcements inbox and the object status list.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {

    private FleetServer server;
    private AppPreferences preferences;

    @Before
    public void login() throws Exception {
        server = standIn();
        preferences = AppPreferences.factory.getInstance(RuntimeEnvironment.getApplication());
        server.markPaid("demo");
        // The login screen saves the widget arrangement (getUserDashboardWidgetRights) the dashboard is built from.
        signIn(launch(LoginActivity.class, null));
    }

    /** On the login screen the user types demo's name and password and connects; the screen then starts the next one. */
    private static void signIn(LoginActivity login) throws Exception {
        ((TextView) login.findViewById(R.id.ed_user_name)).setText("demo");
        ((TextView) login.findViewById(R.id.ed_password)).setText("demo123");
        login.findViewById(R.id.btn_login_connect).performClick();
        ServerJobsTest.waitFor(() -> shadowOf(login).getNextStartedActivity() != null);
    }

    @After
    public void stop() {
        Screens.closeScreens();
        server.stop();
        ApiClientManager.factory.resetClient();
    }

    /** The main screen after login, on its start destination, and the fragment shown there. */
    private static Fragment shown(BottomNavigationActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.mainNavHost).getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void fleetStatusWidgetCountsTheServersFleet() throws Exception {
        BottomNavigationActivity main = launch(BottomNavigationActivity.class, null);
        assertTrue(shown(main) instanceof DashboardFragment);
        FleetStatusWidget widget = widget(main, FleetStatusWidget.class);
        ServerJobsTest.waitFor(() -> widget.getWidgetData() != null);
        // fleet.json: 4 vehicles, one each running, idle, stopped and inactive.
        assertEquals("4", widget.getBinding().pieChart.getCenterText().toString().split("\n")[0]);
        assertEquals("1 (25%)", widget.getBinding().runningValue.getText().toString());
        assertEquals("1 (25%)", widget.getBinding().idleValue.getText().toString());
        assertEquals("1 (25%)", widget.getBinding().stoppedValue.getText().toString());
        assertEquals("1 (25%)", widget.getBinding().inactiveValue.getText().toString());
        assertEquals("0 (0%)", widget.getBinding().noDataValue.getText().toString());
    }

    @Test
    public void announcementButtonListsTheServersAnnouncements() throws Exception {
        BottomNavigationActivity main = launch(BottomNavigationActivity.class, null);
        main.findViewById(R.id.btnAnnouncement).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AnnouncementsActivity.class.getName(), intent.getComponent().getClassName());
        AnnouncementsActivity inbox = launch(AnnouncementsActivity.class, intent);
        RecyclerView list = inbox.findViewById(R.id.rvAnnouncement);
        ServerJobsTest.waitFor(() -> list.getAdapter().getItemCount() > 0);
        layOut(list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Depot closed on Sunday", ((TextView) list.getChildAt(0).findViewById(R.id.tvSubject)).getText().toString());
        assertEquals("Tyre check", ((TextView) list.getChildAt(1).findViewById(R.id.tvSubject)).getText().toString());
        // The unread one (its dot shown) tapped is read (updateReadStatusOfAnnouncement), and the list opened again answers it read
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ivStatus).getVisibility());
        list.getChildAt(0).performClick();
        ServerJobsTest.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            layOut(list);
            return list.getChildAt(0).findViewById(R.id.ivStatus).getVisibility() == View.INVISIBLE;
        });
        inbox.finish();
        RecyclerView again = launch(AnnouncementsActivity.class, intent).findViewById(R.id.rvAnnouncement);
        ServerJobsTest.waitFor(() -> again.getAdapter().getItemCount() > 0);
        layOut(again);
        assertEquals(View.INVISIBLE, again.getChildAt(0).findViewById(R.id.ivStatus).getVisibility());
    }

    @Test
    public void objectStatusStartScreenListsTheFleetByStatus() throws Exception {
        // Settings > start-up screen "object status" (screen 2347), chosen in the app once its lists (companies, branches,
        // vehicles: the filter's) have come, opens the main screen on it.
        Screens.mainScreenLoaded();
        preferences.setStartUpPosition("2347");
        BottomNavigationActivity main = launch(BottomNavigationActivity.class, null);
        ObjectStatus status = (ObjectStatus) shown(main);
        ServerJobsTest.waitFor(() -> status.getRecyclerAdapter() != null && status.getRecyclerAdapter().getItemCount() > 0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < status.getRecyclerAdapter().getItemCount(); i++) {
            ObjectStatusItem item = (ObjectStatusItem) status.getRecyclerAdapter().getItemAt(i);
            rows.add(item.getVehicleNumber() + " " + item.getVehicleStatus());
        }
        // Running first, then idle, stop and inactive.
        assertEquals(List.of("MH12AB1234 RUNNING", "MH12CD5678 IDLE", "MH14EF9012 STOP", "MH12GH3456 INACTIVE"), rows);
        // each vehicle's ignition, power, AC, GPS and battery from its last battery reading (fleet/sensor-readings.json,
        // fleet/maps-and-form-extras.json; the AC on during an ac_on span of fleet/movement-readings.json), as the list shows them
        List<String> ports = new ArrayList<>();
        for (int i = 0; i < status.getRecyclerAdapter().getItemCount(); i++) {
            ObjectStatusItem item = (ObjectStatusItem) status.getRecyclerAdapter().getItemAt(i);
            ports.add(String.join(" ", item.getIgnition(), item.getPower(), item.getAc(), item.getGps(), item.getBattery()));
        }
        assertEquals(List.of("ON ON 1 ON 97", "ON ON 1 ON 92", "OFF ON 0 ON 95", "OFF OFF 0 OFF 18"), ports);

        // Status since 24 hours: only MH12GH3456 has been in its status that long (fleet.json status_minutes: 20, 25, 180, 2900).
        tapMenuItem(main, R.id.menu_filter);
        Screens.pick("Status since", "Twenty four hours");
        ServerJobsTest.waitFor(() -> status.getRecyclerAdapter().getItemCount() == 1
                && "MH12GH3456".equals(((ObjectStatusItem) status.getRecyclerAdapter().getItemAt(0)).getVehicleNumber()));
    }

    /** The dashboard widget of the given type, once its data from the server is in. */
    private static <T extends View> T widget(BottomNavigationActivity main, Class<T> type) throws Exception {
        ViewGroup panel = main.findViewById(R.id.dashboardPanel);
        View[] found = new View[1];
        ServerJobsTest.waitFor(() -> {
            for (int i = 0; i < panel.getChildCount(); i++) if (type.isInstance(panel.getChildAt(i))) found[0] = panel.getChildAt(i);
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    @Test
    public void tappingADistanceWidgetOpensItsTableOfTheFleet() throws Exception {
        BottomNavigationActivity main = launch(BottomNavigationActivity.class, null);
        DistanceWidgetView distance = widget(main, DistanceWidgetView.class);
        ServerJobsTest.waitFor(() -> distance.findViewById(R.id.panelUnclassified).hasOnClickListeners());
        distance.findViewById(R.id.panelUnclassified).performClick();
        DashboardTableAdapter adapter = openedTable(main);
        // One row per vehicle of fleet.json, with its distance today.
        assertEquals(4, adapter.getItemCount());
        assertEquals("MH12AB1234", adapter.getRow(0).get(0).getValue());
        assertEquals("48.2", adapter.getRow(0).get(1).getValue());
        assertEquals("MH12GH3456", adapter.getRow(3).get(0).getValue());

        // Yesterday on its range button: the trips of fleet/events.json a day ago, 101 19.6 km, 102 13.1, 103 15.0 + 16.1
        // = 31.1, 104 none: 19.6 + 13.1 + 31.1 = 63.8 km unclassified (no trip has a class), 64 in whole km in all.
        assertEquals("91.7 km", text(distance, R.id.tvUnclassifiedValue));
        pickRange(main, distance, "Yestrd");
        ServerJobsTest.waitFor(() -> "63.8 km".equals(text(distance, R.id.tvUnclassifiedValue)));
        assertEquals(List.of("Yestrd", "64"), List.of(text(distance, R.id.btnDateFilter), text(distance, R.id.tvTotalKMValue)));

        // The Fleet idle arrow opens the table of today's idles (fleet/events.json: 101 two, 102 one, 103 two).
        FilterableWidgetView idle = widget(main, FilterableWidgetView.class, "Fleet idle");
        ServerJobsTest.waitFor(() -> idle.findViewById(R.id.viewNextLevel).hasOnClickListeners());
        idle.findViewById(R.id.viewNextLevel).performClick();
        DashboardTableAdapter idleRows = openedTable(main);
        assertEquals(List.of("5", "MH12AB1234", "4", "MH14EF9012", "7"), List.of(String.valueOf(idleRows.getItemCount()),
                idleRows.getRow(0).get(0).getValue(), idleRows.getRow(0).get(2).getValue(),
                idleRows.getRow(4).get(0).getValue(), idleRows.getRow(4).get(2).getValue()));
    }

    @Test
    public void theDrillDownTableKeepsItsRowsWhenTheScreenTurns() throws Exception {
        BottomNavigationActivity main = launch(BottomNavigationActivity.class, null);
        DistanceWidgetView distance = widget(main, DistanceWidgetView.class);
        ServerJobsTest.waitFor(() -> distance.findViewById(R.id.panelUnclassified).hasOnClickListeners());
        distance.findViewById(R.id.panelUnclassified).performClick();
        ActivityController<DashboardTableActivity> table =
                Robolectric.buildActivity(DashboardTableActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        try {
            // The user turns the phone: the table screen is built anew and lists the same rows.
            RuntimeEnvironment.setQualifiers("+land");
            table.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
            RecyclerView rows = table.get().findViewById(R.id.fixTableLayout).findViewById(R.id.recyclerView);
            assertTrue(rows.getAdapter() instanceof DashboardTableAdapter);
            assertEquals(List.of("4", "MH12AB1234"), List.of(String.valueOf(rows.getAdapter().getItemCount()),
                    ((DashboardTableAdapter) rows.getAdapter()).getRow(0).get(0).getValue()));
        } finally {
            table.close();
        }
    }

    @Test
    public void editingTheWidgetsSavesTheArrangementTheDashboardShows() throws Exception {
        BottomNavigationActivity main = launch(BottomNavigationActivity.class, null);
        widget(main, DistanceWidgetView.class);
        main.findViewById(R.id.btnEditWidget).performClick();
        Intent request = shadowOf(main).getNextStartedActivity();
        assertEquals(DashboardWidgetEditActivity.class.getName(), request.getComponent().getClassName());
        DashboardWidgetEditActivity edit = launch(DashboardWidgetEditActivity.class, request);
        RecyclerView list = edit.findViewById(R.id.rvWidgetData);
        layOut(list);
        // One row per widget the stand-in's rights give (session.json, 15 of them checked); row 1 is the distance
        // classification widget: the user unchecks it and saves.
        assertEquals(49, list.getAdapter().getItemCount());
        CompoundButton distance = list.getChildAt(1).findViewById(R.id.cbWidget);
        assertEquals("Distance classification", distance.getText().toString());
        distance.performClick();
        tapMenuItem(edit, R.id.menu_save);
        ServerJobsTest.waitFor(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        // The dashboard reloads from the saved arrangement: the other 14 checked widgets.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup panel = main.findViewById(R.id.dashboardPanel);
        assertEquals(14, panel.getChildCount());
        assertTrue(panel.getChildAt(0) instanceof FleetStatusWidget);
        for (int i = 0; i < panel.getChildCount(); i++) assertFalse(panel.getChildAt(i) instanceof DistanceWidgetView);
        assertTrue(preferences.getDashboardWidgetArrangementJson().contains("\"widget_id\":16"));
    }

    /** Taps the widget's range button and the given range's row in the range list, which closes with the pick. */
    private static void pickRange(BottomNavigationActivity main, View widget, String range) {
        widget.findViewById(R.id.btnDateFilter).performClick();
        Intent request = shadowOf(main).getNextStartedActivity();
        ReportDateDialogFilter ranges = launch(ReportDateDialogFilter.class, request);
        RecyclerView list = ranges.findViewById(R.id.rvDateRange);
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), range)) Screens.clickable(list.getChildAt(i)).performClick();
        assertTrue(ranges.isFinishing());
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(ranges).getResultIntent());
    }

    /** The table screen that the last tap on the dashboard opened, and the rows it lists. */
    private static DashboardTableAdapter openedTable(BottomNavigationActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DashboardTableActivity.class.getName(), intent.getComponent().getClassName());
        return (DashboardTableAdapter) ((RecyclerView) launch(DashboardTableActivity.class, intent)
                .findViewById(R.id.fixTableLayout).findViewById(R.id.recyclerView)).getAdapter();
    }

    /** The dashboard widget of the given type whose title is the given text, once it shows it. */
    private static <T extends View> T widget(BottomNavigationActivity main, Class<T> type, String title) throws Exception {
        ViewGroup panel = main.findViewById(R.id.dashboardPanel);
        View[] found = new View[1];
        ServerJobsTest.waitFor(() -> {
            for (int i = 0; i < panel.getChildCount(); i++) {
                if (type.isInstance(panel.getChildAt(i)) && shows(panel.getChildAt(i), title)) found[0] = panel.getChildAt(i);
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    /** The values a chart data set draws, in order. */
    private static List<Float> entries(IDataSet<? extends Entry> set) {
        List<Float> out = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) out.add(set.getEntryForIndex(i).getY());
        return out;
    }

    @Test
    public void countWidgetsShowTodaysJobsAndAlerts() throws Exception {
        BottomNavigationActivity main = launch(BottomNavigationActivity.class, null);
        // fleet/dashboard-events.json: today 5 jobs, 2 running, 2 completed, 1 not started; events.json: 3 alerts today.
        ProgressWidgetView jobs = widget(main, ProgressWidgetView.class, "Job information");
        assertEquals("5", text(jobs, R.id.tvTotalValue));
        assertEquals(List.of("2", "2", "1"), List.of(text(jobs, R.id.tvRunningValue), text(jobs, R.id.tvCompletedValue),
                text(jobs, R.id.tvNotStartedValue)));
        assertEquals("3", text(widget(main, AlertWidgetView.class, "Alert count"), R.id.tvValueOne));
        // Today's variable expenses (fleet/expenses-reminders-jobs.json): fuel 2400 + 3600, toll 120.
        ChartWidgetView2 expense = widget(main, ChartWidgetView2.class, "Variable expense");
        assertEquals(List.of("Fuel", "6000", "Toll", "120"), List.of(text(expense, R.id.tvLabelOne), text(expense, R.id.tvValueOne),
                text(expense, R.id.tvLabelTwo), text(expense, R.id.tvValueTwo)));
    }

    @Test
    public void fleetStatusPieHasASliceForEachStatus() throws Exception {
        BottomNavigationActivity main = launch(BottomNavigationActivity.class, null);
        FleetStatusWidget status = widget(main, FleetStatusWidget.class);
        ServerJobsTest.waitFor(() -> status.getBinding().pieChart.getData() != null);
        // One vehicle each running, idle, stopped and inactive: a quarter each, no vehicle without data.
        PieData pie = (PieData) status.getBinding().pieChart.getData();
        assertEquals(List.of(25f, 25f, 25f, 25f, 0f), entries(pie.getDataSet()));
    }

    @Test
    public void fuelVsDistanceBarsAreEachVehiclesFuelAndDistanceToday() throws Exception {
        BottomNavigationActivity main = launch(BottomNavigationActivity.class, null);
        BarChartWidgetView bars = widget(main, BarChartWidgetView.class, "Fuel vs distance");
        ServerJobsTest.waitFor(() -> bars.getBinding().barChart.getData() != null);
        BarData data = bars.getBinding().barChart.getData();
        // Today: 101 filled 32 L and drove 22.4 + 25.8 km, 102 12.5 km, 103 filled 60 L and drove 15.2 + 15.8 km, 104 nothing.
        assertEquals(List.of(32f, 0f, 60f, 0f), entries(data.getDataSetByIndex(0)));
        assertEquals(List.of(48.2f, 12.5f, 31f, 0f), entries(data.getDataSetByIndex(1)));
    }

    @Test
    public void fuelPriceLinesFollowTheLastSevenDaysFills() throws Exception {
        BottomNavigationActivity main = launch(BottomNavigationActivity.class, null);
        // The stand-in's date filter for the fuel price widget is the last 7 days: a fill each day (fleet/dashboard-events.json).
        FuelPriceWidget prices = widget(main, FuelPriceWidget.class, "Fuel price");
        ServerJobsTest.waitFor(() -> prices.getBinding().fuelLineChart.getData() != null);
        assertEquals(View.VISIBLE, prices.getBinding().fuelLineChart.getVisibility());
        List<Float> petrol = entries(prices.getBinding().fuelLineChart.getData().getDataSetByIndex(0));
        assertEquals(List.of(103.4f, 103.5f, 103.8f, 103.7f, 103.9f, 104f, 104.2f), petrol);
        assertEquals(92.1f, entries(prices.getBinding().fuelLineChart.getData().getDataSetByIndex(1)).get(6), 0f);
    }

    @Test
    public void objectsWithMoreAlertsTableCountsTodaysAlertsByVehicle() throws Exception {
        BottomNavigationActivity main = launch(BottomNavigationActivity.class, null);
        TableWidget table = widget(main, TableWidget.class, "Objects with more alerts");
        MoreAlertAdapter rows = (MoreAlertAdapter) table.getBinding().alertsList.getAdapter();
        List<String> drawn = new ArrayList<>();
        for (int i = 0; i < rows.getItemCount(); i++) {
            MoreObjectAlertItem row = rows.getItemAt(i);
            drawn.add(row.getVehicleName() + " " + row.getValue());
        }
        // Today 101 has the overspeed and geofence alerts, 102 the idle alert.
        assertEquals(List.of("MH12AB1234 2.0", "MH12CD5678 1.0", "MH14EF9012 0.0", "MH12GH3456 0.0"), drawn);
    }

    @Test
    public void alertCountOpensTodaysAlertsAndRefreshReloadsIt() throws Exception {
        BottomNavigationActivity main = launch(BottomNavigationActivity.class, null);
        AlertWidgetView alerts = widget(main, AlertWidgetView.class, "Alert count");
        ServerJobsTest.waitFor(() -> alerts.findViewById(R.id.viewNextLevel).hasOnClickListeners());
        alerts.findViewById(R.id.viewNextLevel).performClick();
        DashboardTableAdapter adapter = openedTable(main);
        assertEquals(3, adapter.getItemCount());
        assertEquals(List.of("MH12AB1234", "Overspeed"), List.of(adapter.getRow(0).get(0).getValue(), adapter.getRow(0).get(1).getValue()));
        assertEquals("MH12CD5678", adapter.getRow(1).get(0).getValue());

        // Pull to refresh builds the widgets anew and loads them again from the stand-in.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(main.findViewById(R.id.swipeRefresh))).onRefresh();
        AlertWidgetView reloaded = widget(main, AlertWidgetView.class, "Alert count");
        assertTrue(reloaded != alerts);
        assertEquals("3", text(reloaded, R.id.tvValueOne));
    }

    @Test
    public void aRangePickedOnFleetUsageStaysAfterLoggingOutAndIn() throws Exception {
        BottomNavigationActivity main = launch(BottomNavigationActivity.class, null);
        FleetUsageWidget usage = widget(main, FleetUsageWidget.class);
        // Today (fleet/events.json): five trips, 91.7 km.
        ServerJobsTest.waitFor(() -> "91.7".equals(text(usage, R.id.tvTotalFleetUsageValue)));
        assertEquals("Today", text(usage, R.id.btnDateFilter));
        pickRange(main, usage, "Yestrd");
        // Yesterday: 101 19.6 km in 40 min, 102 13.1 km in 35, 103 15.0 and 16.1 km in 42 and 44: 63.8 km, 16.0 a trip, 00:40.
        ServerJobsTest.waitFor(() -> "63.8".equals(text(usage, R.id.tvTotalFleetUsageValue)));
        assertEquals(List.of("Yestrd", "16.0", "00:40"), List.of(text(usage, R.id.btnDateFilter),
                text(usage, R.id.tvAvgFleetUsageValue), text(usage, R.id.tvAvgDrivingTime)));
        Screens.settle();

        // Settings > profile > log out, then the login screen again.
        main.findViewById(R.id.settingDrawerFragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.viewProfile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.view_logout).performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ServerJobsTest.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return main.isFinishing();
        });
        Intent loginScreen = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), loginScreen.getComponent().getClassName());
        signIn(launch(LoginActivity.class, loginScreen));

        BottomNavigationActivity again = launch(BottomNavigationActivity.class, null);
        FleetUsageWidget kept = widget(again, FleetUsageWidget.class);
        ServerJobsTest.waitFor(() -> kept.getWidgetData() != null);
        assertEquals(List.of("Yestrd", "63.8"), List.of(text(kept, R.id.btnDateFilter), text(kept, R.id.tvTotalFleetUsageValue)));
    }

    @Test
    public void aRangePickedOnWebVsMobileUsersReloadsItsCounts() throws Exception {
        BottomNavigationActivity main = launch(BottomNavigationActivity.class, null);
        editWidgets(main, "Distance classification", "Web vs mobile users");
        ChartWidgetView2 users = widget(main, ChartWidgetView2.class, "Web vs mobile users");
        // Today's logins: one from the web, one from the app.
        ServerJobsTest.waitFor(() -> "Mobile".equals(text(users, R.id.tvLabelTwo)));
        assertEquals(List.of("Today", "1", "1"), List.of(text(users, R.id.btnDateFilter),
                text(users, R.id.tvValueOne), text(users, R.id.tvValueTwo)));
        pickRange(main, users, "Last 7 days");
        // The last 7 days: two from the web, three from the app.
        ServerJobsTest.waitFor(() -> "3".equals(text(users, R.id.tvValueTwo)));
        assertEquals(List.of("Last 7 days", "2"), List.of(text(users, R.id.btnDateFilter), text(users, R.id.tvValueOne)));
    }

    @Test
    public void aRangePickedOnELockViolationReloadsItsCounts() throws Exception {
        BottomNavigationActivity main = launch(BottomNavigationActivity.class, null);
        ElockViolationWidget elock = widget(main, ElockViolationWidget.class, "E-lock violation");
        // Today (fleet/dashboard-events.json): 102's tamper and unauthorised unlock, 103's unauthorised unlock.
        ServerJobsTest.waitFor(() -> List.of("Tamper 1.0", "Unauthorised unlock 2.0").equals(bars(elock)));
        pickRange(main, elock, "Last 7 days");
        // Two days ago 103 was tampered with too.
        ServerJobsTest.waitFor(() -> List.of("Tamper 2.0", "Unauthorised unlock 2.0").equals(bars(elock)));
        assertEquals("Last 7 days", text(elock, R.id.btnDateFilter));
    }

    @Test
    public void tappingTheRunningCountListsTheRunningObjects() throws Exception {
        BottomNavigationActivity main = launch(BottomNavigationActivity.class, null);
        FleetStatusWidget status = widget(main, FleetStatusWidget.class);
        ServerJobsTest.waitFor(() -> status.getBinding().viewRunning.hasOnClickListeners());
        status.getBinding().viewRunning.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ObjectStatus list = (ObjectStatus) main.getSupportFragmentManager().findFragmentById(R.id.mainNavHost)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        ServerJobsTest.waitFor(() -> list.getRecyclerAdapter() != null && list.getRecyclerAdapter().getItemCount() > 0);
        // fleet.json: vehicle 101 is the one running vehicle.
        assertEquals(1, list.getRecyclerAdapter().getItemCount());
        assertEquals("MH12AB1234", ((ObjectStatusItem) list.getRecyclerAdapter().getItemAt(0)).getVehicleNumber());
    }

    /**
     * In the widget editor the user taps the rows of these widgets in turn (unchecking some of the 15 the dashboard
     * holds at most makes room for others), saves, and is back on the dashboard built from the saved arrangement.
     */
    private static void editWidgets(BottomNavigationActivity main, String... rows) throws Exception {
        main.findViewById(R.id.btnEditWidget).performClick();
        Intent request = shadowOf(main).getNextStartedActivity();
        DashboardWidgetEditActivity edit = launch(DashboardWidgetEditActivity.class, request);
        RecyclerView list = edit.findViewById(R.id.rvWidgetData);
        for (String row : rows) {
            CompoundButton box = null;
            for (int at = 0; box == null && at < list.getAdapter().getItemCount(); at++) {
                list.scrollToPosition(at);
                layOut(list);
                for (int i = 0; i < list.getChildCount(); i++) {
                    CompoundButton shown = list.getChildAt(i).findViewById(R.id.cbWidget);
                    if (row.equals(shown.getText().toString())) box = shown;
                }
            }
            box.performClick();
        }
        tapMenuItem(edit, R.id.menu_save);
        ServerJobsTest.waitFor(edit::isFinishing);
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The slices' shares of a job pie and the count in its centre. */
    private static String pie(ZoneFilterPieView widget) {
        PieData pie = (PieData) widget.getBinding().pieChart.getData();
        return widget.getBinding().pieChart.getCenterText().toString().split("\n")[0] + " " + entries(pie.getDataSet());
    }

    @Test
    public void jobPiesNarrowToTheRunsOfTheJobFiltersPicks() throws Exception {
        BottomNavigationActivity main = launch(BottomNavigationActivity.class, null);
        editWidgets(main, "Fleet usage", "Fleet idle", "Fleet fuel", "Fuel vs distance",
                "Job status", "Checkpoint status", "Job starting status", "Vehicle running status");
        // Today's runs (fleet/expenses-reminders-jobs.json): JOB-1 in Ward 4 with an issue, started on time, its
        // checkpoints 2 visited and 1 missed; JOB-3 in Ward 7 failed, started 15 minutes late, its 2 checkpoints missed.
        assertEquals("2 [0.0, 50.0, 50.0]", pie(widget(main, ZoneFilterPieView.class, "Job status")));
        assertEquals("5 [40.0, 60.0]", pie(widget(main, ZoneFilterPieView.class, "Checkpoint status")));
        assertEquals("2 [50.0, 50.0, 0.0]", pie(widget(main, ZoneFilterPieView.class, "Job starting status")));

        // The running status widget's filter icon opens the job filter: town Pune, its zone West, its ward Ward 4.
        VehicleRuntimeStatusWidget runtime = widget(main, VehicleRuntimeStatusWidget.class, "Vehicle running status");
        runtime.getBinding().ivFilter.performClick();
        Screens.choose("Town", "Pune");
        Screens.choose("Zone", "West");
        Screens.pick("Ward", "Ward 4");
        // Only JOB-1 is left.
        assertEquals("1 [0.0, 100.0, 0.0]", pie(widget(main, ZoneFilterPieView.class, "Job status")));
        assertEquals("3 [66.67, 33.33]", pie(widget(main, ZoneFilterPieView.class, "Checkpoint status")));
        assertEquals("1 [100.0, 0.0, 0.0]", pie(widget(main, ZoneFilterPieView.class, "Job starting status")));
    }

    @Test
    public void missedPointsListHasEachRunsMissedPointsAndOpensItsTable() throws Exception {
        BottomNavigationActivity main = launch(BottomNavigationActivity.class, null);
        editWidgets(main, "Fleet usage", "Progress of jobs' missed points");
        JobMissedPointsWidgetView missed = widget(main, JobMissedPointsWidgetView.class, "Progress of jobs' missed points");
        // Today's runs: JOB-1 (Ward 4) missed 1 of its 3 checkpoints, JOB-3 (Ward 7) both of its 2.
        assertEquals(List.of("Ward 4 collection 1.0", "Ward 7 collection 2.0"), bars(missed));
        missed.findViewById(R.id.viewNextLevel).performClick();
        DashboardTableAdapter table = openedTable(main);
        assertEquals(2, table.getItemCount());
        assertEquals(List.of("Ward 7 collection", "MH12CD5678", "2"), List.of(table.getRow(1).get(0).getValue(),
                table.getRow(1).get(1).getValue(), table.getRow(1).get(5).getValue()));
    }

    @Test
    public void runningStatusCountsTheVehiclesOnAJobToday() throws Exception {
        BottomNavigationActivity main = launch(BottomNavigationActivity.class, null);
        editWidgets(main, "Fleet usage", "Vehicle running status");
        VehicleRuntimeStatusWidget runtime = widget(main, VehicleRuntimeStatusWidget.class, "Vehicle running status");
        // fleet.json's 4 vehicles: 101 and 102 have a run today (JOB-1, JOB-3), 103 and 104 none.
        assertEquals(List.of("4", "2", "2"), List.of(text(runtime, R.id.tvTotalValue), text(runtime, R.id.tvOnJobValue),
                text(runtime, R.id.tvOffJobValue)));
    }

    @Test
    public void haltAreaSharesTheFleetByWhereItsVehiclesHalt() throws Exception {
        BottomNavigationActivity main = launch(BottomNavigationActivity.class, null);
        editWidgets(main, "Fleet usage", "Vehicle halt area");
        VehicleHaltAreaWidget halt = widget(main, VehicleHaltAreaWidget.class, "Vehicle halt area");
        // Today JOB-1's vehicle halts at the dump yard, JOB-3's in transit; 103 and 104, without a run, are undeployed.
        assertEquals(List.of("1 (25%) ", "0 (0%) ", "0 (0%) ", "2 (50%) ", "1 (25%) ", "0 (0%) "), List.of(
                text(halt, R.id.tvDumpYardValue), text(halt, R.id.tvTransferStationValue), text(halt, R.id.tvParkingStationValue),
                text(halt, R.id.tvUndeployedValue), text(halt, R.id.tvInTransitValue), text(halt, R.id.tvNoDataValue)));
        PieData pie = (PieData) halt.getBinding().pieChartDashboard.getData();
        assertEquals(List.of(25f, 0f, 0f, 50f, 25f, 0f), entries(pie.getDataSet()));
        assertEquals("4", halt.getBinding().pieChartDashboard.getCenterText().toString().split("\n")[0]);
    }

    /** The bars a chart widget's list draws, each as its name and value. */
    private static List<String> bars(View widget) {
        MoreAlertAdapter rows = (MoreAlertAdapter) ((RecyclerView) widget.findViewById(R.id.rvMoreAlert)).getAdapter();
        List<String> drawn = new ArrayList<>();
        for (int i = 0; i < rows.getItemCount(); i++) drawn.add(rows.getItemAt(i).getVehicleName() + " " + rows.getItemAt(i).getValue());
        return drawn;
    }

    @Test
    public void socChartCountsTheVehiclesByTheirLastBatteryCharge() throws Exception {
        BottomNavigationActivity main = launch(BottomNavigationActivity.class, null);
        editWidgets(main, "Distance classification", "SOC");
        SocChartWidgetView soc = widget(main, SocChartWidgetView.class, "SOC");
        // fleet/sensor-readings.json: MH12AB1234's last battery reading is at 79%, MH12CD5678's at 65%; the others have none.
        assertEquals(List.of("0-25% 0.0", "25-50% 0.0", "50-75% 1.0", "75-100% 1.0"), bars(soc));
    }

    @Test
    public void adasChartCountsTodaysEventsByKindAndOpensThem() throws Exception {
        BottomNavigationActivity main = launch(BottomNavigationActivity.class, null);
        editWidgets(main, "Distance classification", "ADAS events");
        AdasChartWidget adas = widget(main, AdasChartWidget.class, "ADAS events");
        // fleet/visits-messages-events.json today: MH12AB1234's forward collision warning, MH14EF9012's lane departure
        // warning (the driver distraction is a DMS event, yesterday's warning is outside the range).
        assertEquals(List.of("Forward collision warning 1.0", "Lane departure warning 1.0"), bars(adas));
        adas.findViewById(R.id.viewNextLevel).performClick();
        DashboardTableAdapter adapter = openedTable(main);
        assertEquals(2, adapter.getItemCount());
        assertEquals(List.of("MH14EF9012", "Lane departure warning"), List.of(adapter.getRow(1).get(0).getValue(), adapter.getRow(1).get(1).getValue()));
    }

    @Test
    public void tollTaxIsTheCostOfTodaysTollPassagesAndTheirVehicles() throws Exception {
        BottomNavigationActivity main = launch(BottomNavigationActivity.class, null);
        editWidgets(main, "Distance classification", "Toll tax");
        TollTaxWidget toll = widget(main, TollTaxWidget.class, "Toll tax");
        // fleet/tolls.json today: MH12AB1234 twice 45, MH12CD5678 85.
        assertEquals("175", text(toll, R.id.tvCostValue));
        assertEquals("2 " + main.getString(R.string.vehicle), text(toll, R.id.tvVehicle));
    }
}
