/*
 * Models one day of digital-port activity parsed from JSON: a date plus a list of events, and each
 * event can render itself as a table row. Column choice lives in one static list of title items
 * that every Events instance shares. Companion.getTitleItems rebuilds that list from a customized
 * header list. getTableRowData then picks and orders an event's cells by the keys in it.
 * getTitleItems must therefore run before rows are built, because until then the list is empty and
 * each row comes back with no cells.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import app.date.AppUtils;

import overview.table.TableRowData;
import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import overview.table.TableRowProvider;

/**
 * Gson fills date and events from the upper-case keys "DATE" and "EVENTS", and either stays null
 * when its key is missing.
 */
public final class DigitalPortDetailItem implements Serializable {
    @SerializedName("DATE")
    public String date;
    @SerializedName("EVENTS")
    public ArrayList<Events> events;

    public final String getDate() {
        return this.date;
    }

    public final ArrayList<Events> getEvents() {
        return this.events;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setEvents(ArrayList<Events> events) {
        this.events = events;
    }

    /**
     * One on/off episode of a port, parsed from JSON: start and end times and places with
     * coordinates, durations and a driver, plus the table-row logic that the shared title list
     * drives.
     */
    public static final class Events implements Serializable, TableRowProvider {
        /**
         * Each key constant joins a column title to its matching cell, since both
         * createTableRowData and Companion tag their items with these same strings.
         */
        public static final String DURATION = "on_duration";
        public static final String END_ADDRESS = "end_address";
        public static final String END_TIME = "end_time";
        public static final String INACTIVE = "inactive_duration";
        public static final String START_ADDRESS = "start_address";
        public static final String START_TIME = "start_time";
        public static final Companion Companion = new Companion();
        /**
         * Static, so every event and every table built from this class shares it. getTitleItems
         * clears and refills it in place, and setAlTitleItem swaps the reference.
         */
        private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
        /**
         * Starts as "--", and the strings below start as empty text; these values stay when the
         * JSON lacks those keys.
         */
        @SerializedName("driver")
        private String driver = "--";
        /**
         * Filled from "DURATION", not "on_duration". The cell keyed DURATION ("on_duration") shows
         * this value, while the onDuration field goes into no row.
         */
        @SerializedName("DURATION")
        public String duration;
        /**
         * Shown in the column keyed INACTIVE ("inactive_duration"), even though its JSON key is
         * "inactive_time".
         */
        @SerializedName("inactive_time")
        private String inactiveTime = "";
        @SerializedName("on_duration")
        private String onDuration = "";
        @SerializedName("off_duration")
        private String offDuration = "";
        @SerializedName("on_time")
        private String onTimeDuration = "";
        @SerializedName("off_time")
        private String offTimeDuration = "";
        /**
         * Coordinates default to 0.0 when absent, and here they are used only to build the map
         * links of the two address cells.
         */
        @SerializedName("start_lat")
        private double startLat;
        @SerializedName("start_lng")
        private double startLng;
        @SerializedName("end_lat")
        private double endLat;
        @SerializedName("end_lng")
        private double endLng;
        @SerializedName("ON_TIME")
        public String onTime;
        @SerializedName("ON_LOCATION")
        public String onLocation;
        @SerializedName("OFF_TIME")
        public String offTime;
        @SerializedName("OFF_LOCATION")
        public String offLocation;
        @Expose
        @SerializedName("PORT")
        private String port = "";

        /**
         * Builds all six cells in the same order as the catalogue in createTitleItem, and
         * getTableRowData then drops or reorders them. The start and end address cells carry a
         * link from AppUtils.buildMapsUrl, built from the location text and matching coordinates
         * boxed to Double. Every other cell has null in that place, so only the addresses are
         * linked. A new column needs a cell here and a title with the same key in createTitleItem.
         */
        private final ArrayList<TableRowData> createTableRowData() {
            AppUtils.Companion companion = AppUtils.Companion;
            return CollectionsKt.arrayListOf(new TableRowData(getDuration(), null, DURATION, 2, null), new TableRowData(getOnTime(), null, START_TIME, 2, null), new TableRowData(getOnLocation(), companion.buildMapsUrl(getOnLocation(), Double.valueOf(this.startLat), Double.valueOf(this.startLng)), START_ADDRESS), new TableRowData(getOffTime(), null, END_TIME, 2, null), new TableRowData(getOffLocation(), companion.buildMapsUrl(getOffLocation(), Double.valueOf(this.endLat), Double.valueOf(this.endLng)), END_ADDRESS), new TableRowData(this.inactiveTime, null, INACTIVE, 2, null));
        }

        public final String getDriver() {
            return this.driver;
        }

        public final String getDuration() {
            return this.duration;
        }

        public final double getEndLat() {
            return this.endLat;
        }

        public final double getEndLng() {
            return this.endLng;
        }

        public final String getInactiveTime() {
            return this.inactiveTime;
        }

        public final String getOffDuration() {
            return this.offDuration;
        }

        public final String getOffLocation() {
            return this.offLocation;
        }

        public final String getOffTime() {
            return this.offTime;
        }

        public final String getOffTimeDuration() {
            return this.offTimeDuration;
        }

        public final String getOnDuration() {
            return this.onDuration;
        }

        public final String getOnLocation() {
            return this.onLocation;
        }

        public final String getOnTime() {
            return this.onTime;
        }

        public final String getOnTimeDuration() {
            return this.onTimeDuration;
        }

        public final String getPort() {
            return this.port;
        }

        public final double getStartLat() {
            return this.startLat;
        }

        public final double getStartLng() {
            return this.startLng;
        }

        // Returns the row cells whose keys are among the current title items, in title order.
        @Override
        public ArrayList<TableRowData> getTableRowData() {
            ArrayList<TableRowData> rows = new ArrayList<>();
            ArrayList<TitleItem> titleItems = alTitleItem;
            // Collects the keys of the shared title list in display order, so an empty title list
            // yields an empty row.
            ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
            for (TitleItem titleItem : titleItems) {
                titleKeys.add(titleItem.getKey());
            }
            ArrayList<TableRowData> rowData = createTableRowData();
            // Parallel key list: rowKeys.get(i) is the key of rowData.get(i), which lets indexOf
            // map a key back to its cell.
            ArrayList<String> rowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rowData, 10));
            Iterator<TableRowData> rowIterator = rowData.iterator();
            while (rowIterator.hasNext()) {
                rowKeys.add(rowIterator.next().getKey());
            }
            // The loop walks title keys rather than cells, so the title list decides both which
            // cells appear and their order. Titles [on_duration, end_time, start_time] give the
            // row [duration, offTime, onTime]. A title key with no cell is skipped, and a key
            // listed twice yields the same cell twice.
            Iterator<String> keyIterator = titleKeys.iterator();
            while (keyIterator.hasNext()) {
                String key = keyIterator.next();
                if (rowKeys.contains(key)) {
                    rows.add(rowData.get(rowKeys.indexOf(key)));
                }
            }
            return rows;
        }

