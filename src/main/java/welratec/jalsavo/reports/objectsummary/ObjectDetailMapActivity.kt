/*
 * Shows a single checkpoint on a map, using a RaldeViaDetailItem taken from the launching intent.
 * onCreate stores the item and sets a fixed title string. onMapReady places a red checkpoint
 * marker, zooms to it, and fills the bottom panel with the checkpoint's location. It also blanks
 * the start and end times and reuses the location and the same icon for the end row. The lateinit
 * field links the two steps.
 */
package welratec.jalsavo.reports.objectsummary

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import app.map.BaseMapActivity
import app.map.MapUtils
import com.google.android.gms.maps.model.LatLng
import com.gpssolutions.traksolution.R
import app.ui.binding.AlertDetailMapBinding
import welratec.jalsavo.models.RaldeViaDetailItem

class ObjectDetailMapActivity : BaseMapActivity<AlertDetailMapBinding>(
    AlertDetailMapBinding::inflate
) {

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException, so
     * onMapReady depends on onCreate having run.
     */
    private lateinit var objectCheckPointItem: RaldeViaDetailItem

    override fun getFragmentContainerId(): Int = binding.mapContainer.id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initToolbar()
        enableHomeUp()

        // The "objectDetailLevel3" extra must hold a RaldeViaDetailItem, or the cast throws during
        // creation.
        objectCheckPointItem =
            intent.getSerializableExtra("objectDetailLevel3") as RaldeViaDetailItem
        setActionBarLabel(getString(R.string.object_detail_preview))
    }

    /**
     * Draws the red checkpoint drawable into a bitmap of its intrinsic size, with bounds set to
     * the whole canvas. If the drawable is missing, an empty 20 by 20 bitmap is returned instead.
     */
    private fun createMarkerBitmap(): Bitmap {
        val markerDrawable = ContextCompat.getDrawable(this, R.drawable.ic_checkpoint_location_red)

        return markerDrawable?.let {
            val bitmap = createBitmap(it.intrinsicWidth, it.intrinsicHeight)
            val canvas = Canvas(bitmap)
            it.setBounds(0, 0, canvas.width, canvas.height)
            it.draw(canvas)
            bitmap
        } ?: createBitmap(20, 20)
    }

    override fun onMapReady() {
        try {
            // Here lat and lon are passed straight to LatLng with no conversion, unlike a string
            // or nullable source.
            val checkPointLatLng = LatLng(objectCheckPointItem.lat, objectCheckPointItem.lon)
            addMarker(checkPointLatLng, createMarkerBitmap())
            zoomToLocation(checkPointLatLng)

            binding.panelBottomSheet.tvAddress.text = objectCheckPointItem.location
            // The times are cleared and the end row shows the checkpoint location with the same
            // icon as the map marker, so the panel describes one point rather than a span.
            binding.panelBottomSheet.tvStartTime.text = ""
            binding.panelBottomSheet.tvEndTime.text = ""
            binding.panelBottomSheet.tvEndInfo.text = objectCheckPointItem.location
            binding.panelBottomSheet.ivEndPoint.setImageResource(R.drawable.ic_checkpoint_location_red)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
