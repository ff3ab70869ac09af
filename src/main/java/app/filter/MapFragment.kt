/*
 * Embeds a child map fragment in the binding's container and configures the map once it is ready.
 * Traffic, map type and night styling come from the session and the current UI mode, then the
 * external MapCallback receives the map. After the first full load the scale view is updated and
 * the ready listener is invoked. Both listeners are held in fields, so they must be set before
 * those events to be notified.
 */
package app.filter

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import app.callback.MapCallback
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MapStyleOptions
import com.gpssolutions.traksolution.R
import app.ui.binding.BaseGoogleMapBinding

class MapFragment : BaseFragment<BaseGoogleMapBinding>(BaseGoogleMapBinding::inflate),
    OnMapReadyCallback {

    override val trackingScreenName: String
        get() = ""

    private var mapCallback: MapCallback? = null
    private var readyCallback: (() -> Unit)? = null

    // ------------------------------------------------------------
    // PUBLIC API
    // ------------------------------------------------------------

    fun setCallback(callback: MapCallback) {
        mapCallback = callback
    }

    /**
     * Invoked after the map has loaded and the scale view has been updated, not at onMapReady.
     */
    fun setReadyListener(cb: (() -> Unit)?) {
        readyCallback = cb
    }

    // ------------------------------------------------------------
    // Lifecycle
    // ------------------------------------------------------------

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        loadBaseMap()
    }

    private fun loadBaseMap() {
        // A fresh child map fragment replaces whatever the container held each time the view is
        // created.
        val baseMapFragment = SupportMapFragment.newInstance()

        childFragmentManager.beginTransaction()
            .replace(R.id.baseMapContainer, baseMapFragment)
            .commit()

        // The commit is asynchronous, but getMapAsync only queues this fragment as a callback, so
        // onMapReady arrives later on the main thread.
        baseMapFragment.getMapAsync(this)
    }

    // ------------------------------------------------------------
    // Public Helper
    // ------------------------------------------------------------

    fun setMapMargins(left: Int, top: Int, right: Int, bottom: Int) {
        try {
            // The cast throws if the scale view's parent is not a ConstraintLayout, and a missing
            // binding throws too; both are caught and only printed.
            val lp = binding.mapScaleView.layoutParams
                    as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams

            lp.setMargins(left, top, right, bottom)
            binding.mapScaleView.layoutParams = lp

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ------------------------------------------------------------
    // Map Ready (from SupportMapFragment)
    // ------------------------------------------------------------

    override fun onMapReady(map: GoogleMap) {

        map.setTrafficEnabled(session.isTrafficLayer)
        map.uiSettings.setMapToolbarEnabled(false)

        try {
            // Positions 1 to 4 select normal, satellite, hybrid and terrain; any other value
            // leaves the map's default type.
            when (session.getMapTypePosition()) {
                1 -> map.setMapType(GoogleMap.MAP_TYPE_NORMAL)
                2 -> map.setMapType(GoogleMap.MAP_TYPE_SATELLITE)
                3 -> map.setMapType(GoogleMap.MAP_TYPE_HYBRID)
                4 -> map.setMapType(GoogleMap.MAP_TYPE_TERRAIN)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Dark map style only in night mode
        when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            // A null style returns the map to its default styling, so a switch back from night
            // mode removes the dark style.
            Configuration.UI_MODE_NIGHT_UNDEFINED, Configuration.UI_MODE_NIGHT_NO -> map.setMapStyle(null)
            Configuration.UI_MODE_NIGHT_YES -> map.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.google_dark_map_style)
            )
        }
        // The external callback sees the map after type and style are applied, so its own settings
        // can override them.
        mapCallback?.onMapReady(map)

        // The loaded callback fires once the tiles have rendered, when the camera zoom and target
        // are settled enough for the scale bar.
        map.setOnMapLoadedCallback {
            applyMapBounds(map)
        }
    }

    // ------------------------------------------------------------
    // After Map Loaded: update the scale bar
    // ------------------------------------------------------------

    private fun applyMapBounds(map: GoogleMap) {
        try {
            // Scale depends on zoom and on latitude, since ground distance per pixel shrinks away
            // from the equator.
            binding.mapScaleView
                .update(map.cameraPosition.zoom, map.cameraPosition.target.latitude)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Runs even when the scale update failed, so listeners are not blocked by a scale-view
        // error.
        readyCallback?.invoke()
    }

}
