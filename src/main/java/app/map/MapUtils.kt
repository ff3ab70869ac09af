package app.map

import android.graphics.Bitmap
import com.google.android.gms.maps.model.LatLng

/**
 * What a map screen offers its reports whichever map provider is in use (BaseMapActivity holds
 * the Google and osmdroid versions). Markers and lines come back as plain handles to pass to the
 * update calls.
 */
interface MapUtils {

    fun addVehicleMarker(latLng: LatLng, resource: Int, anchorU: Float, anchorV: Float, rotation: Float): Any

    /** By default the marker hangs from its bottom centre, unrotated and without extra data. */
    fun addMarker(
        latLng: LatLng,
        image: Bitmap,
        anchorU: Float = 0.5f,
        anchorV: Float = 1f,
        rotation: Float = 0f,
        extraData: Any? = null
    ): Any

    fun updateMarker(marker: Any, position: LatLng, bitmap: Bitmap, rotation: Float = 0f)

    fun fitBounds(padding: Int, data: ArrayList<LatLng>, animate: Boolean)

    fun addPolyline(color: Int, width: Int, data: ArrayList<LatLng>): Any
}
