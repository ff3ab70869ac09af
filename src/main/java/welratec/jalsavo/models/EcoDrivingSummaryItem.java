/*
 * Holds a Gson-mapped eco-driving report and turns it into table cells and column headers. A
 * wrapper list contains per-driver summaries, and each summary carries its own violation popup
 * rows. Column choice is shared state: Companion.getTitleItems rebuilds the static alTitleItem
 * list from the customized report headers. Every EcoDrivingSummary.getTableRowData call reads that
 * list to pick and order its cells by key, so getTitleItems must run before rows are built, and
 * again when the header selection changes. Violations works apart from that list: its four cells
 * have no keys and depend on position matching its own four fixed titles.
 */
package welratec.jalsavo.models;

import android.content.Context;

import androidx.core.view.GravityCompat;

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

public final class EcoDrivingSummaryItem {
    /**
     * Gson fills this from the "eco_driving_summary" array; when the key is absent the field keeps
     * the empty list from its initializer.
     */
    @SerializedName("eco_driving_summary")
    private ArrayList<EcoDrivingSummary> ecoSummary = new ArrayList<>();

    /**
     * Returns the held list itself rather than a copy, so changes made by the caller show up here.
     */
    public final ArrayList<EcoDrivingSummary> getEcoSummary() {
        return ecoSummary;
    }

    public final void setEcoSummary(ArrayList<EcoDrivingSummary> ecoSummary) {
        // Null is rejected with an exception before the field changes, so the getter never hands
        // out null; every String and list setter below follows the same rule.
        Intrinsics.checkNotNullParameter(ecoSummary, "<set-?>");
        this.ecoSummary = ecoSummary;
    }

    /**
     * One driver's row of the report, which supplies cells keyed by the column constants at the
     * bottom of this class. Violations is Serializable too, as it must be for the violations list
     * to serialize along with this object.
     */
    public final static class EcoDrivingSummary implements Serializable, TableRowProvider {
        @SerializedName("pid")
        private String pId = "";
        @SerializedName("driver")
        private String driverName = "";
        @SerializedName("running")
        private String running = "";
        @SerializedName("rating")
        private int rating = 0;
        @SerializedName("no_of_speeding")
        private int noOfSpeeding = 0;
        @SerializedName("no_of_harsh_driving")
        private int noOfHarshDriving = 0;
        @SerializedName("no_of_idling")
        private int noOfIdling = 0;
        @SerializedName("total_violation")
        private int totalViolation = 0;
        /**
         * Kept as a raw number; distanceUnit is stored separately and is not added to the distance
         * cell.
         */
        @SerializedName("distance")
        private double distance = 0.0;
        @SerializedName("adas_event")
        private int adasEvent = 0;
        @SerializedName("dms_event")
        private int dmsEvent = 0;
        @SerializedName("running_time_millis")
        private long runningTimeMillis = 0L;
        @SerializedName("popup_data")
        private ArrayList<Violations> violations = new ArrayList<>();
        @SerializedName("distance_unit")
        private String distanceUnit = "";
        private boolean isCheck = true;
        private String filterTitle = "";
        private String filterValue = "";

        public final String getPId() {
            return pId;
        }

        public final void setPId(String pId) {
            Intrinsics.checkNotNullParameter(pId, "<set-?>");
            this.pId = pId;
        }

        public final String getDriverName() {
            return driverName;
        }

        public final void setDriverName(String driverName) {
            Intrinsics.checkNotNullParameter(driverName, "<set-?>");
            this.driverName = driverName;
        }

        public final String getRunning() {
            return running;
        }

        public final void setRunning(String running) {
            Intrinsics.checkNotNullParameter(running, "<set-?>");
            this.running = running;
        }

        public final int getRating() {
            return rating;
        }

        public final void setRating(int rating) {
            this.rating = rating;
        }

        public final int getNoOfSpeeding() {
            return noOfSpeeding;
        }

