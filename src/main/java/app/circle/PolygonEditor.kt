/*
 * Lets a user drag a four-corner polygon on either an osmdroid MapView or a Google map, chosen by
 * the MapProvider fixed at construction. showPolygon draws the shape with one draggable marker per
 * corner and a center marker, and every later method branches on the provider, casting the
 * Any-typed marker and polygon fields to that library's types. Drag events reach onMarkerDragged.
 * A corner drag runs adjustCorners, which keeps the edges on latitude and longitude lines, and a
 * center drag shifts all corners by one offset. The points list and the markers list share index
 * order with the four corner fields.
 */
package app.circle

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.ViewTreeObserver
import app.date.MapProvider
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.maps.android.collections.MarkerManager
import com.google.android.gms.maps.model.MarkerOptions
import org.osmdroid.util.GeoPoint
import com.google.android.gms.maps.model.PolygonOptions
import org.osmdroid.views.overlay.Polygon
import com.google.maps.android.SphericalUtil
import com.google.android.gms.maps.CameraUpdateFactory
import org.osmdroid.util.BoundingBox

/**
 * The class implements only osmdroid's drag listener. Google markers have no listener attached
 * here, so their drags take effect only when something calls the public onMarkerDragged.
 */
class PolygonEditor : Marker.OnMarkerDragListener {
    private var cornerMarkerFirst: Any? = null//First corner
    private var cornerMarkerSecond: Any? = null//Second corner
    private var cornerMarkerThird: Any? = null//Third corner
    private var cornerMarkerFourth: Any? = null//Fourth corner
    private var polygon: Any? = null//Polygon layer
    private var centerMarker: Any? = null//Center marker
    private var center: LatLng? = null//Polygon center
    private var listener: PolygonListener? = null//Listener notified when the points change
    private var fillColor = "#803388ff"//Polygon fill color
    private var strokeColor = "#3388ff"//Polygon stroke color
    /**
     * Holds just the four corner markers, in the order First, Second, Third, Fourth, and never the
     * center marker. A center drag walks this list and writes points[index], so the order must
     * match points.
     */
    private var markers: ArrayList<Any> = arrayListOf()
    /**
     * Corner coordinates at indices 0 to 3, matching the corner fields. The same list instance is
     * handed out by getPoints and getVertices, taken in by showPolygon and passed to the listener.
     */
    private var points: ArrayList<LatLng> = arrayListOf()
    private lateinit var context: Context
    /**
     * Only the osmdroid constructor sets mapView and the Drawable icons. Only the Google
     * constructor sets googleMap, the BitmapDescriptor icons and markerCollection, so the other
     * set stays null.
     */
    private var mapView: MapView? = null
    private var centerMarkerDrawable: Drawable? = null
    private var edgeMarkerDrawable: Drawable? = null
    /**
     * Fixed at construction and checked in every method. Each cast in a branch assumes the marker
     * and polygon objects were made for this provider.
     */
    private var mapProvider: MapProvider
    private var googleMap: GoogleMap? = null
    private var centerMarkerIcon: BitmapDescriptor? = null
    private var edgeMarkerIcon: BitmapDescriptor? = null
    private var markerCollection: MarkerManager.Collection? = null

    /**
     * Builds an editor for an osmdroid MapView. Nothing is drawn until showPolygon is called.
     */
    constructor(
        context: Context,
        mapView: MapView,
        mapProvider: MapProvider,
        centerMarkerDrawable: Drawable,
        edgeMarkerDrawable: Drawable,
        strokeColor: String,
        fillColor: String
    ) {
        this.context = context
        this.strokeColor = strokeColor
        this.fillColor = fillColor
        this.mapView = mapView
        this.centerMarkerDrawable = centerMarkerDrawable
        this.edgeMarkerDrawable = edgeMarkerDrawable
        this.mapProvider = mapProvider
        this.markers = arrayListOf()
        this.points = arrayListOf()
        this.strokeColor = strokeColor
        this.fillColor = fillColor
    }

