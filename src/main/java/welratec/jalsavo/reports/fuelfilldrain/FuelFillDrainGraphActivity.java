/*
 * Shows a fuel chart for one vehicle over a time range taken from the launching intent. The view
 * model fetches per-port data; handleState stores each port's samples and picks a port; drawChart
 * turns that port's samples into line and bar series on one combined chart. Series visibility
 * lives in five boolean flags of the view model, each bound to one checkbox: onCheckedChanged
 * writes a flag, and updateVisibility applies all five to the data sets, axes, titles and touch
 * handling. The view model sits in a static field reached through ModelHolder, so FuelMarkerView
 * reads the same flags when it fills its tooltip. The X axis uses sample indices, and every
 * per-sample list built in drawChart shares that index, which is how TimeAxisFormatter and
 * FuelMarkerView find the time and text for a point.
 */
package welratec.jalsavo.reports.fuelfilldrain;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.base.FilterDialog;
import app.chart.AxisLabelFormatter;
import app.date.AppPreferences;
import app.date.DateRanges;
import app.date.ImageHelper;
import app.dashboard2.FuelDrainGraphViewModel;
import app.filter.BaseActivity;
import app.filter.ChartMarkerView;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import app.filter2.FuelFilterDialog;
import app.map.Resource2;
import kotlin.math.MathKt;
import androidx.core.content.res.ResourcesCompat;
import kotlin.text.StringsKt;
import app.ui.FuelInfoAdapter;
import app.ui.binding.FuelFillDrainGraphBinding;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.gpssolutions.traksolution.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import welratec.jalsavo.models.FuelData;
import welratec.jalsavo.models.FuelDrainGraphModel;

/**
 * One activity instance serves as listener for the five checkboxes, the port spinner and the
 * filter dialog's selection callback, so all of them act on the same view model and chart.
 */
public final class FuelFillDrainGraphActivity extends BaseActivity<FuelFillDrainGraphBinding> implements CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener, FuelFilterDialog.FilterSelectionListener {

    /**
     * Static, so FuelMarkerView can read the visibility flags without a reference to the activity.
     * Each run of init overwrites it with the view model owned by the activity being created.
     */
    public static FuelDrainGraphViewModel fuelDrainGraphModel;
    public static final ModelHolder modelHolder = new ModelHolder();

    private FuelInfoAdapter portAdapter;
    private FilterDialog filterDialog;
    /**
     * These sets are kept as fields so updateVisibility can toggle them after drawChart has built
     * them. They stay null until the first successful draw, which is why updateVisibility checks
     * each one before use.
     */
    private LineDataSet algorithmDataSet;
    private LineDataSet rawDataSet;
    private LineDataSet speedDataSet;
    private BarDataSet pwrBarSet;
    private BarDataSet ignitionBarSet;
    private LineDataSet eventDataSet;
    // Fuel samples of each port, keyed by port id
    private Hashtable<Integer, ArrayList<FuelData>> fuelDataByPort = new Hashtable<>();

    public FuelFillDrainGraphActivity() {
        super(FuelFillDrainInflater.INSTANCE);
    }

    private FuelFillDrainGraphBinding getBinding() {
        return requireBinding();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is created before init, so the filter menu item can show it from the start;
        // this activity is both its context and its selection listener.
        filterDialog = new FuelFilterDialog(this, this);
        init();
    }

