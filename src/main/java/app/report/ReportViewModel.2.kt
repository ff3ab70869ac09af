package app.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.error.formatDateTime
import app.listing.ReportListItem
import app.map.BaseViewModel
import app.map.Resource2
import app.map.ResourceMapper
import java.util.Calendar
import kotlinx.coroutines.launch
import welratec.jalsavo.models.AcDetailItem
import welratec.jalsavo.models.AcMisusedDetailItem
import welratec.jalsavo.models.AcMisusedSummaryItem
import welratec.jalsavo.models.AcSummaryItem
import welratec.jalsavo.models.AcknowledgementHistoryDetailItem
import welratec.jalsavo.models.BatteryChargeDischargeSummaryItem
import welratec.jalsavo.models.BatteryTemperatureDetailItem
import welratec.jalsavo.models.BatteryTemperatureSummaryItem
import welratec.jalsavo.models.DefaultItem
import welratec.jalsavo.models.DigitalPortFuelDetailsItem
import welratec.jalsavo.models.DigitalPortFuelSummaryItem
import welratec.jalsavo.models.GeofenceToGeofenceDetailItem
import welratec.jalsavo.models.GeofenceVisitSummeryItem
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.IgnitionDetailItem
import welratec.jalsavo.models.JobDetailSummaryItem
import welratec.jalsavo.models.JobFilterModel
import welratec.jalsavo.models.JobSummaryWasteItem
import welratec.jalsavo.models.LoadChartReportItem
import welratec.jalsavo.models.LoadingUnloadingDetailItem
import welratec.jalsavo.models.LoadingUnloadingSummaryItem
import welratec.jalsavo.models.LockUnlockDetailItem
import welratec.jalsavo.models.LockUnlockSummaryItem
import welratec.jalsavo.models.MaintenanceHistoryItem
import welratec.jalsavo.models.ObjectChargingPatternItem
import welratec.jalsavo.models.ObjectDetailItem
import welratec.jalsavo.models.ObjectStatusItem
import welratec.jalsavo.models.ObjectSummaryItem
import welratec.jalsavo.models.SendCommandSummaryItem
import welratec.jalsavo.models.StoppageDetailItem
import welratec.jalsavo.models.RaldeViaDetailItem
import welratec.jalsavo.models.RaldeViaWasteSummaryItem
import welratec.jalsavo.models.TravelAndStopSummaryItem
import welratec.jalsavo.models.TravelDetailWithGraphItem
import welratec.jalsavo.models.TripEVSummaryItem
import welratec.jalsavo.models.TripSummaryItem
import welratec.jalsavo.models.VehicleItem

/**
 * Holds one LiveData per report screen. Each load function starts a coroutine in viewModelScope
 * and posts either the mapped API result or Resource2.Error to its LiveData, so observers get
 * exactly one value per call. A load function never returns data directly.
 */
class ReportViewModel : BaseViewModel() {

    /**
     * Each holder is reused across calls. A second load before the first finishes may post out of
     * order, and the last response to arrive wins.
     */
    private val headers = MutableLiveData<Resource2<ArrayList<Header>>>()
    private val vehicles = MutableLiveData<Resource2<ArrayList<VehicleItem>>>()
    private val booleanResult = MutableLiveData<Resource2<Boolean>>()
    private val travelAndStopSummary =
        MutableLiveData<Resource2<ArrayList<TravelAndStopSummaryItem>>>()
    private val travelDetailWithGraph = MutableLiveData<Resource2<TravelDetailWithGraphItem>>()
    private val tripSummary = MutableLiveData<Resource2<ArrayList<TripSummaryItem>>>()
    private val stoppageDetails = MutableLiveData<Resource2<ArrayList<StoppageDetailItem>>>()
    private val acMisusedSummary = MutableLiveData<Resource2<ArrayList<AcMisusedSummaryItem>>>()
    private val ignitionDetails = MutableLiveData<Resource2<ArrayList<IgnitionDetailItem>>>()
    private val acMisusedDetails = MutableLiveData<Resource2<ArrayList<AcMisusedDetailItem>>>()
    private val objectStatus = MutableLiveData<Resource2<ArrayList<ObjectStatusItem>>>()
    private val acSummary = MutableLiveData<Resource2<ArrayList<AcSummaryItem>>>()
    private val acDetails = MutableLiveData<Resource2<ArrayList<AcDetailItem>>>()
    private val lockUnlockSummary = MutableLiveData<Resource2<ArrayList<LockUnlockSummaryItem>>>()
    private val lockUnlockDetails = MutableLiveData<Resource2<ArrayList<LockUnlockDetailItem>>>()
    private val batteryTemperatureSummary =
        MutableLiveData<Resource2<ArrayList<BatteryTemperatureSummaryItem>>>()
    private val batteryTemperatureDetails =
        MutableLiveData<Resource2<ArrayList<BatteryTemperatureDetailItem>>>()
    private val tripEvSummary = MutableLiveData<Resource2<ArrayList<TripEVSummaryItem>>>()
    private val objectChargingPattern =
        MutableLiveData<Resource2<ArrayList<ObjectChargingPatternItem>>>()
    private val batteryChargeDischargeSummary =
        MutableLiveData<Resource2<ArrayList<BatteryChargeDischargeSummaryItem>>>()
    private val reportListItems = MutableLiveData<Resource2<ArrayList<ReportListItem>>>()
    private val geofenceToGeofenceDetails =
        MutableLiveData<Resource2<ArrayList<GeofenceToGeofenceDetailItem>>>()
    private val geofenceVisitSummary =
        MutableLiveData<Resource2<ArrayList<GeofenceVisitSummeryItem>>>()
    private val acknowledgementHistoryDetails =
        MutableLiveData<Resource2<ArrayList<AcknowledgementHistoryDetailItem>>>()
    private val maintenanceHistory = MutableLiveData<Resource2<ArrayList<MaintenanceHistoryItem>>>()
    private val digitalPortFuelSummary =
        MutableLiveData<Resource2<ArrayList<DigitalPortFuelSummaryItem>>>()
    private val digitalPortFuelDetails =
        MutableLiveData<Resource2<ArrayList<DigitalPortFuelDetailsItem>>>()
    private val loadChartReport = MutableLiveData<Resource2<LoadChartReportItem>>()
    /**
     * This flag is kept apart from the LiveData holders and is not read by any of the load
     * functions below.
     */
    private var isEnabled = true
    private val loadingUnloadingSummary =
        MutableLiveData<Resource2<ArrayList<LoadingUnloadingSummaryItem>>>()
    private val loadingUnloadingDetails =
        MutableLiveData<Resource2<ArrayList<LoadingUnloadingDetailItem>>>()
    private val defaultItems = MutableLiveData<Resource2<ArrayList<DefaultItem>>>()
    private val sendCommandSummary = MutableLiveData<Resource2<ArrayList<SendCommandSummaryItem>>>()
    private val jobFilters = MutableLiveData<Resource2<ArrayList<JobFilterModel>>>()
    private val jobStatuses = MutableLiveData<Resource2<ArrayList<JobFilterModel.Status>>>()
    private val jobSummaryWaste = MutableLiveData<Resource2<ArrayList<JobSummaryWasteItem>>>()
    private val jobDetailSummary = MutableLiveData<Resource2<ArrayList<JobDetailSummaryItem>>>()
    private val raldeViaWasteSummary =
        MutableLiveData<Resource2<ArrayList<RaldeViaWasteSummaryItem>>>()
    private val raldeViaDetails = MutableLiveData<Resource2<ArrayList<RaldeViaDetailItem>>>()
    private val objectSummary = MutableLiveData<Resource2<ArrayList<ObjectSummaryItem>>>()
    private val objectDetails = MutableLiveData<Resource2<ArrayList<ObjectDetailItem>>>()

