package app.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.date.DateRanges
import app.error.formatDateTime
import app.map.BaseViewModel
import app.map.Resource2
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
import app.map.toResource
import welratec.jalsavo.models.DayWiseWorkHourItem
import welratec.jalsavo.models.ExpenseDetail
import welratec.jalsavo.models.ExpenseSummaryItem
import welratec.jalsavo.models.JobDetailSummaryItem
import welratec.jalsavo.models.JobSummaryWasteItem
import welratec.jalsavo.models.ObjectSummaryItem
import welratec.jalsavo.models.OverSpeedDetailItem
import welratec.jalsavo.models.OverSpeedSummaryItem
import welratec.jalsavo.models.TPMSItem
import alert.AlertItem
import summary.SummaryRowItem
import welratec.jalsavo.models.AdasDmsObjectDetailItem
import welratec.jalsavo.models.AlertDetailCardItem
import welratec.jalsavo.models.AnalogDataDetailItem
import welratec.jalsavo.models.DriverFilterItem
import welratec.jalsavo.models.GeofenceVisitDetailItem
import welratec.jalsavo.models.ObjectJobDetailItem
import welratec.jalsavo.models.ObjectJobSummaryItem
import welratec.jalsavo.models.PaymentHistoryItem
import welratec.jalsavo.models.RFIDDataItem
import welratec.jalsavo.models.StopSummaryItem
import welratec.jalsavo.models.TemperatureDailySummaryItem
import welratec.jalsavo.models.TemperatureStatusItem
import welratec.jalsavo.models.LanraRioItem
import welratec.jalsavo.models.TodayJobStatusDetailItem
import welratec.jalsavo.models.VehicleCostSummaryItem
import java.util.ArrayList
import filter.FilterItem

/**
 * Holds one LiveData per report. Each get call launches a request and posts either the mapped
 * response or Resource2.Error into its own LiveData, so screens observe only the field for their
 * report.
 */
/**
 * Each report has its own LiveData holder that carries a Resource2, so screens watching one report
 * are unaffected by requests for another. The holders live as long as the ViewModel, so the last
 * result survives configuration changes.
 */
/**
 * Holds one LiveData per report screen, each wrapping a Resource2 so observers get either mapped
 * data or an Error. Requests run in viewModelScope, so they are cancelled when this ViewModel is
 * cleared.
 */
class BaseReportViewModel: BaseViewModel() {
    val headers: MutableLiveData<Resource2<ArrayList<Header>>> = MutableLiveData()

    val vehicles: MutableLiveData<Resource2<ArrayList<VehicleItem>>> = MutableLiveData()

    val booleanResult: MutableLiveData<Resource2<Boolean>> = MutableLiveData()

    val travelAndStopSummary: MutableLiveData<Resource2<ArrayList<TravelAndStopSummaryItem>>> =
        MutableLiveData()

    val travelDetailWithGraph: MutableLiveData<Resource2<TravelDetailWithGraphItem>> =
        MutableLiveData()

    val stoppageDetails: MutableLiveData<Resource2<ArrayList<StoppageDetailItem>>> =
        MutableLiveData()

    val acMisusedSummary: MutableLiveData<Resource2<ArrayList<AcMisusedSummaryItem>>> =
        MutableLiveData()

    val ignitionDetails: MutableLiveData<Resource2<ArrayList<IgnitionDetailItem>>> =
        MutableLiveData()

    val acMisusedDetails: MutableLiveData<Resource2<ArrayList<AcMisusedDetailItem>>> =
        MutableLiveData()

    val objectStatus: MutableLiveData<Resource2<ArrayList<ObjectStatusItem>>> = MutableLiveData()

    private val idleDetails: MutableLiveData<Resource2<ArrayList<IdleDetailItem>>> = MutableLiveData()

    val geofenceSummary: MutableLiveData<Resource2<ArrayList<GeofenceSummaryReportItem>>> =
        MutableLiveData()

    val geofenceDetails: MutableLiveData<Resource2<ArrayList<GeofenceReportDetailItem>>> =
        MutableLiveData()

    val lockUnlockSummary: MutableLiveData<Resource2<ArrayList<LockUnlockSummaryItem>>> =
        MutableLiveData()

    val efficiencySummary: MutableLiveData<Resource2<ArrayList<EfficiencySummaryItem>>> =
        MutableLiveData()

    val objectEfficiencyDetails: MutableLiveData<Resource2<ArrayList<ObjectEfficiencyDetailItem>>> =
        MutableLiveData()

