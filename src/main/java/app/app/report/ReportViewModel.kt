package app.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.map.BaseViewModel
import app.map.Resource2
import base.ResourceMapper
import app.date.DateRanges
import filter.FilterItem
import format.formatDateTime
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.launch
import welratec.jalsavo.models.ADASDetailModel
import welratec.jalsavo.models.AcMisusedDetailItem
import welratec.jalsavo.models.AcMisusedSummaryItem
import welratec.jalsavo.models.AdasDmsObjectSummaryItem
import welratec.jalsavo.models.AddressWiseDetailItem
import welratec.jalsavo.models.BatteryChargeDischargeSummaryItem
import welratec.jalsavo.models.BatteryFaultDetailItem
import welratec.jalsavo.models.GeofenceReportDetailItem
import welratec.jalsavo.models.GeofenceVisitDetailItem
import welratec.jalsavo.models.GeofenceVisitSummeryItem
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.IgnitionDetailItem
import welratec.jalsavo.models.ImmobilizeDetailItem
import welratec.jalsavo.models.InactiveDetailItem
import welratec.jalsavo.models.LockUnlockSummaryItem
import welratec.jalsavo.models.ObjectStatusItem
import welratec.jalsavo.models.ObjectTirePressureSummaryItem
import welratec.jalsavo.models.RPMDetailSummaryItem
import welratec.jalsavo.models.ReminderStatusReportItem
import welratec.jalsavo.models.StoppageDetailItem
import welratec.jalsavo.models.LanraRioNewItem
import welratec.jalsavo.models.TodayJobStatusDetailItem
import welratec.jalsavo.models.RaldeViaDetailItem
import welratec.jalsavo.models.TravelAndStopSummaryItem
import welratec.jalsavo.models.TravelDetailWithGraphItem
import welratec.jalsavo.models.VehicleCostSummaryItem
import welratec.jalsavo.models.VehicleItem

/**
 * Each loader posts its outcome, success or Resource2.Error, into its own LiveData, so a screen
 * observes only the field for its report. An exception inside a load never reaches the caller; it
 * becomes an Error value in the same field.
 */
class ReportViewModel : BaseViewModel() {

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
    val inactiveDetail = MutableLiveData<Resource2<ArrayList<InactiveDetailItem>>>()
    val geofenceReportDetail = MutableLiveData<Resource2<ArrayList<GeofenceReportDetailItem>>>()
    val vehicleCostSummary = MutableLiveData<Resource2<ArrayList<VehicleCostSummaryItem>>>()
    val lockUnlockSummary = MutableLiveData<Resource2<ArrayList<LockUnlockSummaryItem>>>()
    val adasDmsObjectSummary = MutableLiveData<Resource2<ArrayList<AdasDmsObjectSummaryItem>>>()
    val rpmDetailSummary = MutableLiveData<Resource2<ArrayList<RPMDetailSummaryItem>>>()
    val reminderStatusReport = MutableLiveData<Resource2<ArrayList<ReminderStatusReportItem>>>()
    val adasDetail = MutableLiveData<Resource2<ADASDetailModel>>()
    val batteryChargeDischargeSummary = MutableLiveData<Resource2<ArrayList<BatteryChargeDischargeSummaryItem>>>()
    val batteryFaultDetail = MutableLiveData<Resource2<ArrayList<BatteryFaultDetailItem>>>()
    val objectTirePressureSummary = MutableLiveData<Resource2<ArrayList<ObjectTirePressureSummaryItem>>>()
    val lanraRioNew = MutableLiveData<Resource2<ArrayList<LanraRioNewItem>>>()
    val todayJobStatusDetail = MutableLiveData<Resource2<ArrayList<TodayJobStatusDetailItem>>>()
    val filterItems = MutableLiveData<Resource2<ArrayList<FilterItem>>>()
    val geofenceVisitSummary = MutableLiveData<Resource2<ArrayList<GeofenceVisitSummeryItem>>>()
    val geofenceVisitDetail = MutableLiveData<Resource2<ArrayList<GeofenceVisitDetailItem>>>()
    val addressWiseDetails = MutableLiveData<Resource2<ArrayList<AddressWiseDetailItem>>>()
    val immobilizeDetail = MutableLiveData<Resource2<ArrayList<ImmobilizeDetailItem>>>()
    val raldeViaDetail = MutableLiveData<Resource2<ArrayList<RaldeViaDetailItem>>>()

