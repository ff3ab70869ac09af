/*
 * Shows a tabbed filter dialog for choosing companies, branches, vehicles and one of two count
 * modes (ignition or speed), then hands the chosen ids to a SelectionListener. The four tabs share
 * one RecyclerView: onCheckedChanged swaps in the matching adapter, and the search box filters
 * whichever one is current. Apply validates the picks, records them as the applied set through the
 * inherited setters and notifies the listener. Back and navigation instead copy the applied set
 * back into the working selections. A show callback refreshes the tab counts each time the dialog
 * opens.
 */
package app.filter2;

import app.base.FilterDialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.date.AppUtils;
import app.date.NetworkChecker;
import app.filter3.SingleFilterAdapter;
import filter.FilterItem;
import app.ui.CheckableFilterAdapter;
import app.ui.binding.FilterFragmentTripCostBinding;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomRadioButton;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;

public final class VehicleFilterDialog extends FilterDialog implements RadioGroup.OnCheckedChangeListener, SingleFilterAdapter.SingleChildCheckListener {

    /**
     * Called from applySelection; when null, Apply neither stores the picks nor closes the dialog.
     */
    private final SelectionListener listener;
    private final FilterFragmentTripCostBinding binding;
    private ArrayList<FilterItem> modes;
    private CheckableFilterAdapter modeAdapter;
    /**
     * Mode from the last Apply; it starts at 0 and is reselected in modeAdapter on show and on
     * cancel.
     */
    private int selectedMode;

