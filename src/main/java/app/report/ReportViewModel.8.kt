package app.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.date.DateUtils
import app.app.error.formatDateTime
import app.map.BaseViewModel
import app.map.Resource2
import app.app.map.ResourceMapper
import app.filter.FilterItem
import java.util.Calendar
import kotlinx.coroutines.launch
import welratec.jalsavo.models.AcMisusedDetailItem
import welratec.jalsavo.models.AcMisusedSummaryItem
import welratec.jalsavo.models.AdasDmsObjectSummaryItem
import welratec.jalsavo.models.DayWiseDistanceItem
import welratec.jalsavo.models.DigitalPortFuelDetailsItem
import welratec.jalsavo.models.DigitalPortFuelSummaryItem
import welratec.jalsavo.models.ElockStatusItem
import welratec.jalsavo.models.FuelFillDrainSummaryItem
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.IgnitionDetailItem
import welratec.jalsavo.models.InactiveDetailItem
import welratec.jalsavo.models.InactiveSummaryItem
import welratec.jalsavo.models.JobFilterModel
import welratec.jalsavo.models.LockUnlockSummaryItem
import welratec.jalsavo.models.ObjectDetailItem
import welratec.jalsavo.models.ObjectStatusItem
import welratec.jalsavo.models.POIDetailItem
import welratec.jalsavo.models.POISummaryItem
import welratec.jalsavo.models.StoppageDetailItem
import welratec.jalsavo.models.TravelAndStopSummaryItem
import welratec.jalsavo.models.TravelDetailWithGraphItem
import welratec.jalsavo.models.VehicleItem

/**
 * Each report keeps its own LiveData, so screens observing one report are not notified by requests
 * for another. Every fetch stores either the mapped response or a Resource2.Error, never throwing
 * to the caller.
 */
class ReportViewModel : BaseViewModel() {

    private val headers = MutableLiveData<Resource2<ArrayList<Header>>>()
    private val vehicles = MutableLiveData<Resource2<ArrayList<VehicleItem>>>()
    private val booleanResult = MutableLiveData<Resource2<Boolean>>()
    private val travelAndStopSummaries = MutableLiveData<Resource2<ArrayList<TravelAndStopSummaryItem>>>()
    private val travelDetailWithGraph = MutableLiveData<Resource2<TravelDetailWithGraphItem>>()
    private val stoppageDetails = MutableLiveData<Resource2<ArrayList<StoppageDetailItem>>>()
    private val acMisusedSummaries = MutableLiveData<Resource2<ArrayList<AcMisusedSummaryItem>>>()
    private val ignitionDetails = MutableLiveData<Resource2<ArrayList<IgnitionDetailItem>>>()
    private val acMisusedDetails = MutableLiveData<Resource2<ArrayList<AcMisusedDetailItem>>>()
    private val objectStatuses = MutableLiveData<Resource2<ArrayList<ObjectStatusItem>>>()
    private val inactiveSummaries = MutableLiveData<Resource2<ArrayList<InactiveSummaryItem>>>()
    private val inactiveDetails = MutableLiveData<Resource2<ArrayList<InactiveDetailItem>>>()
    private val poiSummaries = MutableLiveData<Resource2<ArrayList<POISummaryItem>>>()
    private val poiDetails = MutableLiveData<Resource2<ArrayList<POIDetailItem>>>()
    private val fuelFillDrainSummaries = MutableLiveData<Resource2<ArrayList<FuelFillDrainSummaryItem>>>()
    private val lockUnlockSummaries = MutableLiveData<Resource2<ArrayList<LockUnlockSummaryItem>>>()
    private val adasDmsObjectSummaries = MutableLiveData<Resource2<ArrayList<AdasDmsObjectSummaryItem>>>()
    private val dayWiseDistances = MutableLiveData<Resource2<ArrayList<DayWiseDistanceItem>>>()
    private val filterItems = MutableLiveData<Resource2<ArrayList<FilterItem>>>()
    private val digitalPortFuelSummaries = MutableLiveData<Resource2<ArrayList<DigitalPortFuelSummaryItem>>>()
    private val digitalPortFuelDetails = MutableLiveData<Resource2<ArrayList<DigitalPortFuelDetailsItem>>>()
    private val jobStatuses = MutableLiveData<Resource2<ArrayList<JobFilterModel.Status>>>()

