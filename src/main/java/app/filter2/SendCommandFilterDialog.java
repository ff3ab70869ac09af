package app.filter2;

import app.base.FilterDialog;

import app.date.AppUtils;
import app.date.NetworkChecker;

import app.filter.BaseRecyclerAdapter;
import filter.FilterItem;

import app.filter3.SingleFilterAdapter;

import app.dashboard2.AddObjectViewModel;

import app.map.Resource2;

import app.ui.binding.FilterSendCommandBinding;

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

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.DeviceTypeItem;

/**
 * SendCommandFilterDialog
 *
 * This dialog allows selecting vehicles/devices filtered by:
 *  - Company / Group
 *  - Branch
 *  - Vehicle
 *  - Device type
 *
 * Responsibilities:
 *  - Provide UI (binding) to filter devices/vehicles
 *  - Delegate selections from group/vehicle selectors
 *  - Notify activity through SelectionListener.onVehicleSelected
 *  - Support back navigation, menu actions (apply/reset)
 */
public final class SendCommandFilterDialog extends FilterDialog
        implements RadioGroup.OnCheckedChangeListener, SingleFilterAdapter.SingleChildCheckListener {

    /**
     * Receives the applied selections as the selectors' id strings. It is only called after every
     * validation in applyFilter passes and the network check succeeds.
     */
    public interface SelectionListener {
        /**
         * Called when vehicle selection(s) are applied.
         *
         * @param childIds selected vehicle ids (string)
         * @param typeIds  selected device-type ids (string)
         */
        void onVehicleSelected(String childIds, String typeIds);
    }

    private final SelectionListener listener;

    // binding & adapters & VM
    private final FilterSendCommandBinding binding;
    private SingleFilterAdapter deviceAdapter;
    private AddObjectViewModel viewModel5;

    // internal stored selected device type ids (string representation)
    private String selectedDeviceId;

    public SendCommandFilterDialog(@NonNull FragmentActivity context, SelectionListener listener) {
        super(context, false, 0, 4, null);
        this.listener = listener;

        // init device type adapter
        deviceAdapter = new SingleFilterAdapter(context, -1);
        // Seeds the stored device-type string before the layout exists. It is overwritten a few
        // lines below with whatever the adapter reports as selected.
        selectedDeviceId = "-1";

        // inflate binding
        binding = FilterSendCommandBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        // attach search view from base helper to current dialog
        attachSearchView(binding.searchView);

        // toolbar title and actions
        binding.toolbarPanel.toolbar.setTitle(context.getString(R.string.filter));
        // Loads the menu that contains R.id.menu_apply, which the click listener below depends on.
        // Without it, apply cannot be reached.
        binding.toolbarPanel.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.toolbarPanel.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                applyFilter();
            }
            // Returning false reports the menu item as not consumed, so any other handler for the
            // item still runs.
            return false;
        });
        // The navigation icon discards unapplied edits the same way the back button does: it
        // restores the last applied ids and closes.
        binding.toolbarPanel.toolbar.setNavigationOnClickListener(v -> restoreState());

        // radio group listener
        binding.filterRadioGroup.setOnCheckedChangeListener(this);

        // recycler setup
        LinearLayoutManager selectedDeviceLayoutManager = new LinearLayoutManager(context);
        binding.filterRecycler.setLayoutManager(selectedDeviceLayoutManager);

        // store selected ids string (initially based on adapter)
        selectedDeviceId = deviceAdapter.getSelectedIdsString();

        // search queries
        binding.searchView.setOnQueryTextListener(new QueryListener());

        // hook vehicle selector child check listener (from base)
        getVehicleSelector().setChildCheckListener(this);

        // device adapter listener so UI updates when user toggles device types
        deviceAdapter.setChildCheckListener(new SingleFilterAdapter.SingleChildCheckListener() {
            @Override
            public void onChildChecked() {
                updateLabels();
            }
        });

        // label mapper + refresh
        deviceAdapter.addFilters(new LabelMapper());
        // Called before the device-type radio is checked and before any items load. The selectors
        // are therefore synced before the first adapter switch happens in onCheckedChanged.
        refreshSelections();

        // default selection: device type radio
        binding.deviceTypeRadio.setChecked(true);

        // update counts labels when the dialog is shown
        setOnShowCallback(() -> {
            updateLabels();
            return Unit.INSTANCE;
        });

        // Load device types via ViewModel
        viewModel5 = new ViewModelProvider(context).get(AddObjectViewModel.class);
        // Both arguments are passed as the string "0". The result arrives asynchronously through
        // the observer below, and the loading indicator stays on until that observer fires.
        viewModel5.loadGpsDeviceModelData("0", "0");
        setLoading(true);
        viewModel5.getDeviceTypeLiveData().observe(context, result -> {
            setLoading(false);
            if (result instanceof Resource2.Success) {
                // Clearing first keeps a repeated emission from the live data from appending
                // duplicates of the same device types.
                deviceAdapter.clearItems();
                // add device types from server
                for (DeviceTypeItem item : ((Resource2.Success<ArrayList<DeviceTypeItem>>) result).getData()) {
                    // Items are appended, so the server's order is kept. The "All" entry is
                    // inserted afterwards at index 0, which shifts every server item down by one.
                    deviceAdapter.addItem(new FilterItem(item.getDeviceModel(), item.getDeviceModelId(), 0, 0, null, true));
                }
                // ensure "All" option present at position 0
                deviceAdapter.addItemAt(0, new FilterItem(getContext().getString(R.string.all), -1, 0, 0, null, true));
                // The first applied device types are those the adapter holds right after loading,
                // so a cancel before any apply returns to them.
                selectedDeviceId = deviceAdapter.getSelectedIdsString();
                // labels updated
                updateLabels();
            } else if (result instanceof Resource2.Error) {
                // On Error the adapter keeps its previous items, because the clear only happens on
                // Success. Loading is still turned off above.
                showToast(((Resource2.Error<ArrayList<DeviceTypeItem>>) result).getMessage());
            }
        });
    }

    /**
     * Apply filter and notify listener.
     */
    private void applyFilter() {
        // Each selector returns an empty string when nothing is selected. The checks below test
        // for exactly that, in the order company, branch, vehicle, device type, and stop at the
        // first empty one.
        String searchGroupId = getGroupSelector().getSelectedIds();
        String SelectedVehicle = getVehicleSelector().getSelectedIdsString();
        String typeIds = getBranchSelector().getSelectedIds();

        // selected device type ids
        String deviceType = deviceAdapter.getSelectedIdsString();

        // validation (company/group)
        if (Intrinsics.areEqual(searchGroupId, "")) {
            AppUtils.Companion.showToast(
                    getContext(),
                    getContext().getString(R.string.please_select_company)
            );
            return;
        }

        // branch validation
        if (Intrinsics.areEqual(typeIds, "")) {
            AppUtils.Companion.showToast(
                    getContext(),
                    getContext().getString(R.string.please_select_branch)
            );
            return;
        }

        // vehicle validation
        if (Intrinsics.areEqual(SelectedVehicle, "")) {
            AppUtils.Companion.showToast(
                    getContext(),
                    getContext().getString(R.string.please_select_vehicle)
            );
            return;
        }

        // device type validation
        if (Intrinsics.areEqual(deviceType, "")) {
            AppUtils.Companion.showToast(
                    getContext(),
                    getContext().getString(R.string.please_select_device_type)
            );
            return;
        }

        // Connectivity is checked only after all selections pass. A user with incomplete
        // selections therefore sees the selection message, not the no-internet one.
        if (!NetworkChecker.INSTANCE.isNetworkAvailable(getContext())) {
            Toast.makeText(
                    getContext(),
                    getContext().getString(R.string.no_internet),
                    Toast.LENGTH_SHORT
            ).show();
            return;
        }

        // store selections and notify listener
        if (listener != null) {
            // Nothing is stored or dismissed when listener is null, so apply does nothing in that
            // case.
            selectedDeviceId = deviceType; // keep current selected string
            // The type, status and model slots hold the applied group, branch and vehicle ids.
            // restoreState reads them back from these slots, so this pairing must match the one
            // there.
            setTypeIds(searchGroupId);
            setStatusIds(typeIds);
            setModelIds(SelectedVehicle);
            setGroupIds(searchGroupId);
            setBranchIds(typeIds);
            setVehicleIds(SelectedVehicle);
            // Vehicle ids go first and device-type ids second, matching the order of the
            // parameters in SelectionListener.
            listener.onVehicleSelected(SelectedVehicle, selectedDeviceId);
            AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);

            if (isShowing()) dismiss();
            // Runs after dismiss so the selectors reflect the ids that were just committed the
            // next time the dialog opens.
            refreshSelections();
        }
    }

    /**
     * Restore dialog to the previously applied state.
     */
    private void restoreState() {
        // Sets the base view model's filter state before the applied ids are copied back into the
        // live group, vehicle and branch ids.
        getViewModel().setResetEnabled(isFirstLoad()
                && !AppUtils.Companion.hasSingleDevice());

        // Reverts each live selection to the last applied value: type becomes group, model becomes
        // vehicle, status becomes branch, and the device types are checked again from
        // selectedDeviceId ("All" only when every other type is). Edits made since the last apply
        // are dropped.
        setGroupIds(getTypeIds());
        setVehicleIds(getModelIds());
        setBranchIds(getStatusIds());
        List<String> appliedTypes = Arrays.asList(selectedDeviceId.split(","));
        for (FilterItem item : deviceAdapter.getOriginalItems()) {
            item.setSelected(item.getId() == -1 ? appliedTypes.size() == deviceAdapter.getOriginalItems().size() - 1 : appliedTypes.contains(String.valueOf(item.getId())));
        }
        deviceAdapter.notifyDataSetChanged();

        refreshSelections();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        if (isShowing()) dismiss();
    }

    /**
     * Rebuilds all four radio labels as "name ( count )". It runs when the dialog is shown, after
     * device types load, and when a device type is toggled.
     */
    private void updateLabels() {
        // company radio
        binding.companyRadio.setText(getContext().getString(R.string.company) + " ( " + getGroupSelector().countSelected() + " )"
        );
        binding.branchRadio.setText(getContext().getString(R.string.branch) + " ( " + getBranchSelector().countSelected() + " )"
        );
        binding.vehicleRadio.setText(
                getContext().getString(R.string.object) + " ( " + getVehicleSelector().getSelectedCount() + " )"
        );

        // device type count
        binding.deviceTypeRadio.setText(
                getContext().getString(R.string.device_type) + " ( " + deviceAdapter.getSelectedCount() + " )"
        );
    }

    /**
     * Called by the vehicle selector when a child is toggled.
     */
    @Override
    public void onChildChecked() {
        // Only the vehicle and device-type labels are refreshed here. Company and branch counts
        // update only through updateLabels.
        binding.vehicleRadio.setText(getContext().getString(R.string.object) + " ( " + getVehicleSelector().getSelectedCount() + " )"
        );
        binding.deviceTypeRadio.setText(getContext().getString(R.string.device_type) + " ( " + deviceAdapter.getSelectedCount() + " )"
        );
    }

    @Override
    public void dismiss() {
        // The search query is cleared after the base dismiss, so a reopened dialog starts with an
        // empty search.
        super.dismiss();
        // clear search query
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The base back handling runs first, then the unapplied edits are discarded.
        restoreState();
    }

    // handle radio group toggles - switch displayed adapter & UI visibility
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Clear search text whenever the view changes
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        // Clear no data and show search view again
        binding.noDataPanel.noDataView.setVisibility(View.INVISIBLE);
        binding.searchView.setVisibility(View.VISIBLE);

        // The checked id is read from the group rather than from the i parameter. Any id that is
        // not branch, company or device type falls through to the vehicle selector.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rbBranch:
                getBranchSelector().clearFilter();
                binding.filterRecycler.setAdapter(getBranchSelector());
                break;

            case R.id.rbCompany: {
                getGroupSelector().clearFilter();
                binding.filterRecycler.setAdapter(getGroupSelector());
                // scroll to selected item if single selected
                binding.filterRecycler.post(() -> {
                    if (getGroupSelector().countSelected() == 1) {
                        binding.filterRecycler.scrollToPosition(getGroupSelector().indexOfFirstSelected());
                    }
                });
                break;
            }

            // Unlike the other cases, the device adapter's filter is not reset here. The search
            // text is cleared above, though.
            case R.id.rbDeviceType:
                // show device adapter
                binding.filterRecycler.setAdapter(deviceAdapter);
                break;

            default:
                getVehicleSelector().clearFilter();
                binding.filterRecycler.setAdapter(getVehicleSelector());
                break;
        }
    }

    private final class QueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextSubmit(String s) {
            // Submitting only hides the keyboard. Filtering already happens on every text change.
            AppUtils.Companion.hideKeyboard(getHostContext(), binding.searchView);
            return true;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            // Each query is routed to whichever adapter the checked radio shows. The default case
            // is the vehicle selector, the same as in onCheckedChanged.
            switch (binding.filterRadioGroup.getCheckedRadioButtonId()) {
                case R.id.rbCompany:
                    getGroupSelector().getFilter().filter(query, new FilterCompleteListener());
                    break;

                case R.id.rbDeviceType:
                    deviceAdapter.getFilter().filter(query, new FilterCompleteListener());
                    break;

                case R.id.rbBranch:
                    getBranchSelector().getFilter().filter(query, new FilterCompleteListener());
                    break;

                default:
                    getVehicleSelector().getFilter().filter(query, new FilterCompleteListener());
                    break;
            }
            return true;
        }
    }

    /**
     * Shows the empty-state view when a filter returns zero items and hides it otherwise.
     * onCheckedChanged sets it to INVISIBLE on a tab switch.
     */
    private final class FilterCompleteListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int i) {
            // update empty state depending on results count
            binding.noDataPanel.noDataView.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        }
    }

    // label mapper used by adapters to match search
    public static final class LabelMapper implements BaseRecyclerAdapter.FilterMatcher<FilterItem> {
        /**
         * Package-private constructor; only code in this package can create a mapper.
         */
        LabelMapper() {
        }

        @Override
        public String apply(FilterItem filterItem) {
            // Search matches against the item label, so the "All" entry can also be matched by
            // text.
            return filterItem.getName();
        }
    }
}
