package app.invoicepdf;

import android.graphics.Color;

import fd.Intrinsics;

import r9.Document;
import r9.BaseColor;
import r9.Font;
import r9.Phrase;

import x9.ColumnText;
import x9.PdfContentByte;
import x9.PdfPageEventHelper;
import x9.PdfWriter;

/**
 * Draws a date and title at the top of each page and a page number at the bottom right.
 */
public final class PdfHeaderEvent extends PdfPageEventHelper {

    private final String headerDate;
    private final String headerTitle;

    public PdfHeaderEvent(String headerDate, String headerTitle) {
        Intrinsics.checkParameter(headerDate, "headerDate");
        Intrinsics.checkParameter(headerTitle, "headerTitle");
        this.headerDate = headerDate;
        this.headerTitle = headerTitle;
    }

    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        Intrinsics.checkNotNull(writer);
        PdfContentByte cb = writer.getDirectContent();
        Intrinsics.checkNotNull(document);
        Phrase footer = new Phrase("Page " + document.getPageNumber());
        // The page number is centred 15 points in from the right margin and 15 points below the
        // bottom margin.
        ColumnText.showTextAligned(cb, 1, footer, ((document.getRight() - 15)), document.getBottom() - 15, 0.0f);
    }

    @Override
    public void onStartPage(PdfWriter writer, Document document) {
        Font font = new Font(Font.FontFamily.TIMES_ROMAN, 8, 0);
        font.setColor(new BaseColor(Color.BLACK));
        Intrinsics.checkNotNull(writer);
        Phrase headerLeft = new Phrase(headerDate, font);
        Intrinsics.checkNotNull(document);
        // Both header texts are centred (1): the date at the left margin and the title at half the
        // right margin.
        ColumnText.showTextAligned(writer.getDirectContent(), 1, headerLeft,
                document.getLeft(), document.getTop(), 0);
        ColumnText.showTextAligned(writer.getDirectContent(), 1,
                new Phrase(headerTitle, font), document.getRight() / 2, document.getTop(), 0);
    }
}
