/*
 * Renders each expense summary as a card with the vehicle info, avoidable and unavoidable cost
 * texts, and a donut chart of both costs' shares of the total. The chart is fully reconfigured on
 * every bind: styling first, then clear() to drop a recycled card's old data, then a spannable
 * center label holding the rounded total, and finally a fresh two-slice data set, animation and
 * redraw. The vehicle info text is registered for filtering.
 */
package app.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.LayExpenseSummaryCardItemBinding;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.gpssolutions.traksolution.R;

import app.error.InputUtilsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import java.util.ArrayList;
import java.util.List;

import welratec.jalsavo.models.ExpenseSummaryItem;

public final class ExpenseSummaryAdapter
        extends BaseRecyclerAdapter<ExpenseSummaryItem, LayExpenseSummaryCardItemBinding> {

    public ExpenseSummaryAdapter() {
        super(ExpenseSummaryInflater.INSTANCE);
        addFilters(new ExpenseSummaryIdExtractor());
    }

    @Override
    public void bindItem(LayExpenseSummaryCardItemBinding binding,
                         ExpenseSummaryItem item,
                         int position) {

        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");

        binding.vehicleNumber.setText(item.getVehicleInfo());

        // The currency symbol is prefixed with no space here, unlike the center total below, which
        // uses one.
        String avoidableValue = InputUtilsKt.getCurrencySymbol(item.getCurrencyUnit()) + item.getAvoidableCost();
        String unavoidableValue = InputUtilsKt.getCurrencySymbol(item.getCurrencyUnit()) + item.getUnavoidableCost();

        binding.avoidableValue.setText(avoidableValue);
        binding.unavoidableValue.setText(unavoidableValue);

        binding.expensePieChart.getDescription().setEnabled(false);
        binding.expensePieChart.getLegend().setEnabled(false);
        binding.expensePieChart.getViewPortHandler().setMaximumScaleX(10f);

        binding.expensePieChart.setDrawCenterText(true);
        binding.expensePieChart.setRotationAngle(0f);
        binding.expensePieChart.setDrawHoleEnabled(true);
        binding.expensePieChart.setDrawEntryLabels(false);

        binding.expensePieChart.setEntryLabelColor(
                ContextCompat.getColor(getContext(), R.color.white));
        TypedValue tv = new TypedValue();
        // With resolveRefs true, getFloat reads the raw value, so this resource must be stored as
        // a plain float, not as a dp or sp dimension.
        getContext().getResources().getValue(R.dimen.pie_graph_font_expense, tv, true);
        binding.expensePieChart.setEntryLabelTextSize(tv.getFloat());
        // Touch rotation is enabled only when the isTablet boolean resource is true.
        binding.expensePieChart.setRotationEnabled(
                getContext().getResources().getBoolean(R.bool.isTablet));
        binding.expensePieChart.setHighlightPerTapEnabled(true);

        // clear() removes data left from a previously bound item, and the empty no-data text keeps
        // the chart blank until new data is set.
        binding.expensePieChart.clear();
        binding.expensePieChart.setNoDataText("");
        binding.expensePieChart.setDrawHoleEnabled(true);
        binding.expensePieChart.setDrawSlicesUnderHole(false);
        // The hole radius is a percentage of the chart radius, so 80 leaves a thin ring. An alpha
        // of 255 makes the transparent circle fully opaque.
        binding.expensePieChart.setHoleRadius(80f);
        binding.expensePieChart.setHoleColor(
                ContextCompat.getColor(getContext(), R.color.colorDashboardFleetStatusHole));
        binding.expensePieChart.setTransparentCircleColor(
                ContextCompat.getColor(getContext(), R.color.colorTheme));
        binding.expensePieChart.setTransparentCircleAlpha(255);

        // With a symbol "$" and a total of 1234.6, this gives "$ 1235", because roundToInt rounds
        // to the nearest integer.
        String totalExpense = InputUtilsKt.getCurrencySymbol(item.getCurrencyUnit()) + " "
                + MathKt.roundToInt(item.getTotalExpense());
        String centerText = totalExpense + "\n" +
                getContext().getString(R.string.total);

        SpannableString spannableString = new SpannableString(centerText);
        // The spans split at totalExpense.length(). For "$ 1235", indices 0 to 6 are bold in
        // report_text_color. The newline and total label after them use report_icon_color.
        spannableString.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.report_text_color)),
                0,
                totalExpense.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new RelativeSizeSpan(1f),
                0,
                totalExpense.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new StyleSpan(Typeface.BOLD),
                0,
                totalExpense.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.report_icon_color)),
                totalExpense.length(),
                centerText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.expensePieChart.setCenterText(spannableString);

        ArrayList<PieEntry> yVals = new ArrayList<>();
        // Each slice is that cost as a percent of the total, using floating division because the
        // total is floating-point. An avoidable cost of 250 out of 1000 gives 25.0; an unavoidable
        // cost of 750 gives 75.0.
        float avoid = (float) ((item.getAvoidableCost()/item.getTotalExpense()) * 100);
        float unAvoid = (float) ((item.getUnavoidableCost()/item.getTotalExpense()) * 100);
        // The third argument attaches 1 or 2 as entry data. These labels are never drawn, because
        // entry labels are disabled above.
        yVals.add(new PieEntry(avoid,"avoid",1));
        yVals.add(new PieEntry(unAvoid,"Unavoid",2));

        PieDataSet dataSet = new PieDataSet(yVals,"");
        PieData data = new PieData(dataSet);
        // Colors follow entry order: the avoidable slice takes the array's first color and the
        // unavoidable slice takes the second.
        int[] colorArray = getContext().getResources().getIntArray(R.array.expenseColorArray);
        Intrinsics.checkNotNullExpressionValue(colorArray, "getContext().resources.g\u2026.array.expenseColorArray)");
        List<Integer> colors = ArraysKt.toList(colorArray);
        dataSet.setColors(colors);
        dataSet.setValueTextColor(
                ContextCompat.getColor(getContext(),R.color.black));
        dataSet.setHighlightEnabled(true);
        dataSet.setValueLinePart1Length(0.45f);
        dataSet.setValueLinePart2Length(0.5f);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        dataSet.setValueTextSize(8f);
        // With values off and entry labels off, the value text, line and position settings above
        // produce no visible output.
        dataSet.setDrawValues(false);

        binding.expensePieChart.setData(data);
        binding.expensePieChart.animateXY(2000, 2000);
        binding.expensePieChart.invalidate();
    }
}
