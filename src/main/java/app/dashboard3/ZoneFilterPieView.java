/*
 * Shows a dashboard status widget as a pie chart with a matching list of rows, plus an optional
 * zone filter button. The constructor inflates the layout and configures the chart. It creates the
 * zone dialog, wires the retry and zone buttons, and starts with the status panel shown.
 * bindJobStatus must be called to fill the title, the zone choices, the list and the chart, and it
 * hides that panel. A zone picked in the dialog is stored in selectedZone and reported through
 * onZoneSelection as an int. Tapping a slice opens that slice's table, or shows a toast when its
 * count is zero.
 */
package app.dashboard3;

import android.content.Context;
import android.graphics.Color;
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.binding.JobStatusWidgetBinding;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.gpssolutions.traksolution.R;

import app.date.AppUtils;
import app.filter.SensorSelectDialog;
import app.listener.FilterResultListener;
import app.map.BaseWidgetView;
import app.ui.JobStatusAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.ArrayList;
import java.util.Arrays;

import welratec.jalsavo.models.DefaultItem;
import welratec.jalsavo.models.JobStatusItem;
import welratec.jalsavo.models.SpinnerItem;

public final class ZoneFilterPieView extends BaseWidgetView {

    private final JobStatusWidgetBinding binding;

    /**
     * Field initializers run before the constructor body whatever their position in the class, so
     * adapter and zoneItems already exist when the constructor and its listeners use them.
     */
    private JobStatusAdapter adapter = new JobStatusAdapter();
    private JobStatusItem widgetData;

    public ZoneFilterPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = JobStatusWidgetBinding.inflate(LayoutInflater.from(context));

        addView(binding.getRoot());
        setupChart();

        zoneDialog = new SensorSelectDialog(context, R.style.FullScreenDialogFilter);
        selectedZone = new SpinnerItem();
        // "-1" means no zone has been picked yet
        selectedZone.setSpinnerId("-1");

        // Retry shows the progress bar and hides the try-again panel before the callback runs, so
        // a loading state is visible while the data is fetched again.
        binding.statusProgressPanel.retryButton.setOnClickListener(v -> {
            binding.statusProgressPanel.progressLayout.setVisibility(View.VISIBLE);
            binding.statusProgressPanel.errorLayout.setVisibility(View.GONE);
            Function0<Unit> onRetryClick = getOnRetryClick();
            if (onRetryClick != null) {
                onRetryClick.invoke();
            }
        });

        binding.zoneFilterButton.setOnClickListener(v -> {
            // Before the first bindJobStatus, widgetData is null and the dialog gets an empty
            // title.
            String zoneLabel = widgetData != null ? widgetData.getZoneLabel() : null;
            zoneDialog.setTitle(zoneLabel == null ? "" : zoneLabel);
            String spinnerId = selectedZone != null ? selectedZone.getSpinnerId() : null;
            // The dialog marks the current zone id, or "-1" when none is set, among the zoneItems
            // filled by the last bind.
            zoneDialog.showItems(zoneItems, spinnerId == null ? "-1" : spinnerId);
            zoneDialog.show();
        });

