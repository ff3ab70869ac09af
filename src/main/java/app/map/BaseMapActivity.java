/*
 * Hosts a map for whichever provider the application selects, a Google map or an osmdroid MapView,
 * and gives subclasses one provider-neutral API for markers, lines, geofence shapes, camera moves
 * and padding. setupMapFragment, run from onCreate, picks the fragment and allocates that
 * provider's shape lists. The fragment then hands the map back through onMapReady(GoogleMap) or
 * onMapViewReady, which store it, wire click, drag, zoom and camera listeners, and finally call
 * the subclass's onMapReady(). Most methods re-read the provider and branch, returning plain
 * Object handles that wrap either a Google or an osmdroid object, so callers pass them back
 * unchanged. Location tracking runs through a Google API client: setLocationTracking connects it,
 * onConnected builds the request and callback and checks device settings, and onPause, onResume
 * and onStop stop, restart and disconnect updates.
 */
package app.map;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.Task;
import com.google.maps.android.collections.MarkerManager;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.ranges.RangesKt;

import location.LocationConnectionListener;

import org.osmdroid.api.IMapController;
import org.osmdroid.config.Configuration;
import org.osmdroid.config.IConfigurationProvider;
import org.osmdroid.events.MapEventsReceiver;
import org.osmdroid.events.MapListener;
import org.osmdroid.events.ScrollEvent;
import org.osmdroid.events.ZoomEvent;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.CustomZoomButtonsController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.MapEventsOverlay;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.OverlayManager;
import org.osmdroid.views.overlay.PolyOverlayWithIW;
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider;
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;

import app.map2.MapViewReadyListener;
import app.callback.MapCallback;

import app.filter.BaseActivity;
import app.filter.DistanceWidget;
import app.filter.MapFragment;
import app.filter.SpeedMarkerView;

import app.date.AppUtils;
import app.date.MapProvider;

import welratec.jalsavo.extra.VTSApplication;
import welratec.jalsavo.main.SingleVehicleActivity;
import welratec.jalsavo.models.PlayBackMarkerDetail;
import org.osmdroid.tileprovider.util.StorageUtils;
import com.google.android.gms.maps.model.Gap;

/**
 * Generic over the view binding the subclass inflates; the inflate function goes straight to
 * BaseActivity. The implemented listener interfaces are how both map libraries and the location
 * client call back into this one object.
 */