    val adasDmsObjectSummary: MutableLiveData<Resource2<ArrayList<AdasDmsObjectSummaryItem>>> =
        MutableLiveData()

    val tollDistances: MutableLiveData<Resource2<ArrayList<TollDistanceItem>>> = MutableLiveData()

    val batteryChargeDischargeSummary:
            MutableLiveData<Resource2<ArrayList<BatteryChargeDischargeSummaryItem>>> = MutableLiveData()

    val workHourSummary: MutableLiveData<Resource2<ArrayList<WorkHourSummaryItem>>> =
        MutableLiveData()

    val workHourDetails: MutableLiveData<Resource2<ArrayList<WorkHourDetailItem>>> =
        MutableLiveData()

    val temperatureDailyDetails: MutableLiveData<Resource2<ArrayList<TemperatureDailyDetailItem>>> =
        MutableLiveData()

    val objectTirePressureSummary:
            MutableLiveData<Resource2<ArrayList<ObjectTirePressureSummaryItem>>> = MutableLiveData()

    val tirePressureDetails: MutableLiveData<Resource2<ArrayList<TirePressureDetailItem>>> =
        MutableLiveData()

    val filterItems: MutableLiveData<Resource2<ArrayList<FilterItem>>> = MutableLiveData()

    val fenceInsideTravels: MutableLiveData<Resource2<ArrayList<FenceInsideTravel>>> =
        MutableLiveData()

