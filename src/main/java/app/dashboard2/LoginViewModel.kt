/*
 * Runs the login flow and the label and dashboard-rights loads that follow it, and publishes each
 * outcome through LiveData. The public doLogin first makes sure an FCM token is stored, then
 * performLogin calls the login API and, on a SUCCESS result, copies the first returned LoginBean
 * into preferences and the database through the save helpers. Only after the login result is
 * posted does getUserLabelData start a second coroutine that loads dashboard labels, user-defined
 * labels and widget rights in that order. loadLabelsAndDashboard repeats the label steps on its
 * own and reports to dataLoaded instead.
 */
package app.dashboard2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.timer.ApiLogUtility
import app.date.AppUtils
import app.date.DashboardState
import app.map.BaseViewModel
import app.map.ParkingRequestBuilder
import app.map.Resource2
import app.map.ResourceMapper
import app.network.ApiClientManager
import app.network.SettingsResponse
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import app.screenlabel.LabelItem
import kotlinx.coroutines.launch
import welratec.jalsavo.extra.VTSApplication
import welratec.jalsavo.models.LoginBean
import welratec.jalsavo.models.WidgetRightsItem
import java.util.Locale

// ViewModel
class LoginViewModel : BaseViewModel() {

    /**
     * Pairs the raw response with the result string, so observers can tell SUCCESS, BLOCK and
     * UPDATE apart, since all three arrive as Resource2.Success.
     */
    private val _loginResult = MutableLiveData<Resource2<Pair<SettingsResponse<ArrayList<LoginBean>>,String>>>()
    val loginResult: MutableLiveData<Resource2<Pair<SettingsResponse<ArrayList<LoginBean>>,String>>> = _loginResult

    private val _widgetRights = MutableLiveData<Resource2<WidgetRightsItem>>()
    val widgetRights: MutableLiveData<Resource2<WidgetRightsItem>> = _widgetRights

    /**
     * Nullable because it is cleared to null after every load, so observers must ignore null.
     */
    private val _dataLoaded = MutableLiveData<Resource2<Boolean>?>()
    val dataLoaded: MutableLiveData<Resource2<Boolean>?> = _dataLoaded


    /**
     * Filled from response.message on a successful login, not from the returned user record.
     */
    var userName : String? = null

