/*
 * Single-choice radio list of rent statuses read from a string array resource, built on
 * BaseRecyclerAdapter. selectedValue holds the chosen text and starts as the first entry. Each
 * bind checks the row whose text matches it, ignoring case. A change on any radio makes that row
 * the choice and redraws every row. findSelectedIndex and getSelectedItem map the choice back onto
 * the list from getOriginalItems, falling back to index 0 or the first entry when nothing matches.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.FilterRadioBinding;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RentStatusAdapter
        extends BaseRecyclerAdapter<String, FilterRadioBinding> {
    private final Context context;
    private String selectedValue;
    private String pendingValue;

    public RentStatusAdapter(Context mContext) {
        super(RentStatusInflater.instance);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.selectedValue = "";
        this.pendingValue = "";
        this.context = mContext;
        // The array must hold at least one entry, since get(0) below throws on an empty list.
        String[] statusArray = mContext.getResources().getStringArray(com.gpssolutions.traksolution.R.array.rent_status);
        Intrinsics.checkNotNullExpressionValue(statusArray, "mContext.resources.getSt\u2026rray(R.array.rent_status)");
        ArrayList<String> statuses = new ArrayList<>();
        // Copies the resource array into a mutable list before handing it to setItems.
        Collections.addAll(statuses, Arrays.copyOf(statusArray, statusArray.length));
        setItems(statuses);
        this.selectedValue = statuses.get(0);
    }

    /**
     * Runs for both check and uncheck; the row's text becomes the choice either way, and the
     * redraw checks it again.
     */
    private static final void onItemChecked(RentStatusAdapter adapter, String item, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        adapter.pendingValue = "";
        adapter.selectedValue = item;
        adapter.notifyDataSetChanged();
    }

    /**
     * Searches the list from getOriginalItems ignoring case. For example, with items A, B, C and a
     * selection of "b" it returns 1, and with no match it returns 0.
     */
    public final int findSelectedIndex() {
        int i = 0;
        for (int size = getOriginalItems().size(); i < size; i++) {
            if (StringsKt.equals(this.selectedValue, getOriginalItems().get(i), true)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void bindItem(FilterRadioBinding binding, String item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.name.setText(item);
        binding.radioButton.setOnCheckedChangeListener(null);
        binding.radioButton.setChecked(StringsKt.equals(this.selectedValue, item, true));
        binding.radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onItemChecked(RentStatusAdapter.this, item, buttonView, isChecked);
        });
        // allView is changed only for a row whose text matches the all string, ignoring case, and
        // it is then set visible; other rows do not set allView.
        if (StringsKt.equals(item, this.context.getString(com.gpssolutions.traksolution.R.string.all), true)) {
            binding.allView.setVisibility(StringsKt.equals(item, this.context.getString(com.gpssolutions.traksolution.R.string.all), true) ? View.VISIBLE : View.INVISIBLE);
        }
        RelativeLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        ViewUtils.setClickListener(root, new RentToggleListener(binding));
    }

    /**
     * Stored as given; every comparison against it ignores case.
     */
    public final void setSelectedValue(String sSelected) {
        Intrinsics.checkNotNullParameter(sSelected, "sSelected");
        this.selectedValue = sSelected;
        notifyDataSetChanged();
    }

    /**
     * Returns the list's own entry rather than selectedValue, so a selection of "b" yields "B"
     * when that is the stored text. It throws if the list is empty.
     */
    public final String getSelectedItem() {
        int i = 0;
        int size = getOriginalItems().size();
        while (i < size) {
            if (StringsKt.equals(this.selectedValue, getOriginalItems().get(i), true)) {
                String match = getOriginalItems().get(i);
                Intrinsics.checkNotNullExpressionValue(match, "getCopyAll()[i]");
                return match;
            }
            i++;
        }
        String first = getOriginalItems().get(0);
        Intrinsics.checkNotNullExpressionValue(first, "getCopyAll()[0]");
        return first;
    }
}
