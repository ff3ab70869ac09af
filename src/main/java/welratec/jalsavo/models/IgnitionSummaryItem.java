/*
 * Models one vehicle's ignition summary row, filled from JSON through Gson field names, and turns
 * it into cells for a configurable report table. The companion builds the column titles from a
 * list of headers and stores them in a static list that every instance shares. getTableRowData
 * reads that same list to pick each row's cells by key and put them in order. So getTitleItems
 * must run before rows are built, or each row comes back empty, and rebuilding the titles changes
 * the cells of every row built afterwards.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class IgnitionSummaryItem implements Serializable, TableRowProvider {
    public static final Companion Companion = new Companion();

    /**
     * Column keys: each title item and each cell carries one of these, and titles are matched to
     * cells only by equal key strings, so a key must stay identical in both builders.
     */
    public static final String NO_OF_TIMES_ON = "no_of_times_on";

    public static final String NO_OF_TIMES_OFF = "no_of_times_off";

    public static final String DURATION_OFF = "duration_off";

    public static final String DURATION_ON = "duration_on";

    /**
     * Static, so one column selection serves all instances; getTitleItems clears and refills this
     * same list in place, while setAlTitleItem swaps the reference.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList();

    public static final String VEHICLE = "vehicle_info";

    public static final String RUNNING = "running_duration";

    public static final String IDLE = "idle_duration";

    public static final String DRIVER = "driver_name";

    public static final String IMEI = "imei_no";

    public static final String STATUS = "now_status";

    /**
     * Fields keep their initial "--", 0 or 0L when the JSON lacks the key, because Gson builds the
     * object through the implicit no-argument constructor and sets only the keys it finds.
     */
    @SerializedName("object")
    private String vehicleNo = "--";

    @SerializedName("vehicle_id")
    private int vehicleId;

    @SerializedName("on_duration")
    private String onDuration = "--";

    @SerializedName("off_duration")
    private String offDuration = "--";

    @SerializedName("on_times")
    private int onTimes;

    @SerializedName("off_times")
    private int offTimes;

    @SerializedName("running")
    private String running = "--";

    @SerializedName("idle")
    private String idle = "--";

    @SerializedName("driver")
    private String driver = "--";

    @SerializedName("imei_no")
    private long imeiNo;

    @SerializedName("current_status")
    private String currentStatus = "--";

    // Missing or empty statuses are stored and shown as "na"
    private String getPortStatus() {
        // Matches ignoring case, so "nodata" or "NoData" also become "na"; the field itself is
        // overwritten, so getCurrentStatus returns "na" once a row has been built.
        if (StringsKt.equals(currentStatus, "NODATA", true) || StringsKt.equals(currentStatus, "--", true) || StringsKt.equals(currentStatus, "", true)) {
            currentStatus = "na";
        }

        return currentStatus;
    }

    /**
     * Builds all ten cells in a fixed order, converting the counts and the IMEI to decimal text;
     * getTableRowData only picks from this list, so a new column needs a cell here with a key
     * matching its title.
     */
    private ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(
                new TableRowData(vehicleNo, null, VEHICLE, 2, null),
                new TableRowData(onDuration, null, DURATION_ON, 2, null),
                new TableRowData(String.valueOf(onTimes), null, NO_OF_TIMES_ON, 2, null),
                new TableRowData(offDuration, null, DURATION_OFF, 2, null),
                new TableRowData(String.valueOf(offTimes), null, NO_OF_TIMES_OFF, 2, null),
                new TableRowData(running, null, RUNNING, 2, null),
                new TableRowData(idle, null, IDLE, 2, null),
                new TableRowData(driver, null, DRIVER, 2, null),
                new TableRowData(String.valueOf(imeiNo), null, IMEI, 2, null),
                new TableRowData(getPortStatus(), null, STATUS, 2, null)
        );
    }

    public final String getCurrentStatus() {
        return currentStatus;
    }

    public final String getDriver() {
        return driver;
    }

    public final String getIdle() {
        return idle;
    }

    public final long getImeiNo() {
        return imeiNo;
    }

    public final String getOffDuration() {
        return offDuration;
    }

    public final int getOffTimes() {
        return offTimes;
    }

    public final String getOnDuration() {
        return onDuration;
    }

    public final int getOnTimes() {
        return onTimes;
    }

    public final String getRunning() {
        return running;
    }

    // Returns the row cells in the order of the currently selected title items
    @Override
    public ArrayList<TableRowData> getTableRowData() {

        // Collects the selected column keys in display order; if the static list is empty, the row
        // has no cells.
        ArrayList<String> keys = new ArrayList<>();

        for (TitleItem items : alTitleItem) {
            keys.add(items.getKey());
        }

        // Built fresh on each call, so the cells always carry the current field values.
        ArrayList<TableRowData> tableRowDataList = createTableRowData();

        ArrayList<String> tableRowDataKeys = new ArrayList<>();

        for (TableRowData items : tableRowDataList) {
            tableRowDataKeys.add(items.getKey());
        }

        ArrayList<TableRowData> alTableRow = new ArrayList<>();

        // Example: selected keys [vehicle_info, driver_name, duration_on] give the cells
        // vehicleNo, driver, onDuration; a selected key with no cell is skipped, and a key listed
        // twice yields its cell twice.
        for (String s : keys) {
            if (tableRowDataKeys.contains(s)) {
                alTableRow.add(tableRowDataList.get(tableRowDataKeys.indexOf(s)));
            }
        }

        return alTableRow;
    }

    public final int getVehicleId() {
        return vehicleId;
    }

    public final String getVehicleNo() {
        return vehicleNo;
    }

    public final void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public final void setDriver(String driver) {
        this.driver = driver;
    }

    public final void setIdle(String idle) {
        this.idle = idle;
    }

    public final void setImeiNo(long imeiNo) {
        this.imeiNo = imeiNo;
    }

    public final void setOffDuration(String offDuration) {
        this.offDuration = offDuration;
    }

    public final void setOffTimes(int offTimes) {
        this.offTimes = offTimes;
    }

    public final void setOnDuration(String onDuration) {
        this.onDuration = onDuration;
    }

    public final void setOnTimes(int onTimes) {
        this.onTimes = onTimes;
    }

    public final void setRunning(String running) {
        this.running = running;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds a fresh title for each of the ten cell keys, with labels read from the given
         * context's string resources; the count columns align to Gravity.END and the driver and
         * IMEI columns to Gravity.START.
         */
        private ArrayList<TitleItem> createTitleItem(Context context) {

            ArrayList<TitleItem> alTitleItem = new ArrayList();

            String string = context.getString(R.string.master_object);
            alTitleItem.add(new TitleItem(string, 0, false, 0, VEHICLE, null, false, 110, null));

            String string2 = context.getString(R.string.on_duration);
            alTitleItem.add(new TitleItem(string2, 0, false, 0, DURATION_ON, null, false, 110, null));

            String string3 = context.getString(R.string.on_times);
            alTitleItem.add(new TitleItem(string3, 0, false, Gravity.END, NO_OF_TIMES_ON, null, false, 102, null));

            String string4 = context.getString(R.string.off_duration);
            alTitleItem.add(new TitleItem(string4, 0, false, 0, DURATION_OFF, null, false, 110, null));

            String string5 = context.getString(R.string.off_times);
            alTitleItem.add(new TitleItem(string5, 0, false, Gravity.END, NO_OF_TIMES_OFF, null, false, 102, null));

            String string6 = context.getString(R.string.running);
            alTitleItem.add(new TitleItem(string6, 0, false, 0, RUNNING, null, false, 110, null));

            String string7 = context.getString(R.string.idle);
            alTitleItem.add(new TitleItem(string7, 0, false, 0, IDLE, null, false, 110, null));

            String string8 = context.getString(R.string.driver);
            alTitleItem.add(new TitleItem(string8, 0, false, Gravity.START, DRIVER, null, false, 102, null));

            String string9 = context.getString(R.string.imei_number);
            alTitleItem.add(new TitleItem(string9, 0, false, Gravity.START, IMEI, null, false, 102, null));

            String string10 = context.getString(R.string.current_status);
            alTitleItem.add(new TitleItem(string10, 0, false, 0, STATUS, null, false, 110, null));

            return alTitleItem;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return IgnitionSummaryItem.alTitleItem;
        }

        // The vehicle column always comes first, then the customized columns in their given order
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {

            // Clears the shared list in place, so anyone holding the list from getAlTitleItem sees
            // the new columns too.
            getAlTitleItem().clear();

            String string = context.getString(R.string.master_object);
            // This vehicle title is built with different arguments (true, 46) from the one in
            // createTitleItem (false, 110), and this one is what the list holds.
            getAlTitleItem().add(new TitleItem(string, 0, false, 0, VEHICLE, null, true, 46, null));

            ArrayList<String> customizedKeys = new ArrayList<>();

            for (Header items : alCustomizedReportItem) {
                customizedKeys.add(items.getName());
            }
            // ArrayList.remove(Object) drops only the first vehicle_info entry, so the vehicle
            // column is not added a second time unless the headers name it twice.
            customizedKeys.remove(VEHICLE);

            ArrayList<TitleItem> alTitle = createTitleItem(context);

            ArrayList<String> titleKeys = new ArrayList<>();

            for (TitleItem items : alTitle) {
                titleKeys.add(items.getKey());
            }

            // Example: headers [driver_name, vehicle_info, idle_duration, speed] leave
            // [driver_name, idle_duration, speed]; speed has no title and is skipped, giving the
            // columns vehicle, driver, idle.
            for (String s : customizedKeys) {
                if (titleKeys.contains(s)) {
                    IgnitionSummaryItem.Companion.getAlTitleItem().add(alTitle.get(titleKeys.indexOf(s)));
                }
            }

            return getAlTitleItem();
        }

        /**
         * Replaces the shared list instead of filling it; rows built afterwards follow the new
         * list.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            IgnitionSummaryItem.alTitleItem = arrayList;
        }
    }
}
