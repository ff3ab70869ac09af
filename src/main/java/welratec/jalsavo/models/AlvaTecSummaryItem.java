/*
 * Holds one vehicle tank's fuel summary, filled by Gson through the @SerializedName keys, and
 * turns it into a single table row. getTableRowData emits eleven cells in a fixed order, and
 * Companion.getTitleItems builds eleven column headers from string resources in that same order,
 * so cell i always sits under header i. Text fields start at "--" and numbers at 0, and a row
 * shows those values for anything that was never set. The companion keeps no state, and the static
 * getTitleItems forwards to its single instance.
 */
package welratec.jalsavo.models;

import android.content.Context;

import androidx.core.view.GravityCompat;

import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import overview.table.TableRowData;
import overview.table.TableRowProvider;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable works here because every field is a primitive or a String.
 */
public final class AlvaTecSummaryItem implements Serializable, TableRowProvider {
	/**
	 * The JSON key "object" fills the vehicle number, which becomes the first cell and sits under
	 * the master_object header.
	 */
	@SerializedName("object")
	private String vehicleNo = "--";
	@SerializedName("ending_fuel")
	private double endingFuel = 0;
	@SerializedName("starting_fuel")
	private double startingFuel = 0;
	@SerializedName("distance")
	private double distance = 0;
	@SerializedName("pilfrage")
	private String pilfrage = "--";
	@SerializedName("fuel_mileage")
	private double fuelMileage = 0;
	@SerializedName("refill")
	private String refill = "--";
	@SerializedName("idle")
	private String idle = "--";
	@SerializedName("running")
	private String running = "--";
	/**
	 * vehicleId is never turned into a cell and is reachable only through its getter.
	 */
	@SerializedName("vehicle_id")
	private int vehicleId = 0;
	@SerializedName("tank_capacity")
	private String tankCapacity = "--";
	@SerializedName("tank_no")
	private int tankNo = 0;

	@Override
	public ArrayList<TableRowData> getTableRowData() {
		// Numbers become text by string concatenation, so doubles use Java's Double.toString form:
		// 12.5 gives "12.5" and an unset 0 gives "0.0", while tankNo 3 gives "3". Reordering these
		// cells requires the same change in getTitleItems, or the values will land under the wrong
		// headers.
		return CollectionsKt.arrayListOf(new TableRowData(vehicleNo),
				new TableRowData(tankNo + ""),
				new TableRowData(tankCapacity),
				new TableRowData(startingFuel + ""),
				new TableRowData(endingFuel + ""),
				new TableRowData(refill),
				new TableRowData(pilfrage),
				new TableRowData(distance + ""),
				new TableRowData(fuelMileage + ""),
				new TableRowData(running),
				new TableRowData(idle)
		);
	}

	public double getDistance() {
		return distance;
	}

	public double getEndingFuel() {
		return endingFuel;
	}

	public double getFuelMileage() {
		return fuelMileage;
	}

	public String getIdle() {
		return idle;
	}

	public String getPilfrage() {
		return pilfrage;
	}

	public String getRefill() {
		return refill;
	}

	public String getRunning() {
		return running;
	}

	public double getStartingFuel() {
		return startingFuel;
	}

	public String getTankCapacity() {
		return tankCapacity;
	}

	public int getTankNo() {
		return tankNo;
	}

	public int getVehicleId() {
		return vehicleId;
	}

	public String getVehicleNo() {
		return vehicleNo;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	public void setEndingFuel(double endingFuel) {
		this.endingFuel = endingFuel;
	}

	public void setFuelMileage(double fuelMileage) {
		this.fuelMileage = fuelMileage;
	}

	/**
	 * The String setters reject null with checkNotNullParameter, which throws instead of storing
	 * it, so a row never holds a null cell; the int and double setters have no check.
	 */
	public void setIdle(String idle) {
		Intrinsics.checkNotNullParameter(idle, "<set-?>");
		this.idle = idle;
	}

	public void setPilfrage(String pilfrage) {
		Intrinsics.checkNotNullParameter(pilfrage, "<set-?>");
		this.pilfrage = pilfrage;
	}

	public void setRefill(String refill) {
		Intrinsics.checkNotNullParameter(refill, "<set-?>");
		this.refill = refill;
	}

	public void setRunning(String running) {
		Intrinsics.checkNotNullParameter(running, "<set-?>");
		this.running = running;
	}

	public void setStartingFuel(double startingFuel) {
		this.startingFuel = startingFuel;
	}

	public void setTankCapacity(String tankCapacity) {
		Intrinsics.checkNotNullParameter(tankCapacity, "<set-?>");
		this.tankCapacity = tankCapacity;
	}

	public void setTankNo(int tankNo) {
		this.tankNo = tankNo;
	}

	public void setVehicleId(int vehicleId) {
		this.vehicleId = vehicleId;
	}

	public void setVehicleNo(String vehicleNo) {
		Intrinsics.checkNotNullParameter(vehicleNo, "<set-?>");
		this.vehicleNo = vehicleNo;
	}

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context) {
        return Companion.getTitleItems(context);
    }

