package app.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.error.formatDateTime
import app.map.BaseViewModel
import app.map.Resource2
import app.map.mapError
import app.map.mapResponseError
import app.model.FilterItem
import java.util.Calendar
import kotlinx.coroutines.launch
import welratec.jalsavo.models.AcMisusedDetailItem
import welratec.jalsavo.models.AcMisusedSummaryItem
import welratec.jalsavo.models.DayWiseWorkHourItem
import welratec.jalsavo.models.ExpenseDetail
import welratec.jalsavo.models.ExpenseSummaryItem
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.IgnitionDetailItem
import welratec.jalsavo.models.JobDetailSummaryItem
import welratec.jalsavo.models.JobSummaryWasteItem
import welratec.jalsavo.models.ObjectStatusItem
import welratec.jalsavo.models.ObjectSummaryItem
import welratec.jalsavo.models.OverSpeedDetailItem
import welratec.jalsavo.models.OverSpeedSummaryItem
import welratec.jalsavo.models.StoppageDetailItem
import welratec.jalsavo.models.TPMSItem
import welratec.jalsavo.models.TravelAndStopSummaryItem
import welratec.jalsavo.models.TravelDetailWithGraphItem
import welratec.jalsavo.models.VehicleItem

/**
 * Each report has its own LiveData holder that carries a Resource2, so screens watching one report
 * are unaffected by requests for another. The holders live as long as the ViewModel, so the last
 * result survives configuration changes.
 */
class BaseReportViewModel : BaseViewModel() {
    val headers = MutableLiveData<Resource2<ArrayList<Header>>>()
    val vehicles = MutableLiveData<Resource2<ArrayList<VehicleItem>>>()
    val booleanResult = MutableLiveData<Resource2<Boolean>>()

    val travelAndStopSummary = MutableLiveData<Resource2<ArrayList<TravelAndStopSummaryItem>>>()

    val travelDetailWithGraph = MutableLiveData<Resource2<TravelDetailWithGraphItem>>()

    val stoppageDetails = MutableLiveData<Resource2<ArrayList<StoppageDetailItem>>>()

    val acMisusedSummaries = MutableLiveData<Resource2<ArrayList<AcMisusedSummaryItem>>>()

    val ignitionDetails = MutableLiveData<Resource2<ArrayList<IgnitionDetailItem>>>()

    val acMisusedDetails = MutableLiveData<Resource2<ArrayList<AcMisusedDetailItem>>>()

    val objectStatuses = MutableLiveData<Resource2<ArrayList<ObjectStatusItem>>>()

    private val expenseSummaryList = MutableLiveData<Resource2<ArrayList<ExpenseSummaryItem>>>()

    private val expenseDetailList = MutableLiveData<Resource2<ArrayList<ExpenseDetail>>>()

    val dayWiseWorkHours = MutableLiveData<Resource2<ArrayList<DayWiseWorkHourItem>>>()

    val overSpeedSummaries = MutableLiveData<Resource2<ArrayList<OverSpeedSummaryItem>>>()

    private val overSpeedDetailList = MutableLiveData<Resource2<ArrayList<OverSpeedDetailItem>>>()


    val filterItems = MutableLiveData<Resource2<ArrayList<FilterItem>>>()

    val tpmsItems=MutableLiveData<Resource2<java.util.ArrayList<TPMSItem>>>()

    val jobSummaryWaste = MutableLiveData<Resource2<ArrayList<JobSummaryWasteItem>>>()
    val jobDetailSummary = MutableLiveData<Resource2<ArrayList<JobDetailSummaryItem>>>()
    val objectSummaries = MutableLiveData<Resource2<ArrayList<ObjectSummaryItem>>>()

