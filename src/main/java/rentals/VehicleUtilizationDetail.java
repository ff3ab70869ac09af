/*
 * Models one rental utilization row for a vehicle, filled by Gson from the annotated JSON keys,
 * and turns it into display cells for a table. getTableRowData returns eight cells in a fixed
 * order, and Companion.buildTableColumns returns eight headers in that same order, so the nth
 * header labels the nth cell; adding, removing or moving a column means editing both. The same
 * class also wraps a response, holding a list of rows of its own type under
 * "vehicle_utilization_detail". Fields the table leaves out, such as vehicleId, vehicleType,
 * speedUnit and the playback millis, are reached only through the getters.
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

import java.util.ArrayList;

public final class VehicleUtilizationDetail implements TableRowProvider {
    public static final Companion Companion = new Companion(null);
    @SerializedName("distance")
    private double distance;
    @SerializedName("duration_type")
    private final String durationType;
    @SerializedName("invoice_no")
    private int invoiceNo;
    @SerializedName("playback_end_millis")
    private long playbackEndMillis;
    @SerializedName("play_back_end_date_time")
    private final String playBackEndDateTime;
    @SerializedName("playback_start_millis")
    private long playbackStartMillis;
    @SerializedName("play_back_start_date_time")
    private final String playBackStartDateTime;
    @SerializedName("rent_date_time")
    private final String rentDateTime;
    @SerializedName("rent_duration")
    private final String rentDuration;
    @SerializedName("return_time")
    private final String returnTime;
    @SerializedName("speed_unit")
    private final String speedUnit;
    @SerializedName("vehicle_id")
    private int vehicleId;
    @SerializedName("vehicle")
    private final String vehicle;
    @SerializedName("vehicle_type")
    private final String vehicleType;
    @SerializedName("vehicle_utilization_detail")
    private final ArrayList<VehicleUtilizationDetail> vehicleUtilizationDetail = new ArrayList<>();

    /**
     * Fields absent from the JSON keep these empty strings, because Gson calls a no-argument
     * constructor when one exists; this also keeps the playback cell from reading "null,null" when
     * both dates are missing.
     */
    public VehicleUtilizationDetail() {
        returnTime = "";
        durationType = "";
        playBackEndDateTime = "";
        playBackStartDateTime = "";
        rentDuration = "";
        vehicle = "";
        rentDateTime = "";
        vehicleType = "";
        speedUnit = "";
    }


    public final double getDistance() {
        return distance;
    }

    public final String getDurationType() {
        return durationType;
    }

    public final int getInvoiceNo() {
        return invoiceNo;
    }

    public final long getPlaybackEndMillis() {
        return playbackEndMillis;
    }

    public final long getPlaybackStartMillis() {
        return playbackStartMillis;
    }

    public final String getRentDateTime() {
        return rentDateTime;
    }

    public final String getRentDuration() {
        return rentDuration;
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Numbers go through String.valueOf, so a distance of 12.5 shows as "12.5" and an unset
        // distance as "0.0". The last cell joins both playback dates with a comma, so "10:00" and
        // "11:30" give "10:00,11:30".
        return CollectionsKt.arrayListOf(new TableRowData(vehicle), new TableRowData(String.valueOf(invoiceNo)), new TableRowData(rentDateTime), new TableRowData(returnTime), new TableRowData(durationType), new TableRowData(rentDuration), new TableRowData(String.valueOf(distance)), new TableRowData(playBackStartDateTime + "," + playBackEndDateTime));
    }

    public final String getReturnTime() {
        return returnTime;
    }

    public final String getSpeedUnit() {
        return speedUnit;
    }

    public final String getVehicle() {
        return vehicle;
    }

    public final int getVehicleId() {
        return vehicleId;
    }

    public final String getVehicleType() {
        return vehicleType;
    }

    public final ArrayList<VehicleUtilizationDetail> getVehicleUtilizationDetail() {
        return vehicleUtilizationDetail;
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
            // A null context throws NullPointerException here, and each
            // checkNotNullExpressionValue below throws the same way if getString returns null.
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList<TitleItem> arrayList = new ArrayList<>();
            String string = context.getString(R.string.vehicle);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.vehicle)");
            // Mask 126 sets bits 2 through 64, so only the title is passed and the other six
            // arguments take TitleItem's defaults.
            arrayList.add(new TitleItem(string, 0, false, 0, null, null, false, 126, (DefaultConstructorMarker) null));
            String string2 = context.getString(R.string.invoice_no);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.invoice_no)");
            // Mask 118 leaves bits 1 and 8 clear, so the title and the fourth argument, the START
            // gravity, are kept and the rest are defaulted.
            arrayList.add(new TitleItem(string2, 0, false, 8388611, null, null, false, 118, (DefaultConstructorMarker) null));
            String string3 = context.getString(R.string.rent_date_time);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.rent_date_time)");
            // Mask 124 leaves bits 1 and 2 clear, so the title and the second argument, 160, are
            // passed; the return-time column below uses the same pair.
            arrayList.add(new TitleItem(string3, 160, false, 0, null, null, false, 124, (DefaultConstructorMarker) null));
            String string4 = context.getString(R.string.return_time);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.return_time)");
            arrayList.add(new TitleItem(string4, 160, false, 0, null, null, false, 124, (DefaultConstructorMarker) null));
            String string5 = context.getString(R.string.duration_type);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.duration_type)");
            arrayList.add(new TitleItem(string5, 0, false, 0, null, null, false, 126, (DefaultConstructorMarker) null));
            String string6 = context.getString(R.string.rent_duration);
            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.rent_duration)");
            arrayList.add(new TitleItem(string6, 0, false, 0, null, null, false, 126, (DefaultConstructorMarker) null));
            String string7 = context.getString(R.string.distance);
            Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.distance)");
            arrayList.add(new TitleItem(string7, 0, false, 0, null, null, false, 126, (DefaultConstructorMarker) null));
            String string8 = context.getString(R.string.playback);
            Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.string.playback)");
            // The playback header comes last, matching the comma-joined start and end dates in the
            // final cell.
            arrayList.add(new TitleItem(string8, 0, false, 0, null, null, false, 126, (DefaultConstructorMarker) null));
            return arrayList;
        }

        /**
         * The static Companion field creates the single instance through this constructor, passing
         * null; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
