/*
 * Holds the state and server calls behind the reminder screens. Each fetch or action method starts
 * a coroutine in viewModelScope and calls an api() endpoint with requestParams or the stored user
 * id. It then wraps the outcome as Resource2.Success or Resource2.Error and sets it on the
 * MutableLiveData for that call, which the screens observe. Several methods then set their
 * LiveData back to null, so observers must accept null values. Plain var fields hold form and
 * filter state between screen actions, and the two internal builders turn allocated vehicles into
 * JSON arrays.
 */
package app.dashboard2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.date.DateRanges
import app.map.BaseViewModel
import app.map.Resource2
import app.network.ApiResult
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Calendar
import kotlinx.coroutines.launch
import welratec.jalsavo.models.AdminItem
import welratec.jalsavo.models.CompanyDataItem
import welratec.jalsavo.models.FilterItems
import welratec.jalsavo.models.ReminderOverviewItem
import welratec.jalsavo.models.ReminderStatusAckItem
import welratec.jalsavo.models.ReminderStatusReportItem
import welratec.jalsavo.models.ReminderTypeItem
import welratec.jalsavo.models.ResellerItem
import welratec.jalsavo.models.SpinnerItem
import welratec.jalsavo.models.VehicleData

class ReminderViewModel : BaseViewModel() {
    var hourMode = false
    var distanceMode = false
    var editable = false
    var autoFetch = false
    var searchEnabled = false
    val loadingLiveData = MutableLiveData<Boolean>()
    val reminderOverviewLiveData = MutableLiveData<ReminderOverviewItem>()

    val adminDataLiveData = MutableLiveData<Resource2<ArrayList<AdminItem>>>()
    val resellerDataLiveData = MutableLiveData<Resource2<ArrayList<ResellerItem>>>()
    val companyDataLiveData = MutableLiveData<Resource2<ArrayList<CompanyDataItem>>>()
    val reminderTypeLiveData = MutableLiveData<Resource2<ArrayList<ReminderTypeItem>>>()
    val reminderActionLiveData = MutableLiveData<Resource2<ApiResult<JsonObject>>>()
    val acknowledgeLiveData = MutableLiveData<Resource2<Any?>>()
    val reminderOverviewListLiveData =
        MutableLiveData<Resource2<ArrayList<ReminderOverviewItem>>>()
    val reminderDeleteLiveData = MutableLiveData<Resource2<ApiResult<JsonObject>>>()
    val spinnerDataLiveData = MutableLiveData<Resource2<ArrayList<SpinnerItem>>>()
    private val reminderStatusReportLiveData =
        MutableLiveData<Resource2<ArrayList<ReminderStatusReportItem>>>()
    val reminderStatusAckLiveData = MutableLiveData<Resource2<ReminderStatusAckItem?>>()
    var vehicleData = VehicleData()
    var filterItems = arrayListOf<FilterItems>()
    val vehicleDataListLiveData = MutableLiveData<ArrayList<VehicleData>?>()

    var acknowledgeOnly = false
    val spinnerItems = arrayListOf<SpinnerItem>()

    var vehicleNames = arrayListOf<String>()
    var selectedVehicleNames = arrayListOf<String>()

    // SMS numbers and e-mail addresses of the add-reminder form, kept across vehicle selection
    var mSmsList = arrayListOf<String>()
    var mEmailList = arrayListOf<String>()

