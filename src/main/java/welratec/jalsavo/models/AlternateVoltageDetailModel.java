/*
 * Maps a JSON response with Gson into two integer bounds and a list of time-stamped samples, and
 * turns each sample into a row of table cells. The columns live in one static list that all
 * samples share. getTitleItems clears that list and refills it from the caller's header list.
 * getTableRowData on each sample then reads the list to choose and order that sample's cells.
 * getTitleItems must therefore run before any rows are built, because while the list is empty
 * every sample returns no cells.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.ColumnType;

import overview.table.TableRowData;
import overview.table.TitleItem;

import overview.table.TableRowProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * max and min stay 0 and reportGraphData stays null when the JSON leaves them out, since none of
 * the three has an initializer.
 */
public final class AlternateVoltageDetailModel {

    @SerializedName("max")
    @Expose
    private int max;

    @SerializedName("min")
    @Expose
    private int min;

    @SerializedName("report_graph_data")
    @Expose
    private ArrayList<ReportGraphData> reportGraphData;

    public final int getMax() {
        return this.max;
    }

    public final int getMin() {
        return this.min;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this model.
     */
    public final ArrayList<ReportGraphData> getReportGraphData() {
        return this.reportGraphData;
    }

    public final void setMax(int max) {
        this.max = max;
    }

    public final void setMin(int min) {
        this.min = min;
    }

    public final void setReportGraphData(ArrayList<ReportGraphData> reportGraphData) {
        this.reportGraphData = reportGraphData;
    }

    /**
     * One sample row. Its column list is static, so rebuilding the columns for one table also
     * changes the cells that every existing sample reports.
     */
    public static final class ReportGraphData implements TableRowProvider {
        /**
         * Only getTitleItems and setAlTitleItem fill or replace this list. getTableRowData returns
         * an empty row until one of them has run.
         */
        private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
        public static final String BATTERY_VOLTAGE = "battery_voltage";
        public static final Companion Companion = new Companion(null);
        public static final String RPM = "rpm";
        public static final String TIME = "time";
        @Expose
        @SerializedName("rpm")
        private int rpm;
        @Expose
        @SerializedName("time")
        private String time = "";
        @Expose
        @SerializedName("time_milli")
        private long timeMilli;
        @Expose
        @SerializedName("voltage")
        private int voltage;

        /**
         * Builds the three candidate cells, keyed time, battery_voltage and rpm. The ints become
         * text through String.valueOf, so a voltage of 13 shows as "13". getTableRowData picks
         * from these cells by key.
         */
        private final ArrayList<TableRowData> createTableRowData() {
            return CollectionsKt.arrayListOf(new TableRowData(this.time, null, TIME, 2, null), new TableRowData(String.valueOf(this.voltage), null, BATTERY_VOLTAGE, 2, null), new TableRowData(String.valueOf(this.rpm), null, "rpm", 2, null));
        }

        public final int getRpm() {
            return this.rpm;
        }

        @Override
        public ArrayList<TableRowData> getTableRowData() {
            ArrayList<TableRowData> arrayList = new ArrayList<>();
            ArrayList<TitleItem> titleItems = alTitleItem;
            // Column keys, gathered in column order. That order becomes the cell order of the row.
            ArrayList<String> keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
            for (TitleItem titleItem : titleItems) {
                keys.add(titleItem.getKey());
            }
            ArrayList<TableRowData> rowData = createTableRowData();
            // Parallel to rowData, so rowKeys.indexOf(k) is the position of the cell for key k.
            ArrayList<String> rowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rowData, 10));

            for (TableRowData key : rowData) {
                rowKeys.add(key.getKey());
            }
            // Keep only the cells that have a title column, in the order of the columns.
            for (String str : keys) {
                // With columns [time, rpm], the row becomes the time cell then the rpm cell, and
                // voltage is dropped. A column key with no matching cell is skipped. A key that
                // appears twice yields the same cell twice.
                if (rowKeys.contains(str)) {
                    arrayList.add(rowData.get(rowKeys.indexOf(str)));
                }
            }
            return arrayList;
        }

