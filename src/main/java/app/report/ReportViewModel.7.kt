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
import welratec.jalsavo.models.AcMisusedDetailItem
import welratec.jalsavo.models.AcMisusedSummaryItem
import welratec.jalsavo.models.AcknowledgementHistoryDetailItem
import welratec.jalsavo.models.AcknowledgementHistoryItem
import welratec.jalsavo.models.AdasDmsObjectSummaryItem
import welratec.jalsavo.models.AnalogDataDetailItem
import welratec.jalsavo.models.AnalogDataSummaryItem
import welratec.jalsavo.models.DefaultItem
import welratec.jalsavo.models.EVParameterSummaryItem
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.IdleSummaryItem
import welratec.jalsavo.models.IgnitionDetailItem
import welratec.jalsavo.models.JobFilterModel
import welratec.jalsavo.models.JobSummaryItem
import welratec.jalsavo.models.LoadingUnloadingDetailItem
import welratec.jalsavo.models.ObjectJobSummaryItem
import welratec.jalsavo.models.ObjectStatusItem
import welratec.jalsavo.models.StoppageDetailItem
import welratec.jalsavo.models.TravelAndStopSummaryItem
import welratec.jalsavo.models.TravelDetailWithGraphItem
import welratec.jalsavo.models.UtilizationSummaryItem
import welratec.jalsavo.models.VehicleItem
import welratec.jalsavo.models.WorkHourVsFuelMileageItem
import java.util.ArrayList
import java.util.Calendar

/**
 * Each report keeps its own LiveData holder, and each loader writes only to its matching holder,
 * so screens observe only the reports they request.
 */
class ReportViewModel : BaseViewModel() {



    /**
     * Holders start with no value; observers get nothing until the first load completes or fails.
     */
    private val headers = MutableLiveData<Resource2<ArrayList<Header>>>()
    private val vehicles = MutableLiveData<Resource2<ArrayList<VehicleItem>>>()
    private val booleanResult = MutableLiveData<Resource2<Boolean>>()
    private val travelAndStopSummary = MutableLiveData<Resource2<ArrayList<TravelAndStopSummaryItem>>>()
    private val travelDetailWithGraph = MutableLiveData<Resource2<TravelDetailWithGraphItem>>()
    private val stoppageDetails = MutableLiveData<Resource2<ArrayList<StoppageDetailItem>>>()
    private val acMisusedSummaries = MutableLiveData<Resource2<ArrayList<AcMisusedSummaryItem>>>()

    private val ignitionDetails = MutableLiveData<Resource2<ArrayList<IgnitionDetailItem>>>()
    private val acMisusedDetails = MutableLiveData<Resource2<ArrayList<AcMisusedDetailItem>>>()

    private val objectStatuses = MutableLiveData<Resource2<ArrayList<ObjectStatusItem>>>()
    private val idleSummaryList = MutableLiveData<Resource2<ArrayList<IdleSummaryItem>>>()

    private val analogDataSummaryList = MutableLiveData<Resource2<ArrayList<AnalogDataSummaryItem>>>()
    private val analogDataDetailList = MutableLiveData<Resource2<ArrayList<AnalogDataDetailItem>>>()
    private val adasDmsObjectSummaries2 = MutableLiveData<Resource2<ArrayList<AdasDmsObjectSummaryItem>>>()

    private val evParameterSummaries = MutableLiveData<Resource2<ArrayList<EVParameterSummaryItem>>>()
    private val utilizationSummaries = MutableLiveData<Resource2<ArrayList<UtilizationSummaryItem>>>()
    private val workHourVsFuelMileages = MutableLiveData<Resource2<ArrayList<WorkHourVsFuelMileageItem>>>()
    private val jobSummaries = MutableLiveData<Resource2<ArrayList<JobSummaryItem>>>()
    private val objectJobSummaries = MutableLiveData<Resource2<ArrayList<ObjectJobSummaryItem>>>()
    private val bmItems = MutableLiveData<Resource2<ArrayList<FilterItem>>>()
    private val acknowledgementHistory = MutableLiveData<Resource2<ArrayList<AcknowledgementHistoryItem>>>()
    private val acknowledgementHistoryDetail = MutableLiveData<Resource2<ArrayList<AcknowledgementHistoryDetailItem>>>()
    private val loadingUnloadingDetails = MutableLiveData<Resource2<ArrayList<LoadingUnloadingDetailItem>>>()
    private val defaultItems = MutableLiveData<Resource2<ArrayList<DefaultItem>>>()
    private val jobFilters = MutableLiveData<Resource2<ArrayList<JobFilterModel>>>()


