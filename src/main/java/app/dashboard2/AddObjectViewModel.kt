/*
 * Backs an add/edit-object form by fetching its lookup lists and posting each as a Resource2 into
 * its own MutableLiveData. Every load method launches a coroutine on viewModelScope and calls a
 * suspending api() endpoint, usually with the user id from preferenceHelper(). It converts the
 * response with ResourceMapper.map, or builds Success/Error by hand, and posts an Error carrying
 * any thrown exception. The spinner methods read those LiveData values synchronously and turn a
 * Success payload into SpinnerItem lists, so they only return data after the matching load has
 * posted. The cascading loads take ids picked from earlier lists: admin, then reseller,
 * sub-reseller, company, branch and sub-user.
 */
package app.dashboard2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import app.date.DashboardState
import app.map.BaseViewModel
import app.map.Resource2
import app.map.ResourceMapper.map
import welratec.jalsavo.models.AddEditObjectItem
import welratec.jalsavo.models.AdminItem
import welratec.jalsavo.models.BranchItem
import welratec.jalsavo.models.CompanyDataItem
import welratec.jalsavo.models.DefaultItem
import welratec.jalsavo.models.DeviceTimezoneItem
import welratec.jalsavo.models.DeviceTypeItem
import welratec.jalsavo.models.FuelCalibration
import welratec.jalsavo.models.FuelSensorDropDownItem
import welratec.jalsavo.models.InventoryIMEIData
import welratec.jalsavo.models.PortSpecification
import welratec.jalsavo.models.PortSpecificationItem
import welratec.jalsavo.models.ResellerItem
import welratec.jalsavo.models.SignUpItem
import welratec.jalsavo.models.SpinnerItem
import welratec.jalsavo.models.StatusOfGPSModel
import welratec.jalsavo.models.SubAccountModel
import welratec.jalsavo.models.SubResellerItem
import welratec.jalsavo.models.UnitItem

class AddObjectViewModel : BaseViewModel() {

    /**
     * Each LiveData holds the latest result of one request. It is null until that request first
     * completes, and a repeated call replaces the previous value rather than merging with it.
     */
    val helpVideoLiveData = MutableLiveData<Resource2<JsonObject>>()
    val deviceTimezoneLiveData = MutableLiveData<Resource2<ArrayList<DeviceTimezoneItem>>>()
    val unitLiveData = MutableLiveData<Resource2<UnitItem>>()
    val adminLiveData = MutableLiveData<Resource2<ArrayList<AdminItem>>>()
    val resellerLiveData = MutableLiveData<Resource2<ArrayList<ResellerItem>>>()
    val subResellerLiveData = MutableLiveData<Resource2<ArrayList<SubResellerItem>>>()
    val inventoryImeiLiveData = MutableLiveData<Resource2<InventoryIMEIData>>()
    val companyLiveData = MutableLiveData<Resource2<ArrayList<CompanyDataItem>>>()
    val branchLiveData = MutableLiveData<Resource2<ArrayList<BranchItem>>>()
    val subAccountLiveData = MutableLiveData<Resource2<ArrayList<SubAccountModel>>>()
    val deviceTypeLiveData = MutableLiveData<Resource2<ArrayList<DeviceTypeItem>>>()
    val mobiGpsImeiLiveData = MutableLiveData<Resource2<JsonObject>>()
    val portSpecificationLiveData =
        MutableLiveData<Resource2<ArrayList<PortSpecificationItem>>>()
    val defaultItemLiveData = MutableLiveData<Resource2<ArrayList<DefaultItem>>>()
    val signUpLiveData = MutableLiveData<Resource2<SignUpItem>>()
    val statusOfGpsLiveData = MutableLiveData<Resource2<StatusOfGPSModel>>()
    val addEditObjectLiveData = MutableLiveData<Resource2<AddEditObjectItem>>()
    val addEditObjectResultLiveData = MutableLiveData<Resource2<JsonObject>>()
    val fuelSensorDropDownLiveData = MutableLiveData<Resource2<FuelSensorDropDownItem>>()
    val fuelFormulaLiveData = MutableLiveData<Resource2<JsonObject>>()

