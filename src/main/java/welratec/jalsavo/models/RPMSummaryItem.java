/*
 * Models one row of an RPM summary report per vehicle, read from JSON through Gson annotations,
 * and lays it out as table cells whose columns are chosen at runtime. The Companion's
 * createTitleItem lists every possible column in a fixed order; getTitleItems picks from it by the
 * names in a list of Header objects and stores the choice in the static alTitleItem. Each
 * instance's getTableRowData reads that shared list and keeps only the matching cells from
 * createTableRowData, in column order. getTitleItems must therefore be called before rows are
 * built, or every row comes out empty.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowData;
import overview.table.TitleItem;

import overview.table.TableRowProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class RPMSummaryItem implements Serializable, TableRowProvider {
    public static final Companion Companion = new Companion(null);
    public static final String DISTANCE = "running_km";
    public static final String OBJECT = "vehicle_information";
    public static final String PORT = "port_no";
    public static final String RUNNING = "running_duration";
    public static final String STOP = "stop_duration";
    public static final String WORKINGDURATION = "working_duration";
    /**
     * Shared by every RPMSummaryItem: getTitleItems rewrites it and all instances read it in
     * getTableRowData, so all rows share one column layout; being static it is not serialized with
     * an item.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    /**
     * Stays a raw double; only getRoundRunningDistance rounds it, and the table cell uses
     * String.valueOf, so 5.0 shows as "5.0".
     */
    @Expose
    @SerializedName("distance")
    private double distance;

    @Expose
    @SerializedName("port")
    private String port = "";

    @Expose
    @SerializedName("running")
    private String running = "";

    @Expose
    @SerializedName("stop")
    private String stop = "";

    /**
     * Shown under the OBJECT key, whose value is vehicle_information.
     */
    @Expose
    @SerializedName("vehicle")
    private String vehicle = "";

    /**
     * Read from JSON but not placed in any table cell.
     */
    @Expose
    @SerializedName("vehicle_id")
    private int vehicleId;

    @Expose
    @SerializedName("working_duration")
    private String workingDuration = "";

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return RPMSummaryItem.alTitleItem;
        }

        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            RPMSummaryItem.alTitleItem = arrayList;
        }

        /**
         * Example: header names [running_duration, vehicle_information, port_no, bar] give columns
         * object, running, port; vehicle_information is already first and bar matches no key. Both
         * parameters are checked and a null throws before the list is cleared.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Clearing in place drops the previous column choice and keeps returning the same list
            // object.
            getAlTitleItem().clear();
            String string = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");
            // The object column always comes first; it is a separately built TitleItem rather than
            // the entry from createTitleItem.
            RPMSummaryItem.alTitleItem.add(new TitleItem(string, 0, false, 0, RPMSummaryItem.OBJECT, null, false, 110, null));
            int capacity = CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10);
            ArrayList<String> names = new ArrayList<>(capacity);
            for (Header it : alCustomizedReportItem) {
                names.add(it.getName());
            }
            // Avoids a second object column when the headers also name it; only the first
            // occurrence is removed, so a repeated name still adds one.
            names.remove(RPMSummaryItem.OBJECT);
            ArrayList<TitleItem> createTitleItem = createTitleItem(context);
            int capacity2 = CollectionsKt.collectionSizeOrDefault(createTitleItem, 10);
            ArrayList<String> list = new ArrayList<>(capacity2);
            for (TitleItem item : createTitleItem) {
                list.add(item.getKey());
            }
            // Output order follows the headers; unknown names are skipped and a name listed twice
            // adds its column twice.
            for (String name : names) {
                if (list.contains(name)) {
                    Companion.getAlTitleItem().add(createTitleItem.get(list.indexOf(name)));
                }
            }
            return getAlTitleItem();
        }

        /**
         * Builds a new list of all six columns on every call, titles taken from string resources.
         * Its keys equal the keys createTableRowData gives its cells, which is what lets
         * getTitleItems look columns up by name and getTableRowData match cells to them.
         */
        public final ArrayList<TitleItem> createTitleItem(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList<TitleItem> arrayList = new ArrayList<>();
            String string = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");
            arrayList.add(new TitleItem(string, 0, false, 0, RPMSummaryItem.OBJECT, null, false, 110, null));
            String string2 = context.getString(R.string.port);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.port)");
            arrayList.add(new TitleItem(string2, 0, false, 0, RPMSummaryItem.PORT, null, false, 110, null));
            String string3 = context.getString(R.string.master_working_duration);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.stri\u2026.master_working_duration)");
            arrayList.add(new TitleItem(string3, 0, false, 0, RPMSummaryItem.WORKINGDURATION, null, false, 110, null));
            String string4 = context.getString(R.string.running);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.running)");
            arrayList.add(new TitleItem(string4, 80, false, 0, RPMSummaryItem.RUNNING, null, false, 108, null));
            String string5 = context.getString(R.string.master_stop);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.master_stop)");
            arrayList.add(new TitleItem(string5, 80, false, 0, RPMSummaryItem.STOP, null, false, 108, null));
            String string6 = context.getString(R.string.master_distance);
            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.master_distance)");
            arrayList.add(new TitleItem(string6, 80, false, Gravity.END, RPMSummaryItem.DISTANCE, null, false, 100, null));
            return arrayList;
        }
    }

    public final double getDistance() {
        return this.distance;
    }

    public final String getPort() {
        return this.port;
    }

    public final String getRoundRunningDistance() {
        // Always two decimals, and Locale.ENGLISH keeps a dot as separator on any device locale,
        // so 3.14159 becomes "3.14".
        String format = String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(this.distance)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
        return format;
    }

    public final String getRunning() {
        return this.running;
    }

    public final String getStop() {
        return this.stop;
    }

    public final String getVehicle() {
        return this.vehicle;
    }

    public final int getVehicleId() {
        return this.vehicleId;
    }

    public final String getWorkingDuration() {
        return this.workingDuration;
    }

    public final void setDistance(double d) {
        this.distance = d;
    }

    public final void setPort(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.port = str;
    }

    public final void setRunning(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.running = str;
    }

    public final void setStop(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.stop = str;
    }

    public final void setVehicle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.vehicle = str;
    }

    public final void setVehicleId(int i) {
        this.vehicleId = i;
    }

    public final void setWorkingDuration(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.workingDuration = str;
    }

    public final ArrayList<TableRowData> createTableRowData() {
        // One cell per column, keyed with the same literals as the constants used in
        // createTitleItem; the distance cell uses the unrounded String.valueOf form, not
        // getRoundRunningDistance.
        return CollectionsKt.arrayListOf(new TableRowData(this.vehicle, null, OBJECT, 2, null), new TableRowData(this.port, null, "port_no", 2, null), new TableRowData(this.workingDuration, null, "working_duration", 2, null), new TableRowData(this.running, null, "running_duration", 2, null), new TableRowData(this.stop, null, "stop_duration", 2, null), new TableRowData(String.valueOf(this.distance), null, "running_km", 2, null));
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Matches by key between the shared column list and this item's cells. Example: with
        // alTitleItem keys vehicle_information and running_km the result is [vehicle cell,
        // distance cell]. Column keys with no cell are skipped, and an empty column list gives an
        // empty row.
        ArrayList<TableRowData> tableRowData = new ArrayList<>();
        Iterable<TitleItem> alTitleItem2 = alTitleItem;
        int capacity = CollectionsKt.collectionSizeOrDefault(alTitleItem2, 10);
        ArrayList<String> titleKeys = new ArrayList<>(capacity);
        for (TitleItem item : alTitleItem2) {
            titleKeys.add(item.getKey());
        }
        ArrayList<TableRowData> tableRowData2 = createTableRowData();
        int capacity2 = CollectionsKt.collectionSizeOrDefault(tableRowData2, 10);
        ArrayList<String> rowKeys = new ArrayList<>(capacity2);
        Iterator<TableRowData> it = tableRowData2.iterator();
        while (it.hasNext()) {
            rowKeys.add(it.next().getKey());
        }
        // keep only the cells whose columns are currently shown, in column order
        for (String key : titleKeys) {
            if (rowKeys.contains(key)) {
                tableRowData.add(tableRowData2.get(rowKeys.indexOf(key)));
            }
        }
        return tableRowData;
    }
}
