/*
 * Adapts a Gson-mapped named point into a MapMarkerItem so it can be drawn as a marker with other
 * MapMarkerItem types. The point carries coordinates, an address-book id and an image id.
 */
package welratec.jalsavo.models

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import app.common.MapMarkerItem

data class FindNearByAddress(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("lon")
    val lon: Double = 0.0,
    @SerializedName("address_book_id")
    val poiId: Int = 0,
    @SerializedName("image_id")
    val imageId: Int = 0,
    @SerializedName("lat")
    val lat: Double = 0.0
) : MapMarkerItem {
    override fun getPosition(): LatLng {
        return LatLng(lat,lon)
    }

    override fun getTitle(): String? = null

    override fun getSnippet(): String? = null

    override fun getVehicleId(): Int {
        return poiId
    }

    /**
     * Returns poiId as decimal text, so 42 yields "42". getVehicleId returns the same id as an
     * Int.
     */
    override fun getVehicleType(): String {
        return poiId.toString()
    }

    override fun getVehicleNumber(): String {
        return name
    }

    override fun getVehicleStatus(): String? = null

    override fun getAngle(): Int {
        return 0
    }

    override fun getMarkerType(): String {
        return "typePOI"
    }

    /**
     * Returns the image id as text, so 7 becomes "7".
     */
    override fun getPoiImageId(): String {
        return imageId.toString()
    }
}
