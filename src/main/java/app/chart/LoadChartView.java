/*
 * Draws actual load values as a line against two horizontal limit lines for load capacity and
 * minimum load, with a custom three-item legend in matching colors. The constructor inflates the
 * layout and configures axes and legend once. Each setData call clears the old data and limit
 * lines and rebuilds entries with the list index as x. It then adds the two limit lines and
 * installs a marker whose tooltip list is indexed the same way. Touch and all zooming are turned
 * off on each load, and the line animates in over two seconds.
 */
package app.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import app.filter.ChartMarkerView;
import app.chart.AxisLabelFormatter;
import app.map.DataFrameLayout;
import app.ui.binding.LoadReportChartBinding;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.gpssolutions.traksolution.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import welratec.jalsavo.models.LoadChartReportItem;
import welratec.jalsavo.widget.DashboardLabelTextView;

import androidx.core.content.res.ResourcesCompat;

public final class LoadChartView extends DataFrameLayout<LoadChartReportItem> {
    /**
     * Inflated in the constructor; configureChart and setData both act on its chart.
     */
    private final LoadReportChartBinding binding;

    public LoadChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LoadReportChartBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        // Axis and legend setup happens once here; setData only changes data, limit lines and
        // interaction flags.
        configureChart();
    }

    /**
     * Replaces the automatic legend with three circle entries. Their colors match the capacity
     * line, the actual load line and the minimum line set in setData, so a color change in one
     * place needs the same change in the other.
     */
    private final void configureLegend() {
        LegendEntry capacityEntry = new LegendEntry();
        Legend.LegendForm form = Legend.LegendForm.CIRCLE;
        capacityEntry.form = form;
        capacityEntry.label = getContext().getString(R.string.load_capacity);
        capacityEntry.formColor = ContextCompat.getColor(getContext(), R.color.colorDashboardIdle);
        LegendEntry actualEntry = new LegendEntry();
        actualEntry.form = form;
        actualEntry.label = getContext().getString(R.string.actual_load_label);
        actualEntry.formColor = ContextCompat.getColor(getContext(), R.color.colorDashboardInactive);
        LegendEntry minimumEntry = new LegendEntry();
        minimumEntry.form = form;
        minimumEntry.label = getContext().getString(R.string.minimum_load_label);
        minimumEntry.formColor = ContextCompat.getColor(getContext(), R.color.colorDashboardStopped);
        binding.chart.getLegend().setCustom(CollectionsKt.arrayListOf(new LegendEntry[]{capacityEntry, actualEntry, minimumEntry}));
    }

    private final void configureChart() {
        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Labels sit directly under each whole-number x and, with granularity 1, never fall
        // between entries.
        xAxis.setCenterAxisLabels(false);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setYOffset(5.0F);
        xAxis.setGranularity(1.0F);
        YAxis axisLeft = binding.chart.getAxisLeft();
        axisLeft.setDrawGridLines(false);
        axisLeft.setXOffset(5.0F);
        axisLeft.setGranularity(1.0F);
        axisLeft.setValueFormatter(new AxisLabelFormatter());
        binding.chart.getDescription().setEnabled(false);
        binding.chart.getAxisRight().setEnabled(false);
        binding.chart.getAxisLeft().setAxisMinimum(0.0F);
        binding.chart.getAxisRight().setAxisMinimum(0.0F);
        binding.chart.getLegend().setEnabled(true);
        binding.chart.getViewPortHandler().setMaximumScaleX(10.0F);
        configureLegend();
        // The x and left axis lines use the transparent color, so only their labels show, in the
        // sub-text color.
        binding.chart.getXAxis().setAxisLineColor(ResourcesCompat.getColor(getResources(), R.color.colorTransparent, null));
        binding.chart.getXAxis().setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorDashboardSubText, null));
        binding.chart.getAxisLeft().setAxisLineColor(ResourcesCompat.getColor(getResources(), R.color.colorTransparent, null));
        binding.chart.getAxisLeft().setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorDashboardSubText, null));
        // A minimum width of 40 keeps the left axis from narrowing when its labels are short.
        binding.chart.getAxisLeft().setMinWidth(40.0F);
        binding.chart.invalidate();
    }

    @Override
    public void setData(LoadChartReportItem data) {
        try {
            binding.chart.setNoDataText("");
            binding.chart.setExtraOffsets(0.0F, 0.0F, 0.0F, 4.0F);
            // Clearing resets the data but not the axis, so limit lines from earlier calls are
            // removed here.
            binding.chart.clear();
            binding.chart.getAxisLeft().removeAllLimitLines();
            ArrayList<Entry> entries = new ArrayList<>();
            ArrayList<String> tooltipValues = new ArrayList<>();
            int size = data.getLoadData().size();
            // Each actual load becomes an entry at x = i, and its string form goes into
            // tooltipValues at the same index. For loads 3.5 and 4.0 the entries are (0, 3.5) and
            // (1, 4.0), with tooltips "3.5" and "4.0".
            for (int i = 0; i < size; i++) {
                float actualLoad = data.getLoadData().get(i).getActualLoad();
                entries.add(new Entry(i, actualLoad));
                tooltipValues.add(String.valueOf(data.getLoadData().get(i).getActualLoad()));
            }
            // With touch disabled the chart ignores taps and gestures, so the marker appears only
            // for highlights set in code.
            binding.chart.setDoubleTapToZoomEnabled(false);
            binding.chart.setPinchZoom(false);
            binding.chart.setScaleYEnabled(false);
            binding.chart.setScaleXEnabled(false);
            binding.chart.setTouchEnabled(false);
            // Capacity and minimum load are drawn as left-axis limit lines at those y values, in
            // the same colors as their legend entries.
            float loadCapacity = data.getLoadCapacity();
            LimitLine capacityLine = new LimitLine(loadCapacity, "");
            capacityLine.setLineWidth(1.5F);
            capacityLine.setLineColor(ContextCompat.getColor(getContext(), R.color.colorDashboardIdle));
            float minLoad = data.getMindLoad();
            LimitLine minimumLine = new LimitLine(minLoad, "");
            minimumLine.setLineWidth(1.5F);
            minimumLine.setLineColor(ContextCompat.getColor(getContext(), R.color.colorDashboardStopped));
            binding.chart.getAxisLeft().addLimitLine(capacityLine);
            binding.chart.getAxisLeft().addLimitLine(minimumLine);
            LineDataSet set = new LineDataSet(entries, "");
            set.setLineWidth(1.5F);
            set.setDrawCircles(false);
            set.setColor(ContextCompat.getColor(getContext(), R.color.colorDashboardInactive));
            ILineDataSet[] sets = {set};
            LineData lineData = new LineData(sets);
            // These setters run after the set is wrapped in LineData, which holds the same object,
            // so they still take effect.
            set.setValueTextColor(R.color.colorPrimary);
            set.setHighlightEnabled(true);
            Drawable drawable = ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_dashboard_chart_marker_arrow_blank);
            Canvas canvas = new Canvas();
            // Without the drawable no marker is installed, and the chart still draws.
            if (drawable != null) {
                // Render the marker drawable into a bitmap for the marker view
                Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);
                canvas.setBitmap(bitmap);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                drawable.draw(canvas);
                // The marker reads tooltipValues by entry x and uses bg_sms_log as the tooltip
                // background.
                ChartMarkerView markerView = new LoadMarkerView(getContext(),
                        R.layout.lay_dashboard_log_widget_chart_marker_view, tooltipValues, bitmap,
                        R.drawable.bg_sms_log);
                markerView.setChartView(binding.chart);
                binding.chart.setMarker(markerView);
            }
            set.setDrawValues(false);
            binding.chart.setData(lineData);
            // Animates both axes over 2000 ms each before the redraw.
            binding.chart.animateXY(2000, 2000);
            binding.chart.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tooltip showing the string value at the highlighted entry's index on a fixed background. It
     * is static, so it holds no reference to LoadChartView.
     */
    public static final class LoadMarkerView extends ChartMarkerView {
        private ArrayList<String> tooltipValueArray;
        private int backgroundResId;

        public LoadMarkerView(Context context, int layout, ArrayList<String> tooltipValueArray, Bitmap bitmap,
                int backgroundResId) {
            super(context, layout, bitmap);
            this.tooltipValueArray = tooltipValueArray;
            this.backgroundResId = backgroundResId;
        }

        @Override
        public MPPointF getOffset() {
            // Centers the marker above the point: half its width to the left and its full height
            // up.
            return new MPPointF(-(getWidth() / 2), -getHeight());
        }

        @Override
        public void refreshContent(Entry entry, Highlight highlight) {
            // The view is looked up on each refresh. With an empty list nothing changes and the
            // parent refresh is skipped.
            DashboardLabelTextView tvValue = findViewById(R.id.tvValue);
            if (tooltipValueArray.size() > 0) {
                // Truncating x gives the index, matching the whole-number x values set in setData.
                tvValue.setText(tooltipValueArray.get((int) entry.getX()));
                tvValue.setBackground(ContextCompat.getDrawable(getContext(), backgroundResId));
                super.refreshContent(entry, highlight);
            }
        }
    }
}
