/*
 * Keeps one MutableLiveData of Resource2 per report result and fills each from a loader that a
 * report screen calls and then observes. Most loaders launch a coroutine in viewModelScope, turn a
 * Calendar range and filter ids into request parameters, call an API object from BaseViewModel,
 * convert the reply with ResourceMapper.map or toResource, and write it to one holder; a thrown
 * exception goes to that same holder as Resource2.Error. Many getters return a field whose name
 * differs from the getter's, so a screen must observe the holder its loader actually writes. A few
 * methods also write to the local database or the application summary data, and two clear their
 * holder to null after publishing.
 */
package app.report

import alert.AlertItem
import app.map.BaseViewModel
import app.map.Resource2
import java.util.ArrayList
import welratec.jalsavo.models.ADASDetailModel
import welratec.jalsavo.models.AcDetailItem
import welratec.jalsavo.models.AcMisusedDetailItem
import welratec.jalsavo.models.AcMisusedSummaryItem
import welratec.jalsavo.models.AcSummaryItem
import welratec.jalsavo.models.AcknowledgementHistoryDetailItem
import welratec.jalsavo.models.AcknowledgementHistoryItem
import welratec.jalsavo.models.AdasDmsObjectDetailItem
import welratec.jalsavo.models.AdasDmsObjectSummaryItem
import welratec.jalsavo.models.AddressWiseDetailItem
import welratec.jalsavo.models.AddressWiseItem
import welratec.jalsavo.models.AlertDetailCardItem
import welratec.jalsavo.models.AlertSummaryCardItem
import welratec.jalsavo.models.AnalogDataDetailItem
import welratec.jalsavo.models.AnalogDataSummaryItem
import welratec.jalsavo.models.BaseLocationTripDetailItem
import welratec.jalsavo.models.BaseLocationTripItem
import welratec.jalsavo.models.BatteryChargeDischargeDetailItem
import welratec.jalsavo.models.BatteryChargeDischargeSummaryItem
import welratec.jalsavo.models.BatteryFaultDetailItem
import welratec.jalsavo.models.BatteryFaultSummaryItem
import welratec.jalsavo.models.BatteryGraphModel
import welratec.jalsavo.models.BatteryTemperatureDetailItem
import welratec.jalsavo.models.BatteryTemperatureSummaryItem
import welratec.jalsavo.models.DayWiseDistanceItem
import welratec.jalsavo.models.DayWiseWorkHourItem
import welratec.jalsavo.models.DigitalPortDetailItem
import welratec.jalsavo.models.DigitalPortFuelDetailsItem
import welratec.jalsavo.models.DigitalPortFuelSummaryItem
import welratec.jalsavo.models.DigitalPortSummaryItem
import welratec.jalsavo.models.DriverAlertDetailModel
import welratec.jalsavo.models.DriverAlertSummaryModel
import welratec.jalsavo.models.DriverFilterItem
import welratec.jalsavo.models.DriverJobDetailItem
import welratec.jalsavo.models.DriverJobSummaryItem
import welratec.jalsavo.models.EVParameterSummaryItem
import welratec.jalsavo.models.EcoDrivingDetailItem
import welratec.jalsavo.models.EcoDrivingSummaryItem
import welratec.jalsavo.models.EfficiencySummaryItem
import welratec.jalsavo.models.ElockStatusItem
import welratec.jalsavo.models.ExpenseDetail
import welratec.jalsavo.models.ExpenseSummaryItem
import welratec.jalsavo.models.FenceInsideTravel
import welratec.jalsavo.models.FenceOutsideTravel
import welratec.jalsavo.models.FenceTripSummery
import welratec.jalsavo.models.FuelAbnormalDetailsItem
import welratec.jalsavo.models.FuelAbnormalSummaryItem
import welratec.jalsavo.models.FuelConsumptionItem
import welratec.jalsavo.models.FuelEconomyDetailsItem
import welratec.jalsavo.models.FuelEconomySummaryItem
import welratec.jalsavo.models.FuelFillDrainSummaryItem
import welratec.jalsavo.models.FuelTripListItem
import welratec.jalsavo.models.FuelTripSummaryItem
import welratec.jalsavo.models.GeofenceMapDetailItem
import welratec.jalsavo.models.GeofenceReportDetailItem
import welratec.jalsavo.models.GeofenceSummaryReportItem
import welratec.jalsavo.models.GeofenceToGeofenceDetailItem
import welratec.jalsavo.models.GeofenceToGeofenceSummery
import welratec.jalsavo.models.GeofenceVisitDetailItem
import welratec.jalsavo.models.GeofenceVisitSummeryItem
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.IdleDetailItem
import welratec.jalsavo.models.IdleSummaryItem
import welratec.jalsavo.models.IgnitionDetailItem
import welratec.jalsavo.models.IgnitionSummaryItem
import welratec.jalsavo.models.ImmobilizeDetailItem
import welratec.jalsavo.models.ImmobilizeItem
import welratec.jalsavo.models.InactiveDetailItem
import welratec.jalsavo.models.InactiveSummaryItem
import welratec.jalsavo.models.JobFilterItem
import welratec.jalsavo.models.JobFuelDetailItem
import welratec.jalsavo.models.JobFuelSummaryItem
import welratec.jalsavo.models.JobSummaryDetailItem
import welratec.jalsavo.models.JobSummaryItem
import welratec.jalsavo.models.LockUnlockDetailItem
import welratec.jalsavo.models.LockUnlockSummaryItem
import welratec.jalsavo.models.MaintenanceHistoryDetailItem
import welratec.jalsavo.models.MaintenanceHistoryItem
import welratec.jalsavo.models.ObjectChargingPatternItem
import welratec.jalsavo.models.ObjectEfficiencyDetailItem
import welratec.jalsavo.models.ObjectJobDetailItem
import welratec.jalsavo.models.ObjectJobSummaryItem
import welratec.jalsavo.models.ObjectStatusItem
import welratec.jalsavo.models.ObjectTirePressureSummaryItem
import welratec.jalsavo.models.OverSpeedDetailItem
import welratec.jalsavo.models.OverSpeedSummaryItem
import welratec.jalsavo.models.POIDetailItem
import welratec.jalsavo.models.POISummaryItem
import welratec.jalsavo.models.PaymentHistoryItem
import welratec.jalsavo.models.RFIDDataItem
import welratec.jalsavo.models.RPMDetailSummaryItem
import welratec.jalsavo.models.RPMSummaryItem
import welratec.jalsavo.models.BelroTecItem
import welratec.jalsavo.models.ReminderStatusReportItem
import welratec.jalsavo.models.SMSEmailDetailModel
import welratec.jalsavo.models.SMSEmailSummayModel
import welratec.jalsavo.models.SpeedVsDistanceItem
import welratec.jalsavo.models.StopSummaryItem
import welratec.jalsavo.models.StoppageDetailItem
import welratec.jalsavo.models.SystemLogReportItem
import welratec.jalsavo.models.TPMSDetailWithGraphItem
import welratec.jalsavo.models.TPMSItem
import welratec.jalsavo.models.TemperatureDailyDetailItem
import welratec.jalsavo.models.TemperatureDailySummaryItem
import welratec.jalsavo.models.TemperatureStatusItem
import welratec.jalsavo.models.TireEventDetailItem
import welratec.jalsavo.models.TireEventSummaryItem
import welratec.jalsavo.models.TireEventsModel
import welratec.jalsavo.models.TirePressureDetailItem
import welratec.jalsavo.models.LanraRioItem
import welratec.jalsavo.models.LanraRioNewItem
import welratec.jalsavo.models.TodayJobStatusDetailItem
import welratec.jalsavo.models.RaldeViaSummaryItem
import welratec.jalsavo.models.TollDistanceDetailItem
import welratec.jalsavo.models.TollDistanceItem
import welratec.jalsavo.models.TravelAndStopSummaryItem
import welratec.jalsavo.models.TravelDetailWithGraphItem
import welratec.jalsavo.models.TripEVDetailItem
import welratec.jalsavo.models.TripEVSummaryItem
import welratec.jalsavo.models.TripListItem
import welratec.jalsavo.models.TripSummaryItem
import welratec.jalsavo.models.UtilizationSummaryItem
import welratec.jalsavo.models.VehicleCostSummaryItem
import welratec.jalsavo.models.VehicleItem
import welratec.jalsavo.models.VehicleTireAllocationTireSummaryModel
import welratec.jalsavo.models.ViolationDetailItem
import welratec.jalsavo.models.ViolationSummaryItem
import welratec.jalsavo.models.WorkHourDetailItem
import welratec.jalsavo.models.WorkHourSummaryItem
import welratec.jalsavo.models.WorkHourVsFuelMileageItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.error.formatDateTime
import overview.table.ReportItem as ReportListItem
import app.map.ResourceMapper
import java.util.Calendar
import kotlinx.coroutines.launch
import welratec.jalsavo.models.DefaultItem
import welratec.jalsavo.models.JobDetailSummaryItem
import welratec.jalsavo.models.JobFilterModel
import welratec.jalsavo.models.JobSummaryWasteItem
import welratec.jalsavo.models.LoadChartReportItem
import welratec.jalsavo.models.LoadingUnloadingDetailItem
import welratec.jalsavo.models.LoadingUnloadingSummaryItem
import welratec.jalsavo.models.ObjectDetailItem
import welratec.jalsavo.models.ObjectSummaryItem
import welratec.jalsavo.models.SendCommandSummaryItem
import welratec.jalsavo.models.RaldeViaDetailItem
import welratec.jalsavo.models.RaldeViaWasteSummaryItem
import app.date.DateRanges
import app.map.toResource
import java.util.Locale
import app.map.ResourceMapper.map
import welratec.jalsavo.models.EcoDrivingDetailItem.EcoDrivingDetail
import welratec.jalsavo.models.EcoDrivingSummaryItem.EcoDrivingSummary
import overview.table.ReportItem as ReportEntry
import app.report2.ReportViewMode
import com.google.gson.Gson
import com.google.gson.JsonArray
import overview.table.ReportItem
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import filter.FilterItem
import welratec.jalsavo.extra.VTSApplication
import summary.SummaryRowItem

/**
 * View model that declares the live data holders carrying report results
 * for the various trip, fuel, driver, geofence, battery, job and tire reports.
 */
/**
 * Holds the latest result of each report request, one LiveData per report. Each loader only writes
 * its own field, so screens observe just the field of the report they show.
 */
// Live data for the report screens and the loaders that fill them from the API.
// View model shared by the report screens.
/**
 * Each report keeps its own LiveData, so results from loaders running at the same time never
 * overwrite each other.
 */
// Holds the live data fields for the report screens and the loaders that fetch
// RFID, expense, RPM and related report data from the API and publish the results.
class ReportViewModel : BaseViewModel() {
    /**
     * Holders start with no value; observers get nothing until the first load completes or fails.
     */
    // Header & base segments
    private val headers = MutableLiveData<Resource2<ArrayList<Header>>>()
    /**
     * Filled by loadFilterVehicle through getVehicles with the VehicleItem list from the reply;
     * the same call also copies the vehicles into the application summary data as FilterItems.
     */
    private val vehicles = MutableLiveData<Resource2<ArrayList<VehicleItem>>>()
    /**
     * Reached through booleanFlag. updateReportMode writes an Error here when the server rejects a
     * view-mode update; the shown methods never write a Success into it.
     */
    private val booleanResult = MutableLiveData<Resource2<Boolean>>()
    // Travel & stoppage
    private val travelAndStopSummary = MutableLiveData<Resource2<ArrayList<TravelAndStopSummaryItem>>>()
    /**
     * Holds one TravelDetailWithGraphItem rather than a list; loadTravelDetailData writes it and
     * getTravelDetailWithGraph returns it.
     */
    private val travelDetailWithGraph = MutableLiveData<Resource2<TravelDetailWithGraphItem>>()
    /**
     * Written by fetchTripSummaryData and returned by getTripSummary.
     */
    private val tripSummary = MutableLiveData<Resource2<ArrayList<TripSummaryItem>>>()
    /**
     * Written by loadTripDetailData and returned by getTripList.
     */
    private val tripList = MutableLiveData<Resource2<ArrayList<TripListItem>>>()
    /**
     * Written by fetchFuelTripSummary through getFuelTripSummaryList.
     */
    private val fuelTripSummary = MutableLiveData<Resource2<ArrayList<FuelTripSummaryItem>>>()
    /**
     * Written by fetchFuelTripDetail through getFuelTripList.
     */
    private val fuelTripList = MutableLiveData<Resource2<ArrayList<FuelTripListItem>>>()
    /**
     * Written by the getStoppageSummary loader and returned by getStopSummary, so the stoppage
     * summary screen observes getStopSummary.
     */
    private val stopSummary = MutableLiveData<Resource2<ArrayList<StopSummaryItem>>>()
    /**
     * Written by the getStoppageDetail loader and returned by getStoppageDetails.
     */
    private val stoppageDetails = MutableLiveData<Resource2<ArrayList<StoppageDetailItem>>>()
    // AC misused & ignition
    private val acMisusedSummaries = MutableLiveData<Resource2<ArrayList<AcMisusedSummaryItem>>>()
    /**
     * Written by fetchRifdData and returned by getRfidSummaryData.
     */
    private val rfidData = MutableLiveData<Resource2<ArrayList<RFIDDataItem>>>()
    /**
     * Written by loadIgnitionSummary through getIgnitionSummaryList.
     */
    private val ignitionSummaries = MutableLiveData<Resource2<ArrayList<IgnitionSummaryItem>>>()
    /**
     * Both getIgnitionDetails and getIgnitionDetailList return this holder, and loadIgnitionDetail
     * posts into it, so either getter sees the ignition detail result.
     */
    private val ignitionDetails = MutableLiveData<Resource2<ArrayList<IgnitionDetailItem>>>()
    /**
     * Written by fetchAcMisusedDetail through getAcMisusedDetails (plural); getAcMisusedDetail
     * (singular) returns a different holder.
     */
    private val acMisusedDetails = MutableLiveData<Resource2<ArrayList<AcMisusedDetailItem>>>()
    // Object status & speed
    private val objectStatuses = MutableLiveData<Resource2<ArrayList<ObjectStatusItem>>>()
    private val tireEventSummary = MutableLiveData<Resource2<ArrayList<TireEventSummaryItem>>>()
    /**
     * Written by loadTireEventDetails and returned by getTireEventDetailList.
     */
    private val tireEventDetailList = MutableLiveData<Resource2<ArrayList<TireEventDetailItem>>>()
    /**
     * Reached through the expenseSummaries property, which fetchExpenseSummary writes.
     */
    private val expenseSummaryList = MutableLiveData<Resource2<ArrayList<ExpenseSummaryItem>>>()
    /**
     * Written by loadIdleSummary through getIdleSummaryList.
     */
    private val idleSummaryList = MutableLiveData<Resource2<ArrayList<IdleSummaryItem>>>()
    /**
     * Written by loadIdleDetail through getIdleDetails.
     */
    private val idleDetails = MutableLiveData<Resource2<ArrayList<IdleDetailItem>>>()
    /**
     * Written by loadInactiveSummary and returned by getInactiveSummary.
     */
    private val inactiveSummary = MutableLiveData<Resource2<ArrayList<InactiveSummaryItem>>>()
    private val inactiveDetails = MutableLiveData<Resource2<ArrayList<InactiveDetailItem>>>()
    /**
     * The zero-argument getSpeedVsDistance returns this holder, and the four-argument
     * getSpeedVsDistance is the loader that writes it.
     */
    private val speedVsDistance = MutableLiveData<Resource2<ArrayList<SpeedVsDistanceItem>>>()
    /**
     * Written by getAcSummaryData and returned by getResultData.
     */
    private val acSummary = MutableLiveData<Resource2<ArrayList<AcSummaryItem>>>()
    private val acDetail = MutableLiveData<Resource2<ArrayList<AcDetailItem>>>()
    /**
     * Written by getSmsEmailSummary, which is a loader, and returned by getSmsEmailSummaryData.
     */
    private val smsEmailSummaryList = MutableLiveData<Resource2<ArrayList<SMSEmailSummayModel>>>()
    private val smsEmailDetailList = MutableLiveData<Resource2<ArrayList<SMSEmailDetailModel>>>()
    /**
     * Holds the nested EcoDrivingSummary rows that fetchEcoDrivingSummary takes out of the reply,
     * returned by getEcoDrivingSummaries.
     */
    private val ecoDrivingSummaries = MutableLiveData<Resource2<ArrayList<EcoDrivingSummaryItem.EcoDrivingSummary>>>()
    /**
     * Holds the nested EcoDrivingDetail rows that loadEcoDrivingDetail takes out of the reply,
     * returned by getEcoDrivingDetails.
     */
    private val ecoDrivingDetails = MutableLiveData<Resource2<ArrayList<EcoDrivingDetailItem.EcoDrivingDetail>>>()
    /**
     * Written by loadVehicleTierSummaryData through getTireAllocationSummary.
     */
    private val tireAllocationSummaries = MutableLiveData<Resource2<ArrayList<VehicleTireAllocationTireSummaryModel>>>()
    /**
     * Written by loadVehicleTierDetailData through getTireEvents.
     */
    private val tireEvents = MutableLiveData<Resource2<ArrayList<TireEventsModel>>>()
    private val driverAlertSummaryList = MutableLiveData<Resource2<ArrayList<DriverAlertSummaryModel>>>()
    private val driverAlertDetailList = MutableLiveData<Resource2<ArrayList<DriverAlertDetailModel>>>()
    private val analogDataSummaryList = MutableLiveData<Resource2<ArrayList<AnalogDataSummaryItem>>>()
    /**
     * Written by loadAnalogDetail through getAnalogDataDetails.
     */
    private val analogDataDetailList = MutableLiveData<Resource2<ArrayList<AnalogDataDetailItem>>>()
    // Geofence
    private val geofenceSummaries = MutableLiveData<Resource2<ArrayList<GeofenceSummaryReportItem>>>()
    /**
     * Written by loadGeofenceDetail through getGeofenceReportDetails.
     */
    private val geofenceReportDetails = MutableLiveData<Resource2<ArrayList<GeofenceReportDetailItem>>>()
    /**
     * Written by loadPoiSummary with postValue and returned by getPoiSummary.
     */
    private val poiSummaries = MutableLiveData<Resource2<ArrayList<POISummaryItem>>>()
    /**
     * Written by loadPoiDetail with postValue and returned by getPoiDetails.
     */
    private val poiDetails = MutableLiveData<Resource2<ArrayList<POIDetailItem>>>()
    private val expenseDetailList = MutableLiveData<Resource2<ArrayList<ExpenseDetail>>>()
    private val fuelConsumptionList = MutableLiveData<Resource2<ArrayList<FuelConsumptionItem>>>()
    private val vehicleCostSummaries = MutableLiveData<Resource2<ArrayList<VehicleCostSummaryItem>>>()
    private val fuelFillDrainSummaries = MutableLiveData<Resource2<ArrayList<FuelFillDrainSummaryItem>>>()
    private val digitalPortSummaries = MutableLiveData<Resource2<ArrayList<DigitalPortSummaryItem>>>()
    private val digitalPortDetails = MutableLiveData<Resource2<ArrayList<DigitalPortDetailItem>>>()
    /**
     * Written by loadBelroTecSummary through getRagScores, the getter the screen observes.
     */
    private val belroTecList = MutableLiveData<Resource2<ArrayList<BelroTecItem>>>()
    /**
     * Written by getViolationSummaryData and returned by getViolationSummaryResult.
     */
    private val violationSummaries = MutableLiveData<Resource2<ArrayList<ViolationSummaryItem>>>()
    /**
     * Written by loadViolationDetailData through getViolationDetails.
     */
    private val violationDetail = MutableLiveData<Resource2<ArrayList<ViolationDetailItem>>>()
    // Lock / Unlock & Alert detail
    private val lockUnlockSummary = MutableLiveData<Resource2<ArrayList<LockUnlockSummaryItem>>>()
    /**
     * Returned by getLockUnlockDetails; loadLockUnlockDetailData writes both its result and its
     * failure here.
     */
    private val lockUnlockDetail = MutableLiveData<Resource2<ArrayList<LockUnlockDetailItem>>>()
    /**
     * Written by loadElockStatusSummary with postValue and returned by getElockStatuses.
     */
    private val elockStatusList = MutableLiveData<Resource2<ArrayList<ElockStatusItem>>>()
    /**
     * Written by loadAlertSummary through getAlertSummaryCard.
     */
    private val alertSummaryCardList = MutableLiveData<Resource2<ArrayList<AlertSummaryCardItem>>>()
    /**
     * Written by loadAlertDetail through getAlertDetailCards.
     */
    private val alertDetailCards = MutableLiveData<Resource2<ArrayList<AlertDetailCardItem>>>()
    // Efficiency
    private val efficiencySummaries = MutableLiveData<Resource2<ArrayList<EfficiencySummaryItem>>>()
    /**
     * Written by fetchEfficiencyDetailReport and returned by getObjectEfficiencyDetails.
     */
    private val objectEfficiencyDetails = MutableLiveData<Resource2<ArrayList<ObjectEfficiencyDetailItem>>>()
    /**
     * Holds one map detail object per result, not a list like the other geofence holders.
     */
    // Geofence map detail
    private val geofenceMapDetail = MutableLiveData<Resource2<GeofenceMapDetailItem>>()
    /**
     * Returned by getAdasDmsObjectSummaries and posted by loadAdasDmsDriverSummary, so despite the
     * object name it carries the driver summary.
     */
    private val adasDmsObjectSummaries = MutableLiveData<Resource2<ArrayList<AdasDmsObjectSummaryItem>>>()
    // ADAS / DMS
    private val adasDmsObjectDetail = MutableLiveData<Resource2<ArrayList<AdasDmsObjectDetailItem>>>()
    private val adasDmsObjectSummaries2 = MutableLiveData<Resource2<ArrayList<AdasDmsObjectSummaryItem>>>()
    /**
     * Posted by loadAdasDmsObjectDetail through getAdasDmsObjectDetails.
     */
    private val adasDmsObjectDetails = MutableLiveData<Resource2<ArrayList<AdasDmsObjectDetailItem>>>()
    /**
     * Written by loadAlertStatusSummary through getListItems; getAlertItems returns the separate
     * alertItems holder.
     */
    private val listItems = MutableLiveData<Resource2<ArrayList<AlertItem>>>()
    /**
     * Written by addAlertComment through getAlertComment; on success it holds the server message,
     * or an empty string when the message is null.
     */
    private val stringResult = MutableLiveData<Resource2<String>>()
    /**
     * Written by loadPaymentHistory with postValue and returned by getPaymentHistory. It is a var,
     * so assigning a new MutableLiveData would leave screens attached to the old one.
     */
    private var paymentHistoryList = MutableLiveData<Resource2<ArrayList<PaymentHistoryItem>>>()
    /**
     * Written by fetchSystemLogReportData through getSystemLogReport.
     */
    private val systemLogReport = MutableLiveData<Resource2<ArrayList<SystemLogReportItem>>>()
    /**
     * Written by fetchRpmSummary and returned by getRpmSummaryData.
     */
    private val rpmSummaries = MutableLiveData<Resource2<ArrayList<RPMSummaryItem>>>()
    /**
     * Written by fetchRpmSummaryDetail and returned by getDetailSummary.
     */
    private val rpmDetailSummary = MutableLiveData<Resource2<ArrayList<RPMDetailSummaryItem>>>()
    /**
     * Written by loadReminderStateReport through getReminderStatusReports.
     */
    private val reminderStatusReport = MutableLiveData<Resource2<ArrayList<ReminderStatusReportItem>>>()
    /**
     * Holds one ADASDetailModel, written by fetchAdasDetailData through getAdasDetailResult.
     */
    private val adasDetail = MutableLiveData<Resource2<ADASDetailModel>>()

