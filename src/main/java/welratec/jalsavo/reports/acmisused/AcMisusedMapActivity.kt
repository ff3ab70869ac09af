/*
 * Shows one AC-misuse record on a map screen. onCreate reads the record and a vehicle number from
 * the launching intent. The record goes into a lateinit field, and the vehicle number becomes the
 * action bar title. onMapReady then centers the map on the record's lat/lng, adds a marker drawn
 * from a vector resource, and fills the top panel. The field must be assigned in onCreate before
 * onMapReady reads it.
 */
package welratec.jalsavo.reports.acmisused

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
import app.ui.binding.StoppageMapBinding
import welratec.jalsavo.models.AcMisusedDetailItem

class AcMisusedMapActivity : BaseMapActivity<StoppageMapBinding>(StoppageMapBinding::inflate) {

    /**
     * Assigned only in onCreate when an intent exists. Reading it earlier throws, and onMapReady
     * catches that.
     */
    private lateinit var acMisusedDetailItem: AcMisusedDetailItem
    /**
     * Draws the marker_point drawable into a bitmap at the drawable's intrinsic size.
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
            // A drawable's bounds start empty, so without this call draw() would paint nothing
            // onto the canvas.
            vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
            vectorDrawable.draw(canvas)
        }
        return bitmap
    }

    override fun getFragmentContainerId(): Int = R.id.mapContainer

    override fun onMapReady() {
        // Any exception is only printed, so the zoom, marker or panel text may be left partly
        // applied.
        try {
            zoomToCoordinates(
                acMisusedDetailItem.lat,
                acMisusedDetailItem.lng
            )

            //draw location icon
            addMarker(LatLng(
                    acMisusedDetailItem.lat,
                    acMisusedDetailItem.lng
                ),
                createMarkerBitmap()
            )
            binding.layTop.tvDataLocation.text = acMisusedDetailItem.location
            binding.layTop.tvDurationLabel.text = "${getString(R.string.duration)} - "
            binding.layTop.tvDataDuration.text = acMisusedDetailItem.duration
            // Only location and duration are shown for this record, so the extra-info row and its
            // label and value are hidden.
            binding.layTop.layExtraInfo.visibility = View.GONE
            binding.layTop.tvExtraLabel.visibility = View.GONE
            binding.layTop.tvExtraValue.visibility = View.GONE

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        if (intent != null) {
            // The cast throws if the extra is missing or is not an AcMisusedDetailItem.
            acMisusedDetailItem = intent.getSerializableExtra("AcMisusedDetailData") as AcMisusedDetailItem

            val value = intent.getStringExtra("vehicleNo")
            // A missing vehicle number gives an empty title rather than null.
            setActionBarTitle(value ?: "")
        }
    }

}
