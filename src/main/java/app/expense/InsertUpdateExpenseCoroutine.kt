package app.expense

import android.content.Context
import app.date.DateRanges
import app.network.AttachmentUploader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import welratec.jalsavo.models.AddExpenseItem
import welratec.jalsavo.models.ExpenseOverViewItem
import app.map.Resource2
import java.io.File
import java.util.concurrent.atomic.AtomicReference

internal class InsertUpdateExpenseCoroutine(
    private val item: AddExpenseItem,
    private val viewModel: ExpenseDetailViewModel,
    private val mode: Int,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    /**
     * Posts every outcome, including thrown exceptions, to the view model instead of rethrowing.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            var attachment: MultipartBody.Part? = null
            var address: RequestBody? = null
            var name: RequestBody? = null
            // An empty path sends no attachment, name or address; those three parts go to the call
            // as null.
            if (!item.fileAbsolutePath.equals("", true)) {
                val file = File(item.fileAbsolutePath)
                val sb = StringBuilder()
                // Address is the from-date as yyyy-MM-dd plus the file name, for example
                // "2020-01-31/receipt.jpg".
                sb.append(DateRanges.formatMillis("yyyy-MM-dd", item.fromDate))
                sb.append("/")
                sb.append(item.fileName)
                val mFile = AtomicReference<File?>()
                if (!item.isImage) {
                    attachment = MultipartBody.Part.createFormData(
                        "data",
                        file.name,
                        RequestBody.create(file, MediaType.parse(if (item.isImage) "image/*" else "*/*"))
                    )
                } else {
                    // image attachments are processed on the IO dispatcher first
                    withContext(Dispatchers.IO) {
                        mFile.set(AttachmentUploader.upload(context, file))
                    }
                    // If the image step returns null, attachment stays null while name and address
                    // are still sent.
                    val processedFile = mFile.get()
                    if (processedFile != null) {
                        attachment = MultipartBody.Part.createFormData(
                            "data",
                            file.name,
                            RequestBody.create(processedFile, MediaType.parse("image/*"))
                        )
                    }
                }
                address = RequestBody.create(sb.toString(), MediaType.parse("text/plain"))
                name = RequestBody.create(item.fileName, MediaType.parse("text/plain"))
            }
            // The description is sent under the variable fileName; the real file name travels in
            // name.
            val fileName = RequestBody.create(item.description, MediaType.parse("text/plain"))
            val objId = RequestBody.create(item.objectId, MediaType.parse("text/plain"))
            val branchId = RequestBody.create(item.branchId, MediaType.parse("text/plain"))
            val companyId = RequestBody.create(item.companyId, MediaType.parse("text/plain"))
            val ref_no = RequestBody.create(item.referenceNumber, MediaType.parse("text/plain"))
            val loc_address = RequestBody.create(item.locationAddress, MediaType.parse("text/plain"))
            val subTitle = RequestBody.create(item.subTypeName, MediaType.parse("text/plain"))
            val fuelSourceName = RequestBody.create(item.fuelSourceName, MediaType.parse("text/plain"))
            // Arguments are positional, so their order must match the submitExpense signature
            // exactly.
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
                // count is set to the mode only on success.
                viewModel.count.value = mode
                viewModel.errorMessage.value = Resource2.Success(response.message ?: "")
                // Only mode 3 publishes an overview; a null data payload leaves the overview
                // unchanged.
                if (mode == 3) {
                    val item1 = response.data as ExpenseOverViewItem?
                    if (item1 != null) {
                        viewModel.expenseOverview.value = Resource2.Success(item1)
                    }
                }
            } else {
                // A null server message still produces an error, with a null exception message.
                viewModel.errorMessage.value = Resource2.Error(IllegalStateException(response.message))
                if (mode == 3) {
                    viewModel.expenseOverview.value =
                        Resource2.Error(IllegalStateException(response.message))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.errorMessage.value = Resource2.Error(e)
            // Unlike the failed-response path, a thrown exception posts an overview error for
            // every mode.
            viewModel.expenseOverview.value = Resource2.Error(e)
        }
    }
}
