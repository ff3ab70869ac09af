/*
 * Turns a Gson-parsed inactivity summary record into table cells whose order follows a column list
 * held in one static field shared by every instance. The companion's getTitleItems clears that
 * list and refills it: first the vehicle and maximum-inactive columns, then whichever customized
 * headers match a fixed five-column catalogue. getTableRowData then reads the same list to pick
 * and order this record's cells. getTitleItems must run before rows are built, because the list
 * starts empty and an empty list yields empty rows. Rebuilding the list changes the layout for
 * every item at once.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;
import overview.table.TableRowData;

import overview.table.TableRowProvider;

import overview.table.ColumnType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class InactiveSummaryItem implements Serializable, TableRowProvider {

    /**
     * Column keys shared by the title catalogue, the row cells and the customized header names; a
     * header, a title and a cell line up only when their key strings are equal.
     */
    public static final String VEHICLE = "vehicle_information";
    public static final String TOTALNOOFINACTIVE = "no_of_count";
    public static final String INACTIVETIME = "inactive_duration";
    public static final String MAXINACTIVE = "max_stop_duration";
    public static final String DRIVER = "driver_name";


    public static final Companion Companion = new Companion(null);
    /**
     * Static, so Java serialization does not write it and every instance shares it;
     * getTableRowData reads whatever list is here at call time, including one swapped in through
     * setAlTitleItem.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    @SerializedName("driver")
    public String driverName;
    @SerializedName("MAX_INACTIVE_TIME")
    public String maxInactiveTime;
    @SerializedName("TOTAL_INACTIVE_TIME")
    public String totalInactiveTime;
    /**
     * The two int fields stay 0 when the JSON omits their key, while the String fields stay null
     * and then fail the getters' uninitialized check.
     */
    @SerializedName("TOTAL_NO_OF_INACTIVE")
    private int totalNoOfInactive;
    @SerializedName("VEHICLE_TYPE")
    public String vehcileType;
    @SerializedName("VEHICLE_ID")
    private int vehicleId;
    @SerializedName("VEHICLE_NO")
    public String vehicleNo;

    /**
     * Builds one cell per known column in a fixed order, which getTableRowData then rearranges.
     * Only the count is converted from an int. The string getters call Intrinsics.throwUninitializedPropertyAccessException with the field
     * name when their field is null.
     */
    private ArrayList<TableRowData> createTableRowData() {
        // All five cells are built for every row, even for columns the title list leaves out, so a
        // null in any of the four string fields fails the whole row and not just its own column.
        return CollectionsKt.arrayListOf(new TableRowData[]{new TableRowData(this.getVehicleNo(), null, VEHICLE, 2, null), new TableRowData(String.valueOf(this.totalNoOfInactive), null, TOTALNOOFINACTIVE, 2, null), new TableRowData(this.getTotalInactiveTime(), null, INACTIVETIME, 2, null), new TableRowData(this.getMaxInactiveTime(), null, MAXINACTIVE, 2, null), new TableRowData(this.getDriverName(), null, DRIVER, 2, null)});
    }

    /**
     * Returns the Gson-filled field. When it is null, Intrinsics.throwUninitializedPropertyAccessException is called with the field name
     * before the return.
     */
    public final String getDriverName() {
        String driverName = this.driverName;
        if (driverName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("driverName");
        }

        return driverName;
    }

    public final String getMaxInactiveTime() {
        String maxInactiveTime = this.maxInactiveTime;
        if (maxInactiveTime == null) {
            Intrinsics.throwUninitializedPropertyAccessException("maxInactiveTime");
        }

        return maxInactiveTime;
    }

    /**
     * Example: with titles keyed [vehicle_information, max_stop_duration, driver_name] the result
     * holds the vehicle number, maximum inactive time and driver cells in that order. A title key
     * with no matching cell is skipped, and a key listed twice adds the same cell object twice.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Row cells are ordered by the keys of the current title columns.
        ArrayList rows = new ArrayList();
        Iterable titleItems = alTitleItem;
        // collectionSizeOrDefault returns the title count here because the source is a list, so
        // the key list is sized one key per title.
        Collection titleKeyList = new ArrayList(CollectionsKt.collectionSizeOrDefault(titleItems, 10));

        for (Object item : titleItems) {
            TitleItem titleItem = (TitleItem) item;
            titleKeyList.add(titleItem.getKey());
        }

        List titleKeys = (List) titleKeyList;
        // A new cell list is built on every call, so rows returned by separate calls never share
        // cell objects.
        List rowData = this.createTableRowData();
        Collection rowKeyList = new ArrayList(CollectionsKt.collectionSizeOrDefault(rowData, 10));

        for (Object item : rowData) {
            TableRowData row = (TableRowData) item;
            rowKeyList.add(row.getKey());
        }

        List rowKeys = (List) rowKeyList;
        // The loop ends only through the return once the title keys run out, and indexOf takes the
        // first cell whose key matches.
        Iterator keyIterator = titleKeys.iterator();

        while (true) {
            String key;
            do {
                if (!keyIterator.hasNext()) {
                    return rows;
                }

                key = (String) keyIterator.next();
            } while (!rowKeys.contains(key));

            rows.add(rowData.get(rowKeys.indexOf(key)));
        }
    }

    public final String getTotalInactiveTime() {
        String totalInactiveTime = this.totalInactiveTime;
        if (totalInactiveTime == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalInactiveTime");
        }

        return totalInactiveTime;
    }

    public final int getTotalNoOfInactive() {
        return this.totalNoOfInactive;
    }

    /**
     * Neither createTableRowData nor either title list uses the vehicle type or vehicleId, so they
     * are carried on the item but never shown as columns.
     */
    public final String getVehcileType() {
        String vehcileType = this.vehcileType;
        if (vehcileType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vehcileType");
        }

        return vehcileType;
    }

    public final int getVehicleId() {
        return this.vehicleId;
    }

    public final String getVehicleNo() {
        String vehicleNo = this.vehicleNo;
        if (vehicleNo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vehicleNo");
        }

        return vehicleNo;
    }

    /**
     * The setters reject null through checkNotNullParameter, but the string fields are public, so
     * Gson or direct assignment can still leave them null.
     */
    public final void setDriverName(String driverName) {
        Intrinsics.checkNotNullParameter(driverName, "<set-?>");
        this.driverName = driverName;
    }

    public final void setMaxInactiveTime(String maxInactiveTime) {
        Intrinsics.checkNotNullParameter(maxInactiveTime, "<set-?>");
        this.maxInactiveTime = maxInactiveTime;
    }

    public final void setTotalInactiveTime(String totalInactiveTime) {
        Intrinsics.checkNotNullParameter(totalInactiveTime, "<set-?>");
        this.totalInactiveTime = totalInactiveTime;
    }

    public final void setTotalNoOfInactive(int totalNoOfInactive) {
        this.totalNoOfInactive = totalNoOfInactive;
    }

    public final void setVehcileType(String vehcileType) {
        Intrinsics.checkNotNullParameter(vehcileType, "<set-?>");
        this.vehcileType = vehcileType;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final void setVehicleNo(String vehicleNo) {
        Intrinsics.checkNotNullParameter(vehicleNo, "<set-?>");
        this.vehicleNo = vehicleNo;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Full catalogue of the five selectable columns with localized titles, looked up by key
         * from getTitleItems. The count column is the only one right-aligned with Gravity.END and
         * typed ColumnType.INT. A new list is built on each call, so these items reach the static
         * list only when getTitleItems copies their references in.
         */
        private ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList list = new ArrayList();
            String vehicleTitle = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(vehicleTitle, "context.getString(R.string.master_object)");
            list.add(new TitleItem(vehicleTitle, 0, false, 0, VEHICLE, null, false, 110, null));
            String title = context.getString(R.string.master_no_of_times);
            Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.master_no_of_times)");
            list.add(new TitleItem(title, 0, false, Gravity.END, TOTALNOOFINACTIVE, ColumnType.INT, false, 70, null));
            title = context.getString(R.string.master_inactive);
            Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.master_inactive)");
            list.add(new TitleItem(title, 80, false, 0, INACTIVETIME, null, false, 108, null));
            title = context.getString(R.string.master_max_inactive);
            Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.master_max_inactive)");
            list.add(new TitleItem(title, 0, false, 0, MAXINACTIVE, null, false, 110, null));
            title = context.getString(R.string.driver);
            Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.driver)");
            list.add(new TitleItem(title, 0, false, 0, DRIVER, null, false, 110, null));
            return list;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return InactiveSummaryItem.alTitleItem;
        }

        /**
         * Example: headers named [driver_name, vehicle_information, no_of_count, an unknown name]
         * give vehicle, max inactive, driver, count. vehicle_information is removed because it is
         * already fixed, and the unknown name matches no catalogue key and is dropped. The
         * returned list is the shared static list itself, not a copy.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {

            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Vehicle and max inactive columns always come first, then the customized columns in their given order.
            this.getAlTitleItem().clear();
            ArrayList titleItems = this.getAlTitleItem();
            String title = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.master_object)");
            // The fixed vehicle title is built with different flag and trailing arguments than its
            // catalogue entry; the fixed maximum-inactive title matches its catalogue entry.
            titleItems.add(new TitleItem(title, 0, false, 0, VEHICLE, null, true, 46, null));
            titleItems = this.getAlTitleItem();
            title = context.getString(R.string.master_max_inactive);
            Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.master_max_inactive)");
            titleItems.add(new TitleItem(title, 0, false, 0, MAXINACTIVE, null, false, 110, null));
            Iterable headers = (Iterable) alCustomizedReportItem;
            Collection headerNameList = new ArrayList(CollectionsKt.collectionSizeOrDefault(headers, 10));
            Iterator iterator = headers.iterator();

            while (iterator.hasNext()) {
                Header header = (Header) iterator.next();
                headerNameList.add(header.getName());
            }

            List headerNames = (List) headerNameList;
            // Removing these names keeps the two fixed columns from being appended again from the
            // catalogue below; remove(Object) takes out the first matching name.
            headerNames.remove(VEHICLE);
            headerNames.remove(MAXINACTIVE);
            List alTitle = this.createTitleItem(context);
            Collection keyList = new ArrayList(CollectionsKt.collectionSizeOrDefault(alTitle, 10));
            iterator = alTitle.iterator();

            while (iterator.hasNext()) {
                TitleItem titleItem = (TitleItem) iterator.next();
                keyList.add(titleItem.getKey());
            }

            List keys = (List) keyList;
            Iterator nameIterator = headerNames.iterator();

            // Names are taken in the caller's order, each matched name appends the catalogue item
            // at that key's index, and the loop leaves only through the return.
            while (true) {
                String name;
                do {
                    if (!nameIterator.hasNext()) {
                        return this.getAlTitleItem();
                    }

                    name = (String) nameIterator.next();
                } while (!keys.contains(name));

                ((Collection) this.getAlTitleItem()).add(alTitle.get(keys.indexOf(name)));
            }
        }

        /**
         * Replaces the shared list reference rather than its contents; the next getTitleItems call
         * clears and fills whatever list is set here.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            InactiveSummaryItem.alTitleItem = list;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
