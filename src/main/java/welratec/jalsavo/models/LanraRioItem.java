/*
 * Holds one tire record parsed by Gson from snake_case JSON keys and turns it into table cells.
 * The cells are ordered by a column list that every instance shares. Companion.getTitleItems
 * rebuilds that static list from the report headers a caller chose: a fixed serial-number column
 * comes first, then each requested column known to createTitleItem, in the order requested.
 * getTableRowData reads the shared list and returns one cell per column whose key matches a cell
 * key, so it must run after getTitleItems. Before that the list is empty and every record yields
 * no cells, and a later rebuild changes the cells returned by every existing instance.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import overview.table.TableRowData;
import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LanraRioItem implements Serializable, TableRowProvider {

    /**
     * Each field starts as the empty string, so a key missing from the JSON leaves "" rather than
     * null in its cell.
     */
    @SerializedName("tire_brand")
    private String tireBrand = "";

    @SerializedName("serial_no")
    private String serialNo = "";

    @SerializedName("tire_type")
    private String tireType = "";

    @SerializedName("tire_size")
    private String tireSize = "";

    @SerializedName("status")
    private String status = "";

    public String getSerialNo() {
        return serialNo;
    }

    public String getStatus() {
        return status;
    }

    public String getTireBrand() {
        return tireBrand;
    }

    public String getTireSize() {
        return tireSize;
    }

    public String getTireType() {
        return tireType;
    }

    public void setSerialNo(String str) {
        serialNo = str;
    }

    public void setStatus(String str) {
        status = str;
    }

    public void setTireBrand(String str) {
        tireBrand = str;
    }

    public void setTireSize(String str) {
        tireSize = str;
    }

    public void setTireType(String str) {
        tireType = str;
    }




    /**
     * Builds one cell per field, each tagged with the column key that getTableRowData matches. The
     * order here does not decide the display order, because getTableRowData reorders the cells by
     * the column list.
     */
    private ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(
            new TableRowData(serialNo, null, TIER_SERIAL_NUMBER, 2, null),
            new TableRowData(tireBrand, null, TIER_BRAND, 2, null),
            new TableRowData(tireType, null, TIER_TYPE, 2, null),
            new TableRowData(tireSize, null, TIER_SIZE, 2, null),
            new TableRowData(status, null, TIER_STATUS, 2, null)
        );
    }


    /**
     * Gathers the keys of the shared column list and of this record's cells, then walks the column
     * keys in order and takes the cell whose key matches; a column with no cell is skipped.
     * Example: columns keyed [tire_serial_no, tire_status, brand_name] give cells [serialNo,
     * status, tireBrand] in that order, whatever order createTableRowData uses.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> rows = new ArrayList<>();
        // Reads the static list directly, so the result depends on whatever getTitleItems or
        // setAlTitleItem last left there.
        ArrayList<TitleItem> titleItems = alTitleItem;
        ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
        Iterator<TitleItem> titleIterator = titleItems.iterator();
        while (titleIterator.hasNext()) {
            titleKeys.add(((TitleItem) titleIterator.next()).getKey());
        }
        final ArrayList<TableRowData> allRows = createTableRowData();
        ArrayList<String> rowKeys =new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allRows, 10));
        Iterator<TableRowData> rowIterator =allRows.iterator();
        while (rowIterator.hasNext()) {
            rowKeys.add(((TableRowData) rowIterator.next()).getKey());
        }
        Iterator<String> keyIterator = titleKeys.iterator();
        while (keyIterator.hasNext()) {
            String title = (String) keyIterator.next();
            // indexOf returns the first match; the five cell keys are distinct, so each column
            // picks exactly one cell.
            if (rowKeys.contains(title)) {
                rows.add(allRows.get(rowKeys.indexOf(title)));
            }
        }
        return rows;
    }

    /**
     * Static helpers that own the shared column list; callers reach the single instance through
     * the Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the live shared list, not a copy, so changes made through it change the columns
         * for every record.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return LanraRioItem.alTitleItem;
        }

        /**
         * Selectable columns. The serial-number
         * header here is never used, because getTitleItems removes that key from the requested
         * names.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            String string;
            String string2;
            String string3;
            String string4;
            String string5;
            ArrayList arrayList = new ArrayList();

            string = context.getString(R.string.tire_serial_no);
            TitleItem aResId = new TitleItem(string , 120, false, Gravity.START, LanraRioItem.TIER_SERIAL_NUMBER, null, false, 100, null);
            arrayList.add( aResId);

            string2 = context.getString(R.string.tire_brand);
            TitleItem aResId2 = new TitleItem(string2, 0, false, 0, LanraRioItem.TIER_BRAND, null, false, 110, null);
            arrayList.add(aResId2);

            string3 = context.getString(R.string.tire_type);
            TitleItem aResId3 = new TitleItem(string3, 120, false, Gravity.START, LanraRioItem.TIER_TYPE, null, false, 100, null);
            arrayList.add(aResId3);

            string4 = context.getString(R.string.tire_size);
            TitleItem aResId4 = new TitleItem(string4 , 120, false, Gravity.END, LanraRioItem.TIER_SIZE, null, false, 100, null);
            arrayList.add( aResId4);

            string5 = context.getString(R.string.status);
            TitleItem aResId5 = new TitleItem(string5 , 120, false, Gravity.START, LanraRioItem.TIER_STATUS, null, false, 100, null);
            arrayList.add(aResId5);

            return arrayList;
        }

        /**
         * Replaces the list object itself; getTableRowData and later getTitleItems calls then work
         * on the new object.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            LanraRioItem.alTitleItem = arrayList;
        }

        /**
         * Example: headers named [tire_status, brand_name, foo, tire_serial_no] yield columns
         * [serial number, status, brand]. The fixed serial column comes first, the serial name is
         * dropped from the request, foo matches no catalog key and is skipped, and the rest keep
         * the header order.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {

            // Clears the current list in place, so a caller still holding the list returned by an
            // earlier call sees it change.
            getAlTitleItem().clear();
            String string = context.getString(R.string.tire_serial_no);
            // This fixed column uses other constructor arguments than the catalog's serial entry
            // with the same key, including a true flag.
            TitleItem serialNumberTitleItem = new TitleItem(string, 0, false, 0, LanraRioItem.TIER_SERIAL_NUMBER, null, true, 46, null);
            getAlTitleItem().add(serialNumberTitleItem);

            ArrayList<String> customizedKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            Iterator<Header> headerIterator = alCustomizedReportItem.iterator();
            while (headerIterator.hasNext()) {
                customizedKeys.add(((Header) headerIterator.next()).getName());
            }
            // remove(Object) drops only the first equal name, so a serial name requested once is
            // not added as a second serial column.
            customizedKeys.remove(LanraRioItem.TIER_SERIAL_NUMBER);
            // The catalog is rebuilt with fresh labels from the Context on every call.
            ArrayList<TitleItem> allTitleItems = createTitleItem(context);
            ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allTitleItems, 10));
            Iterator<TitleItem> titleIterator = allTitleItems.iterator();
            while (titleIterator.hasNext()) {
                titleKeys.add(((TitleItem) titleIterator.next()).getKey());
            }
            Iterator<String> keyIterator = customizedKeys.iterator();
            while (keyIterator.hasNext()) {
                String title = (String) keyIterator.next();
                // A name with no catalog entry is ignored. A name listed twice adds the same
                // TitleItem object twice.
                if (titleKeys.contains(title)) {
                    LanraRioItem.Companion.getAlTitleItem().add(allTitleItems.get(titleKeys.indexOf(title)));
                }
            }
            return getAlTitleItem();
        }

    }
    /**
     * Column keys: getTitleItems compares them with Header names and getTableRowData compares them
     * with cell keys. A changed value must therefore still equal the names in the Header list the
     * caller passes.
     */
    public static final String TIER_SERIAL_NUMBER = "tire_serial_no";
    public static final String TIER_BRAND = "brand_name";
    public static final String TIER_TYPE = "tire_type";
    public static final String TIER_SIZE = "tire_size";
    public static final String TIER_STATUS = "tire_status";

    /**
     * Shared by every instance and by the Companion; it starts empty, so no cells come out until
     * columns are set.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    public static final Companion Companion = new Companion(null);

}
