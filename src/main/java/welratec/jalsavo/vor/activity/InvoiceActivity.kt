/*
 * Shows and edits a rental invoice for one or more vehicles, then regenerates and uploads it. On
 * start, init reads the vehicle and invoice extras and builds the display date format. It then
 * loads the invoice, whose rent and return times seed two pairs of calendars and trigger a first
 * charge calculation. Every accepted date pick commits the working calendars and asks the server
 * again for charges, tax and totals. Saving requires a non-zero total, may ask for confirmation,
 * renders a PDF and posts it with the invoice fields. A separate export dialog opens the stored
 * PDF or asks the server to email the invoice.
 */
package welratec.jalsavo.vor.activity

import com.google.android.material.dialog.MaterialAlertDialogBuilder as DialogBuilder
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Spannable
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.FileProvider
import com.google.gson.JsonObject
import com.gpssolutions.traksolution.R
import app.filter.BaseActivity
import app.filter.DateRangePicker
import app.ui.binding.InvoiceBinding
import io.reactivex.disposables.Disposable
import app.invoicepdf.InvoicePdfGenerator
import io.reactivex.android.schedulers.AndroidSchedulers
import app.network.ApiResult
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.map.ResultPresenter
import io.reactivex.schedulers.Schedulers
import welratec.jalsavo.models.InvoiceDataModel
import welratec.jalsavo.models.VehicleRentItem
import app.date.DateRanges
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import io.reactivex.Observer

