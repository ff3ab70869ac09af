/*
 * Handles the broadcast fired from a vehicle-expiry local notification. It first dismisses that
 * notification by the id carried in the intent, then opens a support channel. A support call takes
 * precedence over WhatsApp, and the email composer is the fallback when neither flag is set. Each
 * activity is started with FLAG_ACTIVITY_NEW_TASK because it is launched from a receiver context.
 */
package welratec.jalsavo.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.date.AppPreferences

class ExpiredVehicleNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        // The system may pass nulls through the nullable signature; with either one missing there
        // is nothing to cancel or open.
        if (intent == null || context == null) {
            return
        }

        try {

            val supportCallDataDialNumber = intent.getStringExtra("supportCallData")
            val supportEmailData = intent.getStringExtra("supportEmailData")
            val isSupportCall = intent.getBooleanExtra("isSupportCall", false)
            val isWhatsapp = intent.getBooleanExtra("isWhatsapp", false)
            // Without the extra, the id defaults to 0, so cancel(0) targets the notification with
            // id 0.
            val objectExpiryLocalNotificationId =
                intent.getIntExtra("objectExpiryLocalNotificationId", 0)

            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
                objectExpiryLocalNotificationId
            )
            if (isSupportCall) {
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                callIntent.data = Uri.parse("tel:${supportCallDataDialNumber}")
                context.startActivity(callIntent)
            } else if (isWhatsapp) {
                // The WhatsApp number comes from preferences, not from the intent, unlike the call
                // number and email address.
                val contactNo = AppPreferences.factory.getInstance(context).supportWhatsAppNumber
                val intentWA = Intent(Intent.ACTION_VIEW)
                intentWA.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intentWA.data =
                    Uri.parse("https://api.whatsapp.com/send?phone=$contactNo")
                context.startActivity(intentWA)
            } else {
                if (!isSupportCall && !isWhatsapp) {
                    val emailIntent = Intent(Intent.ACTION_SENDTO)
                    emailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    emailIntent.data = Uri.parse("mailto:${supportEmailData}")
                    context.startActivity(emailIntent)
                }
            }

        } catch (e: Exception) {
            // This also covers a device with no app to handle the dial, view or mailto intent; the
            // notification has already been cancelled by then.
            e.printStackTrace()
        }

    }
}
