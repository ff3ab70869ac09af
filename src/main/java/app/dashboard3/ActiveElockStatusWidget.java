/*
 * Shows e-lock status as a donut chart with unlocked and locked counts beside it, and turns taps
 * on slices, count panels or the total into a status type code for a caller-supplied callback. The
 * constructor builds the view, applies fixed chart styling and shows the loader; setData later
 * hides the loader, fills the labels, rebuilds the chart entries and wires the click handlers.
 * Every click path goes through notifyStatusClick, which shows a toast instead of calling back
 * when the chosen count is zero. ElockStatusSelectionListener maps slice taps back into this class
 * through dispatchStatusClick.
 */
package app.dashboard3;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.ui.binding.ActiveElockStatusWidgetBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.gpssolutions.traksolution.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

import kotlin.Unit;

import welratec.jalsavo.models.ActiveElockStatusBean;
import welratec.jalsavo.models.ChartDataActiveElockStatus;

import app.map.BaseWidgetView;

import app.date.AppUtils;

public final class ActiveElockStatusWidget extends BaseWidgetView {

    /**
     * Companion declares no members; it exists only as this static instance.
     */
    public static final Companion Companion = new Companion(null);

    private final ActiveElockStatusWidgetBinding binding;
    /**
     * Holds the last bean given to setData or setWidgetData; setWidgetData only stores it and does
     * not redraw anything.
     */
    private ActiveElockStatusBean widgetData;
    /**
     * Receives a type code: 0 for total, 1 for unlocked, 2 for locked and 3 for motor fault (the
     * last comes from slice taps). While it is null, taps with a non-zero count do nothing.
     */
    private Function1<? super Integer, Unit> onStatusClick;

