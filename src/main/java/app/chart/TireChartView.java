/*
 * Displays a tire's pressure, temperature and speed readings over time as three line series on one
 * combined chart, with checkboxes that switch each series on or off. Data arrives through
 * setData(TireGraphModel). It copies the stored checked flags into the checkboxes, registers this
 * view as their listener and fills the axis captions. It then hands the samples to
 * setData(ArrayList), which rebuilds every series, the x-axis label formatter and the tap marker.
 * Sample position i becomes x value i in every series and index i in the label and tooltip lists,
 * so those lists must stay parallel. The three checked flags are shared state: onCheckedChanged
 * writes them, updateVisibility applies them to the series and axes, and the marker reads them to
 * choose which tooltip panels to show.
 */
package app.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.ui.binding.TireChartBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.gpssolutions.traksolution.R;

import app.date.AppPreferences;
import app.date.DateRanges;

import app.filter.ChartMarkerView;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;


import kotlin.math.MathKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import welratec.jalsavo.models.TireData;
import welratec.jalsavo.models.TireGraphModel;

import androidx.core.content.res.ResourcesCompat;

import app.map.DataFrameLayout;

/**
 * Typed to TireGraphModel so callers pass a whole graph model; the view also acts as the change
 * listener for its own three checkboxes.
 */
public final class TireChartView extends DataFrameLayout<TireGraphModel> implements CompoundButton.OnCheckedChangeListener {
    /**
     * Rounded from the model's maximum speed in setData(TireGraphModel); within this class it is
     * only stored and exposed through its getter and setter.
     */
    private int maxSpeed;
    /**
     * The three series are rebuilt on every data load and stay null until the first one, which is
     * why updateVisibility checks each before use.
     */
    private LineDataSet speedDataSet;
    private LineDataSet pressureDataSet;
    private final TireChartBinding binding;
    private LineDataSet temperatureDataSet;
    /**
     * Pressure starts switched on and the other two off, so a first load shows only the pressure
     * line unless the setters change the flags beforehand.
     */
    private boolean pressureChecked = true;
    private boolean speedChecked;
    private boolean temperatureChecked;

    /**
     * Turns x-axis index values into labels by reading the epoch milliseconds stored as a string
     * at the same index of labels.
     */
    public static final class AxisLabelFormatter extends IndexAxisValueFormatter {
        private final ArrayList<String> labels;
        /**
         * Holds the day of the last label formatted after index 0. It is carried between calls and
         * across redraws, so each label depends on the order in which the chart requests labels.
         */
        private String lastDate;
        private final AppPreferences preferences;

        public AxisLabelFormatter(ArrayList<String> alLabels, AppPreferences preferences) {
            this.labels = alLabels;
            this.preferences = preferences;
            this.lastDate = "";
        }

        @Override
        @SuppressLint({"SimpleDateFormat"})
        public String getAxisLabel(float value, AxisBase axis) {
            // Fractional positions round to the nearest sample, so 2.4 labels sample 2; a position
            // outside the label list gets an empty label.
            int index = MathKt.roundToInt(value);
            String date = "";
            if (index < 0 || index >= this.labels.size() || index != MathKt.roundToInt(value)) {
                return date;
            }
            // The date and the time both come from the same timestamp; the time pattern is chosen
            // from the user's preferences through DateRanges.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM");
            date = simpleDateFormat.format(new Date(Long.parseLong(this.labels.get(index))));
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(DateRanges.INSTANCE.timeFormatPattern(this.preferences));
            String mTime = simpleDateFormat2.format(new Date(Long.parseLong(this.labels.get(index))));
            // The first label and every label where the day changes show the date, the others the time
            if (index != 0) {
                if (!Objects.equals(this.lastDate, date)) {
                    mTime = date;
                }
                this.lastDate = date;
                date = mTime;
            }
            return date;
        }
    }

