/*
 * Shows a fleet's vehicle counts per status as legend rows and a donut pie chart, and turns taps
 * on either into status selections. The constructor inflates the layout, sets the fixed chart
 * styling and shows the loading panel. setData then fills the title, labels and values, rebuilds
 * the chart, and (re)attaches click handlers that capture that call's chart data. Every row, the
 * total panel and every pie slice route through handleStatusClick. That method forwards a status
 * ordinal to the listener set with setOnStatusClick, or shows a "no data" toast, and logs an
 * analytics event in both cases.
 */
package app.dashboard3;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.date.AppUtils;
import app.date.FirebaseEventLogger;
import app.date.VehicleStatus;
import app.map.BaseWidgetView;
import app.ui.binding.StatusWidgetBinding;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.gpssolutions.traksolution.R;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import welratec.jalsavo.models.ChartDataFleetStatus;
import welratec.jalsavo.models.DashboardStatusBean;
import kotlin.math.MathKt;
import kotlin.collections.ArraysKt;

public final class FleetStatusWidget extends BaseWidgetView {
    private final StatusWidgetBinding binding;
    private DashboardStatusBean widgetData;
    /**
     * Receives the VehicleStatus ordinal of the tapped row or slice; while null, taps with a
     * nonzero count only log the analytics event.
     */
    private Function1<? super Integer, Unit> statusClickListener;

