package app.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.error.formatDateTime
import app.filter.FilterItem
import app.map.BaseViewModel
import app.map.Resource2
import app.map.ResourceMapper
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.launch
import welratec.jalsavo.models.AcMisusedDetailItem
import welratec.jalsavo.models.AcMisusedSummaryItem
import welratec.jalsavo.models.AdasDmsObjectSummaryItem
import welratec.jalsavo.models.DigitalPortSummaryItem
import welratec.jalsavo.models.EcoDrivingDetailItem
import welratec.jalsavo.models.FuelAbnormalDetailsItem
import welratec.jalsavo.models.FuelFillDrainSummaryItem
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.IgnitionDetailItem
import welratec.jalsavo.models.JobSummaryWasteItem
import welratec.jalsavo.models.LoadingUnloadingDetailItem
import welratec.jalsavo.models.LockUnlockSummaryItem
import welratec.jalsavo.models.ObjectDetailItem
import welratec.jalsavo.models.ObjectStatusItem
import welratec.jalsavo.models.ObjectSummaryItem
import welratec.jalsavo.models.POIDetailItem
import welratec.jalsavo.models.RFIDDataItem
import welratec.jalsavo.models.SpeedVsDistanceItem
import welratec.jalsavo.models.StoppageDetailItem
import welratec.jalsavo.models.TemperatureDailySummaryItem
import welratec.jalsavo.models.TemperatureStatusItem
import welratec.jalsavo.models.TravelAndStopSummaryItem
import welratec.jalsavo.models.TravelDetailWithGraphItem
import welratec.jalsavo.models.VehicleItem

class ReportViewModel : BaseViewModel() {
    val headers = MutableLiveData<Resource2<ArrayList<Header>>>()

    /**
     * The mutable LiveData itself is returned, so callers can also assign values to it, not only
     * observe it.
     */
    fun getVehicles(): MutableLiveData<Resource2<ArrayList<VehicleItem>>> {
        return vehicles
    }

    private val vehicles = MutableLiveData<Resource2<ArrayList<VehicleItem>>>()

    val res = MutableLiveData<Resource2<Boolean>>()

    /**
     * This returns the same instance as the public res field.
     */
    fun getBooleanResult(): MutableLiveData<Resource2<Boolean>> {
        return res
    }

    val travelAndStopSummary = MutableLiveData<Resource2<ArrayList<TravelAndStopSummaryItem>>>()


    val travelDetailWithGraph = MutableLiveData<Resource2<TravelDetailWithGraphItem>>()

    val stoppageDetailsItems = MutableLiveData<Resource2<ArrayList<StoppageDetailItem>>>()
    /**
     * This is the same instance as the public stoppageDetailsItems field; the getter adds no
     * encapsulation.
     */
    fun getStoppageDetails(): MutableLiveData<Resource2<ArrayList<StoppageDetailItem>>> {
        return stoppageDetailsItems
    }

    private val acMisusedSummaries = MutableLiveData<Resource2<ArrayList<AcMisusedSummaryItem>>>()
    fun getAcMisusedSummaries(): MutableLiveData<Resource2<ArrayList<AcMisusedSummaryItem>>> {
        return acMisusedSummaries
    }

      val rfidDataItems = MutableLiveData<Resource2<ArrayList<RFIDDataItem>>>()



    private val ignitionDetails = MutableLiveData<Resource2<ArrayList<IgnitionDetailItem>>>()

    fun getIgnitionDetails(): MutableLiveData<Resource2<ArrayList<IgnitionDetailItem>>> {
        return ignitionDetails
    }

    val acMuseDetail = MutableLiveData<Resource2<ArrayList<AcMisusedDetailItem>>>()
    fun getAcMisusedDetail(): MutableLiveData<Resource2<ArrayList<AcMisusedDetailItem>>> {
        return acMuseDetail
    }

    val objectStatusItems = MutableLiveData<Resource2<ArrayList<ObjectStatusItem>>>()

    fun getObjectStatuses(): MutableLiveData<Resource2<ArrayList<ObjectStatusItem>>> {
        return objectStatusItems
    }


