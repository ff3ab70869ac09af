/*
 * Holds one checkpoint record read through Gson, with its position, address, status, arrival time
 * and geofence outline, and turns it into table cells for runtime-chosen columns. A static title
 * list is rebuilt by the companion's getTitleItems with the checkpoint column first and is shared
 * by all instances. getTableRowData picks each row's cells by matching keys against that list and
 * orders them by it. The list starts empty, so it must be built before rows are read.
 * GeofencePoint carries the outline's vertices and converts each to a Google Maps or an osmdroid
 * point.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import org.osmdroid.util.GeoPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import overview.table.TableRowProvider;
import overview.table.TableRowData;
import com.google.gson.annotations.Expose;

public final class ObjectCheckPointItem implements Serializable, TableRowProvider {
    public static final ObjectCheckPointItem.Companion Companion = new ObjectCheckPointItem.Companion();
    /**
     * Only STATUS and CHECKPOINT equal a field's Gson name; the visited-time column shows
     * actual_arrival data under the key estimated_arrival, and ADDRESS and LOCATION are column
     * keys only.
     */
    public static final String STATUS = "status";
    public static final String CHECKPOINT = "check_point";
    public static final String VISITEDTIME = "estimated_arrival";
    public static final String ADDRESS = "address_id";
    public static final String LOCATION = "show_map";
    /**
     * Shared by every instance and replaced only through the companion; while it is empty,
     * getTableRowData returns an empty row.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    @SerializedName("lat")
    private double lat;
    @SerializedName("lon")
    private double lon;
    @SerializedName("point_address")
    private String address = "";
    @SerializedName("check_point")
    private String checkpoint = "";
    @SerializedName("ward_name")
    private String ward = "";
    @SerializedName("zone_name")
    private String zone = "";
    private boolean isExpand;
    @SerializedName("actual_arrival")
    private String visitedTime = "";
    @SerializedName("geofence_point")
    private final List<ObjectCheckPointItem.GeofencePoint> geofencePoint = new ArrayList<>();
    @SerializedName("point_type")
    private String pointType = "";
    @SerializedName("entity_id")
    private String entityId = "";
    @SerializedName("status")
    private String status = "";
    @SerializedName("vehicle_id")
    private long vehicleId;

    public final double getLat() {
        return this.lat;
    }

    public final void setLat(double lat) {
        this.lat = lat;
    }

    public final double getLon() {
        return this.lon;
    }

    public final void setLon(double lon) {
        this.lon = lon;
    }

    public final String getAddress() {
        return this.address;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final String getCheckpoint() {
        return this.checkpoint;
    }

    public final void setCheckpoint(String checkpoint) {
        this.checkpoint = checkpoint;
    }

    public final String getWard() {
        return this.ward;
    }

    public final void setWard(String ward) {
        this.ward = ward;
    }

    public final String getZone() {
        return this.zone;
    }

    public final void setZone(String zone) {
        this.zone = zone;
    }

    public final boolean isExpand() {
        return this.isExpand;
    }

    public final void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public final String getVisitedTime() {
        return this.visitedTime;
    }

    public final void setVisitedTime(String visitedTime) {
        this.visitedTime = visitedTime;
    }

    /**
     * Returns the live list, not a copy, so additions here change this item's outline.
     */
    public final List<ObjectCheckPointItem.GeofencePoint> getGeofencePoint() {
        return this.geofencePoint;
    }

    public final String getPointType() {
        return this.pointType;
    }

    public final void setPointType(String pointType) {
        this.pointType = pointType;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final long getVehicleId() {
        return this.vehicleId;
    }

    public final void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    // The location column is filled from the address as well
    private final ArrayList<TableRowData> createTableRowData() {
        // The cells follow the same key order as createTitleItem; lat, lon, ward, zone, pointType,
        // entityId and vehicleId have no cell.
        return CollectionsKt.arrayListOf(new TableRowData[]{(new TableRowData(this.checkpoint, (String) null, CHECKPOINT, 2, null)), (new TableRowData(this.status, (String) null, STATUS, 2, null)), (new TableRowData(this.visitedTime, (String) null, VISITEDTIME, 2, null)), (new TableRowData(this.address, (String) null, ADDRESS, 2, null)), (new TableRowData(this.address, (String) null, LOCATION, 2, null))});
    }

    // Returns the row cells for the currently selected title columns, in title order
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> rowData = new ArrayList<>();
        ArrayList<String> selectedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        for (TitleItem titleItem : alTitleItem) {
            selectedList.add(titleItem.getKey());
        }

        ArrayList<TableRowData> allRows = this.createTableRowData();
        // rowKeys is kept parallel to allRows, so an index found in rowKeys addresses the matching
        // cell in allRows.
        ArrayList<String> rowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allRows, 10));
        for (TableRowData row : allRows) {
            rowKeys.add(row.getKey());
        }

        // Title order decides the cell order, and a title key with no cell is skipped. Example:
        // titles check_point, status, show_map give checkpoint, status, address.
        for (String key : selectedList) {
            if (rowKeys.contains(key)) {
                rowData.add(allRows.get(rowKeys.indexOf(key)));
            }
        }

        return rowData;
    }

    public static final class GeofencePoint implements Serializable {
        @Expose
        @SerializedName("lat")
        private double lat;
        @Expose
        @SerializedName("lon")
        private double lon;

        /**
         * The arguments come longitude first: new GeofencePoint(77.5, 12.9) stores lat 12.9 and
         * lon 77.5.
         */
        public GeofencePoint(double lonP, double latP) {
            this.lon = lonP;
            this.lat = latP;
        }

        public final double getLat() {
            return this.lat;
        }

        public final void setLat(double lat) {
            this.lat = lat;
        }

        public final double getLon() {
            return this.lon;
        }

        public final void setLon(double lon) {
            this.lon = lon;
        }

        /**
         * Both converters build a new point from lat and then lon on each call, so later setLat or
         * setLon calls do not change points already returned.
         */
        public final LatLng getPoints() {
            return new LatLng(this.lat, this.lon);
        }

        public final GeoPoint getPointsOsm() {
            return new GeoPoint(this.lat, this.lon);
        }

    }

    public static final class Companion {
        private Companion() {
        }

        // Rebuilds the title columns: the checkpoint column first, then the customized columns in their order
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Clearing the shared list in place means a caller still holding the list from an
            // earlier call now sees the new columns too.
            this.getAlTitleItem().clear();
            ArrayList<TitleItem> titleItems = this.getAlTitleItem();
            String checkpointTitle = context.getString(R.string.check_points);
            // This checkpoint entry differs from the one in createTitleItem only in its seventh
            // argument, true rather than false, and in the number passed after it.
            titleItems.add(new TitleItem(checkpointTitle, 0, false, 0, ObjectCheckPointItem.CHECKPOINT, (String) null, true, 46, null));

            ArrayList<String> customizedKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header header : alCustomizedReportItem) {
                customizedKeys.add(header.getName());
            }
            // List.remove(Object) drops only the first check_point, so a header list naming it
            // once does not add a second checkpoint column.
            customizedKeys.remove(ObjectCheckPointItem.CHECKPOINT);

            ArrayList<TitleItem> allTitleItems = this.createTitleItem(context);
            ArrayList<String> selectedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allTitleItems, 10));
            for (TitleItem titleItem : allTitleItems) {
                selectedList.add(titleItem.getKey());
            }

            // The header order decides the column order, and unknown names are skipped. Example:
            // headers address_id, check_point, status give check_point, address_id, status.
            for (String key : customizedKeys) {
                if (selectedList.contains(key)) {
                    this.getAlTitleItem().add(allTitleItems.get(selectedList.indexOf(key)));
                }
            }

            return this.getAlTitleItem();
        }

        /**
         * The full catalogue of columns, one per cell key in createTableRowData and in the same
         * order; the titles are resolved through the given context on every call.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> arrayList = new ArrayList<>();
            String title = context.getString(R.string.check_points);
            arrayList.add(new TitleItem(title, 0, false, 0, ObjectCheckPointItem.CHECKPOINT, (String) null, false, 110, null));
            title = context.getString(R.string.status);
            arrayList.add(new TitleItem(title, 0, false, 0, ObjectCheckPointItem.STATUS, (String) null, false, 110, null));
            title = context.getString(R.string.visited_time);
            arrayList.add(new TitleItem(title, 0, false, 0, ObjectCheckPointItem.VISITEDTIME, (String) null, false, 110, null));
            title = context.getString(R.string.address);
            arrayList.add(new TitleItem(title, 0, false, 0, ObjectCheckPointItem.ADDRESS, (String) null, false, 110, null));
            title = context.getString(R.string.location);
            arrayList.add(new TitleItem(title, 0, false, 0, ObjectCheckPointItem.LOCATION, (String) null, false, 110, null));
            return arrayList;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return ObjectCheckPointItem.alTitleItem;
        }

        /**
         * Replaces the shared list outright; a null list makes getTitleItems and getTableRowData
         * throw on their first access.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> list) {
            ObjectCheckPointItem.alTitleItem = list;
        }

    }
}
