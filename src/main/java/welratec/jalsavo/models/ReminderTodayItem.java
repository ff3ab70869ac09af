/*
 * Holds the reminder summary that Gson parses from JSON. It has a service group and a renewal
 * group, and each group splits into a due-soon bucket and an overdue bucket, each with a count and
 * a list of rows. ReminderData turns one row into five table cells. Its Companion builds the five
 * matching column titles from string resources, so cells and titles pair up only by position, not
 * by key. Each getTitleItems call returns a fresh list, so no state is shared between calls.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowData;
import overview.table.TitleItem;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReminderTodayItem {
    /**
     * This field has no initializer, so it stays null when the JSON has no service_reminder key,
     * and callers of getServiceReminder must allow for null.
     */
    @Expose
    @SerializedName("service_reminder")
    private Reminders serviceReminder;

    /**
     * Like serviceReminder, this is null when the renewal_reminder key is absent.
     */
    @Expose
    @SerializedName("renewal_reminder")
    private Reminders renewalReminder;

    public final Reminders getRenewalReminder() {
        return this.renewalReminder;
    }

    public final Reminders getServiceReminder() {
        return this.serviceReminder;
    }

    /**
     * Splits one reminder kind into due-soon and overdue buckets. Either bucket is null when its
     * JSON key is missing.
     */
    public static final class Reminders {
        @Expose
        @SerializedName("due_soon")
        private DueSoon dueSoon;

        @Expose
        @SerializedName("over_due")
        private OverDue overDue;

        public final DueSoon getDueSoon() {
            return this.dueSoon;
        }

        public final OverDue getOverDue() {
            return this.overDue;
        }

        public static final class DueSoon {
            /**
             * This is read straight from the JSON count key and is not computed from reminderData,
             * so the two can disagree. It stays 0 when the key is absent.
             */
            @Expose
            @SerializedName("count")
            private int count;

            /**
             * The list starts empty, so a missing due_soon_data key gives an empty list, not null.
             * The getter returns this same list, so a caller's changes show up here.
             */
            @Expose
            @SerializedName("due_soon_data")
            private final ArrayList<ReminderData> reminderData = new ArrayList<>();

            public final int getCount() {
                return this.count;
            }

            public final ArrayList<ReminderData> getReminderData() {
                return this.reminderData;
            }
        }

        public static final class OverDue {
            /**
             * Same shape as DueSoon, but its rows come from the over_due_data key.
             */
            @Expose
            @SerializedName("count")
            private int count;

            @Expose
            @SerializedName("over_due_data")
            private final ArrayList<ReminderData> reminderData = new ArrayList<>();

            public final int getCount() {
                return this.count;
            }

            public final ArrayList<ReminderData> getReminderData() {
                return this.reminderData;
            }
        }
    }

    /**
     * One reminder row. The status value is parsed and has a getter, but getTableRowData leaves it
     * out.
     */
    public static final class ReminderData implements overview.table.TableRowProvider {
        public static final Companion Companion = new Companion(null);

        @Expose
        @SerializedName("object")
        private final String vehicleName;

        @Expose
        @SerializedName("reminder_name")
        private final String reminderName;

        @Expose
        @SerializedName("next_mileage_reminder")
        private final String nextMilageReminder;

        @Expose
        @SerializedName("next_days_reminder")
        private final String nextDaysReminder;

        @Expose
        @SerializedName("remaining_work_hour")
        private final String remainingWorkHour;

        @Expose
        @SerializedName("status")
        private final String status;

        // Assigned here rather than inline so the getters read the deserialized values.
        public ReminderData() {
            this.vehicleName = "";
            this.reminderName = "";
            this.nextMilageReminder = "";
            this.nextDaysReminder = "";
            this.remainingWorkHour = "";
            this.status = "";
        }

        public static final class Companion {
            private Companion() {
            }

            public final ArrayList<TitleItem> getTitleItems(Context context) {
                // Returns five titles in the same order as the cells from getTableRowData: object,
                // reminder name, next mileage, next days, remaining work hour. Nothing ties a
                // title to its cell except position, so adding or moving a column here needs the
                // same change in getTableRowData.
                Intrinsics.checkNotNullParameter(context, "context");
                ArrayList<TitleItem> arrayList = new ArrayList<>();
                String string = context.getString(R.string.master_object);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");
                arrayList.add(new TitleItem(string, 0, false, 0, null, null, false, 126, null));
                String string2 = context.getString(R.string.reminder_name);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.reminder_name)");
                arrayList.add(new TitleItem(string2, 0, false, Gravity.START, null, null, false, 118, null));
                String string3 = context.getString(R.string.master_next_mileage_reminder);
                Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.stri\u2026er_next_mileage_reminder)");
                arrayList.add(new TitleItem(string3, 200, false, Gravity.START, null, null, false, 116, null));
                String string4 = context.getString(R.string.master_next_days_reminder);
                Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.stri\u2026aster_next_days_reminder)");
                arrayList.add(new TitleItem(string4, 200, false, Gravity.START, null, null, false, 116, null));
                String string5 = context.getString(R.string.master_remaining_work_hour);
                Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.stri\u2026ster_remaining_work_hour)");
                arrayList.add(new TitleItem(string5, 200, false, 0, null, null, false, 124, null));
                return arrayList;
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        public final String getNextDaysReminder() {
            return this.nextDaysReminder;
        }

        public final String getNextMilageReminder() {
            return this.nextMilageReminder;
        }

        public final String getRemainingWorkHour() {
            return this.remainingWorkHour;
        }

        public final String getReminderName() {
            return this.reminderName;
        }

        public final String getStatus() {
            return this.status;
        }

        @Override
        public ArrayList<TableRowData> getTableRowData() {
            // Builds five new cells on each call, in the title order. A value is an empty string
            // when its key was missing from the JSON, because the no-argument constructor assigns
            // empty strings first.
            return CollectionsKt.arrayListOf(
                    new TableRowData(this.vehicleName),
                    new TableRowData(this.reminderName),
                    new TableRowData(this.nextMilageReminder),
                    new TableRowData(this.nextDaysReminder),
                    new TableRowData(this.remainingWorkHour)
            );
        }

        public final String getVehicleName() {
            return this.vehicleName;
        }
    }
}
