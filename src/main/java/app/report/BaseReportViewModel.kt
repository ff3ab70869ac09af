package app.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.date.DateUtils
import app.error.formatDateTime
import app.filter.FilterItem
import app.map.BaseViewModel
import app.map.Resource
import app.map.ResourceMapper
import java.util.Calendar
import kotlinx.coroutines.launch
import welratec.jalsavo.models.AcMisusedDetailItem
import welratec.jalsavo.models.AcMisusedSummaryItem
import welratec.jalsavo.models.AdasDmsObjectSummaryItem
import welratec.jalsavo.models.BatteryChargeDischargeSummaryItem
import welratec.jalsavo.models.EfficiencySummaryItem
import welratec.jalsavo.models.FenceInsideTravel
import welratec.jalsavo.models.GeofenceReportDetailItem
import welratec.jalsavo.models.GeofenceSummaryReportItem
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.IdleDetailItem
import welratec.jalsavo.models.IgnitionDetailItem
import welratec.jalsavo.models.JobFilterModel
import welratec.jalsavo.models.LockUnlockSummaryItem
import welratec.jalsavo.models.MaintenanceHistoryDetailItem
import welratec.jalsavo.models.MaintenanceHistoryItem
import welratec.jalsavo.models.ObjectEfficiencyDetailItem
import welratec.jalsavo.models.ObjectStatusItem
import welratec.jalsavo.models.ObjectTirePressureSummaryItem
import welratec.jalsavo.models.SendCommandSummaryItem
import welratec.jalsavo.models.StoppageDetailItem
import welratec.jalsavo.models.TemperatureDailyDetailItem
import welratec.jalsavo.models.TirePressureDetailItem
import welratec.jalsavo.models.TollDistanceItem
import welratec.jalsavo.models.TravelAndStopSummaryItem
import welratec.jalsavo.models.TravelDetailWithGraphItem
import welratec.jalsavo.models.VehicleItem
import welratec.jalsavo.models.WorkHourDetailItem
import welratec.jalsavo.models.WorkHourSummaryItem

/**
 * Holds one LiveData per report. Each get call launches a request and posts either the mapped
 * response or Resource.Error into its own LiveData, so screens observe only the field for their
 * report.
 */
class BaseReportViewModel: BaseViewModel() {

    val headers: MutableLiveData<Resource<ArrayList<Header>>> = MutableLiveData()

    val vehicles: MutableLiveData<Resource<ArrayList<VehicleItem>>> = MutableLiveData()

    val booleanResult: MutableLiveData<Resource<Boolean>> = MutableLiveData()

    val travelAndStopSummary: MutableLiveData<Resource<ArrayList<TravelAndStopSummaryItem>>> =
        MutableLiveData()

    val travelDetailWithGraph: MutableLiveData<Resource<TravelDetailWithGraphItem>> =
        MutableLiveData()

    val stoppageDetails: MutableLiveData<Resource<ArrayList<StoppageDetailItem>>> =
        MutableLiveData()

    val acMisusedSummary: MutableLiveData<Resource<ArrayList<AcMisusedSummaryItem>>> =
        MutableLiveData()

    val ignitionDetails: MutableLiveData<Resource<ArrayList<IgnitionDetailItem>>> =
        MutableLiveData()

    val acMisusedDetails: MutableLiveData<Resource<ArrayList<AcMisusedDetailItem>>> =
        MutableLiveData()

    val objectStatus: MutableLiveData<Resource<ArrayList<ObjectStatusItem>>> = MutableLiveData()

    val idleDetails: MutableLiveData<Resource<ArrayList<IdleDetailItem>>> = MutableLiveData()

    val geofenceSummary: MutableLiveData<Resource<ArrayList<GeofenceSummaryReportItem>>> =
        MutableLiveData()

    val geofenceDetails: MutableLiveData<Resource<ArrayList<GeofenceReportDetailItem>>> =
        MutableLiveData()

