/*
 * Shows a filter dialog with five tabs on one RecyclerView. Three tabs hold the company, branch
 * and vehicle selectors from the FilterDialog base, and two hold a vehicle status list and a
 * "since" time range list from local adapters. Apply validates the three id strings, refuses to go
 * on without a network connection, and commits the ids to both id sets along with statusFilter and
 * sinceFilter before calling the listener. Cancel and back push the committed values back into the
 * adapters and working ids. Each show relabels three tabs with their selected counts and selects
 * the committed status again.
 */
package app.filter2;

import app.base.FilterDialog;
import app.date.AppUtils;
import app.date.NetworkChecker;
import app.date.ReportTimeRange;
import app.date.VehicleStatus;
import app.filter3.SingleFilterAdapter;
import app.ui.TrackingStatusAdapter;
import app.ui.TrackingStatusAdapter2;
import app.ui.binding.FilterObjectStatusBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Same flow as FuelSummaryFilterDialog, plus a vehicle status choice and a "since" time range. Both of
 * these roll back on cancel through statusFilter and sinceFilter.
 */
public final class StatusFilterDialog extends FilterDialog implements RadioGroup.OnCheckedChangeListener, SingleFilterAdapter.SingleChildCheckListener {
    private final FilterObjectStatusBinding binding;

    private final StatusFilterListener listener;

    /**
     * Built once in the constructor. Their current selection is the pending choice, while
     * statusFilter and sinceFilter hold the last applied one.
     */
    private TrackingStatusAdapter statusAdapter;
    private TrackingStatusAdapter2 sinceAdapter;

    /**
     * Both start at ALL. The constructor then overwrites statusFilter with the status adapter's
     * initial status, and setStatusFilter can replace it from outside.
     */
    private VehicleStatus statusFilter;
    private ReportTimeRange sinceFilter;

    public interface StatusFilterListener {
        void onFilterApplied(String companyId, String branchId, String vehicleId, VehicleStatus status, ReportTimeRange since);
    }

