/*
 * Models one row of scheduled-command send history read from JSON and turns it into table cells.
 * getTableRowData emits four cells in the order object name, sent time, mail status, reason. The
 * companion's getTitleItems returns four column titles in the same order, so the two lists line up
 * by position. The static getTitleItems forwards to the shared Companion instance.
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

public final class ScheduleCommandHistoryItem implements Serializable, TableRowProvider {

    public static final Companion Companion = new Companion();

    /**
     * Filled from the mail_status key and shown as the third cell, under the command status title.
     */
    @SerializedName("mail_status")
    private final String mailStatus;

    @SerializedName("reason")
    private final String reason;

    @SerializedName("sent_time")
    private final String sentTime;

    /**
     * Read from the vehicle_no key but exposed as the object name, and shown in the first column,
     * under the object title.
     */
    @SerializedName("vehicle_no")
    private final String objectName;

    /**
     * Gson builds the object through this constructor and then writes parsed values over these
     * empty strings, which remain only for keys missing from the JSON.
     */
    public ScheduleCommandHistoryItem() {
        mailStatus = "";
        reason = "";
        sentTime = "";
        objectName = "";
    }

    public final String getMailStatus() {
        return mailStatus;
    }

    public final String getObjectName() {
        return objectName;
    }

    public final String getReason() {
        return reason;
    }

    public final String getSentTime() {
        return sentTime;
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        return CollectionsKt.arrayListOf(
                new TableRowData(objectName),
                new TableRowData(sentTime),
                new TableRowData(mailStatus),
                new TableRowData(reason)
        );
    }

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context) {
        return Companion.getTitleItems(context);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds a new title list on every call. The fourth column passes Gravity.START where the
         * other titles pass 0, and each title uses its own trailing value.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context) {
            ArrayList<TitleItem> items = new ArrayList<>();
            // Each title text is looked up through the given Context at call time, so the strings
            // follow that Context's resources.
            String object = context.getString(R.string.object);
            items.add(new TitleItem(object, 0, false, 0, null, null, false, 126, null));

            String sentTime = context.getString(R.string.sent_time);
            items.add(new TitleItem(sentTime, 200, false, 0, null, null, false, 124, null));

            String commandStatus = context.getString(R.string.command_status);
            items.add(new TitleItem(commandStatus, 0, false, 0, null, null, false, 126, null));

            String reason = context.getString(R.string.reason);
            items.add(new TitleItem(reason, 200, false, Gravity.START, null, null, false, 116, null));
            return items;
        }
    }
}
