/*
 * Gson-mapped model for one address summary record (category, address, visit count, stop duration)
 * that renders itself as table cells. Companion.getTitleItems fills the static alTitleItem list,
 * shared by every instance, from a customized header list, with the address type column forced
 * first. getTableRowData then keeps and orders this record's cells by those title keys. Titles
 * must be built before rows are read, or rows come out empty.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import overview.table.TableRowProvider;
import overview.table.TableRowData;

public final class AddressWiseItem implements Serializable, TableRowProvider {
    public static final Companion Companion = new Companion(null);

    /**
     * The key constants below equal these JSON names. Header names must use the same strings for a
     * column to appear.
     */
    @SerializedName("address_category")
    private String addressType = "";

    @SerializedName("point_of_interest")
    private String address = "";

    /**
     * Parsed but never shown, because createTableRowData builds no cell for it.
     */
    @SerializedName("address_type_id")
    private int addressTypeId;

    /**
     * Rendered as decimal text in its cell, so 4 becomes "4".
     */
    @SerializedName("no_of_visits")
    private int noOfVisitor;

    @SerializedName("stop_duration")
    private String stopTime = "";
    /**
     * One list for all instances. It starts empty and getTitleItems changes it in place.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    public static final String ADDRESS_CATEGORY = "address_category";
    public static final String POINT_OF_INTEREST = "point_of_interest";
    public static final String NO_OF_VISITS = "no_of_visits";
    public static final String STOP_DURATION = "stop_duration";

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
        return Companion.getTitleItems(context, alCustomizedReportItem);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The argument is ignored; this only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Swaps in a new shared list. Lists handed out before keep their contents, and later
         * rebuilds fill the new one.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> list) {
            alTitleItem = list;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return AddressWiseItem.alTitleItem;
        }

        /**
         * Builds the candidate columns in fixed order, as new objects on each call. The address
         * entry alone passes 160 and 108 where the others pass 0 and 110.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> titleItems = new ArrayList<>();
            String addressTypeTitle = context.getString(R.string.address_type);
            titleItems.add(new TitleItem(addressTypeTitle, 0, false, 0, ADDRESS_CATEGORY, null, false, 110, null));
            String addressTitle = context.getString(R.string.address);
            titleItems.add(new TitleItem(addressTitle, 160, false, 0, POINT_OF_INTEREST, null, false, 108, null));
            String visitsTitle = context.getString(R.string.master_no_of_visits);
            titleItems.add(new TitleItem(visitsTitle, 0, false, 0, NO_OF_VISITS, null, false, 110, null));
            String stopTitle = context.getString(R.string.master_stop);
            titleItems.add(new TitleItem(stopTitle, 0, false, 0, STOP_DURATION, null, false, 110, null));
            return titleItems;
        }

        /**
         * Clears and refills the shared list, then returns it. Example: headers [stop_duration,
         * no_of_visits, address_category] give address type, stop, visits. address_category is
         * removed because it is already placed first.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            getAlTitleItem().clear();
            // The address type column always comes first; the others follow the customized report order.
            String addressTypeTitle = context.getString(R.string.address_type);
            getAlTitleItem().add(new TitleItem(addressTypeTitle, 0, false, 0, ADDRESS_CATEGORY, null, true, 46, null));
            ArrayList<String> alReportExcel = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header header : alCustomizedReportItem) {
                alReportExcel.add(header.getName());
            }
            // Removes only the first occurrence, which keeps one address_category header from
            // adding the column a second time.
            alReportExcel.remove(ADDRESS_CATEGORY);
            ArrayList<TitleItem> alColumnData = createTitleItem(context);
            // These keys are index-aligned with alColumnData, so indexOf maps a name to its
            // TitleItem.
            ArrayList alColumnName = new ArrayList(CollectionsKt.collectionSizeOrDefault(alColumnData, 10));
            for (TitleItem titleItem : alColumnData) {
                alColumnName.add(titleItem.getKey());
            }
            Iterator<String> it = alReportExcel.iterator();
            while (it.hasNext()) {
                String strRes = it.next();
                // Unknown names add nothing, while a name listed twice adds the same TitleItem
                // twice.
                if (alColumnName.contains(strRes)) {
                    getAlTitleItem().add(alColumnData.get(alColumnName.indexOf(strRes)));
                }
            }
            return getAlTitleItem();
        }
    }

    /**
     * Cell order matches createTitleItem. noOfVisitor becomes text through String.valueOf, and
     * toString on the stopTime String returns the same string.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(addressType, null, ADDRESS_CATEGORY, 2, null), new TableRowData(address, null, POINT_OF_INTEREST, 2, null), new TableRowData(String.valueOf(noOfVisitor), null, NO_OF_VISITS, 2, null), new TableRowData(stopTime.toString(), null, STOP_DURATION, 2, null));
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getAddressType() {
        return this.addressType;
    }

    public final int getAddressTypeId() {
        return this.addressTypeId;
    }

    public final int getNoOfVisitor() {
        return this.noOfVisitor;
    }

    public final String getStopTime() {
        return this.stopTime;
    }

    /**
     * Keeps only the cells whose keys appear among the shared titles, in title order. With titles
     * [address_category, point_of_interest], only addressType and address are returned, and the
     * visit and duration cells are dropped.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList list = new ArrayList();
        Iterable alColumnItem = alTitleItem;
        ArrayList columnKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alColumnItem, 10));
        Iterator titleIterator = alColumnItem.iterator();
        while (titleIterator.hasNext()) {
            columnKeys.add(((TitleItem) titleIterator.next()).getKey());
        }
        ArrayList alRegisterColumnData = createTableRowData();
        ArrayList rowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alRegisterColumnData, 10));
        Iterator rowIterator = alRegisterColumnData.iterator();
        while (rowIterator.hasNext()) {
            rowKeys.add(((TableRowData) rowIterator.next()).getKey());
        }
        // Keep only the cells whose keys match the current title columns, in title order.
        Iterator<String> keyIterator = columnKeys.iterator();
        while (keyIterator.hasNext()) {
            String strRes = keyIterator.next();
            // Uses the first cell with the key. Title keys with no cell are skipped.
            if (rowKeys.contains(strRes)) {
                TableRowData rowData = (TableRowData) alRegisterColumnData.get(rowKeys.indexOf(strRes));
                list.add(rowData);
            }
        }
        return list;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public final void setAddressTypeId(int addressTypeId) {
        this.addressTypeId = addressTypeId;
    }

    public final void setNoOfVisitor(int noOfVisitor) {
        this.noOfVisitor = noOfVisitor;
    }

    public final void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }
}
