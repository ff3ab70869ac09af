/*
 * Exports a table report to an .xls spreadsheet with jxl and offers it through a share chooser.
 * exportReport checks the project setting, and exportAsync logs the event and runs createExcelFile
 * on the IO scheduler; createExcelFile picks the path into outputFile and calls writeWorkbook. A
 * true result leads to shareFile on the main thread. writeWorkbook fills rows top-down through
 * writeHeader, writeSubHeader, writeColumnHeaders and writeDataRows, which share rowIndex as the
 * next free row and each advance it. createExcelFile must set outputFile before writeWorkbook or
 * shareFile reads it.
 */
package app.invoicepdf;

import android.text.TextUtils;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;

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
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;

import jxl.CellView;
import jxl.Workbook;
import jxl.WorkbookSettings;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.text.StringsKt;

import io.reactivex.disposables.Disposable;

import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.VerticalAlignment;

import jxl.write.Label;
import jxl.write.WritableCell;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableHyperlink;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import jxl.write.WriteException;

/**
 * Each row's getTableRowData() is read by column index, one entry per header. The context must be
 * a BaseActivity, since exportAsync and shareFile cast it.
 */
public final class ExcelExporter<T extends TableRowProvider> {

    public static final Companion Companion = new Companion(null);
    private final Context context;
    /**
     * Next free sheet row, 0 on a new exporter; each write step adds one per row it fills. It is
     * also the index passed to createSheet.
     */
    private int rowIndex;
    private File outputFile;

    public ExcelExporter(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
    }

    /**
     * Called from the observer on the main thread once the file is written. It is called only
     * when writing succeeded.
     */
    public static final void onExportDone(ExcelExporter exporter) {
        exporter.shareFile();
    }

