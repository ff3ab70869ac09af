/*
 * Exposes announcement API calls to the UI and publishes each outcome as a Resource2 on its own
 * MutableLiveData. Each fetch is launched in viewModelScope and calls api() with parameters built
 * by requestParams. It then posts Success with the response data, Error wrapping the server
 * message when isSuccess is false, or Error with any thrown exception. The user level from
 * preferenceHelper is sent with the dropdown, announcement-for and list requests. The list request
 * shares the mutable page counter, so successive calls walk forward through pages. Saving is
 * delegated to SaveAnnouncementCoroutine.
 */
package app.dashboard2

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.map.BaseViewModel
import app.map.Resource2
import com.google.gson.JsonArray
import app.network.RequestParams
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import welratec.jalsavo.models.AddAnnouncementItemNew
import welratec.jalsavo.models.AnnouncementForItem
import welratec.jalsavo.models.AnnouncementItem
import welratec.jalsavo.models.AnnouncementOverViewItem
import welratec.jalsavo.models.CitizenAnnouncementItemNew
import welratec.jalsavo.models.SaveAnnouncementItem

class AnnouncementViewModel : BaseViewModel() {
    val textLiveData = MutableLiveData<Resource2<String>>()

    val overviewLiveData = MutableLiveData<Resource2<ArrayList<AnnouncementOverViewItem>>>()

    val announcementForLiveData = MutableLiveData<Resource2<ArrayList<AnnouncementForItem>>>()

    val addAnnouncementLiveData = MutableLiveData<Resource2<ArrayList<AddAnnouncementItemNew>>>()

    val announcementLiveData = MutableLiveData<Resource2<ArrayList<AnnouncementItem>>>()

    val citizenAnnouncementLiveData = MutableLiveData<Resource2<ArrayList<CitizenAnnouncementItemNew>>>()

    /**
     * One-based page index sent with the list request. It advances only after a page with non-null
     * data arrives, so after two successful calls the next request asks for page 3.
     */
    var page = 1

    /**
     * Builds the save payload. Each receiver entry becomes a nested object of receiver and ids,
     * gathered into receiver_data next to the announcement's scalar fields. An empty receiverData
     * list still sends receiver_data as an empty array.
     */
    internal fun getJsonData(item: SaveAnnouncementItem): RequestParams {
        val receiverData = JsonArray()
        item.receiverData.forEach { data ->
            receiverData.add(requestParams(
                "receiver" to data.receiver,
                "ids" to data.ids
            ))
        }
        return requestParams(
            "mode" to item.mode,
            "sender_user_structure_level" to item.userLevelId,
            "priority" to item.priority,
            "announcement_via" to item.announcementVia,
            "subject" to item.subject,
            "summary" to item.summary,
            "message" to item.message,
            "schedule" to item.schedule,
            "days" to item.days,
            "start_date" to item.startDate,
            "end_date" to item.endDate,
            "announcement_id" to item.announcementId,
            "receiver_data" to receiverData,
        )
    }

    /**
     * Sends the serialized JSON string as a text/plain body with no further encoding.
     */
    internal fun createPlainTextBody(value: String): RequestBody {
        return value.toRequestBody("text/plain".toMediaType())
    }

    fun getAnnouncement(item: SaveAnnouncementItem) {
        // viewModelScope runs on the main dispatcher, so LiveData.value can be assigned directly,
        // and the job is cancelled when the view model is cleared.
        viewModelScope.launch {
            try {
                // The trimmed JSON text of the payload is the whole request body.
                val response = api().setAnnouncementData(
                    createPlainTextBody(getJsonData(item).toString().trim())
                )
                if (response.isSuccess) {
                    // A successful response with null data returns from the coroutine without
                    // emitting, so observers keep whatever state they last received.
                    overviewLiveData.value = Resource2.Success(response.data ?: return@launch)
                } else {
                    overviewLiveData.value = Resource2.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                overviewLiveData.value = Resource2.Error(e)
                Log.e("TAG", "getAnnouncement: err"+e.message )
            }
        }
    }

    fun getAnnouncementData() {
        viewModelScope.launch {
            try {
                // Requests ten items per page for the current user level.
                val response = api().getAnnouncementData(
                    requestParams(
                        "page" to page,
                        "per_page" to 10,
                        "user_structure_level" to preferenceHelper.userLevel
                    )
                )
                if (response.isSuccess) {
                    // Null data exits before the increment, so the same page is requested again on
                    // the next call. An error response or exception also leaves page unchanged,
                    // which allows a retry.
                    announcementLiveData.value = Resource2.Success(response.data ?: return@launch)
                    // Next request fetches the following page
                    page++
                } else {
                    announcementLiveData.value = Resource2.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                announcementLiveData.value = Resource2.Error(e)
            }
        }
    }

    fun getAnnouncementDropDownData() {
        Log.e("TAG", "getAddAnnouncement: level" + preferenceHelper.userLevel)
        viewModelScope.launch {
            try {
                val response = api().getAnnouncementDropdownData(
                    requestParams(
                        "user_level_id" to preferenceHelper.userLevel
                    )
                )
                if (response.isSuccess) {
                    addAnnouncementLiveData.value = Resource2.Success(response.data ?: return@launch)
                } else {
                    addAnnouncementLiveData.value = Resource2.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                addAnnouncementLiveData.value = Resource2.Error(e)
            }
        }
    }

    fun getAnnouncementFor() {
        viewModelScope.launch {
            try {
                val response = api().getAnnouncementFor(
                    requestParams(
                        "user_level_id" to preferenceHelper.userLevel
                    )
                )
                if (response.isSuccess) {
                    announcementForLiveData.value = Resource2.Success(response.data ?: return@launch)
                } else {
                    announcementForLiveData.value = Resource2.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                announcementForLiveData.value = Resource2.Error(e)
            }
        }
    }

    fun getCitizenAnnouncementData() {
        viewModelScope.launch {
            try {
                // Sends an empty parameter set. Unlike the other fetches, it includes no user
                // level.
                val response = api().getCitizienAnnouncementDropDown(requestParams())
                if (response.isSuccess) {
                    citizenAnnouncementLiveData.value = Resource2.Success(response.data ?: return@launch)
                } else {
                    citizenAnnouncementLiveData.value = Resource2.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                citizenAnnouncementLiveData.value = Resource2.Error(e)
            }
        }
    }

    fun saveAnnouncement(context: Context, item: SaveAnnouncementItem) {
        // The coroutine body is a SaveAnnouncementCoroutine object holding the item, this view
        // model and the context.
        viewModelScope.launch(block = SaveAnnouncementCoroutine(item, this, context))
    }
}
