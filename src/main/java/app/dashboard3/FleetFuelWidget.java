/*
 * Shows two fuel totals, one in a refill panel and one in a drain panel, each with a translated
 * title, a value with its unit and a counter. The widget starts in the loading state. setData
 * takes the first two entries of a WidgetBean, fills the panels and makes each panel, when tapped,
 * open that entry's table and log a select-content event. The retry button switches the progress
 * panel from its error layout back to progress and then calls the base class's retry callback. The
 * date-filter button reports the index stored by setFilterSelection to an optional
 * FilterSelectionCallback.
 */
package app.dashboard3;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import app.ui.binding.FleetFuelWidgetBinding;

import app.map.BaseFilterableWidgetView;

import app.date.AppUtils;
import app.date.FirebaseEventLogger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.listener.FilterSelectionCallback;

import java.util.ArrayList;

import kotlin.Unit;

import welratec.jalsavo.models.WidgetBean;
import welratec.jalsavo.models.WidgetData;

public final class FleetFuelWidget extends BaseFilterableWidgetView {

	/**
	 * Companion instance with no members; it carries no state.
	 */
	public static final Companion Companion = new Companion(null);

	public static final class Companion {

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

	}

	/**
	 * Reported by filter-button taps; 0 until setFilterSelection runs.
	 */
	private int filterIndex;

	/**
	 * Stays null with the two-argument constructor, so filter taps are then ignored.
	 */
	private FilterSelectionCallback filterCallback;

	private final FleetFuelWidgetBinding binding;

	public FleetFuelWidget(Context context, AttributeSet attributeSet) {
		super( context, attributeSet);
		Intrinsics.checkNotNullParameter(context, "context");
		FleetFuelWidgetBinding fleetFuelWidgetBinding = FleetFuelWidgetBinding.inflate(LayoutInflater.from(context));
		Intrinsics.checkNotNullExpressionValue(fleetFuelWidgetBinding, "inflate(LayoutInflater.from(context))");
		this.binding = fleetFuelWidgetBinding;
		addView(fleetFuelWidgetBinding.getRoot());
		// The widget begins in the loading state and stays there until setData calls hideLoading.
		showLoading();
		// The listeners read instance fields at tap time, so the callback assigned by the
		// three-argument constructor after this point is still used.
		fleetFuelWidgetBinding.fleetFuelProgress.retryButton.setOnClickListener(v -> {
			FleetFuelWidget.onRetryClicked(FleetFuelWidget.this, v);
		});
		fleetFuelWidgetBinding.dateFilterButton.setOnClickListener(v -> {
			FleetFuelWidget.onFilterButtonClicked(FleetFuelWidget.this, v);
		});
	}

	// Bit 2 of the mask means the attribute set was left at its default (null).
	public FleetFuelWidget(Context context, AttributeSet attributeSet, int defaultsMask, DefaultConstructorMarker marker) {
		this(context, (defaultsMask & 2) != 0 ? null : attributeSet);
	}

	public FleetFuelWidget(Context context, FilterSelectionCallback filterSelectionCallback) {
		this(context, (AttributeSet) null);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(filterSelectionCallback, "openFilterSelectionCallback");
		this.filterCallback = filterSelectionCallback;
	}

	private static final void onRetryClicked(FleetFuelWidget fleetFuelWidget, View view) {
		Intrinsics.checkNotNullParameter(fleetFuelWidget, "this$0");
		// The error layout is hidden and the progress layout shown before the callback runs, so
		// the panel shows loading even when no retry callback is set.
		fleetFuelWidget.binding.fleetFuelProgress.errorLayout.setVisibility(View.GONE);
		fleetFuelWidget.binding.fleetFuelProgress.progressLayout.setVisibility(View.VISIBLE);
		Function1<Integer, Unit> onRetryClick = fleetFuelWidget.getOnRetryClick();
		if (onRetryClick != null) {
			onRetryClick.invoke(13);
		}
	}

	private static final void onFilterButtonClicked(FleetFuelWidget fleetFuelWidget, View view) {
		Intrinsics.checkNotNullParameter(fleetFuelWidget, "this$0");
		FilterSelectionCallback filterSelectionCallback = fleetFuelWidget.filterCallback;
		if (filterSelectionCallback != null) {
			filterSelectionCallback.onDateFilterSelected(fleetFuelWidget.filterIndex);
		}
	}

