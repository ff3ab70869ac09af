package app.adapter;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.IdleSummaryCardBinding;

import org.jetbrains.annotations.NotNull;

import welratec.jalsavo.models.IdleSummaryItem;

/**
 * Recycler adapter for the idle summary cards: total idle time and count per vehicle, and the
 * longest idle stop with its time and address. Filtered by vehicle number.
 */
public final class IdleSummaryAdapter extends BaseRecyclerAdapter<IdleSummaryItem, IdleSummaryCardBinding> {
    public IdleSummaryAdapter() {
        super(IdleSummaryCardBinding::inflate);
        this.addFilters(new TitleProvider());
    }

    @Override
    public void bindItem(@NotNull IdleSummaryCardBinding binding, @NotNull IdleSummaryItem item, int position) {
        binding.tvVehicleNumber.setText(item.getVehicleNo());
        binding.tvIdleDuration.setText(item.getTotalIdleTime());
        binding.tvIdleTime.setText(item.getTotalNoOfIdle());
        binding.tvMaxIdle.setText(item.getMaxIdleTime());
        binding.tvMaxIdleStartTime.setText(item.getMaxIdleStartTime() + " - " + item.getMaxIdleEndTime());
        binding.tvIdleAddress.setText(item.getMaxIdleAddress());
    }

    /**
     * Filter key for the search box: the vehicle number.
     */
    public static final class TitleProvider implements BaseRecyclerAdapter.FilterMatcher<IdleSummaryItem> {
        @Override
        @NotNull
        public String apply(@NotNull IdleSummaryItem item) {
            return item.getVehicleNo();
        }
    }
}
