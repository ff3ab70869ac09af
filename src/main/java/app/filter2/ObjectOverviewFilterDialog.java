/*
 * Lets the user tick companies, branches and device types, checks the picks and reports them to a
 * listener; closing without applying puts back the last applied picks. setDeviceTypes fills the
 * device type adapter and takes its current ticks as the applied state. Each tab change swaps
 * which adapter the one RecyclerView shows, and the search box filters whichever list is showing.
 * applyFilter stores accepted company and branch ids in base-dialog fields, and closeAndRestore
 * reads them back. The tab labels carry selected counts and are refreshed on show, on tab change,
 * on any device tick and in setDeviceTypes.
 */
package app.filter2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;

import app.base.FilterDialog;
import app.date.AppUtils;
import app.date.NetworkChecker;
import app.ui.DeviceTypeFilterAdapter;
import app.ui.binding.BranchVehicleModelFilterBinding;
import welratec.jalsavo.models.DeviceTypeItem;

/**
 * Company, branch and device type filter of the object overview. Companies and branches come from
 * the base dialog; the device types are handed in by the screen through setDeviceTypes. The third
 * tab of the layout (rbVehicleModel) is used for the device types.
 */
public final class ObjectOverviewFilterDialog extends FilterDialog implements RadioGroup.OnCheckedChangeListener {
    private final BranchVehicleModelFilterBinding binding;
    private final FilterListener listener;
    private final DeviceTypeFilterAdapter deviceTypeAdapter;
    private ArrayList<DeviceTypeItem> deviceTypes = new ArrayList<>();
    /** Last applied device type ids, restored when the dialog is closed without applying. */
    private String appliedTypeIds = "";

    public interface FilterListener {
        void onFilterApplied(String companyIds, String branchIds, String typeIds);
    }

