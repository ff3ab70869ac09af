/*
 * Draws the fleet status donut chart with the total in its center and a matching status list
 * below, both built from the same chart values. bindData colors each slice from the value's own
 * color string, or a fixed blue when it has none. Taps on a slice and taps on a list row both end
 * in showValueInfo. showValueInfo reads the stored widgetData and either shows a no-data toast or
 * opens the dashboard table for that value. The loader shows from construction until bindData
 * runs, and the retry button swaps the error layout for the progress layout before calling the
 * retry callback.
 */
package app.dashboard3;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.ui.binding.StateOfHealthWidgetBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.gpssolutions.traksolution.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.Unit;

import app.ui.StatusChartAdapter;

import welratec.jalsavo.models.ChartData;
import welratec.jalsavo.models.ChartValue;
import welratec.jalsavo.models.Table;
import welratec.jalsavo.models.Total;
import welratec.jalsavo.models.WidgetBean;

import app.map.BaseWidgetView;

import app.date.AppUtils;

/** Fleet status pie chart widget for dashboard. */
public final class FleetStatusPieWidget extends BaseWidgetView {

    private final StateOfHealthWidgetBinding binding;
    /**
     * The adapter is created in the constructor but only attached to the recycler in bindData. Any
     * adapter given to setAdapter takes effect on the next bind.
     */
    private StatusChartAdapter adapter;
    /**
     * showValueInfo reads this field; while it is null, taps do nothing.
     */
    private WidgetBean widgetData;

