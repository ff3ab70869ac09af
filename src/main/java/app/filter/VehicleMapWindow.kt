/*
 * Shows one vehicle's live track in a draggable floating window that holds its own Google or
 * osmdroid map, chosen by VTSApplication.INSTANCE.mapProvider at each call. showVehicleTrack
 * attaches the window, loads the given history into tooltipList and builds the map view. Once the
 * map exists, showVehicleTooltip places the marker, draws the past path and starts a 5 s poll.
 * fetchTooltipData filters each poll response, appends new samples and, when two consecutive
 * samples exist and no playback is running, hands an interpolated list of points to
 * startSmoothing. The smoothing timer calls smooth once per point, moving the marker and camera
 * and extending the drawn path, then chains to the next pair of samples or stops. Both timers
 * deliver on the main thread and share tooltipList, currentIndex/nextIndex, routePoints,
 * smoothCount and smoothEnabled; resetState, hideWindow and clearMapState tear this state down.
 */
package app.filter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.google.android.gms.maps.model.LatLng

import com.gpssolutions.traksolution.R

import app.analytics.AnalyticsHelper

import app.date.AppPreferences
import app.date.AppUtils
import app.date.ImageHelper
import app.date.MapProvider
import app.date.NetworkChecker
import app.date.TileSources

import app.map.ParkingRequestBuilder

import app.network.ApiClientManager
import app.network.ApiResult
import app.network.MobileServiceApi

import welratec.jalsavo.extra.VTSApplication
import welratec.jalsavo.main.SingleVehicleActivity
import welratec.jalsavo.models.LiveTrackingModel
import welratec.jalsavo.models.MapTypeBean
import welratec.jalsavo.models.TooltipBean
import welratec.jalsavo.models.VehicleInfo

import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView

import java.util.Hashtable
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt
import com.google.android.gms.maps.OnMapReadyCallback
import io.reactivex.disposables.Disposable
import com.google.android.gms.maps.GoogleMap
import io.reactivex.disposables.CompositeDisposable
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Polyline
import org.osmdroid.util.GeoPoint
import com.google.maps.android.SphericalUtil
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observer
import org.osmdroid.tileprovider.MapTileProviderBasic
import com.google.gson.Gson
import org.osmdroid.views.overlay.TilesOverlay
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.PolylineOptions

/**
 * The FragmentActivity serves as the Context for inflation, map views and intents, and its
 * WindowManager hosts the floating view.
 */
