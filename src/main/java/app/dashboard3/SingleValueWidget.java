/*
 * Shows one value with its unit, an optional key/value line and a date-filter button for a
 * WidgetBean. The constructor inflates the card, shows the loading panel at once, and wires the
 * retry and filter buttons. setData hides loading and replaces both the value and filter click
 * listeners. Filter taps go to a FilterSelectionCallback, which only the callback constructor
 * sets. A tap on the value opens the first data entry's table, or shows a toast when that table
 * has no rows. The filter button reports the index from setSelectedFilter until setData swaps in a
 * listener that reports the index passed to setData.
 */
package app.dashboard3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import app.date.AppUtils;
import app.date.FirebaseEventLogger;
import app.map.BaseWidgetView;
import app.ui.binding.UnwantedUsageCardBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.listener.FilterSelectionCallback;

import com.gpssolutions.traksolution.R;

import kotlin.Unit;

import welratec.jalsavo.models.Table;
import welratec.jalsavo.models.WidgetBean;
import welratec.jalsavo.models.WidgetData;
import welratec.jalsavo.widget.DashboardLabelTextView;

public final class SingleValueWidget extends BaseWidgetView {

    private final UnwantedUsageCardBinding binding;

    /**
     * Holds the last bean given to setData or setWidgetData; this class only hands it back through
     * the getter.
     */
    private WidgetBean widgetData;

    /**
     * Starts at 0 and changes only in setSelectedFilter; filterClicked reports it as it stands at
     * click time.
     */
    private int selectedFilterIndex;

    /**
     * Stays null when the view is built through the AttributeSet constructors, so filter taps then
     * do nothing.
     */
    private FilterSelectionCallback filterSelectionListener;

