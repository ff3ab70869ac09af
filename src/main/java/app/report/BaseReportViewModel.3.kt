package app.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.date.DateRanges
import app.map.BaseViewModel
import app.map.Resource2
import app.map.ResourceMapper
import alert.AlertItem
import kotlinx.coroutines.launch
import summary.SummaryRowItem
import welratec.jalsavo.models.AcMisusedDetailItem
import welratec.jalsavo.models.AcMisusedSummaryItem
import welratec.jalsavo.models.AdasDmsObjectDetailItem
import welratec.jalsavo.models.AdasDmsObjectSummaryItem
import welratec.jalsavo.models.AlertDetailCardItem
import welratec.jalsavo.models.AnalogDataDetailItem
import welratec.jalsavo.models.DriverFilterItem
import welratec.jalsavo.models.GeofenceVisitDetailItem
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.IdleDetailItem
import welratec.jalsavo.models.IgnitionDetailItem
import welratec.jalsavo.models.LockUnlockSummaryItem
import welratec.jalsavo.models.ObjectJobDetailItem
import welratec.jalsavo.models.ObjectJobSummaryItem
import welratec.jalsavo.models.ObjectStatusItem
import welratec.jalsavo.models.PaymentHistoryItem
import welratec.jalsavo.models.RFIDDataItem
import welratec.jalsavo.models.StopSummaryItem
import welratec.jalsavo.models.StoppageDetailItem
import welratec.jalsavo.models.TemperatureDailySummaryItem
import welratec.jalsavo.models.TemperatureStatusItem
import welratec.jalsavo.models.LanraRioItem
import welratec.jalsavo.models.TodayJobStatusDetailItem
import welratec.jalsavo.models.TravelAndStopSummaryItem
import welratec.jalsavo.models.TravelDetailWithGraphItem
import welratec.jalsavo.models.VehicleCostSummaryItem
import welratec.jalsavo.models.VehicleItem
import java.util.ArrayList
import java.util.Calendar

/**
 * Holds one LiveData per report screen, each wrapping a Resource2 so observers get either mapped
 * data or an Error. Requests run in viewModelScope, so they are cancelled when this ViewModel is
 * cleared.
 */
class BaseReportViewModel : BaseViewModel() {
    /**
     * Each stream is private and exposed only through a getter, so screens that share this
     * ViewModel observe the same instance.
     */
    private val headerList = MutableLiveData<Resource2<ArrayList<Header>>>()
    private val vehicleList = MutableLiveData<Resource2<ArrayList<VehicleItem>>>()
    private val booleanResponse = MutableLiveData<Resource2<Boolean>>()
    private val travelAndStopSummary = MutableLiveData<Resource2<ArrayList<TravelAndStopSummaryItem>>>()
    private val travelDetailWithGraph = MutableLiveData<Resource2<TravelDetailWithGraphItem>>()
    private val stopSummary = MutableLiveData<Resource2<ArrayList<StopSummaryItem>>>()
    private val stoppageDetails = MutableLiveData<Resource2<ArrayList<StoppageDetailItem>>>()
    private val acMisusedSummary = MutableLiveData<Resource2<ArrayList<AcMisusedSummaryItem>>>()
    private val rfidData = MutableLiveData<Resource2<ArrayList<RFIDDataItem>>>()
    private val ignitionDetails = MutableLiveData<Resource2<ArrayList<IgnitionDetailItem>>>()
    private val acMisusedDetails = MutableLiveData<Resource2<ArrayList<AcMisusedDetailItem>>>()
    private val objectStatus = MutableLiveData<Resource2<ArrayList<ObjectStatusItem>>>()
    private val idleDetails = MutableLiveData<Resource2<ArrayList<IdleDetailItem>>>()
    private val analogDataDetailList = MutableLiveData<Resource2<ArrayList<AnalogDataDetailItem>>>()
    private val vehicleCostSummary = MutableLiveData<Resource2<ArrayList<VehicleCostSummaryItem>>>()
    private val lockUnlockSummary = MutableLiveData<Resource2<ArrayList<LockUnlockSummaryItem>>>()
    private val alertDetailCards = MutableLiveData<Resource2<ArrayList<AlertDetailCardItem>>>()
    private val adasDmsObjectSummary = MutableLiveData<Resource2<ArrayList<AdasDmsObjectSummaryItem>>>()
    private val adasDmsObjectDetails = MutableLiveData<Resource2<ArrayList<AdasDmsObjectDetailItem>>>()
    private val alertItems = MutableLiveData<Resource2<ArrayList<AlertItem>>>()
    private val stringResponse = MutableLiveData<Resource2<String>>()
    /**
     * Declared var, unlike its siblings; reassigning it would leave existing observers on the old
     * LiveData.
     */
    private var paymentHistory = MutableLiveData<Resource2<ArrayList<PaymentHistoryItem>>>()
    private val lanraRio = MutableLiveData<Resource2<ArrayList<LanraRioItem>>>()
    private val temperatureStatus = MutableLiveData<Resource2<ArrayList<TemperatureStatusItem>>>()
    private val temperatureDailySummary = MutableLiveData<Resource2<ArrayList<TemperatureDailySummaryItem>>>()
    private val objectJobSummary = MutableLiveData<Resource2<ArrayList<ObjectJobSummaryItem>>>()
    private val objectJobDetails = MutableLiveData<Resource2<ArrayList<ObjectJobDetailItem>>>()
    private val todayJobStatusDetails = MutableLiveData<Resource2<ArrayList<TodayJobStatusDetailItem>>>()
    private val driverFilter = MutableLiveData<Resource2<DriverFilterItem>>()
    private val summaryRows = MutableLiveData<Resource2<ArrayList<SummaryRowItem>>>()
    private val geofenceVisitDetails = MutableLiveData<Resource2<ArrayList<GeofenceVisitDetailItem>>>()

