/*
 * Builds an announcement overview request from a SaveAnnouncementItem and publishes the server's
 * list of waste overview items through wasteLiveData. getAnnouncement turns the item into a JSON
 * object with toJsonObject, wraps its text as a text/plain body with toRequestBody, and calls the
 * API from a coroutine in viewModelScope. A successful list, an unsuccessful response and a thrown
 * exception each become a Resource2 value on wasteLiveData. Only this class can replace that
 * value.
 */
package app.dashboard2

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.map.BaseViewModel
import app.map.Resource2
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import welratec.jalsavo.models.AddAnnouncementItemNew
import welratec.jalsavo.models.AnnouncementForItem
import welratec.jalsavo.models.AnnouncementItem
import welratec.jalsavo.models.AnnouncementOverViewWasteItem
import welratec.jalsavo.models.CitizenAnnouncementItemNew
import welratec.jalsavo.models.SaveAnnouncementItem

class AnnouncementWasteViewModel : BaseViewModel() {
    private var resultLiveData: MutableLiveData<Resource2<String>> = MutableLiveData<Resource2<String>>()
    /**
     * Observers can read this but not reassign it, because of the private setter. Values are set
     * from viewModelScope, which runs on the main thread, so setValue is allowed.
     */
    var wasteLiveData: MutableLiveData<Resource2<ArrayList<AnnouncementOverViewWasteItem>>> = MutableLiveData<Resource2<ArrayList<AnnouncementOverViewWasteItem>>>()
        private set
    private var forLiveData: MutableLiveData<Resource2<ArrayList<AnnouncementForItem>>> = MutableLiveData<Resource2<ArrayList<AnnouncementForItem>>>()
    private var addLiveData: MutableLiveData<Resource2<ArrayList<AddAnnouncementItemNew>>> = MutableLiveData<Resource2<ArrayList<AddAnnouncementItemNew>>>()
    private var announcementLiveData: MutableLiveData<Resource2<ArrayList<AnnouncementItem?>>> = MutableLiveData<Resource2<ArrayList<AnnouncementItem?>>>()
    private var citizenLiveData: MutableLiveData<Resource2<ArrayList<CitizenAnnouncementItemNew?>>> = MutableLiveData<Resource2<ArrayList<CitizenAnnouncementItemNew?>>>()
    private var pageNumber = 1

    /**
     * Each receiver entry becomes its own object with receiver and ids keys, and these objects are
     * collected in the receiver_data array. Every other field sits flat at the top level. For
     * example, two receiverData entries give receiver_data as an array of two objects, and an
     * empty list gives an empty array.
     */
    private fun toJsonObject(item: SaveAnnouncementItem): JsonObject {
        val jsonArray = JsonArray()
        for (receiverItem in item.receiverData) {
            val jsonObject = requestParams(
                Pair("receiver", receiverItem.receiver),
                Pair("ids", receiverItem.ids)
            )
            jsonArray.add(jsonObject)
        }
        val body = requestParams(
            Pair("mode", item.mode),
            Pair("sender_user_structure_level", item.userLevelId),
            Pair("priority", item.priority),
            Pair("announcement_via", item.announcementVia),
            Pair("subject", item.subject),
            Pair("summary", item.summary),
            Pair("message", item.message),
            Pair("schedule", item.schedule),
            Pair("days", item.days),
            Pair("start_date", item.startDate),
            Pair("end_date", item.endDate),
            Pair("announcement_id", item.announcementId),
            Pair("receiver_data", jsonArray),
        )
        return body
    }

    private fun toRequestBody(value: String): RequestBody {
        return value.toRequestBody("text/plain".toMediaType())
    }

    /**
     * Because the work runs in viewModelScope, the request is cancelled when the view model is
     * cleared.
     */
    fun getAnnouncement(item: SaveAnnouncementItem) {
        this.viewModelScope.launch {
            try {
                val body = this@AnnouncementWasteViewModel.toJsonObject(item)
                // The JSON is sent as its trimmed string form, labelled text/plain rather than as
                // a JSON content type.
                val requestBody: RequestBody = this@AnnouncementWasteViewModel.toRequestBody(body.toString().trim())
                val getResponse = this@AnnouncementWasteViewModel.mobileServiceApi.getAnnouncementOverview(requestBody)
                if (getResponse.isSuccess) {
                    // This cast checks only that data is an ArrayList, not its element type. A
                    // non-list payload throws ClassCastException, which the catch below turns into
                    // an Error. A successful response with null data posts nothing, so
                    // wasteLiveData keeps its previous value.
                    val list = getResponse.data as ArrayList<AnnouncementOverViewWasteItem>?
                    if (list != null) {
                        this@AnnouncementWasteViewModel.wasteLiveData.setValue(Resource2.Success(list))
                    }
                } else {
                    this@AnnouncementWasteViewModel.wasteLiveData.setValue(Resource2.Error(IllegalStateException(getResponse.message)))
                }
            } catch (e: Exception) {
                // Any exception from building the body, from the call or from the cast is logged
                // and reported as an Error carrying that exception.
                e.printStackTrace()
                this@AnnouncementWasteViewModel.wasteLiveData.setValue(Resource2.Error(e))
                Log.e("TAG", "getAnnouncement: err" + e.message)
            }
        }
    }
}
