/*
 * Renders a dashboard widget as a horizontal list of up to seven labelled values, with a title, a
 * tinted side image, two header labels and an optional date-filter button. The caller builds it,
 * optionally with a FilterSelectionCallback, then calls bindChart with a WidgetBean. bindChart
 * hides the progress overlay, fills the list through a fresh MoreAlertAdapter and, when there are
 * values, makes the next-level area open the bean's table. Taps on the progress overlay go to the
 * base class's retry callback. Taps on the filter button go to the stored filter callback with the
 * index last given to setFilterSelection.
 */
package app.dashboard3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.WidgetMoreAlertHorizontalChartBinding;

import app.map.BaseWidgetView;

import app.date.AppUtils;

import app.ui.MoreAlertAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.listener.FilterSelectionCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import welratec.jalsavo.models.ChartData;
import welratec.jalsavo.models.ChartValue;
import welratec.jalsavo.models.MoreObjectAlertItem;
import welratec.jalsavo.models.Table;
import welratec.jalsavo.models.WidgetBean;

public final class ChartWidget extends BaseWidgetView {

	/**
	 * Last bean given to bindChart or setWidgetData; null until either runs.
	 */
	private WidgetBean widgetData;

	/**
	 * Reported by filter-button taps; stays 0 until setFilterSelection sets it.
	 */
	private int filterIndex;

	/**
	 * Null when the widget is built with the two-argument constructor, in which case filter taps
	 * do nothing.
	 */
	private FilterSelectionCallback filterCallback;

	private final WidgetMoreAlertHorizontalChartBinding binding;

	public ChartWidget(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		Intrinsics.checkNotNullParameter(context, "context");
		// Inflated without a parent, then attached with addView so the bound layout becomes a
		// child of this widget.
		WidgetMoreAlertHorizontalChartBinding binding = WidgetMoreAlertHorizontalChartBinding.inflate(LayoutInflater.from(context));
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
		this.binding = binding;
		addView(binding.getRoot());
		// Both listeners read the widget's fields at tap time, so a callback assigned after this
		// point, as the three-argument constructor does, is still used.
		this.binding.moreAlertsProgress.getRoot().setOnClickListener(view -> onRetryClicked(this, view));
		this.binding.dateFilterButton.setOnClickListener(view -> onFilterButtonClicked(this, view));
	}

	// Bit 2 of the mask means the attribute set was left at its default (null).
	public ChartWidget(Context context, AttributeSet attributeSet, int defaultsMask, DefaultConstructorMarker marker) {
		this(context, (defaultsMask & 2) != 0 ? null : attributeSet);
	}

	public ChartWidget(Context context, FilterSelectionCallback filterSelectionCallback) {
		this(context, (AttributeSet) null);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(filterSelectionCallback, "openFilterSelectionCallback");
		this.filterCallback = filterSelectionCallback;
	}

	private static final void onRetryClicked(ChartWidget chartWidget, View view) {
		Intrinsics.checkNotNullParameter(chartWidget, "this$0");
		// Does nothing when no retry callback is set, and leaves the progress overlay's visibility
		// unchanged either way.
		Function0<Unit> onRetryClick = chartWidget.getOnRetryClick();
		if (onRetryClick != null) {
			onRetryClick.invoke();
		}
	}

	private static final void onFilterButtonClicked(ChartWidget chartWidget, View view) {
		Intrinsics.checkNotNullParameter(chartWidget, "this$0");
		FilterSelectionCallback filterSelectionCallback = chartWidget.filterCallback;
		if (filterSelectionCallback != null) {
			filterSelectionCallback.onDateFilterSelected(chartWidget.filterIndex);
		}
	}

	private static final void onNextLevelClicked(WidgetBean widgetBean, ChartWidget chartWidget, View view) {
		Intrinsics.checkNotNullParameter(widgetBean, "$widgetBean");
		Intrinsics.checkNotNullParameter(chartWidget, "this$0");
		// Uses the bean captured when bindChart installed this listener, not the current
		// widgetData field. A bean without a table makes the tap a no-op; otherwise the table
		// opens with its row count as text, e.g. 12 rows give "12".
		Table table = widgetBean.getTable();
		if (table != null) {
			AppUtils.Companion companion = AppUtils.Companion;
			Context context = chartWidget.getContext();
			Intrinsics.checkNotNullExpressionValue(context, "context");
			companion.openDashboardTable(context, table, String.valueOf(table.getTableData().size()));
		}
	}

	public void hideLoading() {
		// Hides the whole progress overlay; bindChart calls this first, so every bind clears the
		// loading state.
		this.binding.moreAlertsProgress.getRoot().setVisibility(View.GONE);
	}