    public ObjectOverviewFilterDialog(FragmentActivity context, FilterListener listener) {
        super(context, false, 0, 6, null);
        this.listener = listener;
        binding = BranchVehicleModelFilterBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        attachSearchView(binding.searchView);

        binding.toolbarPanel.toolbar.setTitle(context.getString(R.string.filter));
        binding.toolbarPanel.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.toolbarPanel.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                applyFilter();
            }
            return false;
        });
        binding.toolbarPanel.toolbar.setNavigationOnClickListener(view -> closeAndRestore());

        binding.rgGrpFilter.setOnCheckedChangeListener(this);
        binding.recyclerFilter.setLayoutManager(new LinearLayoutManager(context));
        deviceTypeAdapter = new DeviceTypeFilterAdapter(context);
        deviceTypeAdapter.addFilters(new DeviceModelLabel());
        // Each device type tick refreshes the three labels, so the device type count follows the
        // ticks at once.
        deviceTypeAdapter.setOnDeviceCheckChange(this::updateLabels);
        binding.searchView.setOnQueryTextListener(new QueryListener());

        refreshSelections();
        // The change listener is already set and deviceTypeAdapter already built, so this fires
        // onCheckedChanged, which shows the company list and calls updateLabels; updateLabels
        // reads deviceTypeAdapter, so it must exist before this line.
        binding.rbCompany.setChecked(true);
        setOnShowCallback(() -> {
            updateLabels();
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The list is kept by reference and reused by closeAndRestore. Whatever is ticked when the
     * list arrives becomes the applied device type selection.
     */
    public final void setDeviceTypes(ArrayList<DeviceTypeItem> items) {
        deviceTypes = items;
        deviceTypeAdapter.submitDeviceItems(deviceTypes);
        appliedTypeIds = deviceTypeAdapter.getSelectedDeviceIds();
        updateLabels();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Switching tabs clears the query (without submitting it) so the new list opens
        // unfiltered.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.noDataPanel.layNoData.setVisibility(View.INVISIBLE);
        if (checkedId == R.id.rbCompany) {
            getGroupSelector().clearFilter();
            binding.recyclerFilter.setAdapter(getGroupSelector());
        } else if (checkedId == R.id.rbBranch) {
            getBranchSelector().clearFilter();
            binding.recyclerFilter.setAdapter(getBranchSelector());
        } else if (checkedId == R.id.rbVehicleModel) {
            deviceTypeAdapter.clearFilter();
            binding.recyclerFilter.setAdapter(deviceTypeAdapter);
        }
        updateLabels();
    }

    /**
     * Checks run in order company, branch, device type, then network; only the first failure shows
     * a toast. For example, companies "1,2" with no branch show the branch toast. On any failure
     * nothing is stored and the listener is not called.
     */
    private void applyFilter() {
        String companyIds = getGroupSelector().getSelectedIds();
        String branchIds = getBranchSelector().getSelectedIds();
        String typeIds = deviceTypeAdapter.getSelectedDeviceIds();
        if ("".equals(companyIds)) {
            AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_company));
        } else if ("".equals(branchIds)) {
            AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_branch));
        } else if ("".equals(typeIds)) {
            AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_device_type));
        } else if (NetworkChecker.INSTANCE.isNetworkAvailable(getContext())) {
            // Once false, later cancels restore the ids stored just below instead of keeping the
            // current company and branch ticks.
            setFirstLoad(false);
            // The type and status fields keep the applied company and branch ids for a later cancel.
            setTypeIds(companyIds);
            setStatusIds(branchIds);
            setGroupIds(companyIds);
            setBranchIds(branchIds);
            appliedTypeIds = typeIds;
            listener.onFilterApplied(companyIds, branchIds, typeIds);
            AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
            if (isShowing()) {
                dismiss();
            }
            refreshSelections();
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /** Drops unapplied ticks: restores the last applied company, branch and device type ids. */
    private void closeAndRestore() {
        // Reset is enabled only while nothing has been applied and the single-device check is
        // false. Before the first apply the type and status fields hold no applied ids, so company
        // and branch ticks are left as they are.
        getViewModel().setResetEnabled(isFirstLoad() && !AppUtils.Companion.hasSingleDevice());
        if (!isFirstLoad()) {
            setGroupIds(getTypeIds());
            setBranchIds(getStatusIds());
        }
        refreshSelections();
        // Every device type is re-ticked from the applied list: "5,9" ticks the items whose id is
        // 5 or 9 and unticks all others.
        java.util.List<String> ids = java.util.Arrays.asList(appliedTypeIds.split(","));
        for (DeviceTypeItem item : deviceTypes) {
            item.setCheck(ids.contains(String.valueOf(item.getDeviceModelId())));
        }
        // Resubmitting makes the adapter show the restored ticks.
        deviceTypeAdapter.submitDeviceItems(deviceTypes);
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeAndRestore();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The next opening starts with an empty, unfocused search box.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
    }

    private void updateLabels() {
        // Each label has the form "name ( n )", for example two ticked companies give the company
        // text followed by " ( 2 )".
        binding.rbCompany.setText(getHostContext().getString(R.string.company) + " ( " + getGroupSelector().countSelected() + " )");
        binding.rbBranch.setText(getHostContext().getString(R.string.branch) + " ( " + getBranchSelector().countSelected() + " )");
        binding.rbVehicleModel.setText(getHostContext().getString(R.string.device_type) + " ( " + deviceTypeAdapter.getSelectedCount() + " )");
    }

    private final class QueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextSubmit(String query) {
            AppUtils.Companion.hideKeyboard(getHostContext(), binding.searchView);
            return true;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            Filter filter;
            // Any checked id other than the company or branch tab sends the query to the device
            // type filter.
            int checked = binding.rgGrpFilter.getCheckedRadioButtonId();
            if (checked == R.id.rbCompany) {
                filter = getGroupSelector().getFilter();
            } else if (checked == R.id.rbBranch) {
                filter = getBranchSelector().getFilter();
            } else {
                filter = deviceTypeAdapter.getFilter();
            }
            // An empty result shows the no-data panel; any result hides it with GONE, while a tab
            // switch only makes it INVISIBLE.
            filter.filter(query, count ->
                    binding.noDataPanel.layNoData.setVisibility(count == 0 ? View.VISIBLE : View.GONE));
            return true;
        }
    }
}
