package welratec.jalsavo.reports.todaysjobsummary

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.map.BaseMapActivity
import app.ui.binding.AlertDetailMapBinding
import com.google.android.gms.maps.model.LatLng
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.RaldeViaDetailItem

/**
 * Map preview of one POI checkpoint of a job, opened from RaldeViaDetailActivity with the row under
 * "raldeViaDetailItem".
 */
class RaldeViaDetailMapActivity : BaseMapActivity<AlertDetailMapBinding>(AlertDetailMapBinding::inflate) {

    private lateinit var raldeViaDetailItem: RaldeViaDetailItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        // A missing or wrong-typed extra makes the cast throw.
        raldeViaDetailItem = intent.getSerializableExtra("raldeViaDetailItem") as RaldeViaDetailItem
        setActionBarLabel(getString(R.string.job_detail_preview))
    }

    override fun getFragmentContainerId() = requireBinding().mapContainer.id

    override fun onMapReady() {
        try {
            val position = LatLng(raldeViaDetailItem.lat, raldeViaDetailItem.lon)
            addMarker(position, createCheckpointIcon())
            zoomToLocation(position)
            // The shared top panel has no count or duration for a checkpoint.
            requireBinding().topPanel.tvTitle.text = raldeViaDetailItem.location
            requireBinding().topPanel.tvDataLocation.text = raldeViaDetailItem.location
            requireBinding().topPanel.tvCount.text = ""
            requireBinding().topPanel.tvDataDuration.text = ""
            requireBinding().topPanel.ivStoppage.setImageResource(R.drawable.ic_checkpoint_location_red)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The checkpoint vector drawn at its intrinsic size; an empty 20x20 bitmap if it is missing. */
    private fun createCheckpointIcon(): Bitmap {
        val checkpoint = ContextCompat.getDrawable(this, R.drawable.ic_checkpoint_location_red)
        return checkpoint?.let {
            val bm = Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bm)
            it.setBounds(0, 0, canvas.width, canvas.height)
            it.draw(canvas)
            bm
        } ?: Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
    }
}
