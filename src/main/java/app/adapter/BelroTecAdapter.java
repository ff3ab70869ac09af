/*
 * Shows driver score rows in a list. The constructor gives the base adapter a binding factory and
 * a filter key. bindItem fills each card with the driver name, distance, driving time and a
 * rounded total score, and colours the score by one of three bands. Inflater creates the card
 * binding, and KeySelector supplies the driver name as the text the filter works on.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.gpssolutions.traksolution.R;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.BelroTecCardBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import welratec.jalsavo.models.BelroTecItem;

public final class BelroTecAdapter extends BaseRecyclerAdapter<BelroTecItem, BelroTecCardBinding> {

    public BelroTecAdapter() {
        super(Inflater.INSTANCE);
        addFilters(new KeySelector());
    }

    @Override
    public void bindItem(BelroTecCardBinding binding, BelroTecItem item, int position) {

        binding.driverName.setText(item.getDriverName());
        binding.distance.setText(item.getDistance() + " " + getContext().getString(R.string.Km));
        binding.time.setText(item.getDrivingTime() + " " + getContext().getString(R.string.hrs));
        // roundToInt rounds the score for display only, so 149.6 shows as "150"; a NaN score makes
        // it throw.
        binding.chartValue.setText(String.valueOf(MathKt.roundToInt(item.getTotalScore())));

        // The bands compare the raw score, not the rounded one. So 150.0 stays in the first band,
        // 150.1 moves to yellow, and 300.2 shows "300" yet takes the third colour.
        if (item.getTotalScore() <= 150) {
            binding.chartValue.setTextColor(ContextCompat.getColor(getContext(), R.color.report_start_text_color));
        } else if (item.getTotalScore() > 150 && item.getTotalScore() <= 300) {
            binding.chartValue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_chart_yellow));
        } else {
            binding.chartValue.setTextColor(ContextCompat.getColor(getContext(), R.color.report_stoppage_count));
        }
    }

    // Inflates the card binding for each row
    static final class Inflater extends FunctionReferenceImpl implements Function3 {
        /**
         * A single shared instance holds no per-adapter state, so every adapter of this type
         * reuses it.
         */
        public static final Inflater INSTANCE = new Inflater();

        Inflater() {
            super(3, BelroTecCardBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayBelrotecCardSummaryBinding;",
                    0);
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            // Bridges the untyped Function3 call to the typed overload below; a null third
            // argument would fail when unboxing the Boolean.
            return invoke((LayoutInflater) o, (ViewGroup) o1, ((Boolean) o2).booleanValue());
        }

        public final BelroTecCardBinding invoke(LayoutInflater p0, ViewGroup group, boolean z) {
            return BelroTecCardBinding.inflate(p0, group, z);
        }
    }

    /**
     * Gives each item's driver name as its filter key; the constructor registers it once.
     */
    public static final class KeySelector implements FilterMatcher<BelroTecItem> {
        KeySelector() {}

        @Override
        public String apply(BelroTecItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            return item.getDriverName();
        }
    }
}
