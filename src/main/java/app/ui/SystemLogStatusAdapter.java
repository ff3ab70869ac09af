/*
 * Presents the system log status codes from a string array resource as a single-choice radio list
 * on top of BaseRecyclerAdapter. selectedItem holds the choice. Checking a radio button or tapping
 * a row changes the choice and rebinds every row, so only the matching row stays checked. Lookups
 * ignore case and fall back to the first code when nothing matches.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.filter.BaseRecyclerAdapter;
import app.util.ViewUtils;

import com.gpssolutions.traksolution.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collections;

import app.ui.binding.FilterRadioBinding;

public final class SystemLogStatusAdapter extends BaseRecyclerAdapter<String, FilterRadioBinding> {

    private String filterText = "";
    private String selectedItem = "";

    public SystemLogStatusAdapter(Context mContext) {
        super(FilterRadioInflater.INSTANCE);
        String[] arrayString = mContext.getResources().getStringArray(R.array.system_log_status_code);
        ArrayList<String> statusCodes = new ArrayList<>();
        Collections.addAll(statusCodes, arrayString);
        setItems(statusCodes);

        // Defaults the choice to the first code. An empty array resource would make get(0) throw
        // IndexOutOfBoundsException.
        selectedItem = statusCodes.get(0);
    }

    /**
     * isChecked is ignored, so an uncheck selects the item just as a check does. filterText is
     * also cleared here.
     */
    private static final void onRadioChecked(SystemLogStatusAdapter adapter, String item, CompoundButton buttonView, boolean isChecked) {
        adapter.filterText = "";
        adapter.selectedItem = item;
        adapter.notifyDataSetChanged();
    }

    /**
     * Searches the unfiltered list and returns 0 when no code matches, for example after
     * setSelection with an unknown string.
     */
    public final int getSelectedIndex() {
        int size = getOriginalItems().size();
        for (int i = 0; i < size; i++) {
            if (StringsKt.equals(this.selectedItem, getOriginalItems().get(i), true)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void bindItem(@NonNull FilterRadioBinding binding, @NonNull String item, int position) {
        binding.name.setText(item);
        // The listener is removed before setChecked, so that rebinding a recycled row does not
        // fire the old listener and change the selection.
        binding.radioButton.setOnCheckedChangeListener(null);
        binding.radioButton.setChecked(StringsKt.equals(selectedItem, item, true));
        binding.radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SystemLogStatusAdapter.onRadioChecked(SystemLogStatusAdapter.this, item, buttonView, isChecked);
        });
        RelativeLayout root = binding.getRoot();
        ViewUtils.setClickListener(root, new Function1() {
            public final void toggleRadio(View it) {
                RadioButton radioButton = binding.radioButton;
                // Tapping a row that is already checked unchecks it. The listener still selects
                // the same item, and the rebind checks it again, so the selection cannot be
                // cleared.
                radioButton.setChecked(!radioButton.isChecked());
            }

            @Override
            public Object invoke(Object p1) {
                toggleRadio((View) p1);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Stored as given. If the list holds "ERROR", then setSelection("error") makes getSelectedItem
     * return "ERROR".
     */
    public final void setSelection(@NotNull String sSelected) {
        selectedItem = sSelected;
        notifyDataSetChanged();
    }

    @NotNull
    public final String getSelectedItem() {
        int size = getOriginalItems().size();
        for (int i = 0; i < size; i++) {
            if (StringsKt.equals(selectedItem, getOriginalItems().get(i), true)) {
                return getOriginalItems().get(i);
            }
        }
        // When nothing matches, the result falls back to the first code, in line with
        // getSelectedIndex returning 0.
        return getOriginalItems().get(0);
    }
}
