/*
 * Shows a dialog for choosing among five fixed entries (fuel algorithm, ignition summary, fuel raw
 * data, speed, master power), held in a multi-select adapter that also carries an "All" row. Two
 * id strings hold the state: selectedFilter follows every check in the list, and appliedFilter
 * holds the ids last confirmed. The toolbar apply action checks that something is selected and
 * that the network is up, then stores the ids, reports them through FilterSelectionListener and
 * dismisses. Toolbar navigation and back instead restore the adapter's checks from appliedFilter.
 * The search view filters the list while the filter tab is checked, and a result of zero rows
 * shows the no-data panel.
 */
package app.filter2;

import app.base.FilterDialog;

import app.date.AppUtils;

import app.date.NetworkChecker;

import app.ui.LayFilterItemAdapter;

import app.ui.binding.FilterFuelChartBinding;

import filter.FilterItem;

import com.gpssolutions.traksolution.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FuelFilterDialog extends FilterDialog implements RadioGroup.OnCheckedChangeListener, LayFilterItemAdapter.OnChildCheckListener {
    /**
     * Receives the ids the adapter reports as selected; cancelSelection splits this same kind of
     * string on commas.
     */
    public interface FilterSelectionListener {
        void onSelected(String filterValue);
    }

    private final FilterFuelChartBinding binding;
    private final FilterSelectionListener listener;
    private LayFilterItemAdapter filterAdapter;
    private final ArrayList<FilterItem> filterItems;
    /**
     * Ids last confirmed by applySelection; cancelSelection rolls both the adapter and
     * selectedFilter back to this value.
     */
    private String appliedFilter;
    /**
     * Pending ids, overwritten on every row check and reset to appliedFilter on cancel.
     */
    private String selectedFilter;

    public FuelFilterDialog(final FragmentActivity context, FilterSelectionListener listener) {
        super(context, false, 0, 6, null);
        this.listener = listener;
        // "1", the fuel algorithm entry that starts checked below, is the starting value for both
        // ids until a selection is applied.
        appliedFilter = "1";
        selectedFilter = "1";

        FilterFuelChartBinding dialogBinding = FilterFuelChartBinding.inflate(LayoutInflater.from(context));

        this.binding = dialogBinding;

        this.filterItems = new ArrayList<>();

        setContentView(dialogBinding.getRoot());

        FuelFilterDialog dialog = this;
        attachSearchView(dialogBinding.searchView);

        // The listener is registered here, before rbFilter is checked at the end of the
        // constructor, so that check attaches the adapter.
        dialogBinding.rgGrpFilter.setOnCheckedChangeListener(dialog);
        dialogBinding.searchView.setOnQueryTextListener(new FilterSearchListener());

        FragmentActivity productContext = getHostContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(productContext);
        dialogBinding.recyclerFilter.setLayoutManager(layoutManager);

        dialogBinding.panelToolbar.toolbar.setTitle(getHostContext().getString(R.string.filter));
        dialogBinding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply);

        dialogBinding.panelToolbar.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) applySelection();
            return false;
        });

        dialogBinding.panelToolbar.toolbar.setNavigationOnClickListener(v -> cancelSelection());

        FragmentActivity context2 = getHostContext();
        filterAdapter = new LayFilterItemAdapter(context2);

        // Several rows may be checked at once, so the ids string can hold more than one id.
        filterAdapter.setSingleSelect(false);
        filterAdapter.setOnChildCheckChangeListener(dialog);

        filterAdapter.addFilters(new FilterLabelMapper());
        ArrayList<FilterItem> items = filterItems;
        String fuelAlgorithm = getHostContext().getString(R.string.fuel_algorithm);

        // Ids run 1 to 5; only this entry starts selected, in line with the "1" starting value of
        // both id fields.
        items.add(new FilterItem(fuelAlgorithm, 1, 0, 0, null, true, 28, null));
        String ignitionSummary = getHostContext().getString(R.string.IGNITION_SUMMARY);

        items.add(new FilterItem(ignitionSummary, 2, 0, 0, null, false, 60, null));
        String fuelRawData = getHostContext().getString(R.string.fuel_raw_data);

        items.add(new FilterItem(fuelRawData, 3, 0, 0, null, false, 60, null));
        String speed = getHostContext().getString(R.string.speed);

        items.add(new FilterItem(speed, 4, 0, 0, null, false, 60, null));
        String masterPowerIcon = getHostContext().getString(R.string.master_pwr);

        items.add(new FilterItem(masterPowerIcon, 5, 0, 0, null, false, 60, null));

        // From here on the adapter's original items, not filterItems, are what apply and cancel
        // read.
        setFilterData(filterItems);
        // Checking this button fires onCheckedChanged, which resets the filter and sets the
        // adapter on the recycler; without it the list would show nothing.
        dialogBinding.rbFilter.setChecked(true);
    }

    private void applySelection() {
        // An adapter with no original items counts as an empty selection, so it gets the same
        // toast as no checked rows.
        String selectedIds = filterAdapter.getOriginalItems().isEmpty() ? "" : filterAdapter.getSelectedIds();

        if (selectedIds.equals("")) {
            AppUtils.Companion.showToast(getContext(),
                    getContext().getString(R.string.please_select_filter));
            return;
        }

        // Failing either check leaves both id fields unchanged and the dialog open, so the user
        // can retry.
        if (!NetworkChecker.INSTANCE.isNetworkAvailable(getContext())) {
            Toast.makeText(getContext(),
                    getContext().getString(R.string.no_internet),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // Once a selection is applied, isFirstLoad() is false, so later cancels set resetEnabled
        // to false.
        setFirstLoad(false);
        appliedFilter = selectedIds;
        selectedFilter = selectedIds;

        FilterSelectionListener listener = this.listener;

        if (listener != null) {
            listener.onSelected(selectedIds);
        }

        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);

        if (isShowing()) {
            dismiss();
        }
    }

    private void cancelSelection() {
        // Reset stays enabled only while nothing has been applied yet and hasSingleDevice() is
        // false.
        getViewModel().setResetEnabled(isFirstLoad() && !AppUtils.Companion.hasSingleDevice());

        // The stored string and the adapter's checked rows are rolled back to the last applied ids;
        // "All" stays checked only when every other entry is.
        selectedFilter = appliedFilter;
        List<String> appliedIds = Arrays.asList(appliedFilter.split(","));
        for (FilterItem item : filterAdapter.getOriginalItems()) {
            // Example: with rows 0 to 5 and appliedFilter "1,3", appliedIds has 2 entries, not 5,
            // so row 0 is unchecked and only rows 1 and 3 are checked; with "1,2,3,4,5" the size
            // equals 6 - 1 and row 0 is checked too.
            item.setSelected(item.getId() == 0 ? appliedIds.size() == filterAdapter.getOriginalItems().size() - 1 : appliedIds.contains(String.valueOf(item.getId())));
        }
        // setSelected changes the model objects directly, so the adapter must be told to rebind;
        // otherwise visible rows would keep stale checks.
        filterAdapter.notifyDataSetChanged();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);

        if (isShowing()) dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the query after closing means the next show starts with no search text.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    @Override
    public void onChildCheckChanged() {
        // Keeps the pending ids in step with the adapter after every row check.
        selectedFilter = filterAdapter.getSelectedIds();
    }

    public final void setFilterData(ArrayList<FilterItem> filterData) {
        filterAdapter.setItemsWithAll(filterData);
    }

    @Override
    public void onBackPressed() {
        // Back works like the toolbar navigation; cancelSelection dismisses only if the dialog is
        // still showing, so it does not dismiss twice.
        super.onBackPressed();
        cancelSelection();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Every tab switch clears the query, focus and keyboard and hides the no-data panel before
        // the new list is attached.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);

        binding.searchView.setVisibility(View.VISIBLE);
        binding.panelNoData.noDataView.setVisibility(View.INVISIBLE);

        if (radioGroup.getCheckedRadioButtonId() == R.id.rbFilter) {
            filterAdapter.resetFilter();
            // When exactly one row is checked, the list scrolls to it so the choice is visible.
            binding.recyclerFilter.setAdapter(filterAdapter);

            if (filterAdapter.getSelectedCount() == 1) {
                binding.recyclerFilter.scrollToPosition(filterAdapter.getFirstCheckedIndex());
            }
        }
    }

    private final class FilterSearchListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextChange(String query) {
            // Typing filters the adapter only while the filter tab is checked; returning true
            // marks the event handled.
            if (binding.rgGrpFilter.getCheckedRadioButtonId() == R.id.rbFilter) {
                filterAdapter.getFilter().filter(query, new FilterCompleteListener());
            }
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Submitting only hides the keyboard, since filtering already ran on each change.
            AppUtils.Companion.hideKeyboard(getHostContext(), binding.searchView);
            return true;
        }
    }

    private final class FilterCompleteListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int count) {
            // A filter result with zero rows shows the no-data panel; otherwise the panel is
            // removed from layout.
            binding.panelNoData.noDataView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
