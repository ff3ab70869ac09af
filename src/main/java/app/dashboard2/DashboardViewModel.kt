/*
 * Backs the dashboard. Each loader builds a JSON body from the current selection and runs its
 * apiService call in viewModelScope through load. It then posts the mapped Resource2 to its
 * widget's LiveData, or an Error if an exception is thrown. The selection fields are read inside
 * that coroutine, so a new filter must be stored before the loader runs. Date-filtered bodies
 * carry the range as epoch milliseconds. Smart-waste bodies carry the job filter in place of
 * branch and vehicle. The expense widgets go to DashboardExpenseWidgetCoroutine. Parking map state
 * and the picked schedule condition are also kept here between screens.
 */
package app.dashboard2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.map.BaseViewModel
import app.map.Resource2
import app.map.ResourceMapper
import app.network.ApiResult
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import welratec.jalsavo.models.ActiveElockStatusBean
import welratec.jalsavo.models.AdasDmsEventItem
import welratec.jalsavo.models.AddConditionItem
import welratec.jalsavo.models.DashboardFleetUsageBean
import welratec.jalsavo.models.DashboardSOCBean
import welratec.jalsavo.models.DashboardStatusBean
import welratec.jalsavo.models.DistanceClassificationBean
import welratec.jalsavo.models.ElockBatteryStatusBean
import welratec.jalsavo.models.ElockViolationBean
import welratec.jalsavo.models.FuelPriceItem
import welratec.jalsavo.models.JobStatusItem
import welratec.jalsavo.models.JobWithMostMissedPointsItem
import welratec.jalsavo.models.ObjectModeBean
import welratec.jalsavo.models.TollTaxWidgetBean
import welratec.jalsavo.models.VehicleHaltAreaWidgetBean
import welratec.jalsavo.models.VehicleRuntimeStatusWidgetBean
import welratec.jalsavo.models.WidgetBean
import java.util.Calendar

/**
 * Data of the dashboard widgets. Each widget has its own LiveData, named as DashboardFragment reads
 * it (the comment gives the widget it feeds); the loaders post the server's answer to it. The
 * company/branch/vehicle selection of the filter dialog applies to every widget request, the
 * town/zone/ward selection of the job filter to the smart-waste widgets.
 */
class DashboardViewModel : BaseViewModel() {

    /**
     * Selection sent with widget requests; all start empty and are sent as they stand. In
     * smart-waste bodies branchId is sent as town_id, statusFilter as zone_id and typeFilter as
     * ward_id, and vehicleId is not sent.
     */
    var companyId: String = ""
    var branchId: String = ""
    var vehicleId: String = ""
    var statusFilter: String = ""
    var typeFilter: String = ""

    /**
     * Stores the argument unchanged, so it also becomes the town_id of the next smart-waste
     * request.
     */
    fun setSelectedBranchId(branchIds: String) {
        branchId = branchIds
    }

    // Fleet status / fleet usage / fleet idle / job information
    val dashboardStatusData = MutableLiveData<Resource2<DashboardStatusBean>>()
    /**
     * Filled by loadFleetUsages.
     */
    val fleetUsageData = MutableLiveData<Resource2<DashboardFleetUsageBean>>()
    /**
     * Filled by loadIdleWidgetData.
     */
    val primaryWidget = MutableLiveData<Resource2<WidgetBean>>()
    /**
     * Filled by loadJobWidget, which calls getJobWidgetData_.
     */
    val dashboardWidget = MutableLiveData<Resource2<WidgetBean>>()

    // Alert widget (one list view fed by several sources)
    val geofenceWidget = MutableLiveData<Resource2<WidgetBean>>()
    val widgetLiveDataG = MutableLiveData<Resource2<WidgetBean>>()
    val idleWidget = MutableLiveData<Resource2<WidgetBean>>()
    val odometerWidget = MutableLiveData<Resource2<WidgetBean>>()
    val fuelWidget2 = MutableLiveData<Resource2<WidgetBean>>()
    val idleWidget2 = MutableLiveData<Resource2<WidgetBean>>()
    val speedWidget = MutableLiveData<Resource2<WidgetBean>>()
    val haltWidget = MutableLiveData<Resource2<WidgetBean>>()
    val jobWidget = MutableLiveData<Resource2<WidgetBean>>()
    val tollWidget = MutableLiveData<Resource2<WidgetBean>>()
    val overspeedWidget2 = MutableLiveData<Resource2<WidgetBean>>()
    val widgetXData = MutableLiveData<Resource2<WidgetBean>>()
    val widgetLiveDataH = MutableLiveData<Resource2<WidgetBean>>()
    val jobStartingStatusWidget = MutableLiveData<Resource2<WidgetBean>>()

