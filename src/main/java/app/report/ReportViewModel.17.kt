package app.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.date.DateUtils
import util.formatDateTime
import app.map.BaseViewModel
import app.map.Resource2
import base.toResource
import filter.FilterItem
import kotlinx.coroutines.launch
import java.util.Calendar
import welratec.jalsavo.models.AcMisusedDetailItem
import welratec.jalsavo.models.AcMisusedSummaryItem
import welratec.jalsavo.models.AdasDmsObjectSummaryItem
import welratec.jalsavo.models.BaseLocationTripDetailItem
import welratec.jalsavo.models.BatteryChargeDischargeDetailItem
import welratec.jalsavo.models.DriverJobDetailItem
import welratec.jalsavo.models.DriverJobSummaryItem
import welratec.jalsavo.models.GeofenceSummaryReportItem
import welratec.jalsavo.models.GeofenceToGeofenceDetailItem
import welratec.jalsavo.models.GeofenceToGeofenceSummery
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.IgnitionDetailItem
import welratec.jalsavo.models.IgnitionSummaryItem
import welratec.jalsavo.models.ImmobilizeItem
import welratec.jalsavo.models.LockUnlockSummaryItem
import welratec.jalsavo.models.ObjectStatusItem
import welratec.jalsavo.models.RPMSummaryItem
import welratec.jalsavo.models.StoppageDetailItem
import welratec.jalsavo.models.SystemLogReportItem
import welratec.jalsavo.models.LanraRioNewItem
import welratec.jalsavo.models.TravelAndStopSummaryItem
import welratec.jalsavo.models.TravelDetailWithGraphItem
import welratec.jalsavo.models.TripListItem
import welratec.jalsavo.models.VehicleCostSummaryItem
import welratec.jalsavo.models.VehicleItem

class ReportViewModel : BaseViewModel() {

    private val headers = MutableLiveData<Resource2<ArrayList<Header>>>()
    private val vehicleItems = MutableLiveData<Resource2<ArrayList<VehicleItem>>>()
    private val successStatus = MutableLiveData<Resource2<Boolean>>()
    private val travelAndStopSummaries = MutableLiveData<Resource2<ArrayList<TravelAndStopSummaryItem>>>()
    private val travelDetailWithGraph = MutableLiveData<Resource2<TravelDetailWithGraphItem>>()
    private val tripList = MutableLiveData<Resource2<ArrayList<TripListItem>>>()
    private val stoppageDetails = MutableLiveData<Resource2<ArrayList<StoppageDetailItem>>>()
    private val acMisusedSummaries = MutableLiveData<Resource2<ArrayList<AcMisusedSummaryItem>>>()
    private val ignitionSummaries = MutableLiveData<Resource2<ArrayList<IgnitionSummaryItem>>>()
    private val ignitionDetails = MutableLiveData<Resource2<ArrayList<IgnitionDetailItem>>>()
    private val acMisusedDetails = MutableLiveData<Resource2<ArrayList<AcMisusedDetailItem>>>()
    private val objectStatuses = MutableLiveData<Resource2<ArrayList<ObjectStatusItem>>>()
    private val geofenceSummaries = MutableLiveData<Resource2<ArrayList<GeofenceSummaryReportItem>>>()
    private val vehicleCostSummaries = MutableLiveData<Resource2<ArrayList<VehicleCostSummaryItem>>>()
    private val lockUnlockSummaries = MutableLiveData<Resource2<ArrayList<LockUnlockSummaryItem>>>()
    private val adasDmsObjectSummaryList = MutableLiveData<Resource2<ArrayList<AdasDmsObjectSummaryItem>>>()
    private val systemLogReports = MutableLiveData<Resource2<ArrayList<SystemLogReportItem>>>()
    private val rpmSummaries = MutableLiveData<Resource2<ArrayList<RPMSummaryItem>>>()
    private val batteryChargeDetails = MutableLiveData<Resource2<ArrayList<BatteryChargeDischargeDetailItem>>>()
    private val driverJobSummaries = MutableLiveData<Resource2<ArrayList<DriverJobSummaryItem>>>()
    private val driverJobDetails = MutableLiveData<Resource2<ArrayList<DriverJobDetailItem>>>()
    private val lanraRioNew = MutableLiveData<Resource2<ArrayList<LanraRioNewItem>>>()
    private val filterItems = MutableLiveData<Resource2<ArrayList<FilterItem>>>()
    private val geofenceToGeofenceSummaries = MutableLiveData<Resource2<ArrayList<GeofenceToGeofenceSummery>>>()
    private val geofenceToGeofenceDetails = MutableLiveData<Resource2<ArrayList<GeofenceToGeofenceDetailItem>>>()
    private val baseLocationTripDetailList = MutableLiveData<Resource2<ArrayList<BaseLocationTripDetailItem>>>()
    private val immobilizeItems = MutableLiveData<Resource2<ArrayList<ImmobilizeItem>>>()

