/*
 * Holds one stop of a route's via detail as parsed from JSON by Gson, and turns it into cells for
 * an overview table. The static Companion builds the column list: getTitleItems fills the shared
 * static alTitleItem from a list of Header names. Every instance's getTableRowData then reads that
 * same list to pick its cells by key and put them in order. getTitleItems must therefore run
 * before rows are built; with an empty column list each row comes back empty. GeofencePoint
 * carries one coordinate pair that can be turned into Google Maps or osmdroid point objects.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import org.osmdroid.util.GeoPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class RaldeViaDetailItem implements Serializable, TableRowProvider {
    @SerializedName("checkpoint")
    private String checkpoint = "";

    @SerializedName("location")
    private String location;

    @SerializedName("lat")
    private double lat;

    @SerializedName("lon")
    private double lon;

    @SerializedName("status")
    private String status ;

    @SerializedName("geofence_point")
    private final List<GeofencePoint> geofencePoint;

    /**
     * Filled from the JSON key permisable_halt, but shown in the column keyed PLANNEDHALT, whose
     * string is estimated_departure.
     */
    @SerializedName("permisable_halt")
    private final String plannedHalt ;

    @SerializedName("actual_halt")
    private final String actualHalt ;

    @SerializedName("vehicle_no")
    private final String vehicleNumber;

    @SerializedName("actual_arrival")
    private final String actualArrival ;

    @SerializedName("actual_departure")
    private final String actualDeparture ;

    /**
     * Read from estimated_arrival and shown under PLANNEDARRIVAL, which uses the same string.
     */
    @SerializedName("estimated_arrival")
    private final String plannedArrival;

    @Expose
    @SerializedName("point_type")
    private final String pointType ;

    /**
     * Has no SerializedName annotation; in this code it is read and written only through isExpand
     * and setExpand.
     */
    private boolean isExpand;

    /**
     * With the initializer on checkpoint, this gives every String field and the geofence list a
     * non-null start value, and lat and lon start at 0.0. Gson builds the object through this
     * no-argument constructor, so a key absent from the JSON leaves "" or an empty list rather
     * than null.
     */
    public RaldeViaDetailItem() {
        this.pointType = "";
        this.status = "";
        location = "";
        this.geofencePoint = new ArrayList<>();
        this.plannedHalt = "";
        this.actualHalt = "";
        this.vehicleNumber = "";
        this.actualArrival = "";
        this.actualDeparture = "";
        this.plannedArrival = "";
    }

    // Picks the row values whose keys match the selected title columns, in the columns' order
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Example: with columns keyed status, point_address and show_map, the result is the status
        // cell, then the location cell, then a second cell with the location text, because the
        // SHOW_MAP row also carries location; a column key with no matching row adds nothing.
        final ArrayList<TableRowData> finalList = new ArrayList<>();
        final ArrayList<String> titleListKey = new ArrayList<>();
        for (TitleItem titleItem : alTitleItem) titleListKey.add(titleItem.getKey());
        // Rows are rebuilt on each call, so the cells reflect current field values, including any
        // changed through setters.
        final ArrayList<TableRowData> titleListValue = createTableRowData();
        final ArrayList<String> keyListTemp = new ArrayList<>();
        for (TableRowData title : titleListValue) keyListTemp.add(title.getKey());
        for (String title : titleListKey) {
            // The ten row keys are distinct, so indexOf finds exactly one row per key; a column
            // key listed twice in alTitleItem yields that row twice.
            if (keyListTemp.contains(title))
                finalList.add(titleListValue.get(keyListTemp.indexOf(title)));
        }
        return finalList;
    }

    public String getPlannedArrival() {
        return plannedArrival;
    }

    public String getPlannedHalt() {
        return plannedHalt;
    }

    public String getActualHalt() {
        return actualHalt;
    }

    private ArrayList<TableRowData> createTableRowData() {
        // One row per column key; the LOCATION and SHOW_MAP rows both take their text from
        // location.
        return new ArrayList<>(Arrays.asList(
                new TableRowData(status, null, STATUS, 2, null),
                new TableRowData(checkpoint, null, CHECKPOINT, 2, null),
                new TableRowData(vehicleNumber, null, VEHICLE, 2, null),
                new TableRowData(location, null, LOCATION, 2, null),
                new TableRowData(plannedArrival, null, PLANNEDARRIVAL, 2, null),
                new TableRowData(actualArrival, null, ACTUALARRIVAL, 2, null),
                new TableRowData(actualDeparture, null, ACTUALDEPARTED, 2, null),
                new TableRowData(plannedHalt, null, PLANNEDHALT, 2, null),
                new TableRowData(actualHalt, null, ACTUALHALT, 2, null),
                new TableRowData(location, null, SHOW_MAP, 2, null)
        ));
    }

    public String getPointType() {
        return pointType;
    }

    public String getCheckpoint() {
        return checkpoint;
    }

    public void setCheckpoint(String checkpoint) {
        this.checkpoint = checkpoint;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getActualArrival() {
        return actualArrival;
    }

    public String getActualDeparture() {
        return actualDeparture;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the held list itself, not a copy, so a caller's changes to it are seen by this item.
     */
    public List<GeofencePoint> getGeofencePoint() {
        return geofencePoint;
    }

    public boolean isExpand() { return isExpand; }

    public void setExpand(boolean expand) { isExpand = expand; }

    /**
     * One coordinate pair of the geofence_point list, read from the JSON keys lat and lon.
     */
    public static final class GeofencePoint implements Serializable {
        @Expose
        @SerializedName("lat")
        private double lat;

        @Expose
        @SerializedName("lon")
        private double lon;

        /**
         * Takes longitude first and latitude second, the reverse of the order in which getPoints
         * and getPointsOsm pass them on.
         */
        public GeofencePoint(final double lon, final double lat) {
            this.lat = lat;
            this.lon = lon;
        }

        /**
         * Builds a new LatLng on each call, so later setLat or setLon calls do not change a point
         * already returned.
         */
        public LatLng getPoints() { return new LatLng(lat, lon); }

        public GeoPoint getPointsOsm() { return new GeoPoint(lat, lon); }

        public double getLon() { return lon; }

        public double getLat() { return lat; }

        public void setLon(double lon) { this.lon = lon; }

        public void setLat(double lat) { this.lat = lat; }
    }

    /**
     * Column keys; getTitleItems matches them against Header names, so a column appears only when
     * a Header name equals one of these strings exactly.
     */
    public static final String CHECKPOINT = "check_point";
    public static final String VEHICLE = "vehicle_name";
    public static final String ACTUALARRIVAL = "actual_arrival_show";
    public static final String ACTUALDEPARTED = "actual_departed_time";
    public static final String PLANNEDHALT = "estimated_departure";
    public static final String PLANNEDARRIVAL = "estimated_arrival";
    public static final String ACTUALHALT = "actual_halt";
    public static final String LOCATION = "point_address";
    public static final String STATUS = "status";

    public static final String SHOW_MAP = "show_map";

    public static final Companion Companion = new Companion();

    /**
     * Shared by every instance and by both Companion methods; setAlTitleItem replaces it, and
     * getTitleItems clears and refills it in place.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    public static final class Companion {
        private Companion() {
        }

        public ArrayList<TitleItem> getAlTitleItem() {
            return alTitleItem;
        }

        public void setAlTitleItem(ArrayList<TitleItem> list) {
            alTitleItem = list;
        }

        private ArrayList<TitleItem> createTitleItem(Context context) {
            final ArrayList<TitleItem> titleItems = new ArrayList<>();
            titleItems.add(new TitleItem(context.getString(R.string.status), 0, false, 0, STATUS, null, false, 110, null));
            titleItems.add(new TitleItem(context.getString(R.string.check_points), 0, false, 0, CHECKPOINT, null, false, 110, null));
            titleItems.add(new TitleItem(context.getString(R.string.vehicle), 0, false, 0, VEHICLE, null, false, 110, null));
            // LOCATION appears here and again two entries from the end; because getTitleItems uses
            // indexOf, a requested point_address column gets this first entry, with 200 and 108.
            titleItems.add(new TitleItem(context.getString(R.string.address), 200, false, 0, LOCATION, null, false, 108, null));
            titleItems.add(new TitleItem(context.getString(R.string.planned_arrival_time), 200, false, 0, PLANNEDARRIVAL, null, false, 108, null));
            titleItems.add(new TitleItem(context.getString(R.string.actual_arrival), 0, false, 0, ACTUALARRIVAL, null, false, 110, null));
            titleItems.add(new TitleItem(context.getString(R.string.actual_departure), 0, false, 0, ACTUALDEPARTED, null, false, 110, null));
            titleItems.add(new TitleItem(context.getString(R.string.planned_halt), 0, false, 0, PLANNEDHALT, null, false, 110, null));
            titleItems.add(new TitleItem(context.getString(R.string.actual_halt_time), 0, false, 0, ACTUALHALT, null, false, 110, null));
            titleItems.add(new TitleItem(context.getString(R.string.address), 200, false, 0, LOCATION, null, false, 108, null));
            titleItems.add(new TitleItem(context.getString(R.string.location), 0, false, 0, SHOW_MAP, null, false, 110, null));
            return titleItems;
        }

        // The status column is always first and fixed; the rest follow the customized report order
        public ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Clears the shared list in place, so a list a caller got earlier, or one handed to
            // setAlTitleItem, is emptied and refilled as well. The fixed title below passes true
            // and 46 where createTitleItem's entries pass false.
            alTitleItem.clear();
            alTitleItem.add(new TitleItem(context.getString(R.string.status), 0, false, 0, STATUS, null, true, 46, null));
            final ArrayList<String> titleItem = new ArrayList<>();
            for (Header headerItem : alCustomizedReportItem) titleItem.add(headerItem.getName());
            // Removes only the first status name so the fixed column is not listed twice. Example:
            // names vehicle_name, status, point_address and foo give status, vehicle, address; foo
            // matches no key and is dropped.
            titleItem.remove(STATUS);
            final ArrayList<TitleItem> titleListValue = createTitleItem(context);
            final ArrayList<String> titleListKey = new ArrayList<>();
            for (TitleItem titleITem : titleListValue) {
                titleListKey.add(titleITem.getKey());
            }
            for (String title : titleItem) {
                if (titleListKey.contains(title))
                    alTitleItem.add(titleListValue.get(titleListKey.indexOf(title)));
            }
            return alTitleItem;
        }
    }
}
