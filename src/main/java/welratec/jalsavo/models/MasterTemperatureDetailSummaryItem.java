/*
 * Holds one timestamped temperature reading of a vehicle, read from JSON through Gson's
 * @SerializedName keys, and turns it into a table row. getTableRowData emits six cells in a fixed
 * order. Companion.getTitleItems builds six matching column headers from string resources in that
 * same order, so a column added or moved in one must be mirrored in the other. The static
 * getTitleItems simply forwards to the shared Companion instance.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import app.date.AppUtils;
import app.date.DateRanges;

import overview.table.TableRowData;
import overview.table.TitleItem;

import overview.table.TableRowProvider;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class MasterTemperatureDetailSummaryItem implements Serializable, TableRowProvider {
    /**
     * Milliseconds value passed to DateRanges.formatMillis; callers never see the raw number, only
     * the formatted text from getTime.
     */
    @Expose
    @SerializedName("time")
    private long time;

    @Expose
    @SerializedName("temperature_value")
    private double temperatureValue;

    @Expose
    @SerializedName("temperature_unit")
    public String temperatureUnit;

    @Expose
    @SerializedName("ac_status")
    public String acStatus;

    @Expose
    @SerializedName("ignition_status")
    public String ignitionStatus;

    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    @Expose
    @SerializedName("location")
    public String location;

    @Expose
    @SerializedName("speed")
    private double speed;

    public final String getTemperatureUnit() {
        return temperatureUnit;
    }

    public final String getTime() {
        // The pattern keeps only hours, minutes and seconds, so two readings on different days
        // with the same clock time render identically.
        String str = "HH:mm:ss";
        return DateRanges.INSTANCE.formatMillis(str, time);
    }

    public final double getTemperatureValue() {
        return temperatureValue;
    }

    public final double getSpeed() {
        return speed;
    }

    public final String getLocation() {
        return location;
    }

    public final String getAcStatus() {
        return acStatus;
    }

    public final String getIgnitionStatus() {
        return ignitionStatus;
    }

    public final double getLat() {
        return lat;
    }

    public final double getLng() {
        return lng;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final void setTemperatureValue(double temperatureValue) {
        this.temperatureValue = temperatureValue;
    }

    public final void setTemperatureUnit(String temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public final void setAcStatus(String acStatus) {
        this.acStatus = acStatus;
    }

    public final void setIgnitionStatus(String ignitionStatus) {
        this.ignitionStatus = ignitionStatus;
    }

    public final void setLat(double lat) {
        this.lat = lat;
    }

    public final void setLng(double lng) {
        this.lng = lng;
    }

    public final void setLocation(String location) {
        this.location = location;
    }

    public final void setSpeed(double speed) {
        this.speed = speed;
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Cell order must match getTitleItems: time, temperature, AC, ignition, speed, location.
        // Temperature joins value and unit with no space, so 4.5 and "°C" give "4.5°C". Speed goes
        // through String.valueOf, so 60 shows as "60.0". Only the location cell gets a second
        // argument, a maps URL built from the location text and the coordinates.
        return CollectionsKt.arrayListOf(
                new TableRowData(getTime()),
                new TableRowData(getTemperatureValue() + getTemperatureUnit()),
                new TableRowData(getAcStatus()),
                new TableRowData(getIgnitionStatus()),
                new TableRowData(String.valueOf(getSpeed())),
                new TableRowData(getLocation(),
                        AppUtils.Companion.buildMapsUrl(getLocation(), getLat(), getLng()))
        );
    }

    /**
     * Single Companion instance; the null marker only selects the public constructor, which
     * delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context) {
        return Companion.getTitleItems(context);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a new list on every call, with one title per cell of getTableRowData in the same
         * order. The numeric columns (temperature, speed) pass Gravity.END, the location column
         * passes Gravity.START with a non-zero second argument, and the rest pass 0.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context) {
            ArrayList<TitleItem> alTitleItem = new ArrayList<>();

            String string = context.getString(R.string.master_time);
            alTitleItem.add(new TitleItem(string, 0, false, 0, null, null, false, 126, null));

            String string2 = context.getString(R.string.master_temperature_value);
            alTitleItem.add(new TitleItem(string2, 0, false, Gravity.END, null, null, false, 118, null));

            String string3 = context.getString(R.string.master_ac_status);
            alTitleItem.add(new TitleItem(string3, 0, false, 0, null, null, false, 126, null));

            String string4 = context.getString(R.string.master_ignition_status);
            alTitleItem.add(new TitleItem(string4, 0, false, 0, null, null, false, 126, null));

            String string5 = context.getString(R.string.master_speed);
            alTitleItem.add(new TitleItem(string5, 0, false, Gravity.END, null, null, false, 118, null));

            String string6 = context.getString(R.string.master_location);
            alTitleItem.add(new TitleItem(string6, 200, false, Gravity.START, null, null, false, 116, null));

            return alTitleItem;
        }
    }
}
