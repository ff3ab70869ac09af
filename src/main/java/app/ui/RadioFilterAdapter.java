/*
 * Shows a list of strings as a single-choice radio list and stores the choice as a string in
 * selectedValue, matched against items without regard to case. Checking any row stores its item
 * and refreshes every row, so the bound rows show one checked button. Tapping the row body toggles
 * the button and goes through the same path. Lookups fall back to the first item when nothing
 * matches.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.FilterRadioBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.util.ViewUtils;

public final class RadioFilterAdapter extends BaseRecyclerAdapter<String, FilterRadioBinding> {
    private String selectedValue;

    public RadioFilterAdapter()
    {
        super(RadioBindingInflater.INSTANCE);
        selectedValue = "";
    }

    @Override
    public void bindItem(FilterRadioBinding binding, final String item, final int position) {
        binding.name.setText(item);
        // The listener of a recycled view is cleared before its checked state is set, so a
        // programmatic check is not taken as a user choice.
        binding.radioButton.setOnCheckedChangeListener(null);
        binding.radioButton.setChecked(StringsKt.equals(selectedValue,item,true));
        binding.radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Also runs on uncheck, so tapping an already checked row keeps it selected after the
            // refresh.
            selectedValue = item;
            notifyDataSetChanged();
        });

        ViewUtils.setClickListener(binding.getRoot(),v -> {
            binding.radioButton.setChecked(!binding.radioButton.isChecked());
            return Unit.INSTANCE;
        });

    }

    public int findSelectedIndex()
    {
        for(int i =0;i<getOriginalItems().size();i++)
        {
            if(StringsKt.equals(selectedValue,getOriginalItems().get(i),true))
            {
                return i;
            }
        }
        // Returns 0 when nothing matches or the list is empty, which looks the same as a match at
        // index 0.
        return 0;
    }

    public void setSelected(String sSelected) {
        selectedValue = sSelected;
        notifyDataSetChanged();
    }

    public String getSelectedItem() {
        for(int i =0;i<getOriginalItems().size();i++)
        {
            if(StringsKt.equals(selectedValue,getOriginalItems().get(i),true))
            {
                return getOriginalItems().get(i);
            }
        }
        // With no match, returns the first item; on an empty list, get(0) throws
        // IndexOutOfBoundsException.
        return getOriginalItems().get(0);
    }

    /**
     * Singleton that wraps FilterRadioBinding.inflate as a Function3 so the base adapter can
     * inflate row bindings. invoke unboxes the third, boolean argument.
     */
    static final class RadioBindingInflater extends FunctionReferenceImpl implements Function3 {
        public static final RadioBindingInflater INSTANCE = new RadioBindingInflater();

        RadioBindingInflater() {
            super(3, FilterRadioBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayFilterRadioBinding;", 0);
        }

        @Override
        public Object invoke(Object p0, Object p1, Object p2) {
            return inflate((LayoutInflater) p0, (ViewGroup) p1, ((Boolean) p2).booleanValue());
        }

        public final FilterRadioBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return FilterRadioBinding.inflate(p0, p1, p2);
        }
    }
}
