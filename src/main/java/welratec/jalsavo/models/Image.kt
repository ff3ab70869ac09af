/*
 * Describes one image with its caption and URL, plus the id and name of its channel, mapped from
 * JSON by Gson.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Image(
    @SerializedName("channel_id")
    val channelId: Int,

    @SerializedName("channel_name")
    val channelName: String,

    @SerializedName("image_caption")
    val imageCaption: String,

    @SerializedName("image_url")
    val imageUrl: String
) : Serializable