        public final void setDriver(String driver) {
            this.driver = driver;
        }

        public final void setDuration(String duration) {
            this.duration = duration;
        }

        public final void setEndLat(double endLat) {
            this.endLat = endLat;
        }

        public final void setEndLng(double endLng) {
            this.endLng = endLng;
        }

        public final void setInactiveTime(String inactiveTime) {
            this.inactiveTime = inactiveTime;
        }

        public final void setOffDuration(String offDuration) {
            this.offDuration = offDuration;
        }

        public final void setOffLocation(String offLocation) {
            this.offLocation = offLocation;
        }

        public final void setOffTime(String offTime) {
            this.offTime = offTime;
        }

        public final void setOffTimeDuration(String offTimeDuration) {
            this.offTimeDuration = offTimeDuration;
        }

        public final void setOnDuration(String onDuration) {
            this.onDuration = onDuration;
        }

        public final void setOnLocation(String onLocation) {
            this.onLocation = onLocation;
        }

        public final void setOnTime(String onTime) {
            this.onTime = onTime;
        }

        public final void setOnTimeDuration(String onTimeDuration) {
            this.onTimeDuration = onTimeDuration;
        }

        public final void setPort(String port) {
            this.port = port;
        }

        public final void setStartLat(double startLat) {
            this.startLat = startLat;
        }

