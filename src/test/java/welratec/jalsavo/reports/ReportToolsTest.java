/*
 * Robolectric tests of the tools on report screens: exporting to PDF and to an Excel workbook,
 * reloading through the date chip, filtering with the search view, sorting by tapping column
 * headers, and adding a schedule. Each test logs in through startLoggedIn, which returns the
 * FleetServer it started, and @After tears down in a fixed order so that the next test begins with
 * no screens, no server and a reset client. openReport and fragment reach the report's table
 * fragment in the container. export follows a menu tap through the share chooser to the file
 * written. pickRange drives the date range screen and hands its result back to the report.
 * Assertions compare the rows the table shows with the server's fixture data.
 */
package welratec.jalsavo.reports;

import static app.network.Screens.tapMenuItem;
import static app.network.Screens.clickable;
import static app.network.Screens.launch;
import static app.network.Screens.layOut;
import static app.network.Screens.startLoggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.gpssolutions.traksolution.R;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfReaderContentParser;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.itextpdf.text.pdf.parser.SimpleTextExtractionStrategy;
import com.itextpdf.text.pdf.parser.TextRenderInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.ApiClientManager;
import app.network.Screens;
import app.network.ServerJobsTest;
import app.report.BaseReportFragment;
import app.ui.binding.FragmentBaseReportBinding;
import overview.table.TableRowProvider;
import stubs.server.FleetServer;
import welratec.jalsavo.reports.schedule.AddScheduleActivity;
import welratec.jalsavo.reports.schedule.ScheduleReportDetailActivity;
import welratec.jalsavo.widget.MySearchView;
import welratec.jalsavo.widget.filter.datefilter.ReportDateDialogFilter;

