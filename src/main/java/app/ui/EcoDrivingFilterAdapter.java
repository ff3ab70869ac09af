/*
 * Shows eco-driving summary rows as a single-choice radio list, where the chosen row is tracked by
 * a filter value string rather than by position. Binding checks a row when its filter value equals
 * that string, ignoring case. Any change to a radio button stores that row's value and redraws the
 * whole list, so the previous choice is shown unchecked. The selection starts as "All" and can be
 * replaced from outside, which also redraws.
 */
package app.ui;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.FilterRadioBinding;

import com.gpssolutions.traksolution.R;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import app.util.ViewUtils;

import java.util.ArrayList;

import welratec.jalsavo.models.EcoDrivingSummaryItem.EcoDrivingSummary;

public final class EcoDrivingFilterAdapter extends BaseRecyclerAdapter<EcoDrivingSummary, FilterRadioBinding> {

    public interface SelectionListener {
    }

    @NotNull
    private String selectedValue;
    @NotNull
    private final Context mContext;
    private SelectionListener listener;

    public EcoDrivingFilterAdapter(@NotNull Context mContext) {
        super(RadioFilterBindingInflater.INSTANCE);
        this.mContext = mContext;
        this.selectedValue = "All";
    }

    @Override
    public void bindItem(FilterRadioBinding binding, EcoDrivingSummary item, int position) {
        binding.name.setText(item.getFilterTitle());
        // The first row is drawn in black and every later row in the rating colour: position 0 is
        // black, and positions 1, 2 and so on use the rating colour.
        if (position > 0) {
            binding.name.setTextColor(ContextCompat.getColor(mContext, R.color.colorEcoDrivingRating));
        } else {
            binding.name.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
        }

        // The old listener is removed before setChecked so that restoring the stored state on a
        // recycled view cannot fire a previous row's listener and overwrite the selection.
        binding.radioButton.setOnCheckedChangeListener(null);
        binding.radioButton.setChecked(StringsKt.equals(this.selectedValue, item.getFilterValue(), true));

        // Any change, checked or unchecked, stores this row's value, and the full redraw then
        // unchecks every other row.
        binding.radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            selectedValue = item.getFilterValue();
            this.notifyDataSetChanged();
        });

        RelativeLayout root = binding.getRoot();
        ViewUtils.setClickListener(root, new RadioRowClickListener(binding));
    }

    public final void refresh() {
        getFilter().filter("");
    }

    public final void setListener(@NotNull SelectionListener onChildCheckChange) {
        this.listener = onChildCheckChange;
    }

    @NotNull
    public final String getSelectedValue() {
        return this.selectedValue;
    }

    public final void setSelectedValue(@NotNull String sSelected) {
        this.selectedValue = sSelected;
        this.notifyDataSetChanged();
    }

    public final void submitItems(@NotNull ArrayList<EcoDrivingSummary> belroTecItems) {
        super.setItems(belroTecItems);
        this.notifyDataSetChanged();
    }


}
