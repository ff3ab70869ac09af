/*
 * Holds one filter choice read from JSON: a name, an id, company and branch ids, a vehicle status,
 * and a local selection flag with no JSON key. A bitmask constructor supplies defaults, and the
 * no-argument form uses defaults for every field.
 */
package filter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class FilterItem {
    @SerializedName("branch_id")
    private int branchId;
    @SerializedName("company_id")
    private int companyId;
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("vehicle_status")
    private String vehicleStatus;
    /**
     * Changed through setSelected; it defaults to true, not false, when built with defaults.
     */
    private boolean selected;

    public FilterItem() {
        // Mask 63 is binary 111111, so all six arguments take defaults: empty name and status,
        // zero ids, and selected true.
        this(null, 0, 0, 0, null, false, 63, null);
    }

    public FilterItem(java.lang.String name, int id, int companyId, int branchId, java.lang.String vehicleStatus, boolean selected) {
        this.name = name;
        this.id = id;
        this.companyId = companyId;
        this.branchId = branchId;
        this.vehicleStatus = vehicleStatus;
        this.selected = selected;
    }

    // Bits of mask mark the arguments that take their default value
    public FilterItem(java.lang.String name, int id, int companyId, int branchId, java.lang.String vehicleStatus, boolean selected, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is name, 2 id, 4 companyId, 8 branchId, 16 vehicleStatus and 32 selected. For
        // example, mask 6 zeroes id and companyId and keeps the other four as passed.
        this((mask & 1) != 0 ? "" : name,
                (mask & 2) != 0 ? 0 : id,
                (mask & 4) != 0 ? 0 : companyId,
                (mask & 8) != 0 ? 0 : branchId,
                (mask & 16) != 0 ? "" : vehicleStatus,
                (mask & 32) != 0 ? true : selected);
    }

    public final int getBranchId() {
        return this.branchId;
    }

    public final int getCompanyId() {
        return this.companyId;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getVehicleStatus() {
        return this.vehicleStatus;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
