/*
 * Fills travel-and-stop summary cards. Four progress bars show each activity's share of the summed
 * time. Texts show the raw durations, the speeds, the distance and the locations, and two rows of
 * seven digit views show the start and stop odometers. Cards are inflated through
 * TravelSummaryBindingInflater and filtered on vehicle number through TravelSummaryKeySelector.
 * bindItem parses the four duration texts with parseDurationMinutes first, then sets the bars and
 * the texts, and ends with the two odometer rows.
 */
package app.adapter;

import androidx.core.content.ContextCompat;

import app.filter.BaseRecyclerAdapter;

import app.ui.binding.TravelSummaryCardBinding;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;
import java.util.List;

import welratec.jalsavo.models.TravelAndStopSummaryItem;
import kotlin.text.StringsKt;

public final class TravelSummaryAdapter extends BaseRecyclerAdapter<TravelAndStopSummaryItem, TravelSummaryCardBinding> {
    public TravelSummaryAdapter() {
        super(TravelSummaryBindingInflater.INSTANCE);
        addFilters(new TravelSummaryKeySelector());
    }

    /**
     * Splits the odometer reading into base-10 digits, least significant first. For example, 4023
     * gives 3, 2, 0, 4, which go into digit views 0 to 3. Only seven digit views exist, so higher
     * digits are dropped. Views above the highest digit, and all views for a reading of zero or
     * below, are set to 0.
     */
    private void setStopOdometerDigits(long odometer, TravelSummaryCardBinding binding) {
        List<String> digits = new ArrayList<>();
        // The loop stops once the value reaches zero, so it adds digits only for a positive
        // reading.
        while (odometer > 0) {
            digits.add(String.valueOf(odometer % 10));
            odometer /= 10;
        }
        // Padding to seven means all seven views are written on every bind, so a recycled card
        // keeps no digit from an earlier item.
        while (digits.size() < 7) {
            digits.add("0");
        }
        int index = 0;
        for (String digit : digits) {
            // index counts the list entries; entries past 6 match no case and set nothing.
            switch (index) {
                case 0:
                    binding.stopOdometerDigit0.setText(digit);
                    break;
                case 1:
                    binding.stopOdometerDigit1.setText(digit);
                    break;
                case 2:
                    binding.stopOdometerDigit2.setText(digit);
                    break;
                case 3:
                    binding.stopOdometerDigit3.setText(digit);
                    break;
                case 4:
                    binding.stopOdometerDigit4.setText(digit);
                    break;
                case 5:
                    binding.stopOdometerDigit5.setText(digit);
                    break;
                case 6:
                    binding.stopOdometerDigit6.setText(digit);
                    break;
            }
            index++;
        }
    }

    /**
     * Same digit split as for the stop reading, applied to the start odometer views. The same
     * seven-digit limit applies, and views above the highest digit are set to 0.
     */
    private void setStartOdometerDigits(long odometer, TravelSummaryCardBinding binding) {
        List<String> digits = new ArrayList<>();
        // Same digit loop as the stop version: only a positive reading adds digits.
        while (odometer > 0) {
            digits.add(String.valueOf(odometer % 10));
            odometer /= 10;
        }
        // Padding to seven again makes every start view get written on each bind.
        while (digits.size() < 7) {
            digits.add("0");
        }
        int index = 0;
        for (String digit : digits) {
            // Entries past index 6 match no case, which is how digits above the seventh are
            // dropped.
            switch (index) {
                case 0:
                    binding.startOdometerDigit0.setText(digit);
                    break;
                case 1:
                    binding.startOdometerDigit1.setText(digit);
                    break;
                case 2:
                    binding.startOdometerDigit2.setText(digit);
                    break;
                case 3:
                    binding.startOdometerDigit3.setText(digit);
                    break;
                case 4:
                    binding.startOdometerDigit4.setText(digit);
                    break;
                case 5:
                    binding.startOdometerDigit5.setText(digit);
                    break;
                case 6:
                    binding.startOdometerDigit6.setText(digit);
                    break;
            }
            index++;
        }
    }

