/*
 * Exercises the profile's setting pages under Robolectric against the FleetServer returned by
 * standIn(). @Before marks "demo" as paid and logs in with "demo123". Most tests launch
 * BottomNavigationActivity, navigate to the profile and tap one row. They then wait on the shared
 * AppPreferences, the current nav destination, the latest dialog or the next started intent.
 * Server replies arrive asynchronously, so waits use ServerJobsTest.waitFor, usually with idle()
 * inside the condition so main-looper work runs between polls. @After closes screens, stops the
 * server and resets the API client.
 */
package welratec.jalsavo.fragment.setting;

import static app.network.Screens.tapMenuItem;
import static app.network.Screens.standIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.gpssolutions.traksolution.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dashboard2.LoginViewModel;
import app.date.AppPreferences;
import app.date.AppUtils;
import app.map.Resource2;
import app.network.ApiClientManager;
import app.network.Screens;
import app.network.ServerJobsTest;
import stubs.server.FleetServer;
import welratec.jalsavo.main.BottomNavigationActivity;
import welratec.jalsavo.main.LoginActivity;
import welratec.jalsavo.main.payment.PaymentJobsTest;
import welratec.jalsavo.models.MapTypeBean;

/** Profile → its setting pages (jobs 145, 147–150, 153), against the stand-in fleet server (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    private FleetServer server;
    /**
     * Preferences for the application: tests seed values here before opening a page and read back
     * what the page saved.
     */
    private AppPreferences session;
    /**
     * main and nav stay null until openProfile (or a test itself) launches the activity; the
     * helpers and tests read them afterwards.
     */
    private BottomNavigationActivity main;
    private NavController nav;

    @Before
    public void login() throws Exception {
        server = standIn();
        session = AppPreferences.factory.getInstance(RuntimeEnvironment.getApplication());
        server.markPaid("demo");
        LoginViewModel viewModel = new LoginViewModel();
        viewModel.doLogin("demo", "demo123", new AppUtils(RuntimeEnvironment.getApplication()));
        ServerJobsTest.waitFor(() -> viewModel.getLoginResult().getValue() != null);
        assertTrue(viewModel.getLoginResult().getValue() instanceof Resource2.Success);
    }

    @After
    public void stop() {
        Screens.closeScreens();
        server.stop();
        ApiClientManager.factory.resetClient();
    }

    private static void idle() {
        // Robolectric's main looper holds posted tasks until idled; without this, navigation,
        // clicks and posted results would not take effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the profile in the main activity. */
    private ProfileFragment openProfile() {
        main = Screens.launch(BottomNavigationActivity.class, null);
        idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.mainNavHost);
        nav = host.getNavController();
        nav.navigate(R.id.profileFragment);
        idle();
        // After navigate and idle, the profile is the nav host's primary navigation fragment.
        return (ProfileFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens the profile in the main activity and taps one of its rows; returns the destination reached. */
    private int openFromProfile(int rowId) {
        openProfile();
        main.findViewById(rowId).performClick();
        idle();
        // Returns the destination id so callers can assert which page the row opened, e.g.
        // R.id.mapSettingFragment for R.id.viewMap.
        return nav.getCurrentDestination().getId();
    }

    @Test
    public void pickingAMapSavesItAsTheMapProvider() throws Exception {
        // The stand-in's login offers one map (OSM); a second one (as a server offering two would send) gives a choice.
        session.setMapProviderData("[{\"map_id\":3,\"map_name\":\"OSM\",\"default_map\":true},"
                + "{\"map_id\":1,\"map_name\":\"Google Map\",\"default_map\":false}]");
        // The two seeded entries must be stored before the page opens, so the list shows exactly 2
        // rows.
        assertEquals(R.id.mapSettingFragment, openFromProfile(R.id.viewMap));
        RecyclerView list = main.findViewById(R.id.rvMapType);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is the second entry, map_id 1 "Google Map"; tapping its radio button should save
        // that whole entry and select the Google provider.
        list.getChildAt(1).findViewById(R.id.rbName).performClick();
        idle();
        MapTypeBean saved = new Gson().fromJson(session.getMapProvider(), MapTypeBean.class);
        assertEquals(1, saved.getMapId());
        assertEquals(app.date.MapProvider.MAP_PROVIDER_GOOGLE, session.getSelectedMapProvider());
    }

    @Test
    public void choosingAnotherProjectLogsIntoIt() throws Exception {
        // The stand-in's login offers one project; with one there is nothing to choose (the row is inert).
        session.setProjects("[{\"project_id\":1,\"name\":\"Tracking\"},{\"project_id\":2,\"name\":\"Fleet Lite\"}]");
        // Two seeded projects give the selection page a real choice.
        assertEquals(R.id.applicationSelectionFragment, openFromProfile(R.id.viewAppSelection));
        RecyclerView list = main.findViewById(R.id.rvAppSelection);
        // Row 1 is project_id 2, "Fleet Lite".
        list.getChildAt(1).performClick();
        // The page tells the server (updateScreenProject), then logs in again into the chosen project.
        LoginViewModel relogin = new ViewModelProvider(main.getSupportFragmentManager().findFragmentById(R.id.mainNavHost)
                .getChildFragmentManager().getPrimaryNavigationFragment()).get(LoginViewModel.class);
        // The result arrives only after the project update and then a fresh login, each posting
        // back to the main thread, so the looper is idled on every poll.
        ServerJobsTest.waitFor(() -> {
            idle();
            return relogin.getLoginResult().getValue() != null;
        });
        assertTrue(relogin.getLoginResult().getValue() instanceof Resource2.Success);
        // The chosen project's id, 2, is now the selected one.
        assertEquals(2, session.getSelectedProjectId());
    }

    @Test
    public void startUpScreenChoiceIsStoredOnceTheServerAccepts() throws Exception {
        assertEquals(R.id.startUpScreenSelectionFragment, openFromProfile(R.id.viewStartup));
        // Choosing live tracking triggers a server call; the position is only stored once that
        // call succeeds, hence the wait.
        main.findViewById(R.id.rbLiveTracking).performClick();
        ServerJobsTest.waitFor(() -> {
            idle();
            return "2032".equals(session.getStartUpPosition());
        });
        // The next login answers the saved startup screen (selected_screen), so the app starts on the live map again
        LoginViewModel again = new LoginViewModel();
        again.doLogin("demo", "demo123", new AppUtils(RuntimeEnvironment.getApplication()));
        ServerJobsTest.waitFor(() -> again.getLoginResult().getValue() != null);
        // After a fresh login the value is still "2032", so the login response carried back the
        // screen the server saved.
        assertEquals("2032", session.getStartUpPosition());
    }

    @Test
    public void turningNotificationsOffAndOnSavesSoundAndVibrate() throws Exception {
        // The device can play the stored sound (none picked yet), so the page can show its title.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
                org.robolectric.shadows.util.DataSource.toDataSource(RuntimeEnvironment.getApplication(), android.net.Uri.parse(session.getCustomSound())),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
        assertEquals(R.id.notificationSettingFragment, openFromProfile(R.id.viewNotification));
        // The starting switch state is not fixed, so the test first checks that one tap flips it.
        // If it was on, it taps again: on→off→on, or off→on with a single tap. Either way it ends
        // switched on.
        boolean on = session.isSwState();
        main.findViewById(R.id.vgNotification).performClick();
        idle();
        assertEquals(!on, session.isSwState());
        if (on) {
            main.findViewById(R.id.vgNotification).performClick();
            idle();
        }
        assertTrue(session.isSwState());
        // Switching notifications on turns both sound and vibrate on.
        assertTrue(session.isSound());
        assertTrue(session.isVibrate());
        main.findViewById(R.id.vgVibrate).performClick();
        idle();
        // The vibrate row changes only vibrate; sound stays on.
        assertFalse(session.isVibrate());
        assertTrue(session.isSound());
    }

    @Test
    public void aboutUsShowsWhatTheServerSends() throws Exception {
        // About us opens as a bottom-sheet dialog; its content depends on a server call, so the
        // test waits for the card to stop being visible.
        assertEquals(R.id.aboutUsBottomSheetDialog, openFromProfile(R.id.view_about_us));
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.aboutUsCard);
        ServerJobsTest.waitFor(() -> {
            idle();
            return sheet.getVisibility() != View.VISIBLE;
        });
        // The stand-in's getAboutUsInfo has show_about_us false: the card and the contact rows are hidden.
        assertEquals(View.INVISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.mailGroup).getVisibility());
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToLogin() throws Exception {
        openFromProfile(R.id.view_logout);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirms the logout dialog; the session is cleared and the activity finishes
        // asynchronously.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerJobsTest.waitFor(() -> {
            idle();
            return main.isFinishing();
        });
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", session.getPassword());
        assertEquals("", session.getUserName());
        // Logout clears the credentials but keeps the server base URL, so the next login still
        // goes to the same server.
        assertEquals(server.baseUrl(), session.getBaseUrl());
    }

    /** The support page (the profile's support action for company users) shows login's contacts; call, mail and WhatsApp open the dialer, the mail app and WhatsApp. */
    @Test
    public void supportContactsOpenTheDialerMailAndWhatsApp() throws Exception {
        // The support page is reached through its nav action from the profile instead of a row
        // tap.
        main = Screens.launch(BottomNavigationActivity.class, null);
        idle();
        nav = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.mainNavHost)).getNavController();
        nav.navigate(R.id.profileFragment);
        idle();
        nav.navigate(R.id.action_profileFragment_to_supportFragment);
        idle();
        assertEquals(R.id.supportFragment, nav.getCurrentDestination().getId());
        // This is the support mail that login returned.
        assertEquals("support@fleet.test", ((android.widget.TextView) main.findViewById(R.id.tvSupportMailValue)).getText().toString());

        main.findViewById(R.id.viewMobileClick).performClick();
        // getNextStartedActivity takes each started intent in turn, so every click is checked
        // right after it.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI is "tel:" plus the stored support number.
        assertEquals("tel:" + session.getSupportCall(), String.valueOf(dial.getData()));
        main.findViewById(R.id.viewMailClick).performClick();
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@fleet.test", String.valueOf(mail.getData()));
        main.findViewById(R.id.viewWhatsAppClick).performClick();
        Intent whatsApp = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
        // WhatsApp opens through a web link whose phone parameter is the stored WhatsApp number.
        assertEquals("https://api.whatsapp.com/send?phone=" + session.getSupportWhatsAppNumber(), String.valueOf(whatsApp.getData()));
    }

    /** The language picked in the profile is set on the server (setUserLanguages) and kept by the app; the next login answers it. */
    @Test
    public void changingTheLanguageSavesItOnTheServerAndInTheApp() throws Exception {
        openFromProfile(R.id.viewChangeLanguage);
        // The language list dialog is shown only after the languages load, so the wait requires a
        // showing dialog that contains rvData.
        ServerJobsTest.waitFor(() -> {
            idle();
            android.app.Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.rvData) != null;
        });
        PaymentJobsTest.pick("Hindi");
        ServerJobsTest.waitFor(() -> {
            idle();
            // Picking "Hindi" stores "hi" only once the server accepts it.
            return "hi".equals(session.getAppLanguage());
        });
        LoginViewModel again = new LoginViewModel();
        again.doLogin("demo", "demo123", new AppUtils(RuntimeEnvironment.getApplication()));
        ServerJobsTest.waitFor(() -> again.getLoginResult().getValue() != null);
        // A fresh login still yields "hi", so the language is kept on the server as well.
        assertEquals("hi", session.getAppLanguage());
    }

    /** Delete account (the profile's menu item where login allows it): the server deletes the user, the app shows its message, clears the session and returns to login, which the server then refuses. */
    @Test
    public void deletingTheAccountReturnsToLoginAndTheServerForgetsTheUser() throws Exception {
        // Must be set before the profile opens so its menu includes the delete item, which is then
        // tapped by id 1.
        session.setShowDeleteAccountButton(true);
        openProfile();
        tapMenuItem(main, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerJobsTest.waitFor(() -> {
            idle();
            return main.isFinishing();
        });
        // The toast shows the server's deletion message for user "demo".
        assertEquals("Account demo deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", session.getUserName());

        // The server config is saved again with server.baseUrl() so the next login targets this
        // server after the session was cleared.
        session.saveServerConfig("", "stand-in", "127.0.0.1", server.baseUrl());
        LoginViewModel again = new LoginViewModel();
        again.doLogin("demo", "demo123", new AppUtils(RuntimeEnvironment.getApplication()));
        ServerJobsTest.waitFor(() -> again.getLoginResult().getValue() != null);
        // The same credentials now get an Error, showing the server no longer knows the user.
        assertTrue(again.getLoginResult().getValue() instanceof Resource2.Error);
    }

    /** The support page of an account of type 2 (the ticket page) shows login's support contacts in its web view. */
    @Test
    public void supportTicketPageShowsLoginsSupportContacts() throws Exception {
        openProfile();
        nav.navigate(R.id.action_profileFragment_to_supportTicketFragment);
        idle();
        android.webkit.WebView page = main.findViewById(R.id.wvSupportContact);
        // The web view's HTML, loaded with loadDataWithBaseURL, must contain the support mail that
        // login returned.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("support@fleet.test"));
    }
}
