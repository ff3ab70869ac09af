/*
 * Loads dashboard data for the signed-in user and project. Each public method starts its own
 * coroutine in viewModelScope that calls the mobile service API, with the user and project ids
 * read from preferenceHelper. A result goes one of three ways: into the MutableLiveData fields as
 * Resource2 Success or Error for screens to observe, into shared state on the application instance
 * (summary slots, filter lists, label maps), or into the local database through appDatabase DAOs.
 * No method waits for another, so reloadAllData and refreshProjectData start their loads in
 * parallel and results land in whatever order the responses return.
 */
package app.dashboard2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.expiry.ObjectExpiryItem
import filter.FilterItem
import app.geofence.GeofenceDetail
import app.geofence.GeofencePoint
import app.map.BaseViewModel
import app.map.ParkingRequestBuilder
import app.map.Resource2
import app.map.ResourceMapper
import kotlinx.coroutines.launch
import welratec.jalsavo.extra.VTSApplication
import welratec.jalsavo.models.AboutUsItem
import welratec.jalsavo.models.GeofenceDataBean
import welratec.jalsavo.models.GeofenceSummaryItem
import welratec.jalsavo.models.POIItem
import welratec.jalsavo.models.POITypeBean
import welratec.jalsavo.models.ShareLocationItem
import welratec.jalsavo.models.SpinnerItem
import welratec.jalsavo.models.TireBrandFilterItem
import java.util.Hashtable
import java.util.Locale

class MainViewModel : BaseViewModel() {
    /**
     * Each field is assigned with .value from coroutines in viewModelScope, which runs on the main
     * dispatcher, so direct assignment rather than postValue is allowed; a field keeps its last
     * value until the next call that writes it.
     */
    val expiredObjects = MutableLiveData<Resource2<ArrayList<ObjectExpiryItem>>>()
    val shareLocationData = MutableLiveData<Resource2<ShareLocationItem>>()
    /**
     * Unlike the other fields this starts as null, so an observer attached before
     * getAboutUsInformation finishes receives null first and must handle it.
     */
    val aboutUsData = MutableLiveData<Resource2<AboutUsItem>?>(null)
    val spinnerData = MutableLiveData<Resource2<ArrayList<SpinnerItem>>>()
    val progressData = MutableLiveData<Boolean>()
    val geofenceSummaryData = MutableLiveData<Resource2<ArrayList<GeofenceSummaryItem>>>()
    val poiData = MutableLiveData<Resource2<ArrayList<POIItem>>>()
    val poiTypeData = MutableLiveData<Resource2<ArrayList<POITypeBean>>>()