public abstract class BaseMapActivity<VB extends ViewBinding>
        extends BaseActivity<VB>
        implements MapUtils, MapCallback, MapViewReadyListener, LocationConnectionListener, GoogleMap.OnMarkerClickListener,
        MapListener, MapEventsReceiver, GoogleApiClient.ConnectionCallbacks {

    // ================= MAP =================

    private Fragment mapFragment;
    /**
     * Only one of mapView and googleMap is assigned in a run, by onMapViewReady or
     * onMapReady(GoogleMap) respectively, so each provider branch checks its own field for null
     * until the map has loaded.
     */
    private MapView mapView;
    private GoogleMap googleMap;

    /**
     * Holds whichever map object arrived last, the GoogleMap or the MapView; getMapProviderView
     * throws until one has arrived.
     */
    public Object mapProviderView;

    /**
     * Created in onMapReady(GoogleMap) only; under osmdroid both manager and collection stay null
     * and their getters throw.
     */
    public MarkerManager markerManager;
    /**
     * Google markers added by this class go through this collection, so the click and drag
     * listeners set on it in onMapReady receive them.
     */
    public MarkerManager.Collection markerCollection;

    // Extra data attached to the markers added through addMarker
    private final HashMap<Object, Object> markerData = new HashMap<>();

    // Raised on every marker click so the clicked marker is drawn on top
    private int markerZIndex;

    // ================= CALLBACKS =================

    private Function2<Object, ? super PlayBackMarkerDetail<?>, Unit> onPlaybackMarkerClick;
    /**
     * Fired for taps on vehicle markers: Google markers tagged onVehicleClick, and osmdroid
     * vehicle markers only when infoWindowEnabled was true at creation.
     */
    private Function0<Unit> onVehicleClick;
    private Function1<? super LatLng, Unit> onMapClick;
    /**
     * Receives the marker position on drag start, on every drag step and on drag end, for both
     * providers.
     */
    private Function1<? super LatLng, Unit> onMarkerDrag;
    /**
     * Receives the zoom level from the Google camera-idle and ready listeners and from osmdroid
     * zoom events.
     */
    private Function1<? super Double, Unit> onZoomChange;
    private Function0<Unit> onCameraIdle;
    /**
     * Receives each Google location fix, and under osmdroid the position from the location
     * overlay's first-fix task.
     */
    private Function1<? super LatLng, Unit> onLocationChange;
    /**
     * Also fired for Google markers that carry non-null extra data from addMarker; it gets the
     * marker handle and that data.
     */
    private Function2<Object, Object, Unit> onOsmMarkerClick;

    // ================= SHAPES =================

    private ArrayList<Circle> googleCircles;
    /**
     * Allocated in setupMapFragment only for the Google provider. Circles, squares (shapeType 2)
     * and polygons (shapeType 3) are kept in separate lists.
     */
    private ArrayList<Polygon> googlePolygons;
    private ArrayList<Polygon> googleSquares;

    /**
     * osmdroid counterparts, allocated only for the osmdroid provider; removeOsmShapes takes every
     * overlay held in these three lists off the map.
     */
    private ArrayList<org.osmdroid.views.overlay.Polygon> osmCircles;
    private ArrayList<org.osmdroid.views.overlay.Polygon> osmSquares;
    private ArrayList<org.osmdroid.views.overlay.Polygon> osmPolygons;

    // ================= STATE =================

    private boolean animating;
    /**
     * False while a camera animation started by animateCameraWithCameraPosition or moveToLocation
     * is in flight; the Google branches reset it from the animation's finish or cancel callback.
     * Starts true.
     */
    private boolean cameraSettled = true;
    /**
     * Whether new location fixes recenter the camera at zoom 15.6; set by setLocationTracking or
     * setFollowLocationFlag.
     */
    private boolean followLocation;
    /**
     * Read when an osmdroid vehicle marker is created, so changing it later does not affect
     * markers already on the map.
     */
    private boolean infoWindowEnabled;
    /**
     * Zoom captured by saveZoom and reapplied by restoreZoom; used by osmdroid only.
     */
    private double savedZoom;

    // ================= LOCATION =================

    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    /**
     * Created on the first setLocationTracking; connecting it leads to onConnected, which starts
     * location updates.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Assigned on each startLocationUpdates call, before the permission check, so
     * stopLocationUpdates can find it afterwards.
     */
    private FusedLocationProviderClient locationClient;

    /**
     * Built in onMapViewReady; refreshOsmOverlay re-adds it to the map on every osmdroid location
     * fix.
     */
    private MyLocationNewOverlay osmLocationOverlay;

    // ================= INFO WINDOW =================

    private SpeedMarkerView googleInfoWindow;
    /**
     * One widget shared by every osmdroid vehicle marker and by showInfoWindow, which writes the
     * speed into it before showing.
     */
    private DistanceWidget osmInfoWindow;

    // ================= PERMISSION =================

    private final ActivityResultLauncher<IntentSenderRequest> resolutionLauncher;

    /**
     * Registering the launcher in the constructor meets the rule that activity result launchers be
     * registered before the activity is started.
     */
    public BaseMapActivity(Function1<? super LayoutInflater, ? extends VB> inflate) {
        super(inflate);
        resolutionLauncher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                result -> {

                    // Only an accepted location-settings dialog restarts tracking; a declined one
                    // leaves everything as it was.
                    if (result.getResultCode() == RESULT_OK) {

                        // A single-vehicle screen switches back to following its vehicle once
                        // location is on.
                        if (this instanceof SingleVehicleActivity) {
                            ((SingleVehicleActivity) this).setFollowVehicle(true);
                        }

                        // Google re-runs setLocationTracking with the current follow flag, which
                        // reconnects the client so a fresh request starts; osmdroid re-adds its
                        // location overlay instead.
                        if (VTSApplication.Companion.getInstance().getMapProvider() == MapProvider.MAP_PROVIDER_GOOGLE) {

                            setLocationTracking(followLocation);

                        } else {
                            refreshOsmOverlay();
                        }
                    }
                }
        );
    }

    // ================= LOCATION =================

    private void createGoogleApiClient() {

        // connect() returns at once; onConnected runs later, once the client is connected, and
        // does the actual setup.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .build();

        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    /**
     * Starts periodic location updates when a location permission is granted.
     */
    private void startLocationUpdates() {
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        // Updates are requested when either fine or coarse location permission is granted (0 is
        // PERMISSION_GRANTED); with neither, the method returns without requesting.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0
                && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return;
        }
        FusedLocationProviderClient client = locationClient;
        if (client != null) {
            LocationRequest request = locationRequest;
            // locationRequest and locationCallback are created in onConnected, so calling this
            // before the first connection throws UninitializedPropertyAccessException.
            if (request == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLocationRequest");
                request = null;
            }
            LocationCallback callback = locationCallback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLocationCallback");
                callback = null;
            }
            // A null Looper means the callback is delivered on the calling thread's Looper.
            client.requestLocationUpdates(request, callback, null);
        }
    }

    private void stopLocationUpdates() {
        // Does nothing until startLocationUpdates has created the client; by then onConnected has
        // built the callback that is removed here.
        FusedLocationProviderClient client = locationClient;
        if (client != null) {
            LocationCallback callback = locationCallback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLocationCallback");
                callback = null;
            }
            client.removeLocationUpdates(callback);
        }
    }

    // ================= OSM =================

    private void refreshOsmOverlay() {

        // Removing before adding keeps a single copy of the overlay in the list, since this runs
        // on every osmdroid location fix.
        if (osmLocationOverlay != null && mapView != null) {
            OverlayManager overlayManager = mapView.getOverlayManager();
            if (overlayManager != null) {
                overlayManager.remove(osmLocationOverlay);
            }
        }

        if (mapView != null) {
            OverlayManager overlayManager = mapView.getOverlayManager();
            if (overlayManager != null) {
                overlayManager.add(osmLocationOverlay);
            }
        }

        if (osmLocationOverlay != null) {
            // runOnFirstFix runs its task right away when a fix already exists, otherwise when the
            // first one arrives, and does so on a worker thread, hence runOnUiThread before
            // touching the camera or callbacks.
            osmLocationOverlay.runOnFirstFix(() ->
                    runOnUiThread(() -> {
                        // getMyLocation is read when the task runs, so the callback sees the
                        // overlay's position at that moment, not at registration.
                        LatLng currentLatLng = new LatLng(osmLocationOverlay.getMyLocation().getLatitude(),
                                osmLocationOverlay.getMyLocation().getLongitude());
                        if (followLocation) {
                            zoomToLocation(currentLatLng);
                        }
                        Function1<? super LatLng, Unit> locationChangeCallback = onLocationChange;
                        if (locationChangeCallback != null) {
                            locationChangeCallback.invoke(currentLatLng);
                        }
                    }));
        }
    }

    private void resolveLocationSettings(Task<LocationSettingsResponse> task) {
        try {
            // getResult rethrows a failed settings check as ApiException; a successful check
            // returns and nothing else happens.
            task.getResult(ApiException.class);
        } catch (ApiException exception) {
            // Location is off: let the user turn it on from the system dialog
            if (exception.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                // Status RESOLUTION_REQUIRED means the exception is a ResolvableApiException whose
                // resolution opens the system dialog; its outcome returns to the launcher
                // registered in the constructor. Other failures are dropped.
                ResolvableApiException resolvableApiException = (ResolvableApiException) exception;
                IntentSenderRequest intentSenderRequest =
                        new IntentSenderRequest.Builder(resolvableApiException.getResolution()).build();
                resolutionLauncher.launch(intentSenderRequest);
            }
        }
    }

    // ================= GOOGLE CALLBACKS =================

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Stores the map first, because the listeners below and the subclass's onMapReady read
        // this.googleMap.
        this.googleMap = googleMap;
        setMapProviderView(googleMap);

        if (this.googleMap != null) {
            // The saved map-type preference is passed straight to setMapType, so it has to hold
            // one of GoogleMap's MAP_TYPE_ constants.
            this.googleMap.setMapType(getPreferences().getMapTypePosition());
        }

        // -------- Marker Setup --------

        setMarkerManager(new MarkerManager(googleMap));

        // One collection for all markers; the click and drag listeners below attach to it, so
        // markers added directly to googleMap would not reach them.
        setMarkerCollection(getMarkerManager().newCollection());

        // A single adapter instance reused for every speed info window; showInfoWindow installs it
        // on the map when needed.
        googleInfoWindow = new SpeedMarkerView(this);

        getMarkerCollection().setOnMarkerClickListener(this);

        googleMap.setOnMapClickListener(latLng -> {

            // Clearing the adapter on a map tap returns Google to its default info windows until
            // showInfoWindow installs the speed view again.
            googleMap.setInfoWindowAdapter(null);

            Function1<? super LatLng, Unit> mapClickCallback = onMapClick;
            if (mapClickCallback != null) {
                mapClickCallback.invoke(latLng);
            }
        });

        // All three drag phases report the same thing, the marker's current position, to
        // onMarkerDrag.
        getMarkerCollection().setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(Marker marker) {
                Function1<LatLng, Unit> dragCallback = getMarkerDragListener();
                if (dragCallback != null) {
                    dragCallback.invoke(marker.getPosition());
                }
            }

            @Override
            public void onMarkerDrag(Marker marker) {
                Function1<LatLng, Unit> dragCallback = getMarkerDragListener();
                if (dragCallback != null) {
                    dragCallback.invoke(marker.getPosition());
                }
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                Function1<LatLng, Unit> dragCallback = getMarkerDragListener();
                if (dragCallback != null) {
                    dragCallback.invoke(marker.getPosition());
                }
            }
        });

        // mapFragment is set in setupMapFragment during onCreate, before any map can be ready; the
        // cast matches the Google fragment created for this provider.
        Fragment fragment = mapFragment;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapFragment");
            fragment = null;
        }
        ((MapFragment) fragment).setReadyListener(() -> {
            // When the fragment reports ready, the subclass gets the camera-idle callback first
            // and then the current zoom.
            Function0<Unit> cameraIdleCallback = getOnCameraIdle();
            if (cameraIdleCallback != null) {
                cameraIdleCallback.invoke();
            }
            GoogleMap map = this.googleMap;
            if (map != null) {
                Function1<Double, Unit> zoomCallback = getOnZoomChange();
                if (zoomCallback != null) {
                    zoomCallback.invoke((double) map.getCameraPosition().zoom);
                }
            }
            return Unit.INSTANCE;
        });

        // Each time the camera stops, the current zoom goes to onZoomChange; onCameraIdle itself
        // is only fired from the fragment ready listener above.
        googleMap.setOnCameraIdleListener(() -> {

            GoogleMap.OnCameraIdleListener cameraListener = () -> {

                GoogleMap map = this.googleMap;

                if (map != null) {
                    Function1<? super Double, Unit> zoomCallback = onZoomChange;
                    if (zoomCallback != null) {
                        zoomCallback.invoke((double) map.getCameraPosition().zoom);
                    }
                }
            };
            cameraListener.onCameraIdle();
        });

        // Subclass setup runs last, once the map, marker collection and listeners exist.
        onMapReady();
    }

    @Override
    public void onMapViewReady(MapView mapView) {
        // Stores the osmdroid view first; DistanceWidget and the location overlay below are built
        // against it.
        this.mapView = mapView;
        setMapProviderView(mapView);

        osmInfoWindow = new DistanceWidget(this, R.layout.lay_vehicle_distance_info_window, this.mapView);

        if (this.mapView != null) {
            // Limits osmdroid zoom to the range 3 to 18; saveZoom later jumps to this maximum of
            // 18 and zoomOutToMin to the minimum of 3.
            this.mapView.setMinZoomLevel(3.0);
        }
        if (this.mapView != null) {
            this.mapView.setMaxZoomLevel(18.0);
        }
        if (this.mapView != null) {
            this.mapView.setMultiTouchControls(true);
        }
        if (this.mapView != null) {
            // Hides osmdroid's built-in zoom buttons; pinch zoom stays available through
            // multi-touch.
            CustomZoomButtonsController zoomController = this.mapView.getZoomController();
            if (zoomController != null) {
                zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER);
            }
        }
        if (this.mapView != null) {
            OverlayManager overlayManager = this.mapView.getOverlayManager();
            if (overlayManager != null) {
                // The events overlay routes single taps and long presses to
                // singleTapConfirmedHelper and longPressHelper.
                overlayManager.add(new MapEventsOverlay(this));
            }
        }
        if (this.mapView != null) {
            // Registers this activity for onScroll and onZoom.
            this.mapView.addMapListener(this);
        }
        // The location overlay starts listening at once but is put on the map only by
        // refreshOsmOverlay, after a location fix or an accepted settings dialog.
        osmLocationOverlay = new MyLocationNewOverlay(new GpsMyLocationProvider(this), this.mapView);
        osmLocationOverlay.enableMyLocation();
        Bitmap bmLocation = AppUtils.Companion.createMarkerIcon(this, R.drawable.ic_current_location);
        if (osmLocationOverlay != null) {
            // The same icon is used for the still and the moving state, so the marker looks the
            // same whether or not a bearing is known.
            osmLocationOverlay.setDirectionArrow(bmLocation, bmLocation);
        }
        if (osmLocationOverlay != null) {
            // Anchors the person icon at 10% of its width and height from the top-left corner.
            osmLocationOverlay.setPersonAnchor(0.1F, 0.1F);
        }
        // As on the Google path, the subclass's onMapReady comes after all setup.
        onMapReady();
    }

    // ================= LOCATION CALLBACKS =================

    @Override
    public void onConnected(Bundle bundle) {

        // Runs on every connect and reconnect, replacing the request and callback each time; 1000
        // ms for both intervals asks for a fix about once a second and no faster.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(1000L);
        locationRequest.setFastestInterval(1000L);
        locationRequest.setPriority(102);

        // Google fixes recenter the camera when following and go to onLocationChange; osmdroid
        // fixes only re-add the location overlay, whose first-fix task then does the same work.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult location) {
                super.onLocationResult(location);
                // Only the newest location of each batch is used.
                LatLng currentLatLng = new LatLng(location.getLastLocation().getLatitude(),
                        location.getLastLocation().getLongitude());
                MapProvider provider = VTSApplication.Companion.getInstance().getMapProvider();
                switch (provider) {
                    case MAP_PROVIDER_GOOGLE:
                        if (isFollowLocation()) {
                            zoomToLocation(currentLatLng);
                        }

                        Function1<LatLng, Unit> locationChangeCallback = getOnLocationChange();
                        if (locationChangeCallback != null) {
                            locationChangeCallback.invoke(currentLatLng);
                        }
                        break;
                    case MAP_PROVIDER_OSM:
                        refreshOsmOverlay();
                        break;
                    default:
                        break;
                }
            }
        };

        // Updates start before the settings check completes; if location is off, the resolution
        // dialog follows and an accepted result reconnects the client.
        startLocationUpdates();

        LocationSettingsRequest.Builder builder =
                new LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequest);

        builder.setAlwaysShow(true);

        Task<LocationSettingsResponse> task =
                LocationServices.getSettingsClient(this)
                        .checkLocationSettings(builder.build());

        // The check's result is handled in resolveLocationSettings.
        task.addOnCompleteListener(this::resolveLocationSettings);
    }

    /**
     * Nothing is done on suspension; onResume calls connect again if the client is not connected
     * at that point.
     */
    @Override
    public void onConnectionSuspended(int cause) {}

    // ================= LIFECYCLE =================

    @Override
    protected void onCreate(Bundle bundle) {
        // The map fragment is created on every onCreate, including after recreation, and replaces
        // whatever fragment is already in the container.
        super.onCreate(bundle);
        setupMapFragment();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Updates stop while the activity is paused; onResume restarts them.
        stopLocationUpdates();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A connected client resumes updates directly; a disconnected one connects again and
        // onConnected starts them instead.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            startLocationUpdates();
        } else if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    @Override
    protected void onStop() {
        // After a disconnect here, onResume sees an unconnected client and calls connect, so
        // onConnected rebuilds the request and callback.
        super.onStop();
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }

    // ================= SETUP =================

    protected abstract int getFragmentContainerId();

    /**
     * Called from both onMapReady(GoogleMap) and onMapViewReady once the map is usable; subclasses
     * do their first drawing here.
     */
    public abstract void onMapReady();

    /**
     * The application's provider decides which fragment and which shape lists are created; later
     * methods that branch on another provider would find these fields null.
     */
    public void setupMapFragment() {
        MapProvider provider = VTSApplication.Companion.getInstance().getMapProvider();
        switch (provider) {
            case MAP_PROVIDER_GOOGLE: {
                googleCircles = new ArrayList<>();
                googleSquares = new ArrayList<>();
                googlePolygons = new ArrayList<>();
                MapFragment googleMapFragment = new MapFragment();
                mapFragment = googleMapFragment;
                googleMapFragment.setCallback(this);
                break;
            }
            case MAP_PROVIDER_OSM: {
                osmCircles = new ArrayList<>();
                osmSquares = new ArrayList<>();
                osmPolygons = new ArrayList<>();
                // osmdroid needs a user agent for tile requests plus a base path and a tile cache;
                // both paths point to the storage returned by StorageUtils.getStorage().
                IConfigurationProvider configuration = Configuration.getInstance();
                configuration.setUserAgentValue("com.example.mapapp");
                configuration.setOsmdroidBasePath(StorageUtils.getStorage());
                configuration.setOsmdroidTileCache(StorageUtils.getStorage());
                app.map2.MapFragment osmMapFragment = new app.map2.MapFragment();
                mapFragment = osmMapFragment;
                osmMapFragment.setOnMapReadyCallback(this);
                break;
            }
            // With neither provider, mapFragment stays null and the check below throws.
            default:
                break;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        int containerId = getFragmentContainerId();
        Fragment fragment = mapFragment;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapFragment");
            fragment = null;
        }
        // commit is asynchronous, so the map callbacks arrive after this method returns.
        transaction.replace(containerId, fragment).commit();
    }

    // ================= API FOR FRAGMENTS =================

    public final void setLocationTracking(boolean enable) {

        // The flag is stored before any check, so it is kept even when permission is denied and
        // nothing else happens.
        followLocation = enable;

        if (VTSApplication.Companion.getInstance().getMapProvider() == MapProvider.MAP_PROVIDER_GOOGLE) {

            // Under Google the method returns here without touching the client when neither
            // location permission is granted; under osmdroid this check is skipped.
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0
                    && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                return;
            }

            if (googleMap != null) {
                // Shows Google's own location dot but hides its recenter button.
                googleMap.setMyLocationEnabled(true);
            }

            UiSettings uiSettings = googleMap != null ? googleMap.getUiSettings() : null;
            if (uiSettings != null) {
                uiSettings.setMyLocationButtonEnabled(false);
            }
        }

        // reconnect on a connected client triggers onConnected again, building a fresh request;
        // otherwise a new client is built and connected.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.reconnect();
        } else {
            createGoogleApiClient();
        }
    }

    /**
     * Has to be set before addVehicleMarker to take effect for osmdroid markers.
     */
    public final void setInfoWindowEnabled(boolean showInfoWindow) {
        this.infoWindowEnabled = showInfoWindow;
    }

    // ================= MARKERS =================

    @Override
    public Object addVehicleMarker(LatLng latLng,
                                   int resource,
                                   float anchorU,
                                   float anchorV,
                                   float rotation) {

        // Google markers are tagged with the string onVehicleClick, which onMarkerClick matches to
        // fire onVehicleClick; z-index 2 keeps vehicles above markers left at the default 0.
        MapProvider provider = VTSApplication.Companion.getInstance().getMapProvider();

        switch (provider) {

            case MAP_PROVIDER_GOOGLE: {

                Marker marker = getMarkerCollection().addMarker(
                        new MarkerOptions()
                                .position(latLng)
                                .flat(true)
                                .rotation(rotation)
                                .zIndex(2.0F)
                                .icon(BitmapDescriptorFactory.fromResource(resource))
                                .anchor(anchorU, anchorV));

                if (marker != null) {
                    marker.setTag("onVehicleClick");
                }

                // A placeholder Object stands in for a null marker so callers always get a
                // non-null handle; update and remove methods ignore handles of the wrong type.
                return marker == null ? new Object() : marker;
            }

            case MAP_PROVIDER_OSM: {

                org.osmdroid.views.overlay.Marker markerOsm = new org.osmdroid.views.overlay.Marker(mapView);
                markerOsm.setPosition(new GeoPoint(latLng.latitude, latLng.longitude));
                markerOsm.setIcon(
                        new BitmapDrawable(getResources(),
                                BitmapFactory.decodeResource(getResources(), resource)));
                markerOsm.setFlat(true);
                // osmdroid marker rotation turns the opposite way to Google's, so the bearing is
                // mirrored: 90 becomes 270 and 0 becomes 360.
                markerOsm.setRotation(360 - rotation);
                markerOsm.setInfoWindow(null);
                markerOsm.setAnchor(anchorU, anchorV);
                markerOsm.setInfoWindow(null);

                // Only with info windows enabled does the marker get the shared DistanceWidget and
                // a click listener; otherwise no click listener is set here.
                if (infoWindowEnabled) {
                    DistanceWidget infoWindow = osmInfoWindow;
                    if (infoWindow == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("osmInfoWindow");
                        infoWindow = null;
                    }
                    markerOsm.setInfoWindow(infoWindow);

                    // Returning true consumes the tap, so osmdroid does not run its default click
                    // handling.
                    markerOsm.setOnMarkerClickListener((clickedMarker, view) -> {
                        Function0<Unit> vehicleClickCallback = onVehicleClick;
                        if (vehicleClickCallback != null) {
                            vehicleClickCallback.invoke();
                        }
                        return true;
                    });
                }

                // Appended at the end of the overlay list, so it draws above shapes and lines
                // inserted at lower indexes.
                if (mapView != null) {
                    List<Overlay> overlays = mapView.getOverlays();
                    if (overlays != null) {
                        overlays.add(markerOsm);
                    }
                }
                return markerOsm;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public Object addMarker(LatLng latLng,
                            Bitmap bitmap,
                            float anchorU,
                            float anchorV,
                            float rotation,
                            Object extraData) {

        // Caller data is stored in markerData keyed by the returned handle; a tap fires
        // onOsmMarkerClick with that data for either provider, but only when the data is not null.
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        Intrinsics.checkNotNullParameter(bitmap, "image");

        MapProvider provider = VTSApplication.Companion.getInstance().getMapProvider();

        switch (provider) {

            case MAP_PROVIDER_GOOGLE: {

                Object marker = getMarkerCollection().addMarker(
                        new MarkerOptions()
                                .position(latLng)
                                .flat(true)
                                .rotation(rotation)
                                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                                .anchor(anchorU, anchorV));

                // The placeholder is also used as the markerData key, so the data is stored under
                // an object no click can deliver.
                if (marker == null) {
                    marker = new Object();
                }

                markerData.put(marker, extraData);
                return marker;
            }

            case MAP_PROVIDER_OSM: {

                org.osmdroid.views.overlay.Marker osmMarker = new org.osmdroid.views.overlay.Marker(mapView);
                osmMarker.setPosition(new GeoPoint(latLng.latitude, latLng.longitude));
                osmMarker.setIcon(new BitmapDrawable(getResources(), bitmap));
                osmMarker.setFlat(true);
                osmMarker.setRotation(360 - rotation);
                osmMarker.setInfoWindow(null);
                osmMarker.setAnchor(anchorU, anchorV);

                // All three drag phases rebuild a LatLng from the osmdroid GeoPoint and pass it to
                // onMarkerDrag.
                osmMarker.setOnMarkerDragListener(new org.osmdroid.views.overlay.Marker.OnMarkerDragListener() {
                    @Override
                    public void onMarkerDrag(org.osmdroid.views.overlay.Marker draggedMarker) {
                        Function1<LatLng, Unit> dragCallback = getMarkerDragListener();
                        if (dragCallback != null) {
                            GeoPoint position;
                            // checkNotNull throws NullPointerException if the dragged marker or
                            // its position is null.
                            Double latitude = draggedMarker != null && (position = draggedMarker.getPosition()) != null
                                    ? position.getLatitude() : null;
                            Intrinsics.checkNotNull(latitude);
                            GeoPoint currentPosition = draggedMarker.getPosition();
                            Double longitude = currentPosition != null ? currentPosition.getLongitude() : null;
                            Intrinsics.checkNotNull(longitude);
                            dragCallback.invoke(new LatLng(latitude, longitude));
                        }
                    }

                    @Override
                    public void onMarkerDragEnd(org.osmdroid.views.overlay.Marker draggedMarker) {
                        Function1<LatLng, Unit> dragCallback = getMarkerDragListener();
                        if (dragCallback != null) {
                            GeoPoint position;
                            Double latitude = draggedMarker != null && (position = draggedMarker.getPosition()) != null
                                    ? position.getLatitude() : null;
                            Intrinsics.checkNotNull(latitude);
                            GeoPoint currentPosition = draggedMarker.getPosition();
                            Double longitude = currentPosition != null ? currentPosition.getLongitude() : null;
                            Intrinsics.checkNotNull(longitude);
                            dragCallback.invoke(new LatLng(latitude, longitude));
                        }
                    }

                    @Override
                    public void onMarkerDragStart(org.osmdroid.views.overlay.Marker draggedMarker) {
                        Function1<LatLng, Unit> dragCallback = getMarkerDragListener();
                        if (dragCallback != null) {
                            GeoPoint position;
                            Double latitude = draggedMarker != null && (position = draggedMarker.getPosition()) != null
                                    ? position.getLatitude() : null;
                            Intrinsics.checkNotNull(latitude);
                            GeoPoint currentPosition = draggedMarker.getPosition();
                            Double longitude = currentPosition != null ? currentPosition.getLongitude() : null;
                            Intrinsics.checkNotNull(longitude);
                            dragCallback.invoke(new LatLng(latitude, longitude));
                        }
                    }
                });

                if (mapView != null) {
                    List<Overlay> overlays = mapView.getOverlays();
                    if (overlays != null) {
                        overlays.add(osmMarker);
                    }
                }

                // Keyed by the osmdroid marker itself, which the click listener below looks up.
                markerData.put(osmMarker, extraData);

                // The listener consumes every tap by returning true, even when no data or callback
                // exists.
                osmMarker.setOnMarkerClickListener((clickedMarker, view) -> {

                    if (markerData.containsKey(osmMarker)) {
                        Object data = markerData.get(osmMarker);
                        if (data != null) {
                            Function2<Object, Object, Unit> markerClickCallback = onOsmMarkerClick;
                            if (markerClickCallback != null) {
                                markerClickCallback.invoke(osmMarker, data);
                            }
                        }
                    }
                    return true;
                });

                return osmMarker;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final Object addPlaybackMarker(PlayBackMarkerDetail<?> playbackMarkerDetail,
                                          LatLng latLng,
                                          Bitmap bitmap,
                                          float anchorU,
                                          float anchorV,
                                          float rotation) {

        // The detail object is the click payload: on Google it rides in the marker tag and
        // onMarkerClick reads it back, on osmdroid the click listener captures it directly.
        Intrinsics.checkNotNullParameter(playbackMarkerDetail, "markerDetail");
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");

        MapProvider provider = VTSApplication.Companion.getInstance().getMapProvider();

        switch (provider) {

            case MAP_PROVIDER_GOOGLE: {

                Marker marker = getMarkerCollection().addMarker(
                        new MarkerOptions()
                                .position(latLng)
                                .flat(true)
                                .rotation(rotation)
                                .zIndex(2.0F)
                                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                                .anchor(anchorU, anchorV));

                if (marker != null) {
                    // This tag is what makes onMarkerClick treat the marker as a playback marker
                    // rather than a vehicle or data marker.
                    marker.setTag(playbackMarkerDetail);
                }

                return marker == null ? new Object() : marker;
            }

            case MAP_PROVIDER_OSM: {

                org.osmdroid.views.overlay.Marker osmMarker = new org.osmdroid.views.overlay.Marker(mapView);
                osmMarker.setPosition(new GeoPoint(latLng.latitude, latLng.longitude));
                osmMarker.setIcon(new BitmapDrawable(getResources(), bitmap));
                osmMarker.setFlat(true);
                osmMarker.setRotation(360 - rotation);
                osmMarker.setInfoWindow(null);
                osmMarker.setAnchor(anchorU, anchorV);

                osmMarker.setOnMarkerClickListener((clickedMarker, view) -> {
                    Function2 playbackClickCallback = onPlaybackMarkerClick;
                    if (playbackClickCallback != null) {
                        // Passes the clicked osmdroid marker and its detail to
                        // onPlaybackMarkerClick; returning true consumes the tap.
                        playbackClickCallback.invoke(clickedMarker, playbackMarkerDetail);
                    }
                    return true;
                });

                if (mapView != null) {
                    List<Overlay> overlays = mapView.getOverlays();
                    if (overlays != null) {
                        overlays.add(osmMarker);
                    }
                }
                return osmMarker;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Raises the clicked marker to the top, then dispatches by kind: the vehicle tag first,
        // then a PlayBackMarkerDetail tag, then data stored by addMarker.
        Intrinsics.checkNotNullParameter(marker, "marker");
        // Pre-increment gives the first clicked marker z-index 1, the next 2, and so on, so the
        // latest click draws above earlier ones and, from the second click on, level with or above
        // vehicles.
        marker.setZIndex(++markerZIndex);
        if (Intrinsics.areEqual(marker.getTag(), "onVehicleClick")) {
            Function0<Unit> vehicleClickCallback = onVehicleClick;
            if (vehicleClickCallback != null) {
                vehicleClickCallback.invoke();
            }
        } else {
            Object tag = marker.getTag();
            // Any tag that is not a PlayBackMarkerDetail, including null, falls through to the
            // markerData lookup.
            Object data = tag instanceof PlayBackMarkerDetail ? tag : null;
            Function2 clickCallback;
            if (data != null) {
                clickCallback = onPlaybackMarkerClick;
                if (clickCallback == null) {
                    return false;
                }
            } else {
                // Markers with no stored entry or a null entry return without a callback.
                if (!markerData.containsKey(marker)) {
                    return false;
                }
                data = markerData.get(marker);
                if (data == null) {
                    return false;
                }
                clickCallback = onOsmMarkerClick;
                if (clickCallback == null) {
                    return false;
                }
            }
            clickCallback.invoke(marker, data);
        }
        // Returning false lets Google run its default click behaviour, moving the camera to the
        // marker and opening its info window.
        return false;
    }

    /**
     * Changes icon, position and rotation in one call; handles of the other provider's type, or
     * placeholders, are ignored.
     */
    public void updateMarkerIcon(Object o, LatLng latLng, int resource, float rotation) {
        Intrinsics.checkNotNullParameter(o, "marker");
        Intrinsics.checkNotNullParameter(latLng, "position");
        MapProvider provider = VTSApplication.Companion.getInstance().getMapProvider();
        switch (provider) {
            case MAP_PROVIDER_GOOGLE: {
                Marker googleMarker = o instanceof Marker ? (Marker) o : null;
                if (googleMarker != null) {
                    googleMarker.setIcon(BitmapDescriptorFactory.fromResource(resource));
                    googleMarker.setPosition(latLng);
                    googleMarker.setRotation(rotation);
                }
                break;
            }
            case MAP_PROVIDER_OSM: {
                org.osmdroid.views.overlay.Marker osmMarker =
                        o instanceof org.osmdroid.views.overlay.Marker ? (org.osmdroid.views.overlay.Marker) o : null;
                if (osmMarker != null) {
                    // The resource is decoded into a new bitmap on every call.
                    osmMarker.setIcon(new BitmapDrawable(
                            getResources(),
                            BitmapFactory.decodeResource(getResources(), resource)
                    ));
                    osmMarker.setPosition(new GeoPoint(latLng.latitude, latLng.longitude));
                    osmMarker.setRotation(360 - rotation);
                    // osmdroid redraws only on invalidate, so the view is invalidated after the
                    // change.
                    if (mapView != null) {
                        mapView.invalidate();
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Same as updateMarkerIcon but with a ready bitmap; the osmdroid branch does not invalidate,
     * so the change appears on the next redraw, for instance after refreshMap.
     */
    @Override
    public void updateMarker(Object marker, LatLng latLng, Bitmap bitmap, float rotation) {
        Intrinsics.checkNotNullParameter(marker, "marker");
        Intrinsics.checkNotNullParameter(latLng, "position");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        MapProvider provider = VTSApplication.Companion.getInstance().getMapProvider();
        switch (provider) {
            case MAP_PROVIDER_GOOGLE: {
                Marker googleMarker = marker instanceof Marker ? (Marker) marker : null;
                if (googleMarker != null) {
                    googleMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                    googleMarker.setPosition(latLng);
                    googleMarker.setRotation(rotation);
                }
                break;
            }
            case MAP_PROVIDER_OSM: {
                org.osmdroid.views.overlay.Marker osmMarker =
                        marker instanceof org.osmdroid.views.overlay.Marker ? (org.osmdroid.views.overlay.Marker) marker : null;
                if (osmMarker != null) {
                    osmMarker.setIcon(new BitmapDrawable(getResources(), bitmap));
                    osmMarker.setPosition(new GeoPoint(latLng.latitude, latLng.longitude));
                    osmMarker.setRotation(360 - rotation);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Google markers remove themselves; osmdroid handles are removed from the overlay list by
     * equality, and a handle not in the list changes nothing.
     */
    public void removeMarker(Object o) {
        MapProvider provider = VTSApplication.Companion.getInstance().getMapProvider();
        switch (provider) {
            case MAP_PROVIDER_GOOGLE: {
                Marker googleMarker = o instanceof Marker ? (Marker) o : null;
                if (googleMarker != null) {
                    googleMarker.remove();
                }
                break;
            }
            case MAP_PROVIDER_OSM: {
                if (mapView != null) {
                    List<Overlay> overlays = mapView.getOverlays();
                    if (overlays != null) {
                        TypeIntrinsics.asMutableCollection(overlays).remove(o);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Hides or shows without removing, so the handle stays valid for later updates.
     */
    public final void setMarkerVisible(Object o, boolean visible) {
        Intrinsics.checkNotNullParameter(o, "marker");
        MapProvider provider = VTSApplication.Companion.getInstance().getMapProvider();
        switch (provider) {
            case MAP_PROVIDER_GOOGLE: {
                Marker googleMarker = o instanceof Marker ? (Marker) o : null;
                if (googleMarker != null) {
                    googleMarker.setVisible(visible);
                }
                break;
            }
            case MAP_PROVIDER_OSM: {
                org.osmdroid.views.overlay.Marker osmMarker =
                        o instanceof org.osmdroid.views.overlay.Marker ? (org.osmdroid.views.overlay.Marker) o : null;
                if (osmMarker != null) {
                    osmMarker.setVisible(visible);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Drags report through onMarkerDrag: for Google via the collection's drag listener, for
     * osmdroid only on markers from addMarker, which set a drag listener.
     */
    public void setMarkerDraggable(Object o, boolean draggable) {
        Intrinsics.checkNotNullParameter(o, "marker");
        MapProvider provider = VTSApplication.Companion.getInstance().getMapProvider();
        switch (provider) {
            case MAP_PROVIDER_GOOGLE: {
                Marker googleMarker = o instanceof Marker ? (Marker) o : null;
                if (googleMarker != null) {
                    googleMarker.setDraggable(draggable);
                }
                break;
            }
            case MAP_PROVIDER_OSM: {
                org.osmdroid.views.overlay.Marker osmMarker =
                        o instanceof org.osmdroid.views.overlay.Marker ? (org.osmdroid.views.overlay.Marker) o : null;
                if (osmMarker != null) {
                    osmMarker.setDraggable(draggable);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * On Google the adapter is installed on every call and the window is hidden and reopened,
     * because a Google info window is drawn once as an image and only a fresh show picks up the
     * new speed.
     */
    public final void showInfoWindow(Object marker, double speed, String speedUnit) {
        Intrinsics.checkNotNullParameter(marker, "marker");
        Intrinsics.checkNotNullParameter(speedUnit, "speedUnit");
        MapProvider provider = VTSApplication.Companion.getInstance().getMapProvider();
        switch (provider) {
            case MAP_PROVIDER_GOOGLE: {
                if (googleMap != null) {
                    SpeedMarkerView infoWindow = googleInfoWindow;
                    if (infoWindow == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("googleInfoWindow");
                        infoWindow = null;
                    }
                    googleMap.setInfoWindowAdapter(infoWindow);
                }
                Marker googleMarker = marker instanceof Marker ? (Marker) marker : null;
                if (googleMarker != null) {
                    googleMarker.isInfoWindowShown();
                    googleMarker.hideInfoWindow();
                    googleMarker.setInfoWindowAnchor(0.5F, 0.5F);
                    SpeedMarkerView infoWindow = googleInfoWindow;
                    if (infoWindow == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("googleInfoWindow");
                        infoWindow = null;
                    }
                    // The speed has to be written into the shared view before showInfoWindow
                    // renders it.
                    infoWindow.setSpeed(speed, speedUnit);
                    googleMarker.showInfoWindow();
                }
                break;
            }
            case MAP_PROVIDER_OSM: {
                org.osmdroid.views.overlay.Marker osmMarker =
                        marker instanceof org.osmdroid.views.overlay.Marker ? (org.osmdroid.views.overlay.Marker) marker : null;
                if (osmMarker != null) {
                    // Closing first makes the shared widget reopen with the new speed.
                    if (osmMarker.isInfoWindowShown()) {
                        osmMarker.closeInfoWindow();
                    }
                    osmMarker.setInfoWindowAnchor(0.5F, 0.5F);
                    DistanceWidget infoWindow = osmInfoWindow;
                    if (infoWindow == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("osmInfoWindow");
                        infoWindow = null;
                    }
                    infoWindow.setSpeed(speed, speedUnit);
                    osmMarker.showInfoWindow();
                }
                break;
            }
            default:
                return;
        }
        // hideProgress runs after either provider branch; only the default branch returns before
        // it.
        hideProgress();
    }

    // ================= CAMERA =================

    public final void animateCameraWithCameraPosition(LatLng position, float bearing, float zoom) {
        // Animates to a target and zoom; the Google camera is built with bearing 0.
        Intrinsics.checkNotNullParameter(position, "position");
        cameraSettled = false;
        // The provider comes from getPreferences().getSelectedMapProvider(), not from the
        // application instance the other methods read.
        MapProvider provider = getPreferences().getSelectedMapProvider();
        switch (provider) {
            case MAP_PROVIDER_GOOGLE: {
                CameraPosition cameraPosition = new CameraPosition.Builder().target(position).zoom(zoom).bearing(0.0F).build();
                if (googleMap != null) {
                    // Either outcome of the animation marks the camera settled, so isCameraSettled
                    // turns true even when a gesture cancels it.
                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), new GoogleMap.CancelableCallback() {
                        @Override
                        public void onCancel() {
                            setCameraSettled(true);
                        }

                        @Override
                        public void onFinish() {
                            setCameraSettled(true);
                        }
                    });
                }
                break;
            }
            case MAP_PROVIDER_OSM: {
                if (mapView != null) {
                    IMapController osmController = mapView.getController();
                    if (osmController != null) {
                        // Animates to the point at the given zoom with orientation 0;
                        // cameraSettled then stays false, since no completion callback is attached
                        // here.
                        osmController.animateTo(new GeoPoint(position.latitude, position.longitude), (double) zoom, 0L, 0.0F, Boolean.FALSE);
                    }
                }
                cameraSettled = false;
                break;
            }
            default:
                break;
        }
    }

    /**
     * Pans to a point keeping the current zoom; with no camera position the Google zoom falls back
     * to 0.
     */
    public void moveToLocation(LatLng latLng) {
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        cameraSettled = false;
        MapProvider provider = VTSApplication.Companion.getInstance().getMapProvider();
        switch (provider) {
            case MAP_PROVIDER_GOOGLE: {
                if (googleMap != null) {
                    CameraPosition cameraPosition = googleMap.getCameraPosition();
                    float googleZoom = cameraPosition != null ? cameraPosition.zoom : 0.0F;
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, googleZoom), new GoogleMap.CancelableCallback() {
                        @Override
                        public void onCancel() {
                            setCameraSettled(true);
                        }

                        @Override
                        public void onFinish() {
                            setCameraSettled(true);
                        }
                    });
                }
                break;
            }
            case MAP_PROVIDER_OSM: {
                if (mapView != null) {
                    IMapController osmController = mapView.getController();
                    if (osmController != null) {
                        GeoPoint geoPoint = new GeoPoint(latLng.latitude, latLng.longitude);
                        MapView osmMap = mapView;
                        // Passing the current zoom means only the centre changes; the pan runs
                        // 1000 ms.
                        osmController.animateTo(geoPoint, osmMap != null ? Double.valueOf(osmMap.getZoomLevelDouble()) : null, 1000L);
                    }
                }
                // osmdroid reports no completion here, so the camera is marked settled as soon as
                // the animation starts.
                cameraSettled = true;
                break;
            }
            default:
                break;
        }
    }

    /**
     * Jumps without animation and without touching cameraSettled; osmdroid gets an animation of 0
     * ms to the same effect.
     */
    public void moveCameraTo(LatLng latLng) {
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        MapProvider provider = VTSApplication.Companion.getInstance().getMapProvider();
        switch (provider) {
            case MAP_PROVIDER_GOOGLE: {
                if (googleMap != null) {
                    CameraPosition cameraPosition = googleMap.getCameraPosition();
                    float googleZoom = cameraPosition != null ? cameraPosition.zoom : 0.0F;
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, googleZoom));
                }
                break;
            }
            case MAP_PROVIDER_OSM: {
                if (mapView != null) {
                    IMapController osmController = mapView.getController();
                    if (osmController != null) {
                        GeoPoint geoPoint = new GeoPoint(latLng.latitude, latLng.longitude);
                        MapView osmMap = mapView;
                        osmController.animateTo(geoPoint, osmMap != null ? Double.valueOf(osmMap.getZoomLevelDouble()) : null, 0L);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Google jumps straight to the given zoom. osmdroid first sets the zoom to at least 16, then
     * animates over 1000 ms to the point at the requested zoom: for 12 the map snaps to 16 and
     * animates back out to 12, for 17 it snaps to 17 and only pans.
     */
    public final void moveCameraWithZoom(double zoom, LatLng latLng) {
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        MapProvider provider = VTSApplication.Companion.getInstance().getMapProvider();
        switch (provider) {
            case MAP_PROVIDER_GOOGLE: {
                if (googleMap != null) {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, (float) zoom));
                }
                break;
            }
            case MAP_PROVIDER_OSM: {
                if (zoom > 16.0) {
                    if (mapView != null) {
                        IMapController osmController = mapView.getController();
                        if (osmController != null) {
                            osmController.setZoom(zoom);
                        }
                    }
                } else {
                    if (mapView != null) {
                        IMapController osmController = mapView.getController();
                        if (osmController != null) {
                            osmController.setZoom(16.0);
                        }
                    }
                }
                if (mapView != null) {
                    IMapController osmController = mapView.getController();
                    if (osmController != null) {
                        osmController.animateTo(new GeoPoint(latLng.latitude, latLng.longitude), zoom, 1000L);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Centres on the point at zoom 15.6: instantly on Google, with a 5 ms animation on osmdroid.
     */
    public void zoomToLocation(LatLng latLng) {
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        MapProvider provider = VTSApplication.Companion.getInstance().getMapProvider();
        switch (provider) {
            case MAP_PROVIDER_GOOGLE: {
                if (googleMap != null) {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.6F));
                }
                break;
            }
            case MAP_PROVIDER_OSM: {
                if (mapView != null) {
                    IMapController osmController = mapView.getController();
                    if (osmController != null) {
                        osmController.animateTo(new GeoPoint(latLng.latitude, latLng.longitude), 15.6, 5L);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Same target as zoomToLocation, but the Google camera animates; the osmdroid branch matches
     * zoomToLocation.
     */
    public void zoomToLocationCamera(LatLng latLng) {
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        MapProvider provider = VTSApplication.Companion.getInstance().getMapProvider();
        switch (provider) {
            case MAP_PROVIDER_GOOGLE: {
                if (googleMap != null) {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.6F));
                }
                break;
            }
            case MAP_PROVIDER_OSM: {
                if (mapView != null) {
                    IMapController osmController = mapView.getController();
                    if (osmController != null) {
                        osmController.animateTo(new GeoPoint(latLng.latitude, latLng.longitude), 15.6, 5L);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * zoomToLocation for raw coordinates, with the same zoom of 15.6 and the same timing per
     * provider.
     */
    public void zoomToCoordinates(double latitude, double longitude) {
        MapProvider provider = VTSApplication.Companion.getInstance().getMapProvider();
        switch (provider) {
            case MAP_PROVIDER_GOOGLE: {
                if (googleMap != null) {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15.6F));
                }
                break;
            }
            case MAP_PROVIDER_OSM: {
                if (mapView != null) {
                    IMapController osmController = mapView.getController();
                    if (osmController != null) {
                        osmController.animateTo(new GeoPoint(latitude, longitude), 15.6, 5L);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * An empty list does nothing; a single point is centred at zoom 15.6 through
     * zoomToLocationCamera, since bounds of one point have no size to fit.
     */
    @Override
    public void fitBounds(int padding, ArrayList<LatLng> data, boolean animate) {
        Intrinsics.checkNotNullParameter(data, "data");
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        ArrayList<GeoPoint> boundPoints = new ArrayList<>();
        // Both representations are built in one pass: the Google bounds builder and a GeoPoint
        // list for osmdroid.
        for (LatLng point : data) {
            builder.include(point);
            boundPoints.add(new GeoPoint(point.latitude, point.longitude));
        }
        if (boundPoints.size() > 0) {
            if (data.size() == 1) {
                LatLng latLng = data.get(0);
                zoomToLocationCamera(latLng);
            } else {
                MapProvider provider = VTSApplication.Companion.getInstance().getMapProvider();
                switch (provider) {
                    case MAP_PROVIDER_GOOGLE: {
                        if (animate) {
                            if (googleMap != null) {
                                // padding is in pixels on every side of the bounds; animate
                                // chooses between animateCamera and moveCamera.
                                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
                            }
                            break;
                        }
                        if (googleMap != null) {
                            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
                        }
                        break;
                    }
                    case MAP_PROVIDER_OSM: {
                        // fromGeoPoints spans the minimum and maximum latitude and longitude of
                        // the points.
                        BoundingBox boundingBox = BoundingBox.fromGeoPoints(boundPoints);
                        try {
                            ViewTreeObserver observer = mapView != null ? mapView.getViewTreeObserver() : null;
                            if (observer != null) {
                                // Zoom once the map has been laid out, then stop listening
                                observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        MapView osmMap = mapView;
                                        if (osmMap != null) {
                                            // zoomToBoundingBox needs the view's laid-out size to
                                            // pick a zoom, which is why it runs inside the layout
                                            // listener.
                                            osmMap.zoomToBoundingBox(boundingBox, animate, padding);
                                        }
                                        ViewTreeObserver layoutObserver = mapView != null ? mapView.getViewTreeObserver() : null;
                                        if (layoutObserver != null) {
                                            layoutObserver.removeOnGlobalLayoutListener(this);
                                        }
                                    }
                                });
                            }
                        } catch (Exception e) {
                            // Failures are only logged, under the tag error.
                            Log.e("error", String.valueOf(e.getMessage()));
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Google uses the map's own minimum zoom; osmdroid uses the 3 set in onMapViewReady.
     */
    public final void zoomOutToMin() {
        MapProvider provider = VTSApplication.Companion.getInstance().getMapProvider();
        switch (provider) {
            case MAP_PROVIDER_GOOGLE: {
                if (googleMap != null) {
                    googleMap.moveCamera(CameraUpdateFactory.zoomTo(googleMap != null ? googleMap.getMinZoomLevel() : 0.0F));
                }
                break;
            }
            case MAP_PROVIDER_OSM: {
                if (mapView != null) {
                    IMapController osmController = mapView.getController();
                    if (osmController != null) {
                        MapView osmMap = mapView;
                        osmController.setZoom(osmMap != null ? osmMap.getMinZoomLevel() : 0.0);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Acts only when the current osmdroid zoom is above 16, as after saveZoom jumped to 18: saving
     * at 12 and then calling this returns to 12, while at zoom 15 nothing changes.
     */
    public final void restoreZoom() {
        if (VTSApplication.Companion.getInstance().getMapProvider() == MapProvider.MAP_PROVIDER_OSM) {
            double currentZoom = mapView != null ? mapView.getZoomLevelDouble() : 0.0;
            if (currentZoom > 16.0) {
                if (mapView != null) {
                    IMapController osmController = mapView.getController();
                    if (osmController != null) {
                        osmController.setZoom(savedZoom);
                    }
                }
            }
        }
    }

    /**
     * Stores the current zoom, then jumps to the maximum of 18 from onMapViewReady; restoreZoom
     * undoes it. Google maps are left alone.
     */
    public final void saveZoom() {
        if (VTSApplication.Companion.getInstance().getMapProvider() == MapProvider.MAP_PROVIDER_OSM) {
            savedZoom = mapView != null ? mapView.getZoomLevelDouble() : 0.0;
            if (mapView != null) {
                IMapController osmController = mapView.getController();
                if (osmController != null) {
                    MapView osmMap = mapView;
                    osmController.setZoom(osmMap != null ? osmMap.getMaxZoomLevel() : 0.0);
                }
            }
        }
    }

    /**
     * Returns the live zoom, or defaultValue while the active map is not ready; an unknown
     * provider throws.
     */
    public final float getZoomLevel(float defaultValue) {
        MapProvider provider = VTSApplication.Companion.getInstance().getMapProvider();
        switch (provider) {
            case MAP_PROVIDER_GOOGLE: {
                if (googleMap != null) {
                    CameraPosition cameraPosition = googleMap.getCameraPosition();
                    if (cameraPosition != null) {
                        defaultValue = cameraPosition.zoom;
                    }
                }
                break;
            }
            case MAP_PROVIDER_OSM: {
                if (mapView != null) {
                    defaultValue = (float) mapView.getZoomLevelDouble();
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return defaultValue;
    }

    /**
     * Google padding shrinks the area used for centring and map controls; osmdroid gets plain View
     * padding.
     */
    public void setMapPadding(int left, int top, int right, int bottom) {
        MapProvider provider = VTSApplication.Companion.getInstance().getMapProvider();
        switch (provider) {
            case MAP_PROVIDER_GOOGLE: {
                if (googleMap != null) {
                    googleMap.setPadding(left, top, right, bottom);
                }
                break;
            }
            case MAP_PROVIDER_OSM: {
                if (mapView != null) {
                    mapView.setPadding(left, top, right, bottom);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Same effect as setMapPadding for both providers.
     */
    public void setViewPadding(int left, int top, int right, int bottom) {
        MapProvider provider = VTSApplication.Companion.getInstance().getMapProvider();
        switch (provider) {
            case MAP_PROVIDER_GOOGLE: {
                if (googleMap != null) {
                    googleMap.setPadding(left, top, right, bottom);
                }
                break;
            }
            case MAP_PROVIDER_OSM: {
                if (mapView != null) {
                    mapView.setPadding(left, top, right, bottom);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Passes margins to the active fragment instead of the map; the type check skips a fragment of
     * the other provider.
     */
    public final void setMapFragmentPadding(int left, int top, int right, int bottom) {
        MapProvider provider = VTSApplication.Companion.getInstance().getMapProvider();
        switch (provider) {
            case MAP_PROVIDER_GOOGLE: {
                Fragment fragment = mapFragment;
                if (fragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mapFragment");
                    fragment = null;
                }
                MapFragment googleMapFragment = fragment instanceof MapFragment ? (MapFragment) fragment : null;
                if (googleMapFragment != null) {
                    googleMapFragment.setMapMargins(left, top, right, bottom);
                }
                break;
            }
            case MAP_PROVIDER_OSM: {
                Fragment fragment = mapFragment;
                if (fragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mapFragment");
                    fragment = null;
                }
                app.map2.MapFragment osmMapFragment = fragment instanceof app.map2.MapFragment ? (app.map2.MapFragment) fragment : null;
                if (osmMapFragment != null) {
                    osmMapFragment.setMapMargins(left, top, right, bottom);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Redraws the map after an overlay changed; osmdroid repaints only on invalidate, Google
     * redraws by itself.
     */
    public final void refreshMap() {
        if (mapView != null) {
            mapView.invalidate();
        }
    }

    // ================= SHAPES =================

    public final void drawGeoShape(ArrayList<LatLng> points,
                                   double radius,
                                   int shapeType,
                                   String fillColor,
                                   String strokeColor) {

        // Draws a geofence shape by shapeType: 1 a circle around the first point, 2 a polygon kept
        // as a square, 3 a polygon. Any exception, such as a bad colour string in Color.parseColor
        // or an empty point list, is caught and printed, and no shape is drawn.
        Intrinsics.checkNotNullParameter(points, "points");
        Intrinsics.checkNotNullParameter(fillColor, "fillColor");
        Intrinsics.checkNotNullParameter(strokeColor, "strokeColor");
        try {
            MapProvider provider = VTSApplication.Companion.getInstance().getMapProvider();
            switch (provider) {
                case MAP_PROVIDER_GOOGLE:
                    switch (shapeType) {
                        case 1: {
                            // radius is multiplied by 1000 into metres, so 2.5 becomes a 2500 m
                            // circle.
                            CircleOptions circleOptions = new CircleOptions().center(points.get(0)).radius(1000 * radius)
                                    .fillColor(Color.parseColor(fillColor)).strokeColor(Color.parseColor(strokeColor)).strokeWidth(5.0F);
                            // The options are built before this check, so a bad colour throws even
                            // without a map.
                            if (googleMap == null) {
                                return;
                            }
                            Circle addCircle = googleMap.addCircle(circleOptions);
                            ArrayList<Circle> circles = googleCircles;
                            if (circles == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("alGeoCircle");
                                circles = null;
                            }
                            circles.add(addCircle);
                            return;
                        }
                        case 2: {
                            // Squares need more than three points; three or fewer return without
                            // drawing.
                            if (points.size() <= 3) {
                                return;
                            }
                            PolygonOptions polygonOptions = new PolygonOptions();
                            polygonOptions.fillColor(Color.parseColor(fillColor)).strokeColor(Color.parseColor(strokeColor)).strokeWidth(5.0F);
                            polygonOptions.addAll(points);
                            if (googleMap == null) {
                                return;
                            }
                            Polygon addPolygon = googleMap.addPolygon(polygonOptions);
                            ArrayList<Polygon> squares = googleSquares;
                            if (squares == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("alGeoSquare");
                                squares = null;
                            }
                            squares.add(addPolygon);
                            return;
                        }
                        case 3: {
                            PolygonOptions polygonOptions = new PolygonOptions();
                            polygonOptions.fillColor(Color.parseColor(fillColor)).strokeColor(Color.parseColor(strokeColor)).strokeWidth(5.0F);
                            polygonOptions.addAll(points);
                            if (googleMap == null) {
                                return;
                            }
                            Polygon addPolygon = googleMap.addPolygon(polygonOptions);
                            ArrayList<Polygon> polygons = googlePolygons;
                            if (polygons == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("alGeoPolyGon");
                                polygons = null;
                            }
                            polygons.add(addPolygon);
                            return;
                        }
                        default:
                            return;
                    }
                case MAP_PROVIDER_OSM:
                    switch (shapeType) {
                        case 1: {
                            org.osmdroid.views.overlay.Polygon circle = new org.osmdroid.views.overlay.Polygon();
                            // osmdroid has no circle overlay, so the circle is a polygon of points
                            // generated around the centre at the same radius of 1000 times the
                            // input in metres.
                            circle.setPoints(org.osmdroid.views.overlay.Polygon.pointsAsCircle(
                                    new GeoPoint(points.get(0).latitude, points.get(0).longitude), 1000 * radius));
                            circle.getOutlinePaint().setStrokeWidth(5.0F);
                            circle.getOutlinePaint().setColor(Color.parseColor(strokeColor));
                            circle.getFillPaint().setColor(Color.parseColor(fillColor));
                            if (mapView != null) {
                                OverlayManager overlayManager = mapView.getOverlayManager();
                                if (overlayManager != null) {
                                    // Inserted at index 2 of the overlay list, so it draws under
                                    // overlays further along, such as markers appended later; the
                                    // list needs at least two overlays already, or the insert
                                    // throws into the catch below.
                                    overlayManager.add(2, circle);
                                }
                            }
                            ArrayList<org.osmdroid.views.overlay.Polygon> circles = osmCircles;
                            if (circles == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("alGeoCircleOsm");
                                circles = null;
                            }
                            circles.add(circle);
                            return;
                        }
                        case 2: {
                            if (points.size() <= 3) {
                                return;
                            }
                            ArrayList<GeoPoint> geoPoints = new ArrayList<>();
                            for (LatLng item : points) {
                                geoPoints.add(new GeoPoint(item.latitude, item.longitude));
                            }
                            org.osmdroid.views.overlay.Polygon osmPolygon = new org.osmdroid.views.overlay.Polygon();
                            osmPolygon.setPoints(geoPoints);
                            osmPolygon.getOutlinePaint().setColor(Color.parseColor(strokeColor));
                            // osmdroid polygons use a 3 px outline, against 5 on Google and on the
                            // osmdroid circle.
                            osmPolygon.getOutlinePaint().setStrokeWidth(3.0F);
                            osmPolygon.getFillPaint().setColor(Color.parseColor(fillColor));
                            if (mapView != null) {
                                OverlayManager overlayManager = mapView.getOverlayManager();
                                if (overlayManager != null) {
                                    overlayManager.add(2, osmPolygon);
                                }
                            }
                            ArrayList<org.osmdroid.views.overlay.Polygon> squares = osmSquares;
                            if (squares == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("alGeoSquareOsm");
                                squares = null;
                            }
                            squares.add(osmPolygon);
                            return;
                        }
                        case 3: {
                            ArrayList<GeoPoint> geoPoints = new ArrayList<>();
                            for (LatLng item : points) {
                                geoPoints.add(new GeoPoint(item.latitude, item.longitude));
                            }
                            org.osmdroid.views.overlay.Polygon osmPolygon = new org.osmdroid.views.overlay.Polygon();
                            osmPolygon.setPoints(geoPoints);
                            osmPolygon.getOutlinePaint().setColor(Color.parseColor(strokeColor));
                            osmPolygon.getOutlinePaint().setStrokeWidth(3.0F);
                            osmPolygon.getFillPaint().setColor(Color.parseColor(fillColor));
                            if (mapView != null) {
                                OverlayManager overlayManager = mapView.getOverlayManager();
                                if (overlayManager != null) {
                                    overlayManager.add(2, osmPolygon);
                                }
                            }
                            ArrayList<org.osmdroid.views.overlay.Polygon> polygons = osmPolygons;
                            if (polygons == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("alGeoPolyGonOsm");
                                polygons = null;
                            }
                            polygons.add(osmPolygon);
                            return;
                        }
                        default:
                            return;
                    }
                default:
                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the points of a polyline handle; a null handle does nothing, a handle of the other
     * type is ignored, and an unknown provider throws.
     */
    public final void setShapePoints(ArrayList<LatLng> alData, Object o) {
        Intrinsics.checkNotNullParameter(alData, "alData");
        if (o != null) {
            MapProvider provider = VTSApplication.Companion.getInstance().getMapProvider();
            switch (provider) {
                case MAP_PROVIDER_GOOGLE: {
                    Polyline polyline = o instanceof Polyline ? (Polyline) o : null;
                    if (polyline != null) {
                        polyline.setPoints(alData);
                    }
                    break;
                }
                case MAP_PROVIDER_OSM: {
                    // Converts each LatLng to a GeoPoint in the same order.
                    ArrayList<GeoPoint> geoPoints = new ArrayList<>();
                    Map<Object, Object> destination = new LinkedHashMap<>(RangesKt.coerceAtLeast(
                            MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(alData, 10)), 16));
                    for (LatLng point : alData) {
                        destination.put(geoPoints.add(new GeoPoint(point.latitude, point.longitude)), point);
                    }
                    org.osmdroid.views.overlay.Polyline osmPolyline = o instanceof org.osmdroid.views.overlay.Polyline
                            ? (org.osmdroid.views.overlay.Polyline) o : null;
                    if (osmPolyline != null) {
                        osmPolyline.setPoints(geoPoints);
                    }
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Only polylines are handled; other handles are ignored.
     */
    public void setPolylineVisible(Object o, boolean visible) {
        MapProvider provider = VTSApplication.Companion.getInstance().getMapProvider();
        switch (provider) {
            case MAP_PROVIDER_GOOGLE: {
                Polyline polyline = o instanceof Polyline ? (Polyline) o : null;
                if (polyline != null) {
                    polyline.setVisible(visible);
                }
                break;
            }
            case MAP_PROVIDER_OSM: {
                org.osmdroid.views.overlay.Polyline osmPolyline = o instanceof org.osmdroid.views.overlay.Polyline
                        ? (org.osmdroid.views.overlay.Polyline) o : null;
                if (osmPolyline != null) {
                    osmPolyline.setVisible(visible);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Handles only polylines; for other handle types the Google branch does nothing and the
     * osmdroid branch passes null to remove.
     */
    public void removeOverlay(Object o) {
        MapProvider provider = VTSApplication.Companion.getInstance().getMapProvider();
        switch (provider) {
            case MAP_PROVIDER_GOOGLE: {
                Polyline polyline = o instanceof Polyline ? (Polyline) o : null;
                if (polyline != null) {
                    polyline.remove();
                }
                break;
            }
            case MAP_PROVIDER_OSM: {
                if (mapView != null) {
                    OverlayManager overlayManager = mapView.getOverlayManager();
                    if (overlayManager != null) {
                        overlayManager.remove(o instanceof org.osmdroid.views.overlay.Polyline
                                ? (org.osmdroid.views.overlay.Polyline) o : null);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Adds a solid polyline through the points and returns its handle, or a placeholder when the
     * Google map is not ready.
     */
    @Override
    public Object addPolyline(int color, int width, ArrayList<LatLng> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        MapProvider provider = VTSApplication.Companion.getInstance().getMapProvider();
        switch (provider) {
            case MAP_PROVIDER_GOOGLE: {
                Object polyline = googleMap != null
                        ? googleMap.addPolyline(new PolylineOptions().addAll(data).width(width).color(color)) : null;
                return polyline == null ? new Object() : polyline;
            }
            case MAP_PROVIDER_OSM: {
                ArrayList<GeoPoint> geoPoints = new ArrayList<>();
                Map<Object, Object> destination = new LinkedHashMap<>(RangesKt.coerceAtLeast(
                        MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(data, 10)), 16));
                for (LatLng point : data) {
                    destination.put(geoPoints.add(new GeoPoint(point.latitude, point.longitude)), point);
                }
                PolyOverlayWithIW osmPolyline = new org.osmdroid.views.overlay.Polyline();
                osmPolyline.getOutlinePaint().setColor(color);
                osmPolyline.getOutlinePaint().setStrokeWidth(width);
                osmPolyline.setPoints(geoPoints);
                if (mapView != null) {
                    OverlayManager overlayManager = mapView.getOverlayManager();
                    if (overlayManager != null) {
                        // Inserted at overlay index 2, like the geofence shapes, so it draws under
                        // markers appended later; here no catch surrounds the insert.
                        overlayManager.add(2, osmPolyline);
                    }
                }
                return osmPolyline;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * In the osmdroid branch color is a colour resource id resolved with ContextCompat.getColor;
     * the Google branch does not use it and takes R.color.colorPrivateMode.
     */
    public Object addDashedPolyline(int color, int width, ArrayList<LatLng> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        MapProvider provider = VTSApplication.Companion.getInstance().getMapProvider();
        switch (provider) {
            case MAP_PROVIDER_GOOGLE: {
                Polyline dashedPolyline = googleMap != null
                        ? googleMap.addPolyline(new PolylineOptions().addAll(data).width(width)
                        .color(ContextCompat.getColor(this, R.color.colorPrivateMode))) : null;
                if (dashedPolyline != null) {
                    // A dot followed by a 10 px gap, repeated along the whole polyline.
                    dashedPolyline.setPattern(CollectionsKt.listOf(new PatternItem[]{new Dot(), new Gap(10.0F)}));
                }
                return dashedPolyline == null ? new Object() : dashedPolyline;
            }
            case MAP_PROVIDER_OSM: {
                ArrayList<GeoPoint> geoPoints = new ArrayList<>();
                Map<Object, Object> destination = new LinkedHashMap<>(RangesKt.coerceAtLeast(
                        MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(data, 10)), 16));
                for (LatLng point : data) {
                    destination.put(geoPoints.add(new GeoPoint(point.latitude, point.longitude)), point);
                }
                PolyOverlayWithIW osmPolyline = new org.osmdroid.views.overlay.Polyline();
                osmPolyline.getOutlinePaint().setColor(ContextCompat.getColor(this, color));
                osmPolyline.getOutlinePaint().setStrokeWidth(width);
                osmPolyline.getOutlinePaint().setStrokeJoin(Paint.Join.ROUND);
                osmPolyline.getOutlinePaint().setStrokeCap(Paint.Cap.ROUND);
                // Dashes of 10 px drawn and 30 px blank, starting 2 px into the pattern; round
                // caps give each dash rounded ends.
                osmPolyline.getOutlinePaint().setPathEffect(new DashPathEffect(new float[]{10.0F, 30.0F}, 2.0F));
                osmPolyline.setPoints(geoPoints);
                if (mapView != null) {
                    OverlayManager overlayManager = mapView.getOverlayManager();
                    if (overlayManager != null) {
                        overlayManager.add(2, osmPolyline);
                    }
                }
                return osmPolyline;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Two-point version of addDashedPolyline with the same colour handling; the Google pattern is
     * gap 30, dot, gap 30.
     */
    public Object addDashedLine(LatLng prevLatLng, LatLng nextLatLng, int color, int width) {
        Intrinsics.checkNotNullParameter(prevLatLng, "prevLatLag");
        Intrinsics.checkNotNullParameter(nextLatLng, "nextLatLag");
        MapProvider provider = VTSApplication.Companion.getInstance().getMapProvider();
        switch (provider) {
            case MAP_PROVIDER_GOOGLE: {
                Polyline dashedLine = googleMap != null
                        ? googleMap.addPolyline(new PolylineOptions().add(prevLatLng, nextLatLng).width(width)
                        .color(ContextCompat.getColor(this, R.color.colorPrivateMode))) : null;
                List<PatternItem> pattern = CollectionsKt.listOf(new PatternItem[]{new Gap(30.0F), new Dot(), new Gap(30.0F)});
                if (dashedLine != null) {
                    dashedLine.setPattern(pattern);
                }
                return dashedLine == null ? new Object() : dashedLine;
            }
            case MAP_PROVIDER_OSM: {
                ArrayList<GeoPoint> geoPoints = new ArrayList<>();
                geoPoints.add(new GeoPoint(prevLatLng.latitude, prevLatLng.longitude));
                geoPoints.add(new GeoPoint(nextLatLng.latitude, nextLatLng.longitude));
                PolyOverlayWithIW osmPolyline = new org.osmdroid.views.overlay.Polyline();
                osmPolyline.getOutlinePaint().setColor(ContextCompat.getColor(this, color));
                osmPolyline.getOutlinePaint().setStrokeWidth(width);
                osmPolyline.getOutlinePaint().setStrokeJoin(Paint.Join.ROUND);
                osmPolyline.getOutlinePaint().setStrokeCap(Paint.Cap.ROUND);
                osmPolyline.getOutlinePaint().setPathEffect(new DashPathEffect(new float[]{10.0F, 30.0F}, 2.0F));
                osmPolyline.setPoints(geoPoints);
                if (mapView != null) {
                    OverlayManager overlayManager = mapView.getOverlayManager();
                    if (overlayManager != null) {
                        overlayManager.add(2, osmPolyline);
                    }
                }
                return osmPolyline;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Solid two-point segment; color is a colour value here, not a resource id.
     */
    public Object addLine(LatLng prevLatLng, LatLng nextLatLng, int color, int width) {
        Intrinsics.checkNotNullParameter(prevLatLng, "prevLatLag");
        Intrinsics.checkNotNullParameter(nextLatLng, "nextLatLag");
        MapProvider provider = VTSApplication.Companion.getInstance().getMapProvider();
        switch (provider) {
            case MAP_PROVIDER_GOOGLE: {
                Object line = googleMap != null
                        ? googleMap.addPolyline(new PolylineOptions().add(prevLatLng, nextLatLng).width(width).color(color)) : null;
                return line == null ? new Object() : line;
            }
            case MAP_PROVIDER_OSM: {
                PolyOverlayWithIW osmPolyline = new org.osmdroid.views.overlay.Polyline();
                osmPolyline.getOutlinePaint().setColor(color);
                osmPolyline.getOutlinePaint().setStrokeWidth(width);
                osmPolyline.addPoint(new GeoPoint(prevLatLng.latitude, prevLatLng.longitude));
                osmPolyline.addPoint(new GeoPoint(nextLatLng.latitude, nextLatLng.longitude));
                if (mapView != null) {
                    OverlayManager overlayManager = mapView.getOverlayManager();
                    if (overlayManager != null) {
                        // Inserted at index 1, below the shapes and polylines placed at index 2.
                        overlayManager.add(1, osmPolyline);
                    }
                }
                return osmPolyline;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Removes every osmdroid circle, square and polygon that drawGeoShape added; under Google
     * nothing happens.
     */
    public final void removeOsmShapes() {
        try {
            if (VTSApplication.Companion.getInstance().getMapProvider() == MapProvider.MAP_PROVIDER_OSM) {
                if (mapView != null) {
                    OverlayManager overlayManager = mapView.getOverlayManager();
                    if (overlayManager != null) {
                        ArrayList<org.osmdroid.views.overlay.Polygon> circles = osmCircles;
                        if (circles == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("alGeoCircleOsm");
                            circles = null;
                        }
                        // The three lists keep their entries after removal.
                        overlayManager.removeAll(circles);
                    }
                }
                if (mapView != null) {
                    OverlayManager overlayManager = mapView.getOverlayManager();
                    if (overlayManager != null) {
                        ArrayList<org.osmdroid.views.overlay.Polygon> squares = osmSquares;
                        if (squares == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("alGeoSquareOsm");
                            squares = null;
                        }
                        overlayManager.removeAll(squares);
                    }
                }
                if (mapView != null) {
                    OverlayManager overlayManager = mapView.getOverlayManager();
                    if (overlayManager != null) {
                        ArrayList<org.osmdroid.views.overlay.Polygon> polygons = osmPolygons;
                        if (polygons == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("alGeoPolyGonOsm");
                            polygons = null;
                        }
                        overlayManager.removeAll(polygons);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ================= OSM EVENTS =================

    @Override
    public boolean singleTapConfirmedHelper(GeoPoint geoPoint) {
        // Converts the tap to a LatLng for onMapClick; returning true marks the tap handled.
        Function1<? super LatLng, Unit> mapClickCallback = onMapClick;
        if (mapClickCallback != null) {
            Double latitude = geoPoint != null ? geoPoint.getLatitude() : null;
            Intrinsics.checkNotNull(latitude);
            mapClickCallback.invoke(new LatLng(latitude, geoPoint.getLongitude()));
        }
        return true;
    }

    /**
     * Returning false leaves long presses to other overlays.
     */
    @Override
    public boolean longPressHelper(GeoPoint geoPoint) {
        return false;
    }

    /**
     * Scroll events are not reported to the subclass.
     */
    @Override
    public boolean onScroll(ScrollEvent event) {
        return false;
    }

    /**
     * Passes the new zoom level to onZoomChange; returning true marks the event handled.
     */
    @Override
    public boolean onZoom(ZoomEvent event) {
        if (event != null) {
            double zoom = event.getZoomLevel();
            Function1<? super Double, Unit> zoomCallback = onZoomChange;
            if (zoomCallback != null) {
                zoomCallback.invoke(zoom);
            }
        }
        return true;
    }

    // ================= ACCESSORS =================

    public final Object getMapProviderView() {
        // Throws UninitializedPropertyAccessException until one of the map callbacks has stored
        // the view.
        Object view = mapProviderView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mapProviderView");
        return null;
    }

    public final void setMapProviderView(Object view) {
        mapProviderView = view;
    }

    public final MarkerManager.Collection getMarkerCollection() {
        // Throws until onMapReady(GoogleMap) has created the collection, so the Google marker
        // methods have to wait for the map.
        MarkerManager.Collection collection = markerCollection;
        if (collection != null) {
            return collection;
        }
        Intrinsics.throwUninitializedPropertyAccessException("markerCollection");
        return null;
    }

    public final void setMarkerCollection(MarkerManager.Collection collection) {
        markerCollection = collection;
    }

    /**
     * Throws until onMapReady(GoogleMap) has created the manager.
     */
    public final MarkerManager getMarkerManager() {
        MarkerManager manager = markerManager;
        if (manager != null) {
            return manager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("markerManager");
        return null;
    }

    public final void setMarkerManager(MarkerManager manager) {
        markerManager = manager;
    }

    /**
     * Also called by the Google animation callbacks in the camera methods.
     */
    public final void setCameraSettled(boolean settled) {
        this.cameraSettled = settled;
    }

    public final boolean isCameraSettled() {
        return this.cameraSettled;
    }

    public final boolean isFollowLocation() {
        return this.followLocation;
    }

    public final void setFollowLocationFlag(boolean flag) {
        this.followLocation = flag;
    }

    public final boolean isAnimating() {
        return this.animating;
    }

    public final void setAnimating(boolean isAnimating) {
        this.animating = isAnimating;
    }

    public final void setOnMarkerDrag(Function1<? super LatLng, Unit> listener) {
        this.onMarkerDrag = listener;
    }

    /**
     * Unchecked cast narrowing the stored wildcard type for the drag listeners.
     */
    public final Function1<LatLng, Unit> getMarkerDragListener() {
        return (Function1<LatLng, Unit>) this.onMarkerDrag;
    }

    public final void setOnMapClick(Function1<? super LatLng, Unit> listener) {
        this.onMapClick = listener;
    }

    public final void setOnLocationChange(Function1<? super LatLng, Unit> callback) {
        this.onLocationChange = callback;
    }

    public final Function1<LatLng, Unit> getOnLocationChange() {
        return (Function1<LatLng, Unit>) this.onLocationChange;
    }

    public final Function0<Unit> getOnCameraIdle() {
        return this.onCameraIdle;
    }

    /**
     * Unchecked cast narrowing the stored wildcard type, as for the drag listener.
     */
    public final Function1<Double, Unit> getOnZoomChange() {
        return (Function1<Double, Unit>) this.onZoomChange;
    }

    public final void setOnZoomChange(Function1<? super Double, Unit> callback) {
        this.onZoomChange = callback;
    }

    public final void setOnVehicleClick(Function0<Unit> callback) {
        this.onVehicleClick = callback;
    }

    /**
     * Fires for taps on markers from addPlaybackMarker, on both providers.
     */
    public final void setOnPlaybackMarkerClick(
            Function2<Object, ? super PlayBackMarkerDetail<?>, Unit> callback) {
        this.onPlaybackMarkerClick = callback;
    }

    /**
     * Fires for taps on markers from addMarker whose stored data is not null.
     */
    public final void setOnOsmMarkerClick(Function2<Object, Object, Unit> callback) {
        this.onOsmMarkerClick = callback;
    }
}
