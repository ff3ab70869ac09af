/*
 * Runs one dashboard expense request as a suspend block that takes a CoroutineScope, filling one
 * of DashboardViewModel's expense LiveData fields. The widget index picks both the server widget
 * type and the target LiveData. The request body is built through the view model from the date
 * range, the filter and its user, company, branch and vehicle values. The parsed ObjectModeBean,
 * or an Error, is then written to that LiveData. Because it sets LiveData.value, the block has to
 * run on the main thread.
 */
package app.dashboard2

import androidx.lifecycle.MutableLiveData
import app.map.Resource2
import kotlinx.coroutines.CoroutineScope
import welratec.jalsavo.models.ObjectModeBean
import java.util.Calendar

internal class DashboardExpenseWidgetCoroutine(
    private val widgetType: Int,
    private val viewModel: DashboardViewModel,
    private val fromCalendar: Calendar,
    private val toCalendar: Calendar,
    private val filterType: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This starts as a local LiveData that no observer holds. For a widget type outside 0 to
        // 2, the result goes nowhere visible and the request carries an empty widget type.
        var liveData = MutableLiveData<Resource2<ObjectModeBean>>()
        try {
            // The widget index selects both the request's widget type and the LiveData to fill
            var widgetTypeString = ""
            when (widgetType) {
                0 -> {
                    widgetTypeString = "variable_expense"
                    liveData = viewModel.variableExpenseLiveData
                }
                1 -> {
                    widgetTypeString = "fix_expense"
                    liveData = viewModel.fixExpenseLiveData
                }
                2 -> {
                    widgetTypeString = "fleet_expense"
                    liveData = viewModel.liveDataMonthly
                }
            }
            // The range is sent as Calendar.timeInMillis, which is milliseconds since the epoch.
            // filter_type is passed through unchanged.
            val getResponse = viewModel.mobileServiceApi.getDashboardExpense(viewModel.buildRequestBody(
                Pair("user_id", viewModel.preferenceHelper.userId),
                Pair("from_date", fromCalendar.timeInMillis),
                Pair("to_date", toCalendar.timeInMillis),
                Pair("filter_type", filterType),
                Pair("widget_type", widgetTypeString),
                Pair("company_id", viewModel.companyId),
                Pair("branch_id", viewModel.branchId),
                Pair("vehicle_id", viewModel.vehicleId),
            ))
            if (getResponse.isSuccess) {
                val mapObjects = getResponse.data as ObjectModeBean?
                if (mapObjects != null) {
                    liveData.value = Resource2.Success(mapObjects)
                    // The early return skips the Error assignment below.
                    return
                }
                liveData.value = Resource2.Error(IllegalStateException(getResponse.message))
            } else {
                liveData.value = Resource2.Error(IllegalStateException(getResponse.message))
            }
        } catch (e: Exception) {
            // Exceptions from the request or the cast become an Error on whichever LiveData was
            // chosen.
            e.printStackTrace()
            liveData.value = Resource2.Error(e)
        }
    }
}
