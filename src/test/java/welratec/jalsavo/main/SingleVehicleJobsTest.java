/*
 * Drives the live screens through Robolectric against a local FleetServer that holds four paid
 * vehicles, 101 to 104, for the paid user "demo". Each test logs in through the @Before step. Most
 * then reach the single-vehicle screen by tapping a marker on the live map (openSingleVehicle),
 * tap an option row (tapOption), launch the Intent that the option started, and compare what the
 * new screen shows with the server's data. Every wait is ServerJobsTest.waitFor polling a
 * condition, and the main looper is idled after clicks so that posted work and dialogs appear.
 * @After closes the screens, stops the server and resets the API client, in that order.
 */
package welratec.jalsavo.main;

import static app.network.Screens.launch;
import static app.network.Screens.layOut;
import static app.network.Screens.shows;
import static app.network.Screens.standIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gpssolutions.traksolution.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import org.osmdroid.util.GeoPoint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.overlay.Marker;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.date.AppPreferences;
import app.date.MapProvider;
import app.network.ApiClientManager;
import app.network.ServerJobsTest;
import app.network.Screens;
import stubs.server.FleetServer;
import welratec.jalsavo.fragment.LiveTracking;
import welratec.jalsavo.main.livecamera.mdvr.LiveImageActivity;
import welratec.jalsavo.main.livecamera.mdvr.LiveVideoPortraitActivity;
import welratec.jalsavo.main.livecamera.mdvr.LiveVideoSnapshotActivity;
import welratec.jalsavo.main.livecamera.mdvr.PlaybackVideoActivity;
import welratec.jalsavo.main.livecamera.mdvr.PlaybackVideoChannelListActivity;
import welratec.jalsavo.main.livecamera.twog_fourg.Live2g4gFullScreenImageActivity;
import welratec.jalsavo.main.livecamera.twog_fourg.Live2g4gImagesActivity;
import welratec.jalsavo.main.singlevehicle.EyeBeaconLiveDataActivity;
import welratec.jalsavo.models.Image;
import welratec.jalsavo.reports.ReportActivity;

