package app.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.date.DateRanges
import app.error.formatDateTime
import app.map.BaseViewModel
import app.map.Resource2
import app.map.ResourceMapper
import bm.FilterItem
import java.util.Calendar
import kotlinx.coroutines.launch
import welratec.jalsavo.models.AcMisusedDetailItem
import welratec.jalsavo.models.AcMisusedSummaryItem
import welratec.jalsavo.models.AdasDmsObjectDetailItem
import welratec.jalsavo.models.AdasDmsObjectSummaryItem
import welratec.jalsavo.models.AlertDetailCardItem
import welratec.jalsavo.models.DriverJobDetailItem
import welratec.jalsavo.models.DriverJobSummaryItem
import welratec.jalsavo.models.EfficiencySummaryItem
import welratec.jalsavo.models.GeofenceMapDetailItem
import welratec.jalsavo.models.GeofenceSummaryReportItem
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.IgnitionDetailItem
import welratec.jalsavo.models.LockUnlockDetailItem
import welratec.jalsavo.models.LockUnlockSummaryItem
import welratec.jalsavo.models.ObjectEfficiencyDetailItem
import welratec.jalsavo.models.ObjectStatusItem
import welratec.jalsavo.models.ObjectSummaryItem
import welratec.jalsavo.models.SpeedVsDistanceItem
import welratec.jalsavo.models.StoppageDetailItem
import welratec.jalsavo.models.TirePressureDetailItem
import welratec.jalsavo.models.RaldeViaDetailItem
import welratec.jalsavo.models.RaldeViaWasteSummaryItem
import welratec.jalsavo.models.TravelAndStopSummaryItem
import welratec.jalsavo.models.TravelDetailWithGraphItem
import welratec.jalsavo.models.VehicleItem

/**
 * Each report keeps its own LiveData, and every load call overwrites that LiveData's last value,
 * so only the latest result per report stays visible to observers.
 */
class ReportViewModel : BaseViewModel() {
    // Header & base segments
    private val headers = MutableLiveData<Resource2<ArrayList<Header>>>()
    private val vehicles = MutableLiveData<Resource2<ArrayList<VehicleItem>>>()
    private val booleanResult = MutableLiveData<Resource2<Boolean>>()
    // Travel & stoppage
    private val travelAndStopSummary = MutableLiveData<Resource2<ArrayList<TravelAndStopSummaryItem>>>()
    private val travelDetailWithGraph = MutableLiveData<Resource2<TravelDetailWithGraphItem>>()
    private val stoppageDetails = MutableLiveData<Resource2<ArrayList<StoppageDetailItem>>>()
    // AC misused & ignition
    private val acMisusedSummaries = MutableLiveData<Resource2<ArrayList<AcMisusedSummaryItem>>>()
    private val ignitionDetails = MutableLiveData<Resource2<ArrayList<IgnitionDetailItem>>>()
    private val acMisusedDetails = MutableLiveData<Resource2<ArrayList<AcMisusedDetailItem>>>()
    // Object status & speed
    private val objectStatuses = MutableLiveData<Resource2<ArrayList<ObjectStatusItem>>>()
    private val speedVsDistance = MutableLiveData<Resource2<ArrayList<SpeedVsDistanceItem>>>()
    // Geofence
    private val geofenceSummaries = MutableLiveData<Resource2<ArrayList<GeofenceSummaryReportItem>>>()
    // Lock / Unlock & Alert detail
    private val lockUnlockSummary = MutableLiveData<Resource2<ArrayList<LockUnlockSummaryItem>>>()
    private val lockUnlockDetail = MutableLiveData<Resource2<ArrayList<LockUnlockDetailItem>>>()
    private val alertDetailCards = MutableLiveData<Resource2<ArrayList<AlertDetailCardItem>>>()
    // Efficiency
    private val efficiencySummaries = MutableLiveData<Resource2<ArrayList<EfficiencySummaryItem>>>()
    private val objectEfficiencyDetails = MutableLiveData<Resource2<ArrayList<ObjectEfficiencyDetailItem>>>()
    // Geofence map detail
    private val geofenceMapDetail = MutableLiveData<Resource2<GeofenceMapDetailItem>>()
    // ADAS / DMS
    private val adasDmsObjectDetail = MutableLiveData<Resource2<ArrayList<AdasDmsObjectDetailItem>>>()
    private val adasDmsObjectSummaries2 = MutableLiveData<Resource2<ArrayList<AdasDmsObjectSummaryItem>>>()
    private val stringResult = MutableLiveData<Resource2<String>>()
    // Driver job
    private val driverJobSummaries = MutableLiveData<Resource2<ArrayList<DriverJobSummaryItem>>>()
    private val driverJobDetailData = MutableLiveData<Resource2<ArrayList<DriverJobDetailItem>>>()
    private val tirePressureDetail = MutableLiveData<Resource2<ArrayList<TirePressureDetailItem>>>()
    private val filterItems = MutableLiveData<Resource2<ArrayList<FilterItem>>>()
    // Today's job
    private val raldeViaWasteSummary = MutableLiveData<Resource2<ArrayList<RaldeViaWasteSummaryItem>>>()
    private val raldeViaDetails = MutableLiveData<Resource2<ArrayList<RaldeViaDetailItem>>>()
    // Object summary
    private val objectSummaries = MutableLiveData<Resource2<ArrayList<ObjectSummaryItem>>>()

