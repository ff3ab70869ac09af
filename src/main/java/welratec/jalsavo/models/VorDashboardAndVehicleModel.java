/*
 * Holds one dashboard response and turns its vehicles into table rows. The annotated fields map
 * the "status" counts and the "vehicle_data" vehicle list. Four further lists of location,
 * utilization, invoice and rent rows start empty and have setters. getVehicleDataOnRent re-reads
 * the vehicle list as on-rent records by writing it to JSON and parsing that text into the second
 * entity type, so every field carries over by key. Each entity type turns itself into cells
 * through getTableRowData. Its Companion builds the matching column titles from string resources,
 * and a table pairs titles and cells by position.
 */
package welratec.jalsavo.models;

import android.content.Context;

import androidx.core.view.GravityCompat;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.gpssolutions.traksolution.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import overview.table.TableRowData;
import overview.table.TitleItem;

import overview.table.TableRowProvider;

public final class VorDashboardAndVehicleModel {
    /**
     * Starts as an empty list, so its getter returns an empty list rather than null until a setter
     * runs; a setter may still store null.
     */
    private ArrayList<VorLocationWiseModel> alLocationWiseData = new ArrayList<>();

    private ArrayList<VorVehicleUtilizationModel> alVehicleUtilizationData = new ArrayList<>();

    private ArrayList<VorInvoiceModel> alInvoiceData = new ArrayList<>();

    private ArrayList<VorRentDataModel> alRentData = new ArrayList<>();

    /**
     * Each getter returns the stored list itself, not a copy, so a caller's changes show up in
     * this model.
     */
    public final ArrayList<VorInvoiceModel> getAlInvoiceData() {
        return alInvoiceData;
    }

    public final ArrayList<VorLocationWiseModel> getAlLocationWiseData() {
        return alLocationWiseData;
    }

    public final ArrayList<VorRentDataModel> getAlRentData() {
        return alRentData;
    }

    public final ArrayList<VorVehicleUtilizationModel> getAlVehicleUtilizationData() {
        return alVehicleUtilizationData;
    }

    public final StatusEntity getStatus() {
        return status;
    }

    public final ArrayList<VehicleDataEntity> getVehicleData() {
        return vehicleData;
    }

    // Maps the vehicle list onto the on-rent model through a JSON round trip.
    public final ArrayList<VehicleDataEntityOnRent> getVehicleDataOnRent() {
        // Gson's default instance writes fields under their @SerializedName keys and leaves out
        // null values; @Expose has no effect without excludeFieldsWithoutExposeAnnotation. A null
        // vehicleData serializes to the text null, which parses back to null, so the method then
        // returns null.
        String jsonElement = new Gson().toJson(vehicleData);
        // The anonymous TypeToken subclass keeps the generic element type at run time, so Gson
        // builds VehicleDataEntityOnRent objects rather than untyped maps.
        Type type = new TypeToken<ArrayList<VehicleDataEntityOnRent>>() {
        }.getType();
        // Each call builds a new list of new objects in the same order and size, so edits to them
        // never reach vehicleData. For example, an entity with only VEHICLENO and RENT_DURATION
        // set comes back with those two values, and the keys it left out keep the no-arg
        // constructor's defaults.
        return new Gson().fromJson(jsonElement, type);
    }

    public final void setAlInvoiceData(ArrayList<VorInvoiceModel> alInvoiceData) {
        this.alInvoiceData = alInvoiceData;
    }

    public final void setAlLocationWiseData(ArrayList<VorLocationWiseModel> alLocationWiseData) {
        this.alLocationWiseData = alLocationWiseData;
    }

    public final void setAlRentData(ArrayList<VorRentDataModel> alRentData) {
        this.alRentData = alRentData;
    }

    public final void setAlVehicleUtilizationData(ArrayList<VorVehicleUtilizationModel> alVehicleUtilizationData) {
        this.alVehicleUtilizationData = alVehicleUtilizationData;
    }

    public final void setStatus(StatusEntity status) {
        this.status = status;
    }

