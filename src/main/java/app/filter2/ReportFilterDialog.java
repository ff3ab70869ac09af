/*
 * A dialog where the user picks companies, branches, vehicles, report parameters and a data
 * interval, then hands those choices to a listener. Five radio tabs decide which adapter fills the
 * single RecyclerView. Search text filters the adapter of the checked tab, and a filter callback
 * shows or hides the no-data view. Parameters arrive asynchronously from ReportViewModel LiveData,
 * while intervals are a fixed local list. Applying checks each selection and the network, copies
 * the ids into the base class and calls the listener. Back or navigation copies the last applied
 * ids back instead.
 */
package app.filter2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.FilterDialog;
import app.date.NetworkChecker;
import app.date.AppUtils;
import app.filter3.SingleFilterAdapter;
import filter.FilterItem;
import app.map.Resource2;
import app.report.ReportViewModel;
import app.ui.binding.FilterEvParameterBinding;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

import kotlin.Unit;

import welratec.jalsavo.models.DefaultItem;

/**
 * Acts as its own radio-group listener, text watcher and child-check listener, so every callback
 * below works on the same binding and adapters.
 */
public final class ReportFilterDialog extends FilterDialog implements RadioGroup.OnCheckedChangeListener, TextWatcher, SingleFilterAdapter.SingleChildCheckListener {
    private final FilterEvParameterBinding binding;
    private ReportViewModel viewModel;
    private final FilterSelectionListener listener;
    private final int savedSelection;
    /**
     * Filled only when the parameter LiveData delivers a success, with an "All" entry at position
     * 0.
     */
    private SingleFilterAdapter parameterAdapter;
    /**
     * Holds the fixed interval list and runs in single-select mode, so at most one interval id is
     * selected.
     */
    private SingleFilterAdapter dataIntervalAdapter;
    private ArrayList<DefaultItem> fetchedItems;

    /**
     * Called only after every selection check and the network check in applyFilter pass; the id
     * strings are whatever the selectors' getSelectedIds methods produce.
     */
    public interface FilterSelectionListener {
        void onFilterApplied(String areaId, String branchId, String vehicleId,
                             ArrayList<DefaultItem> parameters, String dataInterval);
    }

