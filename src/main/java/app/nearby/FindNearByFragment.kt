/*
 * Shows a map around one vehicle, passed in as the "toolTipModel" argument, and searches a
 * seek-bar radius around it for nearby vehicles, addresses or points of interest, depending on the
 * selected tab. onMapReady reads the argument into tooltip and currentPosition, draws the radius
 * circle and calls searchByTab, which starts one of the remote searches; their results go to
 * showVehicleResults or showAddressResults, which drop routes whose destination has left the data
 * and redraw the markers through refreshOverlays. Tapping a marker calls drawRoute, which asks
 * Google Directions or an OSM routing service, chosen by VTSApplication's mapProvider, for a path
 * from currentPosition; addRouteOverlay then draws it with a distance and time label. The overlay
 * lists and the markerByPosition table are shared state that clearOverlays and the remove helpers
 * must empty in step with the map, and a currentPosition latitude of 0.0 stands for "no vehicle"
 * and blocks every search.
 */
package app.nearby

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import app.listener.FilterResultListener
import app.common.MapMarkerItem
import app.date.ImageHelper
import app.date.MapProvider
import app.filter.BaseMapFragment
import app.filter.SensorSelectDialog
import app.map.ParkingRequestBuilder
import app.map.ResultPresenter
import app.network.ApiResult
import app.network.MobileServiceApi
import app.text.StringLocalizer
import app.ui.binding.FragmentFindNearByBinding
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import com.gpssolutions.traksolution.R
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.CookieManager
import java.util.Hashtable
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlin.math.sqrt
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import org.osmdroid.views.MapView
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import welratec.jalsavo.extra.VTSApplication
import welratec.jalsavo.models.FindNearByAddress
import welratec.jalsavo.models.FindNearByVehicle
import welratec.jalsavo.models.PoiFindNearByItem
import welratec.jalsavo.models.SpinnerItem
import welratec.jalsavo.models.TooltipBean
import welratec.jalsavo.models.WayPointItem

class FindNearByFragment : BaseMapFragment<FragmentFindNearByBinding>(FragmentFindNearByBinding::inflate) {

    /**
     * Search radius in kilometres, copied from the seek bar. While it is 0, searchByTab only
     * clears overlays; the seek bar listener raises any value below 1 to 1 while location is
     * enabled.
     */
    private var searchRange = 0
    /**
     * Origin of every route and centre of the radius circle, taken from the tooltip's vehicle; it
     * becomes LatLng(0.0, 0.0) when no vehicle arrives, and the listeners test latitude != 0.0
     * before searching.
     */
    private var currentPosition: LatLng? = null
    /**
     * Each search returns early while this or its vehicleInfo is null, so nothing is requested
     * before onMapReady has read the argument.
     */
    private var tooltip: TooltipBean? = null
    private lateinit var imageHelper: ImageHelper
    /**
     * Lists POI categories; searchPois fills it, and choosing an entry sets categoryId and reruns
     * the POI search.
     */
    private var poiFilterDialog: SensorSelectDialog? = null
    /**
     * Sent as "category_id" by searchPoiNearby; stays 0 until searchPois or the dialog sets it.
     */
    private var categoryId: Int = 0
    /**
     * refreshOverlays skips the marker with this id in its first pass; marker taps set it, and new
     * results reset it to 0 when any route is on the map.
     */
    private var selectedVehicleId = 0
    private var tooltipVehicleId = 0
    private var needsRefresh = false

    // Marker items and the map overlays drawn for them
    private var vehicleMarkers = arrayListOf<MapMarkerItem>()
    /**
     * Holds the last search result; vehicleMarkers receives a copy of it, and refreshOverlays
     * draws from that copy.
     */
    private var searchResults = arrayListOf<MapMarkerItem>()
    /**
     * Handles returned by drawCircle, addMarker and drawPolyline are kept as Any so the remove
     * helpers can pass them back to the base class.
     */
    private var radiusCircles = arrayListOf<Any>()
    private var addressMarkers = arrayListOf<Any>()
    private var routePolylines = arrayListOf<Any>()

    // Route polylines keyed by "lat,lng" of their destination
    private var markerByPosition = Hashtable<String, Any>()

    /**
     * Built on the first call of getDirectionsService and reused afterwards.
     */
    private var directionsService: Retrofit? = null

    companion object