    fun loadTemperatureDailySummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String) {
        // Each load runs in viewModelScope, so a request still in flight is cancelled when the
        // view model is cleared and nothing is posted afterwards.
        viewModelScope.launch {
            try {
                val fromStr = formatDateTime(calFrom.timeInMillis)
                val toStr = formatDateTime(calTo.timeInMillis)
                // Vehicle ids are passed as one string, as the caller gives them, with no
                // splitting or checking here.
                val params = requestParams("vehicle_ids" to vehicleIds, "from_date" to fromStr, "to_date" to toStr)
                val res = apiService().getTemperatureDailySummary(params)
                // postValue is used instead of setValue so the result can be delivered from
                // whatever thread the call resumes on. If several posts arrive before the main
                // thread runs, observers see only the last one.
                getTemperatureDailySummaries().postValue(res.toResource())
            } catch (e: Exception) {
                getTemperatureDailySummaries().postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * The action parameter is not sent to the server; only the driver ids and the two millisecond
     * timestamps form the request.
     */
    fun loadAdasDmsDriverSummary(calFrom: Calendar, calTo: Calendar, driverIds: String?, action: String) {
        viewModelScope.launch {
            try {
                // driverIds!! throws NullPointerException inside the try when driverIds is null,
                // so a null id is delivered to observers as Resource2.Error rather than crashing
                // the app.
                val params = requestParams(
                    "driver_id" to driverIds!!,
                    "from_date" to calFrom.timeInMillis,
                    "to_date" to calTo.timeInMillis
                )
                val res = apiService().getSummaryDriverEvent(params)
                getAdasDmsObjectSummaries().postValue(res.toResource())
            } catch (e: Exception) {
                getAdasDmsObjectSummaries().postValue(Resource2.Error(e))
            }
        }
    }

    fun loadGeofenceDetail(calFrom: Calendar, calTo: Calendar, geofenceType: Int, geofenceId: Int, action: String) {
        viewModelScope.launch {
            try {
                val userId = preferences().userId()
                // This endpoint takes dates as text in day-month-year order with a 24-hour clock,
                // e.g. 5 March 2024 at 14:07:09 becomes "05-03-2024 14:07:09".
                val fromDate = DateUtils.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time)
                val toDate = DateUtils.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time)
                // The user type is read from preferences on each call, so a change in preferences
                // applies to the next request without rebuilding the view model.
                val type = preferences().userType()
                val res = apiService().getGeofenceDetailDetail(
                    user_id = userId,
                    status = geofenceType,
                    geofence_id = geofenceId,
                    from = fromDate,
                    to = toDate,
                    geofenceName = action,
                    userType = type,
                )
                getGeofenceReportDetails().postValue(res.toResource())
            } catch (e: Exception) {
                getGeofenceReportDetails().postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * These getters return the mutable LiveData itself, so callers can both observe it and post
     * values into it.
     */
    fun getBaseLocationTripDetails(): MutableLiveData<Resource2<ArrayList<BaseLocationTripDetailItem>>> {
        return baseLocationTripDetailList
    }

    fun getIgnitionSummaryList(): MutableLiveData<Resource2<ArrayList<IgnitionSummaryItem>>> {
        return ignitionSummaries
    }

    /**
     * Analog data details are exposed through the filterItems holder, so they share the FilterItem
     * type.
     */
    fun getAnalogDataDetails(): MutableLiveData<Resource2<ArrayList<FilterItem>>> {
        return filterItems
    }

    fun loadTemperatureStatus(calFrom: Calendar, calTo: Calendar, vehicleIds: String) {
        viewModelScope.launch {
            try {
                val fromStr = formatDateTime(calFrom.timeInMillis)
                val toStr = formatDateTime(calTo.timeInMillis)
                val params = requestParams("vehicle_ids" to vehicleIds, "from_date" to fromStr, "to_date" to toStr)
                val res = apiService().getTemperatureStatus(params)
                getTemperatureStatuses().postValue(res.toResource())
            } catch (e: Exception) {
                getTemperatureStatuses().postValue(Resource2.Error(e))
            }
        }
    }

    fun loadAdasDmsObjectDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int, mEventType: String, EntityId: String) {
        viewModelScope.launch {
            try {
                // User and project ids come from preferences at request time, not from the caller.
                val params = requestParams(
                    "user_id" to preferences().userId(),
                    "project_id" to preferences().projectId(),
                    "event_type" to mEventType,
                    "vehicle_id" to vehicleId,
                    "driver_id" to 0,
                    "entity_id" to EntityId,
                    "from_date" to calFrom.timeInMillis,
                    "to_date" to calTo.timeInMillis,
                )
                val res = apiService().getDetailVehicleEvent(params)
                getAdasDmsObjectDetails().postValue(res.toResource())
            } catch (e: Exception) {
                getAdasDmsObjectDetails().postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * fromTime and toTime are sent unchanged; the caller must supply them in the unit the endpoint
     * expects, because no conversion happens here.
     */
    fun loadGeofenceMapDetails(geofenceType: Int, geofenceId: Int, fromTime: Long, toTime: Long) {
        viewModelScope.launch {
            try {
                val userId = preferences().userId()
                val res = apiService().getGeofenceMapDetail(
                    user_id = userId,
                    geofence_type = geofenceType,
                    geofence_id = geofenceId,
                    from = fromTime,
                    to = toTime,
                )
                getGeofenceMapDetails().postValue(res.toResource())
            } catch (e: Exception) {
                getGeofenceMapDetails().postValue(Resource2.Error(e))
            }
        }
    }

    fun getBatteryChargeDischargeDetails(): MutableLiveData<Resource2<ArrayList<BatteryChargeDischargeDetailItem>>> {
        return batteryChargeDetails
    }

    fun getImmobilizeList(): MutableLiveData<Resource2<ArrayList<ImmobilizeItem>>> {
        return immobilizeItems
    }

    fun getLanraRioList(): MutableLiveData<Resource2<ArrayList<LanraRioNewItem>>> {
        return lanraRioNew
    }
}
