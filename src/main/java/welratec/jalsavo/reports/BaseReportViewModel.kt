package welratec.jalsavo.reports

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.date.DateRanges
import app.filter.FilterItem
import app.map.BaseViewModel
import app.map.Resource2
import app.map.toResource
import java.util.Calendar
import kotlinx.coroutines.launch
import welratec.jalsavo.models.AcMisusedDetailItem
import welratec.jalsavo.models.AcMisusedSummaryItem
import welratec.jalsavo.models.AdasDmsObjectDetailItem
import welratec.jalsavo.models.AdasDmsObjectSummaryItem
import welratec.jalsavo.models.AddressWiseDetailItem
import welratec.jalsavo.models.FenceTripSummery
import welratec.jalsavo.models.FuelTripListItem
import welratec.jalsavo.models.FuelTripSummaryItem
import welratec.jalsavo.models.GeofenceVisitSummeryItem
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.IgnitionDetailItem
import welratec.jalsavo.models.JobSummaryDetailItem
import welratec.jalsavo.models.JobSummaryItem
import welratec.jalsavo.models.LockUnlockSummaryItem
import welratec.jalsavo.models.ObjectStatusItem
import welratec.jalsavo.models.StopSummaryItem
import welratec.jalsavo.models.StoppageDetailItem
import welratec.jalsavo.models.TPMSItem
import welratec.jalsavo.models.TemperatureDailyDetailItem
import welratec.jalsavo.models.TemperatureStatusItem
import welratec.jalsavo.models.RaldeViaSummaryItem
import welratec.jalsavo.models.TravelAndStopSummaryItem
import welratec.jalsavo.models.TravelDetailWithGraphItem
import welratec.jalsavo.models.VehicleCostSummaryItem
import welratec.jalsavo.models.VehicleItem

/**
 * Each report keeps its result in its own LiveData holding a Resource2, so screens observe only
 * the report they request. Calling the same method again overwrites that report's last value.
 */
class BaseReportViewModel : BaseViewModel() {

    private val headers: MutableLiveData<Resource2<ArrayList<Header>>> = MutableLiveData()
    private val vehicles: MutableLiveData<Resource2<ArrayList<VehicleItem>>> = MutableLiveData()
    private val booleanResult: MutableLiveData<Resource2<Boolean>> = MutableLiveData()
    private val travelAndStopSummary: MutableLiveData<Resource2<ArrayList<TravelAndStopSummaryItem>>> =
        MutableLiveData()
    private val travelDetailWithGraph: MutableLiveData<Resource2<TravelDetailWithGraphItem>> =
        MutableLiveData()
    private val fuelTripSummary: MutableLiveData<Resource2<ArrayList<FuelTripSummaryItem>>> =
        MutableLiveData()
    private val fuelTripList: MutableLiveData<Resource2<ArrayList<FuelTripListItem>>> =
        MutableLiveData()
    private val stopSummary: MutableLiveData<Resource2<ArrayList<StopSummaryItem>>> =
        MutableLiveData()
    private val stoppageDetail: MutableLiveData<Resource2<ArrayList<StoppageDetailItem>>> =
        MutableLiveData()
    private val acMisusedSummaryData: MutableLiveData<Resource2<ArrayList<AcMisusedSummaryItem>>> =
        MutableLiveData()
    private val ignitionDetail: MutableLiveData<Resource2<ArrayList<IgnitionDetailItem>>> =
        MutableLiveData()
    private val acMisusedDetail: MutableLiveData<Resource2<ArrayList<AcMisusedDetailItem>>> =
        MutableLiveData()
    private val objectStatus: MutableLiveData<Resource2<ArrayList<ObjectStatusItem>>> =
        MutableLiveData()
    private val vehicleCostSummary: MutableLiveData<Resource2<ArrayList<VehicleCostSummaryItem>>> =
        MutableLiveData()
    private val lockUnlockSummary: MutableLiveData<Resource2<ArrayList<LockUnlockSummaryItem>>> =
        MutableLiveData()
    private val adasDmsObjectDetail: MutableLiveData<Resource2<ArrayList<AdasDmsObjectDetailItem>>> =
        MutableLiveData()
    private val adasDmsObjectSummary: MutableLiveData<Resource2<ArrayList<AdasDmsObjectSummaryItem>>> =
        MutableLiveData()
    private val adasDmsObjectDetail2: MutableLiveData<Resource2<ArrayList<AdasDmsObjectDetailItem>>> =
        MutableLiveData()
    private val temperatureStatus: MutableLiveData<Resource2<ArrayList<TemperatureStatusItem>>> =
        MutableLiveData()
    /**
     * Unlike most fields above, this one and the fields up to tpmsItems are public and mutable, so
     * code outside this class can also set their values.
     */
    val temperatureDailyDetail: MutableLiveData<Resource2<ArrayList<TemperatureDailyDetailItem>>> =
        MutableLiveData()
    private val jobSummary: MutableLiveData<Resource2<ArrayList<JobSummaryItem>>> =
        MutableLiveData()
    private val jobSummaryDetail: MutableLiveData<Resource2<ArrayList<JobSummaryDetailItem>>> =
        MutableLiveData()
    private val raldeViaSummary: MutableLiveData<Resource2<ArrayList<RaldeViaSummaryItem>>> =
        MutableLiveData()
    private val filterItems: MutableLiveData<Resource2<ArrayList<FilterItem>>> =
        MutableLiveData()
    val geofenceVisitSummary: MutableLiveData<Resource2<ArrayList<GeofenceVisitSummeryItem>>> =
        MutableLiveData()
    val fenceTripSummary: MutableLiveData<Resource2<ArrayList<FenceTripSummery>>> =
        MutableLiveData()
    val addressWiseDetail: MutableLiveData<Resource2<ArrayList<AddressWiseDetailItem>>> =
        MutableLiveData()
    val tpmsItems: MutableLiveData<Resource2<ArrayList<TPMSItem>>> = MutableLiveData()


