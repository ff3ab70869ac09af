package app.date

import android.content.Context
import com.google.gson.Gson
import org.osmdroid.tileprovider.tilesource.ITileSource
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.MapTileIndex
import welratec.jalsavo.models.MapTypeBean

/**
 * Tile sources for the osmdroid maps: OpenStreetMap by default, HERE map tiles when the stored
 * map provider (map ids 4 and 7) says so; the HERE keys come with the stored provider.
 */
object TileSources {

    fun createDefaultTileSource(): ITileSource = TileSourceFactory.MAPNIK

    /** HERE map tiles signed with the provider's app id and app code. */
    fun createHereTileSource(context: Context?): ITileSource {
        val keys = storedKeys(context)
        return hereSource("HERE", "https://1.base.maps.api.here.com/maptile/2.1/maptile/newest/normal.day/",
            "?app_id=" + (keys?.appId ?: "") + "&app_code=" + (keys?.appKey ?: ""))
    }

    /** HERE map tiles signed with the provider's API key. */
    fun createHereV2TileSource(context: Context?): ITileSource {
        val keys = storedKeys(context)
        return hereSource("HERE_V2", "https://1.base.maps.ls.hereapi.com/maptile/2.1/maptile/newest/normal.day/",
            "?apiKey=" + (keys?.mapKey ?: ""))
    }

    private fun storedKeys(context: Context?): MapTypeBean.KeysEntity? {
        if (context == null) return null
        return try {
            Gson().fromJson(AppPreferences(context).mapProvider, MapTypeBean::class.java)?.keys
        } catch (e: Exception) {
            null
        }
    }

    private fun hereSource(name: String, baseUrl: String, query: String): ITileSource =
        object : OnlineTileSourceBase(name, 0, 20, 256, ".png", arrayOf(baseUrl)) {
            override fun getTileURLString(pMapTileIndex: Long): String =
                baseUrl + MapTileIndex.getZoom(pMapTileIndex) + "/" + MapTileIndex.getX(pMapTileIndex) + "/" +
                    MapTileIndex.getY(pMapTileIndex) + "/256/png8" + query
        }
}
