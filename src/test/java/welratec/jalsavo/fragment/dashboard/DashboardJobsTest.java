package welratec.jalsavo.fragment.dashboard;

import static org.junit.Assert.assertEquals;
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

import app.dashboard3.DistanceWidgetView;
import app.dashboard3.FleetStatusWidget;
import app.date.AppPreferences;
import app.network.ApiClientManager;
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
        server = new FleetServer(0).start();
        AppPreferences.setInstance(null);
        ApiClientManager.factory.resetClient();
        preferences = AppPreferences.factory.getInstance(RuntimeEnvironment.getApplication());
        preferences.saveServerConfig("", "stand-in", "127.0.0.1", server.baseUrl());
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
        server.stop();
        ApiClientManager.factory.resetClient();
    }

    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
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
    }

    @Test
    public void objectStatusStartScreenListsTheFleetByStatus() throws Exception {
        // Settings > start-up screen "object status" (screen 2347) opens the main screen on it.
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
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is the distance classification widget: the user unchecks it and saves.
        CompoundButton distance = list.getChildAt(1).findViewById(R.id.cbWidget);
        assertEquals("Distance classification", distance.getText().toString());
        distance.performClick();
        shadowOf(edit).clickMenuItem(R.id.menu_save);
        ServerJobsTest.waitFor(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        // The dashboard reloads from the saved arrangement: the fleet status widget only.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup panel = main.findViewById(R.id.dashboardPanel);
        assertEquals(1, panel.getChildCount());
        assertTrue(panel.getChildAt(0) instanceof FleetStatusWidget);
        assertTrue(preferences.getDashboardWidgetArrangementJson().contains("\"widget_id\":16"));
    }
}