    fun loadVehicleTierDetailData(vehicleId: Int) {
        // viewModelScope runs on the main dispatcher, so assigning value directly is allowed here;
        // the launch is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                // The result replaces the previous value, so observers see only the latest load;
                // overlapping calls finish in whatever order the responses arrive.
                getTireEvents().value =
                    ResourceMapper.fromApiResult(
                        mobileServiceApi.getObjectTireEventSummaryReport(
                            buildParams(
                                "vehicle_id" to vehicleId,
                            )
                        )
                    )
            } catch (e: Exception) {
                // Any exception, including a failed network call, is logged and then published as
                // Resource2.Error, so observers always receive a result and never hang waiting for
                // one.
                e.printStackTrace()
                getTireEvents().value = Resource2.Error(e)
            }
        }
    }

    fun loadDigitalPortDetailData(
        vehicleId: Int,
        portType: String?,
        calFrom: Calendar,
        calTo: Calendar,
        action: String
    ) {
        viewModelScope.launch {
            try {
                // The company id is read from preferenceHelper here, not passed in, so this
                // request always uses the stored company.
                getDigitalPortDetails().value =
                    ResourceMapper.fromApiResult(
                        mobileServiceApi.getDigitalPortDetailItem(
                            preferenceHelper.getCompanyId(),
                            vehicleId,
                            portType,
                            DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                            DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
                            action,
                        )
                    )
            } catch (e: Exception) {
                e.printStackTrace()
                getDigitalPortDetails().value = Resource2.Error(e)
            }
        }
    }

    /**
     * The companyId passed in is sent under the plural "company_ids" key.
     */
    fun loadJobSummaryFilter(companyId: String) {
        viewModelScope.launch {
            try {
                getJobFilters().value =
                    ResourceMapper.fromApiResult(
                        mobileServiceApi.getSwmFilter(
                            buildParams(
                                "company_ids" to companyId,
                            )
                        )
                    )
            } catch (e: Exception) {
                e.printStackTrace()
                getJobFilters().value = Resource2.Error(e)
            }
        }
    }

    /**
     * The getters return the mutable holder itself, so callers can also post values to it.
     */
    fun getDefaultItems(): MutableLiveData<Resource2<ArrayList<DefaultItem>>> {
        return defaultItems
    }

    fun getObjectStatuses(): MutableLiveData<Resource2<ArrayList<ObjectStatusItem>>> {
        return objectStatuses
    }

    fun getWorkHourVsFuelMileages(): MutableLiveData<Resource2<ArrayList<WorkHourVsFuelMileageItem>>> {
        return workHourVsFuelMileages
    }

    /**
     * The three ids are passed as single strings; the parameter names are plural but the keys are
     * "company_id", "vehicle_id" and "branch_id".
     */
    fun loadVehicleTierSummaryData(companyIds: String, branchIds: String, vehicleIds: String) {
        viewModelScope.launch {
            try {
                getTireAllocationSummary().value =
                    ResourceMapper.fromApiResult(
                        mobileServiceApi.getObjectTireReport(
                            buildParams(
                                "company_id" to companyIds,
                                "vehicle_id" to vehicleIds,
                                "branch_id" to branchIds,
                            )
                        )
                    )
            } catch (e: Exception) {
                e.printStackTrace()
                getTireAllocationSummary().value = Resource2.Error(e)
            }

        }
    }

    /**
     * This loader maps through fromResponseEnvelope rather than fromApiResult, so its response is
     * unwrapped differently from the other loaders here.
     */
    fun loadDigitalPortFuelDetail(entityId: String) {
        viewModelScope.launch {
            try {
                getDigitalPortFuelDetails().value =
                    ResourceMapper.fromResponseEnvelope(
                        mobileServiceApi.getDigitalPortFuelDailySummary(
                            buildParams(
                                "entity_id" to entityId,
                            )
                        )
                    )
            } catch (e: Exception) {
                e.printStackTrace()
                getDigitalPortFuelDetails().value = Resource2.Error(e)
            }
        }
    }

    fun getJobFilters(): MutableLiveData<Resource2<ArrayList<JobFilterModel>>> {
        return jobFilters
    }

    fun getEvParameterSummaries(): MutableLiveData<Resource2<ArrayList<EVParameterSummaryItem>>> {
        return evParameterSummaries
    }

    fun getObjectJobSummaries(): MutableLiveData<Resource2<ArrayList<ObjectJobSummaryItem>>> {
        return objectJobSummaries
    }
    /**
     * Branch and company filters are passed straight through as strings; no checks for empty
     * values happen here.
     */
    fun loadMaintenanceHistory(
        calFrom: Calendar,
        calTo: Calendar,
        sCompanyIds: String,
        branchIds: String
    ) {
        viewModelScope.launch {
            try {
                getMaintenanceHistory().value =
                    ResourceMapper.fromApiResult(
                        mobileServiceApi.getMaintenanceHistory(
                            buildParams(
                                "company_ids" to sCompanyIds,
                                "branch_ids" to branchIds,
                                "from_date" to calFrom.timeInMillis.formatDateTime(),
                                "to_date" to calTo.timeInMillis.formatDateTime()
                            )
                        )
                    )
            } catch (e: Exception) {
                e.printStackTrace()
                getMaintenanceHistory().value = Resource2.Error(e)

            }
        }
    }
    fun loadViolationDetailData(
        vehicleId: Int,
        calFrom: Calendar,
        calTo: Calendar,
        subAction: String
    ) {
        viewModelScope.launch {
            try {
                // The time window goes out as raw epoch milliseconds, unlike the formatted strings
                // in the other loaders, and a single Int id is sent under the plural "vehicle_ids"
                // key.
                getViolationDetails().value =
                    ResourceMapper.fromApiResult(
                        mobileServiceApi.getElockViolationDetail(
                            buildParams(
                                "vehicle_ids" to vehicleId,
                                "from_date_time" to calFrom.timeInMillis,
                                "to_date_time" to calTo.timeInMillis,
                                "SubAction" to subAction
                            )
                        )
                    )
            } catch (e: Exception) {
                e.printStackTrace()
                getViolationDetails().value = Resource2.Error(e)
            }
        }
    }

}