    val maintenanceHistory: MutableLiveData<Resource2<ArrayList<MaintenanceHistoryItem>>> =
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
                val response = apiService().getDigitalPortFuelSummary_(requestParams(
                    "vehicle_ids" to sVehicleIds,
                    "from_date" to calFrom.timeInMillis.formatDateTime(),
                    "to_date" to calTo.timeInMillis.formatDateTime()
                ))
                // Unlike the other reports, this result goes through mapResult rather than map.
                digitalPortFuelSummary.value = ResourceMapper.map(response)
            }
            catch(e:Exception) {
                e.printStackTrace()
                digitalPortFuelSummary.value = Resource2.Error(e)
            }
        }
    }

    val maintenanceHistoryDetails: MutableLiveData<Resource2<ArrayList<MaintenanceHistoryDetailItem>>> =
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
                maintenanceHistoryDetails.value = Resource2.Error(e)
            }
        }
    }

    val sendCommandSummary: MutableLiveData<Resource2<ArrayList<SendCommandSummaryItem>>> =
        MutableLiveData()

    val jobFilters: MutableLiveData<Resource2<ArrayList<JobFilterModel>>> = MutableLiveData()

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
                violationSummary.value = Resource2.Error(e)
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
                        DateRanges.formatDate(
                            "dd-MM-yyyy HH:mm:ss",
                            calFrom.time
                        ),
                        DateRanges.formatDate(
                            "dd-MM-yyyy HH:mm:ss",
                            calTo.time
                        ),
                        sVehicleIds,
                        action,
                        sessionHelper().getUserType()
                    )) }
                catch (e: Exception) { e.printStackTrace()
                    value = Resource2.Error(e) }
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
                chargingPatterns.value = Resource2.Error(e)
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
                    value = Resource2.Error(e)
                }
            }
        }
    }

    /**
     * This is declared after the function that writes to it, which works because the function only
     * reads the property once the coroutine runs, after construction.
     */
    val jobFilterStatuses:
            MutableLiveData<Resource2<ArrayList<JobFilterModel.Status>>> = MutableLiveData()

    val acMisusedSummaries = MutableLiveData<Resource2<ArrayList<AcMisusedSummaryItem>>>()

    val objectStatuses = MutableLiveData<Resource2<ArrayList<ObjectStatusItem>>>()

    private val expenseSummaryList = MutableLiveData<Resource2<ArrayList<ExpenseSummaryItem>>>()

    private val expenseDetailList = MutableLiveData<Resource2<ArrayList<ExpenseDetail>>>()

    val dayWiseWorkHours = MutableLiveData<Resource2<ArrayList<DayWiseWorkHourItem>>>()

    val overSpeedSummaries = MutableLiveData<Resource2<ArrayList<OverSpeedSummaryItem>>>()

    private val overSpeedDetailList = MutableLiveData<Resource2<ArrayList<OverSpeedDetailItem>>>()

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
                    mobileServiceApi.getSWMJobSummary(params).toResource()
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
                    mobileServiceApi.getJalsavoVehicleJobDetailReport(params).toResource()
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
                    mobileServiceApi.getWorkHourVsFuelMileage(params).toResource()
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
                    mobileServiceApi.getDriverData(params).toResource()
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
                loadChartReport.value = mobileServiceApi.getLoadChartData(params).toResource()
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
                    mobileServiceApi.getJalsavoVehicleJobSummaryReport(params).toResource()
            } catch (e: Exception) {
                objectJobSummaries.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Each stream is private and exposed only through a getter, so screens that share this
     * ViewModel observe the same instance.
     */
    private val headerList = MutableLiveData<Resource2<ArrayList<Header>>>()
    private val vehicleList = MutableLiveData<Resource2<ArrayList<VehicleItem>>>()
    private val booleanResponse = MutableLiveData<Resource2<Boolean>>()
    private val stopSummary = MutableLiveData<Resource2<ArrayList<StopSummaryItem>>>()
    private val rfidData = MutableLiveData<Resource2<ArrayList<RFIDDataItem>>>()
    private val analogDataDetailList = MutableLiveData<Resource2<ArrayList<AnalogDataDetailItem>>>()
    private val vehicleCostSummary = MutableLiveData<Resource2<ArrayList<VehicleCostSummaryItem>>>()
    private val alertDetailCards = MutableLiveData<Resource2<ArrayList<AlertDetailCardItem>>>()
    private val adasDmsObjectDetails = MutableLiveData<Resource2<ArrayList<AdasDmsObjectDetailItem>>>()
    private val alertItems = MutableLiveData<Resource2<ArrayList<AlertItem>>>()
    private val stringResponse = MutableLiveData<Resource2<String>>()
    /**
     * Declared var, unlike its siblings; reassigning it would leave existing observers on the old
     * LiveData.
     */
    private var paymentHistory = MutableLiveData<Resource2<ArrayList<PaymentHistoryItem>>>()
    private val lanraRio = MutableLiveData<Resource2<ArrayList<LanraRioItem>>>()
    private val temperatureStatus = MutableLiveData<Resource2<ArrayList<TemperatureStatusItem>>>()
    private val temperatureDailySummary = MutableLiveData<Resource2<ArrayList<TemperatureDailySummaryItem>>>()
    private val objectJobSummary = MutableLiveData<Resource2<ArrayList<ObjectJobSummaryItem>>>()
    private val objectJobDetails = MutableLiveData<Resource2<ArrayList<ObjectJobDetailItem>>>()
    private val todayJobStatusDetails = MutableLiveData<Resource2<ArrayList<TodayJobStatusDetailItem>>>()
    private val driverFilter = MutableLiveData<Resource2<DriverFilterItem>>()
    private val summaryRows = MutableLiveData<Resource2<ArrayList<SummaryRowItem>>>()
    private val geofenceVisitDetails = MutableLiveData<Resource2<ArrayList<GeofenceVisitDetailItem>>>()

    /**
     * vehicleIds may be null and is passed through unchanged; the range is sent as local
     * wall-clock text, not epoch millis.
     */
    fun getStoppageSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String) {
        viewModelScope.launch {
            try {
                // Both bounds use the pattern "dd-MM-yyyy HH:mm:ss": day first, then a 24-hour
                // clock with seconds and no zone.
                val response = apiService.getStoppageSummary(
                    preferences.userId,
                    DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                    DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
                    vehicleIds, action, preferences.branchId
                )
                // postValue is used because this may run off the main thread; if several values
                // are posted before the main thread runs, observers see only the last.
                getStopSummary().postValue(ResourceMapper.map(response))
            } catch (e: Exception) {
                // Any failure, whether network, parsing or mapping, becomes an Error value instead
                // of propagating, so the launched coroutine never crashes the scope.
                e.printStackTrace()
                getStopSummary().postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * Unlike the summary call, this takes one numeric vehicle id and sends no branch id.
     */
    fun getStoppageDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int, action: String) {
        viewModelScope.launch {
            try {
                // The argument order here differs from getStoppageSummary: vehicle id comes before
                // the dates.
                val response = apiService.getStopPageDetailSummary(
                    preferences.userId,
                    vehicleId,
                    DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                    DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
                    action
                )
                getStoppageDetails().postValue(ResourceMapper.map(response))
            } catch (e: Exception) {
                e.printStackTrace()
                getStoppageDetails().postValue(Resource2.Error(e))
            }
        }
    }

    fun getAnalogDataDetails(): MutableLiveData<Resource2<ArrayList<AnalogDataDetailItem>>> {
        return analogDataDetailList
    }

    /**
     * The branchId argument is the value sent under "vehicle_id".
     */
    fun getFuelEconomySummary(calFrom: Calendar, calTo: Calendar, branchId: String?, action: String) {
        viewModelScope.launch {
            try {
                // dates are sent as raw epoch milliseconds; a missing vehicle id is sent as "0"
                val params = createRequestParams(
                    "vehicle_id" to (branchId ?: "0"),
                    "from_date" to calFrom.timeInMillis,
                    "to_date" to calTo.timeInMillis
                )
                // The request carries only the three params built above, plus whatever
                // createRequestParams adds.
                val response = apiService.getFuelEconomySummary(
                    params
                )
                getFuelEconomySummary().postValue(ResourceMapper.map(response))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                getFuelEconomySummary().postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * Only the vehicle ids go into the request; calFrom and calTo are not added to params.
     */
    fun getAcknowledgementHistory(calFrom: Calendar, calTo: Calendar, sVehicleIds: String) {
        viewModelScope.launch {
            try {
                val params = createRequestParams(
                    "vehicle_ids" to sVehicleIds
                )
                val response = apiService
                    .getAcknowledgementHistory(params)
                getAcknowledgementHistory().postValue(ResourceMapper.map(response))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                getAcknowledgementHistory().postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * The request sends the vehicle id and "Action" (capital A); the date arguments are not
     * included.
     */
    fun getAcknowledgementHistoryDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String) {
        viewModelScope.launch {
            try {
                val params = createRequestParams(
                    "vehicle_id" to vehicleId,
                    "Action" to action
                )
                val response = apiService
                    .getAcknowledgementHistoryDetail(params)
                getAcknowledgementHistoryDetail().postValue(ResourceMapper.map(response))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                getAcknowledgementHistoryDetail().postValue(Resource2.Error(e))
            }
        }

    }

    fun getIdleDetails(): MutableLiveData<Resource2<ArrayList<IdleDetailItem>>> {
        return idleDetails
    }

    /**
     * All ids are passed as strings; sVehicleIds is sent under the singular key "vehicle_id".
     */
    fun getFuelFillDrainSummaryData(calFrom: Calendar, calTo: Calendar, companyId: String, branchId: String, sVehicleIds: String
    ) {
        viewModelScope.launch {
            try {
                // The user and project come from preferences, while company, branch and vehicles
                // come from the caller.
                val params = createRequestParams(
                    "user_id" to preferences.userId,
                    "project_id" to preferences.selectedProjectId,
                    "company_id" to companyId,
                     "branch_id"  to branchId,
                    "vehicle_id" to sVehicleIds,
                     "from_date" to  DateRanges.formatMillis("dd-MM-yyyy HH:mm:ss", calFrom.timeInMillis),
                     "to_date" to  DateRanges.formatMillis("dd-MM-yyyy HH:mm:ss", calTo.timeInMillis)
                )
                // This endpoint takes the params map rather than positional arguments.
                val response = apiService.getFillDrain(
                    params
                )
                getFuelFillDrainSummary().postValue(ResourceMapper.map(response))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                getFuelFillDrainSummary().postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * The getters return the mutable LiveData itself, so any holder can post to it as well as
     * observe it.
     */
    fun getAlertDetailCards(): MutableLiveData<Resource2<ArrayList<AlertDetailCardItem>>> {
        return alertDetailCards
    }

    fun getGeofenceVisitDetails(): MutableLiveData<Resource2<ArrayList<GeofenceVisitDetailItem>>> {
        return geofenceVisitDetails
    }

    fun getTemperatureDailySummary(): MutableLiveData<Resource2<ArrayList<TemperatureDailySummaryItem>>> {
        return temperatureDailySummary
    }

    fun getAlertItems(): MutableLiveData<Resource2<ArrayList<AlertItem>>> {
        return alertItems
    }

    fun getPaymentHistory(): MutableLiveData<Resource2<ArrayList<PaymentHistoryItem>>> {
        return paymentHistory
    }

    fun getTemperatureStatus(): MutableLiveData<Resource2<ArrayList<TemperatureStatusItem>>> {
        return temperatureStatus
    }

    fun getLanraRio(): MutableLiveData<Resource2<ArrayList<LanraRioItem>>> {
        return lanraRio
    }
}
