package app.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.error.formatDateTime
import app.filter.FilterItem
import app.map.BaseViewModel
import app.map.Resource2
import app.map.ResourceMapper
import java.util.Calendar
import kotlinx.coroutines.launch
import welratec.jalsavo.models.ADASDetailModel
import welratec.jalsavo.models.AcMisusedDetailItem
import welratec.jalsavo.models.AcMisusedSummaryItem
import welratec.jalsavo.models.AdasDmsObjectDetailItem
import welratec.jalsavo.models.BaseLocationTripItem
import welratec.jalsavo.models.BatteryFaultSummaryItem
import welratec.jalsavo.models.BatteryGraphModel
import welratec.jalsavo.models.FenceTripSummery
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.IgnitionDetailItem
import welratec.jalsavo.models.InactiveSummaryItem
import welratec.jalsavo.models.JobSummaryDetailItem
import welratec.jalsavo.models.ObjectStatusItem
import welratec.jalsavo.models.StoppageDetailItem
import welratec.jalsavo.models.TireEventDetailItem
import welratec.jalsavo.models.TireEventSummaryItem
import welratec.jalsavo.models.LanraRioItem
import welratec.jalsavo.models.TodayJobStatusDetailItem
import welratec.jalsavo.models.RaldeViaSummaryItem
import welratec.jalsavo.models.RaldeViaWasteSummaryItem
import welratec.jalsavo.models.TravelAndStopSummaryItem
import welratec.jalsavo.models.TravelDetailWithGraphItem
import welratec.jalsavo.models.VehicleItem

// This file shows part of the ReportViewModel class: the tire, address, geofence and alert
// report loaders, together with some of the LiveData getters.
// Members declared in other parts and used here:
//   fun getGeofenceToGeofenceSummary(): MutableLiveData<Resource2<ArrayList<GeofenceToGeofenceSummery>>>
//   fun getFenceTripSummary(): MutableLiveData<Resource2<ArrayList<FenceTripSummery>>>
//   fun getAddressWiseDetail(): MutableLiveData<Resource2<ArrayList<AddressWiseDetailItem>>>
//   fun getAlertDetailCards(): MutableLiveData<Resource2<ArrayList<AlertDetailCardItem>>>
//   fun getMiscDetails(): MutableLiveData<Resource2<ArrayList<FilterItem>>>
//   fun getLanraRioList(): MutableLiveData<Resource2<ArrayList<LanraRioNewItem>>>
class ReportViewModel : BaseViewModel() {
    private val headers = MutableLiveData<Resource2<ArrayList<Header>>>()
    private val vehicles = MutableLiveData<Resource2<ArrayList<VehicleItem>>>()
    private val travelAndStopSummary =
        MutableLiveData<Resource2<ArrayList<TravelAndStopSummaryItem>>>()
    private val travelDetailWithGraph =
        MutableLiveData<Resource2<TravelDetailWithGraphItem>>()
    private val stoppageDetails = MutableLiveData<Resource2<ArrayList<StoppageDetailItem>>>()
    private val acMisusedSummaries = MutableLiveData<Resource2<ArrayList<AcMisusedSummaryItem>>>()
    private val ignitionDetails = MutableLiveData<Resource2<ArrayList<IgnitionDetailItem>>>()
    private val acMisusedDetails = MutableLiveData<Resource2<ArrayList<AcMisusedDetailItem>>>()
    private val objectStatuses = MutableLiveData<Resource2<ArrayList<ObjectStatusItem>>>()
    private val tireEventSummary = MutableLiveData<Resource2<ArrayList<TireEventSummaryItem>>>()
    private val tireEventDetailList = MutableLiveData<Resource2<ArrayList<TireEventDetailItem>>>()
    private val inactiveSummary = MutableLiveData<Resource2<ArrayList<InactiveSummaryItem>>>()
    private val adasDmsObjectDetails =
        MutableLiveData<Resource2<ArrayList<AdasDmsObjectDetailItem>>>()
    private val adasDetail = MutableLiveData<Resource2<ADASDetailModel>>()
    private val tireStatuses = MutableLiveData<Resource2<ArrayList<LanraRioItem>>>()
    private val batteryGraph =
        MutableLiveData<Resource2<ArrayList<BatteryGraphModel>>>()
    private val jobSummaryDetail =
        MutableLiveData<Resource2<ArrayList<JobSummaryDetailItem>>>()
    private val raldeViaSummary = MutableLiveData<Resource2<ArrayList<RaldeViaSummaryItem>>>()
    private val todayJobStatusDetails =
        MutableLiveData<Resource2<ArrayList<TodayJobStatusDetailItem>>>()
    private val bmItems = MutableLiveData<Resource2<ArrayList<FilterItem>>>()
    private val baseLocationTripList =
        MutableLiveData<Resource2<ArrayList<BaseLocationTripItem>>>()
    private val raldeViaWasteSummary =
        MutableLiveData<Resource2<ArrayList<RaldeViaWasteSummaryItem>>>()

