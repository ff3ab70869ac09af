/*
 * Shows one eco-driving detail point on a map. onCreate reads the serialized detail from the
 * intent and titles the screen with its location. onMapReady then zooms to its coordinates and
 * drops a marker drawn from a drawable.
 */
package welratec.jalsavo.reports.ecodriving

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.map.BaseMapActivity
import app.ui.binding.DriverRattingMapBinding
import com.google.android.gms.maps.model.LatLng
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.EcoDrivingDetailItem

class DriverDetailMapActivity :
    BaseMapActivity<DriverRattingMapBinding>(DriverRattingMapBinding::inflate) {

    private lateinit var item: EcoDrivingDetailItem.EcoDrivingDetail

    override fun getFragmentContainerId(): Int = R.id.mapContainer

    override fun onMapReady() {
        try {
            // Failures here are printed rather than thrown, including an item that was never set
            // because the intent was null.
            zoomToCoordinates(item.lat, item.lng)
            addMarker(LatLng(item.lat, item.lng), createMarkerBitmap())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun createMarkerBitmap(): Bitmap {
        val vectorResId = R.drawable.marker_point
        val vectorDrawable = ContextCompat.getDrawable(this, vectorResId)
        // A blank 20 by 20 fallback bitmap, used when the drawable cannot be loaded.
        var bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)

        vectorDrawable?.apply {
            // The bitmap takes the drawable's intrinsic size, and the bounds span the whole canvas
            // so the drawable fills it exactly.
            bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            setBounds(0, 0, canvas.width, canvas.height)
            draw(canvas)
        }
        return bitmap
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()

    }

    private fun init() {
        initToolbar()
        enableHomeUp()
        if (intent != null) {
            item =
                intent.getSerializableExtra("driver_ratting_details") as EcoDrivingDetailItem.EcoDrivingDetail

            setActionBarTitle(item.location)
        }
    }
}