    public final void setVehicleData(ArrayList<VehicleDataEntity> vehicleData) {
        this.vehicleData = vehicleData;
    }

    /**
     * Has no initializer, so it stays null when the "status" key is absent, and getStatus then
     * returns null.
     */
    @Expose
    @SerializedName(value = "status")
    private StatusEntity status;

    /**
     * getVehicleDataOnRent reads this same list, so it has to be set before that call to get a
     * non-null result.
     */
    @Expose
    @SerializedName(value = "vehicle_data")
    private ArrayList<VehicleDataEntity> vehicleData;

    /**
     * One vehicle as sent under "vehicle_data". Numeric keys fill int or double fields and stay 0
     * when absent, while text keys stay null. Gson matches keys case-sensitively, so the
     * upper-case names must match the JSON exactly.
     */
    public static final class VehicleDataEntity implements TableRowProvider {
        public static final Companion Companion = new Companion(null);
        @Expose
        @SerializedName(value = "ANGLE")
        private int angle;
        @Expose
        @SerializedName(value = "COMPANYID")
        private int companyid;
        @Expose
        @SerializedName(value = "COMPANYNAME")
        private String companyname;
        @Expose
        @SerializedName(value = "INVOICE_NO")
        private int invoiceNo;
        @Expose
        @SerializedName(value = "INVOICE_RELATED_VEHICLES_ID")
        private String invoiceRelatedVehiclesId;
        @Expose
        @SerializedName(value = "LASTUPDATED")
        private String lastupdated;
        @Expose
        @SerializedName(value = "LATITUDE")
        private double latitude;
        @Expose
        @SerializedName(value = "LOCATION")
        private String location;
        @Expose
        @SerializedName(value = "LOCATIONID")
        private int locationid;
        @Expose
        @SerializedName(value = "LOCATIONNAME")
        private String locationname;
        @Expose
        @SerializedName(value = "LONGITUDE")
        private double longitude;
        @Expose
        @SerializedName(value = "MODEL_NAME")
        private String modelName;
        @Expose
        @SerializedName(value = "RENT_DURATION")
        private String rentDuration;
        @Expose
        @SerializedName(value = "SPEED")
        private int speed;
        @Expose
        @SerializedName(value = "STATUS")
        private String status;
        @Expose
        @SerializedName(value = "TRAVEL_STATUS")
        private String travelStatus;
        @Expose
        @SerializedName(value = "UNIT")
        private String unit;
        @Expose
        @SerializedName(value = "VEHICLEID")
        private int vehicleid;
        @Expose
        @SerializedName(value = "VEHICLENAME")
        private String vehiclename;
        @Expose
        @SerializedName(value = "VEHICLENO")
        private String vehicleno;
        @Expose
        @SerializedName(value = "VEHICLETYPE")
        private String vehicletype;

        public final int getAngle() {
            return this.angle;
        }

        public final int getCompanyid() {
            return this.companyid;
        }

        public final String getCompanyname() {
            return this.companyname;
        }

        public final int getInvoiceNo() {
            return this.invoiceNo;
        }

        public final String getInvoiceRelatedVehiclesId() {
            return this.invoiceRelatedVehiclesId;
        }

        public final String getLastupdated() {
            return this.lastupdated;
        }

        public final double getLatitude() {
            return this.latitude;
        }

        public final String getLocation() {
            return this.location;
        }

        public final int getLocationid() {
            return this.locationid;
        }

        public final String getLocationname() {
            return this.locationname;
        }

        public final double getLongitude() {
            return this.longitude;
        }

        public final String getModelName() {
            return this.modelName;
        }

        public final String getRentDuration() {
            return this.rentDuration;
        }

        public final int getSpeed() {
            return this.speed;
        }

        public final String getStatus() {
            return this.status;
        }

