/*
 * Holds one suggestion's text, magicKey and isCollection flag from JSON, and absent keys keep
 * their defaults.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName

data class SuggestionsItem(
    @SerializedName("magicKey")
    val magicKey: String = "",
    @SerializedName("isCollection")
    val isCollection: Boolean = false,
    @SerializedName("text")
    val text: String = ""
)
