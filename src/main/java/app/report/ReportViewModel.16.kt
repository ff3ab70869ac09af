package app.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.map.BaseViewModel
import app.map.Resource2
import base.map
import filter.FilterItem
import java.util.Calendar
import kotlinx.coroutines.launch
import welratec.jalsavo.models.ADASDetailModel
import welratec.jalsavo.models.AcMisusedDetailItem
import welratec.jalsavo.models.AcMisusedSummaryItem
import welratec.jalsavo.models.AdasDmsObjectSummaryItem
import welratec.jalsavo.models.AnalogDataSummaryItem
import welratec.jalsavo.models.BaseLocationTripItem
import welratec.jalsavo.models.DriverAlertDetailModel
import welratec.jalsavo.models.DriverAlertSummaryModel
import welratec.jalsavo.models.FenceInsideTravel
import welratec.jalsavo.models.FenceOutsideTravel
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.IdleSummaryItem
import welratec.jalsavo.models.IgnitionDetailItem
import welratec.jalsavo.models.JobFuelDetailItem
import welratec.jalsavo.models.JobFuelSummaryItem
import welratec.jalsavo.models.LockUnlockSummaryItem
import welratec.jalsavo.models.ObjectStatusItem
import welratec.jalsavo.models.ObjectSummaryItem
import welratec.jalsavo.models.PaymentHistoryItem
import welratec.jalsavo.models.RFIDDataItem
import welratec.jalsavo.models.StoppageDetailItem
import welratec.jalsavo.models.TireEventDetailItem
import welratec.jalsavo.models.TireEventSummaryItem
import welratec.jalsavo.models.TravelAndStopSummaryItem
import welratec.jalsavo.models.TravelDetailWithGraphItem
import welratec.jalsavo.models.VehicleItem
import utils.DateUtility

/**
 * Holds one LiveData per report and fetches each report in viewModelScope, so requests are
 * cancelled when the ViewModel is cleared and results are posted on the main dispatcher.
 */
