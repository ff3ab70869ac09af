/*
 * A scatter chart view built on MPAndroidChart's ScatterChart that plots three kinds of readings:
 * voltage against rpm, temperature against load, and fuel litres per date. The constructor sets
 * the shared look: X axis at the bottom with grid lines, only the left axis enabled, and no
 * description, legend or no-data text. Each plot method clears the previous data, adds dashed Min
 * and Max limit lines built by createLimitLine, and splits the points into two coloured data sets.
 * It then shows or hides the caller's no-data TextView, limits zooming with restrictZoomToX, and
 * finally sets the data and redraws. Axis settings changed by plotFuelData (granularity 1, grid
 * lines off) are never reset, so they carry over to later calls of the other plot methods.
 */
package welratec.jalsavo.widget.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

import app.filter.ChartMarkerView;
import app.filter.EngineTempMarkerView;
import app.filter.AlternateVoltageMarkerView;

import kotlin.collections.CollectionsKt;

import welratec.jalsavo.models.AlternateVoltageDetailModel;
import welratec.jalsavo.models.EngineTemperatureDetailModel;
import welratec.jalsavo.models.FuelFillDrainWithGraphItem;
import welratec.jalsavo.models.FuelFillDrainWithGraphItem.FuelDetailGraphData;

public final class BaseScatterChart extends ScatterChart {

