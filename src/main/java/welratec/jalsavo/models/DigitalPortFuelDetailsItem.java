/*
 * Models one fuel-related event of a digital port, parsed from JSON, and renders it as a table row
 * whose columns are chosen at run time. The columns live in one static title list that every
 * instance shares. Companion.getTitleItems rebuilds that list from a customized header list, with
 * the event column fixed first. getTableRowData then selects and orders this item's cells by the
 * keys in that list. Rows built before getTitleItems has run have no cells, because the list
 * starts empty.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import overview.table.ColumnType;
import overview.table.TableRowProvider;
import overview.table.TableRowData;

public final class DigitalPortFuelDetailsItem implements Serializable, TableRowProvider {
    /**
     * Each constant equals one of the JSON keys below and also serves as the key that joins a
     * column title to its cell.
     */
    public static final String DURATION_SHOW = "duration_show";
    public static final String END_TIME = "end_time";
    public static final String EVENT_NAME = "event_name";
    public static final String EVENT_START_TIME = "event_start_time";
    public static final String FUEL_CONSUMPTION_SHOW = "fuel_consumption_show";
    public static final String INACTIVE_DURATION = "inactive_duration";
    public static final Companion Companion = new Companion();
    /**
     * Static and shared by all instances. getTitleItems clears and refills it in place, and
     * setAlTitleItem swaps the reference.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    /**
     * Fields start as empty strings, which remain when the JSON lacks the key, so the cell shows
     * empty text.
     */
    @SerializedName("event_name")
    private String eventName = "";
    @SerializedName("duration_show")
    private String duration = "";
    @SerializedName("inactive_duration")
    private String inactiveDuration = "";
    @SerializedName("event_start_time")
    private String eventStartTime = "";
    @SerializedName("end_time")
    private String eventEndTime = "";
    @SerializedName("fuel_consumption_show")
    private String consumption = "";

    /**
     * Builds all six cells in the catalogue's order, none with a link, and getTableRowData picks
     * and reorders them. The consumption cell holds the JSON text as is, while createTitleItem
     * types its column as ColumnType.DOUBLE.
     */
    public final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(this.eventName, null, EVENT_NAME, 2, null), new TableRowData(this.eventStartTime, null, EVENT_START_TIME, 2, null), new TableRowData(this.eventEndTime, null, END_TIME, 2, null), new TableRowData(this.duration, null, DURATION_SHOW, 2, null), new TableRowData(this.inactiveDuration, null, INACTIVE_DURATION, 2, null), new TableRowData(this.consumption.toString(), null, FUEL_CONSUMPTION_SHOW, 2, null));
    }

    public final String getConsumption() {
        return this.consumption;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final String getEventEndTime() {
        return this.eventEndTime;
    }

    public final String getEventName() {
        return this.eventName;
    }

    public final String getEventStartTime() {
        return this.eventStartTime;
    }

    public final String getInactiveDuration() {
        return this.inactiveDuration;
    }

    // Returns the row cells whose keys are among the current title items, in title order.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> rows = new ArrayList<>();
        ArrayList<TitleItem> titleItems = alTitleItem;
        ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
        for (TitleItem titleItem : titleItems) {
            titleKeys.add(titleItem.getKey());
        }
        ArrayList<TableRowData> rowData = createTableRowData();
        // rowKeys.get(i) is the key of rowData.get(i), so indexOf maps a title key back to its
        // cell.
        ArrayList<String> rowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rowData, 10));
        Iterator<TableRowData> rowIterator = rowData.iterator();
        while (rowIterator.hasNext()) {
            rowKeys.add(rowIterator.next().getKey());
        }
        // Title keys drive the loop, so the title list decides which cells appear and in what
        // order. Titles [event_name, fuel_consumption_show, end_time] give the row [eventName,
        // consumption, eventEndTime], and unknown keys are skipped.
        Iterator<String> keyIterator = titleKeys.iterator();
        while (keyIterator.hasNext()) {
            String key = keyIterator.next();
            if (rowKeys.contains(key)) {
                rows.add(rowData.get(rowKeys.indexOf(key)));
            }
        }
        return rows;
    }

    public final void setConsumption(String consumption) {
        this.consumption = consumption;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    public final void setEventEndTime(String eventEndTime) {
        this.eventEndTime = eventEndTime;
    }

    public final void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public final void setEventStartTime(String eventStartTime) {
        this.eventStartTime = eventStartTime;
    }

    public final void setInactiveDuration(String inactiveDuration) {
        this.inactiveDuration = inactiveDuration;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Catalogue of all six columns with localized headings, from which getTitleItems copies
         * entries by key. A new column needs both a title here and a cell in createTableRowData.
         */
        public final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> titleItems = new ArrayList<>();
            String eventTitle = context.getString(R.string.event);
            titleItems.add(new TitleItem(eventTitle, 0, false, 0, DigitalPortFuelDetailsItem.EVENT_NAME, null, false, 110, null));
            String startTimeTitle = context.getString(R.string.master_event_start_time);
            titleItems.add(new TitleItem(startTimeTitle, 0, false, 0, DigitalPortFuelDetailsItem.EVENT_START_TIME, null, false, 110, null));
            String endTimeTitle = context.getString(R.string.master_event_end_time);
            titleItems.add(new TitleItem(endTimeTitle, 0, false, 0, DigitalPortFuelDetailsItem.END_TIME, null, false, 110, null));
            String durationTitle = context.getString(R.string.duration);
            titleItems.add(new TitleItem(durationTitle, 200, false, 0, DigitalPortFuelDetailsItem.DURATION_SHOW, null, false, 108, null));
            String inactiveTitle = context.getString(R.string.inactive);
            titleItems.add(new TitleItem(inactiveTitle, 0, false, 0, DigitalPortFuelDetailsItem.INACTIVE_DURATION, null, false, 110, null));
            String consumptionTitle = context.getString(R.string.consumption);
            // Only the consumption column is given a column type; every other title passes null.
            ColumnType columnType = ColumnType.DOUBLE;
            titleItems.add(new TitleItem(consumptionTitle, 200, false, 0, DigitalPortFuelDetailsItem.FUEL_CONSUMPTION_SHOW, columnType, false, 76, null));
            return titleItems;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return DigitalPortFuelDetailsItem.alTitleItem;
        }

        // The event column always comes first; the other columns follow the customized report order.
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Clears in place, so a caller holding the list from an earlier call sees the new
            // columns.
            getAlTitleItem().clear();
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            String eventTitle = context.getString(R.string.event);
            // The event name is always the first column, with the same arguments as its catalogue
            // entry.
            alTitleItem.add(new TitleItem(eventTitle, 0, false, 0, DigitalPortFuelDetailsItem.EVENT_NAME, null, false, 110, null));
            ArrayList<String> headerNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header header : alCustomizedReportItem) {
                headerNames.add(header.getName());
            }
            // Removing "event_name" keeps the fixed first column from being added again from the
            // catalogue, and only the first match is removed.
            headerNames.remove(DigitalPortFuelDetailsItem.EVENT_NAME);
            ArrayList<TitleItem> allTitleItems = createTitleItem(context);
            ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allTitleItems, 10));
            Iterator<TitleItem> titleIterator = allTitleItems.iterator();
            while (titleIterator.hasNext()) {
                titleKeys.add(titleIterator.next().getKey());
            }
            // Appends catalogue items in header order and drops names with no matching key.
            // Headers [duration_show, event_name, fuel_consumption_show, driver] give the columns
            // [event, duration, consumption].
            Iterator<String> nameIterator = headerNames.iterator();
            while (nameIterator.hasNext()) {
                String name = nameIterator.next();
                if (titleKeys.contains(name)) {
                    DigitalPortFuelDetailsItem.Companion.getAlTitleItem().add(allTitleItems.get(titleKeys.indexOf(name)));
                }
            }
            // Returns the shared list itself, the same one that getTableRowData reads.
            return getAlTitleItem();
        }

        /**
         * Replaces the shared list reference, and later getTitleItems calls clear and fill
         * whatever list is set here.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> alTitleItem) {
            DigitalPortFuelDetailsItem.alTitleItem = alTitleItem;
        }
    }
}
