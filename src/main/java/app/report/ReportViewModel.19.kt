package app.report

import alert.AlertItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.date.DateRanges
import app.error.formatDateTime
import app.filter.FilterItem
import app.map.BaseViewModel
import app.map.Resource2
import app.map.map
import java.util.Calendar
import kotlinx.coroutines.launch
import welratec.jalsavo.models.AcMisusedDetailItem
import welratec.jalsavo.models.AcMisusedSummaryItem
import welratec.jalsavo.models.AdasDmsObjectSummaryItem
import welratec.jalsavo.models.AddressWiseItem
import welratec.jalsavo.models.AnalogDataDetailItem
import welratec.jalsavo.models.BaseLocationTripDetailItem
import welratec.jalsavo.models.BatteryTemperatureDetailItem
import welratec.jalsavo.models.BatteryTemperatureSummaryItem
import welratec.jalsavo.models.DriverFilterItem
import welratec.jalsavo.models.EcoDrivingSummaryItem
import welratec.jalsavo.models.ExpenseSummaryItem
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.IdleSummaryItem
import welratec.jalsavo.models.IgnitionDetailItem
import welratec.jalsavo.models.JobFilterItem
import welratec.jalsavo.models.JobFuelDetailItem
import welratec.jalsavo.models.LockUnlockSummaryItem
import welratec.jalsavo.models.ObjectStatusItem
import welratec.jalsavo.models.StoppageDetailItem
import welratec.jalsavo.models.LanraRioItem
import welratec.jalsavo.models.RaldeViaDetailItem
import welratec.jalsavo.models.TollDistanceDetailItem
import welratec.jalsavo.models.TollDistanceItem
import welratec.jalsavo.models.TravelAndStopSummaryItem
import welratec.jalsavo.models.TravelDetailWithGraphItem
import welratec.jalsavo.models.VehicleItem

// This file shows one part of a larger report view model. This part holds the live data
// fields, the loaders for tire status, alert, geofence visit and today's job data, and some list getters.
// Members used here but declared in other parts:
// fun getAlertSummaryCard(): MutableLiveData<Resource2<ArrayList<AlertSummaryCardItem>>>
// fun getGeofenceVisitSummary(): MutableLiveData<Resource2<ArrayList<GeofenceVisitSummeryItem>>>
// fun getGeofenceVisitDetails(): MutableLiveData<Resource2<ArrayList<GeofenceVisitDetailItem>>>
// fun getListItems(): MutableLiveData<Resource2<ArrayList<AlertItem>>>
// fun getTireStatuses(): MutableLiveData<Resource2<ArrayList<LanraRioItem>>>
// fun getRaldeViaDetails(): MutableLiveData<Resource2<ArrayList<RaldeViaDetailItem>>>
class ReportViewModel : BaseViewModel() {

    /**
     * Each report type has its own LiveData, so loading one report never replaces another report's
     * data. Every value is a Resource2 that holds either a Success or an Error.
     */
    private val headers = MutableLiveData<Resource2<ArrayList<Header>>>()
    private val vehicles = MutableLiveData<Resource2<ArrayList<VehicleItem>>>()
    private val booleanResult = MutableLiveData<Resource2<Boolean>>()
    private val travelAndStopSummaryList = MutableLiveData<Resource2<ArrayList<TravelAndStopSummaryItem>>>()
    private val travelDetailWithGraph = MutableLiveData<Resource2<TravelDetailWithGraphItem>>()
    private val stoppageDetailList = MutableLiveData<Resource2<ArrayList<StoppageDetailItem>>>()
    private val acMisusedSummaryList = MutableLiveData<Resource2<ArrayList<AcMisusedSummaryItem>>>()
    private val ignitionDetailList = MutableLiveData<Resource2<ArrayList<IgnitionDetailItem>>>()
    private val acMisusedDetailList = MutableLiveData<Resource2<ArrayList<AcMisusedDetailItem>>>()
    private val objectStatusList = MutableLiveData<Resource2<ArrayList<ObjectStatusItem>>>()
    private val expenseSummaryList = MutableLiveData<Resource2<ArrayList<ExpenseSummaryItem>>>()
    private val idleSummaryList = MutableLiveData<Resource2<ArrayList<IdleSummaryItem>>>()
    private val ecoDrivingSummaryList = MutableLiveData<Resource2<ArrayList<EcoDrivingSummaryItem.EcoDrivingSummary>>>()
    private val analogDataDetailList = MutableLiveData<Resource2<ArrayList<AnalogDataDetailItem>>>()
    private val lockUnlockSummaryList = MutableLiveData<Resource2<ArrayList<LockUnlockSummaryItem>>>()
    private val adasDmsObjectSummaries = MutableLiveData<Resource2<ArrayList<AdasDmsObjectSummaryItem>>>()
    private val listItems = MutableLiveData<Resource2<ArrayList<AlertItem>>>()

