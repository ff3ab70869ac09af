/*
 * Drives the change-password page end to end under Robolectric against the FleetServer returned by
 * standIn(). The @Before logs user "demo" in with "demo123". The test then goes from the profile
 * to the change-password page, saves "fleet456", and checks both the stored preference and which
 * password the server now accepts. @After closes the screens, stops the server and resets the API
 * client, in that order.
 */
package welratec.jalsavo.fragment.setting;

import static app.network.Screens.tapMenuItem;
import static app.network.Screens.standIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.gpssolutions.traksolution.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dashboard2.LoginViewModel;
import app.date.AppPreferences;
import app.date.AppUtils;
import app.map.Resource2;
import app.network.ApiClientManager;
import app.network.Screens;
import app.network.ServerJobsTest;
import stubs.server.FleetServer;
import welratec.jalsavo.main.BottomNavigationActivity;

/** Profile → change password, against the stand-in fleet server (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    private FleetServer server;

    @Before
    public void login() throws Exception {
        // A FleetServer is started for every test; it is kept in a field so @After can stop it.
        server = standIn();
        server.markPaid("demo");
        // The setup fails at once if the initial login does not succeed, so the test never starts
        // on a broken session.
        assertTrue(login("demo123") instanceof Resource2.Success);
    }

    @After
    public void stop() {
        Screens.closeScreens();
        server.stop();
        ApiClientManager.factory.resetClient();
    }

    /**
     * Builds a new LoginViewModel on each call so an earlier result cannot satisfy the wait. It
     * polls until loginResult has a value and returns it, whether that is Success or Error.
     */
    private static Resource2<?> login(String password) throws Exception {
        LoginViewModel viewModel = new LoginViewModel();
        viewModel.doLogin("demo", password, new AppUtils(RuntimeEnvironment.getApplication()));
        ServerJobsTest.waitFor(() -> viewModel.getLoginResult().getValue() != null);
        return viewModel.getLoginResult().getValue();
    }

    @Test
    public void changedPasswordIsTheOneThatLogsIn() throws Exception {
        BottomNavigationActivity main = Screens.launch(BottomNavigationActivity.class, null);
        // Runs the queued main-looper work so the activity's fragments and nav graph exist before
        // the host fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.mainNavHost)).getNavController();
        nav.navigate(R.id.profileFragment);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.view_change_password).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row click must have reached the change-password page before its fields are filled.
        assertTrue(nav.getCurrentDestination().getId() == R.id.changePasswordFragment);

        ((EditText) main.findViewById(R.id.edOldPass)).setText("demo123");
        ((EditText) main.findViewById(R.id.edNewPass)).setText("fleet456");
        ((EditText) main.findViewById(R.id.edRetypePass)).setText("fleet456");
        // Saving is asynchronous: the server call runs first, and only after that does the page
        // navigate back.
        tapMenuItem(main, R.id.menu_save);
        // The page closes back to the profile once the server accepted the change.
        ServerJobsTest.waitFor(() -> nav.getCurrentDestination().getId() == R.id.profileFragment);
        // Besides the server, the app's own preferences now hold the new password.
        assertEquals("fleet456", AppPreferences.factory.getInstance(main).getPassword());

        Resource2<?> withNew = login("fleet456");
        // String.valueOf(withNew) is the failure message, so a non-Success result shows what came
        // back.
        assertTrue(String.valueOf(withNew), withNew instanceof Resource2.Success);
        // The old password must now be refused, proving the server replaced it rather than adding
        // a second one.
        assertTrue(login("demo123") instanceof Resource2.Error);
    }
}
