/*
 * Shows eco-driving violations as cards filtered by violation name. bindItem first writes the name
 * and the total violation, total penalty and average penalty numbers, then styles the card by
 * comparing the name with three localized strings read through the stored context: each match sets
 * a background tint, a text color for three views and a penalty icon.
 */
package app.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.ViolationCardBinding;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.EcoDrivingSummaryItem.EcoDrivingSummary.Violations;
import androidx.core.graphics.drawable.DrawableCompat;

public final class ViolationAdapter extends BaseRecyclerAdapter<Violations, ViolationCardBinding> {
    /**
     * Used both to resolve colors and to read the strings the violation name is compared with.
     */
    private final Context context;

    public ViolationAdapter(final Context mContext) {
        super(ViolationInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        this.addFilters(new ViolationTitleExtractor());
    }

    @Override
    public void bindItem(final ViolationCardBinding binding, final Violations item, final int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.tvViolationName.setText(item.getViolationName());
        // Numbers are turned into text first, because an int passed to setText is looked up as a
        // string resource id.
        binding.tvViolationValue.setText(String.valueOf(item.getTotalViolation()));
        binding.tvTotalPenaltyValue.setText(String.valueOf(item.getTotalPenalty()));
        binding.tvAvgPenaltyValue.setText(String.valueOf(item.getAveragePenalty()));
        final String violationName = item.getViolationName();
        int drawableStart;
        // The match is exact and uses the current locale's strings, so a name in another language
        // or with different case falls through to the else branch.
        if (Intrinsics.areEqual(violationName, this.context.getString(R.string.speeding))) {
            DrawableCompat.setTint(binding.tvViolationName.getBackground(), ContextCompat.getColor(this.context, R.color.report_stoppage_title_bg_color));
            binding.tvViolationName.setTextColor(ContextCompat.getColor(this.context, R.color.report_stoppage_count));
            binding.tvViolation.setTextColor(ContextCompat.getColor(this.context, R.color.report_stoppage_count));
            binding.tvViolationValue.setTextColor(ContextCompat.getColor(this.context, R.color.report_stoppage_count));
            drawableStart = R.drawable.ic_penalty_red;
        } else if (Intrinsics.areEqual(violationName, this.context.getString(R.string.harsh_driving))) {
            DrawableCompat.setTint(binding.tvViolationName.getBackground(), ContextCompat.getColor(this.context, R.color.report_harsh_driving_title_bg_color));
            binding.tvViolationName.setTextColor(ContextCompat.getColor(this.context, R.color.color_vehicle_hour));
            binding.tvViolation.setTextColor(ContextCompat.getColor(this.context, R.color.color_vehicle_hour));
            binding.tvViolationValue.setTextColor(ContextCompat.getColor(this.context, R.color.color_vehicle_hour));
            drawableStart = R.drawable.ic_penalty_purple;
        } else {
            // A name matching none of the three returns here: its texts are already set, but tint,
            // colors and icon are left unchanged.
            if (!Intrinsics.areEqual(violationName, this.context.getString(R.string.idling))) {
                return;
            }
            DrawableCompat.setTint(binding.tvViolationName.getBackground(), ContextCompat.getColor(this.context, R.color.bg_idle_title_name));
            binding.tvViolationName.setTextColor(ContextCompat.getColor(this.context, R.color.report_idle_time_color));
            binding.tvViolation.setTextColor(ContextCompat.getColor(this.context, R.color.report_idle_time_color));
            binding.tvViolationValue.setTextColor(ContextCompat.getColor(this.context, R.color.report_idle_time_color));
            drawableStart = R.drawable.ic_penalty_yellow;
        }
        // Puts the chosen icon on the left of the total penalty text; zeros mean no drawable on
        // the other three sides.
        binding.tvTotalPenalty.setCompoundDrawablesWithIntrinsicBounds(drawableStart, 0, 0, 0);
    }
}
