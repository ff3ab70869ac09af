/*
 * Shows one headline value with its unit and up to three extra labels, taken from the entries of a
 * WidgetBean, and can open an entry's table on tap. Unlike the other widgets it extends
 * FrameLayout directly and keeps its own retry callback, set through setOnRetryClick. It starts
 * with the progress panel visible; setData hides that panel and fills the views. The retry button
 * swaps the retry panel for the progress bar before invoking the callback.
 */
package app.dashboard3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding.AverageDrivingTimeBinding;

import app.date.AppUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import welratec.jalsavo.models.WidgetBean;
import welratec.jalsavo.models.WidgetData;

public final class ValueListWidget extends FrameLayout {

	public static final Companion Companion = new Companion(null);

	/**
	 * Last bean given to setData or setWidgetData; null until either runs.
	 */
	private WidgetBean widgetData;

	/**
	 * Null until setOnRetryClick is called; retry taps then only change the progress panel.
	 */
	private Function1<? super Integer, Unit> retryCallback;

	private final AverageDrivingTimeBinding binding;

	public ValueListWidget(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		Intrinsics.checkNotNullParameter(context, "context");
		AverageDrivingTimeBinding inflate = AverageDrivingTimeBinding.inflate(LayoutInflater.from(context));
		Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
		this.binding = inflate;
		addView(inflate.getRoot());
		// The progress panel is visible from construction until setData calls hideLoading.
		inflate.panelAverageDriveProgress.getRoot().setVisibility(View.VISIBLE);
		inflate.panelAverageDriveProgress.retryButton.setOnClickListener(view -> onRetryClicked(this, view));
	}

	// Bit 2 of the mask means the attribute set was left at its default (null).
	public ValueListWidget(Context context, AttributeSet attributeSet, int defaultsMask, DefaultConstructorMarker marker) {
		this(context, (defaultsMask & 2) != 0 ? null : attributeSet);
	}

	private static final void onRetryClicked(ValueListWidget valueListWidget, View view) {
		Intrinsics.checkNotNullParameter(valueListWidget, "this$0");
		// The retry panel is hidden and the progress bar shown before the callback runs, so the
		// loading state appears even when no callback is set.
		valueListWidget.binding.panelAverageDriveProgress.retryPanel.setVisibility(View.GONE);
		valueListWidget.binding.panelAverageDriveProgress.progressBar.setVisibility(View.VISIBLE);
		Function1<? super Integer, Unit> retryCallback = valueListWidget.retryCallback;
		if (retryCallback != null) {
			retryCallback.invoke(11);
		}
	}

	/**
	 * Opens the entry's table, passing the entry's value as the third argument.
	 */
	private static final void onPanelClicked(ValueListWidget valueListWidget, WidgetData widgetData, View view) {
		Intrinsics.checkNotNullParameter(valueListWidget, "this$0");
		Intrinsics.checkNotNullParameter(widgetData, "$currentWidgetData");
		AppUtils.Companion companion = AppUtils.Companion;
		Context context = valueListWidget.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "context");
		companion.openDashboardTable(context, widgetData.getTable(), widgetData.getValue());
	}

	public final void hideLoading() {
		this.binding.panelAverageDriveProgress.getRoot().setVisibility(View.GONE);
	}

	public final Function1<Integer, Unit> getOnRetryClick() {
		// Unchecked cast from the wildcard type stored by setOnRetryClick.
		return (Function1<Integer, Unit>) this.retryCallback;
	}

	public final WidgetBean getWidgetData() {
		return this.widgetData;
	}

	public final void setData(WidgetBean widgetBean) {
		Intrinsics.checkNotNullParameter(widgetBean, "widgetBean");
		hideLoading();
		this.widgetData = widgetBean;
		this.binding.tvTitle.setText(widgetBean.getWidgetHeader());
		// Every entry writes the same views, so after the loop the last entry's value, unit and
		// extras are what remain shown; an empty list changes only the title. Example: with
		// entries A then B, B's text is shown.
		int size = widgetBean.getWidgetData().size();
		int i = 0;
		while (true) {
			final int i2 = i;
			if (i2 >= size) {
				return;
			}
			final WidgetData widgetData = widgetBean.getWidgetData().get(i);
			this.binding.tvAverageHrs.setText(widgetData.getValue());
			this.binding.tvAverageHrsUnit.setText(widgetData.getUnit());
			int size2 = widgetData.getExtraValue().size();
			int nextExtra = 0;
			// The first three extra values fill the "by", vehicles and drivers labels in order.
			while (nextExtra < size2) {
				int extra = nextExtra;
				nextExtra++;
				if (extra != 0) {
					if (extra == 1) {
						this.binding.tvVehicles.setText(widgetData.getExtraValue().get(extra));
					}
					else if (extra == 2) {
						this.binding.tvDrivers.setText(widgetData.getExtraValue().get(extra));
					}
				}
				else {
					this.binding.tvBy.setText(widgetData.getExtraValue().get(extra));
				}
			}
			// A non-clickable entry does not clear an earlier listener. If A is clickable and B is
			// not, the panel shows B's text but opens A's table, and a listener left from an
			// earlier setData stays in place the same way.
			if (widgetData.isClickable()) {
				this.binding.panelAverageDrive.setOnClickListener(view -> onPanelClicked(this, widgetData, view));
			}
			i = i2 +1;
		}
	}

	public final void setOnRetryClick(Function1<? super Integer, Unit> onRetryClick) {
		this.retryCallback = onRetryClick;
	}

	public final void setWidgetData(WidgetBean widgetBean) {
		// Only stores the bean; the views change only through setData.
		this.widgetData = widgetBean;
	}

	public static final class Companion {

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

	}
}
