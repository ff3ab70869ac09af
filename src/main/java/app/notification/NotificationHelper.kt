/*
 * Builds the app's notifications from a title, body, sound name and numeric type. On API 26 and
 * above it creates one channel per sound string; below that it puts sound, priority and vibration
 * on the builder itself. buildNotification is the entry point: it creates the channel, then uses
 * the type to choose the extra the BottomNavigationActivity intent carries and the broadcast to
 * send. Type 2 goes to showParkingNotification instead, which posts its own full-screen
 * notification or opens ParkingViolationActivity directly. For every other type buildNotification
 * posts nothing and returns the configured builder. The announcement image and the
 * NotificationManager are kept in fields, so they persist between calls on one instance.
 */
package app.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.webkit.URLUtil
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import app.date.AppPreferences
import com.gpssolutions.traksolution.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.net.URL
import welratec.jalsavo.main.BottomNavigationActivity
import welratec.jalsavo.main.parkingmode.ParkingViolationActivity
import welratec.jalsavo.service.NotificationTextToSpeechService

/**
 * Creates the notification channels and builds the app's notifications.
 */
class NotificationHelper internal constructor(base: Context) : ContextWrapper(base) {
    /**
     * Only the type 1 branch of buildNotification sets this, and the picture style reads it. It is
     * replaced only for http or https URLs, so otherwise the image from an earlier call on this
     * instance is shown.
     */
    private var largeIcon: Bitmap? = null
    /**
     * Filled on first use by getNotificationManager and reused afterwards.
     */
    private var notificationManager: NotificationManager? = null

    /**
     * Called only from buildNotification for type 2.
     */
    private fun showParkingNotification(vehicleId: Int, vehicleNumber: String, message: String) {
        // Android 10+ shows a full-screen notification, older versions open the activity directly
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val mNotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // The channel sound points at the raw resource by its numeric id rather than its name.
            val defaultSoundUri = "android.resource://" + packageName + "/" + R.raw.speedalertm

            val notificationChannelIdParking = "com.gpssolutions.traksolution_parking_notification_id"
            val notificationChannelNameParking = "com.gpssolutions.traksolution_parking_notification_name"

            val alarmAttributes: AudioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM).build()

