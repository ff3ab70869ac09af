/*
 * Uploads one attachment as a coroutine body and stores the uploader's result in the shared
 * AtomicReference.
 */
package app.dashboard2

import android.content.Context
import app.network.AttachmentUploader
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.concurrent.atomic.AtomicReference

internal class SaveAnnouncementFileCoroutine(
    private val fileRef: AtomicReference<File?>,
    private val context: Context,
    private val file: File,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The caller reads fileRef after this coroutine completes.
        fileRef.set(AttachmentUploader.upload(context, file))
    }
}
