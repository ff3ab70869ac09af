package app.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.error.formatDateTime
import app.map.BaseViewModel
import app.map.Resource2
import app.map.ResourceMapper
import app.model.ReportEntry
import app.report2.ReportViewMode
import com.google.gson.Gson
import com.google.gson.JsonArray
import kotlinx.coroutines.launch
import welratec.jalsavo.models.AcMisusedDetailItem
import welratec.jalsavo.models.AcMisusedSummaryItem
import welratec.jalsavo.models.DigitalPortSummaryItem
import welratec.jalsavo.models.FenceInsideTravel
import welratec.jalsavo.models.FenceOutsideTravel
import welratec.jalsavo.models.FuelConsumptionItem
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.IgnitionDetailItem
import welratec.jalsavo.models.InactiveDetailItem
import welratec.jalsavo.models.LoadChartReportItem
import welratec.jalsavo.models.ObjectStatusItem
import welratec.jalsavo.models.OverSpeedDetailItem
import welratec.jalsavo.models.OverSpeedSummaryItem
import welratec.jalsavo.models.POISummaryItem
import welratec.jalsavo.models.StoppageDetailItem
import welratec.jalsavo.models.TPMSDetailWithGraphItem
import welratec.jalsavo.models.RaldeViaDetailItem
import welratec.jalsavo.models.RaldeViaWasteSummaryItem
import welratec.jalsavo.models.TravelAndStopSummaryItem
import welratec.jalsavo.models.TravelDetailWithGraphItem
import welratec.jalsavo.models.VehicleCostSummaryItem
import welratec.jalsavo.models.VehicleItem
import welratec.jalsavo.models.VehicleTireAllocationTireSummaryModel
import welratec.jalsavo.models.WorkHourVsFuelMileageItem
import java.util.Calendar

/**
 * Each report keeps its own LiveData, so results from loaders running at the same time never
 * overwrite each other. Several loaders reach their holders through getters that are not declared
 * in this class.
 */
class ReportViewModel : BaseViewModel() {
    private val headers = MutableLiveData<Resource2<ArrayList<Header>>>()
    private val vehicles = MutableLiveData<Resource2<ArrayList<VehicleItem>>>()
    private val booleanResult = MutableLiveData<Resource2<Boolean>>()
    private val travelAndStopSummaries = MutableLiveData<Resource2<ArrayList<TravelAndStopSummaryItem>>>()
    private val travelDetailWithGraph = MutableLiveData<Resource2<TravelDetailWithGraphItem>>()
    private val stoppageDetails = MutableLiveData<Resource2<ArrayList<StoppageDetailItem>>>()
    private val acMisusedSummaries = MutableLiveData<Resource2<ArrayList<AcMisusedSummaryItem>>>()
    private val ignitionDetails = MutableLiveData<Resource2<ArrayList<IgnitionDetailItem>>>()
    private val acMisusedDetails = MutableLiveData<Resource2<ArrayList<AcMisusedDetailItem>>>()
    private val objectStatuses = MutableLiveData<Resource2<ArrayList<ObjectStatusItem>>>()
    private val inactiveDetails = MutableLiveData<Resource2<ArrayList<InactiveDetailItem>>>()
    private val tireAllocationSummaries = MutableLiveData<Resource2<ArrayList<VehicleTireAllocationTireSummaryModel>>>()
    private val poiSummaries = MutableLiveData<Resource2<ArrayList<POISummaryItem>>>()
    private val fuelConsumptions = MutableLiveData<Resource2<ArrayList<FuelConsumptionItem>>>()
    private val vehicleCostSummaries = MutableLiveData<Resource2<ArrayList<VehicleCostSummaryItem>>>()
    private val digitalPortSummaries = MutableLiveData<Resource2<ArrayList<DigitalPortSummaryItem>>>()
    private val overSpeedSummaries = MutableLiveData<Resource2<ArrayList<OverSpeedSummaryItem>>>()
    private val overSpeedDetails = MutableLiveData<Resource2<ArrayList<OverSpeedDetailItem>>>()
    private val workHourVsFuelMileages = MutableLiveData<Resource2<ArrayList<WorkHourVsFuelMileageItem>>>()
    private val reportEntries = MutableLiveData<Resource2<ArrayList<ReportEntry>>>()
    private val fenceInsideTravelList = MutableLiveData<Resource2<ArrayList<FenceInsideTravel>>>()
    private val fenceOutsideTravelList = MutableLiveData<Resource2<ArrayList<FenceOutsideTravel>>>()
    private val tpmsDetailWithGraph = MutableLiveData<Resource2<TPMSDetailWithGraphItem>>()
    private val loadChartReport = MutableLiveData<Resource2<LoadChartReportItem>>()
    private val raldeViaWasteSummaries = MutableLiveData<Resource2<ArrayList<RaldeViaWasteSummaryItem>>>()
    private val raldeViaDetails = MutableLiveData<Resource2<ArrayList<RaldeViaDetailItem>>>()

