package welratec.jalsavo.models;

import android.content.Context;

import androidx.core.view.GravityCompat;

import com.gpssolutions.traksolution.R;

import columns.ColumnType;

import tablemodel.TableCell;
import tablemodel.TitleItem;

import tables.TableRowProvider;

import fd.g_2;
import fd.l_2;
import fd.v_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import uc.n_2;

import z7.c_2;

/**
 * One EV trip row of the report. The column set it uses is held in static state shared by all
 * instances.
 */
public final class TripEVDetailItem implements Serializable, TableRowProvider {

    /**
     * The String fields start as "" rather than null. The setters reject null, so the cells never
     * hold null text unless deserialization sets one.
     */
    @c_2("start_time")
    private String startTime = "";
    @c_2("start_location")
    private String startLocation = "";
    @c_2("start_coordinate")
    private String startCoordinates = "";
    @c_2("start_soc")
    private String startSoc = "";

    /**
     * The end values are read from the "reach_" keys.
     */
    @c_2("reach_time")
    private String endTime = "";
    @c_2("reach_location")
    private String endLocation = "";
    @c_2("reach_coordinate")
    private String endCoordinates = "";
    @c_2("end_soc")
    private String endSoc = "";

    /**
     * The field key is the DISTANCE constant "travel_km", not "distance".
     */
    @c_2(DISTANCE)
    private double distance;

    @c_2(RUNNING)
    private String running = "";
    @c_2(IDLE)
    private String idle = "";
    @c_2(STOP)
    private String stop = "";

    @c_2(INACTIVE)
    private String inactive = "";

    @c_2(AVG_SPEED)
    private double avgSpeed;
    @c_2(MAX_SPEED)
    private double maxSpeed;
    @c_2(ALERTS)
    private String alerts = "";

    @c_2(PLAYBACK)
    private String playBack = "";

    /**
     * Builds one cell per field in a fixed order. Each key must equal the key of the matching
     * TitleItem, or getTableRowData will never select that cell.
     */
    private ArrayList<TableCell> createTableRowData() {
        return n_2.c(new TableCell[]{
                new TableCell(startTime, null, START_TIME, 2, null),
                new TableCell(startLocation, null, START_LOCATION, 2, null),
                new TableCell(startCoordinates, null, START_COORDINATES, 2, null),
                new TableCell(startSoc, null, START_SOC, 2, null),
                new TableCell(endTime, null, END_TIME, 2, null),
                new TableCell(endLocation, null, END_LOCATION, 2, null),
                new TableCell(endCoordinates, null, END_COORDINATES, 2, null),
                new TableCell(endSoc, null, END_SOC, 2, null),
                new TableCell(distance + "", null, DISTANCE, 2, null),
                new TableCell(running, null, RUNNING, 2, null),
                new TableCell(idle, null, IDLE, 2, null),
                new TableCell(stop, null, STOP, 2, null),
                new TableCell(inactive, null, INACTIVE, 2, null),
                new TableCell(avgSpeed + "", null, AVG_SPEED, 2, null),
                new TableCell(maxSpeed + "", null, MAX_SPEED, 2, null),
                new TableCell(alerts.toString(), null, ALERTS, 2, null),
                new TableCell("", null, PLAYBACK, 2, null)
        });

    }

