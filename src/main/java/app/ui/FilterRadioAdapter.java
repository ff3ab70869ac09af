/*
 * Lists string options as single-choice radio rows and remembers one selected value, matched
 * without regard to case. Each bind checks the row whose text equals the selection. A tap on the
 * row or on its button updates the selection and redraws every row, so only one stays checked.
 */
package app.ui;

import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.FilterRadioBinding;
import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FilterRadioAdapter extends BaseRecyclerAdapter<String, FilterRadioBinding> {
    private String selectedValue = "";

    public FilterRadioAdapter() {
        super(BindingFactory.INSTANCE);
    }

    @Override
    public void bindItem(FilterRadioBinding binding, final String item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.name.setText(item);
        // The listener is removed before the checked state is set, so this change made in code
        // does not fire onRadioChecked and trigger another refresh from inside the bind.
        binding.radioButton.setOnCheckedChangeListener(null);
        binding.radioButton.setChecked(StringsKt.equals(this.selectedValue, item, true));
        binding.radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> onRadioChecked(FilterRadioAdapter.this, item, buttonView, isChecked));

        RelativeLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        ViewUtils.setClickListener(root, new ToggleRadioOnClick(binding));

    }

    /**
     * Ignores isChecked. Tapping the row of an item that is already checked unchecks it, sets the
     * same selection again, and the refresh checks it back.
     */
    private static final void onRadioChecked(FilterRadioAdapter adapter, String item, CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        adapter.selectedValue = item;
        adapter.notifyDataSetChanged();
    }

    public final void setSelected(String sSelected) {
        Intrinsics.checkNotNullParameter(sSelected, "sSelected");
        this.selectedValue = sSelected;
        notifyDataSetChanged();
    }

    public final String getSelectedItem() {
        int size = getOriginalItems().size();
        for (int i = 0; i < size; i++) {
            if (StringsKt.equals(this.selectedValue, getOriginalItems().get(i), true)) {
                String match = getOriginalItems().get(i);
                Intrinsics.checkNotNullExpressionValue(match, "getCopyAll()[i]");
                return match;
            }
        }
        // When nothing matches, the first item is returned, so the list must not be empty.
        String first = getOriginalItems().get(0);
        Intrinsics.checkNotNullExpressionValue(first, "getCopyAll()[0]");
        return first;
    }

    public final int findSelectedIndex() {
        int size = getOriginalItems().size();
        for (int i = 0; i < size; i++) {
            if (StringsKt.equals(this.selectedValue, getOriginalItems().get(i), true)) {
                return i;
            }
        }
        // Returns 0 when nothing matches, the same result as a match at the first row.
        return 0;
    }
}
