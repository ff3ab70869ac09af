/*
 * Holds one point-of-interest visit record that Gson fills from JSON and that a table shows as one
 * row. Companion.getTitleItem gives four column captions from string resources, and
 * getTableRowData gives four cells per item, so both lists must keep the same length and order
 * when a column is added or moved. Apart from those two methods, the members are plain accessors,
 * and being Serializable, every non-transient field, the expand flag included, goes along when an
 * instance is serialized.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import overview.table.TableRowProvider;
import overview.table.TableRowData;

public final class POIDetailItem implements Serializable, TableRowProvider {
    /**
     * The only Companion instance, since its constructor is private; callers reach getTitleItem
     * through it.
     */
    public static final Companion Companion = new Companion();
    private String poiNo = "";
    @Expose
    @SerializedName(value = "arrival_time")
    private String arrivalTime = "";
    @Expose
    @SerializedName(value = "arrival_time_millies")
    private long arrivalTimeMillies;
    /**
     * Unlike most strings here it has no initial value, so it is null until JSON or
     * setDepartureTime fills it.
     */
    @Expose
    @SerializedName(value = "departure_time")
    public String departureTime;
    @Expose
    @SerializedName(value = "departure_time_millies")
    private long departureTimeMillies;
    @Expose
    @SerializedName(value = "driver_name")
    private String driver = "";
    @Expose
    @SerializedName("location")
    private String location = "";
    @SerializedName("lat")
    private double lat;
    @SerializedName("lon")
    private double lon;
    @Expose
    @SerializedName("start_date")
    private String startDate = "";
    @Expose
    @SerializedName("end_date")
    private String endDate = "";
    /**
     * Tied to no JSON key; only setExpand changes it from its starting false.
     */
    private boolean isExpand;
    /**
     * No default, so getTableRowData puts a null duration into its last cell until one is set or
     * deserialized.
     */
    @Expose
    @SerializedName(value = "duration")
    public String duration;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds a new list on every call from the Context's string resources, in the order
         * number, arrival time, departure time, duration; the first three pass an explicit number
         * to TitleItem and the last uses the one-argument constructor.
         */
        public final ArrayList<TitleItem> getTitleItem(Context c) {
            ArrayList<TitleItem> alTitleItem = new ArrayList<>();
            String caption = c.getString(R.string.master_poi_no);
            alTitleItem.add(new TitleItem(caption, 80));

            caption = c.getString(R.string.master_poi_arrival_time);
            alTitleItem.add(new TitleItem(caption, 200));

            caption = c.getString(R.string.master_poi_departure_time);
            alTitleItem.add(new TitleItem(caption, 200));

            caption = c.getString(R.string.master_poi_duration);
            alTitleItem.add(new TitleItem(caption));

            return alTitleItem;
        }
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Cells come from poiNo, startDate, endDate and duration in that order, four in all to
        // line up with getTitleItem's four captions; a fresh list is returned each call.
        return new ArrayList<>(Arrays.asList(
                new TableRowData(poiNo),
                new TableRowData(startDate),
                new TableRowData(endDate),
                new TableRowData(getDuration())
        ));
    }

    public final String getPoiNo() {
        return poiNo;
    }

    public final void setPoiNo(String poiNo) {
        this.poiNo = poiNo;
    }

    public final String getArrivalTime() {
        return arrivalTime;
    }

    public final void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public final long getArrivalTimeMillies() {
        return arrivalTimeMillies;
    }

    public final void setArrivalTimeMillies(long arrivalTimeMillies) {
        this.arrivalTimeMillies = arrivalTimeMillies;
    }

    public final String getDepartureTime() {
        return departureTime;
    }

    public final void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public final long getDepartureTimeMillies() {
        return departureTimeMillies;
    }

    public final void setDepartureTimeMillies(long departureTimeMillies) {
        this.departureTimeMillies = departureTimeMillies;
    }

    public final String getDriver() {
        return driver;
    }

    public final void setDriver(String driver) {
        this.driver = driver;
    }

    public final String getDuration() {
        return duration;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    public final String getEndDate() {
        return endDate;
    }

    public final void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public final double getLat() {
        return lat;
    }

    public final void setLat(double lat) {
        this.lat = lat;
    }

    public final String getLocation() {
        return location;
    }

    public final void setLocation(String location) {
        this.location = location;
    }

    public final double getLon() {
        return lon;
    }

    public final void setLon(double lon) {
        this.lon = lon;
    }

    public final String getStartDate() {
        return startDate;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public final boolean isExpand() {
        return isExpand;
    }

    public final void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }
}
