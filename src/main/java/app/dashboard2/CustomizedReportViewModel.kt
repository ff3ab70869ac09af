/*
 * Fetches the report header customization for one screen and publishes the headers on
 * headersLiveData. The request combines the user, project and language stored in preferenceHelper
 * with the caller's screen id and type. The result is Success only when both the response data and
 * its header list are present. Otherwise the observer gets an Error with either the server message
 * or the thrown exception.
 */
package app.dashboard2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.map.BaseViewModel
import app.map.ParkingRequestBuilder
import app.map.Resource2
import kotlinx.coroutines.launch
import java.util.Locale
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.LabelReportCustomizeBean

class CustomizedReportViewModel : BaseViewModel() {
    val headersLiveData = MutableLiveData<Resource2<ArrayList<Header>>>()

    fun loadCustomizedReport(screenId: String, screenType: String) {
        this.viewModelScope.launch {
            try {
                // screenType is lowercased with Locale.ENGLISH so the value does not change with
                // the device locale; "Vehicle" is sent as "vehicle" on every device.
                val getResponse = this@CustomizedReportViewModel.mobileServiceApi.getReportCustomization(
                    requestParams(
                        Pair("user_id", preferenceHelper.userId),
                        Pair("project_id", preferenceHelper.selectedProjectId),
                        Pair("language_code", preferenceHelper.appLanguage),
                        Pair("screen_id", screenId),
                        Pair("type", screenType.lowercase(Locale.ENGLISH)),
                    )
                )
                if (getResponse.isSuccess) {
                    val bean = getResponse.data as LabelReportCustomizeBean?
                    val headers = bean?.header
                    // Both the bean and its header list must be non-null. A bean without headers
                    // falls through to the Error below.
                    if (bean != null && headers != null) {
                        this@CustomizedReportViewModel.headersLiveData.value = Resource2.Success(headers)
                        return@launch
                    }
                    this@CustomizedReportViewModel.headersLiveData.value =
                        Resource2.Error(IllegalStateException(getResponse.message))
                } else {
                    this@CustomizedReportViewModel.headersLiveData.value =
                        Resource2.Error(IllegalStateException(getResponse.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                this@CustomizedReportViewModel.headersLiveData.value = Resource2.Error(e)
            }
        }
    }
}