    private final boolean writeWorkbook(
            String header,
            String subHeader,
            ArrayList<TitleItem> alHeader,
            ArrayList<T> alData
    ) {
        // Any exception while writing, such as a MalformedURLException from a bad cell link, is
        // caught below and becomes false, which the observer turns into an error toast.
        try {
            WorkbookSettings workbookSettings = new WorkbookSettings();
            workbookSettings.setLocale(new Locale("en", "EN"));
            File file = outputFile;
            Intrinsics.checkNotNull(file);
            WritableWorkbook workbook = Workbook.createWorkbook(
                    file,
                    workbookSettings
            );
            Intrinsics.checkNotNullExpressionValue(workbook, "createWorkbook(outputFile!!, workbookSettings)");
            // The sheet name is the header with spaces made underscores, so "Trip Report" becomes
            // "Trip_Report".
            WritableSheet spreadsheet = workbook.createSheet(
                    StringsKt.replace(header, " ", "_", false),
                    rowIndex
            );
            spreadsheet.getSettings().setDefaultRowHeight(400);
            Log.d("Height", String.valueOf(255));
            Intrinsics.checkNotNullExpressionValue(spreadsheet, "spreadsheet");
            // Row layout on a new exporter: header on row 0, sub-header on row 1 if present,
            // titles next, then data. With a sub-header and two data rows, titles go on row 2,
            // data on rows 3 and 4, and rowIndex ends at 5. Without a sub-header each of these
            // moves up one row.
            writeHeader(spreadsheet, header, alHeader.size());
            // An empty sub-header writes no row.
            if (!StringsKt.equals(subHeader, "", true)) {
                writeSubHeader(spreadsheet, subHeader, alHeader.size());
            }
            writeColumnHeaders(spreadsheet, alHeader);
            writeDataRows(spreadsheet, alHeader, alData);
            int numberOfColumns = alHeader.size();
            // Widths follow the header list, one per column, and are applied after all cells
            // exist.
            for (int i = 0; i < numberOfColumns; i++) {
                CellView columnView = spreadsheet.getColumnView(i);
                columnView.setSize(toColumnWidth(alHeader.get(i).getWidth()));
                spreadsheet.setColumnView(i, columnView);
            }
            workbook.write();
            workbook.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    private final boolean createExcelFile(
            String header,
            String subHeader,
            ArrayList<TitleItem> alHeader,
            ArrayList<T> alData
    ) {
        // The name is the header plus the current calendar formatted by DateRanges, with every
        // space turned into an underscore; .xls is appended below.
        String fileName = StringsKt.replace(
                header + " " + DateRanges.INSTANCE.formatCalendarFull(AppUtils.Companion.getCalendar()),
                " ",
                "_",
                false
        );
        File externalFilesDir = context.getExternalFilesDir(".fleetdata");
        File directoryPdf = new File((externalFilesDir != null ? externalFilesDir.getPath() : null)
                + File.separator + context.getString(R.string.excel));
        // exists() is tried first because mkdirs() returns false for a folder that is already
        // there. A folder that is missing and cannot be made yields false and no file.
        if (directoryPdf.exists() || directoryPdf.mkdirs()) {
            String destinationDir = directoryPdf.getAbsolutePath() + "/" + fileName + ".xls";
            // Kept in the field because shareFile reads the same path after the background work
            // ends.
            outputFile = new File(destinationDir);
            return writeWorkbook(header, subHeader, alHeader, alData);
        }
        return false;
    }

    private final void exportAsync(
            final String header,
            final String subHeader,
            String reportTag,
            final ArrayList<TitleItem> alHeader,
            final ArrayList<T> alData
    ) {
        // Throws ClassCastException unless the context is a BaseActivity, which provides the
        // progress indicator and toasts.
        final BaseActivity activity = (BaseActivity) context;
        // Logged before the emptiness check, so an empty report is logged too; an empty list then
        // only gets a no-records toast.
        FirebaseEventLogger.instance.logSelectContent(context, "report_export_xls", reportTag);
        if (alData.size() > 0) {
            activity.setProgressVisible(true);
            // The file is built on the IO scheduler, and the result is delivered on the main
            // thread so the UI can be touched. The share step runs only when the boolean result
            // is true.
            Observable.fromCallable(() -> createExcelFile(header, subHeader, alHeader, alData)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Intrinsics.checkNotNullParameter(d, "d");
                }

                @Override
                public void onNext(Boolean aBoolean) {
                    onExportDone(aBoolean);
                }

                // On false, hides the progress shown above and shows a generic error toast. On
                // true the progress stays until shareFile hides it.
                public void onExportDone(boolean isDone) {
                    if (isDone) {
                        ExcelExporter.onExportDone(ExcelExporter.this);
                    } else {
                        activity.setProgressVisible(false);
                        activity.showToast(activity.getString(R.string.oops_something_wrong));
                    }
                }

                // Gets exceptions thrown by createExcelFile outside writeWorkbook's try, such as
                // while building the file name or folder; progress is hidden but no toast is
                // shown.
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

    /**
     * Writes one bold, centred, wrapped, thin-bordered title per header on the current row,
     * building a new font and format for each column, then advances rowIndex once.
     */
    private final void writeColumnHeaders(WritableSheet spreadsheet, ArrayList<TitleItem> alHeader) throws WriteException {
        int columnCount = alHeader.size();
        for (int i = 0; i < columnCount; i++) {
            WritableFont font = new WritableFont(WritableFont.ARIAL, 10);
            font.setBoldStyle(WritableFont.BOLD);
            WritableCellFormat cellFormat = new WritableCellFormat();
            cellFormat.setAlignment(Alignment.CENTRE);
            cellFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
            cellFormat.setFont(font);
            cellFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            WritableCell cell = spreadsheet.getWritableCell(i, rowIndex);
            cellFormat.setWrap(true);
            cell.setCellFormat(cellFormat);
            spreadsheet.addCell(new Label(
                    i,
                    rowIndex,
                    alHeader.get(i).getTitle(),
                    cellFormat
            ));
        }
        rowIndex++;
    }

    /**
     * Writes alData.size() rows of alHeader.size() cells; each row's getTableRowData() needs at
     * least that many entries, or get(j) throws and the export returns false. A cell without a
     * link becomes a label aligned by its column's gravity. A cell with a link becomes a hyperlink
     * over that single cell, showing the cell value. rowIndex advances once per data row.
     */
    private final void writeDataRows(WritableSheet spreadsheet, ArrayList<TitleItem> alHeader, ArrayList<T> alData)
            throws MalformedURLException, WriteException {
        int rowCount = alData.size();
        for (int i = 0; i < rowCount; i++) {
            int columnCount = alHeader.size();
            for (int j = 0; j < columnCount; j++) {
                WritableCellFormat cellFormat = new WritableCellFormat();
                cellFormat.setShrinkToFit(true);
                cellFormat.setAlignment(toCellAlignment(alHeader.get(j).getGravity()));
                if (TextUtils.isEmpty(alData.get(i).getTableRowData().get(j).getLink())) {
                    spreadsheet.addCell(new Label(
                            j,
                            rowIndex,
                            alData.get(i).getTableRowData().get(j).getValue(),
                            cellFormat
                    ));
                } else {
                    WritableHyperlink hyperlink = new WritableHyperlink(
                            j,
                            rowIndex,
                            j,
                            rowIndex,
                            new URL(alData.get(i).getTableRowData().get(j).getLink()),
                            new Label(
                                    j,
                                    rowIndex,
                                    alData.get(i).getTableRowData().get(j).getValue(),
                                    cellFormat
                            ).getContents()
                    );
                    spreadsheet.addHyperlink(hyperlink);
                }
            }
            rowIndex++;
        }
    }

    /**
     * Only exact values match, so a combined gravity such as START with a vertical flag, or any
     * unlisted value, falls to LEFT.
     */
    private final Alignment toCellAlignment(int gravity) {
        Alignment cellGravity;
        switch (gravity) {
            case GravityCompat.START:
                cellGravity = Alignment.LEFT;
                break;
            case Gravity.CENTER:
                cellGravity = Alignment.CENTRE;
                break;
            case GravityCompat.END:
                cellGravity = Alignment.RIGHT;
                break;
            default:
                cellGravity = Alignment.LEFT;
        }
        Intrinsics.checkNotNullExpressionValue(cellGravity, "cellGravity");
        return cellGravity;
    }

    // Column width from the title's width setting
    private final int toColumnWidth(int width) {
        double widthFactor;
        // Each listed setting maps to setting / 100 times 4000: 80 gives 3200, 120 gives 4800, 160
        // gives 6400 and 200 gives 8000, cast to int for CellView.setSize.
        switch (width) {
            case 80:
                widthFactor = 0.8;
                break;
            case 120:
                widthFactor = 1.2;
                break;
            case 160:
                widthFactor = 1.6;
                break;
            case 200:
                widthFactor = 2;
                break;
            default:
                widthFactor = 200;
        }
        return (int) (4000 * widthFactor);
    }

    // The lite version (project id 48) may not export reports
    private final boolean isFullVersion(Context context) {
        // The dialog is shown as part of the check, so a false result already has it on screen and
        // callers only need to stop.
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
     * Runs on the main thread after a successful write. It hides progress, builds an ACTION_SEND
     * intent of type vnd.ms-excel for outputFile and opens a chooser titled with the excel string.
     */
    private final void shareFile() {
        final BaseActivity activity = (BaseActivity) context;
        activity.setProgressVisible(false);
        Intent intent = new Intent("android.intent.action.SEND");
        Context versionContext = context;
        String stringBuilder = context.getPackageName() + ".provider";
        File file = outputFile;
        Intrinsics.checkNotNull(file);
        // The authority, the package name plus ".provider", must match a FileProvider declared for
        // the app, and outputFile must lie within its configured paths; otherwise getUriForFile
        // throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(versionContext, stringBuilder, file);
        intent.setType("application/vnd.ms-excel");
        // Lets the app picked in the chooser read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("android.intent.extra.STREAM", uri);
        Context context2 = context;
        context2.startActivity(Intent.createChooser(intent, context2.getString(R.string.excel)));
    }

    /**
     * Works like writeHeader but with a 10-point font. The text sits in column 0 and is merged
     * across columns 0 to alHeaderSize - 1 of the current row, so four headers give a span of
     * columns 0 to 3.
     */
    private final void writeSubHeader(WritableSheet spreadsheet, String subHeader, int alHeaderSize) throws WriteException {
        WritableFont font = new WritableFont(WritableFont.ARIAL, 10);
        font.setColour(Colour.BLACK);
        font.setBoldStyle(WritableFont.BOLD);
        WritableCellFormat cellFormat = new WritableCellFormat();
        cellFormat.setAlignment(Alignment.CENTRE);
        cellFormat.setFont(font);
        cellFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
        cellFormat.setWrap(true);
        spreadsheet.addCell(new Label(
                0,
                rowIndex,
                subHeader,
                cellFormat
        ));
        spreadsheet.mergeCells(
                0,
                rowIndex,
                alHeaderSize - 1,
                rowIndex
        );
        rowIndex++;
    }

    /**
     * Writes the 11-point bold title in column 0 of the current row and merges it across the table
     * width, columns 0 to alHeaderSize - 1. As the first step, it takes row 0 on a new exporter.
     */
    private final void writeHeader(WritableSheet spreadsheet, String header, int alHeaderSize) throws WriteException {
        WritableFont font = new WritableFont(WritableFont.ARIAL, 11);
        font.setColour(Colour.BLACK);
        font.setBoldStyle(WritableFont.BOLD);
        WritableCellFormat cellFormat = new WritableCellFormat();
        cellFormat.setAlignment(Alignment.CENTRE);
        cellFormat.setFont(font);
        cellFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
        cellFormat.setWrap(true);
        spreadsheet.addCell(new Label(
                0,
                rowIndex,
                header,
                cellFormat
        ));
        spreadsheet.mergeCells(
                0,
                rowIndex,
                alHeaderSize - 1,
                rowIndex
        );
        rowIndex++;
    }

    /**
     * Entry point. header, subHeader, reportTag and alHeader must be non-null or Intrinsics
     * throws; a null mAlData returns without any message.
     */
    public final void exportReport(String header,
                                   String subHeader,
                                   String reportTag,
                                   ArrayList<TitleItem> alHeader,
                                   ArrayList<T> mAlData) {
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(subHeader, "subHeader");
        Intrinsics.checkNotNullParameter(reportTag, "reportTag");
        Intrinsics.checkNotNullParameter(alHeader, "alHeader");
        if (isFullVersion(context)) {
            if (isFullVersion(context) && mAlData != null) {
                exportAsync(header, subHeader, reportTag, alHeader, mAlData);
            }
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
