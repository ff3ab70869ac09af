/*
 * Holds one row of a work-hour summary report, filled from JSON by Gson through the serialized
 * names, and turns it into table cells. A static column list that every instance shares decides
 * which cells a row yields and in what order. Companion.getTitleItems must run first: it clears
 * and refills that list from the report's customized headers, and until then getTableRowData
 * returns an empty list. A title column finds its cell because both use the same four key
 * constants.
 */
package welratec.jalsavo.models;

import android.content.Context;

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

public final class WorkHourSummaryItem implements Serializable, TableRowProvider {
    /**
     * Column keys shared by title items and row cells; each one also equals the JSON name of its
     * field.
     */
    public static final String OBJECT = "object";
    public static final String DRIVER = "driver";
    public static final String DISTANCE = "distance";
    public static final String WORK_DURATION = "work_hour";
    public static final Companion Companion = new Companion(null);
    /**
     * Current columns, shared by all instances; getTitleItems refills it in place and
     * setAlTitleItem swaps in another list.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    /**
     * vehicleId, distanceUnit and pid are reachable only through accessors; createTableRowData
     * puts none of them in a cell.
     */
    @SerializedName("vehicle_id")
    private int vehicleId;

    @SerializedName("object")
    private String vehicleNo = "--";

    @SerializedName("driver")
    private String driver = "";

    @SerializedName("distance")
    private double distance;

    @SerializedName("distance_unit")
    private String distanceUnit = "--";

    @SerializedName("work_hour")
    private String workDuration = "--";

    @SerializedName("pid")
    private String pid = "";