    /**
     * viewModelScope runs on the main dispatcher and is cancelled when the ViewModel is cleared,
     * so assigning .value directly inside the coroutine is legal and no result is posted after the
     * screen is gone.
     */
    fun loadMobiGpsImeiNumber() {
        viewModelScope.launch {
            // The try is used as an expression, so one call posts exactly one value: either the
            // mapped response or Resource2.Error wrapping the caught exception.
            mobiGpsImeiLiveData.value = try {
                map(api().getMobileIMEI(preferenceHelper().getUserId()))
            } catch (exception: Exception) {
                exception.printStackTrace()
                Resource2.Error(exception)
            }
        }
    }

    /**
     * Starts as a default-constructed item, so readers never see null. loadObjectDetailData posts
     * into addEditObjectLiveData and does not assign this property.
     */
    var addEditObjectItem = AddEditObjectItem()
    fun loadObjectDetailData(objectId: Int) {
        viewModelScope.launch {
            addEditObjectLiveData.value = try {
                map(api().getObjectDetail(preferenceHelper().getUserId(), objectId))
            } catch (exception: Exception) {
                exception.printStackTrace()
                Resource2.Error(exception)
            }
        }
    }

    /**
     * Unlike most loads, this one passes requestParams() instead of the user id.
     */
    fun loadObjectDocumentType() {
        viewModelScope.launch {
            defaultItemLiveData.value = try {
                map(api().getDocumentType(requestParams()))
            } catch (exception: Exception) {
                exception.printStackTrace()
                Resource2.Error(exception)
            }
        }

    }

    /**
     * Begins as an empty list; the port specification request posts into portSpecificationLiveData
     * instead.
     */
    var portSpecificationItems = ArrayList<PortSpecificationItem>()
    /**
     * deviceTypeId is a string, matching the ids deviceModelSpinnerItems builds with
     * deviceModelId.toString().
     */
    fun loadPortSpecification(deviceTypeId: String) {
        viewModelScope.launch {
            portSpecificationLiveData.value = try {
                map(api().getPortSpecification(preferenceHelper().getUserId(), deviceTypeId))
            } catch (exception: Exception) {
                exception.printStackTrace()
                Resource2.Error(exception)
            }
        }
    }

    fun loadResellerData(adminId: String) {
        viewModelScope.launch {
            resellerLiveData.value = try {
                map(api().getResellers2(preferenceHelper().getUserId(), adminId))
            } catch (exception: Exception) {
                exception.printStackTrace()
                Resource2.Error(exception)
            }
        }
    }

    /**
     * The safe cast yields null for Error or an unset value, so the list comes back empty. The
     * generic argument is erased, so only the Success class itself is checked. Each item takes the
     * id first and the display name second.
     */
    fun resellerSpinnerItems(): ArrayList<SpinnerItem> {
        val reseller = arrayListOf<SpinnerItem>()
        (resellerLiveData.value as? Resource2.Success<ArrayList<ResellerItem>>)?.data?.forEach {
            reseller.add(SpinnerItem(it.resellerId, it.resellerName))
        }
        return reseller
    }

    /**
     * All the fuel-sensor spinner methods read the single payload posted by
     * loadFuelSensorDropDownData. They return empty lists until that payload arrives as Success.
     */
    fun sensorBrandSpinnerItems(): ArrayList<SpinnerItem> {
        val brand = arrayListOf<SpinnerItem>()
        (fuelSensorDropDownLiveData.value as? Resource2.Success<FuelSensorDropDownItem>)?.data?.let { item ->
            item.sensorBrand.forEach { brand.add(SpinnerItem(it.id.toString(), it.name)) }
        }
        return brand
    }

