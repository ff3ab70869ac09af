/*
 * Backs a settings screen: each action starts a coroutine on viewModelScope, calls one apiService
 * endpoint and posts a Resource2 Success or Error to the LiveData kept for that action. Exceptions
 * from the call are caught, logged and posted as Error, so observers get failures as values rather
 * than crashes. getLanguageList also stores the fetched languages in the local database before
 * posting them. getLanguageList and setLanguage post a result and then null, so an observer that
 * is already active sees the result and then null, while one that subscribes later sees only null.
 */
package app.dashboard2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiResult
import app.map.BaseViewModel
import app.map.Resource2
import kotlinx.coroutines.launch
import app.language.data.LanguageEntity
import network.RequestParams

class SettingViewModel : BaseViewModel() {

    /**
     * These LiveData types allow null so a delivered result can be cleared; only languageList and
     * setLanguageResult are ever set back to null here.
     */
    val screenChangeResult = MutableLiveData<Resource2<Boolean>?>()
    val languageList = MutableLiveData<Resource2<ArrayList<LanguageEntity>?>?>()
    val setLanguageResult = MutableLiveData<Resource2<ApiResult<RequestParams>?>?>()
    val saveMapResult = MutableLiveData<Resource2<String>?>()
    val passwordResult = MutableLiveData<Resource2<String>?>()
    val deleteAccountResult = MutableLiveData<Resource2<String>?>()

    fun changePassword(oldPassword: String, newPassword: String) {
        viewModelScope.launch {
            try {
                // The user id and user name are taken from the session and passed as separate
                // arguments, not through requestParams.
                val result = apiService.changePassword(
                    session().userId,
                    session().userName,
                    oldPassword,
                    newPassword
                )
                if (result.isSuccess) {
                    passwordResult.value = Resource2.Success("Success")
                } else {
                    // If the server gives no message, the fixed text is used, so the Error always
                    // carries a non-null message.
                    passwordResult.value = Resource2.Error(Exception(result.message ?: "Error in Change Password"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                passwordResult.value = Resource2.Error(e)
            }
        }
    }

    //  when user changes project
    fun changeScreenProject(
        screenId: Int, projectId: Int
    ) {
        viewModelScope.launch {
            try {
                val result = apiService.updateScreenProject(
                    requestParams(
                        "project_id" to projectId,
                        "screen_id" to screenId
                    )
                )
                // Unlike the other actions, failure here wraps result.message with no fallback
                // text, so the exception message may be null.
                if (result.isSuccess) {
                    screenChangeResult.value = Resource2.Success(true)
                } else screenChangeResult.value = Resource2.Error(IllegalStateException(result.message))
            } catch (e: Exception) {
                e.printStackTrace()
                screenChangeResult.value = Resource2.Error(e)
            }
        }
    }

    fun deleteAccount() {
        viewModelScope.launch {
            try {
                val result = apiService.deleteUserData(requestParams())
                if (result.isSuccess) {
                    // Success carries the server's message, or an empty string when it is null.
                    deleteAccountResult.value = Resource2.Success(result.message.orEmpty())
                } else {
                    deleteAccountResult.value = Resource2.Error(Exception(result.message ?: "Error in Delete Account"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                deleteAccountResult.value = Resource2.Error(e)
            }
        }
    }

    fun getLanguageList() {
        viewModelScope.launch {
            // The try expression's value is assigned, so the success path and the catch branch
            // each yield the Resource2 that gets posted.
            languageList.value = try {
                val apiResult = apiService.getUserLanguages(
                    requestParams()
                )

                // A false success flag and a missing data list both end in an Error carrying the
                // server's message.
                if (apiResult.isSuccess.not()) {
                    Resource2.Error(IllegalStateException(apiResult.message))
                } else {
                    val data: ArrayList<LanguageEntity>? = apiResult.data

                    if (data == null) {
                        Resource2.Error(IllegalStateException(apiResult.message))
                    } else {
                        // The list is cached before Success is built, so an exception thrown by
                        // the insert goes to the catch below and is posted as an Error instead.
                        database().languageDao().insertAll(data)
                        Resource2.Success(data)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Resource2.Error(e)
            }
            // reset after delivering the result
            languageList.value = null
        }
    }

    fun saveMap(mapId: Int) {
        viewModelScope.launch {
            saveMapResult.value = try {
                val apiResult = apiService.setMapTypeApi(requestParams("map_id" to mapId))
                if (apiResult.isSuccess)
                    // Success carries an empty string; the server's message is not passed on.
                    Resource2.Success("")
                else
                    Resource2.Error(IllegalStateException(apiResult.message))

            } catch (e: Exception) {
                e.printStackTrace()
                Resource2.Error(e)
            }
        }
    }

    fun setLanguage(id: Int, code: String) {
        viewModelScope.launch {
            val responseLiveData = setLanguageResult
            responseLiveData.value = try {
                val apiResult = apiService.setLanguage(
                    requestParams("id" to id, "code" to code)
                )
                if (apiResult.isSuccess) {
                    // The whole ApiResult is wrapped, so observers can read its message and data.
                    Resource2.Success(apiResult)
                } else {
                    Resource2.Error(IllegalStateException(apiResult.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Resource2.Error(e)
            }
            // reset after delivering the result
            responseLiveData.value = null
        }
    }
}