    /**
     * Builds one cell per shown field, keyed by the column constants; order here does not matter
     * because getTableRowData reorders by column key. The distance goes through String.valueOf, so
     * 12.5 shows as "12.5", with no unit.
     */
    private ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(
                (new TableRowData(vehicleNo, null, OBJECT, 2, null)),
                (new TableRowData(driver, null, DRIVER, 2, null)),
                (new TableRowData(String.valueOf(distance), null, DISTANCE, 2, null)),
                (new TableRowData(workDuration, null, WORK_DURATION, 2, null))
        );
    }

    // Returns the row cells ordered by the currently selected title columns
    @Override
    public ArrayList<TableRowData> getTableRowData() {

        // Stays empty when no columns are set, so a row asked for cells before getTitleItems has
        // none.
        ArrayList<TableRowData> finialList = new ArrayList<>();


        // For a list, collectionSizeOrDefault returns its size, so the 10 is used only for inputs
        // that are not collections; it is a capacity hint.
        ArrayList<String> columnKey = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        Iterator it = alTitleItem.iterator();
        while (it.hasNext()) {
            columnKey.add(((TitleItem) it.next()).getKey());
        }
        ArrayList<TableRowData> alKeyData = createTableRowData();
        ArrayList<String> alKeyDataKey = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alKeyData, 10));
        Iterator it1 = alKeyData.iterator();
        while (it1.hasNext()) {
            alKeyDataKey.add(((TableRowData) it1.next()).getKey());
        }

        // Walks columns, not cells, so output follows column order; a column key with no cell is
        // skipped, and a key listed twice yields the same cell twice. For example columns [object,
        // work_hour] give the vehicleNo and workDuration cells and leave out driver and distance.
        for (String item : columnKey) {
            if (alKeyDataKey.contains(item)) {
                int index = alKeyDataKey.indexOf(item);
                TableRowData data = alKeyData.get(index);
                finialList.add(data);
            }
        }

        return finialList;
    }

    public final int getVehicleId() {
        return vehicleId;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final String getVehicleNo() {
        return vehicleNo;
    }

    public final void setVehicleNo(String vehicleNo) {
        // Kotlin's null check throws on a null argument instead of storing it; the other String
        // setters do the same.
        Intrinsics.checkNotNullParameter(vehicleNo, "<set-?>");
        this.vehicleNo = vehicleNo;
    }

    public final String getDriver() {
        return driver;
    }

    public final void setDriver(String driver) {
        Intrinsics.checkNotNullParameter(driver, "<set-?>");
        this.driver = driver;
    }

    public final double getDistance() {
        return distance;
    }

    public final void setDistance(double distance) {
        this.distance = distance;
    }

    public final String getDistanceUnit() {
        return distanceUnit;
    }

    public final void setDistanceUnit(String distanceUnit) {
        Intrinsics.checkNotNullParameter(distanceUnit, "<set-?>");
        this.distanceUnit = distanceUnit;
    }

    public final String getWorkDuration() {
        return workDuration;
    }

    public final void setWorkDuration(String workDuration) {
        Intrinsics.checkNotNullParameter(workDuration, "<set-?>");
        this.workDuration = workDuration;
    }

    public final String getPid() {
        return pid;
    }

    public final void setPid(String pid) {
        Intrinsics.checkNotNullParameter(pid, "<set-?>");
        this.pid = pid;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a fresh list of every column this report can show, one per cell key, used only as
         * the lookup table in getTitleItems; labels come from string resources.
         */
        private ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> alTitleItem = new ArrayList<>();
            String string = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");
            alTitleItem.add(new TitleItem(string, 0, false, 0, OBJECT, null, false, 110, null));
            String string2 = context.getString(R.string.driver);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.driver)");
            alTitleItem.add(new TitleItem(string2, 200, false, 0, DRIVER, null, false, 108, null));
            String string3 = context.getString(R.string.distance);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.distance)");
            alTitleItem.add(new TitleItem(string3, 0, false, 0, DISTANCE, null, false, 110, null));
            String string4 = context.getString(R.string.work_duration);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.work_duration)");
            alTitleItem.add(new TitleItem(string4, 0, false, 0, WORK_DURATION, null, false, 110, null));
            return alTitleItem;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return alTitleItem;
        }

        /**
         * Replaces the shared list; every row reads whichever list is stored here when asked for
         * cells.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> titleItems) {
            Intrinsics.checkNotNullParameter(titleItems, "<set-?>");
            alTitleItem = titleItems;
        }

        // Rebuilds the title columns: the object column first, then the customized columns in their given order
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Clears the shared list in place, so any list returned by an earlier call changes
            // too.
            getAlTitleItem().clear();

            String string = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");
            // The object column is always first and uses its own flag and number values rather
            // than the entry createTitleItem builds for the same key.
            getAlTitleItem().add(new TitleItem(string, 0, false, 0, OBJECT, null, true, 46, null));

            ArrayList customizedKey = new ArrayList(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            Iterator it = alCustomizedReportItem.iterator();
            while (it.hasNext()) {
                customizedKey.add(((Header) it.next()).getName());
            }
            // Drops only the first "object" name, since the object column was added above; the
            // loop below matches any later one.
            customizedKey.remove(OBJECT);
            ArrayList<TitleItem> alTitle = createTitleItem(context);
            ArrayList<String> titleKey = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitle, 10));
            Iterator it2 = alTitle.iterator();
            while (it2.hasNext()) {
                titleKey.add(((TitleItem) it2.next()).getKey());
            }

            // Keeps header order and skips names that match no column. For example headers
            // [driver, object, distance, foo] become keys [driver, distance, foo] and columns
            // [object, driver, distance].
            Iterator it3 = customizedKey.iterator();
            while (it3.hasNext()) {
                String customizeItem = (String) it3.next();
                if (titleKey.contains(customizeItem)) {
                    int index = titleKey.indexOf(customizeItem);
                    TitleItem titleItem = alTitle.get(index);
                    getAlTitleItem().add(titleItem);
                }
            }

            // Returns the shared list itself, the one getTableRowData reads, not a copy.
            return getAlTitleItem();
        }
    }
}
