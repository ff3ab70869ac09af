/*
 * Models one vehicle's temperature summary (average, minimum, maximum, distance, start and end
 * locations, port) deserialized by Gson, and renders it as a table row whose columns are chosen by
 * a report configuration. Companion.getTitleItems turns the configured Header names into the
 * shared static alTitleItem list, with the vehicle column first. getTableRowData then reads that
 * same static list and keeps only the cells whose keys match, in title order. Because the list is
 * static, getTitleItems must run before rows are built, and one call reshapes the row of every
 * instance; until it runs the list is empty and rows come back empty.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import app.date.AppUtils;

import overview.table.TableRowData;
import overview.table.TitleItem;

import overview.table.TableRowProvider;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class MasterTemperatureSummaryItem implements Serializable, TableRowProvider {
    @Expose
    @SerializedName("object_name")
    public String objectName;

    @Expose
    @SerializedName("avg_temp")
    private double avgTemp;

    @Expose
    @SerializedName("min_temp")
    private double minTemp;

    @Expose
    @SerializedName("max_temp")
    private double maxTemp;

    @Expose
    @SerializedName("distance")
    private double distance;

    @Expose
    @SerializedName("distance_unit")
    public String distanceUnit;

    @SerializedName("start_lat")
    private double startLat;
    @SerializedName("start_lng")
    private double startLng;
    @SerializedName("end_lat")
    private double endLat;
    @SerializedName("end_lng")
    private double endLng;

    @Expose
    @SerializedName("start_location")
    public String startLocation;

    @Expose
    @SerializedName("end_location")
    public String endLocation;

    @Expose
    @SerializedName("port_name")
    public String portName;
    @Expose
    @SerializedName("port_id")
    private int portId;

    @Expose
    @SerializedName("object_id")
    public String objectId;

    @Expose
    @SerializedName("temperature_unit")
    public String temperatureUnit;

    public final double getAvgTemp() {
        return avgTemp;
    }

    public final double getMinTemp() {
        return minTemp;
    }

    public final double getMaxTemp() {
        return maxTemp;
    }

    public final double getDistance() {
        return distance;
    }

    public final String getDistanceUnit() {
        return distanceUnit;
    }

    public final String getPortName() {
        return portName;
    }

    public final int getPortId() {
        return portId;
    }

    public final String getTemperatureUnit() {
        return temperatureUnit;
    }

    public final String getObjectName() {
        return objectName;
    }

    public final String getObjectId() {
        return objectId;
    }

    public final double getStartLat() {
        return startLat;
    }

    public final double getStartLng() {
        return startLng;
    }

    public final double getEndLat() {
        return endLat;
    }

    public final double getEndLng() {
        return endLng;
    }

    public final String getStartLocation() {
        return startLocation;
    }

    public final String getEndLocation() {
        return endLocation;
    }

    public final void setAvgTemp(double avgTemp) {
        this.avgTemp = avgTemp;
    }

    public final void setMinTemp(double minTemp) {
        this.minTemp = minTemp;
    }

    public final void setMaxTemp(double maxTemp) {
        this.maxTemp = maxTemp;
    }

    public final void setDistance(double distance) {
        this.distance = distance;
    }

    /**
     * The int overload widens into the same double field, so 12 is stored as 12.0 and later shows
     * as "12.0".
     */
    public final void setDistance(int distance) {
        this.distance = distance;
    }

    public final void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public final void setPortName(String portName) {
        this.portName = portName;
    }

    public final void setPortId(int portId) {
        this.portId = portId;
    }

    public final void setTemperatureUnit(String temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public final void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public final void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public final void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public final void setStartLng(double startLng) {
        this.startLng = startLng;
    }

    public final void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public final void setEndLng(double endLng) {
        this.endLng = endLng;
    }

    public final void setStartLocation(String startLocation) {
        this.startLocation = startLocation;
    }

    public final void setEndLocation(String endLocation) {
        this.endLocation = endLocation;
    }

    // Keeps only the cells whose key is among the current title items, in title order.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Titles drive the result: each title key, in order, is looked up among this row's eight
        // keyed cells. For example, titles [vehicle_info, max_temprature] give two cells, object
        // name then max temperature. A title key with no cell is skipped, and an empty title list
        // gives an empty row.
        ArrayList<TableRowData> ArrayList = new ArrayList();

        ArrayList<String> alAll = new ArrayList<>(alTitleItem.size());
        for (TitleItem item : alTitleItem) {
            alAll.add(item.getKey());
        }
        // Built fresh on every call, so the values reflect the current fields; its keys are
        // unique, so indexOf finds the single matching cell.
        ArrayList<TableRowData> alCustomizedReport = createTableRowData();
        ArrayList<String> alCustomizedKey = new ArrayList<>(alCustomizedReport.size());
        for (TableRowData item : alCustomizedReport) {
            alCustomizedKey.add(item.getKey());
        }
        for (String key : alAll) {
            if (alCustomizedKey.contains(key)) {
                ArrayList.add(alCustomizedReport.get(alCustomizedKey.indexOf(key)));
            }
        }
        return ArrayList;

    }

    /**
     * Column keys shared by cells and titles. Header names from the report are matched against
     * them with equals, so they must agree character for character, including the min_temprature
     * and max_temprature spellings.
     */
    public static final String VEHICLE = "vehicle_info";
    public static final String AVERAGE_TEMPERATURE = "average_temperature";
    public static final String MIN_TEMPERATURE = "min_temprature";
    public static final String MAX_TEMPERATURE = "max_temprature";
    public static final String DISTANCE = "distance";
    public static final String START_LOCATION = "start_location";
    public static final String END_LOCATION = "end_location";
    public static final String PORT = "port";

    public static final Companion Companion = new Companion(null);

    /**
     * A fixed set of eight keyed cells, one per possible column. Temperatures join value and unit
     * with no space, so 21.5 and "°C" give "21.5°C"; distance adds a space, as in "12.0 km". The
     * start and end location cells carry a maps URL built from the location text and its
     * coordinates; the other cells pass null there.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(
                new TableRowData(getObjectName(), null, VEHICLE, 2, null),
                new TableRowData(getAvgTemp() + getTemperatureUnit(), null, AVERAGE_TEMPERATURE, 2, null),
                new TableRowData(getMinTemp() + getTemperatureUnit(), null, MIN_TEMPERATURE, 2, null),
                new TableRowData(getMaxTemp() + getTemperatureUnit(), null, MAX_TEMPERATURE, 2, null),
                new TableRowData(getDistance() + " " + getDistanceUnit(), null, DISTANCE, 2, null),
                new TableRowData(getStartLocation(), AppUtils.Companion.buildMapsUrl(getStartLocation(), getStartLat(), getStartLng()), START_LOCATION),
                new TableRowData(getEndLocation(), AppUtils.Companion.buildMapsUrl(getEndLocation(), getEndLat(), getEndLng()), END_LOCATION),
                new TableRowData(getPortName(), null, PORT, 2, null)
        );
    }

    /**
     * Shared by all instances and by both Companion accessors. getTitleItems clears and refills
     * this same list object, so a reference handed out earlier changes with it, while
     * setAlTitleItem swaps in a different list.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    /** Static form of Companion.getAlTitleItem, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getAlTitleItem() {
        return Companion.getAlTitleItem();
    }

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
        return Companion.getTitleItems(context, alCustomizedReportItem);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return MasterTemperatureSummaryItem.alTitleItem;
        }

        /**
         * Replaces the shared list outright; getTableRowData and later getTitleItems calls then
         * use the new object.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> alTitleItem) {
            MasterTemperatureSummaryItem.alTitleItem = alTitleItem;
        }

        /**
         * Builds all eight possible titles afresh; getTitleItems uses the result only as a lookup
         * table. The vehicle title here matches the one getTitleItems always adds first.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> alTitleItem = new ArrayList<>();
            alTitleItem.add(new TitleItem(context.getString(R.string.master_object), 0, false, 0, VEHICLE, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.master_average_temperature), 160, false, Gravity.END, AVERAGE_TEMPERATURE, null, false, 100, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.master_min_temperature), 160, false, Gravity.END, MIN_TEMPERATURE, null, false, 100, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.master_max_temperature), 160, false, Gravity.END, MAX_TEMPERATURE, null, false, 100, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.master_distance), 0, false, Gravity.END, DISTANCE, null, false, 102, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.master_start_location), 200, false, Gravity.START, START_LOCATION, null, false, 100, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.master_end_location), 200, false, Gravity.START, END_LOCATION, null, false, 100, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.master_port), 200, false, Gravity.START, PORT, null, false, 100, null));
            return alTitleItem;
        }

        // Rebuilds the shared title list: the vehicle column first, then the customized columns in report order.
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Clearing first means each call replaces the previous column set rather than
            // appending to it.
            getAlTitleItem().clear();
            getAlTitleItem().add(new TitleItem(context.getString(R.string.master_object), 0, false, 0, VEHICLE, null, false, 110, null));
            ArrayList<String> alCustomizedReport = new ArrayList<>(alCustomizedReportItem.size());
            for (Header header : alCustomizedReportItem) {
                alCustomizedReport.add(header.getName());
            }
            // Removes the first "vehicle_info" name because the vehicle title was already added
            // above. List.remove(Object) drops just one occurrence, so a second one would add the
            // vehicle column again.
            alCustomizedReport.remove(VEHICLE);
            ArrayList<TitleItem> alAll = createTitleItem(context);
            ArrayList<String> alCustomizedKey = new ArrayList<>(alAll.size());
            for (TitleItem item : alAll) {
                alCustomizedKey.add(item.getKey());
            }

            // Report order decides column order. For example, headers [distance, vehicle_info,
            // port, foo] leave [distance, port, foo] after the removal, and the result is vehicle,
            // distance, port. foo matches no key and is dropped, and a name listed twice is added
            // twice.
            for (String key : alCustomizedReport) {
                if (alCustomizedKey.contains(key)) {
                    getAlTitleItem().add(alAll.get(alCustomizedKey.indexOf(key)));
                }
            }

            return getAlTitleItem();
        }

    }

}
