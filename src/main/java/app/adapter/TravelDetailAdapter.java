/*
 * Binds one travel-detail card. parseDuration turns the running, stop, idle and inactive durations
 * into minutes, and their sum is the total. Each duration's share of that total sets one of four
 * progress bars, while the raw duration strings are shown with an hours label. The ignition-on and
 * ignition-off timestamps are split at the first space into separate date and time views.
 * bindStartOdometer and bindEndOdometer spread the start and end odometer readings one digit per
 * view across two rows of seven. The constructor registers no filter selector.
 */
package app.adapter;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.TravelSummaryCardDetailsBinding;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import welratec.jalsavo.models.TravelDetailItem;

public final class TravelDetailAdapter extends BaseRecyclerAdapter<TravelDetailItem, TravelSummaryCardDetailsBinding> {

    /**
     * Resolves the hrs string resource for the four duration labels. The progress drawables are
     * loaded through the base adapter's getContext instead.
     */
    private final Context context;

    public TravelDetailAdapter(Context mContext) {
        super(TravelDetailInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
    }


    @Override
    public void bindItem(TravelSummaryCardDetailsBinding binding, TravelDetailItem model, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(model, "item");
        float runningTime = parseDuration(model.getRunningtime());
        float stopTime = parseDuration(model.getStoptime());
        float idleTime = parseDuration(model.getIdeltime());
        float inactiveTime = parseDuration(model.getInactivetime());
        // totalTime is the shared denominator for all four bars. If every duration parses to 0,
        // each division is 0/0, which is NaN in float arithmetic. Casting NaN to int gives 0, so
        // all bars show 0 and nothing throws.
        float totalTime = runningTime + stopTime + idleTime + inactiveTime;
        ProgressBar progressbarRunning = binding.progressbarRunning;
        int percentScale = 100;
        // Each share is scaled by 100 and truncated by the int cast. Parsed values 90, 30, 0 and 0
        // give 75, 25, 0 and 0. Three equal non-zero values give 33 each, so the bars can add up
        // to less than 100.
        progressbarRunning.setProgress((int) ((runningTime / totalTime) * percentScale));
        binding.progressbarStop.setProgress((int) ((stopTime / totalTime) * percentScale));
        binding.progressbarIdle.setProgress((int) ((idleTime / totalTime) * percentScale));
        binding.progressbarInactive.setProgress((int) ((inactiveTime / totalTime) * percentScale));
        // Each bar gets its own drawable resource on every bind.
        binding.progressbarRunning.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_travel_summary_card_detail_running));
        binding.progressbarStop.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_travel_summary_card_detail_stop));
        binding.progressbarIdle.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_travel_summary_card_detail_idle));
        binding.progressbarInactive.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_travel_summary_card_detail_inactive));

        binding.tvDriverName.setText(model.getDriver());
        try {
            // Limit 2 splits only at the first space. "D T" yields the date D and the time T, and
            // any further spaces stay inside the time part. A value with no space yields one part
            // that is both first and last, so both views show the whole string.
            List<String> startDateTime = StringsKt.split(model.getIgnitionOn(), new String[]{" "}, false, 2);
            String stDate = CollectionsKt.firstOrNull(startDateTime);
            if (stDate == null) {
                stDate = "";
            }
            String stTime = CollectionsKt.lastOrNull(startDateTime);
            if (stTime == null) {
                stTime = "";
            }
            binding.tvStartDate.setText(stDate);
            binding.tvStartTime.setText(stTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            List<String> endDateTime = StringsKt.split(model.getIgnitionOff(), new String[]{" "}, false, 2);
            String endDate = CollectionsKt.firstOrNull(endDateTime);
            if (endDate == null) {
                endDate = "";
            }
            String endTime = CollectionsKt.lastOrNull(endDateTime);
            if (endTime == null) {
                endTime = "";
            }
            binding.tvEndDate.setText(endDate);
            binding.tvEndTime.setText(endTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // String.valueOf keeps a numeric distance from reaching setText(int), which would look it
        // up as a string resource ID.
        binding.tvTravelDistanceValue.setText(String.valueOf(model.getRunningdistance()));
        binding.tvTotalTravelDistanceLabel.setText(model.getDistanceUnit());
        // The duration labels show the original strings, not the minutes that parseDuration
        // computed for the bars.
        binding.tvRunningTotalDuration.setText(model.getRunningtime() + " " + context.getString(R.string.hrs));
        binding.tvStopTotalDuration.setText(model.getStoptime() + " " + context.getString(R.string.hrs));
        binding.tvIdleTotalDuration.setText(model.getIdeltime() + " " + context.getString(R.string.hrs));
        binding.tvInactiveTotalDuration.setText(model.getInactivetime() + " " + context.getString(R.string.hrs));
        binding.tvAvgTotalSpeedValue.setText(model.getAvgspeed() + " " + model.getSpeedUnit());
        binding.tvMaxTotalSpeedValue.setText(model.getMaxspeed() + " " + model.getSpeedUnit());
        binding.tvDriverName.setText(model.getDriver());
        binding.tvStartLocation.setText(model.getStartLocation());
        binding.tvEndLocation.setText(model.getEndLocation());
        // Each helper writes all seven views of its row on every bind, so no digit from an earlier
        // item stays visible.
        bindStartOdometer((long) model.getStartOdometer(), binding);
        bindEndOdometer((long) model.getEndOdometer(), binding);
    }

    /**
     * Writes up to seven digits, least significant first. Digits beyond the seventh are ignored. A
     * shorter value, or a value of zero or less, fills the remaining leading views with 0.
     */
    private void bindEndOdometer(long endOdometerValue, TravelSummaryCardDetailsBinding binding) {
        // Digits are collected least significant first; index 0 is the rightmost view.
        List<String> list = new ArrayList<>();
        long digitsNumber = endOdometerValue;
        while (digitsNumber > 0) {
            list.add(String.valueOf(digitsNumber % 10));
            digitsNumber /= 10;
        }
        // Padding to seven entries guarantees that indices 0 to 6 exist, so every view in the row
        // is overwritten. Values with more than seven digits produce a longer list.
        while (list.size() < 7) {
            list.add("0");
        }

        int index = 0;
        for (Object item : list) {
            int currentIndex = index + 1;
            // Guards the hand-kept counter against int overflow. A long has at most 19 digits, so
            // the counter stays between 0 and 18.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            String number = (String) item;
            // Index 0 is the units digit and goes to the last view. Index 6 goes to the first
            // view. For 1234 indices 0 to 3 hold its digits and the three leading views get 0.
            switch (index) {
                case 6:
                    binding.tvEndValueOne.setText(number);
                    break;
                case 5:
                    binding.tvEndValueTwo.setText(number);
                    break;
                case 4:
                    binding.tvEndValueThree.setText(number);
                    break;
                case 3:
                    binding.tvEndValueFour.setText(number);
                    break;
                case 2:
                    binding.tvEndValueFive.setText(number);
                    break;
                case 1:
                    binding.tvEndValueSix.setText(number);
                    break;
                case 0:
                    binding.tvEndValueSeven.setText(number);
                    break;
                default:
                    break;
            }
            index = currentIndex;
        }
    }

    /**
     * Mirrors bindEndOdometer for the start views. The same rules apply: at most seven digits, and
     * leading views without a digit show 0.
     */
    private void bindStartOdometer(long startOdometerValue, TravelSummaryCardDetailsBinding layBinding) {
        // Digits are collected least significant first; index 0 is the rightmost view.
        List<String> list = new ArrayList<>();
        long digitsNumber = startOdometerValue;
        // Only positive values enter the loop. For 0 or a negative value the list stays empty
        // until the padding below fills it.
        while (digitsNumber > 0) {
            list.add(String.valueOf(digitsNumber % 10));
            digitsNumber /= 10;
        }
        while (list.size() < 7) {
            list.add("0");
        }
        int index = 0;
        for (Object item : list) {
            int currentIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            String number = (String) item;
            // Index 0, the units digit, goes to tvStartValueSeven, and index 6 goes to
            // tvStartValueOne. For 12345678 the views show 2345678, because index 7 holds the
            // leading 1 and falls to default.
            switch (index) {
                case 6:
                    layBinding.tvStartValueOne.setText(number);
                    break;
                case 5:
                    layBinding.tvStartValueTwo.setText(number);
                    break;
                case 4:
                    layBinding.tvStartValueThree.setText(number);
                    break;
                case 3:
                    layBinding.tvStartValueFour.setText(number);
                    break;
                case 2:
                    layBinding.tvStartValueFive.setText(number);
                    break;
                case 1:
                    layBinding.tvStartValueSix.setText(number);
                    break;
                case 0:
                    layBinding.tvStartValueSeven.setText(number);
                    break;
                default:
                    break;
            }
            index = currentIndex;
        }
    }

    // Converts an "hh:mm" duration to minutes, adding the value once per split part.
    private float parseDuration(String duration) {
        float hrsMinToMin = 0.0f;
        try {
            // Limit 0 places no bound on the number of parts, but only parts 0 and 1 are read, as
            // hours and minutes. "2:15" contributes 2 × 60 + 15 = 135 on each pass, and a third
            // part such as seconds is never read.
            List<String> hrsMinToMinvalue = StringsKt.split(duration, new String[]{":"}, false, 0);
            int index = 0;
            for (String part : hrsMinToMinvalue) {
                int currentIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // Parts 0 and 1 are re-read on every pass, so any failure happens on the first
                // pass, before anything is added. A value without a colon makes get(1) throw, and
                // a non-numeric part makes parseFloat throw. In both cases the catch leaves the
                // result at 0, so that duration adds nothing to totalTime.
                hrsMinToMin += (Float.parseFloat(hrsMinToMinvalue.get(0)) * 60) + (Float.parseFloat(hrsMinToMinvalue.get(1)));
                index = currentIndex;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hrsMinToMin;
    }
}
