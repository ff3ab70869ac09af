/*
 * Robolectric tests drive the report overview (ReportActivity, chosen by its "screenId" extra) and
 * the add and edit forms it opens, against the FleetServer that the setup starts already logged
 * in. Each flow launches the overview and gets the form's intent from its add menu (addFrom) or
 * from one of its rows (tapRow), then launches that form itself. It fills the form with pick and
 * type and calls save, which passes the form's RESULT_OK back to the overview. The test then
 * polls, through ServerJobsTest.waitFor, either the overview's view model data or its laid-out
 * list until the change appears. The server and preferences fields are set before each test and
 * released after it, so every test begins from a fresh login.
 */
package welratec.jalsavo.reports;

import static app.network.Screens.tapMenuItem;
import static app.network.Screens.clickable;
import static app.network.Screens.find;
import static app.network.Screens.launch;
import static app.network.Screens.layOut;
import static app.network.Screens.shows;
import static app.network.Screens.startLoggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.MapView;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dashboard2.MainViewModel;
import app.date.AppPreferences;
import app.date.MapProvider;
import app.map.Resource2;
import app.network.ApiClientManager;
import app.network.Screens;
import app.network.ServerJobsTest;
import stubs.server.FleetServer;
import welratec.jalsavo.models.POIItem;
import welratec.jalsavo.reports.addpoi.AddPOIActivity;
import welratec.jalsavo.reports.maintenance.MaintenanceDetailActivity;
import welratec.jalsavo.reports.addannouncement.AddAnnouncementActivity;
import welratec.jalsavo.reports.schedulecommand.ScheduleCommandDetailActivity;
import welratec.jalsavo.models.AnnouncementOverViewItem;
import app.dashboard2.AnnouncementViewModel;
import app.expense.ExpenseDetailViewModel;
import welratec.jalsavo.main.expense.ExpenseDetailActivity;
import welratec.jalsavo.models.ExpenseOverViewItem;
import welratec.jalsavo.models.SaveAnnouncementItem;

/** Manage screens (POI, maintenance, announcement, scheduled command): add screen opened from the list, filled, saved; the list then holds the item (stand-in server). */
@RunWith(RobolectricTestRunner.class)
public class ManageJobsTest {

    /**
     * Set per test by startLoggedIn in login and stopped in stop, so no test reuses another's
     * server.
     */
    private FleetServer server;
    /**
     * Used by the POI tests to select the OSM map provider, so that the POI form holds a MapView
     * that find can locate and tap.
     */
    private AppPreferences preferences;

    /**
     * Runs before every test; any test-specific preferences are set after this and before the
     * first screen is launched.
     */
    @Before
    public void login() throws Exception {
        server = startLoggedIn();
        preferences = AppPreferences.factory.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        // Screens are closed before the server stops, and the API client is reset last, so the
        // next test's login starts from a reset client manager.
        Screens.closeScreens();
        server.stop();
        ApiClientManager.factory.resetClient();
    }

