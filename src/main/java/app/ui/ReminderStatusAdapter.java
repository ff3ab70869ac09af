/*
 * Single-choice radio list of reminder statuses built on BaseRecyclerAdapter. selectedStatus holds
 * the chosen status value and starts as "All". Each bind checks the radio whose item value matches
 * it, ignoring case. A check change on any row makes that row's value the selection and rebinds
 * every row, so the other rows uncheck. Tapping a row's background toggles its radio through
 * ReminderToggleListener, which then goes through the same check-change path.
 */
package app.ui;

import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.FilterRadioBinding;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import welratec.jalsavo.models.ReminderStatusItem;

public final class ReminderStatusAdapter
        extends BaseRecyclerAdapter<ReminderStatusItem, FilterRadioBinding> {
    private String selectedStatus;
    private ChildCheckChangeListener childCheckListener;

    public ReminderStatusAdapter() {
        super(ReminderStatusInflater.instance);
        this.selectedStatus = "All";
    }

    /**
     * isChecked is not read, so unchecking a row still leaves that row's value selected, and the
     * rebind checks it again.
     */
    private static final void onChildChecked(ReminderStatusAdapter adapter, ReminderStatusItem item, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        adapter.selectedStatus = item.getStatusValue();
        adapter.notifyDataSetChanged();
    }

    public final String getSelectedStatus() {
        return this.selectedStatus;
    }

    @Override
    public void bindItem(FilterRadioBinding binding, ReminderStatusItem item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.name.setText(item.getStatusTitle());
        // The listener is removed before setChecked, so restoring the state of a recycled row does
        // not count as a user choice.
        binding.radioButton.setOnCheckedChangeListener(null);
        binding.radioButton.setChecked(StringsKt.equals(this.selectedStatus, item.getStatusValue(), true));
        binding.radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onChildChecked(ReminderStatusAdapter.this, item, buttonView, isChecked);
        });
        RelativeLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        ViewUtils.setClickListener(root, new ReminderToggleListener(binding));
    }

    public final void clearFilter() {
        getFilter().filter("");
    }

    public final void setChildCheckListener(ChildCheckChangeListener onChildCheckChange) {
        Intrinsics.checkNotNullParameter(onChildCheckChange, "onChildCheckChange");
        childCheckListener = onChildCheckChange;
    }

    /**
     * The case is kept as given; bind compares ignoring case, so "all" still matches an item value
     * of "All".
     */
    public final void setSelectedStatus(String sSelected) {
        Intrinsics.checkNotNullParameter(sSelected, "sSelected");
        this.selectedStatus = sSelected;
        notifyDataSetChanged();
    }

    public final void submitItems(ArrayList<ReminderStatusItem> reminderStatusItems) {
        Intrinsics.checkNotNullParameter(reminderStatusItems, "reminderStatusItems");
        // The list is handed over as is, and the notify call redraws every row.
        setItems(reminderStatusItems);
        notifyDataSetChanged();
    }

    public interface ChildCheckChangeListener {
    }
}
