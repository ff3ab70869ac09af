/*
 * Lets the user pick companies, branches, vehicles and one duration on four tabs that share one
 * list and one search box, then hands them to a FilterSelectionListener on Apply. Working
 * selections live in the FilterDialog base as group, branch and vehicle ids. Apply copies them
 * into type, status and model ids as the committed copy, and Back or the navigation icon copies
 * them back, discarding edits. The duration is committed in selectedDuration the same way. Tab
 * changes swap the list's adapter and clear the query; queries go to the checked tab's filter.
 */
package app.filter2;

import app.base.FilterDialog;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.FilterFragmentVehicleCostDurationBinding;

import com.gpssolutions.traksolution.R;

import app.date.AppUtils;
import app.date.NetworkChecker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.filter3.SingleFilterAdapter;

import app.ui.DurationAdapter;

import kotlin.Unit;

/**
 *<p>
 * Filter dialog for vehicle cost and duration reports.
 *</p>
 */
public final class VehicleCostFilterDialog extends FilterDialog implements RadioGroup.OnCheckedChangeListener, SingleFilterAdapter.SingleChildCheckListener {
    /**
     * May be null; Apply then validates but saves nothing and leaves the dialog open.
     */
    private final FilterSelectionListener listener;

    private final FilterFragmentVehicleCostDurationBinding binding;

    private DurationAdapter durationFilter;

    /**
     * Last applied duration id, restored on Back; starts as the adapter's default selection.
     */
    private String selectedDuration;

    public VehicleCostFilterDialog(FragmentActivity context, FilterSelectionListener listener) {
        super(context, false, 0, 6, null);

        this.listener = listener;

        // Replaced a few steps below, once the duration adapter exists and can report its default.
        this.selectedDuration = "";

        FilterFragmentVehicleCostDurationBinding binding = FilterFragmentVehicleCostDurationBinding.inflate(LayoutInflater.from(context));
        this.binding = binding;

        setContentView(binding.getRoot());

        SearchView searchView = binding.searchView;
        attachSearchView(searchView);

        binding.rgGrpFilter.setOnCheckedChangeListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostContext());
        binding.recyclerFilter.setLayoutManager(layoutManager);

        binding.toolbarPanel.toolbar.setTitle(this.getHostContext().getString(R.string.filter));
        binding.toolbarPanel.toolbar.inflateMenu(R.menu.menu_filter_apply);

        binding.toolbarPanel.toolbar.setOnMenuItemClickListener(
                item -> handleMenuItem(this, item));

        binding.toolbarPanel.toolbar.setNavigationOnClickListener(
                view -> handleNavigationClick(this, view));

        durationFilter = new DurationAdapter(getHostContext());
        // This default counts as committed before any Apply, so Back on the first opening restores
        // it.
        selectedDuration = durationFilter.findSelectedId();
        binding.searchView.setOnQueryTextListener(new SearchQueryListener());
        // Vehicle checks call onChildChecked, which updates the vehicle tab count at once.
        getVehicleSelector().setChildCheckListener(this);
        durationFilter.addFilters(new DurationNameLabeler());
        // Refreshed before a tab is checked, so the first list shown already reflects the saved
        // ids.
        refreshSelections();
        // Checking fires onCheckedChanged, which attaches the duration adapter, so the dialog
        // opens on the duration tab.
        binding.rbDuration.setChecked(true);
        // Runs on show so tab counts reflect selections changed while the dialog was hidden.
        final class RefreshLabelsCallback extends Lambda implements Function0 {
            RefreshLabelsCallback() {
                super(0);
            }

            public final void refreshLabels() {
                VehicleCostFilterDialog.refreshLabelsAfterFilter(VehicleCostFilterDialog.this);
            }

