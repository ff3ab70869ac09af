/*
 * Carries one state's fuel price data, which Gson maps from the snake_case keys named on each
 * field.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field has a default, so a missing key leaves an empty string, a null today's price or an
 * empty date-wise list.
 */
data class FuelWidgetData(
    @SerializedName("state")
    val state: String = "",

    @SerializedName("state_code")
    val stateCode: String = "",

    @SerializedName("unit")
    val unit: String = "",

    @SerializedName("today_price")
    val todayPrice: FuelTodayPrice? = null,

    @SerializedName("date_wise")
    val dateWisePrice: ArrayList<FuelDateWisePrice> = arrayListOf()
) : Serializable
