/*
 * Draws battery temperature readings over time as a single line, with a tap marker and time-aware
 * x-axis labels. setData first reapplies axis, grid and color settings. setBatteryData then turns
 * each model into an entry whose x is its list index. At the same time it fills parallel lists of
 * timestamp strings and tooltip texts for that index. The axis formatter maps an index back to its
 * timestamp, and the marker maps a highlighted entry's x back to its tooltip texts, so all three
 * lists must stay aligned with the entries.
 */
package app.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.date.AppPreferences;
import app.date.DateRanges;
import app.map.DataFrameLayout;
import app.filter.ChartMarkerView;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import app.chart.AxisLabelFormatter;
import app.ui.binding.BatteryReportChartBinding;

import com.github.mikephil.charting.animation.ChartAnimator;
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
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import welratec.jalsavo.models.BatteryGraphModel;

import androidx.core.content.res.ResourcesCompat;

public final class BatteryChartView extends DataFrameLayout<ArrayList<BatteryGraphModel>> {
   /**
    * Inflated once in the constructor and attached as a child view; every chart call goes through
    * its lineChartBattery.
    */
   private final BatteryReportChartBinding binding;
   /**
    * Replaced by a new data set on each setBatteryData call and null until the first data load.
    */
   private LineDataSet lineDataSet;

