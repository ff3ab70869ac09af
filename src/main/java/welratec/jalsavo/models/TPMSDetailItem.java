/*
 * Models one row of a tire report (serial number, date and time, ignition, pressure, speed and
 * temperature) and decides which of its cells appear in a table. Gson fills the fields from the
 * JSON keys in the annotations, and the key constants tie each field to a column.
 * Companion.getTitleItems rebuilds the class-wide alTitleItem list from the requested headers, and
 * each instance's getTableRowData then filters its six cells against that shared list. The titles
 * must therefore be built before rows are rendered, or every row comes back empty, and all
 * instances follow the last column set built.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class TPMSDetailItem implements TableRowProvider {
    /**
     * Keys shared by title columns and row cells; matching is by exact string equality, so a title
     * and a cell line up only when both use the same constant.
     */
    public static final String DATE_TIME = "date_time";
    public static final String IGNITION = "ignition";
    public static final String NO = "no";
    public static final String PRESSURE = "pressure";
    public static final String SPEED = "speed";
    public static final String TEMPERATURE = "temperature";

    public static final Companion Companion = new Companion();
    /**
     * Class-wide column selection shared by every instance; setAlTitleItem replaces it, while
     * getTitleItems clears and refills the same list in place.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    @SerializedName("date_time")
    private String dateTime = "";
    @SerializedName("ignition")
    private boolean ignition;
    @SerializedName("pressure")
    private String pressure = "";
    @SerializedName("speed")
    private String speed = "";
    /**
     * Read from JSON but never placed in a cell by createTableRowData.
     */
    @SerializedName("speed_unit")
    private String speedUnit = "";
    @SerializedName("no")
    private int srNo;
    @SerializedName("temperature")
    private float temperature;

    public static final class Companion {
        private Companion() {
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return TPMSDetailItem.alTitleItem;
        }

        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            TPMSDetailItem.alTitleItem = arrayList;
        }

        /**
         * Builds a fresh list of all six column titles, with labels taken from string resources;
         * the NO and DATE_TIME entries get different numeric arguments from the other four. Each
         * call allocates new TitleItem objects and does not touch the shared list.
         */
        public final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> alTitle = new ArrayList<>();

            String string = context.getString(R.string.master_no);
            alTitle.add(new TitleItem(string, 0, false, 0, TPMSDetailItem.NO, null, false, 110, null));

            String string2 = context.getString(R.string.master_date_time);
            alTitle.add(new TitleItem(string2, 0, false, 0, TPMSDetailItem.DATE_TIME, null, false, 110, null));

            String string3 = context.getString(R.string.master_ign);
            alTitle.add(new TitleItem(string3, 80, false, 0, TPMSDetailItem.IGNITION, null, false, 108, null));

            String string4 = context.getString(R.string.pressure);
            alTitle.add(new TitleItem(string4, 80, false, 0, TPMSDetailItem.PRESSURE, null, false, 108, null));

            String string5 = context.getString(R.string.master_speed);
            alTitle.add(new TitleItem(string5, 80, false, 0, TPMSDetailItem.SPEED, null, false, 108, null));

            String string6 = context.getString(R.string.temperature);
            alTitle.add(new TitleItem(string6, 80, false, 0, TPMSDetailItem.TEMPERATURE, null, false, 108, null));
            return alTitle;
        }

        /**
         * Rebuilds the shared column list from the caller's headers and returns that shared list
         * itself, so a later call changes what earlier callers hold. Example: headers speed, no,
         * date_time, fuel give columns no, speed, date_time, because no is forced first and fuel
         * matches none of the six keys.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            getAlTitleItem().clear();
            // The serial number column always comes first, then the customised columns in their given order.
            String string = context.getString(R.string.master_no);
            String str = TPMSDetailItem.NO;
            getAlTitleItem().add(new TitleItem(string, 0, false, 0, str, null, false, 110, null));
            // collectionSizeOrDefault uses the header count, or 10 when the argument is not a
            // Collection, only as a capacity hint.
            ArrayList<String> customizedKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header header : alCustomizedReportItem) {
                customizedKeys.add(header.getName());
            }
            // ArrayList.remove(Object) drops only the first no, so a header list naming it once
            // does not add the NO column twice; a second no would still be appended.
            customizedKeys.remove(str);
            ArrayList<TitleItem> alTitle = TPMSDetailItem.Companion.createTitleItem(context);
            ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitle, 10));
            for (TitleItem titleItem : alTitle) {
                titleKeys.add(titleItem.getKey());
            }
            // Columns follow header order, not the order of createTitleItem; a repeated header
            // appends the same TitleItem again, and indexOf picks the first title with that key.
            for (String keyTitle : customizedKeys) {
                if (titleKeys.contains(keyTitle)) {
                    getAlTitleItem().add(alTitle.get(titleKeys.indexOf(keyTitle)));
                }
            }
            return getAlTitleItem();
        }
    }

    public final String getDateTime() {
        return this.dateTime;
    }

    public final boolean getIgnition() {
        return this.ignition;
    }

    public final String getPressure() {
        return this.pressure;
    }

    public final String getSpeed() {
        return this.speed;
    }

    public final String getSpeedUnit() {
        return this.speedUnit;
    }

    public final int getSrNo() {
        return this.srNo;
    }

    public final float getTemperature() {
        return this.temperature;
    }

    public final void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public final void setIgnition(boolean ignition) {
        this.ignition = ignition;
    }

    public final void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public final void setSpeed(String speed) {
        this.speed = speed;
    }

    public final void setSpeedUnit(String speedUnit) {
        this.speedUnit = speedUnit;
    }

    public final void setSrNo(int srNo) {
        this.srNo = srNo;
    }

    public final void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    /**
     * Returns an empty list while the shared titles are empty, for example before getTitleItems or
     * setAlTitleItem has run. Example: titles no, speed, date_time yield the srNo, speed and
     * dateTime cells in that order.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Keep only the cells whose key matches a selected title column, in title order.
        ArrayList<TableRowData> finalArrayList = new ArrayList<>();
        ArrayList<String> keyTitleItem = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        for (TitleItem titleItem : alTitleItem) {
            keyTitleItem.add(titleItem.getKey());
        }
        // Cells are rebuilt from the current field values on every call, so edits made through the
        // setters show on the next render.
        ArrayList<TableRowData> asTableRowData = createTableRowData();
        ArrayList<String> keyTableRow = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(asTableRowData, 10));
        for (TableRowData rowData : asTableRowData) {
            keyTableRow.add(rowData.getKey());
        }
        for (String keyTitle : keyTitleItem) {
            if (keyTableRow.contains(keyTitle)) {
                finalArrayList.add(asTableRowData.get(keyTableRow.indexOf(keyTitle)));
            }
        }
        return finalArrayList;
    }

    /**
     * Builds all six cells in a fixed order, each keyed by its column constant, with every value
     * turned into text: ignition becomes true or false, and temperature uses float formatting, so
     * 30 shows as 30.0 and 25.5 as 25.5.
     */
    public final ArrayList<TableRowData> createTableRowData() {
        TableRowData[] tableRowDataArr = new TableRowData[6];
        tableRowDataArr[0] = new TableRowData(String.valueOf(this.srNo), null, NO, 2, null);
        tableRowDataArr[1] = new TableRowData(this.dateTime, null, DATE_TIME, 2, null);
        tableRowDataArr[2] = new TableRowData(String.valueOf(this.ignition), null, IGNITION, 2, null);
        // pressure and speed must be non-null here, since calling toString on a null field throws
        // NullPointerException.
        String str = this.pressure;
        tableRowDataArr[3] = new TableRowData(str.toString(), null, PRESSURE, 2, null);
        String str2 = this.speed;
        tableRowDataArr[4] = new TableRowData(str2.toString(), null, SPEED, 2, null);
        tableRowDataArr[5] = new TableRowData(String.valueOf(this.temperature), null, TEMPERATURE, 2, null);
        // Returns a new ArrayList holding the six cells in array order.
        return CollectionsKt.arrayListOf(tableRowDataArr);
    }
}
