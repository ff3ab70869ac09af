/*
 * Shows a single-choice list of BelroTecItem rows, each a radio button with the item's filter
 * title, and keeps the chosen filter value in selectedFilter. A row is checked when its value
 * matches that field, ignoring case. A check change, or a row tap through RadioRowClick, stores
 * the row's value and rebinds every row so only matching rows stay checked.
 */
package app.ui;

import androidx.annotation.NonNull;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.FilterRadioBinding;
import app.util.ViewUtils;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import welratec.jalsavo.models.BelroTecItem;

public final class BelroTecFilterAdapter extends BaseRecyclerAdapter<BelroTecItem, FilterRadioBinding> {

    private String selectedFilter = "All";
    private FilterChangeListener changeListener;

    public BelroTecFilterAdapter() {
        super(RadioInflater.INSTANCE);
    }

    @Override
    public void bindItem(@NonNull FilterRadioBinding binding, BelroTecItem item, int position) {
        binding.name.setText(item.getFilterTitle());
        // The old listener is removed first so that setting the checked state of a recycled row
        // does not fire the previous row's handler.
        binding.radioButton.setOnCheckedChangeListener(null);
        binding.radioButton.setChecked(StringsKt.equals(selectedFilter, item.getFilterValue(), true));
        // isChecked is ignored. Tapping the selected row unchecks it, which stores the same value
        // again, and the rebind checks it once more.
        binding.radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            selectedFilter = item.getFilterValue();
            notifyDataSetChanged();
        });

        ViewUtils.setClickListener(binding.getRoot(), new RadioRowClick(binding));
    }

    public interface FilterChangeListener {
    }

    public String getSelectedFilter() {
        return selectedFilter;
    }

    public void setChangeListener(FilterChangeListener onChildCheckChange) {
        this.changeListener = onChildCheckChange;
    }

    public void clearFilter() {
        getFilter().filter("");
    }

    public void setSelectedFilter(String sSelected) {
        this.selectedFilter = sSelected;
        notifyDataSetChanged();
    }

    public void updateItems(ArrayList<BelroTecItem> belroTecItems) {
        setItems(belroTecItems);
        notifyDataSetChanged();
    }
}
