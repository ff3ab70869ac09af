package welratec.jalsavo.main;

import static app.network.Screens.tapMenuItem;
import static app.network.Screens.clickable;
import static app.network.Screens.find;
import static app.network.Screens.launch;
import static app.network.Screens.layOut;
import static app.network.Screens.shows;
import static app.network.Screens.standIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Polyline;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dashboard2.GeofenceViewModel;
import app.date.AppPreferences;
import app.date.DateRanges;
import app.date.MapProvider;
import app.network.ApiClientManager;
import app.network.ServerJobsTest;
import app.network.Screens;
import stubs.server.FleetServer;
import welratec.jalsavo.extra.VTSApplication;
import welratec.jalsavo.fragment.LiveTracking;

/** Live tab jobs against the stand-in fleet server (stubs/server): the live map, share location, trip playback. */
@RunWith(RobolectricTestRunner.class)
// A phone-sized screen: the live map fits its vehicles with 200 px padding a side, wider than Robolectric's default 320 px
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LiveJobsTest {

    private FleetServer server;

    @Before
    public void login() throws Exception {
        server = standIn();
        AppPreferences preferences = AppPreferences.factory.getInstance(RuntimeEnvironment.getApplication());
        // The Google map is never ready under Robolectric; OSM (a user setting) gives osmdroid's MapView
        preferences.setSelectedMapProvider(MapProvider.MAP_PROVIDER_OSM);
        server.markPaid("demo");
        for (String id : new String[] {"101", "102", "103", "104"}) server.markVehiclePaid(id);
        Screens.login();
    }

    @After
    public void stop() {
        Screens.closeScreens();
        server.stop();
        ApiClientManager.factory.resetClient();
    }

    /** The main screen on its live tab, once the live map shows the fleet's vehicle markers. */
    private static LiveTracking openLiveTab(BottomNavigationActivity main) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.liveTracking);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.mainNavHost);
        Fragment live = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(live), live instanceof LiveTracking);
        LiveTracking tracking = (LiveTracking) live;
        ServerJobsTest.waitFor(() -> tracking.getClusterOverlay() != null && tracking.getClusterOverlay().getItems().size() > 0);
        return tracking;
    }

    /** A user's tap on a view: on the screen laid out at 1080 x 1920 it shows, uncovered (topmost at its centre), where the touch lands. */
    private static void tap(View view) {
        View screen = view.getRootView();
        layOut(screen);
        assertTrue("not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        View top = topmostAt(screen, x, y);
        while (top != null && top != view) top = top.getParent() instanceof View ? (View) top.getParent() : null;
        assertNotNull("covered at its centre by " + topmostAt(screen, x, y), top);
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible view drawn last under the point (window coordinates), as a touch finds it: children by Z, then by order. */
    private static View topmostAt(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        View top = null;
        float z = -Float.MAX_VALUE;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            View found = topmostAt(child, x, y);
            if (found != null && child.getZ() >= z) {
                top = found;
                z = child.getZ();
            }
        }
        return top != null ? top : view;
    }

    @Test
    public void liveMapShowsAMarkerForEachVehicleOfTheFleet() throws Exception {
        BottomNavigationActivity main = launch(BottomNavigationActivity.class, null);
        LiveTracking live = openLiveTab(main);
        // One marker at each vehicle's last position (fleet.json)
        Set<Double> latitudes = new HashSet<>();
        for (Marker marker : live.getClusterOverlay().getItems()) latitudes.add(marker.getPosition().getLatitude());
        assertEquals(4, live.getClusterOverlay().getItems().size());
        assertEquals(new HashSet<>(Arrays.asList(18.5204, 18.5590, 18.6298, 18.5089)), latitudes);

        // The map's more menu: "show today path" is saved on the server (saveShowTodayPath), and the next login answers it
        tapMenuItem(main, R.id.menu_more);
        ServerJobsTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.swShowTodayPath).performClick();
        AppPreferences preferences = AppPreferences.factory.getInstance(RuntimeEnvironment.getApplication());
        ServerJobsTest.waitFor(() -> {
            try {
                Screens.login();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return preferences.isShowTodayPath();
        });
    }

    @Test
    public void liveMapLeftForTheDashboardTabNoLongerFollowsTheGeofences() throws Exception {
        BottomNavigationActivity main = launch(BottomNavigationActivity.class, null);
        openLiveTab(main);
        // The live map draws the stored geofences that the main screen hands out
        GeofenceViewModel shared = new ViewModelProvider(main).get(GeofenceViewModel.class);
        assertTrue(shared.getGeofences().hasObservers());

        // The user taps the dashboard tab: the live map's view is gone, and nothing of it is left drawing geofences
        tap(main.findViewById(R.id.dashboardFragment));
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.mainNavHost);
        ServerJobsTest.waitFor(() -> !(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof LiveTracking));
        assertFalse(shared.getGeofences().hasObservers());
    }

    @Test
    public void liveMapFetchesAgainOnTheNextPollAfterAFailedOne() throws Exception {
        BottomNavigationActivity main = launch(BottomNavigationActivity.class, null);
        ServerJobsTest.waitFor(() -> VTSApplication.INSTANCE.getSummaryData().get(3) != null);
        // The server is down when the live tab opens: its first poll fails and the screen says so
        int port = server.port();
        server.stop();
        ShadowToast.reset();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.liveTracking);
        ServerJobsTest.waitFor(() -> main.getString(R.string.oops_something_wrong_server).equals(ShadowToast.getTextOfLatestToast()));
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.mainNavHost);
        LiveTracking live = (LiveTracking) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(live.getClusterOverlay() == null || live.getClusterOverlay().getItems().isEmpty());

        // The server is back: the next poll, 30 s after the first, shows the fleet's four vehicles
        server = new FleetServer(port).start();
        server.markPaid("demo");
        for (String id : new String[] {"101", "102", "103", "104"}) server.markVehiclePaid(id);
        long end = System.currentTimeMillis() + 60000;
        while (live.getClusterOverlay() == null || live.getClusterOverlay().getItems().isEmpty()) {
            assertTrue("no markers after the next poll", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(4, live.getClusterOverlay().getItems().size());
    }

    @Test
    public void shareLocationSendsThePickedVehiclesAndShowsTheLink() throws Exception {
        BottomNavigationActivity main = launch(BottomNavigationActivity.class, null);
        LiveTracking live = openLiveTab(main);
        tap(live.requireView().findViewById(R.id.btnShare));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull("the share button opens nothing", intent);
        assertEquals(ShareLocationActivity.class.getName(), intent.getComponent().getClassName());
        ServerJobsTest.waitFor(() -> VTSApplication.INSTANCE.getSummaryData().get(3) != null);

        ShareLocationActivity screen = launch(ShareLocationActivity.class, intent);
        ((ReportDetailTextView) screen.findViewById(R.id.rdTvVehicle)).getValueTextView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.rvData);
        layOut(rows);
        for (String vehicle : new String[] {"MH12AB1234", "MH12CD5678"}) {
            View row = null;
            for (int i = 0; i < rows.getChildCount() && row == null; i++) {
                if (shows(rows.getChildAt(i), vehicle)) row = rows.getChildAt(i);
            }
            assertNotNull("no row " + vehicle, row);
            clickable(row).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        tapMenuItem(find(dialog.getWindow().getDecorView(), Toolbar.class), R.id.menu_apply);
        ((ReportDetailEditText) screen.findViewById(R.id.rdEtMobileNumber)).getValueEditText().setText("9800000002");
        screen.findViewById(R.id.btnShareLocation).performClick();

        TextView link = screen.findViewById(R.id.tvShareLink);
        ServerJobsTest.waitFor(() -> link.getText().length() > 0);
        assertEquals("http://127.0.0.1/share?vehicles=101,102&minutes=15", link.getText().toString());
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    }

    /** Vehicle 101's playback as the object summary detail row opens it (ObjectDetailActivity.onDetailClick), for its default range: today. */
    private static PlaybackActivity openPlayback() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaybackActivity.class)
                .putExtra("vehicleId", 101).putExtra("vehicleType", "Car").putExtra("speedUnit", "km/h")
                .putExtra("fromTripDetail", true).putExtra("from", DateRanges.INSTANCE.startOfToday().getTimeInMillis())
                .putExtra("to", DateRanges.INSTANCE.currentDayEnd().getTimeInMillis());
        return launch(PlaybackActivity.class, intent);
    }

    /** The playback's settings dialog, opened from its settings button, once the user's saved settings have come (stops shown). */
    private static Dialog playbackSettings(PlaybackActivity screen) throws Exception {
        tap(screen.findViewById(R.id.btnSetting));
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        ServerJobsTest.waitFor(() -> ((CompoundButton) settings.findViewById(R.id.swShowStoppage)).isChecked());
        return settings;
    }

    /** Leaves the settings dialog with the back key, which saves them; the dialog closes once they are saved. */
    private static void leave(Dialog settings) throws Exception {
        settings.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settings.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ServerJobsTest.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return !settings.isShowing();
        });
    }

    @Test
    public void playbackSettingsSavedFromTheDialogComeBackWhenPlaybackReopens() throws Exception {
        // A new account's playback settings (getUserCustomization): the route shown
        PlaybackActivity screen = openPlayback();
        Dialog settings = playbackSettings(screen);
        CompoundButton showRoute = settings.findViewById(R.id.swShowRoute);
        assertTrue(showRoute.isChecked());
        // The route switched off; leaving the dialog (the back key) saves the settings, and the dialog closes once saved
        showRoute.performClick();
        leave(settings);
        screen.finish();

        // Playback opened again: its settings dialog and its map have the route off
        PlaybackActivity again = openPlayback();
        CompoundButton showRouteAgain = playbackSettings(again).findViewById(R.id.swShowRoute);
        assertFalse(showRouteAgain.isChecked());
        MapView map = find(again.getWindow().getDecorView(), MapView.class);
        ServerJobsTest.waitFor(() -> map.getOverlays().stream().anyMatch(o -> o instanceof Polyline));
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof Polyline) assertFalse(overlay.isEnabled());
        }
    }

    @Test
    public void playbackSpeedSwitchedOnIsSavedAsTheDialogShowsIt() throws Exception {
        // A new account's playback settings have no speed filter; switched on, it starts at the vehicle's speed limit
        // (getReplay: 60 km/h), and leaving the dialog saves it
        PlaybackActivity screen = openPlayback();
        Dialog settings = playbackSettings(screen);
        ((CompoundButton) settings.findViewById(R.id.swNoSpeed)).performClick();
        String shown = ((TextView) settings.findViewById(R.id.tvSpeedValue)).getText().toString();
        assertEquals("<= 60 km/h", shown);
        leave(settings);
        screen.finish();

        // Playback opened again: its settings dialog has the speed filter on, at the speed it showed
        Dialog again = playbackSettings(openPlayback());
        assertTrue(((CompoundButton) again.findViewById(R.id.swNoSpeed)).isChecked());
        assertEquals(shown, ((TextView) again.findViewById(R.id.tvSpeedValue)).getText().toString());
    }

    @Test
    public void playbackDrawsTheVehiclesRecordedRoute() throws Exception {
        PlaybackActivity screen = openPlayback();
        layOut(screen.getWindow().getDecorView());
        SeekBar seekBar = screen.findViewById(R.id.seekBar);
        MapView map = find(screen.getWindow().getDecorView(), MapView.class);
        Polyline[] route = {null};
        // The map shows the route once the recorded points have come
        ServerJobsTest.waitFor(() -> {
            for (Overlay overlay : map.getOverlays()) {
                if (overlay instanceof Polyline) route[0] = (Polyline) overlay;
            }
            return route[0] != null;
        });
        // Vehicle 101's two trips of today in stubs/server/data/fleet/events.json (08:05 Pune Depot to Hinjewadi Phase 1,
        // 17:40 to FC Road), each recorded by its start and end point: four points, the last FC Road's (18.5236, 73.8478)
        assertEquals(3, seekBar.getMax());
        assertEquals(4, route[0].getActualPoints().size());
        assertEquals(18.5236, route[0].getActualPoints().get(3).getLatitude(), 1e-6);
    }
}