    // Reminder widget
    val fleetMaintenanceReminder = MutableLiveData<Resource2<WidgetBean>>()
    val overspeedWidget = MutableLiveData<Resource2<WidgetBean>>()

    // Fleet fuel, distance classification, tables (object mode 19, vehicle 18 / driver 17 with more alerts)
    val routeWidget = MutableLiveData<Resource2<WidgetBean>>()
    /**
     * Filled by loadDistanceClassification.
     */
    val distanceClassification = MutableLiveData<Resource2<DistanceClassificationBean>>()
    /**
     * Filled by loadObjectModeWidget; loadFuelPrice posts to fuelPriceData instead.
     */
    val fuelPriceWidget = MutableLiveData<Resource2<WidgetBean>>()
    /**
     * Filled by fetchMoreVehicleAlerts.
     */
    val fleetStatusWidgetLiveData = MutableLiveData<Resource2<WidgetBean>>()
    /**
     * Filled by loadMoreDriverAlerts.
     */
    val widgetLiveData = MutableLiveData<Resource2<WidgetBean>>()

    // Average drive time, driver behaviour
    val batteryWidget = MutableLiveData<Resource2<WidgetBean>>()
    /**
     * Filled by loadDriverBehaviorWidget.
     */
    val speedViolationWidget = MutableLiveData<Resource2<WidgetBean>>()

    // SMS (32) / e-mail (33) / violation (34) log, data frequency (36), web vs mobile users (37),
    // inactive devices (30), devices vs project (39), faulty devices (31)
    val objectMode = MutableLiveData<Resource2<ObjectModeBean>>()
    /**
     * Filled by loadEmailLogs.
     */
    val objectModeLiveDataC = MutableLiveData<Resource2<ObjectModeBean>>()
    /**
     * Filled by loadViolationLog.
     */
    val objectModeLiveDataD = MutableLiveData<Resource2<ObjectModeBean>>()
    /**
     * Filled by loadDataFrequencyData.
     */
    val objectModeToday = MutableLiveData<Resource2<ObjectModeBean>>()
    /**
     * Filled by loadWebVsMobileUsers.
     */
    val objectModeData = MutableLiveData<Resource2<ObjectModeBean>>()
    /**
     * Filled by loadInactiveDevices.
     */
    val inactiveDevicesData = MutableLiveData<Resource2<ObjectModeBean>>()
    /**
     * Filled by loadDevicesVsProject.
     */
    val objectModeWeekly = MutableLiveData<Resource2<ObjectModeBean>>()
    /**
     * Filled by loadFaultyDevices.
     */
    val objectModeLiveDataL = MutableLiveData<Resource2<ObjectModeBean>>()

    // Object type (29) and model-wise device (27) tables
    val fuelVsDistanceWidget = MutableLiveData<Resource2<WidgetBean>>()
    /**
     * Filled by loadModelWiseDeviceWidget; fuelVsDistanceWidget above is filled by
     * loadObjectTypeWidget.
     */
    val fleetWidget = MutableLiveData<Resource2<WidgetBean>>()

    // ADAS (121) / DMS (122) events
    val adasDmsEvents = MutableLiveData<Resource2<AdasDmsEventItem>>()
    /**
     * Filled by loadDmsEvents; adasDmsEvents above is filled by loadAdasEvents.
     */
    val adasDmsEvent = MutableLiveData<Resource2<AdasDmsEventItem>>()

    // Schedule report status (35), application usage (38), fleet workload (15), SOC (87)
    val driverObjectMode = MutableLiveData<Resource2<ObjectModeBean>>()
    /**
     * Filled by loadApplicationUsage.
     */
    val applicationUsageData = MutableLiveData<Resource2<ObjectModeBean>>()
    /**
     * Filled by loadFleetWorkLoad.
     */
    val objectModeAlertData = MutableLiveData<Resource2<ObjectModeBean>>()
    /**
     * Filled by loadSocWidget from the selection alone, with no date range.
     */
    val dashboardSoc = MutableLiveData<Resource2<DashboardSOCBean>>()

