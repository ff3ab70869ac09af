/*
 * Holds the state behind a vehicle tooltip screen: each public method starts a coroutine in
 * viewModelScope, builds a request map, calls one mobileServiceApi endpoint and posts the outcome
 * to its own LiveData as a Resource2 Success or Error. Exceptions from building the request or
 * from the network call are caught, printed and posted as Error on the same LiveData, so observers
 * see one stream per operation for both outcomes. Calls are independent of each other and share no
 * state except the service and the preferenceHelper supplied by BaseViewModel. A repeated call
 * simply posts a newer value over the older one.
 */
package app.vehicle.tooltip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.map.BaseViewModel
import app.map.ParkingRequestBuilder
import app.map.Resource2
import app.map.toResource
import app.network.ApiResult
import app.network.RequestParams
import kotlinx.coroutines.launch
import welratec.jalsavo.models.ConfigData
import welratec.jalsavo.models.EyeBeaconListItem
import welratec.jalsavo.models.JobDetailBean
import welratec.jalsavo.models.JobDetailItem
import welratec.jalsavo.models.SingleVehicleOptionItem
import welratec.jalsavo.models.TooltipBean
import welratec.jalsavo.models.TooltipItem
import welratec.jalsavo.models.VideoData

class TooltipViewModel : BaseViewModel() {
    /**
     * The server response is successful here only when the call succeeds, data is non-null and
     * data.vehicleInfo is non-null. If data is present but vehicleInfo is null, an Error carrying
     * the server message is posted instead.
     */
    fun fetchVehicleToolTipData(
        vehicleId: Int,
        categoryId: String?,
        vehicleData: RequestParams?
    ) {

        viewModelScope.launch {
            try {
                val request = requestParams(
                    "vehicle_id" to vehicleId,
                    "category_id" to (categoryId ?: ""),
                    "vehicle_data" to vehicleData.toString()
                )
                // Optional fields are only sent when they were supplied
                if (categoryId == null) {
                    // The map is built with every key first, then absent ones are removed. Without
                    // this, a null vehicleData would be sent as its toString() text and a null
                    // categoryId as an empty string.
                    request.remove("category_id")
                }
                if (vehicleData == null) {
                    request.remove("vehicle_data")
                }

                val response = mobileServiceApi().getTrackingWidgets(request)
                if (response.isSuccess()) {
                    val data = response.data

                    if (data != null) {
                        if (data.vehicleInfo != null) {
                            tooltipBeanLiveData.value = Resource2.Success(data)
                        } else {
                            tooltipBeanLiveData.value = Resource2.Error(IllegalStateException(response.message))
                        }
                        // Leaving the coroutine here stops the fallback Error below from
                        // overwriting the value just posted.
                        return@launch
                    }
                }
                // Reached when the call was unsuccessful or returned null data.
                tooltipBeanLiveData.value = Resource2.Error(IllegalStateException(response.message))
            } catch (e: Exception) {
                e.printStackTrace()
                tooltipBeanLiveData.value = Resource2.Error(e)
            }
        }
    }

