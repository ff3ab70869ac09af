package app.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.date.DateUtils
import app.map.BaseViewModel
import app.map.Resource2
import app.map.toResource
import bm.FilterItem
import java.util.Calendar
import kotlinx.coroutines.launch
import welratec.jalsavo.models.AcMisusedDetailItem
import welratec.jalsavo.models.AcMisusedSummaryItem
import welratec.jalsavo.models.AdasDmsObjectSummaryItem
import welratec.jalsavo.models.BatteryGraphModel
import welratec.jalsavo.models.DigitalPortFuelSummaryItem
import welratec.jalsavo.models.DigitalPortSummaryItem
import welratec.jalsavo.models.DriverAlertSummaryModel
import welratec.jalsavo.models.FenceTripSummery
import welratec.jalsavo.models.FuelFillDrainSummaryItem
import welratec.jalsavo.models.GeofenceVisitDetailItem
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.IgnitionDetailItem
import welratec.jalsavo.models.LoadingUnloadingSummaryItem
import welratec.jalsavo.models.LockUnlockDetailItem
import welratec.jalsavo.models.LockUnlockSummaryItem
import welratec.jalsavo.models.MaintenanceHistoryDetailItem
import welratec.jalsavo.models.ObjectStatusItem
import welratec.jalsavo.models.SMSEmailDetailModel
import welratec.jalsavo.models.SMSEmailSummayModel
import welratec.jalsavo.models.StoppageDetailItem
import welratec.jalsavo.models.TollDistanceDetailItem
import welratec.jalsavo.models.TollDistanceItem
import welratec.jalsavo.models.TravelAndStopSummaryItem
import welratec.jalsavo.models.TravelDetailWithGraphItem
import welratec.jalsavo.models.TripEVSummaryItem
import welratec.jalsavo.models.UtilizationSummaryItem
import welratec.jalsavo.models.VehicleCostSummaryItem
import welratec.jalsavo.models.VehicleItem

/**
 * Holds the latest result of each report request, one LiveData per report. Each loader only writes
 * its own field, so screens observe just the field of the report they show.
 */
class ReportViewModel : BaseViewModel() {

    val lockUnlockDetail = MutableLiveData<Resource2<ArrayList<LockUnlockDetailItem>>>()
    val digitalPortSummary = MutableLiveData<Resource2<ArrayList<DigitalPortSummaryItem>>>()
    val loadingUnloadingSummary = MutableLiveData<Resource2<ArrayList<LoadingUnloadingSummaryItem>>>()
    val driverAlertSummary = MutableLiveData<Resource2<ArrayList<DriverAlertSummaryModel>>>()
    val utilizationSummary = MutableLiveData<Resource2<ArrayList<UtilizationSummaryItem>>>()
    val geofenceVisitDetail = MutableLiveData<Resource2<ArrayList<GeofenceVisitDetailItem>>>()

    val headers = MutableLiveData<Resource2<ArrayList<Header>>>()
    val vehicles = MutableLiveData<Resource2<ArrayList<VehicleItem>>>()
    val booleanResult = MutableLiveData<Resource2<Boolean>>()
    val travelAndStopSummary = MutableLiveData<Resource2<ArrayList<TravelAndStopSummaryItem>>>()
    val travelDetailWithGraph = MutableLiveData<Resource2<TravelDetailWithGraphItem>>()
    val stoppageDetail = MutableLiveData<Resource2<ArrayList<StoppageDetailItem>>>()
    val acMisusedSummary = MutableLiveData<Resource2<ArrayList<AcMisusedSummaryItem>>>()
    val ignitionDetail = MutableLiveData<Resource2<ArrayList<IgnitionDetailItem>>>()
    val acMisusedDetail = MutableLiveData<Resource2<ArrayList<AcMisusedDetailItem>>>()
    val objectStatus = MutableLiveData<Resource2<ArrayList<ObjectStatusItem>>>()
    val smsEmailSummary = MutableLiveData<Resource2<ArrayList<SMSEmailSummayModel>>>()
    val smsEmailDetail = MutableLiveData<Resource2<ArrayList<SMSEmailDetailModel>>>()
    val vehicleCostSummary = MutableLiveData<Resource2<ArrayList<VehicleCostSummaryItem>>>()
    val fuelFillDrainSummary = MutableLiveData<Resource2<ArrayList<FuelFillDrainSummaryItem>>>()
    val lockUnlockSummary = MutableLiveData<Resource2<ArrayList<LockUnlockSummaryItem>>>()
    val adasDmsObjectSummary = MutableLiveData<Resource2<ArrayList<AdasDmsObjectSummaryItem>>>()
    val tollDistance = MutableLiveData<Resource2<ArrayList<TollDistanceItem>>>()
    val tollDistanceDetail = MutableLiveData<Resource2<ArrayList<TollDistanceDetailItem>>>()
    val batteryGraph = MutableLiveData<Resource2<ArrayList<BatteryGraphModel>>>()
    val tripEvSummary = MutableLiveData<Resource2<ArrayList<TripEVSummaryItem>>>()
    val filterItems = MutableLiveData<Resource2<ArrayList<FilterItem>>>()
    val fenceTripSummary = MutableLiveData<Resource2<ArrayList<FenceTripSummery>>>()
    val maintenanceHistoryDetail = MutableLiveData<Resource2<ArrayList<MaintenanceHistoryDetailItem>>>()
    val digitalPortFuelSummary = MutableLiveData<Resource2<ArrayList<DigitalPortFuelSummaryItem>>>()



