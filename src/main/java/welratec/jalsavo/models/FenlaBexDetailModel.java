/*
 * Holds one fuel event of a detail report, filled by Gson from the annotated JSON keys, and turns
 * it into one table row. getTableRowData emits nine cells whose order matches the nine headers
 * built by getTitleItems, so a column added or moved in one must be matched in the other. The six
 * fuel and distance getters replace an empty or "--" value with "0.00". Event, time and location
 * are passed through as stored, with "--" as their default. The location cell also carries a maps
 * link built from the location text and the coordinates.
 */
package welratec.jalsavo.models;

import android.content.Context;

import androidx.core.view.GravityCompat;

import com.gpssolutions.traksolution.R;

import app.date.AppUtils;

import overview.table.TableRowProvider;

import overview.table.TitleItem;

import overview.table.TableRowData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

public final class FenlaBexDetailModel implements TableRowProvider {
    public static final Companion Companion = new Companion(null);

    /**
     * Kept as text as received; with the empty default, getDistanceCovered shows "0.00" until a
     * value arrives.
     */
    @Expose
    @SerializedName("distance_covered")
    private String distanceCovered = "";

    @Expose
    @SerializedName("fuel_usage")
    private String fuelUsage = "";

    @Expose
    @SerializedName("ending_fuel")
    private String endingFuel = "";

    @Expose
    @SerializedName("pilfrage_volume")
    private String pilfrageVolume = "";

    @Expose
    @SerializedName("refill_volume")
    private String refillVolume = "";

    @Expose
    @SerializedName("start_fuel")
    private String startFuel = "";

    /**
     * Returned unchanged by getEvent, unlike the numeric fields, so a missing event shows as "--"
     * rather than "0.00".
     */
    @Expose
    @SerializedName("event")
    private String event = "--";

    @Expose
    @SerializedName("event_time")
    private String eventTime = "--";

    @Expose
    @SerializedName("location")
    private String location = "--";

    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    // Empty or "--" values are shown as "0.00"
    public final String getDistanceCovered() {
        String str = this.distanceCovered;
        // The compare ignores case and does no trimming, so "" and "--" both give "0.00", "12.40"
        // comes back as is, and " --" with a leading space is returned unchanged.
        if (!(str.length() == 0)) {
            if (!StringsKt.equals(str, "--", true)) {
                return this.distanceCovered;
            }
        }
        return "0.00";
    }

    /**
     * Same rule as getDistanceCovered: an empty or "--" ending fuel is shown as "0.00".
     */
    public final String getEndingFuel() {
        String str = this.endingFuel;
        if (!(str.length() == 0)) {
            if (!StringsKt.equals(str, "--", true)) {
                return this.endingFuel;
            }
        }
        return "0.00";
    }

    public final String getEvent() {
        return this.event;
    }

    public final String getEventTime() {
        return this.eventTime;
    }

    public final String getFuelUsage() {
        String str = this.fuelUsage;
        if (!(str.length() == 0)) {
            if (!StringsKt.equals(str, "--", true)) {
                return this.fuelUsage;
            }
        }
        return "0.00";
    }

    public final double getLat() {
        return this.lat;
    }