    /**
     * Tooltip shown when a point is tapped. It is an inner class so it can read the outer view's
     * checked flags, and its four string lists are indexed by sample position.
     */
    public final class TireMarkerView extends ChartMarkerView {
        private ArrayList<String> tooltipPressures;
        private ArrayList<String> tooltipSpeeds;
        private ArrayList<String> tooltipTemperatures;
        private ArrayList<String> tooltipTimes;

        public TireMarkerView(Context context, int layout, ArrayList<String> tooltipTime, ArrayList<String> tooltipPressure, ArrayList<String> tooltipTemperature, ArrayList<String> tooltipSpeed, Bitmap bitmap) {
            super(context, layout, bitmap);
            this.tooltipTimes = tooltipTime;
            this.tooltipPressures = tooltipPressure;
            this.tooltipTemperatures = tooltipTemperature;
            this.tooltipSpeeds = tooltipSpeed;
        }

        @Override
        public MPPointF getOffset() {
            // Shifts the marker left by half its width and up by its full height, so it sits
            // centred above the tapped point.
            return new MPPointF((float) (-(getWidth() / 2)), -getHeight());
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // With no samples there is nothing to index, so the content is left unchanged and the
            // superclass refresh is skipped.
            if (this.tooltipTimes.size() > 0) {
                LinearLayout panelPressure = (LinearLayout) findViewById(R.id.panelPressure);
                LinearLayout panelTemperature = (LinearLayout) findViewById(R.id.panelTemperature);
                LinearLayout panelSpeed = (LinearLayout) findViewById(R.id.panelSpeed);
                LinearLayout panelIgnition = (LinearLayout) findViewById(R.id.panelIgnition);
                TextView tvPressure = (AppCompatTextView) findViewById(R.id.tvPressure);
                TextView tvTime = (AppCompatTextView) findViewById(R.id.tvTime);
                TextView tvTemperature = (AppCompatTextView) findViewById(R.id.tvTemperature);
                TextView tvSpeed = (AppCompatTextView) findViewById(R.id.tvSpeed);
                int speedVisibility = View.VISIBLE;
                // A panel shows only while its series is switched on.
                panelPressure.setVisibility(getPressureChecked() ? View.VISIBLE : View.GONE);
                panelTemperature.setVisibility(getTemperatureChecked() ? View.VISIBLE : View.GONE);
                if (getSpeedChecked()) {
                    speedVisibility = View.VISIBLE;
                } else {
                    speedVisibility = View.GONE;
                }
                panelSpeed.setVisibility(speedVisibility);
                // x equals the sample index assigned in setData, so x 3.0 reads element 3 of every
                // tooltip list; all four lists are filled in the same loop and so have equal
                // length.
                int xPosition = (int) e.getX();
                tvPressure.setText(this.tooltipPressures.get(xPosition));
                tvTime.setText(this.tooltipTimes.get(xPosition));
                tvTemperature.setText(this.tooltipTemperatures.get(xPosition));
                tvSpeed.setText(this.tooltipSpeeds.get(xPosition));
                super.refreshContent(e, highlight);
            }
        }
    }

