/*
 * Checks each add and edit form end to end. The test opens ReportActivity on a screen id and taps
 * the add menu or a row to capture the Intent it starts. It launches that form activity on its
 * own, fills the fields through their inner views and dialogs, and taps Save. handBack then waits
 * for the form to finish with RESULT_OK and delivers that result to the overview, as a device
 * would. Each test then polls the overview's view model or its drawn rows until the new or renamed
 * item appears. The geofence tests switch to the OSM map provider so that map taps reach
 * osmdroid's MapView.
 */
package welratec.jalsavo.reports;

import static app.network.Screens.clickable;
import static app.network.Screens.find;
import static app.network.Screens.launch;
import static app.network.Screens.layOut;
import static app.network.Screens.shows;
import static app.network.Screens.startLoggedIn;
import static app.network.Screens.tapMenuItem;
import static org.junit.Assert.assertEquals;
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
import android.widget.RadioButton;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.dashboard2.MainViewModel;
import app.date.AppPreferences;
import app.date.MapProvider;
import app.map.Resource2;
import app.network.ApiClientManager;
import app.network.Screens;
import app.network.ServerJobsTest;
import stubs.server.FleetServer;
import app.expense.ExpenseDetailViewModel;
import welratec.jalsavo.main.expense.ExpenseDetailActivity;
import welratec.jalsavo.models.ExpenseOverViewItem;
import welratec.jalsavo.models.GeofenceSummaryItem;
import welratec.jalsavo.reports.addalert.AddAlertActivity;
import welratec.jalsavo.reports.addgeofence.AddGeofenceActivity;

/** Add screens opened from their overview's add menu, filled and saved; the overview then lists the new item (stand-in server). */
@RunWith(RobolectricTestRunner.class)
public class AddFormsTest {

    private FleetServer server;
    private AppPreferences preferences;

    @Before
    public void login() throws Exception {
        // startLoggedIn() both starts the server and logs in, so every test begins signed in.
        server = startLoggedIn();
        preferences = AppPreferences.factory.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        Screens.closeScreens();
        server.stop();
        // Resets the client factory after the server stops, so the next test does not reuse this
        // server's client state.
        ApiClientManager.factory.resetClient();
    }