    /**
     * Only the two-argument constructor exists, so the view is built from a layout or with an
     * explicit AttributeSet.
     */
    public BaseScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);

        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        // Keeps X labels at least 20 units apart while zooming; plotFuelData later overrides this
        // with 1.
        xAxis.setGranularity(20f);

        YAxis leftAxis = getAxisLeft();
        leftAxis.setDrawGridLines(true);

        // With empty no-data text the chart draws nothing when it has no data; the plot methods
        // show the caller's tvNoData instead.
        setNoDataText("");

        getDescription().setEnabled(false);

        YAxis rightAxis = getAxisRight();
        rightAxis.setEnabled(false);

        Legend legend = getLegend();
        legend.setEnabled(false);

        invalidate();
    }

    /**
     * Companion has no members; this field holds its single instance, made through the marker
     * constructor with null.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Affects only the X and left axes, the ones drawn here; nothing is invalidated, so the
     * colours appear at the next redraw.
     */
    public final void setAxisColors(final int axisLineColor, final int textColor) {
        getXAxis().setAxisLineColor(axisLineColor);
        getXAxis().setTextColor(textColor);
        getAxisLeft().setAxisLineColor(axisLineColor);
        getAxisLeft().setTextColor(textColor);
    }

    /**
     * Intrinsics.compare returns a negative, zero or positive value, so sorting with it orders
     * points by ascending rpm.
     */
    private static int compareByRpm(AlternateVoltageDetailModel.ReportGraphData first, AlternateVoltageDetailModel.ReportGraphData second) {
        return Intrinsics.compare(first.getRpm(), second.getRpm());
    }

    private static int compareByLoad(EngineTemperatureDetailModel.ReportGraphData first, EngineTemperatureDetailModel.ReportGraphData second) {
        return Intrinsics.compare(first.getLoad(), second.getLoad());
    }

    /**
     * Note the argument order: MaxRangeValue comes before MinRangeValue. A point goes to the
     * out-of-range set when its voltage is strictly outside the range. For example, with Min 12
     * and Max 14, a voltage of 11.5 lands in the stop-coloured set, while 13 and exactly 14 land
     * in the running-coloured set. tvNoData may be null here.
     */
    public final void plotVoltageData(final int MaxRangeValue, final int MinRangeValue, final AppCompatTextView tvNoData, ArrayList<AlternateVoltageDetailModel.ReportGraphData> alData) {
        try {
            // clear() removes the previous data but not the limit lines, so the earlier Min and
            // Max lines are removed before new ones are added to the left axis, the one drawn
            // (the right axis is disabled in the constructor).
            clear();
            getAxisLeft().removeAllLimitLines();

            // Add limit lines
            getAxisLeft().addLimitLine(createLimitLine(MinRangeValue, "Min"));
            getAxisLeft().addLimitLine(createLimitLine(MaxRangeValue, "Max"));

            ArrayList<Entry> alLessOrGreater = new ArrayList<>();
            ArrayList<Entry> alMiddleRange = new ArrayList<>();
            ArrayList<String> alXValue = new ArrayList<>();
            ArrayList<String> alYValue = new ArrayList<>();

            // Sorts the caller's list in place, so the caller sees the new order after this call.
            CollectionsKt.sortWith(alData, (first, second) -> compareByRpm(first, second));

            // Both string lists are filled from the sorted list, so index i in alXValue and
            // alYValue always matches alData.get(i) in the loop below.
            for (AlternateVoltageDetailModel.ReportGraphData data : alData) {
                alXValue.add(String.valueOf(data.getRpm()));
                alYValue.add(String.valueOf(data.getVoltage()));
            }

            int size = alData.size();
            for (int i = 0; i < size; ++i) {
                // Strict comparisons make the Min and Max values themselves count as in range.
                if (alData.get(i).getVoltage() < MinRangeValue || alData.get(i).getVoltage() > MaxRangeValue) {
                    float xVal = Float.parseFloat(alXValue.get(i));
                    float yVal = Float.parseFloat(alYValue.get(i));
                    AlternateVoltageDetailModel.ReportGraphData data = alData.get(i);
                    // The model object is stored as the Entry's data so the marker view can read
                    // the full record when a point is highlighted.
                    alLessOrGreater.add(new Entry(xVal, yVal, data));
                } else {
                    float xVal = Float.parseFloat(alXValue.get(i));
                    float yVal = Float.parseFloat(alYValue.get(i));
                    AlternateVoltageDetailModel.ReportGraphData data = alData.get(i);
                    alMiddleRange.add(new Entry(xVal, yVal, data));
                }
            }

            ScatterDataSet dataLessOrGreaterSet = new ScatterDataSet(alLessOrGreater, "");
            ScatterDataSet dataMiddleRangeSet = new ScatterDataSet(alMiddleRange, "");

            dataMiddleRangeSet.setColor(ContextCompat.getColor(getContext(), R.color.running));
            dataMiddleRangeSet.setScatterShape(ScatterChart.ScatterShape.CIRCLE);

            dataLessOrGreaterSet.setColor(ContextCompat.getColor(getContext(), R.color.stop));
            dataLessOrGreaterSet.setScatterShape(ScatterChart.ScatterShape.CIRCLE);

            dataLessOrGreaterSet.setDrawValues(false);
            dataMiddleRangeSet.setDrawValues(false);

            boolean hasData = alData.size() > 0;

            restrictZoomToX();

            if (!hasData) {
                if (tvNoData != null) {
                    tvNoData.setVisibility(VISIBLE);
                }
            } else {
                if (tvNoData != null) {
                    tvNoData.setVisibility(GONE);
                }
            }

            dataLessOrGreaterSet.setHighlightEnabled(true);
            dataMiddleRangeSet.setHighlightEnabled(true);

            setDrawMarkers(true);

            // The arrow drawable is rendered into an ARGB_8888 bitmap of its intrinsic size and
            // handed to the marker view. If the drawable is missing, setMarker is skipped and any
            // marker from an earlier call stays on the chart.
            final Drawable img = ContextCompat.getDrawable(getContext(), R.drawable.ic_chart_marker_arrow);
            Canvas canvas = new Canvas();
            if (img != null) {
                // Bitmap.createBitmap throws if the drawable reports a width or height of zero or
                // less; the catch below then leaves the chart cleared, with only the new limit
                // lines.
                Bitmap bitmap = Bitmap.createBitmap(img.getIntrinsicWidth(), img.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                canvas.setBitmap(bitmap);

                img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
                img.draw(canvas);

                // Custom bubble markers for displaying data value
                ChartMarkerView markerView = new AlternateVoltageMarkerView(getContext(), R.layout.lay_scatter_chart_marker_view, bitmap, MinRangeValue, MaxRangeValue);
                markerView.setChartView(this); // For bounds control
                setMarker(markerView); // Set the marker to the chart
            }

            ArrayList<IScatterDataSet> dataSets = new ArrayList<>();

            // Data sets are drawn in list order, so out-of-range points are painted over in-range
            // points that share a position.
            dataSets.add(dataMiddleRangeSet);
            dataSets.add(dataLessOrGreaterSet);

            ScatterData scatterData = new ScatterData(dataSets);
            setData(scatterData);
            invalidate();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Works like plotVoltageData, with load on X and temperature on Y, sorted by load. tvNoData
     * must be non-null here, since it is used without a check; a null one throws inside the try.
     * When the list is empty, touch is disabled and both sets are made transparent.
     */
    public final void plotTemperatureData(final int MaxRangeValue, final int MinRangeValue, final AppCompatTextView tvNoData, ArrayList<EngineTemperatureDetailModel.ReportGraphData> alData) {
        try {
            clear();
            getAxisLeft().removeAllLimitLines();

            // Add limit lines
            getAxisLeft().addLimitLine(createLimitLine(MinRangeValue, "Min"));
            getAxisLeft().addLimitLine(createLimitLine(MaxRangeValue, "Max"));

            ArrayList<Entry> alLessOrGreater = new ArrayList<>();
            ArrayList<Entry> alMiddleRange = new ArrayList<>();
            ArrayList<String> alXValue = new ArrayList<>();
            ArrayList<String> alYValue = new ArrayList<>();

            // Sorts the caller's list in place, by ascending load.
            CollectionsKt.sortWith(alData, (first, second) -> compareByLoad(first, second));

            for (EngineTemperatureDetailModel.ReportGraphData data : alData) {
                alXValue.add(String.valueOf(data.getLoad()));
                alYValue.add(String.valueOf(data.getTemperature()));
            }

            int size = alData.size();
            for (int i = 0; i < size; ++i) {
                if (alData.get(i).getTemperature() < MinRangeValue || alData.get(i).getTemperature() > MaxRangeValue) {
                    float xVal = Float.parseFloat(alXValue.get(i));
                    float yVal = Float.parseFloat(alYValue.get(i));
                    EngineTemperatureDetailModel.ReportGraphData data = alData.get(i);
                    alLessOrGreater.add(new Entry(xVal, yVal, data));
                } else {
                    float xVal = Float.parseFloat(alXValue.get(i));
                    float yVal = Float.parseFloat(alYValue.get(i));
                    EngineTemperatureDetailModel.ReportGraphData data = alData.get(i);
                    alMiddleRange.add(new Entry(xVal, yVal, data));
                }
            }

            ScatterDataSet dataLessOrGreaterSet = new ScatterDataSet(alLessOrGreater, "");
            ScatterDataSet dataMiddleRangeSet = new ScatterDataSet(alMiddleRange, "");

            dataMiddleRangeSet.setColor(ContextCompat.getColor(getContext(), R.color.running));
            dataMiddleRangeSet.setScatterShape(ScatterChart.ScatterShape.CIRCLE);

            dataLessOrGreaterSet.setColor(ContextCompat.getColor(getContext(), R.color.stop));
            dataLessOrGreaterSet.setScatterShape(ScatterChart.ScatterShape.CIRCLE);

            dataLessOrGreaterSet.setDrawValues(false);
            dataMiddleRangeSet.setDrawValues(false);

            boolean hasData = alData.size() > 0;

            restrictZoomToX();

            // An empty chart ignores touches, so no highlight or marker can be triggered on it.
            setTouchEnabled(hasData);

            if (hasData)
                tvNoData.setVisibility(GONE);
            else {
                tvNoData.setVisibility(VISIBLE);
                dataLessOrGreaterSet.setColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
                dataMiddleRangeSet.setColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            }

            dataLessOrGreaterSet.setValueTextColor(R.color.color_dark);
            dataMiddleRangeSet.setValueTextColor(R.color.color_dark);

            dataLessOrGreaterSet.setHighlightEnabled(true);
            dataMiddleRangeSet.setHighlightEnabled(true);

            setDrawMarkers(true);

            final Drawable img = ContextCompat.getDrawable(getContext(), R.drawable.ic_chart_marker_arrow);
            Canvas canvas = new Canvas();
            if (img != null) {
                Bitmap bitmap = Bitmap.createBitmap(img.getIntrinsicWidth(), img.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                canvas.setBitmap(bitmap);

                img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
                img.draw(canvas);

                // Custom bubble markers for displaying data value
                ChartMarkerView markerView = new EngineTempMarkerView(getContext(), R.layout.lay_scatter_chart_marker_view, bitmap, MinRangeValue, MaxRangeValue);
                markerView.setChartView(this); // For bounds control
                setMarker(markerView); // Set the marker to the chart
            }

            ArrayList<IScatterDataSet> dataSets = new ArrayList<>();

            dataSets.add(dataMiddleRangeSet);
            dataSets.add(dataLessOrGreaterSet);

            ScatterData scatterData = new ScatterData(dataSets);
            setData(scatterData);
            invalidate();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * X is the position of each distinct rdate in first-seen order, and Y is fuel litres. Points
     * whose event type is "Fill" form one set and every other event forms the second. Unlike the
     * other methods, the Min and Max limit lines go on the right axis.
     */
    public final void plotFuelData(final int MaxRangeValue, final int MinRangeValue, final TextView tvNoData, ArrayList<FuelDetailGraphData> alData) {
        try {
            clear();
            getAxisRight().removeAllLimitLines();

            // Add limit lines
            getAxisRight().addLimitLine(createLimitLine(MinRangeValue, "Min"));
            getAxisRight().addLimitLine(createLimitLine(MaxRangeValue, "Max"));

            // These grid-line and granularity changes persist on the chart after this call.
            getAxisLeft().setDrawGridLines(false);
            getXAxis().setDrawGridLines(false);

            getXAxis().setGranularityEnabled(true);
            getXAxis().setGranularity(1f);
            // The label count requested is the number of records, not the number of distinct
            // dates; false lets the library space labels instead of forcing exactly this count.
            getXAxis().setLabelCount(alData.size(), false);

            ArrayList<Entry> alLessOrGreater = new ArrayList<>();
            ArrayList<Entry> alMiddleRange = new ArrayList<>();

            // Group entries by rdate, keeping insertion order
            Map<String, List<FuelDetailGraphData>> groupedByDate = new LinkedHashMap<>();
            for (FuelDetailGraphData data : alData) {
                String rdate = data.getRdate();
                if (!groupedByDate.containsKey(rdate)) {
                    groupedByDate.put(rdate, new ArrayList<>());
                }
                groupedByDate.get(rdate).add(data);
            }

            // xIndex goes up once per date group, in the same order as keySet, so label index i in
            // the formatter names the points at x = i.
            int xIndex = 0;
            for (Map.Entry<String, List<FuelDetailGraphData>> entry : groupedByDate.entrySet()) {
                List<FuelDetailGraphData> dataList = entry.getValue();
                for (FuelDetailGraphData data : dataList) {
                    // Case-insensitive, so "fill" and "FILL" also match; a null event type makes
                    // this false and sends the point to the other set.
                    if (StringsKt.equals(data.getEventType(), "Fill", true)) {
                        // Here the Entry's data is the event type string, not the model object as
                        // in the other plot methods.
                        alLessOrGreater.add(new Entry(xIndex, data.getFuelLtr(), data.getEventType()));
                    } else {
                        alMiddleRange.add(new Entry(xIndex, data.getFuelLtr(), data.getEventType()));
                    }
                }
                xIndex++;
            }

            // Set X-axis labels
            getXAxis().setValueFormatter(new IndexAxisValueFormatter(groupedByDate.keySet()));

            ScatterDataSet dataLessOrGreaterSet = new ScatterDataSet(alLessOrGreater, "");
            ScatterDataSet dataMiddleRangeSet = new ScatterDataSet(alMiddleRange, "");

            // Fill points take the running colour and all other events the stop colour.
            dataLessOrGreaterSet.setColor(ContextCompat.getColor(getContext(),R.color.running));
            dataLessOrGreaterSet.setScatterShape(ScatterChart.ScatterShape.CIRCLE);

            dataMiddleRangeSet.setColor(ContextCompat.getColor(getContext(),R.color.stop));
            dataMiddleRangeSet.setScatterShape(ScatterChart.ScatterShape.CIRCLE);

            dataLessOrGreaterSet.setDrawValues(false);
            dataMiddleRangeSet.setDrawValues(false);

            boolean hasData = alData.size() > 0;

            restrictZoomToX();

            setTouchEnabled(hasData);

            if (hasData) {
                if (tvNoData != null) {
                    tvNoData.setVisibility(GONE);
                }
            } else {
                if (tvNoData != null) {
                    tvNoData.setVisibility(VISIBLE);
                }
                dataLessOrGreaterSet.setColor(ContextCompat.getColor(getContext(),android.R.color.transparent));
                dataMiddleRangeSet.setColor(ContextCompat.getColor(getContext(),android.R.color.transparent));
            }

            dataLessOrGreaterSet.setValueTextColor(R.color.color_dark);
            dataMiddleRangeSet.setValueTextColor(R.color.color_dark);

            dataLessOrGreaterSet.setHighlightEnabled(true);
            dataMiddleRangeSet.setHighlightEnabled(true);

            // Fill points are drawn first, so other events paint over them where they overlap. No
            // marker is created here, so a marker set by an earlier plot call stays on the chart.
            ArrayList<IScatterDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataLessOrGreaterSet);
            dataSets.add(dataMiddleRangeSet);
            ScatterData scatterData = new ScatterData(dataSets);
            setData(scatterData);
            invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The int range values are widened to float. A "Min" label sits at the left above its line and
     * any other label sits below it, so with Min under Max both labels fall between the two lines.
     * The dash pattern is 10 drawn, 10 blank, starting at phase 0.
     */
    private LimitLine createLimitLine(float limit, String label) {
        LimitLine limitLine = new LimitLine(limit, label);
        limitLine.setLineColor(Color.BLACK);
        limitLine.setLabelPosition(Intrinsics.areEqual(label, "Min") ? LimitLine.LimitLabelPosition.LEFT_TOP : LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        limitLine.enableDashedLine(10f, 10f, 0f);
        return limitLine;
    }

    /**
     * Allows only horizontal pinch zoom and turns off double-tap zoom, so the Y scale stays fixed
     * and the limit lines keep their vertical place.
     */
    private void restrictZoomToX() {
        setDoubleTapToZoomEnabled(false);
        setScaleYEnabled(false);
        setScaleXEnabled(true);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
