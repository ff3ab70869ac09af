/*
 * Models one vehicle's expense summary, filled in through Gson's field names, and turns it into a
 * table row whose cells follow a column layout held in one static list. Companion.getTitleItems
 * builds that layout by clearing the shared list, adding the vehicle column, then appending
 * localized cost columns in the order of the customized headers it receives. getTableRowData reads
 * the same shared list, builds one cell per field keyed by the same string constants, and keeps
 * only the cells whose key is a current column, in column order. getTitleItems has to run before
 * rows are requested.
 */
package welratec.jalsavo.models;

import android.content.Context;

import androidx.core.view.GravityCompat;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowData;
import overview.table.TitleItem;

import overview.table.TableRowProvider;

import overview.table.ColumnType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

/**
 * Column titles and row cells are matched only through the key constants below. A new cost column
 * therefore needs a constant, a field, an entry in createTableRowData and one in createTitleItem,
 * all using the same key.
 */
public final class ExpenseSummaryItem implements Serializable, TableRowProvider {
    /**
     * These keys are shared by TitleItem and TableRowData. Several equal the JSON names of their
     * fields, but matching uses only these strings.
     */
    public static final String VEHICLE = "vehicle_info";
    public static final String FUEL = "expense_fuel";
    public static final String TYRE = "tyre_type";
    public static final String MAINTENANCE = "maintenance_type";
    public static final String BREAKDOWN = "breakdown_type";
    public static final String ACCIDENTS = "accidents_type";
    public static final String FINES = "fines_type";
    public static final String TOLL_ROAD = "toll_roads_type";
    public static final String SUBSTANCE = "substance_type";
    public static final String BONUSES = "bonuses_type";
    public static final String DEPRECIATION = "depreciation_type";
    public static final String FINANCING = "financing_type";
    public static final String DRIVER = "drivers_type";
    public static final String INSURANCE = "insurance_type";
    public static final String TAX = "tax_rates_type";
    public static final String TOTAL_EXPENSE = "total_expense";
    /**
     * Created once in the static initializer at the end of the class.
     */
    public static final Companion Companion;
    @SerializedName("company_name")
    private String companyName = "";
    @SerializedName("branch_name")
    private String branchName = "";
    @SerializedName("vehicle_id")
    private int vehicleId;
    @SerializedName("vehicle_info")
    private String vehicleInfo = "";
    @SerializedName("avoidable_cost")
    private double avoidableCost;
    @SerializedName("unavoidable_cost")
    private double unavoidableCost;
    /**
     * Deserialized from fuel_type, while its table cell and column use the FUEL key, expense_fuel.
     * The JSON name and the column key are independent strings.
     */
    @SerializedName("fuel_type")
    private double fuel;
    @SerializedName("tyre_type")
    private double tyre;
    @SerializedName("maintenance_type")
    private double maintenance;
    @SerializedName("breakdown_type")
    private double breakdown;
    @SerializedName("accidents_type")
    private double accidents;
    @SerializedName("fines_type")
    private double fines;
    @SerializedName("toll_roads_type")
    private double tollRoads;
    @SerializedName("substance_type")
    private double substance;
    @SerializedName("bonuses_type")
    private double bonuses;
    @SerializedName("depreciation_type")
    private double depreciation;
    @SerializedName("financing_type")
    private double financing;
    @SerializedName("drivers_type")
    private double drivers;
    @SerializedName("insurance_type")
    private double insurance;
    @SerializedName("tax_rates_type")
    private double taxRates;
    @SerializedName("total_expense")
    private double totalExpense;
    /**
     * Defaults to INR. It is not part of the table row, so the cost cells carry no unit.
     */
    @SerializedName("currency_unit")
    private String currencyUnit = "INR";
    /**
     * The itemized cost lists and the avoidable and unavoidable totals are not turned into table
     * cells.
     */
    @SerializedName("unavoidable_costs")
    private ArrayList<Costs> unavoidableCosts = new ArrayList<>();
    @SerializedName("avoidable_costs")
    private ArrayList<Costs> avoidableCosts = new ArrayList<>();

