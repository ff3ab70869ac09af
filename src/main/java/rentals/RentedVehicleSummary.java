/*
 * Represents one vehicle's rental count within a company and branch, as read by Gson. It renders
 * as a five-cell row: company, branch, model, vehicle and times rented. RentedVehicleColumns
 * supplies the five titles in the same order. companyId and vehicleId are parsed and exposed
 * through getters but do not appear in the table.
 */
package rentals;

import android.content.Context;

import androidx.core.view.GravityCompat;

import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;

public final class RentedVehicleSummary implements Serializable, TableRowProvider {
    /**
     * Stateless shared instance; the marker argument only selects the public constructor.
     */
    public static final RentedVehicleColumns companion = new RentedVehicleColumns(null);
    /**
     * Nested summaries of the same type, empty when the key is absent.
     */
    @SerializedName("rent_summary")
    private final ArrayList<RentedVehicleSummary> rentSummary = new ArrayList<>();
    @SerializedName("company_name")
    private final String companyName;
    @SerializedName("vehicle")
    private final String vehicle;
    /**
     * Numeric ids default to 0 when their keys are missing.
     */
    @SerializedName("company_id")
    private int companyId;
    @SerializedName("branch_name")
    private final String branchName;
    @SerializedName("vehicle_model")
    private final String vehicleModel;
    /**
     * Printed with String.valueOf, so 7 shows as "7".
     */
    @SerializedName("no_of_time_rented")
    private int noOfTimeRented;
    @SerializedName("vehicle_id")
    private int vehicleId;

    /**
     * Gson can use this no-arg constructor, so the four strings read "" rather than null when
     * their keys are missing.
     */
    public RentedVehicleSummary() {
        vehicleModel = "";
        companyName = "";
        branchName = "";
        vehicle = "";
    }

    public final String getBranchName() {
        return this.branchName;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final int getCompanyId() {
        return this.companyId;
    }

    public final int getNoOfTimeRented() {
        return this.noOfTimeRented;
    }

    public final ArrayList<RentedVehicleSummary> getRentSummary() {
        return this.rentSummary;
    }

    public final String getVehicle() {
        return this.vehicle;
    }

    public final int getVehicleId() {
        return this.vehicleId;
    }

    /**
     * Cell order must match createColumns index by index, otherwise values land under the wrong
     * titles.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        return CollectionsKt.arrayListOf(
                new TableRowData(companyName),
                new TableRowData(branchName),
                new TableRowData(vehicleModel),
                new TableRowData(vehicle),
                new TableRowData(String.valueOf(noOfTimeRented))
        );
    }

    public final String getVehicleModel() {
        return this.vehicleModel;
    }

    public static final class RentedVehicleColumns {

        private RentedVehicleColumns() {
        }

        public RentedVehicleColumns(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The times-rented title is the only END-aligned one; branch, model and vehicle use START,
         * and company passes 0.
         */
        public final ArrayList<TitleItem> createColumns(Context context) {
            ArrayList arrayList = new ArrayList();
            String string = context.getString(R.string.company);
            arrayList.add(new TitleItem(string, 0, false, 0, null, null, false, 126, null));
            String string2 = context.getString(R.string.branch);
            arrayList.add(new TitleItem(string2, 0, false, GravityCompat.START, null, null, false, 118, null));
            String string3 = context.getString(R.string.master_vehicle_model);
            arrayList.add(new TitleItem(string3, 0, false, GravityCompat.START, null, null, false, 118, null));
            String string4 = context.getString(R.string.vehicle);
            arrayList.add(new TitleItem(string4, 0, false, GravityCompat.START, null, null, false, 118, null));
            String string5 = context.getString(R.string.no_of_time_rented);
            arrayList.add(new TitleItem(string5, 80, false, GravityCompat.END, null, null, false, 116, null));
            return arrayList;
        }
    }
}
