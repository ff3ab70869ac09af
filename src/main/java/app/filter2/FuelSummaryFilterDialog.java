/*
 * Shows a filter dialog where the user picks companies, branches and vehicles from three lists
 * that share one RecyclerView. A radio group switches between the lists, and a search box filters
 * whichever list is showing. Selections live in selectors from the FilterDialog base. Apply checks
 * that all three id strings are non-empty, writes them to the working ids (group, branch, vehicle)
 * and to a second set (type, status, model) that holds the last applied values, then hands them to
 * the listener. Cancel, the toolbar back arrow and the back key copy that second set back into the
 * working ids, which drops unapplied ticks.
 */
package app.filter2;

import app.base.FilterDialog;
import app.date.AppUtils;
import app.filter3.SingleFilterAdapter;
import app.ui.binding.FilterExpenseBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Acts as the radio group listener that swaps the list being shown, and as the child check
 * listener so the vehicle tab label follows each tick as it happens.
 */
public final class FuelSummaryFilterDialog extends FilterDialog implements RadioGroup.OnCheckedChangeListener, SingleFilterAdapter.SingleChildCheckListener {
    private final FilterExpenseBinding binding;

    private final ObjectFilterListener listener;
    private boolean hasPendingChange;

    /**
     * Receives the id strings exactly as read from the selectors, and is called only after all
     * three are non-empty.
     */
    public interface ObjectFilterListener {
        void onFilterApplied(String companyId, String branchId, String vehicleId);
    }

    public FuelSummaryFilterDialog(FragmentActivity context, ObjectFilterListener listener) {
        super(context, false, 0, 6, null);
        this.listener = listener;
        binding = FilterExpenseBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        attachSearchView(binding.searchView);
        binding.panelToolbar.toolbar.setTitle(getHostContext().getString(R.string.filter));
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply);

