/*
 * Uploads vehicle document attachments that are not yet marked synced, running as a foreground
 * service with a progress notification. Each start posts the notification, then runs one batch on
 * an IO coroutine. The batch reads unsynced rows from the attachment DAO, builds a multipart
 * request for each row, uploads it and marks the row synced on success. Two companion flags,
 * guarded by the companion's monitor, keep a single batch running across starts and queue one
 * rerun for starts that arrive mid-batch.
 */
package welratec.jalsavo.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.gpssolutions.traksolution.R
import app.network.AttachmentUploader
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.ApiClientManager
import app.network.MobileServiceApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.date.AppPreferences
import welratec.jalsavo.extra.VTSApplication
import welratec.jalsavo.roomdatabase.AppDatabase

class ObjectDocumentSyncService : Service() {
    companion object {
        /**
         * Shared by every instance of the service and touched only inside synchronized(Companion).
         * It is true from the moment a batch is claimed until its coroutine completes.
         */
        private var isSyncing = false
        /**
         * Set when a start arrives while a batch runs. Several such starts collapse into a single
         * rerun.
         */
        private var isPending = false
    }

    /**
     * Set by startForegroundNotification and reused by the batch for progress updates. If it is
     * unset, the null-safe calls skip those updates.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null
    private var notificationManager: NotificationManager? = null
    private val appDatabase: AppDatabase
        get() = AppDatabase.getDatabase(VTSApplication.INSTANCE)

    private val preferences: AppPreferences
        get() = AppPreferences.factory.getInstance(this)

    /**
     * Builds a client from the current base URL, user and project preferences on every call, which
     * is once per uploaded item.
     */
    private fun createVtsService(): MobileServiceApi {
        return ApiClientManager.factory.getClient(
            preferences.baseUrl,
            preferences.userId,
            preferences.selectedProjectId
        ).create(MobileServiceApi::class.java)
    }

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun createPlainTextBody(text: String): RequestBody {
        return text.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForegroundNotification()
        syncVehicleDocument()
        // START_STICKY asks the system to recreate the service after it is killed. The intent is
        // never read, so a null intent on restart is handled.
        return START_STICKY
    }

