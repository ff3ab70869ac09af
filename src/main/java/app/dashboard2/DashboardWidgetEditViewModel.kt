/*
 * Holds the dashboard widget arrangement being edited and sends the chosen configuration to the
 * server, reporting the outcome through saveResult. The setters and the save call are independent
 * of each other. Each save launches its own coroutine in viewModelScope, which is cancelled when
 * the view model is cleared.
 */
package app.dashboard2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.map.BaseViewModel
import app.map.Resource2
import com.google.gson.JsonElement
import kotlinx.coroutines.launch
import welratec.jalsavo.models.WidgetArrangementItem

class DashboardWidgetEditViewModel : BaseViewModel() {

    val saveResult = MutableLiveData<Resource2<String>>()
    val widgetArrangementItems = MutableLiveData<ArrayList<WidgetArrangementItem>>()
    val progressVisible = MutableLiveData<Boolean>()
    val successVisible = MutableLiveData<Boolean>()

    fun setWidgetArrangementItems(list: ArrayList<WidgetArrangementItem>) {
        widgetArrangementItems.value = list
    }

    fun setSuccessVisible(visible: Boolean) {
        successVisible.value = visible
    }

    fun saveDashboardWidgetRights(mode: Int, configJson: JsonElement) {
        viewModelScope.launch {
            try {
                val response = mobileServiceApi.addModifiedUserDashboardConfig(
                    requestParams(
                        "mode" to mode,
                        "config_json" to configJson
                    )
                )

                // A success with a null message is still reported as success, carrying an empty
                // string. A failure keeps the server message inside an IllegalStateException.
                saveResult.value = if (response.isSuccess) {
                    Resource2.Success(response.message ?: "")
                } else {
                    Resource2.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                saveResult.value = Resource2.Error(e)
            }
        }
    }
}