class VehicleMapWindow
@SuppressLint("InflateParams")
constructor(private val mContext: FragmentActivity) : OnMapReadyCallback {

    // fetchTooltipData checks this flag to choose how a response is handled; init sets it to true.
    private var firstUpdate = true

    private val prefs = AppPreferences(mContext)

    // Start point of the next segment drawn by addPathSegment. showVehicleTooltip seeds it with
    // the shown position, and clearMapState resets it.
    private var lastLatLng: LatLng? = null

    // Position of the previous poll response, copied from previousLatLng before that is
    // overwritten, so fetchTooltipData can tell whether the vehicle moved.
    private var startLatLng: LatLng? = null

    // Points already travelled, drawn as one line by replaceRoute; smooth appends each step.
    private val pathPoints = ArrayList<LatLng>()

    // Index into routePoints of the next step smooth will take; reset to 0 whenever a new
    // routePoints list is built.
    private var smoothCount: Int = 0
    // Indices into tooltipList of the sample being left (currentIndex) and the sample being
    // approached (nextIndex). nextIndex may point one past the end, which means playback is
    // waiting for a new sample.
    private var currentIndex = 0
    private var nextIndex = 0
    // dataReceivedMillis of the newest accepted sample; a response with the same timestamp is not
    // appended again.
    private var lastDataTime: Long = 0
    // Every sample in arrival order: the history passed to showVehicleTrack, followed by accepted
    // poll responses. Only clearMapState empties it.
    val tooltipList = ArrayList<TooltipBean>()

    // True while no playback is running. fetchTooltipData sets it false when it starts the
    // smoothing timer, and smooth sets it back once it reaches the last sample.
    private var smoothEnabled = true
    // Interpolated points between tooltipList[currentIndex] and tooltipList[nextIndex], consumed
    // one per timer tick.
    private var routePoints = ArrayList<LatLng>()

    // Point the marker last moved to during smoothing, used as the start of the next drawn
    // segment; targetPosition receives the value startPosition had before each step.
    private var startPosition: LatLng? = null
    private var targetPosition: LatLng? = null

    // Root of lay_pop_up_window, added to and removed from the WindowManager as a whole.
    private val floatingView: View

    // Subscription of the tooltip request in flight, disposed by hideWindow.
    private var tooltipDisposable: Disposable? = null

    private var windowManager: WindowManager? = null
    // Created by createWindowParams at the end of init; the drag handler changes its x and y and
    // re-applies it.
    private lateinit var layoutParams: WindowManager.LayoutParams

    private val speedView: TextView
    private val vehicleNumberView: TextView
    private val collectDataView: TextView

    // Receives every touch from the drag area so that a tap can be told apart from a drag.
    private val gestureDetector: GestureDetector

    private var googleMap: GoogleMap? = null
    private var osmMapView: MapView? = null
    // Holds a Google Marker or an osmdroid Marker, matching mapProvider when it was created; every
    // cast below assumes the provider has not changed since.
    private var marker: Any? = null
    // A single line holding pathPoints, created or refreshed by replaceRoute to stand in for many
    // short segments.
    private var routeOverlay: Any? = null

    private val mapContainer: ViewGroup

    // Last known position and heading of each vehicle, used for the marker rotation
    private val vehicleLatLngs = Hashtable<Int, LatLng>()
    private val vehicleAngles = Hashtable<Int, Float>()

    // History line drawn by showVehicleTooltip; smooth removes it on its first drawing step and
    // folds the path into routeOverlay.
    private var polyline: Any? = null

    // Maps a vehicle type and status to a drawable resource id for loadMarkerBitmap.
    private val markerIconResolver = ImageHelper(mContext)

    init {
        // The saved smooth setting is read, but smooth playback always starts switched on.
        prefs.isSmooth
        firstUpdate = true

        val inflater = LayoutInflater.from(mContext)
        // Inflated with a null parent because the view becomes the root of its own window, hence
        // the InflateParams suppression on the constructor.
        floatingView = inflater.inflate(R.layout.lay_pop_up_window, null)

        val viewTouch = floatingView.findViewById<View>(R.id.view_touch)
        speedView = floatingView.findViewById(R.id.tv_vehicle_speed)
        val closeButton = floatingView.findViewById<AppCompatImageView>(R.id.iv_close)
        collectDataView = floatingView.findViewById(R.id.tv_collect_data)
        vehicleNumberView = floatingView.findViewById(R.id.tv_vehicle_no)
        mapContainer = floatingView.findViewById(R.id.map_view)

        // The close button reports the sample, hides the window and stops the timers; see
        // onCloseClicked.
        closeButton.setOnClickListener(::onCloseClicked)

        gestureDetector = GestureDetector(mContext, object : GestureDetector.OnGestureListener {
            override fun onDown(e: MotionEvent): Boolean {
                // Returning false here does not stop tap detection, because onTouch passes every
                // event to the detector itself.
                return false
            }

            override fun onShowPress(e: MotionEvent) {

            }

            // A tap hands the vehicle over to SingleVehicleActivity. If its static instance is
            // still alive, the tap shows the current list there and finishes every live activity
            // in VTSApplication.INSTANCE.activities. Otherwise it starts SingleVehicleActivity
            // with a LiveTrackingModel built from the current sample. In both cases the window
            // closes and both timers stop.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                if (SingleVehicleActivity.instance.isDestroyed.not()) {
                    // The !! requires tooltipBean to be set by a shown or fetched sample before a
                    // tap.
                    SingleVehicleActivity.instance.showTooltips(tooltipList, getTooltipBean()!!)
                    for (activity in VTSApplication.INSTANCE.activities) {
                        if (activity.isDestroyed.not())
                            activity.finish()
                    }
                    // Emptied after the loop so the list no longer holds the finished activities.
                    VTSApplication.INSTANCE.activities.clear()
                } else {
                    val model = LiveTrackingModel()
                    // If tooltipBean or its vehicleInfo is null, no activity is started, but the
                    // window still closes below.
                    getTooltipBean()?.vehicleInfo?.let { vehicleInfo ->
                        model.apply {
                            vehicleNumber = vehicleInfo.vehicleName.toString()
                            vehicleId = vehicleInfo.vehicleId
                            lat = vehicleInfo.lat
                            lon = vehicleInfo.lng
                            insertedTime = vehicleInfo.dataReceivedTime
                            setVehicletype(vehicleInfo.vehicleType)
                            setVehiclestatus(vehicleInfo.vehicleStatus)
                        }
                        mContext.startActivity(Intent(mContext, SingleVehicleActivity::class.java)
                            .putExtra("openTooltipModel", model)
                            .putExtra("openFromWindow", true))
                    }
                }

                // hideWindow also disposes the request in flight and resets active before the
                // timers are stopped.
                hideWindow()
                disposeSmoothTimer()
                disposeTimers()

                return false
            }

            override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                return false
            }

            override fun onLongPress(e: MotionEvent) {

            }

            override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                return false
            }

        })

        // Dragging the touch area moves the floating window
        viewTouch?.setOnTouchListener(object : View.OnTouchListener {
            // Window position and raw touch point captured on ACTION_DOWN; each move is measured
            // from these, not from the previous move.
            private var initialX: Int = 0
            private var initialY: Int = 0
            private var touchX: Float = 0F
            private var touchY: Float = 0F
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Every event reaches the detector first, so a tap is still reported even though
                // this listener consumes the event.
                gestureDetector.onTouchEvent(event)
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        initialX = layoutParams.x
                        initialY = layoutParams.y
                        touchX = event.rawX
                        touchY = event.rawY
                        // Returning true on ACTION_DOWN makes the view receive the MOVE and UP
                        // events that follow.
                        return true
                    }
                    MotionEvent.ACTION_UP -> {
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Example: with the window at x = 0 and a finger down at rawX 300, moving
                        // to rawX 350 gives x = 50.
                        layoutParams.x = initialX + (event.rawX - touchX).toInt()
                        layoutParams.y = initialY + (event.rawY - touchY).toInt()
                        // The new position takes effect only once the changed params are
                        // re-applied to the window.
                        windowManager?.updateViewLayout(floatingView, layoutParams)
                        return true
                    }
                }
                return false
            }
        })

        // Runs last in init. layoutParams is lateinit, and the drag handler reads it, which is
        // possible only because the view cannot be touched before it is shown.
        createWindowParams(mContext)
    }

    // Latest sample, set by showVehicleTooltip and by each poll response. The tap handler,
    // onCloseClicked and updateMarker read it.
    private var tooltipBean: TooltipBean? = null
    private var tooltipListener: TooltipListener? = null

    // Receives the current sample when the close button is pressed.
    interface TooltipListener {
        fun onTooltipChanged(tooltipBean: TooltipBean?)
    }

    // Heading in degrees used during smoothing; it keeps its previous value when two consecutive
    // points are equal.
    private var angleValue = 0.0

    private var vehicleType: String? = null
    private var vehicleId: Int = 0
    private var smoothDisposable: Disposable? = null
    private val disposables = CompositeDisposable()
    private var vehicleName = ""
    // Zoom level saved by zoomToMaxLevel for restoreZoomLevel.
    private var savedZoom: Double = 0.0
    // vehicleId last shown. It starts at -1, so the first showVehicleTrack call for any other id
    // resets state first.
    private var trackedVehicleId = -1
    private var active = true
    // Supplies interpolateLatLngs, which turns two sample positions into the steps stored in
    // routePoints, and setMapType for Google maps.
    private val geoHelper = AppUtils(mContext)

    // Puts back savedZoom only while the current osmdroid zoom is above 16; switchMapProvider
    // calls it after zoomToMaxLevel. Does nothing for Google maps.
    private fun restoreZoomLevel() {
        when (VTSApplication.INSTANCE.mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
            }
            MapProvider.MAP_PROVIDER_OSM -> {
                osmMapView?.zoomLevelDouble?.let {
                    if (it > 16) {
                        osmMapView?.controller?.setZoom(savedZoom)
                    }
                }
            }
        }
    }

    // Saves the current osmdroid zoom in savedZoom, then jumps to the map's maximum zoom. If
    // osmMapView is null, nothing is saved.
    private fun zoomToMaxLevel() {
        when (VTSApplication.INSTANCE.mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
            }
            MapProvider.MAP_PROVIDER_OSM -> {
                osmMapView?.zoomLevelDouble?.let {
                    savedZoom = it

                    osmMapView?.controller?.setZoom(osmMapView?.maxZoomLevel!!)
                }
            }
        }
    }

    private fun applyMapStyle(map: GoogleMap) {
        // The raw dark style is used only in night mode; a null style restores the default look.
        when (mContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED -> map.setMapStyle(null)
            Configuration.UI_MODE_NIGHT_YES -> map.setMapStyle(MapStyleOptions.loadRawResourceStyle(mContext,
                R.raw.google_dark_map_style))
        }
    }

    // Shorthand for updateMarkerIcon with the sample's own status.
    private fun updateMarkerIconDefault(tooltipModel: TooltipBean) {
        updateMarkerIcon(tooltipModel, false)
    }

    // Sets the marker icon for the sample's type and status, and its rotation. With forSmoothMode
    // the status is forced to RUNNING, the same status smooth draws while moving. Types accepted
    // by AppUtils.isAllowedName are drawn without rotation. osmdroid gets 360 minus the heading
    // while Google gets the heading itself, so a heading of 90 becomes 270 on osmdroid.
    private fun updateMarkerIcon(tooltipModel: TooltipBean, forSmoothMode: Boolean) {
        tooltipModel.vehicleInfo?.let { vehicleInfo ->
            val status = if (forSmoothMode && !vehicleInfo.vehicleStatus.equals("RUNNING", true))
                "RUNNING" else vehicleInfo.vehicleStatus
            when (VTSApplication.INSTANCE.mapProvider) {
                MapProvider.MAP_PROVIDER_GOOGLE -> {
                    marker?.let {
                        (it as Marker).setIcon(
                            BitmapDescriptorFactory.fromBitmap(
                                loadMarkerBitmap(vehicleInfo.vehicleType, status)
                            )
                        )
                        (it as Marker).setRotation(if (AppUtils.isAllowedName(vehicleInfo.vehicleType)) 0f else vehicleInfo.angle)
                    }
                }
                MapProvider.MAP_PROVIDER_OSM -> {
                    marker?.let {
                        (it as org.osmdroid.views.overlay.Marker)
                            .setIcon(
                                BitmapDrawable(
                                    mContext.resources,
                                    loadMarkerBitmap(vehicleInfo.vehicleType, status)
                                )
                            )
                        it.setRotation(360 - if (AppUtils.isAllowedName(vehicleInfo.vehicleType)) 0f else vehicleInfo.angle)
                    }
                }
            }
        }
    }

    // Short segments drawn since the last replaceRoute; each is a Google Polyline or an osmdroid
    // Polyline, matching mapProvider.
    private val overlayObjects = ArrayList<Any>()

    // Replaces the points of an existing route line in place, converting them to GeoPoint for
    // osmdroid; a null line is left alone.
    private fun updatePolyline(latLngs: ArrayList<LatLng>, polyline: Any?) {
        if (polyline != null) {
            when (VTSApplication.INSTANCE.mapProvider) {
                MapProvider.MAP_PROVIDER_GOOGLE ->
                    (polyline as Polyline).setPoints(latLngs)
                MapProvider.MAP_PROVIDER_OSM ->
                    (polyline as org.osmdroid.views.overlay.Polyline).setPoints(latLngs.map { GeoPoint(it.latitude, it.longitude) })
            }
        }
    }

    // Speed is shown as the number, a space, then speedUnit.
    private fun updateInfoViews(vehicleInfo: VehicleInfo) {
        speedView.text = vehicleInfo.speed.toString() + " " + vehicleInfo.speedUnit
        vehicleNumberView.text = vehicleInfo.vehicleName
    }

    // Builds params for a wrap-content, non-focusable, translucent window, so key input goes to
    // the window behind it. Above API level O it uses the overlay window type, otherwise a panel
    // type. Top-start gravity makes x and y offsets from the top-left corner, so the window starts
    // at the left edge, 100 px down.
    private fun createWindowParams(activity: Activity) {
        windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT)
        layoutParams.gravity = Gravity.START or Gravity.TOP
        layoutParams.x = 0
        layoutParams.y = 100
    }

    private fun showWindow() {
        // Uses the current layoutParams, so a dragged position is kept the next time the window is
        // shown.
        windowManager?.addView(floatingView, layoutParams)
    }

    // Moves the marker one interpolated step and extends the drawn path
    private fun smooth(latFrom: LatLng?, latTo: LatLng?) {
        // The timer calls this with the previous step point and the current one. Lines are drawn
        // only when both are known, but the marker and camera move on every call.
        if (latFrom != null && latTo != null) {
            // Remove old polyline
            val oldPolyline = polyline

            // On the first drawing step, the history line from showVehicleTooltip is removed and
            // redrawn as routeOverlay through replaceRoute.
            oldPolyline?.let {
                removeOverlay(it)
                replaceRoute()
                polyline = null
            }

            // More than 50 short segments are merged into the single routeOverlay line, which
            // keeps the number of overlays bounded.
            if (overlayObjects.size > 50) {
                replaceRoute()
            }

            // Each step adds one short segment from the previous point to this one.
            overlayObjects.add(drawPolyline(latFrom, latTo)!!)

            /**
             * Latest Point
             */
            pathPoints.add(routePoints[smoothCount])

            // The heading is recomputed only when the points differ, so equal points keep the last
            // angleValue instead of snapping to 0. SphericalUtil.computeHeading returns degrees
            // clockwise from north, from -180 to 180.
            if (latFrom != latTo) {
                angleValue = if (AppUtils.isAllowedName(vehicleType)) 0.0 else SphericalUtil.computeHeading(latFrom, latTo)
            }
        }
        // Camera and marker follow routePoints[smoothCount], the same point as latTo when the
        // timer makes the call.
        moveCameraInstant(routePoints[smoothCount])
        updateMarker(routePoints[smoothCount], "RUNNING", angleValue.toFloat())

        smoothCount++
        if (pathPoints.size > 500) {
            // Drops one oldest point per step once pathPoints holds more than 500, so a longer
            // history loaded at show is trimmed one point at a time.
            pathPoints.removeAt(0)
        }

        // End of the current segment. If another sample is queued past nextIndex, the next pair is
        // interpolated and a new timer replaces this one; otherwise playback stops.
        if (smoothCount == routePoints.size) {
            routePoints.clear()
            // Example: with 4 samples and nextIndex 1, the next segment runs from sample 1 to
            // sample 2.
            if (tooltipList.size > nextIndex + 1) {
                currentIndex = nextIndex
                nextIndex++
                tooltipList[currentIndex].vehicleInfo?.let { vehicleInfoOne ->
                    tooltipList[nextIndex].vehicleInfo?.let { vehicleInfoTwo ->
                        routePoints =
                            geoHelper.interpolateLatLngs(vehicleInfoOne.position,
                                vehicleInfoTwo.position)
                        updateMarkerIconDefault(tooltipList[nextIndex])
                        updateInfoViews(vehicleInfoTwo)
                        disposeSmoothTimer()
                        smoothCount = 0
                        // Spreads the steps over the real time between the samples: samples 10,000
                        // ms apart, interpolated into 50 points, give a 200 ms tick.
                        val interval = (vehicleInfoTwo.dataReceivedMillis - vehicleInfoOne.dataReceivedMillis) / routePoints.size
                        // The old timer was disposed above, so only one smoothing timer runs at a
                        // time.
                        startSmoothing(interval)
                    }
                }
            } else {
                // smoothEnabled lets the next poll response start a segment from the last sample.
                // Example: with 2 samples, currentIndex becomes 1 and nextIndex 2, so a third
                // sample forms segment 1 to 2. The last sample's icon and labels are then shown
                // with its own status.
                smoothEnabled = true
                currentIndex = nextIndex
                nextIndex++
                updateMarkerIconDefault(tooltipList[tooltipList.size - 1])
                tooltipList[tooltipList.size - 1].vehicleInfo?.let {
                    updateInfoViews(it)
                }
                disposeSmoothTimer()
            }
        }
    }

    // Ticks every interval milliseconds, with the first tick at once, delivered on the main
    // thread. smoothDisposable keeps only the latest subscription, so callers dispose the previous
    // timer first. A tick advances one step only if steps remain and a marker exists.
    private fun startSmoothing(response: Long) {
        Observable.interval(0L, response, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                }

                override fun onSubscribe(d: Disposable) {
                    smoothDisposable = d
                }

                override fun onNext(value: Long) {
                    if (routePoints.size > 0 && smoothCount < routePoints.size && marker != null)
                        // Arguments are evaluated left to right. The first passes the old
                        // startPosition, also copied to targetPosition; the second takes the
                        // current step and stores it as the new startPosition. smooth therefore
                        // receives the previous step and this one.
                        smooth(startPosition.also {
                            targetPosition = it
                        }, routePoints[smoothCount].also {
                            startPosition = it
                        })
                }
            })
    }

    // Ticks at once and then every 5 s on the main thread, and each subscription goes into
    // disposables. Each call adds another timer to disposables; disposeTimers stops all of them.
    private fun startPollingTimer() {
        Observable.interval(0L, 5000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(value: Long) {
                    // Only one request is in flight at a time. The 5 s ticks are skipped until the
                    // request ends or cannot be made and active is set back to true.
                    if (active) {
                        active = false
                        fetchTooltipData(getVehicleId())
                    }
                }
            })
    }

    // Stops only the smoothing timer stored last.
    private fun disposeSmoothTimer() {
        smoothDisposable?.dispose()
    }

    // clear disposes every polling timer and leaves the container usable for later timers.
    private fun disposeTimers() {
        disposables.clear()
    }

    // Full teardown, in this order: detach the window, stop smoothing, remove map objects and
    // state, then stop polling.
    fun resetState() {
        hideWindow()
        disposeSmoothTimer()
        clearMapState()
        disposeTimers()
    }

    // Stores the map when this object is used as a map callback; the getMapAsync callback in
    // showVehicleTrack also sets googleMap.
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
    }

    // Adds a tile overlay whose source comes from the saved MapTypeBean JSON. mapId 4 and 7 give
    // the two HERE sources; any other id, or a null bean, gives the default source. In night mode
    // the tiles are drawn with inverted colours. It runs before any marker or line is added, so
    // the tiles sit at overlay index 0, which switchMapProvider relies on.
    private fun createOsmOverlay() {
        val tileProvider = MapTileProviderBasic(mContext)
        val mapType = AppPreferences(mContext).mapProvider
        val mapTypeBean = Gson().fromJson<MapTypeBean>(mapType, MapTypeBean::class.java)
        val factory = TileSources
        val source = when (mapTypeBean?.mapId) {
            4 -> factory.createHereTileSource(mContext)
            7 -> factory.createHereV2TileSource(mContext)
            3 -> factory.createDefaultTileSource()
            else ->
                factory.createDefaultTileSource()
        }
        tileProvider.setTileSource(source)
        val tilesOverlay = TilesOverlay(tileProvider, mContext)
        when (mContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED -> tilesOverlay.setColorFilter(null)
            Configuration.UI_MODE_NIGHT_YES -> tilesOverlay.setColorFilter(TilesOverlay.INVERT_COLORS)
        }
        osmMapView?.overlays?.add(tilesOverlay)
    }

    // Adds the vehicle marker and returns it typed as Any. On Google maps: centred anchor, zIndex
    // 100 so it stays above the lines, and the camera set to zoom 17.6. On osmdroid: anchor 0.5 on
    // both axes for allowed types and Default, 0.2 otherwise, no info window, and rotation 360
    // minus the heading. Returns null for any other provider.
    private fun createVehicleMarker(vehicleInfo: VehicleInfo): Any? {
        var anchorX = if (AppUtils.isAllowedName(vehicleInfo.vehicleType)) 0.5f else 0.2f
        if (vehicleInfo.vehicleType.equals("Default", true)) anchorX = 0.5f
        return when (VTSApplication.INSTANCE.mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                googleMap?.addMarker(
                    MarkerOptions()
                        .position(vehicleInfo.position)
                        .anchor(0.5f, 0.5f)
                        .zIndex(100f)
                        .flat(true)
                        .rotation(if (AppUtils.isAllowedName(vehicleInfo.vehicleType)) 0f else vehicleInfo.angle)
                        .icon(BitmapDescriptorFactory.fromBitmap(loadMarkerBitmap(vehicleInfo.vehicleType, vehicleInfo.vehicleStatus)))
                ).also {
                    // showVehicleTooltip moves the camera again right after this, to zoom 15.6.
                    googleMap?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            vehicleInfo.position, 17.6f
                        )
                    )
                }
            }

            MapProvider.MAP_PROVIDER_OSM -> {
                val clusterMarker = org.osmdroid.views.overlay.Marker(osmMapView!!)
                clusterMarker.setPosition(GeoPoint(vehicleInfo.lat, vehicleInfo.lng))
                clusterMarker.setAnchor(
                    anchorX,
                    anchorX
                )
                clusterMarker.setInfoWindow(null)
                clusterMarker.setFlat(true)
                clusterMarker
                    .setRotation(360 - vehicleInfo.angle)
                clusterMarker.setIcon(BitmapDrawable(
                    mContext.resources,
                    loadMarkerBitmap(vehicleInfo.vehicleType, vehicleInfo.vehicleStatus)
                ))
                osmMapView?.overlays?.add(clusterMarker)
                clusterMarker
            }
            else ->
                null
        }
    }

    // Draws one blue 8 px segment and returns it, or null when the Google map is not set.
    // Exceptions are caught and printed. On osmdroid the line is inserted at overlay index 1, just
    // above the tile overlay, so it is drawn under the marker.
    private fun drawPolyline(latFrom: LatLng?, latTo: LatLng?): Any? {
        var drawnLine: Any? = null
        try {
            when (VTSApplication.INSTANCE.mapProvider) {

                MapProvider.MAP_PROVIDER_GOOGLE -> {
                    drawnLine = googleMap?.addPolyline(
                        PolylineOptions()
                            .add(latFrom, latTo)
                            .width(8f)
                            .color(Color.BLUE)
                    )
                }

                MapProvider.MAP_PROVIDER_OSM -> {
                    val line = org.osmdroid.views.overlay.Polyline(osmMapView)
                    drawnLine = line

                    line.getOutlinePaint().color = Color.BLUE
                    line.getOutlinePaint().strokeWidth = 8f

                    line.addPoint(GeoPoint(latFrom?.latitude!!, latFrom.longitude))
                    line.addPoint(GeoPoint(latTo?.latitude!!, latTo.longitude))
                    osmMapView?.overlayManager?.add(1, line)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return drawnLine
    }

    // Draws the whole list as one blue line; on osmdroid it is inserted at index 1, like the
    // segments. Returns null for any other provider.
    private fun drawRoute(vehicleRoutePoints: ArrayList<LatLng>): Any? {
        return when (VTSApplication.INSTANCE.mapProvider) {

            MapProvider.MAP_PROVIDER_GOOGLE -> {
                googleMap?.addPolyline(
                    PolylineOptions()
                        .addAll(vehicleRoutePoints)
                        .width(8f)
                        .color(Color.BLUE)
                )
            }

            MapProvider.MAP_PROVIDER_OSM -> {
                val listGeoItem = vehicleRoutePoints.map { GeoPoint(it.latitude, it.longitude) }
                val line = org.osmdroid.views.overlay.Polyline(osmMapView)
                line.getOutlinePaint().color = Color.BLUE
                line.getOutlinePaint().strokeWidth = 8f
                line.setPoints(listGeoItem)
                osmMapView?.overlayManager?.add(1, line)
                line
            }
            else ->
                null
        }
    }

    // Draws a segment from lastLatLng to the new position, then makes the new position the next
    // start. When lastLatLng is null, the call only records the position.
    private fun addPathSegment(newInfo: VehicleInfo) {
        lastLatLng?.let {
            val polyline = drawPolyline(it, newInfo.position)
            overlayObjects.add(polyline!!)
        }
        lastLatLng = newInfo.position
    }


    // Removes every short segment and shows pathPoints as one line, reusing routeOverlay when it
    // exists.
    private fun replaceRoute() {

        overlayObjects.forEach { removeOverlay(it) }
        overlayObjects.clear()

        // let returns Unit rather than null, so the run branch draws a new line only when
        // routeOverlay is null.
        routeOverlay?.let { updatePolyline(pathPoints, it) } ?: run {
            routeOverlay = drawRoute(pathPoints)
        }
    }

    private var googleMapView: com.google.android.gms.maps.MapView? = null

    // Google moves the camera instantly while osmdroid animates over 1000 ms, both to zoom 15.6.
    private fun moveCameraAnimated(position: LatLng) {
        when (VTSApplication.INSTANCE.mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                googleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(position, 15.6f)
                )
            }

            MapProvider.MAP_PROVIDER_OSM -> {
                osmMapView?.controller?.animateTo(GeoPoint(position.latitude, position.longitude),
                    15.6, 1000L)
            }
        }
    }

    // Moves the marker to position, with the icon for the given status and the given heading. It
    // uses tooltipBean's vehicle type and does nothing until tooltipBean has vehicleInfo. On
    // osmdroid the view is invalidated so that the change is redrawn.
    private fun updateMarker(position: LatLng, status: String?, angleValue: Float) {
        tooltipBean?.vehicleInfo?.let { vehicleInfo ->
            when (VTSApplication.INSTANCE.mapProvider) {
                MapProvider.MAP_PROVIDER_GOOGLE ->
                    marker?.let {
                        (it as Marker).setIcon(
                            BitmapDescriptorFactory.fromBitmap(
                                loadMarkerBitmap(vehicleInfo.vehicleType, status)
                            )
                        )
                        (it as Marker).setPosition(position)
                        (it as Marker).setRotation(if (AppUtils.isAllowedName(vehicleInfo.vehicleType)) 0f else angleValue)
                    }
                MapProvider.MAP_PROVIDER_OSM ->
                    marker?.let {
                        (it as org.osmdroid.views.overlay.Marker).setIcon(BitmapDrawable(mContext.resources,
                            loadMarkerBitmap(vehicleInfo.vehicleType, status)))
                        (it as org.osmdroid.views.overlay.Marker).setPosition(GeoPoint(position.latitude, position.longitude))
                        (it as org.osmdroid.views.overlay.Marker).setRotation(if (AppUtils.isAllowedName(vehicleInfo.vehicleType)) 0f else 360 - angleValue)
                        osmMapView?.invalidate()
                    }
            }
        }
    }

    // Detaches the window only if it is attached, and removeView's IllegalArgumentException is
    // caught and printed. Also disposes the request in flight and resets active, so a poll tick
    // can send a request later.
    fun hideWindow() {
        try {
            if (floatingView.isAttachedToWindow)
                windowManager?.removeView(floatingView)
        } catch (iae: IllegalArgumentException) {
            iae.printStackTrace()
        }
        tooltipDisposable?.dispose()
        active = true
    }

    // Removes the marker and every line from the current map and resets the tracking state, so a
    // new vehicle starts from empty. It leaves trackedVehicleId, previousLatLng, lastDataTime,
    // smoothCount and angleValue as they are. Clearing the osmdroid overlays also removes the tile
    // overlay; showVehicleTrack adds a new one when it builds a fresh map view.
    fun clearMapState() {
        when (VTSApplication.INSTANCE.mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                (marker as Marker?)?.remove()
                overlayObjects.forEach {
                    (it as Polyline).remove()
                }
                (routeOverlay as Polyline?)?.let {
                    it.remove()
                    routeOverlay = null
                }
                polyline?.let {
                    removeOverlay(it)
                    polyline = null
                }
            }
            MapProvider.MAP_PROVIDER_OSM -> {
                marker?.let {
                    osmMapView?.overlays?.remove(marker)
                }
                overlayObjects.forEach {
                    osmMapView?.overlayManager?.remove(it)
                }
                routeOverlay?.let {
                    osmMapView?.overlayManager?.remove(it)
                    routeOverlay = null
                }
                polyline?.let {
                    removeOverlay(it)
                    polyline = null
                }
            }
        }
        smoothEnabled = true
        marker = null
        tooltipBean = null
        disposeSmoothTimer()
        tooltipList.clear()
        lastLatLng = null
        vehicleLatLngs.clear()
        vehicleAngles.clear()
        routePoints.clear()
        overlayObjects.clear()
        pathPoints.clear()
        startPosition = null
        targetPosition = null
        vehicleId = 0
        startLatLng = null
        nextIndex = 0
        currentIndex = 0
        googleMap?.clear()
        osmMapView?.overlays?.clear()
    }

    fun getTooltipBean(): TooltipBean? = tooltipBean

    fun getVehicleName(): String = vehicleName

    fun getVehicleId(): Int = vehicleId

    // Same target and zoom as moveCameraAnimated, but osmdroid animates in 0 ms, so each smoothing
    // step jumps.
    private fun moveCameraInstant(position: LatLng) {
        when (VTSApplication.INSTANCE.mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                googleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(position, 15.6f)
                )
            }
            MapProvider.MAP_PROVIDER_OSM -> {
                osmMapView?.controller?.animateTo(GeoPoint(position.latitude, position.longitude),
                    15.6, 0L)
            }
        }
    }

    // Removes one line from the map; on Google maps the argument must be a Polyline.
    private fun removeOverlay(overlay: Any?) {
        when (VTSApplication.INSTANCE.mapProvider) {

            MapProvider.MAP_PROVIDER_GOOGLE -> {
                (overlay as Polyline).remove()
            }

            MapProvider.MAP_PROVIDER_OSM -> {
                osmMapView?.overlayManager?.remove(overlay)
            }
        }
    }

    // Replaces the reported angle with one derived from movement. If the vehicle was seen before
    // and has moved, the bearing from the old to the new position is used, shifted into 0 to 360,
    // and stored, so -90 becomes 270. If it has not moved and reports 0, the stored heading is
    // reused. A first sighting stores the reported angle. Any exception is logged, and
    // vehicleInfo.angle and the stored position then stay unchanged.
    private fun updateVehicleAngle(vehicleInfo: VehicleInfo) {
        try {
            var angle = vehicleInfo.angle
            // Calculate angle for smooth rotation
            if (vehicleLatLngs.containsKey(vehicleInfo.vehicleId)) {
                if (AppUtils.distance(vehicleLatLngs[vehicleInfo.vehicleId]?.latitude!!, vehicleInfo.lat, vehicleLatLngs[vehicleInfo.vehicleId]?.longitude!!, vehicleInfo.lng) > 0) {
                    angle = AppUtils.getBearing(vehicleLatLngs[vehicleInfo.vehicleId], vehicleInfo.position)

                    if (angle < 0) angle += 360

                    vehicleAngles[vehicleInfo.vehicleId] = angle
                } else {
                    if (angle == 0f) angle = vehicleAngles[vehicleInfo.vehicleId]!!
                    if (angle < 0) angle += 360
                }
            } else {
                vehicleAngles[vehicleInfo.vehicleId] = angle
            }
            vehicleLatLngs[vehicleInfo.vehicleId] = vehicleInfo.position
            vehicleInfo.angle = angle
        } catch (e: Exception) {
            Log.e("AngleProblem", "" + e.message)
        }
    }

    // Re-applies the map type. Google maps hand the map to geoHelper.setMapType. On osmdroid the
    // tile cache is cleared, and a tile overlay for the saved mapId is built as in
    // createOsmOverlay and swapped in while zoomed to maximum. The saved zoom is restored
    // afterwards only if the zoom is still above 16.
    fun switchMapProvider() {
        when (VTSApplication.INSTANCE.mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                geoHelper.setMapType(googleMap)
            }
            MapProvider.MAP_PROVIDER_OSM -> {
                zoomToMaxLevel()

                osmMapView?.tileProvider?.clearTileCache()
                val tileProvider = MapTileProviderBasic(mContext)
                val mapType = prefs.mapProvider
                val mapTypeBean = Gson().fromJson<MapTypeBean>(mapType, MapTypeBean::class.java)
                val factory = TileSources
                val source = when (mapTypeBean?.mapId) {
                    4 -> factory.createHereTileSource(mContext)
                    7 -> factory.createHereV2TileSource(mContext)
                    3 -> factory.createDefaultTileSource()
                    else ->
                        factory.createDefaultTileSource()
                }
                tileProvider.setTileSource(source)
                val tilesOverlay = TilesOverlay(tileProvider, mContext)
                // Index 0 is taken to be the tile overlay from createOsmOverlay; the new one takes
                // its place beneath the markers and lines.
                if (osmMapView?.overlays != null && osmMapView?.overlays!!.size > 0) {
                    osmMapView?.overlays?.removeAt(0)
                }
                osmMapView?.overlays?.add(0, tilesOverlay)
                restoreZoomLevel()
            }
        }
    }

    fun setTooltipListener(tooltipListener: TooltipListener?) {
        this.tooltipListener = tooltipListener
    }

    // Starts tracking the given sample once the map is ready; it is ignored if the sample has no
    // vehicleInfo. With more than one history sample, their positions become pathPoints and
    // playback waits at the newest one. For example, 3 samples give currentIndex 2 and nextIndex
    // 3, so the next accepted poll response forms segment 2 to 3. It then creates the marker,
    // centres the camera, draws the history line and starts polling.
    fun showVehicleTooltip(tooltipModel: TooltipBean?) {
        tooltipModel?.vehicleInfo?.let { vehicleInfo ->
            tooltipBean = tooltipModel
            vehicleName = vehicleInfo.vehicleName.toString()
            trackedVehicleId = vehicleInfo.vehicleId
            vehicleId = vehicleInfo.vehicleId
            if (tooltipList.isNotEmpty())
                // Recording the newest history timestamp keeps a poll response with that same
                // timestamp from being appended again.
                tooltipList.last().vehicleInfo?.let { lastDataTime = it.dataReceivedMillis }
            if (tooltipList.size > 1) {
                tooltipList.forEach {
                    it.vehicleInfo?.let { info -> pathPoints.add(info.position) }
                }
                currentIndex = tooltipList.size - 1
            } else {
                currentIndex = 0
            }
            nextIndex = currentIndex + 1
            vehicleNumberView.text = vehicleInfo.vehicleName
            speedView.text = vehicleInfo.speed.toString() + " " + vehicleInfo.speedUnit
            targetPosition = vehicleInfo.position
            angleValue = vehicleInfo.angle.toDouble()
            if (AppUtils.isAllowedName(vehicleInfo.vehicleType))
                angleValue = 0.0

            marker = createVehicleMarker(vehicleInfo)
            moveCameraInstant(vehicleInfo.position)

            // An existing startPosition is kept, so the first drawn step continues from the last
            // step point.
            if (startPosition == null)
                startPosition = vehicleInfo.position

            lastLatLng = vehicleInfo.position
            // previousLatLng seeds the movement check in fetchTooltipData.
            previousLatLng = vehicleInfo.position
            smoothCount = 0
            // Draw existing path
            if (pathPoints.size > 0)
                polyline = drawRoute(pathPoints)

            startPollingTimer()
        }
    }

    companion object

    // Entry point for showing a vehicle. A different vehicleId first stops everything and clears
    // the map. The window is attached, the given list is appended to tooltipList, and any previous
    // map view is taken out of mapContainer before a fresh one for the current provider is added.
    // showVehicleTooltip runs once the map exists: from the getMapAsync callback for Google, or
    // directly after the tile overlay for osmdroid.
    fun showVehicleTrack(tooltipModel: TooltipBean?, tooltipModelList: ArrayList<TooltipBean>) {
        tooltipModel?.vehicleInfo?.let { vehicleInfo ->
            if (trackedVehicleId != vehicleInfo.vehicleId) {
                disposeSmoothTimer()
                disposeTimers()
                hideWindow()
                clearMapState()
            }
            showWindow()
            tooltipList.addAll(tooltipModelList)

            googleMapView?.let {
                mapContainer.removeView(googleMapView)
            }
            osmMapView?.let {
                mapContainer.removeView(osmMapView)
            }

            when (VTSApplication.INSTANCE.mapProvider) {
                MapProvider.MAP_PROVIDER_GOOGLE -> {
                    // This MapView is not tied to an activity or fragment lifecycle, so its
                    // lifecycle methods are called here by hand, with onCreate first.
                    googleMapView = com.google.android.gms.maps.MapView(mContext).apply {
                        onCreate(null)
                        // googleMap must be set before showVehicleTooltip, which creates the
                        // marker and lines on it.
                        getMapAsync { map -> googleMap = map;  applyMapStyle(map); showVehicleTooltip(tooltipModel) }
                        onStart()
                        onPause()
                        onResume()
                        mapContainer.addView(this)
                    }
                }
                MapProvider.MAP_PROVIDER_OSM -> {
                    osmMapView = MapView(mContext).apply {
                        onResume()
                        onPause()
                        mapContainer.addView(this)
                    }
                    // Hides osmdroid's built-in zoom buttons.
                    osmMapView?.zoomController?.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
                    createOsmOverlay()
                    showVehicleTooltip(tooltipModel)
                }
            }
        }
    }

    fun setTooltipBean(tooltipModel: TooltipBean?) {
        this.tooltipBean = tooltipModel
    }

    fun setVehicleName(vehicleName: String) {
        this.vehicleName = vehicleName
    }

    // Loads the drawable for the type and status and scales it to fit a 70 by 70 px box, keeping
    // its aspect ratio. A 140 by 100 bitmap gets scale min(0.5, 0.7) = 0.5 and becomes 70 by 50.
    // The drawable must be a BitmapDrawable, or the cast throws.
    private fun loadMarkerBitmap(vehicleType: String?, vehicleStatus: String?): Bitmap {
        val drawable = ContextCompat.getDrawable(mContext, markerIconResolver.getVehicleMapIcon(vehicleType, vehicleStatus)) as BitmapDrawable
        val bitmap = drawable.bitmap
        val scale = (70f / bitmap.width).coerceAtMost(70f / bitmap.height)
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).roundToInt(),
            (scale * bitmap.height).roundToInt(), true)
    }

    // Requests the latest sample for vehicleId and feeds it into playback. Without a network it
    // only resets active. The error and completion paths also reset active, so the poll can send
    // the next request.
    private fun fetchTooltipData(vehicleId: Int) {
        if (NetworkChecker.isNetworkAvailable(mContext)) {
            AnalyticsHelper.trackCustomEvent("getVehicleToolTipDataForMobile")
            val params = ParkingRequestBuilder.buildRequestBody(
                "user_id" to prefs.userId,
                "project_id" to prefs.selectedProjectId,
                "vehicle_id" to vehicleId,
                "is_smooth" to true
            )
            ApiClientManager.factory.getClient(
                prefs.baseUrl,
                prefs.userId,
                prefs.selectedProjectId
            ).create(MobileServiceApi::class.java)
                .getVehicleToolTipData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ApiResult<TooltipBean>> {

                    override fun onSubscribe(d: Disposable) {
                        tooltipDisposable = d
                    }

                    override fun onNext(value: ApiResult<TooltipBean>) {
                        // A response with no data changes nothing; onComplete still resets active.
                        value.data?.let { tooltipModel ->
                            setTooltipBean(tooltipModel)
                            tooltipModel.vehicleInfo?.let { vehicleInfo ->
                                updateVehicleAngle(vehicleInfo)
                                vehicleType = vehicleInfo.vehicleType
                                setVehicleName(vehicleInfo.vehicleName.toString())
                                // When previousLatLng is unset and the list is empty, the sample
                                // is added. Otherwise it is added only if its position differs
                                // from the previous response and its timestamp differs from
                                // lastDataTime. If it is not added and fewer than two samples
                                // exist, the marker and labels are just refreshed.
                                if (firstUpdate) {
                                    startLatLng = previousLatLng
                                    previousLatLng = vehicleInfo.position
                                    // Position is not same as previous or first element is inserted
                                    if (startLatLng != null) {
                                        if (startLatLng != previousLatLng &&
                                            lastDataTime != vehicleInfo.dataReceivedMillis) {
                                            tooltipList.add(tooltipModel)
                                            lastDataTime = vehicleInfo.dataReceivedMillis
                                        } else if (tooltipList.size < 2) {
                                            updateInfoViews(vehicleInfo)
                                            updateMarkerIconDefault(tooltipModel)
                                        }
                                    } else if (tooltipList.size == 0) {
                                        lastDataTime = vehicleInfo.dataReceivedMillis
                                        tooltipList.add(tooltipModel)
                                        updateMarkerIconDefault(tooltipModel)
                                        updateInfoViews(vehicleInfo)
                                    }
                                    // A segment starts only when two samples exist and no playback
                                    // is running.
                                    if (tooltipList.size > 1 && smoothEnabled) {
                                        // tooltipList.size > nextIndex means the sample after
                                        // currentIndex has arrived.
                                        if (tooltipList.size > nextIndex) {
                                            smoothCount = 0
                                            // A nextIndex of 0 would pair a sample with itself, so
                                            // it is moved to 1.
                                            if (nextIndex == 0)
                                                nextIndex++
                                            tooltipList[currentIndex].vehicleInfo?.let { vehicleInfoOne ->
                                                tooltipList[nextIndex].vehicleInfo?.let { vehicleInfoTwo ->
                                                    routePoints =
                                                        geoHelper.interpolateLatLngs(vehicleInfoOne.position,
                                                            vehicleInfoTwo.position)
                                                    val interval = (vehicleInfoTwo.dataReceivedMillis - vehicleInfoOne.dataReceivedMillis) / routePoints.size
                                                    // The labels and a RUNNING icon switch to the target
                                                    // sample at once when the tick is under half the
                                                    // time gap, roughly when there are more than two
                                                    // steps. For example, 10,000 ms and 50 steps give
                                                    // 200 < 5,000.
                                                    if (interval < (vehicleInfoTwo.dataReceivedMillis - vehicleInfoOne.dataReceivedMillis) / 2) {
                                                        updateInfoViews(vehicleInfoTwo)
                                                        updateMarkerIcon(tooltipList[nextIndex], true)
                                                    }

                                                    // A tick of 1 ms or less starts no timer and leaves
                                                    // smoothEnabled true, so the next response tries
                                                    // this pair again.
                                                    if (interval > 1) {
                                                        smoothEnabled = false
                                                        startSmoothing(interval)
                                                    }
                                                }
                                            }
                                        } else {
                                            // The next sample has not arrived yet, so only the
                                            // current response is shown.
                                            updateInfoViews(vehicleInfo)
                                            updateMarkerIconDefault(tooltipModel)
                                        }
                                    }
                                } else {
                                    tooltipList.add(tooltipModel)
                                    updateMarker(vehicleInfo.position, vehicleInfo.vehicleStatus, vehicleInfo.angle)
                                    moveCameraAnimated(vehicleInfo.position)
                                    updateInfoViews(vehicleInfo)
                                    updateMarkerIconDefault(tooltipModel)
                                    addPathSegment(vehicleInfo)
                                }
                            }
                        }
                    }

                    // Failures only re-open the poll; the state and the window are untouched.
                    override fun onError(e: Throwable) {
                        active = true
                    }

                    override fun onComplete() {
                        active = true
                    }
                })
        } else {
            active = true
        }
    }

    // Position of the previous poll response, or of the shown sample at start; each new response
    // is compared against it.
    private var previousLatLng: LatLng? = null

    // Reports the current sample to the listener, closes the window and stops both timers. It then
    // asks VTSApplication.INSTANCE.dataHelper, if set, to clear its map state. This object's own
    // clearMapState is not called here.
    private fun onCloseClicked(view: View) {
        tooltipListener?.onTooltipChanged(tooltipBean)
        hideWindow()
        disposeSmoothTimer()
        disposeTimers()
        VTSApplication.INSTANCE.dataHelper?.clearMapState()
    }
}
