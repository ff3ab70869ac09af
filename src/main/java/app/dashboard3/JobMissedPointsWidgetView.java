/*
 * Horizontal bar tile for the smart-waste job widgets. bind sets the title, side colour and axis
 * labels, and turns each chart entry into a MoreObjectAlertItem row for a fresh MoreAlertAdapter.
 * It gives the adapter the sum of all counts as its maximum. The progress overlay changes only
 * through showOverlay and hideOverlay: bind hides it, and retry only calls back. The date filter
 * button reports the index stored by showFilterValue to the callback passed at construction.
 */
package app.dashboard3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

import app.date.AppUtils;
import app.listener.FilterSelectionCallback;
import app.map.BaseWidgetView;
import app.ui.MoreAlertAdapter;
import app.ui.binding.WidgetMoreAlertHorizontalChartBinding;
import welratec.jalsavo.models.JobWithMostMissedPointsItem;
import welratec.jalsavo.models.MoreObjectAlertItem;
import welratec.jalsavo.models.Table;

/**
 * Smart-waste job tile (job with most missed points, job with most alerts, progress of jobs'
 * missed points): one bar per job, x the job and y1 its count, sized against the total of the
 * listed rows. The arrow opens the item's table.
 */
public final class JobMissedPointsWidgetView extends BaseWidgetView {

    private final WidgetMoreAlertHorizontalChartBinding binding;
    private FilterSelectionCallback filterCallback;
    private int filterIndex;
    private JobWithMostMissedPointsItem widgetData;

    public JobMissedPointsWidgetView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        binding = WidgetMoreAlertHorizontalChartBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        binding.moreAlertsProgress.retryButton.setOnClickListener(view -> {
            if (getOnRetryClick() != null) {
                getOnRetryClick().invoke();
            }
        });
        // Reports the index from the last showFilterValue, 0 before any call. When the view was
        // built without a callback, the click does nothing.
        binding.dateFilterButton.setOnClickListener(view -> {
            if (filterCallback != null) {
                filterCallback.onDateFilterSelected(filterIndex);
            }
        });
    }

    public JobMissedPointsWidgetView(Context context) {
        this(context, (AttributeSet) null);
    }

    public JobMissedPointsWidgetView(Context context, FilterSelectionCallback filterSelectionCallback) {
        this(context, (AttributeSet) null);
        // The listener reads filterCallback at click time, so setting it after the delegated
        // constructor still takes effect.
        this.filterCallback = filterSelectionCallback;
    }

    public void showOverlay() {
        binding.moreAlertsProgress.getRoot().setVisibility(View.VISIBLE);
    }

    public void hideOverlay() {
        binding.moreAlertsProgress.getRoot().setVisibility(View.GONE);
    }

    /**
     * The text changes only while visible, so a hidden button keeps its earlier text.
     */
    public void showFilterValue(int filterIndex, String selectedFilterValue, boolean visible) {
        this.filterIndex = filterIndex;
        binding.dateFilterButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            binding.dateFilterButton.setText(selectedFilterValue);
        }
    }

    /** The tile colour follows the item's own widget id. */
    public void bind(JobWithMostMissedPointsItem item) {
        // The widget id also becomes the adapter's alert type.
        bind(item, item.getWidgetId());
    }

    public void bind(JobWithMostMissedPointsItem item, int eventType) {
        hideOverlay();
        widgetData = item;
        AppUtils.Companion appUtils = AppUtils.Companion;
        binding.titleLabel.setText(item.getWidgetHeader());
        binding.tileSideImage.setColorFilter(appUtils.getColorForEvent(getContext(), eventType));
        binding.topLabel.setVisibility(View.VISIBLE);
        binding.topSecondLabel.setVisibility(View.VISIBLE);
        binding.topLabel.setText(appUtils.getTranslatedLabel("3015", item.getXLabel() != null ? item.getXLabel() : ""));
        binding.topSecondLabel.setText(appUtils.getTranslatedLabel("3015", item.getY1Label() != null ? item.getY1Label() : ""));
        // Null chart data is treated as an empty list.
        ArrayList<JobWithMostMissedPointsItem.ChartData> chartData = item.getChartData() != null ? item.getChartData() : new ArrayList<>();
        // A new adapter on each bind replaces every row of the previous one.
        MoreAlertAdapter adapter = new MoreAlertAdapter();
        adapter.setAlertType(eventType);
        binding.alertsList.setAdapter(adapter);
        binding.noDataView.setVisibility(chartData.isEmpty() ? View.VISIBLE : View.GONE);
        ArrayList<MoreObjectAlertItem> rows = new ArrayList<>();
        double total = 0.0d;
        for (JobWithMostMissedPointsItem.ChartData data : chartData) {
            // The maximum is the sum, not the largest count. Counts 3, 5 and 2 give a maximum of
            // 10, so the largest row is measured against 10, not 5.
            total += data.getY1();
            MoreObjectAlertItem row = new MoreObjectAlertItem();
            row.setVehicleName(data.getX());
            row.setValue(data.getY1());
            rows.add(row);
        }
        adapter.setMaxValue(total);
        adapter.setItems(rows);
        Table table = item.getTable();
        // Arrow and click need both a table and at least one row. Otherwise the listener is set to
        // null, clearing any earlier one.
        binding.arrowImage.setVisibility(table != null && !chartData.isEmpty() ? View.VISIBLE : View.GONE);
        // The click passes the table and its row count as text; for example, four table rows give
        // "4".
        binding.nextLevelView.setOnClickListener(table == null || chartData.isEmpty() ? null
                : view -> appUtils.openDashboardTable(getContext(), table, String.valueOf(table.getTableData().size())));
    }

    public JobWithMostMissedPointsItem getWidgetData() {
        return widgetData;
    }
}
