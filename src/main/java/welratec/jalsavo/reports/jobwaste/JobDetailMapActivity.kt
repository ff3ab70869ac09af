/*
 * Shows one checkpoint location on a map. onCreate reads a RaldeViaDetailItem serialized under
 * "jobDetail3Item". onMapReady adds a marker drawn by createCheckpointIcon at that item's lat and
 * lon and zooms to it. It then fills the top panel, using the location as both title and location
 * text.
 */
package welratec.jalsavo.reports.jobwaste

import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.gpssolutions.traksolution.R
import app.ui.binding.AlertDetailMapBinding
import app.map.BaseMapActivity
import welratec.jalsavo.models.RaldeViaDetailItem

class JobDetailMapActivity : BaseMapActivity<AlertDetailMapBinding>(AlertDetailMapBinding::inflate) {


    private lateinit var raldeViaDetailItem: RaldeViaDetailItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()

        raldeViaDetailItem = intent.getSerializableExtra("jobDetail3Item") as RaldeViaDetailItem
        setActionBarLabel(getString(R.string.job_detail_preview))
    }

    /**
     * The id comes from the inflated binding, so requireBinding must succeed whenever the base
     * class asks for it.
     */
    override fun getFragmentContainerId() = requireBinding().mapContainer.id

    override fun onMapReady() {
        try {
            val position = LatLng(raldeViaDetailItem.lat,raldeViaDetailItem.lon)

            addMarker(position, createCheckpointIcon())

            zoomToLocation(position)

            requireBinding().topPanel.tvDataLocation.text = raldeViaDetailItem.location
            // Count and duration are set to empty strings so those fields show nothing for a
            // checkpoint.
            requireBinding().topPanel.tvCount.text = ""
            requireBinding().topPanel.tvDataDuration.text = ""
            requireBinding().topPanel.tvTitle.text = raldeViaDetailItem.location
            requireBinding().topPanel.ivStoppage.setImageResource(R.drawable.ic_checkpoint_location_red)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Rasterizes the checkpoint drawable at its intrinsic size. If the drawable is null, it
     * returns a blank 20x20 ARGB_8888 bitmap instead.
     */
    private fun createCheckpointIcon(): Bitmap {
        val checkpoint = ContextCompat.getDrawable(this,R.drawable.ic_checkpoint_location_red)
        return checkpoint?.let {
            // A drawable with no intrinsic size reports -1 here, and createBitmap then throws.
            // onMapReady's catch absorbs that.
            val bm = android.graphics.Bitmap.createBitmap(
                it.intrinsicWidth,
                it.intrinsicHeight,
                android.graphics.Bitmap.Config.ARGB_8888
            )
            val canvas = android.graphics.Canvas(bm)
            // Without bounds the drawable would draw at zero size, leaving the bitmap empty.
            it.setBounds(0, 0, canvas.width, canvas.height)
            it.draw(canvas)
            bm
        } ?: android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888)
    }

}
