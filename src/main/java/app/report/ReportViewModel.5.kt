package app.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bm.FilterItem
import app.date.DateRanges
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import welratec.jalsavo.models.AcMisusedDetailItem
import welratec.jalsavo.models.AcMisusedSummaryItem
import welratec.jalsavo.models.AdasDmsObjectSummaryItem
import welratec.jalsavo.models.AddressWiseDetailItem
import welratec.jalsavo.models.AddressWiseItem
import welratec.jalsavo.models.AlertSummaryCardItem
import welratec.jalsavo.models.BatteryChargeDischargeDetailItem
import welratec.jalsavo.models.BatteryFaultDetailItem
import welratec.jalsavo.models.DriverJobDetailItem
import welratec.jalsavo.models.DriverJobSummaryItem
import welratec.jalsavo.models.FuelEconomyDetailsItem
import welratec.jalsavo.models.FuelFillDrainSummaryItem
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.IdleSummaryItem
import welratec.jalsavo.models.IgnitionDetailItem
import welratec.jalsavo.models.LoadChartReportItem
import welratec.jalsavo.models.LockUnlockSummaryItem
import welratec.jalsavo.models.MaintenanceHistoryDetailItem
import welratec.jalsavo.models.ObjectStatusItem
import welratec.jalsavo.models.StoppageDetailItem
import welratec.jalsavo.models.TPMSDetailWithGraphItem
import welratec.jalsavo.models.TireEventDetailItem
import welratec.jalsavo.models.TireEventSummaryItem
import welratec.jalsavo.models.TireEventsModel
import welratec.jalsavo.models.TravelAndStopSummaryItem
import welratec.jalsavo.models.TravelDetailWithGraphItem
import welratec.jalsavo.models.VehicleItem
import welratec.jalsavo.models.VehicleTireAllocationTireSummaryModel
import welratec.jalsavo.models.ViolationDetailItem
import welratec.jalsavo.models.ViolationSummaryItem
import app.map.BaseViewModel
import app.map.Resource2
import app.map.mapEnvelope
import app.map.mapResult

// View model shared by the report screens.
class ReportViewModel : BaseViewModel() {

    val headers = MutableLiveData<Resource2<ArrayList<Header>>>()
    val vehicleList = MutableLiveData<Resource2<ArrayList<VehicleItem>>>()
    val booleanResult = MutableLiveData<Resource2<Boolean>>()
    val travelAndStopSummaryList = MutableLiveData<Resource2<ArrayList<TravelAndStopSummaryItem>>>()
    val travelDetailWithGraph = MutableLiveData<Resource2<TravelDetailWithGraphItem>>()
    val stoppageDetailList = MutableLiveData<Resource2<ArrayList<StoppageDetailItem>>>()
    val acMisusedSummaryList = MutableLiveData<Resource2<ArrayList<AcMisusedSummaryItem>>>()
    val ignitionDetailList = MutableLiveData<Resource2<ArrayList<IgnitionDetailItem>>>()
    val acMisusedDetailList = MutableLiveData<Resource2<ArrayList<AcMisusedDetailItem>>>()
    val objectStatusList = MutableLiveData<Resource2<ArrayList<ObjectStatusItem>>>()
    val tireEventSummaryList = MutableLiveData<Resource2<ArrayList<TireEventSummaryItem>>>()
    val tireEventDetailList = MutableLiveData<Resource2<ArrayList<TireEventDetailItem>>>()
    val idleSummaryList = MutableLiveData<Resource2<ArrayList<IdleSummaryItem>>>()
    val vehicleTireAllocationTireSummaryList =
        MutableLiveData<Resource2<ArrayList<VehicleTireAllocationTireSummaryModel>>>()
    val tireEventsList = MutableLiveData<Resource2<ArrayList<TireEventsModel>>>()
    val fuelFillDrainSummaryList = MutableLiveData<Resource2<ArrayList<FuelFillDrainSummaryItem>>>()
    val violationSummaryList = MutableLiveData<Resource2<ArrayList<ViolationSummaryItem>>>()
    val violationDetailList = MutableLiveData<Resource2<ArrayList<ViolationDetailItem>>>()
    val lockUnlockSummaryList = MutableLiveData<Resource2<ArrayList<LockUnlockSummaryItem>>>()
    val alertSummaryCardList = MutableLiveData<Resource2<ArrayList<AlertSummaryCardItem>>>()
    val adasDmsObjectSummaryList = MutableLiveData<Resource2<ArrayList<AdasDmsObjectSummaryItem>>>()
    val fuelEconomyDetailsList = MutableLiveData<Resource2<ArrayList<FuelEconomyDetailsItem>>>()
    val batteryChargeDischargeDetailList =
        MutableLiveData<Resource2<ArrayList<BatteryChargeDischargeDetailItem>>>()
    val batteryFaultDetailList = MutableLiveData<Resource2<ArrayList<BatteryFaultDetailItem>>>()
    val driverJobSummaryList = MutableLiveData<Resource2<ArrayList<DriverJobSummaryItem>>>()
    val driverJobDetailList = MutableLiveData<Resource2<ArrayList<DriverJobDetailItem>>>()
    val filterItemList = MutableLiveData<Resource2<ArrayList<FilterItem>>>()
    val addressWiseList = MutableLiveData<Resource2<ArrayList<AddressWiseItem>>>()
    val addressWiseDetailList = MutableLiveData<Resource2<ArrayList<AddressWiseDetailItem>>>()
    val maintenanceHistoryDetailList =
        MutableLiveData<Resource2<ArrayList<MaintenanceHistoryDetailItem>>>()
    val tpmsDetailWithGraph = MutableLiveData<Resource2<TPMSDetailWithGraphItem>>()
    val loadChartReport = MutableLiveData<Resource2<LoadChartReportItem>>()
    /**
     * Starts true for each new view model; the screens that share it decide when to clear it.
     */
    var isFirstLoad = true