    /**
     * The result goes to tireEventDetailList, which is not declared among the fields above, so the
     * declaration lives on the class this one extends.
     */
    fun loadTireEventDetails(historyId: Int, action: String) {
        viewModelScope.launch {
            try {
                // LiveData.value must be set on the main thread. This works because viewModelScope
                // runs on the main dispatcher by default, while the suspending apiService() call
                // does not block it.
                tireEventDetailList.value = ResourceMapper.map(
                    apiService().getTireEventDetailData(historyId, action)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                tireEventDetailList.value = Resource2.Error(e)
            }
        }
    }

    /**
     * The action argument is accepted but never passed into the request.
     */
    fun loadAdasDmsObjectSummary(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleId: String?,
        action: String
    ) {
        viewModelScope.launch {
            try {
                // If vehicleId is null, the !! throws a NullPointerException inside the try. The
                // caller then sees Resource2.Error in adasDmsObjectSummary instead of a crash.
                val params = buildParams(
                    "user_id" to preferences().getUserId(),
                    "project_id" to preferences().getProjectId(),
                    "vehicle_id" to vehicleId!!,
                    "from_date" to calFrom.timeInMillis,
                    "to_date" to calTo.timeInMillis,
                )
                adasDmsObjectSummary.value = ResourceMapper.map(
                    apiService().getSummaryVehicleEvent(params)
                )
            } catch (e: Exception) {
                // Unlike the other loaders, this one does not print the stack trace; the error
                // only reaches observers.
                adasDmsObjectSummary.value = Resource2.Error(e)
            }
        }
    }

    fun loadGeofenceSummary(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleId: String?,
        action: String
    ) {
        // Results go to geofenceSummary, a field not declared in this class.
        viewModelScope.launch {
            try {
                // The dates are formatted as "dd-MM-yyyy HH:mm:ss" in the device's default time
                // zone by way of Calendar.time. For example, a calFrom of 5 March 2024, 09:07:03
                // is sent as "05-03-2024 09:07:03".
                geofenceSummary.value = ResourceMapper.map(
                    apiService().getGeofenceSummaryReportData(
                        preferences().getUserId(), DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                        DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
                        vehicleId, action, preferences().getProjectIds()
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                geofenceSummary.value = Resource2.Error(e)
            }
        }
    }

    fun loadTireEventSummary(
        reportDate: String?,
        brandId: String,
        alertIds: Int,
        action: String
    ) {
        viewModelScope.launch {
            try {
                // reportDate may be null and is handed to the service call as is. The project
                // comes from getProjectIds(), the plural form, unlike the getProjectId() used in
                // the ADAS summary.
                tireEventSummaryList.value = ResourceMapper.map(
                    apiService().getTireEventSummaryData(
                        reportDate,
                        brandId,
                        alertIds,
                        action,
                        preferences().getProjectIds()
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                tireEventSummaryList.value = Resource2.Error(e)
            }
        }
    }

    /**
     * The three id arguments are passed through as single strings, with no splitting or checks.
     * The request carries no user or project id of its own.
     */
    fun loadAddressWise(
        calFrom: Calendar,
        calTo: Calendar,
        sCompanyIds: String,
        sBranchIds: String,
        sTypeIds: String
    ) {
        viewModelScope.launch {
            try {
                val params = buildParams(
                    "company_ids" to sCompanyIds,
                    "branch_ids" to sBranchIds,
                    "type_ids" to sTypeIds,
                    "from_date" to formatDateTime(calFrom.timeInMillis),
                    "to_date" to formatDateTime(calTo.timeInMillis),
                )
                // Results go to addressWise, not to the addressWiseDetails field declared above.
                addressWise.value = ResourceMapper.map(
                    apiService().getPointOfInterestSummary(params)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                addressWise.value = Resource2.Error(e)
            }
        }
    }

    /**
     * The action argument is not used in the request.
     */
    fun loadGeofenceToGeofenceDetail(
        vehicleId: Int,
        calFrom: Calendar,
        calTo: Calendar,
        action: String
    ) {
        viewModelScope.launch {
            try {
                val params = buildParams(
                    "vehicle_ids" to vehicleId.toString(),
                    "from_date" to formatDateTime(calFrom.timeInMillis),
                    "to_date" to formatDateTime(calTo.timeInMillis),
                )
                // Results go to geofenceToGeofenceDetail, a field not declared in this class.
                geofenceToGeofenceDetail.value = ResourceMapper.map(
                    apiService().getGeofenceToGeofenceTripDetail(params)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                geofenceToGeofenceDetail.value = Resource2.Error(e)
            }
        }
    }
}
