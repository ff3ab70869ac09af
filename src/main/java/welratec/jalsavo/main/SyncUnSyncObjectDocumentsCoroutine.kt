/*
 * Wraps the start of the sync service as a suspend function taking a CoroutineScope, with the
 * activity used as Context.
 */
package welratec.jalsavo.main

import android.content.ComponentName
import android.content.Intent
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import welratec.jalsavo.service.ObjectDocumentSyncService

// Starts the object document sync service, in the foreground from Android O on
internal class SyncUnSyncObjectDocumentsCoroutine(
    private val activity: BottomNavigationActivity
) : suspend (CoroutineScope) -> ComponentName? {
    /**
     * Returns the started service's ComponentName, or null when Android finds no matching service.
     */
    override suspend fun invoke(scope: CoroutineScope): ComponentName? = activity.run {
        val intent = Intent(this, ObjectDocumentSyncService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else startService(intent)
    }
}
