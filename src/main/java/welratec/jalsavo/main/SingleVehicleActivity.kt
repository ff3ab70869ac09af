package welratec.jalsavo.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.date.ImageHelper
import app.map.BaseMapActivity
import app.ui.binding.SingleVehicleBinding
import com.google.android.gms.maps.model.LatLng
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.LiveTrackingModel
import welratec.jalsavo.models.TooltipBean

/**
 * One vehicle on the map: opened with the vehicle as the "openTooltipModel" extra (a
 * LiveTrackingModel); live updates arrive through showTooltips and move its marker.
 */
class SingleVehicleActivity : BaseMapActivity<SingleVehicleBinding>(SingleVehicleBinding::inflate) {
    private var model: LiveTrackingModel? = null
    private var marker: Any? = null
    private var followVehicle = true

    override fun getFragmentContainerId(): Int = R.id.map_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        model = intent.getSerializableExtra("openTooltipModel") as? LiveTrackingModel
        model?.let {
            requireBinding().panelVehicleToolbar.tvVehicleName.text = it.vehicleNumber
            requireBinding().panelVehicleToolbar.tvLastUpdatedDataTime.text = it.insertedTime
        }
        requireBinding().panelVehicleToolbar.btnBack.setOnClickListener { finish() }
    }

    override fun onMapReady() {
        val item = model ?: return
        val latLng = LatLng(item.lat, item.lon)
        zoomToLocation(latLng)
        marker = addMarker(latLng, vehicleBitmap(item.vehicleType, item.vehicleStatus))
    }

    /**
     * While following, the camera keeps the vehicle in view as new positions arrive.
     */
    fun setFollowVehicle(follow: Boolean) {
        followVehicle = follow
    }

    /**
     * Shows the newest of the received tooltips: the vehicle's speed and data time, and its marker
     * at the reported position.
     */
    fun showTooltips(tooltipList: ArrayList<TooltipBean>, tooltipBean: TooltipBean) {
        val info = (tooltipList.lastOrNull() ?: tooltipBean).vehicleInfo ?: return
        requireBinding().tvSpeedValueTooltip.text = info.speed.toString()
        requireBinding().tvSpeedUnitTooltip.text = info.speedUnit
        requireBinding().panelVehicleToolbar.tvLastUpdatedDataTime.text = info.dataReceivedTime
        val latLng = LatLng(info.lat, info.lng)
        val current = marker
        if (current == null) {
            marker = addMarker(latLng, vehicleBitmap(info.vehicleType, info.vehicleStatus))
        } else {
            updateMarker(current, latLng, vehicleBitmap(info.vehicleType, info.vehicleStatus), info.angle)
        }
        if (followVehicle) moveCameraTo(latLng)
    }

    private fun vehicleBitmap(vehicleType: String?, vehicleStatus: String?): Bitmap {
        val drawable = ContextCompat.getDrawable(this, ImageHelper(this).getVehicleMapIcon(vehicleType, vehicleStatus))
        val bitmap = Bitmap.createBitmap(
            drawable?.intrinsicWidth?.takeIf { it > 0 } ?: 20,
            drawable?.intrinsicHeight?.takeIf { it > 0 } ?: 20,
            Bitmap.Config.ARGB_8888
        )
        drawable?.apply {
            val canvas = Canvas(bitmap)
            setBounds(0, 0, canvas.width, canvas.height)
            draw(canvas)
        }
        return bitmap
    }

    companion object {
        /** The screen created last; VehicleMapWindow hands its live tooltips to it. */
        lateinit var instance: SingleVehicleActivity
    }
}
