package app.adapter;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.AnalogDataSummaryCardItemBinding;

import org.jetbrains.annotations.NotNull;

import welratec.jalsavo.models.AnalogDataSummaryItem;

/**
 * Recycler adapter for the analog data summary cards: the port's current, minimum and maximum
 * values and the last data time per vehicle. Filtered by vehicle number.
 */
public final class AnalogDataSummaryAdapter extends BaseRecyclerAdapter<AnalogDataSummaryItem, AnalogDataSummaryCardItemBinding> {
    public AnalogDataSummaryAdapter() {
        super(AnalogDataSummaryCardItemBinding::inflate);
        this.addFilters(new TitleProvider());
    }

    @Override
    public void bindItem(@NotNull AnalogDataSummaryCardItemBinding binding, @NotNull AnalogDataSummaryItem item, int position) {
        binding.tvVehicleNumber.setText(item.getVehicleNo());
        binding.tvTemperature.setText(item.getAiPortNo());
        binding.tvLast.setText(item.getCurrentVal());
        binding.tvLastDteTime.setText(item.getLastDataTime());
        binding.tvMin.setText(item.getMinVal());
        binding.tvMaxValue.setText(item.getMaxVal());
    }

    /**
     * Filter key for the search box: the vehicle number.
     */
    public static final class TitleProvider implements BaseRecyclerAdapter.FilterMatcher<AnalogDataSummaryItem> {
        @Override
        @NotNull
        public String apply(@NotNull AnalogDataSummaryItem item) {
            return item.getVehicleNo();
        }
    }
}
