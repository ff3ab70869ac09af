/*
 * Holds one object's expiry record, read from JSON by Gson through the `@SerializedName` keys and
 * stored by the DAO in the same-named table columns. As a `TableRowProvider` it supplies three
 * display cells: object name, expiry date and status name. The companion supplies three column
 * titles in that same order, and the two lists must stay aligned. Equality and hash code cover all
 * eight fields, so two items are equal only when every stored value matches.
 */
package app.expiry;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import overview.table.TableRowProvider;
import overview.table.TableRowData;
import overview.table.TitleItem;
import com.google.gson.annotations.SerializedName;

public final class ObjectExpiryItem implements TableRowProvider {
    /**
     * Static holder for `getColumnDefinitions`, which is reached as
     * `ObjectExpiryItem.Companion.getColumnDefinitions(context)`.
     */
    public static final Companion Companion = new Companion(null);

    @SerializedName("is_suspended")
    private boolean vehicleSuspended;

    @SerializedName("expiry_status")
    private final int expiryStatus;

    @SerializedName("expire_day_count")
    private String validity;

    private int sortingStatusCode;

    @SerializedName("id")
    private final int vehicleId;

    @SerializedName("name")
    private final String vehicleNumber;

    @SerializedName("expiry_date")
    private final String expiryDate;

    @SerializedName("status")
    private String statusName;

    public ObjectExpiryItem() {
        // The mask 255 (0xFF) sets all eight bits, so every field takes its default: 0, empty
        // string or false.
        this(0, null, null, 0, null, false, null, 0, 255, null);
    }

    public ObjectExpiryItem(final int vehicleId, final String vehicleNumber, final String expiryDate, final int expiryStatus, final String statusName, final boolean vehicleSuspended, final String validity, final int sortingStatusCode) {
        // Each of these four strings must be non-null; a null argument throws here before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(vehicleNumber, "vehicleNumber");
        Intrinsics.checkNotNullParameter(expiryDate, "expiryDate");
        Intrinsics.checkNotNullParameter(statusName, "statusName");
        Intrinsics.checkNotNullParameter(validity, "validity");
        
        this.vehicleId = vehicleId;
        this.vehicleNumber = vehicleNumber;
        this.expiryDate = expiryDate;
        this.expiryStatus = expiryStatus;
        this.statusName = statusName;
        this.vehicleSuspended = vehicleSuspended;
        this.validity = validity;
        this.sortingStatusCode = sortingStatusCode;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public ObjectExpiryItem(final int vehicleId, final String vehicleNumber, final String expiryDate, final int expiryStatus, final String statusName, final boolean vehicleSuspended, final String validity, final int sortingStatusCode, final int mask, final DefaultConstructorMarker marker) {
        // With mask 0x41 (65), only bits 0x01 and 0x40 are set, so `vehicleId` becomes 0 and
        // `validity` becomes an empty string, while the other six arguments pass through
        // unchanged.
        this((mask & 1) != 0 ? 0 : vehicleId, (mask & 2) != 0 ? "" : vehicleNumber, (mask & 4) != 0 ? "" : expiryDate, (mask & 8) != 0 ? 0 : expiryStatus,
                (mask & 0x10) != 0 ? "" : statusName, (mask & 0x20) != 0 ? false : vehicleSuspended, (mask & 0x40) == 0 ? validity : "",
                (mask & 0x80) == 0 ? sortingStatusCode : 0);
    }

    public final String getExpiryDate() {
        return this.expiryDate;
    }

    public final int getSortingStatusCode() {
        return this.sortingStatusCode;
    }

    public final int getExpiryStatus() {
        return this.expiryStatus;
    }

    public final String getStatusName() {
        return this.statusName;
    }

    public final String getValidity() {
        return this.validity;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ObjectExpiryItem)) {
            return false;
        } else {
            final ObjectExpiryItem that = (ObjectExpiryItem) other;
            if (this.vehicleId != that.vehicleId) {
                return false;
            } else if (!Intrinsics.areEqual(this.vehicleNumber, that.vehicleNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.expiryDate, that.expiryDate)) {
                return false;
            } else if (this.expiryStatus != that.expiryStatus) {
                return false;
            } else if (!Intrinsics.areEqual(this.statusName, that.statusName)) {
                return false;
            } else if (this.vehicleSuspended != that.vehicleSuspended) {
                return false;
            } else if (!Intrinsics.areEqual(this.validity, that.validity)) {
                return false;
            } else {
                return this.sortingStatusCode == that.sortingStatusCode;
            }
        }
    }

    public final int getVehicleId() {
        return this.vehicleId;
    }

    public final String getVehicleNumber() {
        return this.vehicleNumber;
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> data = new ArrayList<>();
        data.add(new TableRowData(vehicleNumber));
        data.add(new TableRowData(expiryDate));
        data.add(new TableRowData(statusName));

        return data;
    }

    public final boolean isVehicleSuspended() {
        return this.vehicleSuspended;
    }

    @Override
    public int hashCode() {
        // Folds the same eight fields that `equals` compares, in the same order, with multiplier
        // 31. For example, `vehicleId` 5 starts with 5, then becomes 5*31 plus the hash of
        // `vehicleNumber`.
        int result = this.vehicleId;
        result = result * 31 + this.vehicleNumber.hashCode();
        result = result * 31 + this.expiryDate.hashCode();
        result = result * 31 + this.expiryStatus;
        result = result * 31 + this.statusName.hashCode();
        // The flag contributes 1 or 0, matching how `equals` treats it.
        byte suspended = (byte) (this.vehicleSuspended ? 1 : 0);
        return (((result * 31 + suspended) * 31 + this.validity.hashCode()) * 31) + this.sortingStatusCode;
    }

    /**
     * Changing the sorting code after the item is put in a hash-based collection changes its hash
     * code, so the item can no longer be found there.
     */
    public final void setSortingStatusCode(final int sortingStatusCode) {
        this.sortingStatusCode = sortingStatusCode;
    }

    @Override
    public String toString() {
        // The labels shown here are not all the field names: `expiryStatus` appears as "status"
        // and `vehicleSuspended` as "isVehicleSuspend".
        return "ObjectExpiryItem(vehicleId=" + this.vehicleId + ", vehicleNumber=" + this.vehicleNumber + ", expiryDate=" + this.expiryDate + ", status=" + this.expiryStatus + ", statusName=" + this.statusName + ", isVehicleSuspend=" + this.vehicleSuspended + ", validity=" + this.validity + ", sortingStatusCode=" + this.sortingStatusCode + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ArrayList<TitleItem> getColumnDefinitions(Context context) {
            // Each title comes from the context's string resources, so the headers follow the
            // device language.
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList<TitleItem> columns = new ArrayList<>();

            String titleObject = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(titleObject, "context.getString(R.string.master_object)");
            columns.add(new TitleItem(titleObject, 0, false, 0, null, null, true, 62, null));

            String titleDate = context.getString(R.string.master_date);
            Intrinsics.checkNotNullExpressionValue(titleDate, "context.getString(R.string.master_date)");
            columns.add(new TitleItem(titleDate, 200, false, 0, null, null, false, 124, null));

            String titleStatus = context.getString(R.string.status);
            Intrinsics.checkNotNullExpressionValue(titleStatus, "context.getString(R.string.status)");
            columns.add(new TitleItem(titleStatus, 0, false, 0, null, null, false, 126, null));

            return columns;
        }
    }
}