    fun updateReportMode(reportViewMode: ReportViewMode) {
        viewModelScope.launch {
            try {
                // The local row is written before the network call, so the choice survives even
                // when the request throws. An exception at any step is only printed, and the flag
                // is not set in that case.
                database().reportViewModeDao().insert(reportViewMode)
                // The server expects an array even for a single selection, so the one view mode is
                // wrapped in a one-element JSON array.
                val data = JsonArray().apply { add(Gson().toJsonTree(reportViewMode)) }
                val response = apiService().setReportViewSelection(buildParams("data" to data))
                // Only a failed response is published, and through the shared boolean flag rather
                // than a dedicated holder; success posts nothing. The local insert above has
                // already run by then, so the stored view mode and the server can disagree after a
                // failure.
                if (!response.isSuccess) getBooleanFlag().value = Resource2.Error(IllegalStateException())
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun loadDriverJobDetail(entityId: String) {
        viewModelScope.launch {
            try {
                val target = getDriverJobDetails()
                val response = apiService().getDriverJobDetailReport(
                    buildParams("entity_id" to entityId)
                )
                // The holder is fetched before the request, so a failure inside the call still
                // lands on the same LiveData through the catch branch.
                target.value = ResourceMapper.mapEnvelope(response)
            } catch (ex: Exception) {
                // This loader and the other two without printStackTrace report failures only as
                // Resource2.Error. Nothing is logged for them.
                getDriverJobDetails().value = Resource2.Error(ex)
            }
        }
    }

    fun loadLoadingUnloadingDetail(pId: String) {
        viewModelScope.launch {
            try {
                val target = getLoadingUnloadingDetail()
                val response = apiService().getLoadUnloadDetail(
                    buildParams("pid" to pId)
                )
                target.value = ResourceMapper.mapEnvelope(response)
            } catch (ex: Exception) {
                ex.printStackTrace()
                getLoadingUnloadingDetail().value = Resource2.Error(ex)
            }
        }
    }

    fun getFenceInsideTravel() = fenceInsideTravelList

    fun getOverSpeedSummary() = overSpeedSummaries

    /**
     * statusFilter and statusSinceFilter are passed through unchanged as integers. No range check
     * is made on this side.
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
                // The object status endpoint is mapped with mapApiResult, while the other loaders
                // here use mapEnvelope. The two calls are not interchangeable when the response
                // shape differs.
                target.value = ResourceMapper.mapApiResult(response)
            } catch (ex: Exception) {
                ex.printStackTrace()
                getObjectStatuses().value = Resource2.Error(ex)
            }
            // Clear the delivered result
            getObjectStatuses().value = null
        }
    }

    fun loadDriverJobSummary(calFrom: Calendar, calTo: Calendar, driverIds: String) {
        viewModelScope.launch {
            try {
                val target = getDriverJobSummary()
                val response = apiService().getDriverJobSummaryReport(
                    buildParams(
                        "driver_ids" to driverIds,
                        "from_date" to formatDateTime(calFrom.timeInMillis),
                        "to_date" to formatDateTime(calTo.timeInMillis)
                    )
                )
                target.value = ResourceMapper.mapEnvelope(response)
            } catch (ex: Exception) {
                getDriverJobSummary().value = Resource2.Error(ex)
            }
        }
    }

    fun loadLoadingUnloadingSummary(calFrom: Calendar, calTo: Calendar, sVehicleIds: String) {
        viewModelScope.launch {
            try {
                val target = getLoadingUnloadingSummary()
                // Unlike the other date-range loaders here, this request sends raw epoch
                // milliseconds rather than strings from formatDateTime. Switching it to the
                // formatted form changes what the endpoint receives.
                val response = apiService().getLoadUnloadSummary(
                    buildParams(
                        "vehicle_ids" to sVehicleIds,
                        "from_date" to calFrom.timeInMillis,
                        "to_date" to calTo.timeInMillis
                    )
                )
                target.value = ResourceMapper.mapEnvelope(response)
            } catch (ex: Exception) {
                ex.printStackTrace()
                getLoadingUnloadingSummary().value = Resource2.Error(ex)
            }
        }
    }

    fun getFenceOutsideTravel() = fenceOutsideTravelList

    fun getPoiSummary() = poiSummaries

    fun loadObjectTirePressure(calFrom: Calendar, calTo: Calendar, vehicleId: String) {
        viewModelScope.launch {
            try {
                val target = getObjectTirePressureSummaries()
                // The parameter is named vehicleId but goes out under the plural key vehicle_ids,
                // the same key the list-based loaders use.
                val response = apiService().getVehicleTirePressureReport(
                    buildParams(
                        "vehicle_ids" to vehicleId,
                        "from_date" to formatDateTime(calFrom.timeInMillis),
                        "to_date" to formatDateTime(calTo.timeInMillis)
                    )
                )
                target.value = ResourceMapper.mapEnvelope(response)
            } catch (ex: Exception) {
                getObjectTirePressureSummaries().value = Resource2.Error(ex)
            }
        }
    }
}
