/*
 * Walks the app's start with Robolectric against a local FleetServer started anew for each test:
 * splash, server connect, login, payment or the bottom navigation, and from there the report and
 * settings rows that open ReportActivity. Each test begins with the preferences singleton and the
 * API client reset, and connect() writes the server address directly for tests that start at
 * login. login() drives LoginActivity and returns the first Intent it starts, and openRow builds
 * on it by logging in as a paid user and clicking through a list. Robolectric only records started
 * activities, so each Intent is read from a shadow and launched by hand.
 */
package welratec.jalsavo.main;

import static app.network.Screens.clickable;
import static app.network.Screens.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.gpssolutions.traksolution.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.date.AppPreferences;
import app.network.ApiClientManager;
import app.network.Screens;
import app.network.ServerJobsTest;
import stubs.server.FleetServer;
import welratec.jalsavo.main.payment.PaymentActivity;
import welratec.jalsavo.reports.ReportActivity;

/** The app's start, screen by screen, against the stand-in fleet server (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    private FleetServer server;
    private AppPreferences preferences;

    @Before
    public void start() throws Exception {
        server = new FleetServer(0).start();
        // The preferences are a process-wide singleton; each test starts from a fresh install.
        AppPreferences.setInstance(null);
        // The client is reset as well, so none built for an earlier test's server is reused.
        ApiClientManager.factory.resetClient();
        // Fetched only after the reset, so this is the fresh instance the app will also get.
        preferences = AppPreferences.factory.getInstance(RuntimeEnvironment.getApplication());
        // the API-log upload that the splash enqueues goes to the stand-in, not to the app's fixed address
        RuntimeEnvironment.getApplication().getSharedPreferences("spTrack", android.content.Context.MODE_PRIVATE).edit()
                .putString("apiLogUrl", server.baseUrl() + "mobileservice?method=insertMobileApiLog").commit();
    }

    @After
    public void stop() {
        Screens.closeScreens();
        server.stop();
        ApiClientManager.factory.resetClient();
    }

    private static Intent next(Activity activity) {
        // Reading the next started Intent also removes it, so each call sees only Intents started
        // since the last one.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void connect() {
        // The server's base URL is written straight into the preferences, which skips the splash
        // and connect screens.
        preferences.saveServerConfig("", "stand-in", "127.0.0.1", server.baseUrl());
    }

    /** Types the user and password and waits until login answers with a toast or, where it opens one, the next screen. */
    private Intent login(String user, String password) throws Exception {
        return login(user, password, false);
    }

    private Intent login(String user, String password, boolean opens) throws Exception {
        LoginActivity login = launch(LoginActivity.class, null);
        ((TextView) login.findViewById(R.id.ed_user_name)).setText(user);
        ((TextView) login.findViewById(R.id.ed_password)).setText(password);
        // Earlier toasts are cleared so that the wait below reacts only to this login's answer.
        ShadowToast.reset();
        login.findViewById(R.id.btn_login_connect).performClick();
        Intent[] started = new Intent[1];
        // && binds tighter than ||, so when opens is true any toast is ignored and the wait lasts
        // until a screen starts. The one-element array carries the Intent out of the lambda.
        ServerJobsTest.waitFor(() -> (started[0] = next(login)) != null || !opens && ShadowToast.getTextOfLatestToast() != null);
        return started[0];
    }

    @Test
    public void splashLeadsThroughServerConnectToLogin() {
        Activity splash = launch(SplashActivity.class, null);
        // Advances the main looper by two seconds so that work delayed by the splash runs before
        // its Intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent intent = next(splash);
        assertEquals(ServerConnectActivity.class.getName(), intent.getComponent().getClassName());

        ServerConnectActivity connect = launch(ServerConnectActivity.class, intent);
        TabLayout tabs = connect.findViewById(R.id.rgActivationKey);
        // The second tab is selected before the address is typed into the connect field.
        tabs.getTabAt(1).select();
        ((TextView) connect.findViewById(R.id.edServerConnect)).setText(server.baseUrl());
        connect.findViewById(R.id.btnConnect).performClick();
        // Checked straight after the click with no wait, so the connect screen saves the address
        // before the login screen starts.
        assertEquals(server.baseUrl(), preferences.getBaseUrl());
        assertEquals(LoginActivity.class.getName(), next(connect).getComponent().getClassName());
    }

    @Test
    public void loginRefusesAnEmptyUserAndAWrongPassword() throws Exception {
        connect();
        LoginActivity login = launch(LoginActivity.class, null);
        // With both fields empty, the tap only sets an error on the user name field.
        login.findViewById(R.id.btn_login_connect).performClick();
        assertNotNull(((TextInputLayout) login.findViewById(R.id.user_name)).getError());

        // Null because the wrong password brings a toast and no new screen.
        assertNull(login("demo", "wrong"));
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
        assertTrue(!preferences.isLoggedIn());
    }

    @Test
    public void unpaidLoginOpensPaymentAndPaidOpensTheDashboard() throws Exception {
        connect();
        // The account is not yet marked paid, so login leads to payment.
        Intent payment = login("demo", "demo123", true);
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        launch(PaymentActivity.class, payment);

        server.markPaid("demo");
        // The same credentials, now paid, lead to the bottom navigation with the dashboard
        // selected.
        Intent main = login("demo", "demo123", true);
        assertEquals(BottomNavigationActivity.class.getName(), main.getComponent().getClassName());
        BottomNavigationActivity activity = launch(BottomNavigationActivity.class, main);
        assertEquals(R.id.dashboardFragment,
                ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).getSelectedItemId());
    }

    /** Opens a bottom navigation list and clicks its row of the given screen, which must open ReportActivity. */
    private FragmentActivity openRow(int destination, int list, String screenId) throws Exception {
        connect();
        server.markPaid("demo");
        login("demo", "demo123", true);
        BottomNavigationActivity main = launch(BottomNavigationActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(destination);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = main.findViewById(list);
        // The list is measured and laid out at 1080 by 1920 pixels so it creates child rows to
        // click.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        Intent report = null;
        // Rows are clicked in order until one starts an Intent with the wanted screenId; Intents
        // from other rows are read and dropped.
        for (int i = 0; i < rows.getChildCount() && report == null; i++) {
            clickable(rows.getChildAt(i)).performClick();
            Intent started = next(main);
            if (started != null && screenId.equals(started.getStringExtra("screenId"))) report = started;
        }
        assertNotNull("no row opens screen " + screenId, report);
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        FragmentActivity screen = launch(ReportActivity.class, report);
        // ReportActivity must have added at least one fragment for the screen id.
        assertTrue(screen.getSupportFragmentManager().getFragments().size() > 0);
        return screen;
    }

    @Test
    public void reportListOpensTheReportScreen() throws Exception {
        openRow(R.id.reportDrawerFragment, R.id.rvReportDrawer, "1611");
    }

    @Test
    public void settingsListOpensTheSettingScreen() throws Exception {
        openRow(R.id.settingDrawerFragment, R.id.rvSettingDrawer, "2910");
    }

    /** Entry 9999 of the settings list opens the privacy policy page that login named (the stand-in's own). */
    @Test
    public void settingsListOpensThePrivacyPolicyLoginNamed() throws Exception {
        FragmentActivity screen = openRow(R.id.settingDrawerFragment, R.id.rvSettingDrawer, "9999");
        // The page is the first child of the screen's container.
        android.webkit.WebView page = (android.webkit.WebView) ((ViewGroup) screen.findViewById(R.id.container)).getChildAt(0);
        assertEquals(server.baseUrl() + "privacy-policy", shadowOf(page).getLastLoadedUrl());
    }

    /** Forgot password: refused without a user name, else the typed name goes to forgotPassword and the server's message shows. */
    @Test
    public void forgotPasswordSendsTheUserNameAndShowsTheServersMessage() throws Exception {
        connect();
        LoginActivity login = launch(LoginActivity.class, null);
        login.findViewById(R.id.tvForgotPassword).performClick();
        assertNotNull(((TextInputLayout) login.findViewById(R.id.user_name)).getError());

        ((TextView) login.findViewById(R.id.ed_user_name)).setText("demo");
        ShadowToast.reset();
        // Each tap after a reset checks the toasts again from an empty list; the first tap, with
        // no user name, only set the field's error.
        login.findViewById(R.id.tvForgotPassword).performClick();
        // another screen's toast may come first: wait for the server's message among those shown
        ServerJobsTest.waitFor(() -> ShadowToast.showedToast("A password reset link was sent to demo's e-mail"));
    }
}
