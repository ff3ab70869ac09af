/*
 * Lets the user tap out polygons on a Google map or an osmdroid map, shows each one's coordinates,
 * perimeter and area, and stores up to ten finished shapes that can be tapped to show their
 * measurements or removed. It can also draw a stored trip path, colored by speed. Map taps go to
 * addMeasurePoint, which feeds the current PolygonDrawer and updates the bottom panels.
 * onActionClicked handles undo, finish and create, storing each finished drawer in polygons and
 * starting a new one. The provider is read from VTSApplication on each call, and marker, the info
 * windows and the drawer hold that provider's types; onCreate must set circleEdgeDrawable before
 * onMapReady builds the first drawer.
 */
package welratec.jalsavo.main

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.ui.IconGenerator
import com.gpssolutions.traksolution.R
import app.ui.binding.AreaMeasurementBinding2
import app.circle.PolygonDrawer
import com.google.maps.android.SphericalUtil
import app.date.DashboardState
import app.date.ImageHelper
import app.date.MapProvider
import app.filter.AreaInfoWindow
import app.filter.AreaMarkerView
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Hashtable
import app.map.BaseMapActivity
import app.map.MapUtils
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import welratec.jalsavo.extra.VTSApplication
import welratec.jalsavo.models.TripWisePlaybackItem

/**
 * Registers itself as the Google map's marker-drag listener and as the PolygonDrawer points
 * listener; the drag callbacks are empty, so only onPointsChanged does any work.
 */
class AreaMeasurementActivity : BaseMapActivity<AreaMeasurementBinding2>(AreaMeasurementBinding2::inflate), GoogleMap.OnMarkerDragListener, PolygonDrawer.PointsListener {
    companion object {

    }

    /**
     * Drawer that receives taps for the shape being drawn. After a finish, that drawer stays
     * inside polygons and this field is pointed at a fresh drawer.
     */
    private var draggablePolygon: PolygonDrawer? = null
    /**
     * Only the field for the active provider is set in onMapReady; the other one stays null.
     */
    private var googleMap2: GoogleMap? = null
    private var osmMapView: MapView? = null
    /**
     * Maps a key from nextPolygonKey to the finished drawer and the shape returned by its
     * getPolygon(). Click handlers find the selected key by comparing the clicked shape with the
     * second value.
     */
    private var polygons = Hashtable<Int, Pair<PolygonDrawer?, Any?>>()
    /**
     * Vertex handle image, tinted in onCreate. Each drawer is built only when this is non-null.
     */
    private var circleEdgeDrawable: Drawable? = null
    /**
     * True while map taps add vertices. Finish sets it to false, so taps are ignored and shape
     * clicks show measurements. Create, or removing the last shape, sets it back to true.
     */
    private var canDraw = true
    /**
     * Set to true on the first accepted tap. On osmdroid, onPointsChanged also sets it from
     * whether the drawer has points.
     */
    private var hasPolygons = false

    /**
     * Number of finished shapes currently stored. It is capped at 10 by the checks in
     * addMeasurePoint and the finish branch, and lowered by removeSelectedPolygon.
     */
    private var polygonCount = 0
    /**
     * Grows on every finish and is never lowered, so a removed shape's key is not handed out again
     * even though polygonCount drops.
     */
    private var nextPolygonKey = 0
    /**
     * Holds a Google Marker or an osmdroid Marker, depending on the provider. It anchors the info
     * window of the clicked shape.
     */
    private var marker: Any? = null
    private var measureHelper: ImageHelper? = null

    /**
     * Key in polygons of the last clicked shape, or -1 until a click. removeSelectedPolygon
     * deletes the entry under this key.
     */
    private var selectedIndex = -1

    /**
     * Only the info window for the active provider is created in onMapReady; the other lateinit
     * stays unset and must not be read.
     */
    private lateinit var areaMeasurementGoogleInfoWindow: AreaMarkerView
    private lateinit var areaMeasurementOsmInfoWindow: AreaInfoWindow

    /**
     * Hex color strings passed to every PolygonDrawer. The fill string carries an extra leading
     * alpha pair in front of the same color as the stroke.
     */
    private var fillColor = "#803388ff"
    private var strokeColor = "#3388ff"

    /**
     * Produces two lines: the degrees-minutes-seconds form of both axes, then both values to six
     * decimals. For 12.5, -77.25 the first line is 12° 30.0' 0.00" N/77° 15.0' 0.00" W and the
     * second is 12.500000/-77.250000.
     */
    private fun formatLatLng(latitude: Double, longitude: Double): String {
        return "${formatCoordinate(latitude, true)}/${formatCoordinate(longitude, false)}\n${latitude.let { "%.6f".format(it) }}/${longitude.let { "%.6f".format(it) }}"
    }

