/*
 * Shows a dialog for picking companies, branches and vehicles from three selector adapters
 * provided by the FilterDialog base, with one shared list switched between them by the radio group
 * and narrowed by search text. Apply checks each level in turn, enforces an optional vehicle cap
 * and checks the network. It then writes the ids into two sets of base-class fields,
 * type/status/model as the last applied ids and group/branch/vehicle as the working ids, notifies
 * the listener and dismisses. Cancel and back copy the last applied ids back into the working ids.
 * restoreSelection seeds both sets from outside. The radio labels show selected counts, refreshed
 * each time the dialog is shown and, for vehicles, on every vehicle check.
 */
package app.filter2;

import app.base.FilterDialog;

import app.date.AppUtils;

import app.date.NetworkChecker;

import app.filter3.SingleFilterAdapter;

import app.ui.binding.FilterFragmentBinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gpssolutions.traksolution.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class VehicleSelectionDialog extends FilterDialog
        implements RadioGroup.OnCheckedChangeListener,
        TextWatcher,
        SingleFilterAdapter.SingleChildCheckListener {

    public interface SelectionListener {
        /**
         * Arguments arrive in the order company, branch, vehicle; the second receives the branch
         * ids despite its parameter name.
         */
        void onFilterApplied(String companyIds, String groupIds, String vehicleIds);
    }

    private final FilterFragmentBinding binding;
    private final SelectionListener listener;
    private final int initialTab;
    private boolean multiSelect = false;
    /**
     * Upper limit on checked vehicles; zero or below, such as the -1 default, turns the cap off.
     */
    private final int maxSelection;

    public VehicleSelectionDialog(FragmentActivity context,
                                  SelectionListener listener,
                                  int initialTab,
                                  boolean multiSelect,
                                  int maxSelection) {
        super(context, false, initialTab, 2, null);

        this.listener = listener;
        this.initialTab = initialTab;
        this.multiSelect = multiSelect;
        this.maxSelection = maxSelection;

        binding = FilterFragmentBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        attachSearchView(binding.searchView);

        // Registered before companyRadio is checked below, so that check attaches the company
        // selector to the list.
        binding.filterGroup.setOnCheckedChangeListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostContext());
        binding.filterList.setLayoutManager(layoutManager);

        binding.searchView.setOnQueryTextListener(new SearchQueryListener());

        getVehicleSelector().setChildCheckListener(this);
        // Vehicles are single-select unless multiSelect was passed as true.
        getVehicleSelector().setSingleSelect(!multiSelect);

        binding.toolbarPanel.toolbar.setTitle(getHostContext().getString(R.string.filter));
        binding.toolbarPanel.toolbar.inflateMenu(R.menu.menu_filter_apply);

        binding.toolbarPanel.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) applySelection();
            return false;
        });

        binding.toolbarPanel.toolbar.setNavigationOnClickListener(v -> cancelSelection());

        // Runs before the company tab is checked, so the selector attached by that check has
        // already gone through refreshSelections.
        refreshSelections();

        binding.companyRadio.setChecked(true);

        // Each time the dialog is shown, RefreshAction rewrites the three radio labels with the
        // current counts.
        setOnShowCallback(new RefreshAction());
    }

    // Applies the default values for the arguments flagged in the mask.
    public VehicleSelectionDialog(FragmentActivity context,
                                  SelectionListener listener,
                                  int initialTab,
                                  boolean multiSelect,
                                  int maxSelection,
                                  int mask,
                                  DefaultConstructorMarker marker) {
        // Example: mask 0x1C sets all three bits and yields initialTab 0, multiSelect false and
        // maxSelection -1; other bits, and the marker, are not consulted.
        this(context, listener,
                (mask & 4) != 0 ? 0 : initialTab,
                (mask & 8) != 0 ? false : multiSelect,
                (mask & 0x10) != 0 ? -1 : maxSelection);
    }

    private void applySelection() {
        // Checks run in order company, branch, vehicle, then the cap; the first failure shows a
        // toast and returns, leaving the dialog open and nothing stored.
        String companyIds = getGroupSelector().getSelectedIds();
        String objectIds = getVehicleSelector().getSelectedIdsString();
        String branchIds = getBranchSelector().getSelectedIds();

        if (companyIds.equals("")) {
            AppUtils.Companion.showToast(getContext(),
                    getContext().getString(R.string.please_select_company));
            return;
        }

        if (branchIds.equals("")) {
            AppUtils.Companion.showToast(getContext(),
                    getContext().getString(R.string.please_select_branch));
            return;
        }

        // The vehicle check applies only while the vehicle tab is visible, so after
        // hideObjectCount an empty vehicle selection passes.
        if (binding.vehicleRadio.getVisibility() == View.VISIBLE && objectIds.equals("")) {
            AppUtils.Companion.showToast(getContext(),
                    getContext().getString(R.string.please_select_vehicle));
            return;
        }

        // Example: with maxSelection 5 and 7 vehicles checked, 7 > 5, so the warning formatted
        // with 5 is shown and nothing is applied.
        if (maxSelection > 0) {
            int newSelectionCount = getVehicleSelector().getSelectedCount();
            if (newSelectionCount > maxSelection) {
                String template = getContext().getString(R.string.max_object_selection_warning_message);
                String msg = String.format(template, maxSelection);
                showToast(msg);
                return;
            }
        }

        // Without a listener, a valid selection is neither stored nor dismissed.
        if (listener == null) return;

        commitSelection(companyIds, branchIds, objectIds, listener);
    }

    private void commitSelection(String companyIds,
                                 String branchIds,
                                 String objectIds,
                                 SelectionListener listener) {
        // A network failure leaves every stored id unchanged, so the same selection can be applied
        // again.
        if (!NetworkChecker.INSTANCE.isNetworkAvailable(getContext())) {
            Toast.makeText(getContext(),
                    getContext().getString(R.string.no_internet),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        setFirstLoad(false);

        // Both id sets get the same values: type/status/model are what cancelSelection and
        // restoreSelection read back, and group/branch/vehicle are the working ids.
        setTypeIds(companyIds);
        setStatusIds(branchIds);
        setModelIds(objectIds);
        setGroupIds(companyIds);
        setBranchIds(branchIds);
        setVehicleIds(objectIds);

        listener.onFilterApplied(companyIds, branchIds, objectIds);
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);

        if (isShowing()) dismiss();

        refreshSelections();
    }

    private void cancelSelection() {
        // Reset stays enabled only while nothing has been applied and hasSingleDevice() is false.
        getViewModel().setResetEnabled(isFirstLoad() && !AppUtils.Companion.hasSingleDevice());
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);

        // Checks made since the last apply are dropped by copying the applied ids over the working
        // ids before refreshSelections.
        setGroupIds(getTypeIds());
        setVehicleIds(getModelIds());
        setBranchIds(getStatusIds());
        refreshSelections();

        if (isShowing()) dismiss();
    }


    /**
     * Each label is its string resource followed by the count, for example the company text plus "
     * ( 3 )" when three companies are selected.
     */
    private void updateHeaderTexts() {
        binding.companyRadio.setText(getHostContext().getString(R.string.company) +
                " ( " + getGroupSelector().countSelected() + " )");

        binding.vehicleRadio.setText(getHostContext().getString(R.string.object) +
                " ( " + getVehicleSelector().getSelectedCount() + " )");

        binding.branchRadio.setText(getHostContext().getString(R.string.branch) +
                " ( " + getBranchSelector().countSelected() + " )");

    }

    @Override
    public void onChildChecked() {
        // Only the vehicle label is updated on each check; the company and branch counts are
        // refreshed by updateHeaderTexts when the dialog is shown.
        binding.vehicleRadio.setText(getHostContext().getString(R.string.object) +
                " ( " + getVehicleSelector().getSelectedCount() + " )");

    }

    @Override
    public void dismiss() {
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    public final void hideObjectCount() {
        // Hiding the vehicle tab also turns off the empty-vehicle check in applySelection.
        binding.vehicleRadio.setVisibility(View.GONE);
    }

    public final void restoreSelection(String companyIds, String branchIds, String vehicleIds) {
        // Sets both the applied and the working ids to the given values, so a later cancel keeps
        // them.
        setTypeIds(companyIds);
        setStatusIds(branchIds);
        setModelIds(vehicleIds);
        setGroupIds(getTypeIds());
        setBranchIds(getStatusIds());
        setVehicleIds(getModelIds());

        // The reload is posted to the list's message queue, so refreshSelections runs after the
        // current call returns rather than inside it.
        binding.filterList.post(this::reloadList);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        cancelSelection();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Every tab switch clears the query, focus and keyboard and hides the no-data panel, and
        // each selector's filter is cleared before it is attached, so it shows all its rows.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);

        binding.noDataPanel.noDataView.setVisibility(View.INVISIBLE);

        if (radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            getGroupSelector().clearFilter();
            binding.filterList.setAdapter(getGroupSelector());
            if (getGroupSelector().countSelected() == 1) {
                binding.filterList.scrollToPosition(getGroupSelector().indexOfFirstSelected());
            }
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            getBranchSelector().clearFilter();
            binding.filterList.setAdapter(getBranchSelector());
        } else {
            getVehicleSelector().clearFilter();
            binding.filterList.setAdapter(getVehicleSelector());
            if (getVehicleSelector().getSelectedCount() == 1) {
                binding.filterList.scrollToPosition(getVehicleSelector().indexOfFirstSelected());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Routes the text to the selector of the checked tab, by the same rule as
        // SearchQueryListener.
        int selected = binding.filterGroup.getCheckedRadioButtonId();
        if (selected == R.id.rbCompany)
            getGroupSelector().getFilter().filter(charSequence, new FilterCompleteListener());
        else if (selected == R.id.rbBranch)
            getBranchSelector().getFilter().filter(charSequence, new FilterCompleteListener());
        else getVehicleSelector().getFilter().filter(charSequence, new FilterCompleteListener());
    }

    /**
     * Filters whichever selector matches the checked tab on each change; returning true marks the
     * event handled.
     */
    private final class SearchQueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextChange(String query) {
            int selected = binding.filterGroup.getCheckedRadioButtonId();
            if (selected == R.id.rbCompany)
                getGroupSelector().getFilter().filter(query, new FilterCompleteListener());
            else if (selected == R.id.rbBranch)
                getBranchSelector().getFilter().filter(query, new FilterCompleteListener());
            else getVehicleSelector().getFilter().filter(query, new FilterCompleteListener());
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
            binding.noDataPanel.noDataView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }

    private void reloadList() {
        // Target of the Runnable posted by restoreSelection.
        refreshSelections();
    }

    /**
     * Passed to setOnShowCallback as a no-argument Kotlin function; the arity 0 passed to Lambda
     * matches Function0, and invoke returns Unit.INSTANCE as a Unit-returning Kotlin function
     * must.
     */
    private final class RefreshAction extends Lambda  implements Function0 {
        @Override
        public Object invoke() {
            refresh();
            return Unit.INSTANCE;
        }

         void refresh() {
            updateHeaderTexts();
        }

         RefreshAction() {
            super(0);
        }
    }
}
