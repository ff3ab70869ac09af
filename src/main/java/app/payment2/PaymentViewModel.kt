/*
 * Holds the payment screens' state as LiveData fields and loads their server data. Each load
 * method writes to one result field, often Loading first. It then launches on viewModelScope,
 * builds request params from its arguments and preferenceHelper values, calls api, and posts a
 * Resource2 outcome. Any exception is caught inside the coroutine and posted as Resource2.Error.
 * Several results are set back to null right after the outcome, so only observers active at that
 * moment receive it. The plain selection and form fields are never written by this class; callers
 * set and read them.
 */
package app.payment2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.map.BaseViewModel
import app.map.Resource2
import app.map.ResourceMapper
import app.network.RequestParams
import kotlinx.coroutines.launch
import welratec.jalsavo.models.AdminItem
import welratec.jalsavo.models.CompanyDataItem
import welratec.jalsavo.models.PaymentInfo
import welratec.jalsavo.models.PaymentOverviewItem
import welratec.jalsavo.models.PaymentVehicleItem
import welratec.jalsavo.models.PaymentVehicleSelect
import welratec.jalsavo.models.ResellerItem
import welratec.jalsavo.models.SpinnerItem

class PaymentViewModel : BaseViewModel() {
    val paymentInfoResult = MutableLiveData<Resource2<PaymentInfo>>()
    val paymentVehicleResult = MutableLiveData<Resource2<PaymentVehicleItem>>()
    val selectedDuration = MutableLiveData<Int>()
    val selectedTariffPlan = MutableLiveData<Int>()
    val selectedAdminId = MutableLiveData<String>()
    val paymentMessage = MutableLiveData<String>()
    val selectedResellerId = MutableLiveData<String>()
    val selectedVehicleId = MutableLiveData<String>()
    val selectedPaymentVehicle = MutableLiveData<PaymentVehicleSelect>()
    val billingAmountResult = MutableLiveData<Resource2<RequestParams>>()
    val paymentRequestResult = MutableLiveData<Resource2<RequestParams>>()
    val webPageResult = MutableLiveData<Resource2<RequestParams>>()
    val paymentStatusMessage = MutableLiveData<String>()
    val selectedVehicleName = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    val adminListResult = MutableLiveData<Resource2<ArrayList<AdminItem>>>()
    val resellerListResult = MutableLiveData<Resource2<ArrayList<ResellerItem>>>()
    val companyListResult = MutableLiveData<Resource2<ArrayList<CompanyDataItem>>>()
    val adminSpinner = MutableLiveData<SpinnerItem>()
    val resellerSpinner = MutableLiveData<SpinnerItem>()
    val companySpinner = MutableLiveData<SpinnerItem>()
    val selectedPaymentGatewayId = MutableLiveData<Int>()
    val selectedPaymentGatewayName = MutableLiveData<String>()
    val paymentName = MutableLiveData<String>()
    val paymentEmail = MutableLiveData<String>()
    val paymentMobile = MutableLiveData<String>()

    /**
     * The id defaults are empty strings, while getBillingAmount defaults its ids to "0", so the
     * two calls send different values when ids are omitted.
     */
    fun getPaymentInfo(adminId: String = "", resellerId: String = "", companyId: String = "") {
        // Loading is set with setValue on the caller's thread before the coroutine starts, so this
        // must be called on the main thread, as LiveData.setValue requires.
        paymentInfoResult.value = Resource2.Loading("Loading")
        // viewModelScope is cancelled when the view model is cleared, so a response that arrives
        // after that is never posted.
        viewModelScope.launch {
            try {
                val requestParam = requestParams(
                    "payment_type" to preferenceHelper.paymentType,
                    "payment_mode" to preferenceHelper.paymentMode,
                    "tariff_plan_id" to preferenceHelper.tariffPlanId,
                    "currency_unit" to preferenceHelper.currencyUnit,
                    "gateway_category_id" to preferenceHelper.gatewayCategoryId,
                    "admin_id" to adminId,
                    "reseller_id" to resellerId,
                    "company_id" to companyId,

                    )
                // The mapped response replaces Loading. Any exception, including one thrown while
                // building params from preferenceHelper, ends as Resource2.Error rather than
                // escaping the scope.
                val response = api.getPaymentInfo(requestParam)
                paymentInfoResult.value = ResourceMapper.map(response)
            } catch (e: Exception) {
                e.printStackTrace()
                paymentInfoResult.value = Resource2.Error(e)
            }
        }
    }

