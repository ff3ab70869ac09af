/*
 * Shows one ADAS/DMS event on a map screen. onCreate only delegates to init, which sets up the
 * toolbar and a fixed preview title. init also reads the event from the intent into a lateinit
 * field and hides the top panel's extra-info row. Once the map is ready, onMapReady marks the
 * event's lat/lon, centers on it, and writes its location and event time into the top panel.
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
import welratec.jalsavo.models.AdasDmsObjectDetailItem

class ADASDMSDetailActivity : BaseMapActivity<AdasDetailMapBinding>(AdasDetailMapBinding::inflate) {
    private lateinit var adasDmsDetailItem: AdasDmsObjectDetailItem

    /**
     * Draws marker_point at its intrinsic size into a bitmap. A blank 20x20 bitmap is used if the
     * resource does not load.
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
            // Bounds must cover the canvas; otherwise the empty default bounds make draw() paint
            // nothing.
            vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
            vectorDrawable.draw(canvas)
        }
        return bitmap
    }

    private fun init() {
        initToolbar()
        enableHomeUp()
        if (intent != null) {
            // ADASDetailMapActivity reads this same key as a different type. The caller must pass
            // an AdasDmsObjectDetailItem here, or the cast throws.
            adasDmsDetailItem = intent.getSerializableExtra("adasDetailData") as AdasDmsObjectDetailItem

            setActionBarTitle(getString(R.string.adas_preview))
        }
        // This runs even when no intent exists, so the row is hidden in every case.
        binding.topPanel.layExtraInfo.visibility = View.GONE
    }

    override fun getFragmentContainerId(): Int = R.id.mapContainer

    override fun onMapReady() {
        // Here the marker is added before zooming. A failure in either step is caught and printed,
        // and it skips the panel text.
        try {
            //draw location icon
            addMarker(LatLng(
                    adasDmsDetailItem.lat,
                    adasDmsDetailItem.lon
                ),
                createMarkerBitmap()
            )
            zoomToCoordinates(
                adasDmsDetailItem.lat,
                adasDmsDetailItem.lon
            )
            binding.topPanel.locationText.text = adasDmsDetailItem.location
            binding.topPanel.timeText.text = adasDmsDetailItem.eventTime

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }
}
