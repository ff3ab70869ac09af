/*
 * Holds one POI visit summary that Gson fills from JSON and that a table shows with a chosen set
 * of columns. Each cell and each column title carries one of the five key constants, and those
 * keys are what match a cell to its column. Companion.getTitleItems rebuilds the static title list
 * from the requested headers, and getTableRowData later reads that same list to pick and order
 * cells, so titles must be built before rows are asked for. Because the list is static, all
 * instances share one column layout at a time.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import overview.table.TableRowProvider;
import overview.table.TableRowData;

public final class POISummaryItem implements Serializable, TableRowProvider {

    /**
     * Keys shared by createTableRowData, createTitleItem and the Header names given to
     * getTitleItems; changing a value here changes which header name selects that column.
     */
    public static final String VEHICLE = "vehicle_info";
    public static final String VISIT = "visit_duration";
    public static final String POI_NAME = "poi_name";
    public static final String POI_TYPE = "poi_type";
    public static final String DRIVER = "driver_name";
    public static final Companion Companion = new Companion();
    @Expose
    @SerializedName("vehicle_id")
    private int vehicleId;
    @Expose
    @SerializedName("vehicle_number")
    public String vehicleNumber;
    @Expose
    @SerializedName("visited")
    public String visited;
    @Expose
    @SerializedName("poi_id")
    private int poiId;
    @Expose
    @SerializedName("poi_name")
    public String poiName;
    @Expose
    @SerializedName("poi_type_id")
    private int poiTypeId;
    @Expose
    @SerializedName("poi_type")
    public String poiType;
    @Expose
    @SerializedName("driver_name")
    public String driverName;
    @Expose
    @SerializedName("image")
    public String image;
    /**
     * Always builds all five cells, each tagged with its key as the third argument, in a fixed
     * order that getTableRowData replaces with title order.
     */
    private ArrayList<TableRowData> createTableRowData() {
        return new ArrayList<>(Arrays.asList(
                new TableRowData(getVehicleNumber(), null, VEHICLE),
                new TableRowData(getVisited(), null, VISIT),
                new TableRowData(getPoiName(), null, POI_NAME),
                new TableRowData(getPoiType(), null, POI_TYPE),
                new TableRowData(getDriverName(), null, DRIVER)
        ));
    }

    public final int getVehicleId() {
        return vehicleId;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final String getVehicleNumber() {
        return vehicleNumber;
    }

    public final void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public final String getVisited() {
        return visited;
    }

    public final void setVisited(String visited) {
        this.visited = visited;
    }

    public final int getPoiId() {
        return poiId;
    }

    public final void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    public final String getPoiName() {
        return poiName;
    }

    public final void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public final int getPoiTypeId() {
        return poiTypeId;
    }

    public final void setPoiTypeId(int poiTypeId) {
        this.poiTypeId = poiTypeId;
    }

    public final String getPoiType() {
        return poiType;
    }

    public final void setPoiType(String poiType) {
        this.poiType = poiType;
    }

    public final String getDriverName() {
        return driverName;
    }

    public final void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public final String getImage() {
        return image;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    // Keeps only the cells whose keys match the current title columns, in title order
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Reads the static title list, so if Companion.getTitleItems has not run yet the list is
        // empty and the row comes back empty.
        ArrayList<TableRowData> alNewTableRow = new ArrayList<>();

        ArrayList<String> alTitleKeys = new ArrayList<>();

        for (TitleItem key : alTitleItem) {
            alTitleKeys.add(key.getKey());
        }

        ArrayList<TableRowData> alTableRowData = createTableRowData();

        ArrayList<String> alItemKeys = new ArrayList<>();
        for (TableRowData item : alTableRowData) {
            alItemKeys.add(item.getKey());
        }

        // Walks titles, not cells, so the result follows title order: titles vehicle_info,
        // poi_name, visit_duration give vehicleNumber, poiName, visited, and a title key with no
        // matching cell is skipped.
        for (String item : alTitleKeys) {
            if (alItemKeys.contains(item))
                alNewTableRow.add(alTableRowData.get(alItemKeys.indexOf(item)));
        }


        return alNewTableRow;
    }

    /**
     * Shared by every instance and by Companion; getTitleItems clears and refills it in place,
     * while setAlTitleItem swaps in another list object.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    public static final class Companion {

        private Companion() {
        }

        /**
         * Gives one template title per key, object included; getTitleItems picks this object
         * template only if vehicle_info appears more than once among the header names.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> alTitleItem = new ArrayList<>();

            String caption = context.getString(R.string.master_object);
            alTitleItem.add(new TitleItem(caption, 0, false, 0, VEHICLE, null, false, 110, null));

            caption = context.getString(R.string.master_visit);
            alTitleItem.add(new TitleItem(caption, 0, false, Gravity.END, VISIT, null, false, 102, null));

            caption = context.getString(R.string.master_poi_name);
            alTitleItem.add(new TitleItem(caption, 0, false, Gravity.START, POI_NAME, null, false, 102, null));

            caption = context.getString(R.string.master_poi_type);
            alTitleItem.add(new TitleItem(caption, 0, false, Gravity.START, POI_TYPE, null, false, 102, null));

            caption = context.getString(R.string.master_driver);
            alTitleItem.add(new TitleItem(caption, 0, false, Gravity.START, DRIVER, null, false, 102, null));

            return alTitleItem;
        }

        // The object column always comes first, followed by the customized columns that are known here
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            // Clearing first keeps repeated calls from stacking old columns; because the same list
            // object is returned, a caller still holding an earlier result sees it change.
            alTitleItem.clear();

            String caption = context.getString(R.string.master_object);
            // This object title differs from the createTitleItem one in its boolean and numeric
            // arguments, true and 46 here against false and 110 there.
            alTitleItem.add(new TitleItem(caption, 0, false, 0, VEHICLE, null, true, 46, null));

            ArrayList<String> alTitleKeys = new ArrayList<>();
            for (Header item : alCustomizedReportItem)
                alTitleKeys.add(item.getName());

            // Drops the first vehicle_info header name so the object column added above is not
            // repeated; List.remove takes out one occurrence only.
            alTitleKeys.remove(VEHICLE);

            List<TitleItem> alTempTitleItem = createTitleItem(context);
            ArrayList<String> alTitleKey = new ArrayList<>();
            for (TitleItem item : alTempTitleItem)
                alTitleKey.add(item.getKey());

            // Header order decides column order and unknown names are dropped: headers poi_name,
            // vehicle_info, visit_duration, speed give object, POI name, visit. A name listed
            // twice adds the same TitleItem object twice.
            for (String item : alTitleKeys) {
                if (alTitleKey.contains(item))
                    getAlTitleItem().add(alTempTitleItem.get(alTitleKey.indexOf(item)));
            }

            return getAlTitleItem();
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return alTitleItem;
        }

        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            alTitleItem = arrayList;
        }
    }

}