    /**
     * Builds an editor for a Google map. Markers are added through markerCollection and the
     * polygon directly on googleMap.
     */
    constructor(
        context: Context,
        googleMap: GoogleMap,
        mapProvider: MapProvider,
        centerMarkerDrawable: BitmapDescriptor,
        edgeMarkerDrawable: BitmapDescriptor,
        strokeColor: String,
        fillColor: String,
        markerCollection: MarkerManager.Collection
    ) {
        this.context = context
        this.strokeColor = strokeColor
        this.fillColor = fillColor
        this.googleMap = googleMap
        this.centerMarkerIcon = centerMarkerDrawable
        this.edgeMarkerIcon = edgeMarkerDrawable
        this.mapProvider = mapProvider
        this.markers = arrayListOf()
        this.points = arrayListOf()
        this.centerMarkerIcon = centerMarkerDrawable
        this.edgeMarkerIcon = edgeMarkerDrawable
        this.strokeColor = strokeColor
        this.fillColor = fillColor
        this.markerCollection = markerCollection
    }

    /**
     * Builds one draggable marker, centred on its point, for the active provider, using icon for
     * osmdroid and icon2 for Google.
     */
    private fun createMarker(
        latValue: Double,
        lngValue: Double,
        rotation: Float,
        icon: Drawable?,
        icon2: BitmapDescriptor?
    ): Any? {
        var marker: Any? = null
        if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            // Returns null if no markerCollection was given.
            marker = markerCollection?.addMarker(
                MarkerOptions().position(
                    LatLng(
                        latValue,
                        lngValue
                    )
                )
                    .icon(icon2).flat(true)
                    .rotation(rotation)
                    .anchor(0.5f, 0.5f)
                    .draggable(true)
            )
        } else {
            marker = Marker(mapView)
            marker.setPosition(
                GeoPoint(
                    latValue,
                    lngValue
                )
            )
            marker.setDraggable(true)
            marker.setFlat(true)
            // The osmdroid branch mirrors the angle, so 45 becomes 315. updateRotations applies
            // the same 360 minus heading, so both providers show the same orientation.
            marker.setRotation(360 - rotation)
            marker.setInfoWindow(null)
            marker.setIcon(icon)
            marker.setVisible(true)
            marker.setAnchor(0.5f, 0.5f)
            // Registers this editor, so osmdroid drag start, move and end all reach
            // onMarkerDragged.
            marker.setOnMarkerDragListener(this)
            // The marker is appended to the overlay list. Overlays drawn later appear above
            // earlier ones.
            mapView!!.overlays.add(marker)
        }
        return marker
    }

    /**
     * Draws the filled outline with a stroke width of 10 and the stored colors. Color.parseColor
     * throws IllegalArgumentException for a color string it cannot parse.
     */
    private fun createPolygon(polygonPoints: ArrayList<LatLng>): Any? {
        var polygon: Any? = null
        if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            polygon = googleMap!!.addPolygon(
                PolygonOptions()
                    .fillColor(Color.parseColor(fillColor))
                    .strokeColor(Color.parseColor(strokeColor))
                    .strokeWidth(10f)
                    .strokeJointType(0)
                    .addAll(polygonPoints)
            )
        } else {
            val ovPolygon = Polygon(mapView).apply {
                getFillPaint().color = Color.parseColor(this@PolygonEditor.fillColor)
                getOutlinePaint().color = Color.parseColor(this@PolygonEditor.strokeColor)
                getOutlinePaint().strokeWidth = 10f
                setInfoWindow(null)
                setPoints(toOverlayPoints(polygonPoints))
            }
            polygon = ovPolygon
            mapView!!.overlays.add(ovPolygon)
        }
        return polygon
    }

    /**
     * ceBottom is the dragged corner. ceRight takes its latitude and ceLeft its longitude, and
     * each keeps its other coordinate, so the diagonally opposite corner stays put. With the
     * corner layout from computeCirclePoints (First SW, Second NW, Third NE, Fourth SE), dragging
     * Fourth to latitude 9.8 moves First to latitude 9.8, while Third takes Fourth's new
     * longitude.
     */
    private fun adjustCorners(ceBottom: Any?, ceLeft: Any?, ceRight: Any?) {
        when (mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                (ceRight as com.google.android.gms.maps.model.Marker).apply {
                    setPosition(
                        LatLng(
                            (ceBottom as com.google.android.gms.maps.model.Marker).getPosition().latitude,
                            getPosition().longitude
                        )
                    )
                }
                (ceLeft as com.google.android.gms.maps.model.Marker).apply {
                    setPosition(
                        LatLng(
                            getPosition().latitude,
                            (ceBottom as com.google.android.gms.maps.model.Marker)
                                .getPosition().longitude
                        )
                    )
                }
                // points is rebuilt from the markers after the move, so it holds the final
                // positions that are given to the polygon and the center.
                points[0] = (cornerMarkerFirst as com.google.android.gms.maps.model.Marker).getPosition()
                points[1] = (cornerMarkerSecond as com.google.android.gms.maps.model.Marker).getPosition()
                points[2] = (cornerMarkerThird as com.google.android.gms.maps.model.Marker).getPosition()
                points[3] = (cornerMarkerFourth as com.google.android.gms.maps.model.Marker).getPosition()
                (polygon as com.google.android.gms.maps.model.Polygon).apply {
                    setPoints(points)
                    setFillColor(Color.parseColor(this@PolygonEditor.fillColor))
                }
                (centerMarker as com.google.android.gms.maps.model.Marker).apply {
                    // The center marker jumps to the mean of the four corners. After a corner drag
                    // the center is recomputed rather than kept.
                    setPosition(computeCenter(points))
                }
            }

            MapProvider.MAP_PROVIDER_OSM -> {
                (ceRight as Marker).apply {
                    setPosition(
                        GeoPoint(
                            (ceBottom as Marker).getPosition()
                                .getLatitude(), getPosition().getLongitude()
                        )
                    )
                }
                (ceLeft as Marker).apply {
                    setPosition(
                        GeoPoint(
                            getPosition().getLatitude(),
                            (ceBottom as Marker).getPosition().getLongitude()
                        )
                    )
                }
                // Removing the polygon now and adding it back at the end moves it to the tail of
                // the overlay list. onMarkerDragged then re-adds the markers after it, so they
                // stay drawn above the fill.
                if (polygon != null) {
                    (polygon as Polygon).setPoints(arrayListOf())
                    polygon?.let { removePolygon(it) }
                }
                points[0] =
                    LatLng(
                        (cornerMarkerFirst as Marker).getPosition().getLatitude(),
                        (cornerMarkerFirst as Marker).getPosition().getLongitude()
                    )
                points[1] =
                    LatLng(
                        (cornerMarkerSecond as Marker).getPosition().getLatitude(),
                        (cornerMarkerSecond as Marker).getPosition().getLongitude()
                    )
                points[2] =
                    LatLng(
                        (cornerMarkerThird as Marker).getPosition().getLatitude(),
                        (cornerMarkerThird as Marker).getPosition().getLongitude()
                    )
                points[3] =
                    LatLng(
                        (cornerMarkerFourth as Marker).getPosition().getLatitude(),
                        (cornerMarkerFourth as Marker).getPosition().getLongitude()
                    )
                (polygon as Polygon).setPoints(toOverlayPoints(points))
                (polygon as Polygon).getFillPaint().color = Color.parseColor(fillColor)
                (centerMarker as Marker).setPosition(computeCenter(points).let { GeoPoint(it.latitude, it.longitude) })
                mapView!!.overlays.add((polygon as Polygon?))
            }
        }
        // Heading-based rotations must be refreshed after corners move, because the diagonals
        // change direction.
        updateRotations()
        // The stored center is updated last to the mean of the new corners, where the center
        // marker was placed above.
        center = computeCenter(points)
    }

    /**
     * Plain arithmetic mean of latitudes and longitudes. For example, (10,20), (12,20), (12,22)
     * and (10,22) give (11,21). An empty list divides by zero and yields NaN coordinates.
     */
    private fun computeCenter(points: List<LatLng>): LatLng {
        var polygonCenter: LatLng
        var lat = 0.0
        var lng = 0.0
        points.forEach {
            lat += it.latitude
            lng += it.longitude
        }
        polygonCenter = LatLng((lat / points.size), (lng / points.size))
        return polygonCenter
    }

    /**
     * Converts to osmdroid GeoPoints in the same order, because osmdroid polygons take GeoPoint
     * lists.
     */
    private fun toOverlayPoints(points: ArrayList<LatLng>): ArrayList<GeoPoint> {
        val result: ArrayList<GeoPoint> = arrayListOf()
        points.forEach {
            result.add(
                GeoPoint(
                    it.latitude,
                    it.longitude
                )
            )
        }
        return result
    }

    /**
     * Converts an osmdroid marker position into the LatLng type that SphericalUtil and points use.
     */
    private fun toLatLng(marker: Marker): LatLng {
        return LatLng(
            marker.getPosition().getLatitude(),
            marker.getPosition().getLongitude()
        )
    }

    // Returns the four diagonal points (45, 135, 225 and 315 degrees) around the origin
    private fun computeCirclePoints(origin: GeoPoint): ArrayList<LatLng> {
        val arrayList = arrayListOf<LatLng>()
        // The constant is treated as an angle in radians and converted to degrees. It sets the
        // ring's north–south offset.
        val arcLatDeg = 180.0 / 3.14159 * 0.00031354351200087795
        // The east–west offset is divided by the cosine of the latitude, so it widens away from
        // the equator. At 60 degrees the cosine is 0.5 and the offset doubles. Near ±90 it grows
        // without bound.
        val arcLonDeg =
            arcLatDeg / kotlin.math.cos(
                origin.getLatitude() * (3.14159 / 180)
            )
        // All 361 angles are computed, but only 45, 135, 225 and 315 are kept. The result is
        // therefore ordered NE, NW, SW, SE, since sine sets the latitude sign and cosine the
        // longitude sign.
        for (i in 0..360) {
            val lat =
                origin.getLatitude() + kotlin.math.sin(i * (3.14159 / 180)) * arcLatDeg
            val lon =
                origin.getLongitude() + kotlin.math.cos(i * (3.14159 / 180)) * arcLonDeg
            val newPoint = LatLng(lat, lon)
            if (i % 45 == 0 && i != 0 && i != 90 && i != 180 && i != 270 && i != 360) {
                arrayList.add(newPoint)
            }
        }
        return arrayList
    }

    /**
     * Takes a marker off the map, using remove on Google or removal from the overlay list on
     * osmdroid. The editor's fields still reference it afterwards.
     */
    private fun removeMarker(ceLeftTop: Any) {
        when (mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                (ceLeftTop as com.google.android.gms.maps.model.Marker).remove()
            }

            MapProvider.MAP_PROVIDER_OSM -> {
                mapView!!.overlays.remove(ceLeftTop)
            }
        }
    }

    /**
     * Takes the polygon off the map. For osmdroid the object stays usable and can be added back,
     * as adjustCorners and the center drag do.
     */
    private fun removePolygon(polygon: Any) {
        when (mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                (polygon as com.google.android.gms.maps.model.Polygon).remove()
            }

            MapProvider.MAP_PROVIDER_OSM -> {
                mapView!!.overlays.remove(polygon)
            }
        }
    }

    /**
     * Points each corner toward its diagonal partner: First with Third, and Second with Fourth.
     * This matches the 45, 315, 225 and 135 degree starting angles that showPolygon sets for a
     * square.
     */
    private fun updateRotations() {
        when (mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                (cornerMarkerFirst as com.google.android.gms.maps.model.Marker).setRotation(
                    SphericalUtil.computeHeading(
                        (cornerMarkerFirst as com.google.android.gms.maps.model.Marker).getPosition(),
                        (cornerMarkerThird as com.google.android.gms.maps.model.Marker).getPosition()
                    ).toFloat()
                )
                (cornerMarkerThird as com.google.android.gms.maps.model.Marker).setRotation(
                    SphericalUtil.computeHeading(
                        (cornerMarkerThird as com.google.android.gms.maps.model.Marker).getPosition(),
                        (cornerMarkerFirst as com.google.android.gms.maps.model.Marker).getPosition()
                    ).toFloat()
                )
                (cornerMarkerSecond as com.google.android.gms.maps.model.Marker).setRotation(
                    SphericalUtil.computeHeading(
                        (cornerMarkerSecond as com.google.android.gms.maps.model.Marker).getPosition(),
                        (cornerMarkerFourth as com.google.android.gms.maps.model.Marker).getPosition()
                    ).toFloat()
                )
                (cornerMarkerFourth as com.google.android.gms.maps.model.Marker).setRotation(
                    SphericalUtil.computeHeading(
                        (cornerMarkerFourth as com.google.android.gms.maps.model.Marker).getPosition(),
                        (cornerMarkerSecond as com.google.android.gms.maps.model.Marker).getPosition()
                    ).toFloat()
                )
            }

            MapProvider.MAP_PROVIDER_OSM -> {
                (cornerMarkerFirst as Marker).setRotation(
                    360 - SphericalUtil.computeHeading(
                        toLatLng(cornerMarkerFirst as Marker),
                        toLatLng(cornerMarkerThird as Marker)
                    ).toFloat()
                )
                (cornerMarkerThird as Marker).setRotation(
                    360 - SphericalUtil.computeHeading(
                        toLatLng(cornerMarkerThird as Marker),
                        toLatLng(cornerMarkerFirst as Marker)
                    ).toFloat()
                )
                (cornerMarkerSecond as Marker).setRotation(
                    360 - SphericalUtil.computeHeading(
                        toLatLng(cornerMarkerSecond as Marker),
                        toLatLng(cornerMarkerFourth as Marker)
                    ).toFloat()
                )
                (cornerMarkerFourth as Marker).setRotation(
                    360 - SphericalUtil.computeHeading(
                        toLatLng(cornerMarkerFourth as Marker),
                        toLatLng(cornerMarkerSecond as Marker)
                    ).toFloat()
                )
            }
        }
    }

    /**
     * Despite its name, this changes only whether the marker can be dragged. The marker stays
     * drawn.
     */
    private fun setMarkerVisible(marker: Any, isVisible: Boolean) {
        when (mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                (marker as com.google.android.gms.maps.model.Marker).setDraggable(isVisible)
            }

            MapProvider.MAP_PROVIDER_OSM -> {
                (marker as Marker).setDraggable(isVisible)
            }
        }
    }

    /**
     * Each drag step, the start and the end all run the same update. A null marker throws.
     */
    override fun onMarkerDrag(marker: Marker?) {
        onMarkerDragged(marker!!)
    }

    override fun onMarkerDragEnd(marker: Marker?) {
        onMarkerDragged(marker!!)
    }

    override fun onMarkerDragStart(marker: Marker?) {
        onMarkerDragged(marker!!)
    }

    /**
     * Matches the marker against the stored objects by equality. A marker that matches none of
     * them changes no positions, but the osmdroid overlay reordering and the listener call below
     * still run.
     */
    fun onMarkerDragged(marker: Any) {
        when (marker) {
            centerMarker -> {
                var index = 0
                when (mapProvider) {
                    MapProvider.MAP_PROVIDER_GOOGLE -> {
                        // This hides the fill and locks the corners while the corners move. The
                        // offset is then taken from the stored center, which must still hold the
                        // position from before this drag step.
                        setVisible(false)
                        // For example, a stored center of (11,21) and a marker now at (11.5,21.2)
                        // give an offset of (0.5,0.2), so a corner at (10,20) moves to
                        // (10.5,20.2).
                        val diffLat = (marker as com.google.android.gms.maps.model.Marker).getPosition().latitude - center!!.latitude
                        val diffLng = marker.getPosition().longitude - center!!.longitude
                        val polygonPoints: MutableList<LatLng> = ArrayList(
                            (polygon as com.google.android.gms.maps.model.Polygon).getPoints().size
                        )
                        // Walks the corners in list order, so index 0 to 3 lines up with points.
                        markers.forEach {
                            (it as com.google.android.gms.maps.model.Marker).apply {
                                val latLng = LatLng(
                                    getPosition().latitude + diffLat,
                                    getPosition().longitude + diffLng
                                )
                                setPosition(latLng)
                                polygonPoints.add(latLng)
                                points[index] = latLng
                                Log.e("points", "$index\t${(cornerMarkerFirst as com.google.android.gms.maps.model.Marker).getPosition()}")
                                index++
                            }
                        }
                        (polygon as com.google.android.gms.maps.model.Polygon).setPoints(polygonPoints)
                        // Storing the new center makes the next drag step measure its offset from
                        // here, not from the drag's start.
                        center =
                            LatLng(
                                (centerMarker as com.google.android.gms.maps.model.Marker).getPosition().latitude,
                                (centerMarker as com.google.android.gms.maps.model.Marker).getPosition().longitude
                            )
                        // The fill and the corner drags, hidden while the shape moved, come back.
                        setVisible(true)

                    }

                    MapProvider.MAP_PROVIDER_OSM -> {
                        // Same offset method as the Google branch, applied to osmdroid GeoPoints.
                        val diffLat = (marker as Marker).getPosition().getLatitude() - center!!.latitude
                        val diffLng = marker.getPosition().getLongitude() - center!!.longitude
                        val polygonPoints: MutableList<GeoPoint> = ArrayList(
                            (polygon as Polygon).getActualPoints()
                                .size
                        )
                        // The list is still empty at this point, so clear has no effect. Removing
                        // the polygon lets it be re-added at the end of the overlay list after the
                        // move.
                        if (polygon != null) {
                            polygonPoints.clear()
                            polygon?.let { removePolygon(it) }
                        }
                        markers.forEach {
                            (it as Marker).apply {
                                val geoItem = GeoPoint(
                                    getPosition().getLatitude() + diffLat,
                                    getPosition().getLongitude() + diffLng
                                )
                                setPosition(geoItem)
                                polygonPoints.add(geoItem)
                                points[index] = toLatLng(this)
                                index++
                            }
                        }
                        (polygon as Polygon).setPoints(polygonPoints)
                        // As in the Google branch, the stored center follows the marker so the
                        // next step uses only its own increment.
                        center = LatLng(
                            (centerMarker as Marker).getPosition().getLatitude(),
                            (centerMarker as Marker).getPosition().getLongitude()
                        )
                        mapView!!.overlays.add((polygon as Polygon?))
                    }
                }
            }

            // Each corner case passes the dragged corner first, then the neighbour that adopts its
            // longitude, then the one that adopts its latitude.
            cornerMarkerFourth -> adjustCorners(
                cornerMarkerFourth!!,
                (cornerMarkerThird!!),
                (cornerMarkerFirst!!)
            )

            cornerMarkerFirst -> adjustCorners(
                cornerMarkerFirst!!,
                (cornerMarkerSecond!!),
                (cornerMarkerFourth!!)
            )

            cornerMarkerSecond -> adjustCorners(
                cornerMarkerSecond!!,
                (cornerMarkerFirst!!),
                (cornerMarkerThird!!)
            )

            cornerMarkerThird -> adjustCorners(
                cornerMarkerThird!!,
                (cornerMarkerFourth!!),
                (cornerMarkerSecond!!)
            )
        }
        // On osmdroid, every marker is moved to the end of the overlay list after the polygon, so
        // the markers are drawn on top.
        if (mapProvider == MapProvider.MAP_PROVIDER_OSM) {
            if (cornerMarkerFirst != null) removeMarker(
                cornerMarkerFirst!!
            )
            if (cornerMarkerSecond != null) removeMarker(
                cornerMarkerSecond!!
            )
            if (cornerMarkerThird != null) removeMarker(
                cornerMarkerThird!!
            )
            if (cornerMarkerFourth != null) removeMarker(
                cornerMarkerFourth!!
            )
            if (centerMarker != null) removeMarker(centerMarker!!)
            mapView!!.overlays.add(cornerMarkerFirst as Marker?)
            mapView!!.overlays.add(cornerMarkerSecond as Marker?)
            mapView!!.overlays.add(cornerMarkerThird as Marker?)
            mapView!!.overlays.add(cornerMarkerFourth as Marker?)
            mapView!!.overlays.add(centerMarker as Marker?)
            // Only this osmdroid path notifies the listener, with the live points list. Google
            // drags update points without calling it.
            listener?.onPointsChanged(points)
        }
    }

    /**
     * Returns the live list, not a copy, just as getPoints does.
     */
    fun getVertices(): ArrayList<LatLng> {
        return points
    }

    fun getPoints(): ArrayList<LatLng> {
        return points
    }

    /**
     * Acts only when no polygon is shown, so a second call does nothing until clear runs. When
     * points is given, the center argument is ignored, the center becomes their mean, and the
     * caller's list becomes the editor's state. At least four points are needed, or the indexing
     * below throws. Points beyond the fourth get no marker.
     */
    fun showPolygon(center: LatLng?, points: ArrayList<LatLng>?, skipAnimation: Boolean) {
        if (polygon == null) {
            this.points = points ?: arrayListOf()
            val centerPoint = if (points != null) {
                computeCenter(points)
            } else center
            // With no points, a ring is built around center and ordered SW, NW, NE, SE, as
            // labelled. If both arguments are null, points stays empty.
            if (points == null) {
                if (centerPoint != null) {
                    val cpoints = computeCirclePoints(GeoPoint(centerPoint.latitude, centerPoint.longitude))
                    this.points.add(cpoints[2])//left-bottom
                    this.points.add(cpoints[1])//left-top
                    this.points.add(cpoints[0])//right-top
                    this.points.add(cpoints[3])//right-bottom
                }
            }
            polygon = createPolygon(this.points)
            if (centerPoint != null) {
                centerMarker =
                    createMarker(
                        centerPoint.latitude,
                        centerPoint.longitude,
                        0f,
                        centerMarkerDrawable,
                        centerMarkerIcon
                    )
            }
            // Corners are created in index order and appended to markers, which is what the center
            // drag's index walk relies on.
            cornerMarkerFirst = createMarker(
                this.points[0].latitude, this.points[0].longitude, 45f,
                edgeMarkerDrawable, edgeMarkerIcon
            )
            markers.add(cornerMarkerFirst!!)
            cornerMarkerSecond = createMarker(
                this.points[1].latitude, this.points[1].longitude, 315f,
                edgeMarkerDrawable, edgeMarkerIcon
            )
            markers.add(cornerMarkerSecond!!)
            cornerMarkerThird = createMarker(
                this.points[2].latitude, this.points[2].longitude, 225f,
                edgeMarkerDrawable, edgeMarkerIcon
            )
            markers.add(cornerMarkerThird!!)

            cornerMarkerFourth = createMarker(
                this.points[3].latitude, this.points[3].longitude, 135f,
                edgeMarkerDrawable, edgeMarkerIcon
            )
            markers.add(cornerMarkerFourth!!)
            // The stored center must match the center marker's start position, because the first
            // center drag measures its offset from it.
            this.center = centerPoint
            updateRotations()
            // skipAnimation true moves the camera at once, and false animates it.
            if (skipAnimation) zoomToPoints(this.points, false) else zoomToPoints(
                this.points,
                true
            )
        }
    }

    /**
     * Removes everything drawn and empties points in place. A list passed to showPolygon or taken
     * from getPoints is emptied too.
     */
    fun clear() {
        if (polygon != null) {
            removePolygon(polygon!!)
            polygon = null
        }
        // The center marker is removed only here, so it stays on the map if the corner list was
        // already empty.
        if (markers.size > 0) {
            markers.forEach { removeMarker(it) }
            markers.clear()
            if (centerMarker != null) {
                removeMarker(centerMarker!!)
            }
        }
        points.clear()
    }

    fun setVisible(isVisible: Boolean) {
        if (polygon != null) {
            // A fully transparent fill hides the area. Because setFillColor also stores the color,
            // the stored fillColor is put back afterwards, so showing again restores the fill.
            // The stroke and the center marker stay visible.
            val storedFillColor = fillColor
            setFillColor(if (isVisible) fillColor else "#00000000")
            fillColor = storedFillColor
            // These are non-null asserted, so a shown polygon must have all four corner markers.
            setMarkerVisible(cornerMarkerFirst!!, isVisible)
            setMarkerVisible(cornerMarkerSecond!!, isVisible)
            setMarkerVisible(cornerMarkerThird!!, isVisible)
            setMarkerVisible(cornerMarkerFourth!!, isVisible)
        }
    }

    /**
     * The stored colors are updated first, so a later showPolygon uses them even if no polygon
     * exists yet.
     */
    fun setColors(fillColor: String, strokeColor: String) {
        this.fillColor = fillColor
        this.strokeColor = strokeColor
        if (polygon != null) {
            when (mapProvider) {
                MapProvider.MAP_PROVIDER_GOOGLE -> {
                    (polygon as com.google.android.gms.maps.model.Polygon).also {
                        it.setFillColor((Color.parseColor(fillColor)))
                        it.setStrokeColor(Color.parseColor(strokeColor))
                    }
                }

                MapProvider.MAP_PROVIDER_OSM -> {
                    (polygon as Polygon).also {
                        it.getFillPaint().color = (Color.parseColor(fillColor))
                        it.getOutlinePaint().color = (Color.parseColor(strokeColor))
                    }
                    (mapView as MapView).invalidate()
                }
            }
        }
    }

    /**
     * A null color throws before anything changes. The stored value then applies to any polygon
     * created later.
     */
    fun setFillColor(color: String?) {
        this.fillColor = color!!
        if (polygon != null) {
            when (mapProvider) {
                MapProvider.MAP_PROVIDER_GOOGLE -> {
                    (polygon as com.google.android.gms.maps.model.Polygon).also {
                        it.setFillColor((Color.parseColor(color)))
                    }
                }

                MapProvider.MAP_PROVIDER_OSM -> {
                    (polygon as Polygon).also {
                        it.getFillPaint().color = (Color.parseColor(color))
                    }
                    // osmdroid does not redraw on a paint change by itself, so the map view is
                    // invalidated.
                    mapView!!.invalidate()
                }
            }
        }
    }

    /**
     * Same pattern as setFillColor, applied to the outline.
     */
    fun setStrokeColor(color: String?) {
        this.strokeColor = color!!
        if (polygon != null) {
            when (mapProvider) {
                MapProvider.MAP_PROVIDER_GOOGLE -> {
                    (polygon as com.google.android.gms.maps.model.Polygon).also {
                        it.setStrokeColor(Color.parseColor(color))
                    }
                }

                MapProvider.MAP_PROVIDER_OSM -> {
                    (polygon as Polygon).also {
                        it.getOutlinePaint().color = (Color.parseColor(color))
                    }
                    mapView!!.invalidate()
                }
            }
        }
    }

    /*
    Set listener
    */
    fun setListener(listener: PolygonListener?) {
        // Passing null stops notifications.
        this.listener = listener
    }

    /**
     * Frames all given points with 150 pixels of padding. On Google, building bounds from an empty
     * list throws IllegalStateException.
     */
    fun zoomToPoints(points: ArrayList<LatLng>, smooth: Boolean) {
        val builder = LatLngBounds.Builder()
        val geoPoints: ArrayList<GeoPoint> = arrayListOf()
        for (point in points) {
            builder.include(point)
            geoPoints.add(
                GeoPoint(
                    point.latitude,
                    point.longitude
                )
            )
        }
        if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            if (smooth) googleMap!!.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    builder.build(),
                    150
                )
            )
            else googleMap!!.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 150))
        } else {
            // The catch covers only registering the listener, not the zoom that runs later.
            try {
                val viewTreeObserver = mapView?.viewTreeObserver
                // The zoom waits for the next layout pass of the map view, and the listener
                // removes itself so it runs only once.
                viewTreeObserver?.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        mapView?.zoomToBoundingBox(BoundingBox.fromGeoPoints(geoPoints), smooth, 150)
                        mapView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    }
                })
            } catch (e: Exception) {
                Log.e("error", e.message ?: "")
            }
        }
    }

    companion object

    /**
     * onPointsChanged receives the editor's own points list after each osmdroid drag event, not a
     * copy.
     */
    interface PolygonListener {
        fun onPointsChanged(points: ArrayList<LatLng>)
    }
}
