/*
 * Shows one high-priority notification about an object's expiry. Tapping it opens
 * BottomNavigationActivity with a flag extra, and up to three action buttons send broadcasts to
 * ExpiredVehicleNotificationReceiver with the support number and email. On API 26 and above the
 * channel is created only if it is missing. The builder then gets its look, its content intent and
 * its actions, and the notification is posted under the fixed NotificationID. All actions are
 * built from one Intent whose flag extras are rewritten between getBroadcast calls.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.gpssolutions.traksolution.R
import welratec.jalsavo.main.BottomNavigationActivity
import welratec.jalsavo.receiver.ExpiredVehicleNotificationReceiver

class ExpiryNotifier {
    fun showObjectExpiryNotification(
        context: Context,
        title: String,
        message: String,
        isSupportCall: Boolean,
        isSupportMail: Boolean,
        callNumber:String,
        email:String
    ) {
        var intent = Intent(context, BottomNavigationActivity::class.java)
        intent.putExtra("isFromObjectExpiryLocalNotification", true)

        // Request code 0 with FLAG_UPDATE_CURRENT means a repeat call reuses this PendingIntent
        // and refreshes its extras. FLAG_IMMUTABLE stops the system from filling in the intent,
        // and Android 12 and later require a mutability flag.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val builder: NotificationCompat.Builder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // --- CHANNEL SETUP (API 26+) ---
                if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                    // A channel's importance is fixed once it is created, so the channel is built
                    // only when it does not exist yet.
                    val channel = NotificationChannel(
                        CHANNEL_ID,
                        CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_HIGH
                    )

                    notificationManager.createNotificationChannel(channel)
                }

                NotificationCompat.Builder(context, CHANNEL_ID)
            } else {
                // --- LEGACY SETUP (API < 26) ---
                NotificationCompat.Builder(context, "com.gpssolutions.traksolution.expired_vehicle_notification_channel")
            }

        // Set the notification's appearance and behavior
        builder.setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message)) // Expand for more text
            .setAutoCancel(true) // Dismiss when tapped
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setContentIntent(pendingIntent)
            // Use setPriority for devices < API 26 to ensure it shows as a heads-up
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        // The content PendingIntent above was already created from the first Intent, so reusing
        // the variable here does not change what a tap opens.
        intent = Intent(context, ExpiredVehicleNotificationReceiver::class.java)
        intent.putExtra("supportCallData", callNumber)
        intent.putExtra("supportEmailData", email)
        intent.putExtra("objectExpiryLocalNotificationId", NotificationID)
        if (isSupportCall) {
            intent.putExtra("isSupportCall", true)
            // The action PendingIntents differ only in extras, which PendingIntent matching
            // ignores, so the request codes 101, 103 and 102 keep them apart. With one shared
            // code, FLAG_UPDATE_CURRENT would give every button the extras set last.
            val piCall = PendingIntent.getBroadcast(
                context,
                101,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            builder.addAction(R.drawable.ic_tooltip_call, context.getString(R.string.call), piCall)
        }
        if (isSupportCall) {
            // The shared intent still carries isSupportCall true from the call branch, so it is
            // reset here for the WhatsApp action.
            intent.putExtra("isSupportCall", false)
            intent.putExtra("isWhatsapp", true)
            val piWhatsApp = PendingIntent.getBroadcast(
                context,
                103,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            builder.addAction(R.drawable.ic_notification_whatsapp, context.getString(R.string.whatsapp), piWhatsApp)
        }
        if (isSupportMail) {
            // Both flags are written explicitly because earlier branches may have left either one
            // set to true on the shared intent.
            intent.putExtra("isSupportCall", false)
            intent.putExtra("isWhatsapp", false)
            val piMail = PendingIntent.getBroadcast(
                context,
                102,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            builder.addAction(R.drawable.ic_tooltip_message, context.getString(R.string.email), piMail)
        }
        // Because the id is fixed, a new expiry notification replaces the one already shown.
        notificationManager.notify(NotificationID, builder.build())
    }

    companion object {
        protected const val CHANNEL_ID = "com.gpssolutions.traksolutionexpired_vehicle_notification_channel_id"
        const val CHANNEL_NAME = "com.gpssolutions.traksolutionexpired_vehicle_notification_channel_name"
        const val NotificationID = 100
    }
}
