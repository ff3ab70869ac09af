/*
 * Holds one rental's details as read by Gson and renders them as a nine-cell table row.
 * RentRecordColumns builds the nine matching titles in the same order, from invoice number to
 * contact number. The no-arg constructor sets every string to "", and rentDetails carries nested
 * records of the same type.
 */
package rentals;

import android.content.Context;

import androidx.core.view.GravityCompat;

import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;

public final class RentRecord implements Serializable, TableRowProvider {
    /**
     * Stateless shared instance; the marker argument only picks the public constructor.
     */
    public static final RentRecordColumns companion = new RentRecordColumns(null);
    /**
     * Nested records under "rent_detail"; the list starts empty for when that key is absent.
     */
    @SerializedName("rent_detail")
    private final ArrayList<RentRecord> rentDetails = new ArrayList<>();
    /**
     * Held as an int and printed with String.valueOf, so 123 shows as "123", and a missing key
     * gives "0".
     */
    @SerializedName("invoice_no")
    private int invoiceNo;
    @SerializedName("rent_date_time")
    private final String rentDateTime;
    @SerializedName("actual_duration")
    private final String actualDuration;
    @SerializedName("return_time")
    private final String returnTime;
    /**
     * Printed with String.valueOf, so 12.5 shows as "12.5" and a whole 12 as "12.0".
     */
    @SerializedName("distance")
    private double distance;
    @SerializedName("contact_no")
    private final String contactNo;
    @SerializedName("name")
    private final String name;
    @SerializedName("rent_duration")
    private final String rentDuration;
    @SerializedName("email")
    private final String email;

    /**
     * Gson can build the object through this no-arg constructor, so these "" values stay for any
     * key the JSON omits, and keys that are present overwrite them.
     */
    public RentRecord() {
        rentDateTime = "";
        actualDuration = "";
        returnTime = "";
        contactNo = "";
        name = "";
        rentDuration = "";
        email = "";
    }

    public final String getActualDuration() {
        return this.actualDuration;
    }

    public final String getContactNo() {
        return this.contactNo;
    }

    public final double getDistance() {
        return this.distance;
    }

    public final String getEmail() {
        return this.email;
    }

    public final int getInvoiceNo() {
        return this.invoiceNo;
    }

    public final String getName() {
        return this.name;
    }

    public final ArrayList<RentRecord> getRentDetails() {
        return this.rentDetails;
    }

    public final String getRentDateTime() {
        return this.rentDateTime;
    }

    public final String getRentDuration() {
        return this.rentDuration;
    }

    /**
     * Cells follow the title order in createColumns. Only contactNo is null-guarded, so a contact
     * number parsed as null shows as an empty cell.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        return CollectionsKt.arrayListOf(
                new TableRowData(String.valueOf(this.invoiceNo)),
                new TableRowData(rentDateTime),
                new TableRowData(rentDuration),
                new TableRowData(actualDuration),
                new TableRowData(returnTime),
                new TableRowData(String.valueOf(distance)),
                new TableRowData(name),
                new TableRowData(email),
                new TableRowData(contactNo != null ? contactNo : "")
        );
    }

    public static final class RentRecordColumns {

        private RentRecordColumns() {
        }

        public RentRecordColumns(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Nine titles in the cell order of getTableRowData. Distance is END-aligned, name and
         * contact number are START-aligned, and the rest pass 0.
         */
        public final ArrayList<TitleItem> createColumns(Context context) {
            ArrayList arrayList = new ArrayList();
            String string = context.getString(R.string.invoice_no);
            arrayList.add(new TitleItem(string, 0, false, 0, null, null, false, 126, null));
            String string2 = context.getString(R.string.rent_date_time);
            arrayList.add(new TitleItem(string2, 160, false, 0, null, null, false, 124, null));
            String string3 = context.getString(R.string.rent_duration);
            arrayList.add(new TitleItem(string3, 0, false, 0, null, null, false, 126, null));
            String string4 = context.getString(R.string.actual_duration);
            arrayList.add(new TitleItem(string4, 0, false, 0, null, null, false, 126, null));
            String string5 = context.getString(R.string.return_time);
            arrayList.add(new TitleItem(string5, 160, false, 0, null, null, false, 124, null));
            String string6 = context.getString(R.string.distance);
            arrayList.add(new TitleItem(string6, 0, false, GravityCompat.END, null, null, false, 118, null));
            String string7 = context.getString(R.string.name);
            arrayList.add(new TitleItem(string7, 0, false, GravityCompat.START, null, null, false, 118, null));
            String string8 = context.getString(R.string.email);
            arrayList.add(new TitleItem(string8, 0, false, 0, null, null, false, 126, null));
            String string9 = context.getString(R.string.contact_no);
            arrayList.add(new TitleItem(string9, 0, false, GravityCompat.START, null, null, false, 118, null));
            return arrayList;
        }
    }
}