    /**
     * Works on the magnitude, so the sign only picks the hemisphere letter. minutes is a floored
     * Double, so it prints with a trailing .0.
     */
    private fun formatCoordinate(coordinate: Double, isLatitude: Boolean): String {
        val magnitude = kotlin.math.abs(coordinate)
        val degrees = kotlin.math.floor(magnitude).toInt()
        val minutes = kotlin.math.floor((magnitude - degrees) * 60)
        // Seconds are the whole fractional part expressed in seconds, minus the seconds already
        // counted as minutes. For example, 0.51° gives 1836 − 30·60 = 36 seconds.
        val seconds = ((magnitude - degrees) * 3600) - (minutes * 60)
        val direction = if (isLatitude) {
            if (coordinate < 0) "S" else "N"
        } else {
            if (coordinate < 0) "W" else "E"
        }
        val secondsDouble = seconds.let { "%.2f".format(it) }
        return "$degrees° $minutes' $secondsDouble\" $direction"
    }

    /**
     * Takes the spherical area of the vertices in square meters. Hectares are m² × 0.0001. Acres
     * are m² ÷ 4046.85642, rounded half-even at the scale of the BigDecimal built from the double.
     * About 40,468.56 m² yields "10.00 Acres (4.05 Hectares)".
     */
    private fun formatArea(vertices: ArrayList<LatLng>): String {
        val areaInSquareMeters =
            BigDecimal(SphericalUtil.computeArea(vertices))
        val areaInHectares =
            areaInSquareMeters.multiply(0.0001.toBigDecimal())
        val areaInAcres =
            areaInSquareMeters.divide(4046.85642.toBigDecimal(), RoundingMode.HALF_EVEN)
        return "${areaInAcres.toFloat().let { "%.2f".format(it) }} Acres (${areaInHectares.toFloat().let { "%.2f".format(it) }} Hectares)"
    }

    /**
     * Length is the sum of great-circle distances between consecutive vertices in list order,
     * converted by fixed factors. 1000 m gives "3280.80 Feet (0.62 Miles) Perimeter".
     */
    private fun formatPerimeter(vertices: ArrayList<LatLng>): String {
        val perimeterInMeters = SphericalUtil.computeLength(vertices)
        val perimeterInFeet = perimeterInMeters * 3.2808
        val perimeterInMiles = perimeterInMeters * 0.000621371
        return "${perimeterInFeet.let { "%.2f".format(it) }} Feet (${perimeterInMiles.let { "%.2f".format(it) }} Miles) Perimeter"
    }

    /**
     * Casts marker to the active provider's marker type, so it must already hold a marker created
     * under that provider.
     */
    private fun hideInfoWindow() {
        if (VTSApplication.INSTANCE.getMapProvider() == MapProvider.MAP_PROVIDER_GOOGLE) {
            if ((marker as Marker).isInfoWindowShown()) {
                (marker as Marker).hideInfoWindow()
            }
        } else {
            if ((marker as org.osmdroid.views.overlay.Marker).isInfoWindowShown()) {
                (marker as org.osmdroid.views.overlay.Marker).closeInfoWindow()
            }
        }
    }

    /**
     * Deletes the shape under selectedIndex: empties its drawer, drops it from polygons, removes
     * the info-window marker and switches the bottom panel. With no shapes left, the start panel
     * returns and drawing is re-enabled. Otherwise the create panel is shown with its button
     * enabled and the limit notice hidden, since the count is now below 10.
     */
    private fun removeSelectedPolygon() {
        // Calls removeLastPoint once per point listed by copyLatLngs, so the drawer ends with no
        // points.
        for (point in polygons[selectedIndex]!!.first!!.copyLatLngs()) {
            polygons[selectedIndex]!!.first!!.removeLastPoint()
        }
        polygonCount--
        polygons.remove(selectedIndex)
        hideInfoWindow()
        removeMarker(marker)
        // polygonCount was already lowered above, so 0 here means the deleted shape was the last
        // one.
        if (polygonCount == 0) {
            canDraw = true
            binding.startPanel.container.visibility = View.VISIBLE
            binding.createPanel.container.visibility = View.GONE
            // Posted so the padding is computed from the panel's height after layout. The same
            // pattern follows every panel change below.
            binding.startPanel.container.post {
                setMapPadding(
                    0,
                    0,
                    0,
                    binding.startPanel.container.height - 10
                )
            }
        } else {
            binding.startPanel.container.visibility = View.GONE
            binding.createPanel.container.visibility = View.VISIBLE
            binding.createPanel.tvCreateAreaMeasurement.isEnabled = true
            binding.createPanel.tvMaxLimit.visibility = View.GONE
            binding.createPanel.container.post {
                setMapPadding(
                    0,
                    0,
                    0,
                    binding.createPanel.container.height - 10
                )
            }
        }
    }