    val lockUnlockSummary: MutableLiveData<Resource<ArrayList<LockUnlockSummaryItem>>> =
        MutableLiveData()

    val efficiencySummary: MutableLiveData<Resource<ArrayList<EfficiencySummaryItem>>> =
        MutableLiveData()

    val objectEfficiencyDetails: MutableLiveData<Resource<ArrayList<ObjectEfficiencyDetailItem>>> =
        MutableLiveData()

    val adasDmsObjectSummary: MutableLiveData<Resource<ArrayList<AdasDmsObjectSummaryItem>>> =
        MutableLiveData()

    val tollDistances: MutableLiveData<Resource<ArrayList<TollDistanceItem>>> = MutableLiveData()

    val batteryChargeDischargeSummary:
            MutableLiveData<Resource<ArrayList<BatteryChargeDischargeSummaryItem>>> = MutableLiveData()

    val workHourSummary: MutableLiveData<Resource<ArrayList<WorkHourSummaryItem>>> =
        MutableLiveData()

    val workHourDetails: MutableLiveData<Resource<ArrayList<WorkHourDetailItem>>> =
        MutableLiveData()

    val temperatureDailyDetails: MutableLiveData<Resource<ArrayList<TemperatureDailyDetailItem>>> =
        MutableLiveData()

    val objectTirePressureSummary:
            MutableLiveData<Resource<ArrayList<ObjectTirePressureSummaryItem>>> = MutableLiveData()

    val tirePressureDetails: MutableLiveData<Resource<ArrayList<TirePressureDetailItem>>> =
        MutableLiveData()

    val filterItems: MutableLiveData<Resource<ArrayList<FilterItem>>> = MutableLiveData()

    val fenceInsideTravels: MutableLiveData<Resource<ArrayList<FenceInsideTravel>>> =
        MutableLiveData()

    val maintenanceHistory: MutableLiveData<Resource<ArrayList<MaintenanceHistoryItem>>> =
        MutableLiveData()