	/**
	 * alertType selects the side-image color and the adapter's alert type. If the chart data or its labels
	 * are missing, the header labels fall back to translated empty strings.
	 */
	public final void bindChart(WidgetBean widgetBean, int alertType) {
		Intrinsics.checkNotNullParameter(widgetBean, "widgetBean");
		hideLoading();
		this.widgetData = widgetBean;
		this.binding.titleLabel.setText(widgetBean.getWidgetHeader());
		AppUtils.Companion appUtils = AppUtils.Companion;
		Context context = getContext();
		Intrinsics.checkNotNullExpressionValue(context, "context");
		// The side image is tinted with the color getColorForEvent returns for alertType, and the
		// same alertType is later handed to the adapter.
		this.binding.tileSideImage.setColorFilter(appUtils.getColorForEvent(context, alertType));
		// Both header labels are made visible on every bind, even when their text falls back to an
		// empty label.
		this.binding.topLabel.setVisibility(View.VISIBLE);
		this.binding.topSecondLabel.setVisibility(View.VISIBLE);
		TextView textView = this.binding.topLabel;
		ChartData chartData = widgetBean.getChartData();
		String xLabel = chartData == null ? null : chartData.getXLabel();
		if (xLabel == null) {
			xLabel = "";
		}
		textView.setText(appUtils.getTranslatedLabel("3015", xLabel));
		TextView textView2 = this.binding.topSecondLabel;
		ChartData chartData2 = widgetBean.getChartData();
		String y1Label = chartData2 == null ? null : chartData2.getY1Label();
		textView2.setText(appUtils.getTranslatedLabel("3015", y1Label != null ? y1Label : ""));
		// Any exception from here on is printed and swallowed, so the list, no-data view and
		// next-level area may be left partly updated.
		try {
			ChartData chartData3 = widgetBean.getChartData();
			List<ChartValue> chartValue = chartData3 == null ? null : chartData3.getChartValue();
			if (chartValue == null) {
				chartValue = new ArrayList<>();
			}
			// A new adapter is created on each bind, so items from an earlier bind are dropped
			// rather than merged.
			MoreAlertAdapter moreAlertAdapter = new MoreAlertAdapter();
			moreAlertAdapter.setAlertType(alertType);
			this.binding.alertsList.setAdapter(moreAlertAdapter);
			// Shown only for an empty value list; missing chart data counts as empty because of
			// the substitution above.
			this.binding.noDataView.setVisibility(chartValue.isEmpty() ? View.VISIBLE : View.GONE);
			ArrayList items = new ArrayList();
			double total = 0.0d;
			int size = chartValue.size();
			int nextRow = 0;
			// Only the first seven chart values are listed.
			while (nextRow < size) {
				int row = nextRow;
				nextRow++;
				// total sums y1 over the first seven rows only. For example, y1 values 5, 3 and 2 give
				// a max value of 10, so each bar is sized against the total, not against the
				// largest row.
				if (row <= 6) {
					total += chartValue.get(row).getY1();
					MoreObjectAlertItem moreObjectAlertItem = new MoreObjectAlertItem();
					AppUtils.Companion appUtils2 = AppUtils.Companion;
					// Each row's x goes through the same translation call as the headers, and its
					// y1 becomes the row's value.
					moreObjectAlertItem.setVehicleName(appUtils2.getTranslatedLabel("3015", chartValue.get(row).getX()));
					moreObjectAlertItem.setValue(chartValue.get(row).getY1());
					items.add(moreObjectAlertItem);
				}
			}
			moreAlertAdapter.setMaxValue(total);
			moreAlertAdapter.setItems(items);
			// Example: nine values list seven rows and still enable the arrow and next-level tap;
			// zero values hide the arrow and remove any listener left from an earlier bind.
			if (!chartValue.isEmpty()) {
				this.binding.arrowImage.setVisibility(View.VISIBLE);
				this.binding.nextLevelView.setOnClickListener(view -> onNextLevelClicked(widgetBean, this, view));
				return;
			}
			this.binding.arrowImage.setVisibility(View.GONE);
			this.binding.nextLevelView.setOnClickListener(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Exposes the inflated binding directly, so callers can change any child view.
	 */
	public final WidgetMoreAlertHorizontalChartBinding getBinding() {
		return this.binding;
	}

	public final WidgetBean getWidgetData() {
		return this.widgetData;
	}

	public void showLoading() {
		this.binding.moreAlertsProgress.getRoot().setVisibility(View.VISIBLE);
	}

	public void setFilterSelection(int filterIndex, String selectedFilterValue, boolean visible) {
		Intrinsics.checkNotNullParameter(selectedFilterValue, "selectedFilterValue");
		this.filterIndex = filterIndex;
		// The button is hidden first and re-shown only when visible is true; when it stays hidden
		// its text is left unchanged.
		this.binding.dateFilterButton.setVisibility(View.GONE);
		if (visible) {
			this.binding.dateFilterButton.setVisibility(View.VISIBLE);
			this.binding.dateFilterButton.setText(selectedFilterValue);
		}
	}

	public final void setWidgetData(WidgetBean widgetBean) {
		// Only stores the bean; no view changes until bindChart runs.
		this.widgetData = widgetBean;
	}

}
