/*
 * Holds one vehicle's row in an SMS and email sending summary and lays it out as table cells whose
 * columns follow a user-chosen header list. Companion.getTitleItems clears and refills one static
 * title list, always with the object column first. Every instance's getTableRowData reads that
 * list to select its cells by key and put them in order. All rows therefore share the column
 * layout of the latest getTitleItems call, which has to run before any row is rendered. Column
 * keys are the constants below and must equal the Header names; they differ from the JSON field
 * names.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import overview.table.TableRowData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SMSEmailSummayModel implements Serializable, overview.table.TableRowProvider {
    /**
     * Column keys are compared with Header.getName() values, and a header whose name matches none
     * of them is ignored.
     */
    public static final String BRAND = "vehicle_brnad_name";
    public static final Companion Companion = new Companion(null);
    public static final String MODEL = "vehicle_model_name";
    public static final String SENT_EMAIL = "email";
    public static final String SENT_SMS = "sms";
    public static final String VEHICLE = "vehicleinfo";
    /**
     * Static and shared by every instance. It stays empty until getTitleItems fills it, so a row
     * rendered before then has no cells.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    /**
     * When the JSON lacks these keys, brand and model keep "--" and the object number keeps an
     * empty string, since the initializers run before Gson fills the fields.
     */
    @Expose
    @SerializedName("object_brand")
    private String objectBrand = "--";
    @Expose
    @SerializedName("object_model")
    private String objectModel = "--";
    @Expose
    @SerializedName("object")
    private String objectNumber = "";
    /**
     * Both counts render through String.valueOf, so a count of 0 shows as "0", not as a
     * placeholder.
     */
    @Expose
    @SerializedName("sent_email")
    private int sentEmail;
    @Expose
    @SerializedName("sent_sms")
    private int sentSms;
    /**
     * This value is parsed and has getters and setters, but no column displays it.
     */
    @Expose
    @SerializedName("vehicle_id")
    private int vehicleId;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The full set of selectable titles, one per key; getTitleItems copies entries out of it
         * by key. The VEHICLE entry here is used only when a second vehicleinfo name survives the
         * removal in getTitleItems.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> arrayList = new ArrayList<>();
            String string = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");
            arrayList.add(new TitleItem(string, 0, false, 0, SMSEmailSummayModel.VEHICLE, null, false, 110, null));
            String string2 = context.getString(R.string.sent_sms);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.sent_sms)");
            // The count columns pass Gravity.END and the brand and model columns Gravity.START.
            arrayList.add(new TitleItem(string2, 80, false, Gravity.END, SMSEmailSummayModel.SENT_SMS, null, false, 100, null));
            String string3 = context.getString(R.string.sent_email);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.sent_email)");
            arrayList.add(new TitleItem(string3, 80, false, Gravity.END, SMSEmailSummayModel.SENT_EMAIL, null, false, 100, null));
            String string4 = context.getString(R.string.object_brand);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.object_brand)");
            arrayList.add(new TitleItem(string4, 0, false, Gravity.START, SMSEmailSummayModel.BRAND, null, false, 102, null));
            String string5 = context.getString(R.string.object_model);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.object_model)");
            arrayList.add(new TitleItem(string5, 0, false, Gravity.START, SMSEmailSummayModel.MODEL, null, false, 102, null));
            return arrayList;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return SMSEmailSummayModel.alTitleItem;
        }

        // The object column always comes first; the other columns follow the customized report order.
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // The list is static, so without this clear each call would append to the previous
            // call's columns.
            getAlTitleItem().clear();
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            String string = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");
            // This fixed first column is built with master_object and passes true where the
            // selectable entries pass false.
            alTitleItem.add(new TitleItem(string, 0, false, 0, SMSEmailSummayModel.VEHICLE, null, true, 46, null));
            List list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            Iterator<Header> it = alCustomizedReportItem.iterator();
            while (it.hasNext()) {
                list2.add(((Header) it.next()).getName());
            }
            // Drops only the first vehicleinfo name, so the object column is not added twice.
            list2.remove(SMSEmailSummayModel.VEHICLE);
            ArrayList<TitleItem> allTitleItems = createTitleItem(context);
            List list3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(allTitleItems, 10));
            Iterator<TitleItem> it2 = allTitleItems.iterator();
            while (it2.hasNext()) {
                list3.add(((TitleItem) it2.next()).getKey());
            }
            // Keeps the header order and takes the title whose key matches, so a name listed twice
            // adds that title twice. For example, names [vehicle_brnad_name, sms, vehicleinfo, x]
            // give the columns object, brand, sent SMS; x is skipped.
            Iterator it3 = list2.iterator();
            while (it3.hasNext()) {
                String str = (String) it3.next();
                if (list3.contains(str)) {
                    SMSEmailSummayModel.Companion.getAlTitleItem().add(allTitleItems.get(list3.indexOf(str)));
                }
            }
            return getAlTitleItem();
        }

        /**
         * Swaps in a whole new shared list, and every instance then renders against it.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            SMSEmailSummayModel.alTitleItem = arrayList;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private final ArrayList<TableRowData> createTableRowData() {
        // Builds every possible cell, each keyed to match a title; the object number fills the
        // VEHICLE cell.
        return CollectionsKt.arrayListOf(
                new TableRowData(this.objectNumber, null, VEHICLE, 2, null),
                new TableRowData(String.valueOf(this.sentSms), null, SENT_SMS, 2, null),
                new TableRowData(String.valueOf(this.sentEmail), null, SENT_EMAIL, 2, null),
                new TableRowData(this.objectBrand, null, BRAND, 2, null),
                new TableRowData(this.objectModel, null, MODEL, 2, null)
        );
    }

    public final String getObjectBrand() {
        return this.objectBrand;
    }

    public final String getObjectModel() {
        return this.objectModel;
    }

    public final String getObjectNumber() {
        return this.objectNumber;
    }

    public final int getSentEmail() {
        return this.sentEmail;
    }

    public final int getSentSms() {
        return this.sentSms;
    }

    // Returns the cells in the order of the current title items.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Follows the title order, not the order used in createTableRowData. For example, titles
        // [vehicleinfo, email, sms] with sentSms 3 and sentEmail 0 give the cells objectNumber,
        // "0", "3". A title key with no cell is skipped.
        ArrayList<TableRowData> rows = new ArrayList<>();
        ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        Iterator<TitleItem> it = alTitleItem.iterator();
        while (it.hasNext()) {
            titleKeys.add(((TitleItem) it.next()).getKey());
        }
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

    public final int getVehicleId() {
        return this.vehicleId;
    }

    public final void setObjectBrand(String objectBrand) {
        // The string setters reject null with an exception, so brand, model and object number
        // never hold null through them.
        Intrinsics.checkNotNullParameter(objectBrand, "<set-?>");
        this.objectBrand = objectBrand;
    }

    public final void setObjectModel(String objectModel) {
        Intrinsics.checkNotNullParameter(objectModel, "<set-?>");
        this.objectModel = objectModel;
    }

    public final void setObjectNumber(String objectNumber) {
        Intrinsics.checkNotNullParameter(objectNumber, "<set-?>");
        this.objectNumber = objectNumber;
    }

    public final void setSentEmail(int sentEmail) {
        this.sentEmail = sentEmail;
    }

    public final void setSentSms(int sentSms) {
        this.sentSms = sentSms;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }
}