    // Expense widgets (40 variable, 41 fixed, 42 cost distribution), filled by DashboardExpenseWidgetCoroutine
    @get:JvmName("getObjectModeLiveDataP")
    val variableExpenseLiveData = MutableLiveData<Resource2<ObjectModeBean>>()
    /**
     * JvmName fixes the getter that Java code sees, here getObjectModeLiveDataQ. Renaming the
     * Kotlin property leaves that name alone, while changing the annotation changes what Java
     * callers must call.
     */
    @get:JvmName("getObjectModeLiveDataQ")
    val fixExpenseLiveData = MutableLiveData<Resource2<ObjectModeBean>>()
    /**
     * For the same reason, Java code reads this holder through getObjectModeMonthly.
     */
    @get:JvmName("getObjectModeMonthly")
    val liveDataMonthly = MutableLiveData<Resource2<ObjectModeBean>>()

    // Fuel vs distance (89), e-lock widgets, work efficiency, fuel price (103), toll tax
    val devicesVsProjectWidget = MutableLiveData<Resource2<WidgetBean>>()
    val activeElockStatus = MutableLiveData<Resource2<ActiveElockStatusBean>>()
    val elockBatteryStatus = MutableLiveData<Resource2<ElockBatteryStatusBean>>()
    /**
     * Filled by fetchElockViolations.
     */
    val elockViolation = MutableLiveData<Resource2<ElockViolationBean>>()
    val widgetXDataAlt = MutableLiveData<Resource2<WidgetBean>>()
    /**
     * Filled by loadFuelPrice, typed per item rather than as a WidgetBean.
     */
    val fuelPriceData = MutableLiveData<Resource2<FuelPriceItem>>()
    /**
     * Filled by loadTollTaxWidget.
     */
    val tollTaxWidget = MutableLiveData<Resource2<TollTaxWidgetBean>>()

    // Battery widgets: state of health, temperature, top five faults (160), fleet battery status
    // (158), speed vs distance (159)
    val speedWidget2 = MutableLiveData<Resource2<WidgetBean>>()
    val loadWidget = MutableLiveData<Resource2<WidgetBean>>()
    /**
     * Filled by loadTopFaultInBattery.
     */
    val vehicleWidget = MutableLiveData<Resource2<WidgetBean>>()
    /**
     * Filled by loadFleetBatteryStatus.
     */
    val topWidget = MutableLiveData<Resource2<WidgetBean>>()
    /**
     * Filled by loadSpeedVsDistanceWidget.
     */
    val tripSummaryWidget = MutableLiveData<Resource2<WidgetBean>>()

    // Load widgets: over weight (163), under weight (164), max load (165), least load (166), in transit
    val jobStatusWidget = MutableLiveData<Resource2<WidgetBean>>()
    /**
     * Filled by loadUnderWeightObject; jobStatusWidget above is filled by loadOverWeightObject.
     */
    val tripSummaryWidget2 = MutableLiveData<Resource2<WidgetBean>>()
    /**
     * Filled by loadObjectWithMaxLoad.
     */
    val maintenanceWidget = MutableLiveData<Resource2<WidgetBean>>()
    /**
     * Filled by loadObjectWithLeastLoad.
     */
    val fuelWidget = MutableLiveData<Resource2<WidgetBean>>()
    val faultyWidgets = MutableLiveData<Resource2<WidgetBean>>()

    // Smart-waste jobs: job status (115), job starting status (503), checkpoint status (119),
    // job with most missed points, job with most alerts (118), progress of jobs missed point (117)
    val jobStatusList = MutableLiveData<Resource2<JobStatusItem>>()
    /**
     * Filled by loadJobStartingStatusWidget. jobStatusList above gets the same endpoint with a
     * date range, from loadJobStatusWidget.
     */
    val jobStatusDetail = MutableLiveData<Resource2<JobStatusItem>>()
    /**
     * Filled by loadCheckpointStatusWithDefaults.
     */
    val jobStatus = MutableLiveData<Resource2<JobStatusItem>>()
    val missedPointsJobs = MutableLiveData<Resource2<JobWithMostMissedPointsItem>>()
    /**
     * Filled by getTodayJobWithMostAlertData.
     */
    val missedPointsJobsAlt = MutableLiveData<Resource2<JobWithMostMissedPointsItem>>()
    /**
     * Filled by loadProgressOfJobsMissedPoint.
     */
    val jobWithMostMissedPoints = MutableLiveData<Resource2<JobWithMostMissedPointsItem>>()

