/*
 * Offers two radio rows, weekly and monthly, built from string resources, and keeps the chosen
 * option's id in selectedId, starting on the monthly one. A check change, or a row tap through
 * DurationRadioClick, stores the row's id and rebinds every row. findSelectedId maps the stored id
 * back to a listed id.
 */
package app.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.FilterRadioBinding;
import app.util.ViewUtils;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import welratec.jalsavo.models.DurationItem;

public final class DurationAdapter extends BaseRecyclerAdapter<DurationItem, FilterRadioBinding> {

    private String selectedName = "";
    private String selectedId = "";

    public DurationAdapter(Context mContext) {
        super(DurationInflater.INSTANCE);

        ArrayList<DurationItem> options = new ArrayList<>();
        String sId = mContext.getString(R.string.weekly_id);
        String sName = mContext.getString(R.string.weekly);
        options.add(new DurationItem(sId, sName));

        sId = mContext.getString(R.string.monthly_id);
        sName = mContext.getString(R.string.monthly);
        options.add(new DurationItem(sId, sName));

        setItems(options);
        selectedId = options.get(1).getId();
    }

    @Override
    public void bindItem(@NonNull FilterRadioBinding binding, DurationItem item, int position) {
        binding.name.setText(item.getName());
        binding.radioButton.setOnCheckedChangeListener(null);
        binding.radioButton.setChecked(StringsKt.equals(selectedId, item.getName(), true));
        // Any check change, on or off, stores this row's id.
        binding.radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            selectedName = "";
            selectedId = item.getId();
            notifyDataSetChanged();
        });

        ViewUtils.setClickListener(binding.getRoot(), new DurationRadioClick(binding));
    }

    public void setSelectedId(String sSelected) {
        this.selectedId = sSelected;
        notifyDataSetChanged();
    }

    /**
     * Ids compare ignoring case, and the list's own id is returned. When nothing matches, for
     * example an empty selectedId, it falls back to the first (weekly) option; get(0) would throw
     * if the list were empty.
     */
    public String findSelectedId() {
        for (int i = 0; i < getOriginalItems().size(); i++) {
            if (StringsKt.equals(selectedId, getOriginalItems().get(i).getId(), true)) {
                return (getOriginalItems().get(i).getId());
            }
        }
        return getOriginalItems().get(0).getId();
    }
}
