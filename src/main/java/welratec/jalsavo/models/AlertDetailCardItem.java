/*
 * Gson-mapped model for one alert event that renders itself as a table row. It holds start and end
 * time, location with coordinates, driver, comment, duration, and sms and email flags.
 * Companion.getTitleItems rebuilds the static alTitleItem list, shared by every instance, from
 * customized header names with the event start column forced first. getTableRowData then reads
 * that list to choose and order this event's cells by key. Because the state is shared, titles
 * must be built before rows are read, and a rebuild changes the columns of every item at once.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.google.android.gms.maps.model.LatLng;
import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import app.date.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import overview.table.TableRowProvider;
import overview.table.TableRowData;

public final class AlertDetailCardItem implements Serializable, TableRowProvider {
    public static final Companion Companion = new Companion(null);
    /**
     * Starts empty, so rows have no cells until getTitleItems has run.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    /**
     * Each key equals the JSON name of its field and must also equal a Header name for its column
     * to appear. ALERT_INFO maps to the comment field.
     */
    public static final String ALARM_START_EVENT = "alarm_datetime";
    public static final String ALARM_END_EVENT = "alarm_end_event";
    public static final String LOCATION = "location";
    public static final String DRIVER_NAME = "driver_name";
    public static final String ALERT_INFO = "comment";
    public static final String ALERT_DURATION = "duration";
    public static final String SMS = "sms";
    public static final String EMAIL = "email";

    @SerializedName("alarm_datetime")
    private String eventStartDateTime = "";

    @SerializedName("alarm_end_event")
    private String eventEndDateTime = "";

    @SerializedName("location")
    private String location = "";

    /**
     * Stays 0.0 when absent, and then both getPosition and the location cell use 0, 0.
     */
    @SerializedName("lat")
    private double lat;

    @SerializedName("lon")
    private double lng;

    @SerializedName("comment")
    private String comment = "";

    @SerializedName("duration")
    private String totalDuration = "";

    /**
     * Shown in its cell as "true" or "false" through String.valueOf, as is email below.
     */
    @Expose
    @SerializedName("sms")
    private boolean sms;

    @Expose
    @SerializedName("email")
    private boolean email;

    /**
     * The only field with a non-empty default, so a record without a driver shows "--" rather than
     * a blank cell.
     */
    @SerializedName("driver_name")
    private String driver = "--";

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
        return Companion.getTitleItems(context, alCustomizedReportItem);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The argument is unused; this just delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Replaces the shared list. Earlier returned lists stop being updated by later rebuilds.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> list) {
            alTitleItem = list;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return AlertDetailCardItem.alTitleItem;
        }

        /**
         * Rebuilds the shared list in place and returns it. Example: headers [email,
         * alarm_datetime, location, sms] give start, email, location, sms. The start name is
         * removed because its column is already first.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            getAlTitleItem().clear();
            // The event start column always comes first; the others follow the customized report order.
            String startTitle = context.getString(R.string.master_event_start_time);
            // Unlike the createTitleItem copy, this start entry passes 0 instead of 160 as its
            // second argument, and true, 46 instead of false, 108.
            getAlTitleItem().add(new TitleItem(startTitle, 0, false, 0, AlertDetailCardItem.ALARM_START_EVENT, null, true, 46, null));
            ArrayList<String> alReportExcel = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header header : alCustomizedReportItem) {
                alReportExcel.add(header.getName());
            }
            // Removes only the first occurrence, so one alarm_datetime header cannot add a second
            // start column.
            alReportExcel.remove(AlertDetailCardItem.ALARM_START_EVENT);
            ArrayList<TitleItem> alColumnData = createTitleItem(context);
            // These keys are index-aligned with alColumnData, so indexOf on a name finds its
            // TitleItem.
            ArrayList alColumnName = new ArrayList(CollectionsKt.collectionSizeOrDefault(alColumnData, 10));
            for (TitleItem titleItem : alColumnData) {
                alColumnName.add(titleItem.getKey());
            }
            Iterator<String> it = alReportExcel.iterator();
            while (it.hasNext()) {
                String strRes = it.next();
                // Unknown names are skipped, and a repeated name adds the same TitleItem again.
                if (alColumnName.contains(strRes)) {
                    getAlTitleItem().add(alColumnData.get(alColumnName.indexOf(strRes)));
                }
            }
            return getAlTitleItem();
        }

        /**
         * Public here, unlike the matching method in the other models, so any caller can get every
         * candidate column. Each call returns new TitleItem objects in fixed order. Location and
         * alert info pass Gravity.START and driver passes Gravity.CENTER as the fourth argument;
         * the rest pass 0.
         */
        public final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> titleItems = new ArrayList<>();
            String startTitle = context.getString(R.string.master_event_start_time);
            titleItems.add(new TitleItem(startTitle, 160, false, 0, AlertDetailCardItem.ALARM_START_EVENT, null, false, 108, null));
            String endTitle = context.getString(R.string.master_event_end_time);
            titleItems.add(new TitleItem(endTitle, 160, false, 0, AlertDetailCardItem.ALARM_END_EVENT, null, false, 108, null));
            String locationTitle = context.getString(R.string.location);
            titleItems.add(new TitleItem(locationTitle, 200, false, Gravity.START, AlertDetailCardItem.LOCATION, null, false, 100, null));
            String driverTitle = context.getString(R.string.driver);
            titleItems.add(new TitleItem(driverTitle, 0, false, Gravity.CENTER, AlertDetailCardItem.DRIVER_NAME, null, false, 102, null));
            String alertInfoTitle = context.getString(R.string.alert_info);
            titleItems.add(new TitleItem(alertInfoTitle, 200, false, Gravity.START, AlertDetailCardItem.ALERT_INFO, null, false, 100, null));
            String durationTitle = context.getString(R.string.alert_duration);
            titleItems.add(new TitleItem(durationTitle, 0, false, 0, AlertDetailCardItem.ALERT_DURATION, null, false, 110, null));
            String smsTitle = context.getString(R.string.sms);
            titleItems.add(new TitleItem(smsTitle, 0, false, 0, AlertDetailCardItem.SMS, null, false, 110, null));
            String emailTitle = context.getString(R.string.email);
            titleItems.add(new TitleItem(emailTitle, 0, false, 0, AlertDetailCardItem.EMAIL, null, false, 110, null));
            return titleItems;
        }
    }

    /**
     * Builds cells in createTitleItem order. Only the location cell uses the three-argument
     * constructor, and its second argument comes from AppUtils.Companion.buildMapsUrl over the
     * location text and the lat and lng boxed as Double. The sms and email flags become "true" or
     * "false".
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(eventStartDateTime, null, ALARM_START_EVENT, 2, null), new TableRowData(eventEndDateTime, null, ALARM_END_EVENT, 2, null), new TableRowData(location, AppUtils.Companion.buildMapsUrl(location, Double.valueOf(lat), Double.valueOf(lng)), LOCATION), new TableRowData(driver, null, DRIVER_NAME, 2, null), new TableRowData(comment, null, ALERT_INFO, 2, null), new TableRowData(totalDuration, null, ALERT_DURATION, 2, null), new TableRowData(String.valueOf(sms), null, SMS, 2, null), new TableRowData(String.valueOf(email), null, EMAIL, 2, null));
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getDriver() {
        return this.driver;
    }

    public final boolean getEmail() {
        return this.email;
    }

    public final String getEventEndDateTime() {
        return this.eventEndDateTime;
    }

    public final String getEventStartDateTime() {
        return this.eventStartDateTime;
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

    /**
     * Builds a new LatLng from the current fields on every call; no position is cached.
     */
    public final LatLng getPosition() {
        return new LatLng(this.lat, this.lng);
    }

    public final boolean getSms() {
        return this.sms;
    }

    /**
     * Projects this event onto the shared titles. With titles [alarm_datetime, duration, sms], the
     * result is eventStartDateTime, totalDuration and "false" for an unset sms flag.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList list = new ArrayList();
        Iterable alColumnItem = alTitleItem;
        ArrayList columnKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alColumnItem, 10));
        Iterator titleIterator = alColumnItem.iterator();
        while (titleIterator.hasNext()) {
            columnKeys.add(((TitleItem) titleIterator.next()).getKey());
        }
        // Built fresh on each call, so coordinate and flag changes show up in the next row.
        ArrayList alRegisterColumnData = createTableRowData();
        ArrayList rowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alRegisterColumnData, 10));
        Iterator rowIterator = alRegisterColumnData.iterator();
        while (rowIterator.hasNext()) {
            rowKeys.add(((TableRowData) rowIterator.next()).getKey());
        }
        // Keep only the cells whose keys match the current title columns, in title order.
        Iterator<String> keyIterator = columnKeys.iterator();
        while (keyIterator.hasNext()) {
            String strRes = keyIterator.next();
            // Takes the first cell with this key. Title keys with no cell are skipped.
            if (rowKeys.contains(strRes)) {
                TableRowData rowData = (TableRowData) alRegisterColumnData.get(rowKeys.indexOf(strRes));
                list.add(rowData);
            }
        }
        return list;
    }

    public final String getTotalDuration() {
        return this.totalDuration;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final void setDriver(String driver) {
        this.driver = driver;
    }

    public final void setEmail(boolean email) {
        this.email = email;
    }

    public final void setEventEndDateTime(String eventEndDateTime) {
        this.eventEndDateTime = eventEndDateTime;
    }

    public final void setEventStartDateTime(String eventStartDateTime) {
        this.eventStartDateTime = eventStartDateTime;
    }

    /**
     * Changing lat or lng also changes the location cell built by the next getTableRowData call
     * and the next getPosition result.
     */
    public final void setLat(double lat) {
        this.lat = lat;
    }

    public final void setLng(double lng) {
        this.lng = lng;
    }

    public final void setLocation(String location) {
        this.location = location;
    }

    public final void setSms(boolean sms) {
        this.sms = sms;
    }

    public final void setTotalDuration(String totalDuration) {
        this.totalDuration = totalDuration;
    }
}
