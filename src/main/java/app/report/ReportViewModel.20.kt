package app.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.date.DateRanges
import app.error.formatDateTime
import app.filter.FilterItem
import app.map.BaseViewModel
import app.map.Resource2
import app.map.ResourceMapper
import kotlinx.coroutines.launch
import java.util.Calendar
import welratec.jalsavo.models.AcMisusedDetailItem
import welratec.jalsavo.models.AcMisusedSummaryItem
import welratec.jalsavo.models.AdasDmsObjectSummaryItem
import welratec.jalsavo.models.AddressWiseDetailItem
import welratec.jalsavo.models.DayWiseDistanceItem
import welratec.jalsavo.models.FenceInsideTravel
import welratec.jalsavo.models.FuelEconomyDetailsItem
import welratec.jalsavo.models.FuelEconomySummaryItem
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.IdleDetailItem
import welratec.jalsavo.models.IgnitionDetailItem
import welratec.jalsavo.models.IgnitionSummaryItem
import welratec.jalsavo.models.ImmobilizeItem
import welratec.jalsavo.models.InactiveSummaryItem
import welratec.jalsavo.models.JobFuelSummaryItem
import welratec.jalsavo.models.JobSummaryItem
import welratec.jalsavo.models.LockUnlockSummaryItem
import welratec.jalsavo.models.MaintenanceHistoryItem
import welratec.jalsavo.models.ObjectStatusItem
import welratec.jalsavo.models.POIDetailItem
import welratec.jalsavo.models.POISummaryItem
import welratec.jalsavo.models.StoppageDetailItem
import welratec.jalsavo.models.TireEventSummaryItem
import welratec.jalsavo.models.TravelAndStopSummaryItem
import welratec.jalsavo.models.TravelDetailWithGraphItem
import welratec.jalsavo.models.VehicleItem

class ReportViewModel: BaseViewModel() {

    /**
     * Each report has its own holder so that screens observing different reports do not receive
     * each other's results. The holders start empty; nothing is posted until the matching load
     * call finishes, with success or failure.
     */
    private val headers = MutableLiveData<Resource2<ArrayList<Header>>>()
    private val vehicles = MutableLiveData<Resource2<ArrayList<VehicleItem>>>()
    private val booleanResult = MutableLiveData<Resource2<Boolean>>()
    private val travelAndStopSummaryList = MutableLiveData<Resource2<ArrayList<TravelAndStopSummaryItem>>>()
    private val travelDetailWithGraph = MutableLiveData<Resource2<TravelDetailWithGraphItem>>()
    private val stoppageDetails = MutableLiveData<Resource2<ArrayList<StoppageDetailItem>>>()
    private val acMisusedSummaryList = MutableLiveData<Resource2<ArrayList<AcMisusedSummaryItem>>>()
    private val ignitionSummaryList = MutableLiveData<Resource2<ArrayList<IgnitionSummaryItem>>>()
    private val ignitionDetails = MutableLiveData<Resource2<ArrayList<IgnitionDetailItem>>>()
    private val acMisusedDetails = MutableLiveData<Resource2<ArrayList<AcMisusedDetailItem>>>()
    private val objectStatusList = MutableLiveData<Resource2<ArrayList<ObjectStatusItem>>>()
    private val tireEventSummaryList = MutableLiveData<Resource2<ArrayList<TireEventSummaryItem>>>()
    private val idleDetails = MutableLiveData<Resource2<ArrayList<IdleDetailItem>>>()
    private val inactiveSummaryList = MutableLiveData<Resource2<ArrayList<InactiveSummaryItem>>>()
    private val poiSummaryList = MutableLiveData<Resource2<ArrayList<POISummaryItem>>>()
    private val poiDetails = MutableLiveData<Resource2<ArrayList<POIDetailItem>>>()
    private val lockUnlockSummaryList = MutableLiveData<Resource2<ArrayList<LockUnlockSummaryItem>>>()
    private val adasDmsObjectSummaryList = MutableLiveData<Resource2<ArrayList<AdasDmsObjectSummaryItem>>>()
    private val fuelEconomySummaryList = MutableLiveData<Resource2<ArrayList<FuelEconomySummaryItem>>>()
    private val fuelEconomyDetails = MutableLiveData<Resource2<ArrayList<FuelEconomyDetailsItem>>>()
    private val dayWiseDistanceList = MutableLiveData<Resource2<ArrayList<DayWiseDistanceItem>>>()
    private val jobSummaryList = MutableLiveData<Resource2<ArrayList<JobSummaryItem>>>()
    private val jobFuelSummaryList = MutableLiveData<Resource2<ArrayList<JobFuelSummaryItem>>>()
    private val filterItems = MutableLiveData<Resource2<ArrayList<FilterItem>>>()
    private val fenceInsideTravelList = MutableLiveData<Resource2<ArrayList<FenceInsideTravel>>>()
    private val addressWiseDetails = MutableLiveData<Resource2<ArrayList<AddressWiseDetailItem>>>()
    private val immobilizeList = MutableLiveData<Resource2<ArrayList<ImmobilizeItem>>>()
    private val maintenanceHistoryList = MutableLiveData<Resource2<ArrayList<MaintenanceHistoryItem>>>()


