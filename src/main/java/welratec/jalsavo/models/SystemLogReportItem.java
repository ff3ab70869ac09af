/*
 * Holds one system log entry for a vehicle, filled by Gson, and turns it into table cells for
 * columns chosen at run time. Companion.getTitleItems must run first. It rebuilds a static title
 * list from header names and always leads with the object column. getTableRowData then keeps only
 * the cells whose keys appear in that list, in its order. The status cell reduces the nested
 * ErrorStatus list to one string, and the static list makes every row follow the latest column
 * selection.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import overview.table.TableRowData;
import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import overview.table.TableRowProvider;

public final class SystemLogReportItem implements Serializable, TableRowProvider {
    @SerializedName("VEHICLE_ID")
    private String vehicleId = "";
    @SerializedName("VEHICLE_NO")
    public String vehicleNo;
    @SerializedName("VEHICLE_TYPE")
    public String vehicleType;
    /**
     * Starts empty; the status cell in createTableRowData reads the first element when there is
     * exactly one, and stays blank when there are none.
     */
    @SerializedName("ERROR_STATUS")
    private ArrayList<ErrorStatus> errorStatuses = new ArrayList<>();
    /**
     * Joined to dataActualTime with one space in the DATA_ACTUAL_TIME cell. The received date and
     * time form the DATA_RECEIVED_TIME cell the same way.
     */
    @SerializedName("DATA_ACTUAL_DATE")
    public String dataActualDate;
    @SerializedName("DATA_ACTUAL_TIME")
    public String dataActualTime;
    @SerializedName("DATA_RECEIVED_DATE")
    public String dataReceivedDate;
    @SerializedName("DATA_RECEIVED_TIME")
    public String dataReceivedTime;
    @SerializedName("DATA_STRING")
    public String dataString;

    public final String getVehicleNo() {
        return vehicleNo;
    }

    public final String getVehicleId() {
        return vehicleId;
    }

    public final String getDataActualDate() {
        return dataActualDate;
    }

    public final String getDataActualTime() {
        return dataActualTime;
    }

    public final String getDataReceivedDate() {
        return dataReceivedDate;
    }

    public final String getDataReceivedTime() {
        return dataReceivedTime;
    }

    public final String getVehicleType() {
        return vehicleType;
    }

    public final String getDataString() {
        return dataString;
    }

    public final ArrayList<ErrorStatus> getErrorStatuses() {
        return errorStatuses;
    }

    public final void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public final void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * A null list is accepted. The status cell treats null like an empty list and shows an empty
     * string.
     */
    public final void setErrorStatuses(ArrayList<ErrorStatus> errorStatuses) {
        this.errorStatuses = errorStatuses;
    }

    public final void setDataActualDate(String dataActualDate) {
        this.dataActualDate = dataActualDate;
    }

    public final void setDataActualTime(String dataActualTime) {
        this.dataActualTime = dataActualTime;
    }

    public final void setDataReceivedDate(String dataReceivedDate) {
        this.dataReceivedDate = dataReceivedDate;
    }

    public final void setDataReceivedTime(String dataReceivedTime) {
        this.dataReceivedTime = dataReceivedTime;
    }

    public final void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public final void setDataString(String dataString) {
        this.dataString = dataString;
    }

    public static final Companion Companion = new Companion();
    /**
     * Keys that link each title to its cell. Header names are compared with these values to pick
     * columns.
     */
    public final static String OBJECT = "vehicle_no";
    public final static String STATUS = "error_id";
    public final static String DATA_ACTUAL_TIME = "data_actual_time";
    public final static String DATA_RECEIVED_TIME = "last_updated_time";

    /**
     * Shared by all instances. It is empty until getTitleItems fills it, and replaced only through
     * setAlTitleItem.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // keep only the cells whose keys match the current title items, in title order
        ArrayList<TableRowData> alViewItemType = new ArrayList<>();
        // The keys come from the shared static list, so an empty result means getTitleItems has
        // not filled it yet.
        ArrayList<String> alReportSelectedItem_sys = new ArrayList<>();
        for (TitleItem objNew : alTitleItem) {
            alReportSelectedItem_sys.add(objNew.getKey());
        }
        ArrayList<TableRowData> alReportSelectedItem_cust = createTableRowData();
        ArrayList<String> al_custom_key = new ArrayList<>();
        for (TableRowData objNew : alReportSelectedItem_cust) {
            al_custom_key.add(objNew.getKey());
        }

        // Example: titles keyed vehicle_no and last_updated_time give the object cell, then the
        // received-time cell; the status and actual-time cells are dropped.
        for (String sysKey : alReportSelectedItem_sys) {
            if (al_custom_key.contains(sysKey)) {
                alViewItemType.add(alReportSelectedItem_cust.get(al_custom_key.indexOf(sysKey)));
            }
        }

        return alViewItemType;
    }

    /**
     * Builds the four cells in a fixed order, each keyed by its constant. The status cell is empty
     * for a null or empty list and is the literal n for two or more entries. With exactly one
     * entry it is that entry's errorId, so a single entry with errorId E gives E.
     */
    private ArrayList<TableRowData> createTableRowData() {
        // mask 2 leaves the second argument at its default
        ArrayList<TableRowData> objListViewItemHolder = CollectionsKt.arrayListOf(
                new TableRowData(this.getVehicleNo(), null, OBJECT, 2, null),

                new TableRowData(errorStatuses == null || errorStatuses.isEmpty() ? "" : errorStatuses.size() > 1 ? "n" : errorStatuses.get(0).getErrorId(), null, STATUS, 2, null),

                new TableRowData(this.getDataActualDate() + " " + this.getDataActualTime(), null, DATA_ACTUAL_TIME, 2, null),

                new TableRowData(this.getDataReceivedDate() + " " + this.getDataReceivedTime(), null, DATA_RECEIVED_TIME, 2, null)
        );
        return objListViewItemHolder;
    }

    /**
     * One element of the ERROR_STATUS array. The shown cells read only errorId, and only when the
     * list holds exactly one element.
     */
    public final static class ErrorStatus {
        @SerializedName("ERROR_ID")
        public String errorId;
        @SerializedName("ERROR_MSG")
        public String errorMsg;

        public final String getErrorId() {
            return errorId;
        }

        public final String getErrorMsg() {
            return errorMsg;
        }

        public final void setErrorId(String errorId) {
            this.errorId = errorId;
        }

        public final void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }
    }

    public final static class Companion {
        private Companion() {
        }

        /**
         * Clears and refills the same static list it returns, so a list returned by an earlier
         * call also changes on the next call.
         */
        public final ArrayList<TitleItem> getTitleItems(final Context context, final List<Header> objList) {
            getAlTitleItem().clear();

            // The object column is always first and is built here with the same title and mask as
            // createTitleItem's object entry.
            getAlTitleItem().add(new TitleItem(context.getString(R.string.master_object), 0, false, 0, OBJECT, null, false, 110, null));
            ArrayList<String> alCustomizedReportItem = new ArrayList<>();
            for (Header objNew : objList) {
                alCustomizedReportItem.add(objNew.getName());
            }
            // remove(Object) drops only the first vehicle_no name, so one such header does not add
            // the object column twice. A repeated name would add it again.
            alCustomizedReportItem.remove(OBJECT);

            ArrayList<TitleItem> alTitleItem_sys = createTitleItem(context);
            ArrayList<String> alTitleItem_sys_key = new ArrayList<>();
            for (TitleItem objNew : alTitleItem_sys) {
                alTitleItem_sys_key.add(objNew.getKey());
            }

            // Header order sets column order and unknown names are skipped. Example: headers
            // error_id, vehicle_no, abc, data_actual_time give columns vehicle_no, error_id,
            // data_actual_time.
            for (String customKey : alCustomizedReportItem) {
                if (alTitleItem_sys_key.contains(customKey)) {
                    SystemLogReportItem.Companion.getAlTitleItem().add(alTitleItem_sys.get(alTitleItem_sys_key.indexOf(customKey)));
                }
            }

            return getAlTitleItem();
        }

        /**
         * Private, so only getTitleItems uses it. It builds a new list on each call in the same
         * key order as createTableRowData, and only the status title passes Gravity.END.
         */
        private ArrayList<TitleItem> createTitleItem(Context context) {
            // the trailing mask marks the arguments left at their defaults
            ArrayList<TitleItem> alTitleItem = new ArrayList<>();

            String stopNo = context.getString(R.string.master_object);
            alTitleItem.add(new TitleItem(stopNo, 0, false, 0, OBJECT, null, false, 110, null));

            String arrival = context.getString(R.string.master_status);
            alTitleItem.add(new TitleItem(arrival, 80, false, Gravity.END, STATUS, null, false, 100, null));

            String departure = context.getString(R.string.master_data_actual_time);
            alTitleItem.add(new TitleItem(departure, 200, false, 0, DATA_ACTUAL_TIME, null, false, 108, null));

            String duration = context.getString(R.string.master_data_received_time);
            alTitleItem.add(new TitleItem(duration, 200, false, 0, DATA_RECEIVED_TIME, null, false, 108, null));

            return alTitleItem;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return alTitleItem;
        }

        /**
         * Swaps the list shared by all instances. A later getTitleItems clears and refills
         * whichever list is set here.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            alTitleItem = arrayList;
        }

    }
}
