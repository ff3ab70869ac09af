package app.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.date.DateRanges
import app.items.ReportItem
import app.map.BaseViewModel
import app.map.Resource2
import app.map.ResourceMapper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import kotlinx.coroutines.launch
import welratec.jalsavo.models.ADASDetailModel
import welratec.jalsavo.models.AcMisusedDetailItem
import welratec.jalsavo.models.AcMisusedSummaryItem
import welratec.jalsavo.models.AdasDmsObjectDetailItem
import welratec.jalsavo.models.AdasDmsObjectSummaryItem
import welratec.jalsavo.models.AlertSummaryCardItem
import welratec.jalsavo.models.ElockStatusItem
import welratec.jalsavo.models.ExpenseDetail
import welratec.jalsavo.models.FuelTripListItem
import welratec.jalsavo.models.FuelTripSummaryItem
import welratec.jalsavo.models.GeofenceReportDetailItem
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.IgnitionDetailItem
import welratec.jalsavo.models.JobDetailSummaryItem
import welratec.jalsavo.models.JobFuelDetailItem
import welratec.jalsavo.models.JobFuelSummaryItem
import welratec.jalsavo.models.JobSummaryItem
import welratec.jalsavo.models.JobSummaryWasteItem
import welratec.jalsavo.models.LockUnlockSummaryItem
import welratec.jalsavo.models.ObjectStatusItem
import welratec.jalsavo.models.RPMDetailSummaryItem
import welratec.jalsavo.models.RPMSummaryItem
import welratec.jalsavo.models.SMSEmailDetailModel
import welratec.jalsavo.models.SMSEmailSummayModel
import welratec.jalsavo.models.StoppageDetailItem
import welratec.jalsavo.models.TravelAndStopSummaryItem
import welratec.jalsavo.models.TravelDetailWithGraphItem
import welratec.jalsavo.models.VehicleItem

// Holds the live data fields for the report screens and the loaders that fetch
// RFID, expense, RPM and related report data from the API and publish the results.
class ReportViewModel : BaseViewModel() {

    val headers: MutableLiveData<Resource2<ArrayList<Header>>> = MutableLiveData()

    val vehicles: MutableLiveData<Resource2<ArrayList<VehicleItem>>> = MutableLiveData()

    val statusResult: MutableLiveData<Resource2<Boolean>> = MutableLiveData()

    val travelAndStopSummary: MutableLiveData<Resource2<ArrayList<TravelAndStopSummaryItem>>> = MutableLiveData()

    val travelDetailWithGraph: MutableLiveData<Resource2<TravelDetailWithGraphItem>> = MutableLiveData()

    val fuelTripSummary: MutableLiveData<Resource2<ArrayList<FuelTripSummaryItem>>> = MutableLiveData()

    val fuelTripList: MutableLiveData<Resource2<ArrayList<FuelTripListItem>>> = MutableLiveData()

    val stoppageDetails: MutableLiveData<Resource2<ArrayList<StoppageDetailItem>>> = MutableLiveData()

    val acMisusedSummary: MutableLiveData<Resource2<ArrayList<AcMisusedSummaryItem>>> = MutableLiveData()

    val ignitionDetails: MutableLiveData<Resource2<ArrayList<IgnitionDetailItem>>> = MutableLiveData()

    val acMisusedDetails: MutableLiveData<Resource2<ArrayList<AcMisusedDetailItem>>> = MutableLiveData()

    val objectStatusList: MutableLiveData<Resource2<ArrayList<ObjectStatusItem>>> = MutableLiveData()

    val smsEmailSummary: MutableLiveData<Resource2<ArrayList<SMSEmailSummayModel>>> = MutableLiveData()

    val smsEmailDetails: MutableLiveData<Resource2<ArrayList<SMSEmailDetailModel>>> = MutableLiveData()

    val geofenceReportDetails: MutableLiveData<Resource2<ArrayList<GeofenceReportDetailItem>>> = MutableLiveData()

    val expenseDetailList: MutableLiveData<Resource2<ArrayList<ExpenseDetail>>> = MutableLiveData()

    val lockUnlockSummary: MutableLiveData<Resource2<ArrayList<LockUnlockSummaryItem>>> = MutableLiveData()

    val elockStatusList: MutableLiveData<Resource2<ArrayList<ElockStatusItem>>> = MutableLiveData()

    val alertSummaryCards: MutableLiveData<Resource2<ArrayList<AlertSummaryCardItem>>> = MutableLiveData()

    val adasDmsObjectSummary: MutableLiveData<Resource2<ArrayList<AdasDmsObjectSummaryItem>>> = MutableLiveData()

    val adasDmsObjectDetails: MutableLiveData<Resource2<ArrayList<AdasDmsObjectDetailItem>>> = MutableLiveData()

    val adasDetail: MutableLiveData<Resource2<ADASDetailModel>> = MutableLiveData()

    val jobSummary: MutableLiveData<Resource2<ArrayList<JobSummaryItem>>> = MutableLiveData()

    val jobFuelSummary: MutableLiveData<Resource2<ArrayList<JobFuelSummaryItem>>> = MutableLiveData()

    val jobFuelDetails: MutableLiveData<Resource2<ArrayList<JobFuelDetailItem>>> = MutableLiveData()

    val reportItems: MutableLiveData<Resource2<ArrayList<ReportItem>>> = MutableLiveData()

    val jobSummaryWaste: MutableLiveData<Resource2<ArrayList<JobSummaryWasteItem>>> = MutableLiveData()

