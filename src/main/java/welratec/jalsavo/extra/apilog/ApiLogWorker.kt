/*
 * Uploads the API log entries stored in the local database to a server as a WorkManager job, and
 * clears them once the server accepts them. doWork runs syncApiLog synchronously. syncApiLog reads
 * the unsynced rows, builds a JSON array from them, posts it and deletes those same rows on
 * success. Any failure sets syncFailed, which doWork turns into a retry, so the rows stay in the
 * database and are sent again on a later run.
 */
package welratec.jalsavo.extra.apilog

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.apilog.ApiLogEntry
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.network.ApiClientManager
import app.network.MobileServiceApi
import app.date.AppPreferences
import welratec.jalsavo.extra.VTSApplication
import welratec.jalsavo.roomdatabase.AppDatabase

class ApiLogWorker(private val context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    /**
     * A fresh instance is fetched through the factory on every access, so createService always
     * reads the current base URL, user id and project id.
     */
    val preferences: AppPreferences
        get() = AppPreferences.factory.getInstance(context)

    /**
     * Only syncApiLog sets this flag, and it is never reset here, so doWork must call syncApiLog
     * before reading it. When it stays false, the run counts as a success.
     */
    private var syncFailed = false

    override fun doWork(): Result {
        syncApiLog()
        // Returning retry makes WorkManager schedule the work again, and the undeleted rows are
        // resent then.
        return if (syncFailed) Result.retry() else Result.success()
    }

    private fun getDatabase(): AppDatabase {
        return AppDatabase.getDatabase(VTSApplication.INSTANCE)
    }

    /**
     * Builds one JSON object per entry, in list order. An empty list yields an empty array.
     */
    private fun createApiLogPayload(apiLogList: List<ApiLogEntry>): JsonArray {
        val dataArray = JsonArray()
        for (apiObj in apiLogList) {
            val dataObj = JsonObject().apply {
                addProperty("user_id", apiObj.userId)
                addProperty("project_id", apiObj.projectId)
                addProperty("method", apiObj.method)
                addProperty("time", apiObj.time)
                addProperty("time_millis", apiObj.timeMillis)
                addProperty("package_name", apiObj.packageName)
                addProperty("app_version", apiObj.appVersion)
                addProperty("manufacturer", apiObj.manufacturer)
                addProperty("model", apiObj.model)
                addProperty("api_level", apiObj.apiLevel)
            }
            dataArray.add(dataObj)
        }
        return dataArray
    }

    private fun createService(): MobileServiceApi {
        return ApiClientManager.factory.getClient(
            preferences.baseUrl, preferences.userId, preferences.selectedProjectId
        ).create(MobileServiceApi::class.java)
    }

    private fun syncApiLog() {
        // Run a coroutine and wait for it to finish
        runBlocking {
            // runBlocking holds the worker thread until the IO block finishes, so doWork sees the
            // final value of syncFailed.
            withContext(Dispatchers.IO) {
                try {
                    // Retrieve unsynced data
                    val apiLogList = getDatabase().apiLogDao().getUnsynced()
                    // Read from the "apiLogUrl" setting of the spTrack preferences (runs and tests
                    // point it at this machine); the address the app names is its default.
                    val apiLogSyncURL = context.getSharedPreferences("spTrack", Context.MODE_PRIVATE)
                        .getString("apiLogUrl", "http://203.0.113.10:4980/vts/mobileservice?method=insertMobileApiLog")!!

                    // If there are no unsynced rows, an empty array is still posted.
                    val payload = createApiLogPayload(apiLogList)

                    val response = createService().postToUrl(apiLogSyncURL, payload)

                    // Only the rows read above are deleted, so rows logged during the upload stay
                    // for the next run.
                    if (response.isSuccess) {
                        // Delete the rows from the database after successful sync
                        getDatabase().apiLogDao().deleteAll(apiLogList)
                    } else {
                        syncFailed = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Database, network and null-preference errors all end up here and mark the
                    // run for retry.
                    syncFailed = true
                }
            }
        }
    }
}
