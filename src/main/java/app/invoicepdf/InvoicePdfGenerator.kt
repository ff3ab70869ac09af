/*
 * Builds an A4 invoice PDF with iText from an InvoiceDataModel and writes it under the app's
 * external files directory. generatePdf stores the callback, createInvoiceFile picks the folder
 * and file name, and writeInvoicePdf opens the document, attaches a PdfHeaderEvent, and adds the
 * sections in a fixed order: header strip, client table, blank paragraph, boxed usage table,
 * payment heading and charges table. Each build method returns its own table or paragraph and uses
 * only mContext, for strings, colors and the logo asset. The callback field is the one piece of
 * state kept between calls, and it is read only after the document has been closed.
 */
package app.invoicepdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.core.content.ContextCompat
import app.date.DateRanges
import com.gpssolutions.traksolution.R
import com.itextpdf.text.BaseColor
import com.itextpdf.text.Chunk
import com.itextpdf.text.Document
import com.itextpdf.text.Element
import com.itextpdf.text.Font
import com.itextpdf.text.Image
import com.itextpdf.text.PageSize
import com.itextpdf.text.Paragraph
import com.itextpdf.text.Phrase
import com.itextpdf.text.Rectangle
import welratec.jalsavo.models.InvoiceDataModel
import com.itextpdf.text.pdf.PdfPCell
import com.itextpdf.text.pdf.PdfPTable
import com.itextpdf.text.pdf.PdfWriter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * The Context supplies string and color resources, the logo asset and the output directory. An
 * instance can generate several PDFs, but each generatePdf call replaces the stored callback.
 */
class InvoicePdfGenerator(private val mContext: Context) {

    /**
     * Receives the absolute path of the finished file, and only on the success path of
     * writeInvoicePdf.
     */
    interface PdfCallback {
        fun onPdfGenerated(path: String)
    }

    /**
     * Null until the first generatePdf call, and kept after it. writeInvoicePdf reads it through
     * ?., so a null field means no notification is sent.
     */
    private var pdfCallback: PdfCallback?=null

    /**
     * Runs synchronously on the caller's thread. Folder creation, bitmap decoding and PDF layout
     * all finish, and the callback fires, before this returns.
     */
    fun generatePdf(invoiceDataModel: InvoiceDataModel, pdfGenerateCallBack: PdfCallback) {
        // Must be assigned before createInvoiceFile runs, because writeInvoicePdf reads the field
        // instead of taking the callback as a parameter.
        this.pdfCallback = pdfGenerateCallBack
        createInvoiceFile(invoiceDataModel)
    }

    private fun createInvoiceFile(items: InvoiceDataModel) {
        // The invoice number is appended with no separator, so invoice 42 becomes Invoice42.pdf.
        // Generating the same number again reuses that path, and FileOutputStream truncates the
        // earlier file.
        val pdfname = "Invoice" + items.invoiceNumber
        val documentsFolder = File(mContext.getExternalFilesDir(".fleetdata")?.path + File.separator + mContext.getString(R.string.pdf))
        // exists() is checked first so an existing folder is reused, and mkdirs() also creates
        // missing parents. If both return false, nothing is written and the callback is never
        // invoked.
        if (documentsFolder.exists() || documentsFolder.mkdirs()) {
            val path = documentsFolder.absolutePath + "/" + pdfname + ".pdf"
            writeInvoicePdf(File(path), items)
        }
    }