    fun loadTireModelFilter() {
        // viewModelScope runs on the main dispatcher, so assigning value directly is allowed here.
        // Moving this work to another dispatcher would require postValue instead, because setValue
        // throws off the main thread.
        viewModelScope.launch {
            try {
                // Any failure, whether from the network or from mapping, ends in Resource2.Error,
                // so observers always get a final state instead of waiting forever.
                getMiscDetails().value =
                    ResourceMapper.fromResponse(apiService().getTireModels(baseParams()))
            } catch (e: Exception) {
                getMiscDetails().value = Resource2.Error(e)
            }
        }
    }

    /**
     * Every load writes to one shared LiveData. If two calls overlap, the one that finishes last
     * wins, whatever order they were started in.
     */
    fun loadAddressWiseDetail(
        addressTypeId: Int,
        calFrom: Calendar,
        calTo: Calendar,
        action: String,
    ) {
        viewModelScope.launch {
            try {
                // Both ends of the range go through formatDateTime from epoch millis, so the
                // request uses whatever time of day the calendars hold. The range is not snapped
                // to whole days.
                getAddressWiseDetail().value = ResourceMapper.fromResponse(
                    apiService().getAddressWiseDetail(
                        queryMap(
                            "address_type_id" to addressTypeId,
                            "from_date" to calFrom.timeInMillis.formatDateTime(),
                            "to_date" to calTo.timeInMillis.formatDateTime(),
                        )
                    )
                )
            } catch (e: Exception) {
                // The trace is printed before the error is published, so a failure shows up in the
                // log even when nothing is observing.
                e.printStackTrace()
                getAddressWiseDetail().value = Resource2.Error(e)
            }
        }
    }

    /**
     * sVehicleIds is passed through unchanged as "vehicle_ids", so the caller must already have
     * joined the ids into the form the server expects.
     */
    fun loadGeofenceToGeofenceSummery(
        calFrom: Calendar,
        calTo: Calendar,
        sVehicleIds: String,
    ) {
        viewModelScope.launch {
            try {
                getGeofenceToGeofenceSummary().value = ResourceMapper.fromResponse(
                    apiService().getGeofenceToGeofenceTripSummary(
                        queryMap(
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
     * Kotlin initialises properties in declaration order, but this one is only read from methods
     * that run after construction, so its position in the class does not matter.
     */
    private val batteryFaultSummary = MutableLiveData<Resource2<ArrayList<BatteryFaultSummaryItem>>>()
    /**
     * This returns the mutable LiveData itself rather than a read-only view, so any holder can
     * write a value into it.
     */
    fun getBatteryFaultSummary(): MutableLiveData<Resource2<ArrayList<BatteryFaultSummaryItem>>> =
        batteryFaultSummary

    fun getInactiveSummary(): MutableLiveData<Resource2<ArrayList<InactiveSummaryItem>>> =
        inactiveSummary

    fun getRaldeViaSummary(): MutableLiveData<Resource2<ArrayList<RaldeViaSummaryItem>>> {
        return raldeViaSummary
    }

    /**
     * The brand and model ids are sent as plain ints with no check, so whatever value the filter
     * selection produced reaches the server unchanged.
     */
    fun loadLanraRio(
        companyIds: String,
        branchIds: String,
        tireBrandId: Int,
        tireModelId: Int,
    ) {
        viewModelScope.launch {
            try {
                // Tire status and alert detail go through fromDataResponse, while the other
                // loaders here use fromResponse. When adding a loader, match the mapper to the
                // shape of that endpoint's response.
                getLanraRioList().value = ResourceMapper.fromDataResponse(
                    apiService().getLanraRio(
                        queryMap(
                            "company_ids" to companyIds,
                            "branch_ids" to branchIds,
                            "tire_brand_id" to tireBrandId,
                            "tire_model_id" to tireModelId,
                        )
                    )
                )
            } catch (e: Exception) {
                // Unlike most loaders in this file, this branch does not print the trace. The
                // error only reaches the UI through the LiveData.
                getLanraRioList().value = Resource2.Error(e)
            }
        }
    }

    fun loadAlertDetail(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleId: Int,
        alertId: Int,
        action: String,
    ) {
        viewModelScope.launch {
            try {
                // This endpoint takes "from_date_time" and "to_date_time" keys, not the
                // "from_date" and "to_date" used by the geofence and address reports.
                getAlertDetailCards().value = ResourceMapper.fromDataResponse(
                    apiService().getVehicleAlertDetail(
                        queryMap(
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


    private val fenceTripSummary =
        MutableLiveData<Resource2<ArrayList<FenceTripSummery>>>()

    /**
     * The same id string is sent under the key "vehicle_id", whereas loadGeofenceToGeofenceSummery
     * sends it as "vehicle_ids". The key must match what each endpoint expects.
     */
    fun loadGeofenceTrip(calFrom: Calendar, calTo: Calendar, sVehicleIds: String) {
        viewModelScope.launch {
            try {
                // A new result replaces the previous list entirely. Earlier pages or results are
                // never merged in.
                getFenceTripSummary().value = ResourceMapper.fromResponse(
                    apiService().getGeofenceTripReportData(
                        queryMap(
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
}