    /**
     * All three ids are required here, and payment_type is the only preference value sent with
     * them.
     */
    fun getPaymentVehicle(
        adminId: String,
        resellerId: String,
        companyId: String
    ) {
        paymentVehicleResult.value = Resource2.Loading("Loading")
        viewModelScope.launch {
            try {
                val requestParam = requestParams(
                    "payment_type" to preferenceHelper.paymentType,
                    "admin_id" to adminId,
                    "reseller_id" to resellerId,
                    "company_id" to companyId
                )
                val response = api.getPaymentVehicle(requestParam)
                // Unlike the list results, this value is left in place after the outcome, so an
                // observer that attaches later still receives it.
                paymentVehicleResult.value = ResourceMapper.map(response)
            } catch (e: Exception) {
                e.printStackTrace()
                paymentVehicleResult.value = Resource2.Error(e)
            }
        }
    }

    /**
     * adminId may be null and is passed unchanged to api.getResellers, together with the stored
     * userId.
     */
    fun getResellerData(adminId: String?) {
        resellerListResult.value = Resource2.Loading("Loading")
        viewModelScope.launch {
            try {
                val response = api.getResellers(preferenceHelper.userId,adminId)
                if(response.isSuccess){
                    // Because of type erasure, the element type is not checked by this cast. Only
                    // a non-null data that is not an ArrayList throws ClassCastException, which
                    // the catch below turns into Resource2.Error.
                    val data = response.data as ArrayList<ResellerItem>?
                    if(data != null) {
                        resellerListResult.value = Resource2.Success(data)
                    }else {
                        // Both failure branches wrap response.message in an IllegalStateException,
                        // so observers read the server's text from the exception.
                        resellerListResult.value = Resource2.Error(IllegalStateException(response.message))
                    }
                }else {
                    resellerListResult.value = Resource2.Error(IllegalStateException(response.message))
                }

            } catch (e: Exception) {
                e.printStackTrace()
                resellerListResult.value = Resource2.Error(e)
            }
            // This runs after success, Error and caught exception alike. Active observers get the
            // outcome and then null, so observers must treat null as nothing to show. One that
            // starts observing afterwards sees only null.
            resellerListResult.value = null
        }
    }

    /**
     * Builds the request from every field of the overview item, plus rechargeFor, currencyUnit,
     * paymentMode and paymentType from preferences.
     */
    fun getWebPage(requestData: PaymentOverviewItem) {
        // No Loading is posted before this request. A durationId or paymentId that is not numeric
        // makes toInt throw NumberFormatException, which the catch turns into Resource2.Error, so
        // no request is sent.
        viewModelScope.launch {
            try {
                val requestParam = requestParams(
                    "admin_entity_id" to requestData.adminId,
                    "reseller_entity_id" to requestData.resellerId,
                    "company_id" to requestData.companyId,
                    "recharge_for" to preferenceHelper.rechargeFor,
                    "bill_amount" to requestData.billAmount,
                    "name" to requestData.name,
                    "email" to requestData.email,
                    "mobile_no" to requestData.mobileNo,
                    "duration_id" to requestData.durationId.toInt(),
                    "vehicle_ids" to requestData.vehicleId,
                    "currency_unit" to preferenceHelper.currencyUnit,
                    "payment_method" to requestData.paymentId.toInt(),
                    "payment_gateway" to requestData.paymentGatewayName,
                    "payment_mode" to preferenceHelper.paymentMode,
                    "billing_history_id" to requestData.billingHistoryId,
                    "payment_type" to preferenceHelper.paymentType
                )
                val response =  api.redirectToOnlinePayment(requestParam)
                // The mapped outcome is delivered to active observers and then cleared by the null
                // assignment after the try block.
                webPageResult.value = ResourceMapper.map(response)
            }catch (e: Exception) {
                e.printStackTrace()
                webPageResult.value = Resource2.Error(e)
            }
            // The value is cleared even after an Error. For example, a non-numeric paymentId
            // yields Resource2.Error and then null, in that order.
            webPageResult.value = null
        }
    }

