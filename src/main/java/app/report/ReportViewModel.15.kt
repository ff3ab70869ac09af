package app.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.date.DateRanges
import app.filter.FilterItem
import app.map.BaseViewModel
import app.map.Resource
import app.map.ResourceMapper
import kotlinx.coroutines.launch
import welratec.jalsavo.models.AcMisusedDetailItem
import welratec.jalsavo.models.AcMisusedSummaryItem
import welratec.jalsavo.models.AdasDmsObjectDetailItem
import welratec.jalsavo.models.AdasDmsObjectSummaryItem
import welratec.jalsavo.models.AddressWiseItem
import welratec.jalsavo.models.FuelTripSummaryItem
import welratec.jalsavo.models.GeofenceMapDetailItem
import welratec.jalsavo.models.GeofenceToGeofenceDetailItem
import welratec.jalsavo.models.GeofenceToGeofenceSummery
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.IgnitionDetailItem
import welratec.jalsavo.models.JobFilterItem
import welratec.jalsavo.models.LockUnlockSummaryItem
import welratec.jalsavo.models.ObjectDetailItem
import welratec.jalsavo.models.ObjectStatusItem
import welratec.jalsavo.models.ObjectTirePressureSummaryItem
import welratec.jalsavo.models.StopSummaryItem
import welratec.jalsavo.models.StoppageDetailItem
import welratec.jalsavo.models.SystemLogReportItem
import welratec.jalsavo.models.TemperatureDailyDetailItem
import welratec.jalsavo.models.TirePressureDetailItem
import welratec.jalsavo.models.LanraRioNewItem
import welratec.jalsavo.models.TravelAndStopSummaryItem
import welratec.jalsavo.models.TravelDetailWithGraphItem
import welratec.jalsavo.models.TripListItem
import welratec.jalsavo.models.TripSummaryItem
import welratec.jalsavo.models.VehicleItem
import java.util.Calendar

/**
 * Holds one LiveData per report type. Each fetch method launches in viewModelScope, so a request
 * still running is cancelled when the ViewModel is cleared.
 */
class ReportViewModel : BaseViewModel() {

    val headers = MutableLiveData<Resource<ArrayList<Header>>>()
    val vehicles = MutableLiveData<Resource<ArrayList<VehicleItem>>>()
    val booleanResult = MutableLiveData<Resource<Boolean>>()
    val travelAndStopSummary = MutableLiveData<Resource<ArrayList<TravelAndStopSummaryItem>>>()
    val travelDetailWithGraph = MutableLiveData<Resource<TravelDetailWithGraphItem>>()
    val tripSummary = MutableLiveData<Resource<ArrayList<TripSummaryItem>>>()
    val tripList = MutableLiveData<Resource<ArrayList<TripListItem>>>()
    val fuelTripSummary = MutableLiveData<Resource<ArrayList<FuelTripSummaryItem>>>()
    val stopSummary = MutableLiveData<Resource<ArrayList<StopSummaryItem>>>()
    val stoppageDetails = MutableLiveData<Resource<ArrayList<StoppageDetailItem>>>()
    val acMisusedSummary = MutableLiveData<Resource<ArrayList<AcMisusedSummaryItem>>>()
    val ignitionDetails = MutableLiveData<Resource<ArrayList<IgnitionDetailItem>>>()
    val acMisusedDetailList = MutableLiveData<Resource<ArrayList<AcMisusedDetailItem>>>()
    val objectStatus = MutableLiveData<Resource<ArrayList<ObjectStatusItem>>>()
    val lockUnlockSummary = MutableLiveData<Resource<ArrayList<LockUnlockSummaryItem>>>()
    val geofenceMapDetail = MutableLiveData<Resource<GeofenceMapDetailItem>>()
    val adasDmsObjectSummary = MutableLiveData<Resource<ArrayList<AdasDmsObjectSummaryItem>>>()
    val adasDmsObjectDetails = MutableLiveData<Resource<ArrayList<AdasDmsObjectDetailItem>>>()
    val secondaryAdasDmsObjectSummary = MutableLiveData<Resource<ArrayList<AdasDmsObjectSummaryItem>>>()
    val systemLogReport = MutableLiveData<Resource<ArrayList<SystemLogReportItem>>>()
    val temperatureDailyDetails = MutableLiveData<Resource<ArrayList<TemperatureDailyDetailItem>>>()
    val jobFilters = MutableLiveData<Resource<ArrayList<JobFilterItem>>>()
    val objectTirePressureSummary = MutableLiveData<Resource<ArrayList<ObjectTirePressureSummaryItem>>>()
    val tirePressureDetails = MutableLiveData<Resource<ArrayList<TirePressureDetailItem>>>()
    val lanraRioNew = MutableLiveData<Resource<ArrayList<LanraRioNewItem>>>()
    val filterItems = MutableLiveData<Resource<ArrayList<FilterItem>>>()
    val geofenceToGeofenceSummary = MutableLiveData<Resource<ArrayList<GeofenceToGeofenceSummery>>>()
    val geofenceToGeofenceDetails = MutableLiveData<Resource<ArrayList<GeofenceToGeofenceDetailItem>>>()
    val addressWise = MutableLiveData<Resource<ArrayList<AddressWiseItem>>>()
    val objectDetails = MutableLiveData<Resource<ArrayList<ObjectDetailItem>>>()