        public final void setStartLng(double startLng) {
            this.startLng = startLng;
        }

        public static final class Companion {

            private Companion() {
            }

            /**
             * Full catalogue of the six possible columns, each with its localized heading from the
             * Context's string resources and one of the Events keys. Each call creates new items,
             * and getTitleItems copies items from it by key.
             */
            public final ArrayList<TitleItem> createTitleItem(Context context) {
                ArrayList<TitleItem> titleItems = new ArrayList<>();
                String durationTitle = context.getString(R.string.master_duration);
                titleItems.add(new TitleItem(durationTitle, 0, false, 0, Events.DURATION, null, false, 110, null));
                String startTimeTitle = context.getString(R.string.master_event_start_time);
                titleItems.add(new TitleItem(startTimeTitle, 200, false, 0, Events.START_TIME, null, false, 108, null));
                String startAddressTitle = context.getString(R.string.master_event_start_address);
                // The two address columns pass Gravity.START for alignment, where the other
                // columns pass 0.
                titleItems.add(new TitleItem(startAddressTitle, 200, false, Gravity.START, Events.START_ADDRESS, null, false, 100, null));
                String endTimeTitle = context.getString(R.string.master_event_end_time);
                titleItems.add(new TitleItem(endTimeTitle, 200, false, 0, Events.END_TIME, null, false, 108, null));
                String endAddressTitle = context.getString(R.string.master_event_end_address);
                titleItems.add(new TitleItem(endAddressTitle, 200, false, Gravity.START, Events.END_ADDRESS, null, false, 100, null));
                String inactiveTitle = context.getString(R.string.inactive_time);
                titleItems.add(new TitleItem(inactiveTitle, 200, false, 0, Events.INACTIVE, null, false, 108, null));
                return titleItems;
            }

            /**
             * Returns the shared list itself, not a copy, so changes made through it reach every
             * Events row.
             */
            public final ArrayList<TitleItem> getAlTitleItem() {
                return Events.alTitleItem;
            }

            // The duration column always comes first; the other columns follow the customized report order.
            public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
                // Clears in place rather than allocating a new list, so a caller still holding the
                // list from an earlier call sees the new columns.
                getAlTitleItem().clear();
                ArrayList<TitleItem> alTitleItem = getAlTitleItem();
                String durationTitle = context.getString(R.string.master_duration);
                // Duration is fixed as the first column whether or not the headers mention it, and
                // its arguments differ from the catalogue's duration entry.
                alTitleItem.add(new TitleItem(durationTitle, 0, false, 0, Events.DURATION, null, true, 46, null));
                ArrayList<String> headerNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
                for (Header header : alCustomizedReportItem) {
                    headerNames.add(header.getName());
                }
                // Dropping "on_duration" from the names stops the catalogue's duration title from
                // being appended after the fixed one. List.remove(Object) removes only the first
                // match.
                headerNames.remove(Events.DURATION);
                ArrayList<TitleItem> allTitleItems = createTitleItem(context);
                ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allTitleItems, 10));
                Iterator<TitleItem> titleIterator = allTitleItems.iterator();
                while (titleIterator.hasNext()) {
                    titleKeys.add(titleIterator.next().getKey());
                }
                // Appends catalogue items in header order and skips names that match no key.
                // Headers [end_address, on_duration, start_time, port] give the columns [duration,
                // end address, start time].
                Iterator<String> nameIterator = headerNames.iterator();
                while (nameIterator.hasNext()) {
                    String name = nameIterator.next();
                    if (titleKeys.contains(name)) {
                        Events.Companion.getAlTitleItem().add(allTitleItems.get(titleKeys.indexOf(name)));
                    }
                }
                // Returns the shared list that getTableRowData reads, so the columns chosen here
                // apply to every event row built afterwards.
                return getAlTitleItem();
            }

            /**
             * Replaces the shared list reference, and later getTitleItems calls clear and refill
             * whatever list is set here.
             */
            public final void setAlTitleItem(ArrayList<TitleItem> alTitleItem) {
                Events.alTitleItem = alTitleItem;
            }
        }
    }
}
