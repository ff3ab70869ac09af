/*
 * Carries one stop of a stoppage report, filled by Gson from upper-case JSON keys, and turns it
 * into table cells for columns chosen at run time. Companion.getTitleItems must run first. It
 * rebuilds the static title list from the header names and always leads with a stop-number column.
 * getTableRowData then keeps only the cells whose keys appear in that list, in the list's order.
 * The string constants are the keys that tie each title to its cell. Because the title list is
 * static, every instance shares one column selection.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import app.date.AppUtils;

import overview.table.TableRowData;
import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import overview.table.TableRowProvider;

public final class StoppageDetailItem implements Serializable, TableRowProvider {
    /**
     * UI state kept beside the report data, read and written only through isExpand and setExpand;
     * no cell is built from it.
     */
    private boolean isExpand;
    @SerializedName("LOCATION")
    public String location;
    @SerializedName("LAT")
    private double lat;
    @SerializedName("LON")
    private double lon;
    @SerializedName("STOPNO")
    public String stopNo;
    @SerializedName("ARRIVAL")
    public String arrival;
    @SerializedName("DEPARTURE")
    public String departure;
    @SerializedName("duration_unit")
    public String durationUnit;
    @SerializedName("DURATION")
    public String duration;
    @SerializedName("NOOFALERT")
    public String noOfAlert;
    @SerializedName("PARKING")
    public String parking;
    @SerializedName("MAXSPEED")
    public String maxspeed;
    @SerializedName("ARRIVALTIME")
    public String arrivalTime;
    /**
     * Joined to arrivalTime with a single space to form the ARRIVAL cell, so date "d" and time "t"
     * give "d t". String concatenation writes a null part as the text null.
     */
    @SerializedName("ARRIVALDATE")
    public String arrivalDate;

    @SerializedName("DEPARTURETIME")
    public String departureTime;
    /**
     * Paired with departureTime in the same way to form the DEPARTURE cell.
     */
    @SerializedName("DEPARTUREDATE")
    public String departureDate;

    @SerializedName("DISTANCE")
    private double distance;
    @SerializedName("MILLISECOND")
    private long millisecond;

    public final String getStopNo() {
        return stopNo;
    }

    public final String getParking() {
        return parking;
    }

    public final String getNoOfAlert() {
        return noOfAlert;
    }

    public final String getDurationUnit() {
        return durationUnit;
    }

    public final String getMaxspeed() {
        return maxspeed;
    }

    public final String getLocation() {
        return location;
    }

    public final String getArrivalTime() {
        return arrivalTime;
    }

    public final String getArrivalDate() {
        return arrivalDate;
    }

    public final String getDepartureTime() {
        return departureTime;
    }

    public final String getDepartureDate() {
        return departureDate;
    }

    public final String getArrival() {
        return arrival;
    }

    public final String getDeparture() {
        return departure;
    }

    public final String getDuration() {
        return duration;
    }

    public final long getMillisecond() {
        return millisecond;
    }

    public final double getLat() {
        return lat;
    }

    public final double getLon() {
        return lon;
    }

    public final double getDistance() {
        return distance;
    }

    public final boolean isExpand() {
        return isExpand;
    }

    public final void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public final void setStopNo(String stopNo) {
        this.stopNo = stopNo;
    }

    public final void setParking(String parking) {
        this.parking = parking;
    }

    public final void setNoOfAlert(String noOfAlert) {
        this.noOfAlert = noOfAlert;
    }

    public final void setDurationUnit(String durationUnit) {
        this.durationUnit = durationUnit;
    }

    public final void setMaxspeed(String maxspeed) {
        this.maxspeed = maxspeed;
    }

    public final void setLocation(String location) {
        this.location = location;
    }

    public final void setArrival(String arrival) {
        this.arrival = arrival;
    }

    public final void setDeparture(String departure) {
        this.departure = departure;
    }

    public final void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public final void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public final void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public final void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    public final void setMillisecond(long millisecond) {
        this.millisecond = millisecond;
    }

    public final void setLat(double lat) {
        this.lat = lat;
    }

    public final void setLon(double lon) {
        this.lon = lon;
    }

    public final void setDistance(double distance) {
        this.distance = distance;
    }

    public static final Companion Companion = new Companion();
    /**
     * Column keys carried by each TitleItem and TableRowData built here. getTitleItems matches
     * header names against these values, so changing a value changes which header name selects
     * that column.
     */
    public final static String STOPNO = "stop_no";
    public final static String PARKING = "park_time";
    public final static String ARRIVAL = "arrival_time";
    public final static String DEPARTURE = "started_at2";
    public final static String LOCATION = "location";

    /**
     * Shared by all instances and filled by Companion.getTitleItems. Until that runs it is empty,
     * and getTableRowData then returns an empty list.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // keep only the cells whose keys match the current title items, in title order
        ArrayList<TableRowData> alViewItemType = new ArrayList<>();
        // The keys come from the shared static list, so the result depends on the last
        // getTitleItems call rather than on this item alone.
        ArrayList<String> alReportSelectedItem_sys = new ArrayList<>();
        for (TitleItem objNew : alTitleItem) {
            alReportSelectedItem_sys.add(objNew.getKey());
        }
        // All cells are rebuilt on each call. Their keys are distinct, so indexOf below finds the
        // single matching cell.
        ArrayList<TableRowData> alReportSelectedItem_cust = createTableRowData();
        ArrayList<String> al_custom_key = new ArrayList<>();
        for (TableRowData objNew : alReportSelectedItem_cust) {
            al_custom_key.add(objNew.getKey());
        }

        // Titles set the order and cells set what is available. Example: titles keyed stop_no,
        // location and arrival_time give those three cells in that order. The parking and
        // departure cells are dropped, and a title key with no cell is skipped.
        for (String sysKey : alReportSelectedItem_sys) {
            if (al_custom_key.contains(sysKey)) {
                alViewItemType.add(alReportSelectedItem_cust.get(al_custom_key.indexOf(sysKey)));
            }
        }

        return alViewItemType;
    }

    /**
     * Builds all five cells in a fixed order, each keyed by its constant. Only the location cell
     * passes a second argument, built by AppUtils from the location text and the coordinates, and
     * it uses the three-argument constructor.
     */
    private ArrayList<TableRowData> createTableRowData() {
        // mask 2 leaves the second argument at its default
        ArrayList<TableRowData> objListViewItemHolder = new ArrayList<>(Arrays.asList(
                new TableRowData(this.getStopNo(), null, STOPNO, 2, null),

                new TableRowData(this.getParking(), null, PARKING, 2, null),

                new TableRowData(this.getArrivalDate() + " " + this.getArrivalTime(), null, ARRIVAL, 2, null),

                new TableRowData(this.getDepartureDate() + " " + this.getDepartureTime(), null, DEPARTURE, 2, null),

                new TableRowData(this.getLocation(), AppUtils.Companion.buildMapsUrl(this.getLocation(), this.getLat(), this.getLon()), LOCATION)
        ));
        return objListViewItemHolder;
    }

    /**
     * Holds the static-side helpers. getTitleItems writes the outer class's static title list,
     * which getTableRowData on every instance reads.
     */
    public final static class Companion {
        private Companion() {
        }

        /**
         * Clears and refills the same static list it returns, so a list returned by an earlier
         * call also changes on the next call.
         */
        public final ArrayList<TitleItem> getTitleItems(final Context context, final List<Header> objList) {
            getAlTitleItem().clear();

            // The stop-number column is always first. It is built here with its own title string
            // and mask rather than taken from createTitleItem.
            getAlTitleItem().add(new TitleItem(context.getString(R.string.master_date), 0, false, 0, STOPNO, null, true, 46, null));
            ArrayList<String> alCustomizedReportItem = new ArrayList<>();
            for (Header objNew : objList) {
                alCustomizedReportItem.add(objNew.getName());
            }
            // remove(Object) drops only the first stop_no name, so the leading column is not added
            // twice from a single header. A repeated stop_no header would still add
            // createTitleItem's stop-number title.
            alCustomizedReportItem.remove(STOPNO);

            ArrayList<TitleItem> alTitleItem_sys = createTitleItem(context);
            ArrayList<String> alTitleItem_sys_key = new ArrayList<>();
            for (TitleItem objNew : alTitleItem_sys) {
                alTitleItem_sys_key.add(objNew.getKey());
            }

            // Header order sets column order, names with no matching key are skipped, and a
            // repeated name adds the same TitleItem again. Example: headers location, stop_no,
            // xyz, parking give columns stop_no, location, parking.
            for (String customKey : alCustomizedReportItem) {
                if (alTitleItem_sys_key.contains(customKey)) {
                    StoppageDetailItem.Companion.getAlTitleItem().add(alTitleItem_sys.get(alTitleItem_sys_key.indexOf(customKey)));
                }
            }

            return getAlTitleItem();
        }

        /**
         * Returns a new list on each call, with one title per column key in the same key order as
         * createTableRowData. Only the arrival title passes Gravity.END.
         */
        public final ArrayList<TitleItem> createTitleItem(Context context) {
            // the trailing mask marks the arguments left at their defaults
            ArrayList<TitleItem> alTitleItem = new ArrayList<>();

            String stopNo = context.getString(R.string.master_stop_no);
            alTitleItem.add(new TitleItem(stopNo, 120, false, 0, STOPNO, null, false, 108, null));

            String parking = context.getString(R.string.last_stop);
            alTitleItem.add(new TitleItem(parking, 0, false, 0, PARKING, null, false, 110, null));

            String startAt = context.getString(R.string.master_arrival);
            alTitleItem.add(new TitleItem(startAt, 200, false, Gravity.END, ARRIVAL, null, false, 100, null));


            String stopAt = context.getString(R.string.master_departure);
            alTitleItem.add(new TitleItem(stopAt, 200, false, 0, DEPARTURE, null, false, 108, null));


            String location = context.getString(R.string.master_location);
            alTitleItem.add(new TitleItem(location, 200, false, 0, LOCATION, null, false, 108, null));


            return alTitleItem;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return alTitleItem;
        }

        /**
         * Swaps the list shared by all instances. A later getTitleItems clears and refills
         * whichever list is set here.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            alTitleItem = arrayList;
        }


    }


}
