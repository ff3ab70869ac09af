/*
 * Builds one row of a battery charge/discharge event table from a Gson-parsed JSON record, limited
 * to the columns the report asks for. Companion.getTitleItems turns Header names into column
 * titles in the static alTitleItem list, which every instance shares. getTableRowData then returns
 * each item's cells in that same column order. Titles must be built before rows, because rows read
 * whatever layout the shared list holds at that moment. getDistance also offers a two-decimal text
 * form of the distance, which is separate from the table cell.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import overview.table.ColumnType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import overview.table.TableRowData;
import overview.table.TitleItem;

import overview.table.TableRowProvider;

public final class BatteryChargeDischargeDetailItem implements Serializable, TableRowProvider {

    /**
     * Each constant is the JSON name, the title key and the row key of one column, and both layout
     * and row matching depend on them being equal.
     */
    public static final String EVENT_NAME = "event_type";
    public static final String DATE = "date_and_time";
    public static final String STATE_START_CHARGE = "start_state_of_charge";
    public static final String STATE_END_CHARGE = "end_state_of_charge";
    public static final String DURATION = "duration";
    public static final String BATTERY_VALUE = "soc_difference";
    public static final String DISTANCE = "distance";
    public static final String RUNNING = "running";
    public static final String IDLE = "idle";
    public static final String STOP = "stop";
    public static final String INACTIVE = "inactive";
    public static final String FAULT_ALARMED = "fault_alarm";

    public static final Companion Companion = new Companion();
    /**
     * Static, shared by all instances: the current column layout that getTableRowData filters and
     * orders rows by.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList();

    @SerializedName("fault_alarm")
    private int faultAlarm;

    @SerializedName("end_state_of_charge")
    private double stateEndCharge;
    @SerializedName("start_state_of_charge")
    private double stateStartCharge;

    @SerializedName("event_type")
    private String eventName = "";

    @SerializedName("date_and_time")
    private String date = "";

    @SerializedName("duration")
    private String duration = "";

    /**
     * Uses the constant, so the JSON name and the column key "soc_difference" cannot drift apart.
     */
    @SerializedName(BATTERY_VALUE)
    private String batteryValue = "";

    /**
     * Kept as text, not a number, and defaults to "0.0" when the JSON has no distance key.
     */
    @SerializedName("distance")
    private String distance = "0.0";

    @SerializedName("running")
    private String running = "";

    @SerializedName("idle")
    private String idle = "";

    @SerializedName("stop")
    private String stop = "";

    @SerializedName("inactive")
    private String inactive = "";



    /**
     * Makes one cell per column, each tagged with its key constant. The charge values go through
     * String.valueOf, so 80.0 shows "80.0". The distance cell uses the raw text, not the
     * two-decimal form from getDistance. Cell order here has no effect, since getTableRowData
     * reorders cells by title.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(this.eventName, null, EVENT_NAME, 2, null), new TableRowData(this.date, null, DATE, 2, null), new TableRowData(String.valueOf(this.stateStartCharge), null, STATE_START_CHARGE, 2, null), new TableRowData(String.valueOf(this.stateEndCharge), null, STATE_END_CHARGE, 2, null), new TableRowData(this.duration, null, DURATION, 2, null), new TableRowData(this.batteryValue, null, BATTERY_VALUE, 2, null),                 new TableRowData(this.distance.toString(), null, DISTANCE, 2, null),
                new TableRowData(this.running, null, RUNNING, 2, null),
                new TableRowData(this.idle, null, IDLE, 2, null),
                new TableRowData(this.stop, null, STOP, 2, null),
                new TableRowData(this.inactive, null, INACTIVE, 2, null),
                new TableRowData(String.valueOf(this.faultAlarm), null, FAULT_ALARMED, 2, null));
    }

    public final String getBatteryValue() {
        return this.batteryValue;
    }

    public final String getDate() {
        return this.date;
    }

    /**
     * Parses the text distance and formats it with two decimals, for example "12.345" gives
     * "12.35". Locale.ENGLISH fixes the decimal point as '.'. Text that does not parse, such as
     * "abc", is returned unchanged, and a null distance returns "null".
     */
    public final String getDistance() {
        // The distance arrives as text; "%.2f" needs a number
        double distanceValue;
        try {
            distanceValue = Double.parseDouble(this.distance);
        } catch (NullPointerException | NumberFormatException e) {
            return String.valueOf(this.distance);
        }
        // Arrays.copyOf only copies the one-element varargs array; the result is the same as
        // passing distanceValue directly.
        String format2 = String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(new Object[]{distanceValue}, 1));
        return format2;
    }


    public final String getDuration() {
        return this.duration;
    }

    public final String getEventName() {
        return this.eventName;
    }

    public final int getFaultAlarm() {
        return this.faultAlarm;
    }

    public final String getIdle() {
        return this.idle;
    }

    public final String getInactive() {
        return this.inactive;
    }

    public final String getRunning() {
        return this.running;
    }

    public final double getStateEndCharge() {
        return this.stateEndCharge;
    }

    public final double getStateStartCharge() {
        return this.stateStartCharge;
    }

    public final String getStop() {
        return this.stop;
    }

    /**
     * Returns this item's cells in the order of the shared titles and drops cells with no title.
     * For example, titles [event_type, distance, stop] give the eventName cell, the raw distance
     * cell, then the stop cell; a title key with no matching cell is skipped.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList list = new ArrayList();
        Iterable titleItems = alTitleItem;
        ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
        for (Object item : titleItems) {
            titleKeys.add(((TitleItem) item).getKey());
        }
        ArrayList<TableRowData> rowData = createTableRowData();
        ArrayList rowKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(rowData, 10));
        Iterator rowIterator = rowData.iterator();
        while (rowIterator.hasNext()) {
            rowKeys.add(((TableRowData) rowIterator.next()).getKey());
        }
        // Keep only the rows whose column is shown, in the order of the shown titles
        Iterator keyIterator = titleKeys.iterator();
        while (keyIterator.hasNext()) {
            String key = (String) keyIterator.next();
            // Each key occurs once among the cells, so indexOf picks the one cell for this title.
            if (rowKeys.contains(key)) {
                list.add(rowData.get(rowKeys.indexOf(key)));
            }
        }
        return list;
    }

    public final void setBatteryValue(String batteryValue) {
        this.batteryValue = batteryValue;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    public final void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public final void setFaultAlarm(int faultAlarm) {
        this.faultAlarm = faultAlarm;
    }

    public final void setIdle(String idle) {
        this.idle = idle;
    }

    public final void setInactive(String inactive) {
        this.inactive = inactive;
    }

    public final void setRunning(String running) {
        this.running = running;
    }

    public final void setStateEndCharge(double stateEndCharge) {
        this.stateEndCharge = stateEndCharge;
    }

    public final void setStateStartCharge(double stateStartCharge) {
        this.stateStartCharge = stateStartCharge;
    }

    public final void setStop(String stop) {
        this.stop = stop;
    }

    /**
     * Holds the column-layout logic for all instances and writes the class's static alTitleItem
     * directly.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds a new title for every column on each call, each keyed by its row constant. The
         * distance title is the only one built with Gravity.END and ColumnType.DOUBLE; the others
         * pass 0 and null in those places. Order here does not affect the table.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> alTitle = new ArrayList<>();
            String eventNameTitle = context.getString(R.string.event_name);
            alTitle.add(new TitleItem(eventNameTitle, 0, false, 0, BatteryChargeDischargeDetailItem.EVENT_NAME, null, false, 110, null));
            String dateTitle = context.getString(R.string.date);
            alTitle.add(new TitleItem(dateTitle, 0, false, 0, BatteryChargeDischargeDetailItem.DATE, null, false, 110, null));
            String startChargeTitle = context.getString(R.string.start_charge);
            alTitle.add(new TitleItem(startChargeTitle, 0, false, 0, BatteryChargeDischargeDetailItem.STATE_START_CHARGE, null, false, 110, null));
            String endChargeTitle = context.getString(R.string.end_charge);
            alTitle.add(new TitleItem(endChargeTitle, 0, false, 0, BatteryChargeDischargeDetailItem.STATE_END_CHARGE, null, false, 110, null));
            String durationTitle = context.getString(R.string.duration);
            alTitle.add(new TitleItem(durationTitle, 0, false, 0, BatteryChargeDischargeDetailItem.DURATION, null, false, 110, null));
            String batteryChargeTitle = context.getString(R.string.battery_charge);
            alTitle.add(new TitleItem(batteryChargeTitle, 0, false, 0, BatteryChargeDischargeDetailItem.BATTERY_VALUE, null, false, 110, null));
            String distanceTitle = context.getString(R.string.master_distance);
            alTitle.add(new TitleItem(distanceTitle, 80, false, Gravity.END, BatteryChargeDischargeDetailItem.DISTANCE, ColumnType.DOUBLE, false, 68, null));
            String runningTitle = context.getString(R.string.running);
            alTitle.add(new TitleItem(runningTitle, 0, false, 0, BatteryChargeDischargeDetailItem.RUNNING, null, false, 110, null));
            String idleTitle = context.getString(R.string.idle);
            alTitle.add(new TitleItem(idleTitle, 0, false, 0, BatteryChargeDischargeDetailItem.IDLE, null, false, 110, null));
            String stopTitle = context.getString(R.string.stop);
            alTitle.add(new TitleItem(stopTitle, 120, false, 0, BatteryChargeDischargeDetailItem.STOP, null, false, 108, null));
            String inactiveTitle = context.getString(R.string.inactive);
            alTitle.add(new TitleItem(inactiveTitle, 0, false, 0, BatteryChargeDischargeDetailItem.INACTIVE, null, false, 110, null));
            String faultAlarmTitle = context.getString(R.string.fault_alarmed);
            alTitle.add(new TitleItem(faultAlarmTitle, 0, false, 0, BatteryChargeDischargeDetailItem.FAULT_ALARMED, null, false, 110, null));
            return alTitle;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return BatteryChargeDischargeDetailItem.alTitleItem;
        }

        /**
         * Rebuilds the shared layout: the event title first, then one title per Header name, in
         * header order, for names that match a column key. For example, headers [stop, event_type,
         * x, distance] give event, stop, distance; "x" is dropped. Returns the shared list itself,
         * so a later call changes what an earlier caller holds.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            getAlTitleItem().clear();
            ArrayList<TitleItem> titleItems = getAlTitleItem();
            String eventNameTitle = context.getString(R.string.event_name);
            // The event column is always shown first
            titleItems.add(new TitleItem(eventNameTitle, 0, false, 0, BatteryChargeDischargeDetailItem.EVENT_NAME, null, true, 46, null));
            ArrayList alShowTitleItem = new ArrayList(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header header : alCustomizedReportItem) {
                alShowTitleItem.add(header.getName());
            }
            // Prevents a second event column after the fixed first one; remove takes out only the
            // first matching name.
            alShowTitleItem.remove(BatteryChargeDischargeDetailItem.EVENT_NAME);
            ArrayList<TitleItem> alTitle = createTitleItem(context);
            ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(alTitle, 10));
            for (TitleItem item : alTitle) {
                titleKeys.add(item.getKey());
            }
            Iterator keyIterator = alShowTitleItem.iterator();
            while (keyIterator.hasNext()) {
                String key = (String) keyIterator.next();
                // Unknown header names are skipped; a repeated known name adds its column again.
                if (titleKeys.contains(key)) {
                    getAlTitleItem().add(alTitle.get(titleKeys.indexOf(key)));
                }
            }
            return getAlTitleItem();
        }

        /**
         * Replaces the whole shared layout that every row build reads.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            BatteryChargeDischargeDetailItem.alTitleItem = arrayList;
        }

    }
}
