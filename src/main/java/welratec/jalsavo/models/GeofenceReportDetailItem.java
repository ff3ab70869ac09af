/*
 * Holds one geofence visit read through Gson (entry and exit time, place and coordinates, time
 * spent and distance travelled) and turns it into a table row. The Companion's getTitleItems fills
 * a static title list that every instance shares, using the user's customized headers.
 * getTableRowData then picks this item's cells by matching their keys against that list.
 * getTitleItems must therefore run before rows are built, because until then the list is empty and
 * each row comes back with no cells.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import app.date.AppUtils;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class GeofenceReportDetailItem implements Serializable, TableRowProvider {
    public static final GeofenceReportDetailItem.Companion Companion = new GeofenceReportDetailItem.Companion();
    /**
     * These column keys equal the literal keys used in createTableRowData and createTitleItem, and
     * titles and cells are matched only by these string values.
     */
    public static final String NO = "geofence_no";
    public static final String ENTRY_POSITION = "entry_position";
    public static final String EXIT_POSITION = "exit_position";
    public static final String ENTRY_TIME = "fence_entry_time";
    public static final String EXIT_TIME = "fence_exit_time";
    public static final String DURATION = "duration_in_fence";
    public static final String DISTANCE = "total_running_km";
    /**
     * Unlike the fields below it carries no Gson annotation; it is read through getGeofenceNo for
     * the first cell.
     */
    public String geofenceNo;
    @SerializedName("arrival_time")
    @Expose
    public String arrivalTime;
    /**
     * The location text fields start as empty strings, so a JSON object that omits them still
     * passes a non-null text to the maps-link helper in createTableRowData.
     */
    @SerializedName("depart_location")
    @Expose
    private String departLocation = "";
    @SerializedName("arrival_time_millies")
    @Expose
    private long arrivalTimeMillies;
    @SerializedName("arrival_location")
    @Expose
    private String arrivalLocation = "";
    @SerializedName("departure_time")
    @Expose
    public String departureTime;
    @SerializedName("departure_time_millies")
    @Expose
    private long departureTimeMillies;
    @SerializedName("travelled_dist")
    @Expose
    private double travelDist;
    @SerializedName("distance_unit")
    @Expose
    private String distanceUnit = "";
    @SerializedName("duration")
    @Expose
    public String duration;
    @SerializedName("start_lat")
    @Expose
    private double startLat;
    @SerializedName("start_lng")
    @Expose
    private double startLng;
    @SerializedName("end_lat")
    @Expose
    private double endLat;
    @SerializedName("end_lng")
    @Expose
    private double endLng;
    @SerializedName("driver_name")
    @Expose
    private String driver_name = "";
    /**
     * Holds the title columns currently selected for this report, shared by all instances.
     * Companion.getTitleItems clears and refills it and setAlTitleItem swaps in another list, so
     * every row built afterwards follows the new columns.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    public GeofenceReportDetailItem() {
    }

    public final String getArrivalLocation() {
        return this.arrivalLocation;
    }

    public final void setArrivalLocation(String arrivalLocation) {
        this.arrivalLocation = arrivalLocation;
    }

    public final String getArrivalTime() {
        return this.arrivalTime;
    }

    public final void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public final long getArrivalTimeMillies() {
        return this.arrivalTimeMillies;
    }

    public final void setArrivalTimeMillies(long arrivalTimeMillies) {
        this.arrivalTimeMillies = arrivalTimeMillies;
    }

    public final String getDepartLocation() {
        return this.departLocation;
    }

    public final void setDepartLocation(String departLocation) {
        this.departLocation = departLocation;
    }

    public final String getDepartureTime() {
        return this.departureTime;
    }

    public final void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public final long getDepartureTimeMillies() {
        return this.departureTimeMillies;
    }

    public final void setDepartureTimeMillies(long departureTimeMillies) {
        this.departureTimeMillies = departureTimeMillies;
    }

    public final String getDistanceUnit() {
        return this.distanceUnit;
    }

    public final void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public final String getDriver_name() {
        return this.driver_name;
    }

    public final void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    public final double getEndLat() {
        return this.endLat;
    }

    public final void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public final double getEndLng() {
        return this.endLng;
    }

    public final void setEndLng(double endLng) {
        this.endLng = endLng;
    }

    public final String getGeofenceNo() {
        return this.geofenceNo;
    }

    public final void setGeofenceNo(String geofenceNo) {
        this.geofenceNo = geofenceNo;
    }

    public final double getStartLat() {
        return this.startLat;
    }

    public final void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public final double getStartLng() {
        return this.startLng;
    }

    public final void setStartLng(double startLng) {
        this.startLng = startLng;
    }

    public final double getTravelDist() {
        return this.travelDist;
    }

    public final void setTravelDist(double travelDist) {
        this.travelDist = travelDist;
    }

    /**
     * Formats travelDist with two decimals under Locale.ENGLISH so the separator is a dot whatever
     * the device locale, e.g. 3.14159 becomes "3.14"; distanceUnit is not appended.
     */
    public final String getTravelDistance() {
        String format = String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(new Object[]{this.travelDist}, 1));
        return format;
    }

    // Returns the row cells in the order of the currently selected title columns.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> rowData = new ArrayList<>();
        // Collects the selected column keys in display order; collectionSizeOrDefault only sets
        // the starting capacity.
        ArrayList<String> alTitle = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        for (TitleItem it : alTitleItem) {
            alTitle.add(it.getKey());
        }

        // Builds every possible cell afresh and lists their keys at the same positions, so an
        // index into alData is also an index into list.
        ArrayList<TableRowData> list = this.createTableRowData();
        ArrayList<String> alData = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (TableRowData it : list) {
            alData.add(it.getKey());
        }

        // Walks titles, not cells, so output follows column order: titles [geofence_no,
        // duration_in_fence, entry_position] give those three cells in that order. Cells whose key
        // has no title are dropped, and a title without a matching cell is skipped, so the row can
        // be shorter than the title list.
        for (String key : alTitle) {
            if (alData.contains(key)) {
                rowData.add(list.get(alData.indexOf(key)));
            }
        }

        return rowData;
    }

    private final ArrayList<TableRowData> createTableRowData() {
        // Creates the seven cells, each tagged with its column key. The entry and exit position
        // cells also get a link from buildMapsUrl, made from the location text and the start or
        // end coordinates, while the other cells pass null there.
        return CollectionsKt.arrayListOf(new TableRowData[]{new TableRowData(this.getGeofenceNo(), null, "geofence_no", 2, null), new TableRowData(this.getArrivalTime(), null, "fence_entry_time", 2, null), new TableRowData(this.arrivalLocation, AppUtils.Companion.buildMapsUrl(this.arrivalLocation, this.startLat, this.startLng), "entry_position"), new TableRowData(this.getDuration(), null, "duration_in_fence", 2, null), new TableRowData(this.getTravelDistance(), null, "total_running_km", 2, null), new TableRowData(this.getDepartureTime(), null, "fence_exit_time", 2, null), new TableRowData(this.departLocation, AppUtils.Companion.buildMapsUrl(this.departLocation, this.endLat, this.endLng), "exit_position")});
    }

    public static final class Companion {
        public final ArrayList<TitleItem> getAlTitleItem() {
            return GeofenceReportDetailItem.alTitleItem;
        }

        public final void setAlTitleItem(ArrayList<TitleItem> alTitleItem) {
            GeofenceReportDetailItem.alTitleItem = alTitleItem;
        }

        // Rebuilds the shared title list: the fixed first column, then the customized columns in header order.
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Clearing first keeps repeated calls from stacking columns; titleItems is the same
            // shared list, so a list returned to an earlier caller changes too.
            this.getAlTitleItem().clear();
            ArrayList<TitleItem> titleItems = this.getAlTitleItem();
            String title = context.getString(R.string.master_object);
            // The geofence_no column is always placed first here, titled with master_object rather
            // than the master_no title that createTitleItem gives that key.
            titleItems.add(new TitleItem(title, 0, false, 0, "geofence_no", null, true, 46, null));

            // Header names are collected in the caller's order, and that order becomes the column
            // order.
            ArrayList<String> alCustomizeReport = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header it : alCustomizedReportItem) {
                alCustomizeReport.add(it.getName());
            }
            // Drops the header geofence_no so the fixed first column is not added twice. remove
            // deletes only the first occurrence, so a second geofence_no header would still add
            // the master_no column.
            alCustomizeReport.remove("geofence_no");

            ArrayList<TitleItem> tableTitleItem = this.createTitleItem(context);
            ArrayList<String> alTitle = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tableTitleItem, 10));
            for (TitleItem it : tableTitleItem) {
                alTitle.add(it.getKey());
            }

            // Header names with no matching key in createTitleItem are ignored, and a duplicate
            // name adds the same TitleItem again. For example, headers [geofence_no,
            // total_running_km, fence_exit_time] give the columns geofence_no, total_running_km
            // and fence_exit_time.
            for (String key : alCustomizeReport) {
                if (alTitle.contains(key)) {
                    GeofenceReportDetailItem.Companion.getAlTitleItem().add(tableTitleItem.get(alTitle.indexOf(key)));
                }
            }

            return this.getAlTitleItem();
        }

        private final ArrayList<TitleItem> createTitleItem(Context context) {
            // Builds fresh TitleItem objects with localized titles on each call; their order here
            // does not affect output, which follows header order.
            ArrayList<TitleItem> tableTitleItem = new ArrayList<>();
            String title = context.getString(R.string.master_no);
            TitleItem titleItem = new TitleItem(title, 0, false, 0, "geofence_no", null, false, 110, null);
            tableTitleItem.add(titleItem);
            title = context.getString(R.string.fence_entry_time);
            titleItem = new TitleItem(title, 200, false, 0, "fence_entry_time", null, false, 108, null);
            tableTitleItem.add(titleItem);
            title = context.getString(R.string.entry_position);
            titleItem = new TitleItem(title, 200, false, 0, "entry_position", null, false, 108, null);
            tableTitleItem.add(titleItem);
            title = context.getString(R.string.master_duration_in_fence);
            titleItem = new TitleItem(title, 0, false, 0, "duration_in_fence", null, false, 110, null);
            tableTitleItem.add(titleItem);
            title = context.getString(R.string.travelled_distance);
            titleItem = new TitleItem(title, 120, false, 0, "total_running_km", null, false, 108, null);
            tableTitleItem.add(titleItem);
            title = context.getString(R.string.fence_exit_time);
            titleItem = new TitleItem(title, 200, false, 0, "fence_exit_time", null, false, 108, null);
            tableTitleItem.add(titleItem);
            title = context.getString(R.string.exit_position);
            titleItem = new TitleItem(title, 200, false, 0, "exit_position", null, false, 108, null);
            tableTitleItem.add(titleItem);
            return tableTitleItem;
        }

        private Companion() {
        }
    }
}
