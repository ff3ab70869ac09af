/*
 * Gson-mapped location address, odometer and work-hour readings with an offset, plus latitude and
 * longitude coordinates.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName

/**
 * Readings are kept as strings, while the coordinates are Doubles that default to 0.0.
 */
data class FuelAndTollExtraItem(
    @SerializedName("location_address")
    val locationAddress: String = "",

    @SerializedName("odometer")
    val odometer: String = "",

    @SerializedName("work_hour")
    val workHour: String = "",

    @SerializedName("work_hour_offset")
    val workHourOffset: String = "",

    @SerializedName("latitude")
    val latitude: Double = 0.0,

    @SerializedName("longitude")
    val longitude: Double = 0.0
)
