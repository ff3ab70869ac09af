/*
 * Models one fuel fill or drain event parsed by Gson and renders it as a table row whose columns
 * come from a user-customized header list. Companion.getTitleItems must run first: it rebuilds the
 * shared static alTitleItem, starting with a port-name column and then adding each known key from
 * the given headers in their order. getTableRowData reads that same static list, so every item's
 * row follows the most recently built header set, and before any build it returns an empty row.
 * The key constants tie headers to cells, and a key found on only one side is dropped.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class FuelFillDrainDetailItem implements TableRowProvider {
	@SerializedName("fuel_port_name")
	private final String fuelPortName;
	@SerializedName("event_type")
	private final String eventType;
	/**
	 * eventStartDateTime uses key "date_time" and eventEndDateTime uses "end_time"; both are shown
	 * as plain strings.
	 */
	@SerializedName("date_time")
	private final String eventStartDateTime;
	@SerializedName("end_time")
	private final String eventEndDateTime;
	@SerializedName("before_event_fuel_level")
	private double beforeAlvaTec;
	@SerializedName("after_event_fuel_level")
	private double afterAlvaTec;
	@SerializedName("location")
	private final String location;
	@SerializedName("fuel_consumed")
	private double fuelConsumed;
	@SerializedName("event_odometer_value")
	private final String odometer;
	@SerializedName("distance")
	private final String distance;
	@SerializedName("refill_mileage")
	private final String mileage;
	@SerializedName("idle")
	private final String idle;
	@SerializedName("diff")
	private double diff;
	/**
	 * Parsed but not placed in any row cell.
	 */
	@SerializedName("event_date_time")
	private final AlvaTecDateTime eventDateTime;
	/**
	 * These are column keys for matching headers to cells, not JSON names. DISTANCE, MILEAGE and
	 * PORT_NAME differ from the serialized names distance, refill_mileage and fuel_port_name.
	 */
	public static final String AFTER_EVENT = "after_event_fuel_level";
	public static final String BEFORE_EVENT = "before_event_fuel_level";
	public static final String DIFF = "diff";
	public static final String DISTANCE = "distance_covered";
	public static final String EVENT_END_DATE_TIME = "end_time";
	public static final String EVENT_START_DATE_TIME = "date_time";
	public static final String EVENT_TYPE = "event_type";
	public static final String LOCATION = "location";
	public static final String MILEAGE = "mileage";
	public static final String ODOMETER = "event_odometer_value";
	public static final String PORT_NAME = "port_name";


	/**
	 * Gives every final field a value, so an item missing those keys shows empty text, or "0.0"
	 * for the numeric-looking strings.
	 */
	public FuelFillDrainDetailItem() {
		this.fuelPortName = "";
		this.eventType = "";
		this.eventStartDateTime = "";
		this.eventEndDateTime = "";
		this.odometer = "0.0";
		this.distance = "0.0";
		this.mileage = "0.0";
		this.idle = "";
		this.location = "";
		this.eventDateTime = new AlvaTecDateTime(null,null,null,null,15,null);
	}


	/**
	 * Each cell is tagged with its key so getTableRowData can look it up by header. Doubles are
	 * concatenated, so a diff of -4.5 shows as "-4.5". fuelConsumed and idle have no cell.
	 */
	private ArrayList<TableRowData> createTableRowData() {
		return CollectionsKt.arrayListOf(new TableRowData(fuelPortName,null,PORT_NAME,2,null),
				new TableRowData(eventStartDateTime,null,EVENT_START_DATE_TIME,2,null),
				new TableRowData(eventEndDateTime,null,EVENT_END_DATE_TIME,2,null),
				new TableRowData(location,null,LOCATION,2,null),
				new TableRowData(beforeAlvaTec+"",null,BEFORE_EVENT,2,null),
				new TableRowData(afterAlvaTec+"",null,AFTER_EVENT,2,null),
				new TableRowData(diff+"",null,DIFF,2,null),
				new TableRowData(odometer,null,ODOMETER,2,null),
				new TableRowData(distance,null,DISTANCE,2,null),
				new TableRowData(mileage,null,MILEAGE,2,null),
				new TableRowData(eventType,null,EVENT_TYPE,2,null)
		);
	}

	public double getAfterAlvaTec() {
		return afterAlvaTec;
	}

	public double getBeforeAlvaTec() {
		return beforeAlvaTec;
	}

	public double getDiff() {
		return diff;
	}

	public String getDistance() {
		return distance;
	}

	/**
	 * Lower-casing with Locale.ROOT lets "FILL" or "Fill" match too. Any other value, including an
	 * empty type, gives the drain color.
	 */
	public int getEventColor() {
		String lowerCase = eventType.toLowerCase(Locale.ROOT);
		Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
		return !Intrinsics.areEqual(lowerCase, "fill") ? R.color.color_drain : R.color.color_fill;
	}

	public AlvaTecDateTime getEventDateTime() {
		return eventDateTime;
	}

	public String getEventEndDateTime() {
		return eventEndDateTime;
	}

	public String getEventStartDateTime() {
		return eventStartDateTime;
	}

	public String getEventType() {
		return eventType;
	}

	public double getFuelConsumed() {
		return fuelConsumed;
	}

	public String getFuelPortName() {
		return fuelPortName;
	}

	public String getIdle() {
		return idle;
	}

	public String getLocation() {
		return location;
	}

	public String getMileage() {
		return mileage;
	}

	public String getOdometer() {
		return odometer;
	}

	// Row cells follow the order of the currently selected title columns
	@Override
	public  ArrayList<TableRowData> getTableRowData() {
		// Example: with headers keyed [port_name, diff, location], the row holds the port name,
		// the diff and the location cells, in that order. A header key with no matching cell is
		// skipped, so the row can be shorter than the header list.
		ArrayList<TableRowData> pattern = new ArrayList<>();
		ArrayList<String> alTitleKey = new ArrayList<>();
		for (TitleItem titleItem : alTitleItem) {
			alTitleKey.add(titleItem.getKey());
		}
		ArrayList<TableRowData> alMasterTableRowData = createTableRowData();
		ArrayList<String> alTableRowKey = new ArrayList<>();
		for (TableRowData tableRowData : alMasterTableRowData) {
			alTableRowKey.add(tableRowData.getKey());
		}
		for (String titleKey : alTitleKey) {
			if (alTableRowKey.contains(titleKey)) {
				pattern.add(alMasterTableRowData.get(alTableRowKey.indexOf(titleKey)));
			}
		}
		return pattern;
	}

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
        return Companion.getTitleItems(context, alCustomizedReportItem);
    }

	public static final class Companion {

		private Companion() {
		}

		/**
		 * Catalog of the eleven selectable headers, each tagged with the key that getTitleItems
		 * matches against header names.
		 */
		private ArrayList<TitleItem> createTitleItem(Context context) {
			ArrayList<TitleItem> al = new ArrayList<>();
			String portNameTitle = context.getString(R.string.port_name);
			Intrinsics.checkNotNullExpressionValue(portNameTitle, "context.getString(R.string.port_name)");
			al.add(new TitleItem(portNameTitle, 120, false, 0, PORT_NAME, null, true, 44, null));
			String startDateTimeTitle = context.getString(R.string.start_event_date_time);
			Intrinsics.checkNotNullExpressionValue(startDateTimeTitle, "context.getString(R.string.start_event_date_time)");
			al.add(new TitleItem(startDateTimeTitle, 160, false, 0, EVENT_START_DATE_TIME, null, false, 108, null));
			String endDateTimeTitle = context.getString(R.string.end_event_date_time);
			Intrinsics.checkNotNullExpressionValue(endDateTimeTitle, "context.getString(R.string.end_event_date_time)");
			al.add(new TitleItem(endDateTimeTitle, 160, false, 0, EVENT_END_DATE_TIME, null, false, 108, null));
			String odometerTitle = context.getString(R.string.odometer);
			Intrinsics.checkNotNullExpressionValue(odometerTitle, "context.getString(R.string.odometer)");
			al.add(new TitleItem(odometerTitle, 0, false, 0, ODOMETER, null, false, 110, null));
			String mileageTitle = context.getString(R.string.mileage);
			Intrinsics.checkNotNullExpressionValue(mileageTitle, "context.getString(R.string.mileage)");
			al.add(new TitleItem(mileageTitle, 0, false, 0, MILEAGE, null, false, 110, null));
			String locationTitle = context.getString(R.string.master_location);
			Intrinsics.checkNotNullExpressionValue(locationTitle, "context.getString(R.string.master_location)");
			al.add(new TitleItem(locationTitle, 200, false, GravityCompat.START, LOCATION, null, false, 100, null));
			String beforeAlvaTecTitle = context.getString(R.string.master_before_fuel_event);
			Intrinsics.checkNotNullExpressionValue(beforeAlvaTecTitle, "context.getString(R.stri\u2026master_before_fuel_event)");
			al.add(new TitleItem(beforeAlvaTecTitle, 0, false, GravityCompat.END, BEFORE_EVENT, null, false, 102, null));
			String afterAlvaTecTitle = context.getString(R.string.master_after_fuel_event);
			Intrinsics.checkNotNullExpressionValue(afterAlvaTecTitle, "context.getString(R.stri\u2026.master_after_fuel_event)");
			al.add(new TitleItem(afterAlvaTecTitle, 0, false, GravityCompat.END, AFTER_EVENT, null, false, 102, null));
			String diffTitle = context.getString(R.string.master_diff);
			Intrinsics.checkNotNullExpressionValue(diffTitle, "context.getString(R.string.master_diff)");
			al.add(new TitleItem(diffTitle, 80, false, GravityCompat.END, DIFF, null, false, 100, null));
			String eventTypeTitle = context.getString(R.string.master_event_type);
			Intrinsics.checkNotNullExpressionValue(eventTypeTitle, "context.getString(R.string.master_event_type)");
			al.add(new TitleItem(eventTypeTitle, 80, false, 0, EVENT_TYPE, null, false, 108, null));
			String distanceCoveredTitle = context.getString(R.string.distance_covered);
			Intrinsics.checkNotNullExpressionValue(distanceCoveredTitle, "context.getString(R.string.distance_covered)");
			al.add(new TitleItem(distanceCoveredTitle, 0, false, 0, DISTANCE, null, false, 110, null));
			return al;
		}

		public ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
			// The shared list is cleared in place rather than replaced, so any list returned by an
			// earlier call changes as well.
			getAlTitleItem().clear();
			getAlTitleItem()
					.add(new TitleItem(context.getString(R.string.port_name), 0,
							false, 0, PORT_NAME, null,
							false, 110, null));
			// Example: names [diff, port_name, location, foo] become [diff, location, foo] after
			// the removal below. foo has no catalog entry and is dropped, giving the columns port
			// name, diff, location. A name listed twice adds the same TitleItem twice.
			ArrayList<String> headerNames = new ArrayList<>();
			for (Header headerItem : alCustomizedReportItem) {
				headerNames.add(headerItem.getName());
			}
			// The port name column is always added first
			headerNames.remove(PORT_NAME);
			ArrayList<TitleItem> alTitleItem = createTitleItem(context);
			ArrayList<String> alTitleKey = new ArrayList<>();
			for (TitleItem titleItem : alTitleItem) {
				alTitleKey.add(titleItem.getKey());
			}
			for (String titleKey : headerNames) {
				if (alTitleKey.contains(titleKey)) {
					getAlTitleItem().add(alTitleItem.get(alTitleKey.indexOf(titleKey)));
				}
			}
			return getAlTitleItem();
		}

		/**
		 * Returns the live static list, not a copy.
		 */
		public ArrayList<TitleItem> getAlTitleItem() {
			return FuelFillDrainDetailItem.alTitleItem;
		}

		/**
		 * Replaces the shared list; later getTableRowData calls on every item use the new one.
		 */
		public void setAlTitleItem(ArrayList<TitleItem> arrayList) {
			Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
			FuelFillDrainDetailItem.alTitleItem = arrayList;
		}

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}

	public static final Companion Companion = new Companion(null);

	/** Static form of Companion.getAlTitleItem; Kotlin callers cannot reach the Companion field. */
	public static ArrayList<TitleItem> getAlTitleItem() {
		return Companion.getAlTitleItem();
	}

	/**
	 * Shared by all instances and starts empty, so rows stay empty until headers are built or set.
	 */
	private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
}
