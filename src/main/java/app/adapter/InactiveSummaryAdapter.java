/*
 * Binds inactive summary items into cards for a filterable list and registers the vehicle number
 * as the filter text. The inactive count is shown as a bare number. The total and longest inactive
 * times each get a space and the hrs string, so 5 becomes "5 " followed by the hrs text.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.InactiveSummaryCardItemBinding;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.Intrinsics;
import welratec.jalsavo.models.InactiveSummaryItem;

public final class InactiveSummaryAdapter
        extends BaseRecyclerAdapter<InactiveSummaryItem, InactiveSummaryCardItemBinding> {

    public InactiveSummaryAdapter() {
        super(InactiveSummaryInflater.INSTANCE);
        addFilters(new InactiveSummaryIdExtractor());
    }

    @Override
    public void bindItem(InactiveSummaryCardItemBinding binding,
                         InactiveSummaryItem item,
                         int position) {

        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.tvVehicleNumber.setText(item.getVehicleNo());
        binding.tvCountValue.setText(String.valueOf(item.getTotalNoOfInactive()));
        binding.tvDurationValue.setText(item.getTotalInactiveTime() + " " + getContext().getString(R.string.hrs));
        binding.tvMaxInactive.setText(item.getMaxInactiveTime() + " " + getContext().getString(R.string.hrs));
    }
}
