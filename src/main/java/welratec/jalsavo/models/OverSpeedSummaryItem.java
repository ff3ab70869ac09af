/*
 * Holds one vehicle's overspeed totals read from JSON by Gson and turns them into table cells
 * ordered by a static title list shared by all instances. Companion.getTitleItems fills that list
 * from the report headers, pinning the vehicle column first. getTableRowData then filters and
 * orders the seven cells from createTableRowData by that list, so titles must be set before rows
 * are read.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import overview.table.TableRowProvider;
import overview.table.TableRowData;

public final class OverSpeedSummaryItem implements Serializable, TableRowProvider {

    public final static Companion Companion = new Companion();
    /**
     * Starts as "--", as do duration and distanceUnit, and keeps that value when the JSON lacks
     * the key.
     */
    @SerializedName("vehicle_information")
    private String vehicleNo = "--";

    /**
     * Has a getter and setter, but no cell or title uses it.
     */
    @SerializedName("vehicle_Id")
    private int vehicleId;

    @SerializedName("driver_name")
    private String driver = "";

    @SerializedName("no_of_time")
    private int noOfTimes;

    @SerializedName("max_speed")
    private int maxSpeed;

    @SerializedName("avg_speed")
    private int avgSpeed;

    /**
     * Here the column key DISTANCE equals this serialized name, running_km, so a header named
     * running_km selects the distance column.
     */
    @SerializedName("running_km")
    private double distance;

    @SerializedName("duration")
    private String duration = "--";

    @SerializedName("speed_unit")
    private String speedUnit = "";

    @SerializedName("distance_unit")
    private String distanceUnit = "--";

   /**
    * Builds seven cells tagged with the same keys as the titles from createTitleItem, turning
    * numbers into text: three overspeeds give "3" and a distance of 4.0 gives "4.0".
    */
   private ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData[]{new TableRowData(vehicleNo, null, OBJECT, 2, null),
               new TableRowData(driver, null, DRIVER, 2, null),
               new TableRowData(String.valueOf(noOfTimes), null, NOOFTIME, 2, null),
               new TableRowData(duration, null, DURATION, 2, null),
               new TableRowData(String.valueOf(maxSpeed), null, MAX, 2, null),
               new TableRowData(String.valueOf(avgSpeed), null, AVG, 2, null),
               new TableRowData(String.valueOf(distance), null, DISTANCE, 2, null)
        });
    }

    public final int getAvgSpeed() {
        return avgSpeed;
    }

    public final double getDistance() {
        return distance;
    }

    public final String getDistanceUnit() {
        return distanceUnit;
    }

    public final String getDriver() {
        return driver;
    }

    public final String getDuration() {
        return duration;
    }

    public final int getMaxSpeed() {
        return maxSpeed;
    }

    public final int getNoOfTimes() {
        return noOfTimes;
    }

    public final String getSpeedUnit() {
        return speedUnit;
    }

    // Returns the row cells in the order of the currently selected title columns.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        final ArrayList<TableRowData> rows = new ArrayList<>();
        final ArrayList<String> titleKeys =new ArrayList<>(CollectionsKt.collectionSizeOrDefault(OverSpeedSummaryItem.Companion.getAlTitleItem(),10));
        for (TitleItem titleItem: OverSpeedSummaryItem.Companion.getAlTitleItem()) {
            titleKeys.add(titleItem.getKey());
        }
        // Cells are rebuilt on each call so they reflect current field values.
        final ArrayList<TableRowData> allRows = createTableRowData();
        final ArrayList<String> rowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allRows,10));
        for (TableRowData tableRowData: allRows) {
            rowKeys.add(tableRowData.getKey());
        }
        // Output follows title order and skips titles with no cell. Titles [vehicle_information,
        // max_speed] give vehicleNo then maxSpeed.
        for (String key: titleKeys) {
            if (rowKeys.contains(key)) {
                rows.add(allRows.get(rowKeys.indexOf(key)));
            }
        }

        return rows;
    }

    public final int getVehicleId() {
        return vehicleId;
    }

    public final String getVehicleNo() {
        return vehicleNo;
    }

    public final void setAvgSpeed(int i) {
        avgSpeed = i;
    }

    public final void setDistance(double d) {
        distance = d;
    }

    public final void setDistanceUnit(String str) {
        distanceUnit = str;
    }

    public final void setDriver(String str) {
        driver = str;
    }

    public final void setDuration(String str) {
        duration = str;
    }

    public final void setMaxSpeed(int i) {
        maxSpeed = i;
    }

    public final void setNoOfTimes(int i) {
        noOfTimes = i;
    }

    public final void setSpeedUnit(String str) {
        speedUnit = str;
    }

    public final void setVehicleId(int i) {
        vehicleId = i;
    }

    public final void setVehicleNo(String str) {
        vehicleNo = str;
    }

    public final static class Companion {

        private Companion() {
        }

        /**
         * Private, so only getTitleItems uses these seven titles. The driver title passes 200 and
         * 108 where the others pass 0 and 110.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            final ArrayList<TitleItem> arrayList2 = new ArrayList<>();
            String string1 = context.getString(R.string.master_object);
            arrayList2.add(new TitleItem(string1,0, false, 0, OverSpeedSummaryItem.OBJECT, null, false, 110, null));
            String string2 = context.getString(R.string.driver);
            arrayList2.add(new TitleItem(string2,200, false, 0, OverSpeedSummaryItem.DRIVER, null,  false, 108, null));
            String string3 = context.getString(R.string.no_of_times);
            arrayList2.add(new TitleItem(string3,0, false, 0,OverSpeedSummaryItem.NOOFTIME, null,  false, 110, null));
            String string4 = context.getString(R.string.duration);
            arrayList2.add(new TitleItem(string4,0, false, 0,OverSpeedSummaryItem.DURATION, null,  false, 110, null));
            String string5 = context.getString(R.string.max);
            arrayList2.add(new TitleItem(string5,0, false, 0, OverSpeedSummaryItem.MAX, null, false, 110, null));
            String string6 = context.getString(R.string.average);
            arrayList2.add(new TitleItem(string6,0, false, 0, OverSpeedSummaryItem.AVG, null, false, 110, null));
            String string7 = context.getString(R.string.distance);
            arrayList2.add(new TitleItem(string7,0, false, 0, OverSpeedSummaryItem.DISTANCE, null,false, 110, null));
            return arrayList2;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return OverSpeedSummaryItem.alTitleItem;
        }

        /**
         * Clears and refills the shared list in place, returning that same object. Headers
         * [driver_name, vehicle_information, no_of_time] give object, driver and number of times,
         * since the vehicle name is pinned first and then removed before matching.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            getAlTitleItem().clear();
            // The object column is built with true and 46, unlike its false and 110 entry in
            // createTitleItem.
            getAlTitleItem().add(0,new TitleItem(context.getString(R.string.master_object),0, false,0,OverSpeedSummaryItem.OBJECT, null, true, 46, null));
            final ArrayList<String> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem,10));
            for (Header str:alCustomizedReportItem) {
                arrayList2.add(str.getName());
            }
            // Only the first vehicle_information entry is removed, which keeps the pinned column
            // from appearing twice when the headers name it once.
            arrayList2.remove("vehicle_information");
            final ArrayList<TitleItem> createTitleItem = createTitleItem(context);
            final ArrayList<String> arrayList4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(createTitleItem,10));
            for (TitleItem titleItem :createTitleItem) {
                arrayList4.add(titleItem.getKey());
            }
            // Unknown header names are dropped, and a repeated name adds its title again.
            for (String str2: arrayList2) {
                if (arrayList4.contains(str2)) {
                    OverSpeedSummaryItem.Companion.getAlTitleItem().add(createTitleItem.get(arrayList4.indexOf(str2)));
                }
            }
            return getAlTitleItem();
        }

        /**
         * Swapping the list changes the columns for every instance.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            alTitleItem = arrayList;
        }
    }

    public OverSpeedSummaryItem() {
    }

    private static ArrayList<TitleItem> alTitleItem=new ArrayList<>();

    public static final String AVG = "avg_speed";

    public static final String DISTANCE = "running_km";

    public static final String DRIVER = "driver_name";

    public static final String DURATION = "duration";

    public static final String MAX = "max_speed";

    public static final String NOOFTIME = "no_of_time";

    public static final String OBJECT = "vehicle_information";
}
