/*
 * Holds the same kind of Gson announcement model and table row as AnnouncementOverViewItem, but
 * without subject, summary and messageUrl, and with seven columns that start with the announcement
 * time. getTableRowData and Companion.getTitleItems match by position only, so the n-th cell sits
 * under the n-th title. A change to the order of one needs the same change in the other. Each
 * getTitleItems call builds a fresh list, and no state is shared between items. days, startDate,
 * endDate and receiverNames are stored but shown in no cell.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import androidx.core.view.GravityCompat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import overview.table.ColumnType;
import overview.table.TableRowProvider;
import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

public final class AnnouncementOverViewWasteItem implements TableRowProvider, Serializable {
    @Expose
    @SerializedName("announcement_id")
    private int announcementId;
    @Expose
    @SerializedName("message")
    private String message = "";
    @Expose
    @SerializedName("announcement_time")
    private String announcementTime = "";
    @Expose
    @SerializedName("announcement_via")
    private String announcementVia = "";
    @Expose
    @SerializedName("priority")
    private String priority = "";
    @Expose
    @SerializedName("receiver_user_level")
    private String receiverUserLevel = "";
    @Expose
    @SerializedName("receiver")
    private String receiver = "";
    /**
     * This is an empty list, not null, when the JSON lacks the receiver_names key.
     */
    @Expose
    @SerializedName("receiver_names")
    private ArrayList<String> receiverNames = new ArrayList<>();

    /**
     * days is text and defaults to "1" when the JSON has no days key.
     */
    @Expose
    @SerializedName("days")
    private String days = "1";

    @Expose
    @SerializedName("start_date")
    private long startDate;

    @Expose
    @SerializedName("end_date")
    private long endDate;

    @Expose
    @SerializedName("schedule_type")
    private int scheduleType;

    public int getAnnouncementId() {
        return announcementId;
    }

    public String getAnnouncementTime() {
        return announcementTime;
    }

    public String getAnnouncementVia() {
        return announcementVia;
    }

    public String getDays() {
        return days;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getMessage() {
        return message;
    }

    public String getPriority() {
        return priority;
    }

    public String getReceiver() {
        return receiver;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<String> getReceiverNames() {
        return receiverNames;
    }

    public String getReceiverUserLevel() {
        return receiverUserLevel;
    }

    public int getScheduleType() {
        return scheduleType;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setAnnouncementId(int announcementId) {
        this.announcementId = announcementId;
    }

    public void setAnnouncementTime(String announcementTime) {
        this.announcementTime = announcementTime;
    }

    public void setAnnouncementVia(String announcementVia) {
        this.announcementVia = announcementVia;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setReceiverNames(ArrayList<String> receiverNames) {
        this.receiverNames = receiverNames;
    }

    public void setReceiverUserLevel(String receiverUserLevel) {
        this.receiverUserLevel = receiverUserLevel;
    }

    public void setScheduleType(int scheduleType) {
        this.scheduleType = scheduleType;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    /**
     * Seven cells: time, message, via, priority, receiver level, receiver, then scheduleType as
     * decimal text, e.g. 3 gives "3". announcementId and the schedule dates get no cell.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        return CollectionsKt.arrayListOf(
                new TableRowData(announcementTime),
                new TableRowData(message),
                new TableRowData(announcementVia),
                new TableRowData(priority),
                new TableRowData(receiverUserLevel),
                new TableRowData(receiver),
                new TableRowData(String.valueOf(scheduleType))
        );
    }

    public static final Companion Companion = new Companion(null);

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context) {
        return Companion.getTitleItems(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Builds a new list of seven titles on each call, in cell order. Each getString result
         * passes a non-null check that throws if the result is null. The time column is the one
         * with true as its seventh argument, and the last column is typed ColumnType.INT for the
         * scheduleType cell.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String string;

            ArrayList<TitleItem> alTitleItem = new ArrayList<>();

            string = context.getString(R.string.announcement_time);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.announcement_time)");
            alTitleItem.add(new TitleItem(string, 160, false, Gravity.CENTER, null, null, true, 52, null));

            string = context.getString(R.string.message);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.message)");
            // Here the second column is titled message, which matches the message cell under it.
            alTitleItem.add(new TitleItem(string, 200, false, GravityCompat.START, null, null, false, 116, null));


            string = context.getString(R.string.announcement_via);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.announcement_via)");
            alTitleItem.add(new TitleItem(string, 160, false, GravityCompat.START, null, null, false, 116, null));


            string = context.getString(R.string.announcement_priority);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.announcement_priority)");
            alTitleItem.add(new TitleItem(string, 0, false, 0, null, null, false, 126, null));

            string = context.getString(R.string.receiver_user_level);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.receiver_user_level)");
            alTitleItem.add(new TitleItem(string, 0, false, GravityCompat.START, null, null, false, 118, null));

            string = context.getString(R.string.receiver);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.receiver)");
            alTitleItem.add(new TitleItem(string, 0, false, 0, null, null, false, 122, null));

            string = context.getString(R.string.edit_schedule);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.edit_schedule)");
            alTitleItem.add(new TitleItem(string, 0, false, 0, null, ColumnType.INT, false, 90, null));

            return alTitleItem;
        }
    }
}
