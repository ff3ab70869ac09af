/*
 * A page event that stamps the constructor's date and title at the top of each page and "Page n"
 * near the bottom, drawing straight onto the page content.
 */
package app.invoicepdf;

import android.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

import com.itextpdf.text.Document;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;

import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

public final class PdfHeaderEvent extends PdfPageEventHelper {

    private final String headerDate;
    private final String headerTitle;

    public PdfHeaderEvent(String headerDate, String headerTitle) {
        Intrinsics.checkNotNullParameter(headerDate, "headerDate");
        Intrinsics.checkNotNullParameter(headerTitle, "headerTitle");
        this.headerDate = headerDate;
        this.headerTitle = headerTitle;
    }

    /**
     * Centres "Page n" (alignment 1) at right() - 15 and bottom() - 15, just below the text area.
     * On A4 with iText's default 36-point margins, that is x 544, y 21.
     */
    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        Intrinsics.checkNotNull(writer);
        PdfContentByte cb = writer.getDirectContent();
        Intrinsics.checkNotNull(document);
        Phrase footer = new Phrase("Page " + document.getPageNumber());
        ColumnText.showTextAligned(cb, 1, footer, ((document.right() - 15)), document.bottom() - 15, 0.0f);
    }

    /**
     * Both texts use 8-point black Times, centred on their x along the top() line. The date is
     * centred on the left edge, so half of it lies in the margin, and the title is centred at
     * right() / 2.
     */
    @Override
    public void onStartPage(PdfWriter writer, Document document) {
        Font font = new Font(Font.FontFamily.TIMES_ROMAN, 8, 0);
        font.setColor(new BaseColor(Color.BLACK));
        Intrinsics.checkNotNull(writer);
        Phrase headerLeft = new Phrase(headerDate, font);
        Intrinsics.checkNotNull(document);
        ColumnText.showTextAligned(writer.getDirectContent(), 1, headerLeft,
                document.left(), document.top(), 0);
        ColumnText.showTextAligned(writer.getDirectContent(), 1,
                new Phrase(headerTitle, font), document.right() / 2, document.top(), 0);
    }
}