    private static RadioButton radio(View view, String text) {
        if (view instanceof RadioButton && text.equals(((RadioButton) view).getText().toString())) return (RadioButton) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RadioButton found = radio(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Depth-first and pre-order: a view is checked before its children, and children are checked
     * in index order. The first CheckBox whose text equals text exactly is returned, or null if
     * none does, so a caller that clicks the result gets a NullPointerException on a missing
     * label.
     */
    private static CheckBox checkBox(View view, String text) {
        if (view instanceof CheckBox && text.equals(((CheckBox) view).getText().toString())) return (CheckBox) view;
        // The instanceof test in the loop condition ends the loop at once for leaf views, so the
        // cast to ViewGroup runs only on groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CheckBox found = checkBox(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Sets the inner EditText's text directly, with no key events, so the form sees it only
     * through text-change listeners or by reading it on save. The field id must belong to a
     * ReportDetailEditText, or the cast throws.
     */
    private static void type(Activity screen, int field, String text) {
        ((ReportDetailEditText) screen.findViewById(field)).getValueEditText().setText(text);
    }

    /** Taps the form field until it opens its dialog, then the row showing {@code text}; {@code apply} for a multi-selection dialog. */
    private static void pick(Activity screen, int field, String text, boolean apply) throws Exception {
        // the field opens its dialog only once its list has loaded
        ServerJobsTest.waitFor(() -> {
            ((ReportDetailTextView) screen.findViewById(field)).getValueTextView().performClick();
            // Draining the main looper lets the click's posted work run, including showing the
            // dialog, before the check below reads it.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog latest = ShadowDialog.getLatestDialog();
            // Only a showing dialog with an rvData list counts. Until then the poll clicks the
            // field again on every round.
            return latest != null && latest.isShowing() && latest.findViewById(R.id.rvData) != null;
        });
        // Read again after the wait, so this is the same dialog that satisfied the condition.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.rvData);
        // The dialog can show before its adapter has rows, so the test waits separately for at
        // least one item.
        ServerJobsTest.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // A RecyclerView has no child views until it is laid out. Only the rows laid out here are
        // searched, so a row that falls outside them is reported as missing by the assert.
        layOut(rows);
        View row = null;
        // The loop stops at the first row for which shows matches text. Later rows with the same
        // text are never tapped.
        for (int i = 0; i < rows.getChildCount() && row == null; i++) {
            if (shows(rows.getChildAt(i), text)) row = rows.getChildAt(i);
        }
        assertNotNull("no row " + text, row);
        // The click goes to the view that clickable returns for the row, which may differ from the
        // row view itself.
        clickable(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A single-selection dialog takes the row click alone; a multi-selection dialog commits
        // only when its toolbar's apply item is tapped.
        if (apply) {
            tapMenuItem(find(dialog.getWindow().getDecorView(), Toolbar.class), R.id.menu_apply);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the overview's add screen as its add menu does. */
    private static Intent addFrom(ReportActivity overview) {
        // Robolectric records the started activity instead of launching it. getNextStartedActivity
        // takes the intent off that queue, so the caller must launch the form itself, and a second
        // call would not return this intent again.
        tapMenuItem(overview, R.id.menu_add);
        Intent add = shadowOf(overview).getNextStartedActivity();
        assertNotNull("the add menu opens nothing", add);
        return add;
    }

    /** Saves through the menu, then hands the screen's result back to the overview. */
    private static void save(Activity screen, ReportActivity overview, Intent add) throws Exception {
        tapMenuItem(screen, R.id.menu_save);
        // The form finishes only once its save has completed, so the test polls for isFinishing
        // instead of checking once.
        ServerJobsTest.waitFor(screen::isFinishing);
        // A form that finished without RESULT_OK fails here, before the overview is told anything.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Robolectric does not route results between activities on its own. receiveResult matches
        // the request code through this same intent and calls the overview's onActivityResult, and
        // idling afterwards runs whatever that callback posts.
        shadowOf(overview).receiveResult(add, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends a down and an up at one point, 50 ms apart, to the map. It then advances the main
     * looper clock by 500 ms so that any delayed single-tap handling, which waits past the
     * double-tap window, fires before the next step.
     */
    private static void tap(MapView map, float x, float y) {
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void poiMarkedOnTheMapIsListedInTheSummary() throws Exception {
        // Set before the overview launches, so the POI form built from it uses the osmdroid map.
        preferences.setSelectedMapProvider(MapProvider.MAP_PROVIDER_OSM);
        // the companies and branches the filter offers come with the main screen
        Screens.mainScreenLoaded();
        // The screenId extra chooses the report. For this id the container holds a fragment with a
        // MainViewModel, and its add menu must open AddPOIActivity, as asserted below.
        ReportActivity overview = launch(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "3193"));
        Fragment summary = overview.getSupportFragmentManager().findFragmentById(R.id.container);
        // Scoped to the summary fragment, so this is the instance the fragment fills and later
        // reloads.
        MainViewModel model = new ViewModelProvider(summary).get(MainViewModel.class);
        // The first load must finish before adding. Otherwise the later poll could see a stale
        // Success that lacks the new item.
        ServerJobsTest.waitFor(() -> model.getPoiData().getValue() instanceof Resource2.Success);
        Intent add = addFrom(overview);
        assertEquals(AddPOIActivity.class.getName(), add.getComponent().getClassName());

        AddPOIActivity screen = launch(AddPOIActivity.class, add);
        // Laying out the window first gives the MapView a size, and find then searches the
        // laid-out tree.
        layOut(screen.getWindow().getDecorView());
        MapView map = find(screen.getWindow().getDecorView(), MapView.class);
        assertNotNull("no map", map);
        // The company field is filled with a default only after its list loads, and pick needs
        // that list to offer rows.
        ServerJobsTest.waitFor(() -> !((ReportDetailTextView) screen.findViewById(R.id.rdTvCompany)).getValueText().isEmpty());
        pick(screen, R.id.rdTvCompany, "Demo Transport Co", false);
        type(screen, R.id.rdEtPlaceName, "Chakan Warehouse");
        pick(screen, R.id.rdTvPOIType, "Warehouse", false);
        // Re-laid out after the picks so the map's width and height are current; at size zero the
        // tap would land at (0, 0).
        layOut(screen.getWindow().getDecorView());
        // A tap at the centre marks the place the POI is saved at. For a 480 × 800 map that is
        // (240, 400).
        tap(map, map.getWidth() / 2f, map.getHeight() / 2f);
        save(screen, overview, add);

        // Returns on the first item with the new place name and passes only if its type id is "2".
        // A wrong type keeps the poll failing until it times out, rather than the poll finding
        // another item.
        ServerJobsTest.waitFor(() -> {
            Object result = model.getPoiData().getValue();
            if (!(result instanceof Resource2.Success)) return false;
            for (POIItem item : ((Resource2.Success<ArrayList<POIItem>>) result).getData()) {
                if (item.getPlaceName().equals("Chakan Warehouse")) return "2".equals(item.getPoiTypeId());
            }
            return false;
        });
        // the POI type Warehouse (2, places.json getPOISummaryFilterData) keeps the POI just added as one; Shell Fuel Station
        // (poiRows) is a fuel station
        tapMenuItem(overview, R.id.menu_filter);
        // The POI type filter is changed from All to Warehouse, after which only rows of that type
        // should remain.
        Screens.pick("POI type", "All", "Warehouse");
        Screens.settle();
        Screens.Table warehouses = Screens.table(summary);
        // Exactly one row: the POI just added. A second warehouse row in the data would fail this.
        assertEquals(1, warehouses.rows.size());
        assertEquals("Warehouse", warehouses.cell(0, overview.getString(R.string.master_type)));
    }
    /** The form opens with the company's first branch and all its vehicles picked, and today as maintenance and estimated recovery date. */
    @Test
    public void maintenanceSavedFromTheFormIsListedInTheDetails() throws Exception {
        // The id is passed as a string, so its leading zeros are kept.
        ReportActivity overview = launch(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "001110"));
        View list = overview.findViewById(R.id.container);
        // This overview adds through menu_maintenance_add, not menu_add, which is why addFrom is
        // not used here.
        tapMenuItem(overview, R.id.menu_maintenance_add);
        Intent add = shadowOf(overview).getNextStartedActivity();
        assertEquals(MaintenanceDetailActivity.class.getName(), add.getComponent().getClassName());

        MaintenanceDetailActivity screen = launch(MaintenanceDetailActivity.class, add);
        // The vehicle field reading "All" shows the form's defaults have loaded. Picks made
        // earlier could be overwritten when the defaults arrive.
        ServerJobsTest.waitFor(() -> "All".equals(((ReportDetailTextView) screen.findViewById(R.id.rdTvVehicle)).getValueText()));
        pick(screen, R.id.rdTvMaintenanceType, "Repair", false);
        type(screen, R.id.rdEtRemark, "Clutch plate replaced");
        save(screen, overview, add);

        // Layout is redone on each poll, because a reloaded list has new rows that are not drawn
        // until laid out.
        ServerJobsTest.waitFor(() -> {
            layOut(overview.getWindow().getDecorView());
            return shows(list, "Clutch plate replaced");
        });
        // The existing record is still listed, so the save added a row instead of replacing one.
        assertTrue(shows(list, "Oil change"));
    }
    @Test
    public void announcementSavedFromTheFormIsListedInTheOverview() throws Exception {
        ReportActivity overview = launch(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "2910"));
        // Scoped to the activity, so this is the overview's own instance, which reloads after the
        // result.
        AnnouncementViewModel model = new ViewModelProvider(overview).get(AnnouncementViewModel.class);
        ServerJobsTest.waitFor(() -> model.getOverviewLiveData().getValue() instanceof Resource2.Success);
        Intent add = addFrom(overview);
        assertEquals(AddAnnouncementActivity.class.getName(), add.getComponent().getClassName());

        AddAnnouncementActivity screen = launch(AddAnnouncementActivity.class, add);
        AnnouncementViewModel form = new ViewModelProvider(screen).get(AnnouncementViewModel.class);
        // Both the recipient-type list and the form's data must load first, because the picks
        // below read from them.
        ServerJobsTest.waitFor(() -> form.getAnnouncementForLiveData().getValue() instanceof Resource2.Success
                && form.getAddAnnouncementLiveData().getValue() instanceof Resource2.Success);
        pick(screen, R.id.rdTvAnnouncementFor, "Admin", false);
        // The admin list allows several choices, so the pick ends with apply.
        pick(screen, R.id.rdTvAdmin, "Demo Admin", true);
        // The label is taken from the resource array instead of being hard-coded. The poll below
        // expects this first entry to save the via as "email".
        String email = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.announcement_via_admin)[0];
        checkBox(screen.findViewById(R.id.rdChkVia), email).performClick();
        type(screen, R.id.rdEtSubject, "Diwali holiday");
        type(screen, R.id.rdEtSummary, "Depot closed");
        type(screen, R.id.rdEtMessage, "All depots are closed on 8 November.");
        save(screen, overview, add);

        ServerJobsTest.waitFor(() -> {
            Object result = model.getOverviewLiveData().getValue();
            if (!(result instanceof Resource2.Success)) return false;
            for (AnnouncementOverViewItem item : ((Resource2.Success<ArrayList<AnnouncementOverViewItem>>) result).getData()) {
                // The poll passes only if the announcement with the new subject is listed with via
                // "email"; any other via keeps it failing.
                if (item.getSubject().equals("Diwali holiday")) return item.getAnnouncementVia().equals("email");
            }
            return false;
        });
    }

    @Test
    public void weeklyAnnouncementWithNoDayTickedIsRefusedOnSave() throws Exception {
        // The form is launched on its own, without an overview, because the save is expected to be
        // refused and return no result.
        AddAnnouncementActivity screen = launch(AddAnnouncementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddAnnouncementActivity.class));
        // Labels come from string resources, so the pick matches whatever the form shows for
        // weekly.
        pick(screen, R.id.rdTvSchedule, screen.getString(R.string.weekly), false);
        // the days open with Sunday ticked; the user unticks it and applies
        pick(screen, R.id.rdTvScheduleDays, screen.getString(R.string.su), true);
        // No wait follows the save tap: the refusal is expected to happen on the main thread,
        // without a server round trip.
        tapMenuItem(screen, R.id.menu_save);
        shadowOf(Looper.getMainLooper()).idle();
        // The refusal is shown as a toast, and the screen stays open, as the next assert checks.
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.selected_day_does_not_occur_between_start_date_and_end_date)));
        assertFalse(screen.isFinishing());
    }

    /** The form opens with the first company, device type, all its objects and the "Custom" command picked. */
    @Test
    public void scheduledCommandSavedFromTheFormIsListedInTheOverview() throws Exception {
        // The id 2745 opens the scheduled command overview, whose add menu must open
        // ScheduleCommandDetailActivity.
        ReportActivity overview = launch(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "2745"));
        View list = overview.findViewById(R.id.container);
        Intent add = addFrom(overview);
        assertEquals(ScheduleCommandDetailActivity.class.getName(), add.getComponent().getClassName());

        ScheduleCommandDetailActivity screen = launch(ScheduleCommandDetailActivity.class, add);
        // All three defaults — the Custom command, a non-empty object and the Now schedule — must
        // be present before editing, so that the later pick is not overwritten by defaults that
        // arrive late.
        ServerJobsTest.waitFor(() -> "Custom".equals(((ReportDetailTextView) screen.findViewById(R.id.rdTvCommand)).getValueText())
                && !((ReportDetailTextView) screen.findViewById(R.id.rdTvObject)).getValueText().isEmpty()
                && "Now".equals(((ReportDetailTextView) screen.findViewById(R.id.rdTvScheduleFor)).getValueText()));
        pick(screen, R.id.rdTvScheduleFor, "Daily", false);
        // The message text is also what the list is later searched for.
        type(screen, R.id.rdEtMessage, "SPEED,80#");
        save(screen, overview, add);

        ServerJobsTest.waitFor(() -> {
            layOut(overview.getWindow().getDecorView());
            return shows(list, "SPEED,80#");
        });
        // The command already on the server is still listed next to the new one.
        assertTrue(shows(list, "Immobilize"));
        // the device type Teltonika FMB920 (12, the vehicles' in fleet.json, which the form's device type was) keeps both
        // commands, each showing that device model
        tapMenuItem(overview, R.id.menu_filter);
        // Filtering by the device type the form defaulted to should keep both commands.
        Screens.pick("Device type", "Teltonika FMB920");
        Screens.settle();
        Screens.Table commands = Screens.table(overview.getSupportFragmentManager().findFragmentById(R.id.container));
        // Two rows after the filter, and the second row's device type cell shows the filtered
        // model.
        assertEquals(2, commands.rows.size());
        assertEquals("Teltonika FMB920", commands.cell(1, overview.getString(R.string.device_type)));
    }