    public StatusFilterDialog(FragmentActivity mContext, StatusFilterListener listener) {
        super(mContext, false, 0, 4, null);
        this.listener = listener;
        this.statusFilter = VehicleStatus.ALL;
        this.sinceFilter = ReportTimeRange.ALL;

        binding = FilterObjectStatusBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        attachSearchView(binding.searchView);
        binding.toolbarPanel.toolbar.setTitle(mContext.getString(R.string.filter));
        binding.toolbarPanel.toolbar.inflateMenu(R.menu.menu_filter_apply);

        binding.toolbarPanel.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                applySelection();
            }
            return false;
        });
        binding.toolbarPanel.toolbar.setNavigationOnClickListener(v -> {
            cancelSelection();
        });

        // Set before rbStatus is checked below, so the status list is the first tab installed.
        binding.filterGroup.setOnCheckedChangeListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.filterList.setLayoutManager(linearLayoutManager);

        statusAdapter = new TrackingStatusAdapter(mContext);
        sinceAdapter = new TrackingStatusAdapter2(mContext);

        // The since adapter is seeded from sinceFilter, but statusFilter is read from the status
        // adapter, so that adapter's starting status becomes the committed one.
        sinceAdapter.setSelectedStatus(sinceFilter);
        statusFilter = statusAdapter.getStatus();

        binding.searchView.setOnQueryTextListener(new StatusQueryListener());
        getVehicleSelector().setChildCheckListener(this);

        refreshSelections();
        binding.rbStatus.setChecked(true);

        // On every show, the labels get fresh counts and the status adapter is reset to
        // statusFilter, which setStatusFilter may have changed while the dialog was hidden.
        setOnShowCallback(() -> {
            refreshLabels();
            return Unit.INSTANCE;
        });
    }

    /**
     * Checks company, branch, vehicle, then the network. For example, with all ids set but no
     * network, only the no-internet toast appears and nothing is committed, so a later cancel
     * still restores the earlier values.
     */
    private void applySelection() {
        String companyId = getGroupSelector().getSelectedIds();
        String vehicleId = getVehicleSelector().getSelectedIdsString();
        String branchId = getBranchSelector().getSelectedIds();

        ReportTimeRange sinceStatus = sinceAdapter.getSelectedStatus();
        VehicleStatus statusStatus = statusAdapter.getStatus();

        if (Intrinsics.areEqual(companyId, "")) {
            String message = getContext().getString(R.string.please_select_company);
            AppUtils.Companion.showToast(getContext(), message);
        } else if (Intrinsics.areEqual(branchId, "")) {
            String message = getContext().getString(R.string.please_select_branch);
            AppUtils.Companion.showToast(getContext(), message);
        } else if (Intrinsics.areEqual(vehicleId, "")) {
            String message = getContext().getString(R.string.please_select_vehicle);
            AppUtils.Companion.showToast(getContext(), message);
        } else if (!NetworkChecker.INSTANCE.isNetworkAvailable(getContext())) {
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        } else if (listener != null) {
            // statusFilter and sinceFilter become the new rollback targets for cancelSelection.
            statusFilter = statusStatus;

            setTypeIds(companyId);
            setStatusIds(branchId);
            setModelIds(vehicleId);

            setGroupIds(companyId);
            setBranchIds(branchId);
            setVehicleIds(vehicleId);

            sinceFilter = sinceStatus;

            // The status is read from the adapter again and equals the value just stored in
            // statusFilter.
            listener.onFilterApplied(companyId, branchId, vehicleId, statusAdapter.getStatus(), sinceStatus);
            AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
            if (isShowing()) {
                dismiss();
            }

            // Here refreshSelections runs after dismiss, the reverse of the order in
            // FuelSummaryFilterDialog.
            refreshSelections();
        }
    }

    /**
     * Restores pending state from the committed values. The status and since adapters take
     * statusFilter and sinceFilter, and the working ids take type, model and status ids in the
     * same pairing that applySelection writes.
     */
    private void cancelSelection() {
        statusAdapter.setStatus(statusFilter);
        sinceAdapter.setSelectedStatus(sinceFilter);

        setGroupIds(getTypeIds());
        setVehicleIds(getModelIds());
        setBranchIds(getStatusIds());

        refreshSelections();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Each label reads "<label> ( n )"; for example, two ticked branches give "( 2 )". Company and
     * branch use countSelected, and vehicles use getSelectedCount.
     */
    private void refreshLabels() {
        binding.rbCompany.setText(getContext().getString(R.string.company) + " ( " + getGroupSelector().countSelected() + " )");
        binding.rbBranch.setText(getContext().getString(R.string.branch) + " ( " + getBranchSelector().countSelected() + " )");
        binding.rbVehicle.setText(getContext().getString(R.string.object) + " ( " + getVehicleSelector().getSelectedCount() + " )");

        // Applies the committed status again so that the list shows it as selected.
        statusAdapter.setStatus(statusFilter);
    }

    @Override
    public void onChildChecked() {
        // Unlike FuelSummaryFilterDialog, this does not copy the ticks into the vehicle ids. The
        // vehicle ids are read from the selector when Apply is pressed.
        binding.rbVehicle.setText(getContext().getString(R.string.object) + " ( " + getVehicleSelector().getSelectedCount() + " )");
    }

    @Override
    public void dismiss() {
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    /**
     * Changes only the committed status, which reaches the adapter on the next show through
     * refreshLabels, or on cancel.
     */
    public final void setStatusFilter(VehicleStatus status) {
        this.statusFilter = status;
    }

    @Override
    public void onBackPressed() {
        // Runs the base back handling first, then the same rollback as the toolbar navigation
        // button.
        super.onBackPressed();
        cancelSelection();
    }

    /**
     * Any tab id other than company, branch, status or since falls to the default case and filters
     * the vehicle selector.
     */
    private final class StatusQueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextChange(String query) {
            Filter filter;
            switch (binding.filterGroup.getCheckedRadioButtonId()) {
                case R.id.rbCompany:
                    filter = getGroupSelector().getFilter();
                    filter.filter(query, new StatusFilterCompleteListener());
                    break;
                case R.id.rbBranch:
                    filter = getBranchSelector().getFilter();
                    filter.filter(query, new StatusFilterCompleteListener());
                    break;
                case R.id.rbStatus:
                    filter = statusAdapter.getFilter();
                    filter.filter(query, new StatusFilterCompleteListener());
                    break;
                case R.id.rbStatusSince:
                    filter = sinceAdapter.getFilter();
                    filter.filter(query, new StatusFilterCompleteListener());
                    break;
                default:
                    filter = getVehicleSelector().getFilter();
                    filter.filter(query, new StatusFilterCompleteListener());
                    break;
            }
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            AppUtils.Companion.hideKeyboard(getHostContext(), binding.searchView);
            return true;
        }
    }

    private final class StatusFilterCompleteListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int count) {
            // Filter reports the row count after filtering, and a count of zero shows the no-data
            // view while any other count hides it.
            binding.noDataPanel.noDataView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Every tab switch clears the search text and makes the search box and overlay visible
        // again; the status and since cases then hide what they do not use.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();

        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);

        binding.noDataPanel.noDataView.setVisibility(View.INVISIBLE);
        binding.searchView.setVisibility(View.VISIBLE);
        binding.searchOverlay.setVisibility(View.VISIBLE);

        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rbCompany: {
                getGroupSelector().clearFilter();
                binding.filterList.setAdapter(getGroupSelector());
                // Scroll to the selected company when exactly one is selected
                binding.filterList.post(() -> {
                    // Posted so the count check and scroll run after the list has taken the new
                    // adapter.
                    if (getGroupSelector().countSelected() == 1) {
                        int selectedGrpIndex = getGroupSelector().indexOfFirstSelected();
                        binding.filterList.scrollToPosition(selectedGrpIndex);
                    }
                });
                return;
            }
            case R.id.rbBranch: {
                getBranchSelector().clearFilter();
                binding.filterList.setAdapter(getBranchSelector());
                return;
            }
            // The status list hides both the search box and its overlay.
            case R.id.rbStatus: {
                binding.filterList.setAdapter(statusAdapter);
                binding.searchView.setVisibility(View.GONE);
                binding.searchOverlay.setVisibility(View.GONE);
                return;
            }
            case R.id.rbStatusSince: {
                getBranchSelector().clearFilter();
                binding.searchView.setVisibility(View.GONE);
                binding.filterList.setAdapter(sinceAdapter);
                return;
            }
            // Any other checked id, normally the vehicle tab, shows the vehicle selector, and
            // unlike the company tab it does not scroll to a single selection.
            default: {
                getVehicleSelector().clearFilter();
                binding.filterList.setAdapter(getVehicleSelector());
                return;
            }
        }
    }

}
