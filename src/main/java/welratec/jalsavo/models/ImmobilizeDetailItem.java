/*
 * Models one immobilize event row, filled from JSON through Gson field names, and turns it into
 * cells for a configurable report table. As in the ignition summary model, the companion builds
 * column titles from a list of headers into a static list that all instances share.
 * getTableRowData reads that list to choose each row's cells by key and put them in order.
 * getTitleItems therefore has to run before rows are built, and each rebuild changes the columns
 * of every row built later.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class ImmobilizeDetailItem implements Serializable, TableRowProvider {
    public static final Companion Companion = new Companion();

    /**
     * Column keys shared by titles and cells; a title and a cell are paired only when these
     * strings are equal.
     */
    public static final String SMS_RECEIVER = "sms_receiver";

    public static final String EMAIL_RECEIVER = "email_receiver";

    public static final String IMMOBILIZE_VIA = "immobilize_via";

    public static final String EVENT_DATE = "event_date";

    public static final String EVENT_BY = "event_by";

    public static final String IMMOBILIZE_ACTION = "immobilize_action";

    /**
     * Static and shared across instances; it stays empty until getTitleItems fills it, and while
     * it is empty every row has no cells.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList();

    /**
     * Strings default to empty text, which stays in place when the JSON has no such key.
     */
    @SerializedName("immobilize_action")
    private String immobilizeAction = "";

    @SerializedName("event_date")
    private String eventDate = "";

    @SerializedName("event_by")
    private String eventBy = "";

    @SerializedName("immobilize_via")
    private String immobilizeVai = "";

    @SerializedName("sms_receiver")
    private String smsReceiver = "";

    @SerializedName("email_receiver")
    private String emailReceiver = "";

    /**
     * Builds all six cells in a fixed order; a new column needs a cell here whose key matches its
     * title in createTitleItem.
     */
    private ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(
                new TableRowData(immobilizeAction, null, IMMOBILIZE_ACTION, 2, null),
                new TableRowData(eventDate, null, EVENT_DATE, 2, null),
                new TableRowData(eventBy, null, EVENT_BY, 2, null),
                new TableRowData(immobilizeVai, null, IMMOBILIZE_VIA, 2, null),
                new TableRowData(smsReceiver, null, SMS_RECEIVER, 2, null),
                new TableRowData(emailReceiver, null, EMAIL_RECEIVER, 2, null)
        );
    }

    public final String getEmailReceiver() {
        return emailReceiver;
    }

    public final String getEventBy() {
        return eventBy;
    }

    public final String getEventDate() {
        return eventDate;
    }

    public final String getImmobilizeAction() {
        return immobilizeAction;
    }

    public final String getImmobilizeVai() {
        return immobilizeVai;
    }

    public final String getSmsReceiver() {
        return smsReceiver;
    }

    // Returns the row cells in the order of the currently selected title items
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<String> keys = new ArrayList<>();

        for (TitleItem items : alTitleItem) {
            keys.add(items.getKey());
        }

        // Recreated on each call from the current fields, so setter changes show in the next row
        // built.
        ArrayList<TableRowData> tableRowDataList = createTableRowData();

        ArrayList<String> tableRowDataKeys = new ArrayList<>();

        for (TableRowData items : tableRowDataList) {
            tableRowDataKeys.add(items.getKey());
        }

        ArrayList<TableRowData> alTableRow = new ArrayList<>();

        // Cells follow the title order, not this class's order: keys [immobilize_action,
        // email_receiver, event_date] give action, email receiver, event date; keys without a cell
        // are dropped.
        for (String s : keys) {
            if (tableRowDataKeys.contains(s)) {
                alTableRow.add(tableRowDataList.get(tableRowDataKeys.indexOf(s)));
            }
        }

        return alTableRow;
    }

    public final void setEmailReceiver(String emailReceiver) {
        this.emailReceiver = emailReceiver;
    }

    public final void setEventBy(String eventBy) {
        this.eventBy = eventBy;
    }

    public final void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public final void setImmobilizeAction(String immobilizeAction) {
        this.immobilizeAction = immobilizeAction;
    }

    public final void setImmobilizeVai(String immobilizeVai) {
        this.immobilizeVai = immobilizeVai;
    }

    public final void setSmsReceiver(String smsReceiver) {
        this.smsReceiver = smsReceiver;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates new title objects on every call, one per cell key, with labels from the
         * context's string resources; event by, SMS receiver and email receiver use Gravity.START
         * and 200 as the second argument.
         */
        private ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> alTitleItem = new ArrayList();

            String string = context.getString(R.string.action);
            alTitleItem.add(new TitleItem(string, 0, false, 0, IMMOBILIZE_ACTION, null, true, 46, null));

            String string2 = context.getString(R.string.event_date);
            alTitleItem.add(new TitleItem(string2, 0, false, 0, EVENT_DATE, null, false, 110, null));

            String string3 = context.getString(R.string.event_by);
            alTitleItem.add(new TitleItem(string3, 200, false, Gravity.START, EVENT_BY, null, true, 36, null));

            String string4 = context.getString(R.string.immobilize_vai);
            alTitleItem.add(new TitleItem(string4, 0, false, 0, IMMOBILIZE_VIA, null, false, 110, null));

            String string5 = context.getString(R.string.sms_receiver);
            alTitleItem.add(new TitleItem(string5, 200, false, Gravity.START, SMS_RECEIVER, null, false, 100, null));

            String string6 = context.getString(R.string.email_receiver);
            alTitleItem.add(new TitleItem(string6, 200, false, Gravity.START, EMAIL_RECEIVER, null, false, 100, null));

            return alTitleItem;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return ImmobilizeDetailItem.alTitleItem;
        }

        // The action column always comes first, then the customized columns in their given order
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {

            // Cleared in place, so a list obtained earlier from getAlTitleItem reflects the
            // rebuild.
            getAlTitleItem().clear();

            String string = context.getString(R.string.action);
            // Built with the same arguments as the action title in createTitleItem, so it matches
            // that entry.
            getAlTitleItem().add(new TitleItem(string, 0, false, 0, IMMOBILIZE_ACTION, null, true, 46, null));

            ArrayList<String> customizedKeys = new ArrayList<>();

            for (Header items : alCustomizedReportItem) {
                customizedKeys.add(items.getName());
            }
            // Removes only the first immobilize_action, so a header list that names it once does
            // not add the action column twice.
            customizedKeys.remove(IMMOBILIZE_ACTION);

            ArrayList<TitleItem> alTitle = createTitleItem(context);

            ArrayList<String> titleKeys = new ArrayList<>();

            for (TitleItem items : alTitle) {
                titleKeys.add(items.getKey());
            }

            // Unknown header names are ignored, and a name repeated in the headers adds its column
            // again; for example, [event_by, sms_receiver] gives action, event by, SMS receiver.
            for (String s : customizedKeys) {
                if (titleKeys.contains(s)) {
                    ImmobilizeDetailItem.Companion.getAlTitleItem().add(alTitle.get(titleKeys.indexOf(s)));
                }
            }

            return getAlTitleItem();
        }

        /**
         * Swaps the shared list reference; getTableRowData reads whichever list is set when a row
         * is built.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            ImmobilizeDetailItem.alTitleItem = arrayList;
        }
    }
}
