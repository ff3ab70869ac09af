/*
 * Draws a geofence polygon from points passed in the intent. onCreate calls init, which fills
 * geofencePoints according to the "reportTag" extra. onMapReady builds a PolygonDrawer for
 * whichever provider the application is set to: Google Maps with a BitmapDescriptor icon, or
 * osmdroid with a Drawable. drawGeofence then feeds each point to that drawer through handleTap
 * and zooms to the first point. geofencePoints is the shared state between these steps, so it must
 * be filled before the map is ready. The drag and points callbacks are implemented with empty
 * bodies.
 */
package welratec.jalsavo.reports.jobwaste

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.gpssolutions.traksolution.R
import app.ui.binding.ShowGeofenceBinding
import org.osmdroid.util.GeoPoint
import app.date.MapProvider
import app.map.BaseMapActivity
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.GoogleMap
import org.osmdroid.views.MapView
import app.circle.PolygonDrawer
import welratec.jalsavo.extra.VTSApplication
import welratec.jalsavo.models.RaldeViaDetailItem

class ShowGeofenceActivity :
    BaseMapActivity<ShowGeofenceBinding>(ShowGeofenceBinding::inflate),
    GoogleMap.OnMarkerDragListener  , PolygonDrawer.PointsListener{


    /**
     * Only one of these two views is set, chosen by the map provider in onMapReady.
     */
    private var googleMap: GoogleMap? = null
    private var osmMapView: MapView? = null

    /**
     * Stays null when the map view or the circle drawable is null, and then every handleTap call
     * is skipped.
     */
    private var geofenceOverlay: PolygonDrawer? = null
    private val geofencePoints = ArrayList<RaldeViaDetailItem.GeofencePoint>()

    override fun getFragmentContainerId(): Int = R.id.geoFenceMapContainer

    override fun onMapReady() {

        // The circle is tinted black with MULTIPLY and used as the vertex icon for both providers.
        val drawableCircle = ContextCompat.getDrawable(this, R.drawable.bg_circle_edge)
        drawableCircle?.setColorFilter(
            PorterDuffColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.black
                ), PorterDuff.Mode.MULTIPLY
            )
        )
        // The provider is read here and again in addGeofenceMarker. Both reads must agree so the
        // point type matches the drawer that was built.
        val provider = VTSApplication.INSTANCE.mapProvider
        if (provider == MapProvider.MAP_PROVIDER_GOOGLE) {
            // A null view gives null, but a view of another type would throw ClassCastException.
            googleMap = getMapProviderView() as GoogleMap?
            googleMap?.let { map ->
                if (drawableCircle != null)
                    // Both colour arguments get the same hex value, "#3388ff".
                    geofenceOverlay = PolygonDrawer(
                            this,
                            map,
                            provider,
                            BitmapDescriptorFactory.fromBitmap(drawableToBitmap(drawableCircle)),
                            "#3388ff",
                            "#3388ff"
                        )
            }
            // Registers this activity for drag events, whose handlers below do nothing.
            googleMap?.setOnMarkerDragListener(this)
        } else {
            osmMapView = getMapProviderView() as MapView?
            osmMapView?.let { map ->
                geofenceOverlay = if (drawableCircle != null) PolygonDrawer(
                        this,
                        map,
                        MapProvider.MAP_PROVIDER_OSM,
                        drawableCircle,
                        "#3388ff",
                        "#3388ff"
                    ) else null
            }
        }

        drawGeofence()
    }

    /**
     * Returns a BitmapDrawable's own bitmap when it has one. Otherwise it draws the drawable into
     * a new bitmap of its intrinsic size. A drawable reporting -1 or 0 in either dimension gets a
     * 1x1 bitmap. For example, a 24x0 drawable yields one pixel.
     */
    private  fun drawableToBitmap(drawable: Drawable): Bitmap {
        val bitmap: Bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            Bitmap.createBitmap(
                1,
                1,
                Bitmap.Config.ARGB_8888
            ) // Single color bitmap will be created of 1x1 pixel
        } else {
            Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        }
        if (drawable is BitmapDrawable) {
            if ((drawable as BitmapDrawable).bitmap != null) {
                return drawable.bitmap
            }
        }
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }


    /**
     * An empty list draws nothing and leaves the camera where the base class put it.
     */
    private fun drawGeofence() {
        if (geofencePoints.size > 0) {
            val points = ArrayList<LatLng>()
            for (point in geofencePoints) {
                points.add(LatLng(point.lat, point.lon))
                // Points go to the drawer in list order, which sets the polygon vertex order. Each
                // handleTap call passes true.
                addGeofenceMarker(point.lat, point.lon)
            }

            // The camera targets the first vertex, not the polygon centre.
            zoomToLocation(LatLng(geofencePoints[0].lat, geofencePoints[0].lon))
        }
    }

    /**
     * Google needs a LatLng and osmdroid a GeoPoint. The provider picks which one is sent to the
     * same handleTap method.
     */
    private fun addGeofenceMarker(lat: Double, lng: Double) {
        val provider = VTSApplication.INSTANCE.mapProvider
        when (provider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                geofenceOverlay?.handleTap(LatLng(lat, lng), true)
            }

            else -> {
                geofenceOverlay?.handleTap(GeoPoint(lat, lng), true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        // Places is initialized only once per process, using the key from appUtils.
        if (!Places.isInitialized()) {
            Places.initialize(this, appUtils.getGoogleMapsKey())
        }
    }

    private fun init() {
        initToolbar()
        enableHomeUp()
        setActionBarTitle(getString(R.string.geofence))
        // Keeps the soft keyboard hidden while the map is shown.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        getToolbar()?.setNavigationIcon(R.drawable.ic_close_new)
        getToolbar()?.setNavigationOnClickListener { onNavigationClick(it) }

        // A missing or unrecognised tag leaves geofencePoints empty, so nothing is drawn.
        intent?.let {
            val tag = it.getStringExtra("reportTag")
            tag?.let { tag ->
                when (tag) {
                    "jobDetail3Item" -> {
                        val raldeViaDetailItem =
                            intent.getSerializableExtra("showGeofence") as RaldeViaDetailItem
                        // The points are copied unchanged for this tag.
                        raldeViaDetailItem.geofencePoint.forEach {
                            geofencePoints.add(it)
                        }
                    }

                    "objectDetailLevel3" -> {
                        val raldeViaDetailItem =
                            intent.getSerializableExtra("showGeofence") as RaldeViaDetailItem
                        raldeViaDetailItem.geofencePoint.forEach {
                            // For this tag each point is rebuilt with the source lon as the first
                            // constructor argument and lat as the second.
                            geofencePoints.add(RaldeViaDetailItem.GeofencePoint(it.lon, it.lat))
                        }
                    }

                    "raldeViaDetailItem" -> {
                        val raldeViaDetailItem =
                            intent.getSerializableExtra("showGeofence") as RaldeViaDetailItem
                        raldeViaDetailItem.geofencePoint.forEach {
                            geofencePoints.add(it)
                            Log.e("TAG", "init: " + it.lat)
                            Log.e("TAG", "init: " + it.lon)
                        }
                    }
                }
            }
        }
    }

    /**
     * The close icon behaves like the back button.
     */
    private fun onNavigationClick(v: View) {
        onBackPressed()
    }

    override fun onMarkerDrag(marker: Marker) {

    }

    override fun onMarkerDragStart(marker: Marker) {
    }

    override fun onMarkerDragEnd(marker: Marker) {
    }

    /**
     * Point changes reported by the drawer are ignored, so the geofence is display-only.
     */
    override fun onPointsChanged(points: List<Any>?) {
    }
}
