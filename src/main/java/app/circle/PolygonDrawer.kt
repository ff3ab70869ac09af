package app.circle

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import app.date.MapProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Marker as GoogleMarker
import com.google.android.gms.maps.model.Polygon as GooglePolygon
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon

/** Draws a polygon on either a Google map or an OpenStreetMap view, with a marker on each of its points.  */
class PolygonDrawer {
    private var fillColor = "#803388ff"
    private var strokeColor = "#3388ff"
    private var points: ArrayList<Any>
    private var markers: MutableList<Any>
    private var polygon: Any? = null
    private var context: Context? = null
    private var vertices: ArrayList<Any>
    private var pointsListener: PointsListener? = null
    private var map: Any
    private var markerDrawable: Any? = null
    private var mapProvider: MapProvider
    private var closed = false

    // Listener to notify whenever a point is set/removed
    interface PointsListener {
        fun onPointsChanged(points: List<Any>?)
    }

    /**
     * Add a new point to the polygon together with its marker, then redraw the polygon.
     * @param position Coordinates of the new point.
     */
    private fun addPoint(position: Any) {
        // vertices and points receive the same positions in the same order, and removeLastPoint
        // pops both together, so they stay in step. copyLatLngs reads from vertices.
        vertices.add(position)
        points.add(position)
        // The polygon is redrawn before the marker is added, so the listener sees the new point
        // before its marker exists.
        redraw(points)
        // The marker list stays index-aligned with points, which lets removeLastPoint pair the
        // last marker with the last point.
        markers.add(addMarker(position))
    }

    /** Add a marker for the given position to the map.
     * @param position Coordinates of the new marker.
     */
    private fun addMarker(position: Any): Any {
        var marker: Any? = null

        if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            val providerControllerG = map as? GoogleMap
            if(providerControllerG != null) {
                marker = providerControllerG.addMarker(
                    MarkerOptions()
                        .position(position as LatLng)
                        .draggable(false)
                        .flat(true)
                        .anchor(0.5f, 0.5f)
                        .icon(markerDrawable as BitmapDescriptor?)
                )
            }
        } else {
            marker = Marker(map as MapView)
            (marker as Marker).setPosition((position as GeoPoint))
            marker.setFlat(true)
            marker.setVisible(true)
            marker.setInfoWindow(null)
            marker.setAnchor(0.5f, 0.5f)
            marker.setIcon((markerDrawable as Drawable?))
            (map as MapView).getOverlayManager().add(marker)
            (map as MapView).getController().setZoom((map as MapView).getZoomLevelDouble())
        }