    // Unwanted fleet usage (120), vehicle running status (130), vehicle halt area (131), alert count (255)
    val fuelWidget3 = MutableLiveData<Resource2<WidgetBean>>()
    /**
     * Filled by loadVehicleRunningStatusWidget; fuelWidget3 above is filled by
     * loadUnwantedFleetUsage.
     */
    val runtimeStatusLiveData = MutableLiveData<Resource2<VehicleRuntimeStatusWidgetBean>>()
    /**
     * Filled by loadVehicleHaltAreaWidget.
     */
    val haltAreaLiveData = MutableLiveData<Resource2<VehicleHaltAreaWidgetBean>>()
    /**
     * Filled by loadAlertCount.
     */
    val engineWidget = MutableLiveData<Resource2<WidgetBean>>()

    /** Result of saving a widget's date filter. */
    val flagData = MutableLiveData<Resource2<JsonObject>>()

    // Shared with the parking map (activity scope): picked vehicles, camera position, search text.
    private var vehicleIds = ArrayList<Int>()
    /**
     * Starts at latitude 0, longitude 0 until setSavedPosition stores a camera position.
     */
    private var savedPosition = LatLng(0.0, 0.0)
    private var savedSearch = ""

    /**
     * Returns the stored list itself, so a caller's changes to it are seen by every later reader.
     * setVehicleIds likewise keeps the caller's list rather than a copy.
     */
    fun getVehicleIds(): ArrayList<Int> = vehicleIds
    fun setVehicleIds(ids: ArrayList<Int>) {
        vehicleIds = ids
    }

    fun getSavedPosition(): LatLng = savedPosition
    fun setSavedPosition(position: LatLng) {
        savedPosition = position
    }

    /**
     * Empty until setSavedSearch is called.
     */
    fun getSavedSearch(): String = savedSearch
    fun setSavedSearch(search: String) {
        savedSearch = search
    }

    /** Condition picked in ConditionFragment, read by the schedule command screen. */
    private val selectedCondition = MutableLiveData<AddConditionItem>()

    /**
     * Hands out the mutable holder itself, so one screen can post and another observe the same
     * instance.
     */
    fun getSelectedCondition(): MutableLiveData<AddConditionItem> = selectedCondition

    /**
     * Public route to requestParams, for code outside this class that needs a request body built
     * the same way.
     */
    fun buildRequestBody(vararg params: Pair<String, Any?>): JsonObject = requestParams(*params)

    /** Body of a date-filtered widget request: the range in epoch ms, the filter code and the selection. */
    private fun widgetParams(dateFilter: Int, from: Calendar, to: Calendar): JsonObject = requestParams(
        "from_date" to from.timeInMillis,
        "to_date" to to.timeInMillis,
        "filter_type" to dateFilter,
        "company_id" to companyId,
        "branch_id" to branchId,
        "vehicle_id" to vehicleId
    )

    /**
     * Selection without dates, used by the widgets that show current state: fleet status and SOC.
     */
    private fun selectionParams(): JsonObject = requestParams(
        "company_id" to companyId,
        "branch_id" to branchId,
        "vehicle_id" to vehicleId
    )

    /** Body of a smart-waste widget request: the job filter's town, zone and ward. */
    private fun jobParams(vararg params: Pair<String, Any?>): JsonObject = requestParams(
        "company_id" to companyId,
        "town_id" to branchId,
        "zone_id" to statusFilter,
        "ward_id" to typeFilter,
        *params
    )