    /** A daily command's time of day, reset by a change of schedule, is saved as the form then shows it. */
    @Test
    public void scheduledCommandTimeShownAfterAScheduleChangeIsTheOneSaved() throws Exception {
        ReportActivity overview = launch(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "2745"));
        Intent add = addFrom(overview);
        ScheduleCommandDetailActivity screen = launch(ScheduleCommandDetailActivity.class, add);
        ServerJobsTest.waitFor(() -> "Custom".equals(((ReportDetailTextView) screen.findViewById(R.id.rdTvCommand)).getValueText())
                && !((ReportDetailTextView) screen.findViewById(R.id.rdTvObject)).getValueText().isEmpty()
                && "Now".equals(((ReportDetailTextView) screen.findViewById(R.id.rdTvScheduleFor)).getValueText()));
        // Daily, then a time, then Now, then Daily again: the time shown at the end is the one
        // after the reset, not necessarily the one picked.
        pick(screen, R.id.rdTvScheduleFor, "Daily", false);
        pick(screen, R.id.rdTvExecutionTime, "06:00", false);
        pick(screen, R.id.rdTvScheduleFor, "Now", false);
        pick(screen, R.id.rdTvScheduleFor, "Daily", false);
        // Captured after the last schedule change. The saved record is then compared with this
        // value, whatever it is.
        String shown = ((ReportDetailTextView) screen.findViewById(R.id.rdTvExecutionTime)).getValueText();
        type(screen, R.id.rdEtMessage, "SPEED,60#");
        save(screen, overview, add);

