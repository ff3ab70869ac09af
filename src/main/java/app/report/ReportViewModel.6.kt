package app.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.error.formatDateTime
import app.filter.FilterItem
import app.map.BaseViewModel
import app.map.Resource2
import app.map.ResourceMapper.map
import kotlinx.coroutines.launch
import welratec.jalsavo.models.AcMisusedDetailItem
import welratec.jalsavo.models.AcMisusedSummaryItem
import welratec.jalsavo.models.BatteryFaultDetailItem
import welratec.jalsavo.models.BatteryFaultSummaryItem
import welratec.jalsavo.models.DriverAlertDetailModel
import welratec.jalsavo.models.DriverAlertSummaryModel
import welratec.jalsavo.models.EcoDrivingDetailItem.EcoDrivingDetail
import welratec.jalsavo.models.EcoDrivingSummaryItem.EcoDrivingSummary
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.IgnitionDetailItem
import welratec.jalsavo.models.ImmobilizeDetailItem
import welratec.jalsavo.models.ImmobilizeItem
import welratec.jalsavo.models.JobFilterItem
import welratec.jalsavo.models.LoadingUnloadingDetailItem
import welratec.jalsavo.models.LoadingUnloadingSummaryItem
import welratec.jalsavo.models.ObjectChargingPatternItem
import welratec.jalsavo.models.ObjectJobDetailItem
import welratec.jalsavo.models.ObjectStatusItem
import welratec.jalsavo.models.StoppageDetailItem
import welratec.jalsavo.models.TravelAndStopSummaryItem
import welratec.jalsavo.models.TravelDetailWithGraphItem
import welratec.jalsavo.models.VehicleItem
import welratec.jalsavo.models.VehicleTireAllocationTireSummaryModel
import welratec.jalsavo.models.WorkHourDetailItem
import welratec.jalsavo.models.WorkHourSummaryItem
import java.util.Calendar

/**
 * Each report keeps its own LiveData holding a Resource2, so screens observe one report without
 * seeing the updates of another.
 */
class ReportViewModel : BaseViewModel() {

    private val headers = MutableLiveData<Resource2<ArrayList<Header>>>()
    private val vehicles = MutableLiveData<Resource2<ArrayList<VehicleItem>>>()
    private val booleanResult = MutableLiveData<Resource2<Boolean>>()
    private val travelAndStopSummary =
        MutableLiveData<Resource2<ArrayList<TravelAndStopSummaryItem>>>()
    private val travelDetailWithGraph =
        MutableLiveData<Resource2<TravelDetailWithGraphItem>>()
    private val stoppageDetails =
        MutableLiveData<Resource2<ArrayList<StoppageDetailItem>>>()
    private val acMisusedSummaries =
        MutableLiveData<Resource2<ArrayList<AcMisusedSummaryItem>>>()
    private val ignitionDetails =
        MutableLiveData<Resource2<ArrayList<IgnitionDetailItem>>>()
    private val acMisusedDetails =
        MutableLiveData<Resource2<ArrayList<AcMisusedDetailItem>>>()
    private val objectStatuses =
        MutableLiveData<Resource2<ArrayList<ObjectStatusItem>>>()
    private val ecoDrivingSummaries =
        MutableLiveData<Resource2<ArrayList<EcoDrivingSummary>>>()
    private val ecoDrivingDetails =
        MutableLiveData<Resource2<ArrayList<EcoDrivingDetail>>>()
    private val tireAllocationSummaries =
        MutableLiveData<Resource2<ArrayList<VehicleTireAllocationTireSummaryModel>>>()

    private val driverAlertSummaryList =
        MutableLiveData<Resource2<ArrayList<DriverAlertSummaryModel>>>()
    private val driverAlertDetailList =
        MutableLiveData<Resource2<ArrayList<DriverAlertDetailModel>>>()

    private val chargingPatterns =
        MutableLiveData<Resource2<ArrayList<ObjectChargingPatternItem>>>()
    private val batteryFaultSummaries =
        MutableLiveData<Resource2<ArrayList<BatteryFaultSummaryItem>>>()
    private val batteryFaultDetails =
        MutableLiveData<Resource2<ArrayList<BatteryFaultDetailItem>>>()

    private val workHourSummaries =
        MutableLiveData<Resource2<ArrayList<WorkHourSummaryItem>>>()
    private val workHourDetails =
        MutableLiveData<Resource2<ArrayList<WorkHourDetailItem>>>()
    private val jobFilterList =
        MutableLiveData<Resource2<ArrayList<JobFilterItem>>>()
    private val objectJobDetails =
        MutableLiveData<Resource2<ArrayList<ObjectJobDetailItem>>>()
    private val filterItems =
        MutableLiveData<Resource2<ArrayList<FilterItem>>>()
    private val immobilizeItems =
        MutableLiveData<Resource2<ArrayList<ImmobilizeItem>>>()
    private val immobilizeDetails =
        MutableLiveData<Resource2<ArrayList<ImmobilizeDetailItem>>>()
    /**
     * Not read or changed by the fetches shown here.
     */
    private var firstLoad = true

    private val loadingUnloadingSummaries =
        MutableLiveData<Resource2<ArrayList<LoadingUnloadingSummaryItem>>>()
    private val loadingUnloadingDetails =
        MutableLiveData<Resource2<ArrayList<LoadingUnloadingDetailItem>>>()

