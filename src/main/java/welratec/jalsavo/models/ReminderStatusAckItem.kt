/*
 * Java Serializable model of odometer, engine-hour and day counts read from JSON, each defaulting
 * to 0.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReminderStatusAckItem(

    @SerializedName("odometer")
    val odometer: Int = 0,

    @SerializedName("engin_hour")
    val engineHour: Int = 0,

    @SerializedName("days")
    val days: Int = 0

) : Serializable