    /**
     * Loads the travel and stop summary for the given range. A null vehicleIds is passed on to the
     * API as is. Repeated calls are not cancelled, so whichever request finishes last sets the
     * value.
     */
    fun loadTravelSummaryData(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleIds: String?,
        action: String
    ) {
        // viewModelScope runs on the main dispatcher, so assigning value directly is allowed here.
        // Pending requests are cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                val userId = prefs.userId
                // The range is sent as text with day first and a 24-hour clock, in the device's
                // Calendar time. The user's time zone from prefs goes along with it so the server
                // can place the range.
                val fromDate = DateUtils.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time)
                val toDate = DateUtils.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time)
                val timeZone = prefs.timeZone
                travelAndStopSummary.value =
                    api.getTravelSummary(
                        userId, fromDate, toDate, vehicleIds, action, timeZone
                    ).toResource()
            } catch (e: Exception) {
                // Any failure, network or parsing, reaches observers as Resource2.Error instead of
                // crashing the coroutine.
                e.printStackTrace()
                travelAndStopSummary.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Unlike the travel and inactive reports, the battery fault reports send the range as epoch
     * milliseconds in a parameter map and carry no time zone or user id.
     */
    fun loadBatteryFaultSummary(
        calFrom: Calendar,
        calTo: Calendar,
        sVehicleIds: String,
        sScreenId: String
    ) {
        viewModelScope.launch {
            try {
                val hashMap = requestParams(
                    Pair("vehicle_ids", sVehicleIds),
                    Pair("screen_id", sScreenId),
                    Pair("is_time_frame", false),
                    Pair("from_date", calFrom.timeInMillis),
                    Pair("to_date", calTo.timeInMillis)
                )
                // The summary goes through getBatteryFaultReport2, while the detail below uses
                // getBatteryFaultReport. The two calls are not interchangeable.
                batteryFaultSummary.value =
                    api.getBatteryFaultReport2(hashMap).toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                batteryFaultSummary.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Same request shape as the travel summary: formatted dates, user id, action and time zone.
     */
    fun loadInactiveSummary(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleIds: String?,
        action: String
    ) {
        viewModelScope.launch {
            try {
                val userId = prefs.userId
                val fromDate = DateUtils.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time)
                val toDate = DateUtils.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time)
                val timeZone = prefs.timeZone
                inactiveSummary.value =
                    api.getInactiveSummary(
                        userId, fromDate, toDate, vehicleIds, action, timeZone
                    ).toResource()
            } catch (e: Exception) {
                // The error is published without printing the stack trace, unlike the other
                // loaders.
                inactiveSummary.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Loads one vehicle's travel detail with graph data. This request sends no time zone, unlike
     * the summary and inactive detail requests.
     */
    fun loadTravelDetailData(
        vehicleId: Int,
        calFrom: Calendar,
        calTo: Calendar,
        action: String
    ) {
        viewModelScope.launch {
            try {
                val userId = prefs.userId
                val fromDate = DateUtils.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time)
                val toDate = DateUtils.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time)
                travelDetailWithGraph.value =
                    api.getTravelDetailData(
                        userId, vehicleId, fromDate, toDate, action
                    ).toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                travelDetailWithGraph.value = Resource2.Error(e)
            }
        }
    }

    /**
     * A single vehicle is sent under the same vehicle_ids key as the summary, as a one-id string.
     * For example, id 42 becomes "42".
     */
    fun loadBatteryFaultDetail(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleId: Int,
        sScreenId: String
    ) {
        viewModelScope.launch {
            try {
                val hashMap = requestParams(
                    Pair("vehicle_ids", vehicleId.toString()),
                    Pair("screen_id", sScreenId),
                    Pair("is_time_frame", false),
                    Pair("from_date", calFrom.timeInMillis),
                    Pair("to_date", calTo.timeInMillis)
                )
                batteryFaultDetail.value =
                    api.getBatteryFaultReport(hashMap).toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                batteryFaultDetail.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Detail counterpart of loadInactiveSummary for a single numeric vehicle id, with the same
     * date format and time zone.
     */
    fun loadInactiveDetail(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleId: Int,
        action: String
    ) {
        viewModelScope.launch {
            try {
                val userId = prefs.userId
                val fromDate = DateUtils.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time)
                val toDate = DateUtils.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time)
                val timeZone = prefs.timeZone
                inactiveDetail.value =
                    api.getInactiveDetailData(
                        userId, vehicleId, fromDate, toDate, action, timeZone
                    ).toResource()
            } catch (e: Exception) {
                inactiveDetail.value = Resource2.Error(e)
            }
        }
    }

}