	/**
	 * Opens the tapped entry's table, passing the entry's value as the third argument, then logs
	 * the event. The entry is the one captured in setData, and each later setData replaces the
	 * listener with a new capture.
	 */
	private static final void onRefillPanelClicked(FleetFuelWidget fleetFuelWidget, WidgetData widgetData, View view) {
		Intrinsics.checkNotNullParameter(fleetFuelWidget, "this$0");
		Intrinsics.checkNotNullParameter(widgetData, "$currentWidgetData");
		AppUtils.Companion companion2 = AppUtils.Companion;
		Context context = fleetFuelWidget.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "context");
		companion2.openDashboardTable(context, widgetData.getTable(), widgetData.getValue());
		FirebaseEventLogger.FirebaseEventLoggerAccessor companion3 = FirebaseEventLogger.instance;
		Context context2 = fleetFuelWidget.getContext();
		Intrinsics.checkNotNullExpressionValue(context2, "context");
		// Refill and drain taps log identical names, so the logged events do not tell the two
		// panels apart.
		companion3.logSelectContent(context2, "dashboard_fleet_fuel", "dashboard_widget_detail");
	}

	/**
	 * Same steps as onRefillPanelClicked, applied to the entry bound to the drain panel.
	 */
	private static final void onDrainPanelClicked(FleetFuelWidget fleetFuelWidget, WidgetData widgetData, View view) {
		Intrinsics.checkNotNullParameter(fleetFuelWidget, "this$0");
		Intrinsics.checkNotNullParameter(widgetData, "$currentWidgetData");
		AppUtils.Companion companion2 = AppUtils.Companion;
		Context context = fleetFuelWidget.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "context");
		companion2.openDashboardTable(context, widgetData.getTable(), widgetData.getValue());
		FirebaseEventLogger.FirebaseEventLoggerAccessor companion3 = FirebaseEventLogger.instance;
		Context context2 = fleetFuelWidget.getContext();
		Intrinsics.checkNotNullExpressionValue(context2, "context");
		companion3.logSelectContent(context2, "dashboard_fleet_fuel", "dashboard_widget_detail");
	}

	public void hideLoading() {
		// Hides the whole progress panel, including both its error and progress layouts.
		this.binding.fleetFuelProgress.getRoot().setVisibility(View.GONE);
	}

	public void showLoading() {
		// Shows the progress panel root without resetting which of its error or progress layouts
		// is visible.
		this.binding.fleetFuelProgress.getRoot().setVisibility(View.VISIBLE);
	}

	/**
	 * The button is hidden first and only shown again when visible is true, so a call with false always
	 * hides it. The index is stored even while the button is hidden.
	 */
	public void setFilterSelection(int filterIndex, String selectedFilterValue, boolean visible) {
		Intrinsics.checkNotNullParameter(selectedFilterValue, "selectedFilterValue");
		this.filterIndex = filterIndex;
		this.binding.dateFilterButton.setVisibility(View.GONE);
		if (visible) {
			this.binding.dateFilterButton.setVisibility(View.VISIBLE);
			this.binding.dateFilterButton.setText(selectedFilterValue);
		}
	}

	@Override
	public void setData(WidgetBean widgetBean) {
		Intrinsics.checkNotNullParameter(widgetBean, "widgetBean");
		// The bean is stored through the base class before any view is touched.
		setWidgetData(widgetBean);
		hideLoading();
		this.binding.title.setText(widgetBean.getWidgetHeader());
		// Entries past index 1 are read but not shown. With an empty list only the title changes;
		// with a single entry the drain panel keeps its earlier text and listener.
		int size = widgetBean.getWidgetData().size();
		int i = 0;
		// Only the first two entries are shown: index 0 fills the refill panel, index 1 the drain panel.
		while (i < size) {
			WidgetData widgetData = widgetBean.getWidgetData().get(i);
			if (i != 0) {
				if (i == 1) {
					// An empty label list leaves the title's current text; otherwise each label is
					// translated and the results are joined by single spaces, so two labels give
					// two translated words separated by one space.
					if (!widgetData.getLabels().isEmpty()) {
						ArrayList translatedLabels = new ArrayList();
						for (String label : widgetData.getLabels()) {
							AppUtils.Companion companion2 = AppUtils.Companion;
							Intrinsics.checkNotNullExpressionValue(label, "label");
							translatedLabels.add(companion2.getTranslatedLabel("3015", label));
						}
						this.binding.totalFuelDrainTitle.setText(TextUtils.join(" ", translatedLabels));
					}
					this.binding.totalFuelDrainValue.setText(widgetData.getValue() + ' ' + widgetData.getUnit());
					// Only the first extra value is used as the counter; with no extra values the
					// counter keeps its previous text.
					if (widgetData.getExtraValue().size() > 0) {
						this.binding.totalFuelDrainCounter.setText(widgetData.getExtraValue().get(0));
					}
					// widgetData is the current loop entry, captured per panel, so each panel
					// opens its own entry's table.
					this.binding.drainPanel.setOnClickListener(view -> onDrainPanelClicked(this, widgetData, view));
				}
				i++;
			} else {
				// Index 0 fills the refill panel with the same steps used for the drain panel
				// above.
				if (!widgetData.getLabels().isEmpty()) {
					ArrayList translatedLabels = new ArrayList();
					for (String label : widgetData.getLabels()) {
						AppUtils.Companion companion3 = AppUtils.Companion;
						Intrinsics.checkNotNullExpressionValue(label, "label");
						translatedLabels.add(companion3.getTranslatedLabel("3015", label));
					}
					this.binding.totalFuelRefillTitle.setText(TextUtils.join(" ", translatedLabels));
				}
				this.binding.totalFuelRefillValue.setText(widgetData.getValue() + ' ' + widgetData.getUnit());
				if (widgetData.getExtraValue().size() > 0) {
					this.binding.totalFuelRefillCounter.setText(widgetData.getExtraValue().get(0));
				}
				this.binding.refillPanel.setOnClickListener(view -> onRefillPanelClicked(this, widgetData, view));
				i++;
			}
		}
	}

}