        /**
         * Produces two cells in the order of the Companion's titles: vehicle number, then model
         * name. Intrinsics.checkNotNull throws NullPointerException when either value is null, so
         * a row missing VEHICLENO or MODEL_NAME fails here instead of showing an empty cell.
         */
        @Override
        public ArrayList<TableRowData> getTableRowData() {
            TableRowData[] rows = new TableRowData[2];
            String vehicleno = this.vehicleno;
            Intrinsics.checkNotNull(vehicleno);
            rows[0] = new TableRowData(vehicleno);
            String modelName = this.modelName;
            Intrinsics.checkNotNull(modelName);
            rows[1] = new TableRowData(modelName);
            // arrayListOf copies the array into a new mutable list, so each call returns a fresh
            // list.
            return CollectionsKt.arrayListOf(rows);
        }

        public final String getTravelStatus() {
            return this.travelStatus;
        }

        public final String getUnit() {
            return this.unit;
        }

        public final int getVehicleid() {
            return this.vehicleid;
        }

        public final String getVehiclename() {
            return this.vehiclename;
        }

        public final String getVehicleno() {
            return this.vehicleno;
        }

        public final String getVehicletype() {
            return this.vehicletype;
        }

        public final void setAngle(int angle) {
            this.angle = angle;
        }

        public final void setCompanyid(int companyid) {
            this.companyid = companyid;
        }

        public final void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public final void setInvoiceNo(int invoiceNo) {
            this.invoiceNo = invoiceNo;
        }

        public final void setInvoiceRelatedVehiclesId(String invoiceRelatedVehiclesId) {
            this.invoiceRelatedVehiclesId = invoiceRelatedVehiclesId;
        }

        public final void setLastupdated(String lastupdated) {
            this.lastupdated = lastupdated;
        }

        public final void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public final void setLocation(String location) {
            this.location = location;
        }

        public final void setLocationid(int locationid) {
            this.locationid = locationid;
        }

        public final void setLocationname(String locationname) {
            this.locationname = locationname;
        }

        public final void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public final void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public final void setRentDuration(String rentDuration) {
            this.rentDuration = rentDuration;
        }

        public final void setSpeed(int speed) {
            this.speed = speed;
        }

        public final void setStatus(String status) {
            this.status = status;
        }

        public final void setTravelStatus(String travelStatus) {
            this.travelStatus = travelStatus;
        }

        public final void setUnit(String unit) {
            this.unit = unit;
        }

        public final void setVehicleid(int vehicleid) {
            this.vehicleid = vehicleid;
        }

        public final void setVehiclename(String vehiclename) {
            this.vehiclename = vehiclename;
        }

        public final void setVehicleno(String vehicleno) {
            this.vehicleno = vehicleno;
        }

        public final void setVehicletype(String vehicletype) {
            this.vehicletype = vehicletype;
        }

        /**
         * The synthetic constructor taking DefaultConstructorMarker only forwards to the private
         * one, which lets the outer class create its Companion field.
         */
        public static final class Companion {
            private Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Builds the two column headers in the same order as getTableRowData's cells, reading
             * each label through the given Context. The title count must stay equal to the cell
             * count when either changes.
             */
            public final ArrayList<TitleItem> getTitleItems(Context context) {
                ArrayList<TitleItem> list = new ArrayList<>();
                String vehicleTitle = context.getString(R.string.master_vehicle);
                list.add(new TitleItem(vehicleTitle, 0, false, 0, null, null, false, 126, null));
                String modelTitle = context.getString(R.string.master_vehicle_model);
                // Apart from the label, this column differs from the vehicle column only by
                // passing 230 instead of 0 and 124 instead of 126.
                list.add(new TitleItem(modelTitle, 230, false, 0, null, null, false, 124, null));
                return list;
            }
        }
    }

