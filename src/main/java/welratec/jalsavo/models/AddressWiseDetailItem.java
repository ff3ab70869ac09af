/*
 * Gson-mapped model for one vehicle stop record (vehicle, driver, arrival, departure and stop
 * time) that turns itself into table cells. The static title list alTitleItem is shared by every
 * instance. Companion.getTitleItems rebuilds it from a customized header list, and getTableRowData
 * reads it to pick and order this record's cells. Titles must therefore be built before rows are
 * read. Column keys tie the two sides together: a cell is kept only when its key matches a title
 * key.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import overview.table.TableRowProvider;
import overview.table.TableRowData;

public final class AddressWiseDetailItem implements Serializable, TableRowProvider {
    public static final Companion Companion = new Companion(null);
    /**
     * Column key for the stop time cell. Like the other key constants, it is matched against
     * Header names and TableRowData keys, not against the JSON field names.
     */
    public static final String TOT_STOP = "tot_stop";

    @SerializedName("vehicle_id")
    private int vehicleId;
    /**
     * Shared by every instance and by both Companion methods. It starts empty, so getTableRowData
     * yields no cells until getTitleItems has filled it.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    @SerializedName("vehicle_name")
    private String vehicleName = "";
    @SerializedName("vehicle_type")
    private String vehicleType = "";
    @SerializedName("driver_name")
    private String driverName = "";
    @SerializedName("arrived_time")
    private String arrivedTime = "";
    @SerializedName("departure_time")
    private String departureTime = "";
    @SerializedName("stop_time")
    private String stopTime = "";
    public static final String DRIVER_NAME = "driver_name";
    /**
     * These keys differ from the JSON names arrived_time and departure_time. Only Header names and
     * the cell keys built below have to agree with them.
     */
    public static final String ARRIVED_TIME = "arrived_time1";
    public static final String DEP_TIME = "dep_time2";
    public static final String VEHICLE_INFO = "vehicle_info";

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
        return Companion.getTitleItems(context, alCustomizedReportItem);
    }

    /**
     * Holds the static helpers over alTitleItem and is reached through the single Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The argument is ignored; this only delegates to the private constructor so the Companion
         * field can be created.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Replaces the shared list outright. Later getTitleItems calls clear and fill the
         * replacement, and a list a caller kept from before is no longer touched.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> list) {
            alTitleItem = list;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return AddressWiseDetailItem.alTitleItem;
        }

        /**
         * Builds every optional column in fixed order, as new objects on each call. getTitleItems
         * looks entries up by key, so each key here must be unique. The object entry here differs
         * from the one getTitleItems adds first in its seventh and eighth arguments (false, 110
         * against true, 46).
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> titleItems = new ArrayList<>();
            String objectTitle = context.getString(R.string.master_object);
            titleItems.add(new TitleItem(objectTitle, 0, false, 0, VEHICLE_INFO, null, false, 110, null));
            String driverTitle = context.getString(R.string.master_driver);
            titleItems.add(new TitleItem(driverTitle, 160, false, 0, DRIVER_NAME, null, false, 108, null));
            String arrivalTitle = context.getString(R.string.master_arrival_time);
            titleItems.add(new TitleItem(arrivalTitle, 0, false, 0, ARRIVED_TIME, null, false, 110, null));
            String departureTitle = context.getString(R.string.master_departure_time);
            titleItems.add(new TitleItem(departureTitle, 0, false, 0, DEP_TIME, null, false, 110, null));
            String stopTitle = context.getString(R.string.master_stop);
            titleItems.add(new TitleItem(stopTitle, 0, false, 0, TOT_STOP, null, false, 110, null));
            return titleItems;
        }

        /**
         * Rebuilds the shared title list in place and returns that same list, not a copy, so a
         * reference returned earlier changes too. Example: header names [tot_stop, vehicle_info,
         * driver_name, speed] give object, stop, driver. vehicle_info is dropped because the
         * object column is already first, and speed has no matching column.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            getAlTitleItem().clear();
            // The object column always comes first; the others follow the customized report order.
            String objectTitle = context.getString(R.string.master_object);
            getAlTitleItem().add(new TitleItem(objectTitle, 0, false, 0, VEHICLE_INFO, null, true, 46, null));
            // Header names are kept in their given order. An empty header list leaves only the
            // object column.
            ArrayList<String> alReportExcel = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header header : alCustomizedReportItem) {
                alReportExcel.add(header.getName());
            }
            // Removes only the first occurrence, so a single vehicle_info header cannot add the
            // object column twice. A second vehicle_info header would still match below.
            alReportExcel.remove(VEHICLE_INFO);
            ArrayList<TitleItem> alColumnData = createTitleItem(context);
            // These keys run parallel to alColumnData by index, so indexOf on a key finds its
            // TitleItem.
            ArrayList alColumnName = new ArrayList(CollectionsKt.collectionSizeOrDefault(alColumnData, 10));
            for (TitleItem titleItem : alColumnData) {
                alColumnName.add(titleItem.getKey());
            }
            Iterator<String> it = alReportExcel.iterator();
            while (it.hasNext()) {
                String strRes = it.next();
                // Names with no matching key are skipped. A repeated name adds the same TitleItem
                // object again.
                if (alColumnName.contains(strRes)) {
                    getAlTitleItem().add(alColumnData.get(alColumnName.indexOf(strRes)));
                }
            }
            return getAlTitleItem();
        }
    }

    /**
     * Builds one cell per column key from the current field values. vehicleId and vehicleType get
     * no cell.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(vehicleName, null, VEHICLE_INFO, 2, null), new TableRowData(driverName, null, DRIVER_NAME, 2, null), new TableRowData(arrivedTime, null, ARRIVED_TIME, 2, null), new TableRowData(departureTime, null, DEP_TIME, 2, null), new TableRowData(stopTime, null, TOT_STOP, 2, null));
    }

    public final String getArrivedTime() {
        return this.arrivedTime;
    }

    public final String getDepartureTime() {
        return this.departureTime;
    }

    public final String getDriverName() {
        return this.driverName;
    }

    public final String getStopTime() {
        return this.stopTime;
    }

    /**
     * Projects this record onto the shared titles. With titles [vehicle_info, tot_stop,
     * driver_name] the result is vehicleName, stopTime, driverName, in that order. The work is
     * titles times cells because of contains and indexOf.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList list = new ArrayList();
        Iterable alColumnItem = alTitleItem;
        ArrayList columnKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alColumnItem, 10));
        Iterator titleIterator = alColumnItem.iterator();
        while (titleIterator.hasNext()) {
            columnKeys.add(((TitleItem) titleIterator.next()).getKey());
        }
        // Built fresh on each call, so the cells carry the field values at call time.
        ArrayList alRegisterColumnData = createTableRowData();
        ArrayList rowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alRegisterColumnData, 10));
        Iterator rowIterator = alRegisterColumnData.iterator();
        while (rowIterator.hasNext()) {
            rowKeys.add(((TableRowData) rowIterator.next()).getKey());
        }
        // Keep only the cells whose keys match the current title columns, in title order.
        Iterator<String> keyIterator = columnKeys.iterator();
        while (keyIterator.hasNext()) {
            String strRes = keyIterator.next();
            // Takes the first cell with this key. A title key with no cell is skipped, and a title
            // that appears twice yields the same cell twice.
            if (rowKeys.contains(strRes)) {
                TableRowData rowData = (TableRowData) alRegisterColumnData.get(rowKeys.indexOf(strRes));
                list.add(rowData);
            }
        }
        return list;
    }

    public final int getVehicleId() {
        return this.vehicleId;
    }

    public final String getVehicleName() {
        return this.vehicleName;
    }

    public final String getVehicleType() {
        return this.vehicleType;
    }

    public final void setArrivedTime(String arrivedTime) {
        this.arrivedTime = arrivedTime;
    }

    public final void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public final void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public final void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public final void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }
}
