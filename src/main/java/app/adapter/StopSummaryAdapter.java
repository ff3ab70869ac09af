/*
 * Shows stoppage summaries per vehicle as cards, with the vehicle number as the filter text;
 * bindItem writes stop count, stop time, alerts and the longest stoppage's duration, address and
 * time span.
 */
package app.adapter;

import android.widget.TextView;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.StoppageSummaryCardItemBinding;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.StopSummaryItem;

public final class StopSummaryAdapter extends BaseRecyclerAdapter<StopSummaryItem, StoppageSummaryCardItemBinding> {
    public StopSummaryAdapter() {
        super(StopSummaryInflater.INSTANCE);
        this.addFilters(new StopVehicleExtractor());
    }

    @Override
    public void bindItem(final StoppageSummaryCardItemBinding binding, final StopSummaryItem item, final int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.tvVehicleNumber.setText(item.getVehicleNumber());
        // Several binding fields here can be null, so each is read into a local and only set when
        // present; a missing view is skipped and its text left as it was. The vehicle number and
        // alert views are set without a check.
        final TextView tvStoppageCount = binding.tvStoppageCount;
        if (tvStoppageCount != null) {
            tvStoppageCount.setText(item.getTotalstop() + " " + this.getContext().getString(R.string.stops));
        }
        final TextView tvStop = binding.tvStop;
        if (tvStop != null) {
            tvStop.setText(item.getStoptime() + " " + this.getContext().getString(R.string.hrs));
        }
        binding.tvAlert.setText(item.getAlert() + " " + this.getContext().getString(R.string.alert_s));
        final TextView tvMaxStoppage = binding.tvMaxStoppage;
        if (tvMaxStoppage != null) {
            tvMaxStoppage.setText(item.getMaxStop() + " " + this.getContext().getString(R.string.hrs));
        }
        final TextView tvLocation = binding.tvLocation;
        if (tvLocation != null) {
            tvLocation.setText(item.getMaxStoppageAddress());
        }
        final TextView tvStartTime = binding.tvStartTime;
        if (tvStartTime != null) {
            // Start and end are joined with a spaced dash, for example A - B.
            tvStartTime.setText(item.getMaxStoppageStartTime() + " - " + item.getMaxStoppageEndTime());
        }
    }
}
