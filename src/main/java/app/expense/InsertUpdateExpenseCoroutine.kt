/*
 * Sends an expense insert or update as a multipart request built from an AddExpenseItem, then
 * publishes the result through the view model's holders. invoke optionally builds an attachment
 * part, wraps the text fields as plain-text bodies and calls viewModel.apiService.expense with the
 * mode. It then maps the response to Resource2 Success or Error. Image attachments first go
 * through AttachmentUploader.upload on the IO dispatcher, and any exception raised along the way
 * is reported as an error.
 */
package app.expense

import android.content.Context
import app.date.DateRanges
import app.network.AttachmentUploader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import welratec.jalsavo.models.AddExpenseItem
import welratec.jalsavo.models.ExpenseOverViewItem
import app.map.Resource2
import java.io.File
import java.util.concurrent.atomic.AtomicReference

/**
 * Implements a suspend function type taking a CoroutineScope, so an instance can be handed to a
 * coroutine builder as its block.
 */
internal class InsertUpdateExpenseCoroutine(
    private val item: AddExpenseItem,
    private val viewModel: ExpenseDetailViewModel,
    private val mode: Int,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            var attachment: MultipartBody.Part? = null
            var address: RequestBody? = null
            var name: RequestBody? = null
            // A blank path, compared ignoring case, skips all file parts, so attachment, address
            // and name are passed as null.
            if (!item.fileAbsolutePath.equals("", true)) {
                val file = File(item.fileAbsolutePath)
                val sb = StringBuilder()
                // The address text is fromDate formatted as yyyy-MM-dd, then a slash, then
                // fileName; for fileName "bill.pdf" it reads day/bill.pdf.
                sb.append(DateRanges.formatMillis("yyyy-MM-dd", item.fromDate))
                sb.append("/")
                sb.append(item.fileName)
                // Carries the processed file out of the withContext block so it can be read after
                // that block returns.
                val mFile = AtomicReference<File?>()
                if (!item.isImage) {
                    attachment = MultipartBody.Part.createFormData(
                        "data",
                        file.name,
                        file.asRequestBody((if (item.isImage) "image/*" else "*/*").toMediaTypeOrNull())
                    )
                } else {
                    // image attachments are processed on the IO dispatcher first
                    withContext(Dispatchers.IO) {
                        mFile.set(AttachmentUploader.upload(context, file))
                    }
                    // A null result from upload sends no attachment part, although address and
                    // name are still set; the part uses the processed file's content under the
                    // original file's name.
                    val processedFile = mFile.get()
                    if (processedFile != null) {
                        attachment = MultipartBody.Part.createFormData(
                            "data",
                            file.name,
                            processedFile.asRequestBody("image/*".toMediaTypeOrNull())
                        )
                    }
                }
                address = sb.toString().toRequestBody("text/plain".toMediaTypeOrNull())
                name = item.fileName.toRequestBody("text/plain".toMediaTypeOrNull())
            }
            // The description goes into the body named fileName.
            val fileName = item.description.toRequestBody("text/plain".toMediaTypeOrNull())
            val objId = item.objectId.toRequestBody("text/plain".toMediaTypeOrNull())
            val branchId = item.branchId.toRequestBody("text/plain".toMediaTypeOrNull())
            val companyId = item.companyId.toRequestBody("text/plain".toMediaTypeOrNull())
            val ref_no = item.referenceNumber.toRequestBody("text/plain".toMediaTypeOrNull())
            val loc_address = item.locationAddress.toRequestBody("text/plain".toMediaTypeOrNull())
            val subTitle = item.subTypeName.toRequestBody("text/plain".toMediaTypeOrNull())
            val fuelSourceName = item.fuelSourceName.toRequestBody("text/plain".toMediaTypeOrNull())
            val response = viewModel.apiService.expense(
                item.userId,
                item.projectId,
                mode,
                companyId,
                branchId,
                objId,
                item.categoryId,
                item.typeId,
                item.subTypeId,
                subTitle,
                item.amount,
                fileName,
                item.fromDate,
                item.toDate,  // 14
                item.workHour,
                item.odometer,
                item.filledLiter,
                item.expenseId,  // 18
                ref_no,
                item.fuelSourceId,
                fuelSourceName,
                item.fuelTypeId,
                loc_address,  // 23
                name,
                address,
                attachment
            )
            if (response.isSuccess) {
                // count2 receives the mode only when the call succeeds.
                viewModel.count2.value = mode
                viewModel.errorMessage2.value = Resource2.Success(response.message ?: "")
                if (mode == 3) {
                    // Only mode 3 reads overview data. Null data leaves expenseOverview2
                    // unchanged, and data of another type throws here and is caught below.
                    val item1 = response.data as ExpenseOverViewItem?
                    if (item1 != null) {
                        viewModel.expenseOverview2.value = Resource2.Success(item1)
                    }
                }
            } else {
                viewModel.errorMessage2.value = Resource2.Error(IllegalStateException(response.message))
                if (mode == 3) {
                    viewModel.expenseOverview2.value =
                        Resource2.Error(IllegalStateException(response.message))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Unlike an unsuccessful response, a thrown exception marks both holders as errors
            // whatever the mode.
            viewModel.errorMessage2.value = Resource2.Error(e)
            viewModel.expenseOverview2.value = Resource2.Error(e)
        }
    }
}