   /**
    * Inflates the layout without a parent and attaches its root here; the chart itself is not
    * configured until setData runs.
    */
   public BatteryChartView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.binding = BatteryReportChartBinding.inflate(LayoutInflater.from(context));
      this.addView(this.binding.getRoot());
   }

   // Default-argument constructor: bit 2 of the mask means attrs was left out
   public BatteryChartView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs);
   }

   /**
    * Styles the data set with the given color resource; each setter is skipped when the set is
    * null. Later setters override earlier ones, so the set ends with line width 1 and linear mode
    * rather than 8 and bezier. It draws no circles, fill or value labels, and highlighting stays
    * on.
    */
   private final void applyLineStyle(LineDataSet dataset, int colorText) {
      if (dataset != null) {
         dataset.setColor(ContextCompat.getColor(this.getContext(), colorText));
      }

      if (dataset != null) {
         dataset.setLineWidth(8.0F);
      }

      if (dataset != null) {
         dataset.setDrawFilled(false);
      }

      if (dataset != null) {
         dataset.setLineWidth(1.0F);
      }

      if (dataset != null) {
         dataset.setValueTextColor(R.color.colorPrimary);
      }

      if (dataset != null) {
         dataset.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
      }

      if (dataset != null) {
         dataset.setHighlightEnabled(true);
      }

      if (dataset != null) {
         dataset.setMode(LineDataSet.Mode.LINEAR);
      }

      if (dataset != null) {
         dataset.setDrawCircles(false);
      }

      if (dataset != null) {
         dataset.setDrawValues(false);
      }

   }

   /**
    * Sets up axes, grid and colors; setData calls this before every data load, so these settings
    * are reapplied each time. Only the left y axis is shown, both y axes start at 0, and
    * horizontal zoom is capped at 10x. Left-axis labels go through AxisLabelFormatter, and the
    * empty-data text is blank so nothing shows before data arrives.
    */
   private final void configureChart() {
      XAxis xAxis = this.binding.lineChartBattery.getXAxis();
      xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
      xAxis.setDrawGridLines(false);
      xAxis.setCenterAxisLabels(true);
      xAxis.setAvoidFirstLastClipping(true);
      xAxis.setYOffset(5.0F);
      // Granularity 1 keeps x labels on whole indices, matching the integer x values given to
      // entries.
      xAxis.setGranularity(1.0F);
      YAxis leftAxis = this.binding.lineChartBattery.getAxisLeft();
      leftAxis.setDrawGridLines(true);
      leftAxis.setXOffset(5.0F);
      leftAxis.setGranularity(1.0F);
      leftAxis.setValueFormatter(new AxisLabelFormatter());
      YAxis rightAxis = this.binding.lineChartBattery.getAxisRight();
      rightAxis.setDrawGridLines(false);
      rightAxis.setXOffset(5.0F);
      rightAxis.setGranularity(1.0F);
      rightAxis.setValueFormatter(new AxisLabelFormatter());
      this.binding.lineChartBattery.getDescription().setEnabled(false);
      this.binding.lineChartBattery.getAxisRight().setEnabled(false);
      this.binding.lineChartBattery.getAxisLeft().setAxisMinimum(0.0F);
      this.binding.lineChartBattery.getAxisRight().setAxisMinimum(0.0F);
      this.binding.lineChartBattery.getLegend().setEnabled(false);
      this.binding.lineChartBattery.getViewPortHandler().setMaximumScaleX(10.0F);
      this.binding.lineChartBattery.getAxisLeft().setGridColor(ResourcesCompat.getColor(this.getResources(), R.color.colorChartAxixLineColor, null));
      this.binding.lineChartBattery.getXAxis().setAxisLineColor(ResourcesCompat.getColor(this.getResources(), R.color.colorChartAxixLineColor, null));
      this.binding.lineChartBattery.getXAxis().setTextColor(ResourcesCompat.getColor(this.getResources(), R.color.colorChartAxixLineColor, null));
      this.binding.lineChartBattery.getAxisLeft().setAxisLineColor(ResourcesCompat.getColor(this.getResources(), R.color.colorChartAxixLineColor, null));
      this.binding.lineChartBattery.getAxisLeft().setTextColor(ResourcesCompat.getColor(this.getResources(), R.color.colorChartAxixLineColor, null));
      this.binding.lineChartBattery.getAxisRight().setAxisLineColor(ResourcesCompat.getColor(this.getResources(), R.color.colorChartAxixLineColor, null));
      this.binding.lineChartBattery.getAxisRight().setTextColor(ResourcesCompat.getColor(this.getResources(), R.color.colorChartAxixLineColor, null));
      this.binding.lineChartBattery.getXAxis().setGridColor(ResourcesCompat.getColor(this.getResources(), R.color.colorChartAxixLineColor, null));
      this.binding.lineChartBattery.getAxisLeft().setGridColor(ResourcesCompat.getColor(this.getResources(), R.color.colorChartAxixLineColor, null));
      this.binding.lineChartBattery.getAxisRight().setGridColor(ResourcesCompat.getColor(this.getResources(), R.color.colorChartAxixLineColor, null));
      // Grid lines are dashed, 12 drawn then 12 blank, starting with no phase offset.
      this.binding.lineChartBattery.getXAxis().enableGridDashedLine(12.0F, 12.0F, 0.0F);
      this.binding.lineChartBattery.getAxisLeft().enableGridDashedLine(12.0F, 12.0F, 0.0F);
      this.binding.lineChartBattery.getAxisRight().enableGridDashedLine(12.0F, 12.0F, 0.0F);
      this.binding.lineChartBattery.setNoDataText("");
      this.onConfigurationChanged(this.getResources().getConfiguration());
   }

   /**
    * Builds the entries and parallel lists from alData, then installs renderer, formatter, marker
    * and data. Any exception, such as a temperature string that Float.parseFloat rejects, is
    * caught and printed. Because clear runs first, the chart is then left without data.
    */
   private final void setBatteryData(ArrayList<BatteryGraphModel> alData) {
      try {
         this.binding.lineChartBattery.clear();
         ArrayList<String> alLabels = new ArrayList<>();
         ArrayList<Entry> entries = new ArrayList<>();
         ArrayList<String> tooltipTime = new ArrayList<>();
         ArrayList<String> tooltipTemperatureData = new ArrayList<>();

         int size = alData.size();
         for (int i = 0; i < size; ++i) {
            BatteryGraphModel model = alData.get(i);
            DateRanges dateRanges = DateRanges.INSTANCE;
            String dateFormat = new AppPreferences(this.getContext()).getUserDateFormat();
            // The tooltip time is the reading's millis formatted with the user's date format plus
            // the preferred time pattern, prefixed with ": ".
            tooltipTime.add(": " + dateRanges.formatMillis(dateFormat + " " + dateRanges.timeFormatPattern(new AppPreferences(this.getContext())), Long.valueOf(model.getMilitime())));
            tooltipTemperatureData.add(": " + model.getTemperarture());
            // The raw millis are kept as a string label per index so BatteryAxisFormatter can
            // parse them back.
            alLabels.add(String.valueOf(model.getMilitime()));
            float temperature = Float.parseFloat(model.getTemperarture());
            // x is the list index, not the time, so readings are evenly spaced whatever the gaps
            // between timestamps; for three readings x runs 0, 1, 2.
            entries.add(new Entry(i, temperature));
         }

         XAxis xAxis = this.binding.lineChartBattery.getXAxis();
         AppPreferences preferences = new AppPreferences(this.getContext());
         // A new formatter on each load, so its lastDate state starts empty for each data set.
         xAxis.setValueFormatter(new BatteryAxisFormatter(alLabels, preferences));
         CombinedChart chart = this.binding.lineChartBattery;
         ChartAnimator animator = this.binding.lineChartBattery.getAnimator();
         ViewPortHandler viewPortHandler = this.binding.lineChartBattery.getViewPortHandler();
         // Replaces the chart's renderer with a fresh combined renderer built from the chart's own
         // animator and viewport handler.
         chart.setRenderer(new CombinedChartRenderer(chart, animator, viewPortHandler));
         CombinedData data = new CombinedData();
         ArrayList<ILineDataSet> dataSets = new ArrayList<>();
         this.lineDataSet = new LineDataSet(entries, "");
         this.applyLineStyle(this.lineDataSet, R.color.colorFuelRawData);
         LineDataSet lineDataSet = this.lineDataSet;
         if (lineDataSet != null) {
            dataSets.add(lineDataSet);
         }

         // Only line data is placed in the combined data.
         data.setData(new LineData(dataSets));
         Drawable drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_dashboard_chart_marker_arrow_battery);
         Canvas canvas = new Canvas();
         // Without the marker drawable no marker is set, so the line still draws but highlights
         // show no tooltip.
         if (drawable != null) {
            // Render the marker arrow drawable into a bitmap for the marker view
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            canvas.setBitmap(bitmap);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            // The marker gets the same tooltip lists built above, so its lookups by entry x line
            // up with the entries.
            ChartMarkerView mv = new BatteryMarkerView(this.getContext(), R.layout.lay_chart_battery_marker_view, tooltipTime, tooltipTemperatureData, bitmap);
            mv.setChartView(this.binding.lineChartBattery);
            this.binding.lineChartBattery.setMarker(mv);
         }

         this.binding.lineChartBattery.setData(data);
         this.binding.lineChartBattery.invalidate();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Reconfigures the chart and then loads the data, both on every call; any exception is printed
    * rather than thrown.
    */
   @Override
   public void setData(ArrayList<BatteryGraphModel> data) {
      try {
         this.configureChart();
         this.setBatteryData(data);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Tooltip for a highlighted point, showing the time and temperature strings at the entry's
    * index. It is an inner class, so each instance keeps a reference to its BatteryChartView.
    */
   public final class BatteryMarkerView extends ChartMarkerView {
      private ArrayList<String> tooltipTime;
      private ArrayList<String> tooltipTemperature;

      public BatteryMarkerView(Context context, int layout, ArrayList<String> tooltipTime, ArrayList<String> tooltipTemperatureData, Bitmap bitmap) {
         super(context, layout, bitmap);
         this.tooltipTime = tooltipTime;
         this.tooltipTemperature = tooltipTemperatureData;
      }

      @Override
      public void refreshContent(Entry e, Highlight highlight) {
         // With empty lists nothing is updated and the parent refresh is skipped.
         if (this.tooltipTime.size() > 0) {
            AppCompatTextView tvTime = this.findViewById(R.id.tvTime);
            AppCompatTextView temperature = this.findViewById(R.id.tvTemperature);
            // Truncating x recovers the list index, since entries were given whole-number x
            // values.
            int index = (int) e.getX();
            tvTime.setText(this.tooltipTime.get(index));
            temperature.setText(this.tooltipTemperature.get(index));
            super.refreshContent(e, highlight);
         }

      }

      @Override
      public MPPointF getOffset() {
         // Centers the marker horizontally on the point and puts its bottom edge at the point; a
         // 100 by 40 marker is offset by (-50, -40). Integer division drops the half pixel for odd
         // widths.
         return new MPPointF(-(this.getWidth() / 2), -this.getHeight());
      }
   }

   /**
    * Turns an x index into a day-month label at index 0 and wherever the day differs from the
    * previous label drawn, and into a time label otherwise.
    */
   public static final class BatteryAxisFormatter extends IndexAxisValueFormatter {
      private final ArrayList<String> alLabels;
      private final AppPreferences helper;
      /**
       * Date of the last labelled non-zero index. It carries over between calls and between
       * redraws, so the labels depend on the order in which the chart asks for them.
       */
      private String lastDate;

      public BatteryAxisFormatter(ArrayList<String> alLabels, AppPreferences helper) {
         super();
         this.alLabels = alLabels;
         this.helper = helper;
         this.lastDate = "";
      }

      @Override
      @SuppressLint("SimpleDateFormat")
      public String getAxisLabel(float value, AxisBase axis) {
         // Rounding maps a nearby float to its index, so 2.6 gives 3 and 2.4 gives 2; indices
         // outside the label list get an empty label.
         int index = MathKt.roundToInt(value);
         String label;
         if (index >= 0 && index < this.alLabels.size() && index == MathKt.roundToInt(value)) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM");
            long millis = Long.parseLong(this.alLabels.get(index));
            String mDate = sdf.format(new Date(millis));
            // The time pattern comes from the user's preferences via DateRanges.
            SimpleDateFormat stf = new SimpleDateFormat(DateRanges.INSTANCE.timeFormatPattern(this.helper));
            millis = Long.parseLong(this.alLabels.get(index));
            String mTime = stf.format(new Date(millis));
            // Index 0 always shows the date and leaves lastDate unchanged.
            if (index == 0) {
               label = mDate;
            } else {
               // Show the date when the day changes, otherwise the time
               if (!Intrinsics.areEqual(this.lastDate, mDate)) {
                  label = mDate;
               } else {
                  label = mTime;
               }
               // Example: with lastDate empty, and indices 1 and 2 on one day and 3 on the next,
               // index 1 shows the date, 2 the time and 3 the new date.
               this.lastDate = mDate;
            }
         } else {
            label = "";
         }

         return label;
      }
   }
}