    public interface SelectionListener {
        /**
         * statusIds carries the branch ids and modelIds the vehicle ids, as applySelection passes
         * them.
         */
        void onSelectionConfirmed(String groupIds, String statusIds, String modelIds, int modeId);
    }

/**
 * Wires the toolbar, radio group and list, and builds the two fixed mode entries. It then checks
 * the company tab so the list opens on the group selector.
 */
public VehicleFilterDialog(FragmentActivity mContext, final SelectionListener _backLoader) {
    super(mContext, false, 0, 4, null);
    listener = _backLoader;
    this.modes = new ArrayList<>();
    FilterFragmentTripCostBinding filterFragmentTripCostBinding = FilterFragmentTripCostBinding.inflate(LayoutInflater.from(getContext()));
    this.binding = filterFragmentTripCostBinding;
    setContentView(filterFragmentTripCostBinding.getRoot());
    attachSearchView(binding.searchView);
    binding.panelToolbar.toolbar.setTitle(mContext.getString(R.string.filter));
    binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply);
    binding.panelToolbar.toolbar.setOnMenuItemClickListener(item -> {
        if (item.getItemId() == R.id.menu_apply) {
            applySelection();
        }
        return false;
    });
    // The navigation icon acts as cancel: it restores the applied selection instead of applying.
    binding.panelToolbar.toolbar.setNavigationOnClickListener(view -> {
        saveAndDismiss();
    });
    binding.rgGrpFilter.setOnCheckedChangeListener(this);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
    binding.recyclerFilter.setLayoutManager(linearLayoutManager);
    modeAdapter = new CheckableFilterAdapter(mContext);
    // Single selection, so modeAdapter.getSelectedIds yields one id, which applySelection parses
    // as an int.
    modeAdapter.setSingleSelect(true);
    String ignitionLabel = mContext.getString(R.string.FilterIgnition);
    Intrinsics.checkNotNullExpressionValue(ignitionLabel, "mContext.getString(R.string.FilterIgnition)");
    // The mode list holds exactly two entries, ignition first and speed second.
    modes.add(new FilterItem(ignitionLabel, 0, 0, 0, null, false, 60, null));
    String string = mContext.getString(R.string.speed);
    Intrinsics.checkNotNullExpressionValue(string, "mContext.getString(R.string.speed)");
    modes.add(new FilterItem(string, 1, 0, 0, null, false, 60, null));
    CheckableFilterAdapter checkableFilterAdapter = modeAdapter;
    if (checkableFilterAdapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("adModeStatus");
        checkableFilterAdapter = null;
    }
    checkableFilterAdapter.submitSorted(modes);
    CheckableFilterAdapter checkableFilterAdapter2 = modeAdapter;
    if (checkableFilterAdapter2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("adModeStatus");
        checkableFilterAdapter2 = null;
    }
    // On the mode tab, search text is matched against each entry's name.
    checkableFilterAdapter2.addFilters(new ModeLabelProvider());
    binding.searchView.setOnQueryTextListener(new VehicleFilterDialog.VehicleQueryListener());
    // Lets onChildChecked update the vehicle tab count while vehicles are ticked.
    getVehicleSelector().setChildCheckListener(this);
    refreshSelections();
    binding.rbCompany.setChecked(true);
    // Refresh the selection counts in the tab labels each time the dialog is shown
    setOnShowCallback(() -> {
        updateLabels();
        return Unit.INSTANCE;
    });
}

    /**
     * Rewrites the vehicle tab label with the live count; for example, three ticked vehicles give
     * the object label followed by " ( 3 )".
     */
    @Override
    public void onChildChecked() {
        binding.rbVehicle.setText(getContext().getString(R.string.object) + " ( " +
                getVehicleSelector().getSelectedCount() + " )");
    }

    @Override
    public void dismiss() {
        // Clearing the query after closing means the next showing starts unfiltered.
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    @Override
    public void onBackPressed() {
        // saveAndDismiss checks isShowing, so a dialog the superclass has already closed is not
        // dismissed again.
        super.onBackPressed();
        saveAndDismiss();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The old query belonged to the previous tab's adapter, so it and the no-data layout are
        // reset before the swap.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.panelNoData.layNoData.setVisibility(View.INVISIBLE);
        binding.searchView.setVisibility(View.VISIBLE);
        // Any id not listed, including the vehicle tab, falls through to the vehicle selector.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rbCompany:
                getGroupSelector().clearFilter();
                binding.recyclerFilter.setAdapter(getGroupSelector());
                // Posted so the scroll runs after this handler returns and the new adapter is in
                // place.
                binding.recyclerFilter.post(this::scrollToSelected);
                break;
            case R.id.rbCountMode:
                modeAdapter.clearFilter();
                binding.recyclerFilter.setAdapter(modeAdapter);
                break;
            case R.id.rbBranch:
                getBranchSelector().clearFilter();
                binding.recyclerFilter.setAdapter(getBranchSelector());
                break;
            default:
                getVehicleSelector().clearFilter();
                binding.recyclerFilter.setAdapter(getVehicleSelector());
        }
    }

    /**
     * Scrolls only when exactly one group is selected; with zero or several selected, the position
     * is left alone.
     */
    private void scrollToSelected() {
        if (getGroupSelector().countSelected() == 1) {
            binding.recyclerFilter.scrollToPosition(getGroupSelector().indexOfFirstSelected());
        }
    }

    /**
     * Companies and branches are counted with countSelected and vehicles with getSelectedCount;
     * for example, 2 companies and 1 branch give labels ending " ( 2 )" and " ( 1 )". Reselecting
     * selectedMode discards any unapplied mode pick.
     */
    private void updateLabels() {
        binding.rbCompany.setText(getContext().getString(R.string.company) + " ( " + getGroupSelector().countSelected() + " )");
        binding.rbBranch.setText(getContext().getString(R.string.branch) + " ( " + getBranchSelector().countSelected() + " )");
        binding.rbVehicle.setText(getContext().getString(R.string.object) + " ( " + getVehicleSelector().getSelectedCount() + " )");
        modeAdapter.selectAndRefresh(selectedMode);
    }

    /**
     * Reads every selection first, then checks company, branch and vehicle in that order, stopping
     * at the first empty one with a toast. When online with a listener present, it stores the
     * picks twice. They go into the applied set (type, status, model) and into the working set
     * (group, branch, vehicle), and then the dialog notifies, closes and refreshes.
     */
    private void applySelection() {
        String groupIds = getGroupSelector().getSelectedIds();
        String modelIds = getVehicleSelector().getSelectedIdsString();
        String cityIds = getBranchSelector().getSelectedIds();
        int statusId = Integer.parseInt(modeAdapter.getSelectedIds());
        if (Intrinsics.areEqual(groupIds, "")) {
            AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_company));
            return;
        }
        if (Intrinsics.areEqual(cityIds, "")) {
            AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_branch));
            return;
        }
        if (Intrinsics.areEqual(modelIds, "")) {
            AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_vehicle));
            return;
        }
        if (NetworkChecker.INSTANCE.isNetworkAvailable(getContext())) {
            if (listener != null) {
                selectedMode = statusId;
                setTypeIds(groupIds);
                setStatusIds(cityIds);
                setModelIds(modelIds);
                setGroupIds(groupIds);
                setBranchIds(cityIds);
                setVehicleIds(modelIds);
                listener.onSelectionConfirmed(groupIds, cityIds, modelIds, statusId);
                AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
                if (isShowing()) dismiss();
                refreshSelections();
            }
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    // Restores the last applied selection before closing
    private void saveAndDismiss() {
        // Reset is enabled only on first load and only when hasSingleDevice is false.
        getViewModel().setResetEnabled(isFirstLoad() && !AppUtils.Companion.hasSingleDevice());
        modeAdapter.selectAndRefresh(selectedMode);
        // Copies the applied set back over the working set (type to group, model to vehicle,
        // status to branch) before refreshSelections runs.
        setGroupIds(getTypeIds());
        setVehicleIds(getModelIds());
        setBranchIds(getStatusIds());
        refreshSelections();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        if (isShowing()) dismiss();
    }

    /**
     * Routes query text to the adapter on the checked tab, with the same fall-through to vehicles
     * as onCheckedChanged; submitting only hides the keyboard.
     */
    private final class VehicleQueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextSubmit(String query) {
            Intrinsics.checkNotNullParameter(query, "query");
            AppUtils.Companion.hideKeyboard(getHostContext(), binding.searchView);
            return true;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            Intrinsics.checkNotNullParameter(query, "query");
            // Throws if no radio button is checked; the constructor checks the company tab, so one
            // is checked from the start.
            CustomRadioButton element = binding.rgGrpFilter.findViewById(binding.rgGrpFilter.getCheckedRadioButtonId());
            Intrinsics.checkNotNullExpressionValue(element, "binding.rgGrpFilter.find\u2026ter.checkedRadioButtonId)");
            switch (binding.rgGrpFilter.getCheckedRadioButtonId()) {
                case R.id.rbCompany:
                    getGroupSelector().getFilter().filter(query, new VehicleFilterCompleteListener());
                    break;
                case R.id.rbCountMode:
                    modeAdapter.getFilter().filter(query, new VehicleFilterCompleteListener());
                    break;
                case R.id.rbBranch:
                    getBranchSelector().getFilter().filter(query, new VehicleFilterCompleteListener());
                    break;
                default:
                    getVehicleSelector().getFilter().filter(query, new VehicleFilterCompleteListener());
            }
            return true;
        }
    }

    private final class VehicleFilterCompleteListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int i) {
            // Zero matches shows the no-data layout; any other count hides it with GONE.
            binding.panelNoData.layNoData.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
