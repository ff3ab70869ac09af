/*
 * Shows one inactive record on a map. onCreate reads a serialized InactiveDetailItem from the
 * intent into a lateinit field. onMapReady later uses that field to place a numbered marker, move
 * the camera to it and fill the top panel with duration, location, count and start time. The field
 * must be set before onMapReady runs, since reading it earlier throws.
 */
package welratec.jalsavo.reports.inactive

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.gpssolutions.traksolution.R
import app.ui.binding.StoppageMapBinding
import app.date.ImageHelper
import app.map.BaseMapActivity
import welratec.jalsavo.models.InactiveDetailItem

class InactiveMapActivity : BaseMapActivity<StoppageMapBinding>(StoppageMapBinding::inflate) {


    private lateinit var inactiveDetailItem: InactiveDetailItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()

        // The cast throws if the extra is missing or has another type, which stops onCreate.
        inactiveDetailItem =
            intent.getSerializableExtra("inactiveDetailItem") as InactiveDetailItem
        setActionBarTitle(getString(R.string.inactive_preview))
    }

    override fun getFragmentContainerId() = R.id.mapContainer

    override fun onMapReady() {

        // Any failure below is printed and swallowed, so the map and panel stay only partly
        // filled.
        try {

            val imageHelper = ImageHelper(this)
            // The marker bitmap is built from inactiveNo, and the same value is shown as the panel
            // count.
            val inactiveBitmap = imageHelper.createInactiveMarker(inactiveDetailItem.inactiveNo)

            zoomToCoordinates(inactiveDetailItem.lat, inactiveDetailItem.lng)

            addMarker(
                LatLng(inactiveDetailItem.lat, inactiveDetailItem.lng),
                inactiveBitmap
            )

            requireBinding().layTop.tvDataDuration.text = inactiveDetailItem.incativeDuration
            requireBinding().layTop.tvDataLocation.text = inactiveDetailItem.location
            requireBinding().layTop.tvTitle.text = getString(R.string.inactive_playback)
            requireBinding().layTop.tvCount.text = inactiveDetailItem.inactiveNo

            // getDrawable may return null; the safe call then skips the tint and setImageDrawable
            // clears the image. MULTIPLY tints the shape with the inactive colour.
            val icon = ContextCompat.getDrawable(this, R.drawable.bg_playback_stoppage)
            icon?.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(this, R.color.inactive),
                    PorterDuff.Mode.MULTIPLY
                )
            )
            requireBinding().layTop.ivStoppage.setImageDrawable(icon)

            // Date and time are joined with a single space into one label.
            requireBinding().layTop.tvDataTime.text =
                "${inactiveDetailItem.startDate} ${inactiveDetailItem.startTime}"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
