/*
 * Shows a filter dialog where the user picks companies, branches, vehicles and one log status,
 * each in a list chosen by a radio group and narrowed by a search box. Search text goes to the
 * filter of the adapter for the checked radio. Applying checks the selections and the network,
 * saves them into the base dialog's type, model and status id slots, reports them to the listener
 * and closes. Back or toolbar navigation copies those saved slots back into the working
 * selections, so unapplied changes are dropped.
 */
package app.filter2;

import app.base.FilterDialog;
import app.date.AppUtils;
import app.date.NetworkChecker;
import app.filter3.SingleFilterAdapter;
import app.ui.SystemLogStatusAdapter;
import app.ui.binding.SystemLogFilterBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gpssolutions.traksolution.R;

import kotlin.Unit;

public final class SystemLogFilterDialog extends FilterDialog
        implements RadioGroup.OnCheckedChangeListener, SingleFilterAdapter.SingleChildCheckListener {

    private final SystemLogFilterBinding binding;
    private final FilterSelectionListener listener;
    private SystemLogStatusAdapter statusAdapter;
    /**
     * Holds the status of the last apply, which commitFilter restores into the status adapter.
     */
    private String lastQuery;

    {
        lastQuery = "";
    }

    public interface FilterSelectionListener {
        void onFilterApplied(@NonNull String groupSelection,
                             @NonNull String branchSelection,
                             @NonNull String entitySelection,
                             int selectedLabel);
    }

    private final class SearchQueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextChange(@NonNull String newText) {
            // The checked radio decides which adapter the query filters, and it matches the
            // adapter that onCheckedChanged put into the list.
            int checked = binding.filterGroup.getCheckedRadioButtonId();

            // Every filter run gets a fresh completion listener; for example, typing "ab" with the
            // branch radio checked filters the branch selector, and zero matches makes the no-data
            // panel visible.
            if (checked == R.id.rbCompany) {
                getGroupSelector()
                        .getFilter()
                        .filter(newText, new FilterCompleteListener());

            } else if (checked == R.id.rbBranch) {
                getBranchSelector()
                        .getFilter()
                        .filter(newText, new FilterCompleteListener());

            } else if (checked == R.id.rbStatus) {
                statusAdapter
                        .getFilter()
                        .filter(newText, new FilterCompleteListener());

            } else {
                getVehicleSelector()
                        .getFilter()
                        .filter(newText, new FilterCompleteListener());
            }

            // Returning true marks the text change as handled.
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(@NonNull String query) {
            // Submitting only hides the keyboard, because filtering already happened on each text
            // change.
            AppUtils.Companion.hideKeyboard(getHostContext(), binding.searchView);
            return true;
        }
    }

    private final class FilterCompleteListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int count) {
            binding.noDataPanel.layNoData.setVisibility(
                    count == 0 ? View.VISIBLE : View.GONE
            );
        }
    }

    public SystemLogFilterDialog(@NonNull FragmentActivity context,
                         FilterSelectionListener listener) {

        super(context, false, 0, 6, null);
        this.listener = listener;

        // The binding must be inflated and set as content before any view setup below reads its
        // children.
        binding = SystemLogFilterBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        attachSearchView(binding.searchView);
        binding.filterGroup.setOnCheckedChangeListener(this);
        binding.filterList.setLayoutManager(new LinearLayoutManager(getHostContext()));

        binding.toolbarPanel.toolbar.setTitle(
                getHostContext().getString(R.string.filter)
        );
        binding.toolbarPanel.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.toolbarPanel.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                applySelection();
            }
            // Returning false leaves the menu click unconsumed even after applying.
            return false;
        });

        binding.toolbarPanel.toolbar.setNavigationOnClickListener(v -> commitFilter());

        statusAdapter = new SystemLogStatusAdapter(getHostContext());
        // Seeds the restore value with the initial status, so backing out before any apply
        // restores that status.
        lastQuery = statusAdapter.getSelectedItem();

        binding.searchView.setOnQueryTextListener(
                new SearchQueryListener()
        );

        getVehicleSelector().setChildCheckListener(this);
        // The status adapter filters with a matcher that returns each string unchanged.
        statusAdapter.addFilters(new IdentityMapper());

        refreshSelections();

        // The checked-change listener is already registered above, so checking this radio runs
        // onCheckedChanged, which sets the list adapter.
        binding.statusRadio.setChecked(true);

        // Counts are refreshed on every show, and the lambda returns Unit to satisfy the
        // callback's function type.
        setOnShowCallback(() -> {
            refreshCounts();
            return Unit.INSTANCE;
        });
    }

    private void applySelection() {

        // Reads every selection first, so the checks below and the saved values come from one
        // snapshot.
        String status = statusAdapter.getSelectedItem();
        String group = getGroupSelector().getSelectedIds();
        String vehicle = getVehicleSelector().getSelectedIdsString();
        String branch = getBranchSelector().getSelectedIds();

        // An empty id string means nothing is selected; checks run company, then vehicle, then
        // branch, and the first failure shows its toast and stops.
        if ("".equals(group)) {
            AppUtils.Companion.showToast(
                    getContext(),
                    getContext().getString(R.string.please_select_company)
            );
            return;
        }

        if ("".equals(vehicle)) {
            AppUtils.Companion.showToast(
                    getContext(),
                    getContext().getString(R.string.please_select_vehicle)
            );
            return;
        }

        if ("".equals(branch)) {
            AppUtils.Companion.showToast(
                    getContext(),
                    getContext().getString(R.string.please_select_branch)
            );
            return;
        }

        if (!NetworkChecker.INSTANCE.isNetworkAvailable(getContext())) {
            Toast.makeText(getContext(),
                    getContext().getString(R.string.no_internet),
                    Toast.LENGTH_SHORT
            ).show();
            return;
        }

        // Without a listener nothing is saved and the dialog stays open.
        if (listener != null) {

            // Clearing the first-load flag turns off reset enablement in later commitFilter calls.
            setFirstLoad(false);
            // The type, status and model slots keep the applied values that commitFilter later
            // copies back into the group, branch and vehicle ids.
            setTypeIds(group);
            setStatusIds(branch);
            setModelIds(vehicle);
            setGroupIds(group);
            setBranchIds(branch);
            setVehicleIds(vehicle);

            // Stores the status from the snapshot, not whatever is selected after the callback.
            lastQuery = status;

            listener.onFilterApplied(
                    group,
                    branch,
                    vehicle,
                    statusAdapter.getSelectedIndex()
            );

            AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);

            if (isShowing()) dismiss();

            // Runs after dismiss, so the lists rebuild from the just-saved ids.
            refreshSelections();
        }
    }

    // Restores the last applied selections and closes the dialog.
    private void commitFilter() {

        // Reset is enabled only while no apply has happened and hasSingleDevice is false.
        getViewModel().setResetEnabled(
                isFirstLoad() && !AppUtils.Companion.hasSingleDevice()
        );

        statusAdapter.setSelection(lastQuery);

        // Each line mirrors the save in applySelection; for example, applied company "3", then a
        // pick of "5" and back, puts the group ids back to "3".
        setGroupIds(getTypeIds());
        setVehicleIds(getModelIds());
        setBranchIds(getStatusIds());

        refreshSelections();

        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);

        // The isShowing check avoids dismissing a dialog that is already closed, as after
        // onBackPressed.
        if (isShowing()) dismiss();
    }

    private void refreshCounts() {

        // Labels read like "Company ( 2 )", using each selector's count of selected items.
        binding.companyRadio.setText(
                getContext().getString(R.string.company)
                        + " ( " + getGroupSelector().countSelected() + " )"
        );

        binding.branchRadio.setText(
                getContext().getString(R.string.branch)
                        + " ( " + getBranchSelector().countSelected() + " )"
        );

        binding.vehicleRadio.setText(
                getContext().getString(R.string.object)
                        + " ( " + getVehicleSelector().getSelectedCount() + " )"
        );
    }

    @Override
    public void onChildChecked() {
        // Only the vehicle label updates as children are checked; the others update when the
        // dialog is shown.
        binding.vehicleRadio.setText(
                getContext().getString(R.string.object)
                        + " ( " + getVehicleSelector().getSelectedCount() + " )"
        );
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Passing false clears the text without submitting, so the next show starts with an empty
        // search.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    public final SystemLogFilterBinding getBinding() {
        return binding;
    }

    public @Override void onBackPressed() {
        super.onBackPressed();
        // Back runs the same restore as the toolbar navigation, discarding unapplied choices.
        commitFilter();
    }

    @Override
    public void onCheckedChanged(@NonNull RadioGroup group, int checkedId) {

        // Clearing the query stops the old tab's search text from carrying over to the new list.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        // INVISIBLE hides the no-data panel until the next filter run sets it again.
        binding.noDataPanel.layNoData.setVisibility(View.INVISIBLE);

        int checked = group.getCheckedRadioButtonId();

        if (checked == R.id.rbCompany) {
            // Clearing the filter shows the full list again for the tab being opened.
            getGroupSelector().clearFilter();
            binding.filterList.setAdapter(getGroupSelector());

            // With a single selected company, bring it into view
            binding.filterList.post(() -> {
                if (getGroupSelector().countSelected() == 1) {
                    binding.filterList.scrollToPosition(
                            getGroupSelector().indexOfFirstSelected()
                    );
                }
            });

        } else if (checked == R.id.rbBranch) {
            getBranchSelector().clearFilter();
            binding.filterList.setAdapter(getBranchSelector());

        } else if (checked == R.id.rbStatus) {
            binding.filterList.setAdapter(statusAdapter);

        } else {
            // Any checked id not matched above falls through to the vehicle list.
            getVehicleSelector().clearFilter();
            binding.filterList.setAdapter(getVehicleSelector());
        }
    }
}