    /**
     * Loads the reminder overview list into reminderOverviewListLiveData. A successful call with
     * non-null data posts Success and returns from the coroutine at once. A successful call with
     * null data falls through to an Error built from the server message, as does a failed call.
     * Any thrown exception is printed and posted as Error.
     */
    fun getMiniReminder() {
        viewModelScope.launch {
            try {
                val apiResult = api().getMiniReminder(requestParams())
                if (apiResult.isSuccess) {
                    apiResult.data?.let {
                        reminderOverviewListLiveData.value = Resource2.Success(it)
                        return@launch
                    }
                    reminderOverviewListLiveData.value =
                        Resource2.Error(IllegalStateException(apiResult.message))
                } else {
                    reminderOverviewListLiveData.value =
                        Resource2.Error(IllegalStateException(apiResult.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                reminderOverviewListLiveData.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Fills spinnerDataLiveData with consideration types, using the same Success, null-data Error,
     * failure Error and exception Error branches as getMiniReminder.
     */
    fun getReminderConsiderationType() {
        viewModelScope.launch {
            try {
                val apiResult = api().getReminderConsiderationType(requestParams())
                if (apiResult.isSuccess) {
                    apiResult.data?.let {
                        spinnerDataLiveData.value = Resource2.Success(it)
                        return@launch
                    }

                    spinnerDataLiveData.value = Resource2.Error(IllegalStateException(apiResult.message))
                } else {
                    spinnerDataLiveData.value = Resource2.Error(IllegalStateException(apiResult.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                spinnerDataLiveData.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Asks the server for acknowledgement details of one reminder on one vehicle and posts the
     * result to reminderStatusAckLiveData. The hour, distance, lat-long and last-acknowledge
     * values come straight from the report item. ackDate is sent unchanged, so the caller must
     * format it beforehand.
     */
    fun getReminderData(
        reminderStatusReportItem: ReminderStatusReportItem,
        ackDate: String
    ) {
        viewModelScope.launch {
            try {
                val apiResult = api().getReminderData(
                    requestParams(
                        "reminder_id" to reminderStatusReportItem.reminderId,
                        "vehicle_id" to reminderStatusReportItem.vehicleId,
                        "consider_lat_long" to reminderStatusReportItem.considerLatLong,
                        "is_hour" to reminderStatusReportItem.isHour,
                        "is_distance" to reminderStatusReportItem.isDistance,
                        "last_ack_date" to reminderStatusReportItem.lastAcknowledgeDate,
                        "ack_date" to ackDate
                    )
                )
                if (apiResult.isSuccess) {
                    apiResult.data?.let {
                        reminderStatusAckLiveData.value = Resource2.Success(it)
                        return@launch
                    }
                    reminderStatusAckLiveData.value = Resource2.Error(IllegalStateException(apiResult.message))
                } else {
                    reminderStatusAckLiveData.value = Resource2.Error(IllegalStateException(apiResult.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                reminderStatusAckLiveData.value = Resource2.Error(e)
            }
        }
    }

    fun getReminderType(companyId: Int) {
        viewModelScope.launch {
            try {
                // The ?: run branch below only runs when data is null, because the let block ends
                // in an assignment that returns Unit.
                val apiResult = api().getMiniReminderType(requestParams("company_id" to companyId))
                if (apiResult.isSuccess) {
                    apiResult.data?.let {
                        reminderTypeLiveData.value = Resource2.Success(it)
                    } ?: run {
                        reminderTypeLiveData.value = Resource2.Error(IllegalStateException(apiResult.message))
                    }
                } else {
                    reminderTypeLiveData.value = Resource2.Error(IllegalStateException(apiResult.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                reminderTypeLiveData.value = Resource2.Error(e)
            }
            // This runs after every branch, including the catch. setValue delivers the result and
            // then null to observers that are already active. An observer that registers later
            // finds null, not an old list.
            reminderTypeLiveData.value = null
        }
    }

    /**
     * Reseller lookup sends the stored user id and the given reseller id as a string. The reset to
     * null at the end works the same way as in getReminderType.
     */
    fun getResellerData(resellerId: Int) {
        viewModelScope.launch {
            try {
                val apiResult = api().getResellers(preferenceHelper().userId, resellerId.toString())
                if (apiResult.isSuccess) {
                    apiResult.data?.let {
                        resellerDataLiveData.value = Resource2.Success(it)
                    } ?: run {
                        resellerDataLiveData.value = Resource2.Error(IllegalStateException(apiResult.message))
                    }
                } else {
                    resellerDataLiveData.value = Resource2.Error(IllegalStateException(apiResult.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                resellerDataLiveData.value = Resource2.Error(e)
            }
            resellerDataLiveData.value = null
        }
    }

    /**
     * Acknowledges a reminder for one vehicle. The chosen Calendar is sent as user_date, formatted
     * from its millis with the user's preferred date format. Distance and work hour come from the
     * report item.
     */
    fun setAcknowledgeReminder(
        reminderStatusReportItem: ReminderStatusReportItem,
        calendar: Calendar
    ) {
        viewModelScope.launch {
            try {
                val apiResult = api().acknowledgeReminder(
                    requestParams(
                        "vehicle_id" to reminderStatusReportItem.vehicleId,
                        "reminder_id" to reminderStatusReportItem.reminderId,
                        "user_date" to DateRanges.formatMillis(
                            preferenceHelper().userDateFormat,
                            calendar.timeInMillis
                        ),
                        "distance" to reminderStatusReportItem.distance,
                        "work_hour" to reminderStatusReportItem.hour
                    )
                )
                if (apiResult.isSuccess) {
                    // On success the whole ApiResult is posted, not its data, so observers of
                    // acknowledgeLiveData get the response wrapper. Unlike several other methods,
                    // this LiveData is not reset to null afterwards.
                    acknowledgeLiveData.value = Resource2.Success(apiResult)
                } else {
                    acknowledgeLiveData.value = Resource2.Error(IllegalStateException(apiResult.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                acknowledgeLiveData.value = Resource2.Error(e)
            }
        }
    }

    /**
     * The coroutine body is an AddMiniReminderCoroutine object passed as the launch block. It
     * receives the item, this view model and the list index, so that object is where the update
     * request is built and its result is published.
     */
    fun updateReminder(
        reminderOverviewItem: ReminderOverviewItem,
        index: Int
    ) {
        viewModelScope.launch(block = AddMiniReminderCoroutine(reminderOverviewItem, this, index))
    }

    /**
     * Deletes a reminder by calling addMiniReminder2 with mode 2 and the reminder id. Success
     * posts the full ApiResult. The LiveData is then reset to null, so a delete result is
     * delivered only once to current observers.
     */
    fun deleteReminder(reminderId: Int) {
        viewModelScope.launch {
            try {
                val apiResult = api().addMiniReminder2(
                    requestParams(
                        "reminder_id" to reminderId,
                        "mode" to 2
                    )
                )
                if (apiResult.isSuccess) {
                    reminderDeleteLiveData.value = Resource2.Success(apiResult)
                } else {
                    reminderDeleteLiveData.value = Resource2.Error(IllegalStateException(apiResult.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                reminderDeleteLiveData.value = Resource2.Error(e)
            }
            reminderDeleteLiveData.value = null
        }
    }

    /**
     * Loads admins for the stored user id into adminDataLiveData, then resets it to null,
     * following the same pattern as the other list loaders.
     */
    fun getAdminData() {
        viewModelScope.launch {
            try {
                val apiResult = api().getAdmin(preferenceHelper().userId)
                if (apiResult.isSuccess) {
                    apiResult.data?.let {
                        adminDataLiveData.value = Resource2.Success(it)
                    } ?: run {
                        adminDataLiveData.value = Resource2.Error(IllegalStateException(apiResult.message))
                    }
                } else {
                    adminDataLiveData.value = Resource2.Error(IllegalStateException(apiResult.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                adminDataLiveData.value = Resource2.Error(e)
            }
            adminDataLiveData.value = null
        }
    }

    /**
     * Loads companies for the stored user id and the given company id. The third argument is fixed
     * to "0". adminDataLiveData and companyDataLiveData are both reset to null after the result is
     * posted.
     */
    fun getCompanyData(companyId: Int) {
        viewModelScope.launch {
            try {
                val apiResult = api().getCompany(preferenceHelper().userId, companyId.toString(), "0")
                if (apiResult.isSuccess) {
                    apiResult.data?.let {
                        companyDataLiveData.value = Resource2.Success(it)
                    } ?: run {
                        companyDataLiveData.value = Resource2.Error(IllegalStateException(apiResult.message))
                    }
                } else {
                    companyDataLiveData.value = Resource2.Error(IllegalStateException(apiResult.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                companyDataLiveData.value = Resource2.Error(e)
            }
            companyDataLiveData.value = null
        }
    }

    /**
     * Builds the JSON array for vehicles marked isAdded and skips all others. Each entry carries
     * the id, number, last reminder date and distance covered since the last reminder. For
     * example, three vehicles with only the second marked added give an array with one object, and
     * an empty list gives an empty JsonArray.
     */
    internal fun buildAddedVehicleParams(list: ArrayList<ReminderOverviewItem.AllocatedVehicle>): JsonArray {
        val jsonArray = JsonArray()
        list.forEach { item ->
            if (item.isAdded) {
                jsonArray.add(JsonObject().apply {
                    addProperty("vehicle_id", item.vehicleId)
                    addProperty("vehicle_no", item.vehicleNo)
                    addProperty("last_reminder_date", item.lastReminderDate)
                    addProperty(
                        "distance_cover_after_last_reminder",
                        item.distanceCoverAfterLastReminder
                    )
                })
            }
        }
        return jsonArray
    }

    /**
     * Same entry shape as buildAddedVehicleParams, but it keeps vehicles marked isUpdate instead.
     * A vehicle with both flags set appears in both arrays.
     */
    internal fun buildUpdatedVehicleParams(list: ArrayList<ReminderOverviewItem.AllocatedVehicle>): JsonArray {
        val jsonArray = JsonArray()
        list.forEach { item ->
            if (item.isUpdate) {
                jsonArray.add(JsonObject().apply {
                    addProperty("vehicle_id", item.vehicleId)
                    addProperty("vehicle_no", item.vehicleNo)
                    addProperty("last_reminder_date", item.lastReminderDate)
                    addProperty(
                        "distance_cover_after_last_reminder",
                        item.distanceCoverAfterLastReminder
                    )
                })
            }
        }
        return jsonArray
    }

    /**
     * Filter state kept with the view model. selectedCompanyId starts as the string "0" and is
     * nullable, so readers must handle both null and "0".
     */
    var filterApplied = false
    var selectedCompanyId: String? = "0"
}
