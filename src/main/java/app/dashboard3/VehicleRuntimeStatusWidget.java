/*
 * Shows job runtime figures for vehicles: a total, plus on-job and off-job counts with a progress
 * bar each. setData stores the bean, hides the loading panel and fills the texts and bars. It also
 * attaches the filter icon's tap, which calls whatever onFilterClick holds at tap time. The retry
 * button swaps the panel to its retry state and calls the base class hook.
 */
package app.dashboard3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import app.map.BaseWidgetView;
import app.ui.binding.VehicleJobRuntimeStatusBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import welratec.jalsavo.models.VehicleRuntimeStatusWidgetBean;

public final class VehicleRuntimeStatusWidget extends BaseWidgetView {

    private final VehicleJobRuntimeStatusBinding binding;
    private VehicleRuntimeStatusWidgetBean widgetData;

    public VehicleRuntimeStatusWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        VehicleJobRuntimeStatusBinding binding = VehicleJobRuntimeStatusBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
        this.binding = binding;
        addView(binding.getRoot());
        // The loading panel shows from creation until setData hides it.
        show();
        binding.panelVehicleJobRuntimeStatus.retryButton.setOnClickListener(view -> {
            // Hides the progress bar and shows the retry panel before the hook runs; the hook may
            // be null.
            binding.panelVehicleJobRuntimeStatus.progressBar.setVisibility(View.GONE);
            binding.panelVehicleJobRuntimeStatus.retryPanel.setVisibility(View.VISIBLE);
            Function0<Unit> onRetryClick = getOnRetryClick();
            if(onRetryClick!=null){
                onRetryClick.invoke();
            }
        });
    }

    /**
     * Read when the filter icon is tapped, so it can be set before or after setData. A null value
     * makes the tap do nothing.
     */
    private Function0<Unit> onFilterClick;

    public final VehicleJobRuntimeStatusBinding getBinding() {
        return binding;
    }

    public final VehicleRuntimeStatusWidgetBean getWidgetData() {
        return widgetData;
    }

    public final void setWidgetData(VehicleRuntimeStatusWidgetBean vehicleRuntimeStatusWidgetBean) {
        this.widgetData = vehicleRuntimeStatusWidgetBean;
    }

    public void show() {
        binding.panelVehicleJobRuntimeStatus.getRoot().setVisibility(View.VISIBLE);

    }

    public void hide() {
        binding.panelVehicleJobRuntimeStatus.getRoot().setVisibility(View.GONE);
    }

    public final void setData(VehicleRuntimeStatusWidgetBean vehicleRuntimeStatusWidgetBean) {
        Intrinsics.checkNotNullParameter(vehicleRuntimeStatusWidgetBean, "vehicleRuntimeStatusWidgetBean");

        this.widgetData = vehicleRuntimeStatusWidgetBean;
        // Hidden before the texts are set, so the panel is gone whatever the figures are.
        hide();
        VehicleRuntimeStatusWidgetBean data = widgetData;
        if (data != null) {

            binding.tvTitle.setText(data.getWidgetHeader());
            binding.tvTotalTitle.setText(data.getTotalLabel());
            // Numbers are turned into text with String.valueOf, so a total of 40 shows "40".
            binding.tvTotalValue.setText(String.valueOf(data.getTotal()));
            binding.tvOnJobTitle.setText(data.getOnJobLabel());
            binding.tvOnJobValue.setText(String.valueOf(data.getOnJobValue()));
            binding.tvOffJobTitle.setText(data.getOffJobLabel());
            binding.tvOffJobValue.setText(String.valueOf(data.getOffJobValue()));
            // The percentages are set as each bar's progress value.
            binding.progressbarOnJob.setProgress(data.getOnJobPercentage());
            // ProgressBar clamps its progress to the range 0 to its max, so a percentage outside
            // that range shows an empty or full bar.
            binding.progressbarOffJob.setProgress(data.getOffJobPercentage());

        }

        // The icon gets its listener only once setData has run, and each later call replaces it
        // with an identical one.
        binding.ivFilter.setOnClickListener((View view) -> {
            Function0<Unit> function0 = onFilterClick;
            if (function0 != null) {
                function0.invoke();
            }
        });
    }

    public final Function0<Unit> getOnFilterClick() {
        return onFilterClick;
    }

    public final void setOnFilterClick(Function0<Unit> function0) {
        this.onFilterClick = function0;
    }
}