    private fun startForegroundNotification() {
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationBuilder =
            NotificationCompat.Builder(this, "com.gpssolutions.traksolution_notification_id")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager?.getNotificationChannel("com.gpssolutions.traksolution_notification_id") == null) {
                val notificationChannel = NotificationChannel(
                    "com.gpssolutions.traksolution_notification_id",
                    "com.example.fleettracker_notification_name",
                    NotificationManager.IMPORTANCE_NONE
                )
                notificationManager?.createNotificationChannel(notificationChannel)
            }
            notificationBuilder?.setSmallIcon(R.mipmap.ic_launcher)
            notificationBuilder?.setColor(ContextCompat.getColor(this, R.color.colorPrimary))
            notificationBuilder?.setContentTitle(getString(R.string.app_name))
            notificationBuilder?.setContentText(getString(R.string.attachment_upload_text))
        } else {
            notificationBuilder?.setSmallIcon(R.mipmap.ic_launcher)
            notificationBuilder?.setColor(ContextCompat.getColor(this, R.color.colorPrimary))
            notificationBuilder?.setContentTitle(getString(R.string.app_name))
            notificationBuilder?.setContentText(getString(R.string.attachment_upload_text))
        }
        // Both branches configure the builder the same way; only channel creation depends on the
        // API level. Progress updates reuse id 1000, so they replace this notification.
        startForeground(
            1000,
            notificationBuilder?.build()
        )
        notificationManager?.notify(1000, notificationBuilder?.build())
    }

    private fun syncVehicleDocument() {
        // A start during a running batch is run after it, so rows inserted meanwhile are sent once.
        synchronized(Companion) {
            if (isSyncing) { isPending = true; return }
            isSyncing = true
        }
        CoroutineScope(Dispatchers.IO).launch {
            val dao = appDatabase.attachmentDao()
            val syncList = dao.getUnsyncedAttachments()
            if (syncList.isEmpty()) {
                // No return follows, so the loop runs zero times and the stopSelf after the loop
                // is also reached.
                stopSelf()
            }

            var count = 0
            for (item in syncList) {
                val file = File(item.attachmentPath)
                // Example: vehicleId 42 and attachmentPath /x/doc.pdf give 42/doc.pdf, which is
                // sent as the file path field.
                val filePath = StringBuilder()
                    .append(item.vehicleId)
                    .append("/")
                    .append(file.name)
                    .toString()

                // Image attachments are prepared before upload; other documents are sent as PDF
                val filePart: MultipartBody.Part? = if (item.attachmentDocumentType == 0) {

                    // If prepareImage returns null, filePart is null and the item is skipped and
                    // stays unsynced.
                    val compressedFile = withContext(Dispatchers.IO) {
                        AttachmentUploader.upload(this@ObjectDocumentSyncService, file)
                    }
                    compressedFile?.let {
                        MultipartBody.Part.createFormData(
                            "data",
                            file.name,
                            it.asRequestBody("image/*".toMediaTypeOrNull())
                        )
                    }
                } else {

                    MultipartBody.Part.createFormData(
                        "data",
                        file.name,
                        file.asRequestBody("application/pdf".toMediaTypeOrNull())
                    )
                }
                // A skipped item never increments count, so count stays below syncList.size. The
                // completion branch is then not taken, and the batch ends through the stopSelf
                // after the loop.
                if (filePart == null) continue
                val mFilePath = createPlainTextBody(filePath)
                val mUserDateFormat = createPlainTextBody(preferences.getUserDateFormat())
                val mIssueDate = createPlainTextBody(item.issueDate)
                val mExpiryDate = createPlainTextBody(item.expiryDate)
                val mDocumentName = createPlainTextBody(item.documentName)
                val mAttachmentName = createPlainTextBody(item.attachmentName)

                try {
                    val response = createVtsService().uploadMiniImage(
                        item.vehicleId,
                        item.companyId,
                        item.attachmentType,
                        mAttachmentName,
                        mFilePath,
                        mUserDateFormat,
                        mIssueDate,
                        mExpiryDate,
                        mDocumentName,
                        filePart
                    )
                    // A non-success response leaves the row unsynced for a later start and posts
                    // no progress.
                    if (response.isSuccess) {
                        item.isSync = true
                        dao.updateAttachment(item)
                        count++
                        val currentProgress = (count.toDouble() / syncList.size.toDouble()) * 100
                        if (count == syncList.size) {
                            // Clears progress on the ongoing notification, then posts the
                            // completion text as a separate notification under id 1001.
                            notificationBuilder?.setProgress(0, 0, false)
                            notificationManager?.notify(1000, notificationBuilder?.build())
                            notificationBuilder?.setContentText(getString(R.string.attachment_upload_completed_text))
                            notificationManager?.notify(1001, notificationBuilder?.build())
                            stopSelf()
                        } else {
                            notificationBuilder?.setProgress(100, currentProgress.toInt(), false)
                            notificationManager?.notify(1000, notificationBuilder?.build())
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                    // An exception from the request or the DAO update clears progress and posts
                    // the completion notice, the same as a finished batch.
                    notificationBuilder?.setProgress(0, 0, false)
                    notificationManager?.notify(1000, notificationBuilder?.build())
                    notificationBuilder?.setContentText(getString(R.string.attachment_upload_completed_text))
                    notificationManager?.notify(1001, notificationBuilder?.build())
                    stopSelf()

                }

            }
            stopSelf()

        }.invokeOnCompletion {
            // Runs however the coroutine ends. isSyncing is cleared first so that the nested call,
            // which re-enters this same monitor, can claim a new batch.
            synchronized(Companion) {
                isSyncing = false
                if (isPending) { isPending = false; syncVehicleDocument() }
            }
        }
    }


}
