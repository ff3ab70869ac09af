/*
 * Card showing a toll tax summary: title, total cost and vehicle count. It starts in the loading
 * state. setData ends loading and fills the views. The retry button hides the retry panel, shows
 * the progress bar again and calls the onRetryClick callback from BaseWidgetView, so the owner can
 * reload and call setData. setWidgetData only stores the bean, and filter selections are ignored.
 */
package app.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import app.map.BaseWidgetView;
import app.ui.binding.TollTaxWidgetBinding;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import welratec.jalsavo.models.TollTaxWidgetBean;

public final class TollTaxWidget extends BaseWidgetView {

    private final TollTaxWidgetBinding binding;
    private TollTaxWidgetBean widgetData;

    public TollTaxWidget(Context context) {
        this(context, null);
    }

    public TollTaxWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // The binding is inflated without a parent and then attached to this widget with addView.
        TollTaxWidgetBinding binding = TollTaxWidgetBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
        this.binding = binding;
        addView(binding.getRoot());
        // The loading state lasts until setData or another hideProgress call.
        showProgress();
        binding.tollTaxProgress.retryButton.setOnClickListener(view -> onRetryClicked(this, view));
    }

    // Swaps the error view for the progress bar and notifies the retry callback.
    private static void onRetryClicked(TollTaxWidget widget, View view) {
        // The only place in this class that touches the retry panel, and it only hides it;
        // hideProgress leaves the panel as it is.
        widget.binding.tollTaxProgress.retryPanel.setVisibility(View.GONE);
        widget.binding.tollTaxProgress.progressBar.setVisibility(View.VISIBLE);
        Function0<Unit> onRetryClick = widget.getOnRetryClick();
        if (onRetryClick != null) {
            onRetryClick.invoke();
        }
    }

    public void hideProgress() {
        this.binding.tollTaxProgress.progressBar.setVisibility(View.GONE);
    }

    public void showProgress() {
        this.binding.tollTaxProgress.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * This widget ignores filter changes.
     */
    public void onFilterSelected(int position, String selectedFilterValue, boolean isFilterBySearch) {
        Intrinsics.checkNotNullParameter(selectedFilterValue, "selectedFilterValue");
    }

    public final TollTaxWidgetBinding getBinding() {
        return this.binding;
    }

    public final TollTaxWidgetBean getWidgetData() {
        return this.widgetData;
    }

    /**
     * Ends loading and fills the title, the total and the vehicle count; for example, a total
     * vehicle count of 4 shows "4 " followed by the vehicle string.
     */
    public final void setData(TollTaxWidgetBean tollTaxWidgetBean) {
        Intrinsics.checkNotNullParameter(tollTaxWidgetBean, "tollTaxWidgetBean");
        hideProgress();
        this.widgetData = tollTaxWidgetBean;
        this.binding.tvTitle.setText(tollTaxWidgetBean.getWidgetHeader());
        this.binding.tvCostValue.setText(String.valueOf(tollTaxWidgetBean.getTotal()));
        this.binding.tvVehicle.setText(tollTaxWidgetBean.getTotalVehicle() + " " + getContext().getString(R.string.vehicle));
    }

    /**
     * Stores the bean without touching the views or the progress state; setData is the call that
     * displays it.
     */
    public final void setWidgetData(TollTaxWidgetBean tollTaxWidgetBean) {
        this.widgetData = tollTaxWidgetBean;
    }

}
