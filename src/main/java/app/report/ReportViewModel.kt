package app.report

import alert.AlertItem
import androidx.lifecycle.y_2
import app.map.BaseViewModel
import app.map.Resource2
import bm.FilterItem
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

/**
 * View model that declares the live data holders carrying report results
 * for the various trip, fuel, driver, geofence, battery, job and tire reports.
 */
class ReportViewModel : BaseViewModel() {
    /**
     * Header rows are kept in their own holder, separate from the report rows they describe.
     */
    private val headers = y_2<Resource2<ArrayList<Header>>>()
    private val vehicles = y_2<Resource2<ArrayList<VehicleItem>>>()
    /**
     * This holder carries a plain Boolean result instead of a list, for calls whose outcome is a
     * yes or no.
     */
    private val booleanResult = y_2<Resource2<Boolean>>()
    private val travelAndStopSummary = y_2<Resource2<ArrayList<TravelAndStopSummaryItem>>>()
    /**
     * This holds a single item rather than a list, so the travel detail result arrives as one
     * object.
     */
    private val travelDetailWithGraph = y_2<Resource2<TravelDetailWithGraphItem>>()
    private val tripSummary = y_2<Resource2<ArrayList<TripSummaryItem>>>()
    private val tripList = y_2<Resource2<ArrayList<TripListItem>>>()
    private val fuelTripSummary = y_2<Resource2<ArrayList<FuelTripSummaryItem>>>()
    private val fuelTripList = y_2<Resource2<ArrayList<FuelTripListItem>>>()
    private val stopSummary = y_2<Resource2<ArrayList<StopSummaryItem>>>()
    private val stoppageDetails = y_2<Resource2<ArrayList<StoppageDetailItem>>>()
    private val acMisusedSummaries = y_2<Resource2<ArrayList<AcMisusedSummaryItem>>>()
    private val rfidData = y_2<Resource2<ArrayList<RFIDDataItem>>>()
    private val ignitionSummaries = y_2<Resource2<ArrayList<IgnitionSummaryItem>>>()
    private val ignitionDetails = y_2<Resource2<ArrayList<IgnitionDetailItem>>>()
    private val acMisusedDetails = y_2<Resource2<ArrayList<AcMisusedDetailItem>>>()
    private val objectStatuses = y_2<Resource2<ArrayList<ObjectStatusItem>>>()
    private val tireEventSummary = y_2<Resource2<ArrayList<TireEventSummaryItem>>>()
    private val tireEventDetailList = y_2<Resource2<ArrayList<TireEventDetailItem>>>()
    private val expenseSummaryList = y_2<Resource2<ArrayList<ExpenseSummaryItem>>>()
    private val idleSummaryList = y_2<Resource2<ArrayList<IdleSummaryItem>>>()
    private val idleDetails = y_2<Resource2<ArrayList<IdleDetailItem>>>()
    private val inactiveSummary = y_2<Resource2<ArrayList<InactiveSummaryItem>>>()
    private val inactiveDetails = y_2<Resource2<ArrayList<InactiveDetailItem>>>()
    private val speedVsDistance = y_2<Resource2<ArrayList<SpeedVsDistanceItem>>>()
    private val acSummary = y_2<Resource2<ArrayList<AcSummaryItem>>>()
    private val acDetail = y_2<Resource2<ArrayList<AcDetailItem>>>()
    private val smsEmailSummaryList = y_2<Resource2<ArrayList<SMSEmailSummayModel>>>()
    private val smsEmailDetailList = y_2<Resource2<ArrayList<SMSEmailDetailModel>>>()
    /**
     * Element type is the nested EcoDrivingSummary class, not EcoDrivingSummaryItem itself.
     */
    private val ecoDrivingSummaries = y_2<Resource2<ArrayList<EcoDrivingSummaryItem.EcoDrivingSummary>>>()
    /**
     * Element type is the nested EcoDrivingDetail class, not EcoDrivingDetailItem itself.
     */
    private val ecoDrivingDetails = y_2<Resource2<ArrayList<EcoDrivingDetailItem.EcoDrivingDetail>>>()
    private val tireAllocationSummaries = y_2<Resource2<ArrayList<VehicleTireAllocationTireSummaryModel>>>()
    private val tireEvents = y_2<Resource2<ArrayList<TireEventsModel>>>()
    private val driverAlertSummaryList = y_2<Resource2<ArrayList<DriverAlertSummaryModel>>>()
    private val driverAlertDetailList = y_2<Resource2<ArrayList<DriverAlertDetailModel>>>()
    private val analogDataSummaryList = y_2<Resource2<ArrayList<AnalogDataSummaryItem>>>()
    private val analogDataDetailList = y_2<Resource2<ArrayList<AnalogDataDetailItem>>>()
    private val geofenceSummaries = y_2<Resource2<ArrayList<GeofenceSummaryReportItem>>>()
    private val geofenceReportDetails = y_2<Resource2<ArrayList<GeofenceReportDetailItem>>>()
    private val poiSummaries = y_2<Resource2<ArrayList<POISummaryItem>>>()
    private val poiDetails = y_2<Resource2<ArrayList<POIDetailItem>>>()
    private val expenseDetailList = y_2<Resource2<ArrayList<ExpenseDetail>>>()
    private val fuelConsumptionList = y_2<Resource2<ArrayList<FuelConsumptionItem>>>()
    private val vehicleCostSummaries = y_2<Resource2<ArrayList<VehicleCostSummaryItem>>>()
    private val fuelFillDrainSummaries = y_2<Resource2<ArrayList<FuelFillDrainSummaryItem>>>()
    private val digitalPortSummaries = y_2<Resource2<ArrayList<DigitalPortSummaryItem>>>()
    private val digitalPortDetails = y_2<Resource2<ArrayList<DigitalPortDetailItem>>>()
    private val belroTecList = y_2<Resource2<ArrayList<BelroTecItem>>>()
    private val violationSummaries = y_2<Resource2<ArrayList<ViolationSummaryItem>>>()
    private val violationDetail = y_2<Resource2<ArrayList<ViolationDetailItem>>>()
    private val lockUnlockSummary = y_2<Resource2<ArrayList<LockUnlockSummaryItem>>>()
    private val lockUnlockDetail = y_2<Resource2<ArrayList<LockUnlockDetailItem>>>()
    private val elockStatusList = y_2<Resource2<ArrayList<ElockStatusItem>>>()
    private val alertSummaryCardList = y_2<Resource2<ArrayList<AlertSummaryCardItem>>>()
    private val alertDetailCards = y_2<Resource2<ArrayList<AlertDetailCardItem>>>()
    private val efficiencySummaries = y_2<Resource2<ArrayList<EfficiencySummaryItem>>>()
    private val objectEfficiencyDetails = y_2<Resource2<ArrayList<ObjectEfficiencyDetailItem>>>()
    /**
     * Holds one map detail object per result, not a list like the other geofence holders.
     */
    private val geofenceMapDetail = y_2<Resource2<GeofenceMapDetailItem>>()
    private val adasDmsObjectSummaries = y_2<Resource2<ArrayList<AdasDmsObjectSummaryItem>>>()
    private val adasDmsObjectDetail = y_2<Resource2<ArrayList<AdasDmsObjectDetailItem>>>()
    /**
     * This holder has the same element type as adasDmsObjectSummaries but is a separate instance,
     * so a result posted to one never replaces what observers of the other hold. Keep the two
     * apart when wiring a screen to either.
     */
    private val adasDmsObjectSummaries2 = y_2<Resource2<ArrayList<AdasDmsObjectSummaryItem>>>()
    /**
     * Same element type as adasDmsObjectDetail but a separate holder, so the two detail results
     * stay independent of each other.
     */
    private val adasDmsObjectDetails = y_2<Resource2<ArrayList<AdasDmsObjectDetailItem>>>()
    /**
     * AlertItem comes from the alert package, unlike the model classes used by the other holders.
     */
    private val listItems = y_2<Resource2<ArrayList<AlertItem>>>()
    /**
     * This holder carries a single String result instead of a list.
     */
    private val stringResult = y_2<Resource2<String>>()
    /**
     * Unlike its neighbours this is a var, so the holder itself can be replaced. Anything
     * observing an earlier instance keeps that instance and will not see values posted to a
     * replacement.
     */
    private var paymentHistoryList = y_2<Resource2<ArrayList<PaymentHistoryItem>>>()
    private val systemLogReport = y_2<Resource2<ArrayList<SystemLogReportItem>>>()
    private val rpmSummaries = y_2<Resource2<ArrayList<RPMSummaryItem>>>()
    private val rpmDetailSummary = y_2<Resource2<ArrayList<RPMDetailSummaryItem>>>()
    private val reminderStatusReport = y_2<Resource2<ArrayList<ReminderStatusReportItem>>>()
    /**
     * Holds a single detail object; the other ADAS holders carry lists.
     */
    private val adasDetail = y_2<Resource2<ADASDetailModel>>()

