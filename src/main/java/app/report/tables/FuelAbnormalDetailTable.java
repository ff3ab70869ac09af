/*
 * Binds the fuel abnormal detail table. The constructor registers a row-bound callback, and
 * bindActions scans the columns on every bind, swapping the chart and playback cells for icons. A
 * tap reports the row's item and whether it came from the chart column.
 */
package app.report.tables;

import android.widget.ImageView;
import android.widget.TextView;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import kotlin.Unit;
import overview.table.BaseTableAdapter;
import overview.table.TitleItem;
import welratec.jalsavo.models.FuelAbnormalDetailsItem;

/**
 * Fuel abnormal detail table: the playback and fuel chart columns show an icon instead of text,
 * and a tap on one tells the listener which row and which action (chart or playback).
 */
public final class FuelAbnormalDetailTable extends BaseTableAdapter<FuelAbnormalDetailsItem> {
    public interface OnFuelActionListener {
        void onFuelAction(FuelAbnormalDetailsItem item, boolean isGraphAction);
    }

    private final OnFuelActionListener listener;

    public FuelAbnormalDetailTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText, OnFuelActionListener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = listener;
        setOnRowBound((position, textViews, imageViews) -> {
            bindActions(position, titles, textViews, imageViews);
            return Unit.INSTANCE;
        });
    }

    private void bindActions(int position, ArrayList<TitleItem> titles, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
        FuelAbnormalDetailsItem item = getItem(position);
        // The loop stops at the shorter of the titles and the row's text views. For titles [date,
        // CHART, PLAYBACK], column 0 is skipped, column 1 gets the chart icon with isGraph true,
        // and column 2 gets the playback icon with isGraph false.
        for (int i = 0; i < titles.size() && i < textViews.size(); i++) {
            String key = titles.get(i).getKey();
            boolean isGraph = FuelAbnormalDetailsItem.CHART.equals(key);
            if (!isGraph && !FuelAbnormalDetailsItem.PLAYBACK.equals(key)) continue;
            ImageView icon = imageViews.get(i);
            showIconHideText(isGraph ? R.drawable.ic_chart_menu : R.drawable.ic_playback, icon, textViews.get(i));
            // isGraph and item are captured per column, so each icon reports its own action for
            // this row. Nothing happens if the listener is null.
            icon.setOnClickListener(view -> {
                if (listener != null) listener.onFuelAction(item, isGraph);
            });
        }
    }
}