    /**
     * vehicleIds may be null and is passed through unchanged; the range is sent as local
     * wall-clock text, not epoch millis.
     */
    fun getStoppageSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String) {
        viewModelScope.launch {
            try {
                // Both bounds use the pattern "dd-MM-yyyy HH:mm:ss": day first, then a 24-hour
                // clock with seconds and no zone.
                val response = apiService.getStoppageSummary(
                    preferences.userId,
                    DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                    DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
                    vehicleIds, action, preferences.branchId
                )
                // postValue is used because this may run off the main thread; if several values
                // are posted before the main thread runs, observers see only the last.
                getStopSummary().postValue(ResourceMapper.map(response))
            } catch (e: Exception) {
                // Any failure, whether network, parsing or mapping, becomes an Error value instead
                // of propagating, so the launched coroutine never crashes the scope.
                e.printStackTrace()
                getStopSummary().postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * Unlike the summary call, this takes one numeric vehicle id and sends no branch id.
     */
    fun getStoppageDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int, action: String) {
        viewModelScope.launch {
            try {
                // The argument order here differs from getStoppageSummary: vehicle id comes before
                // the dates.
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

    fun getAnalogDataDetails(): MutableLiveData<Resource2<ArrayList<AnalogDataDetailItem>>> {
        return analogDataDetailList
    }

    /**
     * The branchId argument is the value sent under "vehicle_id".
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
                // The request carries only the three params built above, plus whatever
                // createRequestParams adds.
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
     * Only the vehicle ids go into the request; calFrom and calTo are not added to params.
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
     * The request sends the vehicle id and "Action" (capital A); the date arguments are not
     * included.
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

    fun getIdleDetails(): MutableLiveData<Resource2<ArrayList<IdleDetailItem>>> {
        return idleDetails
    }

    /**
     * All ids are passed as strings; sVehicleIds is sent under the singular key "vehicle_id".
     */
    fun getFuelFillDrainSummaryData(calFrom: Calendar, calTo: Calendar, companyId: String, branchId: String, sVehicleIds: String
    ) {
        viewModelScope.launch {
            try {
                // The user and project come from preferences, while company, branch and vehicles
                // come from the caller.
                val params = createRequestParams(
                    "user_id" to preferences.userId,
                    "project_id" to preferences.projectId,
                    "company_id" to companyId,
                     "branch_id"  to branchId,
                    "vehicle_id" to sVehicleIds,
                     "from_date" to  DateRanges.formatMillis("dd-MM-yyyy HH:mm:ss", calFrom.timeInMillis),
                     "to_date" to  DateRanges.formatMillis("dd-MM-yyyy HH:mm:ss", calTo.timeInMillis)
                )
                // This endpoint takes the params map rather than positional arguments.
                val response = apiService.getFillDrain(
                    params
                )
                getFuelFillDrainSummary().postValue(ResourceMapper.map(response))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                getFuelFillDrainSummary().postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * The getters return the mutable LiveData itself, so any holder can post to it as well as
     * observe it.
     */
    fun getAlertDetailCards(): MutableLiveData<Resource2<ArrayList<AlertDetailCardItem>>> {
        return alertDetailCards
    }

    fun getGeofenceVisitDetails(): MutableLiveData<Resource2<ArrayList<GeofenceVisitDetailItem>>> {
        return geofenceVisitDetails
    }

    fun getTemperatureDailySummary(): MutableLiveData<Resource2<ArrayList<TemperatureDailySummaryItem>>> {
        return temperatureDailySummary
    }

    fun getAlertItems(): MutableLiveData<Resource2<ArrayList<AlertItem>>> {
        return alertItems
    }

    fun getPaymentHistory(): MutableLiveData<Resource2<ArrayList<PaymentHistoryItem>>> {
        return paymentHistory
    }

    fun getTemperatureStatus(): MutableLiveData<Resource2<ArrayList<TemperatureStatusItem>>> {
        return temperatureStatus
    }

    fun getLanraRio(): MutableLiveData<Resource2<ArrayList<LanraRioItem>>> {
        return lanraRio
    }
}
