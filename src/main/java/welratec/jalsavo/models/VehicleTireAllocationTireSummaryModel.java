/*
 * Turns a vehicle's tire allocation summary, read from JSON through Gson field names, into one
 * table row whose cells follow a column set shared by every instance. The Companion's
 * getTitleItems must run first. It clears the static alTitleItem list, puts a fixed master column
 * keyed VEHICLE_NO at the front, then appends the known columns named by the customized report
 * headers. getTableRowData reads that same static list and, for each column key, picks the
 * matching cell built by createTableRowData, so cells and headers line up. Until getTitleItems has
 * filled the list, every row comes out empty.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import overview.table.TableRowData;
import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VehicleTireAllocationTireSummaryModel implements TableRowProvider, Serializable {

    public static final Companion Companion = new Companion(null);
    /**
     * One column set for all instances, rebuilt in place by getTitleItems, so changing it changes
     * the layout of every row.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList();

    @SerializedName("total_tires")
    private int totalTires;

    @SerializedName("vehicle")
    private final String vehicle;

    @SerializedName("total_axles")
    private int totalAxles;

    @SerializedName("vehicle_id")
    private int vehicleId;

    @SerializedName("company")
    private final String company;

    @SerializedName("branch")
    private final String branch;

    @SerializedName("allocated_wheels")
    private final ArrayList<AllocatedWheels> allocatedWheels = new ArrayList();

    /**
     * This key ties together the vehicle cell, its title column and the fixed master column;
     * TOTAL_AXCEL and TOTAL_TIRE do the same for the two count cells.
     */
    public static final String VEHICLE_NO = "vehicle_no";

    public static final String TOTAL_AXCEL = "total_axcel";
    public static final String TOTAL_TIRE = "total_tire";

    /**
     * Empty strings here mean an instance that nothing else fills returns no null text.
     */
    public VehicleTireAllocationTireSummaryModel() {
        vehicle = "";
        company = "";
        branch = "";
    }

    public final ArrayList<AllocatedWheels> getAllocatedWheels() {
        return allocatedWheels;
    }

    public final String getBranch() {
        return branch;
    }

    public final String getCompany() {
        return company;
    }

    // Returns the row cells in the order of the currently selected title columns.
    @Override
    public ArrayList<TableRowData> getTableRowData() {

        ArrayList<TableRowData> arrayList = new ArrayList<>();
        ArrayList<String> dbTitleList = new ArrayList<>();

        // Column keys are collected in display order. For example, keys [vehicle_no, total_tire]
        // yield the vehicle cell and then the tire count, and the axle count is left out.
        Iterator it = alTitleItem.iterator();
        while (it.hasNext()) {
            dbTitleList.add(((TitleItem) it.next()).getKey());
        }
        ArrayList<TableRowData> dbRowList = createTableRowData();

        ArrayList<String> getHeaderRowList = new ArrayList<>();

        Iterator it2 = dbRowList.iterator();
        while (it2.hasNext()) {
            getHeaderRowList.add(((TableRowData) it2.next()).getKey());
        }

        // A column whose key has no cell here is skipped, so the row can be shorter than the
        // column list.
        Iterator it3 = dbTitleList.iterator();
        while (it3.hasNext()) {
            String value = (String) it3.next();
            if (getHeaderRowList.contains(value)) {
                arrayList.add(dbRowList.get(getHeaderRowList.indexOf(value)));
            }
        }
        return arrayList;
    }

    /**
     * Always three cells, with the counts turned to text by String.valueOf, so a count of zero
     * shows as "0".
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(vehicle, null, VEHICLE_NO, 2, null), new TableRowData(String.valueOf(totalAxles),
                null, TOTAL_AXCEL, 2, null), new TableRowData(String.valueOf(totalTires),
                null, TOTAL_TIRE, 2, null));

    }

    public final int getTotalAxles() {
        return totalAxles;
    }

    public final int getTotalTires() {
        return totalTires;
    }

    public final String getVehicle() {
        return vehicle;
    }

    public final int getVehicleId() {
        return vehicleId;
    }

    public static final class Companion {

        private Companion() {
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return alTitleItem;
        }

        /**
         * Replaces the shared list for all instances; a null list makes the next getTitleItems or
         * getTableRowData call throw NullPointerException.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> list) {
            alTitleItem = list;
        }

        // Rebuilds the shared title columns from the customized report headers.
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Cleared in place rather than replaced, so a caller still holding a list returned
            // earlier sees this rebuild too.
            getAlTitleItem().clear();
            getAlTitleItem().add(new TitleItem(context.getString(R.string.master_object), 0, false, 0,
                    VEHICLE_NO, null, true, 46, null));

            ArrayList<String> getHeaderTitleItem = new ArrayList<>();
            for (Header header : alCustomizedReportItem) getHeaderTitleItem.add(header.getName());
            // The master column already covers VEHICLE_NO. remove drops only the first occurrence,
            // so a header list naming it twice adds a second vehicle column.
            getHeaderTitleItem.remove(VEHICLE_NO);

            ArrayList<TitleItem> dbTitleItem = createTitleItem(context);
            ArrayList<String> dbTitleList = new ArrayList<>();
            for (TitleItem titleItem : dbTitleItem) dbTitleList.add(titleItem.getKey());

            // Header order sets column order and unknown names are dropped: headers [total_tire,
            // vehicle_no, total_axcel, other] give master, total tires, total axles.
            for (String value : getHeaderTitleItem) {
                if (dbTitleList.contains(value)) {
                    getAlTitleItem().add(dbTitleItem.get(dbTitleList.indexOf(value)));
                }
            }
            return getAlTitleItem();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds fresh titles on each call in a fixed order, with both count columns set to
         * Gravity.END; getTitleItems looks them up by key.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {

            ArrayList<TitleItem> arrayList = new ArrayList<>();

            String string = context.getString(R.string.vehicle);
            arrayList.add(new TitleItem(string, 0, false, 0, VEHICLE_NO,
                    null, false, 110, null));
            String string2 = context.getString(R.string.total_axles);
            arrayList.add(new TitleItem(string2, 0, false, Gravity.END, TOTAL_AXCEL,
                    null, false, 102, null));

            String string3 = context.getString(R.string.total_tires);
            arrayList.add(new TitleItem(string3, 0, false, Gravity.END, TOTAL_TIRE,
                    null, false, 102, null));
            return arrayList;

        }
    }

    /**
     * One axle entry from the allocated_wheels array: its axle number, support tire count, an id
     * and the wheels mounted on it.
     */
    public final class AllocatedWheels implements Serializable {

        @SerializedName("axles_number")
        private int axlesNumber;

        @SerializedName("support_tires")
        private int supportTiers;

        @SerializedName("axles_iframe_id")
        private int axlesIframeId;

        @SerializedName("wheels")
        private final ArrayList<Wheels> wheels = new ArrayList();

        public AllocatedWheels() {
        }

        public final int getAxlesIframeId() {
            return axlesIframeId;
        }

        public final int getAxlesNumber() {
            return axlesNumber;
        }

        public final int getSupportTiers() {
            return supportTiers;
        }

        public final ArrayList<Wheels> getWheels() {
            return wheels;
        }
    }

    /**
     * One wheel on an axle: the tire id mounted there and its position within the axle, both zero
     * when the JSON omits them.
     */
    public final class Wheels implements Serializable {

        @SerializedName("wheel_tire_id")
        private int wheelTierId;

        @SerializedName("wheel_position_in_axle")
        private int wheelPositionInAxel;

        public Wheels() {
        }

        public final int getWheelPositionInAxel() {
            return wheelPositionInAxel;
        }

        public final int getWheelTierId() {
            return wheelTierId;
        }
    }

}
