/*
 * Holds one company's entry for a filter: its name, id, whether it counts as a company, and its
 * vehicle list, all readable from JSON.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class FilterItems {

    @SerializedName("company_name")
    private String companyName;

    @SerializedName("company_id")
    private int companyId;

    /**
     * Has no annotation, so Gson matches it by its field name, isCompany.
     */
    private boolean isCompany;

    @SerializedName("vehicle_data")
    private ArrayList<VehicleData> vehicleData;

    public final int getCompanyId() {
        return companyId;
    }

    public final String getCompanyName() {
        return companyName;
    }

    public final ArrayList<VehicleData> getVehicleData() {
        return vehicleData;
    }

    public final boolean isCompany() {
        return isCompany;
    }

    public final void setCompany(boolean isCompany) {
        this.isCompany = isCompany;
    }

    public final void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public final void setCompanyName(String companyName) {
        Intrinsics.checkNotNullParameter(companyName, "<set-?>");
        this.companyName = companyName;
    }

    /**
     * Throws on a null list; the list is stored as given, not copied.
     */
    public final void setVehicleData(ArrayList<VehicleData> vehicleData) {
        Intrinsics.checkNotNullParameter(vehicleData, "<set-?>");
        this.vehicleData = vehicleData;
    }

    // Uses defaults for the arguments whose bits are set in defaultsMask
    public FilterItems(String companyName, int companyId, boolean isCompany, ArrayList<VehicleData> vehicleData, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? "" : companyName, (defaultsMask & 2) != 0 ? 0 : companyId, isCompany, (defaultsMask & 8) != 0 ? new ArrayList<>() : vehicleData);
    }

    /**
     * Rejects a null name or list; companyId and isCompany are primitives and need no check.
     */
    public FilterItems(final String companyName, final int companyId, final boolean isCompany, final ArrayList<VehicleData> vehicleData) {
        Intrinsics.checkNotNullParameter(companyName, "companyName");
        Intrinsics.checkNotNullParameter(vehicleData, "vehicleData");
        this.companyName = companyName;
        this.companyId = companyId;
        this.isCompany = isCompany;
        this.vehicleData = vehicleData;
    }

}
