/*
 * Shows an event item as a header, a tinted side image, two axis labels and a list of up to seven
 * bars, fed to a MoreAlertAdapter. The constructor inflates the binding and wires the progress
 * overlay to the retry callback inherited from BaseWidgetView. showLoading and hideLoading toggle
 * that overlay, and setData hides it before it fills the view. When the item has chart data,
 * setData also stores the item and makes the next-level view open the item's table through
 * AppUtils.
 */
package app.dashboard3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import app.date.AppUtils;
import app.map.BaseWidgetView;
import app.ui.MoreAlertAdapter;
import app.ui.binding.WidgetMoreAlertHorizontalChartBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;

import welratec.jalsavo.models.AdasDmsEventItem;
import welratec.jalsavo.models.MoreObjectAlertItem;
import welratec.jalsavo.models.Table;

public final class AdasChartWidget extends BaseWidgetView {

    /**
     * Created once in the constructor; its root is the only child this view adds to itself.
     */
    private final WidgetMoreAlertHorizontalChartBinding binding;

    /**
     * Holds the last item given to setData or setWidgetData, and stays null until then; this class
     * only hands it back through the getter.
     */
    private AdasDmsEventItem widgetData;

    public AdasChartWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated without a parent, so the root only joins the hierarchy through the addView call
        // below.
        WidgetMoreAlertHorizontalChartBinding binding = WidgetMoreAlertHorizontalChartBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
        this.binding = binding;
        addView(binding.getRoot());
        // The whole progress overlay root is the retry target, so a tap anywhere on it while it is
        // visible starts a retry.
        binding.moreAlertsProgress.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AdasChartWidget.retryClicked(AdasChartWidget.this, view);
            }
        });
    }

    /**
     * Only invokes the retry callback, if one is set; it changes no visibility itself, so showing
     * the overlay again is left to the caller.
     */
    private static final void retryClicked(AdasChartWidget adasChartWidget, View view) {
        Intrinsics.checkNotNullParameter(adasChartWidget, "this$0");
        Function0<Unit> onRetryClick = adasChartWidget.getOnRetryClick();
        if (onRetryClick != null) {
            onRetryClick.invoke();
        }
    }

    /**
     * A null table makes the tap do nothing; otherwise the table opens with its row count passed
     * as text, so a table with 4 rows passes "4".
     */
    private static final void detailsClicked(final AdasDmsEventItem adasDmsEventItem, final AdasChartWidget adasChartWidget, View view) {
        Intrinsics.checkNotNullParameter(adasDmsEventItem, "$adasDmsEventItem");
        Intrinsics.checkNotNullParameter(adasChartWidget, "this$0");
        Table table = adasDmsEventItem.getTable();
        if (table != null) {
            AppUtils.Companion appUtils = AppUtils.Companion;
            Context context = adasChartWidget.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            appUtils.openDashboardTable(context, table, String.valueOf(table.getTableData().size()));
        }
    }

    public void hideLoading() {
        this.binding.moreAlertsProgress.getRoot().setVisibility(View.GONE);
    }

    /**
     * Hides loading first, so the overlay is gone even if filling the chart fails below; alertType
     * picks the tint colour and is also handed to the adapter.
     */
    public final void setData(final AdasDmsEventItem adasDmsEventItem, int alertType) {
        Intrinsics.checkNotNullParameter(adasDmsEventItem, "adasDmsEventItem");
        hideLoading();
        this.widgetData = adasDmsEventItem;
        this.binding.titleLabel.setText(adasDmsEventItem.getWidgetHeader());
        ImageView imageView = this.binding.tileSideImage;
        AppUtils.Companion appUtils = AppUtils.Companion;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        imageView.setColorFilter(appUtils.getColorForEvent(context, alertType));
        this.binding.topLabel.setVisibility(View.VISIBLE);
        this.binding.bottomLabel.setVisibility(View.VISIBLE);
        this.binding.topLabel.setText(appUtils.getTranslatedLabel("3015", adasDmsEventItem.getXLabel()));
        this.binding.bottomLabel.setText(appUtils.getTranslatedLabel("3015", adasDmsEventItem.getY1Label()));
        // Any exception while reading chart data or filling the adapter is printed and swallowed;
        // the header, tint and labels set above stay as they are.
        try {
            ArrayList<AdasDmsEventItem.ChartData> chartData = adasDmsEventItem.getChartData();
            MoreAlertAdapter moreAlertAdapter = new MoreAlertAdapter();
            moreAlertAdapter.setAlertType(alertType);
            this.binding.alertsList.setAdapter(moreAlertAdapter);
            // 0 and 8 are View.VISIBLE and View.GONE, so the no-data view appears only for an
            // empty list.
            this.binding.noDataView.setVisibility(chartData.size() == 0 ? 0 : 8);
            double total = 0.0d;
            ArrayList<MoreObjectAlertItem> items = new ArrayList<>();
            int size = chartData.size();
            for (int index = 0; index < size; index++) {
                // Only the first seven entries are charted.
                if (index <= 6) {
                    // The loop still walks every entry, but only charted ones add to the total;
                    // for y1 values 2, 3, 5 and then 9 at index 7, total is 10.
                    total += chartData.get(index).getY1();
                    MoreObjectAlertItem moreObjectAlertItem = new MoreObjectAlertItem();
                    moreObjectAlertItem.setVehicleName(AppUtils.Companion.getTranslatedLabel("3015", chartData.get(index).getX()));
                    moreObjectAlertItem.setValue(chartData.get(index).getY1());
                    items.add(moreObjectAlertItem);
                }
            }
            // The sum of the charted y1 values, not the largest of them, becomes the adapter's max
            // value.
            moreAlertAdapter.setMaxValue(total);
            moreAlertAdapter.setItems(items);
            // Only non-empty data shows the content and gets a drill-down listener; the return
            // skips the reset that follows.
            if (chartData.size() > 0) {
                this.binding.contentLayout.setVisibility(View.VISIBLE);
                this.binding.nextLevelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        AdasChartWidget.detailsClicked(adasDmsEventItem, AdasChartWidget.this, view);
                    }
                });
                return;
            }
            // Clearing the listener stops a tap from opening the table of earlier, non-empty data.
            this.binding.contentLayout.setVisibility(View.GONE);
            this.binding.nextLevelView.setOnClickListener(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoading() {
        this.binding.moreAlertsProgress.getRoot().setVisibility(View.VISIBLE);
    }

    public final WidgetMoreAlertHorizontalChartBinding getBinding() {
        return this.binding;
    }

    public final AdasDmsEventItem getWidgetData() {
        return this.widgetData;
    }

    public final void setWidgetData(AdasDmsEventItem adasDmsEventItem) {
        this.widgetData = adasDmsEventItem;
    }

    /**
     * When the bit with value 2 is set in mask, the attribute set is dropped and null is used.
     */
    public AdasChartWidget(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }
}
