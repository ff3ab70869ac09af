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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dashboard3.DistanceWidgetView;
import app.dashboard3.AlertWidgetView;
import app.dashboard3.BarChartWidgetView;
import app.dashboard3.ChartWidgetView2;
import app.dashboard3.FuelPriceWidget;
import app.dashboard3.ProgressWidgetView;
import app.dashboard3.TableWidget;
import app.ui.MoreAlertAdapter;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import welratec.jalsavo.models.MoreObjectAlertItem;
import app.dashboard3.FleetStatusWidget;
import app.date.AppPreferences;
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
        LoginActivity login = launch(LoginActivity.class, null);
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
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DashboardTableActivity.class.getName(), intent.getComponent().getClassName());
        DashboardTableActivity table = launch(DashboardTableActivity.class, intent);
        RecyclerView rows = table.findViewById(R.id.fixTableLayout).findViewById(R.id.recyclerView);
        DashboardTableAdapter adapter = (DashboardTableAdapter) rows.getAdapter();
        // One row per vehicle of fleet.json, with its distance today.
        assertEquals(4, adapter.getItemCount());
        assertEquals("MH12AB1234", adapter.getRow(0).get(0).getValue());
        assertEquals("48.2", adapter.getRow(0).get(1).getValue());
        assertEquals("MH12GH3456", adapter.getRow(3).get(0).getValue());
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
        assertEquals(34, list.getAdapter().getItemCount());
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
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DashboardTableActivity.class.getName(), intent.getComponent().getClassName());
        DashboardTableActivity table = launch(DashboardTableActivity.class, intent);
        DashboardTableAdapter adapter = (DashboardTableAdapter) ((RecyclerView) table.findViewById(R.id.fixTableLayout)
                .findViewById(R.id.recyclerView)).getAdapter();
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
}
