/*
 * Draws an editable circle on either a Google map or an osmdroid MapView, with a draggable centre
 * marker and a draggable radius handle placed on the south-east bearing of the rim. Every map
 * object is held as Any and cast according to mapProvider, so the provider must match the map
 * given to the constructor. showCircle builds the circle, both markers and the camera fit. Marker
 * drags feed updateFromMarker, which either moves the whole circle or changes its radius through
 * setRadius. clear removes everything so that showCircle can draw again, and destinationPoint
 * supplies every handle position and fit point from a centre, a distance and a bearing.
 */
package app.circle

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.ViewTreeObserver
import app.date.AppUtils
import app.date.MapProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import com.google.maps.android.collections.MarkerManager
import com.google.maps.android.SphericalUtil

class CircleController : Marker.OnMarkerDragListener {

    companion object {
        /**
         * Bearing in degrees, clockwise from north, on which the radius handle sits; 135 points
         * south-east.
         */
        private const val HEADING_SE = 135.0
    }

    private var context: Context
    /**
     * Holds a GoogleMap or a MapView depending on the constructor used; every later cast picks the
     * type from mapProvider.
     */
    private var map: Any? = null
    private var mapProvider: MapProvider? = null
    /**
     * A Google Circle or an osmdroid Polygon, and null until showCircle runs or after clear; most
     * methods do nothing while it is null.
     */
    private var circleOverlay: Any? = null
    /**
     * The centre and radius markers are Google or osmdroid markers of the same provider; they are
     * told apart only by identity with centerMarker.
     */
    private var centerMarker: Any? = null
    private var radiusMarker: Any? = null
    private var centerMarkerIcon: Any? = null
    private var strokeColor: String
    private var fillColor: String
    /**
     * Radius in metres; showCircle replaces this default with its kilometre argument times 1000.
     */
    private var radius = 5000.0
    /**
     * Cached centre, which must be set before fitBounds or the radius-handle placement, since both
     * read these fields rather than the marker.
     */
    private var centerLat = 0.0
    private var centerLng = 0.0
    /**
     * Only the Google constructor sets this; Google markers are created through it, so addMarker
     * returns a placeholder when it is null.
     */
    private var markerCollection: MarkerManager.Collection? = null
    private var circleListener: OnCircleChangeListener? = null

    /**
     * osmdroid variant: markers use the Drawable directly, and drag events arrive through this
     * class as the marker drag listener.
     */
    constructor(
        context: Context,
        mapView: MapView,
        mapProvider: MapProvider,
        centerMarkerDrawable: Drawable,
        strokeColor: String,
        fillColor: String
    ) {
        this.context = context
        this.map = mapView
        this.mapProvider = mapProvider
        this.centerMarkerIcon = centerMarkerDrawable
        this.strokeColor = strokeColor
        this.fillColor = fillColor
    }

    constructor(
        context: Context,
        googleMap: GoogleMap,
        mapProvider: MapProvider,
        centerMarkerDrawable: BitmapDescriptor,
        strokeColor: String,
        fillColor: String,
        markerCollection: MarkerManager.Collection
    ) {
        this.context = context
        this.strokeColor = strokeColor
        this.fillColor = fillColor
        this.map = googleMap
        this.mapProvider = mapProvider
        this.centerMarkerIcon = centerMarkerDrawable
        // Falls back to the library's default marker icon if no icon is held.
        this.centerMarkerIcon = this.centerMarkerIcon ?: BitmapDescriptorFactory.defaultMarker()
        this.strokeColor = strokeColor
        this.fillColor = fillColor
        this.markerCollection = markerCollection
    }

