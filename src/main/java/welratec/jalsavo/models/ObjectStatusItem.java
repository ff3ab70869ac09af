/*
 * Models one tracked object's live status as read from JSON by Gson and turns it into cells for an
 * overview table. The nested Companion builds the column headers from a list of chosen Header
 * names. It stores them in the shared static alTitleItem, together with the project id and the
 * localized expired, suspended and private-mode labels. getTableRowData then builds every cell for
 * this object and keeps only those whose key appears in alTitleItem, in that same order, so
 * headers and cells line up. getTitleItems must therefore run before rows are built; until then
 * the list is empty and every row comes back empty.
 */
package welratec.jalsavo.models;

import android.content.Context;

import androidx.core.view.GravityCompat;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import app.date.AppPreferences;
import app.date.AppUtils;

import overview.table.TableRowData;
import overview.table.TitleItem;

import app.error.InputUtilsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Implements Serializable, but static state such as the column list and the labels is not written
 * with an instance; a deserialized copy uses whatever the current process holds.
 */
public final class ObjectStatusItem implements TableRowProvider, Serializable {

    public static final Companion Companion = new Companion();

    /**
     * Column keys shared by TitleItem headers and TableRowData cells; getTableRowData matches them
     * with equals, so a header and its cell must use the same constant. Several equal the JSON
     * names of their fields, but STATUS and AC do not, so the two sets are not interchangeable.
     */
    public static final String AC = "ac";
    public static final String BATTERY = "battery_percentage";
    public static final String DATETIME = "last_data";
    public static final String DURATION = "duration";
    public static final String GPS = "gps_status";
    public static final String IGN = "ignition_status";
    public static final String LOCATION = "location";
    public static final String OBJECT_BRAND = "brand";
    public static final String OBJECT_MODEL = "model";
    public static final String OBJECT_NAME = "0bject_name";
    public static final String PWR = "power_status";
    public static final String SPEED = "speed";
    public static final String STATUS = "status";
    public static final String VEHICLE_TYPE = "vehicle_type_1";

    /**
     * Current column set shared by every instance; setAlTitleItem replaces it, and getTitleItems
     * clears and refills it in place.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    /**
     * Overwritten from AppPreferences by createTitleItem and keeps 37 until then; the value 48
     * drops the AC column from both the headers and the rows.
     */
    private static int selectedProjectId = 37;

    @Expose
    @SerializedName("duration")
    private String duration = "";

    @Expose
    @SerializedName("output_scaling")
    private String outputScaling = "";

    @Expose
    @SerializedName("speed")
    private String speed = "";

    @Expose
    @SerializedName("gps_status")
    private String gps = "";

    @Expose
    @SerializedName("power_status")
    private String power = "";

    @Expose
    @SerializedName("ac_status")
    private String ac = "";

    @Expose
    @SerializedName("ignition_status")
    private String ignition = "";

    @Expose
    @SerializedName("location")
    private String location = "";

    /**
     * Defaults to NA so the battery cell still shows text when the JSON lacks the key.
     */
    @Expose
    @SerializedName("battery_percentage")
    private String battery = "NA";

    /**
     * Kept as strings defaulting to 0.0 because createTableRowData parses them with
     * Double.parseDouble, which throws NumberFormatException for non-numeric text and
     * NullPointerException for null.
     */
    @Expose
    @SerializedName("latitude")
    private String lat = "0.0";

    @Expose
    @SerializedName("longitude")
    private String lon = "0.0";

    @Expose
    @SerializedName("vehicle_type_1")
    private String vehicleType = "";

    @Expose
    @SerializedName("status_hidden")
    private String vehicleStatus = "";

    @Expose
    @SerializedName("last_data")
    private String dataReceivedTime = "";

    /**
     * Shown as the first cell under the OBJECT_NAME key, whose value equals this JSON name.
     */
    @Expose
    @SerializedName("0bject_name")
    private String vehicleNumber = "";

    @Expose
    @SerializedName("vehicle_id_pk")
    private String vehicleIdPK = "0_running";

    @Expose
    @SerializedName("imei_no")
    private String imeiNo = "";

    @SerializedName("model")
    private String objectModel = "";

    @SerializedName("brand")
    private String objectBrand = "";

    @SerializedName("external_battery_voltage")
    private String externalBatteryVoltage = "NA";

    @SerializedName("gps_device_status")
    private String gpsDeviceStatus = "";

    @SerializedName("gps_device_status_duration")
    private String gpsDeviceStatusDuration = "";

    @Expose
    @SerializedName("is_private_mode")
    private boolean isPrivateMode;