    /**
     * Declares the same JSON keys and fields as VehicleDataEntity, so getVehicleDataOnRent can
     * convert one into the other by key. It differs in its table layout and in having explicit
     * constructors, including the no-arg one Gson uses to create instances.
     */
    public static final class VehicleDataEntityOnRent implements TableRowProvider {
        public static final Companion Companion = new Companion(null);
        @Expose
        @SerializedName(value = "ANGLE")
        private int angle;
        @Expose
        @SerializedName(value = "COMPANYID")
        private int companyid;
        @Expose
        @SerializedName(value = "COMPANYNAME")
        private String companyname;
        @Expose
        @SerializedName(value = "INVOICE_NO")
        private int invoiceNo;
        @Expose
        @SerializedName(value = "INVOICE_RELATED_VEHICLES_ID")
        private String invoiceRelatedVehiclesId;
        @Expose
        @SerializedName(value = "LASTUPDATED")
        private String lastupdated;
        @Expose
        @SerializedName(value = "LATITUDE")
        private double latitude;
        @Expose
        @SerializedName(value = "LOCATION")
        private String location;
        @Expose
        @SerializedName(value = "LOCATIONID")
        private int locationid;
        @Expose
        @SerializedName(value = "LOCATIONNAME")
        private String locationname;
        @Expose
        @SerializedName(value = "LONGITUDE")
        private double longitude;
        @Expose
        @SerializedName(value = "MODEL_NAME")
        private String modelName;
        @Expose
        @SerializedName(value = "RENT_DURATION")
        private String rentDuration;
        @Expose
        @SerializedName(value = "SPEED")
        private int speed;
        @Expose
        @SerializedName(value = "STATUS")
        private String status;
        @Expose
        @SerializedName(value = "TRAVEL_STATUS")
        private String travelStatus;
        @Expose
        @SerializedName(value = "UNIT")
        private String unit;
        @Expose
        @SerializedName(value = "VEHICLEID")
        private int vehicleid;
        @Expose
        @SerializedName(value = "VEHICLENAME")
        private String vehiclename;
        @Expose
        @SerializedName(value = "VEHICLENO")
        private String vehicleno;
        @Expose
        @SerializedName(value = "VEHICLETYPE")
        private String vehicletype;

        public final int getAngle() {
            return this.angle;
        }

        public final int getCompanyid() {
            return this.companyid;
        }

        public final String getCompanyname() {
            return this.companyname;
        }

        public final int getInvoiceNo() {
            return this.invoiceNo;
        }

        public final String getInvoiceRelatedVehiclesId() {
            return this.invoiceRelatedVehiclesId;
        }

        public final String getLastupdated() {
            return this.lastupdated;
        }

        public final double getLatitude() {
            return this.latitude;
        }

        public final String getLocation() {
            return this.location;
        }

        public final int getLocationid() {
            return this.locationid;
        }

        public final String getLocationname() {
            return this.locationname;
        }

        public final double getLongitude() {
            return this.longitude;
        }

        public final String getModelName() {
            return this.modelName;
        }

        public final String getRentDuration() {
            return this.rentDuration;
        }

        public final int getSpeed() {
            return this.speed;
        }

        public final String getStatus() {
            return this.status;
        }

        /**
         * Fills three cells matching the Companion's three titles: vehicle number, invoice number
         * and rent duration. Only vehicleno and rentDuration are null-checked, and either being
         * null throws NullPointerException.
         */
        @Override
        public ArrayList<TableRowData> getTableRowData() {
            TableRowData[] rows = new TableRowData[3];
            String vehicleno = this.vehicleno;
            Intrinsics.checkNotNull(vehicleno);
            rows[0] = new TableRowData(vehicleno);
            // invoiceNo is an int and can't be null, so an absent INVOICE_NO shows as "0"; a value
            // of 1045 becomes "1045".
            rows[1] = new TableRowData(String.valueOf(this.invoiceNo));
            String rentDuration = this.rentDuration;
            Intrinsics.checkNotNull(rentDuration);
            rows[2] = new TableRowData(rentDuration);
            return CollectionsKt.arrayListOf(rows);
        }

        public final String getTravelStatus() {
            return this.travelStatus;
        }

        public final String getUnit() {
            return this.unit;
        }

        public final int getVehicleid() {
            return this.vehicleid;
        }

        public final String getVehiclename() {
            return this.vehiclename;
        }