    private fun writeInvoicePdf(outputFile: File, invoiceDataModel: InvoiceDataModel) {
        val document = Document(PageSize.A4)
        try {
            // Constructing the FileOutputStream creates or truncates the target file before any
            // content is added.
            val writer: PdfWriter = PdfWriter.getInstance(document, FileOutputStream(outputFile))

            // The page event is set before document.open() so it is in place for the first page.
            // It receives today's date formatted dd/MM/yyyy and a localized title string.
            writer.pageEvent = PdfHeaderEvent(
                DateRanges.formatMillis("dd/MM/yyyy", System.currentTimeMillis()),
                mContext.getString(R.string.vehicle_on_rent)
            )

            document.open()

            // iText stacks these elements top to bottom in the order added, so reordering these
            // calls reorders the printed sections.
            document.add(buildHeaderTable(invoiceDataModel))
            document.add(buildClientTable(invoiceDataModel))
            // A paragraph holding a single space adds one line of vertical gap between the client
            // table and the usage box.
            document.add(Paragraph(" "))
            document.add(buildUsageSection(invoiceDataModel))
            document.add(buildPaymentDetailsSection())
            document.add(buildChargesSection(invoiceDataModel))
        } catch (e: Exception) {
            // Any exception from building a section lands here, including a !! on a null model
            // field or a missing logo asset. The return skips the callback, and finally still
            // closes the document.
            e.printStackTrace()
            return
        } finally {
            // close() runs on both paths; it finishes the PDF and releases the writer's output
            // stream.
            document.close()
        }
        // The callback runs only when writing finished; a failure returns before it is reached.
        pdfCallback?.onPdfGenerated(outputFile.absolutePath)
    }

    private fun buildHeaderTable(invoiceDataModel: InvoiceDataModel): PdfPTable {
        // This date uses the pattern MMM dd, yyyy and its own currentTimeMillis call, separate
        // from the dd/MM/yyyy date passed to the page event.
        val receiptDetails = "Receipt #${invoiceDataModel.invoiceNumber}" + "\n" +
                DateRanges.formatMillis("MMM dd, yyyy", System.currentTimeMillis())

        // Three columns with relative widths 0.4/0.2/0.4 hold the logo, the rotated "Ticket" label
        // and the receipt text. The table spans half the usable width and is left aligned, so the
        // middle column gets a tenth of the line.
        val headerTable = PdfPTable(3)
        headerTable.widthPercentage = 50f
        headerTable.horizontalAlignment = Element.ALIGN_LEFT
        headerTable.setWidths(floatArrayOf(0.4f, 0.2f, 0.4f))

        headerTable.addCell(buildLogoCell())
        headerTable.addCell(buildTicketCell())
        headerTable.addCell(buildReceiptCell(receiptDetails))
        // completeRow fills any unfilled cells of the current row with default cells before the
        // table is returned.
        headerTable.completeRow()

        return headerTable
    }

    private fun buildLogoCell(): PdfPCell {
        val logoCell = PdfPCell()
        logoCell.border = Rectangle.NO_BORDER

        // The asset is decoded to a Bitmap and re-encoded as PNG bytes, which Image.getInstance
        // parses; the PNG quality value of 100 is ignored because PNG is lossless. If open()
        // fails, the IOException reaches the catch in writeInvoicePdf.
        val `is` = mContext.assets.open("logo.png")
        val bmp = BitmapFactory.decodeStream(`is`)
        val stream = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, stream)
        val image: Image = Image.getInstance(stream.toByteArray())
        logoCell.addElement(image)

