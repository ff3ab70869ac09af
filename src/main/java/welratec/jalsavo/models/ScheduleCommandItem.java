/*
 * Models one scheduled-command row from JSON and supplies it to a table. getTableRowData yields
 * six cells and the companion's getTitleItems yields six titles in matching order: company, type,
 * device type, command, schedule for, and a history column. The static getTitleItems forwards to
 * the shared Companion instance, whose list is built anew on every call.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;
import overview.table.TableRowData;

import java.io.Serializable;
import java.util.ArrayList;

import overview.table.TableRowProvider;
import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class ScheduleCommandItem implements Serializable, TableRowProvider {

    public static final Companion Companion = new Companion();

    /**
     * Int from schedule_command_id that stays 0 when the key is absent; it is the only non-string
     * value turned into a cell.
     */
    @SerializedName("schedule_command_id")
    private int scheduleId;

    @SerializedName("company")
    private final String company;

    @SerializedName("device")
    private final String deviceType;

    @SerializedName("schedule_for")
    private final String scheduleFor;

    @SerializedName("type")
    private final String type;

    @SerializedName("command")
    private final String command;

    /**
     * Gson builds the object through this constructor and then overwrites these empty strings with
     * parsed values; absent keys leave them empty.
     */
    public ScheduleCommandItem() {
        company = "";
        deviceType = "";
        scheduleFor = "";
        type = "";
        command = "";
    }

    public final String getCommand() {
        return command;
    }

    public final String getCompany() {
        return company;
    }

    public final String getDeviceType() {
        return deviceType;
    }

    public final String getScheduleFor() {
        return scheduleFor;
    }

    public final int getScheduleId() {
        return scheduleId;
    }

    /**
     * The last cell holds the schedule id converted to text, so an id of 57 becomes "57". It sits
     * under the history title because cells and titles are paired by position, so reordering
     * either list would shift every column after the change.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        return CollectionsKt.arrayListOf(
                new TableRowData(company),
                new TableRowData(type),
                new TableRowData(deviceType),
                new TableRowData(command),
                new TableRowData(scheduleFor),
                new TableRowData(String.valueOf(scheduleId))
        );
    }

    public final String getType() {
        return type;
    }

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context) {
        return Companion.getTitleItems(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public final ArrayList<TitleItem> getTitleItems(Context context) {
            ArrayList<TitleItem> items = new ArrayList<>();
            String company = context.getString(R.string.company);
            // Only the company title passes true as the seventh argument; the other five pass
            // false.
            items.add(new TitleItem(company, 0, false, 0, null, null, true, 62, null));
            String type = context.getString(R.string.type);
            items.add(new TitleItem(type, 0, false, Gravity.START, null, null, false, 118, null));
            String deviceType = context.getString(R.string.device_type);
            items.add(new TitleItem(deviceType, 160, false, Gravity.START, null, null, false, 116, null));
            String command = context.getString(R.string.command);
            items.add(new TitleItem(command, 0, false, Gravity.START, null, null, false, 118, null));
            String scheduleFor = context.getString(R.string.schedule_for);
            items.add(new TitleItem(scheduleFor, 0, false, Gravity.START, null, null, false, 118, null));
            String history = context.getString(R.string.history);
            items.add(new TitleItem(history, 0, false, 0, null, null, false, 126, null));
            return items;
        }
    }
}
