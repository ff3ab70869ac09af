/*
 * Models one row of an RPM status report, read from JSON through Gson annotations, and lays it out
 * as table cells whose columns are chosen at runtime. The Companion builds the column headers:
 * createTitleItem lists every possible column in a fixed order, and getTitleItems picks from it by
 * the names in a list of Header objects, storing the result in the static alTitleItem.
 * getTableRowData on each instance then reads that same static list and keeps only the matching
 * cells from createTableRowData. getTitleItems must therefore run before rows are rendered; until
 * then getTableRowData returns an empty list.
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
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class RPMStatusItem implements Serializable, TableRowProvider {
    public static final Companion Companion = new Companion(null);
    public static final String LAST_DATA_TIME = "last_update_time";
    public static final String LOCATION = "location";
    public static final String OBJECT = "type";
    public static final String PORT = "port_no";
    public static final String RPM_VALUE = "rpmvalue";
    public static final String STATUS = "vehicle_status";
    /**
     * Shared by every RPMStatusItem: getTitleItems refills it and each instance's getTableRowData
     * reads it, so all rows show the same columns in the same order; being static it is not part
     * of the serialized object state.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    /**
     * JSON names and table keys differ: this field is read from last_data_time but its cell is
     * keyed LAST_DATA_TIME, which is last_update_time; createTableRowData does that pairing.
     */
    @Expose
    @SerializedName("last_data_time")
    private String lastDataTime = "";

    @Expose
    @SerializedName("location")
    private String location = "";

    @Expose
    @SerializedName("port")
    private String port = "";

    @Expose
    @SerializedName("rpm_calibration_id")
    private String rpmCalibrationId = "";

    @Expose
    @SerializedName("rpm_value")
    private String rpmValue = "";

    /**
     * Shown in the table under the OBJECT key, whose value is "type", not under a vehicle key.
     */
    @Expose
    @SerializedName("vehicle")
    private String vehicle = "";

    @Expose
    @SerializedName("vehicle_status")
    private String vehicleStatus = "";

    @Expose
    @SerializedName("vehicle_type")
    private String vehicleType = "";

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return RPMStatusItem.alTitleItem;
        }

        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            RPMStatusItem.alTitleItem = arrayList;
        }

        /**
         * Example: header names [port_no, vehicle_status, rpmvalue, foo] give columns status,
         * port, rpm value; vehicle_status is already first and foo matches no key, so it is
         * dropped. Both parameters are checked and a null throws before anything is cleared.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // The list is cleared in place, so the earlier column selection is lost and the same
            // list object is returned on every call.
            getAlTitleItem().clear();
            String string = context.getString(R.string.status);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.status)");
            // The status column always comes first, whatever the headers say; it is a separately
            // built TitleItem, not the status entry from createTitleItem.
            RPMStatusItem.alTitleItem.add(new TitleItem(string, 0, false, 0, RPMStatusItem.STATUS, null, false, 110, null));
            int capacity = CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10);
            ArrayList<String> names = new ArrayList<>(capacity);
            for (Header it : alCustomizedReportItem) {
                names.add(it.getName());
            }
            // Stops a second status column when the headers name it too; List.remove(Object) drops
            // only the first occurrence, so a repeated vehicle_status name still adds one more.
            names.remove(RPMStatusItem.STATUS);
            ArrayList<TitleItem> createTitleItem = createTitleItem(context);
            int capacity2 = CollectionsKt.collectionSizeOrDefault(createTitleItem, 10);
            ArrayList<String> list = new ArrayList<>(capacity2);
            for (TitleItem item : createTitleItem) {
                list.add(item.getKey());
            }
            // Columns follow header order, not createTitleItem order; names with no matching key
            // are skipped, and a name listed twice yields the column twice.
            for (String name : names) {
                if (list.contains(name)) {
                    Companion.getAlTitleItem().add(createTitleItem.get(list.indexOf(name)));
                }
            }
            return getAlTitleItem();
        }

        /**
         * Returns a fresh list of all six columns each call, with titles taken from string
         * resources. The keys here are the ones createTableRowData gives its cells, so
         * getTitleItems can use this list as a lookup table and getTableRowData can match cells to
         * the chosen columns.
         */
        public final ArrayList<TitleItem> createTitleItem(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList<TitleItem> arrayList = new ArrayList<>();
            String string = context.getString(R.string.status);
            String str = "context.getString(R.string.status)";
            Intrinsics.checkNotNullExpressionValue(string, str);
            arrayList.add(new TitleItem(string, 80, false, Gravity.CENTER_HORIZONTAL, RPMStatusItem.STATUS, null, false, 100, null));
            String string2 = context.getString(R.string.object);
            String str2 = "context.getString(R.string.`object`)";
            Intrinsics.checkNotNullExpressionValue(string2, str2);
            arrayList.add(new TitleItem(string2, 0, false, 0, RPMStatusItem.OBJECT, null, false, 110, null));
            String string3 = context.getString(R.string.location);
            String str3 = "context.getString(R.string.location)";
            Intrinsics.checkNotNullExpressionValue(string3, str3);
            arrayList.add(new TitleItem(string3, 0, false, 0, RPMStatusItem.LOCATION, null, false, 110, null));
            String string4 = context.getString(R.string.port);
            String str4 = "context.getString(R.string.port)";
            Intrinsics.checkNotNullExpressionValue(string4, str4);
            arrayList.add(new TitleItem(string4, 80, false, 0, RPMStatusItem.PORT, null, false, 108, null));
            String string5 = context.getString(R.string.master_last_data_time);
            String str5 = "context.getString(R.string.master_last_data_time)";
            Intrinsics.checkNotNullExpressionValue(string5, str5);
            arrayList.add(new TitleItem(string5, 80, false, 0, RPMStatusItem.LAST_DATA_TIME, null, false, 108, null));
            String string6 = context.getString(R.string.rpm_value);
            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.rpm_value)");
            arrayList.add(new TitleItem(string6, 80, false, Gravity.END, RPMStatusItem.RPM_VALUE, null, false, 100, null));
            return arrayList;
        }
    }

    public final String getLastDataTime() {
        return this.lastDataTime;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getPort() {
        return this.port;
    }

    public final String getRpmCalibrationId() {
        return this.rpmCalibrationId;
    }

    public final String getRpmValue() {
        return this.rpmValue;
    }

    public final String getVehicle() {
        return this.vehicle;
    }

    public final String getVehicleStatus() {
        return this.vehicleStatus;
    }

    public final String getVehicleType() {
        return this.vehicleType;
    }

    public final void setLastDataTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.lastDataTime = str;
    }

    public final void setLocation(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.location = str;
    }

    public final void setPort(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.port = str;
    }

    public final void setRpmCalibrationId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.rpmCalibrationId = str;
    }

    public final void setRpmValue(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.rpmValue = str;
    }

    public final void setVehicle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.vehicle = str;
    }

    public final void setVehicleStatus(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.vehicleStatus = str;
    }

    public final void setVehicleType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.vehicleType = str;
    }

    /**
     * One cell per column, each tagged with the key constant its column in createTitleItem uses;
     * vehicle goes under OBJECT. The order here does not matter, since getTableRowData reorders by
     * column.
     */
    public final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(this.vehicleStatus, null, STATUS, 2, null), new TableRowData(this.vehicle, null, OBJECT, 2, null), new TableRowData(this.location, null, LOCATION, 2, null), new TableRowData(this.port, null, PORT, 2, null), new TableRowData(this.lastDataTime, null, LAST_DATA_TIME, 2, null), new TableRowData(this.rpmValue, null, RPM_VALUE, 2, null));
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Matches by key between the shared column list and this item's cells. Example: if
        // alTitleItem holds vehicle_status and rpmvalue, the result is [vehicleStatus cell,
        // rpmValue cell]. Column keys without a cell are skipped.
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