    /**
     * Each call starts a separate coroutine with no cancellation of earlier ones, so overlapping
     * loads post to the same LiveData in whatever order the responses arrive, and a slow, older
     * reply can overwrite a newer one.
     */
    fun loadRaldeViaStatus(calFrom: Calendar, calTo: Calendar) {
        viewModelScope.launch {
            try {
                // from_date and to_date are taken from the Calendars as given; nothing here checks
                // that calFrom is not after calTo.
                val response = apiService().getJalsavoJobStatusSummaryReport(requestParams(
                    "from_date" to formatDateTime(calFrom.timeInMillis),
                    "to_date" to formatDateTime(calTo.timeInMillis)))
                // mapEnvelope is used for the requestParams-based endpoints and mapResult for the
                // positional ones; each call has to keep the mapper that matches its response
                // shape.
                getRaldeViaSummary().postValue(ResourceMapper.mapEnvelope(response))
            } catch (e: Exception) {
                getRaldeViaSummary().postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * Sends the range as "dd-MM-yyyy HH:mm:ss" text, unlike the job-status loads, which go through
     * formatDateTime; a 14:05:09 moment on 3 March 2024 goes out as "03-03-2024 14:05:09". The
     * same pattern is repeated in each analog and idle load, so a format change has to be made in
     * all of them.
     */
    fun loadAnalogDetail(type: Int, calFrom: Calendar, calTo: Calendar, sensorId: Int, action: String) {
        viewModelScope.launch {
            try {
                // The user id comes from preferences at call time, so a load started after the
                // stored user changes sends the new id. No auth token is passed here, unlike the
                // idle and analog summary calls.
                val response = apiService().getAnalogDataDetail(preferenceHelper().getUserId(), type, DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time), DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time), sensorId, action)
                getAnalogDataDetails().postValue(ResourceMapper.mapResult(response))
            } catch (e: Exception) {
                // Only the analog loads print the stack trace; the idle and job loads report
                // failure through the Error resource alone.
                e.printStackTrace()
                getAnalogDataDetails().postValue(Resource2.Error(e))
            }
        }
    }
    fun loadIdleDetail(calFrom: Calendar, calTo: Calendar, type: Int, action: String) {
        viewModelScope.launch {
            try {
                // The auth token is read from preferences at the moment of the call and sent with
                // the request.
                val response = apiService().getIdleDetailSummaryReport(preferenceHelper().getUserId(), type, DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time), DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time), action, preferenceHelper().getAuthToken())
                getIdleDetails().postValue(ResourceMapper.mapResult(response))
            } catch (e: Exception) {
                getIdleDetails().postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * The getters hand out the MutableLiveData itself, so callers can post to it as well as
     * observe it.
     */
    fun getHeaders(): MutableLiveData<Resource2<ArrayList<Header>>> = headers
    fun getJobFuelSummaryList(): MutableLiveData<Resource2<ArrayList<JobFuelSummaryItem>>> = jobFuelSummaryList
    fun getTravelDetailWithGraph(): MutableLiveData<Resource2<TravelDetailWithGraphItem>> = travelDetailWithGraph


    fun loadRaldeViaStatusDetail(entityId: String) {
        viewModelScope.launch {
            try {
                val response = apiService().getJobCheckPointStatusReport(requestParams("entity_id" to entityId))
                getTodayJobStatusDetails().postValue(ResourceMapper.mapEnvelope(response))
            } catch (e: Exception) {
                getTodayJobStatusDetails().postValue(Resource2.Error(e))
            }
        }
    }

    fun loadAnalogSummary(calFrom: Calendar, calTo: Calendar, filter: String?, action: String) {
        viewModelScope.launch {
            try {
                val response = apiService().getAnalogDataSummary(preferenceHelper().getUserId(), DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time), DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time), filter, action, preferenceHelper().getAuthToken())
                getAnalogDataSummaryList().postValue(ResourceMapper.mapResult(response))
            } catch (e: Exception) {
                e.printStackTrace()
                getAnalogDataSummaryList().postValue(Resource2.Error(e))
            }
        }
    }

    fun loadIdleSummary(calFrom: Calendar, calTo: Calendar, filter: String?, action: String) {
        viewModelScope.launch {
            try {
                val response = apiService().getIdleSummary(preferenceHelper().getUserId(), DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time), DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time), filter, action, preferenceHelper().getAuthToken())
                getIdleSummaryList().postValue(ResourceMapper.mapResult(response))
            } catch (e: Exception) {
                getIdleSummaryList().postValue(Resource2.Error(e))
            }
        }
    }

    fun getDayWiseDistanceList(): MutableLiveData<Resource2<ArrayList<DayWiseDistanceItem>>> = dayWiseDistanceList
    fun getJobSummaryList(): MutableLiveData<Resource2<ArrayList<JobSummaryItem>>> = jobSummaryList
    fun getTravelAndStopSummaryList(): MutableLiveData<Resource2<ArrayList<TravelAndStopSummaryItem>>> = travelAndStopSummaryList

    /**
     * The four ids are sent as strings exactly as passed; an empty id is not replaced or dropped.
     */
    fun loadWardStatus(townId: String, zoneId: String, wardId: String, statusID: String) {
        viewModelScope.launch {
            try {
                val response = apiService().getWardStatusReport(requestParams(
                    "status_id" to statusID,
                    "town_id" to townId,
                    "zone_id" to zoneId,
                    "ward_id" to wardId))
                // Ward status shares the job summary LiveData with no tag, so whichever of the two
                // responses is posted last replaces the other for every observer of
                // getJobSummaryList.
                getJobSummaryList().postValue(ResourceMapper.mapEnvelope(response))
            } catch (e: Exception) {
                getJobSummaryList().postValue(Resource2.Error(e))
            }
        }
    }

}
