/*
 * Gson-mapped, Serializable petrol and diesel prices for the current day, each with a difference
 * and a status text, with no brand field.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both difference keys follow the "_price_diff" form; a missing key keeps 0.0 or an empty string.
 */
data class FuelTodayPrice(
    @SerializedName("petrol")
    val petrol: Double = 0.0,
    @SerializedName("petrol_price_diff")
    val petrolPriceDiff: Double = 0.0,
    @SerializedName("petrol_price_status")
    val petrolPriceStatus: String = "",

    @SerializedName("diesel")
    val diesel: Double = 0.0,
    @SerializedName("diesel_price_diff")
    val dieselPriceDiff: Double = 0.0,
    @SerializedName("diesel_price_status")
    val dieselPriceStatus: String = ""
) : Serializable