    /**
     * Runs the request for one object over the fromDate..toDate range. alertType and alert_ep may
     * be null and are passed to the API unchanged.
     */
    fun fetchAcMisusedDetail(objectId: Int, fromDate: Calendar, toDate: Calendar, action: String, alertType: String?, alert_ep: String?) {
        viewModelScope.launch {
            try {
                val acMisusedDetailsLiveData = getAcMisusedDetails()
                // userId is read from preferences on every call, so a request always uses the id
                // stored when it starts.
                val userId = preferenceHelper.userId()
                // The AC misused, AC and SMS/email endpoints take dates as "dd-MM-yyyy HH:mm:ss"
                // strings, while the fuel and send-command endpoints take epoch milliseconds, so
                // keep each call's date form as it is.
                val formattedFromDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss",fromDate.time)
                val formattedToDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss",toDate.time)
                val result = apiService.getAcMisusedDetail(userId,objectId,formattedFromDate,formattedToDate,action,alertType,alert_ep)
                // A failed request and any thrown exception both end on the same LiveData, so an
                // observer reads success and failure from that one field.
                acMisusedDetailsLiveData.m(ResourceMapper.fromApiResponse(result))
            } catch (e: Exception) {
                e.printStackTrace()
                val acMisusedDetailsLiveData = getAcMisusedDetails()
                acMisusedDetailsLiveData.m(Resource.Error(e))
            }
        }
    }
    fun fetchFuelAbnormalDetail(objectId: Int, fromDate: Calendar, toDate: Calendar, action: String) {
        viewModelScope.launch {
            try {
                val fuelAbnormalDetailsLiveData = fuelAbnormalDetails
                // The map is built with buildParams, so its keys must match the field names the
                // fuel endpoint expects, such as "vehicle_id".
                val requestParams = buildParams(
                    "vehicle_id" to objectId,
                    "from_date" to fromDate.timeInMillis,
                    "to_date" to toDate.timeInMillis
                )
                val result = apiService.getFuelAbnormalDetail(requestParams)
                fuelAbnormalDetailsLiveData.m(ResourceMapper.fromApiResponse(result))
            } catch (e: Exception) {
                e.printStackTrace()
                val fuelAbnormalDetailsLiveData = fuelAbnormalDetails
                fuelAbnormalDetailsLiveData.m(Resource.Error(e))
            }
        }
    }

    fun fetchAcDetail(objectId: Int, fromDate: Calendar, toDate: Calendar, action: String) {
        viewModelScope.launch {
            try {
                val acMisusedDetailsLiveData = acDetails
                val userId = preferenceHelper.userId()
                val formattedFromDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss",fromDate.time)
                val formattedToDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss",toDate.time)
                val result = apiService.getAcDetail(userId,objectId,formattedFromDate,formattedToDate,action)
                acMisusedDetailsLiveData.m(ResourceMapper.fromApiResponse(result))
            } catch (e: Exception) {
                e.printStackTrace()
                val acMisusedDetailsLiveData = acDetails
                acMisusedDetailsLiveData.m(Resource.Error(e))
            }
        }
    }

    /**
     * Fetches the fuel abnormal summary for one vehicle, or, when objectId is null, for the "0"
     * value sent in its place.
     */
    fun fetchFuelAbnormalSummary(fromDate: Calendar, toDate: Calendar,objectId:String?, action: String) {
        viewModelScope.launch {
            // The target LiveData is read once, before the try, so the success and failure paths
            // both report to the same field.
            val acMisusedDetailsLiveData = fuelAbnormalSummaries
            try {
                // No selected vehicle is sent as "0"
                val objects=objectId?:"0"
                val requestParams = buildParams(
                    "vehicle_id" to objects,
                    "from_date" to fromDate.timeInMillis,
                    "to_date" to toDate.timeInMillis
                )
                val result = apiService.getFuelAbnormalSummary(requestParams)
                acMisusedDetailsLiveData.m(ResourceMapper.fromApiResponse(result))
            } catch (e: Exception) {
                e.printStackTrace()
                acMisusedDetailsLiveData.m(Resource.Error(e))
            }
        }
    }

    fun fetchSmsEmailDetail(objectId: Int, fromDate: Calendar, toDate: Calendar, action:String) {
        viewModelScope.launch {
            try {
                val acMisusedDetailsLiveData = smsEmailDetailList
                val userId = preferenceHelper.userId()
                val formattedFromDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss",fromDate.time)
                val formattedToDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss",toDate.time)
                // This request also sends the stored user key, on top of the user id used by the
                // other date-string endpoints.
                val key2 = preferenceHelper.userKey()
                val result = apiService.getSmsEmailDetail(userId,objectId,formattedFromDate,formattedToDate,action,key2)
                acMisusedDetailsLiveData.m(ResourceMapper.fromApiResponse(result))
            } catch (e: Exception) {
                e.printStackTrace()
                smsEmailDetailList.m(Resource.Error(e))
            }
        }
    }

    /**
     * Result holder for reports whose response is a single string.
     */
    val stringResult = MutableLiveData<Resource<String>>()

    /**
     * The vehicle and device-type ids are passed through as a single string each, so the caller
     * builds any list form before calling.
     */
    fun fetchSendCommandData(fromDate: Calendar, toDate: Calendar, vehicleIds: String, gpsDeviceTypeIds: String) {
        viewModelScope.launch {
            try {
                val sendCommandLiveData = sendCommandSummary
                val requestParams = buildParams(
                    "vehicle_ids" to vehicleIds,
                    "from_date" to fromDate.timeInMillis,
                    "to_date" to toDate.timeInMillis,
                    "gps_device_type_ids" to gpsDeviceTypeIds
                )
                val result = apiService.getSendCommandData(requestParams)
                // This endpoint's result goes through fromDataResponse, not fromApiResponse like
                // the other reports here, so keep the mapper that matches its response shape.
                sendCommandLiveData.m(ResourceMapper.fromDataResponse(result))
            } catch (e: Exception) {
                e.printStackTrace()
                sendCommandSummary.m(Resource.Error(e))
            }
        }
    }

}
