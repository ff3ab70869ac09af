/*
 * Shows e-lock violations as a list of labelled values under a fixed violation header and tint.
 * bindData hides the loader, builds a fresh list adapter from the chart data and sums the values
 * to set the adapter's maximum. A date filter button, set up through setFilter, reports the stored
 * filter type to a FilterSelectionCallback. A tap on the progress panel runs the retry callback.
 */
package app.dashboard3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import app.ui.binding.WidgetMoreAlertHorizontalChartBinding;

import app.listener.FilterSelectionCallback;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

import kotlin.Unit;

import app.ui.MoreAlertAdapter;

import welratec.jalsavo.models.ElockViolationBean;
import welratec.jalsavo.models.MoreObjectAlertItem;

import app.map.BaseWidgetView;

import app.date.AppUtils;

public final class ElockViolationWidget extends BaseWidgetView {

    private final WidgetMoreAlertHorizontalChartBinding binding;
    private FilterSelectionCallback actionHandler;
    /**
     * Holds the filter type from the last setFilter call, and starts at 0 until setFilter runs.
     * The date button sends this value back to actionHandler.
     */
    private int selectedFilter;
    private ElockViolationBean widgetData;

    public ElockViolationWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        binding = WidgetMoreAlertHorizontalChartBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        // A tap anywhere on the progress panel runs the retry callback. Unlike the pie widgets,
        // the panel's visibility is not changed here, so it stays shown until bindData or
        // hideLoader hides it.
        binding.moreAlertsProgress.getRoot().setOnClickListener(view -> onRetryClicked(this, view));
        binding.dateFilterButton.setOnClickListener(view -> onDetailsClicked(this, view));
    }

    public ElockViolationWidget(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    /**
     * This is the only constructor that sets actionHandler. Widgets built through the other
     * constructors ignore date button taps.
     */
    public ElockViolationWidget(Context context, FilterSelectionCallback filterSelectionCallback) {
        this(context, (AttributeSet) null);
        this.actionHandler = filterSelectionCallback;
    }

    private static final void onRetryClicked(ElockViolationWidget elockViolationWidget, View view) {
        Function0<Unit> onRetryClick = elockViolationWidget.getOnRetryClick();
        if (onRetryClick != null) {
            onRetryClick.invoke();
        }
    }

    private static final void onDetailsClicked(ElockViolationWidget elockViolationWidget, View view) {
        FilterSelectionCallback filterSelectionCallback = elockViolationWidget.actionHandler;
        if (filterSelectionCallback != null) {
            filterSelectionCallback.onDateFilterSelected(elockViolationWidget.selectedFilter);
        }
    }

    // Applies the default alert type when bit 2 of the mask is set.
    public static void bindDataDefault(ElockViolationWidget elockViolationWidget, ElockViolationBean elockViolationBean, int alertType, int mask, Object marker) {
        // When the bit is clear, the caller's alertType is kept as passed.
        if ((mask & 2) != 0) {
            alertType = 18;
        }
        elockViolationWidget.bindData(elockViolationBean, alertType);
    }



    public void hideLoader() {
        binding.moreAlertsProgress.getRoot().setVisibility(View.GONE);
    }

    public final void bindData(ElockViolationBean widgetBean, int alertType) {
        // The loader is hidden before the null check, so it disappears even when the bean carries
        // no chart data.
        hideLoader();
        this.widgetData = widgetBean;
        binding.titleLabel.setText(widgetBean.getWidgetHeader());
        ImageView imageView = binding.tileSideImage;
        AppUtils.Companion companion = AppUtils.Companion;
        Context context = getContext();
        // The side image gets the tint AppUtils returns for event code 103, whatever the bean
        // contains.
        imageView.setColorFilter(companion.getColorForEvent(context, 103));
        binding.topLabel.setVisibility(View.VISIBLE);
        binding.topLabel.setText(getContext().getString(R.string.violation));
        binding.topSecondLabel.setVisibility(View.VISIBLE);
        binding.topSecondLabel.setText(getContext().getString(R.string.alert_s));

        ElockViolationBean.ChartDataElockViolation dataElockViolation = widgetBean.getChartData();
        // With null chart data, only the header and the two top labels change, and the list keeps
        // its previous adapter.
        if (dataElockViolation != null) {
            try {
                // A new adapter is attached on every bind, so items from an earlier bind are not
                // mixed into the new list.
                MoreAlertAdapter moreAlertAdapter = new MoreAlertAdapter();
                moreAlertAdapter.setAlertType(alertType);
                binding.alertsList.setAdapter(moreAlertAdapter);

                ArrayList<MoreObjectAlertItem> items = new ArrayList<>();

                // The adapter's maximum is the sum of the violation values, as in the other list
                // widgets.
                int maxValue = 0;
                int violationCount = dataElockViolation.getViolation().size();

                for(int i = 0; i < violationCount; i++) {
                    MoreObjectAlertItem elementItems = new MoreObjectAlertItem();
                    // Each label goes through getTranslatedLabel with the key "3015" before it is
                    // shown.
                    elementItems.setVehicleName(AppUtils.Companion.getTranslatedLabel("3015", dataElockViolation.getViolation().get(i).getLabel()));
                    elementItems.setValue(dataElockViolation.getViolation().get(i).getValue());
                    maxValue += dataElockViolation.getViolation().get(i).getValue();
                    items.add(elementItems);
                }
                // For example, values 4, 5 and 1 give a maximum of 10, and an empty list gives 0.
                moreAlertAdapter.setMaxValue(maxValue);
                moreAlertAdapter.setItems(items);

                // An empty violation list shows noDataView in place of the rows.
                binding.noDataView.setVisibility(dataElockViolation.getViolation().size() > 0 ? View.GONE : View.VISIBLE);
                binding.arrowImage.setVisibility(View.GONE);
                // The drill-down arrow is hidden and its click listener cleared, so this widget
                // offers no next level.
                binding.nextLevelView.setOnClickListener(null);
            }
            catch (Exception e){
                // If anything in the list setup throws, the stack trace is printed and the labels
                // already set stay.
                e.printStackTrace();
            }
        }


    }

    public final ElockViolationBean getWidgetData() {
        return this.widgetData;
    }

    public void showLoader() {
        binding.moreAlertsProgress.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * The filter type is stored even when the button stays hidden. The button is reset to hidden
     * first and shown with the new text only when visible is true.
     */
    public void setFilter(int filterType, String selectedFilterValue, boolean visible) {
        this.selectedFilter = filterType;
        binding.dateFilterButton.setVisibility(View.GONE);
        if (visible) {
            binding.dateFilterButton.setVisibility(View.VISIBLE);
            binding.dateFilterButton.setText(selectedFilterValue);
        }
    }

    /**
     * This only stores the bean and does not rebind the list.
     */
    public final void setWidgetData(ElockViolationBean elockViolationBean) {
        this.widgetData = elockViolationBean;
    }
}