    fun getDigitalPortFuelSummary(calFrom: Calendar, calTo: Calendar, sVehicleIds: String, action: String) {
        // viewModelScope runs on the main dispatcher, so the value assignments below happen on the
        // main thread, which LiveData.setValue requires. The job is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch {
            try {
                // The range is sent as strings built by formatDateTime from epoch milliseconds.
                // Other reports in this class send raw milliseconds, so each endpoint keeps its
                // own date format.
                val response = apiService().getDigitalPortFuelSummary(requestParams(
                    "vehicle_ids" to sVehicleIds,
                    "from_date" to calFrom.timeInMillis.formatDateTime(),
                    "to_date" to calTo.timeInMillis.formatDateTime()
                ))
                // Unlike the other reports, this result goes through mapResult rather than map.
                digitalPortFuelSummary.value = ResourceMapper.mapResult(response)
            }
            catch(e:Exception) {
                e.printStackTrace()
                digitalPortFuelSummary.value = Resource.Error(e)
            }
        }
    }

    val maintenanceHistoryDetails: MutableLiveData<Resource<ArrayList<MaintenanceHistoryDetailItem>>> =
        MutableLiveData()

    /**
     * The report is scoped by branch rather than by vehicle ids. Only the latest finished call's
     * result stays in maintenanceHistoryDetails, and overlapping calls may finish in any order.
     */
    fun getMaintenanceHistoryDetail(branchId: Int, calFrom: Calendar, calTo: Calendar, action: String) {
        viewModelScope.launch {
            try {
                // Here the branch id is sent as an Int, while the vehicle reports send ids as a
                // single string.
                val response = apiService().getMaintenanceHistoryDetail(requestParams(
                    "branch_id" to branchId,
                    "from_date" to calFrom.timeInMillis.formatDateTime(),
                    "to_date" to calTo.timeInMillis.formatDateTime()
                ))
                maintenanceHistoryDetails.value = ResourceMapper.map(response)
            }
            catch(e:Exception) {
                e.printStackTrace()
                maintenanceHistoryDetails.value = Resource.Error(e)
            }
        }
    }

    val sendCommandSummary: MutableLiveData<Resource<ArrayList<SendCommandSummaryItem>>> =
        MutableLiveData()

    val jobFilters: MutableLiveData<Resource<ArrayList<JobFilterModel>>> = MutableLiveData()

    fun getViolationSummaryData(calFrom: Calendar, calTo: Calendar, sVehicleIds: String) {
        viewModelScope.launch {
            try {
                // This request sends the range as raw epoch milliseconds under "from_date_time"
                // and "to_date_time", not as formatted strings. Changing to formatDateTime would
                // change the wire format the endpoint receives.
                val response = apiService().getElockViolationSummary(requestParams(
                    "vehicle_ids" to sVehicleIds,
                    "from_date_time" to calFrom.timeInMillis,
                    "to_date_time" to calTo.timeInMillis
                ))
                violationSummary.value = ResourceMapper.map(response)
            }
            catch(e:Exception) {
                e.printStackTrace()
                violationSummary.value = Resource.Error(e)
            }
        }
    }

    /**
     * The dates go as positional arguments formatted with "dd-MM-yyyy HH:mm:ss", so 5 March 2024
     * at 14:07:09 becomes "05-03-2024 14:07:09". User id and user type are read from the session
     * on every call, so a changed session applies on the next request.
     */
    fun getDigitalPortSummary(calFrom: Calendar, calTo: Calendar, sVehicleIds: String?, action: String) {
        viewModelScope.launch {
            // apply makes value refer to digitalPortSummary, so both the success and the error
            // path write to the same LiveData.
            digitalPortSummary.apply {
                try {
                    value = ResourceMapper.map(apiService().getDigitalPortSummary(
                        sessionHelper().getUserId(),
                        DateUtils.formatDate(
                            "dd-MM-yyyy HH:mm:ss",
                            calFrom.time
                        ),
                        DateUtils.formatDate(
                            "dd-MM-yyyy HH:mm:ss",
                            calTo.time
                        ),
                        sVehicleIds,
                        action,
                        sessionHelper().getUserType()
                    )) }
                catch (e: Exception) { e.printStackTrace()
                    value = Resource.Error(e) }
            }
        }
    }

    fun getObjectChargingPatternSummary(
        calFrom: Calendar,
        calTo: Calendar,
        sVehicleIds: String,
        sScreenId: String
    ) {
        viewModelScope.launch {
            try {
                // "is_time_frame" is always false here, so the endpoint is given an explicit range
                // taken from calFrom and calTo in epoch milliseconds.
                val response = apiService().getObjectChargingPatternReport(requestParams(
                        "vehicle_ids" to sVehicleIds,
                        "screen_id" to sScreenId,
                    "is_time_frame" to false,
                    "from_date" to calFrom.timeInMillis,
                    "to_date" to calTo.timeInMillis
                ))
                chargingPatterns.value = ResourceMapper.map(response)
            }
            catch(e:Exception) {
                e.printStackTrace()
                chargingPatterns.value = Resource.Error(e)
            }
        }
    }

     fun getJobSummaryStatusFilter() {
        viewModelScope.launch {
            // apply makes value refer to jobFilterStatuses in both branches.
            jobFilterStatuses.apply {
                try {
                    // No filter parameters are passed; the request carries only what requestParams
                    // adds by default.
                    val response = apiService().getSWMStatusFilter(requestParams())
                    value = ResourceMapper.map(response)
                } catch (e: Exception) {
                    e.printStackTrace()
                    value = Resource.Error(e)
                }
            }
        }
    }

    /**
     * This is declared after the function that writes to it, which works because the function only
     * reads the property once the coroutine runs, after construction.
     */
    val jobFilterStatuses:
            MutableLiveData<Resource<ArrayList<JobFilterModel.Status>>> = MutableLiveData()



}
