/*
 * Shows AcMisused summary items as cards in a filterable recycler list. The base adapter gets the
 * shared card inflater and an extractor that supplies each item's vehicle number for filtering.
 * bindItem copies the vehicle, driver and duration fields into the card. A tap on the vehicle area
 * builds a bottom sheet with one entry: the item's IMEI number.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.AcMisusedSummaryCardItemBinding;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;

import app.date.VehicleInfoBottomSheet;
import kotlin.jvm.internal.Intrinsics;
import welratec.jalsavo.models.AcMisusedSummaryItem;
import welratec.jalsavo.models.VehicleInfoItem;

/**
 * Adapter for the A/C misused summary report.
 */
public final class AcMisusedSummaryAdapter
        extends BaseRecyclerAdapter<AcMisusedSummaryItem, AcMisusedSummaryCardItemBinding> {

    public AcMisusedSummaryAdapter() {
        super(AcMisusedSummaryInflater.INSTANCE);
        addFilters(new AcMisusedSummaryIdExtractor());
    }

    @Override
    public void bindItem(AcMisusedSummaryCardItemBinding binding, AcMisusedSummaryItem item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.tvVehicleNumber.setText(item.getVehicleNo());
        // The count label is the hrs string, a space, then the count and the times_report string
        // in parentheses, so a count of 3 gives the hrs text followed by "(3 " plus the
        // times_report text and ")".
        binding.tvCountLabel.setText(
                getContext().getString(R.string.hrs) + " (" + item.getNoOfTimes() + " "
                        + getContext().getString(R.string.times_report) + ")");
        binding.tvTotal.setText(item.getTotalDuration());
        binding.tvDriverName.setText(item.getDriver());
        binding.tvAvgValue.setText(item.getAvgDuration() + " " + getContext().getString(R.string.hrs));
        binding.tvMaxValue.setText(item.getLngDuration() + " " + getContext().getString(R.string.hrs));
        // The listener is replaced on every bind, so a recycled card always opens the sheet for
        // the item it currently shows.
        binding.layVehicleName.setOnClickListener(view -> onImeiClick(this, item, view));
    }

    /**
     * The click lambda hands the adapter in explicitly. The strict null checks fail fast with an
     * exception that names the parameter.
     */
    private static final void onImeiClick(AcMisusedSummaryAdapter adapter, AcMisusedSummaryItem item, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        ArrayList<VehicleInfoItem> mItems = new ArrayList<>();
        String title = adapter.getContext().getString(R.string.imei_number);
        Intrinsics.checkNotNullExpressionValue(title, "getContext().getString(R.string.imei_number)");
        mItems.add(new VehicleInfoItem(title, String.valueOf(item.getImeiNo()), R.drawable.ic_report_imei));
        Context context = adapter.getContext();
        String vehicleName = item.getVehicleNo();
        // The sheet receives the context, the vehicle number as its name and the one-entry list;
        // no reference to it is kept here.
        new VehicleInfoBottomSheet(context, vehicleName, mItems);
    }
}
