/*
 * Shows per-vehicle violation counts on a card: tamper, unlock attempts, steel pipe cuts, back cap
 * openings, wrong passwords and unauthorized passwords. bindItem copies each value from the item
 * to its view. Inflater creates the card binding, and KeySelector supplies the vehicle name for
 * filtering.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.ViolationSummaryCardBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.ViolationSummaryItem;

public final class ViolationSummaryAdapter extends BaseRecyclerAdapter<ViolationSummaryItem, ViolationSummaryCardBinding> {

    public ViolationSummaryAdapter() {
        super(Inflater.INSTANCE);
        addFilters(new KeySelector());
    }

    @Override
    public void bindItem(ViolationSummaryCardBinding binding, ViolationSummaryItem item, int position) {
        // Every value is passed to setText exactly as the item returns it, with no label, unit or
        // colouring added.
        binding.tvVehicleName.setText(item.getVehicleName());
        binding.tvTamperValue.setText(item.getTamper());
        binding.tvUnlockAttemptsValue.setText(item.getUnlockAttempts());
        binding.tvSteelPipCutValue.setText(item.getSteelPipeCut());
        binding.tvOpenBackCapValue.setText(item.getOpenBackCapAttempts());
        binding.tvWrongPasswordValue.setText(item.getWrongPassword());
        binding.tvUnAuthorizedPasswordValue.setText(item.getUnauthorizedPassword());
    }

    // Inflates the card binding for each row
    static final class Inflater extends FunctionReferenceImpl implements Function3 {
        /**
         * One stateless instance is reused by all adapters of this type.
         */
        public static final Inflater INSTANCE = new Inflater();

        Inflater() {
            super(3, ViolationSummaryCardBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayViolationSummaryCardItemBinding;",
                    0);
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            // Casts the generic arguments to the typed overload; a null third argument throws on
            // unboxing.
            return invoke((LayoutInflater) o, (ViewGroup) o1, ((Boolean) o2).booleanValue());
        }

        public final ViolationSummaryCardBinding invoke(LayoutInflater p0, ViewGroup group, boolean z) {
            return ViolationSummaryCardBinding.inflate(p0, group, z);
        }
    }

    /**
     * The vehicle name is the filter key, so the violation counts are never matched by filtering.
     */
    public static final class KeySelector implements FilterMatcher<ViolationSummaryItem> {
        KeySelector() {}

        @Override
        public String apply(ViolationSummaryItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            return item.getVehicleName();
        }
    }
}
