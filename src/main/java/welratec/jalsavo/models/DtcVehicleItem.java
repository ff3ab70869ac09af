/*
 * Models a diagnostic trouble code report in three nested levels. The top level is a list of
 * per-vehicle entries. Each entry holds a fault count and a list of port/description records, and
 * each of those can carry a record of symptoms and causes. Gson annotations map the fields to JSON
 * keys. At each of the two row-producing levels, the Companion's getTitleItems returns the titles
 * in the same order as that level's getTableRowData returns its cells, so each cell lines up under
 * its column heading.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Top-level wrapper whose list starts empty, so a payload without dtc_data gives zero vehicle
 * entries rather than a null list.
 */
public final class DtcVehicleItem {
    @Expose
    @SerializedName("dtc_data")
    private final ArrayList<DtcData> dtcData = new ArrayList<>();
    public final ArrayList<DtcData> getDtcData() {
        return this.dtcData;
    }

    /**
     * One vehicle's summary row; its column titles come from the static Companion.
     */
    public static final class DtcData implements TableRowProvider, Serializable {
        public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
        @Expose
        @SerializedName("object")
        private String vehicleName = "";
        @Expose
        @SerializedName("count")
        private int dtcCount;
        @Expose
        @SerializedName("second_level")
        private final ArrayList<DtcSecondLevel> secondLevel = new ArrayList<>();

        public final String getVehicleName() {
            return this.vehicleName;
        }

        /**
         * The non-null check throws on a null argument, so this setter can never leave the name
         * null.
         */
        public final void setVehicleName(String name) {
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            this.vehicleName = name;
        }

        public final int getDtcCount() {
            return this.dtcCount;
        }

        public final void setDtcCount(int count) {
            this.dtcCount = count;
        }

        public final ArrayList<DtcSecondLevel> getSecondLevel() {
            return this.secondLevel;
        }

        /**
         * Returns two cells: the vehicle name, then the count as decimal text (a count of 7 gives
         * "7"). They match, in that order, the object and total-fault titles built by this class's
         * Companion.
         */
        @Override
        public ArrayList<TableRowData> getTableRowData() {
            return CollectionsKt.arrayListOf(new TableRowData[]{new TableRowData(this.vehicleName), new TableRowData(String.valueOf(this.dtcCount))});
        }

        /**
         * One fault line under a vehicle. third_level has no initializer, so it stays null when
         * the JSON omits it, and callers of getThirdLevel must handle null.
         */
        public static final class DtcSecondLevel implements TableRowProvider, Serializable {
            public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
            @Expose
            @SerializedName("port_id")
            private final String portId;
            @Expose
            @SerializedName("discription")
            private final String description;
            @Expose
            @SerializedName("third_level")
            private DtcSecondLevel.DtcThirdLevel thirdLevel;

            /**
             * Both strings start as "", so a record whose JSON lacks port_id or discription still
             * yields empty cells instead of null ones.
             */
            public DtcSecondLevel() {
                this.portId = "";
                this.description = "";
            }

            public final String getPortId() {
                return this.portId;
            }

            public final String getDescription() {
                return this.description;
            }

            public final DtcSecondLevel.DtcThirdLevel getThirdLevel() {
                return this.thirdLevel;
            }

            /**
             * Returns two cells, port id then description, in the same order as the fault-code and
             * issue titles from the nested Companion.
             */
            @Override
            public ArrayList<TableRowData> getTableRowData() {
                return CollectionsKt.arrayListOf(new TableRowData[]{new TableRowData(this.portId), new TableRowData(this.description)});
            }

            /**
             * Detail for one fault line: symptoms and causes kept as separate string lists, both
             * starting empty. It has no row method of its own.
             */
            public static final class DtcThirdLevel implements Serializable {
                @Expose
                @SerializedName("symptoms")
                private final ArrayList<String> symptoms = new ArrayList<>();
                @Expose
                @SerializedName("causes")
                private final ArrayList<String> causes = new ArrayList<>();

                public final ArrayList<String> getCauses() {
                    return this.causes;
                }

                public final ArrayList<String> getSymptoms() {
                    return this.symptoms;
                }
            }

            public static final class Companion {
                private Companion() {
                }

                public Companion(DefaultConstructorMarker $constructor_marker) {
                    this();
                }

                /**
                 * Builds a new list on every call. The order fault code, then issue, must stay
                 * aligned with DtcSecondLevel.getTableRowData. The non-null checks throw if the
                 * Context is null or a string lookup yields null.
                 */
                public final ArrayList<TitleItem> getTitleItems(Context context) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    ArrayList<TitleItem> titleItem = new ArrayList<>();
                    String isKey = context.getString(R.string.master_fault_code);
                    Intrinsics.checkNotNullExpressionValue(isKey, "context.getString(R.string.master_fault_code)");
                    titleItem.add(new TitleItem(isKey, 200, false, 0, null, null, false, 124, null));
                    String issueTitle = context.getString(R.string.master_issue);
                    Intrinsics.checkNotNullExpressionValue(issueTitle, "context.getString(R.string.master_issue)");
                    titleItem.add(new TitleItem(issueTitle, 230, false, 0, null, null, false, 124, null));
                    return titleItem;
                }
            }
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            /**
             * Same pattern for the vehicle level: the object title, then the total-fault title,
             * aligned with DtcData.getTableRowData.
             */
            public final ArrayList<TitleItem> getTitleItems(Context context) {
                Intrinsics.checkNotNullParameter(context, "context");
                ArrayList<TitleItem> titleItem = new ArrayList<>();
                String isKey = context.getString(R.string.master_object);
                Intrinsics.checkNotNullExpressionValue(isKey, "context.getString(R.string.master_object)");
                titleItem.add(new TitleItem(isKey, 200, false, 0, null, null, false, 124, null));
                String totalFaultTitle = context.getString(R.string.master_total_fault);
                Intrinsics.checkNotNullExpressionValue(totalFaultTitle, "context.getString(R.string.master_total_fault)");
                titleItem.add(new TitleItem(totalFaultTitle, 230, false, 0, null, null, false, 124, null));
                return titleItem;
            }
        }
    }
}
