package app.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.date.DateRanges
import app.filter.FilterItem
import app.map.BaseViewModel
import app.map.Resource2
import app.map.ResourceMapper
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar
import welratec.jalsavo.models.AcMisusedDetailItem
import welratec.jalsavo.models.AcMisusedSummaryItem
import welratec.jalsavo.models.AdasDmsObjectSummaryItem
import welratec.jalsavo.models.BaseLocationTripDetailItem
import welratec.jalsavo.models.BaseLocationTripItem
import welratec.jalsavo.models.DigitalPortFuelDetailsItem
import welratec.jalsavo.models.DigitalPortFuelSummaryItem
import welratec.jalsavo.models.DriverAlertDetailModel
import welratec.jalsavo.models.DriverFilterItem
import welratec.jalsavo.models.EcoDrivingDetailItem
import welratec.jalsavo.models.EcoDrivingSummaryItem
import welratec.jalsavo.models.FuelEconomySummaryItem
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.IgnitionDetailItem
import welratec.jalsavo.models.LockUnlockSummaryItem
import welratec.jalsavo.models.MaintenanceHistoryItem
import welratec.jalsavo.models.ObjectChargingPatternItem
import welratec.jalsavo.models.ObjectStatusItem
import welratec.jalsavo.models.StoppageDetailItem
import welratec.jalsavo.models.TPMSItem
import welratec.jalsavo.models.TireEventsModel
import welratec.jalsavo.models.TravelAndStopSummaryItem
import welratec.jalsavo.models.TravelDetailWithGraphItem
import welratec.jalsavo.models.TripEVDetailItem
import welratec.jalsavo.models.VehicleCostSummaryItem
import welratec.jalsavo.models.VehicleItem
import welratec.jalsavo.models.VehicleTireAllocationTireSummaryModel

// Live data for the report screens and the loaders that fill them from the API.
// Members used here, declared in other parts:
// val tripList: MutableLiveData<Resource2<ArrayList<TripListItem>>>
// val batteryGraph: MutableLiveData<Resource2<ArrayList<BatteryGraphModel>>>
// val jobSummaryDetail: MutableLiveData<Resource2<ArrayList<JobSummaryDetailItem>>>
// val batteryTemperatureDetailList: MutableLiveData<Resource2<ArrayList<BatteryTemperatureDetailItem>>>
// val jobFilterList: MutableLiveData<Resource2<ArrayList<JobFilterItem>>>
class ReportViewModel : BaseViewModel() {

    val headers = MutableLiveData<Resource2<ArrayList<Header>>>()

    val vehicles = MutableLiveData<Resource2<ArrayList<VehicleItem>>>()

    /**
     * Holds a result for requests whose only outcome is success or failure.
     */
    val booleanResult = MutableLiveData<Resource2<Boolean>>()

    val travelAndStopSummaries = MutableLiveData<Resource2<ArrayList<TravelAndStopSummaryItem>>>()

    /**
     * A single object rather than a list, since the travel detail and its graph come back
     * together.
     */
    val travelDetailWithGraph = MutableLiveData<Resource2<TravelDetailWithGraphItem>>()

    val stoppageDetails = MutableLiveData<Resource2<ArrayList<StoppageDetailItem>>>()

    val acMisusedSummaries = MutableLiveData<Resource2<ArrayList<AcMisusedSummaryItem>>>()

    val ignitionDetails = MutableLiveData<Resource2<ArrayList<IgnitionDetailItem>>>()

    val acMisusedDetails = MutableLiveData<Resource2<ArrayList<AcMisusedDetailItem>>>()

    val objectStatuses = MutableLiveData<Resource2<ArrayList<ObjectStatusItem>>>()

    val ecoDrivingSummaries = MutableLiveData<Resource2<ArrayList<EcoDrivingSummaryItem.EcoDrivingSummary>>>()

    val ecoDrivingDetails = MutableLiveData<Resource2<ArrayList<EcoDrivingDetailItem.EcoDrivingDetail>>>()

    val tireAllocationSummaries = MutableLiveData<Resource2<ArrayList<VehicleTireAllocationTireSummaryModel>>>()

    val tireEvents = MutableLiveData<Resource2<ArrayList<TireEventsModel>>>()

    val driverAlertDetails = MutableLiveData<Resource2<ArrayList<DriverAlertDetailModel>>>()

    val vehicleCostSummaries = MutableLiveData<Resource2<ArrayList<VehicleCostSummaryItem>>>()

