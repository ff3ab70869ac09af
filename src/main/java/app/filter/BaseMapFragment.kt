package app.filter

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.callback.MapCallback
import app.common.MapMarkerItem
import app.date.AppUtils
import app.date.ImageHelper
import app.date.MapProvider
import app.map2.ClusterIconRenderer
import app.map2.MapViewReadyListener
import app.vehicle.clustering.VehicleClusterRenderer
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.clustering.ClusterManager
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Overlay
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay
import welratec.jalsavo.extra.VTSApplication

/**
 * Base of the map screens that live in a fragment (live tracking, parking, find nearby, report
 * cards): the fragment form of BaseMapActivity. It puts the Google or osmdroid map fragment of
 * the configured provider into getMapFragmentContainerId() and hides the provider behind the
 * helpers below; markers, lines and shapes come back as plain handles for the remove calls.
 * Vehicle and POI items are clustered: by the maps-utils ClusterManager on Google, by the
 * ClusterIconRenderer overlay on osmdroid.
 */
abstract class BaseMapFragment<VB : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseFragment<VB>(inflate), MapCallback, MapViewReadyListener {

    private var googleMap: GoogleMap? = null
    private var mapView: MapView? = null
    private var clusterManager: ClusterManager<MapMarkerItem>? = null
    private var clusterRenderer: VehicleClusterRenderer? = null
    private var clusterOverlay: ClusterIconRenderer? = null
    private var locationOverlay: MyLocationNewOverlay? = null
    private var markerClickListener: ((MapMarkerItem) -> Unit)? = null

    // osmdroid markers of the clustered items, so a tap can be handed back as its item
    private val osmMarkerItems = HashMap<org.osmdroid.views.overlay.Marker, MapMarkerItem>()
    private val geofences = ArrayList<Any>()

    abstract fun getMapFragmentContainerId(): Int

    /** Called by both providers once the map can be drawn on. */
    abstract fun onMapReady()

    private val provider: MapProvider get() = VTSApplication.INSTANCE.mapProvider

    /**
     * Puts a fresh map fragment of the configured provider into the container; onMapReady follows
     * once its map is loaded. Calling it again replaces the map and everything drawn on it.
     */
    fun setupMapFragment() {
        googleMap = null
        mapView = null
        clusterManager = null
        clusterRenderer = null
        clusterOverlay = null
        locationOverlay = null
        osmMarkerItems.clear()
        geofences.clear()
        val fragment: Fragment = when (provider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> MapFragment().also { it.setCallback(this) }
            MapProvider.MAP_PROVIDER_OSM -> app.map2.MapFragment().also { it.setOnMapReadyCallback(this) }
        }
        childFragmentManager.beginTransaction().replace(getMapFragmentContainerId(), fragment).commit()
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        val manager = ClusterManager<MapMarkerItem>(requireActivity(), map)
        val renderer = VehicleClusterRenderer(requireActivity(), map, manager)
        renderer.setClusterEnabled(session.isCluster)
        manager.renderer = renderer
        manager.setOnClusterItemClickListener { item ->
            markerClickListener?.invoke(item)
            markerClickListener != null
        }
        map.setOnCameraIdleListener(manager)
        map.setOnMarkerClickListener(manager)
        clusterManager = manager
        clusterRenderer = renderer
        onMapReady()
    }

    override fun onMapViewReady(map: MapView) {
        mapView = map
        osmMarkerItems.clear()
        clusterOverlay = ClusterIconRenderer(requireActivity())
        onMapReady()
    }

    /** The GoogleMap or the osmdroid MapView, null until the map is ready. */
    fun getMapInstance(): Any? = googleMap ?: mapView

    fun getClusterManager(): ClusterManager<MapMarkerItem>? = clusterManager

    fun getClusterRenderer(): VehicleClusterRenderer? = clusterRenderer

    fun getClusterOverlay(): ClusterIconRenderer? = clusterOverlay

    // ================= MAP SETTINGS =================

    /** Map type chosen in the settings (1 normal, 2 satellite, 3 hybrid, 4 terrain); Google only. */
    fun applyMapType() {
        when (session.getMapTypePosition()) {
            1 -> googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
            2 -> googleMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
            3 -> googleMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
            4 -> googleMap?.mapType = GoogleMap.MAP_TYPE_TERRAIN
        }
    }