    /**
     * lanraRioList and lanraRioNew are separate holders with different element types, so
     * results of one never reach observers of the other.
     */
    private val lanraRioList = y_2<Resource2<ArrayList<LanraRioItem>>>()
    private val tollDistanceList = y_2<Resource2<ArrayList<TollDistanceItem>>>()
    private val tollDistanceDetailList = y_2<Resource2<ArrayList<TollDistanceDetailItem>>>()
    private val fuelEconomySummary = y_2<Resource2<ArrayList<FuelEconomySummaryItem>>>()
    private val fuelEconomyDetails = y_2<Resource2<ArrayList<FuelEconomyDetailsItem>>>()
    private val fuelAbnormalSummaries = y_2<Resource2<ArrayList<FuelAbnormalSummaryItem>>>()
    private val fuelAbnormalDetails = y_2<Resource2<ArrayList<FuelAbnormalDetailsItem>>>()
    private val batteryTempSummaryList = y_2<Resource2<ArrayList<BatteryTemperatureSummaryItem>>>()
    private val batteryTempDetailList = y_2<Resource2<ArrayList<BatteryTemperatureDetailItem>>>()
    private val batteryGraph = y_2<Resource2<ArrayList<BatteryGraphModel>>>()

    private val tripEVSummary = y_2<Resource2<ArrayList<TripEVSummaryItem>>>()
    private val tripEVDetails = y_2<Resource2<ArrayList<TripEVDetailItem>>>()
    private val chargingPatterns = y_2<Resource2<ArrayList<ObjectChargingPatternItem>>>()
    /**
     * Summary and detail holders for battery charge and discharge are separate, so loading details
     * never overwrites the summary list.
     */
    private val batteryChargeDischargeSummary =
        y_2<Resource2<ArrayList<BatteryChargeDischargeSummaryItem>>>()
    private val batteryChargeDetails = y_2<Resource2<ArrayList<BatteryChargeDischargeDetailItem>>>()
    private val batteryFaultSummaries = y_2<Resource2<ArrayList<BatteryFaultSummaryItem>>>()
    private val batteryFaultDetails = y_2<Resource2<ArrayList<BatteryFaultDetailItem>>>()
    private val evParameterSummaries = y_2<Resource2<ArrayList<EVParameterSummaryItem>>>()