    /**
     * lanraRioList and lanraRioNew are separate holders with different element types, so
     * results of one never reach observers of the other.
     */
    /**
     * This is the backing field for getTireStatuses, which loadLanraRio fills.
     */
    private val lanraRioList = MutableLiveData<Resource2<ArrayList<LanraRioItem>>>()
    /**
     * Written by loadTollDistanceSummary through getTollDistanceList.
     */
    private val tollDistanceList = MutableLiveData<Resource2<ArrayList<TollDistanceItem>>>()
    /**
     * Written by loadTollDistanceDetail through getTollDistanceDetailList.
     */
    private val tollDistanceDetailList = MutableLiveData<Resource2<ArrayList<TollDistanceDetailItem>>>()
    /**
     * Written by the getFuelEconomySummary loader and returned by the zero-argument
     * getFuelEconomySummary.
     */
    private val fuelEconomySummary = MutableLiveData<Resource2<ArrayList<FuelEconomySummaryItem>>>()
    /**
     * Written by getFuelEconomyDetail, which is a loader, and returned by getFuelEconomyDetails.
     */
    private val fuelEconomyDetails = MutableLiveData<Resource2<ArrayList<FuelEconomyDetailsItem>>>()
    /**
     * Written by fetchFuelAbnormalSummary and returned by getFuelAbnormalSummaries.
     */
    private val fuelAbnormalSummaries = MutableLiveData<Resource2<ArrayList<FuelAbnormalSummaryItem>>>()
    /**
     * Written by fetchFuelAbnormalDetail and returned by getFuelAbnormalDetails.
     */
    private val fuelAbnormalDetails = MutableLiveData<Resource2<ArrayList<FuelAbnormalDetailsItem>>>()
    /**
     * Written by fetchBatteryTemperatureSummary and returned by getBatteryTemperatureSummaryList.
     */
    private val batteryTempSummaryList = MutableLiveData<Resource2<ArrayList<BatteryTemperatureSummaryItem>>>()
    /**
     * Written by loadBatteryTemperatureDetail and returned by getBatteryTemperatureDetailList.
     */
    private val batteryTempDetailList = MutableLiveData<Resource2<ArrayList<BatteryTemperatureDetailItem>>>()
    /**
     * Written by loadBatteryTemperatureChartDetail and returned by getBatteryGraph.
     */
    private val batteryGraph = MutableLiveData<Resource2<ArrayList<BatteryGraphModel>>>()

    /**
     * Written by fetchTripEvSummary and returned by getTripEvSummary.
     */
    private val tripEVSummary = MutableLiveData<Resource2<ArrayList<TripEVSummaryItem>>>()
    /**
     * Written by loadTripEVDetail and returned by getTripEVDetailList.
     */
    private val tripEVDetails = MutableLiveData<Resource2<ArrayList<TripEVDetailItem>>>()
    /**
     * Written by getObjectChargingPatternSummary and returned by getChargingPatterns.
     */
    private val chargingPatterns = MutableLiveData<Resource2<ArrayList<ObjectChargingPatternItem>>>()
    /**
     * Posted by loadBatteryChargeDischargeSummary through getBatteryChargeDischargeSummary.
     */
    private val batteryChargeDischargeSummary =
        MutableLiveData<Resource2<ArrayList<BatteryChargeDischargeSummaryItem>>>()
    /**
     * Posted by loadBatteryChargeDischargeDetail through getBatteryChargeDischargeDetails.
     */
    private val batteryChargeDetails = MutableLiveData<Resource2<ArrayList<BatteryChargeDischargeDetailItem>>>()
    private val batteryFaultSummaries = MutableLiveData<Resource2<ArrayList<BatteryFaultSummaryItem>>>()
    private val batteryFaultDetails = MutableLiveData<Resource2<ArrayList<BatteryFaultDetailItem>>>()
    /**
     * Posted by loadEvParameterReport and returned by getEvParameterSummaries.
     */
    private val evParameterSummaries = MutableLiveData<Resource2<ArrayList<EVParameterSummaryItem>>>()

    private val utilizationSummaries = MutableLiveData<Resource2<ArrayList<UtilizationSummaryItem>>>()
    /**
     * Written by fetchWorkHourSummary through getWorkHourSummaries.
     */
    private val workHourSummaries = MutableLiveData<Resource2<ArrayList<WorkHourSummaryItem>>>()
    /**
     * Written by fetchWorkHourDetail through getWorkHourDetails.
     */
    private val workHourDetails = MutableLiveData<Resource2<ArrayList<WorkHourDetailItem>>>()
    /**
     * Written by fetchDayWiseDistance through getDayWiseDistance; getDayWiseDistanceList returns
     * the separate dayWiseDistanceList holder.
     */
    private val dayWiseDistance = MutableLiveData<Resource2<ArrayList<DayWiseDistanceItem>>>()
    /**
     * Written by fetchDayWiseWorkHour through getDayWiseWorkHours; getDayWiseWorkHourList returns
     * a different holder.
     */
    private val dayWiseWorkHours = MutableLiveData<Resource2<ArrayList<DayWiseWorkHourItem>>>()
    /**
     * Written by fetchOverSpeedSummary and returned by getOverSpeedSummary.
     */
    private val overSpeedSummaries = MutableLiveData<Resource2<ArrayList<OverSpeedSummaryItem>>>()
    /**
     * Written by fetchOverSpeedDetail and returned by getOverSpeedDetails.
     */
    private val overSpeedDetails = MutableLiveData<Resource2<ArrayList<OverSpeedDetailItem>>>()
    /**
     * Written by getWorkHourVsMileage and returned by getWorkHourVsFuelMileages.
     */
    private val workHourVsFuelMileages = MutableLiveData<Resource2<ArrayList<WorkHourVsFuelMileageItem>>>()

    /**
     * Posted by loadTemperatureStatus through getTemperatureStatuses (plural);
     * getTemperatureStatus (singular) returns the separate temperatureStatus holder.
     */
    private val temperatureStatuses = MutableLiveData<Resource2<ArrayList<TemperatureStatusItem>>>()
    /**
     * Posted by loadTemperatureDailySummary through getTemperatureDailySummaries.
     */
    private val temperatureDailySummaries = MutableLiveData<Resource2<ArrayList<TemperatureDailySummaryItem>>>()
    /**
     * Written by fetchTemperatureDailyDetail through getTemperatureDailyDetail.
     */
    private val temperatureDailyDetail = MutableLiveData<Resource2<ArrayList<TemperatureDailyDetailItem>>>()
    /**
     * Written by loadJobFilter and returned by getJobFilterList.
     */
    private val jobFilterList = MutableLiveData<Resource2<ArrayList<JobFilterItem>>>()
    private val jobSummaries = MutableLiveData<Resource2<ArrayList<JobSummaryItem>>>()
    /**
     * Written by loadJobDetail and returned by getJobSummaryDetail.
     */
    private val jobSummaryDetail = MutableLiveData<Resource2<ArrayList<JobSummaryDetailItem>>>()
    /**
     * Written by the getObjectJobSummary loader and returned by getObjectJobSummaries.
     */
    private val objectJobSummaries = MutableLiveData<Resource2<ArrayList<ObjectJobSummaryItem>>>()
    /**
     * Written by the getObjectJobDetail loader and returned by getObjectJobDetails.
     */
    private val objectJobDetails = MutableLiveData<Resource2<ArrayList<ObjectJobDetailItem>>>()
    /**
     * Written by fetchJobFuelSummary through getJobFuelSummaryList.
     */
    private val jobFuelSummaryList = MutableLiveData<Resource2<ArrayList<JobFuelSummaryItem>>>()
    /**
     * Written by fetchJobFuelDetail and returned by getJobFuelDetailList.
     */
    private val jobFuelDetailList = MutableLiveData<Resource2<ArrayList<JobFuelDetailItem>>>()
    // Driver job
    private val driverJobSummaries = MutableLiveData<Resource2<ArrayList<DriverJobSummaryItem>>>()
    private val driverJobDetailData = MutableLiveData<Resource2<ArrayList<DriverJobDetailItem>>>()
    /**
     * Written by loadObjectTirePressure through getObjectTirePressureSummaries.
     */
    private val objectTirePressureSummary =
        MutableLiveData<Resource2<ArrayList<ObjectTirePressureSummaryItem>>>()
    private val tirePressureDetail = MutableLiveData<Resource2<ArrayList<TirePressureDetailItem>>>()
    /**
     * Written by the loadLanraRio overload that takes a tire brand and model id, through
     * getLanraRioList; the other overload writes lanraRioList instead.
     */
    private val lanraRioNew = MutableLiveData<Resource2<ArrayList<LanraRioNewItem>>>()
    /**
     * Posted by loadRaldeViaStatus through getRaldeViaSummary.
     */
    private val raldeViaSummary = MutableLiveData<Resource2<ArrayList<RaldeViaSummaryItem>>>()
    /**
     * Posted by loadRaldeViaStatusDetail through getTodayJobStatusDetails.
     */
    private val todayJobStatusDetails = MutableLiveData<Resource2<ArrayList<TodayJobStatusDetailItem>>>()
    /**
     * Holds one DriverFilterItem rather than a list, written by loadDriverFilter and returned by
     * getDriverFilter.
     */
    private val driverFilter = MutableLiveData<Resource2<DriverFilterItem>>()
    /**
     * Written by loadTireModelFilter through getMiscDetails.
     */
    private val bmItems = MutableLiveData<Resource2<ArrayList<FilterItem>>>()
    /**
     * Written by loadFenceInsideTravel through getFenceInsideTravel.
     */
    private val fenceInsideTravelList = MutableLiveData<Resource2<ArrayList<FenceInsideTravel>>>()
    /**
     * Written by loadFenceOutsideTravel through getFenceOutsideTravel.
     */
    private val fenceOutsideTravelList = MutableLiveData<Resource2<ArrayList<FenceOutsideTravel>>>()
    /**
     * Written by loadGeofenceToGeofenceSummery through getGeofenceToGeofenceSummary.
     */
    private val geofenceToGeofenceSummary =
        MutableLiveData<Resource2<ArrayList<GeofenceToGeofenceSummery>>>()
    /**
     * Written by loadGeofenceToGeofenceDetail and returned by getGeofenceToGeofenceDetail.
     */
    private val geofenceToGeofenceDetail =
        MutableLiveData<Resource2<ArrayList<GeofenceToGeofenceDetailItem>>>()
    /**
     * Written by loadGeofenceVisitSummary through getGeofenceVisitSummary.
     */
    private val geofenceVisitSummary =
        MutableLiveData<Resource2<ArrayList<GeofenceVisitSummeryItem>>>()
    /**
     * Written by loadGeofenceVisitDetail through getGeofenceVisitDetails.
     */
    private val geofenceVisitDetails =
        MutableLiveData<Resource2<ArrayList<GeofenceVisitDetailItem>>>()
    /**
     * Written by loadGeofenceTrip through getFenceTripSummary.
     */
    private val fenceTripSummary = MutableLiveData<Resource2<ArrayList<FenceTripSummery>>>()
    /**
     * Posted by loadBaseLocationSummary through getBaseLocationTripList.
     */
    private val baseLocationTripList = MutableLiveData<Resource2<ArrayList<BaseLocationTripItem>>>()
    /**
     * Posted by loadBaseLocationTripDetails through getBaseLocationTripDetails.
     */
    private val baseLocationTripDetailList =
        MutableLiveData<Resource2<ArrayList<BaseLocationTripDetailItem>>>()
    private val addressWiseList = MutableLiveData<Resource2<ArrayList<AddressWiseItem>>>()
    private val addressWiseDetails = MutableLiveData<Resource2<ArrayList<AddressWiseDetailItem>>>()
    /**
     * Posted by loadImmobilizeSummary through getImmobilizeList.
     */
    private val immobilizeItems = MutableLiveData<Resource2<ArrayList<ImmobilizeItem>>>()
    /**
     * Posted by loadImmobilizeDetail through getImmobilizeDetails.
     */
    private val immobilizeDetails = MutableLiveData<Resource2<ArrayList<ImmobilizeDetailItem>>>()
    /**
     * Posted by the getAcknowledgementHistory loader and returned by the zero-argument
     * getAcknowledgementHistory.
     */
    private val acknowledgementHistory = MutableLiveData<Resource2<ArrayList<AcknowledgementHistoryItem>>>()
    /**
     * Posted by the getAcknowledgementHistoryDetail loader and returned by its zero-argument
     * getter.
     */
    private val acknowledgementHistoryDetail =
        MutableLiveData<Resource2<ArrayList<AcknowledgementHistoryDetailItem>>>()
    /**
     * Written by loadMaintenanceHistory through getMaintenanceHistory.
     */
    private val maintenanceHistory =
        MutableLiveData<Resource2<ArrayList<MaintenanceHistoryItem>>>()
    private val maintenanceHistoryData =
        MutableLiveData<Resource2<ArrayList<MaintenanceHistoryDetailItem>>>()
    private val digitalPortFuelSummaries = MutableLiveData<Resource2<ArrayList<DigitalPortFuelSummaryItem>>>()
    /**
     * Written by loadDigitalPortFuelDetail through getDigitalPortFuelDetails.
     */
    private val digitalPortFuelDetails = MutableLiveData<Resource2<ArrayList<DigitalPortFuelDetailsItem>>>()
    /**
     * Posted by loadTpmsTabData through getTpmsData.
     */
    private val tpmsItems = MutableLiveData<Resource2<ArrayList<TPMSItem>>>()
    private val tpmsDetailWithGraph = MutableLiveData<Resource2<TPMSDetailWithGraphItem>>()

    private val acMisusedSummary = MutableLiveData<Resource2<ArrayList<AcMisusedSummaryItem>>>()
    private val objectStatus = MutableLiveData<Resource2<ArrayList<ObjectStatusItem>>>()
    private val acDetails = MutableLiveData<Resource2<ArrayList<AcDetailItem>>>()
    private val lockUnlockDetails = MutableLiveData<Resource2<ArrayList<LockUnlockDetailItem>>>()
    private val batteryTemperatureSummary =
        MutableLiveData<Resource2<ArrayList<BatteryTemperatureSummaryItem>>>()
    private val batteryTemperatureDetails =
        MutableLiveData<Resource2<ArrayList<BatteryTemperatureDetailItem>>>()
    private val tripEvSummary = MutableLiveData<Resource2<ArrayList<TripEVSummaryItem>>>()
    private val objectChargingPattern =
        MutableLiveData<Resource2<ArrayList<ObjectChargingPatternItem>>>()
    private val reportListItems = MutableLiveData<Resource2<ArrayList<ReportListItem>>>()
    private val geofenceToGeofenceDetails =
        MutableLiveData<Resource2<ArrayList<GeofenceToGeofenceDetailItem>>>()
    private val acknowledgementHistoryDetails =
        MutableLiveData<Resource2<ArrayList<AcknowledgementHistoryDetailItem>>>()
    /**
     * Written by the four-argument getDigitalPortFuelSummary loader and returned by the
     * zero-argument one.
     */
    private val digitalPortFuelSummary =
        MutableLiveData<Resource2<ArrayList<DigitalPortFuelSummaryItem>>>()
    /**
     * Holds one LoadChartReportItem, written by getLoadChartData and returned by
     * getLoadChartReport.
     */
    private val loadChartReport = MutableLiveData<Resource2<LoadChartReportItem>>()
    private var isEnabled = true
    /**
     * Written by loadLoadingUnloadingSummary through getLoadingUnloadingSummary.
     */
    private val loadingUnloadingSummary =
        MutableLiveData<Resource2<ArrayList<LoadingUnloadingSummaryItem>>>()
    /**
     * Written by loadLoadingUnloadingDetail through getLoadingUnloadingDetails.
     */
    private val loadingUnloadingDetails =
        MutableLiveData<Resource2<ArrayList<LoadingUnloadingDetailItem>>>()
    /**
     * Written by loadEVParameterFaultList, so the EV parameter fault list arrives as DefaultItem
     * rows; returned by getDefaultItems.
     */
    private val defaultItems = MutableLiveData<Resource2<ArrayList<DefaultItem>>>()
    /**
     * Written by fetchSendCommandData and returned by getSendCommandSummaryResult.
     */
    private val sendCommandSummary = MutableLiveData<Resource2<ArrayList<SendCommandSummaryItem>>>()
    /**
     * Written by loadJobSummaryFilter through getJobFilters.
     */
    private val jobFilters = MutableLiveData<Resource2<ArrayList<JobFilterModel>>>()
    /**
     * Both getJobSummaryStatusFilter and loadJobSummaryStatusFilter write here from the same
     * status filter call, so whichever finishes last is what getJobFilterStatuses shows.
     */
    private val jobStatuses = MutableLiveData<Resource2<ArrayList<JobFilterModel.Status>>>()
    /**
     * Written by the getJobWasteSummary loader and returned by the zero-argument
     * getJobWasteSummary.
     */
    private val jobSummaryWaste = MutableLiveData<Resource2<ArrayList<JobSummaryWasteItem>>>()
    private val jobDetailSummary = MutableLiveData<Resource2<ArrayList<JobDetailSummaryItem>>>()
    // Today's job
    private val raldeViaWasteSummary =
        MutableLiveData<Resource2<ArrayList<RaldeViaWasteSummaryItem>>>()
    /**
     * This is the backing field for getRaldeViaDetails, which loadRaldeViaDetail fills.
     */
    private val raldeViaDetails = MutableLiveData<Resource2<ArrayList<RaldeViaDetailItem>>>()
    private val objectSummary = MutableLiveData<Resource2<ArrayList<ObjectSummaryItem>>>()
    /**
     * Written by fetchObjectDetail through getObjectDetails.
     */
    private val objectDetails = MutableLiveData<Resource2<ArrayList<ObjectDetailItem>>>()

