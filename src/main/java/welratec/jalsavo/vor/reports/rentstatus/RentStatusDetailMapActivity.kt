/*
 * Shows one rental vehicle's current position on a map. onCreate reads the VehicleRentStatus
 * passed under "dataItem", hides the bottom sheet and puts the item's location in the title.
 * onMapReady then zooms to the item's latitude and longitude and adds a marker drawn into a
 * bitmap, so it relies on onCreate having set the item first.
 */
package welratec.jalsavo.vor.reports.rentstatus

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.map.BaseMapActivity
import com.google.android.gms.maps.model.LatLng
import com.gpssolutions.traksolution.R
import rentals.VehicleRentStatus
import app.ui.binding.AlertDetailMapBinding

class RentStatusDetailMapActivity : BaseMapActivity<AlertDetailMapBinding>(AlertDetailMapBinding::inflate) {

    private var rentItem: VehicleRentStatus? = null

    override fun getFragmentContainerId(): Int = R.id.mapContainer

    override fun onMapReady() {
        // Any exception here, including a null item or a null coordinate hit by the !! calls, is
        // only printed, which leaves the map with no zoom and no marker.
        try {
            val latLng = LatLng(
                rentItem?.currentLatitude!!,
                rentItem?.currentLongitude!!
            )
            zoomToLocation(latLng)
            addMarker(latLng, createMarkerBitmap())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        binding.panelBottomSheet.root.visibility = View.GONE
        // The unchecked cast throws if the extra is missing or holds another type.
        rentItem = intent.getSerializableExtra("dataItem") as VehicleRentStatus
        setActionBarTitle(rentItem!!.location!!)
    }

    private fun createMarkerBitmap(): Bitmap {
        val drawable = ContextCompat.getDrawable(
            this,
            R.drawable.marker_point
        )
        // The bitmap takes the drawable's own size; if the drawable cannot be loaded, a blank
        // 20x20 bitmap is used and nothing is drawn on it.
        val bitmap = drawable?.let {
            Bitmap.createBitmap(
                it.intrinsicWidth,
                it.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        } ?: Bitmap.createBitmap(
            20,
            20,
            Bitmap.Config.ARGB_8888
        )

        drawable?.apply {
            val canvas = Canvas(bitmap)
            // The bounds cover the whole canvas so the drawable fills the bitmap.
            setBounds(0, 0, canvas.width, canvas.height)
            draw(canvas)
        }

        return bitmap
    }
}
