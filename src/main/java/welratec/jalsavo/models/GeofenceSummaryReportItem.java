/*
 * Holds one vehicle's geofence visit summary read through Gson (vehicle, geofence, its type, the
 * driver and the number of visits) and turns it into a table row. Companion.getTitleItems rebuilds
 * a static title list shared by all instances from the customized headers, keeping vehicle_info as
 * the first column. getTableRowData then keeps only the cells whose keys appear in that list, in
 * its order. Rows built before getTitleItems runs come back empty.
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

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class GeofenceSummaryReportItem implements Serializable, TableRowProvider {
    public static final GeofenceSummaryReportItem.Companion Companion = new GeofenceSummaryReportItem.Companion();
    /**
     * These column keys equal the literal keys in createTableRowData and createTitleItem, and
     * columns are matched to cells only through these strings.
     */
    public static final String VEHICLE = "vehicle_info";
    public static final String TOTAL_VISIT = "no_of_visits";
    public static final String GEOFENCE_NAME = "geofence_name";
    public static final String GEOFENCE_TYPE = "geofence_type";
    public static final String DRIVER = "driver_name";
    @Expose
    @SerializedName("vehicle_id")
    private int vehicleId;
    @Expose
    @SerializedName("vehicle_no")
    public String vehicleNo;
    @Expose
    @SerializedName("geofence_id")
    private int geofenceId;
    @Expose
    @SerializedName("geofence_name")
    public String geofenceName;
    @Expose
    @SerializedName("geofence_type_id")
    private int geofenceTypeId;
    @Expose
    @SerializedName("geofence_type")
    public String geofenceType;
    @Expose
    @SerializedName("driver_name")
    public String driverName;
    @Expose
    @SerializedName("no_of_geofence")
    private int noOfGeofence;
    @Expose
    @SerializedName("total_visit")
    private int totalVisit;
    /**
     * Holds the columns currently chosen for this report, shared by all instances and cleared and
     * refilled by Companion.getTitleItems; any row built afterwards follows it.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    public GeofenceSummaryReportItem() {
    }

    public final String getDriverName() {
        return this.driverName;
    }

    public final int getGeofenceId() {
        return this.geofenceId;
    }

    public final String getGeofenceName() {
        return this.geofenceName;
    }

    public final String getGeofenceType() {
        return this.geofenceType;
    }

    public final int getGeofenceTypeId() {
        return this.geofenceTypeId;
    }

    public final int getNoOfGeofence() {
        return this.noOfGeofence;
    }

    /**
     * Returns the count as text for the table cell, e.g. 7 becomes "7"; setTotalVisit takes the
     * int.
     */
    public final String getTotalVisit() {
        return String.valueOf(this.totalVisit);
    }

    public final int getVehicleId() {
        return this.vehicleId;
    }

    public final String getVehicleNo() {
        return this.vehicleNo;
    }

    // Returns the row cells in the order of the currently selected title columns.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> rowData = new ArrayList<>();
        // Title keys in display order; collectionSizeOrDefault only sets the starting capacity.
        ArrayList<String> alTitle = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        for (TitleItem it : alTitleItem) {
            alTitle.add(it.getKey());
        }

        ArrayList<TableRowData> list = this.createTableRowData();
        // These keys sit at the same positions as the cells, so alData.indexOf(key) also indexes
        // list.
        ArrayList<String> alData = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (TableRowData it : list) {
            alData.add(it.getKey());
        }

        // Output follows title order: titles [vehicle_info, driver_name, no_of_visits] give the
        // vehicle, driver and visit-count cells in that order, and cells whose keys are not
        // selected are left out.
        for (String key : alTitle) {
            if (alData.contains(key)) {
                rowData.add(list.get(alData.indexOf(key)));
            }
        }

        return rowData;
    }

    private final ArrayList<TableRowData> createTableRowData() {
        // Builds five keyed cells. noOfGeofence, vehicleId, geofenceId and geofenceTypeId have no
        // cell, so they never show in the table.
        return CollectionsKt.arrayListOf(new TableRowData[]{new TableRowData(this.getVehicleNo(), null, "vehicle_info", 2, null), new TableRowData(this.getTotalVisit(), null, "no_of_visits", 2, null), new TableRowData(this.getGeofenceName(), null, "geofence_name", 2, null), new TableRowData(this.getGeofenceType(), null, "geofence_type", 2, null), new TableRowData(this.getDriverName(), null, "driver_name", 2, null)});
    }

    public final void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public final void setGeofenceId(int geofenceId) {
        this.geofenceId = geofenceId;
    }

    public final void setGeofenceName(String geofenceName) {
        this.geofenceName = geofenceName;
    }

    public final void setGeofenceType(String geofenceType) {
        this.geofenceType = geofenceType;
    }

    public final void setGeofenceTypeId(int geofenceTypeId) {
        this.geofenceTypeId = geofenceTypeId;
    }

    public final void setNoOfGeofence(int noOfGeofence) {
        this.noOfGeofence = noOfGeofence;
    }

    public final void setTotalVisit(int totalVisit) {
        this.totalVisit = totalVisit;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public static final class Companion {
        public final ArrayList<TitleItem> getAlTitleItem() {
            return GeofenceSummaryReportItem.alTitleItem;
        }

        public final void setAlTitleItem(ArrayList<TitleItem> alTitleItem) {
            GeofenceSummaryReportItem.alTitleItem = alTitleItem;
        }

        // Rebuilds the shared title list: the fixed first column, then the customized columns in header order.
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Clears the shared list in place rather than creating a new one, so a list returned
            // by an earlier call is emptied and refilled too.
            this.getAlTitleItem().clear();
            ArrayList<TitleItem> titleItems = this.getAlTitleItem();
            String title = context.getString(R.string.master_object);
            // vehicle_info is always placed first, whatever order the headers give.
            titleItems.add(new TitleItem(title, 0, false, 0, "vehicle_info", null, true, 46, null));

            ArrayList<String> alCustomizeReport = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header it : alCustomizedReportItem) {
                alCustomizeReport.add(it.getName());
            }
            // Removes the first vehicle_info header so the fixed column is not repeated; a second
            // vehicle_info header would add it again.
            alCustomizeReport.remove("vehicle_info");

            ArrayList<TitleItem> tableTitleItem = this.createTitleItem(context);
            ArrayList<String> alTitle = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tableTitleItem, 10));
            for (TitleItem it : tableTitleItem) {
                alTitle.add(it.getKey());
            }

            // Only header names matching a key from createTitleItem become columns, in header
            // order. For example, headers [geofence_name, unknown, no_of_visits] give
            // vehicle_info, geofence_name and no_of_visits.
            for (String key : alCustomizeReport) {
                if (alTitle.contains(key)) {
                    GeofenceSummaryReportItem.Companion.getAlTitleItem().add(tableTitleItem.get(alTitle.indexOf(key)));
                }
            }

            return this.getAlTitleItem();
        }

        private final ArrayList<TitleItem> createTitleItem(Context context) {
            // Builds new TitleItems with localized titles on each call; the visits column passes
            // Gravity.END and the text columns pass Gravity.START.
            ArrayList<TitleItem> tableTitleItem = new ArrayList<>();
            String title = context.getString(R.string.master_object);
            TitleItem titleItem = new TitleItem(title, 0, false, 0, "vehicle_info", null, false, 110, null);
            tableTitleItem.add(titleItem);
            title = context.getString(R.string.master_no_of_visits);
            titleItem = new TitleItem(title, 0, false, Gravity.END, "no_of_visits", null, false, 102, null);
            tableTitleItem.add(titleItem);
            title = context.getString(R.string.master_geofence_name);
            titleItem = new TitleItem(title, 0, false, Gravity.START, "geofence_name", null, false, 102, null);
            tableTitleItem.add(titleItem);
            title = context.getString(R.string.master_geofence_type);
            titleItem = new TitleItem(title, 0, false, Gravity.START, "geofence_type", null, false, 102, null);
            tableTitleItem.add(titleItem);
            title = context.getString(R.string.master_driver);
            titleItem = new TitleItem(title, 0, false, Gravity.START, "driver_name", null, false, 102, null);
            tableTitleItem.add(titleItem);
            return tableTitleItem;
        }

        private Companion() {
        }
    }
}