        // When the Google map cast fails, a placeholder object is stored so that the marker list
        // stays aligned with the points.
        return marker ?: Any()
    }

    /** Redraw the given polygon, removing the old one (if any)
     * @param polygonPoints Points to draw a new polygon.
     */
    private fun redraw(polygonPoints: ArrayList<Any>) {
        // The listener is told about the change before the polygon is redrawn.
        pointsListener?.onPointsChanged(points)
        if (polygon != null) removePolygon(polygon!!)
        drawPolygon(polygonPoints)
    }

    /** Draw a new Polygon with the given points in the map.  */
    private fun drawPolygon(polygonPoints: ArrayList<Any>) {
        if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            val validPoinst = ArrayList<LatLng>()
            for (point in polygonPoints) {
                validPoinst.add(point as LatLng)
            }
            val options = PolygonOptions()
                .fillColor(Color.parseColor(fillColor))
                .strokeColor(Color.parseColor(strokeColor))
            options.addAll(validPoinst)

            // A fresh Google polygon replaces the old one on each redraw, so the reference here
            // always points to the one that is currently shown.
            polygon = (map as GoogleMap).addPolygon(options)
            if(closed) (polygon as GooglePolygon).setClickable(true)
        } else if (mapProvider === MapProvider.MAP_PROVIDER_OSM) {
            // On OSM the same Polygon object is reused. removePolygon empties its points first, so
            // adding the points again does not duplicate them.
            for (point in polygonPoints) {
                (polygon as Polygon).addPoint(point as GeoPoint)
            }
            (polygon as Polygon).getFillPaint().setColor(Color.parseColor(fillColor))
            (polygon as Polygon).getOutlinePaint().setColor(Color.parseColor(strokeColor))

            (map as MapView).getOverlayManager().add(polygon as Polygon)
        }
    }
    fun handleTap(latLng: Any, isDrawing: Boolean) {
        if (isDrawing) {
            addPoint(latLng)
        } else {
            // Self-crossing checks only begin once three vertices exist, because with fewer points
            // no new edge can cross an earlier one.
            if (vertices.size > 2) {
                if (crossesEdge(latLng, vertices)) {
                    // A crossing tap is rejected and adds no point. The colors passed in are the
                    // current ones, so the polygon is repainted without any visible change.
                    updateColors(fillColor, strokeColor)

                    // Reapply the current colors after two seconds
                    Handler(Looper.getMainLooper()).postDelayed({
                        restoreColors(this)
                    }, 2000)
                    return
                }
            }
            addPoint(latLng)
        }
    }

    /**
     * The colors passed in are the ones stored on the given drawer at run time, two seconds after
     * the crossing tap.
     */
    private fun restoreColors(polygonDrawer: PolygonDrawer) {
        polygonDrawer.updateColors(polygonDrawer.fillColor, polygonDrawer.strokeColor)
    }

    private fun toLatLng(position: Any): LatLng {
        return if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            position as LatLng
        } else {
            val geoPoint = position as GeoPoint
            LatLng(geoPoint.latitude, geoPoint.longitude)
        }
    }

    private fun toScreenPoint(position: Any): Point {
        val point = Point()
        return if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            (map as GoogleMap).projection.toScreenLocation(position as LatLng)
        } else {
            (map as MapView).projection.toPixels(position as GeoPoint, point)
        }
    }

    private fun crossesEdge(point: Any, points: ArrayList<Any>): Boolean {
        // Recorrer las aristas
        for (i in 0 until points.size - 2) {
            val p1 = toScreenPoint(points[i])
            val p2 = toScreenPoint(points[i + 1])

            // Verificar si la arista cruza
            val p3 = toScreenPoint(points[points.size - 1])
            val p4 = toScreenPoint(point)

            // The test runs on screen pixels, not on coordinates, so the same taps can give a
            // different result at another zoom level or camera position.
            if (segmentsIntersect(
                    p1.x.toDouble(), p1.y.toDouble(),
                    p2.x.toDouble(), p2.y.toDouble(),
                    p3.x.toDouble(), p3.y.toDouble(),
                    p4.x.toDouble(), p4.y.toDouble()
                )
            ) {
                if (mapProvider === MapProvider.MAP_PROVIDER_OSM) (map as MapView).getController().setZoom((map as MapView).getZoomLevelDouble())
                return true
            }
        }
        return false
    }

    private fun segmentsIntersect(
        x1: Double, y1: Double,
        x2: Double, y2: Double,
        x3: Double, y3: Double,
        x4: Double, y4: Double
    ): Boolean {
        // Check for equal points
        if (x1 == x2 && y1 == y2 || x3 == x4 && y3 == y4) {
            return false
        }

        // Calculate direction of segments
        val dx1 = x2 - x1
        val dy1 = y2 - y1
        val dx2 = x4 - x3
        val dy2 = y4 - y3

        // Cross products locating the intersection; det1 is zero for parallel segments
        val det = dx2 * (y1 - y3) - dy2 * (x1 - x3)
        val det1 = dy2 * dx1 - dx2 * dy1

        // These checks keep the crossing parameter det/det1 inside 0..1 along the second segment,
        // without dividing. For example, det1 = 4 and det = 2 puts the crossing at its midpoint.
        if (det1 > 0) {
            if (det < 0 || det > det1) {
                return false
            }
        } else if (det1 < 0) {
            if (det > 0 || det < det1) {
                return false
            }
        }

        // Same check for the position along the first segment
        val det0 = dx1 * (y1 - y3) - dy1 * (x1 - x3)

        // det0/det1 must also lie in 0..1 along the first segment, otherwise the crossing falls
        // outside it. Touching at an endpoint counts as a crossing.
        if (det1 > 0) {
            if (det0 < 0 || det0 > det1) {
                return false
            }
        } else if (det1 < 0) {
            if (det0 > 0 || det0 < det1) {
                return false
            }
        }

        // Parallel segments intersect only if they are collinear and overlap
        if (det1 == 0.0) {
            val det2 = (y2 - y3) * x1 + (y3 - y1) * x2 + (y1 - y2) * x3
            // Overlap has to hold on both x and y, so that vertical or horizontal collinear
            // segments are still judged correctly.
            if (det2 == 0.0 && checkOverlap(x3, x4, x1, x2)) {
                return checkOverlap(y3, y4, y1, y2)
            }
            return false
        }

        return true
    }

    // True if c or d lies between a and b, or a lies between c and d
    private fun checkOverlap(a: Double, b: Double, c: Double, d: Double): Boolean {
        return a <= c && c <= b || b <= c && c <= a ||
                a <= d && d <= b || b <= d && d <= a ||
                c <= a && a <= d || d <= a && a <= c
    }

    /** Remove the last point and redraw the polygon.  */
    fun removeLastPoint() {
        if (points.size > 0) {
            val marker = markers[markers.size - 1]
            removeMarker(marker)
            markers.remove(marker)
            points.removeAt(points.size - 1)
            vertices.removeAt(vertices.size - 1)
            // An empty list is not redrawn, because removing the old polygon already left nothing
            // on the map. The listener is still notified below.
            if (points.size > 0) redraw(points)
            pointsListener?.onPointsChanged(points)
        }
    }

    private fun removeMarker(marker: Any) {
        if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            (marker as GoogleMarker).remove()
        } else if (mapProvider == MapProvider.MAP_PROVIDER_OSM) {
            (map as MapView).getOverlayManager().remove(marker as Marker)
            (map as MapView).getController().setZoom((map as MapView).getZoomLevelDouble())
        }
    }

    private fun removePolygon(polygon: Any) {
        if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            (polygon as com.google.android.gms.maps.model.Polygon).remove()
        } else if (mapProvider == MapProvider.MAP_PROVIDER_OSM) {
            (polygon as Polygon).setPoints(ArrayList<GeoPoint>())
            (map as MapView).getOverlayManager().remove(polygon)
        }
    }

    /** Clear all the points and the polygon drawn for them.  */
    fun clear() {
        // Points are cleared before the listener call below, so the listener receives an empty
        // list.
        if (points != null && points.size > 0) points.clear()
        if (polygon != null) removePolygon(polygon!!)
        if (vertices != null) vertices.clear()
        // Each marker is removed from the map before the list is cleared, otherwise its map object
        // would stay visible.
        if (markers != null && markers.size > 0) {
            for (marker in markers) {
                removeMarker(marker)
            }
            markers.clear()
        }
        pointsListener?.onPointsChanged(points)
    }

    /** Set a listener to call every time a point is added or removed.
     * @param pl Listener to call after every change in the points.
     */
    fun setPointsListener(pl: PointsListener) {
        pointsListener = pl
    }

    /** Get the set of points (markers) drawn in the polygon.
     * @return List of LatLng that have been drawn.
     */
    val latLngs: ArrayList<LatLng>
        get() = copyLatLngs()

    fun getPolygon(): Any? {
        return polygon
    }



    /** Copy all points to a new list to use safe outside this class.
     * @return List of new points created in this class.
     */
    fun copyLatLngs(): ArrayList<LatLng> {
        val points = ArrayList<LatLng>()
        for (point in vertices) {
            points.add(toLatLng(point))
        }

        return points
    }

    fun updateColors(newFillColor: String, newStrokeColor: String){
        fillColor = newFillColor
        strokeColor = newStrokeColor
        if (polygon != null) {
            // Colors can only be applied once a polygon exists. Until then they are just stored,
            // and drawPolygon uses them.
            setFillColor(polygon!!, fillColor)
            setStrokeColor(polygon!!, strokeColor)
        }
    }

    private fun setFillColor(poly: Any, newColor: String) {
        if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            (poly as com.google.android.gms.maps.model.Polygon).setFillColor(Color.parseColor(newColor))
        } else if (mapProvider == MapProvider.MAP_PROVIDER_OSM) {
            (poly as Polygon).getFillPaint().setColor(Color.parseColor(newColor))
            (map as MapView).invalidate()
        }
    }

    private fun setStrokeColor(poly: Any, newColor: String) {
        if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            (poly as com.google.android.gms.maps.model.Polygon).setStrokeColor(Color.parseColor(newColor))
        } else if (mapProvider == MapProvider.MAP_PROVIDER_OSM) {
            (poly as Polygon).getOutlinePaint().setColor(Color.parseColor(newColor))
            (map as MapView).invalidate()
        }
    }

    // A class to draw polygons as Google maps API does
    constructor(context: Context, googleMap: GoogleMap, mapProvider: MapProvider, edgeMarkerDrawable: BitmapDescriptor, strokeColor: String, fillColor: String, closed: Boolean = false) {
        points = ArrayList()
        markers = ArrayList()
        this.strokeColor = strokeColor
        this.fillColor = fillColor

        vertices = ArrayList()
        this.context = context
        map = googleMap
        this.mapProvider = mapProvider
        // The defaultMarker(120f) fallback is only used if a null value is passed despite the
        // non-null type.
        markerDrawable =
            (if (edgeMarkerDrawable != null) edgeMarkerDrawable else BitmapDescriptorFactory.defaultMarker(
                120f
            )) as Any
        // These fields are set a second time with the same values, so the result does not change.
        this.strokeColor = strokeColor
        this.fillColor = fillColor
        this.closed = closed
    }

    /** A class to draw polygons as Open Street Map APIs does.
     * @param mapView Map where the polygon is going to be placed.
     * @param mapProvider Map API to work with, used to decide if some not standardized coordinates are required (or not).
     * @param markerDrawable Edge points on the screen to identify each of the positions.
     */
    constructor(context: Context, mapView: MapView, mapProvider: MapProvider, markerDrawable: Drawable, strokeColor: String, fillColor: String, closed: Boolean = false) {
        // Only the OSM constructor creates a Polygon up front, because drawPolygon on OSM reuses
        // this instance instead of creating a new one.
        polygon = Polygon()
        points = ArrayList()
        markers = ArrayList()
        vertices = ArrayList()
        this.context = context
        map = mapView
        this.mapProvider = mapProvider
        this.markerDrawable = markerDrawable
        this.strokeColor = strokeColor
        this.fillColor = fillColor
        this.closed = closed
    }
}