    /**
     * Handles a map tap. It removes any open measurement marker. Then, while fewer than 10 shapes
     * are stored and drawing is on, it adds the tap as a vertex of the current drawer and shows
     * the readings the vertex count allows. One point gives coordinates, two add the perimeter,
     * and three or more add the area and enable finish.
     */
    @SuppressLint("SetTextI18n")
    private fun addMeasurePoint(latLng: LatLng) {
        // A tap while a shape's info window is open closes it even when drawing is off.
        if (marker != null) {
            hideInfoWindow()
            removeMarker(marker)
        }

        if (polygonCount < 10 && canDraw) {
            // The drawer takes a Google LatLng or an osmdroid GeoPoint depending on the provider;
            // the second argument is false in every call here.
            when (VTSApplication.INSTANCE.getMapProvider()) {
                MapProvider.MAP_PROVIDER_GOOGLE -> draggablePolygon?.handleTap(
                    com.google.android.gms.maps.model.LatLng(
                        latLng.latitude,
                        latLng.longitude
                    ),
                    false
                )

                else -> draggablePolygon?.handleTap(
                    GeoPoint(
                        latLng.latitude,
                        latLng.longitude
                    ),
                    false
                )
            }

            if (!hasPolygons) {
                hasPolygons = true
            }

            // Resets the panels to the start state before the point count decides which sections
            // to show.
            binding.startPanel.container.visibility = View.VISIBLE
            binding.createPanel.container.visibility = View.GONE

            binding.detailPanel.container.visibility = View.GONE
            binding.detailPanel.layoutCoordinates.visibility = View.VISIBLE
            binding.detailPanel.layoutPerimeter.visibility = View.GONE
            binding.detailPanel.layoutArea.visibility = View.GONE

            binding.detailPanel.layoutActions.visibility = View.VISIBLE

            // Reads the vertices back from the drawer after the tap, so the readings reflect what
            // the drawer holds.
            val points = draggablePolygon?.latLngs!!

            if (points.size > 0) {
                binding.startPanel.container.visibility = View.GONE
                binding.detailPanel.container.visibility = View.VISIBLE

                // The undo and finish listeners are set again on every tap that leaves at least
                // one point; each call replaces the handler with the same one.
                binding.detailPanel.tvUndo.setOnClickListener {
                    onActionClicked(it)
                }
                binding.detailPanel.tvFinishMeasurement.setOnClickListener {
                    onActionClicked(it)
                }

                // Shows the most recently added vertex.
                binding.detailPanel.tvCoordinates.text =
                    formatLatLng(points[points.size - 1].latitude, points[points.size - 1].longitude)
            }

            if (points.size > 1) {
                binding.detailPanel.layoutPerimeter.visibility = View.VISIBLE
                binding.detailPanel.tvPerimeter.text = formatPerimeter(points)
            }

            if (points.size > 2) {
                binding.detailPanel.layoutArea.visibility = View.VISIBLE
                binding.detailPanel.tvFinishMeasurement.isEnabled = true
                binding.detailPanel.tvArea.text = formatArea(points)
            }
            binding.detailPanel.container.post {
                setMapPadding(
                    0,
                    0,
                    0,
                    binding.detailPanel.container.height - 10
                )
            }
        }
    }