    /**
     * Depth-first search for the first RadioButton whose text equals the given text exactly, case
     * included. Returns null when none matches, so a caller that clicks the result straight away
     * would throw a NullPointerException.
     */
    private static RadioButton radio(View view, String text) {
        if (view instanceof RadioButton && text.equals(((RadioButton) view).getText().toString())) return (RadioButton) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RadioButton found = radio(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void type(Activity screen, int field, String text) {
        ((ReportDetailEditText) screen.findViewById(field)).getValueEditText().setText(text);
    }

    /** Taps the form field, then the row showing {@code text} in the dialog it opens; {@code apply} for a multi-selection dialog. */
    private static void pick(Activity screen, int field, String text, boolean apply) throws Exception {
        ((ReportDetailTextView) screen.findViewById(field)).getValueTextView().performClick();
        // The click posts the dialog, so the looper is idled before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.rvData);
        // Rows may load from the server after the dialog opens, so the test waits for a non-empty
        // adapter.
        ServerJobsTest.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Lays out the list so its row views exist; only rows that fit in the laid-out list can be
        // found.
        layOut(rows);
        View row = null;
        // The loop stops at the first row that shows the text.
        for (int i = 0; i < rows.getChildCount() && row == null; i++) {
            if (shows(rows.getChildAt(i), text)) row = rows.getChildAt(i);
        }
        // A missing row fails here with its text, instead of a NullPointerException on the click.
        assertNotNull("no row " + text, row);
        clickable(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Multi-choice dialogs commit only when Apply in their own toolbar is tapped.
        if (apply) {
            tapMenuItem(find(dialog.getWindow().getDecorView(), Toolbar.class), R.id.menu_apply);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the overview's add screen as its add menu does. */
    private static Intent addFrom(ReportActivity overview) {
        tapMenuItem(overview, R.id.menu_add);
        // getNextStartedActivity takes the Intent out of the shadow's queue. The same Intent is
        // launched and later matched by receiveResult.
        Intent add = shadowOf(overview).getNextStartedActivity();
        assertNotNull("the add menu opens nothing", add);
        return add;
    }

    /** Taps Save in the screen's toolbar as a user does, then hands the screen's result back to the overview. */
    private static void save(Activity screen, ReportActivity overview, Intent add) throws Exception {
        tapMenuItem(screen, R.id.menu_save);
        // Kept apart from save so a caller can wait for a form that finishes by some other action.
        handBack(screen, overview, add);
    }

    private static void handBack(Activity screen, ReportActivity overview, Intent add) throws Exception {
        // Waits until the form has called finish, which happens once the save request returns.
        ServerJobsTest.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Delivers RESULT_OK to the overview for the request that started this Intent, the way a
        // finished activity reports back on a device.
        shadowOf(overview).receiveResult(add, Activity.RESULT_OK, null);
        // Idling lets the overview's refresh run after the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(MapView map, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // DOWN and UP at the same point, 50 ms apart, form a single tap.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Advances the looper clock by 500 ms, so any work the map schedules after a tap runs
        // before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void geofenceDrawnOnTheMapIsListedInTheSummary() throws Exception {
        // The Google map is never ready under Robolectric; with the OSM provider (a user setting) osmdroid's MapView takes real taps
        preferences.setSelectedMapProvider(MapProvider.MAP_PROVIDER_OSM);
        ReportActivity overview = launch(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "3194"));
        Fragment summary = overview.getSupportFragmentManager().findFragmentById(R.id.container);
        MainViewModel model = new ViewModelProvider(summary).get(MainViewModel.class);
        // The summary must have loaded before the add menu is tapped, so the later poll sees a
        // refresh rather than the first load.
        ServerJobsTest.waitFor(() -> model.getGeofenceSummaryData().getValue() instanceof Resource2.Success);
        Intent add = addFrom(overview);
        assertEquals(AddGeofenceActivity.class.getName(), add.getComponent().getClassName());

        AddGeofenceActivity screen = launch(AddGeofenceActivity.class, add);
        layOut(screen.getWindow().getDecorView());
        MapView map = find(screen.getWindow().getDecorView(), MapView.class);
        assertNotNull("no map", map);
        // A filled company shows that the form's data has loaded, so the typed name is not
        // overwritten by the load.
        ServerJobsTest.waitFor(() -> !((ReportDetailTextView) screen.findViewById(R.id.rdTvCompany)).getValueText().isEmpty());
        type(screen, R.id.rdEtGeofenceName, "Hadapsar Yard");
        // Takes the type name at index 3 of geofence_type_name; the final check expects
        // getGeofenceTypeId() to be 3 for the saved geofence.
        pick(screen, R.id.rdTvType, RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.geofence_type_name)[3], false);
        // The map is laid out again so that getWidth and getHeight hold its size before the taps.
        layOut(screen.getWindow().getDecorView());
        // Two points at one third and two thirds of the map's size; on a 300 × 300 map they are
        // (100, 100) and (200, 200).
        tap(map, map.getWidth() / 3f, map.getHeight() / 3f);
        tap(map, map.getWidth() * 2 / 3f, map.getHeight() * 2 / 3f);
        save(screen, overview, add);

        ServerJobsTest.waitFor(() -> {
            Object result = model.getGeofenceSummaryData().getValue();
            if (!(result instanceof Resource2.Success)) return false;
            for (GeofenceSummaryItem item : ((Resource2.Success<ArrayList<GeofenceSummaryItem>>) result).getData()) {
                // Once the name is found, the poll ends only if the type id is 3. A wrong type
                // keeps polling until waitFor gives up.
                if (item.getName().equals("Hadapsar Yard")) return item.getGeofenceTypeId() == 3;
            }
            return false;
        });
    }

    @Test
    public void alertSavedFromTheFormIsListedInTheOverview() throws Exception {
        ReportActivity overview = launch(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "2258"));
        // The container's views are searched for text, so the alert screen is checked by what it
        // draws rather than through a view model.
        View list = overview.findViewById(R.id.container);
        Intent add = addFrom(overview);
        assertEquals(AddAlertActivity.class.getName(), add.getComponent().getClassName());

        AddAlertActivity screen = launch(AddAlertActivity.class, add);
        ServerJobsTest.waitFor(() -> !((ReportDetailTextView) screen.findViewById(R.id.rdTvCompany)).getValueText().isEmpty());
        type(screen, R.id.rdEtAlertName, "Night movement");
        // The object list allows several choices, so Apply is tapped; the alert type list takes
        // one choice.
        pick(screen, R.id.rdTvObject, "MH12AB1234", true);
        pick(screen, R.id.rdTvAlertType, "Overspeed", false);
        save(screen, overview, add);

        ServerJobsTest.waitFor(() -> {
            // Each poll lays out the window again, so rows added after the refresh are drawn
            // before the text search.
            layOut(overview.getWindow().getDecorView());
            return shows(list, "Night movement");
        });
        // The alert that already existed is still listed next to the new one.
        assertTrue(shows(list, "Overspeed 60"));
    }

    /** Needs the stand-in's store "read" option: the server method expense is both the overview (mode 3) and the save. */
    @Test
    public void expenseSavedFromTheFormIsListedInTheOverview() throws Exception {
        ReportActivity overview = launch(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "3023"));
        Fragment expenses = overview.getSupportFragmentManager().findFragmentById(R.id.container);
        ExpenseDetailViewModel model = new ViewModelProvider(expenses).get(ExpenseDetailViewModel.class);
        ServerJobsTest.waitFor(() -> model.getExpenseOverview2().getValue() instanceof Resource2.Success);
        Intent add = addFrom(overview);
        assertEquals(ExpenseDetailActivity.class.getName(), add.getComponent().getClassName());

        ExpenseDetailActivity screen = launch(ExpenseDetailActivity.class, add);
        // Picked in order, because each list depends on the one before it: company, then branch,
        // then object.
        pick(screen, R.id.rdTvCompany, "Demo Transport Co", false);
        pick(screen, R.id.rdTvBranch, "Pune Depot", false);
        pick(screen, R.id.rdTvObject, "MH12CD5678", false);
        // The category radio buttons appear only after the object is chosen, so the test waits for
        // the first one.
        ServerJobsTest.waitFor(() -> find(screen.findViewById(R.id.rdRbCategory), RadioButton.class) != null);
        radio(screen.findViewById(R.id.rdRbCategory), "Variable").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pick(screen, R.id.rdTvExpenseType, "Toll", false);
        // the user sets the date to yesterday 12:00: the form proposes MH12CD5678's location, odometer and engine hours then
        // (fleet/events.json: its trip of yesterday ended at Wakad, its 12.5 km of today came later; its engine hours of
        // fleet/maps-and-form-extras.json, 8450, and its 30 and 35 minute trips before then)
        ((ReportDetailTextView) screen.findViewById(R.id.rdTvExpenseDate)).getValueTextView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        java.util.Calendar yesterday = java.util.Calendar.getInstance();
        // Yesterday is taken from the current clock, so the date follows the day the test runs.
        yesterday.add(java.util.Calendar.DAY_OF_MONTH, -1);
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is 0-based, which is the form DatePickerDialog.updateDate expects.
        date.updateDate(yesterday.get(java.util.Calendar.YEAR), yesterday.get(java.util.Calendar.MONTH), yesterday.get(java.util.Calendar.DAY_OF_MONTH));
        date.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.TimePickerDialog time = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(12, 0);
        // Confirming the time makes the form fetch the proposed location, odometer and engine
        // hours.
        time.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ServerJobsTest.waitFor(() -> "Wakad, Pune".equals(((ReportDetailEditText) screen.findViewById(R.id.rdEtLocationAddress)).getValueText()));
        // Worked number: 30 + 35 = 65 minutes, which is 1.083 hours, and 8450 + 1.083 = 8451.083,
        // shown as 8451.1.
        assertEquals(java.util.Arrays.asList("120468.1", "8451.1"), java.util.Arrays.asList(
                ((ReportDetailEditText) screen.findViewById(R.id.rdEtOdometer)).getValueText(),
                ((ReportDetailEditText) screen.findViewById(R.id.rdEtEngineHour)).getValueText()));
        type(screen, R.id.rdEtAmount, "450");
        type(screen, R.id.rdEtDescription, "Toll at Khed");
        save(screen, overview, add);

        ServerJobsTest.waitFor(() -> {
            Object result = model.getExpenseOverview2().getValue();
            if (!(result instanceof Resource2.Success)) return false;
            for (ExpenseOverViewItem.Expense item : ((Resource2.Success<ExpenseOverViewItem>) result).getData().getExpense()) {
                // Vehicle id 102 must be the MH12CD5678 picked above, and the amount must be the
                // typed 450.
                if (item.getDescription().equals("Toll at Khed")) return item.getAmount() == 450 && item.getVehicleId() == 102;
            }
            return false;
        });
    }

    /** A geofence row opens its form loaded with the geofence; a changed name saved is listed. */
    @Test
    public void geofenceRowOpensItsFormAndTheChangedNameIsListed() throws Exception {
        preferences.setSelectedMapProvider(MapProvider.MAP_PROVIDER_OSM);
        ReportActivity overview = launch(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "3194"));
        Fragment summary = overview.getSupportFragmentManager().findFragmentById(R.id.container);
        MainViewModel model = new ViewModelProvider(summary).get(MainViewModel.class);
        // ManageJobsTest.tapRow taps the row showing the name and returns the Intent the overview
        // starts.
        Intent edit = ManageJobsTest.tapRow(overview, "Pune Depot");
        assertEquals(AddGeofenceActivity.class.getName(), edit.getComponent().getClassName());

        AddGeofenceActivity screen = launch(AddGeofenceActivity.class, edit);
        layOut(screen.getWindow().getDecorView());
        // The form is loaded once the name field shows the geofence's current name; only then is
        // the new name typed.
        ServerJobsTest.waitFor(() -> "Pune Depot".equals(((ReportDetailEditText) screen.findViewById(R.id.rdEtGeofenceName)).getValueText()));
        type(screen, R.id.rdEtGeofenceName, "Pune Main Depot");
        save(screen, overview, edit);
        ServerJobsTest.waitFor(() -> {
            Object result = model.getGeofenceSummaryData().getValue();
            if (!(result instanceof Resource2.Success)) return false;
            for (GeofenceSummaryItem item : ((Resource2.Success<ArrayList<GeofenceSummaryItem>>) result).getData()) {
                // The id stays 1, so the save changed the existing geofence rather than adding a
                // new one.
                if (item.getName().equals("Pune Main Depot")) return item.getGeofenceId() == 1;
            }
            return false;
        });
    }