        public final void setNoOfSpeeding(int noOfSpeeding) {
            this.noOfSpeeding = noOfSpeeding;
        }

        public final int getNoOfHarshDriving() {
            return noOfHarshDriving;
        }

        public final void setNoOfHarshDriving(int noOfHarshDriving) {
            this.noOfHarshDriving = noOfHarshDriving;
        }

        public final int getNoOfIdling() {
            return noOfIdling;
        }

        public final void setNoOfIdling(int noOfIdling) {
            this.noOfIdling = noOfIdling;
        }

        public final int getTotalViolation() {
            return totalViolation;
        }

        public final void setTotalViolation(int totalViolation) {
            this.totalViolation = totalViolation;
        }

        public final double getDistance() {
            return distance;
        }

        public final void setDistance(double distance) {
            this.distance = distance;
        }

        public final int getAdasEvent() {
            return adasEvent;
        }

        public final void setAdasEvent(int adasEvent) {
            this.adasEvent = adasEvent;
        }

        public final int getDmsEvent() {
            return dmsEvent;
        }

        public final void setDmsEvent(int dmsEvent) {
            this.dmsEvent = dmsEvent;
        }

        public final long getRunningTimeMillis() {
            return runningTimeMillis;
        }

        public final void setRunningTimeMillis(long runningTimeMillis) {
            this.runningTimeMillis = runningTimeMillis;
        }

        public final ArrayList<Violations> getViolations() {
            return violations;
        }

        public final void setViolations(ArrayList<Violations> violations) {
            Intrinsics.checkNotNullParameter(violations, "<set-?>");
            this.violations = violations;
        }

        public final String getDistanceUnit() {
            return distanceUnit;
        }

        public final void setDistanceUnit(String distanceUnit) {
            Intrinsics.checkNotNullParameter(distanceUnit, "<set-?>");
            this.distanceUnit = distanceUnit;
        }

        public final boolean isCheck() {
            return isCheck;
        }

        public final void setCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }

        public final String getFilterTitle() {
            return filterTitle;
        }

        public final void setFilterTitle(String filterTitle) {
            Intrinsics.checkNotNullParameter(filterTitle, "<set-?>");
            this.filterTitle = filterTitle;
        }

        public final String getFilterValue() {
            return filterValue;
        }

        public final void setFilterValue(String filterValue) {
            Intrinsics.checkNotNullParameter(filterValue, "<set-?>");
            this.filterValue = filterValue;
        }

        // Returns the row cells ordered like the currently selected title columns
        @Override
        public ArrayList<TableRowData> getTableRowData() {
            ArrayList<TableRowData> rows = new ArrayList<>();
            ArrayList<String> titleKeys = new ArrayList<>();
            // Reads the static alTitleItem that every row shares, so all rows take the same column
            // order. It stays empty until Companion.getTitleItems or setAlTitleItem fills it, and
            // then every row comes out empty.
            for (TitleItem titleItem : alTitleItem) {
                titleKeys.add(titleItem.getKey());
            }
            // Cells are rebuilt from the current field values on each call, so a setter's change
            // appears on the next call.
            ArrayList<TableRowData> tableRowData = createTableRowData();
            ArrayList<String> rowKeys = new ArrayList<>();
            // rowKeys lines up index for index with tableRowData, so indexOf on a key gives the
            // position of that key's cell.
            Iterator<TableRowData> rowIterator = tableRowData.iterator();
            while (rowIterator.hasNext()) {
                rowKeys.add(rowIterator.next().getKey());
            }
            Iterator<String> keyIterator = titleKeys.iterator();
            while (keyIterator.hasNext()) {
                String key = keyIterator.next();
                // Titles whose key has no cell, including null keys, are skipped, and a key listed
                // twice yields the same cell twice. Example: titles [driver_name, rating,
                // distance] with rating 4 and distance 12.5 give cells [driverName, "4", "12.5"].
                if (rowKeys.contains(key)) {
                    rows.add(tableRowData.get(rowKeys.indexOf(key)));
                }
            }
            return rows;
        }

