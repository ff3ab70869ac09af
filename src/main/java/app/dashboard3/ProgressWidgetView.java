/*
 * Fills a job information tile from a WidgetBean. setData hides the loading pane and writes the
 * header and total. It then calls bindEntry three times, once for each fixed row. Each row takes
 * one entry's label and value, a bar sized as a percentage of the parsed total, and a tap action
 * that opens the entry's table. The loading pane is visible from construction until setData. Its
 * retry button brings the spinner back and asks the owner to reload. The date filter button
 * reports to the FilterSelectionCallback the index last stored by showFilterValue.
 */
package app.dashboard3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import app.date.AppUtils;
import app.date.FirebaseEventLogger;
import app.listener.FilterSelectionCallback;
import app.map.BaseFilterableWidgetView;
import app.ui.binding.JobInformationWidgetBinding;
import welratec.jalsavo.models.Total;
import welratec.jalsavo.models.WidgetBean;
import welratec.jalsavo.models.WidgetData;

/**
 * Job information tile: the total from the bean's total, then running, completed and not started
 * (the first three widget data entries, in that order), each with its share of the total as a
 * progress bar. Tapping an entry opens its table.
 */
public final class ProgressWidgetView extends BaseFilterableWidgetView {

    private final JobInformationWidgetBinding binding;
    private FilterSelectionCallback filterCallback;
    /**
     * Position last passed to showFilterValue. It is 0 until then, so a tap on the filter button
     * before any filter is set reports 0.
     */
    private int filterIndex;

    public ProgressWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = JobInformationWidgetBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        // The tile starts covered by the loading pane, and only hideLoader, called from setData,
        // uncovers it.
        showLoader();
        // Retry switches the overlay back to the spinner and asks the owner to reload widget 4.
        binding.paneJobInformationProgress.retryButton.setOnClickListener(view -> {
            binding.paneJobInformationProgress.errorLayout.setVisibility(View.GONE);
            binding.paneJobInformationProgress.progressLayout.setVisibility(View.VISIBLE);
            // Without a retry callback the tap only swaps the error view for the spinner, and the
            // spinner stays until setData runs.
            if (getOnRetryClick() != null) {
                getOnRetryClick().invoke(4);
            }
        });
        binding.btnDateFilter.setOnClickListener(view -> {
            if (filterCallback != null) {
                filterCallback.onDateFilterSelected(filterIndex);
            }
        });
    }

    public ProgressWidgetView(Context context) {
        this(context, (AttributeSet) null);
    }

    public ProgressWidgetView(Context context, FilterSelectionCallback filterSelectionCallback) {
        this(context, (AttributeSet) null);
        // The callback is stored after the delegated constructor has already attached the click
        // listener. That works because the listener reads the field when tapped, not when it is
        // created.
        this.filterCallback = filterSelectionCallback;
    }

    public void showLoader() {
        binding.paneJobInformationProgress.getRoot().setVisibility(View.VISIBLE);
    }

    public void hideLoader() {
        binding.paneJobInformationProgress.getRoot().setVisibility(View.GONE);
    }

    public void showFilterValue(int filterIndex, String selectedFilterValue, boolean visible) {
        // The index is kept even when the button is hidden, and a hidden button keeps its previous
        // text.
        this.filterIndex = filterIndex;
        binding.btnDateFilter.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            binding.btnDateFilter.setText(selectedFilterValue);
        }
    }

    @Override
    public void setSelectedFilter(int position, String selectedFilterValue, boolean visible) {
        showFilterValue(position, selectedFilterValue, visible);
    }

    @Override
    public void setData(WidgetBean widgetBean) {
        setWidgetData(widgetBean);
        hideLoader();
        binding.tvTitle.setText(widgetBean.getWidgetHeader());
        Total total = widgetBean.getTotal();
        // With no total the value stays 0. bindEntry then sets every bar to 0 instead of dividing
        // by zero.
        double totalValue = 0.0d;
        if (total != null) {
            binding.tvTotalTitle.setText(AppUtils.Companion.getTranslatedLabel("3015", total.getLabel()));
            binding.tvTotalValue.setText(total.getValue());
            totalValue = parse(total.getValue());
        }
        // Entries are positional: index 0 fills running, 1 fills completed and 2 fills not
        // started. Entries past the third are ignored.
        List<WidgetData> entries = widgetBean.getWidgetData();
        bindEntry(entries, 0, totalValue, binding.tvRunningTitle, binding.tvRunningValue, binding.progressbarRunning, binding.btnRunning);
        bindEntry(entries, 1, totalValue, binding.tvCompletedTitle, binding.tvCompletedValue, binding.progressbarCompleted, binding.btnCompleted);
        bindEntry(entries, 2, totalValue, binding.tvNotStartedTitle, binding.tvNotStartedValue, binding.progressbarNotStarted, binding.btnNoStarted);
    }

    private void bindEntry(List<WidgetData> entries, int index, double total, TextView title, TextView value,
                           ProgressBar progressBar, View button) {
        // A null or short list leaves that row's texts, bar and earlier click listener as the
        // previous setData left them.
        if (entries == null || index >= entries.size()) {
            return;
        }
        WidgetData entry = entries.get(index);
        title.setText(entry.getLabels().isEmpty() ? "" : AppUtils.Companion.getTranslatedLabel("3015", entry.getLabels().get(0)));
        value.setText(entry.getValue());
        progressBar.setMax(100);
        // Share of the total, rounded. For example, value 50 of total 200 gives 25, and 1 of 3
        // gives 33.33, which rounds to 33. A value that does not parse counts as 0.
        progressBar.setProgress(total > 0 ? (int) Math.round(parse(entry.getValue()) * 100 / total) : 0);
        // A null listener removes any earlier tap action, so a row rebound without a table does
        // nothing when tapped.
        button.setOnClickListener(entry.getTable() == null ? null : view -> {
            AppUtils.Companion.openDashboardTable(getContext(), entry.getTable(), entry.getValue());
            FirebaseEventLogger.instance.logSelectContent(getContext(), "dashboard_job_information", "dashboard_widget_detail");
        });
    }

    /**
     * Null text, or text that is not a number, yields 0.0, so a bad value shows as an empty bar
     * instead of throwing. For example, " 12 " parses to 12.0.
     */
    private static double parse(String value) {
        try {
            return value == null ? 0.0d : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0.0d;
        }
    }
}