    /**
     * Inflates the layout with the view's context, attaches its root and configures the chart
     * once; nothing is plotted until setData is called.
     */
    public TireChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TireChartBinding inflate = TireChartBinding.inflate(LayoutInflater.from(context));
        this.binding = inflate;
        addView(inflate.getRoot());
        setupChart();
    }

    /**
     * Applies the shared look to one series in the given colour resource. Where a property is set
     * twice, the later call is the one that holds. Each series therefore ends with width 1,
     * straight segments between points, no fill, no circles and no value labels, and it stays
     * highlightable so taps can open the marker.
     */
    private final void styleDataSet(LineDataSet dataSet, int color) {
        if (dataSet != null) {
            dataSet.setColor(ContextCompat.getColor(getContext(), color));
        }
        if (dataSet != null) {
            dataSet.setLineWidth(8.0f);
        }
        if (dataSet != null) {
            dataSet.setDrawFilled(false);
        }
        if (dataSet != null) {
            dataSet.setLineWidth(1.0f);
        }
        if (dataSet != null) {
            dataSet.setValueTextColor(R.color.colorPrimary);
        }
        if (dataSet != null) {
            dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        }
        if (dataSet != null) {
            dataSet.setHighlightEnabled(true);
        }
        if (dataSet != null) {
            dataSet.setMode(LineDataSet.Mode.LINEAR);
        }
        if (dataSet != null) {
            dataSet.setDrawCircles(false);
        }
        if (dataSet != null) {
            dataSet.setDrawValues(false);
        }
    }

    /**
     * Configures the axes and interaction once, from the constructor. A later setData only
     * replaces the x-axis formatter, the renderer, the data and the marker.
     */
    private final void setupChart() {
        XAxis xAxis = this.binding.tireChart.lineChartTire.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(true);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setYOffset(5.0f);
        // Granularity 1 keeps x labels on whole sample indices, matching the integer x values
        // assigned in setData.
        xAxis.setGranularity(1.0f);
        YAxis leftAxis = this.binding.tireChart.lineChartTire.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setXOffset(5.0f);
        leftAxis.setGranularity(1.0f);
        leftAxis.setValueFormatter(new app.chart.AxisLabelFormatter());
        YAxis rightAxis = this.binding.tireChart.lineChartTire.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setXOffset(5.0f);
        rightAxis.setGranularity(1.0f);
        rightAxis.setValueFormatter(new app.chart.AxisLabelFormatter());
        this.binding.tireChart.lineChartTire.getDescription().setEnabled(false);
        // The right axis starts disabled; updateVisibility switches it on only while the speed
        // checkbox is checked.
        this.binding.tireChart.lineChartTire.getAxisRight().setEnabled(false);
        // Both value axes begin at zero, so the lines are measured from a zero baseline rather
        // than from the smallest reading.
        this.binding.tireChart.lineChartTire.getAxisLeft().setAxisMinimum(0.0f);
        this.binding.tireChart.lineChartTire.getAxisRight().setAxisMinimum(0.0f);
        this.binding.tireChart.lineChartTire.getLegend().setEnabled(false);
        // Limits horizontal zoom to ten times the unzoomed width.
        this.binding.tireChart.lineChartTire.getViewPortHandler().setMaximumScaleX(10.0f);
        this.binding.tireChart.lineChartTire.getAxisLeft().setGridColor(ResourcesCompat.getColor(getResources(), R.color.colorChartAxixLineColor, null));
        this.binding.tireChart.lineChartTire.getXAxis().setAxisLineColor(ResourcesCompat.getColor(getResources(), R.color.colorChartAxixLineColor, null));
        this.binding.tireChart.lineChartTire.getXAxis().setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorChartAxixLineColor, null));
        this.binding.tireChart.lineChartTire.getAxisLeft().setAxisLineColor(ResourcesCompat.getColor(getResources(), R.color.colorChartAxixLineColor, null));
        this.binding.tireChart.lineChartTire.getAxisLeft().setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorChartAxixLineColor, null));
        this.binding.tireChart.lineChartTire.getAxisRight().setAxisLineColor(ResourcesCompat.getColor(getResources(), R.color.colorChartAxixLineColor, null));
        this.binding.tireChart.lineChartTire.getAxisRight().setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorChartAxixLineColor, null));
        this.binding.tireChart.lineChartTire.getXAxis().setGridColor(ResourcesCompat.getColor(getResources(), R.color.colorChartAxixLineColor, null));
        this.binding.tireChart.lineChartTire.getAxisLeft().setGridColor(ResourcesCompat.getColor(getResources(), R.color.colorChartAxixLineColor, null));
        this.binding.tireChart.lineChartTire.getAxisRight().setGridColor(ResourcesCompat.getColor(getResources(), R.color.colorChartAxixLineColor, null));
        this.binding.tireChart.lineChartTire.getXAxis().enableGridDashedLine(12.0f, 12.0f, 0.0f);
        this.binding.tireChart.lineChartTire.getAxisLeft().enableGridDashedLine(12.0f, 12.0f, 0.0f);
        this.binding.tireChart.lineChartTire.getAxisRight().enableGridDashedLine(12.0f, 12.0f, 0.0f);
        // An empty no-data text leaves the chart blank before data arrives and after clear().
        this.binding.tireChart.lineChartTire.setNoDataText("");
        onConfigurationChanged(getResources().getConfiguration());
    }

    /**
     * Applies the checked flags to the series, and the checkbox states to the axes and captions.
     * Both onCheckedChanged and setData(ArrayList) end here, and it must run after any flag change
     * before the chart reflects that change.
     */
    private final void updateVisibility() {
        LineDataSet lineDataSet = this.pressureDataSet;
        if (lineDataSet != null) {
            lineDataSet.setVisible(this.pressureChecked);
        }
        LineDataSet lineDataSet2 = this.temperatureDataSet;
        if (lineDataSet2 != null) {
            lineDataSet2.setVisible(this.temperatureChecked);
        }
        LineDataSet lineDataSet3 = this.speedDataSet;
        if (lineDataSet3 != null) {
            lineDataSet3.setVisible(this.speedChecked);
        }
        // Axis states are read from the checkboxes, not from the fields; the two agree because
        // each checkbox change writes its field before this runs. Speed owns the right axis, while
        // pressure and temperature share the left.
        this.binding.tireChart.lineChartTire.getAxisRight().setEnabled(this.binding.tireChart.chkSpeed.isChecked());
        this.binding.tireChart.lineChartTire.getAxisLeft().setEnabled(this.binding.tireChart.chkPressure.isChecked() || this.binding.tireChart.chkTemperature.isChecked());
        TextView textView = this.binding.tireChart.tvGraphYLabelRight;
        int xLabelVisibility = View.VISIBLE;
        textView.setVisibility(this.binding.tireChart.chkSpeed.isChecked() ? View.VISIBLE : View.GONE);
        TextView textView2 = this.binding.tireChart.tvGraphXLabel;
        // The time caption follows the left axis, so it is hidden when only speed is on or when
        // nothing is on.
        if (!this.binding.tireChart.lineChartTire.getAxisLeft().isEnabled()) {
            xLabelVisibility = View.GONE;
        }
        textView2.setVisibility(xLabelVisibility);
        boolean enableChart = true;
        // With every series off there is nothing to touch, so zoom and touch are disabled and any
        // highlight is cleared, which removes a marker still showing over hidden data.
        if (!this.temperatureChecked && !this.pressureChecked && !this.speedChecked) {
            enableChart = false;
        }
        this.binding.tireChart.lineChartTire.setDoubleTapToZoomEnabled(enableChart);
        this.binding.tireChart.lineChartTire.setPinchZoom(enableChart);
        this.binding.tireChart.lineChartTire.setTouchEnabled(enableChart);
        if (!enableChart) {
            this.binding.tireChart.lineChartTire.highlightValue(null);
        }
        this.binding.tireChart.lineChartTire.invalidate();
    }

    public final boolean getPressureChecked() {
        return this.pressureChecked;
    }

    public final boolean getSpeedChecked() {
        return this.speedChecked;
    }

    public final boolean getTemperatureChecked() {
        return this.temperatureChecked;
    }

    public final int getMaxSpeed() {
        return this.maxSpeed;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Dispatches on the checkbox id; a null button or an unknown id changes no flag but still
        // reapplies visibility.
        Integer valueOf = compoundButton != null ? Integer.valueOf(compoundButton.getId()) : null;
        if (valueOf == null || valueOf.intValue() != R.id.chkPressure) {
            if (valueOf == null || valueOf.intValue() != R.id.chkTemperature) {
                if (valueOf != null && valueOf.intValue() == R.id.chkSpeed) {
                    this.speedChecked = isChecked;
                }
            } else {
                this.temperatureChecked = isChecked;
            }
        } else {
            this.pressureChecked = isChecked;
        }
        updateVisibility();
    }

    /**
     * Rebuilds the chart from scratch for the given samples. clear() runs first, so any failure
     * inside leaves an empty chart, for example a pressure or temperature string that
     * Float.parseFloat cannot read. The exception is printed and not rethrown. An empty list
     * yields empty series and label lists, and a marker whose refresh does nothing.
     */
    public final void setData(ArrayList<TireData> alData) {
        try {
            this.binding.tireChart.lineChartTire.clear();
            ArrayList labels = new ArrayList();
            ArrayList entriesPressure = new ArrayList();
            ArrayList entriesTemperature = new ArrayList();
            ArrayList entriesSpeed = new ArrayList();
            ArrayList tooltipTime = new ArrayList();
            ArrayList tooltipPressure = new ArrayList();
            ArrayList tooltipTemperature = new ArrayList();
            ArrayList tooltipSpeed = new ArrayList();
            int size = alData.size();
            // Each pass appends to all eight lists, so index i refers to the same sample
            // everywhere; its x value is i, not its time, and timestamps enter only through the
            // labels.
            for (int i = 0; i < size; i++) {
                TireData tireData = alData.get(i);
                // The tooltip time combines the user's date format with the preference-based time
                // pattern, both read from a fresh AppPreferences.
                tooltipTime.add(": " + DateRanges.INSTANCE.formatMillis(new AppPreferences(getContext()).getUserDateFormat() + " " + DateRanges.INSTANCE.timeFormatPattern(new AppPreferences(getContext())), Long.valueOf(tireData.getMilitime())));
                tooltipPressure.add(": " + tireData.getPressure());
                tooltipTemperature.add(": " + tireData.getTemperarture());
                // Speed is rounded for the tooltip, so 47.6 shows as 48 followed by the sample's
                // unit, while the plotted value keeps the fraction.
                tooltipSpeed.add(": " + MathKt.roundToInt(tireData.getSpeed()) + " " + tireData.getUnit());
                // Stored as the decimal string of the millisecond timestamp, which
                // AxisLabelFormatter parses back with Long.parseLong.
                labels.add(String.valueOf(tireData.getMilitime()));
                float x = (float) i;
                float pressure = Float.parseFloat(tireData.getPressure());
                entriesPressure.add(new Entry(x, pressure));
                float temperature = Float.parseFloat(tireData.getTemperarture());
                entriesTemperature.add(new Entry(x, temperature));
                float speed = (float) tireData.getSpeed();
                entriesSpeed.add(new Entry(x, speed));
            }
            // A new formatter on each load also resets its remembered day.
            this.binding.tireChart.lineChartTire.getXAxis().setValueFormatter(new AxisLabelFormatter(labels, new AppPreferences(getContext())));
            CombinedChart combinedChart = this.binding.tireChart.lineChartTire;
            // A fresh renderer is installed on each load, bound to the chart's current animator
            // and viewport.
            CombinedChartRenderer customRenderer = new CombinedChartRenderer(combinedChart, this.binding.tireChart.lineChartTire.getAnimator(), this.binding.tireChart.lineChartTire.getViewPortHandler());
            CombinedChart combinedChart2 = this.binding.tireChart.lineChartTire;
            combinedChart2.setRenderer(customRenderer);
            CombinedData combinedData = new CombinedData();
            ArrayList alLineDataSet = new ArrayList();
            // Series are added in the order temperature, pressure, speed; the fields keep
            // references to them so updateVisibility can toggle them later.
            LineDataSet lineDataSet = new LineDataSet(entriesTemperature, "");
            this.temperatureDataSet = lineDataSet;
            styleDataSet(lineDataSet, R.color.colorFuelRawData);
            LineDataSet lineDataSet2 = this.temperatureDataSet;
            if (lineDataSet2 != null) {
                alLineDataSet.add(lineDataSet2);
            }
            LineDataSet lineDataSet3 = new LineDataSet(entriesPressure, "");
            this.pressureDataSet = lineDataSet3;
            styleDataSet(lineDataSet3, R.color.colorFuelAlgorithm);
            LineDataSet lineDataSet4 = this.pressureDataSet;
            if (lineDataSet4 != null) {
                alLineDataSet.add(lineDataSet4);
            }
            LineDataSet lineDataSet5 = new LineDataSet(entriesSpeed, "");
            this.speedDataSet = lineDataSet5;
            styleDataSet(lineDataSet5, R.color.colorSpeed);
            LineDataSet lineDataSet6 = this.speedDataSet;
            if (lineDataSet6 != null) {
                alLineDataSet.add(lineDataSet6);
            }
            combinedData.setData(new LineData(alLineDataSet));
            // The arrow drawable is rendered once into a bitmap of its intrinsic size and passed
            // to the marker. If the drawable cannot be loaded, no new marker is set, and any
            // marker from an earlier load stays on the chart with its old tooltip lists.
            Drawable markerDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_dashboard_chart_marker_arrow);
            Canvas canvas = new Canvas();
            if (markerDrawable != null) {
                Bitmap bmp = Bitmap.createBitmap(markerDrawable.getIntrinsicWidth(), markerDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                canvas.setBitmap(bmp);
                markerDrawable.setBounds(0, 0, markerDrawable.getIntrinsicWidth(), markerDrawable.getIntrinsicHeight());
                markerDrawable.draw(canvas);
                ChartMarkerView mv = new TireMarkerView(getContext(), R.layout.lay_chart_tire_marker_view, tooltipTime, tooltipPressure, tooltipTemperature, tooltipSpeed, bmp);
                mv.setChartView(this.binding.tireChart.lineChartTire);
                this.binding.tireChart.lineChartTire.setMarker(mv);
            }
            // Visibility is applied to the new series before they are attached, so a data load
            // keeps the current on/off choices.
            updateVisibility();
            this.binding.tireChart.lineChartTire.setData(combinedData);
            this.binding.tireChart.lineChartTire.invalidate();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The checkboxes are set from the stored flags before this view becomes their listener, so a
     * first call writes no flags. On later calls any listener call that setChecked triggers writes
     * back the same value. Exceptions are printed and swallowed.
     */
    @Override
    public void setData(TireGraphModel data) {
        try {
            this.binding.tireChart.chkPressure.setChecked(this.pressureChecked);
            this.binding.tireChart.chkTemperature.setChecked(this.temperatureChecked);
            this.binding.tireChart.chkSpeed.setChecked(this.speedChecked);
            this.binding.tireChart.chkPressure.setOnCheckedChangeListener(this);
            this.binding.tireChart.chkTemperature.setOnCheckedChangeListener(this);
            this.binding.tireChart.chkSpeed.setOnCheckedChangeListener(this);
            this.binding.tireChart.tvGraphYLabel.setText(getContext().getString(R.string.pressure_psi));
            // Temperature and speed captions take their units from the model; the pressure caption
            // is fixed by a string resource.
            this.binding.tireChart.tvGraphYTempLabel.setText(getContext().getString(R.string.temperature) + " (" + data.getTemperartureUnit() + ")");
            this.binding.tireChart.tvGraphYLabelRight.setText(getContext().getString(R.string.speed) + " (" + data.getSpeedUnit() + ")");
            this.binding.tireChart.tvGraphXLabel.setText(getContext().getString(R.string.time));
            // roundToInt rounds ties upward, so 119.5 becomes 120.
            this.maxSpeed = MathKt.roundToInt(data.getMaxspeed());
            setData(data.getTireData());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stores the value only; a later setData(TireGraphModel) replaces it with the model's rounded
     * maximum.
     */
    public final void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    /**
     * The flag setters change only the fields. The checkboxes and chart catch up on the next
     * setData(TireGraphModel), which copies the flags into the checkboxes.
     */
    public final void setPressureChecked(boolean checked) {
        this.pressureChecked = checked;
    }

    public final void setSpeedChecked(boolean checked) {
        this.speedChecked = checked;
    }

    public final void setTemperatureChecked(boolean checked) {
        this.temperatureChecked = checked;
    }
}