    /**
     * Runs inside viewModelScope, so the LiveData writes happen on the main thread and the work
     * stops if the ViewModel is cleared.
     */
    private fun performLogin(userEmail: String, userPassword: String, appUtils: AppUtils) {
        viewModelScope.launch {

            try {
                val response = mobileServiceApi().doLogin(
                    email = userEmail,
                    pass = userPassword,
                    fcmToken = preferences.fcmToken,
                    deviceId = preferences.deviceId,
                    projectId = preferences.selectedProjectId
                )

                when (response.result) {
                    "SUCCESS" -> {

                        // A SUCCESS with a null or empty data list is reported as an error
                        // carrying the server message, and nothing is saved.
                        if (response.data != null && response.data.size > 0) {
                            val info = response.data[0]

                            DashboardState.setPrivacyPolicyUrl(info.privacypolicyurl.toString())

                            preferences.setPortInfo(info.portinfo)
                            preferences.defaultReportView = info.defaultReportView
                            preferences.isReportViewOption = info.reportViewOption
                            preferences.paymentType = info.paymentType
                            preferences.paymentMode = info.paymentMode
                            preferences.gatewayCategoryId = info.gatewayCategoryId
                            preferences.rechargeFor = info.rechargeFor
                            preferences.tariffPlanId = info.tariffPlanId
                            preferences.currencyUnit = info.currencyUnit
                            preferences.isPaymentExpired = info.isPaymentExpire

                            preferences.isSmooth = info.isSmooth
                            preferences.isHelpVideo = info.isHelpVideo
                            preferences.isShowTodayPath = info.showTodayPath
                            preferences.isShowChangePassword = info.isShowChangePassword
                            preferences.dataStorageDays = info.dataStorageDays
                            preferences.saveLoginSession(
                                info.userid,
                                info.username,
                                userPassword,
                                info.timeZone,
                                info.timeformat,
                                info.userLevel,
                                info.showSupportDetail,
                                info.supportName,
                                info.supportEmail,
                                info.supportMobile,
                                info.supportWhatsAppNumber,
                                info.supportLogo,
                                info.enableSecurityPin
                            )
                            // The extra entry is added only when screeninfo is non-null, and
                            // before the list is stored as screen rights.
                            info.screeninfo?.add("0000")
                            preferences.setScreenRights(info.screeninfo)
                            preferences.setScheduleScreen(info.scheduleScreenList)

                            preferences.isKycEnable = info.isKycEnable
                            preferences.isShowDeleteAccountButton = info.showDeleteButton

                            saveUserRights(info)

                            saveMapData(info, appUtils)

                            saveProjects(info)

                            preferences.restrictScreenRights =
                                Gson().toJson(info.screenRights)

                            saveMqttInfo(info)

                            info.serverIp?.let { preferences.ipAddress = it }

                            database().reportViewModeDao().insertAll(info.reportViewMode)

                            ApiClientManager.factory.resetClient()
                            response.languageCode?.let { applyLanguage(it) }
                            userName = response.message
                            // Success is posted before getUserLabelData starts, so observers react
                            // to the login before labels and widget rights arrive.
                            _loginResult.value = Resource2.Success(Pair(response, "SUCCESS"))
                            getUserLabelData()
                        } else {
                            _loginResult.value = Resource2.Error(IllegalStateException(response.message ?: ""))
                        }
                    }
                    "BLOCK", "UPDATE" -> {
                        // No preferences are written for these results. The caller decides what to
                        // do from the second element of the pair.
                        _loginResult.value = Resource2.Success(Pair(response,response.result))
                    }

                    else -> {
                        // Any other result string becomes an error, and a null message becomes an
                        // empty one.
                        _loginResult.value = Resource2.Error(IllegalStateException(response.message ?: ""))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Network or parsing failures end up here. Preferences written before the failing
                // step stay written.
                _loginResult.value = Resource2.Error(e)
            }
        }
    }

    private fun saveMqttInfo(info: LoginBean) {
        preferences.isMqttEnable = info.isMqttInfoEnable
        val rabbitMqttInfo = info.mqttInfo
        // A null mqttInfo keeps the previously stored value, but the enable flag is always
        // overwritten.
        if (rabbitMqttInfo != null) {
            val mqttInfo = Gson().toJson(rabbitMqttInfo)
            preferences.rabbitMqttInfo = mqttInfo
        }
    }

    private fun saveProjects(info: LoginBean) {
        val projectData = Gson().toJson(info.projects)
        // The serialized list is stored only when projects is non-null, so an earlier stored list
        // survives a null.
        if (info.projects != null) {
            preferences.projects = projectData
        }
        preferences.selectedProjectId = info.selectedProject
        preferences.startUpPosition = info.selectedScreen.toString()
        if ("jalsavo".contains(
                "vor",
                true
            )
        ) {
            preferences.selectedProjectId = 47
        }
    }

    /**
     * The date format falls back to dd-MM-yyyy when userrights is null or lacks the key. Company
     * rights fall back to "0" only when userrights exists without the key, and stay untouched when
     * userrights is null. asJsonObject throws on a non-object value, which performLogin's catch
     * turns into a login error.
     */
    private fun saveUserRights(info: LoginBean) {
        var dateFormat = "dd-MM-yyyy"
        val userRights = info.userrights
        if (userRights != null) {
            if (userRights.asJsonObject.has("sUserDateFormate")) dateFormat =
                userRights.asJsonObject["sUserDateFormate"].asString
            preferences.setCompanyRights(if (userRights.asJsonObject.has("sCompanyRigts")) userRights.asJsonObject["sCompanyRigts"].asString else "0")
        }
        preferences.userDateFormat = dateFormat
    }

    private fun saveMapData(
        info: LoginBean,
        appUtils: AppUtils
    ) {
        if (info.maps != null) {
            val mapsDataFromAPI = Gson().toJson(info.maps)
            preferences.mapProviderData = mapsDataFromAPI
        }
        // Runs even when maps is null, so selection is restored against whatever provider data is
        // already stored.
        appUtils.restoreMapSelection()
    }

    // Keeps only the primary language subtag and maps "he"/"id" to the legacy codes "iw"/"in"
    private fun applyLanguage(languageCode: String) {
        // Failures are swallowed so that a bad language code cannot fail an otherwise successful
        // login.
        try {
            var languageCode = languageCode
            // For example "pt-BR" becomes "pt" and "he-IL" becomes "iw". A code without a hyphen
            // passes through unchanged.
            val parts = languageCode.split("-")
            if (parts.size > 1) {
                languageCode = parts[0]
            }
            if (languageCode.lowercase(Locale.ENGLISH) == "he") {
                languageCode = "iw"
            } else if (languageCode.lowercase(Locale.ENGLISH) == "id") {
                languageCode = "in"
            }
            preferences.appLanguage = languageCode
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the stored user, project and language, so it must run after the login session is saved.
     * Errors are swallowed so the callers continue with the next step.
     */
    private suspend fun getUserDashboardLabel() {
        try {
            val requestParams = requestParams(
                "user_id" to preferences.userId,
                "project_id" to preferences.selectedProjectId,
                "screen_id" to "3015",
                "language_code" to preferences.appLanguage,
                "type" to "Overview".lowercase()
            )

            val response = mobileServiceApi().getReportCustomizationLabels(requestParams)
            // Labels are written only for a Success. Each header becomes a row with id 0 under the
            // same screen id sent in the request.
            val resource = ResourceMapper.map(response)

            if (resource is Resource2.Success) {
                val labels = ArrayList<LabelItem>()
                resource.data?.header?.forEach { header ->
                    labels.add(
                        LabelItem(0, "3015".toInt(), header.name, header.caption)
                    )
                }
                database().labelDao().insertLabels(labels)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts an Error both when the API reports failure and when it succeeds with null data, so
     * observers always receive exactly one value per call.
     */
    private suspend fun getUserDashboardWidgetsRights() {
        try {
            val requestParams = requestParams()

            val response = mobileServiceApi().getUserDashboardWidgetRights(requestParams)
            if (response.isSuccess) {
                response.data?.let {
                    _widgetRights.value = Resource2.Success(it)

                } ?: run {
                    _widgetRights.value =
                        Resource2.Error(IllegalStateException(response.message))
                }
            } else {
                _widgetRights.value =
                    Resource2.Error(IllegalStateException(response.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            _widgetRights.value = Resource2.Error(e)
        }
    }

    /**
     * The widget-rights call sits outside the try, so it runs even when the label requests throw.
     */
    private fun getUserLabelData() {
        viewModelScope.launch {
            try {
                getUserDashboardLabel()
                val response = mobileServiceApi().getUserDefinedLabels(preferences.userId)
                if (response.isSuccess) {
                    response.data?.let {
                        VTSApplication.INSTANCE.setRenameLabels(it)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            getUserDashboardWidgetsRights()
        }
    }

    /**
     * When no FCM token is stored, login waits for Firebase: a successful fetch stores the token
     * first, and a failed fetch logs in anyway with whatever token is stored. The catch covers
     * only the synchronous setup, not the listeners or the coroutine.
     */
    fun doLogin(userEmail: String, userPassword: String, appUtils: AppUtils) {
        try {
            ApiLogUtility.addLogData("doLogin")
            if (preferences.fcmToken.isEmpty()) {
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val token = task.result
                        preferences.fcmToken = token
                        performLogin(userEmail, userPassword, appUtils)
                    }
                }
                FirebaseMessaging.getInstance().token.addOnFailureListener { task ->
                    task.printStackTrace()

                    if (preferences.fcmToken.isNotEmpty()) {
                        preferences.fcmToken = "FCM_ISSUE"
                    }
                    performLogin(userEmail, userPassword, appUtils)

                }
            } else {
                performLogin(userEmail, userPassword, appUtils)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            _loginResult.value = Resource2.Error(e)
        }
    }

    /**
     * Success depends only on the user-defined labels call. A failed dashboard-label load is
     * swallowed inside getUserDashboardLabel, and a success with null data still reports true.
     * Unlike the login path, widget rights are not fetched here.
     */
    fun loadLabelsAndDashboard() {
        viewModelScope.launch {
            try {
                getUserDashboardLabel()
                val labels = mobileServiceApi().getUserDefinedLabels(preferences.userId)
                if (labels.isSuccess) {
                    labels.data?.let {
                        VTSApplication.INSTANCE.setRenameLabels(it)
                    }
                    _dataLoaded.value = Resource2.Success(true)
                } else {
                    _dataLoaded.value =
                        Resource2.Error(IllegalStateException(labels.message))
                }

            } catch (e: Exception) {
                e.printStackTrace()
                _dataLoaded.value = Resource2.Error(IllegalStateException(e))
            }
            // Runs after both success and failure, right after the result is set, leaving null as
            // the value that later observers receive.
            _dataLoaded.value = null
        }
    }
}