    public ActiveElockStatusWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The binding is inflated without a parent and then attached to this view by addView.
        binding = ActiveElockStatusWidgetBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        // Chart styling that does not depend on the data is applied once here, so setData only has
        // to reset the data-dependent parts after clearing the chart.
        configureChart();
        binding.panelStatusProgress.retryButton.setOnClickListener(view -> onRetryClicked(this, view));
        // The loader stays visible until setData hides it.
        showLoader();
    }

    /**
     * When bit value 2 is set in mask, the attribute set is replaced with null before the main
     * constructor runs.
     */
    public ActiveElockStatusWidget(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    /**
     * The retry panel is swapped for the spinner before the callback runs, so progress shows while
     * the reload happens. The loader root stays visible until the next setData call.
     */
    private static final void onRetryClicked(ActiveElockStatusWidget activeElockStatusWidget, View view) {
        activeElockStatusWidget.binding.panelStatusProgress.retryPanel.setVisibility(View.GONE);
        activeElockStatusWidget.binding.panelStatusProgress.progressBar.setVisibility(View.VISIBLE);
        Function0<Unit> onRetryClick = activeElockStatusWidget.getOnRetryClick();
        if (onRetryClick != null) {
            onRetryClick.invoke();
        }
    }

    public static final void dispatchStatusClick(ActiveElockStatusWidget activeElockStatusWidget, int count, int type) {
        activeElockStatusWidget.notifyStatusClick(count, type);
    }

    /**
     * A zero count stops here with a toast, so the callback never receives the type of an empty
     * group. For example, a total tap with getTotalVehicle() of 0 shows the toast and skips
     * onStatusClick.
     */
    private final void notifyStatusClick(int count, int type) {
        if (count == 0) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            String string = getContext().getString(R.string.no_data_available);
            companion.showToast(context, string);
            return;
        }
        Function1<? super Integer, Unit> function1 = this.onStatusClick;
        if (function1 != null) {
            function1.invoke(Integer.valueOf(type));
        }
    }

    /**
     * The count panel handlers read counts from the chart data captured when setData ran. Calling
     * setWidgetData alone does not change what they report.
     */
    private static final void onUnlockedClicked(ActiveElockStatusWidget activeElockStatusWidget, ChartDataActiveElockStatus chartDataActiveElockStatus, View view) {
        activeElockStatusWidget.notifyStatusClick(chartDataActiveElockStatus.getUnlockedVehicleCount(), 1);
    }

    private static final void onLockedClicked(ActiveElockStatusWidget activeElockStatusWidget, ChartDataActiveElockStatus chartDataActiveElockStatus, View view) {
        activeElockStatusWidget.notifyStatusClick(chartDataActiveElockStatus.getLockedVehicleCount(), 2);
    }

    private static final void onTotalClicked(ActiveElockStatusWidget activeElockStatusWidget, ChartDataActiveElockStatus chartDataActiveElockStatus, View view) {
        activeElockStatusWidget.notifyStatusClick(chartDataActiveElockStatus.getTotalVehicle(), 0);
    }

    private final void configureChart() {
        PieChart pieChart = binding.pieChartDashboard;
        Description description = pieChart.getDescription();

        description.setEnabled(false);
        Legend legend = pieChart.getLegend();
        legend.setEnabled(false);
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

    public final Function1<Integer, Unit> getOnStatusClick() {
        return (Function1<Integer, Unit>) this.onStatusClick;
    }

    public final ActiveElockStatusBean getWidgetData() {
        return this.widgetData;
    }

    public void showLoader() {
        binding.panelStatusProgress.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * The title is set and the loader is hidden before the null check. This means a bean without
     * chart data still updates the header, but it leaves the earlier values, listeners and chart
     * in place.
     */
    public final void setData(ActiveElockStatusBean activeElockStatusBean) {
        this.widgetData = activeElockStatusBean;
        binding.tvTitle.setText(activeElockStatusBean.getWidgetHeader());
        hideLoader();
        ChartDataActiveElockStatus it = activeElockStatusBean.getChartData();
        if (it != null) {

            binding.tvElockUnlockValue.setText(String.valueOf(it.getUnlockedVehicleCount()));
            binding.tvElockLockValue.setText(String.valueOf(it.getLockedVehicleCount()));
            binding.tvElockUnlockLabel.setText(it.getUnlockedLabel());
            binding.tvElockLockLabel.setText(it.getLockedLabel());
            // Each lambda captures this call's chart data, and a later setData replaces all three
            // listeners.
            binding.viewElockUnlock.setOnClickListener(view -> onUnlockedClicked(this, it, view));
            binding.viewElockLock.setOnClickListener(view -> onLockedClicked(this, it, view));
            binding.panelTotal.setOnClickListener(view -> onTotalClicked(this, it, view));
            PieChart chart = binding.pieChartDashboard;
            try {

            // Clearing first drops the previous data and center text, so repeated setData calls
            // replace the chart instead of adding to it.
            chart.clear();
            chart.setNoDataText("");
            chart.setDrawHoleEnabled(true);
            chart.setDrawSlicesUnderHole(false);
            chart.setHoleRadius(50.0f);
            chart.setHoleColor(ContextCompat.getColor(getContext(), R.color.colorDashboardFleetStatusHole));
            chart.setTransparentCircleColor(ContextCompat.getColor(getContext(), R.color.colorTheme));
            chart.setTransparentCircleAlpha(255);
            ArrayList<PieEntry> values = new ArrayList<>();
            // The total and its label sit on two lines. For a total of 125 and the label Total,
            // the text is "125\nTotal": the top span covers characters 0 to 3 and the lower span
            // covers 3 to 9, including the newline.
            String label2 = it.getTotalVehicle() + "\n" + it.getTotalLabel();
            SpannableString s = new SpannableString(label2);
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of a span is
            // not styled by it.
            int spanFlags = 33;
            s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorThemeFont)), 0, String.valueOf(it.getTotalVehicle()).length(), spanFlags); //The colour for the top text
            s.setSpan(new RelativeSizeSpan(2.5f), 0, String.valueOf(it.getTotalVehicle()).length(), spanFlags);    //The size for the top text
            s.setSpan(new StyleSpan(Typeface.BOLD), 0, String.valueOf(it.getTotalVehicle()).length(), spanFlags);                //The style for the top text
            s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorDashboardObjectLabel)), String.valueOf(it.getTotalVehicle()).length(), label2.length(), spanFlags);    //The colour for the text below

            chart.setCenterText(s);

                for (int i = 0; i < it.getChartData().size(); i++) {
                String label = "";
                // Only positive values get a label. For example, 37.5 becomes "37.50%" using the
                // default locale's decimal separator, while zero or negative slices get an empty
                // label.
                if (it.getChartData().get(i).doubleValue() > 0) {
                    label = String.format("%.2f", new Object[]{it.getChartData().get(i)}) + "%";
                }
                // The slice index is stored as the entry's data, and the entry order follows the
                // chart data list. ElockStatusSelectionListener relies on that order.
                values.add(new PieEntry((float) it.getChartData().get(i).doubleValue(), label, Float.valueOf(i)));

            }



            chart.setTouchEnabled(true);
            PieDataSet dataSet = new PieDataSet(values, "");
            PieData data = new PieData(dataSet);

                // Colors come from the resource array and are matched to slices by index. The
                // chart library cycles through them if there are fewer colors than slices.
                int[] colors = getResources().getIntArray(R.array.activeElockStatusColorArray);
            ArrayList<Integer> colorItems = new ArrayList<>();

            for (int color : colors) {
                colorItems.add(color);

            }
            dataSet.setColors(colorItems);

            dataSet.setValueTextColor(ContextCompat.getColor(getContext(), R.color.black));
            dataSet.setHighlightEnabled(true);
            dataSet.setValueLinePart1Length((float) 0.45);
            dataSet.setValueLinePart2Length((float) 0.5);
            dataSet.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
            dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
            dataSet.setValueTextSize((float) 8.0);


            // A new listener is created on each setData with this call's data set and counts,
            // replacing the previous one.
            chart.setOnChartValueSelectedListener(new ElockStatusSelectionListener(dataSet, this, it));

            // Value text is turned off. Entry labels were also turned off in configureChart, so
            // the slices are drawn without text.
            dataSet.setDrawValues(false);
            chart.setData(data);
            // The slices animate in over 2000 ms on both axes.
            chart.animateXY(2000, 2000);
            // refresh
            chart.invalidate();
            }
            catch (Exception e){
                // The text views and click listeners set before the try block stay in place, even
                // if building the chart fails partway and leaves it cleared or half-configured.
                e.printStackTrace();
            }
        }
    }

    public final void setOnStatusClick(Function1<? super Integer, Unit> function1) {
        this.onStatusClick = function1;
    }

    public final void setWidgetData(ActiveElockStatusBean activeElockStatusBean) {
        this.widgetData = activeElockStatusBean;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
