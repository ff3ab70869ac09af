/*
 * Hosts an osmdroid map and keeps a scale bar in step with its zoom. When the view is ready it
 * always attaches the zoom listener, but the rest of the map setup runs only if a ready listener
 * was registered first. That setup sets zoom limits, picks a tile source from a stored JSON
 * preference, and adds a tile overlay that is colour-inverted in night mode. It then passes the
 * map to the listener. The pause and resume overrides forward lifecycle events to the map.
 */
package app.map2

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.date.AppPreferences
import app.date.TileSources
import app.filter.BaseFragment
import com.google.gson.Gson
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.views.MapView
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.overlay.TilesOverlay
import org.osmdroid.tileprovider.MapTileProviderBasic
import org.osmdroid.tileprovider.tilesource.ITileSource
import app.ui.binding.OsmMapViewBinding
import welratec.jalsavo.models.MapTypeBean

class MapFragment : BaseFragment<OsmMapViewBinding>(OsmMapViewBinding::inflate) {
    private var mapReadyCallback: MapViewReadyListener? = null

    companion object

    /**
     * Zooms the map out to its minimum zoom level.
     */
    private fun zoomToMinLevel(mapView: MapView) {
        mapView.controller.setZoom(mapView.minZoomLevel)
    }

    override val trackingScreenName get() = ""

    override fun onViewReady(
        rootView: View,
        savedInstanceState: Bundle?
    ) {
        binding.mapView.addMapListener(object : MapListener {
            override fun onZoom(event: ZoomEvent?): Boolean {
                if (event != null){
                    // The scale bar is redrawn from the new zoom level and the latitude span of
                    // the map that raised the event.
                    binding.mapScaleView.update(event.zoomLevel.toFloat(), event.source.latitudeSpanDouble)
                }
                return false
            }

            override fun onScroll(event: ScrollEvent?): Boolean {
                return false
            }

        })
        val mapView = binding.mapView
        // If no listener was set before this point, the map keeps its default tiles, zoom limits
        // and zoom buttons.
        mapReadyCallback?.let {
            // The posted zoom runs after this block, so it uses the minimum of 3.0 set below
            // rather than the old one.
            mapView.post {
                zoomToMinLevel(mapView)
            }

            val tileProvider = mapView.tileProvider
            tileProvider.clearTileCache()
            mapView.minZoomLevel = 3.0
            mapView.maxZoomLevel = 18.0

            val context: Context? = getContext()
            val provide = MapTileProviderBasic(context)
            val preferences = AppPreferences(requireContext())
            val mapTypeStr = preferences.mapProvider
            // A null preference makes Gson return null, which keeps the default source chosen on
            // the next line.
            val mapTypeBean = Gson().fromJson(mapTypeStr, MapTypeBean::class.java)
            var tileSource: ITileSource = TileSources.createDefaultTileSource()
            if (mapTypeBean != null) {
                // Only ids 4 and 7 select the two Here sources. Id 3 and every other id use the
                // default source.
                tileSource = when (mapTypeBean.mapId) {
                    3 -> TileSources.createDefaultTileSource()
                    4 -> TileSources.createHereTileSource(context)
                    7 -> TileSources.createHereV2TileSource(context)
                    else -> TileSources.createDefaultTileSource()
                }
            }
            provide.setTileSource(tileSource)

            val tilesOverlay = TilesOverlay(provide, context)

            // Masking keeps only the night-mode bits of uiMode. Any value not listed below leaves
            // the overlay filter unchanged.
            val currentNightMode = requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            when (currentNightMode) {
                Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                    tilesOverlay.setColorFilter(null)
                }
                Configuration.UI_MODE_NIGHT_YES -> {
                    tilesOverlay.setColorFilter(TilesOverlay.INVERT_COLORS)
                }
            }

            mapView.overlays.add(tilesOverlay)
            mapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
            // The listener is called synchronously, before the posted zoom to the minimum level
            // has run.
            it.onMapViewReady(mapView)
        }
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    /**
     * This must be called before the view is ready, or the map setup in onViewReady is skipped.
     */
    fun setOnMapReadyCallback(onMapReadyCallback: MapViewReadyListener) {
        mapReadyCallback = onMapReadyCallback
    }

    fun setMapMargins(left: Int, top: Int, right: Int, bottom: Int) {
        // The margins move the scale bar, not the map. The cast requires the scale bar's parent to
        // be a ConstraintLayout.
        val param = binding.mapScaleView.layoutParams as ConstraintLayout.LayoutParams
        param.setMargins(left, top, right, bottom)
        binding.mapScaleView.layoutParams = param
    }
}