    /**
     * Takes no ids and queries only by the stored userId.
     */
    fun getAdminData() {
        adminListResult.value = Resource2.Loading("Loading")
        // This runs on the calling thread right after Loading is set, before the request starts.
        // Observers therefore see null first, and the admin result is never cleared, even one
        // that comes back inside the call while no observer is active yet.
        adminListResult.value = null
        viewModelScope.launch {
            try {
                val response = api.getAdmin(preferenceHelper.userId)
                if(response.isSuccess){
                    // Same pattern as the reseller list. A success flag with null data still
                    // becomes Resource2.Error.
                    val data = response.data as ArrayList<AdminItem>?
                    if(data != null) {
                        // As with the reseller list, a data value that is not an ArrayList throws
                        // ClassCastException and ends as Resource2.Error through the catch.
                        adminListResult.value = Resource2.Success(data)
                    }else {
                        adminListResult.value = Resource2.Error(IllegalStateException(response.message))
                    }
                }else {
                    adminListResult.value = Resource2.Error(IllegalStateException(response.message))
                }

            } catch (e: Exception) {
                e.printStackTrace()
                adminListResult.value = Resource2.Error(e)
            }
        }
    }

    /**
     * No Loading is posted here, so observers of billingAmountResult see nothing until the outcome
     * or an Error arrives.
     */
    fun getBillingAmount(
        duration: Int,
        vehicleId: String,
        paymentId: String,
        adminId: String = "0",
        resellerId: String = "0",
        companyId: String = "0"
    ) {
        viewModelScope.launch {
            try {
                // paymentId is sent as gateway_category_id, which getPaymentInfo instead reads
                // from preferenceHelper.
                val requestParam = requestParams(
                    "duration_id" to duration,
                    "vehicle_id" to vehicleId,
                    "payment_type" to preferenceHelper.paymentType,
                    "currency_unit" to preferenceHelper.currencyUnit,
                    "gateway_category_id" to paymentId,
                    "admin_id" to adminId,
                    "reseller_id" to resellerId,
                    "company_id" to companyId
                )
                val response = api.getBillingAmount(requestParam)
                billingAmountResult.value = ResourceMapper.map(response)
                // Null is set only on this success path. If the call throws, the Error stays in
                // billingAmountResult until the next call replaces it.
                billingAmountResult.value = null
            } catch (e: Exception) {
                e.printStackTrace()
                billingAmountResult.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Same flow as getResellerData, with adminId passed through possibly null.
     */
    fun getCompanyData(adminId: String?) {
        companyListResult.value = Resource2.Loading("Loading")
        viewModelScope.launch {
            try {
                // The third argument to api.getCompany is always "0".
                val response = api.getCompany(preferenceHelper.userId,adminId,"0")
                if(response.isSuccess){
                    val data = response.data as ArrayList<CompanyDataItem>?
                    if(data != null) {
                        companyListResult.value = Resource2.Success(data)
                    }else {
                        companyListResult.value = Resource2.Error(IllegalStateException(response.message))
                    }
                }else {
                    companyListResult.value = Resource2.Error(IllegalStateException(response.message))
                }

            } catch (e: Exception) {
                e.printStackTrace()
                companyListResult.value = Resource2.Error(e)
            }
            // Cleared after either outcome, as with the reseller list, so a later observer of
            // companyListResult sees only null.
            companyListResult.value = null
        }
    }

}