        public final String getVehicleno() {
            return this.vehicleno;
        }

        public final String getVehicletype() {
            return this.vehicletype;
        }

        public final void setAngle(int angle) {
            this.angle = angle;
        }

        public final void setCompanyid(int companyid) {
            this.companyid = companyid;
        }

        public final void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public final void setInvoiceNo(int invoiceNo) {
            this.invoiceNo = invoiceNo;
        }

        public final void setInvoiceRelatedVehiclesId(String invoiceRelatedVehiclesId) {
            this.invoiceRelatedVehiclesId = invoiceRelatedVehiclesId;
        }

        public final void setLastupdated(String lastupdated) {
            this.lastupdated = lastupdated;
        }

        public final void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public final void setLocation(String location) {
            this.location = location;
        }

        public final void setLocationid(int locationid) {
            this.locationid = locationid;
        }

        public final void setLocationname(String locationname) {
            this.locationname = locationname;
        }

        public final void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public final void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public final void setRentDuration(String rentDuration) {
            this.rentDuration = rentDuration;
        }

        public final void setSpeed(int speed) {
            this.speed = speed;
        }

        public final void setStatus(String status) {
            this.status = status;
        }

        public final void setTravelStatus(String travelStatus) {
            this.travelStatus = travelStatus;
        }

        public final void setUnit(String unit) {
            this.unit = unit;
        }

        public final void setVehicleid(int vehicleid) {
            this.vehicleid = vehicleid;
        }

        public final void setVehiclename(String vehiclename) {
            this.vehiclename = vehiclename;
        }

        public final void setVehicleno(String vehicleno) {
            this.vehicleno = vehicleno;
        }

        public final void setVehicletype(String vehicletype) {
            this.vehicletype = vehicletype;
        }

        public static final class Companion {
            private Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Returns the vehicle, invoice and duration titles in the order getTableRowData fills
             * its cells.
             */
            public final ArrayList<TitleItem> getTitleItems(Context context) {
                ArrayList<TitleItem> list = new ArrayList<>();
                String vehicleTitle = context.getString(R.string.master_vehicle);
                list.add(new TitleItem(vehicleTitle, 0, false, 0, null, null, false, 126, null));
                String invoiceTitle = context.getString(R.string.master_vor_invoice);
                // Only the invoice column passes GravityCompat.END, the gravity for the end edge
                // relative to layout direction. Its other numeric arguments, 80 and 116, also
                // differ from the other two columns.
                list.add(new TitleItem(invoiceTitle, 80, false, GravityCompat.END, null, null, false, 116, null));
                String durationTitle = context.getString(R.string.master_duration);
                list.add(new TitleItem(durationTitle, 0, false, 0, null, null, false, 126, null));
                return list;
            }
        }

        /**
         * Assigns all 21 fields straight from the arguments with no checks. The argument order
         * differs from the order in which the fields are declared, so callers must follow this
         * signature.
         */
        public VehicleDataEntityOnRent(double latitude, String vehicletype, int companyid, String vehicleno, String companyname, int vehicleid, String status, String locationname, int speed, int invoiceNo, int angle, String rentDuration, String lastupdated, String travelStatus, double longitude, String modelName, String unit, String invoiceRelatedVehiclesId, String location, String vehiclename, int locationid) {
            this.latitude = latitude;
            this.vehicletype = vehicletype;
            this.companyid = companyid;
            this.vehicleno = vehicleno;
            this.companyname = companyname;
            this.vehicleid = vehicleid;
            this.status = status;
            this.locationname = locationname;
            this.speed = speed;
            this.invoiceNo = invoiceNo;
            this.angle = angle;
            this.rentDuration = rentDuration;
            this.lastupdated = lastupdated;
            this.travelStatus = travelStatus;
            this.longitude = longitude;
            this.modelName = modelName;
            this.unit = unit;
            this.invoiceRelatedVehiclesId = invoiceRelatedVehiclesId;
            this.location = location;
            this.vehiclename = vehiclename;
            this.locationid = locationid;
        }