    /** Runs one request and posts its result (or the failure) to target. */
    private fun <T> load(target: MutableLiveData<Resource2<T>>, call: suspend () -> ApiResult<T>) {
        // viewModelScope runs on the main thread, which lets the result be assigned through value
        // instead of postValue.
        viewModelScope.launch {
            // Any exception becomes Resource2.Error on the same target, whether it comes from
            // building the body, from the request or from the mapping. The stack trace is also
            // printed.
            try {
                // Calls to the same loader are not coordinated. Each launch posts when it
                // finishes, so the answer that arrives last stays, even if it was asked for first.
                target.value = ResourceMapper.map(call())
            } catch (e: Exception) {
                e.printStackTrace()
                target.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Uses selectionParams only, so the fleet status request carries no date range.
     */
    fun loadFleetStatusWidget() = load(dashboardStatusData) { apiService.getFleetStatusWidgetData(selectionParams()) }

    /**
     * Each date-filtered loader sends the Calendars as epoch milliseconds, plus the filter code
     * and the selection. For example, a range from epoch 0 to 86 400 000 ms with dateFilter 2
     * gives from_date 0, to_date 86400000 and filter_type 2.
     */
    fun loadFleetUsages(dateFilter: Int, from: Calendar, to: Calendar) =
        load(fleetUsageData) { apiService.getFleetUsagesWidgetData(widgetParams(dateFilter, from, to)) }

    fun loadIdleWidgetData(dateFilter: Int, from: Calendar, to: Calendar) =
        load(primaryWidget) { apiService.getIdleWidgetData(widgetParams(dateFilter, from, to)) }

    fun loadJobWidget(dateFilter: Int, from: Calendar, to: Calendar) =
        load(dashboardWidget) { apiService.getJobWidgetData_(widgetParams(dateFilter, from, to)) }

    fun loadFleetFuel(dateFilter: Int, from: Calendar, to: Calendar) =
        load(routeWidget) { apiService.getFuelWidgetData(widgetParams(dateFilter, from, to)) }

    fun loadFleetWorkLoad(dateFilter: Int, from: Calendar, to: Calendar) =
        load(objectModeAlertData) { apiService.getFleetWorkLoadWidgetData(widgetParams(dateFilter, from, to)) }

    fun loadDistanceClassification(dateFilter: Int, from: Calendar, to: Calendar) =
        load(distanceClassification) { apiService.getDistanceClassificationWidgetData(widgetParams(dateFilter, from, to)) }

    fun loadMoreDriverAlerts(dateFilter: Int, from: Calendar, to: Calendar) =
        load(widgetLiveData) { apiService.getDriverWithMoreAlertsWidgetData(widgetParams(dateFilter, from, to)) }

    fun fetchMoreVehicleAlerts(dateFilter: Int, from: Calendar, to: Calendar) =
        load(fleetStatusWidgetLiveData) { apiService.getVehicleWithMoreAlertsWidgetData(widgetParams(dateFilter, from, to)) }

    fun loadDriverBehaviorWidget(dateFilter: Int, from: Calendar, to: Calendar) =
        load(speedViolationWidget) { apiService.getDriverBehaviorWidgetData(widgetParams(dateFilter, from, to)) }

    fun loadSmsLog(dateFilter: Int, from: Calendar, to: Calendar) =
        load(objectMode) { apiService.getSMSLogWidgetData(widgetParams(dateFilter, from, to)) }

    fun loadEmailLogs(dateFilter: Int, from: Calendar, to: Calendar) =
        load(objectModeLiveDataC) { apiService.getEmailLogWidgetData(widgetParams(dateFilter, from, to)) }

    fun loadViolationLog(dateFilter: Int, from: Calendar, to: Calendar) =
        load(objectModeLiveDataD) { apiService.getViolationLogWidgetData_(widgetParams(dateFilter, from, to)) }

    fun loadDataFrequencyData(dateFilter: Int, from: Calendar, to: Calendar) =
        load(objectModeToday) { apiService.getDataFrequencyWidgetData(widgetParams(dateFilter, from, to)) }

    /** Expense widgets: widgetType 0 variable, 1 fixed, 2 cost distribution. */
    fun loadCustomWidget(dateFilter: Int, from: Calendar, to: Calendar, widgetType: Int) {
        // Does not go through load, so none of load's mapping or exception handling wraps this
        // call. The coroutine block gets this view model, the raw Calendars, the filter code and
        // widgetType.
        viewModelScope.launch(block = DashboardExpenseWidgetCoroutine(widgetType, this, from, to, dateFilter))
    }

    /**
     * Posts to devicesVsProjectWidget, whereas loadDevicesVsProject posts to objectModeWeekly.
     */
    fun loadFuelVsDistance(dateFilter: Int, from: Calendar, to: Calendar) =
        load(devicesVsProjectWidget) { apiService.getFuelVsDistanceWidgetData(widgetParams(dateFilter, from, to)) }

    fun fetchElockViolations(dateFilter: Int, from: Calendar, to: Calendar) =
        load(elockViolation) { apiService.getElockViolation(widgetParams(dateFilter, from, to)) }

    fun loadFuelPrice(dateFilter: Int, from: Calendar, to: Calendar) =
        load(fuelPriceData) { apiService.getFuelPrice(widgetParams(dateFilter, from, to)) }

    fun loadTollTaxWidget(dateFilter: Int, from: Calendar, to: Calendar) =
        load(tollTaxWidget) { apiService.getTollTaxInformation(widgetParams(dateFilter, from, to)) }

    fun loadSpeedVsDistanceWidget(dateFilter: Int, from: Calendar, to: Calendar) =
        load(tripSummaryWidget) { apiService.getSpeedVsDistance(widgetParams(dateFilter, from, to)) }

    fun loadTopFaultInBattery(dateFilter: Int, from: Calendar, to: Calendar) =
        load(vehicleWidget) { apiService.getTop5FaultsInBattery(widgetParams(dateFilter, from, to)) }

    fun loadObjectWithMaxLoad(dateFilter: Int, from: Calendar, to: Calendar) =
        load(maintenanceWidget) { apiService.getMaxLoadObjectWidgetData(widgetParams(dateFilter, from, to)) }

    fun loadObjectWithLeastLoad(dateFilter: Int, from: Calendar, to: Calendar) =
        load(fuelWidget) { apiService.getMinLoadObjectWidgetData(widgetParams(dateFilter, from, to)) }

    fun loadUnwantedFleetUsage(dateFilter: Int, from: Calendar, to: Calendar) =
        load(fuelWidget3) { apiService.getUnwantedFleetUsage(widgetParams(dateFilter, from, to)) }

    /**
     * jobParams adds the range to company, town, zone and ward, so no branch_id or vehicle_id key
     * is sent. The widget therefore follows the job filter.
     */
    fun loadJobStatusWidget(dateFilter: Int, from: Calendar, to: Calendar) = load(jobStatusList) {
        apiService.getSmartWasteJobStatus(jobParams("from_date" to from.timeInMillis, "to_date" to to.timeInMillis, "filter_type" to dateFilter))
    }

    /**
     * Same body as loadJobStatusWidget; only the endpoint differs.
     */
    fun loadCheckpointStatusWithDefaults(dateFilter: Int, from: Calendar, to: Calendar) = load(jobStatus) {
        apiService.getSmartWasteCheckPointStatus(jobParams("from_date" to from.timeInMillis, "to_date" to to.timeInMillis, "filter_type" to dateFilter))
    }

    fun loadProgressOfJobsMissedPoint(dateFilter: Int, from: Calendar, to: Calendar) = load(jobWithMostMissedPoints) {
        apiService.getSmartWasteTodayJobMissedPoint(jobParams("from_date" to from.timeInMillis, "to_date" to to.timeInMillis, "filter_type" to dateFilter))
    }

    /**
     * Starts a request and returns nothing, like the other loaders; the answer arrives in
     * missedPointsJobsAlt.
     */
    fun getTodayJobWithMostAlertData(dateFilter: Int, from: Calendar, to: Calendar) = load(missedPointsJobsAlt) {
        apiService.getSmartWasteTodayJobMostAlert(jobParams("from_date" to from.timeInMillis, "to_date" to to.timeInMillis, "filter_type" to dateFilter))
    }

    /** Job starting status has no date range of its own: it is the job status of the job filter's selection. */
    fun loadJobStartingStatusWidget() = load(jobStatusDetail) { apiService.getSmartWasteJobStatus(jobParams()) }

    /**
     * No date range: only the company and the town, zone and ward of the job filter are sent.
     */
    fun loadVehicleRunningStatusWidget() = load(runtimeStatusLiveData) { apiService.getSWMJobVehiclesStatus(jobParams()) }

    fun loadVehicleHaltAreaWidget() = load(haltAreaLiveData) { apiService.getSWMVehicleHaltArea(jobParams()) }

    fun loadObjectModeWidget(dateFilter: Int, from: Calendar, to: Calendar) =
        load(fuelPriceWidget) { apiService.getObjectModeWidgetData_(widgetParams(dateFilter, from, to)) }

    fun loadModelWiseDeviceWidget(dateFilter: Int, from: Calendar, to: Calendar) =
        load(fleetWidget) { apiService.getModelWiseDeviceWidgetData(widgetParams(dateFilter, from, to)) }

    fun loadObjectTypeWidget(dateFilter: Int, from: Calendar, to: Calendar) =
        load(fuelVsDistanceWidget) { apiService.getObjectTypeWidgetData(widgetParams(dateFilter, from, to)) }

    fun loadInactiveDevices(dateFilter: Int, from: Calendar, to: Calendar) =
        load(inactiveDevicesData) { apiService.getInactiveDeviceWidgetData_(widgetParams(dateFilter, from, to)) }

    fun loadFaultyDevices(dateFilter: Int, from: Calendar, to: Calendar) =
        load(objectModeLiveDataL) { apiService.getFaultyDeviceWidgetData_(widgetParams(dateFilter, from, to)) }

    fun loadScheduleReportStatus(dateFilter: Int, from: Calendar, to: Calendar) =
        load(driverObjectMode) { apiService.getScheduleReportStatusWidgetData_(widgetParams(dateFilter, from, to)) }

    fun loadWebVsMobileUsers(dateFilter: Int, from: Calendar, to: Calendar) =
        load(objectModeData) { apiService.getWebVsMobileUsersWidgetData_(widgetParams(dateFilter, from, to)) }

    fun loadApplicationUsage(dateFilter: Int, from: Calendar, to: Calendar) =
        load(applicationUsageData) { apiService.getApplicationUsageWidgetData(widgetParams(dateFilter, from, to)) }

    fun loadDevicesVsProject(dateFilter: Int, from: Calendar, to: Calendar) =
        load(objectModeWeekly) { apiService.getDevicesVsProjectWidgetData(widgetParams(dateFilter, from, to)) }

    fun loadSocWidget() = load(dashboardSoc) { apiService.getSocStatus(selectionParams()) }

    /**
     * ADAS and DMS events use the same date-filtered body and differ only in endpoint and target.
     */
    fun loadAdasEvents(dateFilter: Int, from: Calendar, to: Calendar) =
        load(adasDmsEvents) { apiService.getDriverRatingAdasEvents(widgetParams(dateFilter, from, to)) }

    fun loadDmsEvents(dateFilter: Int, from: Calendar, to: Calendar) =
        load(adasDmsEvent) { apiService.getDriverRatingDmsEvents(widgetParams(dateFilter, from, to)) }

    fun loadFleetBatteryStatus(dateFilter: Int, from: Calendar, to: Calendar) =
        load(topWidget) { apiService.getFleetBatteryStatus(widgetParams(dateFilter, from, to)) }

    fun loadOverWeightObject(dateFilter: Int, from: Calendar, to: Calendar) =
        load(jobStatusWidget) { apiService.getOverWeightWidgetData(widgetParams(dateFilter, from, to)) }

    fun loadUnderWeightObject(dateFilter: Int, from: Calendar, to: Calendar) =
        load(tripSummaryWidget2) { apiService.getUnderWeightWidgetData(widgetParams(dateFilter, from, to)) }

    fun loadAlertCount(dateFilter: Int, from: Calendar, to: Calendar) =
        load(engineWidget) { apiService.getAlertCountWidgetData(widgetParams(dateFilter, from, to)) }

    /** Saves the date filter picked for one widget; the answer goes to flagData. */
    fun updateWidgetDateFilter(widgetId: Int, fromMillis: Long, toMillis: Long, datePosition: Int) = load(flagData) {
        // This body carries the raw millisecond bounds and the date position only, with no
        // company, branch or vehicle ids.
        apiService.saveFilterDashboard(requestParams(
            "widget_id" to widgetId,
            "start_date_time" to fromMillis,
            "end_date_time" to toMillis,
            "default_date_filter" to datePosition
        ))
    }
}