    // --------------------
    // GEOFENCE TRAVEL INSIDE & OUTSIDE
    // --------------------
    fun loadFenceInsideTravel(calFrom: Calendar, calTo: Calendar, sVehicleIds: String, sGeoFenceIds: String) {
        // The target LiveData is fetched before the try, so a failure in building params or in the
        // call still posts Error to the same observer that would have received Success.
        viewModelScope.launch {
            val resultData = getFenceInsideTravel()
            try {
                val params = buildParams(
                    "vehicle_ids" to sVehicleIds,
                    "geofence_ids" to sGeoFenceIds,
                    "from_date" to formatDateTime(calFrom.timeInMillis),
                    "to_date" to formatDateTime(calTo.timeInMillis)
                )
                // Assignment through value runs on the main thread because viewModelScope
                // dispatches on Main; moving this call to another dispatcher would need postValue
                // instead.
                resultData.value = ResourceMapper.map(apiService.getFenceInsideTravel(params))
            } catch (e: Exception) {
                e.printStackTrace()
                resultData.value = Resource2.Error(e)
            }
        }
    }

    // --------------------
    // ADAS DMS OBJECT
    // --------------------
    fun getAdasDmsObjectSummaries2(): MutableLiveData<Resource2<ArrayList<AdasDmsObjectSummaryItem>>> {
        return adasDmsObjectSummaries2
    }

    /**
     * These getters hand out the MutableLiveData itself, so callers can also post values into it.
     */
    fun getGeofenceMapDetail(): MutableLiveData<Resource2<GeofenceMapDetailItem>> = geofenceMapDetail

    fun getSpeedVsDistance(): MutableLiveData<Resource2<ArrayList<SpeedVsDistanceItem>>> = speedVsDistance