    /**
     * Dates go out as formatted strings from formatDateTime here, not as raw epoch millis like the
     * day-wise fetches, so keep each request's date format as it is.
     */
    fun fetchUtilizationSummary(calFrom: Calendar, calTo: Calendar, sVehicleIds: String) {
        // viewModelScope runs on the main dispatcher, so assigning value here rather than calling
        // postValue is allowed. The job is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val liveData = getUtilizationSummary()
            try {
                val api = mobileServiceApi()
                val params = createParams(
                    "vehicle_ids" to sVehicleIds,
                    "from_date" to formatDateTime(calFrom.timeInMillis),
                    "to_date" to formatDateTime(calTo.timeInMillis)
                )

                val result = api.getUtilizationReport(params)

                liveData.value = map(result)
            } catch (e: Exception) {
                getUtilizationSummary().value = Resource2.Error(e)
            }
        }
    }

    /**
     * The range is sent as epoch millis taken straight from the Calendars.
     */
    fun fetchDayWiseDistance(calFrom: Calendar, calTo: Calendar, vehicleIds: String) {
        viewModelScope.launch {
            val liveData = getDayWiseDistance()
            try {
                val api = mobileServiceApi()
                val params = createParams(
                    "vehicle_ids" to vehicleIds,
                    "from_date" to calFrom.timeInMillis,
                    "to_date" to calTo.timeInMillis
                )

                val result = api.getDaywiseDistanceOverview(params)

                liveData.value = map(result)
            } catch (e: Exception) {
                getDayWiseDistance().value = Resource2.Error(e)
            }
        }
    }

    /**
     * jobId goes out under the plural key job_ids and may carry several ids in one string.
     */
    fun fetchJobFuelSummary(calFrom: Calendar, calTo: Calendar, jobId: String) {
        viewModelScope.launch {
            val liveData = getJobFuelSummary()
            try {
                val api = mobileServiceApi()
                val params = createParams(
                    "job_ids" to jobId,
                    "from_date" to calFrom.timeInMillis,
                    "to_date" to calTo.timeInMillis
                )

                val result = api.getJalsavoActualJobFuelSummaryReport(params)

                liveData.value = map(result)
            } catch (e: Exception) {
                getJobFuelSummary().value = Resource2.Error(e)
            }
        }
    }


    fun fetchVehicleCostData(
        vehicleId: String?,
        fromDate: Long,
        toDate: Long,
        action: String,
        subAction: String,
        durationType: String
    ) {
        // Overlapping calls each launch their own coroutine and write the same LiveData, so
        // whichever response arrives last wins, whatever order the calls were made in.
        viewModelScope.launch {
            val liveData = getVehicleCostSummary()
            try {
                val api = mobileServiceApi()
                val params = createParams(
                    "vehicle_id" to (vehicleId ?: ""),
                    "Action" to action,
                    "SubAction" to subAction,
                    "from_date" to fromDate,
                    "to_date" to toDate,
                    "ScreenId" to "3031",
                    "ScreenType" to "Overview",
                    "time_frame" to durationType
                )

                val result = api.getVehicleCostReport(params)

                liveData.value = map(result)
            } catch (e: Exception) {
                // Only this fetch also prints the stack trace before publishing the error.
                e.printStackTrace()
                getVehicleCostSummary().value = Resource2.Error(e)
            }
        }
    }

    /**
     * Takes the same vehicle_ids and millis range as the day-wise distance request.
     */
    fun fetchDayWiseWorkHour(calFrom: Calendar, calTo: Calendar, vehicleIds: String) {
        viewModelScope.launch {
            val liveData = getDayWiseWorkHours()
            try {
                val api = mobileServiceApi()
                val params = createParams(
                    "vehicle_ids" to vehicleIds,
                    "from_date" to calFrom.timeInMillis,
                    "to_date" to calTo.timeInMillis
                )

                val result = api.getDaywiseWorkHourReport(params)

                liveData.value = map(result)
            } catch (e: Exception) {
                getDayWiseWorkHours().value = Resource2.Error(e)
            }
        }
    }

    /**
     * Like the utilization summary, this sends formatted date strings rather than millis; only the
     * parameter order differs, and order does not change the request.
     */
    fun fetchJobSummary(calFrom: Calendar, calTo: Calendar, jobId: String) {
        viewModelScope.launch {
            val liveData = getJobSummary()
            try {
                val api = mobileServiceApi()
                val params = createParams(
                    "from_date" to formatDateTime(calFrom.timeInMillis),
                    "to_date" to formatDateTime(calTo.timeInMillis),
                    "job_ids" to jobId
                )

                val result = api.getJalsavoActualJobSummaryReport(params)

                liveData.value = map(result)
            } catch (e: Exception) {
                getJobSummary().value = Resource2.Error(e)
            }
        }
    }

    /**
     * The getters return the mutable holders themselves, so any caller can also set or post values
     * on them.
     */
    fun getEcoDrivingSummaries(): MutableLiveData<Resource2<ArrayList<EcoDrivingSummary>>> =
        ecoDrivingSummaries

    fun getEcoDrivingDetails(): MutableLiveData<Resource2<ArrayList<EcoDrivingDetail>>> =
        ecoDrivingDetails

    fun getChargingPatterns(): MutableLiveData<Resource2<ArrayList<ObjectChargingPatternItem>>> =
        chargingPatterns

    fun getWorkHourDetails(): MutableLiveData<Resource2<ArrayList<WorkHourDetailItem>>> =
        workHourDetails

    fun getWorkHourSummaries(): MutableLiveData<Resource2<ArrayList<WorkHourSummaryItem>>> =
        workHourSummaries

    fun getObjectJobDetails(): MutableLiveData<Resource2<ArrayList<ObjectJobDetailItem>>> =
        objectJobDetails


}
