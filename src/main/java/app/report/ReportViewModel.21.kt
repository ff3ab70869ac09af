package app.report

import androidx.lifecycle.h0_2
import androidx.lifecycle.y_2
import app.date.DateUtils
import app.error.formatDateTime
import app.filter.FilterItem
import app.map.BaseViewModel
import app.map.Resource2
import app.map.ResourceMapper
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar
import welratec.jalsavo.models.AcMisusedDetailItem
import welratec.jalsavo.models.AcMisusedSummaryItem
import welratec.jalsavo.models.AcknowledgementHistoryItem
import welratec.jalsavo.models.AdasDmsObjectDetailItem
import welratec.jalsavo.models.AdasDmsObjectSummaryItem
import welratec.jalsavo.models.DayWiseWorkHourItem
import welratec.jalsavo.models.DigitalPortDetailItem
import welratec.jalsavo.models.ExpenseDetail
import welratec.jalsavo.models.FenceOutsideTravel
import welratec.jalsavo.models.FuelAbnormalDetailsItem
import welratec.jalsavo.models.FuelAbnormalSummaryItem
import welratec.jalsavo.models.FuelConsumptionItem
import welratec.jalsavo.models.GeofenceToGeofenceSummery
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.IgnitionDetailItem
import welratec.jalsavo.models.ImmobilizeDetailItem
import welratec.jalsavo.models.InactiveDetailItem
import welratec.jalsavo.models.JobDetailSummaryItem
import welratec.jalsavo.models.JobSummaryWasteItem
import welratec.jalsavo.models.LockUnlockSummaryItem
import welratec.jalsavo.models.ObjectStatusItem
import welratec.jalsavo.models.SpeedVsDistanceItem
import welratec.jalsavo.models.StoppageDetailItem
import welratec.jalsavo.models.TravelAndStopSummaryItem
import welratec.jalsavo.models.TravelDetailWithGraphItem
import welratec.jalsavo.models.TripEVDetailItem
import welratec.jalsavo.models.TripListItem
import welratec.jalsavo.models.VehicleItem

class ReportViewModel : BaseViewModel() {

    /**
     * Each report has its own private holder, exposed only through a getter, so one report's
     * result never overwrites another's.
     */
    private val headerData = y_2<Resource2<ArrayList<Header>>>()
    private val vehicleData = y_2<Resource2<ArrayList<VehicleItem>>>()
    private val booleanResultData = y_2<Resource2<Boolean>>()
    private val travelAndStopSummaryData = y_2<Resource2<ArrayList<TravelAndStopSummaryItem>>>()
    private val travelDetailWithGraphData = y_2<Resource2<TravelDetailWithGraphItem>>()
    private val tripListData = y_2<Resource2<ArrayList<TripListItem>>>()
    private val stoppageDetailData = y_2<Resource2<ArrayList<StoppageDetailItem>>>()
    private val acMisusedSummaryData = y_2<Resource2<ArrayList<AcMisusedSummaryItem>>>()
    private val ignitionDetailData = y_2<Resource2<ArrayList<IgnitionDetailItem>>>()
    private val acMisusedDetailData = y_2<Resource2<ArrayList<AcMisusedDetailItem>>>()
    private val objectStatusData = y_2<Resource2<ArrayList<ObjectStatusItem>>>()
    private val inactiveDetailData = y_2<Resource2<ArrayList<InactiveDetailItem>>>()
    private val speedVsDistanceData = y_2<Resource2<ArrayList<SpeedVsDistanceItem>>>()
    private val expenseDetailData = y_2<Resource2<ArrayList<ExpenseDetail>>>()
    private val fuelConsumptionData = y_2<Resource2<ArrayList<FuelConsumptionItem>>>()
    private val digitalPortDetailData = y_2<Resource2<ArrayList<DigitalPortDetailItem>>>()
    private val lockUnlockSummaryData = y_2<Resource2<ArrayList<LockUnlockSummaryItem>>>()
    private val adasDmsObjectDetailData = y_2<Resource2<ArrayList<AdasDmsObjectDetailItem>>>()
    private val adasDmsObjectSummaryData = y_2<Resource2<ArrayList<AdasDmsObjectSummaryItem>>>()
    private val fuelAbnormalSummaryData = y_2<Resource2<ArrayList<FuelAbnormalSummaryItem>>>()
    private val fuelAbnormalDetailsData = y_2<Resource2<ArrayList<FuelAbnormalDetailsItem>>>()
    private val tripEVDetailData = y_2<Resource2<ArrayList<TripEVDetailItem>>>()
    private val dayWiseWorkHourData = y_2<Resource2<ArrayList<DayWiseWorkHourItem>>>()
    private val filterItemData = y_2<Resource2<ArrayList<FilterItem>>>()
    private val fenceOutsideTravelData = y_2<Resource2<ArrayList<FenceOutsideTravel>>>()
    private val geofenceToGeofenceSummaryData = y_2<Resource2<ArrayList<GeofenceToGeofenceSummery>>>()
    private val immobilizeDetailData = y_2<Resource2<ArrayList<ImmobilizeDetailItem>>>()
    private val acknowledgementHistoryData = y_2<Resource2<ArrayList<AcknowledgementHistoryItem>>>()
    private val jobSummaryWasteData = y_2<Resource2<ArrayList<JobSummaryWasteItem>>>()
    private val jobDetailSummaryData = y_2<Resource2<ArrayList<JobDetailSummaryItem>>>()