    /**
     * The filter-group listener must be registered before companyRadio is checked, because that
     * check is what first attaches an adapter to the recycler.
     */
    public ReportFilterDialog(FragmentActivity context, FilterSelectionListener listener, int current) {
        super(context, false, current, 2, null);

        this.parameterAdapter = new SingleFilterAdapter(getHostContext(), 0);
        this.dataIntervalAdapter = new SingleFilterAdapter(getHostContext(), 0);
        this.fetchedItems = new ArrayList<>();
        this.listener = listener;
        this.savedSelection = current;
        this.binding = FilterEvParameterBinding.inflate(LayoutInflater.from(context));

        setContentView(binding.getRoot());

        SearchView searchView = binding.searchView;
        attachSearchView(searchView);

        binding.filterGroup.setOnCheckedChangeListener(this);

        binding.filterRecycler.setLayoutManager(new LinearLayoutManager(getHostContext()));
        // The vehicle selector is switched to single selection, so the vehicle id string carries
        // at most one vehicle.
        getVehicleSelector().setSingleSelect(true);
        dataIntervalAdapter.setSingleSelect(true); // enable single-select mode

        this.viewModel = new ViewModelProvider(getHostContext()).get(ReportViewModel.class);

        binding.searchView.setOnQueryTextListener(new SearchQueryListener());
        getVehicleSelector().setChildCheckListener(this);
        parameterAdapter.setChildCheckListener(this);

        binding.toolbarPanel.toolbar
                .setTitle(getHostContext().getString(R.string.filter));
        binding.toolbarPanel.toolbar
                .inflateMenu(R.menu.menu_filter_apply);
        // Only the apply item triggers applyFilter; returning false leaves the click unconsumed
        // for other menu items.
        binding.toolbarPanel.toolbar
                .setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == R.id.menu_apply) applyFilter();
                    return false;
                });
        binding.toolbarPanel.toolbar
                .setNavigationOnClickListener(v -> discardChanges());

        refreshSelections();

        // Checking the company radio fires onCheckedChanged, which attaches the group selector as
        // the first visible list.
        binding.companyRadio.setChecked(true);

        // Labels are recomputed on every show, so counts changed while the dialog was hidden are
        // up to date; Unit is returned because the callback is a Kotlin function type.
        setOnShowCallback(() -> {
            updateSelectionLabels();
            return Unit.INSTANCE;
        });

        viewModel.loadEVParameterFaultList();
        // The loading state is cleared on every emitted result, whatever its type, so an error
        // also stops the spinner.
        setLoading(true);
        viewModel.getDefaultItems().observe(getHostContext(), result -> {
            setLoading(false);
            if (result instanceof Resource2.Success) {
                Resource2.Success<?> success = (Resource2.Success<?>) result;
                // The data is cast without a type check, so a success holding anything other than
                // an ArrayList of DefaultItem throws a ClassCastException here.
                fetchedItems = (ArrayList<DefaultItem>) success.getData();
                for (DefaultItem item : (Iterable<DefaultItem>) success.getData()) {
                    parameterAdapter.addItem(new FilterItem(item.getName(), item.getId(), 0, 0, null, true, 28, null));
                }
                // Inserted after the loop so "All", with id 0, sits above all fetched parameters.
                parameterAdapter.addItemAt(0, new FilterItem("All", 0, 0, 0, null, true, 28, null));
                updateSelectionLabels();
            } else if (result instanceof Resource2.Error) {
                showToast(((Resource2.Error<?>) result).getMessage());
            }
        });

        // Load data intervals
        ArrayList<DefaultItem> dataIntervals = buildDataIntervalItems();
        for (DefaultItem interval : dataIntervals) {
            dataIntervalAdapter.addItem(new FilterItem(interval.getName(), interval.getId(), 0, 0, null, false, 60, null));
        }

        // Preselects id 10, the ten-second entry, so the interval check in applyFilter passes
        // unless the user clears it.
        dataIntervalAdapter.setSelectedId(10);
    }

    /**
     * Kotlin-style default-argument constructor: bit 4 of the mask marks the third argument as
     * omitted. For example, mask 4 gives current 0, while mask 0 keeps the passed value.
     */
    public ReportFilterDialog(FragmentActivity context, FilterSelectionListener listener, int current, int mask, DefaultConstructorMarker marker) {
        this(context, listener, (mask & 4) != 0 ? 0 : current);
    }

    /**
     * Each check returns after its toast, so only the first missing selection is reported, in the
     * order company, branch, vehicle, parameter, interval. An empty id string means nothing is
     * selected in that selector.
     */
    private final void applyFilter() {
        String companyIds = getGroupSelector().getSelectedIds();
        String vehicleIds = getVehicleSelector().getSelectedIdsString();
        String branchIds = getBranchSelector().getSelectedIds();
        String dataIntervals = dataIntervalAdapter.getSelectedIdsString();

        if (companyIds.equals("")) {
            AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_company));
            return;
        }
        if (branchIds.equals("")) {
            AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_branch));
            return;
        }
        if (vehicleIds.equals("")) {
            AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_vehicle));
            return;
        }
        if (parameterAdapter.getSelectedItems().size() == 0) {
            AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_parameter));
            return;
        }
        if (dataIntervals.equals("")) {
            AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_data_interval));
            return;
        }

        // Network is checked last, so a user with incomplete selections sees the selection message
        // rather than the offline one.
        if (!NetworkChecker.INSTANCE.isNetworkAvailable(getContext())) {
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }

        FilterSelectionListener listener = this.listener;
        if (listener != null) {
            ArrayList<DefaultItem> selectedIds = parameterAdapter.getSelectedItems();
            // The type, status and model ids act as the applied snapshot that discardChanges
            // restores from. The group, branch and vehicle ids hold the live values.
            setFirstLoad(false);
            setTypeIds(companyIds);
            setStatusIds(branchIds);
            setModelIds(vehicleIds);
            setGroupIds(companyIds);
            setBranchIds(branchIds);
            setVehicleIds(vehicleIds);

            listener.onFilterApplied(companyIds, branchIds, vehicleIds, selectedIds, dataIntervals);
        }

        // Runs even when listener is null, so the dialog still closes without storing anything.
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        if (isShowing()) dismiss();
        refreshSelections();
    }

    /**
     * Undoes unapplied edits by copying the snapshot from the last apply back into the live id
     * fields. Only the company, vehicle and branch ids are restored this way.
     */
    private final void discardChanges() {
        // Reset is enabled only while no filter has been applied yet and the account does not have
        // a single device.
        getViewModel().setResetEnabled(isFirstLoad() && !AppUtils.Companion.hasSingleDevice());
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        setGroupIds(getTypeIds());
        setVehicleIds(getModelIds());
        setBranchIds(getStatusIds());
        refreshSelections();
        if (isShowing()) dismiss();
    }

    /**
     * Each id equals the interval length in seconds, matching its label: for example, 120 for two
     * minutes and 86400 for twenty-four hours.
     */
    private ArrayList<DefaultItem> buildDataIntervalItems() {
        ArrayList<DefaultItem> items = new ArrayList<>();

        items.add(new DefaultItem(10, getHostContext().getString(R.string.ten_second), false, null, false, null, 0, null, 252, null));
        items.add(new DefaultItem(20, getHostContext().getString(R.string.twenty_second), false, null, false, null, 0, null, 252, null));
        items.add(new DefaultItem(30, getHostContext().getString(R.string.thirty_second), false, null, false, null, 0, null, 252, null));
        items.add(new DefaultItem(40, getHostContext().getString(R.string.fourty_second), false, null, false, null, 0, null, 252, null));
        items.add(new DefaultItem(50, getHostContext().getString(R.string.fifty_second), false, null, false, null, 0, null, 252, null));
        items.add(new DefaultItem(60, getHostContext().getString(R.string.one_minute), false, null, false, null, 0, null, 252, null));
        items.add(new DefaultItem(120, getHostContext().getString(R.string.two_minute), false, null, false, null, 0, null, 252, null));
        items.add(new DefaultItem(300, getHostContext().getString(R.string.five_minute), false, null, false, null, 0, null, 252, null));
        items.add(new DefaultItem(600, getHostContext().getString(R.string.ten_minute), false, null, false, null, 0, null, 252, null));
        items.add(new DefaultItem(900, getHostContext().getString(R.string.fifteen_minute), false, null, false, null, 0, null, 252, null));
        items.add(new DefaultItem(1800, getHostContext().getString(R.string.thirty_minute), false, null, false, null, 0, null, 252, null));
        items.add(new DefaultItem(3600, getHostContext().getString(R.string.onehour), false, null, false, null, 0, null, 252, null));
        items.add(new DefaultItem(7200, getHostContext().getString(R.string.twohour), false, null, false, null, 0, null, 252, null));
        items.add(new DefaultItem(14400, getHostContext().getString(R.string.fourhour), false, null, false, null, 0, null, 252, null));
        items.add(new DefaultItem(28800, getHostContext().getString(R.string.eighthour), false, null, false, null, 0, null, 252, null));
        items.add(new DefaultItem(57600, getHostContext().getString(R.string.sixteenhour), false, null, false, null, 0, null, 252, null));
        items.add(new DefaultItem(86400, getHostContext().getString(R.string.twentyfourhour), false, null, false, null, 0, null, 252, null));

        return items;
    }

    /**
     * Each label takes the form "<title> ( n )", for example "Company ( 3 )". All five labels are
     * rebuilt from the current selection counts.
     */
    private final void updateSelectionLabels() {
        binding.companyRadio.setText(getHostContext().getString(R.string.company) + " ( " + getGroupSelector().countSelected() + " )");
        binding.vehicleRadio.setText(getHostContext().getString(R.string.object) + " ( " + getVehicleSelector().getSelectedCount() + " )");
        binding.branchRadio.setText(getHostContext().getString(R.string.branch) + " ( " + getBranchSelector().countSelected() + " )");
        binding.parameterRadio.setText(getHostContext().getString(R.string.parameter) + " ( " + parameterAdapter.getSelectedCount() + " )");
        binding.dataIntervalRadio.setText(
                getHostContext().getString(R.string.data_interval_label) + " ( " + dataIntervalAdapter.getSelectedCount() + " )"
        );
    }

    /**
     * Required by TextWatcher; only onTextChanged does any filtering.
     */
    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    /**
     * Only the vehicle and parameter labels are refreshed, because those two adapters are the only
     * ones registered with this listener.
     */
    @Override
    public void onChildChecked() {
        binding.vehicleRadio.setText(getHostContext().getString(R.string.object) + " ( " + getVehicleSelector().getSelectedCount() + " )");
        binding.parameterRadio.setText(getHostContext().getString(R.string.parameter) + " ( " + parameterAdapter.getSelectedCount() + " )");
    }

    /**
     * The query is cleared without submitting, so the next show starts with unfiltered lists.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    /**
     * discardChanges dismisses only if the dialog is still showing after super has handled the
     * back press.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        discardChanges();
    }

    /**
     * Clears the search first, so the newly attached adapter is not shown under a query typed for
     * the previous tab.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        // The no-data view is hidden on a tab change because the new adapter
        // starts unfiltered.
        binding.noDataPanel.noDataView.setVisibility(View.INVISIBLE);

        // Company and vehicle lists scroll only when exactly one item is selected. For example, a
        // single selection at index 12 scrolls straight to row 12.
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            getGroupSelector().clearFilter();
            binding.filterRecycler.setAdapter(getGroupSelector());
            if (getGroupSelector().countSelected() == 1) {
                binding.filterRecycler.scrollToPosition(getGroupSelector().indexOfFirstSelected());
            }
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            getBranchSelector().clearFilter();
            binding.filterRecycler.setAdapter(getBranchSelector());
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbVehicle) {
            getVehicleSelector().clearFilter();
            binding.filterRecycler.setAdapter(getVehicleSelector());
            if (getVehicleSelector().getSelectedCount() == 1) {
                binding.filterRecycler.scrollToPosition(getVehicleSelector().indexOfFirstSelected());
            }
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbParameter) {
            parameterAdapter.clearFilter();
            binding.filterRecycler.setAdapter(parameterAdapter);
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbDataInterval) {
            dataIntervalAdapter.clearFilter();
            binding.filterRecycler.setAdapter(dataIntervalAdapter);
        }
    }

    /**
     * The chain mirrors SearchQueryListener. Any checked id other than the first four, including
     * the data-interval tab, falls to the interval adapter.
     */
    @Override
    public void onTextChanged(CharSequence query, int start, int before, int count) {
        if (binding.filterGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            getGroupSelector().getFilter().filter(query, new FilterCompleteListener());
        } else if (binding.filterGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            getBranchSelector().getFilter().filter(query, new FilterCompleteListener());
        } else if (binding.filterGroup.getCheckedRadioButtonId() == R.id.rbVehicle) {
            getVehicleSelector().getFilter().filter(query, new FilterCompleteListener());
        } else if (binding.filterGroup.getCheckedRadioButtonId() == R.id.rbParameter) {
            parameterAdapter.getFilter().filter(query, new FilterCompleteListener());
        } else {
            dataIntervalAdapter.getFilter().filter(query, new FilterCompleteListener());
        }
    }

    /**
     * A new instance is passed to each filter call, and its callback reads the binding of this
     * dialog.
     */
    private final class FilterCompleteListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int count) {
            // The empty view shows only when the filter
            // matched nothing.
            binding.noDataPanel.noDataView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returning true from both methods marks the query events as handled.
     */
    private final class SearchQueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextChange(String query) {
            if (binding.filterGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
                getGroupSelector().getFilter().filter(query, new FilterCompleteListener());
            } else if (binding.filterGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
                getBranchSelector().getFilter().filter(query, new FilterCompleteListener());
            } else if (binding.filterGroup.getCheckedRadioButtonId() == R.id.rbVehicle) {
                getVehicleSelector().getFilter().filter(query, new FilterCompleteListener());
            } else if (binding.filterGroup.getCheckedRadioButtonId() == R.id.rbParameter) {
                parameterAdapter.getFilter().filter(query, new FilterCompleteListener());
            } else {
                dataIntervalAdapter.getFilter().filter(query, new FilterCompleteListener());
            }
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            AppUtils.Companion.hideKeyboard(getHostContext(), binding.searchView);
            return true;
        }
    }
}
