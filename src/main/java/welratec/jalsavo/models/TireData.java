package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;
import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

/**
 * One row of tire readings; which cells appear and in what order is set by the shared static title
 * list, not by the instance.
 */
public final class TireData implements Serializable, TableRowProvider {
    @SerializedName("index")
    private int index;
    @SerializedName("pressure")
    private final String pressure;
    @SerializedName("ignition")
    private final String ignition;
    @SerializedName("dateTime")
    private final String dateTime;
    @SerializedName("speed")
    private double speed;
    @SerializedName("temperature")
    private final String temperarture;
    @SerializedName("unit")
    private final String unit;
    @SerializedName("militime")
    private long militime;

    public static final String NO = "no";
    public static final String DATE_TIME = "date_time";
    public static final String PRESSURE = "pressure";
    public static final String SPEED = "speed";
    public static final String TEMPERATURE = "temperature";

    /**
     * Shared by every instance, so building titles for one report changes the columns of all rows
     * already made.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    public TireData() {
        pressure = "";
        ignition = "";
        dateTime = "";
        // Temperature defaults to "0" while the other strings default to empty, so a reading
        // without temperature still shows a number.
        temperarture = "0";
        unit = "";
    }

    public final String getDateTime() {
        return dateTime;
    }

    public final String getIgnition() {
        return ignition;
    }

    public final int getIndex() {
        return index;
    }

    public final long getMilitime() {
        return militime;
    }

    public final String getPressure() {
        return pressure;
    }

    public final double getSpeed() {
        return speed;
    }

    /**
     * Returns the temperature as a string.
     * @return the temperature as a string
     */
    public final String getTemperarture() {
        return temperarture;
    }

    public final String getUnit() {
        return unit;
    }


    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> data = new ArrayList<>();

        // Column keys of the current title items, in display order
        ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        for (TitleItem titleItem : alTitleItem) {
            titleKeys.add(titleItem.getKey());
        }

        ArrayList<TableRowData> processedItems = createTableRowData();
        ArrayList<String> processedHeaders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(processedItems, 10));
        Iterator<TableRowData> it = processedItems.iterator();
        while (it.hasNext()) {
            processedHeaders.add(it.next().getKey());
        }

        // Keep only the cells whose column is shown, in title order
        for (String title : titleKeys) {
            if (processedHeaders.contains(title)) {
                // indexOf returns the first cell with that key, so keys in createTableRowData must
                // stay unique.
                data.add(processedItems.get(processedHeaders.indexOf(title)));
            }
        }

        return data;
    }

    // Builds one cell per column, keyed by the column name.
    public final ArrayList<TableRowData> createTableRowData() {
        // Keys here must equal the keys in createTitleItem, or the column is dropped from every
        // row.
        return CollectionsKt.arrayListOf(
                new TableRowData(String.valueOf(index), null, NO, 2, null),
                new TableRowData(dateTime, null, DATE_TIME, 2, null),
                new TableRowData(pressure.toString(), null, PRESSURE, 2, null),
                new TableRowData(String.valueOf(speed), null, SPEED, 2, null),
                new TableRowData(temperarture.toString(), null, TEMPERATURE, 2, null)
        );
    }
    /**
     * Companion object to hold static functionality for TireData class.
     */
    public static final Companion Companion = new Companion(null);

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
        return Companion.getTitleItems(context, alCustomizedReportItem);
    }

    public static final class Companion {
        /**
         * Returns a list of all titles.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return alTitleItem;
        }

        /**
         * Returns a list of title items.
         *
         * @param context the context
         * @param alCustomizedReportItem the list of customized report items
         * @return the list of title items
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Rebuilds the shared title list in place; lists handed out earlier by getAlTitleItem
            // see the change.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");

            // Clear the existing title items
            getAlTitleItem().clear();

            // Add the "no" column to the list of title items
            getAlTitleItem().add(new TitleItem(context.getString(R.string.master_no), 0, false, 0, NO, null, false, 110, null));

            // Get the list of column names from the list of report item data
            ArrayList<String> processedHeaders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header headers : alCustomizedReportItem) {
                processedHeaders.add(headers.getName());
            }
            //Because no column already set
            processedHeaders.remove(NO);

            // Create a default list of title items for the report item columns
            ArrayList<TitleItem> titleItems = createTitleItem(context);

            // Get the list of column aliases for comparison
            ArrayList<String> titleNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
            for (TitleItem titleItem : titleItems) {
                titleNames.add(titleItem.getKey());
            }

            // Add the title items for the corresponding customized reports to the existing list
            for (String title : processedHeaders) {
                // Header names with no matching column are ignored; a repeated name adds the same
                // TitleItem object twice.
                if (titleNames.contains(title)) {
                    getAlTitleItem().add(titleItems.get(titleNames.indexOf(title)));
                }
            }

            return getAlTitleItem();
        }

        // This method creates a list of TitleItems for a table view
        public final ArrayList<TitleItem> createTitleItem(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");

            ArrayList<TitleItem> titles = new ArrayList<>();

            titles.add(new TitleItem(context.getString(R.string.master_no), 120, false, Gravity.CENTER, NO, null, false, 100, null));
            titles.add(new TitleItem(context.getString(R.string.master_date_time), 0, false, 0, DATE_TIME, null, false, 110, null));
            titles.add(new TitleItem(context.getString(R.string.pressure), 160, false, 0, PRESSURE, null, false, 108, null));
            titles.add(new TitleItem(context.getString(R.string.master_speed), 160, false, 0, SPEED, null, false, 108, null));
            titles.add(new TitleItem(context.getString(R.string.temperature), 160, false, 0, TEMPERATURE, null, false, 108, null));

            return titles;
        }

        /**
         * Swaps the shared list, so lists returned before this call no longer affect rows.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            alTitleItem = arrayList;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
