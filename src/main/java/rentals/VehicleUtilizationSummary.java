/*
 * Models one aggregated utilization row per company, branch and vehicle model, filled by Gson from
 * the annotated JSON keys, and turns it into nine table cells through getTableRowData.
 * Companion.buildTableColumns returns nine headers in the same order, so the two lists must be
 * edited together. The four count and distance columns get END gravity and a second argument of
 * 80. The class is also Serializable and holds a list of rows of its own type under
 * "vehicle_utilization_summary", so one instance can wrap a response and each element can be a
 * row. Ids such as companyId, branchId and vehicleModelId are kept for callers but never shown.
 */
package rentals;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class VehicleUtilizationSummary implements TableRowProvider, Serializable {
    public static final Companion Companion = new Companion(null);
    @SerializedName("branch")
    private final String branch;
    @SerializedName("branch_id")
    private int branchId;
    @SerializedName("company")
    private final String company;
    @SerializedName("company_id")
    private int companyId;
    @SerializedName("longest_distance")
    private double longestDistance;
    @SerializedName("longest_rent_duration")
    private final String longestRentDuration;
    @SerializedName("no_of_time_rent")
    private int noOfTimeRent;
    @SerializedName("no_of_vehicle")
    private int noOfVehicle;
    @SerializedName("total_distance")
    private double totalDistance;
    @SerializedName("total_rent_duration")
    private final String totalRentDuration;
    @SerializedName("vehicle_model")
    private final String vehicleModel;
    @SerializedName("vehicle_model_id")
    private int vehicleModelId;
    @SerializedName("vehicle_utilization_summary")
    private final ArrayList<VehicleUtilizationSummary> vehicleUtilizationSummary = new ArrayList<>();

    /**
     * Only the five string fields need a value here, since numeric fields default to 0; JSON keys
     * that are missing leave these empty strings in place, because Gson uses this constructor.
     */
    public VehicleUtilizationSummary() {
        longestRentDuration = "";
        vehicleModel = "";
        totalRentDuration = "";
        company = "";
        branch = "";
    }

    public final String getBranch() {
        return branch;
    }

    public final int getBranchId() {
        return branchId;
    }

    public final String getCompany() {
        return company;
    }

    public final int getCompanyId() {
        return companyId;
    }

    public final double getLongestDistance() {
        return longestDistance;
    }

    public final String getLongestRentDuration() {
        return longestRentDuration;
    }

    public final int getNoOfTimeRent() {
        return noOfTimeRent;
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Cell order mirrors the headers. Counts come from ints, so 3 rentals give "3", while
        // distances come from doubles, so 120 shows as "120.0"; the two durations are shown as
        // received.
        return CollectionsKt.arrayListOf(new TableRowData(company), new TableRowData(branch), new TableRowData(vehicleModel), new TableRowData(String.valueOf(noOfVehicle)), new TableRowData(String.valueOf(noOfTimeRent)), new TableRowData(longestRentDuration), new TableRowData(totalRentDuration), new TableRowData(String.valueOf(longestDistance)), new TableRowData(String.valueOf(totalDistance)));
    }

    public final int getNoOfVehicle() {
        return noOfVehicle;
    }

    public final double getTotalDistance() {
        return totalDistance;
    }

    public final String getTotalRentDuration() {
        return totalRentDuration;
    }

    public final String getVehicleModel() {
        return vehicleModel;
    }

    public final int getVehicleModelId() {
        return vehicleModelId;
    }

    public final ArrayList<VehicleUtilizationSummary> getVehicleUtilizationSummary() {
        return vehicleUtilizationSummary;
    }

    // Static form of Companion.buildTableColumns for Kotlin callers.
    public static ArrayList<TitleItem> buildTableColumns(Context context) {
        return Companion.buildTableColumns(context);
    }

    public static final class Companion {
        private Companion() {
        }

        // Column headers; 8388611 and 8388613 are the Gravity.START and Gravity.END values.
        public final ArrayList<TitleItem> buildTableColumns(Context context) {
            // A null context throws before any header is built, and each getString result below is
            // checked the same way.
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList<TitleItem> arrayList = new ArrayList<>();
            String string = context.getString(R.string.company);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.company)");
            arrayList.add(new TitleItem(string, 0, false, 0, null, null, false, 126, (DefaultConstructorMarker) null));
            String string2 = context.getString(R.string.branch);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.branch)");
            // The branch and model headers use mask 118: bits 1 and 8 are clear, so the title and
            // the START gravity are kept and every other argument is defaulted.
            arrayList.add(new TitleItem(string2, 0, false, 8388611, null, null, false, 118, (DefaultConstructorMarker) null));
            String string3 = context.getString(R.string.master_vehicle_model);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.master_vehicle_model)");
            arrayList.add(new TitleItem(string3, 0, false, 8388611, null, null, false, 118, (DefaultConstructorMarker) null));
            String string4 = context.getString(R.string.no_of_vehicles);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.no_of_vehicles)");
            // Mask 116 clears bits 1, 2 and 8, so the title, 80 and the END gravity are passed;
            // all four numeric columns use this same pattern.
            arrayList.add(new TitleItem(string4, 80, false, 8388613, null, null, false, 116, (DefaultConstructorMarker) null));
            String string5 = context.getString(R.string.no_of_time_rented);
            Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.no_of_time_rented)");
            arrayList.add(new TitleItem(string5, 80, false, 8388613, null, null, false, 116, (DefaultConstructorMarker) null));
            String string6 = context.getString(R.string.longest_rent_duration);
            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.longest_rent_duration)");
            // The two duration columns, like the company column, use mask 126 and pass only the
            // title, leaving every other argument defaulted.
            arrayList.add(new TitleItem(string6, 0, false, 0, null, null, false, 126, (DefaultConstructorMarker) null));
            String string7 = context.getString(R.string.total_rent_duration);
            Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.total_rent_duration)");
            arrayList.add(new TitleItem(string7, 0, false, 0, null, null, false, 126, (DefaultConstructorMarker) null));
            String string8 = context.getString(R.string.longest_distance);
            Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.longest_distance)");
            arrayList.add(new TitleItem(string8, 80, false, 8388613, null, null, false, 116, (DefaultConstructorMarker) null));
            String string9 = context.getString(R.string.total_distance);
            Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.total_distance)");
            // Total distance closes the list and lines up with the ninth and last cell of
            // getTableRowData.
            arrayList.add(new TitleItem(string9, 80, false, 8388613, null, null, false, 116, (DefaultConstructorMarker) null));
            return arrayList;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
