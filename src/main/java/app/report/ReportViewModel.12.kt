package app.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.date.DateUtils
import app.filter.FilterItem
import app.map.BaseViewModel
import app.map.Resource
import app.map.toDataResource
import app.map.toResource
import kotlinx.coroutines.launch
import java.util.Calendar
import welratec.jalsavo.models.AcDetailItem
import welratec.jalsavo.models.AcMisusedDetailItem
import welratec.jalsavo.models.AcMisusedSummaryItem
import welratec.jalsavo.models.AcSummaryItem
import welratec.jalsavo.models.AcknowledgementHistoryDetailItem
import welratec.jalsavo.models.AcknowledgementHistoryItem
import welratec.jalsavo.models.AdasDmsObjectSummaryItem
import welratec.jalsavo.models.AlertDetailCardItem
import welratec.jalsavo.models.DefaultItem
import welratec.jalsavo.models.DigitalPortDetailItem
import welratec.jalsavo.models.FuelEconomySummaryItem
import welratec.jalsavo.models.FuelFillDrainSummaryItem
import welratec.jalsavo.models.FuelTripListItem
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.IgnitionDetailItem
import welratec.jalsavo.models.JobFilterModel
import welratec.jalsavo.models.JobSummaryDetailItem
import welratec.jalsavo.models.LockUnlockSummaryItem
import welratec.jalsavo.models.ObjectJobDetailItem
import welratec.jalsavo.models.ObjectJobSummaryItem
import welratec.jalsavo.models.ObjectStatusItem
import welratec.jalsavo.models.RPMDetailSummaryItem
import welratec.jalsavo.models.RPMSummaryItem
import welratec.jalsavo.models.SendCommandSummaryItem
import welratec.jalsavo.models.StoppageDetailItem
import welratec.jalsavo.models.TravelAndStopSummaryItem
import welratec.jalsavo.models.TravelDetailWithGraphItem
import welratec.jalsavo.models.VehicleItem
import welratec.jalsavo.models.ViolationDetailItem
import welratec.jalsavo.models.ViolationSummaryItem

class ReportViewModel : BaseViewModel() {
    private val headers = MutableLiveData<Resource<ArrayList<Header>>>()
    private val vehicles = MutableLiveData<Resource<ArrayList<VehicleItem>>>()
    private val booleanResult = MutableLiveData<Resource<Boolean>>()
    private val travelAndStopSummary = MutableLiveData<Resource<ArrayList<TravelAndStopSummaryItem>>>()
    private val travelDetailWithGraph = MutableLiveData<Resource<TravelDetailWithGraphItem>>()
    val fuelTripList = MutableLiveData<Resource<ArrayList<FuelTripListItem>>>()
    private val stoppageDetails = MutableLiveData<Resource<ArrayList<StoppageDetailItem>>>()
    private val acMisusedSummaries = MutableLiveData<Resource<ArrayList<AcMisusedSummaryItem>>>()
    private val ignitionDetails = MutableLiveData<Resource<ArrayList<IgnitionDetailItem>>>()
    private val acMisusedDetails = MutableLiveData<Resource<ArrayList<AcMisusedDetailItem>>>()
    private val objectStatuses = MutableLiveData<Resource<ArrayList<ObjectStatusItem>>>()
    val acSummary = MutableLiveData<Resource<ArrayList<AcSummaryItem>>>()
    private val acDetail = MutableLiveData<Resource<ArrayList<AcDetailItem>>>()
    val fuelFillDrainSummaries = MutableLiveData<Resource<ArrayList<FuelFillDrainSummaryItem>>>()
    private val digitalPortDetails = MutableLiveData<Resource<ArrayList<DigitalPortDetailItem>>>()
    private val violationSummaries = MutableLiveData<Resource<ArrayList<ViolationSummaryItem>>>()
    private val violationDetail = MutableLiveData<Resource<ArrayList<ViolationDetailItem>>>()
    private val lockUnlockSummary = MutableLiveData<Resource<ArrayList<LockUnlockSummaryItem>>>()
    private val alertDetailCards = MutableLiveData<Resource<ArrayList<AlertDetailCardItem>>>()
    private val adasDmsObjectSummaries2 = MutableLiveData<Resource<ArrayList<AdasDmsObjectSummaryItem>>>()
    val rpmSummaries = MutableLiveData<Resource<ArrayList<RPMSummaryItem>>>()
    val rpmDetailSummary = MutableLiveData<Resource<ArrayList<RPMDetailSummaryItem>>>()
    val fuelEconomySummary = MutableLiveData<Resource<ArrayList<FuelEconomySummaryItem>>>()
    private val jobSummaryDetail = MutableLiveData<Resource<ArrayList<JobSummaryDetailItem>>>()
    private val objectJobSummaries = MutableLiveData<Resource<ArrayList<ObjectJobSummaryItem>>>()
    private val objectJobDetails = MutableLiveData<Resource<ArrayList<ObjectJobDetailItem>>>()
    private val filterItems = MutableLiveData<Resource<ArrayList<FilterItem>>>()
    val acknowledgementHistory = MutableLiveData<Resource<ArrayList<AcknowledgementHistoryItem>>>()
    val acknowledgementHistoryDetail = MutableLiveData<Resource<ArrayList<AcknowledgementHistoryDetailItem>>>()
    private val defaultItems = MutableLiveData<Resource<ArrayList<DefaultItem>>>()
    val sendCommandSummaries = MutableLiveData<Resource<ArrayList<SendCommandSummaryItem>>>()
    private val jobFilterStatuses = MutableLiveData<Resource<ArrayList<JobFilterModel.Status>>>()