    public FleetStatusPieWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        binding = StateOfHealthWidgetBinding.inflate(LayoutInflater.from(context));
        adapter = new StatusChartAdapter();
        addView(binding.getRoot());
        configureChart();
        binding.panelStatusProgress.retryButton.setOnClickListener(view -> onRetryClicked(this, view));
        showLoader();
    }

    public FleetStatusPieWidget(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    /**
     * The error layout is swapped for the progress layout before the callback runs, so progress
     * shows during the reload.
     */
    private static final void onRetryClicked(FleetStatusPieWidget fleetStatusPieWidget, View view) {
        fleetStatusPieWidget.binding.panelStatusProgress.errorLayout.setVisibility(View.GONE);
        fleetStatusPieWidget.binding.panelStatusProgress.progressLayout.setVisibility(View.VISIBLE);
        Function0<Unit> onRetryClick = fleetStatusPieWidget.getOnRetryClick();
        if (onRetryClick != null) {
            onRetryClick.invoke();
        }
    }

    /**
     * Both the chart listener and ChartValueHandler call this, so slice taps and list row taps
     * behave the same.
     */
    public static final void handleValueSelected(FleetStatusPieWidget fleetStatusPieWidget, ChartValue chartValue) {
        fleetStatusPieWidget.showValueInfo(chartValue);
    }

    private final void showValueInfo(ChartValue value) {
        WidgetBean it = this.widgetData;
        if (it != null) {
            ChartValue chartValue = value;
            // Casting to int truncates toward zero, so a Y1 above -1 that is not positive counts
            // as no data and shows the toast instead of opening the table.
            if (((int) chartValue.getY1()) == 0 && !(chartValue.getY1() > 0)) {
                AppUtils.Companion companion = AppUtils.Companion;
                Context context = getContext();
                String string = getContext().getString(R.string.no_data_available);
                companion.showToast(context, string);
            }
            else {
                AppUtils.Companion companion2 = AppUtils.Companion;
                Table table = it.getTable();
                // String.valueOf turns a missing table or a null main header into the text "null",
                // and that text is then passed to translation as the table title.
                String header = String.valueOf(table != null ? table.getMainHeader() : null);
                String labelKey = "3015";
                String translatedLabel = companion2.getTranslatedLabel(labelKey, header);
                Context context2 = getContext();
                companion2.openDashboardTable(context2, chartValue.getTableY1(), translatedLabel);
            }
        }
    }

    // Applies the default value of the boolean argument when bit 2 of the mask is set.
    public static void bindDataDefault(FleetStatusPieWidget fleetStatusPieWidget, WidgetBean widgetBean, boolean isRefresh, int mask, Object marker) {
        fleetStatusPieWidget.bindData(widgetBean, (mask & 2) != 0 ? false : isRefresh);
    }

    private final void configureChart() {
        PieChart pieChart = binding.pieChart;
        Description description = pieChart.getDescription();
        boolean  showPercentValue = false;
        description.setEnabled(false);
        Legend legend = pieChart.getLegend();
        // showPercentValue is false, so the legend is disabled.
        legend.setEnabled(showPercentValue);
        pieChart.getViewPortHandler().setMaximumScaleX(10.0f);
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0.0f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setDrawEntryLabels(false);
        pieChart.setEntryLabelColor(ContextCompat.getColor(getContext(), R.color.white));
        TypedValue outValue = new TypedValue();
        getResources().getValue(R.dimen.pie_graph_font_dashboard, outValue, true);
        pieChart.setEntryLabelTextSize(outValue.getFloat());
        // Rotation by touch is enabled only when the isTablet resource is true.
        pieChart.setRotationEnabled(getResources().getBoolean(R.bool.isTablet));
        pieChart.setHighlightPerTapEnabled(true);
    }

    public void hideLoader() {
        binding.panelStatusProgress.getRoot().setVisibility(View.GONE);
    }

    public final void bindData(WidgetBean statusWidgetItem, boolean isRefresh) {
        // The hole radius is an int here and is widened to float when passed to setHoleRadius.
        int holeRadius = 50;
        int boldStyle = 1;
        boolean  showPercentValue = false;
        hideLoader();
        widgetData = statusWidgetItem;
        String totalLabel = "";
        binding.titleLabel.setText(statusWidgetItem.getWidgetHeader());
        String totalValue = totalLabel;
        Total total = statusWidgetItem.getTotal();
        // Without a total, both strings stay empty, so the center text is just a newline with
        // empty spans.
        if (total != null) {
            // The total's value is shown through toString, so any numeric or text value displays
            // as written.
            Object value = total.getValue();
            totalValue = value.toString();
            totalLabel = total.getLabel();
        }

        ChartData it = statusWidgetItem.getChartData();
        if (it != null) {
            // The adapter gets a copy of the chart values, so later changes to that copy do not
            // affect the list the chart listener indexes into.
            binding.statusRecycler.setAdapter(adapter);
            adapter.setItems(new ArrayList<>(it.getChartValue()));
            PieChart chart = binding.pieChart;
            try {

                chart.clear();
                chart.setNoDataText("");
                chart.setDrawHoleEnabled(true);
                chart.setDrawSlicesUnderHole(showPercentValue);
                chart.setHoleRadius(holeRadius);
                chart.setHoleColor(ContextCompat.getColor(getContext(), R.color.colorDashboardFleetStatusHole));
                chart.setTransparentCircleColor(ContextCompat.getColor(getContext(), R.color.colorTheme));
                chart.setTransparentCircleAlpha(255);
                ArrayList<PieEntry> values = new ArrayList<>();
                // For a total of 42 labelled Vehicles, the text is "42\nVehicles": the first two
                // characters are large, bold and theme-colored, and the rest uses the label color.
                String label2 = totalValue + "\n" + totalLabel;
                SpannableString s = new SpannableString(label2);
                int spanFlags = 33;
                s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorThemeFont)), 0, totalValue.length(), spanFlags); //The colour for the top text
                s.setSpan(new RelativeSizeSpan(2.5f), 0, totalValue.length(), spanFlags);    //The size for the top text
                s.setSpan(new StyleSpan(boldStyle), 0, totalValue.length(), spanFlags);                //The style for the top text
                s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorDashboardObjectLabel)), totalValue.length(), label2.length(), spanFlags);    //The colour for the text below

                chart.setCenterText(s);

                ArrayList<Integer> mylist = new ArrayList<>();

                for (int i = 0; i < it.getChartValue().size(); i++) {
                    String label = "";
                    // This blue is the fallback whenever a chart value has a null or empty color.
                    String colorCode = "#1872E7";
                    if (it.getChartValue().get(i).getY1() > 0) {
                        // Only positive values get a label; for example, 12.345 becomes "12.35%"
                        // in the default locale's format.
                        label = String.format("%.2f", new Object[]{it.getChartValue().get(i).getY1()}) + "%";
                    }
                    String color = it.getChartValue().get(i).getColor();
                    if (color != null && color.length() > 0) {
                        colorCode = color;
                    }

                    // Color.parseColor throws IllegalArgumentException on a malformed color
                    // string. The catch below then stops the chart build partway, after the list
                    // has already been filled.
                    mylist.add(Color.parseColor(colorCode));
                    // Entries, colors and the chart value list are all built in the same index
                    // order. That lets a slice index select both its color and its ChartValue.
                    values.add(new PieEntry(it.getChartValue().get(i).getY1(), label, Float.valueOf(i)));

                }
                chart.setTouchEnabled(true);
                PieDataSet dataSet = new PieDataSet(values, "");
                PieData data = new PieData(dataSet);


                dataSet.setColors(mylist);

                dataSet.setValueTextColor(ContextCompat.getColor(getContext(), R.color.black));
                dataSet.setHighlightEnabled(true);
                dataSet.setValueLinePart1Length((float) 0.45);
                dataSet.setValueLinePart2Length((float) 0.5);
                dataSet.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
                dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
                dataSet.setValueTextSize((float) 8.0);


                chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                    @Override
                    public void onNothingSelected() {
                    }

                    @Override
                    public void onValueSelected(Entry e, Highlight h) {
                        if (e != null) {
                            // Because entries are added in list order, the data set index equals
                            // the position in getChartValue().
                            int num = dataSet.getEntryIndex(e);
                            // The chart value list is the one captured from this bind, not a later
                            // widgetData.
                            ChartValue item = it.getChartValue().get(num);
                            handleValueSelected(FleetStatusPieWidget.this, item);
                        }
                    }
                });

                // Value text is turned off, and configureChart turned off entry labels, so the
                // slices are drawn without text.
                dataSet.setDrawValues(false);
                chart.setData(data);
                chart.animateXY(2000, 2000);
                // refresh
                chart.invalidate();
            }
            catch (Exception e){
                // If the chart build throws, the stack trace is printed, the list stays filled and
                // the chart may be left cleared.
                e.printStackTrace();
            }

        }
        // Forwards clicks on the status list items to the same handler as chart selections.
        final class ChartValueHandler extends Lambda implements Function2 {
            ChartValueHandler() {
                super(2);
            }

            public final void handle(int position, ChartValue chartValue) {
                handleValueSelected(FleetStatusPieWidget.this, chartValue);
            }

            @Override
            public Object invoke(Object position, Object item) {
                // The adapter calls through the generic two-argument Function2 form, so the
                // arguments are cast to Number and ChartValue here.
                handle(((Number) position).intValue(), (ChartValue) item);
                return Unit.INSTANCE;
            }
        }
        // This runs after the null check, so the click handler is replaced on every bind, even
        // when there is no chart data.
        adapter.setItemClickListener(new ChartValueHandler());
    }

    public final StatusChartAdapter getAdapter() {
        return this.adapter;
    }

    public final StateOfHealthWidgetBinding getBinding() {
        return this.binding;
    }

    public final WidgetBean getWidgetData() {
        return this.widgetData;
    }

    public void showLoader() {
        binding.panelStatusProgress.getRoot().setVisibility(View.VISIBLE);
    }

    public void onFilterChanged(int type, String selectedFilterValue, boolean visible) {
    }

    public final void setAdapter(StatusChartAdapter statusChartAdapter) {
        this.adapter = statusChartAdapter;
    }

    /**
     * This only stores the bean and does not redraw the chart or the list.
     */
    public final void setWidgetData(WidgetBean widgetBean) {
        this.widgetData = widgetBean;
    }
}