    private val utilizationSummaries = y_2<Resource2<ArrayList<UtilizationSummaryItem>>>()
    private val workHourSummaries = y_2<Resource2<ArrayList<WorkHourSummaryItem>>>()
    private val workHourDetails = y_2<Resource2<ArrayList<WorkHourDetailItem>>>()
    private val dayWiseDistance = y_2<Resource2<ArrayList<DayWiseDistanceItem>>>()
    private val dayWiseWorkHours = y_2<Resource2<ArrayList<DayWiseWorkHourItem>>>()
    private val overSpeedSummaries = y_2<Resource2<ArrayList<OverSpeedSummaryItem>>>()
    private val overSpeedDetails = y_2<Resource2<ArrayList<OverSpeedDetailItem>>>()
    private val workHourVsFuelMileages = y_2<Resource2<ArrayList<WorkHourVsFuelMileageItem>>>()

    private val temperatureStatuses = y_2<Resource2<ArrayList<TemperatureStatusItem>>>()
    private val temperatureDailySummaries = y_2<Resource2<ArrayList<TemperatureDailySummaryItem>>>()
    private val temperatureDailyDetail = y_2<Resource2<ArrayList<TemperatureDailyDetailItem>>>()
    private val jobFilterList = y_2<Resource2<ArrayList<JobFilterItem>>>()
    private val jobSummaries = y_2<Resource2<ArrayList<JobSummaryItem>>>()
    private val jobSummaryDetail = y_2<Resource2<ArrayList<JobSummaryDetailItem>>>()
    private val objectJobSummaries = y_2<Resource2<ArrayList<ObjectJobSummaryItem>>>()
    private val objectJobDetails = y_2<Resource2<ArrayList<ObjectJobDetailItem>>>()
    private val jobFuelSummaryList = y_2<Resource2<ArrayList<JobFuelSummaryItem>>>()
    private val jobFuelDetailList = y_2<Resource2<ArrayList<JobFuelDetailItem>>>()
    private val driverJobSummaries = y_2<Resource2<ArrayList<DriverJobSummaryItem>>>()
    private val driverJobDetailData = y_2<Resource2<ArrayList<DriverJobDetailItem>>>()
    private val objectTirePressureSummary =
        y_2<Resource2<ArrayList<ObjectTirePressureSummaryItem>>>()
    private val tirePressureDetail = y_2<Resource2<ArrayList<TirePressureDetailItem>>>()
    private val lanraRioNew = y_2<Resource2<ArrayList<LanraRioNewItem>>>()
    private val raldeViaSummary = y_2<Resource2<ArrayList<RaldeViaSummaryItem>>>()
    private val todayJobStatusDetails = y_2<Resource2<ArrayList<TodayJobStatusDetailItem>>>()
    /**
     * The driver filter result is a single object, while the other filter holders (jobFilterList,
     * bmItems) carry lists.
     */
    private val driverFilter = y_2<Resource2<DriverFilterItem>>()
    /**
     * FilterItem comes from the bm package, unlike the model classes used by the other holders.
     */
    private val bmItems = y_2<Resource2<ArrayList<FilterItem>>>()
    private val fenceInsideTravelList = y_2<Resource2<ArrayList<FenceInsideTravel>>>()
    private val fenceOutsideTravelList = y_2<Resource2<ArrayList<FenceOutsideTravel>>>()
    /**
     * Summary and detail for geofence-to-geofence travel are separate holders; each keeps its own
     * latest result.
     */
    private val geofenceToGeofenceSummary =
        y_2<Resource2<ArrayList<GeofenceToGeofenceSummery>>>()
    private val geofenceToGeofenceDetail =
        y_2<Resource2<ArrayList<GeofenceToGeofenceDetailItem>>>()
    private val geofenceVisitSummary =
        y_2<Resource2<ArrayList<GeofenceVisitSummeryItem>>>()
    private val geofenceVisitDetails =
        y_2<Resource2<ArrayList<GeofenceVisitDetailItem>>>()
    private val fenceTripSummary = y_2<Resource2<ArrayList<FenceTripSummery>>>()
    private val baseLocationTripList = y_2<Resource2<ArrayList<BaseLocationTripItem>>>()
    private val baseLocationTripDetailList =
        y_2<Resource2<ArrayList<BaseLocationTripDetailItem>>>()
    private val addressWiseList = y_2<Resource2<ArrayList<AddressWiseItem>>>()
    private val addressWiseDetails = y_2<Resource2<ArrayList<AddressWiseDetailItem>>>()
    private val immobilizeItems = y_2<Resource2<ArrayList<ImmobilizeItem>>>()
    private val immobilizeDetails = y_2<Resource2<ArrayList<ImmobilizeDetailItem>>>()
    private val acknowledgementHistory = y_2<Resource2<ArrayList<AcknowledgementHistoryItem>>>()
    private val acknowledgementHistoryDetail =
        y_2<Resource2<ArrayList<AcknowledgementHistoryDetailItem>>>()
    private val maintenanceHistory =
        y_2<Resource2<ArrayList<MaintenanceHistoryItem>>>()
    private val maintenanceHistoryData =
        y_2<Resource2<ArrayList<MaintenanceHistoryDetailItem>>>()
    private val digitalPortFuelSummaries = y_2<Resource2<ArrayList<DigitalPortFuelSummaryItem>>>()
    private val digitalPortFuelDetails = y_2<Resource2<ArrayList<DigitalPortFuelDetailsItem>>>()
    private val tpmsItems = y_2<Resource2<ArrayList<TPMSItem>>>()
    /**
     * Holds a single object, unlike tpmsItems, which carries a list.
     */
    private val tpmsDetailWithGraph = y_2<Resource2<TPMSDetailWithGraphItem>>()

}