    /**
     * The range is sent as two formatted instants taken from calFrom and calTo. Calling again
     * while a request is still running starts a second coroutine, and whichever response arrives
     * last overwrites the value.
     */
    fun fetchWorkHourDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int) {
        // viewModelScope runs on the main dispatcher, so assigning .value directly is allowed
        // here. Pending requests are cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                getWorkHourDetails().value = ResourceMapper.map(
                    apiService.getJalsavoWorkHourReportDetail(
                        buildRequestParams(
                            "vehicle_id" to vehicleId,
                            "from_date" to formatDateTime(calFrom.timeInMillis),
                            "to_date" to formatDateTime(calTo.timeInMillis)
                        )
                    )
                )
            } catch (e: Exception) {
                getWorkHourDetails().value = Resource2.Error(e)
            }
        }
    }

    /**
     * The dates here use the explicit "dd-MM-yyyy HH:mm:ss" pattern instead of formatDateTime, so
     * both ends carry seconds, for example 05-03-2024 23:59:59. The user id comes from preferences
     * rather than from the caller.
     */
    fun fetchDriverAlertDetail(
        vehicleId: Int,
        calFrom: Calendar,
        calTo: Calendar,
        alertId: Int,
        alertTypeId: Int,
        action: String
    ) {
        viewModelScope.launch {
            try {
                getDriverAlertDetails().value = ResourceMapper.map(
                    apiService.getDriverAlertDetail(
                        preferenceHelper.userId,
                        vehicleId,
                        DateUtils.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                        DateUtils.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
                        alertId,
                        alertTypeId,
                        action
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                getDriverAlertDetails().value = Resource2.Error(e)
            }
        }
    }

    /**
     * Success and failure are written through different getters, getJobDetailSummary and
     * getJobSummaryDetail. Observers must watch the one matching the outcome they expect.
     */
    fun fetchJobWasteDetail(entityId: String) {
        viewModelScope.launch {
            try {
                getJobDetailSummary().value = ResourceMapper.map(
                    apiService.getSWMJobDetailSummary(
                        buildRequestParams(
                            "entity_id" to entityId
                        )
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                getJobSummaryDetail().value = Resource2.Error(e)
            }
        }
    }

    /**
     * The elock list is only exposed here. No fetch in this class assigns it, so its value stays
     * whatever other code sets.
     */
    private val elockStatusList = MutableLiveData<Resource2<ArrayList<ElockStatusItem>>>()
    fun getElockStatuses() = elockStatusList
    private val objectDetails = MutableLiveData<Resource2<ArrayList<ObjectDetailItem>>>()
    fun getObjectDetails() = objectDetails
    fun fetchObjectDetail(entityId: String) {
        viewModelScope.launch {
            try {
                getObjectDetails().value = ResourceMapper.map(
                    apiService.getSWMVehicleJobDetailSummary(
                        buildRequestParams(
                            "entity_id" to entityId
                        )
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                getObjectDetails().value = Resource2.Error(e)
            }
        }
    }

    /**
     * vehicleIds is one string passed unchanged as "vehicle_ids", so any joining of several ids
     * must be done by the caller.
     */
    fun fetchWorkHourSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String) {
        viewModelScope.launch {
            try {
                getWorkHourSummaries().value = ResourceMapper.map(
                    apiService.getWorkHourReport(
                        buildRequestParams(
                            "vehicle_ids" to vehicleIds,
                            "from_date" to formatDateTime(calFrom.timeInMillis),
                            "to_date" to formatDateTime(calTo.timeInMillis)
                        )
                    )
                )
            } catch (e: Exception) {
                getWorkHourSummaries().value = Resource2.Error(e)
            }
        }
    }

    /**
     * vehicleIds may be null and is forwarded as is to the API call. The company id is also read
     * from preferences at call time, so a change in preferences affects the next request.
     */
    fun fetchDriverAlertSummary(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleIds: String?,
        action: String
    ) {
        viewModelScope.launch {
            try {
                // Any exception from the call or the mapping, including a malformed response, ends
                // up as Resource2.Error on the same LiveData.
                getDriverAlertSummary().value = ResourceMapper.map(
                    apiService.getDriverAlertSummary(
                        preferenceHelper.userId,
                        DateUtils.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                        DateUtils.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
                        vehicleIds,
                        action,
                        preferenceHelper.companyId
                    )
                )
            } catch (e: Exception) {
                getDriverAlertSummary().value = Resource2.Error(e)
            }
        }
    }
}
