/*
 * Shows per-vehicle efficiency summaries as cards; bindItem writes vehicle number, working,
 * running, idle and stop hours, efficiency and category into one card binding, and the vehicle
 * number is also registered as the filter text.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.EfficiencySummaryCardItemBinding;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.EfficiencySummaryItem;

public final class EfficiencySummaryAdapter extends BaseRecyclerAdapter<EfficiencySummaryItem, EfficiencySummaryCardItemBinding> {
    public EfficiencySummaryAdapter() {
        super(EfficiencySummaryInflater.INSTANCE);
        this.addFilters(new EfficiencyVehicleExtractor());
    }

    @Override
    public void bindItem(final EfficiencySummaryCardItemBinding binding, final EfficiencySummaryItem item, final int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        // position + 1 is added as ints before the string join, so the item at position 0 reads 1,
        // a space, then its vehicle number, giving a 1-based row label.
        binding.tvVehicleNumber.setText(position + 1 + " " + item.getVehicleNo());
        // Each duration is followed by one space and the localized hours word.
        binding.tvTotalWorkHours.setText(item.getWorking_time() + " " + this.getContext().getString(R.string.hrs));
        binding.tvEfficiency.setText(item.getEfficiency());
        binding.tvWorkDayValue.setText(item.getAvgWorkingTime() + " " + this.getContext().getString(R.string.hrs));
        binding.tvMiniWorkValue.setText(item.getMim_working_hrs() + " " + this.getContext().getString(R.string.hrs));
        binding.tvRunning.setText(item.getRunning_duration() + " " + this.getContext().getString(R.string.hrs));
        binding.tvIdle.setText(item.getIdleTime() + " " + this.getContext().getString(R.string.hrs));
        binding.tvStop.setText(item.getStop_duration() + " " + this.getContext().getString(R.string.hrs));
        binding.tvVehicleType.setText(item.getVehicle_category());
    }
}
