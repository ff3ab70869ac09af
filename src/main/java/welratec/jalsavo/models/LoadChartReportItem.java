/*
 * Models a load-chart report as Gson reads it: the vehicle, speed unit, maximum speed, load
 * capacity, minimum load and a list of LoadData samples. Each LoadData turns itself into table
 * cells, ordered by one static title list that every LoadData shares. Companion.getTitleItems must
 * run first to fill that list from localized labels and the report's customized headers. Until
 * then the list is empty and getTableRowData returns no cells.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

public final class LoadChartReportItem implements Serializable {

    @SerializedName("vehicle_no")
    private final String vehicleNo;

    @SerializedName("speed_unit")
    private final String speedUnit;

    @SerializedName("max_speed")
    private int maxSpeed;

    @SerializedName("load_capacity")
    private int loadCapacity;

    /**
     * Mapped from "min_load"; the getter and setter keep the field's spelling mindLoad.
     */
    @SerializedName("min_load")
    private int mindLoad;

    /**
     * Starts empty, so a report without "load_data" has no rows. getLoadData returns this list
     * itself, not a copy.
     */
    @SerializedName("load_data")
    private ArrayList<LoadData> loadData = new ArrayList<>();

    public LoadChartReportItem() {
        vehicleNo = "";
        speedUnit = "";
    }

    public final int getLoadCapacity() {
        return loadCapacity;
    }

    public final ArrayList<LoadData> getLoadData() {
        return loadData;
    }

    public final int getMaxSpeed() {
        return maxSpeed;
    }

    public final int getMindLoad() {
        return mindLoad;
    }

    public final String getSpeedUnit() {
        return speedUnit;
    }

    public final String getVehicleNo() {
        return vehicleNo;
    }

    public final void setLoadCapacity(int loadCapacity) {
        this.loadCapacity = loadCapacity;
    }

    public final void setLoadData(ArrayList<LoadData> loadData) {
        Intrinsics.checkNotNullParameter(loadData, "<set-?>");
        this.loadData = loadData;
    }

    public final void setMindLoad(int mindLoad) {
        this.mindLoad = mindLoad;
    }

    /**
     * One sample of the report. Only dateTime and actualLoad become table cells; the other fields
     * are reached through getters.
     */
    public static final class LoadData implements TableRowProvider, Serializable {

        @SerializedName("actual_load")
        private int actualLoad;
        @SerializedName("index")
        private int index;

        @SerializedName("millis")
        private long millis;

        @SerializedName("date_time")
        private final String dateTime;

        @SerializedName("speed")
        private int speed;

        @SerializedName("unit")
        private final String unit;

        @SerializedName("user_date_time")
        private final String userDateTime;

        @SerializedName("location")
        private final String location;

        @SerializedName("ignition")
        private final String ignition;

        public LoadData() {
            userDateTime = "";
            dateTime = "";
            unit = "";
            location = "";
            ignition = "";
        }

        public final int getActualLoad() {
            return this.actualLoad;
        }

        public final String getDateTime() {
            return this.dateTime;
        }

        public final String getIgnition() {
            return this.ignition;
        }

        public final int getIndex() {
            return this.index;
        }

        public final String getLocation() {
            return this.location;
        }

        public final long getMillis() {
            return this.millis;
        }

        public final int getSpeed() {
            return this.speed;
        }

        // Returns the row cells ordered like the current title columns.
        @Override 
        public ArrayList<TableRowData> getTableRowData() {
            // Works in three passes: it collects the column keys from the shared title list in
            // order, builds this sample's own cells and their keys, then picks, for each column
            // key, the cell with the same key. Titles [date_time, actual_load] give [dateTime,
            // actualLoad as text]. A title key with no cell is skipped, and a key listed twice
            // gives that cell twice.
            ArrayList arrayList = new ArrayList();
            ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
            Iterator it = alTitleItem.iterator();

            while (it.hasNext()) {
                titleKeys.add(((TitleItem) it.next()).getKey());
            }

            ArrayList<TableRowData> createTableRowData = createTableRowData();
            ArrayList<String> rowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(createTableRowData, 10));
            Iterator<TableRowData> rowIterator = createTableRowData.iterator();

            while (rowIterator.hasNext()) {
                rowKeys.add(rowIterator.next().getKey());
            }

            Iterator keyIterator = titleKeys.iterator();

            while (keyIterator.hasNext()) {
                String str = (String) keyIterator.next();

                if (rowKeys.contains(str)) {
                    arrayList.add(createTableRowData.get(rowKeys.indexOf(str)));
                }
            }
            return arrayList;
        }

        /**
         * Gives two cells, date-time then actual load, each holding its text and the key constant
         * that getTableRowData matches against the title keys.
         */
        private final ArrayList<TableRowData> createTableRowData() {
            return CollectionsKt.arrayListOf(
                    new TableRowData(dateTime, null, DATE_TIME, 2, null),
                    new TableRowData(String.valueOf(actualLoad), null, ACTUAL_LOAD, 2, null)
            );
        }

        public final String getUnit() {
            return this.unit;
        }

        public final String getUserDateTime() {
            return this.userDateTime;
        }

        public final void setActualLoad(int actualLoad) {
            this.actualLoad = actualLoad;
        }

        public static final Companion Companion = new Companion(null);

        /**
         * Static and shared by every LoadData, so rebuilding it for one report changes the columns
         * for all rows shown afterwards.
         */
        private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
        public static final String DATE_TIME = "date_time";
        public static final String IGNITION = "ignition";
        public static final String LOCATION = "location";
        public static final String SPEED = "speed";
        public static final String UNIT = "unit";
        public static final String USER_DATE_TIME = "user_date_time";
        public static final String ACTUAL_LOAD = "actual_load";
        public static final String MILLIS = "millis";
        public static final String INDEX = "index";

        public static final class Companion {
            private Companion(){}

            public Companion(DefaultConstructorMarker $constructor_marker){
                this();
            }

            /**
             * Lists the titles this report can show, one for each cell key, built fresh with the
             * context's strings. getTitleItems picks from it by header name.
             */
            private final ArrayList<TitleItem> createTitleItem(Context context) {
                ArrayList<TitleItem> titleItems = new ArrayList<>();
                String date = context.getString(R.string.date);
                Intrinsics.checkNotNullExpressionValue(date, "context.getString(R.string.date)");

                titleItems.add(new TitleItem(date, 0, false, 0, DATE_TIME, null, false, 110, null));

                String load = context.getString(R.string.load_label);
                Intrinsics.checkNotNullExpressionValue(load, "context.getString(R.string.load_label)");

                titleItems.add(new TitleItem(load, 0, false, 0, ACTUAL_LOAD, null, false, 110, null));

                return titleItems;
            }

            /**
             * Returns the live static list; the result of getTitleItems is this same object.
             */
            public final ArrayList<TitleItem> getAlTitleItem() {
                return alTitleItem;
            }

            // Rebuilds the shared title list: the date column first, then the customized columns this report knows.
            public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");

                // Clearing first keeps repeated calls from stacking columns, but any caller still
                // holding an earlier result sees it emptied.
                getAlTitleItem().clear();

                ArrayList<TitleItem> al = getAlTitleItem();

                String date = context.getString(R.string.date);
                Intrinsics.checkNotNullExpressionValue(date, "context.getString(R.string.date)");

                // The date column always comes first and is built here with its own arguments, not
                // taken from createTitleItem.
                al.add(new TitleItem(date, 0, false, 0, DATE_TIME, null, true, 46, null));

                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));

                for (Header header : alCustomizedReportItem) {
                    arrayList.add(header.getName());
                }

                // Only the first "date_time" name is removed, which stops the date column from
                // being added again from createTitleItem. If the headers list it twice, the second
                // one still adds a date title.
                arrayList.remove(DATE_TIME);

                ArrayList tableRowData = createTitleItem(context);
                ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(tableRowData, 10));
                Iterator it = tableRowData.iterator();

                while (it.hasNext()) {
                    titleKeys.add(((TitleItem) it.next()).getKey());
                }

                // Headers keep their given order, and only names that createTitleItem knows add a
                // title. Example: [date_time, actual_load, speed] leaves [actual_load, speed].
                // actual_load matches and speed does not, so the list becomes [date, load].
                for (String s : (ArrayList<String>) arrayList) {
                    if (titleKeys.contains(s)) {

                        ((ArrayList)LoadData.Companion.getAlTitleItem()).add(tableRowData.get(titleKeys.indexOf(s)));
                    }
                }

                return getAlTitleItem();
            }

            /**
             * Replaces the shared list object, so later getTitleItems calls clear and refill the
             * caller's own list.
             */
            public final void setAlTitleItem(ArrayList<TitleItem> alTitleItem) {
                Intrinsics.checkNotNullParameter(alTitleItem, "<set-?>");
                LoadData.alTitleItem = alTitleItem;
            }
        }
    }
}
