package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName

/**
 * A directions answer: the routes found between two points, or the error message when none was
 * found. Each route's legs carry the distance and duration texts, its overview line the encoded
 * path points.
 */
class WayPointItem(
    @SerializedName("routes")
    val routes: ArrayList<Route> = arrayListOf(),

    @SerializedName("error_message")
    val errorMessage: String = ""
) {
    class Route(
        @SerializedName("legs")
        val legs: ArrayList<Leg> = arrayListOf(),

        @SerializedName("overview_polyline")
        val overviewPolyline: Polyline = Polyline()
    )

    class Leg(
        @SerializedName("distance")
        val distance: TextValue = TextValue(),

        @SerializedName("duration")
        val duration: TextValue = TextValue()
    )

    class TextValue(
        @SerializedName("text")
        val text: String = ""
    )

    class Polyline(
        @SerializedName("points")
        val points: String = ""
    )
}
