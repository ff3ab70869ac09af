/*
 * Loads fuel drain chart data for one vehicle over a calendar range and publishes it through
 * graphData. It also holds chart display settings, which default to auto scale with labels, grid,
 * tooltip and legend off. These settings are plain fields that the request never reads, so they
 * persist with the view model across configuration changes but do not change what is fetched.
 */
package app.dashboard2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.date.DateRanges
import app.map.BaseViewModel
import app.map.Resource2
import kotlinx.coroutines.launch
import welratec.jalsavo.models.FuelDrainGraphModel
import java.util.Calendar

class FuelDrainGraphViewModel : BaseViewModel() {

    val graphData = MutableLiveData<Resource2<FuelDrainGraphModel>>()

    var minValue = 0
    var maxValue = 0
    var tickCount = 0

    var isAutoScale = true
    var isShowLabels = false
    var isShowGrid = false
    var isShowTooltip = false
    var isShowLegend = false
    var title = ""

    fun getFuelDrainGraphData(
        vehicleId: Int,
        calFrom: Calendar,
        calTo: Calendar
    ) {
        viewModelScope.launch {
            try {
                val response =
                    mobileServiceApi.getFuelLevelChartData(
                        requestParams(
                            "vehicle_id" to vehicleId,
                            "from_date_time" to DateRanges.formatCalendar(calFrom),
                            "to_date_time" to DateRanges.formatCalendar(calTo)
                        )
                    )

                // Unlike ExpenseViewModel, a successful response without data is posted as an
                // Error carrying the response message.
                if (response.isSuccess && response.data != null) {
                    graphData.value = Resource2.Success(response.data!!)
                } else {
                    graphData.value = Resource2.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                graphData.value = Resource2.Error(e)
            }
        }
    }
}
