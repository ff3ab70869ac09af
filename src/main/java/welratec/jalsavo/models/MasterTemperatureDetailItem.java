/*
 * Models one row of a temperature detail report parsed by Gson and supplies its table columns and
 * cells. Companion.getTitleItems fills the static alTitleItem list with the requested columns
 * behind a fixed first column keyed by date. getTableRowData on each item reads that list to
 * return its cells in the same order, so titles must be built before rows. Cell text joins each
 * reading with its unit, and the two location cells also carry a value built from their
 * coordinates.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import app.date.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class MasterTemperatureDetailItem implements Serializable, TableRowProvider {
    /**
     * Column keys shared by titles and cells; several differ from the JSON names, e.g.
     * AVG_TEMPERATURE is "average_temperature" while the field reads "avg_temp".
     */
    public static final String DATE = "date";
    public static final String DISTANCE = "distance";
    public static final String AVG_TEMPERATURE = "average_temperature";
    public static final String MIN_TEMPERATURE = "min_temperature";
    public static final String MAX_TEMPERATURE = "max_temperature";
    public static final String START_LOCATION = "start_location";
    public static final String END_LOCATION = "end_location";

    /**
     * Sole instance of the nested Companion, whose constructor is private.
     */
    public static final Companion Companion = new Companion();

    /** Static form of Companion.getAlTitleItem; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getAlTitleItem() {
        return Companion.getAlTitleItem();
    }

    @Expose
    @SerializedName("date")
    public String date;
    @Expose
    @SerializedName("port_id")
    private int portId;
    @Expose
    @SerializedName("port_name")
    public String portName;
    @Expose
    @SerializedName("distance")
    private double distance;
    @Expose
    @SerializedName("distance_unit")
    public String distanceUnit;
    @Expose
    @SerializedName("max_temp")
    private double maxTemp;
    @Expose
    @SerializedName("min_temp")
    private double minTemp;
    @Expose
    @SerializedName("avg_temp")
    private double avgTemp;
    @Expose
    @SerializedName("start_location")
    public String startLocation;
    @Expose
    @SerializedName("end_location")
    public String endLocation;
    @Expose
    @SerializedName("temperature_unit")
    public String temperatureUnit;
    @SerializedName("start_lat")
    private double startLat;
    @SerializedName("start_lng")
    private double startLng;
    @SerializedName("end_lat")
    private double endLat;
    @SerializedName("end_lng")
    private double endLng;

    public final String getDate() {
        return this.date;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final int getPortId() {
        return portId;
    }

    public final void setPortId(int portId) {
        this.portId = portId;
    }

    public final String getPortName() {
        return this.portName;
    }

    public final void setPortName(String portName) {
        this.portName = portName;
    }

    public final double getDistance() {
        return distance;
    }

    public final void setDistance(double distance) {
        this.distance = distance;
    }

    public final String getDistanceUnit() {
        return this.distanceUnit;
    }

    public final void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public final double getMaxTemp() {
        return maxTemp;
    }

    public final void setMaxTemp(double maxTemp) {
        this.maxTemp = maxTemp;
    }

    public final double getMinTemp() {
        return minTemp;
    }

    public final void setMinTemp(double minTemp) {
        this.minTemp = minTemp;
    }

    public final double getAvgTemp() {
        return avgTemp;
    }

    public final void setAvgTemp(double avgTemp) {
        this.avgTemp = avgTemp;
    }

    public final String getStartLocation() {
        return this.startLocation;
    }

    public final void setStartLocation(String startLocation) {
        this.startLocation = startLocation;
    }

    public final String getEndLocation() {
        return this.endLocation;
    }

    public final void setEndLocation(String endLocation) {
        this.endLocation = endLocation;
    }

    public final String getTemperatureUnit() {
        return this.temperatureUnit;
    }

    public final void setTemperatureUnit(String temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public final double getStartLat() {
        return startLat;
    }

    public final void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public final double getStartLng() {
        return startLng;
    }

    public final void setStartLng(double startLng) {
        this.startLng = startLng;
    }

    public final double getEndLat() {
        return endLat;
    }

    public final void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public final double getEndLng() {
        return endLng;
    }

    public final void setEndLng(double endLng) {
        this.endLng = endLng;
    }

    /**
     * Static and shared by every instance; getTitleItems refills it and getTableRowData reads it,
     * so all rows use the column selection of the last call.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
        return Companion.getTitleItems(context, alCustomizedReportItem);
    }

    public static final class Companion {

        private Companion() {
        }

        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {

            // Cleared in place, so a list returned by an earlier call changes too.
            getAlTitleItem().clear();

            // The first column always carries the DATE key but takes its title from master_object
            // and its own arguments, not from the date entry of the catalogue.
            getAlTitleItem().add(new TitleItem(context.getString(R.string.master_object), 0, false, 0, DATE, null, false, 110, null));

            ArrayList<String> list = new ArrayList<>();
            Iterator it = alCustomizedReportItem.iterator();
            while (it.hasNext()) {
                list.add(((Header) it.next()).getName());
            }
            // Only the first "date" request is removed, so the catalogue date title is used only
            // if "date" is asked for twice. Example: headers end_location, date, distance give
            // titles for date, end location and distance, in that order.
            list.remove(DATE);
            ArrayList<TitleItem> alItem = createTitleItem(context);
            // Catalogue keys sit at the same indexes as their titles, which lets indexOf pick the
            // matching item; requested names with no catalogue key are skipped.
            ArrayList<String> alTemp = new ArrayList<>();
            Iterator it1 = alItem.iterator();
            while (it1.hasNext()) {
                alTemp.add(((TitleItem) it1.next()).getKey());
            }
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                String alTTemp = (String) it2.next();
                if (alTemp.contains(alTTemp)) {
                    getAlTitleItem().add(alItem.get(alTemp.indexOf(alTTemp)));
                }
            }
            // Returns the shared list itself, not a copy; the next call clears it.
            return getAlTitleItem();
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return alTitleItem;
        }

        public final void setAlTitleItem(ArrayList<TitleItem> list) {
            // Must stay non-null, as getTitleItems clears it and getTableRowData iterates it.
            alTitleItem = list;
        }

        /**
         * Lists seven columns, one per key constant, each with a key that createTableRowData also
         * uses.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {

            ArrayList<TitleItem> mArrayList = new ArrayList<>();
            mArrayList.add(new TitleItem(context.getString(R.string.master_date), 160, false, 0, DATE, null, false, 108, null));
            // Distance and temperature titles pass Gravity.END and location titles Gravity.START
            // in the fourth argument, where the date title passes 0.
            mArrayList.add(new TitleItem(context.getString(R.string.master_distance), 0, false, Gravity.END, DISTANCE, null, false, 102, null));
            mArrayList.add(new TitleItem(context.getString(R.string.master_average_temperature), 160, false, Gravity.END, AVG_TEMPERATURE, null, false, 100, null));
            mArrayList.add(new TitleItem(context.getString(R.string.master_min_temperature), 160, false, Gravity.END, MIN_TEMPERATURE, null, false, 100, null));
            mArrayList.add(new TitleItem(context.getString(R.string.master_max_temperature), 160, false, Gravity.END, MAX_TEMPERATURE, null, false, 100, null));
            mArrayList.add(new TitleItem(context.getString(R.string.master_start_location), 200, false, Gravity.START, START_LOCATION, null, false, 100, null));
            mArrayList.add(new TitleItem(context.getString(R.string.master_end_location), 200, false, Gravity.START, END_LOCATION, null, false, 100, null));

            return mArrayList;
        }
    }

    /**
     * Builds all seven cells, then returns the ones whose key matches a title in alTitleItem, in
     * title order; titles whose key has no cell are skipped. With the example above it returns the
     * date, end location and distance cells.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {

        ArrayList<TableRowData> mArrayList = new ArrayList();

        ArrayList<TableRowData> alTableRowData = createTableRowData();

        ArrayList<String> alTitleString = new ArrayList<String>();
        for (TitleItem item : alTitleItem) {
            alTitleString.add(item.getKey());
        }

        // Keys sit at the same indexes as the cells, so indexOf on a key finds its cell.
        ArrayList<String> alTableString = new ArrayList<String>();
        for (TableRowData item : alTableRowData) {
            alTableString.add(item.getKey());
        }

        // Keep only the cells of the selected title columns, in title order
        for (String item : alTitleString) {
            if (alTableString.contains(item)) {
                mArrayList.add(alTableRowData.get(alTableString.indexOf(item)));
            }
        }
        return mArrayList;
    }

    private ArrayList<TableRowData> createTableRowData() {

        // Distance puts a space before its unit, so 12.5 and "km" give "12.5 km", while
        // temperatures do not, so 4.0 and "°C" give "4.0°C"; a null unit is appended as the text
        // "null". The two location cells use a three-argument constructor whose second argument
        // comes from AppUtils.Companion.buildMapsUrl with the location text and its boxed
        // coordinates, where the other cells pass null. portId and portName have no cell.
        return CollectionsKt.arrayListOf(

                new TableRowData(getDate(), null, DATE, 2, null),
                new TableRowData(distance + " " + getDistanceUnit(), null, DISTANCE, 2, null),
                new TableRowData(avgTemp + getTemperatureUnit(), null, AVG_TEMPERATURE, 2, null),
                new TableRowData(minTemp + getTemperatureUnit(), null, MIN_TEMPERATURE, 2, null),
                new TableRowData(maxTemp + getTemperatureUnit(), null, MAX_TEMPERATURE, 2, null),
                new TableRowData(getStartLocation(), AppUtils.Companion.buildMapsUrl(getStartLocation(), Double.valueOf(startLat), Double.valueOf(startLng)), START_LOCATION),
                new TableRowData(getEndLocation(), AppUtils.Companion.buildMapsUrl(getEndLocation(), Double.valueOf(endLat), Double.valueOf(endLng)), END_LOCATION)
        );
    }
}
