/*
 * Shows a searchable list of SpinnerItem rows in a MultiSelectAdapter and lets the user tick
 * several before confirming with the apply menu item. The checkId field holds the last applied id
 * string. setItems and setCheckId seed it, and apply replaces it and sends it with a display text
 * to the FilterResultListener. The navigation button or back key reset the adapter's checks to it,
 * dropping unapplied changes. Typing in the search view filters rows, and every dismiss clears the
 * query and hides the keyboard.
 */
package app.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.date.AppUtils;
import app.listener.FilterResultListener;
import app.ui.MultiSelectAdapter;
import app.ui.binding.DialogMultiSelectionBinding;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;
import java.util.List;

import welratec.jalsavo.models.SpinnerItem;
import androidx.appcompat.app.AppCompatDialog;

public final class MultiSelectionDialog extends AppCompatDialog {

    private String checkId = "";
    private final DialogMultiSelectionBinding binding;
    private Context context;
    private @Nullable MultiSelectAdapter adapter;
    private FilterResultListener listener;

    public MultiSelectionDialog(@NonNull Context context, int themeResId) {
        this(context, themeResId, false);
    }

    /**
     * showAll is used only by the apply handler, which passes it to getSelectedSpinnerIds.
     */
    public MultiSelectionDialog(@NonNull Context context, int themeResId, boolean showAll) {
        super(context, themeResId);
        binding = DialogMultiSelectionBinding.inflate(LayoutInflater.from(context));

        // Because the dialog is not cancelable, back and outside touches do not close it on their
        // own; onBackPressed below restores the checks and dismisses explicitly.
        setCancelable(false);

        setContentView(binding.getRoot());

        this.context = context;

        binding.panelToolbar.toolbar.setNavigationOnClickListener(v -> {
            if (checkId != null && adapter != null) {
                adapter.setCheckedIds(checkId);
            }
            dismiss();
        });

        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.panelToolbar.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                if (isShowing()) {
                    // The new ids are pushed back into the adapter before getDisplayText reads the
                    // adapter's selection for the listener.
                    checkId = adapter != null ? adapter.getSelectedSpinnerIds(showAll) : null;
                    if (adapter != null) {
                        adapter.setCheckedIdsWithAll(checkId);
                    }
                    if (listener != null) {
                        listener.onFilterResult(checkId, getDisplayText());
                    }
                    dismiss();
                }
            }
            // Returning false leaves the menu click marked as not consumed; the apply work has
            // already run by this point.
            return false;
        });

        adapter = new MultiSelectAdapter(context);

        binding.rvData.setAdapter(adapter);

        binding.rvData.setLayoutManager(new LinearLayoutManager(context));

        binding.searchDataDialog.setOnQueryTextListener(new SearchQueryListener());

        if (adapter != null) {
            // Search matches each row by its spinner text, not by its id.
            adapter.addFilters(new BaseRecyclerAdapter.FilterMatcher<SpinnerItem>() {
                @Override
                public String apply(SpinnerItem item) {
                    return item.getSpinnerText();
                }
            });
        }
    }

    public void setItems(@NonNull ArrayList<SpinnerItem> alSpinner, @NonNull String checkId) {
        this.checkId = checkId;
        if (adapter != null) {
            adapter.setItems(alSpinner, checkId);
        }
    }

    public @Nullable MultiSelectAdapter getAdapter() {
        return adapter;
    }

    /**
     * Joins the selected ids with commas, leaving out "0". For example, "0", "4", "7" gives "4,7",
     * and a missing adapter or an empty selection gives an empty string.
     */
    public String getSelectedIdsText() {
        StringBuilder savedItems = new StringBuilder();
        ArrayList<String> selectedIds = adapter != null ? adapter.getSelectedIdList() : null;
        if (selectedIds != null) {
            for (String id : selectedIds) {
                if (!"0".equals(id)) {
                    savedItems.append(savedItems.length() > 0 ? "," + id : id);
                }
            }
        }
        return savedItems.toString();
    }

    /**
     * Returns "All" when id "0" is selected. With more than two ids it shows the first selected
     * text and the count of the rest, so texts A, B, C give "A  +2"; two or fewer are joined with
     * commas. The threshold counts ids, while the text comes from the text list.
     */
    public String getDisplayText() {
        ArrayList<String> selectedIds = adapter != null ? adapter.getSelectedIdList() : null;
        assert selectedIds != null;
        if (selectedIds.contains("0")) {
            return "All";
        } else {
            if (selectedIds.size() > 2) {
                String extraText = String.valueOf(adapter.getSelectedTextList().size() - 1);
                return adapter.getSelectedTextList().get(0) + "  +" + extraText;
            } else {
                StringBuilder tempText = new StringBuilder();
                for (String text : adapter.getSelectedTextList()) {
                    tempText.append(tempText.length() > 0 ? "," + text : text);
                }
                return tempText.toString();
            }
        }
    }

    /**
     * Applies the same shortening rule to any list: four names give the first name plus "  +3",
     * and an empty list gives an empty string.
     */
    public String formatDisplayText(@NonNull List<String> list) {
        if (list.size() > 2) {
            String extraText = String.valueOf(list.size() - 1);
            return list.get(0) + "  +" + extraText;
        } else {
            StringBuilder savedItems = new StringBuilder();
            for (String item : list) {
                savedItems.append(savedItems.length() > 0 ? "," + item : item);
            }
            return savedItems.toString();
        }
    }

    public void hideSearch() {
        binding.searchDataDialog.setVisibility(View.GONE);
    }

    public void setListener(@NonNull FilterResultListener listener) {
        this.listener = listener;
    }

    public void setCheckId(@NonNull String checkId) {
        this.checkId = checkId;
        if (adapter != null) {
            adapter.setCheckedIdsWithAll(checkId);
        }
    }

    public void setDialogTitle(@NonNull String title) {
        binding.panelToolbar.toolbar.setTitle(title);
    }

    @Override
    public void dismiss() {
        // Empties the query without submitting it, so the dialog reopens with no leftover search
        // text.
        binding.searchDataDialog.setQuery("", false);
        binding.searchDataDialog.clearFocus();

        AppUtils.Companion.hideKeyboard(context, binding.rvData);
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed does nothing here because the dialog is not cancelable, so this
        // override is what closes it.
        if (checkId != null && adapter != null) {
            adapter.setCheckedIds(checkId);
        }
        dismiss();
    }

    /**
     * Both callbacks pass the text to the adapter's Filter and return true to mark the event
     * handled; submitting also takes focus off the search view.
     */
    private final class SearchQueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextSubmit(@NonNull String query) {
            BaseRecyclerAdapter adp = getAdapter();
            if (adp != null) {
                Filter filter = adp.getFilter();
                if (filter != null) {
                    filter.filter(query);
                }
            }
            binding.searchDataDialog.clearFocus();
            return true;
        }

        @Override
        public boolean onQueryTextChange(@NonNull String newText) {
            try {
                BaseRecyclerAdapter adp = getAdapter();
                if (adp != null) {
                    Filter filter = adp.getFilter();
                    if (filter != null) {
                        filter.filter(newText);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
    }
}
