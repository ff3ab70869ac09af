/*
 * Models one inactive period of a vehicle, read from JSON by Gson, and turns it into a table row
 * whose columns come from a shared title list. The Companion's getTitleItems rebuilds that static
 * list from the customized report header names and always puts the order column first.
 * getTableRowData builds all eight cells, including two location cells that also carry a maps URL
 * from AppUtils. It then keeps only the cells whose key appears in the titles, in title order.
 * Since all instances share the one title list, it must be filled before any rows are requested,
 * or each row comes back empty.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowData;
import overview.table.TitleItem;

import app.date.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import overview.table.TableRowProvider;

public final class InactiveDetailItem implements Serializable, TableRowProvider {

    /**
     * These keys pair each table cell with its column title; most of them do not match the JSON
     * names in the annotations below.
     */
    public static final String INACTIVEORDER = "inactive_order";
    public static final String INACTIVEDURATION = "inactive_duration";
    public static final String INACTIVETIME = "inactive_time";
    public static final String INACTIVELOCATION = "inactive_location";
    public static final String ACTIVETIME = "active_time";
    public static final String ACTIVELOCATION = "active_location";
    public static final Companion Companion = new Companion(null);

    /**
     * Not used in any cell; it is read and written through isExpand and setExpand.
     */
    private boolean isExpand;

    /**
     * lat and lng build the maps URL of the inactive location cell, while startLat and startLng
     * build the one for the active location cell.
     */
    @SerializedName("LAT")
    private double lat;

    @SerializedName("LNG")
    private double lng;

    @SerializedName("start_lat")
    private double startLat;

    @SerializedName("start_lng")
    private double startLng;

    @SerializedName("VEHICLE_ID")
    private int vehicleId;

    @SerializedName("START_DATE")
    private String startDate = "";

    @SerializedName("END_DATE")
    private String endDate = "";

    @SerializedName("START_TIME")
    private String startTime = "";

    @SerializedName("END_TIME")
    private String endTime = "";

    /**
     * Defaults to "--", unlike the other Strings, so the inactive location cell shows "--" when
     * the JSON leaves it out.
     */
    @SerializedName("LOCATION")
    private String location = "--";

    @SerializedName("INACTIVE_DURATION")
    private String incativeDuration = "";

    @SerializedName("active_location")
    private String activeLocation = "";

    @SerializedName("pwr")
    private String pwr = "";

    @SerializedName("gps")
    private String gps = "";

    private String inactiveNo = "";

    /**
     * pathPoly, driver and the from and to coordinate strings are never put into table cells.
     * Their setters accept null, so their getters may return null.
     */
    @SerializedName("Path")
    private String pathPoly = "";

    @SerializedName("driver")
    private String driver = "";

    @SerializedName("from_lat")
    private String fromLat = "";

    @SerializedName("from_lon")
    private String fromLon = "";

    @SerializedName("to_lat")
    private String toLat = "";

    @SerializedName("to_lon")
    private String toLon = "";

    public final String getActiveLocation() {
        return this.activeLocation;
    }

    public final String getDriver() {
        return this.driver;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    /**
     * An empty end time, compared with case ignored, is returned as "--". Every other value is
     * returned unchanged.
     */
    public final String getEndTime() {
        return StringsKt.equals(this.endTime, "", true) ? "--" : this.endTime;
    }

    public final String getFromLat() {
        return this.fromLat;
    }

    public final String getFromLon() {
        return this.fromLon;
    }

    public final String getGps() {
        return this.gps;
    }

    public final String getInactiveNo() {
        return this.inactiveNo;
    }

    public final String getIncativeDuration() {
        return this.incativeDuration;
    }

    public final double getLat() {
        return this.lat;
    }

    public final double getLng() {
        return this.lng;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getPathPoly() {
        return this.pathPoly;
    }

    public final String getPwr() {
        return this.pwr;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final double getStartLat() {
        return this.startLat;
    }

    public final double getStartLng() {
        return this.startLng;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getToLat() {
        return this.toLat;
    }

    public final String getToLon() {
        return this.toLon;
    }

    public final int getVehicleId() {
        return this.vehicleId;
    }

    public final boolean isExpand() {
        return this.isExpand;
    }

    public final void setActiveLocation(String activeLocation) {
        Intrinsics.checkNotNullParameter(activeLocation, "<set-?>");
        this.activeLocation = activeLocation;
    }

    /**
     * Unlike most setters here, this one has no null check and stores null as given.
     */
    public final void setDriver(String driver) {
        this.driver = driver;
    }

    public final void setEndDate(String endDate) {
        Intrinsics.checkNotNullParameter(endDate, "<set-?>");
        this.endDate = endDate;
    }

    /**
     * Stores the raw value. An empty string is kept here and only turned into "--" by getEndTime.
     */
    public final void setEndTime(String endTime) {
        Intrinsics.checkNotNullParameter(endTime, "<set-?>");
        this.endTime = endTime;
    }

    public final void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public final void setFromLat(String fromLat) {
        this.fromLat = fromLat;
    }

    public final void setFromLon(String fromLon) {
        this.fromLon = fromLon;
    }

    public final void setGps(String gps) {
        Intrinsics.checkNotNullParameter(gps, "<set-?>");
        this.gps = gps;
    }

    public final void setInactiveNo(String inactiveNo) {
        Intrinsics.checkNotNullParameter(inactiveNo, "<set-?>");
        this.inactiveNo = inactiveNo;
    }

    public final void setIncativeDuration(String incativeDuration) {
        Intrinsics.checkNotNullParameter(incativeDuration, "<set-?>");
        this.incativeDuration = incativeDuration;
    }

    public final void setLat(double lat) {
        this.lat = lat;
    }

    public final void setLng(double lng) {
        this.lng = lng;
    }

    public final void setLocation(String location) {
        Intrinsics.checkNotNullParameter(location, "<set-?>");
        this.location = location;
    }

    public final void setPathPoly(String pathPoly) {
        this.pathPoly = pathPoly;
    }

    public final void setPwr(String pwr) {
        Intrinsics.checkNotNullParameter(pwr, "<set-?>");
        this.pwr = pwr;
    }

    public final void setStartDate(String startDate) {
        Intrinsics.checkNotNullParameter(startDate, "<set-?>");
        this.startDate = startDate;
    }

    public final void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public final void setStartLng(double startLng) {
        this.startLng = startLng;
    }

    public final void setStartTime(String startTime) {
        Intrinsics.checkNotNullParameter(startTime, "<set-?>");
        this.startTime = startTime;
    }

    public final void setToLat(String toLat) {
        this.toLat = toLat;
    }

    public final void setToLon(String toLon) {
        this.toLon = toLon;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * Cell and title keys for the power and GPS columns; like the other keys, they must match
     * between createTableRowData and createTitleItem.
     */
    public static final String GPS = "gps_status";
    public static final String POWER = "power_status";
    /**
     * This title list is separate from the one in ImmobilizeItem and is shared only by
     * InactiveDetailItem instances.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    /**
     * Example: with startDate "A", startTime "B", endDate "" and endTime "", the inactive time
     * cell reads " A B" with a leading space. The active time cell reads " --" because getEndTime
     * replaces the empty time. The order of the cells does not matter, since getTableRowData
     * reorders them by title.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        ArrayList<TableRowData> rows;


        // Only the two location cells pass a second argument: AppUtils.buildMapsUrl's result for
        // that location text and its coordinates. The other cells pass null there.
        rows = CollectionsKt.arrayListOf(
                new TableRowData(this.inactiveNo, null, INACTIVEORDER, 2, null),
                new TableRowData(this.incativeDuration, null, INACTIVEDURATION, 2, null),
                new TableRowData(" " + this.startDate + ' ' + this.startTime, null, INACTIVETIME, 2, null),
                new TableRowData(this.location, AppUtils.Companion.buildMapsUrl(this.location, Double.valueOf(this.lat), Double.valueOf(this.lng)), INACTIVELOCATION),
                new TableRowData(this.endDate + ' ' + getEndTime(), null, ACTIVETIME, 2, null),
                new TableRowData(this.activeLocation, AppUtils.Companion.buildMapsUrl(this.activeLocation, Double.valueOf(this.startLat), Double.valueOf(this.startLng)), ACTIVELOCATION),
                new TableRowData(this.pwr, null, POWER, 2, null),
                new TableRowData(this.gps, null, GPS, 2, null)
                );


        return rows;
    }

    /**
     * With titles keyed inactive_order, gps_status and inactive_location, the row holds the
     * inactiveNo cell, the gps cell and the inactive location cell with its URL, and the rest are
     * dropped. An empty title list gives an empty row.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Keeps only the cells whose key has a title, in the order of the titles
        ArrayList rows = new ArrayList();
        ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        Iterator<TitleItem> titleIterator = alTitleItem.iterator();
        while (titleIterator.hasNext()) {
            titleKeys.add(((TitleItem) titleIterator.next()).getKey());
        }
        // Rebuilt on each call, which also calls buildMapsUrl twice per row.
        ArrayList allCells = createTableRowData();
        ArrayList cellKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(allCells, 10));
        Iterator cellIterator = allCells.iterator();
        while (cellIterator.hasNext()) {
            cellKeys.add(((TableRowData) cellIterator.next()).getKey());
        }
        Iterator keyIterator = titleKeys.iterator();
        while (keyIterator.hasNext()) {
            String key = (String) keyIterator.next();
            // A title key with no cell is skipped. indexOf takes the first cell with that key, and
            // a key listed twice among the titles adds the same cell object twice.
            if (cellKeys.contains(key)) {
                rows.add(allCells.get(cellKeys.indexOf(key)));
            }
        }
        return rows;
    }

    /**
     * Static holder for the title-list helpers; the marker constructor ignores its argument and
     * only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Replaces the shared reference without copying, so the caller's later changes to the list
         * affect every row.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> titleItems) {
            Intrinsics.checkNotNullParameter(titleItems, "<set-?>");
            InactiveDetailItem.alTitleItem = titleItems;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return InactiveDetailItem.alTitleItem;
        }

        /**
         * Example: header names gps_status, inactive_order, inactive_duration, xyz yield the
         * titles order, gps, duration. The order title is placed first, inactive_order is dropped
         * from the names, and xyz has no title, so it is skipped. The shared list is cleared and
         * refilled in place and returned itself.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // The order column always comes first, the rest follow the customized report order
            getAlTitleItem().clear();
            String orderTitle = context.getString(R.string.master_inactive_order);
            Intrinsics.checkNotNullExpressionValue(orderTitle, "getString(R.string.master_inactive_order)");
            getAlTitleItem().add(new TitleItem(orderTitle, 80, false, 0, INACTIVEORDER, null, false, 108, null));
            ArrayList headerNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            Iterator<Header> headerIterator = alCustomizedReportItem.iterator();
            while (headerIterator.hasNext()) {
                headerNames.add(((Header) headerIterator.next()).getName());
            }
            // Only the first inactive_order is removed, so a second occurrence in the headers adds
            // the order title again.
            headerNames.remove(INACTIVEORDER);
            ArrayList<TitleItem> allTitles = createTitleItem(context);
            ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(allTitles, 10));
            Iterator titleIterator = allTitles.iterator();
            while (titleIterator.hasNext()) {
                titleKeys.add(((TitleItem) titleIterator.next()).getKey());
            }
            Iterator nameIterator = headerNames.iterator();
            while (nameIterator.hasNext()) {
                String name = (String) nameIterator.next();
                // Names without a title are ignored. indexOf selects the first title whose key
                // matches, and repeated names add the same title more than once.
                if (titleKeys.contains(name)) {
                    getAlTitleItem().add(allTitles.get(titleKeys.indexOf(name)));
                }
            }
            return getAlTitleItem();
        }

            /**
             * Creates new TitleItem objects on each call, one per cell key, with text taken from
             * the context's string resources. getTitleItems uses them only for lookup by key.
             */
            private final ArrayList<TitleItem> createTitleItem(Context context) {
                ArrayList<TitleItem> titles = new ArrayList<>();
                String orderTitle = context.getString(R.string.master_inactive_order);
                Intrinsics.checkNotNullExpressionValue(orderTitle, "getString(R.string.master_inactive_order)");
                titles.add(new TitleItem(orderTitle, 80, false, 0, INACTIVEORDER, null, false, 108, null));
                String durationTitle = context.getString(R.string.master_inactive);
                Intrinsics.checkNotNullExpressionValue(durationTitle, "context.getString(R.string.master_inactive)");
                titles.add(new TitleItem(durationTitle, 120, false, 0, INACTIVEDURATION, null, false, 108, null));
                String inactiveTimeTitle = context.getString(R.string.master_inactive_time);
                Intrinsics.checkNotNullExpressionValue(inactiveTimeTitle, "context.getString(R.string.master_inactive_time)");
                titles.add(new TitleItem(inactiveTimeTitle, 0, false, 0, INACTIVETIME, null, false, 110, null));
                String inactiveLocationTitle = context.getString(R.string.master_inactive_location);
                Intrinsics.checkNotNullExpressionValue(inactiveLocationTitle, "context.getString(R.stri\u2026master_inactive_location)");
                // Only this title passes Gravity.START in the fourth argument; every other title
                // passes 0 there.
                titles.add(new TitleItem(inactiveLocationTitle, 200, false, Gravity.START, INACTIVELOCATION, null, false, 100, null));
                String activeTimeTitle = context.getString(R.string.master_active_time);
                Intrinsics.checkNotNullExpressionValue(activeTimeTitle, "context.getString(R.string.master_active_time)");
                titles.add(new TitleItem(activeTimeTitle, 0, false, 0, ACTIVETIME, null, false, 110, null));
                String activeLocationTitle = context.getString(R.string.active_location);
                Intrinsics.checkNotNullExpressionValue(activeLocationTitle, "context.getString(R.string.active_location)");
                titles.add(new TitleItem(activeLocationTitle, 0, false, 0, ACTIVELOCATION, null, false, 110, null));
                String powerTitle = context.getString(R.string.master_pwr);
                Intrinsics.checkNotNullExpressionValue(powerTitle, "context.getString(R.string.master_pwr)");
                titles.add(new TitleItem(powerTitle, 0, false, 0, POWER, null, false, 110, null));
                String gpsTitle = context.getString(R.string.gps);
                Intrinsics.checkNotNullExpressionValue(gpsTitle, "context.getString(R.string.gps)");
                titles.add(new TitleItem(gpsTitle, 0, false, 0, GPS, null, false, 110, null));
                return titles;
            }

    }
}
