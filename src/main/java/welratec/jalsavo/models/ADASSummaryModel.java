/*
 * Holds ADAS event summary records read from JSON under "adas_event_summary" and turns each one
 * into table cells. Companion.getTitleItems rebuilds a static column list from the customized
 * headers, and getTableRowData orders each record's cells by that list. Because the list is shared
 * by all records, it must be built before rows are requested, or rows come back empty. Any rebuild
 * changes the cells of every record.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;
import overview.table.TableRowData;

import overview.table.TableRowProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ADASSummaryModel implements Serializable {

    /**
     * Starts as an empty list, so a model whose JSON lacks this key yields no rows instead of a
     * null list.
     */
    @Expose
    @SerializedName("adas_event_summary")
    private ArrayList<AdasEventSummary> adasEventSummary = new ArrayList<>();

    public final ArrayList<AdasEventSummary> getAdasEventSummary() {
        return adasEventSummary;
    }

    public final void setAdasEventSummary(ArrayList<AdasEventSummary> adasEventSummary) {
        this.adasEventSummary = adasEventSummary;
    }

    public static final class AdasEventSummary implements TableRowProvider, Serializable {
        @SerializedName("pid")
        private final String pId;
        @SerializedName("company")
        private final String company;
        @SerializedName("branch")
        private final String branch;
        @SerializedName("driver")
        private final String driver;
        @SerializedName("adas_event")
        private final String adasEvent;
        @SerializedName("event_duration")
        private final String eventDuration;
        @SerializedName("driver_id")
        private int driverId;
        @SerializedName("total_count")
        private int totalCount;

        /**
         * Column list held by the class and shared by every record. Companion.getTitleItems fills
         * it and getTableRowData reads it. It starts empty, and setAlTitleItem can replace it for
         * all rows.
         */
        private static ArrayList<TitleItem> alTitleItem = new ArrayList();

        public static final Companion Companion = new Companion(null);

        /**
         * These keys are matched against both the header names and the cell keys. DRIVER and
         * ADAS_EVENT differ from the JSON names "driver" and "adas_event", so headers must name
         * "driver_name" and "adas_event_1" for those columns to appear.
         */
        public static final String COMPANY = "company";
        public static final String BRANCH = "branch";
        public static final String DRIVER = "driver_name";
        public static final String ADAS_EVENT = "adas_event_1";
        public static final String TOTAL_COUNT = "total_count";
        public static final String EVENT_DURATION = "event_duration";

        /**
         * Strings start empty so that a record missing these keys shows blank cells rather than
         * null. driverId and totalCount start at 0.
         */
        public AdasEventSummary() {
            pId = "";
            company = "";
            branch = "";
            driver = "";
            adasEvent = "";
            eventDuration = "";
        }

        public final String getAdasEvent() {
            return adasEvent;
        }

        public final String getBranch() {
            return branch;
        }

        public final String getCompany() {
            return company;
        }

        public final String getDriver() {
            return driver;
        }

        public final int getDriverId() {
            return driverId;
        }

        public final String getEventDuration() {
            return eventDuration;
        }

        public final String getPId() {
            return pId;
        }

        public final int getTotalCount() {
            return totalCount;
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

            public final ArrayList<TitleItem> getAlTitleItem() {
                return ADASSummaryModel.AdasEventSummary.alTitleItem;
            }

            public final void setAlTitleItem(ArrayList<TitleItem> alTitleItem) {
                ADASSummaryModel.AdasEventSummary.alTitleItem = alTitleItem;
            }

            /**
             * Builds all six columns afresh on each call. pId and driverId have no column, so they
             * never reach the table.
             */
            private final ArrayList<TitleItem> createTitleItem(Context context) {
                ArrayList<TitleItem> alTitleItem = new ArrayList();

                alTitleItem.add(new TitleItem(context.getString(R.string.company), 0, false, 0, COMPANY, null, false, 110, null));
                alTitleItem.add(new TitleItem(context.getString(R.string.branch), 0, false, Gravity.START, BRANCH, null, false, 102, null));
                alTitleItem.add(new TitleItem(context.getString(R.string.driver), 0, false, Gravity.START, DRIVER, null, false, 102, null));
                alTitleItem.add(new TitleItem(context.getString(R.string.adas_event_name), 200, false, Gravity.START, ADAS_EVENT, null, false, 100, null));
                alTitleItem.add(new TitleItem(context.getString(R.string.total_count), 80, false, Gravity.END, TOTAL_COUNT, null, false, 100, null));
                alTitleItem.add(new TitleItem(context.getString(R.string.event_duration), 0, false, 0, EVENT_DURATION, null, false, 110, null));

                return alTitleItem;
            }

            // The company column always comes first, the rest follow the order of the customized headers.
            public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
                // Clears the shared list in place, then adds the company column unconditionally,
                // even when the headers do not name it.
                getAlTitleItem().clear();
                getAlTitleItem().add(new TitleItem(context.getString(R.string.company), 0, false, 0, COMPANY, null, false, 110, null));

                ArrayList<String> headerNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
                Iterator<Header> headerIterator = alCustomizedReportItem.iterator();
                while (headerIterator.hasNext()) {
                    headerNames.add(headerIterator.next().getName());
                }

                // Keeps company from being added twice. Only the first "company" entry is removed,
                // so a repeated name would add a second company column.
                headerNames.remove(COMPANY);

                ArrayList<TitleItem> allTitleItems = createTitleItem(context);

                ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allTitleItems, 10));
                Iterator<TitleItem> titleIterator = allTitleItems.iterator();
                while (titleIterator.hasNext()) {
                    titleKeys.add(titleIterator.next().getKey());
                }

                // Names without a matching column are skipped. Example: headers [total_count,
                // driver, driver_name, company] give company, total_count, driver_name, since
                // "driver" matches no key.
                for (String name : headerNames) {
                    if (titleKeys.contains(name)) {
                        getAlTitleItem().add(allTitleItems.get(titleKeys.indexOf(name)));
                    }
                }

                // Returns the shared static list itself, not a copy.
                return getAlTitleItem();
            }
        }

        // Returns the row cells in the order of the current title items.
        @Override
        public ArrayList<TableRowData> getTableRowData() {
            ArrayList<TableRowData> rowData = new ArrayList<>();

            // Reads the static list, so the cells follow the most recent getTitleItems call.
            // Without that call the list is empty and no cells are returned.
            ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
            Iterator<TitleItem> titleIterator = alTitleItem.iterator();
            while (titleIterator.hasNext()) {
                titleKeys.add(titleIterator.next().getKey());
            }

            ArrayList<TableRowData> allRowData = createTableRowData();
            ArrayList<String> rowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allRowData, 10));
            Iterator<TableRowData> rowIterator = allRowData.iterator();
            while (rowIterator.hasNext()) {
                rowKeys.add(rowIterator.next().getKey());
            }

            // Each column key takes the first cell with that key. For example, columns company and
            // total_count give [company, count text].
            for (String key : titleKeys) {
                if (rowKeys.contains(key)) {
                    rowData.add(allRowData.get(rowKeys.indexOf(key)));
                }
            }

            return rowData;
        }

        /**
         * totalCount becomes text through String.valueOf, so 7 shows as "7" and a missing count
         * shows as "0".
         */
        private ArrayList<TableRowData> createTableRowData() {
            return CollectionsKt.arrayListOf(
                    new TableRowData(company, null, COMPANY, 2, null),
                    new TableRowData(branch, null, BRANCH, 2, null),
                    new TableRowData(driver, null, DRIVER, 2, null),
                    new TableRowData(adasEvent, null, ADAS_EVENT, 2, null),
                    new TableRowData(String.valueOf(totalCount), null, TOTAL_COUNT, 2, null),
                    new TableRowData(eventDuration, null, EVENT_DURATION, 2, null)
            );
        }
    }
}