    /**
     * Takes route label markers and radius circles off the map and empties the result lists.
     * fullClean also drops all routes and their table: tab and filter changes pass true, while
     * releasing the seek bar passes false so drawn routes survive a radius change.
     */
    private fun clearOverlays(fullClean: Boolean) {
        removeMarkers()
        removeCircles()
        if (fullClean) {
            markerByPosition.clear()
            removePolylines()
        }
        // The base class overload with no arguments runs after the local handles have been
        // removed.
        clearOverlays()
        searchResults.clear()
        vehicleMarkers.clear()
    }

    private fun clearOverlays2() {
        clearOverlays()
    }

    /**
     * Draws the radius circle and zooms so the whole circle is visible. For searchRange 5,
     * radiusMeters is 5000, and the two points lie 5000·√2 ≈ 7071 m away at bearings 225°
     * (south-west) and 45° (north-east). These are the corners of the square that encloses the
     * circle, so fitting them fits the circle.
     */
    private fun drawSearchRadius() {
        val radiusMeters = searchRange * 1000.0

        try {
            // The circle handle is recorded so that removeCircles can take it off later; the fill
            // colour comes from the colour resource.
            radiusCircles.add(drawCircle(
                currentPosition!!,
                searchRange.toDouble(),
                Color.RED,
                ContextCompat.getColor(requireActivity(), R.color.colorFindNearByGeofence)
            ))

            // Calculate bounds for zoom
            val farCorner = SphericalUtil.computeOffset(
                currentPosition!!,
                sqrt(2.0) * radiusMeters,
                225.0
            )
            val nearCorner = SphericalUtil.computeOffset(
                currentPosition!!,
                radiusMeters * sqrt(2.0),
                45.0
            )

            val boundsPoints = arrayListOf<LatLng>()
            boundsPoints.add(farCorner)
            boundsPoints.add(nearCorner)
            // 150 is the padding passed with the two corner points; the final true is handed
            // through to the base class as given.
            zoomToBounds(150, boundsPoints, true)

        } catch (e: Exception) {
            // Any exception, including a null currentPosition, is printed and swallowed, so the
            // circle or the zoom may be missing.
            e.printStackTrace()
        }
    }

