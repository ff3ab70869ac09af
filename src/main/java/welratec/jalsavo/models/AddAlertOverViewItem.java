/*
 * Describes one configured alert for an overview table. Gson fills six String fields, and
 * getTableRowData shows five of them, leaving out alertId. Companion.getTitleItems builds the five
 * headers from string resources in the same order as the cells. Neither side carries keys, so the
 * two lists line up only by position, and adding, removing or reordering a column means changing
 * both methods together. Each getter throws when its field is null, so building a row needs all
 * five shown fields present.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import overview.table.TableRowProvider;

public final class AddAlertOverViewItem implements TableRowProvider {
    public static final Companion Companion = new Companion(null);
    @Expose
    @SerializedName("alert_id")
    public String alertId;
    @Expose
    @SerializedName("alert_name")
    public String alertName;
    @Expose
    @SerializedName("alert_type")
    public String alertType;
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("notification")
    public String notification;
    @Expose
    @SerializedName("sms")
    public String sms;

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context) {
        return Companion.getTitleItems(context);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds a fresh list on every call, so a caller may change the result without affecting
         * any other caller.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList<TitleItem> titleItems = new ArrayList<>();
            String masterName = context.getString(R.string.master_name);
            Intrinsics.checkNotNullExpressionValue(masterName, "context.getString(R.string.master_name)");
            // Header order here must match the cell order in getTableRowData, because cells are
            // placed under headers by position.
            titleItems.add(new TitleItem(masterName, 0, false, 0, null, null, true, 62, null));
            String alertType = context.getString(R.string.master_alert_type);
            Intrinsics.checkNotNullExpressionValue(alertType, "context.getString(R.string.master_alert_type)");
            // Only this column passes Gravity.START in this slot. It is the one thing that sets this
            // column apart from the three that follow.
            titleItems.add(new TitleItem(alertType, 0, false, Gravity.START, null, null, false, 118, null));
            // The SMS, email and notification headers share identical settings apart from their
            // text.
            String sms = context.getString(R.string.master_sms);
            Intrinsics.checkNotNullExpressionValue(sms, "context.getString(R.string.master_sms)");
            titleItems.add(new TitleItem(sms, 0, false, 0, null, null, false, 126, null));
            String email = context.getString(R.string.master_email);
            Intrinsics.checkNotNullExpressionValue(email, "context.getString(R.string.master_email)");
            titleItems.add(new TitleItem(email, 0, false, 0, null, null, false, 126, null));
            String notification = context.getString(R.string.master_notification);
            Intrinsics.checkNotNullExpressionValue(notification, "context.getString(R.string.master_notification)");
            titleItems.add(new TitleItem(notification, 0, false, 0, null, null, false, 126, null));
            return titleItems;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Throws UninitializedPropertyAccessException when alertId is null, so the return null is
     * never reached; the other five getters work the same way.
     */
    public final String getAlertId() {
        String alertId = this.alertId;
        if (alertId != null) {
            return alertId;
        }
        Intrinsics.throwUninitializedPropertyAccessException("alertId");
        return null;
    }

    public final String getAlertName() {
        String alertName = this.alertName;
        if (alertName != null) {
            return alertName;
        }
        Intrinsics.throwUninitializedPropertyAccessException("alertName");
        return null;
    }

    public final String getAlertType() {
        String alertType = this.alertType;
        if (alertType != null) {
            return alertType;
        }
        Intrinsics.throwUninitializedPropertyAccessException("alertType");
        return null;
    }

    public final String getEmail() {
        String email = this.email;
        if (email != null) {
            return email;
        }
        Intrinsics.throwUninitializedPropertyAccessException("email");
        return null;
    }

    public final String getNotification() {
        String notification = this.notification;
        if (notification != null) {
            return notification;
        }
        Intrinsics.throwUninitializedPropertyAccessException("notification");
        return null;
    }

    public final String getSms() {
        String sms = this.sms;
        if (sms != null) {
            return sms;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sms");
        return null;
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // The cells follow the order name, type, SMS, email, notification. If any of these five
        // fields is null its getter throws, so no partial row is built.
        return CollectionsKt.arrayListOf(new TableRowData(getAlertName()), new TableRowData(getAlertType()), new TableRowData(getSms()), new TableRowData(getEmail()), new TableRowData(getNotification()));
    }

    /**
     * Each setter rejects null with an exception, so once a field is set through it, that field
     * keeps a value and its getter cannot throw.
     */
    public final void setAlertId(String alertId) {
        Intrinsics.checkNotNullParameter(alertId, "<set-?>");
        this.alertId = alertId;
    }

    public final void setAlertName(String alertName) {
        Intrinsics.checkNotNullParameter(alertName, "<set-?>");
        this.alertName = alertName;
    }

    public final void setAlertType(String alertType) {
        Intrinsics.checkNotNullParameter(alertType, "<set-?>");
        this.alertType = alertType;
    }

    public final void setEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "<set-?>");
        this.email = email;
    }

    public final void setNotification(String notification) {
        Intrinsics.checkNotNullParameter(notification, "<set-?>");
        this.notification = notification;
    }

    public final void setSms(String sms) {
        Intrinsics.checkNotNullParameter(sms, "<set-?>");
        this.sms = sms;
    }
}
