/*
 * Gson-mapped petrol and diesel prices, each with a status text and a price difference, plus a
 * brand; being Serializable, an instance can be passed whole in Java serialization.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson leaves these
 * defaults for absent keys; the two difference keys differ in spelling ("petrol_price_difference"
 * versus "diesel_price_diff").
 */
data class FuelPrice(
    @SerializedName("petrol")
    val petrol: Double = 0.0,
    @SerializedName("petrol_price_status")
    val petrolPriceStatus: String = "",
    @SerializedName("petrol_price_difference")
    val petrolPriceDifference: Double = 0.0,

    @SerializedName("diesel")
    val diesel: Double = 0.0,
    @SerializedName("diesel_price_status")
    val dieselPriceStatus: String = "",
    @SerializedName("diesel_price_diff")
    val dieselPriceDiff: Double = 0.0,

    @SerializedName("brand")
    val brand: String = ""
) : Serializable
