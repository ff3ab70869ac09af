/*
 * Shows the session user's vehicles on a map, with positions from a repeated live-tracking request
 * and, when MQTT is on, from one broker connection per vehicle. Each response goes to
 * onLiveDataLoaded, which adds expired and suspended vehicles, corrects marker angles and stores
 * every model in hashtableLive. refreshList then filters that table by the per-vehicle checks in
 * filterCheckMap and by the status in the shared companion field selectedStatus, and
 * refreshMarkers redraws the markers and moves the camera. The firstLoad flag decides whether a
 * redraw fits the camera to the vehicles or only restores the zoom. initDataHelpers must run
 * before the map is ready, because onMapReady reads the tables and view model it creates.
 */
package welratec.jalsavo.fragment

import app.ui.VehicleSearchAdapter
import app.ui.VehicleStatusAdapter
import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AutoCompleteTextView
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.map.ParkingRequestBuilder
import app.map.ResultPresenter
import app.filter.BaseActivity
import app.filter.BaseMapFragment
import app.filter.FullScreenFilterDialog
import app.ui.binding.LiveTrackingBinding
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.gpssolutions.traksolution.R
import app.date.AppUtils
import app.date.DashboardState
import app.date.ImageHelper
import app.date.MapProvider
import app.date.VehicleStatus
import app.common.ConfirmDialog
import app.common.MapHelper
import app.filter2.LiveTrackingFilterDialog
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.network.ApiResult
import org.osmdroid.views.MapView
import app.timer.ApiLogUtility
import app.timer.TimerViewModel
import welratec.jalsavo.extra.VTSApplication
import welratec.jalsavo.main.AreaMeasurementActivity
import welratec.jalsavo.main.ShareLocationActivity
import welratec.jalsavo.main.SingleVehicleActivity
import welratec.jalsavo.models.FilterLiveTrackingCheck
import welratec.jalsavo.models.GeofenceDataBean
import welratec.jalsavo.models.LiveTrackingItems
import welratec.jalsavo.models.LiveTrackingModel
import welratec.jalsavo.models.MqttInfo
import welratec.jalsavo.models.MqttLiveData
import welratec.jalsavo.models.MapTypeBean
import welratec.jalsavo.models.SpinnerItem
import welratec.jalsavo.widget.MySearchView
import app.dashboard2.GeofenceViewModel
import viewmodel.LocateMeViewModel
import java.io.Serializable
import java.util.ArrayList
import java.util.Hashtable
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Acts as the listener for the filter dialog, the map settings dialog and every per-vehicle
 * MapHelper, so their callbacks all land in this fragment.
 */