    /**
     * The range ends are formatted with "dd-MM-yyyy HH:mm:ss", for example 05-03-2024 14:07:09,
     * and neither end is changed, so the caller decides whether the range is inclusive and must
     * pass calFrom no later than calTo.
     */
    fun getSmsEmailSummary(
        calFrom: Calendar,
        calTo: Calendar,
        mainFilter: String?,
        action: String
    ) {
        // The request runs in viewModelScope, so it is cancelled when this ViewModel is cleared.
        // The result is assigned with .value, which assumes the coroutine resumes on the main
        // thread, as viewModelScope's default dispatcher does.
        viewModelScope.launch {
            try {
                // toResource converts the API response into a Resource2 for observers. Any
                // exception thrown by the call or the conversion is caught below and published as
                // Resource2.Error, so observers always get a value for each request.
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
                        sessionKey = preferences.sessionKey
                    ).toResource()

            } catch (e: Exception) {
                e.printStackTrace()
                // Publishing the error replaces any earlier successful list in this LiveData, so a
                // failed refresh clears previously shown data for observers.
                smsEmailSummaryList.value = Resource2.Error(e)
            }
        }
    }

    /**
     * subFilter and detailFilter are nullable and are forwarded unchanged, so null reaches the API
     * call exactly as given.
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
                    sessionKey = preferences.sessionKey,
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
     * sVehicleIds is sent as one string, so several vehicle ids must already be joined by the
     * caller in the form the server expects.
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
                // This request passes a key/value map built by requestParams instead of named
                // arguments, so the server-side names "user_id", "from_date" and so on must match
                // exactly; a misspelt key is not caught at compile time.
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
                    sessionKey = preferences.sessionKey
                ).toResource()
            } catch (e: Exception) {
                // This branch publishes the error without printing the stack trace, so a failure
                // here leaves no log output from this method.
                speedVsDistance.value = Resource2.Error(e)
            }
        }
    }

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
                        sessionKey = preferences.sessionKey
                    ).toResource()

            } catch (e: Exception) {
                e.printStackTrace()
                acSummary.value = Resource2.Error(e)
            }
        }
    }

    /**
     * vehicleId is an Int and goes into the request map as a number, while the other ids in this
     * class are passed as strings.
     */
    fun getFuelEconomyDetail(
        vehicleId: Int,
        calFrom: Calendar,
        calTo: Calendar,
        action: String
    ) {
        viewModelScope.launch {
            try {
                // Unlike the other date-ranged requests, this one sends the raw epoch milliseconds
                // of each Calendar rather than a "dd-MM-yyyy HH:mm:ss" string, so the two date
                // fields arrive as numbers and no formatting pattern applies here.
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
}