    val jobDetailSummary: MutableLiveData<Resource2<ArrayList<JobDetailSummaryItem>>> = MutableLiveData()


    /**
     * Loads RFID data for the range and publishes the mapped result. A null vehicle id is passed
     * through to the API unchanged.
     */
    fun fetchRifdData(calFrom: Calendar, calTo: Calendar, vehicleId: String?, action: String) {
        // Runs in the view model scope, so the request is cancelled when the view model is cleared
        // and results are set on the main thread.
        viewModelScope.launch {
            try {
                val companyID = preferenceHelper.companyId
                // Both ends of the range are sent as day-month-year text with seconds, unlike the
                // other loaders here, which send epoch milliseconds.
                val fromDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time)
                val toDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time)
                val userType = preferenceHelper.userType
                val model = apiService.getRIFDData(
                    companyID, fromDate, toDate, vehicleId, action, userType
                )
                rfidData.value = ResourceMapper.toResource(model)
            } catch (e: Exception) {
                e.printStackTrace()
                rfidData.value = Resource2.Error(e)
            }
        }
    }


    /**
     * Loads expense detail rows for one vehicle and category between two epoch-millisecond
     * instants and publishes them as a list.
     */
    fun fetchExpenseDetail(
        vehicleId: Int,
        expenseCategory: Int,
        fromDate: Long,
        toDate: Long
    ) {
        viewModelScope.launch {
            try {
                val requestparams = createRequestParams(
                    "vehicle_id" to vehicleId,
                    "expense_category" to expenseCategory,
                    "from_date" to fromDate,
                    "to_date" to toDate
                )

                val response = apiService.getNewExpenseDetailReport(requestparams)

                if (response.isSuccess) {
                    // A null data object makes the member lookup yield null, and its toString
                    // gives the text "null", which Gson parses to null; the cast then throws and
                    // the catch below reports it as an Error.
                    val responseData = response.data as JsonObject?
                    val type = object : TypeToken<ArrayList<ExpenseDetail>>() {}.type

                    // The list arrives as the JSON text of the "expense_data" member.
                    val expenseList = Gson().fromJson<Any>(
                        responseData?.Q("expense_data").toString(), type
                    ) as ArrayList<ExpenseDetail>

                    expenseDetails.value = Resource2.Success(expenseList)
                } else {
                    // A failed response keeps only its message; the data field is ignored.
                    expenseDetails.value = Resource2.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                expenseDetails.value = Resource2.Error(e)
            }
        }
    }


    /**
     * Loads the RPM summary for the vehicles in sVehicleIds over the calendar range, sent as epoch
     * milliseconds.
     */
    fun fetchRpmSummary(calFrom: Calendar, calTo: Calendar, sVehicleIds: String) {
        viewModelScope.launch {
            try {
                val requestparams = createRequestParams(
                    "vehicle_id" to sVehicleIds,
                    "from_date" to calFrom.timeInMillis,
                    "to_date" to calTo.timeInMillis
                )

                val response = apiService.getRpmSummaryReport(requestparams)

                // A successful response whose data is null is reported as an Error carrying the
                // response message, the same as a failed response.
                val data = if (response.isSuccess) {
                    // The unchecked cast only checks that data is an ArrayList; element types are
                    // not checked, so a wrong element type fails later where an item is read.
                    response.data as ArrayList<RPMSummaryItem>?
                } else null

                if (data != null) {
                    rpmSummary.value = Resource2.Success(data)
                } else {
                    rpmSummary.value = Resource2.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                rpmSummary.value = Resource2.Error(e)
            }
        }
    }


    /**
     * Loads the expense overview for the range and publishes the mapped response.
     */
    fun fetchExpenseSummary(calFrom: Calendar, calTo: Calendar, vehicleId: String?, action: String) {
        viewModelScope.launch {
            try {
                val requestparams = createRequestParams(
                    "vehicle_id" to (vehicleId ?: ""),
                    "Action" to action,
                    "SubAction" to preferenceHelper.userType,
                    "from_date" to calFrom.timeInMillis,
                    "to_date" to calTo.timeInMillis,
                    "ScreenId" to "3030",
                    "ScreenType" to "Overview"
                )

                val response = apiService.expenseReport(requestparams)

                expenseSummaries.value = ResourceMapper.toResource(response)

            } catch (e: Exception) {
                e.printStackTrace()
                expenseSummaries.value = Resource2.Error(e)
            }
        }
    }


    /**
     * Loads the RPM detail summary for one vehicle over the calendar range, sent as epoch
     * milliseconds.
     */
    fun fetchRpmSummaryDetail(calFrom: Calendar, calTo: Calendar, vehicleId: String) {
        viewModelScope.launch {
            try {
                val requestparams = createRequestParams(
                    "vehicle_id" to vehicleId,
                    "from_date" to calFrom.timeInMillis,
                    "to_date" to calTo.timeInMillis
                )

                val response = apiService.getRPMDetailSummaryReport(requestparams)

                // A successful response with null data becomes an Error carrying the response
                // message, so Success here always holds a non-null list.
                val data = if (response.isSuccess) {
                    response.data as ArrayList<RPMDetailSummaryItem>?
                } else null

                if (data != null) {
                    rpmDetailSummary.value = Resource2.Success(data)
                } else {
                    rpmDetailSummary.value = Resource2.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                rpmDetailSummary.value = Resource2.Error(e)
            }
        }
    }

}
