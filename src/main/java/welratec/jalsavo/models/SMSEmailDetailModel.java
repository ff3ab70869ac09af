/*
 * Holds one row of an SMS and email alert report and lays it out as table cells whose columns the
 * user can choose and reorder. Companion.getTitleItems rebuilds a single static title list from
 * the header list. Every instance's getTableRowData reads that same list to pick its cells by key
 * and put them in order. Titles must therefore be built before rows are requested, and all rows
 * follow whichever getTitleItems call ran last. Column keys are the string constants below; they
 * are matched against Header names, not against the JSON field names.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import overview.table.TableRowData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SMSEmailDetailModel implements overview.table.TableRowProvider {
    public static final String ALERT_TIME = "alert_generation_time";
    public static final String ALERT_TYPE = "alert_type";
    public static final Companion Companion = new Companion(null);
    public static final String EMAIL = "email";
    public static final String SMS = "sms";
    /**
     * All instances share this list, and getTitleItems rewrites it. Until that runs the list is
     * empty, so getTableRowData returns no cells.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    /**
     * The "--" defaults stay when the JSON omits a key, because the field initializers run in the
     * no-argument constructor before Gson fills the fields.
     */
    @Expose
    @SerializedName("alert_time")
    private String alertTime = "--";
    @Expose
    @SerializedName("alert_type")
    private String alertType = "--";
    /**
     * In the table this flag, like sms, shows as the text true or false through String.valueOf.
     */
    @Expose
    @SerializedName("email")
    private boolean email;
    @Expose
    @SerializedName("sms")
    private boolean sms;
    @Expose
    @SerializedName("sms_send")
    private String smsSend = "--";
    public static final String TOTAL_SMS = "total_sms_send";

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds one title for each column the model can show, each tagged with its key;
         * getTitleItems copies entries out of this list by key. The alert type entry here is
         * reached only if a second alert_type name remains after the first one is removed.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> arrayList = new ArrayList<>();
            String string = context.getString(R.string.alert_type);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.alert_type)");
            arrayList.add(new TitleItem(string, 0, false, 0, SMSEmailDetailModel.ALERT_TYPE, null, false, 110, null));
            String string2 = context.getString(R.string.alert_generation_time);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.alert_generation_time)");
            arrayList.add(new TitleItem(string2, 200, false, Gravity.CENTER, SMSEmailDetailModel.ALERT_TIME, null, false, 100, null));
            String string3 = context.getString(R.string.sms);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.sms)");
            arrayList.add(new TitleItem(string3, 80, false, 0, SMSEmailDetailModel.SMS, null, false, 108, null));
            String string4 = context.getString(R.string.total_sms_send);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.total_sms_send)");
            arrayList.add(new TitleItem(string4, 0, false, Gravity.END, SMSEmailDetailModel.TOTAL_SMS, null, false, 102, null));
            String string5 = context.getString(R.string.email);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.email)");
            arrayList.add(new TitleItem(string5, 80, false, 0, SMSEmailDetailModel.EMAIL, null, false, 108, null));
            return arrayList;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return SMSEmailDetailModel.alTitleItem;
        }

        // The alert type column always comes first; the other columns follow the customized report order.
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // The clear is needed because the list is static; without it, each call would append
            // to the columns from the previous call.
            getAlTitleItem().clear();
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            String string = context.getString(R.string.master_alert_type);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_alert_type)");
            // This fixed first column uses master_alert_type and passes true where the selectable
            // titles pass false.
            alTitleItem.add(new TitleItem(string, 0, false, 0, SMSEmailDetailModel.ALERT_TYPE, null, true, 46, null));
            List list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            Iterator<Header> it = alCustomizedReportItem.iterator();
            while (it.hasNext()) {
                list2.add(((Header) it.next()).getName());
            }
            // Removes only the first alert_type name, so the fixed first column is not added a
            // second time.
            list2.remove(SMSEmailDetailModel.ALERT_TYPE);
            ArrayList<TitleItem> allTitleItems = createTitleItem(context);
            List list3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(allTitleItems, 10));
            Iterator<TitleItem> it2 = allTitleItems.iterator();
            while (it2.hasNext()) {
                list3.add(((TitleItem) it2.next()).getKey());
            }
            // Walks the header names in order and adds the title whose key matches. Unknown names
            // are skipped, and a name listed twice adds its title twice. For example, names [sms,
            // alert_type, email, foo] give the titles alert type, sms, email.
            Iterator it3 = list2.iterator();
            while (it3.hasNext()) {
                String str = (String) it3.next();
                if (list3.contains(str)) {
                    SMSEmailDetailModel.Companion.getAlTitleItem().add(allTitleItems.get(list3.indexOf(str)));
                }
            }
            return getAlTitleItem();
        }

        /**
         * Replaces the shared list itself, so later getTableRowData calls on every instance use
         * the new list.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            SMSEmailDetailModel.alTitleItem = arrayList;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private final ArrayList<TableRowData> createTableRowData() {
        // One cell per column, each tagged with the same key as its title so that getTableRowData
        // can find it.
        return CollectionsKt.arrayListOf(
                new TableRowData(this.alertType, null, ALERT_TYPE, 2, null),
                new TableRowData(this.alertTime, null, ALERT_TIME, 2, null),
                new TableRowData(String.valueOf(this.sms), null, SMS, 2, null),
                new TableRowData(this.smsSend, null, TOTAL_SMS, 2, null),
                new TableRowData(String.valueOf(this.email), null, EMAIL, 2, null)
        );
    }

    public final String getAlertTime() {
        return this.alertTime;
    }

    public final String getAlertType() {
        return this.alertType;
    }

    public final boolean getEmail() {
        return this.email;
    }

    public final boolean getSms() {
        return this.sms;
    }

    public final String getSmsSend() {
        return this.smsSend;
    }

    // Returns the cells in the order of the current title items.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Matches each title key against the cell keys and keeps the title order. A title with no
        // matching cell is skipped, and a cell with no title is left out. For example, titles
        // [alert_type, email] give the alertType cell and then the email cell, such as "--" and
        // "false".
        ArrayList<TableRowData> rows = new ArrayList<>();
        ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        Iterator<TitleItem> it = alTitleItem.iterator();
        while (it.hasNext()) {
            titleKeys.add(((TitleItem) it.next()).getKey());
        }
        // A new set of cells is built on each call, so the row always reflects the current field
        // values.
        ArrayList<TableRowData> allRows = createTableRowData();
        ArrayList rowKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(allRows, 10));
        Iterator<TableRowData> rowIterator = allRows.iterator();
        while (rowIterator.hasNext()) {
            rowKeys.add(((TableRowData) rowIterator.next()).getKey());
        }
        Iterator keyIterator = titleKeys.iterator();
        while (keyIterator.hasNext()) {
            String key = (String) keyIterator.next();
            if (rowKeys.contains(key)) {
                rows.add(allRows.get(rowKeys.indexOf(key)));
            }
        }
        return rows;
    }

    public final void setAlertTime(String alertTime) {
        // Like the other string setters, this rejects null with an exception, so these fields
        // never hold null once set.
        Intrinsics.checkNotNullParameter(alertTime, "<set-?>");
        this.alertTime = alertTime;
    }

    public final void setAlertType(String alertType) {
        Intrinsics.checkNotNullParameter(alertType, "<set-?>");
        this.alertType = alertType;
    }

    public final void setEmail(boolean email) {
        this.email = email;
    }

    public final void setSms(boolean sms) {
        this.sms = sms;
    }

    public final void setSmsSend(String smsSend) {
        Intrinsics.checkNotNullParameter(smsSend, "<set-?>");
        this.smsSend = smsSend;
    }
}