/** The tools every report screen offers (export, schedule, search), on the trip summary against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReportToolsTest {

    private FleetServer server;

    @Before
    public void login() throws Exception {
        server = startLoggedIn();
    }

    @After
    public void stop() {
        // Screens are closed before the server stops; the static client factory is then reset, so
        // the next test does not reuse a client made for this server.
        Screens.closeScreens();
        server.stop();
        ApiClientManager.factory.resetClient();
    }

    /** Opens a report from the list's intent and waits for the server's rows in its table. */
    static ReportActivity openReport(String screenId) throws Exception {
        // The screenId extra selects which report ReportActivity shows, using the ids from the
        // report list (1374 is the trip summary used by most tests here).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", screenId);
        ReportActivity report = launch(ReportActivity.class, intent);
        // The returned table is dropped; the call is made only for its wait, so callers get a
        // report whose rows have already loaded.
        Screens.table(fragment(report));
        return report;
    }

    static BaseReportFragment<TableRowProvider> fragment(ReportActivity report) {
        // This is an unchecked cast. If the container holds some other fragment, a
        // ClassCastException is thrown at the caller's first use.
        return (BaseReportFragment<TableRowProvider>) report.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static MenuItem menuItem(Activity activity, int id) {
        // Idling the main looper runs any pending menu inflation before the item is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View found = activity.findViewById(R.id.toolbar);
        // R.id.toolbar may be the Toolbar itself or a wrapper from an included layout; in the
        // second case the Toolbar is looked for among its children.
        Toolbar toolbar = found instanceof Toolbar ? (Toolbar) found : androidx.viewbinding.ViewBindings.findChildViewById(found, R.id.toolbar);
        return toolbar.getMenu().findItem(id);
    }

    /** Taps an export menu item and waits for the share chooser; answers the shared file. */
    private static File export(ReportActivity report, int menuId, String type) throws Exception {
        // FileProvider keeps its roots in a static cache, which would hold an earlier test's files folder
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is private, so setAccessible is needed before the static map (read with a null
        // receiver) can be cleared.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        tapMenuItem(report, menuId);
        // The file is written and shared after the tap returns, so this polls until Robolectric
        // records a started activity; peek does not consume it.
        ServerJobsTest.waitFor(() -> shadowOf(report).peekNextStartedActivity() != null);
        // Unlike peek, getNext consumes the recorded intent, so a later call sees only activities
        // started after this one.
        Intent chooser = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, and the type and the
        // stream URI are carried on that inner intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(type, share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // Exports go to a subfolder of the external files dir .fleetdata, named by the pdf or
        // excel string. Any menuId other than menu_pdf maps to the excel folder.
        File dir = new File(report.getExternalFilesDir(".fleetdata"),
                report.getString(menuId == R.id.menu_pdf ? R.string.pdf : R.string.excel));
        File[] files = dir.listFiles();
        // Exactly one file is expected, and the shared URI's last segment must match its name,
        // which ties the share to the file written.
        assertEquals(1, files.length);
        assertEquals(files[0].getName(), uri.getLastPathSegment());
        return files[0];
    }

    /** The first column (the vehicle) of each row the table shows. */
    private static List<String> vehicles(BaseReportFragment<TableRowProvider> fragment) throws Exception {
        List<String> vehicles = new ArrayList<>();
        // These are the rows as currently displayed, so the list reflects any search filter or
        // sort that has been applied.
        for (List<String> row : Screens.table(fragment).rows) {
            vehicles.add(row.get(0));
        }
        return vehicles;
    }

    @Test
    public void pdfHoldsTheTitleRangeAndEachRow() throws Exception {
        ReportActivity report = openReport("1374");
        File pdf = export(report, R.id.menu_pdf, "application/pdf");
        // The PDF is read back with iText; pages are numbered from 1.
        PdfReader reader = new PdfReader(pdf.getPath());
        StringBuilder text = new StringBuilder();
        // the pieces of text at the left edge of the table: the first column, whose cells may wrap over lines
        List<TextRenderInfo> pieces = new ArrayList<>();
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(PdfTextExtractor.getTextFromPage(reader, page)).append('\n');
            // A second pass over each page collects every non-blank text piece together with its
            // position. Overriding renderText keeps the pieces instead of building a string from
            // them.
            new PdfReaderContentParser(reader).processContent(page, new SimpleTextExtractionStrategy() {
                @Override
                public void renderText(TextRenderInfo piece) {
                    if (!piece.getText().trim().isEmpty()) pieces.add(piece);
                }
            });
        }
        reader.close();
        // The report title string and the from label of the date range line must both appear
        // somewhere in the text.
        assertTrue(text.toString(), text.toString().contains(report.getString(R.string.drawer_1374)));
        assertTrue(text.toString(), text.toString().contains(report.getString(R.string.from)));
        // the first column ends where the second column's caption starts
        String second = Screens.table(fragment(report)).header.get(1).split(" ")[0];
        // Float.MAX_VALUE marks not found. If no piece starts with that word, every piece counts
        // as part of the first column.
        float end = Float.MAX_VALUE;
        for (TextRenderInfo piece : pieces) {
            // Only the first match is taken. Its x position is element 0 of the baseline's start
            // point.
            if (end == Float.MAX_VALUE && piece.getText().startsWith(second)) end = piece.getBaseline().getStartPoint().get(0);
        }
        StringBuilder firstColumn = new StringBuilder();
        for (TextRenderInfo piece : pieces) {
            // Pieces are joined with no separator, so a vehicle number wrapped over two lines (say
            // MH12AB then 1234) comes back whole for the contains check.
            if (piece.getBaseline().getStartPoint().get(0) < end) firstColumn.append(piece.getText());
        }
        List<String> vehicles = vehicles(fragment(report));
        // The fixture has four vehicles for today's range.
        assertEquals(4, vehicles.size());
        for (String vehicle : vehicles) {
            assertTrue(vehicle + " not in " + firstColumn, firstColumn.toString().contains(vehicle));
        }
    }

    @Test
    public void workbookHoldsTheTitleRangeAndEachRow() throws Exception {
        ReportActivity report = openReport("1374");
        File xls = export(report, R.id.menu_excel, "application/vnd.ms-excel");
        Workbook workbook = Workbook.getWorkbook(xls);
        Sheet sheet = workbook.getSheet(0);
        // jxl's getCell takes the column first and then the row, so (0, 0) is the top-left title
        // cell and (0, 1) holds the range line.
        assertEquals(report.getString(R.string.drawer_1374), sheet.getCell(0, 0).getContents());
        assertTrue(sheet.getCell(0, 1).getContents().contains(report.getString(R.string.from)));
        List<String> vehicles = vehicles(fragment(report));
        // title, range, column titles, then one row each
        assertEquals(3 + vehicles.size(), sheet.getRows());
        for (int i = 0; i < vehicles.size(); i++) {
            // Data rows start at row index 3 and must appear in the same order as the table on
            // screen.
            assertEquals(vehicles.get(i), sheet.getCell(0, 3 + i).getContents());
        }
        workbook.close();
    }

    /** The total expense of each row of the expense report (the picked vehicle's). */
    private static List<Double> totals(ReportActivity report) {
        List<Double> totals = new ArrayList<>();
        for (TableRowProvider row : fragment(report).getTableAdapter().getData()) {
            // This cast holds only for the expense report; rows of any other report would throw
            // ClassCastException.
            totals.add(((welratec.jalsavo.models.ExpenseSummaryItem) row).getTotalExpense());
        }
        return totals;
    }

    /** Taps the report's date chip, lets [pick] choose in the range screen, and hands its answer back. */
    private static void pickRange(ReportActivity report, java.util.function.Consumer<ReportDateDialogFilter> pick) throws Exception {
        ((FragmentBaseReportBinding) fragment(report).getBinding()).panelDateFilter.dateFilterButton.performClick();
        // The chip starts ReportDateDialogFilter; Robolectric records the intent instead of
        // running the activity, so the test launches it itself.
        Intent intent = shadowOf(report).getNextStartedActivity();
        assertEquals(ReportDateDialogFilter.class.getName(), intent.getComponent().getClassName());
        ReportDateDialogFilter filter = launch(ReportDateDialogFilter.class, intent);
        pick.accept(filter);
        // A pick is expected to finish the range screen with a result.
        assertTrue(filter.isFinishing());
        // The old rows are cleared first, so the waitFor below waits for the reloaded rows rather
        // than passing on the stale ones.
        fragment(report).getTableAdapter().clearData();
        // This delivers the range screen's result code and intent back to the report, as
        // onActivityResult would.
        shadowOf(report).receiveResult(intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        ServerJobsTest.waitFor(() -> fragment(report).getTableAdapter().getItemCount() > 0);
    }

    private static void tapRange(ReportDateDialogFilter filter, int position) {
        RecyclerView ranges = filter.findViewById(R.id.rvDateRange);
        // The RecyclerView has to be laid out before it has children. getChildAt counts visible
        // children, which matches the adapter position only while the list is unscrolled.
        layOut(ranges);
        clickable(ranges.getChildAt(position)).performClick();
    }

    private static <V extends View> V find(View view, Class<V> type) {
        // Depth-first, in child order; returns the first view of that type found, or null if there
        // is none.
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            V found = find(((android.view.ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** In the custom range picker: sets the date and time shown, then OK. */
    private static void pickDay(android.app.Dialog picker, java.util.Calendar day, int hour, int minute) {
        View root = picker.getWindow().getDecorView();
        // Calendar.MONTH is zero-based, as is updateDate's month argument, so it is passed through
        // unchanged.
        find(root, android.widget.DatePicker.class).updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH),
                day.get(java.util.Calendar.DAY_OF_MONTH));
        // setHour takes a 24-hour value, so 23 with minute 59 is the last minute of the day.
        find(root, android.widget.TimePicker.class).setHour(hour);
        find(root, android.widget.TimePicker.class).setMinute(minute);
        // the picker's column ends with its buttons: clear, today, OK
        android.widget.LinearLayout content = (android.widget.LinearLayout) find(root, android.widget.ScrollView.class).getChildAt(0);
        // This depends on the layout's order: if the buttons were reordered, a button other than
        // OK would be clicked.
        android.widget.LinearLayout buttons = (android.widget.LinearLayout) content.getChildAt(content.getChildCount() - 1);
        buttons.getChildAt(buttons.getChildCount() - 1).performClick();
    }

    @Test
    public void dateChipReloadsTheReportWithTheRangePicked() throws Exception {
        Screens.mainScreenLoaded();
        ReportActivity report = CostJobReportsTest.openFiltered("3030", "MH12CD5678");
        // today: 102's fuel and insurance (fleet/expenses-reminders-jobs.json)
        assertEquals(List.of(5100.0), totals(report));

        // Position 2 is Yesterday, as the search test below also relies on; vehicle 102 has no
        // expenses then, so its single row totals 0.0.
        pickRange(report, filter -> tapRange(filter, 2));
        assertEquals(2, fragment(report).getDatePosition());
        assertEquals(List.of(0.0), totals(report));

        pickRange(report, filter -> {
            // Position 0 opens the custom range dialog. The same dialog takes two picks: the
            // start, two days ago at 00:00, and then the end, yesterday at 23:59.
            tapRange(filter, 0);
            android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            java.util.Calendar day = java.util.Calendar.getInstance();
            // Calendar.add carries across month and year boundaries, so the two days back are
            // correct on any date.
            day.add(java.util.Calendar.DAY_OF_MONTH, -2);
            pickDay(picker, day, 0, 0);
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
            pickDay(picker, day, 23, 59);
        });
        // getDatePosition keeps the index of the chosen entry, and 0 is the custom range.
        assertEquals(0, fragment(report).getDatePosition());
        // The custom range excludes today and covers two earlier days, whose fixture expenses
        // total 5200.0.
        assertEquals(List.of(5200.0), totals(report));
    }

    @Test
    public void searchFiltersTheTableRows() throws Exception {
        ReportActivity report = openReport("1374");
        MySearchView search = (MySearchView) menuItem(report, R.id.menu_search).getActionView();
        // Passing false only changes the query text without submitting it; the table's filtering
        // runs once the looper is idled.
        search.setQuery("MH14", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("MH14EF9012"), vehicles(fragment(report)));
        search.setQuery("", false);
        shadowOf(Looper.getMainLooper()).idle();
        // An empty query brings back all four of today's rows.
        assertEquals(4, vehicles(fragment(report)).size());
    }

    @Test
    public void searchMatchingNothingThenAnotherRangeShowsOnlyThatRangesRows() throws Exception {
        ReportActivity report = openReport("1374");
        MySearchView search = (MySearchView) menuItem(report, R.id.menu_search).getActionView();
        search.setQuery("no such vehicle", false);
        shadowOf(Looper.getMainLooper()).idle();
        // A query that matches no vehicle leaves the adapter with no items.
        assertEquals(0, fragment(report).getTableAdapter().getItemCount());
        // Yesterday reloads the report; the emptied search then shows that range's four vehicles, not today's as well
        pickRange(report, filter -> tapRange(filter, 2));
        // This empty query comes after the reload, so it has to show only the new range's rows.
        search.setQuery("", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, vehicles(fragment(report)).size());
    }

    @Test
    public void headerTappedAgainAfterAnotherColumnSortsByItsOwnValues() throws Exception {
        ReportActivity report = openReport("1374");
        // Distance, then Avg, then Distance again. The last tap must sort by distance values, not
        // just reverse the order left by the previous column.
        Screens.tapHeader(Screens.table(fragment(report)), "Distance");
        Screens.tapHeader(Screens.table(fragment(report)), "Avg");
        Screens.tapHeader(Screens.table(fragment(report)), "Distance");
        // by distance again, shortest first (0, 12.5, 31 and 48.2 km), not the Avg order turned round
        assertEquals(List.of("MH12GH3456", "MH12CD5678", "MH14EF9012", "MH12AB1234"), vehicles(fragment(report)));
    }

    @Test
    public void lockDurationHeaderTappedSortsTheRowsByTheirDurations() throws Exception {
        ReportActivity report = openReport("3232");
        // The header is found by its caption string, which is the same text the table shows.
        Screens.tapHeader(Screens.table(fragment(report)), report.getString(R.string.lock_duration));
        // a number column whose cells are hh:mm, shortest first (fleet/visits-messages-events.json: 00:00, 00:00, 02:50 and 10:20)
        assertEquals(List.of("MH14EF9012", "MH12GH3456", "MH12CD5678", "MH12AB1234"), vehicles(fragment(report)));
    }

    @Test
    public void objectStatusSortedBySpeedShowsThePaidVehiclesCells() throws Exception {
        // 101 and 102 are paid for; 103 and 104 have expired, so their rows show only the expired label
        server.markVehiclePaid("101");
        server.markVehiclePaid("102");
        ReportActivity report = openReport("2347");
        Screens.tapHeader(Screens.table(fragment(report)), report.getString(R.string.master_speed));
        // the expired rows (no speed) come first, then 102 at 0 and 101 at 42 (fleet.json), each showing its location
        Screens.Table table = Screens.table(fragment(report));
        List<String> locations = new ArrayList<>();
        // One location is read per row, in the order sorted by speed.
        for (int row = 0; row < table.rows.size(); row++) locations.add(table.cell(row, report.getString(R.string.master_location)));
        assertEquals(List.of("", "", "Baner Road, Pune", "FC Road, Pune"), locations);
    }

    @Test
    public void scheduleOpensTheScheduleListAndASavedScheduleIsListed() throws Exception {
        ReportActivity report = openReport("1374");
        // The schedule item must be visible in the trip summary's menu before it is tapped.
        assertTrue(menuItem(report, R.id.menu_schedule).isVisible());
        tapMenuItem(report, R.id.menu_schedule);
        Intent intent = shadowOf(report).getNextStartedActivity();
        assertEquals(ScheduleReportDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The schedule list is opened for the same report id.
        assertEquals("1374", intent.getStringExtra("screenId"));
        ScheduleReportDetailActivity list = launch(ScheduleReportDetailActivity.class, intent);
        RecyclerView rows = list.findViewById(R.id.rvScheduleDetail);

        tapMenuItem(list, R.id.menu_add);
        Intent add = shadowOf(list).getNextStartedActivity();
        AddScheduleActivity form = launch(AddScheduleActivity.class, add);
        // Only the name is filled in; every other field keeps the form's defaults.
        form.requireBinding().reportNameEditText.setValueText("Daily trips");
        tapMenuItem(form, R.id.menu_save);
        // Saving finishes the form with RESULT_OK only after its work completes, so this polls
        // until the form is finishing.
        ServerJobsTest.waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // The list and the form were each launched by hand, so the form's result is delivered to
        // the list by hand too.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        // The list then reloads its rows, and this waits until at least one row arrives.
        ServerJobsTest.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        // Laying out the RecyclerView creates the row views, so child 0 exists to be read.
        layOut(rows);
        assertEquals("Daily trips", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.tvScheduleName)).getText().toString());
    }
}