    fun loadPoiDetail(calFrom: Calendar, calTo: Calendar, poiType: Int, poiCategory: Int, action: String) {
        viewModelScope.launch {
            try {
                val rawList = apiService.getPOISummaryDetail(
                    companyId = preferenceHelper.companyId(),
                    fromTime = DateUtils.toStringFormat("dd-MM-yyyy HH:mm:ss", calFrom.time),
                    toTime = DateUtils.toStringFormat("dd-MM-yyyy HH:mm:ss", calTo.time),
                    poiType = poiType,
                    poiCategory = poiCategory,
                    poiObjectType = action,
                    userKey = preferenceHelper.userKey(),
                )
                // Both success and failure are published on the same LiveData, so an observer of
                // poiDetails sees either the converted list or a Resource.Error and never both
                // from one call.
                poiDetails.m(rawList.toResource())
            } catch (e: Exception) {
                poiDetails.m(Resource.Error(e))
            }
        }
    }

    fun loadElockStatusSummary(vehicleId: String?, calFrom: Calendar, calTo: Calendar, action: String) {
        viewModelScope.launch {
            try {
                // A null vehicleId is sent as the string "0" rather than omitted; vehicleId = "12"
                // sends "12".
                val elockStatus = apiService.getElockStatusSummary(
                    requestParams(
                        "vehicle_id" to "${vehicleId ?: 0}",
                        "from_date_time" to calFrom.timeInMillis,
                        "to_date_time" to calTo.timeInMillis,
                    )
                )
                // Any exception from the request or from toResource is caught below, so the
                // coroutine never fails and elockStatuses always receives one value per call.
                elockStatuses.m(elockStatus.toResource())
            } catch (e: Exception) {
                e.printStackTrace()
                elockStatuses.m(Resource.Error(e))
            }
        }
    }

    /**
     * Unlike loadPoiDetail, the filter here is a nullable String passed straight through, while
     * poiType is not sent at all.
     */
    fun loadPoiSummary(calFrom: Calendar, calTo: Calendar, poiFilter: String?, poiCategory: Int, action: String) {
        viewModelScope.launch {
            try {
                // Times go out as text in "dd-MM-yyyy HH:mm:ss" built from each Calendar's Date,
                // e.g. 5 March 2024 14:07:09 becomes "05-03-2024 14:07:09", whereas the other
                // loaders send epoch milliseconds.
                val rawList = apiService.getPOISummaryReport(
                    companyId = preferenceHelper.companyId(),
                    fromTime = DateUtils.toStringFormat("dd-MM-yyyy HH:mm:ss", calFrom.time),
                    toTime = DateUtils.toStringFormat("dd-MM-yyyy HH:mm:ss", calTo.time),
                    poiFilter = poiFilter,
                    poiCategory = poiCategory,
                    poiObjectType = action,
                    userKey = preferenceHelper.userKey(),
                )
                poiSummary.m(rawList.toResource())
            } catch (e: Exception) {
                e.printStackTrace()
                poiSummary.m(Resource.Error(e))
            }
        }
    }

    /**
     * dataInteval must hold a decimal integer; "300" is sent as 300L, while "" or "5m" makes
     * toLong throw NumberFormatException inside the try, which is reported as Resource.Error
     * instead of crashing.
     */
    fun loadEvParameterReport(
        calFrom: Calendar,
        calTo: Calendar,
        sVehicleIds: String,
        parameterIds: String,
        dataInteval: String,
        sScreenId: String
    ) {
        viewModelScope.launch {
            try {
                // is_time_frame is always false here, so the request is bounded only by from_date
                // and to_date in epoch milliseconds.
                val rawList = apiService.getEvParameterReport(
                    requestParams(
                        "vehicle_ids" to sVehicleIds,
                        "screen_id" to sScreenId,
                        "is_time_frame" to false,
                        "parameter_ids" to parameterIds,
                        "data_interval" to dataInteval.toLong(),
                        "from_date" to calFrom.timeInMillis,
                        "to_date" to calTo.timeInMillis,
                    )
                )
                // This result uses toDataResource rather than toResource, unlike the other loaders
                // in this class, so changing the converter changes what evParameterSummaries
                // observers receive.
                evParameterSummaries.m(rawList.toDataResource())
            } catch (e: Exception) {
                e.printStackTrace()
                evParameterSummaries.m(Resource.Error(e))
            }
        }
    }

    /**
     * The ids are forwarded as given, with no null or empty check, and fromDate/toDate are
     * expected in the same unit as the other millisecond-based requests.
     */
    fun loadPaymentHistory(rechargeFor: String, admin_entity_id: String, reseller_entity_id: String, company_id: String, fromDate: Long, toDate: Long,) {
        viewModelScope.launch {
            try {
                val rawList = apiService.getPaymentDetailReport(
                    requestParams(
                        "recharge_for" to rechargeFor,
                        "admin_entity_id" to admin_entity_id,
                        "reseller_entity_id" to reseller_entity_id,
                        "company_id" to company_id,
                        "from_date" to fromDate,
                        "to_date" to toDate
                    )
                )
                // Each call launches an independent coroutine in viewModelScope, so two quick
                // calls can complete in either order and the later-arriving result overwrites the
                // earlier one in paymentHistories.
                paymentHistories.m(rawList.toResource())
            } catch (e: Exception) {
                e.printStackTrace()
                paymentHistories.m(Resource.Error(e))
            }
        }
    }

}