    val speedVsDistanceItem = MutableLiveData<Resource2<ArrayList<SpeedVsDistanceItem>>>()
    fun getSpeedVsDistance(): MutableLiveData<Resource2<ArrayList<SpeedVsDistanceItem>>> {
        return speedVsDistanceItem
    }

    val poiDetailItems = MutableLiveData<Resource2<ArrayList<POIDetailItem>>>()
    fun getPoiDetails(): MutableLiveData<Resource2<ArrayList<POIDetailItem>>> {
        return poiDetailItems
    }

    val fuelFillDrainSummary = MutableLiveData<Resource2<ArrayList<FuelFillDrainSummaryItem>>>()

    val digitalPortSummaryItem = MutableLiveData<Resource2<ArrayList<DigitalPortSummaryItem>>>()


    private val lockUnlockSummary = MutableLiveData<Resource2<ArrayList<LockUnlockSummaryItem>>>()

    fun getLockUnlockSummary(): MutableLiveData<Resource2<ArrayList<LockUnlockSummaryItem>>> {
        return lockUnlockSummary
    }

    /**
     * The calendars are read through timeInMillis when the request is built, so changing them
     * after this call does not alter a request that is already running.
     */
    fun loadLockUnlockData(calFrom: Calendar, calTo: Calendar, vehicleIds: String) {
        // viewModelScope runs on the main dispatcher, so assigning LiveData.value directly inside
        // these coroutines is allowed. A switch to a background dispatcher would need postValue
        // instead.
        viewModelScope.launch {
            try {
                val apiResult = apiService().getElockUnlockSummary(
                    requestParams(
                        "vehicle_ids" to vehicleIds,
                        "from_date_time" to formatDateTime(calFrom.timeInMillis),
                        "to_date_time" to formatDateTime(calTo.timeInMillis)
                    )
                )
                lockUnlockSummary.value = ResourceMapper.mapResponse(apiResult)
            } catch (e: Exception) {
                e.printStackTrace()
                lockUnlockSummary.value = Resource2.Error(e)
            }
        }
    }

    val adasDmsObjectSummaryItem = MutableLiveData<Resource2<ArrayList<AdasDmsObjectSummaryItem>>>()

    fun getAdasDmsSummary(): MutableLiveData<Resource2<ArrayList<AdasDmsObjectSummaryItem>>> {
        return adasDmsObjectSummaryItem
    }

    private val fuelAbnormalDetails = MutableLiveData<Resource2<ArrayList<FuelAbnormalDetailsItem>>>()

    fun getFuelAbnormalDetails(): MutableLiveData<Resource2<ArrayList<FuelAbnormalDetailsItem>>> {
        return fuelAbnormalDetails
    }

    val temperatureStatuses = MutableLiveData<Resource2<ArrayList<TemperatureStatusItem>>>()

    val temperatureDailySummary = MutableLiveData<Resource2<ArrayList<TemperatureDailySummaryItem>>>()

    private val filterItems = MutableLiveData<Resource2<ArrayList<FilterItem>>>()

    private var isFirstLoad = true



    fun loadObjectTirePressureDetail(calFrom: Calendar, calTo: Calendar, entityId: String) {
        viewModelScope.launch {
            try {
                // This endpoint takes "from_date"/"to_date" keys, not the
                // "from_date_time"/"to_date_time" used by the lock/unlock requests.
                val apiResult = apiService().getVehicleTirePressureDetail(
                    requestParams(
                        "entity_id" to entityId,
                        "from_date" to formatDateTime(calFrom.timeInMillis),
                        "to_date" to formatDateTime(calTo.timeInMillis)
                    )
                )
                tirePressureDetails.value = ResourceMapper.mapResponse(apiResult)
            } catch (e: Exception) {
                // The failure is posted without a stack trace print, unlike the neighbouring
                // loaders.
                tirePressureDetails.value = Resource2.Error(e)
            }
        }
    }

