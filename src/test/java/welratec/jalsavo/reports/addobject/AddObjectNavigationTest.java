package welratec.jalsavo.reports.addobject;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dashboard2.AddObjectViewModel;
import app.dashboard2.LoginViewModel;
import app.date.AppPreferences;
import app.date.AppUtils;
import app.network.ApiClientManager;
import app.network.ServerJobsTest;
import stubs.server.FleetServer;

/** The add-object screen's pages, reached through its navigation graph, against the stand-in fleet server. */
@RunWith(RobolectricTestRunner.class)
public class AddObjectNavigationTest {

    private FleetServer server;
    // A crash in the screen's observers reaches the main thread's handler, not the test: keep it to fail on.
    private final Throwable[] crash = {null};
    private Thread.UncaughtExceptionHandler handler;

    @Before
    public void login() throws Exception {
        handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crash[0] = error);
        server = new FleetServer(0).start();
        AppPreferences.setInstance(null);
        ApiClientManager.factory.resetClient();
        AppPreferences.factory.getInstance(RuntimeEnvironment.getApplication())
                .saveServerConfig("", "stand-in", "127.0.0.1", server.baseUrl());
        server.markPaid("demo");
        LoginViewModel viewModel = new LoginViewModel();
        viewModel.doLogin("demo", "demo123", new AppUtils(RuntimeEnvironment.getApplication()));
        ServerJobsTest.waitFor(() -> viewModel.getLoginResult().getValue() != null);
    }

    @After
    public void stop() {
        Thread.currentThread().setUncaughtExceptionHandler(handler);
        server.stop();
        ApiClientManager.factory.resetClient();
    }

    @Test
    public void homeOpensTheProfileAndSensorPages() throws Exception {
        // The object list (AddObjectOverviewFragment) passes the vehicle id as text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddObjectDetailActivity.class).putExtra("vehicle_id", "101");
        AddObjectDetailActivity screen = Robolectric.buildActivity(AddObjectDetailActivity.class, intent).setup().get();
        AddObjectViewModel object = new ViewModelProvider(screen).get(AddObjectViewModel.class);
        // Editing loads the object, then its device model's ports.
        ServerJobsTest.waitFor(() -> !object.getPortSpecificationItems().isEmpty());
        assertEquals("MH12AB1234", object.getAddEditObjectItem().getName());
        NavController pages = Navigation.findNavController(screen, R.id.navHostFragment);
        assertEquals(R.id.addObjectHomeFragment, pages.getCurrentDestination().getId());

        screen.findViewById(R.id.viewProfile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.objectProfileFragment, pages.getCurrentDestination().getId());

        screen.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.viewSensors).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.objectSensorFragment, pages.getCurrentDestination().getId());
        assertNull(String.valueOf(crash[0]), crash[0]);
    }
}