class ReportViewModel : BaseViewModel() {
    private val idleSummaryList = MutableLiveData<Resource2<ArrayList<IdleSummaryItem>>>()
    private val baseLocationTripList = MutableLiveData<Resource2<ArrayList<BaseLocationTripItem>>>()
    private var paymentHistoryList = MutableLiveData<Resource2<ArrayList<PaymentHistoryItem>>>()
    fun fetchSystemLogReportData(fromDate: String?, action: String) {
        viewModelScope.launch {
            // Inside run, value is set on the LiveData returned by getSystemLogReport(), not on a
            // field of this class.
            getSystemLogReport().run {
                try {
                    // map() turns the API response into a Resource2. Any exception from the call
                    // or the mapping is caught below and published as Resource2.Error, so
                    // observers always get a final state.
                    value = apiService().getSystemLogReportData(
                        preferences().entityId(),
                        fromDate,
                        action,
                        preferences().accessToken(),
                    ).map()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Setting value directly works because viewModelScope runs on the main thread,
                    // which the LiveData setter requires.
                    value = Resource2.Error(e)
                }
            }
        }
    }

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
                        preferences().accessToken(),
                    )
                // A failed response and a successful response with null data both become
                // Resource2.Error carrying the server message, so Success always holds non-null
                // data.
                if (response.isSuccess()) {
                    val data = response.getData()
                    if (data != null) {
                        getAdasDetailResult().value = Resource2.Success(data)
                    } else {
                        // The server message is wrapped in an IllegalStateException so that
                        // observers can treat every failure as an exception.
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

    fun fetchFuelTripDetail(
        vehicleId: Int,
        calFrom: Calendar,
        calTo: Calendar,
        action: String,
    ) {
        viewModelScope.launch {
            getFuelTripList().run {
                try {
                    // Both bounds use a day-first, 24-hour pattern with seconds, such as
                    // "31-12-2023 23:59:59", and are formatted from calFrom.time and calTo.time.
                    value = apiService().getFuelTripDetail(
                        entityId = preferences().entityId(),
                        vehicleId = vehicleId,
                        fromDate = DateUtility.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                        toDate = DateUtility.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
                        supplierId = action,
                    ).map()
                } catch (e: Exception) {
                    e.printStackTrace()
                    value = Resource2.Error(e)
                }
            }
        }
    }

    /**
     * Returns a field declared below it. Property initializers run in declaration order, so this
     * getter only sees a non-null value once construction has finished; it must not be called from
     * an init block placed above the field.
     */
    fun getAnalogDataSummaryList(): MutableLiveData<Resource2<ArrayList<AnalogDataSummaryItem>>> {
        return _analogDataSummaryList
    }

    private val _analogDataSummaryList = MutableLiveData<Resource2<ArrayList<AnalogDataSummaryItem>>>()

    private val _lockUnlockSummary =
        MutableLiveData<Resource2<ArrayList<LockUnlockSummaryItem>>>()

    /**
     * Same ordering rule applies here: idleSummaryList is initialized before this getter can be
     * called from outside.
     */
    fun getIdleSummaryList(): MutableLiveData<Resource2<ArrayList<IdleSummaryItem>>> {
        return idleSummaryList
    }

    private val _adasDmsObjectSummaries = MutableLiveData<Resource2<ArrayList<AdasDmsObjectSummaryItem>>>()


    /**
     * tireEventDetailList is declared further down, so this getter must only be used after
     * construction.
     */
    fun getTireEventDetailList(): MutableLiveData<Resource2<ArrayList<TireEventDetailItem>>> {
        return tireEventDetailList
    }

    fun fetchTemperatureDailyDetail(
        calFrom: Calendar,
        calTo: Calendar,
        entityid: String,
    ) {
        viewModelScope.launch {
            getTemperatureDailyDetail().run {
                try {
                    // Only entity_id is sent in this request.
                    val params = buildParams("entity_id" to entityid)
                    value = apiService().getTemperatureDailySummaryDetail(
                        params
                    ).map()
                } catch (e: Exception) {
                    // Unlike the other fetches, this branch publishes the error without printing
                    // the stack trace.
                    value = Resource2.Error(e)
                }
            }
        }
    }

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
                    // The from and to bounds are sent as epoch milliseconds, not as formatted
                    // strings. The sDriverId argument is sent as entity_id.
                    val params = buildParams("vehicle_ids" to sVehicleIds, "entity_id" to sDriverId, "from_date" to calFrom.timeInMillis, "to_date" to calTo.timeInMillis)
                    value = apiService().getDetailDriverEvent(
                        params
                    ).map()
                } catch (e: Exception) {
                    // As in the temperature fetch, this branch publishes the error without
                    // printing the stack trace.
                    value = Resource2.Error(e)
                }
            }
        }
    }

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
                    // The arguments are passed by name, so supplierId goes to userTimeString,
                    // action goes to groupingOption, and sMode goes to vehicleData.
                    value = apiService().getFuelTripSummary(
                        entityId = preferences().entityId(),
                        fromDate = DateUtility.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                        toDate = DateUtility.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
                        userTimeString = supplierId,
                        groupingOption = action,
                        accessToken = preferences().accessToken(),
                        vehicleData = sMode,
                    ).map()
                } catch (e: Exception) {
                    e.printStackTrace()
                    value = Resource2.Error(e)
                }
            }
        }
    }

    fun getBaseLocationTripList(): MutableLiveData<Resource2<ArrayList<BaseLocationTripItem>>> {
        return baseLocationTripList
    }


    fun getIgnitionDetailList(): MutableLiveData<Resource2<ArrayList<IgnitionDetailItem>>> {
        return ignitionDetails
    }


    fun getTireEventSummaryList(): MutableLiveData<Resource2<ArrayList<TireEventSummaryItem>>> {
        return tireEventSummary
    }

    /**
     * These LiveData fields are created when the ViewModel is built and are never replaced.
     * Observers can therefore hold the instances returned by the getters.
     */
    private val headers = MutableLiveData<Resource2<ArrayList<Header>>>()
    private val vehicles = MutableLiveData<Resource2<ArrayList<VehicleItem>>>()
    private val booleanResult = MutableLiveData<Resource2<Boolean>>()
    private val travelAndStopSummary =
        MutableLiveData<Resource2<ArrayList<TravelAndStopSummaryItem>>>()
    private val travelDetailWithGraph = MutableLiveData<Resource2<TravelDetailWithGraphItem>>()
    private val stoppageDetails = MutableLiveData<Resource2<ArrayList<StoppageDetailItem>>>()
    private val acMisusedSummaries = MutableLiveData<Resource2<ArrayList<AcMisusedSummaryItem>>>()
    private val rfidData = MutableLiveData<Resource2<ArrayList<RFIDDataItem>>>()
    private val ignitionDetails = MutableLiveData<Resource2<ArrayList<IgnitionDetailItem>>>()
    private val acMisusedDetails = MutableLiveData<Resource2<ArrayList<AcMisusedDetailItem>>>()
    private val objectStatuses = MutableLiveData<Resource2<ArrayList<ObjectStatusItem>>>()
    private val tireEventSummary = MutableLiveData<Resource2<ArrayList<TireEventSummaryItem>>>()
    private val tireEventDetailList = MutableLiveData<Resource2<ArrayList<TireEventDetailItem>>>()

    private val driverAlertSummaryList =
        MutableLiveData<Resource2<ArrayList<DriverAlertSummaryModel>>>()
    private val driverAlertDetailList =
        MutableLiveData<Resource2<ArrayList<DriverAlertDetailModel>>>()
    private val stringResult = MutableLiveData<Resource2<String>>()
    private val jobFuelSummaryList = MutableLiveData<Resource2<ArrayList<JobFuelSummaryItem>>>()
    private val jobFuelDetailList = MutableLiveData<Resource2<ArrayList<JobFuelDetailItem>>>()
    private val filterItems = MutableLiveData<Resource2<ArrayList<FilterItem>>>()
    private val fenceInsideTravelList = MutableLiveData<Resource2<ArrayList<FenceInsideTravel>>>()
    private val fenceOutsideTravelList = MutableLiveData<Resource2<ArrayList<FenceOutsideTravel>>>()
    private val objectSummaryList = MutableLiveData<Resource2<ArrayList<ObjectSummaryItem>>>()
}
