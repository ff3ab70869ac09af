/*
 * Holds one on-rent vehicle row and turns it into display strings for a table. getFormatData
 * returns four cells in the same order as the four column titles that Companion.getTitleItems
 * builds from string resources. The two lists must change together: adding a cell without a title,
 * or reordering either one, puts values under the wrong headers.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

public final class VorOnRentVehicleItem implements Serializable {
    public static final Companion Companion = new Companion(null);
    /**
     * vehicleId is not among the cells that getFormatData returns.
     */
    private int vehicleId;
    private String vehicleName = "";
    private double invoice;
    private String renting = "";
    private String travelled = "";

    /**
     * Invoice is fixed to two decimals under Locale.ENGLISH, so the decimal separator is a dot on
     * any device locale and no grouping separator is added. For example, 1234.5 becomes "1234.50"
     * and 7 becomes "7.00". The three string fields pass through unchanged.
     */
    public final String[] getFormatData() {
        return new String[]{
            vehicleName,
            String.format(Locale.ENGLISH, "%.2f", invoice),
            renting,
            travelled
        };
    }

    public final int getVehicleId() {
        return vehicleId;
    }

    public final String getVehicleName() {
        return vehicleName;
    }

    public final String getTravelled() {
        return travelled;
    }

    public final double getInvoice() {
        return invoice;
    }

    public final String getRenting() {
        return renting;
    }

    public final void setInvoice(double invoice) {
        this.invoice = invoice;
    }

    /**
     * The string setters throw NullPointerException on null through Intrinsics, so values set
     * through them keep the fields non-null like their empty defaults.
     */
    public final void setRenting(String renting) {
        Intrinsics.checkNotNullParameter(renting, "<set-?>");
        this.renting = renting;
    }

    public final void setTravelled(String travelled) {
        Intrinsics.checkNotNullParameter(travelled, "<set-?>");
        this.travelled = travelled;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final void setVehicleName(String vehicleName) {
        Intrinsics.checkNotNullParameter(vehicleName, "<set-?>");
        this.vehicleName = vehicleName;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a new list on each call, so callers may change it freely. Its order of vehicle,
         * invoice, renting and travelled must match getFormatData.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList<TitleItem> list = new ArrayList<>();
            list.add(new TitleItem(context.getString(R.string.master_vehicle), 0, false, 0, null, null, false, 126, null));
            // The invoice column passes Gravity.END, so amounts line up at the
            // end of the cell while the other columns keep the default of 0.
            list.add(
                new TitleItem(
                    context.getString(R.string.master_vor_invoice),
                    0, false, Gravity.END, null, null, false, 118, null
                )
            );
            list.add(new TitleItem(context.getString(R.string.master_vor_renting), 0, false, 0, null, null, false, 126, null));
            list.add(new TitleItem(context.getString(R.string.master_vor_travelled), 0, false, 0, null, null, false, 126, null));
            return list;
        }
    }
}
