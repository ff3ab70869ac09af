/*
 * Shows one e-lock status record on a map and in a top info panel. onMapReady reads the
 * ElockStatusItem from the launching intent, centres the map on its coordinates and drops a marker
 * there. It then fills the panel with location, battery percentage, date and time, and a
 * lock-state icon. onCreate only sets up the toolbar, so all data work waits for the map callback.
 * Any exception there is printed and the screen stays open with whatever was already filled in.
 */
package welratec.jalsavo.reports.elockstatus

import android.os.Bundle
import app.date.ImageHelper
import app.error.setVisible
import app.map.BaseMapActivity
import com.google.android.gms.maps.model.LatLng
import com.gpssolutions.traksolution.R
import app.ui.binding.StoppageMapBinding
import welratec.jalsavo.models.ElockStatusItem

class ElockStatusMapActivity : BaseMapActivity<StoppageMapBinding>(StoppageMapBinding::inflate) {
    private lateinit var elockStatusItem: ElockStatusItem
    override fun getFragmentContainerId(): Int = R.id.mapContainer

    override fun onMapReady() {
        try {
            // If the "elockStatusItem" extra is missing or of another type, this cast throws and
            // the catch below leaves the map and panel unset.
            elockStatusItem = intent.getSerializableExtra("elockStatusItem") as ElockStatusItem
            zoomToCoordinates(elockStatusItem.lat, elockStatusItem.lon)
            addMarker(
                    LatLng(elockStatusItem.lat,
                            elockStatusItem.lon),
                    ImageHelper(this).drawableToBitmap(R.drawable.ic_report_map_icon))
            requireBinding().layTop.tvDataLocation.text = elockStatusItem.location
            requireBinding().layTop.tvExtraLabel.text = (getString(R.string.battery_status) + " - ")
            // The battery percentage is shown with a percent sign appended.
            requireBinding().layTop.tvExtraValue.text = "${elockStatusItem.batteryStatusPercentage} % "
            requireBinding().layTop.tvDataTime.text = "${elockStatusItem.date} ${elockStatusItem.time}"

            requireBinding().layTop.ivStoppage.setVisible(true)
            // A lockStatus of 0 shows the lock icon and 1 the unlock icon. Any other value clears
            // the image but leaves the view visible.
            when (elockStatusItem.lockStatus) {
                0 -> requireBinding().layTop.ivStoppage.setImageResource(R.drawable.ic_elock_detail_lock)
                1 -> {
                    requireBinding().layTop.ivStoppage.setImageResource(R.drawable.ic_unlock_status)
                }
                else -> requireBinding().layTop.ivStoppage.setImageBitmap(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        setActionBarTitle(getString(R.string.location))
    }
}
