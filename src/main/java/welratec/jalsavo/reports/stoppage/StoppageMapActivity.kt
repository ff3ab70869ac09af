/*
 * Shows one stoppage on a map. onMapReady reads a StoppageDetailItem from the intent, builds a
 * numbered marker bitmap, zooms to the point, places the marker there, and fills the detail text
 * views. The same bitmap is reused in the ImageView. onCreate only sets up the toolbar and the Up
 * button.
 */
package welratec.jalsavo.reports.stoppage

import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import com.gpssolutions.traksolution.R
import app.ui.binding.StoppageDetailMapBinding
import app.date.ImageHelper
import app.map.BaseMapActivity
import app.map.MapUtils
import welratec.jalsavo.models.StoppageDetailItem

class StoppageMapActivity : BaseMapActivity<StoppageDetailMapBinding>(StoppageDetailMapBinding::inflate) {

    override fun getFragmentContainerId(): Int {
        return R.id.mapContainer
    }

    override fun onMapReady() {
        try {
            // A missing or wrongly typed extra makes this cast throw. The catch below then leaves
            // the map and the views unfilled.
            val data = intent.getSerializableExtra("stoppageDetailData") as StoppageDetailItem
            val title = getString(R.string.stoppage_preview)

            setActionBarTitle(title)

            // One bitmap serves both the map marker and ivStoppage, so both show the same stop
            // number.
            val markerIcon = ImageHelper(this).createStoppageMarker(data.stopNo)
            zoomToCoordinates(data.lat, data.lon)
            addMarker(LatLng(data.lat, data.lon),
                markerIcon
            )

            requireBinding().tvDataTime.text = data.arrivalDate + " " + data.arrivalTime
            requireBinding().tvDataLocation.text = data.location
            requireBinding().tvStopDuration.text = data.parking
            requireBinding().ivStoppage.setImageBitmap(markerIcon)

        } catch (e: Exception) {
            // Any failure here is only logged, and the screen stays open in whatever state it
            // reached.
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
    }

}
