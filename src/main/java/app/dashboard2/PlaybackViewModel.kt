/*
 * Loads and saves the user's playback display settings as a server-side "playback" customization
 * record. getUserPlaybackSettingData fetches the record into settingResult. jsonSettings and
 * settingItem are not set in this class and must be filled before saveUserPlayBackSetting. That
 * method merges the item into the stored JSON, writes the result to local preferences and posts
 * the server outcome to saveResult. Each call launches its own coroutine in viewModelScope, so it
 * is cancelled along with the view model.
 */
package app.dashboard2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.map.BaseViewModel
import app.map.Resource2
import app.network.RequestParams
import kotlinx.coroutines.launch
import org.json.JSONObject
import welratec.jalsavo.models.PlaybackSettingItem

class PlaybackViewModel : BaseViewModel() {

    /**
     * Holds the fetched customization data on success, or an Error carrying the server message or
     * the exception.
     */
    val settingResult = MutableLiveData<Resource2<RequestParams>>()
    val saveResult = MutableLiveData<Resource2<Any>>()
    /**
     * Holds the current user choices that are merged on save. When it is null, nothing is merged
     * or stored in preferences.
     */
    val settingItem = MutableLiveData<PlaybackSettingItem>()

    /**
     * Must hold JSON object text before a save, because buildSettingJson parses it inside the
     * save's try block and a parse failure becomes an Error in saveResult.
     */
    var jsonSettings: String = ""

    // Writes the current settings into the keys already present in the stored JSON and saves the result
    private fun buildSettingJson(isTrailerItem: Boolean): String {
        var settings = settingItem.value
        return if (settings != null) {
            // Only keys already in the stored JSON are overwritten, and nested values change only
            // when their parent flag key exists. With stored {"show_stoppage":false,"stoppage":5},
            // both keys are replaced, but a lone "stoppage" without "show_stoppage" stays as it
            // is.
            var jsonObject = JSONObject(jsonSettings)
            if (jsonObject.has("show_stoppage")) {
                jsonObject.put("show_stoppage", settings.showStoppage)
                if (jsonObject.has("stoppage")) {
                    jsonObject.put("stoppage", settings.stoppage)
                }
            }
            if (jsonObject.has("apply_speed")) {
                jsonObject.put("apply_speed", settings.applySpeed)
                if (jsonObject.has("speed")) {
                    jsonObject.put("speed", settings.speed)
                }
                if (jsonObject.has("speed_type")) {
                    jsonObject.put("speed_type", settings.speedType)
                }
            }
            if (jsonObject.has("show_alert")) {
                jsonObject.put("show_alert", settings.showAlert)
            }
            if (jsonObject.has("show_idle")) {
                jsonObject.put("show_idle", settings.showIdle)
                if (jsonObject.has("idle")) {
                    jsonObject.put("idle", settings.idle)
                }
            }
            if (jsonObject.has("show_inactive")) {
                jsonObject.put("show_inactive", settings.showInactive)
            }
            if (jsonObject.has("show_route")) {
                jsonObject.put("show_route", settings.showRoute)
            }
            if (jsonObject.has("show_datapoints")) {
                jsonObject.put("show_datapoints", settings.showdatapoints)
            }
            if (jsonObject.has("show_toll")) {
                jsonObject.put("show_toll", settings.showToll)
            }
            // show_load is written for trailers whether or not the stored JSON has it, so it is
            // the only key this method can add.
            if (isTrailerItem) {
                jsonObject.put("show_load", settings.showLoad)
            }
            // Preferences are updated before the request is sent, so local storage holds the new
            // settings even if the save later fails.
            preferences().setPlayBackSettings(jsonObject.toString())
            jsonObject.toString()
        } else {
            ""
        }
    }

    fun getUserPlaybackSettingData() {
        viewModelScope.launch {
            try {
                val response = api().getUserCustomization(
                    requestParams(
                        "customization_for" to "playback",
                    )
                )
                val responseData = response.getData()
                // Success needs both a success flag and non-null data, so a success response
                // without data is posted as an Error.
                if (response.isSuccess() && responseData != null) {
                    settingResult.value = Resource2.Success(responseData)
                } else {
                    settingResult.value = Resource2.Error(IllegalStateException(response.getMessage()))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                settingResult.value = Resource2.Error(e)
            }
        }
    }

    fun saveUserPlayBackSetting(isTrailerItem: Boolean) {
        viewModelScope.launch {
            try {
                val response = api().saveUserCustomization(
                    requestParams(
                        "customization_details" to buildSettingJson(isTrailerItem),
                        "customization_for" to "playback",
                    )
                )
                if (response.isSuccess()) {
                    saveResult.value = Resource2.Success(response)
                } else {
                    saveResult.value = Resource2.Error(IllegalStateException(response.getMessage()))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                saveResult.value = Resource2.Error(e)
            }
        }
    }

}