class LiveTracking :
    BaseMapFragment<LiveTrackingBinding>(LiveTrackingBinding::inflate),
    LiveTrackingFilterDialog.VehicleFilterListener,
    FullScreenFilterDialog.MapSettingsListener,
    MapHelper.LocationListener {
    /**
     * Created in onCreateOptionsMenu, not in onViewReady; buildStatusList and refreshList read it,
     * so both rely on the menu having been built first.
     */
    private lateinit var vehicleStatusAdapter: VehicleStatusAdapter


    /**
     * Holds the latest model per vehicle id. Entries are replaced by id and never removed here, so
     * a vehicle stays listed once it has been seen; refreshList rebuilds the visible list from
     * this table.
     */
    private lateinit var hashtableLive: Hashtable<Int, LiveTrackingModel>
    /**
     * False means the next redraw should fit the camera to the vehicles. refreshList and
     * refreshMarkers set it true after one fit, and a status pick or a filter change with
     * resetView sets it back to false.
     */
    private var firstLoad: Boolean = false
    /**
     * Holds the vehicles that pass the current checks and status, rebuilt by refreshList on every
     * call.
     */
    private lateinit var alLiveTrackData: ArrayList<LiveTrackingModel>
    /**
     * Copy of alLiveTrackData that feeds the search adapter and the marker loop; refreshList
     * refills it only when the filtered list is not empty.
     */
    private var filteredTrackData: ArrayList<LiveTrackingModel>? = null

    /**
     * Last position seen per vehicle, used to tell whether it moved since the previous response.
     */
    private lateinit var htLastLatLng: Hashtable<Int, LatLng>
    /**
     * Last usable heading per vehicle in degrees, reused when a vehicle has not moved and reports
     * angle 0.
     */
    private lateinit var htPrevAngle: Hashtable<Int, Int>


    private var filterDialog: LiveTrackingFilterDialog? = null
    /**
     * Last server response; its counts drive the status adapter and the count text.
     */
    private var liveTrackingItems: LiveTrackingItems? = null
    private var searchAdapter: VehicleSearchAdapter? = null
    private var mapSettingsDialog: FullScreenFilterDialog? = null
    /**
     * Positions handed to zoomToBounds; refreshList clears and refills it, and leaves out NODATA
     * vehicles when that status is selected.
     */
    private var latLngs: ArrayList<LatLng>? = null
    private lateinit var locateMeViewModel: LocateMeViewModel
    /**
     * Set before a permission check so the permission result knows whether to turn on the location
     * layer.
     */
    private var isLocateMe = false
    private lateinit var mTimerViewModel: TimerViewModel
    /**
     * One check per vehicle id; a vehicle with no entry or an unchecked entry is left off the map.
     */
    private var filterCheckMap: Hashtable<Int, FilterLiveTrackingCheck> = Hashtable()
    /**
     * True only until the first successful response. While it is true the request carries the
     * extra filter arguments; after that they are sent as null.
     */
    private var shouldFetchLive = true
    /**
     * Lets only one live request run at a time: cleared when a request is sent, set again on
     * completion or error.
     */
    private var shouldFetchData = true
    /**
     * One broker connection per vehicle id, all closed in onDestroyView.
     */
    private val mapHelpers = Hashtable<Int, MapHelper>()

    /**
     * Registered while the fragment is being created, since the Activity Result API rejects
     * registration after that point.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                // If granted, the location layer is turned on only when the user asked to locate
                // themselves; if denied, the user is offered the settings screen.
                setLocationEnabled(isLocateMe)
            } else {
                (requireActivity() as BaseActivity<*>).showSettingsDialog(
                    getString(R.string.gps_location_permission),
                    getString(R.string.you_must_enable_current_location_permission),
                    getString(R.string.go_to_settings),
                    getString(R.string.cancel)
                )
            }
        }

    override val trackingScreenName: String
        get() = "live_tracking"

    /**
     * Tells the base map fragment which container the map is attached to.
     */
    override fun getMapFragmentContainerId(): Int = R.id.map_container

    /**
     * resetView forces the next redraw to refit the camera. checkMap must not be null, because the
     * !! throws otherwise.
     */
    override fun onFilterChanged(checkMap: Hashtable<Int, FilterLiveTrackingCheck>?, resetView: Boolean) {
        if (resetView) firstLoad = false
        filterCheckMap = checkMap!!
        applyFilterToView()
    }


    /**
     * The data tables are created before the map is set up, because onMapReady reads
     * alLiveTrackData and locateMeViewModel.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        mTimerViewModel = ViewModelProvider(this)[TimerViewModel::class.java]

        initDataHelpers()
        setupMapFragment()
        showProgress()
        // The observer below receives this 0 once the view lifecycle is started, so the first
        // request goes out without waiting for the timer.
        mTimerViewModel.elapsedSeconds.value = 0L
        // Makes sure the first data set fits the camera.
        firstLoad = false
        mTimerViewModel.elapsedSeconds.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (isLocationEnabled()) {
                // shouldFetchData skips values that arrive while a request is still in flight.
                if (shouldFetchData) {
                    ApiLogUtility.addLogData("getLiveTrackingData")
                    getLiveTrackingData()
                    shouldFetchData = false
                }
                // Clearing the value makes the null check above ignore it until the timer posts
                // again; when isLocationEnabled() is false the value is left as it was.
                mTimerViewModel.elapsedSeconds.value = null // reset trigger
            }
        }
        // Each value the timer posts goes back through the observer above.
        mTimerViewModel.startTimer(0L, 30000L)
    }

    override fun onMapReady() {
        // Config-dependent initialization (map type, vehicle markers, UI wiring)
        mapSettingsDialog?.selectMapTypeButton()
        applyMapType()

        // Redraws data that arrived before the map was ready.
        if (alLiveTrackData.size > 0) refreshMarkers()

        // On a marker tap, expired vehicles get the expiry dialog and suspended ones the suspend
        // dialog. Only the others open the single-vehicle screen, with the model passed as a
        // Serializable extra.
        setMarkerClickListener { item ->
            if (item is LiveTrackingModel) {
                if (item.isExpire) {
                    val title = requireActivity().getString(R.string.OBJECT_EXPIRY_SUMMARY)
                    AppUtils.showExpiryDialog(
                        requireActivity(), title, item.vehicleNumber, item.expireDate
                    )
                } else if (item.isVehicleSuspend) {
                    val title = getString(R.string.object_suspend)
                    AppUtils.showSuspendDialog(
                        requireActivity(), title, item.vehicleNumber
                    )
                } else {
                    startActivity(
                        Intent(requireActivity(), SingleVehicleActivity::class.java)
                            .putExtra("openTooltipModel", item as Serializable)
                    )
                }
            }
        }
        // Reset so that only a later button press or locate request turns the location layer on.
        isLocateMe = false

        binding.currentLocationButton.setOnClickListener {
            logFeature("live_tracking", "live_tracking_current_location")
            isLocateMe = true
            checkLocationPermission()
        }
        // Area measurement is only offered for project 37
        binding.areaMeasurementButton.visibility = if (session.selectedProjectId == 37) View.VISIBLE else View.GONE
        binding.areaMeasurementButton.setOnClickListener {
            // Points from an earlier measurement are cleared before the measurement screen opens.
            DashboardState.measurementPoints.clear()
            logFeature("live_tracking", "live_tracking_area_measurement")
            val intent = Intent(context, AreaMeasurementActivity::class.java)
            requireActivity().startActivity(intent)
        }
        binding.shareButton.setOnClickListener {
            DashboardState.openShareLocation = true
            startActivity(Intent(requireActivity(), ShareLocationActivity::class.java))
        }

        // Locate requests come from the activity-scoped view model. With the Google provider the
        // location layer is turned on; with any other provider the map is centred on the current
        // location.
        locateMeViewModel.locateMe.observe(viewLifecycleOwner) {
            if (it) {
                isLocateMe = true
                if (VTSApplication.INSTANCE.mapProvider == MapProvider.MAP_PROVIDER_GOOGLE)
                    setLocationEnabled(isLocateMe)
                else centerOnCurrentLocation()
            }
        }

        // Each new geofence list from the activity-scoped view model replaces what is drawn.
        // Drawing happens only when the list is not empty and the screen right check returns true.
        ViewModelProvider(requireActivity())[GeofenceViewModel::class.java]
            .geofences
            .observe(viewLifecycleOwner) { geofences ->
                clearGeofences()

                if (geofences.size > 0 && getScreenRights("3194").second as Boolean)
                    drawGeofences(geofences)
            }

        // Any change in the stored geofence table asks the activity to reload its geofence data.
        database.geofenceDao().observeAll().observe(viewLifecycleOwner) {
            (requireActivity() as BaseActivity<*>).loadGeofenceData()
        }
    }

    /**
     * Logs only when status is true, but sends the setting in either case. The body carries
     * session.isShowTodayPath rather than the status argument, and the progress view is hidden on
     * completion.
     */
    override fun onTodayPathChanged(status: Boolean) {
        if (status)
        logFeature("live_tracking", "live_tracking_show_today_path")
        if (isLocationEnabled()) {
            showProgress()
            remote.saveShowTodayPath(
                ParkingRequestBuilder.buildRequestBody(
                    "user_id" to session.getUserId(),
                    "project_id" to session.selectedProjectId,
                    "show_today_path" to session.isShowTodayPath
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultPresenter<ApiResult<JsonObject>>(this) {
                    override fun showData(result: ApiResult<JsonObject>) {}
                    override fun onComplete() {
                        super.onComplete()
                        hideProgress()
                    }
                })
        }
    }

    /**
     * Sends the live request and passes the response to onLiveDataLoaded. The first request, while
     * shouldFetchLive is true, includes the filter arguments; after one successful response all
     * five are sent as null. Both onError and onComplete set shouldFetchData, so the next timer
     * value can request again.
     */
    fun getLiveTrackingData() {
        if (isLocationEnabled()) {
            remote.getLiveTrackingData(
                session.getUserId(),
                if (shouldFetchLive) "Open" else null,
                if (shouldFetchLive) "2032" else null,
                if (shouldFetchLive) "Overview" else null,
                if (shouldFetchLive) session.getFilterData() else null,
                if (shouldFetchLive) "0" else null
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultPresenter<ApiResult<LiveTrackingItems>>(this) {
                    override fun showData(result: ApiResult<LiveTrackingItems>) {
                        try {
                            // Cleared before processing, so later requests drop the extra
                            // arguments even if processing throws.
                            shouldFetchLive = false
                            session.setTrackingSource("From Tree")
                            onLiveDataLoaded(result)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }


                    override fun onError(error: Throwable) {
                        super.onError(error)
                        Log.e("TAG", "onError: Live Tracking" + error.message)
                        shouldFetchData = true
                    }

                    override fun onComplete() {
                        super.onComplete()
                        shouldFetchData = true
                    }
                })
        } else {
            // No request is made here; only the no-internet message is shown.
            showError(getString(R.string.no_internet))
        }
    }

    /**
     * Updates geofence check flags off the main thread, then asks the activity to reload
     * geofences. An empty id unchecks all and "0" checks all. A list such as "12,15" unchecks all
     * and then checks geofences 12 and 15. The settings dialog is dismissed at once, without
     * waiting for the update.
     */
    override fun onCheckIdSelected(checkId: String) {
        logFeature("live_tracking", "live_tracking_geofence")
        Observable.fromCallable<Unit> {
            if (checkId == "") {
                database.geofenceDao().updateAllChecks(false)
            } else if (checkId == "0") {
                database.geofenceDao().updateAllChecks(true)
            } else {
                database.geofenceDao().updateAllChecks(false)
                database.geofenceDao().updateChecksByIds(true, checkId.split(","))
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Unit> {
                override fun onNext(response: Unit) {
                    (requireActivity() as BaseActivity<*>).loadGeofenceData()
                }

                override fun onSubscribe(disposable: Disposable) {}
                override fun onError(error: Throwable) {}
                override fun onComplete() {}
            })
        mapSettingsDialog?.dismiss()
    }

    /**
     * Resets selectedStatus to ALL and allocates the per-vehicle tables, so a new view starts
     * empty even though the companion field outlives it. The settings dialog gets the screen right
     * result for its geofence option. locateMe is reset to false so an old request does not fire
     * when onMapReady starts observing it.
     */
    fun initDataHelpers() {
        selectedStatus = VehicleStatus.ALL
        initTagMaps()
        hashtableLive = Hashtable()
        alLiveTrackData = ArrayList()
        filteredTrackData = ArrayList()
        htLastLatLng = Hashtable()
        htPrevAngle = Hashtable()
        mapSettingsDialog =
            FullScreenFilterDialog(
                requireActivity(),
                R.style.FullScreenDialogFilter,
                getScreenRights("3194").second as Boolean
            )
        mapSettingsDialog!!.setListener(this)
        locateMeViewModel = ViewModelProvider(requireActivity())[LocateMeViewModel::class.java]
        locateMeViewModel.locateMe.value = false
    }

    /**
     * Logs only when enabling, then clears the markers and rebuilds them with clustering set to
     * the new value.
     */
    override fun onGeofenceToggled(checked: Boolean) {
        if (checked)
        logFeature("live_tracking", "live_tracking_show_cluster")
        clearOverlays()

        enableClustering(checked)
        refreshList()
    }

    /**
     * Logs only when showing, then clears and redraws all markers after the label setting changes.
     */
    override fun onLabelVisibilityChanged(show: Boolean) {
        if (show)
        logFeature("live_tracking", "live_tracking_show_label")
        clearOverlays()

        refreshList()
    }

    /**
     * Re-applies the map type and asks the application data helper to switch provider.
     */
    override fun onMapTypeChanged() {
        mapSettingsDialog?.selectMapTypeButton()
        applyMapType()
        VTSApplication.INSTANCE.dataHelper?.switchMapProvider()
    }

    /*
    * Checks the location permission before enabling the current location on the map*/
    private fun checkLocationPermission() {
        // Without fine location, a confirm dialog explains the need before the system prompt is
        // launched.
        if (!AppUtils.hasPermissions(requireActivity(), arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))) {
            ConfirmDialog.showActionDialog(
                requireActivity(),
                getString(R.string.gps_location_permission),
                getString(R.string.you_must_enable_current_location_permission),
                getString(R.string.enable),
                true,
                object : ConfirmDialog.ActionListener {
                    override fun onAction() {
                        requestLocationPermission()
                    }
                }
            )
        } else setLocationEnabled(isLocateMe)
    }

    private fun requestLocationPermission() {
        locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Pushes the current checks and the last response to the filter dialog, then rebuilds the list
     * and markers.
     */
    private fun applyFilterToView() {
        filterDialog?.updateItems(filterCheckMap, liveTrackingItems)
        refreshList()
    }

    /**
     * Rebuilds alLiveTrackData from hashtableLive. With ALL selected, each checked vehicle is
     * kept. Otherwise the model's vehicleStatus must also equal the selected key, and NODATA
     * vehicles are kept but not added to latLngs, so the camera fit ignores them. A non-empty
     * result feeds search and markers; an empty one clears the map and zooms out once.
     */
    private fun refreshList() {
        try {
            /* Filters vehicles by the filter checks as well as the selected status*/
            Log.e("vehicleFilter", "vehicleFilter")
            // The counts update even when no vehicle passes the filter.
            liveTrackingItems?.let {
                vehicleStatusAdapter.setCountData(it)

                binding.countText.text = it.getVehicleCountByStatus(selectedStatus)
            }

            // Created on first use and cleared on later calls.
            if (latLngs != null) {
                latLngs?.clear()
            } else {
                latLngs = ArrayList()
            }
            val itr = hashtableLive.keys
            alLiveTrackData.clear()
            for (id in itr) {
                val model = hashtableLive[id]
                val check = filterCheckMap[id]
                if (selectedStatus.key.equals("ALL", ignoreCase = true)) {
                    if (check?.isChecked == true) {
                        alLiveTrackData.add(model!!)
                        latLngs?.add(model.position)
                    }
                } else {
                    if (model != null && model.vehicleStatus == selectedStatus.key) {
                        if (check?.isChecked == true) {
                            if (selectedStatus !== VehicleStatus.NODATA) {
                                latLngs?.add(model.position)
                            }
                            alLiveTrackData.add(model)
                        }
                    }
                }
            }
            if (alLiveTrackData.size > 0) {
                filteredTrackData?.let {
                    it.clear()
                    it.addAll(alLiveTrackData)
                }
                searchAdapter?.setModels(filteredTrackData!!)
                searchAdapter?.notifyDataSetChanged()
                refreshMarkers()
            } else {
                clearOverlays()

                // Zooms out only once until firstLoad is reset, so repeated empty refreshes do not
                // keep moving the camera.
                if (!firstLoad) {
                    firstLoad = true
                    zoomOutToMin()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Gives the great-circle distance in metres on a sphere of radius 6371 km; the arguments are
     * both latitudes, then both longitudes. Example: two points 0.001 degrees of latitude apart
     * give dLat ≈ 1.745e-5 rad and a distance of about 111 m.
     */
    private fun haversineDistance(
        lat1: Double,
        lat2: Double,
        lon1: Double,
        lon2: Double
    ): Double {
        val R: Double = 6371.0 // Radius of the earth in km
        val dLat: Double = Math.toRadians(lat2 - lat1)
        val dLon: Double = Math.toRadians(lon2 - lon1)
        val a: Double =
            sin(dLat / 2) * sin(dLat / 2) +
                    cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
                    sin(dLon / 2) * sin(dLon / 2)
        // c is the central angle in radians.
        val c: Double = 2 * atan2(sqrt(a), sqrt(1 - a))
        val d: Double = R * c * 1000 // Distance in m
        // Returns the absolute value of d.
        return sqrt(d.pow(2.0))
    }

    /**
     * Clears the map and draws a marker for each vehicle in filteredTrackData that is neither
     * expired nor suspended, then applies clustering and moves the camera.
     */
    private fun refreshMarkers() {
        try {
            clearOverlays()
            filteredTrackData?.forEach { item ->
                if (!item.isExpire && !item.isVehicleSuspend)
                    setSelectedMarker(item)
            }

            // When a cluster manager exists it is used. Otherwise the map instance is cast to an
            // osmdroid MapView and the cluster overlay is added to it.
            if (getClusterManager() != null) {
                // Above zoom 14.6 clustering is turned off so single markers show; at or below it
                // the session setting decides.
                if (getZoomLevel() > 14.6) getClusterRenderer()?.setClusterEnabled(false)
                else getClusterRenderer()?.setClusterEnabled(session.isCluster)

                getClusterManager()?.cluster()
            } else if (getMapInstance() != null) {
                val mapView = getMapInstance() as MapView
                mapView.overlays.add(getClusterOverlay())
                enableClustering(session.isCluster)
                getClusterOverlay()?.invalidate()
                mapView.invalidate()
            }
            // When nothing is listed, a toast is shown and firstLoad is cleared so the branch
            // below zooms out.
            if (alLiveTrackData.size == 0) {
                firstLoad = false
                val titleMsg = requireActivity().getString(R.string.no_vehicle_found)
                showToast(titleMsg)
            }
            // First fit: a single vehicle centres the camera unless it is expired, two or more fit
            // latLngs with padding 200, and none zooms out. Later redraws only restore the zoom.
            if (!firstLoad) {
                firstLoad = true
                if (alLiveTrackData.size == 1) {
                    if (!alLiveTrackData[0].isExpire) {
                        moveCamera(alLiveTrackData[0].position)
                    }
                } else if (alLiveTrackData.size > 0) {
                    zoomToBounds(200, latLngs!!, true)
                } else zoomOutToMin()
            } else {
                restoreZoomIfNeeded()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Merges a response into the tables. Vehicles from DashboardState that are suspended, or that
     * are not suspended and have expiryStatus 0, are appended as NODATA models. Suspension wins,
     * so a suspended vehicle never carries an expiry date. Each model then gets a filter check, a
     * corrected angle, a slot in hashtableLive and, if MQTT is on, a broker connection, and then
     * the view is filtered again.
     */
    private fun onLiveDataLoaded(result: ApiResult<LiveTrackingItems>) {
        try {
            // Created once, on the first response.
            if (filterDialog == null)
                filterDialog = LiveTrackingFilterDialog(requireActivity(), this)

            // Kept even when data is null; in that case the tables stay unchanged and only the
            // progress view is hidden.
            liveTrackingItems = result.data

            val items = result.data
            if (items != null) {
                DashboardState.accessor.vehicleMap.entries.forEach {
                    val vehicle = it.value
                    val isVehicleSuspended = vehicle.isVehicleSuspended
                    val isVehicleExpired = !isVehicleSuspended && vehicle.expiryStatus == 0

                    // Suspended vehicles get an empty expiry date.
                    val expiryDate = if (isVehicleExpired) vehicle.expiryDate else ""
                    if (isVehicleExpired || isVehicleSuspended) items.vehicleList.add(
                        LiveTrackingModel(
                            vehicle.vehicleId,
                            vehicle.vehicleNumber,
                            isVehicleExpired,
                            expiryDate,
                            isVehicleSuspended,
                            VehicleStatus.NODATA.name
                        )
                    )
                }

                items.vehicleList.forEach { model ->
                    /* Keep one filter check per vehicle id, checked by default*/
                    if (filterCheckMap.containsKey(model.vehicleId)) {
                        // An existing check keeps the user's checked state; only its status is
                        // refreshed.
                        filterCheckMap[model.vehicleId]!!.vehicleStatus = model.vehicleStatus
                    } else {
                        filterCheckMap[model.vehicleId] =
                            FilterLiveTrackingCheck(
                                model.vehicleId.toString() + "",
                                true,
                                model.vehicleStatus
                            )
                    }

                    // If the vehicle moved since the last response, the heading is the bearing
                    // between the two positions. A negative bearing has 360 added (-90 becomes
                    // 270), and the result is remembered. If it did not move, a reported angle of
                    // 0 is replaced by the remembered one. A vehicle seen for the first time keeps
                    // its reported angle.
                    try {
                        var angle: Int = model.angle

                        /*To calculate the angle of location icon*/if (htLastLatLng.containsKey(model.vehicleId)) {
                            // Any distance above 0.0 m counts as movement.
                            if (!(haversineDistance(
                                    htLastLatLng[model.vehicleId]!!.latitude,
                                    model.lat, htLastLatLng[model.vehicleId]!!.longitude, model.lon
                                ) > 0.0)
                            ) {
                                if (angle == 0) {
                                    angle = htPrevAngle[model.vehicleId]!!
                                }
                                if (angle < 0) angle += 360
                            } else {
                                angle = AppUtils.getBearing(
                                    htLastLatLng[model.vehicleId],
                                    model.position
                                ).toInt()
                                if (angle < 0) angle += 360
                                htPrevAngle[model.vehicleId] = angle
                            }
                        } else {
                            htPrevAngle[model.vehicleId] = angle
                        }
                        htLastLatLng[model.vehicleId] = model.position
                        model.angle = angle
                    } catch (e: Exception) {
                        // A failed angle step is logged and skipped, and the model is still stored
                        // below.
                        Log.e("AngleProblem", "" + e.message)
                    }
                    hashtableLive[model.vehicleId] = model
                    // Called for every model on every response; it returns early for vehicles that
                    // already have a connection.
                    startLiveUpdates(model.vehicleId)
                }

                applyFilterToView()
                filterDialog?.setLoading(false)
            }

            hideProgress()
        } catch (e: Exception) {
            showError("error")
            e.printStackTrace()
        }
    }


    /** With MQTT on (login's mqtt_info), each vehicle's live positions come from the broker (MapHelper), as on SingleVehicleActivity. */
    private fun startLiveUpdates(vehicleId: Int) {
        // Connection details come from a JSON string in the session. Nothing connects when it does
        // not parse to an object, when MQTT is off, or when this id already has a connection. The
        // address is host:port, and missing credentials become empty strings.
        val info = Gson().fromJson(session.rabbitMqttInfo, MqttInfo::class.java)
        if (info == null || !session.isMqttEnable || mapHelpers.containsKey(vehicleId)) return
        mapHelpers[vehicleId] = MapHelper(requireContext(), "${info.serverIp}:${info.serverPort}", info.username ?: "", info.password ?: "", vehicleId, this)
            .also { it.connect() }
    }

    /** A live position moves the vehicle's marker there. */
    override fun onLiveDataReceived(liveData: MqttLiveData) {
        // The update is posted to the UI thread; if activity is null nothing happens, and ids
        // missing from hashtableLive are ignored.
        activity?.runOnUiThread {
            val model = hashtableLive[liveData.id] ?: return@runOnUiThread
            model.lat = liveData.latlng.lat
            model.lon = liveData.latlng.lng
            // Only the position changes, and the whole filter and marker pass runs again for each
            // message.
            applyFilterToView()
        }
    }

    override fun onConnectionChanged(isDisconnected: Boolean) {}

    /**
     * Disconnects every broker connection and empties the table before the view goes away, so a
     * new view makes fresh connections.
     */
    override fun onDestroyView() {
        mapHelpers.values.forEach { it.disconnect() }
        mapHelpers.clear()
        super.onDestroyView()
    }

    /**
     * Maps each status to its feature event; called when a status is picked.
     */
    private fun logStatusSelection(entry: VehicleStatus) {
        when (entry) {
            VehicleStatus.ALL -> logFeature("live_tracking_vehicle_status", "live_tracking_total_vehicle")
            VehicleStatus.RUNNING -> logFeature("live_tracking_vehicle_status", "live_tracking_running_vehicle")
            VehicleStatus.IDLE -> logFeature("live_tracking_vehicle_status", "live_tracking_idle_vehicle")
            VehicleStatus.STOP -> logFeature("live_tracking_vehicle_status", "live_tracking_stop_vehicle")
            VehicleStatus.INACTIVE -> logFeature("live_tracking_vehicle_status", "live_tracking_inactive_vehicle")
            VehicleStatus.NODATA -> logFeature("live_tracking_vehicle_status", "live_tracking_no_data_vehicle")
        }
    }

    /**
     * Returns every status except the selected one, in enum order; with RUNNING selected, for
     * example, RUNNING is left out. It also paints the header icon and label for the selected
     * status, so vehicleStatusAdapter must already exist.
     */
    private fun buildStatusList(): ArrayList<VehicleStatus> {
        val models = ArrayList<VehicleStatus>()

        VehicleStatus.values().forEach { status ->
            // List only the statuses that are not currently selected
            if (selectedStatus != status) {
                models.add(status)
            }
        }

        // Tint the circle with the colour of the selected status
        val circleDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_circle_stroke)
        if (circleDrawable != null) {
            circleDrawable.setTint(ContextCompat.getColor(requireActivity(), vehicleStatusAdapter.getStatusColor(selectedStatus)))
            binding.statusIcon.background = circleDrawable
        }
        binding.nameText.text = selectedStatus.getLabel(requireContext())

        return models
    }

    /**
     * Sets up the search box, the map type picker and the status list; vehicleStatusAdapter is
     * only created here.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_live_tracking, menu)

        val searchItem = menu.findItem(R.id.menu_search)


        val searchView = menu.findItem(R.id.menu_search)!!.actionView as MySearchView
        // Lets the search field use the full toolbar width.
        searchView.maxWidth = Integer.MAX_VALUE

        val searchText = searchView.findViewById<AutoCompleteTextView>(R.id.search_src_text)
        // A threshold of 0 lets the drop-down show without any typed characters.
        searchText.threshold = 0
        searchText.setDropDownBackgroundResource(android.R.color.transparent)
        searchText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        searchText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        val line = searchView.findViewById<View>(R.id.search_plate)
        line.background = null
        searchView.queryHint = requireActivity().getString(R.string.search)

        searchAdapter = VehicleSearchAdapter(requireActivity())

        searchText.setAdapter(searchAdapter)
        // Converts 4.6 dp to pixels, e.g. 9.2 px at density 2.0, truncated to 9.
        val dropDownOffsetDp = 4.6f
        val offsetPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dropDownOffsetDp,
            requireActivity().resources.displayMetrics
        ).toInt()
        searchText.dropDownVerticalOffset = offsetPx

        val anchor = searchView.findViewById<View>(searchText.dropDownAnchor)
        // Each time the anchor is laid out again, the drop-down is widened to the full screen
        // width in pixels.
        anchor?.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            onDropDownLayout(searchText)
        }
        // Follows the same branches as a marker tap: expiry dialog, suspend dialog or the
        // single-vehicle screen. The query is set to the vehicle number first.
        searchText.setOnItemClickListener { _, _, position, _ ->
            AppUtils.hideKeyboard(requireActivity(), searchView)
            val model = searchAdapter?.getModelAt(position) as? LiveTrackingModel
            if (model != null) {
                searchView.setQuery(model.vehicleNumber, true)
                if (model.isExpire) {
                    val title = requireActivity().getString(R.string.OBJECT_EXPIRY_SUMMARY)
                    AppUtils.showExpiryDialog(
                        requireActivity(), title, model.vehicleNumber, model.expireDate
                    )
                } else {
                    if (model.isVehicleSuspend) {
                        val title = getString(R.string.object_suspend)
                        AppUtils.showSuspendDialog(
                            requireActivity(), title, model.vehicleNumber
                        )
                    } else {
                        val intent =
                            Intent(requireActivity(), SingleVehicleActivity::class.java).putExtra(
                                "openTooltipModel", model
                            )
                        startActivity(intent)
                    }
                }
            }
        }
        // Opening the search hides the other menu items; expanding or collapsing the action view
        // shows them again.
        searchView.setOnSearchClickListener {
            setMenuItemsVisible(menu, searchItem!!, false)
        }

        searchItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                logFeature("live_tracking", "live_tracking_search")
                setMenuItemsVisible(menu, searchItem, true)
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                setMenuItemsVisible(menu, searchItem, true)
                return true
            }
        })

        // The picker button is shown only when the session's map provider JSON parses and lists at
        // least one type.
        val mapTypeBean = Gson().fromJson(session.mapProvider, MapTypeBean::class.java)
        if (mapTypeBean != null && mapTypeBean.types.size > 0) {
            binding.mapTypeButton.visibility = View.VISIBLE
        } else {
            binding.mapTypeButton.visibility = View.GONE
        }
        binding.mapTypeButton.setOnClickListener {
            if (mapTypeBean != null) {
                val types = arrayOfNulls<String>(mapTypeBean.types.size)
                var selectdIndex = 0
                // Preselects the entry whose typeId matches the stored position, or the first
                // entry when none matches.
                for (i in 0 until mapTypeBean.types.size) {
                    types[i] = mapTypeBean.types[i].typeName
                    if (mapTypeBean.types[i].typeId == session.mapTypePosition) {
                        session.setMapTypePosition(mapTypeBean.types[i].typeId)
                        selectdIndex = i
                    }
                }
                MaterialAlertDialogBuilder(requireContext(), R.style.MyDialogStyle)
                    .setCancelable(false)
                    .setTitle(getString(R.string.map_type))
                    .setSingleChoiceItems(types, selectdIndex, null)
                    .setPositiveButton(
                        getString(R.string.save)
                    ) { dialog, _ ->
                        val selectedPosition =
                            (dialog as AlertDialog).listView.checkedItemPosition
                        // checkedItemPosition indexes the same list as types, so it picks the
                        // typeId that is stored.
                        session.setMapTypePosition(mapTypeBean.types[selectedPosition].typeId)

                        applyMapType()

                        // The map type feature event is only sent with the Google provider.
                        if (VTSApplication.INSTANCE.mapProvider == MapProvider.MAP_PROVIDER_GOOGLE)
                            trackMapTypeChange()

                        val mapWindow = VTSApplication.INSTANCE.dataHelper
                        mapWindow?.switchMapProvider()
                        dialog.dismiss()
                    }
                    .setNegativeButton(
                        getString(R.string.cancel)
                    ) { dialog, _ -> dialog?.dismiss() }
                    .show()
            }
        }


        /*
        * Live Tracking Status Filter Menu
        * */

        val rv: RecyclerView = binding.statusFilterList
        rv.layoutManager = LinearLayoutManager(requireActivity())
        // Created before buildStatusList runs, since that method reads the adapter's colours.
        vehicleStatusAdapter = VehicleStatusAdapter(requireActivity())
        vehicleStatusAdapter.setItems(buildStatusList())
        rv.adapter = vehicleStatusAdapter

        val slideDown =
            AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_down)
        val slideUp = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_up)
        binding.statusFilterButton.setOnClickListener { onSlideToggle(slideDown, slideUp, it) }

        // Picking a status stores it, resets firstLoad so the next redraw fits the camera, and
        // informs the filter dialog. It then rebuilds the list without the picked status and
        // slides the list away.
        vehicleStatusAdapter.itemClickListener = { _: Int, model: VehicleStatus ->
            firstLoad = false
            selectedStatus = model
            logStatusSelection(selectedStatus)

            filterDialog?.onStatusSelected(selectedStatus)

            vehicleStatusAdapter.clearItems()
            vehicleStatusAdapter.setItems(buildStatusList())
            binding.statusFilterList.startAnimation(slideUp)
            slideUp.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    binding.statusFilterList.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationStart(animation: Animation) {}
            })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_filter -> {
                logFeature("live_tracking", "live_tracking_filter")
                filterDialog?.show()
            }

            // Loads the checked geofences on an IO thread, then builds spinner items from all
            // stored geofences and opens the map settings dialog. The leading All item is checked
            // when the checked count equals the total count.
            R.id.menu_more -> Observable.fromCallable { getSmartAreas() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { geofences ->
                    database.geofenceDao().observeAll().observe(viewLifecycleOwner) {
                        val pois = ArrayList<SpinnerItem>()
                        val spinnerItem = SpinnerItem()
                        spinnerItem.spinnerId = "0"
                        spinnerItem.spinnerText = "All"
                        spinnerItem.imageId = -1
                        if (geofences?.size == it.size)
                            spinnerItem.isChecked = true
                        pois.add(spinnerItem)

                        for (g in it) {
                            val item = SpinnerItem()
                            item.spinnerId = g.geofenceId.toString()
                            item.spinnerText = g.geoName
                            item.imageId = ImageHelper.getInstance(requireActivity())
                                .getGeofenceIcon(g.geoType)
                            item.isChecked = g.isCheck
                            pois.add(item)
                        }

                        mapSettingsDialog?.applySpinnerSelection(pois)
                    }

                    mapSettingsDialog?.show()
                }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Blocking database read; onOptionsItemSelected runs it on the IO scheduler.
     */
    private fun getSmartAreas() = database.geofenceDao().getCheckedGeofences()

    /**
     * Converts each geofence's points to LatLng and draws the geofence with its region, type and
     * colours. A null list or a bad entry ends the loop in the catch.
     */
    private fun drawGeofences(geofences: ArrayList<GeofenceDataBean>?) {
        try {
            for (bean in geofences!!) {
                val geoType = bean.geotype
                val region = bean.region
                val points = ArrayList<LatLng>()
                for (point in bean.geopoint) {
                    points.add(LatLng(point.lat, point.lon))
                }
                addGeofence(points, region, geoType, bean.fillColor, bean.strokeColor)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setMenuItemsVisible(menu: Menu, searchItem: MenuItem, visible: Boolean) {
        // Show or hide every menu item except the search item itself
        val count = menu.size()
        for (i in 0 until count) {
            val item = menu.getItem(i)
            if (item != searchItem) {
                item.isVisible = visible
            }
        }
    }

    /**
     * Slides the status list in when hidden and out when visible; it is only hidden once the
     * slide-up ends.
     */
    private fun onSlideToggle(slideDown: Animation, slideUp: Animation, v: View) {
        if (binding.statusFilterList.visibility != View.VISIBLE) {
            binding.statusFilterList.startAnimation(slideDown)
            binding.statusFilterList.visibility = View.VISIBLE
        } else {
            binding.statusFilterList.startAnimation(slideUp)
            slideUp.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    binding.statusFilterList.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationStart(animation: Animation?) {}
            })
        }
    }

    private fun onDropDownLayout(searchText: AutoCompleteTextView) {
        searchText.dropDownWidth = requireActivity().resources.displayMetrics.widthPixels
    }

    /**
     * Map type ids 1 to 4 map to feature event keys; any other id returns without logging.
     */
    private fun trackMapTypeChange() {
        val key = when (session.mapTypePosition) {
            1 -> "live_tracking_inactive_roadmap"
            2 -> "live_tracking_inactive_satellite"
            3 -> "live_tracking_inactive_terrian"
            4 -> "live_tracking_inactive_hybrid"
            else -> return
        }

        logFeature("live_tracking_map_type", key)
    }

    /**
     * Shared by every instance of this fragment and kept for the life of the process;
     * initDataHelpers sets it back to ALL for each new view.
     */
    companion object {
        private var selectedStatus: VehicleStatus = VehicleStatus.ALL
    }
}