    public SingleValueWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        UnwantedUsageCardBinding binding = UnwantedUsageCardBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
        this.binding = binding;
        addView(binding.getRoot());
        // Loading starts visible, so the panel covers the card until setData or hideLoading runs.
        showLoading();
        binding.usageProgressPanel.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SingleValueWidget.retryClicked(SingleValueWidget.this, view);
            }
        });
        binding.btnDateFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SingleValueWidget.filterClicked(SingleValueWidget.this, view);
            }
        });
    }

    public SingleValueWidget(Context context, FilterSelectionCallback filterSelectionCallback) {
        // Mask 2 makes the bridge constructor pass a null attribute set; the listener field is set
        // after the chained constructor has wired the clicks, which read it only when tapped.
        this(context, null, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filterSelectionCallback, "openFilterSelectionCallback");
        this.filterSelectionListener = filterSelectionCallback;
    }

    private static final void retryClicked(SingleValueWidget singleValueWidget, View view) {
        Intrinsics.checkNotNullParameter(singleValueWidget, "this$0");
        // Swaps the error layout for the progress layout before the callback runs; with no
        // callback set, progress simply stays visible.
        singleValueWidget.binding.usageProgressPanel.errorLayout.setVisibility(View.GONE);
        singleValueWidget.binding.usageProgressPanel.progressLayout.setVisibility(View.VISIBLE);
        Function0<Unit> onRetryClick = singleValueWidget.getOnRetryClick();
        if (onRetryClick != null) {
            onRetryClick.invoke();
        }
    }

    private static final void filterClicked(SingleValueWidget singleValueWidget, View view) {
        Intrinsics.checkNotNullParameter(singleValueWidget, "this$0");
        FilterSelectionCallback filterSelectionCallback = singleValueWidget.filterSelectionListener;
        if (filterSelectionCallback != null) {
            filterSelectionCallback.onDateFilterSelected(singleValueWidget.selectedFilterIndex);
        }
    }

    // Default-argument bridge: the filter index falls back to 120.
    public static void setData$default(SingleValueWidget singleValueWidget, WidgetBean widgetBean, int filterIndex, int mask, Object obj) {
        // Only the bit with value 2 in mask selects the default; any other mask keeps the caller's
        // index.
        if ((mask & 2) != 0) {
            filterIndex = 120;
        }
        singleValueWidget.setData(widgetBean, filterIndex);
    }

    /**
     * There are four outcomes. No widget data or a null table on the first entry does nothing. A
     * table with rows opens with its row count as text (12 rows gives "12") and logs a
     * select-content event. An empty table shows the no_data_available toast instead.
     */
    private static final void valueClicked(WidgetBean widgetBean, SingleValueWidget singleValueWidget, View view) {
        Intrinsics.checkNotNullParameter(widgetBean, "$widgetBean");
        Intrinsics.checkNotNullParameter(singleValueWidget, "this$0");
        if (widgetBean.getWidgetData().isEmpty()) {
            return;
        }
        Table table = widgetBean.getWidgetData().get(0).getTable();
        if (table != null) {
            if (!table.getTableData().isEmpty()) {
                AppUtils.Companion appUtils = AppUtils.Companion;
                Context context = singleValueWidget.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                appUtils.openDashboardTable(context, table, String.valueOf(table.getTableData().size()));
                FirebaseEventLogger.FirebaseEventLoggerAccessor companion = FirebaseEventLogger.instance;
                Context context2 = singleValueWidget.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                companion.logSelectContent(context2, "dashboard_unwanted_usage", "dashboard_widget_detail");
                return;
            }
            AppUtils.Companion appUtils2 = AppUtils.Companion;
            Context context3 = singleValueWidget.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "context");
            String string = singleValueWidget.getContext().getString(R.string.no_data_available);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.no_data_available)");
            appUtils2.showToast(context3, string);
        }
    }

    /**
     * Reports the index captured when setData ran, so later setSelectedFilter calls do not change
     * what this listener sends.
     */
    private static final void filterIndexClicked(SingleValueWidget singleValueWidget, int filterIndex, View view) {
        Intrinsics.checkNotNullParameter(singleValueWidget, "this$0");
        FilterSelectionCallback filterSelectionCallback = singleValueWidget.filterSelectionListener;
        if (filterSelectionCallback != null) {
            filterSelectionCallback.onDateFilterSelected(filterIndex);
        }
    }

    public void hideLoading() {
        this.binding.usageProgressPanel.getRoot().setVisibility(View.GONE);
    }

    public final UnwantedUsageCardBinding getBinding() {
        return this.binding;
    }

    public final WidgetBean getWidgetData() {
        return this.widgetData;
    }

    /**
     * Every call replaces the title and both click listeners; with an empty data list the title is
     * the only text updated, and the value views keep earlier text.
     */
    public final void setData(final WidgetBean widgetBean, final int filterIndex) {
        Intrinsics.checkNotNullParameter(widgetBean, "widgetBean");
        hideLoading();
        this.widgetData = widgetBean;
        this.binding.tvTitle.setText(AppUtils.Companion.getTranslatedLabel("3015", widgetBean.getWidgetHeader()));
        if (!widgetBean.getWidgetData().isEmpty()) {
            WidgetData data = widgetBean.getWidgetData().get(0);
            // Only the first key/value pair is shown: the key is translated, and the value is used
            // as given.
            if (!data.getLabelsKeyValue().isEmpty()) {
                DashboardLabelTextView dashboardLabelTextView = this.binding.tvLabelOne;
                AppUtils.Companion appUtils = AppUtils.Companion;
                dashboardLabelTextView.setText(appUtils.getTranslatedLabel("3015", data.getLabelsKeyValue().get(0).getKey()));
                this.binding.tvValueTwo.setText(data.getLabelsKeyValue().get(0).getValue());
            }
            // Value and unit are joined by a single space, so value "5" with unit "h" shows "5 h".
            this.binding.tvValueOne.setText(data.getValue() + " " + data.getUnit());
        }
        // New listeners are attached on each call and capture this call's widgetBean and
        // filterIndex.
        this.binding.tvValueOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SingleValueWidget.valueClicked(widgetBean, SingleValueWidget.this, view);
            }
        });
        this.binding.btnDateFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SingleValueWidget.filterIndexClicked(SingleValueWidget.this, filterIndex, view);
            }
        });
    }

    public void showLoading() {
        this.binding.usageProgressPanel.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * The index is stored whether or not the button is shown; hiding first means the button stays
     * visible only when showFilter is true.
     */
    public void setSelectedFilter(int index, String selectedFilterValue, boolean showFilter) {
        Intrinsics.checkNotNullParameter(selectedFilterValue, "selectedFilterValue");
        this.selectedFilterIndex = index;
        this.binding.btnDateFilter.setVisibility(View.GONE);
        if (showFilter) {
            this.binding.btnDateFilter.setVisibility(View.VISIBLE);
            this.binding.btnDateFilter.setText(selectedFilterValue);
        }
    }

    public final void setWidgetData(WidgetBean widgetBean) {
        this.widgetData = widgetBean;
    }

    /**
     * When the bit with value 2 is set in mask, the attribute set is replaced by null.
     */
    public SingleValueWidget(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }
}
