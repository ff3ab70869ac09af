/*
 * Shows one battery-temperature record on a map. onCreate reads the record from the
 * "BatteryDetailData" extra and takes the vehicle number for the title. When the base class calls
 * onMapReady, the map is centred on the record's coordinates, a marker is added and the top panel
 * shows only the location.
 */
package welratec.jalsavo.reports.batterytemperature

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.map.BaseMapActivity
import com.google.android.gms.maps.model.LatLng
import com.gpssolutions.traksolution.R
import app.ui.binding.StoppageMapBinding
import welratec.jalsavo.models.BatteryTemperatureDetailItem

class BatteryTemperatureMapActivity : BaseMapActivity<StoppageMapBinding>(StoppageMapBinding::inflate) {

    /**
     * This is stored in onCreate only when an intent exists, and onMapReady reads it without a
     * check.
     */
    private lateinit var batteryTemperatureDetailItem: BatteryTemperatureDetailItem

    override fun getFragmentContainerId(): Int {
        return R.id.mapContainer
    }

    override fun onMapReady() {
        try {
            val point = LatLng(batteryTemperatureDetailItem.lat, batteryTemperatureDetailItem.lng)
            zoomToCoordinates(batteryTemperatureDetailItem.lat, batteryTemperatureDetailItem.lng)
            addMarker(
                point,
                createMarkerBitmap()
            )

            requireBinding().layTop.tvDataLocation.let { textView ->
                textView.text = batteryTemperatureDetailItem.location
            }
            // The duration, extra-info and time rows are hidden, so the panel shows the location
            // alone.
            requireBinding().layTop.tvDataDuration.let { textView ->
                textView.visibility = View.GONE
            }
            requireBinding().layTop.layExtraInfo.let { textView ->
                textView.visibility = View.GONE
            }

            requireBinding().layTop.tvDataTime.let { textView ->
                textView.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Errors are only logged, including reading a record that was never set. This leaves
            // the map without a marker.
            e.printStackTrace()
        }
    }

    private fun createMarkerBitmap(): Bitmap {
        // Renders the marker drawable at its intrinsic width and height. If the drawable is null,
        // a blank 20 by 20 ARGB_8888 bitmap is used instead, so addMarker always receives a
        // bitmap.
        val drawable = ContextCompat.getDrawable(this, R.drawable.marker_point)
        val bitmap: Bitmap = drawable?.let {
            val bmp = Bitmap.createBitmap(
                it.intrinsicWidth,
                it.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bmp)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bmp
        } ?: Bitmap.createBitmap(
            20,
            20,
            Bitmap.Config.ARGB_8888
        )
        return bitmap
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        if (intent != null) {
            batteryTemperatureDetailItem =
                intent.getSerializableExtra("BatteryDetailData") as BatteryTemperatureDetailItem

            /* Set toolbar title */
            val vehicleNo = intent.getStringExtra("vehicleNo")
            // A missing vehicle number gives an empty title.
            setActionBarTitle(vehicleNo ?: "")
        }
    }
}
