/*
 * Holds one object's job summary, filled by Gson from the @SerializedName keys, and supplies its
 * cells to a table whose columns can be chosen. The companion's getTitleItems rebuilds the static
 * alTitleItem list from report header names, with the object column first. Each instance's
 * getTableRowData then reads that shared list to pick and order its eight cells. Columns must
 * therefore be set before rows are built, or every row comes back empty. The public key constants
 * tie together the JSON fields, the cells and the column titles.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import overview.table.ColumnType;
import overview.table.TableRowProvider;
import overview.table.TableRowData;

public final class ObjectJobSummaryItem implements Serializable, TableRowProvider {
    public static final Companion Companion = new Companion(null);
    public static final String OBJECT_NAME = "object";
    public static final String DISTANCE = "distance";
    public static final String JOB_COST = "job_cost";
    public static final String ALLOCATED_JOB = "allocated_job";
    public static final String COMPLETED_WITHOUT_ERROR = "completed_without_error";
    public static final String COMPLETED_WITH_ERROR = "completed_with_error";
    public static final String FAILED = "failed";
    public static final String TOTAL_ALERT = "total_alert";
    /**
     * Shared by every instance and, being static, not serialized. getTitleItems clears and refills
     * it in place.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    /**
     * Initializers are the values used when the JSON omits a key, since the class has the implicit
     * no-argument constructor that Gson calls. They are "0" for pid, "--" for the distance unit,
     * empty text for the other strings and zero for numbers.
     */
    @SerializedName("pid")
    private String pid = "0";

    @SerializedName("object")
    private String objectName = "";

    @SerializedName("object_type")
    private String objectType = "";

    @SerializedName("distance_unit")
    private String distanceUnit = "--";

    @SerializedName("distance")
    private double distance;

    @SerializedName("job_cost")
    private double totalJobCost;

    @SerializedName("allocated_job")
    private int allocatedJob;

    @SerializedName("completed_without_error")
    private int completedWithoutIssue;

    @SerializedName("completed_with_error")
    private int completedWithIssue;

    @SerializedName("failed")
    private int failed;

    @SerializedName("total_alert")
    private int totalAlert;

    public final String getPid() {
        return pid;
    }

    /**
     * String setters reject null through checkNotNullParameter, so no setter stores null. Numeric
     * setters take any value.
     */
    public final void setPid(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        pid = str;
    }

    public final String getObjectName() {
        return objectName;
    }

    public final void setObjectName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        objectName = str;
    }

    public final String getObjectType() {
        return objectType;
    }

    public final void setObjectType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        objectType = str;
    }

    public final String getDistanceUnit() {
        return distanceUnit;
    }

    public final void setDistanceUnit(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        distanceUnit = str;
    }

    public final double getDistance() {
        return distance;
    }

    public final void setDistance(double d) {
        distance = d;
    }

    public final double getTotalJobCost() {
        return totalJobCost;
    }

    public final void setTotalJobCost(double d) {
        totalJobCost = d;
    }

    public final int getAllocatedJob() {
        return allocatedJob;
    }

    public final void setAllocatedJob(int i) {
        allocatedJob = i;
    }

    public final int getCompletedWithoutIssue() {
        return completedWithoutIssue;
    }

    public final void setCompletedWithoutIssue(int i) {
        completedWithoutIssue = i;
    }

    public final int getCompletedWithIssue() {
        return completedWithIssue;
    }

    public final void setCompletedWithIssue(int i) {
        completedWithIssue = i;
    }

    public final int getFailed() {
        return failed;
    }

    public final void setFailed(int i) {
        failed = i;
    }

    public final int getTotalAlert() {
        return totalAlert;
    }

    public final void setTotalAlert(int i) {
        totalAlert = i;
    }

    /**
     * Builds the eight cells in a fixed order, keyed by the constants. pid, objectType and
     * distanceUnit get no cell. Numbers are turned into text with String.valueOf, so a distance of
     * 0 gives "0.0" and allocatedJob 5 gives "5". Keys are unique here, so the first indexOf match
     * in getTableRowData is the only one.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(
                new TableRowData(objectName, null, OBJECT_NAME, 2, null),
                new TableRowData(String.valueOf(distance), null, DISTANCE, 2, null),
                new TableRowData(String.valueOf(totalJobCost), null, JOB_COST, 2, null),
                new TableRowData(String.valueOf(allocatedJob), null, ALLOCATED_JOB, 2, null),
                new TableRowData(String.valueOf(completedWithoutIssue), null, COMPLETED_WITHOUT_ERROR, 2, null),
                new TableRowData(String.valueOf(completedWithIssue), null, COMPLETED_WITH_ERROR, 2, null),
                new TableRowData(String.valueOf(failed), null, FAILED, 2, null),
                new TableRowData(String.valueOf(totalAlert), null, TOTAL_ALERT, 2, null));
    }

    // Keeps only the rows whose key is one of the selected title columns, in column order.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> selectedTitleItem = new ArrayList<>();

        ArrayList<String> titleItemKeys = new ArrayList<>();
        for (TitleItem titleItem : alTitleItem) {
            titleItemKeys.add(titleItem.getKey());
        }

        // Cells are rebuilt on each call, so they follow the current field values.
        ArrayList<TableRowData> tableRowData = createTableRowData();
        ArrayList<String> tableRowDataKey = new ArrayList<>();
        for (TableRowData tableRowData_ : tableRowData) {
            tableRowDataKey.add(tableRowData_.getKey());
        }

        // Walks the column keys, not the cells, so the output follows column order. For example,
        // columns [object, failed, distance] give cells in exactly that order. Column keys with no
        // cell are skipped, a repeated key repeats the same cell object, and an empty shared list
        // gives an empty result.
        for (String key : titleItemKeys) {
            if (tableRowDataKey.contains(key)) {
                int index = tableRowDataKey.indexOf(key);
                selectedTitleItem.add(tableRowData.get(index));
            }
        }

        return selectedTitleItem;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the live static list, not a copy, so a caller's edits change every instance's
         * rows.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return alTitleItem;
        }

        /**
         * Swaps in the caller's list object, which a later getTitleItems call will clear and
         * refill in place.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            alTitleItem = arrayList;
        }

        /**
         * Builds a lookup table of all eight titles, keyed like the cells, with labels from string
         * resources. Distance and job cost are tagged ColumnType.DOUBLE and the five counts
         * ColumnType.INT, while the object title has no type. The numeric titles pass 78 where the
         * object title passes 110.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> titleItem = new ArrayList<>();

            String name = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.master_object)");

            titleItem.add(new TitleItem(name, 0, false, 0, OBJECT_NAME, null, false, 110, null));

            name = context.getString(R.string.distance);
            Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.distance)");

            ColumnType doubleType = ColumnType.DOUBLE;
            titleItem.add(new TitleItem(name, 0, false, 0, DISTANCE, doubleType, false, 78, null));

            name = context.getString(R.string.total_job_cost);
            Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.total_job_cost)");

            titleItem.add(new TitleItem(name, 0, false, 0, JOB_COST, doubleType, false, 78, null));

            name = context.getString(R.string.allocated_job);
            Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.allocated_job)");

            ColumnType intType = ColumnType.INT;
            titleItem.add(new TitleItem(name, 0, false, 0, ALLOCATED_JOB, intType, false, 78, null));

            name = context.getString(R.string.completed_without_issue);
            Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.stri\u2026.completed_without_issue)");

            titleItem.add(new TitleItem(name, 0, false, 0, COMPLETED_WITHOUT_ERROR, intType, false, 78, null));

            name = context.getString(R.string.completed_with_issue);
            Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.completed_with_issue)");

            titleItem.add(new TitleItem(name, 0, false, 0, COMPLETED_WITH_ERROR, intType, false, 78, null));

            name = context.getString(R.string.failed);
            Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.failed)");

            titleItem.add(new TitleItem(name, 0, false, 0, FAILED, intType, false, 78, null));

            name = context.getString(R.string.total_alert);
            Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.total_alert)");

            titleItem.add(new TitleItem(name, 0, false, 0, TOTAL_ALERT, intType, false, 78, null));
            return titleItem;
        }

        /**
         * Clears and refills the shared list and returns that same object. The object title goes
         * first, with true and 46. Then each header name that matches a key from createTitleItem
         * adds that title in header order, and unknown names are dropped. For example, headers
         * [failed, object, distance, unit] give columns [object, failed, distance].
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");

            getAlTitleItem().clear();
            ArrayList<TitleItem> titleItem = getAlTitleItem();

            String object = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(object, "context.getString(R.string.master_object)");
            titleItem.add(new TitleItem(object, 0, false, 0, OBJECT_NAME, null, true, 46, null));

            ArrayList<String> reportHeader = new ArrayList<>();
            for (Header header : alCustomizedReportItem) {
                reportHeader.add(header.getName());
            }
            // Removes only the first "object" name, so the object column is not added a second
            // time. A second "object" entry in the headers would still add one more object column.
            reportHeader.remove(OBJECT_NAME);

            ArrayList<TitleItem> newTitleItem = createTitleItem(context);
            ArrayList<String> newTitleItemKeys = new ArrayList<>();
            for (TitleItem item : newTitleItem) {
                newTitleItemKeys.add(item.getKey());
            }

            // A repeated header name adds the same TitleItem object again, so that column appears
            // twice.
            for (String key : reportHeader) {
                if (newTitleItemKeys.contains(key)) {
                    int index = newTitleItemKeys.indexOf(key);
                    getAlTitleItem().add(newTitleItem.get(index));
                }
            }

            return getAlTitleItem();
        }
    }
}