    public final double getLng() {
        return this.lng;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getPilfrageVolume() {
        String str = this.pilfrageVolume;
        if (!(str.length() == 0)) {
            if (!StringsKt.equals(str, "--", true)) {
                return this.pilfrageVolume;
            }
        }
        return "0.00";
    }

    public final String getRefillVolume() {
        String str = this.refillVolume;
        if (!(str.length() == 0)) {
            if (!StringsKt.equals(str, "--", true)) {
                return this.refillVolume;
            }
        }
        return "0.00";
    }

    public final String getStartFuel() {
        String str = this.startFuel;
        if (!(str.length() == 0)) {
            if (!StringsKt.equals(str, "--", true)) {
                return this.startFuel;
            }
        }
        return "0.00";
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Cells in order: event, event time, location, start fuel, refill, pilferage, ending fuel,
        // fuel usage, distance. The six numeric cells go through the getters so blanks show
        // "0.00", while event, time and location use the raw fields.
        return CollectionsKt.arrayListOf(
                new TableRowData(this.event),
                new TableRowData(this.eventTime),
                new TableRowData(this.location, AppUtils.Companion.buildMapsUrl(this.location, Double.valueOf(this.lat), Double.valueOf(this.lng))),
                new TableRowData(getStartFuel()),
                new TableRowData(getRefillVolume()),
                new TableRowData(getPilfrageVolume()),
                new TableRowData(getEndingFuel()),
                new TableRowData(getFuelUsage()),
                new TableRowData(getDistanceCovered()));
    }

    public final void setDistanceCovered(String distanceCovered) {
        // Rejects null with an exception, which keeps the field non-null for getDistanceCovered,
        // where length() is called on it.
        Intrinsics.checkNotNullParameter(distanceCovered, "<set-?>");
        this.distanceCovered = distanceCovered;
    }

    public final void setEndingFuel(String endingFuel) {
        Intrinsics.checkNotNullParameter(endingFuel, "<set-?>");
        this.endingFuel = endingFuel;
    }

    public final void setEvent(String event) {
        Intrinsics.checkNotNullParameter(event, "<set-?>");
        this.event = event;
    }

    public final void setEventTime(String eventTime) {
        Intrinsics.checkNotNullParameter(eventTime, "<set-?>");
        this.eventTime = eventTime;
    }

    public final void setFuelUsage(String fuelUsage) {
        Intrinsics.checkNotNullParameter(fuelUsage, "<set-?>");
        this.fuelUsage = fuelUsage;
    }

    public final void setLat(double lat) {
        this.lat = lat;
    }

    public final void setLng(double lng) {
        this.lng = lng;
    }

    public final void setLocation(String location) {
        Intrinsics.checkNotNullParameter(location, "<set-?>");
        this.location = location;
    }

    public final void setPilfrageVolume(String pilfrageVolume) {
        Intrinsics.checkNotNullParameter(pilfrageVolume, "<set-?>");
        this.pilfrageVolume = pilfrageVolume;
    }

    public final void setRefillVolume(String refillVolume) {
        Intrinsics.checkNotNullParameter(refillVolume, "<set-?>");
        this.refillVolume = refillVolume;
    }

    public final void setStartFuel(String startFuel) {
        Intrinsics.checkNotNullParameter(startFuel, "<set-?>");
        this.startFuel = startFuel;
    }

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context) {
        return Companion.getTitleItems(context);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes a marker argument it ignores and delegates to the private constructor; the static
         * Companion field is built through it with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // The last two arguments of each TitleItem are the Kotlin default-argument mask and marker
        public final ArrayList<TitleItem> getTitleItems(Context context) {
            // The context supplies the localized header text; each getString result is checked
            // non-null before it becomes a TitleItem.
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList<TitleItem> arrayList = new ArrayList<>();
            String string = context.getString(R.string.event);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.event)");
            // Headers are added in the same order as the cells of getTableRowData, starting with
            // event and event time.
            arrayList.add(new TitleItem(string, 0, false, 0, null, null, false, 126, null));
            String string2 = context.getString(R.string.event_time);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.event_time)");
            arrayList.add(new TitleItem(string2, 200, false, 0, null, null, false, 124, null));
            String string3 = context.getString(R.string.location);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.location)");
            // The location header passes GravityCompat.START, while the six numeric headers after
            // it pass GravityCompat.END.
            arrayList.add(new TitleItem(string3, 200, false, GravityCompat.START, null, null, false, 116, null));
            String string4 = context.getString(R.string.start_fuel);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.start_fuel)");
            arrayList.add(new TitleItem(string4, 80, false, GravityCompat.END, null, null, false, 116, null));
            String string5 = context.getString(R.string.refill_volume);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.refill_volume)");
            arrayList.add(new TitleItem(string5, 80, false, GravityCompat.END, null, null, false, 116, null));
            String string6 = context.getString(R.string.pilferage_volume);
            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.pilferage_volume)");
            arrayList.add(new TitleItem(string6, 120, false, GravityCompat.END, null, null, false, 116, null));
            // The ending_volume text heads the column filled from getEndingFuel.
            String string7 = context.getString(R.string.ending_volume);
            Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.ending_volume)");
            arrayList.add(new TitleItem(string7, 120, false, GravityCompat.END, null, null, false, 116, null));
            String string8 = context.getString(R.string.fuel_usage);
            Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.string.fuel_usage)");
            arrayList.add(new TitleItem(string8, 120, false, GravityCompat.END, null, null, false, 116, null));
            String string9 = context.getString(R.string.distance_covered);
            Intrinsics.checkNotNullExpressionValue(string9, "context.getString(R.string.distance_covered)");
            arrayList.add(new TitleItem(string9, 120, false, GravityCompat.END, null, null, false, 116, null));
            // A new list is built on each call, so a caller may change it without affecting later
            // calls.
            return arrayList;
        }
    }
}