    fun fetchTripEvSummary(
        calFrom: Calendar,
        calTo: Calendar,
        sVehicleIds: String,
        sScreenId: String
    ) {
        // Each fetch runs in viewModelScope, so it is cancelled with the view model and its
        // LiveData is set on the main thread.
        viewModelScope.launch {
            try {
                val params = requestParams(
                    "vehicle_ids" to sVehicleIds,
                    "screen_id" to sScreenId,
                    "is_time_frame" to false,
                    "from_date" to calFrom.timeInMillis,
                    "to_date" to calTo.timeInMillis,
                )

                tripEVSummary.value = mapResult(
                    apiService().getBatteryTripReport2(params)
                )

            } catch (e: Exception) {
                // Failures are never rethrown; the caller only learns of them through the Error
                // value posted to the matching LiveData.
                e.printStackTrace()
                tripEVSummary.value = Resource2.Error(e)
            }
        }
    }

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

                batteryTemperatureSummaryList.value = mapResult(
                    apiService().getBatteryTemperatureReport(
                        params
                    )
                )

            } catch (e: Exception) {
                e.printStackTrace()
                batteryTemperatureSummaryList.value = Resource2.Error(e)
            }
        }
    }

    fun fetchTripSummaryData(
        calFrom: Calendar,
        calTo: Calendar,
        sVehicleIds: String?,
        action: String
    ) {
        viewModelScope.launch {
            try {
                tripSummary.value = mapResult(
                    apiService().getTripSummary(
                        preferences().getCompanyId(),
                        DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                        DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
                        sVehicleIds,
                        action,
                        preferences().getSessionToken()
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                tripSummary.value = Resource2.Error(e)
            }
        }
    }

    fun fetchCustomizedReportData(screenId: String, screenType: String) {
        viewModelScope.launch {
            try {
                val params = requestParams(
                    "language_code" to preferences().getLanguageCode(),
                    "screen_id" to screenId,
                    "type" to screenType.lowercase(Locale.ENGLISH)
                )

                val result = apiService().getReportCustomization(params)
                if (!result.isSuccess) {
                    headers.value = Resource2.Error(IllegalStateException(result.message))
                } else {
                    val headerList = result.data?.header
                    if (headerList != null) {
                        // Stamps every header with the numeric screen id before it is stored; a
                        // screenId that is not a plain integer throws NumberFormatException here,
                        // which the catch below reports as an error.
                        headerList.forEach { header -> header.screenId = screenId.toInt() }
                        // The headers are written to the database before they are published, so a
                        // failed write posts an error instead of a list that was never saved.
                        database().headerDao().replaceHeaders(headerList)
                        headers.value = Resource2.Success(headerList)
                    } else {
                        headers.value = Resource2.Error(IllegalStateException(result.message))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                headers.value = Resource2.Error(e)
            }

            // Runs after every outcome, success or error, so each value posted above is followed
            // by null; an observer sees the result once and a re-subscription does not replay it.
            headers.value = null
        }
    }

    /**
     * Unlike the other fetchers, the reply is unwrapped with mapEnvelope and the exception is not
     * printed.
     */
    fun fetchJobFuelDetail(entityId: String) {
        viewModelScope.launch {
            try {
                val params = requestParams("entity_id" to entityId)
                jobFuelDetailList.value =
                    mapEnvelope(apiService().getActualJobFuelDetailReport(params))
            } catch (e: Exception) {
                jobFuelDetailList.value = Resource2.Error(e)
            }
        }
    }

}