    fun loadBatteryChargeDischargeSummary(
        calFrom: Calendar,
        calTo: Calendar,
        sVehicleIds: String,
        sScreenId: String
    ) {
        // The coroutine is cancelled with the ViewModel. A request still running at that point
        // posts nothing, not even an error.
        viewModelScope.launch {
            try {
                // postValue is used, not setValue, so the result can be delivered from whatever
                // thread the API call resumes on. Several quick posts may merge, and the observer
                // then sees only the latest.
                getBatteryChargeDischargeSummary().postValue(
                    ResourceMapper.mapApiResult(
                        apiService.getBatteryChargeDischargeReport(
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
                e.printStackTrace()
                getBatteryChargeDischargeSummary().postValue(Resource2.Error(e))
            }
        }
    }

    fun loadBatteryChargeDischargeDetail(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleId: Int,
        sScreenId: String
    ) {
        viewModelScope.launch {
            try {
                getBatteryChargeDischargeDetails().postValue(
                    ResourceMapper.mapApiResult(
                        apiService.getBatteryChargeDischargeHistoryReport(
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

    fun loadImmobilizeSummary(calFrom: Calendar, calTo: Calendar, sVehicleIds: String) {
        viewModelScope.launch {
            try {
                getImmobilizeList().postValue(
                    ResourceMapper.mapEnvelope(
                        apiService.getImmobilizeOverview(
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

    fun loadImmobilizeDetail(entityId: String) {
        viewModelScope.launch {
            try {
                getImmobilizeDetails().postValue(
                    ResourceMapper.mapEnvelope(
                        apiService.getImmobilizeDetail(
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
     * action is passed through unchanged under the key "Action". Its capitalisation differs from
     * the snake_case keys used elsewhere, and the value picks which TPMS tab data is returned.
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
                    ResourceMapper.mapApiResult(
                        apiService.getTpmsChartData(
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
     * These getters return the mutable holder itself, so callers can both observe and post to it.
     */
    fun getDigitalPortFuelDetails(): MutableLiveData<Resource2<ArrayList<DigitalPortFuelDetailsItem>>> {
        return digitalPortFuelDetails
    }

    fun getLoadChartReport(): MutableLiveData<Resource2<LoadChartReportItem>> {
        return loadChartReport
    }

    fun getTripEvSummary(): MutableLiveData<Resource2<ArrayList<TripEVSummaryItem>>> {
        return tripEvSummary
    }

    fun getDigitalPortFuelSummary(): MutableLiveData<Resource2<ArrayList<DigitalPortFuelSummaryItem>>> {
        return digitalPortFuelSummary
    }

    fun getLoadingUnloadingDetails(): MutableLiveData<Resource2<ArrayList<LoadingUnloadingDetailItem>>> {
        return loadingUnloadingDetails
    }

    fun getTripSummary(): MutableLiveData<Resource2<ArrayList<TripSummaryItem>>> {
        return tripSummary
    }
}