    fun getJobWasteSummary(
        companyId: String,
        locationId: String,
        townId: String,
        zoneId: String,
        wardId: String,
        calFrom: Calendar,
        calTo: Calendar
    ) {
        viewModelScope.launch {
            try {
                // This report names its range keys "from_date_time" and "to_date_time", not
                // "from_date" and "to_date", and sends the Calendar values as epoch milliseconds.
                val params = requestParams(
                    "company_ids" to companyId,
                    "location_ids" to locationId,
                    "town_id" to townId,
                    "zone_id" to zoneId,
                    "ward_id" to wardId,
                    "from_date_time" to calFrom.timeInMillis,
                    "to_date_time" to calTo.timeInMillis
                )
                // Assigning value directly works because viewModelScope runs on the main
                // dispatcher. Each call launches its own coroutine, so if calls overlap, whichever
                // finishes last sets the value.
                jobSummaryWaste.value =
                    mobileServiceApi.getSwmJobSummary(params).mapError()
            } catch (e: Exception) {
                e.printStackTrace()
                jobSummaryWaste.value = Resource2.Error(e)
            }
        }
    }

    /**
     * This getter returns the private holder itself, not a copy, so callers can still post values
     * to it.
     */
    val expenseDetails: MutableLiveData<Resource2<ArrayList<ExpenseDetail>>>
        get() = expenseDetailList

    fun getObjectJobDetail(entityId: String) {
        viewModelScope.launch {
            try {
                val params = requestParams("entity_id" to entityId)
                // This call uses mapResponseError, while the list reports above use mapError. The
                // choice decides how a failed response is turned into a Resource2.
                objectJobDetails.value =
                    mobileServiceApi.getJalsavoVehicleJobDetailReport(params).mapResponseError()
            } catch (e: Exception) {
                objectJobDetails.value = Resource2.Error(e)
            }
        }
    }

    fun getWorkHourVsMileage(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleIds: String
    ) {
        viewModelScope.launch {
            try {
                val params = requestParams(
                    "vehicle_ids" to vehicleIds,
                    "from_date" to calFrom.timeInMillis,
                    "to_date" to calTo.timeInMillis
                )
                workHourVsFuelMileages.value =
                    mobileServiceApi.getWorkHourVsFuelMileage(params).mapError()
            } catch (e: Exception) {
                workHourVsFuelMileages.value = Resource2.Error(e)
            }
        }
    }

    fun getDriverFilter() {
        viewModelScope.launch {
            try {
                // No arguments are passed, so only what requestParams adds by default is sent.
                val params = requestParams()
                driverFilter.value =
                    mobileServiceApi.getDriverData(params).mapError()
            } catch (e: Exception) {
                driverFilter.value = Resource2.Error(e)
            }
        }
    }

    fun getLoadChartData(
        vehicleId: Int,
        days: Int,
        calFrom: Calendar,
        calTo: Calendar,
        action: String
    ) {
        viewModelScope.launch {
            try {
                // The keys are sent exactly as written, including "Action" with a capital letter.
                // "data_interval" carries the days argument unchanged.
                val params = requestParams(
                    "vehicle_id" to vehicleId,
                    "data_interval" to days,
                    "from_date" to calFrom.timeInMillis,
                    "to_date" to calTo.timeInMillis,
                    "Action" to action
                )
                // There is no guard on the range, so a calFrom later than calTo is passed through
                // as is.
                loadChartReport.value = mobileServiceApi.getLoadChartData(params).mapError()
            } catch (e: Exception) {
                e.printStackTrace()
                loadChartReport.value = Resource2.Error(e)
            }
        }
    }

    val expenseSummaries: MutableLiveData<Resource2<ArrayList<ExpenseSummaryItem>>>
        get() = expenseSummaryList

    val overSpeedDetails: MutableLiveData<Resource2<ArrayList<OverSpeedDetailItem>>>
        get() = overSpeedDetailList

    /**
     * Unlike the other date-ranged requests, this one sends the range as formatted date-time text
     * through formatDateTime rather than as epoch milliseconds.
     */
    fun getObjectJobSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String) {
        viewModelScope.launch {
            try {
                val params = requestParams(
                    "vehicle_ids" to vehicleIds,
                    "from_date" to formatDateTime(calFrom.timeInMillis),
                    "to_date" to formatDateTime(calTo.timeInMillis)
                )
                objectJobSummaries.value =
                    mobileServiceApi.getJalsavoVehicleJobSummaryReport(params).mapResponseError()
            } catch (e: Exception) {
                objectJobSummaries.value = Resource2.Error(e)
            }
        }
    }

}
