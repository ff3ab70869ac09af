/*
 * Fetches expense sub-type summaries and their detail entries from the mobile service and
 * publishes each result to its own LiveData. Both methods follow one path: build request
 * parameters, await the API call in viewModelScope, then post Success, post Error, or post
 * nothing. The two calls share no state, so a screen may observe either or both. A later response
 * overwrites the earlier result when it arrives.
 */
package app.dashboard2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.map.BaseViewModel
import app.map.Resource2
import kotlinx.coroutines.launch
import welratec.jalsavo.models.ExpenseSubTypeSummaryDetail
import welratec.jalsavo.models.ExpenseSubtypeSummaryItem

class ExpenseViewModel : BaseViewModel() {

    val subTypeSummaryResult =
        MutableLiveData<Resource2<ArrayList<ExpenseSubtypeSummaryItem>>>()
    val subTypeDetailSummaryResult =
        MutableLiveData<Resource2<ArrayList<ExpenseSubTypeSummaryDetail.ExpenseSubtypeSummaryDetailItem>>>()

    /**
     * vehicleIds is sent unchanged as the vehicle_id parameter. The date bounds are passed as raw
     * Long values, unlike the formatted calendars in the fuel graph request.
     */
    fun getExpenseSubTypeSummary(
        vehicleIds: String, expenseCategoryId: Int, expenseTypeId: Int, subTypeId: Int, fromDateTime: Long,
        toDateTime: Long
    ) {
        viewModelScope.launch {
            try {
                val response = mobileServiceApi.getExpenseSubTypeSummary(
                    requestParams(
                        "vehicle_id" to vehicleIds,
                        "expense_category_id" to expenseCategoryId,
                        "expense_type_id" to expenseTypeId,
                        "sub_type_id" to subTypeId,
                        "from_date_time" to fromDateTime,
                        "to_date_time" to toDateTime

                        )
                )

                if (response.isSuccess) {
                    // A successful response with null data exits the coroutine without touching
                    // subTypeSummaryResult, so observers keep whatever value they last received.
                    val data = response.data ?: return@launch
                    subTypeSummaryResult.value = Resource2.Success(data)
                } else {
                    subTypeSummaryResult.value = Resource2.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                subTypeSummaryResult.value = Resource2.Error(e)
            }
        }
    }

    /**
     * Sends the same filters as the summary plus company_id and location_id. Results follow the
     * same rules for Success, Error and no update.
     */
    fun getExpenseSubTypeDetailSummary(
        companyId: Int,
        locationId: Int,
        expenseTypeId: Int,
        subTypeId: Int,
        expenseCategoryId: Int,
        vehicleId: String,
        fromDateTime: Long,
        toDateTime: Long
    ) {
        viewModelScope.launch {
            try {
                val response = mobileServiceApi.getExpenseSubTypeDetail(
                    requestParams(
                        "company_id" to companyId,
                        "location_id" to locationId,
                        "expense_type_id" to expenseTypeId,
                        "sub_type_id" to subTypeId,
                        "expense_category_id" to expenseCategoryId,
                        "vehicle_id" to vehicleId,
                        "from_date_time" to fromDateTime,
                        "to_date_time" to toDateTime

                        )
                )

                if (response.isSuccess) {
                    val data = response.data ?: return@launch
                    subTypeDetailSummaryResult.value = Resource2.Success(data)
                } else {
                    subTypeDetailSummaryResult.value = Resource2.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                subTypeDetailSummaryResult.value = Resource2.Error(e)
            }
        }
    }

}
