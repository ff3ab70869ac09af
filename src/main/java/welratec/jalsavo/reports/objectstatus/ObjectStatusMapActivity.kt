/*
 * Shows one vehicle's position on a map, using an ObjectStatusItem passed in the launching intent.
 * onCreate stores the item and sets the title from its vehicle number. onMapReady later turns its
 * coordinates into a LatLng, zooms there, places a marker drawn from a drawable and writes the
 * location into the bottom panel. The statusItem field carries the data between these two steps.
 */
package welratec.jalsavo.reports.objectstatus

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import app.map.BaseMapActivity
import app.map.MapUtils
import com.google.android.gms.maps.model.LatLng
import com.gpssolutions.traksolution.R
import app.ui.binding.AlertDetailMapBinding
import welratec.jalsavo.models.ObjectStatusItem

class ObjectStatusMapActivity : BaseMapActivity<AlertDetailMapBinding>(
    AlertDetailMapBinding::inflate
) {

    /**
     * Null until onCreate assigns it, and onMapReady reads it with !!, so the map callback depends
     * on onCreate having run first.
     */
    private var statusItem: ObjectStatusItem? = null

    override fun getFragmentContainerId(): Int = R.id.mapContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initToolbar()
        enableHomeUp()

        // Only the address row of the shared bottom panel is used here, so the trip info block and
        // drag handle are hidden.
        binding.panelBottomSheet.layoutTripInfo.visibility = View.GONE
        binding.panelBottomSheet.viewDragHandle.visibility = View.GONE

        // The "dataItem" extra must hold an ObjectStatusItem with a vehicle number, otherwise the
        // cast or the !! throws during creation.
        statusItem = intent.getSerializableExtra("dataItem") as ObjectStatusItem
        setActionBarTitle(statusItem!!.vehicleNumber!!)
    }

    override fun onMapReady() {
        try {
            // A null coordinate throws here and lands in the catch, which leaves the map with no
            // zoom, marker or address.
            val vehicleLatLng = LatLng(statusItem?.lat!!.toDouble(), statusItem?.lon!!.toDouble())

            zoomToLocation(vehicleLatLng)
            addMarker(vehicleLatLng, createMarkerBitmap())
            binding.panelBottomSheet.tvAddress.text = statusItem?.location
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Renders the marker drawable at its intrinsic size; if the drawable can't be loaded, an empty
     * 20 by 20 bitmap is returned, so addMarker always receives a bitmap.
     */
    private fun createMarkerBitmap(): Bitmap {
        val markerDrawable = ContextCompat.getDrawable(this, R.drawable.marker_point)
        return markerDrawable?.let {
            val bitmap = createBitmap(it.intrinsicWidth, it.intrinsicHeight)
            val canvas = Canvas(bitmap)
            // The bounds match the canvas, so the drawable fills the bitmap exactly.
            it.setBounds(0, 0, canvas.width, canvas.height)
            it.draw(canvas)
            bitmap
        } ?: createBitmap(20, 20)
    }
}
