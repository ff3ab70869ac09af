/*
 * Exposes RPM report results as LiveData wrapped in Resource2. loadRpmStatus runs the status
 * request in viewModelScope and publishes to statusLiveData either Success with the returned list
 * or Error built from the response message.
 */
package app.report.rpm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.map.BaseViewModel
import app.map.Resource2
import kotlinx.coroutines.launch
import welratec.jalsavo.models.RPMDetailSummaryItem
import welratec.jalsavo.models.RPMStatusItem
import welratec.jalsavo.models.RPMSummaryItem

internal class ReportViewModel : BaseViewModel() {

    private val summaryLiveData = MutableLiveData<Resource2<ArrayList<RPMSummaryItem>>>()

    private val detailSummaryLiveData = MutableLiveData<Resource2<ArrayList<RPMDetailSummaryItem>>>()

    val statusLiveData = MutableLiveData<Resource2<ArrayList<RPMStatusItem>>>()

    fun loadRpmStatus(vehicleIDs: String) {
        viewModelScope.launch {
            val response = apiService
                .getRPMStatusReport_(
                    requestParams("vehicle_id" to vehicleIDs)
                )
            if (response.isSuccess()) {
                // A successful response with no data returns from the coroutine without touching
                // statusLiveData, so observers keep the previous value. Setting value directly
                // works because viewModelScope runs on the main thread.
                statusLiveData.value =
                    Resource2.Success(response.getData() ?: return@launch)
            } else {
                statusLiveData.value =
                    Resource2.Error(java.lang.IllegalStateException(response.getMessage()))
            }
        }
    }

}