    fun loadEcoDrivingDetail(
        pId: String, action: String
    ) {
        viewModelScope.launch {
            try {

                // The token is passed as an explicit argument here instead of going through
                // requestParams like the other calls.
                val r = apiService().getEcoDrivingDetail(pId, action, preferenceHelper().token)

                // The cast is to a nullable type, so a successful response with null data falls
                // through to the error branch below instead of throwing.
                val item =
                    if (r.isSuccess) r.data as EcoDrivingDetailItem? else null

                if (item != null) {
                    ecoDrivingDetail.value = Resource2.Success(item.ecoDrivingDetails)
                } else {
                    // The server message becomes the exception message. It may be null when the
                    // response carries none.
                    ecoDrivingDetail.value = Resource2.Error(IllegalStateException(r.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ecoDrivingDetail.value = Resource2.Error(e)
            }
        }
    }

    /**
     * On failure only the summary LiveData is updated. lockUnlockDetail keeps whatever value it
     * held before, so its observers see no error state.
     */
    fun loadLockUnlockDetailData(entityId: String) {
        viewModelScope.launch {
            try {
                val apiResult = apiService().getElockUnlockDetail(
                    requestParams(
                        "entity_id" to entityId
                    )
                )
                lockUnlockDetail.value = ResourceMapper.mapResponse(apiResult)
            } catch (e: Exception) {
                e.printStackTrace()
                // Failures are reported on the summary data
                lockUnlockSummary.value = Resource2.Error(e)
            }
        }
    }

    fun loadEVParameterFaultList() {
        viewModelScope.launch {
            try {
                // requestParams() with no pairs still builds the request map, so only the common
                // parameters are sent.
                val apiResult = apiService().getEVParameterFaultList(requestParams())
                // This uses mapApiResult rather than mapResponse, so the result is unwrapped by a
                // different ResourceMapper path than the lock/unlock and tire pressure loaders.
                evParameterFaults.value = ResourceMapper.mapApiResult(apiResult)
            } catch (e: Exception) {
                evParameterFaults.value = Resource2.Error(e)
            }
        }
    }

    private val loadingUnloadingDetails =
        MutableLiveData<Resource2<ArrayList<LoadingUnloadingDetailItem>>>()

    fun getLoadingUnloadingDetails(): MutableLiveData<Resource2<ArrayList<LoadingUnloadingDetailItem>>> {
        return loadingUnloadingDetails
    }

    private val jobSummaryWaste = MutableLiveData<Resource2<ArrayList<JobSummaryWasteItem>>>()
    fun getJobWasteSummary(): MutableLiveData<Resource2<ArrayList<JobSummaryWasteItem>>> {
        return jobSummaryWaste
    }

    private val objectSummaries = MutableLiveData<Resource2<ArrayList<ObjectSummaryItem>>>()

    fun getObjectSummaries(): MutableLiveData<Resource2<ArrayList<ObjectSummaryItem>>> {
        return objectSummaries
    }

    private val objectDetails = MutableLiveData<Resource2<ArrayList<ObjectDetailItem>>>()
    fun getObjectDetails(): MutableLiveData<Resource2<ArrayList<ObjectDetailItem>>> {
        return objectDetails
    }


    fun loadObjectWasteSummary(
        companyIds: String,
        locationId: String,
        vehicleIds: String,
        calFrom: Calendar,
        calTo: Calendar
    ) {
        viewModelScope.launch {
            try {
                // The range is sent as raw epoch milliseconds here, not through formatDateTime as
                // in the other loaders. The keys are plural ("location_ids") even though a single
                // locationId string is passed.
                val apiResult = apiService().getSwmVehicleJobSummary(
                    requestParams(
                        "company_ids" to companyIds,
                        "location_ids" to locationId,
                        "vehicle_ids" to vehicleIds,
                        "from_date_time" to calFrom.timeInMillis,
                        "to_date_time" to calTo.timeInMillis
                    )
                )
                // The result is posted to objectSummaries, the same LiveData shared with any other
                // object summary loader. The last response to arrive wins.
                objectSummaries.value = ResourceMapper.mapApiResult(apiResult)
            } catch (e: Exception) {
                e.printStackTrace()
                objectSummaries.value = Resource2.Error(e)
            }
        }
    }


}
