package app.adapter;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.ObjectSummaryCardItemBinding;

import org.jetbrains.annotations.NotNull;

import welratec.jalsavo.models.ObjectSummaryItem;

/**
 * Recycler adapter for the object (waste job) summary cards: check points in total, completed and
 * failed, alerts and distance per vehicle. Filtered by vehicle.
 */
public final class ObjectSummaryAdapter extends BaseRecyclerAdapter<ObjectSummaryItem, ObjectSummaryCardItemBinding> {
    public ObjectSummaryAdapter() {
        super(ObjectSummaryCardItemBinding::inflate);
        this.addFilters(new TitleProvider());
    }

    @Override
    public void bindItem(@NotNull ObjectSummaryCardItemBinding binding, @NotNull ObjectSummaryItem item, int position) {
        binding.vehicleNameText.setText(item.getVehicle());
        binding.totalJobsText.setText(String.valueOf(item.getTotalCheckPoints()));
        binding.completedValueText.setText(String.valueOf(item.getVisitedCheckPoints()));
        binding.failedValueText.setText(item.getFailed());
        binding.errorValueText.setText(String.valueOf(item.getCompletedWithIssue()));
        binding.alertsText.setText(String.valueOf(item.getTotalAlerts()));
        binding.totalDistanceText.setText(String.valueOf(item.getTotalDistance()));
    }

    /**
     * Filter key for the search box: the vehicle.
     */
    public static final class TitleProvider implements BaseRecyclerAdapter.FilterMatcher<ObjectSummaryItem> {
        @Override
        @NotNull
        public String apply(@NotNull ObjectSummaryItem item) {
            return item.getVehicle();
        }
    }
}
