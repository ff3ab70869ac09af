package app.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.date.DateRanges
import app.error.formatDateTime
import app.map.BaseViewModel
import app.map.Resource2
import app.map.ResourceMapper
import kotlinx.coroutines.launch
import java.util.Calendar
import welratec.jalsavo.models.AcDetailItem
import welratec.jalsavo.models.AcMisusedDetailItem
import welratec.jalsavo.models.AcMisusedSummaryItem
import welratec.jalsavo.models.AcSummaryItem
import welratec.jalsavo.models.AdasDmsObjectSummaryItem
import welratec.jalsavo.models.DigitalPortDetailItem
import welratec.jalsavo.models.FuelAbnormalSummaryItem
import welratec.jalsavo.models.FuelConsumptionItem
import welratec.jalsavo.models.FuelEconomyDetailsItem
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.IgnitionDetailItem
import welratec.jalsavo.models.JobFilterItem
import welratec.jalsavo.models.JobFilterModel
import welratec.jalsavo.models.JobSummaryItem
import welratec.jalsavo.models.LoadingUnloadingSummaryItem
import welratec.jalsavo.models.LockUnlockSummaryItem
import welratec.jalsavo.models.ObjectStatusItem
import welratec.jalsavo.models.BelroTecItem
import welratec.jalsavo.models.ReminderStatusReportItem
import welratec.jalsavo.models.SendCommandSummaryItem
import welratec.jalsavo.models.StoppageDetailItem
import welratec.jalsavo.models.TemperatureDailyDetailItem
import welratec.jalsavo.models.LanraRioNewItem
import welratec.jalsavo.models.TravelAndStopSummaryItem
import welratec.jalsavo.models.TravelDetailWithGraphItem
import welratec.jalsavo.models.VehicleItem
import welratec.jalsavo.models.ViolationSummaryItem
import welratec.jalsavo.models.WorkHourSummaryItem

class ReportViewModel : BaseViewModel() {

    private val headers = MutableLiveData<Resource2<ArrayList<Header>>>()
    private val vehicles = MutableLiveData<Resource2<ArrayList<VehicleItem>>>()
    private val booleanResult = MutableLiveData<Resource2<Boolean>>()
    private val travelAndStopSummary = MutableLiveData<Resource2<ArrayList<TravelAndStopSummaryItem>>>()
    private val travelDetailWithGraph = MutableLiveData<Resource2<TravelDetailWithGraphItem>>()
    private val stoppageDetails = MutableLiveData<Resource2<ArrayList<StoppageDetailItem>>>()
    private val acMisusedSummaries = MutableLiveData<Resource2<ArrayList<AcMisusedSummaryItem>>>()
    private val ignitionDetails = MutableLiveData<Resource2<ArrayList<IgnitionDetailItem>>>()
    private val acMisusedDetails = MutableLiveData<Resource2<ArrayList<AcMisusedDetailItem>>>()
    private val objectStatuses = MutableLiveData<Resource2<ArrayList<ObjectStatusItem>>>()
    private val acSummary = MutableLiveData<Resource2<ArrayList<AcSummaryItem>>>()
    private val acDetail = MutableLiveData<Resource2<ArrayList<AcDetailItem>>>()
    private val fuelConsumptionList = MutableLiveData<Resource2<ArrayList<FuelConsumptionItem>>>()
    private val digitalPortDetails = MutableLiveData<Resource2<ArrayList<DigitalPortDetailItem>>>()
    private val belroTecList = MutableLiveData<Resource2<ArrayList<BelroTecItem>>>()
    private val violationSummaries = MutableLiveData<Resource2<ArrayList<ViolationSummaryItem>>>()
    private val lockUnlockSummary = MutableLiveData<Resource2<ArrayList<LockUnlockSummaryItem>>>()
    private val adasDmsObjectSummaries2 = MutableLiveData<Resource2<ArrayList<AdasDmsObjectSummaryItem>>>()
    private val reminderStatusReport = MutableLiveData<Resource2<ArrayList<ReminderStatusReportItem>>>()
    private val fuelEconomyDetails = MutableLiveData<Resource2<ArrayList<FuelEconomyDetailsItem>>>()
    private val fuelAbnormalSummaries = MutableLiveData<Resource2<ArrayList<FuelAbnormalSummaryItem>>>()
    private val workHourSummaries = MutableLiveData<Resource2<ArrayList<WorkHourSummaryItem>>>()
    private val temperatureDailyDetail = MutableLiveData<Resource2<ArrayList<TemperatureDailyDetailItem>>>()
    private val jobFilterList = MutableLiveData<Resource2<ArrayList<JobFilterItem>>>()
    private val jobSummaries = MutableLiveData<Resource2<ArrayList<JobSummaryItem>>>()
    private val lanraRioNew = MutableLiveData<Resource2<ArrayList<LanraRioNewItem>>>()
    private val filterItems = MutableLiveData<Resource2<ArrayList<FilterItem>>>()
    private val loadingUnloadingSummaries = MutableLiveData<Resource2<ArrayList<LoadingUnloadingSummaryItem>>>()
    private val sendCommandSummaries = MutableLiveData<Resource2<ArrayList<SendCommandSummaryItem>>>()
    private val jobFilters = MutableLiveData<Resource2<ArrayList<JobFilterModel>>>()