    // Base Location Summary methods
    fun loadBaseLocationSummary(calFrom: Calendar, calTo: Calendar, sVehicleIds: String) {
        // Every loader starts a separate coroutine, so repeated calls can overlap, and whichever
        // response arrives last is the one left in the holder.
        h0_2.a(this).launch {
            try {
                // sVehicleIds is sent as one "vehicle_id" value, so a caller wanting several
                // vehicles must join them into one string beforehand.
                val params = buildParams(
                    "vehicle_id" to sVehicleIds,
                    "from_date" to formatDateTime(calFrom.timeInMillis),
                    "to_date" to formatDateTime(calTo.timeInMillis)
                )
                val response = apiService().getVehicleGeofenceTripSummary(params)
                getBaseLocationTripList().m(ResourceMapper.toResource(response))
            } catch (e: Exception) {
                e.printStackTrace()
                getBaseLocationTripList().m(Resource2.Error(e))
            }
        }
    }

    // Ignition Detail methods
    fun loadIgnitionDetail(reportType: Int, calFrom: Calendar, calTo: Calendar, action: String) {
        h0_2.a(this).launch {
            try {
                // The user id is read from preferences when the request is built, not when the
                // method is called. reportType and action are forwarded unchecked.
                val response = apiService().getIgnitionDetail(
                    preferences().getUserId(),
                    reportType,
                    DateUtils.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                    DateUtils.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
                    action
                )
                // The success and failure branches both post to the same holder, so an observer
                // gets exactly one result per call unless the coroutine is cancelled first.
                getIgnitionDetailList().m(ResourceMapper.toResource(response))
            } catch (e: Exception) {
                e.printStackTrace()
                getIgnitionDetailList().m(Resource2.Error(e))
            }
        }
    }

    /**
     * The getter returns the same holder instance every time, so observers attached before a load
     * still receive its result.
     */
    fun getDayWiseWorkHourList(): y_2<Resource2<ArrayList<DayWiseWorkHourItem>>> = dayWiseWorkHourData

    fun getJobSummaryWasteList(): y_2<Resource2<ArrayList<JobSummaryWasteItem>>> = jobSummaryWasteData

    fun getTripList(): y_2<Resource2<ArrayList<TripListItem>>> = tripListData

    // Base Location Trip Detail methods
    fun loadBaseLocationTripDetails(vehicleId: Int, calFrom: Calendar, calTo: Calendar, entityId: String) {
        h0_2.a(this).launch {
            try {
                // vehicleId is an Int here but a String in loadBaseLocationSummary. buildParams
                // receives mixed value types.
                val params = buildParams(
                    "vehicle_id" to vehicleId,
                    "from_date" to formatDateTime(calFrom.timeInMillis),
                    "to_date" to formatDateTime(calTo.timeInMillis),
                    "entity_id" to entityId
                )
                val response = apiService().getVehicleGeofenceTripDetail(params)
                getBaseLocationTripDetails().m(ResourceMapper.toResource(response))
            } catch (e: Exception) {
                e.printStackTrace()
                getBaseLocationTripDetails().m(Resource2.Error(e))
            }
        }
    }

    // Ignition Summary methods
    fun loadIgnitionSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String) {
        h0_2.a(this).launch {
            try {
                // The summary also sends the stored time zone from preferences, while
                // loadIgnitionDetail sends none. vehicleIds may be null and is passed through
                // without a default.
                val response = apiService().getIgnitionSummary(
                    preferences().getUserId(),
                    DateUtils.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                    DateUtils.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
                    vehicleIds,
                    action,
                    preferences().getTimeZone()
                )
                getIgnitionSummaries().m(ResourceMapper.toResource(response))
            } catch (e: Exception) {
                e.printStackTrace()
                getIgnitionSummaries().m(Resource2.Error(e))
            }
        }
    }

    fun getDigitalPortDetailList(): y_2<Resource2<ArrayList<DigitalPortDetailItem>>> = digitalPortDetailData

    fun getJobDetailSummaryList(): y_2<Resource2<ArrayList<JobDetailSummaryItem>>> = jobDetailSummaryData

    fun getTripEVDetailList(): y_2<Resource2<ArrayList<TripEVDetailItem>>> = tripEVDetailData

    // Toll Distance methods
    fun loadTollDistanceDetail(vehicleIds: String, calFrom: Calendar, calTo: Calendar) {
        h0_2.a(this).launch {
            try {
                // Toll requests send the raw epoch milliseconds from timeInMillis, not a formatted
                // string. The base location loaders format the same Calendars with formatDateTime,
                // so the two styles must not be swapped.
                val params = buildParams(
                    "vehicle_id" to vehicleIds,
                    "from_date" to calFrom.timeInMillis,
                    "to_date" to calTo.timeInMillis
                )
                val response = apiService().getTollTravelDistanceDetail(params)
                getTollDistanceDetailList().m(ResourceMapper.toResource(response))
            } catch (e: Exception) {
                // Unlike the summary loader below, this path posts no Resource2.Error and does not
                // print the stack trace, so observers of this list never receive the exception
                // itself.
                getTollDistanceDetailList().e()
            }
        }
    }

    fun loadTollDistanceSummary(companyIds: String, vehicleIds: String, calFrom: Calendar, calTo: Calendar) {
        h0_2.a(this).launch {
            try {
                // Same raw millisecond range as the detail request, with company_id added. Both id
                // arguments are passed through as given, so an empty string reaches the request
                // unchanged.
                val params = buildParams(
                    "company_id" to companyIds,
                    "vehicle_id" to vehicleIds,
                    "from_date" to calFrom.timeInMillis,
                    "to_date" to calTo.timeInMillis
                )
                val response = apiService().getTollTravelDistanceSummary(params)
                getTollDistanceList().m(ResourceMapper.toResource(response))
            } catch (e: Exception) {
                getTollDistanceList().m(Resource2.Error(e))
            }
        }
    }

}