    /**
     * Returns the created Circle or Polygon so the caller can store it as circleOverlay; stroke
     * width is 10 in both branches and Color.parseColor throws on an unparsable colour string.
     */
    private fun addCircle(radius: Double, latitude: Double, longitude: Double): Any? {
        var add: Any? = null
        if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            add = (map as GoogleMap).addCircle(
                CircleOptions().center(LatLng(latitude, longitude))
                    .radius(radius)
                    .fillColor(Color.parseColor(fillColor)).strokeColor(Color.parseColor(strokeColor)).strokeWidth(
                        10f
                    ).clickable(true)
            )
        } else {
            // The osmdroid polygon is approximated by points from pointsAsCircle and has its info
            // window removed, so taps show no popup.
            val _circleOverlay = Polygon(map as MapView?)
            _circleOverlay.points = Polygon.pointsAsCircle(
                GeoPoint(
                    latitude,
                    longitude
                ), radius
            )
            _circleOverlay.fillPaint.color = Color.parseColor(fillColor)
            _circleOverlay.outlinePaint.color = Color.parseColor(strokeColor)
            _circleOverlay.setInfoWindow(null)
            _circleOverlay.outlinePaint.strokeWidth = 10f
            (map as MapView).overlays.add(_circleOverlay)
            add = _circleOverlay
        }
        return add
    }

    /**
     * Spherical destination formula: the point reached from coordinate after delta metres on the
     * given bearing, using an Earth radius of 6371009 m. For example, 5000 m at heading 0 from (0,
     * 0) gives an angular distance of about 0.000785 rad, so the result is about (0.04497, 0).
     */
    private fun destinationPoint(
        coordinate: LatLng,
        delta: Double,
        heading: Double
    ): GeoPoint {
        val headingRad = Math.toRadians(heading)
        // Converts metres into the angular distance in radians; coslonrad and sinlonrad hold the
        // cosine and sine of this angle.
        val delRad = delta / 6371009
        val latRad = Math.toRadians(coordinate.latitude)
        val lonRad = Math.toRadians(coordinate.longitude)
        val coslonrad = cos(delRad)
        val sinlonrad = sin(delRad)
        val sinLatRad = sin(latRad)
        val coslatrad = cos(latRad)
        val sinphiRad = sinLatRad * coslonrad + coslatrad * sinlonrad * cos(
            headingRad
        )
        val phiRad = asin(sinphiRad)
        val y = sin(headingRad) * sinlonrad * coslatrad
        val x = coslonrad - sinLatRad * sinphiRad
        // The longitude change from atan2 is added to the start longitude without wrapping into
        // the range -180 to 180.
        return GeoPoint(
            Math.toDegrees(phiRad),
            Math.toDegrees(lonRad + atan2(y, x))
        )
    }

    /**
     * For osmdroid the stored circleOverlay's point list is emptied before the given polygon is
     * taken off the map, so callers pass circleOverlay here.
     */
    private fun clearOverlay(circle: Any?) {
        when (mapProvider) {
            MapProvider.MAP_PROVIDER_OSM -> {
                (circleOverlay as Polygon).points =
                    java.util.ArrayList()
                (map as MapView).overlays.remove(circle as Polygon?)
            }
            MapProvider.MAP_PROVIDER_GOOGLE -> (circle as Circle).remove()
            else -> {}
        }
    }

    // adds new marker
    fun addMarker(lat: Double, lng: Double): Any? {
        var _marker: Any? = null
        // google maps
        if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            _marker = markerCollection?.addMarker(
                MarkerOptions().position(LatLng(lat, lng)).visible(true)
                    .flat(true).anchor(0.5f, 0.5f)
                    .icon(centerMarkerIcon as BitmapDescriptor?)
                    .draggable(true)
            )
            // A null result from the collection is replaced by a plain object, so callers get a
            // non-null value.
            if (_marker == null) _marker = Any()
            // osm
        } else {
            // creating a marker
            _marker = Marker((map as MapView?)!!)
            (_marker as Marker).position =
                GeoPoint(
                    lat, lng
                )
            (_marker as Marker).setFlat(true)
            (_marker as Marker).setInfoWindow(null)
            (_marker as Marker).setVisible(true)
            (_marker as Marker).setIcon(centerMarkerIcon as Drawable?)
            (_marker as Marker).setAnchor(
                Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER
            )
            (_marker as Marker).setOnMarkerDragListener(this)
            (_marker as Marker).setDraggable(true)
            (map as MapView).overlays.add(_marker)
        }
        return _marker
    }

    /**
     * view bounds on circle
     *
     * @param animate
     */
    fun fitBounds(animate: Boolean, radius: Double) {
        val newRadius = radius * sqrt(2.0)
        val nep = destinationPoint(
            LatLng(centerLat, centerLng), newRadius, 0.0
        )
        val sep = destinationPoint(
            LatLng(centerLat, centerLng), newRadius, 90.0
        )
        val ssp = destinationPoint(
            LatLng(centerLat, centerLng), newRadius, 180.0
        )
        val wsp =
            destinationPoint(LatLng(centerLat, centerLng), newRadius, 270.0)
        val geoPoints: MutableList<GeoPoint?> = ArrayList()
        geoPoints.add(GeoPoint(nep.latitude, nep.longitude))
        geoPoints.add(GeoPoint(sep.latitude, sep.longitude))
        geoPoints.add(GeoPoint(ssp.latitude, ssp.longitude))
        geoPoints.add(GeoPoint(wsp.latitude, wsp.longitude))
        // Used only by the Google branch, with 150 px padding, while osmdroid uses the box built
        // from geoPoints.
        val circleBounds = AppUtils.latLngBounds(
            LatLng(centerLat, centerLng), radius
        )
        when (mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                (map as GoogleMap).setOnMapLoadedCallback {
                    if (!animate) (map as GoogleMap).moveCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            circleBounds,
                            150
                        )
                    ) else (map as GoogleMap).animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            circleBounds,
                            150
                        )
                    )
                }
            }
            MapProvider.MAP_PROVIDER_OSM -> {
                // calculate the bounding box for circle
                val boundingBoxE6 = BoundingBox.fromGeoPoints(geoPoints)
                // snap to bounding box in global viewport
                try {
                    (map as MapView).viewTreeObserver
                        .addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            // Runs at the next layout, when the view has a size, then unregisters
                            // itself so that later layouts do not zoom again.
                            override fun onGlobalLayout() {
                                // snap to bounding box in global viewport
                                (map as MapView).zoomToBoundingBox(boundingBoxE6,
                                    animate,150)
                                // free resources
                                (map as MapView).viewTreeObserver
                                    .removeOnGlobalLayoutListener(this)
                            }
                        })
                } catch (ex: Exception) {
                    // A failure is only logged, and the view keeps its current position.
                    Log.e(
                        "error",
                        ex.message ?: ""
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * LatLng(0, 0) before any centre marker exists. Otherwise it is a Google LatLng or an osmdroid
     * GeoPoint, so callers must cast by provider.
     */
    val center: Any
        get() {
            var center: Any = LatLng(0.0, 0.0)
            if (centerMarker != null) {
                center =
                    if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) (centerMarker as com.google.android.gms.maps.model.Marker).position else (centerMarker as Marker).position
            }
            return center
        }

    fun getRadius(): Double {
        return radius
    }

    /**
     * handles on center/radius marker drag
     */
    override fun onMarkerDrag(marker: Marker) {
        updateFromMarker(marker)
    }

    /**
     * After a drag finishes, the camera is animated to fit the circle at its new centre or radius.
     */
    override fun onMarkerDragEnd(marker: Marker) {
        updateFromMarker(marker)
        fitBounds(true, radius)
    }

    override fun onMarkerDragStart(marker: Marker) {
    }

    /**
     * updates all properties from marker
     *
     * @param marker
     */
    fun updateFromMarker(marker: Any) {
        // center marker
        if (marker == centerMarker) {
            when (mapProvider) {
                MapProvider.MAP_PROVIDER_GOOGLE -> {
                    // The fill is hidden while the centre and the radius handle move on Google
                    // maps, and shown again once they are in place.
                    setFillVisible(false)
                    val newLoc: LatLng =
                        (centerMarker as com.google.android.gms.maps.model.Marker).position
                    (circleOverlay as Circle).center = newLoc
                    centerLat = newLoc.latitude
                    centerLng = newLoc.longitude
                    if (circleListener != null) {
                        circleListener!!.onCenterChanged(newLoc)
                    }
                    // The handle keeps the current radius on bearing 135, the same value as
                    // HEADING_SE.
                    val radiusLoc = destinationPoint(
                        newLoc, radius, 135.0
                    )
                    val radius: LatLng = LatLng(radiusLoc.latitude, radiusLoc.longitude)
                    (radiusMarker as com.google.android.gms.maps.model.Marker).position = radius
                    setFillVisible(true)
                }
                MapProvider.MAP_PROVIDER_OSM -> {
                    // Removes the polygon and both markers so they can be re-added in order; the
                    // circle first, then the centre marker, so the marker is drawn above it.
                    clearOverlay(circleOverlay)
                    clearMarker(centerMarker!!)
                    clearMarker(radiusMarker!!)
                    (circleOverlay as Polygon).points = Polygon.pointsAsCircle(
                        (centerMarker as Marker).position,
                        radius
                    )
                    (map as MapView).overlays.add(circleOverlay as Polygon?)
                    val c = (centerMarker as Marker).position
                    centerLat = c.latitude
                    centerLng = c.longitude
                    (centerMarker as Marker).setDraggable(true)
                    (map as MapView).overlays.add(centerMarker as Marker?)
                    val radiusLoc = destinationPoint(
                        LatLng(centerLat, centerLng), radius, 135.0
                    )
                    // A new osmdroid radius marker replaces the removed one, which is left
                    // detached.
                    radiusMarker = addMarker(radiusLoc.latitude, radiusLoc.longitude)
                    if (circleListener != null) {
                        // Tells the listener that the centre moved.
                        circleListener!!.onCenterChanged(LatLng(centerLat, centerLng))
                    }
                }
                else -> {}
            }
            // radius marker
        } else {
            val _center = LatLng(centerLat, centerLng)
            var _marker = LatLng(0.0, 0.0)
            if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
                _marker = (radiusMarker as com.google.android.gms.maps.model.Marker).position
            } else {
                val m = (radiusMarker as Marker).position
                _marker = LatLng(m.latitude, m.longitude)
            }
            // calculate meters from center
            var meters = SphericalUtil.computeDistanceBetween(_center, _marker)
            // min radius 1km
            if (meters < 1000.0) meters =
                1000.0
            // The handle is snapped back onto the south-east bearing at the new distance, whatever
            // direction it was dragged in.
            val radiusLoc = destinationPoint(
                LatLng(centerLat, centerLng), meters, HEADING_SE
            )
            if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) (radiusMarker as com.google.android.gms.maps.model.Marker).position =
                LatLng(radiusLoc.latitude, radiusLoc.longitude) else (radiusMarker as Marker).position =
                radiusLoc
            setRadius(meters)
        }
    }

    /**
     * osmdroid markers are made non-draggable before removal, so a removed marker no longer
     * answers drags.
     */
    private fun clearMarker(marker: Any) {
        when (mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> (marker as com.google.android.gms.maps.model.Marker).remove()
            MapProvider.MAP_PROVIDER_OSM -> {
                (marker as Marker).setDraggable(false)
                (map as MapView).overlays.remove(marker)
            }
            else -> {}
        }
    }

    /**
     * Nulls each object after removing it, which lets a later showCircle build a fresh circle,
     * since showCircle does nothing while circleOverlay exists.
     */
    fun clear() {
        if (circleOverlay != null) {
            clearOverlay(circleOverlay)
            circleOverlay = null
        }
        if (centerMarker != null) {
            clearMarker(centerMarker!!)
            centerMarker = null
        }
        if (radiusMarker != null) {
            clearMarker(radiusMarker!!)
            radiusMarker = null
        }
    }

    /**
     * shows circle on map
     *
     * @param animate
     */
    fun showCircle(
        mLatitude: Double,
        mLongitude: Double,
        mRadius: Double,
        animate: Boolean
    ) {
        // Does nothing while a circle is shown; call clear first to redraw with new values.
        if (circleOverlay == null) {
            centerLat = mLatitude
            centerLng = mLongitude
            // mRadius is in kilometres: 5 becomes 5000 m.
            radius = mRadius * 1000
            // create circle
            circleOverlay = addCircle(radius, mLatitude, mLongitude)
            // radius marker
            val radiusLoc = destinationPoint(
                LatLng(mLatitude, mLongitude), radius, HEADING_SE
            )
            // The radius marker is added before the centre marker, so on osmdroid the centre
            // marker lies later in the overlay list.
            radiusMarker = addMarker(radiusLoc.latitude, radiusLoc.longitude)
            // center location
            centerMarker = addMarker(mLatitude, mLongitude)
            // view bounds - change radius margin
            fitBounds(!animate, radius)
        }
    }

    /**
     * sets radius circle colors
     *
     * @param fillColor
     * @param strokeColor
     */
    fun setColors(fillColor: String, strokeColor: String) {
        // The colours are stored even without a circle and are used when addCircle next draws one.
        this.fillColor = fillColor
        this.strokeColor = strokeColor
        if (circleOverlay != null) {
            when (mapProvider) {
                MapProvider.MAP_PROVIDER_OSM -> {
                    (circleOverlay as Polygon).fillPaint.color =
                        Color.parseColor(fillColor)
                    (circleOverlay as Polygon).outlinePaint.color =
                        Color.parseColor(strokeColor)
                    (map as MapView).invalidate()
                }
                MapProvider.MAP_PROVIDER_GOOGLE -> {
                    (circleOverlay as Circle).fillColor = Color.parseColor(fillColor)
                    (circleOverlay as Circle).strokeColor = Color.parseColor(strokeColor)
                }
                else -> {}
            }
        }
    }

    /**
     * sets new circle listener
     *
     * @param onCircleChange
     */
    fun setOnCircleChangeListener(onCircleChange: OnCircleChangeListener) {
        circleListener = onCircleChange
    }

    /**
     * handles radius change
     *
     * @param newRadius
     */
    fun setRadius(newRadius: Double) {
        // Without a circle the value is ignored and the radius field is left unchanged.
        if (circleOverlay != null) {
            radius = newRadius
            // updating circle overlay
            when (mapProvider) {
                MapProvider.MAP_PROVIDER_GOOGLE ->
                    (circleOverlay as Circle).radius = newRadius
                MapProvider.MAP_PROVIDER_OSM -> {
                    // The polygon is rebuilt around the cached centre, and the centre marker is
                    // moved to the end of the overlay list so it stays drawn above the circle.
                    clearOverlay(circleOverlay)
                    (map as MapView).overlays.remove(circleOverlay as Polygon?)
                    (circleOverlay as Polygon).points = Polygon.pointsAsCircle(
                        GeoPoint(
                            centerLat,
                            centerLng
                        ), newRadius
                    )
                    (map as MapView).overlays.add(circleOverlay as Polygon?)
                    (centerMarker as Marker).setDraggable(true)
                    (map as MapView).overlays.remove(centerMarker as Marker?)
                    (map as MapView).overlays.add(centerMarker as Marker?)
                }
                else -> {}
            }
        }
    }

    /**
     * Changes the fill color of googleMapCircle based on visibility parameter
     *
     * @param visible
     */
    fun setFillVisible(visible: Boolean) {
        // Hiding the fill sets it to fully transparent and keeps the stroke; the stored fill
        // colour is kept, so a later true call brings back the earlier fill.
        if (circleOverlay != null) if (visible) setColors(fillColor, strokeColor) else {
            // setColors writes its argument into fillColor, so the visible fill is saved here and
            // put back after the transparent one is applied.
            val shownFill = fillColor
            setColors("#00000000", strokeColor)
            fillColor = shownFill
        }
    }

    /**
     * Called from updateFromMarker after the centre moves: on Google before the handle is
     * repositioned, and on osmdroid after the circle and markers are rebuilt.
     */
    interface OnCircleChangeListener {
        fun onCenterChanged(point: LatLng?)

    }
}
