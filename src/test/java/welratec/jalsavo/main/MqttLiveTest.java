/*
 * Robolectric tests check that MQTT updates from a local LiveBroker reach the screens: vehicle
 * 101's marker moves on the single-vehicle map and on the live map, a snapshot request for a
 * camera channel ends in an image link, and leaving the image screen drops its broker client. Each
 * test starts from the server that standIn() gives, a broker started with that server, OSM maps,
 * the demo account and four vehicles marked paid, and a login. Screens are opened through
 * SingleVehicleJobsTest helpers, and results are polled with ServerJobsTest.waitFor because they
 * come in asynchronously.
 */
package welratec.jalsavo.main;

import static app.network.Screens.standIn;
import static app.network.Screens.find;
import static app.network.Screens.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.SingleRequest;
import com.gpssolutions.traksolution.R;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.date.AppPreferences;
import app.date.MapProvider;
import app.network.ApiClientManager;
import app.network.ServerJobsTest;
import app.network.Screens;
import stubs.server.FleetServer;
import stubs.server.LiveBroker;
import welratec.jalsavo.main.livecamera.mdvr.LiveImageActivity;
import welratec.jalsavo.main.livecamera.mdvr.LiveVideoSnapshotActivity;

/** MQTT live updates through a Moquette broker on 127.0.0.1, which the stand-in's login names (mqtt_info). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MqttLiveTest {

    private FleetServer server;
    private LiveBroker broker;

    @Before
    public void login() throws Exception {
        server = standIn();
        // The broker is started with the server already running, since start takes that server.
        broker = new LiveBroker().start(server);
        LiveBroker.bindMqttService(RuntimeEnvironment.getApplication());
        AppPreferences preferences = AppPreferences.factory.getInstance(RuntimeEnvironment.getApplication());
        // OSM makes the screens draw osmdroid's MapView, which is the class the tests look up with
        // find.
        preferences.setSelectedMapProvider(MapProvider.MAP_PROVIDER_OSM);
        server.markPaid("demo");
        for (String id : new String[] {"101", "102", "103", "104"}) server.markVehiclePaid(id);
        Screens.login();
    }

    @After
    public void stop() throws Exception {
        // Screens are closed before the broker and the server stop, and the API client is reset
        // last.
        Screens.closeScreens();
        broker.stop();
        server.stop();
        ApiClientManager.factory.resetClient();
    }

    /**
     * Returns the first Marker among the map's overlays, or null before one is drawn; on the
     * single-vehicle map that marker is taken to be the vehicle's.
     */
    private static Marker vehicleMarker(MapView map) {
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof Marker) return (Marker) overlay;
        }
        return null;
    }

    @Test
    public void singleVehicleMarkerMovesToTheLivePositionFromTheBroker() throws Exception {
        // The marker moves asserted below come only from the broker, so MQTT must be on after
        // login.
        assertEquals(true, AppPreferences.factory.getInstance(RuntimeEnvironment.getApplication()).isMqttEnable());
        SingleVehicleActivity screen = SingleVehicleJobsTest.openSingleVehicle(18.5204);
        MapView map = find(screen.getWindow().getDecorView(), MapView.class);
        // The wait ends only once the marker has passed 73.86, east of its stored 73.8567, so a
        // marker that has not yet moved does not end it.
        ServerJobsTest.waitFor(() -> vehicleMarker(map) != null && vehicleMarker(map).getPosition().getLongitude() > 73.86);
        // Vehicle 101 (fleet.json): 42 km/h heading east (90°) from 18.5204, 73.8567: one minute on is 0.7 km east
        Marker marker = vehicleMarker(map);
        assertEquals(18.5204, marker.getPosition().getLatitude(), 1e-6);
        // 42 km/h for one minute is 0.7 km. A degree of longitude spans 111.32·cos(18.5204°) ≈
        // 105.55 km, so the move is about 0.00663°, giving about 73.8633.
        assertEquals(73.8567 + 0.7 / (111.32 * Math.cos(Math.toRadians(18.5204))), marker.getPosition().getLongitude(), 1e-6);
    }

    @Test
    public void liveMapMarkerMovesToTheLivePositionFromTheBroker() throws Exception {
        welratec.jalsavo.fragment.LiveTracking live = SingleVehicleJobsTest.openLiveMap();
        // Vehicle 101 (fleet.json, 18.5204, 73.8567, 42 km/h east): its marker moves one minute on, 0.7 km east
        double longitude = 73.8567 + 0.7 / (111.32 * Math.cos(Math.toRadians(18.5204)));
        ServerJobsTest.waitFor(() -> {
            for (Marker m : live.getClusterOverlay().getItems()) {
                // Latitude is compared exactly because a due-east move leaves it unchanged;
                // longitude gets a 1e-6 tolerance for floating-point error.
                if (m.getPosition().getLatitude() == 18.5204 && Math.abs(m.getPosition().getLongitude() - longitude) < 1e-6) return true;
            }
            return false;
        });
    }

    @Test
    public void snapshotOfAChannelArrivesThroughTheBroker() throws Exception {
        SingleVehicleActivity screen = SingleVehicleJobsTest.openSingleVehicle(18.5204);
        Intent intent = SingleVehicleJobsTest.tapOption(screen, "Snapshot");
        assertEquals(LiveVideoSnapshotActivity.class.getName(), intent.getComponent().getClassName());
        LiveVideoSnapshotActivity snapshot = Screens.launch(LiveVideoSnapshotActivity.class, intent);
        RecyclerView channels = snapshot.findViewById(R.id.rvSnapshotChannelList);
        layOut(channels);
        // Vehicle 101's camera has four channels (fleet/single-vehicle.json)
        assertEquals(4, channels.getAdapter().getItemCount());
        // Child 1 is the second channel, which matches the 02 in the link prefix checked below.
        channels.getChildAt(1).findViewById(R.id.tvChannelTitle).performClick();
        Intent image = org.robolectric.Shadows.shadowOf(snapshot).getNextStartedActivity();
        assertEquals(LiveImageActivity.class.getName(), image.getComponent().getClassName());

        LiveImageActivity live = Screens.launch(LiveImageActivity.class, image);
        AppCompatImageView view = live.findViewById(R.id.ivMdvrSnapshot);
        // Glide keeps the load's model, here the URL, in a private field of SingleRequest, so it
        // is read by reflection from the request stored in the view's tag.
        Field model = SingleRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        // The stand-in's answer to the snapshot request comes on the vehicle's topic with the image's link
        ServerJobsTest.waitFor(() -> view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) instanceof SingleRequest);
        String link = String.valueOf(model.get(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)));
        assertEquals(true, link.startsWith(server.baseUrl() + "snapshot/101_02_"));
    }

    @Test
    public void leavingTheSnapshotScreenDisconnectsItsClientFromTheBroker() throws Exception {
        SingleVehicleActivity screen = SingleVehicleJobsTest.openSingleVehicle(18.5204);
        LiveVideoSnapshotActivity snapshot = Screens.launch(LiveVideoSnapshotActivity.class, SingleVehicleJobsTest.tapOption(screen, "Snapshot"));
        RecyclerView channels = snapshot.findViewById(R.id.rvSnapshotChannelList);
        layOut(channels);
        channels.getChildAt(1).findViewById(R.id.tvChannelTitle).performClick();
        ActivityController<LiveImageActivity> live =
                Robolectric.buildActivity(LiveImageActivity.class, org.robolectric.Shadows.shadowOf(snapshot).getNextStartedActivity()).setup();
        AppCompatImageView view = live.get().findViewById(R.id.ivMdvrSnapshot);
        ServerJobsTest.waitFor(() -> view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) instanceof SingleRequest);
        // The count is taken after the image request exists, so it includes the snapshot screen's
        // client.
        int connected = broker.connectedClients();
        // The user goes back from the snapshot: the screen closes and its client leaves the broker
        live.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(live.get().isFinishing());
        // close drives the activity through the rest of its lifecycle, and only then is the client
        // expected to leave.
        live.close();
        // The test expects exactly one fewer client, so no other client may connect or leave in
        // between.
        ServerJobsTest.waitFor(() -> broker.connectedClients() == connected - 1);
    }
}
