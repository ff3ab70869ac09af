/*
 * Maps one per-driver alert summary read from JSON through Gson and lays it out as a table row
 * with selectable columns, in the same way as the detail model but with four columns. The
 * companion's static title list is shared by all instances. getTitleItems clears and refills it,
 * and getTableRowData reads it, so titles must be built before rows. The class is Serializable,
 * but the static list is not part of an instance's serialized form, so a deserialized copy uses
 * whatever list is current in its process.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;
import overview.table.TableRowData;

import overview.table.TableRowProvider;

import overview.table.ColumnType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DriverAlertSummaryModel implements Serializable, TableRowProvider {
    public static final String ALERT_DURATION = "alert_duration";
    public static final String ALERT_TYPE = "alert_type";
    public static final String DRIVER = "driver";
    public static final String NO_OF_ALERTS = "driver_no_of_alerts";
    public static final Companion Companion = new Companion(null);
    /**
     * Starts empty, so rows have no cells until getTitleItems or setAlTitleItem fills it.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    @Expose
    @SerializedName("alarm_category_id")
    private int alarmCategoryId;
    @Expose
    @SerializedName("alert_duration")
    private String alertDuration = "--";
    @Expose
    @SerializedName("alert_type")
    private String alertType = "--";
    @Expose
    @SerializedName("company_id")
    private int companyId;
    @Expose
    @SerializedName("driver")
    private String driver = "--";
    @Expose
    @SerializedName("driver_id")
    private int driverId;
    /**
     * Filled from the JSON key alert_name, not from a key named image.
     */
    @Expose
    @SerializedName("alert_name")
    private String image = "";
    /**
     * The JSON key is no_of_alerts, while the column and cell key is driver_no_of_alerts; a header
     * must use the latter for this value to show.
     */
    @Expose
    @SerializedName("no_of_alerts")
    private int noOfAlerts;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Fresh lookup list of the four columns this model can show; the alert count column alone
         * is marked ColumnType.INT and right-aligned.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> titleItems = new ArrayList<>();
            String driverTitle = context.getString(R.string.driver);
            Intrinsics.checkNotNullExpressionValue(driverTitle, "context.getString(R.string.driver)");
            titleItems.add(new TitleItem(driverTitle, 0, false, 0, DriverAlertSummaryModel.DRIVER, null, false, 110, null));
            String alertTypeTitle = context.getString(R.string.alert_type);
            Intrinsics.checkNotNullExpressionValue(alertTypeTitle, "getString(R.string.alert_type)");
            titleItems.add(new TitleItem(alertTypeTitle, 200, false, Gravity.LEFT, DriverAlertSummaryModel.ALERT_TYPE, null, false, 100, null));
            String durationTitle = context.getString(R.string.alert_duration);
            Intrinsics.checkNotNullExpressionValue(durationTitle, "context.getString(R.string.alert_duration)");
            titleItems.add(new TitleItem(durationTitle, 0, false, 0, DriverAlertSummaryModel.ALERT_DURATION, null, false, 110, null));
            String alertCountTitle = context.getString(R.string.no_of_alerts);
            Intrinsics.checkNotNullExpressionValue(alertCountTitle, "context.getString(R.string.no_of_alerts)");
            titleItems.add(new TitleItem(alertCountTitle, 0, false, Gravity.RIGHT, DriverAlertSummaryModel.NO_OF_ALERTS, ColumnType.INT, false, 70, null));
            return titleItems;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return DriverAlertSummaryModel.alTitleItem;
        }

        public final void setAlTitleItem(ArrayList<TitleItem> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            DriverAlertSummaryModel.alTitleItem = list;
        }

        // Master column first, then the customised columns that are known, in the order given.
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            getAlTitleItem().clear();
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            String masterTitle = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(masterTitle, "context.getString(R.string.master_object)");
            // The master column uses the driver key, so each row shows the driver name there; it
            // is the only column in this class built with true as its seventh argument.
            alTitleItem.add(new TitleItem(masterTitle, 0, false, 0, DriverAlertSummaryModel.DRIVER, null, true, 46, null));
            ArrayList headerNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header header : alCustomizedReportItem) {
                headerNames.add(header.getName());
            }
            // Removes the first driver header so the driver is not listed twice; a second driver
            // entry in the input would still add another driver column.
            headerNames.remove(DriverAlertSummaryModel.DRIVER);
            ArrayList<TitleItem> allTitleItems = createTitleItem(context);
            ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(allTitleItems, 10));
            for (TitleItem titleItem : allTitleItems) {
                titleKeys.add(titleItem.getKey());
            }
            // Example: headers [driver, driver_no_of_alerts, alert_type, remarks] give master,
            // alert count, alert type; remarks matches no key and is dropped.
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
     * Four cells in a fixed order; the count is turned into text, so 5 becomes "5".
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(this.driver, null, DRIVER, 2, null), new TableRowData(this.alertType, null, ALERT_TYPE, 2, null), new TableRowData(this.alertDuration, null, ALERT_DURATION, 2, null), new TableRowData(String.valueOf(this.noOfAlerts), null, NO_OF_ALERTS, 2, null));
    }

    public final int getAlarmCategoryId() {
        return this.alarmCategoryId;
    }

    public final String getAlertDuration() {
        return this.alertDuration;
    }

    public final String getAlertType() {
        return this.alertType;
    }

    public final int getCompanyId() {
        return this.companyId;
    }

    public final String getDriver() {
        return this.driver;
    }

    public final int getDriverId() {
        return this.driverId;
    }

    public final String getImage() {
        return this.image;
    }

    public final int getNoOfAlerts() {
        return this.noOfAlerts;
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
        // Walks the column keys, not the cells, so cells follow column order. With columns
        // [driver, driver_no_of_alerts] the row is the driver name, then the count text, and alert
        // type and duration are left out.
        Iterator keyIterator = titleKeys.iterator();
        while (keyIterator.hasNext()) {
            String key = (String) keyIterator.next();
            if (rowKeys.contains(key)) {
                rows.add(allRows.get(rowKeys.indexOf(key)));
            }
        }
        return rows;
    }

    public final void setAlarmCategoryId(int alarmCategoryId) {
        this.alarmCategoryId = alarmCategoryId;
    }

    /**
     * The string setters reject null by throwing; the int setters take any value, including
     * negatives.
     */
    public final void setAlertDuration(String alertDuration) {
        Intrinsics.checkNotNullParameter(alertDuration, "<set-?>");
        this.alertDuration = alertDuration;
    }

    public final void setAlertType(String alertType) {
        Intrinsics.checkNotNullParameter(alertType, "<set-?>");
        this.alertType = alertType;
    }

    public final void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public final void setDriver(String driver) {
        Intrinsics.checkNotNullParameter(driver, "<set-?>");
        this.driver = driver;
    }

    public final void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public final void setImage(String image) {
        Intrinsics.checkNotNullParameter(image, "<set-?>");
        this.image = image;
    }

    public final void setNoOfAlerts(int noOfAlerts) {
        this.noOfAlerts = noOfAlerts;
    }
}