        // Returns false so the click is not reported as consumed, and only the Apply item triggers
        // any action.
        binding.panelToolbar.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                applySelection();
            }
            return false;
        });
        binding.panelToolbar.toolbar.setNavigationOnClickListener(v -> {
            cancelSelection();
        });

        // Registered before rbCompany is checked below, so that check fires onCheckedChanged and
        // installs the company list as the first one shown.
        binding.rgGrpFilter.setOnCheckedChangeListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostContext());
        binding.recyclerFilter.setLayoutManager(linearLayoutManager);
        binding.searchView.setOnQueryTextListener(new ObjectQueryListener());
        // Vehicle ticks then call onChildChecked, which updates the working vehicle ids and the
        // tab count.
        getVehicleSelector().setChildCheckListener(this);

        refreshSelections();
        binding.rbCompany.setChecked(true);

        // Runs on every show so the vehicle tab reads "<object label> ( n )", for example "( 3 )"
        // with three vehicles ticked; returning Unit satisfies the Kotlin function type.
        setOnShowCallback(() -> {
            binding.rbVehicle.setText(getHostContext().getString(R.string.object) + " ( " + getVehicleSelector().getSelectedCount() + " )");
            return Unit.INSTANCE;
        });
    }

    /**
     * Checks company, then branch, then vehicle, and shows a toast for the first empty one, so
     * with nothing chosen only the company message appears. When all three are set and a listener
     * exists, the ids are committed and the dialog closes. With a null listener nothing is
     * committed and the dialog stays open.
     */
    private void applySelection() {
        String companyId = getGroupSelector().getSelectedIds();
        String branchId = getBranchSelector().getSelectedIds();
        String vehicleId = getVehicleSelector().getSelectedIdsString();

        if (Intrinsics.areEqual(companyId, "")) {
            String message = getContext().getString(R.string.please_select_company);
            showToast(message);
        } else if (Intrinsics.areEqual(branchId, "")) {
            String message = getContext().getString(R.string.please_select_branch);
            showToast(message);
        } else if (Intrinsics.areEqual(vehicleId, "")) {
            String message = getContext().getString(R.string.please_select_vehicle);
            showToast(message);
        } else if (listener != null) {
            // Records that a filter has been applied; cancelSelection reads isFirstLoad.
            setFirstLoad(false);

            // The type, status and model ids are what cancelSelection restores from, so they must
            // be updated here or a later cancel would roll back to an older selection.
            setTypeIds(companyId);
            setStatusIds(branchId);
            setModelIds(vehicleId);

            setGroupIds(companyId);
            setBranchIds(branchId);
            setVehicleIds(vehicleId);

            // The listener runs with both id sets already committed, before the selectors are
            // refreshed and the dialog is closed.
            listener.onFilterApplied(companyId, branchId, vehicleId);
            refreshSelections();
            AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
            // The isShowing guard skips dismiss when the dialog is already closed.
            if (isShowing()) {
                dismiss();
            }
        }
    }

    /**
     * Drops unapplied changes by copying type into group, model into vehicle and status into
     * branch, the same pairing applySelection writes. It then refreshes the selectors and closes
     * the dialog.
     */
    private void cancelSelection() {
        if (hasPendingChange) {
            getViewModel().setResetEnabled(isFirstLoad() && !AppUtils.Companion.hasSingleDevice());
        }

        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        setGroupIds(getTypeIds());
        setVehicleIds(getModelIds());
        setBranchIds(getStatusIds());

        refreshSelections();
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Unlike the company and branch ticks, vehicle ticks go straight into the working vehicle ids,
     * so only cancelSelection undoes them.
     */
    @Override
    public void onChildChecked() {
        setVehicleIds(getVehicleSelector().getSelectedIdsString());
        binding.rbVehicle.setText(getHostContext().getString(R.string.object) + " ( " + getVehicleSelector().getSelectedCount() + " )");
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // An empty setQuery fires onQueryTextChange, so the visible list is filtered again with no
        // text before the next show.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    public final FilterExpenseBinding getBinding() {
        return binding;
    }

    @Override
    public void onBackPressed() {
        // Runs the base back handling first, then the same rollback as the toolbar navigation
        // button.
        super.onBackPressed();
        cancelSelection();
    }

    /**
     * Sends each query change to the Filter of the list for the checked tab, and ignores the query
     * if none of the three tabs is checked. Returning true marks the change as handled.
     */
    private final class ObjectQueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextChange(String query) {
            Filter filter;
            switch (binding.rgGrpFilter.getCheckedRadioButtonId()) {
                case R.id.rbBranch:
                    filter = getBranchSelector().getFilter();
                    filter.filter(query, new ObjectFilterCompleteListener());
                    break;
                case R.id.rbCompany:
                    filter = getGroupSelector().getFilter();
                    filter.filter(query, new ObjectFilterCompleteListener());
                    break;
                case R.id.rbVehicle:
                    filter = getVehicleSelector().getFilter();
                    filter.filter(query, new ObjectFilterCompleteListener());
                    break;
            }
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
            return true;
        }
    }

    /**
     * Filter reports the row count after filtering, and a count of zero shows the no-data panel
     * while any other count hides it.
     */
    private final class ObjectFilterCompleteListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int count) {
            binding.panelNoData.layNoData.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Resets the search text so the list being installed starts unfiltered; clearFilter below
        // also resets that selector's own filter.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();

        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);

        // Hidden on each tab switch until the next filter result sets it again.
        binding.panelNoData.layNoData.setVisibility(View.INVISIBLE);

        if (radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            getGroupSelector().clearFilter();
            binding.recyclerFilter.setAdapter(getGroupSelector());
            // Scroll to the selected company when exactly one is selected
            if (getGroupSelector().countSelected() == 1) {
                int selectedGrpIndex = getGroupSelector().indexOfFirstSelected();
                binding.recyclerFilter.scrollToPosition(selectedGrpIndex);
            }
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            getBranchSelector().clearFilter();
            binding.recyclerFilter.setAdapter(getBranchSelector());
            // Scroll to the selected branch when exactly one is selected
            if (getBranchSelector().countSelected() == 1) {
                int selectedStatusIndex = getBranchSelector().indexOfFirstSelected();
                binding.recyclerFilter.scrollToPosition(selectedStatusIndex);
            }
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbVehicle) {
            getVehicleSelector().clearFilter();
            binding.recyclerFilter.setAdapter(getVehicleSelector());
            // The vehicle selector counts with getSelectedCount, the same value the tab label
            // shows, and when exactly one vehicle is ticked the list scrolls to it.
            if (getVehicleSelector().getSelectedCount() == 1) {
                int selectedIndex = getVehicleSelector().indexOfFirstSelected();
                binding.recyclerFilter.scrollToPosition(selectedIndex);
            }
        }
    }

}