    /**
     * Builds a fresh list of sixteen cells on each call, one per key constant, pairing each key
     * with its value text. The vehicle cell uses vehicleInfo as is, and every cost cell uses
     * String.valueOf, so a fuel of 1500.5 becomes "1500.5" and a zero cost becomes "0.0". The
     * order here does not decide the displayed order, because getTableRowData reorders the cells
     * by column key.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(
                new TableRowData(vehicleInfo, null, VEHICLE, 2, null),
                new TableRowData(String.valueOf(fuel), null, FUEL, 2, null),
                new TableRowData(String.valueOf(tyre), null, TYRE, 2, null),
                new TableRowData(String.valueOf(maintenance), null, MAINTENANCE, 2, null),
                new TableRowData(String.valueOf(breakdown), null, BREAKDOWN, 2, null),
                new TableRowData(String.valueOf(accidents), null, ACCIDENTS, 2, null),
                new TableRowData(String.valueOf(fines), null, FINES, 2, null),
                new TableRowData(String.valueOf(tollRoads), null, TOLL_ROAD, 2, null),
                new TableRowData(String.valueOf(substance), null, SUBSTANCE, 2, null),
                new TableRowData(String.valueOf(bonuses), null, BONUSES, 2, null),
                new TableRowData(String.valueOf(depreciation), null, DEPRECIATION, 2, null),
                new TableRowData(String.valueOf(financing), null, FINANCING, 2, null),
                new TableRowData(String.valueOf(drivers), null, DRIVER, 2, null),
                new TableRowData(String.valueOf(insurance), null, INSURANCE, 2, null),
                new TableRowData(String.valueOf(taxRates), null, TAX, 2, null),
                new TableRowData(String.valueOf(totalExpense), null, TOTAL_EXPENSE, 2, null)
        );
    }

    public final String getVehicleInfo() {
        return vehicleInfo;
    }

    /**
     * The Kotlin parameter check throws on null instead of storing it. The String and list fields
     * set through these setters therefore stay non-null.
     */
    public final void setVehicleInfo(String vehicleInfo) {
        Intrinsics.checkNotNullParameter(vehicleInfo, "<set-?>");
        this.vehicleInfo = vehicleInfo;
    }

