/*
 * Wraps a single required string, x, read by Gson, with no default.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName

data class Field(

    @SerializedName("")
    val x: String
)