    /**
     * Reads the vehicle and time range from the intent, restores the checkbox states from the view
     * model, configures the chart, starts the data request and observes its result. The steps run
     * once per onCreate, in this order.
     */
    private void init() {
        initToolbar();
        enableHomeUp();

        // A ViewModelProvider scoped to this activity returns the same view model after a
        // configuration change recreates the activity, so the flags and the selected port id
        // survive a rotation.
        modelHolder.setFuelDrainGraphModel(new ViewModelProvider(this).get(FuelDrainGraphViewModel.class));

        // A missing vehicleId extra gives 0; the title bar keeps its default label when
        // vehicleNumber is absent.
        int vehicleId = getIntent().getIntExtra("vehicleId", 0);
        String vehicleNumber = getIntent().getStringExtra("vehicleNumber");
        if (vehicleNumber != null) {
            setActionBarLabel(vehicleNumber);
        }

        modelHolder.getFuelDrainGraphModel().setTickCount(vehicleId);
        // Missing from or to extras set the calendars to time 0, which the data request then
        // receives as its range.
        this.getFromCalendar().setTimeInMillis(getIntent().getLongExtra("from", 0));
        this.getToCalendar().setTimeInMillis(getIntent().getLongExtra("to", 0));
        // The user's date format followed by the time pattern; drawChart uses the same combination
        // for tooltip times.
        String dateFormat = getPreferences().getUserDateFormat() + " " + DateRanges.INSTANCE.timeFormatPattern(getPreferences());
        setSubtitle("[ " + DateRanges.INSTANCE.formatMillis(dateFormat, getFromCalendar().getTimeInMillis()) + " - " + DateRanges.INSTANCE.formatMillis(dateFormat, getToCalendar().getTimeInMillis()) + " ]");

        portAdapter = new FuelInfoAdapter(this);
        getBinding().spPortSelection.setAdapter(portAdapter);
        // The spinner and its arrow stay hidden until a successful response fills the adapter in
        // handleState.
        getBinding().spPortSelection.setVisibility(View.GONE);
        getBinding().ivSpinnerArrow.setVisibility(View.GONE);
        // The checkboxes map to flags as follows: algorithm to autoScale, raw data to showLegend,
        // ignition to showGrid, speed to showLabels, power to showTooltip. Every null check guards
        // a checkbox the binding may not contain.
        if (getBinding().chkFuelAlgorithm != null) {
            getBinding().chkFuelAlgorithm.setChecked(modelHolder.getFuelDrainGraphModel().isAutoScale());
        }
        if (getBinding().chkFuelRawData != null) {
            getBinding().chkFuelRawData.setChecked(modelHolder.getFuelDrainGraphModel().isShowLegend());
        }
        if (getBinding().chkIgnition != null) {
            getBinding().chkIgnition.setChecked(modelHolder.getFuelDrainGraphModel().isShowGrid());
        }
        if (getBinding().chkSpeed != null) {
            getBinding().chkSpeed.setChecked(modelHolder.getFuelDrainGraphModel().isShowLabels());
        }
        if (getBinding().chkPwr != null) {
            getBinding().chkPwr.setChecked(modelHolder.getFuelDrainGraphModel().isShowTooltip());
        }

        // Listeners are attached only after the states above are restored, so those setChecked
        // calls never reach onCheckedChanged.
        if (getBinding().chkFuelAlgorithm != null) {
            getBinding().chkFuelAlgorithm.setOnCheckedChangeListener(this);
        }
        if (getBinding().chkFuelRawData != null) {
            getBinding().chkFuelRawData.setOnCheckedChangeListener(this);
        }
        if (getBinding().chkIgnition != null) {
            getBinding().chkIgnition.setOnCheckedChangeListener(this);
        }
        if (getBinding().chkSpeed != null) {
            getBinding().chkSpeed.setOnCheckedChangeListener(this);
        }
        if (getBinding().chkPwr != null) {
            getBinding().chkPwr.setOnCheckedChangeListener(this);
        }

        // Axis styling is applied before any data arrives, so the first setData is already drawn
        // with it.
        configureChart();


        // LiveData hands its current value to an observer registered later, so a result set before
        // the observe call below still reaches handleState.
        modelHolder.getFuelDrainGraphModel().getFuelDrainGraphData(
                vehicleId,
                this.getFromCalendar(),
                this.getToCalendar()
        );
        hideProgressDialog();
        // The observer is bound to this activity's lifecycle; handleState is static and receives
        // the activity explicitly.
        modelHolder.getFuelDrainGraphModel().getGraphData().observe(this, resource -> handleState(this, resource));
    }


