/*
 * Loads battery level chart data for one vehicle from a coroutine in viewModelScope. It publishes
 * the result on batteryChartLiveData as either a Resource2 success or an error.
 */
package app.dashboard2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.map.BaseViewModel
import app.map.Resource2
import kotlinx.coroutines.launch
import welratec.jalsavo.models.ChartBatteryUsage

class BatteryChartViewModel : BaseViewModel() {
    val batteryChartLiveData = MutableLiveData<Resource2<ChartBatteryUsage>>()

    fun loadBatteryChart(vehicleId: Int) {
        this.viewModelScope.launch {
            try {
                // The id is sent as a string under vehicle_ids, so vehicle 42 goes out as "42".
                val getResponse = this@BatteryChartViewModel.mobileServiceApi.getBatteryLevelChartData_(
                    requestParams(Pair("vehicle_ids", vehicleId.toString()))
                )
                if (getResponse.isSuccess) {
                    val bean = getResponse.data as ChartBatteryUsage?
                    if (bean != null) {
                        this@BatteryChartViewModel.batteryChartLiveData.value = Resource2.Success(bean)
                        return@launch
                    }
                    // A successful response without data is still treated as an error, carrying
                    // the server's message.
                    this@BatteryChartViewModel.batteryChartLiveData.value =
                        Resource2.Error(IllegalStateException(getResponse.message))
                } else {
                    this@BatteryChartViewModel.batteryChartLiveData.value =
                        Resource2.Error(IllegalStateException(getResponse.message))
                }
            } catch (e: Exception) {
                // Network and cast failures are delivered as an Error holding the exception
                // itself.
                e.printStackTrace()
                this@BatteryChartViewModel.batteryChartLiveData.value = Resource2.Error(e)
            }
        }
    }
}