    public final int getVehicleId() {
        return vehicleId;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final String getCompanyName() {
        return companyName;
    }

    public final void setCompanyName(String companyName) {
        Intrinsics.checkNotNullParameter(companyName, "<set-?>");
        this.companyName = companyName;
    }

    public final String getBranchName() {
        return branchName;
    }

    public final void setBranchName(String branchName) {
        Intrinsics.checkNotNullParameter(branchName, "<set-?>");
        this.branchName = branchName;
    }

    public final String getCurrencyUnit() {
        return currencyUnit;
    }

    public final void setCurrencyUnit(String currencyUnit) {
        Intrinsics.checkNotNullParameter(currencyUnit, "<set-?>");
        this.currencyUnit = currencyUnit;
    }

    public final double getAvoidableCost() {
        return avoidableCost;
    }

    public final void setAvoidableCost(double avoidableCost) {
        this.avoidableCost = avoidableCost;
    }

    public final double getUnavoidableCost() {
        return unavoidableCost;
    }

    public final void setUnavoidableCost(double unavoidableCost) {
        this.unavoidableCost = unavoidableCost;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public final ArrayList<Costs> getUnavoidableCosts() {
        return unavoidableCosts;
    }

    public final void setUnavoidableCosts(ArrayList<Costs> unavoidableCosts) {
        Intrinsics.checkNotNullParameter(unavoidableCosts, "<set-?>");
        this.unavoidableCosts = unavoidableCosts;
    }

    public final ArrayList<Costs> getAvoidableCosts() {
        return avoidableCosts;
    }

    public final void setAvoidableCosts(ArrayList<Costs> avoidableCosts) {
        Intrinsics.checkNotNullParameter(avoidableCosts, "<set-?>");
        this.avoidableCosts = avoidableCosts;
    }

    public final double getFuel() {
        return fuel;
    }

    public final void setFuel(double fuel) {
        this.fuel = fuel;
    }

    public final double getTyre() {
        return tyre;
    }

    public final void setTyre(double tyre) {
        this.tyre = tyre;
    }

    public final double getMaintenance() {
        return maintenance;
    }

    public final void setMaintenance(double maintenance) {
        this.maintenance = maintenance;
    }

    public final double getBreakdown() {
        return breakdown;
    }

    public final void setBreakdown(double breakdown) {
        this.breakdown = breakdown;
    }

    public final double getAccidents() {
        return accidents;
    }

    public final void setAccidents(double accidents) {
        this.accidents = accidents;
    }

    public final double getFines() {
        return fines;
    }

    public final void setFines(double fines) {
        this.fines = fines;
    }

    public final double getTollRoads() {
        return tollRoads;
    }

    public final void setTollRoads(double tollRoads) {
        this.tollRoads = tollRoads;
    }

    public final double getSubstance() {
        return substance;
    }

    public final void setSubstance(double substance) {
        this.substance = substance;
    }

    public final double getBonuses() {
        return bonuses;
    }

    public final void setBonuses(double bonuses) {
        this.bonuses = bonuses;
    }

    public final double getDepreciation() {
        return depreciation;
    }

    public final void setDepreciation(double depreciation) {
        this.depreciation = depreciation;
    }

    public final double getFinancing() {
        return financing;
    }

    public final void setFinancing(double financing) {
        this.financing = financing;
    }

    public final double getDrivers() {
        return drivers;
    }

    public final void setDrivers(double drivers) {
        this.drivers = drivers;
    }

    public final double getInsurance() {
        return insurance;
    }

    public final void setInsurance(double insurance) {
        this.insurance = insurance;
    }

    public final double getTaxRates() {
        return taxRates;
    }

    public final void setTaxRates(double taxRates) {
        this.taxRates = taxRates;
    }

    public final double getTotalExpense() {
        return totalExpense;
    }

    public final void setTotalExpense(double totalExpense) {
        this.totalExpense = totalExpense;
    }

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
        return Companion.getTitleItems(context, alCustomizedReportItem);
    }

    /**
     * Holds the static title-building logic and the accessors for the shared column list. Its only
     * instance is the Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The static initializer calls this with null, and the argument is not used.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns sixteen newly built TitleItems, one per key constant, with titles looked up from
         * the context on every call. Each key appears once here, so a key's position in this list
         * identifies exactly one item.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> titleItems = new ArrayList<>();
            String masterObjectTitle = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(masterObjectTitle, "context.getString(R.string.master_object)");
            // This vehicle entry is picked only if the header list still names vehicle_info after
            // getTitleItems has removed its first occurrence.
            titleItems.add(new TitleItem(masterObjectTitle, 0, false, 0, VEHICLE, null, false, 110, null));
            String fuelTitle = context.getString(R.string.fuel);
            // This one ColumnType.DOUBLE value is reused for every cost column below except
            // drivers, which passes null.
            ColumnType columnType = ColumnType.DOUBLE;
            Intrinsics.checkNotNullExpressionValue(fuelTitle, "getString(R.string.fuel)");
            titleItems.add(new TitleItem(fuelTitle, 160, false, GravityCompat.END, FUEL, columnType, false, 68, null));
            String tyreTitle = context.getString(R.string.tyre);
            Intrinsics.checkNotNullExpressionValue(tyreTitle, "getString(R.string.tyre)");
            titleItems.add(new TitleItem(tyreTitle, 160, false, GravityCompat.END, TYRE, columnType, false, 68, null));
            String maintenanceTitle = context.getString(R.string.maintanance);
            Intrinsics.checkNotNullExpressionValue(maintenanceTitle, "getString(R.string.maintanance)");
            titleItems.add(new TitleItem(maintenanceTitle, 160, false, GravityCompat.END, MAINTENANCE, columnType, false, 68, null));
            String breakdownTitle = context.getString(R.string.break_down);
            Intrinsics.checkNotNullExpressionValue(breakdownTitle, "getString(R.string.break_down)");
            titleItems.add(new TitleItem(breakdownTitle, 160, false, GravityCompat.END, BREAKDOWN, columnType, false, 68, null));
            String accidentsTitle = context.getString(R.string.accidents);
            Intrinsics.checkNotNullExpressionValue(accidentsTitle, "getString(R.string.accidents)");
            titleItems.add(new TitleItem(accidentsTitle, 160, false, GravityCompat.END, ACCIDENTS, columnType, false, 68, null));
            String finesTitle = context.getString(R.string.fines);
            Intrinsics.checkNotNullExpressionValue(finesTitle, "getString(R.string.fines)");
            titleItems.add(new TitleItem(finesTitle, 160, false, GravityCompat.END, FINES, columnType, false, 68, null));
            String tollRoadsTitle = context.getString(R.string.toll_roads);
            Intrinsics.checkNotNullExpressionValue(tollRoadsTitle, "getString(R.string.toll_roads)");
            titleItems.add(new TitleItem(tollRoadsTitle, 160, false, GravityCompat.END, TOLL_ROAD, columnType, false, 68, null));
            String substanceTitle = context.getString(R.string.substance);
            Intrinsics.checkNotNullExpressionValue(substanceTitle, "getString(R.string.substance)");
            titleItems.add(new TitleItem(substanceTitle, 160, false, GravityCompat.END, SUBSTANCE, columnType, false, 68, null));
            String bonusesTitle = context.getString(R.string.bonuses);
            Intrinsics.checkNotNullExpressionValue(bonusesTitle, "getString(R.string.bonuses)");
            titleItems.add(new TitleItem(bonusesTitle, 160, false, GravityCompat.END, BONUSES, columnType, false, 68, null));
            String depreciationTitle = context.getString(R.string.depreciation);
            Intrinsics.checkNotNullExpressionValue(depreciationTitle, "getString(R.string.depreciation)");
            titleItems.add(new TitleItem(depreciationTitle, 160, false, GravityCompat.END, DEPRECIATION, columnType, false, 68, null));
            String financingTitle = context.getString(R.string.finacing);
            Intrinsics.checkNotNullExpressionValue(financingTitle, "getString(R.string.finacing)");
            titleItems.add(new TitleItem(financingTitle, 160, false, GravityCompat.END, FINANCING, columnType, false, 68, null));
            String driversTitle = context.getString(R.string.drivers);
            Intrinsics.checkNotNullExpressionValue(driversTitle, "getString(R.string.drivers)");
            titleItems.add(new TitleItem(driversTitle, 160, false, GravityCompat.END, DRIVER, null, false, 100, null));
            String insuranceTitle = context.getString(R.string.insurance);
            Intrinsics.checkNotNullExpressionValue(insuranceTitle, "getString(R.string.insurance)");
            titleItems.add(new TitleItem(insuranceTitle, 160, false, GravityCompat.END, INSURANCE, columnType, false, 68, null));
            String taxRatesTitle = context.getString(R.string.taxes_and_rates);
            Intrinsics.checkNotNullExpressionValue(taxRatesTitle, "getString(R.string.taxes_and_rates)");
            titleItems.add(new TitleItem(taxRatesTitle, 160, false, GravityCompat.END, TAX, columnType, false, 68, null));
            String totalExpenseTitle = context.getString(R.string.total_expense);
            Intrinsics.checkNotNullExpressionValue(totalExpenseTitle, "getString(R.string.total_expense)");
            titleItems.add(new TitleItem(totalExpenseTitle, 160, false, GravityCompat.END, TOTAL_EXPENSE, columnType, false, 68, null));
            return titleItems;
        }

        // Rebuilds the shared title list: the vehicle column first, then the customized headers that have a known column.
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Clears the shared static list in place rather than replacing it, so any list
            // returned by an earlier call changes too.
            getAlTitleItem().clear();
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            String masterObjectTitle = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(masterObjectTitle, "context.getString(R.string.master_object)");
            // The vehicle column always comes first, whatever the header list holds. With an empty
            // header list, it is the only column.
            alTitleItem.add(new TitleItem(masterObjectTitle, 0, false, 0, "vehicle_info", null, true, 46, null));
            // Collects the requested column names in the caller's order, with capacity presized to
            // the input's size.
            ArrayList<String> alCustomizeHeaderName = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            Iterator<Header> it = alCustomizedReportItem.iterator();
            while (it.hasNext()) {
                alCustomizeHeaderName.add(it.next().getName());
            }
            // Removes only the first vehicle_info, since the vehicle column is already in place.
            // Without this step, the fixed vehicle entry would be appended as a second vehicle
            // column. A second vehicle_info in the input would still add one.
            alCustomizeHeaderName.remove("vehicle_info");
            // Builds the fixed items and a parallel list of their keys, so an index found in the
            // key list picks the matching item.
            ArrayList<TitleItem> alFixedHeaderItem = createTitleItem(context);
            ArrayList<String> alFixedHeaderName = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alFixedHeaderItem, 10));
            Iterator<TitleItem> fixedHeaderIterator = alFixedHeaderItem.iterator();
            while (fixedHeaderIterator.hasNext()) {
                alFixedHeaderName.add(fixedHeaderIterator.next().getKey());
            }
            // Keeps the caller's order and drops names that have no fixed column. Example:
            // tyre_type, vehicle_info, expense_fuel, unknown become tyre_type, expense_fuel,
            // unknown after the removal, which yields the columns vehicle, tyre, fuel. A name
            // listed twice adds its column twice.
            for (String str : alCustomizeHeaderName) {
                if (alFixedHeaderName.contains(str)) {
                    getAlTitleItem().add(alFixedHeaderItem.get(alFixedHeaderName.indexOf(str)));
                }
            }
            // Returns the shared list itself, the same one getTableRowData reads.
            return getAlTitleItem();
        }

        /**
         * The getter and setter act on the static field, so one layout is shared by every
         * ExpenseSummaryItem. Replacing it through the setter changes which list getTableRowData
         * reads, while references returned earlier keep the old list.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return ExpenseSummaryItem.alTitleItem;
        }

        public final void setAlTitleItem(ArrayList<TitleItem> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            ExpenseSummaryItem.alTitleItem = list;
        }
    }

    /**
     * One itemized cost entry from the avoidable_costs or unavoidable_costs arrays. Its value is
     * an int, unlike the double cost fields of the outer class.
     */
    public static final class Costs implements Serializable {
        @SerializedName("expense_category")
        private int expenseCategory;
        @SerializedName("name")
        private String name = "";
        @SerializedName("icon")
        private String icon = "";
        @SerializedName("value")
        private int value;

        public final int getExpenseCategory() {
            return expenseCategory;
        }

        public final void setExpenseCategory(int expenseCategory) {
            this.expenseCategory = expenseCategory;
        }

        public final String getName() {
            return name;
        }

        public final void setName(String name) {
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            this.name = name;
        }

        public final String getIcon() {
            return icon;
        }

        public final void setIcon(String icon) {
            Intrinsics.checkNotNullParameter(icon, "<set-?>");
            this.icon = icon;
        }

        public final int getValue() {
            return value;
        }

        public final void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Starts empty, so getTableRowData returns no cells until getTitleItems or setAlTitleItem
     * fills it.
     */
    private static ArrayList<TitleItem> alTitleItem;

    static {
        // Runs once at class load, before any static method or instance can reach the companion or
        // the shared list.
        Companion = new Companion(null);
        alTitleItem = new ArrayList<>();
    }

    // Returns the row values in the order of the currently selected title columns.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> orderedRowData = new ArrayList<>();
        // Reads the shared static layout rather than anything on this instance, so the result
        // depends on the last getTitleItems call.
        ArrayList<TitleItem> titleItems = alTitleItem;
        ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
        for (TitleItem titleItem : titleItems) {
            titleKeys.add(titleItem.getKey());
        }
        ArrayList<String> titleData = titleKeys;
        // Pairs the freshly built cells with a parallel key list, so indexOf on a key finds its
        // cell. The sixteen keys are distinct, so each match is exact.
        ArrayList<TableRowData> tableRowData = createTableRowData();
        ArrayList<String> tableHeader = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tableRowData, 10));
        Iterator<TableRowData> rowIterator = tableRowData.iterator();
        while (rowIterator.hasNext()) {
            tableHeader.add(rowIterator.next().getKey());
        }
        // Walks the columns in order and keeps the cell carrying each column's key. Cells without
        // a column are left out, and column keys without a cell add nothing. Example: the columns
        // vehicle_info, tyre_type, expense_fuel give the vehicleInfo cell, the tyre text and the
        // fuel text, in that order.
        for (String str : titleData) {
            if (tableHeader.contains(str)) {
                orderedRowData.add(tableRowData.get(tableHeader.indexOf(str)));
            }
        }
        return orderedRowData;
    }
}
