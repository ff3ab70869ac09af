/*
 * Receives Firebase Cloud Messaging pushes and acts on them only when the stored preferences
 * report both isLoggedIn and isSwState. Each accepted message has its data payload read, with
 * defaults for missing keys. handleMessageExtras then applies side effects chosen by the alert
 * type, and showNotification posts a system notification built by NotificationHelper. onCreate
 * must run before any message or token callback, because it creates the preferences object and
 * notification helper that both paths use.
 */
package welratec.jalsavo.notification

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.ApiClientManager
import app.notification.NotificationHelper
import welratec.jalsavo.extra.VTSApplication
import welratec.jalsavo.roomdatabase.AppDatabase
import app.date.AppPreferences

class FireBaseMessagingReceiver : FirebaseMessagingService() {
    /**
     * Nullable, so showNotification reaches it through safe calls; if it were null, nothing would
     * be built or posted.
     */
    private var notificationHelper: NotificationHelper? = null

    /**
     * lateinit, so any callback that runs before onCreate would throw on first access.
     */
    private lateinit var helper: AppPreferences

    override fun onCreate() {
        super.onCreate()
        helper = AppPreferences(this@FireBaseMessagingReceiver)

        notificationHelper = NotificationHelper(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.e("FCM", "Call onMessageReceived\n$remoteMessage")
        try {


            if (helper.isLoggedIn) {
                if (helper.isSwState) {

                    // Missing keys fall back to defaults; for example, no "alert_type" gives "0",
                    // which is 0. A non-numeric alert_type or vehicle_id makes toInt throw, and
                    // the catch below then skips both the extras and the notification.
                    val title = remoteMessage.data["title"] ?: ""
                    val body = remoteMessage.data["body"] ?: ""
                    val sound = (remoteMessage.data["sound"] ?: "no sound").lowercase()
                    val alertType = (remoteMessage.data["alert_type"] ?: "0").toInt()
                    val vehicleId = (remoteMessage.data["vehicle_id"] ?: "0").toInt()
                    val vehicleNo = remoteMessage.data["vehicle_no"] ?: ""
                    val advertisementUrl = remoteMessage.data["attachment_url"] ?: ""
                    val voiceMessage = remoteMessage.data["voice_msg"] ?: ""

                    // Runs before the notification is built, so settings carried by a type -1
                    // message are already stored when NotificationHelper reads the preferences.
                    handleMessageExtras(remoteMessage.data, alertType)

                    showNotification(
                        title, body, sound, voiceMessage, alertType, vehicleId,
                        vehicleNo, advertisementUrl
                    )
                }
            }

        } catch (e: Exception) {
            // Any failure, such as a bad number, ends handling of this message without logging or
            // posting anything.
            e.message
        }

    }

    /**
     * Only types -1 and 4 have side effects; every other alert type falls through the when and
     * does nothing here.
     */
    private fun handleMessageExtras(extras: Map<String, String>, alertType: Int) {
        when (alertType) {
            -1 -> {
//                This notification used for change base url code
                val baseUrl: String = extras.get("base_url") ?: ""
                // A whitespace-only base URL is ignored, but ip_address and server_name use
                // isNotEmpty, so whitespace-only values for those two are still stored.
                if (baseUrl.isNotBlank()) {
                    ApiClientManager.factory.resetClient()
                    helper.baseUrl = baseUrl
                }
                val ipAddress: String = extras.get("ip_address") ?: ""
                if (ipAddress.isNotEmpty()) {
                    helper.ipAddress = ipAddress
                }
                val serverName: String = extras.get("server_name") ?: ""
                if (serverName.isNotEmpty()) {
                    helper.serverName = serverName
                }
            }

            4 -> {
                // A missing screen_id deletes the headers stored under screen id 0.
                val screenId:Int = (extras["screen_id"] ?: "0").toInt()

                // The launch is fire-and-forget: onMessageReceived goes on to show the
                // notification before the IO deletion has finished.
                CoroutineScope(Dispatchers.Main).launch {
                    withContext(Dispatchers.IO) {
                        val db = AppDatabase.getDatabase(VTSApplication.INSTANCE)
                        db.headerDao().deleteHeaders(screenId)
                    }
                }
            }
        }
    }


    private fun showNotification(
        title: String,
        body: String,
        sound: String,
        voiceMessage: String,
        alertType: Int,
        vehicleId: Int,
        vehicleNo: String,
        advertisementUrl: String
    ) {

        try {
            val builder = notificationHelper?.buildNotification(
                helper,
                title,
                body,
                sound,
                voiceMessage,
                alertType,
                vehicleId,
                vehicleNo,
                advertisementUrl
            )
            // The millisecond clock is truncated to an Int, so notifications posted at different
            // moments usually get separate ids rather than replacing one another.
            val messageId = System.currentTimeMillis().toInt()
            notificationHelper?.getNotificationManager()?.notify(messageId, builder?.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Overwrites any previously stored token with the newest one.
        helper.fcmToken = token
        Log.e("TAG", "onNewToken: getFcmToken  -->  received")
    }

    companion object {}
}