        public VehicleDataEntityOnRent() {
            // Mask 2097151 is 2^21 - 1 and so sets all 21 bits. Every argument is replaced by its
            // default, giving 0 for numbers and null for strings.
            this(0.0d, null, 0, null, null, 0, null, null, 0, 0, 0, null, null, null, 0.0d, null, null, null, null, null, 0, 2097151, null);
        }

        // Each bit set in mask replaces the matching argument with its default value.
        public /* synthetic */ VehicleDataEntityOnRent(double latitude, String vehicletype, int companyid, String vehicleno, String companyname, int vehicleid, String status, String locationname, int speed, int invoiceNo, int angle, String rentDuration, String lastupdated, String travelStatus, double longitude, String modelName, String unit, String invoiceRelatedVehiclesId, String location, String vehiclename, int locationid, int mask, DefaultConstructorMarker marker) {
            // Bit k of the mask, counting from bit 0 for latitude, selects the k-th argument in
            // signature order. For example, a mask of 2048 keeps every value except rentDuration,
            // which becomes null. The longitude and locationid tests are written the other way
            // round but have the same effect.
            this((mask & 1) != 0 ? 0.0d : latitude, (mask & 2) != 0 ? null : vehicletype, (mask & 4) != 0 ? 0 : companyid, (mask & 8) != 0 ? null : vehicleno, (mask & 16) != 0 ? null : companyname, (mask & 32) != 0 ? 0 : vehicleid, (mask & 64) != 0 ? null : status, (mask & 128) != 0 ? null : locationname, (mask & 256) != 0 ? 0 : speed, (mask & 512) != 0 ? 0 : invoiceNo, (mask & 1024) != 0 ? 0 : angle, (mask & 2048) != 0 ? null : rentDuration, (mask & 4096) != 0 ? null : lastupdated, (mask & 8192) != 0 ? null : travelStatus, (mask & 16384) == 0 ? longitude : 0.0d, (mask & 32768) != 0 ? null : modelName, (mask & 65536) != 0 ? null : unit, (131072 & mask) != 0 ? null : invoiceRelatedVehiclesId, (mask & 262144) != 0 ? null : location, (mask & 524288) != 0 ? null : vehiclename, (mask & 1048576) == 0 ? locationid : 0);
        }
    }

    /**
     * Vehicle counts per state from the "status" object; each is an int and stays 0 when its key
     * is absent. "Available" and "Rent" are capitalized while the other keys are upper case, and
     * Gson matches each key exactly.
     */
    public static final class StatusEntity {
        @Expose
        @SerializedName(value = "Available")
        private int available;
        @Expose
        @SerializedName(value = "IDLE")
        private int idle;
        @Expose
        @SerializedName(value = "INACTIVE")
        private int inactive;
        @Expose
        @SerializedName(value = "NODATA")
        private int nodata;
        @Expose
        @SerializedName(value = "Rent")
        private int rent;
        @Expose
        @SerializedName(value = "RUNNING")
        private int running;
        @Expose
        @SerializedName(value = "STOP")
        private int stop;

        public final int getAvailable() {
            return this.available;
        }

        public final int getIdle() {
            return this.idle;
        }

        public final int getInactive() {
            return this.inactive;
        }

        public final int getNodata() {
            return this.nodata;
        }

        public final int getRent() {
            return this.rent;
        }

        public final int getRunning() {
            return this.running;
        }

        public final int getStop() {
            return this.stop;
        }

        public final void setAvailable(int available) {
            this.available = available;
        }

        public final void setIdle(int idle) {
            this.idle = idle;
        }

        public final void setInactive(int inactive) {
            this.inactive = inactive;
        }

        public final void setNodata(int nodata) {
            this.nodata = nodata;
        }

        public final void setRent(int rent) {
            this.rent = rent;
        }

        public final void setRunning(int running) {
            this.running = running;
        }

        public final void setStop(int stop) {
            this.stop = stop;
        }
    }
}
