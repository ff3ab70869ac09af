/*
 * Marks one utilization row's position on the map and puts its current location in the bottom
 * sheet. The coordinates are read in onCreate and drawn in onMapReady.
 */
package welratec.jalsavo.reports.utilization

import android.os.Bundle
import android.view.View
import app.date.ImageHelper
import app.map.BaseMapActivity
import app.ui.binding.AlertDetailMapBinding
import com.google.android.gms.maps.model.LatLng
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.UtilizationSummaryItem

/**
 * Shows a utilization row's current position as one marker, with its location in the bottom
 * sheet. The caller passes the latitude under "from" and the longitude under "to".
 */
class UtilizationMapActivity : BaseMapActivity<AlertDetailMapBinding>(
    AlertDetailMapBinding::inflate
) {

    private var utilizationItem: UtilizationSummaryItem? = null
    private var lat = 0.0
    private var lng = 0.0

    override fun getFragmentContainerId(): Int = R.id.mapContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        // Only the address is shown, so the trip info block and the drag handle are hidden.
        binding.panelBottomSheet.layoutTripInfo.visibility = View.GONE
        binding.panelBottomSheet.viewDragHandle.visibility = View.GONE
        // The safe cast leaves the item null when the extra is missing or of another type, and the
        // address is then set to null.
        utilizationItem = intent.getSerializableExtra("utilizationSummaryData") as? UtilizationSummaryItem
        // Missing coordinates default to 0.0, so the marker lands at latitude 0, longitude 0.
        lat = intent.getDoubleExtra("from", 0.0)
        lng = intent.getDoubleExtra("to", 0.0)
        setActionBarTitle(intent.getStringExtra("vehicleNo") ?: "")
    }

    override fun onMapReady() {
        try {
            zoomToCoordinates(lat, lng)
            addMarker(LatLng(lat, lng), ImageHelper(this).drawableToBitmap(R.drawable.ic_report_map_icon))
            binding.panelBottomSheet.tvAddress.text = utilizationItem?.currentLocation
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