    /**
     * Only the first brand whose id equals brandId supplies models. For example, brandId 7 with no
     * brand 7 in the payload yields an empty list, and if two brands share id 7, only the earlier
     * one's models appear.
     */
    fun sensorModelSpinnerItems(brandId: Int): ArrayList<SpinnerItem> {
        val model = arrayListOf<SpinnerItem>()
        (fuelSensorDropDownLiveData.value as? Resource2.Success<FuelSensorDropDownItem>)?.data?.let { item ->
            item.sensorBrand.find { it.id == brandId }?.sensorModel?.forEach {
                model.add(SpinnerItem(it.id.toString(), it.name))
            }
        }
        return model
    }

    fun sensorOutputUnitSpinnerItems(): ArrayList<SpinnerItem> {
        val output = arrayListOf<SpinnerItem>()
        (fuelSensorDropDownLiveData.value as? Resource2.Success<FuelSensorDropDownItem>)?.data?.let { item ->
            item.sensorOutputUnit.forEach { output.add(SpinnerItem(it.id.toString(), it.name)) }
        }
        return output
    }

    /**
     * The save result goes to addEditObjectResultLiveData, which is kept apart from
     * addEditObjectLiveData. Loaded details and the outcome of saving therefore never overwrite
     * each other.
     */
    fun addEditObjectData(objectData: String) {
        viewModelScope.launch {
            addEditObjectResultLiveData.value = try {
                map(api().addEditObjectDetail(preferenceHelper().getUserId(), objectData))
            } catch (exception: Exception) {
                exception.printStackTrace()
                Resource2.Error(exception)
            }
        }
    }

    /**
     * Built the same way as the other sensor lists, from the sensorType entries of the same
     * payload.
     */
    fun sensorTypeSpinnerItems(): ArrayList<SpinnerItem> {
        val type = arrayListOf<SpinnerItem>()
        (fuelSensorDropDownLiveData.value as? Resource2.Success<FuelSensorDropDownItem>)?.data?.let { item ->
            item.sensorType.forEach { type.add(SpinnerItem(it.id.toString(), it.name)) }
        }
        return type
    }