class InvoiceActivity :
    BaseActivity<InvoiceBinding>(InvoiceBinding::inflate), DateRangePicker.RangeListener {

    /**
     * Taken from the "invoice" extra, 0 when absent, and sent with every service call.
     */
    private var invoiceId: Int = 0
    /**
     * Filled together with vehicleNumbers from comma-separated extras and matched by position; an
     * absent extra becomes "" and splits to a one-element list holding "".
     */
    private var vehicleIds: List<String> = emptyList()
    private var vehicleNumbers: List<String> = emptyList()
    /**
     * Split from the loaded invoice's vehicleId; when non-empty, saving asks for confirmation
     * first, and these ids are drawn in red.
     */
    private var highlightedVehicleIds: List<String> = emptyList()

    /**
     * Built in init from the two parallel lists so highlightVehicleNumbers can turn ids back into
     * display numbers.
     */
    private val vehicleNumberById = mutableMapOf<String, String>()

    /**
     * Committed rent and return times: shown in the fields, sent for charge calculation and saved
     * with the invoice.
     */
    private var rentCalendar: Calendar = Calendar.getInstance()
    private var returnCalendar: Calendar = Calendar.getInstance()

    /**
     * Working times written by onRangeSelected; they replace the committed pair only when the pair
     * passes isValidDateRange, and after that they are the same objects.
     */
    private var calRent: Calendar = Calendar.getInstance()
    private var calReturn: Calendar = Calendar.getInstance()

    private var dateRangePicker: DateRangePicker? = null

    // true while the rent time is being picked, false for the return time
    private var isPickingDate: Boolean = false

    /**
     * Null until the first load succeeds; charge, save, email and export code dereference it with
     * !!, so they rely on that load having finished.
     */
    private var invoiceData: InvoiceDataModel? = null
    /**
     * Assigned in init before loadInvoiceData, because the loaded rent and return strings are
     * parsed with it and must match its pattern.
     */
    private lateinit var format: SimpleDateFormat

    private var pdfFile: File? = null
    internal var saveMenuItem: MenuItem? = null

    /* ================= LIFECYCLE ================= */

    @SuppressLint("SimpleDateFormat")
    fun init() {
        initToolbar()
        setActionBarTitleRes(R.drawable.ic_close_new)
        setActionBarTitle(getString(R.string.invoice))

        // The picker reports picks back through onRangeSelected; time selection is enabled so the
        // rent and return values carry hours and minutes.
        dateRangePicker = DateRangePicker(this)
        dateRangePicker?.setRangeListener(this, 31)
        dateRangePicker?.setShowTime(true)

        intent.extras?.let {
            vehicleNumbers = (intent.getStringExtra("vehicle_number") ?: "").split(",")
            vehicleIds = (intent.getStringExtra("vehicle_id") ?: "").split(",")
            invoiceId = intent.getIntExtra("invoice", 0)

            for (i in vehicleNumbers.indices) {
                // Pairs by index, so the id extra needs at least as many entries as the number
                // extra; numbers "A,B" with ids "7,9" map 7 to A and 9 to B.
                vehicleNumberById[vehicleIds[i]] = vehicleNumbers[i]
            }
        }

        // User date pattern plus a time pattern, e.g. a 24-hour setting appends "HH:mm:ss",
        // otherwise "h:mm:ss a".
        format = SimpleDateFormat(
            preferences.userDateFormat + " " +
                    getTimePattern(preferences.timeFormat.equals("24", true))
        )

        binding.rdTvRentTime.setOnValueTextViewClick {
            // Tells onRangeSelected to write the pick into calRent; the picker opens on the
            // current rent time as a single date, not a range.
            isPickingDate = true
            dateRangePicker?.let {
                it.setSelectedRange(rentCalendar, rentCalendar)
                it.setRangeEnabled(false)
                it.onRangeOpened()
            }
        }

        binding.rdTvReturnTime.setOnValueTextViewClick {
            // Same as the rent field, but the pick goes into calReturn.
            isPickingDate = false
            dateRangePicker?.let {
                it.setSelectedRange(returnCalendar, returnCalendar)
                it.setRangeEnabled(false)
                it.onRangeOpened()
            }
        }

        // Amount fields are read-only and filled by sendRentTimeUpdate; a total of "0" keeps
        // validateTotalAmount from allowing a save until charges arrive.
        binding.rdEtCharges.setIsEditable(false)
        binding.rdEtInitialPayment.setIsEditable(false)
        binding.rdEtRentTax.setIsEditable(false)
        binding.rdEtRefundableAmount.setIsEditable(false)
        binding.rdEtPayableAmount.setIsEditable(false)
        binding.rdEtTotalAmount.setValueText("0")

        loadInvoiceData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_setting_save, menu)
        saveMenuItem = menu.findItem(R.id.menu_save)
        return true
    }

    /**
     * Save runs only with a non-zero total, and goes through the confirm dialog when the invoice
     * lists highlighted vehicles.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.menu_save -> {
                if (validateTotalAmount()) {
                    if (highlightedVehicleIds.isNotEmpty()) {
                        showConfirmDialog()
                    } else {
                        generateInvoice()
                    }
                }
            }
        }
        // Returns false for every item, including the handled ones.
        return false
    }

    /* ================= DATE PICKER ================= */

    override fun onRangeSelected(calFrom: Calendar, calTo: Calendar) {
        // With ranges disabled only calFrom matters; isPickingDate chooses which working calendar
        // it replaces.
        if (isPickingDate) calRent = calFrom else calReturn = calFrom

        // On a rejected pair the committed times and fields stay unchanged and the picker stays
        // open, but the rejected value remains in the working calendar and is compared against the
        // next pick.
        if (isValidDateRange(calRent, calReturn)) {
            returnCalendar = calReturn
            rentCalendar = calRent
            binding.rdTvRentTime.setValueText(format.format(rentCalendar.time))
            binding.rdTvReturnTime.setValueText(format.format(returnCalendar.time))

            // Closing the picker and refetching charges happen only after the new times are
            // committed, so the request carries them.
            dateRangePicker?.onRangeClosed()
            sendRentTimeUpdate()
        }
    }

    override fun onRangeClosed() {}
    override fun onRangeCleared() {}

    /* ================= API ================= */

    private fun loadInvoiceData() {
        if (isLocationEnabled()) {
            hideProgressDialog()
            // Vehicle ids go to the server as one comma-joined string, e.g. ["7","9"] becomes
            // "7,9".
            val vehicleIdsStr = TextUtils.join(",", vehicleIds)
            service.getInvoiceBillData(
                preferences.userId,
                invoiceId, vehicleIdsStr
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultPresenter<ApiResult<InvoiceDataModel>>(this@InvoiceActivity) {
                    // Any null field used with !! here throws instead of leaving that row blank.
                    override fun showData(response: ApiResult<InvoiceDataModel>) {
                        invoiceData = response.data
                        highlightedVehicleIds = response.data?.vehicleId!!.split(",")
                        binding.rdTvInvoiceNumber.setValueText(invoiceData?.invoiceNumber.toString())
                        binding.rdTvName.setValueText(invoiceData?.name!!)
                        binding.rdTvEmail.setValueText(invoiceData?.email!!)
                        binding.rdTvContactNumber.setValueText(invoiceData?.contactNo!!)
                        binding.rdTvAddress.setValueText(invoiceData?.address!!)
                        binding.rdTvActualDuration.setValueText(invoiceData?.initialRentDuration!!)
                        binding.rdTvRentDuration.setValueText(invoiceData?.duration!!)
                        binding.rdTvTravelledDuration.setValueText(invoiceData?.travelDuration!!)
                        binding.rdTvTravelledDistance.setValueText(invoiceData?.travelDistance!!)
                        binding.rdEtInitialPayment.setValueText(invoiceData?.initialPayment.toString())
                        binding.rdTvRentTime.setValueText(invoiceData?.rentTime!!)
                        binding.rdTvReturnTime.setValueText(invoiceData?.returnTime!!)

                        // Committed and working calendars get equal times but stay separate
                        // objects; parse throws if the server string does not match format.
                        rentCalendar.time = format.parse(invoiceData?.rentTime)
                        returnCalendar.time = format.parse(invoiceData?.returnTime)
                        calRent.time = format.parse(invoiceData?.rentTime)
                        calReturn.time = format.parse(invoiceData?.returnTime)

                        // First charge calculation for the loaded times, followed by colouring the
                        // vehicle list.
                        sendRentTimeUpdate()
                        highlightVehicleNumbers()
                    }
                })
        } else {
            showPermissionDialog()
        }
    }

    /**
     * Needs invoiceData loaded, since type and initialPayment are dereferenced; the return time is
     * sent before the rent time, plus a date-only copy of the return time.
     */
    fun sendRentTimeUpdate() {
        hideProgressDialog()
        service.getChargesOfRent(
            preferences.userId,
            TextUtils.join(",", vehicleIds),
            invoiceData?.type!!,
            true,
            invoiceId,
            DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", returnCalendar.time),
            DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", rentCalendar.time),
            DateRanges.formatDate("dd-MM-yyyy", returnCalendar.time),
            invoiceData?.initialPayment!!,
            ""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ApiResult<VehicleRentItem>> {

                // A failed charge lookup (here or a refused one in onNext) resets the total, so
                // saving stays blocked until charges are recalculated.
                override fun onError(e: Throwable) {
                    hideProgress()
                    binding.rdEtTotalAmount.setValueText("0")
                    showServerError()
                }
                // Registered with the activity's disposables, unlike the email call.
                override fun onSubscribe(d: Disposable) = addDisposable(d)
                override fun onComplete() = hideProgress()

                override fun onNext(response: ApiResult<VehicleRentItem>) {
                    hideProgress()
                    // On success the five amount fields are filled from the response, and the
                    // whole rent item is kept on invoiceData.
                    if (response.isSuccess) {
                        binding.rdEtCharges.setValueText(
                            response.data?.invoiceData?.charges.toString()
                        )
                        binding.rdEtRentTax.setValueText(
                            response.data?.invoiceData?.tax.toString()
                        )
                        binding.rdEtTotalAmount.setValueText(
                            response.data?.chargeInclTax.toString()
                        )
                        binding.rdEtRefundableAmount.setValueText(
                            response.data?.invoiceData?.refundableAmount.toString()
                        )
                        binding.rdEtPayableAmount.setValueText(
                            response.data?.invoiceData?.payableAmount.toString()
                        )
                        invoiceData?.teriffPlan = response.data
                    } else {
                        binding.rdEtTotalAmount.setValueText("0")
                        showToast(response.message)
                    }
                }
            })
    }

    /* ================= PDF ================= */

    private fun generateInvoice() {
        // Does nothing when no invoice has loaded; otherwise upload starts only from the
        // generator's callback.
        invoiceData?.let {
            InvoicePdfGenerator(this).generatePdf(it, object :
                InvoicePdfGenerator.PdfCallback {
                override fun onPdfGenerated(path: String) {
                    pdfFile = File(Uri.fromFile(File(path)).path)
                    // The PDF travels as multipart field "data" under its own file name with type
                    // application/pdf.
                    val pdfPart = pdfFile?.let { file ->
                        val requestFile = File(file.absolutePath)
                            .asRequestBody("application/pdf".toMediaTypeOrNull())
                        MultipartBody.Part.createFormData(
                            "data",
                            file.name,
                            requestFile
                        )
                    }
                    // Rebuilds the same pattern as the format field, so saved times use the user's
                    // display format.
                    val format = preferences.userDateFormat +
                            " " + getTimePattern(
                        preferences.timeFormat.equals("24", true)
                    )
                    sendUpdatedInvoiceData(format, pdfPart)
                }
            })
        }
    }

    private fun sendUpdatedInvoiceData(
        format: String,
        pdfPart: MultipartBody.Part?
    ) {
        if (isLocationEnabled()) {
            hideProgressDialog()
            // Wraps the invoice's vehicle data under the key "vehicle_data" and sends it as one
            // text part.
            val vehicleData = JsonObject()
            vehicleData.add("vehicle_data", invoiceData?.vehicleData)
            service.saveEditRentInvoice(
                invoiceId,
                DateRanges.formatMillis(format, rentCalendar.timeInMillis).asRequestBody(),
                DateRanges.formatMillis(format, returnCalendar.timeInMillis).asRequestBody(),
                binding.rdEtTotalAmount.getValueText()!!.toDouble(),
                vehicleData.toString().asRequestBody(),
                invoiceData?.companyLogoImageId!!,
                invoiceData?.address!!.asRequestBody(),
                invoiceData?.initialRentDuration!!.asRequestBody(),
                binding.rdEtRentTax.getValueText()!!.toDouble(),
                invoiceData?.type!!.asRequestBody(),
                invoiceData?.travelDuration!!.asRequestBody(),
                binding.rdEtCharges.getValueText()!!.toDouble(),
                invoiceData?.contactNo!!.asRequestBody(),
                invoiceData?.diffrenceAmount!!,
                invoiceData?.name!!.asRequestBody(),
                invoiceData?.initialPayment!!,
                vehicleIds.size,
                invoiceData?.email!!.asRequestBody(),
                invoiceData?.travelDistance!!.asRequestBody(),
                invoiceData?.vehicleName!!.asRequestBody(),
                pdfPart,
                invoiceData?.duration!!.asRequestBody()
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(InvoiceResponseCallback(this@InvoiceActivity))
        } else {
            showPermissionDialog()
        }
    }

    // Null values are sent as empty text parts
    private fun String?.asRequestBody(): RequestBody =
        (this ?: "").toRequestBody("text/plain".toMediaTypeOrNull())


    /* ================= EXPORT / EMAIL ================= */

    private fun sendEmailClick(view: View?) {
        sendInvoiceEmail()
    }

    private fun openInvoicePdf(view: View?) {
        // Opens the file from the external storage root named "Invoice" plus the invoice number
        // plus ".pdf", for example Invoice42.pdf.
        val file = File(
            Environment.getExternalStorageDirectory(),
            "Invoice${invoiceData?.invoiceNumber}.pdf"
        )

        // The authority is the package name plus ".provider" and must match a FileProvider
        // declared for the app.
        val uri = FileProvider.getUriForFile(
            this,
            applicationContext.packageName + ".provider",
            file
        )

        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/pdf")
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        // Shows a chooser; when no installed app can view the PDF, a toast asks for a reader.
        try {
            startActivity(Intent.createChooser(intent, "Open File"))
        } catch (e: ActivityNotFoundException) {
            showToast(getString(R.string.please_install_a_pdf_reader))
        }
    }


    private fun sendInvoiceEmail() {
        if (isLocationEnabled()) {
            hideProgressDialog()
            // The server sends the email to the invoice address, so invoiceData must be loaded.
            service.sendEmailInvoice(
                preferences.userId,
                invoiceData?.email!!, invoiceId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ApiResult<JsonObject>> {
                    override fun onError(e: Throwable) {
                        hideProgress()
                        showServerError()
                    }
                    override fun onSubscribe(d: Disposable) {}
                    override fun onComplete() {}
                    override fun onNext(response: ApiResult<JsonObject>) {
                        hideProgress()
                        // Success shows a confirmation; otherwise the server's message is shown if
                        // there is one, or else a generic server error.
                        when {
                            response.isSuccess -> showToast(getString(R.string.email_sent_successfully))
                            response.message != null ->
                                showToast(response.message)

                            else -> showServerError()
                        }
                    }
                })
        } else {
            showPermissionDialog()
        }
    }

    /* ================= DIALOGS ================= */

    private fun showConfirmDialog() {
        // Reached only when highlighted vehicles exist; Yes continues to PDF generation, No leaves
        // the screen as it was.
        val builder = DialogBuilder(this, R.style.MyDialogStyle)
        builder.setTitle(getString(R.string.place_order))
        builder.setMessage(getString(R.string.out_side_dialog_messege))
        // Declared before the buttons so their lambdas can dismiss the dialog once it is created
        // below.
        var dialog: AlertDialog? = null
        builder.setPositiveButton(
            getString(R.string.yes)
        ) { _, _ ->
            dialog?.dismiss()
            generateInvoice()
        }
        builder.setNegativeButton(
            getString(R.string.no)
        ) { _, _ -> dialog?.dismiss() }
        // Not cancelable, so only the two buttons close it.
        builder.setCancelable(false)
        dialog = builder.create() as AlertDialog
        dialog.show()
    }

    /**
     * Offers the stored PDF or an email; Cancel ends the screen with RESULT_OK.
     */
    internal fun showExportDialog() {
        val layoutInflater = LayoutInflater.from(this@InvoiceActivity)
        val dialogView =
            layoutInflater.inflate(R.layout.lay_vor_generate_ivoice_dialog, null)

        val videoDialog = DialogBuilder(this@InvoiceActivity, R.style.MyDialogStyle)
        with(videoDialog) {
            setCancelable(false)
            setView(dialogView)
            setTitle(getString(R.string.export_as))
        }

        var dialog: AlertDialog? = null
        val pdfButton = dialogView.findViewById<View>(R.id.btnSavePdf) as AppCompatButton
        val emailButton = dialogView.findViewById<View>(R.id.btnSendEmail) as AppCompatButton

        // The email option is hidden when no address is on the invoice
        if (!invoiceData?.email!!.equals("", true)) {
            // "--" also counts as a missing address, compared ignoring case.
            if (!invoiceData?.email!!.equals("--", true)) {
                emailButton.setVisibility(View.VISIBLE)
            } else {
                emailButton.setVisibility(View.GONE)
            }
        } else {
            emailButton.setVisibility(View.GONE)
        }

        pdfButton.setOnClickListener { view -> openInvoicePdf(view) }
        emailButton.setOnClickListener { view -> sendEmailClick(view) }

        // Cancel both closes the dialog and finishes the activity with RESULT_OK.
        videoDialog.setNegativeButton(
            getString(R.string.cancel)
        ) { _, _ ->
            setResult(Activity.RESULT_OK)
            finish()
            dialog?.dismiss()
        }

        videoDialog.setCancelable(false)
        dialog = videoDialog.create() as AlertDialog
        dialog.show()
    }


    /* ================= HELPERS ================= */

    private fun getTimePattern(es: Boolean): String =
        if (es) "HH:mm:ss" else "h:mm:ss a"

    /**
     * Rejects only when the return time is at least one whole minute before the rent time. For
     * example, 30 s earlier gives hours 0 and minutes 0 and passes, 2 min earlier gives minutes -2
     * and fails, and any later time passes.
     */
    private fun isValidDateRange(from: Calendar, to: Calendar): Boolean {
        val diff = to.timeInMillis - from.timeInMillis
        val hours = diff / 3600000
        val minutes = diff / 60000
        if (hours <= 0L) {
            if (minutes >= 0L) {
                return true
            }
            showToast(getString(R.string.to_date_must_be_grater_then_from_date))
            return false
        }
        return true
    }

    // Vehicles named in the invoice's vehicle ids come first and are shown in red
    private fun highlightVehicleNumbers() {
        val highlighted = mutableListOf<String?>()
        val normal = mutableListOf<String?>()

        // Keeps the original order inside each group; an id missing from vehicleNumberById adds a
        // null name.
        vehicleIds.forEach {
            val name = vehicleNumberById[it]
            if (highlightedVehicleIds.contains(it)) highlighted.add(name)
            else normal.add(name)
        }

        // With ids 7, 9 and 12 named A, B and C, and 9 highlighted, the text is "B,A,C". The comma
        // between the groups is added only when both groups are non-empty.
        val text = TextUtils.join(",", highlighted) +
                (if (normal.isNotEmpty() && highlighted.isNotEmpty()) "," else "") +
                TextUtils.join(",", normal)

        val span = Spannable.Factory.getInstance().newSpannable(text)
        // Red covers just the highlighted prefix, e.g. "B" above; with none highlighted the span
        // is empty.
        span.setSpan(
            ForegroundColorSpan(Color.RED),
            0,
            TextUtils.join(",", highlighted).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.rdTvVehicle.getValueTextView()
            ?.setText(span, TextView.BufferType.SPANNABLE)
    }

    private fun validateTotalAmount(): Boolean {
        // Blocks saving when the total is null, empty or exactly "0"; a value such as "0.0" is
        // allowed through.
        if (binding.rdEtTotalAmount.getValueText() == null ||
            binding.rdEtTotalAmount.getValueText().equals("", true) ||
            binding.rdEtTotalAmount.getValueText().equals("0", true)
        ) {
            showToast(getString(R.string.enter_total_amount))
            return false
        }
        return true
    }
}