    /**
     * Dispatches the three panel buttons. Create turns drawing back on. Undo removes the last
     * vertex and recomputes the readings. Finish stores the current drawer as a completed shape,
     * wires its click handling, starts a new drawer and updates the count.
     */
    @SuppressLint("SetTextI18n")
    private fun onActionClicked(view: View) {
        // Any open measurement marker is removed first, so its info window does not outlive the
        // action.
        if (marker != null) {
            hideInfoWindow()
            removeMarker(marker)
        }

        when (view.id) {
            R.id.tvCreateAreaMeasurement -> {
                canDraw = true
                binding.createPanel.container.visibility = View.GONE
                binding.startPanel.container.visibility = View.VISIBLE
            }

            // Unlike a tap, undo also hides sections and disables finish as the count falls. With
            // 0 points, the start panel comes back.
            R.id.tvUndo -> {
                draggablePolygon?.removeLastPoint()
                val points = draggablePolygon?.latLngs!!

                if (points.size > 0) {
                    binding.startPanel.container.visibility = View.GONE
                    binding.detailPanel.container.visibility = View.VISIBLE

                    binding.detailPanel.tvCoordinates.text =
                        formatLatLng(points[points.size - 1].latitude, points[points.size - 1].longitude)
                } else {
                    binding.startPanel.container.visibility = View.VISIBLE
                    binding.detailPanel.container.visibility = View.GONE
                }

                if (points.size > 1) {
                    binding.detailPanel.layoutPerimeter.visibility = View.VISIBLE
                    binding.detailPanel.tvPerimeter.text = formatPerimeter(points)
                } else {
                    binding.detailPanel.layoutPerimeter.visibility = View.GONE
                }

                if (points.size > 2) {
                    binding.detailPanel.layoutArea.visibility = View.VISIBLE
                    binding.detailPanel.tvFinishMeasurement.isEnabled = true
                    binding.detailPanel.tvArea.text = formatArea(points)
                } else {
                    binding.detailPanel.tvFinishMeasurement.isEnabled = false
                    binding.detailPanel.layoutArea.visibility = View.GONE
                }

                // Pads the map by whichever panel ended up visible.
                if (binding.startPanel.container.visibility == View.VISIBLE) {
                    binding.startPanel.container.post {
                        setMapPadding(
                            0,
                            0,
                            0,
                            binding.startPanel.container.height - 10
                        )
                    }
                } else {
                    binding.detailPanel.container.post {
                        setMapPadding(
                            0,
                            0,
                            0,
                            binding.detailPanel.container.height - 10
                        )
                    }
                }
            }

            // Drawing is turned off first, because the click handlers registered below only act
            // while canDraw is false.
            R.id.tvFinishMeasurement -> {
                canDraw = false
                binding.createPanel.container.visibility = View.VISIBLE
                binding.startPanel.container.visibility = View.GONE

                binding.detailPanel.container.visibility = View.GONE
                binding.detailPanel.layoutCoordinates.visibility = View.VISIBLE
                binding.detailPanel.layoutPerimeter.visibility = View.GONE
                binding.detailPanel.layoutArea.visibility = View.GONE

                binding.detailPanel.layoutActions.visibility = View.VISIBLE
                binding.detailPanel.tvFinishMeasurement.isEnabled = false

                binding.createPanel.tvCreateAreaMeasurement.isEnabled = true
                binding.createPanel.tvMaxLimit.visibility = View.GONE

                // The polygon is stored under the next unused key, with its drawer and its map
                // shape. The shape is kept so a clicked shape can be matched back to its key.
                if (polygonCount < 10) {
                    polygons[nextPolygonKey] =
                        Pair(draggablePolygon!!, draggablePolygon!!.getPolygon())

                    // Google uses one map-wide polygon click listener, replaced by an identical
                    // one on each finish. osmdroid gets a listener on each stored shape.
                    when(VTSApplication.INSTANCE.getMapProvider()) {
                        MapProvider.MAP_PROVIDER_GOOGLE -> {
                            googleMap2?.setOnPolygonClickListener { polygon ->
                                if (!canDraw) {
                                    if (marker != null) {
                                        removeMarker(marker)
                                    }
                                    // The bounds supply the center for the measurement marker,
                                    // while fitBounds zooms to the shape's points with 150
                                    // padding.
                                    val builder =
                                        LatLngBounds.Builder()
                                    polygon.points.forEach {
                                        builder.include(it)
                                    }
                                    val bounds = builder.build()
                                    fitBounds(150, polygon.points as ArrayList<LatLng>, true)
                                    // Linear search for the key whose stored shape equals the
                                    // clicked one. If none matches, selectedIndex keeps its
                                    // previous value.
                                    for (i in polygons.keys) {
                                        if (polygons[i]!!.second == polygon) {
                                            selectedIndex = i
                                            break
                                        }
                                    }

                                    val perimeterLabel =
                                        formatPerimeter(polygon.points as ArrayList<LatLng>)
                                    val areaLabel =
                                        formatArea(polygon.points as ArrayList<LatLng>)

                                    // The transparent background removes the IconGenerator bubble,
                                    // so the marker serves as an anchor for the labelled info
                                    // window.
                                    val iconGenerator = IconGenerator(this)
                                    iconGenerator.setBackground(ColorDrawable(Color.TRANSPARENT))
                                    marker = addMarker(bounds.center,
                                        iconGenerator.makeIcon(),
                                        0.5f,
                                        1f
                                    )

                                    showInfoWindow(marker!!, areaLabel, perimeterLabel)
                                }
                            }

                            // Tapping the info window deletes the selected shape. On osmdroid, the
                            // same is done from the info window's close listener set in
                            // onMapReady.
                            googleMap2?.setOnInfoWindowClickListener {
                                removeSelectedPolygon()
                            }

                            // Starts a fresh drawer for the next shape with the same look. If the
                            // map or drawable is null, draggablePolygon still points at the drawer
                            // just stored.
                            googleMap2?.let { map ->
                                circleEdgeDrawable?.let { dr ->
                                    draggablePolygon =
                                        PolygonDrawer(
                                            this,
                                            map,
                                            MapProvider.MAP_PROVIDER_GOOGLE,
                                            BitmapDescriptorFactory.fromBitmap(
                                                drawableToBitmap(dr)
                                            ),
                                            strokeColor,
                                            fillColor,
                                            true
                                        )
                                }
                            }
                        }

                        else -> {
                            // The shape was just stored under nextPolygonKey, which is incremented
                            // only later, so this reads the shape being finished.
                            val polygon = polygons[nextPolygonKey]!!.second as org.osmdroid.views.overlay.Polygon
                            polygon.setOnClickListener { polygon, mapView, geoPoint ->
                                if (!canDraw) {
                                    if (marker != null) {
                                        removeMarker(marker)
                                    }
                                    // Converts the osmdroid points to Google LatLng so bounds,
                                    // zoom and the formatting helpers work as in the Google
                                    // branch.
                                    val list = ArrayList<LatLng>()
                                    val builder =
                                        LatLngBounds.Builder()
                                    polygon.actualPoints.forEach {
                                        builder.include(com.google.android.gms.maps.model.LatLng(it.latitude, it.longitude))
                                        list.add(
                                            com.google.android.gms.maps.model.LatLng(
                                                it.latitude,
                                                it.longitude
                                            )
                                        )
                                    }
                                    val bounds = builder.build()
                                    fitBounds(150, list, true)
                                    for (i in polygons.keys) {
                                        if (polygons[i]!!.second == polygon) {
                                            selectedIndex = i
                                            break
                                        }
                                    }

                                    val perimeterLabel =
                                        formatPerimeter(list)
                                    val areaLabel =
                                        formatArea(list)

                                    val iconGenerator = IconGenerator(this)
                                    iconGenerator.setBackground(ColorDrawable(Color.TRANSPARENT))
                                    marker = addMarker(bounds.center,
                                        iconGenerator.makeIcon(),
                                        0.5f,
                                        1f
                                    )

                                    showInfoWindow(marker!!, areaLabel, perimeterLabel)
                                }
                                // Returning true tells osmdroid the click was handled.
                                true
                            }
                            osmMapView?.let { mapView ->
                                draggablePolygon =
                                    circleEdgeDrawable?.let { dr ->
                                        PolygonDrawer(
                                            this,
                                            mapView,
                                            MapProvider.MAP_PROVIDER_OSM,
                                            dr,
                                            strokeColor,
                                            fillColor,
                                            true
                                        )
                                    }
                            }
                        }
                    }
                    binding.createPanel.container.post {
                        setMapPadding(
                            0,
                            0,
                            0,
                            binding.createPanel.container.height - 10
                        )
                    }
                    // Incremented after the polygon is stored, so keys start at 0 and are never
                    // reused.
                    polygonCount++
                    nextPolygonKey++

                    draggablePolygon?.setPointsListener(this)

                    // At the cap, the create button is disabled and the limit notice is shown;
                    // removeSelectedPolygon undoes both.
                    if (polygonCount == 10) {
                        binding.createPanel.tvCreateAreaMeasurement.isEnabled = false
                        binding.createPanel.tvMaxLimit.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Only on osmdroid does the drawer's point list update hasPolygons; a null list is ignored.
     */
    override fun onPointsChanged(points: List<Any>?) {
        if (points != null) {
            if (VTSApplication.INSTANCE.getMapProvider() == MapProvider.MAP_PROVIDER_OSM) {
                hasPolygons = points.isNotEmpty()
            }
        }
    }

    /**
     * Binds the labels to the provider's info window and opens it on marker, which must match the
     * provider type. An open window is closed first and the map refreshed before showing, so the
     * window is shown again with the new labels. Other provider values do nothing.
     */
    private fun showInfoWindow(marker: Any, areaLabel: String, perimeterLabel: String) {
        when (VTSApplication.INSTANCE.getMapProvider()) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                googleMap2?.setInfoWindowAdapter(areaMeasurementGoogleInfoWindow)
                val markerTemp = marker as Marker
                if (markerTemp.isInfoWindowShown()) {
                    markerTemp.hideInfoWindow()
                }
                // In the icon's 0..1 coordinates, 0.5, 1 places the window at the bottom center of
                // the marker icon.
                markerTemp.setInfoWindowAnchor(0.5f, 1f)
                areaMeasurementGoogleInfoWindow.setData(areaLabel, perimeterLabel)
                refreshMap()

                (marker as Marker).showInfoWindow()
            }

            MapProvider.MAP_PROVIDER_OSM -> {
                marker as org.osmdroid.views.overlay.Marker
                marker.setInfoWindow(areaMeasurementOsmInfoWindow)
                if (marker.isInfoWindowShown()) {
                    marker.closeInfoWindow()
                }
                marker.setInfoWindowAnchor(
                    0.5f,
                    1f
                )
                areaMeasurementOsmInfoWindow.setMeasurements(areaLabel, perimeterLabel)
                refreshMap()

                marker.showInfoWindow()
            }

            else -> {}
        }
    }

    /**
     * Trip points loaded from DashboardState in onMapReady and drawn by drawPlaybackPaths.
     */
    private var alPlaybackTripPath: ArrayList<TripWisePlaybackItem.Trip.Path> = arrayListOf()
    /**
     * Compared with each point's speed converted to Int. A value of 0 draws the whole path as one
     * blue line.
     */
    private var speedThreshold = 0
    /**
     * Every line and polyline drawn for the trip, so onMapReady can remove them before drawing
     * again.
     */
    private var overlays: ArrayList<Any> = arrayListOf()
    /**
     * Color of the run held in pendingPoints; that run is drawn in this color when it is flushed.
     */
    private var currentColor = Color.BLUE
    /**
     * When true, points at or above the threshold are red and the others blue. When false, points
     * at or below it are green and the others blue.
     */
    private var isSpeedAbove = true


    // Splits the playback path into colored segments depending on the speed threshold
    private fun appendPathPoint(path: TripWisePlaybackItem.Trip.Path) {
        // Adds one point to the current colored run. When the point's speed class differs from
        // currentColor, the run so far is flushed as a polyline, with a line from lastPoint to
        // this point, both in the old color. This point then starts the new run. Example in above
        // mode, threshold 50, speeds 40, 60, 70, 30: p0 is queued blue; p1 flushes blue [p0] and
        // line p0–p1, starting red [p1]; p2 joins; p3 flushes red [p1, p2] and line p2–p3,
        // starting blue [p3].
        try {
            var currentPoint = com.google.android.gms.maps.model.LatLng(path.getLat(), path.getLon())
            // With no previous point there is nothing to join, so the point is queued here and
            // each branch below returns before adding it again.
            if (lastPoint == null) {
                pendingPoints.add(currentPoint)
            }

            if (isSpeedAbove) {
                if (path.getSpeed().toInt() >= speedThreshold) {
                    if (lastPoint == null) return
                    // The isNotEmpty check keeps a color switch from drawing an empty run.
                    if (currentColor != Color.RED && pendingPoints.isNotEmpty()) {
                        overlays.add(addLine(lastPoint!!, currentPoint, currentColor, 6))
                        overlays.add(addPolyline(currentColor, 6, pendingPoints))
                        pendingPoints.clear()
                    }
                    currentColor = Color.RED
                } else {
                    if (lastPoint == null) return
                    if (currentColor != Color.BLUE && pendingPoints.isNotEmpty()) {
                        overlays.add(addLine(lastPoint!!, currentPoint, currentColor, 6))
                        overlays.add(addPolyline(currentColor, 6, pendingPoints))
                        pendingPoints.clear()
                    }
                    currentColor = Color.BLUE
                }
            } else {
                if (path.getSpeed().toInt() <= speedThreshold) {
                    if (lastPoint == null) return
                    if (currentColor != Color.GREEN && pendingPoints.isNotEmpty()) {
                        overlays.add(addLine(lastPoint!!, currentPoint, currentColor, 6))
                        overlays.add(addPolyline(currentColor, 6, pendingPoints))
                        pendingPoints.clear()
                    }
                    currentColor = Color.GREEN
                } else {
                    if (lastPoint == null) return
                    if (currentColor != Color.BLUE && pendingPoints.isNotEmpty()) {
                        overlays.add(addLine(lastPoint!!, currentPoint, currentColor, 6))
                        overlays.add(addPolyline(currentColor, 6, pendingPoints))
                        pendingPoints.clear()
                    }
                    currentColor = Color.BLUE
                }
            }
            // Reached only when lastPoint exists; the point joins the run in its possibly new
            // color.
            pendingPoints.add(currentPoint)
        } catch (e: Exception) {
            // A failure is logged and only this point is dropped; the loop in drawPlaybackPaths
            // goes on with the next point.
            e.printStackTrace()
            Log.e("error", "error in polyline", e)
        }
    }

    /**
     * Draws the loaded trip. When speedThreshold is 0, it draws one blue polyline. Otherwise it
     * draws speed-colored runs built by appendPathPoint, with lastPoint and pendingPoints carrying
     * state between points. An empty list draws nothing.
     */
    private fun drawPlaybackPaths() {
        try {
            if (alPlaybackTripPath.size > 0) {
                if (speedThreshold == 0) {
                    val paths = ArrayList<com.google.android.gms.maps.model.LatLng>()
                    alPlaybackTripPath.forEach {
                        paths.add(it.position())
                    }

                    val polyline =
                        addPolyline(
                            Color.BLUE,
                            6,
                            paths
                        )
                    overlays.add(polyline)
                    overlays.add(polyline)
                } else {
                    alPlaybackTripPath.forEachIndexed { index, path ->
                        var thisPoint = com.google.android.gms.maps.model.LatLng(
                            path.getLat(),
                            path.getLon()
                        )
                        // Seeds currentColor from the first point's speed, so the first run starts
                        // in its own color and no switch fires on the second point of the same
                        // class.
                        if (index == 0) {
                            currentColor = Color.BLUE
                            if (isSpeedAbove) {
                                if (path.getSpeed().toInt() >= speedThreshold) {
                                    currentColor = Color.RED
                                }
                            } else {
                                if (path.getSpeed().toInt() <= speedThreshold) {
                                    currentColor = Color.GREEN
                                }
                            }
                        }

                        appendPathPoint(path)
                        // Set after appendPathPoint, so that call sees the previous point as
                        // lastPoint.
                        lastPoint = thisPoint

                        // At the last point, the open run is drawn in its color, and lastPoint and
                        // pendingPoints are reset so a later redraw starts fresh.
                        if (alPlaybackTripPath.size - 1 == index) {
                            lastPoint = null

                            val polyline =
                                addPolyline(
                                    currentColor,
                                    6,
                                    pendingPoints
                                )
                            overlays.add(polyline)
                            overlays.add(polyline)
                            pendingPoints.clear()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("error", "error", e)
        }
    }

    /**
     * Points of the run not yet drawn, shared by appendPathPoint and drawPlaybackPaths.
     */
    private var pendingPoints = ArrayList<com.google.android.gms.maps.model.LatLng>()
    /**
     * Previous trip point; null before the first point and after the last.
     */
    private var lastPoint: com.google.android.gms.maps.model.LatLng? = null
    /**
     * Positions of all trip points, used to zoom to the trip after layout. It is assigned and read
     * only when DashboardState has trip paths.
     */
    private lateinit var alLatLng: ArrayList<LatLng>

    /**
     * Tells BaseMapActivity which container holds the map.
     */
    override fun getFragmentContainerId(): Int {
        return R.id.areaMeasurementMapContainer
    }

    /**
     * Stores the provider's map object and info window, builds the first drawer, draws any stored
     * trip and routes map taps to addMeasurePoint. After layout, it pads the map for the start
     * panel and zooms to the trip.
     */
    override fun onMapReady() {
        // Pads only the top of the map fragment; the bottom padding is set later from the visible
        // panel's height.
        setMapFragmentPadding(
            0,
            resources.getDimension(R.dimen.playback_map_scale_top_margin).toInt(),
            0,
            0
        )

        when (VTSApplication.INSTANCE.getMapProvider()) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                googleMap2 = getMapProviderView() as GoogleMap
                areaMeasurementGoogleInfoWindow = AreaMarkerView(this)
                googleMap2?.let { map ->
                    circleEdgeDrawable?.let { drawable ->
                        draggablePolygon =
                            PolygonDrawer(
                                this,
                                map,
                                MapProvider.MAP_PROVIDER_GOOGLE,
                                BitmapDescriptorFactory.fromBitmap(
                                    drawableToBitmap(drawable)
                                ),
                                strokeColor,
                                fillColor,
                                true
                            )
                    }
                }

                googleMap2?.setOnMarkerDragListener(this)
            }

            else -> {
                osmMapView = getMapProviderView() as MapView
                areaMeasurementOsmInfoWindow =
                    AreaInfoWindow(
                        R.layout.lay_area_measurement_info_window,
                        osmMapView as MapView
                    )

                // On osmdroid, closing the info window deletes the selected shape, as tapping the
                // info window does on Google.
                areaMeasurementOsmInfoWindow.setOnCloseListener {
                    removeSelectedPolygon()
                }
                osmMapView?.let { mapView ->
                    draggablePolygon =
                        circleEdgeDrawable?.let {
                            PolygonDrawer(
                                this,
                                mapView,
                                MapProvider.MAP_PROVIDER_OSM,
                                it,
                                strokeColor,
                                fillColor,
                                true
                            )
                        }
                }
            }
        }

        if (DashboardState.getTripPaths().isNotEmpty()) {
            // Removes trip lines from an earlier call before drawing again.
            if (overlays.isNotEmpty()) {
                removeOverlay(overlays)
            }
            alLatLng = arrayListOf()
            alPlaybackTripPath = DashboardState.getTripPaths()
            // The threshold comes from getPageCount and the above/below mode from isFirstLaunch.
            speedThreshold = DashboardState.getPageCount()
            isSpeedAbove = DashboardState.isFirstLaunch()
            drawPlaybackPaths()
            alPlaybackTripPath.forEach {
                alLatLng.add(it.position())
            }
        }
        // Registers for point changes on the first drawer; each later drawer is registered in the
        // finish branch.
        draggablePolygon?.setPointsListener(this)

        setOnMapClick {
            addMeasurePoint(it)
        }

        // Posted so the start panel has its measured height. The trip zoom runs in the same post,
        // so it applies after the padding is set.
        binding.startPanel.container.post {
            setMapPadding(
                0,
                0,
                0,
                binding.startPanel.container.height - 10
            )
            if (DashboardState.getTripPaths().isNotEmpty()) {
                fitBounds(150, alLatLng, true)
            }
        }
    }

    /**
     * These drag callbacks exist to satisfy OnMarkerDragListener and do nothing.
     */
    override fun onMarkerDragStart(marker: Marker) {
    }

    override fun onMarkerDrag(marker: Marker) {
    }

    override fun onMarkerDragEnd(marker: Marker) {
    }

    /**
     * Goes full screen, prepares the vertex handle drawable every PolygonDrawer needs, and wires
     * the back and create buttons. Undo and finish are wired in addMeasurePoint once a point
     * exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        measureHelper = ImageHelper(this)
        circleEdgeDrawable = ContextCompat.getDrawable(this, R.drawable.bg_circle_edge)
        // MULTIPLY with opaque black sets every color channel of the handle to black while keeping
        // its alpha.
        circleEdgeDrawable?.setColorFilter(
            PorterDuffColorFilter(
                ContextCompat.getColor(this, R.color.black),
                PorterDuff.Mode.MULTIPLY
            )
        )
        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        binding.createPanel.tvCreateAreaMeasurement.setOnClickListener {
            onActionClicked(it)
        }
    }

    /**
     * Returns a BitmapDrawable's own bitmap when it has one. Otherwise it renders the drawable
     * into a new ARGB_8888 bitmap of its intrinsic size, or 1×1 when no size is reported. Used to
     * turn the handle drawable into a Google BitmapDescriptor.
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        var bitmap: Bitmap? = null

        if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            bitmap = Bitmap.createBitmap(
                1,
                1,
                Bitmap.Config.ARGB_8888
            ) // Single color bitmap will be created of 1x1 pixel
        } else {
            bitmap =
                Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
        }

        if (drawable is BitmapDrawable) {
            if ((drawable as BitmapDrawable).bitmap != null) {
                return (drawable as BitmapDrawable).bitmap
            }
        }

        // setBounds covers the whole canvas, so the drawable is scaled to the bitmap size before
        // drawing.
        val canvas = Canvas(bitmap)
        drawable.setBounds(
            0,
            0,
            canvas.width,
            canvas.height
        )
        drawable.draw(canvas)
        return bitmap
    }
}