            val builder: NotificationCompat.Builder
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The alarm sound is attached only when the channel is first created; an existing
                // channel keeps the sound it was made with.
                if (mNotificationManager.getNotificationChannel(notificationChannelIdParking) == null) {
                    val nChanneOil = NotificationChannel(
                        notificationChannelIdParking,
                        notificationChannelNameParking,
                        NotificationManager.IMPORTANCE_HIGH
                    )

                    // USAGE_ALARM plays the sound on the alarm stream, so it follows the alarm
                    // volume rather than the notification volume.
                    nChanneOil.setSound(Uri.parse(defaultSoundUri), alarmAttributes)
                    mNotificationManager.createNotificationChannel(nChanneOil)
                }
                builder = NotificationCompat.Builder(this, notificationChannelIdParking)
            } else {
                builder = NotificationCompat.Builder(this, "com.gpssolutions.traksolution.ANDROID")
            }
            val bm = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_round)

            builder.setSmallIcon(R.drawable.ic_bell_notification)
                .setContentTitle(applicationContext.getString(R.string.parking_violation))
                .setLargeIcon(bm).setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setContentText(message).setPriority(NotificationCompat.PRIORITY_HIGH)

            // A full-screen intent with CATEGORY_CALL lets the system launch
            // ParkingViolationActivity over the lock screen, or show a heads-up when the device is
            // in use. setOnlyAlertOnce keeps later updates to the same notification from alerting
            // again.
            builder.setFullScreenIntent(buildParkingIntent(vehicleId, vehicleNumber), true)
                .setCategory(
                    NotificationCompat.CATEGORY_CALL
                ).setAutoCancel(true).setOnlyAlertOnce(true)

            val notification: Notification = builder.build()
            // Truncating the millisecond clock to Int keeps its low 32 bits, which gives a new id
            // on nearly every call. Parking alerts therefore stack instead of replacing each
            // other, and the id can be negative.
            mNotificationManager.notify(System.currentTimeMillis().toInt(), notification)
        } else {
            // Below Android 10 the activity starts at once. FLAG_ACTIVITY_NEW_TASK is needed
            // because this context is not necessarily an activity.
            startActivity(
                Intent(this, ParkingViolationActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                ).putExtra("parking_vehicle_id", vehicleId)
                    .putExtra("parking_vehicle_number", vehicleNumber)
            )
        }
    }

    /**
     * Using vehicleId as the request code gives each vehicle its own PendingIntent. A second alert
     * for the same vehicle reuses it, and FLAG_UPDATE_CURRENT replaces its extras.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private fun buildParkingIntent(vehicleId: Int, vehicleNumber: String): PendingIntent? {
        val intent = Intent(this, ParkingViolationActivity::class.java)
        intent.putExtra("parking_vehicle_id", vehicleId)
        intent.putExtra("parking_vehicle_number", vehicleNumber)
        return PendingIntent.getActivity(
            this, vehicleId, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
    }


    /**
     * Removes every notification this app has posted, including parking alerts with clock-based
     * ids.
     */
    fun cancelAllNotifications() {
        val nManager = getNotificationManager()
        nManager?.cancelAll()
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    fun createSoundChannel(
        sound: String, voiceMessage: String, helper: AppPreferences
    ) {
        val NotificationChannelId: String = sound

        val NotificationChannelName: String = sound
        val notificationChannel =
            NotificationChannel(NotificationChannelId, NotificationChannelName, NotificationManager.IMPORTANCE_HIGH)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        var SoundUri: Uri
        if (!sound.equals("", ignoreCase = true)) {
            if (helper.isCustomSound) {
                SoundUri = Uri.parse(helper.customSound)
            } else {
                SoundUri =
                    Uri.parse("android.resource://" + applicationContext.packageName + "/raw/" + sound)
            }
        } else {
            SoundUri = defaultSoundUri
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            if (helper.isSound) {
                // The sound is attached only when sound is enabled, and not for "no sound" unless
                // a custom sound is chosen.
                if (!sound.equals("no sound", ignoreCase = true) || helper.isCustomSound) {
                    notificationChannel.setSound(SoundUri, audioAttributes)
                }
            }
        }

        // The spoken message starts on every call with this sound, whether or not the channel
        // already exists and regardless of isSound.
        if (sound.equals("Voice Notification", ignoreCase = true)) {
            val serviceIntent = Intent(this, NotificationTextToSpeechService::class.java)
            serviceIntent.putExtra("voiceSoundData", voiceMessage)
            startService(serviceIntent)
        }

        notificationChannel.enableLights(true)
        notificationChannel.enableVibration(true)
        notificationChannel.setLightColor(Color.GREEN)
        // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        getNotificationManager()?.createNotificationChannel(notificationChannel)
    }

    /**
     * Builds a notification for the given type. Parking violations are shown right away
     * and the builder is returned unconfigured for them.
     *
     * @param title Title for notification.
     * @param body  Message for notification.
     * @return A NotificationCompat.Builder configured with the selected channel and details
     */
    @SuppressLint("WrongConstant")
    fun buildNotification(
        helper: AppPreferences,
        title: String,
        body: String,
        sound: String,
        voiceMessage: String,
        type: Int,
        vehicleId: Int,
        vehicleNo: String,
        imageUrl: String
    ): NotificationCompat.Builder {
        // The channel has to exist under the sound string, because the builder on the next line is
        // bound to that same id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createSoundChannel(sound, voiceMessage, helper)
        }

        val builder = NotificationCompat.Builder(applicationContext, sound)
        val openActivityIntent = Intent(this, BottomNavigationActivity::class.java)

        if (type == 1) { // announcement
            // Project 48 skips the announcement extra, broadcast and image, and gets the generic
            // isFromNotification extra instead.
            if (helper.selectedProjectId != 48) {
                openActivityIntent.putExtra("isAnnouncementFromNotification", true)
                val intent = Intent()
                intent.setAction("announcementData")
                // The broadcast carries only the action, so receivers learn that an announcement
                // arrived but get none of its content.
                this.sendBroadcast(intent)

                // Blocks until the announcement image is loaded so it can be used in the style below
                runBlocking {
                    var largeIconImage: Bitmap? = null

                    // This condition is true for any non-empty string, whitespace-only values
                    // included.
                    if (!imageUrl.isBlank() || imageUrl.length > 0) {
                        var b: Bitmap? = null
                        // Only http and https URLs are fetched; any other value leaves largeIcon
                        // as it was.
                        if (URLUtil.isHttpUrl(imageUrl) || URLUtil.isHttpsUrl(imageUrl)) {
                            largeIconImage = withContext(Dispatchers.IO) {
                                val url = URL(imageUrl)
                                // Any exception while opening or reading the stream gives null,
                                // and decodeStream also returns null for data it cannot decode.
                                try {
                                    b = BitmapFactory.decodeStream(url.openStream())
                                } catch (e: Exception) {
                                    return@withContext null
                                }
                                return@withContext b
                            }

                            // This assignment happens even when the result is null, so a failed
                            // download clears an image kept from an earlier call.
                            largeIcon = largeIconImage
                        }
                    }
                }
            } else {
                openActivityIntent.putExtra("isFromNotification", true)
            }
        } else if (type == 2) { // parking violation
            showParkingNotification(vehicleId, vehicleNo, body)
            val intent = Intent()
            intent.setAction("parkingData")
            // The broadcast carries the vehicle id and number so a receiver can tell which vehicle
            // raised the alert.
            intent.putExtra("parking_vehicle_id", vehicleId)
            intent.putExtra("parking_vehicle_number", vehicleNo)
            this.sendBroadcast(intent)

            return builder
        } else if (type == 3) { // object expiry
            openActivityIntent.putExtra("isFromObjectExpiry", true)
            val intent = Intent()
            intent.setAction("objectExpiry")
            this.sendBroadcast(intent)
        } else if (type == 6) { // reminder
            openActivityIntent.putExtra("isFromReminderNotification", true)
        } else {
            // Types not handled above fall back to the generic isFromNotification extra, as do
            // announcements for project 48.
            openActivityIntent.putExtra("isFromNotification", true)
        }

        // The type is the request code, so FLAG_UPDATE_CURRENT replaces the extras only of a
        // still-pending intent of the same type.
        val pendingIntent = PendingIntent.getActivity(
            this, type, openActivityIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
        // For setVibrate the first value is a delay and the rest alternate on and off. This
        // pattern waits 500 ms, then buzzes twice for 500 ms with a 500 ms pause, 2.5 s in total.
        val pattern = longArrayOf(500, 500, 500, 500, 500)

        val bm = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_round)

        builder.setSmallIcon(R.drawable.ic_bell_notification)

        builder.setLargeIcon(bm)
        // Type 1 with a loaded image uses the picture style; every other case, including type 1
        // without an image, expands the body text.
        builder.setStyle(if (type == 1) if (largeIcon != null) NotificationCompat.BigPictureStyle().bigPicture(largeIcon) else NotificationCompat.BigTextStyle().bigText(
            body
        ) else NotificationCompat.BigTextStyle().bigText(body))
        builder.setSubText("" + applicationContext.getString(R.string.app_name))
        builder.setWhen(System.currentTimeMillis())
        builder.setContentText(body)
        builder.setContentTitle(title)
        builder.setAutoCancel(true)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        var SoundUri: Uri

        // Below API 26 there are no channels, so the same sound rules as in createSoundChannel are
        // applied to the builder here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (!sound.equals("", ignoreCase = true)) {
                if (helper.isCustomSound) {
                    SoundUri = Uri.parse(helper.customSound)
                } else {
                    SoundUri =
                        Uri.parse("android.resource://" + applicationContext.packageName + "/raw/" + sound)
                }
            } else {
                SoundUri = defaultSoundUri
            }

            // Below API 26 a voice notification speaks the message and sets no sound. On 26 and
            // above, createSoundChannel starts the service instead.
            if (sound.equals("Voice Notification", ignoreCase = true)) {
                val serviceIntent = Intent(this, NotificationTextToSpeechService::class.java)
                serviceIntent.putExtra("voiceSoundData", voiceMessage)
                startService(serviceIntent)
            } else {
                if (helper.isSound) {
                    if (!sound.equals("no sound", ignoreCase = true) || helper.isCustomSound) {
                        builder.setSound(SoundUri)
                    }
                }
            }
        }

        // High priority makes a heads-up possible below API 26; from 26 on, the channel importance
        // decides.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder.priority = NotificationCompat.PRIORITY_HIGH
        }

        // From API 26 on, the system uses the channel's vibration setting and ignores this
        // pattern.
        if (helper.isVibrate) {
            builder.setVibrate(pattern)
        }

        builder.setContentIntent(pendingIntent)

        builder.setGroupSummary(true)

        return builder
    }

    /**
     * Looks the manager up on the first call and caches it, so later calls return the same
     * instance.
     */
    fun getNotificationManager(): NotificationManager? {
        if (notificationManager == null) {
            notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        }
        return notificationManager
    }

    companion object
}
