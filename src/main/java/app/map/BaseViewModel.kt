package app.map

import androidx.lifecycle.ViewModel
import app.date.AppPreferences
import app.network.ApiClientManager
import app.network.MobileServiceApi
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import welratec.jalsavo.extra.VTSApplication
import welratec.jalsavo.roomdatabase.AppDatabase

/**
 * Base of the screens' view models: the saved session, the server API built from it, the local
 * database, and the JSON body that the report calls send.
 */
open class BaseViewModel : ViewModel() {

    /** Read on every use, so a changed server, user or project applies to the next call. */
    val preferences: AppPreferences
        get() = AppPreferences.factory.getInstance(VTSApplication.INSTANCE)

    val apiService: MobileServiceApi
        get() = ApiClientManager.factory.getClient(
            preferences.baseUrl,
            preferences.userId,
            preferences.selectedProjectId
        ).create(MobileServiceApi::class.java)

    val appDatabase: AppDatabase
        get() = AppDatabase.getDatabase(VTSApplication.INSTANCE)

    // The view models reach the same three objects under these other names too.
    val prefs: AppPreferences get() = preferences
    val preferenceHelper: AppPreferences get() = preferences
    fun preferences(): AppPreferences = preferences
    fun preferenceHelper(): AppPreferences = preferences
    fun session(): AppPreferences = preferences
    val mobileServiceApi: MobileServiceApi get() = apiService
    val api: MobileServiceApi get() = apiService
    fun apiService(): MobileServiceApi = apiService
    fun mobileServiceApi(): MobileServiceApi = apiService
    fun api(): MobileServiceApi = apiService
    fun database(): AppDatabase = appDatabase

    /**
     * A JSON body holding the user and project ids followed by the given pairs; a pair with the
     * same key replaces the default. Values keep their JSON type as in
     * ParkingRequestBuilder.buildRequestBody.
     */
    fun requestParams(vararg params: Pair<String, Any?>): JsonObject {
        val body = JsonObject()
        body.addProperty("user_id", preferences.userId)
        body.addProperty("project_id", preferences.selectedProjectId)
        for ((key, value) in params) {
            when (value) {
                null -> body.add(key, JsonNull.INSTANCE)
                is Number -> body.addProperty(key, value)
                is Boolean -> body.addProperty(key, value)
                is JsonElement -> body.add(key, value)
                else -> body.addProperty(key, value.toString())
            }
        }
        return body
    }

    fun createRequestParams(vararg params: Pair<String, Any?>): JsonObject = requestParams(*params)
    fun buildParams(vararg params: Pair<String, Any?>): JsonObject = requestParams(*params)
    fun baseParams(vararg params: Pair<String, Any?>): JsonObject = requestParams(*params)
}
