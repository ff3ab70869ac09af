/*
 * Models one per-object lock/unlock summary record read from JSON by Gson and renders it as table
 * cells. The cells are picked and ordered by a static column list that the companion fills from
 * user-chosen headers. getTitleItems must run before getTableRowData: with an empty column list
 * every record yields no cells, and refilling the list changes the columns for all instances at
 * once. Only four fields become cells: the object, the two durations and the count.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.ColumnType;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class LockUnlockSummaryItem implements Serializable, TableRowProvider {

    public static final String VEHICLE = "object";
    public static final String ENTITY_ID = "vehicle_id";
    public static final String LOCK = "lock";
    public static final String UNLOCK = "unlock";
    public static final String NO_OF_LOCK_UNLOCK = "no_of_lock_unlock";
    public static final String LOCK_DURATION = "lock_duration";
    public static final String UN_LOCK_DURATION = "unlock_duration";
    /**
     * Shared by every instance. It is never serialized with an instance, because Java
     * serialization skips static fields.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    public static final Companion Companion = new Companion(null);
    /**
     * The annotation names must equal the key constants, since those same strings link title items
     * to cells.
     */
    @SerializedName("object")
    private String vehicle = "";

    /**
     * entityId, lock and unlock are read from JSON but have no cell and no lookup column, so
     * headers naming them are dropped without notice.
     */
    @SerializedName("vehicle_id")
    private String entityId = "";
    @SerializedName("lock")
    private String lock = "";

    @SerializedName("unlock")
    private String unlock = "";

    @SerializedName("no_of_lock_unlock")
    private String noOfLockUnlock = "";

    @SerializedName("lock_duration")
    private String lockDuration = "";
    /**
     * Unlike the other strings, this starts as a single space, and that space is what the cell
     * shows when the JSON omits the key.
     */
    @SerializedName("unlock_duration")
    private String unlockDuration = " ";

    public final String getVehicle() {
        return this.vehicle;
    }

    public final void setVehicle(String str) {
        // The Kotlin runtime check throws on null, so values assigned through these setters are
        // non-null.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.vehicle = str;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final void setEntityId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.entityId = str;
    }

    public final String getLock() {
        return this.lock;
    }

    public final void setLock(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.lock = str;
    }

    public final String getUnlock() {
        return this.unlock;
    }

    public final void setUnlock(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.unlock = str;
    }

    public final String getNoOfLockUnlock() {
        return this.noOfLockUnlock;
    }

    public final void setNoOfLockUnlock(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.noOfLockUnlock = str;
    }

    public final String getLockDuration() {
        return this.lockDuration;
    }

    public final void setLockDuration(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.lockDuration = str;
    }

    public final String getUnlockDuration() {
        return this.unlockDuration;
    }

    public final void setUnlockDuration(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.unlockDuration = str;
    }

    /**
     * Builds a new cell for each of the four displayable fields on every call. Their order does
     * not matter, because getTableRowData reorders them by title key.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(this.vehicle, null, VEHICLE, 2, null), new TableRowData(this.lockDuration, null, LOCK_DURATION, 2, null), new TableRowData(this.unlockDuration, null, UN_LOCK_DURATION, 2, null), new TableRowData(this.noOfLockUnlock, null, NO_OF_LOCK_UNLOCK, 2, null));
    }

    /**
     * Returns cells in the shared title order and drops title keys without a cell. For example,
     * titles [object, no_of_lock_unlock, lock_duration] yield the object, count and lock-duration
     * cells in that order. An empty title list returns an empty list.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList rows = new ArrayList();
        ArrayList<TitleItem> titleItems = alTitleItem;
        ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
        Iterator it = titleItems.iterator();
        while (it.hasNext()) {
            titleKeys.add(((TitleItem) it.next()).getKey());
        }
        ArrayList allRows = createTableRowData();
        ArrayList rowKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(allRows, 10));
        Iterator rowIterator = allRows.iterator();
        while (rowIterator.hasNext()) {
            rowKeys.add(((TableRowData) rowIterator.next()).getKey());
        }
        for (String key : titleKeys) {
            if (rowKeys.contains(key)) {
                // indexOf takes the first cell with the key, and that cell is unique here. A title
                // key listed twice adds the same cell object twice.
                rows.add(allRows.get(rowKeys.indexOf(key)));
            }
        }
        return rows;
    }

    /**
     * Owns the shared column list and builds its labels from string resources, so they follow the
     * given Context.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return LockUnlockSummaryItem.alTitleItem;
        }

        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            LockUnlockSummaryItem.alTitleItem = arrayList;
        }

        /**
         * Lookup of every known column by key. Only lock_duration is typed DOUBLE. The lock/unlock
         * count is end-aligned.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> arrayList = new ArrayList<>();
            String string = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");
            arrayList.add(new TitleItem(string, 0, false, 0, LockUnlockSummaryItem.VEHICLE, null, false, 110, null));
            String string2 = context.getString(R.string.lock_duration);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.lock_duration)");
            arrayList.add(new TitleItem(string2, 80, false, 0, LockUnlockSummaryItem.LOCK_DURATION, ColumnType.DOUBLE, false, 76, null));
            String string3 = context.getString(R.string.unlock_duration);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.unlock_duration)");
            arrayList.add(new TitleItem(string3, 0, false, 0, LockUnlockSummaryItem.UN_LOCK_DURATION, null, false, 110, null));
            String string4 = context.getString(R.string.lock_unlock);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.lock_unlock)");
            arrayList.add(new TitleItem(string4, 0, false, Gravity.END, LockUnlockSummaryItem.NO_OF_LOCK_UNLOCK, null, false, 102, null));
            return arrayList;
        }

        /**
         * Rebuilds the shared column list. The object column always comes first, followed by every
         * header whose name matches a known key, in header order. For example, headers named
         * [no_of_lock_unlock, object, lock, lock_duration] give object, no_of_lock_unlock,
         * lock_duration. object is removed because it is already present, and lock has no lookup
         * entry.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // The list is cleared in place, so a list returned by an earlier call changes as well.
            getAlTitleItem().clear();
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            String string = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");
            // Passes true as the seventh argument, unlike the lookup's object entry, so this first
            // column differs from the one a header named object would pick.
            alTitleItem.add(new TitleItem(string, 0, false, 0, LockUnlockSummaryItem.VEHICLE, null, true, 46, null));
            Iterable<Header> iterable = alCustomizedReportItem;
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Header name : iterable) {
                arrayList.add(name.getName());
            }
            ArrayList<String> arrayList2 = (ArrayList) arrayList;
            // remove(Object) drops only the first "object"; a repeated name would add the lookup's
            // object entry as a second column.
            arrayList2.remove(LockUnlockSummaryItem.VEHICLE);
            ArrayList createTitleItem = createTitleItem(context);
            Collection arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) createTitleItem, 10));
            Iterator it = createTitleItem.iterator();
            while (it.hasNext()) {
                arrayList3.add(((TitleItem) it.next()).getKey());
            }
            ArrayList arrayList4 = (ArrayList) arrayList3;
            // Header names are not deduplicated, so a name given twice adds the same TitleItem
            // twice.
            for (String str : arrayList2) {
                if (arrayList4.contains(str)) {
                    ((ArrayList) LockUnlockSummaryItem.Companion.getAlTitleItem()).add(createTitleItem.get(arrayList4.indexOf(str)));
                }
            }
            // The caller receives the shared static list, not a copy.
            return getAlTitleItem();
        }
    }
}