        /**
         * Builds one keyed cell per column in a fixed order. That order never reaches the screen,
         * since getTableRowData reorders by key, but each key must stay unique because indexOf
         * finds only the first match.
         */
        private final ArrayList<TableRowData> createTableRowData() {
            ArrayList<TableRowData> rowData;
            // String.valueOf on the double distance prints a whole value with a decimal, so 12
            // becomes "12.0".
            rowData = CollectionsKt.arrayListOf(
                    new TableRowData(driverName, null, DRIVER, 2, null),
                    new TableRowData(String.valueOf(rating), null, RATING, 2, null),
                    new TableRowData(String.valueOf(noOfSpeeding), null, NO_OF_SPEEDING, 2, null),
                    new TableRowData(String.valueOf(noOfHarshDriving), null, NO_OF_HARSH_DRIVING, 2, null),
                    new TableRowData(String.valueOf(noOfIdling), null, NO_OF_IDLING, 2, null),
                    new TableRowData(String.valueOf(totalViolation), null, TOTAL_VIOLATIONS, 2, null),
                    new TableRowData(String.valueOf(distance), null, DISTANCE, 2, null),
                    new TableRowData(String.valueOf(adasEvent), null, ADAS_EVENT, 2, null),
                    new TableRowData(String.valueOf(dmsEvent), null, DMS_EVENT, 2, null),
                    new TableRowData(running, null, RUNNING, 2, null));
            return rowData;
        }

        /**
         * One violation type from a driver's popup_data, shown as a four-column table.
         */
        public final static class Violations implements Serializable, TableRowProvider {
            public static final Companion Companion = new Companion(null);
            @SerializedName("violation_name")
            private String violationName = "";
            @SerializedName("total_violation")
            private int totalViolation = 0;
            @SerializedName("total_penalty_point")
            private double totalPenalty = 0.0;
            @SerializedName("average_penalty_point")
            private double averagePenalty = 0.0;

            public final String getViolationName() {
                return violationName;
            }

            public final void setViolationName(String violationName) {
                Intrinsics.checkNotNullParameter(violationName, "<set-?>");
                this.violationName = violationName;
            }

            public final int getTotalViolation() {
                return totalViolation;
            }

            public final void setTotalViolation(int totalViolation) {
                this.totalViolation = totalViolation;
            }

            public final double getTotalPenalty() {
                return totalPenalty;
            }

            public final void setTotalPenalty(double totalPenalty) {
                this.totalPenalty = totalPenalty;
            }

            public final double getAveragePenalty() {
                return averagePenalty;
            }

            public final void setAveragePenalty(double averagePenalty) {
                this.averagePenalty = averagePenalty;
            }

            @Override
            public ArrayList<TableRowData> getTableRowData() {
                ArrayList<TableRowData> rowData;
                // These cells carry no key and are matched to titles by position. This order must
                // stay the same as Companion.getTitleItems below: name, count, total penalty,
                // average penalty.
                rowData = CollectionsKt.arrayListOf(new TableRowData(violationName),
                        new TableRowData(String.valueOf(totalViolation)),
                        new TableRowData(String.valueOf(totalPenalty)),
                        new TableRowData(String.valueOf(averagePenalty)));
                return rowData;
            }

            /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
            public static ArrayList<TitleItem> getTitleItems(Context context) {
                return Companion.getTitleItems(context);
            }

            /**
             * Stateless helper that builds the fixed header row for violation tables.
             */
            public final static class Companion {
                private Companion() {
                }

                /**
                 * The marker argument is ignored; this public constructor only delegates to the
                 * private one so the static Companion field can be created.
                 */
                public Companion(DefaultConstructorMarker marker) {
                    this();
                }