    /**
     * This is the backing field for getTireStatuses, which loadLanraRio fills.
     */
    private val lanraRioList = MutableLiveData<Resource2<ArrayList<LanraRioItem>>>()

    private val tollDistanceList = MutableLiveData<Resource2<ArrayList<TollDistanceItem>>>()
    private val tollDistanceDetailList = MutableLiveData<Resource2<ArrayList<TollDistanceDetailItem>>>()
    private val batteryTempSummaryList = MutableLiveData<Resource2<ArrayList<BatteryTemperatureSummaryItem>>>()
    private val batteryTempDetailList = MutableLiveData<Resource2<ArrayList<BatteryTemperatureDetailItem>>>()
    private val jobFilterList = MutableLiveData<Resource2<ArrayList<JobFilterItem>>>()
    private val jobFuelDetailList = MutableLiveData<Resource2<ArrayList<JobFuelDetailItem>>>()
    private val driverFilter = MutableLiveData<Resource2<DriverFilterItem>>()

    private val filterItems = MutableLiveData<Resource2<ArrayList<FilterItem>>>()

    private val baseLocationTripDetailList = MutableLiveData<Resource2<ArrayList<BaseLocationTripDetailItem>>>()
    private val addressWiseList = MutableLiveData<Resource2<ArrayList<AddressWiseItem>>>()

    /**
     * This is the backing field for getRaldeViaDetails, which loadRaldeViaDetail fills.
     */
    private val raldeViaDetails = MutableLiveData<Resource2<ArrayList<RaldeViaDetailItem>>>()

    /**
     * The mutable LiveData itself is returned, so callers can also set values on it.
     */
    fun getTollDistanceList(): MutableLiveData<Resource2<ArrayList<TollDistanceItem>>> = tollDistanceList

    fun getTollDistanceDetailList(): MutableLiveData<Resource2<ArrayList<TollDistanceDetailItem>>> = tollDistanceDetailList