        ServerJobsTest.waitFor(() -> {
            layOut(overview.getWindow().getDecorView());
            return shows(overview.findViewById(R.id.container), "SPEED,60#");
        });
        // Screens.openRow opens the form for the row showing the message, so what is checked is
        // the saved record as loaded back.
        ScheduleCommandDetailActivity saved = Screens.openRow(overview.getSupportFragmentManager().findFragmentById(R.id.container),
                ScheduleCommandDetailActivity.class, "SPEED,60#");
        ReportDetailTextView time = saved.findViewById(R.id.rdTvExecutionTime);
        // The reopened form loads asynchronously. All three fields must be filled before the time
        // is compared, or an empty time could be read.
        ServerJobsTest.waitFor(() -> "SPEED,60#".equals(((ReportDetailEditText) saved.findViewById(R.id.rdEtMessage)).getValueText())
                && "Daily".equals(((ReportDetailTextView) saved.findViewById(R.id.rdTvScheduleFor)).getValueText())
                && !time.getValueText().isEmpty());
        // If the form saved an older time than it showed, the reopened value differs here.
        assertEquals(shown, time.getValueText());
    }

    /** The form's Add condition opens the condition screen, whose geofence area offers the company's geofences. */
    @Test
    public void scheduledCommandConditionOffersTheCompanysGeofences() throws Exception {
        ReportActivity overview = launch(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "2745"));
        // The add intent goes straight into launch, so the overview's started-activity queue is
        // emptied as in the other tests.
        ScheduleCommandDetailActivity screen = launch(ScheduleCommandDetailActivity.class, addFrom(overview));
        // the schedule choices ("Now") come with the conditions that the condition screen offers
        ServerJobsTest.waitFor(() -> "Custom".equals(((ReportDetailTextView) screen.findViewById(R.id.rdTvCommand)).getValueText())
                && "Now".equals(((ReportDetailTextView) screen.findViewById(R.id.rdTvScheduleFor)).getValueText()));
        // The condition screen is opened only after the defaults load, because its choices come
        // with them.
        screen.findViewById(R.id.btnAddNewCondition).performClick();
        // its first condition, Inside geofence (4167), asks for a geofence area once the company's geofences are loaded:
        // Demo Transport Co's Pune Depot (the geofence list)
        ServerJobsTest.waitFor(() -> screen.findViewById(R.id.rdTvCondition) != null && screen.findViewById(R.id.rdTvCondition).isShown());
        // Passing only needs the geofence row to exist in the dialog; pick fails with an assert if
        // it is missing.
        pick(screen, R.id.rdTvCondition, "Pune Depot", false);
    }

    /** Taps the overview's row that shows {@code text} (the cell that listens for taps) and returns what it starts. */
    static Intent tapRow(ReportActivity overview, String text) throws Exception {
        // Cleared on every poll, so matches from earlier rounds do not pile up in the list.
        ArrayList<View> cells = new ArrayList<>();
        ServerJobsTest.waitFor(() -> {
            layOut(overview.getWindow().getDecorView());
            cells.clear();
            holding(overview.findViewById(R.id.container), text, cells);
            return !cells.isEmpty();
        });
        // a tap soon after the last one would be a double tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Tries each matching cell in tree order and stops at the first one whose tap starts an
        // activity.
        for (View cell : cells) {
            // the table's left column listens for taps on its list (a touch listener), other lists on the row
            View tapped = cell;
            while (!tapped.hasOnClickListeners() && !(tapped.getParent() instanceof RecyclerView)) tapped = (View) tapped.getParent();
            // A click listener takes performClick; otherwise the tap goes to the list's touch
            // listener as real touch events.
            if (tapped.hasOnClickListeners()) {
                tapped.performClick();
            } else {
                // The coordinates are in the parent's space: the row's centre. For left 0, width
                // 200, top 48 and height 48, that is (100, 72).
                float x = tapped.getLeft() + tapped.getWidth() / 2f;
                float y = tapped.getTop() + tapped.getHeight() / 2f;
                long t = SystemClock.uptimeMillis();
                ((View) tapped.getParent()).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                ((View) tapped.getParent()).dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
            }
            // Idling lets any posted click handling start its activity before the queue is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(overview).getNextStartedActivity();
            if (intent != null) return intent;
        }
        // Reached only when no matching cell started anything.
        throw new AssertionError("the row " + text + " opens nothing");
    }

    /**
     * Adds every TextView whose text equals text exactly, in pre-order, to found. It never clears
     * found; callers clear it themselves.
     */
    private static void holding(View view, String text, ArrayList<View> found) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) found.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            holding(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    /**
     * False while the data is not yet a Success. Place names are compared exactly, so a longer
     * name that starts with placeName does not match.
     */
    private static boolean listed(MainViewModel model, String placeName) {
        Object result = model.getPoiData().getValue();
        if (!(result instanceof Resource2.Success)) return false;
        for (POIItem item : ((Resource2.Success<ArrayList<POIItem>>) result).getData()) {
            if (item.getPlaceName().equals(placeName)) return true;
        }
        return false;
    }

    /** A POI row opens its form loaded with the POI; a changed name saved is listed, and the form's delete removes the row. */
    @Test
    public void poiRowOpensItsFormToEditAndDelete() throws Exception {
        preferences.setSelectedMapProvider(MapProvider.MAP_PROVIDER_OSM);
        ReportActivity overview = launch(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "3193"));
        Fragment summary = overview.getSupportFragmentManager().findFragmentById(R.id.container);
        MainViewModel model = new ViewModelProvider(summary).get(MainViewModel.class);
        // The row is found by the place name it shows, and the edit intent must open the same form
        // used for adding.
        Intent edit = tapRow(overview, "Shell Fuel Station");
        assertEquals(AddPOIActivity.class.getName(), edit.getComponent().getClassName());

        AddPOIActivity screen = launch(AddPOIActivity.class, edit);
        ReportDetailEditText name = screen.findViewById(R.id.rdEtPlaceName);
        // The form loads the POI after launch, so the name is awaited before it is overwritten;
        // typing earlier could be undone by the load.
        ServerJobsTest.waitFor(() -> "Shell Fuel Station".equals(name.getValueText()));
        type(screen, R.id.rdEtPlaceName, "Shell Fuel Station JM Road");
        save(screen, overview, edit);
        ServerJobsTest.waitFor(() -> listed(model, "Shell Fuel Station JM Road"));
        // Checked once right after the new name appears: the edit replaced the old entry rather
        // than adding a new one.
        assertTrue(!listed(model, "Shell Fuel Station"));

        Intent again = tapRow(overview, "Shell Fuel Station JM Road");
        AddPOIActivity delete = launch(AddPOIActivity.class, again);
        ServerJobsTest.waitFor(() -> "Shell Fuel Station JM Road".equals(((ReportDetailEditText) delete.findViewById(R.id.rdEtPlaceName)).getValueText()));
        tapMenuItem(delete, R.id.menu_delete);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ServerJobsTest.waitFor(delete::isFinishing);
        // The overview is handed the result by hand, as in save, so that it reloads.
        shadowOf(overview).receiveResult(again, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Requires a Success without the name, so a still-empty or loading value does not count as
        // deleted.
        ServerJobsTest.waitFor(() -> model.getPoiData().getValue() instanceof Resource2.Success && !listed(model, "Shell Fuel Station JM Road"));
    }

    /** The POI form's delete asks whether to delete the place. */
    @Test
    public void poiDeleteAsksWhetherToDeleteThePlace() throws Exception {
        preferences.setSelectedMapProvider(MapProvider.MAP_PROVIDER_OSM);
        ReportActivity overview = launch(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "3193"));
        AddPOIActivity screen = launch(AddPOIActivity.class, tapRow(overview, "Shell Fuel Station"));
        ServerJobsTest.waitFor(() -> "Shell Fuel Station".equals(((ReportDetailEditText) screen.findViewById(R.id.rdEtPlaceName)).getValueText()));
        tapMenuItem(screen, R.id.menu_delete);
        // The dialog is inspected without confirming, so nothing is deleted in this test.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertTrue(shows(confirm.getWindow().getDecorView(), screen.getString(R.string.do_you_want_to_delete_this_record)));
    }

    /** A scheduled command's history (opened with its id, as the overview's response column does) lists the server's runs of the range. */
    @Test
    public void scheduledCommandHistoryListsTheServersRuns() throws Exception {
        // Launched directly with the id as an int extra, which stands in for what the overview's
        // response column passes.
        welratec.jalsavo.reports.schedulecommand.ScheduleCommandHistoryActivity history = launch(
                welratec.jalsavo.reports.schedulecommand.ScheduleCommandHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), welratec.jalsavo.reports.schedulecommand.ScheduleCommandHistoryActivity.class)
                        .putExtra("scheduleCommandId", 1));
        // Today at midnight in the yyyy-MM-dd HH:mm:ss form. The history is expected to show it as
        // the start of its range. The ENGLISH locale keeps the digits plain.
        String from = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH).format(new java.util.Date()) + " 00:00:00";
        ServerJobsTest.waitFor(() -> {
            layOut(history.getWindow().getDecorView());
            // Waits for one vehicle's run to show, then checks the second vehicle and the range
            // start, which are expected in the same load.
            return shows(history.getWindow().getDecorView(), "MH12GH3456");
        });
        assertTrue(shows(history.getWindow().getDecorView(), "MH12AB1234"));
        assertTrue(shows(history.getWindow().getDecorView(), from));
    }

    /** A maintenance row opens its record; a changed remark saved is listed, and the record's delete removes the row. */
    @Test
    public void maintenanceRowOpensItsRecordToEditAndDelete() throws Exception {
        ReportActivity overview = launch(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "001110"));
        View list = overview.findViewById(R.id.container);
        // The row is found by the vehicle text it shows, and tapping it must open the maintenance
        // form.
        Intent edit = tapRow(overview, "MH12CD5678");
        assertEquals(MaintenanceDetailActivity.class.getName(), edit.getComponent().getClassName());
        MaintenanceDetailActivity screen = launch(MaintenanceDetailActivity.class, edit);
        // Read right after launch with no wait, so the record's remark is expected to be in place
        // by then.
        assertEquals("Oil change", ((ReportDetailEditText) screen.findViewById(R.id.rdEtRemark)).getValueText());
        type(screen, R.id.rdEtRemark, "Oil and filter change");
        save(screen, overview, edit);
        ServerJobsTest.waitFor(() -> {
            layOut(overview.getWindow().getDecorView());
            return shows(list, "Oil and filter change");
        });

        // Found by the same vehicle text, so this reopens the edited record.
        Intent again = tapRow(overview, "MH12CD5678");
        MaintenanceDetailActivity delete = launch(MaintenanceDetailActivity.class, again);
        tapMenuItem(delete, R.id.menu_delete);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ServerJobsTest.waitFor(delete::isFinishing);
        shadowOf(overview).receiveResult(again, Activity.RESULT_OK, null);
        // Both the new remark and the vehicle must disappear; the row is gone, not just changed.
        ServerJobsTest.waitFor(() -> {
            layOut(overview.getWindow().getDecorView());
            return !shows(list, "Oil and filter change") && !shows(list, "MH12CD5678");
        });
        // the reload has answered: the row stays away
        Thread.sleep(500);
        // After the wait, the looper is drained and the window laid out again, so a late reload
        // that re-adds the row would fail the final check.
        shadowOf(Looper.getMainLooper()).idle();
        layOut(overview.getWindow().getDecorView());
        assertTrue(!shows(list, "MH12CD5678"));
    }

    /** The maintenance record's delete asks whether to delete the record. */
    @Test
    public void maintenanceDeleteAsksWhetherToDeleteTheRecord() throws Exception {
        ReportActivity overview = launch(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "001110"));
        MaintenanceDetailActivity screen = launch(MaintenanceDetailActivity.class, tapRow(overview, "MH12CD5678"));
        tapMenuItem(screen, R.id.menu_delete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertTrue(shows(confirm.getWindow().getDecorView(), screen.getString(R.string.do_you_want_to_delete_this_record)));
    }

    /** A scheduled command row opens its form loaded with the command (getData); a changed message saved is listed, and the form's delete removes the row. */
    @Test
    public void scheduledCommandRowOpensItsFormToEditAndDelete() throws Exception {
        ReportActivity overview = launch(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "2745"));
        View list = overview.findViewById(R.id.container);
        // The command's row is found by the company text it shows.
        Intent edit = tapRow(overview, "Demo Transport Co");
        assertEquals(ScheduleCommandDetailActivity.class.getName(), edit.getComponent().getClassName());
        ScheduleCommandDetailActivity screen = launch(ScheduleCommandDetailActivity.class, edit);
        // The loaded command and its schedule must both show before the message is read.
        ServerJobsTest.waitFor(() -> "Immobilize".equals(((ReportDetailTextView) screen.findViewById(R.id.rdTvCommand)).getValueText())
                && "Daily".equals(((ReportDetailTextView) screen.findViewById(R.id.rdTvScheduleFor)).getValueText()));
        // the command's own text, not its template (RELAY,1#): the GPRS type checked on loading keeps it
        assertEquals("RELAY,1,30#", ((ReportDetailEditText) screen.findViewById(R.id.rdEtMessage)).getValueText());
        type(screen, R.id.rdEtMessage, "RELAY,0#");
        save(screen, overview, edit);
        ServerJobsTest.waitFor(() -> {
            layOut(overview.getWindow().getDecorView());
            return shows(list, "RELAY,0#");
        });
        // The edited row no longer shows its earlier command name.
        assertTrue(!shows(list, "Immobilize"));

        Intent again = tapRow(overview, "Demo Transport Co");
        ScheduleCommandDetailActivity delete = launch(ScheduleCommandDetailActivity.class, again);
        ServerJobsTest.waitFor(() -> "RELAY,0#".equals(((ReportDetailEditText) delete.findViewById(R.id.rdEtMessage)).getValueText()));
        tapMenuItem(delete, R.id.menu_delete);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ServerJobsTest.waitFor(delete::isFinishing);
        shadowOf(overview).receiveResult(again, Activity.RESULT_OK, null);
        // Both the new message and the company text must disappear from the list.
        ServerJobsTest.waitFor(() -> {
            layOut(overview.getWindow().getDecorView());
            return !shows(list, "RELAY,0#") && !shows(list, "Demo Transport Co");
        });
    }

    /** An expense row opens its form loaded with the expense; a changed amount saved is listed. */
    @Test
    public void expenseRowOpensItsFormAndTheChangedAmountIsListed() throws Exception {
        ReportActivity overview = launch(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "3023"));
        Fragment expenses = overview.getSupportFragmentManager().findFragmentById(R.id.container);
        // Scoped to the expense fragment, so this is the instance whose overview data reloads
        // after the save.
        ExpenseDetailViewModel model = new ViewModelProvider(expenses).get(ExpenseDetailViewModel.class);
        Intent edit = tapRow(overview, "MH12AB1234");
        assertEquals(ExpenseDetailActivity.class.getName(), edit.getComponent().getClassName());
        ExpenseDetailActivity screen = launch(ExpenseDetailActivity.class, edit);
        // The branch field is the last to fill, so its value marks the record as loaded.
        ServerJobsTest.waitFor(() -> "Pune Depot".equals(((ReportDetailTextView) screen.findViewById(R.id.rdTvBranch)).getValueText()));
        // The amount is shown as "2500.0", while the check below compares the saved number with
        // 2750.
        assertEquals("2500.0", ((ReportDetailEditText) screen.findViewById(R.id.rdEtAmount)).getValueText());
        assertEquals("Diesel fill", ((ReportDetailEditText) screen.findViewById(R.id.rdEtDescription)).getValueText());
        type(screen, R.id.rdEtAmount, "2750");
        save(screen, overview, edit);
        ServerJobsTest.waitFor(() -> {
            Object result = model.getExpenseOverview2().getValue();
            if (!(result instanceof Resource2.Success)) return false;
            ArrayList<ExpenseOverViewItem.Expense> rows = ((Resource2.Success<ExpenseOverViewItem>) result).getData().getExpense();
            // Exactly one expense, with the new amount and the description unchanged; an added row
            // instead of an edit would fail the size check.
            return rows.size() == 1 && rows.get(0).getAmount() == 2750 && rows.get(0).getDescription().equals("Diesel fill");
        });
    }

    /** A scheduled announcement's edit icon opens its schedule (the code edits only that); a changed day saved is listed with the text kept. */
    @Test
    public void announcementEditOpensItsScheduleAndTheChangedDayIsListed() throws Exception {
        // only scheduled announcements can be edited: a monthly one (day 1) saved as the form saves it
        SaveAnnouncementItem monthly = new SaveAnnouncementItem();
        monthly.setUserLevelId(1);
        monthly.setPriority("low");
        monthly.setAnnouncementVia("email");
        monthly.setSubject("Yard audit");
        monthly.setSummary("Audit");
        monthly.setMessage("The yard is audited on the first of the month.");
        // Schedule 4 is what the form later shows as monthly, and days "1" is the day of the
        // month.
        monthly.setSchedule(4);
        monthly.setDays("1");
        monthly.setStartDate(System.currentTimeMillis());
        // 40 days in milliseconds: 40 × 86400000 = 3456000000, which is above the int maximum of
        // 2147483647. The L suffix keeps the product in long arithmetic.
        monthly.setEndDate(System.currentTimeMillis() + 40 * 86400000L);
        AnnouncementViewModel seed = new AnnouncementViewModel();
        // Saved through a view model created directly, so the record exists on the server before
        // the overview loads.
        seed.saveAnnouncement(RuntimeEnvironment.getApplication(), monthly);
        // The save has completed once the text live data turns to a Success; the overview is
        // launched only after that.
        ServerJobsTest.waitFor(() -> seed.getTextLiveData().getValue() instanceof Resource2.Success);

        ReportActivity overview = launch(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "2910"));
        AnnouncementViewModel model = new ViewModelProvider(overview).get(AnnouncementViewModel.class);
        ArrayList<View> cells = new ArrayList<>();
        ServerJobsTest.waitFor(() -> {
            layOut(overview.getWindow().getDecorView());
            cells.clear();
            // The row is found by the seeded message, because the overview lists it by that text.
            holding(overview.findViewById(R.id.container), "The yard is audited on the first of the month.", cells);
            return !cells.isEmpty();
        });
        View row = cells.get(0);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // the last column's icon edits the schedule
        ((ViewGroup) row).getChildAt(7).findViewById(android.R.id.icon).performClick();
        Intent edit = shadowOf(overview).getNextStartedActivity();
        assertEquals(AddAnnouncementActivity.class.getName(), edit.getComponent().getClassName());

        AddAnnouncementActivity screen = launch(AddAnnouncementActivity.class, edit);
        // The form opens with the seeded schedule and day already shown, and both are compared
        // with no wait.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.monthly),
                ((ReportDetailTextView) screen.findViewById(R.id.rdTvSchedule)).getValueText());
        assertEquals("1", ((ReportDetailTextView) screen.findViewById(R.id.rdTvScheduleDays)).getValueText());
        // A single pick, so it takes effect without apply.
        pick(screen, R.id.rdTvScheduleDays, "2", false);
        save(screen, overview, edit);
        ServerJobsTest.waitFor(() -> {
            Object result = model.getOverviewLiveData().getValue();
            if (!(result instanceof Resource2.Success)) return false;
            for (AnnouncementOverViewItem item : ((Resource2.Success<ArrayList<AnnouncementOverViewItem>>) result).getData()) {
                // The first item with the subject must carry day "2", schedule type 4 and via
                // "email", so the edit changed the day and kept the rest.
                if (item.getSubject().equals("Yard audit")) return item.getDays().equals("2") && item.getScheduleType() == 4 && item.getAnnouncementVia().equals("email");
            }
            return false;
        });
    }
}
