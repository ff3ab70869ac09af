/*
 * Shows one battery-fault record on a map. onCreate reads the record and the vehicle number from
 * the launching intent. When the base class calls onMapReady, the map is centred on the record's
 * coordinates, a marker is added and the top panel is filled. onMapReady reads the record without
 * a check, so it relies on onCreate having stored it first.
 */
package welratec.jalsavo.reports.batteryfault

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.map.BaseMapActivity
import com.google.android.gms.maps.model.LatLng
import com.gpssolutions.traksolution.R
import app.ui.binding.StoppageMapBinding
import welratec.jalsavo.models.BatteryFaultDetailItem

class BatteryFaultMapActivity : BaseMapActivity<StoppageMapBinding>(StoppageMapBinding::inflate) {

    /**
     * This is set only in onCreate when an intent is present, and it is not checked before use in
     * onMapReady.
     */
    private lateinit var batteryFaultDetailItem: BatteryFaultDetailItem

    override fun getFragmentContainerId(): Int {
        return R.id.mapContainer
    }

    override fun onMapReady() {
        try {
            val point = LatLng(batteryFaultDetailItem.lat, batteryFaultDetailItem.lng)
            zoomToCoordinates(batteryFaultDetailItem.lat, batteryFaultDetailItem.lng)
            addMarker(
                point,
                createMarkerBitmap()
            )

            requireBinding().layTop.tvDataLocation.let { textView ->
                textView.text = batteryFaultDetailItem.location
            }
            // Only the location row carries data, so the duration, extra-info and time rows are
            // hidden.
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
            // Any failure above, including reading the record before it was set, is only logged.
            // The map is then left without a marker and the screen stays open.
            e.printStackTrace()
        }
    }

    private fun createMarkerBitmap(): Bitmap {
        // Draws the marker drawable at its intrinsic size into an ARGB_8888 bitmap. If the
        // drawable cannot be loaded, a blank 20 by 20 bitmap is returned so addMarker still gets a
        // value.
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
            batteryFaultDetailItem =
                intent.getSerializableExtra("batteryFaultDetailData") as BatteryFaultDetailItem

            /* Set toolbar title */
            val vehicleNo = intent.getStringExtra("vehicleNo")
            // A missing vehicle number leaves the title empty.
            setActionBarTitle(vehicleNo ?: "")
        }
    }
}