    /**
     * Returns the formatted text. The table cell shows the raw double text instead, e.g.
     * "12.3456".
     */
    public final String getDistance() {
        v_2 stringCompanion = v_2.a;
        // Always formats with two decimals and an English locale, so the decimal point does not
        // change with the device language, e.g. 12.3456 gives "12.35".
        String format = String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(distance)}, 1));
        l_2.e(format, "format(locale, format, *args)");
        return format;
    }

    @Override
    public ArrayList<TableCell> getTableRowData() {
        ArrayList<TableCell> alSelectedItemData = new ArrayList<>();
        Iterable titleItems = alTitleItem;
        // The keys are read from the shared static title list, so the columns and their order come
        // from the last getTitleItems call. Before any such call the list is empty and every row
        // comes back empty.
        ArrayList<String> titleKeys = new ArrayList(n_2.p(titleItems, 10));
        for (Object titleObject : titleItems) {
            TitleItem titleItem = (TitleItem) titleObject;
            titleKeys.add(titleItem.getKey());
        }
        ArrayList<String> alSelectedItem = titleKeys;
        ArrayList<TableCell> rowData = createTableRowData();
        // This list holds the cell keys in the same order as rowData, so an index found here is
        // also the index of the matching cell.
        ArrayList<String> alAllData = new ArrayList(n_2.p(rowData, 10));
        Iterator iterator = rowData.iterator();
        while (iterator.hasNext()) {
            TableCell cell = (TableCell) iterator.next();
            alAllData.add(cell.getKey());
        }
        // Keep only the cells whose key has a selected title, in title order
        for (String str : alSelectedItem) {
            // A key that appears in the selected titles but has no cell is skipped, so the row can
            // be shorter than the title list. A key selected twice yields the same cell twice.
            if (alAllData.contains(str)) {
                alSelectedItemData.add(rowData.get(alAllData.indexOf(str)));
            }
        }
        return alSelectedItemData;
    }

    public final String getStartTime() {
        return this.startTime;

    }

    public final void setStartTime(String str) {
        // This throws on null, so a field can be cleared only by passing "".
        l_2.f(str, "<set-?>");
        this.startTime = str;

    }

    public final String getStartLocation() {
        return this.startLocation;

    }

    public final void setStartLocation(String str) {
        l_2.f(str, "<set-?>");
        this.startLocation = str;

    }

    public final String getStartCoordinates() {
        return this.startCoordinates;

    }

    public final void setStartCoordinates(String str) {
        l_2.f(str, "<set-?>");
        this.startCoordinates = str;

    }

    public final String getStartSoc() {
        return this.startSoc;

    }

    public final void setStartSoc(String str) {
        l_2.f(str, "<set-?>");
        this.startSoc = str;

    }

    public final String getEndTime() {
        return this.endTime;

    }

    public final void setEndTime(String str) {
        l_2.f(str, "<set-?>");
        this.endTime = str;

    }

    public final String getEndLocation() {
        return this.endLocation;

    }

    public final void setEndLocation(String str) {
        l_2.f(str, "<set-?>");
        this.endLocation = str;

    }

    public final String getEndCoordinates() {
        return this.endCoordinates;

    }

    public final void setEndCoordinates(String str) {
        l_2.f(str, "<set-?>");
        this.endCoordinates = str;

    }

    public final String getEndSoc() {
        return this.endSoc;

    }

    public final void setEndSoc(String str) {
        l_2.f(str, "<set-?>");
        this.endSoc = str;

    }

    public final String getRunning() {
        return this.running;

    }

    public final void setRunning(String str) {
        l_2.f(str, "<set-?>");
        this.running = str;

    }

    public final String getIdle() {
        return this.idle;

    }

    public final void setIdle(String str) {
        l_2.f(str, "<set-?>");
        this.idle = str;

    }

    public final String getStop() {
        return this.stop;

    }

    public final void setStop(String str) {
        l_2.f(str, "<set-?>");
        this.stop = str;

    }

    public final String getInactive() {
        return this.inactive;

    }

    public final void setInactive(String str) {
        l_2.f(str, "<set-?>");
        this.inactive = str;

    }

    public final double getAvgSpeed() {
        return this.avgSpeed;

    }

    public final void setAvgSpeed(double d) {
        this.avgSpeed = d;

    }

    public final double getMaxSpeed() {
        return this.maxSpeed;

    }

    public final void setMaxSpeed(double d) {
        this.maxSpeed = d;

    }

    public final String getAlerts() {
        return this.alerts;

    }

    public final void setAlerts(String str) {
        l_2.f(str, "<set-?>");
        this.alerts = str;

    }

    public final String getPlayBack() {
        return this.playBack;

    }

    public final void setPlayBack(String str) {
        l_2.f(str, "<set-?>");
        this.playBack = str;

    }


    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(g_2 marker) {
            this();
        }

        /**
         * Builds a fresh list of every column in the report, with labels taken from the given
         * Context. Only the keys and their order in this list are used to look items up in
         * getTitleItems.
         */
        private ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> titleItems = new ArrayList<>();
            String string = context.getString(R.string.start_time);
            l_2.e(string, "context.getString(R.string.start_time)");
            titleItems.add(new TitleItem(string, 0, false, 0, START_TIME, null, false, 110, null));
            String string2 = context.getString(R.string.master_start_location);
            l_2.e(string2, "context.getString(R.string.master_start_location)");
            titleItems.add(new TitleItem(string2, 200, false, 0, START_LOCATION, null, false, 108, null));
            String string3 = context.getString(R.string.start_coordinates);
            l_2.e(string3, "context.getString(R.string.start_coordinates)");
            titleItems.add(new TitleItem(string3, 0, false, 0, START_COORDINATES, null, false, 110, null));
            String string4 = context.getString(R.string.start_soc);
            l_2.e(string4, "context.getString(R.string.start_soc)");
            titleItems.add(new TitleItem(string4, 0, false, 0, START_SOC, null, false, 110, null));
            String string5 = context.getString(R.string.end_time);
            l_2.e(string5, "context.getString(R.string.end_time)");
            titleItems.add(new TitleItem(string5, 0, false, 0, END_TIME, null, false, 110, null));
            String string6 = context.getString(R.string.master_end_location);
            l_2.e(string6, "context.getString(R.string.master_end_location)");
            titleItems.add(new TitleItem(string6, 200, false, 0, END_LOCATION, null, false, 108, null));
            String string7 = context.getString(R.string.end_coordinates);
            l_2.e(string7, "context.getString(R.string.end_coordinates)");
            titleItems.add(new TitleItem(string7, 0, false, 0, END_COORDINATES, null, false, 110, null));
            String string8 = context.getString(R.string.end_soc);
            l_2.e(string8, "context.getString(R.string.end_soc)");
            titleItems.add(new TitleItem(string8, 0, false, 0, END_SOC, null, false, 110, null));
            String string9 = context.getString(R.string.master_distance);
            l_2.e(string9, "context.getString(R.string.master_distance)");
            ColumnType doubleType = ColumnType.DOUBLE;
            // doubleType is shared by the distance and speed columns.
            titleItems.add(new TitleItem(string9, 80, false, 0, DISTANCE, doubleType, false, 76, null));
            String string10 = context.getString(R.string.running);
            l_2.e(string10, "context.getString(R.string.running)");
            titleItems.add(new TitleItem(string10, 0, false, 0, RUNNING, null, false, 110, null));
            String string11 = context.getString(R.string.idle);
            l_2.e(string11, "context.getString(R.string.idle)");
            titleItems.add(new TitleItem(string11, 0, false, 0, IDLE, null, false, 110, null));
            String string12 = context.getString(R.string.stop);
            l_2.e(string12, "context.getString(R.string.stop)");
            titleItems.add(new TitleItem(string12, 120, false, 0, STOP, null, false, 108, null));
            String string13 = context.getString(R.string.inactive);
            l_2.e(string13, "context.getString(R.string.inactive)");
            titleItems.add(new TitleItem(string13, 0, false, 0, INACTIVE, null, false, 110, null));
            String string14 = context.getString(R.string.avg_speed);
            l_2.e(string14, "context.getString(R.string.avg_speed)");
            titleItems.add(new TitleItem(string14, 120, false, 0, AVG_SPEED, doubleType, false, 76, null));
            String string15 = context.getString(R.string.max_speed);
            l_2.e(string15, "context.getString(R.string.max_speed)");
            titleItems.add(new TitleItem(string15, 120, false, 0, MAX_SPEED, doubleType, false, 76, null));
            String string16 = context.getString(R.string.playback);
            l_2.e(string16, "context.getString(R.string.playback)");
            titleItems.add(new TitleItem(string16, 80, false, 0, PLAYBACK, null, false, 108, null));
            String string17 = context.getString(R.string.master_alert);
            l_2.e(string17, "context.getString(R.string.master_alert)");
            // The alert column alone is set to the end gravity and to the INT column type.
            titleItems.add(new TitleItem(string17, 80, false, GravityCompat.END, ALERTS, ColumnType.INT, false, 68, null));
            return titleItems;
        }

        /**
         * The list is static, so every TripEVDetailItem table in the process shares one set of
         * columns.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return TripEVDetailItem.alTitleItem;
        }

        /**
         * Rebuilds the shared column list from the report headers the user picked and returns that
         * same list, not a copy.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            l_2.f(context, "context");
            l_2.f(alCustomizedReportItem, "alCustomizedReportItem");
            // The shared list is cleared and filled again in place, so any holder of the list
            // returned earlier sees the new columns too.
            getAlTitleItem().clear();
            String string = context.getString(R.string.start_time);
            l_2.e(string, "context.getString(R.string.start_time)");
            // The start time column always leads, whether or not the customized headers name it.
            getAlTitleItem().add(new TitleItem(string, 0, false, 0, START_TIME, null, true, 46, null));
            Iterable headers = alCustomizedReportItem;
            ArrayList<String> headerNames = new ArrayList(n_2.p(headers, 10));
            Iterator it = headers.iterator();
            while (it.hasNext()) {
                Object headerObject = it.next();
                Header header = (Header) headerObject;
                headerNames.add(header.getName());
            }
            ArrayList<String> alSelectedItem = headerNames;
            // The start time column is always added first below. It is taken out of the selection
            // here so it is not added a second time. remove(Object) drops only the first match.
            alSelectedItem.remove(START_TIME);
            ArrayList<TitleItem> alTitleItem = createTitleItem(context);
            Iterable allTitles = alTitleItem;
            ArrayList<String> titleKeys = new ArrayList(n_2.p(allTitles, 10));
            for (Object titleObject : allTitles) {
                TitleItem titleItem = (TitleItem) titleObject;
                titleKeys.add(titleItem.getKey());
            }
            ArrayList<String> alAllItem = titleKeys;
            // The order of the columns follows the customized headers, not createTitleItem. A
            // header name that matches no known key is dropped without notice.
            for (String str : alSelectedItem) {
                if (alAllItem.contains(str)) {
                    getAlTitleItem().add(alTitleItem.get(alAllItem.indexOf(str)));
                }
            }
            return getAlTitleItem();
        }

        /**
         * Replaces the list object itself. Lists returned before this call keep pointing to the
         * old list.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            l_2.f(arrayList, "<set-?>");
            TripEVDetailItem.alTitleItem = arrayList;
        }
    }

    static {
        Companion = new Companion(null);
        // Starts empty until getTitleItems fills it.
        alTitleItem = new ArrayList();
    }

    /**
     * Column keys. Most are the same as the serialized field names. DISTANCE, RUNNING, IDLE and
     * STOP instead use wire names that differ from their fields.
     */
    public static final String START_TIME = "start_time";
    public static final String START_LOCATION = "start_location";
    public static final String START_COORDINATES = "start_coordinate";
    public static final String START_SOC = "start_soc";
    public static final String END_TIME = "reach_time";
    public static final String END_LOCATION = "reach_location";
    public static final String END_COORDINATES = "reach_coordinate";
    public static final String END_SOC = "end_soc";
    public static final String DISTANCE = "travel_km";
    public static final String RUNNING = "travel_time";
    public static final String IDLE = "idle_time";
    public static final String STOP = "park_duration";
    public static final String INACTIVE = "inactive";
    public static final String AVG_SPEED = "avg_speed";
    public static final String MAX_SPEED = "max_speed";
    public static final String ALERTS = "alert";
    public static final String PLAYBACK = "playback";
    public static final Companion Companion;
    private static ArrayList<TitleItem> alTitleItem;

}
