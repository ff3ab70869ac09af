/*
 * Shows a single alert event on the map. onCreate reads the AlertDetailCardItem sent under
 * "alertData" and sets up the toolbar. onMapReady then moves to the item's position, adds a marker
 * drawn from a drawable, and fills the top panel with the location, start time and comment.
 */
package welratec.jalsavo.reports.alert

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.map.BaseMapActivity
import app.ui.binding.AlertDetailMapBinding
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.AlertDetailCardItem

class AlertDetailMapActivity : BaseMapActivity<AlertDetailMapBinding>(AlertDetailMapBindingInflater) {
    /**
     * Set in onCreate; onMapReady reads it, so it has to be set before that callback runs.
     */
    private lateinit var mAlertDetailItem: AlertDetailCardItem

    override fun getFragmentContainerId(): Int = R.id.mapContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        mAlertDetailItem = intent.getSerializableExtra("alertData") as AlertDetailCardItem
        setActionBarLabel(getString(R.string.alert_preview))
    }

    /**
     * Draws the alert icon into a bitmap of its intrinsic size; without the drawable it returns an
     * empty 20x20 bitmap.
     */
    private fun createMarkerBitmap(): Bitmap {
        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_alert_playback)
        val bitmap = drawable?.let { icon ->
            Bitmap.createBitmap(icon.intrinsicWidth, icon.intrinsicHeight, Bitmap.Config.ARGB_8888).also { bmp ->
                val canvas = Canvas(bmp)
                icon.setBounds(0, 0, canvas.width, canvas.height)
                icon.draw(canvas)
            }
        } ?: Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        return bitmap
    }

    override fun onMapReady() {
        try {
            val location = mAlertDetailItem.position
            moveToLocation(location)
            addMarker(location, createMarkerBitmap())

            requireBinding().topPanel.tvDataLocation.text = mAlertDetailItem.location
            requireBinding().topPanel.tvDataTime.text = mAlertDetailItem.eventStartDateTime
            // Duration and count are blanked; the item gives no values for them.
            requireBinding().topPanel.tvDataDuration.text = ""
            requireBinding().topPanel.tvCount.text = ""
            requireBinding().topPanel.tvExtraValue.text = mAlertDetailItem.comment

            requireBinding().topPanel.ivStoppage.setImageResource(R.drawable.ic_alert_detail_map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