	/**
	 * Stateless holder for the header builder; its only instance is the Companion field created
	 * below.
	 */
	public static final class Companion {
		private Companion() {
		}

		public ArrayList<TitleItem> getTitleItems(Context context) {
			// A null context throws here, before any resource lookup.
			Intrinsics.checkNotNullParameter(context, "context");
			ArrayList<TitleItem> al = new ArrayList<>();

			String objectTitle = context.getString(R.string.master_object);
			Intrinsics.checkNotNullExpressionValue(objectTitle, "context.getString(R.string.master_object)");
			// The fourth argument is 0 for this column and for running and idle, and
			// GravityCompat.END for the eight columns in between.
			al.add(new TitleItem(objectTitle, 0, false, 0, null, null, false, 126, null));

			String tankNumberTitle = context.getString(R.string.master_tank_number);
			Intrinsics.checkNotNullExpressionValue(tankNumberTitle, "context.getString(R.string.master_tank_number)");
			al.add(new TitleItem(tankNumberTitle, 0, false, GravityCompat.END, null, null, false, 118, null));

			String tankCapacityTitle = context.getString(R.string.master_tank_capacity);
			Intrinsics.checkNotNullExpressionValue(tankCapacityTitle, "context.getString(R.string.master_tank_capacity)");
			al.add(new TitleItem(tankCapacityTitle, 0, false, GravityCompat.END, null, null, false, 118, null));

			String startingFuelTitle = context.getString(R.string.starting_fuel);
			Intrinsics.checkNotNullExpressionValue(startingFuelTitle, "context.getString(R.string.starting_fuel)");
			al.add(new TitleItem(startingFuelTitle, 0, false, GravityCompat.END, null, null, false, 118, null));

			String endingFuelTitle = context.getString(R.string.ending_fuel);
			Intrinsics.checkNotNullExpressionValue(endingFuelTitle, "context.getString(R.string.ending_fuel)");
			al.add(new TitleItem(endingFuelTitle, 0, false, GravityCompat.END, null, null, false, 118, null));

			String refillTitle = context.getString(R.string.re_fill);
			Intrinsics.checkNotNullExpressionValue(refillTitle, "context.getString(R.string.re_fill)");
			al.add(new TitleItem(refillTitle, 0, false, GravityCompat.END, null, null, false, 118, null));

			String pilferageTitle = context.getString(R.string.pilferage);
			Intrinsics.checkNotNullExpressionValue(pilferageTitle, "context.getString(R.string.pilferage)");
			al.add(new TitleItem(pilferageTitle, 0, false, GravityCompat.END, null, null, false, 118, null));

			String distanceTitle = context.getString(R.string.distance);
			Intrinsics.checkNotNullExpressionValue(distanceTitle, "context.getString(R.string.distance)");
			al.add(new TitleItem(distanceTitle, 0, false, GravityCompat.END, null, null, false, 118, null));

			String fuelMileageTitle = context.getString(R.string.fuel_mileage);
			Intrinsics.checkNotNullExpressionValue(fuelMileageTitle, "context.getString(R.string.fuel_mileage)");
			al.add(new TitleItem(fuelMileageTitle, 0, false, GravityCompat.END, null, null, false, 118, null));

			String runningTitle = context.getString(R.string.running);
			Intrinsics.checkNotNullExpressionValue(runningTitle, "context.getString(R.string.running)");
			al.add(new TitleItem(runningTitle, 0, false, 0, null, null, false, 126, null));

			String idleTitle = context.getString(R.string.idle);
			Intrinsics.checkNotNullExpressionValue(idleTitle, "context.getString(R.string.idle)");
			al.add(new TitleItem(idleTitle, 0, false, 0, null, null, false, 126, null));

			// A new list is built on every call, so callers may change it freely.
			return al;
		}

		/**
		 * Only delegates to the private constructor and is used solely by the Companion field.
		 */
		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}

	public static final Companion Companion = new Companion(null);
}
