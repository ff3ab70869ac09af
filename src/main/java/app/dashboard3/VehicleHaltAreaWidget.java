/*
 * Shows a donut chart card of where vehicles halt, with a text row for each category and the
 * vehicle total in the chart's centre. The constructor applies the fixed chart look once in
 * setupChart and shows the progress panel. setData stores the bean and hides the panel. It then
 * fills the six value and label texts and rebuilds the chart from the bean's list of values. A
 * null chart block leaves every text and the chart as an earlier call left them.
 */
package app.dashboard3;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.map.BaseWidgetView;
import app.ui.binding.VehicleHaltAreaBinding;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.gpssolutions.traksolution.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import welratec.jalsavo.models.ChartDataVehicleHaltArea;
import welratec.jalsavo.models.VehicleHaltAreaWidgetBean;
import kotlin.math.MathKt;
import kotlin.collections.ArraysKt;

public final class VehicleHaltAreaWidget extends BaseWidgetView {

    private final VehicleHaltAreaBinding binding;

    private VehicleHaltAreaWidgetBean widgetData;

    public VehicleHaltAreaWidget(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        VehicleHaltAreaBinding binding = VehicleHaltAreaBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
        this.binding = binding;

        addView(binding.getRoot());

        // Runs once here, while setData sets the parts that change on each bind, such as the hole,
        // colours, centre text and data.
        setupChart();

        binding.panelStatusProgress.retryButton.setOnClickListener(view -> {
            // The retry tap hides the progress bar and shows the retry panel before calling the
            // hook, which may be null.
            binding.panelStatusProgress.progressBar.setVisibility(View.GONE);
            binding.panelStatusProgress.retryPanel.setVisibility(View.VISIBLE);
            Function0<Unit> onRetryClick = getOnRetryClick();
            if (onRetryClick != null) {
                onRetryClick.invoke();
            }
        });
        // The panel is visible from creation until setData hides it.
        show();
    }

    public final VehicleHaltAreaBinding getBinding() {
        return binding;
    }

    public final VehicleHaltAreaWidgetBean getWidgetData() {
        return widgetData;
    }

    public final void setWidgetData(VehicleHaltAreaWidgetBean vehicleHaltAreaWidgetBean) {
        this.widgetData = vehicleHaltAreaWidgetBean;
    }

    public void show() {
        binding.panelStatusProgress.getRoot().setVisibility(View.VISIBLE);

    }

    public void hide() {
        binding.panelStatusProgress.getRoot().setVisibility(View.GONE);
    }

    private String formatPercentLabel(int count, double percentage) {
        // Rounds the percentage to a whole number and keeps a trailing space, so count 12 with
        // 33.4 gives "12 (33%) ". A NaN percentage makes roundToInt throw, and these calls run
        // outside the try block.
        return count + " (" + MathKt.roundToInt(percentage) + "%) " ;
    }

