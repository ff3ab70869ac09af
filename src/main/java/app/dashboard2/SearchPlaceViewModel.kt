/*
 * Runs place-name searches and place coordinate lookups through the API and publishes each outcome
 * as Success or Error in its own LiveData, which the two getters at the end expose.
 */
package app.dashboard2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.map.BaseViewModel
import app.map.Resource2
import kotlinx.coroutines.launch
import welratec.jalsavo.models.SearchedPlaceBean
import welratec.jalsavo.models.SearchedPlaceCoordinatesBean

class SearchPlaceViewModel : BaseViewModel() {
    private val placeResult = MutableLiveData<Resource2<SearchedPlaceBean>>()
    private val coordinatesResult =
        MutableLiveData<Resource2<SearchedPlaceCoordinatesBean>>()

    /**
     * Each call launches a separate coroutine, so overlapping searches post their results in
     * completion order, and a slower earlier response can overwrite a newer one.
     */
    fun getSearchedPlace(placeName: String) {
        viewModelScope.launch {
            try {
                val result = api().getSearchedPlace(placeName)
                placeResult.value = Resource2.Success(result)
            } catch (e: Exception) {
                e.printStackTrace()
                placeResult.value = Resource2.Error(e)
            }
        }
    }

    fun getPlaceCoordinates(
        placeId: String,
        placeName: String
    ) {
        viewModelScope.launch {
            try {
                val result = api().getPlaceCoordinates(placeId, placeName)
                coordinatesResult.value = Resource2.Success(result)
            } catch (e: Exception) {
                e.printStackTrace()
                coordinatesResult.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Returns the mutable instance itself, so callers can both observe it and set its value.
     */
    fun getPlaceResult() = placeResult
    fun getCoordinatesResult() = coordinatesResult
}