    /**
     * Splits the text on ':' and returns the sum built by the loop below. A text with fewer than
     * two parts makes parts[1] throw ArrayIndexOutOfBoundsException, and a part that is not a
     * number makes parseFloat throw NumberFormatException. Both are caught, printed and turned
     * into 0, so bindItem goes on with 0 for a bad duration.
     */
    private float parseDurationMinutes(String durationText) {
        try {
            // Kotlin's split with limit 0 keeps empty parts, so "5:" gives a second, empty part
            // that fails to parse and leads to 0.
            String[] parts = StringsKt.split(durationText, new String[]{":"}, false, 0).toArray(new String[0]);

            float time = 0;
            // Adds the first two parts once for every part of the text
            for (String ignored : parts) {
                time += Float.parseFloat(parts[0]) * 60 + Float.parseFloat(parts[1]);
            }
            return time;
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void bindItem(TravelSummaryCardBinding binding, TravelAndStopSummaryItem item, int position) {
        // Parse durations for the progress ratios
        float runningMinutes = parseDurationMinutes(item.getRunningTime());
        float stopMinutes = parseDurationMinutes(item.getStopTime());
        float idleMinutes = parseDurationMinutes(item.getIdelTime());
        float inactiveMinutes = parseDurationMinutes(item.getInactiveTime());

        // Calculate total time
        float totalMinutes = runningMinutes + stopMinutes + idleMinutes + inactiveMinutes;

        // Set progress percentages
        binding.runningProgress.setProgress((int) (runningMinutes / totalMinutes * 100));
        // Each bar gets its share of the summed minutes times 100, cut to an int: 90 of 360
        // minutes gives 25. When all four durations are 0, each ratio is 0/0, which is NaN, and
        // the int cast turns NaN into 0.
        binding.stopProgress.setProgress((int) (stopMinutes / totalMinutes * 100));
        binding.idleProgress.setProgress((int) (idleMinutes / totalMinutes * 100));
        binding.inactiveProgress.setProgress((int) (inactiveMinutes / totalMinutes * 100));

// Set progress bar colors using setProgressDrawable
        binding.runningProgress.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_travel_summary_card_detail_running));
        // Each bar gets its own colour drawable, looked up through the adapter's context on every
        // bind.
        binding.stopProgress.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_travel_summary_card_detail_stop));
        binding.idleProgress.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_travel_summary_card_detail_idle));
        binding.inactiveProgress.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_travel_summary_card_detail_inactive));

        // Set texts for each activity
        binding.vehicleNumber.setText(item.getVehicleNumber());
        binding.driverName.setText(item.getDriverName());

        // The original duration texts are shown with the localized hrs string, not the parsed
        // minutes.
        binding.runningTimeText.setText(item.getRunningTime() + " " + getContext().getString(R.string.hrs));
        binding.stopTimeText.setText(item.getStopTime() + " " + getContext().getString(R.string.hrs));
        binding.idleTimeText.setText(item.getIdelTime() + " " + getContext().getString(R.string.hrs));
        binding.inactiveTimeText.setText(item.getInactiveTime() + " " + getContext().getString(R.string.hrs));
        binding.avgSpeed.setText(item.getAvgSpeed());
        binding.maxSpeed.setText(item.getMaxSpeed());
        // String.valueOf makes setText receive text. An int passed directly would pick the setText
        // overload that takes a string resource id.
        binding.runningDistance.setText(String.valueOf(item.getRunningDistance()));
        binding.distanceUnit.setText(item.getDistanceUnit());
        binding.startLocation.setText(item.getStartLocation());
        binding.endLocation.setText(item.getEndLocation());

        // Both readings are cast to long before the digit split. A fractional reading loses its
        // fraction, so 4023.9 would show the digits of 4023.
        setStartOdometerDigits((long) item.getStartOdometer(),binding);
        setStopOdometerDigits((long) item.getStopOdometer(),binding);
    }

}
