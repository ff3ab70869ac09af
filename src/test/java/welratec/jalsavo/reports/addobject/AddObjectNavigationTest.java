/*
 * Robolectric tests that drive the add-object screen through its navigation host and through the
 * object overview, each against the FleetServer that startLoggedIn starts. The before-method swaps
 * the main thread's uncaught-exception handler for one that records the error in crash. The
 * after-method puts the saved handler back before closing screens, stopping the server and
 * resetting the client factory, so each test runs on its own login. One test opens an existing
 * object by id and walks its home page to the profile and sensor pages; the other adds an object
 * from the overview and finds it listed after reopening.
 */
package welratec.jalsavo.reports.addobject;

import static app.network.Screens.tapMenuItem;
import static app.network.Screens.startLoggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.gpssolutions.traksolution.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dashboard2.AddObjectViewModel;
import app.network.ApiClientManager;
import app.network.Screens;
import app.network.ServerJobsTest;
import stubs.server.FleetServer;

/** The add-object screen's pages, reached through its navigation graph, against the stand-in fleet server. */
@RunWith(RobolectricTestRunner.class)
public class AddObjectNavigationTest {

    /**
     * Started in login and stopped in stop, so each test talks to its own server.
     */
    private FleetServer server;
    // A crash in the screen's observers reaches the main thread's handler, not the test: keep it to fail on.
    private final Throwable[] crash = {null};
    /**
     * The handler the thread had before login, restored in stop so later tests on the same thread
     * stop writing into this instance's crash array.
     */
    private Thread.UncaughtExceptionHandler handler;

    @Before
    public void login() throws Exception {
        // Read before it is replaced below; without this copy stop would have nothing to restore.
        handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crash[0] = error);
        server = startLoggedIn();
    }

    @After
    public void stop() {
        // Restored first, so a crash during the rest of teardown goes to the original handler
        // instead of being recorded after the assertions ran.
        Thread.currentThread().setUncaughtExceptionHandler(handler);
        Screens.closeScreens();
        server.stop();
        ApiClientManager.factory.resetClient();
    }

    @Test
    public void homeOpensTheProfileAndSensorPages() throws Exception {
        // The object list (AddObjectOverviewFragment) passes the vehicle id as text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddObjectDetailActivity.class).putExtra("vehicle_id", "101");
        // Screens.launch returns the started activity, which the assertions then read directly.
        AddObjectDetailActivity screen = Screens.launch(AddObjectDetailActivity.class, intent);
        // Scoped to the activity as owner, so this returns the instance already held for that
        // activity rather than a new empty one.
        AddObjectViewModel object = new ViewModelProvider(screen).get(AddObjectViewModel.class);
        // Editing loads the object, then its device model's ports.
        ServerJobsTest.waitFor(() -> !object.getPortSpecificationItems().isEmpty());
        assertEquals("MH12AB1234", object.getAddEditObjectItem().getName());
        // The home page must be the current destination before any tap, or the later asserts would
        // compare against the wrong start.
        NavController pages = Navigation.findNavController(screen, R.id.navHostFragment);
        assertEquals(R.id.addObjectHomeFragment, pages.getCurrentDestination().getId());

        screen.findViewById(R.id.viewProfile).performClick();
        // The navigation caused by the click is queued on the main looper; idling runs it before
        // the destination is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.objectProfileFragment, pages.getCurrentDestination().getId());

        // Back pops the profile page and returns to home, where the sensors row is; without it
        // viewSensors would not be on screen.
        screen.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.viewSensors).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.objectSensorFragment, pages.getCurrentDestination().getId());
        // The crash's text is the failure message, so a failing run shows what the observers
        // threw; null means nothing reached the handler.
        assertNull(String.valueOf(crash[0]), crash[0]);
    }

    /**
     * Depth-first search for a TextView whose whole text equals the string; a partial match does
     * not count, so "2400" would not find "2400.0". ObjectJobsTest uses it too.
     */
    static boolean shows(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) return true;
        // The instanceof check in the loop condition ends the loop at once for views that are not
        // groups, so a leaf costs one test only.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The overview's add menu opens the screen in "new object" mode; once its lookups have picked their first entries it saves a new object, which the overview then lists. */
    @Test
    public void newObjectSavedIsListedByTheOverview() throws Exception {
        // Screen id 2253 makes ReportActivity show the object overview; the same intent reopens it
        // at the end.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), welratec.jalsavo.reports.ReportActivity.class).putExtra("screenId", "2253");
        welratec.jalsavo.reports.ReportActivity overview = Screens.launch(welratec.jalsavo.reports.ReportActivity.class, open);
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the activity start that the add item requests instead of running it.
        tapMenuItem(overview, R.id.menu_add);
        // Taking the recorded intent both checks its target and supplies the extras the detail
        // screen is launched with.
        Intent add = shadowOf(overview).getNextStartedActivity();
        assertEquals(AddObjectDetailActivity.class.getName(), add.getComponent().getClassName());

        AddObjectDetailActivity screen = Screens.launch(AddObjectDetailActivity.class, add);
        AddObjectViewModel object = new ViewModelProvider(screen).get(AddObjectViewModel.class);
        // The branch id stays 0 and the distance counter text empty until the lookups fill them,
        // so together they mark the form ready for the save below.
        ServerJobsTest.waitFor(() -> object.getAddEditObjectItem().getBranchId() != 0
                && !object.getAddEditObjectItem().getDistanceCounterValue().isEmpty());
        // the first company and branch picked, Sub account offers that branch's users (fleet/maps-and-form-extras.json sub_users)
        ServerJobsTest.waitFor(() -> {
            ((com.welratec.report.detail.componentes.ReportDetailTextView) screen.findViewById(R.id.rdTvSubAccount)).getValueTextView().performClick();
            // Each try taps the field again because the branch's users may not have arrived yet;
            // the wait ends only when one dialog lists both names.
            shadowOf(Looper.getMainLooper()).idle();
            android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // A dialog from an earlier tap may still be the latest one; if it is not showing, the
            // try counts as not ready.
            if (shown == null || !shown.isShowing()) return false;
            Screens.layOut(shown.getWindow().getDecorView());
            return shows(shown.getWindow().getDecorView(), "Depot Supervisor") && shows(shown.getWindow().getDecorView(), "Night Dispatcher");
        });
        // Closes the user list without picking anyone, leaving the sub account as it was.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ((com.welratec.report.detail.componentes.ReportDetailEditText) screen.findViewById(R.id.rdEtName)).getValueEditText().setText("MH12XY4321");
        ((com.welratec.report.detail.componentes.ReportDetailEditText) screen.findViewById(R.id.rdEtImeiNumber)).getValueEditText().setText("358735010000105");
        // The save goes to the server and its answer comes back asynchronously, which the toast
        // wait below observes.
        tapMenuItem(screen, R.id.menu_save);
        String added = screen.getString(R.string.object_added_successfully);
        ServerJobsTest.waitFor(() -> added.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertNull(String.valueOf(crash[0]), crash[0]);

        // A fresh overview built from the same intent loads the list from the server again.
        welratec.jalsavo.reports.ReportActivity again = Screens.launch(welratec.jalsavo.reports.ReportActivity.class, open);
        android.view.View list = again.findViewById(R.id.container);
        ServerJobsTest.waitFor(() -> {
            // The list has no bound rows until it is measured and laid out at 1080 by 1920; each
            // try repeats this so rows that arrive later get bound.
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return shows(list, "MH12XY4321");
        });
    }
}
