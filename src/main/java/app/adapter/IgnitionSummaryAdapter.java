/*
 * Shows ignition summaries per vehicle as cards: bindItem fills one binding with on and off
 * durations and counts, running and idle hours and the driver, while the vehicle number serves as
 * the filter text.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.LayIgnitionCardItemBinding;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.IgnitionSummaryItem;

public final class IgnitionSummaryAdapter  extends BaseRecyclerAdapter<IgnitionSummaryItem, LayIgnitionCardItemBinding> {
    public IgnitionSummaryAdapter() {
        super(IgnitionSummaryInflater.INSTANCE);
        this.addFilters(new IgnitionVehicleExtractor());
    }

    @Override
    public void bindItem(final LayIgnitionCardItemBinding binding, final IgnitionSummaryItem item, final int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.tvVehicleNumber.setText(item.getVehicleNo());
        // Durations get one space and the localized hours word; the on and off counts in the next
        // two lines get the localized times word instead, so 3 reads as 3 followed by that word.
        binding.tvIgnitionStart.setText(item.getOnDuration() + " " + this.getContext().getString(R.string.hrs));
        binding.tvIgnitionEnd.setText(item.getOffDuration() + " " + this.getContext().getString(R.string.hrs));
        binding.tvNoOfTimes.setText(item.getOnTimes() + " " + this.getContext().getString(R.string.time_s));
        binding.tvNoOfTimesEnd.setText(item.getOffTimes() + " " + this.getContext().getString(R.string.time_s));
        binding.tvRunning.setText(item.getRunning() + " " + this.getContext().getString(R.string.hrs));
        binding.tvIdle.setText(item.getIdle() + " " + this.getContext().getString(R.string.hrs));
        binding.tvDriver.setText(item.getDriver());
    }
}
