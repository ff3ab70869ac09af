/*
 * Holds one vehicle's fuel summary, filled by Gson from the annotated JSON keys, and turns it into
 * one table row. Unlike the detail model, the fuel and distance values are doubles, so a missing
 * key leaves 0.0 and no blank handling is needed. getTableRowData emits eight cells in the order
 * of the eight headers from getTitleItems. vehicleId is stored but has no column. The class is
 * Serializable, so an instance can go through Java serialization whole.
 */
package welratec.jalsavo.models;

import android.content.Context;

import androidx.core.view.GravityCompat;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TitleItem;

import overview.table.TableRowData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

public final class FenlaBexSummaryModel implements Serializable, TableRowProvider {
    public static final Companion Companion = new Companion(null);

    @Expose
    @SerializedName("distance_covered")
    private double distanceCovered;

    @Expose
    @SerializedName("ending_volume")
    private double endingVolume;

    @Expose
    @SerializedName("fuel_mileage")
    private double fuelMileage;

    @Expose
    @SerializedName("fuel_usage")
    private double fuelUsage;

    /**
     * Read from the JSON key "object" and shown as the first cell, under the master_object header.
     */
    @Expose
    @SerializedName("object")
    private String objectNumber = "";

    @Expose
    @SerializedName("pilfrage_volume")
    private double pilfrageVolume;

    @Expose
    @SerializedName("refill_volume")
    private double refillVolume;

    @Expose
    @SerializedName("start_fuel")
    private double startFuel;

    /**
     * Not part of getTableRowData, so it never appears in the table.
     */
    @Expose
    @SerializedName("vehicle_id")
    private int vehicleId;

    public final double getDistanceCovered() {
        return this.distanceCovered;
    }

    public final double getEndingVolume() {
        return this.endingVolume;
    }

    public final double getFuelMileage() {
        return this.fuelMileage;
    }

    public final double getFuelUsage() {
        return this.fuelUsage;
    }

    public final String getObjectNumber() {
        return this.objectNumber;
    }

    public final double getPilfrageVolume() {
        return this.pilfrageVolume;
    }

    public final double getRefillVolume() {
        return this.refillVolume;
    }

    public final double getStartFuel() {
        return this.startFuel;
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Doubles are rendered by String.valueOf with no rounding or fixed decimals: 12.5 gives
        // "12.5", 0 gives "0.0", 3.14159 gives "3.14159", and values of ten million or more use
        // exponent form, such as "1.0E7". The cell order must stay in step with getTitleItems.
        return CollectionsKt.arrayListOf(
                new TableRowData(this.objectNumber),
                new TableRowData(String.valueOf(this.startFuel)),
                new TableRowData(String.valueOf(this.refillVolume)),
                new TableRowData(String.valueOf(this.pilfrageVolume)),
                new TableRowData(String.valueOf(this.endingVolume)),
                new TableRowData(String.valueOf(this.fuelUsage)),
                new TableRowData(String.valueOf(this.distanceCovered)),
                new TableRowData(String.valueOf(this.fuelMileage)));
    }

    public final int getVehicleId() {
        return this.vehicleId;
    }

    /**
     * Any double is stored as given, including negatives or NaN, which would show as "NaN" in the
     * table.
     */
    public final void setDistanceCovered(double distanceCovered) {
        this.distanceCovered = distanceCovered;
    }

    public final void setEndingVolume(double endingVolume) {
        this.endingVolume = endingVolume;
    }

    public final void setFuelMileage(double fuelMileage) {
        this.fuelMileage = fuelMileage;
    }

    public final void setFuelUsage(double fuelUsage) {
        this.fuelUsage = fuelUsage;
    }

    public final void setObjectNumber(String objectNumber) {
        // Rejects null with an exception, so the first table cell always receives a string.
        Intrinsics.checkNotNullParameter(objectNumber, "<set-?>");
        this.objectNumber = objectNumber;
    }

    public final void setPilfrageVolume(double pilfrageVolume) {
        this.pilfrageVolume = pilfrageVolume;
    }

    public final void setRefillVolume(double refillVolume) {
        this.refillVolume = refillVolume;
    }

    public final void setStartFuel(double startFuel) {
        this.startFuel = startFuel;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context) {
        return Companion.getTitleItems(context);
    }

    public static final class Companion {
        /**
         * Private, so outside code gets this object only through the public marker constructor
         * used for the static Companion field.
         */
        private Companion() {
        }

        // The last two arguments of each TitleItem are the Kotlin default-argument mask and marker
        public final ArrayList<TitleItem> getTitleItems(Context context) {
            // The context supplies the localized header text; each getString result is checked
            // non-null before it becomes a TitleItem.
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList<TitleItem> arrayList = new ArrayList<>();
            String string = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");
            // The object header is first and passes 0 where every later header passes
            // GravityCompat.END.
            arrayList.add(new TitleItem(string, 0, false, 0, null, null, false, 126, null));
            String string2 = context.getString(R.string.start_fuel);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.start_fuel)");
            // The seven numeric headers that follow match the cells of getTableRowData, from start
            // fuel through fuel mileage.
            arrayList.add(new TitleItem(string2, 0, false, GravityCompat.END, null, null, false, 118, null));
            String string3 = context.getString(R.string.refill_volume);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.refill_volume)");
            arrayList.add(new TitleItem(string3, 0, false, GravityCompat.END, null, null, false, 118, null));
            String string4 = context.getString(R.string.pilferage_volume);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.pilferage_volume)");
            arrayList.add(new TitleItem(string4, 0, false, GravityCompat.END, null, null, false, 118, null));
            String string5 = context.getString(R.string.ending_volume);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.ending_volume)");
            arrayList.add(new TitleItem(string5, 0, false, GravityCompat.END, null, null, false, 118, null));
            String string6 = context.getString(R.string.fuel_usage);
            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.fuel_usage)");
            arrayList.add(new TitleItem(string6, 0, false, GravityCompat.END, null, null, false, 118, null));
            String string7 = context.getString(R.string.distance_covered);
            Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.distance_covered)");
            arrayList.add(new TitleItem(string7, 0, false, GravityCompat.END, null, null, false, 118, null));
            String string8 = context.getString(R.string.fuel_mileage);
            Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.string.fuel_mileage)");
            // Fuel mileage is the last header, matching the last cell, which is filled from
            // fuelMileage.
            arrayList.add(new TitleItem(string8, 0, false, GravityCompat.END, null, null, false, 118, null));
            // A new list is built on each call, so a caller may change it freely.
            return arrayList;
        }

        /**
         * Takes a marker argument it ignores and delegates to the private constructor; the static
         * Companion field is built through it with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
