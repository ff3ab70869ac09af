package adapter;

import app.filter.BaseRecyclerAdapter;
import app.report.ecodriving.OnSummaryClickListener;
import app.ui.binding.DriverRatingCardItemBinding;

import org.jetbrains.annotations.NotNull;

import welratec.jalsavo.models.EcoDrivingSummaryItem.EcoDrivingSummary;

/**
 * Card list of the eco driving summary: one card per driver with rating, distance, running time and
 * event counts. A tap on the violation count goes to the listener, as in the table's violation
 * column. Filtered by driver name.
 */
public final class EcoDrivingSummaryAdapter extends BaseRecyclerAdapter<EcoDrivingSummary, DriverRatingCardItemBinding> {
    private final OnSummaryClickListener listener;

    public EcoDrivingSummaryAdapter(OnSummaryClickListener listener) {
        super(DriverRatingCardItemBinding::inflate);
        this.listener = listener;
        this.addFilters(new DriverNameProvider());
    }

    @Override
    public void bindItem(@NotNull DriverRatingCardItemBinding binding, @NotNull EcoDrivingSummary item, int position) {
        binding.tvDriverName.setText(item.getDriverName());
        binding.ratingBar.setRating(item.getRating());
        binding.rating.setText(String.valueOf(item.getRating()));
        binding.tvDistance.setText(item.getDistance() + " " + item.getDistanceUnit());
        binding.tvRunning.setText(item.getRunning());
        binding.tvSpeedingValue.setText(String.valueOf(item.getNoOfSpeeding()));
        binding.tvHarshDrivingValue.setText(String.valueOf(item.getNoOfHarshDriving()));
        binding.tvIdlingValue.setText(String.valueOf(item.getNoOfIdling()));
        binding.tvAdasValue.setText(String.valueOf(item.getAdasEvent()));
        binding.tvDmsValue.setText(String.valueOf(item.getDmsEvent()));
        binding.tvViolation.setText(String.valueOf(item.getTotalViolation()));
        binding.tvViolation.setOnClickListener(v -> {
            if (listener != null) listener.onSummaryClick(item);
        });
    }

    /**
     * Filter key for the search box: the driver name.
     */
    public static final class DriverNameProvider implements BaseRecyclerAdapter.FilterMatcher<EcoDrivingSummary> {
        @Override
        @NotNull
        public String apply(@NotNull EcoDrivingSummary item) {
            return item.getDriverName();
        }
    }
}
