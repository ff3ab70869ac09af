/*
 * Holds one row of an AC misuse summary report, with fields annotated for Gson and text fields
 * defaulting to "--". The companion's getTitleItems builds the column list from the chosen report
 * headers and stores it in a static list shared by every instance. getTableRowData reads that list
 * to emit this row's cells in the same column order. getTitleItems must therefore run before rows
 * are read, because with the initial empty list each row yields no cells.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import overview.table.TableRowProvider;
import overview.table.TableRowData;
import overview.table.ColumnType;

public final class AcMisusedSummaryItem implements TableRowProvider, Serializable {
    /**
     * These column keys are the only link between title items and row cells, because
     * getTableRowData matches the two by these strings alone. A key must be identical in
     * createTableRowData and createTitleItem, or that column is dropped from every row.
     */
    public static final String VEHICLE = "vehicle_information";
    public static final String DURATION = "total_duration";
    public static final String NO_OF_TIMES = "no_of_times";
    public static final String LONGEST_DURATION = "longest_duration";
    public static final String AVG_DURATION = "average_duration";
    public static final String DRIVER = "driver_name";
    public static final String IMEI = "imei_no";
    /**
     * This static column layout is shared by all instances and starts empty. setAlTitleItem
     * replaces it as a whole, and getTitleItems clears and refills it in place.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    @SerializedName("vehicle_id")
    private int vehicleId;
    @SerializedName("object")
    private String vehicleNo = "--";
    /**
     * The IMEI is a primitive long, so an absent value stays 0 and is shown as "0" through
     * String.valueOf.
     */
    @SerializedName("imei_no")
    private long imeiNo;
    @SerializedName("total_duration")
    private String totalDuration = "--";
    @SerializedName("no_of_times")
    private String noOfTimes = "--";
    @SerializedName("lng_duration")
    private String lngDuration = "--";
    @SerializedName("avg_duration")
    private String avgDuration = "--";
    @SerializedName("driver")
    private String driver = "--";

    public String getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(String totalDuration) {
        this.totalDuration = totalDuration;
    }

    public String getNoOfTimes() {
        return noOfTimes;
    }

    public void setNoOfTimes(String noOfTimes) {
        this.noOfTimes = noOfTimes;
    }

    public String getLngDuration() {
        return lngDuration;
    }

    public void setLngDuration(String lngDuration) {
        this.lngDuration = lngDuration;
    }

    public String getAvgDuration() {
        return avgDuration;
    }

    public void setAvgDuration(String avgDuration) {
        this.avgDuration = avgDuration;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public long getImeiNo() {
        return imeiNo;
    }

    public void setImeiNo(long imeiNo) {
        this.imeiNo = imeiNo;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    /**
     * Builds one cell for each possible column key, seven in all. The order here does not matter,
     * because getTableRowData reorders the cells by key.
     */
    private ArrayList<TableRowData> createTableRowData() {
        // the trailing mask and marker select the constructor's default values
        return CollectionsKt.arrayListOf(new TableRowData[]{
                new TableRowData(vehicleNo, null, VEHICLE, 2, null),
                new TableRowData(totalDuration, null, DURATION, 2, null),
                new TableRowData(noOfTimes, null, NO_OF_TIMES, 2, null),
                new TableRowData(lngDuration, null, LONGEST_DURATION, 2, null),
                new TableRowData(avgDuration, null, AVG_DURATION, 2, null),
                new TableRowData(driver, null, DRIVER, 2, null),
                new TableRowData(String.valueOf(imeiNo), null, IMEI, 2, null)
        });
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> tableRowData = new ArrayList<>();
        // Collects the current column keys in display order.
        ArrayList<String> alPosition = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        for (TitleItem item : alTitleItem) {
            alPosition.add(item.getKey());
        }
        ArrayList<TableRowData> rowData = createTableRowData();
        // Collects the cell keys so that each column key can be looked up by position in rowData.
        ArrayList<String> alSeq = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rowData, 10));
        for (TableRowData item : rowData) {
            alSeq.add(item.getKey());
        }
        // For each column key, takes the cell with the same key and skips keys that have no cell.
        // A repeated key adds the same cell object twice, since indexOf returns the first match.
        // For example, columns [vehicle_information, driver_name, no_of_times] give the cells
        // vehicleNo, driver and noOfTimes in that order.
        for (String seq : alPosition) {
            if (alSeq.contains(seq)) tableRowData.add(rowData.get(alSeq.indexOf(seq)));
        }
        return tableRowData;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Builds the full catalogue of the seven possible columns with localized titles, and
         * getTitleItems picks from it by key. Each call creates a new list and new TitleItem
         * objects.
         */
        private ArrayList<TitleItem> createTitleItem(Context context) {
            // the trailing mask and marker select the constructor's default values
            ArrayList<TitleItem> alAllTitleItem = new ArrayList<>();
            String vehicle = context.getString(R.string.master_object);
            alAllTitleItem.add(new TitleItem(vehicle, 0, false, 0, AcMisusedSummaryItem.VEHICLE, null, false, 110, null));
            String totalDuration = context.getString(R.string.total_duration);
            alAllTitleItem.add(new TitleItem(totalDuration, 0, false, 0, AcMisusedSummaryItem.DURATION, null, false, 110, null));
            String noOfTimes = context.getString(R.string.no_of_times);
            // Only the count column passes Gravity.RIGHT here; the other entries pass 0 in that
            // position.
            alAllTitleItem.add(new TitleItem(noOfTimes, 0, false, Gravity.RIGHT, AcMisusedSummaryItem.NO_OF_TIMES, null, false, 102, null));
            String longestDuration = context.getString(R.string.longest_duration);
            alAllTitleItem.add(new TitleItem(longestDuration, 0, false, 0, AcMisusedSummaryItem.LONGEST_DURATION, null, false, 110, null));
            String avgDuration = context.getString(R.string.average_duration);
            alAllTitleItem.add(new TitleItem(avgDuration, 0, false, 0, AcMisusedSummaryItem.AVG_DURATION, null, false, 110, null));
            String driver = context.getString(R.string.driver);
            alAllTitleItem.add(new TitleItem(driver, 200, false, 0, AcMisusedSummaryItem.DRIVER, null, false, 108, null));
            String imeiNo = context.getString(R.string.imei_number);
            alAllTitleItem.add(new TitleItem(imeiNo, 200, false, 0, AcMisusedSummaryItem.IMEI, ColumnType.INT, false, 76, null));
            return alAllTitleItem;
        }

        private Companion() {
        }

        public ArrayList<TitleItem> getAlTitleItem() {
            return AcMisusedSummaryItem.alTitleItem;
        }

        public void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            AcMisusedSummaryItem.alTitleItem = arrayList;
        }

        /**
         * Rebuilds the shared column list in place. The vehicle column always comes first,
         * followed by each catalogue entry whose key equals a header's name, in header order.
         * Names that match no key are ignored, and a name repeated in the headers adds its column
         * again.
         */
        public ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            getAlTitleItem().clear();
            String vehicle = context.getString(R.string.master_object);
            // This leading vehicle title is built here with arguments that differ from those of
            // the vehicle entry in createTitleItem.
            getAlTitleItem().add(new TitleItem(vehicle, 0, false, 0, AcMisusedSummaryItem.VEHICLE, null, true, 46, null));
            ArrayList<String> alItemPos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header item : alCustomizedReportItem) {
                alItemPos.add(item.getName());
            }
            // Removes one occurrence of the vehicle key so the column already placed first is not
            // added a second time. List.remove(Object) removes only the first match, so a second
            // copy of the key would still add the catalogue's vehicle column.
            alItemPos.remove(AcMisusedSummaryItem.VEHICLE);
            ArrayList<TitleItem> alAllTitleItem = createTitleItem(context);
            ArrayList<String> position = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alAllTitleItem, 10));
            for (TitleItem item : alAllTitleItem) {
                position.add(item.getKey());
            }
            for (String pos : alItemPos) {
                if (position.contains(pos))
                    getAlTitleItem().add(alAllTitleItem.get(position.indexOf(pos)));
            }
            // Returns the static list object itself, so a caller holding it sees later rebuilds.
            return getAlTitleItem();
        }
    }
}