        zoneDialog.setIntegration(new FilterResultListener() {
            @Override
            public void onFilterResult(String checkId, String checkName) {
                Intrinsics.checkNotNullParameter(checkId, "checkId");
                Intrinsics.checkNotNullParameter(checkName, "checkName");
                // Only a different id is acted on, so picking the zone that is already selected
                // changes nothing and fires no callback.
                if (!Intrinsics.areEqual(checkId, selectedZone != null ? selectedZone.getSpinnerId() : null)) {
                    if (selectedZone != null) {
                        selectedZone.setSpinnerId(checkId);
                    }
                    if (selectedZone != null) {
                        selectedZone.setSpinnerText(checkName);
                    }
                    binding.zoneFilterButton.setText(checkName);
                    Function1<Integer, Unit> onZoneSelection = getOnZoneSelection();
                    if (onZoneSelection != null) {
                        // Integer.parseInt throws NumberFormatException if checkId is not a
                        // decimal integer.
                        onZoneSelection.invoke(Integer.parseInt(checkId));
                    }
                }
            }
        });
        // The whole status panel stays visible until bindJobStatus hides it.
        showErrorView();
    }

    public ZoneFilterPieView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    private SensorSelectDialog zoneDialog;

    private Function1<? super Integer, Unit> onZoneSelection;

    private ArrayList<SpinnerItem> zoneItems = new ArrayList();

    private SpinnerItem selectedZone;

    public final JobStatusAdapter getAdapter() {
        return adapter;
    }

    public final JobStatusWidgetBinding getBinding() {
        return binding;
    }

    public final Function1<Integer, Unit> getOnZoneSelection() {
        return (Function1<Integer, Unit>)onZoneSelection;
    }

    public final JobStatusItem getWidgetData() {
        return widgetData;
    }

    /**
     * Hides the whole status panel root, including its progress and error layouts; showErrorView
     * reverses this.
     */
    public void hideErrorView() {
        binding.statusProgressPanel.getRoot().setVisibility(GONE);
    }

    public final void setAdapter(final JobStatusAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.adapter = adapter;
    }

    public final void setOnZoneSelection(final Function1<? super Integer, Unit> onZoneSelection) {
        this.onZoneSelection = onZoneSelection;
    }

    public final void setWidgetData(final JobStatusItem widgetData) {
        this.widgetData = widgetData;
    }

    public void showErrorView() {
        binding.statusProgressPanel.getRoot().setVisibility(VISIBLE);
    }

    public void onFilterValueChanged(int widgetId, String filterValue, boolean isError) {

    }

    private final void setupChart() {
        binding.pieChart.getDescription().setEnabled(false);
        binding.pieChart.getLegend().setEnabled(false);
        // Allows at most a tenfold horizontal zoom.
        binding.pieChart.getViewPortHandler().setMaximumScaleX(10.0f);
        binding.pieChart.setDrawCenterText(true);
        binding.pieChart.setRotationAngle(0F);
        binding.pieChart.setDrawHoleEnabled(true);
        binding.pieChart.setDrawEntryLabels(false);
        binding.pieChart.setEntryLabelColor(ContextCompat.getColor(getContext(), R.color.white));
        TypedValue value = new TypedValue();
        // Reads the dimension resource as a raw float, with references resolved, and uses it as
        // the label text size.
        getResources().getValue(R.dimen.pie_graph_font_dashboard, value, true);
        binding.pieChart.setEntryLabelTextSize(value.getFloat());
        // Rotation by touch is on only where the isTablet boolean resource is true.
        binding.pieChart.setRotationEnabled(this.getResources().getBoolean(R.bool.isTablet));
        binding.pieChart.setHighlightPerTapEnabled(true);
    }

    // Uses false for isZoneVisible when bit 2 of the mask is set
    public static void bindJobStatus$default(ZoneFilterPieView view, JobStatusItem jobStatusItem, boolean isZoneVisible, int mask, Object marker) {
        if ((mask & 2) != 0) {
            isZoneVisible = false;
        }

        // The marker argument is never used.
        view.bindJobStatus(jobStatusItem, isZoneVisible);
    }

    public final void bindJobStatus(JobStatusItem jobStatusItem, boolean isZoneVisible) {
        Intrinsics.checkNotNullParameter(jobStatusItem, "jobStatusItem");
        View btnZoneFilter = binding.zoneFilterButton;
        Intrinsics.checkNotNullExpressionValue(btnZoneFilter, "binding.zoneFilterButton");
        btnZoneFilter.setVisibility(isZoneVisible ? VISIBLE : GONE);
        // The old data is captured before widgetData is overwritten further down; it decides
        // whether this is the first bind.
        JobStatusItem previousData = widgetData;
        if (previousData != null) {
            // Already bound once: keep the selected zone's name unless no zone is selected
            TextView zoneButton = binding.zoneFilterButton;
            String zoneText = null;
            // A selection of "-1" means no zone is picked, so the button shows the translated zone
            // label of the new item; otherwise it keeps the picked zone's name.
            if (Intrinsics.areEqual(selectedZone != null ? selectedZone.getSpinnerId() : null, "-1")) {
                zoneText = AppUtils.Companion.getTranslatedLabel("3015", jobStatusItem.getZoneLabel());
            } else if (selectedZone != null) {
                zoneText = selectedZone.getSpinnerText();
            }
            zoneButton.setText(zoneText);
        }

        // On the first bind the button always shows the translated zone label.
        if (previousData == null) {
            TextView zoneButton = binding.zoneFilterButton;
            String zoneText = AppUtils.Companion.getTranslatedLabel("3015", jobStatusItem.getZoneLabel());
            zoneButton.setText(zoneText);
        }

        widgetData = jobStatusItem;
        binding.titleLabel.setText(jobStatusItem.getWidgetHeader());
        // zoneItems is the same list the dialog shows, so it is rebuilt from the new item's zones
        // on every bind, with each id turned into a string.
        zoneItems.clear();
        for (DefaultItem zone : jobStatusItem.getZoneList()) {
            zoneItems.add(new SpinnerItem(String.valueOf(zone.getId()), zone.getName()));
        }
        // The panel is hidden even when chart data is missing.
        hideErrorView();
        JobStatusItem.ChartData status = jobStatusItem.getChartData();
        // With no chart data, the list and chart keep whatever an earlier bind put there.
        if (status != null) {
            binding.jobStatusList.setAdapter(adapter);
            // The adapter gets its own copy of the rows.
            ArrayList<JobStatusItem.Data> newData = new ArrayList<>(status.getData());
            adapter.setItems(newData);
            try {
                // Clearing removes the previous bind's entries before new ones are added.
                binding.pieChart.clear();
                binding.pieChart.setNoDataText("");
                binding.pieChart.setDrawHoleEnabled(true);
                binding.pieChart.setDrawSlicesUnderHole(false);
                binding.pieChart.setHoleRadius(50f);
                binding.pieChart.setHoleColor(ContextCompat.getColor(getContext(), R.color.colorDashboardFleetStatusHole));
                binding.pieChart.setTransparentCircleColor(ContextCompat.getColor(getContext(), R.color.colorTheme));
                binding.pieChart.setTransparentCircleAlpha(255);
                ArrayList<PieEntry> entries = new ArrayList<>();
                // For a total of 42 and label "Vehicles", the text is "42\nVehicles". Span 0..2
                // gets the theme color, 2.5x size and bold. Span 2..11, which includes the
                // newline, gets the label color.
                String centerText = status.getTotalVehicle() + "\n" + status.getTotalLabel();
                SpannableString ss = new SpannableString(centerText);
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorThemeFont)), 0, String.valueOf(status.getTotalVehicle()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new RelativeSizeSpan(2.5f), 0, String.valueOf(status.getTotalVehicle()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, String.valueOf(status.getTotalVehicle()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorDashboardObjectLabel)), String.valueOf(status.getTotalVehicle()).length(), centerText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.pieChart.setCenterText(ss);
                ArrayList<Integer> colors = new ArrayList<>();
                int num = status.getData().size();
                // For each row, a positive percentage becomes a label such as 12.5 giving
                // "12.50%", formatted with the default locale. A zero or negative one gets an
                // empty label.
                for (int i = 0; i < num; i++) {
                    String percentVal = "";
                    if (status.getData().get(i).getPercentage() > 0) {
                        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                        percentVal = String.format("%.2f", Arrays.copyOf(new Object[]{status.getData().get(i).getPercentage()}, 1));
                        percentVal = percentVal + "%";
                    }
                    // Color.parseColor throws on a color string it cannot read. The catch below
                    // then stops the bind, leaving the chart cleared with empty no-data text.
                    colors.add(Color.parseColor(status.getData().get(i).getColor()));
                    // Each entry's value is the percentage, and its data is the row index as a
                    // Float; entries and colors are added in row order, so index i matches row i.
                    entries.add(new PieEntry((float) status.getData().get(i).getPercentage(), percentVal, Float.valueOf(i)));
                }
                binding.pieChart.setTouchEnabled(true);
                PieDataSet set = new PieDataSet(entries, "");
                PieData data = new PieData(set);
                set.setColors(colors);
                set.setValueTextColor(ContextCompat.getColor(getContext(), R.color.black));
                set.setHighlightEnabled(true);
                set.setValueLinePart1Length(0.45F);
                set.setValueLinePart2Length(0.5F);
                set.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
                set.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
                set.setValueTextSize(8f);
                // A new listener is set on every bind and captures this bind's data set and chart
                // data, so taps always refer to the rows currently shown.
                binding.pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                    @Override
                    public void onNothingSelected() {

                    }

                    @Override
                    public void onValueSelected(Entry entry, Highlight highlight) {
                        if (entry != null) {
                            DataSet dataSet = set;
                            JobStatusItem.ChartData chartInfo = status;
                            ZoneFilterPieView layout = ZoneFilterPieView.this;
                            // The entry's position in the data set equals its row index in the
                            // chart data, because both were built in the same loop.
                            int entryIndex = dataSet.getEntryIndex(entry);

                            // Open the slice's table, or tell the user there is nothing to show
                            if (chartInfo.getData().get(entryIndex).getCount() != 0) {
                                AppUtils.Companion appUtils = AppUtils.Companion;
                                Context context = layout.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "context");
                                appUtils.openDashboardTable(context, chartInfo.getData().get(entryIndex).getDataTable(), appUtils.getTranslatedLabel("3015", chartInfo.getData().get(entryIndex).getLabel()));
                            } else {
                                AppUtils.Companion appUtils = AppUtils.Companion;
                                Context context = layout.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "context");
                                String message = layout.getContext().getString(R.string.no_data_available);
                                Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.no_data_available)");
                                appUtils.showToast(context, message);
                            }
                        }
                    }
                });
                // Value text is turned off here, and entry labels are turned off in setupChart, so
                // slices show only their colors.
                set.setDrawValues(false);
                binding.pieChart.setData(data);
                // Both axes animate for 2000 ms before the chart is redrawn.
                binding.pieChart.animateXY(2000, 2000);
                binding.pieChart.invalidate();
            } catch (Exception e) {
                // Any exception in chart building is printed and swallowed, so the chart stays in
                // whatever state the failing step left it.
                e.printStackTrace();
            }
        }
    }
}
