/*
 * Holds an engine temperature report: a min and max value plus a list of timed samples, each of
 * which can render itself as one table row. Each sample's getTableRowData keeps only the cells
 * whose key appears in the static alTitleItem list, so getTitleItems must be called first to pick
 * the columns, and until then every row comes back empty. That static list is shared by every
 * ReportGraphData instance and is cleared and rebuilt on each getTitleItems call, so rows built
 * afterwards follow the newest column choice.
 */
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
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class EngineTemperatureDetailModel implements Serializable {
    @Expose
    @SerializedName("report_graph_data")
    private ArrayList<ReportGraphData> reportGraphData;
    @Expose
    @SerializedName("min")
    private int min;
    @Expose
    @SerializedName("max")
    private int max;

    public final int getMax() {
        return this.max;
    }

    public final int getMin() {
        return this.min;
    }

    public final ArrayList<ReportGraphData> getReportGraphData() {
        return this.reportGraphData;
    }

    public final void setMax(int value) {
        this.max = value;
    }

    public final void setMin(int value) {
        this.min = value;
    }

    public final void setReportGraphData(ArrayList<ReportGraphData> hashMap) {
        this.reportGraphData = hashMap;
    }

    public static final class ReportGraphData implements TableRowProvider, Serializable {
        @Expose
        @SerializedName("time_milli")
        private long timeMilli;
        @Expose
        @SerializedName("load")
        private int load;
        @Expose
        @SerializedName("temperature")
        private int temperature;
        @Expose
        @SerializedName("time")
        private String time = "";
        public static final String TIME = "time";
        public static final String ENGINE_TEMPERATURE = "engine_temperature";
        public static final String ENGINE_LOAD = "engine_load";
        public static final Companion Companion = new Companion(null);
        /**
         * Column list shared by every row. getTableRowData reads it and getTitleItems rewrites it,
         * so it must be filled before rows are drawn.
         */
        private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

        public final int getLoad() {
            return this.load;
        }

        @Override
        public ArrayList<TableRowData> getTableRowData() {
            // Keep only the cells whose key matches a selected title column, in column order
            ArrayList<TableRowData> tempTableRowData = new ArrayList<>();
            // Column keys in column order, e.g. [time, engine_load] after a matching getTitleItems
            // call.
            ArrayList<String> key = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
            for (TitleItem titleItem : alTitleItem) {
                key.add(titleItem.getKey());
            }
            ArrayList<TableRowData> alTableRowData = createTableRowData();
            ArrayList<String> value = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTableRowData, 10));
            for (TableRowData tableRowData : alTableRowData) {
                value.add(tableRowData.getKey());
            }
            // Walks the column keys, not the cells, so output order follows the columns. A key
            // with no cell is skipped, and a key listed twice yields the same cell twice. Example:
            // columns [time, engine_load] give [time cell, load cell] and drop the temperature
            // cell.
            key.forEach(v -> {
                if (value.contains(v)) {
                    tempTableRowData.add(alTableRowData.get(value.indexOf(v)));
                }
            });
            return tempTableRowData;
        }

        public final int getTemperature() {
            return this.temperature;
        }

        public final String getTime() {
            return this.time;
        }

        public final long getTimeMilli() {
            return this.timeMilli;
        }

        public final void setLoad(int value) {
            this.load = value;
        }

        public final void setTemperature(int value) {
            this.temperature = value;
        }

        public final void setTime(String string) {
            // Null is rejected with an exception, so the time cell always gets a string.
            Intrinsics.checkNotNullParameter(string, "<set-?>");
            this.time = string;
        }

        public final void setTimeMilli(long value) {
            this.timeMilli = value;
        }

        /**
         * Builds all three cells on each call, each tagged with the key constant its column uses.
         * The keys are distinct, so indexOf in getTableRowData finds exactly one cell per key.
         * Temperature and load print as plain integers, e.g. 87 becomes "87".
         */
        private ArrayList<TableRowData> createTableRowData() {
            // Mask 2 leaves the second constructor argument at its default value
            return CollectionsKt.arrayListOf(new TableRowData(this.time, null, TIME, 2, null), new TableRowData(String.valueOf(this.temperature), null, ENGINE_TEMPERATURE, 2, null), new TableRowData(String.valueOf(this.load), null, ENGINE_LOAD, 2, null));
        }

        /** Static form of Companion.getAlTitleItem, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
        public static ArrayList<TitleItem> getAlTitleItem() {
            return Companion.getAlTitleItem();
        }

        /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
        public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedHeader) {
            return Companion.getTitleItems(context, alCustomizedHeader);
        }

        public static final class Companion {
            private Companion() {
                super();
            }

            public Companion(DefaultConstructorMarker it) {
                this();
            }

            /**
             * Builds the full catalogue of selectable columns, one per key constant, and
             * getTitleItems picks from it by key. Its time entry is reached only when a header
             * list names "time" more than once, because getTitleItems removes just the first
             * mention and adds its own time column.
             */
            private ArrayList<TitleItem> createTitleItem(Context context) {
                ArrayList<TitleItem> titleItems = new ArrayList<>();
                String timeStr = context.getString(R.string.time);
                Intrinsics.checkNotNullExpressionValue(timeStr, "getString(R.string.time)");
                TitleItem titleItem3 = new TitleItem(timeStr, 160, false, Gravity.CENTER, TIME, null, false, 100, null);
                titleItems.add(titleItem3);
                String temperatureStr = context.getString(R.string.engine_tempreture_centigrade);
                Intrinsics.checkNotNullExpressionValue(temperatureStr, "getString(R.string.engine_tempreture_centigrade)");
                TitleItem titleItem1 = new TitleItem(temperatureStr, 160, false, Gravity.END, ENGINE_TEMPERATURE, null, false, 100, null);
                titleItems.add(titleItem1);
                String loadStr = context.getString(R.string.engine_load);
                Intrinsics.checkNotNullExpressionValue(loadStr, "getString(R.string.engine_load)");
                TitleItem titleItem2 = new TitleItem(loadStr, 0, false, Gravity.END, ENGINE_LOAD, null, false, 102, null);
                titleItems.add(titleItem2);
                return titleItems;
            }

            public final ArrayList<TitleItem> getAlTitleItem() {
                // Returns the live shared list, not a copy, so a caller that changes it changes
                // the columns of every row.
                return ReportGraphData.alTitleItem;
            }

            public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedHeader) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(alCustomizedHeader, "alCustomizedReportItem");
                // Clearing first means each call replaces the previous column choice instead of
                // appending to it.
                ReportGraphData.Companion.getAlTitleItem().clear();
                ArrayList<TitleItem> getAlTitleItem = ReportGraphData.Companion.getAlTitleItem();
                String timeStr = context.getString(R.string.time);
                Intrinsics.checkNotNullExpressionValue(timeStr, "context.getString(R.string.time)");
                // The time column always comes first, whatever the header list holds; an empty
                // header list yields just this one column.
                TitleItem titleItem = new TitleItem(timeStr, 0, false, 0, TIME, null, false, 110, null);
                getAlTitleItem.add(titleItem);
                ArrayList<String> tempAlCustomizedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedHeader, 10));
                for (Header header : alCustomizedHeader) {
                    tempAlCustomizedList.add(header.getName());
                }
                // remove(Object) drops only the first "time" entry, so a single mention does not
                // add a second time column.
                tempAlCustomizedList.remove(TIME);
                ArrayList<TitleItem> key = createTitleItem(context);
                ArrayList<String> value = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(key, 10));
                for (TitleItem item : key) {
                    value.add(item.getKey());
                }
                // Follows the caller's header order and skips names with no matching key. Example:
                // headers [engine_load, time, engine_temperature] leave [engine_load,
                // engine_temperature] here, which gives the columns time, load, temperature.
                tempAlCustomizedList.forEach(v -> {
                    if (value.contains(v)) {
                        ReportGraphData.Companion.getAlTitleItem().add(key.get(value.indexOf(v)));
                    }
                });
                // Returns the shared list itself, so this result and later getAlTitleItem calls
                // refer to the same object.
                return ReportGraphData.Companion.getAlTitleItem();
            }

            public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
                // Null is rejected with an exception, so getTableRowData's loop never meets a null
                // list.
                Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
                ReportGraphData.alTitleItem = arrayList;
            }
        }


        public ReportGraphData() {
            this.time = "";
        }
    }


    public EngineTemperatureDetailModel() {
    }
}
