/*
 * Holds the data part of a report reply: a vehicle info string, empty by default, and typed rows.
 */
package app.network;

import com.google.gson.annotations.SerializedName;

public final class ReportData<T> {
    @SerializedName("vehicle_info")
    private String vehicleInfo = "";

    @SerializedName("data_rows")
    private T dataRows;

    public final T getDataRows() {
        return dataRows;
    }
}