    /**
     * Asks getPOIInRange_ for addresses within the current seek bar value around the tooltip
     * vehicle. A non-empty list goes to showAddressResults, an empty list only removes routes, and
     * null data changes nothing.
     */
    private fun searchAddresses() {
        if (tooltip == null || tooltip!!.vehicleInfo == null) return

        if (isLocationEnabled()) {
            // Each search calls onRefreshRequested before its request and hideProgress once data
            // arrives on the main thread.
            onRefreshRequested()
            val vehicleInfo = tooltip!!.vehicleInfo!!
            remote.getPOIInRange_(
                ParkingRequestBuilder.buildRequestBody(
                    "user_id" to session.userId,
                    "project_id" to session.selectedProjectId,
                    "latitude" to vehicleInfo.lat,
                    "longitude" to vehicleInfo.lng,
                    "range" to binding.sbRadius.progress
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultPresenter<ApiResult<ArrayList<FindNearByAddress>>>(this@FindNearByFragment) {
                    override fun showData(response: ApiResult<ArrayList<FindNearByAddress>>) {
                        hideProgress()
                        response.data?.let {
                            if (it.size > 0) {
                                showAddressResults(it)
                            } else {
                                removePolylines()
                            }
                        }
                    }
                })
        } else {
            // With location off, the location settings request replaces the search.
            requestLocationSettings()
        }
    }

    /**
     * Works like searchAddresses but calls getPOIByCategory and adds categoryId to the body, so
     * the results are limited to the chosen POI category.
     */
    private fun searchPoiNearby() {
        if (tooltip == null || tooltip!!.vehicleInfo == null) return

        if (isLocationEnabled()) {
            onRefreshRequested()
            val vehicleInfo = tooltip!!.vehicleInfo!!
            remote.getPOIByCategory(
                ParkingRequestBuilder.buildRequestBody(
                    "project_id" to session.selectedProjectId,
                    "user_id" to session.userId,
                    "range" to binding.sbRadius.progress,
                    "latitude" to vehicleInfo.lat,
                    "longitude" to vehicleInfo.lng,
                    "category_id" to categoryId
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultPresenter<ApiResult<ArrayList<FindNearByAddress>>>(this@FindNearByFragment) {
                    override fun showData(response: ApiResult<ArrayList<FindNearByAddress>>) {
                        hideProgress()
                        response.data?.let {
                            if (it.size > 0) {
                                showAddressResults(it)
                            } else {
                                removePolylines()
                            }
                        }
                    }
                })
        } else {
            requestLocationSettings()
        }
    }

    /**
     * Sends only the vehicle id and range, with no coordinates. On success it clears base overlays
     * before drawing, then copies the matching result's angle into the tooltip's vehicleInfo so
     * the stored heading follows the server.
     */
    private fun searchVehicles() {
        if (tooltip == null || tooltip!!.vehicleInfo == null) return

        val vehicleInfo = tooltip!!.vehicleInfo!!
        if (isLocationEnabled()) {
            onRefreshRequested()
            remote.getFindNearByData(
                ParkingRequestBuilder.buildRequestBody(
                    "user_id" to session.userId,
                    "project_id" to session.selectedProjectId,
                    "vehicle_id" to vehicleInfo.vehicleId,
                    "range" to binding.sbRadius.progress
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultPresenter<ApiResult<ArrayList<FindNearByVehicle>>>(this@FindNearByFragment) {
                    override fun showData(response: ApiResult<ArrayList<FindNearByVehicle>>) {
                        hideProgress()
                        clearOverlays2()
                        response.data?.let {
                            if (it.size > 0) {
                                showVehicleResults(it)

                                if (tooltip != null) {
                                    it.forEach { item ->
                                        if (item.vehicleId == vehicleInfo.vehicleId) {
                                            vehicleInfo.angle = item.angle.toFloat()
                                        }
                                    }
                                }
                            } else {
                                removePolylines()
                            }
                        }
                    }
                })
        } else {
            requestLocationSettings()
        }
    }

    /**
     * Chooses a base URL for the map provider, but Retrofit is built only when no instance exists.
     * A later call therefore reuses the first base URL even if the provider has changed.
     */
    private fun getDirectionsService(): Retrofit {
        val baseUrl = when (VTSApplication.INSTANCE.mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> "https://maps.googleapis.com/maps/api/directions/"
            // The routing service is read from the "routeUrl" setting of the spTrack preferences (runs and tests
            // point it at this machine); the address the app names is its default.
            MapProvider.MAP_PROVIDER_OSM -> requireContext().getSharedPreferences("spTrack", Context.MODE_PRIVATE)
                .getString("routeUrl", "http://www.yournavigation.org/api/1.0/")!!
        }

        if (directionsService == null) {
            // 60-second connect and read timeouts; the cookie jar wraps a new in-memory
            // CookieManager, so cookies persist across route requests made through this instance.
            val okHttpClient = OkHttpClient.Builder()
            val cookieManager = CookieManager()
            okHttpClient.connectTimeout(60, TimeUnit.SECONDS)
            okHttpClient.readTimeout(60, TimeUnit.SECONDS)
            okHttpClient.cookieJar(JavaNetCookieJar(cookieManager))

            directionsService = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient.build())
                .build()
        }

        return directionsService!!
    }

    /**
     * Runs the search of the selected tab; on the POI tab [useLocation] reloads the categories first.
     */
    private fun searchByTab(useLocation: Boolean) {
        // A radius of 0 only clears base overlays and issues no request.
        if (searchRange == 0) {
            clearOverlays2()
        } else {
            if (isLocationEnabled()) {
                // Tab positions 0, 1 and 2 follow the order in which onMapReady adds the vehicle,
                // address and POI tabs.
                when (binding.tabFindNearBy.selectedTabPosition) {
                    0 -> searchVehicles()
                    1 -> searchAddresses()
                    2 -> {
                        if (useLocation) {
                            searchPois()
                        } else {
                            searchPoiNearby()
                        }
                    }
                }
            } else {
                // When isLocationEnabled is false, the no_internet string is shown as an error.
                showError(requireActivity().getString(R.string.no_internet))
            }
        }
    }

    /**
     * Loads the POI categories, selects the first one and searches for it.
     */
    private fun searchPois() {
        if (isLocationEnabled()) {
            onRefreshRequested()
            remote.getPOICategory(
                ParkingRequestBuilder.buildRequestBody(
                    "user_id" to session.userId,
                    "project_id" to session.selectedProjectId
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultPresenter<ApiResult<ArrayList<PoiFindNearByItem>>>(this@FindNearByFragment) {
                    override fun showData(response: ApiResult<ArrayList<PoiFindNearByItem>>) {
                        hideProgress()
                        val poiItems = arrayListOf<SpinnerItem>()

                        // A null or empty category list leaves the dialog and categoryId unchanged
                        // and starts no search.
                        if (!response.data.isNullOrEmpty()) {
                            response.data?.forEach { item ->
                                poiItems.add(SpinnerItem(item.poiCategoryId.toString(), item.poiName))
                            }
                            binding.rdTvPOIType.setValueText(poiItems[0].spinnerText)
                            poiFilterDialog?.showItems(poiItems, poiItems[0].spinnerId)
                            categoryId = poiItems[0].spinnerId.toInt()
                            searchPoiNearby()
                        }
                    }
                })
        } else {
            requestLocationSettings()
        }
    }

    /**
     * Requests a driving route from position, the tracked vehicle, to the tapped marker and hands
     * the points, distance and duration to addRouteOverlay. Only the first route and its first leg
     * are used on Google; OSM returns GeoJSON.
     */
    private fun drawRoute(model: MapMarkerItem, position: LatLng) {
        onRefreshRequested()
        when (VTSApplication.INSTANCE.mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                // Origin and destination are sent as "lat,lng" strings, for example "12.5,77.25".
                val source = "${position.latitude},${position.longitude}"
                val destination = "${model.position.latitude},${model.position.longitude}"
                val service = getDirectionsService()
                service.create(MobileServiceApi::class.java)
                    .getWayPoints(
                        source,
                        destination,
                        "true",
                        "driving",
                        "true",
                        getUtility().getGoogleMapsKey()
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<WayPointItem> {
                        override fun onSubscribe(disposable: Disposable) {
                        }

                        override fun onNext(wayPointItem: WayPointItem) {
                            hideProgress()
                            if (wayPointItem.routes != null && wayPointItem.routes.size > 0) {
                                val distance = wayPointItem.routes[0].legs[0].distance.text
                                val duration = wayPointItem.routes[0].legs[0].duration.text
                                // The decoded overview polyline may stop short of the marker, so
                                // the marker's own position is appended to make the line end on
                                // it.
                                val decodedPoints = PolyUtil.decode(
                                    wayPointItem.routes[0].overviewPolyline.points
                                )
                                decodedPoints.add(model.position)
                                // The points are copied into an ArrayList because addRouteOverlay
                                // takes that type.
                                val wayPoints = arrayListOf<LatLng>()
                                for (i in decodedPoints) {
                                    wayPoints.add(i)
                                }
                                addRouteOverlay(wayPoints, distance, duration, model)
                            } else {
                                // An absent or empty routes list shows the service's error message
                                // and draws nothing.
                                showError(wayPointItem.errorMessage)
                            }
                        }

                        override fun onError(e: Throwable) {
                            // An error is shown only when it carries a message.
                            e.message?.let { showError(it) }
                        }

                        override fun onComplete() {}
                    })
            }
            MapProvider.MAP_PROVIDER_OSM -> {
                val service = getDirectionsService()
                service.create(MobileServiceApi::class.java)
                    .getGosmoreRoute(
                        "geojson",
                        position.latitude,
                        position.longitude,
                        model.position.latitude,
                        model.position.longitude,
                        "motorcar",
                        "mapnik"
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<JsonObject> {
                        override fun onSubscribe(disposable: Disposable) {
                        }

                        override fun onNext(route: JsonObject) {
                            hideProgress()
                            var distance: String
                            var duration: String
                            var wayPoints = arrayListOf<LatLng>()

                            // A response without "coordinates" draws nothing, although the
                            // progress is already hidden.
                            if (route.has("coordinates")) {
                                val cordinates = route.get("coordinates").asJsonArray
                                cordinates.forEach {
                                    // GeoJSON stores each point as [longitude, latitude], so index
                                    // 1 becomes the latitude.
                                    val pair = it as JsonArray
                                    val lt = pair[1].asDouble
                                    val ln = pair[0].asDouble
                                    wayPoints.add(LatLng(lt, ln))
                                }
                                distance = ""
                                duration = ""
                                // Without "properties", the label shows empty distance and time.
                                if (route.has("properties")) {
                                    val properties = route.get("properties").asJsonObject
                                    val traveltime = properties.get("traveltime").asLong
                                    distance = String.format(
                                        "%.2f",
                                        properties.get("distance").asFloat
                                    )

                                    // traveltime is in seconds, and toMinutes truncates: 754 s
                                    // becomes "12".
                                    duration = TimeUnit.SECONDS.toMinutes(traveltime).toString()
                                }
                                addRouteOverlay(wayPoints, distance, duration, model)
                            }
                        }

                        override fun onError(e: Throwable) {
                            e.message?.let { showError(it) }
                        }

                        override fun onComplete() {}
                    })
            }
        }
    }

    // ==================== Overlay Management ====================

    private fun removeCircles() {
        // After each handle is passed back to the base class, the list is emptied so the same
        // overlay is never removed twice.
        for (circle in radiusCircles) {
            removeCircle(circle)
        }
        radiusCircles.clear()
    }

    private fun removeMarkers() {
        for (marker in addressMarkers) {
            removeMarker(marker)
        }
        addressMarkers.clear()
    }

    private fun removePolylines() {
        for (polyline in routePolylines) {
            removePolyline(polyline)
        }
        routePolylines.clear()
    }

    /**
     * Keeps only routes whose destination key matches a "lat,lon" in the new addresses; every
     * other polyline is removed from the map and the table. Keys must be formatted as in
     * addRouteOverlay: the key "12.5,77.25" survives only if some address has lat 12.5 and lon
     * 77.25.
     */
    private fun removeStaleAddressMarkers(addresses: ArrayList<FindNearByAddress>) {
        val iterator = markerByPosition.entries.iterator()
        while (iterator.hasNext()) {
            var isMarkerInNewData = false
            val marker = iterator.next()
            for (address in addresses) {
                val latLngKey = "${address.lat},${address.lon}"
                if (latLngKey == marker.key) {
                    isMarkerInNewData = true
                    break
                }
            }
            if (!isMarkerInNewData) {
                removePolyline(marker.value)
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // table is being iterated.
                iterator.remove()
            }
        }
    }

    /**
     * Uses the same pruning rule as removeStaleAddressMarkers, matched against vehicle
     * coordinates.
     */
    private fun removeStaleVehicleMarkers(vehicles: ArrayList<FindNearByVehicle>) {
        val iterator = markerByPosition.entries.iterator()
        while (iterator.hasNext()) {
            var isMarkerInNewData = false
            val marker = iterator.next()
            for (vehicle in vehicles) {
                val latLngKey = "${vehicle.lat},${vehicle.lon}"
                if (latLngKey == marker.key) {
                    isMarkerInNewData = true
                    break
                }
            }
            if (!isMarkerInNewData) {
                removePolyline(marker.value)
                iterator.remove()
            }
        }
    }

    /**
     * post defers the call until the panel has been laid out, so its height is real; the map then
     * gets top padding equal to the height of the panel that covers it.
     */
    private fun scheduleMapPadding() {
        binding.layFindNearBy.post {
            setPadding(0, binding.layFindNearBy.height, 0, 0)
        }
    }

    /**
     * FindNearByAddress items are stored as MapMarkerItem. When a route is on the map,
     * selectedVehicleId is reset so that refreshOverlays draws every marker again.
     */
    private fun showAddressResults(addresses: ArrayList<FindNearByAddress>) {
        if (markerByPosition.size > 0) {
            selectedVehicleId = 0
        }
        removeStaleAddressMarkers(addresses)
        searchResults.clear()
        searchResults.addAll(addresses)
        if (searchResults.size > 0) {
            vehicleMarkers.clear()
            vehicleMarkers.addAll(searchResults)
            refreshOverlays()
        } else {
            clearOverlays2()
        }
    }

    /**
     * Mirrors showAddressResults for vehicle results.
     */
    private fun showVehicleResults(vehicles: ArrayList<FindNearByVehicle>) {
        if (markerByPosition.size > 0) {
            selectedVehicleId = 0
        }
        removeStaleVehicleMarkers(vehicles)
        searchResults.clear()
        searchResults.addAll(vehicles)
        if (searchResults.size > 0) {
            vehicleMarkers.clear()
            vehicleMarkers.addAll(searchResults)
            refreshOverlays()
        } else {
            clearOverlays2()
        }
    }

    override fun getMapFragmentContainerId(): Int = R.id.mapContainer

    override val trackingScreenName: String get() {
        return "find_near_by"
    }

    /**
     * Draws the route in a random colour and a labelled marker with distance and time at its destination.
     */
    fun addRouteOverlay(alLatLng: ArrayList<LatLng>, distance: String, minutes: String, model: MapMarkerItem) {
        try {
            val random = Random()
            val polyline = drawPolyline(
                Color.argb(255, random.nextInt(200), random.nextInt(200), random.nextInt(200)),
                5,
                alLatLng
            )
            routePolylines.add(polyline)
            val positionKey = "${model.position.latitude},${model.position.longitude}"
            markerByPosition[positionKey] = polyline
            // The label reads vehicleNumber, then distance in Km, then the minutes followed by the
            // mins_away string.
            val label = "${model.vehicleNumber} - $distance Km / $minutes ${getString(R.string.mins_away)}"
            val position = model.position
            val marker = addMarker(position, imageHelper.createVehicleMarker(label, model), 0.5f, 0.5f, 0.0f)
            addressMarkers.add(marker)
            refreshOverlays()
            scheduleMapPadding()
            zoomToBounds(150, alLatLng, true)
        } catch (e: Exception) {
            // A failure is logged, and whatever was drawn before it stays on the map.
            Log.e("Json exception", e.message, e)
        }
    }

    /**
     * The first radius comes from the seek bar's initial progress. imageHelper must be set here
     * because onMapReady and addRouteOverlay use it as a lateinit.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setActionBarTitle(requireActivity().getString(R.string.find_near_by))
        setActionBarTitleRes(R.drawable.ic_close_new)

        setupMapFragment()

        searchRange = binding.sbRadius.progress
        binding.tvRadius.setText(": $searchRange Km")
        imageHelper = ImageHelper.getInstance(requireActivity())

        scheduleMapPadding()

        poiFilterDialog = SensorSelectDialog(requireActivity(), R.style.FullScreenDialogFilter)
        poiFilterDialog?.setTitle(getString(R.string.near_by_poi_type))
        // A category choice updates the label and categoryId, clears every overlay and route,
        // redraws the circle and searches that category.
        poiFilterDialog?.setIntegration(object : FilterResultListener {
            override fun onFilterResult(checkId: String, checkName: String) {
                binding.rdTvPOIType.setValueText(checkName)
                categoryId = checkId.toInt()
                clearOverlays(true)
                drawSearchRadius()
                searchPoiNearby()
            }
        })
        binding.rdTvPOIType.setOnValueTextViewClick {
            // The dialog opens only once searchPois has given it items; the !! throws if the
            // dialog, its adapter or its items are null.
            if (poiFilterDialog?.adapter?.items?.size!! > 0) {
                poiFilterDialog?.show()
            }
        }
    }

    override fun onMapReady() {
        // A vehicle marker becomes selected only when a position is known and the radius is above
        // 0, while other marker types are always selected. Label markers are then removed and a
        // route to the tapped marker is requested.
        setMarkerClickListener { item ->
            val mapMarkerItem = item as MapMarkerItem
            if (mapMarkerItem.markerType == "typeVehicle") {
                if (currentPosition!!.latitude != 0.0) {
                    if (searchRange > 0) {
                        selectedVehicleId = mapMarkerItem.vehicleId
                    }
                }
            } else {
                selectedVehicleId = mapMarkerItem.vehicleId
            }
            removeMarkers()
            drawRoute(mapMarkerItem, currentPosition!!)
        }

        // Results that still exist when the map becomes ready are drawn again.
        if (searchResults.size > 0 && currentPosition!!.latitude != 0.0) {
            if (searchRange > 0) {
                refreshOverlays()
            }
        }

        // isSuccess holds the Boolean returned by post, or null when the argument or its
        // vehicleInfo is missing; in the null case currentPosition becomes (0.0, 0.0).
        val toolTipModel = arguments?.let { it.getSerializable("toolTipModel") as TooltipBean }
        val isSuccess = toolTipModel?.let {
            tooltip = it
            it.vehicleInfo?.let { vehicleInfo ->
                currentPosition = vehicleInfo.position
                tooltipVehicleId = vehicleInfo.vehicleId
                // Drawing the vehicle's marker and the first search waits for the panel's layout
                // pass.
                val result = binding.layFindNearBy.post {
                    val position = LatLng(vehicleInfo.lat, vehicleInfo.lng)
                    val bitmap = imageHelper.getVehicleMapIcon(
                        vehicleInfo.vehicleType,
                        vehicleInfo.vehicleStatus
                    )
                    addMarker(position, bitmap, 0.5f, 0.5f, vehicleInfo.angle)
                    clearOverlays(true)
                    if (currentPosition!!.latitude != 0.0) {
                        if (searchRange > 0) {
                            drawSearchRadius()
                            searchByTab(true)
                        }
                    }
                }
                result
            }
        }

        if (isSuccess == null) {
            currentPosition = LatLng(0.0, 0.0)
        }

        // The order of these three tabs fixes the positions that searchByTab and onTabSelected
        // test.
        binding.tabFindNearBy.addTab(binding.tabFindNearBy.newTab()
            .setText(StringLocalizer.localize(getString(R.string.`object`))))

        binding.tabFindNearBy.addTab(binding.tabFindNearBy.newTab()
            .setText(StringLocalizer.localize(getString(R.string.address))))

        binding.tabFindNearBy.addTab(binding.tabFindNearBy.newTab()
            .setText(StringLocalizer.localize("POI")))

        binding.tabFindNearBy.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // Only the POI tab shows the category card, whose height changes the padding. Setting
            // the bar to 5 fires onProgressChanged, which updates searchRange while location is
            // enabled. useLocation true makes the POI tab reload its categories.
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    2 -> {
                        binding.cardPOIType.visibility = View.VISIBLE
                        scheduleMapPadding()
                    }
                    else -> {
                        binding.cardPOIType.visibility = View.GONE
                    }
                }
                binding.sbRadius.progress = 5
                clearOverlays(true)
                if (currentPosition!!.latitude != 0.0) {
                    drawSearchRadius()
                    searchByTab(true)
                }
            }
        })

        binding.sbRadius.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (isLocationEnabled()) {
                    // A progress of 0 becomes 1, and the value is written back to the bar so it
                    // never rests at 0. With location off, the bar snaps back to the previous
                    // searchRange.
                    searchRange = if (progress < 1) 1 else progress
                    binding.tvRadius.setText(": $searchRange Km")
                }
                binding.sbRadius.progress = searchRange
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // Routes are kept on release, and useLocation false makes the POI tab reuse the
            // current categoryId instead of reloading categories.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                clearOverlays(false)
                if (currentPosition!!.latitude != 0.0) {
                    if (searchRange > 0) {
                        drawSearchRadius()
                        searchByTab(false)
                    }
                }
            }
        })
    }

    /**
     * Re-adds the result markers and redraws them: through the cluster manager on Google Maps,
     * through the cluster overlay on OSM.
     */
    private fun refreshOverlays() {
        try {
            // Markers are cleared from the base class and then added again from vehicleMarkers.
            clearOverlays()

            for (item in vehicleMarkers) {
                if (item.vehicleId != selectedVehicleId) {
                    setSelectedMarker(item)
                }
            }

            // On the POI tab every result marker is added again
            if (binding.tabFindNearBy.selectedTabPosition == 2 && tooltip != null) {
                vehicleMarkers.forEach { setSelectedMarker(it) }
            }

            if (getClusterManager() != null) {
                // Clustering is turned off above zoom level 14.6
                if (getZoomLevel() > 14.6) {
                    getClusterRenderer()?.setClusterEnabled(false)
                } else {
                    getClusterRenderer()?.setClusterEnabled(true)
                }
                getClusterManager()?.cluster()
            } else {
                // Without a cluster manager, the map is treated as an osmdroid MapView. The
                // cluster overlay is appended to its overlays on each call, the traffic layer
                // follows the session setting, and both views are invalidated to redraw.
                val mapView = getMapInstance() as MapView

                mapView.overlays.add(getClusterOverlay())

                setTrafficEnabled(session.isTrafficLayer)

                getClusterOverlay()?.invalidate()
                mapView.invalidate()
            }

            if (searchResults.size == 0) {
                needsRefresh = false
            }
        } catch (e: Exception) {
            // Failures are printed and swallowed, so the map may keep the state from before this
            // call.
            e.printStackTrace()
        }
    }
}
