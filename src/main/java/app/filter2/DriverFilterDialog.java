/*
 * Shows a filter dialog where the user picks companies, branches and drivers from one RecyclerView
 * whose adapter is swapped by a radio group, then hands the chosen id lists to an ApplyListener.
 * Company and branch lists come from selectors held by the FilterDialog base, while drivers are
 * loaded through ReportViewModel and kept in driverFilter. Opening the driver tab rebuilds the
 * driver list from driverFilter, keeping only drivers of the selected branches, so branches are
 * chosen first. Apply validates, copies the group and branch ids into the base's type and status
 * slots and dismisses; the toolbar's navigation button and back copy those slots back into the
 * live selection.
 */
package app.filter2;

import app.base.FilterDialog;

import app.date.AppUtils;
import app.date.NetworkChecker;

import filter.FilterItem;

import app.map.Resource2;

import app.report.ReportViewModel;

import app.ui.DriverFilterAdapter2;

import app.ui.binding.DriverSummaryFilterBinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gpssolutions.traksolution.R;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.DriverFilterItem;

public final class DriverFilterDialog extends FilterDialog
        implements TextWatcher, RadioGroup.OnCheckedChangeListener{

    /**
     * Receives comma-separated id lists in the order group, branch, driver, exactly as applyFilter
     * reads them from the two selectors and the driver adapter.
     */
    public interface ApplyListener {
        void onFilterApplied(String grpId,String branchId,String driverId);
    }

    private final ApplyListener listener;
    private final DriverSummaryFilterBinding binding;
    private DriverFilterAdapter2 driverAdapter;
    private ReportViewModel viewModel6;
    /**
     * Last driver list delivered by the view model; onCheckedChanged rebuilds the driver tab from
     * it, so it starts as an empty item to keep that loop valid before loading finishes.
     */
    private DriverFilterItem driverFilter;
    private final int mode;
    public DriverFilterDialog(@NonNull FragmentActivity context, ApplyListener applyListener) {
        // Mode 0 is the default handed to the base dialog.
        this(context,applyListener,0);
    }
    public DriverFilterDialog(@NonNull FragmentActivity context, ApplyListener applyListener,int mode) {
        super(context, false, mode);
        this.listener = applyListener;
        this.mode = mode;
        binding = DriverSummaryFilterBinding.inflate(LayoutInflater.from(context));
        driverFilter = new DriverFilterItem();
        setContentView(binding.getRoot());
        attachSearchView(binding.searchView);
        binding.filterGroup.setOnCheckedChangeListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostContext());
        binding.filterRecycler.setLayoutManager(layoutManager);
        ViewModelProvider provider = new ViewModelProvider(getHostContext());
        viewModel6 = provider.get(ReportViewModel.class);
        binding.searchView.setOnQueryTextListener(new DriverQueryListener());
        binding.toolbarPanel.toolbar.setTitle(getHostContext().getString(R.string.filter));
        binding.toolbarPanel.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.toolbarPanel.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId()==R.id.menu_apply) {
                applyFilter();
            }
            return false;
        });
        binding.toolbarPanel.toolbar.setNavigationOnClickListener(v ->{
            restoreState();
        });
        // Checking the company radio fires onCheckedChanged and installs the group selector as the
        // first list; that path never touches driverAdapter, which only exists from the lines
        // below.
        refreshSelections();
        binding.companyRadio.setChecked(true);
        // Counts are recomputed each time the dialog appears, since selections may have changed
        // while it was hidden.
        setOnShowCallback(() -> {
            updateLabels();
            return Unit.INSTANCE;
        });

        driverAdapter = new DriverFilterAdapter2(getHostContext());
        driverAdapter.setOnDriverCheckChangeListener(() -> {
            updateLabels();
        });
        // The loading state set here is cleared by the observer on any delivered result, success
        // or error.
        viewModel6.loadDriverFilter();
        setLoading(true);
        viewModel6.getDriverFilter().observe(getHostContext(), driverFilter -> {
            setLoading(false);
            // Resetting before checking the result means an error leaves an empty driver list
            // rather than a stale one.
            this.driverFilter = new DriverFilterItem();
            driverAdapter.clearItems();
            if (driverFilter instanceof Resource2.Success) {
                this.driverFilter = ((Resource2.Success<DriverFilterItem>) driverFilter).getData();
                for (DriverFilterItem.Driver item: ((Resource2.Success<DriverFilterItem>) driverFilter).getData().getDriver()){
                    // Each driver is inserted at index 0, so the list ends up reversed: server
                    // order A, B, C gives C, B, A, and the "All" row on the next line then makes
                    // it All, C, B, A.
                    driverAdapter.addItemAt(0, new FilterItem(item.getDriverName(), item.getDriverId(), 0, 0, null, false, 60, null));
                }
                driverAdapter.addItemAt(0, new FilterItem("All", 0, 0, 0, null, false, 60, null));
                updateLabels();
            } else if (driverFilter instanceof Resource2.Error) {
                showToast(((Resource2.Error<DriverFilterItem>)driverFilter).getMessage());
            }
        });

    }

    private void applyFilter() {
        String searchGroupId = getGroupSelector().getSelectedIds();
        // Unlike the group and branch ids, an empty driver selection is not rejected and is passed
        // to the listener as is.
        String SelectedDriver = driverAdapter.getSelectedIdsCsv();
        String typeIds = getBranchSelector().getSelectedIds();

        // Checks run in order company, branch, network; the first failure shows its toast and
        // nothing is stored or dismissed.
        if (Intrinsics.areEqual(searchGroupId,"")) {
            AppUtils.Companion.showToast(getContext(),getContext().getString(R.string.please_select_company));
            return;
        }

        if (Intrinsics.areEqual(typeIds,"")) {
            AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_branch));
            return;
        }

        if(!NetworkChecker.INSTANCE.isNetworkAvailable(getContext())){
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet),Toast.LENGTH_SHORT).show();
            return;
        }

        if (listener!=null) {
            // Clearing the first-load flag stops restoreState from enabling reset after a filter
            // has been applied.
            setFirstLoad(false);
            // The type and status slots hold the last applied group and branch ids; restoreState
            // copies them back into the live selection on cancel.
            setTypeIds(searchGroupId);
            setStatusIds(typeIds);

            setGroupIds(searchGroupId);
            setBranchIds(typeIds);
            listener.onFilterApplied(searchGroupId, typeIds, SelectedDriver);
        }
        AppUtils.Companion.hideKeyboard(getContext(),binding.searchView);
        if (isShowing()) {
            dismiss();
        }
        refreshSelections();

    }

    private void restoreState() {
        // Reset is enabled only while no filter has been applied yet and the account does not have
        // a single device.
        getViewModel().setResetEnabled(isFirstLoad()
                && !AppUtils.Companion.hasSingleDevice());
        AppUtils.Companion.hideKeyboard(getContext(),binding.searchView);

        // Only group and branch selections are reverted here; the driver adapter's checks are left
        // as they are.
        setGroupIds(getTypeIds());
        setBranchIds(getStatusIds());
        refreshSelections();
        if (isShowing()) {
            dismiss();
        }
    }

    private void updateLabels() {
        // Each radio shows its name with the live count, for example "Company ( 2 )" when two
        // companies are checked.
        binding.companyRadio.setText(getHostContext().getString(R.string.company)+" ( "+ getGroupSelector().countSelected()+" )");

        binding.driverRadio.setText(getHostContext().getString(R.string.driver) +" ( " + driverAdapter.getSelectedCount() + " )");

        binding.branchRadio.setText(getHostContext().getString(R.string.branch)+" ( "+ getBranchSelector().countSelected()+" )");


    }

    @Override
    public void onChildChecked(boolean b) {
        super.onChildChecked(b);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        binding.searchView.setQuery("",false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(),binding.searchView);
    }

    @Override
    public void onBackPressed() {
        // restoreState dismisses only if the dialog is still showing, so running it after the base
        // back handling does not dismiss twice.
        super.onBackPressed();
        restoreState();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

        // Clear search text whenever the view changes
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        // Clear no data view
        binding.noDataPanel.noDataView.setVisibility(View.INVISIBLE);
        RecyclerView.Adapter<?> adapter=null;
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            getGroupSelector().clearFilter();
            adapter = getGroupSelector();
            binding.filterRecycler.setAdapter(adapter);
            // With exactly one company checked the list jumps to it so the choice is visible
            // without scrolling.
            if (getGroupSelector().countSelected() == 1) {
                binding.filterRecycler.scrollToPosition(getGroupSelector().indexOfFirstSelected());
            }
        }
        else if (radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            getBranchSelector().clearFilter();
            adapter = getBranchSelector();
            binding.filterRecycler.setAdapter(adapter);
        }
        else {
            driverAdapter.clearFilter();
            adapter = driverAdapter;
            binding.filterRecycler.setAdapter(adapter);
            // The driver list is rebuilt on every visit to this tab, so it always follows the
            // current branch selection.
            driverAdapter.clearItems();
            for (DriverFilterItem.Driver item: driverFilter.getDriver()){
                // The branch id is compared against each selected id in the comma-separated list.
                if(Arrays.asList(getBranchSelector().getSelectedIds().split("\\s*,\\s*")).contains(String.valueOf(item.getBranchId()))) {
                    driverAdapter.addItem(new FilterItem(item.getDriverName(), item.getDriverId(), 0, 0, null, false, 60, null));
                }
            }

            if(!driverAdapter.getItems().isEmpty()&& driverAdapter.getItems().size()>0) {
                driverAdapter.addItemAt(0, new FilterItem("All", 0, 0, 0, null, false, 60, null));
            }
            if (driverAdapter.getSelectedCount() == 1) {
                binding.filterRecycler.scrollToPosition(driverAdapter.findFirstSelectedIndex());
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Routes the typed text to the filter of the tab that is checked, like
        // DriverQueryListener; the default case covers the driver tab.
        DriverFilterCompleteListener listener = new DriverFilterCompleteListener();
        switch (binding.filterGroup.getCheckedRadioButtonId()) {
            case R.id.rbBranch -> getBranchSelector().getFilter().filter(charSequence, listener);
            case R.id.rbCompany -> getGroupSelector().getFilter().filter(charSequence, listener);
            default -> driverAdapter.getFilter().filter(charSequence,listener);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    private final class DriverQueryListener implements SearchView.OnQueryTextListener{

        @Override
        public boolean onQueryTextSubmit(String s) {
            AppUtils.Companion.hideKeyboard(getHostContext(), binding.searchView);
            return true;
        }

        @Override
        public boolean onQueryTextChange(String s) {
            // Filtering runs through each adapter's Filter, and its result count reaches
            // DriverFilterCompleteListener to drive the empty view.
            switch (binding.filterGroup.getCheckedRadioButtonId()) {
                case R.id.rbBranch -> getBranchSelector().getFilter().filter(s, new DriverFilterCompleteListener());
                case R.id.rbCompany -> getGroupSelector().getFilter().filter(s, new DriverFilterCompleteListener());
                default -> driverAdapter.getFilter().filter(s,new DriverFilterCompleteListener());
            }
            return true;
        }
    }

    private final class DriverFilterCompleteListener implements Filter.FilterListener {

        @Override
        public void onFilterComplete(int i) {
            // update empty state depending on results count
            binding.noDataPanel.noDataView.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
