/*
 * Drives a fixed table of ObjectStatusItem rows, replacing status column text with icons and
 * styling the battery and location cells. The constructor builds an ImageHelper and AppPreferences
 * from the table's context and registers one row callback with BaseTableAdapter. For each bound
 * row the callback finds columns by the keys of the title list, skips expired, suspended or
 * private-mode items, and swaps port and vehicle-status text for icons through showIconHideText. A
 * location other than "--" opens ObjectStatusMapActivity with the row's item.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.date.AppPreferences;
import app.date.ImageHelper;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.BaseTableAdapter;

import overview.table.TitleItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.text.StringsKt;

import kotlin.Unit;

import welratec.jalsavo.models.ObjectStatusItem;
import welratec.jalsavo.reports.objectstatus.ObjectStatusMapActivity;

public final class ObjectStatusTableAdapter extends BaseTableAdapter<ObjectStatusItem> {

    private final ImageHelper iconHelper;
    private final Context context;
    private final AppPreferences preferences;

    public ObjectStatusTableAdapter(FixTableLayout tableLayout, ArrayList<TitleItem> mTitle, ArrayList<TitleItem> alBottomText, String cornerText) {
        super(tableLayout, mTitle, alBottomText, cornerText);
        this.iconHelper = new ImageHelper(tableLayout.getContext());
        this.context = tableLayout.getContext();
        this.preferences = new AppPreferences(tableLayout.getContext());
        // Only the registration is guarded; an exception thrown later inside the callback at bind
        // time is not caught by this block.
        try {
            setOnRowBound((position, textViews, imageViews) -> {

                // Read on every row bind, so a change of selected project shows on the next bind.
                int selectedProjectId = preferences.getSelectedProjectId();

                // project 48 leaves the AC column as plain text
                boolean hideActive = (selectedProjectId == 48);

                // A key missing from mTitle leaves its index at 0, so lookups for that column
                // resolve to the first column's views.
                int indexIGN = 0, indexPower = 0, indexAC = 0, indexGPS = 0, indexStatus = 0, indexBattery = 0, indexLocation = 0;

                int index = 0;
                // The scan runs for each bound row; later matches overwrite earlier ones, so a
                // repeated key takes its last column. For keys [name, ignition_status,
                // power_status], indexIGN is 1 and indexPower is 2.
                for (Iterator<TitleItem> it = mTitle.iterator(); it.hasNext(); ) {
                    TitleItem x = it.next();
                    if (Objects.equals(x.getKey(), "ignition_status")) indexIGN = index;
                    if (Objects.equals(x.getKey(), "power_status")) indexPower = index;
                    if (Objects.equals(x.getKey(), "gps_status")) indexGPS = index;
                    if (Objects.equals(x.getKey(), "ac")) indexAC = index;
                    if (Objects.equals(x.getKey(), "status")) indexStatus = index;
                    if (Objects.equals(x.getKey(), "battery_percentage")) indexBattery = index;
                    if (Objects.equals(x.getKey(), "location")) indexLocation = index;
                    index++;
                }

                ObjectStatusItem item = getItem(position);

                // Expired, suspended or private-mode rows return before any icon work, so this
                // callback leaves their cells untouched.
                if (item.isExpire() || item.isVehicleSuspend() || item.isPrivateMode()) return Unit.INSTANCE;

                TextView tvPort1Value = textViews.get(indexIGN);
                TextView tvPort2Value = textViews.get(indexPower);
                TextView tvPort3Value = textViews.get(indexAC);
                TextView tvPort4Value = textViews.get(indexGPS);
                TextView tvActiveValue = textViews.get(indexStatus);
                TextView tvBatteryValue = textViews.get(indexBattery);

                ImageView ivPort1Icon = imageViews.get(indexIGN);
                ImageView ivPort2Icon = imageViews.get(indexPower);
                ImageView ivPort3Icon = imageViews.get(indexAC);
                ImageView ivPort4Icon = imageViews.get(indexGPS);
                ImageView ivActiveIcon = imageViews.get(indexStatus);

                showIconHideText(iconHelper.getPortIcon("ignition", item.getIgnition()), ivPort1Icon, tvPort1Value);
                showIconHideText(iconHelper.getPortIcon("power", item.getPower()), ivPort2Icon, tvPort2Value);
                if (!hideActive)
                    showIconHideText(iconHelper.getPortIcon("ac", item.getAc()), ivPort3Icon, tvPort3Value);
                showIconHideText(iconHelper.getPortIcon("gps", item.getGps()), ivPort4Icon, tvPort4Value);
                // The status column shows a vehicle map icon chosen from both vehicle type and
                // vehicle status.
                showIconHideText(iconHelper.getVehicleMapIcon(item.getVehicleType(), item.getVehicleStatus()), ivActiveIcon, tvActiveValue);

                // 20 dp is converted to pixels with the display density, e.g. 20 × 2.0 = 40 px on
                // a density-2 screen; requestLayout then applies the new size.
                ivActiveIcon.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
                ivActiveIcon.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
                ivActiveIcon.requestLayout();

                // "--" (exact match) or "na" (any case) are shown as they are; any other value
                // gets a percent suffix, so "85" becomes "85 %".
                tvBatteryValue.setText(Objects.equals(item.getBattery(), "--") || StringsKt.equals(item.getBattery(), "na", true) ? item.getBattery() : item.getBattery() + " %");

                TextView tvLocationValue = textViews.get(indexLocation);

                // Only "--", compared ignoring case, keeps the theme font colour; any other
                // location gets the highlight colour, matching the click check below.
                int location_text_color = StringsKt.equals(item.getLocation(), "--", true) ? R.color.colorThemeFont : R.color.color_highlight;
                tvLocationValue.setTextColor(ContextCompat.getColor(context, location_text_color));
                // A listener is set on every row but acts only for a real location; putExtra needs
                // ObjectStatusItem to be Serializable or Parcelable to pass it as "dataItem".
                tvLocationValue.setOnClickListener(v -> {
                    if (!StringsKt.equals(item.getLocation(), "--", true)) {
                        context.startActivity(new Intent(context, ObjectStatusMapActivity.class).putExtra("dataItem", item));
                        preferences.setSubAction("");
                    }

                });
                return Unit.INSTANCE;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
