package welratec.jalsavo.reports.todaysjobstatus

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.map.BaseMapActivity
import app.ui.binding.AlertDetailMapBinding
import com.google.android.gms.maps.model.LatLng
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.TodayJobStatusDetailItem

/**
 * Map preview of one checkpoint of today's job status, opened from TodayJobStatusDetailActivity
 * with the row under "todayJobDetailData" and the job name under "vehicleNo".
 */
class TodayStatusMapActivity : BaseMapActivity<AlertDetailMapBinding>(AlertDetailMapBinding::inflate) {

    private lateinit var statusItem: TodayJobStatusDetailItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        // A missing or wrong-typed extra makes the cast throw.
        statusItem = intent.getSerializableExtra("todayJobDetailData") as TodayJobStatusDetailItem
        setActionBarTitle(intent.getStringExtra("vehicleNo") ?: "")
    }

    override fun getFragmentContainerId() = requireBinding().mapContainer.id

    override fun onMapReady() {
        try {
            val position = LatLng(statusItem.lat, statusItem.lon)
            addMarker(position, createCheckpointIcon())
            zoomToLocation(position)
            requireBinding().topPanel.tvTitle.text = statusItem.checkPoint
            requireBinding().topPanel.tvDataLocation.text = statusItem.location
            // The shared top panel has no count or duration for a checkpoint.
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