            /**
             * Function0 must return a value, so Unit is returned.
             */
            @Override
            public Object invoke() {
                this.refreshLabels();
                return Unit.INSTANCE;
            }
        }
        setOnShowCallback(new RefreshLabelsCallback());
    }

    private static final boolean handleMenuItem(VehicleCostFilterDialog this$0, MenuItem item) {

        if (item.getItemId() == R.id.menu_apply) {
            this$0.applyFilter();
        }

        // Returning false leaves the menu event unconsumed.
        return false;
    }

    /**
     * All four selections are read first, then checked in the order company, vehicle, branch,
     * network. If both vehicle and branch are empty, only the vehicle toast shows.
     */
    private final void applyFilter() {
        String tempDurationIds = durationFilter.findSelectedId();
        String tempGroupIds = getGroupSelector().getSelectedIds();
        // Vehicles are read with getSelectedIdsString, while company and branch use
        // getSelectedIds.
        String tempVehicleIds = getVehicleSelector().getSelectedIdsString();
        String tempBranchIds = getBranchSelector().getSelectedIds();
        // Only the first empty selection is reported. Duration is not checked because
        // findSelectedId is taken as always returning a value.
        if ((Intrinsics
                .areEqual(tempGroupIds, ""))) {
            AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_company));
        } else if ((Intrinsics
                .areEqual(tempVehicleIds, ""))) {
            AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_vehicle));
        } else if ((Intrinsics
                .areEqual(tempBranchIds, ""))) {
            AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_branch));
        } else if ((!NetworkChecker.INSTANCE.isNetworkAvailable(getContext()))) {
            Toast.makeText(
                    getContext(),
                    getContext().getString(R.string.no_internet),
                    Toast.LENGTH_SHORT
            ).show();
        } else {
            // With a null listener Apply does nothing at all: no state is saved and the dialog
            // stays open.
            if (listener != null) {
                setFirstLoad(false);
                // The mapping is group to type, branch to status and vehicle to model;
                // saveAndDismiss restores from these three.
                setTypeIds(tempGroupIds);
                setStatusIds(tempBranchIds);
                setModelIds(tempVehicleIds);
                setGroupIds(tempGroupIds);
                setBranchIds(tempBranchIds);
                setVehicleIds(tempVehicleIds);
                // Updated before the callback so a Back right after reopening restores this
                // duration.
                selectedDuration = tempDurationIds;
                listener.onSelectionApplied(tempGroupIds, tempBranchIds, tempVehicleIds, tempDurationIds);
                AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
                if (isShowing()) {
                    dismiss();
                }

                // Runs after dismiss so the lists hold the committed state for the next opening.
                refreshSelections();
            }
        }
    }

    /**
     * Discards unconfirmed edits by resetting working ids to the last applied ones, then closes.
     */
    private final void saveAndDismiss() {
        // Reset is enabled only while no Apply has cleared firstLoad and hasSingleDevice is false.
        this.getViewModel().setResetEnabled(isFirstLoad() && !AppUtils.Companion.hasSingleDevice());
        // Puts back the applied duration, since the adapter may hold an unapplied pick.
        this.durationFilter.setSelectedId(selectedDuration);
        // Working ids take back the committed copies; refreshSelections then redraws the lists
        // from them.
        setGroupIds(getTypeIds());
        setVehicleIds(getModelIds());
        setBranchIds(getStatusIds());
        refreshSelections();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        if (isShowing()) {
            dismiss();
        }
    }

    private final class SearchQueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextChange(String newQuery) {
            // Every branch of the switch assigns it, so filter is never null at the call below.
            Filter filter = null;
            // The rbDuration id maps to the duration adapter; any other tab falls to the vehicle
            // selector.
            switch (binding.rgGrpFilter.getCheckedRadioButtonId()) {
                case R.id.rbBranch: {
                    filter = getBranchSelector().getFilter();
                    break;
                }
                case R.id.rbCompany: {
                    filter = getGroupSelector().getFilter();
                    break;
                }
                case R.id.rbDuration: {
                    filter = durationFilter.getFilter();
                    break;
                }
                default: {
                    filter = getVehicleSelector().getFilter();
                }
            }
            // Filter.filter runs asynchronously and reports the match count to
            // FilterCompleteListener when it finishes.
            filter.filter(
                    newQuery,
                    new VehicleCostFilterDialog.FilterCompleteListener()
            );
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Returning true marks the submit as handled, so the search view does nothing further.
            AppUtils.Companion.hideKeyboard(getHostContext(), binding.searchView);
            return true;
        }

    }

    @Override
    public void onChildChecked() {
        // Only the vehicle tab label updates live; company and branch counts refresh on show.
        binding.rbVehicle
                .setText(
                        getContext().getString(R.string.object)
                                + " ( "
                                + getVehicleSelector().getSelectedCount()
                                + " )"
                );
    }

    @Override
    public void dismiss() {
        // Clearing the query on every dismiss makes the next opening show unfiltered lists.
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    public final FilterFragmentVehicleCostDurationBinding getBinding() {
        return this.binding;
    }

    @Override
    public void onBackPressed() {
        // Dialog.onBackPressed may already have closed a cancelable dialog, so the dismiss inside
        // saveAndDismiss is guarded by isShowing.
        super.onBackPressed();
        this.saveAndDismiss();
    }

    /**
     * The navigation icon closes the same way as Back, discarding unapplied edits.
     */
    private static final void handleNavigationClick(VehicleCostFilterDialog this$0, View view) {
        this$0.saveAndDismiss();
    }

    /**
     * Listener contract receiving the applied company/branch/vehicle/duration selections.
     */
    public static interface FilterSelectionListener {

        /**
         * durationIds is the single id string from the duration adapter's findSelectedId.
         */
        void onSelectionApplied(String companyIds, String branchIds, String vehicleIds, String durationIds);

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        // Hidden here until a query finishes filtering the new list.
        binding.noDataPanel.layNoData.setVisibility(View.INVISIBLE);
        // The duration tab sets its adapter without resetFilter, so an earlier duration query
        // still applies.
        switch (radioGroup.getCheckedRadioButtonId()) {
            // Company, branch and vehicle clear their earlier query before being attached.
            case R.id.rbCompany: {
                getGroupSelector().clearFilter();
                binding.recyclerFilter.setAdapter(getGroupSelector());
                (
                        this).binding.recyclerFilter
                        .post(() -> scrollToSelectedCompany(VehicleCostFilterDialog.this));
                break;
            }
            case R.id.rbBranch: {
                getBranchSelector().clearFilter();
                binding.recyclerFilter.setAdapter(getBranchSelector());
                break;
            }
            case R.id.rbDuration: {
                binding.recyclerFilter.setAdapter(durationFilter);
                break;
            }
            // Any tab other than company, branch and duration shows the vehicle selector.
            default: {
                getVehicleSelector().clearFilter();
                binding.recyclerFilter.setAdapter(getVehicleSelector());
            }
        }
    }


    /**
     * Scrolls only when exactly one company is selected. For example, 1 of 20 selected at index 14
     * scrolls to 14; with 0 or 3 selected the position is left alone.
     */
    private static final void scrollToSelectedCompany(VehicleCostFilterDialog this$0) {
        if (this$0.getGroupSelector().countSelected() == 1) {
            this$0.binding.recyclerFilter.scrollToPosition(this$0.getGroupSelector().indexOfFirstSelected());
        }
    }

    /**
     * Runs on each show. The vehicle label is written here and also by onChildChecked, with the
     * same text.
     */
    private final void updateTabLabels() {
        binding.rbCompany
                .setText(
                        getContext().getString(R.string.company)
                                + " ( "
                                + getGroupSelector().countSelected()
                                + " )"
                );
        binding.rbBranch
                .setText(
                        getContext().getString(R.string.branch)
                                + " ( "
                                + getBranchSelector().countSelected()
                                + " )"
                );
        binding.rbVehicle
                .setText(
                        getContext().getString(R.string.object)
                                + " ( "
                                + getVehicleSelector().getSelectedCount()
                                + " )"
                );
    }

    /**
     * Shared by every tab; matchCount is the number of rows left after the query.
     */
    private final class FilterCompleteListener implements Filter.FilterListener {

        @Override
        public void onFilterComplete(int matchCount) {
            // For example, a query with no matches gives 0 and shows the panel. Any match hides it
            // with GONE, while a tab change sets INVISIBLE.
            binding.noDataPanel.layNoData.setVisibility(matchCount == 0 ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Static bridge that lets the show callback reach the private label update.
     */
    private static final void refreshLabelsAfterFilter(VehicleCostFilterDialog this$0) {
        this$0.updateTabLabels();
    }
}
