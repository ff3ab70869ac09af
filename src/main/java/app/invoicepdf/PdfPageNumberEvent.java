/*
 * A page event that centres "Page n" at right() - 20 and bottom() - 20. On A4 with iText's default
 * 36-point margins, as PdfExporter uses, that is x 539, y 16.
 */
package app.invoicepdf;

import kotlin.jvm.internal.Intrinsics;

import com.itextpdf.text.Document;
import com.itextpdf.text.Phrase;

import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

public final class PdfPageNumberEvent extends PdfPageEventHelper {

    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        Intrinsics.checkNotNull(writer);
        PdfContentByte cb = writer.getDirectContent();
        Intrinsics.checkNotNull(document);
        Phrase footer = new Phrase("Page " + document.getPageNumber());
        ColumnText.showTextAligned(cb, 1, footer, (document.right() - 20)
                , document.bottom() - 20, 0.0f);
    }
}
