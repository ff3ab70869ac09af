/*
 * Represents one working period from an RPM detail summary (start and end dates, total and working
 * duration, location) and renders it as a table row whose columns follow customized report
 * headers. The companion writes the chosen columns into one static list shared by all instances.
 * getTableRowData orders this item's cells by that list's keys, so getTitleItems must run first.
 * The keys for the dates and the working duration differ from the field names: from_date_time,
 * to_date_time and total_woking_duration.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import overview.table.TableRowProvider;
import overview.table.TableRowData;

/**
 * The item is Serializable and a TableRowProvider; the static title list is not part of an
 * instance's serialized state.
 */
public final class RPMDetailSummaryItem implements Serializable, TableRowProvider {
    public static final Companion Companion = new Companion(null);
    @SerializedName("duration")
    @Expose
    private String duration = "";
    @SerializedName("working_duration")
    @Expose
    private String workingDuration = "";
    @SerializedName("from_working_date")
    @Expose
    private String fromWorkingDate = "";
    @SerializedName("to_working_date")
    @Expose
    private String toWorkingDate = "";
    @SerializedName("location")
    @Expose
    private String location = "";
    /**
     * This list starts empty and is filled only by getTitleItems or replaced by setAlTitleItem, so
     * rows built before either call come out empty.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return alTitleItem;
        }

        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            alTitleItem = arrayList;
        }

        /**
         * Builds the public catalogue of five columns in a fixed order, and getTitleItems selects
         * from it by key. Its keys must match those in createTableRowData. Labels are read from
         * the context's resources on each call, so they follow the current locale.
         */
        public final ArrayList<TitleItem> createTitleItem(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList<TitleItem> arrayList = new ArrayList<>();
            String string = context.getString(R.string.from_working_date);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.from_working_date)");
            arrayList.add(new TitleItem(string, 0, false, 0, FROM_WORKING_DATE, null, false, 110, null));
            String string2 = context.getString(R.string.to_working_date);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.to_working_date)");
            arrayList.add(new TitleItem(string2, 0, false, 0, TO_WORKING_DATE, null, false, 110, null));
            String string3 = context.getString(R.string.duration);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.duration)");
            arrayList.add(new TitleItem(string3, 0, false, 0, DURATION, null, false, 110, null));
            String string4 = context.getString(R.string.master_working_duration);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.master_working_duration)");
            arrayList.add(new TitleItem(string4, 80, false, 0, WORKING_DURATION, null, false, 108, null));
            String string5 = context.getString(R.string.location);
            Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.location)");
            arrayList.add(new TitleItem(string5, 200, false, 0, "location", null, false, 108, null));
            return arrayList;
        }

        /**
         * Clears and refills the shared list, then returns the list itself. The from-date column
         * always comes first; header names follow in their order and are kept only when a
         * catalogue column has that key. For example, headers [duration, from_date_time, location,
         * total_woking_duration] give [from_date_time, duration, location, total_woking_duration].
         * A header named to_working_date matches nothing, because the key is to_date_time.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            getAlTitleItem().clear();
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            String string = context.getString(R.string.from_working_date);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.from_working_date)");
            // This column is added before the headers are read, so the from-date column appears
            // even for an empty header list.
            alTitleItem.add(new TitleItem(string, 0, false, 0, FROM_WORKING_DATE, null, false, 110, null));
            ArrayList customizedKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            Iterator<Header> it = alCustomizedReportItem.iterator();
            while (it.hasNext()) {
                customizedKeys.add(it.next().getName());
            }
            // Only the first from_date_time name is removed, which keeps the fixed first column
            // from appearing twice when the headers name it once.
            customizedKeys.remove(FROM_WORKING_DATE);
            ArrayList<TitleItem> allTitleItems = createTitleItem(context);
            ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(allTitleItems, 10));
            Iterator<TitleItem> titleIterator = allTitleItems.iterator();
            while (titleIterator.hasNext()) {
                titleKeys.add(titleIterator.next().getKey());
            }
            // Headers with no catalogue key are ignored, and a repeated header repeats its column.
            Iterator keyIterator = customizedKeys.iterator();
            while (keyIterator.hasNext()) {
                String key = (String) keyIterator.next();
                if (titleKeys.contains(key)) {
                    getAlTitleItem().add(allTitleItems.get(titleKeys.indexOf(key)));
                }
            }
            return getAlTitleItem();
        }
    }

    /**
     * Builds one plain-text cell per catalogue column; unlike the RFID item, the location cell
     * gets no map link. The method is public, so callers can get every cell whichever columns were
     * chosen.
     */
    public final ArrayList<TableRowData> createTableRowData() {
        ArrayList<TableRowData> arrayList = new ArrayList<>();
        arrayList.add(new TableRowData(this.fromWorkingDate, null, FROM_WORKING_DATE, 2, null));
        arrayList.add(new TableRowData(this.toWorkingDate, null, TO_WORKING_DATE, 2, null));
        arrayList.add(new TableRowData(this.duration, null, DURATION, 2, null));
        arrayList.add(new TableRowData(this.workingDuration, null, WORKING_DURATION, 2, null));
        arrayList.add(new TableRowData(this.location, null, "location", 2, null));
        return arrayList;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final String getFromWorkingDate() {
        return this.fromWorkingDate;
    }

    public final String getLocation() {
        return this.location;
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> rows = new ArrayList<>();
        ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        Iterator<TitleItem> it = alTitleItem.iterator();
        while (it.hasNext()) {
            titleKeys.add(it.next().getKey());
        }
        ArrayList<TableRowData> allRows = createTableRowData();
        ArrayList rowKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(allRows, 10));
        Iterator<TableRowData> rowIterator = allRows.iterator();
        while (rowIterator.hasNext()) {
            rowKeys.add(rowIterator.next().getKey());
        }
        Iterator keyIterator = titleKeys.iterator();
        while (keyIterator.hasNext()) {
            String key = (String) keyIterator.next();
            if (rowKeys.contains(key)) {
                rows.add(allRows.get(rowKeys.indexOf(key)));
            }
        }
        return rows;
    }

    public final String getToWorkingDate() {
        return this.toWorkingDate;
    }

    public final String getWorkingDuration() {
        return this.workingDuration;
    }

    public final void setDuration(String duration) {
        Intrinsics.checkNotNullParameter(duration, "<set-?>");
        this.duration = duration;
    }

    public final void setFromWorkingDate(String fromWorkingDate) {
        Intrinsics.checkNotNullParameter(fromWorkingDate, "<set-?>");
        this.fromWorkingDate = fromWorkingDate;
    }

    public final void setLocation(String location) {
        Intrinsics.checkNotNullParameter(location, "<set-?>");
        this.location = location;
    }

    public final void setToWorkingDate(String toWorkingDate) {
        Intrinsics.checkNotNullParameter(toWorkingDate, "<set-?>");
        this.toWorkingDate = toWorkingDate;
    }

    public final void setWorkingDuration(String workingDuration) {
        Intrinsics.checkNotNullParameter(workingDuration, "<set-?>");
        this.workingDuration = workingDuration;
    }

    /**
     * These keys tie titles, cells and header names together. The location entries use the literal
     * "location" rather than LOCATION, so both must change together.
     */
    public static final String DURATION = "duration";
    public static final String WORKING_DURATION = "total_woking_duration";
    public static final String FROM_WORKING_DATE = "from_date_time";
    public static final String TO_WORKING_DATE = "to_date_time";
    public static final String LOCATION = "location";
}