    /**
     * Sends the vehicle ids and screen id with is_time_frame false and both ends as epoch
     * milliseconds, so a one-day range goes out as two numbers 86,400,000 apart; the reply is
     * posted to getBatteryChargeDischargeSummary.
     */
    fun loadBatteryChargeDischargeSummary(
        calFrom: Calendar,
        calTo: Calendar,
        sVehicleIds: String,
        sScreenId: String
    ) {
        // viewModelScope dispatches on the main thread by default, so the suspend API call does
        // not block callers and the result arrives after this method returns.
        viewModelScope.launch {
            try {
                // postValue hands the value to the main thread later; if two replies are posted
                // before that happens, observers receive only the second.
                getBatteryChargeDischargeSummary().postValue(
                    ResourceMapper.map(
                        apiService.getBatteryChargeDischargeHistoryReport_(
                            requestParams(
                                Pair("vehicle_ids", sVehicleIds),
                                Pair("screen_id", sScreenId),
                                Pair("is_time_frame", false),
                                Pair("from_date", calFrom.timeInMillis),
                                Pair("to_date", calTo.timeInMillis)
                            )
                        )
                    )
                )

            } catch (e: Exception) {
                // The exception itself becomes the Error payload, replacing whatever list the
                // holder held, so a screen sees the failure instead of the previous result.
                e.printStackTrace()
                getBatteryChargeDischargeSummary().postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * Same request shape as the summary loader but for one vehicle: the Int id goes out as text
     * under vehicle_ids, so vehicle 42 is sent as "42". The reply is posted to
     * getBatteryChargeDischargeDetails.
     */
    fun loadBatteryChargeDischargeDetail(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleId: Int,
        sScreenId: String
    ) {
        viewModelScope.launch {
            try {
                getBatteryChargeDischargeDetails().postValue(
                    ResourceMapper.map(
                        apiService.getEvBatteryChargeDischargeDetail(
                            requestParams(
                                Pair("vehicle_ids", vehicleId.toString()),
                                Pair("screen_id", sScreenId),
                                Pair("is_time_frame", false),
                                Pair("from_date", calFrom.timeInMillis),
                                Pair("to_date", calTo.timeInMillis)
                            )
                        )
                    )
                )

            } catch (e: Exception) {
                e.printStackTrace()
                getBatteryChargeDischargeDetails().postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * Unlike the battery loaders, both ends go through formatDateTime before sending, so this
     * endpoint receives formatted text rather than epoch milliseconds, and no screen id or
     * is_time_frame flag is sent.
     */
    fun loadImmobilizeSummary(calFrom: Calendar, calTo: Calendar, sVehicleIds: String) {
        viewModelScope.launch {
            try {
                getImmobilizeList().postValue(
                    ResourceMapper.map(
                        apiService.getImmobilizeOverview_(
                            requestParams(
                                Pair(
                                    "vehicle_ids",
                                    sVehicleIds
                                ),
                                Pair("from_date", formatDateTime(calFrom.timeInMillis)),
                                Pair("to_date", formatDateTime(calTo.timeInMillis))
                            )
                        )
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                getImmobilizeList().postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * Fetches one immobilize record by the entity id a summary row supplies; only entity_id is
     * sent, and the reply is posted to getImmobilizeDetails.
     */
    fun loadImmobilizeDetail(entityId: String) {
        viewModelScope.launch {
            try {
                getImmobilizeDetails().postValue(
                    ResourceMapper.map(
                        apiService.getImmobilizeDetail_(
                            requestParams(Pair("entity_id", entityId))
                        )
                    )
                )

            } catch (e: Exception) {
                e.printStackTrace()
                getImmobilizeDetails().postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * vehicle_id goes out as the Int itself rather than text, the dates through formatDateTime,
     * and the action under the capitalised key Action; the TPMSItem list is posted to getTpmsData.
     */
    fun loadTpmsTabData(
        vehicleId: Int,
        calFrom: Calendar,
        calTo: Calendar,
        action: String
    ) {
        viewModelScope.launch {
            try {
                getTpmsData().postValue(
                    ResourceMapper.map(
                        apiService.getTPMSChartData(
                            requestParams(
                                Pair("vehicle_id", vehicleId),
                                Pair("from_date", formatDateTime(calFrom.timeInMillis)),
                                Pair("to_date", formatDateTime(calTo.timeInMillis)),
                                Pair("Action", action)
                            )
                        )
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                getTpmsData().postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * Filled by loadDigitalPortFuelDetail.
     */
    fun getDigitalPortFuelDetails(): MutableLiveData<Resource2<ArrayList<DigitalPortFuelDetailsItem>>> {
        return digitalPortFuelDetails
    }

    /**
     * Filled by getLoadChartData.
     */
    fun getLoadChartReport(): MutableLiveData<Resource2<LoadChartReportItem>> {
        return loadChartReport
    }

    /**
     * Returns tripEVSummary, the holder fetchTripEvSummary writes, not the separate tripEvSummary
     * field.
     */
    fun getTripEvSummary(): MutableLiveData<Resource2<ArrayList<TripEVSummaryItem>>> {
        return tripEVSummary
    }

    /**
     * Returns the holder that the four-argument getDigitalPortFuelSummary loader writes.
     */
    fun getDigitalPortFuelSummary(): MutableLiveData<Resource2<ArrayList<DigitalPortFuelSummaryItem>>> {
        return digitalPortFuelSummary
    }

    /**
     * Filled by loadLoadingUnloadingDetail.
     */
    fun getLoadingUnloadingDetails(): MutableLiveData<Resource2<ArrayList<LoadingUnloadingDetailItem>>> {
        return loadingUnloadingDetails
    }

    /**
     * Filled by fetchTripSummaryData.
     */
    fun getTripSummary(): MutableLiveData<Resource2<ArrayList<TripSummaryItem>>> {
        return tripSummary
    }

    /**
     * Public so screens observe it directly; the four-argument getDigitalPortSummary is the loader
     * that writes it.
     */
    val digitalPortSummary = MutableLiveData<Resource2<ArrayList<DigitalPortSummaryItem>>>()
    /**
     * Public holder written by fetchDriverAlertSummary.
     */
    val driverAlertSummary = MutableLiveData<Resource2<ArrayList<DriverAlertSummaryModel>>>()
    /**
     * Public holder written by fetchUtilizationSummary.
     */
    val utilizationSummary = MutableLiveData<Resource2<ArrayList<UtilizationSummaryItem>>>()
    val geofenceVisitDetail = MutableLiveData<Resource2<ArrayList<GeofenceVisitDetailItem>>>()
    val stoppageDetail = MutableLiveData<Resource2<ArrayList<StoppageDetailItem>>>()
    val ignitionDetail = MutableLiveData<Resource2<ArrayList<IgnitionDetailItem>>>()
    private val acMisusedDetail = MutableLiveData<Resource2<ArrayList<AcMisusedDetailItem>>>()
    val smsEmailSummary = MutableLiveData<Resource2<ArrayList<SMSEmailSummayModel>>>()
    val smsEmailDetail = MutableLiveData<Resource2<ArrayList<SMSEmailDetailModel>>>()
    /**
     * Public holder written by fetchVehicleCostData.
     */
    val vehicleCostSummary = MutableLiveData<Resource2<ArrayList<VehicleCostSummaryItem>>>()
    /**
     * Public holder posted by getFuelFillDrainSummaryData.
     */
    val fuelFillDrainSummary = MutableLiveData<Resource2<ArrayList<FuelFillDrainSummaryItem>>>()
    /**
     * Public holder written by loadAdasDmsObjectSummary; getAdasDmsSummary returns a different
     * holder.
     */
    val adasDmsObjectSummary = MutableLiveData<Resource2<ArrayList<AdasDmsObjectSummaryItem>>>()
    val tollDistance = MutableLiveData<Resource2<ArrayList<TollDistanceItem>>>()
    val tollDistanceDetail = MutableLiveData<Resource2<ArrayList<TollDistanceDetailItem>>>()
    val filterItems = MutableLiveData<Resource2<ArrayList<FilterItem>>>()
    val maintenanceHistoryDetail = MutableLiveData<Resource2<ArrayList<MaintenanceHistoryDetailItem>>>()

    /**
     * Takes the user id and time zone from prefs and formats both ends with the dd-MM-yyyy
     * HH:mm:ss pattern before calling getTravelSummary. A null vehicleIds is passed through
     * unchanged. The reply goes to travelAndStopSummary, which getTravelAndStopSummaryList
     * returns.
     */
    fun loadTravelSummaryData(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleIds: String?,
        action: String
    ) {
        viewModelScope.launch {
            try {
                val userId = prefs.userId
                val fromDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time)
                val toDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time)
                val timeZone = prefs.timeZone
                // Set with value rather than postValue: the coroutine runs on the main thread, so
                // active observers receive the result at once.
                travelAndStopSummary.value =
                    api.getTravelSummary(
                        userId, fromDate, toDate, vehicleIds, action, timeZone
                    ).toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                travelAndStopSummary.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Sends the same fields as the charge and discharge summary and writes batteryFaultSummary,
     * the holder declared further down and returned by getBatteryFaultSummary.
     */
    fun loadBatteryFaultSummary(
        calFrom: Calendar,
        calTo: Calendar,
        sVehicleIds: String,
        sScreenId: String
    ) {
        viewModelScope.launch {
            try {
                val hashMap = requestParams(
                    Pair("vehicle_ids", sVehicleIds),
                    Pair("screen_id", sScreenId),
                    Pair("is_time_frame", false),
                    Pair("from_date", calFrom.timeInMillis),
                    Pair("to_date", calTo.timeInMillis)
                )
                // Assigned synchronously on the main thread, so the result replaces the previous
                // value before any later loader call can.
                batteryFaultSummary.value =
                    api.getBatteryFaultReport_(hashMap).toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                batteryFaultSummary.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Same parameters and date format as loadTravelSummaryData, including the time zone from
     * prefs; a failure is written to inactiveSummary as Resource2.Error without printing the stack
     * trace.
     */
    fun loadInactiveSummary(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleIds: String?,
        action: String
    ) {
        viewModelScope.launch {
            try {
                val userId = prefs.userId
                val fromDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time)
                val toDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time)
                val timeZone = prefs.timeZone
                inactiveSummary.value =
                    api.getInactiveSummary(
                        userId, fromDate, toDate, vehicleIds, action, timeZone
                    ).toResource()
            } catch (e: Exception) {
                inactiveSummary.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Detail for one vehicle over the formatted range; unlike the summary loaders, no time zone is
     * sent. The result is a single TravelDetailWithGraphItem for getTravelDetailWithGraph.
     */
    fun loadTravelDetailData(
        vehicleId: Int,
        calFrom: Calendar,
        calTo: Calendar,
        action: String
    ) {
        viewModelScope.launch {
            try {
                val userId = prefs.userId
                val fromDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time)
                val toDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time)
                travelDetailWithGraph.value =
                    api.getTravelDetailData(
                        userId, vehicleId, fromDate, toDate, action
                    ).toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                travelDetailWithGraph.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Calls getBatteryFaultReport, while the summary loader calls getBatteryFaultReport_, and
     * writes the public batteryFaultDetail declared near the end of the class. The Int id is sent
     * as text, so 7 becomes "7".
     */
    fun loadBatteryFaultDetail(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleId: Int,
        sScreenId: String
    ) {
        viewModelScope.launch {
            try {
                val hashMap = requestParams(
                    Pair("vehicle_ids", vehicleId.toString()),
                    Pair("screen_id", sScreenId),
                    Pair("is_time_frame", false),
                    Pair("from_date", calFrom.timeInMillis),
                    Pair("to_date", calTo.timeInMillis)
                )
                batteryFaultDetail.value =
                    api.getBatteryFaultReport(hashMap).toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                batteryFaultDetail.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Sends the user id, one vehicle id, the formatted range, the action and the time zone, and
     * writes the public inactiveDetail declared near the end; failures are not printed.
     */
    fun loadInactiveDetail(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleId: Int,
        action: String
    ) {
        viewModelScope.launch {
            try {
                val userId = prefs.userId
                val fromDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time)
                val toDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time)
                val timeZone = prefs.timeZone
                inactiveDetail.value =
                    api.getInactiveDetailData(
                        userId, vehicleId, fromDate, toDate, action, timeZone
                    ).toResource()
            } catch (e: Exception) {
                inactiveDetail.value = Resource2.Error(e)
            }
        }
    }

    val travelAndStopSummaries = MutableLiveData<Resource2<ArrayList<TravelAndStopSummaryItem>>>()

    val driverAlertDetails = MutableLiveData<Resource2<ArrayList<DriverAlertDetailModel>>>()

    val lockUnlockSummaries = MutableLiveData<Resource2<ArrayList<LockUnlockSummaryItem>>>()

    val fuelEconomySummaries = MutableLiveData<Resource2<ArrayList<FuelEconomySummaryItem>>>()

    val objectChargingPatterns = MutableLiveData<Resource2<ArrayList<ObjectChargingPatternItem>>>()

    val baseLocationTrips = MutableLiveData<Resource2<ArrayList<BaseLocationTripItem>>>()

    /**
     * Passes named arguments, with the range formatted as dd-MM-yyyy HH:mm:ss and the user id from
     * preferenceHelper; the trip rows go to tripList, which getTripList returns.
     */
    fun loadTripDetailData(selectedVehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String) {
        viewModelScope.launch {
            try {
                tripList.value =
                    ResourceMapper.map(
                        apiService.getTripDetail(
                            userId = preferenceHelper.getUserId(),
                            vehicleId = selectedVehicleId,
                            fromDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                            toDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
                            action = action
                        )
                    )
            } catch (e: Exception) {
                e.printStackTrace()
                tripList.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Chart data for one vehicle using the battery request shape: the id as text under
     * vehicle_ids, the screen id, is_time_frame false and epoch milliseconds. The reply goes to
     * batteryGraph for getBatteryGraph.
     */
    fun loadBatteryTemperatureChartDetail(selectedVehicleId: Int, calFrom: Calendar, calTo: Calendar, sScreenId: String) {
        viewModelScope.launch {
            try {
                batteryGraph.value =
                    ResourceMapper.map(
                        apiService.getTemperatureGraph(
                            requestParams(
                                "vehicle_ids" to selectedVehicleId.toString(),
                                "screen_id" to sScreenId,
                                "is_time_frame" to false,
                                "from_date" to calFrom.timeInMillis,
                                "to_date" to calTo.timeInMillis,
                            )
                        )
                    )
            } catch (e: Exception) {
                e.printStackTrace()
                batteryGraph.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Sends only the entity id of a job row; the detail rows go to jobSummaryDetail, returned by
     * getJobSummaryDetail, and failures are not printed.
     */
    fun loadJobDetail(entityId: String) {
        viewModelScope.launch {
            try {
                jobSummaryDetail.value =
                    ResourceMapper.map(
                        apiService.getJalsavoActualJobDetailReport(
                            requestParams(
                                "entity_id" to entityId
                            )
                        )
                    )
            } catch (e: Exception) {
                jobSummaryDetail.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Same request as the chart loader but through getBatteryTemperatureReport_; the rows go to
     * batteryTempDetailList for getBatteryTemperatureDetailList.
     */
    fun loadBatteryTemperatureDetail(selectedVehicleId: Int, calFrom: Calendar, calTo: Calendar, sScreenId: String) {
        viewModelScope.launch {
            try {
                batteryTempDetailList.value =
                    ResourceMapper.map(
                        apiService.getBatteryTemperatureReport_(
                            requestParams(
                                "vehicle_ids" to selectedVehicleId.toString(),
                                "screen_id" to sScreenId,
                                "is_time_frame" to false,
                                "from_date" to calFrom.timeInMillis,
                                "to_date" to calTo.timeInMillis,
                            )
                        )
                    )
            } catch (e: Exception) {
                e.printStackTrace()
                batteryTempDetailList.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Loads the jobs a company filter offers; companyIds goes out unchanged under company_ids, and
     * the list is returned by getJobFilterList.
     */
    fun loadJobFilter(companyIds: String) {
        viewModelScope.launch {
            try {
                jobFilterList.value =
                    ResourceMapper.map(
                        apiService.getJalsavoJobList(
                            requestParams(
                                "company_ids" to companyIds
                            )
                        )
                    )
            } catch (e: Exception) {
                jobFilterList.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Per-vehicle EV trips through getBatteryTripReport, while the summary uses
     * getBatteryTripReport2; rows go to tripEVDetails, which getTripEVDetailList returns.
     */
    fun loadTripEVDetail(calFrom: Calendar, calTo: Calendar, selectedVehicleId: Int, sScreenId: String) {
        viewModelScope.launch {
            try {
                tripEVDetails.value =
                    ResourceMapper.map(
                        apiService.getBatteryTripReport(
                            requestParams(
                                "vehicle_ids" to selectedVehicleId.toString(),
                                "screen_id" to sScreenId,
                                "is_time_frame" to false,
                                "from_date" to calFrom.timeInMillis,
                                "to_date" to calTo.timeInMillis,
                            )
                        )
                    )
            } catch (e: Exception) {
                e.printStackTrace()
                tripEVDetails.value = Resource2.Error(e)
            }
        }
    }

    val vehicleList = MutableLiveData<Resource2<ArrayList<VehicleItem>>>()
    private val travelAndStopSummaryList = MutableLiveData<Resource2<ArrayList<TravelAndStopSummaryItem>>>()
    val stoppageDetailList = MutableLiveData<Resource2<ArrayList<StoppageDetailItem>>>()
    val acMisusedSummaryList = MutableLiveData<Resource2<ArrayList<AcMisusedSummaryItem>>>()
    private val ignitionDetailList = MutableLiveData<Resource2<ArrayList<IgnitionDetailItem>>>()
    val acMisusedDetailList = MutableLiveData<Resource2<ArrayList<AcMisusedDetailItem>>>()
    val objectStatusList = MutableLiveData<Resource2<ArrayList<ObjectStatusItem>>>()
    private val tireEventSummaryList = MutableLiveData<Resource2<ArrayList<TireEventSummaryItem>>>()
    val vehicleTireAllocationTireSummaryList =
        MutableLiveData<Resource2<ArrayList<VehicleTireAllocationTireSummaryModel>>>()
    val tireEventsList = MutableLiveData<Resource2<ArrayList<TireEventsModel>>>()
    val fuelFillDrainSummaryList = MutableLiveData<Resource2<ArrayList<FuelFillDrainSummaryItem>>>()
    val violationSummaryList = MutableLiveData<Resource2<ArrayList<ViolationSummaryItem>>>()
    val violationDetailList = MutableLiveData<Resource2<ArrayList<ViolationDetailItem>>>()
    val lockUnlockSummaryList = MutableLiveData<Resource2<ArrayList<LockUnlockSummaryItem>>>()
    val adasDmsObjectSummaryList = MutableLiveData<Resource2<ArrayList<AdasDmsObjectSummaryItem>>>()
    val fuelEconomyDetailsList = MutableLiveData<Resource2<ArrayList<FuelEconomyDetailsItem>>>()
    val batteryChargeDischargeDetailList =
        MutableLiveData<Resource2<ArrayList<BatteryChargeDischargeDetailItem>>>()
    val batteryFaultDetailList = MutableLiveData<Resource2<ArrayList<BatteryFaultDetailItem>>>()
    val driverJobSummaryList = MutableLiveData<Resource2<ArrayList<DriverJobSummaryItem>>>()
    val driverJobDetailList = MutableLiveData<Resource2<ArrayList<DriverJobDetailItem>>>()
    val filterItemList = MutableLiveData<Resource2<ArrayList<FilterItem>>>()
    val addressWiseDetailList = MutableLiveData<Resource2<ArrayList<AddressWiseDetailItem>>>()
    val maintenanceHistoryDetailList =
        MutableLiveData<Resource2<ArrayList<MaintenanceHistoryDetailItem>>>()
    var isFirstLoad = true

    /**
     * Battery request shape for several vehicles; the imported map is ResourceMapper.map, and the
     * result goes to tripEVSummary for getTripEvSummary.
     */
    fun fetchTripEvSummary(
        calFrom: Calendar,
        calTo: Calendar,
        sVehicleIds: String,
        sScreenId: String
    ) {
        viewModelScope.launch {
            try {
                val params = requestParams(
                    "vehicle_ids" to sVehicleIds,
                    "screen_id" to sScreenId,
                    "is_time_frame" to false,
                    "from_date" to calFrom.timeInMillis,
                    "to_date" to calTo.timeInMillis,
                )

                tripEVSummary.value = map(
                    apiService().getBatteryTripReport2(params)
                )

            } catch (e: Exception) {
                e.printStackTrace()
                tripEVSummary.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Summary through getBatteryTemperatureReport, while the detail loader uses
     * getBatteryTemperatureReport_; the rows go to getBatteryTemperatureSummaryList.
     */
    fun fetchBatteryTemperatureSummary(
        calFrom: Calendar,
        calTo: Calendar,
        sVehicleIds: String,
        sScreenId: String
    ) {
        viewModelScope.launch {
            try {
                val params = requestParams(
                    "vehicle_ids" to sVehicleIds,
                    "screen_id" to sScreenId,
                    "is_time_frame" to false,
                    "from_date" to calFrom.timeInMillis,
                    "to_date" to calTo.timeInMillis,
                )

                batteryTempSummaryList.value = map(
                    apiService().getBatteryTemperatureReport(
                        params
                    )
                )

            } catch (e: Exception) {
                e.printStackTrace()
                batteryTempSummaryList.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Passes the user id and sub action from preferences() with the range formatted as dd-MM-yyyy
     * HH:mm:ss; a null sVehicleIds is passed on unchanged.
     */
    fun fetchTripSummaryData(
        calFrom: Calendar,
        calTo: Calendar,
        sVehicleIds: String?,
        action: String
    ) {
        viewModelScope.launch {
            try {
                tripSummary.value = map(
                    apiService().getTripSummary(
                        preferences().getUserId(),
                        DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                        DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
                        sVehicleIds,
                        action,
                        preferences().getSubAction()
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                tripSummary.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Loads the column headers configured for one report screen, stores them locally and publishes
     * them on headers. The same holder is cleared to null at the end of every run, so observers
     * must ignore null and handle each result as it arrives.
     */
    fun fetchCustomizedReportData(screenId: String, screenType: String) {
        viewModelScope.launch {
            try {
                val params = requestParams(
                    "language_code" to preferences().appLanguage,
                    "screen_id" to screenId,
                    "type" to screenType.lowercase(Locale.ENGLISH)
                )

                val result = apiService().getReportCustomization(params)
                // A rejected reply becomes an Error carrying the reply's message.
                if (!result.isSuccess) {
                    headers.value = Resource2.Error(IllegalStateException(result.message))
                } else {
                    val headerList = result.data?.header
                    if (headerList != null) {
                        // Each header is stamped with the screen id as an Int, so screen "12"
                        // stores rows with screenId 12; a non-numeric id makes toInt throw here,
                        // which ends as Resource2.Error.
                        headerList.forEach { header -> header.screenId = screenId.toInt() }
                        // Storing comes before publishing, so if replaceHeaders throws, observers
                        // receive an Error and never a Success for this run.
                        database().headerDao().replaceHeaders(headerList)
                        headers.value = Resource2.Success(headerList)
                    } else {
                        // A successful reply with no header list is still reported as an Error,
                        // using the reply's message.
                        headers.value = Resource2.Error(IllegalStateException(result.message))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                headers.value = Resource2.Error(e)
            }

            // Runs after either branch. Active observers already received the result
            // synchronously, and clearing it means an observer that attaches later, such as after
            // a configuration change, gets null instead of handling the old result again.
            headers.value = null
        }
    }

    /**
     * Sends only the entity id and writes jobFuelDetailList, returned by getJobFuelDetailList;
     * failures are not printed.
     */
    fun fetchJobFuelDetail(entityId: String) {
        viewModelScope.launch {
            try {
                val params = requestParams("entity_id" to entityId)
                jobFuelDetailList.value =
                    map(apiService().getActualJobFuelDetailReport(params))
            } catch (e: Exception) {
                jobFuelDetailList.value = Resource2.Error(e)
            }
        }
    }

    private var firstLoad = true

    private val loadingUnloadingSummaries =
        MutableLiveData<Resource2<ArrayList<LoadingUnloadingSummaryItem>>>()

    /**
     * Sends the vehicle ids with both ends through formatDateTime and writes utilizationSummary,
     * using mobileServiceApi() rather than apiService.
     */
    fun fetchUtilizationSummary(calFrom: Calendar, calTo: Calendar, sVehicleIds: String) {
        viewModelScope.launch {
            // The holder is captured before the try, but the error path names utilizationSummary
            // directly; both refer to the same holder.
            val liveData = utilizationSummary
            try {
                val api = mobileServiceApi()
                val params = requestParams(
                    "vehicle_ids" to sVehicleIds,
                    "from_date" to formatDateTime(calFrom.timeInMillis),
                    "to_date" to formatDateTime(calTo.timeInMillis)
                )

                val result = api.getUtilizationReport(params)

                liveData.value = map(result)
            } catch (e: Exception) {
                utilizationSummary.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Sends raw epoch milliseconds and writes dayWiseDistance through getDayWiseDistance, not the
     * holder getDayWiseDistanceList returns.
     */
    fun fetchDayWiseDistance(calFrom: Calendar, calTo: Calendar, vehicleIds: String) {
        viewModelScope.launch {
            val liveData = getDayWiseDistance()
            try {
                val api = mobileServiceApi()
                val params = requestParams(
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
     * jobId may hold several ids joined by commas; they go out under job_ids with raw epoch
     * milliseconds, and the reply goes to getJobFuelSummaryList.
     */
    fun fetchJobFuelSummary(calFrom: Calendar, calTo: Calendar, jobId: String) {
        viewModelScope.launch {
            val liveData = getJobFuelSummaryList()
            try {
                val api = mobileServiceApi()
                val params = requestParams(
                    "job_ids" to jobId,
                    "from_date" to calFrom.timeInMillis,
                    "to_date" to calTo.timeInMillis
                )

                val result = api.getJalsavoActualJobFuelSummaryReport(params)

                liveData.value = map(result)
            } catch (e: Exception) {
                getJobFuelSummaryList().value = Resource2.Error(e)
            }
        }
    }

    /**
     * Takes the range already as epoch milliseconds, not Calendars, and writes vehicleCostSummary.
     */
    fun fetchVehicleCostData(
        vehicleId: String?,
        fromDate: Long,
        toDate: Long,
        action: String,
        subAction: String,
        durationType: String
    ) {
        viewModelScope.launch {
            val liveData = vehicleCostSummary
            try {
                val api = mobileServiceApi()
                // A null vehicle id is sent as an empty string, and durationType travels under
                // time_frame; ScreenId and ScreenType are fixed values for this report.
                val params = requestParams(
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
                e.printStackTrace()
                vehicleCostSummary.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Same request shape as fetchDayWiseDistance but for work hours; the rows go to
     * dayWiseWorkHours through getDayWiseWorkHours.
     */
    fun fetchDayWiseWorkHour(calFrom: Calendar, calTo: Calendar, vehicleIds: String) {
        viewModelScope.launch {
            val liveData = getDayWiseWorkHours()
            try {
                val api = mobileServiceApi()
                val params = requestParams(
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
     * Writes jobSummaryList through getJobSummaryList. loadWardStatus posts into the same holder,
     * so whichever of the two finishes last is what the observer sees.
     */
    fun fetchJobSummary(calFrom: Calendar, calTo: Calendar, jobId: String) {
        viewModelScope.launch {
            val liveData = getJobSummaryList()
            try {
                val api = mobileServiceApi()
                val params = requestParams(
                    "from_date" to formatDateTime(calFrom.timeInMillis),
                    "to_date" to formatDateTime(calTo.timeInMillis),
                    "job_ids" to jobId
                )

                val result = api.getJalsavoActualJobSummaryReport(params)

                liveData.value = map(result)
            } catch (e: Exception) {
                getJobSummaryList().value = Resource2.Error(e)
            }
        }
    }

    /**
     * Filled by fetchEcoDrivingSummary.
     */
    fun getEcoDrivingSummaries(): MutableLiveData<Resource2<ArrayList<EcoDrivingSummary>>> =
        ecoDrivingSummaries

    /**
     * Filled by loadEcoDrivingDetail.
     */
    fun getEcoDrivingDetails(): MutableLiveData<Resource2<ArrayList<EcoDrivingDetail>>> =
        ecoDrivingDetails

    /**
     * Filled by getObjectChargingPatternSummary.
     */
    fun getChargingPatterns(): MutableLiveData<Resource2<ArrayList<ObjectChargingPatternItem>>> =
        chargingPatterns

    /**
     * Filled by fetchWorkHourDetail.
     */
    fun getWorkHourDetails(): MutableLiveData<Resource2<ArrayList<WorkHourDetailItem>>> =
        workHourDetails

    /**
     * Filled by fetchWorkHourSummary.
     */
    fun getWorkHourSummaries(): MutableLiveData<Resource2<ArrayList<WorkHourSummaryItem>>> =
        workHourSummaries

    /**
     * Filled by the getObjectJobDetail loader.
     */
    fun getObjectJobDetails(): MutableLiveData<Resource2<ArrayList<ObjectJobDetailItem>>> =
        objectJobDetails

    /**
     * Builds its parameters with buildParams rather than requestParams and sends the Int vehicle
     * id under vehicle_id; the tire events go to getTireEvents.
     */
    fun loadVehicleTierDetailData(vehicleId: Int) {
        viewModelScope.launch {
            try {
                getTireEvents().value =
                    ResourceMapper.map(
                        mobileServiceApi.getObjectTireEventSummaryReport(
                            buildParams(
                                "vehicle_id" to vehicleId,
                            )
                        )
                    )
            } catch (e: Exception) {
                e.printStackTrace()
                getTireEvents().value = Resource2.Error(e)
            }
        }
    }

    /**
     * Passes the user id, vehicle id, port type, formatted range and action as separate arguments;
     * a null portType is passed through as is. The rows go to getDigitalPortDetailList, which
     * returns digitalPortDetailData.
     */
    fun loadDigitalPortDetailData(
        vehicleId: Int,
        portType: String?,
        calFrom: Calendar,
        calTo: Calendar,
        action: String
    ) {
        viewModelScope.launch {
            try {
                getDigitalPortDetailList().value =
                    ResourceMapper.map(
                        mobileServiceApi.getDigitalPortDetailItem(
                            preferenceHelper.getUserId(),
                            vehicleId,
                            portType,
                            DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                            DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
                            action,
                        )
                    )
            } catch (e: Exception) {
                e.printStackTrace()
                getDigitalPortDetailList().value = Resource2.Error(e)
            }
        }
    }

    /**
     * Loads the job filter choices for the given company ids into getJobFilters.
     */
    fun loadJobSummaryFilter(companyId: String) {
        viewModelScope.launch {
            try {
                getJobFilters().value =
                    ResourceMapper.map(
                        mobileServiceApi.getSWMFilter(
                            buildParams(
                                "company_ids" to companyId,
                            )
                        )
                    )
            } catch (e: Exception) {
                e.printStackTrace()
                getJobFilters().value = Resource2.Error(e)
            }
        }
    }

    /**
     * Filled by loadEVParameterFaultList.
     */
    fun getDefaultItems(): MutableLiveData<Resource2<ArrayList<DefaultItem>>> {
        return defaultItems
    }

    /**
     * Filled by loadObjectStatusSummary, which clears it to null straight after each result.
     */
    fun getObjectStatuses(): MutableLiveData<Resource2<ArrayList<ObjectStatusItem>>> {
        return objectStatuses
    }

    /**
     * Filled by getWorkHourVsMileage.
     */
    fun getWorkHourVsFuelMileages(): MutableLiveData<Resource2<ArrayList<WorkHourVsFuelMileageItem>>> {
        return workHourVsFuelMileages
    }

    /**
     * The arguments are named as lists but go out under the singular keys company_id, vehicle_id
     * and branch_id; the reply goes to getTireAllocationSummary.
     */
    fun loadVehicleTierSummaryData(companyIds: String, branchIds: String, vehicleIds: String) {
        viewModelScope.launch {
            try {
                getTireAllocationSummary().value =
                    ResourceMapper.map(
                        mobileServiceApi.getObjectTireReport(
                            buildParams(
                                "company_id" to companyIds,
                                "vehicle_id" to vehicleIds,
                                "branch_id" to branchIds,
                            )
                        )
                    )
            } catch (e: Exception) {
                e.printStackTrace()
                getTireAllocationSummary().value = Resource2.Error(e)
            }

        }
    }

    /**
     * Sends only the entity id and writes getDigitalPortFuelDetails.
     */
    fun loadDigitalPortFuelDetail(entityId: String) {
        viewModelScope.launch {
            try {
                getDigitalPortFuelDetails().value =
                    ResourceMapper.map(
                        mobileServiceApi.getDigitalPortFuelDailySummary(
                            buildParams(
                                "entity_id" to entityId,
                            )
                        )
                    )
            } catch (e: Exception) {
                e.printStackTrace()
                getDigitalPortFuelDetails().value = Resource2.Error(e)
            }
        }
    }

    /**
     * Filled by loadJobSummaryFilter.
     */
    fun getJobFilters(): MutableLiveData<Resource2<ArrayList<JobFilterModel>>> {
        return jobFilters
    }

    /**
     * Filled by loadEvParameterReport.
     */
    fun getEvParameterSummaries(): MutableLiveData<Resource2<ArrayList<EVParameterSummaryItem>>> {
        return evParameterSummaries
    }

    /**
     * Filled by the getObjectJobSummary loader.
     */
    fun getObjectJobSummaries(): MutableLiveData<Resource2<ArrayList<ObjectJobSummaryItem>>> {
        return objectJobSummaries
    }
    /**
     * Uses the extension form of formatDateTime on the epoch milliseconds of both ends and sends
     * company and branch ids; the rows go to getMaintenanceHistory.
     */
    fun loadMaintenanceHistory(
        calFrom: Calendar,
        calTo: Calendar,
        sCompanyIds: String,
        branchIds: String
    ) {
        viewModelScope.launch {
            try {
                getMaintenanceHistory().value =
                    ResourceMapper.map(
                        mobileServiceApi.getMaintenanceHistory(
                            buildParams(
                                "company_ids" to sCompanyIds,
                                "branch_ids" to branchIds,
                                "from_date" to calFrom.timeInMillis.formatDateTime(),
                                "to_date" to calTo.timeInMillis.formatDateTime()
                            )
                        )
                    )
            } catch (e: Exception) {
                e.printStackTrace()
                getMaintenanceHistory().value = Resource2.Error(e)

            }
        }
    }
    /**
     * Sends the Int vehicle id under vehicle_ids and the range as raw milliseconds under
     * from_date_time and to_date_time, plus SubAction; the rows go to getViolationDetails.
     */
    fun loadViolationDetailData(
        vehicleId: Int,
        calFrom: Calendar,
        calTo: Calendar,
        subAction: String
    ) {
        viewModelScope.launch {
            try {
                getViolationDetails().value =
                    ResourceMapper.map(
                        mobileServiceApi.getElockViolationDetail(
                            buildParams(
                                "vehicle_ids" to vehicleId,
                                "from_date_time" to calFrom.timeInMillis,
                                "to_date_time" to calTo.timeInMillis,
                                "SubAction" to subAction
                            )
                        )
                    )
            } catch (e: Exception) {
                e.printStackTrace()
                getViolationDetails().value = Resource2.Error(e)
            }
        }
    }

    private val inactiveSummaries = MutableLiveData<Resource2<ArrayList<InactiveSummaryItem>>>()
    private val dayWiseDistances = MutableLiveData<Resource2<ArrayList<DayWiseDistanceItem>>>()

    /**
     * One vehicle over a range formatted by formatDateTime; the rows go to getWorkHourDetails, and
     * failures are not printed.
     */
    fun fetchWorkHourDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int) {
        viewModelScope.launch {
            try {
                getWorkHourDetails().value = ResourceMapper.map(
                    apiService.getJalsavoWorkHourReportDetail(
                        requestParams(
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
     * Sends the user id, vehicle, formatted range, alert id, alert type id and action as separate
     * arguments and writes driverAlertDetails.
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
                driverAlertDetails.value = ResourceMapper.map(
                    apiService.getDriverAlertDetail(
                        preferenceHelper.userId,
                        vehicleId,
                        DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                        DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
                        alertId,
                        alertTypeId,
                        action
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                driverAlertDetails.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Success and failure are both written to getJobDetailSummaryList.
     */
    fun fetchJobWasteDetail(entityId: String) {
        viewModelScope.launch {
            try {
                // getJobDetailSummaryList returns jobDetailSummaryData, so screens must observe
                // that getter rather than the jobDetailSummary field.
                getJobDetailSummaryList().value = ResourceMapper.map(
                    apiService.getSWMJobDetailSummary(
                        requestParams(
                            "entity_id" to entityId
                        )
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                getJobDetailSummaryList().value = Resource2.Error(e)
            }
        }
    }
    /**
     * Filled by loadElockStatusSummary.
     */
    fun getElockStatuses() = elockStatusList
    /**
     * Filled by fetchObjectDetail.
     */
    fun getObjectDetails(): MutableLiveData<Resource2<ArrayList<ObjectDetailItem>>> {
        return objectDetails
    }
    /**
     * Sends only the entity id of an object row and writes getObjectDetails.
     */
    fun fetchObjectDetail(entityId: String) {
        viewModelScope.launch {
            try {
                getObjectDetails().value = ResourceMapper.map(
                    apiService.getSWMVehicleJobDetailSummary(
                        requestParams(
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
     * Several vehicles over a range formatted by formatDateTime; the rows go to
     * getWorkHourSummaries, and failures are not printed.
     */
    fun fetchWorkHourSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String) {
        viewModelScope.launch {
            try {
                getWorkHourSummaries().value = ResourceMapper.map(
                    apiService.getJalsavoWorkHourReport(
                        requestParams(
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
     * Passes the user id and sub action from preferenceHelper with the formatted range; a null
     * vehicleIds is passed through. Failures are written to driverAlertSummary without printing.
     */
    fun fetchDriverAlertSummary(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleIds: String?,
        action: String
    ) {
        viewModelScope.launch {
            try {
                driverAlertSummary.value = ResourceMapper.map(
                    apiService.getDriverAlertSummary(
                        preferenceHelper.userId,
                        DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                        DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
                        vehicleIds,
                        action,
                        preferenceHelper.subAction
                    )
                )
            } catch (e: Exception) {
                driverAlertSummary.value = Resource2.Error(e)
            }
        }
    }

    private val fuelConsumptions = MutableLiveData<Resource2<ArrayList<FuelConsumptionItem>>>()
    private val reportEntries = MutableLiveData<Resource2<ArrayList<ReportEntry>>>()
    private val raldeViaWasteSummaries = MutableLiveData<Resource2<ArrayList<RaldeViaWasteSummaryItem>>>()

    /**
     * Saves the chosen report view mode locally, then sends it to the server. Nothing is published
     * on success, so callers cannot wait for a success signal.
     */
    fun updateReportMode(reportViewMode: ReportViewMode) {
        viewModelScope.launch {
            try {
                // The local insert comes first, so the mode is kept on the device even when the
                // server call fails or throws.
                database().reportViewModeDao().insert(reportViewMode)
                // The server takes an array, so the one mode is serialised by Gson and wrapped in
                // a one-element JsonArray.
                val data = JsonArray().apply { add(Gson().toJsonTree(reportViewMode)) }
                val response = apiService().setReportViewSelection(buildParams("data" to data))
                // Only a rejected reply is published, as an Error with no message on booleanFlag;
                // an exception is only printed, so a network failure publishes nothing.
                if (!response.isSuccess) booleanFlag.value = Resource2.Error(IllegalStateException())
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Sends only the entity id and writes getDriverJobDetails; failures are not printed.
     */
    fun loadDriverJobDetail(entityId: String) {
        viewModelScope.launch {
            try {
                val target = getDriverJobDetails()
                val response = apiService().getJalsavoDriverJobDetailReport(
                    buildParams("entity_id" to entityId)
                )
                target.value = ResourceMapper.map(response)
            } catch (ex: Exception) {
                getDriverJobDetails().value = Resource2.Error(ex)
            }
        }
    }

    /**
     * Sends the id under the key pid and writes getLoadingUnloadingDetails.
     */
    fun loadLoadingUnloadingDetail(pId: String) {
        viewModelScope.launch {
            try {
                val target = getLoadingUnloadingDetails()
                val response = apiService().getLoadUnloadDetail(
                    buildParams("pid" to pId)
                )
                target.value = ResourceMapper.map(response)
            } catch (ex: Exception) {
                ex.printStackTrace()
                getLoadingUnloadingDetails().value = Resource2.Error(ex)
            }
        }
    }

    /**
     * Filled by loadFenceInsideTravel.
     */
    fun getFenceInsideTravel() = fenceInsideTravelList

    /**
     * Filled by fetchOverSpeedSummary.
     */
    fun getOverSpeedSummary() = overSpeedSummaries

    /**
     * Sends the vehicle ids with the two Int filters as numbers, writes the result to
     * getObjectStatuses and then clears that holder to null in the same coroutine, so late
     * observers get null rather than the old rows.
     */
    fun loadObjectStatusSummary(
        statusFilter: Int,
        statusSinceFilter: Int,
        vehicleIds: String
    ) {
        viewModelScope.launch {
            try {
                val target = getObjectStatuses()
                val response = apiService().getObjectStatusOverview(
                    buildParams(
                        "vehicle_ids" to vehicleIds,
                        "status_filter" to statusFilter,
                        "status_since_filter" to statusSinceFilter
                    )
                )
                target.value = ResourceMapper.map(response)
            } catch (ex: Exception) {
                ex.printStackTrace()
                getObjectStatuses().value = Resource2.Error(ex)
            }
            // Clear the delivered result
            getObjectStatuses().value = null
        }
    }

    /**
     * Sends driver ids with a range formatted by formatDateTime; the rows go to
     * getDriverJobSummary, and failures are not printed.
     */
    fun loadDriverJobSummary(calFrom: Calendar, calTo: Calendar, driverIds: String) {
        viewModelScope.launch {
            try {
                val target = getDriverJobSummary()
                val response = apiService().getJalsavoDriverJobSummaryReport(
                    buildParams(
                        "driver_ids" to driverIds,
                        "from_date" to formatDateTime(calFrom.timeInMillis),
                        "to_date" to formatDateTime(calTo.timeInMillis)
                    )
                )
                target.value = ResourceMapper.map(response)
            } catch (ex: Exception) {
                getDriverJobSummary().value = Resource2.Error(ex)
            }
        }
    }

    /**
     * Sends vehicle ids with raw epoch milliseconds and writes getLoadingUnloadingSummary.
     */
    fun loadLoadingUnloadingSummary(calFrom: Calendar, calTo: Calendar, sVehicleIds: String) {
        viewModelScope.launch {
            try {
                val target = getLoadingUnloadingSummary()
                val response = apiService().getLoadUnloadSummary(
                    buildParams(
                        "vehicle_ids" to sVehicleIds,
                        "from_date" to calFrom.timeInMillis,
                        "to_date" to calTo.timeInMillis
                    )
                )
                target.value = ResourceMapper.map(response)
            } catch (ex: Exception) {
                ex.printStackTrace()
                getLoadingUnloadingSummary().value = Resource2.Error(ex)
            }
        }
    }

    /**
     * Filled by loadFenceOutsideTravel.
     */
    fun getFenceOutsideTravel() = fenceOutsideTravelList

    /**
     * Filled by loadPoiSummary.
     */
    fun getPoiSummary() = poiSummaries

    /**
     * The single vehicleId string goes out under vehicle_ids with a range formatted by
     * formatDateTime; the rows go to getObjectTirePressureSummaries.
     */
    fun loadObjectTirePressure(calFrom: Calendar, calTo: Calendar, vehicleId: String) {
        viewModelScope.launch {
            try {
                val target = getObjectTirePressureSummaries()
                val response = apiService().getVehicleTirePressureReport(
                    buildParams(
                        "vehicle_ids" to vehicleId,
                        "from_date" to formatDateTime(calFrom.timeInMillis),
                        "to_date" to formatDateTime(calTo.timeInMillis)
                    )
                )
                target.value = ResourceMapper.map(response)
            } catch (ex: Exception) {
                getObjectTirePressureSummaries().value = Resource2.Error(ex)
            }
        }
    }

    /**
     * Filled by loadFilterVehicle.
     */
    fun getVehicles(): MutableLiveData<Resource2<ArrayList<VehicleItem>>> {
        return vehicles
    }

    val res = MutableLiveData<Resource2<Boolean>>()

    /**
     * Returns res, a holder separate from the booleanResult behind booleanFlag, so the rejection
     * that updateReportMode publishes does not reach this getter.
     */
    fun getBooleanResult(): MutableLiveData<Resource2<Boolean>> {
        return res
    }

    val stoppageDetailsItems = MutableLiveData<Resource2<ArrayList<StoppageDetailItem>>>()
    /**
     * Filled by the getStoppageDetail loader.
     */
    fun getStoppageDetails(): MutableLiveData<Resource2<ArrayList<StoppageDetailItem>>> {
        return stoppageDetails
    }
    /**
     * Filled by getAcMisusedSummaryData.
     */
    fun getAcMisusedSummaries(): MutableLiveData<Resource2<ArrayList<AcMisusedSummaryItem>>> {
        return acMisusedSummaries
    }
      val rfidDataItems = MutableLiveData<Resource2<ArrayList<RFIDDataItem>>>()

    /**
     * Same holder as getIgnitionDetailList, filled by loadIgnitionDetail.
     */
    fun getIgnitionDetails(): MutableLiveData<Resource2<ArrayList<IgnitionDetailItem>>> {
        return ignitionDetails
    }

    val acMuseDetail = MutableLiveData<Resource2<ArrayList<AcMisusedDetailItem>>>()
    /**
     * Returns acMuseDetail, not the acMisusedDetails holder that fetchAcMisusedDetail writes
     * through getAcMisusedDetails.
     */
    fun getAcMisusedDetail(): MutableLiveData<Resource2<ArrayList<AcMisusedDetailItem>>> {
        return acMuseDetail
    }

    val objectStatusItems = MutableLiveData<Resource2<ArrayList<ObjectStatusItem>>>()

    val speedVsDistanceItem = MutableLiveData<Resource2<ArrayList<SpeedVsDistanceItem>>>()
    /**
     * Filled by the four-argument getSpeedVsDistance loader.
     */
    fun getSpeedVsDistance(): MutableLiveData<Resource2<ArrayList<SpeedVsDistanceItem>>> = speedVsDistance

    val poiDetailItems = MutableLiveData<Resource2<ArrayList<POIDetailItem>>>()
    /**
     * Filled by loadPoiDetail.
     */
    fun getPoiDetails(): MutableLiveData<Resource2<ArrayList<POIDetailItem>>> {
        return poiDetails
    }

    val digitalPortSummaryItem = MutableLiveData<Resource2<ArrayList<DigitalPortSummaryItem>>>()

    /**
     * Filled by loadLockUnlockData.
     */
    fun getLockUnlockSummary(): MutableLiveData<Resource2<ArrayList<LockUnlockSummaryItem>>> {
        return lockUnlockSummary
    }

    /**
     * Sends vehicle ids with a range formatted by formatDateTime under from_date_time and
     * to_date_time, and writes lockUnlockSummary.
     */
    fun loadLockUnlockData(calFrom: Calendar, calTo: Calendar, vehicleIds: String) {
        viewModelScope.launch {
            try {
                val apiResult = apiService().getElockUnlockSummary(
                    requestParams(
                        "vehicle_ids" to vehicleIds,
                        "from_date_time" to formatDateTime(calFrom.timeInMillis),
                        "to_date_time" to formatDateTime(calTo.timeInMillis)
                    )
                )
                lockUnlockSummary.value = ResourceMapper.map(apiResult)
            } catch (e: Exception) {
                e.printStackTrace()
                lockUnlockSummary.value = Resource2.Error(e)
            }
        }
    }

    val adasDmsObjectSummaryItem = MutableLiveData<Resource2<ArrayList<AdasDmsObjectSummaryItem>>>()

    /**
     * Returns adasDmsObjectSummaryItem, not the adasDmsObjectSummary holder that
     * loadAdasDmsObjectSummary writes.
     */
    fun getAdasDmsSummary(): MutableLiveData<Resource2<ArrayList<AdasDmsObjectSummaryItem>>> {
        return adasDmsObjectSummaryItem
    }

    /**
     * Filled by fetchFuelAbnormalDetail.
     */
    fun getFuelAbnormalDetails(): MutableLiveData<Resource2<ArrayList<FuelAbnormalDetailsItem>>> {
        return fuelAbnormalDetails
    }

    val temperatureDailySummary = MutableLiveData<Resource2<ArrayList<TemperatureDailySummaryItem>>>()

    /**
     * Looks up the pressure rows for one entity over a range formatted by formatDateTime and
     * writes the public tirePressureDetails declared further down; failures are not printed.
     */
    fun loadObjectTirePressureDetail(calFrom: Calendar, calTo: Calendar, entityId: String) {
        viewModelScope.launch {
            try {
                val apiResult = apiService().getVehicleTirePressureDetail(
                    requestParams(
                        "entity_id" to entityId,
                        "from_date" to formatDateTime(calFrom.timeInMillis),
                        "to_date" to formatDateTime(calTo.timeInMillis)
                    )
                )
                tirePressureDetails.value = ResourceMapper.map(apiResult)
            } catch (e: Exception) {
                tirePressureDetails.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Sends pId, the action and the sub action, then unwraps the reply by hand instead of through
     * ResourceMapper.
     */
    fun loadEcoDrivingDetail(
        pId: String, action: String
    ) {
        viewModelScope.launch {
            try {

                val r = apiService().getEcoDrivingDetail(pId, action, preferenceHelper().subAction)

                // A failed reply, or a successful one whose data is null, leaves item null; the
                // Error then carries the reply's message.
                val item =
                    if (r.isSuccess) r.data as EcoDrivingDetailItem? else null

                if (item != null) {
                    // Only the ecoDrivingDetails list inside the item is published, not the item
                    // itself.
                    ecoDrivingDetails.value = Resource2.Success(item.ecoDrivingDetails)
                } else {
                    ecoDrivingDetails.value = Resource2.Error(IllegalStateException(r.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ecoDrivingDetails.value = Resource2.Error(e)
            }
        }
    }

    fun getLockUnlockDetails(): MutableLiveData<Resource2<ArrayList<LockUnlockDetailItem>>> = lockUnlockDetail

    /**
     * On failure the error is posted to lockUnlockDetail, so its observers see the error state.
     */
    fun loadLockUnlockDetailData(entityId: String) {
        viewModelScope.launch {
            try {
                val apiResult = apiService().getElockUnlockDetail(
                    requestParams(
                        "entity_id" to entityId
                    )
                )
                lockUnlockDetail.value = ResourceMapper.map(apiResult)
            } catch (e: Exception) {
                e.printStackTrace()
                // Failures are reported on the detail data
                lockUnlockDetail.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Takes no filter; whatever requestParams() supplies is the whole request, and the rows go to
     * defaultItems. Failures are not printed.
     */
    fun loadEVParameterFaultList() {
        viewModelScope.launch {
            try {
                val apiResult = apiService().getEVParameterFaultList(requestParams())
                defaultItems.value = ResourceMapper.map(apiResult)
            } catch (e: Exception) {
                defaultItems.value = Resource2.Error(e)
            }
        }
    }
    /**
     * Filled by the getJobWasteSummary loader.
     */
    fun getJobWasteSummary(): MutableLiveData<Resource2<ArrayList<JobSummaryWasteItem>>> {
        return jobSummaryWaste
    }

    // Object summary
    private val objectSummaries = MutableLiveData<Resource2<ArrayList<ObjectSummaryItem>>>()

    /**
     * Filled by loadObjectWasteSummary.
     */
    fun getObjectSummaries(): MutableLiveData<Resource2<ArrayList<ObjectSummaryItem>>> {
        return objectSummaries
    }

    /**
     * Sends company, location and vehicle ids with raw milliseconds under from_date_time and
     * to_date_time, and writes objectSummaries.
     */
    fun loadObjectWasteSummary(
        companyIds: String,
        locationId: String,
        vehicleIds: String,
        calFrom: Calendar,
        calTo: Calendar
    ) {
        viewModelScope.launch {
            try {
                val apiResult = apiService().getSWMVehicleJobSummary(
                    requestParams(
                        "company_ids" to companyIds,
                        "location_ids" to locationId,
                        "vehicle_ids" to vehicleIds,
                        "from_date_time" to calFrom.timeInMillis,
                        "to_date_time" to calTo.timeInMillis
                    )
                )
                objectSummaries.value = ResourceMapper.map(apiResult)
            } catch (e: Exception) {
                e.printStackTrace()
                objectSummaries.value = Resource2.Error(e)
            }
        }
    }

    private val sendCommandSummaries = MutableLiveData<Resource2<ArrayList<SendCommandSummaryItem>>>()

    /**
     * Unlike the other summaries, the range is formatted as yyyy-MM-dd HH:mm:ss, and action
     * travels as status.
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

                if (response.isSuccess) {
                    // A successful reply with null data makes the non-null assertion throw, which
                    // the catch turns into Resource2.Error.
                    ecoDrivingSummaries.value = Resource2.Success(response.data!!.ecoSummary)
                } else {
                    ecoDrivingSummaries.value = Resource2.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ecoDrivingSummaries.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Filled by fetchAcDetail.
     */
    fun getAcDetails(): MutableLiveData<Resource2<ArrayList<AcDetailItem>>> = acDetails

    /**
     * Filled by fetchFuelAbnormalSummary.
     */
    fun getFuelAbnormalSummaries(): MutableLiveData<Resource2<ArrayList<FuelAbnormalSummaryItem>>> = fuelAbnormalSummaries

    /**
     * Filled by loadBelroTecSummary.
     */
    fun getRagScores(): MutableLiveData<Resource2<ArrayList<BelroTecItem>>> = belroTecList

    /**
     * Filled by fetchOverSpeedDetail.
     */
    fun getOverSpeedDetails(): MutableLiveData<Resource2<ArrayList<OverSpeedDetailItem>>> = overSpeedDetails

    /**
     * speedLimit and speedLimitValue are sent as the strings given, with the Int vehicle id and a
     * range formatted by formatDateTime; failures are not printed.
     */
    fun fetchOverSpeedDetail(
        calFrom: Calendar, calTo: Calendar,
        vehicleId:Int,
        speedLimit: String,
        speedLimitValue: String
    ) {
        viewModelScope.launch {
            try {

                val request = requestParams(
                    "vehicle_id" to vehicleId,
                    "speed_limit" to speedLimit,
                    "speed_limit_value" to speedLimitValue,
                    "from_date" to formatDateTime(calFrom.timeInMillis),
                    "to_date" to formatDateTime(calTo.timeInMillis)
                )

                val response = apiService.getOverSpeedDetail(request);

                // Using ResourceMapper for clean conversion
                overSpeedDetails.value = ResourceMapper.map(response)

            } catch (e: Exception) {
                overSpeedDetails.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Filled by fetchAcMisusedDetail.
     */
    fun getAcMisusedDetails(): MutableLiveData<Resource2<ArrayList<AcMisusedDetailItem>>> = acMisusedDetails

    /**
     * Filled by getFuelConsumptionSummaryData.
     */
    fun getFuelConsumptions(): MutableLiveData<Resource2<ArrayList<FuelConsumptionItem>>> = fuelConsumptions

    /**
     * Filled by loadReminderStateReport.
     */
    fun getReminderStatusReports(): MutableLiveData<Resource2<ArrayList<ReminderStatusReportItem>>> = reminderStatusReport

    /**
     * Same request as fetchOverSpeedDetail but for several vehicles under vehicle_ids; failures
     * are not printed.
     */
    fun fetchOverSpeedSummary(
        calFrom: Calendar, calTo: Calendar,
        vehicleIds: String,
        speedLimit: String,
        speedLimitValue: String
    ) {

        viewModelScope.launch {
            try {


                val request = requestParams(
                    "vehicle_ids" to vehicleIds,
                    "speed_limit" to speedLimit,
                    "speed_limit_value" to speedLimitValue,
                    "from_date" to formatDateTime(calFrom.timeInMillis),
                    "to_date" to formatDateTime(calTo.timeInMillis)
                )

                val response = apiService.getOverSpeedSummary(request)

                // Using ResourceMapper for clean conversion
                overSpeedSummaries.value = ResourceMapper.map(response)
            } catch (e: Exception) {
                overSpeedSummaries.value = Resource2.Error(e)
            }

        }

    }

    /**
     * A null vehicle id is sent as an empty string, and the range as raw milliseconds; the rows go
     * to efficiencySummaries.
     */
    fun fetchEfficiencySummary(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleId: String?,
    ) {
        viewModelScope.launch {
            try {


                val request = requestParams(
                    "vehicle_id" to (vehicleId ?: ""),
                    "from_date" to calFrom.timeInMillis,
                    "to_date" to calTo.timeInMillis
                )

                val response = apiService.getEfficiencySummary(request)

                // Using ResourceMapper for clean conversion
                efficiencySummaries.value = ResourceMapper.map(response)
            } catch (e: Exception) {
                e.printStackTrace()
                efficiencySummaries.value = Resource2.Error(e)
            }
        }
    }

    fun getObjectEfficiencyDetails(): MutableLiveData<Resource2<ArrayList<ObjectEfficiencyDetailItem>>> = objectEfficiencyDetails

    /**
     * The parameters run calFrom, vehicleId, calTo, so callers must pass the vehicle id between
     * the two Calendars. A null id becomes an empty string, and SubAction is added from
     * preferences.
     */
    fun fetchEfficiencyDetailReport(calFrom: Calendar, vehicleId: String?, calTo: Calendar) {

        viewModelScope.launch {
            try {


                val request = requestParams(
                    "vehicle_id" to (vehicleId ?: ""),
                    "from_date" to calFrom.timeInMillis,
                    "to_date" to calTo.timeInMillis,
                    "SubAction" to preferences.subAction
                )

                val response = apiService.getEfficiencyDetailReport(request)

                // Using ResourceMapper for clean conversion
                objectEfficiencyDetails.value = ResourceMapper.map(response)
            } catch (e: Exception) {
                e.printStackTrace()
                objectEfficiencyDetails.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Filled by the getFuelEconomyDetail loader.
     */
    fun getFuelEconomyDetails(): MutableLiveData<Resource2<ArrayList<FuelEconomyDetailsItem>>> = fuelEconomyDetails

    /**
     * Read-only view of booleanResult; each read returns the same holder.
     */
    val booleanFlag: MutableLiveData<Resource2<Boolean>> get() = booleanResult

    private val jobFilterStatuses = MutableLiveData<Resource2<ArrayList<JobFilterModel.Status>>>()

    /**
     * The arguments are mapped by name: the user id goes in as companyId, the action as
     * poiObjectType and the sub action as userKey, with the range formatted as dd-MM-yyyy
     * HH:mm:ss.
     */
    fun loadPoiDetail(calFrom: Calendar, calTo: Calendar, poiType: Int, poiCategory: Int, action: String) {
        viewModelScope.launch {
            try {
                val rawList = apiService.getPOISummaryDetail(
                    companyId = preferenceHelper.userId,
                    fromTime = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                    toTime = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
                    poiType = poiType,
                    poiCategory = poiCategory,
                    poiObjectType = action,
                    userKey = preferenceHelper.subAction,
                )
                // Both success and failure are published on the same LiveData, so an observer of
                // poiDetails sees either the converted list or a Resource2.Error and never both
                // from one call.
                poiDetails.postValue(rawList.toResource())
            } catch (e: Exception) {
                poiDetails.postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * A null vehicle id is sent as "0" and any other id as its text, so "15" stays "15"; the range
     * goes as raw milliseconds under from_date_time and to_date_time.
     */
    fun loadElockStatusSummary(vehicleId: String?, companyIds: String, branchIds: String, calFrom: Calendar, calTo: Calendar, action: String) {
        viewModelScope.launch {
            try {
                val elockStatus = apiService.getElockStatusSummary(
                    requestParams(
                        "vehicle_id" to "${vehicleId ?: 0}",
                        "company_ids" to companyIds,
                        "branch_ids" to branchIds,
                        "from_date_time" to calFrom.timeInMillis,
                        "to_date_time" to calTo.timeInMillis,
                    )
                )
                elockStatusList.postValue(elockStatus.toResource())
            } catch (e: Exception) {
                e.printStackTrace()
                elockStatusList.postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * Same argument mapping as loadPoiDetail, with poiFilter in place of poiType; a null filter is
     * passed through and the rows are posted to poiSummaries.
     */
    fun loadPoiSummary(calFrom: Calendar, calTo: Calendar, poiFilter: String?, poiCategory: Int, action: String) {
        viewModelScope.launch {
            try {
                val rawList = apiService.getPOISummaryReport(
                    companyId = preferenceHelper.userId,
                    fromTime = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                    toTime = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
                    poiFilter = poiFilter,
                    poiCategory = poiCategory,
                    poiObjectType = action,
                    userKey = preferenceHelper.subAction,
                )
                poiSummaries.postValue(rawList.toResource())
            } catch (e: Exception) {
                e.printStackTrace()
                poiSummaries.postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * dataInteval must hold a decimal integer; "300" is sent as 300L, while "" or "5m" makes
     * toLong throw NumberFormatException inside the try, which is reported as Resource2.Error
     * instead of crashing.
     */
    fun loadEvParameterReport(
        calFrom: Calendar,
        calTo: Calendar,
        sVehicleIds: String,
        parameterIds: String,
        dataInteval: String,
        sScreenId: String
    ) {
        viewModelScope.launch {
            try {
                val rawList = apiService.getEVParameterReport_(
                    requestParams(
                        "vehicle_ids" to sVehicleIds,
                        "screen_id" to sScreenId,
                        "is_time_frame" to false,
                        "parameter_ids" to parameterIds,
                        "data_interval" to dataInteval.toLong(),
                        "from_date" to calFrom.timeInMillis,
                        "to_date" to calTo.timeInMillis,
                    )
                )
                evParameterSummaries.postValue(rawList.toResource())
            } catch (e: Exception) {
                e.printStackTrace()
                evParameterSummaries.postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * The range arrives as epoch milliseconds and goes out unchanged with the recharge target and
     * the three entity ids; the rows are posted to getPaymentHistory.
     */
    fun loadPaymentHistory(rechargeFor: String, admin_entity_id: String, reseller_entity_id: String, company_id: String, fromDate: Long, toDate: Long,) {
        viewModelScope.launch {
            try {
                val rawList = apiService.getPaymentDetailReport(
                    requestParams(
                        "recharge_for" to rechargeFor,
                        "admin_entity_id" to admin_entity_id,
                        "reseller_entity_id" to reseller_entity_id,
                        "company_id" to company_id,
                        "from_date" to fromDate,
                        "to_date" to toDate
                    )
                )
                paymentHistoryList.postValue(rawList.toResource())
            } catch (e: Exception) {
                e.printStackTrace()
                paymentHistoryList.postValue(Resource2.Error(e))
            }
        }
    }

    val statusResult: MutableLiveData<Resource2<Boolean>> = MutableLiveData()

    // Same holder that fetchSmsEmailDetail fills.
    val smsEmailDetails: MutableLiveData<Resource2<ArrayList<SMSEmailDetailModel>>> = smsEmailDetailList

    val alertSummaryCards: MutableLiveData<Resource2<ArrayList<AlertSummaryCardItem>>> = MutableLiveData()

    val jobSummary: MutableLiveData<Resource2<ArrayList<JobSummaryItem>>> = MutableLiveData()

    val jobFuelSummary: MutableLiveData<Resource2<ArrayList<JobFuelSummaryItem>>> = MutableLiveData()

    val jobFuelDetails: MutableLiveData<Resource2<ArrayList<JobFuelDetailItem>>> = MutableLiveData()

    val reportItems: MutableLiveData<Resource2<ArrayList<ReportItem>>> = MutableLiveData()

    /**
     * Passes the user id as the company id and the sub action as the user type, with the range
     * formatted as dd-MM-yyyy HH:mm:ss; the rows go to rfidData.
     */
    fun fetchRifdData(calFrom: Calendar, calTo: Calendar, vehicleId: String?, action: String) {
        viewModelScope.launch {
            try {
                val companyID = preferenceHelper.userId
                val fromDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time)
                val toDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time)
                val userType = preferenceHelper.subAction
                val model = apiService.getRIFDData(
                    companyID, fromDate, toDate, vehicleId, action, userType
                )
                rfidData.value = ResourceMapper.map(model)
            } catch (e: Exception) {
                e.printStackTrace()
                rfidData.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Unwraps the reply by hand: the rows are read from the expense_data member of a JSON object
     * with Gson.
     */
    fun fetchExpenseDetail(
        vehicleId: Int,
        expenseCategory: Int,
        fromDate: Long,
        toDate: Long
    ) {
        viewModelScope.launch {
            try {
                val requestparams = createRequestParams(
                    "vehicle_id" to vehicleId,
                    "expense_category" to expenseCategory,
                    "from_date" to fromDate,
                    "to_date" to toDate
                )

                val response = apiService.getNewExpenseDetailReport(requestparams)

                if (response.isSuccess) {
                    // A null data object or a missing member gives the text "null", Gson turns
                    // that into null, and the cast to a non-null list throws, which ends as
                    // Resource2.Error.
                    val responseData = response.data as JsonObject?
                    val type = object : TypeToken<ArrayList<ExpenseDetail>>() {}.type

                    // The list arrives as the JSON text of the "expense_data" member.
                    val expenseList = Gson().fromJson<Any>(
                        responseData?.get("expense_data").toString(), type
                    ) as ArrayList<ExpenseDetail>

                    expenseDetails.value = Resource2.Success(expenseList)
                } else {
                    // A rejected reply becomes an Error with its message, written to
                    // expenseDetailList through the expenseDetails property.
                    expenseDetails.value = Resource2.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                expenseDetails.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Several vehicle ids go out under the singular key vehicle_id with raw milliseconds; a
     * rejected reply or one with null data becomes an Error with the reply's message.
     */
    fun fetchRpmSummary(calFrom: Calendar, calTo: Calendar, sVehicleIds: String) {
        viewModelScope.launch {
            try {
                val requestparams = createRequestParams(
                    "vehicle_id" to sVehicleIds,
                    "from_date" to calFrom.timeInMillis,
                    "to_date" to calTo.timeInMillis
                )

                val response = apiService.getRpmSummaryReport(requestparams)

                val data = if (response.isSuccess) {
                    response.data as ArrayList<RPMSummaryItem>?
                } else null

                if (data != null) {
                    rpmSummaries.value = Resource2.Success(data)
                } else {
                    rpmSummaries.value = Resource2.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                rpmSummaries.value = Resource2.Error(e)
            }
        }
    }

    /**
     * A null vehicle id becomes an empty string; the action, sub action and a fixed screen id and
     * type travel with the raw range, and the rows reach expenseSummaries.
     */
    fun fetchExpenseSummary(calFrom: Calendar, calTo: Calendar, vehicleId: String?, action: String) {
        viewModelScope.launch {
            try {
                val requestparams = createRequestParams(
                    "vehicle_id" to (vehicleId ?: ""),
                    "Action" to action,
                    "SubAction" to preferenceHelper.subAction,
                    "from_date" to calFrom.timeInMillis,
                    "to_date" to calTo.timeInMillis,
                    "ScreenId" to "3030",
                    "ScreenType" to "Overview"
                )

                val response = apiService.expenseReport(requestparams)

                expenseSummaries.value = ResourceMapper.map(response)

            } catch (e: Exception) {
                e.printStackTrace()
                expenseSummaries.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Filled by fetchRpmSummaryDetail.
     */
    fun getDetailSummary(): MutableLiveData<Resource2<ArrayList<RPMDetailSummaryItem>>> = rpmDetailSummary

    /**
     * Same unwrapping as fetchRpmSummary but for one vehicle; the rows go to rpmDetailSummary.
     */
    fun fetchRpmSummaryDetail(calFrom: Calendar, calTo: Calendar, vehicleId: String) {
        viewModelScope.launch {
            try {
                val requestparams = createRequestParams(
                    "vehicle_id" to vehicleId,
                    "from_date" to calFrom.timeInMillis,
                    "to_date" to calTo.timeInMillis
                )

                val response = apiService.getRPMDetailSummaryReport(requestparams)

                val data = if (response.isSuccess) {
                    response.data as ArrayList<RPMDetailSummaryItem>?
                } else null

                if (data != null) {
                    rpmDetailSummary.value = Resource2.Success(data)
                } else {
                    rpmDetailSummary.value = Resource2.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                rpmDetailSummary.value = Resource2.Error(e)
            }
        }
    }

    // --------------------
    // GEOFENCE TRAVEL INSIDE & OUTSIDE
    // --------------------
    fun loadFenceInsideTravel(calFrom: Calendar, calTo: Calendar, sVehicleIds: String, sGeoFenceIds: String) {
        viewModelScope.launch {
            // Vehicle and geofence ids go out as given, with both ends through formatDateTime; the
            // holder is captured once for both outcomes.
            val resultData = getFenceInsideTravel()
            try {
                val params = buildParams(
                    "vehicle_ids" to sVehicleIds,
                    "geofence_ids" to sGeoFenceIds,
                    "from_date" to formatDateTime(calFrom.timeInMillis),
                    "to_date" to formatDateTime(calTo.timeInMillis)
                )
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
        // Returns adasDmsObjectSummaries2, separate from the holder getAdasDmsObjectSummaries
        // returns.
        return adasDmsObjectSummaries2
    }

    /**
     * Filled by loadGeofenceMapDetails.
     */
    fun getGeofenceMapDetail(): MutableLiveData<Resource2<GeofenceMapDetailItem>> = geofenceMapDetail

    /**
     * Passes named arguments: the sub action travels as SESSION_KEY and sBelroTec as RAG_SCORE,
     * with the range formatted as dd-MM-yyyy HH:mm:ss. The rows go to getRagScores.
     */
    fun loadBelroTecSummary(calFrom: Calendar, calTo: Calendar, sBelroTec: String, companyId: String, branchId: String, action: String) {
        viewModelScope.launch {
            val resultData = getRagScores()
            try {
                val userId = preferenceHelper.getUserId()
                val driverFrom = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time)
                val driverTo = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time)
                val sessionKey = preferenceHelper.getSubAction()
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
     * Mirror of loadFenceInsideTravel that calls getFenceOutsideTravel_ and writes
     * getFenceOutsideTravel.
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
                resultData.value = ResourceMapper.map(apiService.getFenceOutsideTravel_(params))
            } catch (e: Exception) {
                e.printStackTrace()
                resultData.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Returns adasDmsObjectDetail, not adasDmsObjectDetails (written by loadAdasDmsObjectDetail)
     * nor adasDmsObjectDetailData (written by fetchAdasDmsDriverDetailsSummary).
     */
    fun getAdasDmsObjectDetail(): MutableLiveData<Resource2<ArrayList<AdasDmsObjectDetailItem>>> {
        return adasDmsObjectDetail
    }

    // --------------------------
    // GEOFENCE SUMMARY
    // --------------------------
    fun getGeofenceSummary(): MutableLiveData<Resource2<ArrayList<GeofenceSummaryReportItem>>> {
        // Filled by loadGeofenceSummary.
        return geofenceSummaries
    }

    // ------------------------
    // REMINDER STATE REPORT
    // ------------------------
    fun loadReminderStateReport(vehicleId: String, maintenanceId: String, statusId: String) {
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
                // Success needs both a successful reply and non-null data; otherwise the Error
                // carries the reply's message.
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

    /**
     * Posts a comment on an alert and publishes the server's message string on getAlertComment; a
     * successful reply with a null message publishes an empty string.
     */
    fun addAlertComment(comment: String, alertId: String) {
        viewModelScope.launch {
            val resultData = getAlertComment()
            try {
                val params = buildParams(
                    "comment" to comment,
                    "alert_id" to alertId
                )
                val response = apiService.addAlertComment(params)
                val success = response.isSuccess()
                if (success) {
                    resultData.value = Resource2.Success(response.message ?: "")
                }else{
                    resultData.value = Resource2.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                resultData.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Loads the vehicles a report screen may filter on, publishes them on getVehicles and copies
     * them into the application summary data.
     */
    fun loadFilterVehicle(screenId: String) {
        viewModelScope.launch {
            val resultData = getVehicles()
            try {
                val params = buildParams(
                    "screen_id" to screenId
                )
                val response = apiService.getReportVehicle(params)
                val data = response.data
                // The summary data is written before Success is set, so a screen reacting to
                // Success finds the filter list ready; a non-numeric screenId throws in toInt and
                // ends as an Error with nothing written.
                if (response.isSuccess() && data != null) {
                    // The screen's slot of the shared summary data holds its vehicles, as slot 3
                    // holds the user's (MainViewModel.getVehicleData); its filter dialog reads it.
                    VTSApplication.INSTANCE.getSummaryData()[screenId.toInt()] = data.mapTo(ArrayList()) {
                        // Every vehicle is converted with true as the last FilterItem argument.
                        FilterItem(it.vehicleNo, it.vehicleId, it.companyId, it.branchId, it.vehicleStatus, true)
                    }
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

    val secondaryAdasDmsObjectSummary = MutableLiveData<Resource2<ArrayList<AdasDmsObjectSummaryItem>>>()
    val temperatureDailyDetails = MutableLiveData<Resource2<ArrayList<TemperatureDailyDetailItem>>>()
    val tirePressureDetails = MutableLiveData<Resource2<ArrayList<TirePressureDetailItem>>>()
    val addressWise = MutableLiveData<Resource2<ArrayList<AddressWiseItem>>>()

    /**
     * Formats the range as dd-MM-yyyy HH:mm:ss and passes the nullable alertType and alert_ep
     * through; the rows are posted to getAcMisusedDetails.
     */
    fun fetchAcMisusedDetail(objectId: Int, fromDate: Calendar, toDate: Calendar, action: String, alertType: String?, alert_ep: String?) {
        viewModelScope.launch {
            try {
                val acMisusedDetailsLiveData = getAcMisusedDetails()
                val userId = preferenceHelper.userId
                val formattedFromDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss",fromDate.time)
                val formattedToDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss",toDate.time)
                val result = apiService.getAcMisusedDetail(userId,objectId,formattedFromDate,formattedToDate,action,alertType,alert_ep)
                acMisusedDetailsLiveData.postValue(ResourceMapper.map(result))
            } catch (e: Exception) {
                e.printStackTrace()
                val acMisusedDetailsLiveData = getAcMisusedDetails()
                acMisusedDetailsLiveData.postValue(Resource2.Error(e))
            }
        }
    }
    /**
     * Sends the Int vehicle id with raw milliseconds; the action argument is not part of the
     * request. Rows are posted to fuelAbnormalDetails.
     */
    fun fetchFuelAbnormalDetail(objectId: Int, fromDate: Calendar, toDate: Calendar, action: String) {
        viewModelScope.launch {
            try {
                val fuelAbnormalDetailsLiveData = fuelAbnormalDetails
                val requestParams = buildParams(
                    "vehicle_id" to objectId,
                    "from_date" to fromDate.timeInMillis,
                    "to_date" to toDate.timeInMillis
                )
                val result = apiService.getFuelAbnormalDetail(requestParams)
                fuelAbnormalDetailsLiveData.postValue(ResourceMapper.map(result))
            } catch (e: Exception) {
                e.printStackTrace()
                val fuelAbnormalDetailsLiveData = fuelAbnormalDetails
                fuelAbnormalDetailsLiveData.postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * Same call shape as fetchAcMisusedDetail without the alert filters, posting to acDetails for
     * getAcDetails.
     */
    fun fetchAcDetail(objectId: Int, fromDate: Calendar, toDate: Calendar, action: String) {
        viewModelScope.launch {
            try {
                val acMisusedDetailsLiveData = acDetails
                val userId = preferenceHelper.userId
                val formattedFromDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss",fromDate.time)
                val formattedToDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss",toDate.time)
                val result = apiService.getAcDetail(userId,objectId,formattedFromDate,formattedToDate,action)
                acMisusedDetailsLiveData.postValue(ResourceMapper.map(result))
            } catch (e: Exception) {
                e.printStackTrace()
                val acMisusedDetailsLiveData = acDetails
                acMisusedDetailsLiveData.postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * Sends the range as raw milliseconds; the action argument is not part of the request, and
     * rows are posted to fuelAbnormalSummaries.
     */
    fun fetchFuelAbnormalSummary(fromDate: Calendar, toDate: Calendar,objectId:String?, action: String) {
        viewModelScope.launch {
            val acMisusedDetailsLiveData = fuelAbnormalSummaries
            try {
                // No selected vehicle is sent as "0"
                val objects=objectId?:"0"
                val requestParams = buildParams(
                    "vehicle_id" to objects,
                    "from_date" to fromDate.timeInMillis,
                    "to_date" to toDate.timeInMillis
                )
                val result = apiService.getFuelAbnormalSummary(requestParams)
                acMisusedDetailsLiveData.postValue(ResourceMapper.map(result))
            } catch (e: Exception) {
                e.printStackTrace()
                acMisusedDetailsLiveData.postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * Adds the sub action as the last argument and posts the rows to smsEmailDetailList, which
     * smsEmailDetails exposes.
     */
    fun fetchSmsEmailDetail(objectId: Int, fromDate: Calendar, toDate: Calendar, action:String) {
        viewModelScope.launch {
            try {
                val acMisusedDetailsLiveData = smsEmailDetailList
                val userId = preferenceHelper.userId
                val formattedFromDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss",fromDate.time)
                val formattedToDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss",toDate.time)
                val key2 = preferenceHelper.subAction
                val result = apiService.getSmsEmailDetail(userId,objectId,formattedFromDate,formattedToDate,action,key2)
                acMisusedDetailsLiveData.postValue(ResourceMapper.map(result))
            } catch (e: Exception) {
                e.printStackTrace()
                smsEmailDetailList.postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * Sends vehicle ids, GPS device type ids and raw milliseconds; rows are posted to
     * sendCommandSummary.
     */
    fun fetchSendCommandData(fromDate: Calendar, toDate: Calendar, vehicleIds: String, gpsDeviceTypeIds: String) {
        viewModelScope.launch {
            try {
                val sendCommandLiveData = sendCommandSummary
                val requestParams = buildParams(
                    "vehicle_ids" to vehicleIds,
                    "from_date" to fromDate.timeInMillis,
                    "to_date" to toDate.timeInMillis,
                    "gps_device_type_ids" to gpsDeviceTypeIds
                )
                val result = apiService.getSendCommandData(requestParams)
                sendCommandLiveData.postValue(ResourceMapper.map(result))
            } catch (e: Exception) {
                e.printStackTrace()
                sendCommandSummary.postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * fromDate is passed through as given, possibly null; run makes value refer to the system log
     * holder in both branches.
     */
    fun fetchSystemLogReportData(fromDate: String?, action: String) {
        viewModelScope.launch {
            getSystemLogReport().run {
                try {
                    value = apiService().getSystemLogReportData(
                        preferences().userId,
                        fromDate,
                        action,
                        preferences().subAction,
                    ).toResource()
                } catch (e: Exception) {
                    e.printStackTrace()
                    value = Resource2.Error(e)
                }
            }
        }
    }

    /**
     * Unwraps the reply by hand: only a successful reply with non-null data becomes Success, and
     * every other outcome becomes an Error with the reply's message.
     */
    fun fetchAdasDetailData(
        pId: String,
        action: String,
    ) {
        viewModelScope.launch {
            try {
                val response =
                    apiService().getAdasDetailData(
                        pId,
                        action,
                        subAction = preferences().subAction,
                    )
                if (response.isSuccess()) {
                    val data = response.getData()
                    if (data != null) {
                        getAdasDetailResult().value = Resource2.Success(data)
                    } else {
                        getAdasDetailResult().value =
                            Resource2.Error(IllegalStateException(response.getMessage()))
                    }
                } else {
                    getAdasDetailResult().value =
                        Resource2.Error(IllegalStateException(response.getMessage()))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                getAdasDetailResult().value = Resource2.Error(e)
            }
        }
    }

    /**
     * Arguments are mapped by name: the user id goes in as entityId and action as supplierId. The
     * rows go to getFuelTripList.
     */
    fun fetchFuelTripDetail(
        vehicleId: Int,
        calFrom: Calendar,
        calTo: Calendar,
        action: String,
    ) {
        viewModelScope.launch {
            getFuelTripList().run {
                try {
                    value = apiService().getFuelTripDetail(
                        entityId = preferences().userId,
                        vehicleId = vehicleId,
                        fromDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                        toDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
                        supplierId = action,
                    ).toResource()
                } catch (e: Exception) {
                    e.printStackTrace()
                    value = Resource2.Error(e)
                }
            }
        }
    }

    /**
     * Returns _analogDataSummaryList, declared just below and filled by loadAnalogSummary;
     * analogDataSummaryList near the top is a different holder.
     */
    fun getAnalogDataSummaryList(): MutableLiveData<Resource2<ArrayList<AnalogDataSummaryItem>>> {
        return _analogDataSummaryList
    }

    private val _analogDataSummaryList = MutableLiveData<Resource2<ArrayList<AnalogDataSummaryItem>>>()

    private val _lockUnlockSummary =
        MutableLiveData<Resource2<ArrayList<LockUnlockSummaryItem>>>()

    /**
     * Filled by loadIdleSummary.
     */
    fun getIdleSummaryList(): MutableLiveData<Resource2<ArrayList<IdleSummaryItem>>> {
        return idleSummaryList
    }

    private val _adasDmsObjectSummaries = MutableLiveData<Resource2<ArrayList<AdasDmsObjectSummaryItem>>>()

    /**
     * Filled by loadTireEventDetails.
     */
    fun getTireEventDetailList(): MutableLiveData<Resource2<ArrayList<TireEventDetailItem>>> {
        return tireEventDetailList
    }

    /**
     * The request carries only the entity id, so rows depend on the entity and not on the two
     * Calendars; failures are not printed.
     */
    fun fetchTemperatureDailyDetail(
        calFrom: Calendar,
        calTo: Calendar,
        entityid: String,
    ) {
        viewModelScope.launch {
            getTemperatureDailyDetail().run {
                try {
                    val params = buildParams("entity_id" to entityid)
                    value = apiService().getTemperatureDailySummaryDetail(
                        params
                    ).toResource()
                } catch (e: Exception) {
                    value = Resource2.Error(e)
                }
            }
        }
    }

    /**
     * Sends vehicle ids, the driver id as entity_id and raw milliseconds, and writes
     * getAdasDmsDetailList, which returns adasDmsObjectDetailData.
     */
    fun fetchAdasDmsDriverDetailsSummary(
        calFrom: Calendar,
        calTo: Calendar,
        sDriverId: String,
        action: String,
        sVehicleIds: String,
    ) {
        viewModelScope.launch {
            getAdasDmsDetailList().run {
                try {
                    val params = buildParams("vehicle_ids" to sVehicleIds, "entity_id" to sDriverId, "from_date" to calFrom.timeInMillis, "to_date" to calTo.timeInMillis)
                    value = apiService().getDetailDriverEvent(
                        params
                    ).toResource()
                } catch (e: Exception) {
                    value = Resource2.Error(e)
                }
            }
        }
    }

    /**
     * Arguments are mapped by name: supplierId travels as userTimeString, action as
     * groupingOption, the sub action as accessToken and sMode as vehicleData.
     */
    fun fetchFuelTripSummary(
        calFrom: Calendar,
        calTo: Calendar,
        supplierId: String?,
        action: String,
        sMode: String,
    ) {
        viewModelScope.launch {
            getFuelTripSummaryList().run {
                try {
                    value = apiService().getFuelTripSummary(
                        entityId = preferences().userId,
                        fromDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                        toDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
                        userTimeString = supplierId,
                        groupingOption = action,
                        accessToken = preferences().subAction,
                        vehicleData = sMode,
                    ).toResource()
                } catch (e: Exception) {
                    e.printStackTrace()
                    value = Resource2.Error(e)
                }
            }
        }
    }

    /**
     * Filled by loadBaseLocationSummary.
     */
    fun getBaseLocationTripList(): MutableLiveData<Resource2<ArrayList<BaseLocationTripItem>>> {
        return baseLocationTripList
    }

    /**
     * Same holder as getIgnitionDetails.
     */
    fun getIgnitionDetailList(): MutableLiveData<Resource2<ArrayList<IgnitionDetailItem>>> {
        return ignitionDetails
    }

    /**
     * Filled by loadTireEventSummary.
     */
    fun getTireEventSummaryList(): MutableLiveData<Resource2<ArrayList<TireEventSummaryItem>>> {
        return tireEventSummaryList
    }
    private val objectSummaryList = MutableLiveData<Resource2<ArrayList<ObjectSummaryItem>>>()

    private val vehicleItems = MutableLiveData<Resource2<ArrayList<VehicleItem>>>()
    private val successStatus = MutableLiveData<Resource2<Boolean>>()
    private val systemLogReports = MutableLiveData<Resource2<ArrayList<SystemLogReportItem>>>()
    private val driverJobDetails = MutableLiveData<Resource2<ArrayList<DriverJobDetailItem>>>()
    private val geofenceToGeofenceSummaries = MutableLiveData<Resource2<ArrayList<GeofenceToGeofenceSummery>>>()

    /**
     * Both ends go through formatDateTime; the rows are posted to getTemperatureDailySummaries,
     * and failures are not printed.
     */
    fun loadTemperatureDailySummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String) {
        viewModelScope.launch {
            try {
                val fromStr = formatDateTime(calFrom.timeInMillis)
                val toStr = formatDateTime(calTo.timeInMillis)
                val params = requestParams("vehicle_ids" to vehicleIds, "from_date" to fromStr, "to_date" to toStr)
                val res = apiService().getTemperatureDailySummary(params)
                getTemperatureDailySummaries().postValue(res.toResource())
            } catch (e: Exception) {
                getTemperatureDailySummaries().postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * A null driverIds makes the non-null assertion throw inside the try, so it is posted as an
     * Error rather than crashing; the action argument is not part of the request.
     */
    fun loadAdasDmsDriverSummary(calFrom: Calendar, calTo: Calendar, driverIds: String?, action: String) {
        viewModelScope.launch {
            try {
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

    /**
     * Arguments are mapped by name: geofenceType travels as status, action as geofenceName and the
     * sub action as userType. Rows are posted to getGeofenceReportDetails.
     */
    fun loadGeofenceDetail(calFrom: Calendar, calTo: Calendar, geofenceType: Int, geofenceId: Int, action: String) {
        viewModelScope.launch {
            try {
                val userId = preferences().userId
                val fromDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time)
                val toDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time)
                val type = preferences().subAction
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

    fun getBaseLocationTripDetails(): MutableLiveData<Resource2<ArrayList<BaseLocationTripDetailItem>>> {
        return baseLocationTripDetailList
    }

    fun getIgnitionSummaryList(): MutableLiveData<Resource2<ArrayList<IgnitionSummaryItem>>> {
        return ignitionSummaries
    }

    fun getAnalogDataDetails(): MutableLiveData<Resource2<ArrayList<AnalogDataDetailItem>>> {
        return analogDataDetailList
    }

    /**
     * Same request shape as loadTemperatureDailySummary through getTemperatureStatus_, posting to
     * getTemperatureStatuses.
     */
    fun loadTemperatureStatus(calFrom: Calendar, calTo: Calendar, vehicleIds: String) {
        viewModelScope.launch {
            try {
                val fromStr = formatDateTime(calFrom.timeInMillis)
                val toStr = formatDateTime(calTo.timeInMillis)
                val params = requestParams("vehicle_ids" to vehicleIds, "from_date" to fromStr, "to_date" to toStr)
                val res = apiService().getTemperatureStatus_(params)
                getTemperatureStatuses().postValue(res.toResource())
            } catch (e: Exception) {
                getTemperatureStatuses().postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * Sends the user and project ids from preferences, the event type, vehicle and entity ids and
     * raw milliseconds; driver_id is fixed at 0 for this per-vehicle query.
     */
    fun loadAdasDmsObjectDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int, mEventType: String, EntityId: String) {
        viewModelScope.launch {
            try {
                val params = requestParams(
                    "user_id" to preferences().userId,
                    "project_id" to preferences().selectedProjectId,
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
     * Takes the range as epoch milliseconds already and passes them unchanged with the user id;
     * the single map detail is posted to getGeofenceMapDetail.
     */
    fun loadGeofenceMapDetails(geofenceType: Int, geofenceId: Int, fromTime: Long, toTime: Long) {
        viewModelScope.launch {
            try {
                val userId = preferences().userId
                val res = apiService().getGeofenceMapDetail(
                    user_id = userId,
                    geofence_type = geofenceType,
                    geofence_id = geofenceId,
                    from = fromTime,
                    to = toTime,
                )
                getGeofenceMapDetail().postValue(res.toResource())
            } catch (e: Exception) {
                getGeofenceMapDetail().postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * Filled by loadBatteryChargeDischargeDetail.
     */
    fun getBatteryChargeDischargeDetails(): MutableLiveData<Resource2<ArrayList<BatteryChargeDischargeDetailItem>>> {
        return batteryChargeDetails
    }

    /**
     * Filled by loadImmobilizeSummary.
     */
    fun getImmobilizeList(): MutableLiveData<Resource2<ArrayList<ImmobilizeItem>>> {
        return immobilizeItems
    }

    /**
     * Filled by the loadLanraRio overload with tire brand and model ids.
     */
    fun getLanraRioList(): MutableLiveData<Resource2<ArrayList<LanraRioNewItem>>> {
        return lanraRioNew
    }

    private val tireStatuses = MutableLiveData<Resource2<ArrayList<LanraRioItem>>>()

    /**
     * Sends only what baseParams() supplies and writes getMiscDetails; failures are not printed.
     */
    fun loadTireModelFilter() {
        viewModelScope.launch {
            try {
                getMiscDetails().value =
                    ResourceMapper.map(apiService().getTireModelData(baseParams()))
            } catch (e: Exception) {
                getMiscDetails().value = Resource2.Error(e)
            }
        }
    }

    /**
     * Sends the address type id with both ends through the extension formatDateTime; the action
     * argument is not part of the request. Rows go to addressWiseDetail.
     */
    fun loadAddressWiseDetail(
        addressTypeId: Int,
        calFrom: Calendar,
        calTo: Calendar,
        action: String,
    ) {
        viewModelScope.launch {
            try {
                addressWiseDetail.value = ResourceMapper.map(
                    apiService().getAddressWiseDetail(
                        requestParams(
                            "address_type_id" to addressTypeId,
                            "from_date" to calFrom.timeInMillis.formatDateTime(),
                            "to_date" to calTo.timeInMillis.formatDateTime(),
                        )
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                addressWiseDetail.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Sends vehicle ids with both ends through the extension formatDateTime and writes
     * getGeofenceToGeofenceSummary.
     */
    fun loadGeofenceToGeofenceSummery(
        calFrom: Calendar,
        calTo: Calendar,
        sVehicleIds: String,
    ) {
        viewModelScope.launch {
            try {
                getGeofenceToGeofenceSummary().value = ResourceMapper.map(
                    apiService().getGeofenceToGeofenceTripSummary_(
                        requestParams(
                            "vehicle_ids" to sVehicleIds,
                            "from_date" to calFrom.timeInMillis.formatDateTime(),
                            "to_date" to calTo.timeInMillis.formatDateTime(),
                        )
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                getGeofenceToGeofenceSummary().value = Resource2.Error(e)
            }
        }
    }

    /**
     * Holder behind getBatteryFaultSummary, written by loadBatteryFaultSummary.
     */
    private val batteryFaultSummary = MutableLiveData<Resource2<ArrayList<BatteryFaultSummaryItem>>>()
    fun getBatteryFaultSummary(): MutableLiveData<Resource2<ArrayList<BatteryFaultSummaryItem>>> =
        batteryFaultSummary

    fun getInactiveSummary(): MutableLiveData<Resource2<ArrayList<InactiveSummaryItem>>> =
        inactiveSummary

    fun getRaldeViaSummary(): MutableLiveData<Resource2<ArrayList<RaldeViaSummaryItem>>> {
        return raldeViaSummary
    }

    /**
     * Sends company and branch ids with the Int tire brand and model ids, and writes
     * getLanraRioList; the other loadLanraRio overload writes getTireStatuses instead.
     */
    fun loadLanraRio(
        companyIds: String,
        branchIds: String,
        tireBrandId: Int,
        tireModelId: Int,
    ) {
        viewModelScope.launch {
            try {
                getLanraRioList().value = ResourceMapper.map(
                    apiService().getLanraRio(
                        requestParams(
                            "company_ids" to companyIds,
                            "branch_ids" to branchIds,
                            "tire_brand_id" to tireBrandId,
                            "tire_model_id" to tireModelId,
                        )
                    )
                )
            } catch (e: Exception) {
                getLanraRioList().value = Resource2.Error(e)
            }
        }
    }

    /**
     * Sends the formatted range under from_date_time and to_date_time with the vehicle and alert
     * ids; the action argument is not part of the request.
     */
    fun loadAlertDetail(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleId: Int,
        alertId: Int,
        action: String,
    ) {
        viewModelScope.launch {
            try {
                getAlertDetailCards().value = ResourceMapper.map(
                    apiService().getVehicleAlertDetail(
                        requestParams(
                            "from_date_time" to calFrom.timeInMillis.formatDateTime(),
                            "to_date_time" to calTo.timeInMillis.formatDateTime(),
                            "vehicle_id" to vehicleId,
                            "alert_id" to alertId,
                        )
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                getAlertDetailCards().value = Resource2.Error(e)
            }
        }
    }

    /**
     * Several vehicle ids go out under the singular key vehicle_id with both ends formatted; rows
     * go to getFenceTripSummary.
     */
    fun loadGeofenceTrip(calFrom: Calendar, calTo: Calendar, sVehicleIds: String) {
        viewModelScope.launch {
            try {
                getFenceTripSummary().value = ResourceMapper.map(
                    apiService().getGeofenceTripReportData(
                        requestParams(
                            "vehicle_id" to sVehicleIds,
                            "from_date" to calFrom.timeInMillis.formatDateTime(),
                            "to_date" to calTo.timeInMillis.formatDateTime()
                        )
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                getFenceTripSummary().value = Resource2.Error(e)
            }
        }
    }

    fun getBatteryGraph(): MutableLiveData<Resource2<ArrayList<BatteryGraphModel>>> {
        return batteryGraph
    }

    fun getJobSummaryDetail(): MutableLiveData<Resource2<ArrayList<JobSummaryDetailItem>>> {
        return jobSummaryDetail
    }

    fun getRaldeViaWasteSummary(): MutableLiveData<Resource2<ArrayList<RaldeViaWasteSummaryItem>>> {
        return raldeViaWasteSummary
    }

    /** Today's waste job summary for the chosen towns, zones, wards and statuses (ids joined by commas). */
    fun requestRaldeViaSummary(townIds: String, zoneIds: String, wardIds: String, statusIds: String) {
        viewModelScope.launch {
            try {
                raldeViaWasteSummary.value = mobileServiceApi.getSWMTodayJobSummary(
                    requestParams(
                        "town_id" to townIds,
                        "zone_id" to zoneIds,
                        "ward_id" to wardIds,
                        "status_id" to statusIds
                    )
                ).toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                raldeViaWasteSummary.value = Resource2.Error(e)
            }
        }
    }

    /**
     * A separate eco driving holder; fetchEcoDrivingSummary writes ecoDrivingSummaries instead.
     */
    private val ecoDrivingSummaryList = MutableLiveData<Resource2<ArrayList<EcoDrivingSummaryItem.EcoDrivingSummary>>>()

    /**
     * Filled by loadTollDistanceSummary.
     */
    fun getTollDistanceList(): MutableLiveData<Resource2<ArrayList<TollDistanceItem>>> = tollDistanceList

    /**
     * Filled by loadTollDistanceDetail.
     */
    fun getTollDistanceDetailList(): MutableLiveData<Resource2<ArrayList<TollDistanceDetailItem>>> = tollDistanceDetailList

    /**
     * Passes company, branch, sensor id, action and sub action as separate arguments; only a
     * successful reply with non-null data becomes Success on getTireStatuses.
     */
    fun loadLanraRio(companyId: String, branchId: String, sensorId: Int, action: String) {
        viewModelScope.launch {
            try {
                val data = apiService.getLanraRioData(companyId, branchId, sensorId, action, preferenceHelper.getSubAction())
                if (data.isSuccess) {
                    val response = data.data
                    if (response != null) {
                        getTireStatuses().value = Resource2.Success(response)
                    } else {
                        getTireStatuses().value = Resource2.Error(IllegalStateException(data.message))
                    }
                } else {
                    getTireStatuses().value = Resource2.Error(IllegalStateException(data.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                getTireStatuses().value = Resource2.Error(e)
            }
        }
    }

    /**
     * The pairs are spread into createRequestParams with the spread operator, so each becomes one
     * parameter; the alert list goes to getListItems, and failures are not printed.
     */
    fun loadAlertStatusSummary(calFrom: Calendar, calTo: Calendar, sAlertId: String, vehicleId: String) {
        viewModelScope.launch {
            try {
                val data = listOf(
                    Pair("from_date", calFrom.timeInMillis),
                    Pair("to_date", calTo.timeInMillis),
                    Pair("alarm_category_id", sAlertId),
                    Pair("vehicle_id", vehicleId),
                )
                val response = apiService.getAlertStatusReport(createRequestParams(*data.toTypedArray()))
                getListItems().value = response.toResource()
            } catch (e: Exception) {
                getListItems().value = Resource2.Error(e)
            }
        }
    }

    fun getBatteryTemperatureDetailList(): MutableLiveData<Resource2<ArrayList<BatteryTemperatureDetailItem>>> = batteryTempDetailList

    fun getBatteryTemperatureSummaryList(): MutableLiveData<Resource2<ArrayList<BatteryTemperatureSummaryItem>>> = batteryTempSummaryList

    /**
     * Sends only the entity id through the same spread pattern and writes getRaldeViaDetails.
     */
    fun loadRaldeViaDetail(entityID: String) {
        viewModelScope.launch {
            try {
                val data = listOf(
                    Pair("entity_id", entityID)
                )
                val response = apiService.getSWMCheckpointStatus(createRequestParams(*data.toTypedArray()))
                getRaldeViaDetails().value = response.toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                getRaldeViaDetails().value = Resource2.Error(e)
            }
        }
    }

    /**
     * Passes the user id, formatted range, nullable alert id, action and sub action as separate
     * arguments; the cards go to getAlertSummaryCard.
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
                    preferenceHelper.getSubAction()
                ).toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                getAlertSummaryCard().value = Resource2.Error(e)
            }
        }
    }

    /**
     * Vehicle ids go out under the singular key vehicle_id with both ends through formatDateTime;
     * rows go to getGeofenceVisitSummary.
     */
    fun loadGeofenceVisitSummary(calFrom: Calendar, calTo: Calendar, sVehicleIds: String) {
        viewModelScope.launch {
            try {
                val data = listOf(
                    Pair("vehicle_id", sVehicleIds),
                    Pair("from_date", formatDateTime(calFrom.timeInMillis)),
                    Pair("to_date", formatDateTime(calTo.timeInMillis)),
                )
                val response = apiService.getVehicleGeofenceSummary(createRequestParams(*data.toTypedArray()))
                getGeofenceVisitSummary().value = response.toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                getGeofenceVisitSummary().value = Resource2.Error(e)
            }
        }
    }

    /**
     * The Int vehicle id is sent as text under vehicle_ids, so 9 becomes "9"; the action argument
     * is not part of the request.
     */
    fun loadGeofenceVisitDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String) {
        viewModelScope.launch {
            try {
                val data = listOf(
                    Pair("vehicle_ids", vehicleId.toString()),
                    Pair("from_date", formatDateTime(calFrom.timeInMillis)),
                    Pair("to_date", formatDateTime(calTo.timeInMillis)),
                )
                val response = apiService.getVehicleGeofenceDetail(createRequestParams(*data.toTypedArray()))
                getGeofenceVisitDetails().value = response.toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                getGeofenceVisitDetails().value = Resource2.Error(e)
            }
        }
    }

    /**
     * Filled by fetchJobFuelDetail.
     */
    fun getJobFuelDetailList(): MutableLiveData<Resource2<ArrayList<JobFuelDetailItem>>> {
        return jobFuelDetailList
    }

    /**
     * Filled by loadJobFilter.
     */
    fun getJobFilterList(): MutableLiveData<Resource2<ArrayList<JobFilterItem>>> {
        return jobFilterList
    }

    private val ignitionSummaryList = MutableLiveData<Resource2<ArrayList<IgnitionSummaryItem>>>()
    private val inactiveSummaryList = MutableLiveData<Resource2<ArrayList<InactiveSummaryItem>>>()
    private val poiSummaryList = MutableLiveData<Resource2<ArrayList<POISummaryItem>>>()
    private val fuelEconomySummaryList = MutableLiveData<Resource2<ArrayList<FuelEconomySummaryItem>>>()
    private val dayWiseDistanceList = MutableLiveData<Resource2<ArrayList<DayWiseDistanceItem>>>()
    private val jobSummaryList = MutableLiveData<Resource2<ArrayList<JobSummaryItem>>>()
    private val immobilizeList = MutableLiveData<Resource2<ArrayList<ImmobilizeItem>>>()
    private val maintenanceHistoryList = MutableLiveData<Resource2<ArrayList<MaintenanceHistoryItem>>>()

    /**
     * Sends only the formatted range and posts the status summary to getRaldeViaSummary; failures
     * are not printed.
     */
    fun loadRaldeViaStatus(calFrom: Calendar, calTo: Calendar) {
        viewModelScope.launch {
            try {
                val response = apiService().getJalsavoJobStatusSummaryReport(requestParams(
                    "from_date" to formatDateTime(calFrom.timeInMillis),
                    "to_date" to formatDateTime(calTo.timeInMillis)))
                getRaldeViaSummary().postValue(ResourceMapper.map(response))
            } catch (e: Exception) {
                getRaldeViaSummary().postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * Passes the user id, type, formatted range, sensor id and action as separate arguments,
     * posting to getAnalogDataDetails.
     */
    fun loadAnalogDetail(type: Int, calFrom: Calendar, calTo: Calendar, sensorId: Int, action: String) {
        viewModelScope.launch {
            try {
                val response = apiService().getAnalogDataDetail(preferenceHelper().getUserId(), type, DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time), DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time), sensorId, action)
                getAnalogDataDetails().postValue(ResourceMapper.map(response))
            } catch (e: Exception) {
                e.printStackTrace()
                getAnalogDataDetails().postValue(Resource2.Error(e))
            }
        }
    }
    /**
     * Same call shape as the analog detail with the sub action added by name; rows are posted to
     * getIdleDetails without printing failures.
     */
    fun loadIdleDetail(calFrom: Calendar, calTo: Calendar, type: Int, action: String) {
        viewModelScope.launch {
            try {
                val response = apiService().getIdleDetailSummaryReport(preferenceHelper().getUserId(), type, DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time), DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time), action, subAction = preferenceHelper().getSubAction())
                getIdleDetails().postValue(ResourceMapper.map(response))
            } catch (e: Exception) {
                getIdleDetails().postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * Filled by fetchCustomizedReportData, which sets it back to null after each result.
     */
    fun getHeaders(): MutableLiveData<Resource2<ArrayList<Header>>> = headers
    /**
     * Filled by fetchJobFuelSummary.
     */
    fun getJobFuelSummaryList(): MutableLiveData<Resource2<ArrayList<JobFuelSummaryItem>>> = jobFuelSummaryList
    /**
     * Filled by loadTravelDetailData.
     */
    fun getTravelDetailWithGraph(): MutableLiveData<Resource2<TravelDetailWithGraphItem>> = travelDetailWithGraph

    /**
     * Sends only the entity id and posts the checkpoint rows to getTodayJobStatusDetails.
     */
    fun loadRaldeViaStatusDetail(entityId: String) {
        viewModelScope.launch {
            try {
                val response = apiService().getJalsavoJobCheckPointStatusReport(requestParams("entity_id" to entityId))
                getTodayJobStatusDetails().postValue(ResourceMapper.map(response))
            } catch (e: Exception) {
                getTodayJobStatusDetails().postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * Passes the user id, formatted range, nullable filter, action and sub action, posting to
     * getAnalogDataSummaryList.
     */
    fun loadAnalogSummary(calFrom: Calendar, calTo: Calendar, filter: String?, action: String) {
        viewModelScope.launch {
            try {
                val response = apiService().getAnalogDataSummary(preferenceHelper().getUserId(), DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time), DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time), filter, action, preferenceHelper().getSubAction())
                getAnalogDataSummaryList().postValue(ResourceMapper.map(response))
            } catch (e: Exception) {
                e.printStackTrace()
                getAnalogDataSummaryList().postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * Same call shape as loadAnalogSummary, posting to getIdleSummaryList without printing
     * failures.
     */
    fun loadIdleSummary(calFrom: Calendar, calTo: Calendar, filter: String?, action: String) {
        viewModelScope.launch {
            try {
                val response = apiService().getIdleSummary(preferenceHelper().getUserId(), DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time), DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time), filter, action, preferenceHelper().getSubAction())
                getIdleSummaryList().postValue(ResourceMapper.map(response))
            } catch (e: Exception) {
                getIdleSummaryList().postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * Returns dayWiseDistanceList, not the dayWiseDistance holder fetchDayWiseDistance writes.
     */
    fun getDayWiseDistanceList(): MutableLiveData<Resource2<ArrayList<DayWiseDistanceItem>>> = dayWiseDistanceList
    /**
     * Shared by fetchJobSummary and loadWardStatus.
     */
    fun getJobSummaryList(): MutableLiveData<Resource2<ArrayList<JobSummaryItem>>> = jobSummaryList
    /**
     * Returns travelAndStopSummary, the holder loadTravelSummaryData writes.
     */
    fun getTravelAndStopSummaryList(): MutableLiveData<Resource2<ArrayList<TravelAndStopSummaryItem>>> = travelAndStopSummary

    /**
     * Posts into getJobSummaryList, the same holder fetchJobSummary writes, so the two results
     * replace each other.
     */
    fun loadWardStatus(townId: String, zoneId: String, wardId: String, statusID: String) {
        viewModelScope.launch {
            try {
                val response = apiService().getWardStatusReport(requestParams(
                    "status_id" to statusID,
                    "town_id" to townId,
                    "zone_id" to zoneId,
                    "ward_id" to wardId))
                getJobSummaryList().postValue(ResourceMapper.map(response))
            } catch (e: Exception) {
                getJobSummaryList().postValue(Resource2.Error(e))
            }
        }
    }

    private val headerData = MutableLiveData<Resource2<ArrayList<Header>>>()
    private val vehicleData = MutableLiveData<Resource2<ArrayList<VehicleItem>>>()
    private val booleanResultData = MutableLiveData<Resource2<Boolean>>()
    private val travelAndStopSummaryData = MutableLiveData<Resource2<ArrayList<TravelAndStopSummaryItem>>>()
    private val travelDetailWithGraphData = MutableLiveData<Resource2<TravelDetailWithGraphItem>>()
    private val tripListData = MutableLiveData<Resource2<ArrayList<TripListItem>>>()
    private val stoppageDetailData = MutableLiveData<Resource2<ArrayList<StoppageDetailItem>>>()
    private val acMisusedSummaryData = MutableLiveData<Resource2<ArrayList<AcMisusedSummaryItem>>>()
    private val ignitionDetailData = MutableLiveData<Resource2<ArrayList<IgnitionDetailItem>>>()
    private val acMisusedDetailData = MutableLiveData<Resource2<ArrayList<AcMisusedDetailItem>>>()
    private val objectStatusData = MutableLiveData<Resource2<ArrayList<ObjectStatusItem>>>()
    private val inactiveDetailData = MutableLiveData<Resource2<ArrayList<InactiveDetailItem>>>()
    private val speedVsDistanceData = MutableLiveData<Resource2<ArrayList<SpeedVsDistanceItem>>>()
    /**
     * Separate from expenseDetailList, which fetchExpenseDetail writes.
     */
    private val expenseDetailData = MutableLiveData<Resource2<ArrayList<ExpenseDetail>>>()
    private val fuelConsumptionData = MutableLiveData<Resource2<ArrayList<FuelConsumptionItem>>>()
    /**
     * Holder behind getDigitalPortDetailList, written by loadDigitalPortDetailData.
     */
    private val digitalPortDetailData = MutableLiveData<Resource2<ArrayList<DigitalPortDetailItem>>>()
    private val lockUnlockSummaryData = MutableLiveData<Resource2<ArrayList<LockUnlockSummaryItem>>>()
    /**
     * Holder behind getAdasDmsDetailList, written by fetchAdasDmsDriverDetailsSummary.
     */
    private val adasDmsObjectDetailData = MutableLiveData<Resource2<ArrayList<AdasDmsObjectDetailItem>>>()
    private val adasDmsObjectSummaryData = MutableLiveData<Resource2<ArrayList<AdasDmsObjectSummaryItem>>>()
    private val fuelAbnormalSummaryData = MutableLiveData<Resource2<ArrayList<FuelAbnormalSummaryItem>>>()
    private val fuelAbnormalDetailsData = MutableLiveData<Resource2<ArrayList<FuelAbnormalDetailsItem>>>()
    private val tripEVDetailData = MutableLiveData<Resource2<ArrayList<TripEVDetailItem>>>()
    private val dayWiseWorkHourData = MutableLiveData<Resource2<ArrayList<DayWiseWorkHourItem>>>()
    private val filterItemData = MutableLiveData<Resource2<ArrayList<FilterItem>>>()
    private val fenceOutsideTravelData = MutableLiveData<Resource2<ArrayList<FenceOutsideTravel>>>()
    private val geofenceToGeofenceSummaryData = MutableLiveData<Resource2<ArrayList<GeofenceToGeofenceSummery>>>()
    private val immobilizeDetailData = MutableLiveData<Resource2<ArrayList<ImmobilizeDetailItem>>>()
    private val acknowledgementHistoryData = MutableLiveData<Resource2<ArrayList<AcknowledgementHistoryItem>>>()
    private val jobSummaryWasteData = MutableLiveData<Resource2<ArrayList<JobSummaryWasteItem>>>()
    /**
     * Holder behind getJobDetailSummaryList, written by fetchJobWasteDetail.
     */
    private val jobDetailSummaryData = MutableLiveData<Resource2<ArrayList<JobDetailSummaryItem>>>()

    // Base Location Summary methods
    fun loadBaseLocationSummary(calFrom: Calendar, calTo: Calendar, sVehicleIds: String) {
        viewModelScope.launch {
            try {
                // Vehicle ids go out under the singular key vehicle_id with both ends through
                // formatDateTime; rows are posted to getBaseLocationTripList.
                val params = buildParams(
                    "vehicle_id" to sVehicleIds,
                    "from_date" to formatDateTime(calFrom.timeInMillis),
                    "to_date" to formatDateTime(calTo.timeInMillis)
                )
                val response = apiService().getVehicleGeofenceTripSummary(params)
                getBaseLocationTripList().postValue(ResourceMapper.map(response))
            } catch (e: Exception) {
                e.printStackTrace()
                getBaseLocationTripList().postValue(Resource2.Error(e))
            }
        }
    }

    // Ignition Detail methods
    fun loadIgnitionDetail(reportType: Int, calFrom: Calendar, calTo: Calendar, action: String) {
        viewModelScope.launch {
            try {
                // Passes the user id, report type, formatted range and action, posting to
                // getIgnitionDetailList.
                val response = apiService().getIgnitionDetail(
                    preferences().getUserId(),
                    reportType,
                    DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                    DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
                    action
                )
                getIgnitionDetailList().postValue(ResourceMapper.map(response))
            } catch (e: Exception) {
                e.printStackTrace()
                getIgnitionDetailList().postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * Returns dayWiseWorkHourData, not the dayWiseWorkHours holder fetchDayWiseWorkHour writes.
     */
    fun getDayWiseWorkHourList(): MutableLiveData<Resource2<ArrayList<DayWiseWorkHourItem>>> = dayWiseWorkHourData

    /**
     * Returns jobSummaryWasteData, not the jobSummaryWaste holder the getJobWasteSummary loader
     * writes.
     */
    fun getJobSummaryWasteList(): MutableLiveData<Resource2<ArrayList<JobSummaryWasteItem>>> = jobSummaryWasteData

    /**
     * Filled by loadTripDetailData.
     */
    fun getTripList(): MutableLiveData<Resource2<ArrayList<TripListItem>>> = tripList

    // Base Location Trip Detail methods
    fun loadBaseLocationTripDetails(vehicleId: Int, calFrom: Calendar, calTo: Calendar, entityId: String) {
        viewModelScope.launch {
            try {
                // Sends the Int vehicle id, formatted range and entity id; rows are posted to
                // getBaseLocationTripDetails.
                val params = buildParams(
                    "vehicle_id" to vehicleId,
                    "from_date" to formatDateTime(calFrom.timeInMillis),
                    "to_date" to formatDateTime(calTo.timeInMillis),
                    "entity_id" to entityId
                )
                val response = apiService().getVehicleGeofenceTripDetail(params)
                getBaseLocationTripDetails().postValue(ResourceMapper.map(response))
            } catch (e: Exception) {
                e.printStackTrace()
                getBaseLocationTripDetails().postValue(Resource2.Error(e))
            }
        }
    }

    // Ignition Summary methods
    fun loadIgnitionSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String) {
        viewModelScope.launch {
            try {
                // Passes the time zone from preferences as the last argument; a null vehicleIds is
                // passed through.
                val response = apiService().getIgnitionSummaryData(
                    preferences().getUserId(),
                    DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                    DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
                    vehicleIds,
                    action,
                    preferences().getTimeZone()
                )
                getIgnitionSummaryList().postValue(ResourceMapper.map(response))
            } catch (e: Exception) {
                e.printStackTrace()
                getIgnitionSummaryList().postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * Filled by loadDigitalPortDetailData.
     */
    fun getDigitalPortDetailList(): MutableLiveData<Resource2<ArrayList<DigitalPortDetailItem>>> = digitalPortDetailData

    /**
     * Filled by fetchJobWasteDetail.
     */
    fun getJobDetailSummaryList(): MutableLiveData<Resource2<ArrayList<JobDetailSummaryItem>>> = jobDetailSummaryData

    /**
     * Filled by loadTripEVDetail.
     */
    fun getTripEVDetailList(): MutableLiveData<Resource2<ArrayList<TripEVDetailItem>>> = tripEVDetails

    // Toll Distance methods
    fun loadTollDistanceDetail(vehicleIds: String, calFrom: Calendar, calTo: Calendar) {
        viewModelScope.launch {
            try {
                // The ids go out under the singular key vehicle_id with raw milliseconds.
                val params = buildParams(
                    "vehicle_id" to vehicleIds,
                    "from_date" to calFrom.timeInMillis,
                    "to_date" to calTo.timeInMillis
                )
                val response = apiService().getTollTravelDistanceDetail(params)
                getTollDistanceDetailList().postValue(ResourceMapper.map(response))
            } catch (e: Exception) {
                // Like the summary loader below, this path posts Resource2.Error without printing
                // the stack trace.
                getTollDistanceDetailList().postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * Sends company and vehicle ids under singular keys with raw milliseconds, posting to
     * getTollDistanceList.
     */
    fun loadTollDistanceSummary(companyIds: String, vehicleIds: String, calFrom: Calendar, calTo: Calendar) {
        viewModelScope.launch {
            try {
                val params = buildParams(
                    "company_id" to companyIds,
                    "vehicle_id" to vehicleIds,
                    "from_date" to calFrom.timeInMillis,
                    "to_date" to calTo.timeInMillis
                )
                val response = apiService().getTollTravelDistanceSummary(params)
                getTollDistanceList().postValue(ResourceMapper.map(response))
            } catch (e: Exception) {
                getTollDistanceList().postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * Written by loadInactiveDetail.
     */
    val inactiveDetail = MutableLiveData<Resource2<ArrayList<InactiveDetailItem>>>()
    val geofenceReportDetail = MutableLiveData<Resource2<ArrayList<GeofenceReportDetailItem>>>()
    /**
     * Written by loadBatteryFaultDetail.
     */
    val batteryFaultDetail = MutableLiveData<Resource2<ArrayList<BatteryFaultDetailItem>>>()
    val todayJobStatusDetail = MutableLiveData<Resource2<ArrayList<TodayJobStatusDetailItem>>>()
    val immobilizeDetail = MutableLiveData<Resource2<ArrayList<ImmobilizeDetailItem>>>()
    val raldeViaDetail = MutableLiveData<Resource2<ArrayList<RaldeViaDetailItem>>>()

    /**
     * Passes the history id and action as separate arguments and writes tireEventDetailList for
     * getTireEventDetailList.
     */
    fun loadTireEventDetails(historyId: Int, action: String) {
        viewModelScope.launch {
            try {
                tireEventDetailList.value = ResourceMapper.map(
                    apiService().getTireEventDetailData(historyId, action)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                tireEventDetailList.value = Resource2.Error(e)
            }
        }
    }

    /**
     * A null vehicleId makes the non-null assertion throw inside the try, so it ends as an Error;
     * the action argument is not part of the request, and failures are not printed.
     */
    fun loadAdasDmsObjectSummary(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleId: String?,
        action: String
    ) {
        viewModelScope.launch {
            try {
                val params = buildParams(
                    "user_id" to preferences().getUserId(),
                    "project_id" to preferences().selectedProjectId,
                    "vehicle_id" to vehicleId!!,
                    "from_date" to calFrom.timeInMillis,
                    "to_date" to calTo.timeInMillis,
                )
                adasDmsObjectSummary.value = ResourceMapper.map(
                    apiService().getSummaryVehicleEvent(params)
                )
            } catch (e: Exception) {
                adasDmsObjectSummary.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Passes the user id, formatted range, nullable vehicle id, action and sub action, writing
     * geofenceSummaries.
     */
    fun loadGeofenceSummary(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleId: String?,
        action: String
    ) {
        viewModelScope.launch {
            try {
                geofenceSummaries.value = ResourceMapper.map(
                    apiService().getGeofenceSummaryReportData(
                        preferences().getUserId(), DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                        DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
                        vehicleId, action, preferences().subAction
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                geofenceSummaries.value = Resource2.Error(e)
            }
        }
    }

    /**
     * reportDate is passed through as given, possibly null, with the brand, alert id, action and
     * sub action; rows go to tireEventSummaryList.
     */
    fun loadTireEventSummary(
        reportDate: String?,
        brandId: String,
        alertIds: Int,
        action: String
    ) {
        viewModelScope.launch {
            try {
                tireEventSummaryList.value = ResourceMapper.map(
                    apiService().getTireEventSummaryData(
                        reportDate,
                        brandId,
                        alertIds,
                        action,
                        preferences().subAction
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                tireEventSummaryList.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Sends company, branch and type ids with both ends through formatDateTime and writes the
     * public addressWise holder.
     */
    fun loadAddressWise(
        calFrom: Calendar,
        calTo: Calendar,
        sCompanyIds: String,
        sBranchIds: String,
        sTypeIds: String
    ) {
        viewModelScope.launch {
            try {
                val params = buildParams(
                    "company_ids" to sCompanyIds,
                    "branch_ids" to sBranchIds,
                    "type_ids" to sTypeIds,
                    "from_date" to formatDateTime(calFrom.timeInMillis),
                    "to_date" to formatDateTime(calTo.timeInMillis),
                )
                addressWise.value = ResourceMapper.map(
                    apiService().getPointOfInterestSummary(params)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                addressWise.value = Resource2.Error(e)
            }
        }
    }

    /**
     * The Int vehicle id is sent as text under vehicle_ids; the action argument is not part of the
     * request.
     */
    fun loadGeofenceToGeofenceDetail(
        vehicleId: Int,
        calFrom: Calendar,
        calTo: Calendar,
        action: String
    ) {
        viewModelScope.launch {
            try {
                val params = buildParams(
                    "vehicle_ids" to vehicleId.toString(),
                    "from_date" to formatDateTime(calFrom.timeInMillis),
                    "to_date" to formatDateTime(calTo.timeInMillis),
                )
                geofenceToGeofenceDetail.value = ResourceMapper.map(
                    apiService().getGeofenceToGeofenceTripDetail(params)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                geofenceToGeofenceDetail.value = Resource2.Error(e)
            }
        }
    }

    // Getters the loaders above and the report screens read their holders through.
    fun getBatteryChargeDischargeSummary(): MutableLiveData<Resource2<ArrayList<BatteryChargeDischargeSummaryItem>>> = batteryChargeDischargeSummary
    /**
     * Filled by loadImmobilizeDetail.
     */
    fun getImmobilizeDetails(): MutableLiveData<Resource2<ArrayList<ImmobilizeDetailItem>>> = immobilizeDetails
    /**
     * Filled by loadTpmsTabData.
     */
    fun getTpmsData(): MutableLiveData<Resource2<ArrayList<TPMSItem>>> = tpmsItems
    /**
     * Filled by fetchDayWiseDistance.
     */
    fun getDayWiseDistance(): MutableLiveData<Resource2<ArrayList<DayWiseDistanceItem>>> = dayWiseDistance
    /**
     * Filled by fetchDayWiseWorkHour.
     */
    fun getDayWiseWorkHours(): MutableLiveData<Resource2<ArrayList<DayWiseWorkHourItem>>> = dayWiseWorkHours
    fun getTireEvents(): MutableLiveData<Resource2<ArrayList<TireEventsModel>>> = tireEvents
    fun getTireAllocationSummary(): MutableLiveData<Resource2<ArrayList<VehicleTireAllocationTireSummaryModel>>> = tireAllocationSummaries
    fun getMaintenanceHistory(): MutableLiveData<Resource2<ArrayList<MaintenanceHistoryItem>>> = maintenanceHistory
    /**
     * Filled by loadViolationDetailData.
     */
    fun getViolationDetails(): MutableLiveData<Resource2<ArrayList<ViolationDetailItem>>> = violationDetail
    /**
     * Filled by loadDriverJobDetail.
     */
    fun getDriverJobDetails(): MutableLiveData<Resource2<ArrayList<DriverJobDetailItem>>> = driverJobDetails
    fun getDriverJobSummary(): MutableLiveData<Resource2<ArrayList<DriverJobSummaryItem>>> = driverJobSummaries
    fun getLoadingUnloadingSummary(): MutableLiveData<Resource2<ArrayList<LoadingUnloadingSummaryItem>>> = loadingUnloadingSummary
    fun getObjectTirePressureSummaries(): MutableLiveData<Resource2<ArrayList<ObjectTirePressureSummaryItem>>> = objectTirePressureSummary
    /**
     * Filled by addAlertComment with the server's message.
     */
    fun getAlertComment(): MutableLiveData<Resource2<String>> = stringResult
    /**
     * Filled by fetchSystemLogReportData.
     */
    fun getSystemLogReport(): MutableLiveData<Resource2<ArrayList<SystemLogReportItem>>> = systemLogReport
    /**
     * Filled by fetchAdasDetailData.
     */
    fun getAdasDetailResult(): MutableLiveData<Resource2<ADASDetailModel>> = adasDetail
    fun getFuelTripList(): MutableLiveData<Resource2<ArrayList<FuelTripListItem>>> = fuelTripList
    fun getTemperatureDailyDetail(): MutableLiveData<Resource2<ArrayList<TemperatureDailyDetailItem>>> = temperatureDailyDetail
    fun getAdasDmsDetailList(): MutableLiveData<Resource2<ArrayList<AdasDmsObjectDetailItem>>> = adasDmsObjectDetailData
    fun getFuelTripSummaryList(): MutableLiveData<Resource2<ArrayList<FuelTripSummaryItem>>> = fuelTripSummary
    fun getTemperatureDailySummaries(): MutableLiveData<Resource2<ArrayList<TemperatureDailySummaryItem>>> = temperatureDailySummaries
    /**
     * Filled by loadAdasDmsDriverSummary.
     */
    fun getAdasDmsObjectSummaries(): MutableLiveData<Resource2<ArrayList<AdasDmsObjectSummaryItem>>> = adasDmsObjectSummaries
    fun getGeofenceReportDetails(): MutableLiveData<Resource2<ArrayList<GeofenceReportDetailItem>>> = geofenceReportDetails
    fun getTemperatureStatuses(): MutableLiveData<Resource2<ArrayList<TemperatureStatusItem>>> = temperatureStatuses
    fun getAdasDmsObjectDetails(): MutableLiveData<Resource2<ArrayList<AdasDmsObjectDetailItem>>> = adasDmsObjectDetails
    /**
     * Filled by loadTireModelFilter.
     */
    fun getMiscDetails(): MutableLiveData<Resource2<ArrayList<FilterItem>>> = bmItems
    fun getGeofenceToGeofenceSummary(): MutableLiveData<Resource2<ArrayList<GeofenceToGeofenceSummery>>> = geofenceToGeofenceSummary
    fun getGeofenceToGeofenceDetail(): MutableLiveData<Resource2<ArrayList<GeofenceToGeofenceDetailItem>>> = geofenceToGeofenceDetail
    fun getFenceTripSummary(): MutableLiveData<Resource2<ArrayList<FenceTripSummery>>> = fenceTripSummary
    /**
     * Filled by the loadLanraRio overload that takes a sensor id and action.
     */
    fun getTireStatuses(): MutableLiveData<Resource2<ArrayList<LanraRioItem>>> = lanraRioList
    /**
     * Filled by loadAlertStatusSummary.
     */
    fun getListItems(): MutableLiveData<Resource2<ArrayList<AlertItem>>> = listItems
    fun getRaldeViaDetails(): MutableLiveData<Resource2<ArrayList<RaldeViaDetailItem>>> = raldeViaDetails
    fun getAlertSummaryCard(): MutableLiveData<Resource2<ArrayList<AlertSummaryCardItem>>> = alertSummaryCardList
    fun getGeofenceVisitSummary(): MutableLiveData<Resource2<ArrayList<GeofenceVisitSummeryItem>>> = geofenceVisitSummary
    fun getTodayJobStatusDetails(): MutableLiveData<Resource2<ArrayList<TodayJobStatusDetailItem>>> = todayJobStatusDetails
    fun getStopSummary(): MutableLiveData<Resource2<ArrayList<StopSummaryItem>>> = stopSummary
    fun getFuelEconomySummary(): MutableLiveData<Resource2<ArrayList<FuelEconomySummaryItem>>> = fuelEconomySummary
    fun getAcknowledgementHistory(): MutableLiveData<Resource2<ArrayList<AcknowledgementHistoryItem>>> = acknowledgementHistory
    fun getAcknowledgementHistoryDetail(): MutableLiveData<Resource2<ArrayList<AcknowledgementHistoryDetailItem>>> = acknowledgementHistoryDetail
    /**
     * Returns acSummary, which getAcSummaryData writes.
     */
    fun getResultData(): MutableLiveData<Resource2<ArrayList<AcSummaryItem>>> = acSummary
    fun getRfidSummaryData(): MutableLiveData<Resource2<ArrayList<RFIDDataItem>>> = rfidData
    fun getRpmSummaryData(): MutableLiveData<Resource2<ArrayList<RPMSummaryItem>>> = rpmSummaries
    fun getSendCommandSummaryResult(): MutableLiveData<Resource2<ArrayList<SendCommandSummaryItem>>> = sendCommandSummary
    fun getEfficiencySummaryData(): MutableLiveData<Resource2<ArrayList<EfficiencySummaryItem>>> = efficiencySummaries
    fun getSmsEmailSummaryData(): MutableLiveData<Resource2<ArrayList<SMSEmailSummayModel>>> = smsEmailSummaryList

    // Message text the EV parameter and loading/unloading summaries clear once their rows arrive.
    var statusMessage: String = ""
    /**
     * Plain text state kept across calls; a screen sets and reads it, and nothing here publishes
     * it.
     */
    var loadingMessage: String = ""

    private val adasDmsObjectDetail2: MutableLiveData<Resource2<ArrayList<AdasDmsObjectDetailItem>>> =
        MutableLiveData()
    private val temperatureStatus: MutableLiveData<Resource2<ArrayList<TemperatureStatusItem>>> =
        MutableLiveData()
    /**
     * Written by loadAddressWiseDetail.
     */
    val addressWiseDetail: MutableLiveData<Resource2<ArrayList<AddressWiseDetailItem>>> =
        MutableLiveData()

    /**
     * Despite its name this is a loader and returns nothing; it writes smsEmailSummaryList, which
     * getSmsEmailSummaryData returns. The sub action travels as sessionKey.
     */
    fun getSmsEmailSummary(
        calFrom: Calendar,
        calTo: Calendar,
        mainFilter: String?,
        action: String
    ) {
        viewModelScope.launch {
            try {
                smsEmailSummaryList.value =
                    api.getSmsEmailSummary(
                        userId = preferences.userId,
                        from = DateRanges.formatDate(
                            "dd-MM-yyyy HH:mm:ss",
                            calFrom.time
                        ),
                        to = DateRanges.formatDate(
                            "dd-MM-yyyy HH:mm:ss",
                            calTo.time
                        ),
                        mainFilter = mainFilter,
                        action = action,
                        sessionKey = preferences.subAction
                    ).toResource()

            } catch (e: Exception) {
                e.printStackTrace()
                smsEmailSummaryList.value = Resource2.Error(e)
            }
        }
    }

    /**
     * A loader writing acMisusedSummaries; the nullable main, sub and detail filters are passed
     * through unchanged with the sub action as sessionKey.
     */
    fun getAcMisusedSummaryData(
        calFrom: Calendar,
        calTo: Calendar,
        mainFilter: String?,
        action: String,
        subFilter: String?,
        detailFilter: String?
    ) {
        viewModelScope.launch {
            try {
                acMisusedSummaries.value = api.getAcMisusedSummary(
                    userId = preferences.userId,
                    from = DateRanges.formatDate(
                        "dd-MM-yyyy HH:mm:ss",
                        calFrom.time
                    ),
                    to = DateRanges.formatDate(
                        "dd-MM-yyyy HH:mm:ss",
                        calTo.time
                    ),
                    mainFilter = mainFilter,
                    action = action,
                    sessionKey = preferences.subAction,
                    subFilter = subFilter,
                    detailFilter = detailFilter
                ).toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                acMisusedSummaries.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Sends the user and project ids from preferences with company, branch and vehicle ids, and
     * formats both ends with formatMillis in the dd-MM-yyyy HH:mm:ss pattern; rows go to
     * fuelConsumptions.
     */
    fun getFuelConsumptionSummaryData(
        calFrom: Calendar,
        calTo: Calendar,
        companyId: String,
        branchId: String,
        sVehicleIds: String
    ) {
        viewModelScope.launch {
            try {
                fuelConsumptions.value = api.getJalsavoFuelConsumption(requestParams(
                    "user_id" to preferences.userId,
                    "project_id" to preferences.selectedProjectId,
                    "company_id" to companyId,
                    "branch_id" to branchId,
                    "vehicle_id" to sVehicleIds,
                    "from_date" to DateRanges.formatMillis(
                        "dd-MM-yyyy HH:mm:ss",
                        calFrom.timeInMillis
                    ),
                    "to_date" to DateRanges.formatMillis(
                        "dd-MM-yyyy HH:mm:ss",
                        calTo.timeInMillis
                    ))).toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                fuelConsumptions.value = Resource2.Error(e)
            }
        }
    }

    /**
     * The loader overload of getSpeedVsDistance; it writes the holder the zero-argument overload
     * returns.
     */
    fun getSpeedVsDistance(
        calFrom: Calendar,
        calTo: Calendar,
        mainFilter: String?,
        action: String
    ) {
        viewModelScope.launch {
            try {
                speedVsDistance.value = api.getSpeedVSDistance(
                    userId = preferences.userId,
                    from = DateRanges.formatDate(
                        "dd-MM-yyyy HH:mm:ss",
                        calFrom.time
                    ),
                    to = DateRanges.formatDate(
                        "dd-MM-yyyy HH:mm:ss",
                        calTo.time
                    ),
                    mainFilter = mainFilter,
                    action = action,
                    sessionKey = preferences.subAction
                ).toResource()
            } catch (e: Exception) {
                speedVsDistance.value = Resource2.Error(e)
            }
        }
    }

    /**
     * A loader writing acSummary, which getResultData returns.
     */
    fun getAcSummaryData(
        calFrom: Calendar,
        calTo: Calendar,
        mainFilter: String?,
        action: String
    ) {
        viewModelScope.launch {
            try {
                acSummary.value =
                    api.getAcSummary(
                        userId = preferences.userId,
                        from = DateRanges.formatDate(
                            "dd-MM-yyyy HH:mm:ss",
                            calFrom.time
                        ),
                        to = DateRanges.formatDate(
                            "dd-MM-yyyy HH:mm:ss",
                            calTo.time
                        ),
                        mainFilter = mainFilter,
                        action = action,
                        sessionKey = preferences.subAction
                    ).toResource()

            } catch (e: Exception) {
                e.printStackTrace()
                acSummary.value = Resource2.Error(e)
            }
        }
    }

    /**
     * A loader sending the Int vehicle id with raw milliseconds; the action argument is not part
     * of the request. Rows go to fuelEconomyDetails.
     */
    fun getFuelEconomyDetail(
        vehicleId: Int,
        calFrom: Calendar,
        calTo: Calendar,
        action: String
    ) {
        viewModelScope.launch {
            try {
                fuelEconomyDetails.value = api.getFuelEconomyDetail(requestParams(
                    "vehicle_id" to vehicleId,
                    "from_date" to calFrom.timeInMillis,
                    "to_date" to calTo.timeInMillis
                )).toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                fuelEconomyDetails.value = Resource2.Error(e)
            }
        }
    }

    val geofenceDetails: MutableLiveData<Resource2<ArrayList<GeofenceReportDetailItem>>> =
        MutableLiveData()

    val efficiencySummary: MutableLiveData<Resource2<ArrayList<EfficiencySummaryItem>>> =
        MutableLiveData()

    val tollDistances: MutableLiveData<Resource2<ArrayList<TollDistanceItem>>> = MutableLiveData()

    val workHourSummary: MutableLiveData<Resource2<ArrayList<WorkHourSummaryItem>>> =
        MutableLiveData()

    val fenceInsideTravels: MutableLiveData<Resource2<ArrayList<FenceInsideTravel>>> =
        MutableLiveData()

    /**
     * The loader overload; both ends go through the extension formatDateTime, the action argument
     * is not part of the request, and rows go to digitalPortFuelSummary.
     */
    fun getDigitalPortFuelSummary(calFrom: Calendar, calTo: Calendar, sVehicleIds: String, action: String) {
        viewModelScope.launch {
            try {
                val response = apiService().getDigitalPortFuelSummary_(requestParams(
                    "vehicle_ids" to sVehicleIds,
                    "from_date" to calFrom.timeInMillis.formatDateTime(),
                    "to_date" to calTo.timeInMillis.formatDateTime()
                ))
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
     * A loader sending the branch id with both ends formatted; the action argument is not part of
     * the request. Rows go to maintenanceHistoryDetails.
     */
    fun getMaintenanceHistoryDetail(branchId: Int, calFrom: Calendar, calTo: Calendar, action: String) {
        viewModelScope.launch {
            try {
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

    /**
     * A loader sending vehicle ids with raw milliseconds under the _date_time keys; rows go to
     * violationSummaries.
     */
    fun getViolationSummaryData(calFrom: Calendar, calTo: Calendar, sVehicleIds: String) {
        viewModelScope.launch {
            try {
                val response = apiService().getElockViolationSummary(requestParams(
                    "vehicle_ids" to sVehicleIds,
                    "from_date_time" to calFrom.timeInMillis,
                    "to_date_time" to calTo.timeInMillis
                ))
                violationSummaries.value = ResourceMapper.map(response)
            }
            catch(e:Exception) {
                e.printStackTrace()
                violationSummaries.value = Resource2.Error(e)
            }
        }
    }

    fun getViolationSummaryResult(): MutableLiveData<Resource2<ArrayList<ViolationSummaryItem>>> = violationSummaries

    /**
     * A loader that writes the public digitalPortSummary; apply makes value refer to that holder
     * in both branches.
     */
    fun getDigitalPortSummary(calFrom: Calendar, calTo: Calendar, sVehicleIds: String?, action: String) {
        viewModelScope.launch {
            digitalPortSummary.apply {
                try {
                    value = ResourceMapper.map(apiService().getDigitalPortSummary(
                        preferences().getUserId(),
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
                        preferences().getSubAction()
                    )) }
                catch (e: Exception) { e.printStackTrace()
                    value = Resource2.Error(e) }
            }
        }
    }

    /**
     * A loader using the battery request shape, writing chargingPatterns for getChargingPatterns.
     */
    fun getObjectChargingPatternSummary(
        calFrom: Calendar,
        calTo: Calendar,
        sVehicleIds: String,
        sScreenId: String
    ) {
        viewModelScope.launch {
            try {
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
     /**
      * Calls getSWMStatusFilter through apiService(); loadJobSummaryStatusFilter makes the same
      * call through mobileServiceApi and writes the same holder.
      */
     fun getJobSummaryStatusFilter() {
        viewModelScope.launch {
            // apply makes value refer to jobStatuses in both branches.
            jobStatuses.apply {
                try {
                    val response = apiService().getSWMStatusFilter(requestParams())
                    value = ResourceMapper.map(response)
                } catch (e: Exception) {
                    e.printStackTrace()
                    value = Resource2.Error(e)
                }
            }
        }
    }

    private val overSpeedDetailList = MutableLiveData<Resource2<ArrayList<OverSpeedDetailItem>>>()

    /**
     * A loader that sends company, location, town, zone, ward and job ids with raw milliseconds
     * under the _date_time keys; rows go to jobSummaryWaste.
     */
    fun getJobWasteSummary(
        companyId: String,
        locationId: String,
        townId: String,
        zoneId: String,
        wardId: String,
        jobIds: String,
        calFrom: Calendar,
        calTo: Calendar
    ) {
        viewModelScope.launch {
            try {
                val params = requestParams(
                    "company_ids" to companyId,
                    "location_ids" to locationId,
                    "town_id" to townId,
                    "zone_id" to zoneId,
                    "ward_id" to wardId,
                    "job_ids" to jobIds,
                    "from_date_time" to calFrom.timeInMillis,
                    "to_date_time" to calTo.timeInMillis
                )
                jobSummaryWaste.value =
                    mobileServiceApi.getSWMJobSummary(params).toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                jobSummaryWaste.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Read-only view of expenseDetailList, the holder fetchExpenseDetail writes.
     */
    val expenseDetails: MutableLiveData<Resource2<ArrayList<ExpenseDetail>>>
        get() = expenseDetailList

    /**
     * A loader sending only the entity id, writing objectJobDetails; failures are not printed.
     */
    fun getObjectJobDetail(entityId: String) {
        viewModelScope.launch {
            try {
                val params = requestParams("entity_id" to entityId)
                objectJobDetails.value =
                    mobileServiceApi.getJalsavoVehicleJobDetailReport(params).toResource()
            } catch (e: Exception) {
                objectJobDetails.value = Resource2.Error(e)
            }
        }
    }

    /**
     * A loader sending vehicle ids with raw milliseconds, writing workHourVsFuelMileages.
     */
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

    fun getDriverFilter(): MutableLiveData<Resource2<DriverFilterItem>> = driverFilter

    /**
     * Sends only what requestParams() supplies and publishes the single DriverFilterItem on
     * driverFilter.
     */
    fun loadDriverFilter() {
        viewModelScope.launch {
            try {
                val params = requestParams()
                driverFilter.value =
                    mobileServiceApi.getDriverData(params).toResource()
            } catch (e: Exception) {
                driverFilter.value = Resource2.Error(e)
            }
        }
    }

    /**
     * days goes out under data_interval and action under the capitalised key Action; the single
     * chart item goes to loadChartReport.
     */
    fun getLoadChartData(
        vehicleId: Int,
        days: Int,
        calFrom: Calendar,
        calTo: Calendar,
        action: String
    ) {
        viewModelScope.launch {
            try {
                val params = requestParams(
                    "vehicle_id" to vehicleId,
                    "data_interval" to days,
                    "from_date" to calFrom.timeInMillis,
                    "to_date" to calTo.timeInMillis,
                    "Action" to action
                )
                loadChartReport.value = mobileServiceApi.getLoadChartData(params).toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                loadChartReport.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Read-only view of expenseSummaryList, the holder fetchExpenseSummary writes.
     */
    val expenseSummaries: MutableLiveData<Resource2<ArrayList<ExpenseSummaryItem>>>
        get() = expenseSummaryList

    /**
     * A loader sending vehicle ids with both ends through formatDateTime, writing
     * objectJobSummaries.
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

    private val booleanResponse = MutableLiveData<Resource2<Boolean>>()
    private val alertItems = MutableLiveData<Resource2<ArrayList<AlertItem>>>()
    private val stringResponse = MutableLiveData<Resource2<String>>()
    private var paymentHistory = MutableLiveData<Resource2<ArrayList<PaymentHistoryItem>>>()
    private val lanraRio = MutableLiveData<Resource2<ArrayList<LanraRioItem>>>()
    private val objectJobSummary = MutableLiveData<Resource2<ArrayList<ObjectJobSummaryItem>>>()
    private val summaryRows = MutableLiveData<Resource2<ArrayList<SummaryRowItem>>>()
    /**
     * A loader passing the user id, formatted range, nullable vehicle ids, action and sub action,
     * posting to getStopSummary.
     */
    fun getStoppageSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String) {
        viewModelScope.launch {
            try {
                val response = apiService.getStoppageSummary(
                    preferences.userId,
                    DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                    DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
                    vehicleIds, action, preferences.subAction
                )
                getStopSummary().postValue(ResourceMapper.map(response))
            } catch (e: Exception) {
                e.printStackTrace()
                getStopSummary().postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * A loader for one vehicle posting to getStoppageDetails.
     */
    fun getStoppageDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int, action: String) {
        viewModelScope.launch {
            try {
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

    /**
     * A loader posting to the zero-argument getFuelEconomySummary; its branchId argument is what
     * goes out under vehicle_id.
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
     * A loader that sends only the vehicle ids; the two Calendars are not part of the request.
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
     * A loader that sends the Int vehicle id and action; the range is not part of the request.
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

    /**
     * A loader with the same request shape as getFuelConsumptionSummaryData that posts to
     * fuelFillDrainSummary instead.
     */
    fun getFuelFillDrainSummaryData(calFrom: Calendar, calTo: Calendar, companyId: String, branchId: String, sVehicleIds: String
    ) {
        viewModelScope.launch {
            try {
                val params = createRequestParams(
                    "user_id" to preferences.userId,
                    "project_id" to preferences.selectedProjectId,
                    "company_id" to companyId,
                     "branch_id"  to branchId,
                    "vehicle_id" to sVehicleIds,
                     "from_date" to  DateRanges.formatMillis("dd-MM-yyyy HH:mm:ss", calFrom.timeInMillis),
                     "to_date" to  DateRanges.formatMillis("dd-MM-yyyy HH:mm:ss", calTo.timeInMillis)
                )
                val response = apiService.getFillDrain(
                    params
                )
                fuelFillDrainSummary.postValue(ResourceMapper.map(response))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                fuelFillDrainSummary.postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * Returns alertItems, separate from listItems, which loadAlertStatusSummary fills.
     */
    fun getAlertItems(): MutableLiveData<Resource2<ArrayList<AlertItem>>> {
        return alertItems
    }

    /**
     * Filled by loadPaymentHistory.
     */
    fun getPaymentHistory(): MutableLiveData<Resource2<ArrayList<PaymentHistoryItem>>> {
        return paymentHistoryList
    }

    /**
     * Returns temperatureStatus, separate from temperatureStatuses, which loadTemperatureStatus
     * fills.
     */
    fun getTemperatureStatus(): MutableLiveData<Resource2<ArrayList<TemperatureStatusItem>>> {
        return temperatureStatus
    }

    /**
     * Returns lanraRio, separate from the holders both loadLanraRio overloads write.
     */
    fun getLanraRio(): MutableLiveData<Resource2<ArrayList<LanraRioItem>>> {
        return lanraRio
    }

    /**
     * Filled by loadIdleDetail.
     */
    fun getIdleDetails(): MutableLiveData<Resource2<ArrayList<IdleDetailItem>>> {
        return idleDetails
    }

    /**
     * Filled by loadAlertDetail.
     */
    fun getAlertDetailCards(): MutableLiveData<Resource2<ArrayList<AlertDetailCardItem>>> {
        return alertDetailCards
    }

    /**
     * Filled by loadGeofenceVisitDetail.
     */
    fun getGeofenceVisitDetails(): MutableLiveData<Resource2<ArrayList<GeofenceVisitDetailItem>>> {
        return geofenceVisitDetails
    }

    /**
     * Filled by both status filter loaders.
     */
    fun getJobFilterStatuses(): MutableLiveData<Resource2<ArrayList<JobFilterModel.Status>>> {
        return jobStatuses
    }

    /** The job statuses the job filter offers (getSWMStatusFilter). */
    fun loadJobSummaryStatusFilter() {
        viewModelScope.launch {
            try {
                // Uses mobileServiceApi with buildParams, while getJobSummaryStatusFilter uses
                // apiService() with requestParams; both write jobStatuses.
                jobStatuses.value = ResourceMapper.map(mobileServiceApi.getSWMStatusFilter(buildParams()))
            } catch (e: Exception) {
                e.printStackTrace()
                jobStatuses.value = Resource2.Error(e)
            }
        }
    }
}
