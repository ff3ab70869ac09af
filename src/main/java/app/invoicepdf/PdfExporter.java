/*
 * Exports a table report to an A4 PDF with iText and offers it through a share chooser, following
 * the same flow as ExcelExporter. exportReport checks the project setting, and exportAsync logs
 * the event and runs createPdfFile on the IO scheduler. createPdfFile stores the path in
 * outputFile, and writePdf lays out a centred header, a sub-header, a blank line and one table
 * whose cells come from addHeaderCells and addDataCells. A true result leads to sharePdf on the
 * main thread, which reads outputFile again.
 */
package app.invoicepdf;

import android.text.TextUtils;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;

import com.gpssolutions.traksolution.R;

import app.date.AppPreferences;
import app.date.AppUtils;
import app.date.DateRanges;
import app.date.FirebaseEventLogger;
import app.common.ConfirmDialog;
import app.filter.BaseActivity;

import overview.table.TableRowProvider;

import io.reactivex.schedulers.Schedulers;

import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.text.StringsKt;

import io.reactivex.disposables.Disposable;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;

import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

/**
 * The context must be a BaseActivity, as exportAsync and sharePdf cast it.
 */
public final class PdfExporter<T extends TableRowProvider> {

    public static final Companion Companion = new Companion(null);

    private final Context context;
    private File outputFile;

    public PdfExporter(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
    }

    public static final void onExportDone(PdfExporter exporter) {
        exporter.sharePdf();
    }