    /**
     * Sets the styling that does not depend on data. The X axis sits at the bottom, both Y axes
     * start at zero, legend and description are off, and horizontal zoom stops at 10x. The right
     * axis starts disabled, and updateVisibility turns it on only while speed is shown.
     */
    private void configureChart() {
        XAxis xAxis = getBinding().lineChartFuelDrain.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(true);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setYOffset(5f);
        // Granularity 1 stops the axis from choosing label steps smaller than one sample index.
        xAxis.setGranularity(1f);

        YAxis leftAxis = getBinding().lineChartFuelDrain.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setXOffset(5f);
        leftAxis.setGranularity(1f);
        leftAxis.setValueFormatter(new AxisLabelFormatter());

        YAxis rightAxis = getBinding().lineChartFuelDrain.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setXOffset(5f);
        rightAxis.setGranularity(1f);
        rightAxis.setValueFormatter(new AxisLabelFormatter());

        getBinding().lineChartFuelDrain.getDescription().setEnabled(false);
        getBinding().lineChartFuelDrain.getAxisRight().setEnabled(false);
        // Both axes start at zero, so bars with value 0 and low fuel or speed readings share the
        // bottom edge.
        getBinding().lineChartFuelDrain.getAxisLeft().setAxisMinimum(0f);
        getBinding().lineChartFuelDrain.getAxisRight().setAxisMinimum(0f);
        getBinding().lineChartFuelDrain.getLegend().setEnabled(false);

        getBinding().lineChartFuelDrain.getViewPortHandler().setMaximumScaleX(10f);

        // One colour resource is used for every axis line, label and grid line. The grids below
        // are dashed, with 12-unit dashes and 12-unit gaps.
        getBinding().lineChartFuelDrain.getAxisLeft().setGridColor(ResourcesCompat.getColor(getResources(), R.color.colorChartAxixLineColor, null));
        getBinding().lineChartFuelDrain.getXAxis().setAxisLineColor(ResourcesCompat.getColor(getResources(), R.color.colorChartAxixLineColor, null));
        getBinding().lineChartFuelDrain.getXAxis().setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorChartAxixLineColor, null));
        getBinding().lineChartFuelDrain.getAxisLeft().setAxisLineColor(ResourcesCompat.getColor(getResources(), R.color.colorChartAxixLineColor, null));
        getBinding().lineChartFuelDrain.getAxisLeft().setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorChartAxixLineColor, null));
        getBinding().lineChartFuelDrain.getAxisRight().setAxisLineColor(ResourcesCompat.getColor(getResources(), R.color.colorChartAxixLineColor, null));
        getBinding().lineChartFuelDrain.getAxisRight().setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorChartAxixLineColor, null));

        getBinding().lineChartFuelDrain.getXAxis().setGridColor(ResourcesCompat.getColor(getResources(), R.color.colorChartAxixLineColor, null));
        getBinding().lineChartFuelDrain.getAxisLeft().setGridColor(ResourcesCompat.getColor(getResources(), R.color.colorChartAxixLineColor, null));
        getBinding().lineChartFuelDrain.getAxisRight().setGridColor(ResourcesCompat.getColor(getResources(), R.color.colorChartAxixLineColor, null));

        getBinding().lineChartFuelDrain.getXAxis().enableGridDashedLine(12f, 12f, 0f);
        getBinding().lineChartFuelDrain.getAxisLeft().enableGridDashedLine(12f, 12f, 0f);
        getBinding().lineChartFuelDrain.getAxisRight().enableGridDashedLine(12f, 12f, 0f);

        // With an empty text, a cleared chart with no data for the selected port shows nothing
        // instead of the library's default message.
        getBinding().lineChartFuelDrain.setNoDataText("");

        // Applies the X label count for the orientation the activity starts in; the same method
        // handles later configuration changes.
        onConfigurationChanged(getResources().getConfiguration());
    }


    /**
     * Rebuilds the chart for the port id held in minValue. Sample i of that port becomes x = i in
     * every series and index i in every tooltip list. All of those lists are therefore filled in
     * one loop and must stay the same length. Any exception, for example a fuel string that
     * Float.parseFloat cannot read, is printed and leaves the chart without new data.
     */
    public void drawChart() {
        try {
            // Clearing first means that a port with no stored list ends with an empty chart rather
            // than showing the previous port's series.
            getBinding().lineChartFuelDrain.clear();
            // minValue holds the selected port id; the lookup gives null when fuelDataByPort has
            // no entry for it.
            ArrayList<FuelData> alData = fuelDataByPort.get(modelHolder.getFuelDrainGraphModel().getMinValue());
            if (alData != null) {
                ArrayList<String> mTimeStamp = new ArrayList<>();
                ArrayList<Entry> fuelAlgorithmArray = new ArrayList<>();
                ArrayList<Entry> fuelRawDataArray = new ArrayList<>();
                ArrayList<Entry> speedArray = new ArrayList<>();
                ArrayList<BarEntry> ignitionArray = new ArrayList<>();
                ArrayList<BarEntry> pwArray = new ArrayList<>();
                ArrayList<Entry> eventArray = new ArrayList<>();

                ArrayList<String> tooltipTime = new ArrayList<>();
                ArrayList<String> tooltipFuel = new ArrayList<>();
                ArrayList<String> tooltipRawData = new ArrayList<>();
                ArrayList<String> tooltipSpeed = new ArrayList<>();
                ArrayList<String> tooltipIgnition = new ArrayList<>();
                ArrayList<String> tooltipPwr = new ArrayList<>();
                ArrayList<String> objectBatteryTooltip = new ArrayList<>();
                ArrayList<String> deviceBatteryTooltip = new ArrayList<>();

                for (int i = 0; i < alData.size(); i++) {
                    FuelData fuelData = alData.get(i);
                    // Every tooltip string starts with ": ". FuelMarkerView therefore tests
                    // ignition and power with contains rather than equals.
                    tooltipTime.add(": " + DateRanges.INSTANCE.formatMillis(getPreferences().getUserDateFormat() + " " + DateRanges.INSTANCE.timeFormatPattern(getPreferences()), fuelData.getMilitime()));
                    // The title is the fuel unit set in handleState; for example, algorithm "42.5"
                    // with unit "L" gives ": 42.5 L".
                    tooltipFuel.add(": " + fuelData.getAlgorithm() + " " + modelHolder.getFuelDrainGraphModel().getTitle());
                    tooltipRawData.add(": " + fuelData.getRawdata() + " " + modelHolder.getFuelDrainGraphModel().getTitle());
                    // Speed is rounded to a whole number before display, for example 47.6 becomes
                    // ": 48" followed by the sample's unit.
                    tooltipSpeed.add(": " + MathKt.roundToInt(fuelData.getSpeed()) + " " + fuelData.getUnit());
                    tooltipIgnition.add(": " + fuelData.getIgnition());
                    tooltipPwr.add(": " + fuelData.getPwr());
                    objectBatteryTooltip.add(": " + fuelData.getObjectBattery() + " v");
                    deviceBatteryTooltip.add(": " + fuelData.getDeviceBattery() + " v");
                    // The millisecond time is stored as text, and TimeAxisFormatter parses it back
                    // with Long.parseLong.
                    mTimeStamp.add(String.valueOf(fuelData.getMilitime()));

                    // x is the sample index, not its time, so uneven gaps between samples are
                    // drawn as equal steps.
                    fuelAlgorithmArray.add(new Entry(i, Float.parseFloat(fuelData.getAlgorithm())));
                    // Fill and drain events are drawn as icons on the fuel line
                    if(fuelData.getEvent() != null){
                        // With a value, the event is drawn as an icon at the algorithm fuel level.
                        // The icon is green for fill when the event equals "fill" ignoring case,
                        // and red for drain for any other event text. Without a value, the event
                        // gets a plain entry at 0 with no icon.
                        if(fuelData.getEventValue() != null){
                            Bitmap iconBitmap = new ImageHelper(this)
                                    .createIconWithTopLabel(
                                            StringsKt.equals(fuelData.getEvent(), "fill", true) ? R.drawable.ic_fuel_drain_fill : R.drawable.ic_fuel_drain_drain,
                                            fuelData.getEventValue(),
                                            StringsKt.equals(fuelData.getEvent(), "fill", true) ? R.color.colorGreen : R.color.colorRed);

                            // The drawable passed with the entry is the icon that eventDataSet
                            // draws, because setDrawIcons is turned on for that set below.
                            eventArray.add(new Entry(i, Float.parseFloat(fuelData.getAlgorithm()), new BitmapDrawable(getResources(), iconBitmap)));
                        } else {
                            eventArray.add(new Entry(i, 0));
                        }
                    }
                    fuelRawDataArray.add(new Entry(i, Float.parseFloat(fuelData.getRawdata())));
                    speedArray.add(new Entry(i, (float) fuelData.getSpeed()));
                    // The ignition bar has height maxValue when ignition equals "On" ignoring
                    // case, and 0 otherwise. maxValue is the response's maximum speed rounded, so
                    // the bar matches the top speed on the shared right axis; a maxspeed of 79.6
                    // gives bars of height 80.
                    ignitionArray.add(new BarEntry(i, StringsKt.equals(fuelData.getIgnition(), "On", true) ? modelHolder.getFuelDrainGraphModel().getMaxValue() : 0));
                    // The power bar uses the opposite test: it is drawn at maxValue whenever power
                    // is anything other than "On" ignoring case.
                    pwArray.add(new BarEntry(i, !StringsKt.equals(fuelData.getPwr(), "On", true) ? modelHolder.getFuelDrainGraphModel().getMaxValue() : 0));
                }


                // A new formatter is built for each draw, so its remembered last date starts empty
                // again.
                getBinding().lineChartFuelDrain.getXAxis().setValueFormatter(new TimeAxisFormatter(mTimeStamp, getPreferences()));
                getBinding().lineChartFuelDrain.setRenderer(new CombinedChartRenderer(getBinding().lineChartFuelDrain, getBinding().lineChartFuelDrain.getAnimator(), getBinding().lineChartFuelDrain.getViewPortHandler()));

                CombinedData combinedData = new CombinedData();

                // The two fuel lines and the event set use the left axis; speed is moved to the
                // right axis.
                ArrayList<ILineDataSet> dataSetLineSets = new ArrayList<>();
                algorithmDataSet = new LineDataSet(fuelAlgorithmArray, "");
                applyLineStyle(algorithmDataSet, R.color.colorFuelAlgorithm);
                if (algorithmDataSet != null) {
                    dataSetLineSets.add(algorithmDataSet);
                }

                rawDataSet = new LineDataSet(fuelRawDataArray, "");
                applyLineStyle(rawDataSet, R.color.colorFuelRawData);
                if (rawDataSet != null) {
                    dataSetLineSets.add(rawDataSet);
                }

                speedDataSet = new LineDataSet(speedArray, "");
                applyLineStyle(speedDataSet, R.color.colorSpeed);
                if (speedDataSet != null) {
                    speedDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
                }
                if (speedDataSet != null) {
                    dataSetLineSets.add(speedDataSet);
                }

                eventDataSet = new LineDataSet(eventArray, "");
                // The event set's line is transparent and its values are hidden, so only its icons
                // are visible. Those icons sit on the algorithm line's points.
                applyLineStyle(eventDataSet, android.R.color.transparent);
                if (eventDataSet != null) {
                    eventDataSet.setDrawIcons(true);
                }
                if (eventDataSet != null) {
                    eventDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                }
                if (eventDataSet != null) {
                    eventDataSet.setDrawValues(false);
                }
                if (eventDataSet != null) {
                    dataSetLineSets.add(eventDataSet);
                }

                LineData dataSet = new LineData(dataSetLineSets);
                // CombinedData keeps one LineData and one BarData; the bar data is added below.
                combinedData.setData(dataSet);

                ignitionBarSet = new BarDataSet(ignitionArray, "");
                ignitionBarSet.setColor(ContextCompat.getColor(this, R.color.colorIgnition));
                if (ignitionBarSet != null) {
                    ignitionBarSet.setHighlightEnabled(true);
                }
                if (ignitionBarSet != null) {
                    ignitionBarSet.setDrawValues(false);
                }
                if (ignitionBarSet != null) {
                    ignitionBarSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
                }

                pwrBarSet = new BarDataSet(pwArray, "");
                pwrBarSet.setColor(ContextCompat.getColor(this, R.color.colorAccident));
                if (pwrBarSet != null) {
                    pwrBarSet.setHighlightEnabled(true);
                }
                if (pwrBarSet != null) {
                    pwrBarSet.setDrawValues(false);
                }
                if (pwrBarSet != null) {
                    pwrBarSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
                }

                // The two bar sets are not grouped, so at a sample where both are nonzero their
                // bars share the same x slot. Both follow the right axis, like speed.
                BarData barData = new BarData(ignitionBarSet, pwrBarSet);
                // Each bar is half an x step wide, which leaves a gap between neighbouring
                // samples.
                barData.setBarWidth(0.5f);
                combinedData.setData(barData);

                // The arrow drawable is drawn at its intrinsic size into a bitmap that the marker
                // receives. If the drawable cannot be loaded, no new marker is set.
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_dashboard_chart_marker_arrow);
                Canvas canvas = new Canvas();

                if (drawable != null) {
                    Bitmap bmp = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    canvas.setBitmap(bmp);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    drawable.draw(canvas);

                    // The marker keeps references to this draw's tooltip lists, so it matches the
                    // entries passed to setData below.
                    ChartMarkerView mv = new FuelMarkerView(this, R.layout.lay_chart_fuel_drain_marker_view, tooltipTime, tooltipFuel,
                            tooltipRawData, tooltipSpeed, tooltipIgnition, tooltipPwr,
                            objectBatteryTooltip, deviceBatteryTooltip, bmp);
                    mv.setChartView(getBinding().lineChartFuelDrain);
                    getBinding().lineChartFuelDrain.setMarker(mv);
                }

                // Visibility is applied to the new sets before setData, so the first render
                // already follows the checkbox flags.
                updateVisibility();

                getBinding().lineChartFuelDrain.setData(combinedData);
                getBinding().lineChartFuelDrain.invalidate();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives a line set its colour and the style shared by all lines here: no fill, circles or
     * value text, with highlighting on. When the same setter is called twice, the later call wins,
     * so the set ends with line width 1 and linear segments.
     */
    private void applyLineStyle(LineDataSet set, int colorRes) {
        if (set != null) {
            set.setColor(ContextCompat.getColor(this, colorRes));
        }
        if (set != null) {
            set.setLineWidth(8f);
        }
        if (set != null) {
            set.setDrawFilled(false);
        }
        if (set != null) {
            set.setLineWidth(1f);
        }
        if (set != null) {
            set.setValueTextColor(R.color.colorPrimary);
        }
        if (set != null) {
            set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        }
        if (set != null) {
            set.setHighlightEnabled(true);
        }
        if (set != null) {
            set.setMode(LineDataSet.Mode.LINEAR);
        }
        if (set != null) {
            set.setDrawCircles(false);
        }
        if (set != null) {
            set.setDrawValues(false);
        }
    }

    /**
     * Writes the flag for the toggled box, then reapplies all flags. No redraw is needed, because
     * the data sets already hold every sample and only their visibility changes. A button with any
     * other id still triggers updateVisibility.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Integer id = buttonView != null ? buttonView.getId() : null;
        if (id != null && id == R.id.chkFuelAlgorithm) {
            modelHolder.getFuelDrainGraphModel().setAutoScale(isChecked);
        } else if (id != null && id == R.id.chkFuelRawData) {
            modelHolder.getFuelDrainGraphModel().setShowLegend(isChecked);
        } else if (id != null && id == R.id.chkIgnition) {
            modelHolder.getFuelDrainGraphModel().setShowGrid(isChecked);
        } else if (id != null && id == R.id.chkSpeed) {
            modelHolder.getFuelDrainGraphModel().setShowLabels(isChecked);
        } else if (id != null && id == R.id.chkPwr) {
            modelHolder.getFuelDrainGraphModel().setShowTooltip(isChecked);
        }
        updateVisibility();
    }

    /**
     * Applies the five flags to the series, axes, axis titles, ignition panel and touch handling.
     * The algorithm line and its event icons share autoScale. This also works before the first
     * draw, because the null checks skip sets that do not exist yet.
     */
    private void updateVisibility() {
        if (ignitionBarSet != null) {
            ignitionBarSet.setVisible(modelHolder.getFuelDrainGraphModel().isShowGrid());
        }
        if (pwrBarSet != null) {
            pwrBarSet.setVisible(modelHolder.getFuelDrainGraphModel().isShowTooltip());
        }
        if (rawDataSet != null) {
            rawDataSet.setVisible(modelHolder.getFuelDrainGraphModel().isShowLegend());
        }
        if (eventDataSet != null) {
            eventDataSet.setVisible(modelHolder.getFuelDrainGraphModel().isAutoScale());
        }
        if (algorithmDataSet != null) {
            algorithmDataSet.setVisible(modelHolder.getFuelDrainGraphModel().isAutoScale());
        }
        if (speedDataSet != null) {
            speedDataSet.setVisible(modelHolder.getFuelDrainGraphModel().isShowLabels());
        }
        // The right axis and its title follow speed only, even though the ignition and power bars
        // also depend on that axis.
        getBinding().lineChartFuelDrain.getAxisRight().setEnabled(modelHolder.getFuelDrainGraphModel().isShowLabels());
        // The left axis stays on while either fuel line is shown; the X-axis title below follows
        // the left axis.
        getBinding().lineChartFuelDrain.getAxisLeft().setEnabled(modelHolder.getFuelDrainGraphModel().isAutoScale() || modelHolder.getFuelDrainGraphModel().isShowLegend());
        getBinding().tvGraphYLabelRight.setVisibility(modelHolder.getFuelDrainGraphModel().isShowLabels() ? View.VISIBLE : View.GONE);

        // The label reads "<ignition> And <power>" when both flags are set, the ignition text with
        // ignition alone, and the power text otherwise. When neither flag is set, the panel is
        // hidden and that text is not seen.
        getBinding().panelIgnition.setVisibility(modelHolder.getFuelDrainGraphModel().isShowGrid() || modelHolder.getFuelDrainGraphModel().isShowTooltip() ? View.VISIBLE : View.GONE);
        if (modelHolder.getFuelDrainGraphModel().isShowGrid() && modelHolder.getFuelDrainGraphModel().isShowTooltip()) {
            getBinding().tvGraphYLabelIgnition.setText(getString(R.string.IGNITION_SUMMARY) + " And " + getString(R.string.master_pwr));
        } else if (modelHolder.getFuelDrainGraphModel().isShowGrid()) {
            getBinding().tvGraphYLabelIgnition.setText(getString(R.string.IGNITION_SUMMARY));
        } else {
            getBinding().tvGraphYLabelIgnition.setText(getString(R.string.master_pwr));
        }
        getBinding().tvGraphXLabel.setVisibility(getBinding().lineChartFuelDrain.getAxisLeft().isEnabled() ? View.VISIBLE : View.GONE);
        // Touch and zoom only make sense while at least one series is shown
        boolean enabled = modelHolder.getFuelDrainGraphModel().isShowGrid() || modelHolder.getFuelDrainGraphModel().isShowLegend() || modelHolder.getFuelDrainGraphModel().isAutoScale() || modelHolder.getFuelDrainGraphModel().isShowLabels() || modelHolder.getFuelDrainGraphModel().isShowTooltip();
        getBinding().lineChartFuelDrain.setDoubleTapToZoomEnabled(enabled);
        getBinding().lineChartFuelDrain.setPinchZoom(enabled);
        getBinding().lineChartFuelDrain.setTouchEnabled(enabled);
        // Once touch is off, a marker left open could not be closed by tapping, so the highlight
        // is cleared here.
        if (!enabled) {
            getBinding().lineChartFuelDrain.highlightValue(null);
        }
        getBinding().lineChartFuelDrain.invalidate();
    }

    /**
     * Uses 6 X labels in landscape and 4 otherwise. Passing false lets the axis treat the count as
     * a target rather than forcing exactly that many labels.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            XAxis xAxisLand = getBinding().lineChartFuelDrain.getXAxis();
            xAxisLand.setLabelCount(6, false);
        } else {
            XAxis xAxisLand = getBinding().lineChartFuelDrain.getXAxis();
            xAxisLand.setLabelCount(4, false);
        }
        getBinding().lineChartFuelDrain.invalidate();
    }

    /**
     * Choosing a different port resets the flags so only the algorithm line and its events are
     * shown. The setChecked calls run with listeners attached, so each changed box also passes
     * through onCheckedChanged and writes the same value again. Reselecting the current port, as
     * can happen after handleState restores the selection, keeps the flags and only redraws.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Compares the picked adapter item's port id with the id in minValue.
        if (modelHolder.getFuelDrainGraphModel().getMinValue() != portAdapter.getItem(position).getPortId()) {
            modelHolder.getFuelDrainGraphModel().setMinValue(portAdapter.getItem(position).getPortId());
            modelHolder.getFuelDrainGraphModel().setAutoScale(true);
            modelHolder.getFuelDrainGraphModel().setShowLegend(false);
            modelHolder.getFuelDrainGraphModel().setShowGrid(false);
            modelHolder.getFuelDrainGraphModel().setShowLabels(false);
            modelHolder.getFuelDrainGraphModel().setShowTooltip(false);
            if (getBinding().chkFuelAlgorithm != null) getBinding().chkFuelAlgorithm.setChecked(true);
            if (getBinding().chkFuelRawData != null) getBinding().chkFuelRawData.setChecked(false);
            if (getBinding().chkIgnition != null) getBinding().chkIgnition.setChecked(false);
            if (getBinding().chkSpeed != null) getBinding().chkSpeed.setChecked(false);
            if (getBinding().chkPwr != null) getBinding().chkPwr.setChecked(false);
        }
        drawChart();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter item opens the dialog. The event is passed to BaseActivity either way.
        if (item.getItemId() == R.id.menu_filter) {
            FilterDialog fd = filterDialog;
            if (fd != null) {
                fd.show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSelected(String filterId) {

    }

    // Static access to the shared fuel graph view model
    public static final class ModelHolder {
        /**
         * Private, so the static modelHolder field is the only instance.
         */
        private ModelHolder() {
        }

        public final FuelDrainGraphViewModel getFuelDrainGraphModel() {
            return FuelFillDrainGraphActivity.fuelDrainGraphModel;
        }

        public final void setFuelDrainGraphModel(FuelDrainGraphViewModel fuelDrainGraphViewModel) {
            FuelFillDrainGraphActivity.fuelDrainGraphModel = fuelDrainGraphViewModel;
        }
    }

    /**
     * Hides progress for every state. Success fills the port spinner and the per-port data, then
     * draws. Error shows the server error. Any other Resource2 state only hides progress.
     */
    private static final void handleState(final FuelFillDrainGraphActivity fuelFillDrainGraphActivity, final Resource2 resource) {
        fuelFillDrainGraphActivity.hideProgress();
        if (resource instanceof Resource2.Success) {
            // The listener is removed while the adapter's data and the spinner selection are
            // replaced.
            fuelFillDrainGraphActivity.getBinding().spPortSelection.setOnItemSelectedListener(null);
            final FuelDrainGraphModel fuelDrainGraphModel = (FuelDrainGraphModel)((Resource2.Success<?>)resource).getData();
            fuelFillDrainGraphActivity.getBinding().tvGraphYLabel.setText(fuelFillDrainGraphActivity.getString(R.string.fuel) + " (" + fuelDrainGraphModel.getFuelUnit() + ')');
            fuelFillDrainGraphActivity.getBinding().tvGraphYLabelRight.setText(fuelFillDrainGraphActivity.getString(R.string.speed) + " (" + fuelDrainGraphModel.getSpeedUnit() + ')');
            fuelFillDrainGraphActivity.getBinding().tvGraphXLabel.setText(fuelFillDrainGraphActivity.getString(R.string.time));
            // maxValue becomes the rounded maximum speed, later used as bar height. title becomes
            // the fuel unit that the fuel tooltips append.
            FuelFillDrainGraphActivity.modelHolder.getFuelDrainGraphModel().setMaxValue(MathKt.roundToInt(fuelDrainGraphModel.getMaxspeed()));
            FuelFillDrainGraphActivity.modelHolder.getFuelDrainGraphModel().setTitle(fuelDrainGraphModel.getFuelUnit());
            fuelFillDrainGraphActivity.getBinding().spPortSelection.setVisibility(View.VISIBLE);
            fuelFillDrainGraphActivity.getBinding().ivSpinnerArrow.setVisibility(View.VISIBLE);
            fuelFillDrainGraphActivity.portAdapter.setData(fuelDrainGraphModel.getFuelInfo());
            // For example, with ports 7 and 9 and minValue 0: at i=0, minValue becomes 7 and
            // selectedPosition stays 0; at i=1, nothing changes. If minValue were already 9,
            // selectedPosition would end as 1.
            final int size = fuelDrainGraphModel.getFuelInfo().size();
            int i = 0;
            int selectedPosition = 0;
            while (i < size) {
                // The first port becomes the selected one when none is chosen yet
                if (FuelFillDrainGraphActivity.modelHolder.getFuelDrainGraphModel().getMinValue() == 0) {
                    FuelFillDrainGraphActivity.modelHolder.getFuelDrainGraphModel().setMinValue(fuelDrainGraphModel.getFuelInfo().get(i).getPortId());
                }
                // selectedPosition becomes the spinner position of the selected port, or 0 if the
                // selected id is not in this response.
                if (FuelFillDrainGraphActivity.modelHolder.getFuelDrainGraphModel().getMinValue() == fuelDrainGraphModel.getFuelInfo().get(i).getPortId()) {
                    selectedPosition = i;
                }
                // Entries stored for ports from earlier responses are not removed; the same port
                // id is overwritten. Hashtable rejects null values, so a port whose fuel list is
                // null makes this put throw.
                fuelFillDrainGraphActivity.fuelDataByPort.put(fuelDrainGraphModel.getFuelInfo().get(i).getPortId(), fuelDrainGraphModel.getFuelInfo().get(i).getFuelData());
                ++i;
            }
            fuelFillDrainGraphActivity.getBinding().spPortSelection.setOnItemSelectedListener(null);
            // If the restored position's port matches minValue, onItemSelected only redraws when
            // it runs. If the old id is not in this response, minValue keeps it, and drawChart
            // shows only data stored for it earlier.
            fuelFillDrainGraphActivity.getBinding().spPortSelection.setSelection(selectedPosition);
            fuelFillDrainGraphActivity.getBinding().spPortSelection.setOnItemSelectedListener(fuelFillDrainGraphActivity);
            fuelFillDrainGraphActivity.drawChart();
        }
        else if (resource instanceof Resource2.Error) {
            fuelFillDrainGraphActivity.showServerError();
        }
    }

    /**
     * Turns an X value back into the millisecond timestamp stored at that index and formats it
     * with the user's preferences. Index 0, and the first label whose date differs from the
     * remembered one, show the date; later labels on the same date show only the time. Because
     * lastDate is kept between calls, each label depends on the order in which the axis asks for
     * labels.
     */
    public static final class TimeAxisFormatter extends IndexAxisValueFormatter {
        private final ArrayList<String> alLabels;
        private final AppPreferences settingsHelper;
        /**
         * Starts empty, so the first label at a nonzero index always shows the date.
         */
        private String lastDate;

        public TimeAxisFormatter(ArrayList<String> alLabels, AppPreferences helper) {
            this.alLabels = alLabels;
            this.settingsHelper = helper;
            this.lastDate = "";
        }

        @Override
        @SuppressLint("SimpleDateFormat")
        public String getAxisLabel(float value, AxisBase axisBase) {
            String label;
            // The value is rounded to the nearest index, for example 3.4 gives 3. Indices outside
            // the list give an empty label.
            int index = MathKt.roundToInt(value);
            if (index >= 0 && index < this.alLabels.size() && index == MathKt.roundToInt(value)) {
                String userDateFormat = this.settingsHelper.getUserDateFormat();
                SimpleDateFormat dateFormat = new SimpleDateFormat(userDateFormat);
                label = dateFormat.format(new Date(Long.parseLong(this.alLabels.get(index))));
                final String timeFormatPattern = DateRanges.INSTANCE.timeFormatPattern(this.settingsHelper);
                SimpleDateFormat timeFormat = new SimpleDateFormat(timeFormatPattern);
                String time = timeFormat.format(new Date(Long.parseLong(this.alLabels.get(index))));
                // For example, with labels at 0, 10 and 20 on one day and 30 on the next: 0 shows
                // the date, 10 shows the date (lastDate was empty), 20 shows the time, and 30
                // shows the new date. Index 0 never updates lastDate.
                if (index != 0) {
                    // Show the date when it changes from the previous label, otherwise only the time
                    if (!this.lastDate.equals(label)) {
                        time = label;
                    }
                    this.lastDate = label;
                    label = time;
                }
            }
            else {
                label = "";
            }
            return label;
        }
    }

    /**
     * Tooltip for a highlighted entry. It uses the entry's x as an index into the per-sample
     * string lists that drawChart built, and shows or hides each row using the same view-model
     * flags as the series.
     */
    public static final class FuelMarkerView extends ChartMarkerView {
        private ArrayList<String> tooltipTime;
        private ArrayList<String> tooltipFuel;
        private ArrayList<String> tooltipRawData;
        private ArrayList<String> tooltipSpeed;
        private ArrayList<String> tooltipIgnition;
        private ArrayList<String> tooltipPwr;
        private ArrayList<String> objectBatteryTooltip;
        private ArrayList<String> deviceBatteryTooltip;

        public FuelMarkerView(Context context, int layoutResId, ArrayList<String> tooltipTime, ArrayList<String> tooltipFuel, ArrayList<String> tooltipRawData, ArrayList<String> tooltipSpeed, ArrayList<String> tooltipIgnition, ArrayList<String> tooltipPwr, ArrayList<String> objetBatteryTooltip, ArrayList<String> deviceBatteryTooltip, Bitmap bitmap) {
            super(context, layoutResId, bitmap);
            this.tooltipTime = tooltipTime;
            this.tooltipFuel = tooltipFuel;
            this.tooltipRawData = tooltipRawData;
            this.tooltipSpeed = tooltipSpeed;
            this.tooltipIgnition = tooltipIgnition;
            this.tooltipPwr = tooltipPwr;
            this.objectBatteryTooltip = objetBatteryTooltip;
            this.deviceBatteryTooltip = deviceBatteryTooltip;
        }

        @Override
        public MPPointF getOffset() {
            // Centres the marker horizontally and places it above the point. A 200 by 80 view is
            // shifted by (-100, -80); the width is halved with integer division.
            return new MPPointF(-(this.getWidth() / 2), (-this.getHeight()));
        }

        @Override
        public void refreshContent(Entry entry, Highlight highlight) {
            ArrayList<String> alLabels = this.tooltipTime;
            // With no samples, the method returns before the superclass refresh runs.
            if (alLabels.size() <= 0) {
                return;
            }
            final LinearLayout fuelPanel = (LinearLayout)this.findViewById(R.id.panelFuel);
            final LinearLayout rawDataPanel = (LinearLayout)this.findViewById(R.id.panelRawData);
            final LinearLayout speedPanel = (LinearLayout)this.findViewById(R.id.panelSpeed);
            final LinearLayout ignitionPanel = (LinearLayout)this.findViewById(R.id.panelIgnition);
            final LinearLayout powerPanel = (LinearLayout)this.findViewById(R.id.panelPwr);
            final AppCompatTextView fuelText = (AppCompatTextView)this.findViewById(R.id.tvFuel);
            final AppCompatTextView timeText = (AppCompatTextView)this.findViewById(R.id.tvTime);
            final AppCompatTextView rawDataText = (AppCompatTextView)this.findViewById(R.id.tvRawData);
            final AppCompatTextView ignitionText = (AppCompatTextView)this.findViewById(R.id.tvIgnition);
            final AppCompatTextView speedText = (AppCompatTextView)this.findViewById(R.id.tvSpeed);
            final AppCompatTextView powerText = (AppCompatTextView)this.findViewById(R.id.tvPwr);
            final LinearLayout objectBatteryPanel = (LinearLayout)this.findViewById(R.id.panelObjectBattery);
            final LinearLayout deviceBatteryPanel = (LinearLayout)this.findViewById(R.id.panelDeviceBattery);
            final AppCompatTextView objectBatteryText = (AppCompatTextView)this.findViewById(R.id.tvObjectBattery);
            final AppCompatTextView deviceBatteryText = (AppCompatTextView)this.findViewById(R.id.tvDeviceBattery);
            fuelPanel.setVisibility(FuelFillDrainGraphActivity.modelHolder.getFuelDrainGraphModel().isAutoScale() ? View.VISIBLE : View.GONE);
            rawDataPanel.setVisibility(FuelFillDrainGraphActivity.modelHolder.getFuelDrainGraphModel().isShowLegend() ? View.VISIBLE : View.GONE);
            speedPanel.setVisibility(FuelFillDrainGraphActivity.modelHolder.getFuelDrainGraphModel().isShowLabels() ? View.VISIBLE : View.GONE);
            ignitionPanel.setVisibility(FuelFillDrainGraphActivity.modelHolder.getFuelDrainGraphModel().isShowGrid() ? View.VISIBLE : View.GONE);
            powerPanel.setVisibility(FuelFillDrainGraphActivity.modelHolder.getFuelDrainGraphModel().isShowTooltip() ? View.VISIBLE : View.GONE);
            // Both battery rows follow the power flag rather than having flags of their own.
            objectBatteryPanel.setVisibility(FuelFillDrainGraphActivity.modelHolder.getFuelDrainGraphModel().isShowTooltip() ? View.VISIBLE : View.GONE);
            deviceBatteryPanel.setVisibility(FuelFillDrainGraphActivity.modelHolder.getFuelDrainGraphModel().isShowTooltip() ? View.VISIBLE : View.GONE);
            // Line and bar entries both carry the sample index as x, so the same lookup works
            // whichever series was highlighted.
            final int sample = (int)entry.getX();
            fuelText.setText(this.tooltipFuel.get(sample));
            timeText.setText(this.tooltipTime.get(sample));
            rawDataText.setText(this.tooltipRawData.get(sample));
            ignitionText.setText(this.tooltipIgnition.get(sample));
            powerText.setText(this.tooltipPwr.get(sample));
            objectBatteryText.setText(this.objectBatteryTooltip.get(sample));
            deviceBatteryText.setText(this.deviceBatteryTooltip.get(sample));
            final Context context = this.getContext();
            String ignition = this.tooltipIgnition.get(sample);
            int powerColor = R.color.running;
            // contains is used instead of equals because of the ": " prefix, so ": On" is coloured
            // running and other values are coloured stop.
            ignitionText.setTextColor(ContextCompat.getColor(context, StringsKt.contains(ignition, "On", true) ? R.color.running : R.color.stop));
            String power = this.tooltipPwr.get(sample);
            if (!StringsKt.contains(power, "On", true)) {
                powerColor = R.color.stop;
            }
            powerText.setTextColor(ContextCompat.getColor(context, powerColor));
            // The speed text is filled even when the speed row is hidden, so it is ready if that
            // row is shown.
            speedText.setText(this.tooltipSpeed.get(sample));
            super.refreshContent(entry, highlight);
        }
    }
}
