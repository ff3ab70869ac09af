/*
 * Shows one idle stop on a map. onCreate reads the serialized IdleDetailItem from the launching
 * intent, and onMapReady later uses it to centre the camera on its coordinates and place a marker
 * built from its idle number there. onMapReady also fills the top panel with the stop's location,
 * duration, number and start date and time. onMapReady relies on the field set in onCreate. Any
 * exception during map setup is printed, and the screen keeps whatever was applied before the
 * failure.
 */
package welratec.jalsavo.reports.idle

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.map.BaseMapActivity
import com.google.android.gms.maps.model.LatLng
import com.gpssolutions.traksolution.R
import app.date.ImageHelper
import app.ui.binding.StoppageMapBinding
import welratec.jalsavo.models.IdleDetailItem

class IdleMapActivity : BaseMapActivity<StoppageMapBinding>(StoppageMapBinding::inflate) {

    override fun getFragmentContainerId(): Int = R.id.mapContainer

    /**
     * Assigned only in onCreate, from the intent extra; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var idleDetailItem: IdleDetailItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        // A missing or null extra makes this cast throw, so the activity cannot start without an
        // idle item.
        idleDetailItem = intent.getSerializableExtra("idleDetailItem") as IdleDetailItem
        setActionBarTitle(getString(R.string.idle_preview))
    }

    override fun onMapReady() {
        try {
            val markerFactory = ImageHelper(this)
            val bitmap = markerFactory.createIdleMarker(idleDetailItem.idleNo)
            zoomToCoordinates(idleDetailItem.lat, idleDetailItem.lon)
            addMarker(LatLng(idleDetailItem.lat, idleDetailItem.lon), bitmap)

            binding.layTop.tvDataLocation.text = idleDetailItem.location
            binding.layTop.tvDataDuration.text = idleDetailItem.duration
            binding.layTop.tvTitle.text = getString(R.string.idle_playback)
            binding.layTop.tvCount.text = idleDetailItem.idleNo
            // MULTIPLY tints the shared stoppage background with the idle colour while keeping its
            // shading; if the drawable cannot be loaded, the safe call skips tinting and a null
            // image is set.
            val drawable = ContextCompat.getDrawable(this, R.drawable.bg_playback_stoppage)
            drawable?.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(this, R.color.idle),
                PorterDuff.Mode.MULTIPLY
            )
            binding.layTop.ivStoppage.setImageDrawable(drawable)
            // The text is the start date and start time joined by a single space.
            binding.layTop.tvDataTime.text = "${idleDetailItem.startDate} ${idleDetailItem.startTime}"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
