/*
 * Shows one ADAS event on a map screen. onCreate calls init, which sets up the toolbar and preview
 * title. init also reads the event from the intent into a lateinit field and hides the top panel's
 * extra-info row. onMapReady then centers on the event's lat/lng and adds a marker built from a
 * vector resource. It fills the panel with the event's location and its start and end times.
 */
package welratec.jalsavo.reports.adas

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.map.BaseMapActivity
import app.map.MapUtils
import com.google.android.gms.maps.model.LatLng
import com.gpssolutions.traksolution.R
import app.ui.binding.AdasDetailMapBinding
import welratec.jalsavo.models.ADASDetailModel

class ADASDetailMapActivity : BaseMapActivity<AdasDetailMapBinding>(AdasDetailMapBinding::inflate) {
    private lateinit var adasDetailEvent: ADASDetailModel.AdasEventDetail

    /**
     * Draws marker_point into a bitmap at its intrinsic size. If the drawable cannot be loaded, a
     * blank 20x20 bitmap is returned.
     */
    private fun createMarkerBitmap(): Bitmap {
        val vectorDrawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.marker_point)
        // Provide a fallback bitmap in case vectorDrawable is null
        var bitmap: Bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        if (vectorDrawable != null) {
            bitmap = Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Drawables start with empty bounds, so this makes the drawing fill the whole bitmap.
            vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
            vectorDrawable.draw(canvas)
        }
        return bitmap
    }

    private fun init() {
        initToolbar()
        enableHomeUp()
        if (intent != null) {
            // ADASDMSDetailActivity uses the same key for a different type. The cast throws unless
            // an AdasEventDetail was passed.
            adasDetailEvent = intent.getSerializableExtra("adasDetailData") as ADASDetailModel.AdasEventDetail

            setActionBarTitle(getString(R.string.adas_preview))
        }
        // This runs whether or not an intent was present.
        binding.topPanel.layExtraInfo.visibility = View.GONE
    }

    override fun getFragmentContainerId(): Int = R.id.mapContainer

    override fun onMapReady() {
        // An exception from the lateinit field or the map calls is printed, and the remaining
        // steps are skipped.
        try {
            zoomToCoordinates(
                adasDetailEvent.lat,
                adasDetailEvent.lng
            )
            //draw location icon
            addMarker(LatLng(
                    adasDetailEvent.lat,
                    adasDetailEvent.lng
                ),
                createMarkerBitmap()
            )
            binding.topPanel.locationText.text = adasDetailEvent.location
            // Joins both times with " -- ", e.g. start 10:00 and end 10:05 show as "10:00 --
            // 10:05".
            binding.topPanel.timeText.text = "${adasDetailEvent.eventStartTime} -- ${adasDetailEvent.eventEndTime}"

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }
}