    /**
     * Returns true only once the table has been added. Any exception on the way, from opening the
     * file stream to a row with too few cells, is printed and leaves false. The document is closed
     * in finally on both paths.
     */
    private final boolean writePdf(String header, String subHeader, ArrayList<TitleItem> alHeader, ArrayList<T> alData) {
        Document document = new Document(PageSize.A4);
        boolean isSuccess = false;
        try {
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(outputFile));
            // The page-number event is registered before open() so it is in place for every page.
            PdfPageNumberEvent event = new PdfPageNumberEvent();
            writer.setPageEvent(event);
            document.open();

            document.add(createHeader(header));
            document.add(createSubHeader(subHeader));
            // A blank paragraph as a spacer between the sub-header and the table.
            document.add(new Paragraph(" "));

            // Widths are relative. Headers of width 80, 160 and 120 give 0.8, 1.6 and 1.2, which
            // sum to 3.6, so the columns take about 22%, 44% and 33% of the full text width set
            // below.
            PdfPTable table = new PdfPTable(alHeader.size());
            float[] widths = buildColumnWidths(alHeader);
            table.setWidths(widths);
            table.setWidthPercentage(100);

            addHeaderCells(table, alHeader);
            addDataCells(table, alHeader, alData);

            document.add(table);
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            document.close();
        }
        return isSuccess;
    }

    /**
     * Builds the path as ExcelExporter does: the header plus the formatted current calendar, with
     * spaces turned to underscores, under .fleetdata in the pdf string subfolder. It returns false
     * when the folder is missing and cannot be made.
     */
    private final boolean createPdfFile(String header, String subHeader, ArrayList<TitleItem> alHeader, ArrayList<T> alData) {
        String fileName = StringsKt.replace(header + " " + DateRanges.INSTANCE.formatCalendarFull(AppUtils.Companion.getCalendar()), " ", "_", false);
        File externalFilesDir = context.getExternalFilesDir(".fleetdata");
        File directoryPdf = new File((externalFilesDir != null ? externalFilesDir.getPath() : null) + File.separator + context.getString(R.string.pdf));
        if (directoryPdf.exists() || directoryPdf.mkdirs()) {
            String destinationDir = directoryPdf.getAbsolutePath() + "/" + fileName + ".pdf";

            outputFile = new File(destinationDir);
            return writePdf(header, subHeader, alHeader, alData);
        }
        return false;
    }

    /**
     * Adds one 10-point Times cell per header, centred (alignment 1), on the header background
     * colour, with 5 points of padding. The border value 1 is the top edge only in iText, and the
     * data cells use the same value.
     */
    private final void addHeaderCells(PdfPTable table, ArrayList<TitleItem> alHeader) {
        Font font = new Font(Font.FontFamily.TIMES_ROMAN, 10);
        for (TitleItem titleItem : alHeader) {
            PdfPCell cell = new PdfPCell();
            cell.setBackgroundColor(new BaseColor(ContextCompat.getColor(context, R.color.colorPdfHeaderBackground)));
            cell.setPadding(5);
            cell.setHorizontalAlignment(1);
            cell.setBorder(1);
            cell.setPhrase(new Phrase(titleItem.getTitle(), font));
            table.addCell(cell);
        }
        table.completeRow();
    }

    /**
     * A new Font instance is created and coloured for each cell: black for plain text and the
     * header colour for links. Each row must hold at least alHeader.size() cells.
     */
    private final void addDataCells(PdfPTable table, ArrayList<TitleItem> alHeader, ArrayList<T> alData) {
        int rowCount = alData.size();
        for (int i = 0; i < rowCount; i++) {
            int columnCount = alHeader.size();
            for (int j = 0; j < columnCount; j++) {
                Font font = new Font(Font.FontFamily.TIMES_ROMAN, 10, 0);
                // Starts as an empty phrase; the plain branch replaces it and the link branch
                // fills it.
                Phrase phrase = new Phrase();

                if (TextUtils.isEmpty(alData.get(i).getTableRowData().get(j).getLink())) {
                    font.setColor(new BaseColor(ContextCompat.getColor(context, R.color.colorBlack)));
                    phrase = new Phrase(alData.get(i).getTableRowData().get(j).getValue(), font);
                } else {
                    font.setColor(new BaseColor(ContextCompat.getColor(context, R.color.colorPdfHeader)));
                    // setAnchor makes the chunk a clickable link to the cell's link string, while
                    // the visible text stays the cell value.
                    Chunk chunkLink = new Chunk(alData.get(i).getTableRowData().get(j).getValue()).setAnchor(alData.get(i).getTableRowData().get(j).getLink());
                    chunkLink.setSkew(0.1f, -2);
                    phrase.setFont(font);
                    phrase.add(chunkLink);
                }

                PdfPCell pdfPCell = new PdfPCell(phrase);
                pdfPCell.setPadding(5);
                pdfPCell.setBorder(1);
                // Alignment comes from the column's header, so all cells in a column align alike.
                pdfPCell.setHorizontalAlignment(toCellAlignment(alHeader.get(j).getGravity()));
                table.addCell(pdfPCell);
            }
        }
        table.completeRow();
    }

    // Maps a view gravity to a cell alignment: left, centre or right
    private final int toCellAlignment(int gravity) {
        // Only exact values match; anything else, including a combined gravity, is centred,
        // whereas ExcelExporter falls back to left.
        int cellGravity;
        switch (gravity) {
            case GravityCompat.START:
                cellGravity = Element.ALIGN_LEFT;
                break;
            case Gravity.CENTER:
                cellGravity = Element.ALIGN_CENTER;
                break;
            case GravityCompat.END:
                cellGravity = Element.ALIGN_RIGHT;
                break;
            default:
                cellGravity = Element.ALIGN_CENTER;
        }
        return cellGravity;
    }

    /**
     * Gives one relative width per header; each of the four listed settings maps to setting / 100.
     */
    private final float[] buildColumnWidths(ArrayList<TitleItem> alHeader) {
        float[] retWidths = new float[alHeader.size()];
        for (int i = 0, len = alHeader.size(); i < len; i++) {
            switch (alHeader.get(i).getWidth()) {
                case 80:
                    retWidths[i] = 0.8f;
                    break;
                case 120:
                    retWidths[i] = 1.2f;
                    break;
                case 160:
                    retWidths[i] = 1.6f;
                    break;
                case 200:
                    retWidths[i] = 2f;
                    break;
            }
        }
        return retWidths;
    }


    /**
     * 10-point normal Times in the sub-header colour, centred (alignment 1). An empty sub-header
     * still adds its paragraph here.
     */
    private final Paragraph createSubHeader(String subHeader) {
        Font font = new Font(Font.FontFamily.TIMES_ROMAN, 10, 0);
        font.setColor(new BaseColor(ContextCompat.getColor(context, R.color.colorPdfSubHeader)));
        Paragraph paragraph = new Paragraph(subHeader, font);
        paragraph.setAlignment(1);
        return paragraph;
    }

    /**
     * 12-point bold (style 1) Times in the header colour, centred.
     */
    private final Paragraph createHeader(String header) {
        Font font = new Font(Font.FontFamily.TIMES_ROMAN, 12, 1);
        font.setColor(new BaseColor(ContextCompat.getColor(context, R.color.colorPdfHeader)));
        Paragraph paragraph = new Paragraph(header, font);
        paragraph.setAlignment(1);
        return paragraph;
    }

    // The lite version (project id 48) may not export reports
    private final boolean isFullVersion(Context context) {
        // A false result comes with the lite-version dialog already shown, so callers only need to
        // stop.
        AppPreferences prefs = AppPreferences.factory.getInstance(context);
        if (prefs.getSelectedProjectId() == 48) {
            ConfirmDialog dialog = ConfirmDialog.INSTANCE;
            String string = context.getString(R.string.this_feature_is_not_available_in_lite_version);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…vailable_in_lite_version)");
            String string2 = context.getString(R.string.ok);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.ok)");
            dialog.showActionDialog(context, "", string, string2, true, null);
            return false;
        }
        return true;
    }

    /**
     * Like ExcelExporter.shareFile but typed application/pdf. It hides progress, gets a content
     * URI through the package's ".provider" FileProvider authority, grants read access to the
     * picked app and opens a chooser titled with the pdf string.
     */
    private final void sharePdf() {
        final BaseActivity activity = (BaseActivity) context;
        activity.setProgressVisible(false);

        Intent intent = new Intent("android.intent.action.SEND");
        Context versionContext = context;
        String stringBuilder = context.getPackageName() + ".provider";
        File file = outputFile;
        Intrinsics.checkNotNull(file);
        Uri uri = FileProvider.getUriForFile(versionContext, stringBuilder, file);
        intent.setType("application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("android.intent.extra.STREAM", uri);
        Context context2 = context;
        context2.startActivity(Intent.createChooser(intent, context2.getString(R.string.pdf)));
    }

    /**
     * header, subHeader, reportTag and alHeader must be non-null or Intrinsics throws; a null
     * mAlData does nothing, and an empty one gets the no-records toast.
     */
    public final void exportReport(
            String header,
            String subHeader,
            String reportTag,
            ArrayList<TitleItem> alHeader,
            ArrayList<T> mAlData
    ) {
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(subHeader, "subHeader");
        Intrinsics.checkNotNullParameter(reportTag, "reportTag");
        Intrinsics.checkNotNullParameter(alHeader, "alHeader");

        if (isFullVersion(context) && mAlData != null) {
            exportAsync(header, subHeader, reportTag, alHeader, mAlData);
        }
    }

    private final void exportAsync(
            final String header,
            final String subHeader,
            String reportTag,
            final ArrayList<TitleItem> alHeader,
            final ArrayList<T> alData
    ) {
        final BaseActivity activity = (BaseActivity) context;
        // Logged before the emptiness check, so an empty export is logged too.
        FirebaseEventLogger.instance.logSelectContent(context, "report_export_pdf", reportTag);
        if (alData.size() > 0) {
            activity.setProgressVisible(true);
            // The PDF is built off the main thread, and sharing happens on the main thread
            // only when writing succeeded.
            Observable.fromCallable(() -> createPdfFile(header, subHeader, alHeader, alData)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Intrinsics.checkNotNullParameter(d, "d");
                }

                @Override
                public void onNext(Boolean aBoolean) {
                    onExportDone(aBoolean);
                }

                // On false only the progress is hidden; unlike ExcelExporter, no message is shown.
                public void onExportDone(boolean isDone) {
                    if (isDone) {
                        PdfExporter.onExportDone(PdfExporter.this);
                    } else {
                        activity.setProgressVisible(false);
                    }
                }

                // Gets exceptions from createPdfFile outside writePdf's try, such as while
                // building the file name or folder.
                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    activity.setProgressVisible(false);
                }
                @Override
                public void onComplete() {
                }
            });
        } else {
            activity.showToast(activity.getString(R.string.no_records_found_to_generate_report));
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
