/*
 * Shows one work-efficiency tile from a WidgetBean: a header, value, unit text and progress bar,
 * with a side strip tinted for an event type. bindWidget fills the views, while showLoading and
 * hideLoading toggle the progress panel. A tap on that panel runs the retry callback from
 * BaseWidgetView if one is set. Tapping the next-level area opens a dashboard table for the bound
 * data.
 */
package app.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.date.AppUtils;
import app.map.BaseWidgetView;
import app.ui.binding.WorkEfficiencyWidgetBinding;

import welratec.jalsavo.models.WidgetBean;
import welratec.jalsavo.models.WidgetData;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class WidgetView extends BaseWidgetView {

    private final WorkEfficiencyWidgetBinding binding;
    private WidgetBean myWidgetBean;

    public WidgetView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = WorkEfficiencyWidgetBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());

        binding.panelEfficiencyProgress.getRoot().setOnClickListener(v -> {
            Function0<Unit> cb = getOnRetryClick();
            if (cb != null) cb.invoke();
        });
    }

    public WidgetView(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public void showLoading() {
        binding.panelEfficiencyProgress.getRoot().setVisibility(VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.panelEfficiencyProgress.getRoot().setVisibility(GONE);
    }

    /**
     * Each entry in getWidgetData writes to the same views, so the last entry decides what is
     * shown and which table the click opens. An empty list leaves the previous text and click
     * handler in place, while the tint is still updated.
     */
    public void bindWidget(@NonNull WidgetBean widgetBean, int eventType) {
        // Content stays hidden after binding. The caller decides when to call showLoading.
        hideLoading();

        myWidgetBean = widgetBean;

        for (WidgetData widgetData : widgetBean.getWidgetData()) {
            binding.tvTitle.setText(widgetBean.getWidgetHeader());
            binding.tvHrsValue.setText(widgetData.getValue());
            binding.tvPercentValue.setText(widgetData.getUnit());
            // Progress is the unit text without the percent sign
            binding.progressBar.setProgress(Integer.parseInt(StringsKt.replace(widgetData.getUnit(), "%", "", false)
            ));
            binding.clNextLevel.setOnClickListener(view -> {
                // The last argument is the row count as text, for example "12" for twelve rows, or
                // "null" when the table or its data is missing.
                AppUtils.Companion.openDashboardTable(
                        getContext(),
                        widgetData.getTable(),
                        String.valueOf(widgetData.getTable() != null && widgetData.getTable().getTableData() != null ? Integer.valueOf(widgetData.getTable().getTableData().size()) : null)
                );
            });
        }

        binding.viewTileSide.setColorFilter(AppUtils.Companion.getColorForEvent(getContext(), eventType));
    }

    public void bindWidget(@NonNull WidgetBean widgetBean) {
        bindWidget(widgetBean, 114);
    }

    public WorkEfficiencyWidgetBinding getBinding() {
        return binding;
    }

    public WidgetBean getWidgetData() {
        return myWidgetBean;
    }

    public void setWidgetData(WidgetBean widgetBean) {
        this.myWidgetBean = widgetBean;
    }
}
