/*
 * Wraps the list of place suggestions that come back from a JSON place search.
 */
package welratec.jalsavo.models

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

data class SearchedPlaceBean(
    @field:SerializedName("suggestions")
    val suggestions: ArrayList<SuggestionsItem> = arrayListOf(),
)
