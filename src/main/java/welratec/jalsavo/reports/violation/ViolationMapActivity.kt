package welratec.jalsavo.reports.violation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.map.BaseMapActivity
import app.ui.binding.StoppageMapBinding
import com.google.android.gms.maps.model.LatLng
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.ViolationDetailItem

/**
 * Map screen for one violation row, passed under "violationDetailData": a marker at the violation's
 * position and its location, duration and event in the top panel.
 */
class ViolationMapActivity : BaseMapActivity<StoppageMapBinding>(StoppageMapBinding::inflate) {

    private lateinit var violationDetailItem: ViolationDetailItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        // A missing or wrong-typed extra makes the cast throw.
        violationDetailItem = intent.getSerializableExtra("violationDetailData") as ViolationDetailItem
        setActionBarTitle(getString(R.string.violation_detail))
    }

    override fun getFragmentContainerId() = R.id.mapContainer

    override fun onMapReady() {
        try {
            zoomToCoordinates(violationDetailItem.lat, violationDetailItem.lon)
            addMarker(LatLng(violationDetailItem.lat, violationDetailItem.lon), createMarkerBitmap())
            requireBinding().layTop.tvTitle.text = violationDetailItem.eventType
            requireBinding().layTop.tvDataLocation.text = violationDetailItem.location
            requireBinding().layTop.tvDurationLabel.text = "${getString(R.string.duration)} - "
            requireBinding().layTop.tvDataDuration.text = violationDetailItem.duration
            requireBinding().layTop.tvDataTime.text = "${violationDetailItem.date} ${violationDetailItem.time}"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The marker vector drawn at its intrinsic size; an empty 20x20 bitmap if it is missing. */
    private fun createMarkerBitmap(): Bitmap {
        val marker = ContextCompat.getDrawable(this, R.drawable.marker_point)
        return marker?.let {
            val bm = Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bm)
            it.setBounds(0, 0, canvas.width, canvas.height)
            it.draw(canvas)
            bm
        } ?: Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
    }
}
