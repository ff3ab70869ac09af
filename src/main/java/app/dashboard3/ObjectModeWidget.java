/*
 * Shows a horizontal chart card of object alerts. bindData takes an ObjectModeBean and lists at
 * most its first seven chart rows through a fresh MoreAlertAdapter. When there are more rows, it
 * makes the next-level view open a full table of every row. A progress panel sits over the card; a
 * tap anywhere on it calls the retry hook, and bindData hides it. The bean from the latest bind is
 * kept in widgetData.
 */
package app.dashboard3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import app.date.AppUtils;
import app.map.BaseWidgetView;
import app.ui.MoreAlertAdapter;
import app.ui.binding.WidgetMoreAlertHorizontalChartBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import welratec.jalsavo.models.ChartDataObjectMode;
import welratec.jalsavo.models.ChartValueObjectMode;
import welratec.jalsavo.models.MoreObjectAlertItem;
import welratec.jalsavo.models.ObjectModeBean;
import welratec.jalsavo.models.Table;
import welratec.jalsavo.models.TableData;
import kotlin.collections.CollectionsKt;

public final class ObjectModeWidget extends BaseWidgetView {

    private final WidgetMoreAlertHorizontalChartBinding binding;

    /**
     * Set by bindData and by the setter, and null until one of them runs.
     */
    private ObjectModeBean widgetData;

    public ObjectModeWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        WidgetMoreAlertHorizontalChartBinding binding = WidgetMoreAlertHorizontalChartBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
        this.binding = binding;
        addView(binding.getRoot());
        // The listener is on the panel's root, so a tap anywhere on the panel triggers the hook,
        // which may be null.
        binding.moreAlertsProgress.getRoot().setOnClickListener(view -> {
            Function0<Unit> onRetryClick = getOnRetryClick();
            if (onRetryClick != null) {
                onRetryClick.invoke();
            }
        });
    }

    /**
     * alertType selects the event colour for the side icon and the adapter's alert type. Exceptions while
     * binding are printed and swallowed. A null chartData leaves the list and labels from any
     * earlier bind.
     */
    public final void bindData(@NotNull ObjectModeBean objectModeBean, int alertType) {
        Intrinsics.checkNotNullParameter(objectModeBean, "objectModeBean");
        hide();
        widgetData = objectModeBean;
        binding.titleLabel.setText(objectModeBean.getWidgetHeader());
        // Set before the try block, so the title and icon colour are in place even when the chart
        // part fails.
        binding.tileSideImage.setColorFilter(AppUtils.Companion.getColorForEvent(getContext(), alertType));

        try {
            ChartDataObjectMode chartData = objectModeBean.getChartData();
            if (chartData != null) {
                binding.topLabel.setText(chartData.getXLabel());
                binding.bottomLabel.setText(chartData.getY1Label());

                // A new adapter is built on every bind, so rows from an earlier bind are not
                // carried over.
                MoreAlertAdapter moreAlertAdapter = new MoreAlertAdapter();
                moreAlertAdapter.setAlertType(alertType);
                binding.alertsList.setAdapter(moreAlertAdapter);

                // Depends on the full row count, not the listed rows: the view is shown only when
                // there are zero rows.
                binding.noDataView.setVisibility(chartData.getChartValue().size() == 0 ? View.VISIBLE : View.GONE);

                ArrayList<MoreObjectAlertItem> items = new ArrayList();
                // Becomes the sum of the y1 values of the listed rows and is given to the adapter
                // as its max value. Rows with y1 values 3, 5 and 2 give 10.
                double maxValue = 0.0;

                int size = chartData.getChartValue().size();
                for (int row = 0; row < size; row++) {
                    // Only rows 0 to 6 are listed. Ten rows give seven items, while the loop still
                    // visits all ten indices.
                    if (row <= 6) {
                        maxValue += chartData.getChartValue().get(row).getY1();
                        MoreObjectAlertItem moreObjectAlertItem = new MoreObjectAlertItem();
                        moreObjectAlertItem.setVehicleName(AppUtils.Companion.getTranslatedLabel("3015", chartData.getChartValue().get(row).getX()));
                        moreObjectAlertItem.setValue(chartData.getChartValue().get(row).getY1());
                        items.add(moreObjectAlertItem);
                    }
                }

                moreAlertAdapter.setMaxValue(maxValue);
                moreAlertAdapter.setItems(items);

                if (chartData.getChartValue().size() > 7) {
                    binding.arrowImage.setVisibility(View.VISIBLE);
                    // The table is built at tap time from every row, not just the seven listed.
                    // Each row has the translated x in its first cell and y1 as text in its
                    // second.
                    binding.nextLevelView.setOnClickListener(view -> {
                        ArrayList<ArrayList<TableData>> rows = new ArrayList<>();

                        int size2 = chartData.getChartValue().size();
                        for (int row = 0; row < size2; row++) {
                            ArrayList<TableData> cells = new ArrayList<>();
                            cells.add(new TableData(null, "", false, false, false, false, false, null, AppUtils.Companion.getTranslatedLabel("3015", chartData.getChartValue().get(row).getX()), 0, 0.0, 0.0));
                            cells.add(new TableData(null, "", false, false, false, false, false, null, String.valueOf(chartData.getChartValue().get(row).getY1()), 0, 0.0, 0.0));
                            rows.add(cells);
                        }

                        // Column headers are the x and y1 labels, and the bean's header becomes
                        // the table title.
                        Table table = new Table(CollectionsKt.arrayListOf(new String[]{chartData.getXLabel(), chartData.getY1Label()}), objectModeBean.getWidgetHeader(), rows);

                        AppUtils.Companion companion = AppUtils.Companion;
                        Context context = getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        // The row count is passed as text, so ten rows give "10".
                        companion.openDashboardTable(context, table, String.valueOf(table.getTableData().size()));
                    });

                } else {
                    binding.arrowImage.setVisibility(View.GONE);
                    // Clearing the listener keeps a listener from an earlier bind with more than
                    // seven rows from opening that bind's table.
                    binding.nextLevelView.setOnClickListener(null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final WidgetMoreAlertHorizontalChartBinding getBinding() {
        return binding;
    }

    public final ObjectModeBean getWidgetData() {
        return widgetData;
    }

    public final void setWidgetData(ObjectModeBean objectModeBean) {
        this.widgetData = objectModeBean;
    }

    public void show() {
        binding.moreAlertsProgress.getRoot().setVisibility(View.VISIBLE);

    }

    public void hide() {
        binding.moreAlertsProgress.getRoot().setVisibility(View.GONE);
    }

}
