/*
 * Shows one loading or unloading event on a map. onCreate sets up the toolbar and up navigation.
 * The map-ready callback reads the event from the intent extra, centres the map on its coordinates
 * and adds a marker. It then fills the text fields and icon from the same item. Any exception,
 * including a missing or differently typed extra, is only printed, which can leave the screen
 * partly filled.
 */
package welratec.jalsavo.reports.loadingunloading

import android.annotation.SuppressLint
import android.os.Bundle
import app.map.BaseMapActivity
import app.map.MapUtils
import app.ui.binding.LoadingUnloadingDetailMapBinding
import com.google.android.gms.maps.model.LatLng
import com.gpssolutions.traksolution.R
import app.date.ImageHelper
import welratec.jalsavo.models.LoadingUnloadingDetailItem
import java.util.Locale

class LoadingUnLoadingMapActivity : BaseMapActivity<LoadingUnloadingDetailMapBinding>(
    LoadingUnloadingDetailMapBinding::inflate
) {
    override fun getFragmentContainerId(): Int = R.id.mapContainer
    @SuppressLint("SetTextI18n")
    override fun onMapReady() {
        try {
            val loadingUnloadingDetailItem =
                intent.getSerializableExtra("loadingUnloadingDetail") as LoadingUnloadingDetailItem
            setActionBarTitle(getString(R.string.loading_unloading_detail_label))
            val loadEventMarker =
                ImageHelper(this).createLoadingMarker(loadingUnloadingDetailItem.event.lowercase(Locale.ENGLISH) == "loading")
            zoomToCoordinates(loadingUnloadingDetailItem.lat, loadingUnloadingDetailItem.lon)
            addMarker(LatLng(loadingUnloadingDetailItem.lat, loadingUnloadingDetailItem.lon),
                loadEventMarker
            )
            requireBinding().tvDataTime.text = loadingUnloadingDetailItem.eventStart
            requireBinding().tvDataLocation.text = loadingUnloadingDetailItem.location
            requireBinding().tvEvent.text = loadingUnloadingDetailItem.event

            // The same bitmap is reused as the header icon, so the icon always matches the map
            // marker.
            requireBinding().ivLoadEvent.setImageBitmap(loadEventMarker)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
    }
}
