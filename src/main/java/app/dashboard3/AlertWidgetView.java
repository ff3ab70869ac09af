/*
 * Alert count tile that starts in the loading state and is filled by bind. bind sets the header, a
 * side colour from the event type, and either the no-data text or the first data entry. Retry
 * switches the panel from its retry view to the spinner before calling back, and the next bind
 * hides the whole panel. getWidgetData returns the bean last bound, or null before any bind.
 */
package app.dashboard3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import app.date.AppUtils;
import app.map.BaseWidgetView;
import app.ui.binding.AlertCountBinding;
import welratec.jalsavo.models.WidgetBean;
import welratec.jalsavo.models.WidgetData;

/**
 * Alert count tile: the header and the first widget data entry (label, value and unit); the tile
 * opens that entry's table when it has one.
 */
public final class AlertWidgetView extends BaseWidgetView {

    private final AlertCountBinding binding;
    private WidgetBean widgetData;

    public AlertWidgetView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        binding = AlertCountBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        showLoading();
        // With no retry callback set, the spinner stays until hideLoading or bind runs.
        binding.panelUsageProgress.retryButton.setOnClickListener(view -> {
            binding.panelUsageProgress.retryPanel.setVisibility(View.GONE);
            binding.panelUsageProgress.progressBar.setVisibility(View.VISIBLE);
            if (getOnRetryClick() != null) {
                getOnRetryClick().invoke();
            }
        });
    }

    public AlertWidgetView(Context context) {
        this(context, (AttributeSet) null);
    }

    @Override
    public void showLoading() {
        binding.panelUsageProgress.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.panelUsageProgress.getRoot().setVisibility(View.GONE);
    }

    public void bind(WidgetBean widgetBean, int eventType) {
        hideLoading();
        widgetData = widgetBean;
        AppUtils.Companion appUtils = AppUtils.Companion;
        binding.tvTitle.setText(widgetBean.getWidgetHeader());
        binding.viewTileSide.setColorFilter(appUtils.getColorForEvent(getContext(), eventType));
        boolean empty = widgetBean.getWidgetData() == null || widgetBean.getWidgetData().isEmpty();
        binding.tvNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
        // Arrow and click are cleared before the empty check, so rebinding with no data drops the
        // previous entry's table link.
        binding.ivArrow.setVisibility(View.GONE);
        binding.viewNextLevel.setOnClickListener(null);
        if (empty) {
            return;
        }
        WidgetData entry = widgetBean.getWidgetData().get(0);
        // Only the first label is shown; an empty label list leaves the text blank.
        binding.tvLabelOne.setText(entry.getLabels().isEmpty() ? "" : appUtils.getTranslatedLabel("3015", entry.getLabels().get(0)));
        // Value "12" with unit "km" shows "12 km"; an empty unit shows "12" alone.
        binding.tvValueOne.setText(entry.getUnit().isEmpty() ? entry.getValue() : entry.getValue() + " " + entry.getUnit());
        if (entry.getTable() != null) {
            binding.ivArrow.setVisibility(View.VISIBLE);
            // The click passes the entry's table and its value to openDashboardTable.
            binding.viewNextLevel.setOnClickListener(view -> appUtils.openDashboardTable(getContext(), entry.getTable(), entry.getValue()));
        }
    }

    public WidgetBean getWidgetData() {
        return widgetData;
    }
}