        public final String getTime() {
            return this.time;
        }

        public final long getTimeMilli() {
            return this.timeMilli;
        }

        public final int getVoltage() {
            return this.voltage;
        }

        public final void setRpm(int rpm) {
            this.rpm = rpm;
        }

        public final void setTime(String time) {
            Intrinsics.checkNotNullParameter(time, "<set-?>");
            this.time = time;
        }

        public final void setTimeMilli(long timeMilli) {
            this.timeMilli = timeMilli;
        }

        public final void setVoltage(int voltage) {
            this.voltage = voltage;
        }

        /** Static form of Companion.getAlTitleItem, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
        public static ArrayList<TitleItem> getAlTitleItem() {
            return Companion.getAlTitleItem();
        }

        /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
        public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            return Companion.getTitleItems(context, alCustomizedReportItem);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Builds every column a sample can show. Each column key matches a cell key from
             * createTableRowData, and getTitleItems selects from this list. Titles come from
             * string resources, and the null checks throw if getString returns null.
             */
            private final ArrayList<TitleItem> createTitleItem(Context context) {
                ArrayList<TitleItem> arrayList = new ArrayList<>();
                String timeTitle = context.getString(R.string.time);
                Intrinsics.checkNotNullExpressionValue(timeTitle, "getString(R.string.time)");
                arrayList.add(new TitleItem(timeTitle, 160, false, Gravity.CENTER, ReportGraphData.TIME, (ColumnType) null, false, 100, (DefaultConstructorMarker) null));
                String voltageTitle = context.getString(R.string.alternator_voltage);
                Intrinsics.checkNotNullExpressionValue(voltageTitle, "getString(R.string.alternator_voltage)");
                arrayList.add(new TitleItem(voltageTitle, 160, false, Gravity.END, "battery_voltage", (ColumnType) null, false, 100, (DefaultConstructorMarker) null));
                String rpmTitle = context.getString(R.string.rpm);
                Intrinsics.checkNotNullExpressionValue(rpmTitle, "getString(R.string.rpm)");
                arrayList.add(new TitleItem(rpmTitle, 0, false, Gravity.END, "rpm", (ColumnType) null, false, 102, (DefaultConstructorMarker) null));
                return arrayList;
            }

            public final ArrayList<TitleItem> getAlTitleItem() {
                return ReportGraphData.alTitleItem;
            }

            /**
             * Rebuilds the shared column list. Time always comes first. After it, each header name
             * that matches a known column key is added in header order, and unknown names are
             * skipped. For example, headers rpm, foo, time and battery_voltage give the columns
             * time, rpm, battery_voltage. The method returns the shared list itself, not a copy.
             */
            public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
                // Clearing in place means a list reference a caller already holds sees the new
                // columns.
                getAlTitleItem().clear();

                String string = context.getString(R.string.time);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.time)");
                getAlTitleItem().add(new TitleItem(string, 0, false, 0, ReportGraphData.TIME, (ColumnType) null, false, 110, (DefaultConstructorMarker) null));

                ArrayList<String> columnNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
                for (Header header : alCustomizedReportItem) {
                    columnNames.add(header.getName());
                }

                // remove(Object) drops only the first "time" name. For a single time header, this
                // keeps the loop below from adding the time column a second time.
                columnNames.remove(ReportGraphData.TIME);
                ArrayList<TitleItem> allTitleItems = createTitleItem(context);
                ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allTitleItems, 10));

                for (TitleItem key : allTitleItems) {
                    titleKeys.add(key.getKey());
                }

                for (String str : columnNames) {
                    if (titleKeys.contains(str)) {
                        getAlTitleItem().add(allTitleItems.get(titleKeys.indexOf(str)));
                    }
                }
                return getAlTitleItem();
            }

            /**
             * Replaces the shared reference. Lists returned earlier by getAlTitleItem or
             * getTitleItems are then no longer the list that rows read.
             */
            public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
                Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
                ReportGraphData.alTitleItem = arrayList;
            }
        }
    }
}
