/*
 * Holds the locations found for a searched place together with their spatial reference, read from
 * JSON.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName

/**
 * locations is nullable, so readers must handle it being absent.
 */
data class SearchedPlaceCoordinatesBean(
    @field:SerializedName("locations")
    val locations: List<LocationsItem>?,
    @field:SerializedName("spatialReference")
    val spatialReference: SpatialReference,
)
