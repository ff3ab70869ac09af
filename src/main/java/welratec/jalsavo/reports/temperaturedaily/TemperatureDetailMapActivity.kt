/*
 * Shows one daily temperature reading as a marker on a map. onCreate takes the reading and the
 * vehicle number from the launching intent. onMapReady is called later by the base map class. It
 * centres the map on the reading, adds a marker bitmap and fills the top panel's location and
 * time. The reading is a lateinit field, so onCreate must set it before the map is ready.
 */
package welratec.jalsavo.reports.temperaturedaily

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import app.map.BaseMapActivity
import app.map.MapUtils
import com.gpssolutions.traksolution.R
import app.ui.binding.StoppageMapBinding
import welratec.jalsavo.models.TemperatureDailyDetailItem

class TemperatureDetailMapActivity : BaseMapActivity<StoppageMapBinding>(StoppageMapBinding::inflate) {
    private lateinit var temperatureDailyDetailItem:TemperatureDailyDetailItem

    override fun getFragmentContainerId(): Int =R.id.mapContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar();enableHomeUp()
        this.intent?.let { receivedIntent ->
            temperatureDailyDetailItem=receivedIntent.getSerializableExtra("temperatureDailyDetialData") as TemperatureDailyDetailItem
            // A missing vehicle number gives an empty title rather than null.
            setActionBarTitle(receivedIntent.getStringExtra("vehicleNo") ?: "")
        }
    }

    override fun onMapReady() {
        // Any exception while plotting or binding is printed and the rest of the block is skipped.
        // This includes reading the item before it was set.
        try {
            zoomToCoordinates(temperatureDailyDetailItem.lat,temperatureDailyDetailItem.lon)

            addMarker(com.google.android.gms.maps.model.LatLng(temperatureDailyDetailItem.lat,temperatureDailyDetailItem.lon),
                createMarkerBitmap()
            )
            requireBinding().layTop.tvDataLocation.text=temperatureDailyDetailItem.location
            requireBinding().layTop.tvDataTime.text=temperatureDailyDetailItem.dateTime
            // The top panel has extra detail and info sections that this screen hides, leaving
            // only location and time.
            requireBinding().layTop.layExtraDetail.visibility=View.GONE
            requireBinding().layTop.layExtraInfo.visibility=View.GONE
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    // Draws the marker drawable into a bitmap, or returns a blank 20x20 bitmap if it is missing
    private fun createMarkerBitmap(): Bitmap {
        val drawable = ContextCompat.getDrawable(this, R.drawable.marker_point)
        val bitmap = drawable?.let {
            createBitmap(it.intrinsicWidth, it.intrinsicHeight).also { bmp ->
                val canvas = Canvas(bmp)
                // The bounds match the canvas, so the drawable fills a bitmap of its own intrinsic
                // size.
                it.setBounds(0, 0, canvas.width, canvas.height)
                it.draw(canvas)
            }
        } ?: createBitmap(20, 20)

        return bitmap
    }
}
