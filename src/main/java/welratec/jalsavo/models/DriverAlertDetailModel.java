/*
 * Maps one driver alert record read from JSON through Gson and lays it out as a table row whose
 * columns can be chosen. The companion keeps one static list of column titles shared by every
 * instance. getTitleItems clears and rebuilds that list from the chosen headers, and
 * getTableRowData on any instance reads it to pick and order that row's cells. getTitleItems must
 * therefore run before rows are built, or the rows come back empty, and a later call changes the
 * columns of every row built after it. Titles and cells are matched by string key only.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;
import overview.table.TableRowData;

import overview.table.TableRowProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DriverAlertDetailModel implements TableRowProvider {
    public static final String ALERT_DURATION = "alert_duration";
    public static final String ALERT_INFO = "alert_info";
    public static final String ALERT_TIME = "alert_generation_time";
    public static final String EMAIL = "email";
    public static final String LOCATION = "location";
    public static final String SMS = "sms";
    public static final String VEHICLE = "vehicle_info";
    public static final Companion Companion = new Companion(null);
    /**
     * Shared by all instances and not tied to any Context; it starts empty, so getTableRowData
     * returns no cells until getTitleItems or setAlTitleItem fills it.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    /**
     * Each text field starts as "--" (objectNumber as an empty string), and that value stays when
     * the JSON omits the key, because Gson builds this class through its no-arg constructor.
     */
    @Expose
    @SerializedName("alert_info")
    private String alertInfo = "--";
    @Expose
    @SerializedName("alert_time")
    private String alertTime = "--";
    @Expose
    @SerializedName("duration")
    private String duration = "--";
    @Expose
    @SerializedName("email")
    private boolean email;

    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;
    @Expose
    @SerializedName("location")
    private String location = "--";
    @Expose
    @SerializedName("object")
    private String objectNumber = "";
    @Expose
    @SerializedName("sms")
    private boolean sms;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds a fresh list of the seven columns this model can show, each keyed by one of the
         * class constants. getTitleItems uses it only as a lookup table, so this order does not
         * decide the final column order. Every call fetches the title texts from the Context's
         * resources again.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> titleItems = new ArrayList<>();
            String alertTimeTitle = context.getString(R.string.alert_generation_time);
            Intrinsics.checkNotNullExpressionValue(alertTimeTitle, "context.getString(R.string.alert_generation_time)");
            titleItems.add(new TitleItem(alertTimeTitle, 160, false, 0, DriverAlertDetailModel.ALERT_TIME, null, false, 108, null));
            String locationTitle = context.getString(R.string.alert_location);
            Intrinsics.checkNotNullExpressionValue(locationTitle, "context.getString(R.string.alert_location)");
            titleItems.add(new TitleItem(locationTitle, 200, false, Gravity.START, DriverAlertDetailModel.LOCATION, null, false, 100, null));
            String objectTitle = context.getString(R.string.object);
            Intrinsics.checkNotNullExpressionValue(objectTitle, "getString(R.string.`object`)");
            titleItems.add(new TitleItem(objectTitle, 200, false, Gravity.START, DriverAlertDetailModel.VEHICLE, null, false, 100, null));
            String alertInfoTitle = context.getString(R.string.alert_info);
            Intrinsics.checkNotNullExpressionValue(alertInfoTitle, "context.getString(R.string.alert_info)");
            titleItems.add(new TitleItem(alertInfoTitle, 200, false, Gravity.START, DriverAlertDetailModel.ALERT_INFO, null, false, 100, null));
            String durationTitle = context.getString(R.string.alert_duration);
            Intrinsics.checkNotNullExpressionValue(durationTitle, "context.getString(R.string.alert_duration)");
            titleItems.add(new TitleItem(durationTitle, 0, false, 0, DriverAlertDetailModel.ALERT_DURATION, null, false, 110, null));
            String smsTitle = context.getString(R.string.sms);
            Intrinsics.checkNotNullExpressionValue(smsTitle, "context.getString(R.string.sms)");
            titleItems.add(new TitleItem(smsTitle, 0, false, 0, DriverAlertDetailModel.SMS, null, false, 110, null));
            String emailTitle = context.getString(R.string.email);
            Intrinsics.checkNotNullExpressionValue(emailTitle, "context.getString(R.string.email)");
            // The literal key equals the EMAIL constant, so it matches the email cell built in
            // createTableRowData.
            titleItems.add(new TitleItem(emailTitle, 0, false, 0, "email", null, false, 110, null));
            return titleItems;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return DriverAlertDetailModel.alTitleItem;
        }

        /**
         * Replaces the shared list object itself; getTitleItems then clears and refills whichever
         * list was set here, so a caller still holding the old list no longer sees changes.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            DriverAlertDetailModel.alTitleItem = list;
        }

        // Master column first, then the customised columns that are known, in the order given.
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Clearing first means repeated calls do not pile up columns; because the same list
            // object is returned each time, a caller holding an earlier result sees it change on
            // the next call.
            getAlTitleItem().clear();
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            String masterTitle = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(masterTitle, "context.getString(R.string.master_object)");
            // The master column reuses the alert time key, so in each row it shows alertTime.
            alTitleItem.add(new TitleItem(masterTitle, 0, false, 0, DriverAlertDetailModel.ALERT_TIME, null, false, 110, null));
            ArrayList headerNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header header : alCustomizedReportItem) {
                headerNames.add(header.getName());
            }
            // Drops the alert time header so it does not appear again beside the master column;
            // remove(Object) takes out only the first match, so a duplicate in the input still
            // adds a second alert time column.
            headerNames.remove(DriverAlertDetailModel.ALERT_TIME);
            ArrayList<TitleItem> allTitleItems = createTitleItem(context);
            ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(allTitleItems, 10));
            for (TitleItem titleItem : allTitleItems) {
                titleKeys.add(titleItem.getKey());
            }
            // Example: headers [email, location, speed, alert_generation_time] give master, email,
            // location. Speed has no known key and is skipped, and a name given twice adds the
            // same TitleItem twice.
            Iterator iterator = headerNames.iterator();
            while (iterator.hasNext()) {
                String name = (String) iterator.next();
                if (titleKeys.contains(name)) {
                    getAlTitleItem().add(allTitleItems.get(titleKeys.indexOf(name)));
                }
            }
            return getAlTitleItem();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Builds all seven cells of this record in a fixed order, each tagged with the same key as its
     * column; the booleans become the text "true" or "false" through String.valueOf.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(this.alertTime, null, ALERT_TIME, 2, null), new TableRowData(this.location, null, LOCATION, 2, null), new TableRowData(this.objectNumber, null, VEHICLE, 2, null), new TableRowData(this.alertInfo, null, ALERT_INFO, 2, null), new TableRowData(this.duration, null, ALERT_DURATION, 2, null), new TableRowData(String.valueOf(this.sms), null, SMS, 2, null), new TableRowData(String.valueOf(this.email), null, "email", 2, null));
    }

    public final String getAlertInfo() {
        return this.alertInfo;
    }

    public final String getAlertTime() {
        return this.alertTime;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final boolean getEmail() {
        return this.email;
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

    public final String getObjectNumber() {
        return this.objectNumber;
    }

    public final boolean getSms() {
        return this.sms;
    }

    // Keeps only the cells whose keys match the current title columns, in column order.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> rows = new ArrayList<>();
        Companion companion = Companion;
        ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(companion.getAlTitleItem(), 10));
        for (TitleItem titleItem : companion.getAlTitleItem()) {
            titleKeys.add(titleItem.getKey());
        }
        ArrayList<TableRowData> allRows = createTableRowData();
        ArrayList rowKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(allRows, 10));
        Iterator<TableRowData> rowIterator = allRows.iterator();
        while (rowIterator.hasNext()) {
            rowKeys.add(rowIterator.next().getKey());
        }
        // Walks the column keys, not the cells, so cells come out in column order. With columns
        // [alert_generation_time, email, location] the row is alertTime, the email text, then
        // location; a column key with no cell is left out, so the row can be shorter than the
        // title list.
        Iterator keyIterator = titleKeys.iterator();
        while (keyIterator.hasNext()) {
            String key = (String) keyIterator.next();
            if (rowKeys.contains(key)) {
                rows.add(allRows.get(rowKeys.indexOf(key)));
            }
        }
        return rows;
    }

    /**
     * The text setters reject null by throwing, so those fields stay non-null; the boolean and
     * coordinate setters accept any value.
     */
    public final void setAlertInfo(String alertInfo) {
        Intrinsics.checkNotNullParameter(alertInfo, "<set-?>");
        this.alertInfo = alertInfo;
    }

    public final void setAlertTime(String alertTime) {
        Intrinsics.checkNotNullParameter(alertTime, "<set-?>");
        this.alertTime = alertTime;
    }

    public final void setDuration(String duration) {
        Intrinsics.checkNotNullParameter(duration, "<set-?>");
        this.duration = duration;
    }

    public final void setEmail(boolean email) {
        this.email = email;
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

    public final void setObjectNumber(String objectNumber) {
        Intrinsics.checkNotNullParameter(objectNumber, "<set-?>");
        this.objectNumber = objectNumber;
    }

    public final void setSms(boolean sms) {
        this.sms = sms;
    }
}
