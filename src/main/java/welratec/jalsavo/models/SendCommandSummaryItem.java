/*
 * Models one sent-command summary row and orders its cells to match a column layout chosen from a
 * customized report's headers. The companion's getTitleItems rebuilds a static title list shared
 * by every instance, and getTableRowData on any instance reads that list to pick and order its
 * cells by key. getTitleItems must therefore run before rows are built; while the shared list is
 * empty, every row comes back empty. The string constants are the keys that link each title to its
 * cell.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;
import overview.table.TableRowData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import overview.table.TableRowProvider;
import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class SendCommandSummaryItem implements Serializable, TableRowProvider {

    public static final Companion Companion = new Companion();

    @SerializedName("vehicle_id")
    private int vehicleId;

    /**
     * Kept as text even though vehicleId is an int; it is stored but not shown in any cell.
     */
    @SerializedName("schedule_command_id")
    private String scheduleCommandId = "";

    @SerializedName("object")
    private String vehicleNo = "";

    @SerializedName("type")
    private String type = "";

    @SerializedName("device_type")
    private String deviceType = "";

    @SerializedName("device_command")
    private String deviceCommand = "";

    @SerializedName("schedule_for")
    private String scheduleFor = "";

    @SerializedName("sent_time")
    private String sentTime = "";

    @SerializedName("command_status")
    private String commandStatus = "";

    @SerializedName("reason")
    private String reason = "";

    /**
     * These keys are the values tagged on each TableRowData and TitleItem, and header names from
     * the report are matched against them. VEHICLE_NO is "object", the same word as the JSON key
     * for vehicleNo.
     */
    public static final String COMMAND_STATUS = "command_status";
    public static final String DEVICE_COMMAND = "device_command";
    public static final String DEVICE_TYPE = "device_type";
    public static final String REASON = "reason";
    public static final String SCHEDULE_FOR = "schedule_for";
    public static final String SENT_TIME = "sent_time";
    public static final String TYPE = "type";
    public static final String VEHICLE_NO = "object";
    /**
     * Static, so one list is shared by all instances. getTitleItems clears and refills it and
     * setAlTitleItem swaps it out, and either one changes the column order of every row built
     * afterwards.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    /**
     * Builds all eight cells, one per displayable field, each tagged with its key so
     * getTableRowData can look it up.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(
                new TableRowData(vehicleNo, null, "object", 2, null),
                new TableRowData(type, null, "type", 2, null),
                new TableRowData(deviceType, null, "device_type", 2, null),
                new TableRowData(deviceCommand, null, "device_command", 2, null),
                new TableRowData(scheduleFor, null, "schedule_for", 2, null),
                new TableRowData(sentTime, null, "sent_time", 2, null),
                new TableRowData(commandStatus, null, "command_status", 2, null),
                new TableRowData(reason, null, "reason", 2, null)
        );
    }

    public final String getCommandStatus() {
        return commandStatus;
    }

    public final String getDeviceCommand() {
        return deviceCommand;
    }

    public final String getDeviceType() {
        return deviceType;
    }

    public final String getReason() {
        return reason;
    }

    public final String getScheduleCommandId() {
        return scheduleCommandId;
    }

    public final String getScheduleFor() {
        return scheduleFor;
    }

    public final String getSentTime() {
        return sentTime;
    }

    // Orders the row cells to match the keys of the current title columns.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList alTableRowData = new ArrayList();
        ArrayList alTitle = new ArrayList();
        Iterable<TitleItem> titleItems = alTitleItem;
        // collectionSizeOrDefault only sizes the new list, using the title list's size (10 only
        // for a non-collection); it does not limit how many keys are collected.
        Collection titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(titleItems, 10));

        for (TitleItem item : titleItems) {
            titleKeys.add(item.getKey());
        }

        alTitle.addAll((List) titleKeys);
        ArrayList<TableRowData> tempRowData = createTableRowData();
        ArrayList alRows = new ArrayList();
        Iterable<TableRowData> rows = tempRowData;
        Collection rowKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));

        for (TableRowData item : rows) {
            rowKeys.add(item.getKey());
        }

        alRows.addAll((List) rowKeys);

        // Titles drive the order: for titles keyed object, sent_time and reason, the result holds
        // vehicleNo, sentTime and reason in that order. A title key with no matching cell is
        // skipped, and a repeated title key adds the same cell twice.
        for (Object item : alTitle) {
            if (alRows.contains(item)) {
                alTableRowData.add(tempRowData.get(alRows.indexOf(item)));
            }
        }

        return alTableRowData;
    }

    public final String getType() {
        return type;
    }

    public final int getVehicleId() {
        return vehicleId;
    }

    public final String getVehicleNo() {
        return vehicleNo;
    }

    public final void setCommandStatus(String commandStatus) {
        this.commandStatus = commandStatus;
    }

    public final void setDeviceCommand(String deviceCommand) {
        this.deviceCommand = deviceCommand;
    }

    public final void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public final void setReason(String reason) {
        this.reason = reason;
    }

    public final void setScheduleCommandId(String scheduleCommandId) {
        this.scheduleCommandId = scheduleCommandId;
    }

    public final void setScheduleFor(String scheduleFor) {
        this.scheduleFor = scheduleFor;
    }

    public final void setSentTime(String sentTime) {
        this.sentTime = sentTime;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the live shared list, so edits made through it change the column order used by
         * getTableRowData.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return alTitleItem;
        }

        /**
         * Builds all eight possible titles afresh, in the same key order as createTableRowData,
         * and getTitleItems picks from this set. The first four pass true as the seventh argument
         * and the rest pass false.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> alTitle = new ArrayList<>();
            String string = context.getString(R.string.master_object);
            alTitle.add(new TitleItem(string, 0, false, 0, SendCommandSummaryItem.VEHICLE_NO, null, true, 46, null));

            String string2 = context.getString(R.string.type);
            alTitle.add(new TitleItem(string2, 0, false, 0, SendCommandSummaryItem.TYPE, null, true, 46, null));

            String string3 = context.getString(R.string.device_type);
            alTitle.add(new TitleItem(string3, 200, false, 0, SendCommandSummaryItem.DEVICE_TYPE, null, true, 44, null));

            String string4 = context.getString(R.string.command);
            alTitle.add(new TitleItem(string4, 0, false, 0, SendCommandSummaryItem.DEVICE_COMMAND, null, true, 46, null));

            String string5 = context.getString(R.string.schedule_for);
            alTitle.add(new TitleItem(string5, 0, false, 0, SendCommandSummaryItem.SCHEDULE_FOR, null, false, 110, null));

            String string6 = context.getString(R.string.sent_time);
            alTitle.add(new TitleItem(string6, 0, false, 0, SendCommandSummaryItem.SENT_TIME, null, false, 110, null));

            String string7 = context.getString(R.string.command_status);
            alTitle.add(new TitleItem(string7, 0, false, 0, SendCommandSummaryItem.COMMAND_STATUS, null, false, 110, null));

            String string8 = context.getString(R.string.reason);
            alTitle.add(new TitleItem(string8, 200, false, 0, SendCommandSummaryItem.REASON, null, false, 108, null));

            return alTitle;
        }

        // The object column always comes first, then the columns named by the customized report, in its order.
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Clearing first keeps repeated calls from piling up columns. Callers that kept the
            // list from an earlier call see it emptied and refilled, since the same object is
            // returned.
            getAlTitleItem().clear();
            ArrayList<TitleItem> titleItems = getAlTitleItem();
            String objectTitle = context.getString(R.string.master_object);
            titleItems.add(new TitleItem(objectTitle, 0, false, 0, SendCommandSummaryItem.VEHICLE_NO, null, true, 46, null));
            Iterable headers = (Iterable) (alCustomizedReportItem);
            Collection headerNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(headers, 10));

            for (Object item : headers) {
                Header header = (Header) item;
                headerNames.add(header.getName());
            }


            // ArrayList.remove drops only the first "object" name, so the fixed first column is
            // not added twice; a second "object" header would still add it again.
            ArrayList alResponse = (ArrayList) headerNames;
            alResponse.remove(SendCommandSummaryItem.VEHICLE_NO);
            ArrayList<TitleItem> tempTitle = Companion.createTitleItem(context);
            ArrayList alTitle = new ArrayList();
            Iterable tempTitleItems = tempTitle;
            Collection titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(tempTitleItems, 10));

            for (Object item : tempTitleItems) {
                TitleItem titleItem = (TitleItem) item;
                titleKeys.add(titleItem.getKey());
            }

            alTitle.addAll((List) titleKeys);

            // Headers are walked in report order and each name is looked up among the template
            // keys, so headers reason, object, type give the columns object, reason, type. Names
            // that match no key are dropped.
            for (Object item : alResponse) {
                if (alTitle.contains(item)) {
                    Companion.getAlTitleItem().add(tempTitle.get(alTitle.indexOf(item)));
                }
            }

            // Returns the shared static list itself, not a copy.
            return Companion.getAlTitleItem();
        }

        /**
         * Replaces the shared list reference. Lists returned by earlier getTitleItems calls are
         * then detached, and getTableRowData follows the new list.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> alTitleItem) {
            SendCommandSummaryItem.alTitleItem = alTitleItem;
        }
    }
}