    public FleetStatusWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        StatusWidgetBinding binding = StatusWidgetBinding.inflate(
                LayoutInflater.from(context)
        );
        // The binding is inflated without a parent, so it only appears once it is added as this
        // view's child on the next line.
        this.binding = binding;
        addView(binding.getRoot());
        // Chart styling is applied once here; setData only changes the per-data settings, such as
        // hole, colors and entries.
        configureChart();
        binding.statusProgressPanel.retryButton.setOnClickListener(this::retryClicked);
        // The widget starts in the loading state and stays there until setData hides the progress
        // panel.
        showProgress();
    }

    // Default-argument constructor: bit 2 of the mask means the attribute set was omitted
    public FleetStatusWidget(Context context, AttributeSet attributeSet, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet);
    }

    /**
     * Resets the progress panel from its error state back to the spinner before asking the base
     * view's retry callback to reload; with no callback set, only the spinner shows.
     */
    private void retryClicked(View view) {
        this.binding.statusProgressPanel.errorLayout.setVisibility(View.GONE);
        this.binding.statusProgressPanel.progressLayout.setVisibility(View.VISIBLE);
        Function0<Unit> retryClick = this.getOnRetryClick();
        if (retryClick != null) {
            retryClick.invoke();
        }
    }

    /**
     * A zero count shows a toast instead of notifying the listener, so the caller never opens an
     * empty list. For example, a tap on Idle with 0 idle vehicles toasts, while 5 idle vehicles
     * invoke the listener with VehicleStatus.IDLE.ordinal().
     */
    private void handleStatusClick(int count, int status, String eventName) {
        if (count != 0) {
            Function1<? super Integer, Unit> listener = statusClickListener;
            if (listener != null) {
                listener.invoke(status);
            }
        } else {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            companion.showToast(
                    context,
                    getContext().getString(R.string.no_data_available)
            );
        }

        // Logging happens after both branches, so taps on empty statuses are recorded as well.
        FirebaseEventLogger.FirebaseEventLoggerAccessor logger = FirebaseEventLogger.instance;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        logger.logSelectContent(
                context,
                "dashboard_fleet_status",
                eventName
        );
    }

    /**
     * Sets the chart options that do not depend on data: no description or legend, because the
     * legend rows in the layout replace them, and a center hole for the total.
     */
    private void configureChart() {
        binding.pieChart.getDescription().setEnabled(false);
        binding.pieChart.getLegend().setEnabled(false);

        binding.pieChart.getViewPortHandler().setMaximumScaleX(10f);
        binding.pieChart.setDrawCenterText(true);
        binding.pieChart.setRotationAngle(0f);
        binding.pieChart.setDrawHoleEnabled(true);
        binding.pieChart.setDrawEntryLabels(false);
        binding.pieChart.setEntryLabelColor(
                ContextCompat.getColor(getContext(), R.color.white)
        );
        // The font size comes from a dimension resource read as a raw float through TypedValue,
        // with references resolved, so it is used unscaled as the label text size.
        TypedValue typedValue = new TypedValue();
        getResources().getValue(R.dimen.pie_graph_font_dashboard, typedValue, true);
        binding.pieChart.setEntryLabelTextSize(typedValue.getFloat());
        // Rotating the pie by drag is enabled only when the isTablet boolean resource is true.
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        binding.pieChart.setRotationEnabled(isTablet);
        binding.pieChart.setHighlightPerTapEnabled(true);
    }

    public final StatusWidgetBinding getBinding() {
        return binding;
    }

    public final DashboardStatusBean getWidgetData() {
        return widgetData;
    }

    public final void setWidgetData(DashboardStatusBean widgetData) {
        this.widgetData = widgetData;
    }

    public void showProgress() {
        binding.statusProgressPanel.getRoot().setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        binding.statusProgressPanel.getRoot().setVisibility(View.GONE);
    }

    /**
     * Stores the bean and hides the loading panel before anything else, so the spinner disappears
     * even when the bean has no chart data.
     */
    public final void setData(
            final DashboardStatusBean dashboardStatusBean
    ) {
        Intrinsics.checkNotNullParameter(dashboardStatusBean, "dashboardStatusBean");
        this.widgetData = dashboardStatusBean;
        binding.title.setText(dashboardStatusBean.getWidgetHeader());
        hideProgress();
        ChartDataFleetStatus chartDataFleetStatus = dashboardStatusBean.getChartData();
        // Without chart data only the title changes; earlier values, labels, click handlers and
        // chart stay as they were.
        if (chartDataFleetStatus != null) {
            // Each value reads "count (rounded percent%)". For example, 12 running vehicles at
            // 37.6 percent display as "12 (38%)".
            binding.runningValue.setText(
                    chartDataFleetStatus.getRunningVehicleCount() +
                            " (" + MathKt.roundToInt(chartDataFleetStatus.getRunningVehiclePercentage())
                            + "%)"
            );
            binding.idleValue.setText(
                    chartDataFleetStatus.getIdleVehicleCount() +
                            " (" + MathKt.roundToInt(
                                    chartDataFleetStatus.getIdleVehiclePercentage()
                            ) + "%)"
            );
            binding.stoppedValue.setText(
                    chartDataFleetStatus.getStopVehicleCount() +
                            " (" + MathKt.roundToInt(
                                    chartDataFleetStatus.getStopVehiclePercentage()
                            ) + "%)"
            );
            binding.inactiveValue.setText(
                    chartDataFleetStatus.getInactiveVehicleCount() +
                            " (" + MathKt.roundToInt(
                                    chartDataFleetStatus.getInactiveVehiclePercentage()
                            ) + "%)"
            );
            binding.noDataValue.setText(
                    chartDataFleetStatus.getNoDataVehicleCount() +
                            " (" + MathKt.roundToInt(
                                    chartDataFleetStatus.getNoDataVehiclePercentage()
                            ) + "%)"
            );

            binding.runningLabel.setText(chartDataFleetStatus.getRunningLabel());
            binding.idleLabel.setText(chartDataFleetStatus.getIdleLabel());
            binding.stoppedLabel.setText(chartDataFleetStatus.getStopLabel());
            binding.inactiveLabel.setText(chartDataFleetStatus.getInactiveLabel());
            binding.noDataLabel.setText(chartDataFleetStatus.getNoDataLabel());

            // These handlers capture this call's chartDataFleetStatus, and each setData call
            // replaces them, so taps always use the counts currently shown.
            binding.viewRunning.setOnClickListener((it) -> {
                handleStatusClick(
                        chartDataFleetStatus.getRunningVehicleCount(),
                        VehicleStatus.RUNNING.ordinal(),
                        "dashboard_fleet_status_running"
                );
            });
            binding.viewIdle.setOnClickListener((it) -> {
                handleStatusClick(
                        chartDataFleetStatus.getIdleVehicleCount(),
                        VehicleStatus.IDLE.ordinal(),
                        "dashboard_fleet_status_idle"
                );
            });
            binding.viewStopped.setOnClickListener((it) -> {
                handleStatusClick(
                        chartDataFleetStatus.getStopVehicleCount(),
                        VehicleStatus.STOP.ordinal(),
                        "dashboard_fleet_status_stop"
                );
            });
            binding.viewInactive.setOnClickListener((it) -> {
                handleStatusClick(
                        chartDataFleetStatus.getInactiveVehicleCount(),
                        VehicleStatus.INACTIVE.ordinal(),
                        "dashboard_fleet_status_inactive"
                );
            });
            binding.viewNoData.setOnClickListener((it) -> {
                handleStatusClick(
                        chartDataFleetStatus.getNoDataVehicleCount(),
                        VehicleStatus.NODATA.ordinal(),
                        "dashboard_fleet_status_nodata"
                );
            });

            // The total panel uses VehicleStatus.ALL and the total count, so a fleet with zero
            // vehicles toasts instead of opening the list.
            binding.totalPanel.setOnClickListener((it) -> {
                handleStatusClick(
                        chartDataFleetStatus.getTotalVehicle(),
                        VehicleStatus.ALL.ordinal(),
                        "dashboard_fleet_status_total"
                );
            });

            // Any exception while building the chart is printed and swallowed; the chart then
            // stays cleared with empty no-data text, and the legend rows set above keep working.
            try {
                // Clearing first drops the previous data set, so repeated setData calls never draw
                // stale slices.
                binding.pieChart.clear();
                binding.pieChart.setNoDataText("");
                binding.pieChart.setDrawHoleEnabled(true);
                binding.pieChart.setDrawSlicesUnderHole(false);
                // With slices not drawn under the hole, a 50 percent hole radius leaves the inner
                // half of the chart for the center text.
                binding.pieChart.setHoleRadius(50f);
                binding.pieChart.setHoleColor(ContextCompat.getColor(
                        getContext(), R.color.colorDashboardFleetStatusHole
                ));

                binding.pieChart.setTransparentCircleColor(ContextCompat.getColor(
                        getContext(), R.color.colorTheme
                ));
                binding.pieChart.setTransparentCircleAlpha(255);

                ArrayList<PieEntry> yValues = new ArrayList<PieEntry>();
                // The center text is the total, a newline, then the total label. For example, 42
                // and "Vehicles" give "42\nVehicles".
                String centerText = chartDataFleetStatus.getTotalVehicle() + "\n" + chartDataFleetStatus.getTotalLabel();
                SpannableString spannableString = new SpannableString(centerText);
                // The first spans cover only the digits of the total (characters 0 to 2 for "42"),
                // making them larger, bold and themed.
                spannableString.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorThemeFont)),
                        0, String.valueOf(chartDataFleetStatus.getTotalVehicle()).length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                spannableString.setSpan(
                        new RelativeSizeSpan(2.5f),
                        0, String.valueOf(chartDataFleetStatus.getTotalVehicle()).length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                spannableString.setSpan(
                        new StyleSpan(Typeface.BOLD),
                        0, String.valueOf(chartDataFleetStatus.getTotalVehicle()).length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                // The label span starts right after the digits and runs to the end, so it also
                // covers the newline. For "42\nVehicles" it spans from index 2 to 11.
                spannableString.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorDashboardObjectLabel)),
                        String.valueOf(chartDataFleetStatus.getTotalVehicle()).length(),
                        centerText.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                binding.pieChart.setCenterText(spannableString);

                // One entry is added per chart value in order, including zero values, so an
                // entry's index stays equal to its position in the list; the colors and the tap
                // switch below rely on that.
                for (int i = 0; i < chartDataFleetStatus.getChartData().size(); i++) {
                    if (chartDataFleetStatus.getChartData().get(i) > 0) {
                        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                        // The label gets two decimals, e.g. 37.5 becomes "37.50", formatted with
                        // the device's default locale.
                        String percentText = String.format("%.2f", Arrays.copyOf(new Object[]{chartDataFleetStatus.getChartData().get(i)}, 1));
                        Intrinsics.checkNotNullExpressionValue(percentText, "format(format, *args)");
                        yValues.add(
                                new PieEntry(
                                        chartDataFleetStatus.getChartData().get(i).floatValue(),
                                        percentText + "%",
                                        (float) i
                                )
                        );

                    } else {
                        // A value that is not positive gets an empty label but still occupies its
                        // index.
                        yValues.add(
                                new PieEntry(
                                        chartDataFleetStatus.getChartData().get(i).floatValue(),
                                        "",
                                        (float) i
                                )
                        );
                    }
                }

                binding.pieChart.setTouchEnabled(true);
                PieDataSet treeMap = new PieDataSet(yValues, "");
                PieData dataSet = new PieData(treeMap);
                // Colors from the statusColorArray resource are assigned to entries by index, so
                // their order must match the order of the chart values.
                treeMap.setColors(ArraysKt.toList(getResources().getIntArray(R.array.statusColorArray)));
                treeMap.setValueTextColor(ContextCompat.getColor(
                        getContext(), R.color.black
                ));
                treeMap.setHighlightEnabled(true);
                treeMap.setValueLinePart1Length(0.45f);
                treeMap.setValueLinePart2Length(0.5f);
                treeMap.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
                treeMap.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
                treeMap.setValueTextSize(8f);
                binding.pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                    @Override
                    public void onValueSelected(Entry e, Highlight h) {
                        if (e != null) {
                            // The tapped slice is identified by its index in the data set: 0
                            // running, 1 idle, 2 stop, 3 inactive, 4 no data. Each index triggers
                            // the same handling as the matching legend row.
                            switch (((DataSet) treeMap).getEntryIndex(e)) {
                                case 0:
                                    handleStatusClick(
                                            chartDataFleetStatus.getRunningVehicleCount(),
                                            VehicleStatus.RUNNING.ordinal(),
                                            "dashboard_fleet_status_running"
                                    );
                                    break;
                                case 1:
                                    handleStatusClick(
                                            chartDataFleetStatus.getIdleVehicleCount(),
                                            VehicleStatus.IDLE.ordinal(),
                                            "dashboard_fleet_status_idle"
                                    );
                                    break;
                                case 2:
                                    handleStatusClick(
                                            chartDataFleetStatus.getStopVehicleCount(),
                                            VehicleStatus.STOP.ordinal(),
                                            "dashboard_fleet_status_stop"
                                    );
                                    break;
                                case 3:
                                    handleStatusClick(
                                            chartDataFleetStatus.getInactiveVehicleCount(),
                                            VehicleStatus.INACTIVE.ordinal(),
                                            "dashboard_fleet_status_inactive"
                                    );
                                    break;
                                case 4:
                                    handleStatusClick(
                                            chartDataFleetStatus.getNoDataVehicleCount(),
                                            VehicleStatus.NODATA.ordinal(),
                                            "dashboard_fleet_status_nodata"
                                    );
                                default:
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected() {

                    }
                });
                // Values on the slices are turned off; the percent strings stay only as entry
                // labels.
                treeMap.setDrawValues(false);
                binding.pieChart.setData(dataSet);
                // Animates both axes over 2000 ms each, then invalidates so the new data is drawn.
                binding.pieChart.animateXY(2000, 2000);
                binding.pieChart.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unchecked cast of the stored listener, whose declared type accepts any supertype of Integer,
     * to an exact Integer function type.
     */
    public final Function1<Integer, Unit> getOnStatusClick() {
        return (Function1<Integer, Unit>) statusClickListener;
    }

    public final void setOnStatusClick(Function1<? super Integer, Unit> listener) {
        this.statusClickListener = listener;
    }

}
