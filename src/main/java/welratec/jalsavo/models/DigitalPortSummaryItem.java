/*
 * Models a vehicle's digital-port summary parsed from JSON: vehicle-level totals plus a list of
 * Ports, each of which becomes one table row. The nested Ports companion's getTitleItems turns
 * report headers into a static column list. getTableRowData on each port then picks and orders its
 * cells by that list. getTitleItems must run before rows are built, and several getters throw
 * while their field is null, so those fields must be filled first.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The vehicle-level record; only the nested Ports instances are turned into table rows.
 */
public final class DigitalPortSummaryItem implements Serializable {

    public DigitalPortSummaryItem() {
    }

    public int getVehicleId() {
        return this.vehicleId;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final String getVehicleNo() {
        return this.vehicleNo;
    }

    /**
     * Rejects null, matching the non-null "" default. The total setters below accept null.
     */
    public final void setVehicleNo(String vehicleNo) {
        Intrinsics.checkNotNullParameter(vehicleNo, "<set-?>");
        this.vehicleNo = vehicleNo;
    }

    public final String getDriver() {
        return this.driver;
    }

    public final void setDriver(String driver) {
        Intrinsics.checkNotNullParameter(driver, "<set-?>");
        this.driver = driver;
    }

    public String getTotalAttachedPorts() {
        return this.totalAttachedPorts;
    }

    public final void setTotalAttachedPorts(String totalAttachedPorts) {
        this.totalAttachedPorts = totalAttachedPorts;
    }

    public String getTotalEvents() {
        return this.totalEvents;
    }

    public final void setTotalEvents(String totalEvents) {
        this.totalEvents = totalEvents;
    }

    /**
     * Throws the Kotlin uninitialized-property exception while ports is null, so reading the list
     * before Gson or setPorts fills it fails instead of returning null.
     */
    public final ArrayList<Ports> getPorts() {
        ArrayList<Ports> ports = this.ports;
        if (ports != null) {
            return ports;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ports");
        return null;
    }

    public final void setPorts(ArrayList<Ports> ports) {
        Intrinsics.checkNotNullParameter(ports, "<set-?>");
        this.ports = ports;
    }

    @Expose
    @SerializedName("VEHICLE_NO")
    private String vehicleNo = "";
    @Expose
    @SerializedName("DRIVER_NAME")
    private String driver = "";
    @Expose
    @SerializedName("TOTAL_ATTACHED_PORTS")
    private String totalAttachedPorts;
    @Expose
    @SerializedName("TOTAL_EVENTS")
    private String totalEvents;
    @Expose
    @SerializedName("VEHICLE_ID")
    private int vehicleId;
    /**
     * Has no default, so it stays null until assigned; getPorts depends on that.
     */
    @Expose
    @SerializedName("PORTS")
    public ArrayList<Ports> ports;


    /**
     * One port of the vehicle; each instance yields one table row through getTableRowData.
     */
    public static final class Ports implements Serializable, TableRowProvider {

        /**
         * image is final and must be assigned here. port and driverName start as "" rather than
         * null, while vehicleNo, openDuration and closeDuration are left null.
         */
        public Ports() {
            image = "";
            port = "";
            driverName = "";
        }

        @Expose
        @SerializedName("PORT")
        private String port;

        private int vehicleId;

        /**
         * createTableRowData reads this through getVehicleNo, which throws while it is null. It
         * must therefore be set, for example with setVehicleNo, before a row is built.
         */
        public String vehicleNo;

        public final int getVehicleId() {
            return this.vehicleId;
        }

        public final void setVehicleId(int vehicleId) {
            this.vehicleId = vehicleId;
        }

        public final String getVehicleNo() {
            String vehicleNo = this.vehicleNo;
            if (vehicleNo != null) {
                return vehicleNo;
            }
            Intrinsics.throwUninitializedPropertyAccessException("vehicleNo");
            return null;
        }

        public final void setVehicleNo(String vehicleNo) {
            Intrinsics.checkNotNullParameter(vehicleNo, "<set-?>");
            this.vehicleNo = vehicleNo;
        }

        public final String getImage() {
            return this.image;
        }

        public final String getPort() {
            return this.port;
        }

        public final void setPort(String port) {
            Intrinsics.checkNotNullParameter(port, "<set-?>");
            this.port = port;
        }

        public final String getPortNo() {
            return this.portNo;
        }

        public final void setPortNo(String portNo) {
            this.portNo = portNo;
        }

        public final String getDriverName() {
            return this.driverName;
        }

        public final void setDriverName(String driverName) {
            Intrinsics.checkNotNullParameter(driverName, "<set-?>");
            this.driverName = driverName;
        }

        @Expose
        @SerializedName("PORT_NO")
        private String portNo;
        private String driverName;
        @Expose
        @SerializedName("OPEN_DURATION")
        public String openDuration;

        /**
         * Throws while openDuration is null, so a port whose JSON left it unset fails once
         * createTableRowData reads it.
         */
        public final String getOpenDuration() {
            String openDuration = this.openDuration;
            if (openDuration != null) {
                return openDuration;
            }
            Intrinsics.throwUninitializedPropertyAccessException("openDuration");
            return null;
        }

        public final void setOpenDuration(String openDuration) {
            Intrinsics.checkNotNullParameter(openDuration, "<set-?>");
            this.openDuration = openDuration;
        }

        @Expose
        @SerializedName("CLOSE_DURATION")
        public String closeDuration;

        /**
         * Same rule as getOpenDuration: throws while closeDuration is null.
         */
        public final String getCloseDuration() {
            String closeDuration = this.closeDuration;
            if (closeDuration != null) {
                return closeDuration;
            }
            Intrinsics.throwUninitializedPropertyAccessException("closeDuration");
            return null;
        }

        public final void setCloseDuration(String closeDuration) {
            Intrinsics.checkNotNullParameter(closeDuration, "<set-?>");
            this.closeDuration = closeDuration;
        }

        @Expose
        @SerializedName("NO_OF_OPEN")
        private int noOfOpen;

        public final int getNoOfOpen() {
            return this.noOfOpen;
        }

        public final void setNoOfOpen(int noOfOpen) {
            this.noOfOpen = noOfOpen;
        }

        @Expose
        @SerializedName("NO_OF_CLOSE")
        private int noOfClose;

        @Expose
        @SerializedName("EVENTS")
        private String events;

        public final String getEvents() {
            return this.events;
        }

        public final void setEvents(String events) {
            this.events = events;
        }

        public final int getNoOfClose() {
            return this.noOfClose;
        }

        public final void setNoOfClose(int noOfClose) {
            this.noOfClose = noOfClose;
        }

        @SerializedName("image")
        private final String image;

        /**
         * The column list comes from Ports' own static field, separate from any other summary's.
         * Before getTitleItems has run it is empty, and every port yields an empty row.
         */
        @Override
        public ArrayList<TableRowData> getTableRowData() {
            // keep only the cells whose key belongs to a selected title item, in title order
            ArrayList<TableRowData> temp = new ArrayList<>();
            ArrayList<TitleItem> alTitleItem = Companion.getAlTitleItem();
            ArrayList<String> alTitleString = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
            for (TitleItem titleItem : alTitleItem) {
                alTitleString.add(titleItem.getKey());
            }

            ArrayList<TableRowData> alTableRowData = createTableRowData();
            ArrayList<String> alTableString = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTableRowData, 10));
            for (TableRowData tableRowData : alTableRowData) {
                alTableString.add(tableRowData.getKey());
            }

            // indexOf finds the first cell with the title key, and the six cell keys are unique.
            // So each matching title adds one cell, and titles without a cell are skipped.
            // Example: titles [vehicle_info, no_of_times_on] give [vehicleNo,
            // String.valueOf(noOfOpen)].
            for (String data : alTitleString) {
                if (alTableString.contains(data)) {
                    int index = alTableString.indexOf(data);
                    temp.add(alTableRowData.get(index));
                }
            }

            return temp;
        }

        /**
         * Column keys linking header names, title items and cells. They are separate from the
         * upper-case JSON names used for parsing.
         */
        public final static String VEHICLE = "vehicle_info";
        public final static String PORT = "digital_port";
        public final static String DURATION_ON = "duration_on";
        public final static String DURATION_OFF = "duration_off";
        public final static String NO_OF_TIMES_ON = "no_of_times_on";
        public final static String NO_OF_TIMES_OFF = "no_of_times_off";

        /**
         * Builds all six cells, with counts turned into text by String.valueOf (3 becomes "3"). It
         * calls the throwing getters for vehicleNo, openDuration and closeDuration, so any of them
         * still null makes the whole row fail. port is read straight from the field.
         */
        private ArrayList<TableRowData> createTableRowData() {
            ArrayList<TableRowData> temp = new ArrayList<>();

            temp.add(new TableRowData(getVehicleNo(), null, VEHICLE, 2, null));
            temp.add(new TableRowData(port, null, PORT, 2, null));
            temp.add(new TableRowData(getOpenDuration(), null, DURATION_ON, 2, null));
            temp.add(new TableRowData(String.valueOf(noOfOpen), null, NO_OF_TIMES_ON, 2, null));
            temp.add(new TableRowData(getCloseDuration(), null, DURATION_OFF, 2, null));
            temp.add(new TableRowData(String.valueOf(noOfClose), null, NO_OF_TIMES_OFF, 2, null));

            return temp;
        }


        public static final Companion Companion = new Companion(null);

        /**
         * Shared by every Ports instance; getTitleItems clears and refills it in place.
         */
        private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

        public static final class Companion {
            public final ArrayList<TitleItem> getAlTitleItem() {
                return Ports.alTitleItem;
            }

            public final void setAlTitleItem(ArrayList<TitleItem> alTitleItem) {
                Ports.alTitleItem = alTitleItem;
            }

            /**
             * Catalogue of the six titles a header can select, one per column key, with labels
             * from string resources. Each label is null-checked and throws on null. Context is not
             * checked here, so a null context fails at the first getString call.
             */
            private ArrayList<TitleItem> createTitleItem(Context context) {
                ArrayList<TitleItem> temp = new ArrayList<>();

                String masterObject = context.getString(R.string.master_object);
                Intrinsics.checkNotNullExpressionValue(masterObject, "context.getString(R.string.master_object)");
                temp.add(new TitleItem(masterObject, 0, false, 0, VEHICLE, null, false, 110, null));

                String portName = context.getString(R.string.master_digital_port);
                Intrinsics.checkNotNullExpressionValue(portName, "context.getString(R.string.master_digital_port)");
                temp.add(new TitleItem(portName, 0, false, Gravity.START, PORT, null, false, 102, null));

                String masterOnOpenDuration = context.getString(R.string.master_on_open_duration);
                Intrinsics.checkNotNullExpressionValue(masterOnOpenDuration, "context.getString(R.stri\u2026.master_on_open_duration)");
                temp.add(new TitleItem(masterOnOpenDuration, 0, false, 0, DURATION_ON, null, false, 110, null));

                String masterNoOfTimeOnOpen = context.getString(R.string.master_no_of_time_on_open);
                Intrinsics.checkNotNullExpressionValue(masterNoOfTimeOnOpen, "context.getString(R.stri\u2026aster_no_of_time_on_open)");
                temp.add(new TitleItem(masterNoOfTimeOnOpen, 0, false, Gravity.END, NO_OF_TIMES_ON, null, false, 102, null));


                String masterOffCloseDuration = context.getString(R.string.master_off_close_duration);
                Intrinsics.checkNotNullExpressionValue(masterOffCloseDuration, "context.getString(R.stri\u2026aster_off_close_duration)");
                temp.add(new TitleItem(masterOffCloseDuration, 0, false, 0, DURATION_OFF, null, false, 110, null));

                String masterNoOfTimeOffClose = context.getString(R.string.master_no_of_time_off_close);
                Intrinsics.checkNotNullExpressionValue(masterNoOfTimeOffClose, "context.getString(R.stri\u2026ter_no_of_time_off_close)");
                temp.add(new TitleItem(masterNoOfTimeOffClose, 0, false, Gravity.END, NO_OF_TIMES_OFF, null, false, 102, null));

                return temp;
            }

            /**
             * Clears the shared list and puts the vehicle title first. It then appends the
             * catalogue title for each remaining header name, in header order, skipping unknown
             * names. Returns the shared list itself, not a copy. Example: headers [duration_off,
             * vehicle_info, digital_port] give titles [vehicle, off/close duration, digital port].
             */
            public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
                getAlTitleItem().clear();
                getAlTitleItem().add(new TitleItem(context.getString(R.string.master_object), 0, false, 0, VEHICLE, null, true, 46, null));
                ArrayList<String> alName = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
                for (Header header : alCustomizedReportItem) {
                    alName.add(header.getName());
                }
                // Only the first vehicle_info is removed. This keeps the vehicle column from
                // appearing twice unless the headers name it more than once.
                alName.remove(VEHICLE);

                ArrayList<TitleItem> alTitleItem = createTitleItem(context);
                ArrayList<String> alTitleItemString = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
                for (TitleItem titleItem : alTitleItem) {
                    alTitleItemString.add(titleItem.getKey());
                }

                for (Object obj : alName) {
                    String data = (String) obj;
                    if (alTitleItemString.contains(data)) {
                        int index = alTitleItemString.indexOf(data);
                        getAlTitleItem().add(alTitleItem.get(index));
                    }
                }
                return getAlTitleItem();
            }


            private Companion() {
            }

            public Companion(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }


    }
}
