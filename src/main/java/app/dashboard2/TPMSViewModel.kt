/*
 * Fetches the TPMS tab data for one vehicle and posts it to tpmsResult as a Resource2. A response
 * counts as success only when its success flag is set and it carries an item. Exceptions are
 * logged and posted as Error.
 */
package app.dashboard2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.map.BaseViewModel
import app.map.Resource2
import kotlinx.coroutines.launch
import welratec.jalsavo.models.TPMSItem

/**
 * TPMS tab data of a vehicle
 */
class TPMSViewModel : BaseViewModel() {


    val tpmsResult = MutableLiveData<Resource2<TPMSItem?>?>()

    fun getTpmsTabData(vehicleId: Int) {
        viewModelScope.launch {
            try {
                val apiResult = apiService.getTpmsTabData(requestParams("vehicle_id" to vehicleId))

                val itemData: TPMSItem? = apiResult.data
                // For example, isSuccess true with null data still gives an Error holding the
                // server's message.
                tpmsResult.value = if (apiResult.isSuccess && itemData != null) {
                    Resource2.Success(itemData)
                } else {
                    Resource2.Error(IllegalStateException(apiResult.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                tpmsResult.value = Resource2.Error(e)
            }
        }
    }

}
