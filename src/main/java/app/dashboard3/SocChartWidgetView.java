/*
 * Draws a state-of-charge chart tile. bindWidget hides the loading overlay, tints the side image
 * for the event type and installs a new MoreAlertAdapter with that type. It then turns each chart
 * value into a row named by its translated x label and holding its y1 count. The sum of all y1
 * values is given to the adapter as its maximum, so every bar reads as that row's share of all
 * counted vehicles. The bound bean is kept and handed back by getWidgetData.
 */
package app.dashboard3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

import app.date.AppUtils;
import app.map.BaseWidgetView;
import app.ui.MoreAlertAdapter;
import app.ui.binding.WidgetMoreAlertHorizontalChartBinding;
import welratec.jalsavo.models.ChartValueSOC;
import welratec.jalsavo.models.DashboardSOCBean;
import welratec.jalsavo.models.MoreObjectAlertItem;

/**
 * State-of-charge tile: one bar per chart value of the SOC data (x the range, y1 its vehicle
 * count), sized against the total of the rows.
 */
public final class SocChartWidgetView extends BaseWidgetView {

    private final WidgetMoreAlertHorizontalChartBinding binding;
    /**
     * Last bean given to bindWidget. It is null until the first bind.
     */
    private DashboardSOCBean widgetData;

    public SocChartWidgetView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        binding = WidgetMoreAlertHorizontalChartBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        // Retry only notifies the owner. The overlay stays as it is until showOverlay, hideOverlay
        // or bindWidget changes it.
        binding.moreAlertsProgress.retryButton.setOnClickListener(view -> {
            if (getOnRetryClick() != null) {
                getOnRetryClick().invoke();
            }
        });
    }

    public SocChartWidgetView(Context context) {
        this(context, (AttributeSet) null);
    }

    public void showOverlay() {
        binding.moreAlertsProgress.getRoot().setVisibility(View.VISIBLE);
    }

    public void hideOverlay() {
        binding.moreAlertsProgress.getRoot().setVisibility(View.GONE);
    }

    public void bindWidget(DashboardSOCBean bean, int eventType) {
        hideOverlay();
        widgetData = bean;
        AppUtils.Companion appUtils = AppUtils.Companion;
        binding.titleLabel.setText(bean.getWidgetHeader());
        binding.tileSideImage.setColorFilter(appUtils.getColorForEvent(getContext(), eventType));
        binding.topLabel.setVisibility(View.VISIBLE);
        binding.topSecondLabel.setVisibility(View.VISIBLE);
        binding.topLabel.setText(appUtils.getTranslatedLabel("3015", bean.getChartData().getXLabel()));
        binding.topSecondLabel.setText(appUtils.getTranslatedLabel("3015", bean.getChartData().getY1Label()));
        ArrayList<ChartValueSOC> chartValues = bean.getChartData().getChartValue();
        // A fresh adapter on every bind means rows from an earlier bind never linger in the list.
        MoreAlertAdapter adapter = new MoreAlertAdapter();
        adapter.setAlertType(eventType);
        binding.alertsList.setAdapter(adapter);
        // An empty chart shows the no-data view. The loop then adds no rows and the maximum stays
        // 0.
        binding.noDataView.setVisibility(chartValues.isEmpty() ? View.VISIBLE : View.GONE);
        ArrayList<MoreObjectAlertItem> rows = new ArrayList<>();
        // Example: y1 values 3, 5 and 2 give a total of 10, which is passed to setMaxValue, so
        // each row is sized against 10.
        double total = 0.0d;
        for (ChartValueSOC value : chartValues) {
            total += value.getY1();
            MoreObjectAlertItem row = new MoreObjectAlertItem();
            row.setVehicleName(appUtils.getTranslatedLabel("3015", value.getX()));
            row.setValue(value.getY1());
            rows.add(row);
        }
        adapter.setMaxValue(total);
        adapter.setItems(rows);
        binding.arrowImage.setVisibility(View.GONE);
    }

    public DashboardSOCBean getWidgetData() {
        return widgetData;
    }
}