    /**
     * Skips map and builds the result itself, posting into signUpLiveData. imeiNumber.toLong()
     * throws NumberFormatException for non-digits or values beyond Long range; it is caught and
     * posted as Error. Success needs both isSuccess() and non-null data; otherwise the server
     * message becomes an IllegalStateException.
     */
    fun checkInventoryImeiAvailability(imeiNumber: String, subResellerId: String) {
        viewModelScope.launch {
            signUpLiveData.value = try {
                val result =
                    api().checkInventoryIMEIAvailability(imeiNumber.toLong(), subResellerId)
                val request = result.data
                // Stamps the returned item with the number that was queried. Leading zeros are
                // lost, so "00123" is stored as 123.
                request?.imeiNumber = imeiNumber.toLong()
                if (result.isSuccess() && request != null) {
                    Resource2.Success(request)
                } else {
                    Resource2.Error(IllegalStateException(result.message))
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                Resource2.Error(exception)
            }
        }
    }

    /**
     * Uses each entry's value string directly as the item id. All three unit spinner methods read
     * the single UnitItem posted by loadUnitData.
     */
    fun speedDetectionSpinnerItems(): ArrayList<SpinnerItem> {
        val speeds = arrayListOf<SpinnerItem>()
        (unitLiveData.value as? Resource2.Success<UnitItem>)?.data?.let { item ->
            item.speedDetectionEntity.forEach {
                speeds.add(SpinnerItem(it.value, it.name))
            }
        }
        return speeds
    }

    /**
     * The root of the cascade; it needs only the current user id, and its admin ids feed
     * loadResellerData and loadSubResellerData.
     */
    fun loadAdminData() {
        viewModelScope.launch {
            adminLiveData.value = try {
                map(api().getAdmin2(preferenceHelper().getUserId()))
            } catch (exception: Exception) {
                exception.printStackTrace()
                Resource2.Error(exception)
            }
        }
    }

    /**
     * Sends only the device mode id, with no user id.
     */
    fun loadStatusOfGpsModelCommand(gpsDeviceModeId: String) {
        viewModelScope.launch {
            statusOfGpsLiveData.value = try {
                map(api().getStatusOfGPSModelCommand_(gpsDeviceModeId))
            } catch (exception: Exception) {
                exception.printStackTrace()
                Resource2.Error(exception)
            }
        }
    }

    /**
     * Empty until loadAdminData posts Success; maps adminId and adminName into each item.
     */
    fun adminSpinnerItems(): ArrayList<SpinnerItem> {
        val admin = arrayListOf<SpinnerItem>()
        (adminLiveData.value as? Resource2.Success<ArrayList<AdminItem>>)?.data?.let { item ->
            item.forEach { admin.add(SpinnerItem(it.adminId, it.adminName)) }
        }
        return admin
    }

    /**
     * Needs both the admin id and the reseller id, so it can only run after a reseller has been
     * chosen under an admin.
     */
    fun loadSubResellerData(adminId: String, resellerId: String) {
        viewModelScope.launch {
            subResellerLiveData.value = try {
                map(api().getSubReseller(preferenceHelper().getUserId(), adminId, resellerId))
            } catch (exception: Exception) {
                exception.printStackTrace()
                Resource2.Error(exception)
            }
        }
    }

    /**
     * Keyed by sub-reseller id alone; its payload feeds imeiSpinnerItems.
     */
    fun loadSubResellerImeiDeviceData(subResellerId: String) {
        viewModelScope.launch {
            inventoryImeiLiveData.value = try {
                map(api().getSubResellerImeiDevice(subResellerId))
            } catch (exception: Exception) {
                exception.printStackTrace()
                Resource2.Error(exception)
            }
        }
    }

    /**
     * Each item puts the SIM number in the id position and the IMEI in the label position. A null
     * imeiNumber list gives an empty result.
     */
    fun imeiSpinnerItems(): ArrayList<SpinnerItem> {
        val imei = arrayListOf<SpinnerItem>()
        if (inventoryImeiLiveData.value is Resource2.Success) {
            (inventoryImeiLiveData.value as? Resource2.Success<InventoryIMEIData>)?.data?.imeiNumber?.forEach {
                imei.add(SpinnerItem(it.simNumber, it.imeiNumber))
            }
        }
        return imei
    }

    /**
     * Keyed by company id, so branches are fetched only after a company is known.
     */
    fun loadBranchData(companyId: String) {
        viewModelScope.launch {
            branchLiveData.value = try {
                map(api().getBranchSuspend(preferenceHelper().getUserId(), companyId))
            } catch (exception: Exception) {
                exception.printStackTrace()
                Resource2.Error(exception)
            }
        }
    }

    /**
     * Empty until loadSubResellerData posts Success for the current admin and reseller.
     */
    fun subResellerSpinnerItems(): ArrayList<SpinnerItem> {
        val subReseller = arrayListOf<SpinnerItem>()
        (subResellerLiveData.value as? Resource2.Success<ArrayList<SubResellerItem>>)?.data?.let { item ->
            item.forEach { subReseller.add(SpinnerItem(it.subResellerId, it.subResellerName)) }
        }
        return subReseller
    }

    /**
     * Reflects only the most recent loadBranchData call, since each call replaces branchLiveData.
     */
    fun branchSpinnerItems(): ArrayList<SpinnerItem> {
        val branch = arrayListOf<SpinnerItem>()
        (branchLiveData.value as? Resource2.Success<ArrayList<BranchItem>>)?.data?.let { item ->
            item.forEach { branch.add(SpinnerItem(it.branchId, it.branchName)) }
        }
        return branch
    }

    /**
     * Sends the company and location ids without the user id.
     */
    fun loadSubUserData(companyId: String, locationId: String) {
        viewModelScope.launch {
            subAccountLiveData.value = try {
                map(api().getSubUser(companyId, locationId))
            } catch (exception: Exception) {
                exception.printStackTrace()
                Resource2.Error(exception)
            }
        }
    }

    /**
     * Companies depend on both reseller and sub-reseller ids, the same pair that
     * loadGpsDeviceModelData takes.
     */
    fun loadCompanyData(resellerId: String, subResellerId: String) {
        viewModelScope.launch {
            companyLiveData.value = try {
                map(api().getCompany(preferenceHelper().getUserId(), resellerId, subResellerId))
            } catch (exception: Exception) {
                exception.printStackTrace()
                Resource2.Error(exception)
            }
        }
    }

    /**
     * The numeric value is converted to a string, so every spinner id here is a String.
     */
    fun subAccountSpinnerItems(): ArrayList<SpinnerItem> {
        val subAccount = arrayListOf<SpinnerItem>()
        (subAccountLiveData.value as? Resource2.Success<ArrayList<SubAccountModel>>)?.data?.let { item ->
            item.forEach { subAccount.add(SpinnerItem(it.value.toString(), it.name)) }
        }
        return subAccount
    }

    /**
     * Maps companyId and companyName. An Error or unset value gives an empty list.
     */
    fun companySpinnerItems(): ArrayList<SpinnerItem> {
        val companies = arrayListOf<SpinnerItem>()
        (companyLiveData.value as? Resource2.Success<ArrayList<CompanyDataItem>>)?.data?.let { item ->
            item.forEach { companies.add(SpinnerItem(it.companyId, it.companyName)) }
        }
        return companies
    }

    /**
     * One UnitItem feeds three spinners: speed detection, distance counter and unit of distance.
     */
    fun loadUnitData() {
        viewModelScope.launch {
            unitLiveData.value = try {
                map(api().getUnitData(preferenceHelper().getUserId()))
            } catch (exception: Exception) {
                exception.printStackTrace()
                Resource2.Error(exception)
            }
        }
    }

    /**
     * The timezone list is requested once per call with the user id and posted whole.
     */
    fun loadDeviceTimezone() {
        viewModelScope.launch {
            deviceTimezoneLiveData.value = try {
                map(api().getTimeZoneData(preferenceHelper().getUserId()))
            } catch (exception: Exception) {
                exception.printStackTrace()
                Resource2.Error(exception)
            }
        }
    }

    /**
     * Empty until loadDeviceTimezone posts Success.
     */
    fun deviceTimezoneSpinnerItems(): ArrayList<SpinnerItem> {
        val timezone = arrayListOf<SpinnerItem>()
        (deviceTimezoneLiveData.value as? Resource2.Success<ArrayList<DeviceTimezoneItem>>)?.data?.let { item ->
            item.forEach { timezone.add(SpinnerItem(it.deviceTimezoneId, it.deviceTimezoneName)) }
        }
        return timezone
    }

    /**
     * Reads distanceCounterEntity from the same UnitItem as the other unit spinners.
     */
    fun distanceCounterSpinnerItems(): ArrayList<SpinnerItem> {
        val distanceCounter = arrayListOf<SpinnerItem>()
        (unitLiveData.value as? Resource2.Success<UnitItem>)?.data?.let { item ->
            item.distanceCounterEntity.forEach {
                distanceCounter.add(SpinnerItem(it.value, it.name))
            }
        }
        return distanceCounter
    }

    /**
     * Reads unitOfDistanceEntity from the same UnitItem.
     */
    fun unitOfDistanceSpinnerItems(): ArrayList<SpinnerItem> {
        val distanceUnit = arrayListOf<SpinnerItem>()
        (unitLiveData.value as? Resource2.Success<UnitItem>)?.data?.let { item ->
            item.unitOfDistanceEntity.forEach {
                distanceUnit.add(SpinnerItem(it.value, it.name))
            }
        }
        return distanceUnit
    }

    /**
     * One response feeds five spinner methods: brand, model, output unit, type and load sensor
     * unit. It is sent with requestParams() rather than the user id.
     */
    fun loadFuelSensorDropDownData() {
        viewModelScope.launch {
            fuelSensorDropDownLiveData.value = try {
                map(api().getSensorDetailData(requestParams()))
            } catch (exception: Exception) {
                exception.printStackTrace()
                Resource2.Error(exception)
            }
        }
    }

    /**
     * Converts the numeric deviceModelId to a string id; the label is the deviceModel text.
     */
    fun deviceModelSpinnerItems(): ArrayList<SpinnerItem> {
        val modelAdapter = arrayListOf<SpinnerItem>()
        (deviceTypeLiveData.value as? Resource2.Success<ArrayList<DeviceTypeItem>>)?.data?.forEach {
            modelAdapter.add(SpinnerItem(it.deviceModelId.toString(), it.deviceModel))
        }
        return modelAdapter
    }

    /**
     * Results replace any earlier device model list, so deviceModelSpinnerItems reflects only the
     * latest reseller and sub-reseller pair.
     */
    fun loadGpsDeviceModelData(resellerId: String, subResellerId: String) {
        viewModelScope.launch {
            deviceTypeLiveData.value = try {
                map(api().getGpsDeviceModels(preferenceHelper().getUserId(), resellerId, subResellerId))
            } catch (exception: Exception) {
                exception.printStackTrace()
                Resource2.Error(exception)
            }
        }
    }

    /**
     * Null until assigned; nothing in this class sets it.
     */
    var fuelCalibration: FuelCalibration? = null
    var position = 0
    var deviceTypeItems = ArrayList<DeviceTypeItem>()
    /**
     * Sends the formula as a "formula" request parameter and builds Success/Error from isSuccess()
     * and non-null data. The result is posted and then immediately replaced by null. Active
     * observers receive the result and then null, while an observer that becomes active later sees
     * only null, so observers must ignore null.
     */
    fun validateFuelFormula(formula: String) {
        viewModelScope.launch {
            fuelFormulaLiveData.value = try {
                val result = api().validateExpression(requestParams("formula" to formula))
                val request = result.data
                if (result.isSuccess() && request != null) {
                    Resource2.Success(request)
                } else {
                    Resource2.Error(IllegalStateException(result.message))
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                Resource2.Error(exception)
            }
            // Reset so the result is delivered only once
            fuelFormulaLiveData.value = null
        }
    }

    /**
     * Default-constructed so it is never null.
     */
    var portSpecification = PortSpecification()
    /**
     * Sends the user id, the app id from DashboardState, a fixed numeric id parsed from a string
     * literal, and the app language stored in preferences.
     */
    fun loadHelpVideoData() {
        viewModelScope.launch {
            helpVideoLiveData.value = try {
                map(
                        api().getHelpVideoSuspend(
                                preferenceHelper().getUserId(),
                                DashboardState.getAppId(),
                                "2249".toInt(),
                                preferenceHelper().appLanguage
                        )
                )
            } catch (exception: Exception) {
                exception.printStackTrace()
                Resource2.Error(exception)
            }
        }
    }

    /**
     * Reads loadSensorUnit from the fuel-sensor payload, with the numeric id converted to a
     * string.
     */
    fun loadSensorUnitSpinnerItems(): ArrayList<SpinnerItem> {
        val unit = arrayListOf<SpinnerItem>()
        (fuelSensorDropDownLiveData.value as? Resource2.Success<FuelSensorDropDownItem>)?.data?.let { item ->
            item.loadSensorUnit.forEach { unit.add(SpinnerItem(it.id.toString(), it.name)) }
        }
        return unit
    }

    /**
     * Kotlin runs initializers in textual order. This block comes last, so helpVideoLiveData
     * already exists when loadHelpVideoData posts to it. If the preference flag is off, the
     * help-video value stays null.
     */
    init {
        if (preferenceHelper().isHelpVideo) {
            loadHelpVideoData()
        }
    }
}
