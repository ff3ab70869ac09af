/*
 * Lists tire records as recycler cards. Inflater creates each card and bindItem fills it with an
 * axle-and-position heading, the event count and the tire's details. An empty description is
 * replaced with "--". The TitleProvider registered in the constructor makes filtering match on
 * tire brand.
 */
package app.adapter;

import android.text.TextUtils;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gpssolutions.traksolution.R;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.TireAllocationCardBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import welratec.jalsavo.models.TireEventsModel;

public final class TireEventsAdapter extends BaseRecyclerAdapter<TireEventsModel, TireAllocationCardBinding> {
    @NotNull
    private final Context mContext;

    public TireEventsAdapter(@NotNull Context mContext) {
        super(Inflater.INSTANCE);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.mContext = mContext;
        this.addFilters(new TitleProvider());
    }

    @Override
    public void bindItem(@NotNull TireAllocationCardBinding binding, @NotNull TireEventsModel item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        // The heading is built from two localized labels and the item's numbers. With axle 2 and
        // position 3 it reads the R.string.axel text, " 2 - ", the R.string.tier text, then " 3".
        String title = getContext().getString(R.string.axel) + " " + item.getAxleNumber() + " - " + this.getContext().getString(R.string.tier) + " " + item.getTirePosition();
        binding.axelAndTierPosition.setText(title);
        // The event count and the mileage are numbers, so they are converted with String.valueOf
        // before setText.
        binding.events.setText(String.valueOf(item.getTotalTireEvent()));
        binding.tireBrandValue.setText(item.getTireBrand());
        binding.tireSerialNoValue.setText(item.getTireSerialNo());
        binding.tireConditionValue.setText(item.getTireCondition());
        binding.tireMileageValue.setText(String.valueOf(item.getMileage()));
        // TextUtils.isEmpty is true for both null and zero length, so either shows "--" instead of
        // a blank field.
        binding.tireDescriptionValue.setText(TextUtils.isEmpty(item.getDescription()) ? "--" : item.getDescription());
    }

    /**
     * A function reference to the card binding's static inflate, used by the base adapter as its
     * card factory.
     */
    static final class Inflater extends FunctionReferenceImpl implements Function3 {
        public static final TireEventsAdapter.Inflater INSTANCE = new TireEventsAdapter.Inflater();

        Inflater() {
            super(3, TireAllocationCardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayVehicleTierAllocationDetailCardItemBinding;", 0);
        }

        @NotNull
        public final TireAllocationCardBinding inflate(@NotNull LayoutInflater p1, @Nullable ViewGroup p2, boolean p3) {
            Intrinsics.checkNotNullParameter(p1, "p0");
            return TireAllocationCardBinding.inflate(p1, p2, p3);
        }

        @Override
        public Object invoke(Object inflater, Object parent, Object attachToParent) {
            return this.inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
        }

    }

    /**
     * Filtering matches on tire brand. A card whose brand is empty or null still shows up, but
     * nothing can match it by that text.
     */
    public static final class TitleProvider implements BaseRecyclerAdapter.FilterMatcher<TireEventsModel> {
        TitleProvider() {
        }

        @Override
        @NotNull
        public String apply(@NotNull TireEventsModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            return item.getTireBrand();
        }
    }
}