                public final ArrayList<TitleItem> getTitleItems(Context context) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    ArrayList<TitleItem> titleItems = new ArrayList<>();
                    // getString resolves the text through the given context's resources, so these
                    // titles follow that context's language and need rebuilding when it changes.
                    String string = context.getString(R.string.violation);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.violation)");
                    // Under Kotlin's default-argument mask, 126 sets bits 1 to 6, so only the
                    // title comes from this call. The key stays at its default, which matches the
                    // keyless cells.
                    titleItems.add(new TitleItem(string, 0, false, 0, null, null, false, 126, null));
                    String string2 = context.getString(R.string.total_violations);
                    Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.total_violations)");
                    // Mask 118 sets bits 1, 2, 4, 5 and 6, so only the title and the END gravity
                    // are taken from this call. The three numeric columns are aligned to the end.
                    titleItems.add(new TitleItem(string2, 0, false, GravityCompat.END, null, null, false, 118, null));
                    String string3 = context.getString(R.string.total_penalty_points);
                    Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.total_penalty_points)");
                    titleItems.add(new TitleItem(string3, 0, false, GravityCompat.END, null, null, false, 118, null));
                    String string4 = context.getString(R.string.average_penalty_points);
                    Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.average_penalty_points)");
                    titleItems.add(new TitleItem(string4, 0, false, GravityCompat.END, null, null, false, 118, null));
                    return titleItems;
                }
            }
        }

        /**
         * Gives access to the column list that every EcoDrivingSummary row reads.
         */
        public final static class Companion {

            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Returns the live shared list, not a copy.
             */
            public final ArrayList<TitleItem> getAlTitleItem() {
                return alTitleItem;
            }

            /**
             * Replaces the shared list outright; rows built after this call follow the new list.
             */
            public final void setAlTitleItem(ArrayList<TitleItem> list) {
                Intrinsics.checkNotNullParameter(list, "<set-?>");
                alTitleItem = list;
            }

            // Driver column first, then the customized report columns in their given order
            public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
                // Clearing in place means any reference returned by an earlier call also sees the
                // new columns, since this method returns that same list.
                getAlTitleItem().clear();

                String string = context.getString(R.string.driver);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.driver)");
                // The driver column is always added first. Its mask 46 passes the title, the
                // DRIVER key and the seventh argument true, which differs from the catalogue's
                // driver item, where that argument is left at its default.
                getAlTitleItem().add(new TitleItem(string, 0, false, 0, DRIVER, null, true, 46, null));

                ArrayList<String> selectedKeys = new ArrayList<>();
                Iterator<Header> headerIterator = alCustomizedReportItem.iterator();
                while (headerIterator.hasNext()) {
                    // Header names are compared with the key constants, so they must match strings
                    // such as "driver_name" or "adas_event" exactly.
                    selectedKeys.add(headerIterator.next().getName());
                }
                // remove(Object) drops only the first "driver_name", which stops driver being
                // listed twice. A second occurrence in the headers would still add the catalogue's
                // driver column.
                selectedKeys.remove(DRIVER);

                // A fresh catalogue is built on each call, so the selected TitleItems are new
                // objects each time.
                ArrayList<TitleItem> titleItem = createTitleItem(context);
                ArrayList<String> titleKeys = new ArrayList<>();
                Iterator<TitleItem> titleIterator = titleItem.iterator();
                while (titleIterator.hasNext()) {
                    titleKeys.add(titleIterator.next().getKey());
                }

                // Columns follow the header order, not the catalogue order. Unknown names are
                // skipped and repeated names add the same TitleItem again. Example: headers
                // [rating, driver_name, distance, speed] become keys [rating, distance, speed],
                // which gives columns [driver, rating, distance].
                for (String key : selectedKeys) {
                    if (titleKeys.contains(key)) {
                        getAlTitleItem().add(titleItem.get(titleKeys.indexOf(key)));
                    }
                }

                // This is the same list getAlTitleItem returns, so callers share it with every
                // row.
                return alTitleItem;
            }

            /**
             * Holds one TitleItem per key produced by createTableRowData. A key missing here can
             * never be selected as a column, even though its cell exists.
             */
            private final ArrayList<TitleItem> createTitleItem(Context context) {
                ArrayList<TitleItem> titleItems = new ArrayList<>();
                String string = context.getString(R.string.driver);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.driver)");
                // Mask 110 passes only the title and the key; gravity and the later arguments keep
                // their defaults.
                titleItems.add(new TitleItem(string, 0, false, 0, DRIVER, null, false, 110, null));
                String string2 = context.getString(R.string.adas);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.adas)");
                titleItems.add(new TitleItem(string2, 0, false, 0, ADAS_EVENT, null, false, 110, null));
                String string3 = context.getString(R.string.dms);
                Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.dms)");
                titleItems.add(new TitleItem(string3, 0, false, 0, DMS_EVENT, null, false, 110, null));
                String string4 = context.getString(R.string.rating);
                Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.rating)");
                titleItems.add(new TitleItem(string4, 0, false, 0, RATING, null, false, 110, null));
                String string5 = context.getString(R.string.no_of_speeding);
                Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.no_of_speeding)");
                // Mask 102 passes the title, END gravity and the key, so count and distance
                // columns are aligned to the end.
                titleItems.add(new TitleItem(string5, 0, false, GravityCompat.END, NO_OF_SPEEDING, null, false, 102, null));
                String string6 = context.getString(R.string.no_of_harsh_driving);
                Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.no_of_harsh_driving)");
                titleItems.add(new TitleItem(string6, 0, false, GravityCompat.END, NO_OF_HARSH_DRIVING, null, false, 102, null));
                String string7 = context.getString(R.string.no_of_idling);
                Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.no_of_idling)");
                titleItems.add(new TitleItem(string7, 0, false, GravityCompat.END, NO_OF_IDLING, null, false, 102, null));
                String string8 = context.getString(R.string.total_violations);
                Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.string.total_violations)");
                titleItems.add(new TitleItem(string8, 0, false, GravityCompat.END, TOTAL_VIOLATIONS, null, false, 102, null));
                String string9 = context.getString(R.string.master_distance);
                Intrinsics.checkNotNullExpressionValue(string9, "context.getString(R.string.master_distance)");
                titleItems.add(new TitleItem(string9, 0, false, GravityCompat.END, DISTANCE, null, false, 102, null));
                String string10 = context.getString(R.string.running);
                Intrinsics.checkNotNullExpressionValue(string10, "context.getString(R.string.running)");
                // Running uses mask 110 like the text columns above, so it keeps the default
                // gravity instead of END.
                titleItems.add(new TitleItem(string10, 0, false, 0, RUNNING, null, false, 110, null));
                return titleItems;
            }
        }

        public static final Companion Companion = new Companion(null);
        /**
         * Static, so one list serves all rows. It is also not part of the serialized object, so a
         * deserialized row reads whatever list is current.
         */
        private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
        /**
         * Each key equals the JSON name of its field except DRIVER, which is "driver_name" while
         * the field's JSON name is "driver".
         */
        public static final String DRIVER = "driver_name";
        public static final String RATING = "rating";
        public static final String NO_OF_SPEEDING = "no_of_speeding";
        public static final String NO_OF_HARSH_DRIVING = "no_of_harsh_driving";
        public static final String NO_OF_IDLING = "no_of_idling";
        /**
         * TOTAL_VIOLATIONS is the plural constant name for the singular key "total_violation",
         * matching the field's JSON name.
         */
        public static final String TOTAL_VIOLATIONS = "total_violation";
        public static final String DISTANCE = "distance";
        public static final String ADAS_EVENT = "adas_event";
        public static final String DMS_EVENT = "dms_event";
        public static final String RUNNING = "running";
    }
}