    /**
     * Each call launches a new coroutine without cancelling earlier ones, so overlapping calls may
     * post results in completion order rather than call order.
     */
    fun fetchEcoDrivingSummary(companyId: String, brandId: String,driverIds: String, rating: String, calFrom: Calendar, calTo: Calendar, action: String) {
        viewModelScope.launch {
            try {
                val response = apiService.getEcoDrivingSummary(
                    userId = preferences.userId,
                    companyId = companyId,
                    brandId = brandId,
                    driverIds = driverIds,
                    rating = rating,
                    fromDate = DateRanges.formatMillis("yyyy-MM-dd HH:mm:ss", calFrom.timeInMillis),
                    toDate = DateRanges.formatMillis("yyyy-MM-dd HH:mm:ss", calTo.timeInMillis),
                    status = action,
                    subAction = preferences.subAction
                )

                // A successful response is assumed to carry data; a null data field throws here
                // and lands in the catch below as an Error.
                if (response.isSuccess) {
                    ecoDrivingSummaries.value = Resource2.Success(response.data!!.ecoSummary)
                } else {
                    // A non-success response keeps the server message as the error text; that
                    // message may be null.
                    ecoDrivingSummaries.value = Resource2.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                // Any exception, including a failed network call or a null data body, is reported
                // as Error rather than crashing the scope.
                e.printStackTrace()
                ecoDrivingSummaries.value = Resource2.Error(e)
            }
        }
    }

    fun getAcDetails(): MutableLiveData<Resource2<ArrayList<AcDetailItem>>> = acDetail

    fun getFuelAbnormalSummaries(): MutableLiveData<Resource2<ArrayList<FuelAbnormalSummaryItem>>> = fuelAbnormalSummaries

    fun getRagScores(): MutableLiveData<Resource2<ArrayList<BelroTecItem>>> = belroTecList

    /**
     * vehicleId is an Int for the detail report, while the summary takes a vehicle_ids string, so
     * the two requests differ in key and type.
     */
    fun fetchOverSpeedDetail(
        calFrom: Calendar, calTo: Calendar,
        vehicleId:Int,
        speedLimit: String,
        speedLimitValue: String
    ) {
        viewModelScope.launch {
            try {

                // From and to go through formatDateTime, not the explicit pattern used by the
                // eco-driving request.
                val request = buildRequestParams(
                    "vehicle_id" to vehicleId,
                    "speed_limit" to speedLimit,
                    "speed_limit_value" to speedLimitValue,
                    "from_date" to formatDateTime(calFrom.timeInMillis),
                    "to_date" to formatDateTime(calTo.timeInMillis)
                )

                val response = apiService.getOverSpeedDetail(request);

                // Using ResourceMapper for clean conversion
                overSpeedDetails.value = ResourceMapper.toResource(response)

            } catch (e: Exception) {
                // Unlike the other fetches, this path posts the error without printing the stack
                // trace.
                overSpeedDetails.value = Resource2.Error(e)
            }
        }
    }

    fun getAcMisusedDetails(): MutableLiveData<Resource2<ArrayList<AcMisusedDetailItem>>> = acMisusedDetails

    fun getFuelConsumptions(): MutableLiveData<Resource2<ArrayList<FuelConsumptionItem>>> = fuelConsumptionList

    fun getReminderStatusReports(): MutableLiveData<Resource2<ArrayList<ReminderStatusReportItem>>> = reminderStatusReport

    /**
     * vehicleIds is passed through as one string; any joining of several ids happens in the
     * caller.
     */
    fun fetchOverSpeedSummary(
        calFrom: Calendar, calTo: Calendar,
        vehicleIds: String,
        speedLimit: String,
        speedLimitValue: String
    ) {

        viewModelScope.launch {
            try {


                val request = buildRequestParams(
                    "vehicle_ids" to vehicleIds,
                    "speed_limit" to speedLimit,
                    "speed_limit_value" to speedLimitValue,
                    "from_date" to formatDateTime(calFrom.timeInMillis),
                    "to_date" to formatDateTime(calTo.timeInMillis)
                )

                val response = apiService.getOverSpeedSummary(request)

                // Using ResourceMapper for clean conversion
                overSpeedSummary.value = ResourceMapper.toResource(response)
            } catch (e: Exception) {
                overSpeedSummary.value = Resource2.Error(e)
            }

        }

    }


    /**
     * Emits to efficiencySummaries: Success or Error from the mapper, or Error when the request
     * throws.
     */
    fun fetchEfficiencySummary(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleId: String?,
    ) {
        viewModelScope.launch {
            try {


                // A null vehicleId is sent as an empty string, so the key is always present in the
                // request.
                val request = buildRequestParams(
                    "vehicle_id" to (vehicleId ?: ""),
                    "from_date" to calFrom.timeInMillis,
                    "to_date" to calTo.timeInMillis
                )

                val response = apiService.getEfficiencySummary(request)

                // Using ResourceMapper for clean conversion
                efficiencySummaries.value = ResourceMapper.toResource(response)
            } catch (e: Exception) {
                e.printStackTrace()
                efficiencySummaries.value = Resource2.Error(e)
            }
        }
    }


    fun getAcMisusedSummaries(): MutableLiveData<Resource2<ArrayList<AcMisusedSummaryItem>>> = acMisusedSummaries

    /**
     * The parameter order differs from fetchEfficiencySummary (vehicleId sits between the two
     * calendars), so positional calls are easy to swap.
     */
    fun fetchEfficiencyDetailReport(calFrom: Calendar, vehicleId: String?, calTo: Calendar) {

        viewModelScope.launch {
            try {


                // Dates go out as raw epoch milliseconds here, unlike the over-speed requests,
                // which send formatted date-time strings.
                val request = buildRequestParams(
                    "vehicle_id" to (vehicleId ?: ""),
                    "from_date" to calFrom.timeInMillis,
                    "to_date" to calTo.timeInMillis,
                    "SubAction" to preferences.subAction
                )

                val response = apiService.getEfficiencyDetailReport(request)

                // Using ResourceMapper for clean conversion
                objectEfficiencyDetails.value = ResourceMapper.toResource(response)
            } catch (e: Exception) {
                e.printStackTrace()
                objectEfficiencyDetails.value = Resource2.Error(e)
            }
        }
    }

    fun getFuelEconomyDetails(): MutableLiveData<Resource2<ArrayList<FuelEconomyDetailsItem>>> = fuelEconomyDetails

    /**
     * Exposes the mutable holder itself, so observers can also write to it.
     */
    val booleanFlag: MutableLiveData<Resource2<Boolean>> get() = booleanResult
}