    val lockUnlockSummaries = MutableLiveData<Resource2<ArrayList<LockUnlockSummaryItem>>>()

    val adasDmsObjectSummaries = MutableLiveData<Resource2<ArrayList<AdasDmsObjectSummaryItem>>>()

    val fuelEconomySummaries = MutableLiveData<Resource2<ArrayList<FuelEconomySummaryItem>>>()

    val objectChargingPatterns = MutableLiveData<Resource2<ArrayList<ObjectChargingPatternItem>>>()

    val filterItems = MutableLiveData<Resource2<ArrayList<FilterItem>>>()

    val baseLocationTrips = MutableLiveData<Resource2<ArrayList<BaseLocationTripItem>>>()

    val tpmsItems = MutableLiveData<Resource2<ArrayList<TPMSItem>>>()

    fun loadTripDetailData(selectedVehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String) {
        // viewModelScope runs on the main dispatcher, which is why the results can be set through
        // `.value` rather than postValue.
        viewModelScope.launch {
            try {
                // Each call starts a new coroutine and never cancels an earlier one, so when two
                // requests overlap, the one that finishes last sets the value.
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
     * Sends the same parameters as loadBatteryTemperatureDetail. Only the endpoint and the target
     * LiveData differ: chart points here, detail rows there.
     */
    fun loadBatteryTemperatureChartDetail(selectedVehicleId: Int, calFrom: Calendar, calTo: Calendar, sScreenId: String) {
        viewModelScope.launch {
            try {
                batteryGraph.value =
                    ResourceMapper.map(
                        apiService.getBatteryTemperatureReport3(
                            getParams(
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
     * Failures set an Error with no stack trace printed, so they only show through observers of
     * jobSummaryDetail.
     */
    fun loadJobDetail(entityId: String) {
        viewModelScope.launch {
            try {
                jobSummaryDetail.value =
                    ResourceMapper.map(
                        apiService.getActualJobDetailReport(
                            getParams(
                                "entity_id" to entityId
                            )
                        )
                    )
            } catch (e: Exception) {
                jobSummaryDetail.value = Resource2.Error(e)
            }
        }
    }

    val driverFilter = MutableLiveData<Resource2<DriverFilterItem>>()

    val maintenanceHistory = MutableLiveData<Resource2<ArrayList<MaintenanceHistoryItem>>>()

    val digitalPortFuelSummaries = MutableLiveData<Resource2<ArrayList<DigitalPortFuelSummaryItem>>>()

    val digitalPortFuelDetails = MutableLiveData<Resource2<ArrayList<DigitalPortFuelDetailsItem>>>()

    val baseLocationTripDetailList = MutableLiveData<Resource2<ArrayList<BaseLocationTripDetailItem>>>()

    /**
     * The range is inclusive of whatever the two Calendars hold. Both are read in millis at call
     * time, so changing them after this returns does not affect the request.
     */
    fun loadBatteryTemperatureDetail(selectedVehicleId: Int, calFrom: Calendar, calTo: Calendar, sScreenId: String) {
        viewModelScope.launch {
            try {
                batteryTemperatureDetailList.value =
                    ResourceMapper.map(
                        apiService.getBatteryTemperatureReport2(
                            getParams(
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
                batteryTemperatureDetailList.value = Resource2.Error(e)
            }
        }
    }

    /**
     * companyIds is passed through as one string. Its format (for example a comma-separated list)
     * is not checked here. As in loadJobDetail, errors are only reported through the LiveData.
     */
    fun loadJobFilter(companyIds: String) {
        viewModelScope.launch {
            try {
                jobFilterList.value =
                    ResourceMapper.map(
                        apiService.getJobList(
                            getParams(
                                "company_ids" to companyIds
                            )
                        )
                    )
            } catch (e: Exception) {
                jobFilterList.value = Resource2.Error(e)
            }
        }
    }

    val tripEVDetails = MutableLiveData<Resource2<ArrayList<TripEVDetailItem>>>()

    /**
     * The calendars come before the vehicle id here, unlike the other loaders. Callers using
     * positional arguments must keep this order.
     */
    fun loadTripEVDetail(calFrom: Calendar, calTo: Calendar, selectedVehicleId: Int, sScreenId: String) {
        viewModelScope.launch {
            try {
                tripEVDetails.value =
                    ResourceMapper.map(
                        apiService.getBatteryTripReport(
                            getParams(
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

}
