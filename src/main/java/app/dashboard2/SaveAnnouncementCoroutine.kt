/*
 * Saves an announcement with an optional attached file through AnnouncementViewModel and reports
 * the outcome on its textLiveData. When the item has a file path, a separate step on
 * Dispatchers.IO prepares the file and hands it back through an AtomicReference. Only after that
 * does the multipart request go out.
 */
package app.dashboard2

import android.content.Context
import app.map.Resource2
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import welratec.jalsavo.models.SaveAnnouncementItem

internal class SaveAnnouncementCoroutine(
    private val item: SaveAnnouncementItem,
    private val viewModel: AnnouncementViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            var dataFile: MultipartBody.Part? = null
            // The comparison ignores case, and any non-empty path triggers the file step.
            if (!item.fileAbsolutePath.equals("", true)) {
                val file = File(item.fileAbsolutePath)
                // Receives the file to upload from the IO-side step
                val fileBytes = AtomicReference<File?>()
                withContext(Dispatchers.IO, SaveAnnouncementFileCoroutine(fileBytes, context, file))
                // If the IO step leaves the reference null, the announcement is sent without a
                // file part.
                val preparedFile = fileBytes.get()
                if (preparedFile != null) {
                    dataFile = MultipartBody.Part.createFormData(
                        "data",
                        file.name,
                        preparedFile.asRequestBody("image/*".toMediaType()),
                    )
                }
            }
            val body = viewModel.getJsonData(item)
            val requestBody: RequestBody = viewModel.createPlainTextBody(body.toString().trim())
            val getResponse = viewModel.mobileServiceApi.setAnnouncementData(requestBody, dataFile)
            if (getResponse.isSuccess) {
                // On success, the server's message text is posted as the result rather than the
                // response data.
                viewModel.textLiveData.setValue(Resource2.Success(getResponse.message.toString()))
            } else {
                viewModel.textLiveData.setValue(Resource2.Error(IllegalStateException(getResponse.message)))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.textLiveData.setValue(Resource2.Error(e))
        }
    }
}