    fun loadLanraRio(companyId: String, branchId: String, sensorId: Int, action: String) {
        // The work runs in viewModelScope, so it is cancelled when the view model is cleared.
        // Because the launch runs on the main dispatcher, setting value here is allowed.
        viewModelScope.launch {
            try {
                val data = apiService.getLanraRioData(companyId, branchId, sensorId, action, preferenceHelper.getAdminUserId())
                // A successful response can still carry no data. That case is reported as an error
                // with the server message, so observers never get a Success with null.
                if (data.isSuccess) {
                    val response = data.data
                    if (response != null) {
                        // Results are written through the getter, not the private field, so the
                        // same LiveData the screen observes gets updated.
                        getTireStatuses().value = Resource2.Success(response)
                    } else {
                        getTireStatuses().value = Resource2.Error(IllegalStateException(data.message))
                    }
                } else {
                    // When the call fails, the server message is wrapped in an
                    // IllegalStateException so observers handle it like any other thrown error.
                    getTireStatuses().value = Resource2.Error(IllegalStateException(data.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                getTireStatuses().value = Resource2.Error(e)
            }
        }
    }

    fun loadAlertStatusSummary(calFrom: Calendar, calTo: Calendar, sAlertId: String, vehicleId: String) {
        viewModelScope.launch {
            try {
                // The pairs are spread into createRequestParams as varargs, so their order matches
                // the order of the request fields.
                val data = listOf(
                    Pair("from_date", calFrom.timeInMillis),
                    Pair("to_date", calTo.timeInMillis),
                    Pair("alarm_category_id", sAlertId),
                    Pair("vehicle_id", vehicleId),
                )
                // The alert status request sends both dates as raw epoch milliseconds. The
                // geofence loaders pass theirs through formatDateTime, and the alert summary uses
                // a dd-MM-yyyy pattern, so each endpoint's date format has to be kept separately.
                val response = apiService.getAlertStatusReport(createRequestParams(*data.toTypedArray()))
                // map() turns the wrapped response into a Resource2, so success and failure share
                // one path here. Only thrown exceptions reach the catch block.
                getListItems().value = response.map()
            } catch (e: Exception) {
                getListItems().value = Resource2.Error(e)
            }
        }
    }

    fun getBatteryTemperatureDetailList(): MutableLiveData<Resource2<ArrayList<BatteryTemperatureDetailItem>>> = batteryTempDetailList

    fun getBatteryTemperatureSummaryList(): MutableLiveData<Resource2<ArrayList<BatteryTemperatureSummaryItem>>> = batteryTempSummaryList

    fun loadRaldeViaDetail(entityID: String) {
        viewModelScope.launch {
            try {
                // The request has only one parameter, the entity id.
                val data = listOf(
                    Pair("entity_id", entityID)
                )
                val response = apiService.getSWMCheckpointStatus(createRequestParams(*data.toTypedArray()))
                // Each call overwrites the previous value. If loads overlap, whichever finishes
                // last decides what the screen shows.
                getRaldeViaDetails().value = response.map()
            } catch (e: Exception) {
                e.printStackTrace()
                getRaldeViaDetails().value = Resource2.Error(e)
            }
        }
    }

    /**
     * alertId may be null and is passed through to the API as it is.
     */
    fun loadAlertSummary(calFrom: Calendar, calTo: Calendar, alertId: String?, action: String) {
        viewModelScope.launch {
            try {
                getAlertSummaryCard().value = apiService.getCardViewAlertData(
                    preferenceHelper.getUserId(),
                    DateRanges.formatDate(
                        "dd-MM-yyyy HH:mm:ss",
                        calFrom.time
                    ),
                    DateRanges.formatDate(
                        "dd-MM-yyyy HH:mm:ss",
                        calTo.time
                    ),
                    alertId,
                    action,
                    preferenceHelper.getAdminUserId()
                ).map()
            } catch (e: Exception) {
                e.printStackTrace()
                getAlertSummaryCard().value = Resource2.Error(e)
            }
        }
    }

    fun loadGeofenceVisitSummary(calFrom: Calendar, calTo: Calendar, sVehicleIds: String) {
        viewModelScope.launch {
            try {
                val data = listOf(
                    Pair("vehicle_id", sVehicleIds),
                    Pair("from_date", formatDateTime(calFrom.timeInMillis)),
                    Pair("to_date", formatDateTime(calTo.timeInMillis)),
                )
                val response = apiService.getVehicleGeofenceSummary(createRequestParams(*data.toTypedArray()))
                getGeofenceVisitSummary().value = response.map()
            } catch (e: Exception) {
                e.printStackTrace()
                getGeofenceVisitSummary().value = Resource2.Error(e)
            }
        }
    }

    fun loadGeofenceVisitDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String) {
        viewModelScope.launch {
            try {
                val data = listOf(
                    Pair("vehicle_ids", vehicleId.toString()),
                    Pair("from_date", formatDateTime(calFrom.timeInMillis)),
                    Pair("to_date", formatDateTime(calTo.timeInMillis)),
                )
                val response = apiService.getVehicleGeofenceDetail(createRequestParams(*data.toTypedArray()))
                getGeofenceVisitDetails().value = response.map()
            } catch (e: Exception) {
                e.printStackTrace()
                getGeofenceVisitDetails().value = Resource2.Error(e)
            }
        }
    }

    fun getJobFuelDetailList(): MutableLiveData<Resource2<ArrayList<JobFuelDetailItem>>> {
        return jobFuelDetailList
    }

    fun getJobFilterList(): MutableLiveData<Resource2<ArrayList<JobFilterItem>>> {
        return jobFilterList
    }
}
