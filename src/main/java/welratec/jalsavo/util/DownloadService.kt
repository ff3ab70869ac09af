/*
 * Downloads one file in the background and broadcasts whether it succeeded. createIntent packs a
 * source URL and a destination directory into extras, and onHandleIntent reads them back on the
 * IntentService worker thread and passes them to downloadFile. downloadFile enqueues a
 * DownloadManager request and then polls that download by id until it succeeds, fails or
 * disappears. Each of those exits calls sendDownloadStatus exactly once.
 */
package welratec.jalsavo.util

import android.app.DownloadManager
import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.gpssolutions.traksolution.R

class DownloadService : IntentService("DownloadService") {

    companion object {
        /**
         * The extra keys set here must match the ones onHandleIntent reads, or the service
         * receives empty strings.
         */
        fun createIntent(
            context: Context,
            downloadPath: String,
            destinationPath: String
        ): Intent {
            return Intent(context, DownloadService::class.java)
                .putExtra("downloadPath", downloadPath)
                .putExtra("destinationPath", destinationPath)
        }
    }

    /**
     * Receivers learn the result only by registering for this action string and reading the
     * boolean extra "downloadStatus".
     */
    private fun sendDownloadStatus(downloadStatus: Boolean) {
        val downloadStatusIntent =
            Intent("com.gpssolutions.traksolution.downloadAttachments")
        downloadStatusIntent.putExtra("downloadStatus", downloadStatus)
        sendBroadcast(Intent(downloadStatusIntent))
    }

    private fun downloadFile(downloadPath: String, destinationPath: String) {
        val uri: Uri = Uri.parse(downloadPath)

        val request = DownloadManager.Request(uri)
        // The download may run over either Wi-Fi or mobile data, and these flags are combined with
        // a bitwise or.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setTitle(applicationContext.getString(R.string.downloading_notification_title))
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        request.setDestinationInExternalPublicDir(destinationPath, uri.lastPathSegment)
        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        val downloadId = downloadManager.enqueue(request)

        // Poll the download until it either succeeds or fails
        var finishDownload = true
        // The loop blocks the worker thread, and IntentService handles queued intents one at a
        // time, so a second download request waits until this one ends.
        while (finishDownload) {
            val q = DownloadManager.Query()
            q.setFilterById(downloadId)
            val c = downloadManager.query(q)
            // If no row matches the id, the download is gone from DownloadManager, so it is
            // reported as failed and polling stops.
            if (!c.moveToFirst()) {
                c.close()
                sendDownloadStatus(false)
                break
            }

            // A pending, running or paused status matches neither check, so the loop queries
            // again.
            if (c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                sendDownloadStatus(true)
                finishDownload = false
            }

            if (c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                sendDownloadStatus(false)
                finishDownload = false
            }
            c.close()
        }
    }

    /**
     * A null intent or a missing extra becomes an empty string before downloadFile is called.
     */
    override fun onHandleIntent(intent: Intent?) {
        val downloadPath: String = intent?.getStringExtra("downloadPath") ?: ""
        val destinationPath: String = intent?.getStringExtra("destinationPath") ?: ""
        downloadFile(downloadPath, destinationPath)
    }
}