    fun setTrafficEnabled(enabled: Boolean) {
        googleMap?.isTrafficEnabled = enabled
    }

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        googleMap?.setPadding(left, top, right, bottom)
        mapView?.setPadding(left, top, right, bottom)
    }

    private fun hasLocationPermission() =
        ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED

    /**
     * Shows the user's position on the map and, when enabled, moves the camera to it; without a
     * location permission nothing happens.
     */
    fun setLocationEnabled(enabled: Boolean) {
        if (!hasLocationPermission()) return
        googleMap?.let {
            it.isMyLocationEnabled = enabled
            it.uiSettings.isMyLocationButtonEnabled = false
        }
        if (enabled) {
            centerOnCurrentLocation()
        } else {
            locationOverlay?.disableMyLocation()
            mapView?.invalidate()
        }
    }

    /** Moves the camera to the device's position: the last fused fix on Google, the first GPS fix on osmdroid. */
    fun centerOnCurrentLocation() {
        if (!hasLocationPermission()) return
        when (provider) {
            MapProvider.MAP_PROVIDER_GOOGLE ->
                LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation
                    .addOnSuccessListener { location ->
                        if (location != null) animateToLocation(LatLng(location.latitude, location.longitude))
                    }

            MapProvider.MAP_PROVIDER_OSM -> {
                val map = mapView ?: return
                val overlay = locationOverlay ?: MyLocationNewOverlay(GpsMyLocationProvider(requireActivity()), map).also {
                    val icon = AppUtils.createMarkerIcon(requireActivity(), com.gpssolutions.traksolution.R.drawable.ic_current_location)
                    it.setDirectionArrow(icon, icon)
                    map.overlays.add(it)
                    locationOverlay = it
                }
                overlay.enableMyLocation()
                overlay.runOnFirstFix {
                    val fix = overlay.myLocation ?: return@runOnFirstFix
                    activity?.runOnUiThread { animateToLocation(LatLng(fix.latitude, fix.longitude)) }
                }
            }
        }
    }

    // ================= MARKERS =================

    /**
     * Adds a marker with the given icon; osmdroid turns the other way, so the rotation is mirrored
     * there as in BaseMapActivity.
     */
    fun addMarker(latLng: LatLng, bitmap: Bitmap, anchorU: Float = 0.5f, anchorV: Float = 1f, rotation: Float = 0f): Any {
        googleMap?.let {
            return it.addMarker(
                MarkerOptions().position(latLng).flat(true).rotation(rotation)
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap)).anchor(anchorU, anchorV)
            ) ?: Any()
        }
        val map = mapView ?: return Any()
        val marker = org.osmdroid.views.overlay.Marker(map)
        marker.position = GeoPoint(latLng.latitude, latLng.longitude)
        marker.icon = BitmapDrawable(resources, bitmap)
        marker.isFlat = true
        marker.rotation = 360 - rotation
        marker.setInfoWindow(null)
        marker.setAnchor(anchorU, anchorV)
        map.overlays.add(marker)
        map.invalidate()
        return marker
    }

    /** Same as above with a drawable resource as icon. */
    fun addMarker(latLng: LatLng, resource: Int, anchorU: Float, anchorV: Float, rotation: Float): Any =
        addMarker(latLng, BitmapFactory.decodeResource(resources, resource), anchorU, anchorV, rotation)

    fun removeMarker(marker: Any) {
        (marker as? Marker)?.remove()
        removeOverlay(marker)
    }

    /**
     * Adds an item to the clustered markers; its icon follows the item's vehicle type and status
     * (or its POI image) as VehicleClusterRenderer draws it on Google.
     */
    fun setSelectedMarker(item: MapMarkerItem) {
        clusterManager?.let {
            it.addItem(item)
            return
        }
        val map = mapView ?: return
        val overlay = clusterOverlay ?: return
        val imageHelper = ImageHelper(requireActivity())
        val marker = org.osmdroid.views.overlay.Marker(map)
        marker.position = GeoPoint(item.position.latitude, item.position.longitude)
        marker.setAnchor(0.5f, 0.5f)
        marker.isFlat = true
        marker.setInfoWindow(null)
        val angle = if (AppUtils.isAllowedName(item.vehicleType)) 0f else item.angle.toFloat()
        val icon = if (item.markerType != "typeVehicle") {
            BitmapFactory.decodeResource(resources, imageHelper.getPoiIcon(item.poiImageId))
        } else if (session.isShowMarkerLabel()) {
            imageHelper.createRotatedVehicleMarker(item.vehicleType, item.vehicleStatus, item.vehicleNumber, angle)
        } else {
            marker.rotation = 360 - angle
            BitmapFactory.decodeResource(resources, imageHelper.getVehicleMapIcon(item.vehicleType, item.vehicleStatus))
        }
        marker.icon = BitmapDrawable(resources, icon)
        marker.setOnMarkerClickListener { _, _ ->
            markerClickListener?.invoke(item)
            true
        }
        osmMarkerItems[marker] = item
        overlay.add(marker)
    }

    /** Takes every clustered item off the map; markers added with addMarker stay. */
    fun clearOverlays() {
        clusterManager?.clearItems()
        clusterManager?.cluster()
        clusterOverlay?.items?.clear()
        clusterOverlay?.invalidate()
        osmMarkerItems.clear()
        mapView?.invalidate()
    }

    /** Clears the table of osmdroid markers and their items. */
    fun initTagMaps() {
        osmMarkerItems.clear()
    }

    /** Called with the item of a tapped clustered marker. */
    fun setMarkerClickListener(listener: (MapMarkerItem) -> Unit) {
        markerClickListener = listener
    }

    /** Whether nearby vehicles are grouped into clusters. */
    fun enableClustering(enabled: Boolean) {
        clusterRenderer?.setClusterEnabled(enabled)
        clusterManager?.cluster()
        clusterOverlay?.invalidate()
        mapView?.invalidate()
    }

    // ================= SHAPES =================

    fun drawPolyline(color: Int, width: Int, points: List<LatLng>): Any {
        googleMap?.let {
            return it.addPolyline(PolylineOptions().addAll(points).width(width.toFloat()).color(color))
        }
        val map = mapView ?: return Any()
        val polyline = org.osmdroid.views.overlay.Polyline()
        polyline.outlinePaint.color = color
        polyline.outlinePaint.strokeWidth = width.toFloat()
        polyline.setPoints(points.map { GeoPoint(it.latitude, it.longitude) })
        map.overlayManager.add(polyline)
        map.invalidate()
        return polyline
    }

    fun removePolyline(polyline: Any) {
        (polyline as? Polyline)?.remove()
        removeOverlay(polyline)
    }

    /** A circle of radiusKm kilometres. */
    fun drawCircle(center: LatLng, radiusKm: Double, strokeColor: Int, fillColor: Int): Any {
        googleMap?.let {
            return it.addCircle(
                CircleOptions().center(center).radius(radiusKm * 1000).strokeColor(strokeColor)
                    .fillColor(fillColor).strokeWidth(3f)
            )
        }
        val map = mapView ?: return Any()
        val circle = org.osmdroid.views.overlay.Polygon()
        circle.points = org.osmdroid.views.overlay.Polygon.pointsAsCircle(GeoPoint(center.latitude, center.longitude), radiusKm * 1000)
        circle.outlinePaint.color = strokeColor
        circle.outlinePaint.strokeWidth = 3f
        circle.fillPaint.color = fillColor
        map.overlayManager.add(circle)
        map.invalidate()
        return circle
    }

    fun removeCircle(circle: Any) {
        (circle as? Circle)?.remove()
        removeOverlay(circle)
    }

    /**
     * Draws a geofence as BaseMapActivity.drawGeoShape does: geoType 1 is a circle around the
     * first point with region in kilometres, any other type a polygon through the points.
     */
    fun addGeofence(points: ArrayList<LatLng>, region: Double, geoType: Int, fillColor: String, strokeColor: String) {
        if (points.isEmpty()) return
        val fill = Color.parseColor(fillColor)
        val stroke = Color.parseColor(strokeColor)
        if (geoType == 1) {
            geofences.add(drawCircle(points[0], region, stroke, fill))
            return
        }
        googleMap?.let {
            geofences.add(it.addPolygon(PolygonOptions().addAll(points).fillColor(fill).strokeColor(stroke).strokeWidth(5f)))
            return
        }
        val map = mapView ?: return
        val polygon = org.osmdroid.views.overlay.Polygon()
        polygon.points = points.map { GeoPoint(it.latitude, it.longitude) }
        polygon.outlinePaint.color = stroke
        polygon.outlinePaint.strokeWidth = 3f
        polygon.fillPaint.color = fill
        map.overlayManager.add(polygon)
        map.invalidate()
        geofences.add(polygon)
    }

    fun clearGeofences() {
        for (shape in geofences) {
            (shape as? Circle)?.remove()
            (shape as? Polygon)?.remove()
            removeOverlay(shape)
        }
        geofences.clear()
    }

    private fun removeOverlay(overlay: Any) {
        val map = mapView ?: return
        if (overlay is Overlay) {
            map.overlayManager.remove(overlay)
            map.invalidate()
        }
    }

    // ================= CAMERA =================

    /** Centres on the position, keeping the zoom. */
    fun moveCamera(latLng: LatLng) {
        googleMap?.let {
            it.moveCamera(CameraUpdateFactory.newLatLng(latLng))
            return
        }
        mapView?.controller?.setCenter(GeoPoint(latLng.latitude, latLng.longitude))
    }

    /** Centres on the position at zoom 15.6, as BaseMapActivity.zoomToLocationCamera. */
    fun animateToLocation(latLng: LatLng) {
        googleMap?.let {
            it.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.6f))
            return
        }
        mapView?.controller?.animateTo(GeoPoint(latLng.latitude, latLng.longitude), 15.6, 5L)
    }

    fun moveCameraWithZoom(latLng: LatLng, zoom: Float) {
        googleMap?.let {
            it.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
            return
        }
        mapView?.controller?.let {
            it.setZoom(zoom.toDouble())
            it.setCenter(GeoPoint(latLng.latitude, latLng.longitude))
        }
    }

    /**
     * Fits the camera around the points with padding in pixels; a single point is centred at
     * zoom 15.6, an empty list does nothing. osmdroid waits for the map's layout first.
     */
    fun zoomToBounds(padding: Int, points: List<LatLng>, animate: Boolean) {
        if (points.isEmpty()) return
        if (points.size == 1) {
            animateToLocation(points[0])
            return
        }
        googleMap?.let {
            val builder = LatLngBounds.Builder()
            points.forEach { point -> builder.include(point) }
            val update = CameraUpdateFactory.newLatLngBounds(builder.build(), padding)
            if (animate) it.animateCamera(update) else it.moveCamera(update)
            return
        }
        val map = mapView ?: return
        val box = BoundingBox.fromGeoPoints(points.map { GeoPoint(it.latitude, it.longitude) })
        // osmdroid fits the box inside the map less its border on each side: a map not larger than that can't take it
        if (map.width > 2 * padding && map.height > 2 * padding) {
            map.zoomToBoundingBox(box, animate, padding)
        } else {
            map.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    map.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (map.width > 2 * padding && map.height > 2 * padding) map.zoomToBoundingBox(box, animate, padding)
                }
            })
        }
    }

    fun zoomOutToMin() {
        googleMap?.let {
            it.moveCamera(CameraUpdateFactory.zoomTo(it.minZoomLevel))
            return
        }
        mapView?.let { it.controller.setZoom(it.minZoomLevel) }
    }

    /** Brings an osmdroid map zoomed past its maximum back to the maximum. */
    fun restoreZoomIfNeeded() {
        mapView?.let {
            if (it.zoomLevelDouble > it.maxZoomLevel) it.controller.setZoom(it.maxZoomLevel)
        }
    }

    /** Current zoom, 0 before the map is ready. */
    fun getZoomLevel(): Float = googleMap?.cameraPosition?.zoom ?: mapView?.zoomLevelDouble?.toFloat() ?: 0f

    /**
     * Keeps the camera target inside the points' bounds, or on the single position when no
     * points are given; isPath is true when the points are a travelled path.
     */
    fun setScrollLimit(points: List<LatLng>?, position: LatLng?, isPath: Boolean) {
        val all = ArrayList<LatLng>()
        if (points != null) all.addAll(points)
        if (position != null) all.add(position)
        if (all.isEmpty()) return
        googleMap?.let {
            val builder = LatLngBounds.Builder()
            all.forEach { point -> builder.include(point) }
            it.setLatLngBoundsForCameraTarget(builder.build())
            return
        }
        mapView?.setScrollableAreaLimitDouble(BoundingBox.fromGeoPoints(all.map { GeoPoint(it.latitude, it.longitude) }))
    }
}
