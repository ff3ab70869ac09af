/*
 * Pairs a date with petrol and diesel prices, mapped to JSON keys by Gson.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor.
 */
data class FuelDateWisePrice(
    @SerializedName("date")
    val date : String = "",
    @SerializedName("petrol")
    val petrol : Double = 0.0,
    @SerializedName("diesel")
    val diesel : Double = 0.0,

    ) : Serializable
