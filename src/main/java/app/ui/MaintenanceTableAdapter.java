/*
 * Configures a fixed table of MaintenanceDetailItem rows by registering two callbacks with
 * BaseTableAdapter in the constructor. One gives each left-hand cell the theme font colour; the
 * other rewrites each row's fourth column with a maintenance state text taken from the item's
 * flag.
 */
package app.ui;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.TitleItem;

import java.util.ArrayList;

import overview.table.BaseTableAdapter;

import kotlin.Unit;

import welratec.jalsavo.models.MaintenanceDetailItem;

public final class MaintenanceTableAdapter extends BaseTableAdapter<MaintenanceDetailItem> {
    private final Context context;

    public MaintenanceTableAdapter(FixTableLayout tableLayout, ArrayList<TitleItem> mTitle, ArrayList<TitleItem> alBottomText, String cornerText) {
        super(tableLayout, mTitle, alBottomText, cornerText);

        this.context = tableLayout.getContext();

        // The callbacks are Kotlin functions, so each lambda ends by returning Unit.INSTANCE.
        setOnLeftCellBound((position, textView, imageView, llCellMainContent) -> {
            textView.setTextColor(ContextCompat.getColor(context,R.color.colorThemeFont));
            return Unit.INSTANCE;
        });
        setOnRowBound((position, textViews, imageViews) -> {

            MaintenanceDetailItem item = getItem(position);
            // Index 3 is the fourth text view of the row, so the title list passed in must place
            // the maintenance column fourth; the flag picks one of the two fixed strings.
            textViews.get(3).setText(item.isVehicleInMaintenance() ? "Vehicle In Maintenance" : "Vehicle Out of Maintenance");
            return Unit.INSTANCE;
        });
    }


}