    /** An alert row opens its form loaded with the alert (getEditAlertData); a changed name saved is listed. */
    @Test
    public void alertRowOpensItsFormAndTheChangedNameIsListed() throws Exception {
        ReportActivity overview = launch(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "2258"));
        View list = overview.findViewById(R.id.container);
        Intent edit = ManageJobsTest.tapRow(overview, "Overspeed 60");
        assertEquals(AddAlertActivity.class.getName(), edit.getComponent().getClassName());

        AddAlertActivity screen = launch(AddAlertActivity.class, edit);
        // The loaded name shows that getEditAlertData has filled the form before it is changed.
        ServerJobsTest.waitFor(() -> "Overspeed 60".equals(((ReportDetailEditText) screen.findViewById(R.id.rdEtAlertName)).getValueText()));
        assertEquals("Overspeed", ((ReportDetailTextView) screen.findViewById(R.id.rdTvAlertType)).getValueText());
        type(screen, R.id.rdEtAlertName, "Overspeed 80");
        save(screen, overview, edit);
        ServerJobsTest.waitFor(() -> {
            layOut(overview.getWindow().getDecorView());
            return shows(list, "Overspeed 80");
        });
        // The old name must be gone, so the alert was renamed rather than copied.
        assertTrue(!shows(list, "Overspeed 60"));
    }
}