    /**
     * The request is built with ParkingRequestBuilder.buildRequestBody rather than requestParams.
     * It adds the stored user and project ids to the vehicle, IMEI and command values.
     */
    fun applyElockUnlockCommand(
        vehicleId: Int,
        imeiNo: Long,
        command: String
    ) {

        viewModelScope.launch {
            try {
                val request = ParkingRequestBuilder.buildRequestBody(
                    "user_id" to preferenceHelper().userId,
                    "vehicle_id" to vehicleId,
                    "project_id" to preferenceHelper().selectedProjectId,
                    "imei_no" to imeiNo,
                    "command" to command
                )

                val response = mobileServiceApi().sendElockCommand(request)
                if (response.isSuccess() && response.data != null) {
                    // The whole ApiResult is posted, not only its data, so observers can read both
                    // the message and the payload.
                    commandLiveData.value = Resource2.Success(response)
                } else {
                    commandLiveData.value = Resource2.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                commandLiveData.value = Resource2.Error(e)
            }
        }
    }

    fun fetchEyeBeaconData(vehicleId: Int, imei: Long) {

        viewModelScope.launch {
            try {
                val request = requestParams(
                    "vehicle_id" to vehicleId,
                    "imei" to imei
                )

                val response = mobileServiceApi().getBeaconData(request)
                // The mapping from the response to Success or Error is left to toResource, unlike
                // the explicit isSuccess and null checks in the other methods.
                eyeBeaconLiveData.value = response.toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                eyeBeaconLiveData.value = Resource2.Error(e)
            }
        }
    }

    fun fetchJobCheckpointDetail(jobId: Int) {

        viewModelScope.launch {
            try {
                val request = requestParams(
                    "user_id" to preferenceHelper().userId,
                    "project_id" to preferenceHelper().selectedProjectId,
                    "job_id" to jobId
                )

                // Both user_id and project_id are read from preferenceHelper on each call, so they
                // reflect the project selected at that moment.
                val response = mobileServiceApi().getSWMLiveTrackingJobData_(request)
                val data = response.data
                // Both conditions are required. For example, a response that reports success but
                // has null data still posts Error with the server message.
                if (response.isSuccess() && data != null) {
                    jobCheckpointLiveData.value = Resource2.Success(data)
                } else {
                    jobCheckpointLiveData.value = Resource2.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                jobCheckpointLiveData.value = Resource2.Error(e)
            }
        }
    }

    fun fetchJobDetail(vehicleId: Int) {

        viewModelScope.launch {
            try {
                val request = requestParams(
                    "vehicle_id" to vehicleId
                )

                val response = mobileServiceApi().getJobTabData(request)
                val data = response.data
                if (response.isSuccess() && data != null) {
                    jobDetailBeanLiveData.value = Resource2.Success(data)
                } else {
                    jobDetailBeanLiveData.value = Resource2.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                jobDetailBeanLiveData.value = Resource2.Error(e)
            }
        }
    }

    fun fetchVehicleMoreOptions(vehicleId: Int) {

        viewModelScope.launch {
            try {
                val request = requestParams(
                    "vehicle_id" to vehicleId
                )

                val response = mobileServiceApi().getTooltipOptions(request)
                // The mapping is delegated to toResource, as in fetchEyeBeaconData.
                singleVehicleOptionLiveData.value = response.toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                singleVehicleOptionLiveData.value = Resource2.Error(e)
            }
        }
    }

    fun saveSortedObdParameter(codeList: String) {

        viewModelScope.launch {
            try {
                val request = requestParams(
                    "user_id" to preferenceHelper().userId,
                    "project_id" to preferenceHelper().selectedProjectId,
                    "obd_sort_ids" to codeList
                )

                val response = mobileServiceApi().setSortedObdConfig(request)
                if (response.isSuccess() && response.data != null) {
                    // Non-null data is only checked for presence. The value posted is the server
                    // message, or an empty string when that message is null.
                    sortedObdLiveData.value = Resource2.Success(response.message ?: "")
                } else {
                    sortedObdLiveData.value = Resource2.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                sortedObdLiveData.value = Resource2.Error(e)
            }
        }
    }

    private val tooltipItemLiveData = MutableLiveData<TooltipItem?>()
    val tooltipBeanLiveData = MutableLiveData<Resource2<TooltipBean?>>()

    val singleVehicleOptionLiveData = MutableLiveData<Resource2<SingleVehicleOptionItem?>>()
    /**
     * Starts as an item with an empty list and default VideoData and ConfigData, so readers get a
     * non-null value before anything is assigned. None of the fetch methods write to it.
     */
    var singleVehicleOption = SingleVehicleOptionItem(arrayListOf(), VideoData(), ConfigData())

    val jobDetailBeanLiveData = MutableLiveData<Resource2<JobDetailBean?>>()
    val commandLiveData = MutableLiveData<Resource2<ApiResult<RequestParams>>>()
    val sortedObdLiveData = MutableLiveData<Resource2<String>>()
    val jobCheckpointLiveData = MutableLiveData<Resource2<JobDetailItem?>>()

    /**
     * Unlike the other results, this one is kept private and exposed read-only through
     * eyeBeaconLiveDataView, so only this class can post beacon results.
     */
    private val eyeBeaconLiveData = MutableLiveData<Resource2<EyeBeaconListItem?>>()
    val eyeBeaconLiveDataView: LiveData<Resource2<EyeBeaconListItem?>>
        get() = eyeBeaconLiveData
}