    /**
     * Sends all nine arguments under the keys shown as one request and reports the result on
     * shareLocationData; minutes, validityType and pointId go in as Int, the rest as String.
     */
    fun getShareMultipleVehicleLocation(
        vehicleId: String,
        mobileNumber: String,
        email: String,
        minutes: Int,
        validityType: Int,
        senderName: String,
        receiverName: String,
        validity: String,
        pointId: Int
    ) {
        viewModelScope.launch {
            try {
                val response = mobileServiceApi().sendLocationOfMultipleVehicle(
                    createRequestParams(
                        Pair("vehicle_id", vehicleId),
                        Pair("mobile_number", mobileNumber),
                        Pair("email", email),
                        Pair("minutes", minutes),
                        Pair("validity_type", validityType),
                        Pair("sender_name", senderName),
                        Pair("receiver_name", receiverName),
                        Pair("validity", validity),
                        Pair("point_id", pointId)
                    )
                )
                if (response.isSuccess) {
                    // A successful response with null data returns from the coroutine without
                    // posting anything, so observers see neither success nor error. Exceptions are
                    // posted to shareLocationData as errors.
                    shareLocationData.value = Resource2.Success(response.data ?: return@launch)
                } else {
                    shareLocationData.value = Resource2.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                shareLocationData.value = Resource2.Error(e)
            }
        }
    }


    /**
     * Marks every returned tire brand as checked and stores the list on the application instance.
     * A failed response or an exception leaves the stored list untouched, while a successful
     * response with null data stores an empty list.
     */
    fun getTireBrandFilterDataType() {
        viewModelScope.launch {
            try {
                val response =
                    mobileServiceApi().getTireBrandData(preferenceHelper().userId)
                if (response.isSuccess) {
                    val tireBrands = ArrayList<TireBrandFilterItem>()
                    response.data?.let { tireBrandFilterItems ->
                        tireBrandFilterItems.forEach { it.isChecked = true }
                        tireBrands.addAll(tireBrandFilterItems)
                    }
                    VTSApplication.INSTANCE.setTireBrandFilters(tireBrands)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Fetches the customization labels for screen "2032" and publishes them as a name-to-caption
     * map under that screen id in nestedData on the application instance; nothing is posted to
     * LiveData, and errors are only printed.
     */
    fun getUserTooltipLabel() {
        viewModelScope.launch {
            try {
                val screenId: String = "2032"
                // "Overview".lowercase(Locale.ENGLISH) sends the type as "overview"; the fixed
                // locale keeps the result independent of the device language.
                val response = mobileServiceApi().getReportCustomizationLabels(
                    requestParams(
                        Pair(
                            "user_id",
                            preferenceHelper().userId
                        ),
                        Pair(
                            "project_id",
                            preferenceHelper().selectedProjectId
                        ),
                        Pair("screen_id", screenId),
                        Pair(
                            "language_code",
                            preferenceHelper().appLanguage
                        ),
                        Pair(
                            "type",
                            "Overview".lowercase(Locale.ENGLISH)
                        )
                    )
                )
                if (response.isSuccess) {
                    // A fresh Hashtable is made per call, so a later call replaces the whole map
                    // for the screen instead of merging into it; Hashtable rejects null keys and
                    // values with a NullPointerException, which the catch below prints.
                    val labelsMap = Hashtable<String, String>()
                    response.data?.let { labelReportCustomizeBean ->
                        labelReportCustomizeBean.header?.let { headerList ->
                            headerList.forEach { item ->
                                labelsMap[item.name] = item.caption
                                // The same map is stored again on every header item, so the end
                                // state equals one store after the loop. If the header is null or
                                // empty, nothing is stored and the previous map for the screen
                                // stays; if an item throws, the entries added before it are
                                // already visible.
                                VTSApplication.INSTANCE.nestedData[screenId] =
                                    labelsMap
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * With the defaults, the request carries company_id "0" and branch_id "0", which is what
     * reloadAllData sends.
     */
    fun getVehicleData(branchId: String = "0", companyId: String = "0") {
        viewModelScope.launch {
            try {
                val response = mobileServiceApi().getUserVehicle_(
                    createRequestParams(
                        Pair("company_id", companyId),
                        Pair("branch_id", branchId),
                    )
                )
                if (response.isSuccess) {
                    response.data?.let { vehicleBeans ->
                        val vehicles = ArrayList<FilterItem>()
                        // Each vehicle becomes a FilterItem with true as its last argument, and
                        // the finished list replaces whatever was in summary slot 3; a failed
                        // response or null data leaves that slot as it was.
                        vehicleBeans.forEach {
                            vehicles.add(
                                FilterItem(
                                    it.vehicleNo,
                                    it.vehicleId,
                                    it.companyId,
                                    it.branchId,
                                    it.vehicleStatus,
                                    true
                                )
                            )
                        }
                        VTSApplication.INSTANCE.getSummaryData()[3] =
                            vehicles
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Stores the given items in the local database through the object-expiry DAO; the caller gets
     * no result or error back, because failures are only printed.
     */
    fun insertExpiredObject(alObjectExpiry: ArrayList<ObjectExpiryItem>) {
        viewModelScope.launch {
            try {
                appDatabase.objectExpiryDao().insertAll(alObjectExpiry)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Starts three independent coroutines that do not wait for each other, so summary slots 1, 2
     * and 3 can be filled in any order. Branches and vehicles are requested with company and
     * branch id "0", not with any company just loaded.
     */
    fun reloadAllData() {
        getCompanyData()
        getBranchData()
        getVehicleData()
    }

    /**
     * After a project switch: the project-dependent loads of BottomNavigationActivity.loadData that
     * ApplicationSelectionFragment does not start itself (tooltip labels, geofences, expired objects,
     * tire brands, maintenance types).
     */
    fun refreshProjectData() {
        // Each call launches its own coroutine, so one load failing does not stop the others from
        // running.
        getUserTooltipLabel()
        getGeoFenceData()
        getExpiredObjects()
        getTireBrandFilterDataType()
        getMaintenanceType()
    }

    /**
     * Reports on aboutUsData. A success with null data returns without posting, and an exception
     * is caught without posting or printing, so observers keep the previous value, which is null
     * if nothing was posted yet.
     */
    fun getAboutUsInformation() {
        viewModelScope.launch {
            try {
                val response = mobileServiceApi().getAboutUsInfo(
                    requestParams(
                        Pair("user_id", preferenceHelper().userId),
                        Pair("project_id", preferenceHelper().selectedProjectId),
                        Pair(
                            "user_structure_level",
                            preferenceHelper().userLevel
                        )
                    )
                )
                if (response.isSuccess) {
                    aboutUsData.value = Resource2.Success(response.data ?: return@launch)
                } else {
                    aboutUsData.value =
                        Resource2.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Stores the branch list in summary slot 2; the default companyId "0" is the value
     * reloadAllData relies on.
     */
    fun getBranchData(companyId: String = "0") {
        viewModelScope.launch {
            try {
                val response = mobileServiceApi().getUserBranch_(
                    createRequestParams(
                        Pair("company_id", companyId)
                    )
                )
                if (response.isSuccess) {
                    response.data?.let { branches ->
                        VTSApplication.INSTANCE.getSummaryData()[2] =
                            branches
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Stores the company list in summary slot 1 for the current user and project; a failed
     * response or null data leaves the slot unchanged.
     */
    fun getCompanyData() {
        viewModelScope.launch {
            try {
                val response = mobileServiceApi().getUserCompany(
                    createRequestParams(
                        Pair("user_id", preferenceHelper().userId),
                        Pair("project_id", preferenceHelper().selectedProjectId),
                    )
                )
                if (response.isSuccess) {
                    response.data?.let { companies ->
                        VTSApplication.INSTANCE.getSummaryData()[1] =
                            companies
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Unlike the other loaders, the choice between Success and Error is left to
     * ResourceMapper.map, which receives the whole response, and its result is posted every time
     * the call returns.
     */
    fun getExpiredObjects() {
        viewModelScope.launch {
            try {
                val response = mobileServiceApi().getExpireVehicleData(
                    requestParams(
                        Pair(
                            "user_id",
                            preferenceHelper().userId
                        ),
                        Pair(
                            "project_id",
                            preferenceHelper().selectedProjectId
                        ),
                        Pair("type", "")
                    )
                )
                expiredObjects.value = ResourceMapper.map(response)
            } catch (e: Exception) {
                e.printStackTrace()
                // The exception is both printed and posted, so observers of expiredObjects also
                // see failures that never produced a response.
                expiredObjects.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Replaces the filter items on the application instance only when the response succeeds with
     * non-null data; otherwise the old items remain and nothing is posted.
     */
    fun getFilterData() {
        viewModelScope.launch {
            try {
                val response =
                    mobileServiceApi().getJalsaVoFilterData(preferenceHelper().userId)
                if (response.isSuccess) {
                    val filterData = response.data
                    filterData?.let {
                        VTSApplication.INSTANCE.setFilterItems(it)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Hands a successful, non-null list to saveGeofenceData; an exception thrown while saving,
     * including one partway through the database writes, lands in the same catch and is only
     * printed.
     */
    fun getGeoFenceData() {
        viewModelScope.launch {
            try {
                val response =
                    mobileServiceApi().getGeofenceData(preferenceHelper().userId)
                if (response.isSuccess) {
                    response.data?.let { saveGeofenceData(it) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Passes the nullable filters straight to the API in this order after the user id. A success
     * with null data posts nothing, while failures and exceptions post Error to
     * geofenceSummaryData.
     */
    fun getGeofenceSummaryData(
        companyId: String?, branchId: String?, groupId: String?,
        regionId: String?,
        typeId: String?,
        vehicleId: String?,
        typeValue: String?
    ) {
        viewModelScope.launch {
            try {
                val response = mobileServiceApi().getGeofenceSummaryData(
                    preferenceHelper().userId,
                    companyId,
                    branchId,
                    groupId,
                    regionId,
                    typeId,
                    vehicleId,
                    typeValue
                )
                if (response.isSuccess) {
                    response.data?.let { data ->
                        geofenceSummaryData.value = Resource2.Success(data)
                    }
                } else {
                    geofenceSummaryData.value =
                        Resource2.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                geofenceSummaryData.value = Resource2.Error(e)
            }
        }

    }


    /**
     * On success every returned item is marked checked, posted to spinnerData and stored on the
     * application instance. With null data an Error carrying the response message is posted and an
     * empty list is stored, and a failed response posts and stores nothing.
     */
    fun getMaintenanceType() {
        viewModelScope.launch {
            try {
                val response =
                    mobileServiceApi().getMaintenanceType(preferenceHelper().userId)
                if (response.isSuccess) {
                    val speedFilterItems = ArrayList<SpinnerItem>()
                    response.data?.let { it ->
                        it.forEach { it.isChecked = true }
                        speedFilterItems.addAll(it)
                        spinnerData.value = Resource2.Success(speedFilterItems)
                    } ?: run { spinnerData.value = Resource2.Error(IllegalStateException(response.message)) }
                    VTSApplication.INSTANCE.setSpinnerItems(speedFilterItems)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The exception is wrapped in IllegalStateException, unlike the other loaders that
                // post it as is, so observers see the original only as the cause.
                spinnerData.value = Resource2.Error(IllegalStateException(e))
            }
        }
    }

    /**
     * Follows the same shape as getShareMultipleVehicleLocation: null data on success returns
     * without posting, and failures and exceptions post Error to poiTypeData.
     */
    fun getPOIFilterData() {
        viewModelScope.launch {
            try {
                val response =
                    mobileServiceApi().getPoiSummaryFilterData(preferenceHelper().userId)
                if (response.isSuccess) {
                    poiTypeData.value = Resource2.Success(response.data ?: return@launch)
                } else {
                    poiTypeData.value = Resource2.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                poiTypeData.value = Resource2.Error(e)
            }
        }
    }

    /**
     * branchId, companyId and poiTypeId are required and the other filters may be null; all are
     * passed after the user id in the order shown. Results and errors go to poiData, and null
     * success data posts nothing.
     */
    fun getPOISummaryData(
        branchId: String,
        companyId: String,
        poiTypeId: String,
        groupId: String?,
        regionId: String?,
        vehicleId: String?,
        typeValue: String?,
        poiName: String?,
    ) {
        viewModelScope.launch {
            try {
                val response = mobileServiceApi().getPoiSummary(
                    preferenceHelper().userId,
                    companyId,
                    branchId,
                    poiTypeId,
                    groupId,
                    regionId,
                    vehicleId,
                    typeValue,
                    poiName,
                )
                if (response.isSuccess) {
                    response.data?.let {
                        poiData.value = Resource2.Success(it)
                    }
                } else {
                    poiData.value = Resource2.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                poiData.value = Resource2.Error(e)
            }
        }
    }


    /**
     * Reads labels for screen 3015 from the local database instead of the network and publishes
     * them under the key "3015" in nestedData. The string is parsed with toInt for the DAO's Int
     * parameter; if two rows share a label the later one wins, and an empty result still stores an
     * empty map.
     */
    fun getScreenLabelDataFromDatabase() {
        viewModelScope.launch {
            try {
                val labels = Hashtable<String, String>()
                appDatabase.labelDao().getLabelsByScreenId(
                    "3015".toInt()
                ).forEach {
                    labels[it.label] = it.value
                }
                VTSApplication.INSTANCE.nestedData["3015"] = labels
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Rebuilds the stored geofences from the response: all points are deleted first, then each
     * geofence has its points and its detail row inserted. Checked geofences are read once, before
     * any insert, so the flags reflect what was stored before this refresh. For example, with 5
     * and 9 stored as checked and a response holding 5 and 7, geofence 5 is written checked. Only
     * points are cleared here, not detail rows.
     */
    private suspend fun saveGeofenceData(geofenceBeans: ArrayList<GeofenceDataBean>) {
        // Because every point is deleted up front and nothing here groups the writes, a failure
        // later in the loop leaves points only for the geofences processed so far.
        appDatabase.geofencePointDao().deleteAll()
        val geofenceDetails = appDatabase.geofenceDao().fetchCheckedGeofences()
        geofenceBeans.forEach { geofenceBean ->
            val points: ArrayList<GeofencePoint> = ArrayList()
            geofenceBean.geopoint.forEach { geopointItem ->
                val geofencePoint = GeofencePoint()
                geofencePoint.geoFenceId = geofenceBean.geofenceId
                geofencePoint.lat = geopointItem.lat
                // The response's lon field is copied into lng, while lat keeps its name.
                geofencePoint.lng = geopointItem.lon
                points.add(geofencePoint)
            }
            appDatabase.geofencePointDao()
                .insertAll(points)
            val geofenceDetail = GeofenceDetail()
            // keep the checked state of geofences that were already checked
            for (item3 in geofenceDetails) {
                // The scan does not stop at a match, but extra matches only set the same true flag
                // again; a geofence with no match, such as 7 in the example above, keeps
                // GeofenceDetail's default.
                if (item3.geofenceId == geofenceBean.geofenceId) {
                    geofenceDetail.isCheck = true
                }
            }
            // The apply block fills the id and display fields after the check flag, so isCheck is
            // the only field that depends on the earlier stored state.
            geofenceDetail.apply {
                geofenceId = geofenceBean.geofenceId
                geoName = geofenceBean.geoname
                geoType = geofenceBean.geotype
                region = geofenceBean.region
                fillColor = geofenceBean.fillColor
                strokeColor = geofenceBean.strokeColor
            }
            appDatabase.geofenceDao()
                .insertGeofence(geofenceDetail)
        }

    }
}