/**
 * The live screens against the stand-in server: the single-vehicle screen (reached by tapping a vehicle on the live map)
 * and the screens its options open, the parking map, and area measurement from the live map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SingleVehicleJobsTest {

    /**
     * Created anew by each test's login step and stopped after it; tests also read vehicle state
     * back from it, as the parking test does for vehicle 103.
     */
    private FleetServer server;

    @Before
    public void login() throws Exception {
        // The preferences below are set after the server starts and before Screens.login, so the
        // login and the first map load already use them.
        server = standIn();
        AppPreferences preferences = AppPreferences.factory.getInstance(RuntimeEnvironment.getApplication());
        // The OSM provider is chosen because the helpers read the map through osmdroid types
        // (Marker, MapView, Polyline) and cast the map instance to an osmdroid MapView.
        preferences.setSelectedMapProvider(MapProvider.MAP_PROVIDER_OSM);
        server.markPaid("demo");
        // The four ids match the four markers that openLiveMap waits for.
        for (String id : new String[] {"101", "102", "103", "104"}) server.markVehiclePaid(id);
        Screens.login();
    }

    @After
    public void stop() {
        // Screens close before the server stops, so that no open screen is left running against a
        // stopped server.
        Screens.closeScreens();
        server.stop();
        ApiClientManager.factory.resetClient();
    }

    /** Opens the live map from the bottom navigation and waits for the fleet's four markers. */
    static LiveTracking openLiveMap() throws Exception {
        // Robolectric only records the Intents that an activity starts, so every screen in these
        // tests is launched by hand from the recorded Intent.
        BottomNavigationActivity main = launch(BottomNavigationActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.liveTracking);
        // Idling runs the navigation transaction that the selection posted; without it the child
        // fragment manager below would have no primary fragment yet.
        shadowOf(Looper.getMainLooper()).idle();
        // LiveTracking is the primary navigation fragment inside the nav host's child fragment
        // manager, not a direct fragment of the activity.
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.mainNavHost);
        LiveTracking live = (LiveTracking) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The overlay may still be null while the fleet loads, so it is checked first; four items
        // means each paid vehicle has its marker.
        ServerJobsTest.waitFor(() -> live.getClusterOverlay() != null && live.getClusterOverlay().getItems().size() == 4);
        return live;
    }

    /** Taps the live map's marker of a vehicle, as a user does, and opens the screen that starts. */
    static SingleVehicleActivity openSingleVehicle(double latitude) throws Exception {
        LiveTracking live = openLiveMap();
        Activity main = live.requireActivity();
        Marker marker = null;
        // Markers are matched on exact latitude, so the argument must be the very value the server
        // sent: 18.5204 is vehicle 101 and 18.5590 is vehicle 102. If several matched, the last
        // one would win.
        for (Marker m : live.getClusterOverlay().getItems()) {
            if (m.getPosition().getLatitude() == latitude) marker = m;
        }
        assertNotNull(marker);
        Screens.tapMarker((org.osmdroid.views.MapView) live.getMapInstance(), marker);
        // The single-vehicle screen is started by the main activity that hosts the map, so the
        // Intent is read from that activity's shadow.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull("tapping the vehicle opens nothing", intent);
        SingleVehicleActivity screen = launch(SingleVehicleActivity.class, intent);
        // The layout pass gives the options RecyclerView its child rows, which tapOption clicks.
        layOut(screen.getWindow().getDecorView());
        return screen;
    }

    /** Taps the row of the options list that shows the option's name and returns the screen it starts. */
    static Intent tapOption(SingleVehicleActivity screen, String name) throws Exception {
        RecyclerView options = screen.findViewById(R.id.rvOptions);
        // A filled speed tooltip shows that the vehicle's own data has arrived, not only its
        // option list.
        ServerJobsTest.waitFor(() -> options.getAdapter().getItemCount() > 0 && screen.findViewById(R.id.tvSpeedValueTooltip) != null
                && ((TextView) screen.findViewById(R.id.tvSpeedValueTooltip)).length() > 0);
        // Laid out again because rows bound after the first layout pass have no child views until
        // the next one.
        layOut(screen.getWindow().getDecorView());
        // Every row that shows the name is clicked, not only the first.
        for (int i = 0; i < options.getChildCount(); i++) {
            if (shows(options.getChildAt(i), name)) options.getChildAt(i).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the option started no activity, as with "Find nearby", which swaps in a
        // fragment instead.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void singleVehicleScreenShowsTheVehiclesTooltipOptionsAndJob() throws Exception {
        SingleVehicleActivity screen = openSingleVehicle(18.5204);
        RecyclerView options = screen.findViewById(R.id.rvOptions);
        TextView job = screen.findViewById(R.id.tvJobName);
        TextView speed = screen.findViewById(R.id.tvSpeedValueTooltip);
        ServerJobsTest.waitFor(() -> options.getAdapter().getItemCount() > 0 && job.length() > 0 && speed.length() > 0);
        // Vehicle 101's options and job (fleet/single-vehicle.json), its speed (fleet.json)
        assertEquals(9, options.getAdapter().getItemCount());
        assertEquals("Pune city deliveries", job.getText().toString());
        assertEquals("42", speed.getText().toString());
        // The playback button carries the vehicle id as an int extra; 101 is the vehicle whose
        // marker sits at 18.5204.
        screen.findViewById(R.id.btnPlayback).performClick();
        Intent playback = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlaybackActivity.class.getName(), playback.getComponent().getClassName());
        assertEquals(101, playback.getIntExtra("vehicleId", 0));
    }

    @Test
    public void otherVehicleHasItsOwnOptionsAndNoJob() throws Exception {
        // 18.5590 is vehicle 102.
        SingleVehicleActivity screen = openSingleVehicle(18.5590);
        RecyclerView options = screen.findViewById(R.id.rvOptions);
        // the job panel hides once the server answered that the vehicle has no job
        ServerJobsTest.waitFor(() -> options.getAdapter().getItemCount() > 0
                && screen.findViewById(R.id.panelCustomizeTooltip).getVisibility() == View.GONE);
        // Both checks come after the same wait, because an empty option list and a hidden panel
        // would also hold before the server answered.
        assertEquals(2, options.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.panelCustomizeTooltip).getVisibility());
    }

    @Test
    public void bootCommandGetsAStatusAndJoinsTheHistory() throws Exception {
        SingleVehicleActivity screen = openSingleVehicle(18.5204);
        Intent intent = tapOption(screen, "Boot lock");
        assertNotNull("the boot option opens nothing", intent);
        assertEquals(BootActivity.class.getName(), intent.getComponent().getClassName());
        BootActivity boot = launch(BootActivity.class, intent);
        // The ids name the label that turns ready, the button, the acknowledgement text and the
        // history button of the boot screen.
        RecyclerView history = sendCommandAndOpenHistory(boot, R.id.tvBootButton, R.id.viewBootButton,
                R.id.tvBootAcknowledgement, R.id.viewBootHistory);
        assertEquals(1, history.getAdapter().getItemCount());
    }

    @Test
    public void buzzerCommandIsSentAndJoinsTheHistorySheet() throws Exception {
        SingleVehicleActivity screen = openSingleVehicle(18.5204);
        Intent intent = tapOption(screen, "Buzzer");
        assertNotNull("the buzzer option opens nothing", intent);
        assertEquals(BuzzerActivity.class.getName(), intent.getComponent().getClassName());
        BuzzerActivity buzzer = launch(BuzzerActivity.class, intent);
        RecyclerView history = sendCommandAndOpenHistory(buzzer, R.id.tvBuzzerButton, R.id.viewBuzzerButton,
                R.id.tvBuzzerAcknowledgement, R.id.viewBuzzerHistory);
        // the one buzzer command sent, in the sheet that opened
        assertEquals(1, history.getAdapter().getItemCount());
        // The history opens as a bottom sheet, and it must be fully expanded, not only peeking.
        assertEquals(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED,
                com.google.android.material.bottomsheet.BottomSheetBehavior.from(buzzer.findViewById(R.id.panelBottomSheet)).getState());
    }

    /**
     * On a command screen the user taps its command button once it is ready, confirms, waits for "Command sent" and opens
     * the history, which is returned once it lists a command.
     */
    private static RecyclerView sendCommandAndOpenHistory(Activity screen, int label, int button,
            int acknowledgement, int historyButton) throws Exception {
        // The label is both filled and enabled once the screen may send; tapping it earlier is not
        // waited on.
        TextView ready = screen.findViewById(label);
        ServerJobsTest.waitFor(() -> ready.length() > 0 && ready.isEnabled());
        screen.findViewById(button).performClick();
        // Idling shows the confirmation dialog that the button posted, so ShadowDialog can return
        // it as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView sent = screen.findViewById(acknowledgement);
        // Matched with contains, so any wording around "Command sent" passes.
        ServerJobsTest.waitFor(() -> sent.getText().toString().contains("Command sent"));
        screen.findViewById(historyButton).performClick();
        RecyclerView history = screen.findViewById(R.id.rvHistory);
        // The history is filled from the server after the tap, so its adapter is polled until it
        // lists at least one command.
        ServerJobsTest.waitFor(() -> history.getAdapter().getItemCount() > 0);
        return history;
    }

    /** The parking map's row of a vehicle, once the list shows the fleet. */
    private static View parkingRow(RecyclerView rows, String vehicle) throws Exception {
        // Four rows means the whole fleet is listed; the adapter may be null until the list is set
        // up.
        ServerJobsTest.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4);
        layOut(rows);
        // Returns the first row showing the vehicle's text, or null if none does.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shows(rows.getChildAt(i), vehicle)) return rows.getChildAt(i);
        }
        return null;
    }

    @Test
    public void parkingMapListsTheFleetAndKeepsAVehicleParked() throws Exception {
        // As the settings list opens it (ReportDrawerFragment: ReportActivity with the screen id)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "008800");
        ReportActivity parking = launch(ReportActivity.class, intent);
        // "MH14EF9012" is the row whose switch the server records as vehicle 103's parked flag.
        SwitchCompat park = parkingRow(parking.findViewById(R.id.rvObject), "MH14EF9012").findViewById(R.id.swPark);
        assertTrue("a stopped vehicle can be parked", park.isEnabled());
        park.setChecked(true);
        // Waits on the server's record of vehicle 103, not on the switch, so the change is known
        // to have been saved.
        ServerJobsTest.waitFor(() -> server.vehicle("103").get("parked").getAsBoolean());

        // Opened again, the list shows what the server kept
        ReportActivity again = launch(ReportActivity.class, intent);
        SwitchCompat kept = parkingRow(again.findViewById(R.id.rvObject), "MH14EF9012").findViewById(R.id.swPark);
        assertTrue(kept.isChecked());
        // A vehicle that was not touched stays unparked.
        assertTrue(!((SwitchCompat) parkingRow(again.findViewById(R.id.rvObject), "MH12AB1234").findViewById(R.id.swPark)).isChecked());
    }

    @Test
    public void areaMeasurementGivesThePlacedPointsDistanceAndArea() throws Exception {
        // The live map offers area measurement in project 37
        AppPreferences.factory.getInstance(RuntimeEnvironment.getApplication()).setSelectedProjectId(37);
        BottomNavigationActivity main = launch(BottomNavigationActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.liveTracking);
        shadowOf(Looper.getMainLooper()).idle();
        View button = main.findViewById(R.id.btnAreaMeasurement);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AreaMeasurementActivity.class.getName(), intent.getComponent().getClassName());
        AreaMeasurementActivity screen = launch(AreaMeasurementActivity.class, intent);
        ArrayList<LatLng> points = new ArrayList<>(Arrays.asList(
                new LatLng(18.5204, 73.8567), new LatLng(18.5204, 73.8667), new LatLng(18.5304, 73.8667)));
        // singleTapConfirmedHelper is called directly, once per point and in order, as the map
        // does on a confirmed tap.
        for (LatLng point : points) screen.singleTapConfirmedHelper(new GeoPoint(point.latitude, point.longitude));
        shadowOf(Looper.getMainLooper()).idle();
        // computeLength sums an open path, here the two legs A to B and B to C, so the expected
        // perimeter does not include the closing leg back to A.
        double meters = SphericalUtil.computeLength(points);
        // One metre is taken as 3.2808 feet and 0.000621371 miles; the default locale gives the
        // same decimal separator as the screen's own formatting.
        assertEquals(String.format(Locale.getDefault(), "%.2f Feet (%.2f Miles) Perimeter", meters * 3.2808, meters * 0.000621371),
                ((TextView) screen.findViewById(R.id.tvPerimeter)).getText().toString());
        // computeArea treats the points as a closed polygon; 4046.85642 square metres make an acre
        // and 10,000 a hectare, hence the factor 0.0001.
        double area = SphericalUtil.computeArea(points);
        assertEquals(String.format(Locale.getDefault(), "%.2f Acres (%.2f Hectares)", area / 4046.85642, area * 0.0001),
                ((TextView) screen.findViewById(R.id.tvArea)).getText().toString());
    }

    @Test
    public void areaMeasurementShowsASouthernHemispherePointsCoordinates() throws Exception {
        AppPreferences.factory.getInstance(RuntimeEnvironment.getApplication()).setSelectedProjectId(37);
        BottomNavigationActivity main = launch(BottomNavigationActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.liveTracking);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.btnAreaMeasurement).performClick();
        AreaMeasurementActivity screen = launch(AreaMeasurementActivity.class, shadowOf(main).getNextStartedActivity());
        // Sydney: 33.8688 S is 33 degrees 52 minutes 7.68 seconds, 151.2093 E is 151 degrees 12 minutes 33.48 seconds
        screen.singleTapConfirmedHelper(new GeoPoint(-33.8688, 151.2093));
        shadowOf(Looper.getMainLooper()).idle();
        String shown = ((TextView) screen.findViewById(R.id.tvCoordinates)).getText().toString();
        // Only the first line of the coordinates text is compared. Minutes show as "52.0" and
        // "12.0", while the seconds use %.2f in the default locale, and the hemisphere letters
        // come from the signs: -33.8688 gives S and 151.2093 gives E.
        assertEquals(String.format(Locale.getDefault(), "33° 52.0' %.2f\" S/151° 12.0' %.2f\" E", 7.68, 33.48),
                shown.split("\n")[0]);
    }

    @Test
    public void eyeBeaconOptionListsTheVehiclesReadings() throws Exception {
        Intent intent = tapOption(openSingleVehicle(18.5204), "Eye beacon");
        assertEquals(EyeBeaconLiveDataActivity.class.getName(), intent.getComponent().getClassName());
        EyeBeaconLiveDataActivity beacons = launch(EyeBeaconLiveDataActivity.class, intent);
        RecyclerView rows = beacons.findViewById(R.id.rvEyeBeacon);
        // The adapter starts empty and is filled from the server, so the exact count is checked
        // only after it is non-empty.
        ServerJobsTest.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        // Vehicle 101's two beacons (fleet/single-vehicle.json)
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void batteryUsageOptionDrawsTheVehiclesChart() throws Exception {
        Intent intent = tapOption(openSingleVehicle(18.5204), "Battery usage");
        assertEquals(BatteryUsageActivity.class.getName(), intent.getComponent().getClassName());
        BatteryUsageActivity battery = launch(BatteryUsageActivity.class, intent);
        // Running minutes of vehicle 101's readings: 30 + 45 + 0 + 20 + 10
        assertEquals("01:45 h", ((TextView) battery.findViewById(R.id.tvRunning)).getText().toString());
        CombinedChart chart = battery.findViewById(R.id.chartBatteryPercent);
        // Only the chart is polled, since it counts as drawn once its data has at least one entry.
        ServerJobsTest.waitFor(() -> chart.getData() != null && chart.getData().getEntryCount() > 0);
    }

    @Test
    public void videoPlaybackListsTheChannelsRecordedFilesForTheRange() throws Exception {
        Intent intent = tapOption(openSingleVehicle(18.5204), "Video playback");
        assertEquals(PlaybackVideoChannelListActivity.class.getName(), intent.getComponent().getClassName());
        PlaybackVideoChannelListActivity channels = launch(PlaybackVideoChannelListActivity.class, intent);
        RecyclerView channelRows = channels.findViewById(R.id.rvPlaybackChannelList);
        // The channel list needs no wait, only a layout pass, so its four rows exist as soon as
        // the screen is created.
        layOut(channelRows);
        assertEquals(4, channelRows.getAdapter().getItemCount());
        // The third row (index 2) is tapped, which is why the channel number expected below is
        // "03".
        channelRows.getChildAt(2).findViewById(R.id.tvChannelTitle).performClick();
        Intent files = shadowOf(channels).getNextStartedActivity();
        assertEquals(PlaybackVideoActivity.class.getName(), files.getComponent().getClassName());
        PlaybackVideoActivity playback = launch(PlaybackVideoActivity.class, files);
        RecyclerView rows = playback.findViewById(R.id.rvPlaybackVideoList);
        // Only the adapter is waited for; its six files are then counted without a further wait.
        ServerJobsTest.waitFor(() -> rows.getAdapter() != null);
        // The last hour asked for (the option's range): six ten-minute files of channel 03
        assertEquals(6, rows.getAdapter().getItemCount());
        assertEquals("03", files.getStringExtra("channelNumber"));
    }

    @Test
    public void liveVideoAsksEachChannelsStreamingStatusAndListsItsPlayers() throws Exception {
        // The video status host is a setting; here it is the stand-in, which serves no status document
        RuntimeEnvironment.getApplication().getSharedPreferences("spTrack", 0).edit().putString("videoStatusUrl", server.baseUrl()).commit();
        // The provider's client is cleared so that later requests are made after the URL setting
        // was changed.
        app.network.ApiClientProvider.setClient(null);
        Intent intent = tapOption(openSingleVehicle(18.5204), "Live video");
        assertEquals(LiveVideoPortraitActivity.class.getName(), intent.getComponent().getClassName());
        LiveVideoPortraitActivity live = launch(LiveVideoPortraitActivity.class, intent);
        RecyclerView players = live.findViewById(R.id.rvPlayer);
        // One player per channel of vehicle 101's camera, once each channel's streaming status has answered
        ServerJobsTest.waitFor(() -> players.getAdapter() != null && players.getAdapter().getItemCount() > 0);
        assertEquals(4, players.getAdapter().getItemCount());
    }

    @Test
    public void snapshotWithMqttOffEndsItsWaitWithAnError() throws Exception {
        // The stand-in's login answers MQTT off (no broker here), so the snapshot's link cannot arrive
        LiveVideoSnapshotActivity snapshot = launch(LiveVideoSnapshotActivity.class, tapOption(openSingleVehicle(18.5204), "Snapshot"));
        RecyclerView channels = snapshot.findViewById(R.id.rvSnapshotChannelList);
        layOut(channels);
        // The second channel row (index 1) is tapped; the image screen is launched from the Intent
        // it started.
        channels.getChildAt(1).findViewById(R.id.tvChannelTitle).performClick();
        LiveImageActivity live = launch(LiveImageActivity.class, shadowOf(snapshot).getNextStartedActivity());
        ServerJobsTest.waitFor(() -> live.getString(R.string.oops_something_wrong_server).equals(ShadowToast.getTextOfLatestToast()));
        // The error toast must come with the wait dialog already dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void findNearbyListsTheVehiclesWithinTheRangeAndRoutesToOne() throws Exception {
        // The routing service is a setting; here it is the stand-in
        RuntimeEnvironment.getApplication().getSharedPreferences("spTrack", 0).edit().putString("routeUrl", server.baseUrl()).commit();
        SingleVehicleActivity screen = openSingleVehicle(18.5204);
        // Find nearby starts no activity; it puts FindNearByFragment in the screen's container,
        // where it is found next.
        assertEquals(null, tapOption(screen, "Find nearby"));
        app.nearby.FindNearByFragment nearby = (app.nearby.FindNearByFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
        ServerJobsTest.waitFor(() -> nearby.getClusterOverlay() != null);
        // The user drags the range to 10 km
        android.widget.SeekBar radius = nearby.requireView().findViewById(R.id.sbRadius);
        // setProgress alone reports only a non-user progress change; the stop-tracking callback is
        // called by hand, as a finished drag would trigger it.
        radius.setProgress(10);
        shadowOf(radius).getOnSeekBarChangeListener().onStopTrackingTouch(radius);
        // Within 10 km of vehicle 101 (fleet.json): 101 itself, 104 (7.4 km) and 102 (8.5 km); 103 is 12 km away
        ServerJobsTest.waitFor(() -> nearby.getClusterOverlay().getItems().size() == 3);
        Marker far = null;
        for (Marker m : nearby.getClusterOverlay().getItems()) {
            // 18.5590 is vehicle 102, one of the three markers left within 10 km.
            if (m.getPosition().getLatitude() == 18.5590) far = m;
        }
        assertNotNull(far);
        org.osmdroid.views.MapView map = (org.osmdroid.views.MapView) nearby.getMapInstance();
        Screens.tapMarker(map, far);
        // The stand-in's route runs from vehicle 101 to 102
        ServerJobsTest.waitFor(() -> map.getOverlays().stream().anyMatch(o -> o instanceof org.osmdroid.views.overlay.Polyline));
        org.osmdroid.views.overlay.Polyline route = (org.osmdroid.views.overlay.Polyline) map.getOverlays().stream()
                .filter(o -> o instanceof org.osmdroid.views.overlay.Polyline).findFirst().get();
        // The route must start at vehicle 101's latitude and end at the longitude 73.7868, each
        // within 1e-6 degrees.
        assertEquals(18.5204, route.getActualPoints().get(0).getLatitude(), 1e-6);
        assertEquals(73.7868, route.getActualPoints().get(route.getActualPoints().size() - 1).getLongitude(), 1e-6);
    }
    /** The row of a list on the screen that shows the text, once laid out; null while there is none. */
    static View rowShowing(View view, String text) {
        // A RecyclerView's own rows are checked first, so a whole row is returned rather than a
        // text view inside it.
        if (view instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) view).getChildCount(); i++) {
                if (shows(((RecyclerView) view).getChildAt(i), text)) return ((RecyclerView) view).getChildAt(i);
            }
        }
        // Otherwise the search goes depth-first through every ViewGroup and returns the first
        // match, so with duplicates the earlier one in child order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View row = rowShowing(((ViewGroup) view).getChildAt(i), text);
            if (row != null) return row;
        }
        return null;
    }

    @Test
    public void dtcRowOfTheObdPanelOpensTheVehiclesFaults() throws Exception {
        SingleVehicleActivity screen = openSingleVehicle(18.5204);
        View decor = screen.getWindow().getDecorView();
        // The layout pass runs inside the condition because the OBD rows arrive after the screen
        // opens and need a pass before they exist as children.
        ServerJobsTest.waitFor(() -> { layOut(decor); return rowShowing(decor, "DTC") != null; });
        rowShowing(decor, "DTC").performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(DtcErrorDetailActivity.class.getName(), intent.getComponent().getClassName());
        DtcErrorDetailActivity detail = launch(DtcErrorDetailActivity.class, intent);
        layOut(detail.getWindow().getDecorView());
        // Vehicle 101's two fault codes (fleet/obd-faults.json), not 102's
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rvSymptoms)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rvCauses)).getAdapter().getItemCount());
        assertTrue(shows(detail.getWindow().getDecorView(), "P0420: catalytic converter below efficiency"));

        // Engine RPM (first, as fleet/obd-faults.json lists it) dragged below DTC: the order is saved (setSortedObdConfig),
        // and the screen opened again (once the save has reached the server) lists DTC first
        View rpm = rowShowing(decor, "Engine RPM");
        // A move of 1.6 row heights carries Engine RPM past the DTC row that follows it.
        drag(rpm, rpm.getHeight() * 1.6f);
        // The screen is finished before it is reopened, so the next lookups find the new screen's
        // rows.
        screen.finish();
        // The whole reopening is retried until the saved order has reached the server.
        // openSingleVehicle throws checked exceptions, so they are rethrown as AssertionError
        // inside the condition.
        ServerJobsTest.waitFor(() -> {
            try {
                View again = openSingleVehicle(18.5204).getWindow().getDecorView();
                ServerJobsTest.waitFor(() -> { layOut(again); return rowShowing(again, "DTC") != null; });
                // DTC counts as first when its row is the first child of the list that holds it.
                return shows(((ViewGroup) rowShowing(again, "DTC").getParent()).getChildAt(0), "DTC");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Drags a list's row as a user does: a long press on it, a move by dy pixels, and the release. */
    static void drag(View row, float dy) {
        View screen = row.getRootView();
        layOut(screen);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        // The touch is placed at the centre of the row, in window coordinates, because the events
        // go to the root view.
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The clock advances past the tap and long-press timeouts plus 100 ms, so the press counts
        // as a long press and the list starts dragging the row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100));
        // Five moves cover half of dy in equal steps: for dy = 160 they reach y + 16, 32, 48, 64
        // and 80, each followed by a frame.
        for (int i = 1; i <= 5; i++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The last move and the release come with no frame between them: a row moved past the list's edge makes the list
        // scroll on every frame while it is held, and Robolectric runs frames one after another for as long as they ask.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + dy, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void twoGFourGOptionListsTodaysImagesAndOpensOne() throws Exception {
        Intent intent = tapOption(openSingleVehicle(18.5204), "2G/4G images");
        assertEquals(Live2g4gImagesActivity.class.getName(), intent.getComponent().getClassName());
        Live2g4gImagesActivity list = launch(Live2g4gImagesActivity.class, intent);
        RecyclerView rows = list.findViewById(R.id.rvLiveImages);
        // The list fills from the server, so the exact count of two is checked only after it is
        // non-empty.
        ServerJobsTest.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        // Vehicle 101's two images of today (fleet/nearby-places-camera-images.json); yesterday's (fleet/obd-faults.json) is outside the range
        assertEquals(2, rows.getAdapter().getItemCount());
        layOut(rows);
        // The second row (index 1) is opened, and its image is sent as the serializable extra
        // "imagedata".
        rows.getChildAt(1).performClick();
        Intent full = shadowOf(list).getNextStartedActivity();
        assertEquals(Live2g4gFullScreenImageActivity.class.getName(), full.getComponent().getClassName());
        Image image = (Image) full.getSerializableExtra("imagedata");
        // The URL is also the failure message, so a mismatch shows what was received.
        assertTrue(image.getImageUrl(), image.getImageUrl().startsWith(server.baseUrl() + "camera/101-2-"));
        Activity screen = launch(Live2g4gFullScreenImageActivity.class, full);
        // The full-screen view must show that same image's caption.
        assertTrue(shows(screen.getWindow().getDecorView(), image.getImageCaption()));
    }

}