        return logoCell
    }

    private fun buildTicketCell(): PdfPCell {
        val fontTicket = Font(Font.FontFamily.TIMES_ROMAN, 22f, Font.BOLD)
        fontTicket.setColor(BaseColor(ContextCompat.getColor(mContext, R.color.colorBlack)))
        val ticketCell = PdfPCell()

        ticketCell.borderColor = BaseColor(Color.parseColor("#8958e1"))
        ticketCell.borderWidth = 2f
        // iText accepts only multiples of 90 for cell rotation; this turns "Ticket" sideways so it
        // fits the narrow middle column. The cell keeps a 2-point colored border, unlike its
        // borderless neighbours.
        ticketCell.rotation = 90
        ticketCell.verticalAlignment = Element.ALIGN_MIDDLE
        ticketCell.addElement(Phrase("Ticket", fontTicket))
        ticketCell.paddingBottom = 20f
        ticketCell.paddingRight = 16f

        return ticketCell
    }

    private fun buildReceiptCell(receiptDetails: String): PdfPCell {
        val fontVehicleMake = Font(Font.FontFamily.TIMES_ROMAN, 8f, Font.NORMAL)
        fontVehicleMake.setColor(BaseColor(ContextCompat.getColor(mContext, R.color.colorBlack)))
        val receiptCell = PdfPCell()
        receiptCell.border = Rectangle.NO_BORDER
        // minimumHeight is only a floor, so the two-line receipt text makes the cell taller as
        // needed.
        receiptCell.minimumHeight = 10f
        receiptCell.verticalAlignment = Element.ALIGN_TOP
        receiptCell.horizontalAlignment = Element.ALIGN_LEFT
        receiptCell.addElement(Phrase(receiptDetails, fontVehicleMake))

        return receiptCell
    }

    /**
     * A full-width, single-cell, borderless table holding the localized heading. setPhrase keeps
     * the cell in text mode, where its horizontalAlignment and padding take effect.
     */
    private fun buildPaymentDetailsSection(): PdfPTable {
        val fontHeader = Font(Font.FontFamily.TIMES_ROMAN, 10f, Font.BOLD)
        fontHeader.setColor(BaseColor(ContextCompat.getColor(mContext, R.color.colorBlack)))
        val paymentHeaderTable = PdfPTable(1)
        paymentHeaderTable.widthPercentage = 100f
        val paymentHeaderCell = PdfPCell()
        paymentHeaderCell.paddingTop = 10f
        paymentHeaderCell.paddingLeft = 5f
        paymentHeaderCell.paddingBottom = 10f
        paymentHeaderCell.border = Rectangle.NO_BORDER
        paymentHeaderCell.horizontalAlignment = Element.ALIGN_LEFT
        paymentHeaderCell.setPhrase(Phrase(mContext.getString(R.string.payment_details), fontHeader))
        paymentHeaderTable.addCell(paymentHeaderCell)
        paymentHeaderTable.completeRow()

        return paymentHeaderTable
    }

    /**
     * Collects every row as strings first, then turns each string into a cell. Row 0 holds seven
     * headers, followed by one row per model and three label/value summary rows. The column count
     * is taken from the header row's size, which is seven.
     */
    private fun buildChargesSection(invoiceDataModel: InvoiceDataModel): Paragraph {
        // --- Data ---
        val cellPrice = ArrayList<ArrayList<String>>()

        var rowPrice = ArrayList<String>()
        rowPrice.add("Vehicle Model")
        rowPrice.add("No of Vehicles")
        rowPrice.add("Weekday Charges")
        rowPrice.add("Weekend Charges")
        rowPrice.add("Charges")
        rowPrice.add("Tax(%)")
        rowPrice.add("Sub Total")
        cellPrice.add(rowPrice)

        // teriffPlan!! throws when the plan is absent; the exception is handled in
        // writeInvoicePdf, so no path is reported.
        for (model in invoiceDataModel.teriffPlan!!.modelTeriffPlanData) {
            rowPrice = ArrayList()
            rowPrice.add(model.modelName)
            rowPrice.add(model.vehicleCount.toString())
            val teriffPlan = model.teriffPlan
            // In this mode each plan appends four cells: its charge under the weekday header, "--"
            // for weekend, the model's pre-tax total and the tax. With exactly one plan, the row
            // reaches seven cells once the sub total is added.
            if (model.teriffPlanTypeAll) {
                for (plan in teriffPlan) {
                    rowPrice.add(plan.allVehicleCalculatedCharges.toString())
                    rowPrice.add("--")
                    rowPrice.add(model.thisModelAllVehicleTotalChargeWithoutTax.toString())
                    rowPrice.add(plan.tax.toString())
                }
            } else {
                // Plans are sorted into columns by noWeekEnd: a plan with the flag set fills the
                // weekend column, and any other plan fills the weekday column. When several plans
                // share a flag the last one wins, and tax comes from the last plan seen. An empty
                // plan list leaves all three values as empty strings.
                var keyNotWeekend = ""
                var keyWeekend = ""
                var tax = ""
                for (plan in teriffPlan) {
                    if (plan.noWeekEnd) {
                        keyWeekend = plan.allVehicleCalculatedCharges.toString()
                    } else {
                        keyNotWeekend = plan.allVehicleCalculatedCharges.toString()
                    }
                    tax = plan.tax.toString()
                }
                rowPrice.add(keyNotWeekend)
                rowPrice.add(keyWeekend)
                rowPrice.add(model.thisModelAllVehicleTotalChargeWithoutTax.toString())
                rowPrice.add(tax)
            }
            // The seventh cell is the model's total including tax, the counterpart of the pre-tax
            // value added above.
            rowPrice.add(model.thisModelAllVehicleTotalCharge.toString())
            cellPrice.add(rowPrice)
        }

        rowPrice = ArrayList()
        rowPrice.add("Amount")
        rowPrice.add(invoiceDataModel.teriffPlan!!.chargeInclTax.toString())
        cellPrice.add(rowPrice)

        rowPrice = ArrayList()
        rowPrice.add("Initial Payment")
        rowPrice.add(invoiceDataModel.teriffPlan!!.invoiceData!!.initialAmount.toString())
        cellPrice.add(rowPrice)

        rowPrice = ArrayList()
        // The same flag picks both the label and the amount: refundableAmount when it is true,
        // payableAmount otherwise.
        rowPrice.add(if (invoiceDataModel.teriffPlan!!.invoiceData!!.isAmountRefundable) "Refundable Amount" else "Payable Amount")
        rowPrice.add((if (invoiceDataModel.teriffPlan!!.invoiceData!!.isAmountRefundable) invoiceDataModel.teriffPlan!!.invoiceData!!.refundableAmount else invoiceDataModel.teriffPlan!!.invoiceData!!.payableAmount).toString())
        cellPrice.add(rowPrice)

        // --- Font ---
        val fontHeader = Font(Font.FontFamily.TIMES_ROMAN, 8f, Font.BOLD)
        fontHeader.setColor(BaseColor(ContextCompat.getColor(mContext, R.color.colorBlack)))
        val font = Font(Font.FontFamily.TIMES_ROMAN, 8f, Font.NORMAL)
        font.setColor(BaseColor(ContextCompat.getColor(mContext, R.color.colorBlack)))

        // --- Price Table ---
        val priceTable = PdfPTable(cellPrice[0].size)
        priceTable.widthPercentage = 100f
        for (i in cellPrice.indices) {
            for (j in cellPrice[i].indices) {
                val cell = PdfPCell()
                cell.borderColor = BaseColor(ContextCompat.getColor(mContext, R.color.colorPdfInvoiceBorder))
                cell.minimumHeight = 3f
                cell.borderWidth = 1.2f
                cell.setPhrase(
                    when (i) {
                        0 -> {
                            cell.horizontalAlignment = Element.ALIGN_CENTER
                            cell.verticalAlignment = Element.ALIGN_CENTER
                            Phrase(cellPrice[i][j], fontHeader)
                        }

                        // summary rows below the per-model rows
                        cellPrice.size - 3, cellPrice.size - 1 -> {
                            cell.horizontalAlignment = Element.ALIGN_RIGHT
                            cell.verticalAlignment = Element.ALIGN_CENTER
                            cell.colspan = 6
                            Phrase(cellPrice[i][j], fontHeader)
                        }

                        cellPrice.size - 2 -> {
                            cell.horizontalAlignment = Element.ALIGN_RIGHT
                            cell.verticalAlignment = Element.ALIGN_CENTER
                            cell.colspan = 6
                            Phrase(cellPrice[i][j], font)
                        }

                        else -> {
                            cell.horizontalAlignment = Element.ALIGN_RIGHT
                            cell.verticalAlignment = Element.ALIGN_CENTER
                            Phrase(cellPrice[i][j], font)
                        }
                    }
                )
                priceTable.addCell(cell)
            }
        }
        priceTable.completeRow()

        // --- Wrapper Paragraph ---
        val priceParagraph = Paragraph()
        priceParagraph.add(priceTable)
        priceParagraph.spacingAfter = 7f
        return priceParagraph
    }

    /**
     * A borderless two-column table whose rows pair client fields with order fields under two bold
     * headings. name, address, vehicleName, contactNo, initialRentDuration and email are read with
     * !!, so a null in any of them throws here.
     */
    private fun buildClientTable(invoiceDataModel: InvoiceDataModel): PdfPTable{
        // --- Data ---
        val rows = ArrayList<ArrayList<String>>()
        var row = ArrayList<String>()
        row.add("Client Details")
        row.add("Order Details")
        rows.add(row)

        row = ArrayList()
        row.add("Name: ${invoiceDataModel.name!!}")
        // This text is only kept as a placeholder: the cell at row 1, column 1 is rebuilt below
        // with the number in a bold chunk.
        row.add("Ticket: #${invoiceDataModel.invoiceNumber}")
        rows.add(row)

        row = ArrayList()
        row.add(invoiceDataModel.address!!)
        // Counts the comma-separated parts of vehicleName after dropping trailing empty ones.
        // "A,B," gives 2, "A,,B" gives 3, and an empty string gives 0.
        row.add("Total Vehicle: ${invoiceDataModel.vehicleName!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.size}")
        rows.add(row)

        row = ArrayList()
        row.add("Contact Number: ${invoiceDataModel.contactNo!!}")
        row.add("Rented Duration: ${invoiceDataModel.initialRentDuration!!}")
        rows.add(row)

        row = ArrayList()
        row.add("E-mail: ${invoiceDataModel.email!!}")
        // The empty second cell keeps the last row at two cells, matching the table's column
        // count.
        row.add("")
        rows.add(row)

        // --- Fonts ---
        val headerFont = Font(Font.FontFamily.TIMES_ROMAN, 10f, Font.BOLD)
        headerFont.setColor(BaseColor(ContextCompat.getColor(mContext, R.color.colorBlack)))

        val font = Font(Font.FontFamily.TIMES_ROMAN, 8f, Font.NORMAL)
        headerFont.setColor(BaseColor(ContextCompat.getColor(mContext, R.color.colorBlack)))

        val invoiceNumberPartFont = Font(Font.FontFamily.TIMES_ROMAN, 8f, Font.BOLD)
        invoiceNumberPartFont.setColor(BaseColor(ContextCompat.getColor(mContext, R.color.colorBlack)))

        // --- Table ---
        val table = PdfPTable(2)
        table.widthPercentage = 100f
        for (i in rows.indices) {
            for (j in rows[i].indices) {
                val cell = PdfPCell()
                cell.border = Rectangle.NO_BORDER
                cell.horizontalAlignment = Element.ALIGN_LEFT
                cell.verticalAlignment = Element.ALIGN_CENTER
                cell.setPhrase(
                    if (i == 0) {
                        // The header row's 30-point top padding opens a gap between the header
                        // strip and this section.
                        cell.paddingTop = 30f
                        cell.paddingBottom = 5f
                        cell.paddingLeft = 5f
                        cell.paddingRight = 5f
                        Phrase(rows[i][j], headerFont)
                    } else {
                        cell.paddingLeft = 5f
                        cell.paddingTop = 1f
                        cell.paddingBottom = 1f
                        // Renders "Ticket: " in the normal font, followed by "#number" in bold.
                        // Paragraph extends Phrase, so setPhrase accepts it.
                        if (i==1 && j==1){
                            val paragraph = Paragraph("Ticket: ", font)
                            paragraph.add(Chunk( "#${invoiceDataModel.invoiceNumber}", invoiceNumberPartFont))
                            paragraph
                        }else{
                            Phrase(rows[i][j], font)
                        }
                    }
                )
                table.addCell(cell)
            }
        }
        table.completeRow()

        return table
    }

    /**
     * Draws the usage table inside one cell of a full-width, one-column table, producing a box
     * with a 3-point border around a narrower table. The outer Paragraph adds 7 points of space
     * after the box.
     */
    private fun buildUsageSection(invoiceDataModel: InvoiceDataModel): Paragraph {
        val usageWrapperTable = PdfPTable(1)
        usageWrapperTable.widthPercentage = 100f

        val usageWrapperCell = PdfPCell()
        usageWrapperCell.borderColor = BaseColor(ContextCompat.getColor(mContext, R.color.colorPdfInvoiceBorder))
        usageWrapperCell.borderWidth = 3f
        // addElement puts the cell in composite mode, so the nested table keeps its own 35 percent
        // width and left alignment inside the box.
        usageWrapperCell.addElement(buildUsageTable(invoiceDataModel))

        usageWrapperTable.addCell(usageWrapperCell)
        usageWrapperTable.completeRow()

        val usageParagraph = Paragraph()
        usageParagraph.add(usageWrapperTable)
        usageParagraph.spacingAfter = 7f

        return usageParagraph
    }

    /**
     * A two-column label/value table in which every value is prefixed with ": ". The title row has
     * an empty second cell so it still fills both columns. rentTime, returnTime, duration,
     * travelDistance and travelDuration are read with !!.
     */
    private fun buildUsageTable(invoiceDataModel: InvoiceDataModel): PdfPTable {
        // --- Data ---
        val rows = ArrayList<ArrayList<String>>()
        var row = ArrayList<String>()
        row.add(mContext.getString(R.string.usage_detail))
        row.add("")
        rows.add(row)

        row = ArrayList()
        row.add("Pickup")
        row.add(": ${invoiceDataModel.rentTime!!}")
        rows.add(row)

        row = ArrayList()
        row.add("Drop")
        row.add(": ${invoiceDataModel.returnTime!!}")
        rows.add(row)

        row = ArrayList()
        row.add("Actual Rent Duration")
        row.add(": ${invoiceDataModel.duration!!}")
        rows.add(row)

        row = ArrayList()
        row.add("Travelled Distance")
        row.add(": ${invoiceDataModel.travelDistance!!}")
        rows.add(row)

        row = ArrayList()
        row.add("Travelled Duration")
        row.add(": ${invoiceDataModel.travelDuration!!}")
        rows.add(row)

        // --- Fonts ---
        val headerFont = Font(Font.FontFamily.TIMES_ROMAN, 10f, Font.BOLD)
        headerFont.setColor(BaseColor(ContextCompat.getColor(mContext, R.color.colorBlack)))

        val font = Font(Font.FontFamily.TIMES_ROMAN, 8f, Font.NORMAL)
        font.setColor(BaseColor(ContextCompat.getColor(mContext, R.color.colorBlack)))

        val vehiclePartFont = Font(Font.FontFamily.TIMES_ROMAN, 8f, Font.BOLD)
        vehiclePartFont.setColor(BaseColor(ContextCompat.getColor(mContext, R.color.colorBlack)))

        // --- Table ---
        val table = PdfPTable(2)
        // The percentage is relative to the enclosing cell's width, so the table takes about a
        // third of the box.
        table.widthPercentage = 35f
        table.horizontalAlignment = Element.ALIGN_LEFT
        for (i in rows.indices) {
            for (j in rows[i].indices) {
                val cell = PdfPCell()
                cell.border = Rectangle.NO_BORDER
                cell.horizontalAlignment = Element.ALIGN_LEFT
                cell.verticalAlignment = Element.ALIGN_LEFT
                cell.setPhrase(
                    if (i == 0) {
                        cell.paddingTop = 10f
                        cell.paddingLeft = 15f
                        cell.paddingBottom = 2f
                        Phrase(rows[i][j], headerFont)
                    } else {
                        cell.paddingLeft = 15f
                        cell.paddingTop = 2f
                        // Only the last row gets 10 points of bottom padding, mirroring the title
                        // row's 10-point top padding inside the box.
                        if (i == rows.size -1) cell.paddingBottom = 10f
                        else cell.paddingBottom = 2f
                        // Row 3 is "Actual Rent Duration", so only its value is set in the bold
                        // font.
                        if (i == 3 && j == 1){
                            Phrase(rows[i][j], vehiclePartFont)
                        }else{
                            Phrase(rows[i][j], font)
                        }
                    }
                )
                table.addCell(cell)
            }
        }
        // completeRow closes any partly filled last row before the table is nested into the box.
        table.completeRow()

        return table
    }
}
