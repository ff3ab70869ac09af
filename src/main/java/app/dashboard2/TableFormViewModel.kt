/*
 * Sends a form's name–value pairs to a server method chosen by name, with the session user id
 * added, and publishes the outcome through saveResult. saveTableFormData builds the body with
 * createRequestBody, calls the API inside viewModelScope, and maps the reply to a Success message
 * or an Error.
 */
package app.dashboard2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.map.BaseViewModel
import app.map.Resource2
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

class TableFormViewModel:BaseViewModel() {
    val saveResult = MutableLiveData<Resource2<String>>()
    fun saveTableFormData(
        methodName: String, alRequestParameter: ArrayList<Pair<String, String>>
    ) {
        viewModelScope.launch {
            try {
                val objResponse = mobileServiceApi().callByMethodName(
                    methodName, createRequestBody(alRequestParameter)
                )
                if (objResponse.isSuccess()) {
                    // A successful reply with no data still counts as saved and posts an empty
                    // message.
                    val requestParams = objResponse.getData() ?: run {
                        saveResult.value = Resource2.Success("")
                        return@launch
                    }
                    // pop_up_msg takes priority; ack_message is used only when ack_added is true;
                    // any other reply yields the retry text.
                    val message = when {
                        requestParams.has("pop_up_msg") ->
                            requestParams.get("pop_up_msg").asString
                        requestParams.has("ack_added") && requestParams.get("ack_added").asBoolean ->
                            requestParams.get("ack_message").asString
                        else -> "Try again later."
                    }
                    saveResult.value = Resource2.Success(
                        message.ifEmpty { "Acknowledgement added successfully." }
                    )
                } else {
                    saveResult.value = Resource2.Error(java.lang.IllegalStateException(objResponse.getMessage()))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                saveResult.value = Resource2.Error(e)
            }
        }
    }

    private fun createRequestBody(alRequestParameter: ArrayList<Pair<String, String>>): JsonObject {
        // user_id goes in first, so a caller pair keyed user_id replaces it, since Gson's
        // addProperty overwrites an existing key; among caller pairs, later duplicates win.
        val requestParams = requestParams(
            Pair("user_id", session().getUserId())
        )
        alRequestParameter.forEach { param ->
            requestParams.addProperty(param.first, param.second)
        }
        return requestParams
    }


}
