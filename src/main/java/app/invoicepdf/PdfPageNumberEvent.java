package app.invoicepdf;

import fd.Intrinsics;

import r9.Document;
import r9.Phrase;

import x9.ColumnText;
import x9.PdfContentByte;
import x9.PdfPageEventHelper;
import x9.PdfWriter;

/**
 * Adds "Page N" to the bottom of every page as each page closes.
 */
public final class PdfPageNumberEvent extends PdfPageEventHelper {

    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        Intrinsics.checkNotNull(writer);
        PdfContentByte cb = writer.getDirectContent();
        Intrinsics.checkNotNull(document);
        Phrase footer = new Phrase("Page " + document.getPageNumber());
        // Centred 20 points in from the right margin and 20 points below the bottom margin.
        ColumnText.showTextAligned(cb, 1, footer, (document.getRight() - 20)
                , document.getBottom() - 20, 0.0f);
    }
}
