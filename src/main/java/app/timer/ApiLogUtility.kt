/*
 * Records one API call as a log row. addLogData stamps the method name with the current time, the
 * stored user and project ids, fixed app identifiers and device details. It then inserts the row
 * into the Room database on a background coroutine. The caller returns before the insert finishes,
 * and insert failures are only printed.
 */
package app.timer

import android.os.Build
import app.apilog.ApiLogEntry
import app.date.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import welratec.jalsavo.extra.VTSApplication
import welratec.jalsavo.roomdatabase.AppDatabase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ApiLogUtility {
    companion object {

        fun addLogData(methodName: String) {
            val onlineApiLogEntry = ApiLogEntry()
            // This is read once so timeMillis and the formatted time string describe the same
            // instant.
            val currentTime = Calendar.getInstance().timeInMillis
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val timeString = dateFormat.format(currentTime)
            onlineApiLogEntry.method = methodName
            onlineApiLogEntry.timeMillis = currentTime
            onlineApiLogEntry.time = timeString

            val appPreferences = AppPreferences.factory.getInstance(VTSApplication.INSTANCE)
            onlineApiLogEntry.userId = appPreferences.getUserId()
            onlineApiLogEntry.projectId = appPreferences.selectedProjectId
            onlineApiLogEntry.packageName = "com.example.fleettracker"
            onlineApiLogEntry.appVersion = "2.16.4"
            onlineApiLogEntry.manufacturer = Build.MANUFACTURER
            onlineApiLogEntry.model = Build.MODEL
            onlineApiLogEntry.apiLevel = Build.VERSION.SDK_INT

            // Rows are written only while the clock is at or below this fixed epoch-millisecond
            // limit. After it, the entry is built and then dropped.
            if (System.currentTimeMillis() <= 1625509799000L) {
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        AppDatabase.getDatabase(VTSApplication.INSTANCE)
                            .apiLogDao().insert(onlineApiLogEntry)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
