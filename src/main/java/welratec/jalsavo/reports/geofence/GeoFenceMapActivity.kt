/*
 * Shows one geofence visit on a map: the geofence outline, the path driven during the visit, and
 * the visit's times, locations, duration and distance. onCreate reads the visit row and ids from
 * the intent and subscribes to the map-detail stream. onMapReady then requests the detail for that
 * vehicle, geofence and arrival-to-departure window. handleMapResult fills the text panel from the
 * intent row, draws the shape and path from the response, and fits the camera. geoFenceItem is set
 * in onCreate and read by both onMapReady and populateDetails.
 */
package welratec.jalsavo.reports.geofence

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.error.showReportError
import app.map.BaseMapActivity
import app.map.Resource2
import app.report.ReportViewModel
import com.google.android.gms.maps.model.LatLng
import com.gpssolutions.traksolution.R
import app.ui.binding.GeofenceMapBinding
import welratec.jalsavo.models.GeofenceMapDetailItem
import welratec.jalsavo.models.GeofenceReportDetailItem

class GeoFenceMapActivity : BaseMapActivity<GeofenceMapBinding>(GeofenceMapBinding::inflate) {

    private var geofenceId = 0
    private var vehicleId = 0
    private lateinit var geoFenceItem: GeofenceReportDetailItem
    private lateinit var geoFenceName: String
    private lateinit var mBaseReportViewModel: ReportViewModel

    override fun getFragmentContainerId(): Int {
        return R.id.mapContainer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBaseReportViewModel = ViewModelProvider(this)[ReportViewModel::class.java]
        initToolbar()
        enableHomeUp()
        geoFenceItem = intent.getSerializableExtra("geofenceDetailData") as GeofenceReportDetailItem
        geoFenceName = intent.getStringExtra("geofenceName").toString()
        vehicleId = intent.getIntExtra("vehicle_id",0)
        geofenceId = intent.getIntExtra("geofence_id",0)
        setActionBarTitle(geoFenceName)
        mBaseReportViewModel.getGeofenceMapDetail().observe(this, { result ->
            handleMapResult(this, result)
        })
    }

    private fun handleMapResult(activity: GeoFenceMapActivity, result: Resource2<*>) {
        activity.hideProgress()
        when (result) {
            is Resource2.Success -> {
                activity.populateDetails()
                val item = result.data as GeofenceMapDetailItem
                // The type id, the region value (passed as the radius) and the fill and stroke
                // colours go to drawGeoShape together with the vertex list; drawGeoShape decides
                // which shape is drawn.
                val type = item.geofenceData.geofenceTypeId
                val radius = item.geofenceData.region
                val latLngArrayList: ArrayList<LatLng> = ArrayList()
                for (point in item.geofenceData.geofencePoint) {
                    val latLng = LatLng(point.latitude,point.longitude)
                    latLngArrayList.add(latLng)
                }
                activity.drawGeoShape(latLngArrayList,radius.toDouble(),type,item.geofenceData.fillColor,item.geofenceData.strokeColor)
                val pointObserver: ArrayList<LatLng> = ArrayList()
                val path = item.geofenceData.path
                for (point in path) {
                    pointObserver.add(point.position)
                }
                // Markers and the line are drawn only when the path has points. The enter icon
                // goes at the first position and the exit icon at the last, both anchored at their
                // centre (0.5, 0.5) with no rotation. A one-point path puts both markers on the
                // same spot.
                if (pointObserver.size > 0) {
                    val startLatlng: LatLng = pointObserver[0]
                    activity.addMarker(
                        startLatlng,
                        activity.createMarkerBitmap(R.drawable.ic_geofence_enter),
                        0.5f,
                        0.5f,
                        0f
                    )
                    activity.addPolyline(ContextCompat.getColor(activity.applicationContext, R.color.report_path_color), 5, pointObserver)
                    val endLatlng: LatLng = pointObserver[pointObserver.size - 1]
                    activity.addMarker(
                        endLatlng,
                        activity.createMarkerBitmap(R.drawable.ic_geofence_exit),
                        0.5f,
                        0.5f,
                        0f
                    )
                }
                try {
                    // The camera is fitted to the geofence vertices with padding 150, not to the
                    // path. Any exception is caught and printed, so the shapes and markers already
                    // drawn stay on screen.
                    activity.fitBounds(150,latLngArrayList,true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is Resource2.Error -> {
                result.showReportError(activity)
            }
        }
    }


    /**
     * Rasterises a drawable resource into a marker bitmap at the drawable's intrinsic width and
     * height, stretching the drawable to fill the whole canvas. If no drawable is returned, the
     * blank fallback bitmap is used instead.
     */
    private fun createMarkerBitmap(id: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(
            applicationContext,
            id
        )
        // Create an empty Bitmap (default 20x20 if no drawable)
        var output = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)

        // Draw the drawable into the Bitmap
        if (drawable != null) {
            output = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }

        return output
    }
    fun populateDetails() {
        binding.tvVehicleNumber.text = geoFenceItem.geofenceNo
        binding.tvLocation.text = geoFenceItem.arrivalLocation
        binding.tvEndLocation.text = geoFenceItem.departLocation
        binding.tvStartTime.text = geoFenceItem.arrivalTime
        binding.tvEndTime.text = geoFenceItem.departureTime
        binding.tvGeofenceDuration.text = geoFenceItem.duration

        binding.tvGeofenceDistance.text = geoFenceItem.travelDistance
        // The distance value and its unit come from the row as separate strings and are shown in
        // separate views.
        binding.tvGeofenceDistanceLabel.text = geoFenceItem.distanceUnit
    }

    override fun onMapReady() {
        // The request is scoped to this vehicle, this geofence and the visit's arrival and
        // departure times in milliseconds.
        mBaseReportViewModel.loadGeofenceMapDetails(vehicleId,geofenceId,geoFenceItem.arrivalTimeMillies,geoFenceItem.departureTimeMillies)
        hideProgressDialog()
    }
}