    public final void setData(VehicleHaltAreaWidgetBean vehicleHaltAreaWidgetBean) {
        Intrinsics.checkNotNullParameter(vehicleHaltAreaWidgetBean, "vehicleHaltAreaWidgetBean");

        this.widgetData = vehicleHaltAreaWidgetBean;

        binding.tvTitle.setText(vehicleHaltAreaWidgetBean.getWidgetHeader());
        // The panel is hidden even when the chart block turns out to be null.
        hide();
        ChartDataVehicleHaltArea chartDataVehicleHaltArea = vehicleHaltAreaWidgetBean.getChartData();
        if (chartDataVehicleHaltArea != null) {
            // The six values and labels are set before the try, so a failure while building the
            // chart leaves them filled.
            binding.tvDumpYardValue.setText(formatPercentLabel(chartDataVehicleHaltArea.getDumpyardHaltCount(), chartDataVehicleHaltArea.getDumpYardHaltPercentage()));
            binding.tvTransferStationValue.setText(formatPercentLabel(chartDataVehicleHaltArea.getTransferStationCount(), chartDataVehicleHaltArea.getTransferStationPercentage()));
            binding.tvParkingStationValue.setText((formatPercentLabel(chartDataVehicleHaltArea.getParkingStationCount(), chartDataVehicleHaltArea.getParkingStationPercentage())));
            binding.tvUndeployedValue.setText(formatPercentLabel(chartDataVehicleHaltArea.getUndeployedCount(), chartDataVehicleHaltArea.getUndeployedPercentage()));
            binding.tvInTransitValue.setText(formatPercentLabel(chartDataVehicleHaltArea.getInTransitHaltCount(), chartDataVehicleHaltArea.getInTransitHaltPercentage()));
            binding.tvNoDataValue.setText(formatPercentLabel(chartDataVehicleHaltArea.getNoDataVehicleCount(), chartDataVehicleHaltArea.getNoDataVehiclePercentage()));

            binding.tvDumpYardLabel.setText(chartDataVehicleHaltArea.getDumpYardLabel());
            binding.tvTransferStationLabel.setText(chartDataVehicleHaltArea.getTransferStationLabel());
            binding.tvParkingStationLabel.setText(chartDataVehicleHaltArea.getParkingStationLabel());
            binding.tvUndeployedLabel.setText(chartDataVehicleHaltArea.getUndeployedLabel());
            binding.tvInTransitLabel.setText(chartDataVehicleHaltArea.getInTransitLabel());
            binding.tvNoDataLabel.setText(chartDataVehicleHaltArea.getNodataLabel());

            try {
                // clear drops the previous data so a repeated bind starts from an empty chart. The
                // empty no-data text keeps an empty chart blank instead of showing a message.
                binding.pieChartDashboard.clear();

                binding.pieChartDashboard.setNoDataText("");
                binding.pieChartDashboard.setDrawHoleEnabled(true);
                binding.pieChartDashboard.setDrawSlicesUnderHole(false);
                binding.pieChartDashboard.setHoleRadius(50f);
                binding.pieChartDashboard.setHoleColor(ContextCompat.getColor(getContext(), R.color.colorDashboardFleetStatusHole));
                binding.pieChartDashboard.setTransparentCircleColor(ContextCompat.getColor(getContext(), R.color.colorTheme));
                // An alpha of 255 draws the transparent circle fully opaque in the theme colour.
                binding.pieChartDashboard.setTransparentCircleAlpha(255);

                List<PieEntry> chartEntries = new ArrayList<>();

                // in centre of the pie chart
                String fullTimedFormat = chartDataVehicleHaltArea.getTotalVehicle() + "\n" + chartDataVehicleHaltArea.getTotalLabel();
                SpannableString spanString = new SpannableString(fullTimedFormat);

                // The span boundaries come from the length of the total as text. For a total of 48
                // and label Vehicles the text is "48\nVehicles": characters 0 to 2 get the colour,
                // 2.5 times size and bold, and the newline and label get the label colour.
                spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorThemeFont)), 0, String.valueOf(chartDataVehicleHaltArea.getTotalVehicle()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanString.setSpan(new RelativeSizeSpan(2.5f), 0, String.valueOf(chartDataVehicleHaltArea.getTotalVehicle()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, String.valueOf(chartDataVehicleHaltArea.getTotalVehicle()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorDashboardObjectLabel)), String.valueOf(chartDataVehicleHaltArea.getTotalVehicle()).length(), fullTimedFormat.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                binding.pieChartDashboard.setCenterText(spanString);


                // Builds one slice per value, in list order, and each slice's data holds its index
                // as a float.
                for (int i = 0; i < chartDataVehicleHaltArea.getChartData().size(); i++) {

                    String formatted = "";
                    double chartValue = chartDataVehicleHaltArea.getChartData().get(i).doubleValue();
                    // Zero or negative values get an empty label. Positive ones are formatted with
                    // two decimals in the default locale plus a percent sign, so 12.5 becomes
                    // "12.50%".
                    if (chartValue > 0) {
                        formatted = String.format("%.2f", chartDataVehicleHaltArea.getChartData().get(i));
                        formatted += "%";
                    }

                    chartEntries.add(new PieEntry((float) chartDataVehicleHaltArea.getChartData().get(i).doubleValue(), formatted, (float) i));
                }

                binding.pieChartDashboard.setTouchEnabled(true);

                PieDataSet pieDataSet = new PieDataSet(chartEntries, "");
                PieData pieData = new PieData(pieDataSet);

                // Slice colours are taken from the resource array in entry order.
                int[] colorArray = getResources().getIntArray(R.array.VehicleHaltAreaColorArray);
                pieDataSet.setColors(ArraysKt.toList(colorArray));

                pieDataSet.setValueTextColor(ContextCompat.getColor(getContext(), R.color.black));
                pieDataSet.setHighlightEnabled(true);

                pieDataSet.setValueLinePart1Length(0.45f);
                pieDataSet.setValueLinePart2Length(0.5f);
                pieDataSet.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
                pieDataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
                pieDataSet.setValueTextSize(8f);

                binding.pieChartDashboard.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                    @Override
                    public void onValueSelected(Entry e, Highlight h) {
                    }

                    @Override
                    public void onNothingSelected() {

                    }
                });

                // Value text is turned off here, and setupChart turned off entry labels, so the
                // slices are drawn without text. The figures show in the side texts and the
                // centre.
                pieDataSet.setDrawValues(false);
                binding.pieChartDashboard.setData(pieData);
                // Animates both axes over 2000 ms each on every bind.
                binding.pieChartDashboard.animateXY(2000, 2000);
                binding.pieChartDashboard.invalidate();
            } catch (Exception e) {
                // Chart errors are printed and swallowed, and the texts set above stay.
                e.printStackTrace();
            }
        }
    }

    private void setupChart() {
        // Applies the fixed settings once from the constructor: no description or legend, start
        // angle 0 and entry labels off.
        binding.pieChartDashboard.getDescription().setEnabled(false);
        binding.pieChartDashboard.getLegend().setEnabled(false);
        binding.pieChartDashboard.getViewPortHandler().setMaximumScaleX(10f);
        binding.pieChartDashboard.setDrawCenterText(true);
        binding.pieChartDashboard.setRotationAngle(0f);
        binding.pieChartDashboard.setDrawHoleEnabled(true);
        binding.pieChartDashboard.setDrawEntryLabels(false);
        binding.pieChartDashboard.setEntryLabelColor(ContextCompat.getColor(getContext(), R.color.white));
        TypedValue outValue = new TypedValue();
        // The resource is read through a TypedValue, and its float is used directly as the entry
        // label text size.
        getResources().getValue(R.dimen.pie_graph_font_dashboard, outValue, true);
        binding.pieChartDashboard.setEntryLabelTextSize(outValue.getFloat());
        // Users can rotate the chart only when the isTablet boolean resource is true.
        binding.pieChartDashboard.setRotationEnabled(getResources().getBoolean(R.bool.isTablet));
        binding.pieChartDashboard.setHighlightPerTapEnabled(true);
    }
}