    fun loadBelroTecSummary(calFrom: Calendar, calTo: Calendar, sBelroTec: String, companyId: String, branchId: String, action: String) {
        viewModelScope.launch {
            val resultData = getRagScores()
            try {
                val userId = preferenceHelper.getUserId()
                // Driver dates use the fixed "dd-MM-yyyy HH:mm:ss" pattern, e.g. 5 March 2024 at
                // 14:07:09 becomes "05-03-2024 14:07:09", rather than the formatDateTime helper
                // used by the geofence loaders.
                val driverFrom = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time)
                val driverTo = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time)
                val sessionKey = preferenceHelper.getSessionKey()
                // ResourceMapper.map turns the raw response into a Resource2, so success and
                // failure checks live there rather than inline as in the reminder and vehicle
                // loaders.
                resultData.value = ResourceMapper.map(
                    apiService.getBelroTec(
                        USER_ID = userId,
                        FROM_DATE_TIME = driverFrom,
                        TO_DATE_TIME = driverTo,
                        COMPANY_ID = companyId,
                        BRANCH_ID = branchId,
                        RAG_SCORE = sBelroTec,
                        ACTION = action,
                        SESSION_KEY = sessionKey
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                resultData.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Takes the same four parameters as loadFenceInsideTravel and differs only in the endpoint and
     * the LiveData it posts to, so the two should change together.
     */
    fun loadFenceOutsideTravel(calFrom: Calendar, calTo: Calendar, sVehicleIds: String, sGeoFenceIds: String) {
        viewModelScope.launch {
            val resultData = getFenceOutsideTravel()
            try {
                val params = buildParams(
                    "vehicle_ids" to sVehicleIds,
                    "geofence_ids" to sGeoFenceIds,
                    "from_date" to formatDateTime(calFrom.timeInMillis),
                    "to_date" to formatDateTime(calTo.timeInMillis)
                )
                resultData.value = ResourceMapper.map(apiService.getFenceOutsideTravel(params))
            } catch (e: Exception) {
                e.printStackTrace()
                resultData.value = Resource2.Error(e)
            }
        }
    }

    fun getAdasDmsObjectDetail(): MutableLiveData<Resource2<ArrayList<AdasDmsObjectDetailItem>>> {
        return adasDmsObjectDetail
    }

    // --------------------------
    // GEOFENCE SUMMARY
    // --------------------------
    fun getGeofenceSummary(): MutableLiveData<Resource2<ArrayList<GeofenceSummaryReportItem>>> {
        return geofenceSummaries
    }

    fun getStoppageDetails(): MutableLiveData<Resource2<ArrayList<StoppageDetailItem>>> {
        return stoppageDetails
    }

    // ------------------------
    // REMINDER STATE REPORT
    // ------------------------
    fun loadReminderStateReport(vehicleId: String, maintenanceId: String, statusId: String) {
        // Each load starts a new coroutine without cancelling earlier ones; if calls overlap,
        // whichever response arrives last wins.
        viewModelScope.launch {
            val resultData = getReminderStatusReports()
            try {
                val params = buildParams(
                    "vehicle_id" to vehicleId,
                    "maintenance_id" to maintenanceId,
                    "status_id" to statusId
                )
                val response = apiService.getReminderReport(params)
                val data = response.data
                // A success flag with null data is still reported as Error, so observers of
                // Success can rely on a non-null payload.
                if (response.isSuccess() && data != null) {
                    resultData.value = Resource2.Success(data)
                } else {
                    resultData.value = Resource2.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                resultData.value = Resource2.Error(e)
            }
        }
    }

    fun addAlertComment(comment: String, alertId: String) {
        viewModelScope.launch {
            // The result is posted to the LiveData returned by getAlertComment, which observers
            // must subscribe to before calling this method.
            val resultData = getAlertComment()
            try {
                val params = buildParams(
                    "comment" to comment,
                    "alert_id" to alertId
                )
                val response = apiService.addAlertComment(params)
                val success = response.isSuccess()
                if (success) {
                    // A successful comment post carries only the server message; a null message
                    // becomes an empty string so Success never holds null.
                    resultData.value = Resource2.Success(response.message ?: "")
                }else{
                    resultData.value = Resource2.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                // Unlike the other loaders, this catch does not print the stack trace; the
                // exception is only passed on inside Error.
                resultData.value = Resource2.Error(e)
            }
        }
    }

    fun loadFilterVehicle(screenId: String) {
        viewModelScope.launch {
            // The vehicle list for a screen is posted to the vehicles LiveData, which all screens
            // share.
            val resultData = getVehicles()
            try {
                val params = buildParams(
                    "screen_id" to screenId
                )
                val response = apiService.getReportVehicle(params)
                val data = response.data
                // Same rule as the reminder report: Success only when the flag is set and data is
                // non-null; any other case becomes Error carrying the server message, which may
                // itself be null.
                if (response.isSuccess() && data != null) {
                    resultData.value = Resource2.Success(data)
                } else {
                    resultData.value = Resource2.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                resultData.value = Resource2.Error(e)
            }
        }
    }

}