    @SerializedName("is_expire")
    private boolean isExpire;

    @SerializedName("is_suspend")
    private boolean isVehicleSuspend;

    /**
     * Filled from the expire_day_count key; expireDate has no SerializedName, so Gson matches it
     * by its field name.
     */
    @SerializedName("expire_day_count")
    private String validity = "";
    private String expireDate = "";

    /**
     * Texts for the name cell, filled by getTitleItems from string resources and empty before that
     * call.
     */
    private static String expireLabel = "";
    private static String suspendLabel = "";
    private static String privateModeLabel = "";

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> filtered = new ArrayList<>();

        // Map row items by their key
        List<String> selectedHeaders = alTitleItem.stream().map(TitleItem::getKey).collect(Collectors.toList());
        // Builds all cells, then a parallel list of their keys so indexOf gives a cell's position.
        List<TableRowData> dataItems = createTableRowData();
        List<String> availableTitles = dataItems.stream().map(TableRowData::getKey).collect(Collectors.toList());

        // Filter based on order in alTitleItem
        for (String title : selectedHeaders) {
            // Header keys with no cell are skipped. A key repeated in alTitleItem adds the same
            // cell again, since indexOf returns the first match. Example: headers 0bject_name,
            // speed, ac with project 48 give two cells, because no AC cell was built.
            if (availableTitles.contains(title)) {
                TableRowData rowItem = dataItems.get(availableTitles.indexOf(title));
                filtered.add(rowItem);
            }
        }
        return filtered;
    }

    /**
     * Builds every cell in a fixed order: name, status and the telemetry cells, then model and
     * brand, with AC left out when selectedProjectId is 48.
     */
    private ArrayList<TableRowData> createTableRowData() {
        ArrayList<TableRowData> tableRowItems = new ArrayList<>();

        // Picks the name cell's flag and label by priority: expired first, then suspended, then
        // private mode. For example isExpire false, isVehicleSuspend true and isPrivateMode true
        // gives the suspend label. With no flag set, the last branch passes isExpire, which is
        // false there, with expireLabel.
        TableRowData item = isExpire ? new TableRowData(vehicleNumber, isExpire, expireLabel, OBJECT_NAME) :
                (isVehicleSuspend ? new TableRowData(vehicleNumber, isVehicleSuspend, suspendLabel, OBJECT_NAME) :
                        (isPrivateMode ? new TableRowData(vehicleNumber, isPrivateMode, privateModeLabel, OBJECT_NAME) : new TableRowData(vehicleNumber, isExpire, expireLabel, OBJECT_NAME)));
        tableRowItems.add(item);

        // For a flagged object only status keeps its value; the other telemetry cells get empty
        // text and the location cell gets no link. Their keys stay, so column filtering still
        // lines up.
        if (isExpire || isVehicleSuspend || isPrivateMode) {
            tableRowItems.add(new TableRowData(vehicleStatus, null, STATUS, 2, null));
            tableRowItems.add(new TableRowData("", null, SPEED, 2, null));
            tableRowItems.add(new TableRowData("", null, IGN, 2, null));
            tableRowItems.add(new TableRowData("", null, PWR, 2, null));
            if (selectedProjectId != 48) {
                tableRowItems.add(new TableRowData("", null, AC, 2, null));
            }
            tableRowItems.add(new TableRowData("", null, GPS, 2, null));
            tableRowItems.add(new TableRowData("", null, BATTERY, 2, null));
            tableRowItems.add(new TableRowData("", null, DATETIME, 2, null));
            tableRowItems.add(new TableRowData("", null, DURATION, 2, null));
            tableRowItems.add(new TableRowData("", "", LOCATION));
        } else {
            tableRowItems.add(new TableRowData(vehicleStatus, null, STATUS, 2, null));
            // Appends the unit derived from outputScaling after one space, so speed 42 becomes 42,
            // a space, then that unit.
            tableRowItems.add(new TableRowData(speed + " " + InputUtilsKt.getSpeedUnit(outputScaling), null, SPEED, 2, null));
            tableRowItems.add(new TableRowData(ignition, null, IGN, 2, null));
            tableRowItems.add(new TableRowData(power, null, PWR, 2, null));
            if (selectedProjectId != 48) {
                tableRowItems.add(new TableRowData(ac, null, AC, 2, null));
            }
            tableRowItems.add(new TableRowData(gps, null, GPS, 2, null));
            tableRowItems.add(new TableRowData(battery, null, BATTERY, 2, null));
            tableRowItems.add(new TableRowData(dataReceivedTime, null, DATETIME, 2, null));
            tableRowItems.add(new TableRowData(duration, null, DURATION, 2, null));
            // The second argument is a link from AppUtils built from the address and the parsed
            // coordinates; a non-numeric lat or lon makes this line throw before the list is
            // returned.
            tableRowItems.add(new TableRowData(location, AppUtils.Companion.buildMapsUrl(this.location, Double.parseDouble(lat), Double.parseDouble(lon)), LOCATION));
        }
        // Model and brand cells are added in both branches.
        tableRowItems.add(new TableRowData(objectModel, null, OBJECT_MODEL, 2, null));
        tableRowItems.add(new TableRowData(objectBrand, null, OBJECT_BRAND, 2, null));

        return tableRowItems;
    }

    // ---- Setters & Getters ----

    public String getSpeed() { return this.speed; }
    public void setSpeed(String speed) { this.speed = speed; }

    public String getGps() { return this.gps; }
    public void setGps(String gps) { this.gps = gps; }

    public String getPower() { return this.power; }
    public void setPower(String power) { this.power = power; }

    public String getAc() { return this.ac; }
    public void setAc(String ac) { this.ac = ac; }

    public String getIgnition() { return this.ignition; }
    public void setIgnition(String ignition) { this.ignition = ignition; }

    public String getLocation() { return this.location; }
    public void setLocation(String location) { this.location = location; }

    public String getBattery() { return this.battery; }
    public void setBattery(String battery) { this.battery = battery; }

    public String getLat() { return this.lat; }
    public void setLat(String lat) { this.lat = lat; }

    public String getLon() { return this.lon; }
    public void setLon(String lon) { this.lon = lon; }

    public String getVehicleType() { return this.vehicleType; }
    public void setVehicleType(String vehicleType) { this.vehicleType = vehicleType; }

    public String getVehicleStatus() { return this.vehicleStatus; }
    public void setVehicleStatus(String vehicleStatus) { this.vehicleStatus = vehicleStatus; }

    public String getDataReceivedTime() { return this.dataReceivedTime; }
    public void setDataReceivedTime(String dataReceivedTime) { this.dataReceivedTime = dataReceivedTime; }

    public String getVehicleNumber() { return this.vehicleNumber; }
    public void setVehicleNumber(String vehicleNumber) { this.vehicleNumber = vehicleNumber; }

    public String getVehicleIdPK() { return this.vehicleIdPK; }
    public void setVehicleIdPK(String vehicleIdPK) { this.vehicleIdPK = vehicleIdPK; }

    public String getImeiNo() { return this.imeiNo; }
    public void setImeiNo(String imeiNo) { this.imeiNo = imeiNo; }

    public String getObjectModel() { return this.objectModel; }
    public void setObjectModel(String objectModel) { this.objectModel = objectModel; }

    public String getObjectBrand() { return this.objectBrand; }
    public void setObjectBrand(String objectBrand) { this.objectBrand = objectBrand; }

    public String getExternalBatteryVoltage() { return this.externalBatteryVoltage; }
    public void setExternalBatteryVoltage(String externalBatteryVoltage) { this.externalBatteryVoltage = externalBatteryVoltage; }

    public String getGpsDeviceStatus() { return this.gpsDeviceStatus; }
    public void setGpsDeviceStatus(String gpsDeviceStatus) { this.gpsDeviceStatus = gpsDeviceStatus; }

    public String getGpsDeviceStatusDuration() { return this.gpsDeviceStatusDuration; }
    public void setGpsDeviceStatusDuration(String gpsDeviceStatusDuration) { this.gpsDeviceStatusDuration = gpsDeviceStatusDuration; }

    public String getValidity() { return this.validity; }
    public void setValidity(String validity) { this.validity = validity; }

    public String getExpireDate() { return this.expireDate; }
    public void setExpireDate(String expireDate) { this.expireDate = expireDate; }

    public boolean isPrivateMode() { return this.isPrivateMode; }
    public void setPrivateMode(boolean isPrivateMode) { this.isPrivateMode = isPrivateMode; }

    public boolean isExpire() { return this.isExpire; }
    public void setExpire(boolean isExpire) { this.isExpire = isExpire; }

    public boolean isVehicleSuspend() { return this.isVehicleSuspend; }
    public void setVehicleSuspend(boolean isVehicleSuspend) { this.isVehicleSuspend = isVehicleSuspend; }

    public String getDuration() { return this.duration; }
    public void setDuration(String duration) { this.duration = duration; }

    public String getOutputScaling() { return this.outputScaling; }
    public void setOutputScaling(String outputScaling) { this.outputScaling = outputScaling; }

    // ---- Companion Object ----
    public static final class Companion {
        /**
         * Private so the static Companion field holds the only instance.
         */
        private Companion() {}

        public final ArrayList<TitleItem> getAlTitleItem() {
            return ObjectStatusItem.alTitleItem;
        }

        /**
         * Replaces the shared list reference, so lists handed out earlier no longer follow later
         * changes made by getTitleItems.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> alTitleItem) {
            ObjectStatusItem.alTitleItem = alTitleItem;
        }

        /**
         * Rebuilds the shared column list from the user's chosen headers, keeping their order and
         * always putting the object name column first.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Clears the same list object in place, so any holder of a reference returned earlier
            // sees the new columns.
            getAlTitleItem().clear();
            getAlTitleItem().add(new TitleItem(context.getString(R.string.object_name), 0, false, 0, OBJECT_NAME, null, true, 46, null));
            List<String> selectedHeaders = alCustomizedReportItem.stream()
                    .map(Header::getName)
                    .collect(Collectors.toCollection(ArrayList::new));
            // Drops the name key because it was already added above; remove(Object) takes only its
            // first occurrence, so a repeated name entry would still match and add a second name
            // column.
            selectedHeaders.remove(OBJECT_NAME);
            // createTitleItem also refreshes selectedProjectId, so after this call the AC column
            // is present or absent the same way in headers and rows.
            List<TitleItem> dataItems = createTitleItem(context);
            List<String> availableTitles = dataItems.stream()
                    .map(TitleItem::getKey)
                    .collect(Collectors.toList());

            // Header names without a matching key are ignored; for example, chosen speed, foo, gps
            // gives name, speed and gps columns.
            for (String val : selectedHeaders) {
                if (availableTitles.contains(val)) {
                    getAlTitleItem().add(dataItems.get(availableTitles.indexOf(val)));
                }
            }
            // Labels are set after the columns, so rows built before the first call show empty
            // labels.
            expireLabel = context.getString(R.string.expired);
            suspendLabel = context.getString(R.string.object_suspend);
            privateModeLabel = context.getString(R.string.private_mode);
            return getAlTitleItem();
        }

        /**
         * Lists every known column with its width and alignment; the numeric arguments are passed
         * to TitleItem as they stand.
         */
        private ArrayList<TitleItem> createTitleItem(Context context) {
            selectedProjectId = AppPreferences.factory.getInstance(context).getSelectedProjectId();
            ArrayList<TitleItem> alTitleRowItem = new ArrayList<>();
            alTitleRowItem.add(new TitleItem(context.getString(R.string.object_name), 0, false, 0, OBJECT_NAME, null, true, 46, null));
            alTitleRowItem.add(new TitleItem(context.getString(R.string.master_status), 120, false, 0, STATUS, null, false, 108, null));
            // Speed aligns to the end and location to the start through GravityCompat; the other
            // columns pass 0.
            alTitleRowItem.add(new TitleItem(context.getString(R.string.master_speed), 0, false, GravityCompat.END, SPEED, null, false, 102, null));
            alTitleRowItem.add(new TitleItem(context.getString(R.string.master_ign), 80, false, 0, IGN, null, false, 108, null));
            alTitleRowItem.add(new TitleItem(context.getString(R.string.master_pwr), 80, false, 0, PWR, null, false, 108, null));
            if (selectedProjectId != 48) {
                alTitleRowItem.add(new TitleItem(context.getString(R.string.master_ac), 80, false, 0, AC, null, false, 108, null));
            }
            alTitleRowItem.add(new TitleItem(context.getString(R.string.master_gps), 80, false, 0, GPS, null, false, 108, null));
            alTitleRowItem.add(new TitleItem(context.getString(R.string.battery_with_percentage), 80, false, 0, BATTERY, null, false, 108, null));
            alTitleRowItem.add(new TitleItem(context.getString(R.string.master_date_time), 200, false, 0, DATETIME, null, false, 108, null));
            alTitleRowItem.add(new TitleItem(context.getString(R.string.duration), 200, false, 0, DURATION, null, false, 108, null));
            alTitleRowItem.add(new TitleItem(context.getString(R.string.master_location), 200, false, GravityCompat.START, LOCATION, null, false, 100, null));
            alTitleRowItem.add(new TitleItem(context.getString(R.string.object_brand), 0, false, 0, OBJECT_BRAND, null, true, 46, null));
            alTitleRowItem.add(new TitleItem(context.getString(R.string.object_model), 0, false, 0, OBJECT_MODEL, null, true, 46, null));
            return alTitleRowItem;
        }
    }
}
